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
 * Same flow as the USD approval script, but with no approval step. The first user creates the
 * template and pays from it directly.
 */
public class ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_CAD  {

	 // Stores the test scenarios to execute.
   ArrayList<String> testToExecute  = new ArrayList<String>();
	
	// Establishes the testcase prerequisites.
   @Before
   public void setUp() throws Exception 
   {
       // Dots in the class name become backslashes to form the test area path under the project
       // path.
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
	     testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Define:Y");
	     // Only Define and Exact end in ":Y", so the Changeable row is skipped. Keys must match
	     // the sheet's description and scenario text exactly.
	     testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Changeable:N");
		 testToExecute.add("ILVDebit_TemplateCreation:CANADA_CAD_RecptAccCurrency_Debit_Debit_Debit_Both_Exact:Y");	
		 
     }
  
   /**
    * One JUnit test covers every sheet row. Each matching row is logged as its own test case.
    */
   @Test
   public void testILVDebitsTemplatesDebitDebitDebitBothCanadaCAD() throws Exception 
   {
       // Constants used in this script .
       String sAutoTempName = "AutoTemp";

       // Test controls & initial value
       Map<String, String> hmAddRecipient = null;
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
           
   		Map<String, String> hmILVParameters  = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,23);
           // COS row 17 here, unlike the USD approval script's row 20. The other precondition rows
           // are the same.
           Map<String, String> hmCOSSettings  = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,17);
   		Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME,21);
           Map<String, String> hmAccountDetails  = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME,1);
     	  int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
    	  boolean bAddAccount=false;
     	  // Overwrites the sheet's company ID so the COS settings apply to the configured
     	  // corporate.
     	  hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
     	 
    	 // Sets pre-condition for the test scripts.              
     	  International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,  hmAccountDetails,  bAddAccount,UOBSetup.gsUOBCorpFirstUser);
            
     	 // Login to the application with the corp admin user.
         OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    	   // Rows 1 to rowCount-1 are candidates. Row 0 is never read as a scenario.
    	   for(int j=1; j< rowCount; j++) 
    	   {
    		  Map<String, String> hmTempInfo  = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,j);
    		
    		   // Reads the appropriate beneficiary data from the test data sheet based on the row number specified for a recipient in the template sheet.
    		   if(hmTempInfo.get("RecipientDataSheetRowNum")!=null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
               {
                 // A non-numeric value throws outside the per-row try and ends the whole loop. An
                 // empty cell reuses the previous row's recipient map, or null if none has been
                 // read yet.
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
   		      Log.startTestCase(sTestCaseDesc + " - " + "TC - " +j + " - " +sTestCaseScen + " - " +sTestCaseName);	    
   		 	
   		      //Catches runtime exceptions
   		      try 
   		      {
   		    	 // Adds an auto-generated template name to template test data unless the scenario is a duplicate template creation.
   		     	  if(!(hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")))
   		   	      {
   		         		
   		           // A "Duplicate" row skips this so its sheet TemplateName can clash with an
   		           // existing template.
   		           hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1,27));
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
   		          Log.logScriptInfo("Template Number " + sTemplateNumber+" is created....");
    		            
   		         //Views status for selected template
   		          International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));
               	  // There is no navigation between here and the checkbox, so the template is
               	  // picked from whatever screen statusToVerify leaves open.
               	  Platform.sleep(Log.giAutomationShortTO);       
               	  
               	// Selecting the checkbox of the created template
                   if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
                   {
                   	 International_ILV_Templates.chkSelectTemplate().check();
                        // If Create Payment does not appear within the long timeout, the payment
                        // step is skipped with no error logged. The report check still runs.
                        if (International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO))
                        {
                        	International_ILV_Templates.btnCreatePayment().click();
                        	// Creating a new payment from template
                        	International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,true, false);
                        }
            
                   }
                   else
    		    	 {
    		    	  // Logging this does not stop the row; the report check below still runs.
    		    	  Log.errorHandler("'Template Center' checkbox is not available on the screen");
    		    	 }
    			// Validates the user activity report
    			Map<String, String> hmAdminReport  = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME,2);
    		       	  	Map<String, String> hmUserActivityReport  = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME,1);
    		       	  	hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
    		       	  // Report row 2 is filtered on the first user, who both created the template
    		       	  // and raised the payment.
    		       	  hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpFirstUser);
    		         	  	// From and To are both today, so a run crossing midnight can miss the
    		         	  	// entry.
    		         	  	hmAdminReport.put(Admin_Reports.sFromDate,DateTime.todayPlus(0, 0, 0));
    		         		hmAdminReport.put(Admin_Reports.sToDate,DateTime.todayPlus(0, 0, 0));
    		         		
    		         	  	International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);
   		                   			      	  
   		      	 }    
   		          // Catch block to log any exception encountered during execution of the individual test steps and evaluate the next test step.
                  catch(Exception e)
                  {
                   	// The failure is logged for this row only, and the loop moves on.
                   	Log.errorHandler("Error ocurred in "+sTestCaseDesc + " - " + "TC - " +j + " - " +sTestCaseScen, e);
                  }
                 
   		   }
           }
       }
       // Catch block that handles any exceptions encountered during the test case execution.
       catch(Exception e)
       {
       	// Sheet reads, preconditions, the first login or a bad recipient row number end up here,
       	// and all remaining rows are skipped.
       	Log.errorHandler("Error ocurred in "+sTestCaseDesc + " - " + sTestCaseScen +" test case execution. Please see the Log for debug information.",e);
       }
       // Restores the first user's entitlements and logs out of the applications
       finally
       {
       	// Runs on every path, so the first user's full entitlement is restored even after a
       	// partial failure.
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
