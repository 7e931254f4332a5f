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

/**
 * Creates templates using recipient data from a second sheet, ILVTempRecipient, in the same
 * workbook as the template rows.
 */
public class ILVTemplates_RecipientValidations {
	
	/**
	 * Only entries ending in ":Y" can match the key built in the loop. The "2 Recipients"
	 * new-recipient entry never runs.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		// Required SAM attributes.
		Log.gsScriptName = this.getClass().getName().toString(); // Place-holder for current script name.
		Log.gsScriptDescription = "Validate International Low Value Templates - Payment creation validations "; // Test Case Description [QC Name].
		Log.gsScriptAuthor = "Jane Doe";	// Test Case [Script] Author.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\"); // Project script location.

		//Initialize Log file instance for current session.
		Log.logBanner("International Low Value Template creation Validations.....");
		Log.initialize();
		// This must run before the UOBSetup login values are read.
		UOBSetup.loadUOBProperties();
		// Start the browser using selected browser type.
		Browser.start(); 
		
		//Add the list of test cases to be executed when the test case group is run from .xlsx
		// Loading tests which need to be executed
		testToExecute.add("Template Recipient Flow:New Recipient - 1 Recipient:Y");
		testToExecute.add("Template Recipient Flow:New Recipient - 2 Recipients:N");
		testToExecute.add("Template Recipient Flow:Existing Recipient - 2 Recipients:Y");
	}

	@Test
	public void testRecipientValidations() throws Exception{
		// Default values used in the log messages.
		String sAutoTempName = "AutoTemp";												// Prefix for the generated template name.
		String sTestCaseScen = "No test case scenario available";						// Initialize with the default value.
		String sTestCaseDesc = "No test case description available";					// Initialize with the default value.
		String sTestCaseName = "No attached test case name";							// Initialize with the default value.
		
		try{
			// Setup the SAM Feature enablement and COS settings values
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE 			= "ILVTemplateUOB";		// Test input file name(xlsx)
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME 	= "ILVTemplate";		// Test input Data
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME 	= "ILVTempRecipient";	// Test input Data
			
			String sTEST_FE_FILENAME 	= "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME 	= "Feature_Enablement";
			String sTEST_COS_FILENAME 	= "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = 	"COSSettings";
			
			// This starts at 0, so rows before the first one that names a recipient row use row 0
			// of the recipient sheet.
			int iRecipientRowNum = 0;
		
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
			
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
												sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			
			// Set Preconditions for the test execution
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
			
			// Log in to the application.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Run the scenarios against each row
			for(int j=1; j<rowCount; j++){
						
				// Reading the row, parsing RecipientDataSheetRowNum and loading the recipient all
				// happen before the filter and outside the per-row try. A non-numeric row number
				// throws NumberFormatException into the outer catch, which ends all remaining
				// rows.
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
																			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				
				// Use the Recipient Row Number if mentioned, otherwise keep the previous one (initially 0)
				if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum")); 
				
				// The recipient is loaded and given a new "AutoRecip" name for every row,
				// including rows the filter skips.
				Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
																			sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				// The key comes from International_ILV_Payments, so the recipient-name column is
				// shared with that class.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genAlpha(1, 61));
				
				sTestCaseDesc = hmTempInfo.get("TestDescription");	// Get the current Test Case description.
				sTestCaseScen = hmTempInfo.get("TestScenario");		// Get the current Test Case scenario.
						
				// Start execution of the test cases
				if(testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y" )){
					
					// A blank TestCaseName keeps the previous executed row's name.
					if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
						sTestCaseName = hmTempInfo.get("TestCaseName");		// Get the current Test Case name.

				// Initialize Log file instance for current test scenario.
				Log.startTestCase(sTestCaseDesc + " - "+"TC - "+j+" - "+sTestCaseScen + " - "+sTestCaseName);
		
				// A failure in one row is logged here, and the loop continues.
				try{
					// A "Duplicate" row keeps the sheet's TemplateName. Other rows get a generated
					// name.
					if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
						hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1, 27));
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

					International_ILV_Templates.navigateToILVTemplate();
					// Unlike the preview scripts, this passes the recipient map as the third
					// argument.
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
					// Click appropriate button based on the data
					if(hmTempInfo.get("ButtonClick") != null && !hmTempInfo.get("ButtonClick").isEmpty())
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
