/*
 * Runs five user audit report searches in one JUnit test against a started browser session. The
 * test logs in once as the first corporate user. Each flow then loads a row of the UserAuditReport
 * sheet into a map, may override the map's date range or user id, and passes it to
 * verifyCreateUserAuditRpt. That method opens the user audit page, submits the search and switches
 * to the main window. The static hmAdminReport holds only the current flow's map, because every
 * flow reassigns it from a fresh read of its row.
 */
package uob.scripts.ob.reports.adminReports;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * This class Verify User audit report for different combinations of search parameters with right date range.
*/
public class Admin_Reports_UserAuditReport_VerifyFields
{	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each flow picks its search
	 * combination by row index within this sheet.
	 */
	final String sTESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserAuditReport";
	static String sTestName;	
	/*
	 * Initialize test parameters and global variables
	 */
	public static String sAuditData = "Audit Data";
	public static ArrayList<String> sUserId;
    static Map <String, String> hmAdminReport; 	
    
	/***
	 * This is the setUp method to initialize all the objects and declarations
	 * @throws Exception
	 */
	
	@Before
	public void setUp() throws Exception 
	{
	Log.gsScriptName =  this.getClass().getName().toString();
	Log.gsScriptDescription ="Admin Report: User Audit Report Verification";
	Log.gsScriptAuthor = "Jordan Ellis";
	// Appends the class name, with dots turned into backslashes, to the project path, so
	// uob.scripts.ob.reports.adminReports.Admin_Reports_UserAuditReport_VerifyFields becomes
	// uob\scripts\ob\reports\adminReports\Admin_Reports_UserAuditReport_VerifyFields.
	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	// Called only after the script name, description, author and test area fields above are
	// assigned, and before the banner is written and the browser starts.
	Log.initialize();
	Log.logBanner("Admin Report: User Audit Report Verification");
	UOBSetup.loadUOBProperties(); 
	// Properties are loaded before the browser starts, and the login below reads the corporate id
	// and first user credentials from UOBSetup.
	Browser.start();	
	}
	
	/***
	 * This method verifies user audit reports for different search combinations
	 */	
    @Test          
    public void testVerifyUserAuditRpt()
    { 
        sTestName = "CB - User_Audit_Report_4.0";
		Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 1- verify user audit report with Modifications Made as 'By a specific user' and user id as 'All IDs'.");		
		// Login has its own try block, so a login exception is caught here and not by any flow's
		// handler.
		try
		{
	    OBCommon.loginApp( UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser , UOBSetup.gsUOBCorpFirstPassword );
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Login into the sb user account.", e);
		}
        try
		{
		// Row 4 is used as stored, with whatever date range and user id the sheet holds for it.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 4);		
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 11 - verify user audit report with Modifications Made as 'By a specific user' and user id as 'All IDs' and also different date range." , e);
		}
		
		Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 2- verify user audit report with Modifications Made as 'By a specific user' and Multiple user id and also different date range.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 5);		
		// Flows 2 and 3 replace the sheet's dates with a range ending today. Flows 4 and 5 reread
		// rows 5 and 6 without these puts, so each row runs once with this computed range and once
		// with its stored one.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(-Reports_Transfer_TransferReports.iTwo,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date -2
		hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 2 - verify user audit report with Modifications Made as 'By a specific user' and Multiple user id and also different date range." , e);
		}
		
		Log.startTestCase("Test Case 3: - " + sTestName + " -Flow 3- verify user audit report with Modifications Made as 'By a specific user' and select single user id's and also different date range.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 6);		
		// The user id comes from the logged-in first corporate user rather than from the sheet, so
		// the single-user search targets the account that logged in above.
		hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(-Reports_Transfer_TransferReports.iTwo,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date -2
		hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 3 - verify user audit report with Modifications Made as 'By a specific user' and select single user id's and also different date range." , e);
		}
		
		Log.startTestCase("Test Case 4: - " + sTestName + " -Flow 4- verify user audit report with Modifications Made as 'By a specific user' and Multiple user id.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 5);		
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 4 - verify user audit report with Modifications Made as 'By a specific user' and Multiple user id." , e);
		}
		
		Log.startTestCase("Test Case 5: - " + sTestName + " -Flow 5- verify user audit report with Modifications Made as 'By a specific user' and select single user id's.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 6);
		hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 5 - verify user audit report with Modifications Made as 'By a specific user' and select single user id's." , e);
		}		
    }
    
    /***
     * This method verifies  and creates user audit report as per the combination passed in the map.
     */
    public static void verifyCreateUserAuditRpt(Map<String,String> hmAdminReport)
	{
		try
		{	
		// Navigates again on every call, so each flow starts from the user audit page whatever
		// page the previous flow ended on. The parameter shadows the static hmAdminReport, so only
		// the caller's map is used.
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserAudit);
		Admin_Reports.createUserAuditReport(hmAdminReport);		
		// Called after the report is created so that the next call's navigation happens in the
		// main window.
		PaymentReports.switchToMainWindow();			    		         
		}
		catch(Exception e)
		{
	    // This catch logs navigation, creation and window-switch failures and does not rethrow
	    // them, so the caller's flow-specific catch does not receive them.
	    Log.errorHandler("Error in verifying the user audit report", e);
		}	
	}
	
    /***
     * This is the tearDown method
     * @throws Exception
     */
	@After
	public void tearDown() throws Exception
	{
		// JUnit runs this after the test whether or not it throws, so the log is closed even when
		// a flow fails.
		Log.terminate();			
	}
}
