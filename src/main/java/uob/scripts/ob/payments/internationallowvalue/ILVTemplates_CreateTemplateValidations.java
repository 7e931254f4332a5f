/*
 * Runs data-driven browser checks that create International Low Value templates and then start a
 * payment from each new template. setUp sets up logging, loads properties, starts the browser and
 * fills testToExecute with "description:scenario:Y" keys. The test applies feature and COS
 * preconditions, logs in once, then reads the template sheet row by row and runs only the rows
 * whose key is in that list. Each selected row gets a generated template name and activation date,
 * is created and submitted, and a payment is created only when the submit is confirmed. tearDown
 * closes the log.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

public class ILVTemplates_CreateTemplateValidations {

	/**
	 * Rows to run. A sheet row matches an entry only when its TestDescription and TestScenario,
	 * joined with ":" and followed by ":Y", equal the entry exactly, so editing or removing an
	 * entry silently skips that row.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates - Payment creation validations ";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the dotted class name into a backslash path under the project path, for example
		// a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Template creation Validations.....");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		Browser.start();
		
		// Testing Definitions
		testToExecute.add("Template Creation Flow:Define Amount_CreatePaymentWithTemp_AmountInputBox:Y");
		testToExecute.add("Template Creation Flow:Changeable Amount_CreatePaymentWithTemp_AmountInputBox_RecipientCurrency:Y");
		testToExecute.add("Template Creation Flow:Changeable Amount_CreatePaymentWithTemp_AmountInputBox_AccountCurrency:Y");
		testToExecute.add("Template Creation Flow:Exact Amount_CreatePaymentWithTemp_AmountInputBox_RecipientCurrency:Y");
		testToExecute.add("Template Creation Flow:Exact Amount_CreatePaymentWithTemp_AmountInputBox_AccountCurrency:Y");
		// Creation with Customer Reference
		testToExecute.add("Template Creation Flow:Customer Reference Validation:Y");
		// Submit a template
		testToExecute.add("Template Creation Flow:Submit a template:Y");
		// Payment from a confidential template
		testToExecute.add("Confidential Validation:Confidential Payment from Template:Y");
		// Template With ApproveOnSubmit FE ON and WorkflOW COS
		testToExecute.add("Approval on Submit Validation:CreateTemplate_TempInfo_WorkFLOW_ApproveOnSubmit:Y");
		
	}

	@Test
	public void testCreatePaymentFromTemplates() throws Exception {
		
		String sAutoTempName = "AutoTemp";
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
	
		try{
			// ILV Template Details
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			
			//FE Details
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME = "Feature_Enablement";
			
			//COS Details
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			// Row 6 of the feature sheet and row 1 of the COS sheet are the only configuration
			// rows read, and they are used for every data row below.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME,6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,1);
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			
			// Preconditions are applied before the login that follows, and both calls use the same
			// first corporate user.
			International_ILV_Templates.setSAMPreconditions(hmFEParameters,hmCOSSettings,UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Index 0 is never read, and the loop stops before rowCount. Each row comes back as a
			// column-to-value map.
			for (int j = 1; j<rowCount; j++){
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				
				if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")){
					// TestCaseName changes only when the row has a non-empty value; otherwise the
					// name from an earlier row, or the placeholder, carries into the log title.
					if(hmTempInfo.get("TestCaseName")!=null && !hmTempInfo.get("TestCaseName").isEmpty()){
						sTestCaseName=hmTempInfo.get("TestCaseName");
					}
					// For row 3 the title reads "<description> - TC - 3 - <scenario> - <name>".
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " +sTestCaseScen+" - "+sTestCaseName);
					
					// This inner catch logs the error and continues with the next row, so one
					// failing row does not end the run.
					try{
						// A Duplicate scenario keeps the TemplateName from the sheet. Every other
						// row gets "AutoTemp" plus a random alphanumeric suffix.
						if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")){
							hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1, 27));
						}	
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					
						// Navigation must come first so that creation and the submit check act on
						// the template page.
						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
						International_ILV_Templates.verifySubmitBtnClick();
						
						// && short-circuits, so the second text check runs only if the first
						// passes. The update-date clicks and payment creation need both checks to
						// pass.
						if(Log.altVerify(true, Browser.textExists("Template Center"),"Template Center")&&
								Log.altVerify(true, Browser.textExists("Successful Submit"),"Successful Submit")){

							// Two passes. Each pass pauses, then clicks the update-date link if it
							// becomes visible within the long timeout; if the link does not
							// appear, the pass does nothing.
							for(int i=0; i<2; i++){
								Platform.sleep(Log.giAutomationPause1TO);
								if(International_ILV_Templates.lnkUpdateDate().waitForVisibility(Log.giAutomationLongTO)){
									International_ILV_Templates.lnkUpdateDate().click();
									
								}
								
							}
							
							International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,true,true);
				
						}
												
					}catch(Exception e){
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " +sTestCaseScen, e);
					}
				}
			}
			
		}catch(Exception e){
			// Catches failures in configuration reading, preconditions and login. The message uses
			// the last description and scenario read, or the placeholder text if the failure
			// happened before any row was read.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc+ " - " +sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or failed, and closes the log.
		Log.terminate();
	}

}
