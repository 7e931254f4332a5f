/*
 * Drives a browser through the ILV template approval flow for three Canada CAD scenarios taken
 * from the ILVTemplateUOB workbook. setUp starts logging and the browser and lists the scenario
 * keys to run. The test applies preconditions once. For each matching template row, the first
 * corporate user creates a template, the second user approves it, and the first user raises a
 * payment from it; the user activity report is then checked. The finally block grants the first
 * user full entitlement through SAM, and tearDown closes the log.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class ILVDebits_Templates_Both_Both_Both_Debit_Approval_Canada_CAD {

	/**
	 * Run filter of keys in the form "TestDescription:TestScenario:Y". A sheet row runs only when
	 * the string built from its two columns plus ":Y" equals an entry exactly, including case.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName 			= this.getClass().getName().toString();
		Log.gsScriptDescription 	= "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor 			= "Alex Morgan";
		// The project path plus the class name with its dots turned into backslashes, so
		// uob.scripts.ob...Canada_CAD becomes uob\scripts\ob\...\Canada_CAD.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		
		// A row with TestDescription "ILVDebit_TemplateCreation" and TestScenario
		// "CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Define_Approval" builds exactly this
		// key. Editing either sheet cell or this string stops that row from running.
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Define_Approval:Y");
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Changeable_Approval:Y");
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Exact_Approval:Y");
	}
	
	@Test public void testILVDebitsTemplatesBothBothBothDebitApprovalCanadaCAD() throws Exception {
		final String sAutoTempName = "AutoTemp";
		// Stays null until a row names a recipient row. A later row with a blank
		// RecipientDataSheetRowNum passes on the last map that was read.
		Map<String, String> hmAddRecipient = null ;
		// These defaults appear in the outer error message if setup fails before any row is read.
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0; 

		try {
			final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE					= "ILVTemplateUOB";
			final String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME				= "ILVTempRecipient";
			final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME				= "ILVTemplate";
			final String sTESTDATA_ILV_PARAM_FILENAME			= "FeatureEnableParamsConfig";
			final String sTESTDATA_ILVPARAMS_SHEETNAME			= "ILVParameters";
			final String sTEST_COS_FILENAME						= "ConfigurationCOS";
			final String sTEST_COS_SHEETNAME					= "updatecos";
			final String sTEST_ACCOUNT_FILENAME					= "SAM_SYSTEM_CONFIGURATION";
			final String sTEST_ACCOUNT_SHEET_NAME				= "Account";
			final String sTESTDATA_USER_REPORT_FILENAME 		= "Admin_Reports"; 
			final String sTESTDATA_USER_REPORT_DATA_SHEETNAME	= "UserActivity";
			final String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME	= "VerifyUserActivityReport"; 
		    final String sTEST_CE_FILENAME 						= "CreateUser";
		    final String sTEST_CE_SHEETNAME  					="CustomFuncEntitlements";
			
			// Fixed row indexes select the parameter, COS, entitlement and account rows that set
			// up the whole run.
			Map<String,String> hmILVParameters 		= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 25);
			Map<String,String> hmCOSSettings 		= Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 22);
			Map<String,String> hmUserEntFuncAccess	= Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 23);
			Map<String,String> hmAccountDetails		= Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
			int rowCount 							= Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			boolean bAddAccount						= false;
			
			// The COS row is pointed at the corporate company from the loaded properties before
			// setPreconditions applies it.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 0 is never read. With a row count of 5, rows 1 to 4 are visited.
			for (int j=1; j < rowCount; j++) {
				final Map<String,String> hmTempInfo	= Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);

				if((hmTempInfo.get("RecipientDataSheetRowNum") != null) && !(hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())){
					// A non-numeric cell throws NumberFormatException here, outside the per-row
					// try, so the outer catch ends the whole loop.
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient	= Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// The recipient name is replaced by "AutoRecip" plus a random numeric suffix
					// before the map goes to createILVTemplate.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1, 10));
				}

				sTestCaseDesc  = hmTempInfo.get("TestDescription");
				sTestCaseScen  = hmTempInfo.get("TestScenario");
				if (testToExecute.contains(sTestCaseDesc +":"+sTestCaseScen+":"+"Y")) {
					// A blank TestCaseName leaves the earlier row's name, or the default, in the
					// log title.
					if ((hmTempInfo.get("TestCaseName") != null) && !(hmTempInfo.get("TestCaseName").isEmpty())) sTestCaseName = hmTempInfo.get("TestCaseName");	
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen+ " - " + sTestCaseName);

					try{
						// Duplicate rows keep the sheet's TemplateName unchanged. Every other row
						// gets "AutoTemp" plus a random numeric suffix.
						if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
							hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
						} 
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						// bAddAccount is false, so the row's PaymentAccount is not replaced.
						if (bAddAccount) hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));

						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
						International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
						International_ILV_Templates.verifySubmitBtnClick();
						
						// The number read from the success message is the key for the approval
						// search, the template search and the report check below.
						String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();	
						Log.logScriptInfo("Template Number " + sTemplateNumber + " is created....");
						
						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));
						OBCommon.logoutApp();

						// The second user approves under a separate login. Create, approve and pay
						// must run in this order.
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
						International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
						International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sApprovePayment);
						OBCommon.logoutApp();
						
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
						// Sleeps briefly, then waits up to the long timeout for the search result
						// checkbox. If it never appears, the error is logged and the report check
						// still runs.
						Platform.sleep(Log.giAutomationShortTO);
						if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
							International_ILV_Templates.chkSelectTemplate().check();
							if(International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO)){
								International_ILV_Templates.btnCreatePayment().click();
								International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, false, false);
							}
						}else{
							Log.errorHandler("'Template Center' checkbox is not available on the screen");
						}
						
						// The report filter (row 8) and the expected values (row 1) are read again
						// for each row, so the puts below never carry over.
						Map<String, String> hmAdminReport	   		= Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 8);
						Map<String, String> hmUserActivityReport 	= Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
						hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
						// From and to both take todayPlus(0, 0, 0), so the report covers one day.
						// The user filter is the second user, who approved.
						hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
						hmAdminReport.put(Admin_Reports.sToDate,DateTime.todayPlus(0, 0, 0));
						International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmUserActivityReport);
					} catch (Exception e) {
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e);
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		}finally{
			// Runs whatever happened above. Logs out of the app, signs into SAM with the admin
			// credentials from the properties, and grants the first corporate user full
			// entitlement.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp. JUnit runs this after the test even when the test fails.
		Log.terminate();
	}
}
