/*
 * Drives an end-to-end browser test that creates and then edits a loan transfer. Before the test
 * cases run, a SAM admin session applies company defaults, user entitlements and three new
 * accounts from spreadsheet rows. The first case fills the loan transfer form from row 5 and goes
 * to the preview. It then returns through Edit, checks that the form still shows the entered
 * values, overwrites them with row 6 and submits. The second case submits a row 5 transfer and
 * opens it from the Transfer Center pending table, using the ID read from the confirmation
 * message. It checks the edit screen against row 5, applies row 6 and submits the edit.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;
import uob.applibs.ob.Transfers.loantransfer.Transfer_LoanTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * Description : This script validates Loan Transfer gets created successfully
 * after correcting given information & varifies data showing on Edit transfer 
 * screen resembles with data enetered during creation of Loan Transfer.
 *
 */

public class Transfer_EditLoanTransfer extends Transfer_LoanTransfer {
	/**
	 * Workbook and sheet names for the spreadsheet reads. The COS pair feeds the SAM defaults
	 * setup, and the LoanTransfer pair supplies row 5. correctInformation reads row 6 using the
	 * same names written as literals.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	final String sTESTDATA_FILENAME ="LoanTransfer"; 
	final String sTESTDATA_SHEETNAME = "Create";
	/**
	 * Row maps are keyed by spreadsheet column header. correctInformation replaces hmLoanTransfer
	 * with row 6, so its value depends on which helpers have already run.
	 */
	Map<String, String> hmAddAccounts,hmLoanTransfer,transferDetails,hmParameters;
	/**
	 * Display text of the accounts chosen in createTransfer. Only createTransfer sets these, so
	 * after correctInformation picks other accounts they still hold the row 5 choices that
	 * verifyDataEntered compares against. Being static, they are shared by all instances.
	 */
	public static String sTransferFrom,sTransferTo;
	
	@Before
	public void setUp() throws Exception {
		// Script metadata is set ahead of Log.initialize. The test area is the project path plus
		// the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.transfers.Transfer_EditLoanTransfer becomes
		// uob\scripts\ob\transfers\Transfer_EditLoanTransfer.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Loan Transfer gets created successfully after correcting given information & varifies data showing on Edit transfer screen resembles with data enetered during creation of Loan Transfer. ";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(" This validates Loan Transfer gets created successfully after correcting given information & varifies data showing on Edit transfer screen resembles with data enetered during creation of Loan Transfer.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	
	
	@Test
	public void testTransfer_EditLoanTransfer() throws BiffException, IOException {
		String sTestCaseDescription = "Loan Transfer";
		
		// The SAM preconditions run first. Their failures are only logged, so both cases still
		// run.
		executeSAMConfigurationSetUp();
		
		Log.startTestCase(sTestCaseDescription + " - "+"Test_01: 5.1.1.FP1_CB_Transfers_Loan_CreateTransfer_FutureDate_GBS-33465");
		try {
			// The second case does not log in again, so this session carries through both test
			// cases.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationLongTO);
			
			hmLoanTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME, 5);
			// Both flags are true: the form is checked after returning from the preview, then
			// refilled from row 6 before submission.
			createTransfer(hmLoanTransfer,true,true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying FP1_CB_Transfers_Loan_CreateTransfer_FutureDate_GBS",e);
		}

		Log.startTestCase(sTestCaseDescription + " - "+"Test_02: 5.1.1.FP1_CB_Transfers_Loan_EditTransfer_FutureDate_GBS-33465");
		try {
			// Row 5 is read again because correctInformation in the first case left the field
			// holding row 6.
			hmLoanTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME, 5);
			// With both flags false, the row 5 values are submitted as entered, leaving the
			// confirmation message that clickTransferID reads.
			createTransfer(hmLoanTransfer,false,false);
			clickTransferID(transferDetails);
			verifyDataEntered(hmLoanTransfer);
			correctInformation();
			submitEditedTransfer();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying 5.1.1.FP1_CB_Transfers_Loan_EditTransfer_FutureDate_GBS-33465",e);
		}
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests of the class and ends the log opened in setUp.
		Log.terminate();
	}

	private void executeSAMConfigurationSetUp() {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Row 16 of the COS settings sheet holds the defaults applied to the company.
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME,sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 16);	

			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// Rows 12 to 14 inclusive add three accounts. Each gets a fresh random alphanumeric
			// AccountID, and the company is searched and opened again before each add.
			for (int i = 12; i <= 14; i++) {
				hmAddAccounts = Excel.getXlsRowContentAsMap("SAM_System_Configuration","Account", i);
				hmAddAccounts.put("AccountID", Randomize.genAlphaNumeric(3, 6));
				SAMCompany.searchAndViewCompany();
				SAMCompanyAccountsApplib.addAccount(hmAddAccounts);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing preconditions, your test continue to execute...", e);
		}

	}
	
	/**
	 * Fills the loan transfer form from the given row and submits it. With bVerify it first goes
	 * to the preview, comes back through its Edit button and checks the form. With bCorrectInfo it
	 * then overwrites the form with row 6. Like the other helpers, it catches any exception and
	 * only logs it, so the caller carries on against whatever page is showing.
	 */
	private void createTransfer(Map<String, String> hmLoanTransfer,boolean bVerify,boolean bCorrectInfo){
		try {
			NavigateToLoanTransfer();
			lstLoanTransferFrom().waitForExistence(Log.giAutomationShortTO);
			lstLoanTransferFrom().selectByIndex(hmLoanTransfer.get("TransferFrom"));
			Platform.sleep(Log.giAutomationLongTO);
			lstLoanTransferTo().waitForExistence(Log.giAutomationShortTO);
			lstLoanTransferTo().selectByIndex(hmLoanTransfer.get("TransferTo"));
			
			// The visible text of the chosen accounts is saved after both selections are made, for
			// later comparison by verifyDataEntered.
			sTransferFrom=lstLoanTransferFrom().getSelectedItemText();
			sTransferTo = lstLoanTransferTo().getSelectedItemText();
			
			chkOtherAmountInfo().waitForVisibility(Log.giAutomationLongTO);
			chkOtherAmountInfo().check();
			tfLoanPrinicipalAmt().setText(hmLoanTransfer.get("PrincipalAmount"));
			tfLoanInterestAmt().setText(hmLoanTransfer.get("InterestAmount"));
			tfLoanEscrowAmt().setText(hmLoanTransfer.get("EscrowAmount"));
			tfLoanTransferDate().setText(TransactionDate());
			lbDate().click();
			chkLoanTransferAddMemoinfo().check();
			tfLoanTransferMemoText().setText(hmLoanTransfer.get("Memo"));
			if (bVerify) {
				btnLoanTransferContinue().click();
				btnPreviewLoanTransferEditTransfer().click();
				verifyDataEntered(hmLoanTransfer);
			}
			if(bCorrectInfo){
				correctInformation();
			}
			submitLoanTransfer();

		} catch (Exception e) {
			Log.errorHandler("Error while running method createTransferAfterCorrection ");
		}
	}

	/**
	 * Reads the transfer details from the text of the message panel left by the last submit, so it
	 * has to run straight after a submit. The argument is replaced by that result before use. The
	 * transfer ID is searched for, and its link in the pending table is awaited and clicked. The
	 * next steps then check and edit the form.
	 */
	private void clickTransferID(Map<String, String> transferDetails) {
		try {
			transferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
			Transfer_TransferCenter.searchTransferTransaction(transferDetails.get(Transfer_TransferCenter.sKeys_TransferID),1);
			Transfer_TransferCenter.lnkTranNumPendingTable(
					transferDetails.get(Transfer_TransferCenter.sKeys_TransferID)).waitForVisibility(Log.giAutomationLongTO);
			Transfer_TransferCenter.lnkTranNumPendingTable(
					transferDetails.get(Transfer_TransferCenter.sKeys_TransferID)).click();
		} catch (Exception e) {
			Log.errorHandler("Error while running method clickTransferID ");
		}
	}

	/**
	 * Clicks Continue, then fills the password prompt only if it appears within the short timeout.
	 * It then submits on the preview and checks for success.
	 */
	private void submitLoanTransfer() {
		try {
			btnLoanTransferContinue().waitForVisibility(Log.giAutomationLongTO);
			btnLoanTransferContinue().click();

			if (Transfer_SingleTransfer.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
				Transfer_SingleTransfer.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnPreviewLoanTransferSubmitTransfer().waitForExistence(Log.giAutomationShortTO);
			btnPreviewLoanTransferSubmitTransfer().click();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error while running method submitLoanTransfer ");
		}
	}
    
	/**
	 * Refills every form field from row 6 of the same sheet, following the same steps as
	 * createTransfer. It does not save the selected account texts, and it reassigns the
	 * hmLoanTransfer field to row 6.
	 */
	private void correctInformation() throws BiffException, IOException {
		try {
			hmLoanTransfer = Excel.getXlsRowContentAsMap("LoanTransfer", "Create", 6);
			lstLoanTransferFrom().waitForExistence(Log.giAutomationShortTO);
			lstLoanTransferFrom().selectByIndex(hmLoanTransfer.get("TransferFrom"));
			Platform.sleep(Log.giAutomationLongTO);
			lstLoanTransferTo().waitForExistence(Log.giAutomationShortTO);
			lstLoanTransferTo().selectByIndex(hmLoanTransfer.get("TransferTo"));
			chkOtherAmountInfo().waitForVisibility(Log.giAutomationLongTO);
			chkOtherAmountInfo().check();
			tfLoanPrinicipalAmt().setText(hmLoanTransfer.get("PrincipalAmount"));
			tfLoanInterestAmt().setText(hmLoanTransfer.get("InterestAmount"));
			tfLoanEscrowAmt().setText(hmLoanTransfer.get("EscrowAmount"));
			tfLoanTransferDate().setText(TransactionDate());
			lbDate().click();
			chkLoanTransferAddMemoinfo().check();
			tfLoanTransferMemoText().setText(hmLoanTransfer.get("Memo"));
		    
		} catch (Exception e) {
			Log.errorHandler("Error while running method correctInformation ");
		}
	}
	
	/**
	 * The Loan link is awaited only after hovering over the Transfer link. The long sleep follows
	 * the click before the form is used.
	 */
	private void NavigateToLoanTransfer() {
		try {
			PaymentReports.lnkTransfer().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.lnkTransfer().mouseOver();
			lnkLoan().waitForVisibility(Log.giAutomationMedTO);
			lnkLoan().click();
			Platform.sleep(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error while running method NavigateToLoanTransfer ");
		}
	}
	
	/**
	 * Compares the form against the saved account texts and the given row's amounts and memo.
	 * Mismatches are reported through Log.altVerify rather than thrown. Equal From and To
	 * selections are reported as an error first, and the remaining checks still run.
	 */
	private void verifyDataEntered(Map<String, String> hmLoanTransfer) {
		
		try {
			lstLoanTransferFrom().waitForVisibility(Log.giAutomationLongTO);
			if(Objects.equals(lstLoanTransferFrom().getSelectedItemText(), lstLoanTransferTo().getSelectedItemText())) {
				Log.errorHandler(" Verifying TransferFrom & TransferTo are same.");
			} 
			Log.altVerify(sTransferFrom,lstLoanTransferFrom().getSelectedItemText(), true);
			Log.altVerify(sTransferTo,lstLoanTransferTo().getSelectedItemText(), true);
			Log.altVerify(chkOtherAmountInfo().ischecked(), chkOtherAmountInfo().ischecked(),"Radio Button Type Other is checked");
			Log.altVerify(hmLoanTransfer.get("PrincipalAmount"),tfLoanPrinicipalAmt().getValue(), true);
			Log.altVerify(hmLoanTransfer.get("InterestAmount"),tfLoanInterestAmt().getValue(), true);
			Log.altVerify(hmLoanTransfer.get("EscrowAmount"),tfLoanEscrowAmt().getValue(), true);
			Log.altVerify(hmLoanTransfer.get("Memo"), tfLoanTransferMemoText().getValue(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error while running method verifyDataEntered ");
		}
	
	}
    
	/**
	 * Uses the same submit sequence as submitLoanTransfer, but with the edit screen's Continue and
	 * Submit buttons and no wait before Continue.
	 */
	public void submitEditedTransfer() {
		try {
			btnEditLoanTransferContinue().click();
			if (Transfer_SingleTransfer.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
				Transfer_SingleTransfer.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnPreviewLoanTransferSubmitTransferAfterEdit().waitForExistence(Log.giAutomationShortTO);
			btnPreviewLoanTransferSubmitTransferAfterEdit().click();
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error while running method submitEditedTransfer ");
		}
	}




}
