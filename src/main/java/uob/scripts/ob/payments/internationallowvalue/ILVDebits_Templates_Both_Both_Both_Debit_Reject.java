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

/**
 * Verifies that an approver can reject an International Low Value Debit payment template
 * and that the rejection is logged in the user activity report.
 */
public class ILVDebits_Templates_Both_Both_Both_Debit_Reject
{
    /**
     * Entries take the form "TestDescription:TestScenario:Y". A sheet row runs only when its two
     * columns, joined this way, match an entry exactly, including case.
     */
    ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception
    {
        // Log initialization
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
        Log.gsScriptAuthor = "Jordan Ellis";
        // Turns the class name into a relative path and appends it to the project path, e.g.
        // "uob.scripts.ob.payments" becomes "uob\scripts\ob\payments".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner("Validate International Low Value Templates for ILV Debits....");
        Log.initialize();

        // Load UOB configuration properties
        UOBSetup.loadUOBProperties();
        // Start Browser
        Browser.start();

        // Test Case Validation Filter
        testToExecute.add("ILVDebit_TemplateCreation:"
                // Corporate Currency - CAD
                + "CANADA_CAD_RecptAccCurrency_Both_Both_Both_Both_Define_Reject:Y");   
        
        // Both entries share the description and differ only in scenario. A row whose scenario is
        // not listed is skipped without any log entry.
        testToExecute.add("ILVDebit_TemplateCreation:"
                // Corporate Currency - USD
                + "CANADA_USD_RecptAccCurrency_Both_Both_Both_Both_Exact_Reject:Y");

	}

    @Test
    public void testILVDebitsTemplatesBothBothBothDebitReject() throws Exception
    {  String sAutoTempName = "AutoTemp";
       // Stays null until a row supplies RecipientDataSheetRowNum. A later row with that cell
       // blank reuses the previous row's recipient map.
       Map<String, String> hmAddRecipient = null;
       String sTestCaseScen = "No test case scenario available";
       String sTestCaseDesc = "No test case description available";
       // Kept across rows, so a row without TestCaseName is logged under the last name seen.
       String sTestCaseName = "No attached test case name";
       int iRecipientRowNum = 0;
       
       // Anything thrown outside a row's own try ends all remaining rows, including a non-numeric
       // RecipientDataSheetRowNum. The finally block still restores the first user.
       try
        {
           
           // [SECTION A] - Variable declaration and initialization - START
           //Get Sheet Name and File Name for ILV Template Test Data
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
           
           //Get the precondition test data from Excel sheets
           Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 25);
           // Fixed row indexes pick one configuration per sheet, so reordering those sheets
           // changes what this test sets up.
           Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 22);
           Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap("CreateUser", "CustomFuncEntitlements", 23);
           Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
           
           //Variable to hold the total number of test cases to be executed + 1
           int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

           // Never reassigned, so the PaymentAccount override below never runs. rowCount includes
           // the header row, so the loop visits rows 1 to rowCount-1 and none for a header-only
           // sheet.
           boolean bAddAccount = false;
         //[SECTION A] - Variable declaration and initialization - ENDS
           
           
           //[SECTION B] - Common Step implementation - Start
           // Set COS Setting to Default UOB
           hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

           
            //Update template parameters and COS Setting profile
           International_ILV_Templates.setPreconditions(hmILVParameters,hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, 
                   UOBSetup.gsUOBCorpFirstUser);

           // Corporate first user login
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
           //[SECTION B] - Common Step implementation - ENDS

            //[SECTION C] Run Test Cases
            for (int j = 1; j<rowCount;j++)
            {
              
                // Get the test data
                Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
                
                //Manage sequence for the Recipient details inside template data
                if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
                {
                      iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum")).intValue();
                      hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
                      // Replaces the sheet's recipient name with "AutoRecip" plus a random number
                      // each time the row is read.
                      hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genNumeric(1, 10));
                }
                
                
                //Check Test Case Validation Filter
                sTestCaseDesc = hmTempInfo.get("TestDescription");
                sTestCaseScen = hmTempInfo.get("TestScenario");
                
                // A null description or scenario becomes the text "null" here and cannot match.
                // This also guarantees TestScenario is non-null inside the block.
                if(testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":"+"Y")) 
                {   
                	
                    // Get the test case name if it is available
                    if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
                    {
                           sTestCaseName = hmTempInfo.get("TestCaseName");
                    }
                    // Example label: "ILVDebit_TemplateCreation - TC - 3 - CANADA_USD_... - name",
                    // where 3 is the sheet row.
                    Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen + " - " + sTestCaseName);
                    
                    
                    // A "Duplicate" row keeps the sheet's TemplateName, while other rows get
                    // "AutoTemp" plus a random number. The two ifs below have no braces, so each
                    // guards only its next statement.
                    try
                    {
                        //Get the template name
                        if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
                        hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genNumeric(1, 27));
                           
                        //Set activation date for the template
                        hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
                        
                        //Update test data to add account if required in test case
                        if(bAddAccount)
                                hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
                      
                        //Create template

				    	International_ILV_Templates.navigateToILVTemplate();
                        // The TemplateName set above is the name statusToVerify looks up after
                        // submit.
                        International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
 
                        //Verify Preview
                        International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
                        
                        
                        //Verify Submit button click
                        International_ILV_Templates.verifySubmitBtnClick();
                        
                        //Get Template Number
                        String sTemplateNumber= International_ILV_Templates.getTemplateNumberFromSuccessMsg();
                        Log.logScriptInfo("Template Number"+" "+sTemplateNumber+" "+"is created....");
                        
                        //Status 
                        International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));
                        
                        
                        // login with 2nd approver
                        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
                   
                        // Searches for the template number read from the success message before
                        // the reject.
                        International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
                        
                        // Pauses for Log.giAutomationShortTO between the search and the reject
                        // action.
                        Platform.sleep(Log.giAutomationShortTO);
                        
                        // Reject the Template
                        International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sRejectPayment);
                        
                        // Logout from Corporate application
                        OBCommon.logoutApp();

                        // Corporate first User - admin user login
                        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);  
                        
                        // Row 6 of UserActivity holds the report criteria for the reject; the
                        // delete script reads row 7.
                        Map<String,String> hmAdminReport=Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME,6);
     
                        // The template number is put in as the reference below, so the report
                        // check targets the template just rejected.
                        Map<String,String> hmUserActivityReport=Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME,1);
                        
                        //Put dynamic values in User Report Map
                        hmUserActivityReport.put(Admin_Reports.sPaymentRefNum,sTemplateNumber);
                        // The second user performed the reject, so the report is filtered on that
                        // user's ID.
                        hmAdminReport.put(Admin_Reports.sUserId,UOBSetup.gsUOBCorpSecondUser);
                        // Identical from and to dates limit the report to today, the day of the
                        // reject.
                        hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0,0,0));
                        hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0,0,0));

                        //Verify logs in user activity report
                        International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
    
                         
                    }// End try
                     catch (Exception e) 
                    {
                         // Logs the error and moves to the next row. That row starts under
                         // whichever user was logged in when the failure happened.
                         Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e);                        
                    }// End catch  
                    }//End if to process test cases of interest
             }
            // [SECTION C] Run Test Cases ends  
        }// End try
       catch (Exception e) 
       {
            // The finally block runs after this. It logs out and gives the first user full
            // entitlement again, replacing the entitlement row passed to setPreconditions.
            Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution." + 
            		" Please see the Log for debug information.", e);            
       }// End catch
       
       finally  
       {
           //Logout from Corporate application
           OBCommon.logoutApp();   	

        //Login SAM
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

        //Set Full Entitlement to user
        SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);

        //Logout SAM Application
        SAMCommon.logoutSAM();

       }//End finally
    }// Terminating @Test
	
    @After
    public void tearDown() throws Exception
    {
    	// Runs once after the test, after its finally block has finished.
    	Log.terminate();
  	}
}
