/*
 * Each test runs one secure-message script through ScriptRun and checks the log it returns. The
 * first must reach its third test case without a "FAIL:" line, and the second must show its error
 * texts and exact totals.
 */
package uob.sam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.securemessages.SAMMesgSendSecureMesg_VerifyErrorMsgsCreate;
import uob.scripts.sam.securemessages.SendSecureMsgScript;

/** SAM Secure messages: three messages sent to customer groups; a blank message brings its "required" errors. */
public class SamSecureMessagesTest {

	@Test
	public void sendThreeMessages() throws Exception {
		String log = ScriptRun.run(SendSecureMsgScript.class);
		// The TC03 heading shows the run reached the third message; the trailing " - " is part of
		// the matched text.
		assertTrue(log, log.contains("TESTCASE: TC03 - "));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void blankMessageIsRefused() throws Exception {
		String log = ScriptRun.run(SAMMesgSendSecureMesg_VerifyErrorMsgsCreate.class);
		assertTrue(log, log.contains("PASS: Error message is displayed on Send Secure Message Page for blank subject"));
		assertTrue(log, log.contains("PASS: Error message is displayed on Send Secure Message Page for blank user ID"));
		// The exact totals take the place of a FAIL search: eight checks, none failed.
		assertTrue(log, log.contains("Totals: 8 PASS, 0 FAIL"));
	}
}
