/*
 * Runs the class-of-service script through ScriptRun and accepts it when the log reaches its
 * totals with no "FAIL:" line.
 */
package uob.special;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.basicach.SetAchPayment;

/** SAM class of service: the company's US ACH switched to Basic and back to Advance through Edit Company. */
public class SamPreconditionTest {

	@Test
	public void achSwitchesToBasicAndBackToAdvance() throws Exception {
		String log = ScriptRun.run(SetAchPayment.class);
		// The Totals line shows the script ran to its end; no specific text is required.
		assertTrue(log, log.contains("Totals:"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
