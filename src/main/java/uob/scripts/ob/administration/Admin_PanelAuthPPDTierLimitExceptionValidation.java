/*
 * Runs panel-authorization tier-limit checks on PPD ACH payments through the browser.
 * setPreconditions configures feature enablement, panel-auth settings, groups and profiles in SAM
 * and online banking, then creates a one-off PPD payment and a template-based one. Each of the
 * four test cases calls verifyACHException, which finds one of those payments by name, sets an
 * amount over or under the tier limit, submits, expects a warning message, cancels, and compares
 * the first result row before and after. The payment and template name fields are built once per
 * instance and shared by the setup and every check, so setPreconditions must run before the
 * checks.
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

public class Admin_PanelAuthPPDTierLimitExceptionValidation {
	// Variable declaration
	Map<String, String> hmPanelAuth;
	/**
	 * Each map holds one Excel row as column-to-value pairs; setPreconditions reloads them and
	 * overwrites entries in place before passing them to the payment and SAM helpers.
	 */
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmAddRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchRecipient;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmSysFeatEnablement;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, paired with a row number at
	 * each call.
	 */
	final String sTESTDATA_PA_FILENAME = "UOB_PanelAuth";
	final String sTESTDATA_PACOS_SHEETNAME = "SAMCOSConfig";
	final String sTESTDATA_PAGP_SHEETNAME = "PanelAuthGroup";
	final String sTESTDATA_PAPRO_SHEETNAME = "PanelAuthProfile";

	final String sTESTDATA_TEMP_FILENAME = "UOB_ACH_TEMPLATE";
	final String sTESTDATA_PAY_FILENAME = "UOB_ACH_PAYMENTS";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	final String sTESTDATA_RECIPIENTSEARCH_SHEETNAME = "SearchRecipient";
	final String sTESTDATA_TEMP_SHEETNAME = "PPD";
	final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_FE_SHEETNAME = "Feature_Enablement";

	final String sTEST_COS_FILENAME = "ConfigurationCOS";
	final String sTEST_COS_SHEETNAME = "COSSettings";
	String sTestDescription = "Panel Auth PPD :";
	String sTemplateNameOTP = OB_UI_Strings.sEmptyString;
	/**
	 * The random suffix is added once when the instance is created, so the name used to create the
	 * payment in setPreconditions is the same one verifyACHException later searches for.
	 */
	String sPaymentNameOTP = "PPDOne" + Randomize.genDateBasedRandVal(7);
	String sTemplateNameREC = "PPDREC" + Randomize.genDateBasedRandVal();
	String sPaymentNameREC = "PPDREC" + Randomize.genDateBasedRandVal(7);
	/**
	 * Map keys written into hmCreatePayment and hmCreateTemplate so the payment's description
	 * carries the generated payment name.
	 */
	String sHmCompanyDescData = "CompanyDescData";
	String sHmCompanyEntryDesc = "companyEntryDesc";

	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is getStackTrace itself and element 1 is setUp, so this
		// yields this class's fully qualified name without needing an instance.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Panel Auth:  PPD Payment Tier Limit Exception Validation";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots in the class name become backslashes, turning the package path into a folder path
		// under the project.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser is started once for the class and shared by every test case; tearDown ends
		// the log afterwards.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testPanelAuthPPDTierLimitExceptionValidation() {
		try {
			// Test Case 1
			Log.startTestCase(sTestDescription
					+ " TC#1 - 1330754 - "
					+ "CB_PanelAuth_Modify_NonRepetitive_PPDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce13_GBS-33602");
			// Each case has its own try block, so a failure is logged and the following cases
			// still run.
			try {
				// Preconditions run only inside the first case; the later cases reuse the payments
				// it creates. The checks then log in as the second corporate user, the one the
				// panel-auth settings were assigned to.
				setPreconditions();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);

				// Verify ACH Task Violation error message on editing a
				// non-repetitive PPD Payment with Amount above Tier Limit
				verifyACHException(sPaymentNameOTP, sTemplateNameOTP,
						UOBAdministration.sOverMaxAmount,
						UOBAdministration.sOverMaxMessage);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in" + sTestDescription
						+ "1330754 - "
						+ "CB_PanelAuth_Modify_NonRepetitive_PPDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce13_GBS-33602",
						ex);
			}
			// Test Case 2
			Log.startTestCase(sTestDescription
					+ " TC#2 - 1330755 - "
					+ "CB_PanelAuth_Modify_NonRepetitive_PPDACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce14_GBS-33602");
			try {
				// Verify ACH Task Violation error message on editing a
				// non-repetitive PPD Payment with Amount blelow Tier Limit
				verifyACHException(sPaymentNameOTP, sTemplateNameOTP,
						UOBAdministration.sUnderMinAmount,
						UOBAdministration.sUnderMinMessage);

			} catch (Exception ex) {
				Log.errorHandler("Error occurred in" + sTestDescription
						+ "1330755 - "
						+ "CB_PanelAuth_Modify_NonRepetitive_PPDACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce14_GBS-33602",
						ex);
			}

			// Test Case 3
			Log.startTestCase(sTestDescription
					+ " TC#3 - 1330756 - "
					+ "CB_PanelAuth_Modify_Repetitive_PPDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce15_GBS-33602");
			try {
				// Verify ACH Task Violation error message on editing a
				// Repetitive PPD Payment with Amount above Tier Limit
				verifyACHException(sPaymentNameREC, sTemplateNameREC,
						UOBAdministration.sOverMaxAmount,
						UOBAdministration.sOverMaxMessage);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in" + sTestDescription
						+ "1330756 - "
						+ "CB_PanelAuth_Modify_Repetitive_PPDACH_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce15_GBS-33602",
						ex);
			}

			// Test Case 14
			Log.startTestCase(sTestDescription
					+ " TC#14 - 1330757 - "
					+ "CB_PanelAuth_Modify_Repetitive_PPDACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce16_GBS-33602");
			try {
				// Verify ACH Task Violation error message on editing a
				// Repetitive PPD Payment with Amount blelow Tier Limit
				verifyACHException(sPaymentNameREC, sTemplateNameREC,
						UOBAdministration.sUnderMinAmount,
						UOBAdministration.sUnderMinMessage);

			} catch (Exception ex) {
				Log.errorHandler("Error occurred in" + sTestDescription
						+ "1330757 - "
						+ "CB_PanelAuth_Modify_Repetitive_PPDACH_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce16_GBS-33602",
						ex);

			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in "
					+ "Admin_PanelAuthPPDTierLimitExceptionValidation", e);
		} finally {
			try {
				// Runs whatever happened above: COS settings row 1 is read and applied through SAM
				// so the company's defaults are set back after the panel-auth changes.
				hmCOSSettings = Excel.getXlsRowContentAsMap(
						sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
				Log.logScriptInfo("---Executing the finally block---");
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in the finally block.", e);
			}
		}
	}

	public void setPreconditions() throws Exception {

		Log.logScriptInfo("----Set Preconditions---");
		// Precondition 1: configure feature enablement params
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMSystem.navigateToFeatureEnablementParams();
		// Row 34 of the feature enablement sheet supplies the parameters that are set, then
		// previewed and submitted.
		hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,
				sTEST_FE_SHEETNAME, 34);
		SAM_Configuration_FeatureEnablementParameters
				.setSystemFeatureEnablementParams(hmSysFeatEnablement);
		SAM_Configuration_FeatureEnablementParameters
				.previewAndSubmit_FeatureEnablementParamChanges();

		// Precondition 2. Configure Panel Auth COS Settings, entitlement and
		// assign panel auth profiles to user
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME,
				sTESTDATA_PACOS_SHEETNAME, 1);
		// UserId is overwritten so the panel-auth configuration targets the second user, whatever
		// the sheet row holds.
		hmPanelAuth.put("UserId", UOBSetup.gsUOBCorpSecondUser);
		SAMCompany.SAMSettingsPanelAuth(hmPanelAuth);
		// Precondition 3: Configure user
		SAMCompanyUsersApplib
				.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		// The first user, just given all approval entitlements in SAM, logs into online banking to
		// add panel-auth groups and profiles for the second user.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME,
				sTESTDATA_PAGP_SHEETNAME, 1);
		hmPanelAuth.put("UserId", UOBSetup.gsUOBCorpSecondUser);
		UOBAdministration.addUserPanelAuthGroups(hmPanelAuth);

		// Reads profile rows 7 and 8, creating two profiles, each under a new date-based random
		// name.
		for (int iRowNo = 7; iRowNo <= 8; iRowNo++) {
			hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME,
					sTESTDATA_PAPRO_SHEETNAME, iRowNo);
			hmPanelAuth.put("ProfileName",
					"Pro" + Randomize.genDateBasedRandVal());
			UOBAdministration.addUserPanelAuthProfile(hmPanelAuth);
		}
		// Precondition 5: Create a Repetitive and Non Repetitive
		Log.logScriptInfo("Precondition 5: Create a repetitive and non-repetitive PPD payment");
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMP_FILENAME,
				"PPD", 8);
		hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TEMP_FILENAME,
				sTESTDATA_RECIPIENT_SHEETNAME, 18);
		hmSearchRecipient = Excel.getXlsRowContentAsMap(
				sTESTDATA_TEMP_FILENAME, sTESTDATA_RECIPIENTSEARCH_SHEETNAME,
				17);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAY_FILENAME,
				"PPD", 13);

		// A random suffix is appended to the recipient id from the sheet; the second append below
		// adds a further suffix to this already-suffixed value.
		hmAddRecipient.put(
				"RecipientId",
				hmAddRecipient.get("RecipientId")
						+ Randomize.genDateBasedRandVal());

		// These template entries are overwritten before the template is created below; the one-off
		// payment is built from hmCreatePayment and hmAddRecipient alone.
		hmCreateTemplate.put("BatchTemplateName", sTemplateNameOTP);
		hmCreateTemplate.put(sHmCompanyEntryDesc, sPaymentNameOTP);
		hmCreatePayment.put(sHmCompanyEntryDesc, sPaymentNameOTP);
		hmCreatePayment
				.put("CompanyDescData", sPaymentNameOTP);

		// Create PPD Payment
		UOBAchPayments.createAchPayment(UOBAchPayments.sPPDPaymentType,
				hmCreatePayment, hmAddRecipient);

		// Row 14 replaces the whole map, so nothing set on row 13 carries over to the repetitive
		// payment.
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAY_FILENAME,
				"PPD", 14);

		hmAddRecipient.put(
				"RecipientId",
				hmAddRecipient.get("RecipientId")
						+ Randomize.genDateBasedRandVal());

		hmCreateTemplate.put("BatchTemplateName", sTemplateNameREC);
		hmCreateTemplate.put(sHmCompanyEntryDesc, sPaymentNameREC);
		hmCreatePayment.put(sHmCompanyEntryDesc, sPaymentNameREC);
		hmCreatePayment.put(sHmCompanyDescData, sPaymentNameREC);

		// Create repetitive PPD Payment
		UOBAchPayments.createAchTemplate(hmCreateTemplate, hmAddRecipient,
				hmSearchRecipient);
		// Creating the payment from the template links it to sTemplateNameREC, which the
		// repetitive checks use in their search.
		UOBAchPayments.createPaymentFromTemplate(hmCreatePayment,
				hmCreateTemplate);

		Log.logScriptInfo("----End of Preconditions---");

	}

	public void verifyACHException(String sPaymentName, String sTemplateName, String sAmount,String sErrorMessage) {
		try {

			// The search uses at most the first 10 characters; for example a 13-character name
			// such as PPDREC1234567 is searched as PPDREC1234.
			if(sPaymentName.length() > 10) {
				sPaymentName = sPaymentName.substring(0,10);
			}

			//Editing the payment
			Payments_PaymentCenter.navigateToPaymentCenterTab(UOBAchPayments.sTabAll);
			Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).waitForVisibility(Log.giAutomationLongTO);
			Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).click();
			Platform.sleep(Log.giAutomationShortTO);

			// The advanced search fields live inside a frame, so focus moves into it before typing
			// and back to the main page before reading the results table.
			OBCommon.switchToframe();
			UOBAchPayments.tfSearchPaymentName().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfSearchPaymentName().setText(sPaymentName);
			UOBAchPayments.tfBatchTemplateName().setText(sTemplateName);
			UOBAchPayments.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);

			OBCommon.switchToDefaultContent();

			// click on payment total amount to access the credit details
			UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationLongTO);
			// Row 1 is captured before editing; with the search narrowed by payment and template
			// name it is taken as the target payment and serves as the baseline for the comparison
			// after cancelling.
			Map<String, String> lstAmount1 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(),1);
			if(lstAmount1.isEmpty()){
				Log.errorHandler("No matching payment found");
			}
			UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkTrnLink().click();

			//To modify the credit amount
			UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
			// The new amount is one of the over-maximum or under-minimum values supplied by the
			// caller.
			UOBAchPayments.tfAmountArray().setText(sAmount);

			//click on submit
			if (UOBAchPayments.chkApproveOnSubmit().isVisible()) {
				UOBAchPayments.chkApproveOnSubmit().click();
			}
			UOBAchPayments.previewOrSubmitACHPayment(true);				
			// The warning panel is awaited first so the text check runs against the rendered
			// violation message.
			UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sErrorMessage,Log.giAutomationNormalTO);

			// Click on Cancel 
			UOBAchPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			// Cancelling abandons the edit and returns to the search results, whose first row is
			// read again below.
			UOBAchPayments.lnkCancel().click();
			Platform.sleep(Log.giAutomationShortTO);

			//checking if the amount has been reverted back to original value
			UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationLongTO);
			Map<String, String> lstAmount2 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(),1);
			Log.logScriptInfo(lstAmount1.toString());
			Log.logScriptInfo(lstAmount2.toString());
			if(lstAmount2.isEmpty()){
				Log.errorHandler("Payment details no longer displayed on the Payment Center page");
			}
			// Map equality compares every column value, so a change in any column of the row, not
			// only the amount, is reported as a change.
			if(lstAmount1.equals(lstAmount2)) {
				Log.logScriptInfo("No change in amount observed after cancelling the edit operation");
			}
			else {
				Log.errorHandler("Change in amount observed after cancelling the edit operation");
			}

		} catch (Exception e) {
			// Any exception in the steps above is logged here instead of reaching the calling test
			// case.
			Log.errorHandler("Error in verification of changed amount", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log once all tests in the class have finished.
		Log.terminate();
	}

}
