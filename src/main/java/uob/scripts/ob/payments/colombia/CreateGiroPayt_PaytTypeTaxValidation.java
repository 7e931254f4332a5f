/*
 * Drives a browser through the Colombia Giro payment screens to check how the Tax form of payment
 * behaves, running eight numbered test cases in sequence inside one JUnit test after a single
 * login. Each case that needs data reads a row of the ColombiaGiroPayments workbook into the
 * shared hmPayt_RecptInfo map, goes to its own starting page, fills recipient and payment fields,
 * and records each check through Log.altVerify using the message strings held as static fields.
 * The static helpers cover repeated steps: picking a payer branch, submitting a payment with
 * optional password authorisation, opening a payment by the number shown in the success message,
 * and building a Tax recipient while checking its field rules. setUp must run first so logging,
 * properties and the browser exist, and teardown closes logging after the test.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

/**
 * The only per-case state is the shared data map; every case that reads hmPayt_RecptInfo loads it
 * first, so what carries from one case to the next is the logged-in session and whatever page the
 * browser was left on.
 */
public class CreateGiroPayt_PaytTypeTaxValidation {

	// Message variables
	public static String sPaytDeleted = "Payment is Deleted ";
	/**
	 * This prefix and the two account identifier prefixes below end in a colon and space because
	 * TC-04 appends the label text it reads from the page.
	 */
	public static String sIdentNamePresent = "Identifier Name is present : ";
	public static String sPaytModified = "Payment is modified successfully.";
	public static String sPaytSubmited = "Payment is submitted successfully.";
	public static String sRecptCreatedSuccessfully = "Recipient is created successfully.";
	public static String sIdentAcctNumPresent = "Identifier Account Number is present: ";
	public static String sIdentAcctIdTypePresent = "Identifier Account ID Type is present: ";
	public static String sRecptNameAdded = "Recipient name is added in the Recipient section";
	public static String sEditColGiroPaytPage = "User is navigated to Edit Colomia Giro Payment Page";
	public static String sRecpDetailsModified = "User is being able to modify the Recipient Details";
	public static String sNavigateToManagerecptPage = "User is navigated to Manage Recipients page.";
	public static String sAddRecptNickNamePresent = "Add Recipient Nick Name field is present.";
	public static String sAddRecptNickNameNotPresent = "Add Recipient Nick Name field is not present.";
	public static String sRecpCategoryCorporate = "Recipient category as Corporate is selected by default";
	public static String sPayerBranchMandatoryPresent = "Payer Branch field marked as Mandatory is present.";
	public static String sFormOfPaytMandatoryPresent = "Form Of Payment field marked as Mandatory is present.";
	public static String sIdentifierpresent = "The Payment Account have an Additional Account Identifier";
	/**
	 * The nickname mandatory messages get a suffix naming the form of payment in TC-05 but are
	 * logged bare inside validateCreateRecptScreen_CreateRecpt.
	 */
	public static String sRecptNickNameMandatoryPresent = "Recipient Nick Name field marked as Mandatory is present.";
	public static String sRecptNickNameMandatoryNotPresent = "Recipient Nick Name field marked as Mandatory is not present.";
	public static String sNoIdentifierpresent = "The selected Payment Account does not have an Additional Identifier.";
	/**
	 * These three absence messages go with the negated visibility checks in TC-04, made after Tax
	 * is chosen as the form of payment.
	 */
	public static String sRecipientIdNotPresent = "Recipient ID Field is not present when Payment type is selected as Tax.";
	public static String sRecptIdTypeNotPresent = "Recipient ID Type Field is not present when Payment type is selected as Tax.";
	public static String sRecptNameFieldNotPresent = "Recipient Name Field is not present when Payment type is selected as Tax.";
	public static String sTaxOptionnotPresent = "Tax option is not present in Payment Type List Box if Payment Account is not selected.";
	/**
	 * The present and not-present pairs belong to the two branches of the loop in TC-06, one set
	 * per branch.
	 */
	public static String sAuthThirdPartyNameFieldPresent = "Authorized Third Party Name field is present marked as mandatory";
	public static String sAuthThirdPartyIdTypeFieldPresent = "Authorized Third Party ID type field is present marked as mandatory";
	public static String sAuthThirdPartyIdNumFieldPresent = "Authorized Third Party ID Number field is present marked as mandatory";
	public static String sAuthThirdPartyNameFieldNotPresent = "Authorized Third Party Name field is not present marked as mandatory";
	public static String sAuthThirdPartyIdTypeFieldNotPresent = "Authorized Third Party ID type field is not present marked as mandatory";
	public static String sAuthThirdPartyIdNumFieldNotPresent = "Authorized Third Party ID Number field is not present marked as mandatory";

	/**
	 * Prefix of every Log.startTestCase title, followed by " TC-0n - " and the case name.
	 */
	String sTestCaseDescription = "Colombia Giro Payments";
	/**
	 * Maps column header to cell value for one sheet row; reassigned by each case that reads data
	 * and inside the loops of TC-02 and TC-06, so after those loops it holds the last row read.
	 */
	Map<String, String> hmPayt_RecptInfo;
	Map<String, String> hmGiroTemp_Info;

	/**
	 * Workbook and sheet passed with a row number to Excel.getXlsRowContentAsMap; rows 1, 2, 3, 4,
	 * 5, 6 and 10 are read in this class.
	 */
	final String sGIROPAYMENTS_DATA_FILE = "ColombiaGiroPayments";
	final String sGIROPAYMENTS_SHEETNAME = "GiroPayt_RecptInfo";
	final String sGIROTEMPLATE_SHEETNAME = "GiroTemp_Info";


	/**
	 * Runs before the test: the Log script fields are filled in, the banner is written, logging is
	 * initialised, properties are loaded and the browser is started last.
	 */
	@Before
	public void setUp() throws Exception { // Called before EVERY test when suite is run

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to perform UI Verifications and Validation tests on the Create Colombia Giro Payments- Payment type As Tax.";
		Log.gsScriptAuthor = "Alex Sample";
		// Test area is the project path with the class name appended, dots turned into
		// backslashes, e.g. uob.scripts.ob.payments.colombia.CreateGiroPayt_PaytTypeTaxValidation
		// becomes uob\scripts\ob\payments\colombia\CreateGiroPayt_PaytTypeTaxValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Create Colombia Giro Payments - Payment type as Tax UI Verifications and Validations test cases");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	} // end setUp()

	/**
	 * One test method runs all eight cases; each case has its own try/catch, so an exception in
	 * one case goes to Log.errorHandler and the method moves on to the next case.
	 */
	@Test
	public void testGiroPaymentsVerifications() {

		// Logs in once with the corporate first user's credentials loaded in setUp; every case
		// below runs in this session.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		Log.startTestCase(sTestCaseDescription + " TC-01 - " + "GBS-34933_CreateGiroPayment_FormofPaymentAsTax_IT8_UOB5.1.2");
		try {

			// Create columbia giro payment with form of payment as tax
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 1);
			// The whole row is passed to navigateToCreatePayment, then the account is chosen by
			// the index string held in the sheet's payment account column.
			ColombiaPayments.navigateToCreatePayment(hmPayt_RecptInfo);
			ColombiaPayments.lstPaytAccount().selectByIndex(hmPayt_RecptInfo.get(ColombiaTemplate.sHmPaymentAccount));
			// The identifier block shows only for some accounts, so its absence is logged as
			// information rather than a failure; when visible, the altVerify repeats the same
			// visibility check and records it as passed.
			if (ColombiaPayments.stPaytAcctIdentifier().isVisible()) {
				Log.altVerify(true, ColombiaPayments.stPaytAcctIdentifier().isVisible(), sIdentifierpresent);
			} else {
				Log.logScriptInfo(sNoIdentifierpresent);
			}

			// Creates a Tax recipient through the dialog and returns to the main content, leaving
			// amount field 0 for that recipient; the helper catches its own errors, so after a
			// failure there this case still goes on to enter the amount.
			validateCreateRecptScreen_CreateRecpt(hmPayt_RecptInfo);
			ColombiaPayments.tfAmount_Paytscreen(0).waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfAmount_Paytscreen(0).setText(hmPayt_RecptInfo.get(ColombiaTemplate.sHmAmount));
			// submitPayment throws on failure, which lands in this case's catch before the success
			// check.
			submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_CreateGiroPayment_FormofPaymentAsTax_IT8_UOB5.1.2", e);
		}

		Log.startTestCase(sTestCaseDescription + " TC-02 - "
				+ "GBS-34933_CreateGiroPayment_FormofPaymentAsTax,Cash&Check_Additional Account Identifiers Yes_IT8_UOB5.1.2");
		try {
			// Create columbia giro payment with form of payment as tax,cash and check
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 3);
			ColombiaPayments.navigateToCreatePayment(hmPayt_RecptInfo);
			ColombiaPayments.lstPaytAccount().selectByIndex(hmPayt_RecptInfo.get(ColombiaTemplate.sHmPaymentAccount));
			// Adds one recipient per row, rows 3, 4 and 5; a Tax row gets the tax fields, a Cash
			// or Check row gets the cash/check fields, and any other value opens the dialog but
			// enters nothing. Matching ignores case.
			for (int i = 3; i <= 5; i++) {
				hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, i);
				ColombiaGiro_ErrorMessageValidation.navigateToCreateNewRecipient();
				if (hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment).equalsIgnoreCase(ColombiaPayments.sPaytType_Tax)) {
					ColombiaRecipients.enterTaxRecptData(hmPayt_RecptInfo);
				}

				if (hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment).equalsIgnoreCase(ColombiaPayments.sPaytType_Cash)
						|| hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment).equalsIgnoreCase(ColombiaPayments.sPaytType_Check)) {
					ColombiaRecipients.enterCash_CheckRecptData(hmPayt_RecptInfo);
				}
			}

			// Indices 0 to 2 match the three recipients added by the loop, each given a random
			// numeric amount from Randomize.genNumeric(2, 2).
			for (int j = 0; j <= 2; j++) {
				ColombiaPayments.tfAmount_Paytscreen(j).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.tfAmount_Paytscreen(j).setText(Randomize.genNumeric(2, 2));
			}

			submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS-34933_CreateGiroPayment_FormofPaymentAsTax,Cash&Check_Additional Account Identifiers Yes_IT8_UOB5.1.2",
					e);
		}

		Log.startTestCase(sTestCaseDescription + " TC-03 - "
				+ "GBS-34933_EditGiroPayment_FormofPaymentAsTax_Additional Account Identifiers Yes_IT8_UOB5.1.2");
		try {

			// Edit colombia payment and change recipient details
			UOBAchPayments.navigateToPaymentCenter();
			// Filters the Payment Center by the Colombia Giro type and opens the payment behind
			// lnkGiroPaytNumberLink in the search results.
			ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstPaymentType().selectByLabel(ColombiaTemplate.sColombiaGiro);
			ColombiaPayments.lnkSearch().click();
			ColombiaPayments.lnkGiroPaytNumberLink().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkGiroPaytNumberLink().click();
			// Confirms the edit page header before any field is changed.
			Log.altVerify(true, Browser.textExists(ColombiaPayments.sGiroEditPaymentHeader), sEditColGiroPaytPage);
			// Tries account index "1" first; when that account shows no identifier name, falls
			// back to the index in ColombiaPayments.sPayIndex.
			ColombiaPayments.lstPaytAccount().selectByIndex("1");
			if (ColombiaPayments.stPaytAcctIdentifierName().isVisible()) {
				Log.logScriptInfo(sIdentifierpresent);
			} else {
				ColombiaPayments.lstPaytAccount().selectByIndex(ColombiaPayments.sPayIndex);
			}

			// edit recipient and verify the changes are saved
			ColombiaPayments.lnkRecptNameLink_CreatePage().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkRecptNameLink_CreatePage().click();
			// The recipient form opens in a frame, so field lookups need the switch; the long
			// sleep gives the frame time to load.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);

			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).focus();
			// Reads the current name, writes five random letters, then reads it back;
			// Objects.equals tolerates a null read, and the check passes when the two values
			// differ.
			String sThirdPartyName = ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).getText();
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).setText(Randomize.genAlpha(5, 5));
			String sThirdPartyName_Changed = ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).getText();
			Log.altVerify(true, !Objects.equals(sThirdPartyName, sThirdPartyName_Changed), sRecpDetailsModified);
			// submit recipient and payment details and verify success message
			ColombiaRecipients.submitRecipient();
			// Leaves the frame before submitPayment, which works on the main page.
			OBCommon.switchToDefaultContent();
			submitPayment();
			// Waits for the Payment Center text with the long timeout before the success message
			// is checked.
			Browser.validateTextExists("Payment Center", Log.giAutomationLongTO);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS-34933_EditGiroPayment_FormofPaymentAsTax_Additional Account Identifiers Yes_IT8_UOB5.1.2", e);
		}

		Log.startTestCase(sTestCaseDescription + " TC-04 - "
				+ "GBS-34933_CreateGiroPayment_FormofPaymentAsTax_Additional Account Identifiers Yes_IT8_UOB5.1.2");
		try {

			// Create columbia giro payment with form of payment as tax and additional
			// identifier-Yes for selected account
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 2);
			ColombiaPayments.navigateToCreatePayment(hmPayt_RecptInfo);
			ColombiaPayments.lstPaytAccount().selectByIndex(hmPayt_RecptInfo.get(ColombiaTemplate.sHmPaymentAccount));
			if (ColombiaPayments.stPaytAcctIdentifier().isVisible()) {
				Log.altVerify(true, ColombiaPayments.stPaytAcctIdentifier().isVisible(), sIdentifierpresent);
				// Pause before the identifier labels are read.
				Platform.sleep(Log.giAutomationNormalTO);
				// Each label's text is read from the page and then looked up with
				// Browser.textExists; the same text is read again to build the log message.
				Log.altVerify(true, Browser.textExists(ColombiaPayments.stPaytAcctIdentifierName().getText()),
						sIdentNamePresent + ColombiaPayments.stPaytAcctIdentifierName().getText());
				Log.altVerify(true, Browser.textExists(ColombiaPayments.stPaytAcctIdentifieAcctId().getText()),
						sIdentAcctNumPresent + ColombiaPayments.stPaytAcctIdentifieAcctId().getText());
				Log.altVerify(true, Browser.textExists(ColombiaPayments.stPaytAcctIdentifieAcctIdType().getText()),
						sIdentAcctIdTypePresent + ColombiaPayments.stPaytAcctIdentifieAcctIdType().getText());
			}

			ColombiaGiro_ErrorMessageValidation.navigateToCreateNewRecipient();
			// With Tax selected, the ID type, ID and recipient name fields must all be hidden, so
			// each check negates isVisible.
			ColombiaRecipients.lstFormOfPaymentRecipient().selectItem(hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment));
			Log.altVerify(true, !ColombiaRecipients.lstIDType().isVisible(), sRecptIdTypeNotPresent);
			Log.altVerify(true, !ColombiaRecipients.tfID().isVisible(), sRecipientIdNotPresent);
			Log.altVerify(true, !ColombiaPayments.tfRecptPrimaryName().isVisible(), sRecptNameFieldNotPresent);
			// selectBank logs its own errors and does not rethrow, so a branch failure does not
			// reach this catch.
			selectBank();

			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).waitForVisibility(Log.giAutomationLongTO);
			// Third-party values come from columns addressed by literal names; ThirdPartyIdType
			// holds a list index, not a label.
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyName"));
			ColombiaPayments.lstAuthThirdPartyIdType(ColombiaPayments.sPayIndex0)
					.selectByIndex(hmPayt_RecptInfo.get("ThirdPartyIdType"));
			ColombiaPayments.tfAuthThirdPartyIdNum(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyIdNum"));

			// submit recipient and payment details
			ColombiaRecipients.submitRecipient();
			// Leaves the recipient frame so the amount field on the payment page can be found.
			OBCommon.switchToDefaultContent();
			ColombiaPayments.tfAmount_Paytscreen(0).waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfAmount_Paytscreen(0).setText(hmPayt_RecptInfo.get(ColombiaTemplate.sHmAmount));
			submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS-34933_CreateGiroPayment_FormofPaymentAsTax_Additional Account Identifiers Yes_IT8_UOB5.1.2", e);
		}

		Log.startTestCase(sTestCaseDescription + " TC-05 - "
				+ " GBS-34933_Create Recipient>>Colombia Giro Recipient_ManageRecipients_IT8_UOB5.1.2");
		try {

			// Create recipient from Create Recipient menu
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 3);
			// Reaches recipient creation from the menu path Payments, International Recipients,
			// Create Recipient, Colombia Giro, not from a payment.
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			ColombiaRecipients.lnkInternationalRecipients().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaRecipients.lnkInternationalRecipients().click();
			ColombiaRecipients.btnCreateRecipient().waitForVisibility(Log.giAutomationShortTO);
			ColombiaRecipients.btnCreateRecipient().click();
			ColombiaRecipients.lnkColombiaGiroManageRecipients().waitForVisibility(Log.giAutomationShortTO);
			ColombiaRecipients.lnkColombiaGiroManageRecipients().click();
			ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationNormalTO);
			// Cash is selected first to check that the nickname marker is hidden, then the row's
			// form of payment, Tax per the message, to check that it appears; the sleep between
			// lets the form redraw.
			ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(ColombiaPayments.sPaytType_Cash);
			Log.altVerify(true, !ColombiaPayments.stRecptNickName_Mandatory().isVisible(),
					sRecptNickNameMandatoryNotPresent + " if Form Of Payment is selected as Cash");
			Platform.sleep(Log.giAutomationNormalTO);
			ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment));
			Log.altVerify(true, ColombiaPayments.stRecptNickName_Mandatory().isVisible(),
					sRecptNickNameMandatoryPresent + " if Form Of Payment is selected as Tax");
			ColombiaPayments.btnFullBranchList().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnFullBranchList().click();
			// The branch list opens in a frame; Select is clicked there and control returns to the
			// main content.
			OBCommon.switchToframe();
			ColombiaPayments.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelect().click();
			OBCommon.switchToDefaultContent();

			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyName"));
			ColombiaPayments.lstAuthThirdPartyIdType(ColombiaPayments.sPayIndex0)
					.selectByIndex(hmPayt_RecptInfo.get("ThirdPartyIdType"));
			ColombiaPayments.tfAuthThirdPartyIdNum(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyIdNum"));
			// Rechecks the nickname marker after the third-party fields are filled and before the
			// nickname is entered.
			Log.altVerify(true, ColombiaPayments.stRecptNickName_Mandatory().isVisible(),
					sRecptNickNameMandatoryPresent + " if Form Of Payment is selected as Tax");
			ColombiaPayments.tfRecipientNickName().setText(hmPayt_RecptInfo.get("RecpNickName"));
			ColombiaRecipients.submitRecipient();
			// After saving, the page should be Manage Recipients, whose message panel text is
			// logged and confirmed present.
			Log.altVerify(true, Browser.textExists("Manage Recipients"), sNavigateToManagerecptPage);
			String sSuccessCreateMsg = ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText();
			Log.logScriptInfo(sSuccessCreateMsg);
			Log.altVerify(true, Browser.textExists(sSuccessCreateMsg), sRecptCreatedSuccessfully);

			// search recipient nick name
			String parts[] = sSuccessCreateMsg.split(" ");
			// The message is split on single spaces and its second word, parts[1], is typed into
			// the recipient ID search field; e.g. a message "Recipient R100 created" gives R100. A
			// message of fewer than two words throws an index exception, caught below.
			ColombiaRecipients.tfRecipientID().setText(parts[1]);
			ColombiaPayments.btnSearchReg().click();
			Log.altVerify(true, Browser.textExists(parts[1]), "Recipient Nick Name " + parts[1] + " is present in the list");

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS-34933_Create Recipient>>Colombia Giro Recipient_ManageRecipients_IT8_UOB5.1.2", e);
		}

		Log.startTestCase(sTestCaseDescription + " TC-06 - " + " GBS-34933_Authorized Third Party_FormOfPayment Tax_IT8_UOB5.1.2");
		try {

			// Create columbia payment for Tax payment type and verify Authorized Third Party fields
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 10);
			ColombiaPayments.navigateToCreatePayment(hmPayt_RecptInfo);
			ColombiaPayments.lstPaytAccount().selectByIndex(hmPayt_RecptInfo.get(ColombiaTemplate.sHmPaymentAccount));
			// validate Authorized Third Party fields for each form of payment
			ColombiaGiro_ErrorMessageValidation.navigateToCreateNewRecipient();
			// Each pass selects one row's form of payment and waits briefly; if the selected text
			// is Cash, Check or Tax, all three Authorized Third Party mandatory markers must show,
			// otherwise all three must be hidden. equals is used here, so case matters.
			for (int i = 3; i < 6; i++) {
				hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, i);
				ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment));
				Platform.sleep(Log.giAutomationShortTO);
				if (ColombiaRecipients.lstFormOfPaymentRecipient().getSelectedItemText().equals(ColombiaPayments.sPaytType_Cash)
						|| ColombiaRecipients.lstFormOfPaymentRecipient().getSelectedItemText()
								.equals(ColombiaPayments.sPaytType_Check)
						|| ColombiaRecipients.lstFormOfPaymentRecipient().getSelectedItemText()
								.equals(ColombiaPayments.sPaytType_Tax)) {
					ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0)
							.waitForVisibility(Log.giAutomationNormalTO);
					Log.altVerify(true, ColombiaPayments.stAuthThirdPartyName_Mandatory().isVisible(),
							sAuthThirdPartyNameFieldPresent);
					Log.altVerify(true, ColombiaPayments.stAuthThirdPartyIdType_Mandatory().isVisible(),
							sAuthThirdPartyIdTypeFieldPresent);
					Log.altVerify(true, ColombiaPayments.stAuthThirdPartyIdNumber_Mandatory().isVisible(),
							sAuthThirdPartyIdNumFieldPresent);
				} else {
					Log.altVerify(true, !ColombiaPayments.stAuthThirdPartyName_Mandatory().isVisible(),
							sAuthThirdPartyNameFieldNotPresent);
					Log.altVerify(true, !ColombiaPayments.stAuthThirdPartyIdType_Mandatory().isVisible(),
							sAuthThirdPartyIdTypeFieldNotPresent);
					Log.altVerify(true, !ColombiaPayments.stAuthThirdPartyIdNumber_Mandatory().isVisible(),
							sAuthThirdPartyIdNumFieldNotPresent);
				}
			}

			// After the loop the map holds row 5, whose recipient ID, name, third-party values and
			// amount are used from here on.
			ColombiaRecipients.lstIDType().selectByIndex(ColombiaPayments.sPayIndex);
			ColombiaRecipients.tfID().setText(hmPayt_RecptInfo.get("RecpId"));
			ColombiaRecipients.tfName().setText(hmPayt_RecptInfo.get("RecpPriName"));
			// The name is read back from the field before leaving the frame, so it can be looked
			// up on the payment page afterwards.
			String sRecpPName = ColombiaRecipients.tfName().getValue();
			selectBank();
			// set authorized third party values
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyName"));
			ColombiaPayments.lstAuthThirdPartyIdType(ColombiaPayments.sPayIndex0)
					.selectByIndex(hmPayt_RecptInfo.get("ThirdPartyIdType"));
			ColombiaPayments.tfAuthThirdPartyIdNum(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyIdNum"));
			// submit recipient
			ColombiaPayments.chkSaveToRecipientList().click();
			ColombiaRecipients.submitRecipient();
			OBCommon.switchToDefaultContent();
			// Waits up to the long timeout for the recipient name to show on the payment page.
			Log.altVerify(true, Browser.textExists(sRecpPName, Log.giAutomationLongTO), sRecptNameAdded);
			ColombiaPayments.tfAmount_Paytscreen(0).setText(hmPayt_RecptInfo.get(ColombiaTemplate.sHmAmount));

			submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in  GBS-34933_Authorized Third Party_FormOfPayment Tax_IT8_UOB5.1.2", e);
		}
		Log.startTestCase(sTestCaseDescription + " TC-07 - "
				+ "GBS-34933_CreateGiroPayment_Additional Account Identifiers No_SelectPaymentAccount_IT8_UOB5.1.2");
		try {

			// Create columbia giro payment with form of payment as tax and additional
			// identifier-No for selected account
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 6);
			// The recipient dialog opens before any payment account is chosen, the state in which
			// Tax must be missing from the form-of-payment list.
			ColombiaPayments.navigateToCreatePayment(hmPayt_RecptInfo);
			// get all the values from Form of payment list
			ColombiaGiro_ErrorMessageValidation.navigateToCreateNewRecipient();
			ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment));
			// getListValues returns the option labels; the check passes when the Tax label is not
			// among them.
			ArrayList<String> sPaytypeValues = ColombiaRecipients.lstFormOfPaymentRecipient().getListValues();
			Log.altVerify(true, !sPaytypeValues.contains(ColombiaPayments.sPaytType_Tax), sTaxOptionnotPresent);
			ColombiaRecipients.lstIDType().waitForVisibility(Log.giAutomationNormalTO);
			// ID type is chosen by label here, unlike the index-based selects in other cases.
			ColombiaRecipients.lstIDType().selectByLabel(hmPayt_RecptInfo.get("RecpIdType"));
			ColombiaRecipients.tfID().setText(hmPayt_RecptInfo.get("RecpId"));
			ColombiaPayments.tfRecptPrimaryName().setText(hmPayt_RecptInfo.get("RecpPriName"));
			ColombiaPayments.tfRecptPrimaryLastName().setText(hmPayt_RecptInfo.get("RecpLastName"));
			selectBank();
			ColombiaRecipients.submitRecipient();
			OBCommon.switchToDefaultContent();
			// The account is picked only after the recipient is saved and the frame is left.
			ColombiaPayments.lstPaytAccount().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.lstPaytAccount().selectByIndex(hmPayt_RecptInfo.get(ColombiaTemplate.sHmPaymentAccount));
			Platform.sleep(Log.giAutomationShortTO);
			// enter amount and submit payment
			ColombiaPayments.tfAmount_Paytscreen(0).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.tfAmount_Paytscreen(0).setText(hmPayt_RecptInfo.get(ColombiaTemplate.sHmAmount));
			submitPayment();
			Browser.validateTextExists("Payment Center", Log.giAutomationShortTO);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS-34933_CreateGiroPayment_Additional Account Identifiers No_SelectPaymentAccount_IT8_UOB5.1.2",
					e);
		}

		Log.startTestCase(sTestCaseDescription + " TC-08 - " + " GBS-34933_DeleteGiroPayment_FormofPaymentAsTax_IT8_UOB5.1.2");
		try {
			// Create columbia payment for Tax payment type, then delete it from the edit page
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 3);
			ColombiaPayments.navigateToCreatePayment(hmPayt_RecptInfo);
			// The account column is read by its literal key "PaymentAccount".
			ColombiaPayments.lstPaytAccount().selectByIndex(hmPayt_RecptInfo.get("PaymentAccount"));
			// Create New opens the recipient form in a frame; the short sleep lets it load before
			// the tax recipient data is entered.
			ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnCreateNew().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaRecipients.enterTaxRecptData(hmPayt_RecptInfo);
			submitPayment();
			OBCommon.verifySuccessfulSubmit();
			Platform.sleep(Log.giAutomationShortTO);
			// Opens the new payment through the number in the success message; the next check
			// expects the edit page.
			extractPaymentNumber_Click();
			Log.altVerify(true, Browser.textExists(ColombiaPayments.sEditColombiaGiroPayment), sEditColGiroPaytPage);
			ColombiaPayments.btnDeleteOnEdit().waitForVisibility(Log.giAutomationLongTO);
			// Delete is followed by a long sleep so the confirmation button can appear; the same
			// success check is then reused for the deletion.
			ColombiaPayments.btnDeleteOnEdit().click();
			Platform.sleep(Log.giAutomationLongTO);
			ColombiaPayments.btnConfirmDeletePayment().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnConfirmDeletePayment().click();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_DeleteGiroPayment_FormofPaymentAsTax_IT8_UOB5.1.2", e);
		}

		// Reached after all eight cases because each one catches its own exception.
		OBCommon.logoutApp();
	}

	// **************Method to validate Create Recipient Page with Other
	// Payment***************//
	public static void validateCreateRecptScreen_CreateRecpt(Map<String, String> hmRecp_Info) {

		// Errors in this method are caught and logged, not thrown, so the calling case carries on
		// after a failure.
		try {
			ColombiaGiro_ErrorMessageValidation.navigateToCreateNewRecipient();
			ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, ColombiaPayments.stFormOfPayment_Mandatory().isVisible(), sFormOfPaytMandatoryPresent);
			Log.altVerify(true, ColombiaPayments.stPayerBranch_Mandatory().isVisible(), sPayerBranchMandatoryPresent);
			// Check is chosen first and save-to-list clicked; only when Check is selected and the
			// box ended up checked are the nickname label and its mandatory marker required to be
			// hidden, otherwise those checks are skipped.
			ColombiaRecipients.lstFormOfPaymentRecipient().selectItem(ColombiaPayments.sPaytType_Check);
			String sFormOfPaymt = ColombiaRecipients.lstFormOfPaymentRecipient().getSelectedItemText();
			ColombiaPayments.chkSaveToRecipientList().click();
			if (sFormOfPaymt.equals(ColombiaPayments.sPaytType_Check) && ColombiaPayments.chkSaveToRecipientList().ischecked()) {
				Log.altVerify(true, !ColombiaPayments.stAddRecpNickName().isVisible(), sAddRecptNickNameNotPresent);
				Log.altVerify(true, !ColombiaPayments.stRecptNickName_Mandatory().isVisible(),
						sRecptNickNameMandatoryNotPresent);
			}

			// Switches the same form to Tax, where the Corporate recipient category should already
			// be selected.
			ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(ColombiaPayments.sPaytType_Tax);
			String sFormOfPayt = ColombiaRecipients.lstFormOfPaymentRecipient().getSelectedItemText();
			Log.altVerify(true, ColombiaPayments.stRecpCategory_Corporate().isVisible(), sRecpCategoryCorporate);
			ColombiaPayments.btnFullBranchList().click();
			ColombiaPayments.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelect().click();

			// Other payment party information
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).setText(hmRecp_Info.get("ThirdPartyName"));
			ColombiaPayments.lstAuthThirdPartyIdType(ColombiaPayments.sPayIndex0)
					.selectByIndex(hmRecp_Info.get("ThirdPartyIdType"));
			ColombiaPayments.tfAuthThirdPartyIdNum(ColombiaPayments.sPayIndex0).setText(hmRecp_Info.get("ThirdPartyIdNum"));
			Platform.sleep(Log.giAutomationLongTO);
			ColombiaPayments.chkSaveToRecipientList().waitForVisibility(Log.giAutomationLongTO);
			// check() rather than click, so the box is checked whatever the earlier click left;
			// the Tax branch then requires the nickname label and marker to be visible.
			ColombiaPayments.chkSaveToRecipientList().check();
			if (sFormOfPayt.equals(ColombiaPayments.sPaytType_Tax) && ColombiaPayments.chkSaveToRecipientList().ischecked()) {
				Log.altVerify(true, ColombiaPayments.stAddRecpNickName().isVisible(), sAddRecptNickNamePresent);
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, ColombiaPayments.stRecptNickName_Mandatory().isVisible(), sRecptNickNameMandatoryPresent);

			}

			// validate payment summary screen
			ColombiaPayments.tfRecipientNickName().setText(hmRecp_Info.get("RecpNickName"));
			// After the nickname is set, Continue moves to the summary; the pause gives an
			// optional password field time to appear before the visibility test.
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnContinue().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// The password prompt appears only in some runs; when shown it gets the first user's
			// password.
			if (CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()) {
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			ColombiaPayments.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSubmit().click();
			// Returns from the frame so the caller finds the payment page fields.
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateCreateRecptScreen_CreateRecpt", e);

		}
	}

	/**
	 * Opens the full branch list and clicks Select, waiting for each button first; failures are
	 * logged here and not rethrown, so the calling case continues.
	 */
	public static void selectBank() {
		try {
			ColombiaPayments.btnFullBranchList().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnFullBranchList().click();
			ColombiaPayments.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelect().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method selectBank", e);
		}

	}

	/**
	 * Opens a payment from the success panel text, split on single spaces, taking the fourth word
	 * as the payment number; e.g. "Your payment number 12345 was created" gives parts[3] =
	 * "12345". Nothing happens when the panel is hidden, and fewer than four words throws an index
	 * exception logged here.
	 */
	public static void extractPaymentNumber_Click() {
		try {
			if (ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().isVisible()) {
				String sMsg = ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText();
				String parts[] = sMsg.split(" ");
				String PaytNumber = parts[3];
				ColombiaPayments.lnkPaymentNumber(PaytNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPaymentNumber(PaytNumber).click();

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method extractPaymentNumber_Click", e);
		}
	}

	/**
	 * Moves a filled payment page to submission through Continue, an optional password step and
	 * Submit Payment. Unlike the other helpers it declares throws Exception, so failures reach the
	 * calling case's catch.
	 */
	public static void submitPayment() throws Exception {

		ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		ColombiaTemplate.btnContinue().click();
		// The sleep gives the password field time to appear, since isVisible is checked once
		// without waiting.
		Platform.sleep(Log.giAutomationShortTO);

		if (CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()) {
			CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
		ColombiaPayments.btnSubmitPayment().click();
	}

	/**
	 * Runs after the test and ends logging with Log.terminate.
	 */
	@After
	public void teardown() throws Exception { // Called after EVERY run of test when suite is run
		Log.terminate();
	} // end teardown()
	
} // end Class
