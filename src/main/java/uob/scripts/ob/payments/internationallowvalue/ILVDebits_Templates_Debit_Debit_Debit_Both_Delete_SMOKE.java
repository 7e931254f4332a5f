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

//'###########################################################################################################################################
//'Script Name						: ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE

//'Script Description         		: Validate International Low Value Templates for ILV Debits 

//'###########################################################################################################################################

public class ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE {

	/**
	 * Keys are "description:scenario:flag". A data row runs only when its own description and
	 * scenario, joined with ":Y", appear here. JUnit builds a new instance for each test method,
	 * so the list starts empty on every run.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
    public void setUp() throws Exception {

    	Log.gsScriptName = this.getClass().getName().toString();
    	Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
    	Log.gsScriptAuthor = "Automation Tester";
    	// The class name's dots become backslashes. For example, "uob.scripts.ob.payments.X"
    	// becomes "uob\scripts\ob\payments\X", added after the project path.
    	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
        Log.logBanner("Validate International Low Value Templates for ILV Debits....");            
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
        
      //Select test cases to execute (description:scenario:flag)
        testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Delete:Y");
        // Flag N switches this scenario off. The loop only looks for keys ending in ":Y", so this
        // entry never matches.
        testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Delete:N");
    }
   
	@Test
	public void testILVDebitsTemplatesDebitDebitDebitBothDeleteSMOKE() throws Exception{

		String sAutoTempName = "AutoTemp";
		String sTestCaseScen       = "No test case scenario available";
		String sTestCaseDesc       = "No test case description available";
		String sTestCaseName	   = "No attached test case name";
		
		// Kept outside the loop. A row with no recipient row number reuses the recipient map of
		// the last row that had one, or passes null if no row has had one yet.
		Map <String, String> hmAddRecipient = null;

		int iRecipientRowNum = 0;
		
		try{
			
			//Load the properties & test data file 
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE			    = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME    	= "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME    	= "ILVTemplate";
				
			String sTESTDATA_ILV_PARAM_FILENAME								= "FeatureEnableParamsConfig";
			String sTESTDATA_ILVPARAMS_SHEETNAME							= "ILVParameters";					
			
			String sTEST_COS_FILENAME     									= "ConfigurationCOS";
			String sTEST_COS_SHEETNAME    									= "updatecos";
			String sTEST_ACCOUNT_FILENAME             						= "SAM_SYSTEM_CONFIGURATION";		
			String sTEST_ACCOUNT_SHEET_NAME           						= "Account";
			
			// Test data for User Activity Report
			String sTESTDATA_USER_REPORT_FILENAME							= "Admin_Reports";
			String sTESTDATA_USER_REPORT_DATA_SHEETNAME						= "UserActivity";
			String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME				= "VerifyUserActivityReport";
			
			// Custom function entitlements test data
			String sTEST_CE_FILENAME                                        = "CreateUser";
			String sTEST_CE_SHEETNAME										= "CustomFuncEntitlements";
												
			 // Fixed sheet rows pick the configuration: ILV parameters row 23, COS row 20,
			 // entitlements row 21 and account row 1.
			 Map<String, String> hmILVParameters	= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 23);
			 Map<String, String> hmCOSSettings	 	= Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 20);
			 Map<String, String> hmUserEntFuncAccess= Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 21); 
			 Map<String, String> hmAccountDetails	= Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
			 
			// Get the number of rows in the data file
	         int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
	         
	         //Boolean variable to identify whether add account is COS configurations is needed to add an Account
			 boolean bAddAccount = false;
			 
			//---------------------------------------------------------------------------------------------------------------------------------------------------
			 
			//****************************************************
	                                  // PRE-CONDITIONS
			//****************************************************
			
	         //Set the Corp ID for which the template is needed to be created
			 hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			//******************************************************************************************************** 
					
			
			//Set Pre-conditions for ILV transactions
			//This block of method will set system configuration and company & COS settings
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser);
			
			// Login with the first corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 0 is never run as a test case, and the last row read is rowCount - 1. For
			// example, a rowCount of 5 reads rows 1 to 4.
			for (int j=1; j<rowCount; j++){

				 Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				 
				//Get the recipient details 
				if(hmTempInfo.get("RecipientDataSheetRowNum")==null || hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
					   // Does nothing
				} else {
					// This runs before the execution filter, so skipped rows also load and replace
					// the recipient. A non-numeric value throws here, outside the inner try, and
					// the outer catch then ends all remaining rows.
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// Each row's recipient gets a new "AutoRecip" name with a random numeric
					// suffix.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genNumeric(1,10)	);
				}
				 
				 sTestCaseDesc = hmTempInfo.get("TestDescription");
				 sTestCaseScen = hmTempInfo.get("TestScenario");
				 
				 //Run only the test cases listed in testToExecute with the flag "Y"
			     if (!testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")){
			    	// The match is exact and case-sensitive. A missing description or scenario
			    	// puts "null" into the key.
			    	continue;
			     }
									 
				 // The name is not reset per row. A row with an empty TestCaseName logs the name
				 // of the previous row that had one, and the default text appears only before any
				 // such row.
				 if((hmTempInfo.get("TestCaseName")==null) || (hmTempInfo.get("TestCaseName").isEmpty())){
					 
					 //"No attached test case name" will be the test case name
					 
				} else {
					sTestCaseName = hmTempInfo.get("TestCaseName");
				}
				 
				//---------------------------------------------------------------------------------------------------------------------------------------------------
					
				//****************************************************
				  		 // Start a test case
				 //****************************************************
				Log.startTestCase(sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen+ " - "+sTestCaseName);
				
				//---------------------------------------------------------------------------------------------------------------------------------------------------
				
				
				 try{
					//Append template name with random number
					 if(! hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate") ){
						 // A "Duplicate" scenario keeps the TemplateName from the sheet. Every
						 // other scenario replaces it with "AutoTemp" plus a random number.
						 hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
					 }				
					 
					 //Set a random activation date
					 hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy")); 							 
					 
					// bAddAccount is false in this script, so PaymentAccount stays as the sheet
					// gives it. The same flag goes to setPreconditions.
					if(bAddAccount) {
						 // Set the account ID as received after adding the account
						 hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
					}
					
					//****************************************************
					  		 // Navigate to Create Template Page to create template
					 //****************************************************
					International_ILV_Templates.navigateToILVTemplate();			

					//****************************************************
					  		 // Create ILV Template
					 //****************************************************
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
					
					//*********************************************
                     //   Verify Preview Template Page
                     //*********************************************
		            International_ILV_Templates.verifyPreviewTemplateInfo (hmTempInfo);
		            
		         	//*********************************************
                     //   Verify Submit button click
                     //*********************************************
		            International_ILV_Templates.verifySubmitBtnClick();
		            
		         //*********************************************
                    // Get the Template Number
                    //*********************************************
		            String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
		            
		            Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
					
					//****************************************************
                   	// Verify Template Status as per the test data
					//****************************************************
					International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));
					
					
					/*--------------------------------------------------
                     * Switch user to data preparer2
                     ---------------------------------------------------*/
                    OBCommon.logoutApp();
                    // The template is deleted by the second corporate user, not the one who
                    // created it. The report search below filters on this second user.
                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
                               
					//****************************************************
                      // Delete the created ILV template
					//****************************************************
                    International_ILV_Templates.deleteTemplate(sTemplateNumber);

                    /*--------------------------------------------------
                     *  Switch user to data preparer1
                    ---------------------------------------------------*/
                    OBCommon.logoutApp();
                    // Logs the first user back in, so the next row creates its template as that
                    // user.
                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

                     //------------------------------------------------------------------------------------
                     // Get the report contents
                     //------------------------------------------------------------------------------------
                     Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 7);

                     // Expected report values come from row 1; only the reference number is set
                     // per run. Search criteria come from row 7 of the UserActivity sheet.
                     Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
                     
                     //Set the parameters for user activity report data verification
                     hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);

                     //Set Search Criteria parameters in the hash map from which it will be fetched by report page object call
                     hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
                     // Zero offsets give the same date for both ends, so the search covers a
                     // single day.
                     hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
                     hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));

                     //------------------------------------------------------------------------------------
                     // Verify the report details
                     //------------------------------------------------------------------------------------
                    //Verify and filter user activity report for International_ILV_Templates transactions
                     International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
					
				} catch (Exception e){
					 // j is the sheet row index. The error is logged and the loop moves on to the
					 // next row.
					 String sErrorMsg = "Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen;
					 Log.errorHandler(sErrorMsg, e);
				}
				 
			}
			
		} catch (Exception e){
			 // The description and scenario are those of the last row read, possibly a skipped
			 // one, or the default text if the failure came before the loop.
			 String sErrorMsg = "Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen 
						+ " test case execution. Please see the Log for debug information.";
			 Log.errorHandler(sErrorMsg, e);
		
		} finally{

			// Runs even if setup or login failed. It ends with the first user given full
			// entitlements again in SAM, whatever the outcome.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		
	}
	
	@After
    public void tearDown() throws Exception
    {
        // Runs after the test method, including its finally block.
        Log.terminate();
    }

}
