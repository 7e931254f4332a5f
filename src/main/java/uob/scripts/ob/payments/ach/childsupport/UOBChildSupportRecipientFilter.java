/*
 * Runs four UI checks of the recipient lookup on the Child Support ACH payment form, all in one
 * JUnit test after a single login. setUp starts logging and the browser and loads properties, and
 * tearDown closes the log. The payment-form data is read once from the ChildSupport sheet and
 * reused by every flow. Each flow loads its own Recipient row (rows 3 to 6), opens the form,
 * searches existing recipients inside the lookup frame by that row's RecipientName, checks the
 * result text, then cancels and switches back to the main page. Flows 1 and 2 expect the
 * no-results message, and flows 3 and 4 expect the child support authority name.
 */
package uob.scripts.ob.payments.ach.childsupport;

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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

public class UOBChildSupportRecipientFilter {
	public static String sPaymentType = "Child Support";
	/**
	 * Generated once when the class loads, so every flow in a run shares the same value.
	 */
	public static String batchDescription = Randomize.genDateBasedRandVal();
	public static final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	public static final String sTESTDATA_PAYMENT_SHEETNAME = "ChildSupport";
	/**
	 * Filled once from row 1 of the ChildSupport sheet and read by all four flows for the company
	 * entry description and originating account.
	 */
	static Map<String, String> hmCreateIatDom;
	/**
	 * Reassigned at the start of each flow, so it always holds the current flow's recipient row.
	 */
	static Map<String, String> hmAddRecipient;

	@Before
	public void setUp() throws Exception {

		// Initialize Logs
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Child Support payment Recipient workflow";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a relative path, so
		// "uob.scripts.ob.payments.ach.childsupport.UOBChildSupportRecipientFilter" becomes
		// "uob\scripts\ob\payments\ach\childsupport\UOBChildSupportRecipientFilter" appended to
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the script name, description, owner and test area fields above have
		// been set.
		Log.initialize();
		Log.logBanner("Setup for Child Support payment Recipient");

		// Perform setup for running the script
		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testAchChildSupportRecipient() {

		// The outer try catches failures in settings, data reads or login, which would leave none
		// of the flows able to run.
		try {
			// apply advanced default settings
			SAMCommon.setAdvanceDefaultSettings();
			// Read test data
			hmCreateIatDom = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
			// Row 3 drives Flow1, and later flows overwrite this map with rows 4, 5 and 6.
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "3");
			// login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateIatDom.put("batchDescription",batchDescription);
			String sTestCaseDescription = "Child Support Recipient" + " - ";

			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0" + " - " + "Flow1");
			// Each flow has its own try, so an exception is logged against that flow and the next
			// flow still starts.
			try {
				// Create new ACH payment
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				// The disclaimer does not always appear, so it is clicked only when it is shown,
				// letting the payment-type link be reached.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				// Clicks the page text "Child Support" to open that payment type's create form.
				Browser.click(sPaymentType);

				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("companyEntryDesc"));
				// The sheet value is passed as a list index rather than as a label.
				UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				// Select existing Recipient
				UOBAchRecipient.btnSelctExisting().click();
				// The recipient lookup lives in a frame, so its elements can only be found after
				// switching into it.
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationPause2TO); // Contains frame
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);				
				
				// Picks the search key at index sSelectOption1 before the name is typed.
				UOBAchRecipient.lstRecipientSearchKey().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchRecipient.tfRecipientSearchValue().setText(hmAddRecipient.get("RecipientName"));
				UOBAchRecipient.btnRecipientSearchBtn().click();
				// click on search icon
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				// The search key list is visible both before and after the search, so the fixed
				// pause gives the results time to load before they are read.
				Platform.sleep(Log.giAutomationPause2TO);
				String sNoinfo = UOBAchRecipient.stNoInfoDisplay().getText();
				// The comparison ignores case, and a mismatch is reported through errorHandler
				// rather than thrown.
				if (sNoinfo.equalsIgnoreCase(UOBAchRecipient.sErrorNoInfoDisplay)) 
				{
					Log.logScriptInfo("No results Error message is present");
				} 
				else
				{
					Log.errorHandler("No results Error message is not present");
				}
				// Cancel closes the lookup without choosing a recipient, leaving the form free for
				// the next flow.
				UOBAchRecipient.lnkCancelRecipient().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Switching back to the main document is needed before the next flow looks up the
				// payment menu.
				OBCommon.switchToDefaultContent();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0" + " - " + "Flow2");
			try {
				// Create new ACH payment
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "4");
				// The refresh drops the half-filled form left by the previous flow, so each flow
				// starts from a fresh page.
				OBCommon.browserRefresh();

				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationShortTO);	
				UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("companyEntryDesc"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				// Select existing Recipient
				UOBAchRecipient.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationPause2TO);

				OBCommon.switchToframe();
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lstRecipientSearchKey().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchRecipient.tfRecipientSearchValue().setText(hmAddRecipient.get("RecipientName"));
				UOBAchRecipient.btnRecipientSearchBtn().click();
				// click on search icon
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				String sNoinfo = UOBAchRecipient.stNoInfoDisplay().getText();
				if (sNoinfo.equalsIgnoreCase(UOBAchRecipient.sErrorNoInfoDisplay)) {
					Log.logScriptInfo("No results Error message is present");
				} else {
					Log.errorHandler("No results Error message is not present");
				}
				UOBAchRecipient.lnkCancelRecipient().click();
				OBCommon.switchToDefaultContent();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0" + " - " + "Flow3");
			try {
				// Create new ACH payment
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "5");
				// Same refresh-and-reopen sequence as Flow2, now driven by Recipient row 5.
				OBCommon.browserRefresh();

				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationShortTO);	
				UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("companyEntryDesc"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				// Select existing Recipient
				UOBAchRecipient.btnSelctExisting().click();
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lstRecipientSearchKey().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchRecipient.tfRecipientSearchValue().setText(hmAddRecipient.get("RecipientName"));
				UOBAchRecipient.btnRecipientSearchBtn().click();
				// click on search icon
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				// Flows 3 and 4 read the results section instead of the no-info label, because
				// their searches are expected to find the authority.
				String sNoinfo = UOBAchRecipient.stCSResultsSection().getText();
				// Passes only when the whole results text equals sChildSupportAuhtorityName,
				// ignoring case.
				if (sNoinfo.equalsIgnoreCase(UOBAchRecipient.sChildSupportAuhtorityName)) 
				{
					Log.logScriptInfo("Searched Authority Name is present");
				}
				else 
				{
					Log.errorHandler("Searched Authority Name is not present");
				}
				UOBAchRecipient.lnkCancelRecipient().click();
				OBCommon.switchToDefaultContent();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0" + " - " + "Flow4");
			try {
				// Create new ACH payment
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "6");
				OBCommon.browserRefresh();

				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("companyEntryDesc"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				// Select existing Recipient
				UOBAchRecipient.btnSelctExisting().click();
				OBCommon.switchToframe();
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchRecipient.lstRecipientSearchKey().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchRecipient.tfRecipientSearchValue().setText(hmAddRecipient.get("RecipientName"));
				UOBAchRecipient.btnRecipientSearchBtn().click();
				// click on search icon
				UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				String sNoinfo = UOBAchRecipient.stCSResultsSection().getText();
				if (sNoinfo.equalsIgnoreCase(UOBAchRecipient.sChildSupportAuhtorityName)) 
				{
					Log.logScriptInfo("Searched Authority Name is present");
				}
				else 
				{
					Log.errorHandler("Searched Authority Name is not present");
				}
				UOBAchRecipient.lnkCancelRecipient().click();
				OBCommon.switchToDefaultContent();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHCS_Create-FilterRecipients_UI_Batch_4.0.0", e);
			}
					

		} catch (Exception e) {
			// Reached only for failures outside the per-flow try blocks, such as the data reads or
			// login.
			Log.errorHandler("Error occurred in testAchChildSupportRecipient", e);

		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it fails, closing the log that setUp opened.
		Log.terminate();

	}
}
