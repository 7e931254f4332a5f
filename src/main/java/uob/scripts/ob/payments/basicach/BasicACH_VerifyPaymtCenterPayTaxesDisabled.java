/*
 * JUnit test that turns off the Pay Taxes functional access option in the company's COS settings
 * through SAM, then checks in the online banking application that Pay Taxes can't be reached. It
 * looks for Pay Taxes in the Payment menu, the Payment Center lists, the Create a Payment menu,
 * the Payment Type drop-down and the Advanced Search list box. Each flow runs in its own
 * try/catch, so a failure is logged by Log.errorHandler and the next flow still runs. The flows
 * share the static maps and the browser page, so their order matters: later flows start from the
 * tab the previous flow left open, and the final step re-checks the option using the map loaded in
 * Flow 1. The three static helpers do the repeated checks on whatever page is current.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class BasicACH_VerifyPaymtCenterPayTaxesDisabled {

	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_PAYTAXES = "PayTax";
	static final String sRECIPIENT_SHEET = "Recipient";
	static final String sCOSSETTINGS_SHEET = "COSSettings";
	/**
	 * Shared across flows. hmCosSettingsData is read in Flow 1 and again by the revert step;
	 * hmCreateData supplies the payment type name checked in Flows 2 and 4.
	 */
	static Map<String, String> hmCreateData, hmRecipientData, hmCosSettingsData;
	/**
	 * Overwritten with the full option list each time a Payment Type drop-down or list box is
	 * read.
	 */
	public static ArrayList<String> sPaymentType = new ArrayList<String>();
	/**
	 * Prefix for every Log.startTestCase title so all ten flows are reported under one test case
	 * ID.
	 */
	public static String sTestCase = "", sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to validate user can't create/view Pay Taxes payments when the same is "
				+ "disabled from COS for the company";
		Log.gsScriptAuthor = "Dana Whitfield";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so "a.b.C" becomes "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Pay Taxes Payments disabled Validation test cases");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHPaymtCentPayTaxes() {

		try {
			// Pre-Requisite: Switch the company to Basic ACH and grant the user all approval entitlements
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites!", e);
		}

		sTestCase = "TC ID1: BasicACH_PayTax_COS_Disable_GBS12";
		Log.startTestCase(sTestCase + " Flow 1: Disable 'Tax' in COS, Preview and Submit Company");
		try {
			// Row 5 of the COSSettings sheet; its PaymentType column names the checkbox to clear
			// here and to set again at the end.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 5);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			// Clearing this checkbox and submitting is what removes Pay Taxes for the company;
			// every later flow depends on it.
			SAMCompany.chkCOSFunctionalAccessOption(hmCosSettingsData.get("PaymentType")).uncheck();
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 1.", e);
		}

		Log.startTestCase(sTestCase + " Flow 2: Login to GBS and Verify Pay Taxes Payment/Template options are not available.");

		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYTAXES, 2);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);
			// Verify Pay Taxes Payment Template option is not available.
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			Log.altVerify(false, BasicAchTemplate.lnkTemplateName(hmCreateData.get("paymentType")).isVisible(),
					"The Pay Taxes template link is not available");
			// Verify Pay Taxes Payment options are not available.
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			Log.altVerify(false, ACH_Common.lnkCreateACHPayments(hmCreateData.get("paymentType")).isVisible(),
					"The Pay Taxes payment link is not available");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 2.", e);
		}

		Log.startTestCase(sTestCase + " Flow 3: Navigate to Payment Center and Verify Pay Taxes Payments are not available.");

		try {
			UOBAchPayments.navigateToPaymentCenter();
			// Checks the default tab first, then Processed and All, pausing after each tab click
			// so the list can load before its pages are scanned.
			chkVisibilityPayTaxesPaymts();
			BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkProcessed().click();
			Platform.sleep(Log.giAutomationShortTO);
			chkVisibilityPayTaxesPaymts();
			BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			chkVisibilityPayTaxesPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 3.", e);
		}

		Log.startTestCase(sTestCase + " Flow 4: Click on Create a Payment button the Pay Taxes option is not available.");

		try {
			// Flow 4 continues on the Payment Center page left by Flow 3.
			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();
			Log.altVerify(false, UOBAchPayments.lnkCreateAPayment(hmCreateData.get("paymentType")).isVisible(),
					"The Pay Taxes link option is not available");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 4.", e);
		}

		Log.startTestCase(sTestCase + " Flow 5: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the PaymentType drop-down on Pending list search page.");

		try {
			// Reloads first so the search starts from a fresh Payment Center page rather than the
			// open Create a Payment menu left by Flow 4.
			OBCommon.browserRefresh();
			BasicAchPayment.navigateToPaymentCenter();
			verifyPayTaxesPaymentNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 5.", e);
		}

		Log.startTestCase(sTestCase + " Flow 6: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the PaymentType drop-down on Processed list search page.");

		try {
			OBCommon.browserRefresh();
			BasicAchPayment.navigateToPaymentCenter();
			BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkProcessed().click();
			verifyPayTaxesPaymentNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 6.", e);
		}

		Log.startTestCase(sTestCase + " Flow 7: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the PaymentType drop-down on All list search page.");

		try {
			// Flow 7 relies on the Processed tab left open by Flow 6; there is no reload or
			// navigation.
			BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkAll().click();
			verifyPayTaxesPaymentNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 7.", e);
		}

		Log.startTestCase(sTestCase + " Flow 8: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the Advanced Search PaymentType ListBox on Pending list search page.");

		try {
			// The lowercase tab name passed to the helper picks that tab's Advanced Search button.
			BasicAchPayment.lnkPending().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPending().click();
			verifyPayTaxesNotPresntAdvSearch("pending");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 8.", e);
		}

		Log.startTestCase(sTestCase + " Flow 9: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the Advanced Search PaymentType ListBox on Processed list search page.");

		try {
			BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkProcessed().click();
			verifyPayTaxesNotPresntAdvSearch("processed");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 9.", e);
		}

		Log.startTestCase(sTestCase + " Flow 10: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the Advanced Search PaymentType ListBox on All list search page.");
		try {
			BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkAll().click();

			verifyPayTaxesNotPresntAdvSearch("all");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 10.", e);
		}

		// Post condition: Changing the COS access settings back
		try {
			// Runs even after earlier flows fail, because each flow catches its own exceptions; it
			// sets again the same checkbox Flow 1 cleared.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			SAMCompany.chkCOSFunctionalAccessOption(hmCosSettingsData.get("PaymentType")).check();
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in reverting SAM Changes", e);
		}

	}

	/**
	 * Scans every page of the current list for the Pay Taxes text. On each page it first raises
	 * the page size to OBCommon.sMaxItemsPerPage, so fewer pages need to be visited. The loop
	 * stops on the first page that shows the text, which is logged as an error, or on the page
	 * that has no Next link. For example, three pages with no match are each checked, with two
	 * clicks on Next.
	 */
	public static void chkVisibilityPayTaxesPaymts() {

		try {
			do {
				if (OBCommon.lstMaxItems().isVisible()
						&& !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)) {
					OBCommon.lstMaxItems().selectItem(OBCommon.sMaxItemsPerPage);
					Platform.sleep(Log.giAutomationNormalTO);
				}
				if (Browser.textExists(ACH_Basic_Common.sPayTaxes, Log.giAutomationShortTO)) {
					Log.errorHandler(ACH_Basic_Common.sPayTaxes + " is Visible");
					break;
				}
				Log.logScriptInfo(ACH_Basic_Common.sPayTaxes + " payment is not present on page!");
				if (!OBCommon.lnkNextPageLink().isVisible()) {
					break;
				}
				OBCommon.lnkNextPageLink().click();

			} while (true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method chkVisibilityPayTaxesPaymts() ", e);
		}

	}

	/**
	 * Reads every value of the Payment Type drop-down and expects none of them to equal the Pay
	 * Taxes label exactly.
	 */
	public static void verifyPayTaxesPaymentNotPresent() {

		try {
			BasicAchPayment.lstPaymentTypes().waitForVisibility(Log.giAutomationLongTO);
			sPaymentType = BasicAchPayment.lstPaymentTypes().getListValues();
			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sPayTaxes),
					ACH_Basic_Common.sPayTaxes + " option is not present in drop-down!");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyPayTaxesPaymentNotPresent() ", e);
		}

	}

	/**
	 * The Advanced Search dialog is inside a frame. The method switches into the frame, waits for
	 * the Cancel link as the sign that the dialog has loaded, then reads the list box. It then
	 * cancels and switches back to the default content, so that later locators resolve on the main
	 * page. The wait for Create a Payment confirms the main page is usable again.
	 */
	public static void verifyPayTaxesNotPresntAdvSearch(String sTabName) {

		try {
			BasicAchPayment.btnAdvSearchPaymtCenter(sTabName).waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnAdvSearchPaymtCenter(sTabName).click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ACH_Basic_Payment.lnkCancelAdvSearchPaymtCenter().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			sPaymentType = BasicAchPayment.lstPaymentTypeAdvSearch().getListValues();
			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sPayTaxes),
					ACH_Basic_Common.sPayTaxes + " option is not present in drop-down!");

			ACH_Basic_Payment.lnkCancelAdvSearchPaymtCenter().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyPayTaxesNotPresntAdvSearch() ", e);
		}
	}

	@After
	public void teardown() throws Exception {
		// Called by JUnit after the test, including when a flow has failed.
		Log.terminate();
	}
}
