/*
 * Runs the ThirdParty script through ScriptRun and accepts it only when its returned log holds the
 * refusal and creation texts and no line containing "FAIL:".
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.thirdparty.ThirdParty;

/** OB payment import profiles: one created; a blank payment type and a mandatory field removal refused. */
public class ImportExportProfilesTest {

	@Test
	public void importProfiles() throws Exception {
		String log = ScriptRun.run(ThirdParty.class);
		assertTrue(log, log.contains("PASS: Text contains 'Payment Type is required.'"));
		assertTrue(log, log.contains("PASS: Text contains ' cannot be removed'"));
		// matches must cover the whole log, so (?s) lets .* run across line breaks; any digits may
		// follow Fix, while the asterisks and the final dot are escaped to match literally.
		assertTrue(log, log.matches("(?s).*PASS: Text contains 'Import profile \\*\\*Fix\\d+ has been successfully created\\.'.*"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
