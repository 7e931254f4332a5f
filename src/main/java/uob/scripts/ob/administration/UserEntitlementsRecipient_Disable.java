/*
 * Runs a UI test with five numbered cases, TC_06 to TC_10, in order. Each case grants the first
 * corporate user a functional-access row from the CustomFuncEntitlements sheet through the SAM
 * console, then logs into the app as that user and checks that a recipient feature is hidden or
 * refused. Every case sits in its own try/catch, so a failure is logged through Log.errorHandler
 * and the next case still runs. Only TC_06 applies the COS defaults, so the later cases rely on it
 * having run first.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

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
import uob.applibs.sam.companies.SAM_Companies_Users;

public class UserEntitlementsRecipient_Disable {
	/**
	 * Page text that TC_07 and TC_09 look for after trying to create a profile, and each of those
	 * checks passes only if Browser.textExists finds this text.
	 */
	public static String sErrorMessage = "You are not Entitled to Manage Recipient Profiles.";
	/**
	 * Each case reloads this map with its own sheet row, 24 through 28 in case order, before
	 * passing it to setUpFunctionalAccess.
	 */
	Map<String, String> hmUserEntFuncAccess;
	Map<String, String> hmParameters;
	/**
	 * Static because createImportProfileValidations reads this field directly; it holds row 16 of
	 * the FixedWidth sheet and must supply the ProfileType and PaymentType keys.
	 */
	static Map<String, String> hmCreateProfileData;
	Map<String, String> hmProfileData;
	String sTestCaseDescription = "Adminstration-User Entitlements- ";
	/**
	 * Workbook and sheet names are passed in pairs to Excel.getXlsRowContentAsMap, and each call
	 * site adds the row number.
	 */
	static final String sUserEntitlements_DATA_FILE = "CreateUser";
	static final String sUserEntitlements_Sheet = "CustomFuncEntitlements";
	static final String sEXPORT_PROFILE_DATA_FILE = "ExportProfile";
	static final String sEXPORT_PROFILE_SHEET = "CreateNewExportProfile";
	static final String sFILESERVICES_DATA_FILE = "FileServices";
	static final String sFILESERVICES_SHEET = "FixedWidth";
	static final String sCOS_DATA_FILE = "ConfigurationCOS";
	static final String sCOS_SHEET_DATAFILE = "COSSettings";

	@Before
	public void setUp() throws Exception {
		// The Log fields are static, so they are filled in before Log.initialize. The test area
		// maps the dotted class name to a backslash path, so
		// uob.scripts.ob.administration.UserEntitlementsRecipient_Disable becomes
		// uob\scripts\ob\administration\UserEntitlementsRecipient_Disable after the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate User Entitlements for Payment Services";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("User Entitlements-Payment Services");
		Log.initialize();
		// Properties are loaded before any case runs because the cases read the SAM and corporate
		// credentials from UOBSetup's static fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testUserEntitlementsRecipient_Disable() throws Exception {

		// Both maps are loaded once before the cases; the COS row is applied only in TC_06 and the
		// FixedWidth row is reused by TC_07's helper.
		hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 12);
		hmCreateProfileData = Excel.getXlsRowContentAsMap(sFILESERVICES_DATA_FILE, sFILESERVICES_SHEET, 16);
		Log.startTestCase("TC_06_" + sTestCaseDescription + " - "
				+ "Recipient_Create_Edit_View_Delete_Disable");
		try {

			// Login to SAM and update COS settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The COS defaults set here stay in place for all later cases, which never set them
			// again.
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

			// Set Up Functional Access for the User - Recipient Manage
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 24);

			// Navigate to User Functional Entitlements, set up functional access for user.
			SAMCompany.searchAndViewCompany();
			// Grants the entitlement row to the first corporate user under the Full Access
			// setting; the login on the next line then uses that user.
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstUser, "Full Access");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			// The submenu item is looked for only after hovering over Payments, where that item
			// would appear.
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").waitForVisibility(Log.giAutomationLongTO);
			// Expected value false: the case passes when the Manage > Recipients item is not
			// visible after the wait.
			Log.altVerify(false, OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").isVisible(),
					"Payments>Manage>Recipients should not be dispalyed & enabled");

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Recipient_Create_Edit_View_Delete_Enable", e);
			// Logging into the app again after a failure gives the next case a new session to
			// start from.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}

		/*
		 * Imports_RecipientManageProfiles_Disable
		 */
		Log.startTestCase("TC_07_" + sTestCaseDescription + " - "
				+ "Imports_RecipientManageProfiles_Disable");
		try {
			// Login to SAM.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Set Up Functional Access for the User - Recipient Manage
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 25);

			// Navigate to User Functional Entitlements, set up functional access for user.
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstUser, "Full Access");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);

			// Walks the import-profile wizard with Recipients selected, and with this row's
			// entitlements the next line expects sErrorMessage on the page.
			createImportProfileValidations(hmCreateProfileData);
			Log.altVerify(true, Browser.textExists(sErrorMessage), sErrorMessage);

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Imports_RecipientManageProfiles_Disable ", e);
		}

		/**
		 * TC_08_Exports_RecipientExecute_Disable
		 */
		Log.startTestCase("TC_08_" + sTestCaseDescription + " - "
				+ "Exports_RecipientExecute_Disable");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Row 26 is loaded before the SAM login here, while in TC_09 and TC_10 it is loaded
			// first; the order does not matter because loading does not touch the browser.
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 26);
			// Navigate to User Functional Entitlements, set up functional access for user.
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstUser, "Full Access");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").waitForVisibility(Log.giAutomationLongTO);
			// The Recipients page is opened so the Export button's presence can be checked on it.
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").click();

			// An if is used here instead of altVerify: a visible Export button is reported as an
			// error, and otherwise an info line is logged.
			if (Payments_ManageRecipients.btnExportACHRecipient().isVisible()) {
				Log.errorHandler("Export Recipients button is dispalyed & enabled while Exports_RecipientExecute_Disable");
			} else
				Log.logScriptInfo("Export Recipients button is not dispalyed & enabled while Exports_RecipientExecute_Disable");

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Exports_RecipientExecute_Disable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}
		Log.startTestCase("TC_09_" + sTestCaseDescription + " - "
				+ "Exports_RecipientManageProfile_Disable");
		try {
			// Row 2 of the export-profile sheet is used as is, whereas the enable script takes row
			// 1 and gives it a random name.
			hmProfileData = Excel.getXlsRowContentAsMap(sEXPORT_PROFILE_DATA_FILE, sEXPORT_PROFILE_SHEET, 2);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 27);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Navigate to User Functional Entitlements, set up functional access for user.
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstUser, "Full Access");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);

			// Tries to create the export profile, then expects the entitlement error text rather
			// than a successful save.
			PaymentTools.CreateNewExportProfile(hmProfileData);
			Log.altVerify(true, Browser.textExists(sErrorMessage), sErrorMessage);
		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Exports_RecipientManageProfile_Disable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}
		Log.startTestCase("TC_10_" + sTestCaseDescription + " - "
				+ "Import_RecipientsExecute__Disable");
		try {
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 28);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Navigate to User Functional Entitlements, set up functional access for user.
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess, UOBSetup.gsUOBCorpFirstUser, "Full Access");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			// Checks CCD and WEB in turn, and each pass opens the Create ACH Payments submenu
			// again from the Payments menu.
			String[] sACHPaymentTypes = { "CCD", "WEB" };
			for (int i = 0; i < sACHPaymentTypes.length; i++) {
				OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPayments().mouseOver();
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments", sACHPaymentTypes[i]).waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments", sACHPaymentTypes[i]).click();
				UOBAchPayments.btnImportFromFile().waitForVisibility(Log.giAutomationNormalTO);
				// A visible Import From File button on either payment type's page is logged as an
				// error, and no message is logged when it is hidden.
				if(UOBAchPayments.btnImportFromFile().isVisible()){
					Log.errorHandler("Import button is visible in disable mode.");
				}
			}

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Exports_RecipientManageProfile_Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after every test in the class and closes the log that setUp initialized.
		Log.terminate();
	}

	/**
	 * Drives the import-profile wizard up to Continue, reading ProfileType and PaymentType from
	 * the static hmCreateProfileData. The pauses after each list selection give the page time
	 * before the next control is used.
	 */
	private void createImportProfileValidations(Map<String, String> hmCreateProfileData2) {
		PaymentTools.navigateToSelectImportProfile(hmCreateProfileData);
		PaymentTools.rbRecipients().click();
		PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
		PaymentTools.lstProfileType().selectByLabel(hmCreateProfileData.get("ProfileType"));
		Platform.sleep(Log.giAutomationNormalTO);
		PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));
		Platform.sleep(Log.giAutomationNormalTO);
		PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		PaymentTools.btnContinue().click();
		Platform.sleep(Log.giAutomationNormalTO);
	}
}
