/*
 * Runs one browser scenario that works on stop payments on behalf of a company user from SAM. It
 * logs into SAM, switches into OBO mode for the first corporate user, creates a single stop
 * payment from row 21 and cancels it by its check number. It then loads row 22 and edits and
 * deletes the stop payment with row 22's check number. A finally block logs into SAM again and
 * resets that user to full entitlements whether the steps pass or fail.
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
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class ChkSrvcs_ModifyCancelDelete_OBOMode {
	String sTestCaseDescription = "Check Services : Cancel_Edit_Delete Flow -  ";

	Map<String, String> hmStopPayData, hmMultiStopPayInfo, hmSetFunctionalAccess, hmFeatureEnablement, hmUserAccess;

	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_USER_APPROVAL_ACCESS = "ApproveUserEntitlements";
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "Single_MultipleStopPay_Info";
	final String sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sUSER_APPROVAL_SHEET = "SetApprovals";
	
    /**
     * Sets the Log script fields before Log.initialize, then loads the properties and starts the
     * browser.
     */
    @Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify and Validate the Cancel, Edit and Delete Flow for Stop Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Cancel, Edit and Delete Flow Verification and validation");
		Log.initialize();
	    UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCheckServices_CancelModifyDeleteFlow() {

		/**
		 * ***This test verifies the Cancel, Edit and Delete flow for Stop Payment in OBO mode. ***
		 */
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_Verify_ModifyDeleteFlow_OBOMode_StopPayment");

		try {

			// Row 21 supplies the stop payment that is created and cancelled; the other maps are
			// read from their own workbooks and rows.
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 21);

			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,
					sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,
					sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			hmUserAccess = Excel.getXlsRowContentAsMap(sSAM_USER_APPROVAL_ACCESS,
					sUSER_APPROVAL_SHEET, 3);
			
			Log.logScriptInfo(
					"Verify user have COS and User Level And account Level Entitlements for Stop Payment and Image Search.");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo("Verification 1: Search Company user and Switch to OBO Mode successfully");
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Opens the company and first corporate user from the loaded properties in OBO mode,
			// so the stop payment steps below run in that mode.
			SAMCommon.navigateToCompanyOBOMode(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
		
			Log.startTestCase("Create a Single Stop Payment and verify successful message");

			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			Log.startTestCase("Cancel Stop Payment");
			
			// The check number is read from the created row under the key sHmCheckNumber.
			CheckServices.cancelStopPayment(hmStopPayData.get(CheckServices_SingleStopPayment.sHmCheckNumber));
			
			Log.startTestCase("Edit Stop Payment");
			
			// The map is replaced by row 22 before the edit, so both the edit and the delete look
			// up row 22's check number, not the one created above.
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 22);
			CheckServices.editStopPayment(hmStopPayData.get(CheckServices_SingleStopPayment.sHmCheckNumber), hmStopPayData);
			
			Log.startTestCase("Delete Stop Payment");
			
			CheckServices.deleteStopPayment(hmStopPayData.get(CheckServices_SingleStopPayment.sHmCheckNumber));
			

		} catch (Exception e) {
			// Exceptions are logged rather than thrown; the finally block runs either way.
			Log.errorHandler("Error occurred in CheckServices_Verify_ModifyDeleteFlow_OBOMode_StopPayment", e);
		} finally {	
			
			// Logs into SAM again before resetting entitlements; the result of
			// verifySuccessfulSubmit after saving is not checked.
			Log.logScriptInfo("Set User Full Entitlements");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompanyUsersApplib.navigateToEditUserPage();
			SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.rbFullEntitlements().click();
			SAMUser.btnSaveEditUser().click();
			OBCommon.verifySuccessfulSubmit();
			SAMCommon.logoutSAM();
		}
		
	}	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
