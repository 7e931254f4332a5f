/*
 * A JUnit test that uses the SAM admin console to set a corporate user's Low Value international
 * payment access to Credits only with Debits cleared, and then grants that user full entitlement.
 * It then logs into the banking app as that user to create, edit and delete an ILV payment and an
 * ILV template, copies the user, and repeats the same steps as the copy. The static maps are
 * filled from Excel rows at the start of the test method and shared by all three cases and the
 * helper methods. setUp must run first to start logging and the browser, and teardown ends
 * logging.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_SAM_Functional_Entitlement_Debits {

/**
 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each lookup also takes a row
 * number that selects one data row.
 */
private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";

private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";

private static final String sTESTDATA_USER_FILENAME = "CreateUser";

private static final String sTESTDATA_CUSTOMFUNC_SHEETNAME = "CustomFuncEntitlements";

private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";

private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	// Reading test data from ILV Payment file
	private static final String sTESTDATA_ILV_PMT_FILENAME = "ILVPaymentUOB";

	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";

	private static final String sTESTDATA_ILV_RECEP_FILENAME = "ILVRecipientUOB";

	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	// Reading test data from ILV Template file
	private static final String sTESTDATA_ILV_TEMP_FILENAME = "ILVTemplateUOB";

	private static final String sTESTDATA_ILV_TEMPLATE_SHEETNAME = "ILVTemplate";

	private static final String sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME = "ILVTempRecipient";

	/**
	 * Seven entitlement constants from SAM_Companies_Users: view and delete for payments,
	 * create/edit for non-repetitive and repetitive payments, and view, create/edit and delete for
	 * templates.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));

	/**
	 * These static maps hold single Excel rows keyed by column name; they are assigned inside the
	 * test or the helpers and read by later steps.
	 */
	static Map<String, String> hmILVTemplateDetails;

	static Map<String, String> hmCOSSettings;

	static Map<String, String> hmILVTemplateRecpDetails;

	static Map<String, String> hmILVDetails;

	static Map<String, String> hmCreateData;

	static Map<String, String> hmILVPaymentInfo;

	static Map<String, String> hmCompany;

	static Map<String, String> hmLowValParam;

	static Map<String, String> hmILVRecipientInfo;

	public static int iDebit = 1, iCredit = 2;
/**
 * Runs before each test. It fills Log's script fields, initialises logging, starts the browser and
 * loads the setup properties whose logins and user IDs the test reads.
 */
@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setting Up Custom User "
				+ "Functional Entitlements" + "for for Low Value to Credits and/or Debits";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path plus the class name with dots replaced by backslashes,
		// so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setting Up Custom User "
				+ "Functional Entitlements" + "for for Low Value to Credits and/or Debits");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	/**
	 * Runs three cases in sequence, each in its own try/catch, so a failure is logged by
	 * Log.errorHandler and the next case still runs. The outer catch only covers the Excel reads
	 * before the cases.
	 */
	@Test
public void testILVSAMFunctionalEntitlementDebits()
{
	try {
		// The row numbers pick fixed data rows. Each map is loaded once and reused by every case.
		hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PMT_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 92);
		
		// The recipient row comes from the recipient sheet of the payment workbook.
		hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PMT_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 1);
		
		hmILVTemplateDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME, sTESTDATA_ILV_TEMPLATE_SHEETNAME, 24);

		hmILVTemplateRecpDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME, sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME, 1);
		
		hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,	sTESTDATA_COS_SETTINGSSHEET, 8);
		
		// TC - 01 - IT1 - Debits -None 
		try {	
			// Logs into SAM and submits the Low Value feature parameters before any entitlement is
			// changed.
			configureFeatureEnablementParams();	
			hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 22); // Fetching test data for IT1
	
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			
			Log.startTestCase("TC01 - Navigate to Edit Company page and set Entitlement's ");
			// Applies the COS defaults and the COS functional access from the same COS settings
			// row before the user-level settings are edited.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);	
			
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);	

			Log.startTestCase("Navigate to Edit User page and set Custom Entitlements and verify if ");			
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			// Waits for the link before clicking, because the entitle-user page may still be
			// loading.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpAccountAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpAccountAccess).click();
			// Shows a hundred rows per page before "set full account access" is clicked and saved.
			SAMCompanyUsersApplib.lstItemPerPage().selectByLabel(SAMCompanyUsersApplib.sHundred);
			Platform.sleep(Log.giAutomationMedTO);
			SAMCompanyUsersApplib.btnSetFullAccountAccess().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMCompanyUsersApplib.lnkSaveAccountAccess().click();
			Platform.sleep(Log.giAutomationMedTO);
			// Refreshes after saving account access, then waits for the functional-access link on
			// the reloaded page.
			OBCommon.browserRefresh();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);		
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.lnkSaveFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			// Logs whether the Low Value expand icon became visible, then expands it so that the
			// Debits and Credits checkboxes can be reached.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");	
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			Platform.sleep(Log.giAutomationShortTO);
			// Leaves the Low Value entitlement in the Credits-only state; the functional access is
			// then saved before the user settings.
			checkCreditsUncheckDebits();
			SAMCompanyUsersApplib.lnkSaveFunctionalAccess().click();
			Platform.sleep(Log.giAutomationNormalTO);
			SAM_Companies_Users.saveEntitleUserSettings();

		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-39029_SAM_Functional_Entitlement_Debits_None_IT1_ILVDebits", e);
		}

		// TC - 02 - IT1 - Debits - Full

		try {		
			// Row 23 holds the full functional entitlement data, and TC03 reads the same row.
			hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23); // Fetching test data for IT1 which is having Full functional entitlement
			Log.startTestCase("TC02 - Navigate to Edit Company page and set Full Entitlement's ");
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);	

			Log.startTestCase("Navigate to Edit User page and set Full Entitlements and verify if ");			
			// Full entitlement replaces the Credits-only setting made in TC01.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			// Leaves SAM so that the banking app can be opened as the corporate user.
			SAMCommon.logoutSAM();

			Log.startTestCase("To Verify from UOB side, creating the ILV Payment");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			// After submit the flow lands on the edit page, so the next field entry, recipient and
			// preview/submit form the edit step.
			International_ILV_Payments.submitPaymentAndNavigateToEditPage();
			
			Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");
			
			// These log lines record progress; the actual checks are
			// OBCommon.verifySuccessfulSubmit.
			Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
			
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();	
			
			Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);
			
			// The payment number is parsed from the success message and identifies the payment
			// that is deleted from the "all" table.
			String sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
			OBCommon.verifySuccessfulSubmit();
			
			Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);
			
			Log.startTestCase("To Verify from UOB side, creating the ILV Template");
			
			International_ILV_Templates.navigateToILVTemplate();
			// "New" selects a fresh template built from the template row and the template
			// recipient row.
			International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
			International_ILV_Templates.verifySubmitBtnClick();
			
			
			Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");
			// The template number from the success message is used to search for the template,
			// open it by link text and delete it.
			String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
			International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
			Log.logScriptInfo("Able to View ILV Template.");
			// Opens the template by clicking the element labelled with its number, then re-enters
			// the details as the edit.
			Browser.click(sTemplateNumber);					
			
			International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
			International_ILV_Templates.clickButton("Continue");
			International_ILV_Templates.clickButton("Submit");
			OBCommon.verifySuccessfulSubmit();
			
			Log.logScriptInfo("Able to Edit ILV Template.");
			
			International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
			International_ILV_Templates.deleteTemplate(sTemplateNumber);
			OBCommon.verifySuccessfulSubmit();
			
			Log.logScriptInfo("Able to Delete ILV Template.");

		
			
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-39029_SAM_Functional_Entitlement_Debits_Full_IT1_ILVDebits", e);
		}

		// TC - 03 - IT1 - Debits - Copy User
		try {

			// Starts from a SAM login and re-applies the COS defaults and full entitlement, so the
			// user being copied has ILV rights even if TC02 failed partway.
			hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23); // Fetching for Full functional entitlement
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			Log.startTestCase("Navigate to Edit Company page and set Entitlement's ");
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);	


			Log.startTestCase("Navigate to Edit User page and set Full Entitlements and verify if ");
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);

			SAMCommon.logoutSAM();
			
			Log.startTestCase("Copying above user which is having ILV entitlement's.");		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Hovering opens the Administration menu so that its Users link can be clicked.
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().click();
			Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 1);
			
			UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
			UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
			
			UOBAdministration.btnCopyUserUOB().waitForVisibility(Log.giAutomationNormalTO);
			UOBAdministration.btnCopyUserUOB().click();
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationNormalTO);
			UOBAdministration.tfFirstUserName().setText(hmCreateData.get("FName"));
			UOBAdministration.tfLastUserName().setText(hmCreateData.get("LName"));
			UOBAdministration.tfEmail().setText(hmCreateData.get("Email"));
	
			// The user ID is the data prefix plus a random alphanumeric suffix from
			// Randomize.genAlphaNumeric(3, 4), so each run enters a different ID.
			UOBAdministration.tfUserId().setText(hmCreateData.get("UserID")+ Randomize.genAlphaNumeric(3, 4));
			// The ID and password are read back from the form fields and later used to log in as
			// the copied user.
			String sUserID = UOBAdministration.tfUserId().getValue();
			UOBAdministration.tfPwd().setText(hmCreateData.get("Password"));
			String sPassword = UOBAdministration.tfPwd().getValue();
	
			// The temporary password is set to the same value as the password, so the copy can log
			// in with the stored credentials.
			UOBAdministration.tfTempPwd().setText(sPassword);
			UOBAdministration.lstDefaultLanguage().selectByLabel(hmCreateData.get("Language"));
	
			UOBAdministration.lnkSaveUser().click();	
			OBCommon.verifySuccessfulSubmit();
			Log.logScriptInfo("User is copied successfully.");
			// Logs out the original user and waits before signing in with the copied user's ID and
			// password.
			OBCommon.logoutApp();
			Platform.sleep(Log.giAutomationNormalTO);
			Log.startTestCase("Logging in with the Copied user - ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sPassword);
					
			Log.startTestCase("To Verify from UOB side, creating the ILV Payment");
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.submitPaymentAndNavigateToEditPage();
			
			Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
			
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.previewAndSubmitPayment(true);
			
			Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);
			
			// Same delete path as TC02, but here the copied user's rights are exercised.
			String sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
			
			Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);
			
			Log.startTestCase("To Verify from UOB side, creating the ILV Template");
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
			// Unlike TC02, a successful submit is also verified right after the template is
			// created.
			International_ILV_Templates.verifySubmitBtnClick();
			OBCommon.verifySuccessfulSubmit();
			
			String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
			International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
			Browser.click(sTemplateNumber);							
			International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
			International_ILV_Templates.clickButton("Continue");
			International_ILV_Templates.clickButton("Submit");
			OBCommon.verifySuccessfulSubmit();
			
			Log.logScriptInfo("Able to Edit ILV Template.");
			
			International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
			International_ILV_Templates.deleteTemplate(sTemplateNumber);
			
			Log.logScriptInfo("Able to Delete ILV Template.");
			}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-39029_SAM_Functional_Entitlement_Debits_Copy User_IT1_ILVDebits", e);
		}
	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in testILVSAMFunctionalEntitlementDebits", e);
	}
}

/**
 * Reads row 23 of the ILV parameter sheet, logs into SAM and configures the Low Value parameters,
 * then previews and submits them. Errors are logged and not rethrown, so the test continues while
 * still logged into SAM.
 */
private void configureFeatureEnablementParams()
{
		try {
			
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,23);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
		      
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
}

/**
 * Clicks each checkbox only when its state differs from the target, so the result is always Debits
 * unchecked and Credits checked. For example, if both boxes start checked, Debits is clicked and
 * Credits is left alone. If Debits starts unchecked and Credits unchecked, only Credits is
 * clicked.
 */
private void checkCreditsUncheckDebits()
{
	try {
		// The checkbox is addressed by section "International Payments", entitlement "Low Value"
		// and the sub-entitlement name from SAM_Companies_Users.
		if(!Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl("International Payments", "Low Value", SAM_Companies_Users.sIPDebits).ischecked())
		{
			Log.logScriptInfo("Debits check box is already unchecked.");
		}
		else {
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl("International Payments", "Low Value", SAM_Companies_Users.sIPDebits).click();
		}
		// The Credits box is clicked only while it is unchecked, since a click toggles it.
		if(!Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl("International Payments", "Low Value", SAM_Companies_Users.sIPCredits).ischecked())
		{
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl("International Payments", "Low Value", SAM_Companies_Users.sIPCredits).click();
		}
		else {
			Log.logScriptInfo("Credits check box is already checked.");
		}
	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in selecting check box for Credits/ Debits.", e);
	}
}
/**
 * Runs after each test and terminates logging.
 */
@After
public void teardown() throws Exception
{
	Log.terminate();
}
}
