/*
 * Drives a browser-based corporate banking portal and its separate administration console through
 * one JUnit scenario that checks how per-user functional entitlements change what a user sees. The
 * test logs in as the configured first corporate user and creates a new user with a random ID. It
 * then switches between editing that user's entitlements as the first user and logging in as the
 * new user to check which transfer, template, delete and stop-payment controls appear. hmUserData
 * carries the generated ID under "Created User ID", plus the passwords, to every helper, so
 * helpers must run after the user is created. Several helpers start in whatever page and session
 * the previous step left, which makes the call order part of the contract, and every helper
 * catches its own exceptions and reports them through Log.errorHandler instead of throwing.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Link;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferTemplateAppLib;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.administration.Admin_ChangeContactInformation;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.ManageUsers;

/**
 * Test data lives in static maps that the single test method fills and passes to the static
 * helpers; the test reassigns them on each run.
 */
public class AdvFunctionalEntitlements {

	/**
	 * Mode names passed to SAMCompany.SetUserFunctionalEntitlements: checkSimEntilDisp uses the
	 * first and checkAdvEntilDisp the second.
	 */
	public final static String sSimplified			= "Simplified";
	public final static String sExtended			= "Extended";
	
	/**
	 * Workbook and sheet for the new user; the map read from row "2" is where later steps look up
	 * UserID, "Temp Password" and "New Password".
	 */
	public final static String sTESTDATA_CREATEUSER_FILENAME		= "CreateUser";
	public final static String sTESTDATA_USER_SHEETNAME				= "UserData";

	/**
	 * Workbook and sheet for the one-to-many template; the test reads row 3 and replaces its
	 * TemplateName with random letters.
	 */
	public final static String sTESTDATA_FILENAME					= "OTMTransferTemplate";
	public final static String sTESTDATA_PAYMENT_SHEETNAME1			= "Data";
	
	/**
	 * Workbook and sheet for the single transfer created in the template flow, read from row "5".
	 */
	public final static String sTESTDATA_TRANSFER_FILENAME			= "TSingleTransfer";
	public final static String sTESTDATA_TRANSFER_SHEET				= "STransfer";
	
	
	/**
	 * hmUserData gains "Created User ID" at runtime, so any helper reading it must run after the
	 * user-creation flow.
	 */
	static Map<String, String> hmUserData			= null;
	static Map<String, String> hmCreateOTMTempName	= null;
	static Map<String, String> hmCreateSingleTransfer	= null;
	
	@Before
	public void setUp() throws Exception {
		// Runs before each test: it fills the Log script metadata, initialises logging, starts the
		// browser and then calls UOBSetup.loadUOBProperties() before any flow reads UOBSetup's
		// login fields.
		Log.gsScriptName 			= this.getClass().getName().toString();
		Log.gsScriptDescription 	= "Test Scenario Description: - Checks User Entitlement for Template Payment & Transfer.";
		Log.gsScriptAuthor			= "Jordan Miles";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, for example uob\scripts\ob\administration\AdvFunctionalEntitlements.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");		
		Log.initialize();
		Log.logBanner("Setup Description goes here");
		Browser.start();
		UOBSetup.loadUOBProperties();		
	}

	/**
	 * Runs the scenario as a chain of flows, each in its own try/catch, so a failure is logged and
	 * the next flow still runs. The flows are not independent, because each one relies on the
	 * user, session and page that earlier flows leave behind.
	 */
	@Test
	public void testAdvFunctionalEntitlements() {
					
			try {
				
				// Applies SAMCommon's advanced default settings before any flow; the finally block
				// repeats this so the next run starts from the same settings.
				SAMCommon.setAdvanceDefaultSettings();
				// Row "2" of the UserData sheet becomes the map that every later helper reads.
				hmUserData = Excel.getXlsRowDataAsMap(sTESTDATA_CREATEUSER_FILENAME, sTESTDATA_USER_SHEETNAME, "2");
				
				Log.startTestCase("Test Scenario Description: - Checks user Should not display Create Transfer Payment and Template Option."
						+ "AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0");
				
				try {
					
					// Flow 1: the first user opens Administration > Users and creates the new
					// user.
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

					Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(
							Log.giAutomationLongTO);
					Admin_ChangeContactInformation.lnkAdministration().click();

					ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
					
					ManageUsers.lnkUsers().click();
					ManageUsers.btnCreateUser().click();

					ManageUsers.btnSaveCrUser().waitForVisibility(
							Log.giAutomationMedTO);
					
					// Random digits from Randomize.genNumeric are appended to the sheet's UserID
					// so each run creates a distinct user. The result is stored under "Created
					// User ID", the key that all later searches and logins use.
					String sCreatedUserID = hmUserData.get("UserID")+ Randomize.genNumeric(OB_UI_Strings.iThreeValue, OB_UI_Strings.iFiveValue);	
					System.out.println("---" + sCreatedUserID);
					hmUserData.put("Created User ID", sCreatedUserID);
					ManageUsers.createUser(hmUserData);

					// removeCrTrfPymTmp does no navigation before using the user search controls,
					// so it runs on the page createUser leaves.
					removeCrTrfPymTmp(hmUserData);

				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0 Flow 1", e);
				}
				
				Log.startTestCase("Test Scenario Description: - Checks Message displayed when only View Entitlement is removed."
						+ "AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0");
				
				Log.startTestCase("Test Scenario Description: - After Deselecting Delete Payment and Template, delete button "
						+ "should not be displayed to user."
						+ "AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0");
				
				try {
					
					// The template data comes from row 3. TemplateName is overwritten so that
					// setDataForTransfer takes its first branch and appends a date-based value to
					// these random letters.
					hmCreateOTMTempName = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, 3);
					
					
					String sTemplateName = Randomize.genAlpha(35, 36);
					
					hmCreateOTMTempName.put("TemplateName", sTemplateName);
					
					System.out.println(hmCreateOTMTempName.get("LimitAmount"));
					System.out.println(hmCreateOTMTempName.get("FromAccount"));
					
					// removeCrTrfPymTmp ended logged in as the new user, so the session is
					// switched back to the first user before the template is created.
					OBCommon.logoutApp();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					
					// CreateOTMTemplate returns false when navigation fails or a step throws, and
					// that case is logged as an error in the else branch.
					Boolean bResultOTMTemp = CreateOTMTemplate(hmCreateOTMTempName);		
					if(bResultOTMTemp){						
						Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);										
						
						// Row "5" of the single-transfer sheet drives
						// SingleTransferAppLib.CreateSTransfer, still as the first user.
						hmCreateSingleTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_TRANSFER_FILENAME, sTESTDATA_TRANSFER_SHEET, "5");
						
						SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer);
							
						// This runs in the first user's session opened at the start of this
						// flow.
						checkDelButton(hmUserData);
					} else {
						Log.errorHandler("One To Many Transfer Template was not created.");
					}	
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0 Flow 3", e);
				}
				
				Log.startTestCase("Test Scenario Description: - Verify whether user able to create Transfer Payment and Template."
						+ "AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0");
				
				try {
					// checkDelButton finished logged in as the new user, so these menu checks see
					// the new user's entitlements.
					CheckCrTrfPymTmp(hmUserData);
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0 Flow 4", e);
				}
				
				try {
					Log.startTestCase("Test Scenario Description: - After selecting Delete Payment and Template, delete button "
							+ "should be displayed to user."
							+ "AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0");
					// checkDelButtonDi logs out first, so it does not depend on which user is
					// logged in at this point.
					checkDelButtonDi(hmUserData);
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_TransferEntitlements_4.0.0 Flow 5", e);
				}
				
				try {
					Log.startTestCase("Test Scenario Description: - Verify Advance entitlements should not be displayed in "
								+ "'Edit Functional Access' when 'User Functional Entitlements' - 'Simplified' is checked."
								+ "AdvancedFunctionalEntitlements_AccessFromSAM_4.0.0");
					
					// The Simplified check runs before the Extended one; checkAdvEntilDisp then
					// leaves the functional access page open for the stop-payment flow.
					checkSimEntilDisp(hmUserData);
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_AccessFromSAM_4.0.0 Flow 2", e);
				}
				
				Log.startTestCase("Test Scenario Description: - Verify Advance entitlements should be displayed in "
							+ "'Edit Functional Access' when 'User Functional Entitlements' - 'Extended' is checked."
							+ "AdvancedFunctionalEntitlements_AccessFromSAM_4.0.0 ");
				
				try {
							
					checkAdvEntilDisp(hmUserData);
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_AccessFromSAM_4.0.0 Flow 1", e);
				}
								
				Log.startTestCase("Test Scenario Description: - 'Create Stop Payment' option should not be displayed if user does not have Entitlement."
						+ "AdvancedFunctionalEntitlements_StopPyamentEntitlements_4.0.0");
				
				try {
					
					// checkCrStopNtDisp does no login or navigation and acts only if the
					// stop-payment section link shows, so it depends on the page checkAdvEntilDisp
					// left open.
					checkCrStopNtDisp(hmUserData);
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_StopPyamentEntitlements_4.0.0 Flow 1", e);
				}
				
				Log.startTestCase("Test Scenario Description: - Check Message is displayed when 'Create/Edit' Entitklment is given "
						+ "View Entitlement is removed."
						+ "AdvancedFunctionalEntitlements_StopPyamentEntitlements_4.0.0");
				try {
					
					// removeViewEnt logs in as the first user again, after checkCrStopNtDisp ended
					// in the new user's session.
					removeViewEnt(hmUserData);	
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_StopPyamentEntitlements_4.0.0 Flow 2", e);
				}
				
				Log.startTestCase("Test Scenario Description: - 'Create Stop Payment' option should be displayed if user have Entitlement."
						+ "AdvancedFunctionalEntitlements_StopPyamentEntitlements_4.0.0");
				
				try {
										
					// Logs in as the new user to look for the stop-payment create links after
					// removeViewEnt's change.
					checkCrStopDisp(hmUserData);		
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in AdvancedFunctionalEntitlements_StopPyamentEntitlements_4.0.0 Flow 4", e);
				}
				
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in testAdvancedFunctionalEntitlements_CTX", e);
			}finally{
				// Runs whether or not a flow failed, restoring the same defaults that were applied
				// at the start.
				SAMCommon.setAdvanceDefaultSettings();
			}
		}
		

	/**
	 * Opens the One To Many template page, fills it through setDataForTransfer, continues to the
	 * confirmation step, enters the first user's password if that field is shown, submits, and
	 * then checks for OTMXferTemplateAppLib.sSuccess. It returns false if navigation fails or an
	 * exception reaches the catch, and true otherwise.
	 */
	public static boolean CreateOTMTemplate(Map<String, String> hmCreateOTMTemp) {

		try {
			
			if(!launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate())){
				return false;
			}
			
			// Waiting for the template name field confirms the form has loaded before
			// setDataForTransfer types into it.
			OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
			
			setDataForTransfer(hmCreateOTMTemp);
			
			// containsKey is checked before get, so a sheet without an ApproveOnSubmit column
			// skips this block instead of calling equalsIgnoreCase on null; "y" in any case counts
			// as yes.
			if ((hmCreateOTMTemp.containsKey("ApproveOnSubmit") &&
					hmCreateOTMTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y"))) {

				// The checkbox is clicked only if it appears within the short timeout; an absent
				// option is passed over without any log line.
				if(OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
					OTMXferTemplateAppLib.chkApproveOnSubmit().click();
				}
			}
			
			OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
			
			// The Submit button appearing marks arrival at the confirmation step.
			OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationLongTO);
			
			// The password is entered only when the confirmation step shows the field.
			if(OBCommon.tfPassword().isVisible()) {
				OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();

			// The success text is checked after Submit; true is returned once this call returns.
			Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);

			return true;

		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating One To Many Transfer Template", ex);
			return false;
		}

	}
	
	
	/**
	 * Opens the Transfers menu and clicks the given link. It returns false if the menu link or the
	 * target link does not become visible within its timeout, or if an exception is caught, and
	 * true after the click.
	 */
	public static boolean launchTransferPage(Link targetLink){
		
		try{
			
			if(!Transfer_TransferCenter.lnkTransfers().waitForVisibility(Log.giAutomationLongTO)){			
				return false;
			}
			
			Transfer_TransferCenter.lnkTransfers().click();
			
			// A fixed pause after opening the menu, before the wait for the target link starts.
			Platform.sleep(Log.giAutomationPause2TO);
			
			
			if(!targetLink.waitForVisibility(Log.giAutomationWaitTO)){
				return false;
			}		
			targetLink.click();
			return true;
			
		}catch(Exception ex){
			Log.errorHandler("Error occured while navigating to Transfer transaction.", ex);
			return false;
		}
	}
	
	/**
	 * Fills the template form from the map keys TemplateName or tempName, LimitAmount, ToAccount
	 * or FromAccount, AmountChange, EnterMemo, Memo, Amount1 and Amount2. Failures are logged here
	 * and not passed on, so CreateOTMTemplate goes on to Continue either way.
	 */
	public static void setDataForTransfer(Map<String, String> hmCreateOTMTemp){
		
		try{
			
			// When the test has set TemplateName to random letters, the field receives those
			// letters followed by Randomize.genDateBasedRandVal(); without that key, tempName is
			// typed unchanged.
			if (hmCreateOTMTemp.containsKey("TemplateName")) {
				OTMXferTemplateAppLib.tfTemplateName().setText(hmCreateOTMTemp.get("TemplateName")+Randomize.genDateBasedRandVal());
			}else{
				OTMXferTemplateAppLib.tfTemplateName().setText(hmCreateOTMTemp.get("tempName"));			
			}
					
			OTMXferTemplateAppLib.tfLimitAmount().setText(hmCreateOTMTemp.get("LimitAmount"));
			
			// The to-account list is checked first and whichever account list is visible is used;
			// the sheet value is passed as the option index. If neither list shows, only an info
			// line is logged and filling continues.
			if(MTOXferTemplateAppLib.lstToAccount().isVisible()){
				MTOXferTemplateAppLib.lstToAccount().selectByIndex(hmCreateOTMTemp.get("ToAccount"));				
			}else if(OTMXferTemplateAppLib.lstFromAccount().isVisible()){
				OTMXferTemplateAppLib.lstFromAccount().selectByIndex(hmCreateOTMTemp.get("FromAccount"));			
			}else{
				Log.logScriptInfo("Error selecting Account from drop down.");
			}

			// The null checks let a sheet without these columns skip the options; "Y" in any case
			// turns them on.
			if(hmCreateOTMTemp.get("AmountChange")!=null &&
					hmCreateOTMTemp.get("AmountChange").equalsIgnoreCase("Y")){
					OTMXferTemplateAppLib.chkAllowAmountChange().check();
				
			}
			
			if(hmCreateOTMTemp.get("EnterMemo")!=null &&
					hmCreateOTMTemp.get("EnterMemo").equalsIgnoreCase("Y")){
				
				// After memo change is allowed, the code waits for the add-memo box and then the
				// memo field before using each one.
				OTMXferTemplateAppLib.chkAllowMemoChange().click();
				OTMXferTemplateAppLib.chkAddMemo().waitForVisibility(Log.giAutomationShortTO);
				OTMXferTemplateAppLib.chkAddMemo().check();
				OTMXferTemplateAppLib.tfMemoText().waitForVisibility(Log.giAutomationShortTO);
				OTMXferTemplateAppLib.tfMemoText().setText(hmCreateOTMTemp.get("Memo"));
				
			}
						
			OTMXferTemplateAppLib.btnSelectAccounts().waitForVisibility(Log.giAutomationNormalTO);		
			OTMXferTemplateAppLib.btnSelectAccounts().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
					
			// The account picker is handled inside a frame: toggleFrames moves into it before the
			// checkboxes are used, and switchToDefaultContent returns to the main page before the
			// amount fields are filled.
			OBCommon.toggleFrames();
			// The first two accounts, indices 0 and 1, are ticked to match the two amounts entered
			// below: row 0 gets Amount1 and row 1 gets Amount2.
			OTMXferTemplateAppLib.chkSelectToAccounts(0).waitForVisibility(Log.giAutomationShortTO);
			OTMXferTemplateAppLib.chkSelectToAccounts(0).click();
			OTMXferTemplateAppLib.chkSelectToAccounts(1).click();
			OTMXferTemplateAppLib.btnDone().click();   
			
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			
			OTMXferTemplateAppLib.tf1stAccntAmount(0).waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.tf1stAccntAmount(0).setText(hmCreateOTMTemp.get("Amount1"));	
			OTMXferTemplateAppLib.tf1stAccntAmount(1).setText(hmCreateOTMTemp.get("Amount2"));
			
		}catch(Exception ex){
			Log.errorHandler("Error occured while setting data for Bulk Transfer", ex);
		}
		
	}
	

	/** Method to Check Create Stop Payment is displayed.
	 */
	public static void checkCrStopDisp(Map<String, String> hmUserData){
	
		try {
			
			// Logs in as the new user with "New Password" without logging out first. Each stop
			// link is logged only when it appears, and no error is raised when it does not.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"),hmUserData.get("New Password"));
						
			if(CheckServices.lnkCrSingleStop().waitForVisibility(Log.giAutomationMedTO)){
				Log.logScriptInfo("'Create Single Stop' is displayed.");
			}
			
			if(CheckServices.lnkCrMultipleStop().waitForVisibility(Log.giAutomationNormalTO)){
				Log.logScriptInfo("'Create Multiple Stop' is displayed.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkDelBtnNtDi.", e);
		}		
	}
	
	
	/** Method to remove View Entitlement
	 */
	
	public static void removeViewEnt(Map<String, String> hmUserData){
		
		try {
			// Logs in as the first user. Everything after this runs only if the Administration
			// link appears; otherwise the method ends without logging anything.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			if(Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO)){
			
			Admin_ChangeContactInformation.lnkAdministration().click();
						
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);			
			
			// This is the edit sequence several helpers share: select filter option "3", search
			// for the created ID, open the user, click Edit, wait for Save, choose the custom
			// radio option, click Save and Continue, then open Set Up Functional Access.
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();
			
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			// A fixed wait after Edit, before the wait for the Save button.
			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			ManageUsers.lnkChkServStopPayment().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			// This click toggles the stop payment create/edit checkbox without reading its state.
			// In the test, checkCrStopNtDisp has cleared the box just before, so this click sets
			// it.
			ManageUsers.chkChkServStopPaymentCrEd().click();
			
			ManageUsers.btnSaveFA().click();			
			// Both texts must appear: the success banner and the notice that View is granted
			// automatically whenever a stop payment function is enabled.
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			Browser.validateTextExists("The Stop Payment - View function will automatically be granted for stop payment types where at least one stop payment function is enabled.", Log.giAutomationMedTO);
			
			}
		}catch (Exception e) {
		Log.errorHandler("Error occurred in removeViewEnt.", e);
		}
	}
	
	
	/** Method to Check Create Stop Payment option not displayed .
	 */
	public static void checkCrStopNtDisp(Map<String, String> hmUserData){
	
		try {
			
			// Works on the functional access page that is already open. If the stop-payment link
			// is not visible within the long timeout, the whole check is skipped without a log
			// line.
			if (ManageUsers.lnkChkServStopPayment().waitForVisibility(Log.giAutomationLongTO)) {
			
				ManageUsers.lnkChkServStopPayment().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// The box is clicked only when it is checked, so it ends cleared whatever its
				// earlier state.
				if (ManageUsers.chkChkServStopPaymentCrEd().ischecked()) {
					ManageUsers.chkChkServStopPaymentCrEd().click();
				}
				
				ManageUsers.btnSaveFA().click();			
				Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
								
				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"),hmUserData.get("New Password"));
				// Only the absence of the Check Services link is logged; its presence is not
				// reported.
				if(!CheckServices.lnkCheckServices().isVisible()){
					Log.logScriptInfo("'Check Services' link is not displayed.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCrStopNtDisp.", e);
		}		
	}
	
	
	/** Method to Check Transfers Payment and Template.
	 */
	public static void CheckCrTrfPymTmp(Map<String, String> hmUserData){
	
		try {
			// Runs in the current session without logging in. It opens the single transfer entry
			// if that appears, then, after a fixed pause, logs each of the eight transfer links
			// that is visible. Links that are absent produce no log line.
			if (SingleTransferAppLib.lnkTrnfrCntrSingle().waitForVisibility(Log.giAutomationLongTO)) {
				SingleTransferAppLib.lnkTrnfrCntrSingle().click();
			}
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			if(SingleTransferAppLib.lnkTrnfrCntrbtnSingle().isVisible()){		
				Log.logScriptInfo("'Single' Link is displayed or present inside 'Create Transfer' button.");
			}	
			if(SingleTransferAppLib.lnkTrnfrCntrbtnManytoOne().isVisible()){		
				Log.logScriptInfo("'Many to One' Link is displayed or present inside 'Create Transfer' button.");
			}	
			if(SingleTransferAppLib.lnkTrnfrCntrbtnOnetoMany().isVisible()){		
				Log.logScriptInfo("'One to Many' Link is displayed or present inside 'Create Transfer' button.");
			}
			if(SingleTransferAppLib.lnkTrnfrCntrbtnLoan().isVisible()){		
				Log.logScriptInfo("'Loan' Link is displayed or present inside 'Create Transfer' button.");
			}			
			if(SingleTransferAppLib.lnkTrnfrCntrSingle().isVisible()){		
				Log.logScriptInfo("'Single' Link is displayed or present inside 'Transfer' Menu.");
			}	
			if(SingleTransferAppLib.lnkTrnfrCntrManytoOne().isVisible()){		
				Log.logScriptInfo("'Many to One' Link is displayed or present inside 'Transfer' Menu.");
			}	
			if(SingleTransferAppLib.lnkTrnfrCntrOnetoMany().isVisible()){		
				Log.logScriptInfo("'One to Many' Link is displayed or present inside 'Transfer' Menu.");
			}
			if(SingleTransferAppLib.lnkTrnfrCntrLoan().isVisible()){		
				Log.logScriptInfo("'Loan' Link is displayed or present inside 'Transfer' Menu.");
			}
			
			// Next, the Template Center and its Create button are each opened only if visible, and
			// four template links are checked in the same log-only-if-present way.
			if(OTMXferTemplateAppLib.lnkTransferTemplateCenter().waitForVisibility(Log.giAutomationLongTO)){				
				OTMXferTemplateAppLib.lnkTransferTemplateCenter().click();
				Platform.sleep(Log.giAutomationNormalTO);			
			}
			
			if(OTMXferTemplateAppLib.btnTrnsfrTmpltCreate().waitForVisibility(Log.giAutomationLongTO)){				
				OTMXferTemplateAppLib.btnTrnsfrTmpltCreate().click();
				Platform.sleep(Log.giAutomationPause2TO);			
			}
			
			if(OTMXferTemplateAppLib.lnkTrnsfrTmpltbtnOnetoMany().isVisible()){		
				Log.logScriptInfo("'One to Many' Link is displayed or present inside 'Transfer Template Center' Page inside 'Create Template' button.");
			}
			
			if(OTMXferTemplateAppLib.lnkTrnsfrTmpltbtnManytoOne().isVisible()){		
				Log.logScriptInfo("'Many to One' Link is displayed or present inside 'Transfer Template Center' Page inside 'Create Template' button.");
			}
			if(OTMXferTemplateAppLib.lnkTrnsfrTmpltOnetoMany().isVisible()){		
				Log.logScriptInfo("'One to Many' Link is displayed or present inside 'Transfer' Menu");
			}
			if(OTMXferTemplateAppLib.lnkTrnsfrTmpltManytoOne().isVisible()){		
				Log.logScriptInfo("'Many to One' Link is displayed or present inside 'Transfer' Menu.");
			}
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CheckCrTrfPymTmp.", e);
		}		
	}
		
	/** Method to Check Delete Button Displayed.
	 */
	public static void checkDelButtonDi(Map<String, String> hmUserData)
	{
			
		try {
			
			// Logs out and back in as the first user, edits the new user with the shared sequence,
			// and then opens four transfer sections.
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().click();

			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			ManageUsers.lnkTrnfrIT().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// These clicks toggle five checkboxes across the IT, ETI, ETO and TRS sections without
			// reading them, so the saved result depends on their state before the call.
			ManageUsers.chkTrnfrITPD().click();
			ManageUsers.chkTrnfrITTD().click();
			
			ManageUsers.lnkTrnfrETI().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.chkTrnfrETIPD().click();
			
			ManageUsers.lnkTrnfrETO().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.chkTrnfrETOPD().click();
			
			ManageUsers.lnkTrnfrTRS().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.chkTrnfrTRSPD().click();
			
			ManageUsers.btnSaveFA().click();			
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			
			OBCommon.logoutApp();		
			// After saving, logs in as the new user. Each Delete button that is found is logged; a
			// missing one is not reported.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"),hmUserData.get("New Password"));
			
			// The transfer center check sits inside this branch, so nothing is checked if the
			// Template Center link does not appear.
			if (OTMXferTemplateAppLib.lnkTransferTemplateCenter().waitForVisibility(Log.giAutomationMedTO)) {
				OTMXferTemplateAppLib.lnkTransferTemplateCenter().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				if (OTMXferTemplateAppLib.btnTrnsfrTmpltDelete().waitForVisibility(Log.giAutomationMedTO)) {
					
					Log.logScriptInfo("'Delete' button is present.");
				}
				
				SingleTransferAppLib.lnkTransferCenter().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				if (SingleTransferAppLib.btnTrnsfrsCntrDelete().isVisible()) {
					
					Log.logScriptInfo("'Delete' button is present.");
				}
			}	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkDelButtonDi.", e);
		}			
	}
	
	/** Method to Check Delete Button Did Not Displayed.
	 */
	public static void checkDelButton(Map<String, String> hmUserData)
	{
			
		try {
			
			// Uses UOBAdministration's menu link rather than Admin_ChangeContactInformation's, and
			// relies on the first user's session that the test left open.
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();
			
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();

			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();
			// The functional-access link serves only as the signal that the entitlement page has
			// loaded; this method then works on account access instead.
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lnkSetUPAccountAccess().click();		
			
			Platform.sleep(Log.giAutomationNormalTO);
			// Account access is set with Select All Full Access and saved. Functional entitlements
			// are left as removeCrTrfPymTmp set them.
			ManageUsers.btnSelectAllFullAccess().click();
						
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSaveAccountAcc().click();			
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
	
			OBCommon.logoutApp();		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"),hmUserData.get("New Password"));
			
			// The Template Center link is clicked without a wait, so it relies on the login having
			// finished.
			OTMXferTemplateAppLib.lnkTransferTemplateCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Here absence is the passing case: a visible Delete button on either page is reported
			// through errorHandler.
			if(!OTMXferTemplateAppLib.btnTrnsfrTmpltDelete().isVisible()){
				
				Log.logScriptInfo("'Delete' button is not present.");
			} else {
				Log.errorHandler("'Delete' button is present.");
			}
			
			SingleTransferAppLib.lnkTransferCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			if(!SingleTransferAppLib.btnTrnsfrsCntrDelete().isVisible()){
				
				Log.logScriptInfo("'Delete' button is not present.");
			} else {
				Log.errorHandler("'Delete' button is present.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkDelButton.", e);
		}			
	}

	
	/** Method to Check Advance Entitlements Displayed.
	 */
	public static void checkAdvEntilDisp(Map<String, String> hmUserData){
	
		try {
					
			// Switches the company to Extended in the console and logs out. It then waits for the
			// console login field, confirming the logout, before logging in to the banking portal
			// as the first user.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);				
			SAMCompany.SetUserFunctionalEntitlements(sExtended);	
							
			SAMCommon.logoutSAM();
			
			SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationMedTO);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			if(Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO)){
			
			Admin_ChangeContactInformation.lnkAdministration().click();
						
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();				
			
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);			
			
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();
			
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			// Passes only if the first two names in ManageUsers.sAdvancepaymentType appear on the
			// functional access page, which stays open for checkCrStopNtDisp.
			Browser.validateTextExists(ManageUsers.sAdvancepaymentType[0], Log.giAutomationMedTO);
			Browser.validateTextExists(ManageUsers.sAdvancepaymentType[1], Log.giAutomationMedTO);		
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkAdvEntilDisp.", e);
		}		
	}
		
	
	/** Method to Check Simplified Entitlements Displayed.
	 */
	public static void checkSimEntilDisp(Map<String, String> hmUserData){
	
		try {					
			// Follows the same console sequence as checkAdvEntilDisp, but sets the company to
			// Simplified.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);				
			SAMCompany.SetUserFunctionalEntitlements(sSimplified);
				
			SAMCommon.logoutSAM();			
			SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationMedTO);
					
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			if(Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO)){
			
			Admin_ChangeContactInformation.lnkAdministration().click();
						
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();				
			
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);			
			
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();
			
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			}
			
			// This check is outside the if, so it runs even when the Administration link did not
			// appear and the edit pages were never opened.
			Browser.validateTextExists("Internal Transfers", Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkSimEntilDisp.", e);
		}		
	}
	
	
	/**
	 * Logs in as the first user, edits the new user's functional access and toggles six
	 * create/edit checkboxes across the IT, ETI, ETO and TRS sections. It then expects the success
	 * banner and the two notices that Payments - View and Template - View are granted
	 * automatically.
	 */
	public static void checkMsgAftUncView(Map<String, String> hmUserData){
	
		try {
			
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().click();

			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			ManageUsers.lnkTrnfrIT().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkTrnfrIT().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			ManageUsers.chkTrnfrITNPCE().click();
			ManageUsers.chkTrnfrITPCE().click();
			ManageUsers.chkTrnfrITTCE().click();
			
			ManageUsers.lnkTrnfrETI().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			ManageUsers.chkTrnfrETIPCE().click();
			
			ManageUsers.lnkTrnfrETO().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			ManageUsers.chkTrnfrETOPCE().click();
			
			ManageUsers.lnkTrnfrTRS().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			ManageUsers.chkTrnfrTRSPCE().click();
			
			ManageUsers.btnSaveFA().click();
			
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			Browser.validateTextExists("The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.", Log.giAutomationMedTO);
			Browser.validateTextExists("The Template - View function will automatically be granted for payment types where at least one template function is enabled.", Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkMsgAftUncView.", e);
		}		
	}


	/** Method to Remove Create Transfer Payment and Template.
	 */
	
     public static void removeCrTrfPymTmp(Map<String, String> hmUserData){
	
		try {
			
						
			// Starts directly at the user search with no login or navigation, so it needs the user
			// list on screen; the test calls it right after ManageUsers.createUser.
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();
			
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			Platform.sleep(Log.giAutomationShortTO);
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationWaitTO);
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);
			ManageUsers.btnSaveandContinue().click();
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();	
			// Waiting for lnkCTXFA marks the functional access page as loaded before the IT
			// section is opened.
			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkTrnfrIT().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Each create/edit box is clicked only when checked, so all six end cleared whatever
			// their earlier state, unlike the plain toggles in checkDelButtonDi.
			if(ManageUsers.chkTrnfrITNPCE().ischecked()){
			ManageUsers.chkTrnfrITNPCE().click();
			}
			if(ManageUsers.chkTrnfrITPCE().ischecked()){
			ManageUsers.chkTrnfrITPCE().click();
			}
			if(ManageUsers.chkTrnfrITTCE().ischecked()){
			ManageUsers.chkTrnfrITTCE().click();
			}
			ManageUsers.lnkTrnfrETI().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			if(ManageUsers.chkTrnfrETIPCE().ischecked()){
			ManageUsers.chkTrnfrETIPCE().click();}
			
			ManageUsers.lnkTrnfrETO().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			if(ManageUsers.chkTrnfrETOPCE().ischecked()){
			ManageUsers.chkTrnfrETOPCE().click();
			}
			
			ManageUsers.lnkTrnfrTRS().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			if(ManageUsers.chkTrnfrTRSPCE().ischecked()){
			ManageUsers.chkTrnfrTRSPCE().click();
			}
			
			ManageUsers.btnSaveFA().click();
			
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			
		
			OBCommon.logoutApp();		
			// The new user's first login uses "Temp Password", and the change-password form then
			// sets "New Password". Every later login of this user in the class uses "New
			// Password", so this step must succeed before those flows.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"),hmUserData.get("Temp Password"));
			
			OBCommon.tfOldPassword().setText(hmUserData.get("Temp Password"));
			OBCommon.tfNewPwdChngPwdscreen().setText(hmUserData.get("New Password"));
			OBCommon.tfRepPwdChngPwdscreen().setText(hmUserData.get("New Password"));
			OBCommon.btnSubmitChngPwd().click();			
		
			// A fixed wait after the password change is submitted, before the menu is checked.
			Platform.sleep(Log.giAutomationWaitTO);
			
			// With the create entitlements removed, a missing Transfers link is the passing case;
			// a visible one is reported through errorHandler.
			if(!OTMXferTemplateAppLib.lnkTransfers().isVisible()){
				
				Log.logScriptInfo("'Transfer' link is not displayed.");
			} else {
				Log.errorHandler("'Transfer' link is displayed.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeCrTrfPymTmp.", e);
		}		
	}
	
		
	
	
	@After
	public void tearDown() throws Exception {
		
		// Runs after each test, once the test's own finally block has restored the defaults, and
		// shuts down logging.
		Log.terminate();
		
	}
}
