/*
 * Builds and submits advanced ACH payment templates through the bank's web UI for UI automation.
 * It holds page titles, map-key names, element locators and flow methods that use them. Test data
 * comes in as a Map<String,String> keyed by the sHm* constants. createAchTemplate runs the whole
 * flow: payment menu, header fields, originator and foreign-bank sections, recipient,
 * type-specific addenda, then submit. The navigate, enter, previewAndSubmit and validate methods
 * cover the same steps in pieces, called in that order. Addenda popups sit in a frame, so each is
 * entered with OBCommon.switchToframe and left with switchToDefaultContent. Most flow methods
 * report failures through Log.errorHandler instead of throwing.
 */
package uob.applibs.ob.payments.advancedach;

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
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.wires.UOBWires;

/**
 * Holds only static members; each locator method returns a new widget object on every call instead
 * of caching one.
 */
public class ACH_Advance_Templates {

	// Settings
	public static String sCCDPageTitle = "Create CCD Template (Corporate Credit or Debit)";
	/**
	 * Page titles are matched with Browser.textExists after the create link is clicked, to confirm
	 * that the right form opened.
	 */
	public static String sChildSupportPageTitle = "Create Child Support Template";
	public static String sCTXPageTitle = "Create CTX Template (Corporate Trade Exchange)";
	public static String sIATDomesticPageTitle = "Create IAT Domestic Template";
	public static String sIATInternationalPageTitle = "Create IAT International Template";
	public static String sPPDPageTitle = "Create PPD Template (Prearranged Payment and Deposit)";
	public static String sTaxPageTitle = "Create Tax Template";
	public static String sTELPageTitle = "Create TEL Template (Telephone-Initiated Entry)";
	public static String sWEBPageTitle = "Create WEB Template (Internet-Initiated Entry)";
	public static String sTemplateCenter = "Template Center";
	public static String sSucessfulMessage = "successfully created";
	/**
	 * Heading text that marks a successful submit; both stSuccessSubmit and
	 * validateACHTemplatesubmit look for it.
	 */
	public static String sSucessfulSubmit="Successful Submit";

	/**
	 * Option indexes passed as strings to selectByIndex; index "1" is the fallback when the data
	 * map has no usable value for a list.
	 */
	public static String SELECT1_INDEX_1 = "1";
	public static String SELECT1_INDEX_2 = "2";
	
	/**
	 * The type name compared against the sTemplateType argument of
	 * enterAchTemplate_TemplateInformation; it also serves as the link label in createAchTemplate.
	 */
	public static String sIATInternational="IAT International";

	// Data Variables
	public static String sIATIntrnl = "IAT - International";
	public static String sIatDomestic = "IAT - Domestic";
	public static String sIatDom = "IAT Domestic";
	public static String sAddendaType = "RMR - Remittance Advice";
	public static String sOneTimeOnly = "OneTimeOnly";
	public static String sACHDetail = "ACH Detail";
	public static String sAdvancedSearch = "Advanced Search";
	public static String sEnterBankInfo = "EnterBankInformation";
	public static String sSelectBank = "SelectBank";
	public static String sApproveTemplates = "Approve Templates";

	// Hash Map - ACH Templates
	public static String sHmTemplateType = "templateType";

	/**
	 * Keys into the template data map. A missing key or blank value either falls back to a default
	 * or skips the field, depending on the method.
	 */
	public static String sHmBatchTempName = "BatchTemplateName";
	public static String sHmOriginatingAcct = "OrigAcc";
	public static String sHmOrigACHCompanyId = "OrigAchCompID";
	public static String sHmCompanyDescData = "CompanyDescData";
	public static String sHmCompanyEntryDesc = "companyEntryDesc";
	public static String sHmDestinationCountry = "DestinationCountry";
	public static String sHmDestCurrency = "Destination Currency";
	public static String sHmConfidential = "Confidential";
	public static String sHmTraceNumber = "TraceNum";
	public static String sHmTemplateLimit = "TempLimit";
	
	//CTX Remittance Advice
	public static String sHmRefNumberQualifier="ReferenceNumberQualifier";
	public static String sHmReferenceNumber="Refnum";
	public static String sHmDateQualifier="DateQualifier";
	public static String sHmInvalidAmountPaid="InvAmtPaid";
	public static String sHmOriginatingInvAmount="OrigInvAmt";
	public static String sHmDiscountAmount="DiscountAmt";
	public static String sHmRefNumQualifierAdditional="ReferenceNumberQualifierAdditional";
	public static String sHmReferenceNum="RefNumber";
	public static String sHmReferenceDescription="RefDescription";
	public static String sHmAdjustmentAmount="AdjustmentAmt";
	public static String sHmAdjustmentReasonCode="AdjustmentReasonCode";

	//Child Support
	public static String sHmAccountType="AccountType";
	public static String sHmAcctNumber="AccountNumber";
	public static String sHmBankId="Bankid";
	public static String sHmAppIdentifier="AppIdentifier";
	public static String sHmCaseIdentifier="CaseIdentifier";
	public static String sHmPayDate="PayDate";
	public static String sHmChildSupprtAmount="ChildSupportAmount";
	public static String sHmParentSSN="ParentSSN";
	
	//Tax
	public static String sHmAddendaType="AddendaType";
	public static String sHmDateField="DateField";
	public static String sHmTaxAmount="TaxAmount";
	public static String sHmConfirmNumber="ConfirmNumber";
	
	
	
	//IAT International
	public static String sHmTransactionType="TransactionType";
	public static String sHmAmountArray="AmountArray";
	public static String sHmStatusArray="StatusArray";
	
	// Template Originator info
	public static String sHmCompName = "CompanyName";
	public static String sHmCompCountry = "CompCountry";
	public static String sHmCompAddress = "CompAddress";
	public static String sHmCompState = "CompanyState";
	public static String sHmCompTaxID = "CompanyTaxId";
	public static String sHmCompCity = "CompanyCity";
	public static String sHmCompZipCode = "CompZipCode";
	/**
	 * createAchTemplate types this value into the date field as is, while
	 * enterAchTemplate_TemplateInformation parses it as a whole number of business days, so the
	 * same key needs a different format per caller.
	 */
	public static String sHmTempActivation="TempActivationDate";
	public static String sHmEffectiveDate="EffectiveDate";
	
	/**
	 * Its value picks the foreign-bank path in enterAchTemplate_OriginatorInformation, comparing
	 * it with sEnterBankInfo or sSelectBank.
	 */
	public static String sHmForeignBank="ForeignBank";
	public static String sHmBankIdType="BankIDType";
	public static String sHmBankID="BankID";
	public static String sHmBankName="BankName";
	public static String sHmBankCountry="BankCountry";
	
	/**
	 * Link labels passed to UOBAchPayments.lnkCreateACHTemp. These differ from the UOBPaymentType
	 * constant names; for example the label "Child Support" has a space, while the constant
	 * ChildSupport has none.
	 */
	public static String sCCD="CCD";
	public static String sPPD="PPD";
	public static String sTel="TEL";
	public static String sWeb="WEB";
	public static String sRck="RCK";
	public static String sCTX="CTX";
	public static String sTax="Tax";
	public static String sIATDomestic="IAT Domestic";
	public static String sChildSupport="Child Support";
	public static String sCTXTemplate="CtxTmpl";
	public static String sChildTemplate="ChildTmpl";
	public static String sIATDomesticTemplate="IatDomTmpl";
	
	// Child Support addenda field labels
	public static String[] sValFields = { "Application Identifier", "Case Identifier", "Pay Date",
			"Child Support Amount", "Non-Custodial Parent SSN", "Non-Custodial Parent Name", "Medical Support Flag",
			"FIPS (Agency Code)", "Employment Termination Flag" };

	public static String sAmt = ".00";
	public static String sRemit2 = "Remittance  2";
	public static String sRemit3 = "Remittance  3";
	public static String sCurrency="USD";
	public static String sYes="Y";
	
	/**
	 * Passed as the two arguments of Randomize.genAlphaNumeric and genNumeric when a text field
	 * needs generated filler.
	 */
	public static int iMinIndex=5;
	public static int iMaxIndex=6;

	public static TextField tfAuthorizationMemo() {
		return new TextField("//input[@id='authorizationMemo']");
	}
	public static Link lnkPendingApprovalTemplateCenter() {
		return new Link("//a[@id='pendingApprovalButton_Link']");
	}
	
	public static Button btnRejectTemplateCenter() {
		return new Button("//a[@id='tmplRejectButton_Link']");
	}
	
	public static Button btnRejectTemplates() {
		return new Button("//a[@id='rejectButton_Link']");
	}
	
	public static Button btnApproveTemplates() {
		return new Button("//a[@id='approveButton_Link']");
	}

	public static Button btnRejectApproveTemplate() {
		return new Button("//a[@id='reject_Link']");
	}
	
	public static Button btnPreviewTemplate() {
		return new Button("//a[@id='submit_Link']");
	}

	/**
	 * Same element id as tfTemplateActivationDate; the two methods return equal locators.
	 */
	public static TextField tfActivationDate_CreatEditACHTemplatepage() {
		return new TextField("//input[@id='activationDate']");
	}

	public static StaticText stTemplateName_CreatEditACHTemplatepage() {
		return new StaticText("//label[@id='batchTemplateName_form_label']");
	}

	public static TextField tfTemplateName_CreatEditACHTemplatepage() {
		return new TextField("//input[@id='batchTemplateName']");
	}

	public static ListBox lstOrigintngAcct_CreatEditACHTemplatepage() {
		return new ListBox("id=origAccount");
	}

	public static ListBox lstOrigintngAchCompId_CreatEditACHTemplatepage() {
		return new ListBox("//select[@id='achCompanyId']");
	}

	public static TextField tfCompEntDesc_CreatEditACHTemplatepage() {
		return new TextField("//input[@id='companyEntryDesc']");
	}

	/**
	 * Used by createAchTemplate; enterAchTemplate_TemplateInformation uses the twin locator above.
	 */
	public static TextField tfTemplateActivationDate() {
		return new TextField("//input[@id='activationDate']");

	}
	
	public static TextField tfCompDescData_CreatEditACHTemplatepage() {
		return new TextField("//input[@id='companyDscrny']");
	}
	
	public static TextField tfTemplateLimit_CreatEditACHTemplatepage() {
		return new TextField("//input[@id='limitAmt_value']");
	}
	public static Label lbMessageErrorPanel_CreateEditTemplatetpage() {
		return new Label("//section[@id='errorpanel']/ol/li");
	}

	/**
	 * Targets the action menu in the first row, ninth column of the template center table, so it
	 * acts on whichever template is listed first.
	 */
	public static Link lnkSelectAction() {
		return new Link("//table[@id='templateCenterList_table']/tbody/tr[1]/td[9]/div/div/div/div/a/span");

	}

	/**
	 * Second link in the first row's action menu, so it only makes sense once the menu from
	 * lnkSelectAction is open.
	 */
	public static Link lnkCopyTemp() {
		return new Link("//table[@id='templateCenterList_table']/tbody/tr[1]/td[9]/div/div/div/div[2]/a[2]");
	}
	
	public static Link lnkCTXTemplate(){
		// Finds the CTX link in the block that follows the "Create ACH Templates" heading, so the
		// Payments menu must be open first.
		return new Link("//h3[text()='Create ACH Templates']/following-sibling::div//a[text()='CTX']");
	}

	// Deselect value in Payment types drop down
	public static ListBox lstDeselectAllPaymentTypesOption() {
		// Wraps the option element itself, not its select list, so a caller can act on that single
		// option.
		return new ListBox("//option[@value='allTranType']");
	}

	// Deselect value in Status
	public static ListBox lstDeselectAllStatuses() {
		return new ListBox("//option[@value='allStatuses']");
	}
	
	public static StaticText stAvailabilityInactive(){
		return new StaticText("//small[text()='Inactive']");
	}
	
	public static CheckBox chkFirstInactiveTempOnPage() {
		// Finds each cell showing "Inactive", moves two cells left to the row's checkbox, and the
		// outer [1] keeps only the first match on the page.
		return new CheckBox("(//td[div[small[text()='Inactive']]]/preceding-sibling::td[2]/div/div/div/div/input)[1]");
	}
	
	public static CheckBox chkTemplate(String sTemplateName) {
		// The template name goes inside a single-quoted XPath literal, so it must not contain a
		// single quote. The preceding:: axis finds checkboxes before the link in document order.
		return new CheckBox("//a[text()='" + sTemplateName + "']/preceding::input[@type='checkbox']");
	}
	
	//CTX Template - Remittance Advice 
	public static Link lnkExistingRemittance(){
		// First row, first column of the CTX addenda list table.
		return new Link("//table[@id='CorpAchCtxAddendaListForm_2_table']/tbody/tr[1]/td[1]/a");
	}
	
	public static StaticText stSuccessSubmit(){
		// Builds the heading locator from sSucessfulSubmit, so changing that field changes what
		// this matches.
		return new StaticText("//h4[text()='"+sSucessfulSubmit+"']");
	}
	
	//IAT Domestic 
	public static Button btnSelectfirstBank(){
		// Parenthesised [1] picks the first select button among all matches, which is how
		// createAchTemplate takes the first bank from the full bank list.
		return new Button("(//a[@id='submitButton_Link']/span)[1]");
	}
	public static Button btnRemoveForeignBank(){
		// Matched by its onclick handler. This button appears once a foreign bank has been chosen,
		// so its presence confirms the selection.
		return new Button("//a[@onclick='ForeignBankhideBankInfo();']");
	}
	
	public static Link lnkIATDomestic(){
		return new Link("//a[contains(text(),'IAT - Domestic')]");
	}
	
	public static Button btnFullBankList(){
		return new Button("//a[@id='frnBankSearchButton_Link']");
	}
	
	public static Button btnCreateNew(){
		return new Button("//a[@id='createRcpntBtn_Link']");
	}
	public static TextField tfCountry(){
		return new TextField("//input[@name='country']");
	}
	
	public static TextField tfOrgZipcode(){
		return new TextField("//input[@id='zipCode']");
	}
	public static Link lnkSave(){
		return new Link("//span[text()='Save']");
	}
	
	public static StaticText stSuccessfulMessageBox(){
		return new StaticText("//table[@id='msgBlockSuccess']/tbody/tr/td[@id='msgBlockSuccess-successText']");
	}
	//Create template Cancel Button 
	public static Link lnkCancel() {
		// Matches on both id and visible text. Waiting for it is the signal that the create form
		// has loaded.
		return new Link("//a[@id='webCancelButton_Link' and text()='Cancel']");
	}
	
	public static StaticText stForeignBank(){
		return new StaticText("//label[@id='ForeignBank_form_label']");
				
	}
	
	public static RadioButton rbEnterBankInfo(){
		// The id alone is not enough here; value 2 and the onchange handler pick the manual
		// bank-entry option.
		return new RadioButton("//input[@id='foreignBankOpt' and @value='2' and @onchange='ForeignBankshowBankEntry()']");
	}
	
	public static TextField tfForeignBankName(){
		return new TextField("//input[@name='frnBankName']");
	}
	
	public static TextField tfForeignBankID(){
		return new TextField("//input[@id='frnBankId']");
	}
	
	public static ListBox lstForeignBankIdType(){
		return new ListBox("//select[@id='frnBankIdType']");
	}
	
	
	public static ListBox lstForeignBankCountry(){
		return new ListBox("//select[@id='frnCountry']");
	}
	
	//Create Advance ACH Template 
	public static void enterAchTemplate_TemplateInformation(String sTemplateType, Map<String, String> hmAchTemplateInfo) {
		// Fills the create-template header only when the activation date field is visible.
		// Otherwise it just logs that the page did not load.
		try {
			
			lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			
			if(tfActivationDate_CreatEditACHTemplatepage().isVisible()){
				
				// The map value is a count of business days; a missing or non-numeric value throws
				// here and ends in the catch below. For example, "2" gives today plus two business
				// days via SAMCommon.addBusinessDaysToADate.
				int idate = Integer.parseInt(hmAchTemplateInfo.get(sHmTempActivation));
				
				String date_to_string = OBCommon.getDateAsString(0);
				String sEffectivedate =SAMCommon.addBusinessDaysToADate(date_to_string, idate);
				
				tfActivationDate_CreatEditACHTemplatepage().waitForVisibility(Log.giAutomationLongTO);
				tfActivationDate_CreatEditACHTemplatepage().setText(sEffectivedate);
				tfTemplateName_CreatEditACHTemplatepage().setText(hmAchTemplateInfo.get(sHmBatchTempName));
				// The account and company id lists are chosen by position, so the map holds an
				// index such as "1", not a label. The pause lets the company id list refresh after
				// the account changes.
				lstOrigintngAcct_CreatEditACHTemplatepage().selectByIndex(hmAchTemplateInfo.get(sHmOriginatingAcct));
				Platform.sleep(Log.giAutomationPause2TO);
				lstOrigintngAchCompId_CreatEditACHTemplatepage().selectByIndex(hmAchTemplateInfo.get(sHmOrigACHCompanyId));
				tfCompEntDesc_CreatEditACHTemplatepage().setText(hmAchTemplateInfo.get(sHmCompanyEntryDesc));
				if(tfCompDescData_CreatEditACHTemplatepage().isVisible())
					tfCompDescData_CreatEditACHTemplatepage().setText(hmAchTemplateInfo.get(sHmCompanyDescData));
				tfTemplateLimit_CreatEditACHTemplatepage().setText(hmAchTemplateInfo.get(sHmTemplateLimit));
				
				// Enter Originator Information
				if (sTemplateType.equals(sIATDomestic)||sTemplateType.equals(sIATInternational)){
				// Only for the two IAT types, compared against sIATDomestic and sIATInternational,
				// so sTemplateType must be one of those label strings.
				enterAchTemplate_OriginatorInformation(hmAchTemplateInfo);
				}
			}else{
				// Nothing is entered in this case and no error is raised, so the caller carries
				// on.
				Log.logScriptInfo("Create Template Page is not loaded.");
			}
		} catch (Exception e) {
			// Exceptions are reported and not rethrown, so the caller gets no return value to tell
			// success from failure.
			Log.errorHandler("Error entering the Advance ACH Template information");
		}
	}

	/**
	 * Each field is filled from the map in form order. Company name, country, street address and
	 * state are only filled when the form field is still empty or unselected and the map has a
	 * non-empty value; tax id, city and zip are always overwritten.
	 */
	public static void enterAchTemplate_OriginatorInformation(Map<String, String> hmAchTemplateOriginatorInfo) {
		try {			
			// Enter Originator information
			if ((UOBAchPayments.tfOrgCompanyName().getValue().equals(null)
					|| UOBAchPayments.tfOrgCompanyName().getValue().equals(""))
					&& hmAchTemplateOriginatorInfo.containsKey(sHmCompName)
					&& !hmAchTemplateOriginatorInfo.get(sHmCompName).isEmpty()) {
				// The literal "Default" swaps in the configured corporate id from UOBSetup in
				// place of a typed name.
				if (hmAchTemplateOriginatorInfo.get(sHmCompName).equals("Default")) {
					UOBAchPayments.tfOrgCompanyName().setText(UOBSetup.gsUOBCorpId);
				} else {
					UOBAchPayments.tfOrgCompanyName().setText(hmAchTemplateOriginatorInfo.get(sHmCompName));
				}
			}
			// No presence check here: a missing key passes null to setText.
			UOBAchPayments.tfOrgCompanyTaxId().setText(hmAchTemplateOriginatorInfo.get(sHmCompTaxID));
			
			// Only a list that still shows the placeholder, "Select a Country" or a blank, gets a
			// new pick; the value is matched by partial label.
			if ((UOBAchPayments.lstOrgCountryCode().getSelectedItemText().equals("Select a Country")
					|| UOBAchPayments.lstOrgCountryCode().getSelectedItemText().equals(" "))
					&& hmAchTemplateOriginatorInfo.containsKey(sHmCompCountry)
					&& !hmAchTemplateOriginatorInfo.get(sHmCompCountry).isEmpty()) {
				UOBAchPayments.lstOrgCountryCode().selectByPartialLabel(hmAchTemplateOriginatorInfo.get(sHmCompCountry));
			}
			if ((UOBAchPayments.tfOrgStreetAddress().getValue().equals(null)
					|| UOBAchPayments.tfOrgStreetAddress().getValue().equals(""))
					&& hmAchTemplateOriginatorInfo.containsKey(sHmCompAddress)
					&& !hmAchTemplateOriginatorInfo.get(sHmCompAddress).isEmpty()) {
				UOBAchPayments.tfOrgStreetAddress().setText(hmAchTemplateOriginatorInfo.get(sHmCompAddress));
			}
			UOBAchPayments.tfOrgCity().setText(hmAchTemplateOriginatorInfo.get(sHmCompCity));
			
			if ((UOBAchPayments.tfOrgStateOrProvince().getValue().equals(null)
					|| UOBAchPayments.tfOrgStateOrProvince().getValue().equals(""))
					&& hmAchTemplateOriginatorInfo.containsKey(sHmCompState)
					&& !hmAchTemplateOriginatorInfo.get(sHmCompState).isEmpty()) {
				UOBAchPayments.tfOrgStateOrProvince().setText(hmAchTemplateOriginatorInfo.get(sHmCompState));
			}
			UOBAchPayments.tfOrgZipCode().setText(hmAchTemplateOriginatorInfo.get(sHmCompZipCode));
		
			// The foreign-bank section is driven by the sHmForeignBank value, so that key must be
			// present whenever the section is visible. If it is missing, the equals call throws
			// and the method ends in its catch.
			if(stForeignBank().isVisible()){
				// The manual-entry path clicks the radio button first so the entry fields show,
				// then enterForeignBankInformation fills them.
				if(hmAchTemplateOriginatorInfo.get(sHmForeignBank).equals(sEnterBankInfo)){
					rbEnterBankInfo().waitForVisibility(Log.giAutomationLongTO);
					rbEnterBankInfo().click();
					enterForeignBankInformation(hmAchTemplateOriginatorInfo);
				}else if(hmAchTemplateOriginatorInfo.get(sHmForeignBank).equals(sSelectBank)){
					// The other path hands the whole map to UOBAchPayments.selectBankIdType. A
					// value that matches neither constant leaves the section unchanged.
					UOBAchPayments.selectBankIdType(hmAchTemplateOriginatorInfo);
				}
			}
			
			// Destination country is chosen by index and destination currency by partial label,
			// each only when its list is shown.
			if(UOBAchPayments.lstdestinationCountry().isVisible()){
				UOBAchPayments.lstdestinationCountry().selectByIndex(hmAchTemplateOriginatorInfo.get(sHmDestinationCountry));
			}
			
			if(UOBAchPayments.lstdestinationCurrency().isVisible()){
				UOBAchPayments.lstdestinationCurrency().selectByPartialLabel(hmAchTemplateOriginatorInfo.get(sHmDestCurrency));
			}
		} catch (Exception e) {
			// Any failure above, including a missing foreign-bank key, stops at the first failing
			// field and is only logged.
			Log.errorHandler("Error entering the Originator information for Advance ACH Template ");
		}
	}
	
	/**
	 * Each of the four fields is set only when its key is present and non-empty, so a partial map
	 * fills only part of the section.
	 */
	public static void enterForeignBankInformation(Map<String, String> hmAchTempBankInfo) {
		try {
			// Waiting on the ID type list confirms that the manual-entry fields appeared after the
			// radio button click.
			lstForeignBankIdType().waitForVisibility(Log.giAutomationLongTO);
			if (hmAchTempBankInfo.containsKey(sHmBankIdType) && !hmAchTempBankInfo.get(sHmBankIdType).isEmpty()) {
				lstForeignBankIdType().selectByLabel(hmAchTempBankInfo.get(sHmBankIdType));
			}
			if (hmAchTempBankInfo.containsKey(sHmBankID) && !hmAchTempBankInfo.get(sHmBankID).isEmpty()) {
				tfForeignBankID().setText(hmAchTempBankInfo.get(sHmBankID));
			}
			if (hmAchTempBankInfo.containsKey(sHmBankName) && !hmAchTempBankInfo.get(sHmBankName).isEmpty()) {
				tfForeignBankName().setText(hmAchTempBankInfo.get(sHmBankName));
			}
			if (hmAchTempBankInfo.containsKey(sHmBankCountry) && !hmAchTempBankInfo.get(sHmBankCountry).isEmpty()) {
				lstForeignBankCountry().selectByLabel(hmAchTempBankInfo.get(sHmBankCountry));
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error entring the Foreign Bank Information.");
		}
	}
	
	public static String validateACHTemplatesubmit() {
		String sTemplateSubmitvalidation =null;
		// Returns the created template name, "error", "warning", or null if no message panel shows
		// during the polling. Each pass checks the panel and then sleeps giAutomationPause2TO, for
		// at most 30 passes.
		try {
			// Poll the message panel up to 30 times
			for(int iWait=1;iWait<=30;iWait++){
				//Check for Successful creation - Message Panel
				if(Payments_TemplateCenter.lbMessagePanel_TemplateCenter().exists() &&
						Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationShortTO)){
					// Success needs both the message panel and the sSucessfulSubmit text within
					// the short timeout.
					Log.logScriptInfo("Create ACH Advance Template is Sussessful");
					Log.logScriptInfo(Payments_TemplateCenter.lbMessagePanel_TemplateCenter().getText());
					
					// Validate successfully created using search template from Payment Center
					sTemplateSubmitvalidation=Payments_TemplateCenter.getTemplateNameFromMessagePanel();
					// The name read from the message is searched in the template center so its
					// status can be read and logged.
					Payments_TemplateCenter.searchTemplate(sTemplateSubmitvalidation, true,false);
					// If the status list comes back empty, get(0) throws. The catch then logs, and
					// the method still returns the name already stored.
					List<String> sTemplateStatus = Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateSubmitvalidation);
					Log.logScriptInfo("ACH Template " + sTemplateSubmitvalidation + " Created successfully with the status of "
							+ sTemplateStatus.get(0));
					// Returns straight away, skipping the remaining polls.
					return sTemplateSubmitvalidation;
					
					//Error Message panel
				}else if(Payments_TemplateCenter.lbMessagePanel_TemplateCenter().exists()){
					// A panel without the success text counts as an error if the error list item
					// exists, otherwise as a warning.
					if(lbMessageErrorPanel_CreateEditTemplatetpage().exists()){
						Log.logScriptInfo("Error when creating Advance ACH Template - " + 
									lbMessageErrorPanel_CreateEditTemplatetpage().getText());
						sTemplateSubmitvalidation = "error";
						return sTemplateSubmitvalidation;
					}else{
						Log.logScriptInfo("Warning when creating Advance ACH Template - " + 
								Payments_TemplateCenter.lbMessagePanel_TemplateCenter().getText());
						sTemplateSubmitvalidation = "warning";
						return sTemplateSubmitvalidation;
					}
				}
				// Runs only when no panel was found on this pass, so 30 empty passes fall through
				// to the null return.
				Platform.sleep(Log.giAutomationPause2TO);
			}
			
		} catch (Exception ex) {
			Log.errorHandler("Error in validating Creation of Many To One Transfer");
		}
		// Reached after all polls fail or after an exception. The value is null unless the failure
		// came after the name was read.
		return sTemplateSubmitvalidation;
	}
	
	/**
	 * Waits for the success text cell and logs its text; it does not compare the text with any
	 * expected value.
	 */
	public static void verifySuccessfulMessage(){
		try{
			stSuccessfulMessageBox().waitForVisibility(Log.giAutomationLongTO);
			String sMessage=stSuccessfulMessageBox().getText();
			Log.logScriptInfo(sMessage);
			
		}catch (Exception ex) {
			Log.errorHandler("Error occured in method", ex);
		}
	}
	
	
	public static void previewAndSubmitTemplate() {
		try {
			// Preview is clicked only if it shows within the medium timeout, so the method also
			// works when it starts on the review page.
			if(btnPreviewTemplate().waitForVisibility(Log.giAutomationMedTO)){
				btnPreviewTemplate().click();
			}
			// The first wait just lets the review page load before ACH_Basic_Common.enterPassword
			// fills the password.
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationMedTO);
			ACH_Basic_Common.enterPassword();
			// Submit is clicked only if it is still visible after the password step.
			if (UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationMedTO)) {
				UOBAchPayments.btnSubmitTemplate().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in previewAndSubmitTemplate ", e);
		}
	}
		
	public static void navigateToCreateACHTemplate(Map<String, String> hmCreateData) {
		try {
			// The menu is hovered and then clicked so its submenu of create links opens before the
			// link is looked up.
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();
			// Reads the literal "paymentType" key, not sHmTemplateType, so this map needs a
			// different key than createAchTemplate.
			ACH_Common.lnkCreateACHTemplate(hmCreateData.get("paymentType")).waitForVisibility(Log.giAutomationLongTO);
			ACH_Common.lnkCreateACHTemplate(hmCreateData.get("paymentType")).click();
			SAMCommon.acceptDisclaimer();
		} catch (Exception e) {
			Log.errorHandler("error occured in navigateToCreateACHTemplate" , e);
		}
	}
	
	//method to create ach template
		public static boolean createAchTemplate(final String sTemplateType,
				final Map<String, String> hmCreateTemp, final Map<String, String> hmAddRecipient) {
			// Returns true once the submit is verified, and false if any step throws. Both the
			// template type and the recipient data must already be in the maps.
			try {
				
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().hover();
				UOBWires.lnkPayment().click();
				Platform.sleep(Log.giAutomationShortTO);
				// valueOf is case-sensitive and needs the exact constant name, such as
				// "ChildSupport". Any other string, or a missing key, throws and makes the method
				// return false.
				switch (UOBPaymentType.valueOf(hmCreateTemp.get(sHmTemplateType))) {

				// Each case clicks the create link by its label and soft-checks the page title
				// with Log.altVerify, so a wrong page is logged but the flow goes on.
				case CCD:
					UOBAchPayments.lnkCreateACHTemp(sCCD).click();
					Log.altVerify(true, Browser.textExists(sCCDPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sCCDPageTitle);
					break;
				case PPD:
					UOBAchPayments.lnkCreateACHTemp(sPPD).click();
					Log.altVerify(true, Browser.textExists(sPPDPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sPPDPageTitle);
					break;
				case TEL:
					UOBAchPayments.lnkCreateACHTemp(sTel).click();
					Log.altVerify(true, Browser.textExists(sTELPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sTELPageTitle);
					break;
				case WEB:
					UOBAchPayments.lnkCreateACHTemp(sWeb).click();
					Log.altVerify(true, Browser.textExists(sWEBPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sWEBPageTitle);
					break;
				case CTX:
					UOBAchPayments.lnkCreateACHTemp(sCTX).click();
					Log.altVerify(true, Browser.textExists(sCTXPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sCTXPageTitle);
					break;
				case ChildSupport:
					UOBAchPayments.lnkCreateACHTemp(sChildSupport).click();
					Log.altVerify(true, Browser.textExists(sChildSupportPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sChildSupportPageTitle);
					break;
				case Tax:
					UOBAchPayments.lnkCreateACHTemp(sTax).click();
					Log.altVerify(true, Browser.textExists(sTaxPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sTaxPageTitle);
					break;
				case IATDomestic:
					UOBAchPayments.lnkCreateACHTemp(sIATDomestic).click();
					Log.altVerify(true, Browser.textExists(sIATDomesticPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sIATDomesticPageTitle);
					break;
				case IATInternational:
					UOBAchPayments.lnkCreateACHTemp(sIATInternational).click();
					Log.altVerify(true, Browser.textExists(sIATInternationalPageTitle, Log.giAutomationLongTO),
							"User is navigated to " + sIATInternationalPageTitle);
					break;
				default:
					// Since valueOf only returns listed constants, this branch is reached only for
					// RCK, which clicks the raw type string as a locator.
					Browser.click(hmCreateTemp.get(sHmTemplateType));
					break;
				}
				
				
				
				// The disclaimer shows only in some cases, so it is accepted only when visible.
				if (OBCommon.btnDisclaimerAccept().isVisible()) {
					OBCommon.btnDisclaimerAccept().click();
				}
				if(tfTemplateActivationDate().isVisible())
				{
					// This check repeats for each field: a present key with a non-blank value is
					// typed in, anything else gets the fallback. A key mapped to null makes trim
					// throw before the null test runs, and the method then returns false.
					if (hmCreateTemp.containsKey(sHmTempActivation)
							&& !hmCreateTemp.get(sHmTempActivation).trim().equals("")
							&& hmCreateTemp.get(sHmTempActivation) != null) {
						tfTemplateActivationDate().setText(hmCreateTemp.get(sHmTempActivation));
					} else {
						// With no activation date supplied, the date comes from
						// DateTime.todayPlus(2, 0, 0).
						tfTemplateActivationDate().setText(DateTime.todayPlus(2, 0, 0));
					}
				}
				// The name field is required, with no fallback; the wait makes sure the form has
				// loaded before anything is typed.
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfBatchTemplateName().setText(hmCreateTemp.get(sHmBatchTempName));
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					if (hmCreateTemp.containsKey(sHmOriginatingAcct)
							&& !hmCreateTemp.get(sHmOriginatingAcct).trim().equals("")
							&& hmCreateTemp.get(sHmOriginatingAcct) != null) {
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateTemp.get(sHmOriginatingAcct));
					} else {
						// Falls back to option index "1" when no index is given.
						UOBAchPayments.lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
					}
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					if (hmCreateTemp.containsKey(sHmOrigACHCompanyId)
							&& !hmCreateTemp.get(sHmOrigACHCompanyId).trim().equals("")
							&& hmCreateTemp.get(sHmOrigACHCompanyId) != null) {
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get(sHmOrigACHCompanyId));
					} else {
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
					}
				}
				if (UOBAchPayments.tfCompDescData().isVisible()) {
					if (hmCreateTemp.containsKey(sHmCompanyDescData)
							&& !hmCreateTemp.get(sHmCompanyDescData).trim().equals("")
							&& hmCreateTemp.get(sHmCompanyDescData) != null) {
						UOBAchPayments.tfCompDescData().setText(hmCreateTemp.get(sHmCompanyDescData));
					} else {
						// Blank descriptions get random alphanumeric text so the form still passes
						// its required-field checks.
						UOBAchPayments.tfCompDescData().setText(Randomize.genAlphaNumeric(iMinIndex, iMaxIndex));
					}

				}
				if (UOBAchPayments.tfCompEntDesc().isVisible()) {
					if (hmCreateTemp.containsKey(sHmCompanyEntryDesc)
							&& !hmCreateTemp.get(sHmCompanyEntryDesc).trim().equals("")
							&& hmCreateTemp.get(sHmCompanyEntryDesc) != null) {
						UOBAchPayments.tfCompEntDesc().setText(hmCreateTemp.get(sHmCompanyEntryDesc));
					} else {
						UOBAchPayments.tfCompEntDesc().setText(Randomize.genAlphaNumeric(iMinIndex, iMaxIndex));
					}

				}
				//Originator Information
				
				if (UOBAchPayments.tfOrgCompanyName().isVisible() && (UOBAchPayments.tfOrgCompanyName().getValue().equals(null)
						|| UOBAchPayments.tfOrgCompanyName().getValue().equals(""))
						&& hmCreateTemp.containsKey(sHmCompName)
						&& !hmCreateTemp.get(sHmCompName).isEmpty()) {
					// Same "Default" rule as enterAchTemplate_OriginatorInformation: the
					// configured corporate id stands in for the name.
					if (hmCreateTemp.get(sHmCompName).equals("Default")) {
						UOBAchPayments.tfOrgCompanyName().setText(UOBSetup.gsUOBCorpId);
					} else {
						UOBAchPayments.tfOrgCompanyName().setText(hmCreateTemp.get(sHmCompName));
					}
				}
				if(UOBAchPayments.tfOrgCompanyTaxId().isVisible()){
					
					// A missing tax id gets a random numeric string.
					if (hmCreateTemp.containsKey(sHmCompTaxID) && !hmCreateTemp.get(sHmCompTaxID).trim().equals("") && hmCreateTemp.get(sHmCompTaxID) != null) {
						UOBAchPayments.tfOrgCompanyTaxId().setText(hmCreateTemp.get(sHmCompTaxID));
					} else {
						UOBAchPayments.tfOrgCompanyTaxId().setText(Randomize.genNumeric(iMinIndex, iMaxIndex));
					}
					
				}
				
				// Country is picked only while the list shows its placeholder and the map has a
				// value, so a preselected country is kept.
				if (UOBAchPayments.lstOrgCountryCode().isVisible() && (UOBAchPayments.lstOrgCountryCode().getSelectedItemText().equals("Select a Country")
						|| UOBAchPayments.lstOrgCountryCode().getSelectedItemText().equals(" "))
						&& hmCreateTemp.containsKey(sHmCompCountry)
						&& !hmCreateTemp.get(sHmCompCountry).isEmpty()) {
					UOBAchPayments.lstOrgCountryCode().selectByPartialLabel(hmCreateTemp.get(sHmCompCountry));
				}
				if (UOBAchPayments.tfOrgStreetAddress().isVisible() && (UOBAchPayments.tfOrgStreetAddress().getValue().equals(null)
						|| UOBAchPayments.tfOrgStreetAddress().getValue().equals(""))
						&& hmCreateTemp.containsKey(sHmCompAddress)
						&& !hmCreateTemp.get(sHmCompAddress).isEmpty()) {
					UOBAchPayments.tfOrgStreetAddress().setText(hmCreateTemp.get(sHmCompAddress));
				}
				if(UOBAchPayments.tfOrgCity().isVisible()){
				// City is typed whenever the key exists, even if blank, and there is no fallback
				// when it is missing.
				if (hmCreateTemp.containsKey(sHmCompCity)) {
					UOBAchPayments.tfOrgCity().setText(hmCreateTemp.get(sHmCompCity));
				} 
				}
				
				if (UOBAchPayments.tfOrgStateOrProvince().isVisible() && (UOBAchPayments.tfOrgStateOrProvince().getValue().equals(null)
						|| UOBAchPayments.tfOrgStateOrProvince().getValue().equals(""))
						&& hmCreateTemp.containsKey(sHmCompState)
						&& !hmCreateTemp.get(sHmCompState).isEmpty()) {
					UOBAchPayments.tfOrgStateOrProvince().setText(hmCreateTemp.get(sHmCompState));
				}
				// A missing zip code gets a random numeric string, like the tax id.
				if(UOBAchPayments.tfOrgZipCode().isVisible()){
					
					if (hmCreateTemp.containsKey(sHmCompZipCode) && !hmCreateTemp.get(sHmCompZipCode).trim().equals("") && hmCreateTemp.get(sHmCompZipCode) != null) {
						UOBAchPayments.tfOrgZipCode().setText(hmCreateTemp.get(sHmCompZipCode));
					} else {
						UOBAchPayments.tfOrgZipCode().setText(Randomize.genNumeric(iMinIndex, iMaxIndex));
					}
					
				}
				
				// The full bank list button only appears for types with an originating foreign
				// bank. Its list opens in a frame, so the flow switches into it, takes the first
				// bank, then switches back.
				if(btnFullBankList().isVisible()){
					btnFullBankList().click();
					
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					btnSelectfirstBank().waitForVisibility(Log.giAutomationLongTO);
					btnSelectfirstBank().click();
					Platform.sleep(Log.giAutomationShortTO);
					// Returning to the main document is needed before the remove button and later
					// fields can be found.
					OBCommon.switchToDefaultContent();
					
					// The remove button shows only after a bank has been chosen, so it confirms
					// the pick. If it is missing, the error is logged and the flow continues.
					if(btnRemoveForeignBank().waitForVisibility(Log.giAutomationLongTO)){
						Log.logScriptInfo("Foreign Bank Selected");
					}
					else {
						Log.errorHandler("Error in Selecting Originating Foreign Bank");
						}
				}

				if(UOBAchPayments.lstdestinationCountry().isVisible()){
					if (hmCreateTemp.containsKey(sHmDestinationCountry)
							&& !hmCreateTemp.get(sHmDestinationCountry).trim().equals("")
							&& hmCreateTemp.get(sHmDestinationCountry) != null) {
						UOBAchPayments.lstdestinationCountry().selectByIndex(hmCreateTemp.get(sHmDestinationCountry));
					} else {
						UOBAchPayments.lstdestinationCountry().selectByIndex(SELECT1_INDEX_1);
					}
				}
				
				if(UOBAchPayments.lstdestinationCurrency().isVisible()){
					if (hmCreateTemp.containsKey(sHmDestCurrency)
							&& !hmCreateTemp.get(sHmDestCurrency).trim().equals("")
							&& hmCreateTemp.get(sHmDestCurrency) != null) {
						UOBAchPayments.lstdestinationCurrency().selectByPartialLabel(hmCreateTemp.get(sHmDestCurrency));
					} else {
						// Blank currency falls back to the sCurrency label, matched by partial
						// label.
						UOBAchPayments.lstdestinationCurrency().selectByPartialLabel(sCurrency);
					}
				}
				
				if (UOBAchPayments.chkConfidentalBatch().isVisible()) {
						// Only "Y" in any case checks the box; any other value, or no key, leaves
						// it as it is.
						if(hmCreateTemp.containsKey(sHmConfidential) &&hmCreateTemp.get(sHmConfidential).equalsIgnoreCase(sYes)){
							UOBAchPayments.chkConfidentalBatch().check();
				}
				}
				Platform.sleep(Log.giAutomationShortTO);
				// The recipient has to be added before the type-specific addenda below, which
				// attach to that recipient row.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				//logic to select Additional info based upon payment type
				String sType = hmCreateTemp.get(sHmTemplateType);
				// The second switch adds the addenda each type needs. CCD, PPD, TEL, WEB and RCK
				// all go to the default branch.
				switch (UOBPaymentType.valueOf(sType)) {
				case CTX:
					// CTX remittance is entered in a popup frame: trace number first, then the
					// remittance row with its qualifiers, dates and amounts.
					UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationMedTO);
					UOBAchPayments.btnAddRemittance().click();

					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					
					if (UOBAchPayments.tfTraceNum().isVisible()) {
						if (hmCreateTemp.containsKey(sHmTraceNumber)
								&& !hmCreateTemp.get(sHmTraceNumber).trim().equals("")
								&& hmCreateTemp.get(sHmTraceNumber) != null) {
							UOBAchPayments.tfTraceNum().setText(hmCreateTemp.get(sHmTraceNumber));
						} else {
							UOBAchPayments.tfTraceNum().setText(Randomize.genNumeric(iMinIndex, iMaxIndex));
						}
					}

		

					// The add button shows the remittance row fields that the steps below fill.
					UOBAchPayments.btnAddRem().click();
					Platform.sleep(Log.giAutomationShortTO);
				
					if(UOBAchPayments.lstRMNumQualifier().isVisible()){
						if (hmCreateTemp.containsKey(sHmRefNumberQualifier)
								&& !hmCreateTemp.get(sHmRefNumberQualifier).trim().equals("")
								&& hmCreateTemp.get(sHmRefNumberQualifier) != null) {
							UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateTemp.get(sHmRefNumberQualifier));
						} else {
							UOBAchPayments.lstRMNumQualifier().selectByIndex(SELECT1_INDEX_1);
						}
					}
					if(UOBAchPayments.tfRMRefNum().isVisible()){
						UOBAchPayments.tfRMRefNum().setText(hmCreateTemp.get(sHmReferenceNumber));
					}
					
					
					// The date qualifier, the additional qualifier and the adjustment amount have
					// no visibility check or fallback, so their keys must be in the map for CTX.
					UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateTemp.get(sHmDateQualifier));
					// The remittance date always comes from DateTime.todayPlus(0, 1, 0), whatever
					// the map holds.
					UOBAchPayments.tfRMDate().setText(DateTime.todayPlus(0, 1, 0));
					
					
					// The wait lets the amount fields render after the qualifier and date are set.
					UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);
					if(UOBAchPayments.tfInvAmtPaid().isVisible()){
						UOBAchPayments.tfInvAmtPaid().setText(hmCreateTemp.get(sHmInvalidAmountPaid));
					}
					
					
					if(UOBAchPayments.tfOrgInvAmt().isVisible()){
						UOBAchPayments.tfOrgInvAmt().setText(hmCreateTemp.get(sHmOriginatingInvAmount));
					}
					
					if(UOBAchPayments.tfDiscountAmt().isVisible()){
						UOBAchPayments.tfDiscountAmt().setText(hmCreateTemp.get(sHmDiscountAmount));
					}
					
					
					UOBAchPayments.lstRefumQualifier().selectByIndex(hmCreateTemp.get(sHmRefNumQualifierAdditional));
					UOBAchPayments.tfRefNum().setText(hmCreateTemp.get(sHmReferenceNum));
					UOBAchPayments.tfRefDescription().setText(hmCreateTemp.get(sHmReferenceDescription));
					UOBAchPayments.tfAdjustmntAmt().setText(hmCreateTemp.get(sHmAdjustmentAmount));
					
					if(UOBAchPayments.lstAdjReasnCode().isVisible()){
						UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateTemp.get(sHmAdjustmentReasonCode));
					}
					
					
					// Submit saves the row; Done closes the popup, and only then can the frame be
					// left.
					UOBAchPayments.btnSubmitRemittance().click();
					UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnDoneRemittance().click();

					// The main document must be active again before the amount, status and preview
					// controls can be found.
					OBCommon.switchToDefaultContent();
					
					break;
				case ChildSupport:
					UOBAchPayments.btnAddAddenda().click();

					// Child Support addenda also open in a frame. verifyFields checks the expected
					// labels there before any value is typed.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					
					verifyFields();

					// The account-info radio button has to be clicked before the account type list
					// shows.
					UOBAchPayments.rbAddendaAccountInfo().waitForVisibility(Log.giAutomationShortTO);
					UOBAchPayments.rbAddendaAccountInfo().click();
					UOBAchPayments.lstAddendaAccountType().waitForVisibility(Log.giAutomationShortTO);
					UOBAchPayments.lstAddendaAccountType().selectByPartialLabel(hmCreateTemp.get(sHmAccountType));
					UOBAchPayments.tfAddendaAccountNumber().setText(hmCreateTemp.get(sHmAcctNumber));
					UOBAchPayments.tfAddendaBankid().setText(hmCreateTemp.get(sHmBankId));
					UOBAchPayments.lstAddendaAppIdentifier().selectByIndex(hmCreateTemp.get(sHmAppIdentifier));
					UOBAchPayments.tfAddendaCaseIdentifier().setText(hmCreateTemp.get(sHmCaseIdentifier));
					// Pay date is always DateTime.todayPlus(0, 0, 0), whatever the map holds.
					UOBAchPayments.tfAddendaPayDate().setText(DateTime.todayPlus(0, 0, 0));
					UOBAchPayments.tfAddendaChildSupportAmt().setText(hmCreateTemp.get(sHmChildSupprtAmount));
					UOBAchPayments.tfAddendaParentSSN().setText(hmCreateTemp.get(sHmParentSSN));
					UOBAchPayments.lnkAddendaChildSupportSavebtnlink().waitForVisibility(Log.giAutomationShortTO);
					UOBAchPayments.lnkAddendaChildSupportSavebtnlink().click();
					
					// Leaves the frame after saving, as in the CTX case.
					OBCommon.switchToDefaultContent();
					
				

					break;
				case Tax:
					
					UOBAchPayments.btnAddAddenda().click();
					
					// Tax addenda: choose the addenda type by index, confirm it, then enter the
					// account details and save, all inside the frame.
					OBCommon.switchToframe();
					// This wait passes Log.giAutomationLogType as its timeout, not one of the
					// giAutomation*TO values used elsewhere.
					UOBAchPayments.lstAddendaType().waitForVisibility(Log.giAutomationLogType);
					UOBAchPayments.lstAddendaType().selectByIndex(hmCreateTemp.get(sHmAddendaType));
					UOBAchPayments.lnkSelectAddenda().click();
					UOBAchPayments.rbEnterAccountInfo().click();
					// Account type is matched by its full label here, but by partial label in the
					// Child Support case.
					UOBAchPayments.lstAddendaAccountType().selectByLabel(hmCreateTemp.get(sHmAccountType));
					
					UOBAchPayments.tfAddendaAccountNumber().setText(hmCreateTemp.get(sHmAcctNumber));
					UOBAchPayments.tfAddendaBankid().setText(hmCreateTemp.get(sHmBankId));
					UOBAchPayments.lnkAddendaTaxSaveBtnLink().click();
					
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
					
					break;
				// IAT types only need a transaction type chosen by index; the amount and status
				// fields are handled after the switch.
				case IATDomestic:
					//transactionType

					UOBAchPayments.lstTransactionType().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lstTransactionType().selectByIndex(hmCreateTemp.get(sHmTransactionType));
					
					
					break;
				// Same handling as IAT Domestic.
				case IATInternational:
					//transactionType
					UOBAchPayments.lstTransactionType().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lstTransactionType().selectByIndex(hmCreateTemp.get(sHmTransactionType));
					
					
					break;
				// The other types set the amount field straight from the map; the check after the
				// switch may then overwrite it.
				default:
					//amountarry
					UOBAchPayments.tfAmountArray().setText(hmCreateTemp.get(sHmAmountArray));
					break;
				}
				// When the amount field shows, a non-blank map value is typed, otherwise a random
				// number made by genNumeric(1, 2).
				if(UOBAchPayments.tfAmountArray().isVisible()){
					if (hmCreateTemp.containsKey(sHmAmountArray)
							&& !hmCreateTemp.get(sHmAmountArray).trim().equals("")
							&& hmCreateTemp.get(sHmAmountArray) != null) {
						UOBAchPayments.tfAmountArray().setText(hmCreateTemp.get(sHmAmountArray));
					} else {
						// Randomize.genNumeric is given 1 and 2 here instead of the iMinIndex and
						// iMaxIndex bounds.
						UOBAchPayments.tfAmountArray().setText(Randomize.genNumeric(1, 2));
					}
					
				}

				// Status falls back to option index "1".
				if(UOBAchPayments.lstStatusArray().isVisible()){
					if (hmCreateTemp.containsKey(sHmStatusArray)
							&& !hmCreateTemp.get(sHmStatusArray).trim().equals("")
							&& hmCreateTemp.get(sHmStatusArray) != null) {
						UOBAchPayments.lstStatusArray().selectByIndex(hmCreateTemp.get(sHmStatusArray));
					} else {
						UOBAchPayments.lstStatusArray().selectByIndex(SELECT1_INDEX_1);
					}
				}
				
				// Set All is clicked only if shown, applying the entered values to every recipient
				// row.
				if (UOBAchPayments.btnSetAll().isVisible()) {
					UOBAchPayments.btnSetAll().click();
				}
				// Preview, then the corporate password if its field shows, then submit. This is
				// the same order as previewAndSubmitTemplate, but with the password typed in
				// directly.
				btnPreviewTemplate().waitForVisibility(Log.giAutomationShortTO);
				btnPreviewTemplate().click();
				if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnSubmitTemplate().click();
				// The Payment Center link showing up is the sign that the submit left the form.
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
				// The outcome is checked by OBCommon.verifySuccessfulSubmit; the true return only
				// means nothing threw.
				OBCommon.verifySuccessfulSubmit();
				return true;
			} catch (Exception e) {
				// Every failure, including a bad template type or a missing required key, ends
				// here with a false return.
				Log.errorHandler("Error occurred in Create Template" ,e);
				return false;
			}
		}

		/**
		 * Opens the CTX create form from the Payments menu, which is focused, not hovered, to show
		 * its links.
		 */
		public static void navigateToCTXTemplate(){
			try{
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkPayments().focus();
				lnkCTXTemplate().waitForVisibility(Log.giAutomationNormalTO);
				lnkCTXTemplate().click();
				// The disclaimer is accepted only if it shows within the short timeout.
				if(OBCommon.btnDisclaimerAccept().exists(Log.giAutomationShortTO)){
					OBCommon.btnDisclaimerAccept().click();
				}
							
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in navigateToCTXTemplate ", ex);
			}
		}
		
		/**
		 * Soft-checks, through Log.altVerify, that each label in sValFields shows on the Child
		 * Support addenda page. It does not catch exceptions, so a failure passes to its caller.
		 */
		public static void verifyFields() {
			// Nine labels are checked, each logged on its own, so one missing label does not stop
			// the others.
			for (int i = 0; i < sValFields.length; i++) {
				Log.altVerify(true, Browser.textExists(sValFields[i]),
						"The Field " + sValFields[i] + " is present in the Child Support Addenda Page");
			}
			// This last check only tests that the Save link is visible.
			Log.altVerify(true, lnkSave().isVisible(), "All the Fields in the Page has been Verified true");

		}
		
		/**
		 * The constant names are the values allowed under the sHmTemplateType key in
		 * createAchTemplate, which resolves them with valueOf. Adding a constant without a case
		 * sends it to both default branches.
		 */
		public enum UOBPaymentType {
			CCD, PPD, TEL, WEB, RCK, CTX, ChildSupport, Tax, IATDomestic, IATInternational
		}
		
}
