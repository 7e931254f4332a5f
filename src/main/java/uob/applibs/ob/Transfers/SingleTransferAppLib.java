/*
 * Drives the online-banking transfer screens in UI tests. Static accessors each build a new widget
 * wrapper from a locator string (XPath, or the "id=", "link=" and "xpath=" prefixed forms), and
 * the workflow methods chain them with waits, hovers and clicks to create, search and delete
 * transfers and transfer templates, taking their inputs from string maps. CreateOneToManyTransfer
 * and SearchAndDelete start typing on a page that is assumed to be open already, so a navigation
 * method must run first. The workflow methods other than SearchAndDelete catch any exception and
 * pass it to Log.errorHandler, so their callers see no exception.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class SingleTransferAppLib {

	public static String sACIWebPage = "http://www.vendor-site.example/";
	/**
	 * Text that CreateSTransfer and SearchAndDelete wait for after the final submit;
	 * CreateOneToManyTransfer waits for the same literal written inline.
	 */
	public static String sSuccessMsg = "Successful Submit";		//	Expected Message	
	public static String sFromDate;
	public static String sToDate;
	/**
	 * Compared case-insensitively with the "TransferType" map value in CreateOneToManyTransfer;
	 * any other value takes the two-account branch.
	 */
	public static String sOneToMany = "onetomany";
	public static String sManyToOne = "ManyToOne";
	/**
	 * Option indexes kept as strings because selectByIndex takes a string here; CreateSTransfer
	 * picks option 1 for the source list and option 2 for the destination list, so the two
	 * accounts sit at different positions.
	 */
	public static String sSelectIndex1 = "1";
	public static String sSelectIndex2 = "2";


	/**
	 * Each accessor builds a new wrapper on every call, so the workflows call the accessor again
	 * for each action instead of keeping a reference.
	 */
	public static Button btnTrnsfrsCntrDelete(){
		return new Button("//a[@id='deleteButtonpending_Link']");
		
	}
	
	
	public static Button btnAdvanceSearch(){
		return new Button("//*[@id='transferTmplCenterAdvSearchButton_Link']");
		
	}
	public static Button btnSubmitTransfer(){
		return new Button("//*[@id='submitButtonXferTemp_Link']");
		
	}
	public static Button btnSelectAccounts(){
		return new Button("//*[@id='xferTmplCreateAcctListSelectButton_Link']");
		
	}
	public static Button btnTransferAdvSearch(){
		return new Button("//*[@id='continueXferTmplAdvSearch_Link']");
		
	}
	public static Link lnkTrnfrCntrbtnSingle() {
		return new Link("//*[@id='transferCenterCreateButton_menu']/a[1]");

	}
	
	public static Link lnkAction() {
		return new Link("//*[@id='xferActionArr0']");

	}

	public static Link lnkTrnfrCntrbtnOnetoMany() {
		// The trailing [3] selects the third anchor in document order whose text contains "One to
		// Many"; the Many to One and Loan links below pick their match the same way.
		return new Link("xpath=(//a[contains(text(),'One to Many')])[3]");

	}

	public static Link lnkTrnfrCntrbtnManytoOne() {
		return new Link("xpath=(//a[contains(text(),'Many to One')])[3]");

	}

	public static Link lnkTransfers(){
		return  new Link("//a[@id='level1nav_a_3']/span");
	}
	public static Link lnkTrnfrCntrbtnLoan() {
		return new Link("xpath=(//a[contains(text(),'Loan')])[2]");

	}

	public static Link lnkTrnfrCntrSingle() {
		// The "link=" form matches an anchor by its visible text.
		return new Link("link=Single");

	}

	public static Link lnkTrnfrCntrOnetoMany() {
		return new Link("link=One to Many");

	}

	public static Link lnkTrnfrCntrManytoOne() {
		return new Link("link=Many to One");

	}

	public static Link lnkTrnfrCntrLoan() {
		return new Link("link=Loan");

	}

	public static ListBox lstFromAccount(){
		return new ListBox("//select[@id='fromParty']");
	}
	
	public static ListBox lstTranferFromAccount(){
		return new ListBox("//*[@id='srcAccountId']");
	}

	public static ListBox lstToAccount(){
		return new ListBox("//select[@id='toParty']");
	}

	public static TextField tfAmountTransfer(){
		// The _0_ and _1_ in the ids are the first and second rows of the bulk sub-form;
		// CreateOneToManyTransfer fills the second row only in its two-account branch.
		return new TextField("//*[@id='bulkTransferSubFormArr_0__creditAmount_value']"); 
	}
	public static TextField tfAmountTransfer1(){
		return new TextField("//*[@id='bulkTransferSubFormArr_1__creditAmount_value']"); 
	}
	public static TextField tfTempName(){
		return new TextField("//*[@id='templateName']"); 
	}
	public static TextField tfAdvTempName(){
		return new TextField("//*[@id='tmplName']"); 
	}
	public static TextField tfDate(){
		return new TextField("//div[@id='executionDate_form_input']/div/input"); 
	}

	public static CheckBox chkAddMemo(){
		return new CheckBox("//div[@id='memoInfo_form_input']/div/input");
	}
	public static CheckBox chkDel(){
		return new CheckBox("//*[@id='0']");
	}
	public static CheckBox chkAdvDel(){
		return new CheckBox(".//*[@id='transferStsCodeType_4__selected']");
	}
	public static TextField tfMemoText(){
		return  new TextField("//div[@id='memo_form_input']/textarea");
	}
	public static TextField tfSearchTempName(){
		return  new TextField(".//*[@id='xferTmplName']");
	}
	
	
	public static Button btnContinueTransfer(){
		return new Button("//*[@id='submitButton_Link']");
	}

	public static Button btnSubmit(){
		return new Button("//a[@id='submitButtonSingleXfer_Link']/span");
	}
	public static Button btnSearchTransfer(){
		return new Button("//*[@id='transferTmplCenterSearchButton_Link']");
	}
	public static Button btnDelete(){
		return new Button(".//*[@id='deleteButton_Link']");
	}

	public static Button btnAdvSearch(){
		return  new Button("//a[@id='transferCenterAdvSearchButton_Link']/span");
	}

	public static TextField tfStartSequenceNo(){
		return  new TextField("id=startSequenceNumberRange");
	}

	public static TextField tfEndSequenceNo(){
		return  new TextField("id=endSequenceNumberRange");
	}

	public static Button btnSearch(){
		return new Button("//a[@id='continueXferAdvSearch_Link']/span");
	}

	public static Link lnkTransferLink(){
		return  new Link("id=editButton_Link");
	}

	public static StaticText stMsgPanel(){
		return new StaticText("//section[@id='messagepanel']/ol/li");
	}


	public static RadioButton rbOneTimeOnly(){
		return new RadioButton("//input[@type='radio' and @id='recurring_recurring']");
	}

	public static RadioButton rbRecurring(){
		return new RadioButton("//input[@type='radio' and @id='recurring_nonrecurring']");
	}


	public static ListBox lstRecurringSchedule(){
		return new ListBox("//select[@name='frequency']");
	}
	
	
	public static TextField tfPassword(){
		return new TextField("id=signature");
	}

	public static CheckBox chkApproveOnSubmit(){
		return new CheckBox("id=saveApprove");
	}
	
	public static CheckBox chkAccount(){
		// Targets the checkbox in the second tbody row of the account picker table, while
		// chkAccount1 targets the third row, so the two-account branch ticks two adjacent rows.
		return new CheckBox("//*[@id='BulkXferTmplAcctList_LstTable_table']/tbody/tr[2]/td[1]/input");
	}
	
	public static CheckBox chkAccount1(){
		return new CheckBox("//*[@id='BulkXferTmplAcctList_LstTable_table']/tbody/tr[3]/td[1]/input");
	}
	
	public static Link lnkTransferCenter(){
		return  new Link("link=Transfer Center");
	}


	public static Link lnkTransferOneToMany(){
		return  new Link("//*[@id='level3nav_a_3_3_0']");
	}


	public static Link lnkTransferManyToOne(){
		return  new Link("//*[@id='level3nav_a_3_3_1']");
	}
	

	public static Link lnkSingleTransfer(){
		return  new Link("//li[1]/a[text()='Single']");
	}

	public static TextField tfTransactionNumber(){
		return new TextField("id=sequenceNumberpending");

	}

	/**
	 * The XPath finds the radio input in the div that comes before a div whose span contains
	 * sUpdate; the value is placed inside single quotes, so a value containing a quote produces an
	 * invalid expression.
	 */
	public static RadioButton rbToSelectUpadate(String sUpdate){
		return new RadioButton("//div[span[contains(text(),'"+sUpdate+"')]]/preceding-sibling::div/input");
	}

	public static StaticText stWarnMsgPanel(){
		return  new StaticText("//section[@id='warningpanel']/ol/li");
	}

	public static Button btnTransferCenterSearch(){
		return  new Button("//a[@id='transferCenterSearchButton_Link']/span");
	}

	/**
	 * btnDone, btnContinue and btnContinueTransfer all resolve to submitButton_Link; which button
	 * is meant depends on the page or frame that is active when it is clicked.
	 */
	public static Button btnDone(){
		return  new Button("//*[@id='submitButton_Link']");
	}


	public static Button btnContinue(){
		return  new Button("//*[@id='submitButton_Link']");
	}

	public static Button btnDeleteConfirm(){
		return  new Button("//*[@id='deleteButton_TempList_Link']");
	}


	public static TextField tfFromDate(){
		return new TextField("id=fromDatepending");
	}

	public static TextField tfToDate(){
		return new TextField("id=toDatepending");
	}

	public static TextField tfAmount(){
		return new TextField("id=amount_value");
	}

	public static ListBox lstSatus(){
		return new ListBox("id=status");
	}

	/**
	 *  This function will create new single transfer 
	 * @param hmCreateSingleTransfer1
	 * @return true if the transfer was submitted, false on error
	 */
	public static boolean CreateSTransfer(Map<String, String> hmCreateSingleTransfer1) {

		// Goes through the form in page order: hover menu, accounts, amount, date, memo, optional
		// approval, continue, password, then submit.
		try {

			Platform.sleep(Log.giAutomationShortTO);

			PaymentReports.lnkTransfer().waitForVisibility(Log.giAutomationMedTO);
			// Hovering the Transfers link opens its menu, so the Single link can become visible
			// and be clicked.
			PaymentReports.lnkTransfer().mouseOver();
			lnkSingleTransfer().waitForVisibility(Log.giAutomationMedTO);
			lnkSingleTransfer().click();

			lstFromAccount().waitForVisibility(Log.giAutomationLongTO);

			lstFromAccount().selectByIndex(sSelectIndex1);	
			// Pause after choosing the source account, before the destination list is set.
			Platform.sleep(Log.giAutomationShortTO);

			lstToAccount().selectByIndex(sSelectIndex2);                         

			tfAmount().click();
			tfAmount().setText(hmCreateSingleTransfer1.get("Amount"));

			// The key is null-checked first, so a missing "StandardReport" falls through to the
			// else branch; only "Yes" (any case) uses todayPlus(0, 0, 0), and every other value
			// uses todayPlus(2, 0, 0).
			if(hmCreateSingleTransfer1.get("StandardReport") !=null && hmCreateSingleTransfer1.get("StandardReport").equalsIgnoreCase("Yes")){
				tfDate().setText(DateTime.todayPlus(0, 0, 0));
			}
			else
				tfDate().setText(DateTime.todayPlus(2, 0, 0));

			// The memo checkbox is clicked before the text is set, and the text is written to the
			// memo textarea.
			chkAddMemo().click();
			tfMemoText().setText(hmCreateSingleTransfer1.get("Memo"));


			// Not null-checked: a map without "ApproveOnSubmit" throws a NullPointerException,
			// which the catch turns into a false return. Any value other than "N" ticks the
			// checkbox, but only if it exists on the page.
			if (!hmCreateSingleTransfer1.get("ApproveOnSubmit").equalsIgnoreCase("N") ){
				if (chkApproveOnSubmit().exists()){
					chkApproveOnSubmit().click();
				}} 

			btnContinue().click();

			btnSubmit().waitForVisibility(Log.giAutomationLongTO);

			// The password is typed only when the signature field is present, so the same flow
			// works on pages that skip that field.
			if (tfPassword().isElementPresent())
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			btnSubmit().click();

			Browser.validateTextExists(SingleTransferAppLib.sSuccessMsg,Log.giAutomationMedTO);

			// The message panel text is read after the success text check and written to the
			// script log.
			String sMessage = SingleTransferAppLib.stMsgPanel().getText();
			Log.logScriptInfo(sMessage);

			// Reached only when no step threw an exception.
			return true;
		}

		catch (Exception ex) {

			// Logs the exception and reports failure through the false return.
			Log.errorHandler("Error occured while Creating Single Transfer", ex);

			return false;


		}
	}

	/**
	 * Each hover or click happens only if its wait reports the link visible; when the wait fails,
	 * the method returns with nothing logged.
	 */
	public static void NavigateToOneToMany(){
		try{
			if(lnkTransfers().waitForVisibility(Log.giAutomationLongTO))
				lnkTransfers().mouseOver();

			if(lnkTransferOneToMany().waitForVisibility(Log.giAutomationLongTO)){
				lnkTransferOneToMany().mouseOver();
				lnkTransferOneToMany().click();
			}

		}catch(Exception ex){
			Log.errorHandler("Error occured while Creating Single Transfer", ex);	
		}

	}

	public static void NavigateToManyToOne(){
		try{
			if(lnkTransfers().waitForVisibility(Log.giAutomationLongTO))
				lnkTransfers().mouseOver();
			if(lnkTransferManyToOne().waitForVisibility(Log.giAutomationLongTO)){
				lnkTransferManyToOne().mouseOver();
				lnkTransferManyToOne().click();
			}

		}catch(Exception ex){
			Log.errorHandler("Error occured while Creating Single Transfer", ex);	
		}

	}
		
	/**
	 * Has no try/catch, so any exception from a wait, click or check goes to the caller. The
	 * "TempNa" value is both the search text and the link text that must appear before the
	 * checkbox with id 0 is ticked.
	 */
	public static void SearchAndDelete(Map<String,String> hmTemplateData2){
		tfSearchTempName().waitForVisibility(Log.giAutomationNormalTO);		

		tfSearchTempName().setText(hmTemplateData2.get("TempNa"));
		btnSearchTransfer().click();

		UOBAchPayments.lnkByText(hmTemplateData2.get("TempNa")).waitForVisibility(Log.giAutomationLongTO);
		chkDel().check();	

		btnDelete().click();
		// Waits for the delete dialog text before the confirm button is clicked.
		Browser.validateTextExists("Delete Template", Log.giAutomationShortTO);
				
		btnDeleteConfirm().click();

		Browser.validateTextExists(sSuccessMsg, Log.giAutomationShortTO);
		Log.logScriptInfo("Template deleted successfully");
	}

	/**
	 * Starts by typing the template name, so the template create page must already be open.
	 */
	public static void CreateOneToManyTransfer(Map<String,String> hmTransfer){
		
		try {
			tfTempName().setText(hmTransfer.get("TempNa"));
			
			lstTranferFromAccount().waitForVisibility(Log.giAutomationShortTO);
			lstTranferFromAccount().selectByIndex(hmTransfer.get("TranferFromAcct"));
			// A missing "TransferType" makes opt null, and the first equalsIgnoreCase call below
			// throws, which the catch logs.
			String opt=hmTransfer.get("TransferType");
			
			btnSelectAccounts().click();
			// The account checkboxes sit inside a frame, so the frame is entered here and left at
			// switchToDefaultContent before the amount fields, which are only reachable from the
			// main document.
			OBCommon.switchToframe();
			if(opt.equalsIgnoreCase(sOneToMany)){
				System.out.println("inside if............");
				chkAccount().waitForVisibility(Log.giAutomationShortTO);
				chkAccount().check();
			}else{
				chkAccount().check();
				chkAccount1().check();}
			btnDone().click();
			OBCommon.switchToDefaultContent();
			
			// The one-account branch fills only the first amount row with "Amt"; the other branch
			// also fills the second row with "Amt1".
			if(opt.equalsIgnoreCase(sOneToMany)){
			tfAmountTransfer().waitForVisibility(Log.giAutomationShortTO);
			tfAmountTransfer().setText(hmTransfer.get("Amt"));}
			else{
				tfAmountTransfer().waitForVisibility(Log.giAutomationShortTO);
				tfAmountTransfer().setText(hmTransfer.get("Amt"));
				tfAmountTransfer1().waitForVisibility(Log.giAutomationShortTO);
				tfAmountTransfer1().setText(hmTransfer.get("Amt1"));
			}
			btnContinueTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnContinueTransfer().click();
			
			btnSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitTransfer().click();
			
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);
		}
		catch(Exception ex){
			Log.errorHandler("Error occured while Creating Single Transfer", ex);};
	}
/**
 * Single Transfer 
 * @param hmDeleteSingleTransfer1
 */
	public static void DeleteSTransfer(Map<String, String> hmDeleteSingleTransfer1) {
		
		try {
			// The "TransactionNumber" value is passed directly to Browser.click as the thing to
			// click.
			Browser.click(hmDeleteSingleTransfer1.get("TransactionNumber"));
			btnContinue().click();
	        btnSubmit().waitForExistence(Log.giAutomationLongTO);
			btnSubmit().click();
		}
		
		catch (Exception ex) {
			
			Log.errorHandler("Error occured while Creating Single Transfer", ex);	
			
			
		}
	}
	/**
	 * Fills the search form from the map, runs the search, then waits for up to two expected texts
	 * given as "Assert" and "Assert2".
	 */
	public static void TransferCenterSearch(Map<String, String> hmTransferCenterSearch) {
	
		try{
			
			lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			lnkTransfers().click();
			lnkTransferCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkTransferCenter().click();
			
			tfTransactionNumber().setText(hmTransferCenterSearch.get("TransactionNumber"));
			tfToDate().setText(hmTransferCenterSearch.get("ToDate"));
			tfFromDate().setText(hmTransferCenterSearch.get("FromDate"));
			
			
			btnTransferCenterSearch().click();
			// Waiting for the transaction number field again gives the results page time to load
			// before the text checks.
			tfTransactionNumber().waitForVisibility(Log.giAutomationLongTO);

			Browser.validateTextExists(hmTransferCenterSearch.get("Assert"),Log.giAutomationLongTO);
			
			// A single space in "Assert2" skips the second check; a missing key throws, and the
			// catch logs it.
			if(!hmTransferCenterSearch.get("Assert2").equalsIgnoreCase(" ")){
				Browser.validateTextExists(hmTransferCenterSearch.get("Assert2"),Log.giAutomationLongTO);
				}
			
		}
		catch (Exception ex) {
			Log.errorHandler("Error occured in TransferCenterSearch", ex);

		}
		
		
	}


}
