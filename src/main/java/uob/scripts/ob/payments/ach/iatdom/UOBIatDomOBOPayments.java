/*
 * Drives a browser test of the IAT Domestic ACH payment pages: one JUnit test logs in once, then
 * runs five flows in sequence against spreadsheet-driven data. Setup fills the shared Log fields,
 * starts the browser and loads properties before the test runs. The flows share the data maps and
 * the static date field, so later flows depend on earlier ones; the fourth, for example, searches
 * with values the third left in the payment map. Each flow has its own try/catch, so a failure is
 * logged and the next flow still runs.
 */
package uob.scripts.ob.payments.ach.iatdom;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;

/**
 * Each flow repeats the same navigation and form-filling steps inline, so a change to the payment
 * page layout must be made in every flow block.
 */
public class UOBIatDomOBOPayments {

	/**
	 * Effective date set once in Flow1 from todayPlus with all offsets zero, then reused by the
	 * later flows. Being static, it keeps its last value for the life of the JVM rather than per
	 * test instance.
	 */
	public static String sTodaysDate;

	/**
	 * Runs before the test; the script fields are assigned before Log.initialize is called, so
	 * anything initialize reads from them is already set.
	 */
	@Before
	public void setUp() throws Exception {

		/* START -- SCRIPT INFORMATION */

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "IATDOM payment workflow";
		Log.gsScriptAuthor = "Alex Tester";
		// Turns the package-qualified class name into a backslash path under the project path,
		// e.g. "a.b.Cls" becomes "a\b\Cls".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		/* END -- SCRIPT INFORMATION */

		// AUT INITIALIZATION
		Log.initialize();

		// END OF AUT INITIALIZATION
		Log.logBanner("Setup for IATDOM payment Flows");
		// The browser is started here, not in the test, so every flow shares one browser session.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs five flows in order: three payment creations, a delete of the last one, and a
	 * zero-amount rejection check.
	 */
	@Test
	public void testAchIatDomOBO() {
		// Catches failures outside the per-flow blocks, such as data loading or login; any of
		// those skips every flow that follows.
		try {

			SAMCommon.setAdvanceDefaultSettings();
			String sPaymentType = "IAT Domestic";
			String CompanyEntDesc = Randomize.genDateBasedRandVal();

			// One workbook supplies both the payment rows and the recipient rows.
			final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			final String sTESTDATA_PAYMENT_SHEETNAME = "IatDom";
			Map<String, String> hmCreateIatDom;
			Map<String, String> hmAddRecipient;
			Map<String, String> hmSecondRecipient;
			// Payment row "3" feeds Flow1 and is read again for the zero-amount flow; row "4"
			// feeds flows 2 and 3.
			hmCreateIatDom = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT_SHEETNAME, "3");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "2");
			// Both recipient maps come from row "2"; each flow overwrites only RecipientName and
			// RecipientId, so every other recipient column keeps that row's values.
			hmSecondRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "2");

			// Logs in once; every flow then starts from the Payment link inside this session
			// instead of logging in again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/* START--Flow1 */
			hmCreateIatDom.put("CompanyEntDesc", CompanyEntDesc);
			final String sTestCaseDescription = "IatDom Payments - ";
			String achIatDomOboCommitUI = "AdvACH_IATDOM_NRPayment-OBOCommit_UI_Batch_4.0.0";
			Log.startTestCase(sTestCaseDescription + " - " + achIatDomOboCommitUI
					+ " - Flow1");
			try {

				// Random date-based suffixes give each run its own recipient name and ID, with
				// prefixes telling the kinds of value apart.
				String sRecip1 = "R" + Randomize.genDateBasedRandVal();
				String sRecipid1 = "Id" + Randomize.genDateBasedRandVal();

				hmAddRecipient.put("RecipientName", sRecip1);
				hmAddRecipient.put("RecipientId", sRecipid1);
				String sCompanyEntD1 = "C" + Randomize.genDateBasedRandVal();
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntD1);
				// Set before any page action, so it is already assigned when later flows read it,
				// even if a page step in this flow throws.
				sTodaysDate = DateTime.todayPlus(0, 0, 0);
				hmCreateIatDom.put("Date", sTodaysDate);

				// Navigates to the Create payment page through Payment link
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				// The Payment link must be clicked before the create link for the chosen payment
				// type can appear.
				UOBAchPayments.lnkPayment().click();
				ACH_Common.lnkCreateACHPayments(sPaymentType).waitForVisibility(
						Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();
				// The disclaimer is shown only some of the time, so it is clicked only when
				// visible; waiting on it would stall when it is absent.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {

					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				// A field is filled only when it is on the page and the row has a value; a null
				// from the map leaves the field at its default.
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateIatDom.get("CompanyEntDesc") != null) {
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateIatDom.get("CompanyEntDesc"));
					}
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAccount") != null) {
						// The cell text is passed straight through as the option index to select.
						UOBAchPayments.lstOrigintngAcct().selectByIndex(
								hmCreateIatDom.get("OriginatingAccount"));
					}
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAchCompId") != null) {
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
								hmCreateIatDom.get("OriginatingAchCompId"));
					}
				}
				// Date
				UOBAchPayments.tfEffectivDate().setText(
						hmCreateIatDom.get("Date"));

				// The bank picker opens in a frame; the pause gives it time to load before the
				// switch into it.
				UOBAchPayments.lnkFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Frame locators only resolve after this switch, so the bank-type list below would
				// not be found without it.
				OBCommon.switchToframe();

				UOBAchPayments.lstBankIdType().waitForVisibility(
						Log.giAutomationLongTO);

				// Selects the option at the shared index constant rather than a label from the
				// sheet.
				UOBAchPayments.lstBankIdType().selectByIndex(
						UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);

				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(
						Log.giAutomationMedTO);
				// Picking a bank from the search results closes the picker and fills the bank into
				// the payment form.
				UOBAchPayments.lnkSelectFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Returns to the main page; the existing-recipient button is outside the frame and
				// would not be found otherwise.
				OBCommon.switchToDefaultContent();

				// This main-page wait confirms the picker closed before recipient details are
				// entered.
				UOBAchPayments.btnSelctExisting().waitForVisibility(
						Log.giAutomationMedTO);

				// Adds the recipient using this flow's random name and ID, with the other columns
				// from the sheet row.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);

				// The company entry field showing again marks the return to the payment form after
				// the recipient step.
				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationMedTO);
				// This section is to enter the transaction details
				UOBAchPayments.lstCrDrArray().selectByLabel(
						hmCreateIatDom.get("CreditDebitArray"));
				// Amount and credit/debit both come from the sheet row, so amount changes need
				// only a data edit.
				UOBAchPayments.tfAmountArray().setText(
						hmCreateIatDom.get("AmountArray"));

				UOBAchRecipient.lstTransactionType().selectByIndex(
						UOBAchPayments.sSelectOption1);

				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);

				// Preview leads to a password prompt, and Submit appears only after the password
				// is entered.
				UOBAchPayments.btnPreviewPaymnt().click();
				ACH_Basic_Common.enterPassword();

				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(
						Log.giAutomationLogType);

				UOBAchPayments.btnSubmitPaymnt().click();
				// The Payment Center link showing is taken as the sign that the submit went
				// through.
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(
						Log.giAutomationLongTO);
			} catch (Exception e) {

				// Logs the error with the flow name and lets the test carry on to Flow2.
				Log.errorHandler("Error occurred in " + achIatDomOboCommitUI
						+ ", " + "Flow1.", e);
			}
			/* END--Flow1 */

			/* START--Flow2 */
			Log.startTestCase(sTestCaseDescription + " - " + achIatDomOboCommitUI
					+ " - Flow2");
			try {
				// Reloading row "4" drops Flow1's edits to the payment map; the recipient map is
				// not reloaded and only gets new name and ID values.
				hmCreateIatDom = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, "4");
				String sRecip2 = "R"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecipid2 = "Id"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);

				hmAddRecipient.put("RecipientName", sRecip2);
				hmAddRecipient.put("RecipientId", sRecipid2);
				String sCompanyEntD2 = "C"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntD2);
				// Reuses the date computed in Flow1 instead of computing it again.
				hmCreateIatDom.put("Date", sTodaysDate);

				// Navigates to the Create payment page through Payment link
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				// Same navigation as Flow1, starting from the page that Flow1's submit left open.
				UOBAchPayments.lnkPayment().click();
				ACH_Common.lnkCreateACHPayments(sPaymentType).waitForVisibility(
						Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {

					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateIatDom.get("CompanyEntDesc") != null) {
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateIatDom.get("CompanyEntDesc"));
					}
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAccount") != null) {
						UOBAchPayments.lstOrigintngAcct().selectByIndex(
								hmCreateIatDom.get("OriginatingAccount"));
					}
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAchCompId") != null) {
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
								hmCreateIatDom.get("OriginatingAchCompId"));
					}
				}
				// Date
				UOBAchPayments.tfEffectivDate().setText(
						hmCreateIatDom.get("Date"));

				UOBAchPayments.lnkFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();

				UOBAchPayments.lstBankIdType().waitForVisibility(
						Log.giAutomationMedTO);

				UOBAchPayments.lstBankIdType().selectByIndex(
						UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);

				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(
						Log.giAutomationMedTO);
				UOBAchPayments.lnkSelectFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();

				UOBAchPayments.btnSelctExisting().waitForVisibility(
						Log.giAutomationMedTO);

				// Flow2's recipient differs from Flow1's only by name and ID, since the recipient
				// map still holds row "2" for all other columns.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationMedTO);
				// This section is to enter the transaction details
				UOBAchPayments.lstCrDrArray().selectByLabel(
						hmCreateIatDom.get("CreditDebitArray"));
				UOBAchPayments.tfAmountArray().setText(
						hmCreateIatDom.get("AmountArray"));

				UOBAchRecipient.lstTransactionType().selectByIndex(
						UOBAchPayments.sSelectOption1);

				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);

				UOBAchPayments.btnPreviewPaymnt().click();
				ACH_Basic_Common.enterPassword();

				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(
						Log.giAutomationLongTO);

				UOBAchPayments.btnSubmitPaymnt().click();
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(
						Log.giAutomationLongTO);
			} catch (Exception e) {

				// A failure here is logged and does not stop Flow3.
				Log.errorHandler("Error occurred in " + achIatDomOboCommitUI
						+ ", " + "Flow2.", e);
			}
			/* END--Flow2 */

			/* START--Flow3 */
			Log.startTestCase(sTestCaseDescription + " - " + achIatDomOboCommitUI
					+ " - Flow3");
			try {
				// Row "4" is loaded again, so Flow3 starts from the same sheet values as Flow2.
				hmCreateIatDom = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, "4");
				hmCreateIatDom.put("Date", sTodaysDate);

				String sCompanyEntDesc4 = "C"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecepName4 = "R"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecepId4 = "Id"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sSecRecepName4 = "S"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sSecRecepId4 = "Sec"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				hmAddRecipient.put("RecipientName", sRecepName4);
				hmAddRecipient.put("RecipientId", sRecepId4);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc4);
				// The second recipient map gets its own "S" and "Sec" prefixed values, so its name
				// and ID differ from the first recipient's.
				hmSecondRecipient.put("RecipientName", sSecRecepName4);
				hmSecondRecipient.put("RecipientId", sSecRecepId4);

				// The refresh resets the page before navigating, unlike Flows 1 and 2, which start
				// from the page the previous submit left open.
				OBCommon.browserRefresh();
				// Navigates to the Create payment page through Payment link
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				ACH_Common.lnkCreateACHPayments(sPaymentType).waitForVisibility(
						Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {

					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateIatDom.get("CompanyEntDesc") != null) {
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateIatDom.get("CompanyEntDesc"));
					}
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAccount") != null) {
						UOBAchPayments.lstOrigintngAcct().selectByIndex(
								hmCreateIatDom.get("OriginatingAccount"));
					}
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAchCompId") != null) {
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
								hmCreateIatDom.get("OriginatingAchCompId"));
					}
				}
				/* This section is to choose the recipients from full bank list */
				UOBAchPayments.lnkFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Same frame steps as earlier flows: switch in, search by bank type, pick a
				// result, then switch back out.
				OBCommon.switchToframe();

				UOBAchPayments.lstBankIdType().waitForVisibility(
						Log.giAutomationMedTO);

				UOBAchPayments.lstBankIdType().selectByIndex(
						UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);

				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(
						Log.giAutomationMedTO);
				UOBAchPayments.lnkSelectFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				/* This section is to choose the recipients from full bank list */
				UOBAchPayments.btnSelctExisting().waitForVisibility(
						Log.giAutomationMedTO);

				// This flow creates new recipients instead of adding one, and it creates two, one
				// per transaction row.
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationMedTO);

				// The wait above must see the form again before this second create starts, or the
				// second recipient's entry could begin too early.
				UOBAchRecipient.createNewAchRecipient(hmSecondRecipient);

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationMedTO);
				/* Validate recipients in the dropdown list */
				Browser.linkExists(hmAddRecipient.get("RecipientName"));
				// Both recipient names are looked up as links on the page after the creates.
				Browser.linkExists(hmSecondRecipient.get("RecipientName"));

				/* Enter existing transaction details */
				// This section is to enter the transaction details
				UOBAchPayments.tfAmountArray().setText(
						hmCreateIatDom.get("AmountArray"));
				UOBAchRecipient.lstTransactionType().selectByIndex(
						UOBAchPayments.sSelectOption1);

				// The first row's credit/debit is chosen by index here, not by the sheet label
				// used in the other flows.
				UOBAchPayments.lstCrDrArray().selectByIndex(
						UOBAchPayments.sSelectOption0);
				// The second transaction row uses the "1" locators and gets the same sheet amount
				// as the first row.
				UOBAchPayments.tfAmountArray1().setText(
						hmCreateIatDom.get("AmountArray"));
				UOBAchRecipient.lstTransactionType1().selectByIndex(
						UOBAchPayments.sSelectOption1);
				// Row index "1" picks the credit/debit list of the second transaction row.
				ACH_Advance_Payments.lstCreditDebit_CreatEditpaymentpage("1").selectByIndex(
						UOBAchPayments.sSelectOption1);

				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);

				// Same preview, password and submit steps as the single-row flows.
				UOBAchPayments.btnPreviewPaymnt().click();
				ACH_Basic_Common.enterPassword();

				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(
						Log.giAutomationLogType);

				UOBAchPayments.btnSubmitPaymnt().click();
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(
						Log.giAutomationLongTO);
			} catch (Exception e) {

				// Flow4 still runs after this and searches with whatever this flow left in the
				// payment map.
				Log.errorHandler("Error occurred in " + achIatDomOboCommitUI
						+ ", " + "Flow3.", e);
			}
			/* END--Flow3 */

			/* START--Flow4 */
			Log.startTestCase(sTestCaseDescription + " - " + achIatDomOboCommitUI
					+ " - Flow4");
			// Flow4 reloads no data, so the payment map still holds Flow3's row and its random
			// company entry description.
			try {
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(
						Log.giAutomationLongTO);
				// Payment Center lists existing payments, where the earlier submit can be searched
				// for.
				UOBAchPayments.lnkPaymentCenter().click();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {

					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);

				// Advanced search is given with Description
				UOBAchPayments.advancedSearchAchPayment(sPaymentType,
						hmCreateIatDom);

				// The advanced search above used that map. The transaction link is clicked only
				// when waitForVisibility reports it within the long timeout; otherwise the delete
				// steps are skipped and nothing is logged as an error.
				if (UOBAchPayments.lnkTrnLink().waitForVisibility(
						Log.giAutomationLongTO)) {
					UOBAchPayments.lnkTrnLink().click();
					UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationLongTO);
					// A delete goes through its own preview before the Delete button is offered.
					UOBAchPayments.btnDelPreview().click();
					UOBAchPayments.btnDelete().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnDelete().click();
					// Returning to Payment Center is taken as the sign that the delete finished.
					UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				}
			} catch (Exception e) {

				Log.errorHandler("Error occurred in " + achIatDomOboCommitUI
						+ ", " + "Flow4.", e);
			}
			/* END--Flow4 */

			String achIatDomZeroAllUI = "AdvACH_IATDOM_NRPayment-ZeroAll_UI_Batch_4.0.0";
			// A second test case is logged under the same description, so the report shows it as
			// its own case.
			Log.startTestCase(sTestCaseDescription + " - "
					+ achIatDomZeroAllUI + " - " + "Flow1");
			try {
				// Row "3" is read again so this flow starts from Flow1's sheet values, not Flow3's
				// edits.
				hmCreateIatDom = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, "3");
				String sRecip5 = "R"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecipid5 = "Id"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);

				hmAddRecipient.put("RecipientName", sRecip5);
				hmAddRecipient.put("RecipientId", sRecipid5);
				String sCompanyEntD5 = "C"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntD5);
				// The effective date is still the one from Flow1, typed below as in the earlier
				// flows.
				hmCreateIatDom.put("Date", sTodaysDate);

				// Refreshing the page
				OBCommon.browserRefresh();
				// Navigates to the Create payment page through Payment link
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				ACH_Common.lnkCreateACHPayments(sPaymentType).waitForVisibility(
						Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {

					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				// Same visibility and null guards as Flow1.
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateIatDom.get("CompanyEntDesc") != null) {
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateIatDom.get("CompanyEntDesc"));
					}
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAccount") != null) {
						UOBAchPayments.lstOrigintngAcct().selectByIndex(
								hmCreateIatDom.get("OriginatingAccount"));
					}
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateIatDom.get("OriginatingAchCompId") != null) {
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
								hmCreateIatDom.get("OriginatingAchCompId"));
					}
				}
				// Date
				UOBAchPayments.tfEffectivDate().setText(
						hmCreateIatDom.get("Date"));

				UOBAchPayments.lnkFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Same frame steps as the earlier flows.
				OBCommon.switchToframe();

				UOBAchPayments.lstBankIdType().waitForVisibility(
						Log.giAutomationMedTO);

				UOBAchPayments.lstBankIdType().selectByIndex(
						UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);

				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(
						Log.giAutomationMedTO);
				UOBAchPayments.lnkSelectFullBankList().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnSelctExisting().waitForVisibility(
						Log.giAutomationMedTO);

				// A recipient is added as in Flows 1 and 2, so there is a real row whose amount
				// can be zeroed.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationMedTO);
				// This section is to enter the transaction details
				UOBAchPayments.lstCrDrArray().selectByLabel(
						hmCreateIatDom.get("CreditDebitArray"));
				UOBAchPayments.tfAmountArray().setText(
						hmCreateIatDom.get("AmountArray"));

				// The sheet amount is typed first, so the Zero All link has a non-zero value to
				// clear.
				UOBAchRecipient.lstTransactionType().selectByIndex(
						UOBAchPayments.sSelectOption1);
				// Zeroing the amount
				UOBAchPayments.lnkAmountSetAll().click();
				// Set All opens a menu holding Zero All, so the link is waited for before it is
				// clicked.
				UOBAchPayments.lnkZeroAll().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.lnkZeroAll().click();

				// The short pause lets the amounts update before preview reads them.
				Platform.sleep(Log.giAutomationShortTO);

				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);

				// Preview is expected to fail here; no password or submit follows, so this flow
				// commits no payment.
				UOBAchPayments.btnPreviewPaymnt().click();

				// Checks an expected value of true against whether the zero-amount error panel
				// appears within the long timeout, and logs the panel's trimmed text with the
				// result.
				Log.altVerify(
						true,
						ACH_Basic_Common.stErrorPanel(UOBAchPayments.sErrorZeroAmount)
								.waitForVisibility(Log.giAutomationLongTO),
						ACH_Basic_Common.stErrorPanel(
								UOBAchPayments.sErrorZeroAmount).getText().trim());

			} catch (Exception e) {

				// Logged under the zero-amount case name, so it can be told apart from the commit
				// flows' errors.
				Log.errorHandler("Error occurred in " + achIatDomZeroAllUI
						+ ", " + "Flow1.", e);
			}
			/* END - Flow1 */

		} catch (Exception e) {
			// Reached only for failures outside the flow blocks, such as loading data or logging
			// in.
			Log.errorHandler(
					"Error occurred in testAchIatDomCommits.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this even when the test throws, so the log is always closed.
		Log.terminate();
	}

}
