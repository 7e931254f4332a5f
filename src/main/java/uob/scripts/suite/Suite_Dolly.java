/*
 * Runs a fixed list of JUnit test classes one after another as a single suite test. setUp fills
 * the static Log fields, starts the suite statistics and loads the properties before anything
 * runs. The test method passes each class to JUnitCore in array order and closes the browser after
 * each one. tearDown writes the gathered statistics once the loop has finished.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.ach.web.ACHAdvanceWEBPayments_ConfidentialValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_CancelValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_SubmitValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_SubmitValidation_TwoRecipient;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBEditPymt_NewRcpnt_CancelBtnValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBEditPymt_NewRcpnt_SubmitBtnValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBEditPymt_TwoNewRcpnt_CancelBtnValidation;
import uob.scripts.ob.payments.ach.web.ACHAdvance_WEBEditPymt_TwoNewRcpnt_SubmitBtnValidation;
import uob.scripts.sam.company.SAM_EnrollCompany_AllFlows;
import uob.scripts.sam.configuration.SAMFeatureEnablPram_EnableDisableWirePayment;

public class Suite_Dolly {

	@Before
	public void setUp() throws Exception {

		// getName gives the fully qualified class name, which the test area path below reuses.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Suite";
		Log.gsScriptAuthor = "Jane Tester";
		// Dots become backslashes, so a class named a.b.C appends a\b\C to the current project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Statistics start here and are written only in tearDown, so one set covers every class
		// run by the single test method.
		Log.initializeSuiteStats();

		// Loading setup properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testMyRegressionSuite() {

		// Array order is run order: the loop walks it from index 0, so the first entry runs first
		// and the last entry runs last.
		Class lcScripts[] = new Class[] {
				SAMFeatureEnablPram_EnableDisableWirePayment.class,
				ACHAdvanceWEBPayments_ConfidentialValidation.class,
				ACHAdvance_WEBEditPymt_NewRcpnt_CancelBtnValidation.class,
				ACHAdvance_WEBCreate_SubmitValidation.class,
				ACHAdvance_WEBEditPymt_NewRcpnt_SubmitBtnValidation.class,
				ACHAdvance_WEBCreate_CancelValidation.class,
				ACHAdvance_WEBEditPymt_TwoNewRcpnt_CancelBtnValidation.class,
				ACHAdvance_WEBCreate_SubmitValidation_TwoRecipient.class,
				ACHAdvance_WEBEditPymt_TwoNewRcpnt_SubmitBtnValidation.class,
				SAM_EnrollCompany_AllFlows.class };

		// LOOP: All the script class(s) included in the lcScripts[] array would
		// now be executed
		for (int x = 0; x < lcScripts.length; x++) {

			try {

				// Execute: Single or multiple classes of the Junit test
				JUnitCore.runClasses(lcScripts[x]);

				// Close the current browser instance
				Browser.close();

			} catch (Exception e) {

				// An exception from either the run or the browser close is logged with that
				// class's name, and the loop then moves on to the next class.
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);

			}

		}

	}

	@After
	public void tearDown() throws Exception {

		// Runs after the test method, once every listed class has been tried.
		Log.logSuiteStats();
	}

}
