/*
 * Sets the customer password rules on their configuration page. open() checks exists() and
 * navigates only when the page is not already shown. Inputs are located by their form field name
 * through tfParameter and chkParameter, with the name constants below as keys.
 * initializeCustPassParams uses these to write a fixed baseline, then previews, submits and checks
 * the success banner.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import uob.applibs.common.SAMCommon;

public class SAM_Configuration_Customer_PasswordParameters {
	
	//Public Static String variable's used in Customer Password Parameter's page
	public static String sHeader = "Customer Password Parameters";
	public static String sSuccessMsg = "Password parameters have been updated successfully.";
	/**
	 * Each constant from here on is an HTML name attribute, not visible text, and is passed to
	 * tfParameter or chkParameter to build a locator.
	 */
	public static String sDupNumChar = "duplicateNumericChars";
	public static String sDupSpecChar = "duplicateSpecialChars";
	public static String sDupAlphaChar = "duplicateAlphaChars";
	public static String sPassUserIDMatch = "useridPasswdMatch";
	public static String sEmailPassToUser = "emailPasswordToUser";
	public static String sManuallyEnterPass = "manuallyEnter";
	public static String sDisplayPass = "display";
	/**
	 * Holds the same name as sEmailPassToUser, so both check calls in initializeCustPassParams
	 * address one checkbox.
	 */
	public static String sEmailPasstoUser = "emailPasswordToUser";
	public static String sManuallyEnterReset = "resetManuallyEnter";
	public static String sDipslayPassword = "resetDisplay";
	public static String sManuallyEnterOnlinePW = "enrollOnlineManuallyEnter";
	public static String sPasswordReuse = "reuseCount";
	public static String sPasswordExp= "lifeSpanDays";
	public static String sTempPassExp = "lifeSpanDaysTemp";
	public static String sMaxPassLen = "maxLength";
	public static String sMinPassLen = "minLength";
	public static String sInvalidCharSet = "invalidChars";
	public static String sNumOfSpecial = "minSpecialChars";
	public static String sNumOfNumeric = "minNumericChars";
	public static String sNumOfAlpha = "minAlphaChars";

	/**To Click Preview Button in CustomerPasswordParameters page*/
	public static Button btnPreview (){
		return new Button("//td/input[@name='submit_preview']"); 
	}

	/**To Click Submit Button in CustomerPasswordParameters page*/
	public static Button btnSubmit (){
		return new Button("//td/input[@name='submit_submit']");
	}

	/**To verify Header in  CustomerPasswordParameters page*/
	public static StaticText stHeader (){
		return new StaticText("//td[@class='headline']");
	}

	/**Used for setting a value in any text field*/
	public static TextField tfParameter(String sParamName){
		// Matches only text inputs that sit directly in a table cell, with the given name;
		// sParamName is placed into the XPath unchanged.
		return new TextField("//td/input[@type='text'][@name='"+sParamName+"']");
	}

	/**Used for clicking checkbox parameter*/
	public static CheckBox chkParameter(String sParamName){
		return new CheckBox("//td/input[@type='checkbox'][@name='"+sParamName+"']");
	}

	/**Minimum Number of Special Characters*/
	public static TextField tfSpecialCharacters(){
		// Locates the same field as tfParameter(sNumOfSpecial) but without the table-cell and type
		// conditions. The two methods after this one differ in the same way.
		return new TextField("//input[@name='minSpecialChars']");
	}

	/**Minimum Number of Numeric Characters*/
	public static TextField tfNumericCharacters(){
		return new TextField("//input[@name='minNumericChars']");
	}

	/**Minimum Number of Alphabet Characters*/
	public static TextField tfAlphaCharacters(){
		return new TextField("//input[@name='minAlphaChars']");
	}

	/** used to Initialize the Customer Password Parameters.
	 * <br>This method will execute only if Initializing the Data in Customer Password Parameters is needed, ie: Resetting of the data. */
	public static void initializeCustPassParams(){
		try{
			Log.logScriptInfo("-----Initializing the Customer Password Parameters.");
			// open() is a no-op when the page is already displayed, so a test can call this while
			// on the page.
			open();
			// Baseline values: reuse count 1, expiry 60, temporary expiry 1, maximum length 12,
			// minimum length 7, and an empty invalid-character set. Every checkbox is then ticked
			// and each minimum character count set to 0.
			tfParameter(sPasswordReuse).setText("1");
			tfParameter(sPasswordExp).setText("60");
			tfParameter(sTempPassExp).setText("1");
			tfParameter(sMaxPassLen).setText("12");
			tfParameter(sMinPassLen).setText("7");
			tfParameter(sInvalidCharSet).setText("");
			chkParameter(sDupNumChar).check();
			chkParameter(sDupSpecChar).check();
			chkParameter(sDupAlphaChar).check();
			chkParameter(sPassUserIDMatch).check();
			chkParameter(sEmailPassToUser).check();
			chkParameter(sManuallyEnterPass).check();
			chkParameter(sDisplayPass).check();
			chkParameter(sEmailPasstoUser).check();
			chkParameter(sManuallyEnterReset).check();
			chkParameter(sDipslayPassword).check();
			chkParameter(sManuallyEnterOnlinePW).check();
			tfParameter(sNumOfSpecial).setText("0");
			tfParameter(sNumOfNumeric).setText("0");
			tfParameter(sNumOfAlpha).setText("0");
			// Preview shows a confirmation page, so the code waits for the Submit button to exist
			// there before clicking it.
			btnPreview().click();
			btnSubmit().waitForExistence(Log.giAutomationNormalTO);
			btnSubmit().click();
			// Success requires the banner to exist and its text to contain sSuccessMsg; a missing
			// banner or other wording both go to errorHandler.
			if(SAMCommon.stSuccessMessageText().exists() && (SAMCommon.stSuccessMessageText().getText().contains(sSuccessMsg))){
				Log.logScriptInfo("The Customer Password Parameters have been successfully initialized.");
			}else{
				Log.errorHandler("Error updatng the Customer Password Parameters.");
			}
		}catch(Exception e){
			Log.errorHandler("Error in setCustPasswordParams()",e);
		}
	}

	public static boolean exists(){
		boolean exists = false;
		// Both conditions must hold: the reuse-count field appears within the short timeout, and
		// the headline text equals sHeader exactly. The second check tells this page apart from
		// other pages that may have a field of the same name.
		if(tfParameter(sPasswordReuse).exists(Log.giAutomationShortTO) && sHeader.equals(stHeader().getText())){
			exists = true;
		}
		return exists;
	}

	public static void open() {
		try {
			if (!exists()) {
				// Path is Configuration, System, then Customer Password; each link is awaited
				// before being clicked, as it appears only after the previous click.
				SAMConfiguration.lnkConfiguration().click();
				SAMConfiguration.lnkSystem().waitForExistence(Log.giAutomationNormalTO);
				SAMConfiguration.lnkSystem().click();
				SAMConfiguration.lnkCustomerPassword().waitForExistence(Log.giAutomationNormalTO);
				SAMConfiguration.lnkCustomerPassword().click();
				tfParameter(sPasswordReuse).waitForExistence(Log.giAutomationShortTO);
			}
		} catch (Exception exp) {
			Log.errorHandler("Error in CustomerPasswordParameters.open()",exp);
		}
	}
}
