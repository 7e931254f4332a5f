/*
 * Drives one browser session through the SAM Operations screens as a single JUnit test, covering
 * exchange rates, marketing messages and campaigns, customer group queries and operation reports.
 * Each case checks for expected text on the page and logs the result. setUp prepares logging,
 * loads properties and starts the browser. The test logs in once and runs the four groups in a
 * fixed order, and tearDown closes the log and quits the driver. Test data comes from sheets of
 * the SAM_Operations workbook, read one row at a time into maps keyed by names such as FromAmt or
 * Text1. Cases share the browser, the static description field and the page the previous case left
 * open, so their order matters.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMOperations;

/**
 * Every case follows the same pattern. It starts a logged test case, does its UI steps inside a
 * try and checks for expected text. Failures go to Log.errorHandler from the catch instead of
 * being rethrown, so once the handler returns, control moves on to the next case.
 */
public class SAMOperationTestCase {

	/**
	 * Holds the description of the case now running. Each case sets it before its try, so the
	 * message built in the catch names that case. It is static because the case methods that write
	 * it are static.
	 */
	static String sTestCaseDescription = null;
		
	/**
	 * Runs before the test method. The Log script fields are filled before Log.initialize is
	 * called, and the properties are loaded before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {

		// The fully qualified class name becomes the script name, for example
		// uob.scripts.sam.operations.SAMOperationTestCase.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Operation Test cases";
		Log.gsScriptAuthor = "Jordan Avery";
		// Appends the class name to the project path with every dot turned into a backslash. For
		// example, uob.scripts.sam.operations.SAMOperationTestCase becomes
		// uob\scripts\sam\operations\SAMOperationTestCase.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the Log
		Log.initialize();

		// The banner is logged after initialization. UOBSetup properties are then loaded before
		// the browser starts and before the login that reads UOBSetup.gsUOBSamUser and
		// gsUOBSamPassword.
		Log.logBanner("SAM Operation Test cases");

		// Load the Common properties
		UOBSetup.loadUOBProperties();

		// open the application in defined 'server url' in Common
		Browser.start();

	}

	/**
	 * Logs in once and then runs rates, marketing, customer group query and report cases in that
	 * order. None of the groups logs in again, and each starts from whatever page the previous one
	 * left open.
	 */
	@Test
	public void testSAMOperationsTestCases() throws Exception  {
		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		testRatesTestCases();
		testMarketingTestCases();
		testCustomerGroupQueryTestCases();
		testReportinSAMOperations();

	}

	/**
	 * Runs ten report cases. Eight read rows 1, 7, 8, 4, 5, 6, 6 and 3 of the Reports sheet, and
	 * two only check report links. Most cases open the report with navigateToReports, pick a
	 * company scope, fill dates and press View Report. They then switch into the first iframe,
	 * look for texts from the row and switch back.
	 */
	private static void testReportinSAMOperations() throws Exception {
		String sTESTDATA_FILENAME="SAM_Operations";
		String sTESTDATA_SHEETNAME="Reports";
		
		sTestCaseDescription = "ACH Summary Detail Report ";
		// Row 1 supplies the amount bounds and the two texts, Text1 and Text2, that must both
		// appear in the report frame. This read sits outside the try, so a failure here leaves the
		// method and skips every report case instead of being logged as this case.
		Map<String,String> hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,1);
		Log.startTestCase("Test case 01 description: - "+ sTestCaseDescription+"3.7R2_I4_SAM_OperationReport_ACH_Detail_CTX");		

			try {
				
				// Opens the report page described by the whole row map. The steps that follow
				// expect the run-for-all-companies link to become visible there.
				SAMOperations.navigateToReports(hmDataEntry);
				
				SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				SAMOperations.lnkRunForAllCompanies().click();
				// Waits for the all-companies element before clicking it. The click is the
				// run-all-companies option that the comment below refers to.
				SAMOperations.stAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				
				SAMOperations.stAllCompanies().click();
				
				// A fixed pause gives the page time to react to the selection before the View
				// Report button is tested.
				Platform.sleep(Log.giAutomationPause2TO);
				
				//run all companies checkbox option and view report button is visible
				if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
					// Reached only when btnViewReport becomes visible within the long timeout.
					// waitForVisibility returns the boolean that drives the if, and when it is
					// false the else below logs that the case is blocked.
					SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationLongTO);
					// The from-date is today shifted by -3 in the first argument of todayPlus, and
					// the to-date is today with no shift, so the range ends today.
					SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
					SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
					// The amounts come from the FromAmt and ToAmt columns. Map.get returns null
					// when a column name is absent from the row map.
					SAMOperations.tfFromAmount().setText(hmDataEntry.get("FromAmt"));
					SAMOperations.tfToAmount().setText(hmDataEntry.get("ToAmt"));
					SAMOperations.btnViewReport().click();
					// A short pause after the click gives the report time to start before the
					// frame element is awaited.
					Platform.sleep(Log.giAutomationShortTO);
					// Once the frame element shows, the driver switches into the first iframe on
					// the page, because findElement returns the first match. Text checks then
					// search inside that frame. If no iframe exists, the lookup throws and the
					// catch handles the case.
					SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
					//switch to frame opened by birt report
					SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
							
				// Both row texts must be present. If either one is missing, the case is reported
				// through errorHandler.
				if (Browser.textExists(hmDataEntry.get("Text1"))&& Browser.textExists(hmDataEntry.get("Text2")))  { 
					
					Log.logScriptInfo("User is navigated to ACH Summary detail report");
				}
				else {
				
					Log.errorHandler("Error occured in navigating to ACH Summary detail report");       		
				}	
				
			// Switching back to the default content is needed so that the next case can navigate
			// through the top-level page. The catch does the same, so a failure inside the frame
			// does not leave the driver there.
			OBCommon.switchToDefaultContent();
		}
			else {
				// Reached when the View Report button never became visible, so no dates or amounts
				// were entered.
				Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
			}
			} catch (Exception e) {
				// Restores the default content before logging, whatever step failed.
				OBCommon.switchToDefaultContent();
				Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
			}
			
			 // Case 02 replaces the map with row 7. The description is reassigned just below,
			 // before the try that uses it.
			 hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,7);
			 sTestCaseDescription = "ACH Summary Report ";
				Log.startTestCase("Test case 02 description: - "+ sTestCaseDescription+"3.7R2_I4_SAM_ACHSummaryReport_ViewReport9");		

				try {
					
					SAMOperations.navigateToReports(hmDataEntry);
					
					SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.lnkRunForAllCompanies().click();
					
					//select the option if the company is present in the dropdown
					SAMOperations.lstSearchResultAllCompanies().selectByLabel(hmDataEntry.get("Company"));
					// Pauses after choosing the company from the Company column label so the page
					// can update before the button check.
					Platform.sleep(Log.giAutomationPause2TO);

					//select the top element from drop down if the company does not exist
					if (SAMOperations.btnViewReport().isVisible()== false){
					// When that label does not make View Report visible, the first list entry is
					// chosen instead. The index is passed as the string "0".
					SAMOperations.lstSearchResultAllCompanies().selectByIndex("0");
					Platform.sleep(Log.giAutomationPause2TO);
					}
					
					SAMOperations.stAllCompanies().waitForVisibility(Log.giAutomationLongTO);
					
					SAMOperations.stAllCompanies().click();
					Platform.sleep(Log.giAutomationPause2TO);
					
					//run all companies checkbox option and view report button is visible
					if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
						
						// Unlike case 01, this case sets the type of date to the Create Date label
						// before entering the date range.
						SAMOperations.lstTypeOfDate().selectByLabel("Create Date");
						SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
						SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
						SAMOperations.tfFromAmount().setText(hmDataEntry.get("FromAmt"));
						SAMOperations.tfToAmount().setText(hmDataEntry.get("ToAmt"));
						SAMOperations.btnViewReport().click();
						Platform.sleep(Log.giAutomationShortTO);
						// Uses the medium timeout for the report frame, shorter than the long
						// timeout used in case 01.
						SAMOperations.stFrame().waitForVisibility(Log.giAutomationMedTO);
						//switch to frame opened by birt report
						SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
						
					// Passes when either the error text or the report text constant from
					// SAMOperations is found, so a report that returns no data still counts as
					// reached.
					if (Browser.textExists(SAMOperations.sErrorACHSummaryReport)|| Browser.textExists(SAMOperations.sACHSummaryReport))  { 
						
						Log.logScriptInfo("User is navigated to ACH Summary detail report with no data");
					}
					else {
					
						Log.errorHandler("Error occured in navigating to ACH Summary detail report");       		
					}	
					
				OBCommon.switchToDefaultContent();
			}
				else {
					Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
				}
				} catch (Exception e) {
					OBCommon.switchToDefaultContent();
					Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
				}

				// Case 03 reads row 8, whose Text1 and Text2 are the column headings checked in
				// the report.
				hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,8);
				sTestCaseDescription = "ACH Summary Report";
				Log.startTestCase("Test case 03 description: - "+ sTestCaseDescription+"GBS12_I5_Verify_UI_ACH_Summ_Rpt_changes");		

					try {
						
						SAMOperations.navigateToReports(hmDataEntry);
						
						SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkRunForAllCompanies().click();
						Platform.sleep(Log.giAutomationPause2TO);

						//select the top element from drop down
						SAMOperations.lstSearchResultAllCompanies().selectByIndex("0");
						Platform.sleep(Log.giAutomationPause2TO);

						SAMOperations.stAllCompanies().waitForVisibility(Log.giAutomationLongTO);
						
						// This case double-clicks the all-companies element, where the other
						// report cases single-click it.
						SAMOperations.stAllCompanies().doubleClick();
						Platform.sleep(Log.giAutomationPause2TO);
						
						//run all companies checkbox option and view report button is visible
						if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
							SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationMedTO);
							SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
							SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
							SAMOperations.tfFromAmount().setText(hmDataEntry.get("FromAmt"));
							SAMOperations.tfToAmount().setText(hmDataEntry.get("ToAmt"));
							SAMOperations.btnViewReport().click();
							Platform.sleep(Log.giAutomationShortTO);
							SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
							//switch to frame opened by birt report
							SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
									
						// Both texts from row 8 must appear for the check on transaction type and
						// batch name headings to pass.
						if (Browser.textExists(hmDataEntry.get("Text1"))&& Browser.textExists(hmDataEntry.get("Text2")))  { 
							
							Log.logScriptInfo("Advanced/Basic transaction type is displayed with batch name in column heading");
						}
						else {
							Log.errorHandler("Error occured in navigating to ACH Summary detail report");       		
						}	
						
					OBCommon.switchToDefaultContent();
				}
					else {
						Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
					}
					} catch (Exception e) {
						OBCommon.switchToDefaultContent();
						Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
					}

			// Case 04 reads no row. It reaches the report list through the Operations and Report
			// menus and checks only that the ACH Summary link is shown.
			sTestCaseDescription = "ACH Summary Detail Report Entitlement";
			Log.startTestCase("Test case 04 description: - "+ sTestCaseDescription+"3.7R2_I1_SAM_OperationReport_ACH Summary Report Entitlement");		

				try {
					
					SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.lnkOperations().click();
					SAMOperations.lnkReportOperation().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.lnkReportOperation().click();

					// The result of this wait is not used. The isVisible check below is what
					// decides between the two log messages.
					SAMOperations.lnkACHSummaryReport().waitForVisibility(Log.giAutomationLongTO);

					//verify ach summary report link visibility
					if (SAMOperations.lnkACHSummaryReport().isVisible())  { 
						
						Log.logScriptInfo("ACH Summary report link is present on operation report page");
					}
					else {
						Log.errorHandler("ACH Summary report link is not present on operation report page");
					}	
					
				} catch (Exception e) {
					Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
				}
				
				// Case 05 repeats the link check from case 04 for the positive pay decision report
				// link.
				sTestCaseDescription = "Positive Pay Report link";
				Log.startTestCase("Test case 05 description: - "+ sTestCaseDescription+"3.7R2_I1_SAM_OperationReport_Positive Pay Decision Report Entitlement");		

					try {
						
						SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkOperations().click();
						SAMOperations.lnkReportOperation().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkReportOperation().click();

						SAMOperations.lnkPostitivePayDecesionReport().waitForVisibility(Log.giAutomationLongTO);

						//verify postitive pay decesion report link visibility
						if (SAMOperations.lnkPostitivePayDecesionReport().isVisible())  { 
							
							Log.logScriptInfo("Postitive Pay Decision Report link is present on operation report page");
						}
						else {
							Log.errorHandler("Postitive Pay Decision Report link is not present on operation report page");
						}	
						
					} catch (Exception e) {
						Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
					}

			sTestCaseDescription = "Positive Pay Report";

			// Case 06 uses row 4. This report has no amount fields, so only the dates are filled.
			hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,4);
			Log.startTestCase("Test case 06 description: - "+ sTestCaseDescription+"3.7R2_I2_SAM_Positive Pay Decision Report_Corporation ID_View Report 3");		

			try {
				
				SAMOperations.navigateToReports(hmDataEntry);
				SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				SAMOperations.lnkRunForAllCompanies().click();
				

				// Waits for the company list itself, then pauses before picking index 0.
				SAMOperations.lstSearchResultAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);

				//select the top element from drop down
				SAMOperations.lstSearchResultAllCompanies().selectByIndex("0");
				Platform.sleep(Log.giAutomationPause2TO);
									
				//run all companies checkbox option and view report button is visible
				if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
					SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationMedTO);
					SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
					SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
					
					SAMOperations.btnViewReport().click();
					Platform.sleep(Log.giAutomationShortTO);
					SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
					SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));
					
					
					// The frame element is waited on again after the switch, so this second lookup
					// runs inside the iframe context.
					SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
					
						
				// Text1 and Text2 from row 4 must both appear on the decision report.
				if (Browser.textExists(hmDataEntry.get("Text1"))&& Browser.textExists(hmDataEntry.get("Text2")))  { 
					
					Log.logScriptInfo("User is navigated to positive pay decesion report page");
				}
				else {
				
					Log.errorHandler("Error occured in navigating to positive pay decesion report page");       		
				}	
				
			OBCommon.switchToDefaultContent();
		}
			else {
				Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
			}
		} catch (Exception e) {
			OBCommon.switchToDefaultContent();
				Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
					}

				sTestCaseDescription = "Positive Pay Report";

				// Case 07 uses row 5 and follows the same steps as case 06.
				hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,5);
				Log.startTestCase("Test case 07 description: - "+ sTestCaseDescription+"3.7R2_I2_SAM_Positive Pay Issue File Report_Corporation Name_View Report 8");		

				try {
					
					SAMOperations.navigateToReports(hmDataEntry);
					
					SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.lnkRunForAllCompanies().click();
					SAMOperations.lstSearchResultAllCompanies().waitForVisibility(Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationPause2TO);

					//select the top element from drop down
					SAMOperations.lstSearchResultAllCompanies().selectByIndex("0");
					Platform.sleep(Log.giAutomationPause2TO);
					
					//run all companies checkbox option and view report button is visible
					if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
						SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationMedTO);
						SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
						SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
						
						SAMOperations.btnViewReport().click();
						Platform.sleep(Log.giAutomationShortTO);
						SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
						//switch to frame opened by birt report
						SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
								
					// Text1 and Text2 from row 5 must both appear on the issue file report.
					if (Browser.textExists(hmDataEntry.get("Text1"))&& Browser.textExists(hmDataEntry.get("Text2")))  { 
						
						Log.logScriptInfo("User is navigated to positive pay Issue File report page");
					}
					else {
					
						Log.errorHandler("Error occured in navigating to positive pay Issue file report page");       		
					}	
					
				OBCommon.switchToDefaultContent();
			}
				else {
					Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
				}
				} catch (Exception e) {
					OBCommon.switchToDefaultContent();
					Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
				}

			sTestCaseDescription = "Stop Payment Report";

			// Case 08 uses row 6, and only Text1 is checked.
			hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,6);
			Log.startTestCase("Test case 08 description: - "+ sTestCaseDescription+"3.7R2_I2_SAM_Stop Payment Detail Report_Account ID_View Report by Customer 16");		

			try {
				
				SAMOperations.navigateToReports(hmDataEntry);
				
				SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				SAMOperations.lnkRunForAllCompanies().click();
				SAMOperations.lstSearchResultAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				
				//select the top element from drop down
				SAMOperations.lstSearchResultAllCompanies().selectByIndex("0");
				Platform.sleep(Log.giAutomationPause2TO);
				
				//run all companies checkbox option and view report button is visible
				if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
					SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationMedTO);
					SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
					SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
					
					SAMOperations.btnViewReport().click();
					Platform.sleep(Log.giAutomationShortTO);
					SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
					//switch to frame opened by birt report
					SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
							
				// A single text from row 6 is enough to treat the report as reached.
				if (Browser.textExists(hmDataEntry.get("Text1")))  { 
					
					Log.logScriptInfo("User is navigated to positive pay Issue File report page");
				}
				else {
				
					Log.errorHandler("Error occured in navigating to positive pay Issue file report page");       		
				}	
				
			OBCommon.switchToDefaultContent();
		}
			else {
				Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
			}
			} catch (Exception e) {
				OBCommon.switchToDefaultContent();
				Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
			}


			sTestCaseDescription = "Stop Payment Report";

			// Case 09 reads row 6 again but selects a single account instead of a company scope.
			hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,6);
			Log.startTestCase("Test case 09 description: - "+ sTestCaseDescription+"3.7R2_I2_SAM_Stop Payment Detail Report_BIRT Report_ Filter functionality");		

			try {
				
				// Runs only when gsUOBCorpFirstAccount is non-null. A null value goes to the else
				// branch, which reports the value as missing from the properties.
				if (UOBSetup.gsUOBCorpFirstAccount != null) {
					
					SAMOperations.navigateToReports(hmDataEntry);
					
					SAMOperations.lstSearchByReport().waitForVisibility(Log.giAutomationLongTO);
					// The search-by list is set to the label stored in the AccountNo column. The
					// account from UOBSetup is then typed in and searched for.
					SAMOperations.lstSearchByReport().selectByLabel(hmDataEntry.get("AccountNo"));
					
					SAMOperations.tfSearchBy().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.tfSearchBy().setText(UOBSetup.gsUOBCorpFirstAccount);
					
					SAMOperations.btnSearchReport().click();
					Platform.sleep(Log.giAutomationShortTO);

					SAMOperations.lstSearchResultAccNumber().waitForVisibility(Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationPause2TO);
					
					// Picks the searched account from the result list by its text, after a pause
					// for the results to load.
					SAMOperations.lstSearchResultAccNumber().selectItem(UOBSetup.gsUOBCorpFirstAccount);
					Platform.sleep(Log.giAutomationPause2TO);

					// Uses the medium timeout for the button here, where the company-scope cases
					// use the long one.
					if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationMedTO)){
						SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationMedTO);
						SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
						SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
						
						SAMOperations.btnViewReport().click();
						Platform.sleep(Log.giAutomationShortTO);
						SAMOperations.stFrame().waitForVisibility(Log.giAutomationMedTO);
						//switch to frame opened by birt report
						SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
								
					if (Browser.textExists(hmDataEntry.get("Text1")))  { 
						
						Log.logScriptInfo("User is navigated to positive pay Issue File report page");
					}
					else {
					
						Log.errorHandler("Error occured in navigating to positive pay Issue file report page");       		
					}	
					
					// Returns to the default content inside the success branch, so the blocked and
					// missing-account branches never leave the frame selected.
					OBCommon.switchToDefaultContent();
					}
					else {
						Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
					}	
				}
				else {
					Log.errorHandler("Account number (i.e. CORPORATION_FIRST_ACCOUNT value) is not specified in the uob.properties file. \n Blocked from further validation. ");
				}
			} catch (Exception e) {
				// Also reached when navigateToReports or the account search fails before any frame
				// switch.
				OBCommon.switchToDefaultContent();
				Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
			}

			sTestCaseDescription = "Transfer Summary Report";

			// Case 10 uses row 3 and follows the same company-scope steps as cases 06 to 08.
			hmDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,3);
			Log.startTestCase("Test case 10 description: - "+ sTestCaseDescription+"3.7R2_I3_SAM_TransferSummaryReport_BIRTReport_ Sortingfunctionality");		

			try {

				SAMOperations.navigateToReports(hmDataEntry);
				
				SAMOperations.lnkRunForAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				SAMOperations.lnkRunForAllCompanies().click();
				SAMOperations.lstSearchResultAllCompanies().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				
				//select the top element from drop down
				SAMOperations.lstSearchResultAllCompanies().selectByIndex("0");
				Platform.sleep(Log.giAutomationPause2TO);
				
				//run all companies checkbox option and view report button is visible
				if (SAMOperations.btnViewReport().waitForVisibility(Log.giAutomationLongTO)){
					SAMOperations.tfFromDateReport().waitForVisibility(Log.giAutomationMedTO);
					SAMOperations.tfFromDateReport().setText(DateTime.todayPlus(-3, 0, 0));
					SAMOperations.tfToDateReport().setText(DateTime.todayPlus(0, 0, 0));
					
					SAMOperations.btnViewReport().click();
					Platform.sleep(Log.giAutomationShortTO);
					SAMOperations.stFrame().waitForVisibility(Log.giAutomationLongTO);
					//switch to frame opened by birt report
					SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.tagName("iframe")));			
							
				// Only Text1 from row 3 is checked in the transfer summary report.
				if (Browser.textExists(hmDataEntry.get("Text1")))  { 
					
					Log.logScriptInfo("User is navigated to Transfer summary report page");
				}
				else {
				
					Log.errorHandler("Error occured in navigating to Transfer summary report page");       		
				}	
				
			OBCommon.switchToDefaultContent();
		}
			else {
				Log.errorHandler("Unable to view the 'Search Criteria' section. Blocked from further validation.");
			}
			} catch (Exception e) {
				OBCommon.switchToDefaultContent();
				Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
			}

		}
	

	/**
	 * Runs one case using row 1 of the ExchangeRate sheet. It opens the Rates page, confirms the
	 * group text, selects the first rate and submits, then looks for the Submit text.
	 */
	private static void testRatesTestCases () throws Exception {
			
			//store exchange rate data values in to hashmap
			String sTESTDATA_FILENAME="SAM_Operations";
			String sTESTDATA_SHEETNAME="ExchangeRate";
			Map<String,String> hmDataEntry3 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,1);
			
			sTestCaseDescription = "Exchange rate";
			Log.startTestCase("Test case 11 description: - "+ sTestCaseDescription+"EP2.4.2.2_ExchangeRates_UI_SuccessfulMessage_COR-11549");		

				try {
					SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.lnkOperations().click();

					SAMOperations.lnkRate().waitForVisibility(Log.giAutomationLongTO);
					SAMOperations.lnkRate().click();

					// The submit button is awaited as the sign that the rates page has loaded
					// before its group text is checked.
					SAMOperations.btnSubmitRate().waitForVisibility(Log.giAutomationLongTO);
					if (Browser.textExists(hmDataEntry3.get("ExchangeRateGrp")))  { 
						
						Log.logScriptInfo("The user is navigated to exchange rate page");
					}
					else {
						Log.errorHandler("Error occured in displaying exchange rate page");       		
					}	

					// The first rate entry is clicked without checking its state, then submitted
					// with the button below.
					SAMOperations.chkFirstExchangeRate().click();
					//submit the selected rate
					SAMOperations.btnSubmitRate().click();
					// The normal pause gives the submission time to complete before the result
					// text is checked.
					Platform.sleep(Log.giAutomationNormalTO);
					
					if (Browser.textExists(hmDataEntry3.get("Submit")))  { 
						
						Log.logScriptInfo("Exchange rate edited successfully");
					}
					else {
						Log.errorHandler("Error occured in editing exchange rate");       		
					}	
					
					
				} catch (Exception e) {
					Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
				}
		}

	/**
	 * Runs three cases on row 1 of the Marketing Data sheet: create a message, preview a campaign
	 * with no message, and edit the first message. Each case starts again from the Operations
	 * menu.
	 */
	private static void testMarketingTestCases() throws Exception {
				 
				 String sTESTDATA_FILENAME="SAM_Operations";
			     String sTESTDATA_SHEETNAME="Marketing Data";
			     Map<String,String> hmDataEntry2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,1);
			    
				 sTestCaseDescription = "Marketting Message";
				 Log.startTestCase("Test case 12 description: - "+ sTestCaseDescription+"IT6_GBS12_Marketing Message_Create");		

					try {
						 // The message name is a value from Randomize.genDateBasedRandVal, not a
						 // fixed string from the sheet.
						 String randomMessageName = Randomize.genDateBasedRandVal();
						SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkOperations().click();
						SAMOperations.lnkMarketing().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkMarketing().click();
						SAMOperations.lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkCreateMarketingMessage().click();
						SAMOperations.tfMessageNameMarketting().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.tfMessageNameMarketting().setText(randomMessageName);

						// The enter-text option is chosen before the message body from the
						// Marketing Message column is typed.
						SAMOperations.rdEnterTextMarkettingMessage().click();
						SAMOperations.tfEnterMessageTextMarketting().setText(hmDataEntry2.get("Marketing Message"));
						// The preview comes before submit. Submit is only clicked once its button
						// becomes visible.
						SAMOperations.btnPreviewMessage().click();

						//Click on submit button
						SAMOperations.btnSubmitMessage().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.btnSubmitMessage().click();
						// The create link reappearing marks the return to the message list, after
						// which the Create column text is checked.
						SAMOperations.lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationLongTO);

						if (Browser.textExists(hmDataEntry2.get("Create")))  { 
							
							Log.logScriptInfo("Marketting message created successfully");
						}
						else {
							Log.errorHandler("Error occured in creating marketing message");       		
						}	
						
					} catch (Exception e) {
						Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
					}

					//Create campaign

					sTestCaseDescription = "Create Campaign";
					// Case 13 attaches no message to the campaign. It expects the preview to show
					// the text "Please select at least one message".
					Log.startTestCase("Test case 13 description: - "+ sTestCaseDescription+"IT7_GBS12_Campaign_DragandDrop_MutipleLocation_Verify");		

						try {
							SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkOperations().click();
							SAMOperations.lnkMarketing().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkMarketing().click();
							
							SAMOperations.lnkCreateCampaign().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkCreateCampaign().click();
							
							String randomCampaignName = Randomize.genDateBasedRandVal();
							
							//Enter campaign name
							SAMOperations.tfCampaignNameMarketting().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.tfCampaignNameMarketting().setText(randomCampaignName);
							
							// The language item comes from the Language column.
							SAMOperations.lstLanguage().selectItem(hmDataEntry2.get("Language"));
							//Start date - Stop date
							
							SAMOperations.tfStartDateMarketting().setText((DateTime.todayPlus(2, 0, 0))+" 00:00");
							// The start date is todayPlus(2, 0, 0) with " 00:00" appended, and the
							// stop date is todayPlus(4, 0, 0) with " 23:59" appended. For example,
							// if todayPlus returns D, the start field receives "D 00:00".
							SAMOperations.tfStopDateMarketting().setText((DateTime.todayPlus(4, 0, 0))+" 23:59");
							// Both location checkboxes are clicked before continuing to the
							// campaign preview.
							SAMOperations.chkDashBoardMarketting().click();
							SAMOperations.chkPaymentCenterMarketting().click();
							
							SAMOperations.btnContinueCampaign().click();
							
							SAMOperations.btnPreviewCampaign().waitForVisibility(Log.giAutomationMedTO);
							SAMOperations.btnPreviewCampaign().click();
							
							// validateTextExists waits up to the normal timeout for the validation
							// message.
							Browser.validateTextExists("Please select at least one message", Log.giAutomationNormalTO);
							
						} catch (Exception e) {
							Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
						}
			
			//edit message
					sTestCaseDescription = "Marketting Message: Edit Flow";
					// Case 14 opens the first marketing message, clicks chkMarketing without
					// checking its state, previews, submits and then checks the Submit column
					// text.
					Log.startTestCase("Test case 14 description: - "+ sTestCaseDescription+"IT8_GBS12_MM_EditFlow");		

						try {
							SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkOperations().click();
							SAMOperations.lnkMarketing().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkMarketing().click();
							
							SAMOperations.lnkFirstMarketingMessage().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkFirstMarketingMessage().click();
							
							SAMOperations.btnPreviewMessage().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.chkMarketing().waitForVisibility(Log.giAutomationMedTO);
							SAMOperations.chkMarketing().click();
													
							SAMOperations.btnPreviewMessage().click();

							//Click on submit button
							SAMOperations.btnSubmitMessage().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.btnSubmitMessage().click();
							// As in case 12, the create link reappearing marks the return to the
							// list before the text check.
							SAMOperations.lnkCreateMarketingMessage().waitForVisibility(Log.giAutomationLongTO);

							if (Browser.textExists(hmDataEntry2.get("Submit")))  { 
								
								Log.logScriptInfo("Marketting message edited successfully");
							}
							else {
								Log.errorHandler("Error occured in editing marketting message");       		
							}	
							
						} catch (Exception e) {
							Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
						}
						
			}
		
	/**
	 * Runs five customer group query cases: edit, create, delete, search and edit with rename. Row
	 * 1 of the CGQ Data sheet is read after the first case and shared by the create and search
	 * cases.
	 */
	private static void testCustomerGroupQueryTestCases() throws Exception {
				 
				 String sTESTDATA_FILENAME="SAM_Operations";
			     String sTESTDATA_SHEETNAME="CGQ Data";
			     

				// Edit customer group query
				sTestCaseDescription = "Customer group query ";
				Log.startTestCase("Test case 15 description: - "+ sTestCaseDescription+"GBS12_I3_CGQ_Edit");		

					try {
						SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkOperations().click();
						SAMOperations.lnkCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.lnkCustomerGroupQuery().click();

						// Opens the first query in the list for editing.
						SAMOperations.btnEditFirstQuery2().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.btnEditFirstQuery2().click();

						
						SAMOperations.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.chkDataMiningCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
						// A click toggles the checkbox, so its state is checked first. This leaves
						// it ticked rather than turning it off.
						if (SAMOperations.chkDataMiningCustomerGroupQuery().ischecked() == false){
						SAMOperations.chkDataMiningCustomerGroupQuery().click();
						}						
						
						SAMOperations.btnPreviewQuery().click();
						SAMOperations.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
						SAMOperations.btnSubmitQuery().click();
						SAMOperations.lnkCreateCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
						
						// Passes when "Successful Submit" appears within the medium timeout after
						// returning to the query list.
						Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
					} catch (Exception e) {
						Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
					}
					
					 // Create customer group query
					Map<String,String> hmDataEntry1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,1);
					sTestCaseDescription = "Customer group query ";
					Log.startTestCase("Test case 16 description: - "+ sTestCaseDescription+"GBS12_I5_SAM_Verify_RecCGQ_Create_Flow");		

						try {
							// The query name is a generated value from
							// Randomize.genDateBasedRandVal.
							String randomQueryName = Randomize.genDateBasedRandVal();

							SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkOperations().click();
							SAMOperations.lnkCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkCustomerGroupQuery().click();

							SAMOperations.lnkCreateCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkCreateCustomerGroupQuery().click();
							SAMOperations.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.tfQueryName().setText(randomQueryName);
							
							// On the new query form the data mining checkbox is clicked without a
							// state check.
							SAMOperations.chkDataMiningCustomerGroupQuery().click();
							SAMOperations.lstUpdateFrequency().selectItem(hmDataEntry1.get("Frequency"));
							SAMOperations.lstSelectCriteria().selectItem(hmDataEntry1.get("Criteria"));
							// Frequency and criteria come from the row, and the criteria button
							// then reveals the product type list awaited below.
							SAMOperations.btnSelectCriteria().click();
							
							SAMOperations.lstProductType().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lstProductType().selectByLabel(hmDataEntry1.get("Product Type"));
														
							
							// The create form uses its own preview button accessor, separate from
							// the one on the edit form.
							SAMOperations.btnPreviewQueryCreate().click();
							
							SAMOperations.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.btnSubmitQuery().click();
							SAMOperations.lnkCreateCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
							
							Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
						} catch (Exception e) {
							Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
						}	
						
						//delete created query		
						sTestCaseDescription = "Delete Customer group query ";
						// Case 17 starts from the customer group query link and does not go
						// through the Operations menu. It relies on the page left open by case 16.
						Log.startTestCase("Test case 17 description: - "+ sTestCaseDescription+"GBS12_I5_SAM_Verify_RecCGQ_Delete_Flow");		

							try {

								SAMOperations.lnkCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
								SAMOperations.lnkCustomerGroupQuery().click();
								
								// When the first delete link is not visible, the status link is
								// clicked first. The delete link is then clicked in either case.
								if (SAMOperations.lnkDeleteFirstQuery().isVisible() != true){
									SAMOperations.lnkStatusGroupQuery().click();
								}

								SAMOperations.lnkDeleteFirstQuery().click();

								// Confirms the deletion, then waits for the create link as the
								// sign of returning to the list.
								SAMOperations.btnDeleteQuery().waitForVisibility(Log.giAutomationLongTO);
								SAMOperations.btnDeleteQuery().click();
								SAMOperations.lnkCreateCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);

								Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
							} catch (Exception e) {
								Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
							}
							
							//search customer group query
							String sSearchForQuery = "dfjdkfdfjlkdldfj";
							sTestCaseDescription = "Search Customer group query ";
							// Case 18 opens a query, checks its result page, then runs one search
							// that should find nothing and one search that should find something.
							Log.startTestCase("Test case 18 description: - "+ sTestCaseDescription+"GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_CustID");		

								try {
									SAMOperations.lnkCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
									SAMOperations.lnkCustomerGroupQuery().click();
																	
									// If the first query link does not appear, the thrown
									// Exception is caught below and logged like any other failure
									// in this case.
									if (SAMOperations.lnkFirstQuery().waitForVisibility(Log.giAutomationLongTO)) { 
										
										Log.logScriptInfo("Customer group query name is present as link");
										
										SAMOperations.lnkFirstQuery().click();
										//Go to selected query 
										if (SAMOperations.btnBackOnQueryPage().waitForVisibility(Log.giAutomationLongTO)) { 
											
											Log.logScriptInfo("User is navigated to selected query page");
										}
										else {
											Log.errorHandler("Error occured on clicking the query");
										}
										
										//go back to query page if no results are present
										if (Browser.textExists(SAMOperations.sNoResult)){
											// When the opened query shows the no-result text, the
											// test goes back and opens the second query. If that
											// also shows no result, it goes back and opens the
											// second query link once more.
											SAMOperations.btnBackOnQueryPage().click();
											
											SAMOperations.lnkSecondQuery().waitForVisibility(Log.giAutomationLongTO);
											SAMOperations.lnkSecondQuery().click();
											SAMOperations.btnBackOnQueryPage().waitForVisibility(Log.giAutomationMedTO);
											
											//go back to query page if no results are present 
											if (Browser.textExists(SAMOperations.sNoResult)){
												SAMOperations.btnBackOnQueryPage().click();
												SAMOperations.lnkSecondQuery().waitForVisibility(Log.giAutomationLongTO);
												SAMOperations.lnkSecondQuery().click();
												SAMOperations.btnBackOnQueryPage().waitForVisibility(Log.giAutomationMedTO);
											}
										}
										SAMOperations.tfSearchForQuery().waitForVisibility(Log.giAutomationLongTO);
										
										// The field is set to an empty string before each search
										// value is typed.
										SAMOperations.tfSearchForQuery().setText("");
										// The check passes only when the sNoCustomers text appears
										// after searching for this literal.
										SAMOperations.tfSearchForQuery().setText("dfjdkfdfjlkdldfj");
										SAMOperations.btnSearchOnQueryPage().click();
										Platform.sleep(Log.giAutomationShortTO);
										// validation
										if (Browser.textExists(SAMOperations.sNoCustomers)){
											Log.logScriptInfo("No query found for entered criteria");
										}									
										else {
											Log.errorHandler("Incorrect search results");
										}
										
										SAMOperations.tfSearchForQuery().setText("");
										// The value from the SearchForQuery column must produce
										// results, so the check passes only when sNoCustomers is
										// absent.
										SAMOperations.tfSearchForQuery().setText(hmDataEntry1.get("SearchForQuery"));
										SAMOperations.btnSearchOnQueryPage().click();
										Platform.sleep(Log.giAutomationShortTO);
										//validation
										if (!Browser.textExists(SAMOperations.sNoCustomers)){
											Log.logScriptInfo("wild card search is working");
										}									
										else {
											Log.errorHandler("Wild card search is not working");
										}
										
									}
									else {
										// Thrown on purpose so that the catch logs the case as
										// failed through errorHandler.
										throw new Exception("Customer group query name is not present as link");
									}
									
								} catch (Exception e) {
									Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
								}

					 //Edit customer group query 
					sTestCaseDescription = "Edit Customer group query ";
					// Case 19 edits the first query, makes sure data mining stays ticked, renames
					// the query with a new generated value, then previews, submits and checks for
					// the sModify text.
					Log.startTestCase("Test case 19 description: - "+ sTestCaseDescription+"IT4_SAM_CGQ_IMPORT_ModifyCGQ");		

						try {
							String randomQueryName2 = Randomize.genDateBasedRandVal();
							SAMOperations.lnkCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.lnkCustomerGroupQuery().click();
							
							
							SAMOperations.btnEditFirstQuery2().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.btnEditFirstQuery2().click();
							
							SAMOperations.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);

							SAMOperations.chkDataMiningCustomerGroupQuery().waitForVisibility(Log.giAutomationMedTO);
							if (SAMOperations.chkDataMiningCustomerGroupQuery().ischecked() == false){
							SAMOperations.chkDataMiningCustomerGroupQuery().click();
							}
							
							// The new name is typed after the checkbox check, replacing the
							// existing query name before preview.
							SAMOperations.tfQueryName().setText(randomQueryName2);							
							
							SAMOperations.btnPreviewQuery().click();
							
							SAMOperations.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
							SAMOperations.btnSubmitQuery().click();
							
							SAMOperations.lnkCreateCustomerGroupQuery().waitForVisibility(Log.giAutomationLongTO);
							
							if (Browser.textExists(SAMOperations.sModify))  { 
								
								Log.logScriptInfo("Query modified successfully");
							}
							else {
								Log.errorHandler("Error occured in modifying query");       		
							}	
							
						} catch (Exception e) {
							Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
						}
						
			}
	

	/**
	 * JUnit runs this after the test method even when it throws. The log is terminated before the
	 * shared driver quits.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

		SeleniumCore.driver.quit();

	}

}
