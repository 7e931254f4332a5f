/*
 * Runs one JUnit test that drives a browser through cancelling stop payments on the Check Services
 * pages, in seven cases run in a fixed order inside a single test method. The cases cover
 * duplicate cancels of single and ranged stop payments, the amount shown when cancelling a range,
 * and cancels made while dual authorization is on, which a second user then approves or withdraws.
 * Each helper reads its rows from the stop-pay workbook into shared static maps, creates the stop
 * payment and submits one or more cancels; the helper or the test case then checks for the
 * duplicate-cancel error or a successful submit. Dual authorization is switched by
 * setCheckServicesDualAuth, and every switch is followed by a fresh corporate login before more
 * actions. Later cases depend on what earlier ones leave behind: the browser session, the
 * dual-authorization setting and the static maps.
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
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Validate 'Check Services- StopPayments'
 * 
 */
public class CheckServicesCancelStopPay {
	/**
	 * Column keys into workbook rows. sSingleCheckNum and sCancelCheckNo hold the same value,
	 * "CheckNum", so a copied single check number lands under the same key in the cancel map.
	 */
	static String sSingleCheckNum = "CheckNum";
	/**
	 * The range keys differ between sheets ("FromChkNumRange" in creation rows, "FromCheckNum" in
	 * cancel rows), so the range values must be copied across by key before a cancel.
	 */
	static String sMultipleFromCheckNum = "FromChkNumRange";
	static String sMultipleToCheckNum = "ToChkNumRange";
	static String sCancelCheckNo = "CheckNum";
	static String sCancelFromCheckNum = "FromCheckNum";
	static String sCancelToCheckNum = "ToCheckNum";
	/**
	 * Shared maps that each helper overwrites with fresh rows; hmCancelSingleStopPay holds the
	 * cancel row for both single and multiple cancels.
	 */
	static Map<String, String> hmSingleStopPayData;
	static Map<String, String> hmMultipleStopPayData;
	static Map<String, String> hmCancelSingleStopPay;
	/**
	 * Holds the configuration row last loaded by setCheckServicesDualAuth.
	 */
	static Map<String, String> hmParameters;
	String sTestCaseDescription = "Check Services- ";
	
	/**
	 * Workbook name; the three constants below name the sheets read for single creation, multiple
	 * creation and cancel rows.
	 */
	final static String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final static String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "SingleStopPay_Info";
	final static String sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE = "Single_MultipleStopPay_Info";
	final static String sCHECKSERVICES_CANCELSTOPPAY_DATAFILE = "CancelSingleStopPayt";
	/**
	 * Workbook and sheet holding the configuration rows used to switch dual authorization.
	 */
	final static String sCOS_DATA_FILE = "ConfigurationCOS";
	final static String sCOS_SHEET_DATAFILE = "COSSettings";
	
	/**
	 * Sets the log fields before Log.initialize and the banner, then loads properties and starts
	 * the browser used by every case.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate Stop Payments Under Check services Menu";
		Log.gsScriptAuthor = "Jordan Vale";
		// Dots in the class name become backslashes, so
		// "uob.scripts.ob.checkservices.CheckServicesCancelStopPay" becomes
		// "uob\scripts\ob\checkservices\CheckServicesCancelStopPay" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Cancel Stop Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCheckServicesCancelStopPay() throws Exception {
		// The run starts with dual authorization off; TC_04 through TC_07 switch it themselves,
		// and the run ends with it on.
		setCheckServicesDualAuth("OFF");
		// 01#StopPayCan_Single_Duplicate_UOB5.1.1_UPP"
		Log.startTestCase(
				"TC_01_"+sTestCaseDescription + " StopPayCan_Single_Duplicate_UOB5.1.1_UPP ");
		// Each case has its own try block, so a failure is logged through Log.errorHandler and the
		// next case still runs.
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			duplicateSingleStopCancel();
			// By this point duplicateSingleStopCancel has submitted two cancels for the same
			// check; the second should raise the already-cancelled error.
			CheckServices.stCancelErrorMessage().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,CheckServices.stCancelErrorMessage().isVisible(),
					"You cannot place a cancel on this check because it has already been cancelled.");
		} catch (Exception e) {
			Log.errorHandler("Error occoured in StopPayCan_Single_Duplicate_UOB5.1.1_UPP", e);
		}
		// 02#5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_Range_DualAuthOFF_GBS-34706
		Log.startTestCase(
				"TC_02_"+sTestCaseDescription + " 5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_Range_DualAuthOFF_GBS-34706 ");
		// There is no login here; this case and TC_03 reuse the first user's session opened in
		// TC_01, and the error check is done inside the helper.
		try {
			duplicateMultipleStopCancel();
		} catch (Exception e) {
			Log.errorHandler("Error occoured in 5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_Range_DualAuthOFF_GBS-34706", e);
		}
		// 03#5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_AmountFieldAvailable_DualAuthOFF_GBS-33441
		Log.startTestCase(
				"TC_03_"+sTestCaseDescription + "5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_AmountFieldAvailable_DualAuthOFF_GBS-33441 ");
		try {
			multipleStopPayAmountValidation();
			// Reads the amount from the row the helper loaded (row 24); if the helper failed
			// before loading it, the map still holds row 23 from TC_02.
			Log.altVerify(true,Browser.textExists((hmMultipleStopPayData.get("Amount"))), "Amount exists");
		} catch (Exception e) {
			Log.errorHandler("Error occoured in 5.1.1.FP2_StopPayCan_Multiple_PreviewScreen_AmountFieldAvailable_DualAuthOFF_GBS-33441", e);
		}
		// 04#5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706
		Log.startTestCase(
				"TC_04_"+sTestCaseDescription + "5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706 ");
		try {
			// Logs in afresh; the helper then switches dual authorization on midway and logs in
			// again as each user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			single_Duplicate_CheckNo_DualAuthON_CancelledStatus();
		} catch (Exception e) {
			Log.errorHandler("Error occoured in 5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706", e);
		}
		
		//05 #5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706
		Log.startTestCase(
				"TC_05_"+sTestCaseDescription + "5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706");
		try{
			 
			// Same pattern as TC_04 but for a check-number range; the helper ends after the second
			// user's approval, and the error is checked here.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			multiple_Duplicate_CheckNo_DualAuthON_CancelledStatus(); 
			Log.altVerify(true,CheckServices.stCancelErrorMessage().isVisible(),
					"You cannot place a cancel on this check because it has already been cancelled.");
		}catch(Exception e){
			Log.errorHandler("Error occoured while executing 5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706 " , e);
		}
		
		//06#	5.1.1.5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_NoRange_DualAuthON_PendingStatus_GBS-34706
		Log.startTestCase(
				"TC_06_"+sTestCaseDescription + "5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_NoRange_DualAuthON_PendingStatus_GBS-34706 ");
		try{
			// Unlike the other cases, the rows (13 and 16) are read here and passed in as
			// arguments rather than loaded by the helper.
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 13);
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 16);
			single_Duplicate_CheckNo_DualAuthON_PendingApproval(hmSingleStopPayData,hmCancelSingleStopPay);
		}catch(Exception e){
			Log.errorHandler("5.1.1.5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_NoRange_DualAuthON_PendingStatus_GBS-34706", e);
		}
		
		//07 #5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_NoRange_DualAuthON_PendingStatus_GBS-34706
		Log.startTestCase(
				"TC_07_"+sTestCaseDescription + "5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_NoRange_DualAuthON_PendingStatus_GBS-34706 ");
		try{
			// This helper loads its own rows and switches dual authorization itself, so it does
			// not depend on the setting TC_06 left behind.
			multiple_Duplicate_CheckNo_DualAuthON_PendingApproval();
		}catch(Exception e){
			Log.errorHandler("Error occoured while executing 5.1.1.FP2_StopPayCan_Multiple_Duplicate_CheckNo_NoRange_DualAuthON_PendingStatus_GBS-34706" , e);
		}
		
	}
	/**
	 * create single stop payment and cancel twice to present Duplicate Error message
	 */
	public static void duplicateSingleStopCancel(){
		// Rows 14 and 19 supply the stop payment and its cancel; the created check number is
		// copied into the cancel row so both target the same check.
		try{
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 14);
			 hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 19);
			hmCancelSingleStopPay.put(sCancelCheckNo, hmSingleStopPayData.get(sSingleCheckNum));
			// Call the create single Stop Payment function
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
			// First cancel: fills the cancel form, then clicks submit once the button appears.
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			CheckServices.btnSubmitCancelRqst().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmitCancelRqst().click();
			Platform.sleep(Log.giAutomationLongTO);
			
			// Resubmits the same map for the same check, so this cancel targets a check that is
			// already cancelled; the caller checks for the resulting error.
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			CheckServices.btnSubmitCancelRqst().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmitCancelRqst().click();
			Platform.sleep(Log.giAutomationLongTO);
		}catch(Exception e){
			// Failures are logged here and not rethrown, so the caller's wait and error check
			// still run afterwards.
			Log.errorHandler("Error occured in duplicateSingleStopCancel");
		}	
	}
	
	/**
	 * create multiple stop payment and cancel twice to present Duplicate Error message
	 */
	public static void duplicateMultipleStopCancel(){
		try{
			// Rows 23 and 20; only the From number is copied, so ToCheckNum keeps the value from
			// the cancel sheet.
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 23);
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 20);
			hmCancelSingleStopPay.put(sCancelFromCheckNum, hmMultipleStopPayData.get(sMultipleFromCheckNum));
			// Call the create multiple Stop Payment function
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			
			// Second cancel of the same range, which should produce the already-cancelled error
			// checked below.
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			CheckServices.stCancelErrorMessage().waitForVisibility(Log.giAutomationLongTO);	
			Log.altVerify(true,CheckServices.stCancelErrorMessage().isVisible(),
					"Action: Duplicate Cancellation request from cancel multiple stop payment page: "
					+ "Response: You cannot place a cancel on this check because it has already been cancelled.");
		}catch(Exception e){
			Log.errorHandler("Error occured in duplicateMultipleStopCancel");
		}	
	}
	
	/**
	 * creates multiple stop payment and cancel stop payment and navigates 
	 * to preview screen and check Amount field is available
	 */
	public static void multipleStopPayAmountValidation() {
		try {
			// Rows 24 and 21; the browser is left on the page reached after the cancel, so the
			// caller can search it for the amount text.
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 24);
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 21);
			hmCancelSingleStopPay.put(sCancelFromCheckNum, hmMultipleStopPayData.get(sMultipleFromCheckNum));
			// Call the create multiple Stop Payment function
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			Platform.sleep(Log.giAutomationLongTO);
			
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			} catch (Exception e) {
			Log.errorHandler("Error occured in while executing multipleStopPayAmountValidation method  ", e);
		}
	}

	/**
	 * Overwriting the ConfigureDualAuth for CheckServices
	 * @param iOption
	 */
	public static void setCheckServicesDualAuth(String iOption) {
		try {
			// Logs into the admin side first; the corporate session has to be reopened afterwards,
			// and every caller logs in again after this call.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Case-insensitive: "ON" loads row 7 and "OFF" loads row 6; any other value leaves
			// hmParameters as it was, which is null on the first call.
			if (iOption.equalsIgnoreCase("ON")) {
				hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 7);
			} else if (iOption.equalsIgnoreCase("OFF")) {
				hmParameters = Excel.getXlsRowContentAsMap(sCOS_DATA_FILE, sCOS_SHEET_DATAFILE, 6);
			}
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
		} catch (Exception e) {
			Log.errorHandler("Error occured in setting dual authorization", e);
		}
	}
	/**
	 * creates single stop payment and cancels it, then with dual authorization ON
	 * cancels it again by first User, approves by second User
	 * and finally verifies the ERROR message
	 */
	public static void single_Duplicate_CheckNo_DualAuthON_CancelledStatus() {
		try {
			// Rows 12 and 15; the check number is copied into the cancel row only after creation,
			// just before the first cancel.
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 12);
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 15);
			
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			Platform.sleep(Log.giAutomationLongTO); 
			
			hmCancelSingleStopPay.put(sCancelCheckNo, hmSingleStopPayData.get(sSingleCheckNum));
		
			// The first cancel runs while dual authorization is still off, left that way by the
			// test start.
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			// With dual authorization on, the first user's repeat cancel should stay pending until
			// the second user acts on it.
			setCheckServicesDualAuth("ON");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			Platform.sleep(Log.giAutomationLongTO);
			// The second user approves by check number; this approval is expected to bring up the
			// already-cancelled error.
			CheckServicesCreateStopPay.approveCheckRequest(hmSingleStopPayData.get(sSingleCheckNum));
			CheckServices.stCancelErrorMessage().waitForVisibility(Log.giAutomationLongTO);	
			Log.altVerify(true,CheckServices.stCancelErrorMessage().isVisible(),
					"You cannot place a cancel on this check because it has already been cancelled.");
							
		} catch (Exception e) {
			Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706 ", e);
		}
	}
	
	/**
	 * create single stop payment by first User with dual authorization OFF,
	 * then with dual authorization ON cancel it by first User, leaving it pending,
	 * and cancel the pending request by second User
	 * @param hmSingleStopPayData
	 * @param hmCancelSingleStopPay
	 */
	public static void single_Duplicate_CheckNo_DualAuthON_PendingApproval(Map<String, String> hmSingleStopPayData,Map<String, String> hmCancelSingleStopPay) {
		// The parameters shadow the static maps of the same names, so the put below changes only
		// the map the caller passed in.
		try {
			// Creation runs with dual authorization off, and setCheckServicesDualAuth is followed
			// by a login as the first user.
			setCheckServicesDualAuth("OFF");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			// Call the create single Stop Payment function
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
			
			setCheckServicesDualAuth("ON");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			
			hmCancelSingleStopPay.put(sCancelCheckNo, hmSingleStopPayData.get(sSingleCheckNum));
			// With dual authorization now on, this cancel is left pending instead of taking
			// effect.
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelSingleStopPay);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			Platform.sleep(Log.giAutomationLongTO);
			// The second user finds the pending request by check number and withdraws it; the
			// success message is then checked.
			cancelCheckRequest(hmCancelSingleStopPay.get(sCancelCheckNo));
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706 ", e);
		}
	}
	
	/**
	 * create multiple stop payment and cancel it by first User with dual authorization OFF,
	 * then with dual authorization ON cancel it again by first User
	 * and approve the request by second User
	 */
	public static void multiple_Duplicate_CheckNo_DualAuthON_CancelledStatus() {
		try {
			// Rows 21 and 17; both ends of the range are copied so the cancel range matches the
			// created range.
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 21);
			hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 17);
			
			hmCancelSingleStopPay.put(sCancelFromCheckNum, hmMultipleStopPayData.get(sMultipleFromCheckNum));
			hmCancelSingleStopPay.put(sCancelToCheckNum, hmMultipleStopPayData.get(sMultipleToCheckNum));
			
			setCheckServicesDualAuth("OFF");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			// Call the create multiple Stop Payment function
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			// The first cancel above ran with dual authorization off; the repeat cancel after this
			// switch needs the second user's approval.
			setCheckServicesDualAuth("ON");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelSingleStopPay);
			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			Platform.sleep(Log.giAutomationLongTO);
			// Approval is looked up by the From check number of the range.
			CheckServicesCreateStopPay.approveCheckRequest(hmCancelSingleStopPay.get(sCancelFromCheckNum));
			Platform.sleep(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706 ", e);
		}
	}
	
	/**
	 * create multiple stop payment by first User with dual authorization OFF,
	 * then with dual authorization ON cancel it by first User, leaving it pending,
	 * and by second User find the checkNumber and cancel the pending request
	 */
 public static void multiple_Duplicate_CheckNo_DualAuthON_PendingApproval() {
	try {
		// Rows 22 and 18; as in the cancelled-status case, both range ends are copied into the
		// cancel row.
		hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_MULTIPLE_STOPPAYMENT_DATAFILE, 22);
		hmCancelSingleStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CANCELSTOPPAY_DATAFILE, 18);
		
		hmCancelSingleStopPay.put(sCancelFromCheckNum, hmMultipleStopPayData.get(sMultipleFromCheckNum));
		hmCancelSingleStopPay.put(sCancelToCheckNum, hmMultipleStopPayData.get(sMultipleToCheckNum));
		
		setCheckServicesDualAuth("OFF");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
				UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		Platform.sleep(Log.giAutomationLongTO);
		// Call the create multiple Stop Payment function
		CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
		
		setCheckServicesDualAuth("ON");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
				UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		Platform.sleep(Log.giAutomationLongTO);
		// With dual authorization on, this cancel stays pending for the second user.
		CheckServices_CancelStopPayment.cancel_CheckMultipleStopPayt(hmCancelSingleStopPay);
		Platform.sleep(Log.giAutomationLongTO);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
				UOBSetup.gsUOBCorpSecondUser,
				UOBSetup.gsUOBCorpSecondPassword);
		Platform.sleep(Log.giAutomationLongTO);
		// The pending request is found by the From check number, withdrawn, and the success
		// message is then checked.
		cancelCheckRequest(hmCancelSingleStopPay.get(sCancelFromCheckNum));
		OBCommon.verifySuccessfulSubmit();
		
		
	}catch (Exception e) {
		Log.errorHandler("Error occured in 5.1.1.FP2_StopPayCan_Single_Duplicate_CheckNo_DualAuthON_CancelledStatus_GBS-34706 ", e);
	}
}
	/**
	 * This method was written to cancel check request
	 * 
	 * @param sCheckNumber
	 */
	public static void cancelCheckRequest(String sCheckNumber) {

		// There is no try block here, so a failed wait or click propagates to the caller's catch.
		// Hovering opens the Check Services menu so the Manage Stop Payments link can be clicked.
		CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationShortTO);
		CheckServices.lnkCheckServices().hover();
		CheckServices.lnkManageStopPaymts().click();
		// The check link is searched for on the last page, when the list has more than one.
		if(CheckServices.btnLastPage().waitForVisibility(Log.giAutomationLongTO))
			CheckServices.btnLastPage().click();
		// Waits for the link of the given check number, then opens it to reach its Cancel Request
		// link.
		CheckServices.lnkCheckNumber(sCheckNumber).waitForVisibility(Log.giAutomationLongTO);
		CheckServices.lnkCheckNumber(sCheckNumber).click();
		CheckServices.lnkCancelRequest().waitForVisibility(Log.giAutomationLongTO);
		CheckServices.lnkCancelRequest().click();
		// A fixed wait after the click gives the cancel time to complete before the caller's next
		// step.
		Platform.sleep(Log.giAutomationLongTO);
	}
 
	@After
	public void tearDown() throws Exception {
		// Closes the log after the single test method, whatever its cases reported.
		Log.terminate();
	}
	
}
