/*
 * Runs the International Low Value entitlement and functional entitlement scripts, for both debits
 * and credits, as one JUnit test. It follows the same setUp, loop and tearDown pattern as
 * Suite_Ashams: static Log fields and suite statistics are set up first, each script class runs in
 * order through JUnitCore with escaping exceptions logged, and tearDown writes the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment;

/**
 * <p><b>Title:</b> Suite_Ashams_ILV_Debits<br>
 * <p><b>Description:</b>
 * This test suite contains International Low Value payment related Scripts 
 */

public class Suite_Ashams_ILV_Debits {
	
	@Before public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains International Low Value Payment related Scripts";
		Log.gsScriptAuthor = "Alex Tester";
		// Produces the project path followed by uob\scripts\suite\Suite_Ashams_ILV_Debits, since
		// every dot in the class name becomes a backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}
	
	 
	/**
	 * The nested scripts run in separate JUnitCore runs, so their failures do not fail this test
	 * method.
	 */
	@Test public void testSEPAInternationalSuite() {
		// Three user entitlement checks run first, then four debit and four credit create, view,
		// edit and delete scripts. These are the same eleven classes, in the same order, as the
		// International Low Value section of Suite_Ashams.
		Class[] lcScripts = {//Functional Entitlement Check
								ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.class, ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement.class, ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement.class, 								
//								Debits
								ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class, ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment.class,
								ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class, ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment.class,
//								Credits
								ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class, ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.class,
								ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class, ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment.class																
						};
		
		for (int x=0; x<lcScripts.length; x++) {
			try {
				// The returned Result is not read, so script failures stay inside it rather than
				// being thrown here.
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch(Exception e) {
				// Logs the class and moves on, so the remaining scripts still run.
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
	}
	

	@After public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
