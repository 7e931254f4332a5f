/*
 * Runs an end-to-end browser test in which one recipient shared by two TEL templates is deleted,
 * and both templates are then expected to disappear. setUp fills the static Log fields, starts the
 * browser and loads the UOB properties before the single test, and tearDown closes the log after
 * it. The test first enables Manage Confidential Batches for the first user in the company admin
 * screens. That user then logs in, creates a recipient and creates a confidential TEL template
 * holding it. The second user creates another template with the same recipient, finds both
 * templates, and deletes the recipient, after which each user searches for both templates and
 * expects no results.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class TELTemplateRecipientDeletionValidation {
	
	@BeforeClass
	public static void setUp() throws Exception {
		
		// Element 1 of the stack trace is the frame of setUp itself, so this yields the fully
		// qualified name of this class, e.g.
		// uob.scripts.ob.payments.ach.tel.TELTemplateRecipientDeletionValidation.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This script validates the deletion of recipient from two TEL templates created by different users";
		Log.gsScriptAuthor = "Jordan Doe";
		// Dots become backslashes, so the class name reads as a folder path under the project,
		// e.g. uob\scripts\ob\payments\ach\tel\TELTemplateRecipientDeletionValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		Log.logBanner("Setup for validating effect of deletion of recipient from existing templates");
		Browser.start();
		UOBSetup.loadUOBProperties();
}
	
	@Test
	public void testRecipientDeletionValidation() {
		
		// One workbook serves both sheets, and row 1 of each sheet supplies the template fields
		// and the recipient fields.
		String sTESTDATA_FILENAME  		= "CreateTemplateTEL";
		String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
		String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
		String sTestDescription = "TEL Template: ";
		
		Log.startTestCase(sTestDescription + "TC#1_1148122 - 3.7R3_I1_TEL_UI_P_Template_Delete_Recipient");
		
		// An exception in any step ends the remaining steps, and the catch passes it to
		// Log.errorHandler together with the test case description.
		try {
			
			// Each template name gets its own date-based suffix so each run creates fresh names,
			// and the same strings are later typed into the template search.
			String sTemplateName1 = "TEL1" + Randomize.genDateBasedRandVal();
			String sTemplateName2 = "TEL2" + Randomize.genDateBasedRandVal();
			
			Map<String, String> hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");
			
			//Manage Confidential Batch for First user
			
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			// After the company is switched to advanced ACH, the first user's record is opened and
			// Manage Confidential Batches is ticked, and the success message must appear before
			// the test goes on to log in.
			SAMCompanyUsersApplib.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkUsers().click();
			SAMCompanyUsersApplib.lstSearchCriteria().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.tfSearchCompanyTextBox().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMCompanyUsersApplib.btnSearch().click();
			SAMCompanyUsersApplib.lnkUserID(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkUserID(UOBSetup.gsUOBCorpFirstUser).click();
			SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkEditUser().click();
			SAMCompanyUsersApplib.chkManageConfidentialBatches().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.chkManageConfidentialBatches().check();
			SAMCompanyUsersApplib.btnSave().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			
			//Login normal user
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Row 1 of the recipient sheet gives the base fields, and the id and name are then
			// overwritten with generated values.
			Map<String, String> hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			
			
			// An array of one is kept because selectRecipientById takes the ids as an array, and
			// the same array picks the recipient for both templates.
			String createdRecipients[] = new String[1];
			hmCreateRecipient.put("RecipientId", "Rid" + DateTime.genDateBasedRandVal());
			// The name reuses the id without its three-character Rid prefix, so an id Rid12345
			// gives the name Rname12345.
			hmCreateRecipient.put("RecipientName","Rname" + hmCreateRecipient.get("RecipientId").substring(3));
			createdRecipients[0] = hmCreateRecipient.get("RecipientId");
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
			// Rebuilds the same name that was stored in the map, for the later recipient search
			// and link lookup.
			String sRecipientName = "Rname" + createdRecipients[0].substring(3);
			
			//Create TEL template by user A
			
			UOBAchPayments.navigateToTELTemplate();
			// Only the template name differs between the two templates, while the shared map keeps
			// every other field from the sheet.
			hmCreateTELTemplate.put("BatchTemplateName", sTemplateName1);
			UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
			// Only this first template is marked confidential, and the second user's template is
			// not.
			UOBAchPayments.chkConfidentalBatch().check();
			
			UOBAchPayments.btnSelctExisting().click();
			UOBAchRecipient.selectRecipientById(createdRecipients);
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			
			UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchPayments.btnSubmitTemplateNew().click();
	        
	        OBCommon.verifySuccessfulSubmit();
	        
	        //Login By second User
	        
	        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	        UOBAchPayments.navigateToTELTemplate();
	        // The map is reused, so the second template gets every field of the first except the
	        // name set here.
	        hmCreateTELTemplate.put("BatchTemplateName", sTemplateName2);
	        
	        //Create TEL template by user B
	        
	        UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
	        UOBAchPayments.btnSelctExisting().click();
	        UOBAchRecipient.selectRecipientById(createdRecipients);
	        UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			
			UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchPayments.btnSubmitTemplateNew().click();
	        
	        OBCommon.verifySuccessfulSubmit();
	        
	        
	        //Search by user B and verify the templates
	        
	        UOBAchPayments.navigateToTemplateCenter();
	        UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLongTO);
	        // Both templates are searched by name as the second user; a found link is logged as
	        // info and a missing one is reported through Log.errorHandler.
	        UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName1);
	        UOBAchPayments.btnTemplateSearch().click();
	        if(UOBAchPayments.lnkTemplateNameByText(sTemplateName1).exists(Log.giAutomationLongTO))
	            Log.logScriptInfo("First template is created successfuly");
		    else {
		     	Log.errorHandler("First template is not created successfuly");
			    }
	        // The search field is refilled without reopening the template center, so the second
	        // search starts from the first one's results page.
	        UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLongTO);
	        UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName2);
	        UOBAchPayments.btnTemplateSearch().click();
	        if(UOBAchPayments.lnkTemplateNameByText(sTemplateName2).exists(Log.giAutomationLongTO))
	            Log.logScriptInfo("Second template is created successfuly");
		    else {
		     	Log.errorHandler("Second template is not created successfuly");
			    }
	        
	        //Delete the recipient
	        
	        UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchPayments.lnkPayments().mouseOver();
	        // Deletes the recipient from Manage Recipients by searching its name and opening the
	        // matching link.
	        UOBAchPayments.lnkPayments().click();
	        UOBAchRecipient.lnkManageRecipient().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchRecipient.lnkManageRecipient().click();
	        UOBAchRecipient.tfThirdPartyName().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchRecipient.tfThirdPartyName().setText(sRecipientName);
	        UOBAchRecipient.btnRecipientSearch().click();
	        UOBAchPayments.lnkByText(sRecipientName).waitForVisibility(Log.giAutomationLongTO);
	        UOBAchPayments.lnkByText(sRecipientName).click();
	        UOBAchRecipient.btnRecipientDelete().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchRecipient.btnRecipientDelete().click();
	        // The fixed pause gives the confirmation dialog time to load before the switch into
	        // its frame, and the confirm button is looked up only inside that frame.
	        Platform.sleep(Log.giAutomationNormalTO);
	        OBCommon.switchToframe();
	        UOBAchRecipient.btnConfirmRecipientDelete().waitForVisibility(Log.giAutomationLongTO);
	        UOBAchRecipient.btnConfirmRecipientDelete().click();
	        Platform.sleep(Log.giAutomationNormalTO);
	        // Control returns to the main page before the success check, and the second pause
	        // gives the deletion time to finish.
	        OBCommon.switchToDefaultContent();
	        OBCommon.verifySuccessfulSubmit();
	        
	        //Verify the template deletion by user B
	        
	        UOBAchPayments.navigateToTemplateCenter();
	        // Once the recipient is gone, each template search is expected to show the no-results
	        // element; finding it logs info, and anything else is reported as an error.
	        UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLongTO);
	        UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName1);
	        UOBAchPayments.btnTemplateSearch().click();
	        if(UOBAchPayments.stNoSearchResultsReturned().exists(Log.giAutomationLongTO))
	        	    Log.logScriptInfo("1st Template is also deleted with recipient");
		    else {
		     	    Log.errorHandler("1st Template is not deleted with recipient");
			    }
	        // The template center is reopened before each search, so every check starts from a
	        // fresh page.
	        UOBAchPayments.navigateToTemplateCenter();
	        UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLongTO);
	        UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName2);
	        UOBAchPayments.btnTemplateSearch().click();
	        if(UOBAchPayments.stNoSearchResultsReturned().exists(Log.giAutomationLongTO))
	            Log.logScriptInfo("2nd Template is also deleted with recipient");
		    else {
		     	Log.errorHandler("2nd Template is not deleted with recipient");
			    }
	        
	        //Verify the template deletion by user A
	        
	        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	        // Logging back in as the first user repeats both searches, so the removal is also
	        // checked from the view of the user who created the confidential template.
	        UOBAchPayments.navigateToTemplateCenter();
	        UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLongTO);
	        UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName1);
	        UOBAchPayments.btnTemplateSearch().click();
	        if(UOBAchPayments.stNoSearchResultsReturned().exists(Log.giAutomationLongTO))
	        	    Log.logScriptInfo("1st Template is also deleted with recipient");
		    else {
		     	    Log.errorHandler("1st Template is not deleted with recipient");
			    }
	        UOBAchPayments.navigateToTemplateCenter();
	        UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLongTO);
	        UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName2);
	        UOBAchPayments.btnTemplateSearch().click();
	        if(UOBAchPayments.stNoSearchResultsReturned().exists(Log.giAutomationLongTO))
	            Log.logScriptInfo("2nd Template is also deleted with recipient");
		    else {
		     	Log.errorHandler("2nd Template is not deleted with recipient");
			    }
	        
	        
		} catch(Exception e) 
		{Log.errorHandler("Error occurred in " + sTestDescription + "TC#1_1148122 - 3.7R3_I1_TEL_UI_P_Template_Delete_Recipient", e);
		}
	
	
}
	
	/**
	 * Runs once after the test and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		
		Log.terminate();
		
	}
	}
