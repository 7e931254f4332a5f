/*
 * Automated browser test for the ACH Detail custom report. It creates direct-deposit payments and
 * checks that the report's Status filter returns each one. setUp logs the script, loads properties
 * and starts the browser. The test sets PPD approvals to two in the admin console, then creates a
 * payment for each of three cases, rejecting or deleting it where needed. verifyStatusFilter then
 * saves and views a report narrowed to that recipient and today's date. The cases share the static
 * maps, which each case reloads from its own spreadsheet rows, and a final block sets the approver
 * count back to zero.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.sam.companies.SAMCompany;

/**
 * The class's static fields are shared by the test and the static helpers, so every helper reads
 * the map most recently loaded by the current case.
 */
public class BasicACH_DetailRpt_DirDeposit_VerifyStatus {
	
	/* File Name: BasicACH_DetailRpt_DirDeposit_VerifyStatus.java
	 * Script Title: Custom Report: ACH Detail Report Verify Payment Status
	 * Screens: Reports > ACH Detail Report
	 */
	static String sTestName;

	static String sOpt;
	
	/**
	 * Report heading text that verifyReportMessage checks on the viewed report; sRptType below
	 * picks which report's Customise button to press.
	 */
	public static String sRptTypeName = "ACH Detail Report";
	public static String sRptType = "ACH Detail";
	/**
	 * Reassigned in each case from the spreadsheet, then given randomized values before use.
	 */
	static Map<String, String> hmPaymentReport;
	static Map<String, String> hmCreateDirect;
	static Map<String, String> hmCreateRec;
	
	/**
	 * Runs before the test: the script name, description and test-area path are set before
	 * Log.initialize, and the browser is started last.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report Verify Payment Status";
		Log.gsScriptAuthor = "Jordan Vale";
		// The class's full name has its dots replaced with backslashes and is appended to the
		// project path, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		UOBSetup.loadUOBProperties();
		
		Browser.start();
	
	}
	
	/**
	 * Runs three cases in sequence, each in its own try, so a failure is logged and the next case
	 * still runs.
	 */
	@Test
	public void testVeirfyAcctDetailReport() {

		// The report row differs per case (19, 20, 21), the recipient row is always 1, and the
		// payment row is 5 for the first case and 6 for the others.
		String sTESTDATA_FILENAME = "PaymentsReportBasic";
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
		String sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET = "CreatePayment";
		String sTESTDATA_DIRECT_DEPOSIT_RECIPIENT = "CreateRecipient";


		sTestName = "GBS12_I4_Verify_ACHDetRpt_AddPartAppr_DirDeposit";
		Log.startTestCase("Test Case 24: - "+sTestName+" - Custom 'ACH Detail' report and select status as 'Add Partially Approved' " +
				"and enter all mandataory information and View the report.");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Requires two approvals for PPD payments before the corporate user logs in and
			// creates one.
			SAMCompany.setNumberOfApprovers("PPD - Prearranged Payment & Deposit", "2");

			SAMCommon.logoutSAM();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Load report, recipient and payment test data
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 19);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 5);

			// The five-letter random name is written both to the recipient and to the report
			// criteria, so the report filter matches only this run's payment.
			String sRecName =Randomize.genAlpha(5,5);
			// The entry description is 3 to 6 random alphanumerics, and the recipient ID and
			// account number are date-based random values of 5 and 6 characters.
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3,6));
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
		
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			hmPaymentReport.put("recipientName",sRecName);
			// From and to dates are both today (offset 0,0,0), which limits the report to the
			// payment created moments earlier.
			hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime.todayPlus(0, 0, 0));	
			hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(0, 0, 0));	

			verifyStatusFilter(hmPaymentReport);


		} catch(Exception e) {
			// Logged instead of rethrown, so the following test case still runs.
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
		
		sTestName = "GBS12_I4_Verify_ACHDetRpt_AddRej_DirDeposit";
		Log.startTestCase("Test Case 25: - "+sTestName+" - Custom 'ACH Detail' report and select status as 'Add Rejected' " +
				"and enter all mandatory information and View the report.");
		try {
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 20);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 6);
		
			

			String sRecName =Randomize.genAlpha(5,5);
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3,6));
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
		
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			// Selects the new payment, presses Reject, waits for the confirmation dialog's Cancel
			// link, then presses Reject again to confirm.
			BasicAchPayment.chkDeleteTemplate().click();		
			ManagePaymentApplib.btnReject().waitForVisibility(Log.giAutomationShortTO);
			ManagePaymentApplib.btnReject().click();
			ManagePaymentApplib.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			ManagePaymentApplib.btnReject().click();
			// Checks the exact success message text before the report is built.
			OBCommon.verifySuccessfulSubmit("Succesfully Rejected the Payment");

			hmPaymentReport.put("recipientName",sRecName);
			hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime.todayPlus(0, 0, 0));	
			hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(0, 0, 0));	
			verifyStatusFilter(hmPaymentReport);

		} catch(Exception e) {
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
		
		
		sTestName = "GBS12_I4_Verify_ACHDetRpt_Deletd_DirDeposit";
		Log.startTestCase("Test Case 26: - "+sTestName+" - Custom 'ACH Detail' report and select status as 'Deleted' " +
				"and enter all mandatory information and View the report.");
		try {
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 21);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 6);
		
			

			String sRecName =Randomize.genAlpha(5,5);
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3,6));
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
		
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			// Selects the new payment and presses Delete, then waits for the confirmation's Cancel
			// link and presses the dialog's delete button to confirm.
			BasicAchPayment.chkDeleteTemplate().click();	
			UOBAchPayments.btnDeletePaymentCenter().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnDeletePaymentCenter().click();
			BasicAchPayment.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnDeleteTemp().click();
			
			OBCommon.verifySuccessfulSubmit("Succesully Deleted the Payment");

			hmPaymentReport.put("recipientName",sRecName);
			hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime.todayPlus(0, 0, 0));	
			hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(0, 0, 0));	
			verifyStatusFilter(hmPaymentReport);

		} catch(Exception e) {
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}

		// Outside the three case blocks, so it is reached even when earlier cases logged errors.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Restores PPD to zero approvers. This runs after test cases 24-26 whether or not
			// they succeed.
			SAMCompany.setNumberOfApprovers("PPD - Prearranged Payment & Deposit", "0");

			SAMCommon.logoutSAM();

		} catch(Exception e) {
			Log.errorHandler("Exception occurred while restoring the number of approvers", e);
		}

	}
	
	/**
	 * Switches into the toolbar frame and, while the Last Page link has class "LinkOff", clicks it
	 * and pauses each time. The loop stops only when that class changes. Errors are logged, not
	 * thrown, and on success the driver ends in the reports frame.
	 */
	public static void navigateReportToLastPage()
	{
	
		try
		{
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			if(Reports_Payment_PaymentReports.lnkLastPage().isVisible())
			{
				while(Reports_Payment_PaymentReports.lnkLastPage().getAttribute("class").equals("LinkOff"))
				{
					Reports_Payment_PaymentReports.lnkLastPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				// Default content is restored only when the link was shown; the reports frame
				// switch below runs either way.
				OBCommon.switchToDefaultContent();		
				Platform.sleep(Log.giAutomationPause2TO);
			}
			OBCommon.switchToReportsframeUOB();		
		}

		catch(Exception e)
		{
			Log.errorHandler(e+"Error in going to Last Page in the Dash Board of Rerport Page");
		}

	}

	
	/**
	 * 
	 * @param hmPaymentReport custom report data
	 * @param sRetnOptn which captured value to return
	 * @return the value captured for sRetnOptn, or null
	 */
	
	public static String createCustomReport(Map<String, String> hmPaymentReport, String sRetnOptn)
	{
		
		// Stays null when its branch is not taken or when the form fails before the value is
		// captured.
		String sAllAct = null;
		String sOneAcct = null;
		String sOneAchId = null;
		ArrayList<String> sAllAchCompId = null;

		try
		{
		
			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.tfCustomerReportName().setText(hmPaymentReport.get("reportName"));
							
			PaymentReports.rdPrivateUsage().click();
			// The return option also chooses the account step: "One Acct" ticks the first account
			// and captures the account list text, and any other value selects All Accounts and
			// captures that list.
			if (sRetnOptn.equals("One Acct"))
			{
				Reports_Payment_PaymentReports.chkSelectanAccount("1").click();
				Platform.sleep(Log.giAutomationPause2TO);
				sOneAcct = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			}
			else
			{
				PaymentReports.lnkAllAccounts().click();				
				Platform.sleep(Log.giAutomationPause1TO);
				sAllAct = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			}

			// All company IDs are read before one is chosen by the index held in "AChCompayId".
			sAllAchCompId = PaymentReports.lstACHCompanyID().getListValues();
			PaymentReports.lstACHCompanyID().selectByIndex(hmPaymentReport.get("AChCompayId"));
			if (sRetnOptn.equals("One AchId"))
				sOneAchId = PaymentReports.lstACHCompanyID().getSelectedItemText();
			
			PaymentReports.lstDateType().selectByLabel(hmPaymentReport.get("DateType"));

			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			Reports_Payment_PaymentReports.tfFromDate().setText(hmPaymentReport.get("AbsoluteDateFrom"));
			Reports_Payment_PaymentReports.tfToDate().setText(hmPaymentReport.get("AbsoluteDateTo"));
			// Each optional field is skipped when its cell is empty. A key missing from the map
			// throws NullPointerException, which the catch below logs, ending the form fill early.
			if (!hmPaymentReport.get("AmountType").isEmpty())
				PaymentReports.lstBatchAmountType().selectByLabel(hmPaymentReport.get("AmountType"));
			if (!hmPaymentReport.get("Amount").isEmpty())
			{
				// Matched exactly and case-sensitively: batch amount expects "single" or
				// "AmountRange", and recipient amount expects "Single" or "Absolute".
				if (hmPaymentReport.get("Amount").equals("single"))
				{
					Reports_Payment_PaymentReports.rbSingleAmountBatch().click();
					Reports_Payment_PaymentReports.tfSingleAmount().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfSingleAmount().setText(hmPaymentReport.get("SingleAmount"));
				}
				else if (hmPaymentReport.get("Amount").equals("AmountRange"))
				{
					PaymentReports.rdAmountRangeBatch().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.rdAmountRangeBatch().click();
					PaymentReports.tfFromAmountBatch().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.tfFromAmountBatch().setText(hmPaymentReport.get("FromAmount"));
					PaymentReports.tfToAmountBatch().setText(hmPaymentReport.get("ToAmount"));
				}
			}
			Platform.sleep(Log.giAutomationPause2TO);
			if (!hmPaymentReport.get("RecipientAmountType").isEmpty())
				Reports_Payment_PaymentReports.lstRecipientAmtType().selectByLabel(hmPaymentReport.get("RecipientAmountType"));

			if (!hmPaymentReport.get("RecipientAmount").isEmpty())
			{
				if (hmPaymentReport.get("RecipientAmount").equals("Single"))
				{
					Reports_Payment_PaymentReports.rbSingleAmountRecipient().click();
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount().setText(hmPaymentReport.get("RecipientSingleAmount"));
				}
				else if (hmPaymentReport.get("RecipientAmount").equals("Absolute"))
				{
					Reports_Payment_PaymentReports.rbSingleAmountRangeRecipient().click();
					Reports_Payment_PaymentReports.tfFromAmountTransaction().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfFromAmountTransaction().setText(hmPaymentReport.get("FromAmountRec"));
					Reports_Payment_PaymentReports.tfToAmountTransaction().setText(hmPaymentReport.get("ToAmountRec"));

				}
			}

			if (!hmPaymentReport.get("recipientName").isEmpty())
			{
				Reports_Payment_PaymentReports.tfRecipientName().setText(hmPaymentReport.get("recipientName"));

			}
			if (!hmPaymentReport.get("recipientId").isEmpty())
			{
				Reports_Payment_PaymentReports.tfRecipientId().setText(hmPaymentReport.get("recipientId"));
			}
			if (!hmPaymentReport.get("Status").isEmpty())
			{
				// Status is chosen only when the list is displayed; otherwise the filter is
				// silently omitted.
				if(PaymentReports.lstStatus().isVisible())
				{
					PaymentReports.lstStatus().selectByLabel(hmPaymentReport.get("Status"));
				}
			}
			if (!hmPaymentReport.get("CreditDebit").isEmpty())
				PaymentReports.lstCreditDebitMixed().selectByLabel(hmPaymentReport.get("CreditDebit"));
			if (!hmPaymentReport.get("PmtType").isEmpty())
				Reports_Payment_PaymentReports.lstPaymentTypesBasic().selectByLabel(hmPaymentReport.get("PmtType"));

			// Leaves the form on the save step, waiting for the Save button, without saving.
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured while creating "+hmPaymentReport.get("reportName") + " custom report");
		}
		// Returns the value captured for the option. The company ID list is returned formatted
		// like "[X, Y]", and an unknown option returns null.
		if (sRetnOptn.equals("ALL Acct"))
			return sAllAct;
		else if (sRetnOptn.equals("All ACH Company Id"))
			return sAllAchCompId.toString();
		else if (sRetnOptn.equals("One Acct"))
			return sOneAcct;
		else if (sRetnOptn.equals("One AchId"))
			return sOneAchId;
		else 
			return null;
	}
	
	/**
	 * 
	 * @param hmPaymentReport
	 *            SAVE & VIEW the Custom Report and verify the Status Filter
	 */
	
	public static void verifyStatusFilter(Map<String, String> hmPaymentReport) {
		
		// Builds and views the report, reads the status cell, and logs whether it equals the
		// sheet's Status. A mismatch is logged as info and does not fail the case.
		try {
			navigateToReportPage(hmPaymentReport);
			
			String sStatus = Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sStatusReport).getText();
			if (sStatus.equals(hmPaymentReport.get("Status")))
				Log.logScriptInfo("The Status filter is "+hmPaymentReport.get("Status"));
			else
				Log.logScriptInfo("The Status filter is not "+hmPaymentReport.get("Status"));

			// Returns to the main window so the next case's navigation starts from there.
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Error Verifying the Status Filter in the Report", e);
		}
	}

	/**
	 * 
	 * @param hmPaymentReport
	 *            SAVE & VIEW the Custom Report and verify the CR/DR Filter
	 */
	public static void verifyCRDRFilter(Map<String, String> hmPaymentReport) {
		// Accepts either the library's fixed CR/DR filter text or the sheet's CreditDebit value. A
		// mismatch is only logged, and exceptions are logged rather than thrown.
		try {
			navigateToReportPage(hmPaymentReport);

			String sStatus = Reports_Payment_PaymentReports.stAmtStatusReport(
					Reports_Payment_PaymentReports.sCRDRFilter).getText();
			if (sStatus
					.equals(Reports_Payment_PaymentReports.sCRDRFilterType))
				Log.logScriptInfo("The CR/DR filter is "
						+ Reports_Payment_PaymentReports.sCRDRFilterType);
			else if (sStatus.equals(hmPaymentReport.get("CreditDebit")))
				Log.logScriptInfo("The CR/DR filter is "
						+ hmPaymentReport.get("CreditDebit"));
			else
				Log.logScriptInfo("The CR/DR filter is not "
						+ hmPaymentReport.get("CreditDebit"));

			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Error verifying the CR/DR filter" + e);
		}

	}
	/**
	 * 
	 * @param hmPaymentReport
	 *            Navigates to the Report page and just creates a custom report
	 */
	public static void navigateToReportPage(Map<String, String> hmPaymentReport) throws Exception {
	

			// Navigating to Payment Reports
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			// Throws to its caller instead of catching. The report name is a date-based random
			// value written into the map so that verifyReportMessage can find it. The report is
			// filled by the library's createCustomPaymentReport.
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(sRptType).click();						
				
			String sCustomReportName =Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			// A fixed pause of the medium timeout lets the viewed report load before the report
			// frame is entered.
			Platform.sleep(Log.giAutomationMedTO);
			PaymentReports.switchToReportFrame();
			Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get("reportName"),sRptTypeName);
			// The Status text is required to appear on the page only when the no-report message is
			// absent; otherwise that message is just logged.
			if (!Browser.textExists(Reports_Payment_PaymentReports.sNoReport)) 
				Log.altVerify(true, Browser.textExists(hmPaymentReport.get("Status")), "Status Filter "+hmPaymentReport.get("Status")+" is present in the report data.");
			else
				Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);

			// Leaves the report frame, then pages to the last page, ending in the reports frame
			// where the caller reads the status cell.
			OBCommon.switchToDefaultContent();
			navigateReportToLastPage();
	}


	/**
	 * Runs after the test to close the log; the browser is left to the Log and Browser libraries.
	 */
	@After
    public void tearDown() throws Exception {

    	Log.terminate();
    }
}
