/*
 * Runs six company-limit test classes (enroll and edit for ACH, wire and combination errors) in
 * sequence through JUnitCore. Log suite statistics are initialized in setUp and written in
 * tearDown.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.sam.company.SAMCompanyLimits_ACH_Edit;
import uob.scripts.sam.company.SAMCompanyLimits_ACH_Enroll;
import uob.scripts.sam.company.SAMCompanyLimits_CombinationErrors_Edit;
import uob.scripts.sam.company.SAMCompanyLimits_CombinationErrors_Enroll;
import uob.scripts.sam.company.SAMCompanyLimits_Wire_Edit;
import uob.scripts.sam.company.SAMCompanyLimits_Wire_Enroll;

public class TejalSuite {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Scripts";
		Log.gsScriptAuthor = "Dana Kerr";
		// For this class the appended part is uob\scripts\suite\TejalSuite.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteCanadaRecipientAndPayment() {
		// Each enroll class is listed just before its matching edit class, and the array order is
		// the run order.
		Class<?> lcScripts[] = { SAMCompanyLimits_ACH_Enroll.class, SAMCompanyLimits_ACH_Edit.class,
				SAMCompanyLimits_Wire_Enroll.class, SAMCompanyLimits_Wire_Edit.class,
				SAMCompanyLimits_CombinationErrors_Enroll.class, SAMCompanyLimits_CombinationErrors_Edit.class };

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
