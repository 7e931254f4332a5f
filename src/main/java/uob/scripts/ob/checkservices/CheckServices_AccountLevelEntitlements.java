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
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.personnel.SAMUser;

/* -----------------------------------------------------------------------------------------------
 * DESCRIPTION
 This script validates Stop Payment and Image Search by applying Account level entitlements and
 verify Stop Payment can be created in SAM and Application.

 */

public class CheckServices_AccountLevelEntitlements {
	public static String sTestCaseDescription = "Check Services : Account Level entitlements - ";
	Map<String,String> hmStopPayData,hmCancelStopInfo,hmSetFunctionalAccess, hmCheckInquiry,
	hmImageSearchData,hmCheckCopy,hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,
	hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement;

	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";

	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME="SingleStopPay_Info";
	final String sCHECKSERVICES_CANCELSTOPPAYMENT_SHEETNAME="CancelSingleStopPayt";
	final String sCUSTOMENTITLEMENTS_SHEETNAME="CustomFuncEntitlements";


	//Check Service Details
	final String sCHECKSERVICES_CHECKINQUIRY_DATAFILE = "CheckInquiryDetails";
	final String sCHECKSERVICES_REPORTS_DATAFILE = "CheckServicesReports";
	final String sCHECKSERVICES_IMAGESEARCH_DATAFILE="ImageSearch";
	final String sCHECKSERVICES_CHECKCOPY_DATAFILE="CheckCopy";

	@Before
	public void setUp() throws Exception {

		// These script details are set before Log.initialize() runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Account Level entitlements for Stop Payment and Image Search";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. "uob.scripts.ob.checkservices.CheckServices_AccountLevelEntitlements" becomes
		// "uob\scripts\ob\checkservices\CheckServices_AccountLevelEntitlements".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate Account Level entitlements for Stop Payments and Image Search in SAM and Application.");

		Log.initialize(); 
		UOBSetup.loadUOBProperties();
		// The browser starts only after the properties are loaded, because the logins below use
		// their credentials.
		Browser.start();
	}

	@Test
	public void testCheckServices_AccountLevelEntitlements() {

		// *****************TC 01:CheckServices_Account Level Enttlements_Yes_SAM_StopPayment*************************
		//Check Account Level Entitlements
		//Full Access for User Function Stop Payment
		Log.startTestCase(sTestCaseDescription+" TC:"+"01"+"- "+"CheckServices_Account Level Enttlements_Yes_SAM_StopPayment");
		// Each test case has its own try so a failure is logged and the next case still runs.
		try{
			//get inputs
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_SHEETNAME,1);//hmStopPayData
			// Rows are fixed indices (stop pay row 1, cancel row 3, entitlements row 39), so
			// inserting sheet rows changes the data each case uses.
			hmCancelStopInfo= Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_CANCELSTOPPAYMENT_SHEETNAME,3);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,sCUSTOMENTITLEMENTS_SHEETNAME,39);
			

			Log.logScriptInfo("Verify user have COS and User Level And account Level Entitlements for "
					+ "Stop Payment and Image Search.");

			//Set COS :Functional Access
			//Set User level Entitlements-Functional Access
			//Set Account Level Entitlements - Account access - Full Access
			
			//Login
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//COS Functional Access
			Log.logScriptInfo("***Setting COS : Functional Access***");
			// SAM setup runs in this order, all under one SAM session: COS functional access, then
			// user functional access, then account access.
			CheckServices.setCheckServicesCOSEntitlements();
			//Set Functional Access 
			Log.logScriptInfo("***Setting Functional Access for User in SAM***");
			// The user's edit page must be open before the two calls below, because they act on
			// that page.
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			//Set Account Access
			Log.logScriptInfo("***Setting Account Access for User in SAM***");
			// Full account access is what lets this user create the stop payment checked later in
			// the case.
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
			// SAM is logged out before the application login as the corporate user.
			SAMCommon.logoutSAM();

			//Login to App
			Log.startTestCase("Verification : Login into Application and Verify the Tabs under check Services.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Verify the COS and User Functional access entitlements for Check Servcies Tab in APP
			for (int i=0;i<ChkSrvcs_VerifyFeatureEnabParam.sHeader.length;i++){
				// Checks one Check Services tab for each entry in sHeader.
				ChkSrvcs_VerifyFeatureEnabParam.verifyTabsUnderCheckServices(ChkSrvcs_VerifyFeatureEnabParam.sHeader[i]);
			}

			//verify user can Create Single Stop Payment
			Log.startTestCase("Verification: Create a Singe stop Payment and verify successful message ");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			//verify user is navigated manage Stop Payment page
			Log.altVerify(true,Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Manage Stop Payments page");

			//Search the created stop Payment in Manage stop Payment Page and Verify the Status
			//Validation: Status of created Stop Payment should Pending
			Log.startTestCase("Verification: Verify Status for Stop Payment");
			//click on this page link in case page contain other pages
			if(CheckServices.btnLastPage().waitForVisibility(Log.giAutomationLongTO))
				CheckServices.btnLastPage().click();
			// The status check runs on the last page of the manage list when the list has more
			// than one page. If the last-page button never becomes visible, the click is skipped.
			CheckServices.verifyStopPaymentStatus(hmStopPayData);

			
			//Cancel Single Stop Payment
			Log.startTestCase("Verification : Cancel Single Stop Payment and verify the Cancel message");
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelStopInfo);

		}catch(Exception e){
			// The failure is only logged. The finally block still resets the entitlements.
			Log.errorHandler("Error ocurred in CheckServices_Account Level Enttlements_Yes_SAM_StopPayment",e);
		}finally{
			//******Set User Full Entitlements******************************
			Log.logScriptInfo("********Setting User Full entitlements**********");
			// Full entitlements are restored for the first corporate user whether or not the case
			// passed, so the next case starts from the same state.
			SAMCommon.sam_Settings(
					true,true,false, false,false,false,false, true, UOBSetup.gsUOBCorpFirstUser,"Full",
					hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement
					);

		}



		// *****************TC 02:CheckServices_Account Level Enttlements_Yes_Application_StopPayment*************************
		Log.startTestCase(sTestCaseDescription+" TC:"+"02"+"- "+"CheckServices_Account Level Enttlements_Yes_Application_StopPayment");
		//Full Access for User Function Stop Payment-Check  Account Level Entitlements
		try{
			//get inputs
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_SHEETNAME,1);//hmStopPayData
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,sCUSTOMENTITLEMENTS_SHEETNAME,39);


			Log.logScriptInfo("Verify user have COS and User Level And account Level Entitlements for "
					+ "Stop Payment and Image Search.");

			//Set COS :Functional Access
			//Set User level Entitlements-Functional Access
			//Set Account Level Entitlements - Account access - Full Access
			
			//Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Set Functional Access 
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			// This case sets the same functional entitlements (row 39) from the application's
			// Manage Users page instead of from SAM.
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			//Set Account Access
			Log.logScriptInfo("***Setting Account Access for User in SAM***");
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);


			//Login to App
			Log.startTestCase("Verification : Login into Application and Verify the Tabs under check Services.");
			// Logs in again after changing entitlements, then repeats the TC01 checks.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Verify the COS and User Functional access entitlements for Check Servcies Tab in APP
			for (int i=0;i<ChkSrvcs_VerifyFeatureEnabParam.sHeader.length;i++){
				ChkSrvcs_VerifyFeatureEnabParam.verifyTabsUnderCheckServices(ChkSrvcs_VerifyFeatureEnabParam.sHeader[i]);
			}

			//verify user can Create Single Stop Payment
			Log.startTestCase("Verification : Create a Singe stop Payment and verify successful message ");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			//verify user is navigated manage Stop Payment page
			Log.altVerify(true,Browser.textExists(CheckServices.sManagePageTitle),"Control is navigated to Manage Stop Payments page");

			//Search the created stop Payment in Manage stop Payment Page and Verify the Status
			//Validation: Status of created Stop Payment should Pending
			Log.startTestCase("Verification : Verify Status for Stop Payment");
			//click on this page link in case page contain other pages
			if(CheckServices.btnLastPage().waitForVisibility(Log.giAutomationLongTO))
				CheckServices.btnLastPage().click();
			CheckServices.verifyStopPaymentStatus(hmStopPayData);

			//Cancel Single Stop Payment
			Log.startTestCase("Verification: Cancel Single Stop Payment and verify the Cancel message");
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelStopInfo);

		}catch(Exception e){
			Log.errorHandler("Error ocurred in CheckServices_Account Level Enttlements_Yes_Application_StopPayment",e);
		}finally{
			//******Set User Full Entitlements******************************
			Log.logScriptInfo("********Setting User Full entitlements**********");
			SAMCommon.sam_Settings(
					true,true,false, false,false,false,false, true, UOBSetup.gsUOBCorpFirstUser,"Full",
					hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement
					);

		}

	}


	@After
	public void tearDown() throws Exception {
		// Closes the log after the test method finishes.
		Log.terminate();
	}


}
