/*
 * Drives the loan-transfer screens of an online banking web application through page widgets built
 * from XPath locators. Each static locator method returns a new widget object for its XPath, so no
 * element state is kept between calls. createLoanTransfer fills the loan form, continues to the
 * preview page and submits. editLoanTransfer first finds an existing transfer through
 * Transfer_TransferCenter, then fills the same fields and uses the modify-page buttons. Both read
 * the outcome from the shared Transfer_TransferCenter message panel and return the parsed
 * "Transfer ID", or null when the submission is not confirmed.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class Transfer_LoanTransfer{
	
	/**
	 * Enum to hold link names of transfers Page
	 */
	public enum EnumTransfers {
		/**
		 * Each constant carries the visible link text, which getEnum matches case-insensitively.
		 */
		TRANSFERCENTER("Transfer Center"),
		TRANSFERTEMPLATECENTER("Transfer Template Center"),
		EXTERNALACCOUNTS("External Accounts"),
		SINGLE("Single"),
		ONETOMANY("One to Many"),
		MANYTOONE("Many to One"),
		LOAN("Loan"),
		IMPORTPROFILES("Import Profiles"),
		IMPORTHISTORY("Import History"),
		TRANSFERREPORTS("Transfer Reports");
		
		private String text;
	
		EnumTransfers(String text) {
	        this.text = text;
	    }
	
	    public String getText() {
	        return text;
	    }
	    
		/**
		 * This method returns the Enum name for a given value
		 */
	    public static EnumTransfers getEnum(String sText) {
	    	// Scans every constant without stopping at the first hit, so a later constant with
	    	// equal text would win. Returns null when no text matches, and a null argument throws
	    	// NullPointerException at equalsIgnoreCase.
	    	EnumTransfers etext = null;
	        for (EnumTransfers t : EnumTransfers.values()) {
	            if (sText.equalsIgnoreCase(t.getText())) {
	            	etext = t;
	            }
	        }
			return etext;        
	    }
	}
	
	public static String sACIWebPage = "http://www.company.example/";
	
	/**
	 * For holding navigation error message
	 * defined to avoid null pointer exception
	 */
	public static String sNavigationError = "";
	
	/**
	 * Expected page headings, one per navigation target; some equal the link text in EnumTransfers
	 * while others differ, such as "Create Loan Transfer" for LOAN.
	 */
	public static String sHeadlineTransferCenter = "Transfer Center";
	public static String sHeadlineTransferTemplateCenter = "Transfer Template Center";
	public static String sHeadlineExternalAccounts = "External Transfer Accounts";
	public static String sHeadlineSingleTransfer = "Create Transfer";
	public static String sHeadlineOneToMany = "Create One to Many";
	public static String sHeadlineManyToOne = "Create Many to One";
	public static String sHeadlineLoan = "Create Loan Transfer";
	public static String sHeadlineImportProfiles = "Manage Payment Import Profiles";
	public static String sHeadlineImportHistory = "Payment Import History";
	public static String sHeadlineTransferReports = "Transfer Reports";
	
	//<------------------------------CREATE LOAN TRANSFER---------------------------------------------->
	public static Link lnkLoan(){
		// The XPath limits the search to the list under the "Create Transfers" heading and accepts
		// any anchor whose text contains "Loan".
		return new Link("//ul[h3[text()='Create Transfers']]//a[contains(text(),'Loan')]");
	}
	public static ListBox lstLoanTransferFrom(){
		// The From and To selects are reached through their form-input wrapper divs; both
		// workflows pass map strings to selectByIndex.
		return new ListBox("//div[@id='fromParty_form_input']/select");
	}
	public static ListBox lstLoanTransferTo(){
		return new ListBox("//div[@id='toParty_form_input']/select");
	}
	public static RadioButton rbAmountTypeStandard(){
		// Matching on both id and aria-labelledby ties the locator to one rendered option. Index 0
		// is the standard amount; index 1, in the next method, is the choice that is followed by
		// filling principal, interest and escrow.
		return new RadioButton("//*[@id='loanAmount_0' and @aria-labelledby='loanAmount_0_label']");
	}
	public static RadioButton rbAmountTypeOther(){
		return new RadioButton("//*[@id='loanAmount_1' and @aria-labelledby='loanAmount_1_label']");
	}
	public static Label lbDate(){
		return new Label("//*[@id='xferDateContainer_form_label']");
	}
	public static TextField tfLoanPrinicipalAmt(){
		return new TextField("//input[@id='principal_value']");
	}
	public static TextField tfLoanInterestAmt(){
		return new TextField("//input[@id='interest_value']");
	}
	public static TextField tfLoanEscrowAmt(){
		return new TextField("//input[@id='escrow_value']");
	}
	public static TextField tfLoanTransferDate(){
		return new TextField("//input[@id='executionDate']");
	}
	public static CheckBox chkLoanTransferAddMemoinfo(){
		return new CheckBox("//input[@id='memoInfo']");
	}
	public static TextField tfLoanTransferMemoText(){
		return new TextField("//div[@id='memo_form_input']/textarea");
	}
	public static CheckBox chkApproveOnSubmit(){
		return new CheckBox("//input[@id='saveApprove']");
	}
	public static Button btnLoanTransferContinue(){
		// Continue and the preview buttons target the span inside the link, so the click lands on
		// the rendered label.
		return new Button("//a[@id='continueTransfer_Link']/span");
	}
	public static Link lnkLoanTransferCancel(){
		return new Link("//a[@id='cancelTransfer_Link']");
	}
	public static Button btnPreviewLoanTransferSubmitTransfer(){
		return new Button("//a[@id='submitTransfer_Link']/span");
	}
	public static Button btnPreviewLoanTransferEditTransfer(){
		return new Button("//a[@id='editTransfer_Link']/span");
	}
	public static Button btnPreviewLoanTransferSubmitTransferAfterEdit(){
		// The xferLoanModify buttons serve the edit flow, which uses the modify preview and submit
		// ids instead of the create ones.
		return new Button("//a[@id='xferLoanModifySubmitTransfer_Link']/span");
	}
	public static Button btnPreviewLoanTransferEditTransferAfterEdit(){
		return new Button("//a[@id='xferLoanModifyEditTransfer_Link']/span");
	}
	public static Button btnEditLoanTransferContinue(){
		return new Button("//a[@id='xferLoanModifyPreviewTransfer_Link']/span");
	}
	public static Button btnEditLoanTransferDelete(){
		return new Button("//a[@id='xferLoanModifyDeleteTransfer_Link']/span");
	}
	
	//<-----------------------------------LOAN TRANSFER-------------------------------------------->
	public static String TransactionDate(){
		// Both workflows type this value into the execution-date field; it comes from
		// DateTime.todayPlus with arguments 1, 0, 0.
		return DateTime.todayPlus(1, 0, 0);
	}

	/**
	 * createLoanTransfer
	 * @param hmCreateLoanTransfer
	 * @return TransferID
	 */
	public static String createLoanTransfer(final Map<String,String> hmCreateLoanTransfer){
		// Stays null unless the success text is found and the message panel is parsed, and null is
		// what the method then returns.
		Map<String, String> getSuccessfulTransferDetails = null;
		try{
			lstLoanTransferFrom().waitForExistence(Log.giAutomationShortTO);
			// The map must hold TransferFrom, TransferTo, AmountType, AddMemo and ApproveOnSubmit.
			// A missing key yields null, and the equalsIgnoreCase calls then throw into the catch
			// block.
			lstLoanTransferFrom().selectByIndex(hmCreateLoanTransfer.get("TransferFrom"));
			lstLoanTransferTo().selectByIndex(hmCreateLoanTransfer.get("TransferTo"));
			// An AmountType other than Standard or Other clicks neither radio and skips the three
			// amount fields, leaving the page default.
			if(hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Standard"))
				rbAmountTypeStandard().click();
			else if (hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Other")){
				rbAmountTypeOther().click();
				tfLoanPrinicipalAmt().setText(hmCreateLoanTransfer.get("PrincipalAmount"));
				tfLoanInterestAmt().setText(hmCreateLoanTransfer.get("InterestAmount"));
				tfLoanEscrowAmt().setText(hmCreateLoanTransfer.get("EscrowAmount"));
			}
			tfLoanTransferDate().setText(TransactionDate());
			// Clicking the date label after typing moves focus off the date input before the
			// remaining fields are touched.
			lbDate().click();
			if(hmCreateLoanTransfer.get("AddMemo").equalsIgnoreCase("Yes")){
				chkLoanTransferAddMemoinfo().check();
				// The memo textarea is waited for because it is only expected after the memo
				// checkbox is checked.
				tfLoanTransferMemoText().waitForExistence(Log.giAutomationShortTO);
				tfLoanTransferMemoText().setText(hmCreateLoanTransfer.get("Memo"));
			}
			if(hmCreateLoanTransfer.get("ApproveOnSubmit").equalsIgnoreCase("Yes"))
				chkApproveOnSubmit().check();
			Log.logScriptInfo("Entered Data in Create Loan Transfer Screen");
			btnLoanTransferContinue().click();

			btnPreviewLoanTransferSubmitTransfer().waitForExistence(Log.giAutomationShortTO);
			btnPreviewLoanTransferSubmitTransfer().click();
			Log.logScriptInfo("Submitted Loan Transfer");
			
			// Waits a fixed 60 for the message panel here, while the edit flow uses the short
			// automation timeout.
			Transfer_TransferCenter.lbMessagePanel().waitForExistence(60);
			if(Browser.textExists("Successful Submit", Log.giAutomationShortTO)){
				Log.logScriptInfo("Create Loan Transfer is Sussessful");
				
				// getTransferDetails parses the panel text into a map, from which only "Transfer
				// ID" is read.
				getSuccessfulTransferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
				Log.logScriptInfo("Loan Transfer " + getSuccessfulTransferDetails.get("Transfer ID") + " is created");
			}else
				Log.errorHandler("Create Loan Transfer is failed");			
		}catch(Exception ex){
			// The exception is passed to Log.errorHandler instead of being rethrown here; if that
			// returns, the method returns null.
			Log.errorHandler("Error occured while Creating Loan Transfer",ex);
		}
		return getSuccessfulTransferDetails == null ? null : getSuccessfulTransferDetails.get("Transfer ID");
	}
	
	/**
	 * editLoanTransfer
	 * @param s_TransferId
	 * @param hmCreateLoanTransfer
	 * @return TransferID
	 */
	public static String editLoanTransfer(final String s_TransferId, final Map<String,String> hmCreateLoanTransfer){
		Map<String, String> getSuccessfulTransferDetails = null;
		try{
			// Finds the transfer by id in the Transfer Center and opens it through its
			// transaction-number link, which must lead to the same form fields used by create.
			Transfer_TransferCenter.searchTransferTransaction(s_TransferId);	
			Transfer_TransferCenter.lnkTransactionNumberTransferCenter(s_TransferId).click();
			lstLoanTransferFrom().waitForExistence(Log.giAutomationShortTO);
			lstLoanTransferFrom().selectByIndex(hmCreateLoanTransfer.get("TransferFrom"));
			lstLoanTransferTo().selectByIndex(hmCreateLoanTransfer.get("TransferTo"));
			if(hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Standard"))
				rbAmountTypeStandard().click();
			else if (hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Other")){
				rbAmountTypeOther().click();
				tfLoanPrinicipalAmt().setText(hmCreateLoanTransfer.get("PrincipalAmount"));
				tfLoanInterestAmt().setText(hmCreateLoanTransfer.get("InterestAmount"));
				tfLoanEscrowAmt().setText(hmCreateLoanTransfer.get("EscrowAmount"));
			}
			tfLoanTransferDate().setText(TransactionDate());
			lbDate().click();
			if(hmCreateLoanTransfer.get("AddMemo").equalsIgnoreCase("Yes")){
				chkLoanTransferAddMemoinfo().check();
				tfLoanTransferMemoText().waitForExistence(Log.giAutomationShortTO);
				tfLoanTransferMemoText().setText(hmCreateLoanTransfer.get("Memo"));
			}
			if(hmCreateLoanTransfer.get("ApproveOnSubmit").equalsIgnoreCase("Yes"))
				chkApproveOnSubmit().check();
			Log.logScriptInfo("Entered Data in Create Loan Transfer Screen");
			// Edit goes on through the modify-page continue button and then the modify submit
			// button on the preview.
			btnEditLoanTransferContinue().click();
			
			btnPreviewLoanTransferSubmitTransferAfterEdit().waitForExistence(Log.giAutomationShortTO);
			btnPreviewLoanTransferSubmitTransferAfterEdit().click();
			Log.logScriptInfo("Submitted Loan Transfer");
			
			Transfer_TransferCenter.lbMessagePanel().waitForExistence(Log.giAutomationShortTO);
			if(Browser.textExists("Successful Submit", Log.giAutomationShortTO)){
				Log.logScriptInfo("Edit Loan Transfer is Sussessful");
				
				getSuccessfulTransferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
				// Reads the id the same way as create, from the parsed message panel.
				Log.logScriptInfo("Loan Transfer " + getSuccessfulTransferDetails.get("Transfer ID") + " is created");
			}else
				Log.errorHandler("Edit Loan Transfer is failed");			
		}catch(Exception ex){
			Log.errorHandler("Error occured while Editing Loan Transfer",ex);
		}
		return getSuccessfulTransferDetails == null ? null : getSuccessfulTransferDetails.get("Transfer ID");
	}
}
