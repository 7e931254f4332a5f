/*
 * Sets a user's account-level entitlements for Check Services to no access and then attempts a
 * single stop payment and an image search in the application. The one test runs two cases. TC:01
 * grants COS, feature enablement, product and user functional access in SAM, then sets
 * account-level access to CheckServices.sNoAccess there. TC:02 makes the functional and
 * account-level changes from the application's user admin pages instead. Both cases then log into
 * the application and use spreadsheet rows for the attempts. Each case's finally block calls
 * SAMCommon.sam_Settings to give the user Full entitlements again, so TC:02 starts from full
 * access.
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
import uob.applibs.ob.checkservices.CheckServices_ImageSearch;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.personnel.SAMUser;

public class CheckServices_NoAcctLevelEntitlements
{
	/**
	 * Prefix for the case names; each case appends its TC number and id.
	 */
	public static String sTestCaseDescription="Check Services : No Account Level entitlements - " ;
	Map<String,String> hmStopPayData;
	Map<String,String> hmSetFunctionalAccess;
	Map<String,String> hmImageSearchData;
	Map<String,String> hmFeatureEnablement;
	Map<String,String> hmAccountData;
	/**
	 * hmCmpyEditSetgs and the maps on the next two lines are never assigned in this class, so
	 * sam_Settings receives them holding null.
	 */
	Map<String,String> hmCmpyEditSetgs;
	Map<String,String> hmCOSDefaultSetgs,hmCOSFunctAccess;
	Map<String,String> hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement;


	/**
	 * Workbook names, each paired with sheet names below: the stop payment and ImageSearch sheets
	 * with CheckServices_StopPay, the custom entitlements sheet with CreateUser, and
	 * Feature_Enablement with the system configuration workbook.
	 */
	final String sCHECKSERVICES_DATA_FILE 			  = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE 		  = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS="SAM_SYSTEM_CONFIGURATION";
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info";
	final String sCUSTOMENTITLEMENTS_SHEETNAME  	  = "CustomFuncEntitlements";
	final String sCHECKSERVICES_IMAGESEARCH_DATAFILE = "ImageSearch";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sAccountSheet="Account";

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName 		   	= this.getClass().getName().toString();
		Log.gsScriptDescription		="Verify No Account Level entitlements for Stop Payment and Image Search";
		Log.gsScriptAuthor 		    ="Jane Doe";
		Log.gsScriptTestArea 		=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.logBanner("Script to verify and validate No Account Level entitlements for Stop Payments and Image Search in SAM and Application.");	
		
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * The method declares no throws clause, so every checked exception must be caught inside the
	 * case blocks.
	 */
	@Test
	public  void testCheckServices_NoAccountLevelEntitlements()
	{
		/*************************************************************************************
		Description: Verification : Validate when there is no Account Level Entitlements for 
		Stop Payment.
		 *
		 * Test Scenario 1: In SAM, verify User Account Level entitlements for Stop Payment
		 * Test Scenario 2: Login to Application and verify that "No Account present" message 
		 * 					is verified while creating Stop Payment.
		  *************************************************************************************/
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_Account Level Enttlements_No_SAM_StopPayment");
		try
		{
			// Row numbers select the data: row 2 for the stop payment, row 40 for functional
			// access, row 3 for the image search and row 30 for feature enablement.
			hmStopPayData  		= Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_SHEETNAME,2);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,sCUSTOMENTITLEMENTS_SHEETNAME,40);
			hmImageSearchData     = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_IMAGESEARCH_DATAFILE, 3);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			
			Log.logScriptInfo("Verification : Verify user have COS and User Level Entitlements for Stop Payment and Image Search.");
			// Every SAM change happens before the application login. The order runs from COS
			// through feature and product settings to the user's functional access, and ends with
			// account-level access.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			Log.logScriptInfo("***Setting COS : Functional Access***");
			CheckServices.setCheckServicesCOSEntitlements();
			
			Log.logScriptInfo("***Setting Feature Enablement Parameters***");
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
			
			Log.logScriptInfo("*****Setting Product Level entitlements**********");
			CheckServices.setCheckServicesProductLevelEntitlements();
			
			Log.logScriptInfo("***Setting Functional Access for User in SAM***");
			// The user's edit page must be open before functional entitlements are set on it.
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			
			Log.startTestCase("Verification: Setting No Account Level Entitlements for Stop Payment and Image Search.");
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sNoAccess);
			
			//Login to Application and Verify that Stop Payment can not be created.
			Log.startTestCase("Verification : Login to Application and verify No Account Present message while creating a Singe stop Payment.");
			// The application login comes only after every SAM change; the stop payment attempt
			// and the image search that follow use the rows loaded above.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			//Verify No Account Present message while performing an Image Search
			Log.startTestCase("Verification : Verify No Account Present message while performing an Image Search.");
			CheckServices_ImageSearch.searchImage(hmImageSearchData);

		}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in CheckServices_Account Level Enttlements_No_SAM_StopPayment", e);
		}
		finally
		{
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("********Setting User Full entitlements**********");
			Log.logScriptInfo("========================================================================================================================");

			// Restores Full entitlements for the first corporate user whether or not the case
			// failed. The same positional flags and maps are passed in both cases.
			SAMCommon.sam_Settings(true, true, false, false, false,false,false,true,UOBSetup.gsUOBCorpFirstUser,"Full",hmCmpyEditSetgs,
					hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,
					hmBillandPaySetgs,hmUserCustomEntitlement );
		}
		
	/*************************************************************************************
	Description: Verification : Validate No Account Level Entitlements for Stop Payment.
	 *
	 * Test Scenario 1: Login to SAM and assign COS, User Level Entitlements for Stop Payments 
	 * 					and No Account Level Entitlements.
	 * Test Scenario 2: Login to Application and validate the user does not have any account.
	  *************************************************************************************/

		Log.startTestCase(sTestCaseDescription + " TC:02- " + "CheckServices_Account Level Enttlements_No_Application_StopPayment");
		try
		{
			// TC:02 reloads the same rows as TC:01 except the feature enablement row, and it does
			// not reapply COS, feature or product settings.
			hmStopPayData  		  = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_SHEETNAME,2);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,sCUSTOMENTITLEMENTS_SHEETNAME,40);
			hmImageSearchData     = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_IMAGESEARCH_DATAFILE, 3);
			
			Log.logScriptInfo("Verification : Verify user have COS and User Level Entitlements for Stop Payment and Image Search.");
			// This first login reaches the admin pages; a second login follows the entitlement
			// change, before the stop payment attempt.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			
			Log.startTestCase("Verification : Setting No Account Level Entitlements for Stop Payment and Image Search.");
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sNoAccess);
			
			//Login to Application and Verify that Stop Payment can not be created.
			Log.startTestCase("Verification : Login to Application and verify No Account Present message while creating a Singe stop Payment.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			//Verify No Account Present message while performing an Image Search
			Log.startTestCase("Verification : Verify No Account Present message while performing an Image Search.");
			CheckServices_ImageSearch.searchImage(hmImageSearchData);
		}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in CheckServices_Account Level Enttlements_No_Application_StopPayment", e);
		}
		finally
		{
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("********Setting User Full entitlements**********");
			Log.logScriptInfo("========================================================================================================================");

			// Same Full-entitlement restore as in TC:01, run even when TC:02 fails.
			SAMCommon.sam_Settings(true, true, false, false, false,false,false,true,UOBSetup.gsUOBCorpFirstUser,"Full",hmCmpyEditSetgs,
					hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,
					hmBillandPaySetgs,hmUserCustomEntitlement );
		}
		

	}

	/**
	 * Terminates the log after the test.
	 */
	@After
    public void tearDown() throws Exception {
        Log.terminate();
    }


}
