/*
 * Runs a scripted browser session through a series of lockbox detail custom-report scenarios in
 * the account reports area, all as a single JUnit test. setUp fills the shared Log fields, starts
 * logging, loads the application properties and starts the browser; testAccountReports logs in as
 * the first corporate user and hands control to lockBoxDeatailReportTestCases; tearDown ends
 * logging and quits the shared SeleniumCore.driver. The scenarios run in a fixed order on the same
 * browser session, and each one opens with Log.startTestCase and catches its own exceptions, so a
 * failing scenario is reported through Log.errorHandler and the next one still starts. Scenarios
 * that use Save and View open a report window and must close it and return to the main window
 * before the next scenario navigates, and the last two switch the logged-in user, so their order
 * matters.
 */
package uob.scripts.ob.reports;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Holds no per-instance browser state; the WebDriver lives in SeleniumCore.driver and the scenario
 * label in the static sTestCaseDescription, so the static scenario method can run without an
 * instance.
 */
public class AccountReports {

	/**
	 * Reassigned just before each scenario and read both by Log.startTestCase and by that
	 * scenario's catch block, so an exception message names the scenario that was running when it
	 * was thrown. It is static because the static scenario method writes it.
	 */
	public static String sTestCaseDescription;
	String reportPageTitle;

	@Before
	/* Generic Script Initializations */
	public void setUp() throws Exception {

		/* Get the Script Name */
		Log.gsScriptName = this.getClass().getName().toString();

		/* Provide the Script Details , these details are printed in Report file */
		Log.gsScriptDescription = "Account Reports"; // Provide the Description Here
		Log.gsScriptAuthor = "Jordan Lee"; // Provide the Author Name here
		// Builds the test area by turning the class name's dots into backslashes and appending it
		// to the project path, so "uob.scripts.ob.reports.AccountReports" becomes
		// "uob\scripts\ob\reports\AccountReports" after the value returned by
		// getCurrentProjectPath.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		/* Initialise the Log Environment */
		Log.initialize();

		/* HTML Report would be Logged with the below Heading */
		Log.logBanner("Account Reports");

		/* Loads the Application specific Config Properties */
		UOBSetup.loadUOBProperties();

		/* Starts the Browser */
		Browser.start();

	}

	/* Test method Starts from here */
	@Test
	public void testAccountReports() throws Exception {

		/* Login to the Application */
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);

		// Every scenario runs inside this one test method after the single login above, so all of
		// them share one session and one browser, and each relies on the page state the previous
		// one leaves behind.
		lockBoxDeatailReportTestCases();

	}

	/**
	 * Runs after the test method. Logging is terminated first, then quit ends the WebDriver
	 * session, which in Selenium closes every window still open, including a report window a
	 * scenario failed to close.
	 */
	@After
	public void tearDown() throws Exception {

		/* Cleanup of Test Case */
		Log.terminate();
		SeleniumCore.driver.quit();
	}

//below is the method to execute test cases related with LockBox Detail Report
	private static void lockBoxDeatailReportTestCases() {
		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: No Custom Report";

		// The description is joined straight onto the scenario id with no separator, giving "Test
		// Case description: - LockBox Detail Report: No Custom ReportCustomize_IRStandardRpts_
		// LockboxDetail_Positive_4.0_Flow1". Flow8 and Flow16 put a leading space before the id.
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow1");

		// Scenario 1 clears every existing custom report and then expects the empty-list message.
		// Later scenarios create their own reports, so this check depends on running first.
		try {
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.lnkCustomReport().click();
			// Fixed pause so the custom report list has time to render before its first entry is
			// looked up.
			Platform.sleep(5);
			// The outer check lets an already empty list skip both the delete loop and the extra
			// navigateToAccountReportPage call below.
			if (UOBAccount.lnkCustomReportFirst().isElementPresent()) {
				// Each pass selects all listed reports and deletes them; if a first entry is still
				// present after a pass, the loop runs again, and it ends once the first entry is
				// gone.
				while (UOBAccount.lnkCustomReportFirst().isElementPresent()) {
					PaymentReports.btnSelectAllCustomReport().click();
					PaymentReports.btnDeleteCustomReport().click();
					Platform.sleep(Log.giAutomationShortTO);
					// The delete confirmation button is looked up only after switching into the
					// frame returned by switchToframe, and the wait below gives it up to the
					// medium timeout to appear.
					OBCommon.switchToframe();
					PaymentReports.btnDeleteConfirmCustomReport().waitForExistence(
							Log.giAutomationMedTO);
					UOBAccount.btnDeleteConfirmCustomReport().click();
					Platform.sleep(Log.giAutomationShortTO);
					// Switching back to default content is needed before the loop condition runs
					// again, because isElementPresent on the next pass looks for the list entry on
					// the main page, not inside the confirmation frame.
					OBCommon.switchToDefaultContent();
				}
				// Reloads the account reports page once the list is empty, so the custom report
				// link below is clicked from the page's normal state.
				UOBAccount.navigateToAccountReportPage();
			}

			UOBAccount.lnkCustomReport().click();

			// Passes only when this exact empty-list text is on the page; any remaining report or
			// a different wording takes the error branch.
			if (Browser
					.textExists("There are no reports to display. None have been defined")) {
				Log.logScriptInfo("No custom report error message displayed properly");
			} else {
				Log.errorHandler("No custom report error message not displayed properly");
			}

		} catch (Exception e) {
			// The description is appended with no space after "case", e.g. "Exception occured
			// while executing test caseLockBox Detail Report: No Custom Report"; the exception is
			// passed along to Log.errorHandler with the message.
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Mandatory Fields";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow2");

		// Scenario 2 creates a report with only the name, the first account and a relative date
		// range from the beginning to the end of the current month, then saves it directly from
		// the preview step.
		try {
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			// A new value from genDateBasedRandVal is made for each scenario, so the text checks
			// later in that scenario look for this report's own name rather than one from an
			// earlier scenario.
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			// Continue leads to the preview step, whose Save button is waited for before it is
			// clicked.
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveCustomReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveCustomReport().click();
			// Waiting for the first custom report link shows the list has loaded after the save,
			// before the success banner text is checked.
			UOBAccount.lnkCustomReportFirst().waitForExistence(Log.giAutomationMedTO);

			// Success is judged only by the "Successful Submit" text on the page, not by the
			// report name appearing in the list.
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("LockBox detail report is created successfully with mandatory fields");
			} else {
				Log.errorHandler("Error occured while creating LockBox detail report with mandatory fields");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: All Fields";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow3");

		// Scenario 3 fills the same required fields as scenario 2 plus every optional filter: an
		// amount range of 1 to 1000 and customer and bank reference values.
		try {
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			// The generated report name is reused as the value for both reference number fields,
			// so no extra random value is needed.
			UOBAccount.tfCustomerRefNumber().setText(randomCustomReportName);
			UOBAccount.tfBankRefNumber().setText(randomCustomReportName);
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveCustomReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveCustomReport().click();
			UOBAccount.lnkCustomReportFirst().waitForExistence(Log.giAutomationMedTO);
			if (Browser.textExists("Successful Submit")) {
				// The report name is put into both the success and error messages so the log shows
				// which report was checked.
				Log.logScriptInfo(randomCustomReportName + " LockBox detail report is created successfully with mandatory fields");
			} else {
				Log.errorHandler("Error occured while creating LockBox detail report with mandatory fields " + randomCustomReportName);
			}
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Cancel Button";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow4");

		// Scenario 4 opens the customize form and leaves it through the Cancel link without
		// entering anything.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			// The Cancel link appearing is taken as the sign that the customize form has loaded.
			UOBAccount.lnkCancelCustomReport().waitForExistence(Log.giAutomationMedTO);

			// This check only logs; there is no else branch, so a missing name field does not fail
			// the scenario here.
			if (UOBAccount.tfCustomReportName().isElementPresent()) {
				Log.logScriptInfo("User is on LockBox custom report page");
			}
			UOBAccount.lnkCancelCustomReport().click();
			// After Cancel, the scenario waits up to the medium timeout for the lockbox detail
			// Customize button, which belongs to the standard report page.
			UOBAccount.btnCustomizeReportLockBoxDetail().waitForExistence(
					Log.giAutomationMedTO);
			// The presence of that Customize button is what decides pass or fail for the return to
			// the standard report page.
			if (UOBAccount.btnCustomizeReportLockBoxDetail().isElementPresent()) {
				Log.logScriptInfo("User is navigated back to Standard report page after clicking on cancel button");
			} else {
				Log.errorHandler("Error occured while navigating to standard report page on clicking on cancel button");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Edit Button";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow5");

		// Scenario 5 fills the required fields, goes to the preview and comes back through Edit;
		// nothing is saved in this scenario.
		try {
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			// The Edit button appearing is what tells the script the preview page has loaded.
			UOBAccount.btnEditReport().waitForExistence(Log.giAutomationMedTO);
			// The preview heading check only logs; if the text is missing, the scenario still goes
			// on to click Edit.
			if (Browser.textExists("Preview: Custom Report")) {
				Log.logScriptInfo("User is on LockBox custom report preview page");
			}
			UOBAccount.btnEditReport().click();
			// Waiting for the name field again confirms the customize form has been redisplayed
			// before its heading text is checked.
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			if (Browser.textExists("Customize Standard Report")) {
				Log.logScriptInfo("User is back on Customize Standard Report page on clicking on edit report button");
			} else {
				Log.errorHandler("Error occured on clicking on edit report button on custom preview report page");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Cancel button Preview page";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow6");

		// Scenario 6 reaches the preview page and leaves it with the Cancel link, expecting to
		// land on the standard report page with nothing saved.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnEditReport().waitForExistence(Log.giAutomationMedTO);

			if (Browser.textExists("Preview: Custom Report")) {
				Log.logScriptInfo("User is on LockBox custom report preview page");
			}
			// The Cancel link is waited for on the preview page separately, as it is a different
			// page from the customize form where scenario 4 used it.
			UOBAccount.lnkCancelCustomReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.lnkCancelCustomReport().click();
			UOBAccount.btnCustomizeReportLockBoxDetail().waitForExistence(
					Log.giAutomationMedTO);
			// The same Customize button check as in scenario 4 decides the outcome, this time
			// after cancelling from the preview.
			if (UOBAccount.btnCustomizeReportLockBoxDetail().isElementPresent()) {
				Log.logScriptInfo("User is navigated back to Standard report page after clicking on cancel link on custom report preview page");
			} else {
				Log.errorHandler("Error occured while navigating to standard report page after cliking on cancel link on custom report preview page");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Edit and Save report";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow7");

		// Scenario 7 combines scenario 5's Edit round trip with a change and a save, checking that
		// a report edited after preview can still be stored.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnEditReport().waitForExistence(Log.giAutomationMedTO);

			if (Browser.textExists("Preview: Custom Report")) {
				Log.logScriptInfo("User is on LockBox custom report preview page");
			}
			UOBAccount.btnEditReport().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			if (Browser.textExists("Customize Standard Report")) {
				Log.logScriptInfo("User is back on Customize Standard Report page on clicking on edit report button");
			} else {
				Log.errorHandler("Error occured on clicking on edit report button on custom preview report page");
			}
			// Only the amount range is entered after returning through Edit; the name, account and
			// dates are not re-entered, so the save relies on the form still holding them.
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			UOBAccount.btnContinueCustomReport().click();
			// After Continue, the preview is shown again and its Save button is waited for before
			// the edited report is stored.
			UOBAccount.btnSaveCustomReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveCustomReport().click();
			UOBAccount.lnkCustomReportFirst().waitForExistence(Log.giAutomationMedTO);
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("LockBox detail report is created successfully after modification");
			} else {
				Log.errorHandler("Error occured while creating LockBox detail report after modification");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Save and View Report";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow8");

		// Scenario 8 uses Save and View, which saves the report and opens it in a separate window
		// where the report name is expected to appear.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnEditReport().waitForExistence(Log.giAutomationMedTO);

			if (Browser.textExists("Preview: Custom Report")) {
				Log.logScriptInfo("User is on LockBox custom report preview page");
			}
			UOBAccount.btnEditReport().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			if (Browser.textExists("Customize Standard Report")) {
				Log.logScriptInfo("User is back on Customize Standard Report page on clicking on edit report button");
			} else {
				Log.errorHandler("Error occured on clicking on edit report button on custom preview report page");
			}
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			UOBAccount.btnContinueCustomReport().click();
			// Save and View is used here instead of Save, which is why the steps below deal with a
			// second browser window.
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			// Pause before switching windows, giving the report window time to open before
			// navigateTOReportWindowUOB looks for it.
			Platform.sleep(Log.giAutomationNormalTO);
			// The driver is moved to the report window and then into its reports frame; the name
			// check below only sees text inside that frame.
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail is displayed properly");
			} else {
				Log.errorHandler("Error occured in displaying " + randomCustomReportName
						+ " LockBox detail report");
			}
			// Cleanup order matters: leave the frame, close the current (report) window, then
			// return to the main window. Without the last step the driver would still point at the
			// closed window and the next scenario's navigation would fail.
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			// Closes the current window only when more than one window is open, then returns to
			// the main window so the next scenario starts from there even after a failure partway
			// through the report window steps.
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Absolute & Relative";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow9");

		// Scenario 9 repeats the Save and View flow with only the required fields and also checks
		// the report window title and, back on the main page, the save confirmation.
		try {
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			// Fixed pause before switching windows, passed as a literal instead of one of the Log
			// timeout fields.
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			// Verify the report window by its title
			String pageTitle = SeleniumCore.driver.getTitle();
			if (pageTitle.equals("Information\u00a0Console\u00a0-\u00a0[LBoxDet]")) {
				Log.logScriptInfo("Report window header is displaying fine: " + pageTitle);
			} else {
				Log.errorHandler("Report window header is not displaying fine: " + pageTitle);
			}
			// The title is read on the window itself before switching into the reports frame,
			// which is where the report name is then searched.
			SAMUser.switchToReportsframe();
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail is displayed properly");
			} else {
				Log.errorHandler("Error occured in displaying " + randomCustomReportName
						+ " LockBox detail report");
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			// This check runs on the main window after the report window is closed, confirming the
			// save part of Save and View went through.
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("LockBox detail report is saved successfully");
			} else {
				Log.errorHandler("Error occured in saving LockBox Detail report");
			}

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Multiple Accounts";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow10");

		// Scenario 10 is scenario 9 with a second account ticked, checking that a report covering
		// two accounts can be saved and viewed.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			// Both account checkboxes are clicked; each click toggles its box, so this relies on
			// both starting unticked on a fresh customize form.
			UOBAccount.chkAccountSecondCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			// Verify the report window by its title
			String pageTitle = SeleniumCore.driver.getTitle();
			// Same exact title comparison as scenario 9, including the non-breaking spaces.
			if (pageTitle.equals("Information\u00a0Console\u00a0-\u00a0[LBoxDet]")) {
				Log.logScriptInfo("Report window header is displaying fine: " + pageTitle);
			} else {
				Log.errorHandler("Report window header is not displaying fine: " + pageTitle);
			}
			SAMUser.switchToReportsframe();
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail is displayed properly");
			} else {
				Log.errorHandler("Error occured in displaying " + randomCustomReportName
						+ " LockBox detail report");
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			// As in scenario 9, the save confirmation is checked only after returning to the main
			// window.
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("LockBox detail report is saved successfully");
			} else {
				Log.errorHandler("Error occured in saving LockBox Detail report");
			}

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Amount Range";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow11");

		// Scenario 11 adds the 1 to 1000 amount range to the Save and View flow and checks the
		// title and the report name; there is no save confirmation check here.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			// Verify the report window by its title
			String pageTitle = SeleniumCore.driver.getTitle();
			// The expected title is the same for this filter set as for the others, so the title
			// alone does not tell the filters apart.
			if (pageTitle.equals("Information\u00a0Console\u00a0-\u00a0[LBoxDet]")) {
				Log.logScriptInfo("Report window header is displaying fine: " + pageTitle);
			} else {
				Log.errorHandler("Report window header is not displaying fine: " + pageTitle);
			}
			SAMUser.switchToReportsframe();
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail is displayed properly");
			} else {
				Log.errorHandler("Error occured in displaying " + randomCustomReportName
						+ " LockBox detail report");
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Customer Reference Number";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow12");

		// Scenario 12 filters by a customer reference number generated separately from the report
		// name, then looks for that number in the viewed report.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			// A second genDateBasedRandVal call gives the reference number, so the check below can
			// look for a value that is not just the report name.
			String randonCustomReferenceNumber = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomerRefNumber().setText(randonCustomReferenceNumber);
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			// Passes when the reference number text is found inside the reports frame, which is
			// the sign the criteria were carried into the report.
			if (Browser.textExists(randonCustomReferenceNumber)) {
				Log.logScriptInfo(randonCustomReferenceNumber
						+ " customer reference number is displayed properly in lockBox detail report "
						+ randomCustomReportName);
			} else {
				Log.errorHandler("Error occured in displaying customer reference number "
						+ randonCustomReferenceNumber + " in lockBox detail report "
						+ randomCustomReportName);
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			// Unlike the other scenarios, this message has a space after "case", so the
			// description is printed as a separate word.
			Log.errorHandler("Exception occured while executing test case "
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Bank Reference Number";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow13");

		// Scenario 13 mirrors scenario 12 with the bank reference field instead of the customer
		// reference field.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			String randonBankReferenceNumber = Randomize.genDateBasedRandVal();
			UOBAccount.tfBankRefNumber().setText(randonBankReferenceNumber);
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			// The bank reference value is searched in the reports frame, the same way scenario 12
			// searches for the customer reference.
			if (Browser.textExists(randonBankReferenceNumber)) {
				Log.logScriptInfo(randonBankReferenceNumber
						+ " Bank reference number is displayed properly in lockBox detail report "
						+ randomCustomReportName);
			} else {
				Log.errorHandler("Error occured in displaying Bank reference number "
						+ randonBankReferenceNumber + " in lockBox detail report "
						+ randomCustomReportName);
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Customer Reference Number wild card";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow14");

		// Scenario 14 enters the customer reference with a trailing "*" and expects that exact
		// value, asterisk included, to appear in the viewed report.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			String randonCustomerReferenceNumber = Randomize.genDateBasedRandVal();
			// The asterisk is appended only to the typed value; the stored variable stays without
			// it, so each later use adds "*" again.
			UOBAccount.tfCustomerRefNumber().setText(randonCustomerReferenceNumber + "*");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			// The search text includes the "*", e.g. a generated value "X" is looked for as "X*",
			// so a report showing only "X" would not pass this check.
			if (Browser.textExists(randonCustomerReferenceNumber + "*")) {
				Log.logScriptInfo(randonCustomerReferenceNumber
						+ "*"
						+ "Bank reference number is displayed properly in lockBox detail report "
						+ randomCustomReportName);
			} else {
				Log.errorHandler("Error occured in displaying Bank reference number "
						+ randonCustomerReferenceNumber + "*"
						+ " in lockBox detail report " + randomCustomReportName);
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Bank Reference Number wild card";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow15");

		// Scenario 15 is the bank reference version of scenario 14, again entering the value with
		// a trailing "*".
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			String randonBankReferenceNumber = Randomize.genDateBasedRandVal();
			UOBAccount.tfBankRefNumber().setText(randonBankReferenceNumber + "*");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(10);
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			// As in scenario 14, the check looks for the value followed by "*", matching what was
			// typed into the filter.
			if (Browser.textExists(randonBankReferenceNumber + "*")) {
				Log.logScriptInfo(randonBankReferenceNumber + "*"
						+ " Bank reference number is displayed properly in lockBox detail report "
						+ randomCustomReportName);
			} else {
				Log.errorHandler("Error occured in displaying Bank reference number "
						+ randonBankReferenceNumber + "*"
						+ " in lockBox detail report " + randomCustomReportName);
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Bank Reference And Customer reference number";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow16");

		// Scenario 16 sets private usage and fills both reference fields with the report name
		// before the date range, then saves and views the report.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			// Private usage is picked here; scenario 18 checks what private usage means for a
			// second user.
			UOBAccount.rdPrivateUsage().click();
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.tfFromAmountRange().setText("1");
			UOBAccount.tfToAmountRange().setText("1000");
			UOBAccount.tfCustomerRefNumber().setText(randomCustomReportName);
			UOBAccount.tfBankRefNumber().setText(randomCustomReportName);
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			// A shorter configured pause is used here before switching windows, in place of the
			// literal 10 used by scenarios 9 to 15.
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			// The report name appearing in the reports frame is the only check here; the reference
			// values equal the name, so any of them would satisfy it.
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail report created successfully");
			} else {
				Log.errorHandler("Error occured in Creating " + randomCustomReportName
						+ " LockBox detail report");
			}
			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: No Reference Text";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow17");

		// Scenario 17 sets public usage and makes sure the reference text checkbox is unticked
		// before saving and viewing.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.rdPublicUsage().click();
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			// The box is clicked only when it is checked, because a click toggles it; clicking
			// unconditionally would tick a box that started unticked.
			if (UOBAccount.chkReferenceText().ischecked()) {

				UOBAccount.chkReferenceText().click();

			}
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveAndViewReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveAndViewReport().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.navigateTOReportWindowUOB();
			SAMUser.switchToReportsframe();
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail report created successfully");
			} else {
				Log.errorHandler("Error occured in Creating " + randomCustomReportName
						+ " LockBox detail report");
			}

			SeleniumCore.driver.switchTo().defaultContent();
			SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Private Usage";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow18");

		// Scenario 18 saves a private report as the first user, then logs in as the second user
		// and expects the report name to be absent from that user's custom report list.
		try {

			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			UOBAccount.rdPrivateUsage().click();
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveCustomReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveCustomReport().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Checks the name on the page right after Save, confirming the report exists for its
			// owner before the user switch.
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail report created successfully");
			} else {
				Log.errorHandler("Error occured in Creating " + randomCustomReportName
						+ " LockBox detail report");
			}
			// Switching to the second corporate user is what the private-usage check depends on;
			// the session stays logged in as that user when this scenario ends.
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.lnkCustomReport().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The outcome is inverted here: finding the name is the failure, and its absence is
			// the pass.
			if (Browser.textExists(randomCustomReportName)) {
				Log.errorHandler("Custom report is visible to other user even after selecting usage as private");
			} else {
				Log.logScriptInfo("Custom report is not visible to other user after selecting usage as private");
			}

		} catch (Exception e) {
			// The window cleanup matches the other catch blocks, but no re-login happens here, so
			// after an exception the session may still be logged in as either user.
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

		/* Test Case */
		sTestCaseDescription = "LockBox Detail Report: Public Usage";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ "Customize_IRStandardRpts_ LockboxDetail_Positive_4.0_Flow19");

		// Scenario 19 checks the opposite of scenario 18: a public report made by the first user
		// should be visible to the second user.
		try {

			// Logs out and back in as the first user because scenario 18 leaves the second user
			// logged in, so the report below is created by the first user.
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.btnCustomizeReportLockBoxDetail().click();
			UOBAccount.tfCustomReportName().waitForExistence(Log.giAutomationMedTO);
			String randomCustomReportName = Randomize.genDateBasedRandVal();
			UOBAccount.tfCustomReportName().setText(randomCustomReportName);
			// Public usage is what should let the second user see this report.
			UOBAccount.rdPublicUsage().click();
			UOBAccount.chkAccountFirstCustomReport().click();
			UOBAccount.lstFromRelativeDate().selectItem("Beginning of Current Month");
			UOBAccount.lstToRelativeDate().selectItem("End of Current Month");
			UOBAccount.btnContinueCustomReport().click();
			UOBAccount.btnSaveCustomReport().waitForExistence(Log.giAutomationMedTO);
			UOBAccount.btnSaveCustomReport().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Confirms the report was saved under the first user before switching users.
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo(randomCustomReportName
						+ " lockBox detail report created successfully");
			} else {
				Log.errorHandler("Error occured in Creating " + randomCustomReportName
						+ " LockBox detail report");
			}
			OBCommon.logoutApp();
			// Logs in as the second user, who must now find the first user's public report in the
			// custom report list.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			UOBAccount.navigateToAccountReportPage();
			UOBAccount.lnkCustomReport().click();
			Platform.sleep(Log.giAutomationShortTO);
			// validateTextExists is called with the Pause2 timeout before the plain textExists
			// check that decides the logged outcome.
			Browser.validateTextExists(randomCustomReportName, Log.giAutomationPause2TO);
			// Finding the name here is the pass, the reverse of scenario 18's check; the session
			// ends logged in as the second user and tearDown then quits the browser.
			if (Browser.textExists(randomCustomReportName)) {
				Log.logScriptInfo("Custom report is visible to other user after selecting usage as public");
			} else {
				Log.errorHandler("Custom report is not visible to other user even after selecting usage as public");
			}

		} catch (Exception e) {
			if (SeleniumCore.driver.getWindowHandles().size() > 1) SeleniumCore.driver.close();
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		} // End of catch block

	}

}
