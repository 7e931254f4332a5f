/*
 * Holds text constants and XPath locator factories for the transfer rows of a company's COS edit
 * page in SAM, plus static routines that drive that page and the SAM user edit page. The usual
 * path is loginAndConfigureCOSTransfer: it logs in, picks one configure method by a transfer-type
 * number, then logs out. Each configure method opens the COS page, sets only the fields whose map
 * entries are present and non-empty, and ends in submitCOSSettings, which runs the four-button
 * submit chain. Locators are scoped to a table row by its visible transfer label, so the same
 * field-name fragments serve every transfer type. No instance state is kept: shared values are
 * static constants or come from UOBSetup and Log.
 */
package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMUser;

public class SAMCompany_TransfersConfig extends SeleneseTestBase 

{
	
    //&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
	//&																			 &  
	//&    								DATA SET							   	 &
	//&																			 &
	//&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&

    public static String sSuccessfullmessage	      = "Successful Submit" ;
    public static String sSelectoption2           = "index=2";
    public static String sZeroValue               = "0";
    public static String sOneValue                = "1";
    public static String sLimitValue              = "9999999";	    
    public static String sCompanyHeader        	  = "Companies:";
    public static String sViewCompanyHeader  	  = "View Company";
    public static String sUsersHeader     		  = "Users";
    public static String sViewCompDataRetentionSec = "Data Retention Parameters";
    public static String sSEPAViewCompDataRetentionItem = "International Payments";
    public static String sViewCompCutOffTimeSec   = "Cut-off Time Overrides";
    public static String sSEPAViewCompCutOffTimeItem = "International SEPA Credit Transfer Payments";
    public static String sEditAccountHeader       = "Edit Account Details";
    public static String sEditAccountDailyLimitSec = "Company Daily Cumulative Account Limits";
    public static String sSEPAEditAccountDailyLimitItem = "International SEPA Credit Transfer Payments";
    public static String sEditAccountServicesSec  = "Account Services";
    public static String sSEPAEditAccountServicesItem = "International SEPA Credit Transfer";
    public static String sCOSIATD          		  = "IAT - Domestic"; 
	public static String sCOSIATInt           	  = "IAT - International";
	public static String sCOSPPD                  = "PPD - Prearranged Payment & Deposit";
	public static String sCOSCCD               	  = "CCD - Corporate Credit or Debit";
	public static String sSEPAAccountServicesItem = "International SEPA Credit Transfer";
	public static String sSearchCompanyID         = "Company ID";
	public static String sUserID   			      = "User ID"; 
	public static String sSEPA         			  = "SEPA"; 
	public static String sSearchCompanyActivityHeader = "Search Company Activity"; 
    public static String sACIWebPage              = "http://www.vendor.example/";
    public static String sHeadline                = "Transfer Parameters";
    public static String sNavigationError         = "Navigation Error. Unable to find the following object"; 
    
    /**
     * Map keys read only by configureCOSTransferRules; a caller's map must use exactly these
     * strings, because lookups are case-sensitive even though the values are compared with
     * equalsIgnoreCase.
     */
    public static String sKeys_TransferRule       = "EnableTransferRules";
    public static String sKeys_AuthTypePayments   = "AuthTypePayments";
    public static String sKeys_DualAuthorization  = "DualAuthorization";
    /**
     * Row captions passed as sLabel to fillVariableApproverValues; each must match text inside one
     * td of the target tr, because the generic locators find the row with contains(.,label).
     */
    public static String sCOSLabel_IntTransfers = "Internal Transfers";
    public static String sCOSLabel_ExtTransfers_Inbound = "External Transfers - Inbound";
    public static String sCOSLabel_ExtTransfers_Outbound = "External Transfers - Outbound";
    public static String sCOSLabel_TransferRules = "Transfer Rules (Sweeps)";
    public static String sCOSLabel_TransferReports = "Transfer Reports";
    
    // Transfer types accepted by loginAndConfigureCOSTransfer
    public static final int nCOSIntTransfers = 1;
    /**
     * These are static final ints with constant initialisers, which is what lets them serve as
     * case labels in the switch in loginAndConfigureCOSTransfer; dropping final or computing the
     * values would stop that switch compiling.
     */
    public static final int nCOSExtTransfersInbound = 2;
    public static final int nCOSExtTransfersOutbound = 3;
    public static final int nCOSTransferRules = 4;
	
	 ///////////////////////////////////////////////////////////////////////////
    // COS - Internal Transfers
    ///////////////////////////////////////////////////////////////////////////
    
    //Enable Checkbox
    public static CheckBox chkCOSInternalTransfers(){
           // The row is found by a td whose text contains the caption, then any checkbox under
           // that row whose name contains cosBeanCBActivated; every transfer section repeats this
           // pattern with only the caption changed.
           return new CheckBox("//tr[td[contains(.,'Internal Transfers')]]//input[@type='checkbox' and " +
                                       "contains(@name,'cosBeanCBActivated')]");
    }
    
    //Authentication Type for Payments Dropdown
    public static ListBox lstCOSInternalTransfersAuthTypePayments(){
           // Matches on a fragment of the select's name rather than the full name, so it works
           // whatever prefix or index the page adds to the bean property.
           return new ListBox("//tr[td[contains(.,'Internal Transfers')]]//select[contains(@name,'cosBeanCBAuthenticationType')]");
    }
    //Authentication Type for Templates Dropdown
    public static ListBox lstCOSInternalTransfersAuthTypeTemplates(){
           // Only the Internal Transfers section has a templates authentication locator; the other
           // sections define payments only.
           return new ListBox("//tr[td[contains(.,'Internal Transfers')]]//select[contains(@name,'cosBeanCBTemplateAuthenticationType')]");
    }
    //Threshold Amount
    public static TextField tfCOSInternalTransfersThreshold(){
           // The id is matched by substring, so the caption filter on the tr is what separates
           // this field from the same-named fields in other transfer rows.
           return new TextField("//tr[td[contains(.,'Internal Transfers')]]//input[contains(@id,'thresholdAmt')]");
    }
    //Max Daily Limit
    public static TextField tfCOSInternalTransfersMaxDailyLimit(){
           return new TextField("//tr[td[contains(.,'Internal Transfers')]]//input[contains(@id,'dailyLimit')]");
    }
    //Max Transaction Limit
    public static TextField tfCOSInternalTransfersMaxTranLimit(){
           return new TextField("//tr[td[contains(.,'Internal Transfers')]]//input[contains(@id,'tranLimit')]");
    }
    //Number of Approvers : Fixed radio button
    public static RadioButton rbInternalTrnfrFixed(){
                // XPath contains() is case-sensitive, so this fixRadio_ title match and the radio_
                // match of the Variable button below pick different inputs even though both titles
                // end in "adio_".
                return new RadioButton("//tr[td[contains(.,'Internal Transfers')]]//td//input[contains(@title,'fixRadio_')]");
    }
    //Number of Approvers : Variable radio button
    public static RadioButton rbInternalTrnfrVariable(){
                // A title such as fixRadio_ does not contain lower-case radio_, so this locator
                // does not also match the Fixed button.
                return new RadioButton("//tr[td[contains(.,'Internal Transfers')]]//td//input[contains(@title,'radio_')]");
    }
    //Number of Approvers Dropdown List
    public static ListBox lstInternalTrnfrNoOfApprover(){
                // The approver-count select is found by its title fragment selectId_; selectItem
                // on it is given the count as text by the configure methods.
                return new ListBox("//tr[td[contains(.,'Internal Transfers')]]//td//select[contains(@title,'selectId_')]");
    }
     //Threshold Amount for Approvers Feild
    public static TextField tfInternalTrnfrThreshold(){
                // These approver-area fields use the same id stems as the COS threshold and limit
                // fields above, with a trailing underscore added.
                return new TextField("//tr[td[contains(.,'Internal Transfers')]]//td//input[contains(@id,'thresholdAmt_')]");
    }
    //Max. Daily Limit for Approvers Feild
    public static TextField tfInternalTrnMaxDailyLimit(){
                return new TextField("//tr[td[contains(.,'Internal Transfers')]]//td//input[contains(@id,'dailyLimit_')]");
    }
    //Max. Transaction Limit for Approvers Feild
    public static TextField tfInternalTrnMaxTranLimit(){
                return new TextField("//tr[td[contains(.,'Internal Transfers')]]//td//input[contains(@id,'tranLimit_')]");
    }

    ///////////////////////////////////////////////////////////////////////////
    // COS - External Transfers - Inbound
    ///////////////////////////////////////////////////////////////////////////
    
    //Enable Checkbox
    public static CheckBox chkCOSExternalTransfersInbound(){
           return new CheckBox("//tr[td[contains(.,'External Transfers - Inbound')]]//input[@type='checkbox' and " +
                                       "contains(@name,'cosBeanCBActivated')]");
    }
    
    //Authentication Type for Payments Dropdown
    public static ListBox lstCOSExtTransfersInboundAuthTypePayments(){
           return new ListBox("//tr[td[contains(.,'External Transfers - Inbound')]]//select[contains(@name,'cosBeanCBAuthenticationType')]");
    }
    //Threshold Amount
    public static TextField tfCOSExtTransfersInboundThreshold(){
           return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@id,'thresholdAmt')]");
    }
    //Max Daily Limit
    public static TextField tfCOSExtTransfersInboundMaxDailyLimit(){
           return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@id,'dailyLimit')]");
    }
    //Max Transaction Limit
    public static TextField tfCOSExtTransfersInboundMaxTranLimit(){
           return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@id,'tranLimit')]");
    }
    //No. of Approver : Fixed radio button
    public static RadioButton rbExternalTransfersInboundFixed() {
                // External rows use fixRadio without the underscore and find the approver select
                // by name (numberOfApprovers) instead of by title as the Internal row does.
                return new RadioButton("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@title,'fixRadio')]");
    }
     //No. of Approver : No.of.Approver dropdown list
    public static ListBox lstExternalTransfersInboundNoOfApprover() {
                return new ListBox("//tr[td[contains(.,'External Transfers - Inbound')]]//select[contains(@name,'numberOfApprovers')]");
    }
   //No. of Approver : Variable radio button
    public static RadioButton rbExternalTransfersInboundVariable() {
                // Variable is told apart from Fixed by the radio_item title fragment.
                return new RadioButton("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@title,'radio_item')]");
    }
    //Textboxes in Variable Approver Range 
    public static TextField tfExTransfersInboundVarApprover_0() {
                // The suffixes map to two interleaved arrays: _0 is approvalAmountPrevUpper[0], 1a
                // is approvalAmount[0], 1b is approvalAmountPrevUpper[1], 2a is approvalAmount[1],
                // 2b is approvalAmountPrevUpper[2], and _3 is approvalAmount[2]; so "Na" reads
                // approvalAmount[N-1] and "Nb" reads approvalAmountPrevUpper[N].
                return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@name,'approvalAmountPrevUpper[0].value')]");
    }
    public static TextField tfExTransfersInboundVarApprover_1a() {
                return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@name,'approvalAmount[0].value')]");
    }
    public static TextField tfExTransfersInboundVarApprover_1b() {
                return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@name,'approvalAmountPrevUpper[1].value')]");
    }
    public static TextField tfExTransfersInboundVarApprover_2a() {
                return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@name,'approvalAmount[1].value')]");
    }
    public static TextField tfExTransfersInboundVarApprover_2b() {
                return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@name,'approvalAmountPrevUpper[2].value')]");
    }
    /**
     * Last box of the range, approvalAmount[2]; no PrevUpper[3] box is addressed, so the range
     * covers three approvalAmount and three approvalAmountPrevUpper inputs.
     */
    public static TextField tfExTransfersInboundVarApprover_3() {
                return new TextField("//tr[td[contains(.,'External Transfers - Inbound')]]//input[contains(@name,'approvalAmount[2].value')]");
    }
 
    ///////////////////////////////////////////////////////////////////////////
    // COS - External Transfers - Outbound
    ///////////////////////////////////////////////////////////////////////////
    
    //Enable Checkbox
    public static CheckBox chkCOSExternalTransfersOutbound(){
           return new CheckBox("//tr[td[contains(.,'External Transfers - Outbound')]]//input[@type='checkbox' and " +
                                       "contains(@name,'cosBeanCBActivated')]");
    }
    
    //Authentication Type for Payments Dropdown
    public static ListBox lstCOSExtTransfersOutboundAuthTypePayments(){
           return new ListBox("//tr[td[contains(.,'External Transfers - Outbound')]]//select[contains(@name,'cosBeanCBAuthenticationType')]");
    }
    //Threshold Amount
    public static TextField tfCOSExtTransfersOutboundThreshold(){
           return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@id,'thresholdAmt')]");
    }
    //Max Daily Limit
    public static TextField tfCOSExtTransfersOutboundMaxDailyLimit(){
           return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@id,'dailyLimit')]");
    }
    //Max Transaction Limit
    public static TextField tfCOSExtTransfersOutboundMaxTranLimit(){
           return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@id,'tranLimit')]");
    }
    //No. of Approver : Fixed radio button
    public static RadioButton rbExternalTransfersOutboundFixed() {
                return new RadioButton("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@title,'fixRadio')]");
    }
     //No. of Approver : No.of.Approver dropdown list
    public static ListBox lstExternalTransfersOutboundNoOfApprover() {
                return new ListBox("//tr[td[contains(.,'External Transfers - Outbound')]]//select[contains(@name,'numberOfApprovers')]");
    }
	//No. of Approver : Variable radio button
    public static RadioButton rbExternalTransfersOutboundVariable() {
                return new RadioButton("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@title,'radio_item')]");
    }
    //Textboxes in Variable Approver Range 
    public static TextField tfExTransfersOutboundVarApprover_0() {
                // Same six-box mapping as the Inbound row, only the row caption differs.
                return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@name,'approvalAmountPrevUpper[0].value')]");
    }
    public static TextField tfExTransfersOutboundVarApprover_1a() {
                return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@name,'approvalAmount[0].value')]");
    }
    public static TextField tfExTransfersOutboundVarApprover_1b() {
                return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@name,'approvalAmountPrevUpper[1].value')]");
    }
    public static TextField tfExTransfersOutboundVarApprover_2a() {
                return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@name,'approvalAmount[1].value')]");
    }
    public static TextField tfExTransfersOutboundVarApprover_2b() {
                return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@name,'approvalAmountPrevUpper[2].value')]");
    }
    public static TextField tfExTransfersOutboundVarApprover_3() {
                return new TextField("//tr[td[contains(.,'External Transfers - Outbound')]]//input[contains(@name,'approvalAmount[2].value')]");
    }
    ///////////////////////////////////////////////////////////////////////////
    // COS - Generic Transfers Settings
    ///////////////////////////////////////////////////////////////////////////
    
    //Textboxes in Variable Approver Range 
    public static TextField tfTransfersVarApprover_0(String sLabel) {
                // sLabel is spliced into a single-quoted XPath literal, so it must not contain an
                // apostrophe; for example "Internal Transfers" yields //tr[td[contains(.,'Internal
                // Transfers')]] followed by the field filter.
                return new TextField("//tr[td[contains(.,'" + sLabel + "')]]//input[contains(@name,'approvalAmountPrevUpper[0].value')]");
    }
    public static TextField tfTransfersVarApprover_1a(String sLabel) {
                return new TextField("//tr[td[contains(.,'" + sLabel + "')]]//input[contains(@name,'approvalAmount[0].value')]");
    }
    public static TextField tfTransfersVarApprover_1b(String sLabel) {
                return new TextField("//tr[td[contains(.,'" + sLabel + "')]]//input[contains(@name,'approvalAmountPrevUpper[1].value')]");
    }
    public static TextField tfTransfersVarApprover_2a(String sLabel) {
                return new TextField("//tr[td[contains(.,'" + sLabel + "')]]//input[contains(@name,'approvalAmount[1].value')]");
    }
    public static TextField tfTransfersVarApprover_2b(String sLabel) {
                return new TextField("//tr[td[contains(.,'" + sLabel + "')]]//input[contains(@name,'approvalAmountPrevUpper[2].value')]");
    }
    /**
     * These six generic factories replace the fixed-caption ones when a caller passes any row
     * caption, which is how fillVariableApproverValues serves all transfer types.
     */
    public static TextField tfTransfersVarApprover_3(String sLabel) {
                return new TextField("//tr[td[contains(.,'" + sLabel + "')]]//input[contains(@name,'approvalAmount[2].value')]");
    }

    ///////////////////////////////////////////////////////////////////////////
    // COS - Transfer Rules (Sweeps)
    ///////////////////////////////////////////////////////////////////////////
    
    //Enable Checkbox
    public static CheckBox chkCOSTransferRules(){
           // Same activation-checkbox pattern as the other sections, scoped to the Transfer Rules
           // (Sweeps) row.
           return new CheckBox("//tr[td[contains(.,'Transfer Rules (Sweeps)')]]//input[@type='checkbox' and " +
                                       "contains(@name,'cosBeanCBActivated')]");
    }
    
    //Authentication Type for Payments Dropdown
    public static ListBox lstCOSTransferRulesAuthTypePayments(){
           return new ListBox("//tr[td[contains(.,'Transfer Rules (Sweeps)')]]//select[contains(@name,'cosBeanCBAuthenticationType')]");
    }
    
    //Dual Authorization Checkbox
    public static CheckBox chkCOSTransferRulesDualAuth(){
           // Picks the td that both holds a checkbox and has text containing Dual, then steps to
           // that td's own checkbox child, so the activation checkbox in a different cell of the
           // same row is not hit.
           return new CheckBox("//tr[td[contains(.,'Transfer Rules (Sweeps)')]]//td[input[@type='checkbox'] and contains(.,'Dual')]/input[@type='checkbox']");
    }
    
	
	/**
	 * Configure Internal transfer for no of approver -  Fixed
	 * @param : No of Approvers to be configured
	 */
	public static void configureInternalTransferNoOfApprovers(String noofapprover){
		
		// Walks to the COS edit page inline rather than through a shared navigation helper, and
		// has no try/catch, so any widget exception reaches the caller.
		SAMCompany.lnkSAMCOMPANIES().click();
		Platform.sleep(Log.giAutomationShortTO);	
		// Chooses the search column by position (index 2 as a string) and then searches by the
		// corp id from UOBSetup.
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();	
		// The result link is found by corp id here, whereas navigateToEditCOSFunctionalPage below
		// clicks a link found by corp name.
		SAMCompany.lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).click();		
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);		
		UOBHoldingCompany.lnkChangeCOS().click();				
		// Waiting for this checkbox confirms the first COS page has loaded before Continue is
		// pressed.
		SAMCompany.chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnCOSContinue().click();		
		SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		// Sections start collapsed; expanding them first makes the Internal Transfers approver
		// controls reachable for the clicks that follow.
		SAMCompany.btnExpandAllSection().click();	
		// Fixed must be chosen before the count list is used.
		rbInternalTrnfrFixed().click();
		lstInternalTrnfrNoOfApprover().selectItem(noofapprover);
		
		// Inline version of the submit chain with medium waits whose results are not checked, and
		// a fixed sleep at the end in place of the success-text check that submitCOSSettings
		// performs.
		SAMCompany.btnPreviewCOS().click();
		SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSubmitCOS().click();
		SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSubmitPreview().click();	
		SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSubmitSubmit().click();			
        Platform.sleep(Log.giAutomationNormalTO);

	}
	
	/**
	 * This method sets the Internal Trasnfer parameter in SAM company COS.
	 * @param hmSetInternaleTransferParm
	 */
	public static void configureInternalTransferParameters(Map<String, String> hmSetInternaleTransferParm)
	{
	
	// Any exception in navigation, field entry or submit lands in the catch, which only logs, so
	// the caller continues without knowing whether the COS was saved.
	try
	{
		SAMCompany.lnkSAMCOMPANIES().click();
		Platform.sleep(Log.giAutomationShortTO);	
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();	
		SAMCompany.lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).click();		
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);		
		UOBHoldingCompany.lnkChangeCOS().click();				
		SAMCompany.chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnCOSContinue().click();		
		SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnExpandAllSection().click();		
		// The three limits are typed from map entries without null or empty checks, unlike the
		// configureCOS* methods.
		tfInternalTrnfrThreshold().setText(hmSetInternaleTransferParm.get("InternalThreshold"));
		tfInternalTrnMaxDailyLimit().setText(hmSetInternaleTransferParm.get("InternalDailyLimit"));
		tfInternalTrnMaxTranLimit().setText(hmSetInternaleTransferParm.get("InternalTranLimit"));
		// A missing InternalNoOfApproverMethod entry makes get return null, and equalsIgnoreCase
		// on it throws NullPointerException, which the catch logs before anything is submitted;
		// any value other than "fixed", in any case, leaves the approver radio unchanged.
		if (hmSetInternaleTransferParm.get("InternalNoOfApproverMethod")
				.equalsIgnoreCase("fixed")){
			rbInternalTrnfrFixed().click();
			// The count is read from the key InternaleNoApprover, spelled as written here; the map
			// must use that exact key.
			lstInternalTrnfrNoOfApprover().selectItem(hmSetInternaleTransferParm.get("InternaleNoApprover"));
			
		}
		
		
		SAMCompany.btnPreviewCOS().click();
		SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSubmitCOS().click();
		SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSubmitPreview().click();	
		SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnSubmitSubmit().click();			
        Platform.sleep(Log.giAutomationNormalTO);
		
	}
	catch (Exception ex)
	{
		
		Log.errorHandler("Error setting Internal Transfer parameter in SAM company COS");
	}
		
	}	
	
	/**
	 * This method sets the Transfer User Approval function in SAM.
	 * @param sUserName
	 * @param sTransferType
	 * @param bPaymenetApprover
	 * @param bPaymenetApproveOwnNonReptve
	 * @param bPaymenetApproveOwnReptve
	 * @param bTemplateApprove
	 * @param bTemplateApproveOwn
	 */
	
public static void configureTransferuseruserapproval(String sUserName,String sTransferType ,boolean bPaymenetApprover ,boolean bPaymenetApproveOwnNonReptve, 
		boolean bPaymenetApproveOwnReptve,boolean bTemplateApprove ,boolean bTemplateApproveOwn )

{
	// Each flag is applied by an explicit check or uncheck, so the saved state follows the
	// arguments whatever the boxes showed before.
	try
	{
		
		SAMUser.navigateToEditUserPageInSAM(sUserName);
		// Choosing the set-approval radio then its button opens the approval sub-form; waiting for
		// its save button confirms the sub-form exists before any checkbox is touched.
		SAMUser.rdSetApprovalPrivileges().click();
		SAMUser.btnSetApproval().click();
		SAMUser.btnSaveApprovalEditUser().waitForExistence(Log.giAutomationNormalTO);
		
		if (bPaymenetApprover)
			SAMUser.chkSetApprovalPaymentsApprover(sTransferType).check();
		else
			SAMUser.chkSetApprovalPaymentsApprover(sTransferType).uncheck();
		
		if (bPaymenetApproveOwnNonReptve)
			SAMUser.chkSetApprovalPaymentsApproveOwnNonRepetitve(sTransferType).check();
		else
			SAMUser.chkSetApprovalPaymentsApproveOwnNonRepetitve(sTransferType).uncheck();
		
		// Only the type text "Internal Transfer", in any case, reaches these three extra boxes;
		// for any other type bPaymenetApproveOwnReptve, bTemplateApprove and bTemplateApproveOwn
		// are ignored.
		if (sTransferType.equalsIgnoreCase("Internal Transfer"))
		{
			if (bPaymenetApproveOwnReptve)
				SAMUser.chkSetApprovalPaymentsApproveOwnRepetitve(sTransferType).check();
			else
				SAMUser.chkSetApprovalPaymentsApproveOwnRepetitve(sTransferType).uncheck();
			
			if (bTemplateApprove)
				SAMUser.chkSetApprovalTemplatesApprover(sTransferType).check();
			else
				SAMUser.chkSetApprovalTemplatesApprover(sTransferType).uncheck();
			
			if (bTemplateApproveOwn)
				SAMUser.chkSetApprovalTemplatesApproveOwn(sTransferType).check();
			else
				SAMUser.chkSetApprovalTemplatesApproveOwn(sTransferType).uncheck();
		}
		
		// Two saves are needed in order: the sub-form save returns to the edit-user page, whose
		// own save button is awaited and pressed to persist the user.
		SAMUser.btnSaveApprovalEditUser().click();
		SAMUser.btnSaveEditUser().waitForExistence(Log.giAutomationNormalTO);
		SAMUser.btnSaveEditUser().click();
	}
	
	catch (Exception ex)
	{
		Log.errorHandler("Error setting User Approval for Transfers" );
	}
	
	
	
}

/**
 * 
 * This method sets the User Approval Limits in SAm
 * @param sUserName
 * @param sTransferType
 * @param sTranlimit
 * @param sApprovalLimit
 * @param sDailyCumulativeLimit
 */

public static void configureTransferuserapprovallimits(String sUserName, String sTransferType, String sTranlimit,String sApprovalLimit,String sDailyCumulativeLimit)

{
	// Failures at any step are logged by the catch and not rethrown, so the caller cannot tell a
	// partial update from a full one.
	try
	{
		
		SAMUser.navigateToEditUserPageInSAM(sUserName);
		// The custom-limits radio must be selected before its button opens the limits form; the
		// form's save button is awaited as the sign that the fields below exist.
		SAMUser.rdSetCustomLimits().click();
		SAMUser.btnSetCustomLimits().click();
		SAMUser.btnSaveCustomLimits().waitForExistence(Log.giAutomationNormalTO);
		// All three limits for sTransferType are overwritten with the given strings, including
		// empty ones, since no emptiness check is made.
		SAMUser.tfTransactionCustomLimits(sTransferType).setText(sTranlimit);
		SAMUser.tfApprovalCustomLimits(sTransferType).setText(sApprovalLimit);
		SAMUser.tfDailyCumulativeCustomLimits(sTransferType).setText(sDailyCumulativeLimit);
		// As with approvals, the form save comes first and the user-page save second.
		SAMUser.btnSaveCustomLimits().click();
		SAMUser.btnSaveEditUser().waitForExistence(Log.giAutomationNormalTO);
		SAMUser.btnSaveEditUser().click();
		
		
	}
	
	catch (Exception ex)
	{
		Log.errorHandler("Error setting Approval limits for Transfers" );
	}
	
	
	
}

	/**
	 * Configure external transfers inbound for no of approver -  Fixed
	 * @param : No of Approvers to be configured
	 */
	public static void configureExternalTransfersInboundNoOfApprovers(String noofapprover){
		
		// Uses SAMCompany's navigation helper, then waits with the short timeout for the Fixed
		// radio before clicking it.
		SAMCompany.navigateToEditCOSFunctionalPage();
		rbExternalTransfersInboundFixed().waitForVisibility(Log.giAutomationShortTO);
			rbExternalTransfersInboundFixed().click();
			lstExternalTransfersInboundNoOfApprover().selectItem(noofapprover);
		
		// Submission goes through the shared chain, so a missing button is logged rather than
		// thrown.
		submitCOSSettings();
	}
	
	/**
	 * Enable/Disable Inbound External Transfer in SAM
	 * @param bCheck : true(Enable) / false(Disable)
	 */
	public static void setExternalTransfersInbound(Boolean bCheck){
		
		// bCheck is a boxed Boolean, so passing null throws NullPointerException on unboxing in
		// the if, after navigation and before any change; there is no catch here.
		SAMCompany.navigateToEditCOSFunctionalPage();
		if (bCheck){
			chkCOSExternalTransfersInbound().check();
		}
		else {
			chkCOSExternalTransfersInbound().uncheck();
		}
		
		submitCOSSettings();
	}
	
	/**
	 * Method to configure all the fields for COS - External Transfers Outbound
	 * @param hmParameters
	 */
	public static void configureCOSExternalTransfersOutbound(Map<String, String> hmParameters){
		SAMCompany.navigateToEditCOSFunctionalPage();
		
		// Each map entry is optional: a null or empty value skips that control and leaves what the
		// page already shows, so a map holding only {"Threshold":"500"} changes just the
		// threshold; Enable acts only on YES or NO, any case, and other text is ignored.
		if ((hmParameters.get("Enable") != null) && (!hmParameters.get("Enable").isEmpty())){
			if (hmParameters.get("Enable").equalsIgnoreCase("YES")){
				chkCOSExternalTransfersOutbound().check();
			} else if (hmParameters.get("Enable").equalsIgnoreCase("NO")){
				chkCOSExternalTransfersOutbound().uncheck();
			}
		}
		
		if ((hmParameters.get("AuthTypePayments") != null) && (!hmParameters.get("AuthTypePayments").isEmpty())){
			lstCOSExtTransfersOutboundAuthTypePayments().selectByLabel(hmParameters.get("AuthTypePayments"));
		}
		if ((hmParameters.get("Threshold") != null) && (!hmParameters.get("Threshold").isEmpty())){
			tfCOSExtTransfersOutboundThreshold().setText(hmParameters.get("Threshold"));
		}
		if ((hmParameters.get("MaxDailyLimit") != null) && (!hmParameters.get("MaxDailyLimit").isEmpty())){
			tfCOSExtTransfersOutboundMaxDailyLimit().setText(hmParameters.get("MaxDailyLimit"));
		}
		if ((hmParameters.get("MaxTranLimit") != null) && (!hmParameters.get("MaxTranLimit").isEmpty())){
			tfCOSExtTransfersOutboundMaxTranLimit().setText(hmParameters.get("MaxTranLimit"));
		}
		
		// Approvers selects the mode: Fixed optionally sets NumOfApprovers, Variable types the
		// range boxes from the VariableApprover_* entries; any other value leaves the approver
		// mode untouched.
		if ((hmParameters.get("Approvers") != null) && (!hmParameters.get("Approvers").isEmpty())){
			if (hmParameters.get("Approvers").equalsIgnoreCase("Fixed")){
				rbExternalTransfersOutboundFixed().click();
				if ((hmParameters.get("NumOfApprovers") != null) && (!hmParameters.get("NumOfApprovers").isEmpty())){
					lstExternalTransfersOutboundNoOfApprover().selectItem(hmParameters.get("NumOfApprovers"));
				}
			} else if (hmParameters.get("Approvers").equalsIgnoreCase("Variable")){
				rbExternalTransfersOutboundVariable().click();
				// The Outbound caption constant is passed so the generic locators resolve inside
				// the Outbound row.
				fillVariableApproverValues(hmParameters, sCOSLabel_ExtTransfers_Outbound);
			}
		}
		// Submission happens even when no entry in the map was usable, re-saving the page as it
		// stands.
		submitCOSSettings();
	}
	
	
	/**
	 * Method to configure all the fields for COS - Internal Transfers
	 * @param hmParameters
	 */
	public static void configureCOSInternalTransfers(Map<String, String> hmParameters){
		SAMCompany.navigateToEditCOSFunctionalPage();
		
		// Same optional-entry rules as the Outbound method; an absent key leaves the field as the
		// page loaded it.
		if ((hmParameters.get("Enable") != null) && (!hmParameters.get("Enable").isEmpty())){
			if (hmParameters.get("Enable").equalsIgnoreCase("YES")){
				chkCOSInternalTransfers().check();
			} else if (hmParameters.get("Enable").equalsIgnoreCase("NO")){
				chkCOSInternalTransfers().uncheck();
			}
		}
		
		if ((hmParameters.get("AuthTypePayments") != null) && (!hmParameters.get("AuthTypePayments").isEmpty())){
			lstCOSInternalTransfersAuthTypePayments().selectByLabel(hmParameters.get("AuthTypePayments"));
		}
		if ((hmParameters.get("Threshold") != null) && (!hmParameters.get("Threshold").isEmpty())){
			tfCOSInternalTransfersThreshold().setText(hmParameters.get("Threshold"));
		}
		if ((hmParameters.get("MaxDailyLimit") != null) && (!hmParameters.get("MaxDailyLimit").isEmpty())){
			tfCOSInternalTransfersMaxDailyLimit().setText(hmParameters.get("MaxDailyLimit"));
		}
		if ((hmParameters.get("MaxTranLimit") != null) && (!hmParameters.get("MaxTranLimit").isEmpty())){
			tfCOSInternalTransfersMaxTranLimit().setText(hmParameters.get("MaxTranLimit"));
		}
		
		if ((hmParameters.get("Approvers") != null) && (!hmParameters.get("Approvers").isEmpty())){
			if (hmParameters.get("Approvers").equalsIgnoreCase("Fixed")){
				rbInternalTrnfrFixed().click();
				if ((hmParameters.get("NumOfApprovers") != null) && (!hmParameters.get("NumOfApprovers").isEmpty())){
					lstInternalTrnfrNoOfApprover().selectItem(hmParameters.get("NumOfApprovers"));
				}
			} else if (hmParameters.get("Approvers").equalsIgnoreCase("Variable")){
				// isEnabled is checked before the Variable click; when true, one extra full submit
				// runs and the page is reopened, so a Variable request can save the COS twice.
				if (rbInternalTrnfrVariable().isEnabled()){// reset to Fixed and resubmit before switching to Variable
					rbInternalTrnfrFixed().click();
					submitCOSSettings();
					SAMCompany.navigateToEditCOSFunctionalPage();
				}
				// Reached on both paths: directly when the Variable radio reports not enabled, or
				// after the Fixed submit and re-navigation.
				rbInternalTrnfrVariable().click();
				fillVariableApproverValues(hmParameters, sCOSLabel_IntTransfers);
			}
		}
		// Final submit carries every field set above, including the Variable amounts typed after
		// any re-navigation.
		submitCOSSettings();
	}
	
	/**
	 * Method to configure all the fields for COS - External Transfers Inbound
	 * @param hmParameters
	 */
	public static void configureCOSExternalTransfersInbound(Map<String, String> hmParameters){
		SAMCompany.navigateToEditCOSFunctionalPage();
		
		// Mirrors the Outbound method but targets the Inbound row locators and caption.
		if ((hmParameters.get("Enable") != null) && (!hmParameters.get("Enable").isEmpty())){
			if (hmParameters.get("Enable").equalsIgnoreCase("YES")){
				chkCOSExternalTransfersInbound().check();
			}else if (hmParameters.get("Enable").equalsIgnoreCase("NO")){
				chkCOSExternalTransfersInbound().uncheck();
			}
		}
		
		if ((hmParameters.get("AuthTypePayments") != null) && (!hmParameters.get("AuthTypePayments").isEmpty())){
			lstCOSExtTransfersInboundAuthTypePayments().selectByLabel(hmParameters.get("AuthTypePayments"));
		}
		if ((hmParameters.get("Threshold") != null) && (!hmParameters.get("Threshold").isEmpty())){
			tfCOSExtTransfersInboundThreshold().setText(hmParameters.get("Threshold"));
		}
		if ((hmParameters.get("MaxDailyLimit") != null) && (!hmParameters.get("MaxDailyLimit").isEmpty())){
			tfCOSExtTransfersInboundMaxDailyLimit().setText(hmParameters.get("MaxDailyLimit"));
		}
		if ((hmParameters.get("MaxTranLimit") != null) && (!hmParameters.get("MaxTranLimit").isEmpty())){
			tfCOSExtTransfersInboundMaxTranLimit().setText(hmParameters.get("MaxTranLimit"));
		}
		
		if ((hmParameters.get("Approvers") != null) && (!hmParameters.get("Approvers").isEmpty())){
			if (hmParameters.get("Approvers").equalsIgnoreCase("Fixed")){
				rbExternalTransfersInboundFixed().click();
				if ((hmParameters.get("NumOfApprovers") != null) && (!hmParameters.get("NumOfApprovers").isEmpty())){
					lstExternalTransfersInboundNoOfApprover().selectItem(hmParameters.get("NumOfApprovers"));
				}
			} else if (hmParameters.get("Approvers").equalsIgnoreCase("Variable")){
				rbExternalTransfersInboundVariable().click();
				// The Inbound caption selects the row for the generic range boxes.
				fillVariableApproverValues(hmParameters, sCOSLabel_ExtTransfers_Inbound);
			}
		}
		submitCOSSettings();
	}
		
	/**
	 * This method accepts the HashMap and fills up data in Variable Approver values in different types of Transfers.
	 * @param hmParameters : Data to be filled in Variable Approver values
	 * @param sLabel : The type of transfer
	 * 				(internal_Transfers = "Internal Transfers",
	 *               external_Transfers_Inbound = "External Transfers - Inbound", 
	 * 				 external_Transfers_Outbound = "External Transfers - Outbound",
	 *               transferRules = "Transfer Rules (Sweeps)")
	 */
	public static void fillVariableApproverValues(Map<String, String> hmParameters, String sLabel){
		// Each of the six keys is independent: only present, non-empty values are typed, so a map
		// with VariableApprover_0 = "0" and VariableApprover_1a = "1000" fills just
		// approvalAmountPrevUpper[0] and approvalAmount[0] and leaves the other four boxes as they
		// were.
		try {
			if ((hmParameters.get("VariableApprover_0") != null) && (!hmParameters.get("VariableApprover_0").isEmpty())){
				tfTransfersVarApprover_0(sLabel).setText(hmParameters.get("VariableApprover_0"));
			}
			if ((hmParameters.get("VariableApprover_1a") != null) && (!hmParameters.get("VariableApprover_1a").isEmpty())){
				tfTransfersVarApprover_1a(sLabel).setText(hmParameters.get("VariableApprover_1a"));
			}
			if ((hmParameters.get("VariableApprover_1b") != null) && (!hmParameters.get("VariableApprover_1b").isEmpty())){
				tfTransfersVarApprover_1b(sLabel).setText(hmParameters.get("VariableApprover_1b"));
			}
			if ((hmParameters.get("VariableApprover_2a") != null) && (!hmParameters.get("VariableApprover_2a").isEmpty())){
				tfTransfersVarApprover_2a(sLabel).setText(hmParameters.get("VariableApprover_2a"));
			}
			if ((hmParameters.get("VariableApprover_2b") != null) && (!hmParameters.get("VariableApprover_2b").isEmpty())){
				tfTransfersVarApprover_2b(sLabel).setText(hmParameters.get("VariableApprover_2b"));
			}
			if ((hmParameters.get("VariableApprover_3") != null) && (!hmParameters.get("VariableApprover_3").isEmpty())){
				tfTransfersVarApprover_3(sLabel).setText(hmParameters.get("VariableApprover_3"));
			}
		} catch (Exception e) {
			// A failing box stops the remaining ones, because all six sit in one try; the error is
			// logged with the exception and not rethrown, so the caller goes on to submit.
			Log.errorHandler("Error occurred in method fillVariableApproverValues", e);
		}
	}
	
	
	/**
	 * Login to SAM and configure COS settings for different types of Transfers. Then logout from SAM
	 * @param hmSettings : All the parameters required for configuring different types of Transfers
	 * @param nTransfer : The type of transfer(
	 * 				nCOSIntTransfers = 1,
	 *              nCOSExtTransfersInbound = 2, 
	 * 				nCOSExtTransfersOutbound = 3,
	 *              nCOSTransferRules = 4)
	 */
	public static void loginAndConfigureCOSTransfer(Map<String, String> hmSettings, int nTransfer){
		// Login happens inside the try, so a login failure is logged and no configure method runs.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// An unknown number such as 5 reaches the default branch, which logs the bad value and
			// still falls through to logout.
			switch (nTransfer){
				case nCOSIntTransfers: // configure Internal Transfers
					configureCOSInternalTransfers(hmSettings);
					break;
				case nCOSExtTransfersInbound: // configure External Transfers Inbound
					configureCOSExternalTransfersInbound(hmSettings);
					break;
				case nCOSExtTransfersOutbound: // configure External Transfers Outbound
					configureCOSExternalTransfersOutbound(hmSettings);
					break;
				case nCOSTransferRules: // configure Transfer Rules
					// Transfer Rules is the only branch whose method catches its own errors.
					configureCOSTransferRules(hmSettings);
					break;
				default:
					Log.errorHandler("Incorrect input value nTransfer: " + nTransfer);
					break;
			} 
			// Logout sits inside the try, so an exception thrown by a configure method jumps to
			// the catch and the session is left logged in.
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method loginAndConfigureCOSTransfer", e);
		}
	}
	
	/**
	 * Method to configure all the fields for COS - Transfer Rules
	 * @param hmParameters
	 */
	public static void configureCOSTransferRules(Map<String, String> hmParameters){
		try {
			SAMCompany.navigateToEditCOSFunctionalPage();
			// Reads its keys through the sKeys_ constants; EnableTransferRules and
			// DualAuthorization accept YES or NO in any case, other text is ignored, and missing
			// or empty entries skip the control.
			if ((hmParameters.get(sKeys_TransferRule) != null) && (!hmParameters.get(sKeys_TransferRule).isEmpty())){
				if (hmParameters.get(sKeys_TransferRule).equalsIgnoreCase("YES")){
					chkCOSTransferRules().check();
				} else if (hmParameters.get(sKeys_TransferRule).equalsIgnoreCase("NO")){
					chkCOSTransferRules().uncheck();
				}
			}
			if ((hmParameters.get(sKeys_AuthTypePayments) != null) && (!hmParameters.get(sKeys_AuthTypePayments).isEmpty())){
				lstCOSTransferRulesAuthTypePayments().selectByLabel(hmParameters.get(sKeys_AuthTypePayments));
			}
			if ((hmParameters.get(sKeys_DualAuthorization) != null) && (!hmParameters.get(sKeys_DualAuthorization).isEmpty())){
				if (hmParameters.get(sKeys_DualAuthorization).equalsIgnoreCase("YES")){
					chkCOSTransferRulesDualAuth().check();
				} else if (hmParameters.get(sKeys_DualAuthorization).equalsIgnoreCase("NO")){
					chkCOSTransferRulesDualAuth().uncheck();
				}
			}
			// Called inside this try, though submitCOSSettings also catches and logs its own
			// errors.
			submitCOSSettings();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method configureCOSTransferRules", e);
		}
	}
	
	public static void submitCOSSettings(){
		try {
			// Each stage waits with the long timeout and continues only when the wait reports
			// visibility; a false result logs a stage-specific message and skips every later
			// click, so at most one message is logged per call.
			if (SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO)){
				SAMCompany.btnPreviewCOS().click();
				if (SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO)){
					SAMCompany.btnSubmitCOS().click();
		            if (SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO)){
		            	SAMCompany.btnSubmitPreview().click();
		            	if (SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationLongTO)){
		            		SAMCompany.btnSubmitSubmit().click();
		            		// The last step checks that the sSuccessfullmessage text appears
		            		// within the medium timeout.
		            		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationMedTO);
		            	}else {
							Log.errorHandler("Unable to find the Submit Company button.");
						}
		            } else {
						Log.errorHandler("Unable to find the Preview Company button.");
					}
				} else {
					Log.errorHandler("Unable to find the Submit COS button.");
				}
			} else {
				Log.errorHandler("Unable to find the Preview COS button.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured while submitting COS Settings", e);
		}
	}
	
	
	/**
	 * Differs from the inline walks above in looking up the company link by corp name rather than
	 * corp id, and in catching and logging errors instead of throwing them.
	 */
	public static void navigateToEditCOSFunctionalPage(){
		try {
			SAMCompany.lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);	
			UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();	
			// Waits on the argument-less link form, then clicks the link picked by the corp name
			// from UOBSetup.
			SAMCompany.lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkCompanyName(UOBSetup.gsUOBCorpName).click();
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.btnEditCompany().click();
			UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);		
			UOBHoldingCompany.lnkChangeCOS().click();				
			SAMCompany.chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.btnCOSContinue().click();		
			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			// Expanding all sections last leaves every transfer row ready for the locator
			// factories above.
			SAMCompany.btnExpandAllSection().click();
		} catch (Exception e) {
			Log.errorHandler("Error encountered while navigating to Edit COS - Functional Access page.", e);
		}
	}
	
}
