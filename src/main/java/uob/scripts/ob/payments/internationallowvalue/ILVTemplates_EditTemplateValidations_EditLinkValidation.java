/*
 * Drives a browser check that an International Low Value template, once created and submitted, can
 * be reopened for editing by clicking its name link in Template Center. setUp fills the list of
 * scenario keys to run, starts the log and opens the browser. The test reads fixed feature and
 * class-of-service rows, applies them as preconditions and logs in once. It then walks the
 * template sheet row by row: for each matching row it creates and submits a template, searches for
 * it, clicks its link, checks the edit page text, and may click a button or verify a status.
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

public class ILVTemplates_EditTemplateValidations_EditLinkValidation {
	

	/**
	 * Keys take the form description:scenario:Y, and a sheet row runs only if the key built from
	 * it equals one entry exactly, including case and spacing.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	/**
	 * Prefix for generated template names; each row adds a random suffix, except in the Duplicate
	 * scenario.
	 */
	String sAutoTempName = "AutoTemp";

	@Before
	public void setUp() throws Exception {
		{
			Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "Validate International Low Value Templates - Create Payment from Template validations ";
			Log.gsScriptAuthor = "Alex Morgan";
			// Turns the class's fully qualified name into a backslash path under the project
			// folder, e.g. uob.scripts.ob becomes uob\scripts\ob.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath()
					+ Log.gsScriptName.replace(".", "\\");

			Log.logBanner("International Low Value Payment from Template creation Validations.....");
			Log.initialize();

			// Load common properties
			UOBSetup.loadUOBProperties();
			Browser.start();

			// This is the only scenario run here; a row with TestDescription "Template Edit
			// Validation" and TestScenario "Template Edit Validation - Edit Link Click" builds
			// exactly this string.
			testToExecute.add("Template Edit Validation:Template Edit Validation - Edit Link Click:Y");

		}
	}

	@Test
	public void testEditTemplateValidations() throws Exception {
		// These defaults stay in the outer error message if a failure happens before any row is
		// read.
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

			// Row 6 of the feature sheet and row 1 of the COS sheet are read once and feed the
			// preconditions before login.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(
					sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);

			// COS Settings
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			int rowCount = 0;
			Map<String, String> hmTempInfo;
			Map<String, String> hmAddRecipient;
			// This value never changes, so every template row is paired with the same recipient
			// row, which differs only by the random name set below.
			int iRecipientRowNum = 0;

			rowCount = Excel
					.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
							sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			// Test preconditions
			International_ILV_Templates.setSAMPreconditions(hmFEParameters,
					hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);

			// Login the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Execution of individual test case scenario
			for (int j = 1; j < rowCount; j++) {
				// Rows run from 1 to rowCount - 1; with rowCount 5, rows 1 to 4 are read and row 0
				// of the template sheet is not.
				hmTempInfo = Excel.getXlsRowContentAsMap(
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);

				hmAddRecipient = Excel.getXlsRowContentAsMap(
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,
						iRecipientRowNum);
				// Overwrites the recipient name on every row so each created template carries a
				// newly generated name.
				hmAddRecipient
						.put(International_ILV_Payments.sRecipientNameTestData,
								"AutoRecip" + Randomize.genAlpha(1, 61));
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				if (testToExecute.contains(sTestCaseDesc + ":"
						+ sTestCaseScen + ":" + "Y")) {
					// If this cell is blank, the name from an earlier matching row, or the
					// default, stays in the log label.
					if (hmTempInfo.get("TestCaseName") != null
							&& !hmTempInfo.get("TestCaseName").isEmpty()) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}

					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j
							+ " - " + sTestCaseScen + " - " + sTestCaseName);
					// The inner try logs a failing row and lets the loop continue with the next
					// row.
					try {
						// In the Duplicate scenario the sheet's own TemplateName is kept and
						// submitted again; all other scenarios get a fresh random name.
						if (!hmTempInfo.get("TestScenario").equalsIgnoreCase(
								"Duplicate")) {
							hmTempInfo.put("TemplateName", sAutoTempName
									+ Randomize.genAlphaNumeric(1, 27));

						}

						// The activation date is generated in MM/dd/yyyy form and replaces any
						// value from the sheet.
						hmTempInfo.put("ActivationDate",
								Randomize.genDateBasedonFormat("MM/dd/yyyy"));

						International_ILV_Templates
								.navigateToILVTemplate();
						International_ILV_Templates
								.createILVTemplate(hmTempInfo
										.get("Recipient"), hmTempInfo,
										hmAddRecipient);

						// Click Submit Button
						International_ILV_Templates.verifySubmitBtnClick();

						// Each nested check gates the next step: the search runs only if the
						// Template Center page and the success message are both shown.
						if (Log.altVerify(true,
								Browser.textExists("Template Center"),
								"Template Center")) {
							if (Log.altVerify(true,
									Browser.textExists("Successful Submit"),
									"Successful Submit")) {
								// The search key is the library's shared sTemptName field, while
								// the link clicked below is found by the map's TemplateName.
								Platform.sleep(Log.giAutomationPause1TO);
								// Navigate to Template Center and search the template
								International_ILV_Templates
										.navigateAndSearchILVTemplate(International_ILV_Templates.sTemptName);

								if (Log.altVerify(true,
										Browser.textExists("Template Center"),
										"Template Center")) {

									Platform.sleep(Log.giAutomationShortTO);
									// Waits up to the long timeout for the link, so the click is
									// not attempted before the link appears.
									International_ILV_Templates
											.lnkTempName(
													hmTempInfo
															.get("TemplateName"))
											.waitForVisibility(
													Log.giAutomationLongTO);
									International_ILV_Templates
											.lnkTempName(
													hmTempInfo
															.get("TemplateName"))
											.click();

									// These two checks are only logged and do not stop the steps
									// that follow.
									Log.altVerify(
											true,
											Browser.textExists("Edit International Low Value Template"),
											"Edit International Low Value Template");
									// verify Text
									Log.altVerify(
											true,
											Browser.textExists("Use this page to edit a template."),
											"Use this page to edit a template.");

									// Click the button named in the test data
									if (hmTempInfo.get("ButtonClick") != null
											&& !hmTempInfo.get("ButtonClick")
													.isEmpty()) {
										International_ILV_Templates
												.clickButton(hmTempInfo
														.get("ButtonClick"));
									}
									// The status check runs only when StatusToVerify is filled in,
									// and it is given the shared template name.
									if (hmTempInfo.get("StatusToVerify") != null
											&& !hmTempInfo.get(
													"StatusToVerify")
													.isEmpty()) {
										International_ILV_Templates
												.statusToVerify(
														hmTempInfo
																.get("StatusToVerify"),
														International_ILV_Templates.sTemptName);
									}
									
								}

							}
						}

					} catch (Exception e) {
						Log.errorHandler("Error ocurred in " + sTestCaseDesc
								+ " - " + "TC - " + j + " - " + sTestCaseScen,
								e);
					}

				}
			}

		} catch (Exception e) {
			// Reached for failures outside a row, such as reading sheets, preconditions or login,
			// which end the whole run; the message names the last description and scenario read.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "
					+ sTestCaseScen
					+ " test case execution. Please see the Log for debug information.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method whether rows passed or failed, closing the log.
		Log.terminate();
	}
}
