/*
 * Drives a browser-based JUnit test that logs in as a corporate user, creates a Transfer Detail
 * custom report from spreadsheet data, opens it for editing and checks eleven edit flows: rename,
 * cancel, edit from the preview page, sequence-number filters, account filters, and Private or
 * Shared usage. setUp configures the log, loads properties and starts the browser before the
 * single test method, and tearDown closes the log afterwards. Most flows start from
 * createCustomReportAndEditReport, which stores the report data in the static hmTransferReport;
 * later save-message checks and verifyReportName read that map. Each flow has its own try/catch,
 * so a failure is reported through Log.errorHandler and the next flow still runs. Save & View
 * flows enter the report frame through verifyReportName and return to the main window at the end.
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
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * State lives in static fields shared by the instance test method and the static helpers, so
 * values written by one flow or helper are still visible to the later ones.
 */
public class TransferDetailRpt_EditRpt {

	
	/**
	 * Set once at the start of the test and placed in every test case banner.
	 */
	static String sTestName;
	/**
	 * Holds row 1 of the CreateCustomReport sheet plus a generated report name and dates; it is
	 * rebuilt by each createCustomReportAndEditReport call, so save-message checks always refer to
	 * the most recently created report.
	 */
	static Map<String, String> hmTransferReport;
	
	/**
	 * Holds one row of the CreateTransfer sheet and is overwritten for each transfer created.
	 */
	static Map<String, String> hmCreateSingleTransfer;
	
	/**
	 * From and to sequence numbers typed into the report filter fields, giving a range of 10 to
	 * 20.
	 */
	public static  String sSeq1 = "10";
	public static  String sSeq2 = "20";
	/**
	 * sRptType picks which report's Customise button is clicked; sRptTypeName is the title
	 * verifyReportName expects in the generated output.
	 */
	public static  String sRptType = "Transfer Detail";
	public static  String sRptTypeName = "Transfer Detail Report";
	
	/**
	 * Passed to chkSelectanAccount to tick the first and second account checkboxes in the account
	 * filter.
	 */
	public static  String sAcctLink1 = "1";
	public static  String sAcctLink2 = "2";
	
	/**
	 * Only Flow 9 writes these static fields, and verifyAllAcctInReport reads sNewAcc from here;
	 * Flows 7 and 8 declare local variables with the same names, which leave these fields
	 * untouched.
	 */
	public static  String [] sNewAcc;
	public static  String sAcc;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap to read test data rows as
	 * column-to-value maps.
	 */
	public static final String sTESTDATA_FILENAME = "TransferReports";
	public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransfer";

	/**
	 * Runs before the test: assigns script info to Log's static fields, initializes the log and
	 * prints the banner, loads the UOB properties, then starts the browser.
	 */
	@Before
	public void setUp() throws Exception {

		// Set Script Info
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Detail Report Edit";
		Log.gsScriptAuthor = "Alex Sample";
		// Builds the test area path from the project path and the class name with dots turned into
		// backslashes, so uob.scripts.ob.reports becomes uob\scripts\ob\reports.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize Log
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Detail Report Edit");
		
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs all eleven flows in sequence within one browser session; each flow navigates from
	 * wherever the previous one left the browser.
	 */
	@Test
	public void testVeirfyEditTransferDetailReport() {
		sTestName = "EditTransfer DetailRpts_Positive_4.0";
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		Log.startTestCase("Test Case 01: - "+ sTestName +" -Flow 1- verify the existing 'Transfer Detail Report' " +
				"can be edit to rename the report name and saved successfully.");
		try{	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Create custom transfer report.
			createCustomReportAndEditReport();
			
			//Rename the report
			String sNewRptName = Randomize.genAlpha(5, 6);
			// The random 5 to 6 letter name replaces the generated one, and the same string is
			// later expected in the success message.
			PaymentReports.tfCustomerReportName().setText(sNewRptName);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			OBCommon.verifySuccessfulSubmit("Transfer Report Editted Successfully with new report name: " + sNewRptName);	
			// The page must show the new name followed by " Saved Successfully." within the pause
			// timeout.
			Browser.validateTextExists(sNewRptName + " Saved Successfully." , Log.giAutomationPause2TO);
		}
		catch (Exception e) {
				Log.errorHandler("Error occurred -Flow 1- verifying the " +
							"existing 'Transfer Detail Report' can be edit to rename the report name and saved successfully.", e);
		}
		
		Log.startTestCase("Test Case 02: - "+ sTestName +" -Flow 2- verify the existing 'Transfer Detail Report' " +
				"can be edit to and can be cancelled from the customize report page.");
			try{	
				// Flow 2 creates a fresh report, then cancels from the customise page and expects
				// the Transfer Reports page header.
				createCustomReportAndEditReport();
				
				//Click on cancel Button
				Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
				Reports_Transfer_TransferReports.lnkCancelTransfer().click();

				Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO);
			}
			catch (Exception e) {
					Log.errorHandler("Error occurred in -Flow 2- verifying the " +
							"existing 'Transfer Detail Report' can be edit to and can be cancelled from the customize report page.", e);
				}

		Log.startTestCase("Test Case 03: - "+ sTestName +" -Flow 3- verify the Edit Custom Transfer Report page heading, " +
					"while clicking on edit button on the preview page of an Edited Report.");
				try{	
					// modifyCustomTransferReport leaves the browser on the preview page after
					// clicking Continue.
					modifyCustomTransferReport();

					// Waiting for the Edit button is the signal that the preview page has rendered
					// before its header is checked.
					Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
							"The Preview Custom Page is Loaded");
		
					// Clicking Edit on the preview page should return to the edit page, whose
					// Continue button is awaited before checking its header.
					Reports_Transfer_TransferReports.btnEditTransferReport().click();
		
					//Verify the Edit custom page is opened
					PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),
							"The Edit Custom Report page is loaded.");
				}
				catch (Exception e) {
						Log.errorHandler("Error occurred in -Flow 3- verifying the Edit Custom Transfer Report page heading, " +
								"while clicking on edit button on the preview page of an Edited Report.", e);
					}
		
		Log.startTestCase("Test Case 04: - "+ sTestName +" -Flow 4- Verify the Custom Transfer Report " +
							"Cancel Button in the edit custom transfer report page is working correctly");
						try{
							modifyCustomTransferReport();

							// A fixed pause is used here instead of waiting for a button before
							// checking the preview header.
							Platform.sleep(Log.giAutomationPause2TO);
							Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
									"'Preview Custom Transfer Report Page' Heading is Verified.");
				
							Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
							Reports_Transfer_TransferReports.lnkCancelTransfer().click();
							
							// Cancelling from the preview page should land on the page showing
							// "Transfer Reports".
							Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);	
						}
						catch (Exception e) {
								Log.errorHandler("Error occurred in -Flow 4- Verify the Custom Transfer Report " +
										"Cancel Button in the edit custom transfer report page is working correctly.", e);
							}
		
	
		Log.startTestCase("Test Case 05: - "+ sTestName +" -Flow 5- Verify the Custom Transfer " +
							"Report can be edited from the Preview Page and Saved again.");
						try{
							// Flow 5 repeats the steps of modifyCustomTransferReport inline, then
							// edits the report a second time from the preview page.
							createCustomReportAndEditReport();
					
							//Verify the page information
							PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);

							//Update the Report
							Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
							Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);

							PaymentReports.btnContinueCustomReport().click();
									
							Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
							Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
									"The Preview Custom Page is Loaded");
							
							Reports_Transfer_TransferReports.btnEditTransferReport().click();
							
							//Verify the Edit custom page is opened
							PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
					
							// The same range of 10 to 20 is entered again on the edit page reached
							// from the preview.
							Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
							Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
							
							Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),
									"Verified - The Edit Custom Report page is loaded.");
							
							PaymentReports.btnContinueCustomReport().click();
							Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
							Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
						
							// The report name is the random one generated in
							// createCustomReportAndEditReport, because this flow does not rename
							// the report.
							Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." ,
									Log.giAutomationPause2TO);
	
						}
						catch (Exception e) {
								Log.errorHandler("Error occurred in -Flow 5- Verify the Custom Transfer " +
										"Report can be edited from the Preview Page and Saved again.", e);
									}
										
		Log.startTestCase("Test Case 06: - "+ sTestName +" -Flow 6- Verify the Custom Transfer " +
				"Report can be edited from the Preview Page and save and view the report again.");
			try{
				modifyCustomTransferReport();
	
				Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
						"The Preview Custom Page is Loaded");
	
				Reports_Transfer_TransferReports.btnEditTransferReport().click();

				//Verify the Edit custom page is opened
				PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
				
				Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
				Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
				
				Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),
						"Verified - The Edit Custom Report page is loaded.");
			
				PaymentReports.btnContinueCustomReport().click();
				//Click on Save&view
				PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
				// Save & View saves the report and opens its output, which verifyReportName then
				// checks inside the report frame.
				PaymentReports.btnSaveAndViewCustomReport().click();
				
				Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." , 
						Log.giAutomationLongTO);
	
				// verifyReportName switches into the report frame, which is why the flow switches
				// back to the main window afterwards.
				verifyReportName();
				//Switch back to default html to use buttons on the parent windows.
				PaymentReports.switchToMainWindow();
			}
			catch (Exception e) {
					Log.errorHandler("Error occurred in -Flow 6- Verify the Custom Transfer " +
							"Report can be edited from the Preview Page and save and view the report again.", e);
				}
		
		Log.startTestCase("Test Case 07: - "+ sTestName +" -Flow 7- edit and verify the Custom Transfer Report data " +
				"for a single account");
			try{
				//create a single transfer
				hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
				XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
				
				//Create a custom transfer report
				createCustomReportAndEditReport();
	
				//Select single account in the account filter
				PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
				Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
				
				Platform.sleep(Log.giAutomationPause1TO);
				// Ticks only the first account checkbox in the account filter.
				Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
	
				Platform.sleep(Log.giAutomationPause1TO);
				//get the account selected
				String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
				
				// click on 'Continue' button.
				PaymentReports.btnContinueCustomReport().click();
	
				//Click on Save&view
				PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.btnSaveAndViewCustomReport().click();
	
				Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." , Log.giAutomationPause2TO);
				verifyReportName();
	
				// Passes only if the selected account text appears in the report frame.
				Log.altVerify(true, Browser.textExists(sAcc),
						"The report with Sepecific Account Number: " + sAcc + " is present.");
				
				//Switch back to default html to use buttons on the parent windows.
				PaymentReports.switchToMainWindow();
			}
			catch (Exception e) {
					Log.errorHandler("Error occurred in -Flow 7- edit and verify the Custom Transfer Report data " +
							"for a single account.", e);
					}
	
		Log.startTestCase("Test Case 08: - "+ sTestName +" -Flow 8- Verify the Custom Transfer Detail Report " +
							"can be edited with multiple accounts as filter criteria and Save&View the report.");
				try{
		
					//create transfers with different accounts
					for (int i =1; i<3; i++){
						hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, i);
						XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
					}
		
					createCustomReportAndEditReport();
		
					//Select accounts in the account filter
					PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
					Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
					Platform.sleep(Log.giAutomationPause1TO);
		
					//click on checkbox to select the first account
					Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
					//click on checkbox to select the second account
					Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink2).click();

					Platform.sleep(Log.giAutomationPause2TO);
					//get the account selected
					String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
					//split the string to multiple lines
					String [] sNewAcc = sAcc.split("\n");
										
					PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnContinueCustomReport().click();
		
					//Click on Save&view
					PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnSaveAndViewCustomReport().click();
		
					Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." , Log.giAutomationShortTO);
					verifyReportName();
		
					// Checks every entry against the report frame currently in focus.
					for (int i = 0 ; i < sNewAcc.length ; i++){
						Log.altVerify(true, Browser.textExists(sNewAcc[i]),
								"The report with Sepecific Account Number: " + sNewAcc[i] + " is present.");
					}
		
						PaymentReports.switchToMainWindow();
					}
					catch (Exception e) {
							Log.errorHandler("Error occurred in -Flow 8- Verify the Custom Transfer Detail Report " +
									"can be edited with multiple accounts as filter criteria and Save&View the report.", e);
								}
		
		
		Log.startTestCase("Test Case 09: - "+ sTestName +" -Flow 9- Verify the Custom Transfer Detail Report " +
							"can be edited with All Accounts as filter criteria and Save&View the report.");
						try{
		
							//create transfers with different accounts
							for (int i =1; i<3; i++){
								hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, i);
								XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
							}
			
							createCustomReportAndEditReport();
			
							//Select accounts in the account filter
							PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
							Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
							Platform.sleep(Log.giAutomationPause1TO);
			
							//click on the All Accounts link
							PaymentReports.lnkAllAccounts().click();
			
							Platform.sleep(Log.giAutomationPause2TO);
							//get the account selected
							sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
							//split the string to multiple lines
							sNewAcc = sAcc.split("\n");

			
							PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
							PaymentReports.btnContinueCustomReport().click();
			
							//Click on Save&view
							PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
							PaymentReports.btnSaveAndViewCustomReport().click();
			
							Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." , Log.giAutomationShortTO);
							verifyReportName();
			
							// Searches the report output, page by page if needed, for the accounts
							// collected above.
							verifyAllAcctInReport();
			
							PaymentReports.switchToMainWindow();
						}
						catch (Exception e) {
								Log.errorHandler("Error occurred in -Flow 9- Verify the Custom Transfer Detail Report " +
										"can be edited with All Accounts as filter criteria and Save&View the report.", e);
									}
		
		
		Log.startTestCase("Test Case 10: - "+ sTestName +" -Flow 10- Verify the Custom Transfer Detail Report " +
							"can be edited with usage as 'Private' and Save&View the report.");
						try{
							//create a single transfer
							hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
							XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
						
							//Create a custom transfer report
							createCustomReportAndEditReport();
							
							PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
							// Sets the report usage to Private on the edit page before continuing.
							PaymentReports.rdPrivateUsage().click();
							PaymentReports.btnContinueCustomReport().click();			
							
							//Click on Save&view
							PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
							PaymentReports.btnSaveAndViewCustomReport().click();
							
							Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." ,
									Log.giAutomationPause2TO);
				
							verifyReportName();
							
							//Switch back to default html to use buttons on the parent windows.
							PaymentReports.switchToMainWindow();
						}
						catch (Exception e) {
								Log.errorHandler("Error occurred in -Flow 10- Verify the Custom Transfer Detail Report " +
										"can be edited with usage as 'Private' and Save&View the report.", e);
									}
			
		Log.startTestCase("Test Case 11: - "+ sTestName +" -Flow 11- Verify the Custom Transfer Detail Report " +
					"can be edited with usage as 'Shared' and Save&View the report.");
				try{
					//create a single transfer
					hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
					XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
				
					//Create a custom transfer report
					createCustomReportAndEditReport();
					PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
					// Sets the report usage to Shared; a pause follows before Continue is clicked.
					Reports_Payment_PaymentReports.rbShared().click();
					
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentReports.btnContinueCustomReport().click();
					
					//Click on Save&view
					PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnSaveAndViewCustomReport().click();
							
					Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." ,		
									Log.giAutomationPause2TO);
							
					verifyReportName();
							
					//Switch back to default html to use buttons on the parent windows.
					PaymentReports.switchToMainWindow();
				}
				catch (Exception e) {
						Log.errorHandler("Error occurred in -Flow 11- Verify the Custom Transfer Detail Report " +
								"can be edited with usage as 'Shared' and Save&View the report.", e);			
					}
	}



	/*
	 * createCustomReportAndEditReport: Function is used to create a custom transfer report and go to the edit screen of the same.
	 */
	public static void createCustomReportAndEditReport (){
		
		// Builds test data, creates and saves a Transfer Detail custom report, then finds it under
		// the custom report tab and opens its edit page.
		try{
			//get the test data for creating a custom transfer report
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			
			// generate an unique report name
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(5, 7));
		
			//Creating dynamic start and end date
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			// The To date differs from the From date only in the second argument to todayPlus,
			// iOne instead of iZero, so both dates are computed from today at run time.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			//Navigate to the transfer report page and click on customise report
			PaymentReports.navigateToTransferReportPage1();
			// sRptType selects the Customise button of the Transfer Detail report type.
			PaymentReports.btnCustomiseReport(sRptType).click();
			// Fills and submits the custom report form from the map, including the generated name
			// and dates.
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
	
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
	
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");	
			// Confirms the save by looking for the generated name followed by " Saved
			// Successfully.".
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully." ,
					Log.giAutomationPause2TO);
	
			// Returns to the transfer report page and opens the custom report tab so the newly
			// saved report can be located.
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
	
			//Function used for editing report by select the report and navigating to the edit transfer report page
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
		}
		catch (Exception e) {
				// Errors are logged here and not rethrown, so the calling flow carries on from
				// whatever page is showing.
				Log.errorHandler("Error creating a custom transfer report and editting it");
			}
	}
	/*
	 * verifyReportName: Function is used to verify the report name in the ouput of the generated report.
	 */
	public static void verifyReportName (){

		try{
			//Switch to the report frame
			PaymentReports.switchToReportFrame();
			
			// Checks the report output for the generated report name together with the "Transfer
			// Detail Report" title.
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),
					sRptTypeName);
		}
		catch (Exception e) {
				// Errors are logged here, and the caller goes on to switch back to the main
				// window.
				Log.errorHandler("Error in verifying the report name in the generated report", e);
			}
	}
	
	/*
	 * modifyCustomTransferReport: Function is used to modify the transfer report after creating a custom transfer report and click on continue button.
	 */
	public static void modifyCustomTransferReport (){
		
		// Has no try/catch of its own, so an exception propagates to the calling flow's catch
		// block.
		createCustomReportAndEditReport();
		
		//Verify the page information
		PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
		
		//Update the Report
		Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
		// Sets the sequence range to 10 through 20 before continuing to the preview page.
		Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
		
		// After Continue the browser is on the preview page, where callers check the header or
		// click Edit.
		PaymentReports.btnContinueCustomReport().click();
	}

	/*
	 * verifyAllAcctInReport: Function is used to verify whether all the accounts selected are present in the reports page
	 */
	public static void verifyAllAcctInReport(){
		
		// Errors, including fewer than two entries in sNewAcc, are caught and logged here.
		try{
			// Checks the first two entries of sNewAcc, the accounts read in Flow 9.
			for (int i = 0 ; i < 2 ; i++){
				
				// Looks for the account on the report page currently shown.
				if (Browser.textExists(sNewAcc[i])){
					Log.logScriptInfo("The report with Sepecific Account Number: " + sNewAcc[i] + " is present.");
				}
				else{	
					// The next page link is in the toolbar frame, so focus moves there before
					// paging.
					OBCommon.switchToDefaultContent();
					OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
					Platform.sleep(Log.giAutomationPause2TO);

					boolean bFound = false;
					//Go through the next pages
					while (Reports_Payment_PaymentReports.lnkNextPage().isVisible()){
						Reports_Payment_PaymentReports.lnkNextPage().click();

						//Time delay is added to ensure the pages are built fully
						Platform.sleep(Log.giAutomationShortTO);

						OBCommon.switchToDefaultContent();
						// Returns focus to the reports frame so the search covers the report
						// content.
						OBCommon.switchToReportsframeUOB();
											
						if (Browser.textExists(sNewAcc[i])){
							Log.logScriptInfo("The report with Sepecific Account Number: " + sNewAcc[i] + " is present.");
							bFound = true;
						}
						else{
							// Goes back to the toolbar frame so the loop condition can check the
							// next page link again.
							OBCommon.switchToDefaultContent();
							OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
							Platform.sleep(Log.giAutomationPause2TO);
						}
					}
					if (!bFound){
						// Logs a failed check when the account was not on the first page and not
						// on any later one.
						Log.altVerify(true, false, "The report with Sepecific Account Number: " + sNewAcc[i] + " is present.");
					}
				}
			}
		}
		catch (Exception e) {
				Log.errorHandler("Error occured in verifying all the accounts in the report generated.", e);
			}

	}
	

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test, whatever the outcome of the flows.
		Log.terminate();
	}
}
