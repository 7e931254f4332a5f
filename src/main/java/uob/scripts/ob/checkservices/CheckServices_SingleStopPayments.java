/*
 * Logs into OB once and then runs a sequence of single stop payment flows in the same session,
 * each inside its own try/catch so that one failing flow is logged and the rest still run. Most
 * flows read one row (1 to 5, then 8) of the SingleStopPay_Info sheet into hmSingleStopPayData and
 * hand it to CheckServices_SingleStopPayment.createSingle_StopPayment. Flow7_8_9 instead drives
 * the form step by step. It fills the fields from row 6, continues, and presses Edit. It then
 * re-enters amount and payee from row 7, submits, and checks that the row-6 check number and the
 * row-7 amount appear. Finally it clicks Done and checks the manage page and the submit result.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

//====================================================================================================================================
//	Script function: 		Validate Single Stop Payments Under Check services Menu
//	Calls/Preconditions:	None
//	Parameters: 			None
//	
//====================================================================================================================================
public class CheckServices_SingleStopPayments {
	
//====================================================================================================================================
//									DEFINE GLOBAL VARIABLES	
//====================================================================================================================================
	/* Define Global Variables */
	/* Define static strings */
	public static String sStopPaytCanNotCreated = "Stop Payment can not be created." ;
	public static String sStopPaytPastDate = "Stop Payment created successfully with a date in past.";
	public static String sStopPaytCurrentDate = "Stop Payment created successfully with current Date.";
	public static String sStopPaytMaxValueCreated = "Stop Payment successfully created with max value in all fields"; 
	/**
	 * Logged in Flow7_8_9 when the Done button becomes visible after submitting.
	 */
	public static String sDoneBtnPresent = "Done Button is present.";
	
	public static String sFromChkNum;
	public static String sToChkNum;
		
	/* Define hash maps */
	Map<String, String> hmSingleStopPayData;
	/**
	 * Prefix for every flow's test case name, for example "Check Services-  -
	 * CreateStopPaymt_Single_Positive_4.0 - Flow1".
	 */
	String sTestCaseDescription = "Check Services- ";
	
//====================================================================================================================================
//									DECLARE CONSTANTS	
//====================================================================================================================================
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	/**
	 * Sheet read with sCHECKSERVICES_DATA_FILE; rows 1 to 8 feed the flows in order.
	 */
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "SingleStopPay_Info";
	
	
//====================================================================================================================================
//									SETUP AUTOMATION
//====================================================================================================================================
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate Single Stop Payments Under Check services Menu";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Single Stop Payments");
		
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

//====================================================================================================================================
//									TEST AUTOMATION
//====================================================================================================================================
	@Test
	public void testValidate_SingleStopPayments() throws Exception {
		
		// This single login sits outside every try, so if it throws, the exception leaves the test
		// method, JUnit reports a failure and no flow runs; all later flows share this session and
		// none logs out.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId , UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 1	
		 *---------------------------------------------------------------------------------------------------------------------- */
      
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow1");
		// Flow1 uses row 1, which its log text describes as a past-dated stop payment.
		try {	
			
			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 1);
			
			/* Create Single Stop Payment with a past date and verify Stop Payment is successfully created. */
			Log.logScriptInfo("create Single Stop Payment with past date and verify successful message");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			
		} catch (Exception e) {
			// Logs this flow's failure, then execution moves on to Flow2.
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow1", e);

		}
		
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 2	
		 *---------------------------------------------------------------------------------------------------------------------- */
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow2");
		
		// Flow2 uses row 2, described as a stop payment dated today.
		try {

			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 2);
						
	
			/* Create Single Stop Payment with the current date and verify Stop Payment is successfully created. */
			Log.logScriptInfo("create Single Stop Payment with current date and verify successful message");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
		
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow2", e);
		}
		
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 3	
		 *---------------------------------------------------------------------------------------------------------------------- */
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow3");
		
		// Flow3 uses row 3, described as a future date expecting an error message; it goes through
		// the same creation helper as the other flows.
		try { 
			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 3);
			
						
			/* Create Single Stop Payment with a future date and verify the error message. */
			Log.logScriptInfo("create Single Stop Payment with future date and verify error message");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
	
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow3", e);
		}
		
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 5	
		 *---------------------------------------------------------------------------------------------------------------------- */
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow5");
		
		// The flow named Flow5 reads row 4, because row numbers follow the order of the flows
		// rather than their flow numbers.
		try {
			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 4);
			
			
			// Create Single Stop Payment with values in all fields and verify Stop Payment is successfully created. 
			Log.logScriptInfo("create Single Stop Payment with entering values in all the fields and verify successful message");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
	
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow5", e);
		}

		
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 6	
		 *---------------------------------------------------------------------------------------------------------------------- */
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow6");
		
		// Flow6 reads row 5, described as maximum values in all fields.
		try {
			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 5);
			
			
			// Create Single Stop Payment with max values in all fields and verify Stop Payment is successfully created. 
			Log.logScriptInfo("create Single Stop Payment by entering max values in all fields and verify successful message");
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
	
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow6", e);
		}
		
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 7-8-9	
		 *---------------------------------------------------------------------------------------------------------------------- */
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow7_8_9");
		
		// Row 6 supplies the initial entry and row 7 the edited values; the flow fills the form
		// directly instead of calling createSingle_StopPayment.
		try {
			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 6);
			
			// Navigate to Create Single Stop: 
			CheckServices.navigateToLinksUnderCheckServices("Create", "Single Stop");
			
			/* Select the account no. and Continue with SingleStop Pay */
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			// The AccountNum cell's text is passed to selectByIndex as the option index.
			CheckServices.lstAccount().selectByIndex(hmSingleStopPayData.get("AccountNum"));
			
			CheckServices_SingleStopPayment.tfCheckNumber().setText(hmSingleStopPayData.get("CheckNum"));
			// The check number is read back from the field, not from the sheet, and kept for the
			// check after submit, because the map is replaced by row 7 further down.
			String sChkNum = CheckServices_SingleStopPayment.tfCheckNumber().getValue();
			
			CheckServices_SingleStopPayment.tfAmount().setText(hmSingleStopPayData.get("Amount"));
			CheckServices_SingleStopPayment.tfPayee().setText(hmSingleStopPayData.get("Payee"));
			
			// Continue leads to the page on which the Edit button is awaited.
			CheckServices_SingleStopPayment.btnContinue().click();
			
			CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationShortTO);
			// Edit returns to the create form, whose title is validated next before any field is
			// changed.
			CheckServices.btnEditStopPay().click();
			
			Browser.validateTextExists(CheckServices.sCreateStopPayPageTitle, Log.giAutomationShortTO);
			
			/*	Read the edited stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 7);
			
			CheckServices_SingleStopPayment.tfAmount().setText(hmSingleStopPayData.get("Amount"));
			// The edited amount is read back from the field and kept for the post-submit check.
			String sAmt = CheckServices_SingleStopPayment.tfAmount().getValue();
			
			CheckServices_SingleStopPayment.tfPayee().setText(hmSingleStopPayData.get("Payee"));
			CheckServices_SingleStopPayment.tfPayee().getValue();
			
			CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices_SingleStopPayment.btnContinue().click();
			
			
			// Submit is awaited with the long timeout, unlike the short waits used for the form
			// steps.
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnSubmit().click();
			
			// Both values must appear after submitting: the check number from row 6 and the amount
			// from row 7.
			Browser.validateTextExists(sChkNum, Log.giAutomationShortTO);
			Browser.validateTextExists(sAmt, Log.giAutomationShortTO);
						
			//Click on Done Button: 
			if (CheckServices.btnDone().waitForVisibility(Log.giAutomationShortTO))
			{
				Log.logScriptInfo(sDoneBtnPresent);
				CheckServices.btnDone().click();
			}
			
			//verify Manage Stop Payment is displayed: 
			Browser.validateTextExists(CheckServices.sManagePageTitle, Log.giAutomationPause2TO);
			OBCommon.verifySuccessfulSubmit();
	
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow7_8_9", e);
		}
		
		/*----------------------------------------------------------------------------------------------------------------------
		 * Test Cases: CreateStopPaymt_Single_Positive_4.0: Flow 10	
		 *---------------------------------------------------------------------------------------------------------------------- */
		Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Single_Positive_4.0" + " - " + "Flow10");
		
		// Flow10 reads row 8, the row after the two used by Flow7_8_9.
		try {

			/*	Read stop payment data from xls */
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 8);
			
						
			/* Create Single Stop Payment with the data from the sheet. */
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);

			
		} catch (Exception e) {
			// Errors in the last flow are logged, and the test method then returns normally.
			Log.errorHandler("Error occured in CreateStopPaymt_Single_Positive_4.0 - Flow10", e);
		}
		
	}

//====================================================================================================================================
//									CLEAR AUTOMATION
//====================================================================================================================================
	@After
	public void tearDown() throws Exception {
		// Runs after the test even when the login above throws, so logging is always terminated.
		Log.terminate();
	}
}
