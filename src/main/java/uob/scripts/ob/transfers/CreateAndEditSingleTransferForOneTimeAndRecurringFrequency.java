/*
 * Drives a browser test that logs into SAM to grant the first corporate user all approval
 * entitlements, then logs into OB and creates a single transfer from a row of the SingleXfer
 * workbook. The transfer number read from the confirmation text is kept in the static sTransNo,
 * which the later search, edit and verify steps depend on, so creation has to run first. The edit
 * and create flows share one helper that picks the data row by which page headline is showing.
 * Every stage has its own try block and is reported under its own message.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class CreateAndEditSingleTransferForOneTimeAndRecurringFrequency {

	/**
	 * Only ever passed along; enterDataReqSingleTransfer loads its own map, so this field is not
	 * filled by the code here.
	 */
	public static Map<String, String> hmTransfer;
	public static Map<String, String> hmSetCOSConfiguration;
	public static final String sTESTDATA_CREATE_SINGLE_TRANSFER_FILENAME = "SingleXfer";
	public static final String sTESTDATA_SingleTransferData_SHEETNAME = "Data";
	public static final String sTESTDATA_COS_SHEETNAME = "COSSettings";
	/**
	 * Expected recurring values are captured before pressing Edit Transfer and the actual ones
	 * after, then compared pair by pair.
	 */
	public static String sExpReccuringSchedule, sExpReccuringPayments;
	public static String sActReccuringSchedule, sActReccuringPayments;
	/**
	 * Set by enterDataReqSingleTransfer from the confirmation message and used to search pending
	 * transfers.
	 */
	public static String sTransNo;
	public static String sTC2Description = "This Test Case is to Verify that User should be able to Submit a Single Transfer after Correcting the Transfer From Account while Creating a Transfer.";
	public static String sTC1Description = "This Test Case is to Verify that User should be able to Submit a Single Transfer after Correcting the Transfer From Account while Editing a Transfer.";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Test Case is to Verify that User should be able to Submit a Single Transfer after Correcting the Transfer From Account while Creating a Transfer";
		Log.gsScriptAuthor = "John Smith";
		// Package dots become backslashes to form the test area path under the project directory.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Testing - "+ Log.gsScriptDescription);
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCreateAndEditSingleTransferForOneTimeAndRecurringFrequency() throws Exception {
		
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The SAM setup runs in its own try block so that a failure here is reported
			// separately before the OB steps begin.
			hmSetCOSConfiguration = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_SINGLE_TRANSFER_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
			hmSetCOSConfiguration.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.navigateToEditCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		catch(Exception e) {
			Log.errorHandler("Error in script testCreateAndEditSingleTransferForOneTimeAndRecurringFrequency() While Pre-Setting SAM>>Company>>User>>Full Entitlement   ", e);
		}
		
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// Row 14 of the Data sheet creates the first transfer and sets sTransNo for the edit step
		// below.
		CreateSingleTransfer_Freq_OneTimeOnly(hmTransfer, 14);
		
		
		Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_CurrentDate_OneTimeOnly_GBS-33465Editing a Single Transfer Frequency One-Time Only"); 
		try {
			// The Transfer Center is opened only when its headline is not already shown within the
			// short pause.
			if(!Browser.textExists(Transfer_TransferCenter.sHeadlineTransferCenter, Log.giAutomationPause1TO)) {
				
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
					if(Browser.validateTextExists(Transfer_TransferCenter.sHeadlineTransferCenter, Log.giAutomationPause1TO))
						Log.logScriptInfo("Successfully Navigated to Transfer Center Page");
					else
						Log.errorHandler("Failed To Launch Navigate Center Page ");
				}
			Transfer_TransferCenter.btnSearchPending().waitForVisibility(Log.giAutomationLongTO);
			// The pending search is filtered by the stored transaction number, and its link opens
			// the transfer in edit mode.
			Transfer_TransferCenter.tfTransactionNumPending().setText(sTransNo);
			Transfer_TransferCenter.btnSearchPending().click();
			SingleTransferAppLib.lnkTransferLink().waitForVisibility(Log.giAutomationLongTO);
			SingleTransferAppLib.lnkTransferLink().click();
			// With the edit headline showing, this helper enters row 13 over the existing
			// transfer.
			validateBrowserPage_CreateOREdit_And_ValidateSingleTransfer();
			
		}
		catch(Exception e) {
			Log.errorHandler("Error in script testCreateAndEditSingleTransferForOneTimeAndRecurringFrequency() While Editing a Single Transfer Frequency One-Time Only", e);
		}
		
		Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_CurrentDate_OneTimeOnly_GBS-33465 Verifying Edited Single Transfer"); 
		try {
			verifySubmitForCreatedOREditedTransfer();
		}
		catch(Exception e) {
			Log.errorHandler("Error in script testCreateAndEditSingleTransferForOneTimeAndRecurringFrequency() While Verifying Edited Single Transfer", e);
		}

		// Test Case 2
		Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_CreateTransfer_CurrentDate_Recurring_GBS-33465Creating Single Transfer Frequency Reccuring"); 				
		try {
			// Opening a new single transfer shows the create headline, so the helper enters row 14
			// again.
			Transfer_SingleTransfer.navigateToSingleTransfer();
			validateBrowserPage_CreateOREdit_And_ValidateSingleTransfer();		
		}
		
		catch(Exception e) {
			Log.errorHandler("Error in script testCreateAndEditSingleTransferForOneTimeAndRecurringFrequency() While Creating Single Transfer Frequency Reccuring", e);
		}
		Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_CreateTransfer_CurrentDate_Recurring_GBS-33465Verifying Created Single Transfer"); 
		try {
			verifySubmitForCreatedOREditedTransfer();
			OBCommon.logoutApp();
		
		}
		catch(Exception e) {
			Log.errorHandler("Error in script testCreateAndEditSingleTransferForOneTimeAndRecurringFrequency() While Verifying Created Single Transfer", e);
		}
		
		
		
	}
	
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

	
	/**
	 * Reads the values shown on the form, continues to the preview, returns through Edit Transfer,
	 * and checks that the form still holds the same values. The amount is expected from the test
	 * data map, while accounts and date come from the page itself.
	 */
	public static void Validate_Data_SingleTransfer_BeforeAndAfter_PushingEditTransferButton(Map<String, String> hmTransfer) {
		try {
			
			String sExpFromAccount = Transfer_SingleTransfer.lstTransferFrom().getSelectedItemText();
			Log.logScriptInfo(sExpFromAccount);
			String sExpToAccount = Transfer_SingleTransfer.lstTransferTo().getSelectedItemText();
			Log.logScriptInfo(sExpToAccount);
			String sExpAmount = hmTransfer.get(Transfer_SingleTransfer.sKeys_Amount);
			Log.logScriptInfo(sExpAmount);
			String sExpDate = Transfer_SingleTransfer.tfDate().getValue();
			Log.logScriptInfo(sExpDate);
			// Recurring values are captured only when the Recurring option is checked; the
			// schedule and payment count are logged only if their fields are visible.
			if(Transfer_SingleTransfer.rbRecurring().ischecked()) {
				
				sExpReccuringSchedule = Transfer_SingleTransfer.lstRecurringSched().getSelectedItemText();
				if(Transfer_SingleTransfer.lstRecurringSched().isVisible())
					Log.logScriptInfo(sExpReccuringSchedule);
				sExpReccuringPayments = hmTransfer.get(Transfer_SingleTransfer.sKeys_NumOfPayments);				
				if(Transfer_SingleTransfer.tfNumOfPaymentsSendTotal().isVisible())
					Log.logScriptInfo(sExpReccuringPayments);
				
			}
			
		
			// Continue and then Edit Transfer must each be visible before clicking, since the form
			// is re-rendered in between.
			Transfer_SingleTransfer.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			Transfer_SingleTransfer.btnContinue().click();
			
			Transfer_SingleTransfer.btnEditTransfer().waitForVisibility(Log.giAutomationLongTO);
			Transfer_SingleTransfer.btnEditTransfer().click();
			
			String sActFromAccount = Transfer_SingleTransfer.lstTransferFrom().getSelectedItemText();
			Log.logScriptInfo(sActFromAccount);
			// The To list is read only after it becomes enabled again, which can lag behind the
			// From list after returning to edit.
			OBCommon.waitForEnablement(Transfer_SingleTransfer.lstTransferTo(), Log.giAutomationShortTO);
			String sActToAccount = Transfer_SingleTransfer.lstTransferTo().getSelectedItemText();
			Log.logScriptInfo(sActToAccount);
			String sActAmount = Transfer_SingleTransfer.tfAmount().getValue();
			Log.logScriptInfo(sActAmount);
			String sActDate = Transfer_SingleTransfer.tfDate().getValue();
			Log.logScriptInfo(sActDate);
			// The actual recurring values are read only when the schedule list is visible, and the
			// matching checks below use the same visibility tests.
			if(Transfer_SingleTransfer.lstRecurringSched().isVisible()) {
				
				sActReccuringSchedule = Transfer_SingleTransfer.lstRecurringSched().getSelectedItemText();
				Log.logScriptInfo(sActReccuringSchedule);
				sActReccuringPayments = Transfer_SingleTransfer.tfNumOfPaymentsSendTotal().getValue();				
				Log.logScriptInfo(sActReccuringPayments);
				
			}
				
			Log.altVerify(sActFromAccount, sExpFromAccount, true);
			Log.altVerify(sActToAccount, sExpToAccount, true);
			Log.altVerify(sActAmount, sExpAmount, true);
			Log.altVerify(sActDate, sExpDate, true);
			if(Transfer_SingleTransfer.lstRecurringSched().isVisible())
				Log.altVerify(sActReccuringSchedule, sExpReccuringSchedule, true);
			if(Transfer_SingleTransfer.tfNumOfPaymentsSendTotal().isVisible())
				Log.altVerify(sActReccuringPayments, sExpReccuringPayments, true);
			
		}
		catch(Exception e) {
			Log.errorHandler("Error Occured In Validate_Data_SingleTransfer_BeforeAndAfter_PushingEditTransferButton()", e);
		}	
	}
	
	/**
	 * Searches pending transfers for sTransNo and passes only if the first result link's trimmed
	 * text equals it exactly.
	 */
	public static void verifySubmitForCreatedOREditedTransfer() {
		try {
			Transfer_TransferCenter.btnSearchPending().waitForVisibility(Log.giAutomationLongTO);
			Transfer_TransferCenter.tfTransactionNumPending().setText(sTransNo);
			Transfer_TransferCenter.btnSearchPending().click();
			SingleTransferAppLib.lnkTransferLink().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SingleTransferAppLib.lnkTransferLink().getText().trim().contentEquals(sTransNo), "Transfer Created/Edited Succesfully");

		}
		catch(Exception e) {
			Log.errorHandler("Error Occured In verifySubmitForCreatedOREditedTransfer()", e);
		}
	}

/**
 * Loads the given row into a local map, fills the transfer page, checks the edit round trip, then
 * submits and extracts the transaction number. The map passed in is replaced only inside this
 * call.
 */
public static void enterDataReqSingleTransfer(Map<String, String> hmTransfer, int iRowCount) {
		
		try {
			hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_SINGLE_TRANSFER_FILENAME, sTESTDATA_SingleTransferData_SHEETNAME, iRowCount);
			Transfer_SingleTransfer.enterDataInTransferPage(hmTransfer);
    		
			Validate_Data_SingleTransfer_BeforeAndAfter_PushingEditTransferButton(hmTransfer);
			
			
			Transfer_SingleTransfer.previewAndSubmitTransfer();
			
			// The confirmation is split on spaces; a message beginning with "The" yields its third
			// word, otherwise the second, so "Reference 123 submitted" gives "123".
			String sFullMessage = UOBAchPayments.stSequenceNumber().getText();
			String [] sTransactionNo = sFullMessage.split(" ");
			if (sTransactionNo[0].startsWith("The"))
				sTransNo = sTransactionNo[2];
			else
				sTransNo = sTransactionNo[1];
			// Submission is validated only after sTransNo is stored, so a later failure still
			// leaves the number available.
			Transfer_SingleTransfer.validateTransferSubmission();
						
		
		}
		
		catch(Exception e) {
			Log.errorHandler("Error In enterDataReqSingleTransfer()", e);
					
		}

	}
	
	/**
	 * Opens a fresh single transfer page and runs the full entry and submit flow for the given
	 * row.
	 */
	public static void CreateSingleTransfer_Freq_OneTimeOnly(Map<String, String> hmTransfer, int iRowCount) {

		try {
			Transfer_SingleTransfer.navigateToSingleTransfer();		
			enterDataReqSingleTransfer(hmTransfer, iRowCount);
		}
		
		catch(Exception e) {
			Log.errorHandler("Error In CreateSingleTransfer_Freq_OneTimeOnly()", e);
			
		}
	}
	
	/**
	 * Chooses the data row from the headline on screen: the create page uses row 14, the edit page
	 * row 13, and neither logs a message without entering any data.
	 */
	public static void validateBrowserPage_CreateOREdit_And_ValidateSingleTransfer() {
		
		try {
		
			if(Browser.validateTextExists(Transfer_TransferCenter.sHeadlineSingleTransfer, Log.giAutomationShortTO)){
				
				Log.logScriptInfo("Successfully Navigated to Create Transfer Page");
				enterDataReqSingleTransfer(hmTransfer, 14);
		
			}
			else if(Browser.validateTextExists(Transfer_TransferCenter.sHeadlineEditSingleTransfer, Log.giAutomationShortTO)) {
				
				Log.logScriptInfo("Successfully Navigated to Create Transfer Page");
				enterDataReqSingleTransfer(hmTransfer, 13);				
		
			}
		
			else 
				Log.logScriptInfo("Error In Navigation To Create Single Transfer Page");
		
		}
		catch(Exception e) {
			Log.errorHandler("Error In validateBrowserPage_CreateOREdit_And_ValidateSingleTransfer()", e);
			
		}
	}
}
