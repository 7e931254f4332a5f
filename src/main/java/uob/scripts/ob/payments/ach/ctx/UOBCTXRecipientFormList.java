/*
 * Drives a browser through the CTX ACH payment screens to check how recipients are picked from the
 * existing list, created, cancelled, edited and attached to payments with remittance records.
 * setUp starts logging and the browser and loads properties, and tearDown closes the log. The
 * single test logs in once, then runs a fixed sequence of named test cases, each in its own
 * try/catch, so a failure is logged and the next case still runs. The three static maps are filled
 * from spreadsheet rows and edited in place by every case, so a value written by one case stays
 * for the cases after it unless the map is reloaded. addRemittance fills and submits one
 * remittance form for a chosen recipient row and then returns to the main page content.
 */
package uob.scripts.ob.payments.ach.ctx;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Link;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * All state lives in static fields and static helpers, so the test method and addRemittance share
 * the same maps and payment type without passing an instance around.
 */
public class UOBCTXRecipientFormList {

	/**
	 * Used three ways: as the text of the payments menu entry clicked with Browser.click, as the
	 * key for ACH_Common.lnkCreateACHPayments, and as the payment type handed to the search and
	 * create helpers.
	 */
	public static String sPaymentType = "CTX";

	/**
	 * Filled with a fresh date-based random value at the start of each test run and copied into
	 * hmCreateCTX under "batchDescription".
	 */
	public static String sBatchDescription;

	/**
	 * Workbook name passed to every Excel.getXlsRowDataAsMap call; the two sheet names below
	 * select the recipient and CTX payment sheets inside it.
	 */
	public static final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	public static final String sTESTDATA_PAYMENT_SHEETNAME = "CTX";

	/**
	 * Column-to-value map for one CTX payment row. It is written by many cases (Date,
	 * CompanyEntDesc, InvAmtPaid) and reloaded from the sheet only in the fourth edit case and the
	 * second validation case, so until a reload every case sees the previous overrides.
	 */
	static Map<String, String> hmCreateCTX = null;
	/**
	 * Recipient data for the recipient being created or cancelled. RecipientName and RecipientId
	 * are replaced in each case, while the other columns, such as AccountNumber, carry over,
	 * including the AccountNumber rewritten in the first validation case.
	 */
	static Map<String, String> hmAddRecipient = null;
	/**
	 * Second recipient used when a payment needs two recipients. It is loaded from the same row as
	 * hmAddRecipient, so it starts with the same column values and only its name and ID are
	 * replaced.
	 */
	static Map<String, String> hmSecondRecipient = null;

	/**
	 * Runs before the test: the Log globals must be set before Log.initialize, the browser must
	 * exist before any page helper is used, and loadUOBProperties supplies the corporate ID, user
	 * and password that the test's login reads.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "CTX payment Recipient workflow";
		Log.gsScriptAuthor = "Test Author";
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList becomes
		// uob\scripts\ob\payments\ach\ctx\UOBCTXRecipientFormList.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for CTX payment Recipient");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * One JUnit test holding every case. The outer try catches failures outside the per-case
	 * blocks, such as loading the sheets or logging in, and those stop all remaining cases because
	 * they happen before any of them.
	 */
	@SuppressWarnings("static-access")
	@Test
	public void testAchCTXRecipient() {

		try {			
			// Applies the advanced default settings before any data is loaded or any page is
			// opened, so every case below runs under them.
			SAMCommon.setAdvanceDefaultSettings();

			sBatchDescription = Randomize.genDateBasedRandVal();
			// Row "1" of the CTX sheet supplies header values (entry description, originating
			// account and company ID indexes, descriptive data) and remittance values (trace
			// number, qualifiers, amounts).
			hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT_SHEETNAME, "1");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// A separate call for the same row gives hmSecondRecipient its own map instance, so
			// changing its name and ID does not touch hmAddRecipient.
			hmSecondRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// Log in as the corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// The batch description goes into the payment map so any helper that receives
			// hmCreateCTX can read it.
			hmCreateCTX.put("batchDescription", sBatchDescription);
			// Puts "N" under AddRecipient in the recipient map before any case runs; the key stays
			// set for every later helper that receives this map.
			hmAddRecipient.put("AddRecipient","N");			
			// Zero offsets give today's date. Each case stores it under "Date" so the remittance
			// date field is filled with today.
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);

			String sTestCaseDescription = "CTX Recipient - ";
			// Each Log.startTestCase opens a new named case in the log, so errorHandler output
			// from the following try block is reported under that case.
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
					+ " - Flow1");

			try {
				// Each case builds a new "R" name and "Id" ID from date-based random values, so
				// names left over from earlier cases or runs do not match the link that is checked
				// at the end.
				String sRecepName1 = "R"
						+ Randomize.genDateBasedRandVal();
				String sRecepId1 = "Id"
						+ Randomize.genDateBasedRandVal();

				hmAddRecipient.put("RecipientName", sRecepName1);
				hmAddRecipient.put("RecipientId", sRecepId1);
				hmCreateCTX.put("Date", sTodaysDate);
				// Every case starts with a refresh and fresh navigation rather than continuing
				// from where the previous case stopped, because a failed case leaves the page
				// wherever its exception was thrown.
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				// This case reaches the CTX create page by clicking the Payments link and then the
				// create link for sPaymentType; later cases hover over Payments and click the CTX
				// entry text instead.
				UOBAchPayments.lnkPayment().click();
				ACH_Common
						.lnkCreateACHPayments(sPaymentType)
						.waitForVisibility(Log.giAutomationLongTO);
				ACH_Common.lnkCreateACHPayments(sPaymentType).click();

				// The service disclaimer only appears sometimes, so it is clicked only when
				// visible, to get past it to the payment form.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO);

				/* Payment Header data Creation */
				if (UOBAchPayments.tfCompEntDesc().waitForVisibility(
						Log.giAutomationLongTO)) {

					// CompanyEntryDescription
					if (hmCreateCTX.get("CompanyEntDesc") != null
							&& hmCreateCTX.get("CompanyEntDesc") != "") {
						// The entry description is typed only when the sheet value is present;
						// otherwise the field keeps whatever the page put in it.
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateCTX.get("CompanyEntDesc"));

					}
				}

				// OriginatingAccount
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					// Account and company ID lists are chosen by the index stored in the sheet,
					// not by label, and only when the list is shown and the sheet has a value.
					if (hmCreateCTX.get("OriginatingAccount") != null)

						UOBAchPayments.lstOrigintngAcct().selectByIndex(
								hmCreateCTX.get("OriginatingAccount"));

				}

				// Originating ACH Company ID
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
								hmCreateCTX.get("OriginatingAchCompId"));
				}

				/* Company Descriptive Data */

				UOBAchPayments.tfCompDescData().setText(
						hmCreateCTX.get("CompanyDescData"));
				// Opens the select-existing-recipient dialog, whose controls live in a frame, so
				// the next step switches into that frame before looking them up.
				UOBAchRecipient.btnSelctExisting().click();

				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationPause2TO);
				// Two paths, both ending with Cancel. If a recipient checkbox is listed it is
				// checked and the dialog cancelled without pressing Done. If not, the dialog is
				// cancelled, the create-recipient form is filled with the new name, and the form
				// is cancelled as well.
				if (UOBAchRecipient.chkSelctExisting().isVisible()) {
					UOBAchRecipient.chkSelctExisting().check();
					UOBAchRecipient.btnDone().waitForVisibility(
							Log.giAutomationLongTO);
					// Cancel is clicked instead of Done, so the checked recipient must not be
					// added; the wait for the select button afterwards confirms the dialog has
					// closed.
					UOBAchRecipient.lnkCancelRecipient().click();	
					UOBAchRecipient.btnSelctExisting().waitForVisibility(
							Log.giAutomationLongTO);
				} else {
							// The frame must be left before looking up the create-recipient button
							// on the main page, and entered again after the click for the form
							// fields.
							UOBAchRecipient.lnkCancelRecipient().click();
									OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnCreateRecipient().waitForVisibility(
							Log.giAutomationLogType);
					UOBAchRecipient.btnCreateRecipient().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToframe();
					UOBAchRecipient.tfRecipientName().waitForVisibility(
							Log.giAutomationLongTO);

					UOBAchRecipient.tfRecipientName().setText(
							hmAddRecipient.get("RecipientName"));

					UOBAchRecipient.tfRecipientId().setText(
							hmAddRecipient.get("RecipientId"));

					// Account detail
					UOBAchRecipient.lstAccountType().selectByLabel(
							hmAddRecipient.get("AccountType"));
					UOBAchRecipient.tfAccountNumber().setText(
							hmAddRecipient.get("AccountNumber"));

					// Bank selection goes through the full bank list: the select-bank button only
					// appears after it, and the vendor billing field is awaited as the sign that
					// the bank choice has been applied.
					UOBAchRecipient.btnFullBankList().click();

					// Recipient Bank Details
					UOBAchRecipient.btnSelectBank().waitForVisibility(
							Log.giAutomationLongTO);
					UOBAchRecipient.btnSelectBank().click();
					UOBAchRecipient.tfVendorBillingNumber().waitForVisibility(
							Log.giAutomationLongTO);

					/******* click on the save master List ***********************/

					Platform.sleep(Log.giAutomationPause2TO);
					// Save-to-master-list is ticked and the form is still cancelled, so this path
					// checks that a cancelled form adds no recipient even with that option set.
					UOBAchRecipient.chkSaveToMasterList().click();

					UOBAchRecipient.tfVendorBillingNumber().setText(
							hmAddRecipient.get("VendorBillingNumber"));

					UOBAchRecipient.lnkCancelRecipient().click();

				}
				Platform.sleep(Log.giAutomationPause2TO);

				OBCommon.switchToDefaultContent();

				// Because every path cancelled, a link with the new recipient name must not be
				// shown on the payment page; verifyVisible(false) asserts that absence.
				Link recipLink = new Link(hmAddRecipient.get("RecipientName"));
				recipLink.verifyVisible(false);

			} catch (Exception e) {
				// Errors are logged under this case and the method carries on with the next case
				// rather than stopping the test.
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
						+ ", flow1.", e);
			}

			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
					+ " - Flow2");

			try {
				String sRecepName2 = "R"
						+ Randomize.genDateBasedRandVal();
				String sRecepId2 = "Id"
						+ Randomize.genDateBasedRandVal();

				hmAddRecipient.put("RecipientName", sRecepName2);
				hmAddRecipient.put("RecipientId", sRecepId2);
				hmCreateCTX.put("Date", sTodaysDate);
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				// Hovering over Payments opens the menu so the CTX entry clicked next can be
				// reached by its text.
				UOBAchPayments.lnkPayment().mouseOver();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				
				Browser.click(sPaymentType);

				Platform.sleep(Log.giAutomationPause2TO);

				/* Payment Header data Creation */
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {

					// CompanyEntryDescription
					if (hmCreateCTX.get("CompanyEntDesc") != null)
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateCTX.get("CompanyEntDesc"));
				}

				// OriginatingAccount
				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							hmCreateCTX.get("OriginatingAccount"));
				}

				// Originating ACH Company ID
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(

						hmCreateCTX.get("OriginatingAchCompId"));
				}

				/* Company Descriptive Data */

				UOBAchPayments.tfCompDescData().setText(
						hmCreateCTX.get("CompanyDescData"));

				// Same cancel check as the first case, but the checkbox is checked and then
				// unchecked before Cancel, so nothing is selected when the dialog closes.
				UOBAchRecipient.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationMedTO);
				OBCommon.switchToframe();

				// The wait bounds how long the dialog may take to list recipients; the isVisible
				// test after it still picks the path if no checkbox appeared.
				UOBAchRecipient.chkSelctExisting().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchRecipient.chkSelctExisting().isVisible()) {
					UOBAchRecipient.chkSelctExisting().check();
					UOBAchRecipient.chkSelctExisting().uncheck();
					UOBAchRecipient.btnDone().waitForVisibility(
							Log.giAutomationLongTO);
					UOBAchRecipient.lnkCancelRecipient().click();
					UOBAchRecipient.btnSelctExisting().waitForVisibility(
							Log.giAutomationLongTO);

				} else {
					// Fallback when no existing recipients are listed: fill a new recipient form
					// and cancel it, as in the first case.
					UOBAchRecipient.lnkCancelRecipient().click();
												OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnCreateRecipient().waitForVisibility(
							Log.giAutomationLogType);
					UOBAchRecipient.btnCreateRecipient().click();
				
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationPause2TO);
					UOBAchRecipient.tfRecipientName().waitForVisibility(
							Log.giAutomationLongTO);

					UOBAchRecipient.tfRecipientName().setText(
							hmAddRecipient.get("RecipientName"));

					UOBAchRecipient.tfRecipientId().setText(
							hmAddRecipient.get("RecipientId"));
					// Account detail
					UOBAchRecipient.lstAccountType().selectByLabel(
							hmAddRecipient.get("AccountType"));
					UOBAchRecipient.tfAccountNumber().setText(
							hmAddRecipient.get("AccountNumber"));

					UOBAchRecipient.btnFullBankList().click();

					// Recipient Bank Details
					UOBAchRecipient.btnSelectBank().waitForVisibility(
							Log.giAutomationLongTO);
					UOBAchRecipient.btnSelectBank().click();
					UOBAchRecipient.tfVendorBillingNumber().waitForVisibility(
							Log.giAutomationLongTO);

					/******* click on the save master List ***********************/

					UOBAchRecipient.chkSaveToMasterList().click();

					UOBAchRecipient.tfVendorBillingNumber().setText(
							hmAddRecipient.get("VendorBillingNumber"));
					
					UOBAchRecipient.lnkCancelRecipient().click();

				}
				OBCommon.switchToDefaultContent();
				
				// Again the new name must not appear as a link, whichever path ran.
				Link recipLink = new Link(hmAddRecipient.get("RecipientName"));
				recipLink.verifyVisible(false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
						+ ", flow2.", e);
			}
			
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
					+ " - Flow3");

			try {
				String sRecepName3 = "R"
						+ Randomize.genDateBasedRandVal();
				String sRecepId3 = "Id"
						+ Randomize.genDateBasedRandVal();

				hmAddRecipient.put("RecipientName", sRecepName3);
				hmAddRecipient.put("RecipientId", sRecepId3);
				hmCreateCTX.put("Date", sTodaysDate);
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				
				Browser.click(sPaymentType);

				Platform.sleep(Log.giAutomationPause2TO);

				/* Payment Header data Creation */
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {

					// CompanyEntryDescription
					if (hmCreateCTX.get("CompanyEntDesc") != null)
						UOBAchPayments.tfCompEntDesc().setText(
								hmCreateCTX.get("CompanyEntDesc"));
				}

				// OriginatingAccount
				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							hmCreateCTX.get("OriginatingAccount"));
				}

				// Originating ACH Company ID
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(

						hmCreateCTX.get("OriginatingAchCompId"));
				}

				/* Company Descriptive Data */

				UOBAchPayments.tfCompDescData().setText(
						hmCreateCTX.get("CompanyDescData"));
				
				// Unlike the previous cases, the recipient is really added here through
				// addRecipientAch, so its name is expected to show up as a link.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);			
				// The Add Remittance button is awaited as the sign that the recipient row has been
				// added to the payment.
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				// Checks that a link with the new recipient name exists on the main page.
				Browser.linkExists(hmAddRecipient.get("RecipientName"));
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
						+ ", flow3.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
					+ " - Flow4");

			try {
				// This case builds and submits a full payment with two new recipients, each with
				// one remittance, then finds it by search.
				hmCreateCTX.put("Date", sTodaysDate);
				// The entry description gets its own random value so the payment can be found by
				// it after the advanced search at the end of this case.
				String sCompanyEntDesc4 = "C"+Randomize.genDateBasedRandVal(6);
				
				String sRecepName4 = "R"
						+ Randomize.genDateBasedRandVal();
				String sRecepId4 = "Id"
						+ Randomize.genDateBasedRandVal();
				
				String sSecRecepName4= "S"
						+ Randomize.genDateBasedRandVal(6);
				String sSecRecepId4 = "Sec"
						+ Randomize.genDateBasedRandVal(6);
				
				hmAddRecipient.put("RecipientName", sRecepName4);
				hmAddRecipient.put("RecipientId", sRecepId4);	
				hmCreateCTX.put("CompanyEntDesc", sCompanyEntDesc4);
				hmSecondRecipient.put("RecipientName",sSecRecepName4);
				hmSecondRecipient.put("RecipientId",sSecRecepId4);
				// This amount stays in hmCreateCTX and is used by the later cases that read
				// InvAmtPaid, until the map is reloaded in the fourth edit case.
				hmCreateCTX.put("InvAmtPaid", "12");
				
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(
							hmCreateCTX.get("CompanyEntDesc"));
				}
				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							hmCreateCTX.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							hmCreateCTX.get("OriginatingAchCompId"));
				}
				UOBAchPayments.tfCompDescData().setText(
						hmCreateCTX.get("CompanyDescData"));

				//Creating Recipient
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);

				//Adding remittance 1
				ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(OB_UI_Strings.sZeroValue)
				.waitForVisibility(Log.giAutomationLongTO);				
				// The argument selects which recipient row's Add Remittance button is used: the
				// sZeroValue constant for the first recipient created here, and sOneValue further
				// down for the second.
				ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(OB_UI_Strings.sZeroValue).click();				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();				
				// waitForVisibility's result is used as the test, so the trace number is typed
				// only if its field appears within the normal timeout; otherwise that field is
				// skipped.
				if (UOBAchPayments.tfTraceNum().waitForVisibility(Log.giAutomationNormalTO)) {
					UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
					}			
				// The remittance record fields (qualifiers, reference, date, amounts) only appear
				// after Add is pressed, hence the wait on the qualifier list next.
				UOBAchPayments.btnAddRem().click();				
				UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.lstRMNumQualifier().isVisible()) {
					// Qualifier lists are chosen by the index stored in the sheet, as with the
					// header lists.
					UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
					}
				if (UOBAchPayments.tfRMRefNum().isVisible()) {
					UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
					}			
				UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));			
				// Date was set to today at the start of this case, so in practice the date field
				// is always typed here.
				if (hmCreateCTX.get("Date") != null && hmCreateCTX.get("Date") != "") {
					UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
					
				}				
			
				UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);								
				if (UOBAchPayments.tfInvAmtPaid().isVisible()) {					
					UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));					
					
					
				}			
				if (UOBAchPayments.tfOrgInvAmt().isVisible()) {
					UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
					}			
				if (UOBAchPayments.tfDiscountAmt().isVisible()) {
					UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
					}			
				// Submit saves the remittance, and Done closes the dialog; the main content is
				// selected again afterwards so the next recipient can be created on the main page.
				UOBAchPayments.btnSubmitRemittance().click();
				Platform.sleep(Log.giAutomationShortTO);							
				UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnDoneRemittance().click();				
				OBCommon.switchToDefaultContent();		
				
				//Adding second recipient
				
				UOBAchRecipient.createNewAchRecipient(hmSecondRecipient);

				//Adding remittance 2
				ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(OB_UI_Strings.sOneValue)
				.waitForVisibility(Log.giAutomationLongTO);				
				// The second Add Remittance button, selected with sOneValue, belongs to the second
				// recipient row; the same remittance values from hmCreateCTX are entered again.
				ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(OB_UI_Strings.sOneValue).click();				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();				
				if (UOBAchPayments.tfTraceNum().waitForVisibility(Log.giAutomationNormalTO)) {
					UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
					}			
				UOBAchPayments.btnAddRem().click();				
				UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.lstRMNumQualifier().isVisible()) {
					UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
					}
				if (UOBAchPayments.tfRMRefNum().isVisible()) {
					UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
					}			
				UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));			
				if (hmCreateCTX.get("Date") != null && hmCreateCTX.get("Date") != "") {
					UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
					
				}				
			
				UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);								
				if (UOBAchPayments.tfInvAmtPaid().isVisible()) {					
					UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));					
					
					
				}			
				if (UOBAchPayments.tfOrgInvAmt().isVisible()) {
					UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
					}			
				if (UOBAchPayments.tfDiscountAmt().isVisible()) {
					UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
					}			
				UOBAchPayments.btnSubmitRemittance().click();
				Platform.sleep(Log.giAutomationShortTO);							
				UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnDoneRemittance().click();	
				Platform.sleep(Log.giAutomationNormalTO);							

				OBCommon.switchToDefaultContent();
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				//Verify Recipient Page Data here
				Browser.linkExists(hmAddRecipient.get("RecipientName"));
				Browser.linkExists(hmSecondRecipient.get("RecipientName"));
				UOBAchPayments.btnPreviewPaymnt().click();				
				
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.btnSubmitPaymnt().click();
				
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);				
				// After submit, the Payment Center link is awaited and the success message text is
				// checked before searching.
				Browser.validateTextExists(UOBAchPayments.sSucessfulMessage,Log.giAutomationLongTO);			
				// The search is driven by sPaymentType and the values in hmCreateCTX; the unique
				// CompanyEntDesc is then expected in the results as proof that the payment was
				// created.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCTX);
				//Verify System Allows to User to Create CTX Payment Successfully.
				Browser.validateTextExists(hmCreateCTX.get("CompanyEntDesc"), Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-RecipientFromList_UI_Batch_4.0.0"
						+ ", flow4.", e);
			}
				
			// Start of the Select Recipient / Edit Recipient cases, which reuse the maps as left
			// by the cases above, including this run's CompanyEntDesc and the InvAmtPaid of "12".
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow1");
			
			try{
				
				String sRname = "R"+ Randomize.genDateBasedRandVal();				
				String sRecId1 = "Id"+ Randomize.genDateBasedRandVal();
				
				hmAddRecipient.put("RecipientName", sRname);
				hmAddRecipient.put("RecipientId", sRecId1);
				hmCreateCTX.put("Date", sTodaysDate);				
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				
				Platform.sleep(Log.giAutomationPause2TO);
				
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}				
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}				
				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}				
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));				
				// Opens the select-existing dialog; if a recipient is listed it is checked and the
				// dialog cancelled, and if not nothing is done before returning to the main
				// content.
				UOBAchRecipient.btnSelctExisting().click();				
				OBCommon.switchToframe();
				
				if (UOBAchRecipient.chkSelctExisting().isVisible()) {
					UOBAchRecipient.chkSelctExisting().check();
					UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.lnkCancelRecipient().click();
				}
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				
				// The newly named recipient was never created, so its link must not be visible
				// whichever way the dialog went.
				Link recipLink = new Link(hmAddRecipient.get("RecipientName"));
				recipLink.verifyVisible(false);				
				
			}catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow1.", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow2");
			
			try{
				
				String sRName2= "R"+ Randomize.genDateBasedRandVal();				
				String sRecId2 = "Id"+ Randomize.genDateBasedRandVal();
				
				hmAddRecipient.put("RecipientName", sRName2);
				hmAddRecipient.put("RecipientId", sRecId2);
				hmCreateCTX.put("Date", sTodaysDate);				
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}				
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}				
				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}				
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));				
				// Here the create form is opened directly from the main page, without the select
				// dialog, filled without the save-to-master-list option, and cancelled.
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
				
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));			
				UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
				
				// Account detail
				UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));			
				UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));				
				UOBAchRecipient.btnFullBankList().click();				
				// Recipient Bank Details
				UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSelectBank().click();
				
				UOBAchRecipient.tfVendorBillingNumber().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));				
				UOBAchRecipient.lnkCancelRecipient().click();				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				// The select-existing button is awaited as the sign that the form has closed
				// before the absence check runs.
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				Link recipLink = new Link(hmAddRecipient.get("RecipientName"));
				recipLink.verifyVisible(false);				
				
			}catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow2.", e);
			}
			
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow3");
			
			// Checks editing: create a recipient, open it, change its account number, submit the
			// edit, reopen it and compare.
			try {
				hmCreateCTX.put("Date", sTodaysDate);
				String sCompanyEntDesc3 = "C"+Randomize.genDateBasedRandVal(6);				
				String sRName3 = "R"+ Randomize.genDateBasedRandVal();				
				String sRecId3 = "Id"+ Randomize.genDateBasedRandVal();
				// A new date-based value, different from the sheet's AccountNumber, so a
				// successful edit can be told apart from the original data.
				String sAccNumber = Randomize.genDateBasedRandVal();
				
				hmAddRecipient.put("RecipientName", sRName3);
				hmAddRecipient.put("RecipientId", sRecId3);	
				hmCreateCTX.put("CompanyEntDesc", sCompanyEntDesc3);		
				
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();

				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}

				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}	
				
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
				// The recipient is created with the sheet's account number; the edit below
				// replaces it with sAccNumber.
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
				
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);			
				
				//verifying Recipient available in recipient directory
				Browser.click(hmAddRecipient.get("RecipientName"));
				//verify the Recipient page
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchRecipient.tfAccountNumber().setText(sAccNumber);
				// The edit needs two steps: Preview, then Submit. The submit button is awaited
				// because it only appears after the preview.
				UOBAchRecipient.btnPreviewEditRecipient().click();
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);				
				// Reopens the same recipient after the edit so the stored account number, not the
				// typed one, is read back.
				Browser.click(hmAddRecipient.get("RecipientName"));				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				String sAccountNo = UOBAchRecipient.tfAccountNumber().getValue();			
				// The comparison ignores case; a null from getValue would throw and be reported by
				// this case's catch.
				if (sAccountNo.equalsIgnoreCase(sAccNumber)) {
					Log.logScriptInfo("Modified Account Number is Equal");
				}				
				else {
					Log.errorHandler("Modified Account Number is not Equal");
				}				
				OBCommon.switchToDefaultContent();				
								
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow3.", e);
			}
			
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow4");
			
			try {
				
				// Reloading row "1" drops the CompanyEntDesc and InvAmtPaid overrides set by
				// earlier cases; Date and a new CompanyEntDesc are put back just below.
				hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "1");		
				hmCreateCTX.put("Date", sTodaysDate);
				String sCompEntDesc4 = "C"+Randomize.genDateBasedRandVal();					
				String sRecepN4 = "R"+ Randomize.genDateBasedRandVal();				
				String sReceId4 = "Id"+ Randomize.genDateBasedRandVal();
				
				hmAddRecipient.put("RecipientName", sRecepN4);
				hmAddRecipient.put("RecipientId", sReceId4);
				hmCreateCTX.put("CompanyEntDesc", sCompEntDesc4);			
			
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();						
				
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}

				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}	
				
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);

				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
			
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				
				// Opens the first recipient listed on the payment rather than looking it up by
				// name, and expects it to hold the account number from hmAddRecipient.
				UOBAchRecipient.lnkFirstRecipient().click();	
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);	
				Platform.sleep(Log.giAutomationPause2TO);				
				OBCommon.switchToframe();				
				
				String sAccNo = UOBAchRecipient.tfAccountNumber().getValue();		
				// Passes when the opened recipient still has the account number it was created
				// with, which is the sheet value unless an earlier case changed hmAddRecipient.
				if (sAccNo.equalsIgnoreCase(hmAddRecipient.get("AccountNumber"))) {
					Log.logScriptInfo("Account Number is created data");
				}				
				else {
					Log.errorHandler("Account Number is not created data");
				}
				
				OBCommon.switchToDefaultContent();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow4.", e);
			}
			
			
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow5");
			
			try {
				
				hmCreateCTX.put("Date", sTodaysDate);
				String sCompEntDesc5 = "C"+Randomize.genDateBasedRandVal();					
				String sRecepN5 = "R"+ Randomize.genDateBasedRandVal();				
				String sReceId5 = "Id"+ Randomize.genDateBasedRandVal();
				
				hmAddRecipient.put("RecipientName", sRecepN5);
				hmAddRecipient.put("RecipientId", sReceId5);
				hmCreateCTX.put("CompanyEntDesc", sCompEntDesc5);			
			
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();						
				
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}

				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}	
						
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
				
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
				// verifying Recipient available in recipient directory				
				Browser.click(hmAddRecipient.get("RecipientName"));				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();				
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				OBCommon.switchToDefaultContent();				
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				Browser.click(hmAddRecipient.get("RecipientName"));
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();				
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);			
				Platform.sleep(Log.giAutomationPause2TO);				
				String sAccNo5 = UOBAchRecipient.tfAccountNumber().getValue();		
				// As in the previous case, the account number read must equal the one the
				// recipient was created with.
				if (sAccNo5.equalsIgnoreCase(hmAddRecipient.get("AccountNumber"))) {
					Log.logScriptInfo("Account Number is created data");
				}				
				else {
					Log.errorHandler("Account Number is not created data");
				}				
				OBCommon.switchToDefaultContent();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow5.", e);
			}
			

			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow6");
			
			try{
				
				hmCreateCTX.put("Date", sTodaysDate);
				String sCompanyEntDesc = "C"+Randomize.genDateBasedRandVal(6);
				
				String sRecepName = "R"+ Randomize.genDateBasedRandVal(6);				
				String sRecepId = "Id"+ Randomize.genDateBasedRandVal(6);
				
				hmAddRecipient.put("RecipientName", sRecepName);
				hmAddRecipient.put("RecipientId", sRecepId);				
				// Puts the OBO flag into the recipient map before the whole payment is built by
				// createAchPayment; the value stays in hmAddRecipient for the later cases that
				// pass this map on.
				hmAddRecipient.put("OBO", OB_UI_Strings.sNChar);		
				hmCreateCTX.put("CompanyEntDesc", sCompanyEntDesc);				
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().mouseOver();
				// One helper call creates the full payment from the two maps, in place of the
				// step-by-step form filling used elsewhere.
				UOBAchPayments.createAchPayment(sPaymentType,hmCreateCTX,hmAddRecipient);
				// Searches for the payment just made and expects its unique entry description in
				// the results.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCTX);
				Browser.validateTextExists(hmCreateCTX.get("CompanyEntDesc"), Log.giAutomationLongTO);				
				
			}catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow6.", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0" + " - Flow7");
			
			try{
				
				hmCreateCTX.put("Date", sTodaysDate);				
				String sCompEntDesc7 = "C"+Randomize.genDateBasedRandVal(6);					
				String sRecepN7 = "R"+ Randomize.genDateBasedRandVal(6);				
				String sReceId7 = "Id"+ Randomize.genDateBasedRandVal(6);
				
				hmAddRecipient.put("RecipientName", sRecepN7);
				hmAddRecipient.put("RecipientId", sReceId7);
				hmCreateCTX.put("CompanyEntDesc", sCompEntDesc7);					

				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();						
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}

				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}	
				
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
				// Single-recipient payment whose remittance also fills the adjustment amount and
				// adjustment reason code fields when they are shown.
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);				
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);				
				// With only one recipient the plain Add Remittance button is used, not the
				// row-indexed one from ACH_Advance_Payments.
				UOBAchPayments.btnAddRemittance().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
				
				UOBAchPayments.btnAddRem().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfTraceNum().isVisible()) {
				UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
				}			
				
				UOBAchPayments.btnAddRem().click();			
				UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
				
				if (UOBAchPayments.lstRMNumQualifier().isVisible()) {
					UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
					
				}
				
				if (UOBAchPayments.tfRMRefNum().isVisible()) {
					UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
				}			
				UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));				
				if (hmCreateCTX.get("Date") != null && hmCreateCTX.get("Date") != "") {				
					
					UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));					
					
				}
				
				UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);					
				
				if (UOBAchPayments.tfInvAmtPaid().isVisible()) {
					
					UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
					
					
				}
				
				if (UOBAchPayments.tfOrgInvAmt().isVisible()) {
					
					UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
					
					
				}			
				if (UOBAchPayments.tfDiscountAmt().isVisible()) {
					
					UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));					
					
				}
				
				// The adjustment amount and reason code are set only when their controls are
				// visible, using the sheet values and the reason-code index.
				if (UOBAchPayments.tfAdjustmntAmt().isVisible()) {					
					
					UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));					
				}				
				
				if (UOBAchPayments.lstAdjReasnCode().isVisible()) {					
										
					UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateCTX.get("AdjustmentReasonCode"));
				}
								
				UOBAchPayments.btnSubmitRemittance().click();				

				UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
				
				UOBAchPayments.btnDoneRemittance().click();
				
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
	
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.btnPreviewPaymnt().click();				
				
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.btnSubmitPaymnt().click();
				
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);				
				Browser.validateTextExists(UOBAchPayments.sSucessfulMessage,Log.giAutomationLongTO);				
				
				// After submit and the success check, the payment is found by search and opened
				// through its transaction link.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCTX);
				
				UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLink().click();				
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Verify Recipient Summary Page
				//Verify Recipient Name Here
				Browser.validateLinkExists(sRecepN7,Log.giAutomationLongTO);			
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0"
						+ ", flow7.", e);
			}
			
			// GUI check only: opens the create-recipient form and checks that the contact-info
			// checkbox and the vendor billing field are both visible, logging an error for each
			// one that is not.
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create-Select RecipientGUI_UI_Batch_4.0.0");
			
			try {
				
				OBCommon.browserRefresh();				
				UOBAchPayments.lnkPayment().mouseOver();					
				Browser.click(sPaymentType);
				
				Platform.sleep(Log.giAutomationPause2TO);				
				// This case has no try-specific data changes; it navigates straight to the form
				// and only inspects it.
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();		
				
				Platform.sleep(Log.giAutomationPause2TO);				
				OBCommon.switchToframe();
				
				Platform.sleep(Log.giAutomationPause2TO);
				
				if (UOBAchRecipient.chkRecipientContactInfo().isVisible()) {					
					Log.logScriptInfo("Create Recipient Contact info check box is Present");
				} else {					
					Log.errorHandler("Create Recipient Contact info Check box is not Present");
				}
				
				// Verify the vendor billing number text box is shown
				if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
					Log.logScriptInfo("Create Recipient vendor Billing text box is Present");
				} else {					
					Log.errorHandler("Create Recipient vendor Billing text box is not Present");
				}				
				OBCommon.switchToDefaultContent();
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_Create-Select RecipientGUI_UI_Batch_4.0.0" + ".", e);
			}
			
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-Recipient Validations_UI_Batch_4.0.0" + " - Flow1");
			
			//Create 1 transaction, add Recipient 1 and then add Recipient 2.
			try{
				
				// Builds one payment with two recipients, adding a remittance to each through
				// addRemittance and then submitting.
				hmCreateCTX.put("Date", sTodaysDate);
				
				String sCompEntDesc1 = "C"+Randomize.genDateBasedRandVal(6);		
				
				String sRName1 = "R"+ Randomize.genDateBasedRandVal(6);				
				String sRecId01 = "Id"+ Randomize.genDateBasedRandVal(6);
				
				String sSecRecName1= "S"+ Randomize.genDateBasedRandVal(6);
				String sSecRecId1 = "Sec"+ Randomize.genDateBasedRandVal(6);
				
				hmAddRecipient.put("RecipientName", sRName1);
				hmAddRecipient.put("RecipientId", sRecId01);				
				hmCreateCTX.put("CompanyEntDesc", sCompEntDesc1);
				hmSecondRecipient.put("RecipientName",sSecRecName1);
				hmSecondRecipient.put("RecipientId",sSecRecId1);
				
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();						
				Browser.click(sPaymentType);
				
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}

				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}	
				
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
				// addRemittance works on the first recipient row, selected with sZeroValue, and
				// returns with the main content selected, ready for the next recipient.
				addRemittance(hmCreateCTX, OB_UI_Strings.sZeroValue);
				//Adding Second recipient				
				String sAccNum = Randomize.genDateBasedRandVal();
				// The second recipient is created from hmAddRecipient again, so it keeps the first
				// recipient's name and ID and differs only in this new account number, which also
				// stays in the map afterwards.
				hmAddRecipient.put("AccountNumber", sAccNum);
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
				addRemittance(hmCreateCTX, OB_UI_Strings.sOneValue);
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.btnPreviewPaymnt().click();				
				
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.btnSubmitPaymnt().click();
				
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(UOBAchPayments.sSucessfulMessage,Log.giAutomationLongTO);							
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_NRPayment-Recipient Validations_UI_Batch_4.0.0" + ", flow1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-Recipient Validations_UI_Batch_4.0.0" + " - Flow2");
			
			try {
				
				// Row "9" replaces the payment data, and the Date and CompanyEntDesc values are
				// then set on the new map.
				hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"9");				
				
				String sComEntdesc8 = "C"+Randomize.genDateBasedRandVal(6);		
				
				String sRecep8 = "R"+ Randomize.genDateBasedRandVal(6);				
				String sRecepId8 = "Id"+ Randomize.genDateBasedRandVal(6);
				
				hmAddRecipient.put("RecipientName", sRecep8);
				hmAddRecipient.put("RecipientId", sRecepId8);				
				
				hmCreateCTX.put("CompanyEntDesc", sComEntdesc8);					
				
				hmCreateCTX.put("Date", sTodaysDate);
				
				OBCommon.browserRefresh();
				
				UOBAchPayments.lnkPayment().mouseOver();						
				Browser.click(sPaymentType);
				
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateCTX.get("CompanyEntDesc") != null)
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
				}

				if (hmCreateCTX.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
				}

				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateCTX.get("OriginatingAchCompId") != null)
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
				}				
				UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
				// Adds the recipient through addRecipientAch, as in the third recipient-list case,
				// using the account number left in hmAddRecipient by the previous case.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
							
				//Add Remittance
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);								
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnAddRemittance().click();
			
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
							
				UOBAchPayments.btnAddRem().waitForVisibility(Log.giAutomationLongTO);
			
				if (UOBAchPayments.tfTraceNum().isVisible()) {
					
					// Unlike the inline remittance steps above, this case skips the trace number,
					// qualifier and reference fields when the sheet value is null.
					if (hmCreateCTX.get("TraceNum") != null) {
						
						UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
					}
				}				
								
				UOBAchPayments.btnAddRem().click();						
						
				UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
						
				if (UOBAchPayments.lstRMNumQualifier().isVisible()) {
							
					if (hmCreateCTX.get("ReferenceNumberQualifier") != null) {
					
						UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
					}
				}			
						
				if (UOBAchPayments.tfRMRefNum().isVisible()) {
							
					if (hmCreateCTX.get("Refnum") != null) {
							
						UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
					}			
				}				
				UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));								
				// Only the original invoice amount is typed; the case then reads the field back to
				// check its length limit.
				UOBAchPayments.tfOrgInvAmt().waitForVisibility(Log.giAutomationLongTO);				
				// Verify the Original Invoice Amount field limits the entered characters
				UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));				
				Platform.sleep(Log.giAutomationPause2TO);				
				String sOrgInvAmt = UOBAchPayments.tfOrgInvAmt().getText();				
				
				// Passes when the field's text differs from the sheet value, meaning the field cut
				// the input short; if the text equals the full sheet value, the limit was not
				// applied and an error is logged.
				if (!(sOrgInvAmt.equalsIgnoreCase(hmCreateCTX.get("OrigInvAmt")))) {
					Log.logScriptInfo("Original Amt is Accepting correct count(10) of characters");
				}				
				else {
					Log.errorHandler("Original Amt is not Accepting correct count(10) of characters");
				}				
				OBCommon.switchToDefaultContent();				
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ "AdvACHCTX_NRPayment-Recipient Validations_UI_Batch_4.0.0" + ", flow2", e);
			}
			
						
		} catch (Exception e) {
			// Catches failures outside the per-case blocks, such as loading the sheets or logging
			// in; those end the test at that point.
			Log.errorHandler("Error occurred in " + "testAchCTXPayment.", e);

		}
		
	}
	
	/**
	 * Adds one remittance record for the recipient row chosen by sRecipientRow. The caller must
	 * have the main content selected and the recipient already on the payment. It switches into
	 * the remittance frame, fills the fields from hmCreateRem, submits, presses Done and switches
	 * back. Any exception is logged and swallowed, so the caller carries on.
	 */
	public static void addRemittance(Map<String, String> hmCreateRem,String sRecipientRow){
		try {
			// The pause gives the recipient row just added time to render before its Add
			// Remittance button is looked up.
			Platform.sleep(Log.giAutomationPause2TO);			
			ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(sRecipientRow)
			.waitForVisibility(Log.giAutomationLongTO);			
			ACH_Advance_Payments.btnAddRemittance_CreatePaymentPage(sRecipientRow).click();			
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();			
			// The trace number is typed only if its field shows up within the normal timeout;
			// otherwise the form goes straight to Add.
			if (UOBAchPayments.tfTraceNum().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBAchPayments.tfTraceNum().setText(hmCreateRem.get("TraceNum"));
				}			
			// Add opens the record fields, and the wait on the qualifier list holds until they are
			// there.
			UOBAchPayments.btnAddRem().click();			
			UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
			if (UOBAchPayments.lstRMNumQualifier().isVisible()) {
				UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateRem.get("ReferenceNumberQualifier"));
				}
			if (UOBAchPayments.tfRMRefNum().isVisible()) {
				UOBAchPayments.tfRMRefNum().setText(hmCreateRem.get("Refnum"));
				}			
			// The date qualifier is always chosen by the sheet index, while the date itself is
			// typed only when the map holds a value under "Date".
			UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateRem.get("DateQualifier"));			
			if (hmCreateRem.get("Date") != null && hmCreateRem.get("Date") != "") {
				UOBAchPayments.tfRMDate().setText(hmCreateRem.get("Date"));
				
			}			
		
			UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);			
					
			if (UOBAchPayments.tfInvAmtPaid().isVisible()) {
				
				UOBAchPayments.tfInvAmtPaid().setText(hmCreateRem.get("InvAmtPaid"));
				
				
			}
			
			if (UOBAchPayments.tfOrgInvAmt().isVisible()) {
				
				UOBAchPayments.tfOrgInvAmt().setText(hmCreateRem.get("OrigInvAmt"));
				
				
			}			
			if (UOBAchPayments.tfDiscountAmt().isVisible()) {
				
				UOBAchPayments.tfDiscountAmt().setText(hmCreateRem.get("DiscountAmt"));
				
				
			}
			
			// The additional reference qualifier, reference number, description and adjustment
			// amount are filled only when the map has values for them. The inline remittance steps
			// in the test never set these fields.
			if(hmCreateRem.get("ReferenceNumberQualifierAdditional") != null && hmCreateRem.get("ReferenceNumberQualifierAdditional") != "")				
				UOBAchPayments.lstRefumQualifier().selectByIndex(hmCreateRem.get("ReferenceNumberQualifierAdditional"));
			
			if(hmCreateRem.get("RefNumber") != null && hmCreateRem.get("RefNumber") != "")				
				UOBAchPayments.tfRefNum().setText(hmCreateRem.get("RefNumber"));				

			
			if(hmCreateRem.get("RefDescription") != null && hmCreateRem.get("RefDescription") != "")				
				UOBAchPayments.tfRefDescription().setText(hmCreateRem.get("RefDescription"));
			
			if(hmCreateRem.get("AdjustmentAmt") != null && hmCreateRem.get("AdjustmentAmt") != "")				
				UOBAchPayments.tfAdjustmntAmt().setText(hmCreateRem.get("AdjustmentAmt"));			
			
			// The reason code needs both a visible list and a value in the map.
			if(UOBAchPayments.lstAdjReasnCode().isVisible()){				
				if(hmCreateRem.get("AdjustmentReasonCode") != null && hmCreateRem.get("AdjustmentReasonCode") != "")					
					UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateRem.get("AdjustmentReasonCode"));	
				
			}			
			
			// Submit saves the record, and Done closes the dialog; the final pause and switch
			// leave the main page active for the caller's next step.
			UOBAchPayments.btnSubmitRemittance().click();
			UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDoneRemittance().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
			
		} catch (Exception e) {
			// Failures are logged without rethrowing, so a failed remittance does not stop the
			// calling case, which only fails later if the page is not in the state it expects.
			Log.errorHandler("Error occurred in " + "Edit Template", e);
		}

	}

	/**
	 * Runs after the test, even if it failed, and only closes the log; the browser started in
	 * setUp is not closed here.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
