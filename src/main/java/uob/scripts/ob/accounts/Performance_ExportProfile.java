package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.Accounts_ExportProfiles;

/**
 *  This script execute test cases that validates Eport Profile functionality.
 *  UOB_Company_ Group entitlements_Information_Reporting_Export
 *     Precondition :User  logged-in, User profile has Create new  Export functional entitlement enabled.
 *			Export Profile row in xls 
 *     Pass criteria :User is able to Export and delete the Data Successfully.
 */
public class Performance_ExportProfile {

	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmExportProfile;
	final String sTESTDATA_CONFIGURE_COS_FILE_NAME="ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_SHEET_NAME="COSSettings";
	final String sTESTDATA_SYSTEM_CONFIGURATION="SAM_SYSTEM_CONFIGURATION";
	final String sTESTDATA_FEAURE_ENABLEMENT="Feature_Enablement";
	final String sTESTDATA_EXPORT_PROFILE = "ExportProfile";
	final String sTESTDATA_EXPORT_PROFILE_SHEET = "ExportProfile_BIA2";


	/**
	 * Map keys whose values are replaced with generated text before the profile is created.
	 */
	String sProfileName = "ProfileName";
	String sDescription = "Description";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script execute test cases that validates Eport Profile functionality.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This script execute test cases that validates Eport Profile functionality.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@SuppressWarnings("deprecation")
	@Test
	public void testPerformance_ExportProfile() throws Exception {
		// Row numbers 24, 37 and 1 pick fixed rows from each sheet, and moving rows in the sheets
		// changes the settings used. These reads sit outside the try, so a read failure ends the
		// test method instead of reaching errorHandler.
		hmCOSSettings= Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_FILE_NAME, sTESTDATA_CONFIGURE_COS_SHEET_NAME, 24);
		hmFeatueEnblSetgs=  Excel.getXlsRowContentAsMap(sTESTDATA_SYSTEM_CONFIGURATION, sTESTDATA_FEAURE_ENABLEMENT, 37);	
		hmExportProfile = Excel.getXlsRowContentAsMap(sTESTDATA_EXPORT_PROFILE, sTESTDATA_EXPORT_PROFILE_SHEET, 1);

		// Apply the SAM settings for the first corporate user
		SAMCommon.sam_Settings(true, true, false, true, true, true, false,
				true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, null, 
				hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs,null,null);


		/**
		 * Test-Case Id:    Functional  entitlements_Information_Reporting_Export
		 * Description:     verifies for entitlement of Information_Reporting_Export
		 * Precondition :   User  logged-in, User profile has Create new  Export functional entitlement enabled.
		 *					Export Profile row in xls 
		 * Pass criteria :  User is able to Export and delete the Data Successfully.
		 */
		Log.startTestCase("Test_01:UOB_Company_ Group entitlements_Information_Reporting_Export");
		try{	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Accounts_ExportProfiles.navigateToCreateExportProfile();
			
			// A new generated name per run means the delete link looked up by this name matches
			// only this run's profile.
			hmExportProfile.put(sProfileName,Randomize.genAlphaNumeric(4,7));
			hmExportProfile.put(sDescription,Randomize.genAlphaNumeric(4,7));
			
			Accounts_ExportProfiles.createExportProfile(hmExportProfile);
			
			OBCommon.verifySuccessfulSubmit();
			// The build step is expected to return true for the profile just created.
			Log.altVerify(true, Accounts_ExportProfiles.profileBuildFile(hmExportProfile.get(sProfileName)),"Build File Successful");
			Accounts_ExportProfiles.lnkReturnToManageProfile().waitForVisibility(Log.giAutomationLongTO);
			Accounts_ExportProfiles.lnkReturnToManageProfile().click();
			 
			Accounts_ExportProfiles.lnkDeleteProfile(hmExportProfile.get(sProfileName)).waitForVisibility(Log.giAutomationLongTO);
			Accounts_ExportProfiles.lnkDeleteProfile(hmExportProfile.get(sProfileName)).click();
			// The delete confirmation sits inside a frame. Focus goes back to the main document
			// before the success check.
			OBCommon.switchToframe();
			Accounts_ExportProfiles.lnkDeleteProfile().click();
			OBCommon.switchToDefaultContent();
			OBCommon.verifySuccessfulSubmit();
		}catch(Exception e){
			Log.errorHandler("Error occourd while running UOB_Company_ Group entitlements_Information_Reporting_Export");
		} 

	}
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
