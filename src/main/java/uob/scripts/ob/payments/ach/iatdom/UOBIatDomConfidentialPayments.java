/*
 * Drives a browser through a series of IAT Domestic ACH payment scenarios inside one JUnit test:
 * create and find a payment, reopen it from Payment Center, submit it, check the reports page,
 * create a payment under a one-approver setting, delete single and multiple payments, and reject
 * effective dates beyond the allowed maximum. setUp configures logging and starts the browser
 * before the test, and tearDown closes the log afterwards. The test reads one payment row and one
 * recipient row from a spreadsheet into two maps. Each flow overwrites keys such as
 * CompanyEntDesc, RecipientName, RecipientId and Date before passing the maps to the payment
 * helpers. Flows run in a fixed order and share the browser session and both maps, and each flow
 * has its own catch that logs the error and lets the next flow run.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Holds no fields; all shared state lives in the static fields of Log and the setup class, and in
 * the two maps local to the test method.
 */
public class UOBIatDomConfidentialPayments {
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name becomes the script name, and the test-area path on the
		// next lines is built from it.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "IATDOM payment workflow";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so a package-qualified name such as a.b.C turns into the folder
		// path a\b\C under the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs only after the script fields above are set, so initialize sees the name,
		// description and test area.
		Log.initialize();
		Log.logBanner("Setup" + " for IATDOM payment Flows");
		// The browser must be running before the test method starts, because every flow drives it.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAchIatDomConfidential() {
		try {
			// Selects the advanced ACH mode before anything else, so the later payment screens are
			// the advanced ones.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			String sPaymentType = "IAT Domestic";
			// One random description is made for the first four flows; the Payment Center, submit
			// and reports flows depend on it staying unchanged until the approver flow replaces
			// it.
			String CompanyEntDesc = Randomize.genDateBasedRandVal(6);

			// intializing the excel file name
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			// The test reads two sheets of one workbook: row 2 of Recipient and row 3 of IatDom,
			// each returned as a column-name-to-value map.
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = "IatDom";

			//// Declaring the Hashmaps

			Map<String, String> hmCreateIatDom = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT_SHEETNAME, "3");
			// This map is updated in place by every flow, so a value written by one flow stays for
			// the next unless that flow overwrites it.
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "2");

			// Login to the Application

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Step Defnitions
			hmCreateIatDom.put("CompanyEntDesc", CompanyEntDesc);
			// Each startTestCase call below joins this prefix, a case name and a flow number,
			// which separates the results of the flows in the log.
			String sTestCaseDescription = "IatDom Payments - ";

			Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0"
					+ " - Flow1");
			// Flow1 creates the payment that Flow2 and Flow3 search for; if it fails, those flows
			// will not find a match either.
			try {

				// generating data for creation of new recipient
				String sRecepName1 = "R" + Randomize.genDateBasedRandVal();
				String sRecepId1 = "Id" + Randomize.genDateBasedRandVal();

				// The recipient entries are replaced so the new payment gets a recipient that was
				// not added in an earlier run.
				hmAddRecipient.put("RecipientName", sRecepName1);
				hmAddRecipient.put("RecipientId", sRecepId1);

				// generating data for creation of new payment
				hmCreateIatDom.put("Date", "");

				// Verify presence of Payment Tab
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);

				// Create ACH IATDOM Payment
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);

				// Verify the existence of added IATDOM Payment

				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				// Waits for the search button to come back before checking that the page shows the
				// new description.
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				// A fixed pause follows the wait so the results table can fill before the text
				// check.
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreateIatDom.get("CompanyEntDesc"), Log.giAutomationMedTO);
			} catch (Exception e) {
				// The error is logged and control moves on to Flow2 rather than ending the test.
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0,Flow1.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0"
					+ " - Flow2");
			// Flow -2 Verify ACH IATDOM Payment created in Flow-1 is present in
			// Payment Center.
			try {

				// Verify Payment present in Payment Center.

				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				// The menu is hovered and then clicked before Payment Center is chosen, so the
				// submenu link is present when clicked.
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkPaymentCenter().click();
				// A disclaimer is accepted after each navigation to Payment Center, before the
				// search form is used.
				OBCommon.acceptDisclaimer();

				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				// Same description check as Flow1, now reached through Payment Center and with the
				// longer timeout.
				Browser.validateTextExists(hmCreateIatDom.get("CompanyEntDesc"), Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0,Flow2.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0"
					+ " - Flow3");
			// Flow -3 Verify ACH IATDOM Payment created in Flow-1 can be
			// submitted.
			try {

				// Submission of ACH Payment

				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkPaymentCenter().click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				// Opens the found transaction from the All tab; the wait comes first so the click
				// does not run before the results appear.
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll)
						.waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Preview must come before Submit; each click is followed by a fixed pause so the
				// next page can load.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// No wait precedes this click, so it relies on the pause after Preview.
				UOBAchPayments.btnSubmitPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);

				// Validate the successful submitted message.

				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);
			} catch (Exception e) {

				// Flow3 failures are logged and Flow4 still runs.
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0,Flow3.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0"
					+ " - Flow4");
			try {
				// Verify that the ACH Detail link is shown on Payment Reports

				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				// clickExactMatch picks the reports link by exact text, unlike the plain click
				// used for the other menu links.
				UOBAchPayments.lnkPaymentReports().clickExactMatch();
				Platform.sleep(Log.giAutomationPause2TO);

				// Validate text exists

				Browser.validateTextExists(UOBAchPayments.sPaymentReports, Log.giAutomationMedTO);
				// Besides the page title text, the ACH detail link must be present for this flow
				// to pass.
				Browser.validateLinkExists(UOBAchPayments.sACHDetail, Log.giAutomationMedTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0,Flow4.", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0"
					+ " - Flow5");

			try {

				// generating new recipient and payment data

				String sRecepName5 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecepId5 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepName5);
				hmAddRecipient.put("RecipientId", sRecepId5);
				// Resets the Date entry so no date left by an earlier flow is reused.
				hmCreateIatDom.put("Date", "");

				String sCompanyEntDesc5 = "C" + Randomize.genDateBasedRandVal(6);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc5);

				// changing the payment approval to 1

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.lnkSAMCOMPANIES().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Sets one approver for the IAT Domestic type, and the next line requires the
				// success message before continuing.
				SAMCompany.setNumberOfApprovers(UOBAchPayments.sIatDomestic, UOBAchPayments.sOneApprover);
				// After the success check, the corporate user logs in again so the payment can be
				// created under the new setting.
				Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// creating payment with new payment approval limit as 1

				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);

				// confirmation of created payment
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				Platform.sleep(Log.giAutomationPause2TO);
				// First the new description must appear in the search result, then the
				// pending-approval text on the next line.
				Browser.validateTextExists(hmCreateIatDom.get("CompanyEntDesc"), Log.giAutomationMedTO);
				// checking approve status of the payment
				Browser.validateTextExists(UOBAchPayments.sPendingAddApproval, Log.giAutomationLongTO);

			} catch (Exception e) {
				// After the error is logged, the corporate login is repeated so the next flows do
				// not start from the admin session this flow may have left open.
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Confidential_UI_Batch_4.0.0,Flow5.", e);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			Log.startTestCase(
					sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0" + " - Flow1");
			// Each delete flow makes its own payment instead of reusing an earlier one, so a
			// failed delete flow leaves the later ones free to run.
			try {

				// Creating new payment and recipent details
				String sRec1 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecid1 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRec1);
				hmAddRecipient.put("RecipientId", sRecid1);

				String sCompanyEntDesc1 = "C" + Randomize.genDateBasedRandVal(6);
				// A fresh description lets the search below match only the payment created in this
				// flow.
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc1);
				hmCreateIatDom.put("Date", "");
				// Creating the Payment

				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);

				// Validating Create Payment Successful

				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				Platform.sleep(Log.giAutomationPause2TO);
				// Deletion runs only after this check passes; if the text is missing, the
				// exception skips the delete and goes to the catch.
				Browser.validateTextExists(hmCreateIatDom.get("CompanyEntDesc"), Log.giAutomationMedTO);
				// Delete the Payment
				UOBAchPayments.deleteAchPayment(sPaymentType, hmCreateIatDom);

			} catch (Exception e) {

				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0,Flow1.", e);

			}
			Log.startTestCase(
					sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0" + " - Flow2");
			// Creates two payments with the same recipient and different descriptions, then
			// deletes them together.
			try {
				// Create two iatDom payments

				// create 1st ach payment
				String sRec2 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecid2 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRec2);
				hmAddRecipient.put("RecipientId", sRecid2);

				String sCompanyEntDesc2 = "C" + Randomize.genDateBasedRandVal(6);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc2);
				hmCreateIatDom.put("Date", "");
				// creating the payment
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);

				// Validate create payment successful
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);

				// create 2nd ach payment
				String sCompanyEntDescSec = "C" + Randomize.genDateBasedRandVal(6);
				// Only the description changes between the two payments; the recipient and Date
				// entries stay as set above.
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDescSec);
				// creating the payment
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);

				// Validate create payment successful
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				// selecting 1st payment
				UOBAchPayments.chkFirstPayment().waitForVisibility(Log.giAutomationLongTO);
				// The first two rows are checked, on the assumption that the two new payments sit
				// in those rows of the list shown after creation.
				UOBAchPayments.chkFirstPayment().check();

				// selecting second check box
				UOBAchPayments.chkSecondPayment().check();

				// Click on Delete to delete payment
				Platform.sleep(Log.giAutomationShortTO);
				// The delete button of the All table acts on the checked rows; the short pauses
				// around it let the confirmation page appear.
				Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationMedTO);

				// click on preview button

				UOBAchPayments.btnDelPreview().click();
				// The preview click on the delete page completes the deletion, and the
				// submit-success text is the pass condition.
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0,Flow2.", e);

			}

			// Flow -3 Validate a single ACH Payment can be deleted from
			// Payment Center.

			Log.startTestCase(
					sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0" + " - Flow3");
			// Same delete steps as Flow2 but for one payment, with the first row picked by click
			// instead of check.
			try {
				// Create an ach payment
				String sRec3 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecid3 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRec3);
				hmAddRecipient.put("RecipientId", sRecid3);
				String sCompanyEntDesc3 = "C" + Randomize.genDateBasedRandVal(6);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc3);
				hmCreateIatDom.put("Date", "");
				// creating the payment
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);

				// Validating the payment creation
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);

				// selecting 1st payment
				UOBAchPayments.chkFirstPayment().waitForVisibility(Log.giAutomationLongTO);
				// This click selects whichever payment is in the first row, expected to be the one
				// just created.
				UOBAchPayments.chkFirstPayment().click();

				// Click on Delete to delete payment
				Platform.sleep(Log.giAutomationPause2TO);
				Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationMedTO);

				// click on delete preview button
				UOBAchPayments.btnDelPreview().click();
				// confirming the payment delete
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				// The success text is checked after the search button returns and a fixed pause
				// passes.
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0,Flow3.", e);

			}
			Log.startTestCase(
					sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-MaxFutureDate_UI_Batch_4.0.0" + " - Flow1");

			/*
			 * Flow -1 Create an ACH IATDOM Payment with a future value date
			 * beyond the allowed maximum
			 */
			try {
				// generating new recipient details
				String sRecip1 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipid1 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecip1);
				hmAddRecipient.put("RecipientId", sRecipid1);
				// new details of payment
				String sCompanyEntD1 = "C" + Randomize.genDateBasedRandVal(6);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntD1);
				// todayPlus yields the effective date this flow needs to exceed the allowed
				// maximum, so Preview must show the maximum-effective-days error.
				String sFutureDays = DateTime.todayPlus(0, 2, 0);
				// This date is typed into the form directly below, not passed to createAchPayment,
				// because the flow needs the error on Preview instead of a created payment.
				hmCreateIatDom.put("Date", sFutureDays);

				// Step - Go to Payment>IAT Dom
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				// The payment-type menu entry opens the IAT Domestic entry form; the disclaimer
				// after it must be accepted before the fields can be filled.
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Each optional field is filled only when it is shown and its map entry is
				// present, so a form without a field or a row without a value skips that step.
				if (UOBAchPayments.tfCompEntDesc().isVisible()
						&& hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}

				if (UOBAchPayments.lstOrigintngAcct().isVisible()
						&& hmCreateIatDom.get("OriginatingAccount") != null) {
					// selectByIndex takes the spreadsheet value as the option index, not the
					// label.
					UOBAchPayments.lstOrigintngAcct()
							.selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()
						&& hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId()
							.selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				UOBAchPayments.tfEffectivDate().setText(hmCreateIatDom.get("Date"));

				// Step - Add Recipient from full bank list
				UOBAchPayments.lnkFullBankList().click();
				UOBAchPayments.lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToframe();
				// Picks the option given by sSelectOption1 in the bank ID type list before
				// searching, then selects the first result link.
				UOBAchPayments.lstBankIdType().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();
				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.lnkSelectFullBankList().click();
				UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
				Platform.sleep(Log.giAutomationShortTO);
				// Control returns to the main page before the recipient step; without the switch,
				// the select-existing button would be looked up inside the frame.
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);

				// Recipient Details
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				Platform.sleep(Log.giAutomationPause2TO);
				// Step - Enter valid amounts
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationMedTO);
				// The amount comes from the AmountArray column of the spreadsheet row.
				UOBAchPayments.tfAmountArray().setText(hmCreateIatDom.get("AmountArray"));

				// Step- Select transaction type
				UOBAchRecipient.lstTransactionType().selectByIndex(UOBAchPayments.sSelectOption1);

				if (UOBAchPayments.tfOrgCompanyName().isVisible()) {
					UOBAchPayments.tfOrgCompanyName().setText(hmCreateIatDom.get("OrgCompName"));
				}
				if (UOBAchPayments.tfOrgCompanyTaxId().isVisible()) {
					UOBAchPayments.tfOrgCompanyTaxId().setText(hmCreateIatDom.get("OrgCompID"));
				}

				// The country and state lists are used only when their entries are non-blank after
				// trimming, as selectByLabel needs a real label.
				if (UOBAchPayments.lstOrgCountryCode().isVisible()
						&& !hmCreateIatDom.get("OrgCountry").trim().isEmpty()) {
					UOBAchPayments.lstOrgCountryCode().selectByLabel(hmCreateIatDom.get("OrgCountry"));
				}

				if (UOBAchPayments.tfOrgStreetAddress().isVisible()) {
					UOBAchPayments.tfOrgStreetAddress().setText(hmCreateIatDom.get("OrgAddress"));
				}

				if (UOBAchPayments.tfOrgCity().isVisible()) {
					UOBAchPayments.tfOrgCity().setText(hmCreateIatDom.get("OrgCity"));
				}

				if (UOBAchPayments.lstOrgStateCode().isVisible()
						&& !hmCreateIatDom.get("OrgState").trim().isEmpty()) {
					UOBAchPayments.lstOrgStateCode().selectByLabel(hmCreateIatDom.get("OrgState"));
				}

				if (UOBAchPayments.tfOrgZipCode().isVisible()) {
					UOBAchPayments.tfOrgZipCode().setText(hmCreateIatDom.get("OrgZip"));
				}

				// Click Preview
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				// Preview is the step expected to fail here, since the effective date is past the
				// limit.
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);

				// Verify that error Message is displayed
				Browser.validateTextExists(UOBAchPayments.sErrorMaxEffectiveDays, Log.giAutomationMedTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-MaxFutureDate_UI_Batch_4.0.0,Flow1.", e);
				// Closes an overlay the failure may have left open, such as the bank list, so the
				// next flow can use the main page.
				OBCommon.closeOverlayFrame();
			}

			Log.startTestCase(
					sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-MaxFutureDate_UI_Batch_4.0.0" + " - Flow2");

			// Flow -2 Create an ACH IATDOM Payment and modify its effective
			// date to one beyond the allowed maximum

			try {

				// generating new recipient and payment details
				String sRecip2 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipid2 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecip2);
				hmAddRecipient.put("RecipientId", sRecipid2);

				String sCompanyEntD2 = "C" + Randomize.genDateBasedRandVal(6);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntD2);
				// The payment is first created with the Date entry reset, then reopened and given
				// the later date.
				hmCreateIatDom.put("Date", "");

				// creatimg new payment
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateIatDom, hmAddRecipient);
				// future effective date for the created payment
				String sFutureDay = DateTime.todayPlus(0, 0, 1);
				hmCreateIatDom.put("Date", sFutureDay);

				// search modify the payment
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);

				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll)
						.waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				// The form must be showing, checked through the description field, before the
				// effective date is replaced.
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfEffectivDate().setText(hmCreateIatDom.get("Date"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();

				// Verify Error Message is displayed
				Browser.validateTextExists(UOBAchPayments.sErrorMaxEffectiveDays, Log.giAutomationMedTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-MaxFutureDate_UI_Batch_4.0.0,Flow2.", e);
			}

		} catch (Exception e) {
			// Catches anything thrown outside the flow blocks, such as the spreadsheet reads or
			// the first login, which would stop every flow.
			Log.errorHandler("Error occurred in testAchIatDomConfidential.", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether or not a flow failed and closes the log begun in setUp.
		Log.terminate();
	}

}
