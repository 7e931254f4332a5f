/*
 * Drives a browser through creating a Canada AFT template twice, first with credit and then with
 * debit as the payment type. Each run picks the first account and currency, selects all recipients
 * in an overlay frame, then chooses a transaction type and ticks the set-all box if it is shown.
 * setUp fills the static Log fields, starts logging, loads the UOB properties and launches the
 * browser before the test, and tearDown ends logging. Each case has its own try/catch and its own
 * login, so a failure in the credit case is logged and the debit case still runs.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;

public class CanadaAFT_Template_CreditDebit {
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap to read recipient data.
	 */
	static final String sCREATERECIPIENT_TEST_DATA_FILE = "CanadaAFTPaymentsRecipient";
	static final String sCREATERECIPIENT_TEST_SHEET_NAME = "canadaAFTrecipient";
	/**
	 * Static, so one map is shared by both cases, and each case overwrites it with row "1".
	 */
	static Map<String, String> hmRecipient;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Tests include steps to set transaction type to all the recipients selected for credit and debit payment";
		Log.gsScriptAuthor = "Jane Doe";
		// The class name's dots become backslashes and the result is appended to the project path,
		// so uob.scripts.ob.payments.canada.CanadaAFT_Template_CreditDebit becomes
		// uob\scripts\ob\payments\canada\CanadaAFT_Template_CreditDebit.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));

		Log.logBanner("Set Transaction Type");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The browser starts only after the properties load, and the test's login reads the
		// corporate ID, user and password from those properties.
		Browser.start();

	}

	@Test
	public void testTemplateCreditDebit() {

		Log.startTestCase("TC.No:1 CanadaAFTTemplate_Credit_TransactionTypeList_I4_UOB5.1.2");

		try {

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// setting data from test data sheet

			String rowNumRecipient = "1";

			hmRecipient = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,
					rowNumRecipient);

			// navigating to template and selecting credit as payment type

			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			// Each click follows a waitForVisibility call with the short timeout, so the element
			// has appeared before it is clicked.
			UOBAchPayments.lnkPayments().click();
			CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTCommon.lnkAFTTemplate().click();

			CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTCommon.rbCredit().click();
			CanadaAFTCommon.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTCommon.btnContinue().click();

			// The same index constant picks both the account and the currency by position in the
			// list, not by value.
			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
			CanadaAFTPayment.lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
			// Unlike waitForVisibility, this is a fixed pause of the normal timeout, whether or
			// not the page is ready.
			Platform.sleep(Log.giAutomationNormalTO);

			// selecting recipient
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// The recipient picker lives in an overlay frame. Lookups must move into it before the
			// select-all and done buttons are found, and move back before the template fields are
			// used.
			Browser.selectFrame(CanadaAFTCommon.sOverlayFrame);
			CanadaAFTPayment.btnSelectAllRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSelectAllRecipient().click();
			CanadaAFTPayment.btnDone().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnDone().click();
			Browser.switchToDefaultContent();

			// selecting transaction type
			CanadaAFTTemplates.lstTransactionType().selectByIndex(CanadaAFTCommon.sIndexValue1);
			// if the set all check box is visible, check it

			if (CanadaAFTTemplates.chkSetAllTransType().isVisible()) {
				Log.logScriptInfo("Set all check box is present under Transcation id field",
						Log.giAutomationShortTO);
				CanadaAFTTemplates.chkSetAllTransType().check();
			}

		}

		catch (Exception e) {
			// The exception is logged rather than rethrown, so control goes on to the debit case.
			Log.errorHandler("error in CanadaAFTTemplate_Credit_TransactionTypeList_I4_UOB5.1.2", e);
		}
		Log.startTestCase("TC.No:2 CanadaAFTTemplate_Debit_TransactionTypeList_I4_UOB5.1.2");

		try {

			// The credit case's session is not reused here, because this case logs in again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// setting data from test data sheet

			String rowNumRecipient = "1";

			hmRecipient = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,
					rowNumRecipient);

			// navigating to template and selecting debit as payment type

			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayments().click();
			CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTCommon.lnkAFTTemplate().click();

			CanadaAFTCommon.rbDebit().waitForVisibility(Log.giAutomationShortTO);
			// Choosing debit instead of credit is the only step that differs from the first case.
			CanadaAFTCommon.rbDebit().click();
			CanadaAFTCommon.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTCommon.btnContinue().click();

			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
			CanadaAFTPayment.lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
			Platform.sleep(Log.giAutomationNormalTO);

			// selecting recipient
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.selectFrame(CanadaAFTCommon.sOverlayFrame);
			CanadaAFTPayment.btnSelectAllRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSelectAllRecipient().click();
			CanadaAFTPayment.btnDone().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnDone().click();
			Browser.switchToDefaultContent();

			// selecting transaction type
			CanadaAFTTemplates.lstTransactionType().selectByIndex(CanadaAFTCommon.sIndexValue1);
			// if the set all check box is visible, check it

			if (CanadaAFTTemplates.chkSetAllTransType().isVisible()) {
				Log.logScriptInfo("Set all check box is present under Transcation id field",
						Log.giAutomationShortTO);
				CanadaAFTTemplates.chkSetAllTransType().check();
			}

		}

		catch (Exception e) {
			Log.errorHandler("error in CanadaAFTTemplate_Debit_TransactionTypeList_I4_UOB5.1.2", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Matches the Log.initialize call in setUp and runs after the test whatever its outcome.
		Log.terminate();

	}
}
