package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

/************************************************************************************************
 * PURPOSE : To Validate Export profile for user defined files in Basic ACH Payments feature
 * ---------------------------------------------------------------------------------------------
 * DEPENDENCIES : As per the feature and defined testdata in the excel.
 * ---------------------------------------------------------------------------------------------
 ************************************************************************************************/

public class BasicAchExportProfileUserDefined {
	/**
	 * Runs before each test. The login reads its company ID and credentials from UOBSetup fields,
	 * so it has to stay after loadUOBProperties and after Browser.start.
	 */
	@Before
	public void setUp() throws Exception {
		// SETTING UP THE INTIAL REQUIREMENTS
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Export Profile User Defined";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The class name's dots become backslashes and the result is appended to the project path
		// with no separator added. For example,
		// "uob.scripts.ob.payments.basicach.BasicAchExportProfileUserDefined" becomes
		// "uob\scripts\ob\payments\basicach\BasicAchExportProfileUserDefined".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// INITIALIZING THE ENVIRONMENT AND AUTOMATION SETUP
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Basic Ach Export Profiles");
		Browser.start();
		SAMCommon.setBasicDefaultSettings();

		// LOGGING IN TO THE APPLICATION
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
	}

	/**
	 * One test runs every section in a fixed order. First come create, edit and delete for bulk
	 * payment, single payment, bulk template and single template profiles, then the Payment Center
	 * and Template Center exports. All sections share one browser session, so each section
	 * navigates to its own page first.
	 */
	@Test
	public void testBasicAchExportProfileUserDefined() {
		// Row 1 of the sheet feeds the bulk sections and row 2 the single ones. Rows are read by
		// number, so reordering the sheet changes which flow each section drives.
		String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
		String TESTDATA_EXPORT_SHEETNAME = "Export_Profiles";

		// Any exception not caught by an inner block lands in the outer catch. That skips every
		// section after the failing one, including all export sections.
		try {

			// TESTCASE DESCRIPTION
			String sTestCaseDescription = "UOB Basic Ach";
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Bulk Payment) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz - Export Profiles (User Defined Templates -Bulk
			 * Payment) Expected Results: Successfully create export profiles
			 * with User defined Changes
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_CreateExportProfileforUserDefined_Sample Bulk Payment_It2_UOB5.1.2");
			// Fetching Data from Excel and storing in Map
			Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_EXPORT_SHEETNAME, 1);
			// A fresh "C" plus a date-based random value replaces the sheet's ProfileName on every
			// create, so the name does not come from the fixed sheet row.
			String sProfileName = "C" + Randomize.genDateBasedRandVal(6);
			hmProfileData.put("ProfileName", sProfileName);

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.createExportProfile(hmProfileData);
			// Creation is checked only through the success text. No sleep precedes this check,
			// unlike the edit and delete steps, so the wait rests on the timeout passed to
			// validateTextExists.
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Bulk Payment) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Edit created profile(User Defined Templates -
			 * Bulk Payment) Expected Results: Edit Profle successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_EditExportProfileforUserDefined_SampleBulkPayment_It2_UOB5.1.2");
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 1);
			// Edit targets the profile named "Sample Payment", not the name generated above, so a
			// profile with that name has to exist when this runs.
			BasicAchPayment.navigateToExportProfiles();
			// Calling editSampleExportProfile method by passing Sample export
			// profile as the argument
			BasicAchPayment.editSampleExportProfile("Sample Payment");
			// The short sleep gives the result page time after the edit before the success text is
			// looked for.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Bulk Payment) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Delete created profile(User Defined Templates -
			 * Bulk Payment) Expected Results: Delete Profile successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_DeleteExportProfileforUserDefined_SampleBulkPayment_It2_UOB5.1.2");
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 1);
			// Delete also targets "Sample Payment" by name rather than any profile created in this
			// run.
			BasicAchPayment.navigateToExportProfiles();
			// Calling deleteSampleExportProfile method by passing Sample export
			// profile as the argument
			BasicAchPayment.deleteSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Single Payment) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz - Export Profiles (User Defined Templates -Single
			 * Payment) Expected Results: Successfully create export profiles
			 * with User defined Changes
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_CreateExportProfileforUserDefined_Sample Single Payment_It2_UOB5.1.2");
			// Fetching Data from Excel and storing in Map
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 2);
			// Randomly generate New export profile name
			String sProfileName1 = "C" + Randomize.genDateBasedRandVal(6);
			// Each create section generates its own name, so the profiles created in this test do
			// not share one.
			hmProfileData.put("ProfileName", sProfileName1);

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.createExportProfile(hmProfileData);
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Single Payment) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Edit created profile(User Defined Templates -
			 * Single Payment) Expected Results: Edit Profle successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_EditExportProfileforUserDefined_Sample_Single_Payment_It2_UOB5.1.2");

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.editSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Single Payment) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Delete created profile(User Defined Templates -
			 * Single Payment) Expected Results: Delete Profile successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_DeleteExportProfileforUserDefined_SampleSinglePayment_It2_UOB5.1.2");

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.deleteSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);
			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Bulk Template) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz - Export Profiles (User Defined Templates -Bulk
			 * Template) Expected Results: Successfully create export profiles
			 * with User defined Changes
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_CreateExportProfileforUserDefined_Sample Bulk template_It2_UOB5.1.2");
			// Fetching Data from Excel and storing in Map
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 1);
			// Randomly generate New export profile name
			String sProfileNamet = "C" + Randomize.genDateBasedRandVal(6);
			// The only difference from the bulk payment create is FileContentType set to "ACH
			// Templates" on the same row-1 data. The map keys must match the names
			// createExportProfile reads, because map lookups are case-sensitive.
			String sFileContentType = "ACH Templates";
			hmProfileData.put("FileContentType", sFileContentType);
			hmProfileData.put("ProfileName", sProfileNamet);

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.createExportProfile(hmProfileData);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Bulk Template) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Edit created profile(User Defined Templates -
			 * Bulk Template) Expected Results: Edit Profle successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_EditExportProfileforUserDefined_SampleBulkTemplate_It2_UOB5.1.2");
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 1);
			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.editSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Bulk Template) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Delete created profile(User Defined Templates -
			 * Bulk Template) Expected Results: Delete Profile successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_DeleteExportProfileforUserDefined_SampleBulkTemplate_It2_UOB5.1.2");
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 1);
			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.deleteSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);
			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Single Template) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz - Export Profiles (User Defined Templates -Single
			 * template) Expected Results: Successfully create export profiles
			 * with User defined Changes
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_CreateExportProfileforUserDefined_Sample Single template_It2_UOB5.1.2");
			// Fetching Data from Excel and storing in Map
			hmProfileData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_EXPORT_SHEETNAME, 2);
			// Randomly generate New export profile name
			String sProfileNametem = "C" + Randomize.genDateBasedRandVal(6);
			// This is the same as the bulk-template create but built from row 2. The order of the
			// two puts does not matter, since each key is written once.
			hmProfileData.put("ProfileName", sProfileNametem);
			String sFileContentType1 = "ACH Templates";
			hmProfileData.put("FileContentType", sFileContentType1);

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.createExportProfile(hmProfileData);
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Single Template) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Edit created profile(User Defined Templates -
			 * Single Template) Expected Results: Edit Profle successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_EditExportProfileforUserDefined_Sample_Single_Template_It2_UOB5.1.2");

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.editSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Collect Form Biz - Export Profiles (User Defined
			 * Templates - Single Template) Action/Objective: UOB Basic Ach
			 * -Collect Form Biz -Delete created profile(User Defined Templates -
			 * Single Template) Expected Results: Delete Profile successful
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_DeleteExportProfileforUserDefined_SampleBulkPayment_It2_UOB5.1.2");

			BasicAchPayment.navigateToExportProfiles();
			BasicAchPayment.deleteSampleExportProfile("Sample Payment");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
					Log.giAutomationMedTO);
			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Payment Center - Export payments Action/Objective:
			 * UOB Basic Ach -Collect Form Biz - Payment Center - Export
			 * payments Expected Results: Payment export history should get
			 * displayed
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_PaymentCenter_ExportPayments_It2_UOB5.1.2");
			// Each export section has its own try, so a failure is logged under that section's
			// name and the following sections still run.
			try {
				BasicAchPayment.navigateToPaymentCenter();
				// If the list shows no first-row checkbox, the section skips every step and checks
				// nothing. An empty Payment Center therefore leaves this case without any
				// validation.
				if (BasicAchPayment.chkFirstOption().exists()) {
					BasicAchPayment.chkFirstOption().check();
					BasicAchPayment.btnExportPaymentCenter().click();

					// After Export is clicked, a missing checkbox leads to the export screen
					// checks. If the checkbox is still there, the "no profiles available" message
					// is expected instead.
					if (!BasicAchPayment.chkFirstOption().exists()) {
						Browser.validateTextExists("Export ACH Payment Profiles", Log.giAutomationMedTO);
						BasicAchPayment.btnExport().click();
						Browser.validateTextExists("Export Initiated",
								Log.giAutomationMedTO);
						// This click confirms the export, and the export history text is expected
						// only after it.
						BasicAchPayment.btnSubmitTemplate().click();
						Browser.validateTextExists("Payment Export History",
								Log.giAutomationMedTO);
					} else {
						Browser.validateTextExists(
								"There are no profiles available for export.",
								Log.giAutomationMedTO);
					}
				}
			} catch (Exception e) {
				// The error is logged through errorHandler and not rethrown, so the outer catch is
				// not reached and the next section runs.
				Log.errorHandler(
						"Error occurred in GBS-33160_PaymentCenter_ExportPayments_It2_UOB5.1.2",
						e);
			}
			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Payment Center - Export payments - Validation1 -
			 * Refer GBS-33160 Action/Objective: UOB Basic Ach -Collect Form
			 * Biz-Payment Center - Export payments Validation1 - Refer GBS-33160
			 * Expected Results: Payment export history should get displayed
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_PaymentCenter_ExportPayments_Validation1_It2_UOB5.1.2");
			try {
				BasicAchPayment.navigateToPaymentCenter();
				if (BasicAchPayment.chkFirstOption().exists()) {
					BasicAchPayment.chkFirstOption().check();
					BasicAchPayment.btnExportPaymentCenter().click();

					if (!BasicAchPayment.chkFirstOption().exists()) {
						Browser.validateTextExists(
								"Export ACH Payment Profiles",
								Log.giAutomationMedTO);
						// Validation1 repeats the Payment Center export and additionally requires
						// "ACH Payments" on the profile screen.
						Browser.validateTextExists("ACH Payments",
								Log.giAutomationMedTO);
						BasicAchPayment.btnExport().click();
						Browser.validateTextExists("Export Initiated",
								Log.giAutomationMedTO);
						BasicAchPayment.btnSubmitTemplate().click();
						Browser.validateTextExists("Payment Export History",
								Log.giAutomationMedTO);
					} else {
						Browser.validateTextExists(
								"There are no profiles available for export.",
								Log.giAutomationMedTO);
					}
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-33160_PaymentCenter_ExportPayments_Validation1_It2_UOB5.1.2",
						e);
			}
			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Template Center - Export Payments Action/Objective:
			 * UOB Basic Ach -Collect Form Biz - Template Center - Export
			 * payments Expected Results: Payment export history should get
			 * displayed
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_TemplateCenter_ExportPayments_It2_UOB5.1.2");
			try {
				// The Template Center flow uses its own export button and expects "Export ACH
				// Template Profiles". The rest matches the Payment Center flow, including the
				// empty-list and no-profile branches.
				BasicAchPayment.navigateToTemplateCenter();
				if (BasicAchPayment.chkFirstOption().exists()) {
					BasicAchPayment.chkFirstOption().check();
					BasicAchPayment.btnExportTemplateCenter().click();

					if (!BasicAchPayment.chkFirstOption().exists()) {
						Browser.validateTextExists(
								"Export ACH Template Profiles",
								Log.giAutomationMedTO);
						BasicAchPayment.btnExport().click();
						Browser.validateTextExists("Export Initiated",
								Log.giAutomationMedTO);
						BasicAchPayment.btnSubmitTemplate().click();
						Browser.validateTextExists("Payment Export History",
								Log.giAutomationMedTO);
					} else {
						Browser.validateTextExists(
								"There are no profiles available for export.",
								Log.giAutomationMedTO);
					}
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-33160_TemplateCenter_ExportPayments_It2_UOB5.1.2.",
						e);
			}

			/*============================================================================================================================*/
			/******************************************************************************************************************************
			 * Action Flow: Template Center - Export Payments - Validation1 -
			 * Refer GBS-33160 Action/Objective: UOB Basic Ach - Collect Form
			 * Biz - Template Center - Export payments Validation1 - Refer
			 * GBS-33160 Expected Results: Payment export history should get
			 * displayed
			 ******************************************************************************************************************************/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-33160_TemplateCenter_ExportPayments_Validation1_It2_UOB5.1.2");
			try {
				BasicAchPayment.navigateToTemplateCenter();
				if (BasicAchPayment.chkFirstOption().exists()) {
					BasicAchPayment.chkFirstOption().check();
					BasicAchPayment.btnExportTemplateCenter().click();

					if (!BasicAchPayment.chkFirstOption().exists()) {
						Browser.validateTextExists(
								"Export ACH Template Profiles",
								Log.giAutomationMedTO);
						// "ACH Templates" is the FileContentType value given to the template
						// profiles created earlier in this test.
						Browser.validateTextExists("ACH Templates",
								Log.giAutomationMedTO);

						BasicAchPayment.btnExport().click();
						Browser.validateTextExists("Export Initiated",
								Log.giAutomationMedTO);
						BasicAchPayment.btnSubmitTemplate().click();
						Browser.validateTextExists("Payment Export History",
								Log.giAutomationMedTO);
					} else {
						Browser.validateTextExists(
								"There are no profiles available for export.",
								Log.giAutomationMedTO);
					}
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-33160_TemplateCenter_ExportPayments_Validation1_It2_UOB5.1.2",
						e);
			}
			/*============================================================================================================================*/
		} catch (Exception e) {
			// Errors go to errorHandler instead of propagating to JUnit. Whether the run is marked
			// failed therefore depends on errorHandler.
			Log.errorHandler("Error occurred in testBasicAchExportProfileUserDefined.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test whether or not it throws, so the log is closed on both
		// paths.
		Log.terminate();
	}
}
