/*
 * Turns on the disclaimer on the SAM PPD and CCD Payments page, then logs into online banking
 * twice. The first pass checks that accepting the disclaimer opens the Create PPD Template page,
 * and the second checks that declining it shows a page containing Prior Day. setUp fills the Log
 * globals, starts the browser and loads the properties used by both logins and by the SAM login.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 **********************************************************************
 * <p><b>Description:</b> This script enables the PPD payments disclaimer in SAM and verifies
 * accepting and declining the disclaimer when creating a PPD template</p>
 **********************************************************************
 */

public class PPDTemplateDisclaimerValidation
{
  	@Before
    public void setUp() throws Exception 
    {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies PPD Payment Template Disclaimer";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		
		 // Load UOB properties
		UOBSetup.loadUOBProperties();
   }
		
	@Test
	public void testPPDPaymentDisclamers()
	{
		try{
			 SAMCommon.setAdvanceDefaultSettings();
			
	        //Login to SAM and enable service disclaimer
			Browser.loadURL(UOBSetup.gsUOBSamURL, Log.giAutomationNormalTO);
	        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	        // These SAM clicks have no visibility waits, so each one depends on the previous page
	        // already being loaded.
	        SAMConfiguration.lnkConfiguration().click();
	        SAMConfiguration.lnkPPDandCCDPayments().click();
			SAMConfiguration.rdEnableDisclaimer().click();
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().click();
	        
	        //Sign out of SAM
	        SAMCommon.logoutSAM();
			
			// The test case starts only after SAM is configured, so the SAM steps are logged
			// outside it.
			Log.startTestCase("Test Case description: - Payments_ACH_PPDTemplate_UOB5.1.2_GBS-32521");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
			//Accept disclaimer and verify the create template page
			UOBAchPayments.lnkPayments().click();
			// A fixed pause after opening Payments gives the menu time to render before the PPD
			// template link is clicked.
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAchPayments.lnkCreateACHTemp("PPD").click();
			
			UOBAchPayments.lnkAcceptDisclaimer().waitForVisibility(Log.giAutomationLongTO);				
			if(UOBAchPayments.lnkAcceptDisclaimer().exists()) UOBAchPayments.lnkAcceptDisclaimer().click();
			
			// Accepting is expected to open the Create PPD Template page, and the check waits up
			// to the medium timeout.
			Browser.validateTextExists("Create PPD Template", Log.giAutomationMedTO);
			
			OBCommon.logoutApp();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Decline disclaimer
			UOBAchPayments.lnkPayments().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAchPayments.lnkCreateACHTemp("PPD").click();
						
			// Waiting on the service disclaimers button confirms that the disclaimer page has
			// loaded before the decline link is looked up.
			UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
			
			if(UOBAchPayments.lnkDeclineDisclaimer().exists()) UOBAchPayments.lnkDeclineDisclaimer().click();
			
			Browser.validateTextExists("Prior Day", Log.giAutomationMedTO);
			
			OBCommon.logoutApp();	
	
		}catch(Exception e){
		Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		}
	}
	
  	@After
  	public void tearDown() throws Exception {
  		Log.terminate();
  	}
}
