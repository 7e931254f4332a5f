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
 * The class extends SeleneseTestBase, which brings the JUnit assertion helpers. All browser work
 * goes through the Browser, SAMCompany, SAMConfiguration and UOBAdministration helpers, so the
 * class keeps no driver of its own.
 */
public class Configuration2_script extends
		SeleneseTestBase {
	
	/**
	 * Login name of the front-end user whose link the scenario methods click. SAM_Config first
	 * sets it from UOBSetup.gsUOBCorpFirstUser, and setPreconditionsInSam then replaces it with
	 * the generated user ID, so every later step works with the new user.
	 */
	public static String sUser1;
	public static String sPending;
	/**
	 * Link text that lists a user change awaiting a checker. The approval blocks click it only
	 * when Browser.linkExists finds it. It is static and assigned only in SAM_Config, so a
	 * scenario method called before SAM_Config sees null here.
	 */
	public static String sModify;
	/**
	 * Text looked for after an approver submits a pending change. Like sModify, it is set only
	 * when SAM_Config starts.
	 */
	public static String sSuccessul;
	/**
	 * Generated front-end user ID, set in setPreconditionsInSam and copied into hmCreateUser,
	 * UOBSetup.gsUOBCorpFirstUser and sUser1.
	 */
	public static String sUserId;
	/**
	 * Generated company ID. setPreconditionsInSam writes it into the enrollment, user and
	 * class-of-service maps and then makes it UOBSetup.gsUOBCorpId, so the company searches in
	 * every later step find this company.
	 */
	public static String sCompanyIDs;
	public static String sCompanyName;
	/**
	 * Instance maps filled from the Excel workbooks in setPreconditionsInSam. Values written into
	 * them there (company ID, user ID) are what the SAM helper methods receive.
	 */
	Map<String, String> hmCreateUser;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmCOSDetails;
	/**
	 * Static initializers run once when the class loads, so each value is fixed for the whole run.
	 */
	public static String sPassword = Randomize.genDateBasedRandVal();
	/**
	 * Because the name is generated once per class load, CreateUserGroup_UncheckTel_AdvDualOff
	 * creates the group under this name and EditUserGroup_UncheckTel_AdvDualOn later selects and
	 * opens the group by the same name.
	 */
	public static String sGroupName = "Group" + Randomize.genDateBasedRandVal();
	/**
	 * Heading text of the group-creation screen. VerifyLabelsLimits_UnchkChildSup reads it after
	 * closing the limits overlay.
	 */
	public static String sGrpscreen ="Create New User Group";
	/**
	 * Workbook and sheet names for the system feature-enablement row that setPreconditionsInSam
	 * applies before the company is enrolled.
	 */
	private static String sTESTDATA_FEATURE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static String sTESTDATA_FEATURE_SHEETNAME = "Feature_Enablement";
	/**
	 * Workbook and sheet used for the row that describes the user created as a precondition.
	 */
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	/**
	 * Workbook and sheet used for the class-of-service row applied to the new company.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	/**
	 * Instance constants rather than static, read only from the instance method
	 * setPreconditionsInSam.
	 */
	final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
	

	/**
	 * JUnit runs this before the test method. It records script metadata in Log, starts the
	 * browser and loads the property values into UOBSetup. SAM_Config reads
	 * UOBSetup.gsUOBCorpFirstUser straight away, so the load has to happen here first.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Configuration";
		Log.gsScriptAuthor = "Jordan Example";
		// The class name has its dots swapped for backslashes and is appended to the project path.
		// For example, "uob.scripts.sam.configuration.Configuration2_script" becomes
		// "uob\scripts\sam\configuration\Configuration2_script".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\"); 
		
		Log.initialize();
		Log.logBanner("SAM Configuration");
		Browser.start();
		// Fills the UOBSetup statics (SAM logins, corporate ID, front-end user and password) that
		// every scenario method reads.
		uob.applibs.common.UOBSetup.loadUOBProperties();
	}

	/**
	 * The only test method. It prepares a new company and user, then runs eight scenario steps in
	 * sequence against that company. Each step leaves class-of-service and user settings that the
	 * next step starts from.
	 */
	@Test 
	public void SAM_Config (){
		// A provisional value only: setPreconditionsInSam overwrites sUser1 with the newly created
		// user ID before any scenario step runs.
		sUser1 = uob.applibs.common.UOBSetup.gsUOBCorpFirstUser;
		sPending = "Pending Add Approval";
		sModify = "Pending Modify Approval";
		sSuccessul = "Successful Submit";
		try {
			String sTestCaseDescription =  "Administration";
			String sTESTDATA_FILENAME = "OLB38_ACH_PAYMENT";
			String sTESTDATA_Activity_SHEETNAME = "AccountActivity";
			// Reads row "1" of the AccountActivity sheet as a name-to-value map. The generated
			// group name is added so that SAMConfiguration.CreateGroup can later receive the map
			// with that name.
			Map<String, String> hmAccountActivity1 = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_Activity_SHEETNAME, "1"); 
			hmAccountActivity1.put("groupName", sGroupName);
			// Must run before the scenario steps. It creates the company and user and then points
			// UOBSetup.gsUOBCorpId, gsUOBCorpFirstUser and gsUOBCorpFirstPassword at them, and
			// every step below searches and logs in with those fields.
			setPreconditionsInSam();
			
			Log.startTestCase(sTestCaseDescription + " - " + "CreateUserGroup_UncheckRck_AdvDualOn");
			// Runs first and leaves the company on the Advanced ACH class of service with dual
			// authorization checked, which later steps change again.
			CreateUser_UncheckTax_AdvDualOn(hmAccountActivity1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "EditUser_UncheckTax_Adv_DualOff");
			EditUser_UncheckTax_Adv_DualOff(hmAccountActivity1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "ViewEntitle_CreateUserUncheckCS_AdvDualOff");
			ViewEntitle_CreateUserUncheckCS_AdvDualOff(hmAccountActivity1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "ViewEntitle_EditUserUncheckCS_AdvDualOff");
			ViewEntitle_EditUserUncheckCS_AdvDualOff(hmAccountActivity1);

			Log.startTestCase(sTestCaseDescription + " - " + "CreateUserGroup_UncheckTel_AdvDualOff");
			// Creates and approves the user group named sGroupName.
			// EditUserGroup_UncheckTel_AdvDualOn below depends on that group already existing.
			CreateUserGroup_UncheckTel_AdvDualOff(hmAccountActivity1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "CreateUserGroup_UncheckTel_AdvDualOff");
			EditUserGroup_UncheckTel_AdvDualOn(hmAccountActivity1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "VerifyLabelsLimits_CreateGroup");
			// Re-checks the ACH entry rows cleared by the earlier steps and expects all ten labels
			// on the group limits overlay.
			VerifyLabelsLimits_CreateGroup(hmAccountActivity1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "VerifyLabelsLimits_UnchkChildSup");
			VerifyLabelsLimits_UnchkChildSup(hmAccountActivity1);
			
			// Logs out of the front-end session opened by the last step.
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			// Any exception thrown directly in this method, such as from the Excel read, lands
			// here. Exceptions inside the scenario methods are already caught within those
			// methods.
			Log.errorHandler(
					"Error occurred in testPPDPayment", e);
		}
	}
	/**
	 * Clears the RCK row in the company's class of service with dual authorization checked and
	 * gives sUser1 full access in SAM. It then approves the pending user change under the second
	 * SAM login. Finally it opens the existing user's edit form in the front end and expects "RCK
	 * - Re-presented Check Entry " to be absent from the custom limits overlay.
	 */
	public static void EditUser_UncheckRck_AdvDualOn(Map<String, String> hmAccountActivity1){
		try{
			String sRck = "RCK - Re-presented Check Entry ";
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			// The company ID is typed only when the search field is visible. Otherwise the search
			// runs with whatever the field already holds.
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			// The boolean from linkExists is not checked here; the click on the company link
			// follows either way.
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationShortTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService()
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click(); 
			// Checking dual authorization makes SAM changes wait for a second user, which is why
			// this method later logs in as the lack-commit user to approve.
			SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationShortTO); 
			SAMConfiguration.chkDualAuthSam().check();
			// isElementPresent only returns a value that is not used; the click follows
			// regardless.
			SAMCompany.rbAchAdvanced().isElementPresent();
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlIndividualUser().click();
			SAMConfiguration.btnCOSContinue().click();
			// Sections stay collapsed until this button is pressed, and the RCK checkbox is looked
			// for only afterwards.
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkRckCos().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkRckCos().uncheck();
			// Submission has two levels: preview and submit the class of service, which returns to
			// the company edit, then preview and submit the company itself.
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			// The user link is clicked only if it appears within the long timeout; otherwise the
			// next steps act on whatever page is shown.
			if(Browser.linkExists(sUser1, Log.giAutomationLongTO)){
				Browser.click(sUser1);
			}
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnEditUser().click();
			SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationShortTO);
			// Full access gives the user every function the class of service allows, so the
			// front-end check reflects the COS change rather than a user restriction.
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveUser().click();
			Browser.textExists(
					"Successful Submit", Log.giAutomationLongTO);
			
			SAMCommon.lnkSAMExit().click();
			// A second SAM identity logs in to act as checker for the user change just saved under
			// dual authorization.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
					uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkSAMUser().click();
			// When no user change waits for approval, the approval steps are skipped and the
			// method goes straight to the front end.
			if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnApproverUserScreen().click();
				if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
					Log.logScriptInfo("Company Successfully Submitted");
				}
			}
			// Logs into the front end with the corporate ID, user and password that
			// setPreconditionsInSam stored in UOBSetup.
			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().click();
			if(Browser.linkExists(sUser1, Log.giAutomationLongTO)){
				Browser.click(sUser1);
			}
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnEditUser().click();
			// Choosing custom limits enables the Set Custom Limits button. The fixed sleeps give
			// the page time to react before the click and for the overlay to load.
			SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlpmtCustomlimit().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// The overlay content lives in a frame. The text check runs inside it, and
			// closeOverlayFrame leaves it again.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);
			// The expected result is absence: a missing label is logged as info, and a present
			// label goes to Log.errorHandler.
			if (!Browser
					.textExists(
							"RCK - Re-presented Check Entry ",
							Log.giAutomationShortTO)) {
				Log.logScriptInfo("Rck does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Rck exist on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();
			
		}catch(Exception e){
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOn_Limits_EditUser_UncheckRCK_COS_I8_GBS12", e);
		}
	}
	/**
	 * First scenario step. It checks dual authorization, picks Advanced ACH for individual users
	 * and clears the Tax row. It then sets sUser1 to full access in SAM and approves the pending
	 * user change as the lack-commit user. Last, it opens the New User form in the front end and
	 * expects no Tax label in the custom limits overlay.
	 */
	public static void CreateUser_UncheckTax_AdvDualOn(Map<String, String> hmAccountActivity1){
		try{
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService()
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click(); 
			SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationLongTO); 
			SAMConfiguration.chkDualAuthSam().check();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().click();
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			// The Tax checkbox only becomes visible after all sections are expanded at the line
			// above.
			SAMCompany.chkTax().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkTax().uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
		
			// After the company is submitted, the user list is opened to reach sUser1.
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			if(Browser.linkExists(sUser1, Log.giAutomationLongTO)){
				Browser.click(sUser1);
			}
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveUser().click();
		
			// The success message is checked only for the user save, after both the COS and
			// company submissions.
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			SAMCommon.lnkSAMExit().click();
			// The change saved above waits for a second user because dual authorization was
			// checked, so the lack-commit login acts as checker.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
					uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkSAMUser().click();
			// Approval runs only when a "Pending Modify Approval" link is listed for the company.
			if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().click();
				if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
											}
				Log.logScriptInfo("Company Successfully Submitted");
				}
			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
			
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			// Opens the form for creating a new user rather than editing sUser1, so the check
			// covers the limits offered to a fresh user.
			UOBAdministration.lnkNewUserunderAdmin().click();
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			// Here the check uses a dedicated Tax label element and its visibility wait, instead
			// of searching page text as the other steps do.
			if (!UOBAdministration.stTaxLabel().waitForVisibility(Log.giAutomationShortTO)) {
				Log.logScriptInfo("Tax does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Tax exist on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();

		}catch(Exception e){
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOn_Limits_CreateUser_UncheckTax_COS_I8_GBS12", e);
		}
	}
	/**
	 * Despite its name, this step clears the RCK row (chkRckCos) on the Advanced ACH,
	 * individual-user class of service. It leaves dual authorization untouched and logs no second
	 * SAM user. It then opens the existing user's edit form in the front end and expects
	 * "Re-presented Check Entry" to be absent from the limits overlay.
	 */
	public static void EditUser_UncheckTax_Adv_DualOff(Map<String, String> hmAccountActivity1){
		try{
			String sRck = "Re-presented Check Entry";
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService()
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click(); 
			SAMCompany.rbAchAdvanced().waitForVisibility(1);
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().click();
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkRckCos().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkRckCos().uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
		
	
			// Expands the user list on the company page so the sUser1 link can be clicked.
			SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstUserExpand().click();
			Browser.linkExists(sUser1,
					Log.giAutomationLongTO);
			Browser.click(sUser1);
	
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser().click();
			SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveUser().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			// Goes to the front end straight after the SAM save, with no checker step in between.
			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().click();
			if(Browser.linkExists(sUser1, Log.giAutomationLongTO)){
				Browser.click(sUser1);
			}
			// The sleep after the cancel link appears and the wait for the save button both make
			// sure the edit form has loaded before the limits radio is clicked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
			Platform.sleep(Log.giAutomationShortTO);
			SAMCompany.btnEditUser().click();
			UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rdlCustomLimits().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			if (!Browser
					.textExists(
							"Re-presented Check Entry",
							Log.giAutomationShortTO)) {
				Log.logScriptInfo("Re-presented Check Entry does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Re-presented Check Entry does exist on Set custom Limits screen");
			}
			
			OBCommon.closeOverlayFrame();
	
		}catch(Exception e){
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits_EditUser_UncheckRCK_COS_I8_GBS12", e);
		}
	}
	/**
	 * First approves any user change still pending from the earlier steps under the lack-commit
	 * login. It then switches the class of service to group users with the TEL row cleared. Next
	 * it creates group sGroupName from hmAccountActivity1, approves it, assigns sUser1 to it and
	 * approves that change. Last, it checks the front-end New User Group limits overlay for the
	 * absence of the TEL label.
	 */
	public static void CreateUserGroup_UncheckTel_AdvDualOff(Map<String, String> hmAccountActivity1){
		try{
			String sTel = "TEL - Telephone-Initiated Entry";
			// Starting as the lack-commit user clears a pending user change left by a previous
			// step before the company is edited again.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
					uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
		
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkSAMUser().click();
			if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().click();
				if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
											}
				Log.logScriptInfo("Company Successfully Submitted");
				}
			// Logs in as the maker to change the class of service.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService()
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rbAchAdvanced().click();
			// Selects group users rather than individual users, so limits are set on groups; the
			// new group created below relies on this mode.
			SAMConfiguration.rdlGroupUser().click();
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkTel().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkTel().uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
			if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
				Log.logScriptInfo("Company Successully Submited");
						}
			// Writes the same generated name that SAM_Config already put in the map, so
			// CreateGroup receives sGroupName.
			hmAccountActivity1.put("groupName", sGroupName);
			SAMConfiguration.CreateGroup(hmAccountActivity1);
			SAMCommon.lnkSAMExit();
			// A different SAM login from the one that created the group, used to approve it.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
					uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
			// approveUserGroup needs an open SAM session, which the login just above provides. It
			// looks the group up by sGroupName among the company's pending additions.
			approveUserGroup(sGroupName);
			SAMCompany.searchAndViewCompany(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			if(Browser.linkExists(sUser1, Log.giAutomationLongTO)){
				Browser.click(sUser1);
			}
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			// Waits until the group checkbox exists, then selects user-group access. The sleeps
			// give the form time to enable the group list before the box is checked.
			SAMCompany.chkSelectUsergrp(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.rdSetUserGroupAccess().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.chkSelectUsergrp(sGroupName).check();
			SAMCompany.btnSaveCreateGrpScreen().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationNormalTO);
			SAMCommon.lnkSAMExit().click();
			// The user-to-group change was saved by the lack-commit login, so the maker login now
			// approves it if a pending modify link is shown.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstSearchBy().click();
			// This uses exists() rather than isVisible(), unlike the other search steps.
			if(SAMCompany.tfSearchFor().exists()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			if(SAMCompany.lnkSearchedCompany().exists()){
				SAMCompany.lnkSearchedCompany().click();	
			}
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
			Browser.click(sModify);
			SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnApproverUserScreen().click();
			if(Browser.textExists(sSuccessul)){
				Log.logScriptInfo("Pending Changes are succesfully submitted");
			}
			}
			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
		
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			// Opens the New User Group form, where group limits for the new settings are offered.
			UOBAdministration.lnkNewUserGroup().click();
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rdlCustomLimits().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
	
			OBCommon.switchToframe();
			// The text search gets the short Pause2TO timeout here, so an absent label is reported
			// quickly.
			if(!Browser.textExists("TEL - Telephone-Initiated Entry", Log.giAutomationPause2TO)) {
				Log.logScriptInfo("Tel does not exist on Set custom Limits screen");
			}else{
				Log.errorHandler("Tel does exist on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();
	
		}catch(Exception e){
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits_CreateGroup_UncheckTEL_COS_I8_GBS12", e);
		}
	}
	/**
	 * Approves any pending user change and checks dual authorization with group users and the TEL
	 * row cleared. It then adds sUser1 to sGroupName and approves that change. Last, it opens the
	 * existing group in the front end and expects the TEL label to be absent from its custom
	 * limits overlay. sGroupName must already exist, so this has to run after
	 * CreateUserGroup_UncheckTel_AdvDualOff.
	 */
	public static void EditUserGroup_UncheckTel_AdvDualOn(Map<String, String> hmAccountActivity1){
		try{
			String sTel = "TEL - Telephone-Initiated Entry";
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
					uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkSAMUser().click();
			if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().click();
				if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
											}
				Log.logScriptInfo("Company Successfully Submitted");
				}
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService()
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click(); 
			SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationMedTO); 
			SAMConfiguration.chkDualAuthSam().check();
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			// The visibility result only chooses an empty block, so the call acts as a wait; the
			// click below runs either way.
			if(SAMConfiguration.rdlGroupUser().waitForVisibility(Log.giAutomationMedTO)){
										}
			SAMConfiguration.rdlGroupUser().click();
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();
			SAMConfiguration.chkTel().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkTel().uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
		
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			// Here the presence of the user name is validated before the click, where other steps
			// use linkExists.
			Browser.validateTextExists(sUser1, Log.giAutomationLongTO);
			Browser.click(sUser1);
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
			// Relies on the group created and approved earlier in the run with the same
			// sGroupName.
			SAMCompany.chkSelectUsergrp(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkSelectUsergrp(sGroupName).check();
			SAMCompany.btnSaveCreateGrpScreen().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			SAMCommon.lnkSAMExit().click();
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstSearchBy().click();
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
		
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationMedTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMUser().click();
			// Approval again runs only when a pending modify link is listed.
			if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
			Browser.click(sModify);
			SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnApproverUserScreen().click();
			if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
				Log.logScriptInfo("Pending Changes are succesfully submitted");
			}
			}
			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			// Manage User Group lists existing groups; clicking sGroupName opens the group's edit
			// form, where the limits radio is found.
			UOBAdministration.lnkManageUserGroup().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkManageUserGroup().click();
			
			if(Browser.linkExists(sGroupName, Log.giAutomationLongTO)){
				Browser.click(sGroupName);
			}
			
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
	
			OBCommon.switchToframe();
			if(!Browser.textExists("TEL - Telephone-Initiated Entry", Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Tel does not exist on Set custom Limits screen");
			}else{
				Log.errorHandler("Tel does not exist on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();
	
		}catch(Exception e){
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOn_Approvals_EditGroup_UncheckTEL_COS_I8_GBS12", e);
		}
	}
	/**
	 * Chooses Advanced ACH for individual users and clears the "Child Support" functional access
	 * option. It then sets sUser1 to full access, with no second SAM login. Last, it opens the
	 * front-end New User form and expects "Child Support" to be absent from the custom limits
	 * overlay.
	 */
	public static void ViewEntitle_CreateUserUncheckCS_AdvDualOff(Map<String, String> hmAccountActivity1){
		try{
			String sCs="Child Support";
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
					uob.applibs.common.UOBSetup.gsUOBSamPassword);
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().click();
			
			if(SAMCompany.tfSearchFor().isVisible()){
				SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
			}
			SAMCompany.btnSearch().click();
			Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
			Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnEditCompany().click();
			SAMCompany.lnkChangeClassOfService()
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click(); 
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbAchAdvanced().click();
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO); 
			SAMConfiguration.rdlIndividualUser().click();
			SAMConfiguration.btnCOSContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpandAllSections().click();

			// This checkbox is found by its label text through chkCOSFunctionalAccessOption rather
			// than by a dedicated locator.
			SAMCompany.chkCOSFunctionalAccessOption(sCs).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkCOSFunctionalAccessOption(sCs).uncheck();
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSSubmit().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitCompany().click();
		
			SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lstUserExpand().click();
			Browser.linkExists(sUser1, Log.giAutomationLongTO);
			Browser.click(sUser1);
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditUser().click();
	
			SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.rdlSetFullAccess().click();
			// The save is not followed by a success check before switching to the front end.
			SAMCompany.btnSaveUser().click();
			
			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
			
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			// Checks the limits shown on the form for a new user, not on the existing sUser1.
			UOBAdministration.lnkNewUserunderAdmin().click();
			UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.rdlCustomLimits().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnSetCustomLimits().click();
			Platform.sleep(Log.giAutomationNormalTO);
	
			OBCommon.switchToframe();
			if (!Browser.textExists("Child Support", Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Child Support does not exist on Set custom Limits screen");
			} else {
				Log.errorHandler("Child Support exists on Set custom Limits screen");
			}
			OBCommon.closeOverlayFrame();
	
		}catch (Exception e) {
			Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits_ViewEntitlements_CreateUser_UncheckChildSupport_COS_I8_GBS12", e);
		}
	}
	/**
	 * The same COS and SAM user changes as the create-user variant. The check here opens the
	 * existing sUser1 edit form in the front end and looks for "Child Support" in its custom
	 * limits overlay.
	 */
	public static void ViewEntitle_EditUserUncheckCS_AdvDualOff(Map<String, String> hmAccountActivity1) {
	try {
		String sCs ="Child Support";
		SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
				uob.applibs.common.UOBSetup.gsUOBSamPassword);
		SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lstSearchBy().click();
		
		if(SAMCompany.tfSearchFor().isVisible()){
			SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
		}
		SAMCompany.btnSearch().click();
		Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
		Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
		SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.btnEditCompany().click();
		SAMCompany.lnkChangeClassOfService()
				.waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lnkChangeClassOfService().click(); 
		SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.rbAchAdvanced().click();
		SAMConfiguration.rdlIndividualUser().click();
		SAMConfiguration.btnCOSContinue().click();
		SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnExpandAllSections().click();
		SAMCompany.chkCOSFunctionalAccessOption(sCs).waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.chkCOSFunctionalAccessOption(sCs).uncheck();
		SAMCompany.btnPreviewCOS().click();
		SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnCOSSubmit().click();
		SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnPreviewCompany().click();
		SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnSubmitCompany().click();
		// Checks the success message after the company submission, before the user list is
		// expanded.
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.lstUserExpand().click();
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		Browser.click(sUser1);
		UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnEditUser().click();
		SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.rdlSetFullAccess().click();
		SAMCompany.btnSaveUser().click();
		
		OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
				uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
				uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
		UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.lnkAdmin().click();
		// Lists existing users so sUser1 can be edited, unlike the create-user variant.
		UOBAdministration.lnkUserunderAdmin().click();
		Browser.linkExists(sUser1, Log.giAutomationLongTO);
		Browser.click(sUser1);
		UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
		Platform.sleep(Log.giAutomationShortTO);
		SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnEditUser().click();
		// Waiting for the save button, plus the short sleep, lets the edit form finish loading
		// before the custom limits radio is used.
		UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.rdlCustomLimits().click();
		Platform.sleep(Log.giAutomationPause2TO);
		UOBAdministration.btnSetCustomLimits().click();
		Platform.sleep(Log.giAutomationNormalTO);
		OBCommon.switchToframe();
		if (!Browser.textExists("Child Support", Log.giAutomationShortTO)) {
			Log.logScriptInfo("Child Support does not exist on Set custom Limits screen");
		} else {
			Log.errorHandler("Child Support does not exist on Set custom Limits screen");
		}
		OBCommon.closeOverlayFrame();
		
	} catch (Exception e) {
		Log.errorHandler("Error While creating VerifyAdvancedACHDualOff_Limits__ViewEntitlements_EditUser_UncheckChildSupport_COS_I8_GBS12", e);
	}
	}
/**
 * Approves any pending user change, switches the class of service to group users and checks the
 * ACH entry rows again, Tax, TEL, RCK and Child Support among them. It then opens the front-end
 * New User Group form and expects each of the ten labels in sLimits on the custom limits overlay.
 * It ends by cancelling the overlay and checking that the group-creation screen is still shown.
 */
public static void VerifyLabelsLimits_CreateGroup(Map<String, String> hmAccountActivity1) {
	try {
		// Labels expected on the overlay, matched as page text; each must appear exactly as
		// written.
		String sLimits[] = { "CCD - Corporate Credit or Debit",
				"Child Support",
				"CTX - Corporate Trade Exchange",
				"IAT - Domestic",
				"IAT - International",
				"PPD - Prearranged Payment & Deposit",
				"RCK - Re-presented Check Entry",
				"Tax",
				"TEL - Telephone-Initiated Entry",
				"WEB - Internet-Initiated Entry" };
		// Begins as the lack-commit user to approve a user change pending from the earlier group
		// step.
		SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
				uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
		SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lstSearchBy().click();
		
		if(SAMCompany.tfSearchFor().isVisible()){
			SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
		}
		SAMCompany.btnSearch().click();
		Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
		Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
		SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.lnkSAMUser().click();
		if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
			Browser.click(sModify);
			SAMCompany.btnApproverUserScreen().click();
			if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
										}
			Log.logScriptInfo("Company Successfully Submitted");
			}
		SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
				uob.applibs.common.UOBSetup.gsUOBSamPassword);
		
		SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lstSearchBy().click();
		
		if(SAMCompany.tfSearchFor().isVisible()){
			SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
		}
		SAMCompany.btnSearch().click();
		Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
		Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
		SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnEditCompany().click();
		SAMCompany.lnkChangeClassOfService().click();
		SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.rbAchAdvanced().click();
		SAMConfiguration.rdlGroupUser().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.rdlGroupUser().click();
		SAMConfiguration.btnCOSContinue().click();
		SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnExpandAllSections().click();
		// Checks rows that earlier steps unchecked, so the limits overlay should list them again.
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
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
				uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
				uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
	
		UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.lnkAdmin().click();
		UOBAdministration.lnkNewUserGroup().click();
		// These locators come from SAMCompany, whereas the other steps use UOBAdministration's
		// custom limits radio and button.
		SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.rdlpmtCustomlimit().click();
		Platform.sleep(Log.giAutomationPause2TO);
		SAMCompany.btnCustomLimit().click();
		Platform.sleep(Log.giAutomationNormalTO);
		OBCommon.switchToframe();
		// i runs over every entry, so the loop reads sLimits[0] "CCD - Corporate Credit or Debit"
		// through sLimits[9] "WEB - Internet-Initiated Entry".
		for (int i = 0; i < sLimits.length; i++) {
			if (Browser.textExists(sLimits[i], Log.giAutomationShortTO)) {
				Log.logScriptInfo(sLimits[i] + " is present on Set custom Limits screen");
			} else {
				Log.errorHandler(sLimits[i] + " is not present on Set custom Limits screen");
			}
		}
		// Cancels the overlay instead of calling closeOverlayFrame. Focus is then returned to the
		// main page, so the heading check reads the group-creation page rather than the frame.
		SAMCompany.btnCancelCustomLimits().click();
		Platform.sleep(Log.giAutomationNormalTO);
		
		OBCommon.switchToDefaultContent();
		// This local variable hides the static field of the same name and value; the text literal
		// is passed directly below anyway.
		String sGrpscreen ="Create New User Group";
		// A literal timeout of 2 is passed here instead of one of the Log timeout constants.
		if (Browser.textExists("Create New User Group", 2)) {
			Log.logScriptInfo("create group screen screen is displayed");
		}else{
			Log.errorHandler("create group screen screen is displayed");
		}
	
	} catch (Exception e) {
		Log.errorHandler("Error while VerifyAdvancedACHDualOff_Limits_CreateGroup_I8_GBS12", e);
	}
}
/**
 * Approves any pending user change and clears the Child Support row. It sets sUser1 to full access
 * and validates the save. It then opens the front-end New User form and expects "Child Support" to
 * be absent from the custom limits overlay before reading the group-screen heading.
 */
public static void VerifyLabelsLimits_UnchkChildSup(Map<String, String> hmAccountActivity1) {
	try {
		String sCs ="Child Support";
		SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamLackCommitUser,
				uob.applibs.common.UOBSetup.gsUOBSamLackCommitPassword);
		
		SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lstSearchBy().click();
		
		if(SAMCompany.tfSearchFor().isVisible()){
			SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
		}
		SAMCompany.btnSearch().click();
		Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
		Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
		SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.lnkSAMUser().click();
		if(Browser.linkExists(sModify, Log.giAutomationShortTO)){
			Browser.click(sModify);	 
			SAMCompany.btnApproverUserScreen().click();
			if(Browser.textExists(sSuccessul, Log.giAutomationLongTO)){
										}
			Log.logScriptInfo("Company Successfully Submitted");
			}
		SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser,
				uob.applibs.common.UOBSetup.gsUOBSamPassword);
		SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.lstSearchBy().click();
		
		if(SAMCompany.tfSearchFor().isVisible()){
			SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
		}
		SAMCompany.btnSearch().click();
		Browser.linkExists(uob.applibs.common.UOBSetup.gsUOBCorpId, Log.giAutomationMedTO);
		Browser.click(uob.applibs.common.UOBSetup.gsUOBCorpId);
		SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnEditCompany().click();
		SAMCompany.lnkChangeClassOfService()
				.waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lnkChangeClassOfService().click(); 
		SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.rbAchAdvanced().click();
		// Group user is clicked only if present, and individual user is clicked after it, so the
		// individual-user click is the last selection made before continuing.
		if(SAMConfiguration.rdlGroupUser().isElementPresent()){
			SAMConfiguration.rdlGroupUser().click();
		}
		SAMConfiguration.rdlIndividualUser().click();
		SAMConfiguration.btnCOSContinue().click();
		SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnExpandAllSections().click();
		// Only Child Support is unchecked here; the other rows keep the values set by
		// VerifyLabelsLimits_CreateGroup.
		SAMConfiguration.chkChildSupport().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.chkChildSupport().uncheck();
		SAMCompany.btnPreviewCOS().click();
		SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationMedTO);
		SAMConfiguration.btnCOSSubmit().click();
		SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnPreviewCompany().click();
		SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnSubmitCompany().click();
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		
		SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.lstUserExpand().click();
		Browser.linkExists(sUser1, Log.giAutomationLongTO);
		Browser.click(sUser1);
		UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnEditUser().click();
		SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.rdlSetFullAccess().click();
		SAMCompany.btnSaveUser().click();
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
				uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
				uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
	
		UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.lnkAdmin().click();
		UOBAdministration.lnkNewUserunderAdmin().click();

		// Uses the same SAMCompany custom limits locators as VerifyLabelsLimits_CreateGroup.
		SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.rdlpmtCustomlimit().click();
		Platform.sleep(Log.giAutomationPause2TO);
		SAMCompany.btnCustomLimit().click();
		Platform.sleep(Log.giAutomationNormalTO);

		OBCommon.switchToframe();
		if (!Browser.textExists("Child Support",
				Log.giAutomationShortTO)) {
			Log.logScriptInfo("Child Support is not present");
		} else {
			Log.errorHandler("Child Support is present");
		}
		// After the overlay is closed, the heading is looked up through the static sGrpscreen
		// field.
		OBCommon.closeOverlayFrame();
		if (!Browser.textExists(sGrpscreen, Log.giAutomationNormalTO)){
			Log.logScriptInfo("create group screen screen is displayed");
		} else {
			Log.errorHandler("create group screen screen is displayed");
		}
	} catch (Exception e) {
		Log.errorHandler("Error while VerifyAdvancedACHDualOff_Limits_CreateGroup_I8_GBS12", e);
	}
}


/**
 * Builds the test's own company and user. It reads template rows from three workbooks, stamps them
 * with freshly generated IDs and applies a system feature-enablement row in SAM. It then enrolls
 * the company, updates its class of service, creates the user and logs the user in once to replace
 * the temporary password. Only at the end are the UOBSetup corporate fields and sUser1 repointed,
 * so every later step targets the new company and user.
 */
private  void setPreconditionsInSam() 
{
	try
	{
		//Setup Data
		hmEnrollCompany 		= Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, "1");
		// getXlsRowDataAsMap takes the row as a String ("6"), while getXlsRowContentAsMap on the
		// next line takes an int (12).
		hmCreateUser		= Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, "6");
		hmCOSDetails			= Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
		
		//Generate Company ID,Name based on Todays date
		sCompanyIDs = "CompName"+ Randomize.genDateBasedRandVal();
		// Company ID and name come from separate calls to the generator, each with the "CompName"
		// prefix.
		sCompanyName = "CompName"+ Randomize.genDateBasedRandVal();
		
		hmEnrollCompany.put("companyID", sCompanyIDs);
		hmEnrollCompany.put("companyName", sCompanyName);
		//User IB ID 
		sUserId =  "Au"+ Randomize.genDateBasedRandVal();
		// The user row carries both its new ID and the company ID, so the user is created under
		// the company enrolled below.
		hmCreateUser.put("UserID", sUserId);
		hmCreateUser.put("companyID", sCompanyIDs);
		// Put CompanyID in hmCOSDetails
		hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyIDs);
	
		// Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);
		
		// Set System COS Config(Pre-condition)
		Map<String, String> hmSysFeatEnablement = null;
		// Reads row 29 of the Feature_Enablement sheet, which is applied to the system before the
		// company is enrolled.
		hmSysFeatEnablement = Excel
				.getXlsRowContentAsMap(sTESTDATA_FEATURE_FILENAME,
						sTESTDATA_FEATURE_SHEETNAME, 29);
		// Order matters: open the feature-enablement page, fill it from the map, then preview and
		// submit. The company enrolled afterwards is set up under these system settings.
		SAMSystem.navigateToFeatureEnablementParams();
		SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		
		//Enroll Company(pre-condition)
		SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
		// Update COS settings for ACH
		SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
		
		//Create user(precondition)
		SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);	
	
		// The first login must use the temporary password, and changeTempPassword then replaces it
		// with the map's New Password value.
		OBCommon.loginApp(sCompanyIDs, sUserId,
				hmCreateUser.get("Temp Password"));
		UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"),
				hmCreateUser.get("New Password"));	
		
		//Assign Corporate ID
		UOBSetup.gsUOBCorpId = sCompanyIDs;
		UOBSetup.gsUOBCorpFirstUser =  sUserId;
		// The password comes from the column named by
		// SAMCompanyUsersApplib.sUserNewPassTestDataColumn, so later front-end logins use the
		// password set by changeTempPassword. That holds only if this column holds the same New
		// Password value used above.
		UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
		 sUser1 = sUserId;
	}
	catch(Exception e)
	{
		// If any step above throws, the reassignments at the end are skipped, and UOBSetup keeps
		// the values from loadUOBProperties while sUser1 keeps the value set in SAM_Config.
		Log.errorHandler("Error occurred in setPreconditionsInSam",e);
	}
}
/**
 * Approves a newly added user group in SAM. It needs an open SAM session and UOBSetup.gsUOBCorpId
 * pointing at the company. It searches by company ID, opens the company's Manage Users page and,
 * if a pending-add link for sUserGroup becomes visible, opens it and saves the approval.
 */
public static void approveUserGroup(String sUserGroup) {
	try{
	SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationNormalTO);
	// Picks the "Company ID" option by label, whereas the scenario methods only click the
	// search-by list.
	SAMCompany.lstSearchBy().selectByLabel("Company ID");
	SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
	SAMCompany.tfSearchFor().setText(uob.applibs.common.UOBSetup.gsUOBCorpId);
	SAMCompany.btnSearch().click();

	// The company link is located by its ID text, so a search that returned no match fails here
	// and ends in the catch block.
	SAMCompany.lnkSearchedCompany(uob.applibs.common.UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
	SAMCompany.lnkSearchedCompany(uob.applibs.common.UOBSetup.gsUOBCorpId).click();
	
	SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationNormalTO);
	SAMCompany.lnkManageUsers().click();
	
	// If the pending-add link for the group does not show within the normal timeout, nothing is
	// approved and no error is logged.
	if(SAMCompany.lnkPendingAddApp(sUserGroup).waitForVisibility(Log.giAutomationNormalTO)){
		SAMCompany.lnkPendingAddApp(sUserGroup).click();
		SAMCompany.btnSaveApprvUsergrpScreen().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSaveApprvUsergrpScreen().click();
		Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationNormalTO);	
	}
	
	}catch(Exception e){
		Log.errorHandler("Error occurred in approveUserGroup", e);	
	}
	
}
	/**
	 * JUnit runs this after the test method, even when the test fails. It closes out the Log
	 * session that setUp initialized.
	 */
	@After
	public void tearDown() throws Exception {
	
	Log.terminate();	
	}

}
