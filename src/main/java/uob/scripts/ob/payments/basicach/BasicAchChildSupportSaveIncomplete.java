package uob.scripts.ob.payments.basicach;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SAMCompany;

/**
 * The test is to ensure the user is able to perform save (partial) and create the incomplete recipient payment at the time of edit mode.
 * Two objectives are validated at the time of edit mode, can user able to Save (partial) Edits made in the Create Recipient, Add Addenda and Edit Addenda pages 
 * for a brand new or existing payment.
 * When user is making multiple edits, verifies user can update the entries one by one before triggering the save (partial) and while doing so, user is not impacted by any 
 * previous actions. 
 *
 */

public class BasicAchChildSupportSaveIncomplete {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Save Incomplete";
		Log.gsScriptAuthor = "Jamie Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Save Incomplete");
		Browser.start();
	}

	@Test
	public void testBasicAchChildSupportSaveIncomplete() {
		// The outer try covers setup and data loading. Each step has its own try so later steps
		// still run after a failure.
		try {
			SAMCommon.setBasicDefaultSettings();
			String sMessage = null;
			String sEditMsg = null;
			final String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			final String TESTDATA_CS_SHEETNAME = "Child_Support";
			final String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			// Runs after the default settings so the company is in Basic ACH mode before the
			// corporate user logs in.
			SAMCompany.SetACHBasicOrAdvance("Basic");

			// One description for all five steps. Steps 2 and 3 reopen the step 1 payment by it,
			// and the success message is built from it.
			String companyEntryDesc = Randomize.genDateBasedRandVal();
			Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CS_SHEETNAME, 1);
			// The payment data comes from row 1 and the recipient data from row 7.
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 7);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step1");
			try {

				hmPaymentData.put("companyEntryDesc", companyEntryDesc);
				hmRecipientData.put("companyEntryDesc", companyEntryDesc);
				hmPaymentData.put("Template", "N");
				hmPaymentData.put("paymentType", "Pay Child Support");
				hmRecipientData.put("recipientName", "R" + companyEntryDesc);

				BasicAchPayment.navigateTocreatePayment(hmPaymentData);
				BasicAchPayment.fillCreatePaymentData(hmPaymentData);
				//For adding beneficiary to child support payment
				BasicAchPayment.addRecipientCSPaymentData();
				// For adding addenda to child support payment
				BasicAchPayment.addAddendumCSPaymentData(hmRecipientData);
				BasicAchPayment.btnSavePartial().click();
				// The expected text embeds the description, for example "<desc> has been partially
				// saved.", so the map value must be the one typed into the form.
				sMessage = hmPaymentData.get("companyEntryDesc") + " has been partially saved.";
				Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step1.", e);
			}

			Log.startTestCase("BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step2");
			try {

				// Opens the partially saved payment. The header check relies on paymentType having
				// been put as "Pay Child Support" in step 1.
				BasicAchPayment.searchPayment(hmPaymentData);
				sEditMsg = "Edit Payment (" + hmPaymentData.get("paymentType") + ")";
				Browser.validateTextExists(sEditMsg, Log.giAutomationNormalTO);
				// Saving again with no changes must still report a partial save.
				BasicAchPayment.btnSavePartial().click();
				sMessage = hmPaymentData.get("companyEntryDesc") + " has been partially saved.";
				Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step2.", e);
			}

			Log.startTestCase("BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step3");
			try {

				BasicAchPayment.searchPayment(hmPaymentData);
				sEditMsg = "Edit Payment (" + hmPaymentData.get("paymentType") + ")";
				Browser.validateTextExists(sEditMsg, Log.giAutomationNormalTO);
				// The maps still hold the step 1 values. Only the amount changes for the extra
				// addenda.
				hmRecipientData.put("amount", "10.00");
				// For adding addenda to child support payment
				BasicAchPayment.addAddendumCSPaymentData(hmRecipientData);
				BasicAchPayment.btnSavePartial().click();
				sMessage = hmPaymentData.get("companyEntryDesc") + " has been partially saved.";
				Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step3", e);
			}

			Log.startTestCase("BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step4");
			try {
				// Reloading drops the step 3 amount edit. Unlike step 1, Template is not put here,
				// so the sheet's value is used.
				hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CS_SHEETNAME, 1);
				hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 7);

				hmPaymentData.put("companyEntryDesc", companyEntryDesc);
				hmRecipientData.put("companyEntryDesc", companyEntryDesc);
				// An addenda amount of 0.00 must still allow a partial save.
				hmRecipientData.put("amount", "0.00");
				hmPaymentData.put("paymentType", "Pay Child Support");
				hmRecipientData.put("recipientName", "R" + companyEntryDesc);

				BasicAchPayment.navigateTocreatePayment(hmPaymentData);
				BasicAchPayment.fillCreatePaymentData(hmPaymentData);
				//For adding beneficiary to child support payment
				BasicAchPayment.addRecipientCSPaymentData();
				// For adding addenda to child support payment
				BasicAchPayment.addAddendumCSPaymentData(hmRecipientData);
				BasicAchPayment.btnSavePartial().click();
				sMessage = hmPaymentData.get("companyEntryDesc") + " has been partially saved.";
				Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step4", e);
			}

			Log.startTestCase("BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step5");
			try {
				hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CS_SHEETNAME, 1);
				hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 7);

				hmPaymentData.put("companyEntryDesc", companyEntryDesc);
				hmRecipientData.put("companyEntryDesc", companyEntryDesc);
				// This amount goes on the payment map, not the recipient map. addRecCSPaymentData
				// uses it to add a further recipient after the addenda.
				hmPaymentData.put("amount", "150.00");
				hmPaymentData.put("paymentType", "Pay Child Support");
				hmRecipientData.put("recipientName", "R" + companyEntryDesc);

				BasicAchPayment.navigateTocreatePayment(hmPaymentData);
				BasicAchPayment.fillCreatePaymentData(hmPaymentData);
				//For adding beneficiary to child support payment
				BasicAchPayment.addRecipientCSPaymentData();
				// For adding addenda to child support payment
				BasicAchPayment.addAddendumCSPaymentData(hmRecipientData);
				BasicAchPayment.addRecCSPaymentData(hmPaymentData);
				BasicAchPayment.btnSavePartial().click();
				sMessage = hmPaymentData.get("companyEntryDesc") + " has been partially saved.";
				Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHCS_NRPayment-SaveIncomplete_UI_GBS12_Step5", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testBasicAchChildSupportSaveIncomplete.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
