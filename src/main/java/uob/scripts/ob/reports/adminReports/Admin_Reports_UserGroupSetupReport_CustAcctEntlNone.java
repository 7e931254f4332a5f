/*
 * A JUnit test that sets the account entitlement of the "All Access Group" user group to no access
 * in SAM and then checks the User Group Setup report filtered on that group.
 * editUserGroupCustomEntitlement opens the group, sets access for one account on the entitle page
 * and saves. After the corporate login, verifyCreateUserGrpSetupRpt checks both the report title
 * and the custom entitlement text and then switches back to the main window. The SAM edit runs
 * first, because the report is expected to show the saved entitlement.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class Admin_Reports_UserGroupSetupReport_CustAcctEntlNone {

	/**
	 * Holds the current test case name for the log headings and error messages.
	 */
	static String sTestName;
	/**
	 * The group must already exist in SAM, because the edit below opens it by name and does not
	 * create it.
	 */
	public static String sAllAccessGrp= "All Access Group";
	public static String sAllUserGrp = "All User Groups";

	static Map<String, String> hmAdminReport;
	static Map<String, String> hmSetCOSConfiguration;

	final String sREPORT_TESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserSetupReport";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Admin Report: User Group Setup Report Verification";
		Log.gsScriptAuthor = "Alex Rowan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Admin Report: User Group Setup Report Verification");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVerifyUserGroupSetupRpt() {

		sTestName = "GBS12_I5_Verify_GrpSetupRpt_ByGrp_AllEnt_Cust_AcctNone";
		Log.startTestCase("Test Case 1: - " + sTestName	+ " -Flow 1- set the user group preconditions in the SAM.");
		try {
			// The SAM login is needed before editUserGroupCustomEntitlement, which navigates SAM
			// pages straight away.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// The first argument is the corporate first account, which is passed through as the
			// first argument of setUserEntitlementAccountAccess.
			editUserGroupCustomEntitlement(UOBSetup.gsUOBCorpFirstAccount, sAllAccessGrp, SAM_Companies_Users.sNoAccess);
		} catch (Exception e) {
			Log.errorHandler("Error occured in Flow 1 - verify user audit report with Modifications Made as 'By a specific user' and user id as 'All IDs' and also different date range.",e);
		}

		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,	UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error in Login Method", e);
		}

		// Create user Group setup report.
		Log.startTestCase("Test Case 2: - " + sTestName + " -Flow 2- create a user group setup report By All Users.");
		try {
			// Row 2 of the report sheet is the base, with the group list box replaced just below.
			hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			// The comma-joined "All User Groups,All Access Group" limits the report to the group
			// that was edited.
			hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp+","+sAllAccessGrp);
			verifyCreateUserGrpSetupRpt(hmAdminReport);
		} catch (Exception e) {
			Log.errorHandler("Error in TC Flow 2 - Creating a user group setup report with account entitlement none.",e);
		}
	}

	/**
	 * Unlike the same-named method in the other report tests, this one also checks the custom
	 * entitlement text and switches back to the main window on success.
	 */
	public static void verifyCreateUserGrpSetupRpt(Map<String, String> hmAdminReport) {

		try {
			Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserGroupSetup);
			Admin_Reports.createUserGroupSetupReport(hmAdminReport);

			UOBAdministration.btnUserSetupViewReport().click();
			// The pauses give the report time to render around the frame switch before the text
			// checks run.
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();
			Platform.sleep(Log.giAutomationShortTO);
						
			Log.altVerify(true, Browser.textExists(Admin_Reports.sUserGroupSetup), Admin_Reports.sUserGroupSetup+" report name is present.");
			Log.altVerify(true, Browser.textExists(Admin_Reports.sCustomEntitlement), "Entitlement are as per settings.");
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in verifying the user Group Setup report",e);
		}
	}
	
	/**
	 * Edits an existing group, sets the access type for one account and saves; the save is treated
	 * as successful when the Create Group button shows on the group list page again.
	 */
	public static void editUserGroupCustomEntitlement(String sUserId, String sGrpName, String sAccessType){

		
		try{
			// Navigate to the custom entitlement page to edit the user Group.
			SAMUser.navigateToManageUserGroupInSAM();
			// The group is opened by name from the manage list, so a missing group makes this call
			// fail and the error goes to the catch block below.
			SAMUser.editUserGroup(sGrpName);

			SAM_Companies_Users.navigateToEntitleUserGroupPage();
			SAM_Companies_Users.setUserEntitlementAccountAccess(sUserId, sAccessType);
			// The call passes true when saving; what that flag does is not shown here.
			SAM_Companies_Users.saveEntitleUserGroupSettings(true);
			
			// Waiting for the Create Group button with the long timeout is how the return to the
			// group list is detected.
			if(SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("User group created successfully");
			}else{
				Log.errorHandler("Error occured in user group creation");
			}
		}catch(Exception e){
			Log.errorHandler("Error in creating a user group and adding a user into it.",e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
