package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.wire.TemplateFull_Entitlements;
import uob.scripts.ob.wire.UOBBookWirePayment;
import uob.scripts.ob.wire.UOBInternationalWirePayment;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserFullEntitlements;
import uob.scripts.ob.wire.Wires_InternationalWire;

/** OB Wires: an international wire with a new recipient submitted; a recipient with no bank refused; a Wire template type missing from Template Center reported (two scripts); the currency script starts. */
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

	/** The stand-in's Template Center shows no Wire template types, so each one is reported missing. */
	@Test
	public void missingWireTemplateReported() throws Exception {
		String log = ScriptRun.run(Verify_TemplateCenter_UserFullEntitlements.class);
		assertTrue(log, log.contains("FAIL: Template Center not showing Wire Template of type Wire Transfers"));
	}

	/** The same in the third section of the user full entitlements script, which expects the Wire types shown. */
	@Test
	public void missingWireTemplateReportedInThirdSection() throws Exception {
		String log = ScriptRun.run(TemplateFull_Entitlements.class);
		assertTrue(log, log.contains("FAIL: Template Center not showing Wire Template of type Wire Transfers"));
	}

	/** JUnit runs the script only when its @After is an instance method; else it writes no log at all. */
	@Test
	public void internationalWireScriptStarts() throws Exception {
		String log = ScriptRun.run(Wires_InternationalWire.class);
		assertTrue(log, log.contains("INFO: Master Regression Suite>Master Wires> International Wire functionality."));
		assertTrue(log, log.contains("Totals:"));
	}
}
