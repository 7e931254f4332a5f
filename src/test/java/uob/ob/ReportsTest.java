/*
 * Each test runs one report script through ScriptRun and searches its returned log for exact PASS
 * texts, then checks that no "FAIL:" line exists anywhere in it.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.reports.InternationalPaymentReport;
import uob.scripts.ob.reports.customReport.Account_Reports_WireConfirmationSummaryRpt;

/** OB Reports: a standard report in its popup window; a custom report left blank refused. */
public class ReportsTest {

	@Test
	public void wireConfirmationSummary() throws Exception {
		String log = ScriptRun.run(Account_Reports_WireConfirmationSummaryRpt.class);
		// The three texts are checked separately, and the whole log is the failure message, so the
		// missing PASS line can be read off the output.
		assertTrue(log, log.contains("PASS: Report Name is present in e-report"));
		assertTrue(log, log.contains("PASS: Report Type is present in e-report"));
		assertTrue(log, log.contains("PASS: Report Blank message is present in e-report"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void blankCustomReportRefused() throws Exception {
		String log = ScriptRun.run(InternationalPaymentReport.class);
		// All three required-field texts must appear in the one run, so the blank form has to be
		// refused on report type, name and account together.
		assertTrue(log, log.contains("PASS: Text 'Report Type is a required field' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Custom Report Name is a required field' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Account selection is required' is on the page"));
		// The FAIL check comes after the PASS checks, so a missing expected text is reported
		// before any unrelated failure.
		assertFalse(log, log.contains("FAIL:"));
	}
}
