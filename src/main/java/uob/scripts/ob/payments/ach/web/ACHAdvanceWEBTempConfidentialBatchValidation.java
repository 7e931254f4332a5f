/*
 * Drives a browser through two web apps to check that a confidential WEB template is visible only
 * to users with the Manage Confidential Batches entitlement. The first step uses SAM to switch the
 * company to Advance ACH and grant the first corporate user all approval entitlements. In OB, that
 * user then creates a template with random names, approves it if it is pending, and edits it.
 * Finally the entitlement is unchecked in SAM, and a template search must come back false. The
 * four flows share the static maps hmCreateData and hmRecipientData, so later flows depend on the
 * template name and entry description set in Flow 1. Each flow catches and logs its own
 * exceptions, so the next flow still runs.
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

/*****
 * @Pre-Conditions : 
 * 1.Login to 'SAM' web app and set  COS to enable for Advance ACH. 
 *****/


public class ACHAdvanceWEBTempConfidentialBatchValidation {

	/**
	 * Workbook read by Excel.getXlsRowContentAsMap; the two sheet names below belong to it.
	 */
	private static final String sTEST_DATA_FILE="ACH_TEMPLATES";
	private static final String sTEST_SHEET_WEBCOMMON="WEBCommon";
	private static final String sRECIPIENT_SHEET = "Recipient";
	/**
	 * Filled in Flow 1, then read by Flows 2 to 4 for the template name and company entry
	 * description.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	
	public static String sTestCase = "";
	/**
	 * Assigned only when the status link becomes visible in Flow 2.
	 */
	public static String sStatus;

	@Before
	public void setUp() throws Exception {
		// The fully qualified class name, with dots turned into backslashes, becomes a path under
		// the project folder, e.g. uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script performs Confidential Batch Validations on the WEB - Internet Initiated Entry Template.";
		Log.gsScriptAuthor = "Alex Martin";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("WEB - Internet Initiated Entry Template Confidential Batches Validations");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The browser starts after properties are loaded, so the test method can log straight in.
		Browser.start();
	}

	@Test
	public void testACHAdvanceWEBTempConfidentialBatchValidation() {
		// A failure in these SAM steps is only logged; the OB flows below still run.
		Log.startTestCase("Settings Pre-Conditions to enable WEB in COS");
		try {
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TC ID1: TempCr8AdvACHWEB_Confidential_UI_Batch_4.0.0";
		Log.startTestCase(sTestCase
				+ "Flow 1: Scenario validates that addenda can be created, edited and deleted for a WEB Template. ");
		try {
			//Login to 'OB' web app, and create a WEB - Internet Initiated Entry Template.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Row 1 of each sheet is loaded, and random values then overwrite some columns so each
			// run creates a distinct template.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sTEST_SHEET_WEBCOMMON, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sRECIPIENT_SHEET, 1);
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle),
					"User is navigated to "
							+ ACH_Advance_Templates.sWEBPageTitle);
			// ACH Advance Page -> Create ACH Template- Accept Disclaimer.
			OBCommon.acceptDisclaimer();
			// The template name and entry description are random, so later searches and status
			// lookups match only this run's template.
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName,
				Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmRecipientData.put(UOBAchRecipient.sHmRecipientName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId,
					Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			// ACH Advance Template Page - Create/Edit ACH Template Page.
			UOBAchPayments.createAchTemplate(hmCreateData.get("paymentType"),
					hmCreateData, hmRecipientData);
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 1", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 2: Locate a Confidential WEB Template with a status of \"Pending Approval\" and Approve it.");
		try {
			// Payments - TemplateCenter Page.
			Payments_TemplateCenter.searchTemplate(
					hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName),
					OB_UI_Strings.bFalse, OB_UI_Strings.bFalse);
			// The status text is read only if the link, found by company entry description,
			// appears within the normal timeout.
			if (ACH_Basic_Payment
					.lnkPaymtStatusAuthorizatn(
							hmCreateData.get("companyEntryDesc"))
					.waitForVisibility(Log.giAutomationNormalTO)) {
				sStatus = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(
						hmCreateData.get("companyEntryDesc"))
						.getText().trim();
			}
			if (!(sStatus.isEmpty())) {
				// Approval happens only for the exact text "Pending Approval"; any other status
				// skips approval without logging an error.
				if (sStatus.equals("Pending Approval")) {
					ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(
							hmCreateData.get("companyEntryDesc"))
							.click();
					// The memo field and Approve button are awaited as signs that the approval
					// page has loaded, and the password goes in before the click.
					ACH_Advance_Templates.tfAuthorizationMemo()
							.waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnApprove().waitForVisibility(
							Log.giAutomationMedTO);
					ACH_Basic_Common.enterPassword();
					if (UOBAchPayments.btnApprove().isVisible()) {
						UOBAchPayments.btnApprove().click();
						// Payment Success/Failure Page.
						OBCommon.verifySuccessfulSubmit();
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 2", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 3: User with entitlement can edit a Confidential template.");
		try {
			// A random numeric AmountArray is stored in the map before editAchTemplate reads it.
			hmCreateData.put("AmountArray", Randomize.genNumeric(
					OB_UI_Strings.iOneValue, OB_UI_Strings.iTwoValue));
			UOBAchPayments.editAchTemplate(hmCreateData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 3", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 4: User without Manage Confidential Batches entitlement cannot view/edit/delete WEB Template.");
		try {
			// Disable Entitlement and Login Again
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompanyUsersApplib.navigateToEditUserPage();
			// The box is unchecked only if it is currently checked, so an unticked box is left
			// alone.
			if (SAMCompanyUsersApplib.chkManageConfidentialBatches().waitForVisibility(Log.giAutomationLongTO)){
				if (SAMCompanyUsersApplib.chkManageConfidentialBatches().ischecked())
					SAMCompanyUsersApplib.chkManageConfidentialBatches().uncheck();
			}
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnSaveEditUser().click();
			OBCommon.verifySuccessfulSubmit();
			
			// Logging back into OB as the same corporate user makes the changed entitlement apply
			// to the search below.
			SAMCommon.logoutSAM();
			//Login to Corporate User.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_TemplateCenter.navigateToTemplateCenter();
			
			// Passes only when searchTemplate returns false, meaning the template is hidden from
			// the user.
			Log.altVerify(false, Payments_TemplateCenter.searchTemplate(
					hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName),OB_UI_Strings.bFalse, 
					OB_UI_Strings.bFalse),
					"Confidential WEB Template is not visible to the user. User is not able to edit or delete. - Verified!");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase + " : Flow 4", e);
		}

	}

	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
