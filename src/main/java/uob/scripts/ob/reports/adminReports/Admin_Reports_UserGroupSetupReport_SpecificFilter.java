/*
 * Checks the user group setup report under three filters: a custom group, a full-access group and
 * a single user. Each case first creates a group with the given entitlements on the SAM side, then
 * logs into the main application. It then loads report filter values from a spreadsheet row,
 * overrides the group or user list entry, and passes the map to verifyCreateUserGrpSetupRpt. That
 * method leaves the driver inside the report frame, so each case checks visible report text and
 * then returns to the main window.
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

public class Admin_Reports_UserGroupSetupReport_SpecificFilter {
	static String sTestName;
	/**
	 * These group names are used both when creating groups on the SAM side and as list box entries
	 * in the report filter, so the two uses must match exactly.
	 */
	public static String sCustomAccessGrp = "Custom Group";
	public static String sAllAccessGrp = "All Access Group";
	public static String sAllUserGrp = "All User Groups";
	public static String sPmntReports = "Payment Reports";
	public static String sPaymentApprover = "Payments Approver";
	public static String sAllUsers = "All Users";
	/**
	 * hmAdminReport is reloaded from the spreadsheet at each report step, so entries put into it
	 * by an earlier case do not carry into the next one.
	 */
	static Map<String, String> hmAdminReport , hmUserEntFuncAccess;
	final String sREPORT_TESTDATA_FILENAME = "Admin_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "UserSetupReport";
	final String sTEST_CE_FILENAME = "CreateUser";
	final String sTEST_CE_SHEETNAME = "GroupCustomFuncEntitlements";
	@Before
	public void setUp() throws Exception {
		// The log fields are set before Log.initialize is called; the test area is the project
		// path plus the class name with dots turned into backslashes, e.g. a.b.C becomes a\b\C.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Admin Report: User Group Setup Report Verification";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Admin Report: User Group Setup Report Verification");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@SuppressWarnings("static-access")
	@Test
	public void testVerifyUserGroupSetupRpt() {
/*___________________________________________________________________________________________
 * 1.Set the user group entitlement without any approval in the SAM for a specific group and
 *   verify in the user group setup report that the group has no approval.
 * 2.Set a full access user group in the SAM and create a user group setup report with filter as a specific group.
 * 3.Set a full access user group in the SAM and create a user group setup report with filter as a specific user.
 ____________________________________________________________________________________________*/
		sTestName = "GBS12_I5_Verify_GrpSetupRpt_ByGrp_Wo_Approval_Entmnt";
		Log.startTestCase("Test Case 1: - "+sTestName+" -Flow 1- set the user group entitlement without any "
				+ "approval in the SAM for a specific group.");
		// SAM setup, login and the report step each have their own try block, so a failure in any
		// of them reaches Log.errorHandler with its own message.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  //Login to SAM
			Admin_Reports_UserGroupSetupReport_AllGroup.createUserGroupAndAddUser(sCustomAccessGrp, SAM_Companies_Users.sCustomAccess); //create a custom access group
			} catch (Exception e) {
			Log.errorHandler("Error occured in Flow 1 - set the user group entitlement without any approval in the SAM for a specific group.",e);
		}
		
		Log.startTestCase("Test Case 1: - "+sTestName+" -Flow 2- create a user group setup report and verify"
				+ " that no approval for the group.");
		try {
			 //Login to the Payment application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error in Login Method",e);
		}
		try {		
		hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
		// Replaces the spreadsheet value for the group list box with a comma-joined string, here
		// "All User Groups,Custom Group", naming the group created in flow 1.
		hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp + "," + sCustomAccessGrp);
		verifyCreateUserGrpSetupRpt(hmAdminReport);	
		Log.altVerify(true, Browser.textExists(Admin_Reports.sCustomEntitlement), "Entitlement are as per settings.");
		// The expected value is false, so this check passes only when no "Payments Approver" text
		// appears in the report.
		Log.altVerify(false, Browser.textExists(sPaymentApprover), "Approver Settings are provided");
		// Needed because verifyCreateUserGrpSetupRpt returns with the driver inside the report
		// frame.
		PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in TC Flow 2 - Creating a user group setup report with group functional specific"
				+" entitlements.",e);
		}
		
		sTestName = "GBS12_I5_Verify_GrpSetupRpt_SpecfGrp";
		Log.startTestCase("Test Case 2: - "+sTestName+" -Flow 1- to set a specific user group to the user.");
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);      //Login to SAM
			Admin_Reports_UserGroupSetupReport_AllGroup.createUserGroupAndAddUser(sAllAccessGrp, SAM_Companies_Users.sFullAccess); //create a full access group
		} catch (Exception e) {
			Log.errorHandler("Error occured in Flow 1 - set a specific user group to the user.",e);
		}
		
		Log.startTestCase("Test Case 2: - "+sTestName+" -Flow 2- create a user group setup report with filter"
				+" as a specific group.");
		try {
			 //Login to the Payment application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error in Login Method",e);
		}
		try {
		hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
		// Row 2 is read again, so only this key differs from the case 1 input; the value becomes
		// "All User Groups,Custom Group,All Access Group".
		hmAdminReport.put(Admin_Reports.sUsrGrpListBox, sAllUserGrp + "," + sCustomAccessGrp + "," + sAllAccessGrp);
		verifyCreateUserGrpSetupRpt(hmAdminReport);	
		// The full entitlement text is checked only after following the table-of-contents link for
		// the All Access Group section.
		Reports_Payment_PaymentReports
				.navigateToTOCPage(Reports_Payment_PaymentReports.lnkTOCPageLink(sAllAccessGrp));
		Log.altVerify(true, Browser.textExists(Admin_Reports.sFullEntitlement), Admin_Reports.sFullEntitlement + " :Entitlement are as per settings.");			
		PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in TC 2 Flow 2 - create a user group setup report with filter as a specific"
				+" group.",e);
			}
		
		sTestName = "GBS12_I5_Verify_GrpSetupRpt_SpecfUsr";
		Log.startTestCase("Test Case 3: - "+sTestName+" -Flow 1- to set a specific user group to the user.");
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);      //Login to SAM
			Admin_Reports_UserGroupSetupReport_AllGroup.createUserGroupAndAddUser(sAllAccessGrp, SAM_Companies_Users.sFullAccess); //create a full access group
		} catch (Exception e) {
			Log.errorHandler("Error occured in Flow 1 - set a specific user group to the user.",e);
		}		
		
		Log.startTestCase("Test Case 3: - "+sTestName+" -Flow 2- create a user group setup report with filter"
				+" as a specific user.");
		try {
			 //Login to the Payment application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error in Login Method",e);
		}
		try {
		// Uses row 1 and sets the user list box instead of the group list, e.g. "All Users,"
		// followed by the first corporate user id.
		hmAdminReport = Excel.getXlsRowContentAsMap(sREPORT_TESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
		hmAdminReport.put(Admin_Reports.sUsrListBox,sAllUsers + "," + UOBSetup.gsUOBCorpFirstUser);
		verifyCreateUserGrpSetupRpt(hmAdminReport);	
		Log.altVerify(true, Browser.textExists(UOBSetup.gsUOBCorpFirstUser), UOBSetup.gsUOBCorpFirstUser+" :User name is present");
		Reports_Payment_PaymentReports
				.navigateToTOCPage(Reports_Payment_PaymentReports.lnkTOCPageLink(sAllAccessGrp));
		Log.altVerify(true, Browser.textExists(Admin_Reports.sFullEntitlement), Admin_Reports.sFullEntitlement + " :Entitlement are as per settings.");			
		PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in TC 3 Flow 2 - create a user group setup report with filter as a specific"
				+" user.",e);
			}

		}

	/**
	 * Opens the user group setup report page, fills it from the map and views it, then switches
	 * into the report frame and checks the report title. It returns with the driver still in that
	 * frame. Exceptions from these steps are caught and logged here, so they never reach the
	 * caller's catch.
	 */
	public static void verifyCreateUserGrpSetupRpt(Map<String,String> hmAdminReport) {
		try{
		Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserGroupSetup);	
		Admin_Reports.createUserGroupSetupReport(hmAdminReport);
		UOBAdministration.btnUserSetupViewReport().click();			//view _report_button
		// The short pauses give the report time to appear before the frame switch and before the
		// title check.
		Platform.sleep(Log.giAutomationShortTO);
		PaymentReports.switchToReportFrame();								//switch to the frame
		Platform.sleep(Log.giAutomationShortTO);
		Log.altVerify(true, Browser.textExists(Admin_Reports.sUserGroupSetup), Admin_Reports.sUserGroupSetup + " report name is present.");
		} catch (Exception e) {
			Log.errorHandler("Error in verifying the user Group Setup report",e);
			}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();		 
	}
}
