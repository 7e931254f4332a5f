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

/**
 * Sets the check services SAM preconditions once. Then one check inquiry case runs per spreadsheet
 * row, all in a single application session.
 */
public class ChkServices_ChkEnquiry_VerifyCheckNum_Amount_StatusFileds {
	
	/*
	 * 
	 *Declare variables and constants
	 */
	
	public Map<String, String> hmCheckInquiryData,hmFeatureEnablement,
									hmAccountData,hmParameters;
	
	final String 
				sCHECKSERVICES_CHKENQUIRY__FILENAME = "CheckServices_StopPay",
				sCHECKSERVICES_CHKENQUIRY_SHEETNAME = "CheckInquiryDetails",
				sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION",
				sCHECKSERVICES_FEATUREENABLEMENT_SHEETNAME =  "Feature_Enablement",
				sCHECKSERVICES_ACCOUNT_SHEETNAME = "Account",
				sVerifyText = "VerifyText" ;
				
	/**
	 * Column headers in the check inquiry sheet, used as map keys.
	 */
	static final String 
				sTESTDATA_SHEETNAME_COSSETTINGS = "COS" ,
				sTESTCASENAME = "TESTCASENAME";
						  
	// Init method
	@Before
	public void setUp() throws Exception {
		// Init log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " This class executes the testcases which is used to verify the "
				+ "Amount,CheckNumber and status field in the check Enquiry Page which is used while"
				+ " searching  checks based on the check number, amount and status ";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This Test Case is to verify the Amount,Status,CheckNumber field in the CheckEnquiry page ");
	 
		Browser.start();
		//Load the UOB properties
		UOBSetup.loadUOBProperties();
		}//End of init method
	
	/**
	 * Runs rows 7 to 15 inclusive, which is nine cases. Each row gives its own test case name,
	 * input and verification message.
	 */
	@Test
	public void testChkServices_ChkEnquiry_VerifyCheckNum_Amount_StatusFileds() throws BiffException, IOException {
		//Precondition
		Log.startTestCase("Setting the Preconditions for checkServices");
		Log.logScriptInfo("Check Services SAM Preconditions");
		
	// A precondition failure is only logged, and the inquiry loop below still runs.
	try {
		//Fetch the values from Excel sheet and store it in Map
		
		hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENT_SHEETNAME, 30);
		// Row 16 of the Account sheet supplies the account passed with the feature enablement row
		// to the SAM precondition call.
		hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEETNAME, 16);
				
		//Login to SAM 
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
		//Set SAM Precondition			
		CheckServices.setCheckServices_SAMPreconditions(hmFeatureEnablement,hmAccountData, UOBSetup.gsUOBCorpFirstUser);
		//Logout from SAM
		SAMCommon.logoutSAM();
		} 
		catch (Exception e) {
			Log.errorHandler("Error while setting Preconditions",e);
		}
		
		
		//Create CheckEnquiry
		try {
					
			//Login to App
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Run one test case per Check Inquiry data row
			for(int iRow = 7; iRow <= 15; iRow ++)
			{
				//Get Check Inquiry Excel data
				hmCheckInquiryData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_CHKENQUIRY__FILENAME, sCHECKSERVICES_CHKENQUIRY_SHEETNAME, iRow);
				//Generating the Log Start command
				Log.startTestCase(hmCheckInquiryData.get(sTESTCASENAME));
				
				//Create check Enquiry
				CheckServices_CheckEnquiry.createCheckInquiry(hmCheckInquiryData);
				// The error panel's text is read first and then waited for with the long
				// automation timeout. The row's VerifyText column only supplies the log message.
				String sverify = CheckServices_CheckEnquiry.stCheckEnquiryErrorPanel().getText();				
				Log.altVerify(true, Browser.validateTextExists(sverify,Log.giAutomationLongTO),hmCheckInquiryData.get(sVerifyText));
								
			}//End of for loop
					
		}//end of try
		catch (Exception e) {
			// Names the row that was being processed when the exception occurred. One failing row
			// ends the loop, so later rows do not run.
			Log.errorHandler("Error occured in " + (hmCheckInquiryData == null ? "application login" : hmCheckInquiryData.get(sTESTCASENAME)), e);
			}
		}
	
	// Test 1 close
		
	@After
	public void tearDown() throws Exception {
					
		// Terminating the test scripts
		Log.terminate();
		
		}//End of End method
	
	}//End of Class
