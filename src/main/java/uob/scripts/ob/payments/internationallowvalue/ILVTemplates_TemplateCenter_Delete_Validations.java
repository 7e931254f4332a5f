/*
 * Runs a JUnit browser test that creates International Low Value templates from spreadsheet rows
 * and then, per row, clicks a template button such as Cancel or Delete. setUp fills the Log script
 * metadata, loads properties, starts the browser and lists which description and scenario pairs
 * are enabled. The test applies feature and COS preconditions, logs in as the first corporate user
 * and walks the template sheet rows. Each enabled row gets a random name and activation date, is
 * created and submitted, and then optionally has a button clicked. A failure inside a row is
 * logged and the loop goes on to the next row.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

public class ILVTemplates_TemplateCenter_Delete_Validations  {
    
    /**
     * Each entry has the form "description:scenario:Y", and a row runs only when the key built
     * from its cells matches an entry exactly, including case and spacing.
     */
    ArrayList<String> testToExecute = new ArrayList<String>();
    
    @Before
    public void setUp() throws Exception {
        // The fully qualified class name becomes the script name, and its dots are then swapped
        // for backslashes to build the test area path, so uob.scripts.ob becomes uob\scripts\ob.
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
        // A row with TestDescription "Template Center Delete Validation" and TestScenario "Cancel
        // Button Click" builds exactly this key and is therefore executed.
        testToExecute.add("Template Center Delete Validation:Cancel Button Click:Y");
        testToExecute.add("Template Center Delete Validation:Delete Button Click:Y");
    }
    
    @Test
    public void testILVTemplateCenter_Delete_Validations() throws Exception {
        
        String sAutoTempName="AutoTemp";
        // Declared outside the loop, so a row with no RecipientDataSheetRowNum reuses the
        // recipient map set by an earlier row, or passes null if none was set.
        Map<String, String> hmAddRecipient = null;
        String sTestCaseScen="No test case scenario available" ;
        String sTestCaseDesc="No test case description available";
        String sTestCaseName = "No attached test case name";
        int iRecipientRowNum =0;
        
        try {
            
            String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE="ILVTemplateUOB";
            String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME="ILVTemplate";
            String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME="ILVTempRecipient";
            
            //Beginning of non-configurable test artifacts mngt.
            String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
            String sTEST_FE_SHEET_NAME = "Feature_Enablement";
            String sTEST_COS_FILENAME = "ConfigurationCOS";
            String sTEST_COS_SHEETNAME = "COSSettings";
            
            // Open data sheets on the OB Data Spreadsheet
            Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
            Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);
            
            // Retrieve the total row count
            int iIterations = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME  );
            
            //Setting Features Parameters according to script requirements.
            //Setting COS, Legal Entity Parameters according to script requirements.
            International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
            //End of non configurable test artifacts mngt.
            
            // Logging into corporate banking
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            // Looping for iterative execution of test sets for each defined condition
            for (int j = 1; j < iIterations; j++)
            {
                // Retrieve the test data for the ILV template test from the spreadsheet
                Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j );
               
                //Add Recipient
                if(hmTempInfo.get("RecipientDataSheetRowNum") !=null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()){
                    // A non-numeric cell throws NumberFormatException here, outside the per-row
                    // try, so the outer catch ends the whole loop.
                    iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum")).intValue();
                    hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
                    // The recipient name from the sheet is replaced with a generated "AutoRecip"
                    // name.
                    hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genNumeric(1, 10));
                }
                
                sTestCaseDesc = hmTempInfo.get("TestDescription");
                sTestCaseScen = hmTempInfo.get("TestScenario");
                // If either cell is missing, the key contains "null" and matches no entry, so the
                // row is skipped silently.
                if (testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y"))
                {
                    if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
                    {
                        // Only replaced when the row has a value, so a row without one is logged
                        // under the previous row's test case name.
                        sTestCaseName = hmTempInfo.get("TestCaseName");
                    }
                    
                    Log.startTestCase(sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen+" - "+sTestCaseName);
                    
                    // The line below keeps the sheet's TemplateName for the "Duplicate" scenario
                    // and gives every other scenario a generated name.
                    try{
                        //Setting Template name and activation date
                        if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate"))
                            hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));
                        // The activation date is generated in MM/dd/yyyy form, the format the
                        // template page is given.
                        hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
                        
                        //Navigate from Home page to Create ILV Template page
                        International_ILV_Templates.navigateToILVTemplate();
                        
                        // Create new ILV Template
                        International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
                        
                        //Validate Submit button click
                        International_ILV_Templates.verifySubmitBtnClick();
                        
                        // The click uses the TemplateName stored above, so a generated name is the
                        // one looked up; rows with an empty ButtonClick stop after the submit
                        // check.
                        if (hmTempInfo.get("ButtonClick") !=null && !hmTempInfo.get("ButtonClick").isEmpty())
                            International_ILV_Templates.clickTemplateButton(hmTempInfo.get("ButtonClick"), hmTempInfo.get("TemplateName"));
                    }
                    catch (Exception ed) {
                        Log.errorHandler("Error ocurred in "+sTestCaseDesc+" - "+"TC - "+j+" - "+sTestCaseScen, ed);
                    }
                }
            }
            
        } catch (Exception e) {
            // Catches failures outside the rows, such as a failed precondition, a failed login or
            // a bad recipient row number, and ends the test run.
            Log.errorHandler( "Error ocurred in "+sTestCaseDesc+" - "+sTestCaseScen+" test case execution. Please see the Log for debug information.", e);
        }
    }
    
    
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }
    
}
