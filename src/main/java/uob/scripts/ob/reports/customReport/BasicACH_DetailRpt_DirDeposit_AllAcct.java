/*
 * A JUnit browser test that logs in, creates three basic ACH direct deposit payments, then builds
 * a custom "ACH Detail" report covering all accounts and checks that the account numbers appear in
 * it. setUp sets up Log, loads properties and starts the browser before the test runs, and
 * tearDown ends the log afterwards. The test method fills the shared static maps from spreadsheet
 * rows and passes the report map to createCustomReport. That method fills the customise form and
 * returns the account list text. The test then reads the viewed report page by page and calls
 * navigateToTOCFilterCriteria to check the filter criteria section.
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

public class BasicACH_DetailRpt_DirDeposit_AllAcct{

	// Variable to contain Test Case Name
	static String sTestName;
	// Variable to contain Option
	static String sOpt;
	//Variable to contain report type name
	public static String sRptTypeName = "ACH Detail Report";
	
	/**
	 * Label passed to btnCustomiseReport to pick which report's customise button is clicked.
	 */
	public static String sRptType = "ACH Detail";
	
	/**
	 * Row 15 of the CreateCustomReport sheet, with reportName and both absolute dates overwritten
	 * at run time.
	 */
	static Map<String, String> hmPaymentReport;
	
	/**
	 * Reloaded from a different CreatePayment row on each pass of the payment loop.
	 */
	static Map<String, String> hmCreateDirect;
	
	/**
	 * Loaded once and then changed on each loop pass, so every payment gets a new random
	 * recipient.
	 */
	static Map<String, String> hmCreateRec;

	@Before
	public void setUp() throws Exception {
		// Set Script Details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: "+sRptTypeName+" Verify All Accounts";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: "+sRptTypeName+" Verify All Account");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	
	@Test
	public void testVeirfyAcctDetailReport(){

		String sTESTDATA_FILENAME = "PaymentsReportBasic";
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";		
		String sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET ="CreatePayment";
		String sTESTDATA_DIRECT_DEPOSIT_RECIPIENT = "CreateRecipient";

		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_AllAccts_DirDepost";
		
		 
		Log.startTestCase("Test Case 11: - " + sTestName + " - Custom '"+sRptType+"' report and select multiple account and enter all mandatory information and View the report.");

		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Reads sheet rows by number; the report row is fixed at 15.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 15);
			
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			
			// Loop runs three times with i equal to 0, 1 and 2, so payments come from sheet rows
			// 1, 2 and 3.
			for(int i = 0; i<3; i++){
				hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, 1+i);
				// A random entry description and random recipient name, ID and account number keep
				// each created payment distinct.
				hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
				hmCreateRec.put("recipientName",Randomize.genAlpha(5, 7));
				hmCreateRec.put("recipientId",Randomize.genDateBasedRandVal(5));
				hmCreateRec.put("accountNumber",Randomize.genDateBasedRandVal(6));
				BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
				}

			
			//Navigate to Reports page and verify all accounts
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			// Waits with the long timeout before clicking, because the report list page may still
			// be loading after navigation.
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// todayPlus(-1,0,0) to todayPlus(2,0,0) gives an absolute range that spans the current
			// date, so payments created just now fall inside it.
			hmPaymentReport.put("AbsoluteDateFrom",DateTime.todayPlus(-1, 0, 0));
			hmPaymentReport.put("AbsoluteDateTo",DateTime.todayPlus(2, 0, 0));
			sOpt = "ALL Acct";
			// With option "ALL Acct" the method returns the text of the account list container,
			// and each line of it is then treated as one account number.
			String sAllAcct = createCustomReport(hmPaymentReport, sOpt);
			String[] sFullAcct = sAllAcct.split("\n");

			
			PaymentReports.btnSaveAndViewCustomReport().click();
			// Pauses before switching into the report frame so the viewed report has time to
			// render.
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();
			
			Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get("reportName"), sRptTypeName);

			// Pages are scanned only when the no-report message is absent; otherwise that message
			// is just logged.
			if(!Browser.textExists(Reports_Payment_PaymentReports.sNoReport,Log.giAutomationShortTO)) {
				OBCommon.switchToDefaultContent();
				// The next-page link is looked up inside the toolbar frame, while account text is
				// searched inside the reports frame, so the loop switches between the two through
				// the default content.
				OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
				int k = 1;
				while(Reports_Payment_PaymentReports.lnkNextPage().isVisible()){
					OBCommon.switchToDefaultContent();
					OBCommon.switchToReportsframeUOB();
					for (int i=0;i<sFullAcct.length;i++){
						// Each account is searched for with a short pause, and only its presence
						// is logged here; the pass/fail check is done later against the filter
						// criteria.
						if(Browser.textExists(sFullAcct[i],Log.giAutomationPause2TO)){
							Log.logScriptInfo("Account Number "+sFullAcct[i]+" is present in the report.");
						}
					}
					k=k+1;
					// k starts at 1 and goes up once per scanned page, so the loop stops after the
					// fourth page even if a next-page link is still visible.
					if (k == 5) break;
					OBCommon.switchToDefaultContent();
					OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
					Reports_Payment_PaymentReports.lnkNextPage().click();
					Platform.sleep(Log.giAutomationShortTO);
					
				}
			}else {
				Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
				
			}
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
			// Leaves the driver in the reports frame showing the filter criteria when both the TOC
			// link and the Filter Criteria link are visible.
			navigateToTOCFilterCriteria();

			for (int i=0;i<sFullAcct.length;i++){
				// altVerify records one expected-true check for each account line.
				Log.altVerify(true, Browser.textExists(sFullAcct[i]), "The Multiple Account Numbers "+sFullAcct[i]+" are present as the filter criteria");
			}
			
			PaymentReports.switchToMainWindow();

			

		} catch (Exception e) {
			// Any exception in the flow is passed to errorHandler together with the test case
			// name.
			Log.errorHandler("Exception occured while executing test case " + sTestName, e);
		}
	}




/**
 * Each optional field is set only when its spreadsheet cell is non-empty, so blank cells leave the
 * form's defaults in place. An exception is logged and not rethrown, so the method still returns;
 * if the failure happens before the account list is read, the "ALL Acct" result is null. Any
 * option other than the two recognised strings returns null.
 */
public static String createCustomReport(Map<String, String> hmPaymentReport,String sRetnOptn){
	String sAllAct = null;
	ArrayList<String>sAllAchCompId = null;
		try{
			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.tfCustomerReportName().setText(hmPaymentReport.get("reportName"));
			PaymentReports.rdPrivateUsage().click();
			
			// Clicking All Accounts fills the account list container, which is then read after a
			// short pause.
			PaymentReports.lnkAllAccounts().click();

			Platform.sleep(Log.giAutomationPause1TO);
			sAllAct = Reports_Payment_PaymentReports.stAcctListContainer().getText();

			sAllAchCompId = PaymentReports.lstACHCompanyID().getListValues();

			// The company ID is chosen by index, so the AChCompayId cell holds a position, not a
			// label.
			PaymentReports.lstACHCompanyID().selectByIndex(hmPaymentReport.get("AChCompayId"));
			Platform.sleep(Log.giAutomationPause2TO);
			

			PaymentReports.lstDateType().selectByLabel(hmPaymentReport.get("DateType"));
			
			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationLongTO);
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			Reports_Payment_PaymentReports.tfFromDate().setText(hmPaymentReport.get("AbsoluteDateFrom"));
			Reports_Payment_PaymentReports.tfToDate().setText(hmPaymentReport.get("AbsoluteDateTo"));
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			if (!hmPaymentReport.get("AmountType").isEmpty()) {
			
				PaymentReports.lstBatchAmountType().selectByLabel(hmPaymentReport.get("AmountType"));
		
			}
			if(!hmPaymentReport.get("Amount").isEmpty()){
			
			// "single" is lower case here but "Single" for the recipient amount below; equals is
			// case-sensitive, so the cell text must match exactly.
			if (hmPaymentReport.get("Amount").equals("single")) {
				Reports_Payment_PaymentReports.rbSingleAmountBatch().click();
				Reports_Payment_PaymentReports.tfSingleAmount().waitForVisibility(Log.giAutomationShortTO);
				Reports_Payment_PaymentReports.tfSingleAmount().setText(hmPaymentReport.get("SingleAmount"));

			} else if (hmPaymentReport.get("Amount").equals("AmountRange")) {
				
				PaymentReports.rdAmountRangeBatch().waitForVisibility(Log.giAutomationShortTO);
				PaymentReports.rdAmountRangeBatch().click();
				PaymentReports.tfFromAmountBatch().waitForVisibility(Log.giAutomationShortTO);
				PaymentReports.tfFromAmountBatch().setText(hmPaymentReport.get("FromAmount"));
				PaymentReports.tfToAmountBatch().setText(hmPaymentReport.get("ToAmount"));

			}
			}
			Platform.sleep(Log.giAutomationPause2TO);
			
			if (!hmPaymentReport.get("RecipientAmountType").isEmpty()) {

				Reports_Payment_PaymentReports.lstRecipientAmtType().selectByLabel(hmPaymentReport.get("RecipientAmountType"));

			}
			if(!hmPaymentReport.get("RecipientAmount").isEmpty()){

			if (hmPaymentReport.get("RecipientAmount").equals("Single")) {
				Reports_Payment_PaymentReports.rbSingleAmountRecipient().click();
				Reports_Payment_PaymentReports.tfRecipeintSingleAmount().waitForVisibility(Log.giAutomationShortTO);
				Reports_Payment_PaymentReports.tfRecipeintSingleAmount().setText(hmPaymentReport.get("RecipientSingleAmount"));

			} else if (hmPaymentReport.get("RecipientAmount").equals("Absolute")) {
				Reports_Payment_PaymentReports.rbSingleAmountRangeRecipient().click();
				Reports_Payment_PaymentReports.tfFromAmountTransaction().waitForVisibility(Log.giAutomationShortTO);
				Reports_Payment_PaymentReports.tfFromAmountTransaction().setText(hmPaymentReport.get("FromAmountRec"));

				Reports_Payment_PaymentReports.tfToAmountTransaction().setText(hmPaymentReport.get("ToAmountRec"));

			}}
			
			if (!hmPaymentReport.get("recipientName").isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientName().setText(hmPaymentReport.get("recipientName"));
			}
			if (!hmPaymentReport.get("recipientId").isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientId().setText(hmPaymentReport.get("recipientId"));
			}
			
			// Status is set only if the list is also visible, so a Status value is skipped when
			// the form does not show that list.
			if (!hmPaymentReport.get("Status").isEmpty() && PaymentReports.lstStatus().isVisible()) {
				PaymentReports.lstStatus().selectByLabel(hmPaymentReport.get("Status"));
			}
			

			if (!hmPaymentReport.get("CreditDebit").isEmpty()) {
				PaymentReports.lstCreditDebitMixed().selectByLabel(hmPaymentReport.get("CreditDebit"));
			}
			if (!hmPaymentReport.get("PmtType").isEmpty()) {
				Reports_Payment_PaymentReports.lstPaymentTypesBasic().selectByLabel(hmPaymentReport.get("PmtType"));
			}
			PaymentReports.btnContinueCustomReport().click();

	

			// Waiting for the save button confirms that Continue has moved the form to its save
			// step before control returns.
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
		}
		catch (Exception e){
			Log.errorHandler("Error occured while creating "+hmPaymentReport.get("reportName")+" custom report");
		}
		if(sRetnOptn.equals("ALL Acct"))
			return sAllAct;
		else if(sRetnOptn.equals("All ACH Company Id"))
			return sAllAchCompId.toString();
		else return null;
}	
/**
 * Opens the report's table of contents from the toolbar frame, then clicks Filter Criteria in the
 * TOC frame. If either link is not visible the method returns without error, leaving the driver in
 * whichever frame it last switched to.
 */
public static void navigateToTOCFilterCriteria(){
		try{
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			Platform.sleep(Log.giAutomationPause2TO);
			if(Reports_Payment_PaymentReports.lnkTOC().isVisible()){
				Reports_Payment_PaymentReports.lnkTOC().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				OBCommon.switchToframe(Reports_Payment_PaymentReports.sTOCFrame);
				Platform.sleep(Log.giAutomationPause2TO);
				if (Reports_Payment_PaymentReports.lnkFilterCriteria().isVisible()){
					Reports_Payment_PaymentReports.lnkFilterCriteria().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					OBCommon.switchToReportsframeUOB();
					return;
				}
			}
		}
		catch (Exception e){
			Log.errorHandler("Error in navigating to TOC part in report page",e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after each test to close the log that setUp initialised.
		Log.terminate();
	}
	
	
}
