/*
 * Automates the online-banking Transaction Search page: it opens the page from the Accounts menu,
 * fills the search form from a map of string values, and submits it. The static strings are map
 * keys and page texts; the small factory methods each build a fresh widget from an XPath locator.
 * accounts_TransactionSearch calls navigateToTransactionSearch and then
 * addTransactionSearchInformation, which must run on the already opened page. The filling method
 * works through accounts, transaction types, dates, check numbers, amounts, customer reference and
 * bank reference in page order, skipping any section whose first control does not become visible,
 * and then clicks Search.
 */
package uob.applibs.ob.accounts;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

public class Accounts_TransactionSearch {

	/**
	 * Keys used to read the caller's map; the values under sAccount and sDesc may hold several
	 * entries separated by commas.
	 */
	public static String sAccount = "AccountNo";
	public static String sTranType = "TransactionType";
	public static String sDesc = "Description";
	public static String sInputTypes = "InputTypes";
	public static String sDateTypes = "DateTypes";
	public static String sSingleDate = "SingleDate";
	public static String sDateForm = "DateFrom";
	public static String sDateTo = "DateTo";
	public static String sCheckNum = "CheckNumber";
	public static String sSingleCheckType = "SingleCheckType";
	public static String sSingleCheckNo = "SingleCheckno";
	public static String sCheckNoFrom = "CheckNoFrom";
	public static String sCheckNoTo = "CheckNoTo";
	public static String sAmount = "Amount";
	public static String sAmountType = "AmountType";
	public static String sSingleAmt = "SingleAmt";
	public static String sAmtFrom = "AmtFrom";
	public static String sAmtTo = "AmtTo";
	public static String sCustRef = "CustRef";
	public static String sCustReference = "CustomerReference";
	public static String sBankRef = "BankRef";
	public static String sBankReference = "BankReference";
	/**
	 * Page texts passed to Browser.validateTextExists to confirm which page has loaded.
	 */
	public static String sTransactionSearchResults = "Transaction Search Results";
	public static String sTransactionSearch = "Transaction Search";
	/**
	 * Key whose value "yes" in any letter case selects the list of transaction types; any other
	 * value selects the free-text types field instead.
	 */
	public static String sSelectTransactionTypes = "SelectTransactionTypes";

	/*
	 * Accounts menu
	 */
	public static Link lnkAccount_MainMenu() {
		return new Link("link=Accounts");
	}

	/*
	 * Accounts Sub Menu
	 */
	public static Link lnkAccount_TransactionSearch() {
		// The link is searched only under the "Account & Research Tools" heading, so a same-named
		// link in another section is not matched.
		return new Link("//h3[text()='Account & Research Tools']/following-sibling::div//a[text()='Transaction Search']");
	}

	public static RadioButton rbSelectTransactionTypes() {
		return new RadioButton("//input[@id='tranTypeOption_1']");
	}

	public static RadioButton rbInputTransactionTypes() {
		return new RadioButton("//input[@id='tranTypeOption_2']");
	}

	public static TextField tfTypes_InputTransactionTypes() {
		return new TextField("//input[@id='tranTypeInput']");
	}

	public static RadioButton rbDate_SingleDate() {
		return new RadioButton("//input[@id='optDate_1']");
	}

	public static RadioButton rbDate_DateRange() {
		return new RadioButton("//input[@id='optDate_2']");
	}

	public static TextField tfDate_SingleDate() {
		return new TextField("//input[@id='exactDate']");
	}

	public static TextField tfDate_DateRangeFrom() {
		return new TextField("//input[@id='fromDate']");
	}

	public static TextField tfDate_DateRangeTo() {
		return new TextField("//input[@id='toDate']");
	}

	public static CheckBox chkCheckNumber() {
		return new CheckBox("//input[@id='chkSerialNo']");
	}

	public static RadioButton rbSingleCheck() {
		return new RadioButton("//input[@id='optSrNo_1']");
	}

	public static RadioButton rbCheckRange() {
		return new RadioButton("//input[@id='optSrNo_2']");
	}

	public static TextField tfSingleCheck() {
		return new TextField("//input[@id='exactNumber']");
	}

	public static TextField tfCheckRangeFrom() {
		return new TextField("//input[@id='fromNumber']");
	}

	public static TextField tfCheckRangeTo() {
		return new TextField("//input[@id='toNumber']");
	}

	public static CheckBox chkAmount() {
		return new CheckBox("//input[@id='chkItemAmt']");
	}

	public static RadioButton rbSingleAmount() {
		return new RadioButton("//input[@id='optItemAmt_1']");
	}

	public static RadioButton rbAmountRange() {
		return new RadioButton("//input[@id='optItemAmt_2']");
	}

	public static TextField tfSingleAmount() {
		return new TextField("//input[@id='exactAmount_value']");
	}

	public static TextField tfAmountRangeFrom() {
		return new TextField("//input[@id='fromAmount_value']");
	}

	public static TextField tfAmountRangeTo() {
		return new TextField("//input[@id='toAmount_value']");
	}

	public static CheckBox chkCustomerReference() {
		return new CheckBox("//input[@id='optCustRefNo']");
	}

	public static TextField tfCustomerReference() {
		return new TextField("//input[@id='customerReference']");
	}

	public static CheckBox chkBankReference() {
		return new CheckBox("//input[@id='optBankRef']");
	}

	public static TextField tfBankReference() {
		return new TextField("//input[@id='bankReference']");
	}

	public static Button btnSearch() {
		return new Button("//a[@id='submitButton_Link']");
	}

	/**
	 * Finds the checkbox in a cell before the cell whose whitespace-normalized text equals sAcctNo
	 * exactly; sAcctNo itself is not trimmed, so a leading space from a comma list such as "1, 2"
	 * stays in the value compared.
	 */
	public static CheckBox chkAccountNumber(String sAcctNo) {
		return new CheckBox("//td[normalize-space(text())='" + sAcctNo
				+ "']/preceding-sibling::td/input[@type='checkbox']");
	}

	/**
	 * Uses contains(), so a description matches any row with a cell containing it as a substring,
	 * for example "Cash" also matches "Cash Deposit".
	 */
	public static CheckBox chkDescription(String sDesc) {
		return new CheckBox("//tr[td[contains(text(),'" + sDesc
				+ "')]]//preceding-sibling::input");
	}

	/**
	 * Errors from either step are logged here and not rethrown; the boolean from
	 * addTransactionSearchInformation is not used.
	 */
	public static void accounts_TransactionSearch(
			Map<String, String> hmTransactionSearch) {

		try {

			navigateToTransactionSearch();
			addTransactionSearchInformation(hmTransactionSearch);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in accounts_TransactionSearch", e);
		}
	}

	/**
	 * Each link is awaited before it is clicked because the submenu link appears only after the
	 * Accounts menu opens; the final text check confirms the search page loaded.
	 */
	public static void navigateToTransactionSearch() {
		try {

			lnkAccount_MainMenu().waitForVisibility(Log.giAutomationLongTO);
			lnkAccount_MainMenu().click();

			lnkAccount_TransactionSearch().waitForVisibility(
					Log.giAutomationLongTO);
			lnkAccount_TransactionSearch().click();

			Browser.validateTextExists(sTransactionSearch,
					Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToTransactionSearch ", e);
		}

	}

	/**
	 * Fills in the transaction search criteria from the given data and runs the search.
	 * 
	 * @param hmAccountTransactionSearch
	 * @return boolean value
	 */
	public static boolean addTransactionSearchInformation(
			Map<String, String> hmAccountTransactionSearch) {

		try {

			// Visibility of the Search button is the readiness check for the whole form; if it
			// never appears, every section is skipped and only the results text check below still
			// runs.
			if (btnSearch()
					.waitForVisibility(Log.giAutomationLongTO)) {
				// The account value is split on commas, so "1111,2222" gives two entries and each
				// row checkbox is checked in turn.
				String[] sAccNos = hmAccountTransactionSearch.get(sAccount)
						.split(",");
				// Only the first account is awaited; the table is then taken as loaded for the
				// remaining entries.
				chkAccountNumber(sAccNos[0]).waitForVisibility(
						Log.giAutomationLongTO);
				for(int iAccCounter = 0 ; iAccCounter < sAccNos.length; iAccCounter++){
					chkAccountNumber(sAccNos[iAccCounter]).check();
				}

				if (rbSelectTransactionTypes().waitForVisibility(
						Log.giAutomationLongTO)) {
					
					// This key must be present; a missing key throws before any type is chosen and
					// the method ends through the catch, returning false.
					if (hmAccountTransactionSearch.get(sSelectTransactionTypes).equalsIgnoreCase("yes")) {
						rbSelectTransactionTypes().click();

						// Descriptions are split the same way as accounts, and each listed type's
						// checkbox is checked.
						String[] sDescription = hmAccountTransactionSearch.get(sDesc).split(",");
						chkDescription(sDescription[0]).waitForVisibility(
								Log.giAutomationLongTO);
						for(int iAccCounter = 0 ; iAccCounter < sDescription.length; iAccCounter++){
							chkDescription(sDescription[iAccCounter]).check();
						}
					} else {
						rbInputTransactionTypes().click();

						// The free-text field is left untouched when the value is null or the
						// empty literal.
						if (hmAccountTransactionSearch.get(sTranType) != null
								&& hmAccountTransactionSearch.get(sTranType) != "") {
							tfTypes_InputTransactionTypes().setText(
									hmAccountTransactionSearch.get(sTranType));
						}
					}
				} else {
					Log.errorHandler("Select Transaction Types radio button is not Visible");
				}

				if (rbDate_SingleDate().waitForVisibility(
						Log.giAutomationLongTO)) {
					// "yes" selects the single date field; "no", or any other value, selects the
					// from and to range fields, each filled only when it has a value.
					if (hmAccountTransactionSearch.get(sDateTypes)
							.equalsIgnoreCase("yes")) {
						rbDate_SingleDate().click();
						if (hmAccountTransactionSearch.get(sSingleDate) != null
								&& hmAccountTransactionSearch.get(sSingleDate) != "") {
							tfDate_SingleDate().setText(
									hmAccountTransactionSearch.get(sSingleDate));
						}
					} else {
						rbDate_DateRange().click();
						if (hmAccountTransactionSearch.get(sDateForm) != null
								&& hmAccountTransactionSearch.get(sDateForm) != "") {
							tfDate_DateRangeFrom().setText(
									hmAccountTransactionSearch.get(sDateForm));
						}
						if (hmAccountTransactionSearch.get(sDateTo) != null
								&& hmAccountTransactionSearch.get(sDateTo) != "") {
							tfDate_DateRangeTo().setText(
									hmAccountTransactionSearch.get(sDateTo));
						}
					}

				} else {
					Log.errorHandler("Single Date radio button is not Visible");
				}

				// The check-number checkbox is ticked whenever it is visible, whatever the map
				// holds; the map only decides single number versus range.
				if (chkCheckNumber().waitForVisibility(
						Log.giAutomationLongTO)) {
					chkCheckNumber().check();
					if (rbSingleCheck().waitForVisibility(
							Log.giAutomationLongTO)) {
						// The single-number and range radios are both gated on the single radio's
						// visibility; if it is hidden, no number is entered.
						if (hmAccountTransactionSearch.get(sSingleCheckType)
								.equalsIgnoreCase("yes")) {
							rbSingleCheck().click();
							if (hmAccountTransactionSearch.get(sSingleCheckNo) != null
									&& hmAccountTransactionSearch
											.get(sSingleCheckNo) != "") {
								tfSingleCheck().setText(
										hmAccountTransactionSearch
												.get(sSingleCheckNo));
							}
						} else {
							rbCheckRange().click();
							if (hmAccountTransactionSearch.get(sCheckNoFrom) != null
									&& hmAccountTransactionSearch
											.get(sCheckNoFrom) != "") {
								tfCheckRangeFrom().setText(
										hmAccountTransactionSearch
												.get(sCheckNoFrom));
							}
							if (hmAccountTransactionSearch.get(sCheckNoTo) != null
									&& hmAccountTransactionSearch.get(sCheckNoTo) != "") {
								tfCheckRangeTo().setText(
										hmAccountTransactionSearch
												.get(sCheckNoTo));
							}
						}
					}
				} else {
					Log.errorHandler("Check Number CheckBox is not Visible");
				}

				// Amounts follow the same pattern as check numbers: the box is always ticked when
				// visible, and AmountType "yes" chooses a single amount over a range.
				if (chkAmount().waitForVisibility(Log.giAutomationLongTO)) {
					chkAmount().check();
					if (rbSingleAmount().waitForVisibility(
							Log.giAutomationLongTO)) {
						if (hmAccountTransactionSearch.get(sAmountType)
								.equalsIgnoreCase("yes")) {
							rbSingleAmount().click();
							if (hmAccountTransactionSearch.get(sSingleAmt) != null
									&& hmAccountTransactionSearch
											.get(sSingleAmt) != "") {
								tfSingleAmount().setText(
										hmAccountTransactionSearch
												.get(sSingleAmt));
							}
						} else {
							rbAmountRange().click();
							if (hmAccountTransactionSearch.get(sAmtFrom) != null
									&& hmAccountTransactionSearch.get(sAmtFrom) != "") {
								tfAmountRangeFrom().setText(
										hmAccountTransactionSearch
												.get(sAmtFrom));
							}
							if (hmAccountTransactionSearch.get(sAmtTo) != null
									&& hmAccountTransactionSearch.get(sAmtTo) != "") {
								tfAmountRangeTo().setText(
										hmAccountTransactionSearch.get(sAmtTo));
							}
						}
					}
				} else {
					Log.errorHandler("Check Amount CheckBox is not Visible");
				}

				if (chkCustomerReference().waitForVisibility(
						Log.giAutomationLongTO)) {
					chkCustomerReference().check();
					// The text is read from the CustomerReference key, not from the CustRef key.
					if (hmAccountTransactionSearch.get(sCustReference) != null
							&& hmAccountTransactionSearch.get(sCustReference) != "") {
						tfCustomerReference().setText(
								hmAccountTransactionSearch.get(sCustReference));
					}
				} else {
					Log.errorHandler("Customer Reference Checkbox is not Visible");
				}

				if (chkBankReference().waitForVisibility(
						Log.giAutomationLongTO)) {
					chkBankReference().check();
					// The text is read from the BankReference key, not from the BankRef key.
					if (hmAccountTransactionSearch.get(sBankReference) != null
							&& hmAccountTransactionSearch.get(sBankReference) != "") {
						tfBankReference().setText(
								hmAccountTransactionSearch.get(sBankReference));
					}

				} else {
					Log.errorHandler("Bank Reference Checkbox is not Visible");
				}

				if (btnSearch().waitForVisibility(
						Log.giAutomationLongTO)) {
					btnSearch().click();
				} else {
					Log.errorHandler("Search Button is not Visible");
				}

			} else {
				Log.errorHandler("Static Text Required is not Visible");
			}

			// The results text check runs even when the form section was skipped.
			Browser.validateTextExists(sTransactionSearchResults,
					Log.giAutomationLongTO);

			// The result reports only whether an exception reached the catch block, not whether
			// every section was found and filled.
			return true;

		}

		catch (Exception ex) {
			Log.errorHandler("Error occured in addTransactionSearchInformation",
					ex);
			return false;

		}

	}

}
