/*
 * A JUnit browser test of the SEPA credit transfer template form. setUp starts logging and the
 * browser, then the single test applies SAM settings, logs in and runs three helper checks in a
 * fixed order. Before each helper, the test reloads the shared fields hmSEPATemplataData and
 * hmRecipientData from spreadsheet rows. The helpers read those fields instead of taking
 * parameters, so each reload must come before its call. Each helper fills the form, checks a
 * required-field message, corrects the input, submits and checks the success text, and hands any
 * exception to Log.errorHandler.
 */
package uob.scripts.ob.payments.internationalTemplates;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPATemplateDataFieldValidation {

	public final String sTESTDATA_FILENAME = "ACHAdvancePayments";

	public final String sTESTDATA_SHEETNAME_COS = "COSSettings";

	public final String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	public final String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	/**
	 * Workbook that supplies both the SAM setting rows and the template rows used by the test.
	 */
	public final String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";

	public final String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";

	/**
	 * Column keys looked up in the row maps to get the activation date, template name and payment
	 * account index cells.
	 */
	public String sTemplateActivation="TemplateActivation";
	public final String sTemplateName = "TemplateName";
	public final String sPymtAccnt="PymtAccnt";

	/**
	 * Sheet that holds the feature enablement settings, read at row 1.
	 */
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	
	/**
	 * Entitlement type passed to SAMCommon.sam_Settings together with the first corporate user.
	 */
	String sEntitlementType = "Full";

	/**
	 * Row maps read by Excel.getXlsRowContentAsMap and queried with the column keys above; the
	 * first two are reassigned before each helper call.
	 */
	Map<String, String> hmRecipientData;
	Map<String, String> hmSEPATemplataData;
	Map<String, String> hmParameters;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;
	
	/**
	 * Sets the Log script fields before Log.initialize and the banner, then loads the UOB
	 * properties whose UOBSetup values the test later uses to log in.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validation of correct date format in Template Activation and Error message displayed when Template name is empty";
		Log.gsScriptAuthor = "Alex Morgan";
		// Replaces the dots of the class name with backslashes, so uob.scripts.ob.payments becomes
		// uob\scripts\ob\payments, and appends the result to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(
				"SEPA_Template, script validates the Template Activation date and Template Name .");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs the three template cases in one browser session after a single setup and login.
	 */
	@Test
	public void sepaTemplateDatafieldValidation() {
		try {
			Log.logScriptInfo("Performing SAM settings");

			// Five of the six setting maps come from row 4 of COSSettings; only the feature map
			// comes from its own sheet.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);		
			hmUserCustomEntitlement= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			
			
			// Applies the settings with the flags as given before logging in, so the login below
			// uses the configured user.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,sEntitlementType,
					hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,hmUserCustomEntitlement);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Case 1 uses template row 3 and recipient row 1.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 3);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			
			String sTestCaseDescription = "Validates Template Activation Date field is accepting correct date format";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_TemplateActivatn_Date_I5_UOB5.1.2");
			testTemplateActivationDateCorrectformat();
			
			// Case 2 reloads template row 5 into the shared field before the helper reads it.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 5);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			
			sTestCaseDescription = "Validates Template Activation Date field gives Error message when date field is empty";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_TemplateActivatn_NoDate_ErrorMsg_I5_UOB5.1.2");
			testTemplateActivationDateErrorMsg();
			
			// Case 3 starts with template row 7; its helper later switches the field to row 8.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 7);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			
			sTestCaseDescription = "Validates Template Name field gives Error message when Template Name field is empty";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreateTemplate_TempInfo_TemplateName_ErrorMsg_I5_UOB5.1.2");
			testTemplateNameErrorMsg();
			// Logout runs only once all three helpers have returned normally.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while validating Datafields in Sepa create Template ",
					e);
		}

	}

	/**
	 * Fills the form from the current template row, continues to preview and expects the
	 * activation-required message, then enters today's date and submits.
	 */
	public void testTemplateActivationDateCorrectformat() {

		try {

			// In this flow trying to edit TemplateActivation field with Factual
			// Data : "Correct date format"
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfTemplateActivation().setText(
					hmSEPATemplataData.get(sTemplateActivation));
			// Appends a random string to the name from the sheet so that the name varies between
			// runs.
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 20));
			// The PymtAccnt cell text is passed as the list index to select.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();
			// A fixed pause after the click gives the page time to show the validation message
			// before its text is read.
			Platform.sleep(Log.giAutomationShortTO);

			// Assert : "Template Activation is required"- Error msg is
			// displayed
			Log.altVerify(OB_UI_Strings.sTemplateActivationMsg,
					SEPA_Template.stTemplateActivationRequiredMsg().getText().trim(), true);

			// Starts a separate log section for the corrected resubmission.
			Log.startTestCase("Flow 2");
			
			

			// Date format change to MM/DD/YYYY format
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

			// get current date time with Date() to get current system date
			String sActivationDate = sdf.format(new Date());

			// Replaces the sheet value with the current system date in MM/dd/yyyy form, so month
			// 7, day 3 is entered as 07/03 followed by the four-digit year.
			SEPA_Template.tfTemplateActivation().setText(sActivationDate);

			// Submits the corrected template; the success text is then compared with
			// OB_UI_Strings.sSuccessfulSubmit.
			SEPA_Template.sepaTemplateSubmitTemplate();

			// Assert : Template Submitted Successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			

}

		catch (Exception e) {
			Log.errorHandler(
					"Error occurred While Validating Correct Format Template Activation Date in Test case 1 .",
					e);
		}

	}

	/**
	 * Runs the same steps as the first helper, using whatever row the caller loaded into
	 * hmSEPATemplataData (row 5 in the test).
	 */
	public void testTemplateActivationDateErrorMsg() {

		try {
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfTemplateActivation().setText(
					hmSEPATemplataData.get(sTemplateActivation));
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 20));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Assert : "Template Activation is required"- Error msg is
			// displayed
			Log.altVerify(OB_UI_Strings.sTemplateActivationMsg,
					SEPA_Template.stTemplateActivationRequiredMsg().getText().trim(), true);

			Log.startTestCase("Flow 2");
			
			// Date format change to MM/DD/YYYY format
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

			// get current date time with Date() to get current system date
			String sActivationDate = sdf.format(new Date());

			SEPA_Template.tfTemplateActivation().setText(sActivationDate);

			SEPA_Template.sepaTemplateSubmitTemplate();

			// Assert : Template Submitted Successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		}

		catch (Exception e) {
			Log.errorHandler(
					"Error occurred While Validating Error msg in Template Activatio Date in Test case 2.",
					e);
		}

	}

	/**
	 * Enters today's date first so that the activation field is valid, then sets the template name
	 * from row 7 with no suffix and expects the name-required message.
	 */
	public void testTemplateNameErrorMsg() {

		try {
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			

			// Date format change to MM/DD/YYYY format
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

			// get current date time with Date() to get current system date
			String sActivationDate = sdf.format(new Date());

			SEPA_Template.tfTemplateActivation().setText(sActivationDate);
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Assert : Template Name required error msg is
			// displayed
			Log.altVerify(OB_UI_Strings.sTemplateNameMsg,
					SEPA_Template.stTemplateNameRequiredMsg().getText().trim(), true);

			Log.startTestCase("Flow 2");
			
			// Loads row 8 into the shared field mid-flow, so hmSEPATemplataData holds row 8 after
			// this helper returns.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 8);
			// Waits for the name field to come back before typing the row 8 name plus a random
			// suffix and submitting.
			SEPA_Template.tfTemplateName().waitForVisibility(Log.giAutomationShortTO);
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 20));
			SEPA_Template.sepaTemplateSubmitTemplate();

			// Assert : Template Submitted Successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		}

		catch (Exception e) {
			Log.errorHandler(
					"Error occurred While Validating Template Name field should not be empty in Test case 3",
					e);
		}

	}

	/**
	 * Static and run once after all tests in the class, closing the log that setUp started.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();
	}
}
