package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreateTemplate;
import uob.scripts.ob.payments.ach.rck.RCKValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTempSaveIncompleteValidations;
import uob.scripts.ob.payments.manage.ACH_AdvSearch_PaymtAndStatusTypes;

/**
 * OB Advanced ACH: a child support template created; an RCK payment continued with no amount refused; a template
 * search whose test data workbook cannot be read reported as a failure; a WEB template not listed as Save Incomplete
 * reported as a failure.
 */
public class AdvancedAchTest {

	@Test
	public void childSupportTemplateIsCreated() throws Exception {
		String log = ScriptRun.run(UOBChildSupportCreateTemplate.class);
		assertTrue(log, log.contains("PASS: The Field FIPS (Agency Code) is present in the Child Support Addenda Page"));
		assertTrue(log, log.contains("Totals: 12 PASS, 0 FAIL"));
	}

	@Test
	public void rckPaymentWithoutAmountIsRefused() throws Exception {
		String log = ScriptRun.run(RCKValidation.class);
		assertTrue(log, log.contains("Flow5\nPASS: Error Message :Amount is required."));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void unreadableTemplateSearchDataIsReported() throws Exception {
		String log = ScriptRun.run(ACH_AdvSearch_PaymtAndStatusTypes.class);
		assertTrue(log, log.contains("FAIL: Error reading test data in method searchACHPaymentTypes()"));
		assertFalse(log, log.contains("Totals: 0 PASS, 0 FAIL"));
	}

	@Test
	public void webTemplateNotSavedIncompleteIsReported() throws Exception {
		String log = ScriptRun.run(ACHAdvanceWEBTempSaveIncompleteValidations.class);
		assertTrue(log, log.contains("FAIL: Template is listed in the Template Center with status Save Incomplete - expected true, actual false"));
	}
}
