package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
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

/**
 * Locator factories build a new widget on every call, so each use looks the element up afresh.
 */
@SuppressWarnings(value={"all"})
public class UOBAchPayments {

    // Shared texts: sSelectOption1 and SELECT1_INDEX_1 are indexes passed to selectByIndex, and
    // sOneTimeOnly is compared against the "Frequency" value.
    public static String sSucessfulMessage = "successfully created";
    public static String sSelectOption1 = "1";
    public static String SELECT1_INDEX_1 = "1";
    public static String sIATInternational = "IAT International";
    public static String sAddendaType = "RMR - Remittance Advice";
    public static String sOneTimeOnly = "OneTimeOnly";

    // Constant names double as the "paymentType" values in test data. TEL and WEB have no case of
    // their own and fall to the default branch.
    public enum UOBPaymentType {
        CCD,
        PPD,
        TEL,
        WEB,
        RCK,
        CTX,
        ChildSupport,
        Tax,
        IATDomestic,
        IATInternational
    }

    public static Button btnApproveOnApproveWithLinkScreen(){
        return new Button("//*[@id='submitButton_Link']");
    }
    public static Button btnApproveOnApproveScreen(){
        return new Button("id=approveButton_Link");
    }
    public static Button btnSearchPaymentCenter(){
        return new Button("//*[@id='transferCenterSearchButton_Link']");
    }
    public static Label lbSuccessMessageContainer(){
        return new Label("id=messagecontainer");
    }
    // XPath row positions start at 1.
    public static Label lbRecipientIdByRowNumber(int iRowNumber){
        return new Label("//table[@id='recipientlist_table']/tbody/tr[" + iRowNumber + "]/td[1]/small");
    }
    public static Label lbWholeErrorMessagesection(){
        return new Label("//section[@id='errorpanel']");
    }
    public static Label lbErrorMessage(){
        return new Label("//section[@id='errorpanel']//li");
    }
    public static Label lbTemplateName(){
        return new Label("//h1[@s1id='pageHeadlineDisplay']");
    }
    public static CheckBox chkSelectTELByIndex(int iIndex){
        // The checkbox id is the bare index number.
        return new CheckBox("//input[@id='" + iIndex + "']");
    }
    public static Link lnkAmountSetAll(){
        return new Link("//a[@id='zeroAllButton']//span");
    }
    public static Link lnkSetAllRecipientStatus(String sLinkName){
        return new Link("link=" + sLinkName);
    }
    public static Link lnkRecipientRemoveLinkByRowNumber(int iRowNumber){
        return new Link("//table[@id='recipientlist_table']/tbody/tr[" + iRowNumber + "]/td[6]/a");
    }
    public static Button btnRemoveRecipient(int iRowNumber){
        return new Button("//a[@id='removeRecipient" + iRowNumber + "_Link']");
    }
    public static Link lnkTemplateNameByText(String sLinkText){
        return new Link("link=" + sLinkText);
    }
    public static Link lnkSelectActionCopyTemplate(){
        return new Link("//div[@id='achActionArr0_menu']/a[contains(text(),'Copy Template')]");
    }
    public static Link lnkSelectActionCreatePayment(){
        return new Link("//div[@id='achActionArr0_menu']/a[contains(text(),'Create Payment')]");
    }
    public static Link lnkCreatePaymentFromTemplate(){
        return new Link("//h3[text()='Create ACH Payments']/following-sibling::div//a[text()='From Template']");
    }
    public static Link lnkCancel(){
        return new Link("link=Cancel");
    }
    public static Link lnkAll(){
        // normalize-space lets the link match even with whitespace around "All".
        return new Link("//a[normalize-space(text())='All']");
    }
    public static StaticText stInfoPanel(){
        return new StaticText("//section[@id='infopanel']");
    }
    public static Link lnkCreateTELTemplate(){
        return new Link("//h3[text()='Create ACH Templates']/following-sibling::div//a[text()='TEL']");
    }
    public static Link lnkSetAllStatus(){
        return new Link("//a[@id='allAHPButton']//span");
    }
    public static ListBox lstMaxItems(){
        return new ListBox("//select[@id='itemCountSelector1']");
    }
    // The index is appended to the id; index 1 gives the same list as lstMaxItems.
    public static ListBox lstItemsPerPage(int iIndex){
        return new ListBox("//select[@id='itemCountSelector" + iIndex + "']");
    }
    public static ListBox lstStatusArrayByIndex(int iIndex){
        return new ListBox("id=statusArray_" + iIndex + "_");
    }
    public static ListBox lstSelectApprover(){
        return new ListBox("//select[@id='numberOfApprovers']");
    }
    public static ListBox lstPaymentStatus(){
        return new ListBox("//select[@id='statusCode']");
    }
    public static ListBox lstPaymentType(){
        return new ListBox("//select[@id='paymentType']");
    }
    public static ListBox lstPaymentTypeAdvSrch(){
        return new ListBox("//select[@id='paymentTypes']");
    }
    public static Button btnSubmitTemplateNew(){
        return new Button("//span[contains(text(),'Submit Template')]");
    }
    public static Button btnAdvancedSearch(){
        return new Button("link=Advanced Search");
    }
    // The name is placed inside a single-quoted XPath literal, so it must not contain an
    // apostrophe, and the sentence must match the panel text exactly.
    public static Label lbPaymentInActiveTemplate(String sTemplateName){
        return new Label("//section[@id='infopanel']//li[text()='A payment cannot be initiated from " + sTemplateName
                + " because the template is inactive. Only approved and active templates can be used to create payments.']");
    }
    public static StaticText stPageHeadline(){
        return new StaticText("//div[@id='CBPageHeadline']");
    }
    public static StaticText stOrigAccountLabel(){
        return new StaticText("//label[@id='origAccount_form_label']");
    }
    public static StaticText stWarningPanel(){
        return new StaticText("//section[@id='warningpanel']");
    }
    public static ListBox lstOrigAcct(){
        return new ListBox("//select[@id='origAccount']");
    }
    public static ListBox lstOrigAchCompId(){
        return new ListBox("//select[@id='achCompanyId']");
    }
    public static TextField tfSearchPaymentName(){
        return new TextField("//input[@id='companyEntryDesc']");
    }
    public static TextField tfTemplateLimit(){
        return new TextField("//input[@id='limitAmt_value']");
    }
    public static Table tblPaymentSearchResults(){
        return new Table("//table[@id='allTable_table']");
    }
    public static Table tblPendingPmntSearchResults(){
        return new Table("//table[@id='pendingTable_table']");
    }
    public static Table tblProcessedPmntSearchResults(){
        return new Table("//table[@id='processedTable_table']");
    }
    public static Table tblTemplateRecipientList(){
        return new Table("//table[@id='recipientlist_table']");
    }
    public static Table tblTemplateCenterList(){
        return new Table("//table[@id='templateCenterList_table']");
    }
    public static Link lnkCreateCCDPayment(){
        return new Link("//h3[text()='Create ACH Payments']/following-sibling::div//a[text()='CCD']");
    }
    public static TextField tfDebitAmount(){
        return new TextField("//input[@id='debitAmount_value']");
    }
    public static TextField tfPaymentNumber(){
        return new TextField("//input[@id='sequenceNumber']");
    }
    public static Link lnkPaymentEdit(String sPaymentNumber){
        // The payment number must match the whole link text and must not contain an apostrophe.
        return new Link("//a[text()='" + sPaymentNumber + "']");
    }
    public static ListBox lstTemplateStatus(){
        return new ListBox("//select[@id='status']");
    }
    public static Link lnkTemplateMenu(String sTemplateType){
        // This is a partial text match, so a short type such as "CCD" also matches any longer link
        // that contains it.
        return new Link("//ul[h3[text()='Create ACH Templates']]//a[contains(text(),'" + sTemplateType + "')]");
    }
    public static Link lnkStatus(String sName, String sStatus){
        // [1] takes the first link with the status text that follows the named link in document
        // order.
        return new Link("//a[text()='" + sName + "']/following::a[text()='" + sStatus + "'][1]");
    }
    public static Button btnReject(){
        return new Button("//a/span[text()='Reject']");
    }
    public static Link lnkIATInternationalPay(){
        return new Link("//a[contains(text(),'IAT International')]");
    }
    public static Link lnkSave(){
        return new Link("//a[@id='saveAndCntButton_Link']");
    }
    public static Link lnkAddendaCancel(){
        return new Link("//a[@id='cancelButton_Link']");
    }
    public static Link lnkSelectBank(){
        return new Link("//td[contains(text(),'633813')]/following-sibling::td[3]/div/div/div/div/a");
    }
    public static Link lnkStatusAll(String stStatus){
        return new Link("//a[contains(text(),'" + stStatus + "')]");
    }
    public static Link lnkCancelIATDomPay(){
        return new Link("//a[@id='IATDomCancelButton_Link']");
    }
    public static Link lnkPaymentType(String sPaymentType){
        return new Link("//a[contains(text(),'" + sPaymentType + "')]");
    }
    public static Link lnkACHPaymentTypePaymentMenu(String sPaymentType){
        return new Link("//h3[text()='Create ACH Payments']//following-sibling::div//a[text()='" + sPaymentType + "']");
    }
    public static RadioButton rbPaymentAlloted_Dollar(){
        return new RadioButton("//input[@id='secondaryAcctSplitType_Dollar']");
    }
    public static RadioButton rbEnterAccountInfo(){
        return new RadioButton("//input[@id='accountRadio_2' and @name='accountRadio']");
    }
    public static Link lnkAllCr_DrStatus(String stStatus){
        return new Link("//a[contains(text(),'" + stStatus + "')]");
    }
    public static Link lnkSecFullBankList(){
        return new Link("//a[@id='secBankSearchButton_Link']");
    }
    public static Link lnkAllDebit(){
        return new Link("//a[contains(text(),'All Debit')]");
    }
    public static StaticText stSecondaryInfo(){
        // This is fixed to the second recipient row, column 4.
        return new StaticText("//table[@id='recipientlist_table']/tbody/tr[2]/td[4]/small");
    }
    public static StaticText stSecondaryInfo1(){
        // With no row index, this matches column 4 of every recipient row.
        return new StaticText("//table[@id='recipientlist_table']/tbody/tr/td[4]/small");
    }
    public static Link lnkPPDCancel(){
        return new Link("//a[@id='ppdCancelButton_Link']");
    }
    public static Link lnkRecpName(String sRecpName){
        return new Link("//a[contains(text(),'" + sRecpName + "')]");
    }
    public static TextField tfAmountArray2(){
        return new TextField("//input[@id='amountArray_2_']");
    }
    public static StaticText stCompEntryDesc(){
        return new StaticText("//span[@id='scriptStaticField11']");
    }
    public static StaticText stOriginatingAcct(){
        return new StaticText("//span[@id='scriptStaticField12']");
    }
    public static TextField tfRecipientName(){
        return new TextField("//input[@id='filterName']");
    }
    public static RadioButton btnSearch_ManageRecpt(){
        return new RadioButton("//a[@id='submit_Link']");
    }

    @SuppressWarnings(value = { "TestNg", "ALL" })
    public static boolean createAchPayment(String sPaymentType, Map<String, String> hmCreateAch, Map<String,String>hmAddRecipient) {
        try{
            lnkPayment().waitForVisibility(Log.giAutomationLongTO);
            lnkPayment().mouseOver();
            lnkPayment().click();
            lnkACHPaymentTypePaymentMenu(sPaymentType).waitForVisibility(Log.giAutomationLongTO);
            lnkACHPaymentTypePaymentMenu(sPaymentType).click();
            // The disclaimer is accepted before any form field is touched.
            OBCommon.acceptDisclaimer();
           // If the field does not appear within the long timeout, the description is skipped and
           // the flow goes on.
           if (tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO)) tfCompEntDesc().setText(hmCreateAch.get("CompanyEntDesc"));
           // Both lists are chosen by index "1", not by label, so the data map has no say in the
           // originating account or company ID.
           lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
           Platform.sleep(Log.giAutomationShortTO);
           lstOrigintngAchCompId().selectByIndex(sSelectOption1);
           if (tfCompDescData().isVisible()) {
               tfCompDescData().setText(hmCreateAch.get("CompanyDescData"));
           }

            // "Date" must be present in the map; an empty string keeps the date the form already
            // shows.
            if (!(hmCreateAch.get("Date")).equalsIgnoreCase("")) {
                tfEffectivDate().setText(hmCreateAch.get("Date"));
            }

            // This compares against the menu link text, which has a space, unlike the enum
            // constant used in the switch.
            if(sPaymentType.equalsIgnoreCase(sIATInternational)){
                lstdestinationCountry().select(hmCreateAch.get("DestinationCountry"));
                lstdestinationCurrency().select(hmCreateAch.get("DestinationCurrency"));
            }
            // "Confidential" is read only when the checkbox is visible, because && stops before
            // the get.
            if (chkConfidentalBatch().isVisible() && hmCreateAch.get("Confidential").equalsIgnoreCase("Y")){
                chkConfidentalBatch().check();
            }
            // The recipient step takes the browser away from the form; waiting for the entry
            // description field confirms it is back before the addenda and recurrence steps.
            UOBAchRecipient.addRecipientAch(hmAddRecipient);
            tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationShortTO);
            // the payment type given in the data map takes precedence
            if (!sPaymentType.equalsIgnoreCase(hmCreateAch.get("paymentType"))){
                sPaymentType = hmCreateAch.get("paymentType");
            }
            // valueOf needs the exact constant name, case included, so "paymentType" must read
            // like "IATInternational" and not like the menu text "IAT International". An unknown
            // name throws IllegalArgumentException and a null name throws NullPointerException;
            // both end in the catch and a false return.
            switch (UOBPaymentType.valueOf(sPaymentType)) {
                case CCD:
                    // This check is case-sensitive: only exactly "N" skips the addenda, so "n" or
                    // any other value adds one.
                    if (!(hmCreateAch.get("AddendaYN")).equals("N")) {
                        btnAddAddenda().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        // The addenda type and select link are used inside the frame entered here.
                        // The frame is toggled before the detail fields and left for the default
                        // content after saving, so the later fields on the main form can be found.
                        OBCommon.switchToframe();
                        lstAddendaType().selectByLabel(sAddendaType);
                        lnkSelectAddenda().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        OBCommon.toggleFrames();
                        lnkAddendaSaveLink().waitForVisibility(Log.giAutomationLongTO);
                        lstReferenceNumberQualifier().selectByLabel(hmCreateAch.get("RefNumQualifier"));
                        tfAddendaReferenceNumber().setText(hmCreateAch.get("RefNumber"));
                        tfAddendaOriginalAmount().setText(hmCreateAch.get("OriginalAmt"));
                        tfAddendaPaidAmount().setText(hmCreateAch.get("PaidAmt"));
                        tfAddendaDiscountAmount().setText(hmCreateAch.get("DisocuntAmt"));
                        tfAddendaAdjustAmount().setText(hmCreateAch.get("AdjustAmt"));
                        lstAdjReasnCode().selectByLabel(hmCreateAch.get("ReasonCode"));
                        lnkAddendaSaveLink().click();
                        OBCommon.switchToDefaultContent();

                        Platform.sleep(Log.giAutomationShortTO);
                    }
                    break;
                case PPD:
                    tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
                    tfShortAddendaArray().setText(hmCreateAch.get("Addenda"));
                    break;
                case RCK:
                    tfAmountArray().setText(hmCreateAch.get("AmountArray"));
                    tfCheckNumber().setText(hmCreateAch.get("CheckNumber"));
                    break;
                case CTX:
                    addRemittance(hmCreateAch);
                    break;
                case ChildSupport:
                    btnAddAddenda().click();
                    rbAddendaAccountInfo().click();
                    rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
                    lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
                    lstAddendaAppIdentifier().select(hmCreateAch.get("AppIdentifier"));
                    tfAddendaCaseIdentifier().setText(hmCreateAch.get("CaseIdentifier"));
                    tfAddendaPayDate().setText(hmCreateAch.get("PayDate"));
                    tfAddendaChildSupportAmt().setText(hmCreateAch.get("ChildSupportAmt"));
                    tfAddendaParentSSN().setText(hmCreateAch.get("ParentSSN"));
                    lnkAddendaSaveLink().click();
                    break;
                case Tax:
                    btnAddAddenda().click();
                    lstAddendaType().waitForVisibility(Log.giAutomationLogType);
                    lstAddendaType().select(hmCreateAch.get("AddendaType"));
                    lnkSelectAddenda().click();
                    rbAddendaAccountInfo().click();
                    lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
                    tfAddendaDateField().setText(hmCreateAch.get("DateField"));
                    tfAddendaTaxAmount().setText(hmCreateAch.get("TaxAmount"));
                    tfAddendaConfirmNumber().setText(hmCreateAch.get("ConfirmNumber"));
                    lnkAddendaTaxSaveBtnLink().click();
                    break;
                case IATDomestic:
                    lnkFullBankList().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    OBCommon.switchToframe();
                    lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
                    lstBankIdType().selectByIndex(SELECT1_INDEX_1);
                    btnSearchFullBankList().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
                    lnkSelectFullBankList().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    OBCommon.switchToDefaultContent();
                    Platform.sleep(Log.giAutomationShortTO);
                    btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
                    lstTransactionType().selectByIndex(SELECT1_INDEX_1);
                    break;
                case IATInternational:
                    lstTransactionType().select(hmCreateAch.get("TransactionType"));
                    break;
                default:
                    tfAmountArray().setText(hmCreateAch.get("AmountArray"));
                    break;
            }
            // RCK never gets the recurrence section. Every other type needs "Frequency" in the
            // map, and sOneTimeOnly is matched ignoring case.
            if (!sPaymentType.equalsIgnoreCase("RCK")) {
                if (hmCreateAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
                    rbRecurringOneTimeOnly().click();
                }else {
                    rbRecurringOption().click();
                    // The frequency list is waited on because it is used right after the recurring
                    // option is chosen.
                    lstFrequency().waitForVisibility(Log.giAutomationMedTO);
                    lstFrequency().selectItem(hmCreateAch.get("Frequency"));
                    // Only "NumberOfPayments" selects a finite series with the count from the map;
                    // any other value gives indefinite payments.
                    if (hmCreateAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
                        rbFinitePayments().click();
                        tfNumberOfPaymentsForRecc().setText(hmCreateAch.get("NumberOfPayments"));
                    }else{
                        rbIndefinitePayments().click();
                    }
                }
            }
            if (chkApproveOnSubmit().isVisible()) {
                // Only "N" clears the checkbox; any other value, blank included, checks it. The
                // key is read only when the checkbox is shown.
                if (hmCreateAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) {
                    chkApproveOnSubmit().uncheck();
                } else {
                    chkApproveOnSubmit().check();
                }
            }
            if (chkSaveAsTemplate().isVisible()) {
                if(hmCreateAch.get("SaveAsTemplate").equalsIgnoreCase("Y")){
                    chkSaveAsTemplate().check();
                }
            }
            if (tfOrgCompanyName().isVisible()){
                tfOrgCompanyName().setText(hmCreateAch.get("OrgCompName"));
            }
            if (tfOrgCompanyTaxId().isVisible()){
                tfOrgCompanyTaxId().setText(hmCreateAch.get("OrgCompID"));
            }
            if (lstOrgCountryCode().isVisible()) {
                // A blank or whitespace-only country leaves the list as it is; a missing key
                // throws when trim is called.
                if (!hmCreateAch.get("OrgCountry").trim().isEmpty()) {
                    lstOrgCountryCode().selectByLabel(hmCreateAch.get("OrgCountry"));
                }
            }
            if (tfOrgStreetAddress().isVisible()){
                tfOrgStreetAddress().setText(hmCreateAch.get("OrgAddress"));
            }
            if (tfOrgCity().isVisible()) {
                tfOrgCity().setText(hmCreateAch.get("OrgCity"));
            }
            if (lstOrgStateCode().isVisible()) {
                if (!hmCreateAch.get("OrgState").trim().isEmpty()) {
                    lstOrgStateCode().selectByLabel(hmCreateAch.get("OrgState"));
                }
            }
            if (tfOrgZipCode().isVisible()) {
                tfOrgZipCode().setText(hmCreateAch.get("OrgZip"));
            }
            // This runs for every type after the switch, so the "AmountArray" value is entered
            // whenever the field is shown, even for types whose branch did not set it.
            if(tfAmountArray().isVisible()){
                tfAmountArray().setText(hmCreateAch.get("AmountArray"));
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            // The password prompt is optional. The short timeout keeps the flow moving when the
            // prompt does not appear.
            if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)){
                OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
            btnSubmitPaymnt().click();
            // Success is judged only by the page text held in sSucessfulMessage.
            Browser.validateTextExists(sSucessfulMessage,Log.giAutomationLongTO);
            return true;
        }catch (Exception e){
            Log.errorHandler("Error occurred in Create Payment", e);
            return false;
        }
    }
}
