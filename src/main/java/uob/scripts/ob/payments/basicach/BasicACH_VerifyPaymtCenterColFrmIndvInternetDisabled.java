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

/**
 * Disables the COS payment type for the company, checks that the Collect from an Individual
 * (Internet) option and its payments are absent from template creation, payment creation and every
 * Payment Center listing and search, then turns the option back on.
 */
public class BasicACH_VerifyPaymtCenterColFrmIndvInternetDisabled {

	final static String sTEST_DATA_FILE = "BasicACHTemplate";
	final static String sTEST_SHEET_COLFRMINDIV = "Collect_from_an_Individual";
	final static String sRECIPIENT_SHEET="Recipient";
	final static String sCOSSETTINGS_SHEET = "COSSettings";
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	static Map<String, String> hmCosSettingsData;
	public static ArrayList<String> sPaymentType = new ArrayList<String>();
	public static String sTestCase = "";
	public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to validate user can't create/view CollectFromAnIndividual-Internet payments when the same is disabled from COS for the company";
		Log.gsScriptAuthor = "Jordan Smith";
		// Turns the class name into a folder path, e.g. "uob.scripts.ob.payments" becomes
		// "uob\scripts\ob\payments" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Collect from an Individual(Internet) Payments disabled Validation test cases");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHPaymtCentColFrmIndvInternet() {

		// Set SAM pre-requisites
		try {
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 2);
			// Puts the company on Basic ACH so the Basic ACH template and payment pages used below
			// apply.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			// The first corporate user is the one who logs in during Flow 2.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites!", e);
		}

		// Flows 4 and 7 to 10 do not refresh or navigate first. Each one relies on the previous
		// flow leaving the Payment Center open, so changing the order or adding navigation can
		// break later flows.
		sTestCase = "TC ID1: BasicACH_ColFrmInd_Internet_COS_Disable_GBS12";
		// Flow 1: Disable the ACH Payment type from COS for the company
		Log.startTestCase(sTestCase + " Flow 1: Disable 'WEB - Internet-Initiated Entry' in COS, Preview and Submit Company");
		try {
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 2);
			// 1- Login to SAM, Go to the Company-> edit -> COS Setting -> Edit as
			// Functional, Disable Collect from an Individual(Internet) and Submit
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			// This key is "PaymentType" on the COS sheet. The create sheet uses "paymentType" for
			// its own column.
			SAMCompany.chkCOSFunctionalAccessOption(hmCosSettingsData.get("PaymentType")).uncheck();
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 1.", e);
		}

		// Flow 2: Login to GBS and verify the same in Navigation bar if Collect from an Individual(Internet) Payment/Template options are available for the user.
		Log.startTestCase(sTestCase + " Flow 2: Login to GBS and Verify ColFrmIndv-Internet Payment/Template options are not available.");
		try {
			// 2- Login as a maker user and open the template and payment creation pages to verify the option is not present for the user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV, 7);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);

			// Create a Template
			BasicAchTemplate.clickBasicAchTemplateLink(hmCreateData);
			BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Select an Authorization Method for this Template", Log.giAutomationLongTO);
			// The expected value is false: the test passes only when the Internet authorization
			// radio button is not visible.
			Log.altVerify(false, BasicAchTemplate.rbInternet().isVisible(), "The Collect From An Individual - Internet authorization option is not available");
			// Create a Payment
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			ACH_Common.lnkCreateACHPayments(hmCreateData.get("paymentType")).waitForVisibility(Log.giAutomationLongTO);
			ACH_Common.lnkCreateACHPayments(hmCreateData.get("paymentType")).click();
			SAMCommon.acceptDisclaimer();
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Select an Authorization Method for this Payment", Log.giAutomationShortTO);
			Log.altVerify(false, BasicAchPayment.rbInternet().isVisible(), "The Collect From An Individual - Internet authorization option is not available");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 2.", e);
		}

		// Flow 3: Navigate to the Payment center -> verify no such payments are listed in Pending/Processed/All tabs
		Log.startTestCase(sTestCase + " Flow 3: Navigate to Payment Center and Verify ColFrmIndv-Internet Payments are not available.");
		try {
			// 3 - Navigate to the Payment center -> verify the payments are not listed
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToPaymentCenter();
			chkVisibilityColFrmIndvInternetPaymts();
			BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkProcessed().click();
			// Clicking the tab reloads the list. The fixed pause gives it time, because waiting on
			// the tab link does not confirm the new rows are loaded.
			Platform.sleep(Log.giAutomationShortTO);
			chkVisibilityColFrmIndvInternetPaymts();
			BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			chkVisibilityColFrmIndvInternetPaymts();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 3.", e);
		}
		// Flow 4: Create payment using 'Create the payment' button.
		Log.startTestCase(sTestCase + " Flow 4: Click on Create a Payment button and click on ColFrmIndv payment to verify Internet option is not available.");
		try {
			// 4 - Create payment using 'Create the payment' button
			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();
			UOBAchPayments.lnkCreateAPayment(hmCreateData.get("paymentType")).click();
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Select an Authorization Method for this Payment", Log.giAutomationShortTO);
			Log.altVerify(false, BasicAchPayment.rbInternet().isVisible(), "The Collect From An Individual - Internet authorization option is not available");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 4.", e);
		}
		
		// Flow 5: Verify the ColFrmIndvInternet option is not available in payment type drop down on pending search page.
		Log.startTestCase(sTestCase + " Flow 5: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the PaymentType drop-down on Pending list search page.");
		try {
			//5- Navigate to Payment center -> Pending listing -> Search -> Verify the Pay type option
			OBCommon.browserRefresh();
			BasicAchPayment.navigateToPaymentCenter();
			verifyColFrmIndvInternetNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 5.", e);
		}

		// Flow 6: Verify ColFrmIndvInternet option is not available in payment type drop down on Processed search page.
		Log.startTestCase(sTestCase + " Flow 6: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the PaymentType drop-down on Processed list search page.");
		try {
			//6- Navigate to Payment center -> Processed listing -> Search -> Verify the Pay type option
			OBCommon.browserRefresh();
			BasicAchPayment.navigateToPaymentCenter();
			BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkProcessed().click();
			verifyColFrmIndvInternetNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 6.", e);
		}

		// Flow 7: Verify ColFrmIndvInternet option is not available in payment type drop down on All search page.
		Log.startTestCase(sTestCase + " Flow 7: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the PaymentType drop-down on All list search page.");
		try {
			//7- Navigate to Payment center -> All listing -> Search -> Verify the Pay type option
			BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkAll().click();
			verifyColFrmIndvInternetNotPresent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 7.", e);
		}
		// Flow 8: Verify ColFrmIndvInternet option is not available in payment type drop down in Advance search on Pending search page.
		Log.startTestCase(sTestCase + " Flow 8: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the Advanced Search PaymentType ListBox on Pending list search page.");
		try {
			//8- Navigate to Payment center -> Pending listing -> Advanced Search -> Verify the Payment type listbox
			BasicAchPayment.lnkPending().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPending().click();
			verifyColFrmIndvInternetNotPresntAdvSearch("pending");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 8.", e);
		}

		// Flow 9: Verify the ColFrmIndvInternet option not available in payment type drop down in Advance search on Processed search page.
		Log.startTestCase(sTestCase + " Flow 9: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the Advanced Search PaymentType ListBox on Processed list search page.");
		try {
			//9- Navigate to Payment center -> Processed listing -> Advanced Search -> Verify the Payment type listbox
			BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkProcessed().click();
			verifyColFrmIndvInternetNotPresntAdvSearch("processed");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 9.", e);
		}

		// Flow 10: Verify the ColFrmIndvInternet option is not available in payment type drop down in Advance search in All search page.
		Log.startTestCase(sTestCase + " Flow 10: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the Advanced Search PaymentType ListBox on All list search page.");
		try {
			//10- Navigate to Payment center -> All listing -> Advanced Search -> Verify the Payment type listbox
			BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkAll().click();
			verifyColFrmIndvInternetNotPresntAdvSearch("all");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+ sTestCase+" Flow 10.", e);
		}
		//Revert the cos setting in SAM
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			SAMCompany.chkCOSFunctionalAccessOption(hmCosSettingsData.get("PaymentType")).check();
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
		}catch(Exception e) {
			Log.errorHandler("Error occurred in reverting SAM Changes", e);
		}
	}

	/*
	 * Verifying ColFrmIndvInternetPayments not available on any page of the listing
	 */
	public static void chkVisibilityColFrmIndvInternetPaymts() {
		try {
			boolean bHasNextPage;
			// Walks every page of the current listing. The loop stops on the first page that shows
			// the text, so pages after it are not checked.
			do {
				if (OBCommon.lstMaxItems().isVisible()) {
					// Reselects only when the page size differs, which avoids an extra list
					// reload. A larger page size means fewer pages to walk.
					if (!OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)) {
						OBCommon.lstMaxItems().selectItem(OBCommon.sMaxItemsPerPage);
						Platform.sleep(Log.giAutomationNormalTO);
					}
				}
				// This searches the whole visible page for the label, not just the table rows.
				// Each page costs up to the short timeout when the text is absent.
				if (!Browser.textExists(ACH_Basic_Common.sColFrmIndivInternet, Log.giAutomationShortTO)) {
					Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivInternet + " payment is not present on page!");
					bHasNextPage = OBCommon.lnkNextPageLink().isVisible();
					if (bHasNextPage) {
						OBCommon.lnkNextPageLink().click();
						Platform.sleep(Log.giAutomationPause2TO);
					}
				} else {
					// The break is what lets this compile. bHasNextPage is not assigned on this
					// path, so the while condition must not be evaluated here.
					Log.errorHandler(ACH_Basic_Common.sColFrmIndivInternet + " is Visible");
					break;
				}
			} while (bHasNextPage);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method chkVisibilityColFrmIndvInternetPaymts() ", e);
		}
	}
	
	/**
	 * Checks the Payment type drop-down on the current Payment Center tab. The caller must already
	 * have the tab open.
	 */
	public static void verifyColFrmIndvInternetNotPresent() {
		try {
			BasicAchPayment.lstPaymentTypes().waitForVisibility(Log.giAutomationLongTO);
			// The list is stored in the shared static field, so each call replaces the values from
			// the previous check.
			sPaymentType = BasicAchPayment.lstPaymentTypes().getListValues();
			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sColFrmIndivInternet), ACH_Basic_Common.sColFrmIndivInternet + " option is not present in drop-down!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyColFrmIndvInternetNotPresent() ", e);
		}
	}

	/*
	 * Verifies the ColFrmIndvInternet option is not in the Payment type list box
	 * of the advanced search popup on the given Payment Center tab.
	 */
	public static void verifyColFrmIndvInternetNotPresntAdvSearch(String sTabName) {
		try {
			BasicAchPayment.btnAdvSearchPaymtCenter(sTabName).waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnAdvSearchPaymtCenter(sTabName).click();
			Platform.sleep(Log.giAutomationShortTO);
			// Switch to the pop_up window to cancel the Advance Search
			OBCommon.switchToframe();
			// The Cancel link appearing is used as the sign that the popup has loaded.
			ACH_Basic_Payment.lnkCancelAdvSearchPaymtCenter().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			sPaymentType = BasicAchPayment.lstPaymentTypeAdvSearch().getListValues();
			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sColFrmIndivInternet), ACH_Basic_Common.sColFrmIndivInternet + " option is not present in drop-down!");
			// Cancelling closes the popup without running a search, so the tab's listing stays as
			// it was for the next flow.
			ACH_Basic_Payment.lnkCancelAdvSearchPaymtCenter().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Payment Center elements are located in the main document, so the frame switch must
			// be undone before the next flow.
			OBCommon.switchToDefaultContent();

			// Payment Center page should be visible again
			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyColFrmIndvInternetNotPresntAdvSearch() ", e);
		}
	}
	

	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
