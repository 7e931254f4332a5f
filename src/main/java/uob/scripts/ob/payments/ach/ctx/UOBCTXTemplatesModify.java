/*
 * A JUnit test that logs into the online banking app, creates a CTX ACH template from row 1 of the
 * template and recipient sheets, then reopens that template and saves its remittance with a zero
 * invoice amount paid. setUp configures the Log fields, starts the browser and loads the UOB
 * properties before the test runs. editCTXTemplate opens the template and the first recipient's
 * remittance. verifySaveModifiedAddenda then depends on that open remittance, so the two must run
 * in that order. The spreadsheet maps are static fields filled in modifyCTX and passed to
 * editCTXTemplate as a parameter.
 */
package uob.scripts.ob.payments.ach.ctx;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class UOBCTXTemplatesModify {

	/**
	 * Used as the prefix of the test case label passed to Log.startTestCase.
	 */
	static String stTestName = "EP3.5_Edited_CTX_Template_saves_with_zero_in_Invoice_Amount_Paid_amount_in_remittance_COR-11353";
	final static String sUOB_TEMPLATE_TEST_DATA_FILE = "CTXTemplate";
	final static String sCTX_TEMPLATE_TEST_DATA_SHEET = "CreateTemplate";
	final static String sCS_ADD_PAYMENT_TEST_DATA_SHEET = "Recipient";
	/**
	 * Filled from spreadsheet row 1 in modifyCTX; hmCreateTemp then gets generated values and is
	 * handed to editCTXTemplate.
	 */
	static Map<String, String> hmCreateTemp, hmAddRecipient;
	static String stTempType = "CTX";

	@Before
	public void setUp() {
		// The class name also feeds the test area path, with dots turned into backslashes, so
		// "uob.scripts.ob" becomes "uob\scripts\ob".
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to Modify the CTX Template";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("CTX Payment Template Modification");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void modifyCTX() {
		Log.startTestCase(stTestName
				+ " TC_MODIFY_CTXTEMPLATE: Verify- Save CTX Template with Zero Invoice Amount");
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateTemp = Excel.getXlsRowContentAsMap(sUOB_TEMPLATE_TEST_DATA_FILE, sCTX_TEMPLATE_TEST_DATA_SHEET, 1);
			hmAddRecipient = Excel.getXlsRowContentAsMap(sUOB_TEMPLATE_TEST_DATA_FILE, sCS_ADD_PAYMENT_TEST_DATA_SHEET,
					1);
			// A generated template name and a 3 to 9 character entry description replace the sheet
			// values; editCTXTemplate reads these same keys back to search for and open the
			// template.
			hmCreateTemp.put("BatchTemplateName", Randomize.genDateBasedRandVal());
			hmCreateTemp.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 9));
			Log.altVerify(true, ACH_Advance_Templates.createAchTemplate(stTempType, hmCreateTemp, hmAddRecipient),
			 "CTX Template Created");
			// Editing runs only after createAchTemplate returns; an exception anywhere in this
			// block is handed to Log.errorHandler and skips the remaining steps.
			editCTXTemplate(hmCreateTemp);
			verifySaveModifiedAddenda();
		} catch (Exception e) {
			Log.errorHandler("Error Modifying the CTX Template", e);
		}
	}

	/**
	 * Searches the created template, opens it and adds a remittance to the first recipient.
	 *
	 * @param hmCTXTemp template data holding the template name and company entry description
	 */
	public static void editCTXTemplate(Map<String, String> hmCTXTemp) {
		try {
			Log.altVerify(true, Payments_TemplateCenter.searchTemplate(hmCTXTemp.get("BatchTemplateName"), true, false),
					"Successfully Searched the Template");
			// The template's payment link is found by its company entry description and clicked
			// only if it appears within the long timeout; if it does not appear, the method still
			// goes on to the remittance link.
			if (BasicAchPayment.lnkPaymentNumber(hmCTXTemp.get("companyEntryDesc"))
					.waitForVisibility(Log.giAutomationLongTO))
				BasicAchPayment.lnkPaymentNumber(hmCTXTemp.get("companyEntryDesc")).click();
			// Index 1 picks the first recipient's add remittance link.
			ACH_Common.lnkAddRemittance(1).waitForVisibility(Log.giAutomationLongTO);
			ACH_Common.lnkAddRemittance(1).click();
		} catch (Exception e) {
			Log.errorHandler("Error in editing CTX Template", e);
		}
	}

	/**
	 * verifySaveModifiedAddenda-Method to verify modify the remittance values.
	 */
	public static void verifySaveModifiedAddenda() {
		try {
			// The remittance controls are used inside the frame; switchToDefaultContent further
			// down returns to the page before its amount text is checked.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			ACH_Advance_Templates.lnkExistingRemittance().click();
			UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationNormalTO);
			// These two values are the case under test: 0.00 as amount paid and an empty original
			// invoice amount.
			UOBAchPayments.tfInvAmtPaid().setText("0.00");
			UOBAchPayments.tfOrgInvAmt().setText("");
			UOBAchPayments.btnSubmitRemittance().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSubmitRemittance().click();
			UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnDoneRemittance().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(ACH_Advance_Templates.sAmt, Log.giAutomationShortTO);
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			// The password is entered only if the prompt shows within the short timeout; otherwise
			// the flow goes straight to the template submit button.
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSubmitTemplate().click();
			// The template counts as modified only if both the submit message check and the
			// presence of the success element pass.
			OBCommon.verifySuccessfulSubmit("Succesfully Created the CTX Template with Addenda.");
			Log.altVerify(true, ACH_Advance_Templates.stSuccessSubmit().isElementPresent(),
					"Successfully Modified the Template");
		} catch (Exception e) {
			Log.errorHandler("Error in modifying the Addenda", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the run started by Log.initialize in setUp.
		Log.terminate();
	}
}
