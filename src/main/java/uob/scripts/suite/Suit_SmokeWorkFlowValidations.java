/*
 * Runs three script classes one after another through JUnitCore from a single test method. setUp
 * fills the static Log identity fields and initializes suite statistics beforehand, and tearDown
 * logs them afterwards.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.canada.SmokeWorkFlow_CanadaAFTPayment;
import uob.scripts.ob.payments.colombia.SmokeWorkFlow_ColombiaPayments;
import uob.scripts.ob.payments.sepa.SmokeWorkFlow_SEPAPayments;

public class Suit_SmokeWorkFlowValidations {

	/**
	 * Before method
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Alex Morgan";
		// For this class the appended path ends in suite\Suit_SmokeWorkFlowValidations, each dot
		// having become a backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");

		/*
		 * Initialize the SUITE statistics
		 */
		Log.initializeSuiteStats();
	}

	/**
	 * Runs the test case
	 */
	@SuppressWarnings("rawtypes")
	@Test
	public void testSuiteSEPATemplate() {

		Class[] lcScripts ={SmokeWorkFlow_SEPAPayments.class,
							SmokeWorkFlow_CanadaAFTPayment.class,
							SmokeWorkFlow_ColombiaPayments.class
							};


		for(int x = 0; x<lcScripts.length; x++){
		    try{
				// Runs each listed class as a full nested JUnit run in this thread. The returned
				// Result is not read, so failing tests do not trigger the catch.
				JUnitCore.runClasses(lcScripts[x]);
            }
            catch(Exception e){
                Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
            }
		}
	}

	/**
	 * After method
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		/*
		 * Logs SUITE statistics
		 */
		Log.logSuiteStats();
	}
}
