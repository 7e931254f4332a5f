/*
 * Drives a browser through building a Colombia collection template, creating a new recipient from
 * inside it, entering an invoice number and continuing to the Preview screen, then checks the
 * Preview title and hint text. Test data comes from spreadsheet rows loaded into three static
 * maps, which the private helpers read without taking parameters. setUp prepares the log, browser
 * and properties, testColombia runs the title check and then the subtitle check, and logout and
 * log shutdown follow. Exceptions at each level are handed to Log.errorHandler instead of
 * propagating out of the test method.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

/** 
 * This script verifies when creating Recipient while Colombia Collection Template and validates screen title of Preview.
 * It also validates the  screen and sub screen titles on Preview screen of Colombia template
 */
public class ColombiaPymt_CollectionTemplate_VerifyPreviewCreateNewRecipient {
	/**
	 * Workbook and sheet names for template test data; row keys are passed to
	 * Excel.getXlsRowDataAsMap as strings.
	 */
	final static String sMODULE_TESTDATA_TEMPLATES = "ColombiaTemplates";
	final static String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	final static String sTESTDATA_CREATETEMPL_INFO = "Giro";

	/**
	 * Workbook and sheet for recipient test data, read separately from the template workbook.
	 */
	final static String sMODULE_TESTDATA_RECIPIENTS = "ColombiaRecipients";
	final static String sTESTDATA_CREATERECIP_INFO = "Colombia";

	// DATA STRUCES
	static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
	/**
	 * Reassigned by each verification method and read implicitly by addRecipToTemplate and
	 * createColombiaRecipAndSubmit, so they must be loaded before those helpers run.
	 */
	static Map<String, String> msTemplateInfo = new HashMap<String, String>();
	static Map<String, String> msRecipientInfo = new HashMap<String, String>();

	// Setup the test logger
	@Before
	public void setUp() throws Exception {
		// Set Script specific variables
		Log.gsScriptName = (this.getClass().getName()).toString();
		Log.gsScriptDescription = "Testing different features of Colombia Collection Template by Customer user.";
		Log.gsScriptAuthor = "Alex Doe";
		// Turns the dotted class name into a backslash path under the project path, for example
		// a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Create the log file system for the test
		Log.initialize();

		// Start Test Banner
		Log.logBanner("This script verifies when creating Recipient for Colombia Collection Template and"
				+ " validates screen and subscreen title of Preview. ");

		// Start the browser if necessary
		Browser.start();

		// Load uob properties
		UOBSetup.loadUOBProperties();
	}

	/****************************************************************************************
	 * Test Function setup as follows: 1) Login to application as the corporate user.
	 * 2) Navigate to Create Colombia Collection template. 3) After adding all the required
	 * info in the Template, a Recipient is created and the Preview screen is opened.
	 * 4) Validate the screen title and sub screen title of the Preview screen.
	 ****************************************************************************************/
	@Test
	public void testColombia() {
		// Any exception escaping the helpers is logged here instead of reaching JUnit.
		try {
			createColombiaCollectionTests();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "createColombiaCollectionTests", e);
		}
	}

	private void createColombiaCollectionTests() {
		try {
			// The order matters: the subtitle check never logs in and relies on the session opened
			// by the title check.
			verifyPreviewTitleColmbCollectTempl();
			verifyPreviewSubtitleColmbCollectTempl();
		} catch (Exception e) {
			Log.errorHandler("An exception occured in " + "createColombiaCollectionTests ", e);
		} finally {
			// Runs in finally so logout happens even if a verification throws.
			OBCommon.logoutApp();
		}
	}

	private void verifyPreviewTitleColmbCollectTempl() {
		try {
			// Load Test Case Information
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "7");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

			// Load Template Information
			msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_CREATETEMPL_INFO, "15");
			// Appending a date-based random value gives the template a new name on each run, so
			// repeated runs do not reuse the same name.
			msTemplateInfo.put(ColombiaTemplate.sHmTemplateName,
					msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) + DateTime.genDateBasedRandVal());
			// Load Recipient Information
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "8");
			// The recipient name gets the same kind of suffix, so each run creates a new
			// recipient.
			msRecipientInfo.put(ColombiaRecipients.sRecipName,
					msRecipientInfo.get(ColombiaRecipients.sRecipName) + DateTime.genDateBasedRandVal());

			// Login as the corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
					+ "Verification 1: Navigate to Create Colombia Collection Template page.");
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);

			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
					+ "Verification 2: All the mandatory fields are entered, add Recipient and clicks \'Continue\' to,"
					+ "navigate to Preview screen.");
			addRecipToTemplate();

			// Recipient creation switched into a frame, so control must return to the main
			// document before the invoice field is used.
			OBCommon.switchToDefaultContent();
			// A missing or empty invoice value throws, which jumps to the catch and skips Continue
			// and the title check.
			if (msRecipientInfo.get(ColombiaTemplate.sInvoiceNo) == null
					|| msRecipientInfo.get(ColombiaTemplate.sInvoiceNo).isEmpty())
				throw new Exception("Invoice Number Data provided is null.");
			// Index 0 targets the first invoice field on the form.
			ColombiaPayments.tfInvoiceNo(0).setText(msRecipientInfo.get(ColombiaTemplate.sInvoiceNo));
			// The wait result is ignored, so the click is tried even if the button never became
			// visible.
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnContinue().click();

			// Verification 3: Validate the screen title of the Preview screen of Colombia Collection template.
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
					+ "Verification 3: Validate the screen title of the Preview screen of"
					+ " Colombia Collection template.");
			// A visible Submit button is taken as the sign that Preview loaded, after waiting up
			// to the long timeout.
			if (ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				// Compares the expected Preview header with the trimmed page title text.
				Log.altVerify(ColombiaTemplate.sCollectionsPreviewTemplateHeader,
						CanadaAFTTemplates.stPageTitle().getText().trim(), true);
			} else
				Log.errorHandler("Preview " + "Colombia Collections Template page did not open. " + "Waited "
						+ Log.giAutomationLongTO + " seconds.");
		} catch (Exception e) {
			Log.errorHandler("An exception occured in " + "verifyPreviewTitleColmbCollectTempl test ", e);
		}
	}

	private void verifyPreviewSubtitleColmbCollectTempl() {
		try {
			// Load Test Case Information
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "8");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

			// Load Template Information
			msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_CREATETEMPL_INFO, "15");
			msTemplateInfo.put(ColombiaTemplate.sHmTemplateName,
					msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) + DateTime.genDateBasedRandVal());
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "8");
			msRecipientInfo.put(ColombiaRecipients.sRecipName,
					msRecipientInfo.get(ColombiaRecipients.sRecipName) + DateTime.genDateBasedRandVal());

			// No login here; the session from verifyPreviewTitleColmbCollectTempl is still in use.
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);

			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
					+ "Verification 2: All the mandatory fields are entered, add Recipient and clicks \'Continue\' to,"
					+ "navigate to Preview screen.");
			addRecipToTemplate();

			OBCommon.switchToDefaultContent();
			// Same invoice guard as the title check, ending this verification early on missing
			// data.
			if (msRecipientInfo.get(ColombiaTemplate.sInvoiceNo) == null
					|| msRecipientInfo.get(ColombiaTemplate.sInvoiceNo).isEmpty())
				throw new Exception("Invoice Number Data provided is null.");
			ColombiaPayments.tfInvoiceNo(0).setText(msRecipientInfo.get(ColombiaTemplate.sInvoiceNo));
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnContinue().click();

			// Verify the Preview sub screen title 
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
					+ "Verification 2: Validate the Sub screen title of the Preview screen of"
					+ " Colombia Collection template.");
			if (ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				// The hint text is not trimmed, so leading or trailing whitespace makes the
				// equality check fail.
				Log.altVerify(true,
						CanadaAFTTemplates.stPageHint().getText()
								.equals(ColombiaTemplate.sCollectionsPreviewTemplSubHeader),
						"\'hint message on Colombia Collection Template page.\'");
			} else
				Log.errorHandler("Preview " + "Colombia Collections Template page did not open. " + "Waited "
						+ Log.giAutomationLongTO + " seconds.");
		} catch (Exception e) {
			Log.errorHandler("An exception occured in " + "verifyPreviewSubtitleColmbCollectTempl test ", e);
		}
	}

	private void createColombiaRecipAndSubmit() {
		try {
			// Clicks only if the button appears within the timeout; otherwise the frame switch and
			// data entry are still tried.
			if (ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO))
				ColombiaRecipients.btnCreateNewRecip().click();
			// The new-recipient form is inside a frame, so entry and submission happen in that
			// context.
			OBCommon.switchToframe();
			ColombiaRecipients.enterRecipientData(msRecipientInfo);
			ColombiaRecipients.submitRecipient();
		} catch (Exception e) {
			Log.errorHandler("An exception occured when createColombiaRecipAndSubmit ", e);
		}
	}

	private void addRecipToTemplate() {
		try {
			// Template fields are filled first; the recipient is then created from
			// msRecipientInfo.
			ColombiaTemplate.addDataColombiaTemplateInformation(msTemplateInfo);
			createColombiaRecipAndSubmit();
		} catch (Exception e) {
			// A failure is logged and the caller goes on to the invoice step.
			Log.errorHandler("An exception occured when addRecipToTemplate ", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test; the browser is not stopped in this method.
		Log.terminate();
	}

}
