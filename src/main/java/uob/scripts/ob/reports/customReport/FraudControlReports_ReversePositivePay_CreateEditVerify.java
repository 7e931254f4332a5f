/*
 * Does the same as the Positive Pay test, but for the 'Reverse Positive Pay Items' report type,
 * and takes its data from the ReversePositivePay sheet. setUp prepares logging, properties and the
 * browser. The test loads one spreadsheet row, gives it a random report name and signs in as the
 * first corporate user. It creates the report with
 * FraudControlReports_ManualIssue_CreateEditVerify.createAndVerifyCustomFraudControlReport and
 * then opens it through editCustomFraudControlReports. Finally it verifies the edit page's title,
 * hint, four required markers, Continue button and Cancel link.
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

public class FraudControlReports_ReversePositivePay_CreateEditVerify
{
	private static String sTestName = "FraudControlRpts_Edit_UI_4.0";
	/**
	 * Chooses the report type that the shared create helper builds.
	 */
	public static String sRptType = "Reverse Positive Pay Items";
	/**
	 * Holds the data row shared by the create and edit steps. Because both get this same map, the
	 * random name written into it identifies the report to edit.
	 */
	public static Map<String, String> hmFraudControlRpt;
	public static final String sTESTDATA_CHKREPORT_FILENAME = "FraudControlReports";
	/**
	 * The test reads row 1 from this sheet of the FraudControlReports workbook.
	 */
	public static final String sTESTDATA_CHKREPORT_DATA_SHEETNAME = "ReversePositivePay";	
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Fraud Control - Reverse Positive Pay Items Reports - Create,Edit";
		Log.gsScriptAuthor = "Jane Doe";
		// For example, a class name with dots such as a.b.C becomes a\b\C, added after the current
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Called once the script name, description, author and test area are set.
		Log.initialize();
		Log.logBanner("Custom Report: Fraud Control - Reverse Positive Pay Items Reports - Create,Edit");
		
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCreateEditCustomReversePositivePayRpt()
	{
		Log.startTestCase("Test Case 1: - " + sTestName + " -" + "Flow 1" + "- verify that the user can create a custom 'Reverse Positive Pay Items' Reports");
		try
		{
			hmFraudControlRpt = Excel.getXlsRowContentAsMap(sTESTDATA_CHKREPORT_FILENAME, sTESTDATA_CHKREPORT_DATA_SHEETNAME, 1);			
			// The minimum and maximum length are both iMinChars, which fixes the name length. The
			// generated value overwrites the sheet's report-name entry.
			hmFraudControlRpt.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Must succeed before editing, since the edit step acts on the report created here.
			FraudControlReports_ManualIssue_CreateEditVerify.createAndVerifyCustomFraudControlReport(sRptType, hmFraudControlRpt);
			
			//Verify that user can edit the created report
			Log.startTestCase("Test Case 1: - " + sTestName + " -" + "Flow 2" + " - Verify that user can edit the created custom report.");
			Reports_FraudControl_FraudControlReports.editCustomFraudControlReports(hmFraudControlRpt);
			// Uses the long automation timeout so the edit page is showing before its title and
			// hint are checked.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, Browser.textExists(Reports_FraudControl_FraudControlReports.sEditReportPageTitle), "The page now is " + Reports_FraudControl_FraudControlReports.sEditReportPageTitle);
			Log.altVerify(true, Browser.textExists(Reports_FraudControl_FraudControlReports.sEditPageHint), "The page hint: '" + Reports_FraudControl_FraudControlReports.sEditPageHint + "' is present.");			
			
			Log.startTestCase("Test Case 1: - " + sTestName + " -" + "Flow 3" + " - Verify required fields marked with * in the custom edit page and verify cancel and edit.");
			// Checks the required marker for the custom report name, and the next three lines do
			// the same for usage, account and status.
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sCustRptName).isVisible(), Reports_FraudControl_FraudControlReports.sCustRptName + " is required field");
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sUsageLabel).isVisible(), Reports_FraudControl_FraudControlReports.sUsageLabel + " is required field");
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sAcctLabel).isVisible(), Reports_FraudControl_FraudControlReports.sAcctLabel + " is required field");
			Log.altVerify(true, SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sStatusLabel).isVisible(), Reports_FraudControl_FraudControlReports.sStatusLabel + " is required field");
			Log.altVerify(true, PaymentReports.btnContinueCustomReport().isVisible(), "Continue button is present");
			Log.altVerify(true, Reports_FraudControl_FraudControlReports.lnkCancelFraudControlReport().isVisible(), "Cancel link is pesent");
		}
		catch(Exception e)
		{
			// Catches a failure at any step. The remaining verifications are then skipped, and the
			// error goes to Log.errorHandler with this message.
			Log.errorHandler("Error occurred in verifying that the user can create a custom 'Reverse Positive Pay Items' Reports",e);			
		}
	}
	
	@After
	public void tearDown() throws Exception
	{		
		// Runs after the test whether or not it caught an error.
		Log.terminate();
	}

}
