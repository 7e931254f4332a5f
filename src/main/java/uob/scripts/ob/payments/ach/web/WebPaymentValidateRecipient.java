/*
 * Runs one JUnit test that checks recipient filtering on the ACH WEB payment screen across
 * thirteen flows. setUp fills the Log globals, starts the browser and loads properties. The test
 * then applies the advanced default SAM settings, reads a recipient search row, logs in, opens the
 * payment page once and calls validateAchPaymentRecipient once per flow. All flows share one map,
 * and each flow overwrites CompanyEntDesc with a new date-based random value before it validates.
 * Each flow catches its own exceptions, and an outer try covers the shared steps.
 */
package uob.scripts.ob.payments.ach.web;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class WebPaymentValidateRecipient {
		
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Web Payment";
		Log.gsScriptAuthor="John Roe";
		// Builds the test area from the class name with dots turned into backslashes, in the same
		// way as the other script.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		// Log.initialize runs before logBanner, so the banner is written into the log that has
		// just been set up.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);	
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
		public void testAchWebPayment() {
			try {
				// The advanced default settings are applied before login, so every flow runs under
				// them.
				SAMCommon.setAdvanceDefaultSettings(); 		 
				String sPaymentType = "WEB";
				// The workbook and sheet names are locals of this test method, not class
				// constants.
				String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
				String sTESTDATA_RECIPIENT_SHEETNAME = "SearchRecipient";
				String sTESTDATA_PAYMENT_SHEETNAME = "WEB";
				Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
				// Row "1" is passed as a string key to getXlsRowDataAsMap. The map it returns is
				// the only input shared by all flows, and they change it in place without
				// reloading it.
				Map<String, String> hmSearchRecipient= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
				// One login serves all thirteen flows, and no logout is called in this class.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				//******************************
				//TC-01 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow1
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow1");
				try {
					// put replaces the previous CompanyEntDesc value, so each flow validates with
					// its own value, and flow 2 no longer sees the value used by flow 1.
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					// Only flow 1 navigates to the payment; flows 2 to 13 call validation
					// directly, so each runs on whatever page the previous flow left open.
					UOBAchPayments.navigateToPayment(hmSearchRecipient);
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					// Flow failures are logged under the flow's name and do not stop the later
					// flows.
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow1");
				}	
				//******************************
				//TC-02 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow2
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow2");
				try {
					// The value is made fresh right before validation, so a retry of this flow
					// gets a different description than flow 1 used.
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow2");
				}	
				//******************************
				//TC-03 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow3
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow3");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow3");
				}	
				
				//******************************
				//TC-04 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow4
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow4");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow4");
				}						
				//******************************
				//TC-05 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow5
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow5");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow5");
				}				
				//******************************
				//TC-06 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow6
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow6");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow6");
				}						
				//******************************
				//TC-07 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow7
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow7");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow7");
				}					
				//******************************
				//TC-08 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow8
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow8");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow8");
				}						
				//******************************
				//TC-09 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow9
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow9");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow9");
				}						
							
				//******************************
				//TC-10 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow10
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow10");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow10");
				}								
				//******************************
				//TC-11 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow11
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow11");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow11");
				}
				//******************************
				//TC-12 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow12
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow12");
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow12");
				}
				//******************************
				//TC-13 AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow1
				//******************************
				Log.startTestCase("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow1");
				// The thirteenth flow is logged under the same test-case name as the first flow
				// and repeats the same put-then-validate steps.
				try {
					hmSearchRecipient.put("CompanyEntDesc",Randomize.genDateBasedRandVal());
					UOBAchPayments.validateAchPaymentRecipient(hmSearchRecipient);
				}catch(Exception e) {
					Log.errorHandler("AdvACHWEB_Create-FilterRecipients_UI_Batch_4.0.0_Flow1");
				}
			} catch(Exception e) {
				// This catch is reached when a step outside the flows' own try blocks throws, such
				// as the settings, the Excel reads, the login or a startTestCase call; any flows
				// not yet started are then skipped.
				Log.errorHandler("Error occurred in testAchCTXPayment.", e);
			}
		}
		
		@After
		public void tearDown() throws Exception {
			// JUnit runs this after the test even if the test throws, closing the log opened in
			// setUp.
			Log.terminate();
		}

}
