/*
 * Checks end to end, across the SAM admin site and the online banking site, that a corporate
 * user's custom functional entitlement page shows the Credits branch and not the Debits branch
 * once low value international payments are set to credits only. setFeatureEnablement logs into
 * SAM, applies the feature parameter and the company COS change, and leaves that session open. The
 * test then edits the COS in the same session and switches to the banking site to open the user's
 * entitlement tree. The static maps are filled from Excel rows during the run. Whatever the
 * outcome, the finally block logs back into SAM and gives the corporate user full entitlement
 * again.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOBIntegrationCOSEntitlementCreditsOnly {
	/**
	 * Prefix for every Log.startTestCase message in this class.
	 */
	public static String sTestName
	=   "GBS-39030_UOB_Integration_of_COS_Entitlement_Debits_CreditsOnly_IT1_ILVDebits";

	public static Map<String, String> hmSetFeatueEnable;
	public static Map<String, String> hmConfigCOS;
	public static Map<String, String> hmChangeCOS;
	private static final String sTESTDATA_ILV_PARAM_FILENAME  = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_FILENAME            = "ConfigurationCOS";
	private static final String sTESTDATA_Activity_SHEETNAME  = "COSSettings";
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME= "CompanyDetails";
   /**
    * Seven functional access labels that must all be on the page after the Credits branch is
    * expanded; the whole list goes to Browser.validateTextExists in one call.
    */
   public static ArrayList<String> sFunctionalAccess =  new ArrayList<String>(Arrays.asList(
 		  SAM_Companies_Users.sPaymentsView,
 		  SAM_Companies_Users.sPaymentsDelete,
 		  SAM_Companies_Users.sNonRepPaymentsCreateEdit,
 		  SAM_Companies_Users.sRepPaymentsCreateEdit,
 		  SAM_Companies_Users.sTemplateView,
 		  SAM_Companies_Users.sTemplatesCreateEdit,
 		  SAM_Companies_Users.sTemplatesDelete
   
 		  ));
   /**
    * Positional arguments for SAMConfiguration.lnkExpandILVCreditsDebits; the test pairs 2 with
    * the Debits message and 1 with the Credits message.
    */
   public static int iDebit = 2;
   public static int iCredit = 1;

  @Before
  public void setUp() throws Exception {

	  Log.gsScriptName = this.getClass().getName().toString();
	  Log.gsScriptDescription = "ILV UOB_COS_Integration Verify User Entitelement Page with Credits Only.";
	  Log.gsScriptAuthor = "Alex Morgan";
	  // The test area is the project path plus the class name with dots turned into backslashes,
	  // e.g. uob.scripts.ob.payments becomes uob\scripts\ob\payments.
	  Log.gsScriptTestArea = Platform.getCurrentProjectPath()
			  + Log.gsScriptName.replace(".", "\\");
	  Log.initialize();
    Log.logBanner("ILV UOB_COS_Integration Verify User Entitelement Page with Credits Only.");
    Browser.start();
	  UOBSetup.loadUOBProperties();
  }
  @Test
  public void testILVUserEntitlementPageCOS_UOB_IntegCreditsOnly() {
	  Log.startTestCase(sTestName + " To verify the custom user entitlement from sb user by setting the Low Value parameter to 'Credits' in feature enablement parameters and in COS Configuration.");
 	  try {
 		  //Set Up
 		 setFeatureEnablement();//set up feature enablement and change COS
        Log.startTestCase(sTestName + " - Logging into SAM and searching for the COS in configuration");
	// Row 11 of COSSettings supplies the values editConfigCOS enters; no SAM login happens between
	// setFeatureEnablement and this navigation, so it runs in the session that method opened.
	hmConfigCOS = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 11);
	SAMConfiguration.navigateToConfigureCOS();
	
	      SAMConfiguration.searchAndSelectExistingCOS( SAMConfiguration.sAllCos);
	      Log.startTestCase(sTestName + " - Editing the Configuration COS and selecting the Low Value and setting the ILV to to Credits only.");
		   SAMConfiguration.editConfigCOS (hmConfigCOS);	
		  
		  SAMConfiguration.previewSubmitConfigCosFuncSettings();
		  SAMCommon.logoutSAM();
		  Log.startTestCase(sTestName + " -  Log in into UOB and edit the user and verify Creidts and other fields are present in the Custom User Functional Entitlement.");
		  OBCommon.loginApp (UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		  Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
		  // Both lookups are guarded: if the user link is missing, or the edit button after
		  // clicking it, an error is reported in place of the click.
		  if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)) {
		  Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
		  if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {//click on edit button in user page
			  Platform.sleep(Log.giAutomationPause2TO);
          Admin_ManageUsers.btnEditUserViewUser().click();
          // Finding the save button only adds an info line; its absence is not reported.
          if (Admin_ManageUsers.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO)) {
        	  Log.logScriptInfo("Navigated to edit user page: Save Button Found");
          }
}else Log.errorHandler("Navigate to Edit Page: Save button not found.");	 
}	else Log.errorHandler("Unable to find the Edit User button.");
		  SAM_Companies_Users.navigateToEntitleUserPage();
		  SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
		  SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
	     SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
	     Log.altVerify(true, 
		   SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), 
		  "Low Value is present with a expand sign(+)");
		  SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
	     Platform.sleep(Log.giAutomationShortTO);
	    
     // Expects false: after Low value is expanded, no Debits expand link may be visible. isVisible
     // checks once, with no wait, right after the short sleep.
     Log.altVerify(false,
    		SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible(),SAM_Companies_Users.sIPDebits+" is not present with a (+) sign." );
   
     // When the Credits link is absent, an error is reported here and the functional access texts
     // are not checked.
     if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) {
    	 Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
    
    	 SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
   Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
     } else Log.errorHandler(SAM_Companies_Users.sIPCredits + " is not present with a (+) sign.");
     
 }catch(Exception e) { 
	  Log.errorHandler("Error in verifying the custom user entitlement from sb user by setting the Low Value parameter 'Credit' only in feature enablement parameters and in COS Configuration.", e);		
} finally {
// Runs on pass or fail: leaves the banking site, then signs into SAM and restores full entitlement
// to the corporate user, so the custom entitlement does not carry into later runs.
OBCommon.logoutApp();
	    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	     SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
	     SAMCommon.logoutSAM();

}

	  }
  
  /**
   * Reads row 22 of ILVParameters and row 4 of CompanyDetails into the static maps. It then logs
   * into SAM, applies and submits the low value feature parameters, and changes the company COS
   * through ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits. The SAM session is left open for
   * the caller, and exceptions are logged, not rethrown.
   */
  public static void setFeatureEnablement(){
	  try {
			hmSetFeatueEnable=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,22);
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, 4);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
		SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		 ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS(hmChangeCOS);
	
	}catch (Exception e) {
		Log.errorHandler("Error in configuring feature enablement parameters.", e);
	}
  }

  @After
  public void tearDown() throws Exception {
	  Log.terminate();
  }

}
