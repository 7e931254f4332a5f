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
 * Creates two templates as the first user, then logs in as the second user and approves both in
 * one action.
 */
public class ILVTemplates_TemplateCenter_MultipleApprovalValidations {
    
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
    public void testILVTemplateCenterMultipleApprovalValidations() throws Exception {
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
        // Fixed rows 6 and 13 select the configuration used for this script.
        Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);
        
        //Setting Features Parameters according to script requirements.
        //Setting COS, Legal Entity Parameters according to script requirements.
        International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
        //End of non configurable test artifacts mngt.
        
        // Logging into corporate banking
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        
        // Configuration and first login sit outside this try. Their failures leave the test as
        // exceptions instead of going through errorHandler.
        try {
            //.............................Multiple Approval Validations..................//
            
            // Retrieve the test data for the ILV template test from the spreadsheet
            iRowNum = 178;
            // Row 178 holds the multiple-approval data, and the same number appears in the logged
            // test case label.
            Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
            
            sTestCaseDesc = hmTempInfo.get("TestDescription");
            sTestCaseScen = hmTempInfo.get("TestScenario");
            if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
            {
                sTestCaseName = hmTempInfo.get("TestCaseName");
            }
            
            Log.startTestCase(sTestCaseDesc+" - "+"TC - "+iRowNum+" - "+sTestCaseScen+" - "+sTestCaseName);
            
            //Creating new templates to execute Multiple Approval test cases
            String[] arrTemplateNames = new String[2];
            // Both passes reuse one data map and change only the name and date. hmAddRecipient is
            // still null here, so no new recipient data is supplied.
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
            
            // The approval runs under the second user, so the creating session is closed first.
            OBCommon.logoutApp();
            
            //TC - Validate multiple Approval
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
            // The array holds the template numbers read from each success message, in creation
            // order. Both slots are filled only if both passes succeed.
            Payments_TemplateCenter.approveMultipleTemplate(arrTemplateNames);
            
        } catch (Exception e) {
            Log.errorHandler( "Error ocurred in "+sTestCaseDesc+" - "+sTestCaseScen+" test case execution. Please see the Log for debug information.", e);
        }
    }
    
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }
    
}
