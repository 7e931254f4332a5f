package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.payments.canada.CanadaAFTPaymentsCommon;
import uob.scripts.ob.payments.canada.CanadaCreditPaymentActions;
import uob.scripts.ob.payments.canada.CanadaPaymentUserDailyLimitValidation;

/** OB Canada AFT: a credit payment with a new recipient; Save Incomplete on an empty form; the user daily limit
 *  cases create and edit Canada AFT payments, not International Low Value ones. */
public class CanadaAftTest {

	@Test
	public void creditPaymentWithNewRecipient() throws Exception {
		String log = ScriptRun.run(CanadaAFTPaymentsCommon.class);
		assertTrue(log, log.contains("PASS: Text 'Preview Canada AFT Credit Payment' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Successful Submit' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void saveIncompleteOnEmptyForm() throws Exception {
		String log = ScriptRun.run(CanadaCreditPaymentActions.class);
		assertTrue(log, log.contains("PASS: Text 'Payment Account is required.' is on the page"));
		assertTrue(log, log.contains("PASS: Text 'Originator Short Name is required.' is on the page"));
		assertFalse(log, log.contains("FAIL:"));
	}

	@Test
	public void userDailyLimitUsesCanadaAftPayments() throws Exception {
		String log = ScriptRun.run(CanadaPaymentUserDailyLimitValidation.class);
		assertTrue(log, log.contains("TESTCASE: Canada_Payment_User_Daily_Limit_Validation : CanadaAFT_NonRep_Edit_UserDailyCumLimit_UOB5.1.2"));
		assertFalse(log, log.contains("ILVPayment"));
	}
}
