/*
 * Runs four JUnit test classes one after another as one suite test, in the same setUp, loop and
 * tearDown order as the other suite. The Log fields and suite statistics are set and the
 * properties loaded first. Each class then goes through JUnitCore in array order, and the
 * statistics are logged after the loop. No browser close happens between classes here.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteACHDomOrdCustWireRecipients;
import uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteACHIntOrdCustRecipients;
import uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteACHIntOrdCustWireRecipients;
import uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteOrderCustomerWireRecipients;

public class Suite_FIXPACK_Ajay {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains FixPack related Scripts";
		Log.gsScriptAuthor = "John Sample";
		// Dots in the class name become backslashes, so a.b.C is appended to the project path as
		// a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Starting the counts here keeps one set of statistics across all four classes, which
		// tearDown writes out.
		Log.initializeSuiteStats();

		// Loading setup properties
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testOBFixPackSuite() {

		Class lcScripts[] = new Class[] {

				Payments_CreateEditDeleteACHDomOrdCustWireRecipients.class,

				Payments_CreateEditDeleteACHIntOrdCustRecipients.class,

				Payments_CreateEditDeleteACHIntOrdCustWireRecipients.class,

				Payments_CreateEditDeleteOrderCustomerWireRecipients.class };

		// LOOP: All the script class(s) included in the lcScripts[] array would
		// now be executed
		for (int x = 0; x < lcScripts.length; x++) {

			try {

				// Execute: Single or multiple classes of the Junit test
				JUnitCore.runClasses(lcScripts[x]);

			} catch (Exception e) {

				// An exception escaping runClasses is logged with that class's name, and the loop
				// still goes on to the remaining classes.
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);

			}

		}

	}

	@After
	public void tearDown() throws Exception {

		Log.logSuiteStats();
	}

}
