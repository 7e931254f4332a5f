/*
 * A JUnit script that checks which Check Services sections the corporate first user sees. It first
 * applies SAM preconditions (feature row 30, account row 18). It then logs into the app and
 * verifies that the Create and Cancel headers are visible under the Check Services tab. Next, in
 * SAM, it enables four Research Tools items in the COS functional settings through
 * setResearchToolEntitlements, and confirms in the app that the Research Tools header appears.
 * Each test case has its own try/catch, so the second still runs if the first fails. exitSAM is a
 * separate helper that leaves SAM through its exit link.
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
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

public class CheckServices_VerifyUserEntitlements {        
	
	//Global Variables
	String sTestCaseDescription = "Check Services: Verify Check Services Sections - ";
	public static String sUserfunction, sCompId, sStartDate, sEndDate, sCompType, sFunctionType;
	/**
	 * Messages recorded with the header visibility checks.
	 */
	public static String sCancelSectionPresent = "Cancel Section is present";
	public static String sCreateSectionPresent = "Create Section is present";
	public static String sResearchSectionPresent = "Research Tool Section is present";
	Map<String, String> hmFeatureEnablement;
	Map<String, String> hmAccountData;
	
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION"; 
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";
		
	@Before
	public void setUp() throws Exception {
		// Performing the basic setup for the script
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Cancel, Create and Research Tool Section under Check Services Tab";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Verify the Cancel, Create and Research Tool Section under Check Services Tab");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		

	}

	@Test
	public void testVerifyCheckServicesSections() throws Exception {
		Log.startTestCase("Setting SAM Preconditions....");
		
		try{	
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			// Row 18 of the account sheet is read here, while the feature row is the same row 30
			// that the activity script uses.
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 18);
			
			//Login to SAM and set Check services preconditions
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
			CheckServices.setCheckServices_SAMPreconditions(hmFeatureEnablement, hmAccountData, UOBSetup.gsUOBCorpFirstUser);
			// The SAM session is closed before the app login that the first test case needs.
			SAMCommon.logoutSAM();
		}
		catch (Exception e){
			Log.errorHandler("Error in setting preconditions.");
		}		
		
		//**************User Entitlements Cancel, Create******************* //
		Log.startTestCase(sTestCaseDescription + " TC:01 - " + "CheckServices_User Level Entitlements_Create''Cancel Stop Payments");
		try{			
			 	//Login to Application
			 	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			 	
			 	Platform.sleep(Log.giAutomationNormalTO);
			 	
			 	//Hover on Check Services tab and verify Cancel, Create Section under it
			 	CheckServices.lnkCheckServices().hover();
			 	CheckServices.lnkCheckServices().click();
			 	
			 	//Verification 1: Verify Cancel, Create are present under Check Service Tab
			 	Log.startTestCase("Verify Create and Cancel Section are present under Check Services");
			 	// Each header is located by its section name constant and passes only if it is
			 	// visible.
			 	Log.altVerify(true, CheckServices.stHeaderUnderCheckServices(CheckServices.sCreate).isVisible(), sCreateSectionPresent);
			 	Log.altVerify(true, CheckServices.stHeaderUnderCheckServices(CheckServices.sCancel).isVisible(), sCancelSectionPresent);
			 	
			 		//Logout of the application
			 		OBCommon.logoutApp();		 	 	
		 	
		}		
		 	
		catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_User Level Entitlements_Create''Cancel Stop Payments", e);
		}
		
		//****************User Entitlements -Check Copy, image Search******************* //
		Log.startTestCase(sTestCaseDescription + " TC:02 - " + "CheckServices_User Level Entitlements_Check Copy''Image Search");
		try{
				//Login to SAM and Set Entitlements for Reasearch Tools
			 	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 	Log.startTestCase("Verification 1: set Research Tools Entitlements for Check Services");		 	
			 	// Runs inside the SAM session just opened; the method expects a logged-in SAM
			 	// user.
			 	setResearchToolEntitlements();
			 	SAMCommon.logoutSAM();
			 		
			 	//Login to Application and verify the Research Tool Header is present
			 	Log.startTestCase("Verification 2: Login to Application and verify the Research Tool Header");
			 	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			 	
			 	Platform.sleep(Log.giAutomationNormalTO);
			 	CheckServices.lnkCheckServices().hover();
			 	CheckServices.lnkCheckServices().click();
			 	
			 	// Checked after a fresh app login, so the menu reflects the settings just
			 	// submitted.
			 	Log.altVerify(true, CheckServices.stHeaderUnderCheckServices(CheckServices.sResearchTools).isVisible(), sResearchSectionPresent);
			 	OBCommon.logoutApp();
			 	
		}		 	
		 	
		catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_User Level Entitlements_Check Copy''Image Search", e);
		}
		
	}	
		

	
	/**
	 * Waits for the exit link, clicks it, and treats the text "Login" on the next page as proof
	 * that SAM was left; any exception is logged.
	 */
	public static void exitSAM()
	{
		try{	 	//Logout from SAM
			SAMCompanyApplib.lnkExit().waitForVisibility(Log.giAutomationLongTO);
		 	SAMCompanyApplib.lnkExit().click();
		 	Log.altVerify(true, Browser.textExists("Login"), "User has succesfully exit the SAM.");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred while exiting SAM.", e);
		}
	}
	
	/**
	 * Enables the Research Tools items in the COS functional settings and submits them.
	 */
	public static void setResearchToolEntitlements() 
	{
		try
		{	//Navigate to Edit - COS Functional Settings Page
			SAMCompany.navigateToEditCOSFunctionalPage();
			Platform.sleep(Log.giAutomationShortTO);

			// Waiting for the first checkbox confirms that the settings page has loaded before any
			// state is read.
			SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sChkInquiries).waitForVisibility(Log.giAutomationLongTO);
			
			//Check Box for Check Inquiry, Copy Requests, Image Search, Check Images under Research Tools Section
			if(!SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sChkInquiries).ischecked())
			{
				SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sChkInquiries).click();
			}
			
			if(!SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCopyRequests).ischecked())
			{
				SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCopyRequests).click();
			}
			
			if(!SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sImageSearch).ischecked())
			{
				SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sImageSearch).click();
			}
			
			if(!SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCheckImages).ischecked())
			{
				SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCheckImages).click();
			}
			
			// The four selections take effect only once this submit completes.
			SAMCompany.submitCOSSettings();
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred while setting Entitlements for Research Tools.", e);
		}
	
	}
	
	
	@After
	public void tearDown() throws Exception {

		// Ends logging started in setUp.
		Log.terminate();
		
	}

}
