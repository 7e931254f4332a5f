/*
 * Runs a browser-driven JUnit check of the check enquiry and stop-payment pages in online banking.
 * setUp prepares logging, starts the browsers and loads the setup properties, and tearDown closes
 * the logs. The single test searches checks by check number and builds a customized report. It
 * then submits several stop payments with a check number of zero and expects the error panel each
 * time. Next it logs into SAM to apply new feature-enablement and account preconditions, and
 * repeats a zero-check case. Most scenarios are wrapped in try blocks, so a failure there is
 * logged and the run continues.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_CheckEnquiry;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

public class CheckServices_ChkEnquiry_VerifycheckNum {

	/**
	 * Each map holds one spreadsheet row keyed by column name, filled just before the page helper
	 * that uses it.
	 */
	public Map<String, String> hmCheckInquiryData;
	public Map<String, String> hmFeatureEnablement;
	public Map<String, String> hmAccountData;
	public Map<String, String> hmParameters;

	public Map<String, String> hmCustomizedReportsData;
	public Map<String, String> hmStopPayment;

	public Map<String, String> hmStopPayment1;

	public Map<String, String> hmMultipleStopPayment;
	
	
	/**
	 * The heading text that confirms the browser reached the results page after submitting a check
	 * inquiry.
	 */
	public static final String sCheckInquiryResultsPage="Check Inquiry Results";
	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap. The SAM workbook feeds the
	 * precondition block, and the rest feed the banking scenarios.
	 */
	static final String sCHECKSERVICES_CHKENQUIRY__FILENAME = "CheckServices_StopPay";
	static final String sCHECKSERVICES_CHKENQUIRY_SHEETNAME = "CheckInquiryDetails";
	static final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	static final String sCHECKSERVICES_FEATUREENABLEMENT_SHEETNAME = "Feature_Enablement";
	static final String sCHECKSERVICES_ACCOUNT_SHEETNAME = "Account";
	static final String sTESTDATA_SHEETNAME_COSSETTINGS = "COS";
	static final String sTESTDATA_SHEETNAME_SINGLESTOPPAYMENT = "SingleStopPay_Info";
	static final String sCHECKSERVICES_CUSTOMIZEDREPORTS_SHEETNAME = "CheckServicesReports";
	static final String sCHECKSERVICES_SHEETNAME_SINGLERANGE = "Single_RangeStopPay_Info";
	static final String sCHECKSERVICES_SHEETNAME_Multiple="Single_MultipleStopPay_Info";
	
	
	
	/**
	 * Same setup sequence as the other check-services scripts. The Log globals are assigned before
	 * Log.initialize, and the test area is the project path plus the class name with dots replaced
	 * by backslashes.
	 */
	@Before
	public void setUp() throws Exception {
		// Get the script name to update against all logs and screenshots
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " This class executes the testcases which is used to verify the Amount,CheckNumber and status field in the check Enquiry Page which is used while searching  checks based on the check number, amount and status ";
		Log.gsScriptAuthor = "Jordan Ellis";

		// Update the test area for this script
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize logs and reports
		Log.initialize();

		// Describe the current test scenario
		Log.logBanner("This Test Case is to verify the Amount,Status,CheckNumber field in the CheckEnquiry page ");

		// Start all the browsers and go to 'Home' page
		Browser.start();

		// Retrieve base test data from CS Setup properties file
		UOBSetup.loadUOBProperties();

	}

	

	/**This Test Case is to verify that user creates
	 * 1.a check inquiry for a check number without check amount, which returns all checks with that check number
	 * 2.a check services customized report
	 * This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 
	 */
	@Test
	public void testChkServices_ChkEnquiry_VerifyCheckNum() throws BiffException, IOException {

			// The test case is started before the try, so its name is logged even if the login
			// below fails.
			Log.startTestCase("3.7.R1_CheckInquiry_Search_CheckNumber_NOCheckAmount");

			try{
				Log.logScriptInfo("Verify that if user selects any Status from the status dropdown field but no check numbers, Amount then it will cause a Check Inquiry to be performed that will return all checks with that selected Status.");

				
				// Row 16 of CheckInquiryDetails supplies a check number without an amount, so the
				// search should return every check with that number.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				// Create a check Inquiry based on the Status
				hmCheckInquiryData = Excel
						.getXlsRowContentAsMap(
								sCHECKSERVICES_CHKENQUIRY__FILENAME,
								sCHECKSERVICES_CHKENQUIRY_SHEETNAME, 16);

				Log.logScriptInfo("Verify that if user enters an Check number in the Check Number field but no amount in the Amount field, then it will cause a Check Inquiry to be performed that will return all checks with the specified Checks(Single or range).");	

				
				CheckServices_CheckEnquiry
						.createCheckInquiry(hmCheckInquiryData);
	
					
				// Uses the short timeout, unlike the stop-payment checks, which wait for the long
				// one.
				Log.altVerify(true,
						Browser.validateTextExists(sCheckInquiryResultsPage,
								Log.giAutomationShortTO),
						"User navigated to Check Inquiry Results page");

			}catch(Exception e)
			{
				Log.errorHandler("Error occured in 3.7.R1_CheckInquiry_Search_CheckNumber_NOCheckAmount");
			}
			
			
			Log.startTestCase("IT6_GBS12_DateandAmtChanges_Check Services_Verify_report");
			
			try {
				Log.logScriptInfo("To verify the Check Services customize Reports should be generated while entering mandatory data.");
				
				// Row 1 of the reports sheet drives report creation. No check follows in this
				// block, so only an exception reaching the catch marks it as failed.
				hmCustomizedReportsData = Excel.getXlsRowContentAsMap(
						sCHECKSERVICES_CHKENQUIRY__FILENAME,
						sCHECKSERVICES_CUSTOMIZEDREPORTS_SHEETNAME, 1);
				
				CheckServices_Reports.createCustomizedReports(hmCustomizedReportsData);

			} catch (Exception e) {
				
				Log.errorHandler("Error occured in IT6_GBS12_DateandAmtChanges_Check Services_Verify_report ");
			}
			
			
			//This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 
			
			Log.startTestCase("5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualOn_GBS-33485");	
			try{
				
				Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");
				// No login here; this reuses the session from the inquiry block. Row 18 of the
				// single/range sheet carries a zero check number.
				hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
						sCHECKSERVICES_SHEETNAME_SINGLERANGE,18);
				CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);

				Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"cheque number cannot be 0");
				}catch(Exception e)
				{
					Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualOn_GBS-33485");
				}
			
			
			Log.startTestCase("5.1.1.FP2_UOB_SingleStopPayment_CheckNumber0_Create_dualOn_GBS-33485");	
			try{
				
				Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");
				// Logs in again before using rows 31 and 33 of SingleStopPay_Info.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
						sTESTDATA_SHEETNAME_SINGLESTOPPAYMENT,31);
				CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);
				
				// Read the error panel text
				Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"StopPayment cannot be created with checkNum 0");

				// Row 33 is submitted without an error check. The Submit and Create Another button
				// is clicked right after, and the create page is checked by its title.
				hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
						sTESTDATA_SHEETNAME_SINGLESTOPPAYMENT,33);
				CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);
				

				// Verify the Create stop payment page is displayed
				Log.startTestCase("verify the when user clicks on 'Submit and create another button' then another Create stop payment page should get displayed.");
				
					// click on submit and create another 
					CheckServices_CheckEnquiry.btnSubmitAndCreateAnother().click();
					
					// Verify the create stop payment page is loaded
					Browser.validateTextExists(CheckServices.sCreateStopPayPageTitle, Log.giAutomationLongTO);
				
				

			}catch(Exception e)
			{
				Log.errorHandler("Error occured in 5.1.1.FP2_UOB_SingleStopPayment_CheckNumber0_Create_dualOn_GBS-33485");
			}
			
			
			Log.startTestCase("5.1.1.FP2_UOB_MultipleStopPayment_FromCheckNumber0_Create_dualOn_GBS-33485");	
			
			// These steps sit outside any try block, so an exception here leaves the test method,
			// and the precondition and final scenarios do not run.
			Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
					sCHECKSERVICES_SHEETNAME_SINGLERANGE,20);
			// Row 20 of the single/range sheet is expected to be rejected, and the error panel is
			// checked before moving on.
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);
			
			// Read the error panel text
			Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"StopPayment cannot be created with checkNum 0");

			// Create Multiple stop payment
			hmMultipleStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
					sCHECKSERVICES_SHEETNAME_Multiple,24);
			// Row 24 of the multiple sheet goes through the multiple stop-payment page, then
			// Submit and Create Another must lead back to the multiple create page.
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayment);
			
			// click on submit and create another 
			CheckServices_CheckEnquiry.btnSubmitAndCreateAnother().click();
			
			// Verify the multiple create stop payment page is loaded
			Browser.validateTextExists(CheckServices.sCrtMultiStopPayTitle, Log.giAutomationLongTO);
			
			
			// precondition: dual authorization is off
			try {

				Log.startTestCase("5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualOff_GBS-33485");

				// Preconditions
				Log.logScriptInfo("Check Services SAM Preconditions to make dual authorizartion off");

				// Row 31 of Feature_Enablement and row 16 of Account in the SAM workbook describe
				// the settings applied for the corporate first user.
				hmFeatureEnablement = Excel.getXlsRowContentAsMap(
						sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,
						sCHECKSERVICES_FEATUREENABLEMENT_SHEETNAME, 31);

				hmAccountData = Excel.getXlsRowContentAsMap(
						sCHECKSERVICES_SAMCONFIGURATION_SETTINGS,
						sCHECKSERVICES_ACCOUNT_SHEETNAME, 16);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				
				// Runs inside the SAM session opened just above, so it must follow loginSAM.
				CheckServices.setCheckServices_SAMPreconditions(hmFeatureEnablement,
						hmAccountData, UOBSetup.gsUOBCorpFirstUser);
			} catch (Exception e) {
				Log.errorHandler("Error while setting Preconditions", e);
			}
			
			
			try{
				Log.startTestCase("verify that a stop payment cannot be created with Check number equal to 0");
				// Logs back into online banking after the SAM changes, then submits row 17 of the
				// single/range sheet, which should be rejected.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");

				hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
						sCHECKSERVICES_SHEETNAME_SINGLERANGE,17);
				CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);
				
				

				Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"StopPayment cannot be created with checkNum 0");
			}catch(Exception e)
			{
				Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualOff_GBS-33485");
			}
			
		
	}

	/**
	 * JUnit calls this after the test, whether or not it passed, so the logs are closed every run.
	 */
	@After
	public void tearDown() throws Exception {
		// This should ideally be the last line of your test scripts
		Log.terminate();
	}

	
	

}
