/*
 * Configures a corporate user's Check Services entitlements and then logs into the banking
 * application to record which Check Services links are displayed. The single test runs two cases
 * in order. In the first, every entitlement is set in SAM. In the second, COS, feature and product
 * settings are set in SAM, and the user's functional and account entitlements are set through the
 * application's Manage Users page. After each case, a finally block restores full entitlements
 * through SAMCommon.sam_Settings, whatever the outcome. setUp prepares logging, properties and the
 * browser before the test, and tearDown closes the log.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.sam.personnel.SAMUser;

	/**
	 * The link arrays are static and shared by both test cases; each map field is reloaded from
	 * the spreadsheet at the start of each case.
	 */
	public class ChkSrvcs_NoUserLevelEntitlements {
	
	/**
	 * Prefix joined with " TC:01- " or " TC:02- " and a case name to build each test case title.
	 */
	public static String sTestCaseDescription = "Check Services : No User Functional Access Level entitlements - ";
	/**
	 * Each link here is checked twice, once under the Create header and once under the Cancel
	 * header.
	 */
	public static String[] sLinkName = { CheckServices.sSingleStop, CheckServices.sMultipleStop };
	/**
	 * Each of these links is checked only under the Research Tools header.
	 */
	public static String[] sLinkUnderResearchTools = { CheckServices.sImageSearch, CheckServices.sCheckImages,
		CheckServices.sRequestCheckCopy };
	
	Map<String, String> hmSetFunctionalAccess;
	Map<String, String> hmFeatureEnablement;
	Map<String, String> hmAccountData;
	/**
	 * These maps are only read, in the finally blocks, where they are passed to sam_Settings.
	 */
	Map<String, String> hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,
	hmUserCustomEntitlement;

	/**
	 * Workbook and sheet names are the first two arguments to Excel.getXlsRowContentAsMap; the row
	 * number is passed separately at each call.
	 */
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	
	final String sAccountSheet = "Account";
	
	/**
	 * The Log globals are filled in before Log.initialize, and properties are loaded before the
	 * browser starts, because the test reads its credentials from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception {
		// Step 1 - Initialize logging and start the browser
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify No User Level entitlements for Stop Payment and Image Search";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// uob.scripts.ob.checkservices.X becomes uob\scripts\ob\checkservices\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate No Account Level entitlements for Stop Payments and Image Search in SAM and Application.");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Each case has its own try/catch/finally, so an exception in the first case is logged and the
	 * second case still runs after the first case's entitlements are restored.
	 */
	@Test
	public void testCheckServices_NoUserLevelEntitlements() {
		// Step 2 Set NO User Level entitlements to Stop Pay in SAM
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_User Level Entitlements_No_SAM_StopPayment");
		
		try {

			// Row 41 of the custom functional entitlement sheet supplies the user's functional
			// access values; row 30 of the feature enablement sheet supplies the feature
			// parameters.
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,
					sCUSTOMENTITLEMENTS_SHEETNAME, 41);
			
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,
					sCHECKSERVICES_FEATUREENABLEMENTS, 30);

			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("Verification 1 : Verify user have COS and User Level Entitlements for Stop Payment and Image Search.");
			Log.logScriptInfo("========================================================================================================================");
			// One SAM session applies COS, feature enablement, product, user functional and
			// account level settings, and it is closed before the application login.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			Log.logScriptInfo("***Setting COS : Functional Access***");
			CheckServices.setCheckServicesCOSEntitlements();
			
			Log.logScriptInfo("***Setting Feature Enablement Parameters***");
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
			
			Log.logScriptInfo ("*****Setting Product Level entitlements**********");
			CheckServices.setCheckServicesProductLevelEntitlements();
			
			Log.startTestCase("Setting Functional Access and Account Level Entitlements for Stop Payment and Image Search.");
			
			Log.logScriptInfo("***Setting Functional Access for User in SAM***");
			// The user's edit page must be open before setUserFunctionalEntitlements runs, because
			// that call applies the map to the page currently shown.
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			
			Log.logScriptInfo("***Setting Account Level Entitlements for User in SAM***");
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
			
			SAMCommon.logoutSAM();
			
			
			Log.startTestCase("Login to application and verify Create and Cancel Stop Payment and Image Search, Check Inquiry and Check Request Tabs are not present under Check services Tab");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// The Check Services menu is hovered and then clicked so its submenu links can be
			// located.
			CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
			
			CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lnkCheckServices().hover();
			CheckServices.lnkCheckServices().click();

			// All Create checks run first, then all Cancel checks: two links times two headers
			// gives four visibility checks.
			for (int i = 0; i < sLinkName.length; i++) {
				verifyLinksUnderChkSrvcs(sLinkName[i], CheckServices.sCreate);
			}
			for (int i = 0; i < sLinkName.length; i++) {
				verifyLinksUnderChkSrvcs(sLinkName[i], CheckServices.sCancel);
			}
			
			
			Log.startTestCase(" Verify Image Search, Check Inquiry and Check Request Tabs are not present under Check services Tab");
			
			
			// Three research tool links are checked under the Research Tools header.
			for(int i = 0;i < sLinkUnderResearchTools.length; i++)
				verifyLinksUnderChkSrvcs(sLinkUnderResearchTools[i],CheckServices.sResearchTools);
			
			OBCommon.logoutApp();
		} catch (Exception e) {

			// The error is logged and control falls through to the finally block, so entitlements
			// are still restored.
			Log.errorHandler("Error occured in CheckServices_User Level Entitlements_No_SAM_StopPayment",e);
		}finally
		{
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("********Setting User Full entitlements**********");
			Log.logScriptInfo("========================================================================================================================");
			// Resets the first corporate user to "Full" entitlements after the case, on both
			// success and failure.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false,
					true, UOBSetup.gsUOBCorpFirstUser, "Full", hmCmpyEditSetgs, hmCOSDefaultSetgs,
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
		}
		
		
		// Step 3 Set NO User Level entitlements to Stop Pay in Application
				Log.startTestCase(sTestCaseDescription + " TC:02- " + "CheckServices_User Level Entitlements_No_Application_StopPayment");
				
				// Unlike the first case, SAM is used only for company-wide settings. The user's
				// entitlements are then changed inside the application, which needs its own login.
				try {

					hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,
							sCUSTOMENTITLEMENTS_SHEETNAME, 41);
					
					hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,
							sCHECKSERVICES_FEATUREENABLEMENTS, 30);
					
					Log.logScriptInfo("========================================================================================================================");
					Log.logScriptInfo("Verification 1 : Verify user have COS and User Level Entitlements for Stop Payment and Image Search.");
					Log.logScriptInfo("========================================================================================================================");
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					
					Log.logScriptInfo("***Setting COS : Functional Access***");
					CheckServices.setCheckServicesCOSEntitlements();
					
					Log.logScriptInfo("***Setting Feature Enablement Parameters***");
					CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
					
					Log.logScriptInfo ("*****Setting Product Level entitlements**********");
					CheckServices.setCheckServicesProductLevelEntitlements();
					
					SAMCommon.logoutSAM();

					Log.startTestCase("Setting Functional Access and Account Level Entitlements for Stop Payment and Image Search.");
					
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					// Opens the user's edit page through the application's Manage Users screen
					// instead of SAM's Edit User page.
					Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
					CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
					
					Log.logScriptInfo("***Setting Account Level Entitlements for User in SAM***");
				    CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
					// Verification uses a separate, fresh login after this logout.
					OBCommon.logoutApp();
					
					Log.startTestCase("Login to application and verify Create and Cancel Stop Payment and Image Search, Check Inquiry and Check Request Tabs are not present under Check services Tab");
					
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					
					CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
					
					CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.lnkCheckServices().hover();
					CheckServices.lnkCheckServices().click();

					// Same four Create/Cancel checks as the first case, now run against
					// entitlements set in the application.
					for (int i = 0; i < sLinkName.length; i++) {
						verifyLinksUnderChkSrvcs(sLinkName[i], CheckServices.sCreate);
					}
					for (int i = 0; i < sLinkName.length; i++) {
						verifyLinksUnderChkSrvcs(sLinkName[i], CheckServices.sCancel);
					}
					Log.startTestCase("Verify Image Search, Check Inquiry and Check Request Tabs are not present under Check services Tab");
					
					
					for(int i = 0;i < sLinkUnderResearchTools.length; i++)
						verifyLinksUnderChkSrvcs(sLinkUnderResearchTools[i],CheckServices.sResearchTools);
					
					OBCommon.logoutApp();

					
				} catch (Exception e) {

					Log.errorHandler("Error occured in CheckServices_User Level Entitlements_No_Application_StopPayment",e);
				}finally
				{
					Log.logScriptInfo("========================================================================================================================");
					Log.logScriptInfo("********Setting User Full entitlements**********");
					Log.logScriptInfo("========================================================================================================================");
					// Restores full entitlements exactly as after the first case.
					SAMCommon.sam_Settings(true, true, false, false, false, false, false,
							true, UOBSetup.gsUOBCorpFirstUser, "Full", hmCmpyEditSetgs, hmCOSDefaultSetgs,
							hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
				}
				
		
	}
	/**
	 * Method to verify links under Check services
	 * 
	 * @param sLinkName
	 * @param sHeaderName
	 * 
	 */
	public static void verifyLinksUnderChkSrvcs(String sLinkName, String sHeaderName) {
		// The visibility result is only logged, never asserted. Any exception is caught here, so
		// the caller's loops go on to the next link.
		try {
			if (!CheckServices.lnkParticularCheckServicesLinks(sLinkName, sHeaderName).isVisible()) {

				Log.logScriptInfo("Link " + sLinkName + " under " + sHeaderName + " Header is not visible");
			} else {
				Log.logScriptInfo("Link " + sLinkName + " under " + sHeaderName + " Header is visible");
			}
		} catch (Exception e1) {
			Log.errorHandler("Error occurred while checking for links under Check Services Tab.", e1);
		}
	}

	/**
	 * Runs after the test to close the log.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		
	}
	}
