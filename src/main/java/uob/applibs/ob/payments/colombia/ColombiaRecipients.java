package uob.applibs.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;

/**
 * Colombia Recipients contain methods related to Colombia recipients
 */
public class ColombiaRecipients {

    // Constants
    public static final String sPageTitle = "Create Recipient";
    public static final String MANAGE_RECIPIENT = "Manage Recipients";
    public static final String sAccountTypeChecking = "Checking";
    public static String sEditRecipient = "Edit Recipient";
    public static String sPreviewModifiedRecipient = "Preview Modified Recipient";
    public static String sPreviewRecipient = "Preview Recipient";
    public static String sCreateRecipient = "Create Recipient";
    public static String  sRecCategoryInd       = "Individual";
    public static String sRecCategoryCorp      = "Corporate";
    public static String sPayerBranchSelect = "Select from list";
    public static String sPayerBranchEnterInfo = "Enter branch information";
    public static String sPrimaryName = "Primary Name";
    public static String sSecondaryName = "Secondary Name";
    public static String sSecLastName = "Secondary Last Name";
    public static String sPriLastName = "Primary Last Name";
    public static String sDeleteSuccessMsg = "Recipient %s has been deleted successfully.";
    public static String sModifiedSuccessMsg = "Recipient %s has been modified successfully.";
    public static String sRecipientName = "Recipient Name";
    public static String sRecipientID = "Recipient ID";
    public static String sCash = "Cash";
    public static String sCheck = "Check";
    public static String sBranchName = "Branch Name";
    public static String sBranchIDType = "Branch ID Type";
    public static String sBranchID = "Branch ID";
    public static String sCountry = "Country";
    public static String sCity = "City";
    public static String sColombiaGiroBranches = "Colombia Giro Branches";
    public static String sDefaultDaysToExpire = "60";
    public static String sSelectAFormOfPmnt = "Select a Form of Payment";
    public static String sAddRecAdvising = "Add Recipient Advising";
    public static String sEditRecAdvising = "Edit Recipient Advising";
    public static String sEmail = "Email";
    public static String sSMSText = "SMS/Text";
    public static String sNoRecipientAdvising = "No Recipient Advising";

    public static int iIdLengthTen = 10;
    public static final int iRecipNameLength = 40;

    ///////////////////////////////
    // Hash Map Values
    ///////////////////////////////
    public static String sHmPrimaryName = "PrimaryName";
    public static String sHmPrimaryLastName = "PrimaryLastName";
    public static String sHmFullBranchList = "FullBranchList";
    public static String sHmSecondaryName = "SecondaryName";
    public static String sHmSecondaryLastName = "SecondaryLastName";
    public static String sHmID                   = "ID";
    public static String sHmFormOfPayment   = "FormOfPayment";
    public static String sHmName                 = "Name";
    public static String sHmPaymentType      = "PaymentType";
    public static String sHmMenuSection = "MenuSection";
    public static String sHmMenuSectionItem = "MenuSectionItem";
	public static String sHmBranchInfo = "BranchInfo";
	public static String sHmPrefBranchList = "PrefBranchList";

    public static String sHmTax                     = "Tax";
    public static String sHmIDType                 = "IDType";
    public static String sHmNickname           = "Nickname";
    public static String sHmSaveToRecipientList        = "SaveToRecipientList";
    public static String sHmAddAuthThirdParty       = "AddAuthThirdParty";
    public static String sHmRecAdvising             = "RecAdvising";
    public static String sHmBranchID                = "BranchID";
    public static String sHmBankName = "BankName";
    public static String sHmAddrLine1 = "AddrLine1";
    public static String sHmAddrLine2 = "AddrLine2";
    public static String sHmAddrLine3 = "AddrLine3";
    public static String sHmViaPaymentTemplate = "ViaPaymentTemplate";
    public static String sHmCategoryCorporate = "CategoryCorporate";
	public static String sHmRecipientStatus = "RecipientStatus";
	public static String sHmCheckPageName = "CheckPageName";
    /**
     * Several sRecip* keys hold the same strings as sHm* keys ("PaymentType",
     * "SaveToRecipientList", "Name", "IDType"), so either constant reads the same map entry.
     */
    public static String sRecipPaymntType = "PaymentType";
    public static String sRecipSaveToRecipList = "SaveToRecipientList";
    public static String sRecipName = "Name";
    public static String sRecipNamePreview = "Name: ";
    public static String sRecipIDType = "IDType";
    public static String sRecipIDTypePreview = "ID Type: ";
    public static String sRecipIDPreview = "ID: ";
    public static String sRecipAcctType = "AccountType";
    public static String sRecipAcctTypePreview = "Account Type: ";
    public static String sRecipAcctNo = "AccountNumber";
    public static String sRecipAcctNoPreview = "Account Number: ";
    public static String sRecipBank = "Bank";
    public static String sRecipBankPreview = "Bank: ";
    public static String sRecipLongString = "LongString";
    public static String sHmNoOfRecipients = "NoOfRecipients";
    public static String sHmCreateNew = "CreateNew";
    public static String sSavedRecipName = "SavedRecipient";

    public static String sImportProfile = "ProfileImport";
    public static String sDeleteRecWarning = "The recipient %s is included in one or more templates. Deleting the recipient will remove the recipient from the template or delete the template if it is the only recipient present.";
    public static String sDeleteRecTemplDelWarning = "template(s) - deleted as a result of recipient changes.";
    public static String sDeleteRecTemplModWarning = "template(s) - modified as a result of recipient changes.";

    ///////////////////////////////
    // Expected data
    ///////////////////////////////
    public static String sPageErr = "Page Errors";
    /**
     * verifyRecipientErrors searches for its own literal copies of these messages and uses these
     * constants only as labels. Keep both in step.
     */
    public static String sBlankRecpName = "Recipient Name is required.";
    public static String sRecipNameInvalidChar = "Name contains invalid characters.";
    public static String sBlankRecipAccntNo = "Account Number is required.";
    public static String sAccntNoInvalidChar = "Account Number contains invalid characters.";
    public static String sBlankRecipIDType = "ID Type is required.";
    public static String sBlankRecipID = "ID is required.";
    public static String sRecipIDInvalidChar = "Recipient ID is invalid, must be numeric.";
    public static String sBlankRecipBank = "Select a Bank.";
    public static String sRecptNameAdded = "Recipient name is added in the Recipient section";

    /**
     * This method will return Success Message Text
     * @return
     */
    public static StaticText stSuccessMessageText () {
        return new StaticText("//*[@id='messagepanel']/ol/li");
    }

    /**
     * This method will return the International Recipients link
     * @return
     */
    public static Link lnkInternationalRecipients(){
        return new Link("//ul[h3[text()='Manage']]//a[contains(text(),'International Recipients')]");
    }

    /**
     * This method will return the Colombia Recipients link
     * @return
     */
    public static Link lnkColombiaRecipients(){
        return new Link("//h3[contains(text(),'Create Recipients')]/following-sibling::div[1]//a[text()='Colombia Recipients']");
    }

    /**
     * This method will return the Create Recipients button
     * @return
     */
    public static Button btnCreateRecipient(){
        return new Button("//a[@id='tpDropDown']/span[text()='Create Recipient']");
    }

    /**
     * This method will return the Colombia Bulk Payments/Collections link
     * @return
     */
    public static Link lnkCreateColombiaBulkPaymentsCollections(){
        return new Link("//a[text()='Colombia Bulk Payments/Collections']");
    }

    /**
     * This method will return the Colombia Giro link in Manage Recipient Tab
     * @return
     */
    public static Link lnkColombiaGiroManageRecipients(){
        return new Link("//div[contains(@id,'tpDropDown_menu')]/a[text()='Colombia Giro']");
    }

    /**
     * This function will return Create New Recipient Button
     * @return
     */
    public static Button btnCreateNewRecip(){
        return new Button("id=bulkSubmitButton_Link");
    }

    /**
     * This method will return the Recipient Amount Field
     * @param iRecipientRowNumber - int iRecipientRowNumber
     * @return
     */
    public static TextField tfRecipAmount(int iRecipientRowNumber){
        // Rows are counted from 1 here but the ids from 0, so row 1 gives lineItemAmount0 and row
        // 3 gives lineItemAmount2. tfInvoiceNo below applies the same shift.
        return new TextField("//input[@id='lineItemAmount"+(iRecipientRowNumber-1)+"']");
    }

    /**
     * This method will return the Invoice Number Field
     * @param iRecipientRowNumber - int iRecipientRowNumber
     * @return
     */
    public static TextField tfInvoiceNo(int iRecipientRowNumber){
        return new TextField("//*[@id='formLineItems_"+(iRecipientRowNumber-1)+"__beneficiaryReference']");
    }

    /**
     * This function will return the Name Text Box of an authorized third party
     * @param iIndex
     * @return
     */
    public static TextField tfNameTax(int iIndex){
        // iIndex is the zero-based position in authorizedThirdParties, so 0 gives
        // authorizedThirdParties[0]. The tax ID Type and ID lookups use the same indexing.
        return new TextField("//input[contains(@name,'dependentSubForm.authorizedThirdParties["+iIndex+"].authPartyName')]");
    }

    /**
     * This method will return the list box for the ID Types
     * @param iIndex
     * @return
     */
    public static ListBox lstIDTypeTax(int iIndex){
        return new ListBox("//select[contains(@name,'dependentSubForm.authorizedThirdParties["+iIndex+"].authPartyIdType')]");
    }

    /**
     * This method will return the Name Field
     * @return - TextField Object
     */
    public static TextField tfName(){
        return new TextField("id=name");
    }


    /**
     * This method will return the Import Profile list
     * @return - Import Profile list
     */
    public static ListBox lstImportProfile(){
        return new ListBox("//select[@id='importRow']");
    }

    /**
     * This method will return the Select button
     * @return - Select button
     */
    public static Button btnSelect(){
        return new Button("//a[@id='profileButton_Link']");
    }

    /**
     * This function will return Cancel Button link
     * @return
     */
    public static Link lnkCancelImportFile(){
        return new Link("//a[@id='cancelButton_Link']");
    }

    /**
     * This method will return the Browse button
     * @return - Browse button
     */
    public static Button btnBrowse(){
        return new Button("//input[@id='theFile']");
    }

    /**
     * This method will return the ID Type list
     * @return - ID Type list
     */
    public static ListBox lstIDType(){
        return new ListBox("//select[@id='recipientIdType']");
    }

    /**
     * This method will return the Payment list
     * @return - Payment list
     */
    public static ListBox lstFormOfPaymentRecipient(){
        return new ListBox("//select[@id='dependentSubForm_formOfPayment']");
    }

    /**
     * This function will return the Recipient ID Input Field
     * @return - TextField for ID
     */
    public static TextField tfID(){
        return new TextField("id=recipientId");
    }

    /**
     * This function will return the ID Input Field for a Tax Recipient
     * @param iIndex
     * @return
     */
    public static TextField tfIDTax(int iIndex){
        return new TextField("//input[contains(@name,'dependentSubForm.authorizedThirdParties["+iIndex+"].authPartyId')]");

    }

    /**
     * This method will return the Nickname text field
     * @return - Nickname
     */
    public static TextField tfNickname(){
        return new TextField("id=nickName");
    }

    /**
     * This method will return the Active Count Running Total text field
     * @return - Active Count Running Total
     */
    public static StaticText stActiveCountRunningTotal(){
        return new StaticText("//*[@id='activeRecipientNumber']");
    }

    /**
     * This method will return the Active Amount Running Total text field
     * @return - Active Amount Running Total
     */
    public static StaticText stActiveAmtRunningTotal(){
        return new StaticText("//*[@id='activePaymentAccountAmount']");
    }

    /**
     * This method will return the Hold Count Running Total text field
     * @return - Hold Count Running Total
     */
    public static StaticText stHoldCountRunningTotal(){
        return new StaticText("//*[@id='holdRecipientNumber']");
    }

    /**
     * This method will return the Hold Amount Running Total text field
     * @return - Hold Amount Running Total
     */
    public static StaticText stHoldAmtRunningTotal(){
        return new StaticText("//*[@id='holdPaymentAccountAmount']");
    }

    /**
     * This method will return the Checking Radio Button
     * @return
     */
    public static RadioButton rbChecking(){
        return new RadioButton("id=accountType_1");
    }

    /**
     * This method will return the Savings Radio Button
     * @return
     */
    public static RadioButton rbSavings(){
        return new RadioButton("id=accountType_2");
    }

    /**
     * This method will return the xpath of the Recipient Category radio button for the category given in sCategory
     * @param sCategory
     * @return
     */
    public static RadioButton rbRecipientCategory(String sCategory){
        // sCategory must not be null and should be Individual or Corporate in any case. Any other
        // value leaves sId null, and the XPath then looks for the id 'null'.
        String sId = null;
        if (sCategory.equalsIgnoreCase(sRecCategoryInd)){
            sId = "dependentSubForm_recipientCategory_BNKIndvidual";
        }else if (sCategory.equalsIgnoreCase(sRecCategoryCorp)){
            sId = "dependentSubForm_recipientCategory_BNKCorporate";
        }
        return new RadioButton("//input[@id='"+sId+"']");
    }

    public static RadioButton rbPayerBranch(String sBranchOption){
        // Finds a selectIntlBank radio that comes before a span containing sBranchOption, such as
        // sPayerBranchSelect or sPayerBranchEnterInfo.
        return new RadioButton("//span[contains(text(),'"+sBranchOption+"')]/preceding::input[@type='radio' and @id='selectIntlBank']");
    }

    public static RadioButton rbPayerBranch(){
        // Picks the selectIntlBank radio whose value is 2. enterGiroRecipientData clicks this one
        // to open the typed branch fields.
        return new RadioButton("//input[@value='2' and @id='selectIntlBank']");
    }

    /**
     * This method will return the xpath of the Notification Type radio button labelled sNotificationType
     * @param sNotificationType
     * @return
     */
    public static RadioButton rbRecAdvisingNotftype(String sNotificationType){
        return new RadioButton("//span[normalize-space(text())='"+sNotificationType+"']/preceding::div[1]/input[@type='radio' and contains(@id, 'notificationType')]");
    }

    /**
     * This method will return for the Payer Branch Remove button
     * @return
     */
    public static Button btnRemovePayerBranch(){
        return new Button("//span[contains(text(),'Remove')]");
    }

    /**
     * This method will return for the field Bank Name
     * @return
     */
    public static StaticText stBankNamePayerBranch(){
        return new StaticText("//*[@id='staticBankName']");
    }

    /**
     * This method will return for the field Bank ID
     * @return
     */
    public static StaticText stBankIDPayerBranch(){
        return new StaticText("//*[@id='staticBankId']");
    }

    /**
     * This method will return for the field Bank sign
     * @return
     */
    public static StaticText stBankSignBranchList(){
        return new StaticText("//*[@id='stbankSign']");
    }

    /**
     * This method will return for the field Bank Name
     * @return
     */
    public static StaticText stBankNameBranchList(){
        return new StaticText("//*[@id='stbankName']");
    }

    /**
     * This method will return for the field Bank Address
     * @return
     */
    public static StaticText stBankAddressBranchList(){
        return new StaticText("//*[@id='stbankAddress']");
    }
	
	/**
     * This method will return for the Preferred button
     * @return
     */
    public static StaticText btnPreferredBrList(){
        return new StaticText("//*[@id='popup_preferred_giro_recp_trigger']");
    }

    /**
     * This method will return for the button Preferred Bank
     * @return
     */
    public static Button btnPreferredBank(){
        return new Button("//*[contains(@id,'popup_preferred') and contains(text(),'Preferred Branch List')]");
    }

    /**
     * This method will return for the field Bank Address 1 in the Payer Branch request/info section
     * @return
     */
    public static StaticText stBankAddr1PayerBranch(){
        return new StaticText("//*[@id='staticBankAddr1']");
    }

    /**
     * This method will return for the field Bank Address 3 in the Payer Branch request/info section
     * @return
     */
    public static StaticText stBankAddr3PayerBranch(){
        return new StaticText("//*[@id='staticBankAddr3']");
    }

    /**
     * This method will return for the field Bank ID Type in the Payer Branch request/info section
     * @return
     */
    public static StaticText stBankIDTypePayerBranch(){
        return new StaticText("//*[@id='staticBankIdType']");
    }

    /**
     * This method will return for the text field Branch ID in the Payer Branch request/info section
     * @return
     */
    public static TextField tfBranchIDPayerBranch() {
        return new TextField("//*[@id='bankIdentifier']");
    }

    /**
     * This method will return the text field Bank Name in the Payer Branch request/info section
     * @return
     */
    public static TextField tfBankNamePayerBranch() {
        return new TextField("//*[@id='bankName']");
    }

    /**
     * This method will return the text field Postal Address in the Payer Branch request/info section
     * @param iIndex - 1 for Postal Address 1, 2 for Postal Address 2
     * @return
     */
    public static TextField tfPostalAddrPayerBranch(int iIndex) {
        return new TextField("//*[@id='bankAddress"+iIndex+"']");
    }

    /**
     * This method will return the text field Name for the individual recipient according to the payment form (Cash or Check perhaps)
     * @param sNameLabel
     * @return
     */
    public static TextField tfNameIndividualRecipient(String sNameLabel) {
        // Takes the first input after the first label whose text contains sNameLabel. A label that
        // contains the text earlier on the page would be used instead of the intended one.
        return new TextField("//label[contains(text(),'"+sNameLabel+"')]//following::input[1]");
    }

    /**
     * This method will return the xpath of the Add Authorized Third Party Info checkbox
     * @return
     */
    public static CheckBox chkAuthThirdPartyRecipient(){
        return new CheckBox("//input[@id='dependentSubForm_addAuthorizedThirdPartyInfo']");
    }

    /**
     * This method will return the xpath of the Recipient Advising checkbox
     * @return
     */
    public static CheckBox chkRecAdvisingRecipient(){
        return new CheckBox("//input[@id='showAddInfo']");
    }

    /**
     * This method will return the Account Number field
     * @return
     */
    public static TextField tfAccountNumber(){
        return new TextField("id=accountNumber");
    }

    /**
     * This method will return the Bank list
     * @return
     */
    public static ListBox lstBank(){
        return new ListBox("id=destinationBankId");
    }

    /**
     * This method will return the Save To Recipient List checkbox
     * @return
     */
    public static CheckBox chkSaveToRecipList(){
        return new CheckBox("//input[@id='saveToList']");
    }

    /**
     * This method will return the Continue button
     * @return
     */
    public static Button btnContinue(){
        return new Button("//a[@id='submitButton_Link']");
    }

    /**
     * This function will return Continue Button
     * @return
     */
    public static Button btnContinueImportRecip(){
        return new Button("//a[@id='continueButton_Link']");
    }

    /**
     * This method will return the Submit Recipient button
     * @return
     */
    public static Button btnSubmitRecipient(){
        return new Button("//a/span[normalize-space(text())='Submit Recipient']");
    }

    /**
     * This method will return  the 'Submit Recipient And Create Another'
     * @return
     */
    public static Button btnSubmitRecipientCreatAnother(){
        return new Button("//span[text()='Submit Recipient and Create Another']");
    }

    /**
     * This method will return the Edit Recipient button
     * @return
     */
    public static Button btnEditRecipient(){
        return new Button("//span[text()='Edit Recipient']");
    }

    /**
     * This method will return the Delete Modified Recipient button
     * @return
     */
    public static Button btnDeleteEditRecipient() {
        return new Button("//a[@id='deleteModifiedRecipientButton_Link']");
    }

    /**
     * This method will return the Delete Recipient button
     * @return
     */
    public static Button btnDeleteRecipient() {
        // Uses the same locator as btnContinue. The action it performs depends on the page
        // currently shown.
        return new Button("//a[@id='submitButton_Link']");
    }

    /**
     * This Link will create Giro Recipient
     * @return
     */
    public static Link lnkCreateColombiaGiroRecpt(){
        return new Link("//a[contains(text(),'Colombia Giro Recipients')]");
    }

    /**
     * This Link will return Recipient Name Link Under Recipient Section
     * @return
     */
    public static Link lnkRecptName_RecptSection(){
        return new Link("//a[@id='addThirPartyButton0_colgiroTaxRcpName_Link']");
    }

    /**
     * This Link will return specific Recipient Name Link Under Recipient Section
     * @param sRecipientName - String sRecipientName
     * @return
     */
    public static Link lnkRecptName_RecptSection(String sRecipientName){
        return new Link("//a[contains(@id, 'addThirPartyButton') and normalize-space(text())='"+sRecipientName+"']");
    }
	
   /**
     * This Link will return Add Recipient Advising Link Under Recipient Section
     * @return
     */
    public static Link lnkAddRecAdvising_RecptSection(int iIndex){
        // Add and Edit share the trigger id. Add matches the text of the inner span, and Edit
        // matches the text of the link itself.
        return new Link("//a[@id='giroAdvisingPopup"+iIndex+"_trigger']/span[normalize-space(text())='Add Recipient Advising']");
    }

    /**
     * This Link will return Edit Recip_Advising Link Under Recipient Section
     * @return
     */
    public static Link lnkEditRecAdvising_RecptSection(int iIndex){
        return new Link("//a[@id='giroAdvisingPopup"+iIndex+"_trigger' and normalize-space(text())='Edit Recipient Advising']");
    }

    /**
     * This method will return the Recipient Advising text field
     * @param iIndex - int
     * @return
     */
    public static TextField tfRecAdvising(int iIndex){
        // Unlike tfRecipAmount, the index goes into the id unchanged, so 0 gives
        // formLineItems_0__additionalInfo.
        return new TextField("//textarea[ @id='formLineItems_"+iIndex+"__additionalInfo']");
    }

    /**
     * This Link will save the Recip Advising [Under Recipient Section] (For the Payments object )
     * @return
     */
    public static Link lnkSaveRecAdvising_RecptSection(){
        return new Link("//a[@class='save' and text()='Save']");
    }

    /**
     * This Link will cancel the Recip_Advising Link [Under Recipient Section] (For the Payments object)
     * @return
     */
    public static Link lnkCancelRecAdvising_RecptSection(){
        return new Link("//a[@class='cancel' and text()='Cancel']");
    }


    /**
     * This Link will cancel the X Recip_Advising Link [Under Recipient Section] (For the Payments object)
     * @return
     */
    public static Link lnkXRecAdvising_RecptSection(){
        return new Link("//a[@class='close' and text()='x']");
    }
    /**
     * This method will return Recipient Section->Recipient Account Number
     * @return
     */
    public static StaticText stRecptAcctNum_RecptSection(){
        return new StaticText("//table[@id='bulkRecipients_table']/tbody/tr/td[1]/div[2]/span/span[1]");
    }

    /**
     * This method will return Recipient Section->Recipient Id Type
     * @return
     */
    public static StaticText stRecptIdType_RecptSection(){
        return new StaticText("//table[@id='bulkRecipients_table']/tbody/tr/td[1]/div[2]/span/span[2]");
    }

    /**
     * This method will return the Recipient Name field
     * @return
     */
    public static TextField tfRecipientName(){
        return new TextField("id=filterName");
    }

    /**
     * This method will return the Recipient ID field
     * @return
     */
    public static TextField tfRecipientID(){
        return new TextField("id=filterNickName");
    }

    /**
     * This method will return the Search button
     * @return
     */
    public static Button btnSearch(){
        return new Button("//span[text()='Search']");
    }

    /**
     * This Link is used to edit the recipient
     * @param iIndex
     * @return
     */
    public static Link lnkRecipientIDManageRecipients(int iIndex){
        return new Link("//a[@id='editButton"+iIndex+"_Link']");
    }
    
    /**
     * This method will return the xpath of the recipient id (for instance zxcv)
     * @param sRecipientID
     * @return
     */
    public static Link lnkRecipientID(String sRecipientID){
        // contains() accepts partial text, so an ID can match a link whose text only includes it.
        return new Link("//a[contains(text(),'"+sRecipientID+"')]");
    }
    
    /**
     * This method will return the xpath of the create recipient menu item (for instance in the manage recipients or TA>Recipients sections)
     * @return - "//*[@id='tpDropDown_menu']/a"
     */
    public static Link lnkCreateRecipientMenuItem(){
        return new Link("//*[@id='tpDropDown_menu']/a");
    }

    public static Link lnkCreateRecipientMenuItem(int iIndex){
        // XPath positions start at 1, so iIndex 1 is the first menu item and 0 matches nothing.
        return new Link("//*[@id='tpDropDown_menu']/a[" +iIndex+ "]");
    }

    /**
     * This method will return the xpath of the field in the preview page
     * @return
     */
    public static StaticText stPreviewPageText(String sLabel){
        // Returns the first span in a div following an element whose text equals sLabel exactly,
        // so the label must match in full, including any trailing colon.
        return new StaticText("(//*[text()='"+sLabel+"']/following::div/span)[1]");
    }

    /**
     * This function will return Recipient Name Link in the Recipient section
     * @param iIndex
     * @return
     */
    public static Link lnkRecipientName(int iIndex){
        return new Link("//a[@id='addThirPartyButton"+iIndex+"_Link']");
    }

    /**
     * This function will return Button to Remove Recipient
     * @param iRowNumber - int iRowNumber
     * @return
     */
    public static Button btnRemoveRecipient(int iRowNumber){
        return new Button("//table[@id='bulkRecipients_table']/tbody/tr["+iRowNumber+"]//a[contains(@id,'removeRecipient')][1]");
        }

    /**
     * This function will create Recipient for Colombia Giro
     * @param hmCreateRecipient - Hash Map for creating Recipient
     */
    public static void createRecipient(Map<String, String> hmCreateRecipient) {
        try{
            // PaymentType must be present, or NullPointerException is thrown before any navigation
            // and passed to Log.errorHandler. Giro recipients start from the menu given by
            // MenuSection and MenuSectionItem; other types go through
            // navigateToCreateRecipientPage.
            if (hmCreateRecipient.get(sHmPaymentType).equalsIgnoreCase(ColombiaPayments.sGiro)){
				Payments_ManageRecipients.navigateToManageOrCreateRecipients(hmCreateRecipient.get(sHmMenuSection), hmCreateRecipient.get(sHmMenuSectionItem));
				// Only the International Recipients menu item needs the extra Create Recipient
				// dropdown and the Colombia Giro pick. Other menu items go straight on to data
				// entry.
				if (hmCreateRecipient.get(sHmMenuSectionItem).equalsIgnoreCase(Payments_ManageRecipients.sInternationalRecipients)){
					btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
					// Page title checks run only when CheckPageName is present and equals
					// OB_UI_Strings.sYChar ignoring case, and an absent key skips them. The null
					// test must stay first so the absent case does not throw.
					if(hmCreateRecipient.get(sHmCheckPageName)!=null && hmCreateRecipient.get(sHmCheckPageName).equalsIgnoreCase(OB_UI_Strings.sYChar)){
					 Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(),true,": page name validation");	
					}
					btnCreateRecipient().click();
					lnkColombiaGiroManageRecipients().waitForVisibility(Log.giAutomationLongTO);
					lnkColombiaGiroManageRecipients().click();
				}
			}else{
				navigateToCreateRecipientPage();
			}
            enterRecipientData(hmCreateRecipient);
            previewRecipientData();
			Platform.sleep(Log.giAutomationShortTO);
            btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			if(hmCreateRecipient.get(sHmCheckPageName)!=null && hmCreateRecipient.get(sHmCheckPageName).equalsIgnoreCase(OB_UI_Strings.sYChar)){
				Log.altVerify(Payments_ManageRecipients.sPreviewRecip, OBCommon.stPageTitle().getText(),true,": page name validation");		
			}
            btnSubmitRecipient().click();
            Platform.sleep(Log.giAutomationPause2TO);
            verifyRecipientSubmitMsg();		
			if(hmCreateRecipient.get(sHmCheckPageName)!=null && hmCreateRecipient.get(sHmCheckPageName).equalsIgnoreCase(OB_UI_Strings.sYChar)){
				Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(),true,": page name validation");	
			}
            
        }catch(Exception e){
            Log.errorHandler("Error occurred while creating recipient, createRecipient()", e);
        }
    }

    /**
     * This function will Navigate To Create Recipient Page
     */
    public static void navigateToCreateRecipientPage(){
        try{
            ColombiaPayments.navigateToPaymentsTab();
            lnkInternationalRecipients().click();
            SAMCommon.acceptDisclaimer();
            btnCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);
            btnCreateRecipient().click();
            lnkCreateColombiaBulkPaymentsCollections().click();
        }catch (Exception e){
            Log.errorHandler("Error occurred while navigating to 'Create Recipient Page' navigateToCreateRecipientPage()",e);
        }
    }

    /**
     * This function will enter recipient data
     * @param hmCreateRecipient
     */
    public static void enterRecipientData(Map<String, String> hmCreateRecipient) {
        try {
            if (hmCreateRecipient.get(sHmPaymentType) != null && hmCreateRecipient.get(sHmPaymentType).equalsIgnoreCase(ColombiaPayments.sGiro)) {
                if (    hmCreateRecipient.get(sRecipPaymntType).equalsIgnoreCase(ColombiaPayments.sGiro)){
                    enterGiroRecipientData(hmCreateRecipient);
                }
            } else{
            if (tfName().waitForVisibility(Log.giAutomationLongTO))
                tfName().setText(hmCreateRecipient.get(sRecipName));
			
            // A value containing "index=" is passed whole to select(), and any other value goes to
            // selectItem(). The bank list below uses the same test but otherwise hands the value
            // to selectByIndex.
            if (hmCreateRecipient.get(sRecipIDType).contains("index="))
                lstIDType().select(hmCreateRecipient.get(sRecipIDType));
			else
				lstIDType().selectItem(hmCreateRecipient.get(sRecipIDType));	
			
            tfID().setText(hmCreateRecipient.get(sHmID));
            // Savings is chosen only for a non-empty value other than "Checking". An empty value,
            // or "Checking" in any case, selects Checking. A missing AccountType key throws
            // NullPointerException.
            if (!(hmCreateRecipient.get(sRecipAcctType).equalsIgnoreCase(sAccountTypeChecking)) && !hmCreateRecipient.get(sRecipAcctType).isEmpty()){
                rbSavings().click();
            } else {
                rbChecking().click();
            }
            tfAccountNumber().setText(hmCreateRecipient.get(sRecipAcctNo));
            Platform.sleep(Log.giAutomationPause2TO);
            if (hmCreateRecipient.get(sRecipBank).contains("index="))
                lstBank().select(hmCreateRecipient.get(sRecipBank));
			else
				lstBank().selectByIndex(hmCreateRecipient.get(sRecipBank));
            // The checkbox is clicked only when it is shown and SaveToRecipientList is "Y"
            // ignoring case.
            if (chkSaveToRecipList().isVisible()){
                if (hmCreateRecipient.get(sRecipSaveToRecipList).equalsIgnoreCase("Y")){
                    chkSaveToRecipList().click();
                }
            }
			
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred while entering recipient data",e);
        }
    }

    /**
     * This function will enter Colombia Giro Recipient data
     * @param hmCreateRecipient
     */
    public static void enterGiroRecipientData(Map<String, String> hmCreateRecipient) {
        try {
			Boolean bFlag = false;
			// Every map value compared with equalsIgnoreCase in this method must be present. A
			// missing key throws NullPointerException, the catch hands it to Log.errorHandler, and
			// the remaining fields are not filled.
			if(hmCreateRecipient.get(sHmViaPaymentTemplate).equalsIgnoreCase("Y")){
				bFlag = true;
            }
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			if(!bFlag){	
				if(hmCreateRecipient.get(sHmCheckPageName)!=null && hmCreateRecipient.get(sHmCheckPageName).equalsIgnoreCase(OB_UI_Strings.sYChar)){
					Log.altVerify(Payments_ManageRecipients.sCreateRecipient, OBCommon.stPageTitle().getText(),true,": page name validation");	
				}
			}
            lstFormOfPaymentRecipient().selectByLabel(hmCreateRecipient.get(sHmFormOfPayment));
			Platform.sleep(Log.giAutomationPause2TO);
			// waitForVisibility runs first and always, so this line can wait the full long
			// timeout. When the radio never shows, the else branch runs even if BranchInfo is "Y",
			// and a branch list is used instead of typed branch fields.
			if(rbPayerBranch().waitForVisibility(Log.giAutomationLongTO) && hmCreateRecipient.get(sHmBranchInfo).equalsIgnoreCase("Y")){
				// enter the payer branch information if requested
				rbPayerBranch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				tfBranchIDPayerBranch().setText(hmCreateRecipient.get(sHmBranchID));
				if(tfBankNamePayerBranch().isVisible())
					tfBankNamePayerBranch().setText(hmCreateRecipient.get(sHmBankName));
				if(tfPostalAddrPayerBranch(1).isVisible())
					tfPostalAddrPayerBranch(1).setText(hmCreateRecipient.get(sHmAddrLine1));
				if(tfPostalAddrPayerBranch(2).isVisible())
					tfPostalAddrPayerBranch(2).setText(hmCreateRecipient.get(sHmAddrLine2));
				if(tfPostalAddrPayerBranch(3).isVisible())
					tfPostalAddrPayerBranch(3).setText(hmCreateRecipient.get(sHmAddrLine3));					
			} else {
				// perform preferred bank or full bank list by selecting from the provided linked text
				if(hmCreateRecipient.get(sHmPrefBranchList).equalsIgnoreCase("Y")){
					// perform preferred bank
                    if(btnPreferredBank().waitForVisibility(Log.giAutomationLongTO)){
                        btnPreferredBank().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        OBCommon.switchToframe();
                        // A list with one item that is the sSelectBranch prompt means no preferred
                        // branches exist, so nothing is picked. Otherwise the entry at
                        // UOBAchPayments.SELECT1_INDEX_1 is chosen and confirmed.
                        if((UOBAchRecipient.lstPreferredBankList().getListItemCount()==1)&& UOBAchRecipient.lstPreferredBankList().getListValues().contains(UOBAchRecipient.sSelectBranch)){
                            Log.logScriptInfo("No preferred branches available");
                        }else{
                            UOBAchRecipient.lstPreferredBankList().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
                            UOBAchRecipient.lnkSelectPreferredBanks().click();
                        }
                    }else{
						Log.logScriptInfo("The button to select the Preferred Branch List is not visible");
					}
				} else {
					// otherwise select the first branch from the full bank list
					if(UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO)){
                        UOBAchRecipient.btnFullBankList().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        // In the template flow the branch popup is entered and left with
                        // toggleFrames; otherwise switchToframe enters it and
                        // switchToDefaultContent leaves it. Keep entry and exit of the same kind
                        // so the later field lookups run in the context they expect.
                        if(bFlag)
							OBCommon.toggleFrames();
						else
							OBCommon.switchToframe();
						UOBAchRecipient.btnSelectBank(0).waitForVisibility(Log.giAutomationLongTO);
						UOBAchRecipient.btnSelectBank(0).click();
                        Platform.sleep(Log.giAutomationShortTO);	
                        if(bFlag)
							OBCommon.toggleFrames();
                        else
							OBCommon.switchToDefaultContent();
					}else{
						Log.logScriptInfo("The button to select the Full Branch List is not visible");
					}					
				}
			}
            // The Individual radio decides the layout. When it is visible the form asks for a
            // category. When it is not, authorized third party row 0 and Nickname are filled
            // instead.
            if(rbRecipientCategory(sRecCategoryInd).isVisible()) {
                if(!hmCreateRecipient.get(sHmCategoryCorporate).equalsIgnoreCase("Y")){
                    rbRecipientCategory(sRecCategoryInd).click();
                    Platform.sleep(Log.giAutomationPause2TO);
					// Name fields are skipped when the form of payment equals "Tax" ignoring case,
					// the value held by sHmTax. Each name is typed only if its map value is
					// non-empty, so a blank cell leaves that field untouched.
					if (!hmCreateRecipient.get(sHmFormOfPayment).equalsIgnoreCase(sHmTax)){
						tfNameIndividualRecipient(sPrimaryName).waitForVisibility(Log.giAutomationNormalTO);
						if(!hmCreateRecipient.get(sHmPrimaryName).equalsIgnoreCase("")){
							tfNameIndividualRecipient(sPrimaryName).setText(hmCreateRecipient.get(sHmPrimaryName));
						}
						if(!hmCreateRecipient.get(sHmSecondaryName).equalsIgnoreCase("")){
							tfNameIndividualRecipient(sSecondaryName).setText(hmCreateRecipient.get(sHmSecondaryName));
						}	
						if(!hmCreateRecipient.get(sHmPrimaryLastName).equalsIgnoreCase("")){
							tfNameIndividualRecipient(sPriLastName).setText(hmCreateRecipient.get(sHmPrimaryLastName));
						}
						if(!hmCreateRecipient.get(sHmSecondaryLastName).equalsIgnoreCase("")){
							tfNameIndividualRecipient(sSecLastName).setText(hmCreateRecipient.get(sHmSecondaryLastName));
						}
					}
                }else {
                    rbRecipientCategory(sRecCategoryCorp).click();
                    Platform.sleep(Log.giAutomationPause2TO);
					if (!hmCreateRecipient.get(sHmFormOfPayment).equalsIgnoreCase(sHmTax)){
						if(tfName().waitForVisibility(Log.giAutomationNormalTO) && !hmCreateRecipient.get(sHmName).equalsIgnoreCase(""))
							tfName().setText(hmCreateRecipient.get(sHmName));
					}
                }
            }else{
				if(tfNameTax(0).waitForVisibility(Log.giAutomationNormalTO) && !hmCreateRecipient.get(sHmName).equalsIgnoreCase("")){
					tfNameTax(0).setText(hmCreateRecipient.get(sHmName));
				}
				if(lstIDTypeTax(0).isVisible()){
					lstIDTypeTax(0).selectByLabel(hmCreateRecipient.get(sHmIDType));
				}
				if(tfIDTax(0).isVisible()){
					tfIDTax(0).setText(hmCreateRecipient.get(sHmID));
				}
				if(tfNickname().isVisible()){
					tfNickname().setText(hmCreateRecipient.get(sHmNickname));
				}
			}
			// This runs after the category block for every non-Tax form of payment. For a
			// corporate recipient the Name field can therefore be set a second time with the same
			// value. ID Type and ID are filled only if their controls are visible.
			if (!hmCreateRecipient.get(sHmFormOfPayment).equalsIgnoreCase(sHmTax)){
				if(tfName().waitForVisibility(Log.giAutomationNormalTO) && !hmCreateRecipient.get(sHmName).equalsIgnoreCase(""))
					tfName().setText(hmCreateRecipient.get(sHmName));
				if(lstIDType().isVisible()){
					lstIDType().selectByLabel(hmCreateRecipient.get(sHmIDType));
				}
				if(tfID().isVisible()){
					tfID().setText(hmCreateRecipient.get(sHmID));
				}
			}
			if (ColombiaPayments.chkSaveToRecipientList().isVisible()) {
				if (hmCreateRecipient.get(sHmSaveToRecipientList).equalsIgnoreCase("Y")) {
					ColombiaPayments.chkSaveToRecipientList().check();
				}
			}
			if (chkAuthThirdPartyRecipient().isVisible()) {
				if (hmCreateRecipient.get(sHmAddAuthThirdParty).equalsIgnoreCase("Y")) {
					chkAuthThirdPartyRecipient().click();
				}
			}
			if(chkRecAdvisingRecipient().isVisible()){
				if(hmCreateRecipient.get(sHmRecAdvising).equalsIgnoreCase("Y")){
					chkRecAdvisingRecipient().waitForVisibility(Log.giAutomationLongTO);
					chkRecAdvisingRecipient().check();
					// Only the Email and SMS/Text notification types are handled. Any other
					// NotificationType value checks the advising box but selects no radio. The
					// Email radio is the one awaited as the sign that the advising fields
					// appeared.
					if(rbRecAdvisingNotftype(sEmail).waitForVisibility(Log.giAutomationLongTO)){
						if(hmCreateRecipient.get(International_ILV_Recipients.sHmNotificationType).equalsIgnoreCase(sEmail)){
						rbRecAdvisingNotftype(sEmail).click();
						International_ILV_Recipients.tfEmailAddress().waitForVisibility(Log.giAutomationLongTO);						
						International_ILV_Recipients.tfEmailAddress().setText(hmCreateRecipient.get(International_ILV_Recipients.sHmEmail));					
					}else if (hmCreateRecipient.get(International_ILV_Recipients.sHmNotificationType).equalsIgnoreCase(sSMSText)){
						rbRecAdvisingNotftype(sSMSText).click();
						International_ILV_Recipients.tfSMSNumber().waitForVisibility(Log.giAutomationLongTO);						
						International_ILV_Recipients.tfSMSNumber().setText(hmCreateRecipient.get(International_ILV_Recipients.sHmSMS));	
					}					
					}
					else{
						Log.errorHandler("The recipient advising fields are not displayed");
					}
				}
			}
        }catch (Exception e){
            Log.errorHandler("Error occurred in enterGiroRecipientData()", e);
        }
    }

    /**
     * This method select the Full Bank list in the form of payment 'Cash'
     * @param bPmtTempFlow - boolean - set as TRUE to select it in the payments or payment template section
     */
    public static void selectPayerBranchFullList(Boolean bPmtTempFlow){
        try{
            // bPmtTempFlow picks the frame calls: true uses toggleFrames on both entry and exit,
            // false uses switchToframe then switchToDefaultContent. Only the first bank,
            // btnSelectBank(0), is ever chosen.
            if(UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO)){
                UOBAchRecipient.btnFullBankList().click();
                Platform.sleep(Log.giAutomationShortTO);
                if (bPmtTempFlow)
                    OBCommon.toggleFrames();
                else
                    OBCommon.switchToframe();
                UOBAchRecipient.btnSelectBank(0).waitForVisibility(Log.giAutomationLongTO);
                UOBAchRecipient.btnSelectBank(0).click();
                Platform.sleep(Log.giAutomationShortTO);
                if (bPmtTempFlow)
                    OBCommon.toggleFrames();
                else
                    OBCommon.switchToDefaultContent();
            }else{
                Log.logScriptInfo("The button to select the Full Branch List is not visible");
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred in selectPayerBranchFullBank()", e);
        }
    }
	/**
	 * This method select the Preferred Bank list
	 * @param bPmtTempFlow - boolean - currently not used
	 */
    public static void selectPayerBranchPrefList(Boolean bPmtTempFlow){
        try{
            if(btnPreferredBank().waitForVisibility(Log.giAutomationLongTO)){
                btnPreferredBank().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.switchToframe();
                // Same empty-list rule as in enterGiroRecipientData: a single sSelectBranch prompt
                // means there is nothing to pick.
                if((UOBAchRecipient.lstPreferredBankList().getListItemCount()==1)&& UOBAchRecipient.lstPreferredBankList().getListValues().contains(UOBAchRecipient.sSelectBranch)){
                    Log.logScriptInfo("No preferred branches available");
                }else{
                    UOBAchRecipient.lstPreferredBankList().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
                    UOBAchRecipient.lnkSelectPreferredBanks().click();
                }
            }else{
                Log.logScriptInfo("The button to select the Preferred Branch List is not visible");
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred in selectPayerBranchPrefList()",e);
        }
    }

    /**
     * This function will preview recipient data
     * @throws Exception for any unexpected error
     */
    public static void previewRecipientData() throws Exception {
        // Uses the short timeout, unlike submitRecipient. There is no catch here, so exceptions
        // reach the caller.
        btnContinue().waitForVisibility(Log.giAutomationShortTO);
        btnContinue().click();
    }

    /**
     * This function will submit recipient data
     * @throws Exception for any unexpected error
     */
    public static void submitRecipientData() throws Exception {
        // There is no catch here either, so a missing Submit Recipient button surfaces as an
        // exception to the caller.
        Platform.sleep(Log.giAutomationPause2TO);
        btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
        btnSubmitRecipient().click();
        Platform.sleep(Log.giAutomationShortTO);
    }

    /**
     * This function will submit Recipient
     */
    public static void submitRecipient() {
        try {
            btnContinue().waitForVisibility(Log.giAutomationLongTO);
            btnContinue().click();
            Platform.sleep(Log.giAutomationPause2TO);
            btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitRecipient().click();
            Platform.sleep(Log.giAutomationShortTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred while submitting recipient, submitRecipient()", e);
        }
    }

    /**
     * This method will verify errors for Recipients
     * @param lsErrorsToVerify - ArrayList values errors to verify
     * @throws Exception for any unexpected error
     */
    public static void verifyRecipientErrors(List<String> lsErrorsToVerify) throws Exception {
        try{
            if (OBCommon.stPageError().waitForVisibility(Log.giAutomationLongTO)){
                Log.altVerify(true,Browser.textExists("Page Errors"), sPageErr);
                // The list holds map key names, not message text: "Name", "AccountNumber",
                // "IDType", "ID" and "Bank". Each key found checks a fixed literal on the page.
                // The sBlank* constants only label the result, so editing them does not change
                // what is searched for.
                if (lsErrorsToVerify.contains(ColombiaRecipients.sRecipName)){
                    Log.altVerify(true, Browser.textExists("Recipient Name is required."), sBlankRecpName);
                }
                if (lsErrorsToVerify.contains(ColombiaRecipients.sRecipAcctNo)){
                    Log.altVerify(true, Browser.textExists("Account Number is required."),sBlankRecipAccntNo);
                }
                if (lsErrorsToVerify.contains(ColombiaRecipients.sRecipIDType)){
                    Log.altVerify(true, Browser.textExists("ID Type is required."),sBlankRecipIDType);
                }
                if (lsErrorsToVerify.contains(ColombiaRecipients.sHmID)){
                    Log.altVerify(true, Browser.textExists("ID is required."), sBlankRecipID);
                }
                if (lsErrorsToVerify.contains(ColombiaRecipients.sRecipBank)){
                    Log.altVerify(true, Browser.textExists("Select a Bank."), sBlankRecipBank);
                }
            }else{
                // Reached when the Page Errors panel does not appear within the long timeout. No
                // individual message is checked then.
                Log.errorHandler(new StringBuilder().append("'").append(sPageErr).append("' did NOT open. Waited ").append(Log.giAutomationLongTO).append(" seconds.").toString());
            }

        }catch(Exception e){
            Log.errorHandler( "An exception occured in ColombiaRecipients.verifyRecipientErrors(): " ,e );
        }
    }

    /**
     * This function will navigate to create recipients page
     * @throws Exception for any unexpected error
     */
    public static void navigatePaymntCreateRecipients() throws Exception {
        ColombiaPayments.navigateToPaymentsTab();
        // If the link does not appear within the long timeout, nothing is clicked and no error is
        // raised.
        if (ColombiaRecipients.lnkColombiaRecipients().waitForVisibility(Log.giAutomationLongTO)){
            ColombiaRecipients.lnkColombiaRecipients().click();
        }
    }

    /**
     * This function will verify Success messages
     */
    public static void verifyRecipientSubmitMsg(){
        try{
            ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO);
            // Success needs the banner text to equal "Successful Submit" ignoring case. Any other
            // text is reported as a failed creation.
            if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")){
                Log.logScriptInfo("Successful Submit is Present");
                Log.logScriptInfo("Message Displayed: " + ColombiaPayments.stSuccessMessageText().getText());
            }else{
                Log.errorHandler("Failed to create recipient");
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred in verifySuccessfulSubmit()", e);
        }
    }
	
	/**
	 * This function checks whether a recipient exists or not
	 * @param hmCreateRecipient - HashMap for creating a recipient
	 * @return Returns a boolean value
	 */
	public static boolean searchRecipient(Map<String,String> hmCreateRecipient){
		try{
			ColombiaPayments.navigateToPaymentsTab();
			lnkInternationalRecipients().click();
			SAMCommon.acceptDisclaimer();
			tfRecipientName().waitForVisibility(Log.giAutomationNormalTO);
			// An empty Name leaves the filter blank, so the search runs without a name filter.
			if(!hmCreateRecipient.get(sHmName).equalsIgnoreCase("")){
				tfRecipientName().setText(hmCreateRecipient.get(sHmName));
			}
			btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// An empty ID returns false even though the search ran. A non-empty ID returns true
			// only if a link containing that ID shows. Matching uses contains(), so ID "12" is
			// also found in "123".
			if (!hmCreateRecipient.get(sHmID).equalsIgnoreCase("")) {
				if (lnkRecipientID(hmCreateRecipient.get(sHmID)).waitForVisibility(Log.giAutomationNormalTO)) {
					Log.logScriptInfo("Recipient found");
					return true;
				}else {
					Log.errorHandler("Recipient not found");
				}
			}
			return false;
		}catch(Exception e){
			Log.errorHandler("Error occurred while searching recipient, searchRecipient()", e);
			return false;
		}
	}

    /**
     * This function will enter Tax recipient data
     * @param hmPayt_RecptInfo - HashMap
     */
    public static void enterTaxRecptData(Map<String, String> hmPayt_RecptInfo){
        try {
            lstFormOfPaymentRecipient().selectItem(hmPayt_RecptInfo.get(sHmFormOfPayment));
            ColombiaPayments.btnFullBranchList().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.btnFullBranchList().click();
            ColombiaPayments.btnSelect().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.btnSelect().click();
            ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.tfAuthThirdPartyName(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyName"));
            // ThirdPartyIdType is an index passed to selectByIndex, not a label. The Save To
            // Recipient List checkbox below is clicked with no visibility or key check.
            ColombiaPayments.lstAuthThirdPartyIdType(ColombiaPayments.sPayIndex0).selectByIndex(hmPayt_RecptInfo.get("ThirdPartyIdType"));
            ColombiaPayments.tfAuthThirdPartyIdNum(ColombiaPayments.sPayIndex0).setText(hmPayt_RecptInfo.get("ThirdPartyIdNum"));
            ColombiaPayments.chkSaveToRecipientList().click();
            ColombiaPayments.tfRecipientNickName().setText(hmPayt_RecptInfo.get("RecpNickName"));
            ColombiaPayments.tfRecipientNickName().getValue();
            submitRecipient();
            // submitRecipient clicks Continue and then Submit Recipient. The switch to default
            // content afterwards leaves the frame before the amount field on the payment screen is
            // looked up.
            OBCommon.switchToDefaultContent();
            Platform.sleep(Log.giAutomationShortTO);
            if (ColombiaPayments.tfAmount_Paytscreen(0).isVisible()) {
                ColombiaPayments.tfAmount_Paytscreen(0).setText(hmPayt_RecptInfo.get("Amount"));
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in enterTaxRecptData",e);
        }
    }

    /**
     * This function will enter the Cash/Check recipient data
     * @param hmPayt_RecptInfo - HashMap
     */
    public static void enterCash_CheckRecptData(Map<String, String> hmPayt_RecptInfo ){
        try {
            lstFormOfPaymentRecipient().selectItem(hmPayt_RecptInfo.get(sHmFormOfPayment));
            Platform.sleep(Log.giAutomationPause2TO);
            lstIDType().selectByLabel(hmPayt_RecptInfo.get("RecpIdType"));
            tfID().setText(hmPayt_RecptInfo.get("RecpId"));
            ColombiaPayments.tfRecptPrimaryName().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.tfRecptPrimaryName().setText(hmPayt_RecptInfo.get("RecpPriName"));
            // The primary name is read back from the field after typing. That value, not the map
            // value, is the text expected on the page after submit.
            String sRecpPName = ColombiaPayments.tfRecptPrimaryName().getValue();
            ColombiaPayments.tfRecptPrimaryLastName().setText(hmPayt_RecptInfo.get("RecpLastName"));
            ColombiaPayments.btnFullBranchList().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.btnFullBranchList().click();
            ColombiaPayments.btnSelect().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.btnSelect().click();
            ColombiaPayments.chkSaveToRecipientList().click();
            submitRecipient();
            OBCommon.switchToDefaultContent();
            Log.altVerify(true,  Browser.textExists(sRecpPName,Log.giAutomationLongTO), sRecptNameAdded);
            if (ColombiaPayments.tfAmount_Paytscreen(0).isVisible()) {
                ColombiaPayments.tfAmount_Paytscreen(0).setText(hmPayt_RecptInfo.get("Amount"));
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred in enterCash_CheckRecptData",e);
        }
    }
	/**
     * This function will add selected recipients to the template 
     * @param hmCreateTemplate - HashMap
     * @param hmCreateRecipient - HashMap
	 */
	public static void addRecipientsToTmpPmt(Map<String,String> hmCreateTemplate, Map<String,String> hmCreateRecipient){
		try{
			int iNoOfRecipients = 1;
			int iSwitchParam = 1;
			// An empty NoOfRecipients keeps the default of 1. Any other text must parse as an int,
			// or NumberFormatException reaches the catch and no recipient is added. A missing key
			// throws NullPointerException here.
			if(!hmCreateTemplate.get(sHmNoOfRecipients).equalsIgnoreCase("")){
				iNoOfRecipients = Integer.parseInt(hmCreateTemplate.get(sHmNoOfRecipients));
			}
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			// Any CreateNew value other than "Y" picks existing recipients. "Y" hands the whole
			// recipient map to ColombiaPayments.createNewRecipient instead.
			if(!hmCreateTemplate.get(sHmCreateNew).equalsIgnoreCase("Y")){		
				ColombiaPayments.btnSelectExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				// switch to the frame with the existing recipients
				OBCommon.switchToframe();
				// The filter is applied only when SearchRecipient equals OB_UI_Strings.sYChar
				// ignoring case. SearchBy and SearchValue are trimmed, so surrounding spaces in
				// the data do not reach the search.
				if(hmCreateRecipient.get(ColombiaPayments.sHmSearchRecipient).equalsIgnoreCase(OB_UI_Strings.sYChar)){
					UOBAchPayments.lstFilter().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lstFilter().selectByLabel(hmCreateRecipient.get(ColombiaPayments.sHmSearchBy).trim());
					UOBAchPayments.tfSearch().setText(hmCreateRecipient.get(ColombiaPayments.sHmSearchValue).trim());
					UOBAchPayments.btnSearchTEL().click();	
					Platform.sleep(Log.giAutomationShortTO);
				}
					// Adding existing recipient to the template respective of the recipients number
					if (iNoOfRecipients == 1)
						iSwitchParam = 1;
					// iSwitchParam starts at 1, and only counts from 2 to 100 move it to 2. A
					// count of 0, a negative count or a count above 100 therefore takes case 1 and
					// ticks only the first recipient. Example: 25 checks rows 0 to 24; 150 ticks
					// just the first row.
					if (iNoOfRecipients > 1 && iNoOfRecipients <= 100)
						iSwitchParam = 2;
					// The page-size change depends only on the count, not on the case chosen. Any
					// count above 10 enlarges the list, including counts above 100 that then tick
					// one row. Example: 11 enlarges the page and checks rows 0 to 10.
					if (iNoOfRecipients > 10) {
						// show more rows per page so that all requested recipients are listed
						OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
						Platform.sleep(Log.giAutomationPause2TO);
					}
					switch (iSwitchParam) {
						case 1:
							if (ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationLongTO))
								ColombiaPayments.chkFirstRecipient().click();
							else
								Log.errorHandler("No existing recipients found");
							break;
						case 2:
							for (int iCounter = 0; iCounter < iNoOfRecipients; iCounter++) {
								if (ColombiaPayments.chkSelectRecipient(iCounter).waitForVisibility(Log.giAutomationLongTO))
									ColombiaPayments.chkSelectRecipient(iCounter).check();
								else {
									Log.errorHandler("Existing recipient number " + iCounter + " was not found in the list");
								}
							}
							break;
						default:
							break;
					}
					// Done is clicked while still inside the frame, and the switch back follows so
					// later lookups on the template page run against the main page.
					ColombiaPayments.btnDone().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();

			} else{
				ColombiaPayments.createNewRecipient(hmCreateRecipient);	
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in addRecipientsToColombiaTemplate()",e);
		}
	}
}
