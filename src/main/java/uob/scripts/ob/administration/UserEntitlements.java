/*
 * Checks, through a browser, that a corporate user's payment screens follow the functional access
 * set for that user in an administration console. The single test logs into the console and
 * applies company defaults and approval entitlements. It then runs five enabled-state cases, TC_01
 * to TC_05, in the user application. Next come five disabled-state cases, TC_06 to TC_10, each of
 * which applies a different entitlement row for the first corporate user, logs in again and checks
 * the menu, buttons or entitlement message. Each case has its own try block, so a failure is
 * logged and the sequence goes on. hmCreateProfileData is static so the class teardown can delete
 * the profile TC_03 creates.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.WebWidget;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.tools.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;

public class UserEntitlements {

	/**
	 * The text that TC_07 and TC_09 expect on the page, via Browser.textExists, after they attempt
	 * a profile action with the entitlement switched off.
	 */
	public static String sErrorMessage = "You are not Entitled to Manage Recipient Profiles."; 
	/**
	 * Reloaded in each disabled case from rows 24 to 28 of the CustomFuncEntitlements sheet and
	 * handed to setUpFunctionalAccess, so each case overwrites the previous case's value.
	 */
	Map<String, String> hmUserEntFuncAccess;
	Map<String, String> hmParameters;
	
	static Map<String, String> hmCreateProfileData;
	/**
	 * Holds export profile row 1 in TC_04 and row 2 in TC_09.
	 */
	Map<String, String> hmProfileData;

	/**
	 * Joined into every case label, for example "TC_01_" + this prefix + " - " +
	 * "Exports_RecipientExecute_Enable".
	 */
	String sTestCaseDescription = "Adminstration-User Entitlements- ";
	/**
	 * Workbook and sheet names given to Excel.getXlsRowContentAsMap; the row number at each call
	 * chooses which entitlement set is applied.
	 */
	static final String sUserEntitlements_DATA_FILE = "CreateUser";
	static final String sUserEntitlements_Sheet = "CustomFuncEntitlements";

	static final String sEXPORT_PROFILE_DATA_FILE = "ExportProfile";
	static final String sEXPORT_PROFILE_SHEET = "CreateNewExportProfile";
	
	static final String sFILESERVICES_DATA_FILE = "FileServices";
	static final String sFILESERVICES_SHEET = "FixedWidth";
	
	static final String sCOS_DATA_FILE = "ConfigurationCOS";
	static final String sCOS_SHEET_DATAFILE = "COSSettings";
	
	/**
	 * Runs before the test. It fills Log's script fields first, then calls Log.initialize, loads
	 * the properties and starts the browser, so that the browser is open before any login step.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Set script information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate User Entitlements for Payment Services";
		Log.gsScriptAuthor = "Alex Tester";
		// The dotted class name becomes a backslash path, for example
		// uob.scripts.ob.administration.UserEntitlements gives the project path followed by
		// uob\scripts\ob\administration\UserEntitlements.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("User Entitlements-Payment Services");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		
		Browser.start();

	}

	/**
	 * Ten cases run in a fixed order that depends on shared state: TC_02 reuses the session TC_01
	 * leaves open, and each disabled case relies on the entitlement row it has just applied.
	 */
	@Test
	public void testPaymentServices() throws Exception
	{
		// Both rows are loaded once, before any case runs: COS settings row 12 and FileServices
		// row 16.
		hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 12);
		hmCreateProfileData = Excel.getXlsRowContentAsMap(sFILESERVICES_DATA_FILE, sFILESERVICES_SHEET, 16);
		
		// This setup sits outside any try block, so an exception here ends the test method before
		// TC_01 starts.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
		SAMCompany.searchAndViewCompany();
		SAMCompanyUsersApplib
		.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		
		Log.startTestCase("TC_01_" + sTestCaseDescription + " - " + "Exports_RecipientExecute_Enable");
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// Fixed pause after login, before the Payments menu is waited on.
			Platform.sleep(Log.giAutomationNormalTO);
			
			 
			// Hovering over Payments is what exposes the submenu, so the item is waited for only
			// after the mouseOver.
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").click();
			
			Payments_ManageRecipients.btnExportACHRecipient().waitForVisibility(Log.giAutomationLongTO);
			// TC_01 passes when the export ACH recipient button is visible on the Manage
			// Recipients page.
			Log.altVerify(true, Payments_ManageRecipients.btnExportACHRecipient().isVisible(),
					"Export ACH Payment should be dispalyed & enabled");
						
			
		}catch(Exception e){
			// Logging in again after a failure gives the next case a fresh session.
			Log.errorHandler("Error occoured while executing Exports_RecipientExecute_Disable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_02_" + sTestCaseDescription + " - " + "Recipient_Create_Edit_View_Delete_Enable");
		try{
			
			// TC_02 does not log in; it works from whatever page TC_01 left open.
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").isVisible(),
					"Payments>Manage>Recipients should  be dispalyed & enabled");
			
		}catch(Exception e){
			Log.errorHandler("Error occoured while executing Imports_RecipientManageProfiles_Enable ", e);
		}
		
		Log.startTestCase("TC_03_" + sTestCaseDescription + " - " + "Imports_RecipientManageProfiles_Enable");
		try{
			// Creates the import profile described by FileServices row 16. tearDown deletes the
			// same profile. This catch does not log in again.
			PaymentTools.createImportProfile(hmCreateProfileData);
			
		}catch(Exception e){
			Log.errorHandler("Error occoured while executing Imports_RecipientManageProfiles_Disable ", e);
		}
		
		Log.startTestCase("TC_04_" + sTestCaseDescription + " - "
				+ "Exports_RecipientManageProfile_Enable");
		try {
			// TC_04 uses export profile row 1, logs in fresh, creates the profile and checks that
			// the submission succeeded.
			hmProfileData = Excel.getXlsRowContentAsMap(
					sEXPORT_PROFILE_DATA_FILE, sEXPORT_PROFILE_SHEET, 1);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentTools.CreateNewExportProfile(hmProfileData);
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error occoured while executing Exports_RecipientManageProfile_Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_05_" + sTestCaseDescription + " - "
				+ "Import_RecipientsExecute__Enable");
		try {
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			// The same ten ACH types appear in TC_10. Each type is opened from the Create ACH
			// Payments menu. The loop sits inside the try, so an exception on one type skips all
			// the types after it.
			String[] sACHPaymentTypes = {"CCD", "Child Support", "CTX", "IAT Domestic", "IAT International", "PPD", "RCK", "Tax", "TEL", "WEB"};

			for (int i = 0; i < sACHPaymentTypes.length; i += 1) {

				OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPayments().mouseOver();
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments",sACHPaymentTypes[i]).waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments",sACHPaymentTypes[i]).click();

				UOBAchPayments.btnImportFromFile().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(true, UOBAchPayments.btnImportFromFile().isVisible(),
						"Import From File button is dispalyed & enabled under "+sACHPaymentTypes[i]);
			}
	
		}catch (Exception e) {
			Log.errorHandler(
					"Error occoured while executing Exports_RecipientManageProfile_Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}	
		
		
		Log.startTestCase("TC_06_" + sTestCaseDescription + " - "
				+ "Recipient_Create_Edit_View_Delete_Disable");
		try {
			
			// Pattern shared by TC_06 to TC_10: log into the console, open the company, and apply
			// the functional access row for the first corporate user with "Full Access". Then log
			// into the application as that user before checking.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Row 24 is the entitlement set for this disabled case; TC_07 to TC_10 use rows 25 to
			// 28 in turn.
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 24);
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess,
					UOBSetup.gsUOBCorpFirstUser, "Full Access");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").waitForVisibility(Log.giAutomationLongTO);
			// The negation makes this pass only when the Manage Recipients item is hidden, the
			// reverse of TC_02.
			Log.altVerify(true, !OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").isVisible(),
					"Payments>Manage>Recipients should not be dispalyed & enabled");
			
		}catch(Exception e){
			Log.errorHandler("Error occoured while executing Recipient_Create_Edit_View_Delete_Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_07_" + sTestCaseDescription + " - "
				+ "Imports_RecipientManageProfiles_Disable");
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 25);
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess,
					UOBSetup.gsUOBCorpFirstUser, "Full Access");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Walks the import profile selection with the TC_03 data; the entitlement message is
			// then expected instead of the next page.
			createImportProfileValidations(hmCreateProfileData);
			
			Log.altVerify(true, Browser.textExists(sErrorMessage)
					, sErrorMessage);
			
			
		}catch(Exception e){
			Log.errorHandler("Error occoured while executing Imports_RecipientManageProfiles_Disable ", e);
		}
		
		Log.startTestCase("TC_08_" + sTestCaseDescription + " - "
				+ "Exports_RecipientExecute_Disable");
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 26);
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess,
					UOBSetup.gsUOBCorpFirstUser, "Full Access");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage","Recipients").click();
		
			// Reports through errorHandler or logScriptInfo rather than altVerify: a visible
			// export button is logged as an error.
			if (Payments_ManageRecipients.btnExportACHRecipient().isVisible()) {
				Log.errorHandler("Export Recipients button is dispalyed & enabled while Exports_RecipientExecute_Disable");
			} else {
				Log.logScriptInfo("Export Recipients button is not dispalyed & enabled while Exports_RecipientExecute_Disable");
			}
	
		}catch (Exception e) {
			Log.errorHandler(
					"Error occoured while executing Exports_RecipientExecute_Disable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}	
		
		Log.startTestCase("TC_09_" + sTestCaseDescription + " - "
				+ "Exports_RecipientManageProfile_Disable");
		try {
			// Both maps are read before the console login; export profile row 2 is used here.
			hmProfileData = Excel.getXlsRowContentAsMap(
					sEXPORT_PROFILE_DATA_FILE, sEXPORT_PROFILE_SHEET, 2);
			
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 27);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess,
					UOBSetup.gsUOBCorpFirstUser, "Full Access");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			// The creation attempt is expected to show sErrorMessage rather than complete.
			PaymentTools.CreateNewExportProfile(hmProfileData);	
			Log.altVerify(true, Browser.textExists(sErrorMessage)
					, sErrorMessage);
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error occoured while executing Exports_RecipientManageProfile_Disable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_10_" + sTestCaseDescription + " - "
				+ "Import_RecipientsExecute__Disable");
		try {
			
			// Row 28 is applied before the same ten-type walk as TC_05, now expecting the import
			// button to be hidden.
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 28);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess,
					UOBSetup.gsUOBCorpFirstUser, "Full Access");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			
			String[] sACHPaymentTypes = {"CCD", "Child Support", "CTX", "IAT Domestic", "IAT International", "PPD", "RCK", "Tax", "TEL", "WEB"};

			for (int i = 0; i < sACHPaymentTypes.length; i += 1) {

				OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPayments().mouseOver();
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments",sACHPaymentTypes[i]).waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments",sACHPaymentTypes[i]).click();

				UOBAchPayments.btnImportFromFile().waitForVisibility(Log.giAutomationNormalTO);
				
				// Asserts that the Import From File button is hidden for each payment type, using
				// WebWidget.assertFalse rather than Log.altVerify.
				WebWidget.assertFalse("Import From File button is not displayed under"+sACHPaymentTypes[i], 
						UOBAchPayments.btnImportFromFile().isVisible());
				
			}
	
		}catch (Exception e) {
			Log.errorHandler(
					"Error occoured while executing Exports_RecipientManageProfile_Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		}	
		
	}

	/**
	 * Runs once after all tests in the class. It deletes the import recipient profile described by
	 * the static hmCreateProfileData, then closes the log.
	 */
	@AfterClass
	public static void tearDown() throws Exception 
	{
		PaymentTools.deleteImportRecipientProfile(hmCreateProfileData);
		Log.terminate();
	}
	
	
	/**
	 * Selects an import profile without creating it. It opens profile selection, chooses
	 * Recipients, picks the ProfileType and PaymentType values from hmCreateProfileData, and
	 * presses Continue.
	 */
	private void createImportProfileValidations(
			Map<String, String> hmCreateProfileData2) {

		PaymentTools.navigateToSelectImportProfile(hmCreateProfileData);
		PaymentTools.rbRecipients().click();
		PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);

		// The two list selections happen in this order, with a pause after each, before Continue
		// is waited on.
		PaymentTools.lstProfileType().selectByLabel(
				hmCreateProfileData.get("ProfileType"));
		Platform.sleep(Log.giAutomationNormalTO);
		PaymentTools.lstPaymentType().selectByLabel(
				hmCreateProfileData.get("PaymentType"));
		Platform.sleep(Log.giAutomationNormalTO);
		PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		PaymentTools.btnContinue().click();
		Platform.sleep(Log.giAutomationPause2TO);
	}

}
