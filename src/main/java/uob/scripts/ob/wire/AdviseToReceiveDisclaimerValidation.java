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
 * 
 * @description          :   
 * 						  	This test Verifies a Payment UOB - Validate Advice To Receive Disclaimer
 * 
*/
public class AdviseToReceiveDisclaimerValidation 
{

		@Before
		public void setUp() throws Exception
		{
		    // Initialize Test Script Variables
		    Log.gsScriptName = this.getClass().getName().toString();// Get current script class name and assigns to
		    // current script name global variable
		    Log.gsScriptDescription = "Test Description: -Verifies wire Advice to Receive Disclaimer";
		    Log.gsScriptAuthor = "Alex Morgan";
		    // Dots in the class name become backslashes, so "uob.scripts.ob.wire.X" is appended as
		    // "uob\scripts\ob\wire\X".
		    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		    // Start Test log
		    Log.initialize();
		    
		    Log.logBanner("Login to Application");
		    Browser.start();
		    
		    // The test reads the UOBSetup URL, user and password fields, so the properties must be
		    // loaded here; JUnit runs @Before ahead of the @Test method.
		    UOBSetup.loadUOBProperties();
		
		}

		@Test
		public void testWireAdviceToReceiveDisclamer() 
		{
			// Any exception is handed to Log.errorHandler and not rethrown here, so whether JUnit
			// reports a failure depends on that handler.
			try
			{						
				// Navigate to AdvanceSettings Page and load SAM URL
				SAMCommon.setAdvanceDefaultSettings();
				
				Browser.loadURL(UOBSetup.gsUOBSamURL, Log.giAutomationNormalTO);
				
				// -------------------------------------------------
				// Log in to SAM Application
				// -------------------------------------------------
			
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				// Click on Configuration link from the left navigation panel
				SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationShortTO);
				
				SAMConfiguration.lnkConfiguration().click();
				
				// Click on PPD and CCD Payments link
				SAMConfiguration.lnkPPDandCCDPayments().waitForVisibility(Log.giAutomationShortTO);
						
				SAMConfiguration.lnkPPDandCCDPayments().click();
						
				// Enable Disclaimer radio button
				SAMConfiguration.rdEnableDisclaimer().waitForVisibility(Log.giAutomationShortTO);
				
				SAMConfiguration.rdEnableDisclaimer().click();
				
			
				// Preview and Submit Disclaimer button
				SAMConfiguration.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationShortTO);
				
				SAMConfiguration.btnPreviewDisclaimer().click();
				
				SAMConfiguration.btnSubmitDisclaimer().waitForVisibility(Log.giAutomationShortTO);
				
				SAMConfiguration.btnSubmitDisclaimer().click();											
											
				// The disclaimer is enabled and submitted in SAM before the Online Banking login,
				// so the Online Banking sessions below run with it switched on.
				SAMCommon.logoutSAM();						
								
				Log.startTestCase("Test Case description: - Payments_Wire_Payment_UOB5.1.2_GBS-32521");
											
				// Login to Online Banking application
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
								UOBSetup.gsUOBCorpFirstPassword);
						
				UOBAchPayments.lnkPayments().click();
				
			
				UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
				
				UOBAchPayments.lnkTemplateCenter().click();
			
				// When the Accept link is shown, check for the Service Agreement text
				if (SAMCommon.lnkAccept().isVisible()) 
				{
				
					// Look for Service Agreement Disclaimer
					Browser.validateTextExists("Service Agreement",
									Log.giAutomationMedTO);
				} 				
				
				// This runs whether or not the Accept link was visible; the Service Agreement text
				// is checked only when it was.
				SAMCommon.acceptDisclaimer();
			
				// Check for Template Center text
				Browser.validateTextExists("Template Center",
						Log.giAutomationMedTO);
			
				OBCommon.logoutApp();					
			
				// ------------------------------------------
				// Login to Online Banking application
				// ------------------------------------------		
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
									UOBSetup.gsUOBCorpFirstPassword);
											
				UOBAchPayments.lnkPayments().click();
			
				// Pause before the next click
				Platform.sleep(Log.giAutomationPause2TO);
				
				// Click on Template Center link
								
				UOBAchPayments.lnkTemplateCenter().click();

				// The decline path and the "Prior Day" check run only when the decline link is
				// visible; otherwise this second session validates nothing.
				if (UOBAchPayments.lnkDeclineDisclaimer().isVisible()) 
				{									
					// Wait for the Service Disclaimer button to be visible on the page
					UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
					
					// Wait for the link to be visible on the page
					UOBAchPayments.lnkDeclineDisclaimer().waitForVisibility(Log.giAutomationMedTO);															
														
					UOBAchPayments.lnkDeclineDisclaimer().click();

					// Validate that the "Prior Day" text is present
					Browser.validateTextExists("Prior Day", Log.giAutomationMedTO);
				}
				
				OBCommon.logoutApp();				
			
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
			}
		}
	
	/**
	 * JUnit runs this after the test even when it throws, so the log is always terminated.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
