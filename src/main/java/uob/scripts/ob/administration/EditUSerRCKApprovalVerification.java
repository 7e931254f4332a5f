/*
 * JUnit browser test that checks the RCK approval entry disappears for a user once RCK is off at
 * company level. It logs into SAM, opens the corporate company's COS settings, expands all and
 * clears the RCK checkbox if set, submits, and logs out of SAM. In online banking it opens Edit
 * User, chooses Set Approvals, switches into the approval overlay frame, and logs an error if the
 * RCK label is visible. It then cancels and returns to the main page. The finally block logs into
 * SAM again and re-checks RCK inside its own try, so a restore failure is logged rather than
 * thrown.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class EditUSerRCKApprovalVerification {
	
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Application User Approval for RCK ";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		
		UOBSetup.loadUOBProperties();
		
	}

	@Test
	public void testUserApprovalForRCKPayment(){
		// Declared outside the try so the finally block can reuse it for the restore confirmation.
		String sSuccess = "Successful Submit";
		try{
			SAMCommon.setAdvanceDefaultSettings();
			/*************UNCHECK RCK IN COS SETTINGS*************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
		    UOBAdministration.lnkCompany().click();
		    SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			UOBAdministration.btnContinueCOS().click();
			// Expand All reveals the COS sections so the RCK checkbox can be read and clicked.
			UOBAdministration.btnExpandAll().click();
			// Clicks only when checked, so RCK ends up off in either case; an already-off box is
			// left alone.
			if(UOBAdministration.cbrck().ischecked()){
				
				UOBAdministration.cbrck().click();
			}
			
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.btnPreviewCompany().click();
            UOBAdministration.btnSubmitCompany().waitForVisibility(20);
            UOBAdministration.btnSubmitCompany().click();
            
            Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
            
            
            // SAM is logged out before the online banking login; the restore in finally starts
            // with a fresh SAM login.
            SAMCommon.logoutSAM();
            
			/**********************************************/
			
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		
			Log.startTestCase("Test Case description: - VerifyAdvancedACHDualOff_Approvals_EditUser_UncheckRCK_COS_I8_GBS12");
			
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("View User", Log.giAutomationMedTO);
			UOBAdministration.lnkEditUserButton().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			// Set Approvals must be chosen before the Set Approval link leads to the approvals
			// overlay.
			UOBAdministration.rbSetApprovals().click();
			UOBAdministration.lnkSetApproval().click();
			Browser.validateTextExists("Set Approvals", Log.giAutomationMedTO);
			//ShowPopUp and switch
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();
			// A visible RCK label means approvals are still offered for RCK after it was cleared,
			// so it is logged as an error.
			if(UOBAdministration.lbRCK().isVisible()){
			Log.errorHandler("Error occurred in validating RCK approval for the user");
			}
			
			UOBAdministration.lnkApprovalCancel().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			// Switching back to the main document is needed before checking the Edit User text
			// outside the overlay.
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			
		}catch(Exception e){
			// Failures anywhere above, including the SAM setup, are logged here, and the RCK
			// restore still runs afterwards.
			Log.errorHandler("Error occurred in validating UserId.",e);
		}finally{
		try{
            // Restoring RCK is in a finally block, so it runs even if an earlier step threw.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
		    UOBAdministration.lnkCompany().click();
		    SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnExpandAll().click();
			
			//Check RCK
			
			if(!UOBAdministration.cbrck().ischecked()){
				
				UOBAdministration.cbrck().click();
			}
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.btnPreviewCompany().click();
            UOBAdministration.btnSubmitCompany().waitForVisibility(20);
            UOBAdministration.btnSubmitCompany().click();
            
            // Confirms the restored COS settings were submitted before logging out of SAM.
            Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
            
            SAMCommon.logoutSAM();
		}catch(Exception e){
		
			// Any exception skips the remaining restore steps and is logged here.
			Log.errorHandler("Error occurred in validating UserId.",e);
	}
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after each test, after the finally block's restore.
		Log.terminate();
	}
}
