/*
 * Holds product-page label and message strings, locators for product form widgets, and two steps
 * that drive product setup in the browser. enterMandatoryProductData opens the create-product form
 * and types the name and code from a map. addCurrency opens the currency-list editor, moves one
 * currency from the available list to the selected list, then submits the editor. Both helpers
 * catch every exception and hand it to Log.errorHandler rather than throwing.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;

import java.util.Map;

public class SAM_ConfigurationProducts {

	public static String sEFDColombiaCashCardIssuance ="Electronic File Delivery - Colombia Cash Card - Issuance";
	public static String sEFDColombiaCashCardLoadValue ="Electronic File Delivery - Colombia Cash Card - Load Value";
	public static String sEFDColombiaGiro ="Electronic File Delivery - Colombia Giro";
	public static String sPositivePay ="Positive Pay";
	public static String sACHPositivePay ="ACH Positive Pay";
	public static String sEnabledFor = "Enabled for ";
	public static String sNotEnabledFor = "Not enabled for ";
	public static String sProduct = "Product ";
	public static String sCreateSuccess =" created successfully";
	public static String sModifySuccess =" modified successfully";
	public static String sChecked = "checked";
	public static String sUnChecked = "unchecked";
	public static String sEnabled = "enabled";
	public static String sDisabled= "disabled";
	public static String sCurrencyPeso ="COP Colombian Peso";
	public static String sAcctEntitlementsSuccess = "Account Entitlements successfully updated to User %s within %s";
	
	
	/*****************************************************************************************************
	 * 	Command:		chkGenParamOptionCreateProduct 
	 *  Description:	Returns the checkbox next to the given text in the General Parameters list
	 *  Parameters:		sCheckBoxLabel
	 *  				the text on the Product page for the checkbox
	 *  Returns:		Actual CheckBox provided for reusability
	 *****************************************************************************************************/
	public static CheckBox chkGenParamOptionCreateProduct(String sCheckBoxLabel)
	{
		// Matches the text node whose whitespace-normalized value equals the label, then takes the
		// nearest checkbox before it, so a label of "Positive Pay" also matches " Positive Pay "
		// on the page.
		return new CheckBox("//text()[normalize-space(.)='"+sCheckBoxLabel+"']/preceding-sibling::input[@type='checkbox'][1]");
	}	
	
	public static ListBox lstSelectedCurrenciesCreateProduct()
	{
		// Reads the selected-currencies side of the editor; addCurrency checks it to spot a
		// currency that was added earlier.
		return new ListBox("//select[@name='chosen']");
	}

	public static void enterMandatoryProductData(Map<String, String> hmCreateProduct) {
		try {
			// The create link and then the name field are each awaited before use, so typing only
			// starts once the form has loaded.
			SAMProduct.lnkCreateNewProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkCreateNewProduct().click();
			SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
			// Reads the map keys "ProductName" and "ProductCode".
			SAMProduct.tfProductName().setText(hmCreateProduct.get("ProductName"));
			SAMProduct.tfProductCode().setText(hmCreateProduct.get("ProductCode"));
		} catch (Exception e) {
			Log.errorHandler("Error in entering mandatory Product data (enterMandatoryProductData())", e);
		}
		
	}
	
	public static void addCurrency(String sProductName, String sCurrency) {
		try {
			SAMProduct.lnkEditSupportCurrencyList().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkEditSupportCurrencyList().click();
			// The submit button appearing marks the editor as loaded before the lists are read.
			SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
			// Either adds the currency from the available list, logs that it is already selected,
			// or reports an error when it is in neither list.
			if (SAMProduct.lstAvailableCurrencies().getListValues().contains(sCurrency)) {
				SAMProduct.lstAvailableCurrencies().selectByLabel(sCurrency);
				SAMProduct.btnAddCurrency().click();
			}
			else if(SAM_ConfigurationProducts.lstSelectedCurrenciesCreateProduct().getListValues().contains(sCurrency)) {
				Log.logScriptInfo("Currency found to be added previously in the 'Selected Currencies' list");
			}
			else {
				Log.errorHandler("Currency could not be selected");
			}
			// Reached after whichever branch ran, so the editor is submitted even when nothing was
			// added.
			SAMProduct.btnSubmitEditCurrencyList().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in adding currency to product (addCurrency())", e);
		}		
	}
}
