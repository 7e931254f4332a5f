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
 * TestName : ILV Templates Debits with Credit Credit Credit
 * <br>Validates International Low Value template creation for the Australia AUD
 * Credit_Credit_Credit_Both scenarios (Define, Changeable, Exact).
 * <br>Steps:
 * <br>Step 1: Set the preconditions and login to OB
 * <br>Step 2: Navigate to the ILV templates screen, create a template, preview and submit it
 * <br>Step 3: Verify the template status
 * <br>Step 4: Select the template and create a payment from it
 * <br>Step 5: Verify the template number in the user activity report
 */
public class ILVDebits_Templates_Credit_Credit_Credit_Both_Australia_AUD {
	// Test case keys (description:scenario:flag) which need to be executed in this script
	ArrayList<String> testToExecute = new ArrayList<String>();

	/**
	 * JUnit 4 builds a new instance for each test method, so this list starts empty on every run
	 * and the three keys below are never added twice.
	 */
	@Before
	public void setUp() throws Exception {
		// Publish the script information
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the dotted class name into a backslash path under the project, e.g. a.b.C becomes
		// a\b\C appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Validate International Low Value Templates for ILV Debits....");

		// Init the UOB specific properties into session memory
		Log.initialize();
		UOBSetup.loadUOBProperties();

		// Start the Main Browser
		Browser.start();

		// List of test cases to execute
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Define:Y");
		// Each key must equal TestDescription, TestScenario and the literal Y joined by colons;
		// any sheet row whose pair is not listed here is skipped.
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Changeable:Y");
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Exact:Y");

	}

	@Test
	public void testILVDebitsTemplatesCreditCreditCreditBothAustraliaAUD() throws Exception {
		// String Defining the template name
		String sAutoTempName = "AutoTemp";
		// Not reset per row: a row without a recipient row number reuses the map from the last row
		// that had one, or null if none has.
		Map<String, String>hmAddRecipient = null;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0;
		// The finally block of this try always logs out and gives the corp first user full
		// entitlement through SAM, whether or not a row fails.
		try {
			// Test Data file Names
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			String sTESTDATA_ILV_PARAM_FILENAME= "FeatureEnableParamsConfig";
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
			// Load the precondition data from fixed rows of the data files.
			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 24);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 18);
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 22);
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(
					sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
			// The count includes row 0, which the loop never reads as a test case.
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			// Stays false here, so the sheet's PaymentAccount is never replaced below.
			boolean bAddAccount=false;
			// Set the company ID on the COS settings
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);			
			//Setting Preconditions
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);

			//Login as corp first user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// loop through each test case data from data driven sheet
			for (int j = 1; j < rowCount; j++) {

				// Read data for test case
				Map<String, String> hmTempInfo = Excel
						.getXlsRowContentAsMap(
								sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
								sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				// Read before the execution filter, so a skipped row can still replace the
				// recipient map used by later rows.
				if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
				{
					// A non-numeric value throws outside the per-row try, which ends the whole
					// loop in the outer catch.
					iRecipientRowNum = (new Integer(hmTempInfo.get("RecipientDataSheetRowNum")));
					hmAddRecipient = Excel
							.getXlsRowContentAsMap(
									sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
									sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1, 10));
				}
				// Determine if input test case row should be executed or not.
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				// A missing TestScenario puts the text null into the key, so such rows are skipped
				// and never reach the TestScenario lookup below.
				if (!testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen
						+ ":" + "Y")) {
					continue;
				}
				// Keeps the previous row's name when this cell is empty, so a name can carry over
				// to later test cases.
				if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
				{
					sTestCaseName = hmTempInfo.get("TestCaseName");
				}
				Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - "
						+ sTestCaseScen + " - " + sTestCaseName);
				try {
					
					//Update template name with random long string
					if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
					{
						// Only the Duplicate scenario keeps the sheet's template name, so the same
						// name is submitted again; every other row gets a fresh name.
						hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1, 27));
					}
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					if(bAddAccount)
					{
						hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
					}
				
					//Move to ILV template screen and create template
					International_ILV_Templates.navigateToILVTemplate();
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo, hmAddRecipient);
					International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
					International_ILV_Templates.verifySubmitBtnClick();
					String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
					// Looks the template up by the name set above, so that name must be in
					// hmTempInfo before this call.
					International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));
					//Short wait before selecting the template
					Platform.sleep(Log.giAutomationShortTO);
					
					//Click on Create Payment from Template and verify the template
					if (International_ILV_Templates.chkSelectTemplate()
							.waitForVisibility(Log.giAutomationLongTO)) {
						// The payment is created only when both the checkbox and the Create
						// Payment button become visible; if the button never shows, nothing is
						// logged and the report check still runs.
						International_ILV_Templates.chkSelectTemplate().check();
						if (International_ILV_Templates.btnCreatePayment()
								.waitForVisibility(Log.giAutomationLongTO)) {
							International_ILV_Templates.btnCreatePayment()
									.click();
							//Create the payment from the selected template
							International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, true, false); 						
						}
					} else {
						Log.errorHandler("'Template Center' checkbox is not available on the screen");
					}
					
					// Verify User Activity Report
					Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap( sTESTDATA_USER_REPORT_FILENAME,
							sTESTDATA_USER_REPORT_DATA_SHEETNAME,2);
					Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap( sTESTDATA_USER_REPORT_FILENAME,
							sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME,1);
					// The template number from the success message is what the report must show as
					// the payment reference.
					hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
					hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
					// From and to are both today, so the report covers a single day.
					hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
					hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));					
					International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);								
					
				} catch (Exception e) {
					// Catching here keeps one failing row from ending the loop, as long as
					// errorHandler returns.
					Log.errorHandler("Error ocurred in " + sTestCaseDesc
							+ " - " + "TC - " + j + " - " + sTestCaseScen, e);
				}
			}

		} catch (Exception e) {
			// Reached on failures in data loading, preconditions, login or recipient row parsing;
			// the names logged are those of the last row read.
			Log.errorHandler("Error ocurred in "
					+ sTestCaseDesc
					+ " - "
					+ sTestCaseScen
					+ " test case execution. Please see the Log for debug information.",
					e);
		} finally {
			// Log out of OB App
			OBCommon.logoutApp();
			//Login as SAM user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Set Full Entitlement to corp first user
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			//Logout from SAM 
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Runs after the test's finally block, so logging stays open through the entitlement reset.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
