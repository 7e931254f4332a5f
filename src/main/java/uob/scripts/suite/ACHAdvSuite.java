/*
 * Runs a fixed list of payment, recipient, audit and entitlement test classes one after another as
 * a single JUnit test. setUp fills the shared static Log fields and resets the suite counters, the
 * test method passes each listed class to JUnitCore in array order, and tearDown writes the
 * counters out.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class ACHAdvSuite extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		
				Log.gsScriptName = getClass().getName().toString();
				Log.gsScriptDescription = "Description for your Test Suite goes here";
				Log.gsScriptAuthor = "Alex Carter.";
				// The test area is the project path followed by the class name with its dots
				// turned into backslashes, so uob.scripts.suite.ACHAdvSuite becomes
				// uob\scripts\suite\ACHAdvSuite.
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				
				//initializing stats
				Log.initializeSuiteStats();		
					
	}

	@Test
	public void testMyRegressionSuite() {
		
		// Array order is run order, and UserEntitlementsCreateUsr is listed twice, so it runs
		// twice.
		Class<?> lcScripts [] = {
				
				//Scripts are listed here:
				uob.scripts.ob.payments.basicach.SetAchPayment.class,
				uob.scripts.ob.payments.ach.ctx.CTXPaymentRecurValidate.class,
				uob.scripts.ob.payments.thirdparty.RecipientsSearch.class,
				uob.scripts.ob.payments.ach.ppd.ACHPrefundEnblSaveIncomplete.class,
				uob.scripts.ob.payments.ach.tax.ACHTaxFormatValidation.class,
				uob.scripts.ob.payments.thirdparty.CreatePYMNTRecptUS.class,
				uob.scripts.ob.payments.ach.ctx.CTXACHTemplate.class,
				uob.scripts.sam.company.AuditDetail.class,
				uob.scripts.ob.administration.UserEntitlementsCreateUsr.class,
				uob.scripts.ob.administration.AdvancedFunctionalEntitlements.class,
				uob.scripts.ob.administration.UserEntitlementsCreateUsr.class
		  
		};
				
		for(int x=0; x<lcScripts.length; x++){
				
			try{
				JUnitCore.runClasses(new Class[]{lcScripts[x]});				
			}
			catch(Exception e){				
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}	
		
	}

	@After
	public void tearDown() throws Exception {
		
		//Logging suite stats.
		Log.logSuiteStats();
	}
}
