/*
 * A JUnit browser test checks the International Payment report pages: the report-type, date-type
 * and button controls, the validation messages shown on empty submissions, and the customize,
 * preview and cancel navigation. setUp configures the Log fields, loads the UOB properties and
 * starts the browser. The single test method then logs in once and runs a series of labelled cases
 * in order, each opened by Log.startTestCase and wrapped in its own try/catch. Most cases navigate
 * back to a report page first, so they do not depend on where the previous case left the browser.
 * tearDown closes the log and quits the shared SeleniumCore driver.
 */
package uob.scripts.ob.reports;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;

/**
 * Holds no instance state; all cases share the static browser, log and UOB setup, so they run in
 * the fixed order written in the single test method.
 */
public class InternationalPaymentReport {
	/**
	 * Shared by every case in the test method; it is overwritten just before each
	 * Log.startTestCase call so the logged header matches the case that follows.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		// The script fields are assigned before Log.initialize() is called. For example, the name
		// uob.scripts.ob.reports.InternationalPaymentReport becomes
		// uob\scripts\ob\reports\InternationalPaymentReport when appended to the project path as
		// the test area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom International Payment Report";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom International Payment Report");
		// Properties are loaded before the browser starts, and before the test reads the corporate
		// id, user and password from UOBSetup's static fields.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testCustomInternationalPaymentReport() throws Exception {
		SAMCommon.setAdvanceDefaultSettings();
		// A single login serves every case below; no case logs out or logs in again.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// The text is reused verbatim in the case header together with the case identifier string.
		sTestCaseDescription = "International Payment Custom Report Feild validation";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "Payments_Reports_InternationalPaymentReport_UI_Create International Report page_I5_UOB5.1.2");

		try {

			// The default-selection check compares ignoring case, while the option checks below
			// use List.contains, which needs an exact, case-sensitive match.
			PaymentReports.navigateToInternationPaymentReportPage();
			if (PaymentReports.lstReportType().getSelectedItemText().equalsIgnoreCase(PaymentReports.SSelectReportType))
				Log.logScriptInfo("Report type list box is having Select ReporT Type by default");
			else
				Log.errorHandler("Report type list box is not having Select ReporT Type by default");

			ArrayList<String> ReportType = new ArrayList<String>();
			// Holds the option labels of the report-type list; each expected label is checked
			// separately, so a missing option logs its own error without stopping the remaining
			// checks in this block.
			ReportType = PaymentReports.lstReportType().getListValues();
			if (ReportType.contains(PaymentReports.SSelectReportType))
				Log.logScriptInfo("Report type list box have Select ReporT Type option");
			else
				Log.errorHandler("Report type list box dose not have Select ReporT Type option");
			if (ReportType.contains(PaymentReports.sPaymentDetail))
				Log.logScriptInfo("Report type list box have Payment detail option");
			else
				Log.errorHandler("Report type list box dose not have Payment detail option");
			if (ReportType.contains(PaymentReports.sPaymentSummary))
				Log.logScriptInfo("Report type list box have Payment Sumary option");
			else
				Log.errorHandler("Report type list box dose not have Payment Sumary option");
			if (ReportType.contains(PaymentReports.sTemplateDetail))
				Log.logScriptInfo("Report type list box have Template detail option");
			else
				Log.errorHandler("Report type list box dose not have Template detail option");
			if (ReportType.contains(PaymentReports.sTemplateSummary))
				Log.logScriptInfo("Report type list box have Template Summary option");
			else
				Log.errorHandler("Report type list box dose not have Template Summary option");
			if (ReportType.contains(PaymentReports.sRecipient))
				Log.logScriptInfo("Report type list box have Recipient option");
			else
				Log.errorHandler("Report type list box dose not have Recipient option");
			// The four payment-type labels are checked as text anywhere on the page rather than as
			// list options, each waiting up to the Pause2 timeout.
			Browser.validateTextExists(PaymentReports.sInterNationalLowValue, Log.giAutomationPause2TO);
			Browser.validateTextExists(PaymentReports.sCanadaAFT, Log.giAutomationPause2TO);
			Browser.validateTextExists(PaymentReports.sColumbiaGiro, Log.giAutomationPause2TO);
			Browser.validateTextExists(PaymentReports.sInternationalSepa, Log.giAutomationPause2TO);
			// Payment Detail has to be chosen before the date-type default is read; the check that
			// follows expects the Create Date label with an exact, case-sensitive compare.
			PaymentReports.lstReportType().selectByLabel("Payment Detail");
			if (PaymentReports.lstDateType().getSelectedItemText().equals(PaymentReports.sCreateDate))
				Log.logScriptInfo("Date type is selected as Create Date by default");
			else
				Log.errorHandler("Date type is not selected as Create Date by default");

			ArrayList<String> dateType = new ArrayList<String>();
			dateType = PaymentReports.lstDateType().getListValues();
			// Prints the date-type options to standard output in addition to the log messages
			// below.
			System.out.println(dateType);
			if (dateType.contains(PaymentReports.sCreateDate))
				Log.logScriptInfo("Date type list box have Create Date option");
			else
				Log.errorHandler("Date type list box dose not have Create Date option");
			if (dateType.contains(PaymentReports.sSendDate))
				Log.logScriptInfo("Date type list box have Send Date option");
			else
				Log.errorHandler("Date type list box dose not have Send Date option");
			if (dateType.contains(PaymentReports.sPaymentDate))
				Log.logScriptInfo("Date type list box have Payment Date Date option");
			else
				Log.errorHandler("Date type list box dose not have Payment Date option");
			// Only presence is checked for Customize and View; neither button is clicked in this
			// case.
			if (PaymentReports.btnCustomize().isElementPresent())
				Log.logScriptInfo("Cuatomize button is presnt on custom report page");
			else
				Log.errorHandler("Cuatomize button is not presnt on custom report page");
			if (PaymentReports.btnView().isElementPresent())
				Log.logScriptInfo("View button is presnt on custom report page");
			else
				Log.errorHandler("View button is not presnt on custom report page");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_UI_Create International Report page_I5_UOB5.1.2",
					e);
		}
		// Nothing is filled in, so clicking View submits the page with no report type selected and
		// the report-type error text is expected.
		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ "Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_ReportType_I5_UOB5.1.2");
		try {
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.btnView().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(PaymentReports.sErrorReportType, Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_ReportType_I5_UOB5.1.2",
					e);
		}
		// Uses the same steps as the previous case, submitting the empty page again, but looks for
		// the payment-type error message instead.
		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ "Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_PaymentType_I5_UOB5.1.2");
		try {
			// Each case navigates afresh, so an error left on the page by the earlier submission
			// is not carried over.
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.btnView().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(PaymentReports.sErrorPaymentType, Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_PaymentType_I5_UOB5.1.2",
					e);
		}
		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ "Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_DateRange_I5_UOB5.1.2");
		// Choosing Payment Detail first and then clearing both date fields means the date-range
		// message is the one checked after View.
		try {
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.lstReportType().selectByLabel("Payment Detail");
			PaymentReports.tfFromDate().setText("");
			PaymentReports.tfToDate().setText("");
			PaymentReports.btnView().click();
			// A fixed short sleep is used instead of a wait on an element, which gives the
			// validation text time to render before the check.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(PaymentReports.sErrorToFromDate, Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_DateRange_I5_UOB5.1.2",
					e);
		}
		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_UI_I5_UOB5.1.2");
		try {
			PaymentReports.navigateToInternationPaymentCustomReportPage();

			// The page title is compared exactly, with case, against the expected custom-report
			// title.
			String sCurrentPageTitle = SeleniumCore.driver.getTitle();
			if (sCurrentPageTitle.equals(PaymentReports.sIntPmtCustomReportPageTitle))
				Log.logScriptInfo("Custom report page title is displaying correct");
			else
				Log.errorHandler("Custom report page title is displaying Incorrect");
			if (PaymentReports.btnContinue().isElementPresent())
				Log.logScriptInfo("Continue button is present on customr report page");
			else
				Log.errorHandler("Continue button is not present on customr report page");
			if (PaymentReports.btnCancel().isElementPresent())
				Log.logScriptInfo("Cancel button is present on customr report page");
			else
				Log.errorHandler("Cancel button is not present on customr report page");
			// Cancel should lead back to the report page; the wait for the All Payment Type link
			// makes sure that page has loaded before its title is compared, this time ignoring
			// case.
			PaymentReports.btnCancel().click();
			PaymentReports.lnkAllPaymentType2().waitForExistence(Log.giAutomationMedTO);
			if (SeleniumCore.driver.getTitle().equalsIgnoreCase(PaymentReports.sIntPmtReportPageTitle))
				Log.logScriptInfo("User is navigated to the Internation payment report page");
			else
				Log.errorHandler("Error occured while navigating to International Payment report page");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case  Payments_Reports_CustomizeInternationalPaymentSummaryReport_UI_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_ValidationErrorMessage_I5_UOB5.1.2");
		try {

			// Clicking Continue on an untouched custom-report page is expected to show two
			// separate validation messages, and each is checked in turn.
			PaymentReports.navigateToInternationPaymentCustomReportPage();
			PaymentReports.btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(PaymentReports.sErrorIntPmtCustomReport1, Log.giAutomationPause2TO);
			Browser.validateTextExists(PaymentReports.sErrorIntPmtCustomReport2, Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case  Payments_Reports_CustomizeInternationalPaymentSummaryReport_ValidationErrorMessage_I5_UOB5.1.2",
					e);
		}
		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ " Payments_Reports_CustomizeInternationalPaymentReport_PaymentTypeNavigation_I5_UOB5.1.2");

		try {

			// Four rounds follow with the same pattern: select the report type at index sIndex2,
			// tick one payment type, open Customize, wait for the report-name field and check that
			// the chosen type's label appears. Each Cancel returns to the report page, and the
			// next round relies on that by waiting for the report-type list before selecting
			// again.
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.lstReportType().waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(PaymentReports.sCanadaAFT).click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(Log.giAutomationMedTO);
			Browser.validateTextExists(PaymentReports.sCanadaAFT, Log.giAutomationPause2TO);

			PaymentReports.btnCancel().click();
			PaymentReports.lstReportType().waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(PaymentReports.sColumbiaGiro).click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(Log.giAutomationMedTO);
			Browser.validateTextExists(PaymentReports.sColumbiaGiro, Log.giAutomationPause2TO);

			PaymentReports.btnCancel().click();
			PaymentReports.lstReportType().waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(PaymentReports.sInterNationalLowValue).click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(Log.giAutomationMedTO);
			Browser.validateTextExists(PaymentReports.sInterNationalLowValue, Log.giAutomationPause2TO);

			PaymentReports.btnCancel().click();
			PaymentReports.lstReportType().waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(PaymentReports.sInternationalSepa).click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(Log.giAutomationMedTO);
			Browser.validateTextExists(PaymentReports.sInternationalSepa, Log.giAutomationPause2TO);
			// The last Cancel leaves the browser on the report page; the next case navigates again
			// anyway.
			PaymentReports.btnCancel().click();

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case  Payments_Reports_CustomizeInternationalPaymentReport_PaymentTypeNavigation_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ " Payments_Reports_CustomizeInternationalPaymentReport_DateRangeNavigation_I5_UOB5.1.2");
		try {
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.lstReportType().waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			// Clicking the All Payment Type link sets the payment types, and this case then checks
			// only that the date type carries over.
			PaymentReports.lnkAllPaymentType2().click();
			PaymentReports.lstDateType().select(PaymentReports.sIndex1);
			// The label is captured after the selection so it can be compared with the custom
			// page, where the same lstDateType locator is read again.
			String sSelectedDateType = PaymentReports.lstDateType().getSelectedItemText();
			// The From date gets DateTime.todayPlus(-10, 0, 0), which gives the date range a value
			// before Customize is pressed.
			PaymentReports.tfFromDate().setText(DateTime.todayPlus(-10, 0, 0));
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(Log.giAutomationMedTO);
			String DateTypeInCustomPage = PaymentReports.lstDateType().getSelectedItemText();
			// An exact string compare; any difference in case or spacing between the two pages
			// counts as a mismatch.
			if (sSelectedDateType.equals(DateTypeInCustomPage))
				Log.logScriptInfo("Date type is same as selected in create page");
			else
				Log.errorHandler("Date type is different from selected in custom page");
		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case  Payments_Reports_CustomizeInternationalPaymentReport_DateRangeNavigation_I5_UOB5.1.2",
					e);
		}
		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " "
				+ "Payments_Reports_CustomizeInternationalPaymentSummaryReport_Preview_I5_UOB5.1.2");

		try {
			PaymentReports.navigateToInternationPaymentCustomReportPage();
			// The report name comes from Randomize.genDateBasedRandVal, so each run types a
			// freshly generated name rather than a fixed one.
			String randomRptName = Randomize.genDateBasedRandVal();
			PaymentReports.tfCustomerReportName().setText(randomRptName);
			PaymentReports.lnkAllAccounts2().click();
			// A relative date range is chosen, from the beginning to the end of the current month,
			// so no literal dates need to be typed for the preview.
			PaymentReports.rdRelativeDate().click();
			PaymentReports.lstFromRelativeDate().selectItem(PaymentReports.sBeginingOfCurrentMonth);
			PaymentReports.lstToRelativeDate().selectItem(PaymentReports.sEndOfCurrentMonth);
			PaymentReports.btnContinue().click();

			// The wait for Save keeps the presence checks below from running before the preview
			// page has rendered.
			PaymentReports.btnSave().waitForExistence(Log.giAutomationMedTO);
			if (PaymentReports.btnSave().isElementPresent())
				Log.logScriptInfo("Save button is present on custom report page");
			else
				Log.errorHandler("Save button is not present on custom report page");
			if (PaymentReports.btnSaveAndViewReport().isElementPresent())
				Log.logScriptInfo("Save and Continue button is present on custom report page");
			else
				Log.errorHandler("Save and Continue button is not present on custom report page");
			if (PaymentReports.btnEditReport().isElementPresent())
				Log.logScriptInfo("Edit Report button is present on custom report page");
			else
				Log.errorHandler("Edit Report button is not present on custom report page");
			if (PaymentReports.lnkCancel().isElementPresent())
				Log.logScriptInfo("Cancel Link is present on custom report page");
			else
				Log.errorHandler("Cancel Link button is not present on custom report page");

			// A sub-case is opened inside the same try block, so an exception here is reported
			// under the outer Preview case's message.
			Log.startTestCase(
					"Payments_Reports_CustomizeInternationalPaymentSummaryReport_Preview_EditReport_CancelLink_I5_UOB5.1.2");

			// Edit Report leads to a page with Cancel, and that Cancel returns to the report page,
			// which is detected by the All Payment Type link.
			PaymentReports.btnEditReport().click();
			PaymentReports.btnCancel().waitForExistence(Log.giAutomationMedTO);

			PaymentReports.btnCancel().click();
			PaymentReports.lnkAllPaymentType2().waitForExistence(Log.giAutomationMedTO);

			if (PaymentReports.lnkAllPaymentType2().isElementPresent())
				Log.logScriptInfo("All Payment type Link is present on custom report page");
			else
				Log.errorHandler("All Payment type Link button is not present on custom report page");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_CustomizeInternationalPaymentSummaryReport_Preview_I5_UOB5.1.2",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// The log is closed first, and then the shared driver quits, which ends the browser
		// session started in setUp.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
