/*
 * Drives a browser through the international payment report screens and checks their dropdowns,
 * default values, validation messages, navigation to the customize page, the preview, and saving a
 * custom report for each of four payment types. setUp fills the static Log fields, loads the
 * properties and starts the browser before the single test method runs. The test logs in once and
 * then runs a fixed series of scenarios. Each scenario opens with Log.startTestCase and sits in
 * its own try/catch that passes exceptions to Log.errorHandler, so one failing scenario does not
 * stop the later ones. tearDown closes the log through Log.terminate.
 */
package uob.scripts.ob.reports.customReport;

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

public class InternationalPaymentReport
{

	/**
	 * Holds the description that is shared by several consecutive scenarios; it is reassigned
	 * before each Log.startTestCase call that uses it, and it is only read to build that header
	 * text.
	 */
	static String sTestCaseDescription;

	/**
	 * Runs before the test; the Log script fields are assigned first because Log.initialize and
	 * logBanner come after them, and the properties are loaded here because the test later reads
	 * the login credentials from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom International Payment Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds a path from the class name by replacing dots with backslashes, so
		// "uob.scripts.ob.reports.customReport.InternationalPaymentReport" becomes
		// "uob\scripts\ob\reports\customReport\InternationalPaymentReport" appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom International Payment Report");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs every scenario in one method, in the order written, against one logged-in browser
	 * session; the setup call and the login sit outside any try, so an exception there ends the
	 * whole JUnit test instead of being logged per scenario.
	 */
	@Test
	public void testCustomInternationalPaymentReport() throws Exception
	{
		/** Set the advanced default settings */
		SAMCommon.setAdvanceDefaultSettings();

		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ "Payments_Reports_InternationalPaymentReport_UI_Create International Report page_I5_UOB5.1.2");

		/** Login into the Application */
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);

		// First scenario: opens the report page fresh, then reads the default selections and
		// option lists of the two dropdowns and checks for the payment type labels and the two
		// buttons.
		try
		{
			/** Navigate to International Payment Report Page */
			PaymentReports.navigateToInternationPaymentReportPage();

			/* Check for the Report Type Dropdown with default value */
			System.out.println(PaymentReports.lstReportType()
					.getSelectedItemText());
			// Compares the expected default report type text with the item currently selected in
			// the report type dropdown.
			Log.altVerify(PaymentReports.SSelectReportType, PaymentReports
					.lstReportType().getSelectedItemText(), false);

			/* Check for the Report Type Dropdown allows values */
			ArrayList<String> reportType = new ArrayList<String>();
			// Reads all option texts once and then checks each expected option with an exact-text
			// contains; option order is not checked and extra options do not cause a failure.
			reportType = PaymentReports.lstReportType().getListValues();
			System.out.println(reportType);
			// Each of these checks passes the boolean result, the expected value true, and a
			// message built as "<option> is Present" to Log.altVerify.
			Log.altVerify(
					reportType.contains(PaymentReports.SSelectReportType),
					true,
					PaymentReports.SSelectReportType + " is" + " Present");
			Log.altVerify(reportType.contains(PaymentReports.sPaymentDetail),
					true,
					PaymentReports.sPaymentDetail + " is" + " Present");
			Log.altVerify(reportType.contains(PaymentReports.sPaymentSummary),
					true,
					PaymentReports.sPaymentSummary + " is" + " Present");
			Log.altVerify(reportType.contains(PaymentReports.sTemplateDetail),
					true,
					PaymentReports.sTemplateDetail + " is" + " Present");
			Log.altVerify(reportType.contains(PaymentReports.sTemplateSummary),
					true,
					PaymentReports.sTemplateSummary + " is" + " Present");
			Log.altVerify(reportType.contains(PaymentReports.sRecipient),
					true,
					PaymentReports.sRecipient + " is" + " Present");

			/* Check for Payment Type Should be default on the page */
			Browser.validateTextExists(
					PaymentReports.sInterNationalLowValue,
					Log.giAutomationPause2TO);
			// Each payment type label is looked up as text on the page with the same short pause
			// timeout, and there is no separate check that its checkbox exists.
			Browser.validateTextExists(PaymentReports.sCanadaAFT,
					Log.giAutomationPause2TO);
			Browser.validateTextExists(PaymentReports.sColumbiaGiro,
					Log.giAutomationPause2TO);
			Browser.validateTextExists(
					PaymentReports.sInternationalSepa,
					Log.giAutomationPause2TO);

			/* Check for the Date Type Dropdown with default value */
			System.out.println(PaymentReports.lstDateType()
					.getSelectedItemText());
			// Checks the default date type in the same way as the report type default.
			Log.altVerify(PaymentReports.sCreateDate, PaymentReports
					.lstDateType().getSelectedItemText(), false);

			/* Check for the Date Type Dropdown allows fixed values */
			ArrayList<String> dateType = new ArrayList<String>();
			// The three date type options are checked with the same contains pattern as the report
			// types.
			dateType = PaymentReports.lstDateType().getListValues();
			System.out.println(dateType);
			Log.altVerify(
					dateType.contains(PaymentReports.sCreateDate),
					true,
					PaymentReports.sCreateDate + " is" + " Present");
			Log.altVerify(dateType.contains(PaymentReports.sSendDate), true,
					PaymentReports.sSendDate + " is" + " Present");
			Log.altVerify(dateType.contains(PaymentReports.sPaymentDate),
					true,
					PaymentReports.sPaymentDate + " is" + " Present");

			/* Check for the Customize button availability */
			PaymentReports.btnCustomize().verifyElementIsPresent();

			/* Check for the View button availability */
			PaymentReports.btnView().verifyElementIsPresent();

		}

		catch (Exception e)
		{
			// Logs the exception under this scenario's name and lets the method go on to the next
			// scenario instead of failing the test.
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_UI_Create International Report page_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ "Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_ReportType_I5_UOB5.1.2");

		// Second scenario: reloads the report page so the form starts empty, then clicks View with
		// no report type chosen and expects the report type error text.
		try
		{

			/** Navigate to International Payment Report Page */
			PaymentReports.navigateToInternationPaymentReportPage();

			/* Check for the view button without selecting the report type */
			PaymentReports.btnView().click();
			// Waits a short fixed time after the click so the error text can render before the
			// text lookup runs.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(
					PaymentReports.sErrorReportType,
					Log.giAutomationPause2TO);

		}

		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_UI_Create International Report page_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ "Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_PaymentType_I5_UOB5.1.2");

		// Third scenario: the same untouched-form View click, this time checking for the payment
		// type error message.
		try
		{

			/** Navigate to International Payment Report Page */
			PaymentReports.navigateToInternationPaymentReportPage();

			/* Check for the view button without selecting the payment type */
			PaymentReports.btnView().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(
					PaymentReports.sErrorPaymentType,
					Log.giAutomationPause2TO);

		}

		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_PaymentType_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report Feild validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ "Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_DateRange_I5_UOB5.1.2");

		// Fourth scenario: clears both date fields before clicking View, then looks for the date
		// range error message.
		try
		{

			/** Navigate to International Payment Report Page */
			PaymentReports.navigateToInternationPaymentReportPage();

			/* Check for date range without entering the date values */
			PaymentReports.tfFromDate().setText("");
			// Both fields are set to empty text so the check does not depend on any default dates
			// the page fills in.
			PaymentReports.tfToDate().setText("");
			PaymentReports.btnView().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(
					PaymentReports.sErrorToFromDate,
					Log.giAutomationPause2TO);

		}

		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_InternationalPaymentReport_ValidationErrorMessage_DateRange_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_UI_I5_UOB5.1.2");

		// Fifth scenario: opens the custom report page directly and compares the browser title
		// with the expected custom page title read from SeleniumCore.driver.
		try
		{
			/* Navigate to International payment custom report page */
			PaymentReports.navigateToInternationPaymentCustomReportPage();

			/* To perform validation on International Payment Report UI */
			String sCurrentPageTitle = SeleniumCore.driver.getTitle();
			Log.altVerify(PaymentReports.sIntPmtCustomReportPageTitle,
					sCurrentPageTitle, false);

			PaymentReports.btnCustomize().verifyElementIsPresent();
			PaymentReports.btnCancel().verifyElementIsPresent();

			// Cancel should lead back to the report page; the code waits for the all payment types
			// link as a sign that page has loaded, then compares titles.
			PaymentReports.btnCancel().click();
			PaymentReports.lnkAllPaymentType().waitForExistence(
					Log.giAutomationMedTO);
			if (SeleniumCore.driver.getTitle().equals(
					PaymentReports.sIntPmtReportPageTitle))
			{
				Log.logScriptInfo("User is navigated to the Internation payment report page");
			}
			else
			{
				// A title mismatch is reported through Log.errorHandler without an exception, so
				// the scenario ends normally after logging the error.
				Log.errorHandler("Error occured while navigating to International Payment report page");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case "
							+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_UI_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_ValidationErrorMessage_I5_UOB5.1.2");

		// Sixth scenario: clicks Continue on an empty custom report form and expects three
		// separate error texts.
		try
		{
			/* Navigate to International payment custom report page */
			PaymentReports.navigateToInternationPaymentCustomReportPage();
			PaymentReports.btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(
					PaymentReports.sErrorIntPmtCustomReport1,
					Log.giAutomationPause2TO);
			Browser.validateTextExists(
					PaymentReports.sErrorIntPmtCustomReport2,
					Log.giAutomationPause2TO);
			Browser.validateTextExists(
					PaymentReports.sErrorIntPmtCustomReport3,
					Log.giAutomationPause2TO);

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case "
							+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_ValidationErrorMessage_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ " Payments_Reports_CustomizeInternationalPaymentReport_PaymentTypeNavigation_I5_UOB5.1.2");

		// Seventh scenario: the same steps run four times (select report type by index sIndex2,
		// tick one payment type, Customize, wait for the name field, check the label, Cancel),
		// once for each payment type.
		try
		{
			/** Navigate to International Payment Report Page */
			PaymentReports.navigateToInternationPaymentReportPage();

			// Waits for the dropdown before selecting, because each later round starts right after
			// Cancel rather than after a fresh navigation.
			PaymentReports.lstReportType().waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);

			/*
			 * Check for payment type navigation on selecting customize button
			 * here international canada AFT
			 */
			PaymentReports.chkPaymentType(PaymentReports.sCanadaAFT).click();
			PaymentReports.btnCustomize().click();
			// The report name field is the sign that the customize page has loaded; the label
			// check that follows confirms the ticked payment type is shown there.
			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);
			Browser.validateTextExists(PaymentReports.sCanadaAFT,
					Log.giAutomationPause2TO);
			// Cancel returns to the report page so the next round can select the report type again
			// without navigating.
			PaymentReports.btnCancel().click();

			/* Check for Colombia Giro here */
			PaymentReports.lstReportType().waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(PaymentReports.sColumbiaGiro).click();
			PaymentReports.btnCustomize().click();

			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);
			Browser.validateTextExists(PaymentReports.sColumbiaGiro,
					Log.giAutomationPause2TO);
			PaymentReports.btnCancel().click();

			/* Check for international low value here */
			PaymentReports.lstReportType().waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(
					PaymentReports.sInterNationalLowValue).click();
			PaymentReports.btnCustomize().click();

			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);
			Browser.validateTextExists(
					PaymentReports.sInterNationalLowValue,
					Log.giAutomationPause2TO);
			PaymentReports.btnCancel().click();

			/* check for international SEPA credit transfer here */
			PaymentReports.lstReportType().waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.chkPaymentType(PaymentReports.sInternationalSepa)
					.click();
			PaymentReports.btnCustomize().click();

			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);
			Browser.validateTextExists(
					PaymentReports.sInternationalSepa,
					Log.giAutomationPause2TO);
			PaymentReports.btnCancel().click();

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case "
							+ " Payments_Reports_CustomizeInternationalPaymentReport_PaymentTypeNavigation_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " "
				+ " Payments_Reports_CustomizeInternationalPaymentReport_DateRangeNavigation_I5_UOB5.1.2");

		// Eighth scenario: selects a date type, sets a from date, moves to the customize page and
		// checks that the same date type is still selected there.
		try
		{

			/** Navigate to International Payment Report Page */
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.lstReportType().waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
			PaymentReports.lnkAllPaymentType().click();
			// The chosen date type text is captured right after selection so it can be compared
			// with the customize page's selection.
			PaymentReports.lstDateType().select(PaymentReports.sIndex1);
			String sSelectedDateType = PaymentReports.lstDateType()
					.getSelectedItemText();
			/*
			 * Check that the selected date type is carried over to the
			 * customize page after navigation
			 */
			PaymentReports.tfFromDate().setText(
					DateTime.todayPlus(-10, 0, 0));
			PaymentReports.btnCustomize().click();

			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);
			String DateTypeInCustomPage = PaymentReports.lstDateType()
					.getSelectedItemText();

			// Compares the two selected texts exactly; a difference is logged through
			// Log.errorHandler instead of being thrown.
			if (sSelectedDateType.equals(DateTypeInCustomPage))
			{
				Log.logScriptInfo("Date type is same as selected in create page");
			}
			else
			{
				Log.errorHandler("Date type is different from selected in custom page");
			}

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case "
							+ " Payments_Reports_CustomizeInternationalPaymentReport_DateRangeNavigation_I5_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Internation Payment Custom Report UI validation";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " Payments_Reports_CustomizeInternationalPaymentSummaryReport_Preview_I5_UOB5.1.2");

		// Ninth scenario: fills the custom report form with a generated name, all accounts and a
		// relative date range of the current month, then checks the preview buttons.
		try
		{
			/* Navigate to International payment custom report page */
			PaymentReports.navigateToInternationPaymentCustomReportPage();

			/* Fill in the custom report and continue to the preview */
			String randomRptName = Randomize.genDateBasedRandVal();
			PaymentReports.tfCustomerReportName().setText(randomRptName);
			PaymentReports.lnkAllAccounts().click();
			PaymentReports.rdRelativeDate().click();
			PaymentReports.lstFromRelativeDate().selectItem(
					PaymentReports.sBeginingOfCurrentMonth);
			PaymentReports.lstToRelativeDate().selectItem(
					PaymentReports.sEndOfCurrentMonth);
			PaymentReports.btnContinue().click();

			// Waits for Save before checking the other preview controls, because Continue may
			// still be loading the preview page.
			PaymentReports.btnSave().waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnSave().verifyElementIsPresent();
			PaymentReports.btnSaveAndViewReport().verifyElementIsPresent();
			PaymentReports.btnEditReport().verifyElementIsPresent();
			PaymentReports.lnkCancel().verifyElementIsPresent();

			// To Verify the Edit Report Scenario
			Log.startTestCase("Payments_Reports_CustomizeInternationalPaymentSummaryReport_Preview_EditReport_CancelLink_I5_UOB5.1.2");

			// Edit Report goes back to the form; Cancel from there should land on the report page,
			// shown by the all payment types link.
			PaymentReports.btnEditReport().click();
			PaymentReports.btnCancel().waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCancel().click();

			PaymentReports.lnkAllPaymentType().waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.lnkAllPaymentType().verifyElementIsPresent();
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case Payments_Reports_CustomizeInternationalPaymentSummaryReport_Preview_I5_UOB5.1.2",
					e);
		}

		// The last four scenarios share one pattern: navigate, tick a single payment type,
		// Customize, fill the form as in the preview scenario, Continue, wait for Save, then click
		// Save and View Report.
		Log.startTestCase("Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_CanadaAFT_UI_I5_UOB5.1.2");
		/** International Reports Page (Canada AFT) */
		try
		{
			/** International Reports Page */
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.chkPaymentType(PaymentReports.sCanadaAFT)
					.click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);

			/*
			 * Entering the Customize Report Name in the text Box Which is
			 * dynamic
			 */
			String randomRptName = Randomize.genDateBasedRandVal();
			// Each save uses a newly generated name from Randomize.genDateBasedRandVal.
			PaymentReports.tfCustomerReportName().setText(randomRptName);

			PaymentReports.lnkAllAccounts().click();

			PaymentReports.rdRelativeDate().click();
			PaymentReports.lstFromRelativeDate().selectItem(
					PaymentReports.sBeginingOfCurrentMonth);
			PaymentReports.lstToRelativeDate().selectItem(
					PaymentReports.sEndOfCurrentMonth);
			PaymentReports.btnContinue().click();
			PaymentReports.btnSave().waitForExistence(
					Log.giAutomationMedTO);

			// Clicking Save and View Report is the last step of this scenario, and no check
			// follows it.
			PaymentReports.btnSaveAndViewReport().click();
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case:"
							+ " Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_CanadaAFT_UI_I5_UOB5.1.2",
							e);
		}

		// Same save flow as the previous scenario, with the Colombia Giro payment type ticked
		// instead.
		Log.startTestCase("Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_ColombiaGiro_UI_I5_UOB5.1.2");
		/** International Reports Page (Colombia Giro) */
		try
		{
			/** International Reports Page */
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.chkPaymentType(PaymentReports.sColumbiaGiro)
					.click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);

			/*
			 * Entering the Customize Report Name in the text Box Which is
			 * dynamic
			 */
			String randomRptName = Randomize.genDateBasedRandVal();
			PaymentReports.tfCustomerReportName().setText(randomRptName);

			PaymentReports.lnkAllAccounts().click();

			PaymentReports.rdRelativeDate().click();
			PaymentReports.lstFromRelativeDate().selectItem(
					PaymentReports.sBeginingOfCurrentMonth);
			PaymentReports.lstToRelativeDate().selectItem(
					PaymentReports.sEndOfCurrentMonth);
			PaymentReports.btnContinue().click();
			PaymentReports.btnSave().waitForExistence(
					Log.giAutomationMedTO);

			PaymentReports.btnSaveAndViewReport().click();
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case: "
							+ "Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_ColombiaGiro_UI_I5_UOB5.1.2",
							e);
		}

		// Same save flow, ticking the international low value payment type.
		Log.startTestCase("Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_InternationalLowValue_UI_I5_UOB5.1.2");
		/** International Reports Page (International Low Value) */
		try
		{
			/** International Reports Page */
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.chkPaymentType(
					PaymentReports.sInterNationalLowValue).click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);

			/*
			 * Entering the Customize Report Name in the text Box Which is
			 * dynamic
			 */
			String randomRptName = Randomize.genDateBasedRandVal();
			PaymentReports.tfCustomerReportName().setText(randomRptName);

			PaymentReports.lnkAllAccounts().click();

			PaymentReports.rdRelativeDate().click();
			PaymentReports.lstFromRelativeDate().selectItem(
					PaymentReports.sBeginingOfCurrentMonth);
			PaymentReports.lstToRelativeDate().selectItem(
					PaymentReports.sEndOfCurrentMonth);
			PaymentReports.btnContinue().click();
			PaymentReports.btnSave().waitForExistence(
					Log.giAutomationMedTO);

			PaymentReports.btnSaveAndViewReport().click();
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case: "
							+ "Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_InternationalLowValue_UI_I5_UOB5.1.2",
							e);
		}

		// Same save flow for SEPA credit transfer; the test case name is built by joining two
		// literals, spaces included.
		Log.startTestCase(" Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_"
				+ " International SEPA  Credit Transfer_UI_I5_UOB5.1.2");
		/** International Reports Page (International SEPA Credit Transfer) */
		try
		{
			/** International Reports Page */
			PaymentReports.navigateToInternationPaymentReportPage();
			PaymentReports.chkPaymentType(
					PaymentReports.sInternationalSepa).click();
			PaymentReports.btnCustomize().click();
			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);

			/*
			 * Entering the Customize Report Name in the text Box Which is
			 * dynamic
			 */
			String randomRptName = Randomize.genDateBasedRandVal();
			PaymentReports.tfCustomerReportName().setText(randomRptName);

			PaymentReports.lnkAllAccounts().click();

			PaymentReports.rdRelativeDate().click();
			PaymentReports.lstFromRelativeDate().selectItem(
					PaymentReports.sBeginingOfCurrentMonth);
			PaymentReports.lstToRelativeDate().selectItem(
					PaymentReports.sEndOfCurrentMonth);
			PaymentReports.btnContinue().click();
			PaymentReports.btnSave().waitForExistence(
					Log.giAutomationMedTO);

			PaymentReports.btnSaveAndViewReport().click();
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Exception occured while executing test case: "
							+ " Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_"
							+ " International SEPA  Credit Transfer_UI_I5_UOB5.1.2",
							e);
		}
	}

	/**
	 * Runs after the test method whether or not it threw, so Log.terminate is called even when the
	 * login or setup call fails.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

}
