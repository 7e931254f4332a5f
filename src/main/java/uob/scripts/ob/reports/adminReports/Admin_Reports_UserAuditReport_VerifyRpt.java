/*
 * Checks the user audit report page in eleven sequential flows inside one JUnit test. Flow 1
 * checks the page's labels, radio buttons, user list and default dates. Flows 2 to 4 check the
 * validation messages for blank dates, the '-----------' user entry and random date values. Each
 * of these reopens the page, fills fields, clicks View Report, and compares error labels only if
 * the error panel becomes visible within the long timeout. Flows 5 to 11 run report searches built
 * from UserAuditReport sheet rows through verifyCreateUserAuditRpt, and every flow sits in its own
 * try block after a single login.
 */
package uob.scripts.ob.reports.adminReports;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * This class Verify User audit report for different combinations of search parameters with right date range.
*/
public class Admin_Reports_UserAuditReport_VerifyRpt
{	
	/**
	 * Workbook and sheet from which flows 5 to 11 read rows 1 to 4 as maps.
	 */
	final String sTESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserAuditReport";
	static String sTestName;	
	/*
	 * Initialize test parameters and global variables
	 */
	public static String sRptType = "ACH Summary";
	public static String sRptTypeName = "ACH Summary Report", sAuditData = "Audit Data";
	public static ArrayList<String> sUserId;
    static Map <String, String> hmAdminReport, hmReportData; 
	public static final String sTESTDATA_REPORT_FILENAME = "VerifyEReport";
	public static final String sTESTDATA_REPORT_DATA_SHEETNAME = "ReportData";
    
	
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
	// Appends the class name, with dots turned into backslashes, to the project path, so the
	// package part becomes uob\scripts\ob\reports\adminReports followed by
	// \Admin_Reports_UserAuditReport_VerifyRpt.
	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	// Called only after the four script fields above are assigned, and before the banner is
	// written, properties are loaded and the browser starts.
	Log.initialize();
	Log.logBanner("Admin Report: User Audit Report Verification");
	UOBSetup.loadUOBProperties(); 
	Browser.start();	
	}
	
	/***
	 * This method Verify the fields for user audit reports
	 */	
    @Test          
    public void testVerifyUserAuditRpt()
    { 
        // Shared by every Log.startTestCase title below, so all eleven flows log under one test
        // case name.
        sTestName = "CB - User_Audit_Report_4.0";
		Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 1- verify the user id labels and fields, radio buttons and labels, date range labels and From and To Date in user audit report page.");				
		try
		{
	    // The only login in the test; every later flow assumes this session as the first corporate
	    // user.
	    OBCommon.loginApp( UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser , UOBSetup.gsUOBCorpFirstPassword );
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Login into the sb user account.", e);
		}
        
		try
	    {			
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserAudit);
		Log.altVerify(true, Browser.textExists(Admin_Reports.sUserAudit), "User Audit Page Heading is present");	
		Log.altVerify(true, Browser.textExists(Admin_Reports.sUserAuditRptHint), "Page hint is present");
		// The three radio button checks run only when the Modifications Made label is visible.
		// Otherwise one error is logged in place of all three, including the check that 'By a
		// Specific user' is selected by default.
		if(Admin_Reports.lbModificationsMade().isVisible())
		{	
		Log.altVerify(true, UOBAdministration.rdlBySpecificUsr().isVisible(), "By Specific user radio button is present");
		Log.altVerify(true, UOBAdministration.rdlToSpecificUsr().isVisible(), "To Specific user radio button is present");	
		Log.altVerify(true, UOBAdministration.rdlBySpecificUsr().ischecked(), "by default 'By a Specific user' is selected");	
		}	
		else
		{
		Log.errorHandler("error in finding radio buttons");	
		}
		
		// The label, the mandatory marker, the date range label, the View Report button and the Go
		// to Home link are each checked for visibility only, not for their text.
		Log.altVerify(true, Admin_Reports.lblUserId().isVisible(), "Label User Id is present");
		Log.altVerify(true, UOBAdministration.lbuseridMandatoryField().isVisible(), "User id is mandatory");
		
		Log.altVerify(true, UOBAdministration.lbDateRange().isVisible(), "Modify Date Range Label Exist");
		Log.altVerify(true, UOBAdministration.btnViewReport().isVisible(), "'View Report Button is present");
		Log.altVerify(true, Admin_Reports.lnkGoToHome().isVisible(), "Link 'Go to Home' is present");	
		
		// Stores the user list box's option values in the static sUserId. The check passes only if
		// the logged-in first corporate user is among them, which is the same id flows 8 and 10
		// later search for.
		sUserId = UOBAdministration.lstSelectReportByUserlistBox().getListValues();
		Log.altVerify(true, sUserId.contains(UOBSetup.gsUOBCorpFirstUser), "The user id "+UOBSetup.gsUOBCorpFirstUser+" is present in the list");
		
		// Both date fields must default to today's date in MM/dd/yyyy form. Values are trimmed and
		// then compared as exact strings, so a month or day shown without its leading zero would
		// fail.
		Log.altVerify(true, UOBAdministration.tfStartdateUsrAudtPg().getValue().trim().equals(DateTime.getCurrentDate("MM/dd/yyyy")), "From Date is todays date");	
		Log.altVerify(true, UOBAdministration.tfEnddateUsrAudtPg().getValue().trim().equals(DateTime.getCurrentDate("MM/dd/yyyy")), "To Date is todays date");		
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Flow 1- verify the user id labels and fields, radio buttons and labels, date range labels and From and To Date in user audit report page.", e);
		}
		
		Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 2- verify the error message for user audit report submitted without filling any details.");		
		try
		{
		// The page is opened again before both defaulted dates are overwritten with a single space
		// each, leaving the user selection as the page presents it.
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserAudit);
		UOBAdministration.tfStartdateUsrAudtPg().setText(" ");
		UOBAdministration.tfEnddateUsrAudtPg().setText(" ");	
		// The wait's result is not checked, so the click happens even if the button is not visible
		// within Log.giAutomationLongTO.
		UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.btnViewReport().click();		
		// The boolean from waitForVisibility picks the branch. The two date labels are compared
		// with sFromDateErrorMsg and sToDateErrorMsg only when the error panel appears in time;
		// otherwise a single error is logged.
		if(UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationLongTO)) 
		{
		Log.altVerify(true, Admin_Reports.lbFromDateErr().getText().trim().equals(Admin_Reports.sFromDateErrorMsg), "From Date Error Message is present");
		Log.altVerify(true, Admin_Reports.lbToDateErr().getText().trim().equals(Admin_Reports.sToDateErrorMsg), "To Date Error Message is present");
		}
		else
		{
		Log.errorHandler("Error in finding the error message for date");
		}
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Flow 2 - verify the error message for user audit report submitted without filling any details.", e);
		}
		Log.startTestCase("Test Case 3: - " + sTestName + " -Flow 3- verify the error message when selecting '-----------' as user id in user audit report page.");		
		try
		{
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserAudit);		
		// Selects the option at the index held in Reports_Payment_PaymentReports.sOne, which the
		// log text calls '-----------'. The dates are not touched here, so only the user id
		// message is compared.
		UOBAdministration.lstSelectReportByUserlistBox().selectByIndex(Reports_Payment_PaymentReports.sOne);		
		UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.btnViewReport().click();		
		if(UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationLongTO)) 
		{
		Log.altVerify(true, Admin_Reports.lbInvalidUserErrorMsg().getText().trim().equals(Admin_Reports.sUserIdMsg), "Invalid User Id Error Message is present");
		}
		else
		{
		Log.errorHandler("Error in finding the error message for user Id");	
		}
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Flow 3 - verify the error message when selecting '-----------' as user id in user audit report page.", e);
		}
		Log.startTestCase("Test Case 4: - " + sTestName + " -Flow 4- verify the error message for date ranges when invalid data entered into the field.");		
		try
		{
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserAudit);
		// Each date field gets its own Randomize.genDateBasedRandVal(3) result. The flow expects
		// both to be rejected with the invalid-date messages, which are separate constants from
		// the blank-date messages of flow 2.
		UOBAdministration.tfStartdateUsrAudtPg().setText(Randomize.genDateBasedRandVal(3));
		UOBAdministration.tfEnddateUsrAudtPg().setText(Randomize.genDateBasedRandVal(3));
		UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.btnViewReport().click();		
		if(UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationLongTO)) 
		{
		Log.altVerify(true, Admin_Reports.lbFromDateErr().getText().trim().equals(Admin_Reports.sFromDateInvalidErrorMsg), "Invalid From Date Error Message is present");
		Log.altVerify(true, Admin_Reports.lbToDateErr().getText().trim().equals(Admin_Reports.sToDateInvalidErrorMsg), "Invalid To Date Error Message is present");
		}
		else
		{
		Log.errorHandler("Error in finding the error message for date");
		}		
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Flow 4 - verify the error message for date ranges when invalid data entered into the field.", e);
		}
		Log.startTestCase("Test Case 5: - " + sTestName + " -Flow 5- verify user audit report with Modifications Made as 'TO a specific user' and user id as 'All IDs' and also different date range.");		
		try
		{
		// Row 1 backs both flow 5 and flow 6. This flow swaps in a range from two days back to
		// today, and flow 6 rereads the row so that it runs with the sheet's own dates.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);		
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(-Reports_Transfer_TransferReports.iTwo,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date -2
		hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 5 - verify user audit report with Modifications Made as 'TO a specific user' and user id as 'All IDs' and also different date range." , e);
		}
		
		Log.startTestCase("Test Case 6: - " + sTestName + " -Flow 6- verify user audit report with Modifications Made as 'TO a specific user' and user id as 'All IDs'.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);		
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 6 - verify user audit report with Modifications Made as 'TO a specific user' and user id as 'All IDs'.");
		}

		Log.startTestCase("Test Case 7: - " + sTestName + " -Flow 7- verify user audit report with Modifications Made as 'TO a specific user' and select multiple user id's and also different date range.");		
		try
		{
		// Row 2 is paired the same way: flow 7 overrides its dates, and flow 9 rereads it
		// unchanged.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);		
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(-Reports_Transfer_TransferReports.iTwo,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date -2
		hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 7 - verify user audit report with Modifications Made as 'TO a specific user' and select multiple user id's and also different date range." , e);
		}
		
		Log.startTestCase("Test Case 8: - " + sTestName + " -Flow 8- verify user audit report with Modifications Made as 'TO a specific user' and select single user id's and also different date range.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);		
		// Row 3's user id is replaced by the logged-in first corporate user, whom flow 1 found in
		// the user list. Flow 10 repeats this replacement without the date override.
		hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(-Reports_Transfer_TransferReports.iTwo,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date -2
		hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 8 - verify user audit report with Modifications Made as 'TO a specific user' and select single user id's and also different date range." , e);
		}

		Log.startTestCase("Test Case 9: - " + sTestName + " -Flow 9- verify user audit report with Modifications Made as 'TO a specific user' and select multiple user id's.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);		
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 9 - verify user audit report with Modifications Made as 'TO a specific user' and select multiple user id's." , e);
		}

		Log.startTestCase("Test Case 10: - " + sTestName + " -Flow 10- verify user audit report with Modifications Made as 'TO a specific user' and select single user id's.");		
		try
		{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
		hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 10 - verify user audit report with Modifications Made as 'TO a specific user' and select single user id's." , e);
		}

		Log.startTestCase("Test Case 11: - " + sTestName + " -Flow 11- verify user audit report with Modifications Made as 'By a specific user' and user id as 'All IDs' and also different date range.");		
		try
		{
		// Row 4 is also used by flow 1 of Admin_Reports_UserAuditReport_VerifyFields, where it
		// keeps the sheet's dates. Here it runs with the computed two-day range instead.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 4);		
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(-Reports_Transfer_TransferReports.iTwo,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date -2
		hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));// todays date
		verifyCreateUserAuditRpt(hmAdminReport);					
		}		
		catch(Exception e)
		{
		Log.errorHandler("Error occured in Flow 11 - verify user audit report with Modifications Made as 'By a specific user' and user id as 'All IDs' and also different date range." , e);
		}		

    }

    /***
     * This method verifies  and creates user audit report as per the combination passed in the map.
     */
    public static void verifyCreateUserAuditRpt(Map<String,String> hmAdminReport)
	{
		try
		{	
		// Same navigate, create and switch-to-main-window sequence as the method of this name in
		// Admin_Reports_UserAuditReport_VerifyFields. The map parameter shadows the static
		// hmAdminReport.
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserAudit);
		Admin_Reports.createUserAuditReport(hmAdminReport);		
		PaymentReports.switchToMainWindow();			    		         
		}
		catch(Exception e)
		{
	    // This catch logs the failure and does not rethrow it, so the calling flow's catch and its
	    // flow-specific message do not receive exceptions raised inside this method.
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
