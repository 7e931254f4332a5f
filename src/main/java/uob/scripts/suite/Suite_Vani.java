/*
 * Runs a fixed list of SAM personnel, company-account and holding-company test classes one after
 * another inside a single JUnit test, bracketed by suite statistics kept in the static Log state.
 * setUp fills Log's script metadata and calls initializeSuiteStats. testSuiteVani then hands each
 * class to JUnitCore in array order, and tearDown calls logSuiteStats. JUnit runs @Before, the
 * single @Test and @After in that order, so the statistics are initialized before the first class
 * runs and logged after the last.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.sam.company.SAMAccountTestCases_AlternateFID;
import uob.scripts.sam.company.SAMAccountTestCases_CustomerIdAndStatementValidations;
import uob.scripts.sam.company.SAMCompanyAccountTestCases_ACHCompanyAndAccountValidations;
import uob.scripts.sam.holdingcompany.HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompanyUser_PasswordValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AddHoldCompUserScreenValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AddSubsidiaryValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLinkValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AuditActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AuditsearchViewValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ChangePasswordValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_CustomerPasswordFieldValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_CustomerPasswordParameterValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_EditRemoveValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_FieldAndSearchvalidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_HCUserActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_LoginActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_LoginIdValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageApproveLinkValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageApproveLinks;
import uob.scripts.sam.holdingcompany.HoldingCompany_MultiSubUserLinkingValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveAndViewValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveSubActivityAndHCUserActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ResetPasswordHCUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubUserLnkValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubsidaryValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlinkHCUserSubrelation;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlockAndResetHCUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserAndCompanyFieldValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ViewEditRemove;
import uob.scripts.sam.holdingcompany.HoldingCompay_EditHoldCompUserValidations;
import uob.scripts.sam.holdingcompany.Holdingcompany_RemoveSubsCompAndApproveValidations;
import uob.scripts.sam.personnel.SAMUserAndUserGroupTestCases;

public class Suite_Vani {

	@Before
	public void setUp() throws Exception {
		// The runtime class's fully qualified name, here uob.scripts.suite.Suite_Vani, becomes the
		// script name. The test-area path two lines down is derived from it, so this assignment
		// has to come first.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Robin Hale";
		// Dots become backslashes and the result is appended straight onto the project path, so
		// uob.scripts.suite.Suite_Vani contributes uob\scripts\suite\Suite_Vani. No separator is
		// inserted, so any separator between the two parts must already end the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called last in setUp, after every metadata field is assigned. It pairs with
		// logSuiteStats in tearDown around the whole loop.
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteVani() {
		// The array order is the run order: the personnel and company-account classes run first,
		// then the holding-company classes. Listing an imported class here is all that is needed
		// to include it in the run.
		Class<?> lcScripts[] = { SAMUserAndUserGroupTestCases.class, SAMAccountTestCases_AlternateFID.class,
				SAMAccountTestCases_CustomerIdAndStatementValidations.class,
				SAMCompanyAccountTestCases_ACHCompanyAndAccountValidations.class,
				HoldingCompany_AddHoldCompUserScreenValidations.class,
				HoldingCompany_UserAndCompanyFieldValidations.class, HoldingCompany_SubsidaryValidations.class,
				HoldingCompany_FieldAndSearchvalidations.class,
				HoldingCompany_CustomerPasswordParameterValidations.class,
				HoldingCompany_CustomerPasswordFieldValidations.class, HoldingCompanyUser_PasswordValidations.class,
				HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations.class,
				HoldingCompay_EditHoldCompUserValidations.class, HoldingCompany_LoginIdValidations.class,
				HoldingCompany_AddSubsidiaryValidations.class, HoldingCompany_ManageApproveLinks.class,
				HoldingCompany_ManageApproveLinkValidations.class, HoldingCompany_SubUserLnkValidations.class,
				HoldingCompany_RemoveValidations.class, HoldingCompany_ViewEditRemove.class,
				HoldingCompany_EditRemoveValidations.class, HoldingCompany_RemoveAndViewValidations.class,
				Holdingcompany_RemoveSubsCompAndApproveValidations.class,
				HoldingCompany_MultiSubUserLinkingValidations.class, HoldingCompany_ApproveHCUserLinkValidations.class,
				HoldingCompany_UnlinkHCUserSubrelation.class, HoldingCompany_UnlockAndResetHCUserValidations.class,
				HoldingCompany_ResetPasswordHCUserValidations.class, HoldingCompany_AuditActivityValidations.class,
				HoldingCompany_AuditsearchViewValidations.class, HoldingCompany_RemoveUserValidations.class,
				HoldingCompany_RemoveSubActivityAndHCUserActivityValidations.class,
				HoldingCompany_HCUserActivityValidations.class, HoldingCompany_LoginActivityValidations.class,
				HoldingCompany_ChangePasswordValidations.class };

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// runClasses runs the class's own @Before, @Test and @After methods and records
				// assertion failures in the Result it returns instead of throwing them. A failing
				// class therefore does not end the loop.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Only exceptions thrown by the runner call itself reach this point. They go to
				// Log.errorHandler with the class's toString, such as "class
				// uob.scripts.sam.personnel.SAMUserAndUserGroupTestCases", and the loop continues
				// with the next class.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this even when the test method throws, so the statistics are written after
		// every class in the array has been attempted.
		Log.logSuiteStats();
	}
}
