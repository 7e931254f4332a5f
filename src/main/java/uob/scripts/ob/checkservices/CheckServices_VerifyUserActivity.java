/*
 * A JUnit script that first applies Check Services preconditions in SAM and then runs three
 * scenarios in turn: cancelling a single stop payment, creating a check inquiry, and creating a
 * customized report. Each scenario does its action in the online banking app, logs out, then logs
 * into SAM and passes one UserActivity sheet row to select_VerifyUserFunctionDetails. That method
 * searches Company Activity by user function and checks that the result text appears. Scenarios
 * share the hmUserActivityData field, which is reloaded from rows 1, 2 and 3. Each scenario has
 * its own try/catch, so a failure is logged and the next one still runs.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.sam.companies.SamCompanyActivity;

public class CheckServices_VerifyUserActivity {    

	//Static Elements
	public static String sCompanyId = "Company ID : ";
	/**
	 * Labels used as prefixes in Log.altVerify messages, for example sCompanyId + sCompId gives
	 * the text recorded for the company check.
	 */
	public static String sTimeStamp = "TimeStamp is: ";
	public static String sLogin = "Login";
	public static String sFunctiontype = "Function Type is: ";
	public static String sComponentType = "Component Type is: ";
	public static String sAccountNumber = "Account Number is: ";
	public static String sCheckNumber = "Check Number is: ";
	/**
	 * Compared case-insensitively with the function type parsed from the selected user function;
	 * sCreateReport decides whether the results page or the detail page is verified.
	 */
	public static String sCancelStopPayt = "Cancel Stop Payment";
	public static String sCreateReport = "Create Check Service Report";
	/**
	 * Compared with the raw user function value from the sheet to pick the split used for
	 * three-word function labels.
	 */
	public static String sChkServices_CancelStopPay = "Check Services : Cancel Stop Payment";
	public static String sPerformCheckInquiry = "Check Inquiry : Perform Check Inquiry";
	public static String sSuccessfulExit = "Successful Exit";
	
	//Global Variables
	String sTestCaseDescription = "Check Services: Verify User Activity - ";
	/**
	 * Holds whichever UserActivity row the current scenario loaded; each scenario overwrites it
	 * before use.
	 */
	Map<String, String> hmUserActivityData;
	Map<String, String> hmCancelSingleStopPay;
	Map<String, String> hmChkInquiry;
	Map<String, String> hmCheckReports;
	Map<String, String> hmFeatureEnablement;
	Map<String, String> hmAccountData;

	
	//Constants
	final String sCHECKSERVICES_USERACTIVITY_DATA_FILE = "CheckServices_StopPay";
	/**
	 * Workbook name shared with the entitlements script; its Feature_Enablement and Account sheets
	 * drive the SAM preconditions.
	 */
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION"; 
	final String sCHECKSERVICES_USERACTIVITY_SHEETNAME = "UserActivity";
	final String sCHECKSERVICES_STOPPAYMENT_SHEETNAME = "CancelSingleStopPayt";
	final String sCHECKSERVICES_CHECKINQUIRY_SHEETNAME = "CheckInquiryDetails";
	final String sCHECKSERVICES_REPORTS_SHEETNAME = "CheckServicesReports";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";
	
	@Before
	public void setUp() throws Exception {
		// Performing the basic setup for the script
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the User Activity for Cancel Stop Payment, Check Inquiry and Customized Reports";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Verify User Activity and User Functions for Stop Payments, Check Inquiry and Customized Reports ");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		
	}

	@Test
	public void testVerifyUserActivity() {
		Log.logScriptInfo("Setting SAM Preconditions....");
		
		try{	
			// Row 30 of the feature sheet and row 17 of the account sheet are read.
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 17);
			
			//Login to SAM and set Check services preconditions
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
			// Applies both maps for the corporate first user in the SAM session opened just above.
			CheckServices.setCheckServices_SAMPreconditions(hmFeatureEnablement, hmAccountData, UOBSetup.gsUOBCorpFirstUser);

		}
		catch (Exception e){
			// A precondition failure is only logged, so the three scenarios still run.
			Log.errorHandler("Error in setting preconditions.");
		}
		
		//**************User Activities - Cancel Stop Payment******************* //
		Log.startTestCase(sTestCaseDescription + " TC:01 - " + "CheckServices_User Activity (Audit)_Cancel Stop Payments");
		try{		
				//Get Cancel Stop Payment Data
						
					hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_USERACTIVITY_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_SHEETNAME, 14);	
				//Get User Activity Data
					hmUserActivityData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_USERACTIVITY_DATA_FILE, sCHECKSERVICES_USERACTIVITY_SHEETNAME, 1);
					
				// Login to Application and cancel a single stop payment
				Log.logScriptInfo("Verification 1: Loogin to Application and Cancel a Single Stop Payment");
			 	// The app session uses the configured corporate ID and first user, the same user
			 	// the preconditions targeted.
			 	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			 	Platform.sleep(Log.giAutomationShortTO);
			 	CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			 	
			 	//Logout from the application
			 	OBCommon.logoutApp();
			 			 	
			 	//Login to SAM and verify the User Activity details for Cancel Stop Payment
			 	Log.startTestCase("Verification 2: Login to SAM and verify the User Function Details for Cancel Stop Payment");		 	
			 	// SAM is entered only after the app logout, so the audit search runs after the
			 	// cancellation has been submitted.
			 	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 	select_VerifyUserFunctionDetails(hmUserActivityData);
		}
		
		catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_User Activity (Audit)_Cancel Stop Payments ", e);
		}
		
		//****************User Activities - Check Inquiry******************* //
		Log.startTestCase(sTestCaseDescription + " TC:02 - " + "CheckServices_User Activity (Audit)_Check Inquiry");
		try{
			//Get Check Inquiry Data		
			hmChkInquiry = Excel.getXlsRowContentAsMap(sCHECKSERVICES_USERACTIVITY_DATA_FILE, sCHECKSERVICES_CHECKINQUIRY_SHEETNAME, 1);

			//Get User Activity Data
			hmUserActivityData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_USERACTIVITY_DATA_FILE, sCHECKSERVICES_USERACTIVITY_SHEETNAME, 2);
			
			//Login to Application and create a Check Inquiry
			Log.logScriptInfo("Verification 1: Loogin to Application and Craete a Check inquiry");
		 	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		 	Platform.sleep(Log.giAutomationShortTO);
		 	CheckServices_CheckEnquiry.createCheckInquiry(hmChkInquiry);
		 		
		 	//Logout from the application
		 	OBCommon.logoutApp();
		 			 	
		 	//Login to SAM and verify the User Activity details for Check Inquiry
		 	Log.startTestCase("Verification 2: Login to SAM and verify the User Function Details for Check Inquiry");		 	
		 	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		 	select_VerifyUserFunctionDetails(hmUserActivityData);
		 	// Logging out of SAM here lets the next scenario start with an app login.
		 	SAMCommon.logoutSAM();
		 	
		}
		catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_User Activity (Audit)_Check Inquiry", e);
		}
		
		//****************User Activities - CheckCustomizedReports******************* //
		Log.startTestCase(sTestCaseDescription + " TC:03 - " + "CheckServices_User Activity (Audit)_CheckCustomizedReports");
		try{
			//Get User Activity Data
			hmUserActivityData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_USERACTIVITY_DATA_FILE, sCHECKSERVICES_USERACTIVITY_SHEETNAME, 3);
			
			//Get Customized Report Data
			hmCheckReports = Excel.getXlsRowContentAsMap(sCHECKSERVICES_USERACTIVITY_DATA_FILE, sCHECKSERVICES_REPORTS_SHEETNAME, 1);
			
			//Login to Application and create a Customized Report
			Log.logScriptInfo("Verification 1: Loogin to Application and Craete a Customized Report");
		 	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		 	// Waits the normal timeout rather than the short one before report creation starts.
		 	Platform.sleep(Log.giAutomationNormalTO);		 	 
		 	CheckServices_Reports.createCustomizedReports(hmCheckReports);

		 	//Logout from the application
		 	OBCommon.logoutApp();
		 	
		 	//Login to SAM and verify the User Activity details for CheckCustomizedReports
		 	Log.startTestCase("Login to SAM and verify the User Function Details for Reports");		 	
		 	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		 	select_VerifyUserFunctionDetails(hmUserActivityData);
		 	SAMCommon.logoutSAM();
		 	
		}
		catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_User Activity (Audit)__CheckCustomizedReports", e);
		}
		
	}
	
	//**********************Common Method************************//	
	public static String sUserfunction, sCompId, sStartDate, sEndDate, sCompType, sFunctionType;

	/**
	 * Opens Company Activity, chooses User Functions, and fills the search form from the map. Each
	 * map value is used only when it is present and non-blank. The selected user function label is
	 * split into component and function type, and these are checked as page text after the search.
	 * The map must contain the company ID key, because it is read without a presence check after
	 * the search. sFunctionType must already be set by this call or an earlier one.
	 */
	public static void select_VerifyUserFunctionDetails(Map <String, String> hmUserActivityDetails)
	{
		try{
				// Select User Functions from Company Activity
				SamCompanyActivity.navToCompanyActivity();
				SamCompanyActivity.rbUserFunctions().waitForVisibility(Log.giAutomationLongTO);
				SamCompanyActivity.rbUserFunctions().click();				
				
				//Enter User Function Details
				if(hmUserActivityDetails.containsKey(SamCompanyActivity.sHmUserFunction) && !hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction).trim().equals("")
						&& hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction) != null){
					
					SamCompanyActivity.lstUserFunctions().selectByLabel(hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction));
					sUserfunction = SamCompanyActivity.lstUserFunctions().getSelectedItemText();
					
					// Both listed labels have a two-word component type and a three-word function
					// type. For example, "Check Services : Cancel Stop Payment" splits into six
					// words, giving sCompType "Check Services" and sFunctionType "Cancel Stop
					// Payment", which equals sCancelStopPayt. Word 2 is the separator and is
					// skipped.
					if((!hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction).trim().equals("") && hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction).equalsIgnoreCase(sChkServices_CancelStopPay)) || hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction).equalsIgnoreCase(sPerformCheckInquiry)){
				
						String[] parts = sUserfunction.split(" ");
						sCompType = parts[0]+" "+parts[1];
						sFunctionType = parts[3]+" "+parts[4]+" "+parts[5];
					}
					else{
						// Other labels are read as three words, a separator at word 3, and four
						// words. A label ending in "Create Check Service Report" therefore yields
						// an sFunctionType equal to sCreateReport. Labels with fewer than eight
						// words throw here, and the outer catch logs the error.
						String [] parts = sUserfunction.split(" ");
						sCompType = parts[0]+" "+parts[1]+" "+parts[2];
						sFunctionType = parts[4]+" "+parts[5]+" "+parts[6]+" "+parts[7];						
					}
				}
				
				// Enter the Company ID in the text box
				if (hmUserActivityDetails.containsKey(SamCompanyActivity.sHmCompanyID) && !hmUserActivityDetails.get(SamCompanyActivity.sHmCompanyID).trim().equals("")
						&& hmUserActivityDetails.get(SamCompanyActivity.sHmCompanyID) != null) {
					// The sheet value only decides whether the field is filled; the text entered
					// is the configured corporate ID.
					SamCompanyActivity.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
					sCompId = SamCompanyActivity.tfCompanyId().getValue();
				}
				
				// Enter Start Date from test data
				if (hmUserActivityDetails.containsKey(SamCompanyActivity.sHmStartDate) && !hmUserActivityDetails.get(SamCompanyActivity.sHmStartDate).trim().equals("")
						&& hmUserActivityDetails.get(SamCompanyActivity.sHmStartDate) != null) {
					SamCompanyActivity.tfUserStartDate().setText(hmUserActivityDetails.get(SamCompanyActivity.sHmStartDate));
					sStartDate = SamCompanyActivity.tfUserStartDate().getValue();
				}
				
				//Enter End Date as Todays date
				if (hmUserActivityDetails.containsKey(SamCompanyActivity.sHmEndDate) && !hmUserActivityDetails.get(SamCompanyActivity.sHmEndDate).trim().equals("")
						&& hmUserActivityDetails.get(SamCompanyActivity.sHmEndDate) != null) {
					// Any non-blank sheet value puts today's date in the end date field, so the
					// search always runs up to the current day.
					SamCompanyActivity.tfUserEndDate().setText(DateTime.todayPlus(0, 0, 0));
					sEndDate = SamCompanyActivity.tfUserEndDate().getValue();
				}
				
				//Click on Search Button
				SamCompanyActivity.btnSearchCompanyActivity().click();
				// Short pause so the results render before the text checks.
				Platform.sleep(Log.giAutomationShortTO);
				
				if(!hmUserActivityDetails.get(SamCompanyActivity.sHmCompanyID).trim().equals("")){
					
					// Report activity is verified on the results list itself; other functions open
					// the detail record first.
					if(sFunctionType.equalsIgnoreCase(sCreateReport))
					{
						Log.altVerify(true, Browser.textExists(sCompId), sCompanyId + sCompId);
						Log.altVerify(true, Browser.textExists(sFunctionType), sFunctiontype + sFunctionType);
					}
					
					else
					{
						// Opens the first object link only when the results heading is shown, then
						// waits for the detail page's Back button.
						if(SamCompanyActivity.stSearchHeading().isVisible()){
						SamCompanyActivity.lnkObjectId().click();
						}
						SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationLongTO);
						
						Log.altVerify(true, Browser.textExists(sCompType), sComponentType + sCompType);
						Log.altVerify(true, Browser.textExists(sFunctionType), sFunctiontype + sFunctionType);
						Log.altVerify(true, Browser.textExists(sCompId), sCompanyId + sCompId);			
						
						if(sFunctionType.equalsIgnoreCase(sCancelStopPayt))
						{
						}
					}
				}
				
				// A visible error block is recorded as a verification that includes its text, so a
				// failed search shows in the log.
				if(SamCompanyActivity.tblErrorBlock().isVisible())
				{
					Log.altVerify(true, SamCompanyActivity.tblErrorBlock().waitForVisibility(Log.giAutomationLongTO), "Error: " +  SamCompanyActivity.tblErrorBlock().getText());
				
				}			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in verifyUserfunctionDetails method ", e);		
		}
	}
	
	@After
	public void tearDown() throws Exception {

		// Closes the log opened in setUp.
		Log.terminate();
		
	}

}
