/*
 * Checks the Save Incomplete path for an Advance ACH WEB template through SAM set-up and four OB
 * flows. Flow 1 starts a template with template details and one recipient, saves it as incomplete,
 * and confirms its status in the Template Center. Flow 2 reopens it, changes the description and
 * saves it as incomplete again; Flow 3 reopens it and previews and submits it. Flow 4 applies the
 * COSSettings row in SAM, then starts a new template with a fixed amount and saves it as
 * incomplete. The helpers share hmCreateData with the flows: loginEnterWEBTempInfoAddRecip fills
 * it, and searchSaveIncompleteTempVerifyStatus reads the template name and entry description from
 * it. Flows and helpers all log their own exceptions and carry on.
 */
package uob.scripts.ob.payments.ach.web;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/*****
 * @Pre-Conditions : 
 * 1.Login to 'SAM' web app and set 'Advance ACH is enabled for the Corporate's COS Settings. 
 *****/

public class ACHAdvanceWEBTempSaveIncompleteValidations {

	private static final String sTEST_DATA_FILE = "ACH_TEMPLATES";
	private static final String sTEST_SHEET_WEBCOMMON = "WEBCommon";
	private static final String sRECIPIENT_SHEET = "Recipient";
	/**
	 * Row OB_UI_Strings.iOneValue of this sheet holds the COS settings applied in Flow 4.
	 */
	private static final String sCOSSETTINGS_SHEET = "COSSettings";

	public static String sTestCase = "";
	/**
	 * Typed into the amount field in Flow 4 before the template is saved as incomplete.
	 */
	public static String sRecipientAmount = "150";
	/**
	 * Holds the last status text read by searchSaveIncompleteTempVerifyStatus.
	 */
	public static String sStatus;
	/**
	 * Replaced by new maps on each call to loginEnterWEBTempInfoAddRecip, so any search after Flow
	 * 4's call looks for the newer template.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	static Map<String, String> hmCosSettings;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script performs Recipient Validations on the Edit Recipient data frame for the Advance ACH WEB Template.";
		Log.gsScriptAuthor = "Alex Martin";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("WEB - Internet Initiated Entry Template Edit Recipient Validations");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHAdvanceWEBTempSaveIncompleteValidations() {
		Log.startTestCase("Settings Pre-Conditions to enable WEB in COS");
		try {
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TempCr8AdvACHWEB_SaveIncomplete_UI_Batch_4.0.0";

		Log.startTestCase(sTestCase + " Flow 1: Validates that when the user chooses to \"Save Incomplete\" while creating a WEB template, "
				+ "no amount validations are performed. Template is displayed in the Templates Center with a status of Save Incomplete.");
		try {
			loginEnterWEBTempInfoAddRecip();
			saveIncompleteTemplate();
			Log.altVerify(true, searchSaveIncompleteTempVerifyStatus(), "Template is listed in the Template Center with status " + AdvanceACH_Common_Strings.sSaveIncomplete);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 1", e);
		}

		Log.startTestCase(sTestCase
				+" Flow 2: Click the batch name for a WEB Template with a status of \"Save Incomplete\">Edit>Save Incomplete");
		try {
			// A fresh search both confirms the status and puts the template link on screen; if it
			// fails, the error is logged and the flow still tries the steps below.
			if(searchSaveIncompleteTempVerifyStatus()){
				Payments_TemplateCenter.lnkTemplateName(hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName)).click();
			}else {
				Log.errorHandler("Error occurred while searching template with Incomplete status!");
			}

			// Only the description update is guarded by this if. The save and status check below run whether
			// or not the field appeared.
			if (ACH_Advance_Templates.tfCompEntDesc_CreatEditACHTemplatepage()
					.waitForVisibility(Log.giAutomationNormalTO)) {
				// The new description is also stored in hmCreateData, because the status lookup
				// after the save finds the row by company entry description.
				hmCreateData.put("companyEntryDesc",
						Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				ACH_Advance_Templates.tfCompEntDesc_CreatEditACHTemplatepage()
						.setText(hmCreateData.get("companyEntryDesc"));
			}
			
				saveIncompleteTemplate();
				Log.altVerify(true, searchSaveIncompleteTempVerifyStatus(), "Template is listed in the Template Center with status " + AdvanceACH_Common_Strings.sSaveIncomplete);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 2", e);
		}

		Log.startTestCase(sTestCase
				+" Flow 3: Click the batch name for a WEB Template with a status of \"Incomplete\">Edit>Preview>Submit");
		try {
			// No new search comes first; the click relies on the template link left on screen by
			// Flow 2's final search.
			Payments_TemplateCenter.lnkTemplateName(hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName)).click();
			// Unlike Flow 2, this random description is not written back to hmCreateData.
			if (ACH_Advance_Templates.tfCompEntDesc_CreatEditACHTemplatepage()
					.waitForVisibility(Log.giAutomationNormalTO))
				ACH_Advance_Templates.tfCompEntDesc_CreatEditACHTemplatepage()
						.setText(Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
			ACH_Advance_Templates.previewAndSubmitTemplate();
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 3", e);
		}

		Log.startTestCase(sTestCase
				+" Flow 4: Click the batch name for a WEB Template with a status of \"Incomplete\">Edit>Preview>Submit");
		try {
			// The inner try logs a SAM failure on its own, so Flow 4 still goes on to build the
			// template.
			try {
				hmCosSettings = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
						sCOSSETTINGS_SHEET, OB_UI_Strings.iOneValue);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettings);
				SAMCommon.logoutSAM();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
			}

			Log.startTestCase("Click the batch name for a WEB Template with a status of \"Incomplete\">Edit>Preview>Submit");
			// Logs in again and reloads both maps with a new random name, so the status check
			// below looks for this new template, not the one from Flows 1 to 3.
			loginEnterWEBTempInfoAddRecip();
			UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfAmountArray().setText(sRecipientAmount);
			saveIncompleteTemplate();
			Log.altVerify(true, searchSaveIncompleteTempVerifyStatus(), "Template is listed in the Template Center with status " + AdvanceACH_Common_Strings.sSaveIncomplete);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 4", e);
		}

	}

	/**
	 * Logs into OB and reads row OB_UI_Strings.iTwoValue of WEBCommon and row
	 * OB_UI_Strings.iOneValue of Recipient. It then opens the create page, accepts the disclaimer,
	 * enters random template details and adds one recipient. It neither saves nor submits, which
	 * leaves that choice to the caller.
	 */
	public static void loginEnterWEBTempInfoAddRecip() {
		try {
			//Login to 'OB' web app, and create a WEB - Internet Initiated Entry Template.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sTEST_SHEET_WEBCOMMON, OB_UI_Strings.iTwoValue);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, 
					sRECIPIENT_SHEET, OB_UI_Strings.iOneValue);
			
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to "
					+ ACH_Advance_Templates.sWEBPageTitle);
			// ACH Advance Page -> Create ACH Template- Accept Disclaimer.
			OBCommon.acceptDisclaimer();
			// ACH Advance Template Page - Create/Edit ACH Template Page.
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);
			// UOB Recipients DataFrame.
			UOBAchRecipient.addRecipientToPayment(hmRecipientData);
		} catch (Exception e) {
			Log.errorHandler("Error occured in loginEnterWEBTempInfoAddRecip", e);
		}
	}

	/**
	 * Returns true only if the search finds the template, its status cell appears within the
	 * normal timeout, and the trimmed text equals sSaveIncomplete. Any exception is logged and
	 * gives false.
	 */
	public static boolean searchSaveIncompleteTempVerifyStatus() {
		try {
			if (!Payments_TemplateCenter.searchTemplate(
					hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName), OB_UI_Strings.bFalse, OB_UI_Strings.bFalse))
				return false;
			if (!ACH_Basic_Payment
					.stPaymtStatus(
							hmCreateData.get("companyEntryDesc"))
					.waitForVisibility(Log.giAutomationNormalTO))
				return false;
			sStatus = ACH_Basic_Payment.stPaymtStatus(
					hmCreateData.get("companyEntryDesc"))
					.getText().trim();
			if (!sStatus
					.equals(AdvanceACH_Common_Strings.sSaveIncomplete))
				return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured in searchSaveIncompleteTempVerifyStatus", e);
			return false;
		}
		return true;
	}

	/**
	 * Waits up to the long timeout, then clicks Save Incomplete; errors are logged rather than
	 * rethrown, so callers go on to their status check either way.
	 */
	public static void saveIncompleteTemplate() {
		try {
			UOBAchPayments.btnSaveIncomplete().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSaveIncomplete().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in saveIncompleteTemplate()", e);
		}
	}

	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
