/*
 * Runs the accounts script and looks in its log for the missing-account error, the empty search
 * message and the No Debit Transactions link.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.accounts.UOB_AccountsScript;

/** OB Accounts: export profiles and transaction search; a search without an account refused. */
public class AccountsTest {

	@Test
	public void accountsScript() throws Exception {
		String log = ScriptRun.run(UOB_AccountsScript.class);
		assertTrue(log, log.contains("PASS: Text 'An account has not been specified. Select at least one account.' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'No search results available' is on the page"));
		assertTrue(log, log.contains("PASS: Link 'No Debit Transactions' is on the page"));
		// Any FAIL: line anywhere in the log fails this test, even when every expected PASS line
		// is present.
		assertFalse(log, log.contains("FAIL:"));
	}
}
