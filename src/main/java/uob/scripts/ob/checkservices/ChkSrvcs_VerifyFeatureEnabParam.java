/*
 * Runs two browser-driven test cases in one JUnit test method, with each case's data read from
 * spreadsheet rows into the map fields. The first case sets entitlements and feature parameters in
 * SAM, logs into the application, checks the three Check Services tabs, then creates a stop
 * payment and checks its status. The second case applies a different feature row, asserts that the
 * tabs are not visible, and then re-applies the first case's feature row. Each case has its own
 * try/catch, so an exception in the first is caught and passed to Log.errorHandler before the
 * second starts. setUp prepares logging, properties and the browser before the test, and tearDown
 * calls Log.terminate after it.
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
import uob.applibs.sam.personnel.SAMUser;

public class ChkSrvcs_VerifyFeatureEnabParam {

	/**
	 * Prefix for the names passed to Log.startTestCase, followed by the case number and case name,
	 * for example " TC:01- ".
	 */
	public static String sTestCaseDescription = "Check Services : Feature Enablement Parameters - ";
	/**
	 * Both cases loop over this array in this order, so adding a header here extends the visible
	 * check in TC:01 and the not-visible check in TC:02.
	 */
	public static String[] sHeader = { CheckServices.sManage, CheckServices.sCreate, CheckServices.sCancel };

	/**
	 * Each map holds one spreadsheet row read by Excel.getXlsRowContentAsMap; TC:02 reassigns the
	 * maps it uses, so its steps see its own rows rather than TC:01's.
	 */
	Map<String, String> hmFeatureEnablement;
	Map<String, String> hmAccountData;
	Map<String, String> hmStopPayData;
	Map<String, String> hmSetFunctionalAccess;
	Map<String, String> hmCheckInquiry;
	Map<String, String> hmImageSearchData;
	Map<String, String> hmCheckCopy;

	/**
	 * Workbook names; each read pairs one of these with a sheet name below and a row index.
	 */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info";
	final String sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Feature Enablement Parameters for Stop Payment and Image Search";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate Feature Enablement Parameters for Stop Payments "
				+ "and Image Search in SAM and Application.");
		Log.initialize();
		// UOBSetup is loaded here because the test reads its SAM and corporate user credentials.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCheckServices_FeatureEnabParameters() {
		/*-------------------------------------------------------------------------------------------
		 * Test Case Initialization
		 *-------------------------------------------------------------------------------------------*/
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_Verify_FeatureEnablementParameters_Enabled_StopPayment");
		try {
			/*-------------------------------------------------------------------------------------------
			 * Test Case Data Retrieval
			 *-------------------------------------------------------------------------------------------*/
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 18);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE, sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 20);

			/*-------------------------------------------------------------------------------------------
			 * Test Setup
			 *-------------------------------------------------------------------------------------------*/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo("***Setting COS : Functional Access***");
			CheckServices.setCheckServicesCOSEntitlements();
			Log.logScriptInfo("***Setting Functional Access for User in SAM***");
			// The next two entitlement calls take no user name and are made right after opening
			// this user's edit page.
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			CheckServices.setUserFunctionalEntitlements(hmSetFunctionalAccess);
			Log.logScriptInfo("***Setting Account Access for User in SAM***");
			CheckServices.setCheckServicesAccountLevelEntitlements(CheckServices.sFullAccess);
			Log.logScriptInfo("Setting Feature enablement and Product Level Entitlements");
			Log.logScriptInfo("***Setting Feature Enablement Parameters***");
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
			Log.logScriptInfo("***Setting Product Level Entitlements***");
			CheckServices.setCheckServicesProductLevelEntitlements();

			/*-------------------------------------------------------------------------------------------
			 * Test Verification
			 *-------------------------------------------------------------------------------------------*/
			Log.startTestCase("Verification  : Login to application and Verify the tabs under Check Services");
			// Logs in as the same corporate user whose entitlements were just edited in SAM.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Uses the helper, which only logs a tab that never appears, so a missing tab here is
			// not recorded as a failed check.
			for (int i = 0; i < sHeader.length; i++) {
				verifyTabsUnderCheckServices(sHeader[i]);
			}
			Log.startTestCase("Verification  : Create a Stop Payment and verify the successful message");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			// After createSingle_StopPayment returns, the Manage Stop Payments page title is
			// expected to be on screen.
			Log.altVerify(true, Browser.textExists(CheckServices.sManagePageTitle),
					"Control is navigated to Manage Stop Payments page");
			Log.startTestCase("Verification  : Verify Status for Stop Payment");
			// Uses the same row map as the creation step, so the status check runs against the
			// data that was just submitted.
			CheckServices.verifyStopPaymentStatus(hmStopPayData);
			// Reached only when every step above succeeds; an exception skips this logout.
			OBCommon.logoutApp();
		}

		catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_Verify_FeatureEnablementParameters_Enabled_StopPayment", e);
		}

		/*-------------------------------------------------------------------------------------------
		 * Test Case Initialization
		 *-------------------------------------------------------------------------------------------*/
		Log.startTestCase(sTestCaseDescription + " TC:02- " + "CheckServices_Verify_FeatureEnablementParameters_Disabled_StopPayment");
		try {
			/*-------------------------------------------------------------------------------------------
			 * Test Case Data Retrieval
			 *-------------------------------------------------------------------------------------------*/
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 2);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE, sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			// Only the feature enablement parameters are changed in this case; the COS, user,
			// account and product entitlements from TC:01 are not set again.
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 31);

			/*-------------------------------------------------------------------------------------------
			 * Test Setup
			 *-------------------------------------------------------------------------------------------*/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo("***Disabling Feature Enablement Parameters***");
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);

			Log.startTestCase("Verification  : Login to application and Verify the tabs under Check Services");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The check is written inline instead of calling the helper because the helper would
			// only log an absent tab, whereas this loop needs altVerify with an expected value of
			// false.
			for (int i = 0; i < sHeader.length; i++) {
				// The Check Services link is reopened for each header, and the short sleep gives
				// the tab row time to render before isVisible is read.
				CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lnkCheckServices().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(false, CheckServices.stHeaderUnderCheckServices(sHeader[i]).isVisible(),
						"Tab " + sHeader[i] + " is not visible");
			}

			OBCommon.logoutApp();
			Log.startTestCase("Verification  : Resetting Feature Enablement Parameters for Check Services");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Reloads row 30, the same row TC:01 applied, so the feature parameters are set back
			// to TC:01's values; this step is skipped if anything earlier in this try block
			// throws.
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			CheckServices.setCheckServicesFeatureEnablementParameters(hmFeatureEnablement);
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_Verify_FeatureEnablementParameters_Disabled_StopPayment", e);
		}

	}

	/****************************************************************************
	 * Method: verifyTabsUnderCheckServices() Description:Method used to verify
	 * the tabs under the Check Services
	 * 
	 * @param sHeaderName
	 * @return none
	 ****************************************************************************/
	public static void verifyTabsUnderCheckServices(String sHeaderName) {
		try {
			// The link is awaited with the long timeout and clicked before the tab lookup, and the
			// short sleep follows the click.
			CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lnkCheckServices().click();
			Platform.sleep(Log.giAutomationShortTO);
			// A tab that never appears is only logged, not failed. This lets the method be called
			// when a tab may be absent.
			if (CheckServices.stHeaderUnderCheckServices(sHeaderName).waitForVisibility(Log.giAutomationLongTO)) {
				// The visibility is read again after the wait succeeds, so the logged result
				// reflects the tab's state at that moment.
				Log.altVerify(true, CheckServices.stHeaderUnderCheckServices(sHeaderName).isVisible(),
						"Tab " + sHeaderName + " is visible");
			} else {
				Log.logScriptInfo("Tab " + sHeaderName + " is not visible");
			}
		} catch (Exception e) {
			// Exceptions are caught and passed to Log.errorHandler rather than thrown, so the
			// caller's loop continues with the next header unless the handler itself throws.
			Log.errorHandler("Error occurred in verifyTabsUnderCheckServices method ", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method and closes logging with Log.terminate.
		Log.terminate();
	}
}
