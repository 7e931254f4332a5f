/*
 * Runs the login script twice through ScriptRun, once with its settings and once with a wrong
 * first password, and checks the link lines it logs.
 */
package uob.special;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.Batch.LoginApplication;

public class LoginApplicationTest {

	@Test
	public void signsInFindsTheLinksAndSignsOut() throws Exception {
		String sLog = ScriptRun.run(LoginApplication.class);
		assertTrue(sLog, sLog.contains("INFO: Verified Link: \"Payments\" is present"));
		assertTrue(sLog, sLog.contains("INFO: Verified Link: \"Log Off\" is present"));
		assertFalse(sLog, sLog.contains("FAIL:"));
	}

	@Test
	public void aWrongPasswordIsRefused() throws Exception {
		// With the first password overridden as wrong, the links checked after sign-in must be
		// logged as missing.
		String sLog = ScriptRun.run(LoginApplication.class, "CORPORATION_FIRST_PASSWORD=wrong");
		assertTrue(sLog, sLog.contains("FAIL: Link: \"Payments\" does not exist"));
		// The two texts differ in case ("not" and "NOT") and must be matched as written; failures
		// are expected here, so no FAIL search follows.
		assertTrue(sLog, sLog.contains("FAIL: Link: \"Log Off\" does NOT exist"));
	}
}
