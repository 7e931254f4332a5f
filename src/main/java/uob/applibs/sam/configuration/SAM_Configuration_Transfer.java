/*
 * Holds page text constants and element locators for the transfers parameters configuration page,
 * plus steps that open and submit that page. Each locator method builds a new widget, so every
 * call looks the element up again instead of reusing an earlier reference.
 * navigateToConfigureTransfersParameters walks the menu chain and confirms arrival by the preview
 * button. configureExternalTransfers calls it first, sets three checkboxes, then previews and
 * submits. All fields are public, static and not final, so any caller can reassign a value for
 * every later use.
 */
package uob.applibs.sam.configuration;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

/**
 * Every member shown is static, so callers use the class directly and never need an instance of
 * this SeleneseTestBase subclass.
 */
public class SAM_Configuration_Transfer extends SeleneseTestBase
{

	public static String sSuccessfullmessage        = "Successful Submit";
	/**
	 * Selenium option locator that picks the option at index 2 of a drop-down, which is the third
	 * entry because indexes start at zero.
	 */
	public static String sSelectoption2             = "index=2";
	public static String sZeroValue                 = "0";
	public static String sOneValue               	= "1";
	public static String sLimitValue                = "9999999";

	// View Company Page
	public static String sCompanyHeader				= "Companies:";
	public static String sViewCompanyHeader         = "View Company";
	public static String sUsersHeader              	= "Users";

	// View Company - Data Retention Parameters Section
	public static String sViewCompDataRetentionSec  = "Data Retention Parameters";
	public static String sSEPAViewCompDataRetentionItem = "International Payments";

	// View Company - Cut-off Time Overrides Section
	public static String sViewCompCutOffTimeSec     = "Cut-off Time Overrides";
	public static String sSEPAViewCompCutOffTimeItem = "International SEPA Credit Transfer Payments";

	// Edit Account Details page
	public static String sEditAccountHeader     	= "Edit Account Details";

	// Edit Account Details page - Company Daily Cumulative Account Limits Section
	public static String sEditAccountDailyLimitSec  = "Company Daily Cumulative Account Limits";
	public static String sSEPAEditAccountDailyLimitItem = "International SEPA Credit Transfer Payments";

	// Edit Account Details page - Account Services Section
	public static String sEditAccountServicesSec	= "Account Services";
	public static String sSEPAEditAccountServicesItem = "International SEPA Credit Transfer";
	public static String sCOSIATD                   = "IAT - Domestic";
	public static String sCOSIATInt                 = "IAT - International";
	public static String sCOSPPD                    = "PPD - Prearranged Payment & Deposit";
	public static String sCOSCCD                    = "CCD - Corporate Credit or Debit";

	
	//Account Services
	public static String sSEPAAccountServicesItem	= "International SEPA Credit Transfer";
	public static String sSearchCompanyID			= "Company ID";
	public static String sUserID					= "User ID";
	public static String sSEPA					    = "SEPA";
	public static String sSearchCompanyActivityHeader = "Search Company Activity";


	public static String sACIWebPage                = "http://www.paymentvendor.example/";
	
	public static String sHeadline                  = "Transfer Parameters";
	/**
	 * Prefix for navigation failures; the name of the missing element is appended to it directly
	 * when a report is built.
	 */
	public static String sNavigationError           = "Navigation Error. Unable to find the following object";

	
	//Web Elements
	public static Link 		lnkConfigureTransfersParameters(){ return new Link("//tr[td[contains(text(),'Transfers')]]//td//a[contains(text(),'Configure Transfers Parameters')]");}
	/**
	 * The name= locators match form controls by their name attribute; these buttons are the
	 * preview, cancel and submit controls of the parameters form.
	 */
	public static Button 	btnPreviewParameters(){ return new Button("name=submit_preview");}
	public static Button 	btnCancel(){ return new Button("name=submit_cancel");}
	public static Button 	btnSubmitParameters(){ return new Button("name=submit_submit");}
	/**
	 * configureExternalTransfers sets only these first three checkboxes; none of the methods here
	 * uses the loan checkboxes below.
	 */
	public static CheckBox 	chkInboundExtTransfers() { return new CheckBox("name=externalTransferInBoundOnly");}
	public static CheckBox 	chkOutboundExtTransfers() { return new CheckBox("name=externalTransferOutBoundOnly");}
	public static CheckBox 	chkCreateExtAccounts() { return new CheckBox("name=thirdPartyTransferByCSR");}

	public static CheckBox 	chkLoanPrincipalAmount() { return new CheckBox("name=loanPrincipalAmount");}
	public static CheckBox 	chkLoanInterestAmount() { return new CheckBox("name=loanInterestAmount");}
	public static CheckBox 	chkLoanEscrowAmount() { return new CheckBox("name=loanEscrowAmount");}
	

	/**
	 * Clicks Configuration, System, Feature Enablement Parameters and Configure Transfers
	 * Parameters in that order, because each link is looked for only after the previous click. A
	 * link that is not visible within Log.giAutomationNormalTO is not clicked but reported through
	 * Log.errorHandler.
	 */
	public static void navigateToConfigureTransfersParameters() {
		// Any exception from a widget or SAMConfiguration call is caught at the end and passed
		// with its cause to Log.errorHandler, so it does not leave this method.
		try {
			if (SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO))
				SAMConfiguration.lnkConfiguration().click();
			else
				Log.errorHandler(sNavigationError + "SAM Menu: Configuration Link");
			
			if (SAMConfiguration.lnkSystem().waitForVisibility(Log.giAutomationNormalTO))
				SAMConfiguration.lnkSystem().click();
			else
				Log.errorHandler(sNavigationError + "SAM Submenu: Configuration -> System Link");
			
			if (SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationNormalTO))
				SAMConfiguration.lnkFeatureEnablementParameters().click();
			else
				Log.errorHandler(sNavigationError + "Link: Feature Enablement Parameters");
			
			if (lnkConfigureTransfersParameters().waitForVisibility(Log.giAutomationNormalTO))
				lnkConfigureTransfersParameters().click();
			else
				Log.errorHandler(sNavigationError + "Link: Configure Transfers Parameters");
			
			// The page counts as loaded when the preview button exists within the timeout;
			// altVerify compares that result with the expected true, and a false return leads to a
			// separate error report.
			if (!Log.altVerify(true, btnPreviewParameters().exists(Log.giAutomationNormalTO), "Configure Transfers Parameters page is loaded."))
				Log.errorHandler("Configure Transfers Parameters page not loaded.");
		} catch (Exception e) { Log.errorHandler("Error in method navigateToConfigureTransfersParameters()", e); } 
	}


	/**
	 * Each flag gives check when true and uncheck when false, so a checkbox ends in the requested
	 * state whatever it showed before; for example, (true, false, true) ticks inbound and
	 * create-external and clears outbound. Navigation runs first because the checkboxes are looked
	 * up on the page it opens. This method has no try block, so an exception from a widget call
	 * reaches the caller.
	 */
	public static void configureExternalTransfers(boolean bInbound, boolean bOutbound, boolean bCreateExternal)
	{
		navigateToConfigureTransfersParameters();
		if (bInbound) chkInboundExtTransfers().check(); else chkInboundExtTransfers().uncheck();
		if (bOutbound) chkOutboundExtTransfers().check(); else chkOutboundExtTransfers().uncheck();
		if (bCreateExternal) chkCreateExtAccounts().check(); else chkCreateExtAccounts().uncheck();

		// Preview is clicked before submit is looked for. Each button gets its own visibility
		// wait, and a button that does not show is reported rather than clicked.
		if (btnPreviewParameters().waitForVisibility(Log.giAutomationNormalTO))
			btnPreviewParameters().click();
		else
			Log.errorHandler("Unable to find the Preview Parameters button");

		if (btnSubmitParameters().waitForVisibility(Log.giAutomationNormalTO))
			btnSubmitParameters().click();
		else
			Log.errorHandler("Unable to find the Submit Parameters button");
	}
	
	// Does nothing; the parameters are ignored.
	public static void configureLoanAmountDisplays(boolean bPrincipal, boolean bInterest, boolean bEscrow)
	{
	}
}
