/*
 * Page objects and flows that drive the wire-template screens of a browser UI: create, copy,
 * search, approve and reject templates. Each widget method builds a fresh Link, Button, TextField,
 * ListBox, CheckBox or RadioButton from a locator string, so every call locates the element again.
 * createWireTemplateWithAllFields is the main path: it navigates to the create page, fills
 * template info, then ordering customer, routing (with bank-to-bank lines), recipient and approver
 * settings, and ends in templateAction, which previews and then submits, cancels or edits. All
 * flow input arrives as a string map keyed by column-style names, and "Yes"/"Y" flags choose which
 * steps run.
 */
package uob.applibs.ob.wires;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * Holds no instance state: every member is static, and the flows share only the map passed in and
 * the page the browser is currently on.
 */
public class Wire_Templates
{
	/**
	 * Label and key constants; the ones read in this class are map keys (sRoutingInfo, sRecipInfo,
	 * sOrderingInfo, sEnterRoutingInfo, sRemove), and the rest are page texts and option labels
	 * for callers.
	 */
	public static String sAll = "*";
	public static String sAdviceToReceive = "Advice to Receive"; 
	public static String sBookWire = "Book Wire";
	public static String sDrawdown = "Drawdown";
	public static String sInternationalWire = "International Wire";
	public static String sMultibank = "Multibank";
	public static String sUSFederalTax = "US Federal Tax";
	public static String sUSWire = "US Wire";
	public static String sWireTemplateGroup = "Wire Template Group";
	public static String sPendingApproval = "Pending Approval";
	public static String sApproved = "Approved";
	public static String sApproveTemplatesPage = "Approve Templates";
	public static String sApproveBookWireTemplatePage = "Approve Book Wire Template";
	public static String sAllWirePaymentTypes = "All Wire Payment Types";
	/**
	 * Id of the template-center results table.
	 */
	public static String sTemplateCenterResultsTableID = "templateCenterList_table";
	public static String sPaymentTypeColumnName="Payment Type";
	public static String sServiceAgreement="Service Agreement";
	public static String sAdviceToReceiveHeader = "Create Advice to Receive Template";
	public static String sPriorDay="Prior Day";
	/**
	 * The next three values are map keys read by createWireTemplateWithAllFields; a "Yes" value
	 * under each turns on that section of the create flow.
	 */
	public static String sRoutingInfo="RoutingInfo";
	public static String sRecipInfo="RecipientInfo";
	public static String sOrderingInfo="OrderingInfo";
	/**
	 * Key read by enterRoutingDetail; a "Yes" value makes it go on to enterBankToBankInformation.
	 */
	public static String sEnterRoutingInfo="EnterRoutingInfo";
	/**
	 * Key read by enterBankToBankInformation; a "Yes" value starts the loop that removes
	 * bank-to-bank lines.
	 */
	public static String sRemove="RemoveBToB";
	
	/**
	 * Finds the link whose exact text is sTmplType in the first div after the "Create Wire
	 * Templates" heading, so "US Wire" matches only the anchor reading "US Wire". The value is
	 * placed inside a single-quoted XPath literal, so it must not contain a single quote.
	 */
	public static Link lnkTemplateName(String sTmplType) {
		return new Link("//h3[contains(text(),'Create Wire Templates')]/following-sibling::div[1]//a[text()='"+sTmplType+"']");
	}
	
	/**
	 * tmplName is the name field on the template search and create pages; tfWireTemplateName below
	 * is the id-based field that enterWireTemplateInfo uses when tmplName never shows.
	 */
	public static TextField tfTemplateName() {
		return new TextField("//input[@name='tmplName']");
	}
	
	public static TextField tfWireTemplateName() {
		return new TextField("//input[@id='templateName']");
	}
	
	public static TextField tfRelatedRefCreateTemplate() {
		return new TextField("//input[@id='relatedReference']");
	}
	
	public static TextField tfTemplateLimitCreateTemplate() {
		return new TextField ("//input[@id='totalPaymentAmount_value']");
	}
	
	public static Button btnSearch() {
		return new Button("//a[@id='transferCenterSearchButton_Link']");
	}
	
	public static Button btnExistingOrderingCustCreateTemplate() {
		return new Button ("//a[@id='submit_addOrderingCust_Link']");
	}
	
	public static Button btnSelectExistingOrderingCust() {
		return new Button("//a[@id='fromListSubmitButton_Link']");		
	}
	/**
	 * Uses the same locator as btnSelectExistingOrderingCust, because both pickers share one
	 * submit anchor.
	 */
	public static Button btnSelectExistingRecipient() {
		return new Button("//a[@id='fromListSubmitButton_Link']");		
	}
	
	/**
	 * Passes a link= locator instead of an XPath, so it matches an anchor by its text. The flows
	 * use it both for a template name and for status texts such as
	 * PaymentReports.sPendingApproval.
	 */
	public static Link lnkSearchedTemplate(String sTemplate) {
		return new Link("link="+sTemplate);
	}
	
	public static Link lnkCopyTemplateCreateTemplate() {
		return new Link("//a[contains(text(),'Copy Template')]") ;
	}
	public static ListBox lstCurrencyCreateTemplate() {
		return new ListBox("//select[@id='currencyAmount_currency_currencyCode']");
	}
	
	public static RadioButton rbOrderingBankCreateTemplate() {
		return new RadioButton("//input[@id='radioOrderingCustomOriginator_2']");
	}
	
	public static CheckBox chkSenderRefAllowChangeCreateTemplate() {
		return new CheckBox("//input[@id='isSenderRefToBeChanged']");
	}

	public static CheckBox chkRelatedRefAllowChangeCreateTemplate() {
		return new CheckBox("//input[@id='isRelatedRefToBeChanged']");
	}
	
	public static CheckBox chkRefForBeneficiaryAllowChangeCreateTemplate() {
		return new CheckBox("//input[@id='isRelatedRefToBeChanged']");
	}
	
	public static CheckBox chkDetailsOfPaymtAllowChangeCreateTemplate() {
		return new CheckBox("//input[@id='isDetailsOfPmtToBeChanged']");
	}
	
	public static Button btnAddAnotherLineDetailsOfPaymt() {
		return new Button ("//a[@id='detailsOfPaymentAddBtn_Link']/span");
	}
	
	/**
	 * These two radios share the isActive group; enterWireTemplateInfo clicks only the inactive
	 * one and otherwise leaves the page default.
	 */
	public static RadioButton rbActiveTmplActivatn() {
		return new RadioButton("//input[@id='isActive_true']");
	}
	
	public static RadioButton rbInactiveTmplActivatn() {
		return new RadioButton("//input[@id='isActive_false']");
	}
	
	//USFederalTax
	public static RadioButton rbChangeableAmtTaxIntPenaltyUSFed() {
		// These four locators first find the option's label div by its text, then step to the
		// sibling div before it to reach the radio input, so the same label text inside
		// taxAmountFormContentForm and subcategoryFormContentForm gives two separate radios.
		return new RadioButton("//div[@id='taxAmountFormContentForm']//div[span[contains(text(),'Changeable amount')]]/preceding-sibling::div/input");
	}
	
	public static RadioButton rbChangeableAmtSubCategoryFormsUSFed() {
		return new RadioButton("//div[@id='subcategoryFormContentForm']//div[span[contains(text(),'Changeable amount')]]/preceding-sibling::div/input");
	}
	
	public static RadioButton rbExactAmtTaxIntPenaltyUSFed() {
		return new RadioButton("//div[@id='taxAmountFormContentForm']//div[span[contains(text(),'Exact amount')]]/preceding-sibling::div/input");
	}
	
	public static RadioButton rbExactAmtSubCategoryFormsUSFed() {
		return new RadioButton("//div[@id='subcategoryFormContentForm']//div[span[contains(text(),'Exact amount')]]/preceding-sibling::div/input");
	}
	
	/**
	 * Choosing this radio reveals the tax-form choices (720, 941, CT-1) and their amount fields
	 * used in enterWireTemplateInfo.
	 */
	public static RadioButton rbSubcategoryForms () {
		return new RadioButton("//input[@id='selectAmount_subCategory']");
	}
	
	/**
	 * The parentheses make [1] apply to the whole result set, so this picks the first matching
	 * input in document order even when the id appears more than once.
	 */
	public static RadioButton rbTaxForm720 () {
		return new RadioButton("(//input[@id='selectTaxForm_sub720'])[1]");
	}
	
	public static RadioButton rbTaxForm941 () {
		return new RadioButton("(//input[@id='selectTaxForm_sub941'])[1]");
	}
	
	public static RadioButton rbTaxFormCT1 () {
		return new RadioButton("(//input[@id='selectTaxForm_subCT1'])[1]");
	}
	
	public static TextField tfSocialSecurityAmt() {
		return new TextField("//input[@id='subCategory_socialSecurityAmount_value']");
	}
	
	public static TextField tfMedicareAmt() {
		return new TextField("//input[@id='subCategory_medicareAmount_value']");
	}
	
	public static TextField tfWithholdingsAmt() {
		return new TextField("//input[@id='subCategory_withholdingsAmount_value']");
	}
	
	public static TextField tfFICAEquivalentAmt() {
		return new TextField("//input[@id='subCategory_ficaEqivalentAmount_value']");
	}
	
	public static TextField tfIndustryPortionAmt() {
		return new TextField("//input[@id='subCategory_industryPortionAmount_value']");
	}
	
	public static TextField tfAbstractNumber1() {
		return new TextField("//input[@id='subCategory_abstract1']");
	}
	
	public static TextField tfAbstractNumber2() {
		return new TextField("//input[@id='subCategory_abstract2']");
	}
	
	public static TextField tfAbstractNumber3() {
		return new TextField("//input[@id='subCategory_abstract3']");
	}
	
	public static TextField tfAmount1Changeable720TaxForm() {
		return new TextField("//input[@id='subCategory_amount1_value']");
	}
	
	public static TextField tfAmount2Changeable720TaxForm() {
		return new TextField("//input[@id='subCategory_amount2_value']");
	}
	
	public static TextField tfAmount3Changeable720TaxForm() {
		return new TextField("//input[@id='subCategory_amount3_value']");
	}
	
	public static CheckBox chkIntermediaryBank() {
		return new CheckBox("//input[@id='useIntermediaryBank']");
	}
	
	/**
	 * Intermediary and receiving sections each have two radios sharing one id; the label text of
	 * the enclosing div tells "Select from list" from "Enter bank information with bank ID".
	 */
	public static RadioButton rbIntermediaryBankSelectFromList () {
		return new RadioButton("//div[div/span[contains(text(),'Select from list')]]//input[@id='intermediaryBankSelectionType']");
	}
	
	public static RadioButton rbIntermediaryBankSelectByID () {
		return new RadioButton("//div[div/span[contains(text(),'Enter bank information with bank ID')]]//input[@id='intermediaryBankSelectionType']");
	}
	
	public static Button btnIntermediaryPreferredBankList () {
		return new Button("//a[@id='popup_preferred_trigger']");
	}
	
	/**
	 * Also used for the receiving bank's preferred list in enterRoutingDetail, so both sections
	 * read the same intermediaryBankPreferredSelection element.
	 */
	public static ListBox lstPreferredBankList () {
		return new ListBox("//select[@id='intermediaryBankPreferredSelection']");
	}
	
	public static Button btnIntermediaryFullBankList () {
		return new Button ("//a[@id='priBankSearchButton_Link']");
	}
	
	public static ListBox lstIntermediaryBankIDType () {
		return new ListBox ("//select[@id='intermediaryBankType']");
	}
	
	public static TextField tfIntermediaryBankId () {
		return new TextField ("//input[@id='intermediaryBankRoutingNumber']");
	}
	
	public static TextField tfIntermediaryBankName () {
		return new TextField ("//input[@id='intermediaryBankName']");
	}
	
	public static TextField tfIntermediaryBankAddress () {
		return new TextField ("//input[@id='intermediaryBankAddress1']");
	}
	
	public static TextField tfIntermediaryBankAddress2 () {
		return new TextField ("//input[@id='intermediaryBankAddress2']");
	}
	
	public static TextField tfIntermediaryBankAddress3 () {
		return new TextField ("//input[@id='intermediaryBankAddress3']");
	}
	
	public static CheckBox chkUseReceivingBank() {
		return new CheckBox("//input[@id='useReceivingBank']");
	}
	
	public static RadioButton rbReceivingBankSelectFromList () {
		return new RadioButton("//div[div/span[contains(text(),'Select from list')]]//input[@id='receivingBankSelectionType']");
	}
	
	public static RadioButton rbReceivingBankSelectByID () {
		return new RadioButton("//div[div/span[contains(text(),'Enter bank information with bank ID')]]//input[@id='receivingBankSelectionType']");
	}
	
	public static Button btnReceivingPreferredBankList () {
		return new Button("//a[@id='popup_preferred_receiving_trigger']");
	}
	
	public static Button btnReceivingFullBankList () {
		return new Button("//a[@id='priBankSearchButtonReceiving_Link']");
	}
	
	public static ListBox lstReceivingBankIDType () {
		return new ListBox ("//select[@id='receivingBankType']");
	}
	
	public static TextField tfReceivingBankId () {
		return new TextField ("//input[@id='receivingBankRoutingNumber']");
	}
	
	public static Button btnSelectBank () {
		return new Button ("id='submitButton_Link");
	}
	
	/**
	 * Matches any anchor whose whole text is "Select"; enterRoutingDetail clicks it to confirm a
	 * preferred-bank choice.
	 */
	public static Link lnkSelect () {
		return new Link ("//a[text()='Select']");
	}
	public static Link lnkCancel () {
		return new Link ("//a[text()='Cancel']");
	}
	
	/**
	 * Select button inside the full-bank-list frame; it can only be found after
	 * OBCommon.switchToframe.
	 */
	public static Link btnSelectFullBankList () {
		return new Link ("//a[@id='submitButton_Link']");
	}
	
	public static TextField tfReceivingBankName () {
		return new TextField ("//input[@id='receivingBankName']");
	}
	
	public static TextField tfReceivingBankAddress () {
		return new TextField ("//input[@id='receivingBankAddress1']");
	}
	
	public static TextField tfReceivingBankAddress2 () {
		return new TextField ("//input[@id='receivingBankAddress2']");
	}
	
	public static TextField tfReceivingBankAddress3 () {
		return new TextField ("//input[@id='receivingBankAddress3']");
	}

	/**
	 * Clicks the anchor that clears a chosen bank; matched by any div anchor containing "Remove",
	 * so which bank it clears depends on what the page shows at that moment.
	 */
	public static Button tfRemovebankSelected (){
		return new Button ("//div/a[contains(.,'Remove')]");
	}
	
	public static Link lnkCancelOnCreate () {
		// The [3] belongs to the step, so XPath picks an anchor that is the third Cancel-text
		// anchor among its own parent's children, not the third on the whole page.
		return new Link ("//a[contains(text(), 'Cancel')][3]");
	}
	
	public static Link lnkCancelOnPreview () {
		return new Link ("//a[contains(text(), 'Cancel')]");
	}
	
	public static Link lnkEditOnPreview () {
		return new Link ("//*[@id='edit_Link']/span");
	}
	
	public static CheckBox chkChangeNoOfApprovers () {
		return new CheckBox ("//input[@id='defaultApproverSetting']");
	}
	
	public static ListBox lstSelectNoOfApprovers() {
		return new ListBox("//select[@id='noOfApprover']");
	}
	
	public static CheckBox chkAddBankToBank () {
		return new CheckBox("//input[@id='bankToBankInfo']");
	}

    public static CheckBox chkAddBankToBankAllowChange () {
	     return new CheckBox("//input[@id='isBankToBankChanged']");
    }

   /**
    * Bank-to-bank lines are numbered from 1 (bankToBankInfo1, bankToBankInfo2, …); this finds the
    * anchor in the div that follows line iLineNumber's input wrapper.
    */
   public static Button btnRemovebankToBankInfo(int iLineNumber) {
           return new Button("//div[@id='bankToBankInfo"+iLineNumber+"_input_field']/following-sibling::div/a");
    }

    public static Button btnAddbankToBank (){
        return new Button ("//input[@id='isBankToBankChanged']");
    }
    
    /**
     * iInfo is the 1-based line number used in the input id, e.g. 2 gives bankToBankInfo2.
     */
    public static TextField tfBankToBankInfo (int iInfo) {
        return new TextField ("//input[@id='bankToBankInfo"+iInfo+"']");
    }

    /**
     * Fills the routing section from map keys: names starting with "i" drive the intermediary bank
     * and names starting with "r" the receiving bank. Failures are logged through Log.errorHandler
     * and are not rethrown.
     */
    public static void enterRoutingDetail(Map<String,String> hmRoutingInformation) throws Exception
    {

        // Keys read at the top level (IntermediaryBank, iSelectFromBankList, iSelectByBankID,
        // ReceivingBank, rSelectFromBankList, rSelectByBankID) must all exist, because get returns
        // null for a missing key and calling equalsIgnoreCase on null throws a
        // NullPointerException; the catch below then ends the method and skips every later step.
        // Nested keys are read only when their parent flag is "Yes".
        try 
        {
        	//Add intermediary Bank
        	if (hmRoutingInformation.get("IntermediaryBank").equalsIgnoreCase("Yes"))
            {
            	// Checking the box is what brings up the intermediary selection radios used below.
            	chkIntermediaryBank().check();
            }
        	//Select from bank list
            if (hmRoutingInformation.get("iSelectFromBankList").equalsIgnoreCase("Yes"))
            {
            	rbIntermediaryBankSelectFromList().click();
            	//Select from preferred bank list
            	if (hmRoutingInformation.get("iSelectByPreferredBankList").equalsIgnoreCase("Yes"))
            	{
            		// Opens the preferred popup and picks the first option whose label contains
            		// iPreferredBankName, so a partial name such as "Central" is enough.
            		btnIntermediaryPreferredBankList().click();
            		lstPreferredBankList().selectByPartialLabel(hmRoutingInformation.get("iPreferredBankName"));
            		lnkSelect().click();
            		if (hmRoutingInformation.get("iRemovePreferred").equalsIgnoreCase("Yes"))
            		{
            			// Clears the bank just chosen, so a test can cover adding and then
            			// removing it.
            			tfRemovebankSelected().click();
            		}
            	}
            	//Select from full bank list
            	if (hmRoutingInformation.get("iSelectFromFullBankList").equalsIgnoreCase("Yes"))
            	{
            		// The full list opens in a frame: wait, switch into the frame, wait for and
            		// click Select, wait, then switch back to default content. Without the switch
            		// back, every later locator would be searched inside the frame and fail.
            		btnIntermediaryFullBankList().click();
            		Platform.sleep(Log.giAutomationNormalTO);
            		OBCommon.switchToframe();
            		btnSelectFullBankList().waitForVisibility(Log.giAutomationNormalTO);
            		btnSelectFullBankList().click();
            		Platform.sleep(Log.giAutomationNormalTO);
            		OBCommon.switchToDefaultContent();
            		Platform.sleep(Log.giAutomationNormalTO);
            		if (hmRoutingInformation.get("iRemoveFull").equalsIgnoreCase("Yes"))
            		{
            			tfRemovebankSelected().click();
            		}
            	}
            }
            // Checked separately from the list branch above, so when both flags are "Yes" the ID
            // radio is clicked last and its entries are what the page keeps.
            if (hmRoutingInformation.get("iSelectByBankID").equalsIgnoreCase("Yes"))
            {
            	rbIntermediaryBankSelectByID().click();
            	// The ID type must match an option label exactly, and the ID field is waited on
            	// because it appears only after a type is chosen.
            	lstIntermediaryBankIDType().selectByLabel(hmRoutingInformation.get("iBankIDType"));
            	tfIntermediaryBankId().waitForVisibility(Log.giAutomationNormalTO);
            	tfIntermediaryBankId().setText(hmRoutingInformation.get("iBankID"));
            	tfIntermediaryBankName().setText(hmRoutingInformation.get("iBankName"));
            	tfIntermediaryBankAddress().setText(hmRoutingInformation.get("iAddress"));
            	tfIntermediaryBankAddress2().setText(hmRoutingInformation.get("iAddress2"));
            	tfIntermediaryBankAddress3().setText(hmRoutingInformation.get("iAddress3"));
            }
        	//Add receiving bank
        	if (hmRoutingInformation.get("ReceivingBank").equalsIgnoreCase("Yes"))
            {
            	// The receiving section below mirrors the intermediary one step for step, with the
            	// "r" keys and the receiving locators.
            	chkUseReceivingBank().check();
            }
        	//Select from bank list
            if (hmRoutingInformation.get("rSelectFromBankList").equalsIgnoreCase("Yes"))
            {
            	rbReceivingBankSelectFromList().click();
            	//Select from preferred bank list
            	if (hmRoutingInformation.get("rSelectByPreferredBankList").equalsIgnoreCase("Yes"))
            	{
            		btnReceivingPreferredBankList().click();
            		// Reuses the intermediary preferred-list locator, so it relies on the
            		// receiving popup presenting the same select element.
            		lstPreferredBankList().selectByPartialLabel(hmRoutingInformation.get("rPreferredBankName"));
            		lnkSelect().click();
            		// A wait here, which the intermediary branch does not have, gives the
            		// selection time to apply before the Remove link is looked for.
            		Platform.sleep(Log.giAutomationNormalTO);
            		if (hmRoutingInformation.get("rRemovePreferred").equalsIgnoreCase("Yes"))
            		{
            			tfRemovebankSelected().click();
            		}
            	}
            	//Select from full bank list
            	if (hmRoutingInformation.get("rSelectFromFullBankList").equalsIgnoreCase("Yes"))
            	{
            		// Same frame sequence as the intermediary full list: open, switch in, click
            		// Select, switch back before touching the main page.
            		btnReceivingFullBankList().click();
            		Platform.sleep(Log.giAutomationNormalTO);
            		OBCommon.switchToframe();
            		btnSelectFullBankList().waitForVisibility(Log.giAutomationNormalTO);
            		btnSelectFullBankList().click();
            		Platform.sleep(Log.giAutomationNormalTO);
            		OBCommon.switchToDefaultContent();
            		Platform.sleep(Log.giAutomationNormalTO);
            		if (hmRoutingInformation.get("rRemoveFull").equalsIgnoreCase("Yes"))
            		{
            			tfRemovebankSelected().click();
            		}
            	}
            }
            if (hmRoutingInformation.get("rSelectByBankID").equalsIgnoreCase("Yes"))
            {
            	rbReceivingBankSelectByID().click();
            	lstReceivingBankIDType().selectByLabel(hmRoutingInformation.get("rBankIDType"));
            	tfReceivingBankId().waitForVisibility(Log.giAutomationNormalTO);
            	tfReceivingBankId().setText(hmRoutingInformation.get("rBankID"));
            	tfReceivingBankName().setText(hmRoutingInformation.get("rBankName"));
            	tfReceivingBankAddress().setText(hmRoutingInformation.get("rAddress"));
            	tfReceivingBankAddress2().setText(hmRoutingInformation.get("rAddress2"));
            	tfReceivingBankAddress3().setText(hmRoutingInformation.get("rAddress3"));
            }
            // The constant-first comparison makes a missing EnterRoutingInfo key count as "no"
            // instead of throwing.
            if ("Yes".equalsIgnoreCase(hmRoutingInformation.get(sEnterRoutingInfo)))
            {
               enterBankToBankInformation(hmRoutingInformation);
             }
                      	
            
            
        }
       
       
		catch (Exception e)
       {
            // Logs the failure with its exception; the throws clause stays on the signature, but
            // this catch consumes the Exceptions raised in the body.
            Log.errorHandler("Error occored while enterring Routing Instructions", e);
       }
    }
	
	
	/**
	 * Finds the template by name and approves it from whichever status link it shows. Any
	 * exception is logged without its cause and not passed on.
	 */
	public static void approveWireTemplate(String sTempRefNumber)
	{
		try {
			// The refresh reloads the page before the search navigates to the template center.
			OBCommon.browserRefresh();
			searchWireTemplateByTemplateName(sTempRefNumber);
				// A template with one approval still due shows "Partially Approved" instead of
				// "Pending Approval"; if neither link exists, the click in the else branch fails
				// and the catch logs it.
				if (lnkSearchedTemplate(PaymentReports.sPendingApproval).isElementPresent())
				{
					lnkSearchedTemplate(PaymentReports.sPendingApproval).click();
				}
				else
				{
					lnkSearchedTemplate(PaymentReports.sPartiallyApproved).click();
				}
				// Short wait so the template detail page can load before its Approve button is
				// looked for.
				Platform.sleep(Log.giAutomationShortTO);
				PaymentReports.btnApproveWireTemplate().waitForExistence(Log.giAutomationNormalTO);
				PaymentReports.btnApproveWireTemplate().click();
				// Waiting for the template-name link to exist again shows the results list has
				// returned after approval, and the check for "Successful Submit" confirms the
				// outcome.
				lnkSearchedTemplate(sTempRefNumber).waitForExistence(Log.giAutomationNormalTO);
				Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);
		}
		
		catch(Exception e){
			// The exception is not passed here, so the log carries only this message and the
			// template name.
			Log.errorHandler("Exception occured while approving ach payment " +sTempRefNumber);
		}
	}
	
	/**
	 * Opens the template center, enters the name in the tmplName field, searches and waits for a
	 * link with that exact text. Exceptions are thrown to the caller.
	 */
	public static void searchWireTemplateByTemplateName(String sTempRefNumber) throws Exception {
		UOBAchPayments.navigateToTemplateCenterPage();
		tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		tfTemplateName().setText(sTempRefNumber);
		btnSearch().click();
		Platform.sleep(Log.giAutomationShortTO);
		// After this wait the presence check decides between a success log and an error report, so
		// a name with no match reaches Log.errorHandler and not the success line.
		lnkSearchedTemplate(sTempRefNumber).waitForVisibility(Log.giAutomationLongTO);
		if (lnkSearchedTemplate(sTempRefNumber).isElementPresent())
			Log.logScriptInfo("Template Search successfull");	
		else
			Log.errorHandler("Error occured while searching template " +sTempRefNumber);
	}
	
	/**
	 * Same steps as approveWireTemplate but clicks Reject; it has no catch, so any failure goes to
	 * the caller.
	 */
	public static void rejectWireTemplate(String sTempRefNumber) throws Exception {
		OBCommon.browserRefresh();
		searchWireTemplateByTemplateName(sTempRefNumber);
			if (lnkSearchedTemplate(PaymentReports.sPendingApproval).isElementPresent())
			{
				lnkSearchedTemplate(PaymentReports.sPendingApproval).click();
			}
			else
			{
				lnkSearchedTemplate(PaymentReports.sPartiallyApproved).click();
			}
			// The button is waited on before the short pause, so the pause only covers the page
			// settling after it exists.
			PaymentReports.btnRejectWireTemplate().waitForExistence(Log.giAutomationNormalTO);
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.btnRejectWireTemplate().click();
			lnkSearchedTemplate(sTempRefNumber).waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);
		
	}
	
	
	/**
	 * Copies a template from results already on screen: it expects a row-select checkbox to be
	 * visible, e.g. after searchWireTemplate, and otherwise logs an error and does nothing.
	 */
	public static void copyWireTemplate(String sNewTemplateName) {
		try{
			
			// A row checkbox is visible only when a search result is listed, so this test is what
			// guards the copy action.
			if (UOBAchPayments.chkSelect().isVisible()) {
				
				UOBAchPayments.chkSelect().check();
				// Opens the action menu for the checked row; Copy Template appears only in that
				// menu.
				UOBAchPayments.btnSelectAction().click();
				
				//Copy Template
				Wire_Templates.lnkCopyTemplateCreateTemplate().waitForVisibility(Log.giAutomationNormalTO);
				Wire_Templates.lnkCopyTemplateCreateTemplate().click();
				
				//Enter Information - Tab 1
				UOBWires.tfTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				// The copy opens as a new template form, so it gets the new name before preview
				// and submit.
				UOBWires.tfTemplateName().setText(sNewTemplateName);
				UOBWires.btnPreviewWireTemplate().click();
				
				//Submit
				UOBWires.btnSubmitWireTemplate().waitForVisibility(Log.giAutomationNormalTO);
				UOBWires.btnSubmitWireTemplate().click();
				OBCommon.verifySuccessfulSubmit();
			
			} else {
				
				Log.errorHandler("Template is not found.Copy action cannot be completed.");
			}
			
		} catch(Exception e){
			Log.errorHandler("Error occurred in creating a copy of a Wire Template, copyWireTemplate()", e);
		}
	}
	
	/**
	 * Runs a filtered search in the template center; sPaymentType and sTemplateStatus are matched
	 * to list options by exact label, e.g. "US Wire" and "Pending Approval". Failures are logged,
	 * not thrown.
	 */
	public static void searchWireTemplate(String sTemplateName, String sPaymentType, String sTemplateStatus) {
		try{
			UOBAchPayments.navigateToTemplateCenter();
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);
			// A label with no matching option makes the selection fail, and the catch reports it
			// before the search button is clicked.
			UOBAchPayments.lstPaymentType().selectByLabel(sPaymentType);
			UOBAchPayments.lstTemplateStatus().selectByLabel(sTemplateStatus);
			UOBAchPayments.btnTemplateSearch().click();
		} catch(Exception e){
			Log.errorHandler("Error occurred in searching a Wire Template, searchWireTemplate()", e);
		}
	}
	
	//Navigating to respective templates on the Create Wire Templates Menu
    public static void navigateToCreateWireTemplate(Map<String, String> hmCreateData) 
    {
        try 
        {
            // Opens the Payments menu, which holds the "Create Wire Templates" links that
            // lnkTemplateName searches.
            OB_Menu_Navigation.navigateToPaymentsMenu();
            lnkTemplateName(hmCreateData.get("templateType")).waitForVisibility(Log.giAutomationLongTO);
            lnkTemplateName(hmCreateData.get("templateType")).click();
            Platform.sleep(Log.giAutomationShortTO);
            // Checks the header for the chosen type, e.g. templateType "US Wire" expects "Create
            // US Wire" somewhere on the page.
            Browser.validateTextExists("Create " + hmCreateData.get("templateType"), Log.giAutomationLongTO);
        }
        catch(Exception e)
        {
            Log.errorHandler("error occured in navigateToCreateWireTemplate", e);
        }
    }
    
  //Enter Template Info
    public static void enterWireTemplateInfo(String sTemplateType, Map<String, String> hmCreateWireTemp)
    {
        // Fills the first tab of a new template from the map. sTemplateType picks between a US
        // Federal Tax branch and a general branch for all other types. Optional fields are typed
        // only when the element is visible and the key holds a non-blank value, so empty
        // spreadsheet cells are skipped.
        try 
        {
	       // The wait result decides the step: only when the activation radios appear, and
	       // TemplateActivation equals the inactive label, is Inactive clicked; otherwise the page
	       // default stays.
	       if(rbActiveTmplActivatn().waitForVisibility(Log.giAutomationLongTO))
	       {
	           if((hmCreateWireTemp.containsKey("TemplateActivation")) && (hmCreateWireTemp.get("TemplateActivation")).equalsIgnoreCase(UOBWires.sInactive))
	               rbInactiveTmplActivatn().click();
	       }
           // If tmplName never appears, the id-based templateName field is filled instead, and
           // that branch does not check for a blank or missing value.
           if(tfTemplateName().waitForVisibility(Log.giAutomationLongTO))
           {
               if((hmCreateWireTemp.containsKey("TemplateName"))
                       &&(hmCreateWireTemp.get("TemplateName") != null) && !(hmCreateWireTemp.get("TemplateName").trim().equals("")))
                   tfTemplateName().setText(hmCreateWireTemp.get("TemplateName"));
           }
           else
           {
               tfWireTemplateName().setText(hmCreateWireTemp.get("TemplateName"));
           }
	       
	       // The sender reference section exists only on some template types; "Y" (not "Yes") in
	       // SenderRefAllowChange lets the reference be changed later.
	       if(UOBWires.tfSendersReference().isVisible())
	       {
		       if((chkSenderRefAllowChangeCreateTemplate().isVisible()) && (hmCreateWireTemp.containsKey("SenderRefAllowChange"))
		               && (hmCreateWireTemp.get("SenderRefAllowChange")).equalsIgnoreCase("Y"))
		           chkSenderRefAllowChangeCreateTemplate().check();
		       if((hmCreateWireTemp.containsKey("SenderReference")) 
		               && (hmCreateWireTemp.get("SenderReference") != null) && !(hmCreateWireTemp.get("SenderReference").trim().equals("")))
		           UOBWires.tfSendersReference().setText(hmCreateWireTemp.get("SenderReference"));
	       }
            
           // Unlike most fields this one needs only the key, so a present but empty TemplateLimit
           // is typed as an empty string.
           if((tfTemplateLimitCreateTemplate().isVisible()) &&
                   (hmCreateWireTemp.containsKey("TemplateLimit")))
               tfTemplateLimitCreateTemplate().setText(hmCreateWireTemp.get("TemplateLimit"));
           
           // Case-insensitive match on the type name compared with the other class's US Federal
           // Tax constant; every other type goes to the else branch.
           if(sTemplateType.equalsIgnoreCase((UOBWires.sUSFederalTax)))
           {
        	   // Index-based choice takes a fixed position in the debit account list, not a named
        	   // account.
        	   if (UOBWires.lstDebitAccount().isVisible())
        		   UOBWires.lstDebitAccount().selectByIndex(UOBWires.sSelectIndex1);
               // Only an explicit "N" leads to the subcategory-forms route; a missing key or any
               // other value takes the tax/interest/penalty route below.
               if((hmCreateWireTemp.containsKey("TaxInterestPenalty")) 
            		   &&(hmCreateWireTemp.get("TaxInterestPenalty")).equalsIgnoreCase("N"))
               {
            	   rbSubcategoryForms().waitForVisibility(Log.giAutomationLongTO);
            	   rbSubcategoryForms().click();
            	   // Whole amount-and-form block is skipped when AmountType is missing or blank,
            	   // leaving the form radios untouched.
            	   if ((hmCreateWireTemp.containsKey("AmountType")) && 
                           (hmCreateWireTemp.get("AmountType") != null) && !(hmCreateWireTemp.get("AmountType").trim().equals("")))
                   {
                       // The radio clicks compare AmountType ignoring case, but the switch below
                       // matches exact strings, so "exactamount" clicks the Exact radio yet falls
                       // to the switch default and enters no form or amounts.
                       if((rbChangeableAmtSubCategoryFormsUSFed().isVisible()) && (hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("ChangeableAmount"))
        		           rbChangeableAmtSubCategoryFormsUSFed().click();
                       if((rbExactAmtSubCategoryFormsUSFed().isVisible()) && (hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("ExactAmount"))
        		       rbExactAmtSubCategoryFormsUSFed().click();
        		                       
        		       // ChangeableAmount and ExactAmount share one body by fall-through; only the
        		       // radio clicked above differs between them.
        		       switch (hmCreateWireTemp.get("AmountType"))
        		       {
        		         case "ChangeableAmount" :
        		         case "ExactAmount":
        		        	 // Switching on a null String throws a NullPointerException, so
        		        	 // TaxType must be present whenever an amount type is given; an
        		        	 // unknown form name takes the default and only breaks.
        		        	 switch (hmCreateWireTemp.get("TaxType"))
        		        	 {
        		        	 	 case "941 Tax Form": 
        		        		 	rbTaxForm941().click();
        		        		 	if ((tfSocialSecurityAmt().isVisible()) && (hmCreateWireTemp.containsKey("SocialSecurityAmt")) &&
                           		  (hmCreateWireTemp.get("SocialSecurityAmt") != null) && !(hmCreateWireTemp.get("SocialSecurityAmt").trim().equals("")))
               					tfSocialSecurityAmt().setText(hmCreateWireTemp.get("SocialSecurityAmt"));
   							 	if ((tfMedicareAmt().isVisible()) && (hmCreateWireTemp.containsKey("MedicareAmt")) &&
                           		  (hmCreateWireTemp.get("MedicareAmt") != null) && !(hmCreateWireTemp.get("MedicareAmt").trim().equals("")))
               					tfMedicareAmt().setText(hmCreateWireTemp.get("MedicareAmt"));
        		        		if ((tfWithholdingsAmt().isVisible()) && (hmCreateWireTemp.containsKey("WithholdingsAmt")) &&
                           		  (hmCreateWireTemp.get("WithholdingsAmt") != null) && !(hmCreateWireTemp.get("WithholdingsAmt").trim().equals("")))
               					tfWithholdingsAmt().setText(hmCreateWireTemp.get("WithholdingsAmt"));
        		        		break;
        		        	 	case "CT-1 Tax Form":
        		        	 		rbTaxFormCT1().click();
        		        	 		if ((tfFICAEquivalentAmt().isVisible()) && (hmCreateWireTemp.containsKey("FICAEquivalentAmt")) &&
                           		  (hmCreateWireTemp.get("FICAEquivalentAmt") != null) && !(hmCreateWireTemp.get("FICAEquivalentAmt").trim().equals("")))
        		        				tfFICAEquivalentAmt().setText(hmCreateWireTemp.get("FICAEquivalentAmt"));
        		        	 		if ((tfIndustryPortionAmt().isVisible()) && (hmCreateWireTemp.containsKey("IndustryPortionAmt")) &&
                           		  (hmCreateWireTemp.get("IndustryPortionAmt") != null) && !(hmCreateWireTemp.get("IndustryPortionAmt").trim().equals("")))
        		        				tfIndustryPortionAmt().setText(hmCreateWireTemp.get("IndustryPortionAmt"));
        		        	 		break;
        		        	 		
        		        	 	case "720 Tax Form": 
        		        		 	rbTaxForm720().click();
        		        		 	if ((tfAbstractNumber1().isVisible()) && (hmCreateWireTemp.containsKey("AbstractNumber1")) &&
                           		  (hmCreateWireTemp.get("AbstractNumber1") != null) && !(hmCreateWireTemp.get("AbstractNumber1").trim().equals("")))
                   					tfAbstractNumber1().setText(hmCreateWireTemp.get("AbstractNumber1"));
        		        	 		if ((tfAmount1Changeable720TaxForm().isVisible()) && (hmCreateWireTemp.containsKey("Amount1Changeable720TaxForm")) &&
                           		  (hmCreateWireTemp.get("Amount1Changeable720TaxForm") != null) && !(hmCreateWireTemp.get("Amount1Changeable720TaxForm").trim().equals("")))
                   					tfAmount1Changeable720TaxForm().setText(hmCreateWireTemp.get("Amount1Changeable720TaxForm"));
        		        	     if ((tfAbstractNumber2().isVisible()) && (hmCreateWireTemp.containsKey("AbstractNumber2")) &&
                           		  (hmCreateWireTemp.get("AbstractNumber2") != null) && !(hmCreateWireTemp.get("AbstractNumber2").trim().equals("")))
        		        				tfAbstractNumber2().setText(hmCreateWireTemp.get("AbstractNumber2"));
        		        	 		if ((tfAmount2Changeable720TaxForm().isVisible()) && (hmCreateWireTemp.containsKey("Amount2Changeable720TaxForm")) &&
                           		  (hmCreateWireTemp.get("Amount2Changeable720TaxForm") != null) && !(hmCreateWireTemp.get("Amount2Changeable720TaxForm").trim().equals("")))
                   					tfAmount2Changeable720TaxForm().setText(hmCreateWireTemp.get("Amount2Changeable720TaxForm"));
        		        	     if ((tfAbstractNumber3().isVisible()) && (hmCreateWireTemp.containsKey("AbstractNumber3")) &&
                           		  (hmCreateWireTemp.get("AbstractNumber3") != null) && !(hmCreateWireTemp.get("AbstractNumber3").trim().equals("")))
        		        				tfAbstractNumber3().setText(hmCreateWireTemp.get("AbstractNumber3"));
        		        	 		if ((tfAmount3Changeable720TaxForm().isVisible()) && (hmCreateWireTemp.containsKey("Amount3Changeable720TaxForm")) &&
                           		  (hmCreateWireTemp.get("Amount3Changeable720TaxForm") != null) && !(hmCreateWireTemp.get("Amount3Changeable720TaxForm").trim().equals("")))
                   					tfAmount3Changeable720TaxForm().setText(hmCreateWireTemp.get("Amount3Changeable720TaxForm"));
        		        	 		break;	
        		        	 	default:
        		        	 		break;
        		        	 }
        		        	 break;
        		         // Here only the form radio is chosen and no amounts are typed; any
        		         // TaxType other than the 941 and CT-1 names, including misspellings,
        		         // selects the 720 form.
        		         case "DefineAmountLater": if (hmCreateWireTemp.get("TaxType").equalsIgnoreCase("941 Tax Form"))
        		        	 	rbTaxForm941().click();
        		        	 else if (hmCreateWireTemp.get("TaxType").equalsIgnoreCase("CT-1 Tax Form"))
        		        		 rbTaxFormCT1().click();
        		        	 else rbTaxForm720().click();
        		        	 break;
        		         default : break;
        		       }
                   }
               } 
            	  else 
	               {
	                   // Tax/interest/penalty route: the radio is clicked whatever else the map
	                   // holds.
	                   UOBWires.rbTaxInterestPenalty().click();
	                   // Amounts are typed only when AmountType is present and not
	                   // DefineAmountLater; with the key missing, none of the three amount fields
	                   // is set.
	                   if((hmCreateWireTemp.containsKey("AmountType")) 
	                           && !(hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("DefineAmountLater"))
	                   {
	                       if((rbChangeableAmtTaxIntPenaltyUSFed().isVisible()) && (hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("ChangeableAmount"))
	        		           rbChangeableAmtTaxIntPenaltyUSFed().click();
	                       if((rbExactAmtTaxIntPenaltyUSFed().isVisible()) && (hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("ExactAmount"))
	        		           rbExactAmtTaxIntPenaltyUSFed().click();
	                       // These three values are typed without a blank or presence check, so
	                       // missing keys are passed to setText as null.
	                       UOBWires.tfTaxAmountValue().setText(hmCreateWireTemp.get("TaxAmountValue"));
	                       UOBWires.tfInterestAmountValue().setText(hmCreateWireTemp.get("InterestAmountValue"));
	                       UOBWires.tfPenaltyAmountValue().setText(hmCreateWireTemp.get("PenaltyAmountValue"));
	                   }
	               }
	           }
           else
           {
        	   // General branch for every non-tax template type, starting with the same fixed
        	   // debit account index.
        	   if (UOBWires.lstDebitAccount().isVisible())
        		   UOBWires.lstDebitAccount().selectByIndex(UOBWires.sSelectIndex1);
        	   
        	   // The amount-type radios need the key, a visible radio and a case-insensitive
        	   // match, so a value matching neither leaves both radios as the page set them.
        	   if((UOBWires.rbChangeableAmount().isVisible()) && (hmCreateWireTemp.containsKey("AmountType"))
        			   && (hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("ChangeableAmount"))
        		   UOBWires.rbChangeableAmount().click();
               if((UOBWires.rbExactAmount().isVisible()) && (hmCreateWireTemp.containsKey("AmountType")) 
            		   && (hmCreateWireTemp.get("AmountType")).equalsIgnoreCase("ExactAmount"))
            	   UOBWires.rbExactAmount().click();
               if((UOBWires.tfDebitAmount().isVisible()) && (hmCreateWireTemp.containsKey("DebitAmount")) &&
                   (hmCreateWireTemp.get("DebitAmount") != null) && !(hmCreateWireTemp.get("DebitAmount").trim().equals("")))
            	   UOBWires.tfDebitAmount().setText(hmCreateWireTemp.get("DebitAmount"));
               // Currency lists use partial-label matching, so "USD" picks the first option whose
               // label contains "USD".
               if((UOBWires.lstCurrencyCurrencyCode().isVisible()) && (hmCreateWireTemp.containsKey("CurrencyCode")) &&
                   (hmCreateWireTemp.get("CurrencyCode") != null) && !(hmCreateWireTemp.get("CurrencyCode").trim().equals("")))
            	   UOBWires.lstCurrencyCurrencyCode().selectByPartialLabel(hmCreateWireTemp.get("CurrencyCode"));
               if((UOBWires.lstCreditCurrencyCode().isVisible()) && (hmCreateWireTemp.containsKey("CreditCurrencyCode")) &&
                   (hmCreateWireTemp.get("CreditCurrencyCode") != null) && !(hmCreateWireTemp.get("CreditCurrencyCode").trim().equals("")))
            	   UOBWires.lstCreditCurrencyCode().selectByPartialLabel(hmCreateWireTemp.get("CreditCurrencyCode"));
            
	           // Related reference and its allow-change box are set only when the field is on
	           // screen, and the box only for the "Y" flag.
	           if(tfRelatedRefCreateTemplate().isVisible())
	        	{
	        		if((chkRelatedRefAllowChangeCreateTemplate().isVisible()) && (hmCreateWireTemp.containsKey("RelatedRefAllowChange"))
	    	               && (hmCreateWireTemp.get("RelatedRefAllowChange")).equalsIgnoreCase("Y"))
	    	           chkRelatedRefAllowChangeCreateTemplate().check();
	    	       if((hmCreateWireTemp.containsKey("RelatedReference")) 
	    	               && (hmCreateWireTemp.get("RelatedReference") != null) && !(hmCreateWireTemp.get("RelatedReference").trim().equals("")))
	    	           tfRelatedRefCreateTemplate().setText(hmCreateWireTemp.get("RelatedReference"));
	        	}
	        	if(UOBWires.tfRefforBeneficiary().isVisible())
	        	{
	        		if((chkRefForBeneficiaryAllowChangeCreateTemplate().isVisible()) && (hmCreateWireTemp.containsKey("RefBeneficiaryAllowChange"))
	    	            && (hmCreateWireTemp.get("RefBeneficiaryAllowChange")).equalsIgnoreCase("Y"))
	    	        	chkRefForBeneficiaryAllowChangeCreateTemplate().check();
	    	       if((hmCreateWireTemp.containsKey("RefBeneficiary")) 
	    	               && (hmCreateWireTemp.get("RefBeneficiary") != null) && !(hmCreateWireTemp.get("RefBeneficiary").trim().equals("")))
	    	           UOBWires.tfRefforBeneficiary().setText(hmCreateWireTemp.get("RefBeneficiary"));
		       }
		       if(UOBWires.tfDetailsOfPayment1().isVisible())
		       {
			   		// The check for details-of-payment is gated on the beneficiary allow-change
			   		// checkbox being visible and on RelatedRefAllowChange being "Y", and then
			   		// checks the details-of-payment box.
			   		if((chkRefForBeneficiaryAllowChangeCreateTemplate().isVisible()) && (hmCreateWireTemp.containsKey("RelatedRefAllowChange"))
			   	           	&& (hmCreateWireTemp.get("RelatedRefAllowChange")).equalsIgnoreCase("Y"))
			   	       	chkDetailsOfPaymtAllowChangeCreateTemplate().check();
			   	    if((hmCreateWireTemp.containsKey("DetailsOfPayment")) 
			   	           && (hmCreateWireTemp.get("DetailsOfPayment") != null) && !(hmCreateWireTemp.get("DetailsOfPayment").trim().equals("")))
			   	       	UOBWires.tfDetailsOfPayment1().setText(hmCreateWireTemp.get("DetailsOfPayment")); 
		       }
	        }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in entering Wire Template Information, enterWireTemplateInfo()", e);
        }
    }
    
    /**
     * Adds bank-to-bank lines and optionally removes some, using the AddB2B, EnterB2B,
     * NoOfBankInfo, RemoveBToB, No.RemoveBToB and BankToBankArray keys. Exceptions are logged
     * without their cause.
     */
    public static void enterBankToBankInformation(Map<String, String> hmRoutingInformation) {

        try {
                // Regex character class matching one comma, used to split BankToBankArray.
                String delims = "[,]";
                chkAddBankToBank().waitForVisibility(Log.giAutomationNormalTO);
                // Lines are added only when the box starts unchecked, so running this on a form
                // that already has bank-to-bank info adds nothing but can still remove.
                if (chkAddBankToBank().ischecked() == false) {
                    if (hmRoutingInformation.get("AddB2B").equalsIgnoreCase("Yes")) {
                        chkAddBankToBank().click();
                        chkAddBankToBankAllowChange().click();
                        tfBankToBankInfo(1).setText(hmRoutingInformation.get("EnterB2B"));
                        // NoOfBankInfo must be a whole number; a missing or non-numeric value
                        // makes Integer.valueOf throw and the catch ends the method.
                        String NoOfBankInfo =hmRoutingInformation.get("NoOfBankInfo");
                        Log.logScriptInfo("Value of NoOfBankInfo is - "+NoOfBankInfo);
                        Integer x =Integer.valueOf(NoOfBankInfo);
                                for (int i = 2; i <= x; i++) {
                                    btnAddbankToBank().click();
                                    tfBankToBankInfo(i).setText(hmRoutingInformation.get("EnterB2B"));
                                }
                    }
                }
                
               
                // Constant-first compare, so a missing RemoveBToB key means no removal.
                if("Yes".equalsIgnoreCase(hmRoutingInformation.get(sRemove))) {
                    
                    // Count of tokens to consider, matched 1-based against the split array; it
                    // must parse as an int.
                    int iRemoveBToB=Integer.parseInt(hmRoutingInformation.get("No.RemoveBToB"));
                    String sB2BInfo= hmRoutingInformation.get("BankToBankArray");
                    // Each comma-separated token marks one line, e.g. "Keep,Remove,Remove" gives
                    // three tokens.
                    String[] sBToBTypeToken= sB2BInfo.split(delims);
                    int iRepCount=2;
                    while(iRepCount<=iRemoveBToB && sBToBTypeToken[iRepCount-1].equalsIgnoreCase("Remove"))
                    {
                        // The button index is iRepCount-1, so token k (0-based) removes line k.
                        btnRemovebankToBankInfo(iRepCount-1).click();
                        
                        iRepCount++;
                    }
                    
                }

        } catch (Exception e) {
        	
            Log.errorHandler("Error occured in Method continueCreateRecipient(String sFlow2");

        }

    }
    
    
	/**
	 * Previews the template, then follows sFlow2: Submit (with password when asked), Cancel or
	 * Edit, each compared ignoring case with the Wire_Recipient constants. Other values are logged
	 * as errors.
	 */
	public static void continueCreateTemplate(String sFlow2, String Password) {

		try {

			UOBWires.btnPreviewWireTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBWires.btnPreviewWireTemplate().click();
			
			// A null sFlow2 throws here and goes to the catch.
			if (sFlow2.equalsIgnoreCase(Wire_Recipient.sSubmit)) {

				// The password field is filled only if it appears within the timeout; submit is
				// clicked either way.
				if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationNormalTO))
				OBCommon.tfPassword1().setText(Password);
				UOBWires.btnSubmitWireTemplate().waitForVisibility(Log.giAutomationNormalTO);
				UOBWires.btnSubmitWireTemplate().click();
	
			} else if (sFlow2.equalsIgnoreCase(Wire_Recipient.sCancel)) {
				
				lnkCancelOnPreview().waitForVisibility(Log.giAutomationNormalTO);
				lnkCancelOnPreview().click();

			} else if (sFlow2.equalsIgnoreCase(Wire_Recipient.sEdit)) {
				 
				lnkEditOnPreview().waitForVisibility(Log.giAutomationNormalTO);
				lnkEditOnPreview().click();

			} else {
				Log.errorHandler("Error occured in selecting flow2");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in Method continueCreateRecipient(String sFlow2");

		}

	}

	
	/**
	 * Reads "flow1" and "Flow2"; map keys are case-sensitive, so the two spellings must match the
	 * data exactly. Continue goes on to preview, and Cancel leaves from the create page.
	 */
	public static void templateAction(Map<String, String> hmTemplateAction) {
		try {
			// A missing flow1 key throws on this call and is logged by the catch with its
			// exception.
			if (hmTemplateAction.get("flow1").equalsIgnoreCase(Wire_Recipient.sContinue)) {
				continueCreateTemplate(hmTemplateAction.get("Flow2"), hmTemplateAction.get("Password"));
	
			} else if (hmTemplateAction.get("flow1").equalsIgnoreCase(Wire_Recipient.sCancel)) {
				lnkCancelOnCreate().waitForVisibility(Log.giAutomationNormalTO);
				lnkCancelOnCreate().click();
			} else {
				Log.errorHandler("Error occured in templateAction method.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in selecting flow1", e);
	
		}
	
	}
	
	/**
	 * Full create flow: each section runs only when its map flag says so, and the sections run in
	 * page order (info, ordering customer, routing, recipient, approvals) before the final action.
	 * Any exception ends the flow and is logged.
	 */
	public static void createWireTemplateWithAllFields(Map<String, String> hmCreateData) {
		try{
			navigateToCreateWireTemplate(hmCreateData);
			// Waits for the create page to settle before fields are read.
			Platform.sleep(Log.giAutomationNormalTO);
			enterWireTemplateInfo(hmCreateData.get("templateType"), hmCreateData);
			
			//Enter Ordering Customer
            if ("Yes".equalsIgnoreCase(hmCreateData.get(sOrderingInfo)))
            {
			    //click select existing button
			    Wire_Payments.btnExistingSelectOrderingCustomer().waitForVisibility(Log.giAutomationNormalTO);
			    // Opening the existing-customer picker shows whether customers exist; the picker
			    // is in a frame, so the code switches into it before reading the list.
			    Wire_Payments.btnExistingSelectOrderingCustomer().click();
			    Platform.sleep(Log.giAutomationShortTO);
			    //Checking from list
			    OBCommon.switchToframe();
			    // The filter list appearing marks the frame as loaded; the extra pause lets the
			    // table fill before its text is read.
			    Wire_Payments.lstFilterSelectOrdCustomer().waitForVisibility(Log.giAutomationNormalTO);
			    Platform.sleep(Log.giAutomationPause2TO);
			    // Both outcomes close the picker and switch back to the main page, so the checks
			    // below search the main document.
			    if((Wire_Payments.tblListExistingSelectOrdCustomer().getText()).contains("No Information to Display"))
			    {
			    	Wire_Payments.lnkCancelSelectOrdCustomer().click();
			    	Platform.sleep(Log.giAutomationPause2TO);
			    	OBCommon.switchToDefaultContent();
			    }
			    else
			    {
			    	// A non-empty picker is also closed so the create button can be reached.
			    	Wire_Payments.lnkCancelSelectOrdCustomer().click();
			    	Platform.sleep(Log.giAutomationPause2TO);
			    	OBCommon.switchToDefaultContent();
			    }
			
			    //Creating New 1 from Bank
			    UOBWires.btnCreateOrderingCustomer().waitForVisibility(Log.giAutomationNormalTO);
			    // A visible create button leads to creating the customer through Wire_Payments;
			    // without it the customer details are typed in directly.
			    if ((UOBWires.btnCreateOrderingCustomer().isVisible()) && ("Yes".equalsIgnoreCase(hmCreateData.get(sOrderingInfo))))
			    	Wire_Payments.createOrderingCustomerToWire(hmCreateData);
			
			    //Enter Ordering Customer manually
			    else if(!(UOBWires.btnCreateOrderingCustomer().isVisible()) && ("Yes".equalsIgnoreCase(hmCreateData.get(sOrderingInfo))))
			        Wire_Payments.enterOrderingCustomerInfo(hmCreateData);

			    else
			    	Log.logScriptInfo("Ordering Customer information is not required.");
            }
	
			// Enter Routing Instructions
			if ("Yes".equalsIgnoreCase(hmCreateData.get(sRoutingInfo)))
				enterRoutingDetail(hmCreateData);

            else 
             	Log.logScriptInfo("Routing Information is not needed",Log.giAutomationNormalTO);

						
			//Create New/Select Existing Recipient/Bank
			if ("Yes".equalsIgnoreCase(hmCreateData.get(sRecipInfo)))
				Wire_Recipient.createNewWireRecipient(hmCreateData);

			// Checking visibility first means the Approve key is read only when the box is on
			// screen; the checked-state test keeps a click from unchecking a box that is already
			// set.
			if ((UOBWires.chkApproveOnSubmit().isVisible()) && hmCreateData.get("Approve").equalsIgnoreCase("YES") && (!UOBWires.chkApproveOnSubmit().ischecked()))
			{
				UOBWires.chkApproveOnSubmit().click();
			}
			
            // Same pattern for the approver count: the "No Of Approvers" key is read only when the
            // box is visible, and Approvers must match a list label exactly.
            if ((chkChangeNoOfApprovers().isVisible()) && hmCreateData.get("No Of Approvers").equalsIgnoreCase("Yes") && (!chkChangeNoOfApprovers().ischecked()))
            {
            	chkChangeNoOfApprovers().waitForVisibility(Log.giAutomationShortTO);
            	chkChangeNoOfApprovers().click();
                lstSelectNoOfApprovers().waitForVisibility(Log.giAutomationShortTO);
                lstSelectNoOfApprovers().selectByLabel(hmCreateData.get("Approvers"));
            }
            
            //Submit template
            templateAction(hmCreateData);
						
		}catch(Exception e){
			Log.errorHandler("Error occured in createWireTemplateWithAllFields", e);
		}
	}

}
