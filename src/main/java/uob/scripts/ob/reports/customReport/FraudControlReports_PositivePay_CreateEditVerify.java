/*
 * Runs a JUnit browser test that creates a custom Fraud Control report of the 'Positive Pay Items'
 * type and then opens it for editing. setUp fills the Log script fields, loads the UOB properties
 * and starts the browser. The test then reads one spreadsheet row into a map, gives the report a
 * random name and logs in. It builds the report through the shared helper in
 * FraudControlReports_ManualIssue_CreateEditVerify, then edits it and checks the edit page's
 * title, hint, required-field markers and controls. The same map object carries the data from
 * creation into editing.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.reports.Reports_FraudControl_FraudControlReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;

public class FraudControlReports_PositivePay_CreateEditVerify
{
	/**
	 * Put into every test-case heading this class logs.
	 */
	private static String sTestName = "FraudControlRpts_Edit_UI_4.0";
	/**
	 * Handed to the shared create helper to pick the report type.
	 */
	public static String sRptType = "Positive Pay Items";
	/**
	 * Filled in the test and passed first to the create helper and then to the edit call, so
	 * editing works on the report just created under the generated name.
	 */
	public static Map<String, String> hmFraudControlRpt;
	public static final String sTESTDATA_CHKREPORT_FILENAME = "FraudControlReports";
	/**
	 * Row 1 of this sheet in the FraudControlReports workbook supplies the report data.
	 */
	public static final String sTESTDATA_CHKREPORT_DATA_SHEETNAME = "PositivePay";	
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Fraud Control - Positive Pay Items Reports - Create,Edit";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots become backslashes, so the class name
		// uob.scripts.ob.reports.customReport.FraudControlReports_PositivePay_CreateEditVerify
		// turns into
		// uob\scripts\ob\reports\customReport\FraudControlReports_PositivePay_CreateEditVerify
		// after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Runs only after all four Log script fields above are assigned.
		Log.initialize();
		Log.logBanner("Custom Report: Fraud Control - Positive Pay Items Reports - Create,Edit");
		
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCreateEditCustomPositivePayRpt()
	{
		Log.startTestCase("Test Case 1: - " + sTestName + " -" + "Flow 1" + "- verify that the user can create a custom 'Positive Pay Items' Reports");
		try
		{
			hmFraudControlRpt = Excel.getXlsRowContentAsMap(sTESTDATA_CHKREPORT_FILENAME, sTESTDATA_CHKREPORT_DATA_SHEETNAME, 1);			
			// Both length bounds are iMinChars, so the name has exactly that many characters. It
			// replaces any report name taken from the sheet.
			hmFraudControlRpt.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			FraudControlReports_ManualIssue_CreateEditVerify.createAndVerifyCustomFraudControlReport(sRptType, hmFraudControlRpt);
			
			//Verify that user can edit the created report
			Log.startTestCase("Test Case 1: - " + sTestName + " -" + "Flow 2" + " - Verify that user can edit the created custom report.");
			Reports_FraudControl_FraudControlReports.editCustomFraudControlReports(hmFraudControlRpt);
			// Waits for the Continue button before the page-text checks, so they run against the
			// loaded edit page.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, Browser.textExists(Reports_FraudControl_FraudControlReports.sEditReportPageTitle), "The page now is " + Reports_FraudControl_FraudControlReports.sEditReportPageTitle);
			Log.altVerify(true, Browser.textExists(Reports_FraudControl_FraudControlReports.sEditPageHint), "The page hint: '" + Reports_FraudControl_FraudControlReports.sEditPageHint + "' is present.");			
			
			Log.startTestCase("Test Case 1: - " + sTestName + " -" + "Flow 3" + " - Verify required fields marked with * in the custom edit page and verify cancel and edit.");
			// Each of these four checks looks for the required marker beside one label on the edit
			// page.
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sCustRptName).isVisible(), Reports_FraudControl_FraudControlReports.sCustRptName + " is required field");
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sUsageLabel).isVisible(), Reports_FraudControl_FraudControlReports.sUsageLabel + " is required field");
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sAcctLabel).isVisible(), Reports_FraudControl_FraudControlReports.sAcctLabel + " is required field");
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sStatusLabel).isVisible(), Reports_FraudControl_FraudControlReports.sStatusLabel + " is required field");
			Log.altVerify(true, PaymentReports.btnContinueCustomReport().isVisible(), "Continue button is present");
			Log.altVerify(true, Reports_FraudControl_FraudControlReports.lnkCancelFraudControlReport().isVisible(), "Cancel link is pesent");
		}
		catch(Exception e)
		{
			// An exception from any step above skips the checks after it and is handed to
			// Log.errorHandler.
			Log.errorHandler("Error occurred in verifying that the user can create a custom 'Positive Pay Items' Reports",e);			
		}
	}
	
	@After
	public void tearDown() throws Exception
	{		
		Log.terminate();
	}

}
