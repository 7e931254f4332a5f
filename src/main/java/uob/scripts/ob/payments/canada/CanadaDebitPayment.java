/*
 * Drives a JUnit test of the Canada debit AFT payment screens in a browser. setUp fills the Log
 * script fields, starts logging and the browser, and loads global settings. The single test logs
 * in, accepts the disclaimer and runs ten cases in order, each reading row "1" of the "Data" sheet
 * and handing it to the CanadaAFTCommon and CanadaAFTPayment helpers. Cases 2 to 8 first navigate
 * to the Canada payment type page and select Debit, while cases 1, 9 and 10 call createAFTPayment
 * directly. cancelOnPreviewPmt and deleteAFTPayment are local steps for cases 8 and 9, and
 * tearDown ends logging.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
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

/**
 * Class to verify Create Canada Debit AFT Payment flows.
 */

public class CanadaDebitPayment {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Create Canada Debit AFT Payment flows";
		Log.gsScriptAuthor = "Sample Author";
		// Dots in the class name become backslashes, so
		// uob.scripts.ob.payments.canada.CanadaDebitPayment yields
		// uob\scripts\ob\payments\canada\CanadaDebitPayment, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize(); // always initialize Log class
		Log.logBanner("Create Canada Debit AFT Payment");
		Browser.start();
		// JUnit runs this before each @Test, so the UOBSetup login fields used at the start of the
		// test are loaded first.
		UOBSetup.loadUOBProperties(); // Global UOB Settings
	}

	@Test
	public void testCanadaDebitPayment() {

		// One try block covers all ten cases. An exception escaping any case skips the remaining
		// cases and is handed to Log.errorHandler, not rethrown.
		try {
			final String sTestCaseDescription = "Create Canada AFT Debit Payment Flow - ";
			final String sTESTDATA_FILENAME = "CreateCanadaDebitPayment";
			final String sTESTDATA_SHEETNAME = "Data";

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); 
			// Accepts the disclaimer once after login, before the first case runs.
			OBCommon.btnDisclaimerAccept();

			//1. Create Canada AFT Payment in Debit flow
			Map<String, String> hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC01 - " + "UOB5.1.2_Verify_Create Canada AFT Debit Payment");
			// Creates a debit payment without a navigation call in this method. The
			// hmcreateAFTPmnt map read for this case is reused by cases 9 and 10.
			CanadaAFTPayment.createAFTPayment("Debit", hmcreateAFTPmnt, hmRecipientInfo);

			//2. Verify UI of Create Canada AFT Payment for Dr flow
			Map<String, String> hmcreatePmntUI = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC02 - " + "UOB5.1.2_Verify_UI_Create Canada AFT Debit Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			Log.logScriptInfo(CanadaAFTCommon.sDrHeading);
			Log.logScriptInfo(CanadaAFTCommon.sDrHint);
			CanadaAFTPayment.verifyCreatePmtUI(hmcreatePmntUI, hmRecipientInfo);

			//3. Verify Recipient grid using Pmt Curr Filter
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC03 - " + "UOB5.1.2_Verify_Recipient Filter_Pmnt Curr_Create Canada AFT Dr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			// Only the recipient map is read for this case; the payment-currency filter helper
			// takes no separate case map.
			CanadaAFTPayment.recipientFilterPmtCurrency(hmRecipientInfo);

			//4. Verify Recipient grid using Accnt Curr Filter
			Map<String, String> hmrcpeFilterAcctCurr = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC04 - " + "UOB5.1.2_Verify_Recipient Filter_Accnt Curr_Create Canada AFT Dr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			CanadaAFTPayment.recipientFilterAccntCurrency(hmrcpeFilterAcctCurr, hmRecipientInfo);

			//5. Verify Recipient grid using Single Curr Filter
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC05 - " + "UOB5.1.2_Verify_Recipient Filter_Single Curr_Create Canada AFT Dr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			CanadaAFTPayment.recipientFilterSingleCurrency(hmRecipientInfo);

			//6. Verify Save Incomplete on Create Canada AFT Page
			Map<String, String> hmSaveIncomplete = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");	
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			Log.startTestCase(sTestCaseDescription + "TC06 - " + "UOB5.1.2_Verify_Save Incomplete_Create Canada AFT Dr Payment");	
			CanadaAFTCommon.selectTypeOption("Debit", true);
			CanadaAFTPayment.validationsSaveIncomplete(hmSaveIncomplete, hmRecipientInfo);

			// 7. Verify Cancel on Create AFT Page
			Map<String, String> hmcancelOnCreatePmt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");			
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC07 - " + "UOB5.1.2_Verify_Cancel_Create Canada AFT Dr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			CanadaAFTPayment.cancelOnCreatePmt(hmcancelOnCreatePmt, hmRecipientInfo);

			//8. Verify Cancel on Preview AFT Page
			Map<String, String> hmcancelOnPreviewPmt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC08 - " + "UOB5.1.2_Verify_Cancel_Preview Canada AFT Dr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			// Calls the local cancelOnPreviewPmt, which fills the create form from the case map,
			// continues to preview and cancels there.
			cancelOnPreviewPmt(hmcancelOnPreviewPmt, hmRecipientInfo);

			//9. Verify Delete Canada AFT Payment
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC09 - " + "UOB5.1.2_Verify_Delete_Canada AFT Dr Payment");
			Log.logScriptInfo(CanadaAFTCommon.sDeleteDrHeading);
			Log.logScriptInfo(CanadaAFTCommon.sDeleteDrHint);
			// Creates a fresh debit payment so that deleteAFTPayment has a payment page with a
			// Delete button to act on.
			CanadaAFTPayment.createAFTPayment("Debit", hmcreateAFTPmnt, hmRecipientInfo);
			deleteAFTPayment();
			
			//10. Verify Cancel on Delete AFT Page
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC10 - " + "UOB5.1.2_Verify_Cancel_Delete Canada AFT Dr Payment");
			CanadaAFTPayment.createAFTPayment("Debit", hmcreateAFTPmnt, hmRecipientInfo);
			// A second payment is created so that the Cancel link on the delete page can be tested
			// independently of case 9.
			CanadaAFTPayment.cancelDeleteAFTPayment();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in test Verify Create Canada AFT Debit Payment flow.", e);
		}

	}

	/**
	 * Fills the create form shown after Debit is selected, continues to the preview page, clicks
	 * Cancel there and expects the Payment Center text. The case map supplies "Originator Short
	 * Name", "Originator ID" and "Amount", and the payment account at index "1" is chosen.
	 * Exceptions are caught here and passed to Log.errorHandler, so a failure in this method does
	 * not reach the caller's try block and cases 9 and 10 still run.
	 */
	public static void cancelOnPreviewPmt(Map<String, String> hmcancelOnPreviewPmt, Map<String, String> hmRecipientInfo) {

		try {
			CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex("1");
			
			// The form is filled in one of two ways, depending on whether the account-currency
			// radio button is visible. With it, a payment currency at index "1" is chosen, the
			// date is DateTime.todayPlus(2, 0, 0) and transaction type index "3" is used. Without
			// it, no currency is chosen, the date is DateTime.getNextBusinessDay() and index "4"
			// is used.
			if (CanadaAFTPayment.rbAccntCurrency().isVisible()) {
				
				CanadaAFTPayment.lstPaymentCurrency().selectByIndex("1");
				CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(2, 0, 0));
				CanadaAFTPayment.tfOrigShortName().setText(hmcancelOnPreviewPmt.get("Originator Short Name"));
				CanadaAFTPayment.tfOrigID().setText(hmcancelOnPreviewPmt.get("Originator ID"));
				CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
				// Waits for the amount field at index 0 to become visible once the recipient has
				// been added, and only then types the amount.
				CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmcancelOnPreviewPmt.get("Amount"));
				CanadaAFTPayment.lstTransactionType(0).selectByIndex("3");
				CanadaAFTPayment.btnContinueCreateAFT().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.btnContinueCreateAFT().click();
				// Waits for the preview page's Cancel link, which covers the page change after
				// Continue is clicked.
				CanadaAFTPayment.lnkCancelOnPreviewAFT().waitForVisibility(Log.giAutomationShortTO);

				//Click Cancel
				CanadaAFTPayment.lnkCancelOnPreviewAFT().verifyVisible();
				Log.logScriptInfo(CanadaAFTCommon.sPreviewDrHeading);
				Log.logScriptInfo(CanadaAFTCommon.sPreviewDrHint);
				CanadaAFTPayment.lnkCancelOnPreviewAFT().click();
				// Pauses for the short timeout after Cancel, then expects the Payment Center text
				// within that same timeout.
				Platform.sleep(Log.giAutomationShortTO);			

				//Verify Payment Center
				Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);

			} else {				
				
				CanadaAFTPayment.tfPaymentDate().setText(DateTime.getNextBusinessDay());
				CanadaAFTPayment.tfOrigShortName().setText(hmcancelOnPreviewPmt.get("Originator Short Name"));
				CanadaAFTPayment.tfOrigID().setText(hmcancelOnPreviewPmt.get("Originator ID"));
				CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
				CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmcancelOnPreviewPmt.get("Amount"));
				CanadaAFTPayment.lstTransactionType(0).selectByIndex("4");				
				CanadaAFTPayment.btnContinueCreateAFT().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.btnContinueCreateAFT().click();

				Log.logScriptInfo(CanadaAFTCommon.sPreviewDrHeading);
				Log.logScriptInfo(CanadaAFTCommon.sPreviewDrHint);

				//Click Cancel
				CanadaAFTPayment.lnkCancelOnPreviewAFT().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.lnkCancelOnPreviewAFT().click();
				Platform.sleep(Log.giAutomationShortTO);

				//Verify Payment Center
				Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);
			}	

		} catch (Exception e) {
			Log.errorHandler("Error occurred on Cancel action on Preview Canada AFT Debit Payment", e);
		}

	}	//end method

	/**
	 * Expects the page left by createAFTPayment, with the Delete button shown. It logs the debit
	 * delete heading and hint, clicks Delete and then the final delete button, and checks for the
	 * Payment Center text. It has no try block, so an exception propagates to the test's catch and
	 * skips case 10.
	 */
	public static void deleteAFTPayment() {

		CanadaAFTPayment.btnDeleteAFT().verifyVisible();
		Log.logScriptInfo(CanadaAFTCommon.sDeleteDrHeading);
		Log.logScriptInfo(CanadaAFTCommon.sDeleteDrHint);
		CanadaAFTPayment.btnDeleteAFT().verifyVisible();
		CanadaAFTPayment.lnkCancelOnDeleteAFT().isVisible();	
		CanadaAFTPayment.btnDeleteAFT().click();
		// Waits up to the short timeout for the final delete button, which is clicked only after
		// the first Delete click.
		CanadaAFTPayment.btnFinalDeleteAFT().waitForExistence(Log.giAutomationShortTO);
		CanadaAFTPayment.btnFinalDeleteAFT().click();	
		// A fixed pause of the normal timeout follows the final delete, before the Payment Center
		// text is checked.
		Platform.sleep(Log.giAutomationNormalTO);

		//Verify Payment Center
		Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);

	} //end method

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
