/*
 * Drives a browser through a holding company's add-user form to check its field validations. setUp
 * starts logging, loads settings, opens the browser and logs in. The single test then applies
 * customer password parameters, creates a holding company under a generated ID, and runs a chain
 * of cases; each case fills the form from a spreadsheet row, saves, and looks for an expected
 * message. The cases share the company name, the search map and the current user ID held in
 * fields, and several start from the screen the previous case left, so their order matters.
 * tearDown closes the log and quits the driver.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * JUnit 4 runs setUp before and tearDown after the one test method, so each run gets its own
 * browser session and login.
 */
public class HoldingCompany_AddHoldCompUserScreenValidations {

	
		/**
		 * Each map holds one spreadsheet row. The test reads or overwrites keys such as
		 * HoldingCompanyName, HoldingCompanyId, UserId and Email before handing the map to the
		 * page helper.
		 */
		Map<String,String>	hmCreateHoldingCompany, hmSearchCompany, hmCreateHoldingCompUser , hmCustParam ;			
	
		//---********************************************************************************************
		final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
		/**
		 * Sheet inside the CustomerPassWordParameters workbook whose first row sets the password
		 * rules used for the whole test.
		 */
		final String TESTDATA_Cust_SHEETNAME="custpasswrdparameters";
		final String TESTDATA_FILENAME3 = "CreateUser";
		final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
		final String TESTDATA_FILENAME = "HoldingCompany";
		final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
		final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
		final String TESTDATA_CreateUser_SHEETNAME="UserData";
		final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
				
		final String TESTDATA_FILENAME1 = "EnrollCompany";
		final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
		String sTemplateName = null, randomUserID = null, randomGroupName = null;		
		/**
		 * Generated ID of the company created in the first case; it is written into the search map
		 * so later searches find that company.
		 */
		String sHoldCompId = null;
		boolean bFlag = false;
		String sRandomAcctId = null;
		/**
		 * Company name read from the sheet; later cases use it to locate and click the company
		 * link in search results.
		 */
		String sHoldCompName = null;
		String sRandomCompanyID = null;
		/**
		 * sUserId is regenerated before most create attempts, but the email-required case
		 * deliberately keeps the value from the case before it.
		 */
		String sRandomUserID = null, sRandomCompanyName = null, sUserId = null;
		//********************************************************************************************
		
		@Before
		public void setUp() throws Exception {
			// The script name set here feeds gsScriptTestArea, so it must be assigned first.
			Log.gsScriptName = this.getClass().getName().toString();			
			Log.gsScriptDescription = "HoldingCompany_AddHoldCompUserScreenValidations";
			Log.gsScriptAuthor = "Alex Morgan";
			// Dots in the class name become backslashes, so uob.scripts.x.Y becomes
			// uob\scripts\x\Y appended to the project path.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");						
			// Log.initialize runs after all the gs fields above are set, since it is the step that
			// consumes them.
			Log.initialize();
			Log.logBanner("HoldingCompany_AddHoldCompUserScreenValidations");
			// Properties must be loaded before login, because the user name and password passed
			// below come from them.
			UOBSetup.loadUOBProperties();
			Browser.start();				
			// Login needs the browser started on the line above.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
		}			
		
	
			
		@Test		
		public void testHoldingCompany_UserScreenValidations() {		
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_DefaultLanguage_ErrorMsg_I1_UOB5.1 
				 ********************************************************************************/	
				try{
						// Each case starts its own log entry and sits in its own try, so an
						// exception is reported under that case's name.
						Log.startTestCase("HC_CreateHoldingCoUserscreen_DefaultLanguage_ErrorMsg_I1_UOB5.1");
						
						//set customer password parameters from test data
						hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 1);
						// Password parameters are applied before any user is created, so the
						// temporary-password checks below run under row 1's rules.
						SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);					
											
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
						hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompany_SHEETNAME, 1);
						
						//Create Holding Company
						//---**************************************************************************
						sHoldCompId  = Randomize.genDateBasedRandVal();						
						sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName");						
						// Replacing the sheet's ID with a date-based value gives each run its own
						// company instead of colliding with one created earlier.
						hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);								
						bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);							
						
						//search company
						hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
						// Row 11 of the search sheet is reused with the new ID. Later cases search
						// with this same map, so they depend on this line having run.
						hmSearchCompany.put("HoldingCompanyId", sHoldCompId);						
						UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);					
						//---**************************************************************************
					
						
						UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).waitForVisibility(Log.giAutomationShortTO);
						UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).click();
						// Opens the add-user form for the clicked company; the text check below
						// confirms the screen title appeared.
						UOBHoldingCompany.navigateToaddHoldingCompanyUser();
						

						//validations
						Browser.validateTextExists(UOBHoldingCompany.sCreateHoldCompUser, Log.giAutomationShortTO);
						
						//Holding company user screen
						Log.startTestCase("HC_CreateHoldingCoUserscreen_DefaultLanguage_ErrorMsg_I1_UOB5.1 verification 2");
						sUserId = Randomize.genDateBasedRandVal();
						// A fresh ID keeps this attempt from failing on a duplicate user before
						// the locale error can show.
						hmCreateHoldingCompUser.put("UserId", sUserId);
						
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						// Selecting index sSelectIndex0 after the row data is filled overrides
						// whatever locale the row set. The save is then expected to show the
						// default-language message.
						UOBHoldingCompany.lstDefaultLocale().selectByIndex(UOBHoldingCompany.sSelectIndex0);
						UOBHoldingCompany.saveAddHoldingCompanyUser();
						
						//validations
						Browser.validateTextExists(UOBHoldingCompany.sDefLang, Log.giAutomationShortTO);
					}		
				catch(Exception e) {
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_DefaultLanguage_ErrorMsg_I1_UOB5.1", e);
					}
				
				
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_EmailReqdField_Errormsg_I1_UOB5.1 
				 ********************************************************************************/
				try{ //check email field.
						Log.startTestCase("HC_CreateHoldingCoUserscreen_EmailReqdField_Errormsg_I1_UOB5.1");
						// Row 3 holds the data for the email-required check. It is typed into the
						// form still open from the previous save and keeps the previous case's
						// user ID.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 3);
						hmCreateHoldingCompUser.put("UserId", sUserId);
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						UOBHoldingCompany.saveAddHoldingCompanyUser();
						
						//validations
						Browser.validateTextExists(UOBHoldingCompany.sEmailErrMsg, Log.giAutomationShortTO);
					}
					
				catch(Exception e){
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_EmailReqdField_Errormsg_I1_UOB5.1", e);
					}
					
				
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_Errormsg_Duplicate UserID_I1_UOB5.1  
				 ********************************************************************************/
				
				try{
						//Create user with same userid.
						Log.startTestCase("HC_CreateHoldingCoUserscreen_Errormsg_Duplicate UserID_I1_UOB5.1");
						// Reloads row 1, because the previous case left row 3 values in the shared
						// map.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
						
						//search company
						UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
						UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).waitForVisibility(Log.giAutomationShortTO);
						UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).click();
						
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put("UserId", sUserId);
						// addHoldingCompanyUser creates a user under the new ID first. The form is
						// then reopened and saved with the same map, so the second save repeats an
						// existing ID and should raise the user-ID message.
						UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
						UOBHoldingCompany.navigateToaddHoldingCompanyUser();
						
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						UOBHoldingCompany.saveAddHoldingCompanyUser();
						Browser.validateTextExists(UOBHoldingCompany.sUserIdErrMsg, Log.giAutomationShortTO);
					}
					
				catch(Exception e){
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Errormsg_Duplicate UserID_I1_UOB5.1", e);
					}
					
				
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_Errormsg_tempandConfirm_passwordnotmatching_I1_UOB5.1  
				 ********************************************************************************/
				try{
						Log.startTestCase("HC_CreateHoldingCoUserscreen_Errormsg_tempandConfirm_passwordnotmatching_I1_UOB5.1");
						// This case does not navigate; it fills the form left open by the
						// duplicate-ID save with row 1 data.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
							
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						// After the row data is filled, the confirm-password field is overwritten
						// with sPassWrd. The save then expects the not-matching message.
						UOBHoldingCompany.tfConfirmPassword().setText(UOBHoldingCompany.sPassWrd);
						UOBHoldingCompany.saveAddHoldingCompanyUser();
						Browser.validateTextExists(UOBHoldingCompany.sPassWrdErrMsg, Log.giAutomationShortTO);						
					}
				catch(Exception e){
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Errormsg_tempandConfirm_passwordnotmatching_I1_UOB5.1", e);
					}
				
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_Errormsg_TempPassword_I1_UOB5.1  
				 ********************************************************************************/
				try{
						Log.startTestCase("HC_CreateHoldingCoUserscreen_Errormsg_TempPassword_I1_UOB5.1");
						// Row 4 feeds the temporary-password-required check, again on the form
						// left open by the previous case.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 4);
											
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						UOBHoldingCompany.saveAddHoldingCompanyUser();
						Browser.validateTextExists(UOBHoldingCompany.sPassWrdMandErrMsg, Log.giAutomationShortTO);						
					}
				catch(Exception e){
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Errormsg_TempPassword_I1_UOB5.1", e);
					}
								
				
								
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_Errormsg_wodata_I1_UOB5.1  
				 ********************************************************************************/
				try{
						Log.startTestCase("HC_CreateHoldingCoUserscreen_Errormsg_wodata_I1_UOB5.1");
						// A new ID is set before searching, so both saves below start from row 1
						// with an unused user ID.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 1);								
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put("UserId", sUserId);
						
						//search company
						UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
						UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).waitForVisibility(Log.giAutomationShortTO);
						// Returns to the company page, because the earlier cases left the browser
						// on a failed add-user form.
						UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).click();						
						UOBHoldingCompany.navigateToaddHoldingCompanyUser();
						
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						// The external authentication ID field is waited for and then filled after
						// the row data, so it always carries sExtAuthId regardless of the sheet.
						UOBHoldingCompany.tfExternalAuthID().waitForVisibility(Log.giAutomationShortTO);
				        UOBHoldingCompany.tfExternalAuthID().setText(UOBHoldingCompany.sExtAuthId);
				        UOBHoldingCompany.saveAddHoldingCompanyUser();
				        
				        //create user with data
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put("UserId", sUserId);
				        // Reopens the add-user form before refilling it.
				        UOBHoldingCompany.navigateToaddHoldingCompanyUser();
						UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
						UOBHoldingCompany.tfExternalAuthID().waitForVisibility(Log.giAutomationShortTO);
				        UOBHoldingCompany.tfExternalAuthID().setText(UOBHoldingCompany.sExtAuthId);
				        UOBHoldingCompany.saveAddHoldingCompanyUser();        
					}		
					
				catch(Exception e) {
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Errormsg_wodata_I1_UOB5.1", e);
					}
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_ExtrAuthID_NonMan_I1_UOB5.1  
				 ********************************************************************************/
				
				//Verify External Authentication ID field (Non-Mandatory)
				try {				
						Log.startTestCase("HC_CreateHoldingCoUserscreen_ExtrAuthID_NonMan_I1_UOB5.1");
						
						// Creates a user from row 1 through the full add flow under a fresh ID; no
						// message check follows, so the case passes unless an exception is raised.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 1);								
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put("UserId", sUserId);
						UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);							
					
					}		
					
				catch(Exception e) {
						Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_ExtrAuthID_NonMan_I1_UOB5.1", e);
					}
				
				
				/********************************************************************************
				 *UOB5.1: HC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1  
				 ********************************************************************************/
				
				try {
						Log.startTestCase("HC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1");
						// Row 5 is the first email-format sample. The form is opened once here;
						// the next two samples reuse the form left after this save.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 5);								
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put("UserId", sUserId);
						UOBHoldingCompany.navigateToaddHoldingCompanyUser();
						verifyEmail(hmCreateHoldingCompUser);
					}
					
				catch(Exception e) {
						Log.errorHandler("Error occurred in Test caseHC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1", e);
					}
				try {
					Log.startTestCase("HC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1");
					// Row 6 is a second email sample, checked on the form still open from row 5's
					// save.
					hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 6);								
					sUserId = Randomize.genDateBasedRandVal();
					hmCreateHoldingCompUser.put("UserId", sUserId);
					verifyEmail(hmCreateHoldingCompUser);
				}
				
				catch(Exception e) {
					Log.errorHandler("Error occurred in Test caseHC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1", e);
				}
				try {
					Log.startTestCase("HC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1");
					hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 7);								
					sUserId = Randomize.genDateBasedRandVal();
					hmCreateHoldingCompUser.put("UserId", sUserId);
					// An Email value missing from the row makes the replace below throw
					// NullPointerException, which the catch reports.
					String sEmail = hmCreateHoldingCompUser.get("Email");
					sEmail = sEmail.replace(sEmail, "@gmail.com");
					hmCreateHoldingCompUser.put("Email", sEmail);
					verifyEmail(hmCreateHoldingCompUser);
				}
				
				catch(Exception e) {
					Log.errorHandler("Error occurred in Test caseHC_CreateHoldingCoUserscreen_FieldValidation_EmailAddressField_I1_UOB5.1", e);
				}
				
				
			}
		
				
		//Verify Email Address
				public static boolean verifyEmail(Map<String, String> hmhHoldingCompany) {
							
									Boolean bFlag = false;
											
									try {
										// Fills the form already on screen from the map, saves,
										// and expects the email-format message within the short
										// timeout. Any exception along the way goes to
										// Log.errorHandler, and the method still returns.
										UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmhHoldingCompany);
										UOBHoldingCompany.saveAddHoldingCompanyUser();
										Browser.validateTextExists(UOBHoldingCompany.sEmailErrMsg1, Log.giAutomationShortTO);
									} catch (Exception e) {
										Log.errorHandler("Error occurred while verifying Email Id", e);
									}
										
									return bFlag;		
								}
			
		

	
	
		/**
		 * Runs after the test even when cases failed, closing the log before the browser.
		 */
		@After
		public void tearDown() throws Exception {			
			Log.terminate();
			// Quitting the shared driver ends the browser session that setUp started.
			SeleniumCore.driver.quit();
		}
		
	}
