/*
 * A JUnit UI test that configures settings in SAM, then creates TEL advanced ACH payments with
 * save-as-template turned on and checks the status the new template gets in the template center.
 * setUp fills the static Log fields, starts the browser and loads properties. The test method then
 * reads spreadsheet rows into maps, applies SAM settings once, and runs three scenario methods in
 * a fixed order. Each scenario builds a payment map with a randomized template name, logs in,
 * creates the payment, searches for the template and compares one entry of its status list. Every
 * scenario logs itself in and out, and each catches its own exceptions and passes them to
 * Log.errorHandler.
 */
package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Every test-data row comes from the workbook named below, picked by sheet name and row number, so
 * moving rows in the sheets changes what each flow does.
 */
public class ACHAdvanceTELPayment_SaveAsTempDiffStatusValidation {
	// Excel and Excel sheet name for test data
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	// Excel sheet names
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";

	// Declare Variables for Random number generator
	Random rand = new Random();
	/**
	 * These fields are filled in the test method and passed to SAMCommon.sam_Settings. The
	 * scenario methods declare locals with some of the same names, so those methods work on their
	 * own freshly read rows rather than on these fields.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateTELPayment;
	Map<String, String> hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {
		// The Log fields must be set before Log.initialize reads them. The test area path is the
		// project path plus the class name with dots turned into backslashes, so a class named
		// a.b.C gives the project path followed by a\b\C.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate Save as Template Functionality during the creation of TEL Payment";
		Log.gsScriptAuthor = "Jordan Pike";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Advance TEL Payment ");
		// The browser has to be running before any scenario calls a login or navigation helper.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceTELPaymentsValidation() {
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH TEL Payment......");
			// The row numbers differ from sheet to sheet. This map is row 12 of COSSettings, and
			// the two maps below both read row 34 of the same sheet.
			hmEditCmpySettings = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							12);
			// Modify the COS default Settings
			hmSetACHPymtDefltParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							34);
			// Modify the COS -US ACH functional access
			hmSetACHPymtFunAccParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							34);
			// Feature enablement settings for ACH Payment
			hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							5);
			// Row 6 of the billing and payment sheet feeds the billing parameters step of the SAM
			// settings call below.
			hmSetBillPayParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,
							6);
			// Row 3 of the custom entitlements sheet is used for the user entitlement step of the
			// SAM settings.
			hmSetUserCustomEntitle = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
							3);
			// SAM configurations
			SAMCommon.sam_Settings(true, true, true, true, true, true, true,
					true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			// At this point SAMCommon.sam_Settings has run with all eight flags true for the first
			// corporate user with full entitlement access. The scenarios below depend on that
			// configuration.
			String sTestCaseDescription = "Test Description: - ACH Advance TEL Payments with save as template checked.";
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 5");
			// The three flows run in this order, each as its own logged test case. The second flow
			// changes COS functional access, feature enablement and COS defaults in SAM, and the
			// third flow runs after those changes without calling sam_Settings again.
			createInactiveACHSaveAsTemp_TELActivePayment();
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 7");
			createPendingApprovalACHSaveAsTemp_TELActivePayment();
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 7");
			saveInCompleteInactiveACHSaveAsTemp_TELActivePayment();

		} catch (Exception e) {
			// Only failures in reading rows or in the shared SAM setup reach this handler, and
			// they skip every flow. An exception inside a scenario is caught there, so the later
			// flows still run.
			Log.errorHandler(
					"Error occurred while validating Create ACH Advance Payments with various prenote.",
					e);
		}
	}

	/**
	 * Flow 5: submits a TEL payment with save as template and the activation date override, then
	 * expects the template's status entry at index 1 to be Inactive.
	 */
	public void createInactiveACHSaveAsTemp_TELActivePayment() {
		try {
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);
			Map<String, String> hmCreateTELPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
			// The random number is appended to the sheet's template name so that repeated runs
			// search for a different name. For example, a base name Temp and a pick of 1234 give
			// Temp1234.
			int pick = Randomize.generateRandomInt(3000);
			String sTemplateName = hmCreateTELPayment
					.get("BatchTemplateName") + pick;
			hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
			// This overrides the TempActivationDate read from row 13 with "3". The check below
			// expects the template this produces to be Inactive.
			hmCreateTELPayment.put("TempActivationDate", "3");
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Reads recipient rows 1 and 2, so every payment in this class carries exactly two
			// recipients.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			// Login to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Navigate to TEL Payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "TEL");
			// Creates TEL
			Log.logScriptInfo("Creating TEL Payment");
			// Only element 0 of the returned array is inspected, matched against "error" and
			// "warning" without regard to case. Whatever the outcome, the code goes on to the
			// template center check.
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"TEL", hmCreateTELPayment, hmRecipientList, "submit");
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in creating TEL payment with save as template enabled and set the active date as future date");
			} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
			}
			Log.logScriptInfo("Navigating to template center and Verify the status of the template");
			Payments_TemplateCenter.navigateToTemplateCenter();
			// The template is found by the exact randomized name built above, so that name must
			// survive createAchPayment unchanged in the map.
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
			// The status check reads index 1 of this list, so the helper must return at least two
			// entries. A shorter list throws, the catch block handles it, and the logout below is
			// skipped.
			List<String> sStatusAvailability = Payments_TemplateCenter
					.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
			if (sStatusAvailability.get(1).equalsIgnoreCase("Inactive")) {
				Log.logScriptInfo("The Futute enabled Template is created with "
						+ sStatusAvailability.get(1) + " status as Expected.");
			} else {
				Log.errorHandler("The future enabled template is created as "
						+ sStatusAvailability.get(1)
						+ " .The expected status is Inactive");
			}

			// Logout sits inside the try block, so any earlier exception leaves the session open
			// when the next flow calls loginApp.
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5",
					ex);
		}
	}

	/**
	 * Flow 6: before logging in, it applies SAM changes through this class's own sam_Settings,
	 * then submits the payment and expects the status at index 0 to be Pending Approval.
	 */
	public void createPendingApprovalACHSaveAsTemp_TELActivePayment() {
		try {

			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							35);
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);
			Map<String, String> hmCreateTELPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
			Map<String, String> hmSetCOSDefault = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							3);
			int pick = Randomize.generateRandomInt(3000);
			String sTemplateName = hmCreateTELPayment
					.get("BatchTemplateName") + pick;
			hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
			// Performing SAM Settings
			Log.logScriptInfo("Performing SAM Settins.....");
			// Traced with these flags: company functional access is set from COS row 35, feature
			// enablement from row 1, COS defaults from COS row 3, and the user entitlement step is
			// skipped.
			sam_Settings(true, true, true, false, hmSetACHPymtParm,
					hmSetFetrEnbleParm, hmSetCOSDefault);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "TEL");
			Log.logScriptInfo("Creating TEL Payment with save as template enabled");
			// No TempActivationDate override is applied here, so the value comes straight from row
			// 13 of the TEL sheet.
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"TEL", hmCreateTELPayment, hmRecipientList, "submit");
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in creating TEL payment with save as template enabled and set the active date as future date");
			} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
			}

			Log.logScriptInfo("navigate to template center and verifies the status as Pending approval");
			Payments_TemplateCenter.navigateToTemplateCenter();
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
			List<String> sStatusAvailability = Payments_TemplateCenter
					.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
			// This flow reads index 0 of the status list, while the other two flows read index 1.
			if (sStatusAvailability.get(0).equalsIgnoreCase(
					"Pending Approval")) {
				Log.logScriptInfo("The template " + sTemplateName
						+ " is created with the status "
						+ sStatusAvailability.get(0) + " as Expected.");
			} else {
				Log.errorHandler("The template is expected to be created as Pending Approval status. The Actual statu of the template is "
						+ sStatusAvailability.get(0));
			}
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6",
					ex);
		}
	}

	/**
	 * Uses the same data and the same "3" activation override as flow 5, but saves the payment as
	 * incomplete instead of submitting it. It still expects the template to be Inactive.
	 */
	public void saveInCompleteInactiveACHSaveAsTemp_TELActivePayment() {
		try {
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);
			Map<String, String> hmCreateTELPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
			int pick = Randomize.generateRandomInt(3000);
			String sTemplateName = hmCreateTELPayment
					.get("BatchTemplateName") + pick;
			hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
			hmCreateTELPayment.put("TempActivationDate", "3");
			Log.logScriptInfo("Performing SAM Settings...");
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Navigate to TEL Payment and Creates the payments");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "TEL");
			// The last argument chooses the action taken on the payment form: "saveincomplete"
			// here, "submit" in the other two flows.
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"TEL", hmCreateTELPayment, hmRecipientList,
					"saveincomplete");
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in creating TEL payment with save as template enabled and set the active date as future date");
			} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
			}
			Log.logScriptInfo("Navigating to template center and verifies the status as Inactive");
			Payments_TemplateCenter.navigateToTemplateCenter();
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
			List<String> sStatusAvailability = Payments_TemplateCenter
					.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
			if (sStatusAvailability.get(1).equalsIgnoreCase("Inactive")) {
				Log.logScriptInfo("The Futute enabled Template is created with "
						+ sStatusAvailability.get(1) + " status as Expected.");
			} else {
				Log.errorHandler("The future enabled template is created as "
						+ sStatusAvailability.get(1)
						+ " .The expected status is Inactive");
			}
			OBCommon.logoutApp();

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5",
					ex);
		}
	}

	/**
	 * Logs into SAM with the SAM credentials, runs the enabled steps in a fixed order (COS
	 * functional access, full user entitlement, feature enablement, COS defaults), then logs out.
	 * Each flag gates one step on its own, and the map for a disabled step is never read.
	 */
	public void sam_Settings(boolean bCmpySetgs, boolean bFeatueEnblSetgs,
			boolean bCmpyCOSSettings, boolean bUserEntitlement,
			Map<String, String> hmCmpySetgs,
			Map<String, String> hmFeatueEnblSetgs,
			Map<String, String> hmCOSSetgs) {
		try {
			// SAM Login
			Log.logScriptInfo("Logging in SAM.................");
			// A SAM session has to be open before any SAMCompany, SAMUser or feature enablement
			// call, and the logout at the end closes it. An exception in any step skips the logout
			// and goes to the handler.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Company settings
			if (bCmpySetgs) {
				Log.logScriptInfo("Configuring Company Change of class settins.................");

				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
			}
			if (bUserEntitlement) {
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			}

			if (bFeatueEnblSetgs) {
				// Feature Enablement Parameters
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}
			if (bCmpyCOSSettings) {
				// COS Settings
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSetgs);
			}
			// SAM Logout
			Log.logScriptInfo("Logging out from SAM................");
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Log.terminate ends the logging that Log.initialize started in setUp.
		Log.terminate();
	}
}
