/*
 * Runs four service-payment scenarios in one logged-in session, and each one verifies the service
 * payments page and its select-all behaviour. Setup initializes logging, loads properties and
 * starts the browser. The test applies advanced default settings before logging in. In each
 * scenario verifyServicePayements is followed by verifyServicePayementSelectAll, and the first and
 * fourth scenarios also open the Manual Payments link in between. Any exception ends the whole
 * flow and skips the later scenarios and logout.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

public class ServicePaymentsSelectButtonValidation {

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify service payments ";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		UOBSetup.loadUOBProperties();			
		
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
	}

	@Test
	public void testServicePaymentsSelectButtonValidation() {
		try{
			// Settings are applied before login, so the session opens with them in place.
			SAMCommon.setAdvanceDefaultSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("Payments_ServicePayments_ManualPayments_Sce-1_GBS-33599_TC1");
			ColombiaPayments.verifyServicePayements();
			// Waits up to the long timeout for the link to appear before clicking it.
			ColombiaPayments.lnkManualPayments().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkManualPayments().click();
			ColombiaPayments.verifyServicePayementSelectAll();
			Log.startTestCase("Payments_ServicePayments_ManualPayments_Sce2_GBS-33599_TC2");
			// The second and third scenarios go straight from verification to the select-all check
			// without reopening Manual Payments.
			ColombiaPayments.verifyServicePayements();
			ColombiaPayments.verifyServicePayementSelectAll();
			
			Log.startTestCase("Payments_ServicePayments_ManualPaymentsSce3_GBS-33599_TC3");
			ColombiaPayments.verifyServicePayements();
			ColombiaPayments.verifyServicePayementSelectAll();
			
			Log.startTestCase("Payments_ServicePayments_ManualPayments_Sce4_GBS-33599_TC4");
			ColombiaPayments.verifyServicePayements();
			ColombiaPayments.lnkManualPayments().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkManualPayments().click();			
			ColombiaPayments.verifyServicePayementSelectAll();
			OBCommon.logoutApp();
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in testServicePaymentsSelectButtonValidation() flow", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test, whether or not the flow failed.
		Log.terminate();
	}

}
