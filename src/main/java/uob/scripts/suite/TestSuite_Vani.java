/*
 * Runs two basic ACH payment classes in sequence through JUnitCore, the tax-template class first
 * and then child support. The run sits inside the Log suite-statistics bracket opened in setUp and
 * closed in tearDown.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.basicach.BasicAchChildSupport;
import uob.scripts.ob.payments.basicach.BasicAchCreateTaxTemplate;

public class TestSuite_Vani {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Robin Hale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	/**
	 * The array uses the raw Class type, so these suppressions silence the raw and unchecked
	 * warnings for it and for its elements passed to runClasses.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	public void testSuiteColombiaPayments() {
		Class lcScripts[] = { BasicAchCreateTaxTemplate.class, BasicAchChildSupport.class };

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
