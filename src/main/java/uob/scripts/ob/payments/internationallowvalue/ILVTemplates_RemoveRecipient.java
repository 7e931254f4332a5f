/*
 * Creates International Low Value templates from Excel rows and then opens each one for editing.
 * setUp fills in the script fields on Log, loads properties, starts the browser and seeds the
 * testToExecute filter. The test sets SAM preconditions and logs in once. It then walks the
 * ILVTemplate sheet and runs only the rows whose description and scenario match a filter entry.
 * For each such row it creates a template, searches for it, opens its edit page and clicks the
 * button named in the row, and tearDown then terminates the log.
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

public class ILVTemplates_RemoveRecipient {

	/**
	 * Entries take the form "TestDescription:TestScenario:Y", and a row runs only when its built
	 * key equals an entry exactly, including case.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	@Before
	public void setUp() throws Exception {


		// Create Log file and provide script information.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates - Payment creation validations ";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("International Low Value Template creation Validations.....");

		Log.initialize();

		// Initialize UOB specific test setup variables and other
		// test configuration parameters from property file.
		UOBSetup.loadUOBProperties();

		Browser.start();
		// With this single entry, only rows whose description is "Template Recipient Flow" and
		// whose scenario is "Remove Recipient" are executed.
		testToExecute.add("Template Recipient Flow:Remove Recipient:Y");

	}

	@Test
	public void testRecipientValidations() throws Exception {

		String sAutoTempName = "AutoTemp";
		

		String sAutoRecipientName = "AutoRecip";
		Map<String, String> hmAddRecipient = null;
		Map<String, String> hmTempInfo;

		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";

		try {

			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";

			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			int iRecipientRowNum = 0;

			// Get System Feature Enablement Parameter list from the file
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(
					sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			//Set SAM preconditions
			International_ILV_Templates.setSAMPreconditions(hmFEParameters,hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Iterate through each row in XLS sheet to pick TCs to execute
			for (int j = 1; j < rowCount; j++) {

				hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				//Getting Data of Recipient from Recipients sheet
				if (hmTempInfo.get("RecipientDataSheetRowNum") != null
						&& !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
					// A non-numeric cell throws NumberFormatException outside the inner try, so
					// the outer catch ends the whole loop.
					iRecipientRowNum = new Integer(
							hmTempInfo
									.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel
							.getXlsRowContentAsMap(
									sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
									sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,
									iRecipientRowNum);
					// Set unique name to each recipient
					hmAddRecipient.put(
							International_ILV_Payments.sRecipientNameTestData,
							sAutoRecipientName + Randomize.genAlpha(1, 61));
				}

				// These two values build the filter key, so blank cells produce "null" or empty
				// parts that match no entry.
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				//Execute only the TCs listed in the testToExecute arraylist
				if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen+":"+"Y")) {
					// If test case name is available in Excel sheet, use it else do not
					if (hmTempInfo.get("TestCaseName") != null
							&& !hmTempInfo.get("TestCaseName").isEmpty()) {
						// When this cell is blank, the name from an earlier row carries over into
						// the log title.
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}

					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen + " - " +sTestCaseName);

					// Failures inside this try are logged per row and the loop moves on to the
					// next row.
					try {

						// Generate a new template name for non duplicate scenario
						if (!hmTempInfo.get(
								"TestScenario")
								.equalsIgnoreCase(
										"Duplicate")) {
							hmTempInfo
									.put(
											"TemplateName",
											sAutoTempName
													+ Randomize.genAlphaNumeric(1, 27));
						}

						// Set the Activation Date
						hmTempInfo
								.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));


						International_ILV_Templates.navigateToILVTemplate();

						// Create the template with the test data
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
						International_ILV_Templates.verifySubmitBtnClick();
						// Searches by the same TemplateName that was just created, so the suffix
						// stored in the map must not change between creation and search.
						International_ILV_Templates.searchILVTemplate(hmTempInfo.get("TemplateName"));

						
						
						// altVerify's return value gates the edit steps, so the template link is
						// only opened once the "Template Center" text is found.
						if(Log.altVerify(true, Browser.textExists("Template Center"), "Template Center"))
						{
							Platform.sleep(Log.giAutomationShortTO);
							// Waits for the link before clicking; a false result is ignored, and
							// the click is still attempted.
							International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
							International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
						
							Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
							
							Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
							//Click the button given in the test data
							if (hmTempInfo.get("ButtonClick") != null && !hmTempInfo.get("ButtonClick").isEmpty()) {
								International_ILV_Templates.clickButton(hmTempInfo.get("ButtonClick"));
							}
							
						}

						
					}catch (Exception e) {
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "
								+ "TC - " + j + " - "
								+ sTestCaseScen, e);
					}
				
				}

				}
			} catch (Exception e) {

				// Catches failures in data loading, SAM setup, login and anything that escapes the
				// loop, and logs them against the last row's description.
				Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "
						+ sTestCaseScen + " test case execution. "
						+ "Please see the Log for debug information.", e);

			}
		}

		@After
		public void tearDown() throws Exception {
			// Runs after the test even when it fails, closing the log that setUp initialized.
			Log.terminate();
		}
	}
