/*
 * Page-object helpers and test flows for an online-banking UI, covering account activity,
 * transaction search, pending approvals and ACH payment or template creation. Each static factory
 * builds a new widget wrapper from a fixed or caller-supplied locator. The flow methods chain
 * these wrappers with Browser, OBCommon and the ACH page classes, and they expect the browser to
 * already be logged in. createPayment is driven by a string map and calls createRecipient while
 * the browser is inside a frame. Most flows catch exceptions and pass them to Log.errorHandler,
 * but findPayment lets them propagate.
 */
package uob.applibs.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;

public class UOB_AccountsApplib {

    /**
     * createPayment converts the map's "Paymenttype" value to a constant with valueOf, so the
     * value must match a constant name exactly, case included. Any other value throws
     * IllegalArgumentException, which createPayment's catch handles. Only CCD, PPD, TEL, WEB and
     * ChildSupport have switch cases there.
     */
    public enum UOBPaymentType
    {
        CCD,PPD,TEL,WEB,RCK,CTX,ChildSupport,Tax,IATDomestic,IATInternational
    }	
    public static final String sTransactionSearch = "Transaction Search";
    public static final String sErrorMessage = "An account has not been specified. Select at least one account.";
    public static final String sSingleAmount = "Single Amount";
    public static final String sAmount = "0.1";
    public static final String sSearchResult = "No Information to Display";
    public static final String sNoSearchResult = "No search results available";
    public static final String sSearchCriteria = "Search Criteria";
    public static final String sAllAccounts = "All Accounts";
    public static final String sNoAccounts = "No Accounts";
    public static final String sAllTransactions = "All Transactions";
    public static final String sNoTransactions = "No Transactions";
    public static final String sAllCreditTransactions = "All Credit Transactions";
    public static final String sNoCreditTransactions = "No Credit Transactions";
    public static final String sAllDebitTransactions = "All Debit Transactions";
    public static final String sNoDebitTransactions = "No Debit Transactions";
    public static final String sAccountActivity = "Account Activity";
    public static final String sScheduledTransactions = "Scheduled Transactions";
    public static int sScheduledTran = 0;
/*CTX --------------------------------*/
    public static final String sSuccessMSG = "Successful Submit";
    public static final String sEditCTXPayment = "Edit CTX Payment";
    public static final String sCTXCorporateTradeExchange = "CTX - Corporate Trade Exchange";
/*CCD --------------------------------*/
    public static final String sCCDCorporateCreditorDebit = "CCD - Corporate Credit or Debit";
/*WEB --------------------------------*/
    public static final String sWEBInternetInitiatedEntry = "WEB - Internet-Initiated Entry";
    public static final String sEditWEBPayment = "Edit WEB Payment";
    public static final String sEditCCDPayment= "Edit CCD Payment";
    public static final String sEditTELPayment = "Edit TEL Payment";
    public static final String sTELTelephoneInitiatedEntry = "TEL - Telephone-Initiated Entry";
/*Export Profile --------------------------------*/
    public static final String sCreateExportProfile = "Create Export Profile";
    public static final String sReturntoManageExportProfiles = "ReturntoManage Export Profiles";
/*PPD --------------------------------*/
    public static final String sPPDPrearrangedPaymentandDeposit = "PPD - Prearranged Payment and Deposit";
    public static final String sEditPPDPayment = "Edit PPD Payment";
    public static final String sPPDPrearrangedPayment = "PPD payment";
/*UI labels -start- ------------------*/
    public static final String sPayment = "Payments";
    public static final String sPaymentCenter = "Payment Center";
    public static final String sEditChildSupportPayment = "Edit Child Support Payment";
    public static final String sCollectfromanIndividual = "Collect from an Individual (written)";
    public static final String sEditPayment = "Edit Payment";
    public static final String sCollectfromaBusiness = "Collect from a Business";
    public static final String sPayaBusiness = "Pay a Business";
    public static final String sPayanIndividual = "Pay an Individual";
    public static final String sDirectDeposit ="Direct Deposit";
    public static final String sCollectonaReturnedCheck = "Collect on a Returned Check";
    public static final String sPayChildSupport = "Pay Child Support";
    public static final String sListItemPage = "3";
    public static final String sChkBox = "//input[@id='0']";
    /**
     * Passed as a string to selectByIndex on the items-per-page list in goTOAccountActivity.
     */
    public static final String sIndex = "3";	
    /**
     * Every factory below returns a new wrapper on each call, so the element is looked up again
     * each time instead of being cached between steps.
     */
    public static Button btnPendingModifyApproval() {return new Button("//*[@id='authButton_Link']");}
    public static Link lnkAccountReport(){return new Link("link=Account Reports");}
    public static Link lnkCurrentDay(){return new Link("link=Current Day");}
    public static Link lnkSpecialReport(){return new Link("link=Special Reports");}
    public static Button btnApprove(){return new Button("id=submitButton_Link");}
    public static Button btnSaveInComplete(){return new Button("id=savePartialButton_Link");}
    public static Link lnkCreateaPayment(){return new Link("id=paymentType");}
    public static Link lnkSearch(){return new Link("//a[@id='submitButton_Link']");}
    public static RadioButton rblSelectTransactionTypes(){
        return new RadioButton("id=tranTypeOption_1");
    }
    public static CheckBox chkSelectedTypes(){
        return new CheckBox("id=tranTypeArr_mb_9");
    }
    public static CheckBox chkSelectedAccounts(){
        return new CheckBox("//*[@id='selectedAccounts_mb_0']");
    }
    public static CheckBox chkAmount(){
        return new CheckBox("id=chkItemAmt");
    }
    public static TextField tfSingleDate(){
        return new TextField("//input[@id='exactDate']");
    }
    public static Button btnCalDate() {return new Button("//*[@id='ui-datepicker-div']/table/tbody/tr[5]/td[3]/a");}
    public static TextField tblScheduledTran() {return new TextField("//table[@id='scheduledSortList_table']");}
    public static TextField tfSingleAmount(){
        return new TextField("id=exactAmount_value");
    }
    public static RadioButton rblSingleDate(){
        return new RadioButton("id=optDate_1");
    }
    public static Link lnkAccounts(){
        return new Link("link=Accounts");
    }
    public static Link lnkAccountActivity(){
        return new Link("link=Account Activity");
    }
    public static Link lnkUpdate(){
        return new Link("link=Update");
    }
    public static Link lnkContinue(){
        return new Link ("id=previewButton_Link");
    }
    public static Link lnkCreateNew(){
        return new Link("id=createRcpntBtn_Link");
    }
    public static Link lnkDescription(){
        return new Link("//span[text()='Description']");
    }
    public static Link lnkSubmitPayment(){
        return new Link("id=submitButton_Link");
    }
    public static Link lnkAllAccounts(){
        return new Link("id=selectedAccounts_Link");
    }
    public static TextField tfVendorBilling(){
        return new TextField("//*[@id='vendorBillingAcctId']");
    }
    public static Link lnkCCD(){
        return new Link("link=CCD");
    }
    public static Link lnkPPD(){
        return new Link("link=PPD");
    }
    public static Link lnkCTX(){
        return new Link("link=CTX");
    }
    public static Link lnkWEB(){
        return new Link("link=WEB");
    }
    public static TextField tfVendorBillingNumber(){
        return new TextField("//div[10]/div[2]/input");
    }
    public static Link lnkTEL(){
        return new Link("link=TEL");
    }
    public static Link lnkChildSupport() {
        return new Link ("link=Child Support");
    }
    public static TextField tfKeyword() {return new TextField("id=keyword");}
    /**
     * These factories take the whole locator from the caller, so the caller decides which element
     * they point at.
     */
    public static Image imgDleteRec(String sXpath){
        return new Image(sXpath);
    }
    public static ListBox lstAmount(){
        return new ListBox("//select[@id='actAcct']");
    }
    public static StaticText stDesc(String sText){
        return new StaticText(sText);
    }
    public static Link lnkApproveLink(String sLocator) {return new Link(sLocator);}
    public static ListBox lstSearchBy() {return new ListBox("id=searchBy");}
    public static CheckBox chkSlectRecipients(String sID) {return new CheckBox(sID);}
    /**
     * The XPath union matches the page-size selector either when it follows a "Scheduled
     * Transactions" heading or anywhere by its id.
     */
    public static ListBox lstItemsInPage() {return new ListBox("//div[div[contains(text(),'Scheduled Transactions')]]//following::select[@id='itemCountSelector2'] | //select[@id='itemCountSelector2']");}
	
/*create template ---start----------------- */
    public static Link lnkTempCCD(){return new Link("//*[@id='paymentType_menu']/a[contains(text(),'CCD - Corporate Credit or Debit')]");}
    public static Link lnkTempPPD(){return new Link("link=PPD - Prearranged Payment and Deposit");}
    public static Link lnkTempTEL(){return new Link("link=TEL - Telephone-Initiated Entry");}
    public static Link lnkTempWEB(){return new Link("link=WEB - Internet-Initiated Entry");}
    public static Link lnkCreateTemplate() {return new Link("link=Create Template");}
    public static Link lnkTempChildSupport() {return new Link("//*[@id='paymentType_menu']/a[contains(text(),'Child Support')]");}
/*create template ---end----------------- */
    public static Link lnkPayments(int i) {
        return new Link("//*[@id='scheduledSortList_table']/tbody/tr["+i+"]/td[2]//a");
    }
    public static TextField tfTemplateName() {return new TextField("id=batchTemplateName");}
    public static TextField tfPasswordPrevPymt() {return new TextField("//input[@id='signature']");}
    public static CheckBox chkApprovalType() {return new CheckBox("id=approvalType");}
    public static StaticText stPaymentType(int i) {
        return new StaticText("//*[@id='scheduledSortList_table']/tbody/tr["+i+"]/td[3]");
    }
/*approve pending ---start----------------- */
    public static void ApproveSelectedDescPayment(String sDesc) { 
        for (int i = 1; i < 100; i++) {
            try {  
                String s =new StaticText("//*[@id='pendingTable_table']/tbody/tr["+i+"]/td[3]/div[2]/small")
                    .getText();
                if (s.equals(sDesc)) {
                    new Link("//tr["+i+"]/td[4]/div/div/div/a")
                        .click();
                    break;}
                else if (i == 100) {
                    Log.errorHandler("payment not exist");}       
            } catch (Exception e) {
                Log.errorHandler(" payment with " + sDesc+"not found", e);}
        }
    }
    /**
     * Waits for the Accounts link as a sign that the page has loaded, then goes to Payments >
     * Payment Center. It selects the row whose description equals sDesc and finally waits for and
     * clicks the submit button, which carries the same id as lnkSubmitPayment.
     */
    public static void approvePending(String sDesc) {		
        lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
        Browser.click(sPayment);
        Browser.click(sPaymentCenter);  
        ApproveSelectedDescPayment(sDesc);
        btnApprove().waitForVisibility(Log.giAutomationLongTO);
        btnApprove().click();
    }
/*approve pending ---end----------------- */
	
    public static void goTOTransactionSearch() {  	
        // Refreshing first makes the menu navigation start from a freshly loaded page, whatever
        // screen an earlier step left open.
        OBCommon.browserRefresh();
        lnkAccounts().waitForVisibility(Log.giAutomationLongTO);	
        Browser.click("Accounts");
        Browser.click(sTransactionSearch);
        Browser.validateTextExists(sTransactionSearch, Log.giAutomationLongTO);
        // Waiting for the search link leaves the criteria form ready for the caller to fill in.
        lnkSearch().waitForVisibility(Log.giAutomationLongTO);		
    }

    /**
     * sAccountIndex is a string index into the account list (id actAcct). The short sleep gives
     * the Accounts menu time to open before Account Activity is looked for. After Update, the page
     * size is set to sIndex and the "Scheduled Transactions" text is checked. Any failure is
     * caught and logged, not thrown.
     */
    public static void goTOAccountActivity(String sAccountIndex) {
        try {
            lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
            lnkAccounts().click();
            Platform.sleep(Log.giAutomationShortTO);
            lnkAccountActivity().waitForVisibility(Log.giAutomationLongTO);
            lnkAccountActivity().click();
            lnkUpdate().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sAccountActivity, Log.giAutomationLongTO);
            lstAmount().waitForVisibility(Log.giAutomationShortTO);
            lstAmount().selectByIndex(sAccountIndex);
            lnkUpdate().click();
            lstItemsInPage().waitForVisibility(Log.giAutomationLongTO);
            lstItemsInPage().selectByIndex(sIndex);
            Browser.validateTextExists(sScheduledTransactions, Log.giAutomationLongTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in activity, goTOAccountActivity()", e);
        }
    }
	
    /**
     * Expects an edit-payment page to be open. It clicks Preview, waits for the approve button,
     * then pauses. The password field is filled only when waitForVisibility reports it within the
     * short timeout, because the field does not always appear. Afterwards it approves, refocuses
     * the browser and checks for the same success text as sSuccessMSG.
     */
    public static void afterEditPayment() {
    	
        UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
        UOBAchPayments.btnPreviewPaymnt().click();
        UOB_AccountsApplib.btnApprove().waitForVisibility(Log.giAutomationLongTO);
        Platform.sleep(Log.giAutomationPause2TO);  
        if (UOB_AccountsApplib.tfPasswordPrevPymt().waitForVisibility(Log.giAutomationShortTO)) { 
            UOB_AccountsApplib.tfPasswordPrevPymt().setText(UOBSetup.gsUOBCorpFirstPassword);
        }
        UOB_AccountsApplib.btnApprove().click();	  
        OBCommon.browserFocus();
        Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
    }
	
    /**
     * Map keys read include TEMP, Paymenttype, BatchTemplateName, Desc, OrigintngAcct,
     * OrigintngAchCompId, Amount and SSN, plus the recipient keys used by createRecipient. TEMP
     * equal to "Y" in any case takes the template path. A missing TEMP or Paymenttype makes get
     * return null, and the resulting NullPointerException ends up in the catch below.
     */
    public static void createPayment(Map<String, String> hmCreateData){
        try {
            if (hmCreateData.get("TEMP").equalsIgnoreCase("Y")){
                OBCommon.browserRefresh();
                BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);   	 
                Browser.click("Payments");
                Browser.click("Template Center");
                UOB_AccountsApplib.lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
                UOB_AccountsApplib.lnkCreateTemplate().click();               
                // This switch has no default, so a valid type without a case here, such as RCK,
                // clicks no menu entry and goes straight on to the template name.
                switch (UOBPaymentType.valueOf(hmCreateData.get("Paymenttype")))  
                {
                    case CCD:
                        UOB_AccountsApplib.lnkTempCCD().click();  
                        break;
                    case PPD:
                        UOB_AccountsApplib.lnkTempPPD().click();  
                        break;
                    case TEL:
                        UOB_AccountsApplib.lnkTempTEL().click();  
                        break;
                    case WEB:
                        UOB_AccountsApplib.lnkTempWEB().click();    
                        break;
                    case ChildSupport:
                        UOB_AccountsApplib.lnkTempChildSupport().click();    
                        break; 	
                }
                UOB_AccountsApplib.tfTemplateName().setText(hmCreateData.get("BatchTemplateName")); 
            }
            else {
                // The non-template path starts from the Payments menu without a refresh, so it
                // relies on that menu being reachable from the current page.
                Browser.click(sPayment);
                switch (UOBPaymentType.valueOf(hmCreateData.get("Paymenttype")))  
                { 
                    case CCD:
                        UOB_AccountsApplib.lnkCCD().click();  
                        break;
                    case PPD:
                        UOB_AccountsApplib.lnkPPD().click();  
                        break;
                    case TEL:
                        UOB_AccountsApplib.lnkTEL().click();  
                        break;
                    case WEB:
                        UOB_AccountsApplib.lnkWEB().click();    
                        break;
                    case ChildSupport:
                        UOB_AccountsApplib.lnkChildSupport().click();    
                        break; 
                    default: Log.errorHandler("payment type is not existed");}}
            // The disclaimer is accepted first because the payment form fields are only waited for
            // and filled after it.
            SAMCommon.acceptDisclaimer();
            UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);			
            UOBAchPayments.tfCompEntDesc().setText(hmCreateData.get("Desc"));
            UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateData.get("OrigintngAcct"));
            UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateData.get("OrigintngAchCompId"));
            // The effective date and approve-on-submit fields are optional on the form, so each is
            // set only if it is visible. The date used is the next business day from DateTime.
            if (UOBAchPayments.tfEffectivDate().isVisible()){
                UOBAchPayments.tfEffectivDate().setText(DateTime.getNextBusinessDay());
            }
            if (UOBAchPayments.chkApproveOnSubmit().isVisible()){	
                UOBAchPayments.chkApproveOnSubmit().check();
            }

            // This is a case-sensitive equals on the raw map value, so it agrees with the enum
            // constant name ChildSupport used by the switches.
            if (hmCreateData.get("Paymenttype").equals("ChildSupport")){      	
                // Child support reuses the first existing recipient, the checkbox with id 0 inside
                // a frame, then opens the addenda dialog in a frame. The SSN value fills both the
                // case identifier and the SSN field. Switching back to default content after each
                // frame is needed before main-page elements can be found again.
                BasicAchRecipient.lnkSelectExisting().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.switchToframe();
                BasicAchPayment.chkCSRecipient("//input[@id='0']").waitForVisibility(Log.giAutomationNormalTO);
                BasicAchPayment.chkCSRecipient("//input[@id='0']").check();
                BasicAchPayment.btnSubmitTemplate().click();
                OBCommon.switchToDefaultContent();        		
                BasicAchPayment.lnkAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
                BasicAchPayment.lnkAddAddenda().click();		
                OBCommon.switchToframe();
                BasicAchPayment.lstApplicationIdentifier().waitForVisibility(Log.giAutomationNormalTO);
                BasicAchPayment.lstApplicationIdentifier().select("3");
                BasicAchPayment.tfCaseIdentifier().setText(hmCreateData.get("SSN")); 
                BasicAchPayment.tfPayDate().setText(DateTime.getNextBusinessDay());   
                BasicAchPayment.tfCSAmount().setText(hmCreateData.get("Amount"));                
                BasicAchPayment.tfSSN().setText(hmCreateData.get("SSN")); 
                BasicAchPayment.lnkSave().click(); 
                OBCommon.switchToDefaultContent();
                Platform.sleep(Log.giAutomationShortTO); 
            }
            else {             
                // Other types create a new recipient inside the frame through createRecipient,
                // which expects the frame to be active already. The amount is typed only after
                // returning to the main document.
                UOB_AccountsApplib.lnkCreateNew().click();
                Platform.sleep(Log.giAutomationMedTO);              
                OBCommon.switchToframe();
                UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
                UOB_AccountsApplib.createRecipient(hmCreateData);
                OBCommon.switchToDefaultContent();
                UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
                UOBAchPayments.tfAmountArray().setText(hmCreateData.get("Amount"));
            }  			
            // Common finish for both branches: Preview, an optional password prompt, Submit, then
            // a check for the success message.
            UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationShortTO);
            UOBAchPayments.btnPreviewPaymnt().click();
            Platform.sleep(Log.giAutomationShortTO);  
            if (UOB_AccountsApplib.tfPasswordPrevPymt().waitForVisibility(Log.giAutomationShortTO)) { 
                UOB_AccountsApplib.tfPasswordPrevPymt().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationShortTO);
            UOBAchPayments.btnSubmitPaymnt().click();
            Browser.validateTextExists(sSuccessMSG, Log.giAutomationLongTO);
        } catch (Exception e) {
            Log.errorHandler("Error in Payment", e);
        }
    }

    /**
     * Fills the recipient form in whatever frame is current, so the caller must switch into the
     * recipient frame first, as createPayment does. The bank is picked from the full bank list. On
     * failure only a message is logged; the exception itself is not passed on.
     */
    public static void createRecipient(Map<String, String> hmCreateData){    	
        try {
            UOBAchRecipient.tfRecipientName().setText(hmCreateData.get("RecipientName"));
            UOBAchRecipient.tfRecipientId().setText(hmCreateData.get("RecipientID"));
            UOBAchRecipient.lstAccountType().select(hmCreateData.get("AccountType"));
            UOBAchRecipient.tfAccountNumber().setText(hmCreateData.get("AccountNumber"));
            UOBAchRecipient.btnFullBankList().click();
            UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
            UOBAchRecipient.btnSelectBank().click();
            UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
            UOBAchRecipient.btnPreviewRecipient().click();
            UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
            UOBAchRecipient.btnSubmitRecipient().click();}
        catch (Exception e) {Log.errorHandler("Error occured in Create Receipent");}  		
    }
    /**
     * Checks only rows 1 to 6 of the scheduled table, comparing column 3 with sDesc by exact
     * equality and logging each actual and expected pair. For example, if row 3 equals sDesc,
     * lnkPayments(3) is clicked and the loop stops. A row text containing two consecutive spaces
     * is reported to Log.errorHandler. Exceptions from reading or clicking propagate to the
     * caller, because this method declares throws Exception.
     */
    public static void findPayment(String sDesc) throws Exception { 
        for (int iCounter = 1; iCounter < 7; iCounter++) {
            String sActual = UOB_AccountsApplib.stPaymentType(iCounter).getText();
            Log.logScriptInfo("Actual    "+sActual);
            Log.logScriptInfo("Expected  " + sDesc);
            if (sActual.equals(sDesc)) { 
                String sPaymentLink = UOB_AccountsApplib.lnkPayments(iCounter).getText();    
                Log.logScriptInfo(sPaymentLink+ " is existed");    			
                UOB_AccountsApplib.lnkPayments(iCounter).click();
                break;
            }    
            else if (sActual.contains("  ")){Log.errorHandler("Payment not exist");}
        }
    }
}
