/*
 * Drives the online banking One to Many transfer screens through Selenium-backed widgets. The
 * static locator methods each wrap one element's locator in a Link, Button, CheckBox, ListBox,
 * TextField, RadioButton or StaticText. The workflow methods chain those widgets into create,
 * approve, reject, edit and delete flows. A create flow picks a from account, ticks the first two
 * payee rows in the account picker frame, fills their amounts, continues, enters the corporate
 * password when asked and submits. Later flows get the transaction number from the success message
 * through TransactionMsg, so they must start while that message is shown, then search for that
 * number on the Transfer Center All tab. Each workflow method catches its exceptions and hands
 * them to Log.errorHandler instead of rethrowing.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;

/**
 * Every member is static and no field changes at run time, so the only state carried between calls
 * is the page the browser is left on; callers must chain methods in page order, for example a
 * create method before EditTransfer.
 */
public class OTMXferApplib {
	
	/**
	 * Text that Browser.validateTextExists looks for after a submit, approval, rejection or delete
	 * in the flows below.
	 */
	public static String sSuccess="Successful Submit";
	public static String sSchedule="Every Month";
	
	/**
	 * Each locator method builds a new widget from its locator string on every call, and nothing
	 * is cached here, so waitForVisibility followed by click in a flow works on two widgets with
	 * the same locator.
	 */
	public static Link lnkTransfers(){
		return new Link("link=Transfers");}
	
	public static Link lnkOTMTransfer(){
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='One to Many']");}
	
	/**
	 * Second anchor inside the Transfer Center create-button menu; CreateOTM and CreateOTM_OBO
	 * open the one to many form through it instead of the Transfers menu link.
	 */
	public static Link lnkOTMCreateTransfer(){
		return new Link("//*[@id='transferCenterCreateButton_menu']/a[2]");}
	
	/**
	 * Create flows choose the from account by index from the map key "From", except CreateOTM,
	 * which hands that value to select instead of selectByIndex.
	 */
	public static ListBox lstFromAccount(){
		return new ListBox("//select[@id='fromParty']");}
	
	/**
	 * The create flows write this field twice: first with TransactionDate before the picker opens,
	 * then with the next business day after the amounts are filled.
	 */
	public static TextField tfDate(){
		return new TextField("id=executionDate");}
	
	public static RadioButton rbRecurring(){
		return new RadioButton("//input[@id='recurring_nonrecurring']");
	}
	
	public static ListBox lstRecrSchedule(){
		return new ListBox("//select[@title='select frequency' and @name='frequency']");}
	
	public static TextField tfRecurNo(){
		return new TextField("id=recurrenceNumber");}
	
	public static RadioButton rbRecurringDuration(){
		return new RadioButton("id=recurrenceDuration_finite");}
	
	public static CheckBox chkAddMemo(){
		return new CheckBox("//*[@id='memoInfo']");}
	
	public static TextField tfMemoText(){
		return new TextField("id=memo");}
	
	/**
	 * Opens the payee picker, which sits in a frame; flows call OBCommon.switchToframe before
	 * touching the payee checkboxes and switch back before the amount fields.
	 */
	public static Button btnSelectAccounts(){
		return new Button("//a[@class='SecondaryButton']");}
	
	/**
	 * subForms[0], [1] and [2] are the first, second and third payee rows; every create flow ticks
	 * only rows 0 and 1, which is why only tf1AccntAmount and tf2AccntAmount are filled.
	 */
	public static CheckBox chkSelectToAccounts(){
		return new CheckBox("name=subForms[0].transfer");}
	
	public static CheckBox chkSelectToAccounts1(){
		return new CheckBox("name=subForms[1].transfer");}
	
	/**
	 * Same locator as btnOTMSubmit and btnOTMSubmits; it is clicked while focus is inside the
	 * picker frame, so the frame with focus decides which submit link is hit.
	 */
	public static Button btnDone(){
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static TextField tf1AccntAmount(){
		return new TextField("//input[@name='subForms[0].creditAmount.value' and @type='text']");}
	
	public static TextField tf2AccntAmount(){
		return new TextField("//input[@name='subForms[1].creditAmount.value' and @type='text']");}
	
	/**
	 * Same element as chkSaveApprove; when present and ticked, the transfer is approved as part of
	 * the submit.
	 */
	public static CheckBox chkApproveOnSubmit(){
		return new CheckBox("id=saveApprove");}
	
	public static Button btnContinueEdit(){
		return new Button("//span[text()='Continue']");}
	
	public static Button btnOTMSubmit(){
		return new Button("//a[@id='submitButton_Link']");}
	
	public static TextField tfPassword(){
		return new TextField("id=signature");}
	
	/**
	 * Matches any tab whose tabid contains allTab; tfTransactionNo, lnkSearch and chkTransaction
	 * all work within this tab.
	 */
	public static Link lnkAll(){
		return new Link("//div[@id='transferCenter_Tabs']//a[contains(@tabid,'allTab')]");}
	
	public static TextField tfTransactionNo(){
		return new TextField("//input[@id='sequenceNumberall' and @name='sequenceNumber']");}
		
	/**
	 * Requires the enclosing div's tabid to equal allTab exactly, while lnkSearchAllTab accepts
	 * any tabid that contains it; the approve and reject checks use the looser one.
	 */
	public static Link lnkSearch(){
		return new Link("//div[@tabid='allTab']//a[@id='transferCenterSearchButton_Link']");}
	
	public static Link lnkSearchAllTab(){
		return new Link("//div[@tabid[contains(.,'allTab')]]//a[@id='transferCenterSearchButton_Link']");}
	
	public static Link lnkEdit(){
		return new Link("//div[@tabid='allTab']//a[@id='editButton_Link']");}
	
	public static CheckBox chkSelectToAccounts2(){
		return new CheckBox("name=subForms[2].transfer");}
	
	public static TextField tf3AccntAmount(){
		return new TextField("//*[@id='subForms_2__creditAmount_value']");}
	
	public static Button btnOTMContinue(){
		return new Button("//a[@id='contButton_Link']");
	}
	
	public static Button btnOTMSubmits(){
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Button btnApprove(){
		return new Button("//*[@id='approveButtonall_Link']");}
	
	public static Button btnReject(){
		return new Button("//*[@id='rejectButtonall_Link']");}
	
	public static Button btnSubmitReject() {
		return new Button("//*[@id='rejectButton_Link']");
	}
	
	public static CheckBox chkSaveApprove() {
		return new CheckBox("//*[@id='saveApprove']");
	}
	
	/**
	 * The audit history table is read by fixed row, second column: row 1 here, row 2 in
	 * stUserApprove, row 3 in stDeleteHistory, so the flows depend on the order in which history
	 * entries are listed.
	 */
	public static StaticText stUser() {
		return new StaticText("//*[@id='ViewXferAuditHistLstTbl_table']/tbody/tr[1]/td[2]");
	}
	
	public static Link lnkTransferCenter() {
		return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Transfer Center']");
		
	}
	public static Link lnkCreateTransfer() {
		return new Link("//*[text()='Create Transfer']");
		
	}
	
	/**
	 * pending0 and all0 are the first-row checkboxes of the Pending and All tabs; after a search
	 * by one transaction number, that first row is taken to be the transfer searched for.
	 */
	public static CheckBox chkSelect() {
		return new CheckBox("//input[@id='pending0']");
		
	}
	public static CheckBox chkTransaction() {
		return new CheckBox("//*[@id='all0']");
		
	}
	public static Link lnkDeletePendingTransfer() {
		return new Link("//*[@id='deleteButtonpending_Link']");
		
	}
	public static Link lnkDeleteTransferAllTab() {
		return new Link("//a[@id='deleteButtonall_Link']");
		
	}
	public static Link lnkDeleteSelectedTransfer() {
		return new Link("//a[@id='deleteButton_Link']");
		
	}

	public static StaticText stDeleteHistory() {
		return new StaticText("//*[@id='ViewXferAuditHistLstTbl_table']/tbody/tr[3]/td[2]");
	}
	public static TextField tfPendingTransactionNo() {
		return new TextField("//*[@id='sequenceNumberpending' and @name='sequenceNumber']");
	}
	public static StaticText stUserApprove() {
		return new StaticText("//*[@id='ViewXferAuditHistLstTbl_table']/tbody/tr[2]/td[2]");
	}
	public static Link lnkApprover() {
		return new Link("//a[text()='Pending Approval']");
	}
	public static Link lnkApproveButton() {
		return new Link("//*[@id='approveButton_Link']");
	}
	public static Link lnkApproveTransfer() {
		return new Link("//*[text()='Approve Transfer']");
	}
	/**
	 * Matches the anchor through its child span's text rather than an id.
	 */
	public static Button btnRejectTransfer() {
		return new Button("//a[span[text()='Reject Transfer']]");
	}
	public static Button btnSubmitTransfer() {
		return new Button("//a[span[text()='Submit Transfer']]");
	}

	/*Method Name:	CreateOTMTransfer 
	*Precon: 		Login to OB and Navigate to "Transfers" > "Transfer Center"
	*Action: 	    Create OTM Transfer
	*Parms:			None
	*Postcon:		NA
	*/ 
	
	public static boolean CreateOTMTransfer() {
		// Returns false on every path, success or not, so callers cannot tell the outcome from the
		// result; failures show up only as Log.errorHandler entries and failed text checks.
		try {
			
			// Fetched up front, but written into the date field only after the amounts, replacing
			// the TransactionDate value typed at the top of the form.
			String sDate = DateTime.getNextBusinessDay();
			//select transfer type as One to Many
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());
			// The from-account index and both amounts come from CanadaAFTCommon's static fields,
			// not from a data map.
			lstFromAccount().selectByIndex(CanadaAFTCommon.sIndexValue3);
			tfDate().setText(TransactionDate());
			btnSelectAccounts().click();
			// Focus must be in the picker frame for the payee checkboxes to be found, and back in
			// default content before the amount fields, or those lookups fail.
			OBCommon.switchToframe();
			chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			OBCommon.switchToDefaultContent();

			tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
			tf1AccntAmount().setText(CanadaAFTCommon.sIndexValue1);
			tf2AccntAmount().setText(CanadaAFTCommon.sIndexValue2);	
			
			// The approve-on-submit box shows only for some users; when it does not become visible
			// within the long timeout, the step is skipped.
			if (chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO))
				chkApproveOnSubmit().click();

			// The date goes through MTOXferApplib's date field, not this class's tfDate.
			MTOXferApplib.tfDate().setText(sDate);
			btnOTMContinue().click();
			//Verify the review page
			Browser.validateTextExists("Preview One to Many Transfer", Log.giAutomationNormalTO);
			// The password prompt is optional; it is filled only when it appears within the short
			// timeout.
			if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
			tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			btnOTMSubmit().waitForVisibility(Log.giAutomationLogType);
			btnOTMSubmit().click();

			// verifying Successful Submit message
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			// The number must be read now, while the success message is still on the page;
			// clicking the All tab next replaces that content.
			String searchNo = TransactionMsg();

			// Search Transaction NO in All Tab
			lnkAll().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Transfer_TransferCenter.searchTransferTransaction(searchNo,  3);
			Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
			// Opens the submitted transfer by clicking the link for its own transaction number in
			// the search results.
			Transfer_TransferCenter.lnkTransactionNumberTransferCenter(searchNo).click();

		} catch (Exception ex) {
		
			Log.errorHandler("Error occured while Creating One to Many Transfer", ex);
		}
		return false;
	}
	
	

	/*Method Name:	CreateOTMTransfers
	*Precon:		Launch OB application and login through corporate using different Auth configurations
	*Action: 	    Create OTM transfer with the given set of data
	*Parms:			hmOTMTransfer
	*Postcon:		NA
	*/
	public static boolean CreateOTMTransfers(Map<String, String> hmOTMTransfer) {
		try {
			// Refreshing and re-entering the OBO frame puts the flow in a known state whatever
			// page the previous step left behind.
			OBCommon.browserRefresh();
			SAMCommon.switchToOBOFrame();
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().click();
			// Hovering after the click keeps the Transfers menu open long enough for the One to
			// Many link to be clicked after the pause.
			lnkTransfers().mouseOver();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkOTMTransfer().click();

			String sDate = DateTime.getNextBusinessDay();

			// The whole form is filled only when the from-account list appears; otherwise the
			// error is logged and execution continues to the success check.
			if (lstFromAccount().waitForVisibility(Log.giAutomationLongTO)) {
				lstFromAccount().selectByIndex(hmOTMTransfer.get("From"));
				tfDate().setText(TransactionDate());
				btnSelectAccounts().click();
				OBCommon.switchToframe();
				chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
				chkSelectToAccounts().click();
				chkSelectToAccounts1().click();
				btnDone().click();
				OBCommon.switchToDefaultContent();
				// The form lives in the OBO frame, so after leaving the picker frame the flow has
				// to re-enter it before the amount fields can be found.
				SAMCommon.switchToOBOFrame();
				tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
				tf1AccntAmount().setText(hmOTMTransfer.get("Amount1"));
				tf2AccntAmount().setText(hmOTMTransfer.get("Amount2"));
				
				if (chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
					chkApproveOnSubmit().click();
				}
				tfDate().setText(sDate);
				btnOTMContinue().click();

				if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				// A missing submit button is logged rather than thrown, so the success check below
				// still runs.
				if (btnOTMSubmit().waitForVisibility(Log.giAutomationLongTO)) {
					btnOTMSubmit().click();
				} else {
					Log.errorHandler("Cannot find Submit button.");
				}
			} else {
				Log.errorHandler("Unable to find the From Account listbox.");
			}

			// validates the Successful submit
			Browser.validateTextExists(sSuccess, Log.giAutomationLogType);
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating One to Many Transfer", ex);
		}

		return false;
	}
	
	/**************************************************************************************************
	'Description       :This function creates an OTM transfer from the user other than Initiator'
	'Precondition      :  Logged in as the user other than Initiator
	'Arguments         :  hmOTMTransfer
	'Returns           :  false
	'********************************************************************************************************/
	
	
	public static boolean CreateOTMTransferApprover(Map<String, String> hmOTMTransfer) {

		// Starts from whatever page is open, with no refresh or frame switch, so it expects to run
		// in default content with the Transfers link visible.
		try {
			String sdate = DateTime.getNextBusinessDay();
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().click();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkOTMTransfer().click();
			lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
			lstFromAccount().selectByIndex(hmOTMTransfer.get("From"));
		
			tfDate().setText(TransactionDate());
			btnSelectAccounts().click();

			OBCommon.switchToframe();

			// Fixed pauses sit before the explicit waits here, adding time for the picker frame
			// and the amount grid to load.
			Platform.sleep(Log.giAutomationNormalTO);
			chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
			tf1AccntAmount().setText(hmOTMTransfer.get("Amount1"));
			tf2AccntAmount().setText(hmOTMTransfer.get("Amount2"));
			tfDate().setText(sdate);

			btnOTMContinue().click();

			// The wait's result is not used; isElementPresent decides whether the password is
			// typed.
			tfPassword().waitForVisibility(Log.giAutomationMedTO);
			if (tfPassword().isElementPresent())
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			btnOTMSubmit().waitForVisibility(Log.giAutomationLogType);
			btnOTMSubmit().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating One to Many Transfer", ex);

		}

		// No success check is made here; a caller that needs one must call it afterwards, for
		// example by reading TransactionMsg.
		return false;
	}
	
	/**************************************************************************************************
	'Description       :This function creates an OTM transfer in the OBO frame from the user other than Initiator'
	'Precondition      :  Logged in as the user other than Initiator
	'Arguments         :  hmOTMTransfer
	'Returns           :  false
	'********************************************************************************************************/
	
	
	public static boolean CreateOTMTransferApprover_OBO(Map<String, String> hmOTMTransfer) {

		// Same steps as CreateOTMTransferApprover, but it refreshes first, works inside the OBO
		// frame and checks the success text at the end.
		try {
			String sdate = DateTime.getNextBusinessDay();
			OBCommon.browserRefresh();
			SAMCommon.switchToOBOFrame();
			// Click on the Transfers link.
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().click();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkOTMTransfer().click();
			lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
			lstFromAccount().selectByIndex(hmOTMTransfer.get("From"));
			tfDate().setText(TransactionDate());
			btnSelectAccounts().click();
			OBCommon.switchToframe();
			chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			OBCommon.switchToDefaultContent();
			// Re-enters the OBO frame after leaving the picker frame, since the amount fields are
			// inside it.
			SAMCommon.switchToOBOFrame();
			tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
			tf1AccntAmount().setText(hmOTMTransfer.get("Amount1"));
			tf2AccntAmount().setText(hmOTMTransfer.get("Amount2"));
			tfDate().setText(sdate);

			btnOTMContinue().click();
			// Enter Password
			if(tfPassword().waitForVisibility(Log.giAutomationNormalTO)){
			tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnOTMSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnOTMSubmit().click();

			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating One to Many Transfer", ex);

		}

		return false;
	}
	
	/**************************************************************************************************
	'Description       :This function approves the OTM transfer and checks the audit history from the User other than Initiator'
	'Precondition      : NA
	'Arguments         :  None
	'********************************************************************************************************/
	public static void EditTransferApprover() 
	{
		// Takes the number from the create flow's success message, searches for it on the All tab,
		// approves it, searches again and opens the edit view to read the second audit history
		// entry.
		try  {
				
			// Must run while the previous step's success message is still displayed, or the
			// message lookup in TransactionMsg fails and the catch block logs the error.
			String sTransferID = TransactionMsg();
			
			// Navigate to Transaction center. Open the tab and perform the action
			lnkTransfers().mouseOver();						
			lnkTransferCenter().waitForVisibility(Log.giAutomationLongTO);			
			lnkTransferCenter().click();
			lnkAll().click();
			tfTransactionNo().waitForVisibility(Log.giAutomationLongTO);
			tfTransactionNo().setText(sTransferID);	
			lnkSearch().click();
						
			chkTransaction().waitForVisibility(Log.giAutomationLongTO);
			chkTransaction().check();
			
			// Approve on the All tab opens a confirmation page, and the transfer is approved only
			// after approveButton_Link is clicked.
			btnApprove().click();
			lnkApproveButton().waitForVisibility(Log.giAutomationLongTO);
			lnkApproveButton().click();
		
			//Verifying Successful Approval
			OBCommon.verifySuccessfulSubmit();
			
			// TransactionMsg now reads the approval's success message, so this search works only
			// if that message also has the transaction number as its second word.
			tfTransactionNo().setText(TransactionMsg());	
			lnkSearch().click();
			
			lnkEdit().click();
			
			// The case-insensitive match against "Bank User" only chooses which line gets logged;
			// neither outcome fails the test.
			String str = stUserApprove().getText();
			if (str.equalsIgnoreCase("Bank User")) {
			    Log.logScriptInfo("User ID is shown in the edit transfer table");
			}
			else {
			    Log.logScriptInfo("User ID is  not shown in the edit transfer table");
			}
			
		}
		catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
	}
	
	/**************************************************************************************************
	'Description       :This function Edit the OTM transfer from the Initiator'
	'Precondition      : NA
	'Arguments         :  None
	'********************************************************************************************************/
	public static void EditTransfer()
	{
		// Expects the All tab link to be on the current page, with no menu navigation and no
		// waits, so it is meant to follow a step that leaves the Transfer Center open.
		try {
				// Edit Transfer :  Go to transaction tab and Edit the transaction from initiator id
				String sTransNo = TransactionMsg();	
				lnkAll().click();
				tfTransactionNo().setText(sTransNo);
				lnkSearch().click();
				
				lnkEdit().click();
				
				// Reads row 1 of the audit history, the entry for the transfer's creation.
				String str = stUser().getText();
				
				// verify User ID message is displayed in Edit Transfer screen
				if (str.equalsIgnoreCase("Bank User")) {
				    Log.logScriptInfo("User ID is shown in the edit transfer table");
				}
				
				else {
				    Log.logScriptInfo("User ID is  not shown in the edit transfer table");
				}									
			}
			catch (Exception ex) {
				Log.errorHandler("Error occured while Creating Single Transfer", ex);
			}	
	}
	
	/**************************************************************************************************
	'Description       :This function  Delete the OTM transfer from the User'
	'Precondition      : NA
	'Arguments         :  None
	'********************************************************************************************************/
    public static void DeleteTransfer() 
    {
		// Deleting takes two clicks: the delete link on the All tab, then deleteButton_Link on the
		// confirmation page.
		try {
				// Search the Transaction and Delete the Transfer.
				String sTransNo = TransactionMsg();
				
				lnkAll().click();
				tfTransactionNo().setText(sTransNo);
				lnkSearch().click();
				// A fixed pause stands in for a wait on the result row before ticking the first
				// checkbox.
				Platform.sleep(Log.giAutomationShortTO);
				chkTransaction().check(); 
				
				lnkDeleteTransferAllTab().waitForVisibility(Log.giAutomationNormalTO);
				lnkDeleteTransferAllTab().click();
				lnkDeleteSelectedTransfer().waitForVisibility(Log.giAutomationNormalTO);
				lnkDeleteSelectedTransfer().click();
			
				Platform.sleep(Log.giAutomationPause2TO);
				
				//Verify success message after deleting the transaction
				Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			}
			catch (Exception ex) {
				Log.errorHandler("Error occured while Creating Single Transfer", ex);
			}
	}
	
	/**************************************************************************************************
	'Description       :This function verifies delete action'
	'Precondition      :  NA
	'Arguments         :  None
	'********************************************************************************************************/
	public static void VerifyDeleteTransfers() 
	{
		try {
				// The number comes from the delete's success message, so this must follow
				// DeleteTransfer directly.
				String sTransNo = TransactionMsg();				
		    	Platform.sleep(Log.giAutomationPause2TO);
				lnkTransfers().click();
				lnkTransferCenter().click();
				lnkAll().click();
				tfTransactionNo().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				tfTransactionNo().setText(sTransNo);
				lnkSearch().click();
				
				// Go to the transaction no and edit the transaction again.
				//Look for Edit option in Transaction Table Header for this transaction				
				lnkEdit().waitForVisibility(Log.giAutomationNormalTO);
				lnkEdit().click();
				Platform.sleep(Log.giAutomationNormalTO);
				// verify Bank User is displayed in the delete entry of the transfer history
				String str1 = stDeleteHistory().getText();
				if (str1.equalsIgnoreCase("Bank User")) {
				    Log.logScriptInfo("Bank User is shown in the edit transfer table");
				}
				else {
				    Log.logScriptInfo("Bank User is  not shown in the edit transfer table");
				}
			}
			catch (Exception ex) {
				Log.errorHandler("Error occured while Creating Single Transfer", ex);
			}
	}
	
	/**************************************************************************************************
	'Description       :This function Create  OTM transfer from the User'
	'Precondition      : NA
	'Arguments         :  hmOTMTransfer
	'Returns           :  false
	'********************************************************************************************************/
	public static boolean CreateOTM(Map<String, String> hmOTMTransfer) {

		// Reaches the one to many form through Transfer Center, Create Transfer, then the second
		// menu entry, instead of the Transfers menu link.
		try {
			String sdate = DateTime.getNextBusinessDay();
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().click();
		    // Hovers through SeleniumCore.browser with a raw locator, bypassing the widget
		    // wrappers, so the Transfer Center link shows in the menu.
		    SeleniumCore.browser.mouseOver("level1nav_a_3");
			Platform.sleep(Log.giAutomationPause2TO);												
			lnkTransferCenter().click();
			lnkCreateTransfer().click();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkOTMCreateTransfer().click();
			// Passes "From" to select, not selectByIndex, so the map value for this flow must suit
			// select, unlike the index the other create flows take.
			lstFromAccount().select(hmOTMTransfer.get("From"));
			tfDate().setText(TransactionDate());
			btnSelectAccounts().click();
			// The account picker lives in a frame, and focus returns to the default content before
			// the amounts are entered.
			OBCommon.switchToframe();
			chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
			chkSelectToAccounts().click();
			chkSelectToAccounts1().click();
			btnDone().click();
			OBCommon.switchToDefaultContent();
			tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
			tf1AccntAmount().setText(hmOTMTransfer.get("Amount1"));
			tf2AccntAmount().setText(hmOTMTransfer.get("Amount2"));
			// exists checks presence once, with no wait, unlike the visibility waits in the other
			// create flows.
			if(chkApproveOnSubmit().exists())
			chkApproveOnSubmit().click();
			tfDate().setText(sdate);
			btnOTMContinue().click();

			tfPassword().waitForVisibility(Log.giAutomationMedTO);
			if (tfPassword().isElementPresent())
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			btnOTMSubmit().waitForVisibility(Log.giAutomationLogType);
			btnOTMSubmit().click();

		} catch (Exception ex) {

			Log.errorHandler("Error occured while Creating One to Many Transfer", ex);
		}
		return false;
	}
	
	/**************************************************************************************************
	'Description       :This function Create  OTM transfer in the OBO frame through the Transfer Center'
	'Precondition      : NA
	'Arguments         :  hmOTMTransfer
	'Returns           :  false
	'********************************************************************************************************/
	public static boolean CreateOTM_OBO(Map<String, String> hmOTMTransfer) {
		// Like CreateOTM but inside the OBO frame, and it confirms the submit with
		// OBCommon.verifySuccessfulSubmit.
		try {
			
			String sdate = DateTime.getNextBusinessDay();
			OBCommon.browserRefresh();
			SAMCommon.switchToOBOFrame();
			// Click on the Transfers link.
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().mouseOver();
			lnkTransfers().click();
            Platform.sleep(Log.giAutomationPause2TO);
			
			//Click on transfer center link
			lnkTransferCenter().click();
			lnkCreateTransfer().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			//Click on One to Many create Transfer link
			lnkOTMCreateTransfer().click();

			// The form is filled only when the from-account list appears; otherwise only the error
			// is logged.
			if (lstFromAccount().waitForVisibility(Log.giAutomationLongTO)) {
				
				//select From Account , date ,click on select accounts link, enter the amounts and click on done button
				lstFromAccount().selectByIndex( hmOTMTransfer.get("From"));
				tfDate().setText(TransactionDate());
				btnSelectAccounts().click();
				OBCommon.switchToframe();
				chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
				chkSelectToAccounts().click();
				chkSelectToAccounts1().click();
				btnDone().click();
				OBCommon.switchToDefaultContent();		
				SAMCommon.switchToOBOFrame();

				tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
				tf1AccntAmount().setText(hmOTMTransfer.get("Amount1"));
				tf2AccntAmount().setText(hmOTMTransfer.get("Amount2"));
				
				// Approve immediately only when the checkbox is shown
				if (chkApproveOnSubmit().waitForVisibility(Log.giAutomationMedTO)) chkApproveOnSubmit().click();

				tfDate().setText(sdate);
				btnOTMContinue().click();
				if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				btnOTMSubmit().waitForVisibility(Log.giAutomationLongTO);
				btnOTMSubmit().click();

				OBCommon.verifySuccessfulSubmit();
			} else {

				Log.errorHandler("Unable to find the From Account listbox.");
			}

		} catch (Exception ex) {

			Log.errorHandler("Error occured while Creating One to Many Transfer", ex);
		}
		return false;
	}
	
	/**************************************************************************************************
	'Description       :This function to get Forward date'
	'Precondition      : NA
	'Arguments         :  NA
	'Returns           :  Date one day ahead of today
	'********************************************************************************************************/
	public static String TransactionDate() {
				
		// The create flows use this to prefill the date field before the picker opens and later
		// write DateTime.getNextBusinessDay into a date field.
		return DateTime.todayPlus(1, 0, 0);
	}
	
	/**************************************************************************************************
	'Description       :This function to get Transaction Number'
	'Precondition      : NA
	'Arguments         :  NA
	'Returns           :Transaction Number
	'********************************************************************************************************/
	public static String TransactionMsg() {
		// No try block here: if the success label is missing or its text has fewer than two words,
		// the exception goes up to the calling workflow's catch.
		String sTransID;

					// Transaction number is the second space-separated word of the success message
					String s = MTOXferApplib.lbSucessMsg().getText();
					// Splits on single spaces, so the second element is taken by position: "Ref
					// 4711 sent" gives "4711", but a leading space gives ["", "Ref", ...] and
					// returns "Ref".
					String[] temp = s.split(" ");
					String transactionNum = temp[1];
					sTransID = transactionNum;
					return sTransID;
				
	}
	/**************************************************************************************************
	'Description       :This function to Approve the OTM transfer'
	'Precondition      : NA
	'Arguments         :NA
	'********************************************************************************************************/
	public static void verifyTransferApprover() {

		try {
			// Stays null when the success label is not on the page, and that null is what goes
			// into the search field below.
			String sTransactionid = null;
			if (MTOXferApplib.lbSucessMsg().exists()) {
				sTransactionid = TransactionMsg();
			}
		
			Platform.sleep(Log.giAutomationPause2TO);
			// The refresh removes the success message, which is why the number is read before it.
			OBCommon.browserRefresh();
			lnkTransfers().mouseOver();
			lnkTransferCenter().click();
			
			lnkAll().click();
		
			tfTransactionNo().waitForVisibility(Log.giAutomationLongTO);
			tfTransactionNo().setText(sTransactionid);
			lnkSearchAllTab().click();
		    Platform.sleep(Log.giAutomationShortTO);
			chkTransaction().check();
			// Approve opens a confirmation page; the transfer is approved only once
			// approveButton_Link is clicked after the pause.
			btnApprove().click();

			Platform.sleep(Log.giAutomationPause2TO);
			lnkApproveButton().click();

			// validate successful approval
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);

			// Searches for the same transfer again so the approve button's state can be checked
			// after approval.
			tfTransactionNo().setText(sTransactionid);
			lnkSearch().click();
			chkTransaction().check();
			// Check Whether the Approve Button is Enabled/Disabled for the OTM
			// Transfer
			boolean BValue = btnApprove().isElementPresent();
			if (BValue) {
				Log.logScriptInfo("Approve button is Enabled for the selected transfer");
			} else {
				Log.logScriptInfo("Approve button is Disable for the selected transfer");
			}

		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating OTM Transfer", ex);
		}

	}

	/**************************************************************************************************
	'Description       :This function to Reject the OTM transfer'
	'Precondition      : NA
	'Arguments         :NA
	'********************************************************************************************************/
	public static void verifyTransferReject() {

		try {
			// Stays null when the success label is absent, exactly as in verifyTransferApprover.
			String sTransactionid = null;
			if (MTOXferApplib.lbSucessMsg().exists()) {
				sTransactionid = TransactionMsg();
			}

			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.browserRefresh();

			lnkTransfers().click();
			lnkTransferCenter().click();
			lnkAll().click();
			tfTransactionNo().setText(sTransactionid);
			Platform.sleep(Log.giAutomationPause2TO);
			lnkSearchAllTab().click();
		    Platform.sleep(Log.giAutomationShortTO);
			chkTransaction().check();
			// Reject opens a confirmation page, and rejectButton_Link submits the rejection.
			btnReject().click();
		
			btnSubmitReject().click();

			// validate successful rejection
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);

			// Searches again after the rejection so the reject button's state can be checked for
			// the same transfer.
			tfTransactionNo().setText(sTransactionid);
			lnkSearchAllTab().click();
		    Platform.sleep(Log.giAutomationShortTO);
			chkTransaction().check();

			// Check Whether the Reject Button is Enabled/Disabled for the OTM
			// Transfer
			boolean BValue = btnReject().isElementPresent();
			if (BValue) {
				Log.logScriptInfo("Reject button is Enabled for the selected transfer");
			} else {
				Log.logScriptInfo("Reject button is Disable for the selected transfer");
			}

		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating OTM Transfer", ex);
		}

	}
}
