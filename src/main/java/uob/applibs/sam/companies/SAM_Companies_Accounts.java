/*
 * Holds the service labels, validation messages, field captions and element locators for adding
 * and viewing a company account. Each locator method splices its argument into an XPath string.
 */
package uob.applibs.sam.companies;

import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;

/**
 * This library holds all the methods that are related to company accounts.
 */
public class SAM_Companies_Accounts {

	/**
	 * These labels name the EFD Colombia services, for use as the option text passed to
	 * chkEFDColombiaServicesAccountDetails.
	 */
	public static String sEFDColombiaCashCardIssuance = "Electronic File Delivery - Colombia Cash Card - Issuance";
	public static String sEFDColombiaCashCardLoadValue = "Electronic File Delivery - Colombia Cash Card - Load Value";
	public static String sEFDColombiaGiro = "Electronic File Delivery - Colombia Giro";

	/**
	 * These are the exact error texts shown when adding an account, for comparison with
	 * stErrorMessageAddAccount.
	 */
	public static String sColombiaFIIDTypeError = "Invalid FI ID. If FI ID Type = Colombia ACH then FI ID must be 0001";
	public static String sColombiaIDNumberError = "Invalid Account ID. If FI ID Type = Colombia ACH then Account ID must be 10 digits in length and begin with a '0' (zero)";
	public static String sDuplicateAccountError = "An account already exists with the same Account ID, Currency, Primary/Alternate FI ID, and Product for this company";
	public static String sColombiaCurrencyError = "Invalid Currency. If FI ID Type = Colombia ACH then Currency must be COP";

	/**
	 * The captions with colons feed stAccountDataPreviewAccount, and the field names below feed
	 * stAccountDataAccountDetails.
	 */
	public static String sAccountID = "Account ID:";
	public static String sAccountName = "Account Name:";
	public static String sCurrency = "Currency:";
	public static String sFIID = "FI ID:";
	public static String sFIIDType = "FI ID Type:";
	public static String sProduct = "Product:";
	public static String sAccountIDName = "accountId";
	public static String sAcctName = "accountName";
	public static String sCurrencyName = "currency.currencyCode";
	public static String sFIIDName = "fiId";
	public static String sFIIDTypeName = "fiIdType";
	public static String sProductName = "product";

	public static CheckBox chkEFDColombiaServicesAccountDetails(String sOptionName) {
		// Finds the text node containing the option name, then takes the nearest checkbox before
		// it. The name is inserted between single quotes, so it must not contain one.
		return new CheckBox("//br//preceding-sibling::text()[contains(.,'"+ sOptionName +"')]//preceding-sibling::input[@type='checkbox'][1]");

	}
	public static StaticText stErrorMessageAddAccount() {
		return new StaticText("//td[@id='msgBlockError-errorText']");
	}
	public static StaticText stAccountDataPreviewAccount(String sLabel) {
		// Returns the first cell after the label cell. For example, passing "Account ID:" yields
		// the cell holding the account ID value.
		return new StaticText("(//td[@class='label' and contains(text(),'"+ sLabel +"')]/following::td)[1]");
	}
	public static StaticText stAccountDataAccountDetails(String sNameAttribute) {
		// Looks three rows below the Account Information heading for the cell holding an input
		// with the given name attribute.
		return new StaticText("//td[contains(text(),'Account Information')]//following::tr[3]//td[input[@name='"+ sNameAttribute +"']]");
	}

}
