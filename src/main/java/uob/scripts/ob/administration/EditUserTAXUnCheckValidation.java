/*
 * Runs one JUnit browser test in two stages. In the SAM admin console it sets a company to the
 * advanced ACH option and clears its TAX checkbox. It then logs in to the online banking app as
 * the first user and checks that TAX is not offered in the custom payment limits overlay of Edit
 * User. setUp and tearDown handle the static Log fields, the browser and the loaded properties,
 * which supply the company and credential values. The company is not switched back afterwards, so
 * the TAX checkbox stays cleared.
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

public class EditUserTAXUnCheckValidation {
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Application User Approval for TAX ";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testUserApprovalForTAXPayment() {
		try 
		{
			SAMCommon.setAdvanceDefaultSettings();		
			String sSuccess = "Successful Submit";
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkCompany().click();
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID,UOBSetup.gsUOBCorpId);
				// Here the buttons are awaited by existence rather than visibility before they are
				// clicked.
				UOBAdministration.btnEditCompany().waitForExistence(Log.giAutomationMedTO);
				UOBAdministration.btnEditCompany().click();
				UOBAdministration.lnkChangeCOS().waitForExistence(Log.giAutomationMedTO);
				UOBAdministration.lnkChangeCOS().click();
				UOBAdministration.rbACHAdvance().click();
				UOBAdministration.btnContinueCOS().click();
				// All sections are expanded first so that the TAX checkbox can become visible and
				// be waited on.
				UOBAdministration.btnExpandAll().click();
				UOBAdministration.cbTAX().waitForVisibility(Log.giAutomationLongTO);
				// The click happens only when the box is checked, so a box that is already cleared
				// is left alone rather than toggled back on.
				if(UOBAdministration.cbTAX().ischecked()){
					UOBAdministration.cbTAX().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				UOBAdministration.btnPreviewCOS().click();
				UOBAdministration.btnSubmitCOS().waitForExistence(Log.giAutomationMedTO);
				UOBAdministration.btnSubmitCOS().click();
				UOBAdministration.btnPreviewCompany().waitForExistence(Log.giAutomationMedTO);
				UOBAdministration.btnPreviewCompany().click();
				UOBAdministration.btnSubmitCompany().waitForVisibility(20);
				UOBAdministration.btnSubmitCompany().click();
				Platform.sleep(10);
				Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
				SAMCommon.logoutSAM();
			
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Log.startTestCase("Test Case description: - VerifyAdvancedACHDualOn_Limits_EditUser_UncheckTax_COS_I8_GBS12");
				UOBAdministration.lnkAdmin().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAdministration.lnkUserunderAdmin().click();
				Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
				UOBAdministration.lnkuserid().click();
				UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists("View User", Log.giAutomationMedTO);
				UOBAdministration.lnkEditUserButton().click();
				UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
				// Choosing custom payment limits leads to the Set Custom Limits link that opens
				// the approvals overlay.
				UOBAdministration.rbPaymentCustomLimits().click();
				UOBAdministration.lnkSetCustomLimits().click();
				Browser.validateTextExists("Set Approvals", Log.giAutomationMedTO);
				// The overlay title must be visible before the switch into its frame, because the
				// TAX label is looked up inside that frame.
				International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.switchToframe();
				// A visible TAX label means the cleared company setting was not carried through to
				// the user, so it is logged as an error.
				if(UOBAdministration.lbTAX().isVisible()){
					Log.errorHandler("Error occurred in validating TAX approval for the user");
				}
				// Cancel is clicked while still inside the frame; only then does control return to
				// the main document, where the Edit User text is checked again.
				UOBAdministration.lnkCancelAccessLimits().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
				OBCommon.logoutApp();			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}

	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
