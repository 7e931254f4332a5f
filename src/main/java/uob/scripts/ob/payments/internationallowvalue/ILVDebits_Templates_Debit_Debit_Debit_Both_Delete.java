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

/**
 * Creates International Low Value templates as the first corporate user and deletes each one as
 * the second user. It then checks the deletion in the User Activity Report.
 */
public class ILVDebits_Templates_Debit_Debit_Debit_Both_Delete {
	/**
	 * Entries take the form "TestDescription:TestScenario:Y". JUnit builds a new instance for each
	 * test, so the list starts empty every run.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name becomes a path, e.g. "uob.scripts.ob.X" gives "uob\scripts\ob\X" after
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		
		// Entries must equal the sheet's TestDescription and TestScenario exactly, case included.
		// Only the CAD and USD delete rows run.
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Delete:Y");
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Delete:Y");
	}

	@Test
	public void testILVDebitsTemplatesDebitDebitDebitBothDelete() throws Exception {
		String sAutoTempName = "AutoTemp";		
		Map<String, String> hmAddRecipient = null;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0;

		try {
			final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			final String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
			final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
			final String sTEST_COS_FILENAME = "ConfigurationCOS";
			final String sTEST_COS_SHEETNAME = "updatecos";
			final String sTEST_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			final String sTEST_ACCOUNT_SHEET_NAME = "Account";
			final String sTESTDATA_USER_REPORT_FILENAME = "Admin_Reports";
			final String sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity";
			final String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME = "VerifyUserActivityReport";
			final String sTEST_CE_FILENAME = "CreateUser";
			final String sTEST_CE_SHEETNAME = "CustomFuncEntitlements";
			
			// Read parameter configuration
			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME, 23);
			
			// Read data from CoS data sheet
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,20);
		
			//Read User data from CREATEUSER
			Map <String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME,21);

			//Read Account data
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);

			// Read common data sheet for template testing from excel sheet
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			//Boolean to add or not add an account in config
			boolean bAddAccount = false;

			//Input existing corporate details in the respective COS
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);

			// Runs with the first corporate user and its entitlement map. The finally block
			// restores full entitlements to that user.
			International_ILV_Templates.setPreconditions(hmILVParameters,hmCOSSettings,hmUserEntFuncAccess,hmAccountDetails,bAddAccount,UOBSetup.gsUOBCorpFirstUser);
			
			// Login to Corporate Business Online
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// Loop through all predefined input template test data
			for (int j = 1; j < rowCount; j++) {
				// Read the input test data. require to be done in loop as with
				// every execution this data will be saved with new template
				// name
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);

				//check if datafile contains recipient sheet row num or not
				if (hmTempInfo.get("RecipientDataSheetRowNum")!=null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
					// A non-numeric value throws outside the per-case try and ends every remaining
					// row. A row with no number reuses the previous recipient map, or null if none
					// has.
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					//randomize added recipient name for every iteration
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData,"AutoRecip"+Randomize.genNumeric(1, 10));
				}
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				// Execute the test cases given in testToExecute array.
				if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")) {
					// If this row has no name, the name from an earlier row is kept.
					if ((hmTempInfo.get("TestCaseName")!=null) && (!hmTempInfo.get("TestCaseName").isEmpty())) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					}
					Log.startTestCase(sTestCaseDesc+ " - " + "TC - " + j + " - "+ sTestCaseScen + " - " + sTestCaseName);

					// A failing case is logged, and the loop carries on with the next row.
					try {
						// Append unique template name in input test data
						if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")){
							// "Duplicate" rows keep the sheet's name. All other rows get a random
							// numeric suffix so repeated runs don't collide.
							hmTempInfo.put("TemplateName", sAutoTempName+ Randomize.genNumeric(1, 27));
						}
						// updating the data file with current date
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						
						// Updating the payment account in the datafile
						if (bAddAccount){
							// bAddAccount is false, so the sheet's PaymentAccount is used.
							hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
						}
						International_ILV_Templates.navigateToILVTemplate();

						// Enter Template information
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo,hmAddRecipient);
						
						//Verify preview template info
						International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
						
						//Verify submit button click
						International_ILV_Templates.verifySubmitBtnClick();
						
						// Template Number required to verify User activity Report
						String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						// The template number is kept because the second user deletes the template
						// by this number.
						Log.logScriptInfo("Template Number "+sTemplateNumber +" is created....");

						//Verify Template Status 
						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));

						// Logout corporate
						OBCommon.logoutApp();
						// Login to the corporate with second user
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);							
						//Delete Template
						International_ILV_Templates.deleteTemplate(sTemplateNumber);							
						//Logout corporate
						OBCommon.logoutApp();
						//Login to corporate
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);								
					
						// Read admin report data from excel sheet
						Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,sTESTDATA_USER_REPORT_DATA_SHEETNAME, 7);
						// By now the first user is logged in again, so the next case and the
						// finally logout both start from that session.
						Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
						
						//Verify template information in User Activity Report
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum,sTemplateNumber);
						// Searches the second user's activity because that user performed the
						// delete. Sheet row 7 is used here instead of row 2.
						hmAdminReport.put(Admin_Reports.sUserId,UOBSetup.gsUOBCorpSecondUser);
						// From and To are both today, so only today's activity is searched.
						hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
						hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));
						International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmUserActivityReport);

					} catch (Exception e) {
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "+ "TC - " + j + " - " + sTestCaseScen, e);
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "+ sTestCaseScen + " test case execution. Please see the Log for debug information.",e);
		} finally {
								
			//Logout corporate and restore full entitlements of the first user in SAM
			OBCommon.logoutApp();
			// This runs even when login or the loop failed. It restores full entitlements for the
			// first user through SAM.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
