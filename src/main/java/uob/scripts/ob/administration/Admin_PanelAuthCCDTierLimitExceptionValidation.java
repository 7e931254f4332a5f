/*
 * Runs one JUnit scenario in which a user under panel authorization edits CCD ACH payment amounts,
 * and checks that out-of-range amounts are rejected and not saved. setPreconditions first sets SAM
 * feature flags and panel auth, then creates a one-time and a recurring CCD payment as the first
 * user. Each test case then logs in as, or reuses the session of, the second user and calls
 * verifyACHException with an over-maximum or under-minimum amount. The generated payment and
 * template names are shared through instance fields from setup to verification. The finally block
 * restores COS defaults from a spreadsheet whatever the outcome.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class Admin_PanelAuthCCDTierLimitExceptionValidation {


	/**
	 * Each map holds one spreadsheet row keyed by column name; hmPanelAuth is reloaded from three
	 * different sheets in turn, so only its latest contents are live.
	 */
	Map<String, String> hmPanelAuth, hmCreateTemplate, hmAddRecipient, hmCreatePayment, hmSearchRecipient, hmCOSSettings, hmSysFeatEnablement;
	final String sTESTDATA_PA_FILENAME = "UOB_PanelAuth";
	final String sTESTDATA_PACOS_SHEETNAME = "SAMCOSConfig";
	final String sTESTDATA_PAGP_SHEETNAME = "PanelAuthGroup";
	final String sTESTDATA_PAPRO_SHEETNAME = "PanelAuthProfile";
	final String sTESTDATA_TEMP_FILENAME = "UOB_ACH_TEMPLATE";
	final String sTESTDATA_TEMP_SHEETNAME = "CCD";
	final String sTESTDATA_PAY_FILENAME = "UOB_ACH_PAYMENTS";
	final String sTESTDATA_PAY_SHEETNAME = "CCD";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	final String sTESTDATA_RECIPIENTSEARCH_SHEETNAME = "SearchRecipient";
	final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_FE_SHEETNAME = "Feature_Enablement";
	final String sTEST_COS_FILENAME = "ConfigurationCOS";
	final String sTEST_COS_SHEETNAME = "COSSettings";
	String sTestDescription = "Panel Auth CCD :";
	/**
	 * sTemplateNameOTP is never reassigned because the one-time payment is created without a
	 * template, while the recurring names feed both template creation and the later search.
	 */
	String sTemplateNameOTP = OB_UI_Strings.sEmptyString, sPaymentNameOTP = new StringBuilder("CCDOne").append(Randomize.genDateBasedRandVal(7)).toString(), sTemplateNameREC = new StringBuilder("CCDRec").append(Randomize.genDateBasedRandVal()).toString(), sPaymentNameREC = new StringBuilder("CCDRec").append(Randomize.genDateBasedRandVal(7)).toString();

	/**
	 * Column keys whose values setPreconditions overwrites in the loaded rows before passing them
	 * to the payment and admin helpers.
	 */
	String sHmUserId = "UserId";
	String sHmUserName = "UserName";
	String sHmRecipientId = "RecipientId";
	String sHmBatchTemplateName = "BatchTemplateName";
	String sHmCompanyDescData = "CompanyDescData";
	String sHmCompanyEntDesc = "CompanyEntDesc";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is this method's frame (index 0 is getStackTrace itself), so
		// this yields the test class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Panel Auth: CCD Payment Tier Limit Exception Validation";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the dotted class name into a backslash path appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPanelAuthCCDTierLimitExceptionValidation() {
		try {
			// Each case has its own try block so one failure is logged and later cases still run;
			// all four cases depend on the payments and login made here.
			Log.startTestCase(sTestDescription + " TC#1 - 1330750 - " + "CB_PanelAuth_Modify_NonRepetitive_CCDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce9_GBS-33602");
			try {
				setPreconditions();
				Log.logScriptInfo("Login as user 2");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				verifyACHException(sPaymentNameOTP, sTemplateNameOTP, UOBAdministration.sOverMaxAmount, UOBAdministration.sOverMaxMessage);
			} catch (Exception e1) {
				Log.errorHandler(new StringBuilder("Error occurred in").append(sTestDescription).append("1330750 - " + "CB_PanelAuth_Modify_NonRepetitive_CCDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce9_GBS-33602").toString(), e1);
			}
			
			Log.startTestCase(sTestDescription + " TC#2 - 1330751 - " + "CB_PanelAuth_Modify_NonRepetitive_CCDACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce10_GBS-33602");
			try {
				// Reuses the session and one-time payment from the first case, which works only
				// because the rejected edit was cancelled and nothing was saved.
				verifyACHException(sPaymentNameOTP, sTemplateNameOTP, UOBAdministration.sUnderMinAmount, UOBAdministration.sUnderMinMessage);
			} catch (Exception e1) {
				Log.errorHandler(new StringBuilder("Error occurred in").append(sTestDescription).append("1330751 - " + "CB_PanelAuth_Modify_NonRepetitive_CCDACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce10_GBS-33602").toString(), e1);
			}
			
			Log.startTestCase(sTestDescription + " TC#3 - 1330752 - " + "CB_PanelAuth_Modify_Repetitive_CCDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce11_GBS-33602");
			try {
				// The recurring payment is found by the generated payment name plus the template
				// it was created from.
				verifyACHException(sPaymentNameREC, sTemplateNameREC, UOBAdministration.sOverMaxAmount, UOBAdministration.sOverMaxMessage);
			} catch (Exception e1) {
				Log.errorHandler(new StringBuilder("Error occurred in").append(sTestDescription).append("1330752 - " + "CB_PanelAuth_Modify_Repetitive_CCDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce11_GBS-33602").toString(), e1);
			}
			
			Log.startTestCase(sTestDescription + " TC#4 - 1330753 - " + "CB_PanelAuth_Modify_Repetitive_CCD ACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce12_GBS-33602");
			try {
				verifyACHException(sPaymentNameREC, sTemplateNameREC, UOBAdministration.sUnderMinAmount, UOBAdministration.sUnderMinMessage);
			} catch (Exception e1) {
				Log.errorHandler(new StringBuilder("Error occurred in").append(sTestDescription).append("1330753 - " + "CB_PanelAuth_Modify_Repetitive_CCD ACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce12_GBS-33602").toString(), e1);
			}
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Admin_PanelAuthCCDTierLimitExceptionValidation", e);
		}finally {
			// Has its own try so a failure while restoring COS row 1 is logged instead of hiding
			// the outcome of the test cases.
			try {
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
				Log.logScriptInfo("---Executing the finally block---");
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in the finally block.", e);
			}
		}
	}

	/**
	 * Steps must stay in this order: SAM login for feature flags and panel auth settings, then
	 * online banking login as the first user for groups, profiles and payments.
	 */
	public void setPreconditions() throws Exception {
		// Login to SAM , Enable the feature enablement parameters
		Log.logScriptInfo("----Set Preconditions---");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMSystem.navigateToFeatureEnablementParams();
		// Row 34 of the feature enablement sheet holds the flag set this scenario needs.
		hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 34);
		SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

		// Configure panel auth according to the scenario.
		hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PACOS_SHEETNAME, 1);
		// Binds the panel auth configuration to the second user, the one who later edits the
		// payments.
		hmPanelAuth.put(sHmUserId, UOBSetup.gsUOBCorpSecondUser);
		SAMCompany.SAMSettingsPanelAuth(hmPanelAuth);

		// Grant all approval entitlements to the first user
		SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

		// Create a panel auth grouping and associate the second user with
		// that group
		hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PAGP_SHEETNAME, 1);
		hmPanelAuth.put(sHmUserName, UOBSetup.gsUOBCorpSecondUser);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		UOBAdministration.addUserPanelAuthGroups(hmPanelAuth);

		// Create panel auth profiles
		for (int iRowNo = 5; iRowNo <= 6; iRowNo++) {
			hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PAPRO_SHEETNAME, iRowNo);
			hmPanelAuth.put("ProfileName", new StringBuilder("Pro").append(Randomize.genDateBasedRandVal()).toString());
			UOBAdministration.addUserPanelAuthProfile(hmPanelAuth);
		}

		// Create Payments.
		Log.logScriptInfo("Precondition 5: Create a repetitive and non-repetitive CCD payment");
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMP_FILENAME, sTESTDATA_TEMP_SHEETNAME, 8);
		hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TEMP_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 18);
		hmSearchRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TEMP_FILENAME, sTESTDATA_RECIPIENTSEARCH_SHEETNAME, 17);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAY_FILENAME, sTESTDATA_PAY_SHEETNAME, 19);
		// Appends a random value so the recipient ID is new for each run.
		hmAddRecipient.put(sHmRecipientId, hmAddRecipient.get(sHmRecipientId) + Randomize.genDateBasedRandVal());
		// Both description fields carry the generated one-time name, which verifyACHException
		// later types into the payment name search.
		hmCreatePayment.put(sHmCompanyDescData, sPaymentNameOTP);
		hmCreatePayment.put(sHmCompanyEntDesc, sPaymentNameOTP);
		
		//OTP
		UOBAchPayments.createAchPayment(UOBAchPayments.sCCDPaymentType, hmCreatePayment, hmAddRecipient);
		
		//REC
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAY_FILENAME, sTESTDATA_PAY_SHEETNAME, 18);
		// Appends to the already suffixed ID, giving the recurring payment's recipient a second,
		// different ID from the one-time payment's.
		hmAddRecipient.put(sHmRecipientId, hmAddRecipient.get(sHmRecipientId) + Randomize.genDateBasedRandVal());
		// The template gets the recurring template name, and the payment built from it gets the
		// recurring payment name, matching what the third and fourth cases search for.
		hmCreateTemplate.put(sHmBatchTemplateName, sTemplateNameREC);
		hmCreateTemplate.put(sHmCompanyDescData, sPaymentNameREC);
		hmCreatePayment.put(sHmCompanyEntDesc, sPaymentNameREC);
		hmCreatePayment.put(sHmCompanyDescData, sPaymentNameREC);
		UOBAchPayments.createAchTemplate(hmCreateTemplate, hmAddRecipient, hmSearchRecipient);
		UOBAchPayments.createPaymentFromTemplate(hmCreatePayment, hmCreateTemplate);
		
		Log.logScriptInfo("----End of Preconditions---");
	}

	/**
	 * Searches the Payment Center, keeps the first result row as a baseline, opens the payment,
	 * enters the out-of-range amount, and expects a warning with the given message. It then
	 * cancels and compares the first row again. Any exception is logged here rather than thrown,
	 * so the caller's catch only sees failures raised outside this method.
	 */
	public void verifyACHException(String sPaymentName, String sTemplateName, String sAmount, String sErrorMessage) {
		
		try {
			Map<String, String> lstAmount1, lstAmount2;

			// Only the first 10 characters go into the search field; a 13-character name keeps its
			// first 10.
			if (sPaymentName.length() > 10) {
				sPaymentName = sPaymentName.substring(0, 10);
			}

			Payments_PaymentCenter.navigateToPaymentCenterTab(UOBAchPayments.sTabAll);
			Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).waitForVisibility(Log.giAutomationLongTO);
			Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).click();
			Platform.sleep(Log.giAutomationShortTO);
			// The search fields sit inside a frame, so the driver switches in before typing and
			// back to default content before reading the results table.
			OBCommon.switchToframe();
			UOBAchPayments.tfSearchPaymentName().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.tfSearchPaymentName().setText(sPaymentName);
			UOBAchPayments.tfBatchTemplateName().setText(sTemplateName);
			UOBAchPayments.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationLongTO);

			// Row 1 of the results is captured as a column-to-value map to serve as the unchanged
			// baseline.
			lstAmount1 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1);
			if (lstAmount1.isEmpty()) {
				// Logging the error does not stop execution, so the following steps still run.
				Log.errorHandler("No matching payment found");
			}

			UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.lnkTrnLink().click();
			UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.tfAmountArray().setText(sAmount);
			// The approval checkbox is clicked only when shown, since it does not always appear.
			if(UOBAchPayments.chkApproveOnSubmit().isVisible()) {
				UOBAchPayments.chkApproveOnSubmit().click();
			}
			UOBAchPayments.previewOrSubmitACHPayment(true);
			UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationNormalTO);
			// The out-of-range message must appear within the normal timeout for the case to pass.
			Browser.validateTextExists(sErrorMessage, Log.giAutomationNormalTO);
			UOBAchPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			// Cancelling should return to the search results without saving the rejected amount.
			UOBAchPayments.lnkCancel().click();
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationNormalTO);
			
			lstAmount2 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1);
			Log.logScriptInfo(lstAmount1.toString());
			Log.logScriptInfo(lstAmount2.toString());
			if(lstAmount2.isEmpty()) {
				Log.errorHandler("Payment details no longer displayed on the Payment Center page");
			}			
			// Map.equals compares every column of the row, so any difference, not only in the
			// amount, is reported as a change.
			if(lstAmount1.equals(lstAmount2)) {
				Log.logScriptInfo("No change in amount observed after cancelling the edit operation");
			}else {
				Log.errorHandler("Change in amount observed after cancelling the edit operation");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error in verification of changed amount", e);
		}
		
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Closes logging once all tests in the class have run.
		Log.terminate();
	}
}
