/*
 * Runs one JUnit browser test with three stages. First it switches a company to the basic ACH
 * option through the SAM admin console. Then it logs in to the online banking app as the company's
 * first user and checks that the Edit User page shows no manage-confidential-batch checkbox. Last,
 * it switches the company back to the advanced ACH option. setUp fills the shared static Log
 * fields, starts the browser and loads the properties that every later login reads for the company
 * ID, user names and passwords; tearDown closes the log.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class EditUserSecurityLevelValidation {
	
	@Before
	public void setUp() throws Exception 
	{
		// The script name is set first because the test-area path below is built from it, with
		// dots turned into backslashes: a class a.b.C gives the project path followed by a\b\C.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Edit User Manage Confidential batch Check box";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		// The test method reads the SAM credentials, the company ID and the first-user credentials
		// from the fields this call fills.
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testManageConfidentialBatches() {
		try 
		{
			SAMCommon.setAdvanceDefaultSettings();		
			// The same text confirms both company submissions, in the first SAM pass and in the
			// last.
			String sSuccess = "Successful Submit";
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkCompany().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID,UOBSetup.gsUOBCorpId);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			// Picking the basic ACH option sets up the check further down, where the
			// confidential-batch checkbox is expected to be absent.
			UOBAdministration.rbACHBasic().click();
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			UOBAdministration.btnSubmitCompany().waitForVisibility(20);
			UOBAdministration.btnSubmitCompany().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			SAMCommon.logoutSAM();

			// The first user belongs to the company ID that was just edited in SAM, so the Edit
			// User page reflects the basic ACH setting.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("Test Case description: - VerifyBasicDualOff_ConfBatches_EditUser_I9_GBS12");
			UOBAdministration.lnkAdmin().click();
			// A fixed pause, not a wait for a control, separates the Admin menu click from the
			// Users link.
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			// Waiting for the Cancel link shows the View User page has loaded before its text is
			// checked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("View User", Log.giAutomationMedTO);
			UOBAdministration.lnkEditUserButton().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			// The failure condition is the checkbox being shown at all, not its checked state; an
			// error is logged and the flow goes on to the restore pass.
			if(UOBAdministration.cbMngConfidentialBatch().isVisible()){
				Log.errorHandler("Error occurred in validating the manage confidential batch check box");
			}
			// This second SAM pass repeats the first step for step and differs only in selecting
			// the advanced ACH option.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkCompany().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			UOBAdministration.rbACHAdvance().click();
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			UOBAdministration.btnSubmitCompany().waitForVisibility(20);
			UOBAdministration.btnSubmitCompany().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			SAMCommon.logoutSAM();
		}catch (Exception e) {
			// One catch covers the whole flow, so an exception in the first SAM pass also skips
			// the user check and the restore pass.
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}

	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
