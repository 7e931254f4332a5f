/*
 * Drives a browser-based Selenium run that checks how the Colombia payroll payment screens handle
 * an identity card recipient ID, across create, edit and repetitive-payment flows. Each test case
 * reads one spreadsheet row into a map of field names to values, replaces the recipient name with
 * a value from Randomize.genDateBasedRandVal, and passes the maps to ColombiaPayments or
 * ColombiaTemplate helpers that fill and submit the screens. Cases share state through static
 * fields on ColombiaPayments: the payment number saved by a create step is what later edit steps
 * search for, so the cases must run in the written order. Invalid-ID cases split a comma-separated
 * list of IDs from one cell, enter each ID in turn, and compare the shown error text with an
 * expected message constant. Most cases sit in their own try/catch, so a failing case is logged
 * through Log.errorHandler and the run moves on, while setUp opens logging and the browser and
 * tearDown ends the log.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Extends SeleneseTestBase so JUnit runs it as a Selenium test; the one test method holds fourteen
 * sequential cases that share the fields declared below.
 */
public class GBS_32785_PayrollPayment_IdentityCardValidation extends
		SeleneseTestBase {

	/**
	 * Recipient name used only by the repetitive-payment cases TC#13 and TC#14; every other case
	 * keeps its generated name in the static ColombiaPayments.sRecipientName instead.
	 */
	String sRecipientName;
	/**
	 * Generated template name, set in TC#13 and TC#14 and written into the template map under the
	 * "TemplateName" key before the template is created.
	 */
	String sTemplateName;
	
	/** Test data Constants for Create Payroll Payment */
	final String sTESTDATA_FILENAME = "ColombiaPayments";
	/**
	 * Sheet in the payments workbook whose rows hold payment data; row 7 serves TC#1 to TC#4 and
	 * TC#9, row 1 serves TC#5 to TC#8, and row 6 serves the repetitive cases.
	 */
	final String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
	/**
	 * Recipient sheet read by rows 1 to 6; rows 1 and 2 build recipients for payments that are
	 * created, while rows 3 to 6 hold a comma-separated list of IDs in the sHmID column that the
	 * validation cases split and enter one at a time.
	 */
	final String sTESTDATA_RECIPIENT_SHEETNAME = "GBS32875-Validations";
	/**
	 * Template workbook, read only by TC#13 and TC#14.
	 */
	final String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
	/**
	 * Sheet of the template workbook; only row 4 is read from it.
	 */
	final String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";

	/** Variables to hold map object */
	Map<String, String> hmCreatePayment;
	/**
	 * Recipient map; most cases reload it from the sheet before changing it with put, because the
	 * ID and name values written by one case would otherwise stay in the map for the next.
	 */
	Map<String, String> hmCreateRecipient;
	/**
	 * Template map, loaded and filled only in TC#13 and TC#14.
	 */
	Map<String, String> hmCreateTemplate;

	/**
	 * Runs before the test method: fills the static Log script fields, then calls Log.initialize
	 * and logs the banner, then starts the browser and loads the UOB properties, in that order.
	 */
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name becomes the script name, which the next statements reuse
		// for the banner text and the test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script validates Identity Card Validation while creating Payroll Payment";
		Log.gsScriptAuthor = "Alex Example";
		// Dots in the script name become backslashes and the result is appended to the project
		// path; for example
		// uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_IdentityCardValidation becomes
		// uob\scripts\ob\payments\colombia\GBS_32785_PayrollPayment_IdentityCardValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after all the script fields above have been assigned.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// Started in setUp so the browser is open before the test body makes any UI call.
		Browser.start();
		// Called before the test body, which reads UOBSetup.gsUOBCorpId, gsUOBCorpFirstUser and
		// gsUOBCorpFirstPassword to log in and set preconditions.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs all fourteen cases in one method; TC#1 and TC#3 have no catch of their own, so an
	 * exception there reaches the outer catch and none of the cases after it run.
	 */
	@Test
	public void testGBS_32785_PayrollPayment_IdentityCardValidation() {
		try {
			/** Test case to create Payroll Payment*/

			Log.startTestCase("TC#1 - CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_10Digits_GBS_32875");
			// Row 7 of the Payroll sheet supplies the payment fields that createColombiaPayment
			// uses below.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 7);
			// Map for creating a Recipient in Payroll Payment
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 1);
			// The generated name is kept in the static ColombiaPayments.sRecipientName and is also
			// written into the map.
			ColombiaPayments.sRecipientName = Randomize
					.genDateBasedRandVal();
			// Replaces whatever name the spreadsheet row holds under the sHmName key, so the
			// recipient row is never submitted with its stored name.
			hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);
			// Sets SAM preconditions for the first corporate user before any login; this call
			// appears only here, so every later case runs under the preconditions it sets.
			International_Columbia_Payments
					.setSAMPreconditions(
							SAMCompany.sNone,
							SAMCompany.sZeroValue,
							UOBSetup.gsUOBCorpFirstUser,
							5,
							10);
			// Logs in with the corporate ID and first user from UOBSetup; the later cases run in
			// this session and none of them logs in again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// createColombiaPayment returns the payment number, stored in the static
			// ColombiaPayments.sPaymentNumber; TC#2 searches for exactly this number, so it must
			// run after TC#1.
			ColombiaPayments.sPaymentNumber = ColombiaPayments.createColombiaPayment(
					hmCreatePayment, hmCreateRecipient);
			
			/** Test case to edit Payroll Payment*/
			
			Log.startTestCase("TC#2 - CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_10Digits_GBS_29212");
			// Edit case: reloads the same payment row 7 and recipient row 1, so the edited payment
			// gets another recipient with the same row data under a newly generated name.
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 7);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 1);
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				// Searches for the payment number saved by TC#1, passing the strings "Scheduled"
				// and "Pending" and the payment map; the link for that number is waited for and
				// then clicked to open the payment.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				// Adds the reloaded recipient to the opened payment; the second amount field is
				// then waited for and filled from the payment map's sHmAmount value before
				// submitting.
				ColombiaPayments.createNewRecipient(hmCreateRecipient);
				ColombiaPayments.tfAmount2().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.tfAmount2()
						.setText(hmCreatePayment.get(ColombiaPayments.sHmAmount));
				// Submits the edited payment; an exception anywhere from the search to this submit
				// is caught below and logged with the case name.
				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_10Digits_GBS_29212", e);
			}
			
			/** Test case to create Payroll Payment*/

			Log.startTestCase("TC#3 - CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_11Digits_GBS_32785");
			// Same flow as TC#1 but with recipient row 2; the returned number overwrites
			// sPaymentNumber, so TC#4 edits this payment rather than the one from TC#1.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 7);
			// Map for creating a Recipient in Payroll Payment
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 2);
			ColombiaPayments.sRecipientName = Randomize
					.genDateBasedRandVal();
			hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);
			ColombiaPayments.sPaymentNumber = ColombiaPayments.createColombiaPayment(
					hmCreatePayment, hmCreateRecipient);
			
			/** Test case to edit Payroll Payment*/
			
			Log.startTestCase("TC#4 - CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_11Digits_GBS_32875");
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 7);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 2);
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				// Unlike TC#2, the click and edit run only when waitForVisibility returns true;
				// when the link never appears the case is reported as blocked and no further step
				// runs against the missing payment.
				if (ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {
					ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
					ColombiaPayments.createNewRecipient(hmCreateRecipient);
					ColombiaPayments.tfAmount2().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.tfAmount2()
							.setText(hmCreatePayment.get(ColombiaPayments.sHmAmount));
					ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
				} else { 
					Log.errorHandler("Payment not found in search results. Blocked from further validation.");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_11Digits_GBS_32875", e);
			}
			
			/** Test case to create Payroll Payment*/
			
			Log.startTestCase("TC#5 - CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_GBS_29212");
			// Validation case on a new payment built from payment row 1; no payment is submitted,
			// the form is only checked and then closed.
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 3);
				// Reads the comma-separated ID list from recipient row 3; a cell such as "a,b,c"
				// splits into three IDs, each tried by the loop below.
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				// Opens the create-payment screen for payment row 1 and fills part of the
				// recipient data, then pauses for the short timeout before any ID is entered.
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				// Each pass writes one ID into the map under sHmID, replacing the previous one, so
				// enterInvalidRecipientIDAndContinue sees only the current value.
				for (int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++) {
					hmCreateRecipient.put(ColombiaPayments.sHmID,
							ColombiaPayments.sSplitedTestData[i]);
					// A true result leads to reading the error text; a false result is reported as
					// a missing error message for that ID.
					if (ColombiaPayments
							.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
						ColombiaPayments.stErrorMessageText()
								.waitForVisibility(Log.giAutomationLongTO);
						// The shown text is stored in the static sErrorMessageText before
						// comparing, so after the loop it holds the message from the last ID.
						ColombiaPayments.sErrorMessageText = ColombiaPayments
								.stErrorMessageText().getText();
						// The comparison uses equals, so the shown text must match sIDCardLength
						// exactly, including case and spaces.
						if (ColombiaPayments
								.sErrorMessageText
								.equals(ColombiaPayments.sIDCardLength)) {
							// A match logs a pass together with the message; a mismatch logs the
							// text actually shown and then reports the failure through
							// Log.errorHandler.
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
						} else {
							Log.logScriptInfo("Invalid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Returns to the default content before the close-overlay button is waited for and
				// clicked, so the next case starts with the form closed.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(
						Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_GBS_29212",
						e);
			}

			/** Test case to create Payroll Payment*/

			Log.startTestCase("TC#6 - CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_Starting0_GBS_29212");
			// Checks IDs that start with zero, using recipient row 4 on a new payment from payment
			// row 1.
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 4);
				// Only indices 0 and 1 of the split list are used, read directly rather than in a
				// loop; a list with fewer than two IDs throws ArrayIndexOutOfBoundsException,
				// which the catch below logs.
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Pauses for the Pause2 timeout before each of the two ID entries in this case.
				Platform.sleep(Log.giAutomationPause2TO);
				// Index 0 must produce sIDCardStatWithZero10Digit, the expected message for the
				// first ID.
				hmCreateRecipient.put(ColombiaPayments.sHmID,
						ColombiaPayments.sSplitedTestData[0]);
				if (ColombiaPayments
						.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
					ColombiaPayments.sErrorMessageText = ColombiaPayments
							.stErrorMessageText().getText();
					if (ColombiaPayments.sErrorMessageText
							.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
					} else {
						Log.logScriptInfo("Invalid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}
				Platform.sleep(Log.giAutomationPause2TO);
				// Index 1 must produce sIDCardStatWithZero11Digit, a different expected message
				// from the one checked for index 0.
				hmCreateRecipient.put(ColombiaPayments.sHmID,
						ColombiaPayments.sSplitedTestData[1]);
				if (ColombiaPayments
						.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
					ColombiaPayments.stErrorMessageText().waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaPayments.sErrorMessageText = ColombiaPayments
							.stErrorMessageText().getText();
					if (ColombiaPayments.sErrorMessageText
							.equals(ColombiaPayments.sIDCardStatWithZero11Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
					} else {
						Log.logScriptInfo("Invalid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_Starting0_GBS_29212",
						e);
			}

			/** Test case to create Payroll Payment*/

			Log.startTestCase("TC#7 - CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_1000000000_GBS_29212");
			// Uses recipient row 5; its IDs are looped like TC#5, but every one must produce the
			// sIDCardStatWithZero10Digit message.
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 5);
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				for (int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++) {
					hmCreateRecipient.put(ColombiaPayments.sHmID,
							ColombiaPayments.sSplitedTestData[i]);
					if (ColombiaPayments
							.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
						ColombiaPayments.stErrorMessageText()
								.waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments
								.stErrorMessageText().getText();
						if (ColombiaPayments.sErrorMessageText
								.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
						} else {
							Log.logScriptInfo("Invalid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(
						Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_1000000000_GBS_29212",
						e);
			}
			
			/** Test case to create Payroll Payment*/

			Log.startTestCase("TC#8 - CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212");
			// Uses recipient row 6; every ID in its list must produce the sIDCardAlphanumeric
			// message.
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 6);
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				for (int i = 0; i <ColombiaPayments. sSplitedTestData.length; i++) {
					hmCreateRecipient.put(ColombiaPayments.sHmID,
							ColombiaPayments.sSplitedTestData[i]);
					if (ColombiaPayments
							.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
						ColombiaPayments.stErrorMessageText()
								.waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments
								.stErrorMessageText().getText();
						if (ColombiaPayments
								.sErrorMessageText
								.equals(ColombiaPayments.sIDCardAlphanumeric)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
						} else {
							Log.logScriptInfo("Invalid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(
						Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_PayrollPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212",
						e);
			}
			
			/** Start of editing Payroll payment*/
			
			/** Test case to edit Payroll Payment*/
			
			Log.startTestCase("TC#9 - CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_GBS_29212");
			// Creates a fresh payment from payment row 7 and recipient row 1 first, so TC#9 to
			// TC#12 all open this new payment through sPaymentNumber.
			try {
				// Map for creating a PayRoll Payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 7);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 1);
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.sPaymentNumber = ColombiaPayments.createColombiaPayment(
						hmCreatePayment, hmCreateRecipient);
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				// After the payment is opened, the recipient map is replaced with row 3, the same
				// ID list as TC#5, and each ID must again produce sIDCardLength.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 3);
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				for (int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++) {
					hmCreateRecipient.put(ColombiaPayments.sHmID,
							ColombiaPayments.sSplitedTestData[i]);
					if (ColombiaPayments
							.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
						ColombiaPayments.stErrorMessageText()
								.waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments
								.stErrorMessageText().getText();
						if (ColombiaPayments
								.sErrorMessageText
								.equals(ColombiaPayments.sIDCardLength)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
						} else {
							Log.logScriptInfo("Invalid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(
						Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_GBS_29212",
						e);
			}

			Log.startTestCase("TC#10 CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_Starting0_GBS_29212");
			try {
				// Nothing is created here: the search reuses sPaymentNumber and the row-7
				// hmCreatePayment left by TC#9, so this case depends on TC#9 having set both.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				// Row 4 supplies the same two-ID pair as TC#6, checked by index against the
				// 10-digit and 11-digit starting-zero messages.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 4);
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationPause2TO);
				hmCreateRecipient.put(ColombiaPayments.sHmID,
						ColombiaPayments.sSplitedTestData[0]);
				if (ColombiaPayments
						.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
					ColombiaPayments.stErrorMessageText().waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaPayments.sErrorMessageText = ColombiaPayments
							.stErrorMessageText().getText();
					if (ColombiaPayments.sErrorMessageText
							.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
					} else {
						Log.logScriptInfo("Invalid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}
				Platform.sleep(Log.giAutomationPause2TO);
				hmCreateRecipient.put(ColombiaPayments.sHmID,
						ColombiaPayments.sSplitedTestData[1]);
				if (ColombiaPayments
						.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
					ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.sErrorMessageText = ColombiaPayments
							.stErrorMessageText().getText();
					if (ColombiaPayments.sErrorMessageText
							.equals(ColombiaPayments.sIDCardStatWithZero11Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
					} else {
						Log.logScriptInfo("Invalid error message displayed: "
								+ ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_Starting0_GBS_29212",
						e);
			}

			Log.startTestCase("TC#11 - CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_1000000000_GBS_29212");
			try {
				// Like TC#10, reuses the payment number and payment map from TC#9 and does not
				// reload them.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				// Row 5 IDs are looped as in TC#7, each expected to produce
				// sIDCardStatWithZero10Digit on the edit screen.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 5);
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				for (int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++) {
					hmCreateRecipient.put(ColombiaPayments.sHmID,
							ColombiaPayments.sSplitedTestData[i]);
					if (ColombiaPayments
							.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
						ColombiaPayments.stErrorMessageText()
								.waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments
								.stErrorMessageText().getText();
						if (ColombiaPayments.sErrorMessageText
								.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
						} else {
							Log.logScriptInfo("Invalid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(
						Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_1000000000_GBS_29212",
						e);
			}

			Log.startTestCase("TC#12 - CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212");
			try {
				// Last edit case, again opening the payment created in TC#9 through the same
				// search.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				// Row 6 IDs are looped as in TC#8, each expected to produce sIDCardAlphanumeric.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 6);
				ColombiaPayments.sBenTestData = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData
						.split(",");
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				for (int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++) {
					hmCreateRecipient.put(ColombiaPayments.sHmID,
							ColombiaPayments.sSplitedTestData[i]);
					if (ColombiaPayments
							.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) {
						ColombiaPayments.stErrorMessageText()
								.waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments
								.stErrorMessageText().getText();
						if (ColombiaPayments
								.sErrorMessageText
								.equals(ColombiaPayments.sIDCardAlphanumeric)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
						} else {
							Log.logScriptInfo("Invalid error message displayed: "
									+ ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(
						Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_PayrollPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212",
						e);
			}
			/** End of editing Payroll payment*/
			
			/** Start of creating a Repetitive Payroll Payment*/
			
			Log.startTestCase("TC#13 - CB_Colombia_Create_RepPayrollPayment_RecipientIDType_IdentityCard_10Digits_GBS_29212");
			try {
				// Repetitive flow: template row 4 and payment row 6 are read, a template is
				// created with a generated name and recipient row 1, and createRepetitivePayment
				// then receives that same template map.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(
						sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 4);
				hmCreatePayment = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 6);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 1);
				// The generated name goes into the template map under the literal key
				// "TemplateName" rather than a ColombiaPayments constant, and the map is handed to
				// both template creation and the repetitive payment.
				sTemplateName = Randomize.genDateBasedRandVal();
				hmCreateTemplate.put("TemplateName", sTemplateName);
				// Uses this class's own sRecipientName field, so ColombiaPayments.sRecipientName
				// keeps the value left by TC#12.
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						sRecipientName);
				ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,
						hmCreateRecipient);
				ColombiaPayments
						.createRepetitivePayment(hmCreateTemplate, hmCreatePayment);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_RepPayrollPayment_RecipientIDType_IdentityCard_10Digits_GBS_29212",
						e);
			}
			
			// Same as TC#13 but with recipient row 2; a second template name is generated rather
			// than reusing the one from TC#13.
			Log.startTestCase("TC#14 - CB_Colombia_Create_RepPayrollPayment_RecipientIDType_IdentityCard_11Digits_GBS_29212");
			try {
				hmCreateTemplate = Excel.getXlsRowContentAsMap(
						sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 4);
				hmCreatePayment = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME,
						sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 6);
				// Map for creating a Recipient in Payroll Payment
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 2);
				sTemplateName = Randomize.genDateBasedRandVal();
				hmCreateTemplate.put("TemplateName", sTemplateName);
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						sRecipientName);
				ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,
						hmCreateRecipient);
				ColombiaPayments
						.createRepetitivePayment(hmCreateTemplate, hmCreatePayment);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_RepPayrollPayment_RecipientIDType_IdentityCard_11Digits_GBS_29212",
						e);
			}
			
		} catch (Exception e) {
			// Reached when TC#1, TC#3 or any statement outside the inner try blocks throws; the
			// cases that had not yet started are skipped.
			Log.errorHandler(
					"Error occurred in testGBS_32785_PayrollPayment_IdentityCardValidation",
					e);
		}
	}

	/**
	 * JUnit runs this after the test method; it only calls Log.terminate.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
