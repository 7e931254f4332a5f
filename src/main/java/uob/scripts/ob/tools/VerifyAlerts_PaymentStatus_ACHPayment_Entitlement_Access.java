package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * 
 * Scripts' Information - 
 * Script Name : 3.7R2_I3_PaymentInstrStatus_Alert_ACHPayment_Entitlement_Access_Cbside
 * Case ID : 3.7R2_I3
 * Description : Verify that the ACH payment is displayed in the Payment Method drop down for which the user is entitled.
 * 
 */

public class VerifyAlerts_PaymentStatus_ACHPayment_Entitlement_Access  {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.gsScriptDescription = "This test script validates that " +
				"the ACH payment is displayed in the Payment Method drop down for which the user is entitled";
		Log.initialize();
		Log.logBanner(" This test script validates that " +
				"the ACH payment is displayed in the Payment Method drop down" +
				" for which the user is entitled and Status Drop down is filtered accordingly");
		//Launch Browser
		Browser.start();
		//Load the property file
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyPymtStatusACHPymtEntitlAccess() {
		// Here the workbook and sheet names are locals of this test, not static fields.
		String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
		String sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
		String sTESTDATA_SHEETNAME_CreateAlert = "CreateAlert";
		try {
			/**
			 * Check Payment Status alert Added for ACH Payments method entitlements
			 * (for which user is enabled for entitlement)
			 */
			Log.startTestCase("3.7R2_I3_PaymentInstrStatus_Alert_ACHPayment_Entitlement_Access_Cbside");
			try {
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				// The entitlement page is opened only after the OB login.
				SAM_Companies_Users.navigateToEntitleUserPage();
				// The functional-access link is waited for with the normal timeout before it is
				// clicked. Save must then be visible within the short timeout before the settings
				// are saved.
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
				.waitForVisibility(Log.giAutomationNormalTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				// This test case reads alert settings from row 7.
				Map<String, String> hmAlertSet = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 7);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			} catch (Exception e) {
				Log.errorHandler("Error occured while validating test case - 3.7R2_I3_PaymentInstrStatus_Alert_ACHPayment_Entitlement_Access_Cbside", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred while validating BookWire user preferences alert types", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Check whether relevant alert message is displayed after entering details in Alert Details 
	 * @param hmAlertSet
	 * @param hmCreateAlert
	 */
	public static void verifyAlertBookWireUserPreferences(Map<String, String> hmAlertSet,
			Map<String, String> hmCreateAlert) {
		// Creates a user-defined alert and checks the alerts list against the SubmitCancel cell.
		// Submit expects the alert and its details to be listed. Any other value expects no
		// matching alert type.
		try {
			/*
			 * Launch SAM application.
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			String sPaymentMethod = hmCreateAlert.get("PaymentMethod");
			String sStatus = hmCreateAlert.get("Status");
			/*
			 * Launch SAM configuration and set required delivery settings
			 */
			SAMConfiguration.loginSAMConfigAlert(hmAlertSet);
			/*
			 * Launch OB Module
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			/*
			 * Launch Delivery option through tools->Delivery Option and Add Delivery Option
			 */
			Tools_DeliveryOption.launchAlertDeliverySettings();
			/*
			 * Create user defined alert
			 */
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);
			/*
			 * Verify Alert created in listing table
			 */
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable(
					"manageAlertsListTable_table", 2);
			// Only the exact text "Submit", in any case, takes this branch. A missing SubmitCancel
			// cell gives null, which throws and is logged below.
			if (hmCreateAlert.get("SubmitCancel").equalsIgnoreCase("Submit")) {
				Log.altVerify(true, list.contains(hmCreateAlert.get("AlertType"))
						,"Clicking Submit on create alert dialog-"
						+hmCreateAlert.get("AlertType")+"-Alert is added");
				/*
				 * Get alert details column content and verify the
				 * payment method and status text
				 */
				list= (ArrayList<String>) UOBTable.getColValuesFromTable(
						"manageAlertsListTable_table", 4);
				// The details cell must match exactly, including the newline. For example,
				// PaymentMethod "ACH" and Status "Approved" must appear as "Payment Method:
				// ACH\nStatus: Approved" in column 4.
				Log.altVerify(true, list.contains("Payment Method: "+sPaymentMethod+"\nStatus: "+sStatus)
						,"Correct Payment Method/Status displayed in Alert Details Column");

			}
			else {
				// For a cancel, the check expects false: no row in column 2 may equal the alert
				// type.
				Log.altVerify(false, list.contains(hmCreateAlert.get("AlertType"))
						,"Clicking Cancel on create alert dialog-"
						+hmCreateAlert.get("AlertType")+"-Alert not added");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating Bookwire userpreferences alert types", e);
		}
	}
}
