/*
 * Runs two browser scenarios that check how stop payments react to a holiday schedule on today's
 * date. The first scenario creates a randomly named holiday schedule for the Stop Payments process
 * in SAM, logs into the app, checks each Check Services tab and expects the non-processing day
 * error for both a single and a multiple stop payment. The second logs into SAM, selects all
 * processing days, unticks that holiday if it is shown, and expects both submits to succeed. Each
 * scenario ends with a finally block that removes the schedule through removeHolidaySchedule and
 * restores the user's full entitlements.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.operations.SAM_OperationsSchedules;
import uob.applibs.sam.personnel.SAMUser;

public class ChkSrvcs_HolidaySchedule {

	/**
	 * Set in the first scenario and read again by the second scenario and by both cleanups, so all
	 * of them act on the same schedule; being static, it keeps its value across the two try
	 * blocks.
	 */
	public static String sHolidaySchName;

	/**
	 * Process whose schedule is changed; passed to setHolidaySchedule and used to find the process
	 * link through lnkProcess.
	 */
	public static String sStopPayments = "Stop Payments";
		
	String sTestCaseDescription = "Check Services : Holiday Schedule Verification and validation -  ";

	/**
	 * Each map holds one spreadsheet row returned by Excel.getXlsRowContentAsMap; the stop payment
	 * maps are filled again at the start of each scenario.
	 */
	Map<String, String> hmStopPayData, hmMultiStopPayInfo, hmSetFunctionalAccess, hmAccountData, hmFeatureEnablement, hmUserAccess;

	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_USER_APPROVAL_ACCESS = "ApproveUserEntitlements";
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "SingleStopPay_Info";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "Single_MultipleStopPay_Info";
	final String  sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	
    /**
     * Fills in the Log script fields before Log.initialize, then loads the properties and starts
     * the browser. For this class the test area is the project path followed by the class name
     * with dots turned into backslashes, for example
     * uob\scripts\ob\checkservices\ChkSrvcs_HolidaySchedule.
     */
    @Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify and Validate the Holiday Schedules set for todays date for Stop Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Holiday Schedule Verification and validation");
		Log.initialize();
	    UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCheckServices_HolidaySchedule() {

		/**
		 * ***This test verifies Holiday Schedule Verification and validation for Stop Payment. ***
		 */
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_HolidaySchedule_Yes_StopPayment");

		try {

			// Row 22 of the single stop payment sheet and row 22 of the multiple stop payment
			// sheet supply the data submitted by the two create calls below.
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 22);

			hmMultiStopPayInfo = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 22);
			hmSetFunctionalAccess = Excel.getXlsRowContentAsMap(sCUSTOMENTITLEMENTS_DATA_FILE,
					sCUSTOMENTITLEMENTS_SHEETNAME, 40);
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,
					sCHECKSERVICES_FEATUREENABLEMENTS, 30);

			Log.logScriptInfo(
					"Verify user have COS and User Level And account Level Entitlements for Stop Payment and Image Search.");
			
			
			Log.logScriptInfo(
					"***Set Non Processing Schedule as Todays Date for Stop Payment***");
			// A random alphabetic name, kept in the static field so later steps can find this
			// schedule again.
			sHolidaySchName = Randomize.genAlpha(5, 6);
			// Today's date in the MMddyyyy format is stored in the static sDefaultHoliday before
			// setHolidaySchedule is called, so the holiday falls on the run date.
			SAM_OperationsSchedules.sDefaultHoliday = DateTime.getCurrentDate(OB_UI_Strings.sDateFormatMMddyyyy);
			
			SAM_OperationsSchedules.setHolidaySchedule(sStopPayments, sHolidaySchName, true);
		
		     // The SAM session is closed before logging into the app as the first corporate user.
		     SAMCommon.logoutSAM();
		      
		      
		    Log.startTestCase("Login to application and verify the tabs under check services");
		    
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Checks each header listed in ChkSrvcs_VerifyFeatureEnabParam.sHeader in turn; an
			// empty array would skip the tab check entirely.
			for(int i=0;i<ChkSrvcs_VerifyFeatureEnabParam.sHeader.length;i++)
			{
				ChkSrvcs_VerifyFeatureEnabParam.verifyTabsUnderCheckServices(ChkSrvcs_VerifyFeatureEnabParam.sHeader[i]);
			}
          
			Log.startTestCase("Verify the Error Message Stop Payment cannot be created on Non-Processing Date on creating the Single Stop Payment");

			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			// Passes when the non-processing day error text is on the page after the submit; the
			// multiple stop payment check below uses the same message.
			Log.altVerify(true, Browser.textExists(CheckServices.sNonProcessingDayErrMsg), "Error Message: " + CheckServices.sNonProcessingDayErrMsg);

			Log.startTestCase("Verify the Error Message Stop Payment cannot be created on Non-Processing Date on creating the Multiple Stop Payment");
			
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultiStopPayInfo);
			Log.altVerify(true, Browser.textExists(CheckServices.sNonProcessingDayErrMsg), "Error Message: " + CheckServices.sNonProcessingDayErrMsg);
			

		} catch (Exception e) {
			// Catching here keeps the exception from leaving the test, so the cleanup runs and the
			// second scenario still starts.
			Log.errorHandler("Error occurred in CheckServices_HolidaySchedule_Yes_StopPayment", e);
		} finally {	
			
			Log.logScriptInfo("Remove Holiday Schedule for stop Payment");
			// The scenario ends inside the app, so the cleanup logs into SAM again before removing
			// the schedule and resetting entitlements.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			removeHolidaySchedule(sHolidaySchName);
			
			Log.logScriptInfo("Set User Full Entitlements");
			// Waits for the full entitlements option and clicks it whether or not it appeared in
			// time, then saves the user.
			SAMCompanyUsersApplib.navigateToEditUserPage();
			SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.rbFullEntitlements().click();
			SAMUser.btnSaveEditUser().click();
			
			SAMCommon.logoutSAM();
		}
		
	
		/**
		 * ***This test verifies Holiday Schedule Verification and validation for Stop Payment. ***
		 */
		Log.startTestCase(sTestCaseDescription + " TC:02- " + "CheckServices_HolidaySchedule_No_StopPayment");

		try {

			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 22);

			hmMultiStopPayInfo = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 22);
			
			// Reuses sHolidaySchName from the first scenario; the stop payment rows are reloaded
			// so this scenario does not depend on the maps the first one left behind.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo(
					"***Disable Non Processing Schedule as Todays Date for Stop Payment***");
			SAM_OperationsSchedules.navigateToProcessSchedules();
			
			// The process link is clicked only if it shows within the normal timeout; otherwise
			// the steps continue on the current page.
			if (SAM_OperationsSchedules.lnkProcess(sStopPayments).waitForVisibility(Log.giAutomationNormalTO)) {
				SAM_OperationsSchedules.lnkProcess(sStopPayments).click();
			}
			
			SAM_OperationsSchedules.selectAllProcessingDays();

			// The holiday box is clicked only when it is visible and ticked, so this step can only
			// untick it; if no box with that name appears, nothing is clicked.
			if (SAM_OperationsSchedules.chkHoliday(sHolidaySchName).waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Holiday schedule " + sHolidaySchName + "  check Box found");
				if (SAM_OperationsSchedules.chkHoliday(sHolidaySchName).ischecked()) {
					SAM_OperationsSchedules.chkHoliday(sHolidaySchName).click();
				}

			}
			// Submits the changed schedule and leaves SAM before the app login.
			SAM_OperationsSchedules.submitProcessSchedule();
			SAMCommon.logoutSAM();
		
		      
		       Log.logScriptInfo("Login to application and verify the tabs under check services");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			for(int i=0;i<ChkSrvcs_VerifyFeatureEnabParam.sHeader.length;i++)
			{
				ChkSrvcs_VerifyFeatureEnabParam.verifyTabsUnderCheckServices(ChkSrvcs_VerifyFeatureEnabParam.sHeader[i]);
			}

	      
			Log.startTestCase("Verify successful message after creating a Single Stop Payment");

			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			// With the holiday unticked, both the single and the multiple stop payment are
			// expected to show the success message checked by verifySuccessfulSubmit.
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Success Message found for the Single Stop Payment");
			
			Log.startTestCase("Verify successful message after creating a Multiple Stop Payment");

			
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultiStopPayInfo);
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Success Message found for the Multiple Stop Payment");
					
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CheckServices_HolidaySchedule_No_StopPayment", e);
		}
		finally {	
			
			Log.logScriptInfo("Remove Holiday Schedule for stop Payment");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Runs the same removal as the first cleanup; removeHolidaySchedule does nothing if
			// the holiday schedule link is not shown, and it logs errors rather than throwing
			// them.
			removeHolidaySchedule(sHolidaySchName);
			
			Log.logScriptInfo("Set User Full Entitlements");
		    SAMCompanyUsersApplib.navigateToEditUserPage();
			SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.rbFullEntitlements().click();
			SAMUser.btnSaveEditUser().click();
			SAMCommon.logoutSAM();
		}
		
	}
	
	/**
	 * Deletes a holiday schedule through SAM: it opens the holiday schedule list, picks the entry
	 * found by lnkProcess with the given name, removes it from the edit page and submits from the
	 * preview page. The page title checks only log their result through altVerify. The whole
	 * removal is skipped when the holiday schedule link does not appear within the long timeout,
	 * and any exception goes to Log.errorHandler instead of being thrown. Both callers log into
	 * SAM first.
	 */
	public static void removeHolidaySchedule(String sProcess) {

		try {

			SAM_OperationsSchedules.navigateToProcessSchedules();

			if (SAM_OperationsSchedules.lnkHolidaySchedule().waitForVisibility(Log.giAutomationLongTO)) {
				
				SAM_OperationsSchedules.lnkHolidaySchedule().click();
				
				SAM_OperationsSchedules.lnkProcess(sProcess).waitForVisibility(Log.giAutomationLongTO);
				SAM_OperationsSchedules.lnkProcess(sProcess).click();
				
				Log.altVerify(true, Browser.textExists("Edit Holiday Schedule"), "User navigated to Edit page");

				SAM_OperationsSchedules.btnRemoveSchedule().waitForVisibility(Log.giAutomationLongTO);
				SAM_OperationsSchedules.btnRemoveSchedule().click();

				Log.altVerify(true, Browser.textExists("Preview Delete Holiday Schedule"), "User navigated to Preview page");
				
				SAM_OperationsSchedules.btnSubmitRemoveSchedule().waitForVisibility(Log.giAutomationLongTO);
				SAM_OperationsSchedules.btnSubmitRemoveSchedule().click();
				
				// The success text is logged only if it appears; if it is absent, no failure is
				// reported.
				if (SAMCommon.stSuccessMessageText().waitForVisibility(Log.giAutomationLongTO)) {
                   Log.logScriptInfo(SAMCommon.stSuccessMessageText().getText());
				}

			}

		}

		catch (Exception e) {
			Log.errorHandler("Error occurred while removing Holiday Schedule.", e);
		}

	}

	
	/**
	 * Closes the log after each test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
