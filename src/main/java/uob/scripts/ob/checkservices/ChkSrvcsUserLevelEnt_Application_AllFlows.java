/*
 * Runs one JUnit browser test in which the corporate first user, logged into the application,
 * opens their own edit user page and sets check-services functional and account access. The test
 * then logs out and back in and runs the flows: it creates, checks and cancels a stop payment and
 * runs a check inquiry, an image search and a check copy request. No SAM login happens in the test
 * body; the finally block calls SAMCommon.sam_Settings with "Full" for the user whether the steps
 * passed or failed. setUp starts the log and browser and loads the properties, and tearDown closes
 * the log.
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
import uob.applibs.ob.checkservices.CheckServices_CancelStopPayment;
import uob.applibs.ob.checkservices.CheckServices_CheckEnquiry;
import uob.applibs.ob.checkservices.CheckServices_ImageSearch;
import uob.applibs.ob.checkservices.CheckServices_RequestCheckCopy;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

public class ChkSrvcsUserLevelEnt_Application_AllFlows {
//------------------------------------------------
// Declare test data variable and constants
//------------------------------------------------
public static String sTestCaseDescription ="Check Services : User and Account Level entitlements - " ;
/**
 * The first seven maps are filled from spreadsheet rows in the test; the last six are never
 * assigned here, so they are null when passed to sam_Settings.
 */
Map<String, String> 		
	hmStopPayData,
	hmCancelStopInfo,
	hmSetFunctionalAccess,
	hmFeatureEnablement,
	hmCheckInquiry,
	hmImageSearchData,
	hmCheckCopy,
	
	hmCmpyEditSetgs,
	hmCOSDefaultSetgs,
	hmCOSFunctAccess,
	hmFeatueEnblSetgs,
	hmBillandPaySetgs,
	hmUserCustomEntitlement;

final String
	sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay",
	sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser",
	sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION",
	sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info",
	sCHECKSERVICES_CANCELSTOPPAYMENT_SHEETNAME ="CancelSingleStopPayt", 
	sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements",
	sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement",
	sCHECKSERVICES_CHECKINQUIRY_DATAFILE = "CheckInquiryDetails",
	sCHECKSERVICES_REPORTS_DATAFILE = "CheckServicesReports",
	sCHECKSERVICES_IMAGESEARCH_DATAFILE = "ImageSearch",
	sCHECKSERVICES_CHECKCOPY_DATAFILE = "CheckCopy";

@Before
public void setUp() throws Exception {
	//-----------------------------------
	//Initialize Log file
	//-----------------------------------
	
	Log.gsScriptName = this.getClass().getName().toString();
	Log.gsScriptDescription = "Verify the User Level entitlements for Check Services";
	Log.gsScriptAuthor = "Alex Tester";
	// Dots in the class name become backslashes under the project path, so a.b.C adds a\b\C.
	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	Log.logBanner("Script to verify and validate User Level entitlements for Check Services in Application.");
	Log.initialize();
	UOBSetup.loadUOBProperties();
	Browser.start();
	
}

@Test
public void testCheckServicesUserLevelEntitlements_AllFlows(){
	
	Log.startTestCase(sTestCaseDescription + " TC:01- " +  "CheckServices_User Level Entitlements_Yes_Application_StopPayment") ;
	// Every data row is read before the first login, so a bad sheet or row fails the test before
	// any entitlement changes; any exception in this block skips the remaining steps and logouts.
	try {
		//Read data from excel sheet
		hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 2);
		//SingleStop Payment Cancel data
		hmCancelStopInfo = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAYMENT_SHEETNAME, 3);
		//Map to set the Functional access
		hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE, sCUSTOMENTITLEMENTS_SHEETNAME, 40);
		//Feature enablement map for SAM
		hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
		//Map with data to create Check Inquiry
		hmCheckInquiry = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CHECKINQUIRY_DATAFILE, 1);
		//Data to search for an image
		hmImageSearchData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_IMAGESEARCH_DATAFILE, 2);
		//Data to create Check Copy request
		hmCheckCopy = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CHECKCOPY_DATAFILE, 2);
		
		Log.logScriptInfo("Verify user have Account and User Level Entitlements for Stop Payment and Image Search.");
		
		
		//Login to application
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		//Set User Functional access for User
		Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
		// Acts on the edit page opened just above, for the same user who is logged in.
		CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
		//Set Account full access for User
		Log.logScriptInfo("***Setting Account Access for User in SAM***");
		// Account access is set in the same application session, right after functional access.
		CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
		//Logout from application
		OBCommon.logoutApp();
		
		
		//Login to application
		Log.startTestCase("Verification : Login to Application and Create a Singe stop Payment and verify successful message ");
		// The second login starts a new session after the entitlement changes were made, and the
		// flows below run in it.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		//Create Single Stop payment
		CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
		// altVerify checks that the Manage Stop Payments title is shown once the stop payment is
		// created.
		Log.altVerify(true, Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Manage Stop Payments page");
		//verify the status in manage stop payments page
		Log.startTestCase("Verification : Verify  Status for Stop Payment");
		CheckServices.verifyStopPaymentStatus(hmStopPayData);
		//Cancel single stop payment
		Log.startTestCase("Verification : Cancel Single Stop Payment and verify the Cancel message");		
		// Cancel uses its own row, row 3 of the cancel sheet, rather than hmStopPayData.
		CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelStopInfo);
		//Create Check Inquiry
		Log.startTestCase("Verification : Create Check Inquiry and Verify successful Message");
		CheckServices_CheckEnquiry.createCheckInquiry(hmCheckInquiry);
		//Perform Image Search
		Log.startTestCase("Verification : Perform Image Search and Verify successful message");
		CheckServices_ImageSearch.searchImage(hmImageSearchData);
		//Create Request Check copy
		Log.startTestCase("Verification : Create Request Check Copy and Verify Successful Message");
		CheckServices_RequestCheckCopy.requestCheckCopy(hmCheckCopy);
		//Logout from application
		OBCommon.logoutApp();
		
		
		
	} catch (Exception e) {
		// The exception is logged and not rethrown, so the finally block still runs.
		Log.errorHandler("Error occured in CheckServices_User Level Entitlements_Yes_Application_StopPayment",e);
	}//End of catch
	finally{
		Log.logScriptInfo("========================================================================================================================");
		Log.logScriptInfo("********Setting User Full entitlements**********");
		Log.logScriptInfo("========================================================================================================================");
		// Runs after success or failure and passes "Full" for the corporate first user; an
		// exception thrown here leaves the test method, as this block has no catch.
		SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, 
				UOBSetup.gsUOBCorpFirstUser, "Full", 
				hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
				hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
	}
}//End of Test 01  

@After
public void tearDown() throws Exception {
	// Closes the log started in setUp; JUnit runs this after the test even when it fails.
	Log.terminate();
}

}
