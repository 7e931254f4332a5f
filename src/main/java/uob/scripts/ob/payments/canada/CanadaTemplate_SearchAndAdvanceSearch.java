/*
 * Runs a JUnit browser test that creates Canada AFT templates in the online banking Template
 * Center and checks that they can be found by status. setUp sets the script's logging metadata,
 * loads the bank properties and starts the browser. The single test logs in once and then runs
 * five cases in a fixed order, each in its own try/catch. Each case reads one spreadsheet row into
 * the shared maps, creates a template and searches for it by the name held in
 * CanadaAFTTemplates.sTemptName. tearDown ends logging, and the static approveTemplate helper runs
 * the approval steps on its own.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class CanadaTemplate_SearchAndAdvanceSearch {

  /**
   * Page size picked in the results list's max-items dropdown after the advanced search, so that
   * more rows show at once before the template name is looked for.
   */
  String sMax_Items = "100";
  String sIndex = "5";
  /**
   * Prefix joined to each case label given to Log.startTestCase, e.g. "Canada AFT Template - " +
   * "TC01 - " + the case id.
   */
  String sTestCaseDescription = "Canada AFT Template - ";
  
  /**
   * These maps are overwritten at the start of each case, so a case only ever sees the row it
   * loaded itself.
   */
  Map<String, String> hmTempInfo; //Template Info data map
  Map<String, String> hmTemplateSearch; // Search Info data map
  Map<String, String> hmPaymentInfo; // Payment Info data map
  
  /**
   * Workbook read by every case; the template row and the search row share the same row number, so
   * the two sheets must stay aligned row for row.
   */
  final String sCANADA_AFT_TEMPLATE_DATA_FILE = "CanadaAFT_TemplateDetails";
  final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME = "Template_Info";
  final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME ="TempSearchInfo";
  final String sCANADA_AFT_PAYMENT_DATA_SHEET_NAME="PaymentData";  
  

  /***************************************************************************************
   * setUp of test, executed before test
   * 
   * @throws Exception
   ***************************************************************************************
   */
  @Before
  public void setUp() throws Exception {

    /* Initialize logging */
    
    Log.gsScriptName = getClass().getName().toString();
    // The Log script fields must be assigned before Log.initialize() below, which runs after them.
    Log.gsScriptDescription = "Validate Canada AFT Templates Search and Advance Search";
    Log.gsScriptAuthor = "Jane Roe";
    // Test area path is the project path plus the class name with dots turned into backslashes,
    // e.g. uob.scripts.ob.payments.canada.X becomes uob\scripts\ob\payments\canada\X.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

    Log.logBanner("AFT Payment-Canada AFT Templates Search and Advance Search Flow");
    // Initialize runs only after the banner and script fields are set; the properties load and
    // browser start follow it.
    Log.initialize();

    // Load the UOB properties file
    UOBSetup.loadUOBProperties();

    // Start the browser.
    Browser.start();

  }

/***************************************************************************************
 * Execute Canada AFT -  Templates Search and Advance Search
 * 
 * @throws Exception
 ***************************************************************************************
 */
  @Test
  public void testValidateCanadaAFTTemplates() throws Exception {
    // Outer try covers login and all five cases; the inner catches keep a failing case from
    // stopping the ones after it.
    try {

      // Navigate to application
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
          UOBSetup.gsUOBCorpFirstPassword);      
    
       // TC01 creates a template from row 12 and finds it through the Advanced Search dialog
       // rather than the quick search used by later cases.
       Log.startTestCase(sTestCaseDescription+"TC01 - "+"GBS-34710_CanadaAFTTemplate_TemplateCenter_AdvanceSearchCanadaAFT_IT5_UOB5.1.2");
       
      try 
        {        
           // Load Canada AFT templates data from excel
           hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
               sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 12);
           // Row 12 of the search sheet supplies the PayType used in the advanced search below.
           hmTemplateSearch =Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 12);
           
           Log.logScriptInfo("Verification 1: Create a Canada AFT Template");
           // After creation, the result checks read CanadaAFTTemplates.sTemptName, so they test
           // whatever name that field holds once this call returns.
           CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
          
           Log.startTestCase("Verification 2: Perform Advanced Search ");
           
           // Click on adv search button
           CanadaAFTTemplates.btnAdvancedSearch_TemplateCenterScreen().waitForVisibility(Log.giAutomationShortTO);
           // The wait comes before the click so the button is visible when it is clicked.
           CanadaAFTTemplates.btnAdvancedSearch_TemplateCenterScreen().click();  
           
           //Switch to Advanced search frame
           OBCommon.switchToframe();
     
           //Enter Advanced Search details          
           CanadaAFTTemplates.lstPayType_AdvSearchScreen().waitForVisibility(Log.giAutomationShortTO);
           // The advanced search controls live inside a frame, so switchToframe must come first;
           // pay type comes from the sheet while the status filter is fixed to "Pending Approval".
           CanadaAFTTemplates.lstPayType_AdvSearchScreen().selectItem(hmTemplateSearch.get("PayType"));   
           CanadaAFTTemplates.lstTempStatus_AdvSearchScreen().selectByLabel("Pending Approval");               
           
           // Click on search button            
           CanadaAFTTemplates.btnSearch_AdvancedSearchScreen().waitForVisibility(Log.giAutomationShortTO);
           CanadaAFTTemplates.btnSearch_AdvancedSearchScreen().click();            
       
           // Fixed pause after Search so the results can load before the code leaves the frame.
           Platform.sleep(Log.giAutomationShortTO);
           
           //Swithch back to default content
           OBCommon.switchToDefaultContent(); 
   
           // Select max items 100
           UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationShortTO);
           // The max-items list is on the main page, which is why the switch back to default
           // content must come before it.
           UOBAchPayments.lstMaxItems().selectItem(sMax_Items);
           Platform.sleep(Log.giAutomationShortTO);                    

           
           // Verification: Verify search result            
           if (Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO)) {
             Log.logScriptInfo("Search successful :" + CanadaAFTTemplates.sTemptName);
             Browser.validateTextExists("Pending Approval", Log.giAutomationShortTO);
           }          
           else {
             Log.logScriptInfo("Template not found.");
           }
          } 
        catch(Exception e)
        {          
          Log.errorHandler("Error occurred in GBS-34710_CanadaAFTTemplate_TemplateCenter_AdvanceSearchCanadaAFT_IT5_UOB5.1.2");
          
        }
       
       // TC02 uses row 13 and the Template Center quick search, then expects the status named in
       // the row's TempStatus column.
       Log.startTestCase(sTestCaseDescription+"TC02 - "+"GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_SaveIncomplete_IT5_UOB5.1.2");
       
       try { 
         // Load Canada AFT templates data from excel
         hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
             sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 13);
         hmTemplateSearch =Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 13);
         
         Log.logScriptInfo("Verification 1: Create a Canada AFT Template");
         CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
        
         Log.startTestCase("Verification 2: Search Template ");
         // Same searchTemplate call and flags as in TC03 to TC05; the only changes are the
         // template name and the expected status.
         Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
         
         // Verification: Verify search result            
         Log.startTestCase("Verification 3: verify template is present with Save Incomplete Status");
         Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
         // Expected status is data-driven here, unlike TC01, where the status text is written into
         // the code.
         Browser.validateTextExists( hmTemplateSearch.get("TempStatus"), Log.giAutomationShortTO);
       
       } 
      catch(Exception e)
      {          
        Log.errorHandler("Error occurred in GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_SaveIncomplete_IT5_UOB5.1.2");
        
      }
       
       Log.startTestCase(sTestCaseDescription+"TC03 - "+" GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_PendingApproval_IT5_UOB5.1.2");
              
       try 
      {        
            // Load Canada AFT templates data from excel
           hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
               sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 14);// 14
           // Row 14 is read from both sheets, following the same pattern as the other cases.
           hmTemplateSearch =Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 14);//Row no 14
           
           Log.logScriptInfo("Verification 1: Create a Canada AFT Template");
           CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
          
           Log.startTestCase("Verification 2: Search Template ");
           Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
                      
           // Verification: Verify search result  
           Platform.sleep(Log.giAutomationShortTO);   
           // A pause before this step gives the results time to load before the name and status
           // checks.
           Log.startTestCase("Verification 3: verify template is present with Pending approval Status");
           Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
           Browser.validateTextExists( hmTemplateSearch.get("TempStatus"), Log.giAutomationShortTO);
           
      } 
      catch(Exception e)
      {          
        Log.errorHandler("Error occurred in GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_PendingApproval_IT5_UOB5.1.2");
        
      }

      Log.startTestCase(sTestCaseDescription+"TC04 - "+" GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_Rejected_IT5_UOB5.1.2");

       // TC04 creates a template from row 15, opens it from the Pending Approval link, rejects it
       // and searches again to confirm the "Rejected" status.
       try { 
             
         // Load Canada AFT templates data from excel
         hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
             sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 15);
         hmTemplateSearch =Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 15);
         
         Log.logScriptInfo("Verification 1: Create a Canada AFT Template");
         CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
          
         Platform.sleep(Log.giAutomationShortTO);   
         //Navigating to Pending Approval and rejecting created template
         
         Log.startTestCase("Verification 2: Search Template ");
         Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
         
         // The Pending Approval link is expected to be on the search result for the new template.
         CanadaAFTTemplates.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO); 
         CanadaAFTTemplates.lnkPendingApproval().click();
         
         // The approval screen title is checked before any action on the template.
         Log.altVerify(true, Browser.textExists("Approve Canada AFT Credit Template"),
             "User navigated to Approve Canada AFT Credit Template");
         
         // The password is typed only when the authorisation field appears within the short
         // timeout; otherwise the case goes straight to Reject.
         if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO))
           CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);   
         
         Log.startTestCase("Verification 3: Reject Template ");           
         CanadaAFTTemplates.btnRejectTemp().waitForVisibility(Log.giAutomationShortTO); 
         CanadaAFTTemplates.btnRejectTemp().click();            
         // The rejection must be confirmed as submitted before the template is searched again.
         OBCommon.verifySuccessfulSubmit();
                
         // Verification: Verify template is rejected           
         Log.startTestCase("Verification 4: Search Template and verify it is rejected ");
         // A fresh search is needed to see the status change; the "Rejected" check below waits
         // with the long timeout rather than the short one.
         Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);             
         Platform.sleep(Log.giAutomationShortTO);
         Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
         Browser.validateTextExists("Rejected", Log.giAutomationLongTO);                
       } 
      catch(Exception e)
      {          
        Log.errorHandler("Error occurred in GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_Rejected_IT5_UOB5.1.2");
        
      }

       Log.startTestCase(sTestCaseDescription+"TC05 - "+" GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_Approved_IT5_UOB5.1.2");
       // TC05 follows the same flow as TC04 using row 16, but clicks Approve and expects
       // "Approved" afterwards.
       try {
             
           // Load Canada AFT templates data from excel
           hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
               sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 16);
           hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 16);
           hmPaymentInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,sCANADA_AFT_PAYMENT_DATA_SHEET_NAME, 2);
           
           Log.logScriptInfo("Verification 1: Create a Canada AFT Template");                                     
           CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
            
           //Navigating to Pending Approval and approving created template                     
           Log.startTestCase("Verification 2: Search Template ");                             
           Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
         
           CanadaAFTTemplates.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO); 
           CanadaAFTTemplates.lnkPendingApproval().click();
           
           Log.altVerify(true, Browser.textExists("Approve Canada AFT Credit Template"),
               "User navigated to Approve Canada AFT Credit Template");
           
           // The optional password step works the same way as in TC04.
           if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO))
             CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);               
           
           Log.startTestCase("Verification 3: Approve Template ");                       
           
           CanadaAFTTemplates.btnApproveTemp().waitForVisibility(Log.giAutomationShortTO); 
           CanadaAFTTemplates.btnApproveTemp().click();           
                          
           // Pause after Approve so the submission result is on screen before
           // verifySuccessfulSubmit checks it.
           Platform.sleep(Log.giAutomationShortTO);
           OBCommon.verifySuccessfulSubmit();
               
           // Verification: Verify template is approved           
           Log.startTestCase("Verification 4: Search Template and verify it is Approved ");
           
           Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
           Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
           Browser.validateTextExists("Approved", Log.giAutomationShortTO);                
         } 
         catch(Exception e)
         {          
           Log.errorHandler("Error occurred in GBS-34710_CanadaAFTTemplate_TemplateCenter_SearchCanadaAFT_Approved_IT5_UOB5.1.2");           
         }       

         // Logout runs only when nothing escapes the inner catches; an exception from login skips
         // it and goes to the outer catch.
         OBCommon.logoutApp();
         }
       
       catch (Exception e) {

         // Unlike the per-case handlers, this one also passes the exception object to
         // Log.errorHandler.
         Log.errorHandler("Error occurred in testValidateCanadaAFTTemplates.", e);

       }

     
     }
 /***************************************************************************************
    * @param  hmSearchTemplateInfo Description: Approve Transaction maker Templates
  * *************************************************************************************
 */
  public static void approveTemplate(Map<String, String> hmSearchTemplateInfo) {
    // Searches with the given map, opens Pending Approval, types the first user's password without
    // first checking the field is there, approves and checks the submission; any exception is
    // caught and ignored, so the method returns normally either way.
    try {
      CanadaAFTTemplates.searchTemplate(hmSearchTemplateInfo);
      CanadaAFTTemplates.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO);        
      CanadaAFTTemplates.lnkPendingApproval().click();     

      CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
      CanadaAFTTemplates.btnApproveTemp().waitForVisibility(Log.giAutomationShortTO); 
      CanadaAFTTemplates.btnApproveTemp().click();                      
      OBCommon.verifySuccessfulSubmit();
    } catch (Exception doNothing) {

    }

  }
 /***************************************************************************************
   * tearDown of test, executed after test
   * 
   * @throws Exception
  ***************************************************************************************
 */
  @After
  public void tearDown() throws Exception {

    // Only logging is closed here; this method does not log out of the application.
    Log.terminate();                     

  }

}
