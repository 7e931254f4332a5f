/*
 * Runs a browser-based JUnit check of the IAT International ACH payment creation page as one test
 * made of six independent flows. setUp sets the logging fields and starts the browser before the
 * test, and tearDown closes the log after it. The test reads one payment row and one recipient row
 * from the spreadsheet into shared static maps and logs in as the first corporate user. Each flow
 * then refreshes, returns to the create page and checks field read-back, field visibility,
 * validation messages, addenda options, or the description kept after cancelling recipient
 * selection. Each flow catches its own exceptions and reports them, so the flows after it still
 * run.
 */
package uob.scripts.ob.payments.ach.iatintl;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * UOB IATINTL Payments
 * 
 * IAT INTL Create Page Validation UI Batch - 4.0
 **/

public class UOBIatIntlCreatePaymentValidation {

	/**
	 * Passed to the create-link lookup, and in flow 6 clicked as visible link text, so it must
	 * match the label the page shows for this payment type.
	 */
	static public String sPaymentType = "IAT International";
	/**
	 * Prefix of every test-case name given to Log.startTestCase; each flow appends the batch name
	 * and its flow number.
	 */
	static public String sTestCaseDescription = "IatIntl Payments - ";
	/**
	 * Set once after login with zero offsets and copied into the payment map under "Date" in flows
	 * 5 and 6, where it is typed into the effective date field.
	 */
	static public String sTodaysDate = null;
	static public String sCompEntryDesc = null;

	/**
	 * Workbook and sheet names given to Excel.getXlsRowDataAsMap; the test reads row "1" of the
	 * payment sheet and row "8" of the recipient sheet.
	 */
	public static final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	public static final String sTESTDATA_PAYMENT_SHEETNAME = "IatIntl";
	/**
	 * Shared by all flows and changed in place: flows overwrite "CompanyEntDesc", "Date",
	 * "RecipientName" and "RecipientId", so each flow reads the values its own setup just wrote.
	 */
	static Map<String, String> hmCreateIatIntl, hmAddRecipient;

	@Before
	public void setUp() throws Exception {

		// The fully qualified class name, with dots replaced by backslashes, is appended to the
		// project path to form the test area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "IATIntl payment workflow";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after the four script fields above are assigned, so initialization sees
		// them.
		Log.initialize();
		Log.logBanner("Setup for IATINTL payment Flows");
		Browser.start();
		// Called in setUp, before the test's login reads the setup class's corporate ID, user and
		// password fields.
		uob.applibs.common.UOBSetup.loadUOBProperties();

	}

	@Test
	public void testAchIatIntlCreatePayment() {

		// An exception from the SAM settings, the spreadsheet reads or the login lands in the
		// outer catch and skips all six flows.
		try {

			// STEP: Set Advance Default Settings in SAM
			uob.applibs.common.SAMCommon.setAdvanceDefaultSettings();
			// Supplies OriginatingAccount, OriginatingAchCompId, TransactionType and AmountArray
			// for later flows; a key missing from the row makes get return null.
			hmCreateIatIntl = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT_SHEETNAME, "1");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "8");

			// STEP: Login as Corporate

			OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstUser,
					uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);

			// Offsets of zero days, months and years give today's date in whatever string form
			// todayPlus returns.
			sTodaysDate = DateTime.todayPlus(0, 0, 0);

			/***************************************************************************************
			 * 
			 * TEST CASE: AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0
			 * 
			 ***************************************************************************************/

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0"
					+ " - Flow1");
			// Flow 1 types a fresh description and reads it back, so it checks that the field
			// keeps the exact text entered.
			try {

				// Stored in the map so that the typing step and the comparison both use the same
				// string.
				String sCompanyEntDesc = Randomize
						.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				hmCreateIatIntl.put("CompanyEntDesc", sCompanyEntDesc);

				// STEP: Navigate to IAT International Payment Page
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();

				ACH_Common.lnkCreateACHPayments(sPaymentType)
						.waitForVisibility(Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();

				// The disclaimer may or may not appear; clicking it only when visible lets the
				// flow go on in both cases.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible())
					UOBAchPayments.btnServiceDisclaimers().click();

				// StEP: Company Entry Desc

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.tfCompEntDesc().setText(
						hmCreateIatIntl.get("CompanyEntDesc"));
				// If the field shortens or alters the input, this value differs from the map entry
				// and the else branch reports an error; a difference only in letter case still
				// passes.
				String sCompEntryDesc = UOBAchPayments.tfCompEntDesc()
						.getValue();
				if (sCompEntryDesc
						.equalsIgnoreCase(hmCreateIatIntl.get("CompanyEntDesc")))
					Log.logScriptInfo("Company Entry Description is Accepting Correct Count(10) of Characters");
				else
					Log.errorHandler("Company Entry Description is not Accepting Correct Count(10) of Characters");

			} catch (Exception e) {
				// Logged and not rethrown, so flow 2 still starts.
				Log.errorHandler(
						"Error occurred in AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0, flow1.",
						e);
			}

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0"
					+ " - Flow2");
			// Generated outside the flow's try, so an exception here goes to the outer catch and
			// skips the remaining flows.
			String sCompanyEntDesc = Randomize
					.genDateBasedRandVal(OB_UI_Strings.iSixValue);
			hmCreateIatIntl.put("CompanyEntDesc", sCompanyEntDesc);
			try {
				// Refreshing and navigating again from the payments link puts each flow on a fresh
				// create page, wherever the previous flow stopped.
				OBCommon.browserRefresh();

				// STEP: Navigate to IAT International Payment Page
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();

				ACH_Common.lnkCreateACHPayments(sPaymentType)
						.waitForVisibility(Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();

				if (UOBAchPayments.btnServiceDisclaimers().isVisible())
					UOBAchPayments.btnServiceDisclaimers().click();

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.tfCompEntDesc().setText(
						hmCreateIatIntl.get("CompanyEntDesc"));

				// Flow 2 passes when the originating ACH company ID list is visible after a
				// description is entered.
				UOBAchPayments.lstOrigintngAchCompId().verifyVisible(true);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0, flow2.",
						e);
			}

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0"
					+ " - Flow3");
			String sCompanyEntDesc1 = Randomize
					.genDateBasedRandVal(OB_UI_Strings.iSixValue);
			hmCreateIatIntl.put("CompanyEntDesc", sCompanyEntDesc1);

			try {
				OBCommon.browserRefresh();

				// STEP: Navigate to IAT International Payment Page
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();

				ACH_Common.lnkCreateACHPayments(sPaymentType)
						.waitForVisibility(Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();

				if (UOBAchPayments.btnServiceDisclaimers().isVisible())
					UOBAchPayments.btnServiceDisclaimers().click();

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);

				// Flow 3 types nothing and only checks that the header controls and the originator
				// name, tax ID, address, city, zip, country and state controls are visible.
				UOBAchPayments.tfCompEntDesc().verifyVisible(true);
				UOBAchPayments.lstOrigintngAchCompId().verifyVisible(true);
				UOBAchPayments.lstdestinationCountry().verifyVisible(true);
				UOBAchPayments.lstdestinationCurrency().verifyVisible(true);
				UOBAchPayments.tfEffectivDate().verifyVisible(true);
				UOBAchPayments.rbRecurringOneTimeOnly().verifyVisible(true);

				UOBAchPayments.tfOrgCompanyName().verifyVisible(true);
				UOBAchPayments.tfOrgCompanyTaxId().verifyVisible(true);
				UOBAchPayments.tfOrgStreetAddress().verifyVisible(true);
				UOBAchPayments.tfOrgCity().verifyVisible(true);
				UOBAchPayments.tfOrgZipCode().verifyVisible(true);
				UOBAchPayments.lstOrgCountryCode().verifyVisible(true);
				UOBAchPayments.lstOrgStateCode().verifyVisible(true);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0, flow3.",
						e);
			}

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0"
					+ " - Flow4");
			String sCompanyEntDesc2 = Randomize
					.genDateBasedRandVal(OB_UI_Strings.iSixValue);
			hmCreateIatIntl.put("CompanyEntDesc", sCompanyEntDesc2);
			try {
				OBCommon.browserRefresh();

				// STEP: Navigate to IAT International Payment Page
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();

				ACH_Common.lnkCreateACHPayments(sPaymentType)
						.waitForVisibility(Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();

				if (UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);
				// Flow 4 clicks select-existing with no destination country or currency chosen,
				// and expects the page to show a message for each.
				UOBAchPayments.btnSelctExisting().click();
				// The pause gives the messages time to appear; each text check below then waits up
				// to the long timeout.
				Platform.sleep(Log.giAutomationPause2TO);

				Browser.validateTextExists(
						UOBAchPayments.sErrorDestCountry,
						Log.giAutomationLongTO);

				Browser.validateTextExists(
						UOBAchPayments.sErrorDestCurrency,
						Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0, flow4.",
						e);

			}

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0"
					+ " - Flow5");
			try {

				// Flow 5 fills the header with usable values, opens existing-recipient selection,
				// then checks the options of the first addenda type list.
				hmCreateIatIntl.put("Date", sTodaysDate);
				// Letter prefixes joined to date-based random values make the description,
				// recipient name and recipient ID differ from earlier runs.
				String sCompanyEntDesc5 = "C"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecepName5 = "R"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecepId5 = "Id"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				hmAddRecipient.put("RecipientName", sRecepName5);
				hmAddRecipient.put("RecipientId", sRecepId5);

				hmCreateIatIntl.put("CompanyEntDesc", sCompanyEntDesc5);

				OBCommon.browserRefresh();

				// STEP: Navigate to IAT International Payment Page
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();

				ACH_Common.lnkCreateACHPayments(sPaymentType)
						.waitForVisibility(Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible())
					UOBAchPayments.btnServiceDisclaimers().click();

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);

				// Text is typed only when the field is visible and the map holds a value;
				// otherwise the field is left as it is.
				if (UOBAchPayments.tfCompEntDesc().isVisible())
					if (hmCreateIatIntl.get("CompanyEntDesc") != null)
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateIatIntl.get("CompanyEntDesc"));

				// The spreadsheet values are passed to selectByIndex as indexes; destination
				// country and currency both use the index held in sOneValue.
				UOBAchPayments.lstOrigintngAcct().selectByIndex(
						hmCreateIatIntl.get("OriginatingAccount"));
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
						hmCreateIatIntl.get("OriginatingAchCompId"));
				UOBAchPayments.lstdestinationCountry().selectByIndex(
						OB_UI_Strings.sOneValue);
				UOBAchPayments.lstdestinationCurrency().selectByIndex(
						OB_UI_Strings.sOneValue);
				UOBAchPayments.tfEffectivDate().setText(
						hmCreateIatIntl.get("Date"));
				UOBAchPayments.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				// The Done button and the selection checkbox are looked up after switching into
				// the frame.
				OBCommon.switchToframe();
				UOBAchPayments.btnDone().waitForVisibility(
						Log.giAutomationLongTO);
				
				// The checkbox is checked and Done clicked only when the checkbox is visible; the
				// option checks below run either way.
				if (UOBAchPayments.chkSelctExisting().isVisible()) {
					UOBAchPayments.chkSelctExisting().check();

					UOBAchPayments.btnDone().waitForVisibility(
							Log.giAutomationLongTO);
					UOBAchPayments.btnDone().click();

				}

				// Each assertion takes an XPath naming an option of the select with id
				// shortAddendaArray_0_ whose text contains the label; ten labels, Annuity through
				// Tax, are checked one after another.
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Annuity')]",
						true);
				

				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Business / Commercial')]",
						true);
				
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Deposit')]",
						true);
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Loan')]",
						true);
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Miscellaneous')]",
						true);
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Mortgage')]",
						true);
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Pension')]",
						true);
				
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Rent / Lease')]",
						true);
				
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Salary / Payroll')]",
						true);
				
				// contains() matches part of the text, so any option whose text includes "Tax"
				// satisfies this check.
				SeleniumCore
				.getBrowser()
				.assertTrue(
						"//select[@id='shortAddendaArray_0_']/option[contains(text(),'Tax')]",
						true);
				

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0, flow5.",
						e);
			}

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0"
					+ " - Flow6");
			try {

				// Flow 6 types a description, selects a recipient and amount, cancels the
				// recipient step, and checks that the description is still in the field.
				hmCreateIatIntl.put("Date", sTodaysDate);
				String sCompanyEntDesc4 = "C"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecepName4 = "R"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				String sRecepId4 = "Id"
						+ Randomize.genDateBasedRandVal(OB_UI_Strings.iSixValue);
				hmAddRecipient.put("RecipientName", sRecepName4);
				hmAddRecipient.put("RecipientId", sRecepId4);

				hmCreateIatIntl.put("CompanyEntDesc", sCompanyEntDesc4);

				// STEP: Navigate to IAT International Payment Page
				OBCommon.browserRefresh();

				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				// This flow reaches the create page by hovering the payments link and clicking the
				// payment type text, then waits a fixed pause instead of a visibility wait.
				UOBAchPayments.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);

				if (UOBAchPayments.btnServiceDisclaimers().isVisible())
					UOBAchPayments.btnServiceDisclaimers().click();

				if (UOBAchPayments.tfCompEntDesc().isVisible())
					if (hmCreateIatIntl.get("CompanyEntDesc") != null)
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateIatIntl.get("CompanyEntDesc"));

				UOBAchPayments.lstOrigintngAcct().selectByIndex(
						hmCreateIatIntl.get("OriginatingAccount"));
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
						hmCreateIatIntl.get("OriginatingAchCompId"));
				UOBAchPayments.lstdestinationCountry().selectByIndex(
						OB_UI_Strings.sOneValue);
				UOBAchPayments.lstdestinationCurrency().selectByIndex(
						OB_UI_Strings.sOneValue);
				UOBAchPayments.tfEffectivDate().setText(
						hmCreateIatIntl.get("Date"));
				UOBAchPayments.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.btnDone().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchPayments.chkSelctExisting().isVisible()) {
					UOBAchPayments.chkSelctExisting().check();

					UOBAchPayments.btnDone().waitForVisibility(
							Log.giAutomationLongTO);
					UOBAchPayments.btnDone().click();

					// Transaction type and amount are filled only when the checkbox was shown and
					// Done was clicked.
					UOBAchPayments.lstTransactionType().selectByIndex(
							hmCreateIatIntl.get("TransactionType"));
					if (UOBAchPayments.tfAmountArray().isVisible())
						UOBAchPayments.tfAmountArray().setText(
								hmCreateIatIntl.get("AmountArray"));

				}

				// Cancel is clicked whether or not a recipient was selected.
				UOBAchRecipient.lnkCancelRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				// The description field is read after leaving the frame, with a pause for the page
				// to settle.
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);

				String sVerifyText = UOBAchPayments.tfCompEntDesc().getValue();
				// Compared case-insensitively with the value typed earlier in this flow; a
				// mismatch is reported as an error, not thrown.
				if (sVerifyText.equalsIgnoreCase(hmCreateIatIntl
						.get("CompanyEntDesc")))
					Log.logScriptInfo("Valid Data is displayed");
				else
					Log.errorHandler("Invalid Data displayed");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACH_IAT_INTL_Create_Page_Validation_UI_Batch_4.0, flow6.",
						e);
			}

		} catch (Exception e) {
			// Also catches failures between flows, such as the value generation outside the flow
			// try blocks.
			Log.errorHandler(
					"Error occurred in testAchIatIntlCreatePayment.",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or not, closing the log.
		Log.terminate();
	}

}
