/*
 * Holds the labels, messages and element locators for a company's class-of-service transfer
 * parameters screen. It also has one routine that drives the browser from the company search,
 * through edit and the change-of-service pages, to a fixed internal-transfer approval setting,
 * then previews and submits it. That routine reads the shared corporate ID in UOBSetup. Each
 * control is awaited before it is clicked, and the steps must run in page order because every
 * click loads the next page.
 */
package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 *
 * Only edit this page to update Object Mapping Information
 * Do not change anything else on this page
 */
public class SAMCompany_TransfersConfigApplib extends SeleneseTestBase {
	// Declare all the string variables required in our Test methods here

	public static String sSuccessfullmessage = "Successful Submit";
	/**
	 * Uses the Selenium option-locator form, which picks an option by its zero-based position, so
	 * this is the third option of a list.
	 */
	public static String sSelectoption2 ="index=2";

	public static String sZeroValue = "0";
	public static String sOneValue = "1";
	public static String sLimitValue = "9999999";

// View Company Page
	public static String sCompanyHeader = "Companies:";
	public static String sViewCompanyHeader = "View Company";
	public static String sUsersHeader = "Users";
	public static String sViewCompDataRetentionSec = "Data Retention Parameters";
	public static String sSEPAViewCompDataRetentionItem = "International Payments";
	public static String sViewCompCutOffTimeSec = "Cut-off Time Overrides";
	public static String sSEPAViewCompCutOffTimeItem = "International SEPA Credit Transfer Payments";
	public static String sEditAccountHeader = "Edit Account Details";
	public static String sEditAccountDailyLimitSec = "Company Daily Cumulative Account Limits";
	public static String sSEPAEditAccountDailyLimitItem = "International SEPA Credit Transfer Payments";
	public static String sEditAccountServicesSec = "Account Services";
	public static String sSEPAEditAccountServicesItem = "International SEPA Credit Transfer";

// ADD Company Page

	public static String sCOSIATD = "IAT - Domestic";
	public static String sCOSIATInt = "IAT - International";
	public static String sCOSPPD = "PPD - Prearranged Payment & Deposit";
	public static String sCOSCCD = "CCD - Corporate Credit or Debit";
	public static String sSEPAAccountServicesItem = "International SEPA Credit Transfer";

	// SAMCOMPANIES page - Search Company
	public static String sSearchCompanyID = "Company ID";
	public static String sUserID = "User ID";
	public static String sSEPA = "SEPA";
	public static String sSearchCompanyActivityHeader = "Search Company Activity";
	public static String sACIWebPage="http://www.paymentvendor.example/";
	public static String sHeadline = "Transfer Parameters";
	public static String sNavigationError = "Navigation Error. Unable to find the following object";


	/**
	 * Both radio buttons bind to the same form property,
	 * cosBeanApprovalFeatureForm[64].isFixedApproval, and differ only in title, so they form one
	 * group and choosing one clears the other.
	 */
	public static RadioButton rbInternalTrnfrFixed(){
		return new RadioButton("//*[@title='fixRadio_item_8' and @name='cosBeanApprovalFeatureForm[64].isFixedApproval']");
	}
	public static RadioButton rbInternalTrnfrVariable(){
		return new RadioButton("//*[@title='radio_item_8' and @name='cosBeanApprovalFeatureForm[64].isFixedApproval']");
	}

	/**
	 * Reads the approver count from the same form entry, index 64, as the two radio buttons above,
	 * so all three stay tied to one approval feature row.
	 */
	public static ListBox lstInternalTrnfrNoOfApprover(){
		return new ListBox("//select[@name='cosBeanApprovalFeatureForm[64].numberOfApprovers']");
	}
	/**
	 * The preview, cancel and submit buttons are found by their form name alone, so they match
	 * whichever button with that name the current page shows.
	 */
	public static Button btnPreviewParameters(){
		return new Button("name=submit_preview");
	}
	public static Button btnCancel(){
		return new Button("name=submit_cancel");
	}
	public static Button btnSubmitParameters(){
		return new Button("name=submit_submit");
	}
	//----------------------------
	//Internal Transfers
	//----------------------------
	/*Inbound/Outbound External account transfers Only*/
	 public static CheckBox chkInboundExtTransfers() {
		 return new CheckBox("name=externalTransferInBoundOnly");
	 }
	 public static CheckBox chkOutboundExtTransfers() {
		 return new CheckBox("name=externalTransferOutBoundOnly");
	 }
	/*Create Third Party external accounts*/
	 public static CheckBox chkCreateExtAccounts() {
		 return new CheckBox("name=thirdPartyTransferByCSR");
	 }
	 /*Loan Transfers*/
	 public static CheckBox chkLoanPrincipalAmount() {
		 return new CheckBox("name=loanPrincipalAmount");
	 }
    public static CheckBox chkLoanInterestAmount() {
        return new CheckBox("name=loanInterestAmount");
    }
    public static CheckBox chkLoanEscrowAmount() {
        return new CheckBox("name=loanEscrowAmount");
    }

	/*--------------------------------*/
	/**
	 * Sets a company's Internal Transfer Approval Setting to Fixed with the given number of approvers.
	 * @param noofapprover
	 */
	public static void configureInternalTransferNoOfApprovers(String noofapprover) {
		// Search Company "gsUOBCorpId"
		SAMCompany.lnkSAMCOMPANIES().click();
		Platform.sleep(Log.giAutomationShortTO);
		// Picks the search column by position rather than label, so a change in the option order
		// changes which column is searched.
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		// Reads the shared global corporate ID, which must be set before this method runs.
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();
		// A search result link must appear before it is clicked. The short sleep above only gives
		// the companies page time to open.
		SAMCompany.lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
		// Click on Company Link
		SAMCompany.lnkCompanyName().click();
	    // Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
	    UOBHoldingCompany.btnEditCompany().click();
	    UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
	    UOBHoldingCompany.lnkChangeCOS().click();
	    // Add Company Page
	    SAMCompany.chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
	    UOBHoldingCompany.btnCOSContinue().click();
	    //Configure Parameters
	    SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
	    // Expands every section so that the internal transfer radio and list are shown before they
	    // are used.
	    SAMCompany.btnExpandAllSection().click();
	    // Fixed approval is chosen before the approver count is picked from the list.
	    rbInternalTrnfrFixed().click();
	    lstInternalTrnfrNoOfApprover().selectItem(noofapprover);
	    // Saving takes four clicks in order: preview, submit, then a submit preview and a final
	    // submit. Each one waits for the next button to appear.
	    SAMCompany.btnPreviewCOS().click();
	    SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
	    SAMCompany.btnSubmitCOS().click();
	    SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
	    SAMCompany.btnSubmitPreview().click();
	    SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
	    SAMCompany.btnSubmitSubmit().click();
	    // Waits for the final submit to settle before control returns. Nothing here checks for the
	    // success message.
	    Platform.sleep(Log.giAutomationNormalTO);
	}

}
