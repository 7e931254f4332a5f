/*
 * Drives the currency format screens from a test: it opens the page, picks one radio option in a
 * named section, sets the negative-amount colour checkbox, then previews and submits. Locator
 * methods build a fresh widget from an XPath on each call, and the three step methods are chained
 * in that order by setCurrencyFormat. Each step catches its own exceptions and passes them to
 * Log.errorHandler.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.RadioButton;

public class SAM_Configuration_CurrencyFormats {
	/** In this Class File elements of two pages are handled 'Edit Currency Format' & 'Preview Currency Format' */

	
	public static String sCurrencySymbolCode = "Currency Symbol/Code:";
	/**
	 * Section label. updateCurrencyFormatOptions tests whether this text contains the caller's
	 * section name, so a partial name such as "Negative" also selects this section.
	 */
	public static String sNegativeAmountStyle = "Negative Amount Style:";
	/**
	 * Label text that can be passed as the option to rbCurSymCodeEditCurrencyFormat, as can
	 * sISOBehindAmt below.
	 */
	public static String sSymbolBehindAmount = "Symbol behind amount";
	public static String sCurrencyFormatSuccess = "Currency Formatting has been updated successfully.";
	public static String sISOBehindAmt = "ISO Code behind amount";
	
	//Button's
	public static Button  btnPreviewEditCurrencyFormat(){
		return new Button("//input[@value='Preview Currency Format >>']");
	}
	
	public static Button btnSubmitPreviewCurrencyFormat(){
		return new Button("//input[@value='Submit Currency Format >>']");
	}
	
	//RadioButton's
	public static RadioButton rbCurSymCodeEditCurrencyFormat(String sCurrencySymbolCodeOption){
		// Finds a text node containing the option label, then takes the nearest radio named
		// currencySymbol before it in document order. This relies on each radio sitting just
		// before its label, e.g. "Symbol behind amount" resolves to the radio in front of that
		// text.
		return new RadioButton("//text()[contains(.,'"+sCurrencySymbolCodeOption+"')]/preceding::input[@type='radio'and @name='currencySymbol'][1]");
	}
	
	public static RadioButton rbNegAmntStyleEditCurrencyFormat(String sNegativeAmountStyleOption){
		return new RadioButton("//text()[contains(.,'"+sNegativeAmountStyleOption+"')]/preceding::input[@type='radio'and @name='negativeAmount'][1]");
	}
	
	//CheckBox's
	public static CheckBox chkNegAmntColorEditCurrencyFormat(){
		return new CheckBox("//input[@type='checkbox' and @name='negativeAmountColor']");
	}
	
	public static void navigateToCurrencyFormatsPage(){
		try{
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkCurrencyFormats().waitForVisibility(Log.giAutomationNormalTO);
			SAMSystem.lnkCurrencyFormats().click();
			btnPreviewEditCurrencyFormat().waitForVisibility(Log.giAutomationShortTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCurrencyFormatsPage()",e);
		}
	}

	public static void updateCurrencyFormatOptions(String sSectionName,String sSectionOption,Boolean bNegativeAmountColor){
		try{
			// Because the test is label.contains(name), "Currency" or "Symbol" lands in this
			// branch. Any name found in neither label only logs an error, and the checkbox step
			// below still runs.
			if(sCurrencySymbolCode.contains(sSectionName)){
				rbCurSymCodeEditCurrencyFormat(sSectionOption).click();
			}else if(sNegativeAmountStyle.contains(sSectionName)){
				rbNegAmntStyleEditCurrencyFormat(sSectionOption).click();
			}else{
				Log.errorHandler("Unable to locate the radio button option");
			}
			// Unboxing the Boolean throws on null, which the catch logs. When the flag is false,
			// the box is clicked only if it is already ticked, since click toggles it; this leaves
			// it clear in both cases.
			if(bNegativeAmountColor){
				chkNegAmntColorEditCurrencyFormat().check();
			}else if(chkNegAmntColorEditCurrencyFormat().ischecked()){
				chkNegAmntColorEditCurrencyFormat().click(); 
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in setCurrencyFormat()", e);
		}
	}

	public static void submitCurrencyFormatChanges(){
		try{
			// The edit page must be submitted in two steps: Preview leads to a page holding the
			// Submit button, so the second wait covers that page load.
			btnPreviewEditCurrencyFormat().waitForVisibility(Log.giAutomationNormalTO);
			btnPreviewEditCurrencyFormat().click();
			btnSubmitPreviewCurrencyFormat().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitPreviewCurrencyFormat().click();
		}catch(Exception e){
			Log.errorHandler("Error occurred in submitCurrencyFormatChanges()",e);
		}
	}

	public static void setCurrencyFormat(String sSectionName,String sSectionOption,Boolean bNegativeAmountColor){
		try{
			// Because each step catches its own exceptions, whether a failed step stops the later
			// ones depends on what Log.errorHandler does after logging.
			navigateToCurrencyFormatsPage();
			updateCurrencyFormatOptions(sSectionName, sSectionOption, bNegativeAmountColor);
			submitCurrencyFormatChanges();
		}catch(Exception e){
			Log.errorHandler("Error occurred in setCurrencyFormat()", e);
		}
	}
}
