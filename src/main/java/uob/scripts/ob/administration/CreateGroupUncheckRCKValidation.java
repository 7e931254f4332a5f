/*
 * Edits the configured corporate company (UOBSetup.gsUOBCorpId) in SAM so that its COS uses ACH
 * advance with the RCK box unchecked, then submits the change. It then logs in to OB as the first
 * corporate user and opens Create New User with payment custom limits. It reports an error if the
 * RCK label is visible in the Set Custom Limits frame. The finally block logs in to SAM again and
 * calls setIndividualUserSetupAndFuncAccess.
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

public class CreateGroupUncheckRCKValidation {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "Test Description: -" + "Verifies Application Create New User-Access Schedule-Approval for RCK";
	    Log.gsScriptAuthor = "Alex Sample";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    
	    Log.logBanner("Login to Application");
	    Browser.start();
	    UOBSetup.loadUOBProperties();		
	}
	
	@Test
	public void testNewUserApprovalForRCKPayment(){
		try{	
			SAMCommon.setAdvanceSettingsWithUserGroup();   
			String sSuccess ="Successful Submit";
	    	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);		
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkCompany().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();	
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();	
			// click() toggles, so the ischecked() guard selects ACH advance only when it is not
			// already selected. This keeps the step correct whatever state a previous run left.
			if(!UOBAdministration.rbACHAdvance().ischecked()){
				UOBAdministration.rbACHAdvance().click();
			}			
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnExpandAll().waitForVisibility(Log.giAutomationLongTO);
	        UOBAdministration.btnExpandAll().click();
	        
	        // This guard is the reverse of the one above: the box is clicked only when it is
	        // checked. It ends unchecked whether it started checked or not.
	        if(UOBAdministration.cbrck().ischecked()){
	        	UOBAdministration.cbrck().click();
	        }
	        	        
	        // The COS is previewed and submitted, then the company edit is previewed and
	        // submitted. Each Submit button is waited for before it is clicked.
	        UOBAdministration.btnPreviewCOS().click();
	        UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
	        UOBAdministration.btnSubmitCOS().click();
	        UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
	        UOBAdministration.btnPreviewCompany().click();
	        UOBAdministration.btnSubmitCompany().waitForVisibility(Log.giAutomationMedTO);
	        UOBAdministration.btnSubmitCompany().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);	
			
			Log.startTestCase("Test Case description: - "
			+ "VerifyAdvancedACHDualOn_Limits_CreateGroup_UncheckRCK_COS_I8_GBS12");
			// The OB login uses the configured corporate user rather than a newly created one, so
			// the COS change above applies to the company this user belongs to.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkNewUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkNewUserunderAdmin().click();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);
			UOBAdministration.rbPaymentCustomLimits().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rbPaymentCustomLimits().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.lnkSetCustomLimits().click();
			Browser.validateTextExists("Set Custom Limits", Log.giAutomationMedTO);
			OBCommon.switchToframe();
			// The label is looked for inside the custom limits frame entered just above. With RCK
			// unchecked in the COS, a visible label is reported as an error.
			if(UOBAdministration.lbRCKCustomLimits().isVisible()){
				Log.errorHandler("Error occurred in validating RCK approval for payment custom limits user");
			}
			UOBAdministration.lnkCancelAccessLimits().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The test leaves the frame before checking for "Create New User" on the main page.
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);
			OBCommon.logoutApp();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in validating UserId.", e);
		}finally{
		    // The finally block logs in to SAM itself, because by then the body has either moved
		    // to OB and logged out, or stopped partway.
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    SAMCommon.setIndividualUserSetupAndFuncAccess();
		}

	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}

}
