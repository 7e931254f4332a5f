/*
 * A JUnit test that uses SAM to switch the company to Basic ACH, grant the first corporate user's
 * approval entitlements and uncheck one COS functional access option, then checks in online
 * banking that Pay Taxes appears nowhere. It looks in the template center, import and export
 * profiles, recipients and ACH report customisation. Each numbered flow has its own try block, so
 * a failure is passed to Log.errorHandler and the next flow still runs. Later flows rely on the
 * page an earlier flow left open. The last block re-checks the same COS option, and three static
 * helpers do the page-text and drop-down checks.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class BasicACH_VerifyPayTaxesDisabled {

	/**
	 * Workbook name given to Excel.getXlsRowContentAsMap; the sheet constants below pick sheets
	 * inside it.
	 */
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_PAYTAXES = "PayTax";
	static final String sRECIPIENT_SHEET = "Recipient";
	static final String sCOSSETTINGS_SHEET = "COSSettings";

	/**
	 * The create-data row is read in Flow 11 and used in Flow 12 to name the create-template link.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	/**
	 * Read in the prerequisite block and read again in the revert block, so if loading it fails,
	 * the later get("PaymentType") throws and that failure is only logged.
	 */
	static Map<String, String> hmCosSettingsData;
	/**
	 * Overwritten by each drop-down read, so after any helper call it holds only the most recently
	 * read list.
	 */
	public static ArrayList<String> sPaymentType = new ArrayList<String>();

	/**
	 * Assigned once before Flow 11 and put at the start of every later flow's log title and error
	 * message.
	 */
	public static String sTestCase = "";

	public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests validate that user can't create/view Pay Taxes "
				+ "Tmpl/Paymt/Recip/ImprtProf/ExprtProf when the same is disabled from COS for the company.";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The class name with dots turned into backslashes is appended to the project path, so
		// "uob.scripts.ob.payments.basicach.BasicACH_VerifyPayTaxesDisabled" becomes
		// "uob\scripts\ob\payments\basicach\BasicACH_VerifyPayTaxesDisabled" after that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Pay Taxes Templates/Recipients/ImportExport Profiles disabled Validation test cases");
		// The script metadata fields are assigned before this call, and UOB properties are loaded
		// before the browser starts.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	/**
	 * One long test: all flows share a single browser session and the static fields.
	 */
	@Test
	public void testACHPayTaxes() {

		// Pre-Requisites: set Basic ACH, all user approvals and disable Pay Taxes in the COS settings.
		try {
			// Row 5 of the COSSettings sheet; its "PaymentType" column names the option that is
			// unchecked here and checked again at the end.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 5);

			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);

			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			
			SAMCompany.navigateToEditCOSFunctionalPage();

			// Unchecking only changes the form; the option is disabled for the company only once
			// submitCOSSettings runs, before the SAM logout.
			SAMCompany.chkCOSFunctionalAccessOption(hmCosSettingsData.get("PaymentType")).uncheck();

			SAMCompany.submitCOSSettings();

			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites!", e);
		}

		/*
		 * 11. Verify that "Pay Taxes" Templates or Repetitive records should not be
		 * available on View All Templates page.
		 */
		sTestCase = "TC ID1: BasicACH_PayTax_COS_Disable_GBS12";
		Log.startTestCase(sTestCase
				+ " Flow 11: Navigate to Template Center and Verify Pay Taxes Templates are not available.");
		try {

			// Logs in as the same first corporate user whose approval entitlements were set in SAM
			// above.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Row 2 of the PayTax sheet; its "paymentType" value is the label of the
			// create-template link checked in Flow 12.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYTAXES, 2);

			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);

			// Refreshes before navigating so the Template Center load starts from a freshly loaded
			// page.
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToTemplateCenterPage();

			// Pages through the template list and searches the whole page text on each page.
			chkVisibilityPayTaxesPaymts();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 11.", e);
		}

		/*
		 * 12.Verify that "Pay Taxes" should not be available from Template Center > Add
		 * Template button > Create a Template menu options.
		 */
		Log.startTestCase(sTestCase
				+ " Flow 12: Click on Create Template button and verify Pay Taxes link is not available.");
		try {

			// Flow 12 opens the Create Template menu on the Template Center page reached in Flow
			// 11; it expects isVisible to be false for the link named by the PayTax row.
			UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreateTemplate().click();

			// The Pay Taxes option must not be visible
			Log.altVerify(false, UOBAchPayments.lnkCreateTemplateOption(hmCreateData.get("paymentType")).isVisible(),
					"The Pay Taxes option is not available");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 12.", e);
		}

		/*
		 * 13.Verify that "Pay Taxes" should not be available in the PaymentType
		 * drop-down on the Template Center page.
		 */
		Log.startTestCase(sTestCase + " Flow 13: Verify " + ACH_Basic_Common.sPayTaxes
				+ " is not available in the PaymentType drop-down on Template Center page.");
		try {
			// Refreshes and navigates again to close the menu opened in Flow 12 before the payment
			// type drop-down is read.
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToTemplateCenterPage();
			verifyPayTaxesNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 13.", e);
		}

		/*
		 * 14.Verify that "Pay Taxes" Import Profile should not be available on Payment
		 * Import Profiles tab.
		 */
		Log.startTestCase(sTestCase + " Flow 14: Verify none of the " + ACH_Basic_Common.sPayTaxes
				+ " import profiles are seen on Manage Import Profiles page.");
		try {
			// The import profile list may span several pages; the helper follows next-page links
			// until none is visible.
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();

			chkVisibilityPayTaxesPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 14.", e);
		}

		/*
		 * 15.Verify that "Pay Taxes" should not be available from PaymentType drop-down
		 * list of "ACH-Use Defined" file format under Create Import Profile > Create
		 * ACH Import Profile page.
		 */
		Log.startTestCase(sTestCase + " Flow 15: Verify the PaymentType drop-down for creating "
				+ "ACH User-Defined Import Profiles does not contain the option " + ACH_Basic_Common.sPayTaxes);
		try {
			ImportProfileCommon.navigateToImportProfile();

			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationShortTO);
			// A random alphabetic profile name, its length bounded by ACH_Basic_Common.iMinChars
			// and iChars, fills the required name field so the Select step can proceed.
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha((ACH_Basic_Common.iMinChars),(ACH_Basic_Common.iChars)));

			PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sACHUserDefined);

			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();

			// Waiting for Continue confirms the profile detail page has loaded before the payment
			// type drop-down is read.
			ExportPaymentPages.btnContinue().waitForVisibility(Log.giAutomationLongTO);

			verifyPayTaxesNotPresent();

			// Fully qualified because the imported PaymentTools is the importexport one; these
			// radio buttons come from the payments.tools class of the same name.
			uob.applibs.ob.payments.tools.PaymentTools.rbPaymentfromTemplate().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbPaymentfromTemplate().click();

			// The drop-down is read again after each radio button, since each choice can refill
			// it; the check runs for the default, payment-from-template, templates and recipients
			// choices.
			verifyPayTaxesNotPresent();

			uob.applibs.ob.payments.tools.PaymentTools.rbTemplates().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbTemplates().click();

			verifyPayTaxesNotPresent();

			uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().click();

			verifyPayTaxesNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 15.", e);
		}

		/*
		 * 16.Verify that "Pay Taxes" Export Profile should not be available on Payment
		 * Export Profiles tab.
		 */
		Log.startTestCase(sTestCase + " Flow 16: Verify none of the " + ACH_Basic_Common.sPayTaxes
				+ " export profiles are seen on Manage Payment Export Profiles page.");
		try {
			// Same paging text search as Flow 14, applied to the export profile list.
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();

			chkVisibilityPayTaxesPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 16.", e);
		}

		/*
		 * 17.Verify that "Pay Taxes" should not be available from PaymentType drop-down
		 * list of "ACH-Use Defined" file type under Create Export Profile page.
		 */
		Log.startTestCase(sTestCase + " Flow 17: Verify the PaymentType drop-down for creating "
				+ "ACH User-Defined Export Profiles does not contain the option " + ACH_Basic_Common.sPayTaxes);
		try {
			ExportPaymentPages.navigateToCreateExportProfilePage();

			ExportPaymentPages.tfProfileName().waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.tfProfileName().setText(Randomize.genAlpha((ACH_Basic_Common.iMinChars),(ACH_Basic_Common.iChars)));
			ExportPaymentPages.tfDescription().setText(Randomize.genAlpha((ACH_Basic_Common.iMinChars),(ACH_Basic_Common.iChars)));

			// The export page picks the ACH User-Defined format from lstPaymentCode, not the
			// import page's file format list.
			PaymentTools.lstPaymentCode().selectByLabel(PaymentTools.sACHUserDefined);

			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();

			ExportPaymentPages.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// Uses the export page's own payment type list element rather than the BasicAchPayment
			// one.
			verifyPayTaxesNotPresntExprtProf();

			ExportPaymentPages.rbTemplates().waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbTemplates().click();

			verifyPayTaxesNotPresntExprtProf();

			ExportPaymentPages.rbRecipients().waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbRecipients().click();

			verifyPayTaxesNotPresntExprtProf();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 17.", e);
		}

		/*
		 * 18.Verify that "Pay Taxes" should not be available from the Recipients.
		 */
		Log.startTestCase(sTestCase + " Flow 18: Verify none of the " + ACH_Basic_Common.sPayTaxes
				+ " recipients are seen on Recipients page.");
		try {

			PaymentTools.navigateToRecipientsPage();

			chkVisibilityPayTaxesPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 18.", e);
		}

		/*
		 * 19.Verify that "Pay Taxes" should not be available from Recipients > Add
		 * Recipient option.
		 */
		Log.startTestCase(sTestCase + " Flow 19: Verify that the " +ACH_Basic_Common.sPayTaxes + " is not an "
				+ "option while creating/editing recipients from the Recipients page.");
		try {

			// Navigates to Recipients again so Flow 19 starts on the first list page, whatever
			// page Flow 18's paging left open.
			PaymentTools.navigateToRecipientsPage();

			RecipientPage.btnAddRecipient().click();

			UOBAchRecipient.tfThirdPartyName().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.tfThirdPartyName().setText(Randomize.genAlpha((ACH_Basic_Common.iMinChars),(ACH_Basic_Common.iChars)));

			// The ACH domestic checkbox is ticked before Continue, so the following preview page
			// shows the ACH details searched for Pay Taxes.
			UOBAchRecipient.chkAchDomesticRecipient().check();

			UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnContinueSubmit().click();

			RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);

			// textExists searches the whole page, so any text matching ACH_Basic_Common.sPayTaxes
			// on the page counts as a failure, not just a drop-down entry.
			if (Browser.textExists(ACH_Basic_Common.sPayTaxes, Log.giAutomationShortTO)) {
				Log.errorHandler(ACH_Basic_Common.sPayTaxes + " is Visible");
			} else {
				Log.logScriptInfo(ACH_Basic_Common.sPayTaxes + " payment is not present on page!");
			}

			// Cancel discards the new recipient and returns to the list; Add Recipient becoming
			// visible marks the list as loaded.
			UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.lnkCancelRecipPage().click();

			RecipientPage.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			// The edit-path check runs only when a recipient name link is visible; with no
			// recipients it is skipped without any log entry.
			if (RecipientPage.lnkRecipientName().isVisible()) {

				RecipientPage.lnkRecipientName().click();

				UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnContinueSubmit().click();

				RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);

				if (Browser.textExists(ACH_Basic_Common.sPayTaxes, Log.giAutomationShortTO)) {
					Log.errorHandler(ACH_Basic_Common.sPayTaxes + " is Visible");
				} else {
					Log.logScriptInfo(ACH_Basic_Common.sPayTaxes + " payment is not present on page!");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 19.", e);
		}

		/*
		 * 20.Verify that "Pay Taxes" should not be available from Customised ACH
		 * reports under the Payment Reports.
		 */
		Log.startTestCase(sTestCase + " Flow 20: Verify that the " + ACH_Basic_Common.sPayTaxes + " is not an "
				+ "option while editing customized ACH payment reports.");
		try {

			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseACHDetailReport().click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);

			// Only checks when the payment type list is shown; if it is hidden, the flow passes
			// with no verification logged.
			if (PaymentReports.lstPaymentType().isVisible()) {
				sPaymentType = PaymentReports.lstPaymentType().getListValues();
				Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sPayTaxes),
						ACH_Basic_Common.sPayTaxes + " option is not present in ListBox!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 20.", e);
		}

		// Re-enable Pay Taxes in the COS settings
		try {
			// Reverts the prerequisite by logging into SAM with the SAM credentials, re-checking
			// the same option and submitting.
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
	 * Pages through the current list and reports an error if Pay Taxes text is
	 * found on any page.
	 */
	public static void chkVisibilityPayTaxesPaymts() {
		try {
			// Each pass sets the page size, searches the current page and then clicks next; the
			// loop ends at the first page containing Pay Taxes or when no next link is visible.
			while (true) {
				if (OBCommon.lstMaxItems().isVisible()) {
					// Re-selects only when a different page size is shown; the sleep gives the
					// list time to reload before the text search.
					if (!(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))) {
						OBCommon.lstMaxItems().selectItem(OBCommon.sMaxItemsPerPage);
						Platform.sleep(Log.giAutomationNormalTO);
					}
				}
				if (Browser.textExists(ACH_Basic_Common.sPayTaxes, Log.giAutomationShortTO)) {
					// Stops at the first match, so only one error is logged however many pages
					// contain the text.
					Log.errorHandler(ACH_Basic_Common.sPayTaxes + " is Visible");
					break;
				} else {
					Log.logScriptInfo(ACH_Basic_Common.sPayTaxes + " payment is not present on page!");
				}
				if (OBCommon.lnkNextPageLink().isVisible()) {
					OBCommon.lnkNextPageLink().click();
				} else {
					break;
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method chkVisibilityPayTaxesPaymts() ", e);
		}
	}

	/**
	 * Verifies that Pay Taxes is not listed in the payment type drop-down.
	 */

	public static void verifyPayTaxesNotPresent() {
		try {
			// Waits for the list, reads every option label and passes the check only when none
			// equals ACH_Basic_Common.sPayTaxes exactly.
			BasicAchPayment.lstPaymentTypes().waitForVisibility(Log.giAutomationLongTO);

			sPaymentType = BasicAchPayment.lstPaymentTypes().getListValues();

			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sPayTaxes),
					ACH_Basic_Common.sPayTaxes + " option is not present in drop-down!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyPayTaxesNotPresent() ", e);
		}
	}

	/**
	 * Verifies that Pay Taxes is not listed in the export profile payment type
	 * drop-down.
	 */

	public static void verifyPayTaxesNotPresntExprtProf() {
		try {
			// Works like verifyPayTaxesNotPresent but reads the export profile page's payment type
			// list.
			ExportPaymentPages.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);

			sPaymentType = ExportPaymentPages.lstPaymentType().getListValues();

			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sPayTaxes),
					ACH_Basic_Common.sPayTaxes + " option is not present in drop-down!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyPayTaxesNotPresntExprtProf() ", e);
		}
	}

	/**
	 * Runs after the test to close the log started in setUp; the COS revert happens inside the
	 * test itself.
	 */
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}
}
