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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Script Name : Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull.java
 *
 * Description : Report: User Group Setup Report verification by Custom group functional 
 * 				 entitlement - None and Full.
 */
public class Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull {

	static String sTestName;		
	public static String sAllAccessGrp = "All Access Group";
	public static String sAllUserGrp = "All User Groups";
	public static Map<String, String> hmAdminReport;
	public static Map<String, String> hmUserEntFuncAccess;
	
	final String sREPORT_TESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserSetupReport";
	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "GroupCustomFuncEntitlements";
	
	@Before
	public void setUp() throws Exception {
		
		// Dots in the class name become backslashes, so "uob.scripts.ob.x" becomes
		// "uob\scripts\ob\x" appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Admin Report: User Group Setup Report Verification";
		Log.gsScriptAuthor = "Alex Sample";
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
			 * TC Name: Verify user group setup report with Entitlement > Functional > Custom and access as None.
			 * 
			 * Flow 1: - set the user group preconditions 
			 * 			 in the SAM by setting the user group entitlement
			 * 			 to none for functional access.
			 * 
			 * Flow 2: - create a user group setup report By Specifc 
			 * 			 user group with functional entitlements as none.
			 * 
			 ***/

			sTestName =  "GBS12_I5_Verify_GrpSetupRpt_ByGrp_AllEnt_Cust_FuncNone";
			Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 1- " +
					"set the user group preconditions in the SAM by setting "+
					"the user group entitlement to none for functional access.");
			
			// Each flow has its own try block, so a failure is logged through errorHandler and the
			// later flows still run.
			try{
				
				// Row 2 of the custom functional entitlement sheet drives this case; the group
				// filter script reads row 3 of the same sheet.
				hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, 2);
				// SAM login must come first, because the group entitlement is edited in SAM before
				// the report is built in OB.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				editUserGroupCustomEntitlement(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstAccount, sAllAccessGrp, SAM_Companies_Users.sFullAccess);
				
			}catch(Exception e){
				Log.errorHandler("Error occured in Flow 1 - " +
						"set the user group preconditions in the SAM by setting "+
						"the user group entitlement to none for functional access..", e);
			}
			
			Log.startTestCase("Test Case 1: - " + sTestName + " -Flow 2- " +
					"create a user group setup report By Specifc "+
					"user group with functional entitlements as none.");
			
			
			try{
				// The OB login comes after the SAM change, so the report run in Flow 2 reflects
				// the entitlement just set.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}catch (Exception e) {
				Log.errorHandler("Error in Login Method", e);
			}
			
			try{
				
				// The shared map is reloaded from the sheet on every case, so the list box
				// override put into it below replaces any earlier value.
				hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
				// The list box value is a comma-joined list of groups, here "All User Groups,All
				// Access Group".
				hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp+","+sAllAccessGrp);
				// "Custom" is only the text searched for in the report frame to confirm the
				// entitlement shown.
				verifyCreateUserGrpSetupRpt(hmAdminReport, "Custom");
				
			}catch(Exception e){
				Log.errorHandler("Error in TC Flow 2 - " +
						"Creating a user group setup report By Specifc "+
						"user group with functional entitlements as none.", e);
			}
			}
				
		{
			/**
			 * TC Name: Verify user group setup report with Entitlement > Functional and access as Full.
			 * 
			 * Flow 1: - set the user group preconditions 
			 * 			 in the SAM by setting the user group entitlement
			 * 			 to full.
			 * 
			 * Flow 2: - create a user group setup report By Specifc 
			 * 			 user group with functional entitlements as full.
			 * 
			 ***/

			sTestName =  "GBS12_I5_Verify_GrpSetupRpt_ByGrp_AllEnt_Cust_FuncFull";
			Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 1- " +
					"set the user group preconditions in the SAM by setting "+
					"the user group entitlement to none for functional access.");
			
			try{
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// This case sets the group entitlement directly and reads no Excel row.
				SAMUser.setEntitlementToUserGroup(sAllAccessGrp, "Full", "100");
				verifyUserGroupPage();
				
			}catch(Exception e){
				Log.errorHandler("Error occured in Flow 1 - " +
						"set the user group preconditions in the SAM by setting "+
						"the user group entitlement to none for functional access..", e);
			}
			
			Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 2- " +
					"create a user group setup report By Specifc "+
					"user group with functional entitlements as none.");
			
			
			try{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}catch (Exception e) {
				Log.errorHandler("Error in Login Method", e);
			}
			
			try{
				
				hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
				hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp+","+sAllAccessGrp);
				// "Full" is the text expected in the report for this case.
				verifyCreateUserGrpSetupRpt(hmAdminReport, "Full");
				
			}catch(Exception e){
				Log.errorHandler("Error in TC Flow 2 - " +
						"Creating a user group setup report By Specifc "+
						"user group with functional entitlements as none.", e);
			}
			}
	}
	
	/**
	 * Verifying the created user group Setup report.
	 */
	public static void verifyCreateUserGrpSetupRpt(Map<String, String> hmAdminReport, String sAccessType) {
		
		try{
			
			Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserGroupSetup);
			Admin_Reports.createUserGroupSetupReport(hmAdminReport);
			UOBAdministration.btnUserSetupViewReport().click();
			// The pause gives the report time to load before the frame switch.
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();
			// After the switch, textExists searches inside the report frame, and this pause lets
			// the content render first.
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Admin_Reports.sUserGroupSetup), Admin_Reports.sUserGroupSetup+" report name is present.");
			Log.altVerify(true, Browser.textExists(sAccessType), "Entitlement are as per settings.");
			PaymentReports.switchToMainWindow();	
			
		}catch (Exception e) {
			
			Log.errorHandler("Error in verifying the user Group Setup report", e);
		}
	}
	
	/**
	 * Editing the custom group entitlements.
	 */
	public static void editUserGroupCustomEntitlement(Map<String, String> hmUserEntFuncAccess, String sUserId, String sGrpName, String sAccessType) {
		
		try{
			
			SAMUser.setUserGroupFunctionalAccess(hmUserEntFuncAccess, sUserId, sGrpName, sAccessType);
			verifyUserGroupPage();
		
		}catch (Exception e) {

			Log.errorHandler("Error in creating a user group and adding a user into it.", e);
		}
	}	
	
	/**
	 * Verifying the user group page in SAM after a user group modification.
	 */
	public static void verifyUserGroupPage(){

		// The Create Group button appearing within the long timeout is taken as the sign that SAM
		// returned to the group page after saving.
		if(SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO))
			Log.logScriptInfo("User group modified successfully");
		else
			Log.errorHandler("Error occured in user group modification.");
	}
	
	@After
	public void tearDown() throws Exception {
		// Logging is closed after every test, matching the initialize call in setUp.
		Log.terminate();		
	}	
}
