package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.wires.UOBWires;

// This script is to test edit AFT Payment flow for Debit AFT Payment recipient Filter

public class CandianPaymentDebitEditFlowRecipientFilter {

	/**
	 * Runs before each test. The Log fields are assigned before Log.initialize is called. The test
	 * area is the project path plus the class name with dots turned into backslashes, so
	 * "uob.scripts.ob.payments.canada.X" becomes "uob\scripts\ob\payments\canada\X".
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Edit Canada Credit AFT Payment flow recipient filter";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Initialize the Log file system
		Log.initialize();

		Log.logBanner("Edit Canada Credit AFT Payment recipient filter");

		// Start the browser and load the UOB properties
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs five test cases in order. Each case creates its own payment inside its own try block,
	 * so a failing case is logged and the next one still runs. Only the two data maps carry over
	 * between cases.
	 */
	@Test
	public void testCanadaAFTDebitEditFlow() {
		try {
			SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();

			// Every case overwrites this with the number of the payment it just created, before
			// reading it.
			String sPaymentNumber = "3686004";
			String sSetValue = null, sCompareValue = null;
			String sRecipientFilterLabel = null, samount = null, samountcompare = null;

			String sTESTDATA_FILENAME = "ValidationsCreateCanadianPayment";
			String sTESTDATA_SHEETNAME = "Data";
			String sTESTDATA_Recipient_SHEETNAME = "Recipient";

			Map<String, String> hmcreatePmnt = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_Recipient_SHEETNAME, "1");

			String list = null;

			// Randomize recipient name to avoid duplication
			String sRecipientName = "Rec"
					+ Randomize.genDateBasedRandVal();
			// The same random name goes into every payment this test creates, since all five cases
			// share this map.
			hmRecipientInfo.put("RecipientName", sRecipientName);
			// Login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Accept disclaimer
			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
			}

			// This row-1 map replaces the one read above. The first three cases create their
			// payments from it.
			hmcreatePmnt = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 1);

			Log.startTestCase("CanadaAFT_Debit_Edit_Recipient FilterDropdown_I3_UOB5.1.2");

			try {

				// Create Debit AFT Payment using recipient information
				// provided
				CanadaAFTPayment.createAFTPayment("Debit", hmcreatePmnt,
						hmRecipientInfo);
				sPaymentNumber = String
						.valueOf(CanadaAFTPayment.getPaymentNumber());

				// Navigate to Advance Search Wire Payment page
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType,
						sPaymentNumber);

				// Wait for the element to appear
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(
						Log.giAutomationShortTO);

				// click on the payment which we have created earlier
				Browser.click(sPaymentNumber);

				// Wait for the element to appear
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);

				// Verify default value for Recipient filter dropdown
				sSetValue = CanadaAFTPayment.lstRecpFilter().getSelectedItemText();
				sCompareValue = "Show All";
				// The match ignores case.
				if (sSetValue.equalsIgnoreCase(sCompareValue)) {
					Log.logScriptInfo(
							"Show All is the default value for the filter",
							Log.giAutomationShortTO);

				} else {
					Log.errorHandler("Show All is not a default value");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_Recipient FilterDropdown_I3_UOB5.1.2.",
						e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_Recipient FilterDropdown_RecipientAmount_I3_UOB5.1.2");

			try {
				// Create Debit AFT Payment using recipient information
				// provided
				CanadaAFTPayment.createAFTPayment("Debit", hmcreatePmnt,
						hmRecipientInfo);
				sPaymentNumber = String
						.valueOf(CanadaAFTPayment.getPaymentNumber());

				// From this case on, the page is refreshed between creating the payment and
				// searching for it.
				OBCommon.browserRefresh();

				// Navigate to Advance Search Wire Payment page
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType,
						sPaymentNumber);

				// Wait for the element to appear
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(
						Log.giAutomationShortTO);

				// click on the payment which we have created earlier
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);

				// Verify the options listed in Recipient filter dropdown
				list = CanadaAFTPayment.lstRecpFilter().getText();
				// The dropdown's whole text is searched for substrings, so a label also passes
				// when it sits inside a longer option. The single & evaluates all seven checks but
				// gives the same result as &&.
				if (list.contains("Recipient Nickname")
						& list.contains("Recipient Name")
						& list.contains("Account Number")
						& list.contains("Bank ID") & list.contains("Bank Name")
						& list.contains("Recipient Amount")
						& list.contains("Status")) {
					Log.logScriptInfo(
							"Recipient filter drop down contains all the values",
							Log.giAutomationShortTO);

				} else {
					Log.errorHandler("Recipient filter contains missing values");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Debit_Edit_Recipient FilterDropdown_RecipientAmount_I3_UOB5.1.2",
						e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_Recipient FilterDropdown_PaymentAccountAmount_I3_UOB5.1.2");

			// Check payment amount search
			sRecipientFilterLabel = "Payment Account Amount";
			// samountcompare is overwritten by the field value before the comparison, so this
			// preset never decides the result.
			samount = "12.12";
			samountcompare = "12.12";

			try {
				// Create Debit AFT Payment using recipient information
				// provided
				CanadaAFTPayment.createAFTPayment("Debit", hmcreatePmnt,
						hmRecipientInfo);
				sPaymentNumber = String.valueOf(CanadaAFTPayment
						.getPaymentNumber());

				OBCommon.browserRefresh();

				// Navigate to Advance Search Wire Payment page
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType,
						sPaymentNumber);

				// Wait for the element to appear
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(
						Log.giAutomationShortTO);

				// click on the payment which we have created earlier
				Browser.click(sPaymentNumber);

				// Wait for the element to appear
				CanadaAFTCommon.btnCancel().waitForVisibility(
						Log.giAutomationLongTO);

				// Check if the payment currency is clickable else select one
				if (!CanadaAFTPayment.rbPmtCurrency().waitForVisibility(
						Log.giAutomationShortTO)) {
					// If the currency radio button does not show within the short timeout, the
					// currency is picked from spreadsheet row 2 instead. This leaves hmcreatePmnt
					// holding row 2 until the next case reloads it.
					hmcreatePmnt = Excel.getXlsRowDataAsMap(
							sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
					CanadaAFTPayment.lstPaymentCurrency().selectByLabel(
							hmcreatePmnt.get("Payment Currency"));
				}

				// Select the Payment Currency radio button
				CanadaAFTPayment.rbPmtCurrency().click();

				// enter payment Amount
				CanadaAFTPayment.tfPmtAmount1(0).setText(samount);

				// wait for some time
				Platform.sleep(Log.giAutomationShortTO);

				// select filter as payment account amount
				CanadaAFTPayment.lstRecpFilter()
						.selectByLabel(sRecipientFilterLabel);

				// enter the amount to search for
				CanadaAFTPayment.tfSearchValue().setText(samount);

				// click on search button
				CanadaAFTPayment.btnSearchAFTRecp().click();

				// get the value of the search result
				samountcompare = CanadaAFTPayment.tfPmtAmount1(0).getValue();

				// compare the values
				if (samount.equalsIgnoreCase(samountcompare)) {
					Log.logScriptInfo(
							"Payment Account Amount search is working",
							Log.giAutomationShortTO);
				} else {
					// Reached when the field does not return exactly "12.12", since this is a
					// plain string comparison; "12.120" or a formatted amount fails.
					Log.errorHandler("Payment Account Amount search is not working");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Debit_Edit_Recipient FilterDropdown_PaymentAccountAmount_I3_UOB5.1.2",
						e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_Recipient FilterDropdown_RecipientAccountAmount_I3_UOB5.1.2");

			// Check recipient amount search
			sRecipientFilterLabel = "Recipient Amount";
			samount = "12.12";
			samountcompare = "12.12";

			try {
				// Reload row 1 because the previous case may have switched the map to row 2.
				hmcreatePmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_SHEETNAME, "1");

				// Create Debit AFT Payment using recipient information
				// provided
				CanadaAFTPayment.createAFTPayment("Debit", hmcreatePmnt,
						hmRecipientInfo);
				sPaymentNumber = String.valueOf(CanadaAFTPayment
						.getPaymentNumber());

				OBCommon.browserRefresh();

				// Navigate to Advance Search Wire Payment page
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType,
						sPaymentNumber);

				// Wait for the element to appear
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(
						Log.giAutomationShortTO);

				// click on the payment which we have created earlier
				Browser.click(sPaymentNumber);

				// Wait for the element to appear
				CanadaAFTCommon.btnCancel().waitForVisibility(
						Log.giAutomationLongTO);

				// enter recipient Amount
				CanadaAFTPayment.tfRecpAmount1(0).setText(samount);

				// wait for some time
				Platform.sleep(Log.giAutomationShortTO);

				// select filter as recipient amount
				CanadaAFTPayment.lstRecpFilter()
						.selectByLabel(sRecipientFilterLabel);

				// enter the recipient amount
				CanadaAFTPayment.tfSearchValue().setText(samount);

				// click on search button
				CanadaAFTPayment.btnSearchAFTRecp().click();

				// get the value of the search result
				samountcompare = CanadaAFTPayment.tfRecpAmount1(0).getValue();

				// compare the values
				if (samount.equalsIgnoreCase(samountcompare)) {
					Log.logScriptInfo(
							"Recipient Account Amount search is working",
							Log.giAutomationShortTO);
				} else {
					Log.errorHandler("Recipient Account Amount search is not working");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Debit_Edit_Recipient FilterDropdown_RecipientAccountAmount_I3_UOB5.1.2",
						e);
			}

			// Same steps as the previous case except for the longer wait after entering the
			// amount. It reuses the map loaded there.
			Log.startTestCase("CanadaAFT_Debit_Edit_RecipientSearch_I3_UOB5.1.2");

			// Check recipient amount search
			sRecipientFilterLabel = "Recipient Amount";
			samount = "12.12";
			samountcompare = "12.12";

			try {
				// Create Debit AFT Payment using recipient information
				// provided
				CanadaAFTPayment.createAFTPayment("Debit", hmcreatePmnt,
						hmRecipientInfo);
				sPaymentNumber = String.valueOf(CanadaAFTPayment
						.getPaymentNumber());

				OBCommon.browserRefresh();

				// Navigate to Advance Search Wire Payment page
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType,
						sPaymentNumber);

				// Wait for the element to appear
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(
						Log.giAutomationShortTO);

				// click on the payment which we have created earlier
				Browser.click(sPaymentNumber);

				// Wait for the element to appear
				CanadaAFTCommon.btnCancel().waitForVisibility(
						Log.giAutomationLongTO);

				// enter recipient Amount
				CanadaAFTPayment.tfRecpAmount1(0).setText(samount);

				// wait for some time
				Platform.sleep(Log.giAutomationLongTO);

				// select filter as recipient amount
				CanadaAFTPayment.lstRecpFilter()
						.selectByLabel(sRecipientFilterLabel);

				// enter the recipient amount
				CanadaAFTPayment.tfSearchValue().setText(samount);

				// click on search button
				CanadaAFTPayment.btnSearchAFTRecp().click();

				// get the value of the search result
				samountcompare = CanadaAFTPayment.tfRecpAmount1(0).getValue();

				// compare the values
				if (samount.equalsIgnoreCase(samountcompare)) {
					Log.logScriptInfo(
							"Recipient Account Amount search is working",
							Log.giAutomationShortTO);
				} else {
					Log.errorHandler("Recipient Account Amount search is not working");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Debit_Edit_RecipientSearch_I3_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			// Reached only for failures outside the per-case blocks, such as advance settings or
			// login. The remaining cases are then skipped.
			Log.errorHandler("Error occured in testCanadaAFTDebitEditFlow", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Terminate the log
		Log.terminate();
	}

}
