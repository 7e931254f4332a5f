/*
 * Page-object helpers for the Configure Transfers Parameters screen of the SAM Configuration menu.
 * Public static strings hold page labels, messages and the map keys callers use to say which
 * settings to change, and each locator method returns a new widget built from a fixed locator.
 * Action methods first walk Configuration, then System, then Feature Enablement Parameters,
 * optionally picking a COS, and open the transfers page. They then set checkboxes, text fields,
 * radio buttons or list selections, and finish with previewAndSubmitChanges, which clicks Preview
 * and then Submit. The login wrappers put loginSAM before this sequence and logoutSAM after it.
 */
package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;

public class SAM_Configuration_System_TransferParameters {

	//Configuration COS Definitions
	public static String sDefaultCOS								=	"All Access COS";
	
	public static String sSuccessfullmessage 						= 	"Successful Submit";
 
	public static String sSelectoption2								= 	"index=2";
	public static String sZeroValue									=	"0";
	public static String sOneValue									=	"1";
	public static String sLimitValue								= 	"9999999";
	
	//View Company defines
	public static String sCompanyHeader								=	"Companies:";
	public static String sViewCompanyHeader							=	"View Company";
	public static String sUsersHeader								= 	"Users";
	public static String sViewCompDataRetentionSec					=	"Data Retention Parameters";
	public static String sSEPAViewCompDataRetentionItem				=	"International Payments";
	public static String sViewCompCutOffTimeSec						=	"Cut-off Time Overrides";
	public static String sSEPAViewCompCutOffTimeItem				=	"International SEPA Credit Transfer Payments";
	
	//Edit Account Details
	public static String sEditAccountHeader							=	"Edit Account Details";
	public static String sEditAccountDailyLimitSec					=	"Company Daily Cumulative Account Limits";
	public static String sSEPAEditAccountDailyLimitItem				=	"International SEPA Credit Transfer Payments";
	public static String sEditAccountServicesSec					=	"Account Services";
	public static String sSEPAEditAccountServicesItem				=	"International SEPA Credit Transfer";
	
	//COS Options
	public static String sCOSIATD									= 	"IAT - Domestic"; 
	public static String sCOSIATInt									=	"IAT - International";
	public static String sCOSPPD									=	"PPD - Prearranged Payment & Deposit";
	public static String sCOSCCD									=	"CCD - Corporate Credit or Debit";
	public static String sSEPAAccountServicesItem					= 	"International SEPA Credit Transfer";
	
	//Search Company Activity
	public static String sSearchCompanyID							=	"Company ID";
	public static String sUserID									=	"User ID";
	public static String sSEPA										=	"SEPA";
	public static String sSearchCompanyActivityHeader				=	"Search Company Activity";
	
	//Vendor web page
	public static String sACIWebPage								=	"http://www.vendor.example/";
	
	
	public static String sHeadline									= "Transfer Parameters";
	
	//Error Messages
	public static String sNavigationError							= "Navigation Error. Unable to find the following object";
	
	/**
	 * Map keys read by setExtAccountVerification; a missing or empty value leaves that control as
	 * it is on the page, while "yes" or "true" (any case) for the Enable key checks the box and
	 * any other text unchecks it.
	 */
	public static String sKeysEAOV_Enable = "EAOV_Enable";
	public static String sKeysEAOV_NumOfAttempts = "EAOV_NumOfAttempts";
	public static String sKeysEAOV_DaysToExpire = "EAOV_DaysToExpire";
	
	/**
	 * Funding keys: the WithDebit value picks a radio button, AccountType is a listbox label and
	 * the other values are typed into text fields as given.
	 */
	public static String sKeysExtFund_MinDepAmount = "ExtFunding_MinDepAmount";
	public static String sKeysExtFund_MaxDepAmount = "ExtFunding_MaxDepAmount";
	public static String sKeysExtFund_WithDebit = "ExtFunding_WithDebit";
	public static String sKeysExtFund_RoutingNum = "ExtFunding_RoutingNum";
	public static String sKeysExtFund_AccountNum = "ExtFunding_AccountNum";
	public static String sKeysExtFund_AccountType = "ExtFunding_AccountType";
	
	public static Link lnkConfigureTransfersParameters() {
		// Matches a table row that has a cell containing 'Transfers', then the link inside that
		// row whose text contains 'Configure Transfers Parameters'.
		return new Link("//tr[td[contains(text(),'Transfers')]]//td//a[contains(text(),'Configure Transfers Parameters')]");
	}
	
	public static Button btnPreviewParameters(){
		return new Button("name=submit_preview");
	}
	
	public static Button btnCancel(){
		return new Button("name=submit_cancel");
	}
	
	public static Button btnSubmitParameters(){
		return new Button("name=submit_submit");
	}
	
	public static CheckBox chkInboundExtTransfers() {
		return new CheckBox("name=externalTransferInBoundOnly");
	}
	
	public static CheckBox chkOutboundExtTransfers() {
		return new CheckBox("name=externalTransferOutBoundOnly");
	}
	
	public static CheckBox chkRules() {
		// The rules checkboxes are matched on both id and type='checkbox', so an element with the
		// same id but another type does not match.
		return new CheckBox("//input[@id='allowSweeps' and @type='checkbox']");
	}
	
	public static CheckBox chkRulesDaily() {
		return new CheckBox("//input[@id='transferRulesFreqDaily' and @type='checkbox']");
	}
	
	public static CheckBox chkRulesWeekly() {
		return new CheckBox("//input[@id='transferRulesFreqWeekly' and @type='checkbox']");
	}
	
	public static CheckBox chkRulesMonthly() {
		return new CheckBox("//input[@id='transferRulesFreqMonthly' and @type='checkbox']");
	}
	
	public static CheckBox chkCreateExtAccounts() {
		return new CheckBox("name=thirdPartyTransferByCSR");
	}
	
	//EAOV Checkboxes and textfields
	public static CheckBox chkAccountVerification() {
		return new CheckBox("//input[@id='extVerify' and @type='checkbox']");
	}
	public static TextField tfEAOVNumOfAttempts() {
		return new TextField("//input[@id='noOfAttempt']");
	}
	public static TextField tfEAOVNumOfDays() {
		return new TextField("//input[@id='noOfDay']");
	}
	
	//External Funding
	public static TextField tfFundMinAmount() {
		return new TextField("//input[@name='minimumMicroDepositAmount']");
	}
	public static TextField tfFundMaxAmount() {
		return new TextField("//input[@name='maximumMicroDepositAmount']");
	}
	public static RadioButton rbFundCreditOnly() {
		// The two funding radio buttons share the name creditExtAcctWith2MD and differ only by
		// value, 0 for credit only and 1 for credit and debit.
		return new RadioButton("//input[@name='creditExtAcctWith2MD' and @value='0']");
	}
	public static RadioButton rbFundCreditAndDebit() {
		return new RadioButton("//input[@name='creditExtAcctWith2MD' and @value='1']");
	}
	public static TextField tfFundRoutingNum() {
		return new TextField("//input[@id='routingNumber']");
	}
	public static TextField tfFundAccountNum() {
		return new TextField("//input[@id='accountNumber']");
	}
	public static ListBox lstFundAccountType() {
		return new ListBox("//select[@id='accountType']");
	}
	
	//Loan Amount Displays
	public static CheckBox chkLoanPrincipalAmount() {
		return new CheckBox("name=loanPrincipalAmount");
	}
	public static CheckBox chkLoanInterestAmount() {
		return new CheckBox("name=loanInterestAmount");
	}
	public static CheckBox chkLoanEscrowAmount() {
		return new CheckBox("name=loanEscrowAmount");
	}
	
	/**
	 * Each menu step waits up to the normal timeout for its link to become visible before clicking
	 * it; a missing link is passed to Log.errorHandler, and whether the remaining steps still run
	 * depends on what that handler does. This overload leaves the Default COS listbox at its
	 * current selection.
	 */
	public static void navigateToConfigureTransfersParameters() {
		try {
			if(SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.lnkConfiguration().click(); 
			} else {
				Log.errorHandler(sNavigationError + "SAM Menu: Configuration Link");
			}
			if(SAMConfiguration.lnkSystem().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.lnkSystem().click();
			} else {
				Log.errorHandler(sNavigationError + "SAM Submenu: Configuration -> System Link");
			}
			if(SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.lnkFeatureEnablementParameters().click();
			} else {
				Log.errorHandler(sNavigationError + "Link: Feature Enablement Parameters");
			}
			if(lnkConfigureTransfersParameters().waitForVisibility(Log.giAutomationNormalTO)) {
				lnkConfigureTransfersParameters().click();
			} else {
				Log.errorHandler(sNavigationError + "Link: Configure Transfers Parameters");
			}
			
			// The page counts as loaded when the Preview button exists; altVerify compares the
			// expected true with that result and returns whether they match, and a mismatch is
			// also sent to errorHandler.
			if(! Log.altVerify(true, btnPreviewParameters().exists(Log.giAutomationNormalTO), "Configure Transfers Parameters page is loaded.")) {
				Log.errorHandler("Configure Transfers Parameters page not loaded.");
			}
		} catch (Exception e) { 
			Log.errorHandler("Error in method navigateToConfigureTransfersParameters()", e);
		}
	}
	
	/**
	 * 
	 * @param sCOS			COS Name (e.g. All Access or Stop at Settlement)
	 */
	public static void navigateToConfigureTransfersParameters(String sCOS) {
		// Same walk as the overload above, with an extra step that selects sCOS in the Default COS
		// listbox.
		try {
			if(SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.lnkConfiguration().click(); 
			} else {
				Log.errorHandler(sNavigationError + "SAM Menu: Configuration Link");
			}
			if(SAMConfiguration.lnkSystem().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.lnkSystem().click();
			} else {
				Log.errorHandler(sNavigationError + "SAM Submenu: Configuration -> System Link");
			}
			if(SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.lnkFeatureEnablementParameters().click();
			} else {
				Log.errorHandler(sNavigationError + "Link: Feature Enablement Parameters");
			}
			
			// The COS is chosen on the Feature Enablement Parameters page before the transfers
			// link is clicked, so the page that opens shows that COS's settings; for example,
			// sDefaultCOS selects "All Access COS".
			if(SAM_Configuration_FeatureEnablementParameters.lstDefaultCOS().waitForVisibility(Log.giAutomationNormalTO)) {
				SAM_Configuration_FeatureEnablementParameters.lstDefaultCOS().selectByLabel(sCOS);
			} else {
				Log.errorHandler(sNavigationError + "SAM Submenu: Configuration -> System Link -> Default COS listbox");
			}
			
			if(lnkConfigureTransfersParameters().waitForVisibility(Log.giAutomationNormalTO)) {
				lnkConfigureTransfersParameters().click();
			} else {
				Log.errorHandler(sNavigationError + "Link: Configure Transfers Parameters");
			}
			
			if(! Log.altVerify(true, btnPreviewParameters().exists(Log.giAutomationNormalTO), "Configure Transfers Parameters page is loaded.")) {
				Log.errorHandler("Configure Transfers Parameters page not loaded.");
			}
		} catch (Exception e) { 
			Log.errorHandler("Error in method navigateToConfigureTransfersParameters()", e);
		}
	}
	
	/**
	 * Configure Inbound or Outbound Transfers to give enablement or disablement.
	 * @param bInbound			Boolean for allowing or disabling Inbound Transfers
	 * @param bOutbound			Boolean for allowing or disabling Outbound Transfers
	 * @param bCreateExternal 	Boolean for allowing or disabling Allow Customers to
	 *                          	Create External Transfers
	 */
	public static void configureExternalTransfers(boolean bInbound, boolean bOutbound, boolean bCreateExternal) {
		// Always works on sDefaultCOS; the three flags map one to one to the Inbound, Outbound and
		// Create External checkboxes.
		try {
			navigateToConfigureTransfersParameters(sDefaultCOS);
			
			// These checkboxes are waited for by existence with the short timeout, not by
			// visibility; true checks the box and false unchecks it.
			if(chkInboundExtTransfers().waitForExistence(Log.giAutomationShortTO)) {
				if(bInbound) {
					chkInboundExtTransfers().check();
				} else {
					chkInboundExtTransfers().uncheck();
				}
			} else {
				Log.errorHandler("Unable to find External Transfers - Inbound checkbox.");
			}
			
			if(chkOutboundExtTransfers().waitForExistence(Log.giAutomationShortTO)) {
				if(bOutbound) {
					chkOutboundExtTransfers().check();
				} else {
					chkOutboundExtTransfers().uncheck();
				}
			} else {
				Log.errorHandler("Unable to find External Transfers - Outbound checkbox.");
			}
			
			if(chkCreateExtAccounts().waitForExistence(Log.giAutomationShortTO)) {
				if(bCreateExternal) {
					chkCreateExtAccounts().check();
				} else {
					chkCreateExtAccounts().uncheck();
				}
			} else {
				Log.errorHandler("Unable to find Allow Customers to Create External Transfers checkbox.");
			}
			
			previewAndSubmitChanges();
			// Success is judged by the text "Successful Submit:" appearing on the page within the
			// normal timeout.
			Browser.validateTextExists("Successful Submit:", Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error in method configureExternalTransfers()", e);
		}
	}
	
	/**
	 * 
	 * Preview and Submit changes
	 */
	public static void previewAndSubmitChanges(){
		// Click Preview Parameters button
		if(btnPreviewParameters().waitForExistence(Log.giAutomationShortTO)) {
			// Preview must come first; the Submit button is only looked for after Preview has been
			// clicked, and each button gets the short existence timeout.
			btnPreviewParameters().click();
		} else {
			Log.errorHandler("Unable to find the Preview Parameters button");
		}
		
		// Click Submit Parameters button
		if(btnSubmitParameters().waitForExistence(Log.giAutomationShortTO)) {
			btnSubmitParameters().click();
		} else {
			Log.errorHandler("Unable to find the Submit Parameters button");
		}
	}
	
	/**
	 * Logs into SAM and calls method setExtAccountVerification to apply a set of
	 * EAOV or Funding Account Setting changes
	 * @param hmAccountVerification HashMap containing EAOV or Funding Account-related settings
	 */
	public static void loginAndSetExtAccountVerification( Map<String, String> hmAccountVerification) {
		try {
			// Credentials come from the shared setup globals; logout runs only if no exception
			// reaches this catch, so a failure thrown here leaves the session logged in.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			setExtAccountVerification(hmAccountVerification);
			
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method loginAndSetExtAccountVerification", e);
		}
	}
	
	/**
	 * Method for the Funding and EAOV Settings configuration for the Default COS
	 * @param hmAccountVerification
	 */
	public static void setExtAccountVerification(Map<String, String> hmAccountVerification) {
		// A null map makes the first get throw NullPointerException, which the catch below logs;
		// each block that follows touches its control only when its key has a non-empty value.
		try {
			navigateToConfigureTransfersParameters(sDefaultCOS);
			
			// Example: "YES" or "True" checks the verification box, while "no", "false" or "0"
			// unchecks it; the checkbox is used without first waiting for it, unlike the text
			// fields below.
			if((hmAccountVerification.get(sKeysEAOV_Enable) != null) && (!hmAccountVerification.get(sKeysEAOV_Enable).isEmpty())) {
				if((hmAccountVerification.get(sKeysEAOV_Enable).equalsIgnoreCase("yes")) || 
						hmAccountVerification.get(sKeysEAOV_Enable).equalsIgnoreCase("true")) {
					chkAccountVerification().check();
				} else {
					chkAccountVerification().uncheck();
				}
			}
			
			if((hmAccountVerification.get(sKeysEAOV_NumOfAttempts) != null) && (!hmAccountVerification.get(sKeysEAOV_NumOfAttempts).isEmpty())) {
				if(tfEAOVNumOfAttempts().waitForVisibility(Log.giAutomationNormalTO)) {
					// The value is typed exactly as stored in the map; nothing here checks that it
					// is numeric.
					tfEAOVNumOfAttempts().setText(hmAccountVerification.get(sKeysEAOV_NumOfAttempts));
				} else {
					Log.errorHandler("Number of unsuccessful verification attempts text field is not visible.");
				}
			}
			
			if((hmAccountVerification.get(sKeysEAOV_DaysToExpire) != null) && (!hmAccountVerification.get(sKeysEAOV_DaysToExpire).isEmpty())) {
				if(tfEAOVNumOfDays().waitForVisibility(Log.giAutomationNormalTO)) {
					tfEAOVNumOfDays().setText(hmAccountVerification.get(sKeysEAOV_DaysToExpire));
				} else {
					Log.errorHandler("Number of days until verify expires text field is not visible.");
				}
			}
			
			if((hmAccountVerification.get(sKeysExtFund_MinDepAmount) != null) && (!hmAccountVerification.get(sKeysExtFund_MinDepAmount).isEmpty())) {
				if(tfFundMinAmount().waitForVisibility(Log.giAutomationNormalTO)) {
					tfFundMinAmount().setText(hmAccountVerification.get(sKeysExtFund_MinDepAmount));
				} else {
					Log.errorHandler("Minimum Deposit Amount text field is not visible.");
				}
			}
			
			if((hmAccountVerification.get(sKeysExtFund_MaxDepAmount) != null) && (!hmAccountVerification.get(sKeysExtFund_MaxDepAmount).isEmpty())) {
				if(tfFundMaxAmount().waitForVisibility(Log.giAutomationNormalTO)) {
					tfFundMaxAmount().setText(hmAccountVerification.get(sKeysExtFund_MaxDepAmount));
				} else {
					Log.errorHandler("Maximum Deposit Amount text field is not visible.");
				}
			}
			
			// Example: "true" clicks the credit-and-debit radio (value 1), while "false" or "no"
			// clicks credit only (value 0); neither radio is waited for first.
			if((hmAccountVerification.get(sKeysExtFund_WithDebit) != null) && (!hmAccountVerification.get(sKeysExtFund_WithDebit).isEmpty())) {
				if((hmAccountVerification.get(sKeysExtFund_WithDebit).equalsIgnoreCase("yes")) || 
						hmAccountVerification.get(sKeysExtFund_WithDebit).equalsIgnoreCase("true")) {
					rbFundCreditAndDebit().click();
				} else {
					rbFundCreditOnly().click();
				}
			}
			
			if((hmAccountVerification.get(sKeysExtFund_RoutingNum) != null) && (!hmAccountVerification.get(sKeysExtFund_RoutingNum).isEmpty())) {
				if(tfFundRoutingNum().waitForVisibility(Log.giAutomationNormalTO)) {
					tfFundRoutingNum().setText(hmAccountVerification.get(sKeysExtFund_RoutingNum));
				} else {
					Log.errorHandler("Funding FI Routing Number text field is not visible.");
				}
			}
			
			if((hmAccountVerification.get(sKeysExtFund_AccountNum) != null) && (!hmAccountVerification.get(sKeysExtFund_AccountNum).isEmpty())) {
				if(tfFundAccountNum().waitForVisibility(Log.giAutomationNormalTO)) {
					tfFundAccountNum().setText(hmAccountVerification.get(sKeysExtFund_AccountNum));
				} else {
					Log.errorHandler("Funding Account Number text field is not visible.");
				}
			}
			
			if((hmAccountVerification.get(sKeysExtFund_AccountType) != null) && (!hmAccountVerification.get(sKeysExtFund_AccountType).isEmpty())) {
				if(lstFundAccountType().waitForVisibility(Log.giAutomationNormalTO)) {
					// The map value has to match the visible text of an option in the account type
					// list.
					lstFundAccountType().selectByLabel(hmAccountVerification.get(sKeysExtFund_AccountType));
				} else {
					Log.errorHandler("Funding Account Number text field is not visible.");
				}
			}
			
			// Submits once, after all requested fields are set, so partly filled input is
			// submitted together in a single preview and submit.
			previewAndSubmitChanges();
			
		} catch (Exception e) {
			Log.errorHandler("Error while configuring External Account Verification settings", e);
		}
	}
	
	/**
	 * Configure the Transfer Rules that allows user to create new transfer rules or view them.
	 * @param hmTransferRules
	 */
	public static void setTransferRules(Map<String, String> hmTransferRules) {
		try {
			// Reads the literal keys TransferRules, TransferRulesDaily, TransferRulesWeekly and
			// TransferRulesMonthly; unlike setExtAccountVerification, only "true" in any case
			// checks a box, so "yes" unchecks it.
			navigateToConfigureTransfersParameters(sDefaultCOS);
			
			// Each checkbox's existence is checked before its map value is read, so a missing
			// checkbox is reported even when the map has no entry for it.
			if(chkRules().waitForExistence(Log.giAutomationShortTO)) {
				if((hmTransferRules.get("TransferRules") != null) && (!hmTransferRules.get("TransferRules").isEmpty())) {
					if(hmTransferRules.get("TransferRules").equalsIgnoreCase("true")) {
						chkRules().check();
					} else {
						chkRules().uncheck();
					}
				}
			} else {
				Log.errorHandler("Unable to find Transfer Rules (Sweeps) checkbox.");
			}
			
			if(chkRulesDaily().waitForExistence(Log.giAutomationShortTO)) {
				if((hmTransferRules.get("TransferRulesDaily") != null) && (!hmTransferRules.get("TransferRulesDaily").isEmpty())) {
					if(hmTransferRules.get("TransferRulesDaily").equalsIgnoreCase("true")) {
						chkRulesDaily().check();
					} else {
						chkRulesDaily().uncheck();
					}
				}
			} else {
				Log.errorHandler("Unable to find Transfer Rules (Sweeps) Frequency: Daily checkbox.");
			}
			
			if(chkRulesWeekly().waitForExistence(Log.giAutomationShortTO)) {
				if((hmTransferRules.get("TransferRulesWeekly") != null) && (!hmTransferRules.get("TransferRulesWeekly").isEmpty())) {
					if(hmTransferRules.get("TransferRulesWeekly").equalsIgnoreCase("true")) {
						chkRulesWeekly().check();
					} else {
						chkRulesWeekly().uncheck();
					}
				}
			} else {
				Log.errorHandler("Unable to find Transfer Rules (Sweeps) Frequency: Weekly checkbox.");
			}
			
			if(chkRulesMonthly().waitForExistence(Log.giAutomationShortTO)) {
				if((hmTransferRules.get("TransferRulesMonthly") != null) && (!hmTransferRules.get("TransferRulesMonthly").isEmpty())) {
					if(hmTransferRules.get("TransferRulesMonthly").equalsIgnoreCase("true")) {
						chkRulesMonthly().check();
					} else {
						chkRulesMonthly().uncheck();
					}
				}
			} else {
				Log.errorHandler("Unable to find Transfer Rules (Sweeps) Frequency: Monthly checkbox.");
			}
			
			previewAndSubmitChanges();
			// Confirms the submit the same way configureExternalTransfers does, by waiting for
			// "Successful Submit:".
			Browser.validateTextExists("Successful Submit:", Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error in method configureExternalTransfers()", e);
		}
	}
	
	/**
	 * Not implemented - intended for the displays of 3 Loan Amounts per Loan Account
	 * @param bPrincipal
	 * @param bInterest
	 * @param bEscrow
	 */
	public static void configureLoanAmountDisplays(boolean bPrincipal, boolean bInterest, boolean bEscrow) {
		
	}
	
	/**
	 * 
	 * @param bInbound
	 * @param bOutbound
	 * @param bCreateExternal
	 * 
	 * Combination method to configure FE params. Login SAM.
	 * */
	public static void loginSAMAndConfigureTransferFeature(boolean bInbound, boolean bOutbound, boolean bCreateExternal) {
		// Runs login, configure and logout in that order; exceptions thrown inside
		// configureExternalTransfers are caught there, so control still returns here to log out.
		Log.logScriptInfo("*****Configuration Steps: SAM*****");
		// Login to SAM.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	
		
		Log.logScriptInfo("Enable External Transfers in SAM Feature Enablement Parameters");
		// Applies the flags to sDefaultCOS through navigation, checkbox changes, preview, submit
		// and the success-text check.
		configureExternalTransfers(bInbound, bOutbound, bCreateExternal);
		
		// Logout of SAM.
		SAMCommon.logoutSAM();
		Log.logScriptInfo("*****End of Configuration Steps: SAM*****");
	}
}
