/*
 * Drives a browser smoke test that creates an international low value debit template from a
 * spreadsheet row, then selects it, opens edit and resubmits it, and checks the user activity
 * report. setUp whitelists one "description:scenario:Y" key and starts logging and the browser.
 * The test loads fixed configuration rows, applies preconditions and logs in before walking the
 * template sheet. Per-row failures are logged and skipped, and cleanup in finally logs out and
 * restores the user's entitlements.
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

public class ILVDebits_Templates_Both_Both_Both_Credit_Edit_Australia_AUD_SMOKE{
	/**
	 * Holds the keys a row must match to run; it is filled in setUp, which runs before the test.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Alex Sample";
		// The dotted class name becomes a backslash-separated folder path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Only rows whose description and scenario build exactly this key run.
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Both_Both_Both_Both_Define_Edit:Y");
	}

	@Test
	public void testILVDebitsTemplatesBothBothBothCreditEditAustraliaAUD() throws Exception{
		String sAutoTempName = "AutoTemp";
		// Kept across loop iterations, so a row without a recipient row number reuses the last
		// recipient map, or null.
		Map<String, String> hmAddRecipient = null;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0;

		try{
			// Test Data file and its sheet names
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
			String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "updatecos";
			String sTEST_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_ACCOUNT_SHEET_NAME = "Account";
			String sTESTDATA_USER_REPORT_FILENAME = "Admin_Reports";
			String sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity";
			String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME = "VerifyUserActivityReport";
			String sTEST_CE_FILENAME = "CreateUser";
			String sTEST_CE_SHEETNAME = "CustomFuncEntitlements";

			Map<String, String> hmILVParameters = null;
			Map<String, String> hmCOSSettings = null;
			Map<String, String> hmUserEntFuncAccess = null;
			Map<String, String> hmAccountDetails = null;

			// Configuration comes from fixed sheet rows, so moving rows in those spreadsheets
			// changes the applied settings.
			hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,25);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 19);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 23);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);

			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			// Always false here, so the PaymentAccount override below is skipped.
			boolean bAddAccount = false; 

			//Precondition for the test script.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// Must run before login so the session uses the updated company, feature and
			// entitlement settings.
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 0 is never read as a case; rows 1 through rowCount-1 are checked.
			for(int j = 1; j < rowCount; j++){
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);	

				if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()){
					// A non-numeric value throws outside the inner try and ends the whole run
					// through the outer catch.
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genNumeric(1,10));
				}

				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				// For example, the row must have TestScenario "AUSTRALIA_AUD_..._Define_Edit" and
				// the matching description to build the whitelisted key.
				if(testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")){
					// A blank name leaves the name from an earlier row in the log title.
					if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()){
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " +sTestCaseScen + " - "+sTestCaseName);

					try{
						// Non-duplicate rows get a random template name so reruns create distinct
						// templates.
						if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")){
							hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
						}

						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

						if(bAddAccount)
							hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));

						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo,hmAddRecipient);
						// No preview check is made before submitting in this flow.
						International_ILV_Templates.verifySubmitBtnClick();
						String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						Log.logScriptInfo("Template Number "+ sTemplateNumber + " is created....");
						// Status is checked by the stored TemplateName, random unless the scenario
						// is Duplicate.
						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));

						Platform.sleep(Log.giAutomationShortTO);
						
						// No search runs first, so the checkbox is taken from whatever page
						// statusToVerify leaves open.
						if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
							International_ILV_Templates.chkSelectTemplate().check();
							// Edit is opened and submitted unchanged, so only the resubmission
							// path is exercised.
							International_ILV_Templates.clickButton("EditLink");
							International_ILV_Templates.clickButton("Submit");
						}else{
							Log.errorHandler("'Template Center' checkbox is not available on the screen");
						}
						// Verify user report... 
						Map<String,String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 2);
						Map<String,String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1); 
						// The report is searched for the created template number, for the first
						// user, today only.
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum,sTemplateNumber);
						hmAdminReport.put(Admin_Reports.sUserId,UOBSetup.gsUOBCorpFirstUser);
						hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
						hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));
						
						International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
						
					}catch(Exception e){
						// Logged, then the loop moves on to the next row.
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " +sTestCaseScen, e);
					}
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		}finally{
			// Runs on success or failure so the user's entitlements are restored before the next
			// script.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception{
		// Called after the test's finally block, so cleanup steps are logged.
		Log.terminate();
	}

}
