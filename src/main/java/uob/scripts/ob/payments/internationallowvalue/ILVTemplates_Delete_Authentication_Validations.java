/*
 * Runs three delete-authentication scenarios against International Low Value templates in one
 * JUnit test, each on a freshly created template. setUp configures logging, loads the UOB
 * properties and starts the browser. The test then applies class-of-service settings through SAM
 * and logs into the corporate app. For each scenario it reads a spreadsheet row, creates and
 * submits a template, reopens it and clicks delete. Before the preview click it enters a blank, a
 * wrong or the user's own password as the signature. The finally block logs into SAM again and
 * reapplies the same settings map with AuthTypeTemplate set to "None".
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.sam.companies.SAMCompany;

public class ILVTemplates_Delete_Authentication_Validations {

	@Before
	public void setUp() throws Exception {
		// The script identity fields are set before the banner is logged and before Log.initialize
		// runs.
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Validate International Low Value Templates.... ";
		Log.gsScriptAuthor="Jane Tester";
		// The test area path appends the class name with its dots turned into backslashes, so
		// uob.scripts.ob.payments... becomes uob\scripts\ob\payments\... under the current project
		// path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Validate International Low Value Templates....");
		Log.initialize();

		// Properties are loaded before the browser starts and before the test reads the gsUOB
		// user, password and corporate ID fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testILVTemplates_Delete_Authentication_Validations() throws Exception {
		int iRecipientRowNum;
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,sTEST_COS_FILENAME,sTEST_COS_SHEETNAME;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		int iRowNum = 0;
		String sAutoTempName ="AutoTemp";
		// hmCOSSettings starts as null so that the finally block can refer to it; the first step
		// inside try assigns it from row 4 of the COS sheet.
		Map<String, String> hmTempInfo,hmCOSSettings =null,hmAddRecipient =null;
		
		try

		{
			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			sTEST_COS_FILENAME = "ConfigurationCOS";
			sTEST_COS_SHEETNAME = "COSSettings";
			
			// The settings read from row 4 of the COSSettings sheet are applied here, and the
			// finally block reapplies them with AuthTypeTemplate changed to "None".
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 4);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The SAM change is made before the corporate login that the rest of the test uses.
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Navigate Create New ILV  Template and Create ILV Template with Manual dates entry
		
			iRowNum = 207;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			// Each scenario gets a new name, "AutoTemp" plus a random numeric suffix from
			// Randomize.genNumeric, and later searches for and opens that exact name.
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			// The activation date is generated in month/day/four-digit-year form and overwrites
			// whatever the row supplied.
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
				
			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			// sTestCaseName keeps its default, or the previous scenario's name, when the row's
			// TestCaseName cell is missing or empty.
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
			{
				sTestCaseName = hmTempInfo.get("TestCaseName");
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
			{
				// new Integer parses the cell as a decimal integer; a non-numeric value throws
				// NumberFormatException, which the outer catch hands to Log.errorHandler.
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
				// The recipient map gets a random alphabetic name stored under the key given by
				// International_ILV_Payments.sRecipientNameTestData.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1,61));
			}
			// The label joins description, "TC -", the row number, scenario and case name, for
			// example "... - TC - 207 - ...".
			Log.startTestCase(sTestCaseDesc + " - " +"TC - "+iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);
			International_ILV_Templates.navigateToILVTemplate();
			// createILVTemplate receives the row's Recipient value and the full row map; the third
			// argument is null here.
			International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
			International_ILV_Templates.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			// The signature field is filled with the first corporate user's password before the
			// new template is submitted.
			International_ILV_Templates.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			
			International_ILV_Templates.verifySubmitBtnClick();
			// The search uses the generated name, and that same name is then waited on and clicked
			// to reach the edit page.
			International_ILV_Templates.searchILVTemplate(hmTempInfo.get("TemplateName"));
			
			/***********Delete functionality with blank Token *******/
			Platform.sleep(Log.giAutomationShortTO);
			// After the short pause, the link is waited for up to Log.giAutomationLongTO before it
			// is clicked.
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
			// Both checks confirm the edit page heading and help text before the delete button is
			// clicked.
			Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
			Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
			International_ILV_Templates.verifyDeleteBtnClick();
			
			International_ILV_Templates.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			// The blank signature is the case under test; the next check expects the
			// International_ILV_Templates.sAuthenticationReq text after the preview click.
			International_ILV_Templates.tfSignature().setText("");
			International_ILV_Templates.verifyDeleteTemplatePreviewBtnClick();
			
			/*********Verify TC - 207 authentication required message for blank Token *******/
			Log.altVerify(true,  Browser.textExists(International_ILV_Templates.sAuthenticationReq), International_ILV_Templates.sAuthenticationReq + " is present..");
						
			/*********Verify TC - 208 Delete functionality with invalid Token *******/
			iRowNum = 208;
			// The second scenario repeats creation with row 208 and a new random name, so it works
			// on its own template rather than the one from row 207.
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
				
			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
			{
				sTestCaseName = hmTempInfo.get("TestCaseName");
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
			{
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1,61));
			}
			
			Log.startTestCase(sTestCaseDesc + " - " +"TC - "+iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
			International_ILV_Templates.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.searchILVTemplate(hmTempInfo.get("TemplateName"));
									
			/***********Verify Delete Functionality with invalid Token HIJKL *******/
			Platform.sleep(Log.giAutomationShortTO);
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
			Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
			Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
			International_ILV_Templates.verifyDeleteBtnClick();
			
			International_ILV_Templates.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			// "HIJKL" is entered as a signature that differs from the user's password.
			International_ILV_Templates.tfSignature().setText("HIJKL");
			International_ILV_Templates.verifyDeleteTemplatePreviewBtnClick();
			
			// When the row has a value under sErrorVariable, it is split on commas, so "A,B"
			// becomes "A" and "B", and each piece is expected as an error message; a missing or
			// empty cell skips this check.
			if (hmTempInfo.get(International_ILV_Templates.sErrorVariable) != null && !hmTempInfo.get(International_ILV_Templates.sErrorVariable).isEmpty()) {
				String strErrArr[] = hmTempInfo.get(International_ILV_Templates.sErrorVariable).split(",");
				ArrayList<String> arrErrMsg = new ArrayList<String>();
				for (int i = 0; i < strErrArr.length; i++) {
					arrErrMsg.add(strErrArr[i]);
				}
				// Verify Errors
				International_ILV_Templates.verifyTemplateErrors(arrErrMsg);
			}			
			
			/**** Verification of Template Delete Functionality for Corporate User with Valid Authentication token....****/

			iRowNum = 208;
			// The third scenario reads row 208 again, reusing that row's description, scenario and
			// data, but creates another template under a new random name.
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
				
			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
			{
				sTestCaseName = hmTempInfo.get("TestCaseName");
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
			{
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1,61));
			}
			
			Log.startTestCase(sTestCaseDesc + " - " +"TC - "+iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
			International_ILV_Templates.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.searchILVTemplate(hmTempInfo.get("TemplateName"));
			
			Platform.sleep(Log.giAutomationShortTO);
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
			Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
			Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
			International_ILV_Templates.verifyDeleteBtnClick();
			
			International_ILV_Templates.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			// Here the signature is the user's own password, the same one used at submit, for the
			// valid-token delete.
			International_ILV_Templates.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			International_ILV_Templates.verifyDeleteTemplatePreviewBtnClick();
			
		}
		catch (Exception e) {
			// Any exception from the three scenarios is reported with the current description and
			// scenario, which reflect the last row read before the failure.
			Log.errorHandler(
					"Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.",
					e);
		}
		finally {
			// The finally block runs whether the scenarios pass or fail: it logs into SAM again
			// and reapplies the row 4 settings with AuthTypeTemplate forced to "None".
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCOSSettings.put("AuthTypeTemplate", "None");
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Log.terminate ends the log session that setUp started with Log.initialize.
		Log.terminate();
	}
}
