package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.wire.UOBBookWirePayment;
import uob.scripts.ob.wire.UOBInternationalWirePayment;

/** OB Wires: an international wire with a new recipient submitted; a recipient with no bank refused. */
public class WiresTest {

	@Test
	public void internationalWire() throws Exception {
		String log = ScriptRun.run(UOBInternationalWirePayment.class);
		assertTrue(log, log.contains("PASS: Text 'Successful Submit' is on the page"));
		assertTrue(log, log.contains("INFO: *** Completed createWirePayment ***"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void recipientWithoutBankRefused() throws Exception {
		String log = ScriptRun.run(UOBBookWirePayment.class);
		assertTrue(log, log.contains("INFO: Page Errors screen is present"));
		assertFalse(log, log.contains("FAIL:"));
	}
}
