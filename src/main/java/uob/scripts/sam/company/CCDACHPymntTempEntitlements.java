/*
 * Drives a browser through one long entitlement and payment-form scenario, logging each step as
 * its own test case. The first user edits their own functional access for CCD in Administration,
 * then logs out and back in to see whether the CCD link under Payments appears. Next the second
 * user submits a CCD payment and runs several RCK form flows that expect specific validation
 * messages. Every flow has its own try/catch, so a failure is logged and the next flow still runs,
 * starting from whatever page and login the previous one left behind. Spreadsheet rows loaded once
 * at the start feed the form fields, and a finally block always reverts the settings and access
 * the flows changed.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.AchRecipientSearchFilter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;

/**
 * this script holds the entitlements and steps for testing the functional entitlements view, create/edit, delete entitlements for
 * CCD ACH payments or templates from Administration.
 */
public class CCDACHPymntTempEntitlements {

	/**
	 * Runs before each test. The Log globals are assigned before Log.initialize() and the banner.
	 * The test area is the project path plus the class name with dots turned into backslashes, so
	 * "uob.scripts.sam.company.CCDACHPymntTempEntitlements" becomes
	 * "uob\scripts\sam\company\CCDACHPymntTempEntitlements".
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "To verify that when View, Create/ Edit, Delete entitlements of user are disabled for CCD ACH payments or templates from Administration.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" View, Create/ Edit, Delete entitlements  for CCD ACH payments or templates ");
		Browser.start();

		// load the common data from the properties files
		UOBSetup.loadUOBProperties();
		// Setup finishes only after waiting, up to the long timeout, for the SAM user-name field
		// to exist.
		SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
	}

	/**
	 * Description: check the view entitlement enabled or not for CCD or templates..
	 * 
	 */
	@Test
	public void testAchCTXPaymentSaveAsTemp() {

		// Everything in the test sits in this outer try, so the finally block runs even when a
		// flow or the data loading throws.
		try {

			SAMCommon.setAdvanceDefaultSettings();
			String sPaymentType = "CCD";
			Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME = "RecipientRCK";
			String sTESTDATA_PAYMENT_SHEETNAME = "RCK";

			// Two different lookups are used here: the payment row is read by the int row index 1,
			// and the recipient row by the string "1". The payment map supplies the Confidential,
			// CompanyEntDesc, AmountArray, CheckNumber and AdditionalFees values used by later
			// flows.
			Map<String, String> hmCreateRCK = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			Map<String, String> hmAddRecipient = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, "1");

			// The ACH mode is set to "Advance" before anyone logs in, because every later step
			// uses the advanced ACH screens.
			SAMCompany.SetACHBasicOrAdvance("Advance");

			// This first-user session carries straight into the first flow, which opens
			// Administration without logging in again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			DateTime.todayPlus(0, 0, 0);
			String sTestCaseDescription = "CCD View, Create/ Edit, Delete entitlements - ";

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0"
					+ " - Flow 1");
			// From here on, each flow catches its own exception and reports it through
			// Log.errorHandler. That lets the remaining flows run, but they then start on whatever
			// page the failed flow stopped at.
			try {

				UOBWires.lnkAdministration().waitForExistence(
						Log.giAutomationLongTO);
				// Both sides are lower-cased, so an engine value of "WebDriver" or "webdriver"
				// takes the menu path. Any other engine clicks the "link=CCD" locator instead.
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkAdministration().click();
					UOBWires.lnkAdministration().mouseOver();
					UOBAchPayments.lnkUsers().click();
				} else {
					Browser.click("link=CCD");
				}
				// The disclaimer dialog does not always appear, so it is dismissed only when it is
				// visible.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				UOBAchPayments.btnCreateUsers().waitForVisibility(
						Log.giAutomationLongTO);
				// The first user's name is passed as the locator. That means the user being edited
				// is the same one who is logged in and who is checked after logging in again.
				Browser.click(UOBSetup.gsUOBCorpFirstUser);

				UOBAchPayments.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnEditUser().click();
				// Custom access has to be chosen and saved before the Set Functional Access link
				// is awaited and clicked.
				UOBAchPayments.rbCustomAccsess().click();
				UOBAchPayments.btnSavrSubmitUser().click();

				UOBAchPayments.lnkSetFunctionalAccess().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkSetFunctionalAccess().click();

				UOBAchPayments.btnSaveUser().waitForVisibility(
						Log.giAutomationLongTO);
				// Both the CCD section and its credit subsection are expanded before the view
				// checkbox is unchecked. Saving and then submitting has to end on the Manage Users
				// page.
				UOBAchPayments.btnCCDPlusSign().click();
				UOBAchPayments.btnCCDCreditPlusSign().click();
				UOBAchPayments.chkViewCCDPay().uncheck();
				UOBAchPayments.btnSaveUser().click();
				UOBAchPayments.btnSubmitUser().click();
				Browser.validateTextExists("Manage Users",
						Log.giAutomationLongTO);

				// The menu is checked only after a fresh login as the same user.
				OBCommon.logoutApp();

				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().mouseOver();
				}

				// With view removed, a visible CCD link is reported as an error. Nothing is
				// thrown, so the flow just ends.
				if (UOBAchPayments.lnkCCD().isVisible()) {
					Log.errorHandler("Error- CCD link is displayed , whereas create/edit entitlements were not there for CCD to the User.");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0.",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0"
					+ " - Flow 2");
			// View and credit are checked, and view-only is unchecked. The entitlements are saved
			// but not submitted, and the only check is for the notice that view is granted
			// automatically. The next flow navigates from Administration again.
			try {

				UOBWires.lnkAdministration().waitForExistence(
						Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkAdministration().mouseOver();
					UOBAchPayments.lnkUsers().click();
				} else {
					Browser.click("link=CCD");
				}
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				UOBAchPayments.btnCreateUsers().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.click(UOBSetup.gsUOBCorpFirstUser);

				UOBAchPayments.btnEditUser().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnEditUser().click();
				UOBAchPayments.rbCustomAccsess().click();
				UOBAchPayments.btnSavrSubmitUser().click();

				UOBAchPayments.lnkSetFunctionalAccess().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkSetFunctionalAccess().click();

				UOBAchPayments.btnSaveUser().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnCCDPlusSign().click();
				UOBAchPayments.chkViewCCDPay().check();
				UOBAchPayments.chkCreditCCDPay().check();
				UOBAchPayments.btnCCDCreditPlusSign().click();
				UOBAchPayments.chkViewOnlyCCDPay().uncheck();
				UOBAchPayments.btnSaveUser().click();

				Browser.validateTextExists(
						"The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.",
						Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0. Flow2",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0"
					+ " - Flow 4");
			try {

				UOBWires.lnkAdministration().waitForExistence(
						Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkAdministration().mouseOver();
					UOBAchPayments.lnkUsers().click();
				} else {
					Browser.click("link=CCD");
				}
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				UOBAchPayments.btnCreateUsers().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.click(UOBSetup.gsUOBCorpFirstUser);

				UOBAchPayments.btnEditUser().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnEditUser().click();
				UOBAchPayments.rbCustomAccsess().click();
				UOBAchPayments.btnSavrSubmitUser().click();

				UOBAchPayments.lnkSetFunctionalAccess().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkSetFunctionalAccess().click();

				UOBAchPayments.btnSaveUser().waitForVisibility(
						Log.giAutomationLongTO);
				// View is checked again and submitted, so after logging back in this flow checks
				// the opposite of the first one: a missing CCD link is the error.
				UOBAchPayments.btnCCDPlusSign().click();
				UOBAchPayments.btnCCDCreditPlusSign().click();
				UOBAchPayments.chkViewCCDPay().check();
				UOBAchPayments.btnSaveUser().click();
				UOBAchPayments.btnSubmitUser().click();
				Browser.validateTextExists("Manage Users",
						Log.giAutomationLongTO);

				OBCommon.logoutApp();

				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().mouseOver();
				}

				if (!UOBAchPayments.lnkCCD().isVisible()) {
					Log.errorHandler("Error- CCD link NOT is displayed , whereas create/edit entitlements are there for CCD to the User.");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0. Flow4",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0"
					+ " - Flow 5");
			try {
				// The flow switches to the second user, whose entitlements this test never edits.
				// Only the WebDriver engine opens the CCD form here. Other engines go on to the
				// form steps without clicking anything.
				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);

				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().click();
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkCCD().click();
				}

				// The Boolean from waitForVisibility decides each selection. A list that doesn't
				// appear within the medium timeout is left unselected, and the flow continues.
				if (UOBAchPayments.lstOrigintngAcct().waitForVisibility(
						Log.giAutomationMedTO)) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}

				if (UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(
						Log.giAutomationMedTO)) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}

				// The confidential box is ticked only when it is shown and the data says "Y", in
				// any case, so "y" also counts.
				if (UOBAchPayments.chkConfidentalBatch().isVisible()
						&& hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")) {
					UOBAchPayments.chkConfidentalBatch().check();
				}

				UOBAchPayments.tfCompEntDesc().setText(
						hmCreateRCK.get("CompanyEntDesc"));

				// The whole recipient row is handed to addRecipientAch before the amount field is
				// awaited and filled.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationPause2TO);
				UOBAchPayments.tfAmountArray().setText(
						hmCreateRCK.get("AmountArray"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				// Submission counts as successful only when the shared success-message text shows
				// up within the long timeout.
				Browser.validateTextExists(
						UOBAchPayments.sSucessfulMessage,
						Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0. Flow5",
						e);
			}

			// The RCK flows continue as the second user, still logged in from the CCD payment
			// flow.
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0"
					+ " - Flow2");
			try {

				UOBWires.lnkPayment().waitForExistence(
						Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				} else {
					Browser.click("link=RCK");
				}
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				
				// This flow only confirms that the "REDEPCHECK" text is on the RCK form. It leaves
				// that form open for the next flow.
				Browser.validateTextExists("REDEPCHECK", Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create_Validation_UI_Batch_4.0.0. Flow2",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0"
					+ " - Flow3");
			// This flow does not navigate again. It fills the RCK form that the previous flow
			// opened.
			try {

				UOBWires.lnkPayment().waitForExistence(
						Log.giAutomationLongTO);
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.lstOrigintngAcct().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}

				if (UOBAchPayments.chkConfidentalBatch().isVisible()
						&& hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")) {
					UOBAchPayments.chkConfidentalBatch().check();
				}
				AchRecipientSearchFilter.btnSelctExisting().click();
				// The recipient picker lives in an overlay frame. Its elements can be reached only
				// after switching into that frame. Control must switch back to the default content
				// before the main form's amount and check fields are touched, and the pause after
				// Done comes before that switch.
				Browser.switchToFrame("overlayContainerFrame");
				AchRecipientSearchFilter.lstfilter().waitForVisibility(
						Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.switchToDefaultContent();
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationPause2TO);
				// Only the check number is entered, with no amount. Previewing must therefore
				// produce the "Amount entered at recipient" and "is invalid" messages.
				UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get("CheckNumber"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Browser.validateTextExists("Amount entered at recipient", Log.giAutomationLongTO);
				Browser.validateTextExists("is invalid", Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create_Validation_UI_Batch_4.0.0. Flow3",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0"
					+ " - Flow4");
			// This flow is the reverse of the previous one: the amount is entered but no check
			// number. Previewing must produce the check-number message.
			try {

				UOBWires.lnkPayment().waitForExistence(
						Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				} else {
					Browser.click("link=RCK");
				}

				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				UOBAchPayments.lstOrigintngAcct().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}
				if (UOBAchPayments.chkConfidentalBatch().isVisible()
						&& hmCreateRCK.get("Confidential")
								.equalsIgnoreCase("Y")) {
					UOBAchPayments.chkConfidentalBatch().check();
				}

				AchRecipientSearchFilter.btnSelctExisting().click();
				Browser.switchToFrame("overlayContainerFrame");
				AchRecipientSearchFilter.lstfilter().waitForVisibility(
						Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.switchToDefaultContent();
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationPause2TO);
				UOBAchPayments.tfAmountArray().setText(
						hmCreateRCK.get("AmountArray"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Browser.validateTextExists(
						"Please enter Check number for Recipient",
						Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create_Validation_UI_Batch_4.0.0. Flow4",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0"
					+ " - Flow5");
			try {

				UOBWires.lnkPayment().waitForExistence(
						Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				} else {
					Browser.click("link=RCK");
				}

				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				// This time no account, company ID, check number or amount is entered, only a
				// selected recipient. Each of the four expected messages is checked separately, so
				// each missing one is reported on its own.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(
						Log.giAutomationLongTO);

				AchRecipientSearchFilter.btnSelctExisting().click();
				Browser.switchToFrame("overlayContainerFrame");
				AchRecipientSearchFilter.lstfilter().waitForVisibility(
						Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.switchToDefaultContent();
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationPause2TO);

				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Browser.validateTextExists(
						"Please select an Originating Account for the payment.",
						Log.giAutomationLongTO);
								
				Browser.validateTextExists(
						"Please select an Originating ACH Company ID.",
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						"Please enter Check number for Recipient",
						Log.giAutomationLongTO);
				Browser.validateTextExists("is invalid", Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create_Validation_UI_Batch_4.0.0. Flow5",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0"
					+ " - Flow6");
			// Every field is filled, including the additional fees, and the payment is previewed
			// and submitted. The page must then show the exact text "20.00".
			try {

				UOBWires.lnkPayment().waitForExistence(
						Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals(
						"WEBDRIVER".toLowerCase())) {
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				} else {
					Browser.click("link=RCK");
				}

				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				// Here the wait is on the company ID list rather than the account list. Both lists
				// are still selected only if they are visible.
				UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(
						Log.giAutomationLongTO);
				if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							UOBAchPayments.SELECT1_INDEX_1);
				}
				if (UOBAchPayments.chkConfidentalBatch().isVisible()
						&& hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")) {
					UOBAchPayments.chkConfidentalBatch().check();
				}

				AchRecipientSearchFilter.btnSelctExisting().click();
				Browser.switchToFrame("overlayContainerFrame");
				AchRecipientSearchFilter.lstfilter().waitForVisibility(
						Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.switchToDefaultContent();
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationPause2TO);
				UOBAchPayments.tfAmountArray().setText(
						hmCreateRCK.get("AmountArray"));
				UOBAchPayments.tfCheckNumber().setText(
						hmCreateRCK.get("CheckNumber"));
				UOBAchPayments.tfadditionailFees().setText(hmCreateRCK.get("AdditionalFees"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists("20.00",Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create_Validation_UI_Batch_4.0.0. Flow6",
						e);
			}

		} catch (Exception e) {
			// This outer catch only sees failures from outside the per-flow try blocks, such as
			// the spreadsheet reads, the mode setting or the first login.
			Log.errorHandler(
					"Error occurred in testAchCTXPaymentSaveAsTemp.", e);
		} finally {
			// Runs after every outcome of the test, so the access changes made by the first user's
			// flows are reverted even when a flow fails.
			SAMCommon.revertCOSSettingsAndUserFuncAccess();
		}
	}

	/**
	 * Runs after each test and ends the log that setUp started.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
