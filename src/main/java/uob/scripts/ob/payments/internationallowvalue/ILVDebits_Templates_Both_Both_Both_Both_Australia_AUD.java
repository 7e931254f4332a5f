/*
 * Runs a JUnit check of International Low Value template creation for the corporate user named in
 * the UOB properties. It first has SAM apply the ILV parameters, COS settings and custom
 * entitlements. It then logs into OB and walks the ILVTemplate sheet, acting only on rows whose
 * description and scenario match an entry in testToExecute. For each such row it creates a
 * template, checks preview and submit, and captures the template number. It then verifies the
 * status, creates a payment from the template and checks the User Activity report. Full
 * entitlement is restored in SAM at the end, even when a step fails.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class ILVDebits_Templates_Both_Both_Both_Both_Australia_AUD {

	/**
	 * Holds keys of the form TestDescription:TestScenario:flag; setUp fills it and the test loop
	 * looks rows up in it.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception {
		// This section initializes all script information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Taylor Brooks";
		// Built from the project path plus the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));

		Log.logBanner("Validate International Low Value Templates for ILV Debits....");

		// This section initializes the script
		Log.initialize();
		UOBSetup.loadUOBProperties();

		// Start the UOB Browser
		Browser.start();
		
		// The loop always builds its lookup key with a trailing ":Y", so only entries ending in
		// ":Y" can ever select a row; the ":N" entry selects nothing.
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Both_Both_Both_Both_Define:Y");
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Both_Both_Both_Both_Changeable:N");
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Both_Both_Both_Both_Exact:Y");
	}

	@Test
	public void testILVDebitsTemplatesBothBothBothBothAustraliaAUD() throws Exception {
		
		String sAutoTempName = "AutoTemp";
		Map<String, String> hmAddRecipient = null;
	
		// These defaults only show up in the outer error message when a failure happens before the
		// first row's values are read.
		String sTemplateNumber, sTestCaseScen = "No test case scenario available", sTestCaseDesc = "No test case description available", sTestCaseName="No attached test case name";
		// Declared outside the loop, so the recipient row and map carry over from one sheet row to
		// the next.
		int iRecipientRowNum = 0;
		
		try {
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";

			// Test data file containing ILV Parameters to be set in SAM
			String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
			String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

			// Test data file containing Company Settings Data
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "updatecos";

			String sTEST_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_ACCOUNT_SHEET_NAME = "Account";

			// User Report Data File and SheetName for Verifying History Activity
			String sTESTDATA_USER_REPORT_FILENAME = "Admin_Reports";
			String sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity";
			String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME = "VerifyUserActivityReport";

			// Create User data file Creating Custom Entitlement for User
			String sTEST_CE_FILENAME = "CreateUser";
			String sTEST_CE_SHEETNAME = "CustomFuncEntitlements";

			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 25);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,
					19);
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME,
					23);
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME,
					sTEST_ACCOUNT_SHEET_NAME, 1);

			// The loop reads rows 1 through rowCount - 1; for example, a count of 10 reads rows 1
			// to 9.
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			
			// With this false, setPreconditions is told not to add an account, and the
			// PaymentAccount override inside the loop never runs.
			boolean bAddAccount = false;

			// Points the COS update at the company already set in UOB.properties, not at a newly
			// enrolled one.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,
					hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
			
			// Log in to the OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Creating a template for each selected test data row
			for (int j = 1; j < rowCount; j++) {
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				
				// When the cell is null or empty, hmAddRecipient keeps the previous row's map, or
				// stays null if no earlier row set one.
				if ((hmTempInfo.get("RecipientDataSheetRowNum") != null) && (!hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())) {
					 // A non-numeric cell throws here, outside the per-row try. The error goes to
					 // the outer catch and stops all remaining rows.
					 iRecipientRowNum =  new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					 hmAddRecipient = Excel.getXlsRowContentAsMap(
							 sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
							sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// Appends a value from Randomize.genNumeric to the recipient name so repeated
					// runs do not reuse the same name.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData,
							"AutoRecip" + Randomize.genNumeric(1, 10));
				}
				

				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				if((testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y"))) {
					// The name is only replaced when the cell has a value, so a row without one
					// logs the previous row's name.
					if ((hmTempInfo.get("TestCaseName") != null) && (!hmTempInfo.get("TestCaseName").isEmpty())) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}
					
				Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen + " - " + sTestCaseName);
				try {
					// Duplicate scenarios keep the sheet's TemplateName so they can clash with an
					// existing template; every other scenario gets a random name.
					if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
						hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1, 27));
						}
					
					// Overrides any sheet value with a generated date in MM/dd/yyyy format.
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					
					if (bAddAccount) {
						hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
					}
					
				
					International_ILV_Templates.navigateToILVTemplate();
					// Create ILV Template
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,
							hmAddRecipient);

					// Verify Preview Template Info
					International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);

					// Verify Submit Button Click
					International_ILV_Templates.verifySubmitBtnClick();

					// Capture Template Number from Success Message
					sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					Log.logScriptInfo("Template Number " + sTemplateNumber + " is created....");
					
					//Status to verify of a template
					International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));
					
					Platform.sleep(Log.giAutomationShortTO);

					International_ILV_Templates.searchILVTemplate(hmTempInfo.get("TemplateName"));

					Platform.sleep(Log.giAutomationShortTO);

					// If the checkbox never appears, the error is logged and no payment is made,
					// but the report check below still runs. If only the Create Payment button is
					// missing, the payment step is skipped without an error.
					if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
						International_ILV_Templates.chkSelectTemplate().check();
						if (International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO)) {
							International_ILV_Templates.btnCreatePayment().click();
							//Create a payment from the selected template
							International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, true, false);
						}
					} else {
						Log.errorHandler("'Template Center' checkbox is not available on the screen");
					}
					
					//Verify the User Activity Report for a created template.
					Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(
							sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 2);
					Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(
							sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
					
					// The captured template number is expected in the report's payment reference
					// column, and both date bounds are today.
					hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
					hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
					hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
					hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));
					
					International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
				} catch (Exception e) {
					// A failure here is logged and the loop moves on to the next sheet row.
					Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - "
					+ sTestCaseScen, e);
				}
			}
			
			}

		} catch (Exception e) {
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen
					+ " test case execution. Please see the Log for debug information.", e);
		} finally {
			// Runs even after an error, undoing the custom entitlements set by setPreconditions so
			// later scripts get the user back with full access.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the log after each test method.
		Log.terminate();
	}


}
