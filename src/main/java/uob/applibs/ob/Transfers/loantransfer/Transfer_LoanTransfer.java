/*
 * Page-object helpers for the web banking "Create Loan Transfer" screen, used by UI automation.
 * Each static factory method builds a widget (list box, radio button, text field, check box,
 * button or link) from an XPath locator. createLoanTransfer and editLoanTransfer call those
 * factories in a fixed order, driven by a map of test data: choose the accounts and the amount
 * type, type the date, optionally add a memo and approve on submit, continue to preview, submit,
 * then parse the confirmation panel through Transfer_TransferCenter to get the transfer ID. The
 * enum maps Transfers menu labels to constants, and the static strings hold the expected page
 * headlines.
 */
package uob.applibs.ob.Transfers.loantransfer;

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

public class Transfer_LoanTransfer {
	// Menu Options under Transfers
	public static enum EnumTransfers {
		/**
		 * Each constant's text is the visible menu label, and getEnum matches against it, so the
		 * text must stay identical to the page's wording apart from letter case.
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
		private EnumTransfers(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}

		/**
		 * Scans every constant and compares its text without regard to case, so "one to many"
		 * yields ONETOMANY. Returns null when no label matches, and a null argument throws
		 * NullPointerException at equalsIgnoreCase.
		 */
		public static EnumTransfers getEnum( String sText ) {
			EnumTransfers match = null;
			for (EnumTransfers accType : EnumTransfers.values() ) {
				if (sText.equalsIgnoreCase(accType.getText())) {
					match = accType;
				}
			}
			return match;
		}
	};

	//OneBusiness Page Titles
	public static String sACIWebPage = "http://www.paymentsvendor.example/";
	public static String sNavigationError = "";
	/**
	 * Expected headline text of the page reached from each Transfers menu option.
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

	/*** One Business - Create Loan Transfer**/

		// Create Transfer Link
		public static Link lnkLoan(){
			// Matches an anchor whose text contains 'Loan', but only inside the list whose h3
			// heading is exactly 'Create Transfers', so other "Loan" links elsewhere on the page
			// are not picked up.
			return new Link("//ul[h3[text()='Create Transfers']]//a[contains(text(),'Loan')]");			
		}	
		// Loan Transfer From
		public static ListBox lstLoanTransferFrom() {
			// Each factory builds a new widget object on every call instead of caching one, which
			// is why the flows below call the same factory again for each action.
			return new ListBox("//div[@id='fromParty_form_input']//select");
		} 
		
		// Loan Transfer To
		public static ListBox lstLoanTransferTo() {
			return new ListBox("//div[@id='toParty_form_input']//select");		
		} 
		
		public static RadioButton rbAmountTypeStandard(){
			// Requires both the id and the aria-labelledby attribute to match, so only the radio
			// input with its own label qualifies.
			return new RadioButton("//*[@id='loanAmount_0' and @aria-labelledby='loanAmount_0_label']");
		} 
		
		public static CheckBox chkOtherAmountInfo(){
			return new CheckBox("//input[contains(@id,'otherAmountInfo')]");
		}
		
		public static RadioButton rbAmountTypeOther(){
			return new RadioButton("//*[@id='loanAmount_1' and @aria-labelledby='loanAmount_1_label']");
		} 
		
		// Date
				public static Label lbDate() {
					// createLoanTransfer and editLoanTransfer click this label right after typing
					// the date, which takes focus away from the date input before the memo and
					// approval steps.
					return new Label("//*[@id='xferDateContainer_form_label']");
				}
		
		// Loan Principal Amount
		public static TextField tfLoanPrinicipalAmt(){
			return new TextField("//input[@id='principal_value']");			
		} 
		
		// Loan Interest Amount
		public static TextField tfLoanInterestAmt(){
			return new TextField("//input[@id='interest_value']");			
		} 
		
		// Loan Escrow Amount
		public static TextField tfLoanEscrowAmt(){
			return new TextField("//input[@id='escrow_value']");			
		} 
		
		// Transfer Date
		public static TextField tfLoanTransferDate(){
			return new TextField("//input[@id='executionDate']");			
		}
		
		// Loan Transfer Add memo Info check box
		public static CheckBox chkLoanTransferAddMemoinfo(){
			return new CheckBox("//input[@id='memoInfo']");			
		} 
		
		// Memo Text field
		public static TextField tfLoanTransferMemoText(){
			return new TextField("//div[@id='memo_form_input']/textarea");			
		} 
		
		// Approve on Submit
		public static CheckBox chkApproveOnSubmit(){
			return new CheckBox("//input[@id='saveApprove']");			
		} 
		
		// Loan Transfer Continue Button
		public static Button btnLoanTransferContinue(){
			// The button locators target the span inside the anchor, so the click lands on the
			// visible caption.
			return new Button("//a[@id='continueTransfer_Link']/span");			
		}
						
		// Loan Transfer Cancel Link
		public static Link lnkLoanTransferCancel(){
			return new Link("//a[@id='cancelTransfer_Link']");			
		}
					
		// Preview Loan Transfer - Submit Transfer Button
		public static Button btnPreviewLoanTransferSubmitTransfer(){
			return new Button("//a[@id='submitTransfer_Link']/span");			
		}
		
		// Preview Loan Transfer - Edit Transfer Button
		public static Button btnPreviewLoanTransferEditTransfer(){
			return new Button("//a[@id='editTransfer_Link']/span");			
		}
				
		// Preview Loan Transfer - Submit Transfer Button
		public static Button btnPreviewLoanTransferSubmitTransferAfterEdit(){
			// The AfterEdit and EditLoanTransfer locators use the xferLoanModify ids that appear
			// on the edit flow's pages; editLoanTransfer uses them in place of the create-flow
			// buttons.
			return new Button("//a[@id='xferLoanModifySubmitTransfer_Link']/span");			
		}
				
		// Preview Loan Transfer - Edit Transfer Button
		public static Button btnPreviewLoanTransferEditTransferAfterEdit(){
			return new Button("//a[@id='xferLoanModifyEditTransfer_Link']/span");			
		}
			
		//Edit Loan Transfer - Continue Button
		public static Button btnEditLoanTransferContinue(){
			return new Button("//a[@id='xferLoanModifyPreviewTransfer_Link']/span");			
		}
						
		// Edit Loan Transfer - Delete Button
		public static Button btnEditLoanTransferDelete(){
			return new Button("//a[@id='xferLoanModifyDeleteTransfer_Link']/span");			
		}
		
	/**************************************************************************************************************
	 * @Description :This Function will return the transaction Effective date for the test case.
	 * @Arguments   :
	 * @ReturnType  :String
	 ***************************************************************************************************************/
	public static String TransactionDate() {
		// Returns DateTime.todayPlus(1, 0, 0). The string is typed into the date field exactly as
		// that helper formats it.
		return DateTime.todayPlus(1, 0, 0);
	}
		
	/** *********************************************************************************************************************
	' Description : Create One Loan transfer
	' Input params : hmCreateLoanTransfer 				 
	' Out params : Created Loan transfer Transaction number
	' *********************************************************************************************************************/
	public static String createLoanTransfer(Map<String,String> hmCreateLoanTransfer){ 
	
		// Stays null unless the "Successful Submit" text is found after submitting.
		Map<String, String> getSuccessfulTransferDetails = null;
	
	try{
			lstLoanTransferFrom().waitForExistence(Log.giAutomationShortTO);		
			// TransferFrom and TransferTo hold option indexes as strings and are passed straight
			// to selectByIndex.
			lstLoanTransferFrom().selectByIndex(  hmCreateLoanTransfer.get("TransferFrom") );					
			lstLoanTransferTo().selectByIndex( hmCreateLoanTransfer.get("TransferTo") );			
			
			// Matches AmountType without regard to case. A value other than Standard or Other
			// clicks neither radio button and enters no amounts.
			if(hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Standard")){
				rbAmountTypeStandard().click();
			}
			else if(hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Other")){				
				rbAmountTypeOther().click();
				// The three amount fields are filled only in the Other branch; the Standard branch
				// leaves them as the page shows them.
				tfLoanPrinicipalAmt().setText(hmCreateLoanTransfer.get("PrincipalAmount"));
				tfLoanInterestAmt().setText(hmCreateLoanTransfer.get("InterestAmount"));
				tfLoanEscrowAmt().setText(hmCreateLoanTransfer.get("EscrowAmount"));				
			}
			// Any date in the test data is ignored; the date is always TransactionDate().
			tfLoanTransferDate().setText(TransactionDate());
			lbDate().click();
		
			if( hmCreateLoanTransfer.get("AddMemo").equalsIgnoreCase("Yes") ){				
				chkLoanTransferAddMemoinfo().check();
				// Waits for the memo textarea after ticking the box, so that setText does not run
				// before the field exists.
				tfLoanTransferMemoText().waitForExistence(Log.giAutomationShortTO);
				tfLoanTransferMemoText().setText(hmCreateLoanTransfer.get("Memo"));
			}			
			if( hmCreateLoanTransfer.get("ApproveOnSubmit").equalsIgnoreCase("Yes") )
				chkApproveOnSubmit().check();		
			Log.logScriptInfo("Entered Data in Create Loan Transfer Screen");			

			btnLoanTransferContinue().click();
			// Continue opens the preview page, so the flow waits for its Submit button before
			// clicking it.
			btnPreviewLoanTransferSubmitTransfer().waitForExistence(Log.giAutomationShortTO);
			btnPreviewLoanTransferSubmitTransfer().click();
			Log.logScriptInfo("Submitted Loan Transfer");			
			// Waits up to 60 units, longer than the short timeout used elsewhere, for the
			// confirmation panel after submission.
			Transfer_TransferCenter.lbMessagePanel().waitForExistence(60);
	
			// Success is judged only by the "Successful Submit" text appearing on the page.
			// Without it, the failure is passed to Log.errorHandler.
			if(Browser.textExists("Successful Submit", Log.giAutomationShortTO)){
				Log.logScriptInfo("Create Loan Transfer is Sussessful");				
				// Parses the panel's text into a map and reads its "Transfer ID" entry.
				getSuccessfulTransferDetails = Transfer_TransferCenter
						.getTransferDetails( Transfer_TransferCenter.lbMessagePanel().getText() );
				Log.logScriptInfo("Loan Transfer " + getSuccessfulTransferDetails.get("Transfer ID") + " is created" );
			}
			else
				Log.errorHandler("Create Loan Transfer is failed");			
		
	}catch(Exception ex){
			Log.errorHandler("Error occured while Creating Loan Transfer",ex);
	}
	return getSuccessfulTransferDetails.get("Transfer ID");
	}	
		

	
	/** *********************************************************************************************************************
	 ' Description : Edit Loan transfer with new data
	 ' Input params : hmCreateLoanTransfer 				 
	 ' Out params : Edit Loan transfer Transaction number
	 ' *********************************************************************************************************************/
	 public static String editLoanTransfer(String s_TransferId, Map<String, String> hmCreateLoanTransfer) {

			Map<String, String> getSuccessfulTransferDetails = null;	
		try{
				// Finds the existing transfer by ID in the Transfer Center and opens it through
				// its transaction-number link. The edit form reuses the create-screen locators for
				// its input fields.
				Transfer_TransferCenter.searchTransferTransaction(s_TransferId);
				Transfer_TransferCenter.lnkTransactionNumberTransferCenter(s_TransferId).click();
				lstLoanTransferFrom().waitForExistence(Log.giAutomationShortTO);
				
				lstLoanTransferFrom().selectByIndex(hmCreateLoanTransfer.get("TransferFrom"));
				lstLoanTransferTo().selectByIndex(hmCreateLoanTransfer.get("TransferTo"));			
				if(hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Standard")){
					rbAmountTypeStandard().click();
				}
				else if(hmCreateLoanTransfer.get("AmountType").equalsIgnoreCase("Other")){				
					rbAmountTypeOther().click();
					tfLoanPrinicipalAmt().setText(hmCreateLoanTransfer.get("PrincipalAmount"));
					tfLoanInterestAmt().setText(hmCreateLoanTransfer.get("InterestAmount"));
					tfLoanEscrowAmt().setText(hmCreateLoanTransfer.get("EscrowAmount"));				
				}
				
				tfLoanTransferDate().setText(TransactionDate());
				lbDate().click();
			
				if( hmCreateLoanTransfer.get("AddMemo").equalsIgnoreCase("Yes") ){				
					chkLoanTransferAddMemoinfo().check();
					tfLoanTransferMemoText().waitForExistence(Log.giAutomationShortTO);
					tfLoanTransferMemoText().setText(hmCreateLoanTransfer.get("Memo"));
				}			
				if( hmCreateLoanTransfer.get("ApproveOnSubmit").equalsIgnoreCase("Yes") )
					chkApproveOnSubmit().check();		
				Log.logScriptInfo("Entered Data in Create Loan Transfer Screen");			
				
				// The edit flow continues and submits through the xferLoanModify buttons, not the
				// create-flow Continue and Submit buttons.
				btnEditLoanTransferContinue().click();	
				btnPreviewLoanTransferSubmitTransferAfterEdit().waitForExistence(Log.giAutomationShortTO);	
				btnPreviewLoanTransferSubmitTransferAfterEdit().click();
				Log.logScriptInfo("Submitted Loan Transfer");
				
				// Unlike createLoanTransfer, this step waits only the short timeout for the
				// confirmation panel.
				Transfer_TransferCenter.lbMessagePanel().waitForExistence(Log.giAutomationShortTO);			
				if(Browser.textExists("Successful Submit", Log.giAutomationShortTO)){
					Log.logScriptInfo("Edit Loan Transfer is Sussessful");				
					getSuccessfulTransferDetails = Transfer_TransferCenter
							.getTransferDetails( Transfer_TransferCenter.lbMessagePanel().getText() );
					Log.logScriptInfo("Loan Transfer " + getSuccessfulTransferDetails.get("Transfer ID") + " is created" );
				}
				else
					Log.errorHandler("Edit Loan Transfer is failed");			
			
				
		}catch(Exception ex){
				Log.errorHandler("Error occured while Editing Loan Transfer",ex);
		}
		return getSuccessfulTransferDetails.get("Transfer ID");
		}

}
