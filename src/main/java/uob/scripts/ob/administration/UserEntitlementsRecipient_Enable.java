/*
 * Runs the enable side of the recipient-entitlement checks. It first applies COS defaults and
 * grants all user approval entitlements in SAM, then runs cases TC_01 to TC_05, which expect
 * recipient features to be shown or to work. The setup is outside any try/catch, so a failure
 * there ends the test method before any case runs. Each case has its own try/catch. Only TC_01 and
 * TC_02 log into the app, and later cases carry on in the session those cases leave.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class UserEntitlementsRecipient_Enable {
	Map<String, String> hmUserEntFuncAccess;
	Map<String, String> hmParameters;
	/**
	 * Holds row 16 of the FixedWidth sheet; TC_03 puts a random ProfileName into it before
	 * creating the import profile.
	 */
	static Map<String, String> hmCreateProfileData;
	Map<String, String> hmProfileData;
	/**
	 * Row 21 of the Recipient sheet; TC_01 replaces its RecipientName before creating the
	 * recipient.
	 */
	Map<String, String> hmRecipient;
	String sTestCaseDescription = "Adminstration-User Entitlements- ";
	static final String sUserEntitlements_DATA_FILE = "CreateUser";
	static final String sUserEntitlements_Sheet = "CustomFuncEntitlements";
	static final String sEXPORT_PROFILE_DATA_FILE = "ExportProfile";
	static final String sEXPORT_PROFILE_SHEET = "CreateNewExportProfile";
	static final String sFILESERVICES_DATA_FILE = "FileServices";
	static final String sFILESERVICES_SHEET = "FixedWidth";
	static final String sCOS_DATA_FILE = "ConfigurationCOS";
	static final String sCOS_SHEET_DATAFILE = "COSSettings";
	static final String sACH_RECIPIENT_DATAFILE = "ACHAdvancePayments";
	static final String sACH_RECIPIENT_SHEET = "Recipient";
	/**
	 * Both values are made once per test instance, so each run saves the export profile under a
	 * new name and description.
	 */
	String sNewExportProfile = Randomize.genAlphaNumeric(4, 7);
	String sNewExportDesc = Randomize.genAlphaNumeric(4, 7);

	@Before
	public void setUp() throws Exception {
		// Fills the same static Log fields as the disable script before Log.initialize, and the
		// test area again maps dots in the class name to backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate User Entitlements for Payment Services";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("User Entitlements-Payment Services");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testUserEntitlements_Enable() throws Exception {

		hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 12);
		hmCreateProfileData = Excel.getXlsRowContentAsMap(sFILESERVICES_DATA_FILE, sFILESERVICES_SHEET, 16);
		hmRecipient = Excel.getXlsRowContentAsMap(sACH_RECIPIENT_DATAFILE, sACH_RECIPIENT_SHEET, 21);
		/*
		 * Applying COS configuration and granting all user approval entitlements
		 */
		// Login to SAM and update COS settings.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
		SAMCompany.searchAndViewCompany();
		// Grants every user approval entitlement to the first corporate user, and the cases below
		// all log in as that user.
		SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

		/**
		 * TC_01_Exports_RecipientExecute_Enable
		 */
		Log.startTestCase("TC_01_" + sTestCaseDescription + " - " + "Exports_RecipientExecute_Enable");
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);

			/**
			 * Creating an ACH Recipient with a random name
			 */
			hmRecipient.put("RecipientName", Randomize.genAlphaNumeric(3, 7));
			Payments_Recipient.create_ACHDomestic(hmRecipient);

			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").click();
			// Waits for the Export button before checking it, so altVerify tests the button's
			// state after the page has loaded.
			Payments_ManageRecipients.btnExportACHRecipient().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify( true , Payments_ManageRecipients.btnExportACHRecipient().isVisible(), "Export ACH Payment should be dispalyed & enabled");

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Exports_RecipientExecute_Disable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}

		/**
		 * TC-02 Recipient_Create_Edit_View_Delete_Execute_Enable
		 */
		Log.startTestCase("TC_02_" + sTestCaseDescription + " - "
				+ "Recipient_Create_Edit_View_Delete_Enable");
		try {
			// Logs in again even if TC_01 passed, so this check starts from the app's landing
			// menu.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").isVisible(),
					"Payments>Manage>Recipients should  be dispalyed & enabled");

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Recipient_Create_Edit_View_Delete_Enable ", e);
		}

		/*
		 * TC_03 Imports_RecipientManageProfiles_Enable
		 */
		Log.startTestCase("TC_03_" + sTestCaseDescription + " - " + "Imports_RecipientManageProfiles_Enable");
		try {
			// A random ProfileName is written into the shared row before the import profile is
			// created.
			hmCreateProfileData.put("ProfileName", Randomize.genAlphaNumeric(4, 6));
			PaymentTools.createImportProfile(hmCreateProfileData);
		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Imports_RecipientManageProfiles_Enable ", e);
		}
		/*
		 * TC_04_ Exports_RecipientManageProfile_Enable
		 */
		Log.startTestCase("TC_04_" + sTestCaseDescription + " - " + "Exports_RecipientManageProfile_Enable");
		try {
			// Row 1 is used here, with a new name and description taken from the instance fields.
			hmProfileData = Excel.getXlsRowContentAsMap(sEXPORT_PROFILE_DATA_FILE, sEXPORT_PROFILE_SHEET, 1);
			hmProfileData.put("ProfileName", sNewExportProfile);
			hmProfileData.put("Description", sNewExportDesc);
			PaymentTools.CreateNewExportProfile(hmProfileData);
			// Checks that the export profile was saved, not just that the form was filled.
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Exports_RecipientManageProfile_Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}
		/*
		 * Import_RecipientsExecute__Enable
		 */
		Log.startTestCase("TC_05_" + sTestCaseDescription + " - " + "Import_RecipientsExecute__Enable");
		try {
			// Checks the Import From File button for CCD and WEB in turn, and each one is verified
			// on its own.
			String[] sACHPaymentTypes = { "CCD", "WEB" };
			for (int i = 0; i < sACHPaymentTypes.length; i++) {
				OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPayments().mouseOver();
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments", sACHPaymentTypes[i])
						.waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPaymentMenuItem("Create ACH Payments", sACHPaymentTypes[i]).click();
				UOBAchPayments.btnImportFromFile().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(true, UOBAchPayments.btnImportFromFile().isVisible(),
						"Import From File button is dispalyed & enabled under " + sACHPaymentTypes[i]); }

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing Import_RecipientsExecute__Enable", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after every test in the class and closes the log.
		Log.terminate();
	}
}
