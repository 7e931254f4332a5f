/*
 * Each test runs one administration script through ScriptRun and checks its log for PASS lines
 * naming a page title or field value, with no FAIL: line anywhere.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.administration.EditContactInformation;
import uob.scripts.ob.administration.VerifyUserAccessScheduleTime;

/** OB Administration: contact information edited and submitted; an access hold hour of 25 refused. */
public class AdministrationTest {

	@Test
	public void editContactInformation() throws Exception {
		String log = ScriptRun.run(EditContactInformation.class);
		assertTrue(log, log.contains("PASS: Text 'Preview Contact Information' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Canada' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void accessScheduleTimeRefused() throws Exception {
		String log = ScriptRun.run(VerifyUserAccessScheduleTime.class);
		// The refusal itself is not matched by text; it is covered only by the absence of FAIL:
		// lines.
		assertTrue(log, log.contains("PASS: Text 'Set User Access Schedule' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
