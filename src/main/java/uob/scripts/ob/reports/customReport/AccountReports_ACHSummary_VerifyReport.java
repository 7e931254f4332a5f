/*
 * Drives a JUnit browser test of the ACH Summary custom account report. setUp prepares logging,
 * properties and the browser, and then one test method runs a chain of logged flows in order
 * against a single logged-in session. Most flows read a row of the Account_Reports workbook into a
 * map, replace the report name with a random alphanumeric string, and pass that map to the static
 * helpers that open the customise page, fill the form, save, edit or view the report. The flows
 * share static fields, so the delete flow acts on whatever name the preceding flow last wrote into
 * hmAccountReport. The entitlement flow clicks a COS checkbox in SAM twice so the setting ends as
 * it began.
 */
package uob.scripts.ob.reports.customReport;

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
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Account_AccountsReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;

public class AccountReports_ACHSummary_VerifyReport {

	/**
	 * Test name put into every test case heading that is logged.
	 */
	static String sTestName;

	/**
	 * Workbook read by every flow; rows 1 and 2 of the ACHSummary sheet supply the report form
	 * data.
	 */
	final String sTESTDATA_FILENAME = "Account_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "ACHSummary";

	public static String sRptName;
	/**
	 * Holds the trimmed error panel text that flow 1 compares exactly against the expected
	 * no-reports message.
	 */
	public static String sErrorMsg = null;
	/**
	 * Label used to find this report's Customise button and Standard link; sRptTypeName, "ACH
	 * Summary Report", is the heading looked for inside the report window.
	 */
	public static String sRptType = "ACH Summary";
	public static String sRptTypeName = sRptType + " Report";

	public static String sFilterCriteria = "Report Criteria";

	public static String sAbsFromDate;
	public static String sAbsToDate;
	public static String sAllAct;
	public static String[] sFullAcct;

	/**
	 * Shared report data that each flow replaces; it stays set across flows, so flow 9 searches
	 * for and deletes the report named by flow 8.
	 */
	static Map<String, String> hmAccountReport;
	/**
	 * Row 3 of the COSSettings sheet; its "PaymentType" value picks the SAM checkbox that gets
	 * toggled.
	 */
	static Map<String, String> hmCosSettings;
	final String sTESTDAT_COS_SETTINGS_SHEET = "COSSettings";

	@Before
	public void setUp() throws Exception {

		// The class name also builds the test area path with dots turned into backslashes, so
		// uob.scripts.ob becomes uob\scripts\ob under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Account Reports: Ach Summary Report - Verify Fields";
		Log.gsScriptAuthor = "Jordan Avery";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Account Reports: Ach Summary Report - Verify Fields");
		// The test later reads UOBSetup login fields for the corporate user and for SAM, so
		// properties are loaded before any flow runs.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVerifyCustomAchSummaryRpt() {

		sTestName = "Customize_IRStandardRpts_ACHSummary_Positive_4.0";
		Log.startTestCase("Test Case 01: - " + sTestName
				+ " -Flow 01- verify the Page Error Message in the Custom 'Account Reports' Page without any Account Reports.");
		// A failed login is logged but not rethrown, so the later flows still run and report their
		// own errors.
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error Login into the sb user account.", e);
		}
		try {
			// All custom reports are deleted first so the empty-list error panel is shown; the
			// panel is located through the payment page's error panel locator.
			UOBAccount.navigateToAccountReportPage();
			Log.altVerify(
					true,
					Reports_Payment_PaymentReports
							.deleteAllCustomReports(Reports_Payment_PaymentReports.sDelete),
					"Successfully Deleted all custom reports.");
			sErrorMsg = ACH_Advance_Payments
					.lbMessageErrorPanel_CreateEditPaymentpage().getText()
					.trim();
			Log.altVerify(
					true,
					Reports_Payment_PaymentReports.sNoReportsErrorMsg
							.equals(sErrorMsg), "'" + sErrorMsg
							+ "' is present");
		} catch (Exception e) {
			Log.errorHandler(
					"Error in Flow 1 - verify the Page Error Message in the Custom 'Account Reports' Page without any Account Reports.",
					e);
		}

		Log.startTestCase("Test Case 02: - " + sTestName
				+ " -Flow 2- verify that the Ach Summary report can be created successfully with all mandatory info and verify the success message.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// Minimum and maximum length are both iMinChars, so every name has a fixed length; a
			// fresh random name lets the later search match this report and not one left by an
			// earlier flow.
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			// Creating leaves the browser on the preview page, and saving from there then searches
			// the custom tab for the name.
			createCustomACHSummaryReport(hmAccountReport);

			saveAndVerifySuccesMessage(hmAccountReport);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 2- verifying that the Ach Summary report can be created successfully with all mandatory info and verify the success message..",
					e);
		}

		Log.startTestCase("Test Case 04: - " + sTestName
				+ " -Flow 4- verify that the Ach Summary report can be created successfully with all info and verify the success message.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			createCustomACHSummaryReport(hmAccountReport);

			saveAndVerifySuccesMessage(hmAccountReport);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 3- verifying that the Ach Summary report can be created successfully with allinfo and verify the success message.",
					e);
		}

		Log.startTestCase("Test Case 04: - "
				+ sTestName
				+ " -Flow 4- verify that the user can cancel the Ach Summary Custom Report from the Create Custom Account Report Page.");
		try {
			// Cancelling from the customise page, before anything is filled in, should return to
			// the account report page header.
			navigateToCustomACHSummaryReportPage();
			Reports_Account_AccountsReports.lnkCancelAccountReport()
					.waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.lnkCancelAccountReport().click();

			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sAccountReportHeader,
							Log.giAutomationMedTO),
					"The Report page heading is present.");
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 4- verify that the user can cancel the Ach Summary Report from the Create Custom Account Report Page.",
					e);
		}

		Log.startTestCase("Test Case 05: - "
				+ sTestName
				+ " -Flow 5- verify that the user can edit the Ach Summary Custom Report from the Preview Custom Account Report Page.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			// The helper stops on the preview page without saving; the heading check confirms
			// that.
			createCustomACHSummaryReport(hmAccountReport);

			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sPreviewCustomrReportHeader,
							Log.giAutomationMedTO),
					"Preview Page is loaded");

			// Edit returns to the customise page; the Continue button is awaited before the
			// heading is checked so the page has loaded.
			Reports_Account_AccountsReports.btnEditAccountReport()
					.waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.btnEditAccountReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sCustomReportHeader,
							Log.giAutomationMedTO),
					"The Customize page heading is present.");

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 5- verify that the user can edit the Ach Summary Custom Report from the Preview Custom Account Report Page.",
					e);
		}

		Log.startTestCase("Test Case 06: - "
				+ sTestName
				+ " -Flow 6- verify that the user can edit the Ach Summary Custom Report from the Preview Custom Account Report Page.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			createCustomACHSummaryReport(hmAccountReport);

			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sPreviewCustomrReportHeader,
							Log.giAutomationMedTO),
					"Preview Page is loaded");

			// Cancelling from the preview page drops the unsaved report and returns to the account
			// report page.
			Reports_Account_AccountsReports.lnkCancelAccountReport()
					.waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.lnkCancelAccountReport().click();

			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sAccountReportHeader,
							Log.giAutomationMedTO),
					"The Standard Report page heading is present.");

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 6- verify that the user can edit the Ach Summary Custom Report from the Preview Custom Account Report Page.",
					e);
		}

		Log.startTestCase("Test Case 07: - "
				+ sTestName
				+ " -Flow 7- verify that the user can edit the Ach Summary Custom Report from the Preview Custom Account Report Page and edit some details and save the report..");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));

			// The edit helper writes a second random name into this same map, so the save check
			// that follows looks for the renamed report.
			editACHSummaryReportFromPreviewPage(hmAccountReport);
			saveAndVerifySuccesMessage(hmAccountReport);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 7- verify that the user can 'Edit' the Ach Summary Custom Report from the Preview Custom Account Report Page and Save Report.",
					e);
		}

		Log.startTestCase("Test Case 08: - "
				+ sTestName
				+ " -Flow 08- verify that the user can 'Edit' the Ach Summary Custom Report from the Preview Custom Account Report Page and Save&View Report.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));

			editACHSummaryReportFromPreviewPage(hmAccountReport);

			// Save and View opens the report in another window; the helper switches into it and
			// its frame, and switchToMainWindow returns control so flow 9 can use the main page.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Successful submit is present.");
			navigateToACHSummaryReportWindow(hmAccountReport);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 8- verify that the user can 'Edit' the Ach Summary Custom Report from the Preview Custom Account Report Page and Save&View Report.",
					e);
		}

		Log.startTestCase("Test Case 09: - " + sTestName
				+ " -Flow 9- verify that the user is able to delete the custom ACH summary report.");
		try {
			UOBAccount.navigateToAccountReportPage();

			// A missing report is only logged here; the delete steps still run and fail on their
			// own waits if nothing is listed.
			if (Reports_Payment_PaymentReports
					.searchAndVerifyCustomReport(hmAccountReport))
				Log.logScriptInfo("Report is present in the custom tab");
			else
				Log.errorHandler("Custom report is not present in the custom tab");

			PaymentReports.btnDeleteCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnDeleteCustomReport().click();
			// The delete confirmation sits inside a frame, so the driver enters it and returns to
			// default content before the list is searched again.
			OBCommon.switchToframe();
			PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnDeleteConfirmCustomReport().click();
			OBCommon.switchToDefaultContent();

			Log.altVerify(
					false,
					Reports_Payment_PaymentReports
							.searchAndVerifyCustomReport(hmAccountReport),
					"Custom Report is deleted and not present in the custom tab");
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 9- verifying that the user is able to delete the custom ACH summary report.",
					e);
		}

		// Verify that the 'ACH Summary' report should not display if there is
		// no entitlement in COS, both custom as well as standard
		Log.startTestCase("Test Case 10: - "
				+ sTestName
				+ " -Flow 10 - Verify that the 'ACH Summary' report should not display if there is no entitlement in COS, both custom as well as standard.");
		// True only between the first and second SAM toggle, so the catch block knows whether the
		// entitlement must be clicked back.
		boolean bEntitlementToggled = false;
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));

			// A saved custom report is needed so the check below can show it is hidden once the
			// entitlement is off.
			createCustomACHSummaryReport(hmAccountReport);

			saveAndVerifySuccesMessage(hmAccountReport);

			hmCosSettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDAT_COS_SETTINGS_SHEET, 3);
			// The SAM checkbox is a toggle: this first click turns the entitlement off, the call
			// further down clicks it back on, and each call ends logged back into the application.
			disableWireTransferSummaryEntitelement(hmCosSettings);
			bEntitlementToggled = true;

			UOBAccount.navigateToAccountReportPage();

			// waitForVisibility returning false within the short timeout is the expected case; a
			// visible button means the entitlement change did not take effect.
			if (!PaymentReports.btnCustomiseReport(sRptType)
					.waitForVisibility(Log.giAutomationShortTO)) {
				Log.altVerify(false, PaymentReports
						.btnCustomiseReport(sRptType).isVisible(),
						"ACH summary Customize Button is not present.");
				Log.altVerify(
						false,
						Reports_Payment_PaymentReports.lnkStandardReportName(
								sRptType).isVisible(),
						"ACH summary Standard Link is not present.");
			} else {
				Log.errorHandler("Error in Setting Entitlements in SAM..Links and Button are visible");
			}

			Log.altVerify(
					false,
					Reports_Payment_PaymentReports
							.searchAndVerifyCustomReport(hmAccountReport),
					"The custom report is not visible to user");
			// Second click restores the entitlement so later flows see the report again.
			disableWireTransferSummaryEntitelement(hmCosSettings);
			bEntitlementToggled = false;
		} catch (Exception e) {
			// After a failure the entitlement is restored if it was turned off, which also logs
			// back in; otherwise only the login is redone, since the failure may have left the
			// session in SAM.
			if (bEntitlementToggled)
				disableWireTransferSummaryEntitelement(hmCosSettings);
			else
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.errorHandler(
					"Error occurred in Flow 10- Verify that the 'ACH Summary' report should not display if there is no entitlement in COS, both custom as well as standard.",
					e);
		}

		Log.startTestCase("Test Case 11: - "
				+ sTestName
				+ " -Flow 11- Verify the report window generated by ''ACH Summary' in the Standard Account Report page.");
		try {
			UOBAccount.navigateToAccountReportPage();

			// Flow 11 opens the standard, non-custom report; the report window and then its frame
			// must be entered before its heading can be read.
			Reports_Payment_PaymentReports.lnkStandardReportName(sRptType)
					.waitForVisibility(Log.giAutomationLongTO);
			Reports_Payment_PaymentReports.lnkStandardReportName(sRptType)
					.click();

			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();

			// Passes when the heading element's text is not empty, and the logged message records
			// the text that was found.
			Log.altVerify(
					false,
					Reports_Transfer_TransferReports
							.stTransferDetailReport(sRptTypeName).getText()
							.isEmpty(),
					"The Heading in the Report Page: "
							+ "'"
							+ Reports_Transfer_TransferReports
									.stTransferDetailReport(sRptTypeName)
									.getText());
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 11- Verify the report window generated by 'ACH Summary' in the Standard Account Report page.",
					e);
		}
	}

	/**
	 * Toggles the COS entitlement of the payment type given in the settings
	 * through SAM, then logs back into the application.
	 * 
	 * @param hmCosSettings
	 */
	public static void disableWireTransferSummaryEntitelement(
			Map<String, String> hmCosSettings) {
		// Clicking the same checkbox twice across two calls restores the original COS value; the
		// pause before submit gives the click time to register. A failure is logged without
		// rethrowing, so the caller's flag and later steps proceed as though it succeeded.
		try {
			// login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			SAMCompany.chkPaymentNameChngCOSDeflts(
					hmCosSettings.get("PaymentType")).waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompany.chkPaymentNameChngCOSDeflts(
					hmCosSettings.get("PaymentType")).click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error occcured in Setting SAM COS Entitlement");
		}

	}

	/**
	 * Opens the customise page and fills the form from the map; callers rely on the browser ending
	 * on the preview page.
	 */
	public static void createCustomACHSummaryReport(
			Map<String, String> hmAccountReport) {
		try {
			navigateToCustomACHSummaryReportPage();

			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmAccountReport);
		} catch (Exception e) {
			Log.errorHandler("Error in creating a custom ACH Summary Report", e);
		}
	}

	public static void navigateToCustomACHSummaryReportPage() {
		try {
			// Starts from the account report page each time so the Customise button for sRptType
			// can be found, whatever page the previous step left open.
			UOBAccount.navigateToAccountReportPage();

			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnCustomiseReport(sRptType).click();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in going to customize ACH Summary Report Page",
					e);
		}
	}

	/**
	 * The expected message is the report name followed by " Saved Successfully.", for example
	 * "Ab3xY Saved Successfully." for a name Ab3xY; the report list is then searched for that same
	 * name.
	 */
	public static void saveAndVerifySuccesMessage(
			Map<String, String> hmAccountReport) {
		try {
			UOBAccount.btnSaveCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			Browser.validateTextExists(
					hmAccountReport
							.get(Reports_Payment_PaymentReports.sReportName)
							+ " Saved Successfully.",
					Log.giAutomationPause2TO);
			// Saving leaves the report page, so the list is reopened before searching the custom
			// tab.
			UOBAccount.navigateToAccountReportPage();

			Log.altVerify(
					true,
					Reports_Payment_PaymentReports
							.searchAndVerifyCustomReport(hmAccountReport),
					"The custom report is present under custom tab");

		} catch (Exception e) {
			Log.errorHandler(
					"Error in saving and verifying the success message of a custom ACH Summary Report",
					e);
		}
	}

	/**
	 * Creates a report, goes back to edit it from preview, gives it a new random name written into
	 * the caller's map, and continues; the caller then saves under the new name.
	 */
	public static void editACHSummaryReportFromPreviewPage(
			Map<String, String> hmAccountReport) {
		try {
			createCustomACHSummaryReport(hmAccountReport);

			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sPreviewCustomrReportHeader,
							Log.giAutomationMedTO),
					"Preview Page is loaded");

			Reports_Account_AccountsReports.btnEditAccountReport()
					.waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.btnEditAccountReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			Log.altVerify(
					true,
					Browser.validateTextExists(
							Reports_Account_AccountsReports.sCustomReportHeader,
							Log.giAutomationMedTO),
					"The Customize page heading is present.");
			// The name is replaced in the caller's map as well as on the form, so later searches
			// and deletes use the renamed report.
			hmAccountReport
					.put(Reports_Payment_PaymentReports.sReportName,
							Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			PaymentReports
					.tfCustomerReportName()
					.setText(
							hmAccountReport
									.get(Reports_Payment_PaymentReports.sReportName));
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();

		} catch (Exception e) {
			Log.errorHandler("Error occured in editing a custom report from preview page");
		}
	}

	/**
	 * Creates and saves a report, confirms it appears in the custom tab, then edits it from that
	 * tab with the same map.
	 */
	public static void editCustomACHSummaryReport(
			Map<String, String> hmAccountReport) {
		try {
			createCustomACHSummaryReport(hmAccountReport);

			// The Edit button is awaited as a sign that the preview page has loaded before Save is
			// clicked.
			Reports_Account_AccountsReports.btnEditAccountReport()
					.waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();

			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Custom report created successfully.");

			UOBAccount.navigateToAccountReportPage();

			Log.altVerify(
					true,
					Reports_Payment_PaymentReports
							.searchAndVerifyCustomReport(hmAccountReport),
					"Custom report is successfully created and searched");

			Reports_Account_AccountsReports
					.editCustomAccountReports(hmAccountReport);

		} catch (Exception e) {
			Log.errorHandler("Error occured in editing a custom report from custom report tab.");
		}
	}

	public static void navigateToACHSummaryReportWindow(
			Map<String, String> hmAccountReport) {
		try {
			// The pause gives the report window time to open before the driver switches to it and
			// into its frame.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Log.altVerify(
					true,
					Browser.validateTextExists(sRptTypeName,
							Log.giAutomationShortTO),
					"The Heading in the Report Page: " + sRptTypeName
							+ " is present.");
			// The report name from the map must appear in the generated report, tying the window
			// to the report that was just saved.
			Log.altVerify(
					true,
					Browser.textExists(hmAccountReport
							.get(Reports_Payment_PaymentReports.sReportName)),
					"The report name: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sReportName)
							+ " is present in e-report");

		} catch (Exception e) {
			Log.errorHandler(
					"Error in navigating to the report window and validating the report name",
					e);
		}

	}

	/**
	 * Reads the static hmAccountReport field rather than a parameter, so it acts on whatever
	 * report the last flow stored there.
	 */
	public static void saveAndViewCustomReport() {

		try {
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Successful submit is present.");

			UOBAccount.navigateToAccountReportPage();

			Log.altVerify(
					true,
					Reports_Payment_PaymentReports
							.searchAndVerifyCustomReport(hmAccountReport),
					"Custom report is successfully created and searched");

			navigateToACHSummaryReportWindow(hmAccountReport);

			// Leaves the report frame so the last-page navigation runs against the top-level
			// document of the report window.
			OBCommon.switchToDefaultContent();
			Reports_Account_AccountsReports.navigateReportToLastPage();

		} catch (Exception e) {
			Log.errorHandler("Error occured in editing a custom report from preview page");
		}

	}

	/**
	 * Closes the log after the test, whatever the outcome of the flows.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}
}
