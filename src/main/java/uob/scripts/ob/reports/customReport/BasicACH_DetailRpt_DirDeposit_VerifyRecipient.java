/*
 * Drives a browser through an online banking site to create Basic ACH direct deposit payments with
 * random recipient data, then builds custom ACH Detail reports filtered by recipient name,
 * recipient ID, amount type or amount range and checks what the report page shows. setUp prepares
 * logging, properties and the browser; the single test method then runs ten cases in a fixed
 * order, each wrapped in its own try/catch so a failure is logged and the next case still runs.
 * Case 1 must come first: it loads the shared payment and recipient maps and logs in, and every
 * later case reuses that session and those maps. The report helpers share a frame sequence: save
 * and view, check the report frame, return to default content, page to the end, then read from the
 * reports frame.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.sam.companies.SAMCompany;

public class BasicACH_DetailRpt_DirDeposit_VerifyRecipient {

	/**
	 * sTestName is reassigned at the start of each case so error messages name the case that
	 * failed; sFilter selects which branch verifyReport takes.
	 */
	static String  sTestName,sFilter;
	static String sACHPaymtType="Basic";
	/**
	 * sRptTypeName is the report type expected in the report header; sRptType is the link text
	 * used to find the customise link in case 1.
	 */
	public static String sRptTypeName="ACH Detail Report",sRptType= "ACH Detail";
	
	/**
	 * Spreadsheet row for the custom report form; most cases reload it so filters set by one case
	 * don't leak into the next.
	 */
	static Map<String,String> hmPaymentReport;
	/**
	 * Payment and recipient rows are loaded once in case 1, and each later case overwrites their
	 * random fields in place.
	 */
	static Map<String, String> hmCreateDirect;
	static Map<String, String> hmCreateRec;
	/**
	 * COS configuration row; its company ID is replaced by the configured corporate ID after
	 * loading.
	 */
	static Map<String, String> hmCOSDetails;
	private static final String sCONFIG_TESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	final String sTESTDATA_FILENAME = "PaymentsReportBasic";
	final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	final String sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET = "CreatePayment";
	final String sTESTDATA_DIRECT_DEPOSIT_RECIPIENT = "CreateRecipient";

	
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name is used as the script name, so the test area below
		// becomes the project path plus that name with dots turned into backslashes, e.g.
		// uob.scripts.ob.reports... becomes uob\scripts\ob\reports....
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report Recipient Fileds Verification 1";
		Log.gsScriptAuthor = "Jordan Vale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log globals are all assigned before initialize is called.
		Log.initialize();
		Log.logBanner("Custom Report: ACH Detail Report Recipient Fileds Verification");
		// Properties are loaded before the browser starts; the corporate ID, user and password
		// read by the test come from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	
	@Test
	public void testCustomACHDetailReport() {
		sTestName = "GBS12_I4_Verify_ACHDet_RecNameBegAsterik_DirDeposit";
		Log.startTestCase("Test Case 01: - "+sTestName+" - Custom 'ACH Detail' report and enter recipient "
				+ "name with beginning of asteric mark and enter all mandatory information and View the report.");
		
		// Each case has its own try, so an exception is passed to Log.errorHandler and control
		// moves on to the next case.
		try{
			// Row 1 stays in use through case 2. Case 2 edits the map left by case 1; case 3 loads
			// row 1 again, so it does not inherit case 2's recipientName and date filters.
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// Row 1 of both payment sheets is read only here; if this load fails, later cases meet
			// null maps and fail inside their own catch blocks.
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 1);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			// Row 11 of the COS sheet is read, and the put below replaces its company ID value
			// with UOBSetup.gsUOBCorpId.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sCONFIG_TESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 11);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			//Apply the basic default settings in SAM
			SAMCommon.setBasicDefaultSettings();
			
			// The SAM session is closed before logging into the online banking app as the first
			// corporate user, which the rest of the test relies on.
			SAMCommon.logoutSAM();
			
			//Login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			// The full random name goes into the payment, while the report filter later uses only
			// part of it so the match depends on the wildcard.
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			// Recipient ID and account number come from date-based random values, giving each run
			// a new recipient.
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			
			//Navigate to Reports/ACH Reports
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			//Click on "Customise ACH Detail Report" link in the Left Task Panel
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
			// Case 1 finds the customise link by the report type text "ACH Detail"; the other
			// cases use the dedicated ACH Detail locator.
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			// Drops the first three characters, e.g. "ABCDEFG" becomes "DEFG", which is then sent
			// as the filter "*DEFG".
			sRecName = sRecName.substring(3);
			
			//Edit the recipient name and by adding (*) before the recipient name
			String sCustomReportName = Randomize.genDateBasedRandVal();
			// A date-based random report name keeps each saved report apart and is what
			// verifyReport expects in the report header.
			hmPaymentReport.put("reportName",sCustomReportName);
			hmPaymentReport.put("recipientName","*"+sRecName);
			// The absolute date range is built from todayPlus offsets of -1 and 2 around today so
			// the payment just created falls inside it.
			hmPaymentReport.put("AbsoluteDateFrom", DateTime.todayPlus(-1,0,0));
			hmPaymentReport.put("AbsoluteDateTo", DateTime.todayPlus(2,0,0));
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			//Click on Save and View link.
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
			// Waiting on the Save button shows the form is ready; Save and View is then clicked
			// and a fixed sleep gives the report time to load.
			PaymentReports.btnSaveAndViewCustomReport().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			//Verify the report
			sFilter = "RecName";
			// verifyReport strips the asterisk and checks that the remaining name text appears in
			// the report.
			verifyReport(hmPaymentReport, sFilter);
			navigateReportToLastPage();
			
			//Verify the Recipient name.
			Log.altVerify(true,Browser.textExists(sRecName),"The Recipient Name " +sRecName+" with Asterisk in the beginning is present");
			// Returns to the main window so the next case starts navigation from there.
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occured while executing test case "+sTestName+"", e);
		}
		
		// Case 2 keeps the report map left by case 1; reportName, recipientName and both dates are
		// overwritten below.
		sTestName = "GBS12_I4_Verify_ACHDet_RecNameEndAsterik_DirDeposit";
		Log.startTestCase("Test Case 02: - "+sTestName+" - Custom 'ACH Detail' report and enter recipient name "
				+ "with End of asterisk mark and enter all mandatory information and View the report.");
		try{
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			
			//Navigate to Reports/ACH Reports
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			//Click on "Customise ACH Detail Report" link in the Left Task Panel
			PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseACHDetailReport().click();
			
			// Keeps the first three characters, e.g. "ABCDEFG" becomes "ABC" and the filter
			// becomes "ABC*".
			sRecName = sRecName.substring(0, 3);
			
			//Edit the recipient name and by adding (*) after the recipient name
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			hmPaymentReport.put("recipientName",sRecName + "*");
			hmPaymentReport.put("AbsoluteDateFrom", DateTime.todayPlus(-1,0,0));
			hmPaymentReport.put("AbsoluteDateTo", DateTime.todayPlus(2,0,0));
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			//Click on Save and View link.
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			//Verify the report
			sFilter = "RecName";
			verifyReport(hmPaymentReport, sFilter);
			navigateReportToLastPage();
				
			//Verify the Recipient name.
			Log.altVerify(true,Browser.textExists(sRecName),"The Recipient Name "+sRecName+" with Asterisk in the beginning is present");
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
		
		sTestName = "GBS12_I4_Verify_ACHDet_RecpAmtCred_DirDeposit";
		Log.startTestCase("Test Case 03: - "+sTestName+" - Custom 'ACH Detail' report and enter Recipient Amount as specific amount with amount type as Credit Only and enter all mandatory information and View the report.");
		
		try{
			// Row 1 is reloaded so the recipientName and date filters written by case 2 are
			// dropped; the amount filters come only from the sheet.
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			// A new payment is created so the report has fresh data before the amount filter is
			// applied.
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
				
			//Verify Recipient Amount Type
			verifyRecipientAmountType(hmPaymentReport);		
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}

		sTestName = "GBS12_I4_Verify_ACHDet_RecpAmtDebit_DirDeposit";
		Log.startTestCase("Test Case 04: - "+sTestName+" - Custom 'ACH Detail' report and enter Recipient Amount as specific amount with amount type as Debit Only and enter all mandatory information and View the report.");
		
		try{
			// Row 2 supplies this case's amount filter values and its expected amount type.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
				
			//Verify Recipient Amount Type
			verifyRecipientAmountType(hmPaymentReport);		
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
		
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_RecAmtBoth_DirDeposit";
		Log.startTestCase("Test Case 05: - "+sTestName+" - Custom 'ACH Detail' report and enter Recipient Amount as specific amount with amount type as both and enter all mandatory information and View the report.");
		
		try{
			// Row 9 supplies the filter values for the both-types case.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 9);			
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
						
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
						
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			
			//Verify Recipient Amount Type
			verifyRecipientAmountType(hmPaymentReport);		
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
				
		sTestName = "GBS12_I4_Verify_ACHDet_RecpAmtRngCred_DirDeposit";
		Log.startTestCase("Test Case 06: - "+sTestName+" - Custom 'ACH Detail' report and enter Recipient Amount as Amount Range with amount type as Credit Only and enter all mandatory information and View the report.");
		
		try{
			// Row 3 supplies the amount range filters; FromAmountRec and ToAmountRec are read
			// again by the range check.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
				
			//Verify Recipient Amount Type
			verifyRecipientAmountType(hmPaymentReport);			
			// The range check reads from the reports frame that verifyRecipientAmountType leaves
			// active, so it must follow that call.
			verifyRecipientAmountRange(hmPaymentReport);
	
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
		
		sTestName = "GBS12_I4_Verify_ACHDet_RecpAmtRngDebit_DirDeposit";
		Log.startTestCase("Test Case 07: - "+sTestName+" - Custom 'ACH Detail' report and enter Recipient Amount as Amount Range with amount type as Debit Only and enter all mandatory information and View the report.");		
		
		try{
			// Row 4 supplies the range and amount type for this case.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 4);
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
				
			//Verify Recipient Amount Type
			verifyRecipientAmountType(hmPaymentReport);			
			verifyRecipientAmountRange(hmPaymentReport);
	
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
			
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_RecAmtRngBoth_DirDeposit";
		Log.startTestCase("Test Case 08: - "+sTestName+" - Custom 'ACH Detail' report and enter Recipient Amount as Amount Range with amount type as both and enter all mandatory information and View the report.");
		
		try{
			// Row 8 supplies the range and amount type for this case.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME,8);			
			//Create Basic Direct Deposit Payment
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			String sRecName = Randomize.genAlpha(5, 7);
			hmCreateRec.put("recipientName",sRecName);
			hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
				
			//Verify Recipient Amount Type
			verifyRecipientAmountType(hmPaymentReport);
			verifyRecipientAmountRange(hmPaymentReport);			
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
		
		sTestName = "GBS12_I4_Verify_ACHDet_RecpIDBegAsterik_DirDeposit";
		Log.startTestCase("Test Case 09: - "+sTestName+" - Custom 'ACH Detail' report and enter recipient ID with beginning of asteric mark and enter all mandatory information and View the report.");
		
		try{
			// Row 1 is reloaded and no dates are overridden, so this case uses the date settings
			// stored in that row.
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			//Create Basic Direct Deposit Payment 
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			hmCreateRec.put("recipientName",Randomize.genAlpha(5, 7));
			// The recipient ID here is alphabetic, unlike the date-based IDs in the earlier cases,
			// so a part of it can be searched for as text.
			String sRecId = Randomize.genAlpha(5,7);
			hmCreateRec.put("recipientId",sRecId);
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			
			//Navigate to Reports/ACH Reports
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			//Click on "Customise ACH Detail Report" link in the Left Task Panel
			PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseACHDetailReport().click();
			
			// Keeps the part after the first three characters, e.g. "QWERTY" gives "RTY", sent as
			// "*RTY".
			sRecId = sRecId.substring(3);
			
			//Edit the recipient id and by adding (*) before the recipient id
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			hmPaymentReport.put("recipientId","*"+sRecId);
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			//Click on Save and View link.
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			//Verify the report
			sFilter = "RecId";
			verifyReport(hmPaymentReport, sFilter);
			navigateReportToLastPage();
			
			//Verify the Recipient id.
			Log.altVerify(true,Browser.textExists(sRecId),"The Recipient Id"+sRecId+" with Asterisk in the beginning is present");
			PaymentReports.switchToMainWindow();	
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
			
		sTestName = "GBS12_I4_Verify_ACHDet_RecpIDEndAsterik_DirDeposit";
		Log.startTestCase("Test Case 10: - "+sTestName+" - Custom 'ACH Detail' report and enter recipient ID with ending of asterisk mark and enter all mandatory information and View the report.");
		
		try{
			hmPaymentReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			//Create Basic Direct Deposit Payment 
			hmCreateDirect.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 6));
			
			hmCreateRec.put("recipientName",Randomize.genAlpha(5, 7));
			String sRecId = Randomize.genAlpha(5,7);
			hmCreateRec.put("recipientId",sRecId);
			hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
			
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			
			//Navigate to Reports/ACH Reports
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			//Click on "Customise ACH Detail Report" link in the Left Task Panel
			PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseACHDetailReport().click();
			
			// Keeps the first three characters, e.g. "QWERTY" gives "QWE", sent as "QWE*".
			sRecId = sRecId.substring(0, 3);
			
			//Edit the recipient id and by adding (*) after the recipient id
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			hmPaymentReport.put("recipientId",sRecId+ "*");
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			//Click on Save and View link.
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			//Verify the report
			sFilter = "RecId";
			verifyReport(hmPaymentReport, sFilter);
			navigateReportToLastPage();
			
			//Verify the Recipient id.
			Log.altVerify(true,Browser.textExists(sRecId),"The Recipient Id "+sRecId+" with Asterisk in the end is present");
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName, e);
		}
	}
	
	/**
	 * Pages the report to its end before the text checks run, and always ends by switching into
	 * the reports frame so callers read report content from there.
	 */
	public static void navigateReportToLastPage () {
		try{			
			// The paging links live in the toolbar frame, so it is entered before the link is
			// looked up.
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			if (Reports_Payment_PaymentReports.lnkLastPage().isVisible()) {
				// Clicks and pauses for as long as the link's class stays "LinkOff", re-reading
				// the class after each click; once it changes the loop stops.
				while (Reports_Payment_PaymentReports.lnkLastPage().getAttribute("class").equals("LinkOff")) {
					Reports_Payment_PaymentReports.lnkLastPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				// Only after paging is default content restored; the switch into the reports frame
				// below runs whether or not the link was shown.
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			OBCommon.switchToReportsframeUOB();
		}
		catch (Exception e){
			Log.errorHandler(e+"Error in going to Next Page in the Dash Board of Rerport Page");
		}
	}
	
	/**
	 * Checks the report header and, if the no-report message is absent, checks the filtered value;
	 * it leaves the browser in default content, which callers expect before they page through the
	 * report.
	 */
	public static void verifyReport(Map<String,String> hmData, String sFilter)	{
		try{
			//Switch to Report Frame
			PaymentReports.switchToReportFrame();
			//Verify Report Msg title and Report Type
			Reports_Payment_PaymentReports.verifyReportMessage(hmData.get("reportName"),sRptTypeName);
			//Report Message
			if(!Browser.textExists(Reports_Payment_PaymentReports.sNoReport)){
				// sFilter picks the map key to check: "RecName" uses recipientName, "RecId" uses
				// recipientId, and "RecAmtType" only logs.
				if(sFilter.equals("RecName")){
					String recname="";
					// The asterisk becomes a space and is trimmed off, so "*DEFG" becomes "DEFG"
					// and "ABC*" becomes "ABC"; an asterisk in the middle would stay as a space.
					recname = hmData.get("recipientName").replace("*", " ");
					recname = recname.trim();
					Log.altVerify(true, Browser.textExists(recname),recname+" is present in the report");
				}else if(sFilter.equals("RecId")){
					String recid="";
					recid = hmData.get("recipientId").replace("*", " ");
					recid = recid.trim();
					Log.altVerify(true, Browser.textExists(recid),recid+" is present in the report");
				}else if(sFilter.equals("RecAmtType")){
					Log.logScriptInfo("Log Data Report is available only for credit payments");
				}
			}
			else{
				// When the no-report message is shown, the amount-type case logs it as expected
				// for debit payments, while other filters log the message text.
				if(sFilter.equals("RecAmtType")){
					Log.logScriptInfo("Log Data Report is not available for Debit payments");
				}else{
					Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
				}
			}
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
		}
		catch(Exception e){
			// The caught exception is not passed on, so only this fixed text is logged.
			Log.errorHandler("Error veryfing the Report Data");
		}
	}

	/**
	 * Waits for the amount type field in the report's filter summary, reads its text and compares
	 * it exactly, case included, with the sheet's RecipientAmountType value.
	 */
	public static void verifyRecpAmountType(Map<String,String> hmPaymentReport) {
		try {
			
			//Verify the Recipient Amount Type displayed in the report
			Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sRecipientAmountType).waitForVisibility(Log.giAutomationShortTO);
			String sRecipAmtType = Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sRecipientAmountType).getText();
			
			// A missing sheet key gives null, so the comparison is false and the not-matching
			// message is logged.
			if(sRecipAmtType.equals(hmPaymentReport.get("RecipientAmountType"))){
				// Both outcomes go through logScriptInfo, unlike the altVerify checks in the test
				// method.
				Log.logScriptInfo("The Recipient Amount Type filter is "+hmPaymentReport.get("RecipientAmountType"));
			}else{
				Log.logScriptInfo("The Recipient Amount Type filter is not "+hmPaymentReport.get("RecipientAmountType"));
			}
		}	catch (Exception e) {
				Log.errorHandler("Error Validating the Recipeint Amount Type "+e);
		}
	}
	
	/**
	 * Reads the amount range field without waiting first, relying on verifyRecpAmountType having
	 * already waited on the same report.
	 */
	public static void verifyRecipientAmountRange(Map<String, String> hmPaymentReport) {

		try {
			//Verify Recipient Amount Range verification
			String stRecipAmtRange = Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sRecipientAmountRange).getText();
			// ".00" is appended to each sheet amount before filling the sRecAmtRange format, e.g.
			// "100" and "500" become "100.00" and "500.00", so the sheet values are expected to be
			// whole numbers.
			String sNewFormat = String.format(Reports_Payment_PaymentReports.sRecAmtRange, hmPaymentReport.get("FromAmountRec")+".00",hmPaymentReport.get("ToAmountRec")+".00");
			// Exact string equality; a missing key would show up as "null.00" and fail to match.
			if((stRecipAmtRange.equals(sNewFormat))){
				Log.logScriptInfo("The Recipient Amount Range "+stRecipAmtRange+" is present in the report");	
			}else{
				Log.logScriptInfo("The Recipient Amount Range "+stRecipAmtRange+" is not present in the report");	
			}
		} catch (Exception e) {
			Log.errorHandler("Error Verifying the Recipient Amount Range");
		}
	}
	
	/**
	 * Runs the full amount-filter flow: open the customise page, fill the form from the map, save
	 * and view, check the header, page to the end, then check the amount type. It has no
	 * try/catch, so failures reach the calling case's catch.
	 */
	public static void verifyRecipientAmountType(Map<String,String> hmPaymentReport) {
		
		Reports_Payment_PaymentReports.navigateToPaymentReportPage();
		
		//Click on "Customise ACH Detail Report" link in the Left Task Panel
		PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(Log.giAutomationMedTO);
		PaymentReports.btnCustomiseACHDetailReport().click();
		
		String sCustomReportName = Randomize.genDateBasedRandVal();
		// The generated name is written into the caller's map, which verifyReport then reads to
		// check the report header.
		hmPaymentReport.put("reportName",sCustomReportName);
		
		//Fill all details of the custom report
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
		
		//Click on Save and View link.
		PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
		PaymentReports.btnSaveAndViewCustomReport().click();
		Platform.sleep(Log.giAutomationMedTO);
		
		// The shared sFilter is set to "RecAmtType", so verifyReport only logs availability
		// instead of searching for a name or ID.
		sFilter = "RecAmtType";
		verifyReport(hmPaymentReport, sFilter);
		navigateReportToLastPage();
		verifyRecpAmountType(hmPaymentReport);
	}
	
	@After
	public void tearDown() throws Exception {
		// Closes the Log session opened in setUp after the test method has run.
		Log.terminate();
	}
}
