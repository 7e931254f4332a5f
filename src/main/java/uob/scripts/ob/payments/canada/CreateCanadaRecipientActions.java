/*
 * Drives a browser through the Create Recipient overlay of a Canada AFT credit payment and checks
 * each action on it. setUp sets the log metadata, starts logging, opens the browser and loads the
 * UOB properties. The single test then logs in once and runs eight cases in a fixed order, each
 * using a row of the RecipientName sheet. Every helper ends by leaving the overlay and switching
 * back to the default content, so the next case starts from the main page. Each helper catches its
 * own exceptions and hands them to Log.errorHandler, so a failing case does not stop the ones
 * after it.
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
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

public class CreateCanadaRecipientActions {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify actions on Create Recipient overlay while creating Canada AFT Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.ob.payments.canada.CreateCanadaRecipientActions becomes
		// uob\scripts\ob\payments\canada\CreateCanadaRecipientActions under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Runs only after all four script fields above are assigned, so logging starts with the
		// script metadata already in place.
		Log.initialize();
		Log.logBanner("AFT Payment - Actions on Create Recipient Overlay");

		Browser.start();

		// Loads the properties that hold the corporate ID, user and password read by the test at
		// login, so it must run before the test body.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateCanadaRecipientActions() {
		try {

			String sTestCaseDescription = "Canada AFT -";
			String sTESTDATA_FILENAME = "CreateCanadaRecipient";

			String sTESTDATA_SHEETNAME3 = "RecipientName";

			Map<String, String> hmRecipientData;
			
			// Logs in a single time for all eight cases; every case after this relies on this
			// session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.acceptDisclaimer();

			// TC 01
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
			// Row "1" of the sheet feeds TC01 to TC03 and TC07, row "4" feeds TC04 to TC06, and
			// row "3" feeds TC08; the map is read again before each case.
			Log.startTestCase(sTestCaseDescription + "TC01 - "
					+ "UOB5.1.2_Validate_Select/Cancel Action_Preferred Bank List_Create Recipient flow");
			preferredBankList(hmRecipientData);

			// TC 02
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
			Log.startTestCase(sTestCaseDescription + "TC02 - "
					+ "UOB5.1.2_Validate_Select/Remove Action_Full Bank List_Create Recipient flow");
			selectBankFullList(hmRecipientData);

			// TC 03
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
			Log.startTestCase(sTestCaseDescription + "TC03 - " + "UOB5.1.2_Validate_Cancel_Create Recipient overlay");
			cancelOnCreateRecp(hmRecipientData);

			// TC 04
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "4");
			Log.startTestCase(sTestCaseDescription + "TC04 - " + "UOB5.1.2_Validate_Continue_Create Recipient overlay");
			continueRecipient(hmRecipientData);

			// TC 05
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "4");
			Log.startTestCase(
					sTestCaseDescription + "TC05 - " + "UOB5.1.2_Validate_Edit on Preview_Create Recipient overlay");
			editOnPreviewRecp(hmRecipientData);

			// TC 06
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "4");
			Log.startTestCase(
					sTestCaseDescription + "TC06 - " + "UOB5.1.2_Validate_Cancel on Preview_Create Recipient overlay");
			cancelOnPreviewRecp(hmRecipientData);

			// TC 07
			Map<String, String> hmSubmitCreateAnotherRecp = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME3, "1");
			Log.startTestCase(sTestCaseDescription + "TC07 - "
					+ "UOB5.1.2_Validate_Submit And Create Another Recp_Create Recipient overlay");
			submitCreateAnotherRecp(hmSubmitCreateAnotherRecp);

			// TC 08
			Map<String, String> hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "3");
			Log.startTestCase(
					sTestCaseDescription + "TC08 - " + "UOB5.1.2_Validate_Successful_Create Recipient flow");
			// Runs last, after the cancel cases that expect the no-recipient text, since this call
			// and TC07 submit recipients.
			CanadaAFTRecipient.createNewAFTRecipient(hmRecipInfo);

		} catch (Exception e) {
			// The helpers catch their own errors, so this mainly reports failures from login, the
			// spreadsheet reads and the TC08 call.
			Log.errorHandler("Error occurred in test Verify Create Recipient Overlay UI and flow.", e);
		}
	}

	/**
	 * Opens the preferred bank list twice: the first pick is cancelled and the Preferred Bank
	 * button must come back; the second pick is confirmed and must show the Remove Bank button.
	 */
	public static void preferredBankList(Map<String, String> hmRecipientData) {
		try {

			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
			CanadaAFTRecipient.btnPreferredBank().click();
			CanadaAFTRecipient.lstPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
			// The index is passed as the string "1", as selectByIndex takes it here.
			CanadaAFTRecipient.lstPreferredBank().selectByIndex("1");
			CanadaAFTRecipient.lnkCancelPrefBnkList().isVisible();
			CanadaAFTRecipient.lnkCancelPrefBnkList().click();
			CanadaAFTRecipient.btnPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnPreferredBank().click();
			CanadaAFTRecipient.lstPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.lstPreferredBank().selectByIndex("1");
			CanadaAFTRecipient.lnkSelectPrefBnkList().isVisible();
			CanadaAFTRecipient.lnkSelectPrefBnkList().click();
			CanadaAFTRecipient.btnRemoveBank().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnRemoveBank().verifyVisible();
			// Cancels the overlay so no recipient is created and the next case opens a fresh one.
			CanadaAFTRecipient.lnkCancelRecipient().click();
			Browser.switchToDefaultContent();
			// Waits the normal timeout after leaving the overlay before the next case navigates
			// again.
			Platform.sleep(Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifying selection of Preferred Bank on create recipient overlay.", e);
		}
	}

	/**
	 * After picking a bank from the full list, Remove must bring back both the Preferred Bank and
	 * Full Bank List buttons.
	 */
	public static void selectBankFullList(Map<String, String> hmRecipientData) {
		try {

			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.btnRemoveBank().verifyVisible();
			CanadaAFTRecipient.btnRemoveBank().click();
			CanadaAFTRecipient.btnPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnPreferredBank().verifyVisible();
			CanadaAFTRecipient.btnFullBankList().verifyVisible();
			CanadaAFTRecipient.lnkCancelRecipient().isVisible();
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selecting bank from Full Bank List and removing the selected bank, on create recipient overlay.", e);
		}
	}
	
	/**
	 * Cancels straight from the entry form after a bank is chosen, then expects the no-recipient
	 * text, which proves nothing was saved.
	 */
	public static void cancelOnCreateRecp(Map<String, String> hmRecipientData) {
		try {

			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();			
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(CanadaAFTRecipient.sNoRecpInList, Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred on cancel action on create recipient page", e);
		}
	}

	/**
	 * Continue moves the overlay to the preview step, shown by the Submit button; the overlay is
	 * then cancelled without submitting.
	 */
	public static void continueRecipient(Map<String, String> hmRecipientData) {
		try {

			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.btnContinueRecipient().click();
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnSubmitRecipient().verifyVisible();
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred on continue action on create recipient", e);
		}
	}	

	/**
	 * Edit on the preview must return to the entry form, checked by finding the recipient name
	 * label text.
	 */
	public static void editOnPreviewRecp(Map<String, String> hmRecipientData) {
		try {

			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.btnContinueRecipient().click();
			CanadaAFTRecipient.btnEditPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnEditPreviewRecipient().click();
			Browser.validateTextExists(CanadaAFTRecipient.sRecpName, Log.giAutomationNormalTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred on Edit action on Preview Recipient page", e);
		}
	}	
	
	/**
	 * Navigates by hand through the Payments menu, the AFT link and the Credit type instead of the
	 * shared navigation helper, because the first name comes from the 1stRecipientName column.
	 */
	public static void submitCreateAnotherRecp(Map<String, String> hmSubmitCreateAnotherRecp) {
		try {
			
			UOBAchPayments.lnkPayments().mouseOver();
			Platform.sleep(Log.giAutomationNormalTO);
			CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTRecipient.navigateToCreateRecpOverlay();
			CanadaAFTRecipient.tfRecipientName().setText(hmSubmitCreateAnotherRecp.get("1stRecipientName"));
			// Reads the name back from the field so the final check uses the text as the field
			// holds it, not the raw spreadsheet text.
			String firstRecipientName = CanadaAFTRecipient.tfRecipientName().getValue();
			CanadaAFTRecipient.tfAccountNumber().setText(hmSubmitCreateAnotherRecp.get("AccountNumber"));
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.btnContinueRecipient().click();
			CanadaAFTRecipient.btnSubmitCreateRecp().waitForVisibility(Log.giAutomationNormalTO);
			// Submit and Create Another should save the first recipient and reopen a blank entry
			// form, checked by the recipient name label text.
			CanadaAFTRecipient.btnSubmitCreateRecp().click();
			Browser.validateTextExists(CanadaAFTRecipient.sRecpName, Log.giAutomationNormalTO);
			CanadaAFTRecipient.tfRecipientName().setText(hmSubmitCreateAnotherRecp.get("RecipientName"));
			String recipientName = CanadaAFTRecipient.tfRecipientName().getValue();
			// Both recipients reuse the same AccountNumber column, while their names come from
			// different columns.
			CanadaAFTRecipient.tfAccountNumber().setText(hmSubmitCreateAnotherRecp.get("AccountNumber"));
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.btnContinueRecipient().click();
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
			// The second recipient uses the plain Submit button, which closes the overlay so the
			// recipient list can be checked.
			CanadaAFTRecipient.btnSubmitRecipient().click();
			OBCommon.switchToDefaultContent();
			
			// Validating recipients added to recipient list
			Browser.validateTextExists(firstRecipientName, Log.giAutomationNormalTO);
			Browser.validateTextExists(recipientName, Log.giAutomationNormalTO);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred on Submit and Create Another action on create recipient overlay.",e);
		}
	}
		
	/**
	 * Cancelling from the preview step must leave the list empty, so the no-recipient text is
	 * expected again.
	 */
	public static void cancelOnPreviewRecp(Map<String, String> hmRecipientData) {
		try {

			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
			CanadaAFTCommon.selectFullBankFromList();
			CanadaAFTRecipient.btnContinueRecipient().click();
			CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
			// No fixed sleep comes before this check; it relies on the normal timeout passed to
			// validateTextExists.
			Browser.validateTextExists(CanadaAFTRecipient.sNoRecpInList, Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred on cancel action on Preview Recipient page", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Ends logging after the test, whatever its outcome.
		Log.terminate();
	}
}
