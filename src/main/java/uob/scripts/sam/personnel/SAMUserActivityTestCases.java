/*
 * A JUnit browser test that logs in to the SAM administration site and then runs a fixed series of
 * activity-screen scenarios in one test method. The scenarios cover user-activity error messages,
 * a failed login traced through company activity, a user created and deleted in SAM,
 * company-activity validation and mandatory fields, the detail view and the user-function list.
 * Each scenario has its own try/catch, so a failure is logged through Log.errorHandler and the
 * next scenario still runs on the same browser session. Because of that, each scenario starts on
 * whatever page the previous one left open. The field startDate also carries a value from the
 * first scenario into the second.
 */
package uob.scripts.sam.personnel;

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
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAMUser;
import uob.applibs.sam.personnel.SAM_PersonnelActivity;

public class SAMUserActivityTestCases {
	
	/**
	 * Filled from the Excel sheet in the activity-details scenario, and read there for the company
	 * id whose detail link is opened.
	 */
	Map<String, String> hmCompanyActivity;
	/**
	 * Filled from row 15 of the COS settings sheet and passed to
	 * SAMCompany.setConfigInChangeCOSDefaults before the user is created.
	 */
	Map<String, String> hmCOSSettings;
	
	/**
	 * Workbook and sheet names given to Excel.getXlsRowContentAsMap; each map is taken from one
	 * row of one sheet.
	 */
	final String TESTDATA_FILENAME = "Company";
	final String TESTDATA_FILENAME1 = "ACHAdvancePayments";
	final String TESTDATA_CompanyActivity_SHEETNAME		= "Search";
	final String TESTDATA_COSSettings_SHEETNAME			= "COSSettings";
	
	
	String sRandomSupportGroupName = null;
	String sRandomSupportGroupMessageName = null;
	/**
	 * Start date three days after today, set in verification 3 so that the start date falls after
	 * the end date.
	 */
	String strDate = null;
	/**
	 * Today's date in MM/dd/yyyy, written again in several scenarios. The login-fail scenario
	 * reads it without setting it, so it stays null there if the first scenario failed before
	 * assigning it.
	 */
	String startDate = null;
	/**
	 * Generated once per run and used for both the create and the delete call, so the deletion
	 * targets the user just made.
	 */
	String randomUserID = null;
	
	/**
	 * Runs before the test. The Log globals are set and Log.initialize is called before the
	 * browser starts, so the login below is logged under this script.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName					= this.getClass().getName().toString();
		Log.gsScriptDescription				= "SAMUserActivity";
		Log.gsScriptAuthor					= "Alex Sample";
		// Turns the class name into a folder path under the project. For example,
		// uob.scripts.sam.personnel.SAMUserActivityTestCases becomes
		// uob\scripts\sam\personnel\SAMUserActivityTestCases, appended to
		// Platform.getCurrentProjectPath().
		Log.gsScriptTestArea				= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("SAMCompany");

		UOBSetup.loadUOBProperties();
		
		Browser.start();
		// Every scenario in the test assumes this SAM login is active when it begins.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
	}

	@Test
	public void SAMUserActivityTestCases() {
		Log.startTestCase("View_User_Activity_Error_messages_4.0 verification 1");

		try{
			
			SAM_PersonnelActivity.navigateToViewUserActivity();

		SAMPersonnel.rdUserFunction().click();

		// Chooses a user function by index and then searches with no dates entered, so the page
		// should show the listed error messages.
		SAM_PersonnelActivity.lstUserFunction().selectByIndex(SAM_PersonnelActivity.sUserFunction);
		
		SAMPersonnel.btnSearchUserActy().click();
		
		List<String> listErrorMessages =Arrays.asList(SAM_PersonnelActivity.sErrorMessages);
		
		Browser.validateTextExists(listErrorMessages, Log.giAutomationMedTO, true);

		Log.startTestCase("View_User_Activity_Error_messages_4.0 verification 2");

		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date  today = new Date();
		// Start date is today, and the end date below is one day later; the search should then
		// produce sErrorMessage3.
		startDate = sdf.format(new Date()); 

		SamCompanyActivity.tfUserStartDate().setText(startDate);
		java.util.Calendar cal = java.util.Calendar.getInstance();
		cal.setTime( new Date() );
		// Adds one day to today to build the end date. The same Calendar is moved again in
		// verification 3.
		cal.add( java.util.Calendar.DATE, 1 );
		String output = sdf.format(cal.getTime());

		SamCompanyActivity.tfUserEndDate().setText(output);

		SAMPersonnel.btnSearchUserActy().click();

		Browser.validateTextExists(SAM_PersonnelActivity.sErrorMessage3, Log.giAutomationMedTO, true);

		Log.startTestCase("View_User_Activity_Error_messages_4.0 verification 3");

		// The calendar already stands at today plus one, so adding two gives today plus three.
		// That start date lies after the end date (today plus one), which should raise
		// sDateErrorMessage.
		cal.add( java.util.Calendar.DATE, 2 );
		strDate = sdf.format(cal.getTime()); 
		SamCompanyActivity.tfUserStartDate().setText(strDate);

		SAMPersonnel.btnSearchUserActy().click();
		
		Browser.validateTextExists(SAM_PersonnelActivity.sDateErrorMessage, Log.giAutomationMedTO, true);

		Log.startTestCase("View_User_Activity_Error_messages_4.0 verification 4");

		// Replaces both dates with fixed values from SAM_PersonnelActivity, which are expected to
		// produce the messages in sDateErrorMessages1.
		SamCompanyActivity.tfUserStartDate().setText(SAM_PersonnelActivity.sStartDate);
		SamCompanyActivity.tfUserEndDate().setText(SAM_PersonnelActivity.sEndDate);

		List<String> listDateErrorMessages =Arrays.asList(SAM_PersonnelActivity.sDateErrorMessages1);

		SAMPersonnel.btnSearchUserActy().click();

		Browser.validateTextExists(listDateErrorMessages, Log.giAutomationMedTO, true);

		Log.startTestCase("View_User_Activity_Error_messages_4.0 verification 5");

		SAM_PersonnelActivity.lstUserFunction().selectByIndex(SAM_PersonnelActivity.sUserFunction);
		SAMPersonnel.lstSupportPerID().selectByIndex(SAM_PersonnelActivity.sUserFunction);
		SAMPersonnel.btnSearchUserActy().click();

		Browser.validateTextExists(listErrorMessages, Log.giAutomationMedTO, true);

		Log.startTestCase("View_User_Activity_Error_messages_4.0 verification 6");
		SAMPersonnel.lstSupportPerID().selectByIndex(SAM_PersonnelActivity.sUserFunction);
		SAMPersonnel.btnSearchUserActy().click();

		Browser.validateTextExists(SAM_PersonnelActivity.sErrorMessage1, Log.giAutomationMedTO, true);
		}catch(Exception e){
			// Logs the failure and lets the next scenario run; the page may still be on View User
			// Activity.
			Log.errorHandler("Error occurred in Test case View_User_Activity_Error_messages_4.0", e);		
		}
		
		Log.startTestCase("GBS12_I3_UsrActivity_LoginFail_UsrFunc_UsrAcitivtyDetails_Company verification 1");
		try{

			// Logs out of SAM and tries the application login with the corporate user and
			// SamCompanyActivity.sPassword, expecting the invalid-login message. It then logs back
			// in to SAM so that a LOGIN FAIL activity can be searched for today.
			SAMCommon.logoutSAM();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, SamCompanyActivity.sPassword);

			Browser.validateTextExists(SamCompanyActivity.sInvalidLogin, Log.giAutomationMedTO, true);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.startTestCase("GBS12_I3_UsrActivity_LoginFail_UsrFunc_UsrAcitivtyDetails_Company verification 2");

			SamCompanyActivity.navigateToCompanyActivity();

			// waitForVisibility returns whether the radio button appeared. Throwing here sends
			// control to the catch, so none of the later verifications in this scenario run.
			if(SamCompanyActivity.rbUserFunctions().waitForVisibility(Log.giAutomationMedTO)){
				SamCompanyActivity.rbUserFunctions().click();
			}else{
				throw new Exception("rbUserFunctions is not visible");
			}

			SamCompanyActivity.lstUserFunctions().selectByLabel(SamCompanyActivity.sLoginFail);
			SamCompanyActivity.tfUserStartDate().setText(startDate);
			// Start and end date are both today, so the search covers only today's activity, which
			// includes the failed login above.
			SamCompanyActivity.tfUserEndDate().setText(startDate);
			SamCompanyActivity.tfCompanyId().setText(UOBSetup.gsUOBCorpId);

			SamCompanyActivity.btnSearchCompanyActivity().click();

			Log.startTestCase("GBS12_I3_UsrActivity_LoginFail_UsrFunc_UsrAcitivtyDetails_Company verification 3");

			// Waits for the result link so the grid is loaded before its cells are read.
			SamCompanyActivity.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);

			String sStatus = SamCompanyActivity.stStatus().getText();
			String sTransaction = SamCompanyActivity.stTransaction().getText();
			String sLoginId = SamCompanyActivity.stLoginId().getText();
			String sCompanyId = SamCompanyActivity.stCompanyId().getText();
			String sComponentType = SamCompanyActivity.stComponentType().getText();
			String sUserfunction = SamCompanyActivity.stUserfunction().getText();
			String stIPAddr = SamCompanyActivity.stIPAddr().getText();
			String sTimeStamp = SamCompanyActivity.stTimeStamp().getText();

			// Each value is read from the result grid and then checked with validateTextExists,
			// which confirms that all eight cells are shown on the page.
			String[] sSearchResults = {sStatus, sTransaction, sLoginId, sCompanyId, sComponentType, sUserfunction, stIPAddr, sTimeStamp};

			List<String> listSearch = Arrays.asList(sSearchResults);
			System.out.println("sSearchResults" + sSearchResults);
			Browser.validateTextExists(listSearch, Log.giAutomationMedTO, true);

			Log.startTestCase("GBS12_I3_UsrActivity_LoginFail_UsrFunc_UsrAcitivtyDetails_Company verification 4");

			SamCompanyActivity.lnkObjectID().click();

			String sSession = SamCompanyActivity.stSessionID().getText();	

			// The detail page must show the same values as the grid row, plus the session id;
			// status and transaction are not included here.
			String[] sSearchResults1 = {sLoginId, sCompanyId, sComponentType, sUserfunction, stIPAddr, sTimeStamp, sSession.trim()};

			List<String> listSearch1 = Arrays.asList(sSearchResults1);
			System.out.println("sSearchResults1" + sSearchResults1);
			Browser.validateTextExists(listSearch1, Log.giAutomationMedTO, true);

			Log.startTestCase("GBS12_I3_UsrActivity_LoginFail_UsrFunc_UsrAcitivtyDetails_Company verification 5");

			// Back should return to the search page, detected by the sSearchCompany text.
			SamCompanyActivity.btnBack().click();

			Browser.validateTextExists(SamCompanyActivity.sSearchCompany, Log.giAutomationMedTO, true);	
		}catch(Exception e){
			Log.errorHandler("Error occurred in Test case GBS12_I3_UsrActivity_LoginFail_UsrFunc_UsrAcitivtyDetails_Company", e);		
		}
	
		/* ************************************************************************
		* 	Method:			EP2.4.2.3_SAM_PersonnelActivity_DualAppOFF_DeleteUser
		* 	Description:	Creates and deletes a user, then verifies the remove user 
		* 					activity details on the View User Activity screen.
		* ************************************************************************/
		
		try{
			
		Log.startTestCase("EP2.4.2.3_SAM_PersonnelActivity_DualAppOFF_DeleteUser_COR-11428 verification1");
			
		hmCOSSettings = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_COSSettings_SHEETNAME, 15);
		// Applies the COS defaults from the sheet before creating the user, because the scenario
		// depends on those company settings.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
	
		randomUserID	= Randomize.genDateBasedRandVal();
		SAMUser.createUserInSAM(randomUserID, "abcd1234");
		
		Log.startTestCase("EP2.4.2.3_SAM_PersonnelActivity_DualAppOFF_DeleteUser_COR-11428 verification2");
		
		SAMUser.deleteUserInSAM(randomUserID);
		
		Log.startTestCase("EP2.4.2.3_SAM_PersonnelActivity_DualAppOFF_DeleteUser_COR-11428 verification3");
		
		SAM_PersonnelActivity.navigateToViewUserActivity();
		SAMPersonnel.rdUserFunction().click();
		// Filters View User Activity to the remove-user function, with today's date range and the
		// logged-in SAM support user.
		SAM_PersonnelActivity.lstUserFunction().selectByLabel(SAM_PersonnelActivity.sUserFunctionRemoveUser);
		
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date  today = new Date();
		startDate = sdf.format(new Date()); 
		
		SamCompanyActivity.tfUserStartDate().setText(startDate);
		SamCompanyActivity.tfUserEndDate().setText(startDate);
		
		SAM_PersonnelActivity.lstSupportPersonIds().selectByLabel(UOBSetup.gsUOBSamUser);			
		SAMPersonnel.btnSearchUserActy().click();
		
		// Fixed wait so the results table is filled before its column is read.
		Platform.sleep(Log.giAutomationNormalTO);
		
		// Reads the values of column 6 of the results table. The last entry is taken as the
		// timestamp of the most recent remove-user activity; an empty table makes get(size-1)
		// throw, and the catch logs it.
		List<String> listActivity = UOBTable.getColValuesFromTable(SAM_PersonnelActivity.sECTableID, 6);
		
		int size = listActivity.size();
		String sTimeStamp = listActivity.get(size-1);
		System.out.println("sTimeStamp"+sTimeStamp);
		
				
		// Each cell locator is keyed by the trimmed timestamp, so all values come from the same
		// row as the deletion found above.
		String sSessionId = SAM_PersonnelActivity.stSessionId(sTimeStamp.trim()).getText();	
	
		String sComponentType = SAM_PersonnelActivity.stComponentType(sTimeStamp.trim()).getText();
		String sFunctionType = SAM_PersonnelActivity.stFunctionType(sTimeStamp.trim()).getText();
		
		// These row values and the SAM user id must all appear on the detail page opened by the
		// object-id link.
		String[] sSearchResults = {sSessionId, sComponentType, sFunctionType.trim(), UOBSetup.gsUOBSamUser};
		
		List<String> listSearch1 = Arrays.asList(sSearchResults);
		
		SAM_PersonnelActivity.lnkObjectID(sTimeStamp.trim()).click();
		
		// Fixed wait after opening the detail link and before the page text is checked.
		Platform.sleep(Log.giAutomationNormalTO);
		
		Browser.validateTextExists(listSearch1, Log.giAutomationMedTO, true);	
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in Test case EP2.4.2.3_SAM_PersonnelActivity_DualAppOFF_DeleteUser_COR-11428", e);		
		}
		
		
		
			try{
				Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message Verification 1");
		
				SamCompanyActivity.navigateToCompanyActivity();
				// Searches with nothing entered, which should show the session-id error for the
				// default search type.
				SamCompanyActivity.btnSearchCompanyActivity().click();
		
				Browser.validateTextExists(SamCompanyActivity.sErrorMsgSessionID, Log.giAutomationMedTO, true);

				Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message Verification 2");

				// Each radio button switches the search type; searching with empty fields should
				// give that type's own error message.
				SamCompanyActivity.rbTranRefNumber().click();

				SamCompanyActivity.btnSearchCompanyActivity().click();

				Browser.validateTextExists(SamCompanyActivity.sErrorMsgTransMsg, Log.giAutomationMedTO, true);

				Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message Verification 3");

				SamCompanyActivity.rbUserFunctions().click();

				SamCompanyActivity.btnSearchCompanyActivity().click();

				Browser.validateTextExists(SamCompanyActivity.sErrorMsgUserFunc, Log.giAutomationMedTO, true);

				Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message Verification 4");

				// Checks the two date messages on the page left by the previous user-functions
				// search, without a new search.
				String [] sDateerrorMessages =  {SamCompanyActivity.sErrorMsgDate,SamCompanyActivity.sErrorMsgDate1};

				List<String> listErrorMessages =Arrays.asList(sDateerrorMessages);

				Browser.validateTextExists(listErrorMessages, Log.giAutomationMedTO, true);

				Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message Verification 5");

				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				Date  today = new Date();
				startDate = sdf.format(new Date()); 

				SamCompanyActivity.tfUserStartDate().setText(startDate);
				SamCompanyActivity.tfUserEndDate().setText(startDate);

				// With today as both dates, searching by system function should still report
				// sErrorMsgSystemFunc.
				SamCompanyActivity.rbSystemFunctions().click();

				SamCompanyActivity.btnSearchCompanyActivity().click();

				Browser.validateTextExists(SamCompanyActivity.sErrorMsgSystemFunc, Log.giAutomationMedTO, true);

				Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message Verification 6");

				SamCompanyActivity.rbUserFunctions().click();

				// All user functions and today's dates are filled in but no company id, so the
				// expected message is sErrorMsgCompanyID.
				SamCompanyActivity.lstUserFunctions().selectByLabel(SamCompanyActivity.sAllFunctions);

				SamCompanyActivity.tfUserStartDate().setText(startDate);
				SamCompanyActivity.tfUserEndDate().setText(startDate);

				SamCompanyActivity.btnSearchCompanyActivity().click();

				Browser.validateTextExists(SamCompanyActivity.sErrorMsgCompanyID, Log.giAutomationMedTO, true);
			}catch(Exception e){
				Log.errorHandler("Error occurred in Test case IT3_SAM_SearchCompanyActivity_VerifyAllValidation_Message ", e);		
			}
			
			try{
			Log.startTestCase("IT2_SAM_SearchCompanyActivity_Verify_MandatoryFields");
		
			// Field checks for this scenario are done inside
			// SamCompanyActivity.validateMandatoryFields.
			SamCompanyActivity.validateMandatoryFields();
		
			}catch(Exception e){
				Log.errorHandler("Error occurred in Test case IT2_SAM_SearchCompanyActivity_Verify_MandatoryFields", e);		
			}
		
		try{
			Log.startTestCase("IT2_SAM_SearchCompanyActivity_Verify_ActivityDetails verification 1");
			
			// Row 6 of the Search sheet supplies the search inputs; verifySearchResult uses the
			// map, and its companyId key is used to find the detail link.
			hmCompanyActivity = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CompanyActivity_SHEETNAME, 6);
				
			SamCompanyActivity.verifySearchResult(hmCompanyActivity);
			
			String sCompanyID= hmCompanyActivity.get("companyId");
				
				
			// The detail check runs only when the first link for the company id appears. If it
			// doesn't, the scenario ends without checking the details and without logging an
			// error.
			if(SamCompanyActivity.lnkObjectId(sCompanyID, 1).waitForVisibility(Log.giAutomationMedTO)){
				SamCompanyActivity.lnkObjectId(sCompanyID, 1).click();
				
				Browser.validateTextExists(SamCompanyActivity.sCompanyActivityDetails, Log.giAutomationMedTO, true);
					
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Test case IT2_SAM_SearchCompanyActivity_Verify_ActivityDetails", e);		
		}
		
		try{
			Log.startTestCase("IIT3_SAM_SearchCompanyActivity_Dateformat");
		
			// Opens Company Activity again and checks that the date-range text sDateRange is
			// displayed.
			SamCompanyActivity.navToCompanyActivity();
			
			Browser.validateTextExists(SamCompanyActivity.sDateRange, Log.giAutomationMedTO, true);
		
			}catch(Exception e){
				Log.errorHandler("Error occurred in Test case IIT3_SAM_SearchCompanyActivity_Dateformat", e);		
			}
	
		
		/* ********************************************************************************
			* 	Method:	CorporationActivity_AccountActivity_ViewAccountActivity_GBS12
			* 	Description:	Verifies that the user function list on the Company Activity screen 
			*					contains the option to view account activity.
			*********************************************************************************/
		try{
		
			Log.startTestCase("CorporationActivity_AccountActivity_ViewAccountActivity_GBS12");
			
			SamCompanyActivity.navToCompanyActivity();
			
			SamCompanyActivity.lstUserFunctions().waitForVisibility(Log.giAutomationMedTO);
			// Collects the option labels of the user-function list once it is visible.
			List<String> lstUserActivity = SamCompanyActivity.lstUserFunctions().getListValues();
			
			System.out.println("lstUserActivity.........."+lstUserActivity);
			
			// The check is an exact match on the whole label; a missing option is logged as an
			// error without throwing.
			if(lstUserActivity.contains(SamCompanyActivity.sViewAccountsActivity)){
				Log.logScriptInfo("Accounts-ViewUserActivity is available in List lstUserActivity");
			}else{
				Log.errorHandler("Accounts-ViewUserActivity is not  available in List lstUserActivity");
			}
			
			}catch(Exception e){
				Log.errorHandler("Error occurred in Test case CorporationActivity_AccountActivity_ViewAccountActivity_GBS12", e);		
			}
	
	}


	/**
	 * Runs after the test, even when scenarios logged failures: the log is closed and then the
	 * shared WebDriver quits, closing the browser.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
