/*
 * Runs a browser-driven JUnit test against the SAM administration site that works through a fixed
 * sequence of company, account, user and class-of-service scenarios inside one test method. setUp
 * fills the Log script fields, loads the UOB properties, starts the browser and logs in, so every
 * scenario shares one logged-in browser session and the static UOBSetup data (corporate id,
 * account numbers, user ids). Each scenario is announced with Log.startTestCase and usually
 * navigates to its starting page first, because the previous scenario may have left the browser
 * elsewhere. Most scenarios sit in their own try/catch that hands exceptions to Log.errorHandler
 * with the scenario name; the first two, and the announcement of the last one, run outside any
 * try. tearDown ends the logging session.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMUser;

public class SAMAccountTestCase {
	
	/**
	 * Label that is prefixed to some scenario names in the log; it is assigned only before the
	 * external account scenarios and never reassigned, so the final limits scenario reuses that
	 * same label.
	 */
	static String sTestCaseDescription;
	
	/**
	 * Runs before the test method; the Log fields are assigned before Log.initialize and the
	 * banner, and the login comes last because it needs both the loaded properties and a running
	 * browser.
	 */
	@Before
	public void setUp() throws Exception {
		
		
		//Calling Generic scripts to declare script info
		Log.gsScriptName= this.getClass().getName().toString();
		Log.gsScriptDescription= "Alerts & Diclaimer";
		Log.gsScriptAuthor= "Alex Sample";
		// Builds the test area path by appending the class name with dots turned into backslashes
		// to the project path, e.g. uob.scripts.sam.company.SAMAccountTestCase becomes
		// uob\scripts\sam\company\SAMAccountTestCase.
		Log.gsScriptTestArea= Platform.getCurrentProjectPath() + 
				Log.gsScriptName.replace(".", "\\");		
		Log.initialize();
		Log.logBanner("Alerts & Disclaimer");
		
		// The UOBSetup static fields passed to the login and used by every scenario below are read
		// from the properties loaded here.
		UOBSetup.loadUOBProperties();
		
		//Browser is invoked to Load UOB SAM
		Browser.start();
		
		
		//Login To SAM 
		SAMCommon.loginSAM
		(
			UOBSetup.gsUOBSamUser,
			UOBSetup.gsUOBSamPassword
		);
	}

	/**
	 * Runs all scenarios in order within one method, so later scenarios inherit the page state and
	 * any data created by earlier ones.
	 */
	@Test
	public void testAccountTestCases() {
		
		// Applied once before any scenario starts, while the session is fresh from login.
		SAMCommon.setAdvanceDefaultSettings();
		
		//Test case description
		Log.startTestCase("GBS12_BillPayment_iPay_Entitlement_AccountLevel");
		// Opens the fourth configured account of the configured corporation; the same account is
		// reopened by the next scenario.
		SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthAccount);
		
		// Waits for the account link before clicking it, a wait-then-act pattern repeated before
		// most clicks because the page loads asynchronously.
		SAMCompany.lnkSearchedAccount(UOBSetup.gsUOBCorpFourthAccount).waitForExistence(Log.giAutomationMedTO);
		
		//Click on searched account
		SAMCompany.lnkSearchedAccount(UOBSetup.gsUOBCorpFourthAccount).click();
		
		SAMCompany.btnPreviewAccouunt().waitForExistence(Log.giAutomationMedTO);
		
		//Enable bill payment entitlement on the account
		if(!SAMCompany.chkBillPaymentAccount().ischecked())
		{
			SAMCompany.chkBillPaymentAccount().click();
		}
		
		SAMCompany.btnPreviewAccouunt().click();
		
		SAMCompany.btnSubmitAccountDetails().waitForExistence(Log.giAutomationMedTO);
		
		SAMCompany.btnSubmitAccountDetails().click();
		
		// The add-account link reappearing shows the submit returned to the account list before
		// the confirmation text is checked.
		SAMCompany.lnkAddAccount().waitForExistence(Log.giAutomationMedTO);
		
		// textExists returns a boolean, so the outcome is logged as info or passed to errorHandler
		// instead of being asserted.
		if(Browser.textExists("Successful Submit"))
		{
			Log.logScriptInfo("Account is updated with Bill Payment entitlement");
		}
		else
		{
			Log.errorHandler("Error occured in providing Bill Payment entitlement to account");
		}
		
		//Test case description
		Log.startTestCase("IT1_SAM_Company_Transfers_ExternalTransferEntitlements_UI_GBS-12");
		//Navigate to corporate page
		SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthAccount);
	    
		SAMCompany.lnkSearchedAccount(UOBSetup.gsUOBCorpFourthAccount).waitForExistence(Log.giAutomationMedTO);
		
		
		//Click on searched account
		SAMCompany.lnkSearchedAccount(UOBSetup.gsUOBCorpFourthAccount).click();
			
		// This scenario only reads the account page for the two external transfer labels and
		// leaves it without previewing or submitting.
		SAMCompany.btnPreviewAccouunt().waitForExistence(Log.giAutomationMedTO);
			
		if(Browser.textExists("External Transfers - Inbound"))
		{
			Log.logScriptInfo("External Transfers - Inbound option is present in account parameter");
		}
		else
		{
			Log.errorHandler("External Transfers - Inbound option is not present in account parameter");
		}
		if(Browser.textExists("External Transfers - Outbound"))
		{
			Log.logScriptInfo("External Transfers - Outbound option is present in account parameter");
		}
		else
		{
			Log.errorHandler("External Transfers - Outbound option is not present in account parameter");
		}
		
		sTestCaseDescription = "External Account Creation";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +
				" CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow5");
		try
		{
			// The one-argument overload opens the company's account area without selecting a
			// particular account, which is where a new external account is created.
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			// A date-based random value gives each run a distinct external account number, so
			// repeated runs do not collide with accounts made earlier.
			String randomExternalAccount= Randomize.genDateBasedRandVal();
			SAMAccount.createExternalTransferAccount(randomExternalAccount);
		}
	    catch(Exception E)
		{
			Log.errorHandler("Exception occured while executing test case: " +
					"CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow6", E);
		}
		
		// The account created here is reused by three further scenarios in the same try, so a
		// failure at any step skips the rest of them.
		try
		{
			//Test case description
			sTestCaseDescription = "External Account Creation";
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +
					" IT2_SAM_Companies_Accounts_ExtXferAcct_SuccessfullAdd_GBS-12");
			
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			
			
			String randomExternalAccount= Randomize.genDateBasedRandVal();
			SAMAccount.createExternalTransferAccount(randomExternalAccount);
			
			//Test case description
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +
					" IT2_SAM_Company_ExtAcctList_CSR_AddManageRights_GBS-12");
			
			
			// Waits for the new account link with the normal timeout, then checks presence twice:
			// once with a logged branch and once through verifyElementIsPresent.
			SAMCompany.lnkSearchedAccount(randomExternalAccount).waitForExistence
			(Log.giAutomationNormalTO);
			if(SAMCompany.lnkSearchedAccount(randomExternalAccount).isElementPresent())
			{
				Log.logScriptInfo("External account: " + randomExternalAccount + " is present as link");
			}
			else
			{
				Log.errorHandler("External account: " + randomExternalAccount + " is not present as link");
			}
			
			SAMCompany.lnkSearchedAccount(randomExternalAccount).verifyElementIsPresent();
			
			
			
			//Test case description
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +
					" IT2_SAM_Company_ViewCompany_ExtXferAcct_Unlock_GBS-12");
			
			// Opens the new external account and locks it; the add-external-account link
			// reappearing signals the return to the list after submit.
			SAMCompany.lnkSearchedAccount(randomExternalAccount).click();
			SAMAccount.btnLockAccount().waitForExistence(Log.giAutomationMedTO);
			SAMAccount.btnLockAccount().click();
			SAMAccount.lnkAddExternalTransferAccount().waitForExistence
			(Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			// The account link is waited for again because the list is reloaded after the lock,
			// before the account is reopened to unlock it.
			SAMCompany.lnkSearchedAccount(randomExternalAccount).waitForExistence
			(Log.giAutomationNormalTO);
			
			SAMCompany.lnkSearchedAccount(randomExternalAccount).click();
			SAMAccount.btnUnLockAccount().waitForExistence(Log.giAutomationNormalTO);
			// Unlocking returns the account to its earlier state, confirmed by the same success
			// text as the lock.
			SAMAccount.btnUnLockAccount().click();
			SAMAccount.lnkAddExternalTransferAccount().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			
		}
	    catch(Exception E)
		{
			Log.errorHandler("Exception occured while executing test case: " +
					sTestCaseDescription, E);
		}
		
		
		//Test case description
		try
		{
			Log.startTestCase("SAM_CompanyAcct_AccountActivity_newAttribute_Enabled_GBS12");
			
			
			//Navigate to corporate page
			SAMAccount.navigateToAccountPage
			(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstAccount);
			
			// Opens the first configured account, unlike the earlier scenarios, which used the
			// fourth.
			SAMAccount.lnkSearchedNote(UOBSetup.gsUOBCorpFirstAccount).click();
			
			SAMAccount.btnPreviewAcntDetails().waitForExistence(Log.giAutomationNormalTO);
			
			// Same toggle guard as for bill payment: click only when unchecked so an enabled
			// Account Activity setting stays enabled.
			if(!SAMAccount.chkAccountActivity().ischecked())
			{
				 SAMAccount.chkAccountActivity().click();
			}
			
			SAMAccount.btnPreviewAcntDetails().click();
			
			SAMAccount.btnSubmitAccountDetails().waitForExistence(Log.giAutomationMedTO);
			
			SAMAccount.btnSubmitAccountDetails().click();
			
			// The add-external-account link reappearing confirms the submit has returned to the
			// list page.
			SAMAccount.lnkAddExternalTransferAccount().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			
			
			//Navigate to user page
			SAMUser.lnkUsers().click();
			
			//Search specific user
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFourthUser);
			
			//Click on search button
			SAMUser.btnSearchUser().click();
			
			//click on searched user
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).waitForExistence(Log.giAutomationMedTO);
			// The fourth user is opened to confirm that the newly enabled Account Activity
			// attribute appears in that user's account and service list.
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).click();
			
			SAMCompany.btnEditUser().waitForExistence(Log.giAutomationNormalTO);
			
			SAMCompany.btnEditUser().click();
			
			SAMUser.lnkViewListOfAllAccountAndServices().waitForExistence(Log.giAutomationNormalTO);
			SAMUser.lnkViewListOfAllAccountAndServices().click();
			
			//Switch to frame
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			
			Browser.validateTextExists("Account Activity", Log.giAutomationPause2TO);
			SAMAccount.lnkCancel().click();
			
			//SwitchBack to default content
			Platform.sleep(Log.giAutomationShortTO);
			// Switching back to the default content after the cancel is needed so later element
			// lookups target the main page instead of the frame.
			OBCommon.switchToDefaultContent();
			
		}
	    catch(Exception E)
		{
			Log.errorHandler("Exception occured while executing test case: " +
					"SAM_CompanyAcct_AccountActivity_newAttribute_Enabled_GBS12", E);
		}
		
		
		//Test case description
		
		try
		{
			Log.startTestCase("SAM_CompanyAcct_AccountActivity_NumberDaysHistory_onlyNumeric_GBS12");
			
			//Navigate to corporate page
			SAMAccount.navigateToAccountPage
			(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstAccount);
			
			// Sends three invalid values and then one valid value to the Number of Days History
			// field, previewing after each.
			SAMAccount.lnkSearchedNote(UOBSetup.gsUOBCorpFirstAccount).click();
			SAMAccount.tfNoOfDaysHistory().setText("ABC");
			SAMAccount.btnPreviewAcntDetails().click();
			// The pause gives the validation message time to render before it is checked.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Only numeric characters are allowed for Number of Days History", 
					Log.giAutomationPause2TO);
			// A mix of letters and digits must also produce the numeric-only message, so a single
			// non-digit is enough to reject the value.
			SAMAccount.tfNoOfDaysHistory().setText("ABC1254");
			SAMAccount.btnPreviewAcntDetails().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Only numeric characters are allowed for Number of Days History", 
					Log.giAutomationPause2TO);
			SAMAccount.tfNoOfDaysHistory().setText("$$%$");
			SAMAccount.btnPreviewAcntDetails().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Only numeric characters are allowed for Number of Days History", 
					Log.giAutomationPause2TO);
			// A plain numeric value passes validation, so the submit button appears and the change
			// is submitted.
			SAMAccount.tfNoOfDaysHistory().setText("45");
			SAMAccount.btnPreviewAcntDetails().click();
			
			SAMAccount.btnSubmitAccountDetails().waitForExistence(Log.giAutomationNormalTO);
			SAMAccount.btnSubmitAccountDetails().click();
			
			
		}
		catch(Exception E)
		{
			Log.errorHandler("Exception occured while executing test case: " +
					"SAM_CompanyAcct_AccountActivity_NumberDaysHistory_onlyNumeric_GBS12", E);
		}
		

		// Searches company activity for one user function over a date range and accepts either
		// result text as a pass.
		try
		{
			
			//Test case description
			Log.startTestCase("IT2_SAM_SearchCompanyActivity_RecurringTransfer");
			
			
			//Navigate to corporate page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			
			
			SAMCompany.lnkActivity().click();
			SAMCompany.rdUserFunctionCompanyActivity().click();
			SAMCompany.lstUserFunctionList().selectItem("Transfers : Create Transfer");
			// The start date comes from todayPlus with -4 as its second offset; the end date uses
			// all-zero offsets.
			SamCompanyActivity.tfUserStartDate().setText(DateTime.todayPlus(0, -4, 0));
			SamCompanyActivity.tfUserEndDate().setText(DateTime.todayPlus(0, 0, 0));
			SamCompanyActivity.btnSearchCompanyActivity().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// Both a results table and the no-transactions message count as a completed search,
			// because the range may hold no matching activity.
			if((Browser.textExists("Search Results"))||
					(Browser.textExists("No transactions were found for this criteria")))
			{
				Log.logScriptInfo("company activity search successfull");
			}
			else
			{
				Log.errorHandler("Error occured in company activity search");
			}
				
			
		}
		catch(Exception E)
		{
			Log.errorHandler("Exception occured while executing test case: " +
					"IT2_SAM_SearchCompanyActivity_RecurringTransfer", E);
		}

		
		// Same search flow as the recurring transfer scenario, but with the Accounts : View Image
		// user function.
		try
		{
			
			//Test case description
			Log.startTestCase("SAM_AccountActivity_AuditEntries_ViewImage_CurrentDay_GBS12");
			
			
			//Navigate to corporate page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			
			
			SAMCompany.lnkActivity().click();
			SAMCompany.rdUserFunctionCompanyActivity().click();
			SAMCompany.lstUserFunctionList().selectItem("Accounts : View Image");
			SamCompanyActivity.tfUserStartDate().setText(DateTime.todayPlus(0, -4, 0));
			SamCompanyActivity.tfUserEndDate().setText(DateTime.todayPlus(0, 0, 0));
			SamCompanyActivity.btnSearchCompanyActivity().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			if((Browser.textExists("Search Results"))||
					(Browser.textExists("No transactions were found for this criteria")))
			{
				Log.logScriptInfo("company activity search successfull");
			}
			else
			{
				Log.errorHandler("Error occured in company activity search");
			}
				
			
		}
		catch(Exception E)
		{
			Log.errorHandler("Exception occured while executing test case: " +
					"SAM_AccountActivity_AuditEntries_ViewImage_CurrentDay_GBS12", E);
		}
		
		
		

		// Creates a new user with custom entitlement; the random user id is kept because the next
		// scenario in this try edits the same user.
		try{
			//Test case description
			Log.startTestCase("Iteration1_ADMIN_CreateNewUser_ColumnNameHeading_Accounts_Verify " +
					"Firefoxbrowsers_SAMCorporationUser");
		
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.lnkAddUser().waitForExistence(Log.giAutomationNormalTO);
			SAMUser.lnkAddUser().click();
			UOBAdministration.tfFirstUserName().setText("Test");
			UOBAdministration.tfLastUserName().setText("User");
			UOBAdministration.tfEmail().setText("noreply@mail.example");
			// The date-based random id keeps each run's new user distinct from users created by
			// earlier runs.
			String randonUserID = Randomize.genDateBasedRandVal();
			UOBAdministration.tfUserId().setText(randonUserID);
			UOBAdministration.tfPassword().setText("password1");
			UOBAdministration.tfConfirmPassword().setText("password1");
			UOBAdministration.lstDefaultLanguage().selectItem("English (United States)");
			SAMUser.rdCustomEntitlement().click();
			SAMUser.btnSaveAndContinue().click();
			
			// Waiting for the account access link confirms the first save succeeded before the
			// success text is checked.
			SAMUser.lnkSetUpAccountAccess().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);
			SAMUser.lnkSetUpAccountAccess().click();
			SAMUser.btnSave().waitForExistence(Log.giAutomationNormalTO);
			
			// The account access page must show all four access levels before it is saved.
			Browser.validateTextExists("Customize", Log.giAutomationPause2TO);
			Browser.validateTextExists("No Access", Log.giAutomationPause2TO);
			Browser.validateTextExists("Custom Access", Log.giAutomationPause2TO);
			Browser.validateTextExists("Full Access", Log.giAutomationPause2TO);
			
			
			SAMUser.btnSave().click();
			SAMUser.btnSubmitUser().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);

			// After submitting, the new id is searched for and the result must appear as a link,
			// which confirms that the user was created.
			SAMUser.btnSubmitUser().click();
			SAMUser.tfUserSearch().waitForExistence(Log.giAutomationNormalTO);
			SAMUser.tfUserSearch().setText(randonUserID);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(randonUserID).waitForExistence(Log.giAutomationNormalTO);
			Browser.validateLinkExists(randonUserID,Log.giAutomationPause2TO);
			
			//Test case description
			Log.startTestCase("SAMVerifyAdvancedACHDualOff_Approvals_CreateUser_I8_GBS12");
			
			
			// Reopens the user created above for editing; if the creation failed, this scenario is
			// skipped with it because both share one catch.
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().waitForExistence(Log.giAutomationNormalTO);
			SAMUser.tfUserSearch().setText(randonUserID);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(randonUserID).waitForExistence
			(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(randonUserID).click();
			SAMCompany.btnEditUser().waitForExistence(Log.giAutomationNormalTO);
			SAMCompany.btnEditUser().click();
			SAMUser.rdSetApprovalPrevileges().waitForExistence
			(Log.giAutomationMedTO);
			SAMUser.rdSetApprovalPrevileges().click();
			SAMUser.btnSetApproval().click();
			SAMUser.btnSave().waitForExistence(Log.giAutomationNormalTO);
			
			// The approval page must list the CCD, PPD and TEL ACH types before all ACH approvals
			// are selected.
			Browser.validateTextExists("CCD", Log.giAutomationPause2TO);
			Browser.validateTextExists("PPD", Log.giAutomationPause2TO);
			Browser.validateTextExists("TEL", Log.giAutomationPause2TO);
			SAMUser.chkAllACHApproval().click();
			// Save is clicked twice: first on the approval page, then again once Save and Continue
			// shows the edit page has returned.
			SAMUser.btnSave().click();
			SAMUser.btnSaveAndContinue().waitForExistence(Log.giAutomationMedTO);
			SAMUser.btnSave().click();
			SAMUser.lnkAddUser().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			
			
			
		} catch(Exception E){
			Log.errorHandler("Exception occured while executing test case: " +
					"Iteration1_ADMIN_CreateNewUser_ColumnNameHeading_Accounts_Verify " +
					"Firefoxbrowsers_SAMCorporationUser", E);}
		
		try{
				//Test case description
				Log.startTestCase("Iteration1_ADMIN_ExistingUser_CopyUser_Verify " +
						"Firefoxbrowsers_SAMCorporationUser");
				
				
				SAMUser.navigateToUserPageInSAM();
				SAMUser.tfUserSearch().waitForExistence(Log.giAutomationNormalTO);
				SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFourthUser);
				SAMUser.btnSearchUser().click();
				SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).waitForExistence
				(Log.giAutomationNormalTO);
				// Opens the configured fourth user as the source for copying, then fills a new
				// identity with a fresh random id into the copy form.
				SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).click();
				SAMUser.btnCopyUser().waitForExistence(Log.giAutomationNormalTO);
				SAMUser.btnCopyUser().click();
				
				UOBAdministration.tfFirstUserName().waitForExistence
				(Log.giAutomationNormalTO);
				UOBAdministration.tfFirstUserName().setText("Test");
				UOBAdministration.tfLastUserName().setText("User");
				UOBAdministration.tfEmail().setText("noreply@mail.example");
				String randonUserID = Randomize.genDateBasedRandVal();
				UOBAdministration.tfUserId().setText(randonUserID);
				UOBAdministration.tfPassword().setText("password1");
				UOBAdministration.tfConfirmPassword().setText("password1");
				UOBAdministration.lstDefaultLanguage().selectItem("English (United States)");
				
				// The copy is saved straight from the identity form, and the add-user link
				// reappearing signals the return to the user list.
				SAMUser.btnSave().click();
				SAMUser.lnkAddUser().waitForExistence(Log.giAutomationNormalTO);
				Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
				
				
			
		} catch(Exception E){
			Log.errorHandler("Exception occured while executing test case: " +
					"Iteration1_ADMIN_ExistingUser_CopyUser_Verify " +
					"Firefoxbrowsers_SAMCorporationUser", E);}
		
		try{
			
			//Test case description
			Log.startTestCase("IT7_GBS12_SAM_CompanyCOS_DashboardTitle_Displaybelow_TransactionCurrency");
		
            // Goes to the class-of-service edit page and checks only its heading text.
            SAMUser.navigateUpToEditCosPage();
			Browser.validateTextExists("Change Class of Service Defaults", Log.giAutomationPause2TO);
			
		}
		catch(Exception E){
			Log.errorHandler("Exception occured while executing test case: " +
					"IT7_GBS12_SAM_CompanyCOS_DashboardTitle_Displaybelow_TransactionCurrency", E);}
		
		try{
			
			Log.startTestCase("IT7_GBS12_SAM_CompanyCOS_Radiobutton_DefaultHome_Display");
			// Navigates to the edit page again rather than relying on the previous scenario having
			// left the browser there.
			SAMUser.navigateUpToEditCosPage();
			
			// Both the Home and Treasury Dashboard radio buttons are checked for presence only;
			// neither is selected.
			if(SAMCompany.rbHome().isElementPresent()){
				Log.logScriptInfo("Home radio button is present in edit cos page");
			}else{
				Log.errorHandler("Home radio button is not present in edit cos page");
			}
			if(SAMCompany.rbTreasuryDashboard().isElementPresent()){
				Log.logScriptInfo("Treasury Dashboard radio button is present in edit cos page");
			}else{
				Log.errorHandler("Treasury Dashboard radio button is not present in edit cos page");
			}
		}catch(Exception E){
			Log.errorHandler("Exception occured while executing test case: " +
					"IT7_GBS12_SAM_CompanyCOS_Radiobutton_DefaultHome_Display", E);}
		
		// This announcement runs outside the try, and the reused label is joined to the scenario
		// name without a space.
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +
				"SAMVerifyAdvancedACHDualOff_Limits_CreateUser_I8_GBS12");
		try
		{
			//Navigate to user page
			SAMUser.navigateToUserPageInSAM();
			
			
			//Click on add user link
			SAMUser.lnkAddUser().waitForExistence(Log.giAutomationMedTO);
			// Starts a new user only to reach the limits page; no user details are entered and
			// nothing is saved.
			SAMUser.lnkAddUser().click();
			
			
			//Set custom limits
			SAMUser.rdSetCustomLimits().waitForExistence
			(Log.giAutomationNormalTO);
			SAMUser.rdSetCustomLimits().click();
			
			SAMUser.btnSetCustomLimits().waitForExistence(Log.giAutomationShortTO);
			// After the custom limits option is chosen, the limits page must list the CCD, PPD,
			// TEL and WEB ACH types.
			SAMUser.btnSetCustomLimits().click();
			Browser.validateTextExists("CCD", Log.giAutomationPause2TO);
			Browser.validateTextExists("PPD", Log.giAutomationPause2TO);
			Browser.validateTextExists("TEL", Log.giAutomationPause2TO);
			Browser.validateTextExists("WEB", Log.giAutomationPause2TO);
			
		}catch(Exception E){
			Log.errorHandler("Exception occured while executing test case: " +
					"SAMVerifyAdvancedACHDualOff_Limits_CreateUser_I8_GBS12", E);}
		
		
	

	}


	/**
	 * Runs after the test method and ends the logging session started by Log.initialize in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
	

}
