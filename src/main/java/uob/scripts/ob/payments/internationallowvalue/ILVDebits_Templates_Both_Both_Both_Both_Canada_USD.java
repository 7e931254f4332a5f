/*
 * Runs a browser-driven check of International Low Value debit templates for three USD scenarios,
 * reading test rows from a spreadsheet. Setup starts logging and the browser, and it lists the
 * enabled scenario keys. The test then applies preconditions and logs in once. For each matching
 * row, it creates a template, previews and submits it, checks its status, makes a payment from it
 * and looks for its number in the User Activity Report. Recipient data and the last test case name
 * carry across rows in local variables. The finally block always logs out and restores full
 * entitlements for the first corporate user.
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

public class ILVDebits_Templates_Both_Both_Both_Both_Canada_USD {
	
	/**
	 * Holds keys of the form description:scenario:Y. A spreadsheet row runs only when the key
	 * built from its TestDescription and TestScenario equals one of these entries.
	 */
	@SuppressWarnings("rawtypes")
	ArrayList<String> testToExecute = new ArrayList();
	
	
	/**
	 * Sets the logging globals before Log.initialize, then loads properties, starts the browser
	 * and fills the scenario list, all before the test method runs.
	 */
	@Before
	public void setUp() throws Exception {
		
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor= "Alex Morgan";
		// Appends the class name with dots turned into backslashes to the project path, so a.b.C
		// becomes a\b\C.
		Log.gsScriptTestArea =  Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Test Cases to execute
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Both_Both_Both_Both_Define:Y");
		// The three keys differ only in the last scenario segment: Define, Changeable or Exact.
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Both_Both_Both_Both_Changeable:Y");
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Both_Both_Both_Both_Exact:Y");
		

	}

	/**
	 * The outer try covers data loading, preconditions, login and the row loop, so a failure
	 * outside a row ends the run. The inner try covers one row, so a failing row is logged and the
	 * loop goes on.
	 */
	@Test
	public void testILVDebitsTemplatesBothBothBothBothCanadaUSD() throws Exception {
		
		String sAutoTempName ="AutoTemp";
		Map<String, String> hmAddRecipient = null;
		String sTestCaseScen ="No test case scenario available";
		String sTestCaseDesc ="No test case description available";
		String sTestCaseName = "No attached test case name";
		int iRecipientRowNum =0;
		
		//Loading filenames and sheets required for testing
		try {	
			
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
		String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME  = "ILVTempRecipient";
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME   = "ILVTemplate";
		String sTESTDATA_ILV_PARAM_FILENAME                        = "FeatureEnableParamsConfig";
		String sTESTDATA_ILVPARAMS_SHEETNAME                       = "ILVParameters";
		String sTEST_COS_FILENAME                                  = "ConfigurationCOS";
		String sTEST_COS_SHEETNAME                                 = "updatecos"; 
		String sTEST_ACCOUNT_FILENAME                              = "SAM_SYSTEM_CONFIGURATION";
		String sTEST_ACCOUNT_SHEET_NAME                            = "Account";
		String sTESTDATA_USER_REPORT_FILENAME                      = "Admin_Reports";
		String sTESTDATA_USER_REPORT_DATA_SHEETNAME                = "UserActivity";
		String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME         = "VerifyUserActivityReport";
		String sTEST_CE_FILENAME                                   = "CreateUser";
		String sTEST_CE_SHEETNAME                                  = "CustomFuncEntitlements";
		
		// Each of these maps is one fixed row of its sheet. Later lookups such as "AccountID" read
		// its columns by name.
		Map<String ,String> hmILVParameters  = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 25);  
		Map<String ,String> hmCOSSettings  = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 19);
		Map<String ,String> hmUserEntFuncAccess  = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 23);
		Map<String ,String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
		
		// Capture total number of rows available
		int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
		
		// If true, the account from the account data sheet is used as payment account of the template.
		boolean bAddAccount = false;
		
		// Replaces the sheet's company ID with the configured corporate ID before the
		// preconditions are applied.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
		
		//Set pre-conditions for template testing
		International_ILV_Templates.setPreconditions( hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
		
		// Logs in once, after the preconditions, so every selected row runs in this same session.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Capture Data for each test case
		for(int j=1; j<rowCount; j++)
		{	
			//Read spreadsheet data row wise
			Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
			
			// Get the recipient data row number from row data
			if(hmTempInfo.get("RecipientDataSheetRowNum")!=null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()){
				
				// A non-numeric value throws here, outside the per-row try, so the outer catch
				// ends the loop and skips the remaining rows. When a row leaves this cell empty,
				// hmAddRecipient keeps the previous row's map, or stays null if no row has filled
				// it yet.
				iRecipientRowNum = new Integer((hmTempInfo.get("RecipientDataSheetRowNum").toString())).intValue();	
				
				// To read the new recipient data on the fly. hmAddRecipient is a parameter to pass the data to create recipient on the fly.
				hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum );
				// Overwrites the recipient name with "AutoRecip" plus random digits, so each run
				// uses a fresh name.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1, 10));
				
			}
			
			// These values are read for every row, including rows that are not selected. The outer
			// error message therefore shows the last row read.
			sTestCaseDesc = hmTempInfo.get("TestDescription");
			sTestCaseScen = hmTempInfo.get("TestScenario");
			
			// Test Cases to execute
			if(testToExecute.contains(new StringBuilder().append(sTestCaseDesc).append(":").append(sTestCaseScen).append(":").append("Y").toString())){		
								
				// Overwrites sTestCaseName only when the cell is filled, so a row without a name
				// is logged with the previous row's name.
				if(hmTempInfo.get("TestCaseName")!=null && !hmTempInfo.get("TestCaseName").isEmpty()){
					
					sTestCaseName = hmTempInfo.get("TestCaseName");
				} 
										
				// For row 3 with the Exact scenario, the label reads "ILVDebit_TemplateCreation -
				// TC - 3 - CANADA_USD_RecptAccCurrency_Both_Both_Both_Both_Exact - " followed by
				// the case name.
				Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - "+ sTestCaseScen + " - " + sTestCaseName);
				
				try {
					// A Duplicate scenario keeps the TemplateName from the sheet. Every other
					// scenario gets "AutoTemp" plus a random alphanumeric suffix, which later
					// steps use to find the template.
					if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
						hmTempInfo.put("TemplateName", sAutoTempName +Randomize.genAlphaNumeric(1, 27));
					}
					// Stores the activation date as month/day/four-digit year.
					hmTempInfo.put("ActivationDate",Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					// bAddAccount is also passed to setPreconditions. When it is set, the payment
					// account comes from the account sheet instead of the row.
					if (bAddAccount  == true) {
						hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
					}

					// ILV Template Creation Module
					
					International_ILV_Templates.navigateToILVTemplate();
					// Creation, preview check and submit run in this order on one form. The
					// template number is then read from the success message that submit produces.
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo, hmAddRecipient);
					International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
					International_ILV_Templates.verifySubmitBtnClick();
					
					// Carries this number into the report check as the expected payment reference.
					String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();				
					Log.logScriptInfo("Template Number "+ sTemplateNumber+" is created....");
					
					// Verify the status of the template after creation
					
					International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));
						
					// Pauses for the short timeout between the status check and the template
					// search, and again after the search.
					Platform.sleep(Log.giAutomationShortTO);
					// Navigate and search the Template needed
						International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));	
						Platform.sleep(Log.giAutomationShortTO);
						
					// Verify the availability of Template check box on the template screen
					
					if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
						
						// Checks the template before Create Payment is clicked. If the button does
						// not appear within the long timeout, nothing is logged and the row moves
						// straight to the report check.
						International_ILV_Templates.chkSelectTemplate().check();
						
						if(International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO)){
							
							International_ILV_Templates.btnCreatePayment().click();
							International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, true,false);	
						}							
							
						}
					else
					{
						// The report check below sits outside this if-else, so it runs in both
						// branches.
						Log.errorHandler("'Template Center' checkbox is not available on the screen");
						
					}
					
						// Verification of the template in the User Activity Report				
						Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 2);
						// Takes the report search criteria from row 2 of one sheet and the
						// expected entry from row 1 of another.
						Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
						hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
						// Both dates are today plus zero years, months and days, so the search
						// covers only the current day.
						hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
						hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));
						
						International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
					
				
				
				} catch (Exception e) {
					
					// Logs the row's description, index and scenario with the exception, then
					// continues with the next row.
					Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - "+ sTestCaseScen, e);
					
				}	
					
				
				}	
							
		 }
			 
					
					
		} catch (Exception e) {
					
		// Fail the test in case of any error coming inside any method
		Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - "+ sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		
		}

		//Logout and reset the mentioned user permissions
		finally {
			// Runs even when login or preconditions failed. It logs out of the corporate app,
			// signs in on the admin side, grants full entitlements to the first corporate user and
			// signs out again.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
			}
				

	}

	/**
	 * Ends logging once the test method, including its finally block, has finished.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
		
	}
}
