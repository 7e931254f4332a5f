/*
 * A JUnit test that edits the functional entitlements of the "Custom Group" user group in SAM and
 * then checks the corporate User Group Setup report for a single user. The SAM edit reuses
 * editUserGroupCustomEntitlement from Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull,
 * fed by row 4 of the GroupCustomFuncEntitlements sheet. After the corporate login,
 * verifyCreateUserGrpSetupRpt builds and opens the report and leaves the browser inside the report
 * frame. The test method then checks the custom entitlement text there and switches back to the
 * main window itself.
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
import uob.applibs.sam.companies.SAM_Companies_Users;

public class Admin_Reports_UserGroupSetupReport_ByUser_ACHFuncEntl {

	/**
	 * Set once per test case and used only in log headings and error messages.
	 */
	static String sTestName;
	public static String sCustomAccessGrp = "Custom Group";
	public static String sAllUserGrp = "All User Groups";
	public static String sPmnts = "ACH Payments";
	public static String sAllUsers = "All Users";

	static Map<String, String> hmAdminReport;
	static Map<String, String> hmUserEntFuncAccess;

	/**
	 * Workbook and sheet names for the report settings and for the group's custom functional
	 * entitlement values.
	 */
	final String sREPORT_TESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserSetupReport";
	final String sTEST_CE_FILENAME = "CreateUser";
	final String sTEST_CE_SHEETNAME = "GroupCustomFuncEntitlements";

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

		sTestName = "GBS12_I8_VerifyUsrGrpSetupRpt_ByUser_LimitsEntlmnts_SingleUsr";
		Log.startTestCase("Test Case 1: - " + sTestName
				+ " -Flow 1- set the user group functional entitlement to enable All ACH specific entitlement in the SAM.");
		try{
			//start the test by editing the custom group's entitlements in SAM, then verify the user group report from the corporate.			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Get the test data.
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME,sTEST_CE_SHEETNAME, 4);
			// The helper receives the entitlement row, the first corporate user, the group name
			// and the no-access constant, and all SAM navigation is done inside it.
			Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull.editUserGroupCustomEntitlement(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstUser, sCustomAccessGrp, SAM_Companies_Users.sNoAccess);
		}catch(Exception e){
			Log.errorHandler("Error occured in Flow 1 - set the user group functional entitlement to enable All ACH specific entitlement in the SAM.",e);
		}

		Log.startTestCase("Test Case 1: - " + sTestName
				+ " -Flow 2- create a user group setup report with group functional specific entitlements for all ACH and verify that in the report.");
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		}catch(Exception e){
			Log.errorHandler("Error in Login Method", e);
		}
		try {
			hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// Overrides the user list box with the comma-joined pair "All Users,<first corporate
			// user>", so the report covers only that user.
			hmAdminReport.put(Admin_Reports.sUsrListBox, sAllUsers+","+UOBSetup.gsUOBCorpFirstUser);
			verifyCreateUserGrpSetupRpt(hmAdminReport);
			
			// This check runs while the browser is still in the report frame, because
			// verifyCreateUserGrpSetupRpt does not switch back.
			Log.altVerify(true, Browser.textExists(Admin_Reports.sCustomEntitlement), "Entitlement are as per settings.");
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in TC Flow 2 - create a user group setup report with group functional specific entitlements for all ACH and verify that in the report.", e);
		}
	}

	/**
	 * Builds the report, clicks View and checks the title inside the report frame; the caller must
	 * switch back to the main window.
	 */
	public static void verifyCreateUserGrpSetupRpt(Map<String, String> hmAdminReport) {

		try {
			Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserGroupSetup);
			Admin_Reports.createUserGroupSetupReport(hmAdminReport);

			UOBAdministration.btnUserSetupViewReport().click();
			// The waits around the frame switch let the report load before its text is searched.
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();
			Platform.sleep(Log.giAutomationShortTO);
						
			// altVerify records a pass or fail based on whether the text exists.
			Log.altVerify(true, Browser.textExists(Admin_Reports.sUserGroupSetup), Admin_Reports.sUserGroupSetup+" report name is present.");
		} catch (Exception e) {
			Log.errorHandler("Error in verifying the user Group Setup report",e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
