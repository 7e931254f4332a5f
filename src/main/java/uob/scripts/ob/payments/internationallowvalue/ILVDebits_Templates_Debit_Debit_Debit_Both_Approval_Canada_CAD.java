/*
 * Runs a data-driven JUnit check in which the first corporate user creates and submits an
 * international low value debit template, the second user approves it, and the first user then
 * builds a payment from the approved template. After that, the second user's activity report is
 * checked for the template number. setUp starts logging and the browser and fills testToExecute
 * with three CAD "description:scenario:flag" keys; the test reads the ILVTemplate sheet and runs
 * only rows whose key ends in Y. The finally block logs out and gives the first user full
 * entitlements again in SAM before tearDown closes the log.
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

public class ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_CAD {

	/**
	 * Run list for the loop below: a sheet row runs only when "TestDescription:TestScenario:Y"
	 * built from it is an exact entry here, so entries ending in ":N" never match.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Turns the class name into a path under the project path, e.g.
		// uob.scripts.ob.payments.internationallowvalue becomes
		// uob\scripts\ob\payments\internationallowvalue.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		 // Only this Define entry carries Y, so of the three CAD rows it alone can run; setting
		 // another entry's last field to Y adds that row.
		 testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Approval:Y");	 
		 testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Changeable_Approval:N");	 
		 testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Exact_Approval:N");
	}

	@Test
	public void testILVDebitsTemplatesDebitDebitDebitBothApprovalCanadaCAD() throws Exception {
		// ================================================
		// --- Variables section
		// ================================================
		final String sAutoTempName = "AutoTemp";
		// Stays null until a template row names a recipient row; after that it keeps the last
		// recipient read, so a later row without RecipientDataSheetRowNum reuses it.
		Map<String, String> hmAddRecipient = null;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";		
		// Keeps the previous row's name whenever a row leaves TestCaseName empty.
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0;		
		
		try {
			// ================================================
			// Test data section
			// ================================================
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
			
			// ================================================
			// --- Read the environment parameters required for testcase
			// ================================================

			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 23);
			// Each of these maps comes from one fixed row of its sheet and is read once, so all
			// template rows share the same preconditions.
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 20);
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 21);
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
		    // Bounds the loop below, which starts at index 1, so index 0 of the ILVTemplate sheet
		    // is never run as a case.
		    int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			
		    // Left false, so setPreconditions receives false and PaymentAccount is never replaced
		    // by the AccountID from SAM_SYSTEM_CONFIGURATION.
		    boolean bAddAccount = false;
			// Setting the company ID for the COS settings
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// ==========================================================
			// Setting up for the Preconditions required to execute this testcase
			// ==========================================================
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
			
			// Login to Optimal Biz
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); // First User
			
		    // Iterating over the rows of the ILVTemplate data sheet
		    for (int j = 1; j < rowCount; j++) {
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				
				// Read for every row, including rows the filter below skips. A non-numeric
				// RecipientDataSheetRowNum makes new Integer throw outside the inner try, so the
				// outer catch ends the whole loop.
				if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
							sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// Replaces the sheet's recipient name with AutoRecip plus a
					// Randomize.genNumeric suffix.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+ Randomize.genNumeric(1, 10));
				}
				
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				
				// Example: ILVDebit_TemplateCreation with scenario
				// CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Approval plus ":Y" is
				// listed, so that row runs; the Changeable and Exact rows find only ":N" entries
				// and are skipped.
				if (!testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")) {
						continue;
					}
				
				if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
					sTestCaseName = hmTempInfo.get("TestCaseName");
					}

				Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen+ " - " +sTestCaseName);
				
				// A failure inside one case is logged by the catch below and the loop goes on with
				// the next row.
				try{
				
					// A Duplicate scenario keeps the sheet's TemplateName; any other scenario gets
					// AutoTemp plus a random number.
					if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
						hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
					}
					
					// ActivationDate is overwritten with a random date in MM/dd/yyyy form before
					// the template is created.
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					
					if(bAddAccount) {
						hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
					}
					
					// Navigating to International Low Value Templates Module
					International_ILV_Templates.navigateToILVTemplate();
					
					// Create International Low Value Template
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,hmAddRecipient);

					// Verify the Preview of International Template details on Preview Page
					International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);

					// Clicking on Submit button on Preview page
					International_ILV_Templates.verifySubmitBtnClick();

					// Getting the Template Number from Success msg
					String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					Log.logScriptInfo("Template Number " + sTemplateNumber + " is created....");

					// Verifying the template status on Template Center
					International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));
					
					// Login to Optimal Biz
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword); // Second User
					
					// Searching the template
					International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
					
					// Pauses for the short timeout after the search before the approval is given.
					Platform.sleep(Log.giAutomationShortTO);
					
					// Approving or Rejecting Template From Payment Center
					International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sApprovePayment);
					
					// Logout Optimal Biz
					OBCommon.logoutApp();
					
					// Back in the first user's session, the approved template is searched again so
					// a payment can be started from it.
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); // First User
					
					// Search the template on Template Center
					International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
					Platform.sleep(Log.giAutomationShortTO);
					
					// Clicking on Select CheckBox
					if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
					 // The checkbox is ticked only if it becomes visible within the long timeout;
					 // otherwise the else branch below logs an error.
					 International_ILV_Templates.chkSelectTemplate().check();
					 
					 // Clicking on Create Payment button to create Payment
					if(International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO)) {
					 // If the Create Payment button does not show within the long timeout, nothing
					 // is logged and the case goes straight on to the report check.
					 International_ILV_Templates.btnCreatePayment().click();
					 
					 // Builds the payment from the same hmTempInfo used to create the template,
					 // with both boolean arguments false.
					 International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, false,false);
					
					}
					}else {
						Log.errorHandler("'Template Center' checkbox is not available on the screen");
					}
					 
					Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,
							sTESTDATA_USER_REPORT_DATA_SHEETNAME, 8);
					
					Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(
							sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);

					// Setting the Create Template reference number to verify User Activity Report
					hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
					// The report is filtered to the second user, who approved the template, with
					// today as both dates, and must list the template number set above.
					hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
					hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0,0,0));
					hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0,0,0));
					
					 International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
				}
				
				catch (Exception e) {

					// The message carries the row index j, e.g. "TC - 1", to tie the error to the
					// sheet row.
					Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e);
					
				}
			
			}
		}
		
		catch (Exception e) {
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen
					+ " test case execution. Please see the Log for debug information.", e);

		}
			
		finally {
			// -----------------------------
			// --- Recovery mechanism implementation
			// -----------------------------

			OBCommon.logoutApp();

			// Runs whether the cases passed or failed: after the app logout, SAM gives the first
			// user full entitlements again.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();

		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method, including its finally block, has returned.
		Log.terminate();
	}

}// End of class
