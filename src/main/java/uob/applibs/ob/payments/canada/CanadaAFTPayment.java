package uob.applibs.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.wires.UOBWires;

/**
 * Canada AFT Payment Common class
 */
public class CanadaAFTPayment {

    /**
     * Locators and flows for the Canada AFT payment pages. Every widget method builds a new object
     * from a fixed locator on each call, so no element is held between steps.
     */
    public static String sNoOfPayLabel = "Number of Payments";
    public static String sPaySubmit = "Payment is submitted successfully.";
    public static String sPayEdit = "Payment is edited successfully.";
    public static String sPayAcctReadOnly = "Payment Account List box field is read-only";
    public static String sPayDateEditable = "Payment Date text box field is Editable";
    public static String sDeleteButton = "Delete button is present on page.";
    public static String sNoDeleteButton = "Delete button is not present on page.";
    /**
     * sContinue, sNoOfPayLabel and sEndOnDate are the Recurrence values matched without case in
     * createAFTPaymentWithAllFields.
     */
    public static String sContinue = "Continue";
    public static String sEndOnDate = "End";
    
    
    /**
	 * This function return ListBox object for Date Type
	 */
    public static ListBox lstDateType() {
        ListBox lstDateType = new ListBox("//select[@id='dateType']");
        return lstDateType;
    }

    /**
     * This function return TextField object for From date
     */
    public static TextField tfFromDate() {
        TextField tfFromDate = new TextField("//input[@id='pendingFromDate']");
        return tfFromDate;
    }

    /**
     * This function return TextField object for To date
     */
    public static TextField tfToDate() {
        TextField tfToDate = new TextField("//input[@id='pendingToDate']");
        return tfToDate;
    }

    /**
     * This function return Statictext object for preview for credit
     */
    public static StaticText stPreviewCrPageHint() {
        // This finds the input under a div whose child div contains the preview heading. That
        // heading text must not contain a single quote.
        StaticText stPreviewCrPageHint = new StaticText("//div[div[contains(.,'" +
                CanadaAFTCommon.sPreviewCrHeading + "')]]/div/input");
        return stPreviewCrPageHint;
    }

    /**
     * This function return Button object for Search button
     */
    public static Button btnSearch() {
        Button btnSearch = new Button("//a[@id='transferCenterSearchButton_Link']");
        return btnSearch;
    }

    /**
     * This function return Button object for Delete button
     */
    public static Button btnDeletePayment() {
        Button btnDeletePayment = new Button("//a[@id='deleteButton_Link']");
        return btnDeletePayment;
    }

    /**
     * This function return Button object for Delete button
     */
    public static Button btnDelete1Payment() {
        Button btnDelete1Payment = new Button("//a[@id='deleteButton1_Link']");
        return btnDelete1Payment;
    }

    /**
     * This function return ListBox object for AFT Payment Account
     */
    public static ListBox lstAFTPaymentAccount() {
        ListBox lstAFTPaymentAccount = new ListBox("//select[@id='fromParty']");
        return lstAFTPaymentAccount;
    }

    /**
     * This function return ListBox object for Payment Currency
     */
    public static ListBox lstPaymentCurrency() {
        ListBox lstPaymentCurrency = new ListBox("//select[@id='paymentCurrency_currencyCode']");
        return lstPaymentCurrency;
    }

    /**
     * This function return RadioButton object for Payment currency for cross currency payments
     */
    public static RadioButton rbPmtCurrency() {
        RadioButton rbPmtCurrency = new RadioButton("id=amount_value_invert_true");
        return rbPmtCurrency;
    }

    /**
     * This function return RadioButton object for Account currency for cross currency payments
     */
    public static RadioButton rbAccntCurrency() {
        RadioButton rbAccntCurrency = new RadioButton("id=amount_value_invert_false");
        return rbAccntCurrency;
    }

    /**
     * This function return Button object for get Rate
     */
    public static Button btnGetRate() {
        Button btnGetRate = new Button("//a[@id='calculateRateIntl_Link']/span");
        return btnGetRate;
    }

    /**
     * This function return RadioButton object for Contract Rate option
     */
    public static RadioButton rbContractRate() {
        RadioButton rbContractRate = new RadioButton("id=currencyConversionType_rate_contract");
        return rbContractRate;
    }

    /**
     * This function return TextField object for Contract Rate option
     */
    public static TextField tfContractRate() {
        TextField tfContractRate = new TextField("id=contractRate_input");
        return tfContractRate;
    }

    /**
     * This function return TextField for reference number for payment (Payment specific)
     */
    public static TextField tfReferenceNumber() {
        TextField tfReferenceNumber = new TextField("//input[@id='companyEntryDesc']");
        return tfReferenceNumber;
    }

    /**
     * This function return StaticText object for payment details on Payment center
     */
    public static StaticText stTableInfo(String sTableInfo) {
        // sTableInfo sits inside a single-quoted XPath literal, so it must not contain a single
        // quote. contains() also matches cells where it is only part of the text.
        StaticText stTableInfo = new StaticText("//table[@id='pendingTable_table']//td[contains(text()," +
                "'" + sTableInfo + "')]");
        return stTableInfo;
    }

    /**
     * This function return StaticText object for amount in the payment center
     */
    public static StaticText stPmtAmount1() {
        // Row 1, column 9 of the pending table, first match only. A change in column order points
        // this at a different field.
        StaticText stPmtAmount1 = new StaticText("(//*[@id='pendingTable_table']/tbody/tr[1]/td[9]/div)[1]");
        return stPmtAmount1;
    }

    /**
     * This function return Link object to select first payment in Payment center
     */
    public static Link lnkSelectPmtCanada1() {
        // The parentheses make [1] select the first match in the whole document, not the first
        // within each parent. Positions count from 1.
        Link lnkSelectPmtCanada1 = new Link("(//a[@id='editButton_Link'])[1]");
        return lnkSelectPmtCanada1;
    }

    /**
     * This function return Link object to select second payment in Payment center
     */
    public static Link lnkSelectPmtCanada2() {
        Link lnkSelectPmtCanada2 = new Link("(//a[@id='editButton_Link'])[2]");
        return lnkSelectPmtCanada2;
    }

    /**
     * This function return Link object to select third payment in Payment center
     */
    public static Link lnkSelectPmtCanada3() {
        Link lnkSelectPmtCanada3 = new Link("(//a[@id='editButton_Link'])[3]");
        return lnkSelectPmtCanada3;
    }

    /**
     * This function return CheckBox object to select first payment in Payment center
     */
    public static CheckBox chkFirstPayment1() {
        // The ids count from 0 (xactSelect0 is the first row), while [1] takes the first element
        // carrying that id.
        CheckBox chkFirstPayment1 = new CheckBox("(//input[@id='xactSelect0'])[1]");
        return chkFirstPayment1;
    }

    /**
     * This function return CheckBox object to select second payment in Payment center
     */
    public static CheckBox chkFirstPayment2() {
        CheckBox chkFirstPayment2 = new CheckBox("(//input[@id='xactSelect1'])[1]");
        return chkFirstPayment2;
    }

    /**
     * This function return CheckBox object to select third payment in Payment center
     */
    public static CheckBox chkFirstPayment3() {
        CheckBox chkFirstPayment3 = new CheckBox("(//input[@id='xactSelect2'])[1]");
        return chkFirstPayment3;
    }

    /**
     * This function has return Button object for advanced search button on payment center
     */
    public static Button btnAdvanceSearch() {
        Button btnAdvanceSearch = new Button("//a[@id='achAdvSearchButton_Link']/span");
        return btnAdvanceSearch;
    }

    /**
     * This function has return Button object for Continue on advanced search
     */
    public static Button lnkContinueAdvSearch() {
        Button lnkContinueAdvSearch = new Button(".//a[@id='continueAdvSearch_Link']");
        return lnkContinueAdvSearch;
    }

    /**
     * This function has return TextField object for Payment date
     */
    public static TextField tfPaymentDate() {
        TextField tfPaymentDate = new TextField("//input[@id='valuedate']");
        return tfPaymentDate;
    }

    /**
     * This function has return TextField object for Originator Name
     */
    public static TextField tfOrigName() {
        TextField tfOrigName = new TextField("name=orderingForm.name");
        return tfOrigName;
    }

    /**
     * This function has return TextField object for Originator short name
     */
    public static TextField tfOrigShortName() {
        TextField tfOrigShortName = new TextField("name=orderingForm.nickName");
        return tfOrigShortName;
    }

    /**
     * This function has return TextField object for Originator ID
     */
    public static TextField tfOrigID() {
        TextField tfOrigID = new TextField("name=orderingForm.recipientId");
        return tfOrigID;
    }

    /**
     * This function has return Button object for select recipient
     */
    public static Button btnSelectRecipient() {
        Button btnSelectRecipient = new Button("//a[@id='selectFromList_Link']/span");
        return btnSelectRecipient;
    }
    
    /**
     * This function has return CheckBox object for select all recipient
     */
    public static CheckBox btnSelectAllRecipient() {
        CheckBox btnSelectAllRecipient = new CheckBox("//a[@id='CheckRcp_Link']");
        return btnSelectAllRecipient;
    }

    /**
     * This function has return Checkbox object for select recipient from search list
     */
    public static CheckBox ChkSelectRecpFromList() {
        CheckBox ChkSelectRecpFromList = new CheckBox("id=0");
        return ChkSelectRecpFromList;
    }

    /**
     * This function has return Button object for Done button
     */
    public static Button btnDone() {
        Button btnDone = new Button("//a[@id='submitButton_Link']/span");
        return btnDone;
    }

     /**
     * This function has return TextField object for recipient Amount (rowNo) for cross currency
     */
    public static TextField tfRecpAmount1(int irecpamt) {
        // The row index counts from 0: tfRecpAmount2 uses recipientAcctAmount1 for the second row.
        TextField tfRecpAmount1 = new TextField("id=recipientAcctAmount" + irecpamt +"");
        return tfRecpAmount1;
    }

    /**
     * This function has return TextField object for recipient Amount (2nd row) for single currency
     */
    public static TextField tfRecpAmount2() {
        TextField tfRecpAmount2 = new TextField("id=recipientAcctAmount1");
        return tfRecpAmount2;
    }

    /**
     * This function has return TextField object for recipient Amount (3rd row) for single currency
     */
    public static TextField tfRecpAmount3() {
        TextField tfRecpAmount3 = new TextField("id=recipientAcctAmount2");
        return tfRecpAmount3;
    }

    /**
     * This function has return TextField object for recipient Amount (4th row) for single currency
     */
    public static TextField tfRecpAmount4() {
        TextField tfRecpAmount4 = new TextField("id=recipientAcctAmount3");
        return tfRecpAmount4;
    }

    /**
     * This function has return TextField object for recipient Amount (5th row) for single currency
     */
    public static TextField tfRecpAmount5() {
        TextField tfRecpAmount5 = new TextField("id=recipientAcctAmount4");
        return tfRecpAmount5;
    }

    /**
     * This function has return TextField object for Payment Amounts (rowNO) for cross currency
     */
    public static TextField tfPmtAmount1(int irecpamtrow) {
        // The row index counts from 0, as in tfRecpAmount1.
        TextField tfPmtAmount1 = new TextField("//input[@id='paymentAcctAmount"+ irecpamtrow +"']");
        return tfPmtAmount1;
    }

    /**
     * This function has return TextField object for Payment Amounts 2nd row
     */
    public static TextField tfPmtAmount2() {
        TextField tfPmtAmount2 = new TextField("//input[@id='paymentAcctAmount1']");
        return tfPmtAmount2;
    }

    /**
     * This function has return TextField object for Payment Amounts 3rd row
     */
    public static TextField tfPmtAmount3() {
        TextField tfPmtAmount3 = new TextField("//input[@id='paymentAcctAmount2']");
        return tfPmtAmount3;
    }

    /**
     * This function has return TextField object for Payment Amounts 4th row
     */
    public static TextField tfPmtAmount4() {
        TextField tfPmtAmount4 = new TextField("//input[@id='paymentAcctAmount3']");
        return tfPmtAmount4;
    }

    /**
     * This function has return TextField object for Payment Amounts 5th row
     */
    public static TextField tfPmtAmount5() {
        TextField tfPmtAmount5 = new TextField("//input[@id='paymentAcctAmount4']");
        return tfPmtAmount5;
    }

    /**
     * This function has return TextField object for recipient search
     */
    public static TextField tfSearchValue() {
        TextField tfSearchValue = new TextField("//input[@id='searchValue']");
        return tfSearchValue;
    }

    /**
     * This function has return Button object for recipient search
     */
    public static Button btnSearchAFTRecp() {
        Button btnSearchAFTRecp = new Button("id=searchBtn");
        return btnSearchAFTRecp;
    }

    /**
     * This function has return ListBox object for transaction type (rowno)
     */
    public static ListBox lstTransactionType(int irecprow) {
        // The index goes straight into the id. The flows pass the same index here as to
        // tfRecpAmount1 and tfPmtAmount1.
        ListBox lstTransactionType = new ListBox("//select[@id='formLineItems_"+ irecprow +"__transactionCode']");
        return lstTransactionType;
    }

    /**
     * This function has return ListBox object for transaction type
     */
    public static ListBox lstTransactionType1() {
        ListBox lstTransactionType1 = new ListBox("//select[@id='formLineItems_1__transactionCode']");
        return lstTransactionType1;
    }

    /**
     * This function has return ListBox object for transaction type 2nd row
     */
    public static ListBox lstTransactionType2() {
        ListBox lstTransactionType2 = new ListBox("//select[@id='formLineItems_2__transactionCode']");
        return lstTransactionType2;
    }

    /**
     * This function has return ListBox object for transaction type 3rd row
     */
    public static ListBox lstTransactionType3() {
        ListBox lstTransactionType3 = new ListBox("//select[@id='formLineItems_3__transactionCode']");
        return lstTransactionType3;
    }

    /**
     * This function has return ListBox object for transaction type 4th row
     */
    public static ListBox lstTransactionType4() {
        ListBox lstTransactionType4 = new ListBox("//select[@id='formLineItems_4__transactionCode']");
        return lstTransactionType4;
    }

    /**
     * This function has return ListBox object for Status option for recipient (rowno)
     */
    public static ListBox lstStatus(int irowno, int iStatus) {
        // This targets an option element, not the select. Clicking it chooses status iStatus in
        // row irowno.
        ListBox lstStatus = new ListBox("//option[@id='lineItemStatus"+ irowno +"_"+ iStatus +"']");
        return lstStatus;
    }

    /**
     * This function has return ListBox object for recipient filter
     */
    public static ListBox lstRecpFilter() {
        ListBox lstRecpFilter = new ListBox("//select[@id='searchKey']");
        return lstRecpFilter;
    }

    /**
     * This function has return Link object for recipient
     */
    public static Link lnkRecipient() {
        Link lnkRecipient = new Link("id=recipientId0");
        return lnkRecipient;
    }

    /**
     * This function has return TextField object for Transaction Cross Reference of a recipient row
     */
    public static TextField tfTransactionCrossReferenceFirstRecipient(int iTxnCrossRef) {
        TextField tfTransactionCrossReferenceFirstRecipient = new TextField("id=formLineItems_" + iTxnCrossRef + "__beneficiaryCrossReference");
        return tfTransactionCrossReferenceFirstRecipient;
    }

    /**
     * This function has return TextField object for Transaction Reference of a recipient row
     */
    public static TextField tfTransactionReference(int iTxnRef) {
        TextField tfTransactionReference = new TextField("//input[@id='formLineItems_" + iTxnRef + "__beneficiaryReference']");
        return tfTransactionReference;
    }

    /**
     * This function has return Link object for first recipient on Create screen
     */
    public static Link lnkFirstRecipientCreateScreen() {
        Link lnkFirstRecipientCreateScreen = new Link("id=addThirPartyButton0_Link");
        return lnkFirstRecipientCreateScreen;

    }

    /**
     * This function has return Link object for third party recipient on Create screen
     */
    public static Link lnkThirdParty1() {
        Link lnkThirdParty = new Link("(//a[@id='addThirPartyButton0_Link'])[1]");
        return lnkThirdParty;
    }

    /**
     * This function has return TextField object for recipient on Create screen
     */
    public static TextField tfRecipientfield() {
        TextField tfRecipientfield = new TextField("//input[@id='searchValue']");
        return tfRecipientfield;
    }

    /**
     * This function has return Button object for Continue Button
     */
    public static Button btnContinueCreateAFT() {
        // Both the Continue text and the id are required because submitButton_Link is also the id
        // used by btnDone, btnFinalDeleteAFT and btnSubmitPayment_PreviewPage.
        Button btnContinueCreateAFT = new Button("//a[span[text()='Continue'] and @id='submitButton_Link']");
        return btnContinueCreateAFT;
    }

    /**
     * This function has return Button object for Submit Payment button
     */
    public static Button btnSubmitAFTPayment() {
        Button btnSubmitAFTPayment = new Button("//a[span[text()='Submit Payment']]");
        return btnSubmitAFTPayment;
    }

    /**
     * This function has return Button object for Submit Payment button
     */
    public static Button btnSubmitAFTPayment1() {
        // contains() matches any span whose text includes Submit Payment, while
        // btnSubmitAFTPayment requires the exact text inside the anchor.
        Button btnSubmitAFTPayment1 = new Button("//span[contains(text(),'Submit Payment')]");
        return btnSubmitAFTPayment1;
    }

    /**
     * This function has return Button object for Edit Payment button
     */
    public static Button btnEditAFTPayment() {
        Button btnEditAFTPayment = new Button("//a[@id='editButton_Link']/span");
        return btnEditAFTPayment;
    }

    /**
     * This function has return Button object for Save Incomplete button
     */
    public static Button btnSaveIncompleteAFT() {
        Button btnSaveIncompleteAFT = new Button("//a[@id='saveIncompleteButton_Link']/span");
        return btnSaveIncompleteAFT;
    }

    /**
     * This function has return Link object for Cancel button
     */
    public static Link lnkCancelOnCreateAFT() {
        // This matches the first anchor anywhere on the page whose own text includes Cancel.
        Link lnkCancelOnCreateAFT = new Link("//a[contains(text(),'Cancel')]");
        return lnkCancelOnCreateAFT;
    }

    /**
     * This function has return Link object for Cancel button
     */
    public static Link lnkCancelOnCreateAFT1() {
        Link lnkCancelOnCreateAFT1 = new Link("//a[@id='cancelButton_Link']");
        return lnkCancelOnCreateAFT1;
    }

    /**
     * This function has return Link object for Cancel button on preview page
     */
    public static Link lnkCancelOnPreviewAFT() {
        // The locator is positional: the third anchor whose href holds javascript:void(0). Adding
        // or removing such anchors earlier on the page changes the target, and
        // lnkCancelOnDeleteAFT uses the same locator.
        Link lnkCancelOnPreviewAFT = new Link("xpath=(//a[contains(@href, 'javascript:void(0);')])[3]");
        return lnkCancelOnPreviewAFT;
    }

    /**
     * This function has return Link object for Cancel button on Delete page
     */
    public static Link lnkCancelOnDeleteAFT() {
        Link lnkCancelOnDeleteAFT = new Link("xpath=(//a[contains(@href, 'javascript:void(0);')])[3]");
        return lnkCancelOnDeleteAFT;
    }

    /**
     * This function has return Link object for AFT Disclaimer button
     */
    public static Link lnkAFTDisclaimer() {
        Link lnkAFTDisclaimer = new Link("//a[@id='disclaimerDecline_Link']/span");
        return lnkAFTDisclaimer;
    }

    /**
     * This function has return Button object for Delete button
     */
    public static Button btnDeleteAFT() {
        Button btnDeleteAFT = new Button("//a[@id='deleteButton_Link']/span");
        return btnDeleteAFT;
    }

    /**
     * This function has return Button object for Delete button
     */
    public static Button btnFinalDeleteAFT() {
        Button btnFinalDeleteAFT = new Button("//a[@id='submitButton_Link']/span");
        return btnFinalDeleteAFT;
    }

    /**
     * This function has return StaticText object for payment success message for cross currency
     */
    public static StaticText stPmtSuccessMsgPaymentCenter() {
        StaticText stPmtSuccessMsgPaymentCenter = new StaticText("//section[@id='messagepanel']/ol/li");
        return stPmtSuccessMsgPaymentCenter;
    }

    /**
     * This function has return TextField object for transaction Number on payment center page
     */
    public static TextField tfTxnNumberPaymentCenter() {
        TextField tfTxnNumberPaymentCenter = new TextField("//input[@id='sequenceNumberpending']");
        return tfTxnNumberPaymentCenter;
    }

    /**
     * This function has return Link object for search button on payment center
     */
    public static Link lnkSearchButtonPaymentCenter() {
        Link lnkSearchButtonPaymentCenter = new Link("//a[@id='transferCenterSearchButton_Link']");
        return lnkSearchButtonPaymentCenter;
    }

    /**
     * This function has return Link object for transaction number on payment center
     */
    public static Link lnkTxnNumberPaymentCenter(String sTranNumber) {
        // The match is on exact text. sTranNumber sits inside a single-quoted XPath literal, so it
        // must not contain a single quote.
        Link lnkTxnNumberPaymentCenter = new Link("//a[text()='" + sTranNumber + "']");
        return lnkTxnNumberPaymentCenter;
    }

    /**
     * This function has return Button object for Submit Payment Button
     */
    public static Button btnSubmitPayment() {
        Button btnSubmitPayment = new Button("//a[@id='approveButton_Link']");
        return btnSubmitPayment;
    }

     
    /**
     * This function has return RadioButton object for End Date recurrence option
     */
    public static RadioButton rbEndDate() {
        RadioButton rbEndDate = new RadioButton("//input[@id='recurrenceDuration_endDate']");
        return rbEndDate;
    }

    /**
     * This function has return TextField object for End On Date
     */
    public static TextField tfEndOnDate() {
        TextField tfEndOnDate = new TextField("//input[@id='endDate']");
        return tfEndOnDate;
    }

     /**
     * This function has return Button object for View Payment History button
     */
    public static Button btnViewPmtHistory() {
        Button btnViewPmtHistory = new Button("//a[@id='historyButton_Link']");
        return btnViewPmtHistory;
    }
    /**
     * This function has return Button object for Submit Payment button
     */
    public static Button btnSubmitPayment_PreviewPage() {
        Button btnSubmitPayment_PreviewPage = new Button("//a[@id='submitButton_Link']");
        return btnSubmitPayment_PreviewPage;
    }

     /**
     * This function has return TextField object for Recurrence Number
     */
    public static TextField tfRecurrenceNumber() {
        TextField tfRecurrenceNumber = new TextField("//input[@id='recurrenceNumber']");
        return tfRecurrenceNumber;
    }

     /**
     * This function has return RadioButton object for Send Total Payments option
     */
    public static RadioButton rbSendTotalPay() {
        RadioButton rbSendTotalPay = new RadioButton("//input[@id='recurrenceDuration_finite']");
        return rbSendTotalPay;
    }

    /**
     * This function has return RadioButton object for Reccuring payment schedule - One Time Only
     */
    public static RadioButton rbPaySchOneTimeOnly() {
        RadioButton rbPaySchOneTimeOnly = new RadioButton("//input[@id='recurring_recurring']");
        return rbPaySchOneTimeOnly;
    }

    /**
     * This function has return RadioButton object for Recurring Payment Schedule
     */
    public static RadioButton rbPaySchRecurring() {
        RadioButton rbPaySchRecurring = new RadioButton("//input[@id='recurring_nonrecurring']");
        return rbPaySchRecurring;
    }

    /**
     * This function has return ListBox object for Recurring Schedule
     */
    public static ListBox lstRecurringSchedule() {
        ListBox lstRecurringSchedule = new ListBox("//select[@id='frequencySelectId']");
        return lstRecurringSchedule;
    }

    /**
     * This function has return RadioButton object for Next Processing Day option
     */
    public static RadioButton rbNxtProsDay() {
        RadioButton rbNxtProsDay = new RadioButton("//input[@id='rollDate_schedule.hint.NEXT_PROCESSING_DAY']");
        return rbNxtProsDay;
    }

    /**
     * This function has return RadioButton object for Previous Processing Day option
     */
    public static RadioButton rbPrevProsDay() {
        RadioButton rbPrevProsDay = new RadioButton("//input[@id='rollDate_schedule.hint.PREVIOUS_PROCESSING_DAY']");
        return rbPrevProsDay;
    }

    /**
     * This function has return RadioButton object for Continue Until Further Notice payment option
     */
    public static RadioButton rbCntUntlFurtherNtc() {
        RadioButton rbCntUntlFurtherNtc = new RadioButton("//input[@id='recurrenceDuration_indefinite']");
        return rbCntUntlFurtherNtc;
    }

    /**
     * This function has return Link object for Payment number on payment center
     */
    public static Link lnkPaymentNumberPaymentCenter(String sPaytNumber) {
        // contains() also matches longer numbers: "123" finds a link reading "41234".
        // lnkTxnNumberPaymentCenter matches the exact text instead.
        Link lnkPaymentNumberPaymentCenter = new Link("//a[contains(text(),'" + sPaytNumber + "')]");
        return lnkPaymentNumberPaymentCenter;
    }

    /**
     * This function has return StaticText object for payment success message on payment center
     */
    public static StaticText stPaySuccssSubmitMsg() {
        // Only message items that mention Canada AFT Credit Payment match.
        StaticText stPaySuccssSubmitMsg = new StaticText("//section[@id='messagepanel']//li[contains(text(),'Canada AFT Credit Payment')]");
        return stPaySuccssSubmitMsg;
    }


    ///AFT methods

    /**
     * This method creates an payment
     */
    public static void createAFTPayment(String sPaymentType, Map<String, String> hmcreateAFTPmnt, Map<String, String> hmRecipientInfo){

        // Submits one single-recipient payment dated the next business day, starting from the
        // payment type page. Originator ID, Originator Short Name and Amount are read from
        // hmcreateAFTPmnt. Any exception goes to Log.errorHandler.
        try{
            CanadaAFTCommon.navigateToCanadaPaymentTypePage();
            // The disclaimer is dismissed only when it shows, so the flow runs whether or not it
            // appears.
            if(lnkAFTDisclaimer().isVisible()){
                lnkAFTDisclaimer().click();
            }
            CanadaAFTCommon.selectTypeOption(sPaymentType, true);
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            // The account at index sIndexValue1 is taken, so the order of the account list decides
            // which account pays.
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);

            //set payment date
            Date dDate = DateTime.getToDay();
            String sdate = DateTime.getNextBusinessDateAsString(dDate);
            tfPaymentDate().setText(sdate);

            tfOrigID().setText(hmcreateAFTPmnt.get("Originator ID"));

            tfOrigShortName().setText(hmcreateAFTPmnt.get("Originator Short Name"));

            //Select Approve on submit
            if(OTMXferTemplateAppLib.chkApproveOnSubmit().isVisible()){
                OTMXferTemplateAppLib.chkApproveOnSubmit().click();
            }

            CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
            //enter recipient amount
            tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
            // The wait gives the first row time to render before this visibility check picks the
            // amount field. If neither field is visible, no amount is typed.
            if(tfRecpAmount1(0).isVisible()){
                tfRecpAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));
            }else if(tfPmtAmount1(0).isVisible()){
                tfPmtAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));
            }
            //Select type of txn
            lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue1);

            //Verify continue button
            btnContinueCreateAFT().verifyVisible();
            btnContinueCreateAFT().click();
            //submit payment
            btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationMedTO);
            // The password is filled only when the preview page asks for it.
            if(OBCommon.tfPassword1().isVisible()){
                OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            btnSubmitAFTPayment1().verifyVisible();
            btnSubmitAFTPayment1().click();
            //Verify successful submittion
            Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);

        }catch(Exception e){
            Log.errorHandler("Error occurred in create Canada AFT Credit Payment", e);
        }

    }

    /**
     * This method verify the recipient filter
     */
    public static void verifyAFTRecpFilter(){
        try{
            //verify options of recipient filters
            ArrayList<String> filterValues = CanadaAFTPayment.lstRecpFilter().getListValues();
            Log.logScriptInfo("Values in Recipient filter are - " + filterValues);
            if(filterValues.contains(CanadaAFTCommon.sRecpAcctAmt)){
                Log.logScriptInfo(CanadaAFTCommon.sRecpAcctAmt + " is present");
            }else if(filterValues.contains(CanadaAFTCommon.sPmtAcctAmt)){
                Log.logScriptInfo(CanadaAFTCommon.sPmtAcctAmt + " is present");
            }else{
                Log.logScriptInfo(CanadaAFTCommon.sRecpAmt + " is present");
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in verify recipient filter for Canada AFT Payment", e);
        }
    }

     /**
     * This method set recipient amount
     */
    public static void setRecpAmountForRecps(){
        try{
            //enter distinct amount for distinct recipient
            tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
            tfRecpAmount1(0).setText("12.98");
            CanadaAFTPayment.lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue1);

            tfRecpAmount1(1).setText("20.12");
            CanadaAFTPayment.lstTransactionType(1).selectByIndex(CanadaAFTCommon.sIndexValue2);

            tfRecpAmount1(2).setText("30.11");
            CanadaAFTPayment.lstTransactionType(2).selectByIndex(CanadaAFTCommon.sIndexValue3);

            tfRecpAmount1(3).setText("40.40");
            CanadaAFTPayment.lstTransactionType(3).selectByIndex(CanadaAFTCommon.sIndexValue1);

        }catch(Exception e){
            Log.errorHandler("Error occurred in setting recipient amount for recipient for Canada AFT Payment", e);
        }
    }

    /**
     * This method set payment amount
     */
    public static void setPmtAmountForRecps(){
        try{
             //enter distinct amount for distinct recipient
            tfPmtAmount1(0).waitForVisibility(Log.giAutomationShortTO);
            // The same four amounts as setRecpAmountForRecps, typed into the payment-account
            // fields, with transaction types 2, 3, 1, 1.
            tfPmtAmount1(0).setText("12.98");
            CanadaAFTPayment.lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue2);

            tfPmtAmount1(1).setText("20.12");
            CanadaAFTPayment.lstTransactionType(1).selectByIndex(CanadaAFTCommon.sIndexValue3);

            tfPmtAmount1(2).setText("30.11");
            CanadaAFTPayment.lstTransactionType(2).selectByIndex(CanadaAFTCommon.sIndexValue1);

            tfPmtAmount1(3).setText("40.40");
            CanadaAFTPayment.lstTransactionType(3).selectByIndex(CanadaAFTCommon.sIndexValue1);

        }catch(Exception e){
            Log.errorHandler("Error occurred in setting payment amount for recipient for Canada AFT Payment", e);
        }
    }

     /**
     * This method verify the recipient columns
     */
    public static void verifyAFTRecpColumns(){
        try{
            Browser.validateTextExists(CanadaAFTCommon.sRecpName, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sRecpNName, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTRecipient.sRecpBankId, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTRecipient.sBankNameFilterType, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sAccountNo, Log.giAutomationShortTO);

            // The labels are tested in the same order as verifyAFTRecpFilter, and only one is
            // logged.
            if(Browser.textExists(CanadaAFTCommon.sRecpAcctAmt)){
                Log.logScriptInfo(CanadaAFTCommon.sRecpAcctAmt + " is present");
            }else if(Browser.textExists(CanadaAFTCommon.sPmtAcctAmt)){
                Log.logScriptInfo(CanadaAFTCommon.sPmtAcctAmt + " is present");
            }else{
                Log.logScriptInfo(CanadaAFTCommon.sRecpAmt + " is present");
            }

            Browser.validateTextExists(CanadaAFTCommon.sStatus, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sPmtAcctAmt, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sRecpAdvising, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sRemove, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sTxnCrossReference, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sTxnReference, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sTxnType, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sTxnTypeDropDown, Log.giAutomationShortTO);

            //verify buttons
            btnContinueCreateAFT().verifyVisible();
            btnSaveIncompleteAFT().verifyVisible();
            lnkCancelOnCreateAFT1().verifyVisible();

        }catch(Exception e){
            Log.errorHandler("Error occurred in verify recipient columns on Canada AFT Payment", e);
        }
    }
    /**
     * This method verify the UI of the create page
     */
    public static void verifyCreatePmtUI(Map<String, String> hmcreatePmntUI, Map<String, String> hmRecipientInfo){
        try{

            //select payment account
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            //if payment account is of cross currency
            if(rbPmtCurrency().isVisible()){
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
            }
            //set payment date
            tfPaymentDate().setText(DateTime.todayPlus(3,0,0));

            //Verify visible fields for Originator, tfOrigName() is hidden field
            Browser.validateTextExists(CanadaAFTCommon.sOrigName, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sOrigShrtName, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sOrigID, Log.giAutomationShortTO);

            tfOrigShortName().setText(hmRecipientInfo.get("OrigShortName"));
            CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
            //verify recipient columns
            verifyAFTRecpColumns();
            //enter recipient amount
            tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
            tfRecpAmount1(0).setText(hmcreatePmntUI.get("Amount"));
            //Select type of txn
            lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue3);

            //Verify continue button
            btnContinueCreateAFT().verifyVisible();
            btnSaveIncompleteAFT().verifyVisible();
            lnkCancelOnCreateAFT1().verifyVisible();

            //verify delete button is present or not
            if(btnDeleteAFT().isVisible()){
                // Delete visibility only chooses the log text; neither outcome fails the check.
                Log.logScriptInfo(sDeleteButton + " - Since this is Edit flow");
            }else{
                Log.logScriptInfo(sNoDeleteButton + " - Since this is Create flow");
            }
            btnContinueCreateAFT().click();

            //verify preview page
            btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationNormalTO);
            btnSubmitAFTPayment1().verifyVisible();
            btnEditAFTPayment().waitForVisibility(Log.giAutomationShortTO);
            btnEditAFTPayment().verifyVisible();
            lnkCancelOnPreviewAFT().waitForVisibility(Log.giAutomationShortTO);
            lnkCancelOnPreviewAFT().verifyVisible();

            // The preview is left through Cancel, so this check submits nothing.
            lnkCancelOnPreviewAFT().click();

        }catch(Exception e){
            Log.errorHandler("Error occurred in Verify UI of Canada AFT Payment", e);
        }
    }


    /**
     * This method verify the recipient filter
     */
    public static void recipientFilterPmtCurrency(Map<String, String> hmRecipientInfo){

        try{
            //select payment account
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            //wait for currency option
            rbPmtCurrency().waitForVisibility(Log.giAutomationShortTO);

            // If the radio does not show after the account is chosen, a payment currency is picked
            // in the other branch to bring it up.
            if(rbPmtCurrency().isVisible()){
                rbPmtCurrency().click();
                    //add 4 recipients
                    for(int i=0; i<4; i++ ){
                            // Four recipients are needed because setPmtAmountForRecps fills rows 0
                            // to 3.
                            CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                    }

                //verify options of recipient filters
                verifyAFTRecpFilter();
                setPmtAmountForRecps();

                //search amounts using each amount
                String str = tfPmtAmount1(0).getValue();
                String str1=tfPmtAmount1(1).getValue();
                lstRecpFilter().selectByLabel(CanadaAFTCommon.sPmtAcctAmt);
                // The pause gives the filter change time to apply before the search value is
                // typed.
                Platform.sleep(Log.giAutomationShortTO);
                tfSearchValue().setText(str);
                btnSearchAFTRecp().click();
                tfPmtAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                Browser.validateTextExists(str, Log.giAutomationNormalTO);

                tfSearchValue().setText(str1);
                btnSearchAFTRecp().click();
                tfPmtAmount1(1).waitForVisibility(Log.giAutomationShortTO);
                Browser.validateTextExists(str1, Log.giAutomationShortTO);

            }else{
                //set payment currency
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                rbPmtCurrency().isVisible();
                rbPmtCurrency().click();

                //add 4 recipients
                for(int i=0; i<4; i++ ){
                    CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                }

               //verify options of recipient filters
                verifyAFTRecpFilter();
                setPmtAmountForRecps();

                 //search amounts using each amount
                String str = tfPmtAmount1(0).getValue();
                String str1=tfPmtAmount1(1).getValue();
                lstRecpFilter().selectByLabel(CanadaAFTCommon.sPmtAcctAmt);
                Platform.sleep(Log.giAutomationShortTO);
                tfSearchValue().setText(str);
                btnSearchAFTRecp().click();
                tfPmtAmount1(0).waitForVisibility(Log.giAutomationNormalTO);
                Browser.validateTextExists(str, Log.giAutomationShortTO);

                tfSearchValue().setText(str1);
                btnSearchAFTRecp().click();
                tfPmtAmount1(1).waitForVisibility(Log.giAutomationNormalTO);
                Browser.validateTextExists(str1, Log.giAutomationShortTO);
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in Recipient filter, for Cross currency and Payment Currency option", e);
        }

    }

    /**
     * This method verify the recipient filter
     */
    public static void recipientFilterAccntCurrency(Map<String, String> hmrcpeFilterAcctCurr, Map<String, String> hmRecipientInfo){

        try{
            //select payment account
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            //wait for currency option
            rbAccntCurrency().waitForVisibility(Log.giAutomationShortTO);
            if(rbAccntCurrency().isVisible()){
                rbAccntCurrency().click();

                //add 4 recipients
                for(int i=0; i<4; i++ ){
                        CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                }

                //verify options of recipient filters
                verifyAFTRecpFilter();
                setRecpAmountForRecps();

                //search amounts using each amount
                 String str = tfRecpAmount1(0).getValue();
                String str1=tfRecpAmount1(1).getValue();
                //verify get rate button
                btnGetRate().verifyVisible();
                lstRecpFilter().selectByLabel(CanadaAFTCommon.sRecpAcctAmt);
                tfSearchValue().setText(str);
                btnSearchAFTRecp().click();
                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                Browser.validateTextExists(str, Log.giAutomationNormalTO);


                tfSearchValue().setText(str1);
                btnSearchAFTRecp().click();
                tfRecpAmount1(1).waitForVisibility(Log.giAutomationShortTO);
                Browser.validateTextExists(str1, Log.giAutomationNormalTO);

            }else{
                //set payment currency
                lstPaymentCurrency().selectByLabel(hmrcpeFilterAcctCurr.get("Payment Currency"));
                rbPmtCurrency().waitForVisibility(Log.giAutomationShortTO);
                rbPmtCurrency().click();
                 //add 4 recipients
                for(int i=0; i<4; i++ ){
                        CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                }

               //verify options of recipient filters
                setRecpAmountForRecps();
                verifyAFTRecpFilter();

                 //search amounts using each amount
                 String str = tfRecpAmount1(0).getValue();
                String str1=tfRecpAmount1(1).getValue();
                lstRecpFilter().selectByLabel(CanadaAFTCommon.sRecpAcctAmt);

                tfSearchValue().setText(str);
                btnSearchAFTRecp().click();
                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);


                tfSearchValue().setText(str1);
                btnSearchAFTRecp().click();

                tfRecpAmount1(1).waitForVisibility(Log.giAutomationNormalTO);
                Browser.validateTextExists(str1, Log.giAutomationShortTO);
                // This branch ends by cancelling the create page, while the other branch leaves it
                // open.
                lnkCancelOnCreateAFT1().click();

            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in Recipient filter, for Cross currency and Account Currency option", e);
        }

    }

    /**
     * This method verify the recipient filter
     */
    public static void recipientFilterSingleCurrency(Map<String, String> hmRecipientInfo){

        try{
            //select payment account
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            //wait for currency option
            rbAccntCurrency().waitForVisibility(Log.giAutomationShortTO);

            if(rbAccntCurrency().isVisible()){
                //for cross currency payments, select payment currency
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                //add 4 recipients
                for(int i=0; i<4; i++ ){
                        CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                }

                //verify options of recipient filters
                setRecpAmountForRecps();
                lstRecpFilter().waitForVisibility(Log.giAutomationShortTO);
                verifyAFTRecpFilter();
                String str = tfRecpAmount1(0).getValue();
                String str1=tfRecpAmount1(1).getValue();
                // The filter label is sRecpAmt here, where the cross-currency variants use
                // sRecpAcctAmt and sPmtAcctAmt.
                lstRecpFilter().selectByLabel(CanadaAFTCommon.sRecpAmt);
                tfSearchValue().setText(str);
                btnSearchAFTRecp().click();

                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                Browser.validateTextExists(str, Log.giAutomationNormalTO);

                tfSearchValue().setText(str1);
                btnSearchAFTRecp().click();
                tfRecpAmount1(1).waitForVisibility(Log.giAutomationNormalTO);
                Browser.validateTextExists(str1, Log.giAutomationShortTO);

            }else{
                 //add 4 recipients
                for(int i=0; i<4; i++ ){
                        CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                }

                //verify options of recipient filters
                setRecpAmountForRecps();
                lstRecpFilter().waitForVisibility(Log.giAutomationShortTO);
                verifyAFTRecpFilter();
                String str = tfRecpAmount1(0).getValue();
                String str1=tfRecpAmount1(1).getValue();
                lstRecpFilter().selectByLabel(CanadaAFTCommon.sRecpAmt);
                tfSearchValue().setText(str);
                btnSearchAFTRecp().click();
                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                Browser.validateTextExists(str, Log.giAutomationNormalTO);

                tfSearchValue().setText(str1);
                btnSearchAFTRecp().click();
                tfRecpAmount1(1).waitForVisibility(Log.giAutomationNormalTO);
                Browser.validateTextExists(str1, Log.giAutomationShortTO);

            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in Recipient filter, for Single currency", e);
        }

    }

    /**
     * This method applies the validation on Save Incomplete option
     */
    public static void validationsSaveIncomplete(Map<String, String> hmSaveIncomplete, Map<String, String> hmRecipientInfo){

        try{
           //Leave all fields empty and click on save incomplete
            CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
            btnSaveIncompleteAFT().waitForVisibility(Log.giAutomationShortTO);
            btnSaveIncompleteAFT().click();

            //verify the error messages
            Browser.validateTextExists(CanadaAFTCommon.sPageErr, Log.giAutomationNormalTO);
            Browser.validateTextExists(CanadaAFTCommon.sPmtAccountErr, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sOrigNameErr, Log.giAutomationShortTO);
            Browser.validateTextExists(CanadaAFTCommon.sOrigShortNameErr, Log.giAutomationShortTO);
            //enter values and click on incomplete
            Platform.sleep(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);

            // When the account-currency radio shows, a payment currency is picked first; the
            // remaining steps match the other branch.
            if(rbAccntCurrency().isVisible()){
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                tfPaymentDate().setText(DateTime.todayPlus(3,0,0));
                tfOrigShortName().setText(hmSaveIncomplete.get("Originator Short Name"));
                tfOrigID().setText(hmSaveIncomplete.get("Originator ID"));
                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                tfRecpAmount1(0).setText(hmSaveIncomplete.get("Amount"));
                //Select type of txn
                lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue3);
                //click on incomplete
                btnSaveIncompleteAFT().waitForVisibility(Log.giAutomationShortTO);
                btnSaveIncompleteAFT().click();
                //validate success message
                Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);

            }else{

                tfPaymentDate().setText(DateTime.todayPlus(3,0,0));
                tfOrigShortName().setText(hmSaveIncomplete.get("Originator Short Name"));
                tfOrigID().setText(hmSaveIncomplete.get("Originator ID"));


                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                tfRecpAmount1(0).setText(hmSaveIncomplete.get("Amount"));
                //Select type of txn
                lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue3);
                //click on incomplete
                btnSaveIncompleteAFT().waitForVisibility(Log.giAutomationShortTO);
                btnSaveIncompleteAFT().click();
                //validate success message
                Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);

            }


        }catch(Exception e){
           Log.errorHandler("Error occurred on Save Incomplete action while creating Canada AFT Credit Payment" , e);
        }

    }

    /**
     * This method applies the validation on Cancel option of the create page
     */
    public static void cancelOnCreatePmt(Map<String, String> hmcancelOnCreatePmt, Map<String, String> hmRecipientInfo){

        try{
            //Leave all fields and press cancel
            lnkCancelOnCreateAFT1().waitForVisibility(Log.giAutomationShortTO);
            lnkCancelOnCreateAFT1().click();
            // This first cancel is made on an untouched page.
            Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationNormalTO);

            // Refresh and navigation return to the Credit create page for the second cancel, made
            // after filling the form. The type is "Credit" whatever the data holds.
            OBCommon.browserRefresh();
            CanadaAFTCommon.navigateToCanadaPaymentTypePage();
            CanadaAFTCommon.selectTypeOption("Credit", true);
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);

            if(rbAccntCurrency().isVisible()){
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                tfPaymentDate().setText(DateTime.getNextBusinessDay());
                tfOrigShortName().setText(hmcancelOnCreatePmt.get("Originator Short Name"));
                tfOrigID().setText(hmcancelOnCreatePmt.get("Originator ID"));


                CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                tfRecpAmount1(0).setText(hmcancelOnCreatePmt.get("Amount"));
                //Select type of txn
                lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue3);
                //click on cancel
                Platform.sleep(Log.giAutomationShortTO);
                lnkCancelOnCreateAFT1().click();
                Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationNormalTO);

            }else{
                tfPaymentDate().setText(DateTime.getNextBusinessDay());
                tfOrigShortName().setText(hmcancelOnCreatePmt.get("Originator Short Name"));
                tfOrigID().setText(hmcancelOnCreatePmt.get("Originator ID"));


                CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
                tfRecpAmount1(0).setText(hmcancelOnCreatePmt.get("Amount"));
                //Select type of txn
                lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue2);
                //click on cancel
                lnkCancelOnCreateAFT1().click();
                Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationNormalTO);

            }



        }catch(Exception e){
           Log.errorHandler("Error occurred on Cancel action on Create Canada AFT Credit Payment." , e);
        }

    }

    /**
     * This method cancels the delete page of payment
     */
    public static void cancelDeleteAFTPayment(){

        // There is no try block here, so a failure after getPaymentNumber propagates to the
        // caller. The number read on this line is discarded.
        getPaymentNumber();
        btnDeleteAFT().verifyVisible();
        btnDeleteAFT().click();
        // The wait is for existence only. The preview and delete cancel links share one locator:
        // the third anchor with javascript:void(0) in its href, in document order.
        lnkCancelOnDeleteAFT().waitForExistence(Log.giAutomationShortTO);
        lnkCancelOnDeleteAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationNormalTO);

    }

     /**
     * This method validates the get rate option
     */
    public static void btnGetRateSingleCurrency(Map<String, String> hmRecipientInfo){
        try{
            tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
            //select account currency
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            //if payment account is of cross currency
            if(rbPmtCurrency().isVisible()){
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                //add recipient entry
                CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                //verify no get rate button for single currency payments
                if(rbAccntCurrency().isVisible()){
                    lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                    Log.altVerify(true, !btnGetRate().isVisible(), CanadaAFTCommon.sNoGetRate);
                    Log.logScriptInfo(CanadaAFTCommon.sNoGetRate + " - which is expected");

                }else{
                    Log.altVerify(true, !btnGetRate().isVisible(), CanadaAFTCommon.sNoGetRate);
                    Log.logScriptInfo(CanadaAFTCommon.sNoGetRate + " - which is expected");

                }

            }

        }catch(Exception e){
            Log.errorHandler("error occured in test CanadaAFT_Credit_Create_SingleCurrency_GetRate_I3_UOB5.1.2" , e);
        }

    }

    /**
     * This method validates the get rate option for cross currency payment
     */
    public static void btnGetRateCrossCurrency(Map<String, String> hmRecipientInfo){
        try{
            tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
            //select account currency
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            //if payment account is of cross currency
            if(rbPmtCurrency().isVisible()){
                 //add recipient entry
                CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                //verify get rate button
                btnGetRate().verifyVisible();
                Log.logScriptInfo(CanadaAFTCommon.sGetRate + " - which is expected.");

            }else{
                 //set payment currency
                lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
                //add recipient entry
                CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
                //verify get rate button
                btnGetRate().verifyVisible();
                Log.logScriptInfo(CanadaAFTCommon.sGetRate + " - which is expected.");

            }

        }catch(Exception e){
              Log.errorHandler("Error occurred in test CanadaAFT_Credit_Create_SingleCurrency_GetRate_I3_UOB5.1.2" , e);
        }

    }

    /**
     * This method verifies the hyperlink for recipient id on create/edit page
     */
    public static void recipientHyperlink(Map<String, String> hmRecipientInfo){

        try{
            tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
            //select account currency
            lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
            CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
            // This clicks the first recipient's link on the create screen; the edit-recipient
            // title is expected next.
            lnkFirstRecipientCreateScreen().click();
            Browser.validateTextExists(CanadaAFTRecipient.sEditTitle, Log.giAutomationNormalTO);


        }catch(Exception e){

              Log.errorHandler("Error occurred in test CanadaAFT_Credit_Create_SingleCurrency_GetRate_I3_UOB5.1.2" , e);
        }

    }

    /**
     * This method extracts the payment number from the successfully created payment
     */
    public static int getPaymentNumber(){
        // 0 is also the result when the number cannot be read, so a caller cannot tell a failed
        // read from a parsed 0.
        int iSequenceNumber = 0;
        try{
            // The message is split on single spaces and index 4 must hold the number: "w1 w2 w3 w4
            // 1234 done" gives 1234. A doubled space adds an empty token and shifts the position.
            // A shorter message or a non-numeric token throws, the exception goes to
            // Log.errorHandler, and 0 is returned.
            String[] sSuccessMessage = UOBWires.stSequenceNumber().getText().split(" ");
            //the payment number is the fifth word of the success message
            String payNumt = sSuccessMessage[4];
            iSequenceNumber = Integer.parseInt(payNumt.trim());

            }catch(Exception e){
                    Log.errorHandler("Error occurred in getPaymentNumber",e);
        }
        return iSequenceNumber;
    }
    
    /**
     * This method verifies amount limit error messages
     * @param sPaymentType - payment type
     * @param hmcreateAFTPmnt - payment test data
     * @param hmRecipientInfo - recipient information
     * @param bCreateEdit - true for create flow, false for edit flow
     * @param sErrMessage - error message
     * @return - returns payment number
     */
    public static String verifyAmountLimitErrMessages(String sPaymentType, Map<String, String> hmcreateAFTPmnt, Map<String, String> hmRecipientInfo, boolean bCreateEdit, String sErrMessage) {
    	// Both paths create the payment from the same data. In edit mode that first create has to
    	// succeed so its number can be read, and only the edited amount is expected to produce
    	// sErrMessage.
    	try {
    		// On the create path this value is returned unchanged; only the edit path replaces it
    		// with the number read from the new payment.
    		String sPrevTxnNumber = "3656007";
    		if (bCreateEdit) {
    		createAFTPayment(sPaymentType, hmcreateAFTPmnt, hmRecipientInfo);
    			Browser.validateTextExists(sErrMessage, Log.giAutomationLongTO);
    		} else {
    			createAFTPayment(sPaymentType, hmcreateAFTPmnt, hmRecipientInfo);
    			// The number comes from the success message of the payment just created. If that
    			// read fails, "0" is what gets searched for and returned.
    			sPrevTxnNumber = getPaymentNumber() + "";				
    			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sPrevTxnNumber);
    			Browser.click(sPrevTxnNumber);
    			International_ILV_Payments.chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO);
    			International_ILV_Payments.chkApproveOnSubmit().check();
    			// Only the amount is changed on the edit page, using the exceeding-limit key of
    			// the same data map that created the payment.
    			International_ILV_Payments.tfRecipientAccAmount(1).setText(hmcreateAFTPmnt.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData));
    			International_ILV_Payments.previewAndSubmitPayment(true);
    			Browser.validateTextExists(sErrMessage, Log.giAutomationLongTO);
    		}
    		return sPrevTxnNumber;
    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in verifyAmountLimitErrMessages", e);
    		// null, not the default number, is returned when a step throws and Log.errorHandler
    		// returns.
    		return null;
        }
    }

    /**
     * This method deletes the existing payment for amount limit and creates new payment
     * @param hmcreateAFTPmnt - dataset for account
     * @param hmRecipientInfo - dataset for recipient
     * @param sExistingPaymentNumber - existing payment number to be deleted
     * @param sExpectedMsg - error message
     */
    public static void deletePaymentLimitCheck(Map<String, String> hmcreateAFTPmnt, Map<String, String> hmRecipientInfo,
            String sExistingPaymentNumber, String sExpectedMsg) {

        // The order matters. The limit error is checked while the existing payment is still
        // present; then that payment is deleted and the same data is submitted again. The two
        // results therefore differ only by whether the existing payment exists.
        try {
            //Verify validations for Amount Limit; the existing payment is deleted first and then a new payment is created
            Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sExistingPaymentNumber);
            Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase(), sExistingPaymentNumber)
                    .waitForVisibility(Log.giAutomationMedTO);

            //Approve the payment if the status is Pending Approval
            String sStatus= UOBTable.getCellValuesFromTable(Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase()), 1, Payments_PaymentCenter.sStatusColumnName);
            if (sStatus.contains(Payments_PaymentCenter.sStatusPendingApproval))
                Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sExistingPaymentNumber,
                        Payments_PaymentCenter.sApprovePayment, true);

            //Now verify the error message on amount limit
            verifyAmountLimitErrMessages("Credit", hmcreateAFTPmnt, hmRecipientInfo, true, sExpectedMsg);

            //Now Delete the existing Payment
            Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll, sExistingPaymentNumber);
            Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(Payments_PaymentCenter.sTableAll, sExistingPaymentNumber, "");

            //Now create a new Payment after deleting the existing one
            createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo);
            // Success is judged by OBCommon.verifySuccessfulSubmit after the create call returns.
            Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Payment is created successfully...");
        } catch (Exception e) {
            Log.errorHandler("Error occurred in deletePaymentLimitCheck", e);
        }
    }
    
    
    /**
     * This method creates an payment
    */
   public static void createAFTPaymentWithAllFields(String sPaymentType,Map<String, String> hmcreateAFTPmnt, Map<String, String> hmRecipientInfo){
        
        try{
        	CanadaAFTCommon.navigateToCanadaPaymentTypePage();
        	if(lnkAFTDisclaimer().isVisible()){
            	lnkAFTDisclaimer().click();
            }
            CanadaAFTCommon.selectTypeOption(sPaymentType, true);
            lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
            lstAFTPaymentAccount().selectByPartialLabel(hmcreateAFTPmnt.get("AccountCurrency"));
            tfPaymentDate().setText(DateTime.todayPlus(3,0,0));
	    // Frequency is compared exactly with "Yes", while the other flags ignore case. Frequency,
	    // Recurrence and the two originator flags are dereferenced directly, so each key must be
	    // present; a missing one throws and the rest of the flow is skipped.
	    if(hmcreateAFTPmnt.get("Frequency").equals("Yes")){
                    //Select recurring Schedule and selecting Reccurence Duration
                    rbPaySchRecurring().waitForVisibility(Log.giAutomationNormalTO);
                    rbPaySchRecurring().click();
                    lstRecurringSchedule().waitForVisibility(Log.giAutomationShortTO);
                    lstRecurringSchedule().selectByLabel(hmcreateAFTPmnt.get("RSchedule"));				
	}
	 // Recurrence is matched without case against "Continue", "Number of Payments" and "End". Any
	 // other value leaves the recurrence radios untouched.
	 if(hmcreateAFTPmnt.get("Recurrence").equalsIgnoreCase(sContinue)){
        	rbCntUntlFurtherNtc().click();
        }else if(hmcreateAFTPmnt.get("Recurrence").equalsIgnoreCase(sNoOfPayLabel)){
        	rbSendTotalPay().click();
        	tfRecurrenceNumber().setText(hmcreateAFTPmnt.get("RecurrenceNo"));
        }else if(hmcreateAFTPmnt.get("Recurrence").equalsIgnoreCase(sEndOnDate)){
        	rbEndDate().click();
        	tfEndOnDate().setText(DateTime.todayPlus(4,0,0));
        }
       
            tfOrigID().waitForVisibility(Log.giAutomationNormalTO);
            if(hmcreateAFTPmnt.get("OriginatorID Info").equalsIgnoreCase("Yes")){
                // A random numeric suffix makes the originator ID differ between runs; the short
                // name gets an alphabetic suffix at 1555.
                tfOrigID().setText(hmcreateAFTPmnt.get("Originator ID") + Randomize.genNumeric(4, 4));
            }
            if(hmcreateAFTPmnt.get("OriginatorShrtName Info").equalsIgnoreCase("Yes")){
                tfOrigShortName().setText(hmcreateAFTPmnt.get("Originator Short Name") + Randomize.genAlpha(4, 4));
            }
            //Select Approve on submit
            Platform.sleep(Log.giAutomationNormalTO);
            // The conditions short-circuit left to right: the checkbox must already be visible and
            // ApproveOnSubmit must be "Yes" before the wait runs, and the wait's result then gates
            // the click.
            if(OTMXferTemplateAppLib.chkApproveOnSubmit().isVisible() && hmcreateAFTPmnt.get("ApproveOnSubmit").equalsIgnoreCase("Yes") && OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)){
                OTMXferTemplateAppLib.chkApproveOnSubmit().click();
            }
            
          // The recipient count is read and parsed again on every pass. A missing or non-numeric
          // value throws before any recipient is added.
          for(int iCounter=0; iCounter < Integer.parseInt(hmRecipientInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++){

            // The counter is prefixed to the name already in the map, so names build up across
            // passes. With a base of "R", the map holds "0R", then "10R", then "210R", and the
            // caller's map keeps the last value afterwards.
            hmRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,  iCounter+hmRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));
            CanadaAFTRecipient.createAFTRecipWithAllFields(hmRecipientInfo);
           
            Platform.sleep(Log.giAutomationMedTO); 
            //enter recipient amount
            if(tfRecpAmount1(iCounter).isVisible()){
                // The recipient-currency amount field takes precedence. The payment-account field
                // is used only when the first is hidden, and if neither shows, no amount is typed.
                tfRecpAmount1(iCounter).setText(hmRecipientInfo.get("Amount"));
            }else if(tfPmtAmount1(iCounter).isVisible()){
                tfPmtAmount1(iCounter).setText(hmRecipientInfo.get("Amount"));
            }
            //Select type of txn
            Platform.sleep(Log.giAutomationNormalTO);
            lstTransactionType(iCounter).selectByIndex(CanadaAFTCommon.sIndexValue1);
            // This clicks the option element with status index 0 in row iCounter, which selects it
            // in that row's list.
            lstStatus(iCounter,0).click();
            tfTransactionCrossReferenceFirstRecipient(iCounter).setText(hmcreateAFTPmnt.get("TxnCrossReference"));
            tfTransactionReference(iCounter).setText(hmcreateAFTPmnt.get("TxnReference"));
            // Advise is dereferenced for every recipient, so the recipient data needs that key.
            if(hmRecipientInfo.get("Advise").equalsIgnoreCase("Yes")){
                CanadaAFTRecipient.lnkAdvisingPopUpbox(iCounter).click();
                CanadaAFTRecipient.tfAdvisetext(iCounter).setText(hmcreateAFTPmnt.get("AdviseText"));
                CanadaAFTRecipient.lnkSave().click();
            }
          }
            Platform.sleep(Log.giAutomationNormalTO);
            //Verify continue button
            btnContinueCreateAFT().verifyVisible();
            btnContinueCreateAFT().click();
            // validateTextExists returns whether the heading appeared. The branch only chooses
            // which message is logged, and the flow continues either way.
            if(Browser.validateTextExists(CanadaAFTCommon.sPreviewCrHeading,Log.giAutomationNormalTO)){
                    Log.logScriptInfo("Preview page is displayed.",Log.giAutomationNormalTO);
            }else{
                    Log.logScriptInfo("Other than Preview page is displayed.",Log.giAutomationNormalTO);
            }
            //submit payment
            btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationMedTO);
            if(OBCommon.tfPassword1().isVisible()){
                OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            btnSubmitAFTPayment1().verifyVisible();
            btnSubmitAFTPayment1().click();
            //Verify successful submittion
            if(Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit,Log.giAutomationNormalTO)){
                    Log.logScriptInfo("Successful message is displayed.",Log.giAutomationNormalTO);
            }else{
                    Log.logScriptInfo("Other than Successful message is displayed.",Log.giAutomationNormalTO);
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in create Canada AFT Credit Payment considering all the fields on page.", e);
        }

    }

      /**
     * This method verifies amount limit error messages
     *
     * @param hmcreateAFTPmnt    containing Data tab Test data.
     * @param hmRecipientInfo  containing Data tab Test data.
     * @param bCreateEdit    it is create then True else False i.e from edit flow.
     * @param sErrMessage   Error message.
     * @return - returns payment number
     */
    public static String verifyAmountLimitErrMessages(Map<String, String> hmcreateAFTPmnt, Map<String, String> hmRecipientInfo, boolean bCreateEdit, String sErrMessage) {
    	// Same flow as the five-argument overload, with the type fixed to "Credit". The edit uses
    	// this class's row-0 recipient amount and the Continue and Submit steps of
    	// createAFTPayment instead of International_ILV_Payments.previewAndSubmitPayment.
    	try {
    		// The create path returns this empty string.
    		String sPrevTxnNumber = "";
    		if (bCreateEdit) {
    		createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo);
    			Browser.validateTextExists(sErrMessage, Log.giAutomationLongTO);
    		} else {
    			createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo);
    			sPrevTxnNumber = getPaymentNumber() + "";				
    			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sPrevTxnNumber);
    			Browser.click(sPrevTxnNumber);
    			International_ILV_Payments.chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO);
    			if(International_ILV_Payments.chkApproveOnSubmit().isVisible()){
    				// The checkbox is checked only when it is not already ticked, so an existing
    				// selection is left as it is.
    				if(!International_ILV_Payments.chkApproveOnSubmit().ischecked())
    					International_ILV_Payments.chkApproveOnSubmit().check();
    			}
    			tfRecpAmount1(0).setText(hmcreateAFTPmnt.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData));
    			btnContinueCreateAFT().verifyVisible();
            		btnContinueCreateAFT().click();
           		btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationMedTO);
           		 if(OBCommon.tfPassword1().isVisible()){
                		OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
            		}
            		btnSubmitAFTPayment1().verifyVisible();
            		btnSubmitAFTPayment1().click();
    			Browser.validateTextExists(sErrMessage, Log.giAutomationLongTO);
    		}
    		return sPrevTxnNumber;
    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in verifyAmountLimitErrMessages", e);
    		return null;
        }
    }

}
