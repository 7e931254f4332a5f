/*
 * Runs an end-to-end UI test of SEPA credit transfer payments under a per-user standard
 * transaction limit. The SAM admin console sets up the company and the user, and online banking is
 * used to create, edit and approve payments. A helper writes a custom limit into the user's
 * profile in SAM between steps. Payment amounts and the limit come from numbered spreadsheet rows.
 * Each new payment gets a randomly named recipient, kept in the shared recipient map so later
 * advanced searches can find that pending payment. A finally block always restores the company
 * details and unlimited user limits in SAM.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class SEPAApprovePymtUserTransLimit {

	/**
	 * Payment type name passed to SEPA_Payment.navigateCreateSEPAPayment whenever a new payment is
	 * started.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";

	String sTESTDATA_SHEETNAME_COS = "COSSettings", sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";

	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";

	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet", sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";

	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";

	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";//not used

	String sTESTDATA_SHEETNAME_SEPA_TEMPL = "SEPA_Templ";// not used

	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";

	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";

	/**
	 * This field and the ones up to sStdTranLimit hold column keys looked up in the spreadsheet
	 * row maps, not the values themselves.
	 */
	String sPymtAccnt = "PymtAccnt";

	String sRecipientName = "RecipientName";
	String sTemplateName = "TemplateName";// not used
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";

	String sPaymentAccntAmount = "PaymentAccntAmount";
	/**
	 * Entitlement type passed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String sEntitlementType = "Full";
	String sStdTranLimit = "StdTransactionLimit";

	/**
	 * Shared with the helpers: createSEPAPayment writes a fresh recipient name into this map, and
	 * searchPaymentEdit reads that name back from the field.
	 */
	Map<String, String> hmRecipientData;
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmEnterTemplateDetails;// not used
	Map<String, String> hmEnterTemplateDetails1;// not used
	Map<String, String> hmSEPATemplataData;

	/**
	 * These six maps are the SAM settings inputs; the test fills most of them from COSSettings row
	 * 9 and the feature map from Feature_Enablement row 1.
	 */
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script displays error message when the payment exceeds the corporation transaction limit and also approves the payment.";
		Log.gsScriptAuthor = "Alex Sample";
		// Builds the test-area path from the class name with dots turned into backslashes, so this
		// class adds uob\scripts\ob\payments\sepa\SEPAApprovePymtUserTransLimit to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");

		// Properties must be loaded before the browser starts and before any UOBSetup credentials
		// are read in the test.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSEPAApprovePymtUserTransLimit() throws BiffException, IOException {

		try {

			Log.logScriptInfo("Performing SAM settings");
			// The same COSSettings row 9 is read separately into each settings map, so every map
			// starts as its own copy of that row.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
					9);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
					9);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
					9);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
					9);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 9);

			// Applies the company, class-of-service, feature and user entitlement settings in SAM
			// before the user logs into online banking.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,
					hmBillandPaySetgs, hmUserCustomEntitlement);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Recipient row 1 supplies the IBAN; the recipient name column is overwritten with a
			// random name each time a payment is created.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			String sTestCaseDescription = " Create a payment, edit the created payment, approve payment and dispalyes error message when limit exceeds transaction limit.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPAPayment_ApproveSEPAPmt_UserLevelTransactionLimit_UOB5.1.2");

			// hmSEPATemplataData is still unset here; each helper loads its own template rows into
			// its parameter instead.
			createEditSEPAPymt(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);

			sTestCaseDescription = "Create a payment, edit the created payment and when payment exceeds user transaction limit verify the error message.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPAPayment_ApproveSEPAPmt_UserLevelTransactionLimit_UOB5.1.2");

			createPymntCheckErrorMsg(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);

			// Removes every pending payment left by both scenarios before logout.
			deletecreatedpayment();
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPAApprovePymtUserTransLimit", e);
		} finally {
			// Runs even when the test throws, so the custom transaction limit set by
			// setCustomLimitTrans does not carry over to later scripts.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// COSSettings row 4, rather than row 9, supplies the company details restored here.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
					4);
			SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}

	/**
	 * First scenario: a payment created before the limit is set succeeds; then a custom limit is
	 * applied, and editing or creating over the limit must show the corporate maximum-limit error.
	 * A payment within the limit must still be approvable. Each flow has its own try, so a failed
	 * flow is logged and the next one still runs.
	 */
	public void createEditSEPAPymt(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData,
			Map<String, String> hmadvSearchPmts) {

		try {

			// Flow 1
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);

			// Row 36 is the amount used wherever a successful submit is expected.
			createSEPAPayment(hmSEPATemplataData, hmRecipientData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			// Set CustomTransaction limit

			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 43);

			// Row 43 supplies the standard transaction limit written into the user's profile in
			// SAM.
			setCustomLimitTrans(hmSEPATemplataData);

			// Login to OB as user1
			try {
				// setCustomLimitTrans ends with a SAM logout, so the user must log into online
				// banking again before the next flow.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Flow2
				Log.startTestCase("Flow 2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);
				// Finds the Flow 1 payment by the recipient name that createSEPAPayment stored in
				// the shared map.
				searchPaymentEdit();

				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 45);
				// Row 45 supplies the new payment-account amount, which this flow expects to
				// exceed the new limit.
				enterPaymentEdit(hmSEPATemplataData);

				// error Message
				Log.altVerify(SEPA_Payment.sCorpMaxTransLimitErrorMsg,
						SEPA_Payment.stCorpMaxTransLimitErrorMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 2 Testcase1", e);
			}

			// Flow 3
			try {
				Log.startTestCase("Flow 3");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);

				// Row 34 is the amount this script expects to be rejected with the corporate
				// maximum-limit error.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(SEPA_Payment.sCorpMaxTransLimitErrorMsg,
						SEPA_Payment.stCorpMaxTransLimitErrorMsg().getText().trim(), true);
				// Cancelling leaves the rejected form, so the next flow starts a fresh payment.
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 3 Testcase1", e);
			}

			// Flow 4
			try {
				Log.startTestCase("Flow 4");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);
				// These entries stay in the shared search map, so later searches also filter by
				// the row 36 recipient amount as the lower bound.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom,
						hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);

				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationLongTO);
				// The status authorisation link on the matching pending payment leads to the
				// approve button.
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 4 Testcase1", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createEditSEPAPymt in Test case 1", e);
		}
	}

	/**
	 * Second scenario, run with the custom limit still in place. An over-limit payment (row 34)
	 * must show the error, a payment from row 38 must submit, and editing that payment to the row
	 * 40 amount must also submit.
	 */
	public void createPymntCheckErrorMsg(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData,
			Map<String, String> hmadvSearchPmts) {

		try {
			// Flow 1
			try {
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(SEPA_Payment.sCorpMaxTransLimitErrorMsg,
						SEPA_Payment.stCorpMaxTransLimitErrorMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 1 Testcase1", e);
			}

			// Flow 2
			try {
				Log.startTestCase("Flow 2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);
				// Creates a new recipient name, which replaces the one from Flow 1, so the Flow 3
				// search finds this payment.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 2 Testcase2", e);
			}

			// Flow 3
			try {
				Log.startTestCase("Flow 3");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);

				searchPaymentEdit();
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);
				enterPaymentEdit(hmSEPATemplataData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 3 Testcase1", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editSEPAPymtCorpTransLimit in Test case 1", e);
		}
	}

	/**
	 * Only the StdTransactionLimit column of the given row is used. The method logs into SAM,
	 * opens the first corporate user, sets a custom limit and submits both the limit dialog and
	 * the user edit, then logs out of SAM.
	 */
	public void setCustomLimitTrans(Map<String, String> hmSEPATemplataData) {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();

			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();

			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();

			SAMCompany.rbSetCustomLimit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbSetCustomLimit().click();
			SAMCompany.btnCustomLimit().click();
			SAMCompany.tfStdTransLimit().waitForVisibility(Log.giAutomationLongTO);
			// Any missing column value is passed straight to setText.
			SAMCompany.tfStdTransLimit().setText(hmSEPATemplataData.get(sStdTranLimit));
			SAMCompany.btnSubmitCustLimits().click();

			SAMCompany.btnSubmitEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitEditUser().click();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomLimitTrans.", e);
		}

	}

	/**
	 * Uses the fields, not parameters, so the test must have filled hmadvSearchPmts and
	 * hmRecipientData first. If the edit link does not appear within the long timeout, an error is
	 * logged and no edit page is opened.
	 */
	public void searchPaymentEdit() {
		try {
			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);

			if (SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO)) {
				SEPA_Payment.lnkEditPayment().click();
			} else {
				Log.errorHandler("Edit Payment link not found");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchPaymentEdit.", e);
		}
	}

	/**
	 * Expects the payment edit page to be open, as searchPaymentEdit leaves it. Only the
	 * payment-account amount is changed before resubmitting.
	 */
	public void enterPaymentEdit(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
	}

	/**
	 * Creates a new recipient for every payment, then fills the amount and reference and submits.
	 * Errors are logged, not thrown, so callers check the result only through the message they
	 * verify next.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {

			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// The PymtAccnt column value is used as the list index, not as an account name.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			// The new-recipient form is in a frame; the lookups below only find its fields after
			// this switch.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// The random name is written into the caller's map, which is the shared recipient
			// field when called from the test flows.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));

			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.sepaRecipientSubmit();

			// Switches back so the amount and reference fields on the payment page can be found.
			OBCommon.switchToDefaultContent();

			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			// Chooses payment-account currency after the recipient amount is entered, just before
			// submit.
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}

	/**
	 * Fills only the recipient amount and transaction reference; the callers submit the payment.
	 */
	public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));

			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}
	}

	/**
	 * Selects every row in the pending table, not just the payments this script created, and
	 * confirms through a second delete button.
	 */
	public void deletecreatedpayment() {
		try {
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
			Payments_PaymentCenter.btnSelectAllPaymentCenter(Payments_PaymentCenter.sTablePending);
			SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete().click();
			SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete1().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deletecreatedpayment", e);
		}
	}

	/**
	 * Closes the log once after all tests in the class; the browser is not stopped here.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
