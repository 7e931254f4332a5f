/*
 * Drives one JUnit 4 browser test that builds a new company and user through SAM, then runs nine
 * scenarios in a fixed order. Each scenario edits that company's class of service: the
 * dual-authorization flags, ACH Advanced, individual or group entitlements and single ACH entry
 * types. It then logs into the client application to check which labels show on custom-limit,
 * approval or access screens. setUp starts logging and the browser, SAM_Config calls
 * setPreconditionsInSam and then the scenarios, and tearDown closes the log. The scenarios share
 * static labels, the company and user that setPreconditionsInSam writes into UOBSetup, and one
 * test-data map passed to each of them. Call order matters because each scenario starts from the
 * class of service the earlier ones submitted.
 */
package uob.scripts.sam.configuration;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * This class validate the SAM Global Business Scenarios scripts.
 * 
 */
public class Configuration3_script extends SeleneseTestBase {
	/**
	 * Current company user whose links are clicked in SAM and in the application; SAM_Config seeds
	 * it from UOBSetup and setPreconditionsInSam replaces it with the generated user ID, so the
	 * static scenario methods see null if they are called before SAM_Config.
	 */
	public static String sUser1;
	public static String sPending;
	/**
	 * Link text of a user row awaiting approval of changes; scenarios click it only when
	 * Browser.linkExists finds it within the given timeout.
	 */
	public static String sModify;
	/**
	 * Text searched for after an approve or submit click; when it is found an info line is logged.
	 */
	public static String sSuccessul;
	/**
	 * Validation message that ErrorMSG_Invalid_SrtartTime expects on the top-level page after it
	 * enters the access date from test data.
	 */
	public static String sError;
	/**
	 * Generated ID of the company user created in setPreconditionsInSam, prefixed "Au".
	 */
	public static String sUserId;
	/**
	 * Generated company ID used for enrollment, for the new user's data and later copied into
	 * UOBSetup.gsUOBCorpId.
	 */
	public static String sCompanyIDs;
	public static String sCompanyName;
	/**
	 * Both values are computed once, when the class is loaded, from Randomize.genDateBasedRandVal.
	 */
	public static String sPassword = Randomize.genDateBasedRandVal();
	public static String sGroupName = "Group" + Randomize.genDateBasedRandVal();
	/**
	 * Header text of the user-group creation screen, searched for after an overlay frame is
	 * closed.
	 */
	public static String sGrpscreen="Create New User Group";
	/**
	 * Header text of the new-user screen, checked after the limits overlay closes in
	 * VerifyLimits_CreateUser_DualOn.
	 */
	public static String sNewUserScreen="Create New User";
	/**
	 * Option label chosen in the SAM search-by list in VerifyLabelsLimits_EditUsergrp_UnchkRCK;
	 * approveUserGroup passes the same literal itself.
	 */
	public static String sCompanyID="Company ID";
	
	/**
	 * Workbook and sheet of system feature-enablement rows; setPreconditionsInSam reads row 29 as
	 * an int.
	 */
	private static String sTESTDATA_FEATURE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static String sTESTDATA_FEATURE_SHEETNAME = "Feature_Enablement";

	/**
	 * Workbook and sheet for the new company user; setPreconditionsInSam reads row "6" from them.
	 */
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";

	/**
	 * Class-of-service workbook and sheet; row 12 is read through getXlsRowContentAsMap, which
	 * takes an int row instead of a string.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	/**
	 * Non-static constants, so only instance methods such as setPreconditionsInSam can read them;
	 * row "1" supplies the enrollment data.
	 */
	final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";

	/**
	 * Rows filled by setPreconditionsInSam and then changed to hold the generated IDs before they
	 * go to the enrollment, class-of-service and user-creation helpers.
	 */
	Map<String, String> hmCreateUser;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmCOSDetails;

	/**
	 * Runs before the test: Log's script name, description and test area are assigned before
	 * Log.initialize is called, then the browser is started and the application properties are
	 * loaded into UOBSetup's static fields, which setPreconditionsInSam later partly overwrites.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Configuration";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so
		// uob.scripts.sam.configuration.Configuration3_script becomes
		// uob\scripts\sam\configuration\Configuration3_script, which is appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Initialize automation and log result handling
		Log.initialize();
		Log.logBanner("SAM Configuration");
		Browser.start(); // Open the browser
		UOBSetup.loadUOBProperties(); // Load the UOB Application properties
	}

	
	
	/**
	 * The single test: it fixes the shared labels and loads row "1" of the AccountActivity sheet
	 * of OLB38_ACH_PAYMENT into one map. It builds the new company and user, runs the nine
	 * scenarios in order and logs out. Each scenario method wraps its whole body in its own catch,
	 * and any exception that reaches this method is passed to Log.errorHandler.
	 */
	@Test
	public void SAM_Config() {
		// Seeded from the configured first user; setPreconditionsInSam replaces it with the
		// generated user when it gets to its last steps.
		sUser1=UOBSetup.gsUOBCorpFirstUser;
		sPending="Pending Add Approval";
		sModify="Pending Modify Approval";
		sSuccessul="Successful Submit";
		sError="Start Time is not a valid time";
		
		try {
			String sTestCaseDescription = "Administration";
			String sTESTDATA_FILENAME = "OLB38_ACH_PAYMENT";
			 String sTESTDATA_Activity_SHEETNAME = "AccountActivity";
			 // The same map instance goes to every scenario: CreateGroup_UncheckTax and
			 // ViewEntile_EditUser_UnchkCtx add keys to it, and ErrorMSG_Invalid_SrtartTime reads
			 // "DateUserAcess" from it.
			 Map<String, String> hmAccountActivity1 = Excel.getXlsRowDataAsMap(
			 sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, "1");
			
			// Must run first, because it creates the company and user and points UOBSetup's
			// company ID, user and password at them, and every scenario below uses those for login
			// and search. Each Log.startTestCase label joins the description and the step name,
			// e.g. "Administration - VerifyLimits_CreateUser_DualOn".
			setPreconditionsInSam();
			Log.startTestCase(sTestCaseDescription + " - " + "VerifyLimits_CreateUser_DualOn");
	 		VerifyLimits_CreateUser_DualOn(hmAccountActivity1);
	 		Log.startTestCase(sTestCaseDescription + " - " + "ViewEntitle_CreateUserUncheckTax_AdvDualOff");
	 		ViewEntitle_CreateUserUncheckTax_AdvDualOff(hmAccountActivity1);
	 		Log.startTestCase(sTestCaseDescription + " - " + "CreateUser_UncheckTax_Adv_DualOff");
	 		CreateUser_UncheckTax_Adv_DualOff(hmAccountActivity1);
	 		Log.startTestCase(sTestCaseDescription + " - " + "ViewEntile_EditUser_UnchkCtx");
	 		ViewEntile_EditUser_UnchkCtx(hmAccountActivity1);
	 		Log.startTestCase(sTestCaseDescription + " - " + "Approvals_ApproveUser");
	 		// Approvals_ApproveUser checks back in the Child Support, Tax, CTX and RCK entries, so
	 		// moving it changes the class of service that the scenarios after it start from.
	 		Approvals_ApproveUser(hmAccountActivity1);
			Log.startTestCase(sTestCaseDescription + " - " + "ErrorMSG_Invalid_SrtartTime");
			// ErrorMSG_Invalid_SrtartTime clears both dual-authorization flags, and the scenarios
			// after it run with them off unless they set them again, as CreateGroup_UncheckTax
			// does for the SAM flag.
			ErrorMSG_Invalid_SrtartTime(hmAccountActivity1);
			Log.startTestCase(sTestCaseDescription + " - " + "CreateGroup_UncheckTax");
	 		CreateGroup_UncheckTax(hmAccountActivity1);
	 		Log.startTestCase(sTestCaseDescription + " - " + "CreateUserGroup_UncheckCS_AdvDualOff");
	 		CreateUserGroup_UncheckCS_AdvDualOff(hmAccountActivity1);
	 		Log.startTestCase(sTestCaseDescription + " - " + "VerifyLabelsLimits_EditUser_UnchkRCK");
	 		VerifyLabelsLimits_EditUsergrp_UnchkRCK(hmAccountActivity1);
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testPPDPayment", e);
		}
	}

	


	/**
	 * Unchecks RCK in the class of service and verifies that it is not shown
	 * in the custom limits of a user group.
	 */
	public static void  VerifyLabelsLimits_EditUsergrp_UnchkRCK(Map<String, String> hmAccountActivity1){
		// Selects ACH Advanced with group entitlements and unchecks RCK. It then creates a group
		// under the main SAM account, and the second account approves it and assigns it to the
		// first company user. Finally it opens that group's custom limits in the application,
		// where the RCK text must not be found.
		try{
			String sRck="Re-presented Check Entry";
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			// The search matches on UOBSetup.gsUOBCorpId, which setPreconditionsInSam has set to
			// the generated company ID.
			SAMCompany.lstSearchBy().selectByLabel(sCompanyID);
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			// Waits for the company link named by its ID; the click follows whether or not the
			// link appeared in time.
			Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rbAchAdvanced().click();
			// The group-user radio is clicked only when it becomes visible within the long
			// timeout; otherwise this step is skipped.
			if (SAMConfiguration.rdlGroupUser().waitForVisibility(Log.giAutomationLongTO)) {
				SAMConfiguration.rdlGroupUser().click();
			}
			// Same class-of-service path as the other scenarios: Continue, Expand All, toggle
			// entries, Preview and Submit the class of service, then Preview and Submit the
			// company edit and validate the success message.
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationShortTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkRckCos().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkRckCos().uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationShortTO);
			SAMConfiguration.btnCOSSubmit().click();

			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);
			// A date-based random name lets the group be found by name in the SAM approval list
			// and in the application.
			String userGroupName = Randomize.genDateBasedRandVal();
			SAMUser.createUserGroup(userGroupName);
			// The group was created under the main SAM account and is approved under the second
			// one; assignGroupToUser then runs in that second session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			approveUserGroup(userGroupName);
			SAMUser.assignGroupToUser(UOBSetup.gsUOBCorpFirstUser, userGroupName);
			// Login into App..
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkManageUserGroup().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkManageUserGroup().click();
			// If the group link is not found in time, the following steps run on whatever page is
			// showing.
			if (Browser.linkExists(userGroupName, Log.giAutomationLongTO)) {
				Browser.click(userGroupName);
			}

			// Custom Limit
			SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlpmtCustomlimit().click();
			// Fixed pauses sit on both sides of the Custom Limit click because the button is
			// clicked with no visibility wait; the frame switch follows the second pause.
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.btnCustomLimit().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();

//			Verify the Limits present
			if(!Browser.textExists(sRck, Log.giAutomationShortTO)){
				Log.logScriptInfo("Re-presented Check Entry is not present");
			}else{
				Log.errorHandler("Re-presented Check Entry is present");
			}
			// Leaves the overlay so the next text check looks at the main page.
			OBCommon.closeOverlayFrame();

			if(!Browser.textExists(sGrpscreen, Log.giAutomationLongTO)){
				Log.logScriptInfo("create group screen screen is displayed");
			}else{
				Log.errorHandler("create group screen screen is displayed");
			}
		} catch (Exception e) {
			Log.errorHandler("Error while VerifyAdvancedACHDualOff_Limits_EditGroup_UncheckRCK_COS_I8_GBS12", e);
		}
	}


	/**
	 * Turns on SAM dual authorization, unchecks Child Support in the class of
	 * service and checks the limit labels on the new user screen.
	 */

	public static void  VerifyLimits_CreateUser_DualOn(Map<String, String> hmAccountActivity1){
		// Ten labels in ACH-entry order; index 1 is Child Support and index 7 is Tax, and the loop
		// below depends on these positions.
		try{
			//			Limit labels expected on the custom limits screen
			String[] sLimits={"CCD - Corporate Credit or Debit","Child Support",
					"CTX - Corporate Trade Exchange","IAT - Domestic","IAT - International",
					"PPD - Prearranged Payment & Deposit","RCK - Re-presented Check Entry","Tax",
					"TEL - Telephone-Initiated Entry","WEB - Internet-Initiated Entry"};

			//			Login to SAM 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//			Search for Company 
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			// No option is chosen in the search-by list here, so the search runs with the option
			// it already shows.
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			// Opens the found company only if a result link exists; otherwise the Edit wait below
			// runs on the current page.
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();
			SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationLongTO);
			// With SAM dual authorization on, the user edit below is approved afterwards under the
			// second SAM account.
			SAMConfiguration.chkDualAuthSam().check();
			SAMCompany.rbAchAdvanced().isElementPresent();
			SAMCompany.rbAchAdvanced().click();
			// Individual-user entitlements here, in contrast to the group-user choice in the group
			// scenarios.
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlIndividualUser().click();

			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkChildSupport().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkChildSupport().uncheck();

			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();

			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,
					Log.giAutomationNormalTO);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			// sUser1 now holds the generated user from setPreconditionsInSam, so this is that
			// user's link.
			if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
				Browser.click(sUser1);
			}
			//			Select Full Access
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveUser().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,
					Log.giAutomationNormalTO);
			// Exit ends the main SAM session so the second account can log in and approve.
			SAMCommon.lnkSAMExit().click();

			//			Login With Lack of commit User And Approve the user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			SAMCompany.lstSearchBy().isElementPresent();
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();

			// The approval runs only when a "Pending Modify Approval" link shows within the short
			// timeout.
			if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnApproverUserScreen().click();

				if (Browser.textExists(sSuccessul)) {

				}
				Log.logScriptInfo("Company Successfully Submitted");
			}
			
//			Log In into APP and check the Limits.

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// In the application, logged in as the generated user with the password set by
			// setPreconditionsInSam, the test opens New User and its custom limits overlay.
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkNewUserunderAdmin().click();
			//			Custom Limit chk
			SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlpmtCustomlimit().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.btnCustomLimit().click();

			Platform.sleep(Log.giAutomationNormalTO);

			OBCommon.switchToframe();

			// Covers indices 0 to 7 and skips 1, so seven labels must be present: CCD, CTX, both
			// IAT entries, PPD, RCK and Tax, each looked up with a timeout of 1.
			for(int i=0;i<=7;i++){
				// sLimits[1] "Child Support" was unchecked in the class of service above.
				if(i==1) continue;
				if(Browser.textExists(sLimits[i], 1)){
					Log.logScriptInfo(sLimits[i] + " is present");
				}else{
					Log.errorHandler(sLimits[i] + " is not present");
				}
			}			
			OBCommon.closeOverlayFrame();

			// After the overlay closes, the new-user screen text must be visible again.
			if(Browser.textExists(sNewUserScreen, Log.giAutomationLongTO)){
				Log.logScriptInfo("create group screen screen is displayed");
			}else{
				Log.errorHandler("create group screen screen is not displayed");
			}		

		} catch (Exception e) {
			Log.errorHandler("Error while VerifyAdvancedACHDualOn_Limits_ViewEntitlements_CreateUser_I8_GBS12", e);
		}
	}


	/**
	 * Unchecks Tax in the class of service, creates and assigns a user group
	 * and verifies that Tax is not shown in the group's custom limits.
	 */
	public static void CreateGroup_UncheckTax(Map<String, String> hmAccountActivity1) {

		// Turns SAM dual authorization on with group-user entitlements and unchecks Tax, then
		// creates a group through SAMConfiguration.CreateGroup. The second account approves the
		// group and assigns it to the user from that same session, and the main account approves
		// the user change. Last, it checks the group's custom limits in the application for Tax.
		try {
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();

			SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationLongTO);
			// ErrorMSG_Invalid_SrtartTime, run just before this, unchecked this flag, so it is set
			// again here.
			SAMConfiguration.chkDualAuthSam().check();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rbAchAdvanced().click();
			if (SAMConfiguration.rdlGroupUser().waitForVisibility(Log.giAutomationLongTO)) {
				SAMConfiguration.rdlGroupUser().click();
			}
			SAMConfiguration.btnCOSContinue().click();

			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMCompany.chkTax().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkTax().uncheck();

			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();

			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);


			// The generated name is put into the shared map under "groupName" so
			// SAMConfiguration.CreateGroup receives it; the key stays in the map for the scenarios
			// that follow.
			String userGroupName = Randomize.genDateBasedRandVal();
			hmAccountActivity1.put("groupName",userGroupName);


			SAMConfiguration.CreateGroup(hmAccountActivity1);

			SAMCommon.lnkSAMExit();
			// The second SAM account approves the pending group; approveUserGroup expects a SAM
			// session to be open already.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			approveUserGroup(userGroupName);

			// Still in the second account's session: the user is switched to group access and
			// given the new group, and the main account approves that saved change further down.
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
				Browser.click(sUser1);
			}
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();

			// The group's checkbox is awaited first, then group access is chosen, and the checkbox
			// is ticked after a pause.
			SAMCompany.chkSelectUsergrp(userGroupName).waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.rdSetUserGroupAccess().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.chkSelectUsergrp(userGroupName).check();
			SAMCompany.btnSaveCreateGrpScreen().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);
			
			SAMCommon.lnkSAMExit().click();
			// Approve the pending user changes
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Back in the main SAM account, which approves the change the second account saved.
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();

			if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnApproverUserScreen().click();

				if (Browser.textExists(sSuccessul)) {
					Log.logScriptInfo("Pending Changes are succesfully submitted");

				}

			}

			// Application check: opens the new group under Manage User Group and then its custom
			// limits overlay.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkManageUserGroup().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkManageUserGroup().click();

			if (Browser.linkExists(userGroupName, Log.giAutomationLongTO)) {
				Browser.click(userGroupName);
			}

			// Save is awaited as the sign that the group page has loaded before the custom-limits
			// radio is used.
			UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().click();

			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			// Label Test
			if (!UOBAdministration.stTaxLabel().waitForVisibility(Log.giAutomationShortTO)) {
				Log.logScriptInfo("Tax does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Tax does exist on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();

		} catch (Exception e) {
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOn_Limits_CreateGroup_UncheckTax_COS_I8_GBS12",e);

		}
	}

	/**
	 * Unchecks Tax in the class of service and verifies that it is not shown
	 * in the custom limits when editing the user.
	 */
	public static void ViewEntitle_CreateUserUncheckTax_AdvDualOff(Map<String, String> hmAccountActivity1) {
		// Makes the same Tax change as CreateUser_UncheckTax_Adv_DualOff without touching dual
		// authorization. It then gives the user full access in the same SAM session and runs the
		// check on the application's Edit User screen.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlIndividualUser().click();

			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMCompany.chkTax().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkTax().uncheck();

			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);
			// Give the user full access
			SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstUserExpand().click();
			if (Browser.linkExists(sUser1, Log.giAutomationShortTO)) {
				Browser.click(sUser1);
			}
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			// Save is awaited as the sign that the edit form has loaded before Full Access is
			// chosen.
			UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlSetFullAccess().click();

			SAMCompany.btnSaveUser().click();

			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();

			if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
				Browser.click(sUser1);
			}
			// Cancel and then Edit are awaited in turn before Edit is clicked, so the user page is
			// loaded first.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			Platform.sleep(Log.giAutomationShortTO);
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rdlCustomLimits().click();

			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			// Verify that the Tax label is not shown on the page
			if (!UOBAdministration.stTaxLabel().waitForVisibility(Log.giAutomationShortTO)) {
				Log.logScriptInfo("Tax does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Tax exist on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();

		} catch (Exception e) {
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits__ViewEntitlements_EditUser_UncheckTax_COS_I8_GBS12", e);

		}
	}

	/**
	 * Unchecks Child Support in the class of service and verifies that it is
	 * not shown in the custom limits of a new user group.
	 */  
	public static void CreateUserGroup_UncheckCS_AdvDualOff(Map<String, String> hmAccountActivity1) {

		// Unchecks Child Support under group-user entitlements and checks the New User Group
		// custom limits in the application; no group is created or approved here.
		try {
			String sCs="Child Support";
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlGroupUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlGroupUser().click();

			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkChildSupport().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkChildSupport().uncheck();

			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			// The submit result is matched against sSuccessul and only logged when found.
			if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
				Log.logScriptInfo("Company Successully Submited");
			}

			// Log In into APP
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Admin tab
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			// New User Group is clicked with no wait, right after the Admin click.
			UOBAdministration.lnkNewUserGroup().click();
			//			Custom Limit chk
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().click();
			// The long timeout is used here as a fixed pause before the custom limits button.
			Platform.sleep(Log.giAutomationLongTO);
			UOBAdministration.btnSetCustomLimits().click();

			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();

//			  Verify the Limits present

			if(!Browser.textExists("Child Support", Log.giAutomationShortTO)){
				Log.logScriptInfo("Child Support does not exist on Set custom Limits screen");
			}else{
				Log.errorHandler("Child Support does exist on Set custom Limits screen"); 
			}
			OBCommon.closeOverlayFrame();

		} catch (Exception e) {
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits_CreateGroup_UncheckChildSupport_COS_I8_GBS12",e);

		}
	}

	/**
	 * Unchecks Tax in the class of service and verifies that it is not shown
	 * in the custom limits of a new user.
	 */

	public static void CreateUser_UncheckTax_Adv_DualOff(Map<String, String> hmAccountActivity1) {
		// Unchecks Tax with individual-user entitlements and checks the New User custom limits in
		// the application. Edit and Change Class of Service are clicked without visibility waits,
		// and no pauses come before the frame switch.
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().isElementPresent();
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().click();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().click();

			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMCompany.chkTax().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkTax().uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);

			// Log In into APP
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Admin tab
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkNewUserunderAdmin().click();
			//			Custom Limit chk
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().click();
			UOBAdministration.btnSetCustomLimits().click();
			OBCommon.switchToframe();
			// Verify that the Tax label is not shown on the page
			if (!UOBAdministration.stTaxLabel().waitForVisibility(Log.giAutomationShortTO)) {
				Log.logScriptInfo("Tax does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Tax does exist on Set custom Limits screen");
			}
			// Returns to the top-level document; the next scenario starts with a new SAM login.
			OBCommon.switchToDefaultContent();


		} catch (Exception e) {
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits_CreateUser_UncheckTax_COS_I8_GBS12",e);

		}
	}
	/**
	 * Unchecks CTX in the class of service and verifies that it is not shown
	 * in the custom limits when editing the user.
	 */

	public static void ViewEntile_EditUser_UnchkCtx(Map<String, String> hmAccountActivity1) {

		// Unchecks CTX with individual-user entitlements and gives the user full access in SAM. It
		// then opens Edit User in the application and checks its custom limits overlay for the CTX
		// label.
		try{
			//			uncheck CTX lable
			String sCtx="CTX - Corporate Trade Exchange";
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
				// Stores the current first user in the shared map under "User", but only when the
				// search field exists.
				hmAccountActivity1.put("User",
						UOBSetup.gsUOBCorpFirstUser);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().click();

			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			if (SAMConfiguration.rdlGroupUser().isElementPresent()) {

			}
			// The group radio is clicked and then the individual radio, so individual-user is the
			// last choice before Continue.
			SAMConfiguration.rdlGroupUser().click();

			SAMConfiguration.rdlIndividualUser().click();
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkCtx().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkCtx().uncheck();

			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);
			// Give the user full access
			SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstUserExpand().click();
			if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
				Browser.click(sUser1);
			}

			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser().click();

			SAMCompany.rdlSetFullAccess().click();

			SAMCompany.btnSaveUser().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().click();
			if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
				Browser.click(sUser1);
			}
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			//	Check Custom limit
			SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlpmtCustomlimit().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.btnCustomLimit().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();

			//			  Verify the Limits present

			if(!Browser.textExists("CTX - Corporate Trade Exchange", Log.giAutomationShortTO)){
				Log.logScriptInfo("CTX - Corporate Trade Exchange Support is not present");
			}else{
				Log.errorHandler("CTX - Corporate Trade Exchange Support is present"); 
			}
			// The overlay is closed through its own Cancel button, then control returns to the
			// top-level document.
			SAMCompany.btnCancelCustomLimits().click();
			OBCommon.switchToDefaultContent();

			if(!Browser.textExists(sGrpscreen, Log.giAutomationLongTO)){
				Log.logScriptInfo("create user screen screen is displayed");
			}else{
				Log.errorHandler("create user screen screen is displayed"); 	
			}

		} catch (Exception e) {
			Log.errorHandler("Error while VerifyAdvancedACHDualOff_Approvals__ViewEntitlements_EditUser_UncheckCTX_COS_I8_GBS12", e);
		}

	}
	


	/**
	 * Turns on client dual authorization, checks all ACH entries in the class
	 * of service and approves the pending user changes in the application.
	 */
	public static void Approvals_ApproveUser(Map<String, String> hmAccountActivity1) {

		// Turns client dual authorization on and checks every listed ACH entry back in. In the
		// application it opens the user awaiting modify approval, reads the pending-changes
		// overlay for the labels and approves.
		try{
			String[] sLimits={"CCD - Corporate Credit or Debit","Child Support",
					"CTX - Corporate Trade Exchange","IAT - Domestic","IAT - International",
					"PPD - Prearranged Payment & Deposit","RCK - Re-presented Check Entry","Tax",
					"TEL - Telephone-Initiated Entry","WEB - Internet-Initiated Entry"};

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMCompany.lstSearchBy().isElementPresent();
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().click();
			// Client dual authorization is the flag set here, and the approval in this method is
			// done in the application, not in SAM.
			SAMConfiguration.chkDualAuthClient().check();
			SAMCompany.rbAchAdvanced().isElementPresent();
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlIndividualUser().click();

			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();

			// Checks back in the entries unchecked earlier (Child Support, Tax, CTX, RCK) along
			// with the others, so the pending-approval view is expected to list them.
			SAMConfiguration.chkChildSupport().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkChildSupport().check();
			SAMConfiguration.chkCcd().check();
			SAMConfiguration.chkCtx().check();
			SAMConfiguration.chkIatDom().check();
			SAMConfiguration.chkPPD().check();
			SAMConfiguration.chkTel().check();
			SAMCompany.chkTax().check();
			SAMConfiguration.chkWeb().check();
			SAMConfiguration.chkRckCos().check();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();

			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().isElementPresent();
			UOBAdministration.lnkAdmin().click();

			UOBAdministration.lnkUserunderAdmin().click();
			// Opens the user awaiting modify approval if its link shows within the short timeout.
			if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
				Browser.click(sModify);
			}
			SAMCompany.btnViewApproval().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnViewApproval().click();
			OBCommon.switchToframe();

			// Verify new lables Present
			for(int i=0;i<=7;i++){
				if(Browser.textExists(sLimits[i], 1)){
					Log.logScriptInfo(sLimits[i] + " is present");
				}else{
					Log.errorHandler(sLimits[i] + " is not present");
				}
			}
			// Done closes the pending-changes overlay before the frame is left and Approve is
			// pressed.
			SAMCompany.btnDonePendingApp().click();
			OBCommon.switchToDefaultContent();
			SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnApproverUserScreen().click();

			if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
				Log.logScriptInfo("Pending Changes are successfully submitted");

			}

		}catch (Exception e) {
			Log.errorHandler("Error while VerifyAdvancedACHDualOn_Approvals_ApproveUser_I8_GBS12", e);
		}
	}

	/**
	 * Turns off dual authorization and verifies the error message for an
	 * invalid start time in the custom access schedule.
	 */

	public static void ErrorMSG_Invalid_SrtartTime(Map<String, String> hmAccountActivity1) {
		// Clears both dual-authorization flags and submits the class of service without toggling
		// any entry. In the application it then sets an access-schedule date from test data and
		// expects sError after Done.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMCompany.lstSearchBy().isElementPresent();
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().exists()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().exists()) {
				SAMCompany.lnkSearchedCompany().click();
			}
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService().click();

			SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationLongTO);
			// Clears SAM and client dual authorization, and the scenarios that follow start from
			// this state.
			SAMConfiguration.chkDualAuthSam().uncheck();
			SAMConfiguration.chkDualAuthClient().uncheck();
			SAMCompany.rbAchAdvanced().isElementPresent();
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlIndividualUser().click();

			// No Expand All or entry toggles here; Preview is awaited right after Continue.
			SAMConfiguration.btnCOSContinue().click();

			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().isElementPresent();
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().click();
			if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
				Browser.click(sUser1);
			}
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			Platform.sleep(Log.giAutomationNormalTO);
			UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlCustomAccessSchedule().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlCustomAccessSchedule().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.btnViewCustomAccess().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();


			SAMCompany.tfDateToUserAccessScrn().waitForVisibility(Log.giAutomationLongTO);
			// Value comes from the "DateUserAcess" column of row "1" of the AccountActivity sheet,
			// and Map.get gives null if that key is absent.
			SAMCompany.tfDateToUserAccessScrn().setText(hmAccountActivity1.get("DateUserAcess"));
			

			SAMCompany.btnDoneSetUsrAccess().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			// The error is looked for on the top-level document, after leaving the frame.
			OBCommon.switchToDefaultContent();
			
			if(Browser.textExists(sError, Log.giAutomationLongTO)){
				Log.logScriptInfo("Proper Error Message is displayed");
			}else{
				Log.errorHandler("Proper Error Message is not displayed");
			}

		} catch (Exception e) {
			Log.errorHandler("Error while GBS12_I2_ErrorMSG_Invalid_SrtartTime", e);
		}
	}

	/**
	 * Needs a SAM session already open as the approving account. It searches by Company ID for
	 * UOBSetup.gsUOBCorpId and opens Manage Users. Only if the group's pending-add link shows
	 * within the normal timeout does it open the link, save the approval and validate the success
	 * message; otherwise it returns without acting or logging.
	 */
	public static void approveUserGroup(String sUserGroup) {
		try {
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().selectByLabel("Company ID");
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			SAMCompany.btnSearch().click();
			// lnkSearchedCompany is given the company ID here, unlike the no-argument form the
			// scenarios use.
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
			SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.lnkManageUsers().click();
			// Link for the user group
			if (SAMCompany.lnkPendingAddApp(sUserGroup).waitForVisibility(Log.giAutomationNormalTO)) {
				SAMCompany.lnkPendingAddApp(sUserGroup).click();
				SAMCompany.btnSaveApprvUsergrpScreen().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnSaveApprvUsergrpScreen().click();
				Browser.validateTextExists(SAMCompany.sSuccessfullmessage,Log.giAutomationNormalTO);

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in approveUserGroup", e);
		}
	}

	/**
	 * Builds the fixture that every scenario uses: reads test-data rows, generates IDs, applies
	 * system feature settings, enrolls the company, sets its class of service and creates the
	 * user. It changes the temporary password through a first application login and finally points
	 * UOBSetup at the new company and user. Those UOBSetup assignments sit at the end of the try,
	 * so they run only if every earlier step completes without throwing; otherwise the scenarios
	 * use the values loaded from properties.
	 */
	private void setPreconditionsInSam() {
		try {
			// Get Enroll company details
			hmEnrollCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME,
					sTESTDATA_COMPANY_SHEETNAME, "1");
			// Row "6" of the user sheet; the class-of-service row below is passed as the int 12.
			hmCreateUser = Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME,sTESTDATA_USER_SHEETNAME, "6");
			hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);

			// Create unique company ID and name
			sCompanyIDs = "CompName"
					+ Randomize.genDateBasedRandVal();
			sCompanyName = "CompName"
					+ Randomize.genDateBasedRandVal();

			// Update necessary fields in hashmaps with unique company ID
			hmEnrollCompany.put("companyID", sCompanyIDs);
			hmEnrollCompany.put("companyName", sCompanyName);
			sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put("UserID", sUserId);
			hmCreateUser.put("companyID", sCompanyIDs);
			hmCOSDetails
			.put(SAMCompany.sCompanyIDTestDataKey, sCompanyIDs);

			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Load system feature enablement test data
			Map<String, String> hmSysFeatEnablement = Excel
					.getXlsRowContentAsMap(sTESTDATA_FEATURE_FILENAME,
							sTESTDATA_FEATURE_SHEETNAME,
							29);

			// Navigate to system feature enablement params screen
			SAMSystem.navigateToFeatureEnablementParams();

			// System feature enablement param changes
			SAM_Configuration_FeatureEnablementParameters
			.setSystemFeatureEnablementParams(hmSysFeatEnablement);

			// Preview and submit the system feature param changes
			SAM_Configuration_FeatureEnablementParameters
			.previewAndSubmit_FeatureEnablementParamChanges();

			// Enroll a new company
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);

			// Update COS setting appropriately
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Create company user
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			// The first login uses the sheet's "Temp Password", which changeTempPassword then
			// replaces with "New Password".
			OBCommon.loginApp(sCompanyIDs, sUserId,
					hmCreateUser.get("Temp Password"));

			// Update password
			UOBAdministration.changeTempPassword(
					hmCreateUser
					.get("Temp Password"),
					hmCreateUser
					.get("New Password"));

			// Redirects the shared configuration so that every later login and company search uses
			// the new company and user.
			UOBSetup.gsUOBCorpId = sCompanyIDs;
			UOBSetup.gsUOBCorpFirstUser = sUserId; 
			// Read through SAMCompanyUsersApplib's column constant, not the "New Password" key
			// used just above.
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser
						.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
			sUser1 = sUserId; 
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setPreconditionsInSam", e);
		}
	}

	/**
	 * Runs after the test even when it throws, closing the log that setUp opened.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
