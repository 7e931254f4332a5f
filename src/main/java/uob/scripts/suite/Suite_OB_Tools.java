/*
 * Runs the listed tools test classes (messaging, login flows, bank search, entitlements and alert
 * checks) one at a time, in array order, as a single JUnit test. setUp records suite metadata in
 * Log, initialises suite statistics and loads properties. tearDown logs the statistics after the
 * test method, even if it threw. No browser start, login or log-off happens in this class.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.tools.CreateMessageValidation;
import uob.scripts.ob.tools.InboxMessageScript;
import uob.scripts.ob.tools.LoginPage_PositiveNegativeFlows;
import uob.scripts.ob.tools.SendSecureMessageValidations_FileUpload;
import uob.scripts.ob.tools.SendSecureMessageValidations_Received;
import uob.scripts.ob.tools.SendSecureMessageValidations_Sent;
import uob.scripts.ob.tools.StandardBankSearch;
import uob.scripts.ob.tools.UOBToolsRegression;
import uob.scripts.ob.tools.UserEntitlementsScript;
import uob.scripts.ob.tools.VerifyAlerts_BookWire_UserPreferences_AlertTypes;
import uob.scripts.ob.tools.VerifyAlerts_DualAuthNewCopyEditUser;
import uob.scripts.ob.tools.VerifyAlerts_PaymentStatus_ACHPayment_Entitlement_Access;
import uob.scripts.ob.tools.VerifyAlerts_WireIntPPDDirDepPymts;
import uob.scripts.ob.tools.VerifyAlerts_WireWebDrawdownPayments;
import uob.scripts.ob.tools.VerifyDiffAlertsTypesandDeliveryMethods;
import uob.scripts.ob.tools.VerifyInboxAlerts_AlertsPageValidations;
import uob.scripts.ob.tools.VerifyInboxAlerts_NewUserCpyUserAlertCount;

public class Suite_OB_Tools {

	@Before
	public void setUp() throws Exception{
		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Tools related Scripts";
		Log.gsScriptAuthor = "Kim Poe";
		// With the dots replaced by backslashes, the qualified class name is appended to the
		// project path, giving for example uob\scripts\suite\Suite_OB_Tools after it.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();		
		UOBSetup.loadUOBProperties();
	}
	

	@Test
	public void testOBToolsSuite() {
		
		// Scripts run in exactly this order; a new one is added by listing its Class object here.
		Class<?> [] lcScripts = new Class[]{
				CreateMessageValidation.class,
				InboxMessageScript.class,
				LoginPage_PositiveNegativeFlows.class,
				SendSecureMessageValidations_FileUpload.class,
				SendSecureMessageValidations_Received.class,
				SendSecureMessageValidations_Sent.class,
				StandardBankSearch.class,
				UOBToolsRegression.class,
				UserEntitlementsScript.class,
				VerifyAlerts_BookWire_UserPreferences_AlertTypes.class,
				VerifyAlerts_DualAuthNewCopyEditUser.class,
				VerifyAlerts_PaymentStatus_ACHPayment_Entitlement_Access.class,
				VerifyAlerts_WireIntPPDDirDepPymts.class,
				VerifyAlerts_WireWebDrawdownPayments.class,
				VerifyDiffAlertsTypesandDeliveryMethods.class,
				VerifyInboxAlerts_AlertsPageValidations.class,	
				VerifyInboxAlerts_NewUserCpyUserAlertCount.class
		};
		
		
		for(int x = 0; x < lcScripts.length; x++) {
			
			// Failures inside a script are reported in the Result returned by runClasses, which is
			// not read, so this catch logs only exceptions from the call itself and the loop goes
			// on with the next class.
			try {JUnitCore.runClasses(new Class[] {lcScripts[x]});}
			catch(Exception e) {Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);}				
		}
	}
	
	/**
	 * Logging suite statistics here rather than at the end of the test method means it still
	 * happens when the test method throws.
	 */
	@After
	public void tearDown() throws Exception{
		Log.logSuiteStats();
	}	
}
