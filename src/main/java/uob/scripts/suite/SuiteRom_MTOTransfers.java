/*
 * Drives the MTOXfer script classes as one JUnit test, with the NonRep cases first and then the
 * Rep create and modify cases. The static Log fields are set and suite statistics started before
 * the test, and each listed class is run through JUnitCore in array order. The collected
 * statistics are logged afterwards, so one report covers the whole batch.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.transfers.MTOXfer_NonRep_Edit_ErrorMsgInvalidToAccount;
import uob.scripts.ob.transfers.MTOXfer_NonRep_LogonApproveWithPasswordAuth;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_LowerLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_OutLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_UpperLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_3App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_LowerLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_OutLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_UpperLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_2App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_Default_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_NoApp_FixedApprovSettings;

public class SuiteRom_MTOTransfers {

	@Before
	public void setUp() throws Exception {
		// Runs once before the single test; the name assigned here also feeds the test area path
		// built a few lines below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Jordan Blake";
		// replace works on the literal dot, so uob.scripts.suite.SuiteRom_MTOTransfers becomes
		// uob\scripts\suite\SuiteRom_MTOTransfers after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteRom_MTOTransfers() {

		// Order here is execution order. The trailing comma after the last entry is allowed by
		// Java array initializers and adds no element.
		Class<?>[] lcScripts = new Class<?>[] {  
		
				MTOXfer_NonRep_Edit_ErrorMsgInvalidToAccount.class,
				MTOXfer_NonRep_LogonApproveWithPasswordAuth.class,
				MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.class,
				MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits.class,
				MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits.class,
				MTOXfer_Rep_Create_TemplOverride_2App_FixedApprovSettings.class,
				MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_LowerLimits.class, 
				MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_OutLimits.class,
				MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_UpperLimits.class,
				MTOXfer_Rep_Create_TemplOverride_3App_FixedApprovSettings.class,
				MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_LowerLimits.class,
				MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_OutLimits.class,
				MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_UpperLimits.class,
				MTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings.class,
				MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings.class,
				MTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings.class,
				MTOXfer_Rep_Modify_TemplOverride_2App_FixedApprovSettings.class,
				MTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings.class,
				MTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings.class,
				MTOXfer_Rep_Modify_TemplOverride_Default_FixedApprovSettings.class,
				MTOXfer_Rep_Modify_TemplOverride_NoApp_FixedApprovSettings.class,
		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// Each script gets a fresh JUnitCore run; failures inside it come back in the
				// returned Result rather than as an exception.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Logging the exception and carrying on keeps one script that throws from stopping
				// the scripts after it.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		// Called after the test even if it throws, closing the statistics opened in setUp.
		Log.logSuiteStats();
	}
}
