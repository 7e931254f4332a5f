/*
 * Runs a JUnit browser test that logs in, creates a custom Transfer Template Detail report from
 * spreadsheet data, opens it for editing, and then checks eleven flows: rename, cancel, preview,
 * save, save-and-view, usage changes and account filters. Each flow starts with
 * createCustomReportAndEditReport, which builds a fresh report, stores its data in the static
 * hmTransferReport map and leaves the browser on the edit page. Later steps read the report name
 * back from that map. Each flow has its own try/catch, so a failure is logged and the next flow
 * still runs in the same browser session. setUp must run before the test, and tearDown after it.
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
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

public class TransferTmplDetailRpt_Edit {
	/**
	 * Set once at the start of the test method and put into every test-case banner and error
	 * message.
	 */
	static String sTestName;
	/**
	 * Replaced on each call of createCustomReportAndEditReport. Flows that check a "Saved
	 * Successfully" message or the report heading read the random report name from it, so they
	 * must read it after that call.
	 */
	static Map<String, String> hmTransferReport;
	/**
	 * Holds one row of the template sheet. Its "TempNa" entry is overwritten with a random name
	 * before each template is created, so repeated runs do not reuse a template name.
	 */
	static Map<String, String> hmCreateTransferTemplate;
	/**
	 * sAmt1 and sAmt2 are typed into the from and to amount filters. sRptType picks the customise
	 * button on the transfer reports page, and sRptTypeName picks the heading checked in the
	 * viewed report.
	 */
	public static String sAmt1 = "1", sAmt2 = "2", sRptType = "Transfer Template Detail", sRptTypeName = "Transfer Template Detail Report";
	public static int iRowValue;
	/**
	 * sAcctLink1 and sAcctLink2 are passed to chkSelectanAccount to tick the first and second
	 * accounts. sSequentialSection names the table-of-contents link used in the all-accounts flow.
	 */
	public static String  sAcctLink1 = "1", sAcctLink2 = "2", sSequentialSection="SequentialSection";
	
	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap. The report sheet is always read at
	 * row 1, and the template sheet at row 1 or rows 1 and 2.
	 */
	public final static String sTESTDATA_FILENAME = "TransferReports",
			   sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport",
			   sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransferTemplate";
	
	/**
	 * The Log fields are filled before Log.initialize so the log starts with them. Properties are
	 * loaded before the browser starts because the login step and the heading check read the
	 * corporate ID and users from static fields filled by that load.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Template Detail Report Edit and Verify";
		Log.gsScriptAuthor = "Jane Doe";
		// The class name with dots replaced by backslashes is appended to the project path, so
		// uob.scripts.ob.reports.customReport.TransferTmplDetailRpt_Edit becomes
		// uob\scripts\ob\reports\customReport\TransferTmplDetailRpt_Edit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Template Detail Report Edit and Verify");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	/**
	 * All flows run in this one method, in order, against one browser session. Only the first flow
	 * logs in, so every later flow relies on that session still being open.
	 */
	@Test
	public void testVeirfyEditTemplateDetailReport(){
		sTestName = "EditTransferTempDetailRpts_Positive_4.0";

		Log.startTestCase("Test Case 01: - "
				+ sTestName
				+ " -Flow 1- verify the existing 'Transfer Template Detail Report'"
				+ " can be edit to rename the report name and saved successfully.");
		try{
			// Logs in with the first corporate user. If this throws, the catch below logs it, and
			// the remaining flows run without a login.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			createCustomReportAndEditReport();
			
			// Random alphabetic name of five to six letters. It replaces the helper's generated
			// name, so the saved message below must contain this new name and not the one in
			// hmTransferReport.
			String sNewRptName = Randomize.genAlpha(5,6);
			// The helper has left the browser on the edit page, so the name field can be typed
			// into at once.
			PaymentReports.tfCustomerReportName().setText(sNewRptName);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			OBCommon.verifySuccessfulSubmit("Transfer Template Detail Report Editted Successfully with new report name: "+sNewRptName);
			Browser.validateTextExists(sNewRptName+" Saved Successfully.", Log.giAutomationPause2TO);
			
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" Flow - 1: ", e);
		}
		
		Log.startTestCase("Test Case 02: - "
				+ sTestName
				+ " -Flow 2- verify the existing 'Transfer Template Detail Report'"
				+ " can be edit to and can be cancelled from the customize report page.");
		try{
			// Flow 2 cancels straight from the customise page, without continuing, and expects to
			// land back on the page showing the transfer reports header.
			createCustomReportAndEditReport();
			
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			
			Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO);
			
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" - Flow - 2: ", e);
		}
		
		Log.startTestCase("Test Case 03: - "
				+ sTestName
				+ " -Flow 3- verify the Edit Custom Transfer Template Detail Report page heading, while clicking on edit button on the preview page of an Edited Report.");
		try{
			createCustomReportAndEditReport();
			
			// Entering the amount range 1 to 2 and continuing leads to the preview page. Pressing
			// Edit there should return to the edit page, and the header checks on both pages
			// confirm each move.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"The Preview Custom Page is Loaded");
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),"Verified - The Edit Custom Report page is loaded.");
			
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for editting a custom transfer report Flow - 3: ", e);
		}
		
		Log.startTestCase("Test Case 04: - "
				+ sTestName
				+ " -Flow 4- Verify the Custom Transfer Template Detail Report Cancel Button is working correctly.");
		try{
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();
			// A fixed pause is used here in place of a wait on an element before the preview
			// header is checked.
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page' Heading is Verified.");
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);
			
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Canceling the Report Flow - 4: ", e);
		}
		
		Log.startTestCase("Test Case 05: - "
				+ sTestName
				+ " -Flow 5- Verify the Custom Transfer Summary Report can be edited from the Preview Page and Saved again.");
		try{
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"The Preview Custom Page is Loaded");
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// The amounts are entered again after coming back from the preview, before continuing
			// to the save step.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),"Verified - The Edit Custom Report page is loaded.");
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// The report is not renamed in this flow, so the success text uses the name the helper
			// stored in hmTransferReport.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Editing and Saving the Report Flow - 5: ", e);
		}
		
		Log.startTestCase("Test Case 06: - "
				+ sTestName
				+ " -Flow 6- Verify the Custom Transfer Template Detail Report can be edited from the Preview Page and save and view the report again.");
		try{
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"The Preview Custom Page is Loaded");
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),"Verified - The Edit Custom Report page is loaded.");
			PaymentReports.btnContinueCustomReport().click();
			// Save and View saves the report and opens it. The report content sits in a frame, so
			// the code switches into it before reading the heading, then switches back to the main
			// window for the next flow's navigation.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			PaymentReports.switchToMainWindow();
			
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Editing and Save&View the Report- Flow - 6: ", e);
		}
		
		Log.startTestCase("Test Case 07: - "
				+ sTestName
				+ " -Flow 07- Verify the Custom Transfer Template Detail Report can be edited with usage as 'Private' and Save&View the report."
				);
		try{
			// Before editing, a one-to-many transfer template is built from row 1 of the template
			// sheet under a new random name. This gives the viewed report a template to list.
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());
			String sTempName = Randomize.genAlpha(5,6);
			hmCreateTransferTemplate.put("TempNa" ,sTempName);
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			
			createCustomReportAndEditReport();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// Choosing the private usage option is the only change before the report is saved and
			// viewed.
			PaymentReports.rdPrivateUsage().click();
			PaymentReports.btnContinueCustomReport().click();
			// The long timeout is used here, presumably because saving and opening the viewer can
			// take longer than a plain save.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Editing and Saving the Transfer Detail Report Flow -7: .", e);
		}
		
		Log.startTestCase("Test Case 08: - "
				+ sTestName
				+ " -Flow 08- Verify the Custom Transfer Template Detail Report can be edited with usage as 'Shared' and Save&View the report."
				);
		try{
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());
			String sTempName = Randomize.genAlpha(5,6);
			hmCreateTransferTemplate.put("TempNa" ,sTempName);
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// Choosing the shared usage option is the only change. The pause gives the page time
			// before Continue is clicked.
			Reports_Payment_PaymentReports.rbShared().click();
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Editing and Saving the Transfer Detail Report Flow -08: .", e);
		}
		
		Log.startTestCase("Test Case 09: - "
				+ sTestName
				+ " -Flow 09- Verify the Custom Transfer Summary Report can be edited with a single account filter and save&view the report."
				);
		try{
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());
			String sTempName = Randomize.genAlpha(5,6);
			hmCreateTransferTemplate.put("TempNa" ,sTempName);
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// Opens the account picker and ticks only the first account. The text of the account
			// list container is then read and must appear in the viewed report.
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			Platform.sleep(Log.giAutomationPause1TO);
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
			Platform.sleep(Log.giAutomationPause1TO);
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			Log.altVerify(true, Browser.textExists(sAcc), "The report with Sepecific Account Number: "+sAcc+" is present.");
			
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Editing and Saving the Transfer Detail Report Flow -09: ", e);
		}
		
		Log.startTestCase("Test Case 10: - "
				+ sTestName
				+ " -Flow 10- Verify the Custom Transfer Summary Report can be edited with multiple accounts as filter criteria and Save&View the report."
				);
		try{
			// The loop runs for i = 1 and 2, reading template rows 1 and 2. This creates two
			// templates, each with its own random name, so more than one account can appear in the
			// report.
			for (int i = 1; i < 3; i++) {
				hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, i);
				Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());
				String sTempName = Randomize.genAlpha(5,6);
				hmCreateTransferTemplate.put("TempNa" ,sTempName);
				Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			}
				
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			Platform.sleep(Log.giAutomationPause1TO);
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink2).click();
			Platform.sleep(Log.giAutomationPause2TO);
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			// Each line of the container text is taken as one account. For example, two ticked
			// accounts give a two-element array, and each element is checked separately in the
			// report.
			String[] sNewAcc = sAcc.split("\n");
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();

			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			for(int i = 0 ; i < sNewAcc.length ; i++){
				Log.altVerify(true, Browser.textExists(sNewAcc[i]), "The report with Sepecific Account Number: "+sNewAcc[i]+" is present.");
			}
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Saving and Viewing the Transfer Report-Flow -10: ", e);
		}
		
		Log.startTestCase("Test Case 11: - "
				+ sTestName
				+ " -Flow 11- Verify the Custom Transfer Summary Report can be edited with All Accounts as filter criteria and Save&View the report."
				);
		try{
			for (int i = 1; i < 3; i++) {
				hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, i);
				Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());
				String sTempName = Randomize.genAlpha(5,6);
				hmCreateTransferTemplate.put("TempNa" ,sTempName);
				Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			}
				
			createCustomReportAndEditReport();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// The select-accounts link is opened and All Accounts is clicked; no single account is
			// ticked. The account list read afterwards is what the report is checked against.
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			Platform.sleep(Log.giAutomationPause1TO);
			PaymentReports.lnkAllAccounts().click();
			Platform.sleep(Log.giAutomationPause2TO);
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			String[] sNewAcc = sAcc.split("\n");
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();

			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);	
			// Before the account checks, this opens the sequential section through the report's
			// table of contents, so the accounts are searched for on that section's page.
			Reports_Payment_PaymentReports.navigateToTOCPage(Reports_Payment_PaymentReports.lnkTOCPageLink(sSequentialSection));
			for(int i = 0 ; i < sNewAcc.length ; i++){
				Log.altVerify(true, Browser.textExists(sNewAcc[i]), "The report with Sepecific Account Number: "+sNewAcc[i]+" is present.");
			}
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" for Saving and Viewing the Transfer Report Flow -11:", e);
		}		
	}
	
	/**
	 * Creates a new custom Transfer Template Detail report and opens it for editing, leaving the
	 * browser on the edit page for the caller. It needs a logged-in session. It overwrites
	 * hmTransferReport with row 1 of the report sheet plus a random name and a date range, saves
	 * the report, then finds it on the custom report tab by that name. Any exception is logged,
	 * and the method returns normally, so the caller carries on from whatever page the browser
	 * shows.
	 */
	public static void createCustomReportAndEditReport(){
		try {
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// The same value is passed for the minimum and maximum length, so the name always has
			// exactly that many alphanumeric characters.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The from date is today with zero offsets. The to date differs only by one in the
			// second todayPlus argument, which gives a short forward range.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Template Detail Report Created Successfully");
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
			// Returns to the transfer reports page and opens the custom tab, so
			// editCustomTransferReport can pick the just-saved report by the name held in the map.
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
		} catch (Exception e) {
			// Only a message is logged here; the exception object itself is not passed to the
			// error handler.
			Log.errorHandler("Error creating a custom transfer template detail report and editting it");
		}
	}
	
	/**
	 * Splits the report heading on single spaces and checks two word positions. Word six (index 5)
	 * is compared with the report name, and word eight (index 7) with the corporate ID. Each
	 * comparison is checked with Log.altVerify, so a mismatch fails. A heading of fewer than eight words
	 * throws ArrayIndexOutOfBoundsException. The report name is alphanumeric with no spaces, so it
	 * stays a single word. The parameter sRptType hides the static field of that name, and callers
	 * pass sRptTypeName.
	 */
	public static void verifyTransferTemplateReportMessage(String stReportName, String sRptType){
		// The heading element is looked up by the report type name, and its visible text is the
		// message that gets split.
		String sMsg = Reports_Transfer_TransferReports.stTransferDetailReport(sRptType).getText();
		String[] part = sMsg.split(" ");
		
		Log.altVerify(true, stReportName.equals(part[5]), "Custom report name "+stReportName+" is present");
		
		Log.altVerify(true, UOBSetup.gsUOBCorpId.equals(part[7]), "Company ID "+UOBSetup.gsUOBCorpId+" is present");
	}
	
	/**
	 * Closes the logging that setUp started. Because every flow catches its own exceptions, the
	 * test method normally ends without throwing, and this runs afterwards.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
}
