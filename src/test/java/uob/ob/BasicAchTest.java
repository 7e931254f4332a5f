/*
 * Runs the Basic ACH child support script and requires the past-date error as a PASS line, with no
 * FAIL: line anywhere in its log.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.basicach.BasicAchCSValidateEffectiveDateWithPastDate;

/** OB Basic ACH: the Pay Child Support form filled in full, with a past effective date refused. */
public class BasicAchTest {

	@Test
	public void pastEffectiveDateIsRefused() throws Exception {
		String log = ScriptRun.run(BasicAchCSValidateEffectiveDateWithPastDate.class);
		assertTrue(log, log.contains("PASS: Text 'The Effective Date is in the past.' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
