/*
 * Runs two scenarios as one JUnit test. Each scenario first sets up user group entitlements in
 * SAM, then logs into the corporate application and builds a User Group Setup report. The report's
 * group filter is the spreadsheet row with its group list box value overwritten. The report text
 * is then checked inside the report frame. The static maps are reloaded and reused by both
 * scenarios. verifyCreateUserGrpSetupRpt leaves the driver inside the report frame, so each caller
 * runs its own checks and then calls PaymentReports.switchToMainWindow.
 */
package uob.scripts.ob.reports.adminReports;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.sam.companies.SAM_Companies_Users;

/**
 * Script Name : Admin_Reports_UserGroupSetupReport_GrpFilter.java
 *
 * Description : Report: User Group Setup Report verification by 
 * 				 group filter options.
 */
public class Admin_Reports_UserGroupSetupReport_GrpFilter {

	static String sTestName;		
	/**
	 * These group names are used to set entitlements in SAM and, joined with commas, as report
	 * filter values, so they must match the names the application displays exactly.
	 */
	public static String sCustomAccessGrp = "Custom Group";	
	public static String sAllAccessGrp = "All Access Group";
	public static String sAllUserGrp = "All User Groups";
	public static String sPmntReports = "Payment Reports";
	/**
	 * Both maps are shared by the two scenarios and are reassigned from the spreadsheet before
	 * each use, so no values carry over between scenarios.
	 */
	static Map<String, String> hmAdminReport;
	static Map<String, String> hmUserEntFuncAccess;
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number.
	 */
	final String sREPORT_TESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserSetupReport";
	final String sTEST_CE_FILENAME = "CreateUser";
	final String sTEST_CE_SHEETNAME = "GroupCustomFuncEntitlements";
	
	/**
	 * UOBSetup.loadUOBProperties runs here, before Browser.start, and the test later reads its
	 * gsUOB credentials and ids for both the SAM and the application logins.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Admin Report: User Group Setup Report Verification";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area is the project path plus the class name with dots replaced by backslashes,
		// so "uob.scripts.ob.X" becomes "uob\scripts\ob\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Admin Report: User Group Setup Report Verification");
		UOBSetup.loadUOBProperties();    
		Browser.start();
	}	
	
	@Test
	public void testVerifyUserGroupSetupRpt() { 
		
		{
		/**
		 * TC Name: Verify user group setup report where group filter is specific group.
		 * 
		 * Flow 1: - set the user group specific entitlement in the SAM.
		 * 
		 * Flow 2: - create a user group setup report with group functional specific entitlements.
		 * 
		 ***/
		
		sTestName =  "GBS12_I5_Verify_GrpSetupRpt_ByGrp_AllEnt_Cust_Spcif";
		Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 1- " +
				"set the user group specific entitlement in the SAM.");
		
		try{
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Row 3 of the custom entitlement sheet is read here, while the sibling class uses row
			// 2 of the same sheet for its own setup.
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 3);
			// The shared helper sets functional access for the Custom Group with the no-access
			// type and then waits for the Create Group button. That button confirms SAM returned
			// to the group page.
			Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull.editUserGroupCustomEntitlement(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstAccount, sCustomAccessGrp, SAM_Companies_Users.sNoAccess);
			
		}catch(Exception e){
			Log.errorHandler("Error occured in Flow 1 - " +
					"verify user audit report with Modifications Made as 'By a specific user' " +
					"and user id as 'All IDs' and also different date range.", e);
		}
		
		try{
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}catch (Exception e) {
			Log.errorHandler("Error in Login Method", e);
		}
		
		Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 2- " +
				"create a user group setup report with group functional specific entitlements.");
		
		
		try{
				
				hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
				// This replaces the sheet's list box value with the comma-joined filter, which
				// here is "All User Groups,Custom Group".
				hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp+","+sCustomAccessGrp);
				// The call returns while still inside the report frame, so the two textExists
				// checks below search the report content rather than the main page.
				verifyCreateUserGrpSetupRpt(hmAdminReport);
				Log.altVerify(true, Browser.textExists(Admin_Reports.sCustomEntitlement),  "Entitlement are as per settings.");
				Log.altVerify(true, Browser.textExists(sPmntReports), sPmntReports+ " is present according to the entitlement.");
				PaymentReports.switchToMainWindow();
				
			}catch(Exception e){
				Log.errorHandler("Error in TC Flow 2 - " +
						"Creating a user group setup report with group functional specific entitlements.", e);
			}
		}
		
		{
		/**
		 * TC Name: Verify user group setup report where group filter is multiple group.
		 * 
		 * Flow 1: - to verify that there are multiple groups present in the SAM and adding one more 
		 * 			 group, if not exits.
		 * 
		 * Flow 2: - create a user group setup report with filter as multiple group.
		 * 
		 ***/
			
		sTestName =  "GBS12_I5_Verify_GrpSetupRpt_MultiGrp";
		Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 1- " +
				"to verify that there are multiple groups present in the SAM and " +
				"adding one more group, if not exits.");
		
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Runs with the Custom Group name and SAM_Companies_Users.sCustomAccess while SAM is
			// still logged in.
			Admin_Reports_UserGroupSetupReport_AllGroup.createUserGroupAndAddUser(sCustomAccessGrp, SAM_Companies_Users.sCustomAccess);

		} catch (Exception e) {
			Log.errorHandler("Error occured in Flow 1 - " +
					"verify user audit report with Modifications Made as 'By a specific user' " +
					"and user id as 'All IDs' and also different date range.", e);
		}
		
		try{
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
		}catch (Exception e) {
			Log.errorHandler("Error in Login Method", e);
		}
		
		Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 2- " +
				"create a user group setup report with filter as multiple group.");
		
		
		try{
			
			hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			// Three groups are selected here: "All User Groups,Custom Group,All Access Group".
			hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp+","+sCustomAccessGrp+","+sAllAccessGrp);
			verifyCreateUserGrpSetupRpt(hmAdminReport);
			// Each group's table of contents link is opened before its entitlement text is
			// checked. All Access Group is expected to show the full entitlement text, and Custom
			// Group the custom one.
			Reports_Payment_PaymentReports.navigateToTOCPage(Reports_Payment_PaymentReports.lnkTOCPageLink(sAllAccessGrp));
			Log.altVerify(true, Browser.textExists(Admin_Reports.sFullEntitlement), Admin_Reports.sFullEntitlement+ " :Entitlement are as per settings.");
			Reports_Payment_PaymentReports.navigateToTOCPage(Reports_Payment_PaymentReports.lnkTOCPageLink(sCustomAccessGrp));
			Log.altVerify(true, Browser.textExists(Admin_Reports.sCustomEntitlement), Admin_Reports.sCustomEntitlement+ " :Entitlement are as per settings.");
			PaymentReports.switchToMainWindow();
			
		}catch(Exception e){
			Log.errorHandler("Error in TC 2 Flow 2 - " +
					"Creating a user group setup report with filter as multiple group.", e);
		}
		}
	}
	
	/**
	 * Verifying the created user group Setup report.
	 */
	public static void verifyCreateUserGrpSetupRpt(Map<String, String> hmAdminReport) {
		
		try{
			
			// The steps run in this order: open the report page, fill the form, view the report,
			// wait, enter the report frame, and wait again before reading text.
			Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserGroupSetup);
			Admin_Reports.createUserGroupSetupReport(hmAdminReport);
			UOBAdministration.btnUserSetupViewReport().click();
			// Fixed sleeps of giAutomationShortTO give the report time to load before the frame
			// switch and the text lookup.
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();
			Platform.sleep(Log.giAutomationShortTO);
			// Only the report title is checked here. The driver is left in the report frame for
			// the caller.
			Log.altVerify(true, Browser.textExists(Admin_Reports.sUserGroupSetup), Admin_Reports.sUserGroupSetup+" report name is present.");
				
		}catch (Exception e) {
			
			Log.errorHandler("Error in verifying the user Group Setup report", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Log.terminate runs after the test whatever its outcome.
		Log.terminate();		
	}	
}
