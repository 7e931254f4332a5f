/*
 * Checks the same PPD and CCD disclaimer, this time on the CCD template creation page. The test
 * enables the disclaimer in SAM and logs in as the first corporate user. It then accepts the
 * disclaimer and expects the sCreateCCDTemplate text, and after logging in again it declines the
 * disclaimer and expects the sPriorDay text. Setup and teardown follow the payment disclaimer
 * test.
 */
package uob.scripts.ob.payments.ach.ccd;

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

public class CCDTemplateDisclaimerValidation {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies CCD Payment Template Disclaimer";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Login to Application");
		Browser.start();

		// Load the properties file for the project.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCCDPaymenTemplatetDisclamers() {
		try {

			
			SAMCommon.setAdvanceDefaultSettings();
			
			//Setting the disclaimer field as enable 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkPPDandCCDPayments().click();
			// Waits for the enable radio button before clicking it.
			SAMConfiguration.rdEnableDisclaimer().waitForVisibility(Log.giAutomationShortTO);
			SAMConfiguration.rdEnableDisclaimer().click();
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().click();		
			
			
			// Verfiy the CCD payment disclaimer in template ,after accepting we should be able to click on create ccd link
			Log.startTestCase("Test Case description: - ACHTemplates_CCD_UOB5.1.2_GBS-32521");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAchPayments.lnkPayments().mouseOver();
			// Opens the create-template link for "CCD" and pauses so the disclaimer can load.
			UOBAchPayments.lnkCreateACHTemp("CCD").click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			// The accept link is clicked only if it becomes visible.
			UOBAchPayments.lnkAcceptDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.lnkAcceptDisclaimer().isVisible()) {
			UOBAchPayments.lnkAcceptDisclaimer().click();
			}
						
			// Accepting should lead to the template creation page.
			Browser.validateTextExists(UOBAchPayments.sCreateCCDTemplate, Log.giAutomationMedTO);

			
			
			
			
			// Verfiy the CCD payment disclaimer in template ,after declining we should not able to click on create ccd link
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Second pass opens the same link again so the disclaimer can be declined.
			UOBAchPayments.lnkPayments().mouseOver();
			UOBAchPayments.lnkCreateACHTemp("CCD").click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
			// The decline link is tested with exists() here, while the payment test uses
			// isVisible().
			if(UOBAchPayments.lnkDeclineDisclaimer().exists()) {
				UOBAchPayments.lnkDeclineDisclaimer().click();
			}
						
			// After declining, the sPriorDay text is expected.
			Browser.validateTextExists(UOBAchPayments.sPriorDay, Log.giAutomationMedTO);
			
			
		} catch (Exception e) {
			// Any exception in either pass goes to errorHandler.
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
