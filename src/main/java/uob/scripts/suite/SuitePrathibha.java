/*
 * Runs the SAM holding-company scripts and then the ILV user-entitlement scripts one class at a
 * time inside a single JUnit test. It uses the same frame as the other suite classes: identity
 * fields and suite statistics are set up before the test and the statistics are logged after it.
 * It also loads the UOB properties once in setUp, after the statistics are initialized and before
 * the first script starts.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credit_Repetitve;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete;
import uob.scripts.sam.holdingcompany.HoldingCompany_Activity;
import uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLink;
import uob.scripts.sam.holdingcompany.HoldingCompany_DeleteUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageLinks;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageSubsidiaries;
import uob.scripts.sam.holdingcompany.HoldingCompany_MultiSubUserLinking;
import uob.scripts.sam.holdingcompany.HoldingCompany_OBOValidation;
import uob.scripts.sam.holdingcompany.HoldingCompany_RSAToken;
import uob.scripts.sam.holdingcompany.HoldingCompany_Reports;
import uob.scripts.sam.holdingcompany.HoldingCompany_ResetPassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_Search;
import uob.scripts.sam.holdingcompany.HoldingCompany_SearchViewAuditActivity;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubsidiaryVerification;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlockUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserChangesReport;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserSetupReport;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserValidate;

public class SuitePrathibha {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains SAM HoldingCompany related Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();		
		// Placed after initializeSuiteStats and outside the script loop, so the properties are
		// loaded once for the whole suite rather than once per script.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSAMHoldingCompanySuite() {
		
		// Classes run in this array's order: the holdingcompany package first, then the six
		// internationallowvalue entitlement scripts last, debits before credits.
		Class<?>[] lcScripts = {HoldingCompany_Activity.class,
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
				HoldingCompany_Reports.class,
				HoldingCompany_MultiSubUserLinking.class,
				HoldingCompany_SearchViewAuditActivity.class,
				HoldingCompany_UserChangesReport.class,
				ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.class,
				ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive.class,
				ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt.class,
				ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete.class,
				ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive.class,
				ILV_UOB_EditUserFunEntitlement_Credit_Repetitve.class};

		// Indexing keeps lcScripts[x] available to the catch block for the error message.
		for(int x = 0; x < lcScripts.length; x++) {
			try {
				// Each class gets its own JUnitCore run. Test failures inside it stay in the
				// returned Result and do not reach the catch below, which only sees exceptions
				// that escape runClasses.
				org.junit.runner.JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}		
	
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method even if it throws, so the statistics are logged for however
		// many classes ran.
		Log.logSuiteStats();
	}
}
