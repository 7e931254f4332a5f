/*
 * Runs the range stop-payment flows of the check services menu in a browser, and logs each flow as
 * its own test case. setUp fills the shared Log fields, loads properties and starts the browser.
 * The single test then logs in once and runs each flow in turn. Each flow reads one spreadsheet
 * row into hmStopPayData and either passes it to createSingle_StopPayment or fills the page step
 * by step. Each flow has its own catch that hands the exception to Log.errorHandler, and the test
 * goes on to the next flow unless that handler throws.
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

public class CheckServices_Single_RangeStopPayment {
	
	/**
	 * Logged as info in Flow12 after the account is reselected, just before the edited request is
	 * continued and submitted.
	 */
	public static String sPaytUpdated = "Payment is Updated.";
	/**
	 * Logged when the error indicator image is visible after Flow1's creation attempt; logging it
	 * does not fail the flow.
	 */
	public static String sErrorIndPresent = "Error Indicator is present";
	public static String sFromChkNumNotGreater = "From Check number is not greater than to Check number";
	/**
	 * Passed as a string to selectByIndex in Flow12, so the edited request switches to the account
	 * at this index.
	 */
	public static String sIndex = "1";
	String sTestCaseDescription = "Check Services- ";
	
	/* Initializing file to read */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	/**
	 * Sheet name inside the workbook named above; every flow reads from this sheet and only the
	 * row number changes.
	 */
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "Single_RangeStopPay_Info";
	/**
	 * Overwritten by each flow's row read; flows 11 and 12 take the AccountNum, FromCheckNum and
	 * ToCheckNum keys from it.
	 */
	Map<String, String> hmStopPayData;

	@Before
    public void setUp() throws Exception
    {
		/* Log details of the script */
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate Range Single Stop Payments Under Check services Menu";
		Log.gsScriptAuthor = "Jane Doe";
		// Appends the class name, with dots turned into backslashes, to the project path, e.g.
		// uob.scripts.ob.checkservices.X becomes uob\scripts\ob\checkservices\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Single Stop Payments");
		
		/*Set the Environment*/
		Log.initialize();			
		// Properties are loaded before the browser starts, and before the test reads UOBSetup's
		// corporate ID, user and password at login.
		UOBSetup.loadUOBProperties();
		Browser.start();
    }
    	
    @Test
	public void testValidateRangeSingleStopPayments() throws Exception
    {    
			// One login serves every flow below; no flow logs in again, so each flow runs in the
			// session the previous flow left behind.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						
			// Flow1 starts its test case outside its try, unlike later flows, so an exception from
			// startTestCase here leaves the test method instead of reaching Log.errorHandler.
			Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow1");
			{
				try{
					// The last argument picks the spreadsheet row, so Flow1 uses row 1 and each
					// later flow uses the row matching its flow number.
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 1);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
					
					// Checked only in Flow1; a visible indicator is logged as info and nothing is
					// asserted.
					if(CheckServices_SingleStopPayment.imgErrorIndicator().isVisible()){
						Log.logScriptInfo(sErrorIndPresent);
					}
				}
				catch(Exception e){
					Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow1", e);
				}
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow2");
				{
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 2);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow2", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow3");
				{
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 3);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow3", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow4");
				{
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 4);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow4", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow5");
				{
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 5);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow5", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow7");
				{
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 7);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow7", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow8");
				{
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 8);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
				}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow8", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow9");
				{
					
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 9);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow9", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow10");
				{
					
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 10);
					CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow10", e);
			}
				
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow11");
				{
					
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 11);
					// Flow11 fills the form itself instead of calling createSingle_StopPayment, so
					// it can stop at the review step and exercise the edit button.
					CheckServices.navigateToLinksUnderCheckServices("Create", "Single Stop");
					
					CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
					// The AccountNum value is passed to selectByIndex as the index string.
					CheckServices.lstAccount().selectByIndex(hmStopPayData.get("AccountNum"));
									
					// Selects the range stop type, then fills the From and To check numbers from
					// the current row.
					CheckServices_SingleStopPayment.rbStopType_Range().click();
					CheckServices_SingleStopPayment.tfFromCheckNum().setText(hmStopPayData.get("FromCheckNum"));
					CheckServices_SingleStopPayment.tfToCheckNum().setText(hmStopPayData.get("ToCheckNum"));
					
					
					// Continue is waited for with the long timeout, while the other waits in this
					// flow use the short one.
					CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					CheckServices_SingleStopPayment.btnContinue().click();
					
					CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationShortTO);	
					// Edit leads from the review step back to the create page, which the title
					// check below confirms.
					CheckServices.btnEditStopPay().click();
					
					// A fixed sleep of the short timeout lets the create page render before its
					// title text is looked for with the same timeout.
					Platform.sleep(Log.giAutomationShortTO);	
					Browser.validateTextExists(CheckServices.sCreateStopPayPageTitle, Log.giAutomationShortTO);
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow11", e);
			}
			
			try{
				Log.startTestCase(sTestCaseDescription + " - " + " CreateStopPaymt_Range_Positive_4.0" + " - Flow12");
				{
					
					hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 12);
					// Flow12 repeats Flow11's entry and edit steps, then carries the edited
					// request through continue and submit.
					CheckServices.navigateToLinksUnderCheckServices("Create", "Single Stop");
					
					CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
					CheckServices.lstAccount().selectByIndex(hmStopPayData.get("AccountNum"));
									
					CheckServices_SingleStopPayment.rbStopType_Range().click();
					CheckServices_SingleStopPayment.tfFromCheckNum().setText(hmStopPayData.get("FromCheckNum"));
					CheckServices_SingleStopPayment.tfToCheckNum().setText(hmStopPayData.get("ToCheckNum"));
					
					CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					CheckServices_SingleStopPayment.btnContinue().click();
					
					CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationShortTO);	
					CheckServices.btnEditStopPay().click();
					
					Platform.sleep(Log.giAutomationShortTO);	
					Browser.validateTextExists(CheckServices.sCreateStopPayPageTitle, Log.giAutomationShortTO);

					CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);	
					// After editing, the account is switched to the one at index 1 from sIndex,
					// and that edited request is what this flow submits.
					CheckServices.lstAccount().selectByIndex(sIndex);
					
					Log.logScriptInfo(sPaytUpdated);
					
					CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					CheckServices_SingleStopPayment.btnContinue().click();
					
					CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnSubmit().click();
					// The success message is read only when it is visible; when it is absent,
					// nothing is logged or asserted here.
					if(CheckServices_SingleStopPayment.stStopPayt_SuccssfullMsg().isVisible()){
						// Stores the page's message text in the shared static sSuccessCreateMsg on
						// CheckServices_SingleStopPayment, then checks that the same text exists
						// on the page.
						CheckServices_SingleStopPayment.sSuccessCreateMsg = CheckServices_SingleStopPayment.stStopPayt_SuccssfullMsg().getText();
						Browser.validateTextExists(CheckServices_SingleStopPayment.sSuccessCreateMsg, Log.giAutomationShortTO);
					}
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occured in CreateStopPaymt_Range_Positive_4.0 - Flow12", e);
			}
	}
    
    /* Resets the test environment */
    @After
    public void tearDown() throws Exception
    {
    	// JUnit runs this after the test even when the test throws, so Log.terminate always
    	// follows the Log.initialize call in setUp.
    	Log.terminate();
    }
}
