/*
 * Checks how payment dates appear for a user logged in with a French-locale language profile. The
 * user's language settings are read from row "1" of the Language sheet and passed to login. Four
 * test cases then run in that one session: the Payroll, Supplier and OtherThirdParty sheets each
 * give row 15 and the Collection sheet gives row 17. Each row is handed to
 * ColombiaPayments.verifyCreatePaymentDateLocale. JUnit runs setUp, which prepares the Log globals
 * and the browser, then the test, then tearDown.
 */
package uob.scripts.ob.payments.colombia;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class CreateFrenchLocaleUserValidation {

	@Before
	public void setUp() throws Exception {
		// The static Log fields are filled before Log.initialize runs. The test area is the
		// project path plus the class name with dots turned into backslashes, so a.b.C becomes
		// a\b\C.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Create Colombia Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// The properties must be loaded before the test reads the UOBSetup user id and password.
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Payments");
		Browser.start();
	}

	@Test
	public void testCreateMTOTemplate() {
		try {
			// SAM preconditions for the first corporate user are applied before login, using the
			// one-value setting and the numeric arguments 1 and 10.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser,1, 10);
			// Excel TestData File Details
			String sTESTDATA_FILENAME = "UOB_testdata";
			String sTESTDATA_SHEETNAME = "Language";
			String sTESTDATA_FILENAME1 = "ColombiaPayments";
			String sTESTDATA_CREATEPAYMENT_SHEETNAME1 = "Payroll";
			String sTESTDATA_CREATEPAYMENT_SHEETNAME2 = "Supplier";
			String sTESTDATA_CREATEPAYMENT_SHEETNAME3 = "OtherThirdParty";
			String sTESTDATA_CREATEPAYMENT_SHEETNAME4 = "Collection";

			// following step is to consider french locale
			Map<String, String> hmUserLanguage = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");

			// Every test case below reuses this single logged-in session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword,
					hmUserLanguage);

			Log.startTestCase(
					"Colombia_BulkPayments_NonRep_Payroll_Create_Recurring_FrenchLocale_GBS-33335_TC1");
			// Each case has its own try, so an exception is logged under that case's name and the
			// next case still runs in the same session.
			try {
				Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME1, 15);
				ColombiaPayments.verifyCreatePaymentDateLocale(hmPaymentData);
			} catch (Exception e) {
				Log.errorHandler(
						"Colombia_BulkPayments_NonRep_Payroll_Create_Recurring_FrenchLocale_GBS-33335_TC1");
			}

			Log.startTestCase(
					"Colombia_BulkPayments_NonRep_Supplier_Create_Recurring_FrenchLocale_GBS-33335_TC2");
			try {
				Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME2, 15);
				ColombiaPayments.verifyCreatePaymentDateLocale(hmPaymentData);
			} catch (Exception e) {
				Log.errorHandler(
						"Colombia_BulkPayments_NonRep_Supplier_Create_Recurring_FrenchLocale_GBS-33335_TC2");
			}

			Log.startTestCase(
					"Colombia_BulkPayments_NonRep_Other3rdParty_Create_Recurring_FrenchLocale_GBS-33335_TC3");
			try {
				Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME3, 15);
				ColombiaPayments.verifyCreatePaymentDateLocale(hmPaymentData);
			} catch (Exception e) {
				Log.errorHandler(
						"Colombia_BulkPayments_NonRep_Other3rdParty_Create_Recurring_FrenchLocale_GBS-33335_TC3");
			}

			Log.startTestCase(
					"Colombia_Payments_NonRep_Collection_Create_Recurring_FrenchLocale_GBS-33335_TC4");
			try {
				// Collection reads row 17, while the other three sheets read row 15.
				Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME4, 17);
				ColombiaPayments.verifyCreatePaymentDateLocale(hmPaymentData);
				// Logout is reached only when the last case completes without an exception.
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler(
						"Colombia_Payments_NonRep_Collection_Create_Recurring_FrenchLocale_GBS-33335_TC4");
			}
		} catch (Exception e) {
			// This outer catch covers failures in the preconditions, the language data read or the
			// login, and it passes the exception to the log.
			Log.errorHandler("Error occurred in testCreateColombiaPaymentDate() flow", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this even when the test fails, so the log is always closed.
		Log.terminate();
	}
}
