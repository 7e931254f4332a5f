/*
 * Runs three stop-payment test cases in one JUnit test against the same browser session that setUp
 * opens. Each case reads one row of the SingleStopPay_Info sheet into hmStopPayData and creates a
 * single stop payment with it as the corporate first user. It then checks the payment's check
 * number, and for the report cases its account number, on a Check Services page. The first two
 * cases log out and reach that page through SAM for the same company and user; the third stays in
 * the OB session. Every case has its own try/catch, so a failure is logged through
 * Log.errorHandler and the next case still runs.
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
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

/**
 * JUnit 4 test class in which setUp runs before and tearDown after the single test method, so the
 * credentials loaded in setUp are available to every test case below.
 */
public class CheckServices_OBOMode {

//====================================================================================================================================
//									DEFINE GLOBAL VARIABLES	
//====================================================================================================================================
	
	/* Define Global Variables */
	public static String sCompId;
	public static String sStartDate;
	public static String sEndDate;
	/**
	 * Column key used to read the check number from the row map returned by
	 * Excel.getXlsRowContentAsMap.
	 */
	public static String sCheckNumber = "CheckNum";
	/**
	 * Column key for the account number; its value is split on "-" before being searched for on
	 * the report page.
	 */
	public static String sAccountNumber = "AccountNum";
	
	/* Define static strings used in test cases */
	String sTestCaseDescription = "Check Services- ";
		
	/* Define HashMaps */
	Map<String, String> hmStopPayData;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmFeatureEnablement;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmAccountData;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;
	
//====================================================================================================================================
//									DECLARE CONSTANTS	
//====================================================================================================================================
	
	/* Define File Sheet Names */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	/**
	 * Passed with sCHECKSERVICES_DATA_FILE and a row index to Excel.getXlsRowContentAsMap; the
	 * test cases read rows 1, 2 and 4 of it.
	 */
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "SingleStopPay_Info";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";
	
	
//====================================================================================================================================
//									SETUP AUTOMATION
//====================================================================================================================================
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name, for example
		// "uob.scripts.ob.checkservices.CheckServices_OBOMode", is reused to build the test area
		// path below.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Stop Payment and Report from OBO Mode";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so the test area is the project path followed by
		// "uob\scripts\ob\checkservices\CheckServices_OBOMode".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate the Stop Payments and Reports from OBO Mode ");
		
		// Logging is initialized only after the script name, description, author and test area
		// fields have been assigned.
		Log.initialize();
		// Properties are loaded before the browser starts; they supply the UOBSetup corporate and
		// SAM credentials that the test reads.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

//====================================================================================================================================
//									TEST AUTOMATION
//====================================================================================================================================
	@Test
	public void testCheckServicesOBOMode() {

		// The prefix ends with a space and the next piece starts with one, so the logged name
		// reads "Check Services-  TC:01- CheckServices_OBO_MannageStopPayment_StopPayment".
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_OBO_MannageStopPayment_StopPayment");
		/*-------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		 * Test Case: Verify a stop payment created on OB can be viewed in Manage stop payments page via OBO mode.
		-------------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
		try {
		
			/*---------------------------------------------------------------------------------------------------------------------------------------------
			 * Verification 1: Login to FC-OB | Create a Single Stop Payment
			 *---------------------------------------------------------------------------------------------------------------------------------------------*/
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("Verification 1: Login To Appliaction and create a Single Stop Payment");
			Log.logScriptInfo("========================================================================================================================");
			// Logs in with the company ID, first user and password loaded in setUp; the same user
			// is later chosen in SAM.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*	Read stop payment data from xls */
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 1);
	
			// Creates the payment from row 1; the map keeps that row's CheckNum for the final
			// check on the manage page.
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			// Logs out of OB before the SAM login below, which takes over the same browser.
			OBCommon.logoutApp();
			
			
			/*---------------------------------------------------------------------------------------------------------------------------------------------
			 * Verification 2: Login to SAM, Search Company and switch to OBO Mode
			 *---------------------------------------------------------------------------------------------------------------------------------------------*/		
			Log.startTestCase("Verification 2: Login To SAM, Search Company and Switch to OBO Mode");
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Opens the company for the same user who created the payment, so that payment should
			// appear in the list.
			SAMCommon.navigateToCompanyOBOMode( UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser);
						
			/*---------------------------------------------------------------------------------------------------------------------------------------------
			 * Verification 3: Navigate to Manage Stop Payments
			 * Verify the Check Number is present in the list
			 *---------------------------------------------------------------------------------------------------------------------------------------------*/				
			Log.startTestCase("Verification 3: Navigate to Manage Stop Payments and Verify the Check Number is present in the List");
			// Goes to Check Services > Manage > Stop Payments.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sManage, CheckServices.sStopPayments);
			
			// Compares an expected true against whether the manage page title text is present, and
			// logs the message with the result.
			Log.altVerify(true, Browser.textExists(CheckServices.sManagePageTitle), "User is navigated to " +CheckServices.sManagePageTitle);
			
			// If the last-page button becomes visible within the long timeout, it is clicked so
			// that the text check below runs on the last page of the list instead of the first;
			// with one page and no button, the list is left as it is.
			if(CheckServices.btnLastPageImage().waitForVisibility(Log.giAutomationLongTO))
			{
				CheckServices.btnLastPageImage().click();
			}
			
			// "CheckNum" is the same key that sCheckNumber holds.
			Log.altVerify(true, Browser.textExists(hmStopPayData.get("CheckNum")), "The single Stop Payment Check Number is present.");
			
		}
		catch (Exception e) {
			// Logs the failure; the catch ends only this test case, and TC:02 begins next.
			Log.errorHandler("Error ocurred in CheckServices_OBO_MannageStopPayment_StopPayment", e);
		}
		
		
		/*-----------------------------------------------------------------------------------------------------------------------------------------------
		 * Test Case: Check Services - OB - Reports - Stop Payment- Verify Reports Link clicked opens Reports Page
		-----------------------------------------------------------------------------------------------------------------------------------------------*/		
		Log.startTestCase(sTestCaseDescription + " TC:02- " + "CheckServices_OBO_Standard Report_StopPayment");
		// TC:02 uses row 2 of the sheet, replacing the map read in TC:01.
		try { 
			
			/*	Read stop payment data from xls */
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 2);
	
			/*---------------------------------------------------------------------------------------------------------------------------------------------
			 * Verification 1: Login to FC-OB | Create a Single Stop Payment
			 *---------------------------------------------------------------------------------------------------------------------------------------------*/
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("Verification 1: Login To Appliaction and create a Single Stop Payment");
			Log.logScriptInfo("========================================================================================================================");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	
			/*	Create a Single Stop Payment and provide data as per Specifications: */
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			OBCommon.logoutApp();
			
			
			/*---------------------------------------------------------------------------------------------------------------------------------------------
			 * Verification 2: Login to SAM, Search Company and switch to OBO Mode
			 *---------------------------------------------------------------------------------------------------------------------------------------------*/		
			Log.startTestCase("Verification 2: Login To SAM, Search Company and Switch to OBO Mode");
			
			// Same SAM login and company selection as TC:01, this time leading to the Reports
			// page.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCommon.navigateToCompanyOBOMode( UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser);
	
			Log.startTestCase("Verification 3: Navigate to Reports Page and Verify correct information is displayed.");
			
			
			// The reports page title constant also serves as the link name under Reports.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sReports, CheckServices.sCheckServicesReportsPagetitle);
			Log.altVerify(true, Browser.textExists(CheckServices.sCheckServicesReportsPagetitle), "User is navigated to " +CheckServices.sCheckServicesReportsPagetitle);

			// Opens the report view, whose text is then searched for the check number and account
			// number of this payment.
			CheckServices_Reports.navigateToViewReport();
			Log.altVerify(true, Browser.textExists(hmStopPayData.get(sCheckNumber)), "The correct Check Number is present");
			// Only the part before the first "-" is kept and trimmed, so a value like "1234 -
			// Checking" is searched as "1234"; a value with no "-" is searched whole, and a
			// missing cell makes split throw a NullPointerException, which the catch below logs.
			String[] ssplitted = hmStopPayData.get(sAccountNumber).split("-");
			Log.altVerify(true, Browser.textExists(ssplitted[0].trim()), "The correct Account Number is present");				
			
		}
		catch (Exception e) {
			// A failure here is logged and TC:03 still runs.
			Log.errorHandler("Error ocurred in CheckServices_OBO_Standard Report_StopPayment", e);
		}		
				
		/*-----------------------------------------------------------------------------------------------------------------------------------------------
		 * Test Case: Check Services - Reports - Custom Reports - Stop Payment- Verify Reports Link clicked opens Reports Page
		-----------------------------------------------------------------------------------------------------------------------------------------------*/	
		Log.startTestCase(sTestCaseDescription + " TC:03- " + "CheckServices_Standard Report_StopPayment");
		// TC:03 reads row 4 and stays in the OB session it logs into, with no SAM or company
		// switch.
		try
		{
			/*	Read stop payment data from xls */
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 4);
	
			/*---------------------------------------------------------------------------------------------------------------------------------------------
			 * Verification 1: Login to FC-OB | Create a Single Stop Payment
			 *---------------------------------------------------------------------------------------------------------------------------------------------*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Only an info line precedes creation here, unlike the banner lines of the two earlier
			// cases.
			Log.logScriptInfo("Create a Single Stop Payment");
	
			/*	Create a Single Stop Payment and provide data as per Specifications: */
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			Log.startTestCase("Verification : Navigate to Custom Reports Page and Verify new Window is opened");
			// Uses the same Reports navigation as TC:02, but from the OB session rather than
			// through SAM.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sReports, CheckServices.sCheckServicesReportsPagetitle);
			Log.altVerify(true, Browser.textExists(CheckServices.sCheckServicesReportsPagetitle), "User is navigated to " +CheckServices.sCheckServicesReportsPagetitle);
			
			CheckServices_Reports.navigateToViewReport();
			Log.startTestCase("Verification : Verify correct details are present on the Reports Page ");
			Log.altVerify(true, Browser.textExists(hmStopPayData.get(sCheckNumber)), "The correct Check Number is present");
			// Same split as in TC:02: the account number text before the first "-", trimmed, is
			// what is looked for.
			String[] ssplitted = hmStopPayData.get(sAccountNumber).split("-");
			Log.altVerify(true, Browser.textExists(ssplitted[0].trim()), "The correct Account Number is present");	
			
		}
		catch (Exception e) {
			// Errors in this last case are logged, and the test method then returns normally.
			Log.errorHandler("Error ocurred in CheckServices_Standard Report_StopPayment", e);
		}
	}

//====================================================================================================================================
//									CLEAR AUTOMATION
//====================================================================================================================================
	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test even when the test method throws, so logging is always
		// terminated.
		Log.terminate();
	}
}
