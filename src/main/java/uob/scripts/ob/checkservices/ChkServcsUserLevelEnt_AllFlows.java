/*
 * Runs one JUnit browser test for the corporate first user in two phases: it sets check-services
 * entitlements in SAM at COS, user functional and account level, and then, logged into the
 * application as that user, it creates, checks and cancels a stop payment and runs a check
 * inquiry, an image search and a check copy request. setUp sets the script fields on Log, starts
 * the log, loads the properties and starts the browser. The finally block calls
 * SAMCommon.sam_Settings with "Full" for the user whether the steps passed or failed, and tearDown
 * closes the log.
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
import uob.applibs.ob.checkservices.CheckServices_CancelStopPayment;
import uob.applibs.ob.checkservices.CheckServices_CheckEnquiry;
import uob.applibs.ob.checkservices.CheckServices_ImageSearch;
import uob.applibs.ob.checkservices.CheckServices_RequestCheckCopy;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.personnel.SAMUser;

public class ChkServcsUserLevelEnt_AllFlows {
	//------------------------------------------------
		// Declare test data variable and constants
		//------------------------------------------------
		public static String sTestCaseDescription ="Check Services : User and Account Level entitlements - " ;
		/**
		 * Each of the first seven maps holds one spreadsheet row read at the start of the test;
		 * the last six are never assigned in this class, so they are still null when handed to
		 * sam_Settings in the finally block.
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
		
		/**
		 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; most sheets come from
		 * the one CheckServices_StopPay workbook.
		 */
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
			Log.gsScriptDescription = "Verify the User and Account Level entitlements for Check Services";
			Log.gsScriptAuthor = "Alex Tester";
			// Builds the test area from the project path plus the class name with dots turned into
			// backslashes, so a.b.C adds a\b\C to the project path.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
			Log.logBanner("Script to verify and validate User and Account Level entitlements for Check Services in SAM and Application.");
			Log.initialize();
			UOBSetup.loadUOBProperties();
			Browser.start();

		}
		
		@Test
		public void testCheckServices_AccountLevelEntitlements(){
			
			Log.startTestCase(sTestCaseDescription + " TC:01- " +  "CheckServices_User Level Entitlements_Yes_SAM_StopPayment") ;
			// All rows are read before anything is changed, so a bad sheet or row stops the test
			// before SAM is touched; any exception in this block skips every later step, including
			// both logouts.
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
				
				Log.logScriptInfo("Verify user have COS and User Level And account Level Entitlements for Stop Payment and Image Search.");
				
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
				//Set the COS with functional access
				Log.logScriptInfo("***Setting COS : Functional Access***");
				// Entitlements are set in this order: COS level first, then the user's functional
				// access, then account access.
				CheckServices.setCheckServicesCOSEntitlements();
				//Set User Functional access for User
				Log.logScriptInfo("***Setting Functional Access for User in SAM***");
				// Opens the edit page for the corporate first user before the two user-level calls
				// below, which take no user argument of their own.
				SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
				CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
				//Set Account full access in SAM
				Log.logScriptInfo("***Setting Account Access for User in SAM***");
				CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
				//Logout from SAM
				SAMCommon.logoutSAM();
				
				//Login to application
				Log.startTestCase("Verification  : Login to Application and Create a Singe stop Payment and verify successful message ");
				// Logs in as the same user whose entitlements were just changed, so the flows
				// below run with them.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				//Create Single Stop payment
				CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				// altVerify checks that the Manage Stop Payments title is on the page after the
				// stop payment is created.
				Log.altVerify(true, Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Manage Stop Payments page");
				//verify the status in manage stop payments page
				Log.startTestCase("Verification  : Verify  Status for Stop Payment");
				CheckServices.verifyStopPaymentStatus(hmStopPayData);
				//Cancel single stop payment
				Log.startTestCase("Verification  : Cancel Single Stop Payment and verify the Cancel message");		
				// Cancel is driven by its own data row, row 3 of the cancel sheet, not by
				// hmStopPayData.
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
				// The exception is logged here and not rethrown, and the finally block below still
				// runs.
				Log.errorHandler("Error occured in CheckServices_User Level Entitlements_Yes_SAM_StopPayment",e);
			}//End of catch
			finally{
				Log.logScriptInfo("========================================================================================================================");
				Log.logScriptInfo("********Setting User Full entitlements**********");
				Log.logScriptInfo("========================================================================================================================");
				// Runs after success or failure and passes "Full" for the same user; this block
				// has no catch, so an exception from sam_Settings leaves the test method.
				SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, 
						UOBSetup.gsUOBCorpFirstUser, "Full", 
						hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
						hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
			}
		}//End of Test 01  

		@After
		public void tearDown() throws Exception {
			// Closes the log opened in setUp; JUnit runs this even when the test fails.
			Log.terminate();
		}
		
	
	}//End of Class
