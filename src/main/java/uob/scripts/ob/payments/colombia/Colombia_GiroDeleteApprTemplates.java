/*
 * Builds one Giro template from spreadsheet rows, copies it twice with approve-on-submit
 * requested, then deletes every Approved template whose name carries sPrefix and confirms that a
 * fresh search returns nothing. setUp starts logging, the browser and the UOB properties once for
 * the class, the single test drives the helper methods, and tearDown closes the log. The helpers
 * share state through instance fields: createTemplate fills hmCreateTemplate, which the copy loop
 * then writes to, and hmSearchTemplate is loaded by the test, renamed by searchForTemplateAgain
 * and reused by verifyDeletionSuccess. Order matters: createTemplate must run before the copy
 * loop, and a search must be on screen before deleteTemplate.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroDeleteApprTemplates {

	// Variable Declarations
	Map<String, String> hmCreateTemplate, hmCreateRecipient, hmSearchTemplate, hmAccountData;
	/**
	 * Names of the copies, indexed by the loop counter; the loop fills indices 0 and 1.
	 */
	String sTempName[] = new String[3];
	String sTestCaseDescription = "Delete Giro Templates: ";
	/**
	 * Start of every copy's name; the search just before the delete matches on it, so this value
	 * also decides which templates get deleted.
	 */
	String sPrefix="TC1Appr";
	Boolean bNextPage = false;
	String sTemplateName;
	int iCounter;

	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap: the Giro sheet holds template rows
	 * and the SearchTemplate sheet holds the search criteria.
	 */
	final String sTEST_TEMP_FILENAME = "ColombiaTemplates",
				 sTEST_TEMP_GIRO = "Giro",
				 sTEST_TEMP_SEARCH = "SearchTemplate";
		  
	/**
	 * The recipient workbook's Giro sheet supplies the recipient row that createTemplate pairs
	 * with the template row.
	 */
	final String sTEST_REC_FILENAME = "ColombiaRecipients",
				 sTEST_REC_GIRO = "Giro";

	// -------------------------------------------------------------------------------------------
	// Each script should have 
	// 1. BeforeClass setUp method - Used to setup variables required for reporting & initialize platform specifics.
	// 2. testComponent - Main component test method
	// 3. AfterClass tearDown method - teardown method.
	// -------------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------------
	// @Description - This method will initialize the following:
	// 1. String variable gsScriptDescription - Description of the script
	// 2. String variable gsScriptAuthor - Name of the script author
	// 3. String variable gsScriptTestArea - Path to which results are logged
	// 4. Start the browser and load the UOB properties.
	
	// @Param - None
	// @Return - None
	// --------------------------------------------------------------------------------------------
	@BeforeClass
	public static void setUp() throws Exception {

		// Frame 0 is getStackTrace itself and frame 1 is setUp, so this yields this script's fully
		// qualified class name.
		Log.gsScriptName = Thread.currentThread().getStackTrace() [1].getClassName();
		// Printed as the banner once Log is initialized.
		Log.gsScriptDescription = "Verify that user is able to delete multiple Giro templates of status approved successfully";
		Log.gsScriptAuthor = "Alex Rivera";
		// The package path becomes a backslash-separated folder under the project path, where the
		// results are logged.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Log is initialized only after the script name, description and test area have been set.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser is started once for the whole class and every step of the test runs in it.
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}

	// -------------------------------------------------------------------------------------------
	//  Copies a Giro template twice, approved on submit, deletes all the copies
	//  and verifies that they no longer appear in the search results.
	//
	@Test
	public void testColombiaGiroDeleteApprTemplates() {

		try {
	
			Log.startTestCase(sTestCaseDescription + "TC#1 - GBS-34931_ColombianGiroPayment_DeleteGiroTemp_ApprovedTemplate");
			// The inner try gives this test case its own error message before the outer handler.
			try {
				
				// Row 5 of the SearchTemplate sheet gives the base search criteria; the status is
				// then forced to Approved, so every later search made with this map lists only
				// Approved templates.
				hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMP_FILENAME, sTEST_TEMP_SEARCH, 5);
				hmSearchTemplate.put(ColombiaTemplate.sHmTemplateStatus, ColombiaTemplate.sStatusApproved);
				// The base name starts with "Gtmp-", not with sPrefix, so the prefix searches
				// before and after the delete never list it.
				sTemplateName = "Gtmp-"+Randomize.genDateBasedRandVal(5);
				
				Log.logScriptInfo("SAM side configurations");
				// SAM settings for the company and the first corporate user are applied before
				// logging in to the online application.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1,9);
											
				Log.logScriptInfo("Login to UOB");
				// This first user's password also signs the delete later in deleteTemplate.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
								  UOBSetup.gsUOBCorpFirstUser, 
								  UOBSetup.gsUOBCorpFirstPassword);
				
				// Base template to copy from
				createTemplate(3,4, sTemplateName); 
				
				// Each pass searches for the base template by name and makes one copy of it, so
				// two copies are made.
				for(iCounter=0; iCounter<2; iCounter++) {
					// The trailing counter keeps the two names distinct even if the date-based
					// part repeats, e.g. prefix + value + "0" and prefix + value + "1".
					sTempName[iCounter]=sPrefix+Randomize.genDateBasedRandVal(6)+iCounter;
					hmCreateTemplate.put(ColombiaTemplate.sHmStatus, UOBAchPayments.sActiveStatus);
					// sYChar lets copyATemplate tick approve-on-submit, sSelectOption0 is passed
					// as the approver list index, and the recipient row is set to Active.
					copyATemplate(sTemplateName,  OB_UI_Strings.sYChar, UOBAchPayments.sSelectOption0, UOBAchPayments.sActiveStatus, sTempName[iCounter]);		
				}
				
				// deleteTemplate selects every row on screen, so this prefix and status search
				// limits the grid to Approved templates named with sPrefix. That covers
				// both copies and any earlier TC1Appr ones, and excludes the "Gtmp-" base
				// template.
				searchForTemplateAgain(sPrefix+OB_UI_Strings.sSrchAll);			
				// Selects and deletes every row that the search above left on screen.
				deleteTemplate(UOBSetup.gsUOBCorpFirstPassword);			
				// hmSearchTemplate still holds the prefix name, so verifyDeletionSuccess repeats
				// this same search.
				searchForTemplateAgain(sPrefix+OB_UI_Strings.sSrchAll);
								
				Log.logScriptInfo("For the templates in "+ColombiaTemplate.sStatusApproved+" status:");
				// Passing one status rather than sAllStatuses makes the logged outcome name that
				// status.
				verifyDeletionSuccess(ColombiaTemplate.sStatusApproved);
								
			} catch (Exception e) {
				// Logged under the test-case name; the outer catch sees only exceptions thrown by
				// startTestCase or by this handler itself.
				Log.errorHandler("Error occurred in TC#1 - GBS-34931_ColombianGiroPayment_DeleteGiroTemp_ApprovedTemplate" , e);
			}

			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroDeleteApprTemplates" , e);
		}
	}

	/**
	 * Reads template row iTempRowNumber and recipient row iRecRowNumber (3 and 4 in this test)
	 * into the shared fields, so each call replaces the maps left by the previous one.
	 */
	public void createTemplate(int iTempRowNumber,int iRecRowNumber, String sTemplateName) throws Exception{
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMP_FILENAME, sTEST_TEMP_GIRO, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME,sTEST_REC_GIRO, iRecRowNumber);
		
		// The generated name replaces whatever name the spreadsheet row holds.
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
	}

	/**
	 * Failures are logged rather than thrown, so the caller's loop goes on to the next copy.
	 */
	public void copyATemplate(String sTemplateName,
							String sApproveOnSubmit,
							String sNoOfApprovers,
							String sRecStatus,
							String sNewTempName){
		
		try{								
			// Searches by the base name so that its link can be found and copied.
			ColombiaTemplate.searchTemplate(sTemplateName);
			
			// If the link does not appear within the long timeout, no copy is made and only the
			// blocked-on-search message is logged.
			if(ColombiaTemplate.lnkTemplateName(sTemplateName)
					.waitForVisibility(Log.giAutomationLongTO)) {
				
				// Takes no arguments, so it acts on the result that the search above left on
				// screen.
				Payments_TemplateCenter.copyTemplate();
				
				// The name field is waited for because the copy form loads only after the copy
				// action.
				UOBAchPayments.tfTemplateName()
					.waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfTemplateName()
					.setText(sNewTempName);
				
				// Approvers change only when the checkbox is shown and the flag is "Y". Otherwise
				// the copy keeps the template's approval settings.
				if(ColombiaTemplate.chkApproveOnSubmit().isVisible()
						&& sApproveOnSubmit.equalsIgnoreCase(OB_UI_Strings.sYChar)) {
					
					ColombiaTemplate.chkApproveOnSubmit().check();			
					
					if(ColombiaTemplate.chkChangeApprovers().isVisible()) {
						
						ColombiaTemplate.chkChangeApprovers().check();
						
						// The approver list is waited for after Change Approvers is ticked, before
						// an index is chosen from it.
						ColombiaTemplate.lstNoOfApprovers()
							.waitForVisibility(Log.giAutomationLongTO);
						
						// The index is passed as a string; this test passes sSelectOption0.
						ColombiaTemplate.lstNoOfApprovers().selectByIndex(sNoOfApprovers);	
					}
				}
				
				// Index 0 is the first recipient row. The copy takes the given status, active in
				// this test.
				ColombiaTemplate.lstRecipientStatus(0).selectByLabel(sRecStatus);
				// No success check follows the submit here, so a rejected copy shows up only in
				// the later searches.
				ColombiaTemplate.submitColombiaTemplate();
				
			}else {
				Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);
			}
		}catch(Exception e) {
			Log.errorHandler("Error occurred in copyATemplate()",e);
		}
	}	
	
	/**
	 * Overwrites the name in the shared search map, which later searches reuse.
	 */
	public void searchForTemplateAgain(String sTemplateName) throws Exception{
		// Only the name key changes; the status that the test set at the start stays in the map.
		hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		ColombiaTemplate.searchTemplate(hmSearchTemplate);
	}

	/**
	 * Passes only if the "no results" message appears within the long timeout. sAllStatuses
	 * selects the generic messages.
	 */
	public void verifyDeletionSuccess(String sStatus) throws Exception{
		// Runs the search itself, so whatever the caller last put in hmSearchTemplate decides what
		// must be gone.
		ColombiaTemplate.searchTemplate(hmSearchTemplate);
		
		// An empty result counts as success; any listed template, or a page slower than the long
		// timeout, leads to the error branch.
		if(UOBAchPayments.stNoSearchResultsReturned().waitForVisibility(Log.giAutomationLongTO)) {
			if(!sStatus.equalsIgnoreCase(ColombiaTemplate.sAllStatuses)) {
				Log.logScriptInfo("All templates of status "+sStatus+ " are deleted successfully");
			}else {
				Log.logScriptInfo("All templates deleted successfully");
			}
		}else {
			if(!sStatus.equalsIgnoreCase(ColombiaTemplate.sAllStatuses)) {
				Log.errorHandler("Template deletion was not successful, templates of status "+ sStatus+ " still shown in search results.");
			}else {
				Log.errorHandler("Template deletion was not successful");
			}
		}	
	}

	/**
	 * Acts on the current search results, so a search must have been shown first. The wait for the
	 * confirm button lets the dialog render before the immediate signature check.
	 */
	public void deleteTemplate(String sPassword) throws Exception{
		
		// Select All acts on the current search grid; the delete button is then waited for before
		// it is clicked.
		UOBAchPayments.btnSelectAll().click();
		ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationLongTO);
		ColombiaPayments.btnDeletePayment().click();		

		UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
		// The signature is entered only when the field is shown.
		if (UOBAchPayments.tfSignature().isVisible())
			UOBAchPayments.tfSignature().setText(sPassword);
		
		UOBAchPayments.btnDeleteTemp().click();		
		// Checks for the success confirmation after the delete is confirmed.
		OBCommon.verifySuccessfulSubmit();		
	}

	// -------------------------------------------------------------------------------------------
	// @Description - Teardown method
	// @Param - None
	// @return - None
	// -------------------------------------------------------------------------------------------

	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log that setUp initialized.
		Log.terminate();
	}

}
