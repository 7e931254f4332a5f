/*
 * Checks several edit-page actions on International Low Value templates. For each selected
 * scenario it creates and submits a template, reopens it from Template Center, and then clicks a
 * Delete, Cancel or Submit button or checks the template status. setUp lists the five scenario
 * keys, starts the log and opens the browser. The test reads fixed configuration rows, applies
 * preconditions, logs in once and then loops over the template sheet. Each row's description and
 * scenario decide whether it runs, and its ButtonClick and StatusToVerify cells decide what
 * happens once the edit page is open.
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

public class ILVTemplates_EditTemplateValidations_PendingForApproval {

	/**
	 * Holds description:scenario:Y keys; a row is skipped unless its built key equals one of them
	 * exactly.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	/**
	 * Base for generated template names; a random suffix is added per row, except for Duplicate
	 * rows.
	 */
	String sAutoTempName = "AutoTemp";

	@Before
	public void setUp() throws Exception {
		{
			Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "Validate International Low Value Templates - Create Payment from Template validations ";
			Log.gsScriptAuthor = "Alex Morgan";
			// The log area path is the project path plus the class name with each dot replaced by
			// a backslash.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath()
					+ Log.gsScriptName.replace(".", "\\");

			Log.logBanner("International Low Value Payment from Template creation Validations.....");
			Log.initialize();

			// Load common properties
			UOBSetup.loadUOBProperties();
			Browser.start();

			// Five keys share the description "Template Edit Validation" and differ only in the
			// scenario, so any row with that description and one of these scenarios runs.
			testToExecute.add("Template Edit Validation:Edit from Template Center - Status - Pending for Approval:Y");
			testToExecute.add("Template Edit Validation:Template Edit Validation - Delete Button Click:Y");
			testToExecute.add("Template Edit Validation:Template Edit Validation - Cancel Button Click:Y");
			testToExecute.add("Template Edit Validation:Template Edit Validation - Submit Button Click:Y");
			testToExecute.add("Template Edit Validation:Template Edit Validation - Edit Link Click:Y");

		}
	}

	@Test
	public void testEditTemplateValidations() throws Exception {
		// These defaults appear in the outer error message if a failure occurs before the first
		// row is read.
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

			// Fixed rows are used: row 6 for feature enablement and row 1 for class-of-service
			// settings, both read once before the loop.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(
					sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);

			// COS Settings
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			int rowCount = 0;
			Map<String, String> hmTempInfo;
			Map<String, String> hmAddRecipient;
			// Stays 0, so every template row uses the same recipient row apart from the random
			// name.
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
				// The loop reads rows 1 through rowCount - 1, so row 0 of the template sheet is
				// never used as a test case.
				hmTempInfo = Excel.getXlsRowContentAsMap(
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);

				hmAddRecipient = Excel.getXlsRowContentAsMap(
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,
						iRecipientRowNum);
				// The recipient row is read again on each pass and its name replaced, so no
				// earlier name carries over.
				hmAddRecipient
						.put(International_ILV_Payments.sRecipientNameTestData,
								"AutoRecip" + Randomize.genAlpha(1, 61));
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				if (testToExecute.contains(sTestCaseDesc + ":"
						+ sTestCaseScen + ":" + "Y")) {
					// A blank TestCaseName leaves the previous matching row's name, or the
					// default, in the log label.
					if (hmTempInfo.get("TestCaseName") != null
							&& !hmTempInfo.get("TestCaseName").isEmpty()) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}

					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j
							+ " - " + sTestCaseScen + " - " + sTestCaseName);
					// A failure in one row is caught here and logged with the row number, and the
					// remaining rows still run.
					try {
						// Duplicate rows keep the TemplateName given in the sheet; other rows
						// overwrite it with the prefix and a random suffix.
						if (!hmTempInfo.get("TestScenario").equalsIgnoreCase(
								"Duplicate")) {
							hmTempInfo.put("TemplateName", sAutoTempName
									+ Randomize.genAlphaNumeric(1, 27));

						}

						// Any activation date from the sheet is replaced by one generated in
						// MM/dd/yyyy form.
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

						// The steps are gated in order: the search runs only when the Template
						// Center page and the Successful Submit text are both confirmed.
						if (Log.altVerify(true,
								Browser.textExists("Template Center"),
								"Template Center")) {
							if (Log.altVerify(true,
									Browser.textExists("Successful Submit"),
									"Successful Submit")) {
								// A fixed pause runs before searching; the search uses the shared
								// sTemptName field, while the link below is looked up by the map's
								// TemplateName.
								Platform.sleep(Log.giAutomationPause1TO);
								// Navigate to Template Center and search the template
								International_ILV_Templates
										.navigateAndSearchILVTemplate(International_ILV_Templates.sTemptName);

								if (Log.altVerify(true,
										Browser.textExists("Template Center"),
										"Template Center")) {

									Platform.sleep(Log.giAutomationShortTO);
									// The link lookup is done twice: first to wait up to the long
									// timeout for it to appear, then to click it.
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

									// These edit-page checks are logged only and do not stop the
									// button click or status check.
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
										// Clicks whichever button the row names, which selects
										// between the Delete, Cancel and Submit scenarios.
										International_ILV_Templates
												.clickButton(hmTempInfo
														.get("ButtonClick"));
									}
									// Checks the template status only when the row supplies a
									// value, passing the shared template name.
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
			// Catches failures outside the row loop, such as sheet reads, preconditions or login,
			// which stop the run; it names the last description and scenario read.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "
					+ sTestCaseScen
					+ " test case execution. Please see the Log for debug information.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test, since JUnit runs @After even when the test fails.
		Log.terminate();
	}
}
