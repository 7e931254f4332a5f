/*
 * Each test runs one configuration script through ScriptRun and checks exact lines and the exact
 * totals line of the log it returns.
 */
package uob.sam;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.sam.configuration.SAMTransactionTestCase;
import uob.scripts.sam.configuration.SystemCustomerPwdExpValidation;

/** SAM Configuration: a transaction type is created; a temporary-password expiry of 0 and of -1 is refused. */
public class SamConfigurationTest {

	@Test
	public void createTransactionType() throws Exception {
		String log = ScriptRun.run(SAMTransactionTestCase.class);
		// The embedded line breaks require the PASS line to follow the INFO line directly, not
		// just to appear somewhere.
		assertTrue(log, log.contains("INFO: Images can be changed to Returned Item\nPASS: Text 'Successful Submit' is on the page\n"));
		assertTrue(log, log.contains("Totals: 1 PASS, 0 FAIL"));
	}

	@Test
	public void tempPasswordExpiryOutOfRange() throws Exception {
		String log = ScriptRun.run(SystemCustomerPwdExpValidation.class);
		// This is the same unlimited split used as a count: 3 parts means the expiry message is
		// logged twice, with text after the second.
		assertTrue(log, log.split("PASS: Text 'Temporary password expiration must be between 1 and 999 days.' is on the page").length == 3);
		// The exact totals fix the number of checks at four, all passing.
		assertTrue(log, log.contains("Totals: 4 PASS, 0 FAIL"));
	}
}
