/*
 * Turns on a wire transfer disclaimer with fixed text in SAM, then checks as a corporate user that
 * the text appears on the advice-to-receive template page. In SAM the test sets COS defaults,
 * opens the wire transfer policy, enables the disclaimer, previews and submits it. The corporate
 * user then logs in twice: the first session accepts the disclaimer if the accept link exists, and
 * the second opens the same page and declines it if the decline link exists.
 */
package uob.scripts.ob.wire;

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
 * <Description> Test Description: -Validate Wire Template Disclaimer
 */

public class WireTemplateDisclaimerValidation {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Wire Template Disclaimer";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Getting URLs and Username's and password's of SAM and Payment Application's from Test Data
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testWireTemplateDisclamer(){
		// The same string is entered in SAM and later looked for on the banking page, so both uses
		// must match.
		String sWirePolicyDisclaimer = "Wire Transfers Disclaimer Test.";
		try{
			
		//set Company COS Default Settings
		SAMCommon.setAdvanceDefaultSettings();
	
		//Login "SAM" Application"			
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.lnkConfiguration().click();		
		SAMConfiguration.lnkWireTransferPolicy().click();
		// Waiting for the preview button confirms the disclaimer form has loaded before the enable
		// radio is clicked.
		SAMConfiguration.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.rdEnableDisclaimer().click();
		SAMConfiguration.stEditDisclaimer_DisclaimerText().setText(sWirePolicyDisclaimer);
		SAMConfiguration.btnPreviewDisclaimer().click();
		// The submit button is awaited because it is only clicked after the preview step.
		SAMConfiguration.btnSubmitDisclaimer().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnSubmitDisclaimer().click();
		OBCommon.verifySuccessfulSubmit();		
			
		// Log out of SAM against System Admin.
		SAMCommon.logoutSAM();					
		
		// The test case starts only after the SAM configuration has passed; failures in either
		// part reach the same catch.
		Log.startTestCase("Test Case description: - Templates_Wire_UOB5.1.2_GBS-32521");
	    
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.lnkPayments().mouseOver();
		// After the hover, the template link is clicked only once it becomes visible.
		UOBAchPayments.lnkTemplateAdviceToReceive().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.lnkTemplateAdviceToReceive().click();	
		Browser.validateTextExists(sWirePolicyDisclaimer, Log.giAutomationMedTO);
		UOBAchPayments.lnkAcceptDisclaimer().waitForVisibility(Log.giAutomationLongTO);
		
		if (UOBAchPayments.lnkAcceptDisclaimer().exists())
			UOBAchPayments.lnkAcceptDisclaimer().click();		
		
		//Log out of OB against Corporate User.
		OBCommon.logoutApp();
		// A new session repeats the navigation so the disclaimer can be reached again after the
		// earlier accept.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.lnkPayments().mouseOver();
		UOBAchPayments.lnkTemplateAdviceToReceive().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.lnkTemplateAdviceToReceive().click();		
		UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
		
		if (UOBAchPayments.lnkDeclineDisclaimer().exists())
			UOBAchPayments.lnkDeclineDisclaimer().click();
		
		//Log out of OB against Corporate User.
		OBCommon.logoutApp();					
		
		}catch(Exception e){
			// Every exception ends here and is only logged, so the method returns normally.
			Log.errorHandler("Error occurred in WireTemplateDisclaimerValidation", e);
		}	
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
