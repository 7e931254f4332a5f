/*
 * Drives the online banking Transfers pages through a browser for tests. Static factory methods
 * return a new widget wrapper for each field, link or button, built from its locator. The flow
 * methods chain these to fill in and submit single and recurring transfers. Inputs come from a map
 * keyed by labels such as "From Account", "Amount" and "Memo", and the account list boxes are
 * chosen by index. After a submit, TransactionMsg reads the transaction number from the message
 * panel; the edit, approve, delete and verify methods then use it to find the transfer and read
 * its audit history. The create, edit, delete and verify methods each catch any exception, log it,
 * and return false or nothing.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * This class provides methods and web elements required for executing tests on the
 * Transfers tab on Online Banking.
 */
public class XferBasicFlowApplib  {

	/**
	 * Text that CreateRecurringValidation waits for on the page after submitting, as proof the
	 * recurring transfer went through.
	 */
	public static String sSuccess = "Successful Submit";
	
	/**
	 * Option labels of the recurring schedule list, chosen with selectByLabel, so each must match
	 * the page's option text exactly; CreateRecurringValidation compares the map value against the
	 * same literal strings.
	 */
	public static String EveryWeek = "Every Week";
	public static String EveryTwoWeeks = "Every Two Weeks";
	public static String EveryMonth = "Every Month";
	public static String EveryLastDayOfMonth = "Every Last Day Of Month";
	public static String EveryTwoMonths = "Every Two Months";
	public static String EveryThreeMonths = "Every Three Months";
	public static String EverySixMonths = "Every Six Months";
	public static String EveryYear = "Every Year";
	
	public static String sDeleteTransfer ="Delete Transfer";
	public static String sTransNo;

	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	Calendar cal = Calendar.getInstance();
	Date sysdate = cal.getTime();

	// Elemnts For TRANSFERS - Link
	public static Link lnkTransfers() {
		return new Link("link=Transfers");
	}

	// Elemnts For TRANSFER CENTRE - Link
	public static Link lnkTransferCentre() {
		return new Link("link=Transfer Center");
	}

	// Elemnts For Create Transfer - Button
	public static Link lnkCreateTransfer() {
		return new Link("//a[@id='transferCenterCreateButton']");
	}

	// Single Transfers Link - UI Make Id element
	public static Link lnkSingleTransfer() {
		return new Link("id=level3nav_a_3_1_0");
	}

	// From Account - List Box
	public static ListBox lstFromAccount() {
		return new ListBox("id=fromParty");
	}

	// To Account - List Box
	public static ListBox lstToAccount() {
		return new ListBox("id=toParty");
	}

	// Amount - Text Box
	public static TextField tfAmount() {
		return new TextField("id=amount_value");
	}

	// Date - Text Box
	public static TextField tfXferDate() {
		return new TextField("id=executionDate");
	}

	// Add Memo - CheckBox
	public static CheckBox chkAddMemo() {
		return new CheckBox("id=memoInfo");
	}

	// Text Box Memo
	public static TextField tfMemoText() {
		return new TextField("id=memo");
	}

	// Memo Count Down - Static Text
	public static StaticText stMemoCountdown() {
		// Span inside the memo input block that shows how many memo characters remain.
		return new StaticText("//div[@id='memo_form_input']/span");
	}

	// Approve Transfer On Submit - CheckBox
	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("id=saveApprove");
	}

	// Continue Button
	public static Button btnSXferContinue() {
		return new Button("//a[@id='submitButton_Link']");
	}

	// Password - Text Box
	public static TextField tfPassword() {
		return new TextField("id=signature");
	}

	// Approve Trasnsfer/Submit Trasnsfer Button - Button
	public static Button btnSXferSubmit() {
		return new Button("//a[@id='submitButtonSingleXfer_Link']");
	}

	// Recurring radip Button - Radio Button
	public static RadioButton rbRecurring() {
		return new RadioButton("id=recurring_nonrecurring");
	}

	// Series Of Transfers rp Button - Radio Button
	public static RadioButton rbSeriesOfTransfers() {
		return new RadioButton("//*[@id='open_series']");
	}

	// delete Transfer Button - link
	public static Link lnkDeleteTransfer()
	{
		return new Link("//a[@id='deleteButton_Link']");
	}
	

	// delete Pending Transfer Button - link
	public static Link lnkDeletePendingTransfer()
	{
		return new Link("//*[@id='deleteButtonpending_Link']");
	}
	
	
	// delete Selected Transfer Button - link
	public static Link lnkDeleteSelectedTransfer()
	{
		return new Link("//a[@id='xferLoanDeleteDeleteTransfer_Link']");
	}
	
	
	// Rucurring Schedule - Drop Down
	public static ListBox lstRecrSchedule() {
		return new ListBox("//select[@title='select frequency' and @name='frequency']");
	}

	// Recurrence number Text field - Text Box
	public static TextField tfRecurNo() {
		return new TextField("id=recurrenceNumber");
	}

	// Recurring Duration radio button - Radio Button
	public static RadioButton rbRecurringDuration() {
		return new RadioButton("id=recurrenceDuration_finite");
	}
	
	// Sucess message validation - Label
	public static Label lbSucessMsg()
	{
		return new Label("//*[@id='messagepanel']/ol/li");
	}
	
	// ALL link - Link
	public static Link lnkAll()
	{
		return new Link("Link=All");
	}
	
	// Transaction Number Text Field - Text Box
	public static TextField tfTransactionNo()
	{
		return new TextField("//*[@id='sequenceNumberall' and @name='sequenceNumber']");
	}
	
	// Transaction Number Text Field for pending - Text Box
	public static TextField tfPendingTransactionNo()
	{
		return new TextField("//*[@id='sequenceNumberpending' and @name='sequenceNumber']");
	}
	
	// Search Button - link
	public static Link lnkSearch()
	{
		return new Link("//*[@id='transferCenterSearchButton_Link']");
	}
	
	// Edit Button - link
	public static Link lnkEdit()
	{
		return new Link("id=editButton_Link");
	}
	
	// Transaction Number link - link
	public static Link lnkAllTransactions()
	{
		// Absolute path from the page root to the link in the first row, third column of a results
		// table, so a layout change anywhere above it moves the target.
		return new Link("html/body/div[1]/div/section/div[3]/div[5]/div[2]/div[3]/div/div[3]/form/div[3]/div[3]/div[3]/table/tbody/tr[1]/td[3]/div/div/a");
		
	}
	
	// User ID Text Field   - Static Text
	public static StaticText stUser()
	{
		// First row, second column of the audit history table; EditTransfer reads it as the user
		// who made the first entry.
		return new StaticText("//*[@id='ViewXferAuditHistLstTbl_table']/tbody/tr[1]/td[2]");
	}
	
	// User ID Text Field   - Static Text
	public static StaticText stUserApprove()
	{
		// Second row, second column of the audit history table; stDeleteHistory uses the same
		// locator, so both read the same cell.
		return new StaticText("//*[@id='ViewXferAuditHistLstTbl_table']/tbody/tr[2]/td[2]");
	}
	
	// Delete History   - Static Text
	public static StaticText stDeleteHistory()
	{
		return new StaticText("//*[@id='ViewXferAuditHistLstTbl_table']/tbody/tr[2]/td[2]");
	}
	
	// Transfer Centre link - Link
	public static Link lnkTransferCenter()
	{
		return new Link("//*[text()='Transfer Center']");
	}
	
	// Select - CheckBox
	public static CheckBox chkSelect()
	{
		// Checkbox of the first row in the pending list, found by its row id.
		return new CheckBox("//*[@id='pending0']");
	}
	
	// Approver Popup   - Link
	public static Link lnkApprover()
	{
		return new Link("//*[text()='Pending Add Approval']");
	}
	
	// Approve Transfer   - Link
	public static Link lnkApproveTransfer()
	{
		return new Link("//*[text()='Approve Transfer']");
	}
	
	// Creates a Single Transfer with memo
	public static boolean CreateSingleXfer(Map<String, String> hmExtOBXferDailyLimit)
	{
		// Fills and submits a single transfer with a memo and returns true once submit is clicked;
		// unlike CreateSingleTransfer it does not wait for or check a success message.
		try
		{	
			// Next business day used as the transfer date
			String sdate=DateTime.getNextBusinessDay();
			
			// Lauching the Transfers Tab Page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer()); 
			
			// Selects From Account
			lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
			// The map holds the option index as a string, and the same form applies to the To
			// Account list below.
			lstFromAccount().selectByIndex(hmExtOBXferDailyLimit.get("From Account"));

			// Entering the Amount
			tfAmount().setText(hmExtOBXferDailyLimit.get("Amount"));
			
			// The date field gets the TransactionDate value here, then is overwritten with the
			// next business day just before Continue, so the later value is the one submitted.
			tfXferDate().setText(TransactionDate());
			
			chkAddMemo().click();
			// Pause after ticking the memo box so the memo text field can appear before it is
			// typed into.
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Entering the Memo 
			tfMemoText().setText(hmExtOBXferDailyLimit.get("Memo"));
		
			// Waits and selecting the To Account list box
			lstToAccount().waitForVisibility(Log.giAutomationLongTO);
			lstToAccount().selectByIndex(hmExtOBXferDailyLimit.get("To Account"));
			
			// Entering the Date
			tfXferDate().setText(sdate);
			
			btnSXferContinue().click();
			
			tfPassword().waitForVisibility(Log.giAutomationShortTO);
			// The password is typed only if the field is present after the wait, so the flow
			// carries on when the page does not ask for it.
			if (tfPassword().isElementPresent())
			{
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
	
			// True is returned as soon as this click runs; the result of the submission itself is
			// not read.
			btnSXferSubmit().click();
			
			return true;
		}
		catch (Exception ex)
		{
			// Any failure in the steps above is logged and reported as false instead of being
			// thrown.
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
			return false;
		}	
	}
	
	// Creating Single Trasnfer and verifies - Button
	public static boolean CreateSingleTransfer(Map<String, String> hmExtOBXferDailyLimit)
	{
		// Same steps as CreateSingleXfer, but the memo and approve-on-submit boxes depend on map
		// flags, and the submit is followed by a success check.
		try
		{	
			
			// Next business day used as the transfer date
			String sdate=DateTime.getNextBusinessDay();
			
			// Lauching the Transfers Tab Page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer()); 
			
			// Selects From Account
			lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
			lstFromAccount().selectByIndex(hmExtOBXferDailyLimit.get("From Account"));

			// Entering the Amount
			tfAmount().setText(hmExtOBXferDailyLimit.get("Amount"));
			
			tfXferDate().setText(TransactionDate());
			
			
			// The memo is entered only when the checkbox becomes visible and CheckMemo is exactly
			// "Y"; the null check comes first, so a missing key skips the memo instead of
			// throwing, and "y" or "Yes" also skip it because equals is case-sensitive.
			if(chkAddMemo().waitForVisibility(Log.giAutomationShortTO)
			  && hmExtOBXferDailyLimit.get("CheckMemo") != null 
			  && (!(hmExtOBXferDailyLimit.get("CheckMemo").equals("")))
			  && hmExtOBXferDailyLimit.get("CheckMemo").equals("Y"))
			{
			chkAddMemo().click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Entering the Memo 
			tfMemoText().setText(hmExtOBXferDailyLimit.get("Memo"));
			}
		
			// Waits and selecting the To Account list box
			lstToAccount().waitForVisibility(Log.giAutomationLongTO);
			lstToAccount().selectByIndex(hmExtOBXferDailyLimit.get("To Account"));
			
			// Same rule as the memo: the approve box is ticked only when it is visible and
			// CheckApprove is exactly "Y".
			if(chkApproveOnSubmit().waitForVisibility(Log.giAutomationNormalTO)
					  && hmExtOBXferDailyLimit.get("CheckApprove") != null 
					  && (!(hmExtOBXferDailyLimit.get("CheckApprove").equals("")))
					  && hmExtOBXferDailyLimit.get("CheckApprove").equals("Y"))
					{
				chkApproveOnSubmit().click();
					}
			
			// Entering the Date
			tfXferDate().setText(sdate);
				
			btnSXferContinue().click();
			// The password is filled only if its field shows up within the short timeout.
			if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
			{
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			// Waits up to the long timeout so the submit button is rendered after Continue before
			// it is clicked.
			btnSXferSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnSXferSubmit().click();
			// True follows this check; a failed check reaches the catch only if
			// verifySuccessfulSubmit throws.
			OBCommon.verifySuccessfulSubmit();
			return true;
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
			return false;
		}	
		
	}
	
	// Approves the pending transfer and verifies the audit history
	public static void EditTransferApprover()
	{
		try
		{
			// The transaction number comes from the message panel, so a transfer must have been
			// submitted just before this call.
			String sTransferID = TransactionMsg();
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
			// Approval runs only when the pending-status link for this number appears within the
			// medium timeout; otherwise the flow goes straight to the detail view.
			if(Transfer_TransferCenter.lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationMedTO))
			{
				Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID);
			}
			// The transfer is searched again, this time with a second argument of 3, before its
			// number link is opened to show the audit history.
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
			Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationMedTO);
			Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
			// The user cell of the second audit row is compared to "Bank User" ignoring case, and
			// either result is only logged, so a mismatch never fails the test.
			String str = stUserApprove().getText();
			if(str.equalsIgnoreCase("Bank User"))
			{
				Log.logScriptInfo("User ID is shown in the edit transfer table");
			}
			else
			{
				Log.logScriptInfo("User ID is  not shown in the edit transfer table");
	
			}		
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}	
		
	}
	
	
	
	
	
	
	// Creates the Recurring Trasnfer and Verifies- Button
	public static boolean CreateRecurringValidation(Map<String, String> hmExtOBXferDailyLimit)
	{
		// Unlike the single flows, both accounts are picked first, each followed by a pause, and
		// only then the amount and the recurring options.
		try
		{	// Lauching the Transfers Tab Page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer()); 
			
			// Selects From Account
			lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
			lstFromAccount().selectByIndex(hmExtOBXferDailyLimit.get("From Account"));
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Waits and selecting the To Account list box
			lstToAccount().waitForVisibility(Log.giAutomationLongTO);
			lstToAccount().selectByIndex(hmExtOBXferDailyLimit.get("To Account"));
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			tfAmount().setText(hmExtOBXferDailyLimit.get("Amount"));
			
			// The recurring radio button must be chosen before the schedule list and recurrence
			// fields are used.
			rbRecurring().click();	
			Platform.sleep(Log.giAutomationPause2TO);
			lstRecrSchedule().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			
			// If the map lacks "Recurring Schedule", get returns null and equals throws, so the
			// catch logs it and returns false. Otherwise at most one branch matches, since the
			// labels differ; an unmatched value leaves the schedule as the page set it and carries
			// on.
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Week"))
			{
				// Each branch selects the label, clicks the amount field, picks the finite
				// duration, enters "Number Of Payments", then selects the same label again; keep
				// this order and both selections when changing a branch.
				lstRecrSchedule().selectByLabel(EveryWeek);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
			    lstRecrSchedule().selectByLabel(EveryWeek);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Two Weeks"))
			{
				lstRecrSchedule().selectByLabel(EveryTwoWeeks);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
			    lstRecrSchedule().selectByLabel(EveryTwoWeeks);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Month"))
			{
				lstRecrSchedule().selectByLabel(EveryMonth);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
				lstRecrSchedule().selectByLabel(EveryMonth);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Last Day Of Month"))
			{
				lstRecrSchedule().selectByLabel(EveryLastDayOfMonth);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
				lstRecrSchedule().selectByLabel(EveryLastDayOfMonth);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Two Months"))
			{
				lstRecrSchedule().selectByLabel(EveryTwoMonths);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
				lstRecrSchedule().selectByLabel(EveryTwoMonths);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Three Months"))
			{
				lstRecrSchedule().selectByLabel(EveryThreeMonths);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
				lstRecrSchedule().selectByLabel(EveryThreeMonths);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Six Months"))
			{
				lstRecrSchedule().selectByLabel(EverySixMonths);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
				lstRecrSchedule().selectByLabel(EverySixMonths);
			}
			if(hmExtOBXferDailyLimit.get("Recurring Schedule").equals("Every Year"))
			{
				lstRecrSchedule().selectByLabel(EveryYear);
				tfAmount().click();
				rbRecurringDuration().click();
				tfRecurNo().setText(hmExtOBXferDailyLimit.get("Number Of Payments"));
				lstRecrSchedule().selectByLabel(EveryYear);
			}

			// The current date text is read from the field before the memo is set.
			String Date1 = tfXferDate().getText();
			

			if (Date1.equalsIgnoreCase("sysdate"))
			{
				chkAddMemo().click();
			}
			
			// The memo box is ticked, followed by a pause, before the memo text is typed.
			chkAddMemo().click();
			Platform.sleep(Log.giAutomationPause2TO);
			tfMemoText().setText(hmExtOBXferDailyLimit.get("Memo"));
			// Here approve-on-submit is ticked whenever it is visible, with no map flag, unlike
			// CreateSingleTransfer.
			if(chkApproveOnSubmit().waitForVisibility(Log.giAutomationNormalTO))
			{
				chkApproveOnSubmit().click();  
			}
			
			
			btnSXferContinue().click();
			
			if (tfPassword().waitForVisibility(Log.giAutomationNormalTO) )
			{
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
		   
			btnSXferSubmit().waitForVisibility(Log.giAutomationNormalTO);
			btnSXferSubmit().click();
			
			
			// Waits up to the long timeout for the success text on the page after submit.
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
			return true;
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
			return false;
		}	
	}
	
	// Lauches Edit Transfer and Verifies - Button
	public static void EditTransfer()
	{
		try
		{	
			// Reads the number from the last success message, searches with argument 3 and opens
			// the detail without first waiting for the link, unlike EditTransferApprover.
			String sTransferID = TransactionMsg();
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
			Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
		    
		    // First audit row's user cell; as in the approver flow, the result is only logged.
		    String str = stUser().getText();
		    
		    if(str.equalsIgnoreCase("Bank User"))
			{
				Log.logScriptInfo("User ID is shown in the edit transfer table");
			}
			else
		    {
		    	Log.logScriptInfo("User ID is  not shown in the edit transfer table");
		    	
		    }
		    			
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}	
		
	}
	
	// Launching Delete Transfer - Button
	public static void DeleteTransfer()
	{
		try
		{
			 System.out.println("in Delete Transfer");
			// The number is taken from the success message of the transfer just created, then that
			// transfer is searched and deleted, both with argument 1.
			String sTransferID = TransactionMsg();
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
			Transfer_TransferCenter.deleteTransfer(sTransferID, 1);
			
			// Pause before checking for the success message of the delete.
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.verifySuccessfulSubmit();
				
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}	
	}
	
	public static void VerifyDeleteTransfers()
	{
		try
		{
			String sTransferID = TransactionMsg();
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
			
			Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
			// The normal timeout value is used here as a fixed sleep, not as a wait for an
			// element.
			Platform.sleep(Log.giAutomationNormalTO);
		    // Reads the second audit row, the same cell as stUserApprove, and only logs whether it
		    // reads "Bank User".
		    String str1 = stDeleteHistory().getText();
		    if (str1.equalsIgnoreCase("Bank User"))
		    {
		    	Log.logScriptInfo("Bank User is shown in the edit transfer table");
		    }else{
		    	Log.logScriptInfo("Bank User is  not shown in the edit transfer table");
		    }			
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}	
		
	}
	
	// Extracts the transaction number from the success message
	public static String TransactionMsg()
	{
		// The message is split on single spaces and the second word is taken; for a message such
		// as "Transfer 123 submitted" the result is "123". A message with no space gives a
		// one-element array, so temp[1] throws, and this method does not catch it; callers' catch
		// blocks log the error.
		String s = lbSucessMsg().getText();
		String[] temp = s.split(" ");
		String transactionNum = temp[1];
		return transactionNum;
		
	}

	public static String 
	
	TransactionDate() 
	{
		 // Date from DateTime.todayPlus with arguments 1, 0, 0; both single-transfer flows type it
		 // into the date field before replacing it with the next business day.
		 return DateTime.todayPlus(1, 0, 0);
	}
	
	
	/*########################################################################
	 * getTransactionNoFromSuccessfulMsg( )
	 * return: String
	 * Description: Returns the Transaction Number from the Succesfull Page
	 * ########################################################################
	 */

	public static String getTransactionNoFromSuccessfulMsg(Map <String,String> hmTransfer)
	{
		// Local variable that shadows the static field of the same name; it stays null and is
		// returned as null if reading the message throws.
		String sTransNo = null;
		
		try
		{
			// For the one-time-only frequency the number is the second word of the message; for
			// any other frequency, or when the frequency key is absent, it is the third. For
			// example, split words ["A", "B", "C"] give "B" for one-time and "C" otherwise.
			if(hmTransfer.containsKey(Transfer_SingleTransfer.sKeys_Freq) && hmTransfer.get(Transfer_SingleTransfer.sKeys_Freq).equalsIgnoreCase(Transfer_SingleTransfer.sFreq_OneTimeOnly))
			{
				String sFullMessage = UOBAchPayments.stSequenceNumber().getText();
				String sTransactionNo[] = sFullMessage.split(" ");
				sTransNo = sTransactionNo[1];
			}
			else
			{
			String sFullMessage = UOBAchPayments.stSequenceNumber().getText();
			String sTransactionNo[] = sFullMessage.split(" ");
			sTransNo = sTransactionNo[2];
			}
			
		}
		catch(Exception e)
		{
			// A message too short for the chosen index lands here, is logged, and leads to a null
			// return.
			Log.errorHandler("Error Occured In getTransactionNoFromSuccessfulMsg( )",e);
		}
		
		return sTransNo;
	}
}
