package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Link;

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

/**
 * TESTCASE				: Reports: Verify that all fields appear across the Standard and "Customise" Pop-Ups can be edited and saved successfully for a "Transfer Template Summary" Report
 * TEST FLOW			:
 * 
 * 01. 		Flow 1	-	Verify the existing 'Transfer Template Summary Report' can be edit to rename the report name and saved successfully.
 * 02. 		Flow 2	-	Verify the existing 'Transfer Template Summary Report' can be edit to and can be cancelled from the customize report page.
 * 03. 		Flow 3	-	Verify the Edit Custom Transfer Template Summary Report page heading, while clicking on edit button on the preview page of an Edited Report.
 * 04. 		Flow 4	- 	Verify the Custom Transfer Template Summary Report 'Cancel' Button is working correctly.
 * 05. 		Flow 5	-	Verify the Custom Transfer Summary Report can be edited from the Preview Page and Saved again.
 * 06. 		Flow 6  	-	Verify the Custom Transfer Template Summary Report can be edited from the Preview Page and save and view the report again.
 * 07. 		Flow 07 	-	Verify the Custom Transfer Template Summary Report can be edited with usage as 'Private' and Save&View the report.
 * 08.  	Flow 08 	-	Verify the Custom Transfer Template Summary Report can be edited with usage as 'Shared' and Save&View the report.
 * 09.		Flow 09 	- 	Verify the Custom Transfer Template Summary Report can be edited with a single account filter and save&view the report.
 * 10.		Flow 10 	- 	Verify the Custom Transfer Template Summary Report can be edited with multiple accounts as filter criteria and Save&View the report.
 * 11.		Flow 11 	- 	Verify the Custom Transfer Template Summary Report can be edited with All Accounts as filter criteria and Save&View the report.
 * 
 */
public class TransferTemplateSummaryRpt_Edit {

	/**
	 * These static fields hold state shared between flows; each helper call overwrites them.
	 */
	static String sTestName;
	static Map<String, String> hmTransferReport;
	/**
	 * This holds the current template row plus the random "TempNa" value; it is reloaded before
	 * each template is created.
	 */
	static Map<String, String> hmCreateTransferTemplate;
	/**
	 * The from and to amounts are typed as text into the amount filter fields.
	 */
	public static String sAmt1 = "1";
	public static String sAmt2 = "2";
	public static String sRptType = "Transfer Template Summary";
	public static String sRptTypeName = "Transfer Template Summary Report";
	public static int iRowValue ;
	/**
	 * These are the keys passed to chkSelectanAccount in Flows 9 and 10.
	 */
	public static String sAcctLink1 = "1";
	public static String sAcctLink2 = "2";
	public static String sNewRptName;
	/**
	 * This is the name of the frame that holds the report's next-page link, used in Flow 11.
	 */
	public static String sToolbarFrame = "toolbarframe";
	/**
	 * This is set only by verifyTransferMenu and read by launchTransferPage.
	 */
	public static Link lOnetoManyLink;

	/**
	 * This is the workbook that holds both sheets below; report data always comes from row 1, and
	 * template data from rows 1 and 2.
	 */
	public static final String sTESTDATA_FILENAME = "TransferReports";
	public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransferTemplate";


	/**
	 * Pre-Setup: 
	 * 		Log the Script Name, Description and other details of the script into the Log file
	 * 		Launch the browser with the application
	 * 
	 * @param 	none
	 * @return  none
	 * @throws 	Exception
	 */
	@Before
	public void setUp() throws Exception {

		//Log Script Name, Description & Other details into the log files
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Template Summary Report Edit and Verify";
		Log.gsScriptAuthor = "Test Author";
		// The dotted class name becomes a backslash path under the project folder; for example,
		// "a.b.C" becomes "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		//Load Property File
		UOBSetup.loadUOBProperties();

		//Launch the Browser with Application
		Browser.start();
	}

	@Test
	public void testVeirfyEditTransferTemplateSummaryReport(){
		
		/***
		 * Flow 1:
		 * ------------------------------------------------------
		 */	
		sTestName = "EditTransferTempSummRpts_Positive_4.0";
		Log.startTestCase("Test Case 01: - "+sTestName+" -Flow 1- verify the existing 'Transfer Template Summary Report' can be edit to rename the report name and saved successfully.");

		// Each flow has its own try/catch, so a failure is logged and the next flow still runs.
		// All flows share one browser session and the login done here, so a flow that stops midway
		// leaves the browser wherever it stopped.
		try{
			//Log into the Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Each flow builds a brand-new custom report and opens it for editing. This replaces
			// hmTransferReport, so later "Saved Successfully" checks use the name generated by the
			// most recent call.
			createCustomReportAndEditReport();
			
			//Rename the report name
			sNewRptName = Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);
			PaymentReports.tfCustomerReportName().setText(sNewRptName);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			
			//Save the report
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// The rename replaced the report's name, so the save message is expected with
			// sNewRptName rather than the name stored in hmTransferReport.
			OBCommon.verifySuccessfulSubmit("Transfer Template Summary Report Editted Successfully with new report name: "+sNewRptName);
			Browser.validateTextExists(sNewRptName+" Saved Successfully.", Log.giAutomationPause2TO);
		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 1 - verifying the existing 'Transfer Template Detail Report' can be edit to rename the report name and saved successfully", e);
		}

		/***
		 * Flow 2:
		 * ------------------------------------------------------
		 */
		Log.startTestCase("Test Case 02: - "+sTestName+" -Flow 2- verify the existing 'Transfer Template Summary Report' can be edit to and can be cancelled from the customize report page.");

		try{
			createCustomReportAndEditReport();
			
			//Click Cancel Button
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO);
		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 2 - verifying the existing 'Transfer Template Summary Report' can be edit to and can be cancelled from the customize report page.", e);
		}

		/***
		 * Flow 3:
		 * ------------------------------------------------------
		 */
		Log.startTestCase("Test Case 03: - "+sTestName+" -Flow 3- verify the Edit Custom Transfer Template Summary Report page heading, while clicking on edit button on the preview page of an Edited Report.");

		try{
			createCustomReportAndEditReport();
			
			//Enter amount for the filter criteria
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// The amount range 1 to 2 is entered so that Continue leads to the preview page.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();

			//Verify 'The Preview Custom Page is Loaded' page is loaded
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "The Preview Custom Page is Loaded");

			//Verify 'Edit Custom Report' page is loaded.
			Reports_Transfer_TransferReports.btnEditTransferReport().click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader), "Verified - The Edit Custom Report page is loaded.");
		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 3 - verifying the edit custom transfer template summary report page heading," +
					" while clicking on edit button on the preview page of an Edited Report.", e);
		}

		/***
		 * Flow 4:
		 * ------------------------------------------------------
		 */
		Log.startTestCase("Test Case 04: - "+sTestName+" -Flow 4- Verify the Custom Transfer Template Summary Report 'Cancel' Button is working correctly.");

		try{
			createCustomReportAndEditReport();

			//Enter amount for the filter criteria
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();
			// The preview header is checked after a fixed pause, not after a wait on a control.
			Platform.sleep(Log.giAutomationPause2TO);

			//Verify 'The Preview Custom Page is Loaded' page is loaded.
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page' Heading is Verified.");

			//Click Cancel Button again.
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			// After cancelling from the preview page, the literal "Transfer Reports" text is
			// expected. Flow 2 checks sTransferReportHeader instead.
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);


		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 4 - verifying the custom transfer template summary report 'Cancel' Button is working correctly.", e);
		}
		
		/***
		 * Flow 5:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 05: - "+sTestName+" -Flow 5- Verify the Custom Transfer Summary Report can be edited from the Preview Page and Saved again.");

		try{
			createCustomReportAndEditReport();

			//Enter amount for the filter criteria
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();

			//Verify 'The Preview Custom Page is Loaded' page is loaded
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "The Preview Custom Page is Loaded");

			//Verify 'Edit Custom Report' page is loaded.
			Reports_Transfer_TransferReports.btnEditTransferReport().click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// The amounts are entered again on the edit page before continuing to save.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader), "Verified - The Edit Custom Report page is loaded.");
			PaymentReports.btnContinueCustomReport().click();

			//Save the report
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// The name was not changed in this flow, so the expected save message uses the name
			// generated when the report was created.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationPause2TO);
		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 5 - verifying the Custom Transfer Template Summary Report can be edited from the Preview Page and Saved again.", e);
		}

		/***
		 * Flow 6:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 06: - "+sTestName+" -Flow 6- Verify the Custom Transfer Template Summary Report can be edited from the Preview Page and save and view the report again.");

		try{
			createCustomReportAndEditReport();

			//Enter amount for the filter criteria
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			PaymentReports.btnContinueCustomReport().click();

			//Verify 'The Preview Custom Page is Loaded' page is loaded
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "The Preview Custom Page is Loaded");

			//Verify 'Edit Custom Report' page is loaded.
			Reports_Transfer_TransferReports.btnEditTransferReport().click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader), "Verified - The Edit Custom Report page is loaded.");
			PaymentReports.btnContinueCustomReport().click();

			//Save and view the report
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationShortTO);

			//Navigate to the Report Window Frame
			navigateToReportWindow();

			//Verify the customized report result displayed
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			// Control returns to the main window so the next flow's navigation acts on the
			// application page, not on the report frame.
			PaymentReports.switchToMainWindow();

		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 6 - verifying the Custom Transfer Template Summary Report can be edited from the Preview Page and save and view the report again.", e);
		}

		/***
		 * Flow 07:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 07: - "+sTestName+" -Flow 07- Verify the Custom Transfer Template Summary Report can be edited with usage as 'Private' and Save&View the report.");

		try{
			//Navigate to Transfer Menu
			verifyTransferMenu();

			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

			//Navigate to the Transfer Template Page
			Transfer_TransferCenter.launchTransferPage(lOnetoManyLink);

			//Enter the description and click the continue button
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The template is created before the report, so the saved report has template data to
			// show.
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			createCustomReportAndEditReport();

			//Select Private Radio button
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.rdPrivateUsage().click();
			PaymentReports.btnContinueCustomReport().click();

			//Save and view the report
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationPause2TO);

			//Navigate to the Report Window Frame
			navigateToReportWindow();

			//Verify the customized report result displayed
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			PaymentReports.switchToMainWindow();

		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 7 - verifying the Custom Transfer Template Summary Report can be edited with usage as 'Private' and Save&View the report.", e);
		}

		/***
		 * Flow 08:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 08: - "+sTestName+" -Flow 08- Verify the Custom Transfer Template Summary Report can be edited with usage as 'Shared' and Save&View the report.");

		try{
			//Get details from Excel file
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

			//Navigate to Transfer Menu
			verifyTransferMenu();

			//Navigate to the Transfer Template Page
			Transfer_TransferCenter.launchTransferPage(lOnetoManyLink);

			//Enter the description and click the continue button
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			createCustomReportAndEditReport();

			//Select Shared Radio button
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Payment_PaymentReports.rbShared().click();
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentReports.btnContinueCustomReport().click();


			//Save and view the report
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationPause2TO);

			//Navigate to the Report Window Frame
			navigateToReportWindow();

			//Verify the customized report result displayed
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			PaymentReports.switchToMainWindow();

		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 8 - verifying Verify the Custom Transfer Template Summary Report can be edited with usage as 'Shared' and Save&View the report.", e);
		}

		/***
		 * Flow 09:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 09: - "+sTestName+" -Flow 09- Verify the Custom Transfer Template Summary Report can be edited with a single account filter and save&view the report.");

		try{
			//Get details from Excel file
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

			//Navigate to Transfer Menu
			verifyTransferMenu();

			//Navigate to the Transfer Template Page
			Transfer_TransferCenter.launchTransferPage(lOnetoManyLink);

			//Enter the description and click the continue button
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			createCustomReportAndEditReport();

			//Select the filter criteria 
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			Platform.sleep(Log.giAutomationPause1TO);
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
			Platform.sleep(Log.giAutomationPause1TO);
			// The selected account text must be read here, while the customize page is still
			// shown. It is what the report is later searched for.
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			PaymentReports.btnContinueCustomReport().click();

			//Save and view the report
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationPause2TO);

			//Navigate to the Report Window Frame
			navigateToReportWindow();

			//Verify the customized report result displayed
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			//Verify the selected account is present in the report
			Log.altVerify(true, Browser.textExists(sAcc), "The report with Sepecific Account Number: "+sAcc+" is present.");

			PaymentReports.switchToMainWindow();

		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 9 - verifying the Custom Transfer Template Summary Report can be edited with a single account filter and save&view the report.", e);
		}

		/***
		 * Flow 10:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 10: - "+sTestName+" -Flow 10- Verify the Custom Transfer Template Summary Report can be edited with multiple accounts as filter criteria and Save&View the report.");

		try{
			//Navigate to Transfer Menu
			verifyTransferMenu();

			//Create Transfer Templates
			for(int i=1;i<3;i++){

				//Get details from Excel file
				hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, i);

				//Navigate to the Transfer Template Page
				Transfer_TransferCenter.launchTransferPage(lOnetoManyLink);

				//Enter the description and click the continue button
				hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
				Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			}

			createCustomReportAndEditReport();

			//Select multiple accounts for the filter criteria
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink2).click();
			Platform.sleep(Log.giAutomationPause2TO);
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			// Each line of the container is treated as one account; for example, "A\nB" gives
			// ["A", "B"], and each entry is checked against the report below.
			String[] sNewAcc = sAcc.split("\n");

			//Save the report
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationShortTO);

			//Navigate to the Report Window Frame
			navigateToReportWindow();

			//Verify the customized report result displayed
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			//Verify the selected accounts are present in the report
			for(int i=0;i<sNewAcc.length;i++){
				// Each selected account gets its own verification entry, so one missing account
				// does not hide the others.
				Log.altVerify(true, Browser.textExists(sNewAcc[i]), "The report with Sepecific Account Number: "+sNewAcc[i]+" is present.");
			}

			PaymentReports.switchToMainWindow();

		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 10 - verifying the Custom Transfer Template Summary Report can be edited with multiple accounts as filter criteria and Save&View the report.", e);
		}

		/***
		 * Flow 11:
		 * ------------------------------------------------------
		 */	
		Log.startTestCase("Test Case 11: - "+sTestName+" -Flow 11- Verify the Custom Transfer Template Summary Report can be edited with All Accounts as filter criteria and Save&View the report.");

		try{
			//Navigate to Transfer Menu
			verifyTransferMenu();

			//Create Transfer Templates
			for(int i=1;i<3;i++){

				//Get details from Excel file
				hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, i);

				//Navigate to the Transfer Template Page
				Transfer_TransferCenter.launchTransferPage(lOnetoManyLink);

				//Enter the description and click the continue button
				hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
				Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);
			}

			createCustomReportAndEditReport();

			//Select All Accounts for the filter criteria
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// All Accounts is clicked on the same page, and the container is read only after that
			// click. Every line it then holds is expected somewhere in the report.
			PaymentReports.lnkAllAccounts().click();
			Platform.sleep(Log.giAutomationPause2TO);
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			String[] sNewAcc = sAcc.split("\n");

			//Save the report
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationShortTO);

			//Navigate to the Report Window Frame
			navigateToReportWindow();

			//Verify the customized report result displayed
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			//Verify each account is present, paging through the report when it is not on the current page
			for(int i=0;i<sNewAcc.length;i++){

				// When the account is on the current page it is logged and the loop moves to the
				// next one without paging.
				if(Browser.textExists(sNewAcc[i])==true){
					Log.logScriptInfo("The report with Sepecific Account Number: "+sNewAcc[i]+" is present.");
				}
				else{
					OBCommon.switchToDefaultContent();
					// The next-page link lives in the toolbar frame, so the driver goes back to
					// the top document before entering it.
					OBCommon.switchToframe(sToolbarFrame);
					Platform.sleep(Log.giAutomationPause2TO);
					// If no next-page link is visible, the account is left unfound and the loop
					// moves on.
					if(Reports_Payment_PaymentReports.lnkNextPage().isVisible()==true){
						//Retry the same account on the next page
						i=i-1;
						Reports_Payment_PaymentReports.lnkNextPage().click();
						Platform.sleep(Log.giAutomationPause2TO);
						OBCommon.switchToDefaultContent();
						// The driver must return to the report frame before the loop continues,
						// otherwise the next textExists call would search the toolbar frame.
						OBCommon.switchToReportsframeUOB();
						Platform.sleep(Log.giAutomationPause2TO);
					}

				}
			}

			PaymentReports.switchToMainWindow();

		}

		catch(Exception e){
			Log.errorHandler("Error occurred in " +
					"Flow 11 - verifying the Custom Transfer Template Summary Report can be edited with All Accounts as filter criteria and Save&View the report.", e);
		}

	}

	/*****************************************************************
	 ***************	Reusable Compact Functions	 *******************
	 ****************************************************************/

	/*	
	 * Creates a custom transfer template summary report and opens it for editing
	 */
	public static void createCustomReportAndEditReport(){

		try{
			//Get details from Excel file
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);

			//Generate Report name
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The from date is today, with all todayPlus arguments iZero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			// The to date differs from the from date only in the middle todayPlus argument, which
			// is set to iOne.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));

			//Navigate to 'Transfer Reports' Page
			PaymentReports.navigateToTransferReportPage1();

			//Click the 'Customise' of the 'Transfer Template Summary Report'
			PaymentReports.btnCustomiseReport(sRptType).click();

			//Enter the custom report details and save the report
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();

			//Verify the custom report is created successfully
			OBCommon.verifySuccessfulSubmit("Transfer Template Detail Report Created Successfully");
			// The success text is the generated report name, then a space, then "Saved
			// Successfully.".
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+" "+"Saved Successfully.", Log.giAutomationPause2TO);

			//Navigate to Transfer Reports Page
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			// The Custom Report tab must be opened before the edit control for the new report can
			// be found.
			PaymentReports.lnkCustomReportTab().click();

			//Click Edit button in the 'Custom Report' Tab
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
		}

		catch(Exception e){
			Log.errorHandler("Error creating a custom transfer template detail report and editting it");
		}
	}


	/*	
	 * Verify the report name and company ID shown in the report header
	 */
	public static void verifyTransferTemplateReportMessage(String stReportName, String sRptType){

		// The parameter sRptType hides the static field of the same name; callers pass
		// sRptTypeName.
		String sMsg = Reports_Transfer_TransferReports.stTransferDetailReport(sRptType).getText();
		// The header text is split on single spaces and read by position: the report name is
		// expected at token 5 and the company ID at token 7. For example, a header whose eighth
		// space-separated word is the corp ID passes the second check. A header with fewer than
		// eight words throws here, and that exception is handled by the calling flow's catch.
		String[] part = sMsg.split(" ");

		//Verify Custom report name
		Log.altVerify(true, stReportName.equals(part[5]), "Custom report name "+part[5]+" is present");

		//Verify Company Id
		Log.altVerify(true, UOBSetup.gsUOBCorpId.equals(part[7]), "Company ID "+part[7]+" is present");

	}

	/*	
	 * Navigate to the Reports Window
	 */
	public static void navigateToReportWindow(){

		// Errors while switching frames are logged with their exception. The calling flow then
		// goes on to read the report header.
		try{
			//Navigate to the Report Window Frame
			PaymentReports.switchToReportFrame();
		}
		catch(Exception e){
			Log.errorHandler("Error switching to report window", e);
		}	
	}

	/*	
	 * Pick the One-to-Many template link depending on whether the Transfer menu is shown
	 */
	public static void verifyTransferMenu(){

		// Which One-to-Many link is used depends on whether the Transfer menu is visible. This
		// must run before launchTransferPage, because lOnetoManyLink stays null until it is set
		// here.
		if(PaymentReports.lnkTransfer().isVisible()==true){
			lOnetoManyLink = Reports_Transfer_TransferReports.lnkOnetoManyTemplate();
		}
		else{
			lOnetoManyLink = Reports_Transfer_TransferReports.lnkOnetoManyTemplatePaymentsTab();
		}		
	}


	/**
	 * Post-Setup: 
	 * 		Terminate the test by carrying out all the final steps
	 * 
	 * @param 	none
	 * @return  none
	 * @throws 	Exception
	 */
	@After
	public void tearDown() throws Exception {

		//Terminate the execution
		Log.terminate();


	}

}
