package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

/**
 * Runs the past-activation-date check once for each of three bulk template types: Payroll,
 * Supplier and Other Third Party.
 */
public class CreateTemplateInvalidActivationDate extends SeleneseTestBase{

	@Before
	public void setUp() throws Exception {
		
		//Initialize Log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifies that error message gets displayed when bulk templates is created with invalid activation date";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateTemplateInvalidActivationDate() {
		try {
	
			SAMCommon.setAdvanceDefaultSettings();
			
			/* Get test data from excel */
			String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
			String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
			String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
			String sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME = "OtherThirdParty";
			String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
			String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
			// The recipient row is read once and reused for all three cases. Only "Name" is
			// replaced each time, so every other recipient field carries over unchanged.
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			/*****************************************************************************************************
			 Test 1 : 
			 1. Login to online banking
			 2. Navigate to Payments and Templates tab
			 3. Click on Create new template
			 4. Set Activation date less than current date
			 5. Verify that activation date greater than current date should be provided to create template page
			 *****************************************************************************************************/
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_InvalidActivationDt - Payroll Template");
			Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);
			
			/* Set Template name to date-based randomized value */
			String sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			
			/* Set Activation date less than current date */
			String sTemplateActivationDate = DateTime.todayPlus(0, 0, -5);
			hmCreateTemplate.put("TemplateActivationDate", sTemplateActivationDate);
				
			/* Create new Recipient with date-based randomized name value */
			String sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			// verifyErrorMessage catches any Exception itself and reports it through
			// Log.errorHandler.
			verifyErrorMessage (hmCreateTemplate, hmCreateRecipient);
						
			/*****************************************************************************************************
			 Test 2 : 
			 1. Login to online banking
			 2. Navigate to Payments and Templates tab and choose Supplier tab
			 3. Click on Create new Supplier template
			 4. Set Activation date less than current date
			 5. Verify that activation date greater than current date should be provided to create template page
			 *****************************************************************************************************/
			
			Log.startTestCase("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_InvalidActivationDt - Supplier Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 1);
			
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);

			/* Set Activation date less than current date */
			sTemplateActivationDate =  DateTime.todayPlus(0, 0, -5);
			hmCreateTemplate.put("TemplateActivationDate", sTemplateActivationDate);
			
			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			verifyErrorMessage (hmCreateTemplate, hmCreateRecipient);
						
			/***************************************************************************************************************
			 Test 3 : 
			 1. Login to online banking
			 2. Navigate to Payments and Templates tab and Click on Other Third Party Template tab
			 3. Click on Create new Other Third Party template
			 4. Set Activation date less than current date
			 5. Verify that activation date greater than current date should be provided to create template page
			 ***************************************************************************************************************/
			
			Log.startTestCase("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_InvalidActivationDt - Other Third Party Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME, 1);
			
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			
			/* Set Activation date less than current date */
			sTemplateActivationDate =  DateTime.todayPlus(0, 0, -5);
			hmCreateTemplate.put("TemplateActivationDate", sTemplateActivationDate);
			
			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			verifyErrorMessage (hmCreateTemplate, hmCreateRecipient);
	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testCreateTemplateCurrentActivationDate script", e);
		}
	}
	
	/**
	 * Verify that error message gets displayed when bulk templates is created with invalid activation date
	 * @param hmCreateTemplate A Map consisting of Template values from ColombiaTemplate xls sheet
	 * @param hmCreateRecipient A Map consisting of Recipient values from ColombiaPayments xls sheet
	 */
	public static void verifyErrorMessage (Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient) {
		String sErrorMessage = "The date entered is invalid.";
		 try {
				/* Navigate to Payments tab  */
				ColombiaPayments.navigateToPaymentsTab();
				
				/* Click on Create new template */
				switch (ColombiaTemplate.TemplateType.valueOf(hmCreateTemplate.get("TemplateType"))) {
				// valueOf is case-sensitive and throws if the TemplateType cell does not exactly
				// name an enum constant. The catch at the end of this method logs that error.
				case Payroll:
					ColombiaTemplate.lnkPayrollTemplate().click();
					break;
				 case Supplier:
					 ColombiaTemplate.lnkSupplierTemplate().click();
					 break;
				 case OtherThirdParty:
					 ColombiaTemplate.lnkThirdPartyTemplate().click();
					 break;
				 case Collection:
					 ColombiaTemplate.lnkCollectionTemplate().click();
					 break;
				}
				
				/* Accept Disclaimer */
				SAMCommon.acceptDisclaimer();
						
				/* Enter data in Template creation form */
				switch (ColombiaTemplate.TemplateType.valueOf(hmCreateTemplate.get("TemplateType"))) {
				// All four types share one form flow through fall-through. The single break after
				// the error check ends the switch.
				case Payroll:
				 case Supplier:
				 case OtherThirdParty:
				 case Collection:
					 /* Enter template activation date */
					 if (!"".equals(hmCreateTemplate.get("TemplateActivationDate"))) {
					 	// When the date cell is empty, the field keeps the date the page already
					 	// shows, and that date is only logged.
					 	ColombiaTemplate.tfTempActivationDate().setText(hmCreateTemplate.get("TemplateActivationDate"));
					 	Platform.sleep(Log.giAutomationPause2TO);
					 }else
					 		Log.logScriptInfo("Template Activation Date = " + ColombiaTemplate.tfTempActivationDate().getValue());
						
					/* Enter template name */
					ColombiaTemplate.tfTempName().setText(hmCreateTemplate.get("TemplateName"));	 	
							
					/* Select Originating Account */
					ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get("OriginatingAccount"));
						 	
				    /* Enter template limit */
				    ColombiaTemplate.tfTemplateLimit().setText(hmCreateTemplate.get("TemplateLimit"));
					 	
				    /* Create new recipient */
					if (hmCreateTemplate.get("CreateNew").equalsIgnoreCase("Y")){			 		
				 		// Only "Y" in any letter case creates a new recipient. Any other value,
				 		// including blank, selects an existing one.
				 		ColombiaPayments.createNewRecipient(hmCreateRecipient);				  
				 	}else{
				 		ColombiaPayments.selectingExistingRecipient (hmCreateRecipient);
				 	}
					 			
					// The activation date is entered a second time after the recipient step. This
					// makes sure the field holds the past date right before Continue is clicked.
					// As in the first entry, this only happens when the data row supplies a date.
					if (!"".equals(hmCreateTemplate.get("TemplateActivationDate"))) {
						ColombiaTemplate.tfTempActivationDate().setText(hmCreateTemplate.get("TemplateActivationDate"));
						Platform.sleep(Log.giAutomationPause2TO);
					}	
					ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationMedTO);
					
				    /* Enter Amount field */
				 	ColombiaTemplate.tfAmount().setText(hmCreateTemplate.get("Amount"));
				 	
				 	// This compares the raw cell text with ColombiaPayments.sCollection rather
				 	// than the enum. The Collection-only fields are filled just for that type.
				 	if (hmCreateTemplate.get("TemplateType").equals(ColombiaPayments.sCollection)){
				 		ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get("CollectionType"));
				 		ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));
				 	}
					 	
				 	//Click on continue button
				 	ColombiaTemplate.btnContinue().click();
				 	// The check passes only if the error element appears and the exact text in
				 	// sErrorMessage is found on the page. Changing the page wording means changing
				 	// sErrorMessage too.
				 	ColombiaPayments.stErrorMessageText().waitForExistence(Log.giAutomationNormalTO);
				 	Browser.validateTextExists(sErrorMessage, Log.giAutomationNormalTO);					 	
					break;	
				}
								
			}catch (Exception e) {
				Log.errorHandler("Error while verifying error message", e);
			}
	}
	
	@After
	public void tearDown() throws Exception {	
		Log.terminate();
	}
}
