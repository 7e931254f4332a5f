/*
 * Runs a fixed list of JUnit test classes one after another inside a single JUnit test, closing
 * the browser after each class that completes. setUp fills Log's static script fields and starts
 * the suite statistics. testSuiteCanadaPayments hands each class to JUnitCore in array order.
 * tearDown logs the statistics. The three methods share state only through Log, and JUnit calls
 * them in that order for the one @Test method.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifyAppveonSubmtChkBox;
import uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifyConfidentialChkBox;
import uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifySaveAsTemplate;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifyApproveOnSubmitChkBoxCancelBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifyApproveOnSubmitChkBoxSubmitBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifyConfidentialChkBoxCancelBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifyConfidentialChkBoxSubmitBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifySaveAsTemplateChkBoxCancelBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifySaveAsTemplateChkBoxSubmitBtn;
import uob.scripts.ob.payments.tools.ImportProfile_ValidateAmountCurrencyField;
import uob.scripts.ob.payments.tools.ImportProfile_ValidatePaymentDateField;
import uob.scripts.ob.payments.tools.ImportProfile_VerifyMandatoryFields;
import uob.scripts.ob.payments.tools.ImportProfiles_ValidatePaymentAccountField;
import uob.scripts.ob.payments.tools.ImportProfiles_ValidateRecipientBankIDField;
import uob.scripts.ob.payments.tools.ImportProfiles_ValidateRecipientNameField;

/**
 * Suite to run the IAT International and import profile scripts,
 * closing the browser after each one.
 */
public class SuiteKishore {

    
    /* Setup --------------------------------------------------- */ 
    
    @Before
    public void setUp() throws Exception {
        // getClass gives the runtime class, here "uob.scripts.suite.SuiteKishore"; the test area
        // below is built from this value, so it is assigned first.
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Alex Turner";
        // Dots become backslashes and the result is appended to the project path, so
        // "uob.scripts.suite.SuiteKishore" contributes "uob\scripts\suite\SuiteKishore".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }
    
    
    /* Test --------------------------------------------------- */ 
    
    
    @SuppressWarnings("rawtypes")    
    @Test
    public void testSuiteCanadaPayments() {
      
        
         // Array order is run order: the nine IAT International create and edit scripts run first,
         // then the six import profile scripts; a class listed twice would run twice.
         Class[] lcScripts = {CreateIATInternational_VerifyConfidentialChkBox.class,
        		              CreateIATInternational_VerifyAppveonSubmtChkBox.class,
        		              CreateIATInternational_VerifySaveAsTemplate.class,
        		              EditIATInternational_VerifyConfidentialChkBoxCancelBtn.class,
        		              EditIATInternational_VerifyConfidentialChkBoxSubmitBtn.class,
        		              EditIATInternational_VerifySaveAsTemplateChkBoxCancelBtn.class,
        		              EditIATInternational_VerifySaveAsTemplateChkBoxSubmitBtn.class,
        		              EditIATInternational_VerifyApproveOnSubmitChkBoxCancelBtn.class,
        		              EditIATInternational_VerifyApproveOnSubmitChkBoxSubmitBtn.class,
        		              
        		              ImportProfile_VerifyMandatoryFields.class,
        		              ImportProfiles_ValidatePaymentAccountField.class,
        		              ImportProfile_ValidateAmountCurrencyField.class,
        		              ImportProfile_ValidatePaymentDateField.class,
        		              ImportProfiles_ValidateRecipientNameField.class,
        		              ImportProfiles_ValidateRecipientBankIDField.class
        		              
        		              
        		             
                
        };
        
        // Each class gets its own try, so an exception from one script is logged and the later
        // classes still run.
        for(int x = 0; x < lcScripts.length; x++) {
            try {
                // The Result returned by runClasses is not read; JUnit records test failures in it
                // instead of throwing, so the catch only sees exceptions that escape the run
                // itself.
                JUnitCore.runClasses(lcScripts[x]);
                // Reached only when runClasses returns normally; if it throws, control jumps to
                // the catch and the browser is not closed for that class.
                Browser.close();       
            } catch (Exception e) {
                // Class.toString adds a "class " prefix, so the message ends e.g. "script: class
                // uob.scripts.ob.payments.tools.ImportProfile_VerifyMandatoryFields".
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }
        
    /* Cleanup --------------------------------------------------- */ 

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After even when the test method throws, so the statistics are logged in
        // either case.
        Log.logSuiteStats();
    }
    
}
