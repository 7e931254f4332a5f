/*
 * A JUnit test drives a browser through four SEPA recipient and template scenarios in a fixed
 * order. setUp fills the Log metadata, starts the browser and loads properties. The test then
 * reads three spreadsheet rows into static maps, puts a date and random names on SEPA_Recipient's
 * static fields, and logs in to SAM and then to the application. Each scenario runs in its own
 * try/catch and calls a static helper that reads the shared maps. The maps must therefore be
 * filled before any helper runs, and the third and fourth scenarios share the recipient map.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPA_CreateAndSubmitTemplateFieldsVerify {
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, which reads a single row of
	 * the named sheet.
	 */
	static final String sSEPATEMPLATE_TESTFILE="SEPA_Templates";
	static final String sSEPATEMPLATE_TESTSHEET="SEPA_Templ";
	static final String sSEPARECIPIENT_TESTSHEET="Recipient";
	static final String sSEPAPAYMENT_TESTFILE="SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET="SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET="SetCosDetails";
	
	/**
	 * Static so the static helper methods can read them. The test overwrites their name keys
	 * between scenarios, so each helper sees whatever names were set last.
	 */
	static Map<String,String> hmSEPATemplate;
	static Map<String,String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;

	@Before
	public void setUp() throws Exception {
		// The test area is the project path plus this class name with dots swapped for
		// backslashes, so uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription= " Verification  and Validation related tests To Create SEPA Recipient and  SEPA Template.";
		Log.gsScriptAuthor = "Jordan Vale";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		Log.logBanner("Create SEPA Recipient and  SEPA Template Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSEPA_CreateAndSubmitTemplateFieldsVerify() {
		try {
			// The activation date comes from SAMCommon.getAddDate using SEPA_Recipient's day,
			// month and year values and format, and is later written into the template map.
			SEPA_Recipient.sdate=SAMCommon.getAddDate(SEPA_Recipient.iDay, SEPA_Recipient.iMonth,
					SEPA_Recipient.iYear, SEPA_Recipient.sFormat);
			// Rows 7, 2 and 3 of the three sheets are loaded once, and every scenario below reuses
			// these maps.
			hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
			hmSEPARecipient=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);
	        hmSetCosDetails=Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			// The random suffixes make the names differ from run to run.
			SEPA_Recipient.sRecipientName="Recip"+Randomize.genAlphaNumeric(3, 9);
			SEPA_Recipient.sTemplateName="Templ"+Randomize.genAlphaNumeric(3, 9);
			// Map.put replaces any TemplateName or ActivationDate value read from the spreadsheet,
			// so the generated name and computed date are what get entered.
			hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);			
			hmSEPATemplate.put("ActivationDate", SEPA_Recipient.sdate);	
			// SAM login and setPrecondition run before the corporate user logs in to the
			// application.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Set COS here
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
	        // Login to application with valid user
	        OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
	        OBCommon.btnDisclaimerAccept();	
	        
			// Any exception in this case goes to Log.errorHandler and does not leave the block, so
			// the next case still starts. The outer catch only sees failures from the setup steps
			// above.
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID1: SEPA_CreateTemplate_Submit");
	  		try {     			
	  			Log.logScriptInfo("Calling Method to verify SEPA Recipient is Created Successfully ");
	  			verifySEPA_CreateRecipient();
	  		}  catch(Exception e) {
	  			Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_Submit", e);             
	  		}	 
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID2:SEPA_CreateTemplate_Submit");
			try{
				Log.logScriptInfo("Calling Method to verify SEPA Template is Created Successfuly ");
				// Fresh names are generated, but only the template name goes into the template
				// map. The recipient map keeps the name it already had.
				SEPA_Recipient.sRecipientName="Recip"+Randomize.genAlphaNumeric(3, 9);
				SEPA_Recipient.sTemplateName="Templ"+Randomize.genAlphaNumeric(3, 9);
				hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);
				verifySEPA_CreateTemplate();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in TC ID2:SEPA_CreateTemplate_Submit", e);             
			}          
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID3: SEPA_Template_International_Recipient_I5_UOB5.1.2");
			try{
				Log.logScriptInfo("Calling  Method to verify SEPA International Recipient is Created Successfuly From Manager Recipients page ");
				SEPA_Recipient.sRecipientName="Recip"+Randomize.genAlphaNumeric(3, 9);   
				// The new recipient name is stored in the shared map. Scenario four then selects
				// this same recipient through addSEPARecipient.
				hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
				verifySEPARecipientCreatedFromManageRecipients();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in TC ID3: SEPA_Template_International_Recipient_I5_UOB5.1.2", e);             
			}   

			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID4:SEPA_Template_International_Recipient_I5_UOB5.1.2");
			try{
				Log.logScriptInfo("Calling Method to verify SEPA Template is Created Successfuly by selecting the  Recipient Created from Manager Recipient page");
				// Only the template name is renewed here, so the template picks the recipient
				// created in the previous scenario.
				SEPA_Recipient.sTemplateName="Templ"+Randomize.genAlphaNumeric(3, 9);
				hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);
				verifySEPA_CreateTemplBySelectingRecipientCreatedFromManageRecipient();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in TC ID4:SEPA_Template_International_Recipient_I5_UOB5.1.2", e);             
			}
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in executing testSEPA_CreateAndSubmitTemplateFieldsVerify()", e);  
		}
	}
		
		//To Create SEPA Recipient
		
		public static void verifySEPA_CreateRecipient() { 
			try {
				// Opens the International SEPA Credit Transfer template form, fills the template
				// fields, then creates a new recipient from within that form.
				SEPA_Template.navigateToTemplateCenter();
				SEPA_Template.lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkCreateTemplate().click();
				SEPA_Template.lnkInternationalSEPACreditXfer().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkInternationalSEPACreditXfer().click();
				SEPA_Template.addTemplateInformation(hmSEPATemplate);
				SEPA_Recipient.createNewSEPARecipient(hmSEPARecipient);
				// The recipient name is read back from the map, and the check below looks for a
				// link with exactly that text.
				SEPA_Recipient.sRecipientName=hmSEPARecipient.get("RecipientName");
				Browser.validateLinkExists(SEPA_Recipient.sRecipientName, Log.giAutomationNormalTO, true);
			} catch(Exception e) {
				Log.errorHandler("Error occurred in executing  verifySEPA_CreateRecipient()", e);  
			}
		}
		
     //To Create SEPA Template
		
		public static void verifySEPA_CreateTemplate() { 
			try{
				SEPA_Template.navigateToTemplateCenter();
				SEPA_Template.lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkCreateTemplate().click();
				SEPA_Template.lnkInternationalSEPACreditXfer().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.lnkInternationalSEPACreditXfer().click();
				SEPA_Template.addTemplateInformation(hmSEPATemplate);		
				SEPA_Recipient.addSEPARecipient(hmSEPARecipient,1); 
				SEPA_Template.btnContPreviewTempl().click();
				// The password field is filled only if it appears within the short timeout. The
				// submit button is clicked whenever it is visible.
				if (SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO)) {
					if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
						OBCommon.tfPassword1().setText(SEPA_Recipient.sPassword);
					SEPA_Template.btnSubmitTemplate().click();
				}else {
					Log.errorHandler("Submit Template button does not exist");
				}		
				// The success text is checked after either branch, including when the submit
				// button was missing.
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationShortTO);
			} catch(Exception e) {
				Log.errorHandler("Error occurred in executing  verifySEPA_CreateTemplate()", e);  
			}
		}

		// Create SEPA Recipient from manager Recipient page
		public static void verifySEPARecipientCreatedFromManageRecipients() { 	
			try {
			// The recipient is created from the Manage Recipients page rather than from a template
			// form.
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();   
			SEPA_Recipient.createSEPARecipientFromManageRecipients(hmSEPARecipient);
			// The panel must become visible within the long timeout. Its text must then contain
			// SEPA_Recipient.sExpMsg_Created for altVerify to pass.
			if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)) {
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationShortTO);
				Log.altVerify(true,
						SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(SEPA_Recipient.sExpMsg_Created),
						"SEPA Recipient has been created successfully.");
			}else {
				Log.errorHandler("On Manage RecipientS Message Pannel is not Visible! - Error!");
			}
			} catch(Exception e) {
				Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedFromManageRecipients ( )", e);  
			}
 
		}

		// Create and Submit SEPA Template by selecting single recipient created from manage recipient page
		public static void verifySEPA_CreateTemplBySelectingRecipientCreatedFromManageRecipient() { 	
			try {
			// Goes straight to the SEPA credit transfer template form, unlike
			// verifySEPA_CreateTemplate, which clicks through the Template Center links.
			SEPA_Template.navigateToSEPACreditTransferTemplate();  
			SEPA_Template.addTemplateInformation(hmSEPATemplate);
			SEPA_Recipient.addSEPARecipient(hmSEPARecipient,1);
			// The preview button gets a long-timeout wait here before the click. The password and
			// submit waits below also use the long timeout.
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();
			if(SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){ 
				if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO)) {
				OBCommon.tfPassword1().setText(SEPA_Recipient.sPassword);
				}
				SEPA_Template.btnSubmitTemplate().click();
			}
			else {
				Log.errorHandler("Submit Template button does not exist");
			}		
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationShortTO);			
			} catch(Exception e) {
				Log.errorHandler("Error occurred in executing  verifySEPA_CreateTemplateBySelectingInternationalRecipient ( )", e);  
			}
		}

		
	/**
	 * Runs after each test method, even when a scenario failed.
	 */
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
