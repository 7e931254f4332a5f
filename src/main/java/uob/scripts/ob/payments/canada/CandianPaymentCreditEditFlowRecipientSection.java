/*
 * Runs a JUnit check of the edit screen for a Canadian AFT credit payment. Each case logs in once,
 * creates a fresh credit payment from one spreadsheet row, finds it through the advanced payment
 * search and opens it for editing. The case then checks one part of the recipient section, the
 * options section or the rate controls. The static Log, Browser and setup classes carry state from
 * the setup method through every case to teardown. They must be initialised before the test runs
 * and closed once it ends.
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
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.wires.UOBWires;

// **************************************
// ** AFT Payment  Edit Payment TestScripts specific to Recipient Tab 
// **************************************
public class CandianPaymentCreditEditFlowRecipientSection {

	/**
	 * Runs before the test. Logging is set up first, then the browser, then the properties the
	 * test's login reads.
	 */
	@Before
	public void setUp() throws Exception {

		// **************************************
		// ** Setup Reporting Environment 
		// **************************************
		Log.gsScriptName = this.getClass().getName().toString();
		// These static Log fields must be set before Log.initialize is called, so the report opens
		// with this script's details.
		Log.gsScriptDescription = "Verify Edit Canada Credit AFT Payment flow recipient filter";
		Log.gsScriptAuthor = "Jordan Sample";
		// Turns the class name into a folder path by swapping dots for backslashes. For example
		// "uob.scripts.ob.payments.canada.X" becomes "uob\scripts\ob\payments\canada\X" after the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Edit Canada Credit AFT Payment recipient section");

		// The browser has to be running before the test's first step, the login.
		Browser.start();
		// Loads the corporate id, user and password that loginApp reads from UOBSetup.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaAFTCreditEditFlow() {
		// The outer catch only handles failures outside the per-case blocks, such as login or
		// spreadsheet reads. Any such failure skips all the remaining cases.
		try {

			// Each case overwrites this with the number of the payment it just created, so every
			// search targets that new payment.
			String sPaymentNumber = "3708088";
			String sTESTDATA_FILENAME = "ValidationsCreateCanadianPayment";
			String sTESTDATA_SHEETNAME = "Data";

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.acceptDisclaimer();

			// Reads row 1 of the "Data" sheet. The recipient map comes from this call, and the
			// payment and UI maps below come from row 1 through a different Excel method.
			Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap("ValidationsCreateCanadianPayment", "Data",
					"1");
			Map<String, String> hmcreatePmnt = Excel.getXlsRowContentAsMap("ValidationsCreateCanadianPayment", "Data",
					1);
			Map<String, String> hmcreatePmntUI = Excel.getXlsRowContentAsMap("ValidationsCreateCanadianPayment", "Data",
					1);

			Log.startTestCase("CanadaAFT_Credit_Edit_TransactionType_I3_UOB5.1.2");
			try {
				// Each case builds its own payment, so a failure in one case does not leave the
				// next case without a payment to edit.
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				// Concatenating with "" turns the returned payment number into the String that the
				// search and Browser.click calls need.
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				// Waiting for the search button means the results are shown before the payment
				// number is clicked as link text.
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				// The originator id field marks the edit page as loaded. Every later check in a
				// case runs only after it appears.
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);
				// Index 0 points at the first row of the control. A missing drop-down goes to
				// errorHandler; it does not throw.
				if (CanadaAFTPayment.lstTransactionType(0).isElementPresent())
					Log.logScriptInfo("Transaction type drop down is present", Log.giAutomationShortTO);
				else
					Log.errorHandler("Transaction type drop down is not present");
			} catch (Exception e) {
				// Each case has its own catch, so an exception is logged against that case and the
				// next case still runs.
				Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_TransactionType_I3_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Credit_Edit_TransactionCrossRefrence_I3_UOB5.1.2");
			try {
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);
				if (CanadaAFTPayment.tfTransactionCrossReferenceFirstRecipient(0).isElementPresent())
					Log.logScriptInfo("Transaction cross reference text box is present", Log.giAutomationShortTO);
				else
					Log.errorHandler("Transaction cross reference text box is not present");
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case CanadaAFT_Credit_Edit_TransactionCrossRefrence_I3_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Credit_Edit_RecipientNameHyperlink_I3_UOB5.1.2");
			try {
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);

				// The first recipient's link should open the recipient edit screen, which is
				// confirmed by finding that screen's title text.
				CanadaAFTPayment.lnkFirstRecipientCreateScreen().click();
				Browser.validateTextExists(CanadaAFTRecipient.sEditTitle, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_RecipientNameHyperlink_I3_UOB5.1.2",
						e);
			}

			Log.startTestCase("CanadaAFT_Credit_Edit_OptionSection_I3_UOB5.1.2");
			try {
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);
				// The options section is confirmed only by finding its heading text on the page.
				Browser.validateTextExists(CanadaAFTRecipient.sOptions, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_OptionSection_I3_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Credit_Edit_SingleCurrency_GatRate_I3_UOB5.1.2");
			try {
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				// The rate cases use the normal timeout instead of the short one for the search
				// and the page load.
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationNormalTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
				// The check runs only when the payment-currency radio button is visible. Otherwise
				// this case logs nothing beyond opening the payment.
				if (CanadaAFTPayment.rbPmtCurrency().isVisible()) {
					// Picks the entry at index 1 in the currency list before a recipient is added,
					// then checks whether a Get Rate button appears.
					CanadaAFTPayment.lstPaymentCurrency().selectByIndex("1");
					CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);

					// Both outcomes are only logged as information. Neither outcome calls
					// errorHandler.
					if (CanadaAFTPayment.btnGetRate().isVisible())
						Log.logScriptInfo(CanadaAFTCommon.sGetRate + " - which is not expected");
					else
						Log.logScriptInfo(CanadaAFTCommon.sNoGetRate + " - which is expected");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_SingleCurrency_GatRate_I3_UOB5.1.2",
						e);
			}

			Log.startTestCase("CanadaAFT_Credit_Edit_CrossCurrency_Gaterate_I3_UOB5.1.2");
			try {
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationNormalTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
				// Both branches add a recipient and then look for Get Rate. The branch without the
				// radio button first selects currency index 1.
				if (CanadaAFTPayment.rbPmtCurrency().isVisible()) {
					CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
					if (CanadaAFTPayment.btnGetRate().isVisible())
						Log.logScriptInfo(CanadaAFTCommon.sGetRate + " - which is expected.");
					else
						Log.logScriptInfo(CanadaAFTCommon.sNoGetRate + " - which is not expected.");
				} else {
					CanadaAFTPayment.lstPaymentCurrency().selectByIndex("1");
					CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
					if (CanadaAFTPayment.btnGetRate().isVisible())
						Log.logScriptInfo(CanadaAFTCommon.sGetRate + " - which is expected.");
					else
						Log.logScriptInfo(CanadaAFTCommon.sNoGetRate + " - which is not expected.");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_CrossCurrency_Gaterate_I3_UOB5.1.2",
						e);
			}

			
			Log.startTestCase("CanadaAFT_Credit_Edit_CrossCurrency_Gaterate_I3_UOB5.1.2");
			try {
				CanadaAFTPayment.createAFTPayment("Credit", hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = CanadaAFTPayment.getPaymentNumber() + "";
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationNormalTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
				// Writes the expected edit title and hint to the log before the full screen check.
				Log.logScriptInfo(CanadaAFTCommon.sEditCrPaytTitle);
				Log.logScriptInfo(CanadaAFTCommon.sEditCrPaytHint);
				// Compares the edit screen with the row 1 UI map and the recipient map.
				CanadaAFTPayment.verifyCreatePmtUI(hmcreatePmntUI, hmRecipientInfo);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_CrossCurrency_Gaterate_I3_UOB5.1.2",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in testCanadaAFTCreditEditFlow", e);
		}
	}

	// ######### POST-CONDITION ############

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened with Log.initialize.
		Log.terminate();
	}

}
