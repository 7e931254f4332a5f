/*
 * Runs one JUnit test that prepares SAM entitlements for the first corporate user, has that user
 * create a single and a multiple stop payment, then logs in as the second corporate user to
 * approve the single request and reject the multiple one. setUp fills the static Log fields,
 * initializes logging, loads properties and starts the browser; tearDown ends the log. Test data
 * come from fixed spreadsheet rows loaded into maps at the start of the test, and those same maps
 * later supply the check numbers that pick out the requests to approve and reject. Every step
 * shares one browser session, and each login follows the logout of the previous user.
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

public class ChkSrvcs_ApproveRejectFlow {

	/**
	 * Prefix joined with a test-case id to form the title passed to Log.startTestCase.
	 */
	String sTestCaseDescription = "Check Services : Approve and Reject Flow -  ";

	// Data Variables
	Map<String, String> hmStopPayData, hmMultiStopPayInfo;
	/**
	 * Each map holds one spreadsheet row, loaded at the start of the test.
	 */
	Map<String, String> hmSetFunctionalAccess, hmFeatureEnablement, hmUserAccess;

	// Variables for XLS Data File Names
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	/**
	 * Workbook names, each paired with a sheet name below in the Excel calls.
	 */
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_USER_APPROVAL_ACCESS = "ApproveUserEntitlements";

	// Variables for Excel Sheet Names
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info";
	/**
	 * Despite its name this is passed as a sheet name, the sheet holding the multiple stop payment
	 * rows.
	 */
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "Single_MultipleStopPay_Info";
	final String sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sUSER_APPROVAL_SHEET = "SetApprovals";
	
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify and Validate the Approve and Reject Flow for Stop Payment";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes, so a script named a.b.C adds a\b\C to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Approve and Reject Flow validation");
		Log.initialize();

		// Runs before the test, which reads the UOBSetup corp id, user and password fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCheckServices_ApproveRejectFlow() {

		Log.startTestCase(sTestCaseDescription+" TC:01- "+"CheckServices_Verify_Approve&RejectFlow_StopPayment");
		try {

			//Data from Data File
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 19);
			// Row 21 of the multiple stop payment sheet; its value under sHmFromChkNumRange is
			// reused later to find the request to reject.
			hmMultiStopPayInfo = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 21);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE, sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			hmUserAccess = Excel.getXlsRowContentAsMap(sSAM_USER_APPROVAL_ACCESS, sUSER_APPROVAL_SHEET, 3);
			
			Log.logScriptInfo("Verify user have COS and User Level And account Level Entitlements for Stop Payment and Image Search.");
			// This SAM session serves every entitlement step until logoutSAM further down.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Class of Service Functional Entitlements
			Log.logScriptInfo("***Setting COS : Functional Access***");
			CheckServices.setCheckServicesCOSEntitlements();
			
			//Set Custom Function Entitlements for User in SAM
			Log.logScriptInfo("***Setting Functional Access for User in SAM***");
			// Opens the first user's edit page; the next call names no user, so it works on the
			// page opened here.
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			
			//Set Account Level Entitlements in SAM
			Log.logScriptInfo("***Setting Account Access for User in SAM***");
			// Grants the account level the value held in CheckServices.sFullAccess.
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
			
			//Feature Enablement Parameters in SAM Configurations
			Log.logScriptInfo("***Setting Feature Enablement Parameters***");
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
			
			//Set Product Level Entitlements in SAM
			Log.logScriptInfo("***Setting Product Level Entitlements***");
			CheckServices.setCheckServicesProductLevelEntitlements();
			
			//Set Approval Access for User First to Approve Stop Payment Request
			Log.logScriptInfo("***Setting User Approval Access***");
			SAMCompanyUsersApplib.navigateToEditUserPage();
			SAMCompanyUsersApplib.setCustomUserApprovalAccess(hmUserAccess);
			SAMCompanyUsersApplib.setCustomUserApprovalAccess(hmUserAccess);
			// The save button is awaited with the long timeout before it is clicked.
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnSaveEditUser().click();
			// Confirms the approval settings were saved before leaving SAM.
			OBCommon.verifySuccessfulSubmit();
			SAMCommon.logoutSAM();
			
			//Login to Application with Non Approver user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Create Stop Payment for Non Approver User
			Log.startTestCase("Create a Single Stop Payment");
			// Both requests are created by the first user, so they wait for another user to act on
			// them.
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			Log.startTestCase("Create a Multiple Stop Payment");
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultiStopPayInfo);
			
			OBCommon.logoutApp();
			
			//Login to Application with Approver user
			Log.logScriptInfo("Login to Application with 2nd Approver user to Approve Stop Payment");
			// The second user logs in, in the same browser, after the first user has logged out.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Approve Flow for Single Stop Payment
			Log.startTestCase("Approve Single Stop Payment");
			// The check number from the row that created the single stop payment identifies the
			// request to approve.
			CheckServices.approveStopPayment(hmStopPayData.get(CheckServices_SingleStopPayment.sHmCheckNumber));
			
			//Reject Flow for Multiple Stop Payment
			Log.startTestCase("Reject Multiple Stop Payment");
			// The first check number of the range used to create the multiple stop payment
			// identifies the request to reject.
			CheckServices.rejectStopPayment(hmMultiStopPayInfo.get(CheckServices_MultipleStopPayment.sHmFromChkNumRange));

		} catch (Exception e) {
			// Any exception skips every remaining step and is logged with its cause; no restore
			// step follows in this test.
			Log.errorHandler("Error ocurred in CheckServices_Verify_" + "Approve&RejectFlow_StopPayment", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test, whether it passed or failed.
		Log.terminate();
	}
}
