package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ChangeContactInformation;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.ManageUsers;

/**
 * JUnit test that takes one newly created user through advanced functional entitlements: ACH
 * reversal, draft payments and templates, copy user, and the reject flow under dual authorization.
 * Test data comes from the workbook and sheet named below.
 */
public class AdvFunctEntitlements {

	// Test Data File and sheet constants

    public static String sFilter = "3";
	
	/**
	 * These values are indexes, passed as strings to selectByIndex for the suffix and
	 * default-language lists. sFilter above is the index given to the user search filter.
	 */
	public static String sSuffix = "2";
	
	public static String sDefaultLang = "2";
	
	/**
	 * The workbook and sheet are read once in the test. Row "2" of this sheet supplies UserID,
	 * names, email and the passwords.
	 */
	public static final String sTESTDATA_CREATEUSER_FILENAME = "CreateUser";
		
	public static final String sTESTDATA_USER_SHEETNAME = "UserData";
	
	//access to test data
    static Map<String, String> hmUserData;
    
    
	
	/*
	 * Setup test description and author
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Scenario Description: - Checks User Advanced Entitlement for ACH Reversal.";
		Log.gsScriptAuthor = "Jordan Blake";
		// The class name becomes a folder path under the project. For example,
		// "uob.scripts.ob.administration.AdvFunctEntitlements" turns into
		// "uob\scripts\ob\administration\AdvFunctEntitlements", appended to the project path, with
		// backslashes as separators.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup Description goes here");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The scenarios below run in a fixed order and share one browser session and the hmUserData
	 * map. Several of them start where the previous one left off (logged-in user, open page or
	 * frame), so they cannot be reordered or run alone.
	 */
	@Test
	public void testAdvFunctEntitlements() {
		// Advanced settings are reset to defaults at the start and again in the finally block, so
		// every run starts from the same company configuration.
		try {
			
			//Apply default advanced settings
			SAMCommon.setAdvanceDefaultSettings();
			//Read user data from CreateUser sheet in CreateUser excel
			hmUserData = Excel.getXlsRowDataAsMap(sTESTDATA_CREATEUSER_FILENAME, sTESTDATA_USER_SHEETNAME, "2");
			
			//Check 'Reverse Transaction' & 'Reverse Batches' buttons are displayed if User has Create/Edit/View/Delete entitlement for ACH Reversal.AdvancedFunctionalEntitlements_ACHReversalEntitlements_4.0.0
			Log.startTestCase("Test Scenario Description: - Check 'Reverse Transaction' & 'Reverse Batches' buttons are displayed if User has Create/Edit/View/Delete entitlement for ACH Reversal"+"AdvancedFunctionalEntitlements_ACHReversalEntitlements_4.0.0");
			//Login as Primary Corp user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			
			// The link is hovered before the click so the menu holding Users opens.
			Admin_ChangeContactInformation.lnkAdministration().mouseOver();
			Admin_ChangeContactInformation.lnkAdministration().click();
			//Click on User page
			ManageUsers.lnkUsers().click();
			//Verify User Page is loaded
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);
			//Click on Create User button
			ManageUsers.btnCreateUser().click();
			//Verify Save button displayed.
			ManageUsers.btnSaveCrUser().waitForVisibility(Log.giAutomationLongTO);
			//Create Random User ID
			String sCreatedUserID = hmUserData.get("UserID") + Randomize.genNumeric(OB_UI_Strings.iOneValue,OB_UI_Strings.iThreeValue);
			// Every scenario after this one finds its user through the "Created User ID" key of
			// this shared map. The key must be set before createUser and before any scenario runs.
			hmUserData.put("Created User ID", sCreatedUserID);
			//Create User
			ManageUsers.createUser(hmUserData);
			//Verify 'Reverse Transaction' and 'Reverse Batches' buttons are displayed.
			reverseTabDis(hmUserData);
			
			//Check 'Reverse Transaction' & 'Reverse Batches' buttons are not displayed if User does not have Create/Edit/View/Delete entitlement for ACH Reversal.AdvancedFunctionalEntitlements_ACHReversalEntitlements_4.0.0
			Log.startTestCase("Test Scenario Description: - Check 'Reverse Transaction' & 'Reverse Batches' buttons are not displayed if User does not have Create/Edit/View/Delete entitlement for ACH Reversal"+"AdvancedFunctionalEntitlements_ACHReversalEntitlements_4.0.0");
			//Verify 'Reverse Transaction' & 'Reverse Batches' buttons are not displayed if User does not have Create/Edit/View/Delete entitlement for ACH Reversal.
			reverseTabNtDis(hmUserData);
			
			
			//Create Draft option for Payment and Template should not be displayed if Create/Edit entitlement for Draft payment & template is not given. AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Create Draft option for Payment and Template should not be displayed if Create/Edit entitlement for Draft payment & template is not given. "+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			// From here on, each scenario either logs out first or reuses the session the previous
			// one left. removeCrEdtPTDraft ends signed in as the created user.
			removeCrEdtPTDraft(hmUserData);
			
			//Checks Message displayed when only View Entitlement is removed.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Checks Message displayed when only View Entitlement is removed."+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			// This logs out the created user and, as the first corporate user, grants the draft
			// create/edit rights that checkCrEdtPTDraft later expects to see.
			checkMsgAftUncView(hmUserData);
			
			//Verify 'Delete' Button is not displayed if 'Delete' Entitlement is removed for User.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Verify 'Delete' Button is not displayed if 'Delete' Entitlement is removed for User."+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			checkDelBtnNtDi(hmUserData);
			
			//Verify 'Draft Print' is not displayed if User does not have Entitlement.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Verify 'Draft Print' is not displayed if User does not have Entitlement."+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			// checkDrPrNtDis has no login of its own. It relies on checkDelBtnNtDi having left the
			// created user signed in.
			checkDrPrNtDis(hmUserData);
			
			//Create Draft option for Payment and Template should displayed if Create/Edit entitlement for Draft payment & template is given. AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Create Draft option for Payment and Template should displayed if Create/Edit entitlement for Draft payment & template is given. "+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			// This also has no login and runs as the created user from the previous step. It
			// expects the draft create/edit rights granted in checkMsgAftUncView.
			checkCrEdtPTDraft(hmUserData);
			
			//Verify 'Draft Print' is displayed if User does have Entitlement.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Verify 'Draft Print' is displayed if User does have Entitlement."+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			checkDrPrDis(hmUserData);
			
			//Verify 'Delete' Button is displayed if 'Delete' Entitlement is given for User.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
			Log.startTestCase("Test Scenario Description: - Verify 'Delete' Button is displayed if 'Delete' Entitlement is given for User."+"AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements");
			checkDelBtnDi(hmUserData);
			
			//This test scenarios is to Verify that a CSA can change any of the functional/account or data services entitlements while creating a copy user from an original user.CopyUser_CanChange_Entitlements_4.0.0
			Log.startTestCase("Test Scenario Description: - This test scenarios is to Verify that a CSA can change any of the functional/account or data services entitlements while creating a copy user from an original user."+"CopyUser_CanChange_Entitlements_4.0.0");
			// After this call "Created User ID" names the copy, not the first user.
			checkCopyUser(hmUserData);
			
			//Verify User able to Modify Rejected User.AdvFunctionalAccess_RejectFlow_4.0.0
			Log.startTestCase("Test Scenario Description: - Verify User able to Modify Rejected User."+"AdvFunctionalAccess_RejectFlow_4.0.0");
			// checkAdvFunRejUsrMod must follow this directly, since it continues inside the
			// approval frame this method leaves open.
			checkRejUsrMod(hmUserData);
			
			//Verify After Rejecting User its previous Advanced Functional Entitlement is unchcanged.AdvFunctionalAccess_RejectFlow_4.0.0
			Log.startTestCase("Test Scenario Description: - Verify After Rejecting User its previous Advanced Functional Entitlement is unchcanged."+"AdvFunctionalAccess_RejectFlow_4.0.0");
			checkAdvFunRejUsrMod(hmUserData);
			
			
			
			
		}catch(Exception e){
			// An exception from any scenario is passed to Log.errorHandler instead of being
			// rethrown. The remaining scenarios are skipped, but the finally block still runs.
			Log.errorHandler("Error occurred in testAdvancedFunctionalEntitlements_CTX", e);
		}finally{
			// This runs even after a failure, so the advanced settings return to defaults for
			// whatever runs next.
			SAMCommon.setAdvanceDefaultSettings();
		}
	}
	
	
	
	//This test scenarios is to Verify that a CSA can change any of the functional/account or data services entitlements while creating a copy user from an original user.CopyUser_CanChange_Entitlements_4.0.0
	public static void checkCopyUser(Map<String, String> hmUserData){
		try{
			// Logging out first ends whatever session the previous scenario left, so the copy is
			// made by the first corporate user.
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Click on User page
			Admin_ChangeContactInformation.lnkAdministration().mouseOver();
			// Only a hover opens the Administration menu here. Users is clicked from that menu
			// without clicking Administration itself.
			ManageUsers.lnkUsers().click();
			//Verify Cretae User button appears.
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			//Filter User by User ID
			ManageUsers.lstFilter().selectByIndex(sFilter);
			// The search uses the filter at index sFilter, and the result link is then located by
			// the same ID text.
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			//Click on Search button
			ManageUsers.btnSearch().click();
			//Wait for the user to load
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			//Click on user id
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			//wait for edit user button
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCopyUser().click();
			
			// This fixed pause after Copy User comes before the copy form's fields are waited on.
			Platform.sleep(Log.giAutomationShortTO);
			//Enter the user details and click on save button
			
			//Enter the first name
			ManageUsers.tfFirstName().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.tfFirstName().setText(hmUserData.get("First Name"));
			//Enter the last name
			ManageUsers.tfLastName().setText(hmUserData.get("Last Name"));
			//Select the suffix name
			ManageUsers.lstSuffix().selectByIndex(sSuffix);
			//Enter mail id
			ManageUsers.tfEmail().setText(hmUserData.get("Email"));
			//Create Random User ID
			String sCreatedUserID = null;  
	        Random rd = new Random(); 
	        // The copy gets its own ID: the sheet's "UserID" plus a random number from 0 to 999
	        // with no padding. For example, "auto" becomes "auto7" or "auto417".
	        sCreatedUserID = hmUserData.get("UserID")+rd.nextInt(1000);
	        // This overwrites "Created User ID", so every later scenario switches to the copy.
	        // checkRejUsrMod and checkAdvFunRejUsrMod search for and edit the copy, not the user
	        // made at the start of the test.
	        hmUserData.put("Created User ID", sCreatedUserID);
	        // User ID
			ManageUsers.tfUserID().setText(sCreatedUserID);
			//Temporary Password
			ManageUsers.tfTempPwd().setText(hmUserData.get("Temp Password"));
			//Confirm Password
			ManageUsers.tfConfPwd().setText(hmUserData.get("Confirm Password"));
			//Click on "Default Language" Drop down
			ManageUsers.lstDefaultLang().selectByIndex(sDefaultLang);
			//Select Entitlement
			ManageUsers.rdCustom().click();
			//Click on "Save Continue"
			ManageUsers.btnSaveandContinue().click();
			
			//Wait for the "Default Set Up Functional Access link
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			//CLick on "Set Up Functional Access"
			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			//Wait for the transfer link
			ManageUsers.lnkTrnfrIT().waitForVisibility(Log.giAutomationLongTO);
			/*
			 * Logic to click on expand link
			 */
			Log.logScriptInfo("Expand all groups");
			//Search for Expand link
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			// Every expand control found at this moment is clicked, so entitlement rows inside
			// collapsed groups are rendered. The pause after gives them time to appear before a
			// checkbox is used.
			for (WebElement expLink : expLinks) {
				//Click on the expand link
				expLink.click();
			}
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.chkTrnfrITNPCE().check();
			//Click on Save Button
			ManageUsers.btnSaveFA().click();
			//Verify Successful Submit
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in reverseTabDis.", e);
		}
	}
	
	
	//Verify User able to Modify Rejected User.AdvFunctionalAccess_RejectFlow_4.0.0
	public static void checkRejUsrMod(Map<String, String> hmUserData){
		try{
			//Logout from Corp 
			OBCommon.logoutApp();
			//Log in SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Goto Advance setting and check User Admin dual authorization
			SAMCompany.checkUsrAdminDualAuth("Check");
			SAMCommon.logoutSAM();
			
			//Log in Corp as first user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Click on "Acministration Tab"
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().click();
			//Click on User link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			//Verify User Page is loaded
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			//Filter User by User ID
			ManageUsers.lstFilter().selectByIndex(sFilter);
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			//Click on Search button
			ManageUsers.btnSearch().click();
			//Wait for the user to load
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			//Click on user id
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			//wait for edit user button
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			
			Platform.sleep(Log.giAutomationWaitTO);
			
			//Verify "Save User" Button
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			//Select System Admin
			if (!UOBAdministration.chkSystemAdmin().ischecked()){
				UOBAdministration.chkSystemAdmin().click();
			}
			//Select set up approval
			ManageUsers.rdSetApproval().click();
			//Click on setup approval button
			ManageUsers.btnSetApproval().click();
			//Wait for set up approval pop up window
			ManageUsers.btnSetApprovalFrame().waitForVisibility(Log.giAutomationMedTO);
			//Click on setup approval button
			ManageUsers.btnSetApprovalFrame().click();
			//Wait for Iframe
			Platform.sleep(Log.giAutomationNormalTO);
			//Switch into iframe
			OBCommon.switchToframe();
			//Verify check box appears
			ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
			//Check CTX
			ManageUsers.chkCTX().check();
			//Check Child Support Payment
			ManageUsers.chkChildSupport().check();
			
			//Save it
			ManageUsers.btnSave().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Return from the approval iframe to the main document. Save User is outside the frame
			// and cannot be found while the driver is still switched in.
			OBCommon.switchToDefaultContent();
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
			//Save User
			ManageUsers.btnSaveUser().click();
			//Verify Successful Submit
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			
			//Logout from Company
			OBCommon.logoutApp();
			//Login as corp second user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			//Click on Administration
			if(Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO)){
				Admin_ChangeContactInformation.lnkAdministration().click();
				//Click on user Page
				ManageUsers.lnkUsers().click();
				//Verify User Page is loaded
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
				//Filter User by User ID
				ManageUsers.lstFilter().selectByIndex(sFilter);
				ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
				//Click on Search button
				ManageUsers.btnSearch().click();
				//Wait for the user to load
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationNormalTO);
				//Click on Pending Modify Approval
				Browser.click("link=Pending Modify Approval");
				//Wait for "Reject User Button"
				ManageUsers.btnRejectUsr().waitForVisibility(Log.giAutomationMedTO);
				//Click on "Reject Modify User button"
				ManageUsers.btnRejectUsr().click();
				//Successful Submit
				Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
				//Verify User Page is loaded
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.lstFilter().selectByIndex(sFilter);
				ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
				//Click on Search button
				ManageUsers.btnSearch().click();
				//Wait for the user to load
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationLongTO);
				//CLick on user ID
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
				ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
				//Click on Edit user
				ManageUsers.btnEditUser().click();
				
				Platform.sleep(Log.giAutomationNormalTO);
				
				ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
				
				//Select System Admin
				UOBAdministration.chkSystemAdmin().waitForVisibility(Log.giAutomationMedTO);
				if (!UOBAdministration.chkSystemAdmin().ischecked()){
					UOBAdministration.chkSystemAdmin().click();
				}
				ManageUsers.rdSetApproval().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.rdSetApproval().click();
				//Click on Set Up Approval Button.
				ManageUsers.btnSetApproval().click();
				//Wait for the pop up window
				ManageUsers.btnSetApprovalFrame().waitForVisibility(Log.giAutomationMedTO);
				//CLick on Set Up Approval button
				ManageUsers.btnSetApprovalFrame().click();
				
				// Here the frame switch comes before the pause, the reverse of the first pass
				// above. The CCD wait below runs inside the frame either way.
				OBCommon.switchToframe();
				
				Platform.sleep(Log.giAutomationNormalTO);
				//Wait for CCD 
				ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
				// ischecked() is negated, so bCTX and bChild are true when the boxes are clear.
				// The check passes only when neither CTX nor Child Support kept the ticks from the
				// rejected change. Either way, the result is only logged as info.
				Boolean bCTX = ManageUsers.chkCTX().ischecked();
				bCTX = (!bCTX);
				Boolean bChild = ManageUsers.chkChildSupport().ischecked();
				bChild = (!bChild);
				//Verify that User Entitlement is not changed.
				if(bCTX&&bChild){
					Log.logScriptInfo("Previous user entitlement is not changed.");
				}else{
					Log.logScriptInfo("Previous user entitlement is changed.");
				}
			}
			
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkRejUsrMod.", e);
		}
	}
	
	// Verify After Rejecting User its previous Advanced Functional Entitlement is unchcanged.AdvFunctionalAccess_RejectFlow_4.0.0
	public static void checkAdvFunRejUsrMod(Map<String, String> hmUserData){
		try{
			// This method carries on from checkRejUsrMod and expects the approval frame that
			// method opened to still be active with its Save button. If that button never becomes
			// visible, the whole body is skipped, including the final step that turns User Admin
			// dual authorization back off.
			if (ManageUsers.btnSave().waitForVisibility(Log.giAutomationMedTO)){
				ManageUsers.btnSave().click();
				Platform.sleep(Log.giAutomationNormalTO);
				// Return from the approval iframe to the main document before using the user form.
				OBCommon.switchToDefaultContent();
				ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.rdCustom().click();
				ManageUsers.btnSaveandContinue().click();
				//Wait for the func access 
				ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
				//CLick on "Set Up Functional Access"
				ManageUsers.lnkSetUpFunctionalAccess().click();
				ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
				
				/*
				 * Logic to click on expand link
				 */
				Log.logScriptInfo("Expand all groups");
				//Search for Expand link
				List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
				for (WebElement expLink : expLinks) {
					//Click on the expand link
					expLink.click();
				}
				Platform.sleep(Log.giAutomationPause2TO);
				//Check Non Repetative Payment create/Edit
				ManageUsers.chkNonRepPayment().check();
				//Click on Save Button
				ManageUsers.btnSaveFA().click();
				//Verify Successful Submit
				Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
				//Log out from company
				OBCommon.logoutApp();
				//Login
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				//Click on Administration
				Admin_ChangeContactInformation.lnkAdministration().mouseOver();
				//Click on User link
				ManageUsers.lnkUsers().click();
				//Verify Cretae User button appears.
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
				//Filter User by User ID
				ManageUsers.lstFilter().selectByIndex(sFilter);
				ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
				//Click on Search button
				ManageUsers.btnSearch().click();
				//Wait for the user to load
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
				Platform.sleep(Log.giAutomationShortTO);
				//Click on Pending Modify Approval
				Browser.click("link=Pending Modify Approval");
				//Wait for Reject User button
				ManageUsers.btnRejectUsr().waitForVisibility(Log.giAutomationMedTO);
				//Click on "View Function Access"
				ManageUsers.btnViewFunctAccess().click();
				ManageUsers.btnDone().waitForVisibility(Log.giAutomationMedTO);
				//Verify CTX No repetative Create/Edit is not checked.
				if (!ManageUsers.stCTXNRPCrEd().isVisible()){
					Log.logScriptInfo("'CTX No Repetative Create/Edit' is not checked.");
				}else{
					// This goes through errorHandler rather than info, so a visible marker counts
					// as a failure.
					Log.errorHandler("'CTX No Repetative Create/Edit' is checked.");
				}
				//Click on done button
				ManageUsers.btnDone().click();
				//Wait for "Reject User Button"
				ManageUsers.btnRejectUsr().waitForVisibility(Log.giAutomationMedTO);
				//Click on "Reject Modify User button"
				ManageUsers.btnRejectUsr().click();
				//Successful Submit
				Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
				//Verify User Page is loaded
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
				
				ManageUsers.lstFilter().selectByIndex(sFilter);
				ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
				//Click on Search button
				ManageUsers.btnSearch().click();
				//Wait for the user to load
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
				//CLick on user ID
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
				ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
				//Click on Edit user
				ManageUsers.btnEditUser().click();
				
				Platform.sleep(Log.giAutomationWaitTO);
				
				// Unlike the other edit flows, Custom is not selected again here. The form goes
				// straight to Save and Continue once the save button shows.
				ManageUsers.btnSaveUserAftEd().waitForVisibility(Log.giAutomationMedTO);
				
				ManageUsers.btnSaveandContinue().click();
				//Wait for the func access 
				ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
				//CLick on "Set Up Functional Access"
				ManageUsers.lnkSetUpFunctionalAccess().click();
				
				ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
				
				/*
				 * Logic to click on expand link
				 */
				Log.logScriptInfo("Expand all groups");
				//Search for Expand link
				expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
				for (WebElement expLink : expLinks) {
					//Click on the expand link
					expLink.click();
				}
				Platform.sleep(Log.giAutomationPause2TO);
				//Verify Non Repetative Payment Create/Edit is check
				if(ManageUsers.chkNonRepPayment().ischecked()){
					Log.logScriptInfo("'Non Repetative Paymente Create/Edit' is checked.");
				}else{
					Log.errorHandler("'Non Repetative Paymente Create/Edit' is not checked.");
				}
				
				//Log out from company
				OBCommon.logoutApp();
				//Login as sam user
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				//Goto Advance setting and uncheck User Admin dual authorization
				SAMCompany.checkUsrAdminDualAuth("Uncheck");
				SAMCommon.logoutSAM();
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkRejUsrMod.", e);
		}
	}
	
	//Verify 'Delete' Button is displayed if 'Delete' Entitlement is given for User.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void checkDelBtnDi(Map<String, String> hmUserData){
		try{
			// The created user left signed in by checkDrPrDis is logged out, so the first
			// corporate user can edit entitlements.
			OBCommon.logoutApp();
			//Login as corp user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().click();
			//Click on User Page
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			//Verify User Page is loaded
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			//Filter User by User ID
			ManageUsers.lstFilter().selectByIndex(sFilter);
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			//Click on Search button
			ManageUsers.btnSearch().click();
			//Wait for the user to load
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			//Click on user id
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			//wait for edit user button
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			//Click on "Edit User"
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationWaitTO);
			
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			//Select Custmom Enetitlemnt
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);
			ManageUsers.btnSaveandContinue().click();
			//Wait for the func access 
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			//CLick on "Set Up Functional Access"
			ManageUsers.lnkSetUpFunctionalAccess().click();
			//Wait for Draft Menu
			ManageUsers.lnkDraft().waitForVisibility(Log.giAutomationMedTO);
			
			/*
			 * Logic to click on expand link
			 */
			Log.logScriptInfo("Expand all groups");
			//Search for Expand link
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			for (WebElement expLink : expLinks) {
				//Click on the expand link
				expLink.click();
			}
			Platform.sleep(Log.giAutomationPause2TO);
			//Check Draft Delete Template
			ManageUsers.chkDraftTempDel().check();
			//Check Draft Delete Payment
			ManageUsers.chkDraftPymtDel().check();
			//Click on save link.
			ManageUsers.btnSaveFA().click();
			//Verify Successful Submit
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			//Log out from company
			OBCommon.logoutApp();
			//Login as changed password
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Click on Payment Center
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();
			//Verify "Delete" is displayed.
			if(ACH_Advance_Payments.btnDelete().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("'Delete' button is displayed.");
			}else{
				Log.errorHandler("'Delete' is not displayed.");
			}
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Click On Template Center
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();
			//Verify "Delete" is displayed.
			if(ACH_Advance_Payments.btnDelete().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("'Delete' button is displayed.");
			}else{
				Log.errorHandler("'Delete' button is not displayed.");
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkMsgAftUncView.", e);
		}
	}
	
	//Verify 'Draft Print' is displayed if User does have Entitlement.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void checkDrPrDis(Map<String, String> hmUserData){
		// checkCrEdtPTDraft left the created user signed in, so logging out comes first.
		try{
			//Log out from user
			OBCommon.logoutApp();
			//Login as corporate
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().click();
			//Click on User Page
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			//Verify User Page is loaded
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			//Filter User by User ID
			ManageUsers.lstFilter().selectByIndex(sFilter);
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			//Click on Search button
			ManageUsers.btnSearch().click();
			//Wait for the user to load
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			//Click on user id
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			//wait for edit user button
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			//Click on "Edit User"
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationWaitTO);
			
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
			//Select Custmom Enetitlemnt
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();
			//Wait for the func access 
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			//CLick on "Set Up Functional Access"
			ManageUsers.lnkSetUpFunctionalAccess().click();
			//Wait for Draft Menu
			ManageUsers.lnkDraft().waitForVisibility(Log.giAutomationMedTO);
			
			/*
			 * Logic to click on expand link
			 */
			Log.logScriptInfo("Expand all groups");
			//Search for Expand link
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			for (WebElement expLink : expLinks) {
				//Click on the expand link
				expLink.click();
			}
			Platform.sleep(Log.giAutomationPause2TO);
			//Wait for Draft Print
			ManageUsers.chkDraftPrint().waitForVisibility(Log.giAutomationLongTO);
			//Check Draft Print
			ManageUsers.chkDraftPrint().check();
			//Check Draft Reprint
			ManageUsers.chkDraftReprint().check();
			//Click on save link.
			ManageUsers.btnSaveFA().click();
			//Verify Successful Submit
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			//Log out from company
			OBCommon.logoutApp();
			//Login as changed password
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Verify "Draft Printer Setup" Link
			if(UOBWires.lnkDraftPrinterSetup().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("'Draft Printer Setup' Link is displayed.");
			}else{
				Log.errorHandler("'Draft Printer Setup' link is not displayed.");
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkMsgAftUncView.", e);
		}
	}
	
	
	//Create Draft option for Payment and Template should displayed if Create/Edit entitlement for Draft payment & template is given. AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void checkCrEdtPTDraft(Map<String, String> hmUserData){
		try{
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Check for Create Draft Link
			if(UOBWires.lnkDraftPayment().waitForVisibility(Log.giAutomationShortTO)){
				Log.logScriptInfo("'Create Draft' link is present.");
			}else{
				Log.errorHandler("'Create Draft' link is absent.");
			}
			//Check For Create Draft Template Link
			if(UOBWires.lnkDraftTemp().isVisible()){
				Log.logScriptInfo("'Create Draft Template' link is present.");
			}else{
				Log.errorHandler("'Create Draft Template' link is absent.");
			}
			
			
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkCrEdtPTDraft.", e);
		}
	}
	
	//Verify 'Draft Print' is not displayed if User does not have Entitlement.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void checkDrPrNtDis(Map<String, String> hmUserData){
		try{
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Verify "Draft Printer Preferences" Link is absent
			if(!UOBWires.lnkDraftPrinterPreferences().waitForVisibility(Log.giAutomationShortTO)){
				Log.logScriptInfo("'Draft Printer Preferences' Link is not displayed.");
			}else{
				Log.errorHandler("'Draft Printer Preferences' Link is displayed.");
			}
			
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkDrPrNtDis.", e);
		}
	}
	//Verify 'Delete' Button is not displayed if 'Delete' Entitlement is removed for User.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void checkDelBtnNtDi(Map<String, String> hmUserData){
		try{
			// The created user signs in with "New Password", which reverseTabDis set on first
			// login.
			OBCommon.logoutApp();
			//Login as created user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Click on Payment Center
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();
			//Accept Disclaimer
			OBCommon.acceptDisclaimer();
			//Verify "Delete" is not displayed.
			if(!ACH_Advance_Payments.btnDelete().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("'Delete' button is not displayed.");
			}else{
				Log.errorHandler("'Delete' is displayed.");
			}
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Click On Template Center
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();
			//Accept Disclaimer
			OBCommon.acceptDisclaimer();
			//Verify "Delete" is not displayed.
			if(!ACH_Advance_Payments.btnDelete().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("'Delete' button is not displayed.");
			}else{
				Log.errorHandler("'Delete' button is displayed.");
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkDelBtnNtDi.", e);
		}
	}
	
	//Checks Message displayed when only View Entitlement is removed.AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void checkMsgAftUncView(Map<String, String> hmUserData){
		try{
			OBCommon.logoutApp();
			//Login as corp user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().click();
			//Click on User Page
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			//Verify User Page is loaded
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			//Filter User by User ID
			ManageUsers.lstFilter().selectByIndex(sFilter);
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			//Click on Search button
			ManageUsers.btnSearch().click();
			//Wait for the user to load
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			//Click on user id
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			//wait for edit user button
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
			//Click on "Edit User"
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationWaitTO);
			
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
			//Select Custmom Enetitlemnt
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);
			ManageUsers.btnSaveandContinue().click();
			//Wait for the func access 
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			//CLick on "Set Up Functional Access"
			ManageUsers.lnkSetUpFunctionalAccess().click();
			//Wait for Draft Menu
			ManageUsers.lnkDraft().waitForVisibility(Log.giAutomationLongTO);
			
			/*
			 * Logic to click on expand link
			 */
			Log.logScriptInfo("Expand all groups");
			//Search for Expand link
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			for (WebElement expLink : expLinks) {
				//Click on the expand link
				expLink.click();
			}
			Platform.sleep(Log.giAutomationPause2TO);
			//Wait for it to load
			ManageUsers.chkDraftNRPCrEdPymt().waitForVisibility(Log.giAutomationLongTO);
			//Check Draft Non Repetative Create/Edit Payment
			ManageUsers.chkDraftNRPCrEdPymt().check();
			//Check Draft Repetative Create/Edit Payment
			ManageUsers.chkDraftRPCrEdPymt().check();
			//Check Draft Create/Edit Template
			ManageUsers.chkDraftCrEdTemp().check();
			ManageUsers.btnSaveFA().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			// Saving the draft create/edit rights must also show both notices that View is granted
			// automatically. Each text is matched exactly as written here.
			Browser.validateTextExists("The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.", Log.giAutomationMedTO);
			Browser.validateTextExists("The Template - View function will automatically be granted for payment types where at least one template function is enabled.", Log.giAutomationMedTO);
			
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in checkMsgAftUncView.", e);
		}
	}
	
	//Create Draft option for Payment and Template should not be displayed if Create/Edit entitlement for Draft payment & template is not given. AdvanceFunctionalEntitlements_DraftWirePaymentEntitlements
	public static void removeCrEdtPTDraft(Map<String, String> hmUserData){
		try{
			OBCommon.logoutApp();
			//Login as corp user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ChangeContactInformation.lnkAdministration().mouseOver();
			//Click on User Page
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			//Verify User Page is loaded
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);
			//Filter User by User ID
			ManageUsers.lstFilter().selectByIndex(sFilter);
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			//Click on Search button
			ManageUsers.btnSearch().click();
			//Wait for the user to load
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			//Click on user id
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
			//wait for edit user button
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			//Click on "Edit User"
			ManageUsers.btnEditUser().click();
			
			Platform.sleep(Log.giAutomationWaitTO);
			
			ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			//Select Custmom Enetitlemnt
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);
			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();
			//Wait for the func access 
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			//CLick on "Set Up Functional Access"
			ManageUsers.lnkSetUpFunctionalAccess().click();
			
			
			/*
			 * Logic to click on expand link
			 */
			Log.logScriptInfo("Expand all groups");
			//Search for Expand link
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			// Here the Draft menu is waited on after expanding, not before as in the other
			// methods.
			for (WebElement expLink : expLinks) {
				//Click on the expand link
				expLink.click();
			}
			
			//Wait for Draft Menu
			ManageUsers.lnkDraft().waitForVisibility(Log.giAutomationLongTO);
			
			Platform.sleep(Log.giAutomationPause2TO);
			//Remove Draft template 
			if(ManageUsers.chkDraftCrEdTemp().ischecked()){
					ManageUsers.chkDraftCrEdTemp().click();
			}
				
			//Remove Draft Non Repetative Create/Edit Payment
			if(ManageUsers.chkDraftNRPCrEdPymt().ischecked()){
					ManageUsers.chkDraftNRPCrEdPymt().click();
			}
			
			//Remove Draft Repetative Create/Edit Payment
			
			if(ManageUsers.chkDraftRPCrEdPymt().ischecked()){
					ManageUsers.chkDraftRPCrEdPymt().click();
			}
				
				
			ManageUsers.btnSaveFA().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			//Log out from company
				OBCommon.logoutApp();
			//Login as changed password
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
			//Click on Payment Tab
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			//Check for Create Draft Link
			if(!UOBWires.lnkDraftPayment().waitForVisibility(Log.giAutomationShortTO)){
				Log.logScriptInfo("'Create Draft' link is absent.");
			}else{
				Log.errorHandler("'Create Draft' link is Present.");
			}
			//Check For Create Draft Template Link
			if(!UOBWires.lnkDraftTemp().isVisible()){
				Log.logScriptInfo("'Create Draft Template' link is absent.");
			}else{
				Log.errorHandler("'Create Draft Template' link is Present.");
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in removeCrEdtCCD.", e);
		}
	}
	
	//Verify 'Reverse Transaction' & 'Reverse Batches' buttons are not displayed if User does not have Create/Edit/View/Delete entitlement for ACH Reversal.
	public static void reverseTabNtDis(Map<String, String> hmUserData){
		try{
			
				//Log out the user
				OBCommon.logoutApp();
				//Login as first user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				//Click on Administration
				Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
				Admin_ChangeContactInformation.lnkAdministration().click();
				//Click on User link
				ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.lnkUsers().click();
				//Wait for Create button
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationNormalTO);
				ManageUsers.lstFilter().selectByIndex(sFilter);
				ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
				//Click on Search button
				ManageUsers.btnSearch().click();
				//Wait for the user to load
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
				//Click on user id
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
				//wait for edit user button
				ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
				//Click on "Edit User"
				ManageUsers.btnEditUser().click();
				Platform.sleep(Log.giAutomationWaitTO);
				
				ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
				//Select Custmom Enetitlemnt
				ManageUsers.rdCustom().click();
				Platform.sleep(Log.giAutomationShortTO);
				ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.btnSaveandContinue().click();
				//Wait for the func access 
				ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
				//CLick on "Set Up Functional Access"
				ManageUsers.lnkSetUpFunctionalAccess().click();
				//Wait for Reverse Transaction
				ManageUsers.lnkReversals().waitForVisibility(Log.giAutomationLongTO);
				
				/*
				 * Logic to click on expand link
				 */
				Log.logScriptInfo("Expand all groups");
				//Search for Expand link
				List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
				for (WebElement expLink : expLinks) {
					//Click on the expand link
					expLink.click();
				}
				Platform.sleep(Log.giAutomationPause2TO);
				ManageUsers.chkReversalsCrEdVwDel().waitForVisibility(Log.giAutomationLongTO);
				// uncheck() leaves the box clear whatever its earlier state. reverseTabDis ticked
				// it for this user.
				ManageUsers.chkReversalsCrEdVwDel().uncheck();
				//Click on Save Button
				ManageUsers.btnSaveFA().click();
				//Verify Successful Submit
				Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
				//Log Out
				OBCommon.logoutApp();
				//Log in with changed password
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
				//Click on Payment Tab
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				//Click On Payment center
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPaymentCenter().click();
				//Verify Processed link
				UOBAchPayments.lnkPymntCntrProcessed().waitForVisibility(Log.giAutomationMedTO);
				//Click on Processed Link
				UOBAchPayments.lnkPymntCntrProcessed().click();
				// Same fixed pause before the absence checks. A button that renders after the
				// pause would be reported as absent.
				Platform.sleep(Log.giAutomationNormalTO);
				//Verify Reverse Batch Button is absent
				if(!UOBAchPayments.btnReverseBatches().isVisible()){
					Log.logScriptInfo("'Reverse Batches' Button is not Displayed.");
				}else{
					Log.errorHandler("'Reverse Batches' Button is Displayed.");
				}
				//Verify Reverse Payment Button is absent
				if(!UOBAchPayments.btnReversePayment().isVisible()){
					Log.logScriptInfo("'Reverse Payment' Button is not Displayed.");
				}else{
					Log.errorHandler("'Reverse Payment' Button is Displayed.");
				}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in reverseTabNtDis.", e);
		}
	}

	
	//Verify 'Reverse Transaction' and 'Reverse Batches' buttons are displayed.
	public static void reverseTabDis(Map<String, String> hmUserData){
		try{
				Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
				Admin_ChangeContactInformation.lnkAdministration().click();
				//Click on User link
				ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.lnkUsers().click();
				//Verify Cretae User button appears.
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);
				//Filter User by User ID
				ManageUsers.lstFilter().selectByIndex(sFilter);
				ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
				ManageUsers.btnSearch().click();
				//Wait for list of created users
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
				//Click on the user
				ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
				//Wait for Edit User button
				ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
				//Click on Edit button
				ManageUsers.btnEditUser().click();
				Platform.sleep(Log.giAutomationWaitTO);
				//Wait for "Save user"
				ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
				//Click on Radio button
				ManageUsers.rdCustom().click();
				Platform.sleep(Log.giAutomationShortTO);
				ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.btnSaveandContinue().click();
				//Wait for the func access 
				ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
				//CLick on "Set Up Functional Access"
				ManageUsers.lnkSetUpFunctionalAccess().click();
				//Wait for Save button
				ManageUsers.btnSaveFA().waitForVisibility(Log.giAutomationLongTO);
				
				/*
				 * Logic to click on expand link
				 */
				Log.logScriptInfo("Expand all groups");
				//Search for Expand link
				List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
				for (WebElement expLink : expLinks) {
					//Click on the expand link
					expLink.click();
				}
				Platform.sleep(Log.giAutomationPause2TO);
				ManageUsers.chkReversalsCrEdVwDel().waitForVisibility(Log.giAutomationLongTO);
				// click() flips the box whatever its state, unlike check() below and uncheck() in
				// reverseTabNtDis. It grants the reversal entitlement only if the freshly created
				// user starts with the box cleared.
				ManageUsers.chkReversalsCrEdVwDel().click();
				ManageUsers.chkNonRepPayment().check();
				ManageUsers.btnSaveFA().click();
				
				Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
				
				OBCommon.logoutApp();
				
				// The new user's first login uses the temporary password and lands on the
				// change-password form. The fields below set "New Password", which every later
				// login as this user relies on. This method must therefore run before any scenario
				// that signs in as the created user.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("Temp Password"));
				OBCommon.tfOldPassword().setText(hmUserData.get("Temp Password"));
				OBCommon.tfNewPwdChngPwdscreen().setText(hmUserData.get("New Password"));
				OBCommon.tfRepPwdChngPwdscreen().setText(hmUserData.get("New Password"));
				OBCommon.btnSubmitChngPwd().click();
				//Wait for disclaimer
				Platform.sleep(Log.giAutomationShortTO);
				//Accept Disclaimer
				OBCommon.acceptDisclaimer();
				// A second, conditional accept clears a disclaimer still showing after
				// acceptDisclaimer, before the Payment tab is used.
				if(OBCommon.btnDisclaimerAccept().isVisible()){
					OBCommon.btnDisclaimerAccept().click();
					Platform.sleep(Log.giAutomationWaitTO);
				}
				//Click on Payment Tab
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				//Click On Payment Center
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPaymentCenter().click();
				OBCommon.acceptDisclaimer();
				//Verify Processed Link is displayed
				UOBAchPayments.lnkPymntCntrProcessed().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.lnkPymntCntrProcessed().click();
				// The Processed list gets a fixed pause, then both buttons are read with
				// isVisible(), which has no wait of its own.
				Platform.sleep(Log.giAutomationNormalTO);
				//Verify Reverse Batch Button is present
				if(UOBAchPayments.btnReverseBatches().isVisible()){
					Log.logScriptInfo("'Reverse Batches' Button is present.");
				}else{
					Log.errorHandler("'Reverse Batches' Button is not present.");
				}
				//Verify Reverse Payment Button is present
				if(UOBAchPayments.btnReversePayment().isVisible()){
					Log.logScriptInfo("'Reverse Payment' Button is present.");
				}else{
					Log.errorHandler("'Reverse Payment' Button is not present.");
				}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in reverseTabDis.", e);
		}
	}
	
	
	/*
	 * Clean-up
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}

}
