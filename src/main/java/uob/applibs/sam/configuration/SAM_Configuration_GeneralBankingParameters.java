/*
 * Sets the general banking defaults: account display, sub type, default currency and transaction
 * search. settingGeneralBankingParameters runs three steps in order: navigate through the
 * Configuration and System tabs, fill the four list boxes from a map, then preview and submit. The
 * map is keyed by the label constants declared below. Each step ends with a fixed Platform.sleep
 * of the normal timeout.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.ListBox;

import java.util.Map;

public class SAM_Configuration_GeneralBankingParameters {
	
	/**
	 * The four constants are map keys read by setDataForGeneralBankingParameters, not page text.
	 */
	public static String sAccountDisplay = "Account Display";
	public static String sSubType = "Sub Type";
	public static String sDefaultCurrency = "Currency";
	public static String sTxnSearch = "Transaction Search";
	
	public static ListBox lstAccountDisplay() {
		return new ListBox("//select[@name='accountDisplay']");
	}

	public static ListBox lstSubType() {
		return new ListBox("//select[@name='defaultSubType']");
	}

	public static ListBox lstDefaultCurrency() {
		return new ListBox("//select[@name='defaultCurrency.currencyCode']");
	}

	public static ListBox lstTransactionSearches() {
		return new ListBox("//select[@name='transactionSearch']");
	}
	
	public static void navigateToGeneralBankingParameters(){
		try{
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkGeneralBankingParameters().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.lnkGeneralBankingParameters().click();
			Platform.sleep(Log.giAutomationNormalTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to General Banking Parameters page.", e);
		}
	}
	
	public static void submitGeneralBankingParameters(){
		try{
			SAMConfiguration.btnPreviewParameters().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnPreviewParameters().click();
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnSubmitParameters().click();
			Platform.sleep(Log.giAutomationNormalTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while submitting General Banking Parameters.", e);
		}
	}
	
	public static void setDataForGeneralBankingParameters(Map<String,String> hmGeneralBankingData){
		try{
			lstAccountDisplay().waitForVisibility(Log.giAutomationNormalTO);
			// Account display is chosen with select, while the other three lists use
			// selectByPartialLabel. For those three, a fragment such as a currency code is enough
			// if it appears in the option label.
			lstAccountDisplay().select(hmGeneralBankingData.get(sAccountDisplay));
			lstSubType().waitForVisibility(Log.giAutomationNormalTO);
			lstSubType().selectByPartialLabel(hmGeneralBankingData.get(sSubType));
			// The currency and transaction-search lists get the shorter wait because they are
			// reached after the first two lists have loaded.
			lstDefaultCurrency().waitForVisibility(Log.giAutomationShortTO);
			lstDefaultCurrency().selectByPartialLabel(hmGeneralBankingData.get(sDefaultCurrency));
			lstTransactionSearches().waitForVisibility(Log.giAutomationShortTO);
			lstTransactionSearches().selectByPartialLabel(hmGeneralBankingData.get(sTxnSearch));
			Platform.sleep(Log.giAutomationNormalTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while setting data on General Banking Parameters page.", e);
		}
	}
	
	public static void settingGeneralBankingParameters(Map<String,String> hmGeneralBankingData){
		try{
			// Because each step catches its own exceptions, this outer catch sees only what
			// escapes them or Log.errorHandler.
			navigateToGeneralBankingParameters();
			setDataForGeneralBankingParameters(hmGeneralBankingData);
			submitGeneralBankingParameters();
		}catch(Exception e){
			Log.errorHandler("Error occured while setting General Banking Parameters.", e);
		}
	}
	
}
