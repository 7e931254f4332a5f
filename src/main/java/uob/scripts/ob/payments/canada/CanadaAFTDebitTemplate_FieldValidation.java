/*
 * Runs one JUnit browser test that first changes administration settings, then signs in as a
 * customer user and checks field validations on the debit variant of the AFT template creation
 * screens. setUp fills the static Log script fields, starts the browser and loads the shared
 * application properties. The test method then runs the administration setup, the customer login
 * and the creation of two recipients in that order. After that come sub-cases, each in its own
 * try/catch that reports failures through Log.errorHandler so the next sub-case still runs. The
 * sub-cases reuse the recipient maps and names built earlier. tearDown closes the log.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Test cases for verifying validations on AFT Debit Template Fields.
 */
public class CanadaAFTDebitTemplate_FieldValidation {

	/**
	 * Setup before test case is executed.
	 * 
	 * @throws Exception
	 *             - If any error occurs
	 */
	@Before
	public void setUp() throws Exception {

		// Initializing variables for automation logging
		Log.gsScriptName = this.getClass().getName().toString();
		// These static Log fields are read by the logging library, so they are set before
		// Log.initialize is called below.
		Log.gsScriptDescription = "Validating different fields of CanadaAFT Debit Template by Customer user";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name becomes a relative path by swapping dots for backslashes, so
		// "a.b.CanadaAFT" turns into "a\b\CanadaAFT", which is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log and Browser Initialization
		Log.initialize();
		// Logged only after Log.initialize, so the banner goes into the log just opened.
		Log.logBanner("Setup for verifiying AFT template creation fields");
		// The browser must be running before any page object in the test method is used.
		Browser.start();

		// Get application access data
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Test for Canada AFT Templates fields. This is used to verify
	 * validations on AFT Debit Template Creation Fields.
	 */
	@Test
	public void testCanadaAFTDebitTemplate_FieldValidation() {

		// Test data sheet information
		String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
		// These are workbook and sheet names passed to Excel.getXlsRowContentAsMap. Each sub-case
		// picks its own data row from the template sheet.
		String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		String sTESTDATA_CANADAPAYMENT_FILENAME = "CanadaAFTPayments";
		String sTESTDATA_AFTRECIPIENT_SHEETNAME = "Recipients";
		String sTESTDATA_AFTTEMPLATE_SHEETNAME = "CustCreateTempl";
		String sTestDescription = "CanadaAFTDebitTemplate: ";
		// Used both to blank the template name and as the value that a pre-populated field must
		// differ from.
		String sBlankText = "";

		try {
			// Reads one data row into a map of column name to cell value. This row drives the AFT
			// parameter configuration done after the administration login.
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1);
			// A fixed row of the COS sheet is read, and its company key is then changed in memory
			// only.
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
			// Replaces whatever company the sheet holds with the corporate ID from the loaded
			// properties, so the COS update targets the same company the customer user later signs
			// into.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);

			// ---------- Step 1 : login into SAM and configure AFT param, COS
			// param and AFT payment account -------

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Parameters are filled in first; the submit button is waited for and clicked
			// separately because the configure call does not submit them itself here.
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			// COS settings and approval refresh are applied to the company before its account
			// identifiers are changed.
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			// Approvals are refreshed for the same first user who later logs in to the customer
			// application.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
			// Existing identifiers are removed before a new one is created, so the account ends up
			// with only the Canada identifier below.
			SAMCompanyAccountsApplib.delExistingAccountIdentifier();
			// The Canada identifier type is created with the comma-separated value passed exactly
			// as written. Later sub-cases expect the Originator Short Name and Originator ID
			// fields to be pre-filled from this account identifier.
			SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sCanadaIdentifierType, "abc,abc,abc");
			SAMCompanyAccountsApplib.previewAndSubmitAccount();
			// Confirms the account change was saved before the test moves to the customer
			// application. If the text never appears, the outer catch logs the error and no
			// sub-case runs.
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

			// ---------- Step 1 : SAM configuration Ends. Login to the
			// application using the first customer user ----------

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// ------ Step 2 : Creating Canada AFT Recipient so that it can be
			// used for template creation ---------

			Map<String, String> hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTRECIPIENT_SHEETNAME,
					1);

			// A different sheet row is used for the second recipient, so its bank and account data
			// differ from the first recipient's. The filter sub-cases depend on that difference.
			Map<String, String> hmRecipientData2 = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTRECIPIENT_SHEETNAME,
					5);

			// Create Recipient-1 for AFT Debit Payment
			String sRecipient1 = "Rname1" + Randomize.genDateBasedRandVal();
			// Names get a date-based random suffix, so repeated runs do not collide with
			// recipients created earlier. The names are also the link texts that later sub-cases
			// look for in the recipient table.
			hmRecipientData1.put("RecipientName", sRecipient1);
			// The account number is also randomized. The account-number filter sub-case later
			// reads this value back from the map.
			hmRecipientData1.put("RecipientAccNumber", "Acc1" + Randomize.genDateBasedRandVal(8));

			// Create Recipient-2 for AFT Debit Payment
			String sRecipient2 = "Rname2" + Randomize.genDateBasedRandVal();
			// Same naming scheme as recipient 1 with a different prefix, so the two names never
			// match each other.
			hmRecipientData2.put("RecipientName", sRecipient2);
			hmRecipientData2.put("RecipientAccNumber", "Acc2" + Randomize.genDateBasedRandVal(8));

			// Holds only recipient 1's name (the key keeps its spelling). The incomplete-save
			// sub-case splits it on commas, which yields a one-element array.
			hmRecipientData1.put("RecipentIdsCommaSeparated", sRecipient1);

			// Creating recipients.
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipientData1);
			// Both recipients must exist before any template step. Template creation takes
			// recipient 1's map, and several sub-cases add recipient 2 from the existing list.
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipientData2);

			// --------- Step 3 : Recipients Creation Completed. ---------

			// ---------- Step 4 : UOB5.1.2-I4: Verify user can get a preview
			// of Help during Select Template Type -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_SelectCandaAFTTemplateType_HelpLink_I4_UOB5.1.2");
			// Each sub-case has its own try/catch, so a failure is logged under that sub-case and
			// the test continues. The browser may be left on whatever page the failure happened
			// on.
			try {
				// Page Flow : Payment > Create AFT Template
				BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				// The Payments link is clicked and then hovered, so the submenu holding the AFT
				// template link is shown before that link is waited for.
				BasicAchPayment.lnkPayments().click();
				BasicAchPayment.lnkPayments().mouseOver();
				CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTCommon.lnkAFTTemplate().click();
				// The disclaimer must be accepted before the template type page with the
				// Credit/Debit radio buttons appears.
				OBCommon.acceptDisclaimer();
				// Waiting for the Credit radio button shows that the template type page has loaded
				// before the Help link is checked.
				CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.lnkHelp().verifyVisible();
				CanadaAFTTemplates.lnkHelp().click();
				// Gives the help window time to open before the window handles are read.
				Platform.sleep(Log.giAutomationNormalTO);
				// Index 0 is used as the main window and index 1 as the help window. If only one
				// window exists, reading index 1 throws, and the catch below logs the error.
				String sWindowIDs[] = Browser.getAllWindowIds();
				// The switch to the help window happens inside this condition, so focus stays on
				// it until the explicit switch back below.
				if (SeleniumCore.driver.switchTo().window(sWindowIDs[1]).getTitle().contains("Universal Online Banker Help")) {
					Log.logScriptInfo("Help window got opened.");
				} else {
					Log.errorHandler("Help window not opened.");
				}
				// Returns control to the main window and focuses it, so later sub-cases act on the
				// banking page rather than the help page.
				Browser.selectWindow(sWindowIDs[0]);
				OBCommon.browserFocus();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_SelectCandaAFTTemplateType_HelpLink_I4_UOB5.1.2", e);
			}

			// ------- Step 4 : UOB5.1.2-I4: Completed ---------

			// ---------- Step 5 : UOB5.1.2-I4: Verify New field "Template
			// Activation" on Create Template Screen. -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Create_Template Activation_I4_UOB5.1.2");
			try {
				// The same template data row is reloaded fresh in several sub-cases, so changes
				// made to one map never leak into another.
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(
						sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 10);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				// The create call is expected to leave the template form open, because every check
				// that follows reads or edits its fields.
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Template Activation Date default value check
				CanadaAFTTemplates.tfTemplateActivation().verifyVisible();
				// Today's date in month/day/four-digit-year form with zero padding must equal the
				// field's initial text exactly; any other format or date is logged as an error.
				if(CanadaAFTTemplates.tfTemplateActivation().getValue().equals(DateTime.getCurrentDate("MM/dd/yyyy"))){
					Log.logScriptInfo("Template Activation Date is defaulted to Current date.");
				}else{
					Log.errorHandler("Template Activation Date is not defaulted to Current date.");
				}
				// Template Activation date field is mandatory
				CanadaAFTTemplates.tfTemplateActivation().setText("");
				CanadaAFTTemplates.btnContinuePreview().click();
				if(Browser.textExists("Template Activation is a required field.", Log.giAutomationLongTO)){
					Log.logScriptInfo("Template Activation date is a mandatory field.");
				}else{
					Log.errorHandler("Template Activation date is not a mandatory field.");
				}
				// Past date can't be added for Template Activation date
				CanadaAFTTemplates.tfTemplateActivation().setText(hmAFTTemplate.get("PastActivationDate"));
				CanadaAFTTemplates.btnContinuePreview().click();
				Browser.validateTextExists("Template Activation can not be before today's date.", Log.giAutomationLongTO);
				// Future date can be added for Template Activation date
				CanadaAFTTemplates.tfTemplateActivation().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
				CanadaAFTTemplates.btnContinuePreview().click();
				if(Browser.textExists("Preview Canada AFT Debit Template", Log.giAutomationLongTO)){
					Log.logScriptInfo("User is able to add future Template Activation Date.");
				}else{
					Log.errorHandler("User is not able to add future Template Activation Date.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Create_Template Activation_I4_UOB5.1.2", e);
			}
			// ------- Step 5 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 6 : UOB5.1.2-I4: Template name Validation during
			// Advance Screen creation -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Create_Template Name_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				// A blank template name is passed, so the form opens with no name and continuing
				// to preview must give the required-name message.
				hmAFTTemplate.put("TemplateName", sBlankText);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Template name is mandatory
				CanadaAFTTemplates.tfTemplateName().verifyVisible();
				CanadaAFTTemplates.btnContinuePreview().click();
				Browser.validateTextExists("Template Name is required.", Log.giAutomationLongTO);
				// Template name accepts at most 35 characters
				CanadaAFTTemplates.tfTemplateName().setText(hmAFTTemplate.get("LongString"));
				if(CanadaAFTTemplates.tfTemplateName().getValue().length() == 35){
					Log.logScriptInfo("Template name field is taking " + 35 + " characters only.");
				}else{
					Log.errorHandler("Template name field is taking " + CanadaAFTTemplates.tfTemplateName().getValue().length() + " characters.");
				}
				// A new unique name is set in the map and typed in. Because the map keeps this
				// name, the duplicate check below reuses it.
				hmAFTTemplate.put("TemplateName", "AFT1" + Randomize.genDateBasedRandVal());
				CanadaAFTTemplates.tfTemplateName().setText(hmAFTTemplate.get("TemplateName"));
				CanadaAFTTemplates.btnContinuePreview().click();
				CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSubmitTemplate().click();
				// The first template under this name is submitted and confirmed before the
				// duplicate attempt.
				OBCommon.verifySuccessfulSubmit();
				// Template with same name cannot be created.
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				CanadaAFTTemplates.btnContinuePreview().click();
				CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSubmitTemplate().click();
				Browser.validateTextExists("The template name entered already exists. It must be unique.", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Create_Template Name_I4_UOB5.1.2", e);
			}

			// ------- Step 6 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 7 : UOB5.1.2-I4: Verify how limit validation
			// works during Payment creation from Template -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Create_TemplateLimit_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				// The field checks below act on a template form that is never submitted.
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Template Limit accepts at most 13 digits and is optional.
				CanadaAFTTemplates.tfTemplateLimit().verifyVisible();
				// LongNumber from the sheet is expected to be cut to 13 characters by the field. A
				// sheet value shorter than 13 would log an error.
				CanadaAFTTemplates.tfTemplateLimit().setText(hmAFTTemplate.get("LongNumber"));
				if(CanadaAFTTemplates.tfTemplateLimit().getValue().length() == 13){
					Log.logScriptInfo("Template Limit field is taking " + 13 + " characters only.");
				}else{
					Log.errorHandler("Template Limit field is taking " + CanadaAFTTemplates.tfTemplateLimit().getValue().length() + " characters.");
				}
				// Clearing the limit and still reaching preview shows the field is optional.
				CanadaAFTTemplates.tfTemplateLimit().setText("");
				CanadaAFTTemplates.btnContinuePreview().click();
				if(Browser.textExists("Preview Canada AFT Debit Template", Log.giAutomationLongTO)){
					Log.logScriptInfo("Template Limit field is optional.");
				}else{
					Log.errorHandler("Template Limit field is not optional.");
				}
				// A different data row is loaded. Here the template is expected to be fully
				// submitted by the create call, since a successful-submit check follows right
				// after it.
				hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,11);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				// The new template is found by its unique name, so the row action applies to this
				// template only.
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));	
				UOBAchPayments.btnSelectAction().click();
				UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkSelectActionCreatePayment().click();
				// Index 0 is the first recipient amount field on the payment form created from the
				// template.
				CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationLongTO);
				// Sets an amount one above the template limit, for example a limit of "500" gives
				// "501". A non-integer limit such as "500.00" makes Integer.parseInt throw, and
				// the catch logs the error.
				CanadaAFTPayment.tfRecpAmount1(0).setText(Integer.toString(Integer.parseInt(hmAFTTemplate.get("AmountLimit"))+1));
				CanadaAFTPayment.btnContinueCreateAFT().click();
				// The payment continue step must reject the amount with the template-maximum
				// message.
				Browser.validateTextExists("The amount entered exceeds the maximum amount specified in the template.", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Create_TemplateLimit_I4_UOB5.1.2", e);
			}

			// ------- Step 7 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 8 : UOB5.1.2- I4: Verify error on Create
			// Template Preview page if user not select payment account -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Create_NotSelectPaymentAccount _I4_UOB5.1.2");
			try {
				// This data row is expected to leave the payment account unset, so the account
				// error shows as soon as the create call returns.
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						8);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Payment account field is mandatory
				Browser.validateTextExists(CanadaAFTCommon.sPmtAccountErr, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Create_NotSelectPaymentAccount _I4_UOB5.1.2", e);
			}

			// ------- Step 8 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 9 : UOB5.1.2- I4: Verify Short name validation
			// during Advance creation if Additional Account configured -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Originator Information_ShortNameValidation_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				// A separate random value is kept so the edit can be compared with what the field
				// then holds.
				String sRandomValue = Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Originator Short name is pre-populated and editable and will
				// be accept 15 characters only
				CanadaAFTCommon.tfOriginatorShortName().verifyVisible();
				// A non-blank initial value is taken as pre-population from the account identifier
				// set up by the administration steps.
				if(!CanadaAFTCommon.tfOriginatorShortName().getValue().equals(sBlankText)){
					Log.logScriptInfo("Originator Short Name field is pre-populated from account settings Additional Account Identifiers.");
				}else{
					Log.errorHandler("Originator Short Name field is not pre-populated from account settings Additional Account Identifiers.");
				}
				CanadaAFTCommon.tfOriginatorShortName().setText(sRandomValue);
				// Reading the value back confirms the typed text was kept, which shows the field
				// is editable.
				if(CanadaAFTCommon.tfOriginatorShortName().getValue().equals(sRandomValue)){
					Log.logScriptInfo("Originator Short Name field is editable.");
				}else{
					Log.errorHandler("Originator Short Name field is not editable.");
				}
				CanadaAFTCommon.tfOriginatorShortName().setText(hmAFTTemplate.get("LongString"));
				// LongString is expected to be cut to 15 characters; any other length is logged
				// with the actual count.
				if(CanadaAFTCommon.tfOriginatorShortName().getValue().length() == 15){
					Log.logScriptInfo("Template Originator Short Name field is taking " + 15 + " characters only.");
				}else{
					Log.errorHandler("Template Originator Short Name field is taking " + CanadaAFTCommon.tfOriginatorShortName().getValue().length() + " characters.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Originator Information_ShortNameValidation_I4_UOB5.1.2", e);
			}

			// ------- Step 9 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 10 : UOB5.1.2- I4: Verify Originator ID
			// validation during Advance creation if Additional Account
			// configured -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Originator Information_OriginatorIDValidation_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Originator ID is pre-populated and editable and will be
				// accept 10 characters only
				CanadaAFTTemplates.tfOriginatorID().verifyVisible();
				// As with the short name, any non-blank initial value passes as pre-filled from
				// the account identifier.
				if(!CanadaAFTTemplates.tfOriginatorID().getValue().equals(sBlankText)){
					Log.logScriptInfo("Originator ID field is pre-populated from account settings Additional Account Identifiers.");
				}else{
					Log.errorHandler("Originator ID field is not pre-populated from account settings Additional Account Identifiers.");
				}
				// A single random character checks the lower end: a length of 1 means a
				// one-character ID is kept as typed.
				CanadaAFTTemplates.tfOriginatorID().setText(Randomize.genDateBasedRandVal(1));
				if(CanadaAFTTemplates.tfOriginatorID().getValue().length() == 1){
					Log.logScriptInfo("Template Originator ID field is taking " + 1 + " character min.");
				}else{
					Log.errorHandler("Template Originator ID field is not accepting " + 1 + " character.");
				}
				CanadaAFTTemplates.tfOriginatorID().setText(hmAFTTemplate.get("LongString"));
				// The upper end uses the same LongString column, which must be cut to 10
				// characters here.
				if(CanadaAFTTemplates.tfOriginatorID().getValue().length() == 10){
					Log.logScriptInfo("Template Originator ID field is taking " + 10 + " characters only.");
				}else{
					Log.errorHandler("Template Originator ID field is taking " + CanadaAFTTemplates.tfOriginatorID().getValue().length() + " characters.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Originator Information_OriginatorIDValidation_I4_UOB5.1.2", e);
			}

			// ------- Step 10 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 11 : UOB5.1.2- I4: Verify Short name validation
			// during Advance creation when the short name is left blank
			// -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Originator Information_BlankShortNameValidation_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Originator Short name is mandatory
				CanadaAFTCommon.tfOriginatorShortName().setText("");
				CanadaAFTTemplates.btnContinuePreview().click();
				Browser.validateTextExists(CanadaAFTCommon.sOrigShortNameErr, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Originator Information_BlankShortNameValidation_I4_UOB5.1.2", e);
			}

			// ------- Step 11 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 12 : UOB5.1.2- I4: Verify For Recipient Name
			// hyperlink, edit recipient overlay gets opened -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_RecipientNameHyperlink_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// The recipient name is clicked as link text in the template's recipient table;
				// this should open the edit recipient overlay.
				Browser.click(hmRecipientData1.get("RecipientName"));
				Browser.validateTextExists(CanadaAFTRecipient.sEditTitle, Log.giAutomationLongTO);
				// The overlay is closed so it does not block the next sub-case's page actions.
				OBCommon.closeOverlayFrame();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_RecipientNameHyperlink_I4_UOB5.1.2", e);
			}

			// ------- Step 12 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 13 : UOB5.1.2- I4: Verify For Recipient Table
			// Default Values /Items per page is 10 -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_DefaultItemPerPageDropdown_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						10);
				String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// check for default max item per page value in recipient table
				// (below)
				if(OBCommon.lstMaxItemsBottom().getSelectedItemText().equals(OBCommon.sDefaultItemsPerPage)){
					Log.logScriptInfo("Default value of Item per page dropdown below recipient table is displayed 10");
				} else{
					Log.errorHandler("Default value of Item per page dropdown below recipient table is not displayed 10");
				}
				// check for default max item per page value in recipient table
				// (above)
				if(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sDefaultItemsPerPage)){
					Log.logScriptInfo("Default value of Item per page dropdown above recipient table is displayed 10");
				} else{
					Log.errorHandler("Default value of Item per page dropdown above recipient table is not displayed 10");
				}
				// Only checks that the four page-size constants are present; the order of options
				// and any extra options are not checked.
				List<String> lsDropDownItems = OBCommon.lstMaxItemsBottom().getListValues();
				if(lsDropDownItems.contains(OBCommon.sDefaultItemsPerPage) && lsDropDownItems.contains(OBCommon.s25ItemsPerPage) && 
						lsDropDownItems.contains(OBCommon.s50ItemsPerPage) && lsDropDownItems.contains(OBCommon.sMaxItemsPerPage)){
					Log.logScriptInfo("Item per page dropdown below recipient table is displaying 10,25,50 and 100 values.");
				}else{
					Log.errorHandler("Item per page dropdown below recipient table is not displaying 10,25,50 and 100 values.");
				}
				// The same membership check is repeated for the dropdown above the table.
				lsDropDownItems = OBCommon.lstMaxItems().getListValues();
				if(lsDropDownItems.contains(OBCommon.sDefaultItemsPerPage) && lsDropDownItems.contains(OBCommon.s25ItemsPerPage) && 
						lsDropDownItems.contains(OBCommon.s50ItemsPerPage) && lsDropDownItems.contains(OBCommon.sMaxItemsPerPage)){
					Log.logScriptInfo("Item per page dropdown above recipient table is displaying 10,25,50 and 100 values.");
				}else{
					Log.errorHandler("Item per page dropdown above recipient table is not displaying 10,25,50 and 100 values.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_DefaultItemPerPageDropdown_I4_UOB5.1.2", e);
			}

			// ------- Step 13 : UOB5.1.2- I4 Completed ---------
			
			// ---------- Step 14 : UOB5.1.2- I4: Verify mandatory field errors
			// on Save Incomplete while creating template without entering
			// data -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Create_Debit_SaveIncompleTemplateNodata_I4_UOB5.1.2");
			try {
				
				// Page Flow : Payment > Create AFT template

				BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().click();
				BasicAchPayment.lnkPayments().mouseOver();
				CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTCommon.lnkAFTTemplate().click();
				OBCommon.acceptDisclaimer();
				
				// Click on Debit Radio Buttton
				
				CanadaAFTCommon.rbDebit().waitForVisibility(Log.giAutomationLongTO);
				// Debit is chosen explicitly, and Continue moves from template type selection to
				// the create form.
				CanadaAFTCommon.rbDebit().click();
				CanadaAFTCommon.btnContinue().click();

				// Select Recipient
				
				CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
				// The activation date defaults to today, so it is cleared on purpose to make its
				// required-field error appear with the others.
				CanadaAFTTemplates.tfTemplateActivation().setText("");
				CanadaAFTTemplates.btnSelectExisting().click();
				// The comma-separated key holds a single name, so one recipient is added before
				// saving.
				CanadaAFTTemplates.selectRecipientById((hmRecipientData1.get("RecipentIdsCommaSeparated")).split(","));
				// Save Incomplete must still report all five mandatory-field errors checked below.
				// Each validateTextExists reports separately.
				CanadaAFTTemplates.btnSaveIncomplete().click();
				Browser.validateTextExists("Template Activation is a required field.", Log.giAutomationLongTO);
				Browser.validateTextExists("Template Name is required.", Log.giAutomationLongTO);
				Browser.validateTextExists(CanadaAFTCommon.sPmtAccountErr, Log.giAutomationLongTO);
				Browser.validateTextExists(CanadaAFTCommon.sOrigNameErr, Log.giAutomationLongTO);
				Browser.validateTextExists(CanadaAFTCommon.sOrigShortNameErr, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Create_Debit_SaveIncompleTemplateNodata_I4_UOB5.1.2", e);
			}

			// ------- Step 14 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 15 : UOB5.1.2- I4: Verify Item Reference and
			// Transaction cross references in template -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_TransactionCrossRefrence_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						20);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				String sRandomValue = Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Verify Transaction Reference is editable
				CanadaAFTTemplates.tfTransactionRef(1).verifyVisible();
				CanadaAFTTemplates.tfTransactionRef(1).setText(sRandomValue);
				// altVerify compares expected and actual values; an equal read-back shows the
				// Transaction Reference field kept the typed text.
				Log.altVerify(sRandomValue, CanadaAFTTemplates.tfTransactionRef(1).getValue(), true, "Transaction Reference Field is editable");
				// Verify Transaction Cross Reference is editable
				CanadaAFTTemplates.tfTransacCrossRef(1).verifyVisible();
				CanadaAFTTemplates.tfTransacCrossRef(1).setText(sRandomValue);
				// The same random value is reused here; the two fields are checked separately, so
				// sharing a value does not mix up their results.
				Log.altVerify(sRandomValue, CanadaAFTTemplates.tfTransacCrossRef(1).getValue(), true, "Transaction Cross Reference Field is editable");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_TransactionCrossRefrence_I4_UOB5.1.2", e);
			}

			// ------- Step 15 : UOB5.1.2- I4 Completed ---------
			
			// ---------- Step 16 : UOB5.1.2- I4: User able  to search by Payment account amount -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Recipient FilterDropdown_PaymentAccountAmount_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						21);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				String sRandomValue = Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// click on select existing Recipients
				CanadaAFTTemplates.btnSelectExisting().click();
				// Select Recipients
				CanadaAFTTemplates.selectRecipientById(new String[]{sRecipient2});
				// Exact amount mode is selected before amounts are typed, and rows get values that
				// differ only by a trailing "1".
				CanadaAFTTemplates.rbPaymentAccountCurrency_ExactAmount().click();
				CanadaAFTTemplates.tfPaymentAccountAmount(1).setText(sRandomValue);
				// For a random value X, row 1 gets X and row 2 gets X1. A filter on X that shows
				// only recipient 1 therefore shows exact matching, since X is also a prefix of X1.
				CanadaAFTTemplates.tfPaymentAccountAmount(2).setText(sRandomValue + "1");
				// Filter with Payment Amount
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTCommon.sPmtAcctAmt, sRandomValue);
				// The short sleep lets the filtered table redraw before links are checked.
				Platform.sleep(Log.giAutomationShortTO);
				// Each pair of checks expects one recipient's link present and the other absent;
				// the final flag sets which outcome is expected.
				Browser.validateLinkExists(sRecipient1, Log.giAutomationLongTO, true);
				Browser.validateLinkExists(sRecipient2, Log.giAutomationShortTO, false);
				// Filter with Payment Amount
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTCommon.sPmtAcctAmt, sRandomValue + "1");
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateLinkExists(sRecipient2, Log.giAutomationLongTO, true);
				Browser.validateLinkExists(sRecipient1, Log.giAutomationShortTO, false);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Recipient FilterDropdown_PaymentAccountAmount_I4_UOB5.1.2", e);
			}
			// ------- Step 16 : UOB5.1.2- I4 Completed ---------

			// ---------- Step 17 : UOB5.1.2- I4: User able  to search by recipient account amount -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Recipient FilterDropdown_RecipentAccountAmount_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						21);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				String sRandomValue = Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// click on select existing Recipients
				CanadaAFTTemplates.btnSelectExisting().click();
				// Select Recipients
				CanadaAFTTemplates.selectRecipientById(new String[]{sRecipient2});
				// Recipient account amounts for both recipients
				CanadaAFTTemplates.tfRecipientAccountAmount(1).setText(sRandomValue);
				// Uses the same X and X1 scheme as the previous sub-case, this time on the
				// recipient account amount column.
				CanadaAFTTemplates.tfRecipientAccountAmount(2).setText(sRandomValue + "1");
				// Filter with Recipient Account Amount
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTCommon.sRecpAcctAmt, sRandomValue);
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateLinkExists(sRecipient1, Log.giAutomationLongTO, true);
				Browser.validateLinkExists(sRecipient2, Log.giAutomationShortTO, false);
				// Filter with Recipient Account Amount
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTCommon.sRecpAcctAmt, sRandomValue + "1");
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateLinkExists(sRecipient2, Log.giAutomationLongTO, true);
				Browser.validateLinkExists(sRecipient1, Log.giAutomationShortTO, false);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Recipient FilterDropdown_RecipentAccountAmount_I4_UOB5.1.2",
						e);
			}
			// ------- Step 17 : UOB5.1.2- I4 Completed ---------
			
			// ---------- Step 18 : UOB5.1.2- I4: User able  to search by nickname, bank ID, bank name and account number -------
			Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Recipient FilterDropdown_RecipentAccountAmount_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME,
						21);
				hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
				Randomize.genDateBasedRandVal();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// click on select existing Recipients
				CanadaAFTTemplates.btnSelectExisting().click();
				// Select Recipients
				CanadaAFTTemplates.selectRecipientById(new String[]{sRecipient2});
				
				// Getting the Recipient Bank ID and Bank name
				String sRecipientBankId = CanadaAFTTemplates.stSelectedRecipientBankId(2).getText().trim();
				String sRecipientBankName = CanadaAFTTemplates.stSelectedRecipientBankName(1).getText().trim();

				// Filter with Recipient NickName
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTRecipient.sRecipientNickNameFilterType, sRecipient1);
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateLinkExists(sRecipient1, Log.giAutomationLongTO, true);
				Browser.validateLinkExists(sRecipient2, Log.giAutomationShortTO, false);
				
				// Filter with Bank Id
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTRecipient.sBankIDFilterType, sRecipientBankId);
				Platform.sleep(Log.giAutomationShortTO);
				// Bank ID and bank name share one column, whose header has a newline between the
				// two labels. The first row's cell is read after filtering.
				String sCellValue = UOBTable.getCellValuesFromTable(CanadaAFTCommon.tblSelectedRecipients(), 1, "Bank ID\nBank Name");
				// The combined cell text must start with the bank ID used as the filter value.
				Log.altVerify(true, sCellValue.trim().startsWith(sRecipientBankId), "Bank Id Search Filter is working correctly.");
				// Filter with BankName
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTRecipient.sBankNameFilterType, sRecipientBankName);
				Platform.sleep(Log.giAutomationShortTO);
				sCellValue = UOBTable.getCellValuesFromTable(CanadaAFTCommon.tblSelectedRecipients(), 1, "Bank ID\nBank Name");
				// After filtering by bank name, the same combined cell must end with that name.
				Log.altVerify(true, sCellValue.trim().endsWith(sRecipientBankName), "Bank Name Search Filter is working correctly.");
				// Filter with Recipient Account No
				CanadaAFTTemplates.selectRecipientSearchByFilter(CanadaAFTCommon.sAccountNo, hmRecipientData2.get("RecipientAccNumber"));
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateLinkExists(sRecipient2, Log.giAutomationLongTO, true);
				Browser.validateLinkExists(sRecipient1, Log.giAutomationShortTO, false);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Recipient FilterDropdown_RecipentAccountAmount_I4_UOB5.1.2",
						e);
			}
			// ------- Step 18 : UOB5.1.2- I4 Completed ---------
		} catch (Exception e) {
			// Catches failures outside the sub-cases, such as administration setup, login or
			// recipient creation. Any such failure skips all later sub-cases.
			Log.errorHandler("Error occurred in testCanadaAFTDebitTemplate_FieldValidation", e);
		}
	}

	/**
	 * Clean Up after test case execution.
	 * 
	 * @throws Exception
	 *             - If any error occurs
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after the test as a JUnit @After method, even when the test method threw.
		Log.terminate();
	}

}
