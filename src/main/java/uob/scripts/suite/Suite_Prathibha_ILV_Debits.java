/*
 * Runs six international low value entitlement scripts in sequence as one JUnit test. The three
 * debit scripts run first, then the three credit scripts. setUp only sets the static Log fields
 * and calls Log.initializeSuiteStats; UOBSetup is not called in this suite. tearDown calls
 * Log.logSuiteStats after the loop.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credit_Repetitve;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete;

public class Suite_Prathibha_ILV_Debits {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription= "This Suite contains International Low Value Payment related Scripts";
		Log.gsScriptAuthor="Sam Rivera" ;  
		// With dots turned into backslashes, the class name becomes a path segment such as
		// uob\scripts\suite\ appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testILVInternationalSuite() {
		// The scripts run in the listed order, so debit scripts always run before credit scripts.
		// Reordering the array changes that sequence.
		Class lcScripts[] = {
				ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.class,
				ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive.class,
				ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt.class,
				ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete.class, 
				ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive.class,
				ILV_UOB_EditUserFunEntitlement_Credit_Repetitve.class

		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// runClasses returns failures in its Result instead of throwing them, so the catch
				// handles only exceptions raised outside the tests.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}
		}

	}

	@After
	public void tearDown() throws Exception {
		// JUnit calls this after the test method whether or not it threw.
		Log.logSuiteStats();
	}

}
