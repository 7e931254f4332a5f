/*
 * Runs the SAM holding-company script classes through JUnit in listed order as a single test,
 * inside one suite-statistics session. setUp sets the static Log fields, starts the stats and
 * loads the UOB properties. The test runs each entry, and tearDown logs the stats.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.holdingcompany.HoldingCompany_Activity;
import uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLink;
import uob.scripts.sam.holdingcompany.HoldingCompany_DeleteUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageLinks;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageSubsidiaries;
import uob.scripts.sam.holdingcompany.HoldingCompany_OBOValidation;
import uob.scripts.sam.holdingcompany.HoldingCompany_RSAToken;
import uob.scripts.sam.holdingcompany.HoldingCompany_ResetPassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_Search;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubsidiaryVerification;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlockUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserSetupReport;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserValidate;

public class Prathibha_HC_Suite {

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains SAM HoldingCompany related Scripts";
		Log.gsScriptAuthor = "Skyler Grant";
		// The class name's dots become backslashes, so the package part uob.scripts.suite maps to
		// uob\scripts\suite under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// The UOB properties are loaded after the stats session has started and before the test
		// method runs.
		UOBSetup.loadUOBProperties();
	}

	
	@Test
	public void testSAMHoldingCompanySuite() {
		// The array has 14 entries but 13 distinct classes. HoldingCompany_UserValidate is at both
		// the eighth and the last position, so it is run twice, once mid-list and once at the end.
		Class<?>[] lcScripts = {
				
				HoldingCompany_Activity.class,
				HoldingCompany_ApproveHCUserLink.class,
				HoldingCompany_OBOValidation.class,
				HoldingCompany_RSAToken.class,
				HoldingCompany_Search.class,
				HoldingCompany_SubsidiaryVerification.class,
				HoldingCompany_UnlockUser.class,
				HoldingCompany_UserValidate.class,
				HoldingCompany_ResetPassword.class,
				HoldingCompany_DeleteUser.class,
				HoldingCompany_ManageSubsidiaries.class,
				HoldingCompany_ManageLinks.class,
				HoldingCompany_UserSetupReport.class,
				HoldingCompany_UserValidate.class
	
		};

		// x covers indexes 0 to 13. Each runClasses call returns a Result that is not kept, so
		// failing tests do not stop the loop.
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// run the script class through JUnit
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Only an exception thrown out of runClasses reaches this handler; it is logged
				// with the class name and the loop moves on.
				Log.errorHandler("Error occurred during execution of script: "+ lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this @After method even if the test method threw, so the stats are always
		// written.
		Log.logSuiteStats();
	}
	
}
