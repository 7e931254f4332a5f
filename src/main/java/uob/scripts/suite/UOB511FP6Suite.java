/*
 * Runs a fixed set of alert and secure-message test classes in sequence from one JUnit test,
 * collecting results through the shared static Log. setUp fills Log's script fields and
 * initializes suite statistics, the test passes each class to JUnitCore in array order, and
 * tearDown writes the statistics. The suite relies on JUnit's before-test-after order.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.tools.SendSecureMessageValidations_FileUpload;
import uob.scripts.ob.tools.SendSecureMessageValidations_Received;
import uob.scripts.ob.tools.SendSecureMessageValidations_Sent;
import uob.scripts.ob.tools.VerifyAlerts_DualAuthNewCopyEditUser;
import uob.scripts.ob.tools.VerifyAlerts_WireIntPPDDirDepPymts;
import uob.scripts.ob.tools.VerifyAlerts_WireWebDrawdownPayments;
import uob.scripts.ob.tools.VerifyDiffAlertsTypesandDeliveryMethods;

public class UOB511FP6Suite {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Alex Sample";
		// The class name's dots become backslashes, so uob.scripts.suite.UOB511FP6Suite is
		// appended as uob\scripts\suite\UOB511FP6Suite.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initializeSuiteStats();

	}

	@Test
	public void testSuiteColombiaPayments() {

		Class[] lcScripts = {

				// uob.scripts.ob suite scripts
				VerifyDiffAlertsTypesandDeliveryMethods.class, VerifyAlerts_DualAuthNewCopyEditUser.class,

				VerifyAlerts_WireIntPPDDirDepPymts.class, VerifyAlerts_WireWebDrawdownPayments.class,

				SendSecureMessageValidations_FileUpload.class, 
				SendSecureMessageValidations_Received.class, 
				SendSecureMessageValidations_Sent.class };

		for (int x = 0; x < lcScripts.length; x++)
			try {
				// Each class gets its own JUnitCore run, and the returned Result is ignored, so
				// failing tests never stop the loop.
				JUnitCore.runClasses(new Class[] { lcScripts[x] });
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}

	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
