/*
 * Runs the create, approve and reject sequence for stop payments, with the first corporate user's
 * requests created through an OBO session opened for that user rather than through the user's own
 * login. No entitlements are set before the flow. The second corporate user then logs into the
 * application to approve the single request and reject the multiple one. A finally block logs into
 * SAM and switches the user back to full entitlements whether or not the steps succeeded, and
 * setUp and tearDown bracket the test with log setup, browser start and log end.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class ChkSrvcs_ApproveReject_OBOMode {
	
	String sTestCaseDescription="Check Services : Approve and Reject Flow OBO Mode -  ";
	
	//Data Variables
	Map<String,String> hmStopPayData, hmMultiStopPayInfo;
	/**
	 * Rows loaded at the start of the test; the stop payment maps also supply the lookup keys for
	 * approve and reject.
	 */
	Map<String,String> hmSetFunctionalAccess, hmAccountData, hmFeatureEnablement, hmUserAccess;
	
	// Variables for XLS Data File Names
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_USER_APPROVAL_ACCESS = "ApproveUserEntitlements";
	
	// Variables for Excel Sheet Names
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME="SingleStopPay_Info";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE="Single_MultipleStopPay_Info";
	final String sCUSTOMENTITLEMENTS_SHEETNAME="CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	/**
	 * Account sheet in the SAM configuration workbook.
	 */
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";
	final String sUSER_APPROVAL_SHEET = "SetApprovals";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=getClass().getName().toString();
		Log.gsScriptDescription="Verify and Validate the Approve and Reject Flow for Stop Payment in OBO Mode";
		Log.gsScriptAuthor="Jane Doe";
		// Dots become backslashes, so a.b.C adds a\b\C to the project path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Approve and Reject Flow validation in OBO Mode");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		// Properties are loaded before the browser starts and before the test reads the UOBSetup
		// credentials.
		Browser.start();
	}

	@Test
	public void testCheckServices_ApproveRejectFlow() {
		Log.startTestCase(sTestCaseDescription+ " TC:01- "+"CheckServices_Verify_Approve&RejectFlow_OBOMode_StopPayment");
		try 
		{
			//Data from Data File
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_SHEETNAME,20);
			// Rows 20 and 22, apart from rows 19 and 21 read by ChkSrvcs_ApproveRejectFlow.
			hmMultiStopPayInfo = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,22);
			hmSetFunctionalAccess= Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE ,sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 18);
			hmUserAccess = Excel.getXlsRowContentAsMap(sSAM_USER_APPROVAL_ACCESS, sUSER_APPROVAL_SHEET, 3);
			
			//Assumption
			Log.logScriptInfo("Verify user have COS and User Level And account Level Entitlements for Stop Payment and Image Search.");
						
			//Verification: Search Company user and Switch

			Log.logScriptInfo("Verification 1: Search Company user and Switch to OBO Mode successfully");
			// Opens the OBO session for the first user of the given corp id; the two creates that
			// follow run inside it.
			SAMCommon.navigateToCompanyOBOMode(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			
			//Create Stop Payment for Non Approver User
			Log.startTestCase("Create a Single Stop Payment");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);

			Log.startTestCase("Create a Multiple Stop Payment");
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultiStopPayInfo);
			
			//Login to Application with Approver user
			Log.logScriptInfo("Login to Application with 2nd Approver user to Approve Stop Payment");
			// The approving user signs in with its own application credentials.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Approve Flow for Single Stop Payment
			Log.startTestCase("Approve Single Stop Payment");
			// The check number from the row used to create the single stop payment picks the
			// request to approve.
			CheckServices.approveStopPayment(hmStopPayData.get(CheckServices_SingleStopPayment.sHmCheckNumber));
			
			//Reject Flow for Multiple Stop Payment
			Log.startTestCase("Reject Multiple Stop Payment");
			// The first check number of the multiple stop payment range picks the request to
			// reject.
			CheckServices.rejectStopPayment(hmMultiStopPayInfo.get(CheckServices_MultipleStopPayment.sHmFromChkNumRange));
			
		}
		catch (Exception e)
		{
			// The failure is logged here, and the finally block still runs.
			Log.errorHandler("Error occured in " + "CheckServices_Verify_" + "Approve&RejectFlow_OBOMode_StopPayment");
		}finally{
			// Get Back to Initial State Set User Full Entitlements
			Log.logScriptInfo("Set User Full Entitlements");
			// Runs after success or failure and opens a fresh SAM session for the restore.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompanyUsersApplib.navigateToEditUserPage();
			// The full entitlements option is awaited with the long timeout before it is clicked.
			SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.rbFullEntitlements().click();
			SAMUser.btnSaveEditUser().click();
			// Confirms the save before logging out of SAM.
			OBCommon.verifySuccessfulSubmit();
			SAMCommon.logoutSAM();
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Ends the log after the test.
		Log.terminate();
	}

	
}
