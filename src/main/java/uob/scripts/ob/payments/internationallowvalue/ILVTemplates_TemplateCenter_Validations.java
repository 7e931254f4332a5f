/*
 * Runs spreadsheet-driven browser checks of International Low Value templates. setUp sets the Log
 * script details, loads properties, starts the browser and lists which sheet rows may run. The
 * test then applies feature and COS preconditions and logs in as the first corporate user. For
 * each selected row, that user creates and submits a template, the second user approves it by
 * number, and the first user makes a payment from it. The steps share state through the static Log
 * and UOBSetup fields, and each row's errors are caught inside the loop and passed to
 * Log.errorHandler.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ILVTemplates_TemplateCenter_Validations {
	/**
	 * Holds keys of the form description:scenario:Y; a sheet row runs only when its
	 * TestDescription and TestScenario rebuild one of these keys exactly.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates.... ";
		Log.gsScriptAuthor = "Sam Carter";
		// Turns the package-qualified class name into a backslash path under the project path, so
		// uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// Properties are loaded here because the test later reads the corporate ID, users and
		// passwords from UOBSetup.
		Browser.start();
		// -- Add the test case you need to execute
		testToExecute
				.add("Template Center Validation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Define_Approval:Y");
		testToExecute
				.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Changeable_Approval:Y");
		testToExecute
				.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Exact_Approval:Y");

	}

	@Test
	public void testILVTemplateCenterValidations() throws Exception {

		String sAutoTempName = "AutoTemp";
		Map<String, String> hmAddRecipient = null;
		String sTestCaseScen  = "No test case scenario available", sTestCaseDesc = "No test case description available", sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0;

		try {
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION",sTEST_FE_SHEET_NAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings";
			// Fixed row 6 of the feature sheet and fixed row 13 of the COS sheet supply the maps
			// given to setSAMPreconditions.
			Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);
			// The loop starts at index 1 and stops before rowCount, so a count of 5 reads rows 1
			// to 4.
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			// Preconditions are applied before the first login, using the first user's password.
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstPassword);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// ------------- Loop begins to execute all test data one by one in the excel sheet
			for (int j = 1; j < rowCount; j++) {
				//Get template info row by row from excel sheet
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				// A recipient row is loaded only when the template row names one; otherwise
				// hmAddRecipient keeps the map from an earlier row, or null if no earlier row
				// named one.
				if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
					// Non-numeric text here throws NumberFormatException outside the per-row try,
					// so the outer catch handles it and the remaining rows are not read.
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// The sheet's recipient name is replaced by AutoRecip plus a random number, so
					// each run adds the recipient under a fresh name.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1, 10));
				}
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				// Run the row only if "description:scenario:Y" is in the list of test cases to execute
				if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")) {
					if (hmTempInfo.get("TestCaseName") == null || hmTempInfo.get("TestCaseName").isEmpty()){
						// No assigned name for the Test Case
					} else {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen + " - " + sTestCaseName);
					try {
						// TestScenario cannot be null here, because a null value would build a key
						// containing "null" and fail the check above; Duplicate rows keep the
						// sheet's template name, all others get AutoTemp plus a random number.
						if (hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
							//If duplicate we keep the template name from the sheet
						} else {
							hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
						}
						// Sets the activation date to a generated date in MM/dd/yyyy form.
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

						International_ILV_Templates.navigateToILVTemplate();
						// hmAddRecipient is passed as it stands, which is null when no row so far
						// has named a recipient sheet row.
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
						International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
						International_ILV_Templates.verifySubmitBtnClick();
						// The number taken from the success message is what the second user later
						// searches for and approves.
						String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");

						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));

						// The first user logs out so that the second corporate user can approve
						// the template, and the first user then logs back in to use it.
						OBCommon.logoutApp();
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);

						// === Approve the Template as second user
						International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
						International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sApprovePayment);
						OBCommon.logoutApp();

						// === Login into OB as first user
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						// A payment is made only if the template checkbox appears within the long
						// timeout, and the Create Payment button must also appear before it is
						// clicked.
						if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
							International_ILV_Templates.chkSelectTemplate().check();
							if (International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO)) {
								International_ILV_Templates.btnCreatePayment().click();
								International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, false, false);
							}
						} else {
							Log.errorHandler("'Template Center' checkbox is not available on the screen");
						}
					} catch (Exception e) {
						// Puts the row index j in the message so the failing sheet row can be
						// found.
						Log.errorHandler("Error ocurred in " + sTestCaseDesc+ " - " + "TC - " + j + " - " + sTestCaseScen, e);
					}
				}
			}
		} catch (Exception e) {
			// Handles failures outside the per-row try, such as reading the sheets, the
			// preconditions, the first login or parsing the recipient row number.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc
					+ " - " + sTestCaseScen
					+ " test case execution. Please see the Log for debug information.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit calls this after the test whether it passed or failed, so Log is always
		// terminated.
		Log.terminate();
	}
}
