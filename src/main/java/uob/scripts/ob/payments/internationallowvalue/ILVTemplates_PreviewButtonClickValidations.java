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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

/**
 * Runs the preview-screen button scenarios from the ILVTemplate sheet. All selected rows share one
 * browser session and one login.
 */
public class ILVTemplates_PreviewButtonClickValidations {
	
	/**
	 * Each entry has the form "TestDescription:TestScenario:Flag". A row runs only when its
	 * description, its scenario and ":Y" joined together equal an entry, so an entry ending in
	 * ":N" never matches.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		// Required SAM attributes.
		Log.gsScriptName = this.getClass().getName().toString(); // Place-holder for current script name.
		Log.gsScriptDescription = "Validate International Low Value Templates - Preview screen validations "; // Test Case Description [QC Name].
		Log.gsScriptAuthor = "Jane Doe";	// Test Case [Script] Author.
		// Dots become backslashes, so "a.b.C" becomes "a\b\C", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\"); // Project script location.

		//Initialize Log file instance for current session.
		Log.logBanner("International Low Value Template Preview screen Validations.....");
		Log.initialize();
		// This must run before the test reads the UOBSetup corporate id, user and password.
		UOBSetup.loadUOBProperties();
		// Start the browser using selected browser type.
		Browser.start(); 
		
		//Add the list of test cases to be executed when the test case group is run from .xlsx
		// Loading tests which need to be executed
		testToExecute.add("Preview Screen Validation:Ordering Customer Address Preview:Y");
		testToExecute.add("Preview Screen Validation:Ordering Customer Address Line 2 Preview:Y");
		testToExecute.add("Preview Screen Validation:Submit button click:Y");
		testToExecute.add("Preview Screen Validation:Edit button click:Y");
		testToExecute.add("Preview Screen Validation:Cancel Link click:Y");
	}

	@Test
	public void testPreviewAndSubmitTemplates() throws Exception{
		// Default values used in the log messages.
		String sAutoTempName = "AutoTemp";	// Prefix for the generated template name.
		String sTestCaseScen = "No test case scenario available";			// Initialize with the default value of No test case scenario available.
		String sTestCaseDesc = "No test case description available";		// Initialize with the default value of No test case description available.
		String sTestCaseName = "No attached test case name";				// Initialize with the default value of No test case name available.
		
		// Failures outside the per-row try, such as reading configuration, setting preconditions
		// or logging in, land in the outer catch and end the test. Its message names the last row
		// read.
		try{
			// Setup the SAM Feature enablement and COS settings values
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE 			= "ILVTemplateUOB";		// Test input file name(xlsx)
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME 	= "ILVTemplate";		// Test input Data
			
			String sTEST_FE_FILENAME 	= "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME 	= "Feature_Enablement";
			String sTEST_COS_FILENAME 	= "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = 	"COSSettings";
		
			// These fixed rows choose the configuration for this script. The preview template
			// script reads rows 4 and 15 instead.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			
			// Set Preconditions for the test execution
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
			
			// Log in to the application.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Run the scenarios against each row
			for(int j=1; j<rowCount; j++){
						
				// The loop starts at 1, so row 0 is never run, and rowCount itself is excluded.
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
																			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				sTestCaseDesc = hmTempInfo.get("TestDescription");	// Get the current Test Case description.
				sTestCaseScen = hmTempInfo.get("TestScenario");		// Get the current Test Case scenario.
						
				// Start execution of the test cases
				if(testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y" )){
					
					// A blank TestCaseName keeps the name from the previous executed row, or the
					// default if no earlier row had one.
					if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
						sTestCaseName = hmTempInfo.get("TestCaseName");		// Get the current Test Case name.

				// Initialize Log file instance for current test scenario.
				Log.startTestCase(sTestCaseDesc + " - "+"TC - "+j+" - "+sTestCaseScen + " - "+sTestCaseName);
		
				// A failure in one row is logged here, and the loop moves on to the next row.
				try{
					// A "Duplicate" row keeps the TemplateName from the sheet. Every other row
					// gets a freshly generated name.
					if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
						hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1, 27));
					// Any ActivationDate in the sheet is replaced with a generated MM/dd/yyyy
					// date.
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

					International_ILV_Templates.navigateToILVTemplate();
					
					// null means no extra recipient data is passed. The recipient script passes a
					// map here.
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
										
					// Click appropriate button based on the data
					International_ILV_Templates.clickButton(hmTempInfo.get("ButtonClick"));
										
				} catch(Exception e) {
					Log.errorHandler("Error ocurred in "+sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen, e);
				}
			}
				}
		} catch (Exception e){
			Log.errorHandler("Error ocurred in "+sTestCaseDesc+" - "+sTestCaseScen+" test case execution. "
					+ "Please see the Log for debug information.", e);
		}
	}

	@After
	public void tearDown() throws Exception{
		Log.terminate();
	}
}
