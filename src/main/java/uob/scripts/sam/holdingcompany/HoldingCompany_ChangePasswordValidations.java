/*
 * A JUnit test that uses a browser to drive the SAM admin site and the online-banking site through
 * a holding-company password-change scenario. setUp logs in to SAM. The single test method then
 * enrols a company, creates a holding company with that company as a subsidiary, and adds and
 * approves a holding-company user. It performs that user's first-login reset and checks the
 * activity audit, then runs a chain of password-change checks. Each check is its own try/catch and
 * reuses the ids stored in fields by the first block, as well as the browser page left open by the
 * block before it. tearDown closes the log and quits the driver.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * The fields hold state shared across the logged test cases inside one test method, so later
 * blocks see the values set by earlier ones.
 */
public class HoldingCompany_ChangePasswordValidations {

	//	Stores a map of data from row of excel
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmDeleteHoldingCompanyUser;
	Map<String, String> hmEnrolFirstCompany;
	Map<String, String> hmUnlockUser;
	Map<String, String> hmCustParam;
	Map<String, String> hmuserActivity;
	Map<String, String> hmCreateSecUser;
	Map<String, String> hmSearchEnrolCompany;
	Map<String, String> hmSecEnrolCompany;
	/**
	 * Filled from row 11 of the HCActivity sheet, then overlaid with the generated holding-company
	 * id, user id and today's date before the activity search.
	 */
	Map<String, String> hmHCUserActivity;


	//	Temporary map to hold data read from excel sheet
	Map<String, String> hmMap = null;
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap, which returns one
	 * spreadsheet row as a column-to-value map.
	 */
	final String TESTDATA_USERACTIVITY_SHEETNAME ="Activity";
	final String TESTDATA_USERACTIVITYFILENAME="Personnel";
	final String TESTDATA_USERHCACTIVITY_SHEETNAME="HCActivity";
	final String TESTDATA_USERHCACTIVITYFILENAME="HoldingCompanyActivity";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME4 = "ACHAdvancePayments";
	final String TESTDATA_Company_SHEETNAME = "COSSettings";
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName= null;
	/**
	 * Set in the first block and reused for every later online-banking login; if that block throws
	 * before assignment, later blocks run with null.
	 */
	String sHoldCompId =null;
	/**
	 * Reused: first holds the createHoldingCompany result, later whether the new-password field is
	 * masked.
	 */
	boolean bFlag = false;
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID = null;
	String sRandomUserID =null;
	String sRandomCompanyName = null;
	String sUserId =null, sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	/**
	 * Passed to addSubsidiary as the index argument; it stays 0.
	 */
	int i = 0;
	String sValue=null;
	List listItemsPerPage = null;
	String sHoldCompanyName =null;
	String sHoldCompanyId =null;
	String sSecUserId =null;
	String sFirstRandomCompanyName =null;
	String sFirstRandomCompanyID =null;
	String sStartDate = null;
	String sFutureDate = null;
	Date date = null;
	SimpleDateFormat sdf = null;
	List listUserActivity = null;
	int j=1;
	String sSecRandomCompanyID=null;
	String sSecRandomCompanyName=null;




	/**
	 * JUnit runs this before the test method; properties must be loaded before loginSAM because
	 * the SAM user and password come from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception {
		//setting the script name, script description, script author and script Test Area  to Log class
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_ChangePasswordValidations ";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so the test area is the project path followed
		// by uob\scripts\sam\holdingcompany\HoldingCompany_ChangePasswordValidations.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("HoldingCompany_ChangePasswordValidations");

		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword); 

	}


	/**
	 * Each logged test case sits in its own try/catch that passes the exception to
	 * Log.errorHandler, so one failure does not stop the rest; blocks are not independent, though,
	 * since each relies on the session and page the previous one left.
	 */
	@Test
	public void testHoldingCompany_HCUserActivityValidations() {


		//I5_HC_ActivityDetails for User created in Holding Company View
		try {
			Log.startTestCase("HC_SearchHCUserAuditSwitchView_I5_UOB5.1");
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			new Date();
			// Today's date in MM/dd/yyyy; parsing it back gives a Calendar at midnight, and adding
			// one DATE lets Calendar roll over month and year ends.
			sStartDate = sdf.format(new Date());   
			Calendar cal = Calendar.getInstance();
			cal.setTime(sdf.parse(sStartDate));
			cal.add(Calendar.DATE, 1); 
			sFutureDate = sdf.format(cal.getTime());

			// enroll company 
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
					TESTDATA_CompanyDetails_SHEETNAME, 1);
			// A date-based random value serves as the company id and as the name suffix, so each
			// run enrols a distinct company.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName= UOBHoldingCompany.sComp+sRandomCompanyID;
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID,sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName,sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			// create holding company		
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompany_SHEETNAME, 1);							
			// Same scheme for the holding company; the enrolled company is then attached as its
			// subsidiary.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName =UOBHoldingCompany.sHold+sHoldCompId;
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Add subsidiary to holding company
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,i);

			//create User			
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);	

			// Ties this ordinary user, read from row 2 of UserData, to the company enrolled above.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);

			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital,randomUserID);			
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			// Create holding company user
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 1);	
			// Points the search row at the newly created holding company so the helper can open
			// its view.
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sUserId = Randomize.genDateBasedRandVal();		
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId,sUserId);
			// The holding company view must be open before the user is added and linked to the
			// subsidiary.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			//approve holding company user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword); 
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.approveHoldingCompanyUser(sUserId,UOBHoldingCompany.sApprove);
			SAMCommon.logoutSAM();
			//Login with holding company
			OBCommon.passwordResetUOB(sHoldCompId, sUserId,hmCreateHoldingCompUser.get(UOBHoldingCompany.sPwrd), UOBHoldingCompany.sRsetPasswrd);	
			// Opening the subsidiary from the holding-company session is what the expected audit
			// text later reports as a switch-view activity.
			OBCommon.lnkComp(sRandomCompanyName).waitForVisibility(Log.giAutomationShortTO);
			OBCommon.lnkComp(sRandomCompanyName).click();
			OBCommon.logoutApp();
			// Back to the main SAM account, because the activity search is done in SAM.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			//activity search for holding company user
			hmHCUserActivity= Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME,TESTDATA_USERHCACTIVITY_SHEETNAME, 11);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId,sUserId);
			// Start and end are both today, so the search is limited to this run's activity.
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate );
			hmHCUserActivity.put(UOBHoldingCompany.sendDate,sStartDate);			
			UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);		
			// If the last result link never appears, the block ends without checking any text and
			// without raising an error.
			if(SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO)){
				SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
				// All seven values, from the user id to the switch-view label, must appear on the
				// activity detail page; the two constants are trimmed first.
				String[] sHoldCompMsgs = {
						sUserId,															
						sHoldCompId,
						sHoldCompName,
						sRandomCompanyID,
						sRandomCompanyName,	
						UOBHoldingCompany.sGeneralHCUserSession.trim(),
						UOBHoldingCompany.sSwtchView.trim()};			
				List listHoldCompIds = Arrays.asList(sHoldCompMsgs);			
				Browser.validateTextExists(listHoldCompIds, Log.giAutomationShortTO, true);

			}			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSwitchView_I5_UOB5.1", e);
		}

		//I6_HC_Activity_ResetPasswordValidations		
		try {
			Log.startTestCase("HC_ResetPasswordHCUserErrorBlankNewPasswor_I6_UOB5.1");
			// Logs in with the password set by the first-login reset and submits an empty new
			// password.
			OBCommon.loginApp(sHoldCompId,sUserId,UOBHoldingCompany.sRsetPasswrd);
			UOBHoldingCompany.navigateToPreferences();
			OBCommon.setDataToPasswordResetUOB(UOBHoldingCompany.sRsetPasswrd, UOBHoldingCompany.sBlankPasswrd);
			UOBAdministration.btnPasswordResetSubmitButton().click();
			Browser.validateTextExists(UOBHoldingCompany.sBlankPasswrdErrMsg, Log.giAutomationShortTO, true);
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserErrorBlankNewPasswor_I6_UOB5.1", e);
		}


		try {
			Log.startTestCase("HC_ResetPasswordHCUserErrorBlankConfirmPasswor_I6_UOB5.1");
			// No navigation here: it relies on the password reset form still being shown after the
			// previous failed submit.
			UOBAdministration.tfOldPassword().setText(UOBHoldingCompany.sRsetPasswrd);
			UOBAdministration.tfNewPassword().setText(UOBHoldingCompany.sPassword1);
			UOBAdministration.tfConfirmPasswordReset().setText(UOBHoldingCompany.sBlankPasswrd);
			UOBAdministration.btnPasswordResetSubmitButton().click();

			Browser.validateTextExists(UOBHoldingCompany.sBlankConfirmPasswrdErrMsg, Log.giAutomationShortTO, true);
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserErrorBlankConfirmPasswor_I6_UOB5.1", e);
		}

		try	{
			Log.startTestCase("HC_InvalidOldPasswordValidation_I6_UOB5.1");
			// A wrong old password with a valid, matching new password, so only the old-password
			// error should show.
			setIncorrectDataToPasswordFields(UOBHoldingCompany.sIncorrectPassword, UOBHoldingCompany.sPassword1, UOBHoldingCompany.sYes);
			Browser.validateTextExists(UOBHoldingCompany.sOldPasswrdErrMsg, Log.giAutomationShortTO, true);
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_InvalidOldPasswordValidation_I6_UOB5.1", e);
		}

		try	{
			Log.startTestCase("HC_ResetPasswordHCUserConfirmPasswordManually_I6_UOB5.1");
			// sNo makes the helper put the old password into the confirm field, so confirm differs
			// from new and the mismatch message is expected.
			setIncorrectDataToPasswordFields(UOBHoldingCompany.sRsetPasswrd, UOBHoldingCompany.sPassword1, UOBHoldingCompany.sNo);
			Browser.validateTextExists(UOBHoldingCompany.sPasswordNotMatch, Log.giAutomationShortTO, true);
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserConfirmPasswordManually_I6_UOB5.1", e);
		}

		try	{
			Log.startTestCase("HC_ResetPasswordHCUserNewPasswordManually_I6_UOB5.1");
			// The valid change moves the password from sRsetPasswrd to sPassword1, which the next
			// block logs in with.
			OBCommon.setDataToPasswordResetUOB(UOBHoldingCompany.sRsetPasswrd, UOBHoldingCompany.sPassword1);
			UOBAdministration.btnPasswordResetSubmitButton().click();
			Browser.validateTextExists(UOBHoldingCompany.sPasswrdSuccessMsg, Log.giAutomationShortTO, true);
			Browser.validateLinkExists(UOBHoldingCompany.sChangePWPage, Log.giAutomationShortTO, true);
			Browser.validateLinkExists(UOBHoldingCompany.sGoToHCView, Log.giAutomationShortTO, true);
			OBCommon.lnkLogOff();
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserNewPasswordManually_I6_UOB5.1", e);
		}


		try	{
			// The outer case logs in with sPassword1 and fills in sPassword; the inner case checks
			// masking on those filled fields before submitting.
			Log.startTestCase("HC_ResetPasswordHCUserPasswordSuccessfulLogin_I6_UOB5.1");
			OBCommon.loginApp(sHoldCompId,sUserId,UOBHoldingCompany.sPassword1);
			UOBHoldingCompany.navigateToPreferences();	
			OBCommon.setDataToPasswordResetUOB(UOBHoldingCompany.sPassword1, UOBHoldingCompany.sPassword);
			try {
				Log.startTestCase("HC_ResetPasswordHCUserMaskedPassword_I6_UOB5.1");
				// A field counts as masked when its type attribute equals the sPasswrd constant;
				// both fields must pass.
				bFlag=UOBAdministration.tfNewPassword().getAttribute(UOBHoldingCompany.sType).equals(UOBHoldingCompany.sPasswrd);
				verifyPasswordFlag=UOBAdministration.tfConfirmPasswordReset().getAttribute(UOBHoldingCompany.sType).equals(UOBHoldingCompany.sPasswrd);
				if (bFlag && verifyPasswordFlag) {
					Log.logScriptInfo("password fields are displayed as masked characters");
				} else {
					Log.errorHandler("password fields are not  displayed as masked characters");
				}
				// After this submit the password becomes sPassword, which the length checks below
				// log in with.
				UOBAdministration.btnPasswordResetSubmitButton().click();
				Browser.validateTextExists(UOBHoldingCompany.sPasswrdSuccessMsg, Log.giAutomationShortTO, true);
				OBCommon.logoutApp();


			}	
			catch (Exception e) {
				// The inner catch lets the outer case still reach lnkLogOff below.
				Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserMaskedPassword_I6_UOB5.1", e);
			}
			OBCommon.lnkLogOff();
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case  HC_ResetPasswordHCUserPasswordSuccessfulLogin_I6_UOB5.1", e);
		}

		try	{
			Log.startTestCase("HC_ResetPasswordHCUserMaxPasswordLength_I6_UOB5.1");
			//User Changes the custparameter values with Max,Min length of password field 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 1);
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			OBCommon.verifySuccessfulSubmit();
			OBCommon.loginApp(sHoldCompId,sUserId,UOBHoldingCompany.sPassword);
			UOBHoldingCompany.navigateToPreferences();
			// Expects the too-long error; since the change is rejected, the old password remains
			// sPassword for the next block.
			OBCommon.setDataToPasswordResetUOB(UOBHoldingCompany.sPassword, UOBHoldingCompany.sLongPasswrd);
			UOBAdministration.btnPasswordResetSubmitButton().click();
			Browser.validateTextExists(UOBHoldingCompany.sLongPasswrdErrMsg.trim(), Log.giAutomationShortTO, true);
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserMaxPasswordLength_I6_UOB5.1", e);
		}
		
		try	{
			Log.startTestCase("HC_ResetPasswordHCUserMinPasswordLength_I6_UOB5.1");
			// Still on the reset page after the rejected long password, so the short password is
			// entered directly.
			OBCommon.setDataToPasswordResetUOB(UOBHoldingCompany.sPassword, UOBHoldingCompany.sShortPasswrd);
			UOBAdministration.btnPasswordResetSubmitButton().click();
			Browser.validateTextExists(UOBHoldingCompany.sShortPasswrdErrMsg.trim(), Log.giAutomationShortTO, true);
		}	
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserMinPasswordLength_I6_UOB5.1", e);
		}




	}

	/** 
	 * @purpose	  : Enter the incorrect Test Data to the Old Password, New Password and Confirm Password Fields
	 * @param sOldPasswrd : Old Password Field in password reset page
	 * @param sNewPasswrd : New Password Field in password reset page
	 * @param sIsMatchConfirmPasswrd : String to specify for matching new password and confirm password.
	 */
	public static void setIncorrectDataToPasswordFields(String sOldPasswrd,String sNewPasswrd,String sIsMatchConfirmPasswrd){

		// Called by the test for the invalid-old-password and mismatch cases; any exception is
		// logged here and not rethrown, so the caller's text check still runs.
		try{


			UOBAdministration.tfOldPassword().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfOldPassword().setText(sOldPasswrd); // Pass old password
			UOBAdministration.tfNewPassword().setText(sNewPasswrd); //Pass new password
			UOBAdministration.tfConfirmPasswordReset().waitForVisibility(Log.giAutomationMedTO);
			// Compared case-insensitively with sYes; any other value, including sNo, puts the old
			// password in the confirm field, which mismatches whenever old and new differ.
			if(sIsMatchConfirmPasswrd.equalsIgnoreCase(UOBHoldingCompany.sYes))  //Checks whether the confirm password should match the new password
				UOBAdministration.tfConfirmPasswordReset().setText(sNewPasswrd); //Pass matched confirm password
			else
				UOBAdministration.tfConfirmPasswordReset().setText(sOldPasswrd); //Pass old password as wrong confirm password
			UOBAdministration.btnPasswordResetSubmitButton().click();


		}
		catch(Exception e){
			Log.errorHandler("Error occurred while setting Incorrect data to password fields",e);
		}
	}


	/**
	 * Closes the log, then quits the shared WebDriver so the browser session ends after the test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
