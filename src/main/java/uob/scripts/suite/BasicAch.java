/*
 * Drives the basic ACH payment, template, search, recipient and audit test classes through
 * JUnitCore one at a time, inside a single JUnit test. The @Before and @After hooks run once
 * around that test: setUp stores the suite name, description and test area in static Log fields
 * and starts the suite counters, and tearDown logs them after every listed class has run.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class BasicAch extends SeleneseTestBase{

	@Before
	public void setUp() throws Exception {
		
				Log.gsScriptName = getClass().getName().toString();
				Log.gsScriptDescription = "All Test Scripts";
				Log.gsScriptAuthor = "Casey Reed";
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				
				//initializing stats
				Log.initializeSuiteStats();		
					
	}

	@Test
	public void testSuiteAll() {
		
		// uob.scripts.ob.payments.basicach.SetAchPayment is also listed in ACHAdvSuite, so running
		// both suites runs it twice.
		Class<?> lcScripts [] = {
				
				uob.scripts.ob.payments.basicach.SetBasicAchPayment.class,
				uob.scripts.ob.payments.basicach.BasicAchPaymentAuthorizationMethodScript.class,
				uob.scripts.ob.payments.basicach.BasicAchSearchScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndAuthorizationMethodScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndCreateScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCreateRecipientScript.class,
				uob.scripts.ob.payments.basicach.BasicAchAdvanceSearchScript.class,
				uob.scripts.ob.payments.basicach.BasicAchRecipientScript.class,
				uob.scripts.ob.payments.basicach.BasicAchRecipientAuditScript.class,
				uob.scripts.ob.payments.basicach.CollectFromBusinessValidations.class,
				uob.scripts.ob.payments.basicach.BasicAch_Recipients_Edit_PayAnInd.class,
				uob.scripts.ob.payments.basicach.UOBBasicAchRCKScript.class,
				uob.scripts.ob.payments.basicach.SetAchPayment.class
			
		};
		
		for(int x=0; x<lcScripts.length; x++){
			
			try{
				JUnitCore.runClasses(new Class[]{lcScripts[x]});
				
			}
			catch(Exception e){
				// Class.toString puts "class " before the name, giving a message such as
				// "...script: class uob.scripts.ob.payments.basicach.SetAchPayment". Only
				// exceptions thrown by the runner call itself reach this block.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
