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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * Creates a TEL template saved as incomplete, then reopens it from Template Center and submits it.
 */
public class TELSubmitingPartiallySavedTemplate 
{
	/**
	 * Runs once per class. The log and browser are shared across the whole test method.
	 */
	@BeforeClass
	public static void setUp() throws Exception 
	{
		//Set the script for Logging
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test case verifies the submission of partially saved TEl template";
		Log.gsScriptAuthor = "John Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		//Logging
		Log.initialize();
		Log.logBanner("Setup for Submitting an already existing partially saved TEL template");
		
		//Open the browser
		Browser.start();
		
		//Load UOB PROPERTY file for the UOB CORP 
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testSubmitingPartiallySavedTelTemplate()
	{
		// Called outside any try, so an exception here fails the test method before either test
		// case is logged.
		SAMCommon.setAdvanceDefaultSettings();
		
		//Filename and sheet name for template and add recipient 
		String sTESTDATA_FILENAME = "CreateTemplateTEL";
		String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
		String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
		String sTestDescription = "TEL Template: ";
		
		// Shared by both test cases. If test case 1 fails before the map is read, test case 2 hits
		// a null map, and its catch logs the error.
		Map<String, String> hmCreateTELTemplate = null;
		
		// Test case 1 
		Log.startTestCase(sTestDescription +"TC#1_1148087 - 3.7R3_I1_TEL_PartialSave_UI_P_Create_Template");
		try
		{
			
			//Get data for creating new Template
			hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");
			// A random template name lets test case 2 find exactly this run's template by
			// searching on it.
			hmCreateTELTemplate.put("BatchTemplateName", "TEL_"+Randomize.genDateBasedRandVal());
			
			//Create a recipient 
			Map<String,String>hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			
			//String array to store recipient id's to select recipients
			String[] createdRecipients = new String [1];
			
			//Put random recipient and name
			hmCreateRecipient.put("RecipientId", "Rid"+DateTime.genDateBasedRandVal());
			hmCreateRecipient.put("RecipientName", "Rname"+DateTime.genDateBasedRandVal());
			//Add recipient id to array to select
			createdRecipients[0] = hmCreateRecipient.get("RecipientId");
			
			//Login UOB CORP
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
			//Create a recipient
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
			
			//Navigate to  Tel Template and Enter details
			
			UOBAchPayments.navigateToTELTemplate();
			//Enter Mandatory fields
			UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
			// Select existing recipient
			UOBAchPayments.btnSelctExisting().click();
			// select recipient
			UOBAchRecipient.selectRecipientById(createdRecipients);
		    // Save Template as incomplete
			UOBAchPayments.btnSaveIncomplete().click();
			// Verify successful Submit 
			OBCommon.verifySuccessfulSubmit();
			
		}
		catch (Exception exception) 
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#1_1148087 - 3.7R3_I1_TEL_PartialSave_UI_P_Create_Template", exception);
		}
		
		// Test case 2
		Log.startTestCase(sTestDescription + "TC#2_1148068 - 3.7R3_I1_TEL__PartialSave_UI_P_Modify_Template_Approved");
		try
		{
			//On template center page search for partially saved TEL template
			UOBAchPayments.navigateToTemplateCenter();
			// Enter Template name to search
			
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
			// Searches by the name set in test case 1. That case must have saved the template, or
			// the wait for the link below fails.
			UOBAchPayments.tfTemplateNameSearch().setText(hmCreateTELTemplate.get("BatchTemplateName"));
			UOBAchPayments.btnTemplateSearch().click();
			// The link appears only after the search results load.
			UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).click();	
			// Open the template and preview it
			UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
			// Previewing the reopened partial template leads to the submit button awaited next.
			UOBAchPayments.btnPreviewPaymnt().click();
			//Submit
			UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnSubmitTemplateNew().click();
			// Verify the successful submit
			OBCommon.verifySuccessfulSubmit();
			
		}
		catch (Exception exception) 
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#2_1148068 - 3.7R3_I1_TEL__PartialSave_UI_P_Modify_Template_Approved", exception);
		}
		
		
		
	}
	
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
