/*
 * Runs the Edit, History and Save Incomplete button checks for International Low Value templates
 * by walking the template spreadsheet. setUp fills testToExecute with "description:scenario:Y"
 * keys. The test applies feature-enablement and class-of-service preconditions in SAM and logs in
 * once. For each data row whose description and scenario match a key, it creates and submits a
 * template, searches for it and opens its edit page. It then clicks the row's ButtonClick and
 * checks its StatusToVerify. Each row has its own try, so a row's exception goes to
 * Log.errorHandler inside the loop rather than to the outer handler.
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

/*
 Covering positive and negative scenarios for Edit, History and Save Incomplete
 button click of an International Low Value Template
*/
public class ILVTemplates_EditTemplateValidations {
	/**
	 * Holds the keys of the rows to run, each "description:scenario:Y"; the test builds the same
	 * shape from a row and runs that row only on an exact match.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	String sAutoTempName ="AutoTemp";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Validate International Low Value Templates - Create Payment from Template validations ";
		Log.gsScriptAuthor="Jane Tester";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("International Low Value Payment from Template creation Validations.....");
		Log.initialize();

		UOBSetup.loadUOBProperties();
		Browser.start();
		
		// The lookup always appends ":Y", so a scenario runs only when it is listed here with Y; a
		// row with TestDescription "Template Edit Validation" and TestScenario "Template Edit
		// Validation - History Button Click" matches the second entry.
		testToExecute.add("Template Edit Validation:"+"Template Edit Validation - Edit Button Click"+":"+"Y");
		testToExecute.add("Template Edit Validation:"+"Template Edit Validation - History Button Click"+":"+"Y");
		testToExecute.add("Template Edit Validation:"+"Template Edit Validation - SaveInComplete Button Click"+":"+"Y");
	}

	@Test
	public void testEditTemplateValidations() throws Exception {
		int rowCount,iRecipientRowNum;
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,sTEST_FE_FILENAME,sTEST_FE_SHEET_NAME,sTEST_COS_FILENAME,sTEST_COS_SHEETNAME;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";	
		
		try

		{
			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			sTEST_FE_SHEET_NAME = "Feature_Enablement";
			sTEST_COS_FILENAME = "ConfigurationCOS";
			sTEST_COS_SHEETNAME = "COSSettings";
			
			//Enabling all the pre - requisites like FE AND COS SETTINGS 
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			// rowCount bounds the loop below, which reads rows 1 to rowCount - 1 and never row 0.
			rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			// The recipient row stays 0, so every iteration reads the same recipient row.
			iRecipientRowNum = 0;
			
			// Feature enablement and COS preconditions are set in SAM for the first corporate user
			// before that user logs in.
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						
			for (int j = 1; j < rowCount; j++)

			{
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				// A recipient map with a new random alphabetic name is built for every row before
				// the key check, so it is read even for rows that are then skipped.
				Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1,61));
				
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				if(testToExecute.contains(sTestCaseDesc + ":" +sTestCaseScen+":"+"Y"))
				{
					if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
					{
						// When TestCaseName is blank, the name from an earlier matching row, or
						// the default, is kept.
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}
					Log.startTestCase(sTestCaseDesc + " - " +"TC - "+j + " - " + sTestCaseScen + " - " + sTestCaseName);
					
					try 
					{
						//Navigate Create New ILV  Template and Create ILV Template with Manual dates entry
						
						if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
						{
							// Rows whose scenario is "Duplicate", in any letter case, keep the
							// spreadsheet's TemplateName; every other row gets "AutoTemp" plus a
							// random alphanumeric suffix.
							hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1, 27));
						}
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						
						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
						International_ILV_Templates.verifySubmitBtnClick();
						
						// altVerify's results gate the rest: the submit success text is checked
						// only when "Template Center" is found, and the search and edit steps run
						// only when both texts are found.
						if(Log.altVerify(true, Browser.textExists("Template Center"), "Template Center")&& Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit"))
						{
							Platform.sleep(Log.giAutomationPause1TO);
							// The search uses the International_ILV_Templates.sTemptName field,
							// while the link clicked below is looked up by the row's TemplateName.
							International_ILV_Templates.navigateAndSearchILVTemplate(International_ILV_Templates.sTemptName);
						
							if(Log.altVerify(true, Browser.textExists("Template Center"), "Template Center"))
							{
							
								Platform.sleep(Log.giAutomationShortTO);
								International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
								International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
								Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
								Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
								
								/*********Clicking on Edit/History/SaveInComplete Button to verify various functionality *******/
								
								if (hmTempInfo.get("ButtonClick") != null && !hmTempInfo.get("ButtonClick").isEmpty())
								{
									// ButtonClick and StatusToVerify are each optional, and a
									// missing or empty cell skips that step.
									International_ILV_Templates.clickButton(hmTempInfo.get("ButtonClick"));
								}
								if (hmTempInfo.get("StatusToVerify") != null && !hmTempInfo.get("StatusToVerify").isEmpty())
								{
									International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),International_ILV_Templates.sTemptName);
								}
							}
						}
					}
					catch (Exception e) {
						// Errors from one row are reported here with its row number j, apart from
						// the outer catch that covers setup and login.
						Log.errorHandler(
								"Error ocurred in " + sTestCaseDesc + " - " +"TC - "+j + " - " + sTestCaseScen ,
								e);
					}
				}
			}
		}
		catch (Exception e) {
			// This catch is reached for failures outside the per-row try, such as reading the
			// spreadsheets, SAM setup or login. The description and scenario are then the defaults
			// or those of the last row read.
			Log.errorHandler(
					"Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.",
					e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
