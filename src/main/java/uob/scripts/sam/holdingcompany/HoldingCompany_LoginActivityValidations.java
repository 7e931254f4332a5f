/*
 * Runs one end-to-end JUnit scenario across the SAM admin site and the online banking app to check
 * what the holding company user activity audit records for one new holding company user. The test
 * builds its own data: an enrolled company, a holding company with that company as subsidiary, a
 * company user, and a holding company user that a second SAM account approves. It then makes that
 * user fail a login, use the banking app and log off, and searches the audit trail after each
 * step. Later checks reuse the IDs, names and start date that the first check stores in fields, so
 * the blocks must run in their written order. Each check sits in its own try block, so a failure
 * is logged through Log.errorHandler and the next check still runs.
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
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

public class HoldingCompany_LoginActivityValidations {
	// create objects for test data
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
	 * Reloaded from a different row of the HCActivity sheet before each audit search (rows 8, 9
	 * and 10), then filled with this run's holding company ID, user ID and start date.
	 */
	Map<String, String> hmHCUserActivity;

	Map<String, String> hmMap = null;

	// Constants for all the test data file names, sheet names, etc required in
	// this script
	final String TESTDATA_USERACTIVITY_SHEETNAME = "Activity";
	final String TESTDATA_USERACTIVITYFILENAME = "Personnel";
	final String TESTDATA_USERHCACTIVITY_SHEETNAME = "HCActivity";
	final String TESTDATA_USERHCACTIVITYFILENAME = "HoldingCompanyActivity";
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
	String randomGroupName = null;

	String sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID = null;
	String sRandomUserID = null;
	String sRandomCompanyName = null;
	String sUserId = null;

	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;

	/**
	 * Passed as the second argument to addSubsidiary and never reassigned; the loop in the test
	 * declares its own local i, which hides this field.
	 */
	int i = 0;

	String sValue = null;
	List listItemsPerPage = null;

	
	String sHoldCompanyName = null;
	String sHoldCompanyId = null;
	String sSecUserId = null;
	String sFirstRandomCompanyName = null;
	String sFirstRandomCompanyID = null;

	/**
	 * Set once by the test to today's date in MM/dd/yyyy, then used as both the start and end date
	 * of each audit search.
	 */
	String sStartDate = null;
	String sFutureDate = null;
	Date date = null;
	SimpleDateFormat sdf = null;
	List listUserActivity = null;

	int j = 1;

	String sSecRandomCompanyID = null;
	String sSecRandomCompanyName = null;

	/**
	 * Runs before the test. The test expects this state: a browser already signed into SAM with
	 * the default admin account.
	 */
	@Before
	public void setUp() throws Exception {

		// Logging Configuration
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_LoginActivityValidations ";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so
		// uob.scripts.sam.holdingcompany.HoldingCompany_LoginActivityValidations maps to the
		// folder uob\scripts\sam\holdingcompany\HoldingCompany_LoginActivityValidations under the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_LoginActivityValidations");

		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	
	}
      
	
	@Test
	public void testHoldingCompany_LoginActivityValidations() {
	
		try {
		
		
			Log.startTestCase("HC_SearchHCUserAuditUserFunctionColumn_I5_UOB5.1");
		
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			Date date = new Date();
		
			// Formatting today's date and parsing it back drops the time of day before one day is
			// added, and Calendar rolls the last day of a month over into the next month.
			sStartDate = sdf.format(new Date());
			Calendar cal = Calendar.getInstance();
			cal.setTime(sdf.parse(sStartDate));
			cal.add(Calendar.DATE, 1);
			sFutureDate = sdf.format(cal.getTime());
			
		
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
					TESTDATA_CompanyDetails_SHEETNAME, 1);
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			// The generated ID is also used as the suffix of the company name, so the ID and name
			// of this run stay paired.
			sRandomCompanyName = UOBHoldingCompany.sComp + sRandomCompanyID;
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName,
					sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
		
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + sHoldCompId;
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,
					sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,
					sHoldCompName);
			bFlag = UOBHoldingCompany
					.createHoldingCompany(hmCreateHoldingCompany);
			
			// Passing hmEnrolCompany makes the subsidiary the company enrolled just above, so this
			// call must come after both the enrolment and the holding company creation.
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			
			hmCreateUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME,
					2);
			// Ties the new company user to the company enrolled above by its generated ID.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey,
					sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(
					SAMCompanyUsersApplib.sUserIDTestDataColumnCapital,
					randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
		
			hmSearchCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			// The search map gets the generated ID and name so the holding company created above
			// can be found again by every later search.
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,
					sHoldCompName);

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,
					1);
			// This user ID is reused by every later check, in banking-app logins and audit
			// searches alike.
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId, sUserId);
		
			HoldingCompany_CustomerPasswordParameterValidations
					.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
				
			// The user is added and linked under the default admin. The second SAM account then
			// searches the holding company again and approves the user, and only after that does
			// the test leave SAM.
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			HoldingCompany_CustomerPasswordParameterValidations
			.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.approveHoldingCompanyUser(sUserId, UOBHoldingCompany.sApprove);
			SAMCommon.logoutSAM();
			// Signs into the banking app with the holding company ID, the new user and a wrong
			// password, which produces the login failure this check looks for in the audit.
			OBCommon.loginApp(sHoldCompId, sUserId, UOBHoldingCompany.sIncorrectPassword);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			
			// Row 8 is loaded, and today's date is used for both bounds of the search.
			hmHCUserActivity = Excel.getXlsRowContentAsMap(
					TESTDATA_USERHCACTIVITYFILENAME,
					TESTDATA_USERHCACTIVITY_SHEETNAME, 8);
			
			hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			
			UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			
			// Reads every value in column iVal5 of the results table; each value is compared with
			// sLoginFail below.
			List listUserFunc = UOBTable.getColValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iVal5);
			Log.logScriptInfo("listUserFunc........." + listUserFunc);
			String sUserFunc;
			// bFlag ends true only if every row's user function equals sLoginFail, ignoring case
			// and surrounding spaces. The first row that differs sets it false and stops the loop.
			// If the table is empty, bFlag stays false.
			bFlag = false;
			for(int i=0;i<listUserFunc.size();i++){
				
				sUserFunc = (String) listUserFunc.get(i);
				Log.logScriptInfo(" sUserFunc ........" + sUserFunc );
				
				if(sUserFunc.trim().equalsIgnoreCase	(UOBHoldingCompany.sLoginFail)){
					
					bFlag = true;
				} else {
					
					
					bFlag = false;
				
					break;
					
				}
		
			}
			
			// A false bFlag goes to Log.errorHandler, which records the failed check instead of
			// throwing.
			if (bFlag){
			
			Log.logScriptInfo(UOBHoldingCompany.sLoginFail+"appears in Holding Company Usr Func Column ");
			} else{
				
				Log.errorHandler(UOBHoldingCompany.sLoginFail+" does not appear in Holding Company Usr Func Column ");
				
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Test Case HC_SearchHCUserAuditUserFunctionColumn_I5_UOB5.1",
					e);

		}
	
		try {
			// Depends on the result page the first check left open. If the last result link is not
			// visible within the short timeout, nothing is clicked or validated, and no error is
			// logged.
			Log.startTestCase("HC_SearchHCUserAuditLoginFailure_I5_UOB5.1");	
			
					if (SAMPersonnel
							.lnkObjectIDSearchByName(
									SamCompanyActivity
											.getSearchResultsLastLink())
									.waitForVisibility(
											Log.giAutomationShortTO)) {
								SAMPersonnel
										.lnkObjectIDSearchByName(
												SamCompanyActivity
														.getSearchResultsLastLink())
										.click();
								// The detail page must show the user, the holding company ID and
								// name, the trimmed sGeneralHCUserSession and sLoginFail texts,
								// and the literal text false.
								String[] sHoldCompMsgs = {sUserId,sHoldCompId,
										sHoldCompName,  UOBHoldingCompany.sGeneralHCUserSession.trim(), UOBHoldingCompany.sLoginFail.trim(),
									 "false"
								};

								List listHoldCompIds = Arrays
										.asList(sHoldCompMsgs);
								Browser.validateTextExists(listHoldCompIds,
										Log.giAutomationShortTO, true);
							}
		}catch (Exception e){
			    Log.errorHandler(
		"Error occurred in Test Case HC_SearchHCUserAuditFunctionValidHCIDReturn_I5_UOB5.1",
					e);

		}
		
		try {
			
			Log.startTestCase("HC_SearchHCUserAuditBackButton_I5_UOB5.1");	
			
			// Like the link above, the back button is clicked and the search page text checked
			// only when the button appears in time.
			if(UOBHoldingCompany.btnBack(). waitForVisibility(Log.giAutomationShortTO)){
				UOBHoldingCompany.btnBack().click();
				Browser.validateTextExists(UOBHoldingCompany.sSearchholdCompActivity, Log.giAutomationShortTO, true);
			}
			
			
		}catch (Exception e){
		    Log.errorHandler(
	"Error occurred in Test Case HC_SearchHCUserAuditBackButton_I5_UOB5.1",
				e);

	}
		
try {
			
			Log.startTestCase("HC_SearchHCUserAcceptDisclaimerAuditDetails_I6_UOB5.1");	
			
			
			
				hmHCUserActivity = Excel.getXlsRowContentAsMap(
						TESTDATA_USERHCACTIVITYFILENAME,
						TESTDATA_USERHCACTIVITY_SHEETNAME, 9);
				
				hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
				hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
				hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
				hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
				
			// Signs the user into the banking app through passwordResetUOB, using the password
			// from the holding company user sheet. It then selects the subsidiary by its generated
			// name and logs out, which creates the activity searched for below.
			OBCommon.passwordResetUOB(sHoldCompId, sUserId, hmCreateHoldingCompUser.get(UOBHoldingCompany.sPwrd), UOBHoldingCompany.sRsetPasswrd);
				// The result of this wait is not checked, so the click is tried even if the link
				// never appears.
				OBCommon.lnkComp(sRandomCompanyName).waitForVisibility(Log.giAutomationShortTO);
				OBCommon.lnkComp(sRandomCompanyName).click();
				OBCommon.logoutApp();
				
				// Logs back into SAM, because the audit search runs there and the banking-app
				// steps above left SAM.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			if (SAMPersonnel
						.lnkObjectIDSearchByName(
								SamCompanyActivity
				.getSearchResultsLastLink())
						.waitForVisibility(
								Log.giAutomationShortTO)) {
			SAMPersonnel
							.lnkObjectIDSearchByName(
									SamCompanyActivity
							.getSearchResultsLastLink())
							.click();
			// For this entry the detail page must show sSecurityHC and sAcceptDisclaimer instead
			// of the session and login-failure texts.
			String[] sHoldCompMsgs = {sUserId,sHoldCompId,
					sHoldCompName,  UOBHoldingCompany.sSecurityHC.trim(), UOBHoldingCompany.sAcceptDisclaimer.trim()
				};

				List listHoldCompIds = Arrays
							.asList(sHoldCompMsgs);
					Browser.validateTextExists(listHoldCompIds,
					Log.giAutomationShortTO, true);

			}
					
			
			}catch (Exception e){
			    Log.errorHandler(
		"Error occurred in Test Case HC_SearchHCUserAcceptDisclaimerAuditDetails_I6_UOB5.1",
					e);

		}
		

try {
			
			// Performs no new banking-app action. It expects the logoff done by logoutApp in the
			// previous check, so it depends on that block having reached its logout.
			Log.startTestCase("HC_SearchHCUserAuditLogoff_I5_UOB5.1");	
			
			
			
				hmHCUserActivity = Excel.getXlsRowContentAsMap(
						TESTDATA_USERHCACTIVITYFILENAME,
						TESTDATA_USERHCACTIVITY_SHEETNAME, 10);
				
				hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
				hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
				hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
				hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
				
				
				
			UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			if (SAMPersonnel
						.lnkObjectIDSearchByName(
								SamCompanyActivity
				.getSearchResultsLastLink())
						.waitForVisibility(
								Log.giAutomationShortTO)) {
			SAMPersonnel
							.lnkObjectIDSearchByName(
									SamCompanyActivity
							.getSearchResultsLastLink())
							.click();
			String[] sHoldCompMsgs = {sUserId,sHoldCompId,
					sHoldCompName,  UOBHoldingCompany.sGeneralHCUserSession.trim(), UOBHoldingCompany.sLogoff.trim()
				};

				List listHoldCompIds = Arrays
							.asList(sHoldCompMsgs);
					Browser.validateTextExists(listHoldCompIds,
					Log.giAutomationShortTO, true);

			}
					
			
			}catch (Exception e){
			    Log.errorHandler(
		"Error occurred in Test Case HC_SearchHCUserAuditLogoff_I5_UOB5.1",
					e);

		}
		
	}

	/**
	 * Closes the log and then quits the shared driver, which ends the browser session opened in
	 * setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
