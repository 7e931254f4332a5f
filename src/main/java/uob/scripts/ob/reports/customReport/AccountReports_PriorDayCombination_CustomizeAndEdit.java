/*
 * A JUnit test drives the account reports pages in a browser to cover the Prior Day Combination
 * custom report, running nine flows in a fixed order inside one test method. Flow 1 deletes every
 * existing custom report first, so it must run before the flows that create reports. Spreadsheet
 * rows are loaded into hmAccountReport and given a random report name. They then pass through
 * createCustomPDCReport, which calls navigateToCustomPDCReportPage, before the save, edit or
 * cancel steps are checked. Flow 3 signs in to the admin portal (loginSAM) to flip a COS
 * entitlement checkbox and flips it back so the later flows still find the report.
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

public class AccountReports_PriorDayCombination_CustomizeAndEdit {
	
	/**
	 * Test case name that setUp leaves unset; the test method assigns it so it can be put into
	 * every flow's log heading.
	 */
	static String sTestName;
	/**
	 * Holds the page error text read in Flow 1 so it can be compared with the expected no-reports
	 * message.
	 */
	public static String sErrorMsg;
	/**
	 * Label used to find the report's Customize button and its standard report link on the account
	 * reports page.
	 */
	public static String sRptType = "Prior Day Combination";
	/**
	 * Heading passed to the report-window lookup in Flow 4, which is distinct from the shorter
	 * label used on the list page.
	 */
	public static String sRptTypeName = "Prior Day Combination Report";
	/**
	 * Shared row of report data; each flow reloads it from the spreadsheet and overwrites the
	 * report name, so no flow depends on the previous flow's map.
	 */
	static Map<String, String> hmAccountReport;
	/**
	 * COS settings row whose PaymentType value picks the entitlement checkbox toggled in Flow 3.
	 */
	static Map<String, String> hmCosSettings;
	/**
	 * Workbook name passed to Excel.getXlsRowContentAsMap, together with one of the two sheet
	 * names below.
	 */
	final String sTESTDATA_FILENAME = "Account_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "PriorDayCombination";
	final String sTESTDAT_COS_SETTINGS_SHEET = "COSSettings";
	
	@Before
	public void setUp() throws Exception {
		// The script name must be set first, because the test area path below is derived from it.
		Log.gsScriptName=this.getClass().getName().toString();
	    Log.gsScriptDescription = "Account Reports: Prior Day Combination Report - Customize and Edit";
		Log.gsScriptAuthor = "Alex Tester";
		//Set the test case data path and name
		Log.gsScriptTestArea =Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// Properties are loaded before the browser starts; the login ids and passwords used by
		// every flow come from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVerifyEditCustomPriorDayCombRpt_AcctRpt() {
		// The same name is reused in all nine Log.startTestCase headings below.
		sTestName = "Customize_IRStandardRpts_ PriorDayCombination_Positive_4.0";
		Log.startTestCase("Test Case 01: - "+sTestName+" -Flow 1- Verifying the Page Error Message in the Custom 'Account Reports' Page without any Account Reports.");
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}catch(Exception e){
			Log.errorHandler("Error Login into the sb user account.", e);
		}
		try{
			UOBAccount.navigateToAccountReportPage();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The Select All button is taken to show only while at least one custom report exists,
			// so the loop below deletes in batches until it disappears.
			if(PaymentReports.btnSelectAllCustomReport().isVisible()){
				while(PaymentReports.btnSelectAllCustomReport().isVisible()){
					PaymentReports.btnSelectAllCustomReport().click();
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					// The delete confirmation sits inside a frame, so the driver switches into it
					// before clicking Confirm and back to the main content afterwards.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationNormalTO);
					PaymentReports.btnDeleteConfirmCustomReport().click();
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
				}
				// After the deletions the page is reloaded and the Custom tab reopened, so the
				// empty-list message is read from a fresh view.
				UOBAccount.navigateToAccountReportPage();
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.lnkCustomReportTab().click();
			}
			// The expected no-reports message is shown in the same error panel element used by the
			// payment pages.
			sErrorMsg=ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();
			Log.altVerify(true, Reports_Payment_PaymentReports.sNoReportsErrorMsg.equals(sErrorMsg), "'"+sErrorMsg+"' is present");
		}catch(Exception e){
			Log.errorHandler("Error occurred in Flow 1- Verifying the Page Error Message in the Custom 'Account Reports' Page without any Account Reports.", e);
		}
		
		Log.startTestCase("Test Case 02: - "+sTestName+" -Flow 2- Verify that the user is able to edit the Custom Prior Day Combination Report and verify the filter criteria.");
		try {
			// Row 1 holds the mandatory-only report data; the name is replaced with a random
			// alphanumeric string whose minimum and maximum length are both iMinChars, giving a
			// fixed-length name that should not clash with reports from earlier runs.
			hmAccountReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomPDCReport(hmAccountReport);
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			// Success is judged by the text "<name> Saved Successfully." appearing within the
			// pause timeout, so the name stored in the map must match the one typed.
			Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			// Editing reopens the saved report; Continue then leads back to the preview page where
			// it is saved a second time and the same success text is checked again.
			Reports_Account_AccountsReports.editCustomAccountReports(hmAccountReport);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			UOBAccount.navigateToAccountReportPage();
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is present under custom tab");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 2- Verify that the user is able to edit the Custom Prior Day Combination Report and verify the filter criteria.", e);
		}		
		
		Log.startTestCase("Test Case 03: - "+sTestName+" -Flow 3- Verify that the 'Prior Day Combination' report should not display if there is no entitlement in COS, both custom as well as standard.");
		// True only while the checkbox stands in its first-clicked state, so the finally block
		// knows whether it still has to click it back.
		boolean bEntitlementOff = false;
		try{
			hmCosSettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDAT_COS_SETTINGS_SHEET, 1);
			disablePriorDayCombinationEntitelement(hmCosSettings);
			bEntitlementOff = true;
			UOBAccount.navigateToAccountReportPage();
			// waitForVisibility is treated as returning whether the button appeared within the
			// short timeout; only when it did not are both the Customize button and the standard
			// link checked as absent.
			if(!(PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationShortTO))){
				Log.altVerify(false, PaymentReports.btnCustomiseReport(sRptType).isVisible(), "Prior Day Combination Customize Button is not present.");
				Log.altVerify(false,Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).isVisible(), "Prior Day Combination Satndard Link is not present.");
			}else{
				Log.errorHandler("Error in Setting Entitlements in SAM..Links and Button are visible");
			}
			// Clicking the same checkbox a second time switches the entitlement back on, which the
			// later flows need. If an exception is thrown before this line, the finally block
			// switches the entitlement back on.
			disablePriorDayCombinationEntitelement(hmCosSettings);			
			bEntitlementOff = false;
		}catch(Exception e){
			// Logs back in as the first corporate user before reporting, so Flow 4 starts from an
			// app session whatever step of Flow 3 threw.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.errorHandler("Error occurred in Flow 3- Verify that the 'Prior Day Combination' report should not display if there is no entitlement in COS, both custom as well as standard.", e);
		}finally{
			// Runs after the catch as well, so a failure between the two toggles still leaves the
			// entitlement in its starting state.
			if(bEntitlementOff){
				disablePriorDayCombinationEntitelement(hmCosSettings);
			}
		}
		
		Log.startTestCase("Test Case 04: - "+sTestName+" -Flow 4- Verify the report window generated by 'Prior Day Combination' in the Standard Account Report page.");
		try {
			UOBAccount.navigateToAccountReportPage();
			Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).waitForVisibility(Log.giAutomationLongTO);
			Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).click();
			// The standard report opens in a separate window whose content sits in a frame; both
			// switches are needed before the heading can be read, and switchToMainWindow returns
			// control for the next flow.
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Log.altVerify(false, Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '"+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText());
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 4- Verify the report window generated by 'Prior Day Combination' in the Standard Account Report page.", e);
		}
		
		Log.startTestCase("Test Case 05: - "+sTestName+" -Flow 5- verify that the prior day combination report can be created successfully with all mandatory info and verify the success message.");
		try {
			// Flow 5 uses row 1 and Flow 6 uses row 2 of the same sheet, and each gets its own
			// random report name.
			hmAccountReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomPDCReport(hmAccountReport);
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			UOBAccount.navigateToAccountReportPage();
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is present under custom tab");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 5- verifying that the prior day combination report can be created successfully with all mandatory info and verify the success message..", e);
		}
		
		Log.startTestCase("Test Case 06: - "+sTestName+" -Flow 6- verify that the prior day combination report can be created successfully with all info and verify the success message.");
		try {
			hmAccountReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomPDCReport(hmAccountReport);
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			UOBAccount.navigateToAccountReportPage();
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is present under custom tab");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 6- verify that the prior day combination report can be created successfully with all info and verify the success message.", e);
		}
		
		
		Log.startTestCase("Test Case 07: - "+sTestName+" -Flow 7- verify that the user can cancel the Prior Day Combination Custom Report from the Create Custom Account Report Page.");
		try {
			// Opens the create page without filling anything, so Cancel is checked from the empty
			// customize form.
			navigateToCustomPDCReportPage();
			Reports_Account_AccountsReports.lnkCancelAccountReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.lnkCancelAccountReport().click();
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sAccountReportHeader, Log.giAutomationMedTO), "The Standard Report page heading is present.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 7- verify that the user can cancel the Prior Day Combination Custom Report from the Create Custom Account Report Page.", e);
		}
		
		Log.startTestCase("Test Case 08: - "+sTestName+" -Flow 8- verify that the user can edit the Prior Day Combination Custom Report from the Preview Custom Account Report Page.");
		try {
			hmAccountReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			// Without a save click the browser stays on the preview page, which is what Flows 8
			// and 9 start from.
			createCustomPDCReport(hmAccountReport);		
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader, Log.giAutomationMedTO), "Preview Page is loaded");
			Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.btnEditAccountReport().click();
			// Waiting for Continue shows the customize form has loaded again before its heading is
			// checked.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sCustomReportHeader, Log.giAutomationMedTO), "The Customize page heading is present.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 8- verify that the user can edit the Prior Day Combination Custom Report from the Preview Custom Account Report Page.", e);
		}
		
		Log.startTestCase("Test Case 09: - "+sTestName+" -Flow 9- verify that the user can 'Cancel' the Prior Day Combination Custom Report from the Preview Custom Account Report Page.");
		try {
			hmAccountReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomPDCReport(hmAccountReport);
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader, Log.giAutomationMedTO), "Preview Page is loaded");
			Reports_Account_AccountsReports.lnkCancelAccountReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.lnkCancelAccountReport().click();	
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sAccountReportHeader, Log.giAutomationMedTO), "The Standard Report page heading is present.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 9- verify that the user can 'Cancel' the Prior Day Combination Custom Report from the Preview Custom Account Report Page.", e);
		}
		
	}
	
	/**
	 * Checks that the report name appears inside the report window's frame and then returns
	 * control to the main window, so later page calls act on the main page.
	 */
	public static void navigateToReportWindow(Map<String, String> hmAccountReport){
		try {
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Log.altVerify(true, Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName),Log.giAutomationNormalTO), "The Heading in the Report Page: is present.");
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in navigating to the report window and validating the report name", e);
		}
	}
	
	/**
	 * Each call clicks the checkbox once, flipping its state, and then submits; the method ends
	 * logged in to the app as the first corporate user, so callers can go straight to app pages
	 * after it. On an exception only the message is logged, and the login steps after the failing
	 * call are skipped.
	 */
	public static void disablePriorDayCombinationEntitelement(Map<String, String> hmCosSettings){
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	
			SAMCompany.navigateToEditCOSFunctionalPage();
			SAMCompany.chkPaymentNameChngCOSDeflts(hmCosSettings.get("PaymentType")).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkPaymentNameChngCOSDeflts(hmCosSettings.get("PaymentType")).click();
			// Pauses after the click before the COS settings are submitted.
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}catch(Exception e){
			Log.errorHandler("Error occcured in Setting SAM COS Entitlement");
		}
	}
	
	/**
	 * Leaves the browser on the preview page without saving; callers decide whether to save, edit
	 * or cancel from there.
	 */
	public static void createCustomPDCReport(Map<String, String> hmAccountReport){
		try {
		navigateToCustomPDCReportPage();
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmAccountReport);
		} catch (Exception e) {
			Log.errorHandler("Error in creating a custom PDC Report", e);
		}
	}
	
	/**
	 * Always starts from the account reports page, so it can be called from any screen where that
	 * navigation is available; it ends on the customize form for sRptType.
	 */
	public static void navigateToCustomPDCReportPage(){
		try {
			UOBAccount.navigateToAccountReportPage();			
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseReport(sRptType).click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in going to customize PDC Report Page", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test method, whatever the flows logged.
		Log.terminate();
	}
}
