/*
 * Runs the login script with OBO_MODE=true through ScriptRun and checks that the log shows the
 * company view, the switch, the OB links and no "FAIL:" line.
 */
package uob.special;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.Batch.LoginApplication;

/** OBO mode: the OB login goes through SAM's company view and Assist into the customer's session. */
public class OboModeTest {

	@Test
	public void loginGoesOnBehalfOfTheFirstUser() throws Exception {
		// The OBO_MODE=true setting is all that sets this run apart from LoginApplicationTest,
		// which runs the same script without it.
		String log = ScriptRun.run(LoginApplication.class, "OBO_MODE=true");
		assertTrue(log, log.contains("PASS: Text 'View Company' is on the page"));
		assertTrue(log, log.contains("INFO: Switched to OBO mode."));
		assertTrue(log, log.contains("INFO: Verified Link: \"Payments\" is present"));
		assertTrue(log, log.contains("INFO: Verified Link: \"Log Off\" is present"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
