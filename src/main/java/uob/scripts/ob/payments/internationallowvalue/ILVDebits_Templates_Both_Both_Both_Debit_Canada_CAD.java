/*
 * Drives the OB web application in a browser to create International Low Value templates for
 * Canada CAD recipients, make a payment from each one and check the user activity report. setUp
 * lists the allowed description and scenario keys, and the test walks the ILVTemplate sheet,
 * running only the rows that match a key. Preconditions are applied before the OB login. The
 * finally block always logs out and restores full entitlements for the first corporate user
 * through SAM.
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

/**
 * testToExecute is filled in setUp. The test builds "TestDescription:TestScenario:Y" from each
 * sheet row and needs an exact match here, so rows with no matching entry are skipped without a
 * log entry.
 */
public class ILVDebits_Templates_Both_Both_Both_Debit_Canada_CAD {

	// Supply the set of test cases in format as <Test case description>:<Test scenario>:<Y> where Y is for execute and N is for not execute Eg: Update Payment for External:Payment Type:Y
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Alex Example";
		// Dots in the class name become backslashes, so a class named a.b.C yields the project
		// path followed by a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		
		// Each entry must equal the sheet's TestDescription, a colon, its TestScenario, then ":Y".
		// For example, a row with ILVDebit_TemplateCreation and
		// CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Exact matches the third entry.
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Define:Y");
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Changeable:Y");
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Both_Both_Both_Debit_Exact:Y");
	}

	/* Start: @Test */
	@Test
	public void testILVDebitsTemplatesBothBothBothDebitCanadaCAD() throws Exception {

		Map<String, String> hmTempInfo = null;
		String sAutoTempName = "AutoTemp";
		// This map is declared outside the row loop, so a row with no RecipientDataSheetRowNum
		// reuses the previous row's recipient. Until some row supplies one, it stays null.
		Map<String, String> hmAddRecipient = null;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		// A row with an empty TestCaseName keeps the name from the last row that had one.
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum = 0;
		
		try
		{
			//Test Data File
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			
			// Set All Preconditions
			//ILV Features parameters
			String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
			String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
			
			//COS
			String sTEST_COS_FILENAME="ConfigurationCOS";
			String sTEST_COS_SHEETNAME="updatecos";
			
			//Account
			String sTEST_ACCOUNT_FILENAME="SAM_SYSTEM_CONFIGURATION";
			String sTEST_ACCOUNT_SHEET_NAME="Account";
			
			//Reports
			String sTESTDATA_USER_REPORT_FILENAME = "Admin_Reports";
			String sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity";
			String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME = "VerifyUserActivityReport";
			
			//Company Entitlement 
			String sTEST_CE_FILENAME="CreateUser";
			String sTEST_CE_SHEETNAME="CustomFuncEntitlements";
			
			// Each precondition map comes from one fixed row of its sheet, so changes to the sheet
			// layout must move these row numbers too.
			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME, 25);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,19);
			Map<String, String> hmUserEntFuncAccess=Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME,23);
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME,1);
			
			//Get row count for Template data sheet
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			// bAddAccount goes to setPreconditions and also decides below whether PaymentAccount
			// is replaced, so both uses change together.
			boolean bAddAccount=false;
			//Adding corp id in hashmap
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			// hmCOSSettings must already hold the corporate ID added just above.
			International_ILV_Templates.setPreconditions(hmILVParameters,hmCOSSettings,hmUserEntFuncAccess,hmAccountDetails,bAddAccount,UOBSetup.gsUOBCorpFirstUser);//method to set parameters and account
			
			//Login OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// Row 0 is never read. Rows 1 through rowCount minus 1 are loaded one at a time.
			for (int j = 1; j < rowCount; j++)
			{
				// Load Test DataMap
				hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				if(hmTempInfo.get("RecipientDataSheetRowNum")!=null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
				{
					// A non-numeric value throws here, outside the per-row try. The outer catch
					// then ends the loop for all remaining rows.
					iRecipientRowNum=new Integer(hmTempInfo.get("RecipientDataSheetRowNum")).intValue();
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// Replaces the sheet's recipient name with AutoRecip plus a random numeric
					// suffix.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1,10));
				}
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");

				if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")) 
				{
					if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
						sTestCaseName = hmTempInfo.get("TestCaseName");
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j
							+ " - " + sTestCaseScen + " - " + sTestCaseName);
					
					// A failure anywhere in this block is logged with the row number, and the loop
					// moves on to the next row.
					try
					{
						//Duplicate scenario keeps the template name from the test data
						//Create New Templates from Recipient
						if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
							hmTempInfo.put("TemplateName",sAutoTempName+Randomize.genAlphaNumeric(1,27));//set Auto Template Name for all w/o Duplicate scenario template creation
							
						//Set activation date
						hmTempInfo.put("ActivationDate",Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						// When true, the template pays from the AccountID read from the Account
						// sheet instead of the sheet's own PaymentAccount.
						if(bAddAccount)
						{
							//Set payment account
							hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
						}
						//Navigate to ILV Template page
						International_ILV_Templates.navigateToILVTemplate();
						
						//Method to create template
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo,hmAddRecipient);//passing recipient separately as part of add recipient
						
						//This is called to verify and compare the preview and test data
						International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);

						//Click on submit button
						International_ILV_Templates.verifySubmitBtnClick();
						
						//This method is called to get Template Number
						String sTemplateNumber=International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						// This number is later put into the expected report row as the payment
						// reference.
						Log.logScriptInfo("Template Number "+sTemplateNumber +" is created....");
						
						//Verify status
						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));
						
						Platform.sleep(Log.giAutomationShortTO);
						
						//Create payment from a template
						if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
						{
							// If Create Payment never becomes visible, no payment is made and
							// nothing is logged. A missing checkbox is reported below. In both
							// cases the report check still runs.
							International_ILV_Templates.chkSelectTemplate().check();
							
							// Click on Create Payment button
							if (International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO))
							{
								International_ILV_Templates.btnCreatePayment().click();
								
								//Method to create ILV payment
								International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,true,false);
							}
						}
						else
						{
							Log.errorHandler("'Template Center' checkbox is not available on the screen");
						}
							
						//Verify User Report
						Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 2);
						// Both report maps come from fixed rows. From and to dates are both today,
						// so only today's activity is searched for the template number.
						Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum,sTemplateNumber);
						hmAdminReport.put(Admin_Reports.sUserId,UOBSetup.gsUOBCorpFirstUser);
						hmAdminReport.put(Admin_Reports.sFromDate,DateTime.todayPlus(0, 0, 0)); 
						hmAdminReport.put(Admin_Reports.sToDate,DateTime.todayPlus(0, 0, 0));
						International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmUserActivityReport);
					}

					catch (Exception e) {
						Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e);
					}
				}
			}

		} catch (Exception e) {
			// Reached when setup, data loading or a row-number parse fails. The description and
			// scenario are from the last row read, or else the placeholders.
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "
					+ sTestCaseScen	+ " test case execution. Please see the Log for debug information.", e);
		} finally {
			// Runs whether or not the test failed. It logs out of OB, then signs in to SAM to give
			// the first corporate user full entitlements again.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}
		/* End: @Test */

	/* Start: @After */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	// End: @After
}
