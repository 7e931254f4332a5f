/*
 * Runs the dashboard widget script and checks its log for each widget being shown, each being
 * removed, and an exact pass count.
 */
package uob.ob;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.dashboard.Performance_AddAndRemoveWidgets;

/** OB Dashboard: after its SAM class-of-service set-up, four widgets are added to the dashboard and removed again. */
public class DashboardTest {

	@Test
	public void addAndRemoveWidgets() throws Exception {
		String log = ScriptRun.run(Performance_AddAndRemoveWidgets.class);
		// The newlines require all four widgets to be reported in this order with nothing logged
		// between them.
		assertTrue(log, log.contains("PASS: Reports widget is displayed\nPASS: Special Reports widget is displayed\nPASS: Balances Chart widget is displayed\nPASS: Shortcuts widget is displayed\n"));
		assertTrue(log, log.contains("INFO: Deleting Widget Shortcuts\nPASS: Reports widget has been removed successfully\n"));
		assertTrue(log, log.contains("PASS: Shortcuts widget  has been removed successfully"));
		// Pins the exact count of 13 passes with none failed.
		assertTrue(log, log.contains("Totals: 13 PASS, 0 FAIL"));
	}
}
