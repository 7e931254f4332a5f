/*
 * Runs International payment scripts through ScriptRun.run, which starts BankServer, deletes any
 * earlier log for the script and returns the new one. Each test then searches only its own
 * script's log, so a stale log from another run cannot satisfy it.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.internationalSample.CreateInternationalSampleBulk;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_AddInformationValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TestMultipleApprove;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;

/** OB International payments: templates approved in the Template Center; a recurring sample payment with no schedule refused;
 *  full entitlement given back to the corporate user after a template script and a functional entitlement script. */
public class InternationalPaymentsTest {

	@Test
	public void approveTemplates() throws Exception {
		String log = ScriptRun.run(ILVTemplates_TestMultipleApprove.class);
		assertTrue(log, log.contains("PASS: Text 'Approve Templates' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'approved successfully' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void recurringWithoutSchedule() throws Exception {
		String log = ScriptRun.run(CreateInternationalSampleBulk.class);
		// With limit -1, split keeps trailing empty strings, so n occurrences always give n+1
		// pieces; length 3 means the text appears exactly twice, e.g. "aXbXc" splits into a, b, c.
		assertTrue(log, log.split("Test Case PassesYou must select a Recurring Scheduleexists", -1).length == 3);
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void entitlementResetAfterTemplateScript() throws Exception {
		// Only the entitlement reset line is checked; FAIL lines in this log are allowed.
		String log = ScriptRun.run(ILVTemplates_Recipients_AddInformationValidations.class);
		assertTrue(log, log.contains("INFO: Full access is provided to user"));
	}

	@Test
	public void entitlementResetAfterFunctionalEntitlementScript() throws Exception {
		String log = ScriptRun.run(ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class);
		assertTrue(log, log.contains("INFO: Full access is provided to user"));
	}
}
