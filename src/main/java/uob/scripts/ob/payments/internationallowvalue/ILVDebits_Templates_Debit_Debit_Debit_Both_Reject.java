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

//'###########################################################################################################################################
//'Script Name						: ILVDebits_Templates_Debit_Debit_Debit_Both_Reject

//'Script Description         		: Validate International Low Value Templates for ILV Debits 

//'###########################################################################################################################################

public class ILVDebits_Templates_Debit_Debit_Debit_Both_Reject {

	//*****************************************************************************************************************
	//      ARRAYLIST TO INCLUDE THE TEST CASE TO BE EXECUTED AND THE FLAG FOR EXECUTION
	//*****************************************************************************************************************

	ArrayList<String> testToExecute = new ArrayList<String>();
	

	/**
	 * The Log fields are assigned before Log.initialize, and properties are loaded before the
	 * browser starts.
	 */
	@Before
    public void setUp() throws Exception {

    	Log.gsScriptName = this.getClass().getName().toString();
    	Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
        Log.gsScriptAuthor = "Automation Tester";
        // For example, "uob.scripts.ob.payments.X" becomes the path suffix
        // "uob\scripts\ob\payments\X".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
        Log.logBanner("Validate International Low Value Templates for ILV Debits....");
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();

      //Select test cases to execute (description:scenario:flag)
        testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Reject:N");
        // Both scenarios are flagged N, so no data row matches. Every row is still read, and the
        // finally block still runs.
        testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Reject:N");

    }

	@Test
    public void testILVDebitsTemplatesDebitDebitDebitBothReject() throws Exception{

        //Local variable declaration
        String sAutoTempName = "AutoTemp";
        String sTestCaseScen       = "No test case scenario available";
        String sTestCaseDesc       = "No test case description available";
        String sTestCaseName	   = "No attached test case name";

        // Shared across rows. A row without a recipient row number passes on the previous row's
        // recipient map, or null if none has been read yet.
        Map <String, String> hmAddRecipient = null;
        int iRecipientRowNum = 0;

        try{

        	//Set the template file, template data sheet name and recipient data sheet name
        	String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE			= "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME   = "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME    = "ILVTemplate";

			String sTESTDATA_ILV_PARAM_FILENAME				    		= "FeatureEnableParamsConfig";
			String sTESTDATA_ILVPARAMS_SHEETNAME						= "ILVParameters";

			String sTEST_COS_FILENAME     								= "ConfigurationCOS";
			String sTEST_COS_SHEETNAME    								= "updatecos";
			String sTEST_ACCOUNT_FILENAME             					= "SAM_SYSTEM_CONFIGURATION";
			String sTEST_ACCOUNT_SHEET_NAME           					= "Account";

			// Test data for User Activity Report
			String sTESTDATA_USER_REPORT_FILENAME					= "Admin_Reports";
			String sTESTDATA_USER_REPORT_DATA_SHEETNAME				= "UserActivity";
			String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME		= "VerifyUserActivityReport";

			// Custom function entitlements test data
			String sTEST_CE_FILENAME                                = "CreateUser";
			String sTEST_CE_SHEETNAME								= "CustomFuncEntitlements";

			// Fixed rows choose the configuration: ILV parameters row 23, COS row 20, entitlements
			// row 21 and account row 1.
			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 23);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 20);
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, 21);
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME,
					sTEST_ACCOUNT_SHEET_NAME, 1);

			// Get the number of rows in the data file
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

			// Boolean variable to identify whether add account is COS configurations
			// is needed to add an Account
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

            // Starts at 1, so row 0 is never a test case. For a rowCount of 4, rows 1 to 3 are
            // read.
            for(int j = 1; j < rowCount; j ++){
                Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);

                //Get the recipient details
				if(hmTempInfo.get("RecipientDataSheetRowNum")==null
						|| hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()){}
				else{
					// This runs even for rows the filter later skips. A non-numeric value throws
					// outside the inner try, which stops every remaining row through the outer
					// catch.
					iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					// The recipient name gets a random numeric suffix on every row that has a
					// recipient row number.
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genNumeric(1,10)	);
				}

                sTestCaseDesc = hmTempInfo.get("TestDescription");
                sTestCaseScen = hmTempInfo.get("TestScenario");

                //Run only the test cases listed in testToExecute with the flag "Y"
			     if (!testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")){
			    	// Only an exact, case-sensitive "description:scenario:Y" entry lets the row
			    	// run. Null fields appear as "null" in the key.
			    	continue;
			     }

				 // Not reset per row. An empty TestCaseName logs the name carried over from an
				 // earlier row, or the default text if none has been set.
				 if((hmTempInfo.get("TestCaseName")==null) || (hmTempInfo.get("TestCaseName").isEmpty())){

					 //"No attached test case name" will be the test case name

				} else {
					sTestCaseName = hmTempInfo.get("TestCaseName");
				}

				//=========================================================================
				//  	Start a test case
				//=========================================================================
				Log.startTestCase(sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen+ " - "+sTestCaseName);

				//---------------------------------------------------------------------------------------------------------------------------------------------------

				 try{
					//Append template name with random number
					 if(! hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate") ){
						 // "Duplicate" scenarios keep the sheet's TemplateName. All others get
						 // "AutoTemp" plus a random number on each row.
						 hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
					 }
					//Set a random activation date
					 hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

					// Always false here, so the PaymentAccount cell from the sheet is used
					// unchanged.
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

		            // sTemplateNumber is the key for the search, the reject action and the report
		            // check below.
		            Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");

					//****************************************************
                   	// Verify Template Status as per the test data
					//****************************************************
					International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"), hmTempInfo.get("TemplateName"));

					/*--------------------------------------------------
                     * Switch user to data preparer2
                     ---------------------------------------------------*/
                    OBCommon.logoutApp();
                    // The reject is done by the second corporate user, and the report search below
                    // is filtered on that user.
                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);

                    //****************************************************
                      // Navigate to ILV Search Page and search the created template
					//****************************************************
					International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);

					//****************************************************
                      // Reject the created ILV Template
					//****************************************************
					Platform.sleep(Log.giAutomationShortTO);
					// Runs after a fixed pause of Log.giAutomationShortTO. Passing sRejectPayment
					// selects rejection rather than approval for this template number.
					International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sRejectPayment);

					/*--------------------------------------------------
                      * Switch user to data preparer1
					 ---------------------------------------------------*/
                    OBCommon.logoutApp();
                    // Restores the first user's session, so the next row creates its template as
                    // that user.
                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

                    //------------------------------------------------------------------------------------
                    // Get the report contents
                    //------------------------------------------------------------------------------------
                    Map<String, String> hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,
                    		sTESTDATA_USER_REPORT_DATA_SHEETNAME, 6);

                    // Base expectations come from row 1 of the verify sheet, and the search
                    // criteria come from row 6 of the UserActivity sheet. Only the reference
                    // number, user and dates are overridden.
                    Map<String, String> hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,
                    		sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);

                    //Set the parameters for user activity report data verification
                    hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);

                    //Set Search Criteria parameters in the hash map from which it will be fetched by report page object call
                    hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
                    // Both ends use zero offsets, which gives a single-day window.
                    hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
                    hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));

                  //------------------------------------------------------------------------------------
	              // Verify the report details
	              //------------------------------------------------------------------------------------
	             //Verify and filter user activity report for International ILV transactions
	              International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);


				} catch (Exception e){
					 // j is the sheet row index. After logging, the loop continues with the next
					 // row.
					 String sErrorMsg = "Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen;
					 Log.errorHandler(sErrorMsg, e);
			    }
			}
		} catch (Exception e){
			// Carries the last row's description and scenario, even a skipped one, or the defaults
			// if the failure came before the loop.
			String sErrorMsg = "Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen
						+ " test case execution. Please see the Log for debug information.";
			 Log.errorHandler(sErrorMsg, e);

		} finally{

			// Always runs. It logs out of the bank application, then restores full entitlements to
			// the first user in SAM whatever the test outcome.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}

	@After
    public void tearDown() throws Exception
    {
        // Called after the test method and its finally block have finished.
        Log.terminate();
    }

}
