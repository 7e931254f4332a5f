/*
 * Each test runs one check services script and checks its log, either against an exact pass count
 * or against a specific inquiry error.
 */
package uob.ob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uob.ScriptRun;
import uob.scripts.ob.checkservices.ChkServices_ChkEnquiry_VerifyCheckNum_Amount_StatusFileds;
import uob.scripts.ob.checkservices.CheckServices_EditFlow;

/** OB Check Services: the Edit and Preview Stop Payment pages; its SAM precondition, then a backwards check-number range refused by Check Inquiry. */
public class CheckServicesTest {

	@Test
	public void editFlow() throws Exception {
		String log = ScriptRun.run(CheckServices_EditFlow.class);
		assertTrue(log, log.contains("PASS: Text 'Preview Stop Payment' is on the page"));
		// Pins the exact count of 18 passes with none failed.
		assertTrue(log, log.contains("Totals: 18 PASS, 0 FAIL"));
	}

	@Test
	public void checkInquiryErrors() throws Exception {
		String log = ScriptRun.run(ChkServices_ChkEnquiry_VerifyCheckNum_Amount_StatusFileds.class);
		// The \n requires the error to be logged directly under the ChkInq_15 test-case line.
		assertTrue(log, log.contains("TESTCASE: ChkInq_15\nPASS: Error : Page Errors From Check Number must be less than To Check Number."));
		assertFalse(log, log.contains("FAIL:"));
	}
}
