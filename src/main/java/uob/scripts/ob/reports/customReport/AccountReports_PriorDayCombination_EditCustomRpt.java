/*
 * Drives a browser through the custom Prior Day Combination account report screens, one JUnit test
 * running flows 10 to 19 in sequence. Each flow reloads a spreadsheet row into the shared static
 * map hmAccountReport and gives it a fresh random report name. It then either creates a report and
 * edits it from the preview page, or saves a report and reopens it for editing. The flow changes
 * filter fields and saves, or saves and views, the result. The helper methods read that same
 * static map, so it must be assigned before they run. Each flow checks the entered values appear
 * in the report window, then returns to the main window for the next flow.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Account_AccountsReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * Every helper is static and works through the static fields below, so state set by one flow is
 * what the next helper call sees until the test reassigns it.
 */
public class AccountReports_PriorDayCombination_EditCustomRpt {
	static String sTestName;
	public static String sRptName, sErrorMsg;
	/**
	 * sRptType picks which report's Customise button is clicked, while sRptTypeName is the heading
	 * text expected on the opened report page.
	 */
	public static String sRptType = "Prior Day Combination", sRptTypeName = "Prior Day Combination Report";
	public static String sFilterCriteria = "Filter Criteria", sRecName;
	public static boolean bRept;
	/**
	 * sNewAmt1 and sNewAmt2 are the from and to amounts typed by editPDCReportFromPreviewPage. The
	 * absolute dates and account list are captured at run time by flows 12 and 13.
	 */
	public static String  sNewAmt1 = "5", sNewAmt2 = "7", sAbsFromDate, sAbsToDate, sAllAct;
	/**
	 * One entry per account line shown in the account list container, filled by splitting sAllAct
	 * on newlines in flow 13.
	 */
	public static String[] sFullAcct;
	/**
	 * Current flow's test data, keyed by the Reports_Payment_PaymentReports key names.
	 * saveAndViewCustomReport and navigateToReportWindow read this field directly rather than
	 * taking it as an argument.
	 */
	static Map<String, String> hmAccountReport;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each flow reads one row from
	 * this sheet.
	 */
	final String sTESTDATA_FILENAME = "Account_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "PriorDayCombination";
	
	@Before
	public void setUp() throws Exception {
		// The Log script fields are filled in before Log.initialize so the log it starts carries
		// this name and description.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Account Reports: Prior Day Combination Report - Customize and Edit";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The class name's dots become backslashes, so a class a.b.C yields a test area of the
		// project path followed by a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Account Reports: Prior Day Combination Report - Customize and Edit");
		// Setup properties are loaded before the browser starts; the login in the test reads its
		// corporate id, user and password from fields of the same setup class.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testVerifyEditCustomPriorDayCombRpt_AcctRpt() {

		// Shared prefix placed in every test case title logged below.
		sTestName = "Customize_IRStandardRpts_ PriorDayCombination_Positive_4.0";

		Log.startTestCase("Test Case 10: - " + sTestName
				+ " -Flow 10- verify that the user can 'Edit' the Prior Day Combination Custom Report from the Preview Custom Account Report Page and Save Report.");
		// A failed login is only logged, so the flows below still run and fail or pass on their
		// own.
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		} catch (Exception e2) {
			Log.errorHandler("Error Login into the sb user account.", e2);
		}
		try {
			// Row 2 of the sheet supplies the base filter data for most flows; flows 16 and 17
			// read row 1 instead.
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			// The report name is replaced with a random alphanumeric string, passing iMinChars as
			// both length arguments, so each flow saves a report under a new name.
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			// Leaves the user on the page after Continue with amounts 5 and 7 entered; this flow
			// then saves without viewing.
			editPDCReportFromPreviewPage(hmAccountReport);
			/*Save Report*/
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();			
			// altVerify logs the check against the expected true and carries on, so a failed
			// submit check does not end the flow.
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Successful submit is present.");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 10- verify that the user can 'Edit' the Prior Day Combination Custom Report from the Preview Custom Account Report Page and Save Report.",e);
		}
		Log.startTestCase("Test Case 11: - "
				+ sTestName
				+ " -Flow 11- verify that the user can 'Edit' the Prior Day Combination Custom Report from the Preview Custom Account Report Page and Save&View Report.");
		try {

			// The map is reloaded from the sheet so that keys changed by the previous flow do not
			// leak into this one.
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			editPDCReportFromPreviewPage(hmAccountReport);
			/*Save and view Report*/
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Successful submit is present.");
			//Move to report window.
			navigateToReportWindow(hmAccountReport);
			// Returns to the main window so the next flow starts its navigation there rather than
			// in the report window.
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 11- verify that the user can 'Edit' the Prior Day Combination Custom Report from the Preview Custom Account Report Page and Save&View Report.",e);
		}
		Log.startTestCase("Test Case 12: - "
				+ sTestName
				+ " -Flow 12- verify that the user can 'Edit' existing Prior Day Combination Custom Report and change the Date range to Absolute and save&view the report again.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			// After this call the user is on the customize page of a report that has already been
			// saved and found by search.
			editCustomPDCReport(hmAccountReport);

			// From date is todayPlus with all three offsets iZero; the to date below differs only
			// in its second offset, which is iOne.
			hmAccountReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime
					.todayPlus(Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmAccountReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime
					.todayPlus(Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));
			// The Absolute radio button is selected before the date fields are typed into.
			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			Reports_Payment_PaymentReports.tfFromDate().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAbsoluteFrom));
			Reports_Payment_PaymentReports.tfToDate().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAbsoluteTo));
			// The dates are read back from the fields after typing, so the later checks look for
			// the text exactly as the page shows it.
			sAbsFromDate = Reports_Payment_PaymentReports.tfFromDate().getText();
			sAbsToDate = Reports_Payment_PaymentReports.tfToDate().getText();
			// Continues, saves and views, then leaves the report window on its last page, where
			// the checks below search for the dates.
			saveAndViewCustomReport();
			//Validate criteia changes after editing
			Log.altVerify(true,
					Browser.textExists(sAbsFromDate),
					"From Absolute Date is present as Filter Criteria.");
			// Browser.textExists is checked once for each date as a separate logged result.
			Log.altVerify(true,
					Browser.textExists(sAbsToDate),
					"To Absolute Date is present as Filter Criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 12- verify that the user can 'Edit' existing Prior Day Combination Custom Report and change the Date range to Absolute and save&view the report again.",e);
		}
		Log.startTestCase("Test Case 13: - "
				+ sTestName
				+ " -Flow 13- verify that the user can 'Edit' existing Prior Day Combination Custom Report and add multiple accounts and save&view the report again.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			editCustomPDCReport(hmAccountReport);
			
			// Reads every account listed in the account container of the edit page as one block of
			// text, one account per line.
			sAllAct=Reports_Payment_PaymentReports.stAcctListContainer().getText();
			// For text like "111\n222" this gives two entries, "111" and "222", and each is
			// checked separately after viewing.
			sFullAcct = sAllAct.split("\n");
			saveAndViewCustomReport();
			// One check is logged per account; an empty container text still yields one empty
			// entry to check.
			for(int i=0; i< sFullAcct.length;i++)
			{
				Log.altVerify(true,
						Browser.textExists(sFullAcct[i]),
						"The Multiple Account Numbers " + sFullAcct[i] + " are present as the filter criteria");
			}
			PaymentReports.switchToMainWindow();
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 13- verify that the user can 'Edit' existing Prior Day Combination Custom Report and add multiple accounts and save&view the report again.",e);
		}
		Log.startTestCase("Test Case 14: - "
				+ sTestName
				+ " -Flow 14- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Amount Range and save&view the report again.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			editCustomPDCReport(hmAccountReport);
			// Amount range values come from the sheet row under sAmountFrom and sAmountTo,
			// replacing what the report was saved with.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountFrom));
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountTo));
			saveAndViewCustomReport();
			//After edit, verify filter criteria changed
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountFrom)),
					"From Amount is present as Filter Criteria.");
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountTo)),
					"To Amount is present as Filter Criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 14- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Amount Range and save&view the report again.",e);
		}
		Log.startTestCase("Test Case 15: - "
				+ sTestName
				+ " -Flow 15- verify that the user can create the Prior Day Combination Custom Report by entering all info and Bank Reference Number and Save&View Report.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			// A random alphabetic customer reference is put in the map before creation, so
			// createCustomPaymentReport can enter it with the other row data.
			hmAccountReport.put(Reports_Payment_PaymentReports.sCustomerRefNum,Randomize
					.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			// Unlike the edit flows, the report is saved and viewed straight from creation,
			// without reopening it for editing.
			createCustomPDCReport(hmAccountReport);
			
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Successful submit is present.");

			/*Validate the report fields in the report preview window*/
			navigateToReportWindow(hmAccountReport);
			// Leaves the reports frame entered by navigateToReportWindow before paging, as
			// saveAndViewCustomReport also does.
			OBCommon.switchToDefaultContent();
			// The reference number is looked for only after moving to the last page of the report.
			Reports_Account_AccountsReports.navigateReportToLastPage();
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sCustomerRefNum)),
					"Bank Reference Number: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sCustomerRefNum) + " is present as filter criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 15- verify that the user can create the Prior Day Combination Custom Report by entering all info and Bank Reference Number and Save&View Report.",e);
		}
		
		Log.startTestCase("Test Case 16: - "
				+ sTestName
				+ " -Flow 16- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Bank Reference Number and save&view the report again.");
		try {

			// Row 1 of the sheet is used here and in flow 17, unlike the other flows.
			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			editCustomPDCReport(hmAccountReport);
			/*Edit Bank Ref Number*/
			hmAccountReport.put(Reports_Payment_PaymentReports.sBankRefNum,Randomize
					.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			// The new random bank reference is typed in the edit page after editCustomPDCReport
			// has reopened the saved report.
			UOBAccount.tfBankRefNumber().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.tfBankRefNumber().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sBankRefNum));
			saveAndViewCustomReport();
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sBankRefNum)),
					"Bank Reference Number: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sBankRefNum) + " is present as filter criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 16- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Bank Reference Number and save&view the report again.",e);
		}
		
		Log.startTestCase("Test Case 17: - "
				+ sTestName
				+ " -Flow 15- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Customer Reference Number and save&view the report again.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			
			// The customer reference typed next ends with an asterisk, so the report is saved with
			// a wildcard value and the check looks for that text including the asterisk.
			editCustomPDCReport(hmAccountReport);
			/*Edit Customer Ref Number*/
			hmAccountReport.put(Reports_Payment_PaymentReports.sCustomerRefNum,Randomize
					.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars) + "*");
			// The wait ensures the edit page has rendered the field before setText is called.
			UOBAccount.tfCustomerRefNumber().waitForVisibility(Log.giAutomationLongTO);;
			UOBAccount.tfCustomerRefNumber().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sCustomerRefNum));			
			saveAndViewCustomReport();
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sCustomerRefNum)),
					"Customer Reference Number: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sCustomerRefNum) + " with wild card is present as filter criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 17- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Customer Reference Number with wild card and save&view the report again.",e);
		}
		
		Log.startTestCase("Test Case 18: - "
				+ sTestName
				+ " -Flow 18- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Bank Reference Number with wild card and save&view the report again.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			editCustomPDCReport(hmAccountReport);
			/*Edit Bank Ref Number*/
			hmAccountReport.put(Reports_Payment_PaymentReports.sBankRefNum,Randomize
					.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars) + "*");
			// Same path as flow 16 but on row 2 data and with an asterisk appended to the random
			// bank reference.
			UOBAccount.tfBankRefNumber().waitForVisibility(Log.giAutomationLongTO);					
			UOBAccount.tfBankRefNumber().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sBankRefNum));
			saveAndViewCustomReport();
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sBankRefNum)),
					"Bank Reference Number: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sBankRefNum) + " with wild card is present as filter criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 18- verify that the user can 'Edit' existing Prior Day Combination Custom Report and edit the Bank Reference Number with wild card and save&view the report again.",e);
		}
		
		Log.startTestCase("Test Case 19: - "
				+ sTestName
				+ " -Flow 19- verify that the user can 'Edit' existing Prior Day Combination Custom Report and add Amount Range, Customer Reference Number, Bank Reference Number, Date Range, Accounts, Customer Reference Number and save&view the report again.");
		try {

			hmAccountReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			editCustomPDCReport(hmAccountReport);
			/*Edit Bank and Customer Ref Numbers and Amount Range*/
			hmAccountReport.put(Reports_Payment_PaymentReports.sBankRefNum,Randomize
					.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			
			hmAccountReport.put(Reports_Payment_PaymentReports.sCustomerRefNum,Randomize
					.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iMinChars));
			// Only the bank reference field is waited on; the other three fields are set straight
			// after, on the same page.
			UOBAccount.tfBankRefNumber().waitForVisibility(Log.giAutomationLongTO); 
			UOBAccount.tfBankRefNumber().setText(hmAccountReport.get(
					Reports_Payment_PaymentReports.sBankRefNum));					
			UOBAccount.tfCustomerRefNumber().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sCustomerRefNum));					
			// Amounts are taken from the sheet row, not from sNewAmt1 and sNewAmt2, which only the
			// preview page edit uses.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountFrom));
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountTo));
			
			saveAndViewCustomReport();
			//Validate Edits in filter criteria
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sBankRefNum)),
					"Bank Reference Number: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sBankRefNum) + " is present as filter criteria.");
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sCustomerRefNum)),
					"Customer Reference Number: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sCustomerRefNum) + " is present as filter criteria.");
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountFrom)),
					"From Amount Range: " + hmAccountReport
									.get(Reports_Payment_PaymentReports.sAmountFrom) + " is present as filter criteria.");
			Log.altVerify(true,
					Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sAmountTo)),
					"To Amount Range: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sAmountTo) + " is present as filter criteria.");
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 19- verify that the user can 'Edit' existing Prior Day Combination Custom Report and add Amount Range, Customer Reference Number, Bank Reference Number, Date Range, Accounts, Customer Reference Number and save&view the report again.",e);
		}

	}

	

	/**
	 * Takes the map as a parameter, but saveAndViewCustomReport passes the static field, so both
	 * see the same report name.
	 */
	public static void navigateToReportWindow(Map<String, String> hmAccountReport)

	{
		try {
			// Pauses for the short timeout before switching, giving the report window opened by
			// Save and View time to appear.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			// The window must show the report type heading first; the report name check comes
			// after it.
			Log.altVerify(true, Browser.validateTextExists(sRptTypeName, Log.giAutomationShortTO),
					"The Heading in the Report Page: " + sRptTypeName + " is present.");
			// Checks the random name stored in the map, which proves the window shows the report
			// just saved rather than an older one.
			Log.altVerify(true, Browser.textExists(hmAccountReport
					.get(Reports_Payment_PaymentReports.sReportName)),
					"The report name: "
							+ hmAccountReport
									.get(Reports_Payment_PaymentReports.sReportName) + " is present in e-report");
		} catch (Exception e) {
			// Errors are logged and swallowed, so the caller goes on to its own steps even if the
			// switch failed.
			Log.errorHandler("Error in navigating to the report window and validating the report name",e);
		}
	}

	/**
	 * Starts from the account report page each time, so it can be called whatever page the browser
	 * is on, and fills the form from the map.
	 */
	public static void createCustomPDCReport(
			Map<String, String> hmAccountReport) {
		try {
			UOBAccount.navigateToAccountReportPage();
			// The button is looked up by sRptType, so only the Prior Day Combination report's
			// Customise button is used.
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseReport(sRptType).click();
			// Fills in the customize form from the map, including the random report name and any
			// reference numbers put in before the call.
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmAccountReport);

		} catch (Exception e) {
			
			// The caught exception is not passed on; only this message is logged and the caller
			// continues.
			Log.errorHandler("Error occcured in creating custom report for accounts.");
		}

	}

	/**
	 * After this method the report exists only as an edited draft; the caller must click Save or
	 * Save and View to store it.
	 */
	public static void editPDCReportFromPreviewPage(
			Map<String, String> hmAccountReport) {
		try {
			// Creating the report and pressing Continue in createCustomPaymentReport is expected
			// to land on the preview page checked next.
			createCustomPDCReport(hmAccountReport);
			// altVerify only logs a missing preview header, so the Edit click below is still
			// attempted.
			Log.altVerify(true,Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader, Log.giAutomationMedTO),
					"Preview Page is loaded");
			// Navigating to Edit
			Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(
					Log.giAutomationLongTO);
			// Edit returns to the customize page; waiting for the Continue button confirms that
			// page has loaded before typing.
			Reports_Account_AccountsReports.btnEditAccountReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationLongTO);			
			Log.altVerify(true, Browser.validateTextExists(
					Reports_Account_AccountsReports.sCustomReportHeader, Log.giAutomationMedTO),
					"The Customize page heading is present.");
			/*Edit the PDC report by entering New Amount to, from*/
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sNewAmt1);
			// Overwrites the amounts with 5 and 7 from the static fields, whatever amounts the
			// sheet row held.
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sNewAmt2);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// Continue returns to the preview page holding the Save and Save and View buttons used
			// by the callers.
			PaymentReports.btnContinueCustomReport().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in editing a custom report from preview page");
		}
	}

	/**
	 * Creates and saves the report, finds it again from the account report page, and opens it for
	 * editing, leaving the user on its customize page.
	 */
	public static void editCustomPDCReport(Map<String, String> hmAccountReport) {
		try {
			//Create the custom report
			createCustomPDCReport(hmAccountReport);
			//Wait for the Edit button on the preview page
			Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(
					Log.giAutomationLongTO);
			/*Save Report*/
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// The report is saved here so that the later search can find it by name and reopen it.
			UOBAccount.btnSaveCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Custom report created successfully.");
			// Returning to the account report page is needed because the search runs on that
			// page's custom report list.
			UOBAccount.navigateToAccountReportPage();
			// searchAndVerifyCustomReport uses the name in the map to locate the saved report
			// before editing it.
			Log.altVerify(
					true,
					Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport),
					"Custom report is successfully created and searched");
			/*Navigate to Edit custom report*/
			Reports_Account_AccountsReports.editCustomAccountReports(hmAccountReport);
			
			
		} catch (Exception e) {
			
			Log.errorHandler("Error occured in editing a custom report from preview page");
		}
	}
	
	/**
	 * Expects the customize page with the edits already typed in, and reads report data from the
	 * static hmAccountReport field.
	 */
	public static void saveAndViewCustomReport() {
		try {
			/*Navigate to Save and view report*/
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// Continue moves from the customize page to the preview page holding Save and View.
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// Save and View stores the edited report and opens its report window, which
			// navigateToReportWindow switches to below.
			PaymentReports.btnSaveAndViewCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
					"The Successful submit is present.");
			//Make sure report is available in the custom report canvas
			UOBAccount.navigateToAccountReportPage();
			// Confirms the edited report is still listed under the same name before the report
			// window is examined.
			Log.altVerify(
					true,
					Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport),
					"Custom report is successfully created and searched");
			// Leaves the browser in the report window and its frame, with the heading and report
			// name already checked.
			navigateToReportWindow(hmAccountReport);
			// Switches back out of the reports frame before calling the last-page navigation.
			OBCommon.switchToDefaultContent();
			// Leaves the report on its last page, where the callers then check their filter
			// criteria text.
			Reports_Account_AccountsReports.navigateReportToLastPage();					
		} catch (Exception e) {
			
			Log.errorHandler("Error occured in editing a custom report from preview page");
		}
	}

	
	/**
	 * Runs after the test, whatever the outcome of its flows, and closes the log started in setUp.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}
}
