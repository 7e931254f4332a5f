package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

/*Script Name		: 	BasicACH_PaymentLinkVerify
*Test Cases 		: 1. BasicACH_UserEntitle_Exports_None_GBS12
					: 2. BasicACH_UserEntitle_Imports_None_GBS12
					: 3. BasicACHPayABus_NRPayment-Addenda_UI_Batch_GBS12
					: 4. BasicACHPayABus_CreatePayABus_SelectExistingRecipient_Helphrperlnk_dishelp_GBS12
*********************************************************************************************************************
*/
public class BasicACH_PaymentLinkVerify {

	private static final String sTEST_DATA_FILE = "BasicACHTemplate";
	private static final String sTEST_SHEET_PAYABIZ = "PayABiz";
	private static final String sRECIPIENT_SHEET = "Recipient";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "CustomFuncEntitlements";
	
	/**
	 * Reassigned by each test case. verifyAddendaOnPreview reads hmRecipientData from here.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	static Map<String, String> hmEditUser;


	public static ArrayList<String> sACHCompID = new ArrayList<String>();
	public static ArrayList<String> sBankNamesList = new ArrayList<String>();
	public static int i;
	public static String sTestCase = "";
	public static String sExportLinkCaption = "Export";
	public static String sImportLinkCaption = "Import";
	public static String sAddendaValue = "";
	public static String sSplCharsAddenda = "!@#$%^&*()";
	public static String sHelpWindowHeading = "Select Recipient - ACH";
	public static String sHelpWindowFrame = "contentsFrame";
	
	public static int iCount = 0;
	/**
	 * Expected length of the addenda field value after entering an over-long text.
	 */
	public static int iMaxAddendaChars = 80;
	/**
	 * Row and column of the addenda cell in the recipient table on the Preview page.
	 */
	public static int iRowNo = 1;
	public static int iColumnNo = 5;


	@Before
	public void setUp() throws Exception {
		
		// The dotted class name becomes a backslash path under the project path, e.g.
		// uob.scripts.ob.payments.basicach.BasicACH_PaymentLinkVerify becomes
		// uob\scripts\ob\payments\basicach\BasicACH_PaymentLinkVerify.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic ACH Import/Export and Recipient Verifications";
		Log.gsScriptAuthor = "Pat Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Basic ACH Import/Export and Recipient Verifications");
		// Logging is initialized before properties load and the browser starts, so failures in
		// those steps can be logged.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testBasicACHPaymentLinkVerify() {

		// Set pre-requisites for this and subsequent scripts
		
		try 
		{
			// These settings are shared by every test case below. A failure here is only logged,
			// and the test cases still run.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		// Test Case BasicACH_UserEntitle_Exports_None_GBS12
		sTestCase = "TC ID1: BasicACH_UserEntitle_Exports_None_GBS12";
		Log.startTestCase(sTestCase + ": Validates that user cannnot create/edit/delete payment Export profiles when no entitlement is provided." );
		
		try 
		{
			// This row holds the functional-access settings applied to the first corporate user.
			// TC ID2 uses row 35 of the same sheet.
			hmEditUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 34);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			// Waiting for Save confirms the functional-access section has loaded before the
			// entitlements are set.
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmEditUser);
			SAM_Companies_Users.saveEntitleUserSettings();
			// The saved entitlements are checked through a separate OB login, so SAM is logged out
			// first.
			SAMCommon.logoutSAM();
			
			Log.startTestCase("Validates that user cannnot create/edit/delete payment Export profiles when no entitlement is provided.");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			// Hovering opens the Payments menu so its links are rendered before linkExists looks
			// for them.
			BasicAchPayment.lnkPayments().mouseOver();
			
			// Expected false: the test passes when no Export link is found. The short timeout
			// keeps this negative check from waiting the full long timeout.
			Log.altVerify(false, Browser.linkExists(sExportLinkCaption,Log.giAutomationShortTO), "All Export links are not available under the Payments Tab");
		
		} 
		catch (Exception e) {
			// Each test case has its own try block, so a failure is logged and the next test case
			// still runs.
			Log.errorHandler("Error occurred in "+sTestCase, e);
		}
		
		// Test Case BasicACH_UserEntitle_Imports_None_GBS12
		sTestCase = "TC ID2: BasicACH_UserEntitle_Imports_None_GBS12";
		Log.startTestCase(sTestCase + ": Validates that user cannnot create/edit/delete payment Import profiles when no entitlement is provided." );
		
		try 
		{
			hmEditUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 35);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmEditUser);
			SAM_Companies_Users.saveEntitleUserSettings();
			SAMCommon.logoutSAM();
			
			Log.startTestCase("Validates that user cannnot create/edit/delete payment Import profiles when no entitlement is provided.");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			
			Log.altVerify(false, Browser.linkExists(sImportLinkCaption,Log.giAutomationShortTO), "All Import links are not available under the Payments Tab");
		
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestCase, e);
		}
		
		
		// Test Case BasicACHPayABus_NRPayment-Addenda_UI_Batch_GBS12
		sTestCase = "TC ID3: BasicACHPayABus_NRPayment-Addenda_UI_Batch_GBS12";
		Log.startTestCase(sTestCase + ": Validates that addenda can be created, edited and deleted for a Pay A Business payment." );
		
		try 
		{
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);
			
			// Navigate to Pay A Business Tab
			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			
			// Create a Template from data specified in Excel
			BasicACH_PasswordValidation.createBasicAchTmpl(hmCreateData, hmRecipientData);

			Log.startTestCase("Randomize the Addenda and set it on the Basic ACH Pay a Business Payment page");
			
			// Wait for the Continue link
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
			
			BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);
			// Min and max length are both iMaxNumber, so the generated text has a fixed length;
			// the check below passes only if the field then holds exactly iMaxAddendaChars (80)
			// characters.
			BasicAchPayment.tfAddEnda().setText(Randomize.genAlpha(ACH_Basic_Common.iMaxNumber, ACH_Basic_Common.iMaxNumber));
			// Read back from the field rather than reusing the generated string, so any length
			// limit the field applies is what gets measured.
			sAddendaValue = BasicAchPayment.tfAddEnda().getValue();
			
			// Verify that user cannot enter more than 80 chars.
			Log.altVerify(true, sAddendaValue.length() == iMaxAddendaChars,
					"User can only enter 80 characters in Addenda field!");
			
			// Verify that the addendum shown on the Preview page is completely matching as entered.
			Log.startTestCase("Call method to verify the Addenda on the Basic ACH Pay a Business Preview Payment page");
			// Reuses the payment page from the previous step. The random 80-character addenda is
			// replaced by sSplCharsAddenda before preview and submit.
			verifyAddendaOnPreview(sSplCharsAddenda);
			
			// Update the addendum on the saved Payment and verify the updated addendum on Preview page again
			Log.startTestCase("Search for the Payment on Payment Center page and click on it");
			// The submitted payment is found again by its companyEntryDesc from the Excel row.
			// This only works if the step before reached the Payment Center.
			BasicAchPayment.lnkPaymentNumber(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPaymentNumber(hmCreateData.get("companyEntryDesc")).click();
			
			// Call method to verify Addenda
			Log.startTestCase("Call method to verify the Addenda on the Basic ACH Pay a Business Preview Payment page");
			verifyAddendaOnPreview(Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			
			// Verify deleting the Addenda on the saved Payment
			Log.startTestCase("Search for the Payment on Payment Center page and click on it");
			BasicAchPayment.lnkPaymentNumber(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPaymentNumber(hmCreateData.get("companyEntryDesc")).click();
			
			Log.startTestCase("Click on the Payment and click on Add Addenda and enter the Addenda again");
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
			
			// Wait for the Add Addenda text area
			BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);
			
			// Enter mandatory recipients fields
			BasicAchPayment.tfAmount().setText(hmRecipientData.get("amount"));
			
			// Enter Addenda
			BasicAchPayment.tfAddEnda().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			// Captured before the field is erased, so the Preview check below can confirm this
			// value no longer appears.
			sAddendaValue = BasicAchPayment.tfAddEnda().getValue();
			Log.logScriptInfo("Addenda entered is : " + sAddendaValue);
			
			// Erase the Addenda value and go to preview page
			Log.startTestCase("Erase the entered Addenda and verify that it is not displayed on Preview page");
			BasicAchPayment.tfAddEnda().setText(null);
			BasicAchPayment.btnPreview().click();
			
			// Wait for the Preview page
			BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

			// Get the addenda at particular location from preview screen, verify that it is not the same as updated field.
			
			Log.altVerify(false, ACH_Basic_Common.stRecipientTablePreviewPage(iRowNo, iColumnNo).getText().trim().equals(sAddendaValue), 
					"The addenda is no longer displayed! Addenda removed - Verified!");
			
			// Enter password and submit the Payment.
			ACH_Basic_Common.enterPassword();
			BasicAchPayment.btnSubmitTemplate().click();
	
			// Verify the message after successful Pay a Business ACH payment.
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestCase, e);
		}

		
		// Test Case BasicACHPayABus_CreatePayABus_SelectExistingRecipient_Helphrperlnk_dishelp_GBS12
		sTestCase = "TC ID4: BasicACHPayABus_CreatePayABus_SelectExistingRecipient_Helphrperlnk_dishelp_GBS12";
		Log.startTestCase(sTestCase + ": Verifies a Help hyper-link is available for the Select Existing Recipient screen while creating a Pay A Business payment." );
		
		try 
		{
			// Reloads the same rows as TC ID3, because TC ID3 may have failed partway and left the
			// maps unset.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);
			
			// Navigate to Pay A Business Tab
			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			
			// Select Existing Recipient link in Create Payment page
			BasicAchRecipient.lnkSelectExisting().click();
			
			// The boolean from waitForVisibility is used as the verification result.
			Log.altVerify(true,ACH_Basic_Common.lnkOverLayHelp().waitForVisibility(Log.giAutomationLongTO), "Help Link is present on Select Existing Recipients Frame!");
			
			// Click on the Overlay Help hyper-link and validate it
			Log.startTestCase("Click on Help hyper-link on Select Existing Recipient screen and validate the text on the opened Report Window.");
			// The help link opens a separate window. The code below switches to it, checks its
			// heading inside sHelpWindowFrame, then returns to the main window.
			ACH_Basic_Common.lnkOverLayHelp().click();
			
			// Wait for window to open
			Platform.sleep(Log.giAutomationShortTO);
			// Switch to the report window.
			OBCommon.switchTOReportWindowUOB();

			// Switch to contentsFrame window
			OBCommon.switchToframe(sHelpWindowFrame);

			// Verify the help window heading is present.
			Browser.validateTextExists(sHelpWindowHeading, Log.giAutomationMedTO);

			// Switch back to the main window.
			PaymentReports.switchToMainWindow();
			
			// Refresh the page after this test to get out from Report Pop - Up window.
			Browser.refresh();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestCase, e);
		}
	}

	/**
	 * Enters the given addenda, previews the payment, verifies the addenda on the Preview page and submits the payment.
	 * @param sAddenda addenda text to enter
	 */
	public static void verifyAddendaOnPreview(String sAddenda) {

		// Reads the static hmRecipientData, so the caller must load it before calling. This method
		// also overwrites sAddendaValue and submits the payment.
		try {
			
			// Wait for the Continue link
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
			
			// Wait for the Add Addenda text area
			BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);
			
			// Enter mandatory recipients fields
			BasicAchPayment.tfAmount().setText(hmRecipientData.get("amount"));
			
			// Enter Addenda
			BasicAchPayment.tfAddEnda().setText(sAddenda);
			BasicAchPayment.btnPreview().click();
			
			// Wait for the Preview page
			BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

			// Get the addenda at particular location from preview screen, verify that it is the same as updated field.
			sAddendaValue = ACH_Basic_Common.stRecipientTablePreviewPage(iRowNo, iColumnNo).getText().trim();
			
			// Compares the trimmed Preview text with the exact input, so the special-character
			// addenda from the first call must come back unchanged.
			Log.altVerify(true, sAddendaValue.equals(sAddenda),
					"Addenda on Preview Page is same as entered in Addenda field while creating payment.");
			
			// Enter password and submit the Payment.
			ACH_Basic_Common.enterPassword();
			BasicAchPayment.btnSubmitTemplate().click();
	
			// Verify the message after successful Pay a Business ACH payment.
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// Failures are logged, not rethrown, so the caller goes on to the next step even if
			// the preview check or submit failed.
			Log.errorHandler("Error occured in verifyAddendaOnPreview", e);
		}
	}
	
	@After
	public void teardown() throws Exception {

		// Closes the log opened by Log.initialize in setUp.
		Log.terminate();
	}

}
