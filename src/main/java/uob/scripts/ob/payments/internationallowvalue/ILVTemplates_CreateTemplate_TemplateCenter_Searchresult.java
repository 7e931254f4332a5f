/*
 * Creates International Low Value templates from spreadsheet rows and checks that each new
 * template appears in the Template Center search under the expected status. setUp sets up logging,
 * properties and the browser and lists the two search scenarios to run. The test applies
 * preconditions, logs in once, then creates and submits a template for each matching row. After a
 * confirmed submit it searches by status and name. tearDown closes the log.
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

public class ILVTemplates_CreateTemplate_TemplateCenter_Searchresult {

	/**
	 * Holds the only two keys this test runs; they match sheet rows by "description:scenario:Y".
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates - Payment creation validations ";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Template creation Validations.....");
		Log.initialize();

		UOBSetup.loadUOBProperties();
		Browser.start();

		// Testing Definitions
		// Search Result in Template In Template Center
		testToExecute.add("Template Creation Flow:Template Center Search Result - Approved Status:Y");
		// Search Result in Template In Template Center
		testToExecute.add("Template Creation Flow:Template Center Search Result - Pending Approval:Y");

	}

	@Test
	public void testILVTemplatesCreateTemplateTemplateCenterSearchresult() throws Exception {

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

			// Uses the same configuration rows as the payment-creation test: row 6 for features
			// and row 1 for COS.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME,6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,1);
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			International_ILV_Templates.setSAMPreconditions(hmFEParameters,hmCOSSettings,UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Index 0 is skipped, and each later row up to rowCount minus one is read.
			for (int j = 1; j<rowCount; j++){
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")){
					// A blank TestCaseName keeps the previous value.
					if(hmTempInfo.get("TestCaseName")!=null && !hmTempInfo.get("TestCaseName").isEmpty()){
						sTestCaseName=hmTempInfo.get("TestCaseName");
					}
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " +sTestCaseScen+" - "+sTestCaseName);

					// Failures are logged for this row only, and the loop moves on.
					try{
						// The generated name is what the later search looks for, so only Duplicate
						// rows rely on the name from the sheet.
						if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")){
							hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1, 27));
						}	
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
						International_ILV_Templates.verifySubmitBtnClick();

						// The status search runs only when both the Template Center and Successful
						// Submit texts are found.
						if(Log.altVerify(true, Browser.textExists("Template Center"),"Template Center")&&
								Log.altVerify(true, Browser.textExists("Successful Submit"),"Successful Submit")){
							
							// The expected status comes from the row's StatusToVerify column.
							// Searching with the generated name and then checking that the name
							// appears on the page confirms the template is listed under that
							// status.
							International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));
							Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")),"Search "+hmTempInfo.get("TemplateName")+" for "+hmTempInfo.get("StatusToVerify")+" status");
						}

					}catch(Exception e){
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " +sTestCaseScen, e);
					}
				}
			}

		}catch(Exception e){
			// Reports failures that happen outside row processing, such as configuration reading
			// or login.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc+ " - " +sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test.
		Log.terminate();
	}

}
