/*
 * Runs a fixed batch of external-account script classes one after another as a single JUnit test,
 * wrapped in suite-level logging. setUp fills the static Log script fields and starts the suite
 * statistics. The test method hands each script class to JUnitCore in array order, and tearDown
 * writes the gathered statistics. As a result, the statistics cover every script run between those
 * calls.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.transfers.ExternalAccounts_AddAccountEAOV;
import uob.scripts.ob.transfers.ExternalAccounts_AddAccountFieldValidations;
import uob.scripts.ob.transfers.ExternalAccounts_AuditValidations;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithAddRejectedInboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithAddRejectedOutboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyPartiallyApprovedOutboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyRejectedInboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyRejectedOutboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithPendingInboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithPendingOutboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithScheduledInboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithScheduledOutboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteLockedAccounts;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteValidations;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteWithPartiallyApprovedTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_Delete_UIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_MainPageUIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_UIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_ValidationsAddAccount;

public class SuiteRom_ExternalAccounts {

	
	@Before
	public void setUp() throws Exception {
		// JUnit calls setUp before the single test method, so the Log fields and suite counters
		// are set once per suite run; the fully qualified name of the suite class becomes the
		// script name.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Jordan Blake";
		// String.replace with a literal turns every dot into a backslash, so
		// uob.scripts.suite.SuiteRom_ExternalAccounts yields
		// uob\scripts\suite\SuiteRom_ExternalAccounts appended to the project path; this must come
		// after gsScriptName is assigned.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteRom_ExternalAccounts() {

		// Scripts execute in exactly this order, each in its own JUnitCore run, so reordering the
		// array changes the run sequence.
		Class<?>[] lcScripts = new Class<?>[] {
				ExternalAccounts_AddAccountFieldValidations.class,
				ExternalAccounts_AuditValidations.class,
				ExternalAccounts_Delete_UIAndNavigations.class,
				ExternalAccounts_DeleteLockedAccounts.class,
				ExternalAccounts_DeleteValidations.class,
				ExternalAccounts_DeleteWithPartiallyApprovedTransfers.class,
				ExternalAccounts_DelWithAddRejectedInboundXfers.class,
				ExternalAccounts_DelWithAddRejectedOutboundXfers.class,
				ExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers.class,
				ExternalAccounts_DelWithModifyPartiallyApprovedOutboundXfers.class,
				ExternalAccounts_DelWithModifyRejectedInboundXfers.class,
				ExternalAccounts_DelWithModifyRejectedOutboundXfers.class,
				ExternalAccounts_DelWithPendingInboundExtTransfers.class,
				ExternalAccounts_DelWithPendingOutboundExtTransfers.class,
				ExternalAccounts_DelWithScheduledInboundExtTransfers.class,
				ExternalAccounts_DelWithScheduledOutboundExtTransfers.class,
				ExternalAccounts_MainPageUIAndNavigations.class,
				ExternalAccounts_UIAndNavigations.class,
				ExternalAccounts_ValidationsAddAccount.class,
				ExternalAccounts_AddAccountEAOV.class
		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// runClasses reports a script's own test failures in the Result it returns instead
				// of throwing. The catch therefore sees only exceptions escaping the runner call,
				// and catching them per script lets the loop go on to the next class.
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
		// JUnit runs tearDown after the test method even when that method throws, so the
		// statistics started in setUp are still written.
		Log.logSuiteStats();
	}

}
