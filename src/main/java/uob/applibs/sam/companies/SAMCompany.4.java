package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;
import java.util.Map;

/**
 * Static locator factories for the company and Class of Service pages, plus two setters that drive
 * them. Each call builds a new widget from an XPath string, so a locator reflects the page as it
 * is when the widget is used.
 */
public class SAMCompany extends SeleneseTestBase {

	//** Change COS Defaults **//
	public static TextField tfThresholdAmtChngCOSDeflts(String sType) {
		// The row is the first-level match on any cell containing sType, so a type that is a
		// substring of another row's label can hit both rows. sType must not contain a single
		// quote, since it is placed inside '...' in the XPath.
		return new TextField("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'thresholdAmt_')]");
	}
	public static TextField tfMaxDailyLimitChngCOSDeflts(String sType) {
		return new TextField("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'dailyLimit_')]");
	}
	public static TextField tfMaxTranLimitChngCOSDeflts(String sType) {
		return new TextField("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'tranLimit_')]");
	}
	public static CheckBox chkCOSOptions_ChangeCOSDefaults(String sOption) {
		// The checkbox must be a direct child of the cell whose text contains sOption.
		return new CheckBox("//td[contains(.,'"+sOption+"')]/input[@type='checkbox']");
	}
	public static RadioButton rdCODOptions_ChangeCOSDefaults(String sOption , String sValue) {
		// Two-level match: the row must contain sOption, and the radio must sit in a cell of that
		// row whose text contains sValue. Callers pass the radio's visible label as sValue.
		return new RadioButton("//tr[td[contains(.,'"+sOption+"')]]//td[contains(.,'"+sValue+"')]//input[@type='radio']");
	}
	public static ListBox lstCODOptions_ChangeCOSDefaults(String sOption) {
		// Only a select directly under a cell with class 'input' is found.
		return new ListBox("//tr[td[contains(.,'"+sOption+"')]]//td[@class='input']/select");
	}
	//=== Edit Company General and Financial Settings ===//
	public static RadioButton rdActiveStatus_EditCompany() {
		// Both status radios are found by position around the input named 'status': Active comes
		// before it and Inactive after it. Reordering the page swaps them.
		return new RadioButton("//input[@name='status']/preceding-sibling::input");
	}
	public static RadioButton rdInActiveStatus_EditCompany() {
		return new RadioButton("//input[@name='status']/following-sibling::input");
	}
	public static CheckBox chkMrktPotOut_EditCompany() {
		return new CheckBox("//input[@name='optOutOfMrktgMessages']");
	}
	public static RadioButton rdFastLoadAtLogin_EditCompany() {
		return new RadioButton("//input[@name='fastLogin']/preceding-sibling::input");
	}
	public static RadioButton rdFastLoadAtDemand_EditCompany() {
		return new RadioButton("//input[@name='fastLogin']/following-sibling::input");
	}
	public static TextField tfContactName() {
		return new TextField("//input[@name='contactName']");
	}
	public static TextField tfTaxIDName() {
		return new TextField("//input[@name='taxId']");
	}
	public static ListBox lstClassOfService_EditCompany() {
		return new ListBox("//select[@name='cos']");
	}
	public static RadioButton rdStandardBilling_EditCompany() {
		// trialBillingPeriod values map as no = standard billing, yes = do not charge, waive =
		// waive fees.
		return new RadioButton("//input[@name='trialBillingPeriod' and @value='no']");
	}
	public static RadioButton rdDoNotCharge_EditCompany() {
		return new RadioButton("//input[@name='trialBillingPeriod' and @value='yes']");
	}
	public static RadioButton rdWaiveFees_EditCompany() {
		return new RadioButton("//input[@name='trialBillingPeriod' and @value='waive']");
	}
	public static TextField tfDoNotChargeFrom() {
		return new TextField("//input[@name='noChargeFromDate']");
	}
	public static TextField tfDoNotChargeTo() {
		return new TextField("//input[@name='noChargeToDate']");
	}
	public static TextField tfBillingAcct_EditCompany() {
		return new TextField("//input[@name='billingAccount']");
	}
	public static RadioButton rdACHPreFundingEnabled_EditCompany() {
		// Input elements have no children, so '//preceding-sibling' here selects the same nodes as
		// '/preceding-sibling'.
		return new RadioButton("//input[@name='prefundEnabled']//preceding-sibling::input");
	}
	public static RadioButton rdACHPreFundingDisabled_EditCompany() {
		return new RadioButton("//input[@name='prefundEnabled']//following-sibling::input");
	}
	public static RadioButton rdpPrefCurrencyViewEnabled_EditCompany() {
		return new RadioButton("//input[@name='prefCurrViewEnabled']//preceding-sibling::input");
	}
	public static RadioButton rdpPrefCurrencyViewDisabled_EditCompany() {
		return new RadioButton("//input[@name='prefCurrViewEnabled']//following-sibling::input");
	}

	public static Link lnkCompName(String sCompName) {
		// contains() on text() allows a partial company name, but it can match several links.
		return new Link("//a[contains(text(),'"+sCompName+"')]");
	}

	public static Button btnSearch_ApplicationManagerScreen() {
		return new Button("//input[@name='search']");
	}
	public static TextField tfCity() {
		return new TextField("//input[@name='city']");
	}
	public static TextField tfState() {
		return new TextField("//input[@name='stateName']");
	}
	public static ListBox lstCountry() {
		return new ListBox("//select[@name='stateCountry.countryCode']");
	}

	// CURRENCY FORMAT INFORMATION //
	public static Link lnkCurrencyFormats() {
		return new Link("//a[contains(text(),'Currency Formats')]");
	}

	public static RadioButton rbISOCodeBehindAmount() {
		// Picks the fourth currencySymbol input in document order, so the result depends on option
		// order.
		return new RadioButton("(//input[@name='currencySymbol'])[4]");
	}

	public static Button btnPreviewCurrencyFormat() {
		return new Button("//input[@name='submit_preview']");
	}

	public static Button btnSubmitCurrencyFormat() {
		return new Button("//input[@name='submit_update']");
	}

	//** SET Company Details in EDIT Company **//
	public static void setCompanyDetailsInEditCompany(boolean bNavigae , Map<String, String> hmParameters,boolean bSubmitChanges ) {
		try {
			// When bNavigae is false, the caller must already be on the Edit Company page.
			if (bNavigae)
				navigateToEditCompany();

			if (hmParameters.get("CompanyName")!=null && !hmParameters.get("CompanyName").isEmpty())
				if(tfcompanyName().exists())
					tfcompanyName().setText(hmParameters.get("CompanyName"));
			if (hmParameters.get("CompanyID")!=null && !hmParameters.get("CompanyID").isEmpty())
				if(tfcustomerId().exists())
					tfcustomerId().setText(hmParameters.get("CompanyID"));
			// This radio is clicked without an exists() check. If it is missing, the exception
			// skips every later field and the submit.
			if (hmParameters.get("Status")!=null && !hmParameters.get("Status").isEmpty()){
				if(hmParameters.get("Status").equalsIgnoreCase("inactive"))
					rdInActiveStatus_EditCompany().click();
				else
					rdActiveStatus_EditCompany().click();
			}
			if (hmParameters.get("MarketingMsg")!=null && !hmParameters.get("MarketingMsg").isEmpty()){
				if(chkMrktPotOut_EditCompany().exists()){
					// "yes" checks the opt-out box, and any other non-empty value unchecks it.
					if(hmParameters.get("MarketingMsg").equalsIgnoreCase("yes"))
						chkMrktPotOut_EditCompany().check();
					else
						chkMrktPotOut_EditCompany().uncheck();
				}
			}
			if (hmParameters.get("FastLoad")!=null && !hmParameters.get("FastLoad").isEmpty()){
				if(hmParameters.get("FastLoad").equalsIgnoreCase("ondemand"))
					rdFastLoadAtDemand_EditCompany().click();
				else
					rdFastLoadAtLogin_EditCompany().click();
			}
			if (hmParameters.get("COS")!=null && !hmParameters.get("COS").isEmpty())
			{
				if(lstClassOfService_EditCompany().exists())
					lstClassOfService_EditCompany().selectByLabel(hmParameters.get("COS"));
			}
			// Accepted values are "waivefees" and "donotcharge", case-insensitive. Anything else
			// selects standard billing.
			if (hmParameters.get("BillingPeriod")!=null && !hmParameters.get("BillingPeriod").isEmpty()){
				if(hmParameters.get("BillingPeriod").equalsIgnoreCase("waivefees"))
					rdWaiveFees_EditCompany().click();
				else if(hmParameters.get("BillingPeriod").equalsIgnoreCase("donotcharge")){
					rdDoNotCharge_EditCompany().click();
					// The no-charge date fields are only touched after the Do Not Charge radio is
					// chosen.
					tfDoNotChargeFrom().setText(hmParameters.get("DoNotChargeFrom"));
					tfDoNotChargeTo().setText(hmParameters.get("DoNotChargeFrom"));
				}
				else
					rdStandardBilling_EditCompany().click();
			}
			if (hmParameters.get("BillingAcct")!=null && !hmParameters.get("BillingAcct").isEmpty())
			{
				if(tfBillingAcct_EditCompany().exists())
					tfBillingAcct_EditCompany().setText(hmParameters.get("BillingAcct"));
			}
			// Waits up to Log.giAutomationLongTO for the field. If it never appears, the limit is
			// skipped and the run continues.
			if (tfCompanyDailyLimit().waitForVisibility(Log.giAutomationLongTO)){
				tfCompanyDailyLimit().setText(hmParameters.get("CmpyDailyLimit"));
			}
			if (tfTransactionLimit().waitForVisibility(Log.giAutomationLongTO)){
				tfTransactionLimit().setText(hmParameters.get("CmpyTranLimit"));
			}
			if (hmParameters.get("ACHPrefund")!=null && !hmParameters.get("ACHPrefund").isEmpty()){
				if(hmParameters.get("ACHPrefund").equalsIgnoreCase("enabled"))
					rdACHPreFundingEnabled_EditCompany().click();
				else
					rdACHPreFundingDisabled_EditCompany().click();
			}
			if (hmParameters.get("PrefCurrView")!=null && !hmParameters.get("PrefCurrView").isEmpty()){
				if(hmParameters.get("PrefCurrView").equalsIgnoreCase("enabled"))
					rdpPrefCurrencyViewEnabled_EditCompany().click();
				else
					rdpPrefCurrencyViewDisabled_EditCompany().click();
			}
			bSubmitChanges = true;
			if (bSubmitChanges)
				submitEditCompanySettings();
		} catch (Exception e) {
			// Failures are logged, not rethrown. Fields set before the error keep their values,
			// and nothing is submitted.
			Log.errorHandler("Error Setting configuration in COS Edit Company Page", e);
		}
	}
	//** Set Config in Change COS Defaults ***//
	public static void setConfigInChangeCOSDefaults( Map<String, String> hmParameters ) {
		try {
			navigateToEditCOSDefaultsPage();
			if (hmParameters.get("BillingMethod")!=null && !hmParameters.get("BillingMethod").isEmpty()){
				// The exists() guard means a value with no matching radio is ignored without
				// error.
				if(rdCODOptions_ChangeCOSDefaults("Billing Method", hmParameters.get("BillingMethod")).exists())
					rdCODOptions_ChangeCOSDefaults("Billing Method", hmParameters.get("BillingMethod")).click();
			}
			if (hmParameters.get("AutoAcctAssoc")!=null && !hmParameters.get("AutoAcctAssoc").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Automatic Account Association", hmParameters.get("AutoAcctAssoc")).exists())
				rdCODOptions_ChangeCOSDefaults("Automatic Account Association", hmParameters.get("AutoAcctAssoc")).click();
			}
			if (hmParameters.get("UserAuthType")!=null && !hmParameters.get("UserAuthType").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("User Logon Authentication Type").exists())
					lstCODOptions_ChangeCOSDefaults("User Logon Authentication Type").selectByLabel(hmParameters.get("UserAuthType"));
			}
			if (hmParameters.get("AdativeAuthGrpLogin")!=null && !hmParameters.get("AdativeAuthGrpLogin").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Login").exists())
					lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Login").selectByLabel(hmParameters.get("AdativeAuthGrpLogin"));;
			}
			if (hmParameters.get("AdativeAuthGrpTrans")!=null && !hmParameters.get("AdativeAuthGrpTrans").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Transactions").exists())
					lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Transactions").selectByLabel(hmParameters.get("AdativeAuthGrpTrans"));
			}
			if (hmParameters.get("UserEntitleAdmin")!=null && !hmParameters.get("UserEntitleAdmin").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").exists()){
					if(hmParameters.get("UserEntitleAdmin").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").uncheck();
				}
			}
			if (hmParameters.get("UserAdminDualAuthClient")!=null && !hmParameters.get("UserAdminDualAuthClient").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").exists()){
					if(hmParameters.get("UserAdminDualAuthClient").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").uncheck();
				}
			}
			if (hmParameters.get("UserAdminDualAuthSAM")!=null && !hmParameters.get("UserAdminDualAuthSAM").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").exists()){
					if(hmParameters.get("UserAdminDualAuthSAM").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").uncheck();
				}
			}
			if (hmParameters.get("ApproveOwnPay")!=null && !hmParameters.get("ApproveOwnPay").isEmpty()){
				// Matched by the leading text of the label only, so any other option starting the
				// same way also matches.
				if(chkCOSOptions_ChangeCOSDefaults("User can be entitled to").exists()){
					if(hmParameters.get("ApproveOwnPay").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User can be entitled to").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User can be entitled to").uncheck();
				}
			}
			if (hmParameters.get("TempDualAuth")!=null && !hmParameters.get("TempDualAuth").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").exists()){
					if(hmParameters.get("TempDualAuth").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").uncheck();
				}
			}
			if (hmParameters.get("TempOverride")!=null && !hmParameters.get("TempOverride").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").exists()){
					if(hmParameters.get("TempOverride").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").uncheck();
				}
			}
			if (hmParameters.get("PanelAuthPay")!=null && !hmParameters.get("PanelAuthPay").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").exists()){
					if(hmParameters.get("PanelAuthPay").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").uncheck();
				}
			}
			if (hmParameters.get("PanelAuthforEFD")!=null && !hmParameters.get("PanelAuthforEFD").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").exists()){
					if(hmParameters.get("PanelAuthforEFD").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").uncheck();
				}
			}
			if (hmParameters.get("WireTemp")!=null && !hmParameters.get("WireTemp").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").exists()){
					if(hmParameters.get("WireTemp").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").uncheck();
				}
			}
			if (hmParameters.get("AllowCustExtTrans")!=null && !hmParameters.get("AllowCustExtTrans").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").exists()){
					if(hmParameters.get("AllowCustExtTrans").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").uncheck();
				}
			}
			if (hmParameters.get("SecureMsg")!=null && !hmParameters.get("SecureMsg").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").exists()){
					if(hmParameters.get("SecureMsg").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").uncheck();
				}
			}
			//Drop Downs
			if (hmParameters.get("COSTheme")!=null && !hmParameters.get("COSTheme").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Class of Service Theme").exists())
					lstCODOptions_ChangeCOSDefaults("Class of Service Theme").selectByLabel(hmParameters.get("COSTheme"));
			}
			if (hmParameters.get("AppExitPath")!=null && !hmParameters.get("AppExitPath").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Application Exit Path").exists())
					lstCODOptions_ChangeCOSDefaults("Application Exit Path").selectByLabel(hmParameters.get("AppExitPath"));
			}
			//Radio Buttons
			if (hmParameters.get("DashboardTitle")!=null && !hmParameters.get("DashboardTitle").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Dashboard Title", hmParameters.get("DashboardTitle")).exists())
				rdCODOptions_ChangeCOSDefaults("Dashboard Title", hmParameters.get("DashboardTitle")).click();
			}
			if (hmParameters.get("USACH")!=null && !hmParameters.get("USACH").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("US ACH", hmParameters.get("USACH")).exists())
				rdCODOptions_ChangeCOSDefaults("US ACH", hmParameters.get("USACH")).click();
			}
			if (hmParameters.get("TransNavi")!=null && !hmParameters.get("TransNavi").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Transfer Navigation", hmParameters.get("TransNavi")).exists())
				rdCODOptions_ChangeCOSDefaults("Transfer Navigation", hmParameters.get("TransNavi")).click();
			}
			if (hmParameters.get("BulkTrans")!=null && !hmParameters.get("BulkTrans").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Bulk Transfers", hmParameters.get("BulkTrans")).exists())
				rdCODOptions_ChangeCOSDefaults("Bulk Transfers", hmParameters.get("BulkTrans")).click();
			}
			if (hmParameters.get("UserFuncEntitle")!=null && !hmParameters.get("UserFuncEntitle").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("User Functional Entitlements", hmParameters.get("UserFuncEntitle")).exists())
				rdCODOptions_ChangeCOSDefaults("User Functional Entitlements", hmParameters.get("UserFuncEntitle")).click();
			}
			if (hmParameters.get("UserSetupType")!=null && !hmParameters.get("UserSetupType").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("User Setup Type", hmParameters.get("UserSetupType")).exists())
				rdCODOptions_ChangeCOSDefaults("User Setup Type", hmParameters.get("UserSetupType")).click();
			}
			// Continue must come before Preview appears. The wait's result is not checked, so
			// submitCOSSettings runs whether or not Preview became visible within
			// Log.giAutomationMedTO.
			btnContinueCOS().click();
			btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			submitCOSSettings();
		} catch (Exception e) {
			// Any failure, including one from navigation, is logged here and the remaining
			// settings are not applied.
			Log.errorHandler("Error Occured when setting the Edit COS Company Default settings", e);
		}
	}


}
