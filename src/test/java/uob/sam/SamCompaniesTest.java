/*
 * Runs the company-limits script once through ScriptRun and pins its log: each limit error as a
 * PASS line, two successful submits and exact totals.
 */
package uob.sam;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.company.SAMCompanyLimits_Wire_Enroll;

/** SAM Companies: three bad daily wire limits each bring their error at preview; a good one enrols the company. */
public class SamCompaniesTest {

	@Test
	public void enrollWithWireLimits() throws Exception {
		String log = ScriptRun.run(SAMCompanyLimits_Wire_Enroll.class);
		assertTrue(log, log.contains("PASS: Text 'Daily Wire Limit amount is not in the range 0.01 through 9999999999999999.99.' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Daily Wire Limit amount is not a valid amount.' is on the page"));
		// The leading space is part of the expected text, and contains requires it.
		assertTrue(log, log.contains("PASS: Text ' The maximum number of fractional digits allowed for amount with currency USD is 2.' is on the page"));
		// Without a limit, split drops trailing empty strings, so 3 parts count two occurrences
		// only while text follows the last one; three occurrences with the last at the very end
		// also give 3.
		assertTrue(log, log.split("PASS: Text 'Successful Submit' is on the page").length == 3);
		// The exact totals take the place of a separate FAIL search: any failed check, or any
		// extra or missing check, changes this line.
		assertTrue(log, log.contains("Totals: 5 PASS, 0 FAIL"));
	}
}
