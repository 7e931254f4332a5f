/*
 * Runs the fraud control advanced search script and checks its log for the invalid-date message
 * and the modify page, with no FAIL: line anywhere.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleAdvanceSearch;

/** OB Fraud Control: ACH authorization rules created, searched and reopened; an invalid effective date refused. */
public class FraudControlTest {

	@Test
	public void advancedSearch() throws Exception {
		String log = ScriptRun.run(FraudControlAthrorizationRuleAdvanceSearch.class);
		// An INFO line, not a PASS line, is what records the correct error message here.
		assertTrue(log, log.contains("INFO: Correct Error message is displayed for invalid Effective Date as search criteria"));
		assertTrue(log, log.contains("PASS: Text 'Modify Authorization Rule' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
