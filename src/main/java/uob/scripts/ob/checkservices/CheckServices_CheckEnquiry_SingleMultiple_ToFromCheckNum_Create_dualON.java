/*
 * Runs a browser-driven JUnit check of stop-payment creation, with dual authorization switched on.
 * setUp prepares logging, starts the browsers and loads the setup properties, and tearDown closes
 * the logs. The single test first applies admin (SAM) preconditions: it clears the stop-payment
 * printed-confirmation option and applies COS access from a spreadsheet row. It then logs into
 * online banking and submits single and multiple stop payments built from spreadsheet rows,
 * checking for the error panel each time. Each scenario sits in its own try block, so a failure is
 * logged and the next scenario still runs.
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
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class CheckServices_CheckEnquiry_SingleMultiple_ToFromCheckNum_Create_dualON {

	public Map<String, String> hmCheckInquiryData;
	public Map<String, String> hmFeatureEnablement;
	public Map<String, String> hmAccountData;
	public Map<String, String> hmParameters;

	public Map<String, String> hmCustomizedReportsData;
	/**
	 * Reused by every single stop-payment scenario; each block overwrites it with its own
	 * spreadsheet row before submitting.
	 */
	public Map<String, String> hmStopPayment;
	public Map<String, String> hmStopPayment1;
	public Map<String, String> hmMultipleStopPayment;
	public Map<String, String> hmMultiStopPayInfo;
	
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row number given at each
	 * call picks the test case's data.
	 */
	static final String sCHECKSERVICES_CHKENQUIRY__FILENAME = "CheckServices_StopPay";
	static final String sCHECKSERVICES_FILENAME_COSSETTINS="ConfigurationCOS";
	static final String sCHECKSERVICES_SHEETNAME_SINGLERANGE ="Single_RangeStopPay_Info";
	static final String sCHECKSERVICES_SHEETNAME_MULTIPLE="Single_MultipleStopPay_Info";
	static final String SCHECKSERVICES_SHEETNAME_COSSEETINGS ="COSSettings";
	
	
	
	/**
	 * The Log globals are assigned before Log.initialize is called. The test area is the project
	 * path plus the class name with dots turned into backslashes, so
	 * uob.scripts.ob.checkservices.X becomes uob\scripts\ob\checkservices\X.
	 */
	@Before
	public void setUp() throws Exception {
		// Get the script name to update against all logs and screenshots
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class executes the testcases which is used to verify the CheckNumber caanot be 0,create Single Stop Payment,MultipleStopPayment,create customized report";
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

	/**
	 * JUnit runs this after the test even when the test throws, so the logs are always closed.
	 */
	@After
	public void tearDown() throws Exception {
		// This should ideally be the last line of your test scripts
		Log.terminate();
	}

	/**
	 * The declared exceptions rarely escape, because each scenario catches Exception and reports
	 * it through Log.errorHandler.
	 */
	@Test
	public void testCheckServices_CheckEnquiry_SingleMultiple_ToFromCheckNum_Create_dualOff() throws BiffException, IOException {
		
		try {
			Log.startTestCase("5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualON_GBS-33485");

			// Preconditions
			Log.logScriptInfo("Check Services SAM Preconditions to make dual authorizartion on");


			// The admin session must come first, since the feature and COS changes below are made
			// in SAM before any banking login.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			//uncheck the require printed corfirmation in feature enablement
			setCheckServicesUncheckRequirePrintedConfirmation();
			
			//set cheque services in COS settings
			hmParameters = Excel.getXlsRowContentAsMap(sCHECKSERVICES_FILENAME_COSSETTINS, SCHECKSERVICES_SHEETNAME_COSSEETINGS, 7);
			// Applies row 7 of the COSSettings sheet in the ConfigurationCOS workbook as the
			// company's COS functional access.
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			
						
			// Logging out of SAM here lets the next block log into online banking.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error while setting Preconditions", e);
		}
		
		try
		{
		Log.startTestCase("verify that a stop payment cannot be created with Check number equal to 0");
		// Row 17 of the single/range sheet holds data that the application must reject.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");

		hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
				sCHECKSERVICES_SHEETNAME_SINGLERANGE,17);
		CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);
		
		

		// The expected text is whatever the error panel shows now, so the check passes when that
		// panel's text is found on the page within the long timeout.
		Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"StopPayment cannot be created with checkNum 0");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualON_GBS-33485");
		}
	
		try {
			// Logs in again and submits row 20 of the single/range sheet, then row 24 of the
			// multiple sheet.
			Log.startTestCase("5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualON_GBS-33485");
			Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");
			// Login as cs checkservices user
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);


			hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
					sCHECKSERVICES_SHEETNAME_SINGLERANGE,20);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);
			
			// Read the error panel text
			Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"StopPayment cannot be created with checkNum 0");

			// Create Multiple stop payment
			hmMultipleStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
					sCHECKSERVICES_SHEETNAME_MULTIPLE,24);
			// After the multiple stop payment is submitted, clicking Submit and Create Another
			// should bring up the multiple create page, which is checked by its title text.
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayment);

			// Verify the Create Multiple stop payment page is displayed
			Log.startTestCase("To verify the submit and create Another button is clicked and shows the Multiple create page is displayed");
			
				// click on submit and create another 
				CheckServices_CheckEnquiry.btnSubmitAndCreateAnother().click();
				
				// Verify the multiple create stop payment page is loaded
				Browser.validateTextExists(CheckServices.sCrtMultiStopPayTitle, Log.giAutomationLongTO);
			
			
		
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualON_GBS-33485");
		}
		
		
		// This scenario does no login of its own, so it relies on the banking session left open by
		// the previous block.
		Log.startTestCase("5.1.1.FP2_UOB_MultipleStopPayment_FromCheckNumber0_Create_dualON_GBS-33485");	
		try{
			
			Log.logScriptInfo("This Test Case is to verify that a stop payment cannot be created with Check number equal to 0 ");
			// Row 18 of the single/range sheet is the case with a starting check number of zero.
			hmStopPayment = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
					sCHECKSERVICES_SHEETNAME_SINGLERANGE,18);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayment);

			Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"cheque number cannot be 0");
			}catch(Exception e)
			{
				Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualON_GBS-33485");
			}
	
		Log.startTestCase("CreateMultipleStopPaymt18_4.0");

		try{
			
			Log.logScriptInfo("This testcase is to create a stop pay request so that it can be stop payment on the check");
			// Row 25 of the multiple sheet reuses a check number, so the error panel is expected
			// to report a duplicate.
			hmMultiStopPayInfo = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME,
					sCHECKSERVICES_SHEETNAME_MULTIPLE,25);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultiStopPayInfo);

					
			Log.altVerify(true,Browser.validateTextExists(CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText(),Log.giAutomationLongTO),"cannot create a stop Pyment with same checkNum");
				
			
		}catch(Exception e)
		{
			Log.errorHandler("error occured in CreateMultipleStopPaymt18_4.0");
		}
	
	}
	
	
	
/**
 * Needs an open SAM session. It opens the stop-payments section of the feature enablement
 * parameters and pauses for the long timeout. If the printed-confirmation box is ticked, it clicks
 * it off, then previews and submits. The shared preview-and-submit helper then runs whether or not
 * the box was changed.
 */
public static void setCheckServicesUncheckRequirePrintedConfirmation() 
	{
	
	SAMSystem.navigateToFeatureEnablementParams();
	SAMSystem.lnkAdditionalConfigurationStopPayments().waitForVisibility(Log.giAutomationLongTO);
	SAMSystem.lnkAdditionalConfigurationStopPayments().click();
	Platform.sleep(Log.giAutomationLongTO);
	//wait for the require printed confirmation check box
	SAMSystem.chkRequirePrintedConfirmation().waitForVisibility(Log.giAutomationLongTO);
	
		//Check if the check box is checked
	if (SAMSystem.chkRequirePrintedConfirmation().ischecked()) 
		{
			//Uncheck the check box
			SAMSystem.chkRequirePrintedConfirmation().click();
			//click on preview
			SAMSystem.btnPreviewParameters().click();
			//click on submit
			SAMSystem.btnSubmitParameter2().click();
				
		}
	// Preview and submit the feature enablement changes
	SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

	}



	}
