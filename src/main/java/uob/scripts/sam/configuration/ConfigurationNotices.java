package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfigurationNotices;

/**
 * JUnit script that logs in to SAM, edits the payment status notice, then logs out.
 */
public class ConfigurationNotices{

    /*
     * This method will be executed before executing the test cases. It will set up the required resources for running the test.
     */
    @Before public void setUp() throws Exception{
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Configuration";
        Log.gsScriptAuthor = "Casey Moore";
        // For example, uob.scripts.sam.configuration.ConfigurationNotices becomes
        // uob\scripts\sam\configuration\ConfigurationNotices under the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Initialize test logging
        Log.initialize();

        Log.logBanner("Configuration- Notices");

        // Opens the browser
        Browser.start();
        
        //Loads the UOB properties
        UOBSetup.loadUOBProperties();
       
        // Wait for the SAM login page
        SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
    }

    /*
     * This method includes the steps involved in the test case
     */
    @Test public void testConfigurationNotices_EditPaymentStatus(){

        try{
        	
        	//Sets advance default settings 
        	SAMCommon.setAdvanceDefaultSettings();
        	
            String sTestCaseDescription = "Test SAM Configuration-Notices- Edit payment status";
            // The test case is started before login, so a login failure is logged under it.
            Log.startTestCase("Test Case description: - " + sTestCaseDescription + "GBS12_I7_Verify_SuccessMsg_Pmt_Status" );

            
        	//Login to the application
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
        	
            // If this throws, the logout below is skipped and the catch logs the error instead.
            SAMConfigurationNotices.EditPaymentStatus();
            
            //Logout
        	SAMCommon.logoutSAM();

        }catch(Exception e){
            Log.errorHandler("Error occurred in Configuration script.", e);
        }
    }



    /*
     * This method will be executed after executing the test steps. It terminates the test logging.
     */
    @After public void tearDown() throws Exception{
        Log.terminate();
    }

}
