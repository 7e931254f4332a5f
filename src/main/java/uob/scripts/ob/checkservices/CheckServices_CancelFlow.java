/*
 * Drives a browser through the Check Services cancel-stop-payment screens as a single JUnit test.
 * setUp configures logging, loads properties and starts the browser. The test logs in once, runs
 * twenty-three numbered cases in sequence and logs out, and tearDown closes the log. Each case
 * opens a Log test case and runs its steps inside its own try/catch, so an exception is passed to
 * Log.errorHandler and the next case still runs. Cases share one browser session and start from
 * whatever page the previous case left. Data-driven cases hand a spreadsheet row to the
 * CheckServices_CancelStopPayment helpers; the rest fill fields themselves and check the page with
 * Log.altVerify.
 */
package uob.scripts.ob.checkservices;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_CancelStopPayment;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;

public class CheckServices_CancelFlow {
	/* File Name        : CheckServices_CancelFlow.java
	 * ScriptAutoDesc : Verify the Cancel Stop Payments Functionality
	 */
	 
	public static String sErrorIndPresent = "Error Indicator is present";
	/**
	 * Passed as a string to selectByIndex in every case that picks an account on the multiple-stop
	 * page, so all of those cases act on the same list position.
	 */
	public static String sAcctIndex = "2";
	/**
	 * Only TC:18 uses this field, as the text expected after Edit on the preview page. TC:02
	 * checks the separate constant CheckServices.sCancelMulStopPaymtTitle instead.
	 */
	public static String sCancelMulStopPaymtTitle ="Cancel Multiple Stop Payment Request";
	/**
	 * Prefix for the case titles. With " TC:01 " appended, the title reads "Check Services: Cancel
	 * Stop Payments -  TC:01  CancelStopPaymt_UI_4.0 - Flow1", with doubled spaces at the joins.
	 */
	String sTestCaseDescription = "Check Services: Cancel Stop Payments" + " - ";
	/**
	 * Each data-driven case reassigns its map from a fresh spreadsheet row before reading it. As a
	 * result, a row loaded by one case is never consumed by a later case.
	 */
	Map<String, String> hmCancelSingleStopPay, hmCancelMultipleStopPay;
	/**
	 * Passed as the first argument of every Excel.getXlsRowContentAsMap call, with the constant
	 * below as the second. Only the third argument, the row number, changes from case to case.
	 */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "CancelSingleStopPayt";
			
	/**
	 * The Log fields are assigned before Log.initialize is called, and Browser.start runs last,
	 * after the properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify Cancel Single And Multiple Stop Payments Under Check services Menu";
		Log.gsScriptAuthor = "Test Author";
		// Builds the log area from the project path plus the class name with dots turned into
		// backslashes. For example, "uob.scripts.ob.checkservices.CheckServices_CancelFlow"
		// becomes "uob\scripts\ob\checkservices\CheckServices_CancelFlow".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Cancel Stop Payments");
		Log.initialize();
		// The test method later reads the corporate id, user and password from UOBSetup fields, so
		// the properties are loaded here before any case runs.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	/**
	 * Login at the start and logout at the end sit outside every try block, so a failure in either
	 * one ends the test. A failure inside a case is caught and only logged.
	 */
	@Test
	public void testVerifyCancelFlow_StopPayments() throws Exception {
		// Shared by TC:04 and TC:07. Each of those cases assigns both strings before comparing
		// them, so neither case reads a value left by the other.
		String sAmt_Cancel, sAmt_Preview;
		/*Login to Application.*/
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		
		/*Navigate to Single Cancel Stop Payment Page under CheckServices Menu*/
		Log.startTestCase(sTestCaseDescription+ " TC:01 "+" CancelStopPaymt_UI_4.0 - Flow1");
		// TC:01 checks the single cancel page. It opens that page, verifies the title and hint
		// text, then checks that each control is visible.
		try {
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel, "Single Stop");
			//Verify the title of the Cancel Single Stop Payment Page
			Browser.validateTextExists(CheckServices.sCancelStopPaymtTitle,Log.giAutomationShortTO);
			Browser.validateTextExists(CheckServices.sCancelstopPaytHint,Log.giAutomationShortTO);
			Log.startTestCase("Verify the complete UI of Cancel Stop Payment Page");
			Log.altVerify(true, CheckServices.lstAccount().isVisible(), "Account number List Box is present.");
			// The required-marker check is nested under the account list's visibility. If the list
			// is absent, only the preceding verification fails and the marker lookup is skipped.
			if(CheckServices.lstAccount().isVisible()){
				Log.altVerify(true, CheckServices.stRequiredMarker(CheckServices.sAcctNumLabel).isVisible(), "Required Marker(*) is present with Account Number Label.");
			}			
			Log.altVerify(true, CheckServices.stStopTypePanel().isVisible(), "Stop Type is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.rbStopType_Single().isVisible(), " Single Stop Type Radio Button is present.");
			// Besides being visible, the Single radio button must be the checked one when the page
			// first loads.
			Log.altVerify(true, CheckServices_SingleStopPayment.rbStopType_Single().ischecked(), " Single Stop Type Radio Button is selected By default.");
			Log.altVerify(true, CheckServices_SingleStopPayment.rbStopType_Range().isVisible(), " Range Stop Type Radio Button is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.tfCheckNumber().isVisible(), " Check Number Text field is present.");
			Log.altVerify(true, CheckServices.stRequiredMarker(CheckServices.sCheckNumberLabel).isVisible(), " Required Marker(*) is present with Check Number Label.");
			Log.altVerify(true, CheckServices_SingleStopPayment.btnContinue().isVisible(), " Continue button is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.lnkCancel_CreateStopPayScreen().isVisible(), " Cancel Link is present.");
			// Clicking Cancel leaves the create page, so TC:02 starts its own navigation from a
			// page other than this form.
			CheckServices_SingleStopPayment.lnkCancel_CreateStopPayScreen().click();
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in CancelStopPaymt_UI_4.0 - Flow1 ", e);
		}
		//Navigate to Multiple Cancel Stop Payment Page under CheckServices Menu
		Log.startTestCase(sTestCaseDescription+ " TC:02 "+" CancelStopPaymt_UI_4.0 - Flow2");
		try {
			// TC:02 checks the multiple cancel page. Every field is addressed by row index 0, the
			// only row shown before Add Another is clicked.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			//Verify the title of the Cancel Multiple Stop Payment Page
			Browser.validateTextExists(CheckServices.sCancelMulStopPaymtTitle,Log.giAutomationShortTO);
			Browser.validateTextExists(CheckServices.sCancelMulStopPaytHint,Log.giAutomationShortTO);
			Log.startTestCase("Verify the complete UI of Cancel Multiple Stop Payment Page");
			Log.altVerify(true, CheckServices.lstAccount().isVisible(), " Account Number List Box is present.");
			Log.altVerify(true, CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).isVisible(), " From Check Number Text field is present.");
			Log.altVerify(true, CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(0).isVisible(), " To Check Number Text field is present.");
			Log.altVerify(true, CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).isVisible(), " Amount Text field is present.");
			Log.altVerify(true, CheckServices.btnAddAnother_CancelMulStopPayScreen().isVisible(), " Add Another Button is present.");
			Log.altVerify(true, CheckServices.stChkNumHintIcon().isVisible(), "Check Number Hint Icon is present.");
			// The hover over the hint icon comes before the text check, since the check for
			// CheckServices.sHintMessage runs right after the pointer moves.
			CheckServices.stChkNumHintIcon().mouseOver();
			Browser.validateTextExists(CheckServices.sHintMessage,Log.giAutomationShortTO);
			Log.altVerify(true, CheckServices.btnContinue().isVisible(), " Continue button is present.");
			Log.altVerify(true, CheckServices.lnkCancelLinkCreatePage().isVisible(), " Cancel Link is present.");
			// Cancel on this page leaves the form before the data-driven cases start.
			CheckServices.lnkCancelLinkCreatePage().click();
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in CancelStopPaymt_UI_4.0 - Flow2", e);
		}
		//Navigate to Single Cancel Stop Payment Page and click on cancel link on Preview Page
		Log.startTestCase(sTestCaseDescription + " TC:03 "+ " 5.1.1.FP2_StopPayCan_Single_PreviewScreen_AmountFieldAvailable_DualAuthON_GBS-33441");
		try{
			// Row 1 of the sheet feeds the single-stop cancel helper. The click that follows
			// targets the preview page's cancel link, so this case expects the helper to stop on
			// that page.
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 1);
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			CheckServices.lnkCancelLinkPreviewPage().click();	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in 5.1.1.FP2_StopPayCan_Single_PreviewScreen_AmountFieldAvailable_DualAuthON_GBS-33441", e);
		}
		
		//Navigate to Single Cancel Stop Payment Page and click on Edit on Review Page
		Log.startTestCase(sTestCaseDescription+" TC:04 "+"5.1.1.FP2_StopPayCan_Single_PreviewScreen_Edit_AmountFieldAvailable_DualAuthON_GBS-33441");
		try{
			// Row 2 goes through the same helper, and this case then uses the Edit button instead
			// of Cancel. The row must provide an "Amount_New" key, which is typed into the amount
			// field after Edit.
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 2);
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			CheckServices.btnEditCancelRqst().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnEditCancelRqst().click();
			CheckServices_SingleStopPayment.tfAmount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices_SingleStopPayment.tfAmount().setText(hmCancelSingleStopPay.get("Amount_New"));
			// The amount is read back from the field rather than taken from the map. The
			// comparison therefore uses whatever the field actually holds after setText.
			sAmt_Cancel = CheckServices_SingleStopPayment.tfAmount().getValue();
			CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices_SingleStopPayment.btnContinue().click();	
			Log.startTestCase("Verify the correct amount details are present on Preview Page");	
			String sAmt1 = CheckServices_SingleStopPayment.stAmount_PrevScreen().getText();
			// Only the first space-separated token of the preview text is compared. For example,
			// preview text "12.50 USD" gives "12.50". Text with no space is used whole, and empty
			// text gives "" because split returns a one-element array.
			String parts1[] = sAmt1.split(" ");
			sAmt_Preview = parts1[0];
			Log.altVerify(true, sAmt_Cancel.equals(sAmt_Preview) , " Amount Field details are correct");
			// Cancelling on the preview page after the check leaves the edited request
			// unsubmitted.
			CheckServices.lnkCancelLinkPreviewPage().click();	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in 5.1.1.FP2_StopPayCan_Single_PreviewScreen_Edit_AmountFieldAvailable_DualAuthON_GBS-33441", e);
		}	
		
		//Navigate to Single Cancel Stop Payment Page and Submit the Cancel Request
		Log.startTestCase(sTestCaseDescription+" TC:05 " +"5.1.1.FP2_StopPayCan_Single_ViewScreen_AmountFieldAvailable_DualAuthOFF_GBS-33441");
		try{
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 3);
			// Row 3 goes through the same helper as TC:03 and TC:04, but no preview-page action
			// follows here. The test next expects the text "Manage Stop Payments" and a
			// successful-submit result.
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			//Verify that the control is navigated to Manage Stop Payments Page
			Browser.validateTextExists("Manage Stop Payments", Log.giAutomationShortTO);
			//Verify the system has cancel stop payment request for check number entered
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), " Success Message found.");
		}catch (Exception e) {
			Log.errorHandler("Error occurred in 5.1.1.FP2_StopPayCan_Single_ViewScreen_AmountFieldAvailable_DualAuthON_GBS-33441", e);
		}
				
		//Navigate to Multiple Cancel Stop Payment Page and click on cancel link on preview page
		Log.startTestCase(sTestCaseDescription+" TC:06 "+"5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_AmountFieldAvailable_DualAuthON_GBS-33441");
		try{
			// Rows 4 and 5 mirror TC:03 and TC:04 for the multiple-stop helper. Here the preview
			// page's cancel link is clicked straight after the helper returns.
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 4);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelMultipleStopPay);
			CheckServices.lnkCancelLinkPreviewPage().click();	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in 5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_AmountFieldAvailable_DualAuthON_GBS-33441", e);
		}
		
		//Navigate to Multiple Cancel Stop Payment Page and click on Edit on Review Page
		Log.startTestCase(sTestCaseDescription+" TC:07 "+"5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_Edit_AmountFieldAvailable_DualAuthON_GBS-33441");
		try{
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 5);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelMultipleStopPay);
			// The multiple flow edits through CheckServices.btnEditCancelRequest and the amount
			// field of row 0. The single flow used btnEditCancelRqst and tfAmount.
			CheckServices.btnEditCancelRequest().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnEditCancelRequest().click();
			CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).waitForVisibility(Log.giAutomationShortTO);
			CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).setText(hmCancelMultipleStopPay.get("Amount_New"));
			sAmt_Cancel = CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).getValue();
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();	
			Log.startTestCase("Verify the correct amount details are present on Preview Page");	
			// The amount is compared the same way as in TC:04: the value read back from the row 0
			// field against the first space-separated token of the preview amount.
			String sAmt1 = CheckServices_MultipleStopPayment.stAmount_PreviewCancelScreen().getText();
			String parts1[] = sAmt1.split(" ");
			sAmt_Preview = parts1[0];
			Log.altVerify(true, sAmt_Cancel.equals(sAmt_Preview), "Amount Field details are correct");
			CheckServices.lnkCancelLinkPreviewPage().click();	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in 5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_Edit_AmountFieldAvailable_DualAuthON_GBS-33441", e);
		}	
		
		//Navigate to Multiple Cancel Stop Payment Page and cancel with the test data of row 6
		Log.startTestCase(sTestCaseDescription +" TC:08 - " + "CancelMultipleStopPaymt_4.0" + "--Flow1");
		try{
			// Rows 6 and 7 are handed to the multiple-stop helper with no further checks in this
			// class. Each case's result depends on the helper and the row contents.
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 6);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelMultipleStopPay);				
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow1", e);
		}
		
		//Navigate to Multiple Cancel Stop Payment Page and cancel with the test data of row 7
		Log.startTestCase(sTestCaseDescription+" TC:09 - " + "CancelMultipleStopPaymt_4.0" + "--Flow2");
		try{
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 7);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelMultipleStopPay);				
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow2", e);
		}	
		
		//Navigate to Multiple Cancel Stop Payment Page and Click on Add Another Button
		Log.startTestCase(sTestCaseDescription+" TC:10 - " + "CancelMultipleStopPaymt_4.0" + "--Flow3");
		try{
			// TC:10 starts from a fresh multiple-stop page, so the form shows only row 0 before
			// the first Add Another click.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			Log.startTestCase("Verify the functionality of add Another Button");
			CheckServices.btnAddAnother_CancelMulStopPayScreen().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnAddAnother_CancelMulStopPayScreen().click();	
			// The pause after each click gives the new row time to appear before its visibility is
			// checked.
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(true, CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(1).isVisible(), "New Check Number Range Text Box is added.");
			Log.altVerify(true, CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(1).isVisible(), "New Amount Text Box is added.");
			Log.startTestCase("Verify the system allow maximum 10 check number range fields");
			// After the first click, rows 0 and 1 exist, so countrow starts at 1 and names the
			// highest row index present.
			int countrow = 1;
	        // Each pass clicks Add Another and checks the new row at index countrow. The loop ends
	        // only once the button stops being visible.
	        while (CheckServices.btnAddAnother_CancelMulStopPayScreen().isVisible()){
	        	countrow = countrow + 1;
	        	CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
	        	Platform.sleep(Log.giAutomationShortTO);
	        	Log.altVerify(true, CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(countrow).isVisible(), "New Check Number Range Text Box"+ countrow+ " is added.");
				Log.altVerify(true, CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(countrow).isVisible(), "New Amount Text Box" + countrow + " is added.");
	        }
	        Log.startTestCase("Verify 10 rows are added");	      
	        // Success means the button vanished once index 9 appeared. Rows 0 through 9 make ten
	        // rows, so countrow must equal 9 for this check to pass.
	        Log.altVerify(true, countrow==9, countrow+" rows has been added.");
	        Platform.sleep(Log.giAutomationShortTO);
	        Log.startTestCase("Verify Add Another Button is Disabled after adding 10 rows");
	        // The final check uses CheckServices.btnAddAnother() rather than the cancel-page
	        // accessor. It passes when that element is not visible.
	        Log.altVerify(true, ! (CheckServices.btnAddAnother().isVisible()), "Add Another Button is disabled after adding 10 Check Number Range Box.");
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow3", e);
		}
		
		//Navigate to Multiple Cancel Stop Payment Page and cancel with the test data of row 9
		Log.startTestCase(sTestCaseDescription +" TC:11 - " + "CancelMultipleStopPaymt_4.0"+"--Flow4");
		try{
			// Rows 9 and 10 are handed to the multiple-stop helper, as rows 6 and 7 were in TC:08
			// and TC:09.
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 9);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelMultipleStopPay);				
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow4", e);
		}
		
		//Navigate to Multiple Cancel Stop Payment Page and cancel with the test data of row 10
		Log.startTestCase(sTestCaseDescription+" TC:12 - " + "CancelMultipleStopPaymt_4.0" + "--Flow5");
		try{
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 10);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelMultipleStopPay);				
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow5", e);
		}
		
		//Cancelling 10 Stop Payment Requests on the Same Account
		Log.startTestCase(sTestCaseDescription +" TC:13 - " + "CancelMultipleStopPaymt_4.0" + "--Flow6");
		try{
			// From TC:13 onward the test fills the multiple-stop form itself rather than through
			// the helper, starting with account selection by sAcctIndex.
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 11);
			Log.logScriptInfo("Login to Application and navigate to Cancel stop Paymnet Page ");
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			 /******Enter Check From  Number For Row 1******/
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			//Enter 10 Check Number Range
			Log.startTestCase("Verification 2: Enter all 10 check number range");
			// Each pass clicks Add Another to create row i, then fills that row. Passes i=1
			// through 9 plus row 0 give ten rows, the limit found in TC:10. The longer wait covers
			// the button becoming visible again after the previous row was added.
			for (int i=1; i <= 9; i++)	{
				CheckServices.btnAddAnother_CancelMulStopPayScreen().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
				Platform.sleep(Log.giAutomationShortTO);
	            // The From field gets genNumericExcluding(2,2,"0") and the To field gets
	            // genNumericExcluding(3,3,"0"), so each row is given a From and a To value.
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(i).setText(Randomize.genNumericExcluding(3,3,"0"));
			}	
			Platform.sleep(Log.giAutomationShortTO);
			Log.startTestCase("Verfication 3: Submit the Cancel Request and verify the successful message");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			// Continue leads to the preview page, and Submit must then appear there before it is
			// clicked.
			CheckServices.btnContinue().click();
			//Submit the Cancel Request
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			//Verify the successful message
			OBCommon.verifySuccessfulSubmit();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow6", e);
		}
		
		//Cancelling 10 Stop Payment Requests on the Same Account with only From CheckNumber 
		Log.startTestCase(sTestCaseDescription +" TC:14 - " + "CancelMultipleStopPaymt_4.0" + "--Flow7");
		try{
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 12);
			Log.logScriptInfo("Login to Application and navigate to Cancel stop Paymnet Page ");
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			 //Enter Check Start Number For Row 1
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			//Enter 10 Check Start Numbers
			Log.startTestCase("Verification 2: Enter all 10 check start number range");
			// Same ten-row build as TC:13, but only the From field of each row is filled, and the
			// To and Amount fields stay empty.
			for (int i=1; i <= 9; i++)	{
				CheckServices.btnAddAnother_CancelMulStopPayScreen().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
				// This case pauses with Log.giAutomationPause2TO after each click instead of the
				// short timeout used in TC:13.
				Platform.sleep(Log.giAutomationPause2TO);
	            // Rows 1 through 9 use Randomize.genNumeric(2,2), while row 0 uses
	            // genNumericExcluding(2,2,"0"), the call used for the other From fields.
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumeric(2,2));
			}	
			Log.startTestCase("Verfication 3: Submit the Cancel Request and verify the successful message");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			//Submit the Cancel Request
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			//Verify the successful message
			OBCommon.verifySuccessfulSubmit();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow7", e);
		}	
		
		//Cancel 10 Stop Payment Requests on the Same Account with check start number and amount
		Log.startTestCase(sTestCaseDescription +" TC:15 - " + "CancelMultipleStopPaymt_4.0" + "--Flow8");
		try{
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 13);
			Log.logScriptInfo("Login to Application and navigate to Cancel stop Paymnet Page ");
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			 //Enter Check Start Number For Row 1
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			//Enter Amount for Row 1
			CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			//Enter 10 Check start number and Amount
			Log.startTestCase("Verification 2: Enter all 10 check start number range and amount");
			// Ten rows again, each filled with a From check number and an Amount and no To value.
			for (int i=1; i <= 9; i++)	{
				CheckServices.btnAddAnother_CancelMulStopPayScreen().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
				Platform.sleep(Log.giAutomationPause2TO);
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
	            CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
			}	
			Log.startTestCase("Verfication 3: Submit the Cancel Request and verify the successful message");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			//Submit the Cancel Request
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			//Verify the successful message
			OBCommon.verifySuccessfulSubmit();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow8", e);
		}			
		
		//Cancel 10 Stop Payment Requests on the Same Account with mixed field combinations
		Log.startTestCase(sTestCaseDescription +" TC:16 - " + "CancelMultipleStopPaymt_4.0" + "--Flow9");
		try{
			hmCancelMultipleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE, 14);
			Log.logScriptInfo("Login to Application and navigate to Cancel stop Paymnet Page ");
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			 //Enter Check Start Number For Row 1
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));	
			// This click creates row 1 before the loops. Each loop then fills the current row and
			// clicks Add Another to create the next one.
			CheckServices.btnAddAnother_CancelMulStopPayScreen().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
			
			Log.startTestCase("Verification 2 : Enter 3 Check start number");
			// Rows 1 to 3 get only a From value. After i=3 the click has already created row 4 for
			// the next loop.
			for (int i=1; i <4 ; i++)	{
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
	            CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
			}	
			
			Log.startTestCase("Verification 3 : Enter 3 Check start and end number");
			// Rows 4 to 6 get both From and To values. The last click creates row 7.
			for (int i=4; i <7 ; i++)	{
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(i).setText(Randomize.genNumericExcluding(3,3,"0"));
	            CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
			}
			
			Log.startTestCase("Verification 4 : Enter 3 Check start number and Amount");
			// Rows 7 to 9 get a From value and an Amount. No click follows row 9, so the form ends
			// at ten rows (indices 0–9) with no attempt to click the button once the limit is
			// reached.
			for (int i=7; i <= 9; i++)	{
	            CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
	            CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(i).setText(Randomize.genNumericExcluding(2,2,"0"));
	            if(i != 9){
	            	CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
	            }
	        }
			
			Log.startTestCase("Verfication 5: Submit the Cancel Request and verify the successful message");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			//Submit the Cancel Request
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			//Verify the successful message
			OBCommon.verifySuccessfulSubmit();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow9", e);
		}			
		
		//validate add/remove button functionality
		Log.startTestCase(sTestCaseDescription +" TC:17 - " + "CancelMultipleStopPaymt_4.0" + "--Flow10");
		try{
			// TC:17 fills row 0, adds row 1, removes it again, and then submits the form with only
			// row 0.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			CheckServices.btnAddAnother_CancelMulStopPayScreen().waitForVisibility(Log.giAutomationLongTO);
			Log.startTestCase("Verfication 2: Click on Add Another button and verify that the a new row is added.");
			CheckServices.btnAddAnother_CancelMulStopPayScreen().click();
			// waitForVisibility returns a boolean here. When row 1 never appears, the case logs
			// the fact and continues instead of failing.
			if(CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(1).waitForVisibility(Log.giAutomationLongTO)){			
				Log.altVerify(true, CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(1).isVisible(),"From Check number Range 1 Text box is added.");
				Log.altVerify(true,CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(1).isVisible(),"To Check number Range 1 Text box is added.");
				Log.altVerify(true,CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(1).isVisible(),"Amount 1 Text box is added.");
				Platform.sleep(Log.giAutomationShortTO);	
			}else{
				Log.logScriptInfo("New row cannot be added.");		
			}
			
			Log.startTestCase("Verfication 3: Click on Remove Icon and verify that the entire row is removed.");
			// The remove step runs only if the remove button becomes visible. Afterwards, all
			// three fields of row 1 must be hidden for the checks to pass.
			if((CheckServices_MultipleStopPayment.btnMultipleStopRemove().waitForVisibility(Log.giAutomationShortTO))){							
				CheckServices_MultipleStopPayment.btnMultipleStopRemove().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true,!(CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(1).isVisible()),"From Check number Range 1 Text box is removed.");
				Log.altVerify(true,!(CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(1).isVisible()),"To Check number Range 1 Text box is removed.");
				Log.altVerify(true,!(CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(1).isVisible()),"Amount 1 Text box is removed.");
			}else{
				Log.logScriptInfo("Remove Button not present");
			}
			Log.startTestCase("Verfication 4: Submit the Cancel Request and verify the successful message");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			// Continue and Submit run whether or not the add and remove steps succeeded, and row
			// 0's From value is the only check number entered.
			CheckServices.btnContinue().click();
			//Submit the Cancel Request
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);Platform.sleep(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			//Verify the successful message
			OBCommon.verifySuccessfulSubmit();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow10", e);
		}
		
		//Multiple-Click on Edit Button on Preview Page
		Log.startTestCase(sTestCaseDescription +" TC:18 - " + "CancelMultipleStopPaymt_4.0" + "--Flow11");
		try{
			// TC:18 fills row 0, moves to the preview page and clicks Edit. It passes when the
			// class field's title text is found, meaning the form is shown again.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));	
			CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			Log.startTestCase("Verification 2:Click on Edit Button on Preview PAge and verify user is navigated to Cancel Multiple Stop Page");
			//Click on Edit Button
			CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnEditStopPay().click();
			// Browser.textExists returns a boolean that is handed to altVerify, unlike
			// validateTextExists, which is called on its own elsewhere in this test.
			Log.altVerify(true, Browser.textExists(sCancelMulStopPaymtTitle), "Control is navigated to Cancel Multiple Stop Payments Screen.");	
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow11", e);
		}
		
		//Multiple-Click on Cancel on Preview Page
		Log.startTestCase(sTestCaseDescription +" TC:19 - " + "CancelMultipleStopPaymt_4.0" + "--Flow14");
		try{
			// TC:19 repeats TC:18's form entry but leaves the preview page through the cancel
			// link.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));	
			CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			Log.startTestCase("Verification 2:Click on Cancel Link on Preview PAge and verify user is navigated to Manage Stop Payments Page");
			//Click on Cancel Link
			CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lnkCancelLinkPreviewPage().click();
			//Verify the control is navigated to Manage Stop Payment Page
			Log.altVerify(true,Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Stop Payments Screen.");	
			Log.startTestCase("Verification 3: Verify Stop Payment is not cancelled");
			// The absence of the message panel from ACH_Advance_Payments is taken as evidence that
			// nothing was cancelled. A visible panel fails the check.
			Log.altVerify(true, !(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().isVisible()), "System has not cancel any Stop Payment Request for the current transaction.");
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow14", e);
		}
		
		//Multiple-Click on Cancel Link on Create Page
		Log.startTestCase(sTestCaseDescription +" TC:20 - " + "CancelMultipleStopPaymt_4.0" + "--Flow15");
		try{
			// TC:20 leaves from the create page itself, without pressing Continue, then runs the
			// same two checks as TC:19.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).setText(Randomize.genNumericExcluding(2,2,"0"));
			Log.startTestCase("Verification 2:Click on Cancel Link on Preview Page and verify user is navigated to Manage Stop Payments Page");
			//Click on Cancel Link
			CheckServices.lnkCancelLinkCreatePage().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lnkCancelLinkCreatePage().click();
			//Verify the control is navigated to Manage Stop Payment Page
			Log.altVerify(true,Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Stop Payments Screen.");	
			Log.startTestCase("Verification 3: Verify Stop Payment is not cancelled");
			Log.altVerify(true, !(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().isVisible()), "System has not cancel any Stop Payment Request for the current transaction.");
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow15", e);
		}
		
		//Multiple-Click on Continue without entering any information
		Log.startTestCase(sTestCaseDescription +" TC:21 -" + "CancelMultipleStopPaymt_4.0" + "--Flow16");
		try{
			// TC:21 presses Continue on a fresh form with no account and no check number. The page
			// must then show the error panel.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			//Verify the error message
			CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationShortTO);		
			Log.startTestCase("Verification 2: Verify the error message if Check number and account field is left empty");
			// The panel text goes into the log message, so the logged line records which error was
			// shown.
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error : "+ CheckServices.stStopPayErrorPanel().getText());
			//Verify the error indicator
			if(CheckServices_SingleStopPayment.imgErrorIndicator().isVisible())
				Log.logScriptInfo(sErrorIndPresent);		
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow16", e);
		}
		
		//Multiple-Click on Continue without entering Check number
		Log.startTestCase(sTestCaseDescription +" TC:22 -" + "CancelMultipleStopPaymt_4.0" + "--Flow17");
		try{
			// TC:22 selects an account but sets row 0's From field to an empty string before
			// pressing Continue.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(sAcctIndex);
			//Keep check number field as Empty
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText("");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			// As in TC:21, the error indicator is only logged when visible. Only the error panel's
			// visibility is verified.
			CheckServices.btnContinue().click();
			//Verify the error message
			Log.startTestCase("Verification 2: verify the error message if check number field is left empty");	
			CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationShortTO);		
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error : "+ CheckServices.stStopPayErrorPanel().getText());
			//Verify the error indicator
			if(CheckServices_SingleStopPayment.imgErrorIndicator().isVisible())
				Log.logScriptInfo(sErrorIndPresent);		
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow17", e);
		}
		
		//Multiple-Click on Continue without selecting Account
		Log.startTestCase(sTestCaseDescription +" TC:23 -" + "CancelMultipleStopPaymt_4.0" + "--Flow18");
		try{
			// TC:23 waits for the account list but selects nothing, and enters a fixed check
			// number in row 0, so only the account is missing when Continue is pressed.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCancel,CheckServices.sMultipleStop);
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);	
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText("1221");
			//Click on Continue Button
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			//Verify the error message
			Log.startTestCase("Verification 2: Verify the error message if no account is selected and the error indicator");	
			CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationShortTO);		
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error : "+ CheckServices.stStopPayErrorPanel().getText());
			//Verify the error indicator
			if(CheckServices_SingleStopPayment.imgErrorIndicator().isVisible())
				Log.logScriptInfo(sErrorIndPresent);		
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0 : Flow18", e);
		}
		
		
		// Logout runs after TC:23 whatever the case outcomes, because every case's exception is
		// caught above. An exception here leaves the test method.
		OBCommon.logoutApp();
	}
	
	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened with Log.initialize.
		Log.terminate();
	}
}
