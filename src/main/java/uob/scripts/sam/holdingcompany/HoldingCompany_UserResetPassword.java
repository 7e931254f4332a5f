/*
 * Drives a browser through resetting a holding company user's password from the SAM admin side,
 * running seven cases one after another inside a single JUnit test method. setUp must run first:
 * it fills the Log globals, loads the properties that hold the SAM login, and starts the browser.
 * Each case logs into SAM, reloads row 1 of the CreateHoldingCompanyUser sheet, opens a holding
 * company through HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany, and opens the
 * same Reset Password action. Each case sits in its own try/catch, so an exception is logged and
 * the next case still runs. The static helpers at the end change the customer password parameters
 * on the server before cases 4, 5 and 7, and those settings stay in place for the cases that
 * follow.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_UserResetPassword {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap as a file name followed by a
	 * sheet name; the user sheet pairs with sTESTDATA_FILENAME and the HCComp sheet pairs with
	 * sHCCOMP_TEST_DATA_FILE.
	 */
	final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME="HoldingCompany";
	final String sTESTDATA_FILENAME_Search="SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME="CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME="SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME="CreateHoldingCompanyUser";
	final String sHCCOMP_TEST_DATA_FILE="HoldingCompany1";
	final String sHCCOMP_TEST_SHEET_NAME="HCComp";
	/**
	 * Row maps keyed by column heading; hmCreateHoldingCompUser is reloaded at the start of every
	 * case and supplies the "Password" value, while hmSearchHoldingCompany is filled only in case
	 * 6.
	 */
	Map<String,String> hmGroup,hmCreateHoldingCompany,hmSearchHoldingCompany,hmCreateHoldingCompUser,hmHCComp,hmActivity;
    public static String sHoldingCompany;
	public static String sSubsidiaryRibFrame = "bianca1";
	/**
	 * Written by case 6 with the user ID shown in the result row; case 3 reads the same value into
	 * a local variable instead and leaves this field untouched.
	 */
	public static String sUserID;
    public static String sSubsidiaryDone="bianca";
    /**
     * Holds whichever reset field case 7 is inspecting; it is reassigned from the new-password
     * field to the confirm field.
     */
    WebElement password;
	
	@Before
	public void setUp() throws Exception {
		// The Log globals must be set before Log.initialize, so the banner and the initialised log
		// carry this script's name and area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to reset password of Holding Company Users";
		Log.gsScriptAuthor = "Jane Tester";
		// Turns the class's package path into a folder path under the project, so uob.scripts.X
		// becomes uob\scripts\X appended to the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company Subsidiary Verifications");
		Log.initialize();
		// Loads gsUOBSamUser and gsUOBSamPassword, which every case reads; it must run before
		// Browser.start and before any login.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	
	/**
	 * Seven cases run in sequence against one browser; cases 4, 5 and 7 change server settings, so
	 * moving a case changes which settings are active when it runs.
	 */
	@Test
	public void testHCUserResetPassword() {
		
		// The label joins the case number, the shared description from the holding-company page
		// class and the case's own identifier.
		Log.startTestCase("TC.NO:1"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserNewPasswordManually_I4_UOB5.1");
		try{
			// Every case logs in again instead of relying on the page the previous case left
			// behind.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Row 1 of the sheet supplies the same password for the new-password and confirm
			// fields in every case that types one.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			//get the first holding company data from search results page:
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();

			
			//Click Select Action button
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
			// The button is found by the index in iValue; the wait before the click keeps the
			// click from firing before the button renders.
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
			
			//Select Reset Password under Select Action dropdown
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
			// The menu entry is picked by the iVal5 and iVal4 pair; every case uses the same pair,
			// so each one opens the same Reset Password form.
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();
			
			//Enter New Password and Confirm Password
			UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(hmCreateHoldingCompUser.get("Password"));
			
			// Submits the reset; this case checks no resulting message, so only an exception marks
			// it as failed.
			UOBHoldingCompany.btnHCUserResetLogin().click();
			
		}
		catch(Exception e) {
			// errorHandler records the failure and the flow continues with case 2 instead of
			// stopping the test method.
			Log.errorHandler("Error occured in HC_ResetPasswordHCUserNewPasswordManually_I4_UOB5.1",e);
		}
		Log.startTestCase("TC.NO:2"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserErrorBlankConfirmPasswor_I4_UOB5.1");
		try{
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			//get the first holding company data from search results page:
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();

			
			//Click Select Action button
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
			
			//Select Reset Password under Select Action dropdown
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();
			
			//Enter New Password and Confirm Password
			UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
			// The confirm field gets sBlank while the new-password field is filled, so the form
			// should reject the submit with the sConfirmPWReq text checked below.
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(UOBHoldingCompany.sBlank);
			
			UOBHoldingCompany.btnHCUserResetLogin().click();
			
			//Verify error message 
			Browser.validateTextExists(UOBHoldingCompany.sConfirmPWReq, Log.giAutomationNormalTO);
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in HC_ResetPasswordHCUserErrorBlankConfirmPasswor_I4_UOB5.1",e);
		}
		
		Log.startTestCase("TC.NO:3"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserPasswordGenerate_I4_UOB5.1");
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			//get the first holding company data from search results page:
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			// The ID is read from the result row at iVal7 before the reset and builds the expected
			// text; for an ID of HCU01 the check looks for "Holding Company User HCU01's password
			// has been changed."
			String sUserID = UOBHoldingCompany.lnkUserID(UOBHoldingCompany.iVal7).getText();
			
			
			//Click Select Action button
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
			
			//Select Reset Password under Select Action dropdown
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();
			
			//Click Generate Password
			UOBHoldingCompany.btnGenerate().waitForVisibility(Log.giAutomationNormalTO);
			// No password is typed in this case; the generated value is submitted as it is, so the
			// test never sees the new password.
			UOBHoldingCompany.btnGenerate().click();
			
			UOBHoldingCompany.btnHCUserResetLogin().click();
			
			//Verify message 
			Browser.validateTextExists("Holding Company User "+sUserID+"'s password has been changed.", Log.giAutomationNormalTO);
			
		}
		catch(Exception e) {
			Log.errorHandler("Error occured in HC_ResetPasswordHCUserPasswordGenerate_I4_UOB5.1",e);
		}
		
		Log.startTestCase("TC.NO:4"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserPasswordEmailEnableded_I4_UOB5.1");
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Turns on emailing the password before the reset, so the confirmation checked at the
			// end of this case says an email was sent.
			setPwdEmailParametersChecked();
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			//get the first holding company data from search results page:
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();

			
			//Click Select Action button
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
			
			//Select Reset Password under Select Action dropdown
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();
			
			//Enter New Password and Confirm Password
			UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(hmCreateHoldingCompUser.get("Password"));
			
			UOBHoldingCompany.btnHCUserResetLogin().click();
			
			Browser.validateTextExists("An email message containing the new password has been sent.", Log.giAutomationNormalTO);
			
		}
		catch(Exception e) {
			Log.errorHandler("Error occured in HC_ResetPasswordHCUserPasswordGenerate_I4_UOB5.1",e);
		}
		
		Log.startTestCase("TC.NO:5"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserPasswordEmailDisableded_I4_UOB5.1");
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Turns emailing off again; the setting stays off for cases 6 and 7 as well.
			pwdEmailParametersSetUnChecked();
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			//get the first holding company data from search results page:
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			
			//Click Select Action button
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
			
			//Select Reset Password under Select Action dropdown
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();
			
			//Enter New Password and Confirm Password
			UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(hmCreateHoldingCompUser.get("Password"));
		                    
			UOBHoldingCompany.btnHCUserResetLogin().click();
			
			// When validateTextExists reports the email text missing, the case only logs info;
			// finding the text goes to errorHandler as a failure.
			if(!Browser.validateTextExists("An email message containing the new password has been sent.", Log.giAutomationNormalTO)){
				Log.logScriptInfo("Email message has not been sent after sending customer password parameter as checked");
			}
			else{
				Log.errorHandler("Email message has been sent after setting customer password as unchecked ");
			}
			
		}
		catch(Exception e) {
			Log.errorHandler("Error occured in HC_ResetPasswordHCUserPasswordEmailDisableded_I4_UOB5.1",e);
		}
		
		Log.startTestCase("TC.NO:6"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserPasswordRelogin_I4_UOB5.1");
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			// The HCComp row supplies the holding company ID that the customer-side login needs,
			// read under the column name held in HoldingCompany_SubsidiaryVerification.sHCID.
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sHCCOMP_TEST_DATA_FILE,sHCCOMP_TEST_SHEET_NAME,1);
			
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			// Stored in the static field so the customer-side login below can use the ID of the
			// user whose password is being reset.
			sUserID=UOBHoldingCompany.lnkUserID(UOBHoldingCompany.iVal7).getText();
			
			//Click Select Action button
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
			
			//Select Reset Password under Select Action dropdown
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();

			UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(hmCreateHoldingCompUser.get("Password"));
			
			UOBHoldingCompany.btnHCUserResetLogin().click();
		
			SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationNormalTO);
			// Leaves SAM before logging into the customer application in the same browser.
			SAMCommon.lnkSAMExit().click();
						
			// Logs in with the company ID, the user ID and the password that was just set, proving
			// the reset took effect.
			OBCommon.loginApp(hmSearchHoldingCompany.get(HoldingCompany_SubsidiaryVerification.sHCID), sUserID, hmCreateHoldingCompUser.get("Password"));	
			
			// A visible old-password field after login is taken as proof that the reset password
			// was accepted.
			Log.altConfirm(true, UOBHoldingCompany.tfOldPassword().isVisible(), "Holding Company User is able to login to the application afetr the password reset");
				
			
		}
		catch(Exception e) {
			Log.errorHandler("Error occured in HC_ResetPasswordHCUserPasswordRelogin_I4_UOB5.1",e);
		}
		
	
		Log.startTestCase("TC.NO:7"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_ResetPasswordHCUserMaskedPassword_I4_UOB5.1");
		try{
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
		// Unchecks the display-text option before the reset, so the two password fields should
		// render masked.
		pwdSetDisplayPasswordUnChecked();
		
		hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
		
		//get the first holding company data from search results page:
		HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
	
		
		//Click Select Action button
		UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).waitForVisibility(Log.giAutomationNormalTO);
		UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iValue).click();
		
		//Select Reset Password under Select Action dropdown
		UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).waitForVisibility(Log.giAutomationNormalTO);
		UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal5, UOBHoldingCompany.iVal4).click();
		
		UOBHoldingCompany.tfUserResetNewPassword().setText(hmCreateHoldingCompUser.get("Password"));
		UOBHoldingCompany.tfUserResetConfirmPassword().setText(hmCreateHoldingCompUser.get("Password"));

		// Looks the field up straight through the WebDriver by name; an input of type "password"
		// is one the browser shows masked.
		password =SeleniumCore.driver.findElement(By.name("newHCUserPwd"));
		Log.altVerify(true, password.getAttribute("type").equals("password"), "Password is masked!");
		password =SeleniumCore.driver.findElement(By.name("confirmHCUserPwd"));
		Log.altVerify(true, password.getAttribute("type").equals("password")," Confirm Password is masked!");	
	}
	catch(Exception e) {
		Log.errorHandler("Error occured in HC_ResetPasswordHCUserMaskedPassword_I4_UOB5.1",e);
	}
	
	


	}
	
	

	/**
	 * Ensures the email-password checkbox is on, then previews and submits the parameters page. It
	 * calls check only when the box is clear, so a box that is already on is not toggled off.
	 * Exceptions are logged and not rethrown, so the calling case goes on even if the setting was
	 * not saved.
	 */
	public static void setPwdEmailParametersChecked(){
		try{
			navigateCustomerPwdParam();
			
			if(UOBHoldingCompany.chkEmailPwdToUser().ischecked()){
				UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
			}else{
				// The page needs a preview before the submit button appears, so both branches
				// click preview, and submit waits for its button.
				UOBHoldingCompany.chkEmailPwdToUser().check();
				UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
			}
			
			
			UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
		}catch(Exception e){
			Log.errorHandler("Error occured while setting the customer password enablement settings as  Checked pwdEmailParametersSetChecked()",e);
			
		}
	}

	/**
	 * Mirrors setPwdEmailParametersChecked but leaves the email-password checkbox off before
	 * preview and submit; errors are logged and not rethrown.
	 */
	public static void pwdEmailParametersSetUnChecked(){
		try{
			navigateCustomerPwdParam();
			
			// Waits for the checkbox before reading its state, because ischecked runs right after
			// the navigation clicks.
			UOBHoldingCompany.chkEmailPwdToUser().waitForVisibility(Log.giAutomationNormalTO);
			if(UOBHoldingCompany.chkEmailPwdToUser().ischecked()){
				UOBHoldingCompany.chkEmailPwdToUser().uncheck();
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
			}else{
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
			}
			UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
		}catch(Exception e){
			Log.errorHandler("Error occured while setting the customer password disablement settings as  UnChecked pwdEmailParametersSetUnChecked ",e);
		}
	}
	
	
	/**
	 * Clears the reset-password display-text option through the same navigate, preview and submit
	 * steps; a box that is already clear only gets previewed and submitted.
	 */
	public static void pwdSetDisplayPasswordUnChecked(){
		try{
			navigateCustomerPwdParam();
			
			if(UOBHoldingCompany.chkResetPwdDisplayTextC().ischecked()){
				UOBHoldingCompany.chkResetPwdDisplayTextC().uncheck();				
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
			}else{
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
			}
			UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
		}catch(Exception e){
			Log.errorHandler("Error occured while setting the customer password disablement settings as  UnChecked pwdEmailParametersSetUnChecked ",e);
		}
	}
	
	/**
	 * Opens the customer password parameters page by going from the Configuration tab to the
	 * System tab and then to the parameters link. Only the first click waits for its element, and
	 * the caller must already be logged into SAM. Failures are logged and not rethrown, so the
	 * setting helpers carry on and fail on their own lookups.
	 */
	public static void navigateCustomerPwdParam(){
		try{
			UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkConfigurationTab().click();
			UOBHoldingCompany.lnkSystemTab().click();
			UOBHoldingCompany.lnkCustPasswordParameters().click();
			
		}catch(Exception e){
			Log.errorHandler("Error occured while navigate=ing to Customer password parameters ",e);
		}
	}


	@After
	public void tearDown() throws Exception {
		// Closes the log started in setUp after the test method ends.
		Log.terminate();
	}

}
