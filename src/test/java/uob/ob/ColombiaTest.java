/*
 * Each test runs one Colombia template script and checks its log for the SAM user change, the
 * template pages and the recipient name limit, with no FAIL: line anywhere.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate_VerifyRecipient;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate;

/** OB Colombia: a payroll template created after its SAM settings; an over-long recipient name cut to 40 characters. */
public class ColombiaTest {

	@Test
	public void payrollTemplateIsCreated() throws Exception {
		String log = ScriptRun.run(CreateColombiaPayrollTemplate.class);
		assertTrue(log, log.contains("INFO: User modified successfully"));
		// The newlines require these three lines in this order with nothing between them,
		// including the INFO line logged when a value is missing from the originating account
		// list.
		assertTrue(log, log.contains("PASS: Text 'Create Colombia Payroll Template' is on the page\nINFO: ----------------- - no such value in Originating account list\nPASS: Text 'Successful Submit' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void longRecipientNameIsCut() throws Exception {
		String log = ScriptRun.run(CreateColombiaCollectionTemplate_VerifyRecipient.class);
		assertTrue(log, log.contains("PASS: Text equals 'Create Colombia Collections Template'"));
		// The 40-character limit is read from the script's INFO line, not measured here.
		assertTrue(log, log.contains("INFO: Recipient name field is taking 40 characters only."));
		assertFalse(log, log.contains("FAIL:"));
	}
}
