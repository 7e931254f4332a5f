/*
 * Checks SAM Holding Company scripts, one run alone and one run the way a suite runs it.
 */
package uob.sam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.holdingcompany.HoldingCompany_Search;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlinkHCUserSubUserRelationship;

/** SAM Holding companies: two enrolled and found by name and by ID; a search for none brings the no-result text. */
public class SamHoldingCompanyTest {

	@Test
	public void enrolAndSearch() throws Exception {
		String log = ScriptRun.run(HoldingCompany_Search.class);
		assertTrue(log, log.contains("PASS: Text 'No Holding Companies found for this criteria.' is on the page"));
		assertTrue(log, log.contains("Totals: 8 PASS, 0 FAIL"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void unlinkHCUserSubUserCountedOnceInSuiteStats() throws Exception {
		// runInSuite names the suite after this test class and wraps the run in suite statistics,
		// returning that suite's log.
		String log = ScriptRun.runInSuite(HoldingCompany_UnlinkHCUserSubUserRelationship.class, getClass().getName());
		// The exact header requires a zero-count line for this script followed by "Scripts run:
		// 1".
		assertTrue(log, log.startsWith("SCRIPT: " + HoldingCompany_UnlinkHCUserSubUserRelationship.class.getName() + " PASS=0 FAIL=0\nScripts run: 1\n"));
	}
}
