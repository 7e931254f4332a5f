/*
 * Drives a browser-based JUnit check that a corporate user's SEPA Credit Transfer payments run
 * into the corporation daily limit when a payment is created, when one is edited and after one is
 * deleted. The single test applies SAM settings from the SEPATemplataData workbook, logs in, loads
 * recipient and search rows, then runs the create, edit and delete scenarios in that order before
 * clearing the Pending table and logging out. The scenarios share state through fields:
 * createSEPAPayment writes a random recipient name into the recipient map it is given, and the
 * later Payment Center searches look the payment up by that name, so create must run first. A
 * finally block applies company settings from COSSettings row 4 in SAM whatever the outcome.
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

public class SEPANonRepPymtCorpDailyLimit {
	/**
	 * Payment type passed to SEPA_Payment.navigateCreateSEPAPayment each time a payment is
	 * started.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each call returns one sheet
	 * row as a map of column header to cell text.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	/**
	 * Column-header keys used to read values out of the row maps and, for sRecipientName, to write
	 * the generated name back into them.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";
	String sEntitlementType = "Full";
	String sRecipName = "RecipName";
	String sDailyCumulativeLimit = "DailyCumulativeLimit";
	/**
	 * hmRecipientData (Recipient row 1) and hmRecipientData1 (Recipient row 5) feed the payments,
	 * and hmadvSearchPmts (AdvSearch row 3) holds the Payment Center search criteria. All three
	 * are filled only in the test method, so helpers that read these fields directly need that
	 * loading to have happened first.
	 */
	Map<String, String> hmRecipientData, hmRecipientData1, hmadvSearchPmts;

	/**
	 * hmBillandPaySetgs is never assigned here, so sam_Settings receives it as null;
	 * hmSEPATemplataData is reloaded with a different template row before each scenario.
	 */
	Map<String, String> hmSEPATemplataData, hmCmpyEditSetgs, hmCOSDefaultSetgs,
			hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,
			hmUserCustomEntitlement;

	@Before
	public void setUp() throws Exception {
		// The Log globals are set before Log.initialize so that the run is registered under this
		// script's name and description.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script create, edit, delete payment and checks message when payment exceeds the corporation daily limit.";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.payments.sepa.SEPANonRepPymtCorpDailyLimit becomes
		// uob\scripts\ob\payments\sepa\SEPANonRepPymtCorpDailyLimit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		// Loads the UOBSetup values such as the corporate and SAM logins, which the test reads
		// further down.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSEPANonRepPymtCorpDailyLimit() throws BiffException,
			IOException {
		try {
			Log.logScriptInfo("Performing SAM settings");
			// The company, COS default, COS function-access and custom-entitlement maps all come
			// from the same row 11 of COSSettings; only the feature-enablement map uses another
			// sheet.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 11);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 11);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 11);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 11);
			SAMCommon.sam_Settings(true, true, true, true, true, true, false,
					true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType,
					hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
					hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);
			// Logs in as the first corporate user, the same user whose settings sam_Settings just
			// configured.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			hmRecipientData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			hmRecipientData1 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 5);
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					sTESTDATA_SHEETNAME_ADVSEARCH, 3);

			String sTestCaseDescription = "Creates payment and checks the message while "
					+ "submitting payment whether Corporation daily limit is reached.";
			// Each test-case label is the description, a hyphen and a case ID, e.g. "Creates
			// payment and checks ...-SEPA_NonRep_Create_CorpDailyLimit_UOB5.1.2".
			Log.startTestCase(new StringBuilder(String
					.valueOf(sTestCaseDescription)).append("-")
					.append("SEPA_NonRep_Create_CorpDailyLimit_UOB5.1.2")
					.toString());
			// The create scenario writes the generated recipient name into hmRecipientData, and
			// the edit search that follows depends on that name.
			CreateSEPAPaymentCorpDailyLimit(hmSEPATemplataData, hmRecipientData);
			sTestCaseDescription = "Edit sepa payment and checks the message while "
					+ "submitting payment whether Corporation daily limit is reached.";
			Log.startTestCase(new StringBuilder(String
					.valueOf(sTestCaseDescription)).append("-")
					.append("SEPA_NonRep_Edit_CorpDailyLimit_UOB5.1.2 ")
					.toString());
			editSEPAPaymentCorpDailyLimit(hmSEPATemplataData,
					hmRecipientData, hmadvSearchPmts);
			sTestCaseDescription = "Delete sepa payment and checks the message while "
					+ "submitting payment whether Corporation daily limit is reached.";
			Log.startTestCase(new StringBuilder(String
					.valueOf(sTestCaseDescription)).append("-")
					.append("SEPA_NonRep_Delete_CorpDailyLimit_UOB5.1.2")
					.toString());
			deleteSEPAPaymentCorpDailyLimit(hmSEPATemplataData,
					hmRecipientData);
			// Clears the Pending table after the scenarios, before the user logs out.
			deletecreatedpayment();
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPANonRepPymtCorpDailyLimit",
					e);
		} finally {
			// Runs whether the scenarios pass or throw, applying company details from COSSettings
			// row 4 in a fresh SAM session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs,
					true);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Submits a payment from template row 44 and expects the success message, then submits one
	 * from row 36 to the second recipient and expects the corporation daily limit error. The
	 * hmSEPATemplataData argument is replaced by the sheet row before it is read. Each flow has
	 * its own try block, so an exception in one is passed to Log.errorHandler under that flow's
	 * name.
	 */
	public void CreateSEPAPaymentCorpDailyLimit(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) throws BiffException,
			IOException {
		try {
			try {
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
						.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow1 in Test case 1", e);
			}

			try {
				Log.startTestCase("Flow2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);
				// Uses the field hmRecipientData1 (Recipient row 5) rather than the parameter, so
				// this payment goes to a second, newly generated recipient.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData1);
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment
						.stCorpDailyLimitErrorMsg().getText().trim(), true);
				// Cancelling leaves the rejected payment unsaved and returns to the payment pages;
				// the short sleep gives the page time to settle before the next scenario
				// navigates.
				SEPA_Payment.lnkCancel()
						.waitForVisibility(
								Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel().click();
				Platform.sleep(Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 in Test case 1", e);
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in CreateSEPAPaymentCorpDailyLimit in Test case 1",
					e);
		}
	}

	/**
	 * Finds the pending payment created for hmRecipientData, opens it for editing and writes the
	 * PaymentAccntAmount from template row 40. After submitting it checks for the corporation
	 * daily limit error and then cancels the edit.
	 */
	public void editSEPAPaymentCorpDailyLimit(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData,
			Map<String, String> hmadvSearchPmts) throws BiffException,
			IOException {
		try {
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);

			// Adds the recipient name generated during create to the search criteria; this mutates
			// the shared hmadvSearchPmts map, so the criteria stay in place for later searches.
			hmadvSearchPmts.put(sRecipientName,
					hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(
					Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			SEPA_Payment.lnkEditPayment().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Payment.lnkEditPayment().click();
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(
					hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment
					.stCorpDailyLimitErrorMsg().getText().trim(), true);
			SEPA_Payment.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in editSEPAPaymentCorpDailyLimit in Test case 2",
					e);
		}
	}

	/**
	 * Runs four flows in order: a successful payment from row 48, a row 44 payment to the second
	 * recipient that must show the daily limit error, deletion of the row 48 payment, and a new
	 * row 49 payment that must be accepted. Flow 3 reads the fields hmadvSearchPmts and
	 * hmRecipientData1, so the test method must have loaded them first.
	 */
	public void deleteSEPAPaymentCorpDailyLimit(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) throws BiffException,
			IOException {
		try {
			try {
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48);
				// This call writes a new random name into hmRecipientData, replacing the one from
				// the create scenario; Flow 3 searches by this newer name.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
						.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow1 in Test case 3", e);
			}
			try {
				Log.startTestCase("Flow2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData1);
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment
						.stCorpDailyLimitErrorMsg().getText().trim(), true);
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 in Test case 3", e);
			}
			try {
				Log.startTestCase("Flow3");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48);
				hmadvSearchPmts.put(sRecipientName,
						hmRecipientData.get(sRecipientName));
				// Narrows the search to the row 48 amount as well as the recipient name, so the
				// pending row found is the payment submitted in Flow 1.
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom,
						hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(
						Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				// Checks the row selector, clicks Delete, then clicks the second delete control
				// that appears, which confirms the deletion.
				SEPA_Payment.chkBox().check();
				SEPA_Payment.btnDelete()
						.waitForVisibility(
								Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(
						Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow3 in Test case 3", e);
			}
			try {
				Log.startTestCase("Flow4");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 49);
				// After the deletion, a payment from row 49 is submitted and the success message
				// must appear.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
						.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow4 in Test case 3", e);
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in deleteSEPAPaymentCorpDailyLimit in Test case 3",
					e);
		}
	}

	/**
	 * In SAM, finds the first corporate user, opens the user for editing, switches to a custom
	 * limit and enters the DailyCumulativeLimit from the given row. The custom-limit panel is
	 * submitted before the user edit is submitted, then SAM is logged out.
	 */
	public void setCustomCumulativeLimit(
			Map<String, String> hmSEPATemplataData) {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser)
					.waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
			SAMCompany.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMCompany.rbSetCustomLimit().waitForVisibility(
					Log.giAutomationMedTO);
			SAMCompany.rbSetCustomLimit().click();
			SAMCompany.btnCustomLimit().click();
			SAMCompany.tfDailyCumulativeLimit().waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompany.tfDailyCumulativeLimit().setText(
					hmSEPATemplataData.get(sDailyCumulativeLimit));
			SAMCompany.btnSubmitCustLimits().click();
			SAMCompany.btnSubmitEditUser().waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompany.btnSubmitEditUser().click();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomLimitTrans.", e);
		}
	}

	/**
	 * Searches the Pending table by the generated recipient name and the row's
	 * RecipientAccntAmount as the lower amount bound, then opens the first match for editing. It
	 * reads the fields hmadvSearchPmts and hmRecipientData, so both must already be loaded.
	 */
	public void searchPaymentEdit(Map<String, String> hmSEPATemplataData) {
		try {
			hmadvSearchPmts.put(sRecipientName,
					hmRecipientData.get(sRecipientName));
			hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom,
					hmSEPATemplataData.get(sRecipientAccntAmount));
			Payments_PaymentCenter.advanceSearchPayment(
					Payments_PaymentCenter.sTablePending, hmadvSearchPmts);

			// waitForVisibility returns whether the link appeared in time; if it did not, the
			// failure is logged and nothing is clicked.
			if (SEPA_Payment.lnkEditPayment().waitForVisibility(
					Log.giAutomationLongTO)) {
				SEPA_Payment.lnkEditPayment().click();
			} else {
				Log.errorHandler("Edit Payment link not found");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchPaymentEdit.", e);
		}
	}

	/**
	 * Writes the row's RecipientAccntAmount into the payment-account amount field, submits, and
	 * checks for the corporation transaction limit message rather than the daily one, then
	 * cancels.
	 */
	public void enterPaymentSubmitCheckErrorMsg(
			Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg, SEPA_Payment
					.stCorpTransLimitErrorMsg().getText().trim(), true);
			SEPA_Payment.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.",
					e);
		}
	}

	/**
	 * Writes the row's PaymentAccntAmount into the open payment, submits, and expects the success
	 * message.
	 */
	public void enterPaymentEditSubmit(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(
					hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
	}

	/**
	 * Starts a SEPA Credit Transfer, picks the debit account by the PymtAccnt index, creates a new
	 * recipient in the popup frame, then fills the amount and reference and submits. The caller's
	 * recipient map gets a fresh random name under RecipientName, which later searches rely on.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			// The PymtAccnt cell is used as a list index, not as an account label.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			// The new-recipient form sits in a frame, so the driver switches into it here and back
			// to the default content before touching the payment fields again.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			hmRecipientData
					.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,
							SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			// Opens the full bank list and takes its first bank instead of searching for the
			// IBAN's bank.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			// Selects the payment-account currency option after the amount and reference are
			// entered, just before submitting.
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}

	/**
	 * Fills the recipient amount and transaction reference from the template row without
	 * submitting; createSEPAPayment does the submit.
	 */
	public void enterRecipientAccntTransactionRef(
			Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in enterRecipientAccntTransactionRefSubmitPayment",
					e);
		}
	}

	/**
	 * Opens the Pending tab, uses its select-all control and confirms the delete twice, removing
	 * whatever pending payments that control selects, not only the ones made by this test.
	 */
	public void deletecreatedpayment() {
		try {
			Payments_PaymentCenter
					.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
			Payments_PaymentCenter
					.btnSelectAllPaymentCenter(Payments_PaymentCenter.sTablePending);
			SEPA_Payment.btnDelete()
					.waitForVisibility(
							Log.giAutomationLongTO);
			SEPA_Payment.btnDelete().click();
			SEPA_Payment.btnDelete1().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Payment.btnDelete1().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deletecreatedpayment", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
