/*
 * Finds and clicks entries in the web application's Payments menu through XPath-based Link
 * widgets. navigateToPaymentsMenuItem first opens the menu with navigateToPaymentsMenu, then waits
 * for an item found by its section heading and item text and clicks it, accepting the disclaimer
 * before and after. Failures are reported through Log.errorHandler and are not thrown to the
 * caller.
 */
package uob.applibs.common;

import core.libs.Log;
import core.webwidgets.Link;

public class OB_Menu_Navigation {

	public static String sManage = "Manage";
	public static String sTransferTemplateCenter = "Transfer Template Center";

	public static Link lnkPayments(){
		return new Link(
				"//a[span[text()='Payments']]");
	}

	public static Link lnkWebAchPymt(){
		return new Link(
				"//ul[h3[text()='Create ACH Payments']]//a[contains(text(),'WEB')]");

	}

	/**
	 * Looks for the h3 heading that contains sSectionLabel after the Payments text, then the
	 * element with exactly sSectionItemLabel in the first following div; for example ("Create ACH
	 * Payments", "WEB") selects the WEB entry under that heading.
	 */
	public static Link lnkPaymentMenuItem(String sSectionLabel, String sSectionItemLabel){

		return new Link(
				"//h2/following::*[contains(text(),'Payments')]/following::h3[contains(text(),'" + sSectionLabel + "')]/following::div[1]//*[text()='" + sSectionItemLabel + "']");

	}

	/**
	 * Each step builds a new Link from the same XPath, and the wait uses Log.giAutomationLongTO;
	 * exceptions reach the caller.
	 */
	public static void navigateToPaymentsMenu() throws Exception {
		OBCommon.acceptDisclaimer();
		lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		lnkPayments().click();
		lnkPayments().mouseOver();
		OBCommon.acceptDisclaimer();
	}

	public static void navigateToPaymentsMenuItem(String sSectionLabel, String sSectionItemLabel) {
		try {
			navigateToPaymentsMenu();
			// When the wait returns false, only an error is logged and nothing is clicked, but the
			// disclaimer step below still runs.
			if (lnkPaymentMenuItem(sSectionLabel, sSectionItemLabel).waitForVisibility(Log.giAutomationLongTO)) {
				lnkPaymentMenuItem(sSectionLabel, sSectionItemLabel).click();
				Log.logScriptInfo("Payment menu link clicked: " + sSectionLabel + ">" + sSectionItemLabel);
			} else
				Log.errorHandler("Payment menu link: " + sSectionLabel + ">" + sSectionItemLabel + ", was not found");
			OBCommon.acceptDisclaimer();
		} catch (Exception e) {
			// Catches exceptions from every step, including those from navigateToPaymentsMenu, and
			// logs them with this fixed message.
			Log.errorHandler("Error occurred in navigateToManageOrCreateTemplate()", e);
		}
	}


}
