/*
 * Drives the Multiple Stop Payment form in browser tests. Static factories build widget locators,
 * including per-row fields whose element id carries the row number. create_MultipleStopPayment
 * fills the first row from a test-data map keyed by the sHm constants. Flags in that map then
 * decide which of Add Another, Continue, Cancel and Submit are clicked, always in that order.
 * Shared page elements come from CheckServices and CheckServices_SingleStopPayment, and any
 * exception is handed to Log.errorHandler instead of propagating.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;

public class CheckServices_MultipleStopPayment {

	public static String sRmvButtonPresent = "Remove Icon is present.";

	public static String sRmvBttnNotPresent = "Remove Icon is not present.";

	public static String sHmAccountNumber = "AccountNum";

	public static String sHmFromChkNumRange = "FromChkNumRange";

	public static String sHmNewFromChkNumRange = "NewFromChkNumRange";

	public static String sHmToChkNumRange = "ToChkNumRange";

	public static String sHmNewToChkNumRange = "NewToChkNumRange";

	public static String sHmAmount = "Amount";

	public static String sHmAddAnother = "AddAnother";

	public static String sHmContinue = "Continue";

	public static String sHmCancel = "Cancel";

	public static String sHmSubmit = "Submit";

	public static String sYes = "Yes";

	/**
	 * The index is spliced into the element id, so index 1 yields the locator for
	 * multipleArray_1__fromCheckNumber; the same pattern holds for the To and Amount fields below.
	 */
	public static TextField tfCheckNumberRangeFrom_MultiStopPay(int index) {
		return new TextField(
				"//input[@id='multipleArray_" + index + "__fromCheckNumber']");
	}

	public static TextField tfCheckNumberRangeTo_MultiStopPay(int index) {
		return new TextField(
				"//input[@id='multipleArray_" + index + "__toCheckNumber']");
	}

	public static TextField tfAmount_MultiStopPay(int index) {
		return new TextField("//input[@id='multipleArray_" + index
				+ "__checkAmount_value']");
	}

	public static Button btnMultipleStopRemove() {
		return new Button("//a[@id='cancelmultipleStopRemoveButton1_Link']");
	}

	/**
	 * StaticText : Error panel shown on the Multiple Stop Payment page.
	 * 
	 * @return StaticText object
	 */
	public static StaticText stMultiStopPay_ErrorMsg() {
		return new StaticText(
				"//section[@id='errorpanel']");
	}

	public static StaticText stAmount_PreviewCancelScreen() {
		return new StaticText(
				"//div[@id='checkAmountMoney%=counter_toString()%_form_input']/span");
	}

	/**
	 * To create Multiple Stop Payment Request
	 * 
	 * @param hmMultiStopPayInfo
	 */
	public static void create_MultipleStopPayment(
			Map<String, String> hmMultiStopPayInfo) {

		// The AddAnother, Continue, Cancel and Submit keys must be present: a missing one makes
		// get return null, and the equalsIgnoreCase call then throws NullPointerException. The
		// catch below logs it and skips every later step.
		try {

			// Navigate to Link
			CheckServices.navigateToLinksUnderCheckServices(
					CheckServices.sCreate, CheckServices.sMultipleStop);
			// Waiting for the account list confirms the page loaded after navigation before any
			// field is touched.
			CheckServices.lstAccount().waitForVisibility(
					Log.giAutomationShortTO);
			// Select Account
			if (hmMultiStopPayInfo.containsKey(sHmAccountNumber)
					&& hmMultiStopPayInfo.get(sHmAccountNumber) != null
					&& !hmMultiStopPayInfo.get(sHmAccountNumber).trim()
							.equals("")) {
				// The account value goes to selectByIndex, so it picks by position, not by label.
				// Like the fields below, it is set only when its key maps to a non-null, non-blank
				// value; otherwise the page default stays.
				CheckServices.lstAccount().selectByIndex(
						hmMultiStopPayInfo.get(sHmAccountNumber));
			}

			// Enter From Check Range
			if (hmMultiStopPayInfo.containsKey(sHmFromChkNumRange)
					&& hmMultiStopPayInfo.get(sHmFromChkNumRange) != null
					&& !hmMultiStopPayInfo.get(sHmFromChkNumRange).trim()
							.equals("")) {
				CheckServices.tfCheckNumberRangeFrom().setText(
						hmMultiStopPayInfo.get(sHmFromChkNumRange));
			}

			// Enter To Check Range
			if (hmMultiStopPayInfo.containsKey(sHmToChkNumRange)
					&& hmMultiStopPayInfo.get(sHmToChkNumRange) != null
					&& !hmMultiStopPayInfo.get(sHmToChkNumRange).trim()
							.equals("")) {
				CheckServices.tfCheckNumberRangeTo().setText(
						hmMultiStopPayInfo.get(sHmToChkNumRange));
			}

			// Enter Amount
			if (hmMultiStopPayInfo.containsKey(sHmAmount)
					&& hmMultiStopPayInfo.get(sHmAmount) != null
					&& !hmMultiStopPayInfo.get(sHmAmount).trim().equals("")) {
				CheckServices.tfCheckAmount().setText(
						hmMultiStopPayInfo.get(sHmAmount));
			}

			// Click on Add Another
			if (hmMultiStopPayInfo.get(sHmAddAnother).equalsIgnoreCase(sYes)) {
				// The flag comparison ignores case, so "yes" and "YES" both trigger the extra row.
				CheckServices.btnAddAnother().waitForVisibility(
						Log.giAutomationLongTO);
				CheckServices.btnAddAnother().click();
				// The fixed pause gives the added row time to render before its fields are checked
				// and filled.
				Platform.sleep(Log.giAutomationPause2TO);

				// Verify that two sets of Check Number Range text fields should
				// be displayed
				Log.altVerify(true,
						tfCheckNumberRangeFrom_MultiStopPay(1).isVisible(),
						"From Check Number text field added.");
				// The added row is index 1 and is filled from NewFromChkNumRange and
				// NewToChkNumRange, while the first row uses the CheckServices fields above.
				tfCheckNumberRangeFrom_MultiStopPay(1).setText(
						hmMultiStopPayInfo.get(sHmNewFromChkNumRange));

				Log.altVerify(true,
						tfCheckNumberRangeTo_MultiStopPay(1).isVisible(),
						"To Check Number text field added.");
				tfCheckNumberRangeTo_MultiStopPay(1).setText(
						hmMultiStopPayInfo.get(sHmNewToChkNumRange));
			}

			// Click on Continue
			if (hmMultiStopPayInfo.get(sHmContinue).equalsIgnoreCase(sYes)) {
				CheckServices.btnContinue().waitForVisibility(
						Log.giAutomationLongTO);
				CheckServices.btnContinue().click();
			}

			// Click on Cancel
			if (hmMultiStopPayInfo.get(sHmCancel).equalsIgnoreCase(sYes)) {
				CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(
						Log.giAutomationLongTO);
				// Cancel on the preview page must land on the Manage page. A missing success
				// message afterwards is only logged as information.
				CheckServices.lnkCancelLinkPreviewPage().click();
				// Verify that User is navigated to the Manage page
				Browser.validateTextExists(CheckServices.sManagePageTitle,
						Log.giAutomationShortTO);
				// Verify that No Success message should be displayed
				if (!CheckServices_SingleStopPayment
						.stStopPayt_SuccssfullMsg().isVisible()) {
					Log.logScriptInfo("Stop Payment is not created for this transaction");
				}
			}

			// Click on Submit
			if (hmMultiStopPayInfo.get(sHmSubmit).equalsIgnoreCase(sYes)) {
				CheckServices.btnSubmit().waitForVisibility(
						Log.giAutomationLongTO);
				// Success is confirmed in one of two ways: the message panel appears within the
				// long timeout, or else a Done button on the Stop Payment Request page is clicked
				// before the check. If neither shows, nothing is verified.
				CheckServices.btnSubmit().click();
				// Verify that Multiple Stop Payment request is created
				if (CheckServices.stStopPay_MessagePanel().waitForVisibility(
						Log.giAutomationLongTO)) {
					OBCommon.verifySuccessfulSubmit();
				} else {
					// Verify that Multiple Stop Payment request should be
					// created on 'Stop Payment Request' page
					if (CheckServices.btnDone().isVisible()) {
						Log.altVerify(
								true,
								Browser.textExists(CheckServices.sStopPayRqstPageTitle),
								"User is navigated to "
										+ CheckServices.sStopPayRqstPageTitle
										+ "page");
						CheckServices.btnDone().click();
						OBCommon.verifySuccessfulSubmit();
					}
				}
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while creating Multiple Stop Payment.", e);
		}
	}
}
