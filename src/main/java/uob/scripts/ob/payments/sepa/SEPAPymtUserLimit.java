/*
 * JUnit test that checks daily cumulative payment limits on SEPA Credit Transfers for the first
 * corporate user. It first applies settings through the SAM admin site and gives that user a
 * custom daily cumulative limit. It then logs into online banking and runs three flows (create,
 * edit, delete). In each, a payment that should fit under the limit must show the success message,
 * and one that should not must show the cumulative-limit error. The helper methods share the
 * recipient-data maps, and a random recipient name written by createSEPAPayment is later used to
 * find that payment in the Payment Center. A finally block gives the user unlimited limits again.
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

public class SEPAPymtUserLimit {
	/**
	 * Payment type name passed to the create-payment navigation in createSEPAPayment.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Workbook and sheet names used to look up test data rows; a FILENAME field names the workbook
	 * and a SHEETNAME field names a sheet inside it.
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
	 * Column headers used as keys into the row maps; sTransactionReference includes a space, so it
	 * must match the sheet header exactly.
	 */
	String sPymtAccnt = "PymtAccnt", sRecipientName = "RecipientName", sIBAN = "IBAN",
			sRecipientAccntAmount = "RecipientAccntAmount", sTransactionReference = "Transaction Reference",
			sPaymentAccntAmount = "PaymentAccntAmount";
	/**
	 * sEntitlementType is passed to SAMCommon.sam_Settings, and sDailyCumulativeLimit is the
	 * column read by setCustomCumulativeLimit.
	 */
	String sEntitlementType = "Full", sRecipName = "RecipName", sDailyCumulativeLimit = "DailyCumulativeLimit";

	/**
	 * Row maps shared across methods; hmRecipientData and hmadvSearchPmts are changed in place, so
	 * values written in one flow are seen by later flows.
	 */
	Map<String, String> hmRecipientData, hmRecipientData1, hmadvSearchPmts, hmSEPATemplataData, hmCmpyEditSetgs,
			hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement;
	/**
	 * Runs before each test; the Log fields are set before Log.initialize, and properties load
	 * before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script create, edit, delete the payments and checks the message while submitting payment whether cumulative limit is reached.";
		Log.gsScriptAuthor = "Alex Tester";
		// Builds the test area from the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.payments.sepa.SEPAPymtUserLimit becomes
		// uob\scripts\ob\payments\sepa\SEPAPymtUserLimit after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSEPAPymtUserLimit() throws BiffException, IOException {
		try {
			
			Log.logScriptInfo("Performing SAM settings");
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			// Applies the six setting maps through SAM for the first corporate user with Full
			// entitlement before any payment is made.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,
					hmBillandPaySetgs, hmUserCustomEntitlement);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 47);
			// The custom limit is set and SAM is logged out before the online banking login, so
			// the payments below run under that limit.
			setCustomCumulativeLimit(hmSEPATemplataData);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Rows 1 and 5 give two separate recipient maps: one for payments expected to succeed,
			// the other for the ones expected to hit the limit.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 5);
			String sTestCaseDescription = "Creates payment and checks the message while submitting payment whether cumulative limit is reached.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPAPayment_NonRep_SEPAPmt_Create_AccountLimit_UOB5.1.2");
			// The three flows run in this order and share hmRecipientData, so editing relies on
			// the recipient name created in the first flow.
			CreateSEPAPaymentCumulativeDailyLimit(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "edit the Sepa payment and checks the message while submitting payment whether cumulative limit is reached.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_NonRep_Edit_AccountLimit_UOB5.1.2");
			editSEPAPaymentCumulativeDailyLimit(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Delete the created Sepa payment and try to make payment and error message about cumulative limit should not be displayed.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_NonRep_Delete_AccountLimit_UOB5.1.2");
			deleteSEPAPaymentCumulativeDailyLimit(hmSEPATemplataData, hmRecipientData);

			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPAPymtUserLimit", e);
		} finally {
			// Restore unlimited payment limits for the user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			// Because it sits in finally, this reset runs whether or not the flows above threw.
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Each inner flow has its own catch, so an exception in Flow1 is passed to Log.errorHandler
	 * rather than skipping straight past Flow2.
	 */
	public void CreateSEPAPaymentCumulativeDailyLimit(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) throws BiffException, IOException {
		try {
			try {
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44);
				// createSEPAPayment puts a new random recipient name into hmRecipientData, which
				// editSEPAPaymentCumulativeDailyLimit later uses to search.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);

				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow1 in Test case 1", e);
			}

			try {
				Log.startTestCase("Flow2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);
				// Uses hmRecipientData1, so the name saved from Flow1 in hmRecipientData stays
				// unchanged for the edit search.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData1);

				// For this row the expected result is the cumulative-limit error, not the success
				// message.
				Log.altVerify(SEPA_Payment.sDailyCumulativeLimitErrorMsg,
						SEPA_Payment.stCumulativeDailyLimitErrorMsg().getText().trim(), true);
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 in Test case 1", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CreateSEPAPaymentCumulativeDailyLimit in Test case 1", e);
		}
	}

	/**
	 * Finds the pending payment created in the first flow, edits its amount to the value from row
	 * 33 and expects the cumulative-limit error on resubmit.
	 */
	public void editSEPAPaymentCumulativeDailyLimit(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) throws BiffException, IOException {
		try {
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44);
			// Writes the recipient name into the shared search map so the pending-table search
			// returns the payment created earlier.
			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);
			SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkEditPayment().click();
			// enterPaymentEditSubmit waits for the error message itself, so the check below reads
			// an element that is already visible.
			enterPaymentEditSubmit(hmSEPATemplataData);
			Log.altVerify(SEPA_Payment.sDailyCumulativeLimitErrorMsg,
					SEPA_Payment.stCumulativeDailyLimitErrorMsg().getText().trim(), true);
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editSEPAPaymentCumulativeDailyLimit in Test case 2", e);
		}
	}

	/**
	 * Shows that deleting a payment frees its amount: row 49 first fails while the row 48 payment
	 * exists, then succeeds after that payment is deleted.
	 */
	public void deleteSEPAPaymentCumulativeDailyLimit(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) throws BiffException, IOException {
		try {

			try {
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow1 in Test case 3", e);
			}

			try {
				Log.startTestCase("Flow2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 49);
				// hmRecipientData1 is used here so that Flow3 searches for the name created in
				// Flow1.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData1);
				Log.altVerify(SEPA_Payment.sDailyCumulativeLimitErrorMsg,
						SEPA_Payment.stCumulativeDailyLimitErrorMsg().getText().trim(), true);
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 in Test case 3", e);
			}

			try {
				Log.startTestCase("Flow3");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48);
				// The search name is the one created in Flow1 of this method, because Flow1
				// overwrote the name left by the create test case.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);
				// Selects the payment found by the search, clicks delete, then clicks the second
				// delete button to confirm.
				SEPA_Payment.chkBox().check();
				SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow3 in Test case 3", e);
			}

			try {
				Log.startTestCase("Flow4");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 49);
				// Same row 49 as Flow2, but now the success message is expected because the
				// earlier payment was deleted.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow4 in Test case 3", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in deleteSEPAPaymentCumulativeDailyLimit in Test case 3", e);
		}
	}

	/**
	 * Opens the user in SAM, switches the user to custom limits, and enters the
	 * DailyCumulativeLimit value from the given row. Two submits are needed: one for the
	 * custom-limit dialog and one for the user edit. Ends with a SAM logout.
	 */
	public void setCustomCumulativeLimit(Map<String, String> hmSEPATemplataData) {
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
			SAMCompany.tfDailyCumulativeLimit().waitForVisibility(Log.giAutomationLongTO);
			// A missing DailyCumulativeLimit key gives null from the map, and the result then
			// depends on how setText handles null.
			SAMCompany.tfDailyCumulativeLimit().setText(hmSEPATemplataData.get(sDailyCumulativeLimit));
			SAMCompany.btnSubmitCustLimits().click();
			SAMCompany.btnSubmitEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitEditUser().click();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomLimitTrans.", e);
		}
	}

	/**
	 * Replaces only the payment-account amount on the edit form, then waits for the
	 * cumulative-limit error, so it is meant for edits that go over the limit.
	 */
	public void enterPaymentEditSubmit(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();

			SEPA_Payment.stCumulativeDailyLimitErrorMsg().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
	}

	/**
	 * Creates a new recipient inside a frame, returns to the main page, enters the amounts and
	 * submits. The caller checks the outcome.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			// The PymtAccnt cell is used as the dropdown index, not as an account label.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// A random name makes each created payment unique in the Payment Center search; the
			// name is stored back into the caller's map for that reason.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			// The recipient fields are inside the frame and the amount fields are on the main
			// page, so the context must switch back before entering amounts.
			OBCommon.switchToDefaultContent();
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			// Chooses the payment account currency option after the amounts are entered and before
			// submitting.
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}

	/**
	 * Fills the recipient amount and the transaction reference from the row, without submitting.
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
	 * Runs once after all tests in the class to close the log started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
