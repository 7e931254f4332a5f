/*
 * Runs each transfer script through ScriptRun and checks its returned log for the expected PASS
 * lines and for the absence of any "FAIL:" line.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.transfers.OTMTransfer_NonRep_CreateErrMsgs;
import uob.scripts.ob.transfers.TransferTemplates_TestMultipleApprove;

/** OB Transfers: approving templates, and a transfer date in a wrong format. */
public class TransfersTest {

	@Test
	public void approvesTemplates() throws Exception {
		String log = ScriptRun.run(TransferTemplates_TestMultipleApprove.class);
		// Both texts sit in one condition, so the failure does not say which one is absent; the
		// log given as the message shows it.
		assertTrue(log, log.contains("PASS: Text 'Transfer Template Center' is on the page") && log.contains("PASS: Text 'successfully Approved' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void wrongDateFormatIsRefused() throws Exception {
		String log = ScriptRun.run(OTMTransfer_NonRep_CreateErrMsgs.class);
		// Only the prefix "PASS: InvalidDate" is required; whatever follows it on that line is not
		// checked.
		assertTrue(log, log.contains("PASS: InvalidDate"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
