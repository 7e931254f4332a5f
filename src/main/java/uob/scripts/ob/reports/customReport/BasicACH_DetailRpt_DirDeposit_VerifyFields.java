/*
 * Drives a browser-based banking application through five test cases that each create a Basic ACH
 * payment with a random recipient, then build a custom ACH Detail report filtered on that payment
 * and check what the viewed report shows. setUp prepares the log, loads properties and starts the
 * browser, and tearDown closes the log. The single test method runs the cases in a fixed order in
 * one logged-in session. Each case has its own try/catch, so a failure is logged and the next case
 * starts from wherever the browser stopped. The static maps hold the current case's spreadsheet
 * rows and are reloaded at the start of every case. Cases 22 and 23 fill the form with
 * createCustomReport, while the CR/DR cases go through verifyCRDRFilter, navigateToReportPage and
 * navigateReportToLastPage.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;

/**
Script Name: uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyFields
*/
public class BasicACH_DetailRpt_DirDeposit_VerifyFields
{
	/**
	 * Member Variable
	 */
	static String sTestName, sOpt;
	/**
	 * sRptTypeName is the report title passed to verifyReportMessage, and sRptType picks which
	 * Customise button is clicked.
	 */
	public static String sRptTypeName = "ACH Detail Report", sRptType = "ACH Detail";
	/**
	 * Reassigned from spreadsheet rows at the start of each case, so keys that a case adds, such
	 * as reportName or recipientName, do not carry into the next case.
	 */
	static Map<String, String> hmPaymentReport, hmCreateDirect, hmCreateRec;


	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		//Initialize the log file.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report Filter Verification 3";
		Log.gsScriptAuthor = "Sample Author";
		// Dots in the class name become backslashes, so uob.scripts.ob.reports... is appended to
		// the project path as uob\scripts\ob\reports\....
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the script name, description, author and test area above have been
		// assigned.
		Log.initialize();
		Log.logBanner("Custom Report: ACH Detail Report Filter Verification");

		// Load the UOB properties
		UOBSetup.loadUOBProperties();

		// Launch the application browser
		Browser.start();
	}

	/**
	 * Runs cases 22, 23, 27, 28 and 29 in that order; a failed case ends at its catch block and
	 * execution moves on to the next case.
	 */
	@Test
	public void testVeirfyFilterDetailReport()
	{
		// Workbook and sheet names are passed with a row number: report rows 17, 18, 1, 22 and 23
		// each drive one case, and payment row 2 is used only in case 22 while the other cases use
		// row 1.
		String sTESTDATA_FILENAME = "PaymentsReportBasic";
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
		String sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET = "CreatePayment";
		String sTESTDATA_DIRECT_DEPOSIT_RECIPIENT ="CreateRecipient";

		//Test Case 22 - GBS12_I4_Verify_ACHDet_Rpt_SpecAccts_DirDeposit
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_SpecAccts_DirDeposit";
		Log.startTestCase("Test Case 22: - "+sTestName+" - Custom 'ACH Detail' report and select specific account and enter all mandatory information and View the report.");
		try
		{
    		hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 17);
    		// Login happens only here, so the four later cases depend on this session still being
    		// open.
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
    		hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 2);
    	//Creating Recipient
    		String sRecipientName = Randomize.genAlphaNumeric(5, 5);
    		// Random values on each run make the recipient name filtered on later belong to the
    		// payment created just below.
    		hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
    		hmCreateRec.put("recipientName",sRecipientName);
    		hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
    		hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));

    		// The recipient name put into hmCreateRec here is also written into the report map
    		// before the report is built.
    		BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);

    		Reports_Payment_PaymentReports.navigateToPaymentReportPage();
    		//Navigate to Custom ACH Detail Report
    		PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
    		PaymentReports.btnCustomiseReport(sRptType).click();
    		// A fresh report name, later read back by verifyReportMessage once the report is
    		// viewed.
    		String sCustomReportName = Randomize.genDateBasedRandVal();
    		hmPaymentReport.put("reportName",sCustomReportName);
    		hmPaymentReport.put("recipientName", sRecipientName);
    		// From and To are both today, so the date filter covers only the day on which the
    		// payment was just created.
    		hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime.todayPlus(0, 0, 0));
    		hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(0, 0, 0));
    		sOpt = "One Acct";
    		// With "One Acct", the first account checkbox is ticked and the account list text is
    		// returned. If that text is "A1\nA2", sFullAcct[0] is "A1". A null return makes split
    		// throw, and the catch below then ends this case.
    		String sAllAcct = createCustomReport(hmPaymentReport,sOpt);
    		String[] sFullAcct = sAllAcct.split("\n");
    		PaymentReports.btnSaveAndViewCustomReport().click();
    		// Pause after Save and View before switching into the report frame.
    		Platform.sleep(Log.giAutomationShortTO);

    		//Switch to the report frame
    		PaymentReports.switchToReportFrame();

    		Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get("reportName"),sRptTypeName);

    		//Verify that the selected account is on report
    		if(!Browser.textExists(Reports_Payment_PaymentReports.sNoReport, Log.giAutomationShortTO))
    		{
    			// Checked only when the no-report message is absent, because an empty report has
    			// no account text to find.
    			Log.altVerify(true, Browser.textExists(sFullAcct[0]), "The Filter Criteria Specific Account "+sFullAcct[0]+" is present in the report");
    		}
    		else
    		{
    			Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
    		}

    		//To Select other Accounts from Table of Contents
    		OBCommon.switchToDefaultContent();
    		// Leaves the report frame for the table of contents, where the same account is
    		// expected to appear again as a filter criterion.
    		BasicACH_DetailRpt_DirDeposit_AllAcct.navigateToTOCFilterCriteria();

    		//To read the Specific Account available on Filter Criteria
    		Log.altVerify(true, Browser.textExists(sFullAcct[0]), "The Specific Account Number "+sFullAcct[0]+" is present as the filter criteria");

    		// Returns to the main window so that the next case's navigation starts from there.
    		PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			// The case ends here and execution continues with case 23.
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}


		//Test Case 23 - GBS12_I4_Verify_ACHDet_Rpt_SpecACHID_DirDeposit
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_SpecACHID_DirDeposit";
		Log.startTestCase("Test Case 23: - "+sTestName+" - Custom 'ACH Detail' report and select specific ACH Company IDs and enter all mandatory information and View the report.");
		try
		{
			// Report row 18 and payment row 1 are loaded, and the session opened in case 22 is
			// reused.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 18);
    		hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
    		hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 1);
    		String sRecipientName = Randomize.genAlphaNumeric(5, 5);
    		hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
    		hmCreateRec.put("recipientName",sRecipientName);
    		hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
    		hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));

    		BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);

    		Reports_Payment_PaymentReports.navigateToPaymentReportPage();

    		//Navigate to Custom ACH Detail Report
    		PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
    		PaymentReports.btnCustomiseReport(sRptType).click();
    		String sCustomReportName = Randomize.genDateBasedRandVal();
    		hmPaymentReport.put("reportName",sCustomReportName);
    		hmPaymentReport.put("recipientName", sRecipientName);
    		hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime.todayPlus(0, 0, 0));
    		hmPaymentReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(0, 0, 0));
    		sOpt = "One AchId";
    		// With "One AchId", the text of the ACH company ID chosen from the row's AChCompayId
    		// index is returned. The account step takes the All Accounts branch.
    		String sAchId = createCustomReport(hmPaymentReport,sOpt);
    		PaymentReports.btnSaveAndViewCustomReport().click();
    		Platform.sleep(Log.giAutomationShortTO);

    		//Switch to the report frame
    		PaymentReports.switchToReportFrame();

    		Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get("reportName"),sRptTypeName);

    		//Verify that the Specific Ach ID is on report
    		if(!Browser.textExists(Reports_Payment_PaymentReports.sNoReport))
    		{
    			// The expected company ID text is exactly the item text read from the dropdown in
    			// createCustomReport.
    			Log.altVerify(true, Browser.textExists(sAchId), "The Filter Criteria Specific Ach Company Id "+sAchId+" is present in the report");
    		}
    		else
    		{
    			Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
    		}

    		//To Select other Ach ID from Table of Contents
    		OBCommon.switchToDefaultContent();
    		BasicACH_DetailRpt_DirDeposit_AllAcct.navigateToTOCFilterCriteria();

    		//To read the Specific Ach ID available on Filter Criteria
    		Log.altVerify(true, Browser.textExists(sAchId), "The Specific Ach Company Id "+sAchId+" is present as the filter criteria");
    		PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}

		//Test Case 27 - GBS12_I4_Verify_ACHDetRpt_CR
		sTestName = "GBS12_I4_Verify_ACHDetRpt_CR";
		Log.startTestCase("Test Case 27: - "+sTestName+" - Custom 'ACH Detail' report and select Credit in CR/DR and enter all mandatory information and View the report.");
		try
		{
			// The CR/DR cases do not call createCustomReport. Their form is filled by the shared
			// library inside navigateToReportPage, and the dates come from this spreadsheet row.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
    		hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
    		hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 1);
    		String sRecipientName = Randomize.genAlphaNumeric(5, 5);
    		hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
    		hmCreateRec.put("recipientName",sRecipientName);
    		hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
    		hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
    		BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);

    		// Only recipientName is added here; navigateToReportPage adds the report name under
    		// its own key.
    		hmPaymentReport.put("recipientName", sRecipientName);
    		// sFilter only selects the check made in navigateToReportPage. The CR/DR value chosen
    		// in the form comes from the row's CreditDebit column.
    		String sFilter = "Credit";
    		verifyCRDRFilter(hmPaymentReport,sFilter);
    	}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}

		//Test Case 28 - GBS12_I4_Verify_ACHDetRpt_CR-DR
		sTestName = "GBS12_I4_Verify_ACHDetRpt_CR-DR";
		Log.startTestCase("Test Case 28: - "+sTestName+" - Custom 'ACH Detail' report and select credit and debit in CR/DR and enter all mandatory information and View the report.");
		try
		{
    		hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 22);
    		hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
    		hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 1);
    		String sRecipientName = Randomize.genAlphaNumeric(5, 5);
    		hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
    		hmCreateRec.put("recipientName",sRecipientName);
    		hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
    		hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
    		BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);

    		hmPaymentReport.put("recipientName", sRecipientName);
    		// "All Types" still expects the report field to equal the row's CreditDebit value plus
    		// "s".
    		String sFilter = "All Types";
    		verifyCRDRFilter(hmPaymentReport,sFilter);
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}

		//Test Case 29 - GBS12_I4_Verify_ACHDetRpt_DR
		sTestName = "GBS12_I4_Verify_ACHDetRpt_DR";
		Log.startTestCase("Test Case 29: - "+sTestName+" - Custom 'ACH Detail' report and select Debit in CR/DR and enter all mandatory information and View the report.");
		try
		{
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 23);
    		hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
    		hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 1);
    		//Creating Recipient
    		String sRecipientName = Randomize.genAlphaNumeric(5, 5);
    		hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
    		hmCreateRec.put("recipientName",sRecipientName);
    		hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
    		hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));

    		BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);

    		hmPaymentReport.put("recipientName",sRecipientName);
    		// For "Debit", navigateToReportPage compares no field when the report has data; it
    		// only logs a message when the report is empty.
    		String sFilter = "Debit";
    		verifyCRDRFilter(hmPaymentReport,sFilter);
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}

	}

	/** Navigating to the last page of the report.
	 */
	public static void navigateReportToLastPage()
	{
		try
		{
			// The paging link lives in the toolbar frame, so the driver must be inside that frame
			// before the link is looked up.
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			if(Reports_Payment_PaymentReports.lnkLastPage().isVisible())
			{
				// The class attribute is read again after each click and pause, and the loop ends
				// as soon as it is anything other than "LinkOff".
				while (Reports_Payment_PaymentReports.lnkLastPage().getAttribute("class").equals("LinkOff"))
				{
					Reports_Payment_PaymentReports.lnkLastPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			// Reached whether or not the link was visible; when it was not visible, this switch is
			// made from inside the toolbar frame.
			OBCommon.switchToReportsframeUOB();


		}catch(Exception e)
		{
			// The exception is joined into the message text rather than passed as a separate
			// argument.
			Log.errorHandler(e + "Error in going to Last Page in the Dash Board of Rerport Page");
		}
	}

	/** Creating custom report.
	 * 
	 * @param hmPaymentReport
	 * @param sRetnOptn
	 * @return the value selected by sRetnOptn, or null
	 */
	public static String createCustomReport(Map<String, String> hmPaymentReport, String sRetnOptn)
	{
		// Only the holder that matches the chosen option is assigned. An exception before that
		// assignment leaves it null for the return at the end.
		String sAllAct = null,sOneAcct = null, sOneAchId = null;
		ArrayList<String> sAllAchCompId = null;
		try
		{
			//Define Payment Report Properties
    		PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
    		// Callers must put "reportName" into the map before calling.
    		PaymentReports.tfCustomerReportName().setText(hmPaymentReport.get("reportName"));
    		PaymentReports.rdPrivateUsage().click();

    		//Account Number
    		if(sRetnOptn.equals("One Acct"))
    		{
    			// Only "One Acct" ticks the first account; any other option, "One AchId" included,
    			// clicks All Accounts.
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

    		// ACH Company ID
    		sAllAchCompId = PaymentReports.lstACHCompanyID().getListValues();
    		// The index is the string taken from the row's AChCompayId column.
    		PaymentReports.lstACHCompanyID().selectByIndex(hmPaymentReport.get("AChCompayId"));
    		if(sRetnOptn.equals("One AchId"))
    		{
    			sOneAchId = PaymentReports.lstACHCompanyID().getSelectedItemText();
    		}

    		// Date Filter
    		PaymentReports.lstDateType().selectByLabel(hmPaymentReport.get("DateType"));

    		//Date Filter Absolute
    		Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
    		// The absolute-date radio button is clicked before the from and to date fields are
    		// typed into.
    		Reports_Payment_PaymentReports.rbAbsoluteDate().click();
    		Reports_Payment_PaymentReports.tfFromDate().setText(hmPaymentReport.get("AbsoluteDateFrom"));
    		Reports_Payment_PaymentReports.tfToDate().setText(hmPaymentReport.get("AbsoluteDateTo"));

    		//Batch Amount Type
    		if(!hmPaymentReport.get("AmountType").isEmpty())
    		{
    			PaymentReports.lstBatchAmountType().selectByLabel(hmPaymentReport.get("AmountType"));
    		}

    		//Batch Amount
    		if (!hmPaymentReport.get("Amount").isEmpty())
    		{
    			// The comparisons are case-sensitive: "single" and "AmountRange" each select a
    			// batch radio button, and any other non-empty value leaves both untouched.
    			if (hmPaymentReport.get("Amount").equals("single"))
    			{
    				Reports_Payment_PaymentReports.rbSingleAmountBatch().click();
    				Reports_Payment_PaymentReports.tfSingleAmount().waitForVisibility(Log.giAutomationShortTO);
    				Reports_Payment_PaymentReports.tfSingleAmount().setText(hmPaymentReport.get("SingleAmount")); 
    			}
    			else if(hmPaymentReport.get("Amount").equals("AmountRange"))
    			{
    				PaymentReports.rdAmountRangeBatch().waitForVisibility(Log.giAutomationShortTO);
    				PaymentReports.rdAmountRangeBatch().click();
    				PaymentReports.tfFromAmountBatch().waitForVisibility(Log.giAutomationShortTO);
    				PaymentReports.tfFromAmountBatch().setText(hmPaymentReport.get("FromAmount"));
    				PaymentReports.tfToAmountBatch().setText(hmPaymentReport.get("ToAmount"));
    			}
    		}
    		// Pause after the batch amount fields, before the recipient amount fields are filled.
    		Platform.sleep(Log.giAutomationPause2TO);

    		//Recipient Amount Type
    		if(!hmPaymentReport.get("RecipientAmountType").isEmpty())
    		{
    			Reports_Payment_PaymentReports.lstRecipientAmtType().selectByLabel(hmPaymentReport.get("RecipientAmountType"));
    		}
    		//Recipient Amount
    		if(!hmPaymentReport.get("RecipientAmount").isEmpty())
    		{
    			// Here the single option is spelled "Single". The value "Absolute" selects the
    			// recipient amount range instead.
    			if(hmPaymentReport.get("RecipientAmount").equals("Single"))
    			{
    				Reports_Payment_PaymentReports.rbSingleAmountRecipient().click();
    				Reports_Payment_PaymentReports.tfRecipeintSingleAmount().waitForVisibility(Log.giAutomationShortTO);
    				Reports_Payment_PaymentReports.tfRecipeintSingleAmount().setText(hmPaymentReport.get("RecipientSingleAmount"));
    			}
    			else if(hmPaymentReport.get("RecipientAmount").equals("Absolute"))
    			{
    				Reports_Payment_PaymentReports.rbSingleAmountRangeRecipient().click();
    				Reports_Payment_PaymentReports.tfFromAmountTransaction().waitForVisibility(Log.giAutomationShortTO);
    				Reports_Payment_PaymentReports.tfFromAmountTransaction().setText(hmPaymentReport.get("FromAmountRec"));
    				Reports_Payment_PaymentReports.tfToAmountTransaction().setText(hmPaymentReport.get("ToAmountRec"));
    			}
    		}
    		//Filter Criteria
    		//Recipient Name
    		if (!hmPaymentReport.get("recipientName").isEmpty())
    		{
    			Reports_Payment_PaymentReports.tfRecipientName().setText(hmPaymentReport.get("recipientName"));
    		}

    		//RecipientId
    		if (!hmPaymentReport.get("recipientId").isEmpty())
    		{
    			Reports_Payment_PaymentReports.tfRecipientId().setText(hmPaymentReport.get("recipientId"));
    		}
    		//Status
    		if(!hmPaymentReport.get("Status").isEmpty() && PaymentReports.lstStatus().isVisible())
    		{
    			PaymentReports.lstStatus().selectByLabel(hmPaymentReport.get("Status"));
    		}

    		//Credit/Debit
    		if(!hmPaymentReport.get("CreditDebit").isEmpty())
    		{
    			PaymentReports.lstCreditDebitMixed().selectByLabel(hmPaymentReport.get("CreditDebit"));
    		}

    		//Payment type - Recurring and Non-recurring
    		if(!hmPaymentReport.get("PmtType").isEmpty())
    		{
    			Reports_Payment_PaymentReports.lstPaymentTypesBasic().selectByLabel(hmPaymentReport.get("PmtType"));
    		}
    		// The form ends on the save step; callers then click Save and View themselves.
    		PaymentReports.btnContinueCustomReport().click();
    		PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
		}
		catch (Exception e){
			// Only a message is logged, and control falls through to the return below with
			// whatever values were set before the failure.
			Log.errorHandler(new StringBuilder("Error occured while creating ").append(hmPaymentReport.get("reportName")).append(" custom report").toString());
		}

		// The result is picked by exact string: "ALL Acct", "All ACH Company Id", "One Acct" or
		// "One AchId". Any other option returns null.
		if(sRetnOptn.equals("ALL Acct"))
		{
			return sAllAct;
		}
		else if(sRetnOptn.equals("All ACH Company Id"))
		{
			return sAllAchCompId.toString();
		}
		else if(sRetnOptn.equals("One Acct"))
		{
			return sOneAcct;
		}
		else if(sRetnOptn.equals("One AchId"))
		{
			return sOneAchId;
		}
		return null;
	}

	/** Verifying credit and debit filter in report.
	 * 
	 * @param hmPaymentReport
	 * @param sFilter
	 */
	public static void verifyCRDRFilter(Map<String, String> hmPaymentReport, String sFilter)
	{
		try
		{
    		// Builds, saves and views the report, then leaves the browser in the reports frame
    		// after the last-page step.
    		navigateToReportPage(hmPaymentReport,sFilter);
    		// Reads the status cell for the CR/DR label in the report.
    		String sStatus = Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sCRDRFilter).getText();

    		// Matching the library's filter-type constant or the row's CreditDebit value only logs
    		// information; none of the three branches records a verification.
    		if(sStatus.equals(Reports_Payment_PaymentReports.sCRDRFilterType))
    		{
    			Log.logScriptInfo("The CR/DR filter is "+Reports_Payment_PaymentReports.sCRDRFilterType);
    		}
    		else if(sStatus.equals(hmPaymentReport.get("CreditDebit")))
    		{
    			Log.logScriptInfo("The CR/DR filter is "+hmPaymentReport.get("CreditDebit"));
    		}
    		else
    		{
    			Log.logScriptInfo("The CR/DR filter is not "+hmPaymentReport.get("CreditDebit"));
    		}
    		// Returns to the main window so that the next case starts from there.
    		PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error verifying the CR/DR filter" + e);
		}
	}

	/** Navigating to report page.
	 * 
	 * @param hmPaymentReport
	 * @param sFilter
	 * @throws Exception
	 */
	public static void navigateToReportPage(Map<String, String> hmPaymentReport, String sFilter)
			throws Exception
			{
				// Opens the payment reports page before each CR/DR case.
				Reports_Payment_PaymentReports.navigateToPaymentReportPage();
				//Customizing ACH Detail Report
				PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
				PaymentReports.btnCustomiseReport(sRptType).click();
				String sCustomReportName = Randomize.genDateBasedRandVal();
				// The name is stored under sReportName and read back with the same key for
				// verifyReportMessage.
				hmPaymentReport.put(Reports_Payment_PaymentReports.sReportName, sCustomReportName);
				// The form is filled by the shared library from the row map, not by
				// createCustomReport in this class.
				Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);

				//Viewing the report
				PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
				PaymentReports.btnSaveAndViewCustomReport().click();
				// A medium-length pause gives the report time to load before the frame switch.
				Platform.sleep(Log.giAutomationMedTO);

				//Switch to the report frame
				PaymentReports.switchToReportFrame();

				Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);

				if(!Browser.textExists(Reports_Payment_PaymentReports.sNoReport))
				{
					if(sFilter.equals("Credit"))
					{
						String sValue = Reports_Payment_PaymentReports.stFieldTypeReport("CR/DR").getText();
						// The expected value is the row's CreditDebit value plus "s", so "Credit"
						// must appear as "Credits".
						Log.altVerify(true, sValue.equals(hmPaymentReport.get("CreditDebit")+"s"), "The CR/DR Filter in the Report is: "+sValue);
					}
					else if(sFilter.equals("All Types"))
					{
						//Verify that CR/DR filter should be in Credit only in report.
						String sValue = Reports_Payment_PaymentReports.stFieldTypeReport("CR/DR").getText();
						// The same comparison as in the Credit branch, applied to the All Types
						// filter.
						Log.altVerify(true, sValue.equals(hmPaymentReport.get("CreditDebit")+"s"), "The CR/DR Filter in the Report is: "+sValue+" and is available only for Credit Payments" );
					}
				}
				else {
					// Reached only when the no-report message is shown, which for the Debit filter
					// is logged as having no data.
					if(sFilter.equals("Debit"))
					{
						Log.logScriptInfo("No Data is generated for the Filter Criteria as Debit");
					}
					else
					{
						Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
					}
				} 

				//Go to the last page of the report
				OBCommon.switchToDefaultContent();
				// Leaves the report frame before paging to the last page.
				navigateReportToLastPage();
			}


	/**
	 * Runs after the test method finishes, closing the log for the script.
	 */
	@After
	public void tearDown() throws Exception
	{
		//Terminate script and quit test
		Log.terminate();
	}
}
