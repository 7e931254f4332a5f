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
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.wires.UOBWires;

// This script is for test edit debit AFT Payment recipient section flow test cases

public class CandianPaymentDebitEditFlowRecipientSection {

	/**
	 * Same setup order as the filter script: Log fields, then Log.initialize, then the browser and
	 * the properties.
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

		Log.logBanner("Edit Canada Credit AFT Payment recipient section");

		// Start the browser and load the UOB properties
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs four test cases in order. Each creates a fresh payment, opens it, and has its own try
	 * block, so one failure does not stop the rest.
	 */
	@Test
	public void testCanadaAFTDebitEditFlow() {
		try {
			SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();

			// Each case overwrites this with the number of the payment it created, before it is
			// read.
			String sPaymentNumber = "3708088";

			String sTESTDATA_FILENAME = "ValidationsCreateCanadianPayment";
			String sTESTDATA_SHEETNAME = "Data";
			String sTESTDATA_Recipient_SHEETNAME = "Recipient";

			Map<String, String> hmcreatePmnt = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_Recipient_SHEETNAME, "1");

			// Randomize recipient name to avoid duplication
			String sRecipientName = "Rec"
					+ Randomize.genDateBasedRandVal();
			// Login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Accept disclaimer
			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
			}

			// This row-1 map replaces the one read above and is passed unchanged to all four
			// cases.
			hmcreatePmnt = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 1);

			Log.startTestCase("CanadaAFT_Debit_Edit_TransactionType_I3_UOB5.1.2");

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

				// Verify transaction type dropdown for default case
				if (CanadaAFTPayment.lstTransactionType(
						0).isElementPresent()) {
					Log.logScriptInfo("Transaction type drop down is present",
							Log.giAutomationShortTO);
				} else {
					Log.errorHandler("Transaction type drop down is not present");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Debit_Edit_TransactionType_I3_UOB5.1.2",
						e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_TransactionCrossRefrence_I3_UOB5.1.2");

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

				// Verify transaction cross reference text box is present for
				// default case
				if (CanadaAFTPayment
						.tfTransactionCrossReferenceFirstRecipient(0)
						.isElementPresent()) {
					Log.logScriptInfo(
							"Transaction cross reference text box is present",
							Log.giAutomationShortTO);
				} else {
					Log.errorHandler("Transaction cross reference text box is not present");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Debit_Edit_TransactionCrossRefrence_I3_UOB5.1.2",
						e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_RecipientNameHyperlink_I3_UOB5.1.2");
			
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
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationLongTO);
				
				// This case has no pass or fail branch of its own. Its result rests on
				// validateTextExists and on any exception reaching the catch below.
				CanadaAFTPayment.lnkFirstRecipientCreateScreen().click();

				Browser.validateTextExists(CanadaAFTRecipient.sEditTitle, Log.giAutomationShortTO);
				
				} catch (Exception e) {
					Log.errorHandler(
							"Error occurred in test case CanadaAFT_Debit_Edit_RecipientNameHyperlink_I3_UOB5.1.2",
							e);
				}


			Log.startTestCase("CanadaAFT_Debit_Edit_OptionSection_I3_UOB5.1.2");
			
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
				
				// Only the presence of the options text is checked; nothing on the page is
				// changed.
				Browser.validateTextExists(CanadaAFTRecipient.sOptions, Log.giAutomationShortTO);
				
				} catch (Exception e) {
					Log.errorHandler(
							"Error occurred in test case CanadaAFT_Debit_Edit_OptionSection_I3_UOB5.1.2",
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
