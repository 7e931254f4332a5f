/*
 * Drives the transfer template center pages of a web banking UI through browser automation. Static
 * factories build locator-bound widgets for its fields, buttons and table rows, and static
 * workflow methods chain them to navigate, create, search, delete, approve and reject templates.
 * Each factory call builds a new widget from an XPath or id locator, so the workflows call the
 * factory again at each step instead of keeping widgets. Test data arrives as string maps with
 * keys such as TempNa, Amt or TransferTemplateName, or as arrays of template names. Some steps
 * switch into a frame and must switch back to the default content before main-page widgets are
 * used again.
 */
package uob.applibs.ob.Transfers.transfercommon;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class Transfer_TemplateCenter  {
	
	public static String sPendingForApproval="Pending Approval";
	/**
	 * Page title that the approve and reject workflows check once the final confirmation button
	 * has appeared.
	 */
	static String sTransferTemplateTitle = "Transfer Template Center";
	/**
	 * Result text the approve workflows wait for after the final approve click.
	 */
	static String sApprovedSucessfully = "successfully Approved";
	/**
	 * Result text the reject workflows wait for after the final reject click.
	 */
	static String sRejectedSucessfully = "rejected successfully";
	/**
	 * Label chosen in the max-items list box before named templates are looked up on the page.
	 */
	static String sMaxItem = "100";
	/**
	 * Compared ignoring case with the approval or rejection type; a match ticks select-all instead
	 * of individual template rows.
	 */
	public static String sAll = "ALL";
	public static String sMultiple = "MULTIPLE";
	
	public static TextField tfTemplateName(){
		return new TextField("//input[@id='templateName']");
	}
	
	public static TextField tfSignature(){
		return new TextField("//input[@id='signature']");
	}
	
	/**
	 * iOptVal is a 1-based XPath position among the option elements, so 1 is the first option;
	 * advanceSearchTransfers clicks positions 1 to n in turn.
	 */
	public static ListBox lstAdvSearchFromAccount(int iOptVal){
		return new ListBox("//select[@id='fromAccounts']/option[" + iOptVal + "]");
	}
	
	public static ListBox lstAdvSearchToAccount(int iOptVal){
		return new ListBox("//select[@id='toAccounts']/option[" + iOptVal + "]");
	}
	
	public static ListBox lstTransferFromAccount() {
		return new ListBox("//select[@id='srcAccountId']");
	}
	
	public static Button btnSelectAll(){
		return new Button("//a[@id='selectall_Link']");
	}
	public static Button btnSelectAccounts(){
		return new Button("//a[@id='xferTmplCreateAcctListSelectButton_Link']");
	}
	public static CheckBox chkAccount(String sIndex){
		return new CheckBox("//*[@id='BulkXferTmplAcctList_LstTable_table']/tbody/tr[2]/td[1]/input");
	}
	/**
	 * Checkbox in the first cell of the second tbody row of the account selection table inside the
	 * picker frame.
	 */
	public static CheckBox chkAccount(){
		return new CheckBox("//*[@id='BulkXferTmplAcctList_LstTable_table']/tbody/tr[2]/td[1]/input");
	}
	
	/**
	 * Same column one row lower; CreateOneToManyTransfer ticks it together with chkAccount() when
	 * two accounts are wanted.
	 */
	public static CheckBox chkAccount1(){
		return new CheckBox("//*[@id='BulkXferTmplAcctList_LstTable_table']/tbody/tr[3]/td[1]/input");
	}
	
	/**
	 * Finds the row by the exact, full text of its link, so a partial or differently cased
	 * template name matches no row.
	 */
	public static CheckBox chkTransferTemplate(String sTemplateName){
		return new CheckBox("//tr[td//a[text()='" + sTemplateName + "']]//input[@type='checkbox']");
	}
	
	/**
	 * Action menu link in the row of the named template, found by an id that contains
	 * xferActionArr.
	 */
	public static Button btnSelectAction(String sTemplateName){
		return new Button("//tr[td//a[text()='"+ sTemplateName +"']]//a[contains(@id,'xferActionArr')]");
	}
	
	public static Link lnkEditTemplate(String sTemplateName)
	{
		return new Link("//tr[td//a[text()='"+ sTemplateName +"']]//a[contains(text(),'Edit Template')]");
	}
	
	public static Link lnkCreateTransfer(String sTemplateName)
	{
		return new Link("//tr[td//a[text()='"+ sTemplateName +"']]//a[contains(text(),'Create Transfer')]");
	}
	
	/**
	 * Shares its locator with btnContinueTransfer; the two names mark the step where each is used.
	 */
	public static Button btnDone(){
		return new Button("//*[@id='submitButton_Link']");
	}
	
	/**
	 * Credit amount of sub-form row 0 of the bulk transfer form; tfAmountTransfer1 is row 1.
	 */
	public static TextField tfAmountTransfer(){
		return new TextField("//*[@id='bulkTransferSubFormArr_0__creditAmount_value']");
	}
	
	public static TextField tfAmountTransfer1(){
		return new TextField("//*[@id='bulkTransferSubFormArr_1__creditAmount_value']");
	}

	public static Button btnContinueTransfer(){
		return new Button("//*[@id='submitButton_Link']");
	}
	
	public static Button btnFinalApprove(){
		return new Button("//a[@id='approveButton_TempList_Link']");
	}
	
	public static Button btnFinalReject()
	{
		// Located by an id= locator rather than an XPath, unlike btnFinalApprove.
		return new Button("id=rejectButton_TempList_Link");
	}
	
	public static Button btnSubmitTransfer(){
		return new Button("//*[@id='submitButtonXferTemp_Link']");
	}
	
	public static TextField tfSearchTempName(){
		return new TextField("//input[@id='xferTmplName']");
	}
	
	public static ListBox lstTransferType()
	{
		return new ListBox("//input[@id='xferType']");
	}
	
	public static ListBox lstStatus(){
		return new ListBox("//input[@id='tmplStatus']");
	}
	
	public static ListBox lstStatusApprove(){
		return new ListBox("id=tmplStatus");
	}
	
	public static Button btnSearch(){
		return new Button("//a[@id='transferTmplCenterSearchButton_Link']");
	}
	
	public static Button btnDelete(){
		return new Button(".//*[@id='deleteButton_Link']");
	}
	
	public static CheckBox chkDel(){
		// SearchAndDelete ticks this after filtering by name, relying on the wanted template being
		// the row that carries id 0.
		return new CheckBox("//*[@id='0']");
	}
	
	public static Button btnAdvanceSearch(){
		return new Button("//*[@id='transferTmplCenterAdvSearchButton_Link']");
	}
	
	public static TextField tfAdvTempName(){
		return new TextField("//*[@id='tmplName']");
	}
	
	public static CheckBox chkAdvDel(){
		return new CheckBox(".//*[@id='transferStsCodeType_4__selected']");
	}
	
	public static Button btnDeleteConfirm(){
		return new Button("//*[@id='deleteButton_TempList_Link']");
	}
	
	public static Button btnTransferAdvSearch(){
		return new Button("//*[@id='continueXferTmplAdvSearch_Link']");
	}
	
	public static Link lnkAction(){
		// Action link of row index 0 in the template list.
		return new Link("//*[@id='xferActionArr0']");
	}
	
	public static Link lnkCancelTempTransfer()
	{
		return new Link("//a[@id='cancelXferTmplAdvSearch_Link']");
	}
	
	/**
	 * Hovers the Transfers menu and then the one-to-many entry before clicking, so the submenu
	 * entry is shown when the click lands.
	 */
	public static void NavigateToOneToMany()
	{
		try 
		{
			
			SingleTransferAppLib.lnkTransfers().mouseOver();			
			SingleTransferAppLib.lnkTrnfrCntrOnetoMany().mouseOver();
		    SingleTransferAppLib.lnkTrnfrCntrOnetoMany().click();
		} 
		catch (Exception ex) {

			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
	}
	
	/**
	 * Uses the same hover path as NavigateToOneToMany, including the one-to-many hover, and then
	 * clicks the many-to-one entry.
	 */
	public static void NavigateToManyToOne()
	{
		try 
		{
			
			SingleTransferAppLib.lnkTransfers().mouseOver();			
			SingleTransferAppLib.lnkTrnfrCntrOnetoMany().mouseOver();
		    SingleTransferAppLib.lnkTrnfrCntrManytoOne().click();
		} 
		catch (Exception ex) {

			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
	}
	
	/**
	 * Filters the list by the TempNa value, waits for a link with that name in the results, ticks
	 * chkDel and confirms on the Delete Template page. Unlike the other workflows it has no
	 * try/catch, so any exception thrown here reaches the caller.
	 */
	public static void SearchAndDelete(Map<String, String> hmTemplateData2)
	{
		tfSearchTempName().waitForVisibility(Log.giAutomationNormalTO);
		tfSearchTempName().setText(hmTemplateData2.get("TempNa"));
		btnSearch().click();
		UOBAchPayments.lnkByText(hmTemplateData2.get("TempNa")).waitForVisibility(Log.giAutomationLongTO);
		chkDel().check();
		btnDelete().click();
		Browser.validateTextExists("Delete Template", Log.giAutomationShortTO);
		btnDeleteConfirm().click();
		Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);
		Log.logScriptInfo("Template deleted successfully");
	}
	
	/**
	 * Each filter is applied only when its argument is non-null and non-empty, so null or ""
	 * leaves that field as the page shows it. A field that does not appear within the long timeout
	 * is reported through Log.errorHandler instead of being filled; the search button is clicked
	 * last.
	 */
	public static void searchTemplate(String sTemplateName, String sTransferType, String sStatus)
	{
		try{
			
			if(sTemplateName!=null && !sTemplateName.isEmpty())
			{
				if(tfSearchTempName().waitForVisibility(Log.giAutomationLongTO))
					tfSearchTempName().setText(sTemplateName);
				else
					Log.errorHandler("Template Name field is not visible.");
			}
			
			if(sTransferType!=null && !sTransferType.isEmpty())
			{
				if(lstTransferType().waitForVisibility(Log.giAutomationLongTO))
					lstTransferType().selectByLabel(sTransferType);
				else
					Log.errorHandler("Transfer Type listbox is not visible.");
			}
			
			if(sStatus!=null && !sStatus.isEmpty())
			{
				if(lstStatus().waitForVisibility(Log.giAutomationLongTO))
					lstStatus().selectByLabel(sStatus);
				else
					Log.errorHandler("Status listbox is not visible.");
			}
			
			if(btnSearch().waitForVisibility(Log.giAutomationLongTO))
				btnSearch().click();
			else
				Log.errorHandler("Search button is not visible.");
			}
		catch (Exception e) {
			Log.errorHandler("Error occurred in method searchTemplate()",e);
		}
	}
	
	/**
	 * Fills a new transfer template: its name, the source account and the target accounts picked
	 * in a frame, then the amounts. When TransferType equals sOneToMany ignoring case, one account
	 * row and the Amt amount are used; any other value picks two rows and puts Amt and Amt1 into
	 * sub-form rows 0 and 1.
	 */
	public static void CreateOneToManyTransfer(Map<String, String> hmTransfer)
	{
		try
		{
			tfTemplateName().setText(hmTransfer.get("TempNa"));
			lstTransferFromAccount().waitForVisibility(Log.giAutomationShortTO);
			// The TranferFromAcct value is passed to selectByIndex, so the map holds a position,
			// not an account label.
			lstTransferFromAccount().selectByIndex(hmTransfer.get("TranferFromAcct"));		
			String opt = hmTransfer.get("TransferType");
			btnSelectAll().click();
			// The account list opened by btnSelectAll sits in a frame, so its checkboxes and Done
			// button can only be reached after this switch.
			OBCommon.switchToframe();
			// A missing TransferType key leaves opt null, and this call then throws; the catch
			// hands the exception to Log.errorHandler.
			if(opt.equalsIgnoreCase(SingleTransferAppLib.sOneToMany))
			{			
				chkAccount().waitForVisibility(Log.giAutomationShortTO);	
				chkAccount().check();
			}
			else
			 {
				chkAccount().check();
				chkAccount1().check();
			 }
			btnDone().click();
			// The amount fields are on the main page, so the frame must be left before they are
			// filled.
			OBCommon.switchToDefaultContent();
			if(opt.equalsIgnoreCase(SingleTransferAppLib.sOneToMany))
			{
				tfAmountTransfer().waitForVisibility(Log.giAutomationShortTO);
				tfAmountTransfer().setText(hmTransfer.get("Amt"));
			}
			else
			{
				tfAmountTransfer().waitForVisibility(Log.giAutomationShortTO);
				tfAmountTransfer().setText(hmTransfer.get("Amt"));
				tfAmountTransfer1().waitForVisibility(Log.giAutomationShortTO);
				tfAmountTransfer1().setText(hmTransfer.get("Amt1"));
			}
			btnContinueTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnContinueTransfer().click();
			// Continue leads to a second step with its own submit button; the success text is
			// checked only after that submit.
			btnSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitTransfer().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);
		}
		catch (Exception ex) 
		{
			Log.errorHandler("Error occured while Creating Single Transfer", ex);
		}
	}
	
	
	/**
	 * Returns "norecords" when the page shows No Transfer Rules, "success" or "fail" after
	 * confirming, and null when an exception is caught. Passing "all" in any casing ticks
	 * select-all; any other value ticks the row of that exact template name.
	 */
	public static String deleteTransferTemplate(String sTransferTemplate)
	{

		String sConfirmDelete = null;

		try {

			if (Browser.textExists("No Transfer Rules",Log.giAutomationPause2TO)) 
			{
			
				Log.logScriptInfo("No Transfer rule is available to delete");
				sConfirmDelete ="norecords";
			} 
			else
			{
				if(sTransferTemplate.equalsIgnoreCase("all"))
				{
					btnSelectAll().click();
				}
				else
				{
					chkTransferTemplate(sTransferTemplate).waitForVisibility(Log.giAutomationNormalTO);
					chkTransferTemplate(sTransferTemplate).check();
				}
				
				btnDelete().waitForVisibility(Log.giAutomationNormalTO);
				btnDelete().click();
				btnDeleteConfirm().waitForVisibility(Log.giAutomationNormalTO);

				// The confirm click happens only when the trimmed title reads Delete Template,
				// ignoring case; otherwise the thrown exception sends control to the catch, and
				// null is returned.
				if (OBCommon.stPageTitle().getText().trim()
						.equalsIgnoreCase("Delete Template")) 
				{
					btnDeleteConfirm().click();

					if (Browser.textExists("Successful Submit",Log.giAutomationLongTO)) 
					{

						Log.logScriptInfo("Transfer Template is/are deleted successfully");
						sConfirmDelete ="success";
					} 
					else 
					{

						Log.errorHandler("Error in deleting Transfer Template(s)");
						sConfirmDelete ="fail";
					}
				} 
				else 
				{

					throw new Exception();
				}
			}
		} 
		catch (Exception e) {

			Log.errorHandler("Error Occured deleting transfer template", e);
		}

		return sConfirmDelete;
	}
	
	/**
	 * Returns the text before the first space: "T123 saved" gives "T123", a message with no space
	 * comes back whole, and a leading space gives an empty string. A null message throws inside
	 * the try, is logged, and null is returned.
	 */
	public static String getTemplateIDFromMsgPanel(String sMessage){
		String sTemplateID=null;
		try
		{
			String[] sTokens = sMessage.split(" ");
			sTemplateID = sTokens[0]; 
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method getTemplateIDFromMsgPanel",e);
		}
		return sTemplateID;
	}
	
	/**
	 * Unlike searchTemplate, it does not skip empty values: each field that becomes visible within
	 * the normal timeout receives the map value for its key, and a field that does not appear is
	 * passed over without a log entry.
	 */
	public static void searchTemplateTransfers(Map<String, String> hmTransferTemplateSearch){
		try {
			if(tfSearchTempName().waitForVisibility(Log.giAutomationNormalTO))
			tfSearchTempName().setText(hmTransferTemplateSearch.get("TransferTemplateName"));
			
			if(lstTransferType().waitForVisibility(Log.giAutomationNormalTO))
			lstTransferType().selectByLabel(hmTransferTemplateSearch.get("TransferType"));
			
			if(lstStatus().waitForVisibility(Log.giAutomationNormalTO))
			lstStatus().selectByLabel(hmTransferTemplateSearch.get("Status"));
			
			if(btnSearch().waitForVisibility(Log.giAutomationNormalTO))
			btnSearch().click();
		} catch (Exception ex) {
			// Only the exception message is logged, not the exception object.
			Log.errorHandler(ex.getMessage());			
		}
	}
	
	
/**
 * For a type other than ALL it first sets the page size, then ticks the checkbox of each name in
 * array order. It then clicks Approve and the final approve button, and waits for the success
 * text. The result is "FAIL" only when No Transfer Rules is shown; every other path returns the
 * empty string.
 */
public static String approveMultipleTransferTemplate(String sTypeOfApproval,String[] TemplateName){
		
		String sConfirmApprove = "";
		try {
			if (Browser.textExists("No Transfer Rules",Log.giAutomationPause2TO)) 
			{					
				Log.logScriptInfo("No Transfer rule is available to delete");
				sConfirmApprove = "FAIL";
			} 
			else 
			{
				if(!sTypeOfApproval.equalsIgnoreCase(sAll)){
					if (UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.lstMaxItems().selectByLabel(sMaxItem);
					
					// Fixed pause after changing the page size, before any checkbox lookup, so the
					// rows are read from the table shown after the change.
					Platform.sleep(Log.giAutomationShortTO);
					
					// An empty array ticks nothing, yet the flow still goes on to click Approve.
					for (int i = 0; i < TemplateName.length; i++) {
						if (chkTransferTemplate(TemplateName[i]).waitForVisibility(
								Log.giAutomationLongTO)) {
							Log.logScriptInfo(TemplateName[i]
									+ " is present on the screen ");
							chkTransferTemplate(TemplateName[i]).check();
							
						} else {
							// A name not visible on the current page is looked for on the later
							// pages, and its checkbox is ticked where it is found.
							Payments_TemplateCenter.navigateToPaginationLink(TemplateName[i]);
							// isVisible does not wait, so a name still absent after the pagination
							// step is skipped without being logged.
							if (chkTransferTemplate(TemplateName[i]).isVisible())
								chkTransferTemplate(TemplateName[i]).check();
						}
					}
				}else
					btnSelectAll().click();

				if (Payments_TemplateCenter.btnApproveTemplate().waitForVisibility(
						Log.giAutomationLongTO)) {
					Payments_TemplateCenter.btnApproveTemplate().click();
				} else {
					Log.errorHandler("Approve button is not visible on the screen");
				}
				
				// Waiting for the final approve button first ensures the confirmation step is
				// shown before its title is checked.
				btnFinalApprove().waitForVisibility(
						Log.giAutomationLongTO);

				Browser.validateTextExists(sTransferTemplateTitle,
						Log.giAutomationLongTO);

				btnFinalApprove().click();
				// The template name field is waited for after the final click so that the page has
				// returned before the success text is checked.
				ACH_Common.tfTemplateName().waitForVisibility(
						Log.giAutomationLongTO);

				Browser.validateTextExists(sApprovedSucessfully,
						Log.giAutomationLongTO);				
			}
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in approveMultipleTemplate ",ex);
		}
		return sConfirmApprove;
	}

	//For signature Authentication Type 
	public static String approveMultipleTransferTemplate(String sTypeOfApproval,String[] TemplateName, String sAuthentication){
		
		// Same flow as the two-argument overload, but sAuthentication is typed into the signature
		// field first, and the final approve click happens only when that field appears.
		String sConfirmApprove="";
		try {
			if (Browser.textExists("No Transfer Rules",Log.giAutomationPause2TO)) 
			{					
				Log.logScriptInfo("No Transfer rule is available to delete");
				sConfirmApprove = "FAIL";
			} 
			else
			{
				if(!sTypeOfApproval.equalsIgnoreCase(sAll)){
					if (UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.lstMaxItems().selectByLabel(sMaxItem);
					
					Platform.sleep(Log.giAutomationShortTO);
				
					for(int i=0;i<TemplateName.length;i++){
						if(chkTransferTemplate(TemplateName[i]).waitForVisibility(Log.giAutomationLongTO)){
							Log.logScriptInfo(TemplateName[i] + " is present on the screen ");
							chkTransferTemplate(TemplateName[i]).check();
						}else{
							Payments_TemplateCenter.navigateToPaginationLink(TemplateName[i]);
							if (chkTransferTemplate(TemplateName[i]).isVisible())
								chkTransferTemplate(TemplateName[i]).check();
						}
					}
				}else
					btnSelectAll().click();

				if(Payments_TemplateCenter.btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO)){
					Payments_TemplateCenter.btnApproveTemplate().click();
				}else{
					Log.errorHandler("Approve button is not visible on the screen");
				}
				btnFinalApprove().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(sTransferTemplateTitle, Log.giAutomationLongTO);

				// Without a visible signature field the final approval is never clicked and the
				// error is reported instead.
				if(tfSignature().waitForVisibility(Log.giAutomationLongTO)){
					tfSignature().setText(sAuthentication);
					btnFinalApprove().click();

					ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists(sApprovedSucessfully, Log.giAutomationLongTO);	
					}
				else{
					Log.errorHandler("Authentication field is not available on the page which is expected....");
				}
			}	
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in approveMultipleTemplate ", ex);
		}
		return sConfirmApprove;
	}
	
	/**
	 * Mirrors the approve flow with the reject buttons. Unlike it, this one sets "SUCCESS" after
	 * the rejected text check, so callers get "FAIL", "SUCCESS", or the empty string when an
	 * exception is caught earlier.
	 */
	public static String rejectMultipleTransferTemplate(String sTypeOfRejection,String[] TemplateName){
		
		String sConfirmReject="";
		try {
			if (Browser.textExists("No Transfer Rules",Log.giAutomationPause2TO)) 
			{					
				Log.logScriptInfo("No Transfer rule is available to delete");
				sConfirmReject = "FAIL";
			} 
			else 
			{
				if(!sTypeOfRejection.equalsIgnoreCase(sAll)){
					if (UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.lstMaxItems().selectByLabel(sMaxItem);
					
					Platform.sleep(Log.giAutomationShortTO);
				
					for(int i=0;i<TemplateName.length;i++){
						if(chkTransferTemplate(TemplateName[i]).waitForVisibility(Log.giAutomationLongTO)){
							Log.logScriptInfo(TemplateName[i] + " is present on the screen ");
							chkTransferTemplate(TemplateName[i]).check();
						}else{
							Payments_TemplateCenter.navigateToPaginationLink(TemplateName[i]);
							if (chkTransferTemplate(TemplateName[i]).isVisible())
								chkTransferTemplate(TemplateName[i]).check();
						}
					}
				}else
					btnSelectAll().click();

				if(Payments_TemplateCenter.btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO)){
					Payments_TemplateCenter.btnRejectTemplate().click();
				}else{
					Log.errorHandler("Reject button is not visible on the screen");
				}
				
				btnFinalReject().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(sTransferTemplateTitle, Log.giAutomationLongTO);

				btnFinalReject().click();

				ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(sRejectedSucessfully, Log.giAutomationLongTO);
				
				// Reached only when no earlier step has thrown; the validation calls above are
				// assumed to throw on failure for this value to be meaningful.
				sConfirmReject="SUCCESS";
			}
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in rejectMultipleTemplate ", ex);
		}
		return sConfirmReject;
	}

	//For signATURE Authentication Type
	public static String rejectMultipleTransferTemplate(String sTypeOfRejection,String[] TemplateName ,String sAuthentication){

		// "SUCCESS" is set only inside the signature branch, so when the field never appears the
		// result stays empty.
		String sConfirmReject="";
		try {
			if (Browser.textExists("No Transfer Rules",Log.giAutomationPause2TO)) 
			{					
				Log.logScriptInfo("No Transfer rule is available to delete");
				sConfirmReject = "FAIL";
			} 
			else {
				if(!sTypeOfRejection.equalsIgnoreCase(sAll)){
					if (UOBAchPayments.lstMaxItems().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.lstMaxItems().selectByLabel(sMaxItem);
					
					Platform.sleep(Log.giAutomationShortTO);
				
					for(int i=0;i<TemplateName.length;i++){
						if(chkTransferTemplate(TemplateName[i]).waitForVisibility(Log.giAutomationLongTO)){
							Log.logScriptInfo(TemplateName[i] + " is present on the screen ");
							chkTransferTemplate(TemplateName[i]).check();
						}else{
							Payments_TemplateCenter.navigateToPaginationLink(TemplateName[i]);
							if (chkTransferTemplate(TemplateName[i]).isVisible())
								chkTransferTemplate(TemplateName[i]).check();
						}
					}
				}else
					btnSelectAll().click();

				if(Payments_TemplateCenter.btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO))
					Payments_TemplateCenter.btnRejectTemplate().click();
				else{
					Log.errorHandler("Reject button is not visible on the screen");
				}
				
				btnFinalReject().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(sTransferTemplateTitle, Log.giAutomationLongTO);

				if(tfSignature().waitForVisibility(Log.giAutomationLongTO)){
					tfSignature().setText(sAuthentication);
					btnFinalReject().click();

					ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists(sRejectedSucessfully, Log.giAutomationLongTO);
					sConfirmReject="SUCCESS";
				}else{
					Log.errorHandler("Authentication field is not available on the page which is expected....");
				}
			}
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in rejectMultipleTemplate ", ex);
		}
		return sConfirmReject;
	}
	
	/**
	 * Opens the advanced search dialog in a frame, fills the name, clicks the first NoOfFromAcc
	 * from-account options and the first NoOfToAcc to-account options, and ticks each status or
	 * type box whose key holds YES. It then searches or cancels depending on bCommit. Every return
	 * path yields bCommit itself, so the result echoes the argument and does not report whether
	 * the steps worked.
	 */
	public static boolean advanceSearchTransfers(Map<String, String> hmTransferTemplateAdvSearch, boolean bCommit){
		try {
			btnAdvanceSearch().waitForVisibility(Log.giAutomationLongTO);
			btnAdvanceSearch().click();
			OBCommon.switchToframe();
			if(tfAdvTempName().waitForVisibility(Log.giAutomationNormalTO))
				tfAdvTempName().setText(hmTransferTemplateAdvSearch.get("TransferTemplateName"));
		
			String sNoOfFromAccounts = hmTransferTemplateAdvSearch.get("NoOfFromAcc");
			// parseInt throws NumberFormatException for a missing or non-numeric count, and the
			// catch logs its message. A count of 0 clicks nothing; a count of 3 clicks options 1,
			// 2 and 3 in turn.
			int iOptValLen = Integer.parseInt(sNoOfFromAccounts);
		
			for(int iOptVal=1; iOptVal<=iOptValLen; iOptVal++ ){ 
				lstAdvSearchFromAccount(iOptVal).click();
			}
			
			String sNoOfToAccounts = hmTransferTemplateAdvSearch.get("NoOfToAcc");
			iOptValLen = Integer.parseInt(sNoOfToAccounts);
		
			for(int iOptVal=1; iOptVal<=iOptValLen; iOptVal++ ){ 
				lstAdvSearchToAccount(iOptVal).click();
			}

			// containsKey is tested first, so an absent key is skipped instead of being
			// dereferenced; YES matches in any casing.
			if(hmTransferTemplateAdvSearch.containsKey("Approved")&&(hmTransferTemplateAdvSearch.get("Approved").equalsIgnoreCase("YES"))){
				// The box is ticked only when it is already visible, since no wait is done;
				// otherwise the missing option is logged as information.
				if(Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sApproved).isVisible())
				Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sApproved).check();
				else
					Log.logScriptInfo("Status type Approved is not available");
			}
			if((hmTransferTemplateAdvSearch.containsKey("Rejected"))&& (hmTransferTemplateAdvSearch.get("Rejected").equalsIgnoreCase("YES"))){
				if(Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sRejected).isVisible())
				Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sRejected).check();
				else
					Log.logScriptInfo("Status type Rejected is not available");
			}
			if((hmTransferTemplateAdvSearch.containsKey("Deleted"))&& (hmTransferTemplateAdvSearch.get("Deleted").equalsIgnoreCase("YES"))){
				if(Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sDeleted).isVisible())
				Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sDeleted).check();
				else
					Log.logScriptInfo("Status type Deleted is not available");
			}
			if((hmTransferTemplateAdvSearch.containsKey("PendingApproval"))&& (hmTransferTemplateAdvSearch.get("PendingApproval").equalsIgnoreCase("YES"))){
				if(Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sPending).isVisible())
				Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sPending).check();
				else
					Log.logScriptInfo("Status Pending Approval not available");
			}
			if((hmTransferTemplateAdvSearch.containsKey("OneToMany"))&& (hmTransferTemplateAdvSearch.get("OneToMany").equalsIgnoreCase("YES"))){
				if(Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sOneToMany).isVisible())
				Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sOneToMany).check();
				else
					Log.logScriptInfo("Transaction type one to many not available");
			}
			if((hmTransferTemplateAdvSearch.containsKey("ManyToOne"))&& (hmTransferTemplateAdvSearch.get("ManyToOne").equalsIgnoreCase("YES"))){
				if(Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sManyToOne).isVisible())
				Transfer_TransferCenter.chkStatus(Transfer_TransferCenter.sManyToOne).check();
				else
					Log.logScriptInfo("Transaction type many to one not available");	
			}
			
			// With bCommit false the dialog is cancelled; with true the search runs. On the paths
			// that return, the frame is left first so later widget calls work on the main page.
			if (!bCommit) {
				if(lnkCancelTempTransfer().waitForVisibility(Log.giAutomationNormalTO))
				{
				lnkCancelTempTransfer().click();
				OBCommon.switchToDefaultContent();
				return bCommit;
				}
				else
				{
					Log.errorHandler("Unable to find object: Cancel link");
				}
			}else{
			    btnTransferAdvSearch().waitForVisibility(Log.giAutomationNormalTO);
			    btnTransferAdvSearch().click();
			    OBCommon.switchToDefaultContent();
			    return bCommit;
			}
	
		}	catch (Exception ex) {
		Log.errorHandler(ex.getMessage());			
	}
	
		// Reached after a caught exception or when the cancel link was not found, and returns the
		// argument unchanged.
		return bCommit;
	}
}
