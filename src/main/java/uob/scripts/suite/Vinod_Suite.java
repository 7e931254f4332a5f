/*
 * Runs a list of payment, IAT and transfer test classes one after another from a single JUnit
 * test, closing the browser after each. setUp fills the static Log script fields and initializes
 * suite statistics. The test hands each class in array order to JUnitCore and then calls
 * Browser.close. tearDown logs the accumulated statistics. The static Log state ties the three
 * steps together, so they depend on JUnit calling them before, during and after the test.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.ach.Recipients.Payments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifyApproveOnSubmitCheckBoxOneRecp;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxThreeRecp;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxTwoRecpCancel;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp;
import uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxOneRecp;
import uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxThreeRecp;
import uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp;
import uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecpCancel;
import uob.scripts.ob.payments.colombia.ColombiaGiroPayment_AppoverFixed1_RejectPayment;
import uob.scripts.ob.transfers.Create_MTOXfer_SetDailyLimit_200;
import uob.scripts.ob.transfers.TransferRule_DualAuth_Reject_StatusChangePendingModifyApprovaltoRejected;
import uob.scripts.ob.transfers.Transfer_AprroverFixed3_RepetitiveMTO_Reject;
import uob.scripts.ob.transfers.Transfers_ApproverFixed3_RepetitiveMTO_Submit;

public class Vinod_Suite {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Sam Tester";
		// The test area is the project path plus the class name with every dot replaced by a
		// backslash, for example uob.scripts.suite plus the class name becomes uob\scripts\suite\
		// followed by that name.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initializeSuiteStats();

	}

	@Test
	public void testSuite() {

		// Array order is execution order, so any class that depends on data created by an earlier
		// one must stay after it.
		Class[] lcScripts = {

				// uob.scripts.ob suite scripts
		ColombiaGiroPayment_AppoverFixed1_RejectPayment.class,
		Payments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly.class,
				

				 CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.class,
				 CreateIATDom_VerifyApproveOnSubmitCheckBoxOneRecp.class, 
				 CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp.class,
				 
				 CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxTwoRecpCancel.class,
				 CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxThreeRecp.class, 
				 EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxOneRecp.class, 
				 EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp.class, 
				 EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecpCancel.class, 
				 EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxThreeRecp.class,
		TransferRule_DualAuth_Reject_StatusChangePendingModifyApprovaltoRejected.class,
		Transfers_ApproverFixed3_RepetitiveMTO_Submit.class,
		Transfer_AprroverFixed3_RepetitiveMTO_Reject.class,
		Create_MTOXfer_SetDailyLimit_200.class };

		// The loop body is the single try statement, and a caught exception moves on to the next
		// class instead of ending the suite.
		for (int x = 0; x < lcScripts.length; x++)
			try {
				// runClasses reports test failures in its returned Result rather than throwing,
				// and that Result is discarded here, so the catch only sees exceptions raised by
				// the run itself.
				JUnitCore.runClasses(new Class[] { lcScripts[x] });
				// Browser.close runs only after runClasses returns normally. If an exception is
				// caught, this call is skipped and the browser stays in whatever state that class
				// left it.
				Browser.close();
			} catch (Exception e) {
				// The message uses Class.toString, so it reads "class " followed by the fully
				// qualified name of the class that failed.
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
	}

	@After
	public void tearDown() throws Exception {
		// This runs after testSuite even when the test method throws, so statistics gathered up to
		// that point are still logged.
		Log.logSuiteStats();
	}

}
