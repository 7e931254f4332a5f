/*
 * Runs three single-transfer cases in the online banking UI after preparing the company in SAM.
 * The SAM step applies COS defaults from a configuration sheet row, gives the first corporate user
 * all approval entitlements and adds two accounts. Each case loads one SingleXfer row into the
 * shared hmSingleTransfer field and drives the Single Transfer page through verifyTransferDetails.
 * That method fills the form, opens Edit Transfer, compares the shown values with the row in
 * verifyData, then re-enters row 12 through editTransferDetail. The third case also reopens the
 * new transfer from the Pending tab and repeats that check.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class Transfer_EditSingleTransfer {
	
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	
	final String sTESTDATA_FILENAME = "SingleXfer";
	final String sTESTDATA_SHEETNAME = "Data";
	
	/**
	 * Shared across methods: verifyData compares against the field hmSingleTransfer rather than a
	 * parameter, so it checks whichever sheet row was last stored here. editTransferDetail
	 * overwrites it with row 12. The transferDetails field is only passed on and is never assigned
	 * at class level.
	 */
	Map<String, String> hmSingleTransfer, transferDetails, hmAddAccounts, hmParameters;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Single Transfer gets"
				+ " created successfully after correcting given information & varifies data "
				+ "showing on Edit transfer screen resembles with data enetered during creation of Single Transfer.";
		Log.gsScriptAuthor = "Alex Example";
		// Turns the class name into a path under the project, e.g.
		// uob.scripts.ob.transfers.Transfer_EditSingleTransfer becomes
		// uob\scripts\ob\transfers\Transfer_EditSingleTransfer appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("This validates Single Transfer gets created successfully after correcting given information & varifies data "
				+ "showing on Edit transfer screen resembles with data enetered during creation of Single Transfer.");
		
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}

	@Test
	public void testTransfer_EditSingleTransfer() throws BiffException, IOException {
		String Sub_Module = "Single Transfer";
		
		// SAM preparation runs first and catches its own errors, so the OB cases below start even
		// if it failed part way.
		executeSAMConfigurationSetUp();
		
		Log.startTestCase(Sub_Module + " - " + "Test_01: 5.1.1.FP1_CB_Transfers_Single_CreateTransfer_FutureDate_OneTimeOnly_GBS-33465");
		try {
			// Logs in as the first corporate user; Test_02 makes no login of its own and goes on
			// in this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			
			// Row 10 is used here and again in Test_03, which creates a transfer from it and then
			// edits it.
			hmSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 10);
			single_CreateTransfer_FutureDate_OneTimeOnly(hmSingleTransfer);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying FP1_CB_Transfers_Single_CreateTransfer_FutureDate_OneTimeOnly_GBS", e);
		}
		
		Log.startTestCase(Sub_Module + " - " + "Test_02: 5.1.1.FP1_CB_Transfers_Single_CreateTransfer_FutureDate_Recurring_GBS-33465");
		try {
			// Row 11 drives the second case; its steps are those of
			// single_CreateTransfer_FutureDate_OneTimeOnly, written inline.
			hmSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 11);
			Transfer_SingleTransfer.navigateToSingleTransfer();
			verifyTransferDetails(hmSingleTransfer);
			Transfer_SingleTransfer.previewAndSubmitTransfer();
			Transfer_SingleTransfer.validateTransferSubmission();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying FP1_CB_Transfers_Single_CreateTransfer_FutureDate_Recurring_GBS-33465", e);
		}
		
		Log.startTestCase(Sub_Module + " - " + "Test_03: 5.1.1.FP1_CB_Transfers_Single_EditTransfer_FutureDate_OneTimeOnly_GBS-33465");
		try {
			hmSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 10);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			
			Transfer_SingleTransfer.navigateToSingleTransfer();
			// The form is filled directly here, without the edit round trip of
			// verifyTransferDetails, so the submitted transfer carries row 10 rather than row 12.
			Transfer_SingleTransfer.enterDataInTransferPage(hmSingleTransfer);
			Transfer_SingleTransfer.previewAndSubmitTransfer();
			Transfer_SingleTransfer.validateTransferSubmission();
			// Must follow validateTransferSubmission directly, since editSingleOneTimeTransfer
			// reads the new transfer's ID from the message panel text left by the submission.
			editSingleOneTimeTransfer(hmSingleTransfer, transferDetails);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying 5.1.1.FP1_CB_Transfers_Single_EditTransfer_FutureDate_OneTimeOnly_GBS-33465", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
	
  /**
   * This function accomplishes the special settings required in SAM for this script.
   */
  private void executeSAMConfigurationSetUp(){
    try{
      // Applies COS defaults from ConfigurationCOS row 16, grants the first corporate user all
      // approval entitlements, then adds one account per Account sheet row 12 and 13.
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      
      /**************** Special SAM Configuration 1 *************************************/
      hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 16);
      SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
	  /**********************************************************************************/
      
      //Entitlemnts Required for the company user for this script's execution 
      SAMCompany.searchAndViewCompany();
      SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

      /******************* Special SAM Configuration 2 **********************************/
      for(int iCount=12; iCount<14; iCount++){
          // The loop covers rows 12 and 13 only, so two accounts are added.
          hmAddAccounts = Excel.getXlsRowContentAsMap("SAM_System_Configuration", "Account", iCount);	//Data sheet variable
          // Replaces the sheet's AccountID with a newly generated alphanumeric value, so each pass
          // adds its account under a fresh ID.
          hmAddAccounts.put("AccountID", Randomize.genAlphaNumeric(3,6));
          // The company is searched and opened again on every pass before addAccount.
          SAMCompany.searchAndViewCompany();
          SAMCompanyAccountsApplib.addAccount(hmAddAccounts);
      }
      /**********************************************************************************/
      
    }catch(Exception e){
      // Logged and not rethrown; the test then goes on with whatever SAM state was reached.
      Log.errorHandler("Error occurred in executing preconditions, your test continue to execute...", e);
    }
  }
	
	private void editSingleOneTimeTransfer(Map<String, String> hmSingleTransfer, Map<String, String> transferDetails){
		try {
			 //Matches the value with data entered & verifies data in all preview tables with what was entered by user while creating transfer 
			
			 //Fetching the transfer details -- Transfer Number, Amount, etc.
			 transferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());			
			 
			 //Select the transfer transition from the "Pending tab" through search settings
			 Transfer_TransferCenter.searchTransferTransaction(transferDetails.get(Transfer_TransferCenter.sKeys_TransferID), 1);
			 
			 //Selecting the newly created transfer transition & also waiting for edit page to open
			 Transfer_TransferCenter.lnkTranNumPendingTable(transferDetails.get(Transfer_TransferCenter.sKeys_TransferID)).waitForVisibility(Log.giAutomationLongTO);
			 Transfer_TransferCenter.lnkTranNumPendingTable(transferDetails.get(Transfer_TransferCenter.sKeys_TransferID)).click();
			 
			 //Wait for the single transfer page to load.
			 Transfer_SingleTransfer.lstTransferTo().waitForVisibility(Log.giAutomationLongTO);			
			 
			 // A From/To match only logs an error; verification and resubmission still go ahead.
			 if(Transfer_SingleTransfer.lstTransferFrom().getSelectedItemText().equalsIgnoreCase(Transfer_SingleTransfer.lstTransferTo().getSelectedItemText()))
				 Log.errorHandler("TransferFrom & TransferTo account number are matching");
			 
			 // Repeats the fill, edit and compare cycle on the reopened transfer with the map
			 // passed from Test_03, which holds row 10.
			 verifyTransferDetails(hmSingleTransfer);

			 Transfer_SingleTransfer.previewAndSubmitTransfer();
			 Transfer_SingleTransfer.validateTransferSubmission();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method editSingleOneTimeTransfer", e);
		}					
		
	}
	
	private void single_CreateTransfer_FutureDate_OneTimeOnly(Map<String, String> hmSingleTransfer){
		
		try {
			Transfer_SingleTransfer.navigateToSingleTransfer();
			verifyTransferDetails(hmSingleTransfer);							
			Transfer_SingleTransfer.previewAndSubmitTransfer();
			Transfer_SingleTransfer.validateTransferSubmission();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method single_CreateTransfer_FutureDate_OneTimeOnly", e);
		}
	}
	
	public void verifyTransferDetails(Map<String, String> hmSingleTransfer){

		try {
			// Fills the form from the map, then records the From and To selections as the page
			// shows them, so verifyData compares against what the lists actually picked.
			Transfer_SingleTransfer.enterDataInTransferPage(hmSingleTransfer);
			String sTransferFrom = Transfer_SingleTransfer.lstTransferFrom().getSelectedItemText();
			String sTransferTo = Transfer_SingleTransfer.lstTransferTo().getSelectedItemText();
			// Continue is clicked only if it shows within the medium timeout; otherwise the flow
			// goes straight to waiting for Edit Transfer.
			if(Transfer_SingleTransfer.btnContinue().waitForVisibility(Log.giAutomationMedTO))
				Transfer_SingleTransfer.btnContinue().click();	
			
			Transfer_SingleTransfer.btnEditTransfer().waitForVisibility(Log.giAutomationMedTO);
			Transfer_SingleTransfer.btnEditTransfer().click();
			// Fixed pause so the form can reload after Edit Transfer before verifyData reads its
			// fields.
			Platform.sleep(Log.giAutomationMedTO);
			// verifyData reads the class field hmSingleTransfer, not this parameter; each caller
			// in this class has set the field to the same map first.
			verifyData(sTransferFrom, sTransferTo);
			
			// Re-enters the form with row 12 after the check, so the transfer that is then
			// submitted carries row 12's values.
			editTransferDetail();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyTransferDetails", e);
		}
		
	}

	private void editTransferDetail() {
		
		try {
			
			// Overwrites the shared field, so later verifyData calls compare against row 12 until
			// a test case reloads its own row.
			hmSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 12);
			Transfer_SingleTransfer.enterDataInTransferPage(hmSingleTransfer);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method editTransferDetail", e);
		}
	}
	
	private void verifyData(String sTransferFrom, String sTransferTo){
		try {
			Transfer_SingleTransfer.lstTransferFrom().waitForVisibility(Log.giAutomationLongTO);
			String sSelectedFrom = Transfer_SingleTransfer.lstTransferFrom().getSelectedItemText();
			// The null check covers an empty From selection; a match only logs an error and the
			// field checks below still run.
			if(sSelectedFrom != null && sSelectedFrom.equalsIgnoreCase(Transfer_SingleTransfer.lstTransferTo().getSelectedItemText()))
				Log.errorHandler(" Verifying TransferFrom & TransferTo are same.");						

			Log.altVerify(sTransferFrom, Transfer_SingleTransfer.lstTransferFrom().getSelectedItemText(),		//Compare
					true);
			Platform.sleep(Log.giAutomationLongTO);
			
			Log.altVerify(sTransferTo, Transfer_SingleTransfer.lstTransferTo().getSelectedItemText(),		//Compare
					true);

			Log.altVerify(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_Amount), Transfer_SingleTransfer.tfAmount().getValue(), 
					true);
			Log.altVerify(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_SchedTime), Transfer_SingleTransfer.tfSchedTime().getValue(), 
					true);
			// The sheet's date cell holds an integer that getDateAsString turns into the expected
			// field text; a blank or non-numeric cell makes parseInt throw, and the catch then
			// skips every check below.
			Log.altVerify(Transfer_TransferCenter.getDateAsString(Integer.parseInt(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_Date))), 
					Transfer_SingleTransfer.tfDate().getValue(), true);

			// Only the one-time and recurring values are checked; any other Freq skips the radio
			// check, and a missing Freq key throws into the catch.
			if(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_Freq).equalsIgnoreCase(Transfer_SingleTransfer.sFreq_OneTimeOnly)){
				Log.altVerify(true, 
						Transfer_SingleTransfer.rbOneTime().ischecked(), "One Time is checked.");
			} else if(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_Freq).equalsIgnoreCase(Transfer_SingleTransfer.sFreq_Recurring)){
				Log.altVerify(true, 
						Transfer_SingleTransfer.rbRecurring().ischecked(), "Recurring is checked.");
				Transfer_SingleTransfer.lstRecurringSched().getSelectedItemText().equalsIgnoreCase(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_RecurSched));
				Log.altVerify(hmSingleTransfer.get(Transfer_SingleTransfer.sKeys_RecurSched), Transfer_SingleTransfer.lstRecurringSched().getSelectedItemText(),
						true);

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyData", e);
		}
	}
}
