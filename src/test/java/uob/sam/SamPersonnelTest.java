/*
 * Runs the personnel unlock script through ScriptRun; here one failed check is the expected
 * outcome.
 */
package uob.sam;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.personnel.UnlockSPersonnelPassword;

/** SAM Personnel: two support users unlocked; the third row's blank user ID brings the page error. */
public class SamPersonnelTest {

	@Test
	public void unlockSupportUsers() throws Exception {
		String log = ScriptRun.run(UnlockSPersonnelPassword.class);
		// A FAIL line is expected here, so no FAIL search follows; the line breaks require the
		// Page Error PASS to come right after that failed submit check.
		assertTrue(log, log.contains("FAIL: Text 'Successful Submit' is on the page - expected true, actual false\nPASS: Text 'Page Error' is on the page\n"));
		// Three passes and exactly one fail pin the outcome of all four checks.
		assertTrue(log, log.contains("Totals: 3 PASS, 1 FAIL"));
	}
}
