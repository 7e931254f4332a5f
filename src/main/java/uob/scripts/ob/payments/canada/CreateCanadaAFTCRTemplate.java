/*
 * Drives a JUnit browser test of the Canada AFT credit template form for a customer user, checking
 * field errors on payment account and originator fields, the template activation date rules, and
 * the template name rules. setUp starts logging and the browser and loads the UOB properties; the
 * single test enables the Canada AFT setting and then runs three checks in a fixed order, logging
 * out in a finally block. Only the first check logs in; the other two reopen the template page
 * within that session, so the order matters. The checks share static maps that each one refills
 * from spreadsheet rows, and each check catches and logs its own exceptions so a failure does not
 * stop the next check.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;

public class CreateCanadaAFTCRTemplate {
	/**
	 * Workbook module and sheet names used for every Excel row lookup below.
	 */
	final static String sMODULE_TESTDATA = "CanadaAFTPayments";
	final static String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	final static String sTESTDATA_CUSTCREATETEMPL_INFO = "CustCreateTempl";
	final static String sTESTDATA_RECIPIENTS_INFO = "Recipients";
	
	/**
	 * Shared static maps reassigned by each check; msAFTTemplateRecip is used only by the payment
	 * account check, and msAFTCreateRecip1 by the other two.
	 */
	static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
	static Map<String, String> msAFTTemplateInfo = new HashMap<String, String>();
	static Map<String, String> msAFTTemplateRecip = new HashMap<String, String>();
	static Map<String, String> msAFTCreateRecip1 = new HashMap<String, String>();
	/**
	 * Empty text typed into the activation date field to trigger its required-field error.
	 */
	static final String sBlankText = "";
	
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name; the test area path appends it with
		// dots turned into backslashes, so a.b.C becomes a\b\C under the project path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of CanadaAFT Credit Template by Customer user";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +
				Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaAFTTemplateValidateNavigation() {
		try {
		// Turns on the advanced Canada AFT payment settings before any template page is opened.
		SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();
			
		verifyTemplateTests();
		}
		catch (Exception ex) {
			Log.errorHandler("Error occurred in test CancelVerifyTemplateTests.", ex);
		}
	}

	/**
	 * Runs the three checks in sequence; the logout in finally runs even if a check throws.
	 */
	private void verifyTemplateTests() {
		try {
			verifyTemplatePaymentAccount();
			verifyTemplateActivDate();
			verifyTemplateName();
		}
		catch (Exception ex) {
			Log.errorHandler("An exception occured in Cancel and SaveIncomplete Template tests: ", ex);
		}
		finally {
			OBCommon.logoutApp();
		}
	}
	
	@SuppressWarnings("unchecked")
	private void verifyTemplatePaymentAccount() {
		try {
			// Loads the test case, template and recipient rows by their row keys; the template
			// name gets a date-based random suffix so each run uses a new name.
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "23");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
			msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "33");
			msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
			msAFTTemplateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "6");
			// Field names whose errors are expected after continuing with the data from this row.
			List<String> lsErrorsToVerify = Arrays.asList("PaymentAccount", "OriginatorName", "OriginatorShortName");
			
			// Login into OB with customer
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			CanadaAFTTemplates.open();
			
			// Select Cred Template, initiate a recipient, and then assign accounts		
			CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get(CanadaAFTRecipient.sCRDBType), true);
			
			// Enter AFT template info
			if(CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo) == false) {
				throw new Exception("Data provided is null.");
			}
			
			// Recipient name is random alphabetic text, with both length bounds set to iFiveValue.
			msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
			CanadaAFTRecipient.addAFTRecipient(msAFTTemplateRecip);
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTTemplateRecip, 1);
			
			// Click Preview Template
			CanadaAFTPayment.btnContinueCreateAFT().click();

			// Verify Template Errors verifying the below fields
			CanadaAFTTemplates.verifyTemplateErrors(lsErrorsToVerify);
			
		} catch (Exception ex) {
			Log.errorHandler("An exception occured when verify Payment Account test: ", ex);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void verifyTemplateActivDate() {
		try {
		msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "25");
		Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
		msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "34");
		msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
		msAFTCreateRecip1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "2");
				
		// Select Cred Template, initiate a recipient, and then assign accounts
		CanadaAFTTemplates.open();
		CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get(CanadaAFTRecipient.sCRDBType), true);
		Log.logBanner("Create data to execute verify Template Activation Date test cases.");	
		CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo);
		msAFTCreateRecip1.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
		CanadaAFTRecipient.createCanadaAFTRecip(msAFTCreateRecip1);
				
		// Enter Transaction Type info
		if	((msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType) != null)&&(!msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType).isEmpty())) {
			CanadaAFTTemplates.lstTransactionType().selectByIndex(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType));
		} else {
			throw new Exception("Transaction Type Data provided is null.");
		}
	
		// Verify Template Activation Date (Mandatory, Default date, Past/Future date)
		Log.logBanner("Verify Template Activation Date.");
		Log.startTestCase("Verification 1: Verify the 'Template Activation' (Mandatory) field.");
		CanadaAFTTemplates.tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO);
		// Types today's date in MM/dd/yyyy and reads the field back; any difference throws and
		// ends this check.
		CanadaAFTTemplates.tfTemplateActivation().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
		if (!CanadaAFTTemplates.tfTemplateActivation().getValue().equals(DateTime.getCurrentDate("MM/dd/yyyy"))) {
			throw new Exception("Template Activation Date is not defaulted to Current date.");
		}
		Log.altVerify(true, CanadaAFTTemplates.tfTemplateActivation().isVisible(), "Template Activation Date is defaulted to Current date.");
		// Clears the date and continues; if the required-field message does not appear within the
		// long timeout, an error is logged but the next verification still runs.
		CanadaAFTTemplates.tfTemplateActivation().setText(sBlankText);
		CanadaAFTTemplates.btnContinuePreview().click();
		if (Browser.textExists("Template Activation is a required field.", Log.giAutomationLongTO)) {
			Log.logScriptInfo("Template Activation date is a mandatory field.");
		} else {
			Log.errorHandler("Template Activation date is not a mandatory field.");
		}
		
		Log.startTestCase("Verification 2: Verify that the User is not able to add earlier date.");		
		// Past date comes from the PastActivationDate column of the template row.
		CanadaAFTTemplates.tfTemplateActivation().setText(msAFTTemplateInfo.get("PastActivationDate"));
		CanadaAFTTemplates.btnContinuePreview().click();
		Browser.validateTextExists("Template Activation can not be before today's date.", Log.giAutomationLongTO);
		
		Log.startTestCase("Verification 3: User is able to add future date to Template Activation Date.");
		// Tomorrow's date should be accepted; success is judged by the preview page heading
		// appearing within the long timeout.
		CanadaAFTTemplates.tfTemplateActivation().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
		CanadaAFTTemplates.btnContinuePreview().click();
		if (!Browser.textExists("Preview Canada AFT Credit Template", Log.giAutomationLongTO)) {
			throw new Exception("User is not able to add future Template Activation Date.");
		} else {
			Log.logScriptInfo("User is able to add future Template Activation Date.");
		}
		
		}
		catch (Exception ex) {
			Log.errorHandler("Error occurred in the verification of the Template Activation date tests: ", ex);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void verifyTemplateName() {
		try {			
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "26");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
			msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "35");
			// This suffixed name is kept in the map and reused for the second template to cause
			// the duplicate name error.
			msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
			msAFTCreateRecip1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "2");
					
			// Select Cred Template, initiate a recipient, and then assign accounts
			CanadaAFTTemplates.open();
			CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get(CanadaAFTRecipient.sCRDBType), true);
			
			// Enter AFT template info
			CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo);
			msAFTCreateRecip1.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
			
			// Enter Recipient information
			CanadaAFTRecipient.addAFTRecipient(msAFTCreateRecip1);
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip1, 1);
			CanadaAFTTemplates.btnContinuePreview().click();
			CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			// Submitting here saves the first template under the suffixed name.
			CanadaAFTTemplates.btnSubmitTemplate().click();
			
			// Verify Template Name
			Log.startTestCase("Verification 1: Verify the 'Template Name' (Mandatory) field.");
			CanadaAFTTemplates.open();
			CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get(CanadaAFTRecipient.sCRDBType), true);
			CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo);
			// A fresh random recipient name is used for the second template.
			msAFTCreateRecip1.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
			// Enter Recipient information
			CanadaAFTRecipient.addAFTRecipient(msAFTCreateRecip1);
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip1, 1);
			// A blank name must produce the required-name message on continue.
			CanadaAFTTemplates.tfTemplateName().setText("");
			CanadaAFTTemplates.btnContinuePreview().click();
			Browser.validateTextExists("Template Name is required.", Log.giAutomationLongTO);
				
			Log.startTestCase("Verification 2: Verify that min and max characters accepted in 'Template Name'.");
			// LongString from the template row is typed in, and the length read back must be
			// exactly 35; for example, a 40-character string read back as 35 characters passes.
			CanadaAFTTemplates.tfTemplateName().setText(msAFTTemplateInfo.get("LongString"));
			if (CanadaAFTTemplates.tfTemplateName().getValue().length()==35) {
				Log.logScriptInfo("Template name field is taking 35 characters only.");
			} else {
				Log.errorHandler("Template name field is taking " + CanadaAFTTemplates.tfTemplateName().getValue().length() + " characters.");
				}	
			
			Log.startTestCase("Verification 3: Verify page error when is created a new template with duplicate Template Name.");
			// Puts back the name already submitted; after preview and submit, the duplicate-name
			// message must appear.
			CanadaAFTTemplates.tfTemplateName().setText(msAFTTemplateInfo.get("TemplateName"));
			CanadaAFTTemplates.btnContinuePreview().click();
			CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSubmitTemplate().click();
			Browser.validateTextExists("The template name entered already exists. It must be unique.", Log.giAutomationLongTO);
			
		}
		catch (Exception ex) {
			Log.errorHandler("Error occurred in verification of the Template Name tests: ", ex);
		}
	}
		
	@After
	public void tearDown() throws Exception {
		// Closes logging after each test.
		Log.terminate();
	}
}
