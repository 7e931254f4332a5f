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
 * Creates one template per selected row and checks the Preview screen content against that row's
 * data.
 */
public class ILVTemplates_PreviewTemplateValidations {
	
	/**
	 * Entries have the form "Description:Scenario:Flag". Only the two Running Total scenarios can
	 * run, because the four entries ending in ":N" never equal the ":Y" key built in the loop.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		// Required SAM attributes.
		Log.gsScriptName = this.getClass().getName().toString(); // Place-holder for current script name.
		Log.gsScriptDescription = "Validate International Low Value Templates - Preview screen validations "; // Test Case Description [QC Name].
		Log.gsScriptAuthor = "Jane Doe";	// Test Case [Script] Author.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\"); // Project script location.

		//Initialize Log file instance for current session.
		Log.logBanner("International Low Value Template Preview screen Validations.....");
		Log.initialize();
		// This must run before the UOBSetup login values are read.
		UOBSetup.loadUOBProperties();
		// Start the browser using selected browser type.
		Browser.start(); 
		
		//Add the list of test cases to be executed when the test case group is run from .xlsx
		// Loading tests which need to be executed
		testToExecute.add("Preview Screen Validation:Y all fields:N");
		testToExecute.add("Preview Screen Validation:N all fields:N");
		testToExecute.add("Preview Screen Validation:ID Type - IDPB:N");
		testToExecute.add("Preview Screen Validation:ID Type - Non IDPB:N"); 
		testToExecute.add("Preview Screen Validation:Running Total - Recipient Currency:Y");
		testToExecute.add("Preview Screen Validation:Running Total - Payment Currency:Y");
	}

	@Test
	public void testPreviewTemplates() throws Exception{
		// Default values used in the log messages.
		String sAutoTempName = "AutoTemp";	// Prefix for the generated template name.
		String sTestCaseScen = "No test case scenario available";			// Initialize with the default value of No test case scenario available.
		String sTestCaseDesc = "No test case description available";		// Initialize with the default value of No test case description available.
		String sTestCaseName = "No attached test case name";				// Initialize with the default value of No test case name available.
		
		// Errors in configuration reading, preconditions or login reach the outer catch and end
		// the test. The message names the last row read.
		try{
			// Setup the SAM Feature enablement and COS settings values
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE 			= "ILVTemplateUOB";		// Test input file name(xlsx)
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME 	= "ILVTemplate";		// Test input Data
			
			String sTEST_FE_FILENAME 	= "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME 	= "Feature_Enablement";
			String sTEST_COS_FILENAME 	= "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = 	"COSSettings";
		
			// Rows 4 and 15 select this script's configuration. The other two scripts read rows 6
			// and 1.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, 
																				sTEST_FE_SHEET_NAME, 4);
			
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, 
																			sTEST_COS_SHEETNAME, 15);
			
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
												sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			
			// Set Preconditions for the test execution
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
			
			// Log in to the application.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Run the scenarios against each row
			for(int j=1; j<rowCount; j++){
						
				// The loop starts at 1, so row 0 is never run.
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
																			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				sTestCaseDesc = hmTempInfo.get("TestDescription");	// Get the current Test Case description.
				sTestCaseScen = hmTempInfo.get("TestScenario");		// Get the current Test Case scenario.
						
				// Start execution of the test cases
				if(testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y" )){
					
					// A blank TestCaseName keeps the previous executed row's name.
					if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
						sTestCaseName = hmTempInfo.get("TestCaseName");		// Get the current Test Case name.

				// Initialize Log file instance for current test scenario.
				Log.startTestCase(sTestCaseDesc + " - "+"TC - "+j+" - "+sTestCaseScen + " - "+sTestCaseName);
		
				// A failure in one row is logged here, and the loop continues with the next row.
				try{
					// A "Duplicate" row keeps the sheet's TemplateName. Other rows get a generated
					// one.
					if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
						hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1, 27));
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

					International_ILV_Templates.navigateToILVTemplate();
					
					// The same map, including the generated TemplateName and ActivationDate, is
					// passed to verifyPreviewTemplateInfo below.
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
					
					// Verify whether the user has navigated to the Preview Template screen
					if(Log.altVerify(true, Browser.textExists("Preview International Low Value Template"), 
								"Preview International Low Value Template"))
						if(Log.altVerify(true, Browser.textExists("Use this page to preview International Low Value Template information."), 
							"Use this page to preview International Low Value Template information."))
							// Verify the content of the Preview screen
							International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
					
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
