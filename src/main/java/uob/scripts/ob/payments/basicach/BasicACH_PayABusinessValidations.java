/*
 * Drives a browser through checks on the basic ACH Pay A Business payment and template pages:
 * manual and past effective dates, frequency defaults, payment history, the help link, page text,
 * entitlement-driven link hiding, template cancel and the Create Recipient overlay. setUp fills
 * the Log metadata, loads the UOB properties and starts the browser; teardown closes the log. The
 * single test method runs its cases in a fixed order, each inside its own try/catch, so a failure
 * is logged through Log.errorHandler and the next case still runs. The cases share the static data
 * maps and the browser session. Cases 2 to 6 reuse the OB login made in case 1, and case 7 changes
 * SAM entitlements and restores them in its finally block.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.ACH_Basic_Recipient;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class BasicACH_PayABusinessValidations {

	/**
	 * Global Variable Declaration
	 */

	private static final String sTEST_DATA_FILE = "BasicACHTemplate";
	/**
	 * Sheet in the BasicACHTemplate workbook; every case that creates a payment or template reads
	 * its row 1.
	 */
	private static final String sTEST_SHEET_PAYABIZ = "PayABiz";
	/**
	 * Recipient sheet; the cases that need a recipient read its row 9.
	 */
	private static final String sRECIPIENT_SHEET = "Recipient";

	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	/**
	 * Sheet holding functional-access entitlement rows; case 7 reads row 38 to switch the Pay A
	 * Business entitlement off.
	 */
	private static final String sTESTDATA_USER_SHEETNAME = "CustomFuncEntitlements";

	/**
	 * Filled in the last case with the Account Type drop-down values, which replaces the empty
	 * list created here.
	 */
	public static ArrayList<String> sAccountType = new ArrayList<>();

	public static ArrayList<String> sRecipientInfo;
	/**
	 * Each case reloads these maps from Excel instead of reusing them, so the companyEntryDesc put
	 * into hmCreateData in case 4 does not carry into the later cases.
	 */
	static Map<String, String> hmCreateData, hmRecipientData, hmEditUser, hmEditRecipientData;
	public static String sTestCase = "", sEffectiveDate = "";

	/**
	 * sDay, sMonth and sYear are passed as the day, month and year arguments of
	 * Wire_Payments.addAndGetFormattedDate to build a future effective date in case 1.
	 */
	public static String sDay = "5";
	public static String sMonth = "1";
	public static String sYear = "0";
	/**
	 * The negative day and month values build the past effective date for case 2, together with
	 * the year value "0".
	 */
	public static String sPastDay = "-5";
	public static String sPastMonth = "-1";
	public static String sNull = null;
	public static int rowNum = 1;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script performs validations on the Pay A Business payments like Date and Frequency Validation.";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Pay A Business Payment Validations");
		Log.initialize();

		// The properties must be loaded before any case runs, because every case reads corp IDs,
		// users and passwords from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * @Method_Name :testBasicACHPayABusinessValidations
	 * @Purpose :Verifies EffectiveDate for Pay a Business Payment
	 * 
	 */
	@Test
	public void testBasicACHPayABusinessValidations() {

		try {
			// SAM prerequisites: switch the company to basic ACH and give the first corp user all
			// approval entitlements, then log out of SAM before the OB login. A failure here is
			// only logged, and the cases still run.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TC ID1: BasicACHPayABus_EffectiveDte_manualentr_BusinessDisbursement_GBS12";

		Log.startTestCase(sTestCase + ": Validate The Effective Date field is required and can be entered manually.");
		try {
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);

			// The only OB login before case 7; cases 2 to 6 run in this same session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			// Reuses the template-creation helper from BasicACH_PasswordValidation to fill the
			// recipient part of the form before the amount and dates are entered.
			BasicACH_PasswordValidation.createBasicAchTmpl(hmCreateData, hmRecipientData);

			// Waits for the Continue link and the addenda field, so the text is typed only once
			// the payment details section has loaded.
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);

			BasicAchPayment.tfAmount().setText(hmRecipientData.get("amount"));
			// The addenda is random alphabetic text whose length is bounded by iMinChars and
			// iChars.
			BasicAchPayment.tfAddEnda().setText(
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			BasicAchPayment.tfEffectiveDate().waitForVisibility(Log.giAutomationLongTO);

			// Day "5", month "1", year "0" together with UOBWires.sExpectedFormat give a date
			// ahead of today, in the format the field expects.
			sEffectiveDate = Wire_Payments.addAndGetFormattedDate(sDay, sMonth, sYear, UOBWires.sExpectedFormat);
			BasicAchPayment.tfEffectiveDate().setText(sEffectiveDate);
			BasicAchPayment.btnPreview().click();
			// The Submit button showing up marks the preview page as loaded. The check then only
			// needs to find the entered date text on that page.
			BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, Browser.validateTextExists(sEffectiveDate, Log.giAutomationLongTO),
					"User is able to enter Effective date manually - Verified!");
		

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		sTestCase = "TC ID2: BasicACHPayABus_EffectiveDte_pastdte_BusinessDisbursement_GBS12";
		Log.startTestCase(sTestCase
				+ ": Validates the Effective Date field is required and cannot be in the past date.");
		try {
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);

			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			BasicACH_PasswordValidation.createBasicAchTmpl(hmCreateData, hmRecipientData);

			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);

			BasicAchPayment.tfAmount().setText(hmRecipientData.get("amount"));
			BasicAchPayment.tfAddEnda().setText(
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			BasicAchPayment.tfEffectiveDate().waitForVisibility(Log.giAutomationLongTO);

			// Day "-5" and month "-1" push the date back by days and a month, so the field gets a
			// past date.
			sEffectiveDate = Wire_Payments.addAndGetFormattedDate(sPastDay, sPastMonth, sYear, UOBWires.sExpectedFormat);
			BasicAchPayment.tfEffectiveDate().setText(sEffectiveDate);
			BasicAchPayment.btnPreview().click();
			BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			// The password is entered before Submit is clicked. The expected result is the warning
			// panel with sPastEffectiveDateErrMsg, not a submitted payment.
			ACH_Basic_Common.enterPassword();
			BasicAchPayment.btnSubmitTemplate().click();
			Log.altVerify(true, ACH_Basic_Common.stWarningPanel(ACH_Basic_Common.sPastEffectiveDateErrMsg)
					.waitForVisibility(Log.giAutomationLongTO), "Effective Date can't be Past Date - Verified!");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		sTestCase = "TC ID3: BasicACHPayABus_Freqncy_Default_BusinessDisbursement_GBS12";
		Log.startTestCase(sTestCase
				+ ": Validate a Frequency section is displayed and contains a \"One Time Only\" and \"Recurring\" section with radio buttons");

		try {

			// Only the create data is needed, because this case just opens the page and checks the
			// frequency radio buttons.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);

			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			Browser.validateTextExists(ACH_Basic_Payment.sFrequencyLabel, Log.giAutomationLongTO);
			Log.altVerify(true, BasicAchPayment.rbOneTime().waitForVisibility(Log.giAutomationLongTO),
					"One-Time Only RadioButton is present!");
			Log.altVerify(true, BasicAchPayment.rbRecurring().waitForVisibility(Log.giAutomationLongTO),
					"Recurring RadioButton is present!");
			// One-Time is expected checked and Recurring unchecked; the first altVerify argument
			// is the expected value.
			Log.altVerify(true, BasicAchPayment.rbOneTime().ischecked(), "One-Time Only RadioButton is selected by default!");
			Log.altVerify(false, BasicAchPayment.rbRecurring().ischecked(),
					"Recurring RadioButton is not selected by default!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		
		sTestCase = "TC ID4: BasicACHPayABus_NRPayment-PaymentHistory_UI_GBS12";
		Log.startTestCase(sTestCase + " Test case to validate that the \"View Payment History\" button correctly displays the history for the payment.");
		try {
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);

			// A random company entry description is stored in the map that is then passed to both
			// createBasicAchPayment and searchPayment, so the search works on this payment's
			// value.
			hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,
					ACH_Basic_Common.iChars));
			BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
			Log.startTestCase("Search Payment and click on Payment Number");
			BasicAchPayment.searchPayment(hmCreateData);
			Log.startTestCase("Click on \"View Payment History\" and Verify Fields");
			ACH_Basic_Payment.viewPaymentHistoryVerifyFields();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}
		
		
		sTestCase = "TC ID5: BasicACHPayABus_CreatePayABus_SelectExistingRecipient_Helphrperlnk_GBS12";
		Log.startTestCase(sTestCase
				+ ": Verifies a Help hyper-link is available for the Select Existing Recipient screen while creating a Pay A Business payment.");
		try {
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);

			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			// Opens the Select Existing Recipient overlay; the help link is checked outside the
			// frame before switching into it.
			BasicAchRecipient.lnkSelectExisting().click();

			Log.startTestCase("Verify the Help hyper-link is available for the Select Existing Recipient screen.");
			Log.altVerify(true, ACH_Basic_Common.lnkOverLayHelp().waitForVisibility(Log.giAutomationLongTO),
					"Help Link is present on Select Existing Recipients Frame!");
			// Done lives inside the overlay frame. After a fixed sleep the driver switches back to
			// the default content, so later cases act on the main page, not the frame.
			OBCommon.switchToframe();
			BasicAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
			BasicAchRecipient.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		sTestCase = "TC ID6: BasicACHPayABus_UI_BusinessDisbursement_GBS12";
		Log.startTestCase(sTestCase + ": Validates the UI on Pay A Business payment page. ");

		try {
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);

			BasicAchPayment.navigateTocreatePayment(hmCreateData);
			Log.altVerify(true, Browser.validateTextExists(ACH_Basic_Payment.sPayABusinessPaymentHeading,
					Log.giAutomationLongTO), "Page Heading is displayed!");

			Log.startTestCase("Validates the Page Hint on Pay A Business payment page. ");
			Log.altVerify(true, Browser.validateTextExists(ACH_Basic_Payment.sPayABusinessPaymentHint,
					Log.giAutomationLongTO), "Page Hint is displayed!");

			// isVisible is checked without a wait; this relies on the heading wait above having
			// let the page load.
			Log.altVerify(true, BasicAchRecipient.lnkSelectExisting().isVisible(),
					"Recipient: Select Existing button is present!");

			Log.startTestCase("Validates the CreateNew and ImportProfile buttons are present on Pay A Business payment page. ");
			Log.altVerify(true, BasicAchRecipient.lnkCreateNew().isVisible(), "Recipient: Create New button is present!");
			Log.altVerify(true, BasicAchRecipient.lnkImportFile().isVisible(),
					"Recipient: Import From File button is present!");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		sTestCase = "TC ID7: BasicACHPayABus_Userentitlement_BusinessDisbursement_GBS12";

		Log.startTestCase(sTestCase
				+ ": Validates Functional Access at User level when Pay A Business payment entitlement is unchecked in SAM.");
		try {

			hmEditUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 38);

			// The entitlement change is made in SAM as the SAM admin. It is saved, and SAM is
			// logged out before the corp user logs back into OB.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			// The Functional Access link is awaited before the click, and the Save button before
			// the entitlement settings are applied.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmEditUser);
			SAM_Companies_Users.saveEntitleUserSettings();
			SAMCommon.logoutSAM();
			Log.startTestCase("Validate Pay a Business payment links are not visible when disabled in SAM Functional Access");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Hovering over Payments opens its menu. The Pay A Business link is then expected to
			// be absent, so the short timeout keeps the expected miss from waiting the long
			// timeout.
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			Log.altVerify(false, Browser.linkExists(ACH_Basic_Payment.sPayABusinessPaymentHeading, Log.giAutomationShortTO),
					"All \"ACH : Pay a Business\" links are not available under the Payments Tab");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		finally {
			// Runs whether or not the case failed, giving the user back all approval entitlements
			// so the template cases below can reach the ACH pages.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();

		}

		sTestCase = "TC ID8: BasicACHPayABiz_Template_Create_Cancel_Redirection_GBS12";
		Log.startTestCase(sTestCase
				+ ": Validates if user clicks Cancel Link then the user is redirected to the Template Center page.");
		try {

			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			// Opens the template creation page, not the payment page, so Cancel should lead to the
			// Template Center.
			BasicAchTemplate.navigateToCreateTemplate(hmCreateData);
			Log.altVerify(true, BasicAchTemplate.btnCancel().waitForVisibility(Log.giAutomationLongTO),
					"Cancel auxiliary link is Present!");

			Log.startTestCase("Click on Cancel link and verify that page is navigated to Payment Center");
			BasicAchTemplate.btnCancel().click();
			Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		sTestCase = "TC ID7: BasicACHPayABiz_Template_Create_CreateNewRec_GUI_GBS12";
		Log.startTestCase(sTestCase
				+ ": Validate the UI of Create Recipient overlay while creating a Pay a Business Template.");
		try {

			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
			BasicAchTemplate.navigateToCreateTemplate(hmCreateData);

			BasicAchTemplate.btnCancel().waitForVisibility(Log.giAutomationLongTO);
			BasicAchRecipient.lnkCreateNew().waitForVisibility(Log.giAutomationLongTO);
			BasicAchRecipient.lnkCreateNew().click();
			// The fixed sleep gives the overlay time to open, because its title is read from the
			// container outside the frame before switching in.
			Platform.sleep(Log.giAutomationNormalTO);

			Log.startTestCase(": Verify that Create Recipient text is present on the OverlayFrame Title and it is marked as a required field.");
			Log.altVerify(
					true,
					ACH_Basic_Recipient.sCreateRecipient.equalsIgnoreCase(ACH_Basic_Recipient
							.stOverlayContainerFrameTitle().getText().trim()),
					"\"Create Recipient\" title is displayed!");

			// The recipient fields, markers and buttons below are inside the overlay frame, so the
			// switch must come before any of those checks.
			OBCommon.switchToframe();
			BasicAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);

			Log.startTestCase("Verify that Column Headers on the CreateRecipient Overlay and verify they are mantory fields");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipientReqMarker().waitForVisibility(
					Log.giAutomationLongTO), "Required Marker(*) is displayed for Create Recipient.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeadersMandatory(
					"Recipient Name").isVisible(),
					"Recipient Name Column is present and is displayed as a Mandatory field for Create Recipient.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeadersMandatory(
					"Recipient ID").isVisible(),
					"Recipient ID Column is present and is displayed as a Mandatory field for Create Recipient.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeadersMandatory(
					"Account Type").isVisible(),
					"Account Type Column is present and is displayed as a Mandatory field for Create Recipient.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeadersMandatory(
					"Bank ID")
					.isVisible(),
					"Bank ID Column is present and is displayed as a Mandatory field for Create Recipient.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeadersMandatory(
					"Account Number").isVisible(),
					"Account Number Column is present and is displayed as a Mandatory field for Create Recipient.");
			// The Save column header must be shown, but it is expected not to carry the mandatory
			// marker, so the second check expects false.
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeader("Save")
					.isVisible(), "Save Column Header is displayed on the Create Recipient pop up frame.");
			Log.altVerify(false, ACH_Basic_Recipient.stCreateRecipColumnHeadersMandatory(
					"Save").isVisible(),
					"Save is displayed as a Mandatory field for Create Recipient.");
			// The default selected text of the Account Type drop-down must be the placeholder, not
			// a real account type.
			Log.altVerify(true, "Select an Account Type"
					.equalsIgnoreCase(BasicAchRecipient.lstAccountType().getSelectedItemText().trim()),
					"Select an Account Type is the default value for the Account Type drop-down!");

			Log.startTestCase("Verify that ListBox values on the CreateRecipient Overlay and verify that Submit, AddAnother and Cancel buttons are present");
			// The full list of option texts is read once and then checked for Checking, Savings
			// and Loan, so the order of the options does not matter.
			sAccountType = BasicAchRecipient.lstAccountType().getListValues();
			Log.altVerify(true, sAccountType.contains("Checking"),
					"Account Type ListBox contains the value Checking");
			Log.altVerify(true, sAccountType.contains("Savings"),
					"Account Type ListBox contains the value Savings");
			Log.altVerify(true, sAccountType.contains("Loan"),
					"Account Type ListBox contains the value Loan");

			Log.altVerify(true, BasicAchRecipient.btnSubmitRecipient().isVisible(),
					"Submit button is present for Create Recipient.");
			Log.altVerify(true, ACH_Basic_Recipient.btnAddAnotherRecipient().isVisible(),
					"Add Another Recipient button is present for Create Recipient.");
			Log.altVerify(true, BasicAchRecipient.lnkCancelRecipient().isVisible(),
					"Cancel Link is present for Create Recipient.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

	}

	/**
	 * @throws Exception
	 * @Method :teardown
	 */
	@After
	public void teardown() throws Exception {
		// Runs after the test method, whether or not its cases failed, and closes the log started
		// in setUp.
		Log.terminate();
	}
}
