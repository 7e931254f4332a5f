/*
 * Drives an online-banking web UI to check how the SEPA Credit Transfer template form shows amount
 * and currency fields for exact and changeable amounts. The @Before method sets up logging, loads
 * properties and starts a browser. The single test applies SAM settings, logs in, reads template
 * and recipient rows from Excel, then runs five test-case methods in a fixed order and logs out.
 * The test-case methods share the same template and recipient maps, and one of them writes into
 * the template map, so their order matters. Each method catches its own exceptions and hands them
 * to Log.errorHandler.
 */
package uob.scripts.ob.payments.internationalTemplates;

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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPATemplateVerifyExactAmountDatafields {

	// Data-Sheet name containing the SEPA Template & Recipient data
	String sTESTDATA_FILENAME = "ACHAdvancePayments";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the workbook names end in
	 * FILENAME and the sheet names end in SHEETNAME.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	/**
	 * Column headers used as keys into the row maps that Excel returns, so each must match a
	 * header in the sheet exactly.
	 */
	String sTemplateName = "TemplateName";
	String sPymtAccnt = "PymtAccnt";
	String sTemplateActivation = "TemplateActivation";
	String sTransactionReference = "Transaction Reference";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	/**
	 * Entitlement type passed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String sEntitlementType = "Full";

	@Before
	public void setUp() throws Exception {

		// Script metadata is set on Log's static fields before Log.initialize, which comes after
		// it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies Exact Amount, Changeable Account Amount datafields in Recipient section for SEPA Template ";
		Log.gsScriptAuthor = "Alex Tester";
		// The test-area path is the project path plus the class's full name with each dot turned
		// into a backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("SEPA_Template -Script Verifies Amount Currency text visibility in Exact Amount and Change Account Amount");

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testverifyingExactAmountField() {
		try {

			// SAM set for SEPA Credit Transfer.
			Map<String, String> hmEnterTemplateDetails1 = null;
			Log.logScriptInfo("Performing SAM settings");

			// The five COS-related maps below all read row 1 of the COSSettings sheet, so they
			// hold the same values; only the feature-enablement map reads a different sheet.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);

			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);

			// SAM settings for the first corporate user are applied here, before the login below,
			// using the eight boolean flags and the maps read above.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);

			// Login to Corporate Online.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Row 1 of the advanced-search sheet; test case 3 later puts the new template's name
			// into it so the search finds that template.
			hmEnterTemplateDetails1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP, 1);

			Map<String, String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 17);

			// Each read replaces the map held in hmSEPATemplataData, so the five test cases
			// receive the contents of row 19.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 19);
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			hmRecipientData.put("sTransactionReference", sTransactionReference);

			String sTestCaseDescription = "Verify Amount Currency is Visible in Exact Amount When Cross currency selected";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_Amount_ExactAmount_CrossCurrency_Recipient_I5_UOB5.1.2");
			// The five test cases run in this order; test case 3 overwrites the TemplateName entry
			// of hmSEPATemplataData, so test cases 4 and 5 build their names from that random
			// value, not from the sheet's.
			verifyExactAmountCrossCurrencyRecipient(hmSEPATemplataData, hmRecipientData);
			
			sTestCaseDescription = "Verify Running total amount field and Amount Field is Visible in Exact Amount When Single currency selected ";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_Amount_ExactAmount_SingleCurrency_Recipient_I5_UOB5.1.2");
			verifyExactAmountSingleCurrencyRecipient(hmSEPATemplataData, hmRecipientData);
			
			sTestCaseDescription = "Create Payment from the template created with exact amount and verify Amount field is present in Recipient section";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_Amount_ExactAmount_CreatePaymnt_I5_UOB5.1.2");
			createPaymentFromTemplateExactAmountRecipient(hmSEPATemplataData, hmRecipientData, hmEnterTemplateDetails1);
			
			sTestCaseDescription = "Verify Amount Currency Text is Visible and Recipient currency is enabled under Changeable Amount Default selection";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_AmountCurrency_DefaultSelectn_I5_UOB5.1.2");
			createTemplateVerifyChangeableAmountDefault(hmSEPATemplataData, hmRecipientData);
			
			sTestCaseDescription = "Verify Amount Currency Text is Visible and Editable in Recipient section";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_AmountCurrency_RecipientCurrency_I5_UOB5.1.2");
			createTemplateVerifyRecipientAccountAmount(hmSEPATemplataData, hmRecipientData);

			// Logout from corporate online
			OBCommon.logoutApp();
		
		} catch (Exception e) {
			// Catches failures from the SAM settings, login, data reads and logout. Each test-case
			// method has its own catch, so its exceptions are handled there and never reach this
			// one.
			Log.errorHandler("Error occurred in SEPA Template Verify Exact Amount DataFields", e);
		}
	}
	
	/**
	 * Test case 1 opens a new template with amount type 2 through verifyAmountCurrencyText, adds a
	 * recipient, checks that the recipient amount field is visible, then fills the amount and
	 * reference and expects the submit-success message.
	 */
	public void verifyExactAmountCrossCurrencyRecipient(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			verifyAmountCurrencyText(hmSEPATemplataData);
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			SEPA_Template.tfRecipientAccntAmountField().verifyVisible();

			// Marks the start of the submit phase in the log under the name "Flow2".
			Log.startTestCase("Flow2");
			enterRecipientTransactionDataSubmitTemplate(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Verifying ExactAmountCrossCurrencyRecipient in Testcase -1", e);
		}
	}
	
	/**
	 * Test case 2 chooses the exact option on the payment-account currency and repeats the checks
	 * and the submission from test case 1.
	 */
	public void verifyExactAmountSingleCurrencyRecipient(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			// Appends a random suffix to the sheet's template name so that the templates created
			// in one run get different names.
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName) + Randomize.randomString(1, 35));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbPaymtAccCurrencyExact().click();

			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			// Verify fields when Amount Type is Exact.
			SEPA_Template.tfRecipientAccntAmountField().verifyVisible();
			
			Log.startTestCase("Flow2");
			enterRecipientTransactionDataSubmitTemplate(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in VerifyExactAmountSingleCurrencyRecipient Test case-2.", e);
		}
	}
	
	/**
	 * Test case 3 creates an exact-amount template under a new random name, finds it by advanced
	 * search, creates a payment from it and expects the success message.
	 */
	public void createPaymentFromTemplateExactAmountRecipient(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData, Map<String, String> hmEnterTemplateDetails1) {
		try {

			SEPA_Template.navigateToSEPACreditTransferTemplate();
			String sRandomValue;
			sRandomValue = Randomize.randomString(1, 10);
			// Stores the random name in the shared template map so that test cases 4 and 5 read it
			// later as their base name.
			hmSEPATemplataData.put(sTemplateName, sRandomValue);

			SEPA_Template.tfTemplateName().setText(sRandomValue);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbExactAmount().click();
			
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			// Verify fields when Amount Type is Exact.
			SEPA_Template.tfRecipientAccntAmountField().verifyVisible(true);
			// Both the recipient amount field and the active recipient amount field must be
			// visible when Exact Amount is chosen.
			SEPA_Template.tfActiveRecipienttAccntAmount().verifyVisible(true);

			enterRecipientTransactionDataSubmitTemplate(hmSEPATemplataData);
			
			Log.startTestCase("Flow2");
			// Puts the generated name into the search criteria so that advanced search returns the
			// template just submitted.
			hmEnterTemplateDetails1.put(sTemplateName, sRandomValue);
			
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);
			SEPA_Template.btnSelectActionTemplate().click();

			SEPA_Template.LnkCreatePaymentSelectionBtn().click();

			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CreatePaymentFromTemplateExactAmountRecipient-Test case-3", e);
		}
	}
	
	/**
	 * Test case 4 chooses Changeable Amount, checks the currency text and the recipient-currency
	 * option, adds a recipient and submits without filling any recipient amount or reference.
	 */
	public void createTemplateVerifyChangeableAmountDefault(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName) + Randomize.randomString(1, 35));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbChangeableAmount().click();
			verifyVisibilityOfAmountCurrentText();
			Log.startTestCase("Flow2");
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.sepaTemplateSubmitTemplate();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createTemplateVerifyChangeableAmountDefault in Test case-4.", e);
		}
		
	}
	
	/**
	 * Test case 5 matches test case 4, but it also checks that the recipient amount field is
	 * visible and fills the amount and reference before it submits.
	 */
	public void createTemplateVerifyRecipientAccountAmount(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName) + Randomize.randomString(1, 35));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbChangeableAmount().click();
			verifyVisibilityOfAmountCurrentText();
			Log.startTestCase("Flow2");
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.tfRecipientAccntAmountField().verifyVisible(true);
			enterRecipientTransactionDataSubmitTemplate(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in createTemplateVerifyRecipientAccountAmount Test case-5.", e);
		}

	}

	/**
	 * Opens a new template, selects the payment account by the index in the sheet and clicks
	 * amount type 2. It then checks that this radio becomes visible within the long timeout and
	 * that the exact recipient-currency radio is enabled.
	 */
	public void verifyAmountCurrencyText(Map<String, String> hmSEPATemplataData) {
		try {

			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName) + Randomize.randomString(1, 35));

			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbAmountType2().click();

			// If the radio does not become visible within Log.giAutomationLongTO, the enabled
			// check is skipped and only the visibility error is logged.
			if (SEPA_Template.rbAmountType2().waitForVisibility(Log.giAutomationLongTO)) {

				if (SEPA_Template.rbRecipCurrencyExact().isEnabled()) {
					Log.logScriptInfo("Amount Currency Text is Visible and Default Recipient Enabled");
				} else {
					Log.errorHandler("Amount Currency Text is Visible but Default Recipient Disabled");
				}

			} else {
				Log.errorHandler("Amount Currency Text is not visible and Default Recipient Disabled");
			}

		} catch (Exception e) {

			Log.errorHandler("Error occurred VerifyAmountCurrencyText method", e);

		}

	}

	/**
	 * Fills the recipient amount and transaction reference from the template map and submits.
	 * Callers that check the result read the success message themselves.
	 */
	public void enterRecipientTransactionDataSubmitTemplate(Map<String, String> hmSEPATemplataData) {
		try {

			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			// Reads the column headed "Transaction Reference", the value of the
			// sTransactionReference field.
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitTemplate();
		} catch (Exception e) {
			Log.errorHandler("Error occurred enterRecipientTransactionDataSubmitTemplate method", e);
		}

	}

	// Verify Amount Currency text and Recipient currency under Changeable amount
	public void verifyVisibilityOfAmountCurrentText() {
		try {

			// Visibility is checked at once, with no wait, so the Changeable Amount click must
			// already have shown the currency text.
			if (SEPA_Template.stAmtCurrency1().isVisible()) {

				// Under Changeable Amount the check is on the changeable recipient-currency radio,
				// not the exact one that verifyAmountCurrencyText checks.
				if (SEPA_Template.rbRecipCurrencyChangeable().isEnabled()) {
					Log.logScriptInfo(
							"Amount Currency Text is Visible and Recipient curency is enabled under Changeable Amount Default selection");
				} else {
					Log.errorHandler(
							"Amount Currency Text is Visible but Recipient curency is Not enabled under Changeable Amount Default selection");
				}
			} else {

				Log.errorHandler(
						"Amount Currency Text is not Visible and Recipient curency is Not enabled under Changeable Amount Default selection");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyVisibilityOfAmountCurrentText method", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened by Log.initialize in setUp; it runs after the test even when the
		// test fails.
		Log.terminate();
	}
}
