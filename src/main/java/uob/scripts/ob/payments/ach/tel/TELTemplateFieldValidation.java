/*
 * Drives one browser session through the SAM console and then the OB application to check field
 * limits and validation messages when TEL ACH templates are created and edited. JUnit runs setUp
 * once to start logging, open the browser and load properties, then the single test method, then
 * tearDown to close the log. The test method first calls setPreconditions, which submits feature
 * parameters, class-of-service defaults and user entitlements in SAM. It then logs in to OB and
 * creates one recipient. Seven scenarios follow in a fixed order, each loading spreadsheet rows
 * into the two shared map fields and overwriting what the previous scenario left there.
 */
package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class TELTemplateFieldValidation {
	
	/**
	 * Workbook name passed to every test-data lookup in this class; the two sheet names choose
	 * between template rows and recipient rows, and each scenario picks its rows by number.
	 */
	final String sTESTDATA_FILENAME = "CreateTemplateTEL";
	final String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
	/**
	 * Prefixed to each scenario title given to Log.startTestCase and to each scenario's error
	 * message, so every log entry for one scenario carries the same text.
	 */
	final String sTestCaseDescription = "TEL Template : ";
	
	final int iMaxTemplateNameLength = 35;
	final int iMaxCompanyEntryDescriptionLength = 10;
	final int iMaxRecipientNameLength = 22;
	final int iMaxRecipientIdLength = 15;
	final int iMaxAmountLength = 13;
	
	/**
	 * Hold the current scenario's template and recipient data. They stay null until the test
	 * method loads them, and each scenario replaces both with fresh rows instead of building on
	 * what an earlier scenario stored.
	 */
	Map<String,String> hmCreateTELTemplate = null;
	Map<String,String> hmAddRecipient = null;
	
	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is the getStackTrace call itself and element 1 is this
		// setUp frame, so the class name read here is this class's fully qualified name without
		// hard-coding it.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test script checks proper validation messages displayed while creating and editing ACH TEL Templates.";		
		Log.gsScriptAuthor = "Automation Team";
		// Turns the dotted class name into a backslash-separated path appended to the project
		// folder; for example a.b.TELTemplateFieldValidation becomes
		// a\b\TELTemplateFieldValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script globals above are assigned before Log.initialize and the banner run, so they
		// are already set when logging starts.
		Log.initialize();
		Log.logBanner("Setup for validating messages while creating and editing ACH Templates");
		
		
		// The browser is opened once here and shared by every scenario in the test method.
		Browser.start();
		
		// ### Load UOB Properties ### 
		UOBSetup.loadUOBProperties();		
	}
	
	/**
	 * The whole run is one JUnit test. An outer try covers data loading, login and recipient
	 * creation, and each of the seven scenarios has its own try/catch. An exception inside a
	 * scenario is therefore caught there and reported with that scenario's title instead of
	 * jumping straight to the outer handler.
	 */
	@Test
	public void testTELTemplateFieldValidation() {				
		try {
			// Row 2 of the recipient sheet seeds the recipient that is created once after login.
			// The name and ID get date-based random suffixes so they differ from those of a
			// recipient made in an earlier run.
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,2);
			hmAddRecipient.put("RecipientName", "TELRName" + Randomize.genDateBasedRandVal());
			hmAddRecipient.put("RecipientId","TELRID"+Randomize.genDateBasedRandVal(7));
			
			// Runs before loginApp so the feature, class-of-service and entitlement settings it
			// submits in SAM are already saved when the OB user starts building templates.
			setPreconditions();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmAddRecipient);
					
			// Checking max length fields for Create Template
			Log.startTestCase(sTestCaseDescription + "TC#1_1148115: - 3.7R3_I1_TEL_UI_P_Create_Template_maxLength");
			
			try{
				// Template row 7 supplies the over-long probe strings CheckMaxLengthString and
				// CheckMaxAmount plus a ValidMaxAmount. The template name is replaced with a
				// random one so the final submit does not reuse an existing template name.
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "7");
				hmCreateTELTemplate.put("BatchTemplateName", "TEL" + Randomize.genDateBasedRandVal());
				
				// Recipient row 5 is read here only for its AccountType; the name, ID and account
				// number typed into the recipient form all come from the template row's probe
				// string.
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "5");	
				
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				// Waiting for the name field and then checking the heading confirms the create
				// page is showing before any field is typed into.
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sCreateTELTemplateHeading, Log.giAutomationMedTO);
				
				UOBAchPayments.tfBatchTemplateName().setText(hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfCompEntDesc().setText(hmCreateTELTemplate.get("CheckMaxLengthString"));				
				
				// When the probe is longer than the field's limit, the browser keeps only as many
				// characters as the limit allows. Reading the value back and requiring exactly 10
				// therefore tests the limit: a 40-character probe leaves 10 characters if the
				// limit holds and 40 if none is applied.
				if(UOBAchPayments.tfCompEntDesc().getValue().length() == 10){
					Log.logScriptInfo("Maxlength of 'Company Entry Description' is 10");
				}else{
					Log.errorHandler("Maxlength of 'Company Entry Description' is :"+UOBAchPayments.tfCompEntDesc().getText().length());
				}
				
				//Validate max lengths of recipient and amount panel fields
				UOBAchRecipient.btnCreateRecipient().click();
				// The recipient form opens inside a frame. The fixed sleep gives it time to load
				// before switchToframe, and every recipient-field lookup until
				// switchToDefaultContent is made inside that frame.
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToframe();
				
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationNormalTO);
				// The same probe string goes into name, ID and account number. Only the name and
				// ID lengths are checked, and only after a bank has been chosen.
				UOBAchRecipient.tfRecipientName().setText(hmCreateTELTemplate.get("CheckMaxLengthString"));
								
				UOBAchRecipient.tfRecipientId().setText(hmCreateTELTemplate.get("CheckMaxLengthString"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
					
				UOBAchRecipient.tfAccountNumber().setText(hmCreateTELTemplate.get("CheckMaxLengthString"));
				
				// A bank is picked from the full list, and the wait on the bank name label
				// confirms the choice took effect before lengths are read and the recipient is
				// previewed.
				UOBAchRecipient.btnFullBankList().click();
				UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSelectBankNew().click();
				UOBAchRecipient.lbRecipientBankName().waitForVisibility(Log.giAutomationLongTO);
								
				if(UOBAchRecipient.tfRecipientName().getValue().length() == 22){
					Log.logScriptInfo("Maxlength of 'Recipient Name' is 22");
				}else{
					Log.errorHandler("Maxlength of 'Recipient Name' is :"+UOBAchRecipient.tfRecipientName().getText().length());
				}				
				
				if(UOBAchRecipient.tfRecipientId().getValue().length() == 15){
					Log.logScriptInfo("Maxlength of 'Recipient ID' is 15");
				}else{
					Log.errorHandler("Maxlength of 'Recipient ID' is :"+UOBAchRecipient.tfRecipientId().getText().length());
				}				
				
				// Previewing and submitting saves the recipient with its truncated values. The
				// sleep and the switch back to the main document must come before the amount
				// field, which sits outside the frame, can be found.
				UOBAchRecipient.btnPreviewRecipient().click();
				UOBAchRecipient.btnSubmitRecipient().click();
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
				// A read-back length of 13 means the amount field cut the probe to 13 characters.
				// The probe is then replaced with ValidMaxAmount so preview and submit can go
				// through, and verifySuccessfulSubmit ends the scenario with a saved template.
				UOBAchPayments.tfAmountArray().setText(hmCreateTELTemplate.get("CheckMaxAmount"));
				
				if(UOBAchPayments.tfAmountArray().getValue().length() == 13){
					Log.logScriptInfo("Maxlength of 'Recipient Amount' without decimals is 13");
				}else{
					Log.errorHandler("Maxlength of 'Recipient Amount' without decimals is :"+UOBAchPayments.tfAmountArray().getText().length());
				}
				
				UOBAchPayments.tfAmountArray().setText(hmCreateTELTemplate.get("ValidMaxAmount"));
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				OBCommon.verifySuccessfulSubmit();
				
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#1_1148115: - 3.7R3_I1_TEL_UI_P_Create_Template_maxLength", e);
				
			}
			
			
			//Scenario : Invalid activation date is rejected on create and edit template
			Log.startTestCase(sTestCaseDescription + "TC#2_1148077 - 3.7R3_I1_TEL_Create_Temp_Effective_Date_Not_Validate_COR-16275");
			
			try{
				// Template row 7 is used again, this time for CompyDescData and an invalid
				// TempActivation. Recipient row 4 gets a fresh random ID and name so they differ
				// from earlier recipients.
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "7");	
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "4");
				
				hmCreateTELTemplate.put("BatchTemplateName", "TEL" + Randomize.genDateBasedRandVal());
				hmAddRecipient.put("RecipientId","Rid" + Randomize.genDateBasedRandVal());
				hmAddRecipient.put("RecipientName","Rname" + Randomize.genDateBasedRandVal());
							
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sCreateTELTemplateHeading, Log.giAutomationMedTO);
				
				UOBAchPayments.tfBatchTemplateName().setText(hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfCompEntDesc().setText(hmCreateTELTemplate.get("CompyDescData"));
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);
				
				// The sheet's TempActivation must be rejected on preview, and the error label must
				// match sErrorInvalidDate ignoring case. Today's date in MM/dd/yyyy then replaces
				// it, so preview reaches the preview heading and the template can be submitted.
				UOBAchPayments.tfActivationDate().setText(hmCreateTELTemplate.get("TempActivation"));
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.lbErrorMessage().waitForVisibility(Log.giAutomationNormalTO);
				
				if(UOBAchPayments.sErrorInvalidDate.equalsIgnoreCase(UOBAchPayments.lbErrorMessage().getText())){
					Log.logScriptInfo("Error message displayed is : " + UOBAchPayments.lbErrorMessage().getText());
				}else{
					Log.errorHandler("Incorrect message or no message displayed");
				}
				
				UOBAchPayments.tfActivationDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sPreviewTELTemplateHeading, Log.giAutomationMedTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				OBCommon.verifySuccessfulSubmit();
				
				// The Payments link is hovered and then clicked, and the Template Center link is
				// waited on before its own click, so that menu entry is present when it is
				// clicked.
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkPayments().mouseOver();
				UOBAchPayments.lnkPayments().click();
				
				UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkTemplateCenter().click();	
				
				// Searching by the random name narrows the list to this template. Waiting for its
				// row checkbox shows the results have loaded before the name link is clicked to
				// open the edit page.
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateNameSearch().setText(hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchPayments.btnTemplateSearch().click();
				UOBAchPayments.chkTemplate(hmCreateTELTemplate.get("BatchTemplateName")).waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).click();
							
				UOBAchPayments.tfActivationDate().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sEditTELTemplateHeading, Log.giAutomationMedTO);
				
				// On the edit page the same invalid date must again produce sErrorInvalidDate
				// before today's date is put back and the edit is previewed and submitted.
				UOBAchPayments.tfActivationDate().setText(hmCreateTELTemplate.get("TempActivation"));
				UOBAchPayments.btnPreviewPaymnt().click();
				
				if(UOBAchPayments.sErrorInvalidDate.equals(UOBAchPayments.lbErrorMessage().getText())){
					Log.logScriptInfo("Error message displayed is : " + UOBAchPayments.lbErrorMessage().getText());
				}else{
					Log.errorHandler("Incorrect message or no message displayed");
				}
				
				UOBAchPayments.tfActivationDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				// Both the submit button and the template name label must be visible before the
				// preview heading is checked.
				UOBAchPayments.lbTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sPreviewTELTemplateHeading, Log.giAutomationMedTO);
				
				UOBAchPayments.btnSubmitTemplateNew().click();
				OBCommon.verifySuccessfulSubmit();
				
				UOBAchPayments.lbTemplateName().isVisible();
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#2_1148077 - 3.7R3_I1_TEL_Create_Temp_Effective_Date_Not_Validate_COR-16275", e);
			}
		
			
			//Scenario : Creation/Editing and validation of success message
			Log.startTestCase(sTestCaseDescription + "TC#3_1148110 - 3.7R3_I1_TEL_Template_UI_P_Message_Create_Edit");
			
			try{
				// Row 7 again, with a random template name. The expected success text is the
				// template name, one space, then the message constant; a template called TEL42,
				// for example, must show "TEL42 " followed by sCreateTELTemplateSucessfulMessage.
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "7");	
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "2");
	
				hmCreateTELTemplate.put("BatchTemplateName", "TEL" + Randomize.genDateBasedRandVal());
				hmAddRecipient.put("RecipientId","Rid" + Randomize.genDateBasedRandVal());
				hmAddRecipient.put("RecipientName","Rname" + Randomize.genDateBasedRandVal());
				
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);				
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);				

				//-- Preview
				UOBAchPayments.btnPreviewPaymnt().click();				
				
				//-- Submit
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				Browser.validateTextExists(hmCreateTELTemplate.get("BatchTemplateName") + " " + UOBAchPayments.sCreateTELTemplateSucessfulMessage, Log.giAutomationMedTO);
								
				//-- Edit template and make a change
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateNameSearch().setText(hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchPayments.btnTemplateSearch().click();
				UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).click();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfCompEntDesc().setText(hmCreateTELTemplate.get("CompyDescData") + Randomize.genDateBasedRandVal());
				
				//-- Preview and Submit
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				// After the edit submit, the same name-plus-space pattern is checked against
				// sEditTELTemplateSucessfulMessage.
				Browser.validateTextExists(hmCreateTELTemplate.get("BatchTemplateName") + " " + UOBAchPayments.sEditTELTemplateSucessfulMessage, Log.giAutomationMedTO);
						
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#3_1148110 - 3.7R3_I1_TEL_Template_UI_P_Message_Create_Edit", e);
				
			}			
			
			//Scenario : Validation of mandatory, duplicate and max length template name
			Log.startTestCase(sTestCaseDescription + "TC#4_1148080 - 3.7R3_I1_TEL_CreateTmpl_MaxLength_COR-27607_COR-29075");
			
			try{
				// Row 1 with a random name creates the first template, and its name is kept in
				// sExistingTemplateName for the duplicate check. hmCreateTELTemplate1 is a local
				// map separate from the shared field, which holds row 8 for the second template.
				Map<String,String> hmCreateTELTemplate1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");
				hmCreateTELTemplate1.put("BatchTemplateName", "TEL" + Randomize.genDateBasedRandVal());
				String sExistingTemplateName = hmCreateTELTemplate1.get("BatchTemplateName");				
				
				// The check after the second preview expects sErrorTemplateNameRequired, so row 8
				// must leave the template name unfilled when enterMandatoryFieldsForTELTemplate
				// enters it.
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "8");	
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "2");
	
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate1);				
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);				

				//-- Preview and Submit
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				OBCommon.verifySuccessfulSubmit();
					
				//-- Create another template
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
								
				//-- Validate that template name is marked mandatory
				UOBAchPayments.stMandatoryFieldMarker(UOBAchPayments.sTemplateNameLabel).waitForVisibility(Log.giAutomationLongTO);
				// The marker beside the template name label must read exactly "*". Any other text,
				// including an empty marker, is reported as not mandatory.
				if(UOBAchPayments.stMandatoryFieldMarker(UOBAchPayments.sTemplateNameLabel).getText().equals("*")){
					Log.logScriptInfo("Template name is marked mandatory");
				}else{
					Log.errorHandler("Template name is not marked mandatory");
				}
								
				//-- Submit the template and validate the error message
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sErrorTemplateNameRequired, Log.giAutomationMedTO);
				
				//-- Validate that duplicate template name throws error
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				// With the existing name, the code waits for the submit button after preview, so
				// the duplicate error is expected only after submit.
				UOBAchPayments.tfBatchTemplateName().setText(sExistingTemplateName);	
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				Browser.validateTextExists(UOBAchPayments.sErrorTemplateNameDuplicate, Log.giAutomationMedTO);
				
				//-- Validate template name max length			
				String sUniqueMaxLengthTemplateName = "TEL" + Randomize.genDateBasedRandVal() + hmCreateTELTemplate.get("CheckMaxLengthString");
				
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfBatchTemplateName().setText(sUniqueMaxLengthTemplateName);
				if(UOBAchPayments.tfBatchTemplateName().getValue().length() == 35){
					Log.logScriptInfo("Template name length on template creation page is 35 chars");
				}else{
					Log.errorHandler("Template name length on template creation page is not 35 chars");
				}
					
				// The preview page must show a 35-character name, so the truncated field value is
				// what reaches preview. The template is then submitted and saved.
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.stFieldValuesOnPreviewTemplate(UOBAchPayments.sTemplateNameLabel).waitForVisibility(Log.giAutomationNormalTO);
				if(UOBAchPayments.stFieldValuesOnPreviewTemplate(UOBAchPayments.sTemplateNameLabel).getText().length() == 35){
					Log.logScriptInfo("Template name length on template preview page is 35 chars");
				}else{
					Log.errorHandler("Template name length on template preview page is not 35 chars");
				}
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				OBCommon.verifySuccessfulSubmit();
			
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#4_1148080 - 3.7R3_I1_TEL_CreateTmpl_MaxLength_COR-27607_COR-29075", e);
				
			}			
			
			//Scenario : Validate template max amount limit field in create and edit template 
			Log.startTestCase(sTestCaseDescription + "TC#5_1148094 - 3.7R3_I1_TEL_Template_UI_P_BatchLimit_Create_Edit");
			try{
				// Recipient row 6 supplies TransferAmount and template row 1 supplies
				// TemplateLimit. The scenario needs that amount to exceed the limit, so the first
				// submit is rejected, and needs the limit itself to be an accepted amount.
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "6");		
								
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");					
				// The random suffix is appended to the sheet's template name, and the result is
				// kept in sTemplateName because the edit half searches by it.
				hmCreateTELTemplate.put("BatchTemplateName", hmCreateTELTemplate.get("BatchTemplateName") + Randomize.genDateBasedRandVal());
				String sTemplateName = hmCreateTELTemplate.get("BatchTemplateName");
				
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);				
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);
				
				UOBAchPayments.tfTemplateLimit().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateLimit().setText(hmCreateTELTemplate.get("TemplateLimit"));
				
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfAmountArray().setText(hmAddRecipient.get("TransferAmount"));
				
				//-- Validate error message
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				// The limit error is checked in the error panel after submit, not after preview.
				// With a limit of 500 and an amount of 600, submit shows
				// sErrorTemplateAmountLimit; setting the amount to 500 lets the next submit
				// succeed.
				UOBAchPayments.btnSubmitTemplateNew().click();		
					
				UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(UOBAchPayments.sErrorTemplateAmountLimit, UOBAchPayments.stErrorPanel().getText(), false);
				
				UOBAchPayments.tfAmountArray().setText(hmCreateTELTemplate.get("TemplateLimit"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();					
				OBCommon.verifySuccessfulSubmit();
						
				// The edit half repeats the same steps on the saved template: the limit is
				// re-entered, the over-limit amount is rejected on submit, the amount is set back
				// to the limit, and the submit then succeeds.
				UOBAchPayments.navigateToTemplateCenter();
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);
				UOBAchPayments.btnTemplateSearch().click();
				UOBAchPayments.lnkTemplateNameByText(sTemplateName).click();
				
				UOBAchPayments.tfTemplateLimit().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateLimit().setText(hmCreateTELTemplate.get("TemplateLimit"));
				
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfAmountArray().setText(hmAddRecipient.get("TransferAmount"));
				
				//-- Validate error message
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();				
				
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();		
					
				UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(UOBAchPayments.sErrorTemplateAmountLimit, UOBAchPayments.stErrorPanel().getText(), false);
				
				UOBAchPayments.tfAmountArray().setText(hmCreateTELTemplate.get("TemplateLimit"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();		
				OBCommon.verifySuccessfulSubmit();				
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#5_1148094 - 3.7R3_I1_TEL_Template_UI_P_BatchLimit_Create_Edit", e);
				
			}			
			
			
			//Scenario : Validate that Discretionary data remains invisible on create and preview
			Log.startTestCase(sTestCaseDescription + "TC#6_1148081 - 3.7R3_I1_TEL_DiscDataField_Remove_CreateTemplate");
			
			try{
								
				// Row 1 of both sheets is used. The template name gets a random suffix, but the
				// recipient row's ID and name are used as stored.
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
				hmCreateTELTemplate.put("BatchTemplateName", hmCreateTELTemplate.get("BatchTemplateName") + Randomize.genDateBasedRandVal());
								
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);				
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);
					
				//-- Validate absence of Disc. Data field				
				Browser.validateTextExists(UOBAchPayments.sDiscDataColumnName, Log.giAutomationNormalTO,false);
								
				//-- Enter amount and preview the template
				UOBAchPayments.tfAmountArray().setText(hmAddRecipient.get("TransferAmount"));
											
				// The scenario stops on the preview page without submitting, so it saves no
				// template, and the next scenario opens the create page through the menu again.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				
				//-- Validate absence of Disc. Data field				
				Browser.validateTextExists(UOBAchPayments.sDiscDataColumnName, Log.giAutomationNormalTO,false);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#6_1148081 - 3.7R3_I1_TEL_DiscDataField_Remove_CreateTemplate", e);
				
			}
			
			
			//Scenario : Create, Edit and Validate Activation date
			Log.startTestCase(sTestCaseDescription + "TC#7_1148083 - 3.7R3_I1_TEL_P_Template_Activate_Date_Create_Edit");
			
			try{
				// Two names with separate random suffixes. The first template keeps the default
				// activation date, the second gets a future date, and the first is later edited to
				// that future date.
				String sTemplateName1 = "TEL1" + Randomize.genDateBasedRandVal();
				String sTemplateName2 = "TEL2" + Randomize.genDateBasedRandVal();
				String sSystemDate = DateTime.getCurrentDate("MM/dd/yyyy");
				// sFutureDate is derived from today's date by datePlusBusinessDay. Like
				// sSystemDate, it uses the MM/dd/yyyy pattern that the activation field is
				// compared against.
				String sFutureDate = DateTime.datePlusBusinessDay(2, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy"));
				
				//-- Create one Template and validate activation date				
				hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");				
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");				
				hmCreateTELTemplate.put("BatchTemplateName", sTemplateName1);
				hmAddRecipient.put("RecipientId","Rid" + Randomize.genDateBasedRandVal());
				hmAddRecipient.put("RecipientName","Rname" + Randomize.genDateBasedRandVal());
				
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sCreateTELTemplateHeading, Log.giAutomationMedTO);
				
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// The create page pre-fills the activation date. The exact string match means the
				// field must show today's date in the same MM/dd/yyyy form, so a value without
				// leading zeros would not match.
				if (UOBAchPayments.tfActivationDate().getValue().equals(sSystemDate)) {
					Log.logScriptInfo("Activation date is displayed as system date.");
				} else {
					Log.errorHandler("Activation date is not displayed as system date.");
				}
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);				
				Browser.validateTextExists(UOBAchPayments.sPreviewTELTemplateHeading, Log.giAutomationMedTO);	
				
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
				
			    // Create another Template with a future activation date
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sCreateTELTemplateHeading, Log.giAutomationMedTO);
									
				// Enter a future date into the activation date field on the template creation page
				hmCreateTELTemplate.put("BatchTemplateName", sTemplateName2);
				hmCreateTELTemplate.put("TempActivation", sFutureDate);
				
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				UOBAchRecipient.addRecipientToPayment(hmAddRecipient);
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);				
				Browser.validateTextExists(UOBAchPayments.sPreviewTELTemplateHeading, Log.giAutomationMedTO);	
				
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
				
				// The first template is found by its stored name and opened for editing, its
				// activation date is moved to sFutureDate, and it is resubmitted.
				UOBAchPayments.navigateToTemplateCenter();
								
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName1);
				UOBAchPayments.btnTemplateSearch().click();
				UOBAchPayments.lnkTemplateNameByText(sTemplateName1).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTemplateNameByText(sTemplateName1).click();
				
				//-- Change the activation date of the first template to a future date
				UOBAchPayments.tfActivationDate().setText(sFutureDate);
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);				
				Browser.validateTextExists(UOBAchPayments.sPreviewTELTemplateHeading, Log.giAutomationMedTO);	
				
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
				
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestCaseDescription + "TC#7_1148083 - 3.7R3_I1_TEL_P_Template_Activate_Date_Create_Edit", e);
				
			}			
			
		
		} catch (Exception e) {
			// Reached only by exceptions raised outside the seven per-scenario blocks: reading the
			// first recipient row, a startTestCase call, login, or creating the initial recipient.
			// setPreconditions catches its own exceptions.
			Log.errorHandler("Error occurred in testTELTemplateFieldValidation", e);
		}
	}
	
	/**
	 * Configures SAM in a fixed order: feature enablement parameters first, then class-of-service
	 * defaults for the USACH section, then approval entitlements for the first corporate user.
	 * Failures are caught and reported here rather than passed up to the test method.
	 */
	public void setPreconditions(){
	
		try{
			//Setup : feature enablement parameters and COS defaults
			
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			// Feature-enablement row 32 and COS row 1 are read before logging in. The feature row
			// is applied, then previewed and submitted, before the COS defaults are touched.
			Map<String,String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 32);
			Map<String,String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);  
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();			  
			
			// setConfigInChangeCOSDefaults receives the COS row before the edit page is opened.
			// The page then needs Continue, and the USACH section is expanded and its collapse
			// button waited on so the checkboxes inside exist before they are read.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sUSACH).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
			
			// Each IAT, IATI, PPD and CCD checkbox is checked only when visible, so an option the
			// page does not show is skipped. The IAT and IATI credit and debit boxes are checked
			// as pairs, keyed on whether the credit box is visible.
			if(SAMCompany.chkIATCredit().isVisible()){
				SAMCompany.chkIATCredit().check();
				SAMCompany.chkIATDebit().check();
			}
			if(SAMCompany.chkIATICredit().isVisible()){
				SAMCompany.chkIATICredit().check();
				SAMCompany.chkIATIDebit().check();
			}
			if(SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sPPDPayment).isVisible())
				SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sPPDPayment).check();
			if(SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sCCDPayment).isVisible())
				SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sCCDPayment).check();
			if(SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sPPDPayment).isVisible())
				SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sPPDPayment).check();
			if(SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sCCDPayment).isVisible())
				SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sCCDPayment).check();
			
			// After the individual boxes, the whole section is selected, the fixed-approval radio
			// is chosen with sZeroValue approvers, and both the payment and template authorization
			// types are set to sNone.
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sUSACH).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sUSACH).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sUSACH).selectByLabel(SAMCompany.sZeroValue);
			// Only the first authorization list is waited on, with the short timeout; the template
			// list is then used without its own wait.
			SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone); 
			SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			SAMCompany.submitCOSSettings();
			
			// Grants entitlements to the same corporate user that loginApp uses afterwards, so
			// these SAM settings apply to the account that builds the templates.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
		
	}
	
	/**
	 * Runs once after the test method and closes the log through Log.terminate.
	 */
	@AfterClass
	public static void tearDown() throws Exception {	
		
		Log.terminate();
	}		

}
