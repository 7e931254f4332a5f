/*
 * Drives a browser through SEPA Credit Transfer payments to check which approvals succeed and
 * which show the error text held in SEPA_Payment.sCorpDailyLimitErrorMsg, then reapplies company
 * settings. Before each test, setUp initialises logging and starts the browser. The test applies
 * SAM settings from spreadsheet rows, logs in as the first corporate user, loads template,
 * recipient and search rows into fields, and hands them to deleteSEPAPymtCorpLimit. That method
 * and approvalSEPAPaymentCorpDailyLimit build payments through createSEPAPayment, then find each
 * one in the pending table by the recipient name it generated plus its amount, and approve, edit
 * or delete it. Each flow logs and swallows its own exceptions, so a failure in one flow leaves
 * the later flows to run.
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

/**
 * The fields hold workbook, sheet and column names plus the row maps loaded by the test. The maps
 * are instance state shared between the test method and the flow methods, so they must be loaded
 * before any flow reads them.
 */
public class SEPAPymtDeletelCorpDailyLimit {

	/**
	 * This payment type label is passed to SEPA_Payment.navigateCreateSEPAPayment by both
	 * payment-building methods, so changing it changes the page every create flow opens.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";

	// Worksheets
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	/**
	 * Only the recipient sheet is read from this workbook; the test loads its rows 1, 5, 6 and 7.
	 */
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";

	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	/**
	 * This workbook supplies the COS, Feature_Enablement and sepaSheet rows, including every
	 * template row the flows use (18, 33, 34, 36, 38, 39 and 41).
	 */
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";

	/**
	 * The test reads row 3 for the advanced search criteria. The flows then overwrite only the
	 * recipient-name and amount-from keys in that map, leaving its other criteria in place.
	 */
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";

	/**
	 * These are keys used to read values out of the row maps. sRecipientName is also the key under
	 * which createSEPAPayment writes its generated name, and that is how later searches find the
	 * payment just created.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	/**
	 * This key contains a space, so the column name in the sheet must match it exactly or the
	 * lookup yields null.
	 */
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";

	String strRecipient;
	/**
	 * The entitlement type is handed to SAMCommon.sam_Settings together with the first corporate
	 * user.
	 */
	String sEntitlementType = "Full";
	/**
	 * These keys hold the recipient filter label and search value read by
	 * navigateToSEPASelectRecip and editSEPACheckErrorMsgInSelectRecip.
	 */
	String sRecipName = "RecipName";
	String sFilter = "Filter";

	// Hashmaps
	Map<String, String> hmRecipientData;
	/**
	 * These hold the extra recipient rows 5, 6 and 7. deleteSEPAPymtCorpLimit reads
	 * hmRecipientData2 and hmRecipientData3 straight from these fields rather than taking them as
	 * parameters, so the test must load them before calling it.
	 */
	Map<String, String> hmRecipientData1;
	Map<String, String> hmRecipientData2;
	Map<String, String> hmRecipientData3;
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmSEPATemplataData;

	/**
	 * These are the SAM settings maps. In the finally block hmCmpyEditSetgs is reloaded from a
	 * different COS row and applied to the company.
	 */
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;

	/**
	 * This runs before each test. The test-area path is built from the script name, so the name is
	 * set first. Dots are swapped for backslashes, so
	 * uob.scripts.ob.payments.sepa.SEPAPymtDeletelCorpDailyLimit becomes
	 * uob\scripts\ob\payments\sepa\SEPAPymtDeletelCorpDailyLimit appended to the project path.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "";
		Log.gsScriptAuthor = "Robin Hale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		// Properties are loaded before the browser starts and before the test reads the UOBSetup
		// user, company and SAM values.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * The test applies SAM settings, runs the delete flows as the first corporate user, and then
	 * applies company settings again. Exceptions from the body go to Log.errorHandler rather than
	 * being rethrown.
	 */
	@Test
	public void testSEPAPymtDeletelCorpDailyLimit() throws BiffException, IOException {

		try {
			Log.logScriptInfo("Performing SAM settings");

			// Five of the settings maps come from COS row 5; the feature map comes from
			// Feature_Enablement row 1.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 5);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 5);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 5);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 5);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 5);

			// The eight flags are positional, so swapping any two changes what sam_Settings is
			// told to do for this user and these maps.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);

			// This logs into the banking app as the same first user whose entitlements were just
			// set in SAM.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Template row 18 is passed on to deleteSEPAPymtCorpLimit, but that method reassigns
			// its template parameter from row 33 before first use, so row 18 values do not reach
			// the page there.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			// Search row 3 supplies the base criteria. The flows change this one map in place
			// across all their searches.
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 5);
			hmRecipientData2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 6);
			hmRecipientData3 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 7);

			String sTestCaseDescription = ",enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-");

			// Only four maps are passed; hmRecipientData2 and hmRecipientData3 reach the flows
			// through fields.
			deleteSEPAPymtCorpLimit(hmSEPATemplataData, hmRecipientData, hmRecipientData1, hmadvSearchPmts);

			// This logout is skipped when an exception escapes the steps above. In that case the
			// catch logs it and the finally block goes straight on to the SAM login.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPAPymtDeletelCorpDailyLimit", e);
		} finally {
			/**
			 * Editing Company Settings in SAM
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// This applies COS row 4 company values through SAM whether or not the body failed.
			// Anything thrown inside this finally block is not caught here.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Delete SEPA Payment in CorpDailyLimit
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * @param hmRecipientData1
	 * @param hmadvSearchPmts
	 */
	public void deleteSEPAPymtCorpLimit(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmRecipientData1, Map<String, String> hmadvSearchPmts) {

		// The five flows run in order, each in its own try block, so a failure is logged and the
		// next flow still runs. Later flows depend on earlier ones: Flows 4 and 5 look up the
		// payments Flow 1 created for hmRecipientData and hmRecipientData1, using the names
		// generated there.
		try {
			/* Create and approve two payments, expecting success */
			try {

				// The template parameter is overwritten here, so the row passed by the caller is
				// never used. Rows 33 and 36 alternate through the flows.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);

				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				// createSEPAPayment has just stored a fresh random name in hmRecipientData, so
				// this search targets the payment just created. For example, the generated name
				// and the row 33 amount become the recipient-name and amount-from criteria for the
				// pending-table search.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				// Status link waits use the medium timeout and approve button waits use the long
				// one. This approval is expected to succeed, and that is checked against
				// OB_UI_Strings.sSuccessfulSubmit.
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				// The page message is trimmed before comparison, so surrounding whitespace does
				// not fail the check.
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);
				// The second payment uses row 36 and hmRecipientData1, and its approval is also
				// expected to succeed.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData1);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData1.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow1 Test case 1", e);
			}

			/*
			 * Approve a payment that exceeds the DCL
			 */
			try {

				Log.startTestCase("Flow 2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);

				// Flow 2 repeats the row 33 amount for a new recipient, but here approval is
				// expected to show SEPA_Payment.sCorpDailyLimitErrorMsg instead of success.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData2);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData2.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 Test case 1", e);
			}

			/*
			 * Edit and approve a payment that exceeds the DCL
			 */
			try {
				Log.startTestCase("Flow 3");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);

				// Flow 3 creates a row 36 payment for hmRecipientData3 and opens it through the
				// edit link. It resubmits the payment through sepaTemplateSubmitPayment without
				// changing any field in this code, then approves it and still expects the error
				// text.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData3);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData3.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkEditPayment().click();

				SEPA_Template.sepaTemplateSubmitPayment();

				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow3 Test case 1", e);
			}

			/*
			 * Delete a pending payment, then create and approve a new one
			 */
			try {
				Log.startTestCase("Flow 4");

				// The search uses the name Flow 1 generated for hmRecipientData and the row 33
				// amount, so Flow 4 relies on Flow 1 having created that payment.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);

				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				// Deleting takes two clicks, btnDelete and then btnDelete1, each waited for with
				// the long timeout.
				SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();

				// After the delete, a new row 33 payment for hmRecipientData3 is expected to
				// approve successfully. createSEPAPayment replaces the name Flow 3 left in
				// hmRecipientData3, so the search finds this new payment rather than Flow 3's.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData3);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData3.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow4 Test case 1", e);
			}

			/*
			 * Delete a pending payment, then create and approve a new one
			 */
			try {
				Log.startTestCase("Flow 5");

				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36);

				// Flow 5 mirrors Flow 4, using the Flow 1 payment for hmRecipientData1 and the row
				// 36 amount.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData1.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();

				createSEPAPayment(hmSEPATemplataData, hmRecipientData3);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData3.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow5 Test case 1", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in recipientSearchRecipAmount in Test case 1", e);
		}
	}

	/**
	 * Approve/Register the SEPA Payment in CorpDailyLimit
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * @param hmadvSearchPmts
	 * @throws BiffException
	 * @throws IOException
	 */
	public void approvalSEPAPaymentCorpDailyLimit(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) throws BiffException, IOException {

		// A row 38 payment is created and the success message is checked straight after creation.
		// This part sits outside the per-flow try blocks, so an exception here skips every flow
		// and lands in the outer catch. Each flow reuses the same recipient map, and
		// createSEPAPayment replaces its name on every call.
		try {

			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);
			createSEPAPayment(hmSEPATemplataData, hmRecipientData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			try {
				Log.startTestCase("Flow2");
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				// Flow2 approves the row 38 payment just created and expects success.
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 in Test case 2", e);
			}
			try {
				Log.startTestCase("Flow3");

				// Flow3 builds a second row 38 payment with the same template map. Because the
				// recipient name is regenerated, the search finds only this new payment.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow3 in Test case 2", e);
			}
			try {
				Log.startTestCase("Flow4");
				// Flow4 uses row 39 and expects the error text. lnkCancel is clicked once after
				// approving and before the check, and once more after it.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 39);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				SEPA_Payment.lnkCancel().click();
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);
				SEPA_Payment.lnkCancel().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow4 in Test case 2", e);
			}
			try {
				Log.startTestCase("Flow5");
				// Flows 5 and 6 follow the same approve, cancel and check pattern, with rows 34
				// and 41 and without the second cancel.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				SEPA_Payment.lnkCancel().click();
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow5 in Test case 2", e);
			}
			try {
				Log.startTestCase("Flow6");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 41);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				SEPA_Payment.lnkCancel().click();
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow6 in Test case 2", e);
			}
			try {
				Log.startTestCase("Flow7");
				// Flow7 creates another row 41 payment and checks for the error text right after
				// creation, with no search or approval step.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 41);
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow7 in Test case 2", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 2", e);
		}
	}

	/**
	 * Create a SEPA Payment
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		// This builds and submits a payment with a newly created recipient. Errors are logged, not
		// rethrown, so a caller's following search and approve steps still run against whatever
		// the page shows.
		try {
			// SEPA Payment
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// Select Payment Account Value
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// Adding a Recipient
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			// The recipient form sits in a frame, so the driver switches into it before touching
			// its fields and back out before the payment fields are filled.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// A random alphabetic name, between SEPA_Common.iMinChars and SEPA_Common.iMaxChars
			// letters long, is written into the caller's map before it is typed. The caller can
			// therefore search by it afterwards even if a later step here fails.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));

			// Enter IBAN
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			// The bank is always the first entry of the full bank list.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();

			// Enter Accounts Amount,TransactionRef
			enterRecipientAccntTransactionRef(hmSEPATemplataData);

			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}

	/**
	 * Add recipient in Recipient Tab
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void navigateToSEPASelectRecip(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		// This builds a payment for the first existing recipient instead of creating one. It then
		// applies the recipient filter from the Filter and RecipName columns, submits, and checks
		// for success. Unlike createSEPAPayment, it waits for the account list and writes no
		// recipient name into hmRecipientData.
		try {

			// SEPA Payment
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// Selecting the Select Existing Recipient button
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();

			// Selecting the first existing recipient
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.chkSelectingExistingFirstRecipient().check();

			SEPA_Recipient.btnDoneRecipient().click();
			OBCommon.switchToDefaultContent();

			// Enter Accounts Amount,TransactionRef
			enterRecipientAccntTransactionRef(hmSEPATemplataData);

			// The filter label is used exactly as read, whereas editSEPACheckErrorMsgInSelectRecip
			// trims it first.
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));

			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToSEPASelectRecip", e);
		}
	}

	/**
	 * Edit the SEPA Payment having Error Msg in SelectRecip Tab
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * @param hmadvSearchPmts
	 */
	public void editSEPACheckErrorMsgInSelectRecip(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {
		// Only the recipient-name key is updated before the search, so the amount-from criterion
		// is whatever the map last held. The payment found is opened for edit, given the first
		// existing recipient, filtered, resubmitted and checked for success.
		try {

			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			SEPA_Payment.lnkEditPayment().click();

			SEPA_Recipient.btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.chkSelectingExistingFirstRecipient().check();
			SEPA_Recipient.btnDoneRecipient().click();
			OBCommon.switchToDefaultContent();

			SEPA_Recipient.lstSEPARecipientFilter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));

			SEPA_Recipient.btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editSEPACheckErrorMsgInSelectRecip", e);
		}
	}

	/**
	 * Enter the Recipient Amount,Transaction Reference
	 * 
	 * @param hmSEPATemplataData
	 */
	public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData) {
		// This waits only for the amount field; the reference field is filled straight after
		// without a wait of its own. A key missing from the map yields null, which is passed
		// straight to setText.
		try {
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}
	}

	/**
	 * Select the first bank from the full bank list and submit the recipient
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		// Call this while the recipient frame is active, since it ends by switching back to the
		// default content. Unlike createSEPAPayment, it clicks the first bank without waiting for
		// it.
		try {
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields", e);
		}
	}

	/**
	 * This runs once after all tests in the class, unlike setUp, which runs before each test, so
	 * the log is closed a single time.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
