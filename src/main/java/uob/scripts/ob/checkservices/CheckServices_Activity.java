/*
 * Runs Check Services actions and then checks that they appear in SAM's activity (audit) searches.
 * setUp loads properties and starts the browser. The test then applies SAM preconditions and runs
 * two cases. TC 01 works in OBO mode from SAM and searches Personnel Activity with UserActivity
 * rows 6 to 8. TC 02 works in the application directly and checks Company Activity through
 * verifyActivityDetails with rows 4 to 6. Each section has its own try/catch that passes the
 * exception to Log.errorHandler, so a failure in one section still lets the later sections run.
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
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAM_PersonnelActivity;

/* -----------------------------------------------------------------------------------------------
 * Verify the Activity under SAM ( Audit) and User 
 */

public class CheckServices_Activity {

	/**
	 * verifyActivityDetails sets these to the values read back from the Company Activity form.
	 * They are static, so a row that skips a field leaves the value from an earlier row, or null
	 * if no row has set it yet.
	 */
	public static String sCompId,sStartDate,sEndDate;
	String sTestCaseDescription = "Check Services : Activity -  ";
	/**
	 * The test reloads these maps from Excel in each section, so a value from one section is not
	 * carried into the next.
	 */
	Map<String,String> hmStopPayData ,hmChkServicesReportsData,hmSearchUserfunction,hmFeatureEnablement,hmAccountData;

	/**
	 * These two constants are passed as the workbook argument of Excel.getXlsRowContentAsMap.
	 */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";

	/**
	 * Although some of these names end in DATAFILE, all five are passed as the sheet-name
	 * argument, second after the workbook.
	 */
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE="SingleStopPay_Info";
	final String sCHECKSERVICES_USERACTIVITY_DATAFILE ="UserActivity";
	final String sCHECKSERVICES_REPORTS_DATAFILE = "CheckServicesReports";
	final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";


	/**
	 * Sets the script metadata first, then initializes logging, loads UOBSetup properties and
	 * starts the browser. The test later reads gsUOBCorpId, the user IDs and the SAM credentials
	 * from those properties.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the SAM Activity(Audit) and User Activity";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a path by replacing dots with backslashes. For example,
		// uob.scripts.ob.checkservices.CheckServices_Activity becomes
		// uob\scripts\ob\checkservices\CheckServices_Activity, which is appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate the User Activity and SAM Activity");

		Log.initialize();
		UOBSetup.loadUOBProperties(); 
		Browser.start();
	}

	@Test
	public void testCheckServices_SAMAndUserActivity() {
		// ********************************Set the Preconditions for Check Services****************************
		Log.logScriptInfo("Check Services SAM Preconditions");
		try{
			// Reads row 30 of the Feature_Enablement sheet and row 16 of the Account sheet, both
			// from the SAM_SYSTEM_CONFIGURATION workbook.
			hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,sCHECKSERVICES_FEATUREENABLEMENTS,30);
			hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,sCHECKSERVICES_ACCOUNT_SHEET,16);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Applies the feature and account preconditions for the first corporate user while the
			// SAM session is open.
			CheckServices.setCheckServices_SAMPreconditions(hmFeatureEnablement, hmAccountData, UOBSetup.gsUOBCorpFirstUser);
			
		}catch(Exception e){
			// Only logs the failure, so TC 01 still runs even if the preconditions were not
			// applied.
			Log.errorHandler("Error while setting Preconditions",e);
		}

		// *****************TC 01: CheckServices_SAM Activity (Audit)_StopPayment*************************
		//Check Stop Payment Activity ( Audit) 
		Log.startTestCase(sTestCaseDescription+" TC:"+"01"+"- "+"CheckServices_SAM Activity (Audit)_StopPayment");

		//Add Multiple user function details
		//perform activity - Create single stop Payment, Cancel Single Stop Payment, Create Check Services Report
		//Enter [User funciton and Value]

		try{
			//get inputs
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,1);
			// Reads row 2 of the CheckServicesReports sheet, which createCustomizedReports uses as
			// its report criteria.
			hmChkServicesReportsData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_REPORTS_DATAFILE, 2);
			
			
			// Verification 1 : Search Company and switch to OBO Mode
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("Verification 1 : Search Company and switch to OBO Mode");
			Log.logScriptInfo("========================================================================================================================");
			// Switches the SAM session into OBO mode for the corporate first user, so the
			// following create, cancel and report actions run on that user's behalf.
			SAMCommon.navigateToCompanyOBOMode(UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser);
			
			//Verification 2 : Creating single stop payment
			Log.startTestCase("Verification 2 : Create Single Stop Payment in OBO Mode");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
	
			//verification 3: Cancel a Single Stop Payment
			Log.startTestCase("Verification 3 : Cancel Single Stop Payment in OBO Mode");
			// Passes the same map used to create the stop payment, so the cancel works on the data
			// of the payment just created.
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmStopPayData);		
			
			//verification 4 : Create Check Services Report Inquiry
			Log.startTestCase("Verification 4 : Create Check Service Report in OBO Mode");
			// This report is the third action logged. Row 8 of UserActivity is expected to match
			// it.
			CheckServices_Reports.createCustomizedReports(hmChkServicesReportsData);
			
			//navigate to  SAM Activity (Audit) Page
			
			//Verification 5 :  Login to SAM
			Log.startTestCase("Verification 5 : Login to SAM and navigate to Personnel >> Activity >> View User Activity ");
			// Logs in to SAM again before opening Personnel Activity, because the session has been
			// in OBO mode.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAM_PersonnelActivity.navigateToPersonnelActivity();
			
			//Navigate to Report Options in Personnel Activity and verify navigated Tabs
			SAM_PersonnelActivity.lnkReportOptionsLink(SAM_PersonnelActivity.sViewUserActivity).waitForVisibility(Log.giAutomationLongTO);
			// Clicks whether or not the wait on the line above found the link visible, because
			// that wait's result is ignored.
			SAM_PersonnelActivity.lnkReportOptionsLink(SAM_PersonnelActivity.sViewUserActivity).click();
			Log.altVerify(true,SAM_PersonnelActivity.stReportsHeadline().waitForVisibility(Log.giAutomationLongTO)
					,"User is navigated to "+SAM_PersonnelActivity.stReportsHeadline().getText()+ "page" );
			
			// Runs one verification per UserActivity row. Row 6 matches the created stop payment,
			// row 7 the cancel and row 8 the report, in the same order as the actions above.
			for(int i=6; i<=8 ; i++)
			{
				//verification 6-8: Search User function and verify screen
				//SIGNATURE :Search CheckServices_StopPay Data file should contain 6,7,8 Rows with below details:
				// 6th -Row - Creating single stop payment
				// 7th -Row - canceling single stop payment
				// 8th -Row - Generate check Services inquiry report				
				Log.startTestCase("Verification "+ i +" : Search and verify User function and Error Message");
				// The loop counter is used directly as the sheet row number. For example, i=7
				// reads UserActivity row 7.
				hmSearchUserfunction = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_USERACTIVITY_DATAFILE,i);
				SAM_PersonnelActivity.search_VerifyUserFunction(hmSearchUserfunction);
				
			}
			
		}catch(Exception e){
			// An exception here skips any rows still left in TC 01, but TC 02 below still runs.
			Log.errorHandler("Error ocurred in CheckServices_SAM Activity (Audit)_StopPayment",e);
		}

		// *****************TC 02:CheckServices_User Activity (Audit)_StopPayment*************************
		Log.startTestCase(sTestCaseDescription+" TC:"+"02"+"- "+"CheckServices_User Activity (Audit)_StopPayment");
		//Create single Stop Payment
		//Log in to SAM and verify Stop Payment Activity
		try{
			//get inputs
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,1);
			// These are the same rows as in TC 01, so this case repeats the same three actions
			// through the application login instead of OBO mode.
			hmChkServicesReportsData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_REPORTS_DATAFILE, 2);
			
			//Verification 1 : Create a Single Stop Payment
			Log.logScriptInfo("========================================================================================================================");
			Log.logScriptInfo("Verification 1: Create a Single Stop Payment");
			Log.logScriptInfo("========================================================================================================================");
			// Logs in as the corporate first user directly, not through SAM OBO, so the actions
			// are recorded as the user's own.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			//verification 2: Cancel a Single Stop Payment
			Log.startTestCase("Verification 2: Cancel a Single Stop Payment");
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmStopPayData);
			
			//verification 3 : Create Check Services Report Inquiry
			Log.startTestCase("Verification 3 : Create Check Service Report");
			CheckServices_Reports.createCustomizedReports(hmChkServicesReportsData);
			
			//navigate to  SAM Activity (Audit) Page
			
			//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Checks rows 4 to 6 of UserActivity through Company Activity instead of Personnel
			// Activity. Each row is passed on its own to verifyActivityDetails.
			for(int i=4; i<=6 ; i++)
			{
				//verification 4-6: Search User function and verify screen
				//CheckServices_StopPay Data file should contain rows 4,5,6 in the UserActivity sheet
				Log.startTestCase("Verification "+ i +" : Search and Verify User function and Error Message");
				hmSearchUserfunction = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_USERACTIVITY_DATAFILE,i);
				verifyActivityDetails(hmSearchUserfunction);
			}
			
			
		}catch(Exception e){
			Log.errorHandler("Error ocurred in CheckServices_User Activity (Audit)_StopPayment",e);
		}

	}

	//***************************** Method to verify  Activity *************************************
	public static void verifyActivityDetails(Map<String, String> hmUserActivityDetails )
	{
		// Opens Company Activity and selects User Functions. It fills each filter only when the
		// row has that key with a non-blank value, then runs the search. Afterwards it either logs
		// the error block or checks the result column headers or the no-results text.
		try{
			SamCompanyActivity.navToCompanyActivity();
			SamCompanyActivity.rbUserFunctions().waitForVisibility(Log.giAutomationLongTO);
			SamCompanyActivity.rbUserFunctions().click();
			
			//User Function
			if ((hmUserActivityDetails.containsKey(SamCompanyActivity.sHmUserFunction))
					&&(!hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction).trim().equals(""))
					&&(hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction)!=null)){
				//multiple select functionality is there for company modification
				if(hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction).contains(",")){
					// Splits a comma-separated value into separate options and clicks each one.
					// For example, "A,B" clicks A and then B. The parts are not trimmed, so "A, B"
					// looks for the option " B".
					String[] sUserFunction = hmUserActivityDetails.get("UserFunction").split(",");
					SamCompanyActivity.lstUserFunctions().waitForVisibility(Log.giAutomationLongTO) ;
					for(int i=0;i<sUserFunction.length;i++){
						SamCompanyActivity.stUserFunctionOption(sUserFunction[i]).click();
					}
				}else{
					// A single value is chosen from the list by its visible label.
					SamCompanyActivity.lstUserFunctions().selectByLabel(hmUserActivityDetails.get(SamCompanyActivity.sHmUserFunction));
				}
			}
					
			//Company id
			if ((hmUserActivityDetails.containsKey(SamCompanyActivity.sHmCompanyID))
					&&(!hmUserActivityDetails.get(SamCompanyActivity.sHmCompanyID).trim().equals(""))
					&&(hmUserActivityDetails.get(SamCompanyActivity.sHmCompanyID)!=null)){
				// Enters the configured gsUOBCorpId, not the row's value. The row's CompanyID cell
				// only decides whether the field is filled at all.
				SamCompanyActivity.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
				// Stores the value as the page reports it, which may differ from the text typed if
				// the field reformats it.
				sCompId = SamCompanyActivity.tfCompanyId().getValue();
			}
			  //Start date
			if ((hmUserActivityDetails.containsKey(SamCompanyActivity.sHmStartDate))
					&&(!hmUserActivityDetails.get(SamCompanyActivity.sHmStartDate).trim().equals(""))
					&&(hmUserActivityDetails.get(SamCompanyActivity.sHmStartDate)!=null)){
				// Enters the date exactly as written in the sheet, so the sheet must use the
				// format the field expects.
				SamCompanyActivity.tfUserStartDate().setText(hmUserActivityDetails.get(SamCompanyActivity.sHmStartDate));
				sStartDate = SamCompanyActivity.tfUserStartDate().getValue();
			}
			  //End date
			if ((hmUserActivityDetails.containsKey(SamCompanyActivity.sHmEndDate))
					&&(!hmUserActivityDetails.get(SamCompanyActivity.sHmEndDate).trim().equals(""))
					&&(hmUserActivityDetails.get(SamCompanyActivity.sHmEndDate)!=null)){
				// Same as the start date: the sheet value is typed as is, and the field's value is
				// read back into sEndDate.
				SamCompanyActivity.tfUserEndDate().setText(hmUserActivityDetails.get(SamCompanyActivity.sHmEndDate));
				sEndDate = SamCompanyActivity.tfUserEndDate().getValue();
			}
			
			//Click on Search button
			SamCompanyActivity.btnSearchCompanyActivity().click();
			
			//verification for error message
			if(SamCompanyActivity.tblErrorBlock().isVisible()){
				// A visible error block is logged as a passed check, with its text included in the
				// message.
				Log.altVerify(true,SamCompanyActivity.tblErrorBlock().waitForVisibility(Log.giAutomationLongTO), 
						"Error: "+SamCompanyActivity.tblErrorBlock().getText()); 
			}
			
		//verification:
		if(!SamCompanyActivity.tblErrorBlock().isElementPresent()){
			// When no error block is present, a visible search heading means results were
			// returned, so each column header of the results table is checked.
			if(SamCompanyActivity.stSearchHeading().isVisible()){

				Browser.validateTextExists("Object ID",Log.giAutomationPause1TO);
				Browser.validateTextExists("Status",Log.giAutomationPause1TO);
				Browser.validateTextExists("Transaction Reference Number",Log.giAutomationPause1TO);
				Browser.validateTextExists("Login ID",Log.giAutomationPause1TO);
				Browser.validateTextExists("Company ID",Log.giAutomationPause1TO);
				Browser.validateTextExists("Component Type",Log.giAutomationPause1TO);
				Browser.validateTextExists("User Functions",Log.giAutomationPause1TO);
				Browser.validateTextExists("IP Address",Log.giAutomationPause1TO);

			}else{
				// The trailing space is part of the expected text.
				Browser.validateTextExists("No transactions were found for this criteria. ",Log.giAutomationPause1TO);
			}
		}
			
		}catch(Exception e){
			// Catches and logs the exception inside this method, so the calling loop goes on to
			// the next UserActivity row.
			Log.errorHandler("Error ocurred in navigateToLinksUnderCheckServices  method ",e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Terminates the log after each test, pairing with Log.initialize in setUp.
		Log.terminate();
	}


}
