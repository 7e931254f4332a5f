/*
 * Runs data-driven checks of the edit screen for International Low Value templates. It first
 * applies feature and class-of-service preconditions and logs in as the first corporate user. It
 * then walks the ILVTemplate sheet row by row. Each row enabled in setUp gets a freshly named
 * template that is created and submitted, then reopened from the Template Center through its name
 * link, and the row's ButtonClick and StatusToVerify steps are applied to it. setUp must fill
 * testToExecute before the test loop reads it, and tearDown calls Log.terminate.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

public class ILVTemplates_EditTemplateValidations_Set2 {
	
	/**
	 * Enabled cases, each stored as description:scenario:Y; a sheet row runs only when the key
	 * built from it equals one of these exactly, including case.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	/*
	 * Declare Application Specific data 
	 * */ 
	String sAutoTempName = "AutoTemp";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates - Create Payment from Template validations ";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a backslash path under the project, e.g.
		// uob.scripts.ob.payments becomes uob\scripts\ob\payments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Payment from Template creation Validations.....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Key example: description Template Edit Validation with scenario Template Edit Validation
		// - Delete Button Click builds exactly this string; any other spelling in the sheet leaves
		// the row unrun.
		testToExecute.add("Template Edit Validation:Template Edit Validation - Delete Button Click:Y");
		testToExecute.add("Template Edit Validation:Template Edit Validation - Cancel Button Click:Y");
		testToExecute.add("Template Edit Validation:Template Edit Validation - Submit Button Click:Y");
	}
	
	@Test
	public void testEditTemplateValidations_Set2() throws Exception {
		
		// Placeholder labels used by the outer error message if a failure happens before the first
		// row is read.
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		
		try {	
			
			/**
			 *  Application declarations
			 **/
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE  = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			// Feature-enablement row 6 and COS row 1 are handed to setSAMPreconditions before
			// login.
			Map<String, String> hmFEParameters =  Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,sTEST_FE_SHEET_NAME,6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,1);
			
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			// Stays 0, so every template row is paired with the same recipient sheet row.
			int iRecipientRowNum = 0;
			
			// Set Preconditions
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings,UOBSetup.gsUOBCorpFirstUser);
			
			// Login with the first user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Loop through the template data rows
			for ( int j = 1 ; j < rowCount ; j++) {
				
				// The loop reads rows 1 through rowCount-1; row 0 is never used as a test row.
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,j);
				Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
						sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
				// Overwrites the recipient name with AutoRecip plus a random alphabetic suffix, so
				// the sheet's fixed name is not reused.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+ Randomize.genAlpha(1, 61));
				
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				
				// A null description or scenario becomes the text null in the key and so never
				// matches an entry.
				if(testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")) {
				
					if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					} 
					
					// Label example: Template Edit Validation - TC - 3 - Template Edit Validation
					// - Cancel Button Click - followed by the test case name.
					Log.startTestCase(sTestCaseDesc +" - "+"TC - "+ j +" - " + sTestCaseScen + " - " + sTestCaseName);
				
					try{
						
						// The row passed the filter, so its scenario is one of the setUp strings
						// and is not null; none of those equals Duplicate, so each row run here
						// gets an AutoTemp name with a random alphanumeric suffix.
						if( ! hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
							// Generate unique template Name 
							hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1, 27));
						}
						// ActivationDate is regenerated in MM/dd/yyyy form for every row, whatever
						// the sheet holds.
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						
						// Navigate to International Low Value Templates 
						International_ILV_Templates.navigateToILVTemplate();
						// Create International Low Value Template
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,hmAddRecipient);
						// Verify Submit button click
						International_ILV_Templates.verifySubmitBtnClick();
						
						// Verify successful submit on the Template Center
						if (Log.altVerify(true, Browser.textExists("Template Center"), "Template Center") &&
							Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit")) {
						
							// Reached only when both checks pass; the && short-circuits, so
							// Successful Submit is checked only after Template Center is found,
							// and a failure of either ends the row without opening the edit
							// screen.
							Platform.sleep(Log.giAutomationPause1TO);
							// Searches by the library's sTemptName field, while the link below is
							// located by the row's TemplateName.
							International_ILV_Templates.navigateAndSearchILVTemplate(International_ILV_Templates.sTemptName);
							if (Log.altVerify(true, Browser.textExists("Template Center"), "Template Center")) {
								Platform.sleep(Log.giAutomationShortTO);
								// Waits up to the long timeout for the name link so the click does
								// not run before the result list shows it.
								International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
								// Click on Hyperlink and verify the Edit Template screen
								International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
								
								// The results of these heading checks are not used, so the button
								// step below runs even if the edit screen text is missing.
								Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
								Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
								
								// A blank or absent ButtonClick or StatusToVerify cell skips that
								// step; the status check is made against sTemptName.
								if (hmTempInfo.get("ButtonClick") != null && !hmTempInfo.get("ButtonClick").isEmpty()) {
									International_ILV_Templates.clickButton(hmTempInfo.get("ButtonClick"));
								}
								if (hmTempInfo.get("StatusToVerify") != null && !hmTempInfo.get("StatusToVerify").isEmpty()) {
									International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),International_ILV_Templates.sTemptName);
								}
							}
						}
					} catch (Exception e) {
						// Logs this row's failure and continues with the next row; the first user
						// stays logged in.
						Log.errorHandler("Error ocurred in "+sTestCaseDesc +" - "+"TC - "+ j +" - " + sTestCaseScen, e);
					}
				}
			}
		} catch (Exception e) {
			// Catches failures outside the per-row try, such as preconditions, sheet reads or
			// login, and these end the whole loop.
			Log.errorHandler("Error ocurred in "+sTestCaseDesc +" - "+sTestCaseScen +" test case execution. Please see the Log for debug information.", e);
        }
		
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
