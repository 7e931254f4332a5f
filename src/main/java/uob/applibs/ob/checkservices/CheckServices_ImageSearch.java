/*
 * Automates the Image Search page under Check Services research tools. searchImage navigates there
 * and applies the map's optional filters: account index, item type, a single date or a date range,
 * and one of serial number, item amount or deposit amount. It clicks Search, waits, and logs any
 * error panel text or success message. The sHm* strings are the map keys. Each filter is skipped
 * when its key is absent or its trimmed value is blank, and choice values select between the
 * single and range widgets.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

public class CheckServices_ImageSearch {
	
	/**
	 * Each method returns a new widget for its XPath on every call. The three date fields all use
	 * the same valueDate selector.
	 */
	public static ListBox lstAccount(){return new ListBox("//select[@id='account']");}
	public static ListBox lstItemType(){return new ListBox("//select[@id='itemType']");}
	public static RadioButton rbDate_SingleDate(){return new RadioButton("//input[@id='optDate_1']");}
	public static RadioButton rbDate_DateRange(){return new RadioButton("//input[@id='optDate_2']");}
	public static TextField tfSingleDate(){return new TextField("//input[@id='valueDate']");}
	public static TextField tfFromDate(){return new TextField("//input[@id='valueDate']");}
	public static TextField tfToDate(){return new TextField("//input[@id='valueDate']");}
	public static CheckBox chkSerialNumber(){return new CheckBox("//input[@id='chkSerialNo']");}
	public static CheckBox chkItemAmount(){return new CheckBox("//input[@id='chkItemAmt']");}
	public static CheckBox chkDepositAmount(){return new CheckBox("//input[@id='chkDepAmt']");}
	public static RadioButton rbSingleSerialNumber(){return new RadioButton("//input[@id='optSrNo_1']");}
	public static RadioButton rbRangeSerialNumber(){return new RadioButton("//input[@id='optSrNo_2']");}
	public static RadioButton rbSingleAmount(){return new RadioButton("//input[@id='optItemAmt_1']");}
	public static RadioButton rbRangeAmount(){return new RadioButton("//input[@id='optItemAmt_2']");}
	public static TextField tfSingleSerialNumber(){return new TextField("//input[@id='serialNumber']");}
	public static TextField tfFromSerialNumber(){return new TextField("//input[@id='startSerialNumber']");}
	public static TextField tfToSerialNumber(){return new TextField("//input[@id='endSerialNumber']");}
	public static TextField tfSingleItemAmount(){return new TextField("//input[@id='amount']");}
	public static TextField tfFromItemAmount(){return new TextField("//input[@id='startAmount']");}
	public static TextField tfToItemAmount(){return new TextField("//input[@id='endAmount']"); }
	public static TextField tfDepositAmt(){return new TextField("//input[@id='depositAmount']");}
	public static Button btnSearch(){return new Button("//a[@id='submitButton_Link']");}
	
	/* Test data keys and option labels */
	public static String sHmAccountNo = "AccountNum";
	/**
	 * Map keys; Date, SerialNum and ItemAmount hold the mode choice, and the keys that follow hold
	 * the values typed for that mode.
	 */
	public static String sHmItemType = "ItemType";
	public static String sHmDate = "Date";
	public static String sHmSingleDate = "SingleDate";
	public static String sHmFromDate = "FromDate";
	public static String sHmToDate = "ToDate";
	public static String sHmOptional = "Optional";
	public static String sHmSerialNum = "SerialNum";
	public static String sHmSingleSerialNum = "SingleSerialNum";
	public static String sHmFromSerialNum = "FromSerialNum";
	public static String sHmToSerialNum = "ToSerialNum";
	public static String sHmItemAmount = "ItemAmount";
	public static String sHmSingleItemAmt = "SingleItemAmt";
	public static String sHmFromItemAmt = "FromItemAmt";
	public static String sHmToItemAmt = "ToItemAmt";
	public static String sHmDepositAmt = "DepositAmt";
	/**
	 * Values the mode keys are compared against. Date and Optional are matched ignoring case, but
	 * SerialNum and ItemAmount must match exactly, e.g. "single" would match neither serial
	 * branch.
	 */
	public static String sSingle = "Single";
	public static String sRange = "Range";
	public static String sSerialNumber = "Serial Number";
	public static String sItemAmount = "Item Amount";
	public static String sSingleAmount = "Single Amount";
	public static String sRangeAmount = "Range Amount";
	public static String sDepositAmount = "Deposit Amount";
	
	/**
	 * Navigates through the research-tools submenu helper, then records whether the Image Search
	 * text appears on the page.
	 */
	public static void navigateToImageSearch() {
		
		try {
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sResearchTools, CheckServices.sImageSearch);
			Log.altVerify(true, Browser.textExists(CheckServices.sImageSearch), "User is navigated to Image Search page");
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in navigating To Image Search page.", e);
		}
	}
	
	
	/**
	 * Navigates first, then runs each filter block in a fixed order: account, item type, date,
	 * optional field. This order matters because the optional checkbox and radio clicks reveal the
	 * inputs typed into next.
	 */
	public static void searchImage(Map<String, String> hmImageSearchData) throws Exception {

		try {
			navigateToImageSearch();

			lstAccount().waitForVisibility(Log.giAutomationShortTO);
			// The account value is a list index passed as a string; it is applied only when the
			// key exists and its trimmed value is not empty.
			if (hmImageSearchData.containsKey(sHmAccountNo) && !hmImageSearchData.get(sHmAccountNo).trim().equals("") && hmImageSearchData.get(sHmAccountNo) != null)
			{
				lstAccount().selectByIndex(hmImageSearchData.get(sHmAccountNo));
			}

			if (hmImageSearchData.containsKey(sHmItemType) && !hmImageSearchData.get(sHmItemType).trim().equals("") && hmImageSearchData.get(sHmItemType) != null)
			{
				// Item type is chosen by partial label, so a fragment such as the first word of
				// the option text is enough.
				lstItemType().selectByPartialLabel(hmImageSearchData.get(sHmItemType));
			}

			if (hmImageSearchData.containsKey(sHmDate) && !hmImageSearchData.get(sHmDate).trim().equals("") && hmImageSearchData.get(sHmDate) != null)
			{
				// Single mode types into the date field without clicking a radio button, while
				// Range clicks the range radio button first. Any other value leaves the dates
				// untouched.
				if(hmImageSearchData.get(sHmDate).equalsIgnoreCase(sSingle))
				{
					tfSingleDate().setText(hmImageSearchData.get(sHmSingleDate));
				}
				else if(hmImageSearchData.get(sHmDate).equalsIgnoreCase(sRange))
				{
					rbDate_DateRange().click();
					tfFromDate().setText(hmImageSearchData.get(sHmFromDate));
					tfToDate().setText(hmImageSearchData.get(sHmToDate));
				}
			}
			
			// Only one optional group is applied; the value chooses the Serial Number, Item Amount
			// or Deposit Amount checkbox, ignoring case. An unmatched value adds no optional
			// filter.
			if (hmImageSearchData.containsKey(sHmOptional) && !hmImageSearchData.get(sHmOptional).trim().equals("") && hmImageSearchData.get(sHmOptional) != null)
			{
				if(hmImageSearchData.get(sHmOptional).equalsIgnoreCase(sSerialNumber))
				{
					chkSerialNumber().click();
					// For serial numbers the Single value must equal "Single" exactly; Range
					// clicks the range radio button before typing the start and end numbers.
					if(hmImageSearchData.get(sHmSerialNum).equals(sSingle))
					{
						tfSingleSerialNumber().setText(hmImageSearchData.get(sHmSingleSerialNum));
					}
					else if(hmImageSearchData.get(sHmSerialNum).equals(sRange))
					{
						rbRangeSerialNumber().click();
						tfFromSerialNumber().setText(hmImageSearchData.get(sHmFromSerialNum));
						tfToSerialNumber().setText(hmImageSearchData.get(sHmToSerialNum));
					}
				}
				else if(hmImageSearchData.get(sHmOptional).equalsIgnoreCase(sItemAmount))
				{
					chkItemAmount().click();
					// Item amount modes compare against "Single Amount" and "Range Amount", not
					// the plain Single/Range labels used for dates and serial numbers.
					if(hmImageSearchData.get(sHmItemAmount).equals(sSingleAmount))
					{
						tfSingleItemAmount().setText(hmImageSearchData.get(sHmSingleItemAmt));
					}
					else if(hmImageSearchData.get(sHmItemAmount).equals(sRangeAmount))
					{
						rbRangeAmount().click();
						tfFromItemAmount().setText(hmImageSearchData.get(sHmFromItemAmt));
						tfToItemAmount().setText(hmImageSearchData.get(sHmToItemAmt));
					}
				}
				else if(hmImageSearchData.get(sHmOptional).equalsIgnoreCase(sDepositAmount))
				{
					// Deposit amount has no single or range choice: ticking the checkbox and
					// typing one value is all.
					chkDepositAmount().click();
					tfDepositAmt().setText(hmImageSearchData.get(sHmDepositAmt));
				}
			}

			btnSearch().waitForVisibility(Log.giAutomationShortTO);
			btnSearch().click();
			// Long fixed pause so the search result or error panel can render before the
			// visibility checks below.
			Platform.sleep(Log.giAutomationLongTO);
			
			// The error panel is only logged, not failed. Both this check and the success message
			// check run independently, so either, both or neither may be recorded.
			if(CheckServices.stStopPayErrorPanel().isVisible()){
				Log.logScriptInfo(CheckServices.stStopPayErrorPanel().getText());
			}
			if(CheckServices_RequestCheckCopy.stSuccessMessage().isVisible()){
				Log.altVerify(true, CheckServices_RequestCheckCopy.stSuccessMessage().waitForVisibility(Log.giAutomationShortTO), "Message : " + CheckServices_RequestCheckCopy.stSuccessMessage().getText());				
			}
			
		} 
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in searching an Image for a Check.", e);
		}
	}	

}
