/*
 * Checks SAM Operations scripts: one through its own results log, one through suite statistics.
 */
package uob.sam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.operations.CustomerGroupQueryVerifications;
import uob.scripts.sam.operations.ProcessScheduleScript;

/** SAM Operations: customer group queries created, cancelled, a criterion removed and one deleted; a blank form is refused. */
public class SamOperationsTest {

	@Test
	public void customerGroupQueries() throws Exception {
		String log = ScriptRun.run(CustomerGroupQueryVerifications.class);
		assertTrue(log, log.contains("PASS: Error Message present: Page Errors Query Name is required."));
		assertTrue(log, log.contains("PASS: Since radio button is removed after clicking on remove Criterion Button."));
		// The (?s) flag lets . cross newlines, and the backreference \1 requires the deleted query
		// group to carry the name captured from the earlier saved line, appearing after it.
		assertTrue(log, log.matches("(?s).*INFO: Query group (\\w+) saved\\..*INFO: Query group \\1 deleted\\..*"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void processScheduleCountedOnceInSuiteStats() throws Exception {
		// The suite log is read under this test class's name, not the script's.
		String log = ScriptRun.runInSuite(ProcessScheduleScript.class, getClass().getName());
		assertTrue(log, log.startsWith("SCRIPT: " + ProcessScheduleScript.class.getName() + " PASS=0 FAIL=0\nScripts run: 1\n"));
	}
}
