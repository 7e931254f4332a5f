/*
 * Runs a JUnit browser test against the online banking app. It checks that submitting the same
 * single or ranged check stop payment twice shows the stop-payment error panel, and that a check
 * number of zero is rejected. The COS functional-access settings are switched through SAM from row
 * 6 to row 7 of the COSSettings sheet and restored to row 6 at the end. Each case is wrapped so
 * its failure is logged and, in most cases, the first corporate user logs in again before the next
 * case. The helpers share the static data maps, so the rows they load and change carry from one
 * case to the next.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompany;

public class CheckServicesCreateStopPay {
	
	/**
	 * sSingleCheckNum and sCancelCheckNo both hold "CheckNum", so writing through either key
	 * replaces the same map entry.
	 */
	static String sSingleCheckNum = "CheckNum", sMultipleFromCheckNum = "FromChkNumRange", sMultipleToCheckNum = "ToChkNumRange",
			 sCancelCheckNo = "CheckNum",
			sCancelFromCheckNum = "FromCheckNum", sCancelToCheckNum = "ToCheckNum";
	
	/**
	 * The helpers assign these maps as well as the test. The TC_05 and TC_06 helpers change the
	 * maps loaded for the preconditions in place.
	 */
	static Map<String, String> hmSingleStopPayData, hmMultipleStopPayData, hmCancelSingleStopPay,hmParameters;
	
	String sTestCaseDescription = "Check Services- ";
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number,
	 * which returns that row as column-to-value pairs.
	 */
	final static String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final static String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "SingleStopPay_Info";
	final static String sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE = "Single_MultipleStopPay_Info";
	final static String sCOS_DATA_FILE = "ConfigurationCOS";
	final static String sCOS_SHEET_DATAFILE = "COSSettings";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate Stop Payments Under Check services Menu";
		Log.gsScriptAuthor = "Alex Doe";
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// uob.scripts.ob.checkservices.CheckServicesCreateStopPay becomes
		// uob\scripts\ob\checkservices\CheckServicesCreateStopPay.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Stop Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();		
	}
	
	@Test
	public void testCheckServicesCreateStopPay() throws Exception {
		
		// Dual authorization OFF cases first, then the COS is switched to dual authorization ON
		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// Row 6 is applied before any banking login so the first four cases run under it. The same
		// row is applied again at the end of the test.
		hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 6);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
		
		
		
		Log.startTestCase("TC_01_"+sTestCaseDescription +" - "+"5.1.1.FP2_StopPayCreate_Single_Duplicate_CheckNo_NoRange_DualAuthOFF_StoppedStatus_GBS-34706");
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			// duplicateSingleStopPayment catches its own exceptions, so this error-panel check
			// still runs when a submission inside it failed.
			duplicateSingleStopPayment();
			
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error panel is dispalyed (Dual Authorization Mode: OFF)");
			
												
		} catch (Exception e){
			Log.errorHandler("5.1.1.FP2_StopPayCreate_Single_Duplicate_CheckNo_NoRange_DualAuthOFF_StoppedStatus_GBS-34706", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_02_"+sTestCaseDescription +" - "+"5.1.1.FP2_StopPayCreate_Multiple_Duplicate_CheckNo_NoRange_DualAuthOFF_StoppedStatus_GBS-34706");
		
		try {			
			// Runs in the session left by TC_01, or in the fresh login made by TC_01's catch.
			duplicateMultiStopPayment();
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error panel is dispalyed.");
		} catch (Exception ex){
			Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCreate_Multiple_Duplicate_CheckNo_NoRange_DualAuthOFF_StoppedStatus_GBS-34706", ex);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_03_"+sTestCaseDescription +" - "+"5.1.1.FP2_UOB_SingleStopPayment_CheckNumber0_Create_dualOff_GBS-33485");
		
		try {
		
			// Failures thrown from this helper are only logged here. Unlike the other cases, no
			// new login follows.
			singleStopPayment_CheckNumber0_Create();
			
		} catch (Exception ex){
			Log.errorHandler("Error occured in 5.1.1.FP2_UOB_SingleStopPayment_CheckNumber0_Create_dualOff_GBS-33485", ex);
		}
		
		Log.startTestCase("TC_04_"+sTestCaseDescription +" - "+"5.1.1.FP2_UOB_MultipleStopPayment_FromCheckNumber0_Create_dualOff_GBS-33485");
		
		try {
	
			MultipleStopPayment_CheckNumber0_Create();
			
		} catch (Exception ex){
			Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_FromCheckNumber0_Create_dualOff_GBS-33485 ", ex);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		}
		
		try {
			
			// Row 11 (single) and row 20 (range) are created once under the row 6 settings. After
			// the switch to row 7 they are created again as the first user, which leaves requests
			// with the same check numbers that TC_05 and TC_06 approve.
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 11);
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 20);
			
			executePrecondition(hmSingleStopPayData, hmMultipleStopPayData);
			// Any failure in this block skips the rest of it, including the COS switch, and the
			// test goes on to TC_05.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 7);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
						
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			
			executePrecondition(hmSingleStopPayData, hmMultipleStopPayData);
		
		} catch (Exception ex){
			Log.errorHandler("Error occured in executing preconditions ", ex);
		} 
		
		Log.startTestCase("TC_05_"+sTestCaseDescription +" - "+"5.1.1.FP2_StopPayCreate_Single_Duplicate_CheckNo_NoRange_DualAuthON_GBS-34706");
		
		try {
			// A second user logs in so the first user's requests can be approved from the Manage
			// Stop Payments list.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);
			Platform.sleep(Log.giAutomationLongTO);
			executeSingleStopTest(hmSingleStopPayData);
			
		} catch (Exception e){
			Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCreate_Single_Duplicate_CheckNo_NoRange_DualAuthON_GBS-34706 ", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		}
		
		Log.startTestCase("TC_06_"+sTestCaseDescription +" - "+"5.1.1.FP2_StopPayCreate_Multiple_Duplicate_CheckNo_NoRange_DualAuthON_GBS-34706");
		
		try{
			executeMultipleStopTest(hmMultipleStopPayData);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCreate_Multiple_Duplicate_CheckNo_NoRange_DualAuthON_GBS-34706 ", e);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		}
		
		// Lies outside any try block, so a failure while restoring row 6 ends the test method with
		// an exception.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 6);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);		
	}
	
	//Duplicate Stop Payment
	public static void duplicateSingleStopPayment() {
		try {
			// The second call submits the same row 9 data again, so it repeats the check number
			// that the first call just submitted.
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 9);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
						
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);			
			Platform.sleep(Log.giAutomationLongTO);	
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in while executing duplicateSingleStopPayment method  ", e);
		}
	}
	
	public static void duplicateMultiStopPayment() {
		try {
			
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 18);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			
			// The pause between the two range submissions uses the literal 10 rather than
			// Log.giAutomationLongTO.
			Platform.sleep(10);
			
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in executing  duplicateMultiStopPayment", e);
		}
		
	}
	
	/**
	 * Both row 10's check number and "0000" must show the greater-than-zero message. Exceptions
	 * are passed on to TC_03's catch.
	 */
	public static void singleStopPayment_CheckNumber0_Create(){
		
		try {
			
			// Row 10 is expected to carry a check number that the page rejects with the
			// greater-than-zero message.
			hmSingleStopPayData= Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 10);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
	
			Browser.validateTextExists(CheckServices.sChkNumGrtThanZeroMsg, Log.giAutomationLongTO);

			// Retry with a zero-padded check number
			
			hmSingleStopPayData.put(sCancelCheckNo, "0000");
			// Reuses the rest of row 10, and the form is submitted again with "0000" in place of
			// the original number.
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
			Browser.validateTextExists(CheckServices.sChkNumGrtThanZeroMsg, Log.giAutomationLongTO);
			
			
		} catch (Exception e) {
			
			// Wrapping in RuntimeException lets the method declare no checked exceptions while the
			// failure still reaches the caller.
			throw new RuntimeException(e);
		}
	}
	
	
	public static void MultipleStopPayment_CheckNumber0_Create(){
		
		try {
			hmMultipleStopPayData= Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 19);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
			// Uses an immediate textExists check instead of a timed validation, so a late-rendered
			// message is reported through Log.errorHandler.
			if (Browser.textExists(CheckServices.sChkNumGrtThanZeroMsg)){
				Log.logScriptInfo("Error message Check number must be greater than 0 is displayed (Dual Authorization Mode: OFF)");
			} else{
				Log.errorHandler("Error message Check number must be greater than 0 doesn't  displayed (Dual Authorization Mode: OFF)");
			}
			
			hmMultipleStopPayData.put("Submit", "yes");
			
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * The parameters shadow the static maps of the same names. The caller passes those same static
	 * maps. Errors are logged, not thrown.
	 */
	public static void executePrecondition(Map <String, String> hmSingleStopPayData, Map <String, String>  hmMultipleStopPayData) {
		
		try {
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
									
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in while executing executePrecondition method  ", e);
		}
		
	}
		
	/**
	 * Opens Manage Stop Payments from the hover menu and goes to the last page only if that button
	 * appears within the long timeout; otherwise the request link is looked up on the current
	 * page. The request link is found by check number. Exceptions reach the caller.
	 */
	public static void approveCheckRequest(String sCheckNumber) {
		
		CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationShortTO);
		CheckServices.lnkCheckServices().hover();
		CheckServices.lnkManageStopPaymts().click();
		if(CheckServices.btnLastPage().waitForVisibility(Log.giAutomationLongTO))
			CheckServices.btnLastPage().click();
		CheckServices.lnkPendingApproval(sCheckNumber).click();
		CheckServices.btnAcceptAuthorizationRequest().waitForVisibility(Log.giAutomationLongTO);
		CheckServices.btnAcceptAuthorizationRequest().click();
		
	}
		
	private void executeSingleStopTest(Map <String, String> hmSingleStopPayData) {
		
		try {
			// Approving the row 11 request is expected to show the error panel, because the first
			// precondition run already submitted the same check number.
			approveCheckRequest(hmSingleStopPayData.get(sSingleCheckNum));
			
			CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error panel is dispalyed ");
			
			// Replaces the check number in the shared map with a value from
			// Randomize.genNumeric(5,6), so the following two submissions use a number that no
			// earlier step has submitted.
			hmSingleStopPayData.put(sSingleCheckNum, Randomize.genNumeric(5,6));
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			
			Platform.sleep(Log.giAutomationLongTO);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			
			// Checks for the success confirmation after the second of the two submissions.
			OBCommon.verifySuccessfulSubmit();			
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in while executing executeTestConditions method  ", e);
		}
	}
	
	private void executeMultipleStopTest (Map <String, String> hmMultipleStopPayData) {
		
		try {
					
			approveCheckRequest(hmMultipleStopPayData.get(sMultipleFromCheckNum));
			
			CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, CheckServices.stStopPayErrorPanel().isVisible(), "Error panel is dispalyed.");
			
			// From and to get the same random value, so the range covers exactly one check.
			hmMultipleStopPayData.put(sMultipleFromCheckNum, Randomize.genNumeric(5, 6));
			hmMultipleStopPayData.put(sMultipleToCheckNum, hmMultipleStopPayData.get(sMultipleFromCheckNum));
				
			// Unlike the single flow, the two range submissions run back to back with no pause
			// between them.
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
									
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			
			OBCommon.verifySuccessfulSubmit();
						
		} catch (Exception e) {
			Log.errorHandler("Error occured in while executing executeMultipleStopTest method  ", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it throws, closing the Log session opened in setUp.
		Log.terminate();
	}
	
}
