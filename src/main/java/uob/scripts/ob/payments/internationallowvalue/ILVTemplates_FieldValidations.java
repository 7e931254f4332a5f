/*
 * Checks field-level validation on the create screen for International Low Value templates. After
 * logging in as the first corporate user, it reads every ILVTemplate row after row 0 and runs only
 * those whose description:scenario:Y key is listed in setUp. For each such row it fills the
 * template form from the row, with no added recipient, and clicks the row's ButtonClick if one is
 * given. Rows that name expected errors have those messages verified, and rows without them must
 * reach the preview page.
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

public class ILVTemplates_FieldValidations {
	
	/**
	 * Enabled cases as description:scenario:Y keys, matched exactly against each sheet row.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates - Field Validations ";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Template Field Validations.....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Example: a row with TestDescription Date Validation and TestScenario Prior Date builds
		// Date Validation:Prior Date:Y and is run.
		testToExecute.add("Date Validation:Numeric:Y");
		testToExecute.add("Date Validation:Empty Date:Y");
		testToExecute.add("Date Validation:Alpha Numeric:Y");
		testToExecute.add("Date Validation:Special Characters:Y");
		testToExecute.add("Date Validation:Prior Date:Y");
		testToExecute.add("Date Validation:Invalid Date:Y");
		testToExecute.add("Date Validation:Valid:Y");
		testToExecute.add("Template Name Validation:Empty:Y");
		testToExecute.add("Template Name Validation:Duplicate:Y");
		testToExecute.add("Date and Template Name Validation:Empty:Y");
		testToExecute.add("Customer Reference Validation:Empty:Y");
		testToExecute.add("Ordering Customer Validation:Empty:Y");
		testToExecute.add("Ordering Customer Validation:Valid:Y");
		testToExecute.add("Date,Template Name, OrdCust Validation:Empty:Y");
		testToExecute.add("Date of Birth Validation:Empty:Y");
		testToExecute.add("Date of Birth Validation:Invalid Date:Y");
		testToExecute.add("City of Birth Validation:Empty:Y");
		testToExecute.add("Country of Birth Validation:Empty:Y");
	}
	
	@Test
	public void testFieldValidationILVTemplates() throws Exception	{
		
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		
		try {	
			
			/**
			 *  Application declarations
			 **/
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE  = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,sTEST_FE_SHEET_NAME,6);
			Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,1);
			
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			// Login with the first user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Loop through the template data rows
			for ( int j = 1 ; j < rowCount ; j++) {
				
				// Rows 1 through rowCount-1 are processed; row 0 is not read as a test row.
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,j);
				
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				
				// A null description or scenario turns into the text null in the key, so that row
				// is skipped.
				if(testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")) {
				
					if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}
					
					// This check sits outside the per-row try, so an exception here falls to the
					// outer catch and stops all later rows. Only the keyword Default, in any case,
					// is replaced by a generated MM/dd/yyyy date; other values such as letters or
					// a prior date are kept as given.
					if(hmTempInfo.get("ActivationDate").equalsIgnoreCase("Default")) {
						// Generate Activation Date
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					}
					
					// Label example: Date Validation - TC - 5 - Empty Date - followed by the test
					// case name.
					Log.startTestCase(sTestCaseDesc +" - "+"TC - "+ j +" - " + sTestCaseScen + " - " + sTestCaseName);
				
					try{
						
						// Navigate to International Low Value Templates 
						International_ILV_Templates.navigateToILVTemplate();
						// Create International Low Value Template
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,null);

						// A blank or absent ButtonClick cell leaves the form unsubmitted by this
						// step.
						if (hmTempInfo.get("ButtonClick") != null && !hmTempInfo.get("ButtonClick").isEmpty()) {
							International_ILV_Templates.clickButton(hmTempInfo.get("ButtonClick"));
						}
						// Pauses before the outcome is read so the page can respond to the click.
						Platform.sleep(Log.giAutomationPause1TO);
						// The error column's name comes from sErrorVariable, and its cell lists
						// messages split on commas: A,B gives A and B, and a space after a comma
						// stays at the start of the next message.
						if (hmTempInfo.get(International_ILV_Templates.sErrorVariable) != null && ! hmTempInfo.get(International_ILV_Templates.sErrorVariable).isEmpty()) {
							String strErrArr[] = hmTempInfo.get(International_ILV_Templates.sErrorVariable).split(",");
							ArrayList<String> arrErrMsg = new ArrayList<String>();
							// Copies the split messages, in order, into the list that
							// verifyTemplateErrors takes.
							for(int i=0; i<strErrArr.length ; i++) {
								arrErrMsg.add(strErrArr[i]);
							}
							// Verify template error messages
							International_ILV_Templates.verifyTemplateErrors(arrErrMsg);
						}
						
						else {
							// With no expected errors, success means both the preview heading and
							// its instruction text are shown.
							Log.altVerify(true, Browser.textExists("Preview International Low Value Template"), "Preview International Low Value Template");
							Log.altVerify(true, Browser.textExists("Use this page to preview International Low Value Template information."), "Use this page to preview International Low Value Template information.");
						}
					} catch (Exception e) {
						// Logs this row's failure and continues with the next row.
						Log.errorHandler("Error ocurred in "+sTestCaseDesc +" - "+"TC - "+ j +" - " + sTestCaseScen, e);
					}
				}
			}
		} catch (Exception e) {
			// Catches failures outside the per-row try, such as login or the ActivationDate check,
			// and these end the loop.
			Log.errorHandler("Error ocurred in "+sTestCaseDesc +" - "+sTestCaseScen +" test case execution. Please see the Log for debug information.", e);
        }
		
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
