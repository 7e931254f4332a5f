/*
 * Checks that stop payments follow their Class of Service setting, in two test cases inside one
 * JUnit method. The first case enables COS, user, account, feature and product entitlements in
 * SAM, then logs in as the first corporate user, checks each tab named in
 * ChkSrvcs_VerifyFeatureEnabParam.sHeader, creates a single stop payment and verifies its status.
 * The second clears the stop payment COS box through disableCheckServicesCOSEntitlements, repeats
 * the tab check, then turns the COS entitlements back on. Each case has its own try block, so a
 * failure in the first is logged and the second still runs; a finally after the second restores
 * full user entitlements.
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
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class ChkSrvcs_COSEntitlements {
	/**
	 * Public and static, and used as the prefix of both test-case titles.
	 */
	public static String sTestCaseDescription = "Check Services : COS Level Entitlements - ";
	
	// Data Variables
	Map<String, String> hmStopPayData, hmSetFunctionalAccess, hmAccountData, hmFeatureEnablement;
	
	// Variables for XLS Data File Names
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";

	// Variables for Excel Sheet Names
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info";
	final String sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	/**
	 * Account sheet, read at row 21 in the first case and row 22 in the second.
	 */
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Class Of Service Level entitlements for Stop Payment and Image Search";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots become backslashes, so a.b.C adds a\b\C to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate Class of Service Level entitlements for Stop Payments and Image Search in SAM and Application.");
		Log.initialize();

		UOBSetup.loadUOBProperties();
		// The browser is started once and shared by both test cases.
		Browser.start();
	}
	
	@Test
	public void testCheckServices_COSLevelEntitlements() {
		
		Log.startTestCase(sTestCaseDescription+ " TC:01- "+ " CheckServices_Verify_COSEntitlements_Enabled_StopPayment");
		try
		{
			//Data from Data File
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_SHEETNAME,19);
			// Same entitlement and feature rows, 40 and 30, that the second case reads again.
			hmSetFunctionalAccess= Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE , sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 21);
			
			//Assumption
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo("Verify user have COS and User Level And account Level Entitlements for Stop Payment and Image Search.");
			
			//Class of Service Functional Entitlements
			Log.logScriptInfo("***Setting COS : Functional Access***");
			// COS entitlements are set first, then the user, account, feature and product levels,
			// all in one SAM session.
			CheckServices.setCheckServicesCOSEntitlements();
			
			//Set Custom Function Entitlements for User in SAM
			Log.logScriptInfo("***Setting Functional Access for User in SAM***");
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			
			//Set Account Level Entitlements in SAM
			Log.logScriptInfo("***Setting Account Access for User in SAM***");
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
			
			//Feature Enablement Parameters in SAM Configurations
			Log.logScriptInfo("***Setting Feature Enablement Parameters***");
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
	
			//Set Product Level Entitlements in SAM
			Log.logScriptInfo("***Setting Product Level Entitlements***");
			CheckServices.setCheckServicesProductLevelEntitlements();
			// Leaves SAM before the application login below.
			SAMCommon.logoutSAM();
			
			//Login to Application with Non Approver user
			Log.startTestCase("Verification : Login into Application and Verify the Tabs under check Services.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Tabs Under Check services
			for(int i=0;i<ChkSrvcs_VerifyFeatureEnabParam.sHeader.length;i++) {
				ChkSrvcs_VerifyFeatureEnabParam.verifyTabsUnderCheckServices(ChkSrvcs_VerifyFeatureEnabParam.sHeader[i]);
			}
			
			//Create Stop Payment for Non Approver User
			Log.startTestCase("Verification : Create a Singe stop Payment and verify successful message ");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			// Passes only when the manage page title text is on screen right after the create.
			Log.altVerify(true, Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Manage Stop Payments page");
	
			Log.startTestCase("Verification : Verify Status for Stop Payment");
			// Uses the same row that created the stop payment to check its status.
			CheckServices.verifyStopPaymentStatus(hmStopPayData);
			OBCommon.logoutApp();
	
		} 
		catch(Exception e)
		{
			// Logged without rethrowing, so the second case still runs.
			Log.errorHandler("Error ocurred in CheckServices_Verify_" + "COSEntitlements_Enabled_StopPayment",e);
		}
		
		Log.startTestCase(sTestCaseDescription+ " TC:02- "+ " CheckServices_Verify_COSEntitlements_Disabled_StopPayment");
		try {
	
			//Data from Data File
			hmSetFunctionalAccess= Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			// Row 22 here, against row 21 in the first case.
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 22);
	
			//Assumption
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo("Verify user do not have COS Level entitlements for Check Services");
			// Runs inside the SAM session opened just above and returns even if it fails, since it
			// logs its own errors.
			disableCheckServicesCOSEntitlements();
			SAMCommon.logoutSAM();
			
			//Login to Application with Non Approver user
			Log.startTestCase("Verification : Login into Application and Verify the Tabs under check Services are not visible.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			for(int i=0;i<ChkSrvcs_VerifyFeatureEnabParam.sHeader.length;i++) {
				// Same loop as the first case, now run with the COS box cleared; what each tab
				// check expects is decided inside verifyTabsUnderCheckServices.
				ChkSrvcs_VerifyFeatureEnabParam.verifyTabsUnderCheckServices(ChkSrvcs_VerifyFeatureEnabParam.sHeader[i]);
			}
			OBCommon.logoutApp();
			
			//Setting Get back to inital State
			Log.startTestCase("********Setting COS Entitlements for Check Services********");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Class of Service Functional Entitlements
			Log.logScriptInfo("***Setting COS : Functional Access***");
			// Turns the COS entitlements cleared above back on, so the company is left with them
			// enabled.
			CheckServices.setCheckServicesCOSEntitlements();
			SAMCommon.logoutSAM();
		}catch(Exception e)
		{
			Log.errorHandler("Error ocurred in CheckServices_Verify_" + "COSEntitlements_Disabled_StopPayment",e);
		}finally 
		{
			// Get Back to Initial State Set User Full Entitlements
			Log.logScriptInfo("Set User Full Entitlements");
			// This finally covers only the second try, and restores full user entitlements after
			// it succeeds or fails.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompanyUsersApplib.navigateToEditUserPage();
			SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.rbFullEntitlements().click();
			SAMUser.btnSaveEditUser().click();
			OBCommon.verifySuccessfulSubmit();
			SAMCommon.logoutSAM();
		}
	}
	
	
	/**
	 * Opens the COS functional page and clicks the stop payments box only when it is checked,
	 * since a click on a cleared box would check it again; the settings are submitted in both
	 * branches. It needs an open SAM session and logs any exception without rethrowing, so the
	 * caller carries on.
	 */
	public static void disableCheckServicesCOSEntitlements() 
	{
		try 
		{
			SAMCompany.navigateToEditCOSFunctionalPage();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Waits with the long timeout until the checkbox is shown before reading its state.
			SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sStopPayments).waitForVisibility(Log.giAutomationLongTO);
			if(SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sStopPayments).ischecked()) {
				SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sStopPayments).click();
				SAMCompany.submitCOSSettings();
			}else {
				SAMCompany.submitCOSSettings();
			}
		}catch(Exception e) 
		{
			Log.errorHandler("Error occurred while setting COS entitlements for Check Services ", e);
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Ends the log after the test.
		Log.terminate();
	}

}
