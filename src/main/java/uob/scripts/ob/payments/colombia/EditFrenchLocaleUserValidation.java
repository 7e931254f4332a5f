/*
 * Runs a browser test that creates Colombia bulk payments under a user whose login language comes
 * from a spreadsheet row, then edits each payment's date in the payment center. setUp fills the
 * static Log fields, loads properties and starts the browser. The test applies SAM preconditions
 * and logs in once. It then walks four payment types (Payroll, Supplier, OtherThirdParty,
 * Collection), each as a pair of cases. Every case has its own try block, so one failing case is
 * logged and the rest still run. tearDown closes the log.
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

public class EditFrenchLocaleUserValidation {

	@Before
	public void setUp() throws Exception {

		/** Initialize Log **/
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Edit Colombia Payment";
		Log.gsScriptAuthor = "Jane Tester";
		// Turns the class name into a backslash path below the project path; for example,
		// "uob.scripts.ob.payments.colombia.EditFrenchLocaleUserValidation" becomes
		// "uob\scripts\ob\payments\colombia\EditFrenchLocaleUserValidation" appended to
		// Platform.getCurrentProjectPath().
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Payments");
		// The browser is started last, after logging and properties are ready, so each test begins
		// with an open browser.
		Browser.start();

	}

	@Test
	public void testEditColombiaPaymentDate() {
		// Catches failures in the shared steps (preconditions, the language row read, login). Such
		// a failure skips every case below and is logged together with its exception.
		try {

			// SAM preconditions setup for the first corporate user.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 10);

			// Workbook and sheet holding the user language rows; only row "2" is read.
			String sTESTDATA_FILENAME = "UOB_testdata";
			String sTESTDATA_SHEETNAME = "Language";

			// One sheet per payment type supplies the create data (row "5" each time). The single
			// EditPayment sheet supplies the edit data for all four types.
			final String sTESTDATA_FILENAME1 = "ColombiaPayments";
			final String sTESTDATA_CREATEPAYMENT_SHEETNAME1 = "Payroll";
			final String sTESTDATA_CREATEPAYMENT_SHEETNAME2 = "Supplier";
			final String sTESTDATA_CREATEPAYMENT_SHEETNAME3 = "OtherThirdParty";
			final String sTESTDATA_CREATEPAYMENT_SHEETNAME4 = "Collection";
			final String sTESTDATA_CREATEPAYMENT_SHEETNAME5 = "EditPayment";

			// The language row map goes to loginApp as its fourth argument, alongside the
			// corporate id, user and password from UOBSetup.
			Map<String, String> hmUserLanguage = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");

			/** Login to OB **/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, hmUserLanguage);

			// The first case of each pair creates a payment from the type's sheet, then edits it
			// with EditPayment row "1".
			Log.startTestCase("Colombia_BulkPayments_NonRep_Payroll_Edit_Recurring_FrenchLocale_GBS-33335_TC1");
			// Exceptions here are logged under this case's name only, and control moves on to the
			// next case.
			try {
				/** Retrieve row data from Excel and get it into hashmap **/
				Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME1, "5");

				/** Create a Colombia Payment **/
				ColombiaPayments.verifyCreatePaymentLocale(hmPaymentData);

				// Row "1" of EditPayment serves every non-repetitive case; row "2" serves every
				// repetitive one.
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");

				/** Edit PaymentDate for Non-Repetitive Payroll info **/

				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.Payroll.name());
				// The edit row holds no type of its own, so PaymentType is set first from the enum
				// constant's name, for example Payroll.name() gives "Payroll". A column of that
				// name in the row is overwritten.
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_NonRep_Payroll_Edit_Recurring_French"
						+ "Locale_GBS-33335_TC1");
			}

			// The second case of each pair creates nothing and only runs the date edit with
			// EditPayment row "2" for the same payment type.
			Log.startTestCase("Colombia_BulkPayments_Repetitive_Payroll_Edit_Recurring_FrenchLocale_GBS-33335_TC6");
			try {
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "2");

				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.Payroll.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_Repetitive_Payroll_Edit_Recurring_French"
						+ "Locale_GBS-33335_TC6ly");
			}

			// Same create-then-edit pattern with the Supplier sheet and the Supplier payment type.
			Log.startTestCase("Colombia_BulkPayments_NonRep_Supplier_Edit_Recurring_FrenchLocale_GBS-33335_TC2");
			try {
				/** Retrieve row data from Excel and get it into hashmap **/
				Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME2, "5");

				/** Create a Colombia Payment **/
				ColombiaPayments.verifyCreatePaymentLocale(hmPaymentData);
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");

				/** Edit PaymentDate for Non-Repetitive Supplier info **/

				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.Supplier.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_NonRep_Supplier_Edit_Recurring_Frenc"
						+ "hLocale_GBS-33335_TC2");
			}

			Log.startTestCase("Colombia_BulkPayments_Repetitive_Supplier_Edit_Recurring_FrenchLocale_GBS-33335_TC6");
			try {
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "2");

				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.Supplier.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_Repetitive_Supplier_Edit_Recurring_Frenc"
						+ "hLocale_GBS-33335_TC6");
			}

			// Same pattern with the OtherThirdParty sheet and payment type.
			Log.startTestCase("Colombia_BulkPayments_NonRep_Other3rdParty_Edit_Recurring_FrenchLocale_GBS-33335_TC3");
			try {
				/** Retrieve row data from Excel and get it into hashmap **/
				Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME3, "5");
				ColombiaPayments.verifyCreatePaymentLocale(hmPaymentData);

				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");

				/** Edit PaymentDate for Non-Repetitive Other3rdPartyinfo **/
				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.OtherThirdParty.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_NonRep_Other3rdParty_Edit_Recurring"
						+ "_FrenchLocale_GBS-33335_TC3");
			}

			Log.startTestCase("Colombia_BulkPayments_Repetitive_Other3rdParty_Edit_Recurring_FrenchLocale_GBS-33335_TC7");
			try {
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "2");

				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.OtherThirdParty.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_Repetitive_Other3"
						+ "rdParty_Edit_Recurring_FrenchLocale_GBS-33335_TC7");
			}

			// Same pattern with the Collection sheet and payment type.
			Log.startTestCase("Colombia_BulkPayments_NonRep_Collections_Edit_Recurring_FrenchLocale_GBS-33335_TC4");
			try {
				Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME4, "5");

				/** Create a Colombia Payment **/
				ColombiaPayments.verifyCreatePaymentLocale(hmPaymentData);
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");

				/** Edit PaymentDate for Non-Repetitive Collection info **/
				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.Collection.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_NonRep_Collections_"
						+ "Edit_Recurring_FrenchLocale_GBS-33335_TC4");
			}

			Log.startTestCase("Colombia_BulkPayments_NonRep_Collection_Edit_Recurring_FrenchLocale_GBS-33335_TC8");
			try {
				Map<String, String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "2");

				hmEditData.put("PaymentType", ColombiaPayments.PaymentType.Collection.name());
				ColombiaPayments.verifyPaymentCenterPaymentDateLocale(hmEditData);
				// Logout is the last step of the final case, inside that case's try block.
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler("Colombia_BulkPayments_NonRep_Collection_Edit_Recurring_French"
						+ "Locale_GBS-33335_TC8");
			}
		} catch (Exception e) {
			// This handler, unlike the per-case ones, is given the caught exception.
			Log.errorHandler("Error occurred in testEditColombiaPaymentDate() flow", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test however it ended and closes the log opened in setUp.
		Log.terminate();
	}
}
