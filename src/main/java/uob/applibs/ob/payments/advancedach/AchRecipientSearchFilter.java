/*
 * Page helpers for choosing an existing recipient through a search dialog on an ACH payment
 * screen, plus two menu navigation helpers. Each widget factory builds a new locator object on
 * every call. serachRecipient_filter opens the Select Existing dialog and switches into its frame.
 * It then sets the filter and search text, checks that the expected text appears, clicks Done and
 * switches back to the main content. Any exception in that flow goes to Log.errorHandler instead
 * of being thrown, which also skips the switch back.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.ob.wires.UOBWires;

public class AchRecipientSearchFilter {
	// *************************Objects

	final static String sNO_RECIPIENT = "No Information to Display";

	public static Button btnSelctExisting() {
		return new Button("//span[contains(text(),'Select Existing')]");
	}

	public static Link lnk() {
		return new Link("link=COMPANIES");
	}

	public static ListBox lstfilter() {
		return new ListBox("//select[@id='searchKey']");
	}

	public static TextField tfsearchString() {
		return new TextField("//input[@id='searchValue']");
	}

	public static Button btnSearch() {
		return new Button("//button[@id='searchBtn']");
	}

	public static CheckBox chk1stRecipient() {
		return new CheckBox("//*[@id='0']");
	}

	/**
	 * Targets the same cell, row 1 column 2 of selectFromTplist_table, as lbRecipientId, exposed
	 * as a StaticText instead of a Label.
	 */
	public static StaticText stFirstRecipientName() {
		return new StaticText("//table[@id='selectFromTplist_table']/tbody/tr[1]/td[2]");
	}

	public static Button btnDone() {
		return new Button("//*[@id='submitButton_Link']");
	}

	public static Label lbRecipientId() {
		return new Label("//*[@id='selectFromTplist_table']/tbody/tr[1]/td[2]");
	}

	// ************************* Methods *************************

	/*********************************************************************
	 * Method name : serachRecipient_filter(String sFilterType,String
	 * sSearchString, String sInvalidFlag) Description : Method to Search
	 * Recipient Input parameters : sFilterType,String sSearchString, String
	 * sInvalidFlag Return value : NA
	 *********************************************************************/

	public static void serachRecipient_filter(String sFilterType, String sSearchString, String sInvalidFlag) {
		try {

			btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
			btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);

			// The dialog's controls are looked up only after this frame switch, and the
			// switchToDefaultContent call at the end hands the driver back to the main page.
			OBCommon.switchToframe();
			btnDone().waitForVisibility(Log.giAutomationLongTO);

			lstfilter().waitForVisibility(Log.giAutomationLongTO);
			// The filter is chosen by typing its text into the select element
			SeleniumCore.driver.findElement(By.xpath("//select[@id='searchKey']")).sendKeys(sFilterType);
			tfsearchString().setText(sSearchString);
			btnSearch().click();
			// After searching, the method waits for the search field again and empties it before
			// checking results.
			tfsearchString().waitForVisibility(Log.giAutomationLongTO);
			tfsearchString().setText(OB_UI_Strings.sEmptyString);

			Platform.sleep(Log.giAutomationShortTO);

			// Only an exact, case-sensitive "Y" takes the no-results branch, so "y" or any other
			// value expects matches. A null flag throws here and ends in the catch.
			if (sInvalidFlag.equals("Y")) {
				Browser.validateTextExists(sNO_RECIPIENT, Log.giAutomationLongTO);
			} else {

				// Everything from the last occurrence of sSrchAll onward is cut off before the
				// text is checked, so "ABC" followed by sSrchAll is checked as "ABC".
				if (sSearchString.contains(OB_UI_Strings.sSrchAll)) {
					sSearchString = sSearchString.substring(0, sSearchString.lastIndexOf(OB_UI_Strings.sSrchAll));
				}

				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(sSearchString, Log.giAutomationLongTO);

			}

			btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Search Recipient filter ", e);
		}

	}

	public static void navigateToPaymentPage(String sPaymentType) {

		// Both sides are lowercased, so an engine setting of "WebDriver" or "webdriver" also takes
		// the hover-then-click path.
		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {

			UOBWires.lnkPayment().mouseOver();
			SeleniumCore.driver.findElement(By.linkText(sPaymentType)).click();

		} else {
			Browser.click(sPaymentType);

		}

	}

	/**
	 * Same body as navigateToPaymentPage.
	 */
	public static void navigateToTELPayment(String sPaymentType) {

		if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {

			UOBWires.lnkPayment().mouseOver();
			SeleniumCore.driver.findElement(By.linkText(sPaymentType)).click();

		} else {
			Browser.click(sPaymentType);

		}

	}
}
