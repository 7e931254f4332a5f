/*
 * Runs the TransferRules script classes, including the OBO variants, back to back inside one JUnit
 * test. Suite statistics live in the static Log fields, opened in setUp and logged in tearDown.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.transfers.TransferRules_AuditValidationsApproveAndReject;
import uob.scripts.ob.transfers.TransferRules_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsMultiRules;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsSingleRule;
import uob.scripts.ob.transfers.TransferRules_CreateRuleErrorValidations;
import uob.scripts.ob.transfers.TransferRules_EditValidations;
import uob.scripts.ob.transfers.TransferRules_ForeignCurrValidations;
import uob.scripts.ob.transfers.TransferRules_Navigations;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidationsApproveAndReject;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_OBO_CreateEditDeleteOperations;
import uob.scripts.ob.transfers.TransferRules_OBO_Navigation;
import uob.scripts.ob.transfers.TransferRules_Search;
import uob.scripts.ob.transfers.TransferRules_UIValidations;

public class SuiteRom_TransferRules {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots in the qualified class name become backslashes, giving a path under the project
		// directory that ends in uob\scripts\suite\SuiteRom_TransferRules.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteRomTransferRules() {

		// Listed order is run order, so the OBO classes run before TransferRules_Navigations here
		// rather than in alphabetical order.
		Class<?>[] lcScripts = new Class<?>[] {
				TransferRules_AuditValidationsApproveAndReject.class,
				TransferRules_AuditValidationsCreateEditDelete.class,
				TransferRules_AuthenticationsMultiRules.class,
				TransferRules_AuthenticationsSingleRule.class,
				TransferRules_CreateRuleErrorValidations.class,
				TransferRules_EditValidations.class,
				TransferRules_ForeignCurrValidations.class,
				TransferRules_OBO_AuditValidationsApproveAndReject.class,
				TransferRules_OBO_AuditValidationsCreateEditDelete.class,
				TransferRules_OBO_CreateEditDeleteOperations.class,
				TransferRules_OBO_Navigation.class,
				TransferRules_Navigations.class,
				TransferRules_Search.class,
				TransferRules_UIValidations.class
		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// Exceptions raised while running a class are logged with its name and the loop
				// moves to the next class; test failures inside the class are held in the Result
				// that runClasses returns.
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
		// Emits the suite statistics after the loop has finished.
		Log.logSuiteStats();
	}

}
