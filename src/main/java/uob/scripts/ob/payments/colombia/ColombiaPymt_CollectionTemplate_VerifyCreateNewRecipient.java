package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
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
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;

public class ColombiaPymt_CollectionTemplate_VerifyCreateNewRecipient {

	static final String sMODULE_TESTDATA_TEMPLATES = "ColombiaTemplates";
	static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	static final String sTESTDATA_CREATETEMPL_INFO = "Giro";

	static final String sMODULE_TESTDATA_RECIPIENTS = "ColombiaRecipients";
	static final String sTESTDATA_CREATERECIP_INFO = "Colombia";
	
	/**
	 * These maps are static because the static helpers createTemplateAndRecipient and
	 * verifySearchRecip read them. Each test step reassigns them before calling a helper, so the
	 * helpers always see the data of the step currently running.
	 */
	static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
	
	static Map<String, String> msTemplateInfo = new HashMap<String, String>();
	static Map<String, String> msRecipientInfo = new HashMap<String, String>();
	String sMessage;

	@Before
	public void setUp() throws Exception {
		// The script name doubles as a path: dots become backslashes, so "uob.scripts.ob.X"
		// becomes "uob\scripts\ob\X", appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of Colombia Collection Template by Customer user.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(
				"This script verifies different scenarios for Colombia Collection");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testColombiaCollectionTemplates() {
		// The steps share one browser session. Only verifyPreviewTitleColmbCollectTempl logs in,
		// so it must stay first. Later steps start from wherever the previous one left the
		// browser.
		try {
			verifyPreviewTitleColmbCollectTempl();
			verifyPreviewSubtitleColmbCollectTempl();
			createColmbCollectTemplateNewRecip();
			cancelColmbCollectTemplate();

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured when create Colombia Collection Tests ",
						 e);
		}
		finally {
			// Logout runs even when a step throws, so the session is closed before tearDown.
			OBCommon.logoutApp();
		}
	}
	
	/**
	 * <h1>verifyPreviewTitleColmbCollectTempl</h1>
	 * <b>Description:</b> 
	 * This Test Case covers following steps:
	 * 	      Login and navigate to Create Colombia Template
	 *  	  Enter all mandatory fields for Colombia Collection Template, create a Recipient and click on 'Continue' Button.
	 *  	  Validates the title of the Preview screen.
	 */
	private void verifyPreviewTitleColmbCollectTempl() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "7");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "+ msTestCaseInfo.get("TestCaseDesc"));

			//Get Data for Create Colombian Collection Template
			msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_CREATETEMPL_INFO, "15");
			// A date-based random value is appended to the template name so each run creates a
			// distinct name. cancelColmbCollectTemplate checks for that exact suffixed name later.
			msTemplateInfo.put(ColombiaTemplate.sHmTemplateName, msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) 
					+ DateTime.genDateBasedRandVal());
			
			//Get Data for Create Colombian Recipient
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "8");
			// The recipient name gets the same suffix, and verifySearchRecip searches for the
			// suffixed value. The name must therefore be updated before the recipient is created.
			msRecipientInfo.put(ColombiaRecipients.sRecipName, msRecipientInfo.get(ColombiaRecipients.sRecipName) +
							DateTime.genDateBasedRandVal());
			
			//Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+ ": "+"Verification 1: Navigate to Create Colombia Collection Template page.");

			
			//Navigation to Create Template Center
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+ ": "+"Verification 2: Enter all the mandatory fields for the Colombia Collection Template," +
							" creates Recipient and then clicks 'Continue' button to navigate to Preview");
			
			// msTemplateInfo and msRecipientInfo must already hold this step's rows, because the
			// helper reads the static maps directly.
			createTemplateAndRecipient();
			
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnContinue().click();
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+ ": "+"Verification 3: Validate the screen title of the Preview screen of" +
							" Colombia Collection template.");
			// Visibility of the Submit button is the signal that the Preview screen has opened.
			// Only then is the title read.
			if(ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				// The Preview title and hint are read through the CanadaAFTTemplates locators.
				Log.altVerify(ColombiaTemplate.sCollectionsPreviewTemplateHeader , CanadaAFTTemplates.stPageTitle().getText().trim(), true);
			} else {
				Log.errorHandler("Preview Colombia Collections Template page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
			
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured when verify Preview Title Colombia Collection Template tests ", e);
		}
	}

	/**
	 * <h1>verifyPreviewSubtitleColmbCollectTempl</h1>
	 * <b>Description:</b> 
	 * This Test Case covers following steps:
	 * 	      Navigate to Create Colombia Template
	 *  	  Enter all mandatory fields for Colombia Collection Template, create a Recipient and click on 'Continue' Button.
	 *  	  Validates the sub title (hint) of the Preview screen.
	 */
	private void verifyPreviewSubtitleColmbCollectTempl() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "8");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "+ msTestCaseInfo.get("TestCaseDesc"));
			
			//Get Data for Create Colombian Collection Template
			msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_CREATETEMPL_INFO, "15");
			msTemplateInfo.put(ColombiaTemplate.sHmTemplateName, msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) 
					+ DateTime.genDateBasedRandVal());
			
			//Get Data for Create Colombian Recipient
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "8");
			msRecipientInfo.put(ColombiaRecipients.sRecipName, msRecipientInfo.get(ColombiaRecipients.sRecipName) +
							DateTime.genDateBasedRandVal());

			//Navigation to Create Template Center
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+ ": "+"Verification 1: Enter all the mandatory fields for Colombia Collection Template,"
					+ " creates the Recipient, and then clicks 'Continue' button to navigate to Preview screen.");
			
			createTemplateAndRecipient();
			
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnContinue().click();
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+ ": "+"Verification 2: Validate the Sub screen title of the Preview screen of"
					+ " Colombia Collection template.");
			
			if(ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
				// The hint must equal the expected subheader exactly. No trimming is applied here,
				// unlike the title check.
				Log.altVerify(true, CanadaAFTTemplates.stPageHint().getText().equals(ColombiaTemplate.sCollectionsPreviewTemplSubHeader), "'hint message on Template page.'");
			} else {
				Log.errorHandler("Preview Colombia Collections Template page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
			
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured when verify Preview Subtitle Colombia Collection Template tests ", e);
		}
	}
	
	/**
	 * <h1>createColmbCollectTemplateNewRecip</h1>
	 * <b>Description:</b> 
	 * This Test Case covers following steps:
	 * 	      Navigate to Create Colombia Template
	 *  	  Enter all mandatory fields for Colombia Collection Template and create a new Recipient.
	 *  	  Search the created Recipient on Manage > International Recipients.
	 *  	  Verifies the errors shown when continuing the new Recipient without data.
	 */
	private void createColmbCollectTemplateNewRecip() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "1");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "+ msTestCaseInfo.get("TestCaseDesc"));
			
			//Get Data for Create Colombian Collection Template
			msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_CREATETEMPL_INFO, "12");
			msTemplateInfo.put(ColombiaTemplate.sHmTemplateName, msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) 
					+ DateTime.genDateBasedRandVal());
			
			//Get Data for Create Colombian Recipient
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "1");
			msRecipientInfo.put(ColombiaRecipients.sRecipName, msRecipientInfo.get(ColombiaRecipients.sRecipName) +
							DateTime.genDateBasedRandVal());
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "+"Verification 1: Verify new Created Recipient on Colombia Collection and searches " +
								"created Recipient on Manage > International Recipients.");
			
			//Navigate to Create Template
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);
			
			createTemplateAndRecipient();		
			
			ColombiaTemplate.navigatePreviewColombiaPayroll_Template();
			
			//Go to Manage Recipients
			Payments_ManageRecipients.navigateInternationalRecipients();
			
			verifySearchRecip();
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "+"Verification 2: Verifies the errors when new Created Recipient on" +
								" Colombia Collection.");
			
			// These are the recipient fields expected to report an error when the new-recipient
			// form is continued with no data entered.
			List<String> lsErrorsToVerify = Arrays.asList("Name", "AccountNumber", "IDType", "ID", "Bank");
			
			//Navigate to Create Template
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);
			
			ColombiaTemplate.addDataColombiaTemplateInformation(msTemplateInfo);
					
			// If the button never becomes visible, the click is skipped and the flow continues
			// into the frame switch anyway.
			if(ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO)){
				ColombiaRecipients.btnCreateNewRecip().click();
			}
			
			// The new-recipient form is handled inside a frame, so later recipient controls are
			// located only after this switch.
			OBCommon.switchToframe();
			
			//Continue without recipient data to trigger the validation errors
			ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.btnContinue().click();
			
			ColombiaRecipients.verifyRecipientErrors(lsErrorsToVerify);

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured in createColmbCollectTemplateNewRecip test ", e);
			
		} 
	}

	
	/**
	 * <h1>cancelColmbCollectTemplate</h1>
	 * <b>Description:</b> 
	 * This Test Case covers following steps:
	 * 	      Navigate to Create Colombia Template
	 *  	  Enter all mandatory fields for Colombia Collection Template and click on 'Cancel'.
	 *  	  Verifies the Template is not saved.
	 * 
	 * Cancel the creation of Colombia Collection Template in Template Center on the Colombia Collection Tab
	 */
	private void cancelColmbCollectTemplate() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "9");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "+ msTestCaseInfo.get("TestCaseDesc"));
			
			//Get Data for Create Colombian Collection Template
			msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_CREATETEMPL_INFO, "12");
			msTemplateInfo.put(ColombiaTemplate.sHmTemplateName, msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) 
					+ DateTime.genDateBasedRandVal());
			
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
					+ "Verification 1: verifies behavior of 'Cancel' button when is " +
							"creating Template for Colombia Collection on the Colombia Collection Template page, and then verifies that is" 
							+ " transferred to Template Center list screen and the data should NOT get saved.");
			
			//Navigate to Create Template
			ColombiaTemplate.navigateToCreateTemplate(msTemplateInfo);
			
			ColombiaTemplate.addDataColombiaTemplateInformation(msTemplateInfo);
			
			// The Select Existing button is used as the sign that the template page has loaded
			// before Cancel is used.
			if (!ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO)) {
				Log.errorHandler("Page" + sMessage
						+ " did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			} else {
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			}
			
			// Cancel is clicked on both branches, including after the page-not-open error has been
			// reported.
			ColombiaPayments.lnkCancel().click();
			
			//Verify Template is not created
			CanadaAFTTemplates.verifyCancel(msTemplateInfo.get(ColombiaTemplate.sHmTemplateName));
			
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured in cancelColmbCollectTemplate test ", e);
			
		}
	}
	
	/**
	 * <h1>createTemplateAndRecipient</h1>
	 * <b>Description:</b> 
	 * This Test Case covers following steps:
	 * Enter all mandatory fields for Colombia Collection Template.
	 * Click on 'Create New Recipient', enter all Mandatory fields and submit the Recipient.
	 * Enter the Invoice Number.
	 */
	public static void createTemplateAndRecipient() {
		try {
			// Template fields are filled first, so the Create New Recipient button is reached on
			// the same page.
			ColombiaTemplate.addDataColombiaTemplateInformation(msTemplateInfo);
			
			if(ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO)){
				ColombiaRecipients.btnCreateNewRecip().click();
			}
			
			OBCommon.switchToframe();
			
			ColombiaRecipients.enterRecipientData(msRecipientInfo);
			
			ColombiaRecipients.submitRecipient();
			
			// This switches back to the main document after the recipient is submitted. The
			// invoice field is on the template page, not in the recipient frame.
			OBCommon.switchToDefaultContent();
			
			// The invoice number comes from the recipient data row, not the template row. A null
			// or empty value throws here, and the exception is reported through the catch below.
			if(msRecipientInfo.get(ColombiaTemplate.sInvoiceNo) == null || msRecipientInfo.get(ColombiaTemplate.sInvoiceNo).isEmpty()) {
				throw new Exception("Invoice Number Data provided is null.");
			}
			
			// Index 0 targets the first invoice field.
			ColombiaPayments.tfInvoiceNo(0).setText(msRecipientInfo.get(ColombiaTemplate.sInvoiceNo));
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating Template and Recipient", e);
		}
	}
	
	/**
	 * <h1>verifySearchRecip</h1>
	 * <b>Description:</b> 
	 * This Test Case covers following steps:
	 * Search for the Recipient on the Manage Recipients page
	 * Verify Recipient is Present on page.
	 */
	public static void verifySearchRecip() throws Exception {
		try {

			// The recipient-name field being visible is taken as proof that the Manage Recipients
			// page is open.
			if(!ColombiaRecipients.tfRecipientName().waitForVisibility(Log.giAutomationLongTO)){
				throw new Exception("'Manage Recipients' page is not open.");
			}
			
			ColombiaRecipients.tfRecipientName().setText(msRecipientInfo.get(ColombiaRecipients.sRecipName));
			
			if(!ColombiaRecipients.btnSearch().waitForVisibility(Log.giAutomationLongTO)){
				throw new Exception("Button 'Search' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
			}
			
			ColombiaRecipients.btnSearch().click();
			
			// This passes if the suffixed recipient name appears anywhere in the page text after
			// the search.
			Log.altVerify(true, Browser.textExists(msRecipientInfo.get(ColombiaRecipients.sRecipName)), msRecipientInfo.get(ColombiaRecipients.sRecipName));

		} catch (Exception e) {
			// Exceptions are reported here and not propagated, even though the method declares
			// throws Exception.
			Log.errorHandler("error occured when Verify Search Recipient ", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// This runs after the test method, after the logout in its finally block.
		Log.terminate();
	}

}
