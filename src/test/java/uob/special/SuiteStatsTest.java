/*
 * The first test runs a two-script suite through ScriptRun, reads each script's own log by class
 * name through ScriptRun.log, and requires the suite log to quote that log's totals. The second
 * runs a suite with no scripts and checks its statement that none ran.
 */
package uob.special;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields;
import uob.scripts.suite.SuiteSAMOperations;
import uob.scripts.suite.Suite_SAM_AFTParameters;

/** Suites: the statistics name each script run with the counts of its own results log; an empty suite says so. */
public class SuiteStatsTest {

	@Test
	public void suiteLogsItsScriptsCounts() throws Exception {
		String log = ScriptRun.run(Suite_SAM_AFTParameters.class);
		for (Class<?> c : new Class<?>[] { SAMSys_CanadaPmt_ValidateBtnActions.class, SAMSys_CanadaPmt_ValidateFields.class }) {
			String sScriptLog = ScriptRun.log(c.getName());
			// The first Totals match in the script's own log supplies the PASS and FAIL counts
			// compared below.
			Matcher m = Pattern.compile("Totals: (\\d+) PASS, (\\d+) FAIL").matcher(sScriptLog);
			// A script with no totals, zero passes or any FAIL line fails here, before the suite
			// line is checked.
			assertTrue(sScriptLog, m.find() && !m.group(1).equals("0") && !sScriptLog.contains("FAIL:"));
			// The closing line break stops a prefix match: PASS=5 FAIL=0 is not met by a line
			// reading FAIL=01.
			assertTrue(log, log.contains("SCRIPT: " + c.getName() + " PASS=" + m.group(1) + " FAIL=" + m.group(2) + "\n"));
		}
		assertTrue(log, log.contains("Scripts run: 2"));
	}

	@Test
	public void emptySuiteSaysNoScriptRan() throws Exception {
		String log = ScriptRun.run(SuiteSAMOperations.class);
		// Both lines must be adjacent: the count of zero followed directly by the message.
		assertTrue(log, log.contains("Scripts run: 0\nNo script ran."));
	}
}
