/*
 * Creates a single stop payment in the banking application, cancels it, and reads the timestamp of
 * the cancel request from the check search results. It then logs into SAM, searches today's
 * company activity, and opens the entry whose object id link matches that timestamp. Spreadsheet
 * values are compared with the function information and audit sections of that entry. The static
 * sTimeStamp carries the timestamp from the application step to the SAM step, so the SAM lookups
 * depend on the earlier read succeeding.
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
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.sam.companies.SamCompanyActivity;

/**
 * Verify correct Audit and functional information in CHECK SERVICES : 
 */
public class ChkSrvcs_UserActivityAudit_CancelStopPay {
	
	/**
	 * sTimeStamp is written during the application step and used as the object id in SAM.
	 * sCheckNumber serves as a spreadsheet key, and sAccountId as a detail label on the activity
	 * page.
	 */
	public static String sTimeStamp ,sCheckNumber = "CheckNumber" , sAccountId = "Account ID";
	String sTestCaseDescription = "Check Services : Audit User Activity -  ";
	Map<String, String> hmStopPayData,hmCancelStopPay,hmActivityData;
	
	/**
	 * One workbook supplies three sheets. Rows 23, 17 and 12 are read for stop payment creation,
	 * cancellation and expected activity data.
	 */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "SingleStopPay_Info";
	final String sCHECKSERVICES_CANCELSTOPPAYMENT_DATAFILE = "CancelSingleStopPayt";
	final String sCHECKSERVICES_USERACTIVITY_DATAFILE = "UserActivity";
	
	
	@Before
	public void setUp() throws Exception {
		// Step 1 - Initialize logging and start the browser
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the User Activity for Cancel Stop Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check Services - Verify User Activity Audit for Stop Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		
		Browser.start();
	}

	@Test
	public void testCheckServices_SAMAndUserActivity() {
		
		// Step 2 : Create and cancel a single stop payment in the application
		Log.startTestCase(sTestCaseDescription +" TC:01- "+ "CheckServices_User Activity (Audit)_Cancel Stop Payments") ;
			try {
				hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
						sCHECKSERVICES_STOPPAYMENT_DATAFILE, 23);
				
				hmCancelStopPay = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
						sCHECKSERVICES_CANCELSTOPPAYMENT_DATAFILE, 17);
				
				hmActivityData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
						sCHECKSERVICES_USERACTIVITY_DATAFILE, 12);
				
				
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword );
				
			
		    Log.logScriptInfo("Create a Single Stop Payment");
			// createSingle_StopPayment leaves the check number in
			// CheckServices_SingleStopPayment.sCheckNumber, and the search below looks it up.
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			Log.logScriptInfo("Cancel a Single Stop Payment");
			CheckServices_CancelStopPayment.cancel_CheckSingleStopPayt(hmCancelStopPay);
			
			// If the search fails, nothing is logged and sTimeStamp keeps its previous value,
			// which is null on a first run.
			if(CheckServices.searchCheckNumber(CheckServices_SingleStopPayment.sCheckNumber))
			{
			if(CheckServices.stTimestamp("Cancel Stop Request", CheckServices_SingleStopPayment.sCheckNumber).isVisible())
			{
			 sTimeStamp = CheckServices.stTimestamp("Cancel Stop Request", CheckServices_SingleStopPayment.sCheckNumber).getText();
			 Log.logScriptInfo("Timestamp = "+sTimeStamp);
			}
			else
			Log.logScriptInfo("Timestamp cannot be extracted ");
			}
			
			OBCommon.logoutApp();
			
			// Step3 : Verify the user activity for the cancelled stop payment in SAM
			
				Log.startTestCase("Verification: Login to SAM and verify the User Activity for Cancel Stop Payment");
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				
				SamCompanyActivity.navigateToCompanyActivity();
				
				// Start and end dates are both today's date in MM/dd/yyyy form, so the activity
				// search covers one day.
				hmActivityData.put(SamCompanyActivity.sHmStartDate, DateTime.getCurrentDate("MM/dd/yyyy"));
				hmActivityData.put(SamCompanyActivity.sHmEndDate, DateTime.getCurrentDate("MM/dd/yyyy"));
				
				//Search the activity for the company 
				CheckServices_Activity.verifyActivityDetails(hmActivityData);
				
				Log.startTestCase("Verification: Verify correct functioanl information is displayed");
				
				// If no object id link matches the timestamp, the function information checks are
				// skipped, but the audit checks below still run.
				if(SamCompanyActivity.lnkParticularObjectId(sTimeStamp).isVisible())	{
					Log.logScriptInfo("Object Id found");
					
					SamCompanyActivity.lnkParticularObjectId(sTimeStamp).click();
					
					validateFunctionInfoSection(hmActivityData);
							
				}
				
				Log.startTestCase("Verification: Verify correct Audit Information is displayed");
				
				// Audit fields are read from whatever activity detail page is currently displayed.
				validateAuditData(hmActivityData);
				
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in CheckServices_User Activity (Audit)_Cancel Stop Payments", e);
		}
			
			
	}
	
	/**
	 * Validate Function Information Section in the Activity
	 */
	
	public static void validateFunctionInfoSection(Map<String , String> hmAuditData)
	{
		try {
			// Each of the four fields is compared only when its spreadsheet value is present and
			// non-empty, so a blank cell skips that check. Displayed text is trimmed before
			// comparison.
			if((hmAuditData.get(SamCompanyActivity.sHmLoginID) != null) && (!hmAuditData.get(SamCompanyActivity.sHmLoginID).isEmpty()))
		    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmLoginID), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sLoginID).getText().trim(), false, SamCompanyActivity.sLoginID);
		    
			if((hmAuditData.get(SamCompanyActivity.sHmCompanyID) != null) && (!hmAuditData.get(SamCompanyActivity.sHmCompanyID).isEmpty()))
		    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmCompanyID), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCompanyID).getText().trim(), false, SamCompanyActivity.sCompanyID);
			
			if((hmAuditData.get(SamCompanyActivity.sHmComponentType) != null) && (!hmAuditData.get(SamCompanyActivity.sHmComponentType).isEmpty()))
		    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmComponentType), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sComponentType).getText().trim(), false, SamCompanyActivity.sComponentType);
			
			if((hmAuditData.get(SamCompanyActivity.sHmFunctionType) != null) && (!hmAuditData.get(SamCompanyActivity.sHmFunctionType).isEmpty()))
		    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmFunctionType), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFunctionType).getText().trim(), false, SamCompanyActivity.sFunctionType);


		} catch (Exception e) {
			Log.errorHandler("Error ocurred while validating Function Information", e);
		}
	} 
	
	/**
	 * Validate Audit Data in the Activity
	 */
	
	public static void validateAuditData(Map<String , String> hmAuditData)
	{
		try {
			// The account id is matched on the "Account ID" label, and the "CheckNumber"
			// spreadsheet value on CheckServices' check number label. As above, blank or missing
			// expected values are skipped.
			if((hmAuditData.get(SamCompanyActivity.sHmAccountId) != null) && (!hmAuditData.get(SamCompanyActivity.sHmAccountId).isEmpty()))
		    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmAccountId), SamCompanyActivity.stActivityDetail(sAccountId).getText().trim(), false, sAccountId);
		    
			if((hmAuditData.get(sCheckNumber) != null) && (!hmAuditData.get(sCheckNumber).isEmpty()))
		    Log.altVerify(hmAuditData.get(sCheckNumber), SamCompanyActivity.stActivityDetail(CheckServices.sCheckNumberLabel).getText().trim(), false, CheckServices.sCheckNumberLabel);

			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred while validating Audit Information", e);
		}
	} 
	
	/**
	 * Closes the log after the test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
