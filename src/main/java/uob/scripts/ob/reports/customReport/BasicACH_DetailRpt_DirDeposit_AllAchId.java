/*
 * A JUnit test that creates two Basic ACH payments and then builds a private custom ACH Detail
 * report from a spreadsheet row. While filling the form it captures the ACH Company ID list
 * values. It then views the report and logs which captured IDs appear on up to four report pages,
 * and checks some of them in the table of contents filter criteria. setUp configures logging and
 * starts the browser before the test, and tearDown closes the log afterwards. The static maps and
 * option string are shared between the test method and createCustomReport.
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

public class BasicACH_DetailRpt_DirDeposit_AllAchId {
	static String  sTestName, sOpt;
	/**
	 * sRptTypeName is the title checked in the report message, and sRptType picks which Customise
	 * Report button to click.
	 */
	public static String sRptTypeName = "ACH Detail Report",sRptType = "ACH Detail";
	static Map<String, String> hmPaymentReport, hmCreateDirect, hmCreateRec;
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report Verify All Ach Id";
		Log.gsScriptAuthor = "Test Author";
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, e.g. "uob.scripts.ob" becomes "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after the script metadata fields above are assigned.
		Log.initialize();
		Log.logBanner("Custom Report: ACH Detail Report Verify All Ach Id");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVeirfyAchIdDetailReport() {

		String sTESTDATA_FILENAME = "PaymentsReportBasic";
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
		String sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET = "CreatePayment";
		String sTESTDATA_DIRECT_DEPOSIT_RECIPIENT = "CreateRecipient";
		

		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_MultiACHID_DirDeposit";
		Log.startTestCase("Test Case 21: - " + sTestName + " - Custom 'ACH Detail' report and select multiple ACH Company IDs and enter all mandatory information and View the report.");

		try {
			//Login to app with the first corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 17 of the CreateCustomReport sheet supplies every filter value that
			// createCustomReport reads.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME, 17);
			// A single recipient map is read once and overwritten on each loop pass, so both
			// payments reuse its other columns.
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,	sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			//Pre-requisite: Create two Basic ACH payments from the payment test data rows
			for (int i = 2; i < 4; i++) {
				// With i of 2 and 3, payment rows 3 and 4 are read.
				hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET, i + 1);
				// Random entry description, recipient name, ID and account number keep the two
				// payments distinct from each other and from earlier runs.
				hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
				hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
				hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
				hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
				BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			}
			
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			
			//Create a new custom report
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(sRptType).click();
			// A date-based random value gives the report a unique name that verifyReportMessage
			// later looks for.
			final String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// The absolute date window runs from yesterday to two days ahead, so it covers the
			// payments just created.
			hmPaymentReport.put("AbsoluteDateFrom", DateTime.todayPlus(-1, 0, 0));
			hmPaymentReport.put("AbsoluteDateTo", DateTime.todayPlus(2, 0, 0));
			sOpt = "All ACH Company Id";
			//Create custom report and get all available ACH Company Ids
			String sAllAchComp = createCustomReport(hmPaymentReport,sOpt);
			sAllAchComp = sAllAchComp.replaceAll("]", " ");
			 // The closing bracket becomes a space, and the split on ", " or a single space turns
			 // "[111, 222 " into "[111" and "222"; the trailing empty piece is dropped by split.
			 String[] sCompanyId = sAllAchComp.split("(,)( )|( )");
			
			
			PaymentReports.btnSaveAndViewCustomReport().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//View the report
			PaymentReports.switchToReportFrame();
			Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get("reportName"), sRptTypeName);
			 //Check which ACH Company Ids are present in the generated report
            if (!Browser.textExists(Reports_Payment_PaymentReports.sNoReport, Log.giAutomationShortTO)) {
            	//Switch to next page to view all available transactions
				OBCommon.switchToDefaultContent();
				// The next-page link sits in the toolbar frame, so the driver must switch there
				// before checking its visibility.
				OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
				int k = 1;
				while (Reports_Payment_PaymentReports.lnkNextPage().isVisible()) {
					OBCommon.switchToDefaultContent();
					// The report content sits in a separate frame, so each ID search needs a
					// switch back to it.
					PaymentReports.switchToReportFrame();
	                for (int i = 0; i < sCompanyId.length; i++) {
		                // A missing ID is not a failure here; only IDs that are found get logged.
		                if (Browser.textExists(sCompanyId[i], Log.giAutomationPause2TO)) {
			                Log.logScriptInfo("Ach Company Id " + sCompanyId[i] + " is present in the report.");
		                }
	                }
				    k++;
					// k starts at 1, so the loop breaks after scanning the fourth page and never
					// clicks past it.
					if (k==5)
					  break;
				    OBCommon.switchToDefaultContent();
					OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
					Reports_Payment_PaymentReports.lnkNextPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
			}else {
	            //No report data - log the message shown to the user
				Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
			}
			
          //Go to Table of Content page and verify filter criteria
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
			// Reuses the table of contents navigation helper from the sibling All Accounts test
			// class.
			BasicACH_DetailRpt_DirDeposit_AllAcct.navigateToTOCFilterCriteria();
			
			// Only entries from index 3 onward are verified as filter criteria, and altVerify
			// records each result.
			for(int i=3;i<sCompanyId.length;i++){
				Log.altVerify(true, Browser.textExists(sCompanyId[i]),"The Multiple Ach Company Id "+ sCompanyId[i] + " is present as the filter criteria");			
			}
			
			
			// Returns to the main window so later steps start from the top-level page.
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			// Any exception in the flow is passed to the logger together with the test name.
			Log.errorHandler("Exception occured while executing test case " + sTestName, e);
		}
	}
	
	/**
	 * Clicks the last page link of the report toolbar and switches to the reports frame.
	 */
	public static void navigateReportToLastPage() {
		try {
			OBCommon
			.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			// The last-page link is looked up inside the toolbar frame.
			if (Reports_Payment_PaymentReports.lnkLastPage().isVisible()) {

				// Keeps clicking while the link's class is "LinkOff", pausing after each click so
				// the page can update.
				while (Reports_Payment_PaymentReports.lnkLastPage()
						.getAttribute("class").equals("LinkOff")) {
					Reports_Payment_PaymentReports.lnkLastPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			// Ends in the reports frame whether or not the last-page link was visible.
			OBCommon.switchToReportsframeUOB();

		} catch (Exception e) {

			Log.errorHandler(e + "Error in going to Next Page in the Dash Board of Rerport Page");
		}
	}

	/**
	 * Fills the custom report form from the map and clicks Continue. With "ALL Acct" it returns
	 * the account container text, with "All ACH Company Id" it returns the ID list as a string,
	 * and otherwise it returns null. Exceptions are logged, and the return step still runs with
	 * whatever values were captured.
	 */
	public static String createCustomReport(
			Map<String, String> hmPaymentReport, String sRetnOptn) {
		String sAllAct = null;
		ArrayList<String> sAllAchCompId = null;
		try {
			// Create a New Custom Report
			PaymentReports.tfCustomerReportName().waitForVisibility(	Log.giAutomationMedTO);
			PaymentReports.tfCustomerReportName().setText(hmPaymentReport.get("reportName"));

			PaymentReports.rdPrivateUsage().click();
			PaymentReports.lnkAllAccounts().click();
			Platform.sleep(Log.giAutomationPause1TO);
			// The account list text is read only after All Accounts is clicked and a short pause
			// has passed.
			sAllAct = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			
			// All ID option values are captured before one of them is selected by the spreadsheet
			// index.
			sAllAchCompId = PaymentReports.lstACHCompanyID().getListValues();
			PaymentReports.lstACHCompanyID().selectByIndex(
							hmPaymentReport.get("AChCompayId"));
			PaymentReports.lstDateType().selectByLabel(
					hmPaymentReport.get("DateType"));
			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			Reports_Payment_PaymentReports.tfFromDate().setText(hmPaymentReport.get("AbsoluteDateFrom"));										
			Reports_Payment_PaymentReports.tfToDate().setText(hmPaymentReport.get("AbsoluteDateTo"));
			
			
			Platform.sleep(Log.giAutomationPause2TO);

			//Select Amount type
			if (!hmPaymentReport.get("AmountType").isEmpty()) {
				PaymentReports.lstBatchAmountType().selectByLabel(
						hmPaymentReport.get("AmountType"));

			}
			if (!hmPaymentReport.get("Amount").isEmpty()) {
				// The match is case-sensitive: batch amounts use "single" or "AmountRange", and
				// any other value selects no amount mode.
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
			if (!hmPaymentReport.get("RecipientAmount").isEmpty()) {
				// Recipient amounts expect "Single" with a capital S, or "Absolute" for the
				// from/to range.
				if (hmPaymentReport.get("RecipientAmount").equals("Single")) {

					Reports_Payment_PaymentReports.rbSingleAmountRecipient().click();

					Reports_Payment_PaymentReports.tfRecipeintSingleAmount()
							.waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount().setText(
									hmPaymentReport
											.get("RecipientSingleAmount"));
				} else if (hmPaymentReport.get("RecipientAmount").equals(
						"Absolute")) {

					Reports_Payment_PaymentReports.rbSingleAmountRangeRecipient().click();

					Reports_Payment_PaymentReports.tfFromAmountTransaction()
							.waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfFromAmountTransaction().setText(
									hmPaymentReport.get("FromAmountRec"));
					Reports_Payment_PaymentReports.tfToAmountTransaction().setText(
							hmPaymentReport.get("ToAmountRec"));
				}

			}
			if (!hmPaymentReport.get("recipientName").isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientName().setText(hmPaymentReport.get("recipientName"));
			}
			if (!hmPaymentReport.get("recipientId").isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientId().setText(hmPaymentReport
						.get("recipientId"));
			}
			if (!hmPaymentReport.get("Status").isEmpty()) {
				// The status list is set only when it is visible, because it may not be shown for
				// every report setup.
				if (PaymentReports.lstStatus().isVisible())
					PaymentReports.lstStatus().selectByLabel(		hmPaymentReport.get("Status"));
			}
			if (!hmPaymentReport.get("CreditDebit").isEmpty()) {
				// The credit/debit option is matched by partial label, so the cell needs to hold
				// only part of the option text.
				PaymentReports.lstCreditDebitMixed().selectByPartialLabel(	hmPaymentReport.get("CreditDebit"));
			}
			if (!hmPaymentReport.get("PmtType").isEmpty()) {
				Reports_Payment_PaymentReports.lstPaymentTypesBasic().selectByLabel(hmPaymentReport.get("PmtType"));
			}
			Platform.sleep(Log.giAutomationPause2TO);

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			// Waiting for the Save button confirms the form was accepted; the caller then clicks
			// Save and View.
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);

		} catch (Exception e) {

			Log.errorHandler("Error occured while creating " + hmPaymentReport.get("reportName") + " custom report");

		}
		if (sRetnOptn.equals("ALL Acct")) {
			return sAllAct;
		} else if(sRetnOptn.equals("All ACH Company Id")){
			return sAllAchCompId.toString();
		}
		return null;
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened.
		Log.terminate();
	}

}
