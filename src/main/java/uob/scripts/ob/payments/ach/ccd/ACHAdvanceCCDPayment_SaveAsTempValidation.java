package uob.scripts.ob.payments.ach.ccd;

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
 * One JUnit test that applies a baseline SAM configuration and then runs six save-as-template CCD
 * flows in sequence. Each flow has its own try/catch, so an exception inside a flow goes to
 * Log.errorHandler from that flow's catch and is not passed to the outer catch.
 */
public class ACHAdvanceCCDPayment_SaveAsTempValidation {
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";

	/*
	 * Variables required for using random number generator.
	 */
	Random rand = new Random();

	/*
	 * Map instance to hold the values in the portal and SAM.
	 */
	Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm,
			hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm,
			hmCreateCCDPayment, hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {

		// Specify the Script details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate Save as Template Functionality during the creation of CCD Payment";
		Log.gsScriptAuthor = "Alex Tester";
		// The script test area is the project path plus the class name with dots turned into
		// backslashes. For example, a class named a.b.C adds a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the Script
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment ");

		// Starts the browser configured
		Browser.start();

		// load file paths and other configuration settings.
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Test Case Description: Create ACH Advance Payments for CCD Active and
	 * Futured Dated
	 */

	/*
	 * Test Case Steps: 1. Scenario Setup 2. Log on as a standard user who have
	 * access to create CCD Payments. 3. Navigate to CCD Payments. 4. Create CCD
	 * Payment with various prenote. 5. Verify the created CCD Payments details
	 * shown as expected and Batch created as expected. Multiple Test Case run
	 * in a single flow.
	 */

	@Test
	public void testACHAdvanceCCDPayment_SaveAsTempValidation() {
		try {

			// The integers passed to getXlsRowContentAsMap select the sheet row. This baseline
			// uses COSSettings rows 12 and 7 (row 7 twice), feature enablement row 5, billing row
			// 6 and custom entitlement row 3.
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");

			// Fetch TEst Data for corporate/User edit setttings
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);

			// Fetch TEst Data for corporate/User edit setttings
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

			// Fetch TEst Data for corporate/User edit setttings
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

			// Fetch Test Data for SAM Feature Enable Parameter.
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);

			// Fetch Test Data for Billing & Payment Parameter Parameter.
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);

			// Fetch Test Data for Custom Functional Entitlements Parameter.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
					3);

			// Apply the SAM settings for the corporate user.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true,
					true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
					hmSetBillPayParm, hmSetUserCustomEntitle);

			// Each Log.startTestCase label is built as this shared description, " - " and a
			// per-flow test case name.
			String sTestCaseDescription = "Test Description: - ACH Advance CCD Payments with save as template checked.";

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1");
			// Flows 2, 3, 5 and 7 make no SAM changes of their own. They run on whatever
			// configuration the baseline and the earlier flows left, so reordering these calls
			// changes the setup each flow sees.
			createACHSaveAsTemp_CCDPrenotePayment();

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2");
			createACHSaveAsTemp_CCDActivePayment();

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3");
			createACHSaveAsTemp_CCDActivePaymentWithUserEntitle();

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5");
			createInactiveACHSaveAsTemp_CCDActivePayment();

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6");
			// Flow 6 is the only flow that calls setConfigInChangeCOSDefaults, and flow 7 runs
			// after it.
			createPendingApprovalACHSaveAsTemp_CCDActivePayment();

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7");
			saveInCompleteInactiveACHSaveAsTemp_CCDActivePayment();

		} catch (Exception e) {
			// This catch is reached only by exceptions that escape the flow methods, such as those
			// from the baseline test data loading or SAMCommon.sam_Settings.
			Log.errorHandler(
					"Error occurred while validating Create ACH Advance Payments with various prenote.",
					e);
		}

	}

	/**
	 * Configures SAM, then creates a CCD prenote payment with save as template
	 * enabled using uniquely named recipients.
	 */

	public void createACHSaveAsTemp_CCDPrenotePayment() {

		try {

			/*
			 * Fetch the Test data from the xls file and store it in variables.
			 * Declare local variables for storing test data retrieved from the
			 * sheet
			 */

			// Fetch TEst Data for corporate/User edit setttings
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);

			// Fetch Test Data for SAM Feature Enable Parameter.
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);

			// Fetch Test Data for CCD payment
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 14);

			// generate template Name
			int pick = Randomize.generateRandomInt(3000);

			// get template name from test data sheet
			String sTemplateName = hmCreateCCDPayment
					.get("BatchTemplateName") + pick;

			// The random suffix is written back into the payment map so createAchPayment saves the
			// template under the suffixed name. For example, a sheet value "Tmpl" with pick 1234
			// becomes "Tmpl1234".
			hmCreateCCDPayment.put("BatchTemplateName", sTemplateName);

			// Configure SAM
			sam_Settings(true, true, false, false, hmSetACHPymtParm,
					hmSetFetrEnbleParm, hmSetFetrEnbleParm);

			// Create recipient needed for the batch
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Two recipients are always read, from rows 1 and 2 of the Recipient sheet.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {

				// Fetch Recipient Test data
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);

				// generate random
				pick = rand.nextInt(9999);

				// modify the data to create unique
				String sRecipientName = hmCreateRecipient.get("RecipientName")
						+ pick;
				// The name and id are overwritten in the map read from the sheet.
				// rand.nextInt(9999) yields 0 to 9998, so a sheet name "Rcp" with pick 42 becomes
				// "Rcp42".
				hmCreateRecipient.put("RecipientName", sRecipientName);
				// The id is the text "1" followed by the pick, so pick 42 gives "142" and pick 0
				// gives "10". The id length therefore varies from 2 to 5 characters.
				hmCreateRecipient.put("RecipientId", "1" + pick);

				// add to list
				hmRecipientList.add(hmCreateRecipient);
			}

			// SAM configuration above is done in its own session, which sam_Settings closes before
			// this corporate login.
			Log.logScriptInfo("Logging to UOB");
			// standard user who have access to create CCD Payments.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to create CCD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating CCD Payment with Save as Template option enabled");

			// Creates CCD payment with prenote
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// createAchPayment signals failure through its first array element. If the returned
			// array is empty, indexing it throws, and the flow's catch handles that exception.
			Log.logScriptInfo("Verifying the CCD Payment is successfully created");
			// Error handling
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				// This logs the failure but does not return, so the logout below still runs.
				Log.errorHandler("Error Creating CCD Payment with Save as template option enabled");
			}

			/*
			 * Logout the application
			 */
			OBCommon.logoutApp();
			/*
			 * Test Case Completed
			 */

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1",
					ex);
		}
	}

	/**
	 * Creates an active CCD payment with save as template enabled.
	 */

	public void createACHSaveAsTemp_CCDActivePayment() {

		try {

			/*
			 * Fetch the Test data from the xls file and store it in variables.
			 * Declare local variables for storing test data retrieved from the
			 * sheet
			 */

			// Fetch TEst Data for corporate/User edit setttings
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);

			// Fetch Test Data for SAM Feature Enable Parameter.
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);

			// Fetch Test Data for CCD payment
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 13);

			// generate template Name
			int pick = Randomize.generateRandomInt(3000);

			// get template name from test data sheet
			String sTemplateName = hmCreateCCDPayment
					.get("BatchTemplateName") + pick;

			hmCreateCCDPayment.put("BatchTemplateName", sTemplateName);

			// Create recipient needed for the batch
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Unlike flow 1, the recipients here are used exactly as the sheet gives them, with no
			// random suffix.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {

				// Fetch Recipient Test data
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);

				// add to list
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			// standard user who have access to create CCD Payments.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to create CCD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "CCD");

			// Creates CCD payment
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Error handling
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error Creating CCD Active Payment with Save as template option enabled");
			}

			/*
			 * Logout the application
			 */
			OBCommon.logoutApp();
			/*
			 * Test Case Completed
			 */

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2",
					ex);
		}
	}

	/**
	 * Creates an active CCD payment with save as template enabled for the
	 * entitled user.
	 */

	public void createACHSaveAsTemp_CCDActivePaymentWithUserEntitle() {

		try {

			/*
			 * Fetch the Test data from the xls file and store it in variables.
			 * Declare local variables for storing test data retrieved from the
			 * sheet
			 */

			// Fetch TEst Data for corporate/User edit setttings
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);

			// Fetch Test Data for SAM Feature Enable Parameter.
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);

			// Fetch Test Data for CCD payment
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 13);

			// generate template Name
			int pick = Randomize.generateRandomInt(3000);

			// get template name from test data sheet
			String sTemplateName = hmCreateCCDPayment
					.get("BatchTemplateName") + pick;

			// No SAM or entitlement call is made in this flow. It runs with the entitlement
			// applied by the baseline configuration.
			hmCreateCCDPayment.put("BatchTemplateName", sTemplateName);

			// Create recipient needed for the batch
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for (int iRCount = 1; iRCount <= 2; iRCount++) {

				// Fetch Recipient Test data
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);

				// add to list
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			// standard user who have access to create CCD Payments.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to create CCD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "CCD");

			// Creates CCD payment
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Error handling
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in assgning full entitlement to user and create CCD payment with save as template enabled");
			}

			/*
			 * Logout the application
			 */
			OBCommon.logoutApp();
			/*
			 * Test Case Completed
			 */

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3",
					ex);
		}
	}

	/**
	 * Creates a CCD payment whose template has a future activation date and
	 * verifies the template is Inactive in the template center.
	 */

	public void createInactiveACHSaveAsTemp_CCDActivePayment() {

		try {

			/*
			 * Fetch the Test data from the xls file and store it in variables.
			 * Declare local variables for storing test data retrieved from the
			 * sheet
			 */

			// Fetch TEst Data for corporate/User edit setttings
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);

			// Fetch Test Data for SAM Feature Enable Parameter.
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);

			// Fetch Test Data for CCD payment
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 13);

			// generate template Name
			int pick = Randomize.generateRandomInt(3000);

			// get template name from test data sheet
			String sTemplateName = hmCreateCCDPayment
					.get("BatchTemplateName") + pick;

			hmCreateCCDPayment.put("BatchTemplateName", sTemplateName);
			// This overrides whatever row 13 supplies for TempActivationDate. The Inactive check
			// below depends on this value.
			hmCreateCCDPayment.put("TempActivationDate", "3");

			// Create recipient needed for the batch
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for (int iRCount = 1; iRCount <= 2; iRCount++) {

				// Fetch Recipient Test data
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);

				// add to list
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			// standard user who have access to create CCD Payments.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to create CCD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating CCD Payment");

			// Creates CCD payment
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Error handling
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in creating CCD payment with save as template enabled and set the active date as future date");
			}

			Log.logScriptInfo("Navigating to template center and Verify the status of the template");
			// The template center is opened in the same corporate session right after submission,
			// so the lookup runs before logout.
			Payments_TemplateCenter.navigateToTemplateCenter();

			// Search for the template created
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);

			// Get the status availability of the template
			List<String> sStatusAvailability = Payments_TemplateCenter
					.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);

			// Element 1 of the returned list is compared with "Inactive", while flow 6 compares
			// element 0 with "Pending Approval". A list shorter than two elements throws here, and
			// the flow's catch handles it. The comparison ignores case.
			if (sStatusAvailability.get(1).equalsIgnoreCase("Inactive")) {
				Log.logScriptInfo("The Futute enabled Template is created with "
						+ sStatusAvailability.get(1) + " status as Expected.");
			} else {
				Log.errorHandler("The future enabled template is created as "
						+ sStatusAvailability.get(1)
						+ " .The expected status is Inactive");
			}

			/*
			 * Logout the application
			 */
			OBCommon.logoutApp();
			/*
			 * Test Case Completed
			 */

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5",
					ex);
		}
	}

	/**
	 * Configures SAM COS defaults, creates a CCD payment with save as template
	 * enabled and verifies the template is Pending Approval in the template
	 * center.
	 */

	public void createPendingApprovalACHSaveAsTemp_CCDActivePayment() {

		try {

			/*
			 * Fetch the Test data from the xls file and store it in variables.
			 * Declare local variables for storing test data retrieved from the
			 * sheet
			 */

			// Fetch TEst Data for corporate/User edit setttings
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);

			// Fetch Test Data for SAM Feature Enable Parameter.
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);

			// Fetch Test Data for CCD payment
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 13);

			// Fetch Test Data for Change COS default settings
			Map<String, String> hmSetCOSDefault = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							3);

			// generate template Name
			int pick = Randomize.generateRandomInt(3000);

			// get template name from test data sheet
			String sTemplateName = hmCreateCCDPayment
					.get("BatchTemplateName") + pick;

			hmCreateCCDPayment.put("BatchTemplateName", sTemplateName);

			// Performing SAM Settings....................
			Log.logScriptInfo("Performing SAM Settins.....");
			// Company settings from COSSettings row 1 and feature enablement row 1 are applied
			// again, together with the COS defaults from COSSettings row 3. The Pending Approval
			// status expected at the end of this flow rests on these defaults.
			sam_Settings(true, true, true, false, hmSetACHPymtParm,
					hmSetFetrEnbleParm, hmSetCOSDefault);

			// Create recipient needed for the batch
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for (int iRCount = 1; iRCount <= 2; iRCount++) {

				// Fetch Recipient Test data
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);

				// add to list
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			// standard user who have access to create CCD Payments.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to create CCD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating CCD Payment with save as template enabled");
			// Creates CCD payment
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Error handling
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in creating CCD payment with save as template enabled and set the active date as future date");
			}

			Log.logScriptInfo("navigate to template center and verifies the status as Pending approval");
			Payments_TemplateCenter.navigateToTemplateCenter();

			// Search for the template created
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);

			// Get the status availability of the template
			List<String> sStatusAvailability = Payments_TemplateCenter
					.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);

			// Element 0 of the list is the value compared with "Pending Approval". The comparison
			// ignores case.
			if (sStatusAvailability.get(0).equalsIgnoreCase("Pending Approval")) {
				Log.logScriptInfo("The template " + sTemplateName
						+ " is created with the status "
						+ sStatusAvailability.get(0) + " as Expected.");
			} else {
				Log.errorHandler("The template is expected to be created as Pending Approval status. The Actual statu of the template is "
						+ sStatusAvailability.get(0));
			}
			/*
			 * Logout the application
			 */
			OBCommon.logoutApp();
			/*
			 * Test Case Completed
			 */

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6",
					ex);
		}
	}

	/**
	 * Saves an incomplete CCD payment whose template has a future activation
	 * date and verifies the template is Inactive in the template center.
	 */

	public void saveInCompleteInactiveACHSaveAsTemp_CCDActivePayment() {

		try {

			/*
			 * Fetch the Test data from the xls file and store it in variables.
			 * Declare local variables for storing test data retrieved from the
			 * sheet
			 */

			// Fetch TEst Data for corporate/User edit setttings
			Map<String, String> hmSetACHPymtParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							1);

			// Fetch Test Data for SAM Feature Enable Parameter.
			Map<String, String> hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							1);

			// Fetch Test Data for CCD payment
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 13);

			// generate template Name
			int pick = Randomize.generateRandomInt(3000);

			// get template name from test data sheet
			String sTemplateName = hmCreateCCDPayment
					.get("BatchTemplateName") + pick;

			hmCreateCCDPayment.put("BatchTemplateName", sTemplateName);
			// The same activation override as flow 5 is used, so the template is again expected to
			// be Inactive.
			hmCreateCCDPayment.put("TempActivationDate", "3");

			// The flow goes straight to recipient setup and login after this message.
			Log.logScriptInfo("Performing SAM Settings...");

			// Create recipient needed for the batch
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for (int iRCount = 1; iRCount <= 2; iRCount++) {

				// Fetch Recipient Test data
				Map<String, String> hmCreateRecipient = Excel
						.getXlsRowContentAsMap(
								sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
								iRCount);

				// add to list
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			// standard user who have access to create CCD Payments.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Navigate to CCD Payment and Creates the payments");
			// Navigate to create CCD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "CCD");

			// Saves the CCD payment as incomplete
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList, "saveincomplete");

			// Error handling
			if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				Log.errorHandler("Error in creating CCD payment with save as template enabled and set the active date as future date");
			}

			Log.logScriptInfo("Navigating to template center and verifies the status as Inactive");
			Payments_TemplateCenter.navigateToTemplateCenter();

			// Search for the template created
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);

			// Get the status availability of the template
			List<String> sStatusAvailability = Payments_TemplateCenter
					.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);

			// Element 1 is checked against "Inactive", the same way as in flow 5.
			if (sStatusAvailability.get(1).equalsIgnoreCase("Inactive")) {
				Log.logScriptInfo("The Futute enabled Template is created with "
						+ sStatusAvailability.get(1) + " status as Expected.");
			} else {
				Log.errorHandler("The future enabled template is created as "
						+ sStatusAvailability.get(1)
						+ " .The expected status is Inactive");
			}

			/*
			 * Logout the application
			 */
			OBCommon.logoutApp();
			/*
			 * Test Case Completed
			 */

		} catch (Exception ex) {
			Log.errorHandler(
					"Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7",
					ex);
		}
	}

	/**
	 * It configures SAM Settings based on the specified properties with values
	 */
	public void sam_Settings(boolean bCmpySetgs, boolean bFeatueEnblSetgs,
			boolean bCmpyCOSSettings, boolean bUserEntitlement,
			Map<String, String> hmCmpySetgs,
			Map<String, String> hmFeatueEnblSetgs,
			Map<String, String> hmCOSSetgs) {

		// The order is fixed: SAM login, company COS functional access, full user entitlement,
		// feature enablement, COS defaults, then SAM logout. If any step throws, the remaining
		// steps and the logout are skipped and the error goes to Log.errorHandler.
		try {
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// A map is read only when its flag is true. For example, hmCOSSetgs is ignored when
			// bCmpyCOSSettings is false, so callers may pass any map in that slot.
			if (bCmpySetgs) {
				Log.logScriptInfo("Configuring Company Change of class settins.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
			}

			if (bUserEntitlement) {
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				// Full entitlement is granted to the same corporate first user that every flow
				// logs in as.
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);

			}
			if (bFeatueEnblSetgs) {
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters
						.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}

			if (bCmpyCOSSettings) {
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSetgs);
			}

			Log.logScriptInfo("Logging out from SAM................");
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error configuring the SAM Settings", e);
		}

	}

	/**
	 * The Log.terminate call runs after the test method, including when that method's flows logged
	 * errors through their own catches.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate the script
		Log.terminate();
	}

}
