/*
 * Page locators and scripted browser flows for setting a company's class-of-service options and
 * for creating, approving, rejecting, deleting and searching one-to-many transfer templates. Each
 * locator method builds a new widget wrapper from a locator string on every call, so nothing about
 * the page is cached. The flow methods chain those locators: navigateTochangeCOSDetails, then
 * setCOSForTransfer, a Primary or Secondary choice, and submitCOSForTransfer configure the
 * company. The Create* methods fill the form through setDataForTransfer before submitting. The
 * Template Center methods search with the first word of the message panel, read by TransactionMsg,
 * so they depend on that message still being shown. Apart from navigateTochangeCOSDetails,
 * SetCOSTransferApprovers and the two small string helpers, the flows catch any exception, hand it
 * to Log.errorHandler, and return false where they return a boolean.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Holds only static members and no instance state, so every caller shares the string fields below.
 */
public class OTMXferTemplateAppLib {

	/**
	 * Label chosen in the company search criteria list by navigateTochangeCOSDetails.
	 */
	public static String sCriteria = "Company ID";
	/**
	 * Page text that submitCOSForTransfer and most Create* flows wait for with
	 * Browser.validateTextExists after the final submit.
	 */
	public static String sSuccess = "Successful Submit";
	/**
	 * The three values from here to sExternalOutBound are passed as strings to selectByIndex on
	 * the three approver-count dropdowns in SetCOSTransferApprovers.
	 */
	public static String sInternal = "2";
	public static String sExternalInBound = "2";
	public static String sExternalOutBound = "2";
	/**
	 * The nine values from here to sExtrnlOutBoundXfer2 are typed into the approver text fields in
	 * SetCOSTransferApprovers, three per transfer section, in field order 0, 1, 2.
	 */
	public static String sInternalXfer0 = "1";
	public static String sInternalXfer1 = "4";
	public static String sInternalXfer2 = "6";
	public static String sInBoundXfer0 = "8";
	public static String sInBoundXfer1 = "11";
	public static String sInBoundXfer2 = "12";
	public static String sExtrnlOutBoundXfer0 = "14";
	public static String sExtrnlOutBoundXfer1 = "16";
	public static String sExtrnlOutBoundXfer2 = "18";
	public static String sTransferTemplateCenterHeader = "Transfer Template Center";
	public static String  sOnetoMany  = "One to Many";
	public static String  sOneToMany  = "One To Many";
	public static String  sColStatusInTable  = "Status";
	public static String sViewTemplateHeader = "View Template";

	public static Link lnkTransferTemplateCenter(){
		return new Link("link=Transfer Template Center");
	}

	public static Button btnTrnsfrTmpltDelete()
	{
		return new Button("//a[@id='deleteButton_Link']");
	}

	public static Button btnTrnsfrTmpltCreate()
	{
		return new Button("//a[@id='templateCenterCreateButton']");
	}

	/**
	 * The outer parentheses make the index apply to the whole match set in document order, and
	 * XPath indexes start at 1. For example, iIndex 1 gives the first edit link in the list and
	 * iIndex 3 gives the third.
	 */
	public static Link lnkTemplateName(int iIndex){
		return new Link("(//*[@id='bulkXfertemplate_editLink_Link'])[" + iIndex + "]");	
	}

	/**
	 * Picks the second link whose text contains the phrase, counted in document order. The two btn
	 * variants below pick the third. Adding another matching link earlier in the page shifts which
	 * element each method hits.
	 */
	public static Link lnkTrnsfrTmpltOnetoMany()
	{
		return new Link("xpath=(//a[contains(text(),'One to Many')])[2]");
	}
	public static Link lnkTrnsfrTmpltManytoOne(){
		return new Link("xpath=(//a[contains(text(),'Many to One')])[2]");	
	}

	public static Link lnkTrnsfrTmpltbtnOnetoMany()
	{
		return new Link("xpath=(//a[contains(text(),'One to Many')])[3]");
	}
	public static Link lnkTrnsfrTmpltbtnManytoOne(){
		return new Link("xpath=(//a[contains(text(),'Many to One')])[3]");	
	}

	public static Link lnkCompany(){
		return new Link("link=COMPANIES");
	}

	public static ListBox lstSearchCriteria(){ 
		return new  ListBox("name=columnName");
	}

	public static TextField tfSearchBox(){ 
		return new  TextField("id=search_textbox");
	}

	public static TextField tfSearchCompanyTextBox(){
		return new TextField("//input[@type='text' and @name='columnValue']");
	}

	/**
	 * following::select[3] counts select elements that come after the bold heading anywhere later
	 * in the document. Here it picks the third one after the Internal Transfers heading, while the
	 * two external sections pick the second after their own headings.
	 */
	public static ListBox lstCosApproversdropdownInternal()
	{
		return new ListBox("//b[text()='Internal Transfers']//following::select[3]");
	}

	public static ListBox lstCosApproversdropdownExternalInBound()
	{
		return new ListBox("//b[text()='External Transfers - Inbound']//following::select[2]");
	}

	public static ListBox lstCosApproversdropdownExternalOutBound()
	{
		return new ListBox("//b[text()='External Transfers - Outbound']//following::select[2]");
	}

	/**
	 * The input positions 6, 8 and 10 after each section heading select every second input. All
	 * nine approver fields depend on the section's input order staying the same.
	 */
	public static TextField tf1ApproverExtrnlInBoundXfer0()
	{
		return new TextField("//b[text()='External Transfers - Inbound']//following::input[6]");
	}

	public static TextField tf1ApproverExtrnlInBoundXfer1()
	{
		return new TextField("//b[text()='External Transfers - Inbound']//following::input[8]");
	}

	public static TextField tf1ApproverExtrnlInBoundXfer2()
	{
		return new TextField("//b[text()='External Transfers - Inbound']//following::input[10]");
	}

	public static TextField tf1ApproverExtrnlOutBoundXfer0()
	{
		return new TextField("//b[text()='External Transfers - Outbound']//following::input[6]");
	}

	public static TextField tf1ApproverExtrnlOutBoundXfer1()
	{
		return new TextField("//b[text()='External Transfers - Outbound']//following::input[8]");
	}

	public static TextField tf1ApproverExtrnlOutBoundXfer2()
	{
		return new TextField("//b[text()='External Transfers - Outbound']//following::input[10]");
	}

	public static TextField tf1ApproverInternalXfer0()
	{
		return new TextField("//b[text()='Internal Transfers']//following::input[6]");
	}

	public static TextField tf1ApproverInternalXfer1()
	{
		return new TextField("//b[text()='Internal Transfers']//following::input[8]");
	}

	public static TextField tf1ApproverInternalXfer2()
	{
		return new TextField("//b[text()='Internal Transfers']//following::input[10]");
	}

	public static TextField tfPassword(){
		return new TextField("//input[@id='signature']");
	}

	public static Button btnSearchCompany(){
		return new Button("name=search");
	}

	/**
	 * Matches a link in the second cell of any third table row. navigateTochangeCOSDetails uses it
	 * only to wait for the search results, then clicks the company by its link text.
	 */
	public static Link lnkCompanyID(){
		return new Link("//tr[3]/td[2]/a");
	}
	public static Button btnEditCompany(){
		return new Button("name=submit_edit");
	}
	public static Link lnkChangeCOS(){
		return new Link("link=Change class of service defaults >>");	
	}

	/**
	 * Finds the table row whose text contains the option label, then the input in that row whose
	 * name contains parms[. The same row-then-input pattern is used for chkTemplateOverrides.
	 */
	public static CheckBox chkTemplateDualAuth()	{
		return new CheckBox("//tr[td[contains(.,'Template Dual Authorization')]]//td//input[contains(@name,'parms[')]");
	}
	public static CheckBox chkTemplateOverrides()	{
		return new CheckBox("//tr[td[contains(.,'Template Override for Approvals')]]//td//input[contains(@name,'parms[')]");	  
	}
	/**
	 * setCOSForTransfer leaves the COS page unsubmitted so that ChangeCOS can click this radio, or
	 * ChangeCOSToSecondary can click rbSecondary, before submitCOSForTransfer runs.
	 */
	public static RadioButton rbPrimary(){
		return new RadioButton("//tr[td[contains(.,'Primary')]]//td//input[contains(@value,'Primary')]");
	}
	public static RadioButton rbSecondary(){
		return new RadioButton("//tr[td[contains(.,'Secondary')]]//td//input[contains(@value,'Secondary')]");  
	}
	public static Link lnkClickTransfers()
	{
		return new Link("//td[text()='Transfers']//following::img[1]");
	}
	public static CheckBox chkSelectAll()
	{
		return new CheckBox("//td[text()='Transfers']//following::input[1]");
	}
	public static Button btnContinueCOS()
	{
		return new Button("name=actionContinue");
	}
	public static Button btnPreviewCOS()
	{
		return new Button("name=actionPreview");
	}
	public static Button btnSubmitCOS(){
		return new Button("name=actionSubmit");
	}
	public static Button btnPreviewCompany(){
		return new Button("name=submit_preview");
	}
	public static Button btnSubmitCompany(){
		return new Button("name=submit_submit");
	}

	public static ListBox lstFromAccount(){
		return new  ListBox("id=srcAccountId");
	}

	public static TextField tfTemplateName(){
		return new  TextField("id=templateName");
	}

	public static TextField tfLimitAmount(){
		return new  TextField("id=limitAmount_value");
	}

	public static ListBox lstNoOfApprovers(){
		return new ListBox("id=numberOfApprovers");
	}

	public static ListBox lsxferApprovers(){	
		return new ListBox("name=cosBeanApprovalFeatureForm[61].numberOfApprovers");
	}

	/**
	 * Finds the first small element with that text after the Transfers cell, then steps back to
	 * the input immediately before it in document order.
	 */
	public static RadioButton rbSetAllVariables(){
		return new RadioButton("//td[text()='Transfers']//following::small[text()='Set All Variable'][1]//preceding::input[1]");
	}

	public static CheckBox chkAllowAmountChange(){
		return new  CheckBox("id=editable");
	}

	public static CheckBox chkAllowMemoChange(){
		return new  CheckBox("id=memoEditable");
	}
	public static Button btnCreateTemplate(){
		// An absolute path from the html root, so any change in page structure above the button
		// breaks it. btnCreateTransferTemplate matches the same kind of button by its span text
		// instead.
		return new Button("xpath=html/body/div[1]/div/section/div[3]/div[5]/div[2]/form/div[3]/div/div/div/div[1]/a/span");
	}

	public static Button btnCreateTransferTemplate()
	{
		return new Button("//span[text()='Create Template']");
	}
	public static CheckBox chkAddMemo(){
		return new  CheckBox("id=memoInfo");
	}
	public static TextField tfMemoText(){
		return new  TextField("id=authorizationMemo");
	}
	public static Button btnSelectAccounts(){
		return new  Button("//a[@id='xferTmplCreateAcctListSelectButton_Link']/span");
	}
	/**
	 * iToAccnt is the zero-based index in the form field name. For example, 1 gives
	 * bulkTransferSubFormArr[1].transfer.
	 */
	public static CheckBox chkSelectToAccounts(int iToAccnt){
		return new  CheckBox("name=bulkTransferSubFormArr[" + iToAccnt + "].transfer");
	}
	public static Button btnDone(){
		return new  Button("//a[@id='submitButton_Link']/span");
	}
	/**
	 * The row number goes into the element id. For example, row 0 gives
	 * bulkTransferSubFormArr_0__creditAmount_value, the amount field for the first selected
	 * account.
	 */
	public static TextField tf1stAccntAmount(int iaccntrow){
		return new  TextField("id=bulkTransferSubFormArr_" + iaccntrow + "__creditAmount_value");
	}
	public static CheckBox chkApproveOnSubmit(){
		return new  CheckBox("//input[@id='approvalChoice']");
	}

	public static Button btnOTMTemplateContinue()
	{
		return new Button("//a[@id='submitButton_Link']");
	}

	public static Label labelAmount()
	{
		return new  Label("id=amountCurrencyContainer_form_label");
	}

	public static Button btnOTMTemplateSubmit()
	{
		return new Button("//a[@id='submitButtonXferTemp_Link']");
	}

	public static Link lnkTransfers(){
		return new Link("link=Transfers");
	}	  

	public static Link lnkSOTMXferTemplate()
	{
		return new Link("//h3[text()='Create Transfer Templates']/following-sibling::div[1]//a[text()='One to Many']");
	}	

	public static Link lnkOTMXferTemplate()
	{
		return new Link("(//a[text()='One to Many'])[2]");
	}	

	public static Link lnkOTMTransferTemplate()
	{
		return new Link("//div[@id='templateCenterCreateButton_menu']//a[normalize-space(text())='One to Many']");
	}	

	public static Link lnkXferTemplCenter()
	{
		return new Link("//*[text()='Transfer Template Center']");
	}

	/**
	 * The first list item in the message panel. TransactionMsg reads the template identifier from
	 * it.
	 */
	public static Label lbSucessMsg(){
		return new Label("//*[@id='messagepanel']/ol/li");
	}

	public static Link lnkApproveButton()
	{
		return new Link("//a[@id='approveButton_Link']");
	}

	public static Button btnRejectButton()
	{
		return new Button("//a[@id='rejectButton_Link']");
	}
	public static Button btnRejectTemplButton()
	{
		return new Button("//a[@id='rejectButton_TempList_Link']");
	}
	public static Link lnkDelete()
	{
		return new Link("//*[@id='deleteButton_Link']");
	}
	public static Link lnkDeleteTemplate()
	{
		return new Link("//*[@id='deleteButton_TempList_Link']");
	}
	public static Button btnDeleteTransferTemplate()
	{
		return new Button("//span[normalize-space(text())='Delete Transfer Templates']");
	}
	public static Link lnkReturnToList()
	{
		return new Link("//a[@id='backButton_Link']");
	}
	/**
	 * The checkbox with id 0, which after a single-result search is the first row's checkbox.
	 */
	public static CheckBox chkTemplate()
	{
		return new CheckBox("//input[@id='0' and @type='checkbox']");
	}
	public static Link lnkAll()
	{
		return new Link("Link=All");
	}
	/**
	 * tfTransactionNo and tfTemplateNameXfer share this locator. The Template Center flows type
	 * the value from TransactionMsg into it before searching.
	 */
	public static TextField tfTransactionNo()
	{
		return new TextField("//*[@id='xferTmplName']");
	}
	public static TextField tfTemplateNameXfer()
	{
		return new  TextField("//*[@id='xferTmplName']");
	}
	public static Link lnkSearch()
	{
		return new Link("//a[@id='transferTmplCenterSearchButton_Link']");
	}
	public static Link lnkAdvanceSearch()
	{
		return new Link("//*[@id='transferTmplCenterAdvSearchButton_Link']");
	}
	/**
	 * The label of status option 6 in the advanced-search form. The flows click this label rather
	 * than chkAdvSearchDeleted. stApprovedcheckbox does the same for option 0.
	 */
	public static StaticText stDeletecheckbox()
	{
		return new StaticText("//*[@id='transferStsCodeType_6__selected_form_input']/div[2]/label");
	}
	public static CheckBox chkAdvSearchDeleted()
	{
		return new CheckBox("//*[@id='transferStsCodeType_6__selected']");
	}
	/**
	 * The status text is placed between single quotes in the XPath, so it must not contain an
	 * apostrophe. The input is taken from the div just before the matching label.
	 * chkAdvSearchTransType follows the same rule.
	 */
	public static CheckBox chkAdvSearchStatus(String sStatus){
		Log.logScriptInfo("Status checkbox name:" + sStatus);		
		return new  CheckBox("//label[text()='"+sStatus+"']/preceding::div[1]/input[contains(@id, 'transferStsCodeType')]");
	}
	public static CheckBox chkAdvSearchTransType(String sTransactionType){
		Log.logScriptInfo("Transaction Type checkbox name:" + sTransactionType);
		return new  CheckBox("//label[text()='"+sTransactionType+"']/preceding::div[1]/input[contains(@id, 'TransactionType')]");
	}
	public static StaticText stApprovedcheckbox()
	{
		return new StaticText("//*[@id='transferStsCodeType_0__selected_form_input']/div[2]/label");
	}
	public static TextField tfAdvSearchTemplName()
	{
		return new TextField("//*[@id='tmplName']");
	}
	public static Link lnkCancelAdvanceSearch()
	{
		return new Link("//*[@id='cancelXferTmplAdvSearch_Link']");
	}
	public static Link lnkSearchAdvanceSearch()
	{
		return new Link("//*[@id='continueXferTmplAdvSearch_Link']");
	}
	public static Button btnSearch()
	{
		return new Button("//span[normalize-space(text())='Search']");
	}
	public static Link lnkEditTemplate()
	{
		return new Link("//*[@id='bulkXfertemplate_editLink_Link']");
	}
	public static CheckBox chkOTMTransactionType()
	{
		return new CheckBox("//*[@id='oneToManyTransactionType']");
	}
	public static StaticText stApproved()
	{
		// The sixth cell of any row in the template list table. With several rows it can match
		// more than one cell.
		return new StaticText("//*[@id='bulkXferTemplateList_ListTable_table']/tbody/tr/td[6]");
	}

	public static Table tblTable_TemplateCenter(){
		return new Table("//table[@id[contains(.,'bulkXferTemplateList_ListTable_table')]]");
	}

	public static ListBox lstStatus()
	{
		return new  ListBox("//*[@id='tmplStatus']");
	}
	public static ListBox lstTransferType()
	{
		return new  ListBox("//select[@id='xferType']");
	}

	/**
	 * Goes from the COMPANIES tab to the class-of-service edit page of the company whose ID is
	 * UOBSetup.gsUOBCorpId. It ends once the COS Continue button is visible, which is the state
	 * setCOSForTransfer and submitCOSForTransfer expect. Exceptions are not caught here and go to
	 * the caller.
	 */
	public static void navigateTochangeCOSDetails() {
		//Click Company tab.		
		OTMXferTemplateAppLib.lnkCompany().click();
		//Select Company ID from dropdown, Type name and press search.
		OTMXferTemplateAppLib.lstSearchCriteria().waitForVisibility(Log.giAutomationMedTO);
		// The criteria must be set to sCriteria so that the typed text is searched as a company
		// ID.
		OTMXferTemplateAppLib.lstSearchCriteria().selectByLabel(sCriteria);
		OTMXferTemplateAppLib.tfSearchCompanyTextBox().waitForVisibility(Log.giAutomationPause2TO);
		OTMXferTemplateAppLib.tfSearchCompanyTextBox().setText(UOBSetup.gsUOBCorpId);
		Platform.sleep(Log.giAutomationPause2TO);
		// The search is started through SAMCompany.btnSearchCompany after a fixed pause.
		SAMCompany.btnSearchCompany().click();

		//Company Name link appears and click the Company ID link.
		OTMXferTemplateAppLib.lnkCompanyID().waitForVisibility(Log.giAutomationMedTO);
		// The result is clicked by its link text, so the row must show the exact ID from
		// UOBSetup.gsUOBCorpId.
		Browser.click("link=" + UOBSetup.gsUOBCorpId);
		OTMXferTemplateAppLib.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		OTMXferTemplateAppLib.btnEditCompany().click();

		OTMXferTemplateAppLib.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		OTMXferTemplateAppLib.lnkChangeCOS().click();
		//wait for the Continue button in the COS page
		OTMXferTemplateAppLib.btnContinueCOS().waitForVisibility(Log.giAutomationMedTO);
	}

	/**
	 * Navigates to the COS page, sets both adaptive-authentication groups to
	 * SAMCompany.sNoAuthentication, makes sure both template checkboxes are ticked, and chooses
	 * the Bulk Transfers option from the map key BulkTrans. It does not submit, so the caller
	 * picks a radio and then calls submitCOSForTransfer.
	 */
	public static void setCOSForTransfer(Map<String,String> hmSearchCompany1){
		try{
			//Navigate till the COS Change edit feature page
			navigateTochangeCOSDetails();
			//Set the Authentication for login and transaction:
			SAMCompany.lstAdaptiveAuthGrpLogin().selectByLabel(SAMCompany.sNoAuthentication);
			SAMCompany.lstAdaptiveAuthGrpTrnsctn().selectByLabel(SAMCompany.sNoAuthentication);

			OTMXferTemplateAppLib.chkTemplateDualAuth().waitForVisibility(Log.giAutomationShortTO);
			// Each check() is guarded by ischecked, so the box ends up ticked whatever its earlier
			// state.
			if (!OTMXferTemplateAppLib.chkTemplateDualAuth().ischecked()) 
				OTMXferTemplateAppLib.chkTemplateDualAuth().check();

			if (!OTMXferTemplateAppLib.chkTemplateOverrides().ischecked()) 
				OTMXferTemplateAppLib.chkTemplateOverrides().check();

			//Select the Bulk Transfers option in COS
			SAMCompany.rdCODOptions_ChangeCOSDefaults("Bulk Transfers", hmSearchCompany1.get("BulkTrans")).click();			  
		}
		catch (Exception ex) {
			Log.errorHandler("Error occured while setting COS for transfer", ex);
		}		
	}

	/**
	 * Runs the submit chain in a fixed order: Continue, Expand All, select all transfers, preview
	 * and submit the COS, then preview and submit the company. Each button appears only after the
	 * previous page loads, which is why each click follows its own wait. It finishes by waiting up
	 * to the long timeout for sSuccess.
	 */
	public static void submitCOSForTransfer(){
		try{
			OTMXferTemplateAppLib.btnContinueCOS().waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.btnContinueCOS().click();

			//Expand All link
			SAMCompany.btnExpandAllSection().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnExpandAllSection().click();

			//Select All check box
			SAMCompany.chkTransfersSelectAll().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.chkTransfersSelectAll().click();

			OTMXferTemplateAppLib.btnPreviewCOS().click();
			//wait for the submit button
			OTMXferTemplateAppLib.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.btnSubmitCOS().click();

			//Preview and submit
			//Select the preview button
			OTMXferTemplateAppLib.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.btnPreviewCompany().click();
			//Select the submit button
			OTMXferTemplateAppLib.btnSubmitCompany().waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.btnSubmitCompany().click();

			//Verify the success message is displayed
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			}
		catch (Exception ex) {
			Log.errorHandler("Error occured while submitting COS for Transfer", ex);
		}
	}

	/**
	 * Fills the open template form from the map. It reads TemplateName or tempName, LimitAmount,
	 * ToAccount or FromAccount, AmountChange, EnterMemo, Memo, Amount1 and Amount2. Any exception
	 * is logged here and not rethrown, so the calling Create* flow carries on to submit.
	 */
	public static void setDataForTransfer(Map<String, String> hmCreateOTMTemp) {

		try{
			// TemplateName gets a date-based random suffix, so "Tmpl" becomes "Tmpl" followed by a
			// fresh value on each run. tempName is typed exactly as given.
			if( hmCreateOTMTemp.containsKey("TemplateName")) {
			OTMXferTemplateAppLib.tfTemplateName().setText(hmCreateOTMTemp.get("TemplateName")+ (Randomize.genDateBasedRandVal()));
			}else {
			OTMXferTemplateAppLib.tfTemplateName().setText(hmCreateOTMTemp.get("tempName"));
			}

			OTMXferTemplateAppLib.tfLimitAmount().setText(hmCreateOTMTemp.get("LimitAmount"));
			// Whichever account list is visible is used, with the MTO to-account list checked
			// first. The index comes from the map as a string. If neither list is visible, the
			// step is only logged and filling continues.
			if(MTOXferTemplateAppLib.lstToAccount().isVisible()) {
	            MTOXferTemplateAppLib.lstToAccount().selectByIndex(hmCreateOTMTemp.get("ToAccount"));
	        }
	        else if (OTMXferTemplateAppLib.lstFromAccount().isVisible()) {
	            OTMXferTemplateAppLib.lstFromAccount().selectByIndex(hmCreateOTMTemp.get("FromAccount"));
	        }else {
	        	Log.logScriptInfo("Error selecting Account from drop down.");
	        }
			
			// The null check comes first so that a missing key skips the step instead of throwing.
			// Only "Y", in any letter case, turns the option on. EnterMemo below follows the same
			// rule.
			if (hmCreateOTMTemp.get("AmountChange")!=null && hmCreateOTMTemp.get("AmountChange").equalsIgnoreCase("Y")){
				OTMXferTemplateAppLib.chkAllowAmountChange().check();
			}
			if (hmCreateOTMTemp.get("EnterMemo")!=null && hmCreateOTMTemp.get("EnterMemo").equalsIgnoreCase("Y")){
				// Waits for the memo checkbox and then the memo text field after each click,
				// because these controls are handled only once they become visible.
				OTMXferTemplateAppLib.chkAllowMemoChange().click();
				OTMXferTemplateAppLib.chkAddMemo().waitForVisibility(Log.giAutomationShortTO);
				OTMXferTemplateAppLib.chkAddMemo().check();
				OTMXferTemplateAppLib.tfMemoText().waitForVisibility(Log.giAutomationShortTO);
				OTMXferTemplateAppLib.tfMemoText().setText(hmCreateOTMTemp.get("Memo"));
			}
			//Select To Account
			OTMXferTemplateAppLib.btnSelectAccounts().waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.btnSelectAccounts().click();
			// The account picker is worked inside a frame: toggleFrames enters it after a fixed
			// pause, and switchToDefaultContent must run before the amount fields on the main page
			// can be found.
			Platform.sleep(Log.giAutomationNormalTO);

			OBCommon.toggleFrames();
			//Select Accounts To
			OTMXferTemplateAppLib.chkSelectToAccounts(0).waitForVisibility(Log.giAutomationShortTO);
			// Exactly two accounts are ticked, rows 0 and 1. These match the two amount fields
			// filled below from Amount1 and Amount2.
			OTMXferTemplateAppLib.chkSelectToAccounts(0).click();
			OTMXferTemplateAppLib.chkSelectToAccounts(1).click();
			OTMXferTemplateAppLib.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			
			
			OTMXferTemplateAppLib.tf1stAccntAmount(0).waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.tf1stAccntAmount(0).setText(hmCreateOTMTemp.get("Amount1"));
			OTMXferTemplateAppLib.tf1stAccntAmount(1).setText(hmCreateOTMTemp.get("Amount2"));
		}
		catch (Exception ex) {
			Log.errorHandler("Error occured while setting data for Bulk Transfer", ex);
		}
	}

	/**
	 * Sets the three approver-count dropdowns, clicks Set All Variable, types the nine approver
	 * values from the static fields with a short Platform.sleep between each, and then previews
	 * and submits both the COS and the company. It has no try/catch and does not check for
	 * sSuccess, so a failure surfaces as an exception at the caller.
	 */
	public static void SetCOSTransferApprovers(Map<String, String> hmSearchCompany1){
		SAMCompany.navigateToEditCOSFunctionalPage();
		OTMXferTemplateAppLib.chkSelectAll().check();
		OTMXferTemplateAppLib.lstCosApproversdropdownInternal().selectByIndex(sInternal);
		Platform.sleep(Log.giAutomationPause2TO);
		OTMXferTemplateAppLib.lstCosApproversdropdownExternalInBound().selectByIndex(sExternalInBound);
		Platform.sleep(Log.giAutomationPause2TO);
		OTMXferTemplateAppLib.lstCosApproversdropdownExternalOutBound().selectByIndex(sExternalOutBound);
		Platform.sleep(Log.giAutomationPause2TO);
		OTMXferTemplateAppLib.rbSetAllVariables().click();
		OTMXferTemplateAppLib.tf1ApproverInternalXfer0().setText(sInternalXfer0);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverInternalXfer1().setText(sInternalXfer1);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverInternalXfer2().setText(sInternalXfer2);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverExtrnlInBoundXfer0().setText(sInBoundXfer0);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverExtrnlInBoundXfer1().setText(sInBoundXfer1);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverExtrnlInBoundXfer2().setText(sInBoundXfer2);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverExtrnlOutBoundXfer0().setText(sExtrnlOutBoundXfer0);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverExtrnlOutBoundXfer1().setText(sExtrnlOutBoundXfer1);
		Platform.sleep(2);
		OTMXferTemplateAppLib.tf1ApproverExtrnlOutBoundXfer2().setText(sExtrnlOutBoundXfer2);
		Platform.sleep(2);
		OTMXferTemplateAppLib.btnPreviewCOS().click();	
		OTMXferTemplateAppLib.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		OTMXferTemplateAppLib.btnSubmitCOS().click();
		OTMXferTemplateAppLib.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
		OTMXferTemplateAppLib.btnPreviewCompany().click();
		OTMXferTemplateAppLib.btnSubmitCompany().waitForVisibility(Log.giAutomationMedTO);
		OTMXferTemplateAppLib.btnSubmitCompany().click();
	}

	/**
	 * setCOSForTransfer and submitCOSForTransfer catch their own exceptions, so this outer catch
	 * only sees a failure from the rbPrimary click.
	 */
	public static void ChangeCOS(Map<String, String> hmSearchCompany1){
		try{
			setCOSForTransfer(hmSearchCompany1);
			OTMXferTemplateAppLib.rbPrimary().click();
			submitCOSForTransfer();
		}
		catch(Exception ex){
			Log.errorHandler("Error occured while changing COS for Primary", ex);
		}
	}

	/**
	 * Opens the one-to-many create page through Transfer_TransferCenter, fills it, optionally
	 * ticks approve-on-submit, continues, types UOBSetup.gsUOBCorpFirstPassword if the signature
	 * field is shown, submits, and waits for sSuccess. It returns true when no exception reaches
	 * the catch.
	 */
	public static boolean CreateOTMTemplate(Map<String, String> hmCreateOTMTemp) {
		try{
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate());
		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		setDataForTransfer(hmCreateOTMTemp);
		// The approve-on-submit box is clicked only when the map says Y and the box becomes
		// visible within the short timeout. Otherwise it is left as the page shows it.
		if (hmCreateOTMTemp.containsKey("ApproveOnSubmit") && hmCreateOTMTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}

		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationLongTO);

		// The password field appears only on some confirmation pages, so it is filled only when
		// visible.
		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		} 

		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
		return true;
		}
		catch(Exception ex) {
			Log.errorHandler("Error occured while Creating One To Many Transfer Template", ex);
			return false;
		}
	}
	
	/**
	 * The same steps as CreateOTMTemplate with a medium timeout, but it returns right after the
	 * final submit without checking for sSuccess. The resulting message panel is left for later
	 * calls such as TransactionMsg.
	 */
	public static boolean CreateOTMTemplatePendingApprove(Map<String, String> hmCreateOTMTemp) {
		try{
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate());
		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationMedTO);
		setDataForTransfer(hmCreateOTMTemp);
		if (hmCreateOTMTemp.containsKey("ApproveOnSubmit") && hmCreateOTMTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}
		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);

		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		} 
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		return true;
		}
		catch(Exception ex) {
			Log.errorHandler("Error occured while Creating OTM Transfer Template in Pending status", ex);
			return false;
		}
	}

	/**
	 * Matches CreateOTMTemplate except that it uses the medium timeout while waiting for the
	 * Submit button.
	 */
	public static boolean CreateOTMTemplateName(Map<String, String> hmCreateOTMTempName) {
		try{
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate());
		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		setDataForTransfer(hmCreateOTMTempName);
		if (hmCreateOTMTempName.containsKey("ApproveOnSubmit") && hmCreateOTMTempName.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}
		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
		return true;
		}
		catch(Exception ex) {
			Log.errorHandler("Error occured while Creating OTM Transfer Template with Maximum in Name field", ex);
			return false;
		}

	}

	/**
	 * After the common form fill, it also chooses the approver count from the map key
	 * NoOfApprovers by index, before the approve-on-submit check and submit.
	 */
	public static boolean OTMTemplateNoOfApprovers(Map<String, String> hmOTMTempNoOfApprovers) {
		try{
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate());
		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		setDataForTransfer(hmOTMTempNoOfApprovers);
		OTMXferTemplateAppLib.lstNoOfApprovers().selectByIndex(hmOTMTempNoOfApprovers.get("NoOfApprovers"));
		if (hmOTMTempNoOfApprovers.containsKey("ApproveOnSubmit") && hmOTMTempNoOfApprovers.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}
		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
		return true;
	}
	catch(Exception ex) {
		Log.errorHandler("Error occured while setting No of Approvers in Create OTM Transfer Template flow", ex);
		return false;
	}	
	}

	public static void ChangeCOSToSecondary(Map<String,String> hmSetXferToSecondary) {
		try{
		setCOSForTransfer(hmSetXferToSecondary);
		OTMXferTemplateAppLib.rbSecondary().click();
		submitCOSForTransfer();	
	}
	catch(Exception ex){
		Log.errorHandler("Error occured while changing COS for Secondary.", ex);
	}
	}

	/**
	 * The Sec variants reach the create page through a browser refresh, the payment menu (hovered,
	 * then clicked) and the One to Many link under the Create Transfer Templates heading, rather
	 * than through Transfer_TransferCenter. After that, the steps match CreateOTMTemplate.
	 */
	public static boolean CreateOTMTemplateSec(Map<String, String> hmCreateOTMTempSec) {
		try{
		Browser.refresh();
		UOBAchPayments.lnkPayment().mouseOver();
		UOBAchPayments.lnkPayment().click();
		OTMXferTemplateAppLib.lnkSOTMXferTemplate().click();

		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		setDataForTransfer(hmCreateOTMTempSec);
		if (hmCreateOTMTempSec.containsKey("ApproveOnSubmit") && hmCreateOTMTempSec.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}

		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);

		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		} 

		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();

		Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
		return true;
	}
	catch(Exception ex) {
		Log.errorHandler("Error occured while Creating One To Many Transfer Template", ex);
		return false;
	}
}   

	/**
	 * The menu route of CreateOTMTemplateSec followed by the same fill-and-submit steps, with a
	 * success check at the end.
	 */
	public static boolean CreateOTMTemplateNameSec(Map<String, String> hmCreateOTMTempNameSec) {
		 try{
		Browser.refresh();
		UOBAchPayments.lnkPayment().mouseOver();
		UOBAchPayments.lnkPayment().click();
		lnkSOTMXferTemplate().click();
		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		setDataForTransfer(hmCreateOTMTempNameSec);

		if (hmCreateOTMTempNameSec.containsKey("ApproveOnSubmit") && hmCreateOTMTempNameSec.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();		
		}
		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
		return true;	
		}
		catch(Exception ex) {
			Log.errorHandler("Error occured while Creating OTM Transfer Template with Maximum in Name field", ex);
			return false;
		}
	}

	/**
	 * The menu route of CreateOTMTemplateSec plus the NoOfApprovers selection from
	 * OTMTemplateNoOfApprovers.
	 */
	public static boolean OTMTemplateNoOfApproversSec(Map<String, String> hmOTMTempNoOfApproversSec) {
		 try{
		Browser.refresh();
		UOBAchPayments.lnkPayment().mouseOver();
		UOBAchPayments.lnkPayment().click();
		lnkSOTMXferTemplate().click();
		OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		setDataForTransfer(hmOTMTempNoOfApproversSec);
		OTMXferTemplateAppLib.lstNoOfApprovers().selectByIndex(hmOTMTempNoOfApproversSec.get("NoOfApprovers"));
		if (hmOTMTempNoOfApproversSec.containsKey("ApproveOnSubmit") && hmOTMTempNoOfApproversSec.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}
		OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
		if (OBCommon.tfPassword().isVisible()){
			OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
		Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
		return true;
	}
	catch(Exception ex) {
		Log.errorHandler("Error occured while setting No of Approvers in Create OTM Transfer Template flow", ex);
		return false;
	}
	}
	
	public static String TransactionDate()
	{
	 return DateTime.todayPlus( 1 ,0,0);
	}
	
	/**
	 * Returns the text before the first space of the message panel's first item. For example, text
	 * "T100 saved" gives "T100". Empty text gives an empty string, and text with a leading space
	 * also gives an empty string, because split keeps the leading empty token.
	 */
	public static String TransactionMsg()
	{
	 String s=OTMXferTemplateAppLib.lbSucessMsg().getText();
	 String[] temp = s.split(" ");
	 String transactionNum = temp[0];
	 return transactionNum;
	}
	
	/**
	 * Searches for the template named in the current message panel, ticks its row, and only logs
	 * whether the Approve link is disabled. Nothing fails on either outcome.
	 */
	public static void TemplateCenterApproveButton() 
	{
		try 
		{
			OTMXferTemplateAppLib.tfTransactionNo().setText(TransactionMsg());
			OTMXferTemplateAppLib.lnkSearch().waitForVisibility(Log.giAutomationPause2TO);
			OTMXferTemplateAppLib.lnkSearch().click();
			OTMXferTemplateAppLib.chkTemplate().check();
			if(OBCommon.isElementDisabled(OTMXferTemplateAppLib.lnkApproveButton()))
			{
				Log.logScriptInfo("Approve button is Disable for the selected transfer");
			}else
			{
				Log.logScriptInfo("Approve button is not Disable for the selected transfer");
			}
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
	
	public static void TemplateCenterRejectButton() 
	{
		try 
		{
			// The identifier is read once, before the search replaces the page content.
			String sTransferID = TransactionMsg();
			OTMXferTemplateAppLib.tfTransactionNo().setText(sTransferID);
			OTMXferTemplateAppLib.lnkSearch().waitForVisibility(Log.giAutomationPause2TO);
			OTMXferTemplateAppLib.lnkSearch().click();
			
			// Each step runs only if its control appears within its timeout. The list-level reject
			// is clicked first and the template-list reject confirms it. After that, the Reject
			// button's disabled state is logged.
			if(OTMXferTemplateAppLib.chkTemplate().waitForVisibility(Log.giAutomationNormalTO))
			{
				OTMXferTemplateAppLib.chkTemplate().check();
			}
			
			if(OTMXferTemplateAppLib.btnRejectButton().waitForVisibility(Log.giAutomationMedTO))
			{
			
				OTMXferTemplateAppLib.btnRejectButton().click();
			}
			
			if(OTMXferTemplateAppLib.btnRejectTemplButton().waitForVisibility(Log.giAutomationMedTO))
			{
				OTMXferTemplateAppLib.btnRejectTemplButton().click();
				if(OBCommon.isElementDisabled(OTMXferTemplateAppLib.btnRejectButton()))
				{
					Log.logScriptInfo("Reject button is Disable for the selected transfer");
				}else
				{
					Log.logScriptInfo("Reject button is  not Disable for the selected transfer");
				}
			}
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
	
	public static void TemplateCenterDelete()
	{
		try 
		{
			// The identifier is kept in a local so the advanced search after the delete steps can
			// use it without rereading the panel.
			final String sTrandactionNo = TransactionMsg();
			OTMXferTemplateAppLib.tfTransactionNo().setText(TransactionMsg());
			OTMXferTemplateAppLib.lnkSearch().waitForVisibility(Log.giAutomationPause2TO);
			OTMXferTemplateAppLib.lnkSearch().click();
			OTMXferTemplateAppLib.chkTemplate().waitForVisibility(Log.giAutomationLongTO);
			if(OTMXferTemplateAppLib.chkTemplate().ischecked()==false) {
				OTMXferTemplateAppLib.chkTemplate().check();
			}
			OTMXferTemplateAppLib.lnkDelete().waitForVisibility(Log.giAutomationShortTO);
			// Deleting takes two clicks: the Delete link, then the template-list Delete
			// confirmation.
			OTMXferTemplateAppLib.lnkDelete().click();
			OTMXferTemplateAppLib.lnkDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
			OTMXferTemplateAppLib.lnkDeleteTemplate().click();
			
			OTMXferTemplateAppLib.lnkAdvanceSearch().waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.lnkAdvanceSearch().click();
		
			// The advanced-search form is in a frame. It is entered after a fixed pause and left
			// with switchToDefaultContent at the end, so later locators resolve against the main
			// page.
			Platform.sleep(Log.giAutomationMedTO);
			OBCommon.switchToframe();
			OTMXferTemplateAppLib.tfAdvSearchTemplName().setText(sTrandactionNo);
		
			// The Deleted status is added only if its label is visible. The result is logged
			// either way.
			if(OTMXferTemplateAppLib.stDeletecheckbox().isVisible())
			{
				OTMXferTemplateAppLib.stDeletecheckbox().click();
				Log.logScriptInfo("Deleted check box is added in status field");
			}else
			{
				Log.logScriptInfo("Deleted check box is not added in status field");
			}
			OTMXferTemplateAppLib.lnkSearchAdvanceSearch().click();
			
			// A visible edit link is only logged as found. No result leads to no log entry and no
			// failure.
			if(OTMXferTemplateAppLib.lnkEditTemplate().isVisible())
			{
				Log.logScriptInfo("Deleted Template has found successfully");
			}
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
	
	/**
	 * Starts from a refreshed page, opens Template Center advanced search, selects the Deleted
	 * status and the one-to-many transaction type, searches, and logs if an edit link appears.
	 */
	public static void OTMAdvSearchTransactiontype()
	{
		try {
			
			OBCommon.browserRefresh();
			
			OTMXferTemplateAppLib.lnkTransfers().click();

			OTMXferTemplateAppLib.lnkXferTemplCenter().waitForVisibility(Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.lnkXferTemplCenter().click();
			
			OTMXferTemplateAppLib.lnkAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			OTMXferTemplateAppLib.lnkAdvanceSearch().click();
			
			OBCommon.switchToframe();
			OTMXferTemplateAppLib.stDeletecheckbox().waitForVisibility(Log.giAutomationShortTO);
			if(OTMXferTemplateAppLib.stDeletecheckbox().isVisible())
			{
				OTMXferTemplateAppLib.stDeletecheckbox().click();
				Log.logScriptInfo("Deleted check box is added in status field");
			}else
			{
				Log.logScriptInfo("Deleted check box is not added in status field");
			}
			OTMXferTemplateAppLib.chkOTMTransactionType().waitForVisibility(Log.giAutomationPause2TO);
			OTMXferTemplateAppLib.chkOTMTransactionType().click();
			OTMXferTemplateAppLib.lnkSearchAdvanceSearch().click();
			OTMXferTemplateAppLib.lnkEditTemplate().waitForVisibility(Log.giAutomationPause2TO);
			if(OTMXferTemplateAppLib.lnkEditTemplate().isVisible())
			{
				Log.logScriptInfo("Deleted Template has found successfully in template center page");
			}
			OBCommon.switchToDefaultContent();
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
	
	/**
	 * Same route as OTMAdvSearchTransactiontype, but it filters on the Approved status and checks
	 * the sixth-column status cell instead of an edit link.
	 */
	public static void AdvSearchApprove()
	{
		try
		{
			
			OBCommon.browserRefresh();
			OTMXferTemplateAppLib.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			OTMXferTemplateAppLib.lnkTransfers().click();

			OTMXferTemplateAppLib.lnkXferTemplCenter().waitForVisibility(Log.giAutomationLongTO);
			OTMXferTemplateAppLib.lnkXferTemplCenter().click();
			
			OTMXferTemplateAppLib.lnkAdvanceSearch().waitForVisibility(Log.giAutomationPause2TO);
			OTMXferTemplateAppLib.lnkAdvanceSearch().click();
			
			OBCommon.switchToframe();
			
			OTMXferTemplateAppLib.stApprovedcheckbox().waitForVisibility(Log.giAutomationShortTO);
			if(OTMXferTemplateAppLib.stApprovedcheckbox().isVisible())
			{
				OTMXferTemplateAppLib.stApprovedcheckbox().click();
				Log.logScriptInfo("Approved check box is added in status field");
			}else
			{
				Log.logScriptInfo("Approved check box is not added in status field");
			}
			OTMXferTemplateAppLib.lnkSearchAdvanceSearch().click();
			if(OTMXferTemplateAppLib.stApproved().isVisible())
			{
				Log.logScriptInfo("Approved successfully shown in template center page");
			}
			OBCommon.switchToDefaultContent();
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
	
	/**
	 * Filters the Template Center with the simple search lists, using the map keys Status and
	 * TransferType. Each value must equal an option's visible label exactly.
	 */
	public static void  SearchDelete(Map<String,String> hmTransferType){
		try {
		//Click Template Center link.	
		
		OBCommon.browserRefresh();
		OTMXferTemplateAppLib.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
		OTMXferTemplateAppLib.lnkTransfers().click();
		OTMXferTemplateAppLib.lnkXferTemplCenter().click();
	
		//Filter the Template Center by status and transfer type.
		OTMXferTemplateAppLib.lstStatus().waitForVisibility(Log.giAutomationPause2TO);
		OTMXferTemplateAppLib.lstStatus().selectByLabel(hmTransferType.get("Status"));
		OTMXferTemplateAppLib.lstTransferType().selectByLabel(hmTransferType.get("TransferType"));
		
		OTMXferTemplateAppLib.lnkSearch().click();
		
		//Verify an Edit Template link is shown in the results
		if(OTMXferTemplateAppLib.lnkEditTemplate().isVisible())
		{
			Log.logScriptInfo("Deleted Template has found successfully in template center page");
		}
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
	
	/**
	 * Like SearchDelete, but the status label comes from the key ApproveStatus, and it waits for
	 * an edit link before checking whether one is visible.
	 */
	public static void SearchApprove(Map<String, String> hmTransferType)
	{
		try {
		//Click Template Center link.
		OBCommon.browserRefresh();
		OTMXferTemplateAppLib.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
		OTMXferTemplateAppLib.lnkTransfers().click();
		OTMXferTemplateAppLib.lnkXferTemplCenter().waitForVisibility(Log.giAutomationShortTO);
		OTMXferTemplateAppLib.lnkXferTemplCenter().click();

		//Filter the Template Center by status and transfer type.
		OTMXferTemplateAppLib.lstStatus().waitForVisibility(Log.giAutomationPause2TO);
		OTMXferTemplateAppLib.lstStatus().selectByLabel(hmTransferType.get("ApproveStatus"));
		OTMXferTemplateAppLib.lstTransferType().selectByLabel(hmTransferType.get("TransferType"));
		OTMXferTemplateAppLib.lnkSearch().click();

		OTMXferTemplateAppLib.lnkEditTemplate().waitForVisibility(Log.giAutomationNormalTO);

		//Check approved template has found successfully 
		if(OTMXferTemplateAppLib.lnkEditTemplate().isVisible())
		{
			Log.logScriptInfo("Approved Template has found successfully in template center page");
		}
		
		}catch(Exception ex) {
			Log.errorHandler("Error occured while verifying Approver", ex);
		}
	}
}
