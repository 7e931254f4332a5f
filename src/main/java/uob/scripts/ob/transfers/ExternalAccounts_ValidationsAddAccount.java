/*
 * Automates browser checks of the add-external-account flow in a transfers web app: moving between
 * the add form and its preview, the add form's labels and field lengths, and the preview's values
 * before a new account is submitted, found in the list and deleted. setUp fills the shared static
 * Log fields, initializes logging, starts the browser and loads properties before the single test;
 * tearDown closes the log afterwards. The test reads the same spreadsheet row three times and
 * hands a fresh map to each validation method, and each method randomizes that map, logs in and
 * opens the external accounts page on its own. Caught exceptions and failed checks go to
 * Log.errorHandler, and logVisibilityResult is the shared helper for checking that a widget is
 * present or absent.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.WebWidget;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class ExternalAccounts_ValidationsAddAccount {

	@Before
	public void setUp() throws Exception
	{
		// The fully qualified class name becomes the script name, and it must be set before the
		// test area path below is built from it and before Log.initialize runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates error messages when adding External Accounts";
		Log.gsScriptAuthor = "Jordan Sample";

		// Dots become backslashes, so
		// "uob.scripts.ob.transfers.ExternalAccounts_ValidationsAddAccount" is appended to the
		// project path as "uob\scripts\ob\transfers\ExternalAccounts_ValidationsAddAccount".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs only after all the script fields above are set, so logging starts with the name,
		// description and test area already filled in.
		Log.initialize();

		Log.logBanner("External Accounts UI and Navigations...");
		Browser.start(); //Start the Browser

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_ValidationsAddAccount()
	{			
		// One try covers all three cases, so an exception in any case skips the cases after it and
		// goes to the single handler below.
		try
		{	
			String sTestCaseDescription = "Transfer External Accounts: Validations (Error Messages)";
			String sTESTDATA_FILENAME = "ExternalAccounts";
			String sTESTDATA_SHEETNAME = "Data";

			// Each startTestCase call marks off the log so the results that follow belong to the
			// named case.
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_AddExtAcct_Navigation_GBS12 (ID: 1168881)");			
			// Row 2 of the "Data" sheet is read again before each case, so each method gets its
			// own map rather than the one the previous case passed through
			// randomizeExtAccountValues.
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validateAddExternalAccountNavigation(hmAccount);			

			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_AddExtXferAcct_UI&Nav_GBS12 (ID: 1168885)");			
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validateAddExternalAccountUI(hmAccount);			

			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_PreviewExtXferAcct_UI&Nav_GBS12 (ID: 1168887)");			
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validatePreviewExternalAccountUI(hmAccount);			
			
		}catch (Exception e) {
			// Exceptions from validatePreviewExternalAccountUI, which has no try of its own, also
			// end up here.
			Log.errorHandler("Error occurred in verifying transfer basic flow" , e);
		}

	}

	/**
	 * Validate Add External Account navigation buttons
	 * @param hmAccount
	 */
	public void validateAddExternalAccountNavigation(Map<String, String> hmAccount){
		try{
			// The account values are randomized before login, so the form is filled with the
			// changed values rather than the raw spreadsheet ones.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

			//Login to the OB Corporate App
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Launch the external accounts page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			//Verify that it is in the external accounts page
			if(Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationMedTO)){

				//Add [New DB] External account
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				// After Add is clicked, the add page headline must appear within the medium
				// timeout.
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);

				//Enter external account details
				Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);

				//Continue to preview
				Transfer_ExternalAccounts.btnContinue().click();
				// The preview headline shows that Continue was accepted, which depends on the
				// values fillNewExternalAccountPage entered.
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationMedTO);

				//Edit account
				if(Transfer_ExternalAccounts.btnEditAccount_Preview().waitForVisibility(Log.giAutomationMedTO)){
					// Edit Account on the preview should lead back to the add form, and the next
					// line checks this by waiting for the add headline again.
					Transfer_ExternalAccounts.btnEditAccount_Preview().click();
					Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);
					
				}else{
					Log.errorHandler("Unable to find the Edit Account button.");
				}

			}else{
				// If the Add button never becomes visible, none of the navigation steps run.
				Log.errorHandler("Unable to find the Add External Account button");
			}

		}catch(Exception e){
			Log.errorHandler("Error encountered in method validateAddExternalAccountNavigation", e);
		}
	}

	/**
	 * Validate Add External Account UI
	 * @param hmAccount
	 */
	public void validateAddExternalAccountUI(Map<String, String> hmAccount){
		try{
			// A fixed 40-character input is typed into the account number fields to test how many
			// characters they keep.
			final String sLength40 = "1234567890123456789012345678901234567890"; //40 chars	
			// The expected stored value is the first 32 characters,
			// "12345678901234567890123456789012".
			String sLength32 = sLength40.substring(0, 32);

			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

			//Login to the OB Corporate App
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Launch the external accounts page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			//Verify that it is in the external accounts page
			if(Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationMedTO)){

				//Add [New DB] External account
				Transfer_ExternalAccounts.btnAddExternalAccount().click();			
				// The same headline is checked twice, first with the long timeout and then with
				// the short one.
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationLongTO);
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationShortTO);
				
				//Verify labels
				Log.altVerify(Transfer_ExternalAccounts.sLabelRequired, Transfer_ExternalAccounts.lbRequired().getText(), true, "Required Label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelNickname, Transfer_ExternalAccounts.lbNickname().getText(), true, "Nickname label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelBank, Transfer_ExternalAccounts.lbBank().getText(), true, "Bank label.");
				
				//Verify enter bank information section
				Transfer_ExternalAccounts.rbEnterBankInformation().click();
				Log.altVerify(Transfer_ExternalAccounts.sLabelBankIDType, Transfer_ExternalAccounts.lbBankIDType().getText(), true, "Bank ID Type label.");
				Log.altVerify(Transfer_ExternalAccounts.sStaticBankIDType, Transfer_ExternalAccounts.stBankIDType().getText(), true, "Bank ID Type value.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelBankID, Transfer_ExternalAccounts.lbBankID().getText(), true, "Bank ID label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelBankName, Transfer_ExternalAccounts.lbBankName().getText(), true, "Bank Name label.");
				
				//Verify select from list section
				Transfer_ExternalAccounts.rbSelectFromList().click();
				logVisibilityResult(Transfer_ExternalAccounts.btnPreferredBankList(), "Preferred Bank List button", true);
				logVisibilityResult(Transfer_ExternalAccounts.btnFullBankList(), "Full Bank List button", true);
				logVisibilityResult(Transfer_ExternalAccounts.lbBankIDType(), "Bank ID Type label", false);
				logVisibilityResult(Transfer_ExternalAccounts.lbBankID(), "Bank ID label", false);
				logVisibilityResult(Transfer_ExternalAccounts.lbBankName(), "Bank Name label", false);
				
				//Verify Account Number section
				Log.altVerify(Transfer_ExternalAccounts.sLabelAccountNumber, Transfer_ExternalAccounts.lbAccountNumber().getText(), true, "Account Number label.");
				// After 40 characters are typed, getValue must return only 32, so the field keeps
				// at most 32 characters.
				Transfer_ExternalAccounts.tfAccountNumber().setText(sLength40);
				Log.altVerify(sLength32, Transfer_ExternalAccounts.tfAccountNumber().getValue(), true, "Account Number field character length.");
				
				Transfer_ExternalAccounts.tfConfirmAccountNumber().setText(sLength40);
				Log.altVerify(sLength32, Transfer_ExternalAccounts.tfConfirmAccountNumber().getValue(), true, "Confirm Account Number field character length.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelConfirmAccountNumber, Transfer_ExternalAccounts.lbConfirmAccountNumber().getText(), true, "Confirm Account label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelAccountType, Transfer_ExternalAccounts.lbAccountType().getText(), true, "Account Type label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelCurrency, Transfer_ExternalAccounts.lbCurrency().getText(), true, "Currency label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelEnableFor, Transfer_ExternalAccounts.lbEnableFor().getText(), true, "Enable For label.");
				
				//Cancel account entry
				Transfer_ExternalAccounts.lnkCancel().click();
				// Cancel must lead back to the external accounts list page.
				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationNormalTO);
				
				//Return back to the add external account page
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				// Here the headline check is used as a condition, so the form is filled and
				// continued only when the add page is showing.
				if(Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)){
					
					//Complete the form and continue to preview
					Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);					
					Transfer_ExternalAccounts.btnContinue().click();					
					Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationNormalTO);
					
				}else{
					Log.errorHandler("Error in navigating to Add External Accounts page.");
				}	
				
				
			}else{
				Log.errorHandler("Unable to find the Add External Account button");
			}

		}catch (Exception e){
			Log.errorHandler("Error encountered in method validateAddExternalAccountUI", e);
		}

	}

	/**
	 * Validate Preview External Account UI
	 * @param hmAccount
	 */
	private void validatePreviewExternalAccountUI(Map<String, String> hmAccount){

		// There is no try in this method, so an exception here reaches the catch in the test
		// method.
		Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

		//Login to the OB Corporate App
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		//Launch the external accounts page
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

		//Add [New DB] External account
		Transfer_ExternalAccounts.btnAddExternalAccount().click();			
		if(Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)){
			
			//Enter external account details
			Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);

			//Continue to preview
			Transfer_ExternalAccounts.btnContinue().click();
			
			// The preview page gets the long timeout, and the field checks run only if it appears.
			if(Browser.textExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationLongTO)){
				
				// The hint text should already be on screen once the headline is found, so a short
				// wait is enough.
				Browser.validateTextExists(Transfer_ExternalAccounts.sHintPreviewExternalTransferAccount, Log.giAutomationShortTO);
				
				//Verify value of fields
				Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname), Transfer_ExternalAccounts.stNickname_Preview().getText(), true, "Nickname field value.");
				// Bank ID type and currency are compared with fixed expected strings, while
				// nickname, bank ID, account number and type come from the map.
				Log.altVerify(Transfer_ExternalAccounts.sStaticBankIDType, Transfer_ExternalAccounts.stBankIDType_Preview().getText(), true, "Bank ID Type field value.");
				Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyBankID), Transfer_ExternalAccounts.stBankID_Preview().getText(), true, "Bank ID field value.");
				Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), Transfer_ExternalAccounts.stAccountNumber_Preview().getText(), true, "Account Number field value.");
				Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyAccountType), Transfer_ExternalAccounts.stAccountType_Preview().getText(), true, "Account Type field value.");
				Log.altVerify(Transfer_ExternalAccounts.sStaticCurrency, Transfer_ExternalAccounts.stCurrency_Preview().getText(), true, "Currency field value.");
				
				// Text is expected only when the map value is "YES" or "TRUE", in any case; any
				// other value, such as "no", means the static text must be hidden, and a missing
				// key makes equalsIgnoreCase throw a NullPointerException.
				if(hmAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("YES") || hmAccount.get(Transfer_ExternalAccounts.sKeyTransferTo).equalsIgnoreCase("TRUE")){
					Log.altVerify(Transfer_ExternalAccounts.sStaticTransferTo, Transfer_ExternalAccounts.stTransferTo_Preview().getText(), true, "Transfer To option.");
				}else{
					logVisibilityResult(Transfer_ExternalAccounts.stTransferTo_Preview(), "Transfer To this account StaticText", false);
				}
				
				if(hmAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("YES") || hmAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom).equalsIgnoreCase("TRUE")){
					Log.altVerify(Transfer_ExternalAccounts.sStaticTransferFrom, Transfer_ExternalAccounts.stTransferFrom_Preview().getText(), true, "Transfer From option.");
				}else{
					logVisibilityResult(Transfer_ExternalAccounts.stTransferFrom_Preview(), "Transfer From this account StaticText", false);
				}
				
				//Verify submit, edit, cancel buttons
				logVisibilityResult(Transfer_ExternalAccounts.btnSubmit(), "Submit Account button", true);
				// The Edit button checked here is clicked just below, so it must be visible for
				// the round trip to work.
				logVisibilityResult(Transfer_ExternalAccounts.btnEditAccount_Preview(), "Edit Account button", true);
				logVisibilityResult(Transfer_ExternalAccounts.lnkCancel(), "Cancel link/button", true);
				
				//Return to Add External Accounts page and continue to preview again
				Transfer_ExternalAccounts.btnEditAccount_Preview().click();
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);
				Transfer_ExternalAccounts.btnContinue().click();
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationMedTO);
				
				//Cancel preview action
				Transfer_ExternalAccounts.lnkCancel().click();
				// Cancel on the preview must also return to the external accounts list.
				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationMedTO);
				
				//Add external account again
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				// The same randomized map is submitted, so its nickname is the key used to find
				// and then delete the new account.
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);				
				
				//Verify if newly added account exists in the list
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				// The page is reopened before this check so the list includes the new account, and
				// the account is deleted afterwards so the nickname is not left behind.
				logVisibilityResult(Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)), "External Transfer Account", true);
				
				//Delete newly added account
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
			}else{
				Log.errorHandler("Error encountered while navigating to Preview External Transfers page.");
			}
			
		}else{
			Log.errorHandler("Error encountered while navigating to Add External Transfers page.");
		}
		
	}

	/**
	 * Log visibility result on webobject
	 * @param wObject
	 * @param sObjName
	 * @param bExpected
	 */
	public void logVisibilityResult(WebWidget wObject, String sObjName, boolean bExpected){
		// With bExpected true, the widget must appear within the short timeout; with false, it
		// waits giAutomationPause2TO and passes only if the widget is still hidden, so a widget
		// that appears late is reported with "should not be visible".
		try{
			if(bExpected){
				if(wObject.waitForVisibility(Log.giAutomationShortTO)){
					Log.logScriptInfo(sObjName + " is visible.");
				}else{
					Log.errorHandler(sObjName + " is not visible.");
				}

			}else{
				if(!(wObject.waitForVisibility(Log.giAutomationPause2TO))){
					Log.logScriptInfo(sObjName + " is not visible, as expected.");
				}else{
					Log.errorHandler(sObjName + " should not be visible.");
				}				
			}
		}catch(Exception e){
			Log.errorHandler("Error encountered while validating for object visibility", e);
		}

	}
	
	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, once setUp has opened it.
		Log.terminate();
	}

}
