/*
 * Groups the external-transfer script classes into one JUnit test that runs them sequentially
 * under shared suite statistics kept in the static Log fields. setUp initializes those statistics,
 * the test loop runs each script class, and tearDown logs the totals.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.transfers.ExternalTransfers_ApproveMultipleWithPasswords;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveMultipleWithPasswords_2Approvers;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveMultipleWithPasswords_3Approvers;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveOrRejectInboundWithOwnRights;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveOrRejectMultipleInbound;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveOrRejectMultipleOutbound;
import uob.scripts.ob.transfers.ExternalTransfers_ApprovePendingStatusViaLinkWithPassword;
import uob.scripts.ob.transfers.ExternalTransfers_CreateWithApproveOnSubmit;
import uob.scripts.ob.transfers.ExternalTransfers_CreateWithAuthNoneApprovalRequired;
import uob.scripts.ob.transfers.ExternalTransfers_EditUserDisplayFields;
import uob.scripts.ob.transfers.ExternalTransfers_VerifyPasswordXferModifications;

public class SuiteRom_ExternalTransfers {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area is the project path plus the suite's qualified class name with dots turned
		// into backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteRom_ExternalTransfers() {

		// Eleven script classes run top to bottom; a later script cannot start until the previous
		// runClasses call returns.
		Class<?>[] lcScripts = new Class<?>[] {
				ExternalTransfers_ApproveMultipleWithPasswords.class,
				ExternalTransfers_ApproveMultipleWithPasswords_2Approvers.class,
				ExternalTransfers_ApproveMultipleWithPasswords_3Approvers.class,
				ExternalTransfers_ApproveOrRejectInboundWithOwnRights.class,
				ExternalTransfers_ApproveOrRejectMultipleInbound.class,
				ExternalTransfers_ApproveOrRejectMultipleOutbound.class,
				ExternalTransfers_ApprovePendingStatusViaLinkWithPassword.class,
				ExternalTransfers_CreateWithApproveOnSubmit.class,
				ExternalTransfers_CreateWithAuthNoneApprovalRequired.class,
				ExternalTransfers_EditUserDisplayFields.class,
				ExternalTransfers_VerifyPasswordXferModifications.class
		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// An exception from one script's run is logged with that class's name and the loop
				// continues; ordinary test failures stay inside the Result that runClasses
				// returns.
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
		// Writes out the counters started by initializeSuiteStats in setUp.
		Log.logSuiteStats();
	}

}
