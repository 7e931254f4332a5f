package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * Creates two templates and rejects both together under the second user. It then creates one more
 * template and runs the single-reject path, which ends with Cancel.
 */
public class ILVTemplates_TemplateCenter_MultipleRejectValidations {
    
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Validate International Low Value Templates.... ";
        Log.gsScriptAuthor = "Alex Morgan";
        // Specifies the name of the Web App Test area corresponding to the script
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
        Log.logBanner("Validate International Low Value Templates....");
        // Initialize the logging facility
        Log.initialize();
        // Load UOB properties from the properties file
        UOBSetup.loadUOBProperties();
        // Start the browser
        Browser.start();
    }
    
    @Test
    public void testILVTemplateCenterMultipleRejectValidations() throws Exception {
        String sAutoTempName="AutoTemp";
        Map<String, String> hmAddRecipient = null;
        String sTestCaseScen="No test case scenario available" ;
        String sTestCaseDesc="No test case description available";
        String sTestCaseName = "No attached test case name";
        
        int iRowNum =0;
        
        String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE="ILVTemplateUOB";
        String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME="ILVTemplate";
        
        //Beginning of non-configurable test artifacts mngt.
        String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
        String sTEST_FE_SHEET_NAME = "Feature_Enablement";
        String sTEST_COS_FILENAME = "ConfigurationCOS";
        String sTEST_COS_SHEETNAME = "COSSettings";
        
        // Open data sheets on the OB Data Spreadsheet
        Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
        Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);
        
        //Setting Features Parameters according to script requirements.
        //Setting COS, Legal Entity Parameters according to script requirements.
        International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
        //End of non configurable test artifacts mngt.
        
        // Logging into corporate banking
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        
        try {
            //.............................Multiple Reject Validations..................//
            
            // Retrieve the test data for the ILV template test from the spreadsheet
            iRowNum = 182;
            // Row 182 drives the multiple-reject case.
            Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
            
            sTestCaseDesc = hmTempInfo.get("TestDescription");
            sTestCaseScen = hmTempInfo.get("TestScenario");
            if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
            {
                sTestCaseName = hmTempInfo.get("TestCaseName");
            }
            
            Log.startTestCase(sTestCaseDesc+" - "+"TC - "+iRowNum+" - "+sTestCaseScen+" - "+sTestCaseName);
            
            //Creating new templates to execute Multiple Reject test cases
            String[] arrTemplateNames = new String[2];
            // Both passes reuse the same map with only name and date replaced. hmAddRecipient
            // stays null throughout this test.
            for(int i=0; i<2; i++)
            {
                //Setting Template Name and Activation date
                hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
                hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
                // Navigate from Home page to Create ILV Template page
                International_ILV_Templates.navigateToILVTemplate();
                // Inserting details to ILV Template page for creating new template
                International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
                //Validate Submit button click
                International_ILV_Templates.verifySubmitBtnClick();
                // Capture the 'International Low Value Template Number' from the successful message
                String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
                Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
                //writing created template number to an array
                arrTemplateNames[i] = sTemplateNumber;
            }
            
            // The rejection must come from the second user, so the creator logs out first.
            OBCommon.logoutApp();
            
            //TC - Validate multiple Reject
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
            Payments_TemplateCenter.rejectMultipleTemplate(arrTemplateNames);
            
            //TC - Validate single Reject
            iRowNum = 183;
            // Row 183 drives the single-reject case. The map is replaced, so earlier TemplateName
            // and ActivationDate values are gone.
            hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum );
            
            sTestCaseDesc = hmTempInfo.get("TestDescription");
            sTestCaseScen = hmTempInfo.get("TestScenario");
            // If row 183 has no TestCaseName, the label keeps the name from row 182.
            if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
            {
                sTestCaseName = hmTempInfo.get("TestCaseName");
            }
            
            Log.startTestCase(sTestCaseDesc+" - "+"TC - "+iRowNum+" - "+sTestCaseScen+" - "+sTestCaseName);
            
            //Setting Template Name and Activation date
            hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
            hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
            
            // Navigate from Home page to Create ILV Template page
            International_ILV_Templates.navigateToILVTemplate();
            // Inserting details to ILV Template page for creating new template
            International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
            
            //Validate Submit button click
            International_ILV_Templates.verifySubmitBtnClick();
            
            // Capture the 'International Low Value Template Number' from the successful message
            String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
            // The search below uses this captured number.
            Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
            
            // Logging out
            OBCommon.logoutApp();
            
            // Logging in with the second user to reject the template
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
            
            // Searching International low Value template for following template number
            Payments_TemplateCenter.navigateToTemplateCenter();
            International_ILV_Templates.searchILVTemplate(sTemplateNumber);
            // The short pause lets search results load before the checkbox wait starts.
            Platform.sleep(Log.giAutomationShortTO);
            
            //Rejecting template from Template Center
            if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
            {
                // The template must be selected before Reject is clicked. Each visibility wait
                // uses the long timeout.
                International_ILV_Templates.chkSelectTemplate().check();
                if(Payments_TemplateCenter.btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO))
                {
                    Payments_TemplateCenter.btnRejectTemplate().click();
                }
                else{
                    Log.errorHandler("Reject button is not visible on the screen");
                }
            }
            else{
                Log.errorHandler("'Template Center' checkbox is not available on the screen");
            }
            // Gives the screen after the reject step time to render before Cancel is pressed.
            Platform.sleep(Log.giAutomationPause1TO);
            
            //Cancel
            International_ILV_Templates.clickButton("Cancel");
            
            
        } catch (Exception e) {
            // Any failure in either the multiple or the single reject case lands here. It is
            // labelled with whichever row was read last.
            Log.errorHandler( "Error ocurred in "+sTestCaseDesc+" - "+sTestCaseScen+" test case execution. Please see the Log for debug information.", e);
        }
    }
    
    @After
    public void tearDown() throws Exception {
        // Runs after the test whether it passed or threw.
        Log.terminate();
    }
    
}
