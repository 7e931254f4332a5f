/*
 * Drives a browser through the Check Services menu as one JUnit test, made up of labelled flows
 * that create, edit, cancel and validate multiple stop payment requests. setUp fills Log's static
 * script fields, initializes logging, starts the browser, loads the UOB properties and waits for
 * the SAMCommon user name field. The test logs in once. Most flows then reopen the Multiple Stop
 * page, fill entry lines from one sheet of the FileServices workbook, and continue, submit or
 * cancel. Each check compares page text and passes any mismatch to Log.logScriptInfo. All flows
 * share one browser session and one data map, so each flow starts from whatever page the previous
 * flow left, and tearDown ends logging.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.interactions.Actions;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;

/**
 * Holds no fields of its own: every piece of state lives in static members of Log, UOBSetup,
 * SeleniumCore and CheckServices. The order of the flows inside the single test method is
 * therefore part of the test's behaviour.
 */
public class CancelMultiStopPayment {

	/**
	 * Runs before the test method. The Log fields must be set before Log.initialize is called, and
	 * the browser must be started before the login page element can be awaited.
	 */
	@Before
	public void setUp() throws Exception {

		// Store the current script details
		Log.gsScriptName = this.getClass().getName().toString();
		// Description, author and test area are stored in Log's static fields, so they are shared
		// with anything else in the run that reads Log.
		Log.gsScriptDescription = "Cancel Multiple Stop Payments";
		Log.gsScriptAuthor = "Automation Tester";
		// Appends the class's dotted name, with dots turned into backslashes, to the project path.
		// For example, uob.scripts.ob.checkservices.CancelMultiStopPayment becomes
		// uob\scripts\ob\checkservices\CancelMultiStopPayment after that path.
		Log.gsScriptTestArea = Platform
				.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Perform Log initialization
		Log.initialize();

		Log.logBanner("Create Multiple Stop Payments");

		// Start the browser
		Browser.start();

		// Load the UOB properties
		UOBSetup.loadUOBProperties();

		// Blocks until the SAMCommon user name field exists, for up to Log.giAutomationLongTO. The
		// test method then starts from a loaded sign-on page rather than a blank browser.
		SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
	}

	/**
	 * Runs about eighteen flows in sequence. Flows with their own try/catch report a failure and
	 * let the next flow run. A failure in Flows 1, 2 or 12, or in a sheet read placed outside a
	 * flow's inner try, jumps to the outer catch and skips every remaining flow.
	 */
	@Test
	public void testTEL_recipient_list_filter_validation()
			throws BiffException, IOException {

		// Workbook and sheet names passed to Excel.getXlsRowContentAsMap. Rows 1, 2 and 4 of this
		// sheet are read, and the keys used are Account, RangeFrom, RangeTo and Amount.
		String sTESTDATA_FILENAME = "FileServices";
		String sTESTDATA_PAYMENT_SHEETNAME = "CancelMultiStopCheckServices";

		String sTestCaseDescription = "Create Multiple Stop Payments";

		// The outer try wraps the whole sequence. Any exception that a flow does not catch ends
		// the run at the catch near the bottom of the method, which logs it as a configuration
		// error.
		try {

			// Called once before any flow, so the settings it applies are in force for every flow
			// that follows.
			SAMCommon.setAdvanceDefaultSettings();

			// Each flow label is built from the shared description plus a fixed case id and a flow
			// number, for example "Test Case description: - Create Multiple Stop
			// PaymentsCancelMultipleStopPaymt_4.0-- Flow 1".
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 1");

			// The same variable is reassigned with a fresh row map in most later flows. A flow
			// that skips the reload keeps whatever row the previous flow read last.
			Map<String, String> cancelMulStopPayments = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_PAYMENT_SHEETNAME, 1);

			// Logs in once for the whole test, using UOBSetup's corporate id, first user and first
			// password after setUp has called UOBSetup.loadUOBProperties. Every later flow relies
			// on this session staying active.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);


			// Flows 1 and 2 hand the row map to CheckServices.cancelMultipleStopPayments and have
			// no inner try, so an exception here ends the whole test.
			CheckServices.cancelMultipleStopPayments(cancelMulStopPayments);

			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 2");

			// Flow 2 runs the same helper with row 2 instead of row 1.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);

			CheckServices.cancelMultipleStopPayments(cancelMulStopPayments);

			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 3");
			
			// Flow 3 opens the create page, uses Add Another, then leaves through the page's
			// Cancel link. Its own catch lets Flow 4 run if any step throws.
			try {
				// Both sides are lower-cased, so any casing of WEBDRIVER selects the WebDriver
				// path. If gsAutomationTestEngine were null, toLowerCase would throw a
				// NullPointerException, which the flow's catch would receive.
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
					// Moves the pointer over the Check Services link first, so the menu is hovered
					// before the Multiple Stop anchor is looked up and clicked.
					Actions action = new Actions(SeleniumCore.driver);
					action.moveToElement(
							SeleniumCore.driver.findElement(By.linkText("Check Services")))
							.build().perform();
					// The two pauses in a row wait twice Log.giAutomationPause2TO between the
					// hover and the click.
					Platform.sleep(Log.giAutomationPause2TO);
					Platform.sleep(Log.giAutomationPause2TO);
					// Matching on both the link text and the href selects only the Multiple Stop
					// anchor that opens the cancel stop payment workflow with startWorkflow=true,
					// not some other link with the same text.
					SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
				} else {
					// Non-WebDriver engines click the link by its text through Browser.click, with
					// no hover step.
					Browser.click("Multiple Stop");
				}
			
			// The account list becoming visible is the signal that the create page has loaded.
			// Every later field action on that page waits on it first.
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			int i = 1;
			// Add Another is clicked only when it is visible, then the script pauses briefly and
			// increments the counter.
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
				Platform.sleep(2);
				i++;
				if ((i == 10) && (CheckServices.btnAddAnother().isVisible())) {
					Log.logScriptInfo("Error -- occurred in Add Another Range in Cancel multiple Stop Payments script -- Add Another button is visible even after adding 10 lines..");
					
				}
			}
			
			// Leaves the create page through its Cancel link without submitting, so Flow 4 starts
			// from whatever page this link opens.
			CheckServices.lnkCancelLinkCreatePage().click();
			}
			catch(Exception e){
				// Every flow-level catch passes the same message, so the Flow label logged just
				// before it is what tells failures apart.
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.", e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 4");
			try{
			// Flow 4 fills one entry line from row 2 with account, start check number and amount,
			// but no end number, then continues and submits.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			// selectByIndex takes the Account cell as text, so the sheet must hold an index into
			// the account list rather than an account name.
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
		
			// Continue moves from the create page to the preview page. Submit is awaited there
			// because it appears only after that page loads.
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();


			// If Done is not visible the failure is only logged and the flow goes on. Done is
			// clicked only when it is already visible, and the wait before the click covers it
			// becoming clickable.
			if (!CheckServices.btnDone().isVisible()) {
				Log.logScriptInfo("Error occured while Creating Cancel MultipleStop request." );
			}
			else{
				CheckServices.btnDone().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnDone().click();
			}		
			
			// Whichever branch ran, the page source must contain "Preview Cancel Stop Request".
			// The check is a case-sensitive substring match, not a match on any one element.
			String successMsg100 = SeleniumCore.driver.getPageSource();
			if (!successMsg100.contains("Preview Cancel Stop Request")) {
				Log.logScriptInfo("The multiple stop payment was not cancelled succefully.");
			}
		}
			catch(Exception e){
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.", e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 5");
			
			// This read sits outside Flow 5's inner try, so a failing sheet read here skips to the
			// outer catch and ends every remaining flow.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			// ##FOR SUBMIT FLOW
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			// Flow 5 enters only the account and the start check number from row 1, with no amount
			// and no end number.
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
		
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();

			
			// A submit either shows the service-unavailable text or goes on to the success check.
			// When that text is absent, "Successful Submit" is checked twice: once through
			// Browser.validateTextExists and once as a page-source substring.
			if (!Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {

				Browser.validateTextExists("Successful Submit",
						Log.giAutomationLongTO);
				String successMsg03 = SeleniumCore.driver.getPageSource();
				if (!successMsg03.contains("Successful Submit")) {
					Log.logScriptInfo("The multiple stop payment was not created succefully.");

				} 

			} else {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");
			}}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 6");
			try{
			// Flow 6 fills ten entry lines, each with account, RangeFrom and RangeTo, clicking Add
			// Another after each one, and then submits them all together.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
			
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			
			// The guard lets the flow continue when the page stops offering Add Another. In that
			// case the next values are typed into the line that is already on screen instead of a
			// new one.
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			// The fifth of the ten lines uses row 1, while the others use row 2. Flow 19 later
			// submits the same row 1 values and expects them to be rejected as already stopped.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			// The lines typed on the create page reach the preview page together through this
			// Continue. They are submitted with the Submit that follows.
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();

			
			// Every submit that ends in a result check follows this pattern: the
			// service-unavailable text means failure, otherwise the page must contain "Successful
			// Submit". Only Flow 19 checks for a different message.
			if (Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");

			} else {
				String successMsg02 = SeleniumCore.driver.getPageSource();
				if (!successMsg02.contains("Successful Submit")) {
					Log.logScriptInfo("The multiple stop payment was not created succefully.");

				} 

			}}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 7");
			
			// As in Flow 5, this read happens before the inner try, so an error here skips every
			// remaining flow.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			// Flow 7 lines carry only account and start check number. The first line comes from
			// row 2.
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			// The remaining eight lines all come from row 4, for nine lines in total before
			// Continue.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			// Nine single-number lines are submitted together here.
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();

			
			if (Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");

			} else {
				String successMsg01 = SeleniumCore.driver.getPageSource();
				if (!successMsg01.contains("Successful Submit")) {
					Log.logScriptInfo("The multiple stop payment was not created succefully.");

				} 

			}}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 8");
			
			// Flow 8 repeats row 2 for nine lines, each with account, start check number and
			// amount but no end number.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
		
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			}
			
			// Continue and Submit then send all nine amount-bearing lines in one request.
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();

			
			if (Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");

			} else {
				String successMsg00 = SeleniumCore.driver.getPageSource();
				if (!successMsg00.contains("Successful Submit")) {
					Log.logScriptInfo("The multiple stop payment was not created succefully.");

				} 

			}}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}

			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 9");
			
			// Flow 9 builds three lines from row 2. The first and third include the amount and the
			// second does not, so amount and no-amount lines are mixed in one submission.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			// This line gets only the account and start number, and Add Another is then clicked as
			// usual.
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			if (CheckServices.btnAddAnother().isVisible()) {
				CheckServices.btnAddAnother().click();
			} 
		
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();


			if (Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");

			} else {
				String successMsg11 = SeleniumCore.driver.getPageSource();
				if (!successMsg11.contains("Successful Submit")) {
					Log.logScriptInfo("The multiple stop payment was not created succefully.");

				} 

			}}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			

			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 11");
			
			// Flow 11 opens the preview page, uses Edit to return to the create page, and checks
			// that the page shows "Create Multiple Stop Payments". It then continues once more and
			// does not submit.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			CheckServices.btnContinue().click();
			
			// The Edit button exists only on the preview page, so it is awaited after Continue.
			CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnEditStopPay().click();


			String successMsg10 = SeleniumCore.driver.getPageSource();
			if (!successMsg10.contains("Create Multiple Stop Payments")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 11.");

			} 

			// Continue is clicked again after Edit to show that the preview page is reachable from
			// the edited form. Nothing is submitted, so Flow 12 starts from that preview page.
			CheckServices.btnContinue().click();
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 12");

			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			
			// Flow 12 calls CheckServices.editMultipleStopPayments with row 1 outside any inner
			// try, so an exception here ends the test.
			CheckServices.editMultipleStopPayments(cancelMulStopPayments);
			
			
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 13");
			
			// Flow 13 repeats Flow 11's edit round trip with row 1, then actually submits and
			// checks the confirmation page.
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
			
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			CheckServices.btnContinue().click();
			
			CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnEditStopPay().click();


			String successMsg16 = SeleniumCore.driver.getPageSource();
			if (!successMsg16.contains("Create Multiple Stop Payments")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13.");

			} 

			// After Edit, Continue returns to the preview page so Submit becomes available again.
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();
			
			if (Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");

			} else {
				// On a successful submit, the page must contain four fixed texts: the
				// placed-request sentence, the print-and-mail instruction, "Signature" and
				// "Successful Submit". Each text is checked separately against a fresh page
				// source, so one failed check does not stop the others.
				String successMsg13 = SeleniumCore.driver.getPageSource();
				if (!successMsg13.contains("A request for stop payment has been placed with the following information")) {
					Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13.");
				} 
				
				String successMsg9 = SeleniumCore.driver.getPageSource();
				if (!successMsg9.contains("To finalize your stop payment, please print this page, sign and mail to the address below")) {
					Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13.");
				} 
				
				String successMsg8 = SeleniumCore.driver.getPageSource();
				if(!successMsg8.contains("Signature")) {
					Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13.");
				} 
				
				String successMsg7 = SeleniumCore.driver.getPageSource();
				if(!successMsg7.contains("Successful Submit")) {
					Log.logScriptInfo("The multiple stop payment was not created succefully.");
				} 
			}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 14");
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.tfCheckAmount().setText(cancelMulStopPayments.get("Amount"));
			CheckServices.btnContinue().click();
			
			// Flow 14 leaves from the preview page through its Cancel link and expects a "Manage
			// Stop Payments" page.
			CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lnkCancelLinkPreviewPage().click();

			String successMsg6 = SeleniumCore.driver.getPageSource();
			if (!successMsg6.contains("Manage Stop Payments")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 14.");

			} 
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			
			
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 15");
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			// Flow 15 cancels straight from the empty create page and expects the same "Manage
			// Stop Payments" text. Row 1 is read but no field is filled.
			CheckServices.lnkCancelLinkCreatePage().click();


			String successMsg5 = SeleniumCore.driver.getPageSource();
			if (!successMsg5.contains("Manage Stop Payments")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 15.");

			} 
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 16");
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			// Flow 16 presses Continue with nothing entered and expects three validation messages
			// on the same page: account required, check numbers missing, and at least one entry
			// required.
			CheckServices.btnContinue().click();

			String successMsg4 = SeleniumCore.driver.getPageSource();
			if (!successMsg4.contains("Account selection is required.")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 16.");

			} 
			
			successMsg4 = SeleniumCore.driver.getPageSource();
			// The backslash-escaped quotes make the expected text contain literal double quotes
			// around From and To, so the page text must carry them exactly.
			if (!successMsg4.contains("There is a missing entry in the \"From\" Check Number field, the \"To\" Check Number field, or both. Enter Check Numbers in both \"From\" and \"To\" Check Number fields")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 16.");
			}
			
			// Only the third message is also checked through Browser.validateTextExists before the
			// page-source check.
			Browser.validateTextExists("At least one Multiple entry is required.", Log.giAutomationLongTO);
			successMsg4 = SeleniumCore.driver.getPageSource();
			if (!successMsg4.contains("At least one Multiple entry is required.")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 16.");
			}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 17");
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			// Flow 17 selects only the account, so the account message should no longer appear,
			// while the check-number and at-least-one-entry messages are still expected.
			CheckServices.btnContinue().click();

			String successMsg3 = SeleniumCore.driver.getPageSource();
			if (!successMsg3.contains("There is a missing entry in the \"From\" Check Number field, the \"To\" Check Number field, or both. Enter Check Numbers in both \"From\" and \"To\" Check Number fields")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 17.");

			} 
			
			successMsg3 = SeleniumCore.driver.getPageSource();
			if (!successMsg3.contains("At least one Multiple entry is required.")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 17.");
			}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 18");
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			// Flow 18 is the opposite of Flow 17: a start number but no account, so only "Account
			// selection is required." is checked.
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			CheckServices.btnContinue().click();

			String successMsg2 = SeleniumCore.driver.getPageSource();
			if (!successMsg2.contains("Account selection is required.")) {
				Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 18.");

			} 
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
			
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription + "CancelMultipleStopPaymt_4.0"
					+ "-- Flow 19");
			
			cancelMulStopPayments = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try{
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER"	.toLowerCase())) {
				Actions action = new Actions(SeleniumCore.driver);
				action.moveToElement(
						SeleniumCore.driver.findElement(By.linkText("Check Services")))
						.build().perform();
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationPause2TO);
				SeleniumCore.driver.findElement(By.xpath("//a[text()='Multiple Stop' and @href='/userServlet/app/bank/user/cancelMultipleStopPayment?startWorkflow=true']")).click();
			} else {
				Browser.click("Multiple Stop");
			}
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lstAccount().selectByIndex(cancelMulStopPayments.get("Account"));
			CheckServices.tfCheckNumberRangeFrom().setText(cancelMulStopPayments.get("RangeFrom"));
			// Flow 19 submits a full range from row 1. Flow 6 already submitted the same row 1
			// account and range, so the order of the flows decides the result seen here.
			CheckServices.tfCheckNumberRangeTo().setText(cancelMulStopPayments.get("RangeTo"));
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();


			if (Browser.textExists(
					"The system is currently unable to process the cancel stop payment request. Try your request again later.",
					Log.giAutomationLongTO)) {
				Log
						.logScriptInfo("ERROR ---  The multiple Cancel stop payment was not created succefully.");

			} else {
				String successMsg1 = SeleniumCore.driver.getPageSource();
				// Here success means the rejection text for an already stopped check is present.
				// If it is missing, the flow logs that the duplicate-range warning was not shown.
				if (!successMsg1.contains("You cannot place a stop on this check because it has already been stopped.")) {
					Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, while validating if the warning message is displayed when tried to create a multiple stop payment with the existing chech range.");

				} 

			}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in CancelMultipleStopPaymt_4.0.",e);
			}
	

		}

		catch (Exception e) {
			// Catches anything that escaped the flows' inner catches, including exceptions from
			// Flows 1, 2 and 12 and from the sheet reads placed outside the inner tries. Any flows
			// not yet run are then skipped.
			Log.errorHandler("Error occurred in Configuration script.", e);
		}
	}

	/**
	 * JUnit runs this after the test method whether it passed or threw, so Log.terminate is always
	 * reached once setUp has completed.
	 */
	@After
	public void tearDown() throws Exception {


		Log.terminate();
	}

}
