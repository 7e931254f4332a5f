/*
 * Provides locators and task steps for creating, searching and deleting preferred banks from the
 * Tools menu. String constants hold page titles used for text checks, the search key label and the
 * map keys that enterPreferredBankInfo reads bank fields from. createPreferredBank chains
 * navigation, data entry and preview with submit. deletePreferredBankbyID chains tab navigation, a
 * Bank ID search and the delete-and-confirm clicks. Tab-scoped locators build their id from the
 * first four letters of the tab name, so each step taking sTab must get the same tab string. Each
 * task wraps its steps in a try block that passes any exception to Log.errorHandler.
 */
package uob.applibs.ob.tools;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;

public class Tools_ManageBanks {

	/**********************************************************************************************
	 *************************************PAGE TITLES*********************************************
	 **********************************************************************************************/
	
	public static String sCreatePreferredBankPage = "Add Preferred Bank";
	/**
	 * Titles are checked with Browser.validateTextExists; sBankIDSearchKey is the label picked in
	 * the search key list.
	 */
	public static String sManageBanksPage = "Manage Banks";
	public static String sPreviewPreferredBankPage = "Preview Preferred Bank";
	public static String sBankIDSearchKey = "Bank ID";
	public static String sPreferredBankTab = "Preferred";
	
	/**
	 * Keys the bank data map must use; a missing key makes get return null, which is then passed
	 * to the field.
	 */
	public static String sHmBankName = "BankName";
	public static String sHmBankIDType = "BankIDType";
	public static String sHmBankID = "BankID";
	public static String sHmBankCountry = "BankCountry";
	public static String sHmBankAdd1 = "BankAdd1";
	public static String sHmBankAdd2 = "BankAdd2";
	public static String sHmBankCity = "BankCity";
	public static String sHmBankZip = "BankZip";
	
	/**********************************************************************************************
	 *************************************LINKS*********************************************
	 **********************************************************************************************/
	
	public static Link lnkTools() {
		return new Link("link=Tools");
	}
	
	public static Link lnkManageBanks() {
		return new Link("//h3[text()='Manage']//following-sibling::div//a[text()='Standard Banks']");
	}
	
	public static Link lnkCreatePreferredBank() {
		return new Link("//h3[text()='Create']//following-sibling::div//a[text()='Preferred Bank']");
	}
	
	public static Link lnkBankTabs(String sTab) {
		// The first four letters of the tab name, lower-cased, form the tab id, so "Preferred"
		// gives "prefBanksTab"; a tab name shorter than four characters throws
		// StringIndexOutOfBoundsException.
		return new Link("//a[@tabid='" + sTab.substring(0, 4).toLowerCase() + "BanksTab']");
	}
	
	public static Link lnkBankName(String sTab) {
		// Matches the edit link inside the tab's result area; after a search it opens the matching
		// bank.
		return new Link("//div[@tabid='" + sTab.substring(0, 4).toLowerCase() + "BanksTab']//a[@id='editButton_Link']");
	}

	public static ListBox lstSearchKey(String sTab) {
		return new ListBox("//div[@tabid='" + sTab.substring(0, 4).toLowerCase() + "BanksTab']//select[@id='searchKey']");

	}

	public static ListBox tfSearchValue(String sTab) {
		return new ListBox("//div[@tabid='" + sTab.substring(0, 4).toLowerCase() + "BanksTab']//input[@id='searchValue']");

	}

	public static ListBox btnSearch(String sTab) {
		return new ListBox("//div[@tabid='" + sTab.substring(0, 4).toLowerCase() + "BanksTab']//button[@id='searchBtn']");
	}
	
	public static TextField tfBankName() {
		return new TextField("id=bankName");
	}
	
	public static ListBox lstBankIDType() {
		return new ListBox("//select[@id='natIdType']");
	}
	
	public static TextField tfBankID() {
		return new TextField("id=natIdentifier");
	}
	
	public static ListBox lstBankCountry() {
		return new ListBox("//select[@id='countryComboCode']");
	}
	
	public static TextField tfBankAddress1() {
		return new TextField("id=addressLine1");
	}
	
	public static TextField tfBankAddress2() {
		return new TextField("id=addressLine2");
	}
	
	public static TextField tfBankCity() {
		return new TextField("id=city");
	}
	
	public static TextField tfBankZip() {
		return new TextField("id=zipPostalCode");
	}
	
	public static Button btnContinue() {
		// Buttons are matched by their span text; the two Delete Bank buttons share that text and
		// differ only by id, the first on the bank page and the second on the confirmation.
		return new Button("//a[span[text()='Continue']]");
	}
	
	public static Button btnDeleteBank() {
		return new Button("//a[span[text()='Delete Bank'] and @id='buttonDeleteBank_Link']");
	}
	
	public static Button btnSubmitDeleteBank() {
		return new Button("//a[span[text()='Delete Bank'] and @id='submitButton_Link']");
	}
	
	public static Button btnAddBank() {
		return new Button("//a[span[text()='Add Bank']]");
	}

	/**********************************************************************************************
	 **************************************TASK BLOCK********************************************
	 **********************************************************************************************/
	
	/* * 
	 * navigateToCreatePreferredBankPage: Method to navigate to Add Preferred Bank page tools > create> Preferred Bank
	 */
	
	public static void navigateToCreatePreferredBankPage(){
		
		try {
			// Each link is waited for before it is clicked, because the menu content may not be
			// rendered yet.
			lnkTools().waitForVisibility(Log.giAutomationLongTO);
			lnkTools().click();
			lnkCreatePreferredBank().waitForVisibility(Log.giAutomationLongTO);
			lnkCreatePreferredBank().click();
			Browser.validateTextExists(sCreatePreferredBankPage, Log.giAutomationLongTO);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToCreatePreferredBankPage",e);
		}
	}
	
	public static void navigateTManageBankPageTab(String sTab){
		
		try {
			lnkTools().waitForVisibility(Log.giAutomationLongTO);
			lnkTools().click();
			lnkManageBanks().waitForVisibility(Log.giAutomationLongTO);
			lnkManageBanks().click();
			Browser.validateTextExists(sManageBanksPage, Log.giAutomationLongTO);
			lnkBankTabs(sTab).waitForVisibility( Log.giAutomationLongTO);
			lnkBankTabs(sTab).click();
			// Waiting for the search input confirms that the chosen tab's content loaded.
			tfSearchValue(sTab).waitForVisibility( Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateTManageBankPageTab",e);
		}
	}

	/*
	 * enterPreferredBankInfo: Method to enter Preferred Bank information for the add new bank page.
	 * @param hmBankInfo
	 */
	public static void enterPreferredBankInfo(Map<String, String> hmBankInfo) {

		try {
			
			tfBankName().waitForVisibility(Log.giAutomationLongTO);
			// Fields are filled in form order from the map; the two lists are chosen by visible
			// label.
			tfBankName().setText(hmBankInfo.get(sHmBankName));
			lstBankIDType().selectByLabel(hmBankInfo.get(sHmBankIDType));
			tfBankID().setText(hmBankInfo.get(sHmBankID));
			lstBankCountry().selectByLabel(hmBankInfo.get(sHmBankCountry));
			tfBankAddress1().setText(hmBankInfo.get(sHmBankAdd1));
			tfBankAddress2().setText(hmBankInfo.get(sHmBankAdd2));
			tfBankCity().setText(hmBankInfo.get(sHmBankCity));
			tfBankZip().setText(hmBankInfo.get(sHmBankZip));
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPreferredBankInfo",e);
		}
	}
	
	/*
	 * previewAndSubmitPreferredBank: Method to click continue button and submit button in Preview page
	 * @param bSubmit - Submit boolean will click the add button to submit the add a new preferred bank
	 */
	public static void previewAndSubmitPreferredBank(boolean bSubmit) {

		try {
			
			btnContinue().click();
			Browser.validateTextExists(sPreviewPreferredBankPage, Log.giAutomationLongTO);
			// With bSubmit false, the flow stops on the preview page and no bank is added.
			if(bSubmit){
			btnAddBank().waitForVisibility(Log.giAutomationLongTO);
			btnAddBank().click();
			OBCommon.verifySuccessfulSubmit();
			
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in previewAndSubmitPreferredBank",e);
		}
	}
	
	/*
	 * createPreferredBank: Method to create a preferred bank using the information present in the map
	 * @param hmBankInfo
	 */
	public static void createPreferredBank(Map<String, String> hmBankInfo) {

		try {
			
			// The order matters: the form must be open before data entry, and filled before
			// preview.
			navigateToCreatePreferredBankPage();
			enterPreferredBankInfo(hmBankInfo);
			previewAndSubmitPreferredBank(true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createPreferredBank",e);
		}
	}
	
	/*
	 * deletePreferredBankbyID: Method to delete a preferred bank using the bankID 
	 * @param sBankId
	 * @param sTab
	 */
	public static void deletePreferredBankbyID(String sBankId, String sTab) {

		try {
			
			navigateTManageBankPageTab(sTab);
			searchPreferredBank(sBankIDSearchKey, sBankId, sTab);
			// Short pause so the results can refresh before the edit link is checked.
			Platform.sleep(Log.giAutomationShortTO);
			// The boolean from waitForVisibility picks the path: a visible edit link leads to
			// delete and confirm, otherwise only "No Search Results found" is logged.
			if(lnkBankName(sTab).waitForVisibility(Log.giAutomationNormalTO)){			
			lnkBankName(sTab).click();
			btnDeleteBank().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteBank().click();
			btnSubmitDeleteBank().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitDeleteBank().click();
			OBCommon.verifySuccessfulSubmit();
			}
			else
			{
				Log.logScriptInfo("No Search Results found");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deletePreferredBankbyID",e);
		}
	}

	/*
	 * searchPreferredBank: Method to perform search preferred bank on the given tab
	 * @param sSearchKey
	 * @param sSearchValue
	 * @param sTab
	 */
	public static void searchPreferredBank(String sSearchKey, String sSearchValue, String sTab) {

		try {

			lstSearchKey(sTab).waitForVisibility(Log.giAutomationLongTO);
			lstSearchKey(sTab).selectByLabel(sSearchKey);
			tfSearchValue(sTab).setText(sSearchValue);
			btnSearch(sTab).click();
			// Waits up to the normal timeout for the searched value to appear on the page.
			Browser.textExists(sSearchValue, Log.giAutomationNormalTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchPreferredBank",e);
		}
	}
}
