/*
 * Runs the two Tools scripts through ScriptRun, one per test, and accepts each from the text of
 * its returned log: the expected PASS texts present and no "FAIL:" line.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.tools.CreateMessageValidation;
import uob.scripts.ob.tools.InboxMessageScript;

/** OB Tools: secure messages sent, resent and deleted; a message sent empty refused. */
public class ToolsTest {

	@Test
	public void inboxMessages() throws Exception {
		String log = ScriptRun.run(InboxMessageScript.class);
		// contains compares exactly, so the singular "recipient" and the case and spacing must
		// appear as written here.
		assertTrue(log, log.contains("PASS: Text 'Secure message successfully sent to all recipient' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'You have successfully deleted the secure message(s).' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Resend Message' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void emptyMessageRefused() throws Exception {
		String log = ScriptRun.run(CreateMessageValidation.class);
		assertTrue(log, log.contains("PASS: Text 'Message Subject is required.' is on the page"));
		// The subject and text errors must both be logged, so the empty form is refused on both
		// fields in the same run.
		assertTrue(log, log.contains("PASS: Text 'Message Text is required.' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
