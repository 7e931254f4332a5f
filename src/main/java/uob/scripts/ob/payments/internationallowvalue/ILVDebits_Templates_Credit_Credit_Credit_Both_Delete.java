/*
 * Drives a browser through creating international low value debit templates from spreadsheet rows,
 * then rejecting each one as a second user. setUp fills an allowlist of "description:scenario:Y"
 * keys. The test applies preconditions and logs in as the first corporate user. For each
 * allowlisted row it creates and previews a template, reads the template number from the success
 * message, switches to the second user to delete it, then switches back to check the user activity
 * report for that number. A finally block grants the first user full entitlement through SAMCommon
 * and SAMUser.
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

public class ILVDebits_Templates_Credit_Credit_Credit_Both_Delete {
	
	/**
	 * Allowlist of row keys. JUnit builds a fresh instance for each test method, so setUp fills
	 * this list before the test reads it.
	 */
	ArrayList<String> testToExecute = new ArrayList<>();
	
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Alex Tester";
		// Dots in the class name become backslashes, so a name such as a.b.C gives the project
		// path followed by a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// Properties are loaded before the browser starts, and both happen before any login in the
		// test.
		Browser.start();
		
		// Each key joins TestDescription, TestScenario and a literal Y with colons. Only sheet
		// rows whose two columns match one of these two keys are run.
		testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Credit_Credit_Credit_Both_Define_Delete:Y");
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Define_Delete:Y"); 
	
	}
	
	@Test
	public void testILVDebitsTemplatesCreditCreditCreditBothDelete() throws Exception{
		
		String sAutoTempName = "AutoTemp";
		Map<String,String> hmTempInfo;
		Map<String,String> hmAddRecipient=null ;
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		
		int iRecipientRowNum =0;
		
		try{
		
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE ="ILVTemplateUOB";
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
		
		// These four lookups use fixed sheet row indexes, and their maps feed setPreconditions.
		Map<String,String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,24);
		Map<String,String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,21);
		
		Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME,sTEST_CE_SHEETNAME,22);
		
		Map<String ,String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME,1);
		
		int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);	
		boolean bAddAccount=false;
		// The corporate id from the loaded properties is written into the COS settings under the
		// company key before they reach setPreconditions.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId); 
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
		// Login comes after setPreconditions, so the first user works under whatever that call
		// configured.
		OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		String sTemplateNumber;
		
		// Rows 1 to rowCount-1 are read; row 0 is never treated as a test row.
		for (int j = 1; j < rowCount; j++) {
			
			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
			
			if((hmTempInfo.get("RecipientDataSheetRowNum")!= null) && !(hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())){
			// A non-numeric row number throws here, outside the per-row try, so the outer catch
			// ends the whole loop.
			iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum")).intValue();
			
			hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
			
			// The recipient name is replaced with "AutoRecip" plus a random number, so each row
			// adds its own name.
			hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genNumeric(1, 10));
			}
			
			// Gets the test description and test scenario
			sTestCaseDesc=hmTempInfo.get("TestDescription");
			// Example: TestDescription ILVDebit_TemplateCreation with TestScenario
			// CANADA_CAD_RecptAccCurrency_Credit_Credit_Credit_Both_Define_Delete builds the first
			// key added in setUp, so that row runs. A null column becomes the text null and
			// matches no key, so the scenario is never null inside the branch.
			sTestCaseScen=hmTempInfo.get("TestScenario");
			// Test execution control
			if (testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")) {
				
				// Only a non-empty TestCaseName replaces the label used in the log line.
				if (!(hmTempInfo.get("TestCaseName") == null) && !(hmTempInfo.get("TestCaseName").isEmpty())) {
					
					sTestCaseName = hmTempInfo.get("TestCaseName");
				}
				Log.startTestCase(sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen+" - "+sTestCaseName);
				
				// A failure in one row is logged here and the loop goes on to the next row.
				try {	 
						// A Duplicate scenario, in any letter case, keeps the TemplateName from
						// the sheet. Every other scenario gets "AutoTemp" plus a random
						// alphanumeric suffix.
						if(!(hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))){
						    hmTempInfo.put("TemplateName",sAutoTempName + Randomize.genAlphaNumeric(1,27));
				         	}
					    
					    // The activation date is a generated date in MM/dd/yyyy form.
					    hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						
						// bAddAccount is false in this method, so PaymentAccount stays as read
						// from the sheet.
						if(bAddAccount){
							hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
							
						}
						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,hmAddRecipient);
						International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
						International_ILV_Templates.verifySubmitBtnClick();
						// The number read here is the key for both the deletion and the report
						// check.
						sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));
						// The first user logs out before the second user logs in, so creation and
						// deletion happen under different users.
						OBCommon.logoutApp();
						
						OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
						
						International_ILV_Templates.deleteTemplate(sTemplateNumber);
						
						OBCommon.logoutApp();
						
						OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						
						// Row 7 of UserActivity supplies the report filters. Setting the second
						// user and today as both the from date and the to date narrows the report
						// to the deletion just done.
						Map<String,String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 7);
						Map<String,String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
						hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
						hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0,0,0));
						hmAdminReport.put(Admin_Reports.sToDate,  DateTime.todayPlus(0,0,0));
						
						International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);																								
				}catch (Exception e) {
					Log.errorHandler("Error ocurred in "+sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen ,e);
				}
			}
		}
		}catch (Exception e){
			// Failures in setup, data reading or recipient parsing end up here and are logged
			// instead of leaving this method.
			Log.errorHandler("Error ocurred in "+sTestCaseDesc+" - "+sTestCaseScen +" test case execution. Please see the Log for debug information.",e);
		}finally {
			// Runs whether or not any row failed. It logs out of the corporate session before the
			// SAM login that grants the first user full entitlement.
			OBCommon.logoutApp();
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
