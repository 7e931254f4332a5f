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
 * Creates ILV templates from the ILVTemplate sheet. A second user approves each template before
 * the first user raises a payment from it and the activity report is checked.
 */
public class ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_USD  {

	 // Stores the test scenarios to execute.
    ArrayList<String> testToExecute  = new ArrayList<String>();
	
	// Establishes the testcase prerequisites.
    @Before
    public void setUp() throws Exception 
    {
        // The class name also sets the test area path: dots become backslashes, so
        // uob.scripts.ob.payments... maps to a uob\scripts\ob\payments\... folder under the
        // project path.
        Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription= "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		
        // Loads a set of properties based on the AUT property value required for the test execution.
        UOBSetup.loadUOBProperties();

        // Starts the browser instance required to run the functions.
        Browser.start();
        
		// Add the test scenarios to execute.
	     testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Debit_Debit_Debit_Both_Define_Approval:N");
	     // All three entries end in ":N". The loop only looks up keys ending in ":Y", so no row
	     // runs until an entry here is switched to Y. The lookup is case-sensitive, so description
	     // and scenario must match the sheet text exactly.
	     testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Debit_Debit_Debit_Both_Changeable_Approval:N");
		 testToExecute.add("ILVDebit_TemplateCreation:CANADA_USD_RecptAccCurrency_Debit_Debit_Debit_Both_Exact_Approval:N");	
		 
      }
   
    /**
     * One JUnit test covers every sheet row. Each matching row is logged as its own test case.
     */
    @Test
    public void testILVDebitsTemplatesDebitDebitDebitBothApprovalCanadaUSD() throws Exception 
    {
        // Constants used in this script .
        String sAutoTempName = "AutoTemp";

        // Test controls & initial value
        Map<String, String> hmAddRecipient = null;
        // These defaults appear in the error messages when a failure happens before any row is
        // read.
        String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
        int iRecipientRowNum =0;
        
        try 
        {
        	// Loads a set of properties from excel sheet.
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
        	String sTESTDATA_USER_REPORT_DATA_SHEETNAME    = "UserActivity";
        	String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME = "VerifyUserActivityReport";
        	String sTEST_CE_FILENAME = "CreateUser";
			String sTEST_CE_SHEETNAME = "CustomFuncEntitlements";
            
    		// Fixed rows pick the setup for every scenario: ILV parameters row 23, COS row 20,
    		// entitlements row 21 and account row 1.
    		Map<String, String> hmILVParameters  = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,23);
            Map<String, String> hmCOSSettings  = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,20);
    		Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME,21);
            Map<String, String> hmAccountDetails  = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME,1);
      	  int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
     	  // The same flag goes to setPreconditions and also gates the PaymentAccount override in
     	  // the loop, so both uses change together.
     	  boolean bAddAccount=false;
      	  // Overwrites the sheet's company ID so the COS settings apply to the configured
      	  // corporate.
      	  hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
      	 
     	 // Sets pre-condition for the test scripts.              
      	  International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,  hmAccountDetails,  bAddAccount,UOBSetup.gsUOBCorpFirstUser);
             
      	 // Login to the application with the corp admin user.
          OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
     	   // Row 0 is never read as a scenario. Rows 1 to rowCount-1 are candidates.
     	   for(int j=1; j< rowCount; j++) 
     	   {
     		  Map<String, String> hmTempInfo  = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,j);
     		
     		   // Reads the appropriate beneficiary data from the test data sheet based on the row number specified for a recipient in the template sheet.
     		   if(hmTempInfo.get("RecipientDataSheetRowNum")!=null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
                {
                  // A non-numeric value throws here, outside the per-row try, so the outer catch
                  // ends the whole loop. When the cell is empty, the previous row's recipient map
                  // is reused, or null if none has been read yet.
                  iRecipientRowNum= new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));	
                  hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
                  // To put recipient name with random number value each time when executing
          	       hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1,10));              
                }
	    		       	
    		  // Fetches the Test description and test scenario from the test script using the test case row number.
    			
    		   sTestCaseDesc = hmTempInfo.get("TestDescription");
    		   sTestCaseScen = hmTempInfo.get("TestScenario");
    				
    		   // Executes the test scenario based on the test case row number. if Y
    		   if (testToExecute.contains(sTestCaseDesc + ":"+sTestCaseScen+":"+"Y")) 
    			{
    		      // Fetches the test case name from the test script
    		      if(hmTempInfo.get("TestCaseName")!=null && !hmTempInfo.get("TestCaseName").isEmpty()) 
    		      {
    		          // An empty TestCaseName keeps the previous row's name in the log label.
    		          sTestCaseName = hmTempInfo.get("TestCaseName");
                  }
    		      // For example: "ILVDebit_TemplateCreation - TC - 4 -
    		      // CANADA_USD_..._Exact_Approval - name".
    		      Log.startTestCase(sTestCaseDesc + " - " + "TC - " +j + " - " +sTestCaseScen + " - " +sTestCaseName);	    
    		 	
    		      //Catches runtime exceptions
    		      try 
    		      {
    		    	 // Adds an auto-generated template name to template test data unless the scenario is a duplicate template creation.
    		     	  if(!(hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")))
    		   	      {
    		         		
    		           // A "Duplicate" row keeps the sheet's TemplateName so it can clash with an
    		           // existing template.
    		           hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1,27));
    		    	  }
    		         
    		    	  // Sets a generated activation date in MM/dd/yyyy format
    		          hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
    		             		         
    		          // Add the perticular payment account
    		         if(bAddAccount)
    		         {
    		            hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
    		         }
    		         // Navigate to ILV template page.
    		          International_ILV_Templates.navigateToILVTemplate();
    		         	
    		         // Creates template using all values.
    		          International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient") ,hmTempInfo, hmAddRecipient );
    		            
    		         // Verifies values entered in first step preview screen.
    		          International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
    		            		          
    		         // Click on submit button.
    		          International_ILV_Templates.verifySubmitBtnClick();
    		         
    		         // Gets the success message 
    		          String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
    		          // This number is the key for the approval search, the later payment search
    		          // and the report's PaymentRefNum. Approval by the second user must come
    		          // before the first user logs back in to pay from the template.
    		          Log.logScriptInfo("Template Number " + sTemplateNumber+" is created....");
     		            
    		         //Views status for selected template
    		          International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));
    		          
    		       // Logging into OB with secondary corporate user to approve the template created 
    		      	  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
    	          	// Navigating to the template and searching it
                  	  International_ILV_Templates.navigateAndSearchILVTemplate	(sTemplateNumber);
                  	  
                  	  Platform.sleep(Log.giAutomationShortTO);  
                  	  
		              // Approving the template which is in waiting for approval status
		              International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sApprovePayment);
		          
		 	         // Logout from the application
		              OBCommon.logoutApp();
				    
		              // Get the primary corporate user to perform payment create operations  
				      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				    
                  	// Navigating to the template and searching it
                  	  International_ILV_Templates.navigateAndSearchILVTemplate	(sTemplateNumber);
                 	  
                   	  Platform.sleep(Log.giAutomationShortTO);  
                   	  
                      // Selecting the checkbox of the created template
                      if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
                      {
                      	 International_ILV_Templates.chkSelectTemplate().check();
                           // If Create Payment does not appear within the long timeout, the
                           // payment step is skipped with no error logged. The report check below
                           // still runs.
                           if (International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO))
                           {
                           	International_ILV_Templates.btnCreatePayment().click();
                           	// Creating a new payment from template
                           	International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,false, false);
                           }
               
                      }
                      else
				    	 {
				    	  // Logging this does not stop the row; the report check below still runs.
				    	  Log.errorHandler("'Template Center' checkbox is not available on the screen");
				    	 }
				    	
    		          // Verification of user activity Report   Login to admin reports and validate user activity report 	    	           
    		            Map<String, String> hmAdminReport  = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME,8);
    		       	  	Map<String, String> hmUserActivityReport  = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME,1);
    		       	  	hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
    		       	  // The second user, who approved the template, is the one whose activity is
    		       	  // checked.
    		       	  hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
    		         	  	// From and To are both today, so a run that crosses midnight after the
    		         	  	// template was made can miss the entry.
    		         	  	hmAdminReport.put(Admin_Reports.sFromDate,DateTime.todayPlus(0, 0, 0));
    		         		hmAdminReport.put(Admin_Reports.sToDate,DateTime.todayPlus(0, 0, 0));
    		         		
    		         	  	International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
    		            
    		             			      	  
    		      	 }    
    		          // Catch block to log any exception encountered during execution of the individual test steps and evaluate the next test step.
                   catch(Exception e)
                   {
                    	// The failure is logged for this row only, and the loop moves on to the
                    	// next row.
                    	Log.errorHandler("Error ocurred in "+sTestCaseDesc + " - " + "TC - " +j + " - " +sTestCaseScen, e);
                   }
                  
    		   }
            }
        }
        // Catch block that handles any exceptions encountered during the test case execution.
        catch(Exception e)
        {
        	// Reached for failures outside the per-row try, such as sheet reads, preconditions,
        	// the first login or a bad recipient row number. All remaining rows are skipped.
        	Log.errorHandler("Error ocurred in "+sTestCaseDesc + " - " + sTestCaseScen +" test case execution. Please see the Log for debug information.",e);
        }
        // Restores the first user's entitlements and logs out of the applications
        finally
        {
        	// Runs on every path, so the first user gets full entitlement back even when setup or
        	// a row failed partway.
        	OBCommon.logoutApp();
        	// Login into SAM
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Set full Entitlement to first user
            SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
            // Logout from SAM
            SAMCommon.logoutSAM();
        }        		
    }
    
  
	 // Performs the overall Teardown activities required by the test case execution.
		@After
    public void tearDown() throws Exception 
	{
		// JUnit runs this after the test whether it passed or threw.
		Log.terminate();
	}
	}
