/*
 * Runs nine create-then-edit or create-then-delete checks on one-to-many transfers made on a
 * company's behalf from the SAM admin site. The test logs into SAM, loads one row of transfer data
 * and switches to the company in OBO mode, and every case then reuses that same map. Each case
 * sits in its own try/catch, so a failure is logged through Log.errorHandler and the next case
 * still runs. A failure in login, data loading or navigation aborts all nine through the outer
 * catch.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferApplib;
import uob.applibs.sam.companies.SAMCompany;

/**
 * A plain JUnit class; unlike the other two transfer scripts shown, it does not extend
 * SeleneseTestBase.
 */
public class OTMXferUSerIdValidation {

	@Before
	public void setUp() throws Exception {	
		//Set current script name
		Log.gsScriptName = this.getClass().getName().toString();
	
		//Set script description
		Log.gsScriptDescription = "Modify OTM Transfer Flow";
	
		//Set script author
		Log.gsScriptAuthor = "Jordan Lee";
	
		//Set the name of the test area script belongs to
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");	
	
		Log.initialize(); 
		Log.logBanner("Modify OTM Transfer flows");
	
		Browser.start();
		// No URL is loaded here; the test goes straight to the SAM login.
		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testModifyOTMXferFlow() {
		try {
			String sTestCaseDescription = "This test script Modify OTM Transfer Flow- ";
			final String sTESTDATA_FILENAME = "OTMTransferTemplate";
			final String sTESTDATA_PAYMENT_SHEETNAME1 = "OTM";
			final String sTESTDATA_FILENAME1 = "SingleXfer";
			final String sTESTDATA_PAYMENT_SHEETNAME2 = "Users";
        	
			//Login to SAM
        	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
			Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1,sTESTDATA_PAYMENT_SHEETNAME2,"1");
			// Row 1 of the OTM sheet; this one map instance is passed to every creation call
			// below.
			Map<String, String> hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"1");
			
			//Navigate to company in OBO mode
			SAMCommon.navigateToCompanyOBOMode();
				
			// Each case opens its log test case before its try block, so the entry exists even
			// when the steps inside fail.
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Create_NR_OTM_Transfer_UserID_IT1_UOB5.1.2_TC1");
			try{
				// Create OTM Transfer
				OTMXferApplib.CreateOTMTransfers(hmCreateTransfer);
						
				//Edit Transfer
				OTMXferApplib.EditTransfer();
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Create_NR_OTM_Transfer_UserID_IT1_UOB5.1.2_TC1", e);
            }
			
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Edit_NR_OTM_Transfer_UserID_IT1_UOB5.1.2_TC2");
			try{
				// Create OTM Transfer
				OTMXferApplib.CreateOTMTransfers(hmCreateTransfer);
						
				//Edit Transfer
				OTMXferApplib.EditTransfer();
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Edit_NR_OTM_Transfer_UserID_IT1_UOB5.1.2_TC2", e);
            }
			
			// Create, delete, then confirm the deletion; the eighth case repeats these three
			// steps.
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Delete_NR_OTM_Transfer_UserID_IT1_UOB5.1.2_TC3");
			try{
				// Create OTM Transfer
				OTMXferApplib.CreateOTMTransfers(hmCreateTransfer);
						
				//Delete Transfer
				OTMXferApplib.DeleteTransfer();
				
				OTMXferApplib.VerifyDeleteTransfers();
				
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Delete_NR_OTM_Transfer_UserID_IT1_UOB5.1.2_TC3", e);
            }
			
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Create_NR_OTM_Transfer_ApproveOnSubmit_UserID_IT1_UOB5.1.2_TC4");
			try{
				
				// Create OTM Transfer
				OTMXferApplib.CreateOTMTransfers(hmCreateTransfer);
				
				
				OTMXferApplib.EditTransfer();
				
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Create_NR_OTM_Transfer_ApproveOnSubmit_UserID_IT1_UOB5.1.2_TC4", e);
            }
			
			// The only case that creates through CreateOTMTransferApprover_OBO and edits through
			// EditTransferApprover.
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Approve_NR_OTM_Transfer_NoOfApprovers_1_UserID_IT1_UOB5.1.2_TC5");
			try{
				// Create OTM Transfer
				OTMXferApplib.CreateOTMTransferApprover_OBO(hmCreateTransfer);
				
				
				OTMXferApplib.EditTransferApprover();
				
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Approve_NR_OTM_Transfer_NoOfApprovers_1_UserID_IT1_UOB5.1.2_TC5", e);
            }
			
			// Cases six, seven and nine create through CreateOTM_OBO rather than
			// CreateOTMTransfers, then edit.
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Create_Rep_OTM_Transfer_UserID_IT1_UOB5.1.2_TC6");
			try
			{
				OTMXferApplib.CreateOTM_OBO(hmCreateTransfer);		
		
				OTMXferApplib.EditTransfer();
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Create_Rep_OTM_Transfer_UserID_IT1_UOB5.1.2_TC6", e);
            }
			
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Edit_Rep_OTM_Transfer_UserID_IT1_UOB5.1.2_TC7");
			try
			{
				OTMXferApplib.CreateOTM_OBO(hmCreateTransfer);		
		
				//Edit Transfer
				OTMXferApplib.EditTransfer();
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Edit_Rep_OTM_Transfer_UserID_IT1_UOB5.1.2_TC7", e);
            }
			
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Delete_Rep_OTM_Transfer_UserID_IT1_UOB5.1.2_TC8");
			try
			{
				// Create OTM Transfer
				OTMXferApplib.CreateOTMTransfers(hmCreateTransfer);
								
				//Delete Transfer
				OTMXferApplib.DeleteTransfer();
								
				OTMXferApplib.VerifyDeleteTransfers();
			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Delete_Rep_OTM_Transfer_UserID_IT1_UOB5.1.2_TC8", e);
            }
			
			Log.startTestCase(sTestCaseDescription + " - "+ "GBS-32715_OBO_Create_Rep_OTM_Transfer_ApproveOnSubmit_UserID_IT1_UOB5.1.2_TC9");
			try
			{
				// Create OTM Transfer
				OTMXferApplib.CreateOTM_OBO(hmCreateTransfer);
								
				//Edit Transfer
				OTMXferApplib.EditTransfer();

				// The only call that ends OBO mode, and it sits inside the ninth case's try, so it
				// is skipped if any earlier step in this case throws.
				SAMCompany.samOBODone(); 
				

			} catch (Exception e) {
            	Log.errorHandler("Error occurred in GBS-32715_OBO_Create_Rep_OTM_Transfer_ApproveOnSubmit_UserID_IT1_UOB5.1.2_TC9", e);
            }

		}
		catch (Exception e) {
			// Reached only for failures outside the per-case blocks, such as the SAM login,
			// loading the data row or entering OBO mode.
			Log.errorHandler("Error occurred in Editing OTM transfer flow", e);
		}
	}	

	@After
	public void tearDown() throws Exception {			
		// Closes the log started in setUp.
		Log.terminate();
	}

}
