/*
 * Drives a browser through the international low value template screens and checks the active and
 * hold recipient counts and the totals section against spreadsheet rows. JUnit calls setUp first,
 * which fills the static Log script fields, loads the UOBSetup properties and starts the browser,
 * then the single test, then tearDown. The test reads two configuration rows, applies the SAM
 * preconditions and logs in. It then runs eight scenario blocks, one for each template sheet row.
 * Each block loads its row, randomizes the template name and date, builds a template with
 * recipients and compares the counts shown on screen with the row's expected values.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

/**
 * Every step runs through static helpers (Log, Excel, Browser, International_ILV_Templates), so
 * the class keeps no fields and all state between steps lives in those helpers or in the test's
 * local variables.
 */
public class ILVTemplates_Recipients_TotalAndCountsValidations {
	/**
	 * Runs before the test; the Log fields must be assigned before Log.initialize, and the
	 * properties must be loaded before the test reads the UOBSetup corporate id and user fields.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates.... ";
		Log.gsScriptAuthor = "Jordan Sample";
		// Builds the test area path by turning the dotted class name into a folder path, e.g.
		// "uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_TotalAndCountsValidations"
		// becomes
		// "uob\scripts\ob\payments\internationallowvalue\ILVTemplates_Recipients_TotalAndCountsValidations",
		// appended to the project path; it depends on gsScriptName being set on the line above.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates....");
		// Called only after the script name, description, author and test area have been assigned
		// above.
		Log.initialize();
		// Must come before Browser.start and before the test, because the login step reads the
		// UOBSetup corporate fields this loads.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	/**
	 * One test method covers all eight scenarios in sequence inside a single browser session, so
	 * each block starts from whatever page the previous block left open and first navigates back
	 * to the template screen.
	 */
	@Test
	public void testILVTemplatesRecipientsTotalAndCountsValidations() throws Exception {
		// Base of the template name; each block appends a random number so repeated runs create
		// templates with fresh names.
		String sAutoTempName = "AutoTemp" ;
		Map<String, String> hmTempInfo = null;
		Map<String, String> hmAddRecipient = null;
		Map<String, String> hmNewData = null;
		// These defaults appear in the test case label and in the error message when a row leaves
		// the fields empty; sTestCaseName is replaced only by a non-empty value, so a later row
		// with a blank name keeps the previous row's name.
		String sTestCaseScen = "No test case scenario available", sTestCaseDesc = "No test case description available", sTestCaseName = "No attached test case name";
		// iRowNum selects the template sheet row and is also printed in the test case label;
		// iRecipientRowNum selects the recipient sheet row named by the template row.
		int iRowNum = 0, iRecipientRowNum = 0;
		// Template rows and recipient rows are two sheets of the same workbook; a template row
		// points to its recipient row through the RecipientDataSheetRowNum column.
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB",
			   sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate",
			   sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";

		String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION", sTEST_FE_SHEET_NAME = "Feature_Enablement";
		String sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings";
		// The feature enablement and COS settings are read from fixed rows of their workbooks and
		// are used only to set the preconditions before login.
		Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);

		// Runs before login and outside the try block, so an exception here or in loginApp leaves
		// the test method directly and skips every scenario; tearDown still runs.
		International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// One try covers all eight blocks, so the first exception skips every later block and goes
		// to the catch below.
		try {


			//ILV Template 1 - Creating new template 
			iRowNum = 188;
			// The row map must accept put calls, because the next two lines overwrite TemplateName
			// and ActivationDate with generated values instead of the sheet values.
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			// The activation date is produced as text in MM/dd/yyyy form for the template form.
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			// Recipient data is reloaded only when the row names a recipient row; otherwise
			// hmAddRecipient stays null in this first block and keeps the previous block's map in
			// later blocks.
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				// The column text is parsed as an integer; a non-numeric value throws
				// NumberFormatException, which the catch below handles by ending the run.
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				// The recipient name from the sheet is replaced by "AutoRecip" plus random letters
				// so every added recipient has a distinct name.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			// The label joins the fields with " - ", e.g. description, "TC - 188", scenario and
			// test case name, so the row number can be traced back to the sheet.
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			// Navigation must come before entering template info, because the info is typed into
			// the template page this opens.
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			// With a blank or missing NoOfRecipients column the count stays 0 and is still passed
			// to addRecipientToTemplate.
			int noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			// The Recipient column and the recipient data map are passed together; the map is null
			// when no recipient row has been loaded yet.
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			// addRecipData gets the template row map, not the recipient map, so the recipient
			// values it uses come from the template sheet row.
			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationPause1TO);

			// The count is checked only when the row supplies ActiveCount and the count element
			// shows within the long timeout; if either fails, nothing is verified or logged for
			// this check.
			if (hmTempInfo.get("ActiveCount") != null && !hmTempInfo.get("ActiveCount").isEmpty()) {
				if (International_ILV_Templates.stActiveRecipientCount().waitForVisibility(Log.giAutomationLongTO)) {
					// The on-screen text must equal the sheet value exactly as strings, e.g. "3"
					// matches "3" but not " 3" or "3.0".
					Log.altVerify(true, International_ILV_Templates.stActiveRecipientCount().getText().equals(hmTempInfo.get("ActiveCount")) , "Recipient counts are correct for Active recipients");
				}
			}
			

			//Verify active recipient count
			iRowNum = 189;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationPause1TO);

			if (hmTempInfo.get("ActiveCount") != null && !hmTempInfo.get("ActiveCount").isEmpty()) {
				if (International_ILV_Templates.stActiveRecipientCount().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, International_ILV_Templates.stActiveRecipientCount().getText().equals(hmTempInfo.get("ActiveCount")) , "Recipient counts are correct for Active recipients");
				}
			}

			//Verify active recipient count, then remove and add one recipient
			iRowNum = 190;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			// This block pauses for the short timeout instead of Pause1 before reading the count.
			Platform.sleep(Log.giAutomationShortTO); 

			if (hmTempInfo.get("ActiveCount") != null && !hmTempInfo.get("ActiveCount").isEmpty()) {
				if (International_ILV_Templates.stActiveRecipientCount().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, International_ILV_Templates.stActiveRecipientCount().getText().equals(hmTempInfo.get("ActiveCount")), "Recipient counts are correct for Active recipients");
				}
			}

			//active recipient count decreased by 1 after removal
			if (International_ILV_Templates.lnkRemoveRecipient(0).waitForVisibility(Log.giAutomationLongTO)) {
				International_ILV_Templates.lnkRemoveRecipient(0).click();
			}

			// The long sleep gives the page time to update the count, because the read below does
			// not wait for visibility.
			Platform.sleep(Log.giAutomationLongTO);
			// Unlike the guarded check above, this parse requires ActiveCount to hold an integer;
			// if the value is empty or missing, it throws and the catch ends the remaining blocks.
			// Example: ActiveCount "3" gives newCount 2, so the page must show "2".
			Integer newCount = new Integer(hmTempInfo.get("ActiveCount")) - 1;
			Log.altVerify(true, International_ILV_Templates.stActiveRecipientCount().getText().equals(newCount.toString()), "Recipient counts are correct for Active recipients after removing one recipient");

			// Add an existing recipient again and check the restored recipient count
			hmNewData = new HashMap<String, String>();
			hmNewData.put("ActiveCount", newCount.toString());
			hmNewData.put("RecipientStatus", "Active");
			hmNewData.put("Recipient", "Existing");
			// Exactly one recipient is added, using "Existing" as the recipient choice and
			// hmNewData as its data.
			International_ILV_Templates.addRecipientToTemplate(new Integer(1), hmNewData.get("Recipient"), hmNewData);
			Platform.sleep(Log.giAutomationShortTO);

			// The row map is passed again, so the recipient data step reuses the values from this
			// block's sheet row.
			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationShortTO);

			//active recipient count restored after adding one recipient again
			Log.altVerify(true, International_ILV_Templates.stActiveRecipientCount().getText().equals(hmTempInfo.get("ActiveCount")), "Recipient counts are correct for Active recipients after adding one recipient");



			//Verify hold recipient count, then remove and add one recipient
			iRowNum = 191;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationShortTO);

			// The hold block reads HoldCount and the hold count element; the visibility and
			// non-empty guards work as in the active checks.
			if (hmTempInfo.get("HoldCount") != null && !hmTempInfo.get("HoldCount").isEmpty()) {
				if (International_ILV_Templates.stHoldRecipientCount().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, International_ILV_Templates.stHoldRecipientCount().getText().equals(hmTempInfo.get("HoldCount")), "Recipient counts are correct for Hold recipients");
				}
			}

			//hold recipient count decreased by 1 after removal
			if (International_ILV_Templates.lnkRemoveRecipient(0).waitForVisibility(Log.giAutomationLongTO)) {
				International_ILV_Templates.lnkRemoveRecipient(0).click();
			}

			Platform.sleep(Log.giAutomationLongTO);
			// Requires HoldCount to be an integer, as in the active block; e.g. HoldCount "2"
			// expects "1" after the removal.
			newCount = new Integer(hmTempInfo.get("HoldCount")) - 1;
			Log.altVerify(true, International_ILV_Templates.stHoldRecipientCount().getText().equals(newCount.toString()) , "Recipient counts are correct for Hold recipients after removing one recipient");

			// Add an existing recipient again and check the restored recipient count
			hmNewData = new HashMap<String, String>();
			hmNewData.put("ActiveCount", newCount.toString());
			hmNewData.put("RecipientStatus", "Hold");
			hmNewData.put("Recipient", "Existing");
			International_ILV_Templates.addRecipientToTemplate(new Integer(1), hmNewData.get("Recipient"), hmNewData);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationShortTO);

			//hold recipient count restored after adding one recipient again
			Log.altVerify(true, International_ILV_Templates.stHoldRecipientCount().getText().equals(hmTempInfo.get("HoldCount")) , "Recipient counts are correct for Hold recipients after adding one recipient");


			//Verify totals information section
			iRowNum = 195;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationPause1TO);
			// The totals check gets the whole row map and the active status constant, so the
			// expected totals come from this row's columns.
			International_ILV_Templates.verifyTotalsInformationSection(hmTempInfo, International_ILV_Templates.sRecStatusActive);

			//Verify totals information section
			iRowNum = 196;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationPause1TO);
			International_ILV_Templates.verifyTotalsInformationSection(hmTempInfo, International_ILV_Templates.sRecStatusActive);

			//Verify totals information section
			iRowNum = 198;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationPause1TO);
			International_ILV_Templates.verifyTotalsInformationSection(hmTempInfo, International_ILV_Templates.sRecStatusActive);

			//Verify totals information section
			iRowNum = 199;
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
				sTestCaseName  = hmTempInfo.get("TestCaseName"); 
			}
			if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
				iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
			}
			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
				noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients"));
			}
			International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Templates.addRecipData(hmTempInfo);
			Platform.sleep(Log.giAutomationPause1TO);
			// The last block; if it passes, control leaves the try without touching the error
			// handler.
			International_ILV_Templates.verifyTotalsInformationSection(hmTempInfo, International_ILV_Templates.sRecStatusActive);

		} catch (Exception e) {
			// sTestCaseDesc and sTestCaseScen are reset at the start of each block, so the message
			// names the scenario that was running when the exception was thrown.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		}

	}

	/**
	 * Runs after the test even when it ends with an exception, so the log is closed for every run.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
