/*
 * Drives a browser through the stop-payment pages of the online banking app as one JUnit test made
 * of twelve logged flows. Flows 1 to 5 submit incomplete ranges and check the validation messages
 * shown. Flow 6 places a stop and then places it again to get the "already stopped" message. Flows
 * 7 to 12 edit or cancel stops and use the cancel links. All flows share one login, one local map
 * of spreadsheet values and the static Log, Browser and CheckServices helpers.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;

/**
 * JUnit runs setUp before and tearDown after the single test method, so each run gets a fresh Log
 * session and browser start.
 */
public class CreateAStopPayRequest {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create A Stop Pay Request.";
		Log.gsScriptAuthor = "Test Author";
		// The class name's dots become backslashes under the project path, so
		// "uob.scripts.ob.checkservices.CreateAStopPayRequest" gives a folder such as
		// "uob\scripts\ob\checkservices\CreateAStopPayRequest".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script name, description, author and test area are all assigned ahead of
		// Log.initialize() and the banner that follows it.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTEL_recipient_list_filter_validation() throws BiffException, IOException {

		// Test data comes from the "CheckServices" sheet of the "FileServices" workbook; rows 1
		// and 2 supply the Account, RangeFrom, RangeTo and Amount columns used below.
		String sTESTDATA_FILENAME = "FileServices";
		String sTESTDATA_PAYMENT_SHEETNAME = "CheckServices";
		String sTestCaseDescription;
		Map<String, String> mapPayments;
		// The outer try catches anything the per-flow catches do not, such as a failure in
		// setAdvanceDefaultSettings or the Flow 6 spreadsheet read; landing here skips every later
		// flow and the logout.
		try {
			sTestCaseDescription = "Create Multiple Stop Payments";
			SAMCommon.setAdvanceDefaultSettings();
			// The label is built with no separators, so it reads "Test Case description: - Create
			// Multiple Stop PaymentsEditStopPaymt_Range_Positive_4.0-- Flow 1"; the matching
			// errorHandler call reuses the same text.
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 1");
			try {
				// Login happens inside Flow 1's own try, so if it throws, the exception is logged
				// and Flows 2 onward still run.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				// Continue is pressed with no account and no range, so all three required-field
				// messages are expected at once.
				CheckServices.btnContinue().click();

				// Validation -
				CheckServices.errMsgValidation("Account selection is required.");
				CheckServices.errMsgValidation(
						"There is a missing entry in the \"From\" Check Number field, the \"To\" Check Number field, or both. Enter Check Numbers in both \"From\" and \"To\" Check Number fields");
				CheckServices.errMsgValidation("At least one Multiple entry is required.");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 1");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 2");
			try {

				// Row 1 is read inside this flow's try, so a spreadsheet failure here is logged
				// for Flow 2 alone.
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);

				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				// The Account cell is passed as a string to selectByIndex, so that column holds
				// the option index and not the account text.
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.btnContinue().click();

				// Validation -
				CheckServices.errMsgValidation(
						"There is a missing entry in the \"From\" Check Number field, the \"To\" Check Number field, or both. Enter Check Numbers in both \"From\" and \"To\" Check Number fields");
				CheckServices.errMsgValidation("At least one Multiple entry is required.");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 2");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 3");
			try {

				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);

				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				// Only the From number is filled and no account is chosen, so only the account
				// message is checked.
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.btnContinue().click();

				// Validation -
				CheckServices.errMsgValidation("Account selection is required.");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 3");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 4");
			try {

				// Account, From and To all come from row 1 before the From-greater-than-To message
				// is checked.
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("RangeTo"));

				// Validation -

				CheckServices.errMsgValidation(
						"The Serial Number in the \"From\" field is greater than the Serial Number in the \"To\" field. Enter a Serial Number in the \"From\" field that is less than the Serial Number you enter in the \"To\" field.");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 4");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 5");
			try {

				// Row 2 supplies the account and only the To number, so the expected message is
				// the missing start number.
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);

				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("RangeTo"));
				CheckServices.btnContinue().click();

				// Validation -

				CheckServices.errMsgValidation("Check Start number is required.");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 5");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 6");
			// This read sits outside the inner try, so a failure skips Flows 6 to 12 and the
			// logout; the map it fills is also the one Flow 7 uses.
			mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			try {
				// create stop pay
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("RangeTo"));
				CheckServices.btnContinue().click();
				CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnSubmit().click();
				// When Done is not visible after Submit, the flow only logs a note and goes on to
				// the page check; otherwise it waits for Done and clicks it.
				if (!CheckServices.btnDone().isVisible()) {

					Log.logScriptInfo("Error occured while Creating Stop request.");
				} else {

					CheckServices.btnDone().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnDone().click();
				}
				// After Done, the stop-payments landing text "Manage Stop Payments" is checked.
				CheckServices.errMsgValidation("Manage Stop Payments");

				// Again try to create stop pay on the same check range

				CheckServices.stopMultiplePayPage();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("RangeTo"));
				CheckServices.btnContinue().click();
				CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnSubmit().click();
				if (!CheckServices.btnDone().isVisible()) {

					Log.logScriptInfo("Error occured while Creating Stop request.");
				} else {

					CheckServices.btnDone().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnDone().click();
				}

				CheckServices.errMsgValidation("You cannot place a stop on this check because it has already been stopped.");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 6");
			}

			// Edit valid stop - valid checks
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 7");
			try {

				// Flow 7 does not read the sheet again, so editMultipleStopPayments receives the
				// row 1 map loaded before Flow 6; moving or dropping that read changes this flow's
				// input.
				CheckServices.editMultipleStopPayments(mapPayments);
			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 7");
			}

			// Edit valid stop - invalid checks
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 8");
			try {
				// Row 2 is loaded so the same edit helper runs with the second set of check
				// values.
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
				CheckServices.editMultipleStopPayments(mapPayments);
			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 8");
			}

			// Edit stop / back to page
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 9");
			try {
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("Amount"));
				CheckServices.btnContinue().click();
				CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
				// After Edit opens, the Cancel link is clicked by its link text, and the flow
				// expects a return to the stop-payments page.
				CheckServices.btnEditStopPay().click();

				// click on cancel
				Browser.click("link=Cancel");
				CheckServices.errMsgValidation("Manage Stop Payments");
			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 9");
			}

			// Edit stop / continue to preview page

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 10");
			try {
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("Amount"));
				CheckServices.btnContinue().click();
				// This variant skips Edit and leaves from the preview page through its own cancel
				// link.
				CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lnkCancelLinkPreviewPage().click();
				CheckServices.errMsgValidation("Manage Stop Payments");
			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 10");
			}

			// Cancel a stop/ again back to page
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 11");
			try {
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("Amount"));
				CheckServices.btnContinue().click();
				CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnEditStopPay().click();

				// After Edit, the form is checked for the "Account" text.
				CheckServices.errMsgValidation("Account");
			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 11");
			}

			// Cancel a stop / continue to preview page

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 12");
			try {
				mapPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkCancelMultipleStop().click();
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.lstAccount().selectByIndex(mapPayments.get("Account"));
				CheckServices.tfCheckNumberRangeFrom().setText(mapPayments.get("RangeFrom"));
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("Amount"));
				CheckServices.btnContinue().click();
				CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnEditStopPay().click();

				// Cancel
				CheckServices.tfCheckNumberRangeTo().setText(mapPayments.get("Amount"));
				CheckServices.btnContinue().click();
				CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				CheckServices.btnSubmit().click();
				if (!CheckServices.btnDone().isVisible()) {
					Log.logScriptInfo("Error occured while Creating Cancel MultipleStop request.");
				} else {

					CheckServices.btnDone().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnDone().click();
				}
				CheckServices.errMsgValidation("Manage Stop Payments");
			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "EditStopPaymt_Range_Positive_4.0" + "-- Flow 12");
			}

			// Logout is reached only when the outer try has not been left early.
			OBCommon.logoutApp();

		} catch (Exception e) {
			// Unlike the per-flow handlers, this call also passes the exception itself.
			Log.errorHandler("Error occurred in Configuration script.", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		// Log.terminate() runs after the test even when it ends through the outer catch.
		Log.terminate();
	}
}
