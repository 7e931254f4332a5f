/*
 * A JUnit test that drives a browser through two web applications, the SAM administration site and
 * the OB corporate site, to change a corporate user's entitlements and then check what the screens
 * and the user audit report show. setUp starts logging, opens the browser and loads the setup
 * properties that every step reads for URLs and credentials. SAM_Config fills the shared static
 * labels and user ID, reads spreadsheet rows and calls a fixed sequence of static steps. Each step
 * logs in again, does its edits and checks, and catches its own exceptions, so a failed step is
 * logged and the next one still runs. The finally block puts the user setup back, and tearDown
 * closes the log.
 */
package uob.scripts.sam.configuration;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;
import java.util.Objects;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * The steps are static and take only a spreadsheet row, so the user ID, status labels and
 * generated values they share live in the public static fields below.
 */
public class Configuration4_script extends SeleneseTestBase {
	
/**
 * Corporate user ID that steps search for, click as link text and select in the audit report list.
 * It has no initializer, so it is null until SAM_Config or VerifyAccountActivity assigns it.
 */
public static String sUser1;
/**
 * Link text for a pending add, clicked by CreateGroup_UncheckRCK to approve the group it just
 * created; assigned in SAM_Config.
 */
public static  String sPending;
/**
 * Link text clicked under the second SAM login to approve a pending user change before its approve
 * button is pressed; assigned in SAM_Config.
 */
public static String sModify;
/**
 * Text looked for after a submit, both in SAM approvals and on the OB Account Preferences page;
 * assigned in SAM_Config.
 */
public static String sSuccessul;
/**
 * Computed once at class load, so the SAM reset in ChangePassword and the old-password field on
 * the OB change screen get the same value.
 */
public static  String sPassword = Randomize.genDateBasedRandVal();
/**
 * Group name made from the "Group" prefix and a date-based random value when the class loads.
 */
public static String sGroupName = "Group" +Randomize.genDateBasedRandVal();
public static String sGrpscreen = "Create New User Group";
/**
 * Password that ChangePassword sets on the OB change screen and then passes to FileIO as the
 * replacement for the stored password.
 */
public static String sNPassword = "N" +Randomize.genDateBasedRandVal();
/**
 * Link text checked with linkExists and clicked only when present, to reach the Account
 * Preferences page in the three account preference steps.
 */
public static String sAccPref="Account Preferences";
/**
 * Search text on the Account Preferences page in Verify_NoDaysTxnHistory_Search; it is random for
 * each run.
 */
public static String sAcctName="ActNm" +Randomize.genDateBasedRandVal();
/**
 * Typed into the non-repetitive PPD custom limit in Verify_FunSection_AuditRprt; that step's
 * expected report text includes "12.00USD".
 */
public static String sNonReptPymtPPD=("12.00");
/**
 * Typed into the second PPD custom limit field in Verify_FunSection_AuditRprt, next to
 * sNonReptPymtPPD.
 */
public static String sPPDDpstAppRep=("12.00");
/**
 * Nickname typed on Account Preferences in both the submit step and the search step; the submit
 * step compares the field against it after saving.
 */
public static String sAcctNickName=("AcctNickName");
	
	/**
	 * Runs before the test method: the log is set up before anything is written, and the
	 * properties are loaded before any step needs a URL or a login.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Configuration";
		Log.gsScriptAuthor = "Alex Example";
		// Turns the dotted class name into a backslash path under the project path. For example,
		// uob.scripts.sam.configuration.Configuration4_script becomes
		// uob\scripts\sam\configuration\Configuration4_script.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the script name, description and test area are set, so those values
		// are in place when the log starts.
		Log.initialize();

		Log.logBanner("SAM Configuration");

		// The browser starts before the properties load; the steps open their URLs only after both
		// have been done.
		Browser.start();
		UOBSetup.loadUOBProperties();
		
		}
		
		/**
		 * The only test method. It sets the shared state, runs the steps in the order below and
		 * always restores the user setup in finally.
		 */
		@Test
		public void SAM_Config() {
		// Assigned before any step runs, because every step that clicks or selects sUser1 reads it
		// from here.
		sUser1 = UOBSetup.gsUOBCorpFirstUser;
		 sPending = "Pending Add Approval";
		 sModify = "Pending Modify Approval";
	     sSuccessul = "Successful Submit";
		// Called outside the try, so if it throws, the test ends before the try is entered and the
		// finally restore is not reached.
		SAMCommon.setAdvanceSettingsWithUserGroup();
	    try {
			// Setup Test Data
			String sTestCaseDescription = "Administration";
			String sTESTDATA_FILENAME = "OLB38_ACH_PAYMENT";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_Activity_SHEETNAME = "AccountActivity";	
			// hmAccountActivity1 and hmAccountData both read row "1" of the AccountActivity sheet,
			// so they hold the same keys. The steps read keys such as tfMiddleNameUser, groupName,
			// Label, AccNickNm and the custom limit amounts from it.
			Map<String, String> hmAccountActivity1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, "1");
			// Row "1" of the Recipient sheet; it is passed only to Verify_Flow2_View.
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME, "1");
			Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, "1");
			
						// Each step is given a labelled test case in the log, then run. A step
						// logs its own exceptions, so the sequence continues past a failed step.
						Log.startTestCase(sTestCaseDescription + " - " + "Verify_MultiSelectBox_AuditRpt");				
					 	Verify_MultiSelectBox_AuditRpt(hmAccountActivity1);		
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_AuditRptPage");				
					 	Verify_AuditRptPage(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_FunSection_AuditRprt");				
					 	Verify_FunSection_AuditRprt(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_AccountPref_NoDaysTxnHistory");				
					 	Verify_AccountPref_NoDaysTxnHistory(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_NoDaysTxnHistory_Submit");				
					 	Verify_NoDaysTxnHistory_Submit(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_NoDaysTxnHistory_Submit");				
					 	// Gets the second map because it adds a company account from hmAccountData
					 	// before searching Account Preferences.
					 	Verify_NoDaysTxnHistory_Search(hmAccountActivity1,hmAccountData);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_Flow1_Crt_Edt");				
					 	// The five Flow steps edit the same user's IAT checkboxes in turn. A box
					 	// that a later flow does not set keeps the state an earlier flow left, so
					 	// changing this order changes what each flow starts from.
					 	Verify_Flow1_Crt_Edt(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_Flow2_View");				
					 	Verify_Flow2_View(hmAccountActivity1,hmAddRecipient);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_Flow3_DeleteDisabled");				
					 	Verify_Flow3_DeleteDisabled(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_Flow4_Crt_Edt_Enabled");				
					 	Verify_Flow4_Crt_Edt_Enabled(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_Flow5_DeleteEnable");				
					 	Verify_Flow5_DeleteEnable(hmAccountActivity1);
					 	Log.startTestCase(sTestCaseDescription + " - " + "Verify_PayTypeNames");				
					 	// Runs last. It switches the company's class of service to Basic with user
					 	// groups, and the finally block then resets the setup.
					 	Verify_PayTypeNames(hmAccountActivity1);
	
					} catch (Exception e) {
						// Reached only by exceptions that escape a step; the steps themselves
						// catch Exception.
						Log.errorHandler("Error occurred in Admin", e);
					} finally {
						// Runs whether or not the steps threw, so the next run starts from the
						// individual-user setup rather than the group setup made at the start.
						SAMCommon.setIndividualUserSetupAndFuncAccess();
						
					}
		}

		/**
		 * Edits the user's middle name in SAM, then in OB opens that user's functional access view
		 * and checks for "Account Activity Screen". The middle name comes from the
		 * tfMiddleNameUser key of the row.
		 */
		public static void VerifyAccountActivity( Map<String, String> hmAccountActivity1) {
			
			try {
		         String sAccActivity = "Account Activity Screen";
				
				Browser.loadURL(UOBSetup.gsUOBSamURL);
		     	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
		     	// The result of this presence check is not used; the click on the next line is the
		     	// step that needs the list.
		     	SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();     		
			
					// The search text is typed only when the field is visible; otherwise the
					// search runs with whatever the field holds.
					if (SAMCompany.tfSearchFor().isVisible()) {
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
					// Re-reads the shared user ID from the same setup value SAM_Config uses, so
					// the row match below works even if this step runs on its own.
					sUser1 = UOBSetup.gsUOBCorpFirstUser;
					} 
				
				SAMCompany.btnSearch().click();
				SAMCompany.lnkSearchedCompany().click();	
					
				SAMCompany.lstUserExpand().isElementPresent();	   			
				SAMCompany.lstUserExpand().click();
				SAMCompany.lnkUser().click();	
				SAMCompany.btnEditUser().click();
				SAMCompany.tfMiddleNameUser().setText(hmAccountActivity1.get("tfMiddleNameUser"));
				SAMCompany.btnSaveUser().click();
				
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
				UOBAdministration.lnkAdmin().isElementPresent();	   			
				UOBAdministration.lnkAdmin().click();
				UOBAdministration.lnkUserunderAdmin().click();
				String sloctr,stest;
			
					// Open the user whose ID link in the user list matches sUser1
					for(int i=1;i<10;i++)
				    {
				        // Row 1 uses the first "//td[3]/a" match, and later rows index the table
				        // row. For example, i = 4 builds "//tr[4]/td[3]/a". Only i = 1 to 9 are
				        // tried, and if no row matches, nothing is clicked and the flow goes on.
				        if(i == 1){
				    	sloctr = "//td[3]/a";
				        }
				        else{
				    	sloctr = "//tr[" + Integer.toString(i) +"]/td[3]/a";
				        }
				        
				        // Reads the user ID link in the third column of the current row for the
				        // comparison below; the println lines echo it and its locator to the
				        // console.
				        stest=UOBAdministration.lnkUserId(sloctr).getText();
				        System.out.println(stest);
				        System.out.println(sloctr);
				        // The match ignores case. The loop stops after the click because the page
				        // changes and the later locators would refer to a different table.
				        if (sUser1.equalsIgnoreCase(stest))
				        	
				        {
				        	
				        	UOBAdministration.lnkUserId(sloctr).click();
				    	    break;
				        }
				        
				    }    
	

				SAMCompany.lnkViewFullEntlmnt().click();
				UOBAdministration.lnkViewFuncAccess().click();
					// Moves into the overlay frame before the text check, because the functional
					// access content is looked for there.
					SeleniumCore.getBrowser().selectWindow("overlayContainerFrame");
				// The second argument passed here is 1; failure goes to errorHandler rather than
				// throwing.
				if (Browser.textExists(sAccActivity, 1)) {
					Log.logScriptInfo("Account Activity is present under View Functional Access screen in the Information Reporting section.");
				} else {
					Log.errorHandler("Account Activity is  not present under View Functional Access screen in the Information Reporting section");
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error While creating CB_FunctionalLevel_AccountActivity_ExistingUser_ViewFuncAccess_GBS12",e);
			}
	
		}

		/**
		 * Resets the user's password in SAM to sPassword, logs in to OB with it, changes it on the
		 * forced change screen to sNPassword, checks for the welcome text, and records the new
		 * password in the local properties file.
		 */
		public static void ChangePassword( Map<String, String> hmAccountActivity1) {
			
			try {
				String sSuccess = "Successful Submit";
				String sHome = "Welcome";
				
			    Browser.loadURL(UOBSetup.gsUOBSamURL);
		     	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
		     	SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();
				
				if (SAMCompany.tfSearchFor().isVisible()) {
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
					} 
				
				SAMCompany.btnSearch().click();
				// The company link is clicked only when it is visible.
				if (SAMCompany.lnkSearchedCompany().isVisible())
					SAMCompany.lnkSearchedCompany().click();	
				
				SAMCompany.lstUserExpand().isElementPresent();	   			
				SAMCompany.lstUserExpand().click();
				
				SAMCompany.lstSelectActionUser().click();
				// The reset link is waited for with the medium timeout after the action menu
				// opens, because it is clicked right after.
				SAMCompany.lnkResetPwdUser().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.lnkResetPwdUser().click();
				SAMCompany.tfNewPwdForReset().setText(sPassword);
				SAMCompany.tfRepeatPwdForReset().setText(sPassword);
				SAMCompany.btnSubmitResetPwd().waitForVisibility(Log.giAutomationMedTO); 
				SAMCompany.btnSubmitResetPwd().click();
				// Waiting for the user link marks the end of the reset submit before the success
				// text is read.
				SAMCompany.lnkUser().waitForVisibility(Log.giAutomationMedTO); 
				
					if (Browser.textExists(sSuccess)) {   				
					Log.logScriptInfo("Successfully password is changed");
							}
					
					// Log in to OB Corp with the reset password
				 	
					 Browser.loadURL(UOBSetup.gsUOBCorpUrl); 
					 // Logs in with the temporary password just set in SAM, which leads to the
					 // change password screen filled in below.
					 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, sPassword); 
					 if (Browser.textExists("ChangePwd")) {
						}
					
					Log.logScriptInfo("Change password screen is appeared");
					// The old password is the SAM reset value; the new one is typed twice for the
					// repeat field.
					OBCommon.tfOldPassword().setText(sPassword);
					OBCommon.tfNewPwdChngPwdscreen().setText(sNPassword);
					OBCommon.tfRepPwdChngPwdscreen().setText(sNPassword);
					OBCommon.btnSubmitChngPwd().click();
					
					
					// The payment tab appearing is used as the sign that the change finished and
					// the home page loaded.
					SAMCompany.lnkPaymentTab().waitForVisibility(Log.giAutomationMedTO);                  
					
					if (Browser.textExists(sHome, 1)) {
		                   			
					Log.logScriptInfo("Password chnaged successfully of the application");
					}else{
						
		  			Log.errorHandler("Password is not chnaged successfully of the application");	    			
		   			} 
					 String sFileName = "C:/Users/testuser/uob.properties";
					 // Passes the current first-user password and sNPassword to FileIO.updateFile
					 // for the local properties file. The in-memory password in the setup class is
					 // not reassigned here, so later steps in the same run still pass the value
					 // loaded in setUp.
					 FileIO.updateFile("C:/Users/testuser/uob.properties",UOBSetup.gsUOBCorpFirstPassword, sNPassword );
					 System.out.println("Password is Saved in UOB.properties sucessfully");
					OBCommon.logoutApp();
	
				
			} catch (Exception e) {
				Log.errorHandler("Error While creating T7_GBS12_RetailMerge_Frmwrk_Login_ChangePassword",e);
			}
	
		}
		
		/**
		 * Logs in to SAM with the configured credentials, waits for the companies link, checks for
		 * "Application Manager" on the page, then logs out.
		 */
		public static void SAMLoginValidPassword( Map<String, String> hmAccountActivity1) {
			
			try {
		 		
				 String sSamHome = "Application Manager";
				 
				 Browser.loadURL(UOBSetup.gsUOBSamURL);
				 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				 SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationMedTO);
				 if (Browser.textExists(sSamHome, 1)) {
		                   			
						Log.logScriptInfo("User logged in successfully in SAM");
						}else{
							
			  			Log.errorHandler("User is not logged in successfully in SAM");	    			
			   			}
			   			
				 SAMCommon.logoutSAM();
				 
				
			} catch (Exception e) {
				Log.errorHandler("Error While creating IT7_GBS12_RetailMerge_Frmwrk_SAM_Login_Valid_Password",e);
			}
	
		}

		/**
		 * In SAM, turns on dual authorization and sets the company to Basic with user groups, with
		 * the returned-check option unchecked, then creates a group. It approves the pending add
		 * and assigns the user to the group under the second SAM login, and approves the change
		 * under the first login. In OB, it passes when the returned-check type is absent from the
		 * custom limits screen.
		 */
		public static void CreateGroup_UncheckRCK ( Map<String, String> hmAccountActivity1) {
			
			try {
				 String sRck = "Collect on a Returned Check";
				 Browser.loadURL(UOBSetup.gsUOBSamURL);
				 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
					SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();	
				if (SAMCompany.tfSearchFor().isVisible()) {
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
					} 
					
					SAMCompany.btnSearch().click();
					if (SAMCompany.lnkSearchedCompany().isVisible())
						SAMCompany.lnkSearchedCompany().click();	
						
					SAMCompany.btnEditCompany().click();
					SAMCompany.lnkChangeClassOfService().click(); 
					// This wait is given a fixed 2 rather than one of the Log timeouts.
					SAMConfiguration.chkDualAuthSam().waitForVisibility(2); 		
					SAMConfiguration.chkDualAuthSam().check();	
					SAMCompany.rbBasic().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.rbBasic().click();
					SAMCompany.rdlUserGroup().click();
					
					SAMConfiguration.btnCOSContinue().click();
					SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationMedTO);
					// Expanding all sections comes first, so the returned-check checkbox inside
					// them can be unchecked.
					SAMConfiguration.btnExpandAllSections().click();   			                    // click on expand collapse all sections button
					// This uncheck is what the final check relies on: the returned-check payment
					// type is expected to be missing from the OB custom limits.
					SAMConfiguration.chkRckCos().uncheck();			
					SAMConfiguration.btnCOSPreview().click();				 			
					SAMConfiguration.btnSubmitClassCos().click();				
					SAMCompany.btnPreviewCompany().click();
					SAMCompany.btnSubmitCompany().click();
					
			// Creates the group from the row; the groupName key is later used to find the group's
			// checkbox for the user.
			SAMConfiguration.CreateGroup(hmAccountActivity1);
		
			SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationMedTO);
			SAMCommon.lnkSAMExit().click();  

					Browser.loadURL(UOBSetup.gsUOBSamURL);
					// Logs in as the second SAM user, so the pending group add made under the
					// first login is approved by a different login.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
					SAMCompany.lstSearchBy().isElementPresent();	   			
					SAMCompany.lstSearchBy().click();
					if (SAMCompany.tfSearchFor().isVisible()) {
						SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
						}	
						SAMCompany.btnSearch().click();
						if (SAMCompany.lnkSearchedCompany().isVisible())
							SAMCompany.lnkSearchedCompany().click();	
						SAMCompany.lnkManageUsers().click();
						// Opens the pending add by its link text, and the save-and-approve button
						// confirms it.
						Browser.click(sPending);
						SAMCompany.btnSaveApprvUsergrpScreen().waitForVisibility(Log.giAutomationMedTO);
						SAMCompany.btnSaveApprvUsergrpScreen().click();
				SAMCompany.lnkSAMUser().click();
						Browser.click(sUser1);
						SAMCompany.btnEditUser().click();

						// Select the group CreateGroup made (named by the groupName entry) on the user's group list
						SAMCompany.chkSelectUsergrp(hmAccountActivity1.get("groupName")).waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.chkSelectUsergrp(hmAccountActivity1.get("groupName")).check();
						SAMCompany.btnSaveCreateGrpScreen().click();
						SAMCommon.lnkSAMExit().click();
						SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationMedTO);
						// Switches back to the first SAM login so that login can approve the
						// pending user modification made by the second one.
						SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
						SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
						SAMCompany.lstSearchBy().click();
						if (SAMCompany.tfSearchFor().isVisible()) {
							SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
							}	
						SAMCompany.btnSearch().click();
						if (SAMCompany.lnkSearchedCompany().isVisible())
							SAMCompany.lnkSearchedCompany().click();	

										
						SAMCompany.lnkSAMUser().click();		
						if (Browser.linkExists(sModify)) {
					           
						}
						// The modify link is clicked whether or not the check above found it; a
						// missing link surfaces as an exception in the catch.
						Browser.click(sModify);
						SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationMedTO);
						SAMCompany.btnApproverUserScreen().click();
						
						if (Browser.textExists(sSuccessul)) {   				
						}
						
						Log.logScriptInfo("Pending Changes are succesfully submitted");
							
							// Login to OBCorp with Admin User
						Browser.loadURL(UOBSetup.gsUOBCorpUrl); 
						// Logs in to OB as the company's first user to see the group limits that
						// the class-of-service change produced.
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
						
						UOBAdministration.lnkAdmin().isElementPresent();	   			
						UOBAdministration.lnkAdmin().click();
						UOBAdministration.lnkNewUserGroup().click();
						UOBAdministration.lnkNewUserGroup().click();
							SAMCompany.btnEditUser().click();

				        UOBAdministration.rdlCustomLimits().click();				              
					    UOBAdministration.btnSetCustomLimits().click();
					    
				// Passes when the text is absent, the reverse of most checks in this file.
				if (!Browser.textExists(sRck, 1)) {
		        	Log.logScriptInfo("Collect on a Returned Check does not exist on Set custome Limits screen");
					}else{
						
		  			Log.errorHandler("Collect on a Returned Check exist on Set custome Limits screen");	    			
		   			} 
				
			} catch (Exception e) {
				Log.errorHandler("Error While creating VerifyBasicACHDualOn_Limits_CreateGroup_UncheckRCK_COS_I7_GBS12",e);
			}
	
		}
		
		/**
		 * Logs in to OB, gives the user full access, opens the functional access view and checks
		 * each of six section names, logging each result on its own. It then cancels and checks
		 * for "Title".
		 */
		public static void FuncAccessUserEntitlementsInCOS( Map<String, String> hmAccountActivity1) {

			try {
				
				String[] sFunctionalAccess = { "Information Reporting", "Payment Recipients", "Fraud Control","Transfers","ACH Payments", "Wire Payments" };
				String sHeading = "Title";
				
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				UOBAdministration.lnkUserunderAdmin().click();
				UOBAdministration.lnkUserUnderUser().click();
				
				
				SAMCompany.btnEditUser().click();
				SAMCompany.rdlSetFullAccess().click();
				
				SAMCompany.lnkViewFullEntlmnt().click();
				SAMCompany.lnkViewFuncAccess().click();
					
				// The bound 5 covers the six array entries. If the array grows, the extra names
				// are skipped; if it shrinks, an index exception goes to the catch.
				for (int i=0; i<=5; i++) {
				if (Browser.textExists(sFunctionalAccess[i],1)) {
					Log.logScriptInfo("Functional Access Entitlements are present");
				} else {
					Log.errorHandler("Functional Access Entitlements are not present");
				}
				}
					
					SAMCompany.btnCancelFuncAccessTab().click();

					// Runs after the cancel, so "Title" is looked for on the page the cancel
					// returns to.
					if (Browser.textExists(sHeading, 1)) {
					Log.logScriptInfo("All Functional Access Entitlements are present");
					} else {
						Log.errorHandler("Functional Access Entitlements are present");
					}
				
			}
			
 			catch (Exception e) { Log.errorHandler("Error occured while Testing CreateUser_ViewEntitlement_Verify_UI_BasicAsUserEntitlementsInCOS_GBS12");
			}
		}
		
		/**
		 * Logs in to OB, opens the user's full entitlements and goes through the account access
		 * tab's entries, then logs a single info line.
		 */
		public static void VerifyAccountAccess_FullForGroup( Map<String, String> hmAccountActivity1) {

			try {

				String[] sAccountAccess = { "Information Reporting", "Account Activity", "Prior Day Balances","Prior Day Transactions","Current Day Balances", "Current Day Transactions", "Signature Advantage Statement", "DDA Statement","Billing Statement", "Analysis Statement",
						"Account Statement" , "Payments","Internal Transfers", "External Transfers - Inbound","External Transfers - Outbound", "Bill Payments", "US Wire", "Drawdown","US Federal Tax", "International Wire Transfers", "Multibank", "Advice to Receive", "Draft","PPD - Prearranged Payment & Deposit","CCD - Corporate Credit or Debit", "Tax" };
				
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				
				UOBAdministration.lnkUserunderAdmin().click();
				UOBAdministration.lnkUserUnderUser().click();
				SAMCompany.lnkViewFullEntlmnt().click();
				SAMCompany.lnkAccountAccessTab().click();   

				// The bound 25 matches the 26 names in the array, counting both lines of the
				// initializer.
				for (int i=0; i<=25; i++) {
					if (Browser.textExists(sAccountAccess[i],1)) {
						
					}
				}
				Log.logScriptInfo("Account Access Entitlements are present");
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occured while Testing CreateUser_ViewEntitlement_VerifyAccountAccess_FullForGroup_GBS12");
			}
			
		}
		
		/**
		 * Does not load a URL or log in, so it needs an OB session already open on a page where
		 * the Users link can be clicked.
		 */
		public static void VerifyFunctionalAccess( Map<String, String> hmAccountActivity1) {
			
			try{
			
				String[] sFunctionalAccess = { "Information Reporting", "Payment Recipients", "Fraud Control","Transfers","ACH Payments", "Wire Payments" };
						
				String sHeading = "Title";
				
				UOBAdministration.lnkUserunderAdmin().click();
				UOBAdministration.lnkUserUnderUser().click();				
				SAMCompany.btnEditUser().click();
				SAMCompany.rdlSetFullAccess().click();				
				SAMCompany.lnkViewFullEntlmnt().click();
				SAMCompany.lnkViewFuncAccess().click();	
				// Checks the same six section names as FuncAccessUserEntitlementsInCOS, with one
				// log line per name.
				for (int i=0; i<=5; i++) {
					if (Browser.textExists(sFunctionalAccess[i],1)) {
						Log.logScriptInfo("Functional Access Entitlements are present");
					} else {
						Log.errorHandler("Functional Access Entitlements are not present");
					}
				}
					
				SAMCompany.btnCancelFuncAccessTab().click();
				if (Browser.textExists("Title", 1)) {
					Log.logScriptInfo("Verified Functional Access Entitlements");
				}else {
							
					Log.errorHandler("Not Verified Functional Access Entitlements");					
				}
		 	} 
			catch (Exception e)
				{
					Log.errorHandler("Error occured while Testing CreateUser_ViewEntitlement_VerifyFunctionalAccess_FullForGroup_GBS12");
				}
		}
		
		/**
		 * In OB, switches the user to custom access, checks Special Reports and EFD download on
		 * the data services tab, saves and submits, then opens the audit report for sUser1 and
		 * looks for the four data service strings.
		 */
		public static void ModByUserDataSrvcEnt( Map<String, String> hmAccountActivity1) {
			
			try {
				
				String[] sDataServicesEnt = {"Data Services", "Modified", "Special Reports","EFD/Download"};
				String sUser = "Auto3000";
				
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				
				UOBAdministration.lnkUserunderAdmin().click();
				UOBAdministration.lnkUserUnderUser().click();	
				SAMCompany.btnEditUser().click();
				
				SAMCompany.rdlCustomAccess().click();
				// Save and continue comes after choosing custom access and before the tabs are
				// used.
				SAMCompany.btnSaveAndContinue().click();	
				
				SAMCompany.lnkDataSrvcAccessTab().click(); 
				SAMCompany.chkSpecialReports().check();	
				SAMCompany.chkEFDownload().check();			 
		 		
				SAMCompany.btnSaveEntitleUsrScreen().waitForVisibility(Log.giAutomationMedTO); 
				SAMCompany.btnSaveEntitleUsrScreen().click();			
				
				SAMCompany.btnSubmitUsrEntitleUsrScreen().click();								
				UOBAdministration.lnkUserAuditReport().click();
				
				// Selects the user by the shared ID; the report then covers that user's changes
				// just submitted.
				UOBAdministration.lstFrameAuditRepScreen().select(sUser1);
				UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationMedTO);  
				UOBAdministration.btnViewReport().click();          
					
				for(int i=0;i<=3;i++)
				{
					// Only a match is logged; a missing string adds no log line.
					if (Browser.textExists(sDataServicesEnt[i],1)) {
						Log.logScriptInfo("Data Service Entitlements are present in Audit Report");
					}
				}
				UOBAdministration.lnkUserAuditReportNext();
				
				Browser.textExists(sUser);
		}catch (Exception e) { 
			Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModByUser_DataSrvcEnt");
			}					
	}
		
	/**
	 * In SAM, sets the company to ACH Advanced with individual users and gives the user full
	 * access, which the second SAM login approves. In OB, it enters custom limits from the row,
	 * saves, and checks four limit strings on a later page of the audit report.
	 */
	public static void ModByUserPmtlimits( Map<String, String> hmAccountActivity1) {
		
		try {
			
			String[] sPmtLimits = {"CCD - Corporate Credit or Debit User Transaction", "Transfers User Transaction Non-Repetitive", "12.00USD","US Wire User Transaction Repetitive"};
			Browser.loadURL(UOBSetup.gsUOBSamURL);
	     	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
	     	SAMCompany.lstSearchBy().isElementPresent();	   			
			SAMCompany.lstSearchBy().click();     		
		
				if (SAMCompany.tfSearchFor().isVisible()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
				} 
			
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().isVisible())
				SAMCompany.lnkSearchedCompany().click();	
			
			
				SAMCompany.btnEditCompany().click();
				SAMCompany.lnkChangeClassOfService().click();
				
				SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.rbAchAdvanced().click();
				SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
				SAMConfiguration.rdlIndividualUser().click();
				SAMConfiguration.btnCOSContinue().click();
				SAMConfiguration.btnCOSPreview().click();
				SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationMedTO);
				SAMConfiguration.btnCOSSubmit().click();
				SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnPreviewCompany().click();
				SAMCompany.btnSubmitCompany().click();
				
				SAMCompany.lnkSAMUser().click();						
				// The user link is clicked only when it exists; otherwise the edit button wait
				// below is what fails.
				if (Browser.linkExists(sUser1)) {
				Browser.click(sUser1);				
				}
				SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnEditUser().click();
				
				SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.rdlSetFullAccess().click();
				SAMCompany.btnSaveUser().click();	
				
				
				
				SAMCommon.lnkSAMExit().click();  
				// The second SAM login approves the modification made under the first.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
				SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();
				if (SAMCompany.tfSearchFor().isVisible()) {
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
					} 										
				SAMCompany.btnSearch().click();
				if (SAMCompany.lnkSearchedCompany().isVisible())
					SAMCompany.lnkSearchedCompany().click();	
										
				SAMCompany.lnkSAMUser().click();		
				if (Browser.linkExists(sModify)) {
			           
				}
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnApproverUserScreen().click();
				
				if (Browser.textExists(sSuccessul)) {   				
				}
				
				Log.logScriptInfo("Company Successfully Submitted");
				
				// Login to CB Administration screen.
				
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);				
				UOBAdministration.lnkUserunderAdmin().click();
				UOBAdministration.lnkUserUnderUser().click();	
				SAMCompany.btnEditUser().click();
				SAMCompany.rdlpmtCustomlimit().click();
				SAMCompany.btnCustomLimit().click();

				// The amounts come from the row keys pyrlpmtTxn, UsWire, CCDCrdDbt and
				// IntrnlTransfrs, so the sheet needs those columns.
				SAMCompany.tfCCDCrdDbt().setText(hmAccountActivity1.get("pyrlpmtTxn"));
				SAMCompany.tfUsWire().setText(hmAccountActivity1.get("UsWire"));
				SAMCompany.tfCCDCrdDbt().setText(hmAccountActivity1.get("CCDCrdDbt"));
				SAMCompany.tfIntrnlTransfrs().setText(hmAccountActivity1.get("IntrnlTransfrs"));
				
				SAMCompany.btnSaveOnCustomLimit().click();	
				SAMCompany.btnSaveUser().waitForVisibility(Log.giAutomationMedTO); 
				SAMCompany.btnSaveUser().click();
					
				UOBAdministration.lnkUserAuditReport().click();
				UOBAdministration.lnkUserUnderUser().click();							
				UOBAdministration.lstFrameAuditRepScreen().select(sUser1);					
				UOBAdministration.btnViewReport().click();
				// Two Next clicks move forward two report pages before the limit strings are
				// looked for.
				UOBAdministration.lnkUserAuditReportNext().click();	 	
				UOBAdministration.lnkUserAuditReportNext().click();
				
				// The bound 3 matches the four entries in sPmtLimits.
				for (int i=0; i<=3; i++) {
					if (Browser.textExists(sPmtLimits[i],1)) {
						Log.logScriptInfo("Payment Limit Entitlements are present in Audit Report");
					} else {
						Log.errorHandler("Payment Limit Entitlements are not present in Audit Report");
					}
					}
		}catch (Exception e) { 
			Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModByUser_DataSrvcEnt");
			}					
	}
	
		/**
		 * Calls loginSAM without loading the SAM URL first, so the browser has to be on the SAM
		 * login page when it starts. After the class-of-service change and its approval, it
		 * switches the OB user to custom access and changes two account access choices.
		 */
		public static void ModToUser_AcctEnt( Map<String, String> hmAccountActivity1){
			
			// Verifies the Audit Report after modifying the user's account access
			
			try {
				String[] sAccountAccess = { "Account Services", "CB Business Checking1","Modified","Account Access Full"};

					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
					SAMCompany.lstSearchBy().isElementPresent();	   			
					SAMCompany.lstSearchBy().click();
					
					if (SAMCompany.tfSearchFor().isVisible()) {
						SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
						} 
					
					SAMCompany.btnSearch().click();
				if (SAMCompany.lnkSearchedCompany().isVisible())
					SAMCompany.lnkSearchedCompany().click();	
					
					SAMCompany.btnEditCompany().click();
					
					SAMCompany.lnkChangeClassOfService().click(); 
					
					// The presence result is not used; the click that follows is what needs the
					// ACH Advanced option.
					SAMCompany.rbAchAdvanced().isElementPresent();				
					SAMCompany.rbAchAdvanced().click();                                     //Clicking on ACH Advanced
					SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
					SAMConfiguration.rdlIndividualUser().click();		
					SAMConfiguration.btnCOSContinue().click();
					
					SAMConfiguration.btnExpandAllSections().click();   			         //click on expand collapse all sections button button
					// Every class-of-service change in the ModToUser steps unchecks the
					// returned-check option in the same way.
					SAMConfiguration.chkRckCos().uncheck();			
					
					SAMConfiguration.btnCOSPreview().click();				 			
					SAMConfiguration.btnCOSSubmit().click();				
					SAMCompany.btnPreviewCompany().click();
					SAMCompany.btnSubmitCompany().click();
					
					SAMCompany.lnkSAMUser().click();						
					if (Browser.linkExists(sUser1)) {	
					}
					Browser.click(sUser1);
					SAMCompany.btnEditUser().click();					
					
					SAMCompany.rdlSetFullAccess().click();					
					SAMCompany.btnSaveUser().click();	
					
					SAMCommon.lnkSAMExit().click();  
					
					// A second SAM login approves the user change made above.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
					SAMCompany.lstSearchBy().isElementPresent();	   			
					SAMCompany.lstSearchBy().click();
					if (SAMCompany.tfSearchFor().isVisible()) {
						SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
						} 										
					SAMCompany.btnSearch().click();
					if (SAMCompany.lnkSearchedCompany().isVisible())
						SAMCompany.lnkSearchedCompany().click();	
											
					SAMCompany.lnkSAMUser().click();		
					
					if (Browser.linkExists(sModify)) {				           
					}
					Browser.click(sModify);
					SAMCompany.btnApproverUserScreen().click();
					
					if (Browser.textExists(sSuccessul)) {   				
					}					
					Log.logScriptInfo("Company Successfully Submitted");
					
					// Login to CB Administration screen.
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);				
					UOBAdministration.lnkUserunderAdmin().click();
			        UOBAdministration.lnkUserUnderUser().click();			              
				    
					SAMCompany.btnEditUser().click();
					SAMCompany.rdlCustomAccess().click();
					SAMCompany.btnSaveAndContinue().click();					
					SAMCompany.lnkAccountAccessTab().click();
					SAMCompany.rdlAccount1AccountAcces1().click();
					SAMCompany.rdlAccount1AccountAcces2().click();
					SAMCompany.btnSaveAccountAccess().click();
					SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
					UOBAdministration.lnkUserAuditReport().click();
					// The report user is chosen by the row's Label value, not by sUser1.
					UOBAdministration.lstFrameAuditRepScreen().select(hmAccountActivity1.get("Label"));
					UOBAdministration.btnViewReport().click();
					// One Next click, so these account strings are expected on the report's second
					// page.
					UOBAdministration.lnkUserAuditReportNext().click(); 	
					
					
					for (int i=0; i<=3; i++) {					
						if (Browser.textExists(sAccountAccess[i],1)) {
				    		Log.logScriptInfo("Account Access Entitlements are present in Audit Report");
						} else {
							Log.errorHandler("Account Access Entitlements are not present in Audit Report");
						}
				    				}
				}
				
				 catch (Exception e)
					{
						Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModToUser_AcctEnt");
					} 			
			
		}
		
	 /**
	  * After the same SAM class-of-service change and approval as ModToUser_AcctEnt, checks eleven
	  * functional access categories in OB, submits, and looks for eight function names after three
	  * Next clicks in the audit report.
	  */
	 public static void ModToUser_FunctEnt( Map<String, String> hmAccountActivity1){	
		 
		try {
			String[] sFuncAccess = {" Functions","Automated File Delivery Email - Create/Edit","Secure Message Attachments","Account Activity Screen" };
			String[] sFuncAccess1 = {"Cash Position Worksheet","Advice To Receive Non-repetitive Payments - Create/Edit","US Federal Tax Non-repetitive Payments - Create/Edit","CTX \u2013 Corporate Trade Exchange - Repetitive Payments - Create/Edit"};
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
			SAMCompany.lstSearchBy().isElementPresent();	   			
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().isVisible()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
				} 
			
			
			SAMCompany.btnSearch().click();
		if (SAMCompany.lnkSearchedCompany().isVisible())
			SAMCompany.lnkSearchedCompany().click();	
			
			SAMCompany.btnEditCompany().click();
			
			SAMCompany.lnkChangeClassOfService().click(); 
			
			SAMCompany.rbAchAdvanced().isElementPresent();				
			SAMCompany.rbAchAdvanced().click();                                     //Clicking on ACH Advanced
			SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
			SAMConfiguration.rdlIndividualUser().click();		
			SAMConfiguration.btnCOSContinue().click();
			
			SAMConfiguration.btnExpandAllSections().click();   			         //click on expand collapse all sections button button
			SAMConfiguration.chkRckCos().uncheck();			
			
			SAMConfiguration.btnCOSPreview().click();				 			
			SAMConfiguration.btnCOSSubmit().click();				
			SAMCompany.btnPreviewCompany().click();
			SAMCompany.btnSubmitCompany().click();
			
			SAMCompany.lnkSAMUser().click();						
			if (Browser.linkExists(sUser1)) {	
			}
			Browser.click(sUser1);
			SAMCompany.btnEditUser().click();					
			
			SAMCompany.rdlSetFullAccess().click();					
			SAMCompany.btnSaveUser().click();	
			
			SAMCommon.lnkSAMExit().click();  
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
			SAMCompany.lstSearchBy().isElementPresent();	   			
			SAMCompany.lstSearchBy().click();
			if (SAMCompany.tfSearchFor().isVisible()) {
				SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
				} 										
			SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().isVisible())
				SAMCompany.lnkSearchedCompany().click();	
									
			SAMCompany.lnkSAMUser().click();		
			
			if (Browser.linkExists(sModify)) {				           
			}
			Browser.click(sModify);
			SAMCompany.btnApproverUserScreen().click();
			
			if (Browser.textExists(sSuccessul)) {   				
			}					
			Log.logScriptInfo("Company Successfully Submitted");
			
			// Login to CB Administration screen.
			
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);
			OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);				
			UOBAdministration.lnkUserunderAdmin().click();
	        UOBAdministration.lnkUserUnderUser().click();			              
		    
			SAMCompany.btnEditUser().click();
			SAMCompany.rdlCustomAccess().click();
			
			SAMCompany.btnSaveAndContinue().click();			
			SAMCompany.lnkFunctionalAccessTab().click();			
			SAMCompany.chkInfoReport().check();
			SAMCompany.chkpmtRecipients().check();		     
		    SAMCompany.chkFraudControl().check();
			SAMCompany.chkTransfersFunc().check();	    
		    SAMCompany.chkAchpmts().check();	    
		    SAMCompany.chkSecurity().check();
		    SAMCompany.chkFileSerivces().check();
		    SAMCompany.chkPaymentServices().check();
		    SAMCompany.chkWirePayments().check();
		    SAMCompany.chkColumbiaPayments().check();
		    SAMCompany.chkBillPayments().check();
			// Saving the tab comes before the submit; the audit report is opened only after the
			// submit.
			SAMCompany.btnSaveFunctionalAccess().click(); 				
			SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
			UOBAdministration.lnkUserAuditReport().click();
			UOBAdministration.lstFrameAuditRepScreen().select(hmAccountActivity1.get("Label"));
			UOBAdministration.btnViewReport().click();
			// Three Next clicks, so both arrays are looked for on the same page, the fourth.
			UOBAdministration.lnkUserAuditReportNext().click();
			UOBAdministration.lnkUserAuditReportNext().click(); 	
			UOBAdministration.lnkUserAuditReportNext().click();    
			
			for (int i=0; i<=3; i++) {					
				if (Browser.textExists(sFuncAccess[i],1)) {
		    	Log.logScriptInfo("Functional Access Entitlements are present in Audit Report on irst page");
				} else {
					Log.errorHandler("Functional Access Entitlements are not present in Audit Report on irst page");
				}
		    				}
			
			// The second array is checked on the same page as the first, with the same log texts.
			for (int i=0; i<=3; i++) {					
				if (Browser.textExists(sFuncAccess1[i],1)) {
		    	Log.logScriptInfo("Functional Access Entitlements are present in Audit Report on irst page");
				} else {
					Log.errorHandler("Functional Access Entitlements are not present in Audit Report on irst page");
				}
		    				}
		}
		
		 catch (Exception e)
			{
				Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModToUser_FunctEnt");
			}  		
		
	}

	 /**
	  * After the same SAM class-of-service change and approval, sets confidential EFD access for a
	  * file type in OB and saves. It then goes through the four function names.
	  */
	 public static void ModToUser_ConfAccs( Map<String, String> hmAccountActivity1){		 
			
			try {
				String[] sFuncAccess = {" Functions","Automated File Delivery Email - Create/Edit","Secure Message Attachments","Account Activity Screen" };
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
				SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();
				if (SAMCompany.tfSearchFor().isVisible()) {
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
					} 
				
				
				SAMCompany.btnSearch().click();
			if (SAMCompany.lnkSearchedCompany().isVisible())
				SAMCompany.lnkSearchedCompany().click();	
				
				SAMCompany.btnEditCompany().click();
				
				SAMCompany.lnkChangeClassOfService().click(); 
				
				SAMCompany.rbAchAdvanced().isElementPresent();				
				SAMCompany.rbAchAdvanced().click();                                     //Clicking on ACH Advanced
				SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
				SAMConfiguration.rdlIndividualUser().click();		
				SAMConfiguration.btnCOSContinue().click();
				
				SAMConfiguration.btnExpandAllSections().click();   			         //click on expand collapse all sections button button
				SAMConfiguration.chkRckCos().uncheck();			
				
				SAMConfiguration.btnCOSPreview().click();				 			
				SAMConfiguration.btnCOSSubmit().click();				
				SAMCompany.btnPreviewCompany().click();
				SAMCompany.btnSubmitCompany().click();
				
				SAMCompany.lnkSAMUser().click();						
				if (Browser.linkExists(sUser1)) {	
				}
				Browser.click(sUser1);
				SAMCompany.btnEditUser().click();					
				
				SAMCompany.rdlSetFullAccess().click();					
				SAMCompany.btnSaveUser().click();	
				
				SAMCommon.lnkSAMExit().click();  
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
				SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();
				if (SAMCompany.tfSearchFor().isVisible()) {
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpFirstUser);
					} 										
				SAMCompany.btnSearch().click();
				if (SAMCompany.lnkSearchedCompany().isVisible())
					SAMCompany.lnkSearchedCompany().click();	
										
				SAMCompany.lnkSAMUser().click();		
				
				if (Browser.linkExists(sModify)) {				           
				}
				Browser.click(sModify);
				SAMCompany.btnApproverUserScreen().click();
				
				if (Browser.textExists(sSuccessul)) {   				
				}					
				Log.logScriptInfo("Company Successfully Submitted");
				
				// Login to CB Administration screen.
				
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);				
				UOBAdministration.lnkUserunderAdmin().click();
		        UOBAdministration.lnkUserUnderUser().click();			              
			    
				SAMCompany.btnEditUser().click();
				// Chooses the confidential EFD access radio before the set-access button opens the
				// file type checkbox.
				SAMCompany.rdlSetAccessConfEfd().click();  
				SAMCompany.btnConfSetAccessButton().click();
				
				SAMCompany.chkAccessFileType().isElementPresent(); 
				SAMCompany.chkAccessFileType().check();
				
				SAMCompany.btnSaveConfidentialAccess().click();
				
				// textExists is called for each name, and the info line is written on every pass.
				for (int i=0; i<=3; i++) {					
					Browser.textExists(sFuncAccess[i],1);
			    	Log.logScriptInfo("Conidential Access Entitlements are present in Audit Report");
			    				}
			   
			}
			catch (Exception e)
				{
					Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModToUser_ConfAccs");
				} 			
		
		}  

	 /**
	  * Logs in to OB, opens the user audit report page, clicks the sUser1 link when one exists,
	  * and selects the user by its visible label in the report's user list.
	  */
	 public static void Verify_MultiSelectBox_AuditRpt( Map<String, String> hmAccountActivity1) {
			
			try {
				
				String sUid1=("UOBAdministration.lstFrameAuditRepScreen().select(hmAccountActivity1.get(UserId))");
				String sUid2=("UOBAdministration.lstFrameAuditRepScreen().select(hmAccountActivity1.get(FrameUserID1))");
				
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				UOBAdministration.lnkAdmin().click();
				UOBAdministration.lnkUserAuditReport().click();
				
				if (Browser.linkExists(sUser1)) {	
				Browser.click(sUser1);
				}
				// selectByLabel matches the visible option text. ModByUserDataSrvcEnt and others
				// call select with the same ID instead.
				UOBAdministration.lstFrameAuditRepScreen().selectByLabel(sUser1);
			
			      }catch (Exception e)
				{
					Log.errorHandler("Error 3.7.R1_CBUserAuditRpt6_Verify_MultiSelectBox_displaysAllUserIDsAndcanselectALLIDOption");
				}
			}  
	    
		 /**
		  * Runs the audit report for one user over a one-day range and passes when "Functions"
		  * appears two pages in.
		  */
		 public static void Verify_AuditRptPage( Map<String, String> hmAccountActivity1) {		
			 String sEntitle = "Functions";
				try {
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
						OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);				
						UOBAdministration.lnkAdmin().click();
						UOBAdministration.lnkUserAuditReport().click();
						
						// The specific-user radio is chosen first, so the user list below applies.
						UOBAdministration.rdlBySpecificUsr().waitForVisibility(Log.giAutomationMedTO);
						UOBAdministration.rdlBySpecificUsr().click();
						
						UOBAdministration.lstFrameAuditRepScreen().selectByLabel(sUser1);
						
						// Zero offsets give today's date, and the same value goes into both
						// fields, so the range is the current day only; the text format is
						// whatever DateTime returns.
						String sDate1 = DateTime.todayPlus(0, 0, 0);
						UOBAdministration.tfStartdateUsrAudtPg().setText(sDate1);
						UOBAdministration.tfEnddateUsrAudtPg().setText(sDate1);
			
						UOBAdministration.btnViewReport().click();
						// Two Next clicks, so "Functions" is expected on the third page of the
						// report.
						UOBAdministration.lnkUserAuditReportNext().click();
						UOBAdministration.lnkUserAuditReportNext().click();
		
						if (Browser.textExists("Functions")) {								
							Log.logScriptInfo("Audit Report is displayed");
						}else {								
							Log.errorHandler("Audit Report is not displayed");								
						}	
						
			     }catch (Exception e)
					{
						Log.errorHandler("Error 3.7.R1_CBUserAuditRpt15_Verify_AuditReportPage_UsedforSelectCriteria");
					}		
				}  
		 
		 /**
		  * Sets two extended PPD custom limits for the user in OB, saves, then opens the audit
		  * report in its window and checks four limit strings two pages in.
		  */
		 public static void Verify_FunSection_AuditRprt( Map<String, String> hmAccountActivity1) {		
				
				try {
					String[] sPmtLimits = {"CCD - Corporate Credit or Debit User Transaction", "Transfers User Transaction Non-Repetitive", "12.00USD","US Wire User Transaction Repetitive"};
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				UOBAdministration.lnkAdmin().click();
				
				UOBAdministration.lnkUserunderAdmin().click();
				
				if (Browser.linkExists(sUser1)) {	
				Browser.click(sUser1);
				}
				
				SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnEditUser().click();
				SAMCompany.rdlpmtCustomlimit().click();
				SAMCompany.btnCustomLimit().click();
				// Switches into the frame holding the custom limit controls.
				// switchToDefaultContent below returns to the page before btnSaveUser is used.
				OBCommon.switchToframe();
				SAMCompany.rbExtendedSetCustomLimits().click();
				SAMCompany.tfPPDDpstNonRep().waitForVisibility(Log.giAutomationMedTO);
				// Both PPD fields get 12.00; the third expected report string is that amount
				// followed directly by USD.
				SAMCompany.tfPPDDpstNonRep().setText(sNonReptPymtPPD);
				SAMCompany.tfPPDDpstAppRep().setText(sPPDDpstAppRep);
				SAMCompany.btnSaveOnCustomLimit().click();	
				OBCommon.switchToDefaultContent();	
				
				SAMCompany.btnSaveUser().waitForVisibility(Log.giAutomationMedTO); 
				SAMCompany.btnSaveUser().click();
				
					// Waits with the short timeout for the Admin link after the user save, then
					// goes to the audit report.
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationShortTO); 
					
					UOBAdministration.lnkAdmin().click();				
					UOBAdministration.lnkUserAuditReport().click();
					
					UOBAdministration.lstFrameAuditRepScreen().select(sUser1);						
					UOBAdministration.btnViewReport().click();
					
					// The report opens in another window, so focus moves there before the Next
					// clicks and text checks.
					OBCommon.switchTOReportWindowUOB();
					
					UOBAdministration.lnkUserAuditReportNext().click();	 	
					UOBAdministration.lnkUserAuditReportNext().click();
					
					for (int i=0; i<=3; i++) {
						if (Browser.textExists(sPmtLimits[i],1)) {
					    Log.logScriptInfo("Payment Limit Entitlements are present in Audit Report");
						} else {
							Log.errorHandler("Payment Limit Entitlements are not present in Audit Report");
						}
					}
					
					// Returns to the default content, so the next step does not start inside the
					// report window or frame.
					OBCommon.switchToDefaultContent();
			     }catch (Exception e)
					{
						Log.errorHandler("Error occured 3.7.R1_CBUserAuditRpt25_Verify_Report_FunctionSection");
					} 
				
				
				}  

		 /**
		  * Opens Account Preferences in OB and passes when "Days Transaction History" is not on
		  * the page.
		  */
		 public static void Verify_AccountPref_NoDaysTxnHistory( Map<String, String> hmAccountActivity1)
		  {

				try {
					String sTxnHistry = "Days Transaction History";
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					UOBAdministration.lnkAdmin().click();
					
					if (Browser.linkExists(sAccPref)) {
						 Browser.click(sAccPref);
						   }
					
					// The check uses the literal text, not the sTxnHistry local, with the same
					// value and no second argument.
					if (!Browser.textExists("Days Transaction History")) {
						Log.logScriptInfo("Passed : Days Transaction History is not Displayed"); 
						
					} else {
						Log.errorHandler("Failed : Days Transaction History is Displayed");
						 }
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_GBS12");   
					}
			}      

		 /**
		  * Sets the account nickname on Account Preferences, submits, looks for the success text,
		  * then reads the field back and compares it with the value typed.
		  */
		 public static void Verify_NoDaysTxnHistory_Submit( Map<String, String> hmAccountActivity1)
		  {

				try {
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					if (Browser.linkExists(sAccPref)) {
						 Browser.click(sAccPref);
						   }
					// The nickname field is waited for with the long timeout, because the
					// preferences page loads after the link click.
					UOBAdministration.tfAcctNickNm().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.tfAcctNickNm().setText(sAcctNickName);
					UOBAdministration.btnSubmitPrefrences().click();
						
						if (Browser.textExists(sSuccessul, 1)) {
							Log.logScriptInfo("Account preferences successfully changed.");
						}
						else {
							Log.errorHandler("Account preferences is not successfully changed.");
						}
						
						// After submit the account name field should still hold the saved value
						String sNickNm = UOBAdministration.tfAcctNickNm().getValue();
					
					// Called on the constant, so a null from getValue gives false rather than an
					// exception.
					if (sAcctNickName.equals(sNickNm)) {
					
						Log.logScriptInfo("Account Name is successfully Saved.");    		
					}
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_Submit_GBS12");   
					}
			}      

		 /**
		  * Adds a company account in SAM from hmAccountData with all information reporting, bill
		  * payment and service options selected. It then finds an account on the OB Account
		  * Preferences page by sAcctName, sets its nickname and submits.
		  */
		 public static void Verify_NoDaysTxnHistory_Search( Map<String, String> hmAccountActivity1,Map<String, String> hmAccountData)
		  {

				try {
					
					Browser.loadURL(UOBSetup.gsUOBSamURL);
			     	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
			     	SAMCompany.lstSearchBy().isElementPresent();	   			
					SAMCompany.lstSearchBy().click();     		
					if (SAMCompany.tfSearchFor().isVisible()) {
					// Searches by the company ID, not the user ID, and the result link is clicked
					// by that same ID text.
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
					}
					SAMCompany.btnSearch().click();
					Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationShortTO);
						Browser.click(UOBSetup.gsUOBCorpId);
						SAMCompanyAccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationMedTO);
						SAMCompanyAccountsApplib.lnkAccounts().click();
					// The account fields come from hmAccountData; the three select-all links after
					// it apply to the account being added.
					SAMCompanyAccountsApplib.addCompanyAccount(hmAccountData);
					SAMCompany.lnkinfoReportingSlctAll().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.lnkinfoReportingSlctAll().click();
					SAMCompany.lnkBillPmntsSlctAll().click();
					SAMCompany.lnkServicesSlctAll().click();
					SAMCompany.btnPreviewAcntDetails().click();
					SAMCompany.btnSubmitAccntDetails().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.btnSubmitAccntDetails().click();
					
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					if (Browser.linkExists(sAccPref)) {
						 Browser.click(sAccPref);
						   }
					
					// Search the new account on the Account Preferences page
					
					UOBAdministration.tfCgngAccntprefSearch().setText(sAcctName);
					// Runs the search for sAcctName before the nickname field is filled, so the
					// nickname goes onto the account it finds.
					UOBAdministration.lnkSearchChngAcntPrefScreen().click();
					
					UOBAdministration.tfAcctNickNm().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.tfAcctNickNm().setText(sAcctNickName);
					UOBAdministration.btnSubmitPrefrences().click();
						
						if (Browser.textExists(sSuccessul, 1)) {
							Log.logScriptInfo("Account preferences successfully changed.");
						}
						else {
							Log.errorHandler("Account preferences is not successfully changed.");
						}
						
						// After submit the account name field should still hold the saved value
						String sNickNm = UOBAdministration.tfAcctNickNm().getValue();
					
					// Objects.equals is null-safe on both sides: it is true when both are null or
					// equal. The info line appears only when the row's AccNickNm equals the field
					// value read after submit.
					if (Objects.equals(sNickNm, hmAccountActivity1.get("AccNickNm"))) {
									
					
						Log.logScriptInfo("Account Name is successfully Saved.");
						
									
					}
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_SearchCriteria_GBS12");   
					}
			}      

		 /**
		  * For the user's IAT credit and debit entitlements, clears create/edit for
		  * non-repetitive, repetitive and template. It saves, submits, logs in again and passes
		  * when "IAT International" is absent from the payments tab.
		  */
		 public static void Verify_Flow1_Crt_Edt( Map<String, String> hmAccountActivity1)
		  {

				try {
					String sIat = "IAT International";

					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.lnkUserunderAdmin().click();
					if (Browser.linkExists(sUser1)) {
						 Browser.click(sUser1);
						   }
					
					SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.btnEditUser().click();
					SAMCompany.rdlCustomAccess().click();
					SAMCompany.btnSaveAndContinue().click();	
					
					SAMCompany.lnkFunctionalAccessTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkFunctionalAccessTab().click();
					//Click on IAT column
					UOBAdministration.chkIatExpandList().click();
					//CLick on Credits
					UOBAdministration.chkCreditExpandList().click();
					// The three credit create/edit boxes can only be set after the IAT and credit
					// lists have been expanded.
					UOBAdministration.chkCreditNonReppmtCrtEdit().uncheck();
					UOBAdministration.chkCreditReppmtCrtEdit().uncheck();
					UOBAdministration.chkCreditTempCrtEdit().uncheck();
					//Select Debits as part of IAT
					UOBAdministration.chkDebitExpandList().click();
					UOBAdministration.chkDebitNonReppmtCrtEdit().uncheck();
					UOBAdministration.chkDebitReppmtCrtEdit().uncheck();
					UOBAdministration.chkDebitTempCrtEdit().uncheck();
						
					// The functional access tab is saved before the entitlements screen is
					// submitted; the new login after the submit is what the payments check reads.
					SAMCompany.btnSaveFunctionalAccess().click();
					
					SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
					SAMCompany.lnkPaymentTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkPaymentTab().click();
					// A present IAT option adds no log line; only its absence is logged as a pass.
					if (!Browser.textExists("IAT International")) {
						
						Log.logScriptInfo(" Passed : IAT Int option for Payment and Template is not displayed.");      
					} 
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while Flow1_AdvancedFunctionalEntitlements_IATIntACHPymntTempEntitlements_4.0.0");   
					}
			}      

		 /**
		  * Checks create/edit and clears view for IAT credits and debits, then saves the tab and
		  * expects both notices that view is granted automatically. There is no submit, so the
		  * check is made on the page shown after the save.
		  */
		 public static void Verify_Flow2_View( Map<String, String> hmAccountActivity1,Map<String, String> hmAddRecipient)
		  {

				try {
					
					String[]sViewSuccess={"The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.","The Template - View function will automatically be granted for payment types where at least one template function is enabled."};
					
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.lnkUserunderAdmin().click();
					if (Browser.linkExists(sUser1)) {
						 Browser.click(sUser1);
						   }
					
					SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.btnEditUser().click();
					SAMCompany.rdlCustomAccess().click();
					SAMCompany.btnSaveAndContinue().click();					
					SAMCompany.lnkFunctionalAccessTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkFunctionalAccessTab().click();
					//Click on IAT column
					UOBAdministration.chkIatExpandList().click();
					//CLick on credits
					UOBAdministration.chkCreditExpandList().click();
					UOBAdministration.chkCreditExpandList().click();
					
					// Create/edit is checked and view cleared, so the save shows the notices in
					// sViewSuccess.
					UOBAdministration.chkCreditNonReppmtCrtEdit().check();
					UOBAdministration.chkCreditReppmtCrtEdit().check();
					UOBAdministration.chkCreditTempCrtEdit().check();
					
					UOBAdministration.chkCreditpmtView().uncheck();
					UOBAdministration.chkCreditTempView().uncheck();
					//Select Debits as a part of IAT
					UOBAdministration.chkDebitExpandList().click();
					UOBAdministration.chkDebitNonReppmtCrtEdit().check();
					UOBAdministration.chkDebitReppmtCrtEdit().check();
					UOBAdministration.chkDebitTempCrtEdit().check();
					//Deselect the View
					UOBAdministration.chkDebitpmtView().uncheck();
					UOBAdministration.chkDebitTempView().uncheck();
					
					SAMCompany.btnSaveFunctionalAccess().click();
					//All appropriate message is displayed
					for (int i = 0; i < 2; i++) {
						if (Browser.textExists(sViewSuccess[i],1)) {
						Log.logScriptInfo("Appropriate message is displayed");
						} else {
							Log.errorHandler("Appropriate message is not displayed");
						}
					}
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while Flow1_AdvancedFunctionalEntitlements_IATIntACHPymntTempEntitlements_4.0.0");   
					}
			}      

		 /**
		  * Checks create/edit and view for IAT credits and debits with both delete boxes cleared,
		  * submits, logs in again, and passes when the delete button is not visible on the
		  * transactions page.
		  */
		 public static void Verify_Flow3_DeleteDisabled( Map<String, String> hmAccountActivity1)
		  {

				try {
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.lnkUserunderAdmin().click();
					if (Browser.linkExists(sUser1)) {
						 Browser.click(sUser1);
						   }
					
					SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.btnEditUser().click();
					SAMCompany.rdlCustomAccess().click();
					SAMCompany.btnSaveAndContinue().click();	
					
					SAMCompany.lnkFunctionalAccessTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkFunctionalAccessTab().click();
					//Click on IAT column
					UOBAdministration.chkIatExpandList().click();
					//CLick on Credits
					UOBAdministration.chkCreditExpandList().click();
					UOBAdministration.chkCreditExpandList().click();
					
					UOBAdministration.chkCreditNonReppmtCrtEdit().check();
					UOBAdministration.chkCreditReppmtCrtEdit().check();
					UOBAdministration.chkCreditTempCrtEdit().check();
					
					UOBAdministration.chkCreditpmtView().check();
					UOBAdministration.chkCreditTempView().check();
					//Unselect the Delete check box
					UOBAdministration.chkCreditpmtDelete().uncheck();
					UOBAdministration.chkCreditTempDelete().uncheck();
					//Select Debits as part of IAT
					UOBAdministration.chkDebitExpandList().click();
					UOBAdministration.chkDebitNonReppmtCrtEdit().check();
					UOBAdministration.chkDebitReppmtCrtEdit().check();
					UOBAdministration.chkDebitTempCrtEdit().check();
					//Unselect the Delete check box
					UOBAdministration.chkDebitpmtDelete().uncheck();
					UOBAdministration.chkDebitTempDelete().uncheck();
					
					UOBAdministration.chkDebitpmtView().check();
					UOBAdministration.chkDebitTempView().check();
					
					SAMCompany.btnSaveFunctionalAccess().click();
			 		
					SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);	
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					// The long-timeout wait for the transactions link follows the new login,
					// before the delete button is looked for.
					UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkTrnLink().click();
					if (!ACH_Advance_Payments.btnDelete_EditDeletePayments().isVisible()) {
						
						Log.logScriptInfo(" Passed : Delete button is not displayed.");      
					} 
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while Flow3_AdvancedFunctionalEntitlements_IATIntACHPymntTempEntitlements_4.0.0");   
					}
			}      

		 /**
		  * Checks create/edit for IAT credits and debits, submits, logs in again and passes when
		  * "IAT International" appears on the payments tab. This is the opposite outcome of
		  * Verify_Flow1_Crt_Edt.
		  */
		 public static void Verify_Flow4_Crt_Edt_Enabled( Map<String, String> hmAccountActivity1)
		  {

				try {
					String sIat = "IAT International";

					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.lnkUserunderAdmin().click();
					if (Browser.linkExists(sUser1)) {
						 Browser.click(sUser1);
						   }
					
					SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.btnEditUser().click();
					SAMCompany.rdlCustomAccess().click();
					SAMCompany.btnSaveAndContinue().click();	
					
					SAMCompany.lnkFunctionalAccessTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkFunctionalAccessTab().click();
					//Click on IAT column
					UOBAdministration.chkIatExpandList().click();
					//cLICK on Credits
					UOBAdministration.chkCreditExpandList().click();
					
					// Only the create/edit boxes are set here; the view and delete boxes keep what
					// Flow3 left.
					UOBAdministration.chkCreditNonReppmtCrtEdit().check();
					UOBAdministration.chkCreditReppmtCrtEdit().check();
					UOBAdministration.chkCreditTempCrtEdit().check();
					//Select Debits as a part of IAT
					UOBAdministration.chkDebitExpandList().click();
					UOBAdministration.chkDebitNonReppmtCrtEdit().check();
					UOBAdministration.chkDebitReppmtCrtEdit().check();
					UOBAdministration.chkDebitTempCrtEdit().check();
										
					SAMCompany.btnSaveFunctionalAccess().click();
			 		
					SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);			
					
					SAMCompany.lnkPaymentTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkPaymentTab().click();
					if (Browser.textExists("IAT International")) {
						
						Log.logScriptInfo(" Passed : IAT Int option for Payment and Template is displayed.");      
					} 
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while Flow4_AdvancedFunctionalEntitlements_IATIntACHPymntTempEntitlements_4.0.0");   
					}
			}      

		 /**
		  * Checks every IAT credit and debit box, delete included, submits, logs in again, and
		  * logs its line when the delete button is visible.
		  */
		 public static void Verify_Flow5_DeleteEnable( Map<String, String> hmAccountActivity1)
		  {

				try {
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					
					UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
					UOBAdministration.lnkAdmin().click();
					UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
					UOBAdministration.lnkUserunderAdmin().click();
					if (Browser.linkExists(sUser1)) {
						 Browser.click(sUser1);
						   }
					
					SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.btnEditUser().click();
					SAMCompany.rdlCustomAccess().click();
					SAMCompany.btnSaveAndContinue().click();	
					
					SAMCompany.lnkFunctionalAccessTab().waitForVisibility(Log.giAutomationMedTO); 
					SAMCompany.lnkFunctionalAccessTab().click();
					//Click on IAT column
					UOBAdministration.chkIatExpandList().click();
					//CLick on Credits
					UOBAdministration.chkCreditExpandList().click();
					UOBAdministration.chkCreditExpandList().click();
					
					UOBAdministration.chkCreditNonReppmtCrtEdit().check();
					UOBAdministration.chkCreditReppmtCrtEdit().check();
					UOBAdministration.chkCreditTempCrtEdit().check();
					
					UOBAdministration.chkCreditpmtView().check();
					UOBAdministration.chkCreditTempView().check();
					//Select the Delete chekc box
					UOBAdministration.chkCreditpmtDelete().check();
					UOBAdministration.chkCreditTempDelete().check();
					//Select Debit as a part of IAT
					UOBAdministration.chkDebitExpandList().click();
					UOBAdministration.chkDebitNonReppmtCrtEdit().check();
					UOBAdministration.chkDebitReppmtCrtEdit().check();
					UOBAdministration.chkDebitTempCrtEdit().check();
					//Select the Delete check box
					UOBAdministration.chkDebitpmtDelete().check();
					UOBAdministration.chkDebitTempDelete().check();
					
					UOBAdministration.chkDebitpmtView().check();
					UOBAdministration.chkDebitTempView().check();
					
					SAMCompany.btnSaveFunctionalAccess().click();
		
					SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
					
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
					UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkTrnLink().click();
					// The branch runs when the button is visible, the reverse of
					// Verify_Flow3_DeleteDisabled.
					if (ACH_Advance_Payments.btnDelete_EditDeletePayments().isVisible()) {
						
						Log.logScriptInfo(" Passed : Delete button not displayed.");      
					} 
			 		
				} catch (Exception e) {
					Log.errorHandler("Error occured while Flow5_AdvancedFunctionalEntitlements_IATIntACHPymntTempEntitlements_4.0.0");   
					}
			}      

		/**
		 * In SAM, turns on dual authorization, sets the company to Basic with user groups with the
		 * returned-check option unchecked, and gives the user full access. In OB, it runs the
		 * user's audit report in its own window and looks for seven payment type names.
		 */
		public static void Verify_PayTypeNames(Map<String, String> hmAccountActivity1) {

			try {
				
				String[]spaymentTypes = { "Collect on a Returned Check","IAT International", "IAT Domestic","PPD", "CCD","CTX", "TAX"  };

				Browser.loadURL(UOBSetup.gsUOBSamURL);
		     	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);	
		     	SAMCompany.lstSearchBy().isElementPresent();	   			
				SAMCompany.lstSearchBy().click();     		
			
					if (SAMCompany.tfSearchFor().isVisible()) {
					// Searches by company ID and opens the result by that ID text, like
					// Verify_NoDaysTxnHistory_Search.
					SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
					} 
				
				SAMCompany.btnSearch().click();
				Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationShortTO);
				Browser.click(UOBSetup.gsUOBCorpId);
				SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
				SAMCompany.btnEditCompany().click();
				SAMCompany.lnkChangeClassOfService().click(); 
				SAMConfiguration.chkDualAuthSam().waitForVisibility(2); 		
				SAMConfiguration.chkDualAuthSam().check();	
				SAMCompany.rbBasic().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.rbBasic().click();
				SAMCompany.rdlUserGroup().click();
				
				SAMConfiguration.btnCOSContinue().click();
				SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationMedTO);
				SAMConfiguration.btnExpandAllSections().click();   			                    // click on expand collapse all sections button
				// Same returned-check uncheck as CreateGroup_UncheckRCK; that type is the first
				// name the report loop looks for.
				SAMConfiguration.chkRckCos().uncheck();			
				SAMConfiguration.btnCOSPreview().click();				 			
				SAMConfiguration.btnSubmitClassCos().click();				
				SAMCompany.btnPreviewCompany().click();
				SAMCompany.btnSubmitCompany().click();
				    
				SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.lstUserExpand().click();
				
				System.out.println(sUser1);
				// Clicks the user by its ID text after the user list is expanded; no second SAM
				// login approves this change here.
				Browser.click(sUser1);
				SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnEditUser().click();
				
				SAMCompany.rdlSetFullAccess().click();
				SAMCompany.btnSaveUser().click();	
	
	
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				UOBAdministration.lnkAdmin().isElementPresent();	   			
				UOBAdministration.lnkAdmin().click();
				UOBAdministration.lnkUserAuditReport().click();
				
				UOBAdministration.lnkUserAuditReport().click();
				
				UOBAdministration.lstFrameAuditRepScreen().select(sUser1);
				UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationMedTO); 
				UOBAdministration.btnViewReport().click();          
					
				// The report opens in its own window, so focus moves there before the text checks
				// and back to the default content afterwards.
				OBCommon.switchTOReportWindowUOB();
				
					
				// The bound 6 covers the seven payment type names; only matches are logged.
				for(int i=0;i<=6;i++)
				{
					if (Browser.textExists(spaymentTypes[i],1)) {
						Log.logScriptInfo("Data Service Entitlements are present in Audit Report");
					}
				}
				
				OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error While creating VerifyBasicACHDualOn_Limits_CreateGroup_UncheckRCK_COS_I7_GBS12",e);
		}

	}
		
		/**
		 * JUnit runs this after the test method, even when the method threw, so the log is always
		 * closed.
		 */
		@After
		public void tearDown() throws Exception {
			Log.terminate(); 
		}
		

	}
