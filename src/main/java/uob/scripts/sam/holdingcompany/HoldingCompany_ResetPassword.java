/*
 * Drives a browser through the SAM admin site and the customer application to check how holding
 * company users reset passwords. setUp fills the Log script fields, loads the UOB settings and
 * starts the browser. The single test then runs five cases in order. Each case opens with
 * Log.startTestCase and has its own try/catch, so a failure goes to Log.errorHandler and the next
 * case still runs. Each case logs into SAM again, re-reads its spreadsheet rows and builds a new
 * company name. The SAM password setting changed in case 4 stays in effect for case 5. tearDown
 * closes the log.
 */
package uob.scripts.sam.holdingcompany;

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
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_ResetPassword {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. Company and user rows come
	 * from sTESTDATA_FILENAME, while group and preference-password rows come from
	 * sHCCOMP_TEST_DATA_FILE.
	 */
	final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_Subsidairy ="EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sHCCOMP_TEST_DATA_FILE = "HoldingCompany1";
	final String sHCCOMP_TEST_SHEET_NAME = "HCComp";

	/**
	 * Each map holds one spreadsheet row keyed by column header. The test reloads the maps inside
	 * every case rather than sharing values between cases.
	 */
	Map<String, String> hmGroup, hmCreateHoldingCompany, hmSearchHoldingCompany, hmCreateHoldingCompUser, hmHCComp, hmActivity;
	/**
	 * Overwritten in every case with a freshly generated company name, which is then used as the
	 * company id when the new user logs into the customer application.
	 */
	public static String sHoldingCompany;	
	public static String sSubsidiaryRibFrame = "sampleco1";
	public static String sSubsidiaryDone = "sampleco";
	
	@Before
	public void setUp() throws Exception {
		// The class name also builds the test area path below: its dots become backslashes, so
		// uob.scripts.sam.holdingcompany.HoldingCompany_ResetPassword becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_ResetPassword appended to the project
		// path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company to reset password ";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company");
		Log.initialize();
		// Runs before any case, because every case logs in with UOBSetup.gsUOBSamUser and
		// UOBSetup.gsUOBSamPassword.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testHCResetPassword() {
		// Case 1 checks that the reset form rejects a confirm password that does not match the new
		// one. The case id string is repeated in its errorHandler call so the failure is logged
		// under the same name.
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_ResetPasswordHCUserConfirmPasswordManually_I4_UOB5.1");
		try {
			// Every case starts with a fresh SAM login, so it does not depend on which page the
			// previous case left open.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);		
			// "HComp" plus a date-based random value sized by UOBHoldingCompany.iValue, written
			// into both name and id so each run creates a new company. The other fields keep their
			// row 1 values.
			sHoldingCompany="HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);			
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Row 28 supplies the user, including the UserId and Password columns that later cases
			// reuse for login and as the old password.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	
			
			//reset password
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();	
			// After the first user's action menu is opened, the reset link on it brings up the new
			// and confirm password fields.
			UOBHoldingCompany.lnkUserResetPassword().click();
			// The new password comes from the sheet and the confirm password is a random 5 to 6
			// letter string, so the two are almost sure to differ. The three checks below then
			// expect both field labels and the mismatch message.
			UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(Randomize.genAlpha(5, 6));
			UOBHoldingCompany.btnHCUserResetLogin().click();
						
			Browser.validateTextExists(UOBHoldingCompany.sNewPw, Log.giAutomationShortTO);			
			Browser.validateTextExists(UOBHoldingCompany.sConfirmPw, Log.giAutomationShortTO);	
			Browser.validateTextExists(UOBHoldingCompany.sPWNoMatch, Log.giAutomationShortTO);
			
		}catch(Exception e){
			// Logs the failure under this case's id. Because the exception is caught here, the
			// remaining cases still run.
			Log.errorHandler("HC_ResetPasswordHCUserConfirmPasswordManually_I4_UOB5.1", e);	
		}
		
		// Case 2 edits an existing group's company setting, creates a new company and user, then
		// looks for the reset link on that user.
		Log.startTestCase("TC.NO:2"+ UOBHoldingCompany.sTestCaseDescription + " - " + "HC_ResetPasswordHCUserEntitlement_I4_UOB5.1");
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Waits for the Personnel link, since the page may still be loading after login.
			UOBHoldingCompany.lnkPersonnel().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkPersonnel().click();
			UOBHoldingCompany.lnkGroups().click();
			UOBHoldingCompany.lstSearchGroups().selectByLabel("Group Name");
			// Row 2 of the HCComp sheet names the group, which is searched by the "Group Name"
			// criterion chosen above.
			hmGroup = Excel.getXlsRowContentAsMap(sHCCOMP_TEST_DATA_FILE, sHCCOMP_TEST_SHEET_NAME, 2);
			UOBHoldingCompany.tfSearchGroup().setText(hmGroup.get("GroupName"));
			UOBHoldingCompany.btnSearchGrp().click();
			UOBHoldingCompany.lnkFrstGroup().click();
			// Switches the first matching group to custom companies. Continue, preview and submit
			// then save that setting.
			UOBHoldingCompany.rbCompaniesCustom().click();
			UOBHoldingCompany.btnContinueGrpSetting().click();
			UOBHoldingCompany.btnPreviewGrpSettings().click();
			UOBHoldingCompany.btnSubmitGroup().click();
			// Pauses after the group submit before starting the company creation flow.
			Platform.sleep(Log.giAutomationShortTO);
			
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);		
			sHoldingCompany="HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);		
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);			
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();	
			// Either result is only logged as info, so this case records whether the reset link is
			// there but does not fail on it.
			if (UOBHoldingCompany.lnkUserResetPassword().isVisible()) {
				Log.logScriptInfo("Reset link is present under the select action button of the user");
			} else{
				Log.logScriptInfo("Reset link is not present under the select action button of the user");
			}			
						
		}catch(Exception e){
			Log.errorHandler("HC_ResetPasswordHCUserEntitlement_I4_UOB5.1", e);	
		}	
		
		// Case 3 changes the password at first login, then submits the preferences form with the
		// confirm password left unset and then blank, expecting the confirm-required message both
		// times.
		Log.startTestCase("TC.NO:3"+ UOBHoldingCompany.sTestCaseDescription + " - " + "HC_ResetPasswordHCUserErrorBlankConfirmPasswor_I6_UOB5.1");
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);		
			sHoldingCompany=hmCreateHoldingCompany.get("HoldingCompanyName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);		
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	
			// Logs into the customer application as the new user. The guarded steps below fill
			// each password field only if it appears within the normal timeout, so a missing form
			// is skipped without error.
			OBCommon.loginApp(sHoldingCompany,(hmCreateHoldingCompUser.get("UserId")), (hmCreateHoldingCompUser.get("Password")));	
			// A random 8 to 10 letter password is used as both new and confirm here, then becomes
			// the old password on the Preferences form.
			String sNewPass=Randomize.genAlpha(8, 10);
			
			//Reset Password
			if (UOBHoldingCompany.tfOldPassword().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfOldPassword().setText(hmCreateHoldingCompUser.get("Password"));
			
			if (UOBHoldingCompany.tfNewPasswordPref().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfNewPasswordPref().setText(sNewPass);
		
			if (UOBHoldingCompany.tfConfirmPasswordPref().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfConfirmPasswordPref().setText(sNewPass);
			
			if (UOBHoldingCompany.btnSubmitResetPW().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.btnSubmitResetPW().click();
				
			// Waits before opening Preferences, which should show the change-password page.
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkPreferences().click();
			Browser.validateTextExists(UOBHoldingCompany.sChangePWPage, Log.giAutomationShortTO);
			hmHCComp = Excel.getXlsRowContentAsMap(sHCCOMP_TEST_DATA_FILE, sHCCOMP_TEST_SHEET_NAME, 1);
			
			if (UOBHoldingCompany.tfOldPassword().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfOldPassword().setText(sNewPass);
			// Only the new password is set, so submitting should raise the
			// confirm-password-required message.
			UOBHoldingCompany.tfNewPasswordPref().setText(hmHCComp.get("NewPassword"));			
			UOBHoldingCompany.btnSubmitResetPW().click();			
			Browser.validateTextExists(UOBHoldingCompany.sConfPWReq, Log.giAutomationNormalTO);
			
			//Reset Password
			UOBHoldingCompany.tfConfirmPasswordPref().setText(UOBHoldingCompany.sBlank);	
			UOBHoldingCompany.btnSubmitResetPW().click();
			Browser.validateTextExists(UOBHoldingCompany.sConfPWReq, Log.giAutomationShortTO);			
		}catch(Exception e){
			Log.errorHandler("HC_ResetPasswordHCUserErrorBlankConfirmPasswor_I6_UOB5.1", e);	
		}
		
		// Case 4 sets the invalid character list in SAM, then checks that a password made of those
		// characters is rejected.
		Log.startTestCase("TC.NO:4"+ UOBHoldingCompany.sTestCaseDescription + " - " + "HC_ResetPasswordHCUserInvalidCharSet_I6_UOB6.1");
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Goes to Configuration, then System, then customer password parameters. Each click
			// happens only if the link appears within the normal timeout.
			if (UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.lnkConfigurationTab().click();
		
			if (UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.lnkSystemTab().click();
			
			if (UOBHoldingCompany.lnkCustPasswordParameters().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.lnkCustPasswordParameters().click();
			
			if (SAM_Configuration_System_PasswordParameters.tfInvalidChars().waitForVisibility(Log.giAutomationNormalTO))				
				SAM_Configuration_System_PasswordParameters.tfInvalidChars().setText(UOBHoldingCompany.sInvalidCharSet);		
			
			// Preview and then submit save the new invalid character setting. This setting stays
			// in effect for the rest of the test.
			UOBHoldingCompany.btnPreviewHoldingCompany().click();
			UOBHoldingCompany.btnSubmitParameters().click();

			//Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany=hmCreateHoldingCompany.get("HoldingCompanyName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	

			//Login
			OBCommon.loginApp(sHoldingCompany,(hmCreateHoldingCompUser.get("UserId")), (hmCreateHoldingCompUser.get("Password")));	
			// The first-login change below uses random letters only, so it does not include the
			// invalid characters just configured.
			String sNewPass=Randomize.genAlpha(8, 10);
			
			//Reset Password	
			if (UOBHoldingCompany.tfOldPassword().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfOldPassword().setText(hmCreateHoldingCompUser.get("Password"));
			
			if (UOBHoldingCompany.tfNewPasswordPref().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfNewPasswordPref().setText(sNewPass);
		
			if (UOBHoldingCompany.tfConfirmPasswordPref().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfConfirmPasswordPref().setText(sNewPass);
			
			if (UOBHoldingCompany.btnSubmitResetPW().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.btnSubmitResetPW().click();

			//New Password
			UOBHoldingCompany.lnkPreferences().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBHoldingCompany.sChangePWPage, Log.giAutomationShortTO);
			
			hmHCComp = Excel.getXlsRowContentAsMap(sHCCOMP_TEST_DATA_FILE, sHCCOMP_TEST_SHEET_NAME, 1);
			
			// The old password is the one set at first login. Both new and confirm hold
			// sInvalidCharSet, so they match and the character rule is the one expected to produce
			// sInvalidErrorMessage.
			UOBHoldingCompany.tfOldPassword().setText(sNewPass);
			UOBHoldingCompany.tfNewPasswordPref().setText(UOBHoldingCompany.sInvalidCharSet);		
			UOBHoldingCompany.tfConfirmPasswordPref().setText(UOBHoldingCompany.sInvalidCharSet);

			UOBHoldingCompany.btnSubmitResetPW().click();
						
			Browser.validateTextExists(UOBHoldingCompany.sInvalidErrorMessage, Log.giAutomationShortTO);
				
		}catch(Exception e){
			Log.errorHandler("HC_ResetPasswordHCUserInvalidCharSet_I6_UOB6.1", e);	
		}
		
		// Case 5 changes the password at first login, switches via the subsidiary ribbon, and
		// checks whether the password change fields are shown again.
		Log.startTestCase("TC.NO:5"+ UOBHoldingCompany.sTestCaseDescription + " - " + "HC_SwitchTo-Subsidiary User's Password has Expired and application prompts for Password Change_I4_UOB5.1");
		try {			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany=hmCreateHoldingCompany.get("HoldingCompanyName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	
			OBCommon.loginApp(sHoldingCompany,(hmCreateHoldingCompUser.get("UserId")), (hmCreateHoldingCompUser.get("Password")));	
			String sNewPass=Randomize.genAlpha(8, 10);
			
			//Reset Password	
			if (UOBHoldingCompany.tfOldPassword().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfOldPassword().setText(hmCreateHoldingCompUser.get("Password"));
			if (UOBHoldingCompany.tfNewPasswordPref().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfNewPasswordPref().setText(sNewPass);			
			if (UOBHoldingCompany.tfConfirmPasswordPref().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.tfConfirmPasswordPref().setText(sNewPass);			
			if (UOBHoldingCompany.btnSubmitResetPW().waitForVisibility(Log.giAutomationNormalTO)) 
				UOBHoldingCompany.btnSubmitResetPW().click();
			
			// The ribbon is clicked only if it appears within the short timeout. Otherwise the
			// check below runs on the current page.
			if (UOBHoldingCompany.lnkSubsidiaryRibbon().waitForVisibility(Log.giAutomationShortTO))
				UOBHoldingCompany.lnkSubsidiaryRibbon().click();
			
			// Waits the normal timeout so the page reached after the switch can load before
			// visibility is read.
			Platform.sleep(Log.giAutomationNormalTO);			
			
			// All three fields must be visible for the "same" message. Either outcome is logged
			// only as info and does not fail the case.
			if (UOBHoldingCompany.tfOldPassword().isVisible() && UOBHoldingCompany.tfNewPasswordPref().isVisible() && UOBHoldingCompany.tfConfirmPasswordPref().isVisible())					 
				Log.logScriptInfo("The UI and Fields are the same");
			else
				Log.logScriptInfo("The UI and Fileds are different");		

		}catch(Exception e){
			Log.errorHandler("HC_SwitchTo-Subsidiary User's Password has Expired and application prompts for Password Change_I4_UOB5.1", e);	
		}	
		
	}

	/**
	 * Runs after the test method whether or not it throws, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
