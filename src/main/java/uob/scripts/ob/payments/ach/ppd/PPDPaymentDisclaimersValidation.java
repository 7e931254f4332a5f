/*
 * Turns on the service disclaimer on the SAM Accept Payments and PPD and CCD Payments pages, then
 * logs into online banking twice to check both answers to the disclaimer shown when starting a PPD
 * payment. setUp must run first because it fills the Log globals, starts the browser and loads the
 * properties that supply the login values. Accepting is expected to open the Create PPD Payment
 * page, and declining is expected to show a page containing Prior Day.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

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
 * <p><b>Description:</b> This script enables the PPD/Accept payments disclaimers in SAM and verifies
 * accepting and declining the disclaimer when creating a PPD payment</p>
 **********************************************************************
 */

public class PPDPaymentDisclaimersValidation {
  	
	@Before
  	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies PPD Payments Disclaimer";
		Log.gsScriptAuthor = "Jane Tester";
		// The dots in the class name become backslashes, so
		// uob.scripts.ob.payments.ach.ppd.PPDPaymentDisclaimersValidation becomes
		// uob\scripts\ob\payments\ach\ppd\PPDPaymentDisclaimersValidation under the project path.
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
		 final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
		 final String sTESTDATA_PAYMENT_SHEETNAME = "PPD";
		
		  try{
			 // This method loads no SAM URL and performs no SAM login, so the configuration clicks
			 // below run on whatever SAM page this call leaves open.
			 SAMCommon.setAdvanceDefaultSettings();
	        

			//Row 7 of the PPD payment test data
			Map<String, String> hmCreatePPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "7");
			Log.startTestCase("Test Case description: - 4.0FP4_CB_Payments_ACH_PPDPayment_NonRepetitives_Sce7_GBS-27303");
		   
	        SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	        SAMConfiguration.lnkConfiguration().click();
	        SAMConfiguration.lnkAcceptPayments().waitForVisibility(Log.giAutomationLongTO);
	        SAMConfiguration.lnkAcceptPayments().click();
	        SAMConfiguration.rdEnableDisclaimer().waitForVisibility(Log.giAutomationLongTO);
	        SAMConfiguration.rdEnableDisclaimer().click();
	        // The text option is clicked only when it is not selected, and text is typed only into
	        // an empty box, so an existing disclaimer text is kept.
	        if(!SAMConfiguration.rdDisclaimerTextField().ischecked()){
				SAMConfiguration.rdDisclaimerTextField().click();
				if(SAMConfiguration.tfDisclaimerText().getValue().isEmpty()){
					SAMConfiguration.tfDisclaimerText().setText(SAMConfiguration.sAcceptPaymentsText);
				}
			}
			SAMConfiguration.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitDisclaimer().click();
			// The enable, text, preview and submit steps are repeated here so that the PPD and CCD
			// Payments page also ends with its disclaimer submitted.
			SAMConfiguration.lnkPPDandCCDPayments().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkPPDandCCDPayments().click();
			SAMConfiguration.rdEnableDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.rdEnableDisclaimer().click();
			if(!SAMConfiguration.rdDisclaimerTextField().ischecked()){
				SAMConfiguration.rdDisclaimerTextField().click();
				if(SAMConfiguration.tfDisclaimerText().getValue().isEmpty()){
					SAMConfiguration.tfDisclaimerText().setText(SAMConfiguration.sAcceptPaymentsText);
				}
			}
			SAMConfiguration.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitDisclaimer().click();
			
	        //Sign out of SAM
	        SAMCommon.logoutSAM();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						 UOBSetup.gsUOBCorpFirstPassword);
			
			//Todays date
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);

			// Add date to HM
			hmCreatePPD.put("Date", sTodaysDate);
			
			// The letter C plus a date-based random value gives each run a different company entry
			// description.
			String sCompEntDesc = "C" +  Randomize.genDateBasedRandVal(6);
			hmCreatePPD.put("CompanyEntDesc", sCompEntDesc);
			
			//Accept Disclaimer
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkCreateACHPaymentsPPD().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkCreateACHPaymentsPPD().click();
			
			UOBAchPayments.lnkAcceptDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			// The click is guarded by isVisible, so a page without the disclaimer goes straight to
			// the text check below.
			if(UOBAchPayments.lnkAcceptDisclaimer().isVisible())   UOBAchPayments.lnkAcceptDisclaimer().click();

			
			Browser.validateTextExists("Create PPD Payment", Log.giAutomationLongTO);
			
			// Logging out and back in gives the decline check its own session.
			OBCommon.logoutApp();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						 UOBSetup.gsUOBCorpFirstPassword);
			
			// Decline Disclaimer
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkCreateACHPaymentsPPD().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkCreateACHPaymentsPPD().click();
			
			UOBAchPayments.lnkAcceptDisclaimer().waitForVisibility(Log.giAutomationLongTO);

			// Waiting for both the accept link and the service disclaimers button confirms that
			// the disclaimer page is up before the decline link is tried.
			UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
			
			if(UOBAchPayments.lnkDeclineDisclaimer().isVisible()) UOBAchPayments.lnkDeclineDisclaimer().click();
			
			Browser.validateTextExists("Prior Day", Log.giAutomationLongTO);
			
			OBCommon.logoutApp();
			
			
	      }catch(Exception e){
	         // Any failure above is passed with its exception to Log.errorHandler and is not
	         // rethrown from the test method.
	         Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
	     }
     }
	
  	@After
  	public void tearDown() throws Exception {
  		Log.terminate();
  	}
}
