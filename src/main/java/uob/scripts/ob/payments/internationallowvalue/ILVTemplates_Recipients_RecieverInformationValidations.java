package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

/**
 * Runs three sheet rows (184, 185, 186) as consecutive cases inside one login and one browser
 * session, so each case starts from whatever page the previous one left open.
 */
public class ILVTemplates_Recipients_RecieverInformationValidations {

	
	@Before
	public void setUp() throws Exception {

		// Create Log file and provide script information.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates.... ";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Validate International Low Value Templates....");

		Log.initialize();

		// Initialize UOB specific test setup variables and other test
		// configuration parameters from property file.
		UOBSetup.loadUOBProperties();

		Browser.start();

	}
	
	@Test
	public void testILVTemplateRecipientsRecieverInformationValidations() throws Exception {
		
		String sAutoTempName = "AutoTemp";
		String sAutoRecipientName = "AutoRecip";
		// Only reassigned when a row has RecipientDataSheetRowNum, so a later row without that
		// column reuses the previous case's recipient map, or passes null if no row has set it.
		Map<String, String> hmAddRecipient = null;
		int noOfRecipients = 0;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		// Never reset between cases, so a row with no TestCaseName is logged under the previous
		// case's name.
		String sTestCaseName = "No attached test case name";
		int iRowNum = 0;
		int iRecipientRowNum = 0;
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
		String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
		// Variables related to system feature enablement and COS setting file
		String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
		String sTEST_FE_SHEET_NAME = "Feature_Enablement";
		String sTEST_COS_FILENAME = "ConfigurationCOS";
		String sTEST_COS_SHEETNAME = "COSSettings";

		// Get System Feature Enablement Parameter list from the file
		Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(
				sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(
				sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);

		// set SAM preconditions
		International_ILV_Templates.setSAMPreconditions(hmFEParameters,
				hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);

		// A single try covers all three cases, so any exception, including a non-numeric cell in a
		// number column, skips every case that follows it.
		try {
			
			//--------------------------VerifyClickonAddReceiptnt when Add Receiver Information is a button
			
			iRowNum = 184;
			// Fetch Input data from rows of the sheets
			Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			// A generated suffix gives each case its own template name, so reruns do not reuse a
			// name already saved.
			hmTempInfo.put("TemplateName", sAutoTempName
					+ Randomize.genNumeric(1, 27));

			// Set the Activation Date
			hmTempInfo.put("ActivationDate",
					Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo
					.get("TestDescription");
			sTestCaseScen = hmTempInfo
					.get("TestScenario");

			// If test case name is available in Excel sheet, use it else do not
			if (hmTempInfo.get("TestCaseName") != null
					&& !hmTempInfo.get(
							"TestCaseName").isEmpty()) {
				sTestCaseName = hmTempInfo
						.get("TestCaseName");
			}

			// Get recipeint details incase we are adding recipient to template
			if (hmTempInfo
					.get("RecipientDataSheetRowNum") != null
					&& !hmTempInfo
							.get("RecipientDataSheetRowNum")
							.isEmpty()) {
				// new Integer throws NumberFormatException on a non-numeric or padded value, which
				// lands in the outer catch and ends the run.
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

			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - "
					+ sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();

			// Enter Template detail information
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			// If No of recipient to add is available, use it else add none
			if (hmTempInfo
					.get("NoOfRecipients") != null
					&& !hmTempInfo
							.get("NoOfRecipients")
							.isEmpty()) {
				noOfRecipients = new Integer(
						hmTempInfo
								.get("NoOfRecipients"));
			}

			International_ILV_Templates.addRecipientToTemplate(
					noOfRecipients,
					hmTempInfo.get("Recipient"),
					hmAddRecipient);

			Platform.sleep(Log.giAutomationShortTO);

			// This case only opens the receiver information dialog and records no check of its
			// own.
			International_ILV_Recipients.clickAddRecieverInformation();

			//---------------------------Verify Add receiver info becomes a link after adding receiver information

			iRowNum = 185; // Row number from ILVTemplate sheet where test data are stored

			// Fetch Input data from rows of the sheets
			hmTempInfo = Excel.getXlsRowContentAsMap(
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName
					+ Randomize.genNumeric(1, 27));

			// Set the Activation Date
			hmTempInfo.put("ActivationDate",
					Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo
					.get("TestDescription");
			sTestCaseScen = hmTempInfo
					.get("TestScenario");

			// If test case name is available in Excel sheet, use it else do not
			if (hmTempInfo.get("TestCaseName") != null
					&& !hmTempInfo.get(
							"TestCaseName").isEmpty()) {
				sTestCaseName = hmTempInfo
						.get("TestCaseName");
			}

			// Get recipeint details incase we are adding recipient to template
			if (hmTempInfo
					.get("RecipientDataSheetRowNum") != null
					&& !hmTempInfo
							.get("RecipientDataSheetRowNum")
							.isEmpty()) {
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

			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - "
					+ sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();

			// Enter Template detail information
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			// Reset so a row without NoOfRecipients adds none instead of inheriting the count from
			// the previous case.
			noOfRecipients = 0;
			if (hmTempInfo
					.get("NoOfRecipients") != null
					&& !hmTempInfo
							.get("NoOfRecipients")
							.isEmpty()) {
				noOfRecipients = new Integer(
						hmTempInfo
								.get("NoOfRecipients"));
			}

			International_ILV_Templates.addRecipientToTemplate(
					noOfRecipients,
					hmTempInfo.get("Recipient"),
					hmAddRecipient);

			Platform.sleep(Log.giAutomationShortTO);

			International_ILV_Recipients.clickAddRecieverInformation();
			International_ILV_Recipients.addRecieverInformation(hmAddRecipient);
			International_ILV_Recipients.btnDone().click();
			// Leaves the overlay's context before looking for the link on the main page.
			OBCommon.switchToDefaultContent(true);
			// Validate Add Reciever Information is now a link
			if (International_ILV_Recipients.lnkRecieverInformation(0).waitForVisibility(Log.giAutomationLongTO)) 
			{
				Log.altVerify(true, true, "Add Reciever Information is a Link now");
			} else 
			{
				Log.errorHandler("Add Reciever Information is still a button");
			}
			
			//---------------------------Verify edit Add receiver info overlay when it is link
			
			iRowNum = 186; // Row number from ILVTemplate sheet where test data are stored

			// Fetch Input data from rows of the sheets
			hmTempInfo = Excel.getXlsRowContentAsMap(
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
			hmTempInfo.put("TemplateName", sAutoTempName
					+ Randomize.genNumeric(1, 27));

			// Set the Activation Date
			hmTempInfo.put("ActivationDate",
					Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			sTestCaseDesc = hmTempInfo
					.get("TestDescription");
			sTestCaseScen = hmTempInfo
					.get("TestScenario");

			// If test case name is available in Excel sheet, use it else do not
			if (hmTempInfo.get("TestCaseName") != null
					&& !hmTempInfo.get(
							"TestCaseName").isEmpty()) {
				sTestCaseName = hmTempInfo
						.get("TestCaseName");
			}

			// Get recipeint details incase we are adding recipient to template
			if (hmTempInfo
					.get("RecipientDataSheetRowNum") != null
					&& !hmTempInfo
							.get("RecipientDataSheetRowNum")
							.isEmpty()) {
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

			Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum + " - "
					+ sTestCaseScen + " - " + sTestCaseName);

			International_ILV_Templates.navigateToILVTemplate();

			// Enter Template detail information
			International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);

			noOfRecipients = 0;
			if (hmTempInfo
					.get("NoOfRecipients") != null
					&& !hmTempInfo
							.get("NoOfRecipients")
							.isEmpty()) {
				noOfRecipients = new Integer(
						hmTempInfo
								.get("NoOfRecipients"));
			}

			International_ILV_Templates.addRecipientToTemplate(
					noOfRecipients,
					hmTempInfo.get("Recipient"),
					hmAddRecipient);

			Platform.sleep(Log.giAutomationShortTO);
			
			International_ILV_Recipients.clickAddRecieverInformation();
			International_ILV_Recipients.addRecieverInformation(hmAddRecipient);
			International_ILV_Recipients.btnDone().click();
			OBCommon.switchToDefaultContent(true);
			// Gives the page time to redraw the button as a link before the visibility wait.
			Platform.sleep(Log.giAutomationShortTO);
			
			if(International_ILV_Recipients.lnkRecieverInformation(0).waitForVisibility(Log.giAutomationLongTO))
			{
				International_ILV_Recipients.lnkRecieverInformation(0).click();
				Platform.sleep(Log.giAutomationShortTO);
				if(International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO))
				{
					// The overlay counts as the edit form only when its title starts with "Edit";
					// the comparison is case-sensitive.
					Log.altVerify(true, International_ILV_Payments.stOverlayFrameTitle().getText().startsWith("Edit"), "Edit Reciever Information Overlay is available");
				}
				else
				{
					Log.errorHandler("Overlay is not visible...");
				}
			}
			else
			{
				Log.errorHandler("Add Reciever Information is still a button");
			}
			
			
			

		} catch (Exception e) {
			// The message names whichever case was running when the exception escaped, because the
			// description and scenario hold the latest row's values.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen
					+ " test case execution. "
					+ "Please see the Log for debug information.", e);
		}

	}
		
		@After
		public void tearDown() throws Exception {
			Log.terminate();
		}


}
