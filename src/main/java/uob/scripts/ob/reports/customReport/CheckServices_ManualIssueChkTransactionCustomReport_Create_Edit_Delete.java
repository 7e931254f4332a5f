/*
 * JUnit test that drives the browser through the life of a custom Check Services Transactions
 * report. It previews, edits, cancels, saves, re-edits, re-saves and deletes the report, then
 * switches the report setting off and checks that the reports link is gone, and finally checks
 * audit data in a user activity report. setUp prepares Log and the browser, and tearDown closes
 * the log. The test loads its spreadsheet rows into static maps, and the three static helpers read
 * those maps, so the rows must be loaded before any helper runs. Enabling, disabling, saving and
 * the audit check are delegated to CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Account_AccountsReports;
import uob.applibs.ob.reports.Reports_CheckServices_CheckServicesReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

public class CheckServices_ManualIssueChkTransactionCustomReport_Create_Edit_Delete 
{
	/**
	 * Prefix of every test case heading logged by the test.
	 */
	private static String sTestName = "4.0GBS_CheckServices_Customize_ManualIssueReportt_Create_Ed_Del";
	/**
	 * Label that btnCustomiseReport uses to pick this report's customise button, both in the test
	 * and in navigateToPreviewCustomChkServicesRptPage.
	 */
	public static String sRptType ="Check Services Transactions";
	/**
	 * Filled only in flow 4, and only when the transaction type list is visible.
	 */
	public static ArrayList<String> sTransType;
	public static ArrayList<String> sRelativeFrom;
	public static ArrayList<String> sRelativeTo;
	/**
	 * Created timestamp text captured after the first save, while the report still exists, and
	 * passed to the audit check in flow 12.
	 */
	public static String sDate;
	/**
	 * Row 1 of the Reports sheet, with its report name replaced by a random value; every helper
	 * reads this shared map.
	 */
	public static Map<String,String> hmChkServicesReport;
	/**
	 * Row 9 of the UserActivity sheet, used only by the final audit check.
	 */
	public static Map<String,String> hmUserActivityReport;
	/**
	 * Flag values passed to setAndUnsetCheckServicesReport: sSet before the first login, sUnset in
	 * flow 10.
	 */
	public static String sUnset = "UnSet";
	public static String sSet = "Set"; 
	
	/**
	 * Workbook and sheet names given to Excel.getXlsRowContentAsMap.
	 */
	public static final String sTESTDATA_USER_REPORT_FILENAME = "Admin_Reports"; 
	public static final String sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity"; 
	public static final String sTESTDATA_CHKREPORT_FILENAME = "CheckServicesTransaction";
	public static final String sTESTDATA_CHKREPORT_DATA_SHEETNAME = "Reports";
	
	/**
	 * Log fields are assigned before Log.initialize, and properties are loaded before the browser
	 * starts.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Check Services - Manual Issue Check Services Transaction Reports - Create,Edit,Delete";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Dots in the class name become backslashes, so uob.scripts.X is appended to the project
		// path as uob\scripts\X.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath()) + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Check Services - Manual Issue Check Services Transaction Reports - Create,Edit,Delete");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	/**
	 * Flows run in one try block, so an exception ends all remaining flows; checks inside a flow
	 * are recorded through altVerify and errorHandler.
	 */
	@Test
	public void testCreateEditDeleteCustomCheckServicesTransRpt()
	{
		Log.startTestCase( "Test Case 1: - " + sTestName +" -Flow 1- verify the existing 'Transfer Summary Report' can be edit to change the Date Range as specific 'Relative Date'");
		try
		{
			hmChkServicesReport = Excel.getXlsRowContentAsMap(sTESTDATA_CHKREPORT_FILENAME,sTESTDATA_CHKREPORT_DATA_SHEETNAME,1);
			// Minimum and maximum length are both iMinChars, so the name has a fixed length and is
			// new each run; the search, timestamp lookup and delete later key on it.
			hmChkServicesReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			hmUserActivityReport=Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,sTESTDATA_USER_REPORT_DATA_SHEETNAME,9);
			// The report setting is enabled before the corporate login so that the Check Services
			// Reports link is available.
			CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.setAndUnsetCheckServicesReport(sSet);
			
			//Login to OCM and Check if Check Services Reports link is present 			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Reports_CheckServices_CheckServicesReports.navigateToCheckServicesReports();
			// Waits for the customise button so that the tab checks run against a loaded page.
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, PaymentReports.lnkStandardReportTab().waitForVisibility(Log.giAutomationLogType), "Standard Tab is present in the page");
			Log.altVerify(true, PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLogType), "Custom Tab is present in the page");
			Log.altVerify(true, PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO),sRptType+" link is present in the page");
			// Opens the preview and then clicks Edit, which reaches the custom report page that
			// flows 2 to 4 inspect.
			navigateToPreviewCustomChkServicesRptPage();			
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 2 - Verify that user can edit the report from the preview page and save it");
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,Browser.textExists(CheckServices_Reports.sCustomReportPageTitle), "The page now is "+CheckServices_Reports.sCustomReportPageTitle);
			// A visible report name field is taken as proof that the custom report page opened.
			if(PaymentReports.tfCustomerReportName().isVisible())
				Log.logScriptInfo("The custom report name is editable");
			else
				Log.errorHandler("Error in navigating to the custom report page");
			
			Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 3 - Verify the Usage, Account");
			if (PaymentReports.rdPrivateUsage().isVisible() && Reports_Payment_PaymentReports.rbShared().isVisible())
				Log.logScriptInfo(Reports_Payment_PaymentReports.sPrivate+" and " + Reports_Payment_PaymentReports.sShared + " are present as usage");
			else
				Log.errorHandler("Error in verifying usage");  	
			if(Reports_Transfer_TransferReports.lnkSelectAcctsLink().isVisible())
				Log.logScriptInfo("Accounts Links for selecting and deselecting all are present");
			else
				Log.errorHandler("Error in verfying account links");
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 4 - Verify the Date Ranges and Transaction Types");
			// If the list is not visible, no check is made and nothing is logged.
			if(CheckServices_Reports.lstTransactionType().isVisible())
			{
				sTransType=CheckServices_Reports.lstTransactionType().getListValues();
				Log.altVerify(true, sTransType.containsAll(CheckServices_Reports.sTransaction), "The transaction type list box items are");	
			}
			if(PaymentReports.rdRelativeDate().isVisible())
			{
				sRelativeFrom=PaymentReports.lstFromRelativeDate().getListValues();
				// containsAll passes when every expected entry is present, even if the list holds
				// extra entries.
				Log.altVerify(true, sRelativeFrom.containsAll(CheckServices_Reports.sRelativeFromList), "The Relative Date From list box items are present");
				sRelativeTo=PaymentReports.lstToRelativeDate().getListValues();
				Log.altVerify(true, sRelativeTo.containsAll(CheckServices_Reports.sRelativeToList), "The Relative To Date list box items are present");	
			}
			// Cancelling returns to the Check Services page, so the next flow can start again from
			// the customise button.
			cancelAndVerifyPageHeading();
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 5 - Verify the report can be cancelled from the preview page");
			navigateToPreviewCustomChkServicesRptPage();
			cancelAndVerifyPageHeading();
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 6 - Verify the report can be created and saved");
			navigateToPreviewCustomChkServicesRptPage(); 
			CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.saveAndVerifyCustomReport(hmChkServicesReport);
			// The timestamp is looked up by the random report name from the map.
			sDate = Reports_Account_AccountsReports.stCustomReportCreatedTimeStamp(hmChkServicesReport.get(Reports_Payment_PaymentReports.sReportName)).getText();
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 7 - Verify the customized report can be edited again and cancelled from preview page");
			editCustomReport();
			cancelAndVerifyPageHeading();
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 8 - Verify the customized report can be edited again and saved again");
			// The second save uses the same map and therefore the same report name.
			editCustomReport();
			CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.saveAndVerifyCustomReport(hmChkServicesReport);	
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 9 - Search the custom check services transaction report and delete and verify");
			// Deletes the report found by the map's name before the setting is turned off.
			Reports_Payment_PaymentReports.deleteACustomReport(hmChkServicesReport,Reports_Payment_PaymentReports.sDelete);
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 10 - Login to SAM and disable the settings for custom check services report");
			CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.setAndUnsetCheckServicesReport(sUnset);
			
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 11 - Login to UOB and verify that check services reports are not present");
			// Logs in again so the menu reflects the disabled setting.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			CheckServices.lnkCheckServices().hover();
			CheckServices.lnkCheckServices().click();
			// Absence of the link within the short timeout counts as a pass; finding it is logged
			// as an error.
			if(!CheckServices_Reports.lnkCheckServicesReports().waitForVisibility(Log.giAutomationShortTO))
				Log.logScriptInfo("Check Services Reports Link is not present and hence report cannot be generated");
			else
				Log.errorHandler("Error in configuration SAM: Check Services Reports Link is present");
						
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 12 - Navigate to the User Activity Reports and genearate the report for Check Services report");
			CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.createUserActivityRptAndVerifyAuditData(hmUserActivityReport,hmChkServicesReport,sDate);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verfying the create, edit and delete flow for custom check services transaction reports", e);
		}
	}
	
	/**
	 * Method for clicking customize a report and select the custom report type for in Check Services Reports.
	 */
	public static void navigateToPreviewCustomChkServicesRptPage()
	{
		// Needs the Check Services Reports page and a loaded hmChkServicesReport;
		// createCustomPaymentReport fills the form from the map, and the preview heading is then
		// checked.
		PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
		PaymentReports.btnCustomiseReport(sRptType).click();
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmChkServicesReport);
		Log.altVerify(true, Browser.textExists(CheckServices_Reports.sPreviewCustomReport), CheckServices_Reports.sPreviewCustomReport + " is present.");
	}
	
	/**
	 * Method for editing a custom check services report.
	 */
	public static void editCustomReport()
	{
		try
		{
			// Opens the saved report for editing by the map's data, checks the edit page, then
			// clicks Continue so the caller is left on the preview page, ready to save or cancel.
			Reports_CheckServices_CheckServicesReports.editCustomCheckServicesReports(hmChkServicesReport);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,Browser.textExists(CheckServices_Reports.sEditReportPageTitle), "The page now is "+CheckServices_Reports.sEditReportPageTitle);
			if(PaymentReports.tfCustomerReportName().isVisible())
				Log.logScriptInfo("The custom report name is editable");
			else
				Log.errorHandler("Error in navigating back to the edit page from preview page");
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
		}
		catch(Exception e)
		{
			// The exception is logged without being rethrown, so the calling test keeps running.
			Log.errorHandler("Error in Editing the custom report");	
		}
	}
	
	/**
	 * Method for cancelling a custom check services transaction report and navigating to the main page and verify the page heading
	 */
	public static void cancelAndVerifyPageHeading()
	{
		try
		{
			// A fixed pause comes before the wait for the cancel link.
			Platform.sleep(Log.giAutomationPause2TO);
			CheckServices_Reports.lnkCancelCheckServicesReport().waitForVisibility(Log.giAutomationLongTO);
			CheckServices_Reports.lnkCancelCheckServicesReport().click();
			// The Check Services header confirms that cancelling left the custom report flow.
			Browser.validateTextExists(CheckServices_Reports.sCheckServicesHeader, Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error in cancelling the custom report");	
		}
	}
	/**
	 * Ends the log after each test.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}

}
