/*
 * Drives the Many to One transfer and transfer-template screens of a web banking application
 * through UI widget objects. Static accessors each build a new Button, Link, ListBox, CheckBox,
 * RadioButton, TextField or Label from a locator string, and the flow methods chain them:
 * navigate, fill the form, switch into the account-selection frame and back, continue to preview,
 * submit, then check page text. The flows share the static calendar and formatter fields. Each
 * flow catches any exception, passes it to Log.errorHandler, and returns false.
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
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class MTOXferApplib {
	

	 /**
	  * Shared by all callers for the whole run. CreateMTOTransferVerify adds one day to it on each
	  * call, so a second call in the same run formats a date two days ahead of the first.
	  */
	 public static  Calendar calendar   = Calendar.getInstance();
	 /**
	  * Starts as a date-time pattern with a 12-hour hh field. CreateMTOTransferVerify replaces it
	  * with a date-only MM/dd/yyyy formatter, and that replacement stays in place for later
	  * readers.
	  */
	 public static SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
	 /**
	  * Instance field read from the shared calendar when an object is constructed. It therefore
	  * carries any days already added by CreateMTOTransferVerify.
	  */
	 Date date = calendar.getTime();
	 /**
	  * Banner text that each submit flow waits for after pressing Submit. TransactionMsg parses
	  * the same banner.
	  */
	 public static String sSuccess = "Successful Submit";
	 
	
	/**
	 * Each accessor below returns a fresh widget on every call and caches nothing. The prefix of
	 * the locator string selects the lookup: "id=", "name=", "link=", or an XPath starting with
	 * "//".
	 */
	public static RadioButton rbRecurring(){
		return new RadioButton("//*[@id='recurring_nonrecurring']");
		}
	
	public static ListBox lstRecrSchedule(){
		return new ListBox("//select[@title='select frequency' and @name='frequency']");
	}
	public static TextField tfRecurNo(){
		return new TextField("id=recurrenceNumber");
	}
	public static RadioButton rbRecurringDuration(){
		return new RadioButton("id=recurrenceDuration_finite");
	}
	public static RadioButton btnSeriesXfers(){
		return new RadioButton("id=open_series");
	}
	public static Link lnkTransfers(){
		return new Link("link=Transfers");
	}
	public static Link lnkPayments(){
		return new Link("link=Payments");
	}
	public static Label lbSucessMsg(){
		return new Label("//*[@id='messagepanel']/ol/li");
	}
	
	public static Link lnkTransferCentre(){
		return new Link("link=Transfer Center");
	}
	public static Link lnkTransferTemplateCentre(){
		return new Link("link=Transfer Template Center");
	}
	public static Link lnkCreateTransfer(){
		return new Link("//a[@id='transferCenterCreateButton']");
	}
	public static Link lnkMTOTransfer1(){
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Many to One']");
	}
	public static Link lnkMTOTransfer(){
		return new Link("//div[@id='templateCenterCreateButton_menu']/a[2]");
	}
	public static Link lnkAll(){
		return new Link("Link=All");
	}
	public static Link lnkSearch(){
		return new Link("//*[@id='transferCenterSearchButton_Link']");
		}
	
	public static Link lnkEdit(){
		return new Link("//a[@id='editButton_Link']");
	}
	
	/**
	 * sTran is placed inside a single-quoted XPath literal, so a value containing an apostrophe
	 * would produce an invalid expression. The match is limited to the All tab.
	 */
	public static Link lnkTransaction(String sTran){
		return new Link("//div[@tabid='allTab']//a[text()='"+sTran+"']");
	}
	public static ListBox lstToAccount() {
		return new ListBox("id=toParty");
	}
	
	public static ListBox lstToAcct() {
		return new ListBox("id=srcAccountId");
	}
	
	public static Button btnSelectAccounts(){
		return new Button("//a[@id='XferAcctListOpenOvlayButton_Link']");
	}
	/**
	 * These four checkboxes select rows 0 to 3 of the account list in the selection frame. They
	 * can only be reached after OBCommon.switchToframe.
	 */
	public static CheckBox chkSelectToAccounts(){
		return new CheckBox("name=subForms[0].transfer");
	}
	public static CheckBox chkSelectToAccounts1(){
		return new CheckBox("name=subForms[1].transfer");
	}
	
	
	public static CheckBox chkSelectToAccounts2(){
		return new CheckBox("name=subForms[2].transfer");
	}
	public static CheckBox chkSelectToAccounts3(){
		return new CheckBox("name=subForms[3].transfer");
	}
	/**
	 * Uses the same submitButton_Link id as btnMTOSubmit and btncreateTempContinue. The element it
	 * finds depends on which page or frame is active when it is clicked.
	 */
	public static Button btnDone(){
		return new Button("//a[@id='submitButton_Link']");
		}
	/**
	 * Amount fields for rows 0 to 3. Each one receives the amount for the account ticked at the
	 * same index in the selection frame.
	 */
	public static TextField tf1AccntAmount(){
		return new TextField("name=subForms[0].creditAmount.value");
	}
	public static TextField tf2AccntAmount(){
		return new TextField("name=subForms[1].creditAmount.value");
	}
	public static TextField tf3AccntAmount(){
		return new TextField("name=subForms[2].creditAmount.value");
	}
	public static TextField tf4AccntAmount(){
		return new TextField("name=subForms[3].creditAmount.value");
	}
	
	public static TextField tfTransactionNo(){
		return new TextField("//*[@id='sequenceNumberall' and @name='sequenceNumber']");
	}
	
	
	public static CheckBox chkApproveOnSubmit(){
		return new CheckBox("id=saveApprove");
	}
	
	public static Button btnMTOContinue(){
		return new Button("//a[@id='contButton_Link']");
	}
	
	public static Button btnModifyMTOContinue(){
		return new Button("//a[@id='continueBulkXferModifyPreview_Link' and @class='PrimaryButton']");
	}
	public static TextField tfPassword(){
		return new TextField("id=signature");
	}
	
	public static Button btnMTOSubmit(){
		return new Button("//a[@id='submitButton_Link']");
	}
	
	/**
	 * Shares the submitButton_Link id and is told apart only by the SecondaryButton class. On the
	 * preview page this is the link back to the editable form.
	 */
	public static Link lnkEditTransfers(){
		return new Link("//a[@id='submitButton_Link' and @class='SecondaryButton']");
	}
	
	public static TextField tfDate(){
		 return new TextField("id=executionDate");
		}
	
	public static CheckBox chkAddMemo(){
		return new CheckBox("//*[@id='memoInfo']");
	}
	
	public static CheckBox chkSaveApprove(){
		return new CheckBox("//*[@id='saveApprove']");
	}
	
	public static TextField tfMemoText(){
		return new TextField("id=memo");
	}
	public static TextField tfTemplateName(){
		return new TextField("id=templateName");
	}
	public static Link lnkCreateTemplate(){
		return new Link("//span[text()='Create Template']");
	}
	public static TextField tfLimitAmount(){
		return new TextField("//*[@id='limitAmount_value']");
	}
	public static Button btnTemplSelectAccounts(){
		return new Button("//a[@id='xferTmplCreateAcctListSelectButton_Link']");
	}
	
	
	/**
	 * Template-form versions of the row checkboxes and amounts. They use bulkTransferSubFormArr
	 * indices instead of subForms.
	 */
	public static CheckBox chkTempSelectFrmAccount1(){
		return new CheckBox("name=bulkTransferSubFormArr[0].transfer");
	}
	public static CheckBox chkTempSelectFrmAccount2(){
		return new CheckBox("name=bulkTransferSubFormArr[1].transfer");
	}
	public static TextField tfTemplAmount1(){
		return new TextField("name=bulkTransferSubFormArr[0].creditAmount.value");
	}
	public static TextField tfTemplAmount2(){
		return new TextField("name=bulkTransferSubFormArr[1].creditAmount.value");
	}
	public static Button btncreateTempContinue(){
		return new Button("//*[@id='submitButton_Link']");
	}
	
	public static Link lnkPreviewCancel(){
		return new Link("//*[@id='cancelButtonXferTemp_wrapper']");
	}
	public static Link lnkPreviewEdit(){
		return new Link("//*[@id='editButtonXferTemp_Link']");
	}

	/**
	 * Creates a transfer from list entry 3 with two ticked accounts at amounts 1 and 2. It goes to
	 * preview, returns to edit, switches the to-account to entry 5, previews again, and submits.
	 * This exercises the edit-from-preview path before the final submit.
	 */
	public static  boolean CreateMTOTransfer()
	{
		try {	
			// The execution date is fetched once before navigation and typed just before the first
			// Continue.
			String sDate=DateTime.getNextBusinessDay();	
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().click();
			Platform.sleep(Log.giAutomationPause2TO);	
			Transfer_TransferCenter.launchTransferPage( Transfer_TransferCenter.lnkManyToOneTransfer());
			Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
	        lstToAccount().selectByIndex("3");
	        btnSelectAccounts().click();
	        // The account checkboxes sit in an overlay frame. The driver must enter that frame
	        // before ticking them and return to default content before the amount fields can be
	        // found.
	        OBCommon.switchToframe();
	        chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
	        chkSelectToAccounts().check();
	        chkSelectToAccounts1().check();
	        btnDone().click();
	        OBCommon.switchToDefaultContent();
	        tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
	        tf1AccntAmount().setText("1");
	        tf2AccntAmount().setText("2");
	        // The approve-on-submit box is clicked only if it becomes visible within the short
	        // timeout, so the flow still runs when the user's setup does not show it.
	        if(chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
					{
	        	chkApproveOnSubmit().click();
					}
			tfDate().setText(sDate);
	        btnMTOContinue().click();
	        Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationNormalTO);
	        // Returning to edit keeps the entered amounts. Only the to-account is changed before
	        // continuing again.
	        lnkEditTransfers().click();
	        Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
	        lstToAccount().waitForVisibility(Log.giAutomationNormalTO);
	        lstToAccount().selectByIndex("5");
	        Platform.sleep(Log.giAutomationPause2TO);
	        btnMTOContinue().click();
	        Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);	
	        tfPassword().waitForExistence(Log.giAutomationMedTO);
			// The signature field is filled only when visible, so the flow works both with and
			// without the password step.
			if(tfPassword().waitForVisibility(Log.giAutomationShortTO)){
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
							}	    
			
			
			
			btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
			btnMTOSubmit().click();
	        Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
	        Log.logScriptInfo("MTO Transfer created.");

		} catch (Exception ex) {

			Log.errorHandler("Error occured while Creating Many to One Transfer", ex);
		}
		// Reached on both the success path and the caught-exception path. The result is seen
		// through the page validations and the log, not through this value.
		return  false;
	}
	
	/**
	 * Submits a two-account transfer, reads the new transaction number from the banner, searches
	 * for it in the Transfer Center, and opens it to confirm the Edit page appears. Unlike
	 * CreateMTOTransfer, it only waits for the Transfers link and does not click it.
	 */
	public static  boolean CreateMTOTransferVerify()
	{
		try {	
			
			String sDate=DateTime.getNextBusinessDay();				
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			Transfer_TransferCenter.launchTransferPage( Transfer_TransferCenter.lnkManyToOneTransfer());
			Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
	        lstToAccount().selectByIndex("3");
	        // Moves the shared calendar forward one day and swaps in the date-only formatter. Both
	        // changes persist for every later caller.
	        calendar.add(calendar.DATE,+1);		
		    Date date=calendar.getTime();	       
	        formatter = new SimpleDateFormat("MM/dd/yyyy");       
	        String sday=formatter.format(date);
			tfDate().setText(sday);	
	        btnSelectAccounts().click();
	        OBCommon.switchToframe();
	        chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
	        chkSelectToAccounts().click();
	        chkSelectToAccounts1().click();
	        btnDone().click();
	        OBCommon.switchToDefaultContent();
	        tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
	        tf1AccntAmount().setText("1");
	        tf2AccntAmount().setText("2");
	        if(chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
					{
	        	chkApproveOnSubmit().click();
					}
			// Overwrites the date typed above with the next business day, so that is the value the
			// form holds when Continue is pressed.
			tfDate().setText(sDate);
	        btnMTOContinue().click();
	        Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationNormalTO);
	        
	        Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
	           
	        
			if(tfPassword().waitForVisibility(Log.giAutomationShortTO)){
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
							}	    
			
			
			
			btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
			btnMTOSubmit().click();
	        Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
	        
	        // Must run while the success banner is still displayed; the search below navigates
	        // away. The 3 passed to the search is forwarded unchanged.
	        String searchNo = TransactionMsg();	        
	 	            
	        Transfer_TransferCenter.searchTransferTransaction(searchNo,3);
	        Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
	        lnkTransaction(searchNo).click();
	        Browser.validateTextExists("Edit Many to One Transfer", Log.giAutomationShortTO);

		} catch (Exception ex) {

			Log.errorHandler("Error occured while Creating Many to One Transfer", ex);
		}
		return  false;
	}


	/**
	 * Reaches the template creator through the hover menu under Transfers, then opens the Many to
	 * One option. Requires a "Message" key holding the text expected on the resulting page.
	 */
	public static boolean MTOTransferTemplate(Map<String, String> hmTemplate) {    
			
		try {
			lnkTransfers().mouseOver();
			lnkTransferTemplateCentre().click();				
			lnkCreateTemplate().click();
			Platform.sleep(Log.giAutomationPause2TO);	
			lnkMTOTransfer().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(hmTemplate.get("Message"),Log.giAutomationPause2TO);
		}
		catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Many to One Transfer", ex);
		}
		return false;
	
	}

	
	/**
	 * Same goal as MTOTransferTemplate, but it enters through
	 * Transfer_TransferCenter.launchTransferPage and waits for Create Template before clicking it.
	 */
	public static boolean MTOPaymentTransferTemplate(Map<String, String> hmTemplate) {    
		
		try {
			
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
		
			lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateTemplate().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			lnkMTOTransfer().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(hmTemplate.get("Message"),Log.giAutomationShortTO);
		}
		catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Many to One Transfer", ex);
		}
		return false;
	
	}
	

	/**
	 * Performs no navigation of its own and assumes the template form is already open, for example
	 * after MTOTransferTemplate. Reads the keys TemplName, ToAcct (an index string for the
	 * srcAccountId list), Amount for the limit, and Amount1 and Amount2 for the two ticked rows.
	 */
	public static boolean CreateTemplate(Map<String, String> hmCreateTemplate)
	{
		
		  
		try {	


		        tfTemplateName().setText(hmCreateTemplate.get("TemplName"));
		        lstToAcct().selectByIndex(hmCreateTemplate.get("ToAcct"));
		        tfLimitAmount().setText(hmCreateTemplate.get("Amount")); 
				
		        btnTemplSelectAccounts().click();
		        
		        // Frame switching follows the same order as in the transfer flows: enter, tick
		        // rows 0 and 1, press Done, then return to default content before setting the row
		        // amounts.
		        OBCommon.switchToframe();
		     
			    chkTempSelectFrmAccount1().check();
			    chkTempSelectFrmAccount2().check();
				btnDone().click();
				OBCommon.switchToDefaultContent();

				tfTemplAmount1().setText(hmCreateTemplate.get("Amount1"));
				tfTemplAmount2().setText(hmCreateTemplate.get("Amount2"));
				 if(chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
					{
					 chkApproveOnSubmit().click();
					 }
				btncreateTempContinue().click();
					
					
		}
		catch (Exception ex) {

			Log.errorHandler("Error occured while Creating Many to One Transfer", ex);
		}
		return  false;	
	}
	
	// The transaction number is the second word of the success message
	public static String TransactionMsg(){
		 // Only the banner text is read. The method performs no checks of its own, so it depends
		 // on the banner already being present.
		 String s = lbSucessMsg().getText(); 
		 // The split uses a single space, so a run of two spaces yields an empty token and shifts
		 // the index. For the text "Ref 123 saved", temp[1] is "123". Text with fewer than two
		 // tokens throws ArrayIndexOutOfBoundsException to the caller.
		 String [] temp = s.split(" ");
		 String transactionNum = temp[1]; 
		 return transactionNum;
	}
	// The transaction number is the third word of the success message
	public static String getSingleXferTransactionNo(){
		 // Same parsing as TransactionMsg with index 2. For "Transfer Ref 456 done" it returns
		 // "456"; fewer than three tokens throws.
		 String s = lbSucessMsg().getText(); 
		 String [] temp = s.split(" ");
		 String transactionNum = temp[2];
		 return transactionNum;
	}
	
	/**
	 * Opens the Many to One form from the Create Transfers section of the Transfers hover menu. It
	 * fills two accounts with amounts 1 and 2 and submits without touching the approve box or the
	 * date. The map argument is accepted but not read here.
	 */
	public static boolean CreateMTOTransferApprove(Map<String, String> hmMTOTransfer) {
		try {	
				lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
				lnkTransfers().mouseOver();
				Platform.sleep(Log.giAutomationPause2TO);
		        lnkMTOTransfer1().click();
		        Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
		        lstToAccount().selectByIndex("3");
		        btnSelectAccounts().click();
		        chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
		        OBCommon.switchToframe();
		        Platform.sleep(Log.giAutomationShortTO);
		        chkSelectToAccounts().click();
		        chkSelectToAccounts1().click();
		        btnDone().click();
		        OBCommon.switchToDefaultContent();
		        Platform.sleep(Log.giAutomationShortTO);
		        tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
		        tf1AccntAmount().setText("1");
		        tf2AccntAmount().setText("2");
		        btnMTOContinue().click();
		        Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationNormalTO);
				// Checks only that the signature field is present, not that it is visible, before
				// typing the password.
				if(tfPassword().isElementPresent())
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
				btnMTOSubmit().click();
		        Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
		}
			catch (Exception ex) {
		
				Log.errorHandler("Error occured while Creating Many to One Transfer", ex);
			}
			return false;
		
		}	
	}
