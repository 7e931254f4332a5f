/*
 * A JUnit test checks that "Collect from an Individual - Written" items are hidden once the
 * company's COS functional access turns them off. It first switches the company to Basic ACH
 * through SAM and applies a COS row read from a spreadsheet. It then logs into online banking and
 * walks the Template Center, the import and export profile pages, Recipients and payment reports.
 * On each page it confirms that the label held in ACH_Basic_Common.sColFrmIndivWritten is not
 * shown. Finally it re-applies the same COS row with Debits forced to YES. The three static
 * helpers do the page and drop-down checks, and each one overwrites the shared sPaymentType list.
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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/** 
 Script Name : BasicACH_VerifyColFrmIndvWrittenDisabled
Description : Tests validate that user can't create/view ColFrmAnIndv-Written Tmpl/Paymt/Recip/ImprtProf/ExprtProf when the same is disabled from COS for the company.
 **/
public class BasicACH_VerifyColFrmIndvWrittenDisabled {

	/**
	 * Workbook name passed to Excel.getXlsRowContentAsMap; the three sheet names below select
	 * which tab of it each row is read from.
	 */
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_COLFRMINDIV = "Collect_from_an_Individual";
	static final String sRECIPIENT_SHEET = "Recipient";
	static final String sCOSSETTINGS_SHEET = "COSSettings";

	/**
	 * Each map holds one spreadsheet row; the test reads hmCreateData by the key "paymentType" to
	 * pick the template option.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	static Map<String, String> hmCosSettingsData;

	/**
	 * Holds the most recent drop-down contents; the three helper methods and Flow 20 each replace
	 * it, so it only reflects the last list read.
	 */
	public static ArrayList<String> sPaymentType = new ArrayList<String>();

	/**
	 * Prefix put into every flow's start message and error message, so a logged failure names both
	 * the test case and the flow.
	 */
	public static String sTestCase = "";
	/**
	 * This key and the value below override one entry of the COS map when the settings are
	 * reverted at the end of the test.
	 */
	public static String sDebits = "Debits";
	public static String sYes = "YES";
	public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	@Before
	public void setUp() throws Exception {

		// The Log globals are filled before Log.initialize runs. The test area is the project path
		// plus the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments.basicach.BasicACH_VerifyColFrmIndvWrittenDisabled becomes
		// uob\scripts\ob\payments\basicach\BasicACH_VerifyColFrmIndvWrittenDisabled.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests validate that user can't create/view ColFrmAnIndv-Written Tmpl/Paymt/Recip/ImprtProf/ExprtProf when the same is disabled from COS for the company.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Collect from an Individual(Written) Templates/Recipients/ImportExport Profiles disabled Validation test cases");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The browser is started after the UOB properties are loaded, so every test begins with a
		// fresh session.
		Browser.start();

	}

	/**
	 * Runs flows 11 to 20 in a fixed order and then reverts the SAM settings. Each step sits in
	 * its own try/catch that hands failures to Log.errorHandler, and several flows depend on the
	 * page the previous flow left open.
	 */
	@Test
	public void testACHColFrmIndvWritten() {
		
		//Set the company to BASIC ACH and apply the COS functional access settings
		try {
			// Row 3 of the COSSettings sheet decides which functions are switched off. The revert
			// step at the end reloads this same row.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sCOSSETTINGS_SHEET, 3);
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			// All approval entitlements go to the first corporate user, who is the one logged in
			// below. SAM is logged out before the online banking login.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites!", e);
		}

		sTestCase = "TC ID1: BasicACH_ColFrmInd_Written_COS_Disable_GBS12";
		Log.startTestCase(sTestCase
				+ " Flow 11: Navigate to Template Center and Verify ColFrmIndv-Written Templates are not available.");
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Row 7 of the Collect_from_an_Individual sheet supplies the payment type whose
			// create-template link Flow 12 clicks.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sTEST_SHEET_COLFRMINDIV, 7);

			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sRECIPIENT_SHEET, 4);

			// The page is refreshed before navigating, so Template Center loads from a clean state
			// right after login.
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToTemplateCenterPage();
			chkVisibilityColFrmIndvWrittenPaymts();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 11.", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 12: Click on Create Template button and click on ColFrmIndv link to verify Written option is not available.");
		try {
			UOBAchPayments.btnCreateTemplate().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.btnCreateTemplate().click();

			UOBAchPayments.lnkCreateTemplateOption(
					hmCreateData.get("paymentType")).waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkCreateTemplateOption(
					hmCreateData.get("paymentType")).click();

			BasicAchPayment.btnContinue().waitForVisibility(
					Log.giAutomationLongTO);
			// Confirms the authorization-method step was reached. altVerify expects false here:
			// the Written radio button must not be visible on this step.
			Browser.validateTextExists(
					"Select an Authorization Method for this Template",
					Log.giAutomationShortTO);
			Log.altVerify(false,
					BasicAchTemplate.rbWritten().isVisible(),
					"The Collect From An Individual - Written authorization option is not available");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 12.", e);
		}

		Log.startTestCase(sTestCase + " Flow 13: Verify "
				+ ACH_Basic_Common.sColFrmIndivWritten
				+ " is not available in the PaymentType drop-down on Template Center page.");
		try {
			// Returns from the create-template wizard to Template Center, so the payment-type
			// drop-down read by the helper is the one on that page.
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToTemplateCenterPage();
			verifyColFrmIndvWrittenNotPresent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 13.", e);
		}

		Log.startTestCase(sTestCase + " Flow 14: Verify none of the "
				+ ACH_Basic_Common.sColFrmIndivWritten
				+ " import profiles are seen on Manage Import Profiles page.");
		try {
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			chkVisibilityColFrmIndvWrittenPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 14.", e);
		}

		Log.startTestCase(sTestCase + " Flow 15: Verify the PaymentType drop-down for creating ACH User-Defined Import Profiles does not contain the option "
				+ ACH_Basic_Common.sColFrmIndivWritten);
		try {
			ImportProfileCommon.navigateToImportProfile();
			PaymentTools.tfImportProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			// A random alphabetic profile name built from iMinChars and iChars lets the form move
			// past the name field without reusing an existing name.
			PaymentTools.tfImportProfileName().setText(
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iChars));
			PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(
					PaymentTools.sACHUserDefined);
			PaymentTools.btnSelect().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();
			ExportPaymentPages.btnContinue().waitForVisibility(
					Log.giAutomationLongTO);
			// The drop-down is checked on the default view and again after each of the three radio
			// buttons. Each choice reloads the list, so each variant needs its own check.
			verifyColFrmIndvWrittenNotPresent();
			// These radio buttons come from the tools PaymentTools class, written out in full. The
			// imported PaymentTools class is a different class with the same simple name.
			uob.applibs.ob.payments.tools.PaymentTools
					.rbPaymentfromTemplate().waitForVisibility(
							Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools
					.rbPaymentfromTemplate().click();
			verifyColFrmIndvWrittenNotPresent();

			uob.applibs.ob.payments.tools.PaymentTools
					.rbTemplates().waitForVisibility(
							Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools
					.rbTemplates().click();
			verifyColFrmIndvWrittenNotPresent();
			uob.applibs.ob.payments.tools.PaymentTools
					.rbRecipients().waitForVisibility(
							Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools
					.rbRecipients().click();
			verifyColFrmIndvWrittenNotPresent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 15.", e);
		}

		Log.startTestCase(sTestCase + " Flow 16: Verify none of the "
				+ ACH_Basic_Common.sColFrmIndivWritten
				+ " export profiles are seen on Manage Payment Export Profiles page.");
		try {
			ExportPaymentPages
					.navigateToManagePaymentExportProfilesPage();
			chkVisibilityColFrmIndvWrittenPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 16.", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 17: Verify the PaymentType drop-down for creating ACH User-Defined Export Profiles does not contain the option "
				+ ACH_Basic_Common.sColFrmIndivWritten);
		try {
			ExportPaymentPages.navigateToCreateExportProfilePage();
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			ExportPaymentPages.tfProfileName().setText(
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iChars));
			ExportPaymentPages.tfDescription().setText(
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iChars));
			PaymentTools.lstPaymentCode().selectByLabel(
					PaymentTools.sACHUserDefined);
			PaymentTools.btnSelect().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();
			ExportPaymentPages.btnContinue().waitForVisibility(
					Log.giAutomationLongTO);
			// Uses the export-profile version of the helper because this page holds its
			// payment-type list in ExportPaymentPages, not BasicAchPayment.
			verifyColFrmIndvWrittenNotPresntExprtProf();
			
			ExportPaymentPages.rbTemplates()
					.waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbTemplates().click();
			verifyColFrmIndvWrittenNotPresntExprtProf();
			
			ExportPaymentPages.rbRecipients()
					.waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbRecipients().click();
			verifyColFrmIndvWrittenNotPresntExprtProf();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 17.", e);
		}

		Log.startTestCase(sTestCase + " Flow 18: Verify none of the "
				+ ACH_Basic_Common.sColFrmIndivWritten
				+ " recipients are seen on Recipients page.");
		try {
			// The helper pages through the whole recipient list, searching each page for the
			// label.
			PaymentTools.navigateToRecipientsPage();
			chkVisibilityColFrmIndvWrittenPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 18.", e);
		}

		Log.startTestCase(sTestCase + " Flow 19: Verify that the "
				+ ACH_Basic_Common.sColFrmIndivWritten
				+ " is not an option while creating/editing recipients from the Recipients page.");
		try {
			// Starts a new domestic ACH recipient and stops at the preview step, where the
			// available payment types are shown, to check that the label is absent.
			PaymentTools.navigateToRecipientsPage();
			RecipientPage.btnAddRecipient().click();
			UOBAchRecipient.tfThirdPartyName().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchRecipient.tfThirdPartyName().setText(
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,
							ACH_Basic_Common.iChars));
			UOBAchRecipient.chkAchDomesticRecipient().check();
			UOBAchRecipient.btnContinueSubmit().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchRecipient.btnContinueSubmit().click();
			RecipientPage.btnPreviewRecipient().waitForVisibility(
					Log.giAutomationLongTO);

			if (Browser.textExists(ACH_Basic_Common.sColFrmIndivWritten,
					Log.giAutomationShortTO)) {
				Log.errorHandler(ACH_Basic_Common.sColFrmIndivWritten
						+ " is Visible");

			} else {
				Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivWritten
						+ " payment is not present on page!");
			}
			// Cancels the new recipient so nothing is saved, then waits for the Recipients list to
			// return before trying the edit path.
			UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchRecipient.lnkCancelRecipPage().click();
			RecipientPage.btnAddRecipient().waitForVisibility(
					Log.giAutomationLongTO);

			// The edit path is only checked when at least one recipient link is shown. On an empty
			// list this part of the flow is skipped without any check.
			if (RecipientPage.lnkRecipientName().isVisible()) {
				RecipientPage.lnkRecipientName().click();
				UOBAchRecipient.btnContinueSubmit().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchRecipient.btnContinueSubmit().click();
				RecipientPage.btnPreviewRecipient().waitForVisibility(
						Log.giAutomationLongTO);
				if (Browser.textExists(ACH_Basic_Common.sColFrmIndivWritten,
						Log.giAutomationShortTO)) {
					Log.errorHandler(ACH_Basic_Common.sColFrmIndivWritten
							+ " is Visible");
				} else {
					Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivWritten
							+ " payment is not present on page!");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 19.", e);
		}

		Log.startTestCase(sTestCase + " Flow 20: Verify that the "
				+ ACH_Basic_Common.sColFrmIndivWritten
				+ " is not an option while editing customized ACH payment reports.");
		try {
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(
					Log.giAutomationLongTO);
			PaymentReports.btnCustomiseACHDetailReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationLongTO);

			// The assertion only runs if the payment-type list is visible. If the list is hidden,
			// the flow passes without checking anything.
			if ((PaymentReports.lstPaymentType().isVisible())) {
				sPaymentType = PaymentReports.lstPaymentType().getListValues();
				Log.altVerify(false, sPaymentType
						.contains(ACH_Basic_Common.sColFrmIndivWritten),
						ACH_Basic_Common.sColFrmIndivWritten
								+ " option is not present in ListBox!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 20.", e);
		}

		try {
			// Reloads the original row 3 instead of reusing the map, then sets Debits to YES
			// before applying it back through a fresh SAM login.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
					sCOSSETTINGS_SHEET, 3);
			hmCosSettingsData.put(sDebits, sYes);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in reverting SAM Changes", e);
		}
	}

	/**
	 * Searches every page of the current list for the label and stops at the first page where it
	 * is found. Example with three pages and the label on page 2: page 1 logs "not present" and
	 * clicks next, page 2 raises the error and breaks, and page 3 is never opened. Works on any
	 * page that uses the OBCommon page-size list and next-page link.
	 */
	public static void chkVisibilityColFrmIndvWrittenPaymts() {
		try {
			// Each pass first widens the page to the maximum item count so fewer pages need
			// walking, then searches the text, then moves to the next page if there is one. The
			// loop ends after searching a page that has no next-page link.
			do {
				if (OBCommon.lstMaxItems().isVisible()
						&& !(OBCommon.lstMaxItems().getSelectedItemText()
								.equals(OBCommon.sMaxItemsPerPage))) {
					OBCommon.lstMaxItems().selectItem(OBCommon.sMaxItemsPerPage);
					// Waits for the list to reload at the new page size before the text search;
					// without the wait, the old page's text could be searched.
					Platform.sleep(Log.giAutomationNormalTO);
				}
				if (Browser.textExists(ACH_Basic_Common.sColFrmIndivWritten,
						Log.giAutomationShortTO)) {
					Log.errorHandler(ACH_Basic_Common.sColFrmIndivWritten
							+ " is Visible");
					break;
				} else {
					Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivWritten
							+ " payment is not present on page!");
				}
				if (!OBCommon.lnkNextPageLink().isVisible()) {
					break;
				}
				OBCommon.lnkNextPageLink().click();
				// Pauses after clicking next page so the following pass reads the new page, not
				// the one just left.
				Platform.sleep(Log.giAutomationPause2TO);
			} while (true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method chkVisibilityColFrmIndvWrittenPaymts() ", e);
		}
	}

	/**
	 * Waits for the BasicAchPayment payment-type drop-down, reads all its labels into sPaymentType
	 * and asserts the label is absent. It is used on Template Center and on the import profile
	 * page.
	 */
	public static void verifyColFrmIndvWrittenNotPresent() {
		try {

			BasicAchPayment.lstPaymentTypes().waitForVisibility(
					Log.giAutomationLongTO);
			sPaymentType = BasicAchPayment.lstPaymentTypes().getListValues();
			Log.altVerify(false, sPaymentType
					.contains(ACH_Basic_Common.sColFrmIndivWritten),
					ACH_Basic_Common.sColFrmIndivWritten
							+ " option is not present in drop-down!");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyColFrmIndvWrittenNotPresent() ", e);
		}
	}

	/**
	 * Does the same drop-down check as verifyColFrmIndvWrittenNotPresent, but reads the
	 * export-profile page's payment-type list.
	 */
	public static void verifyColFrmIndvWrittenNotPresntExprtProf() {
		try {

			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationLongTO);
			sPaymentType = ExportPaymentPages.lstPaymentType().getListValues();
			Log.altVerify(false, sPaymentType
					.contains(ACH_Basic_Common.sColFrmIndivWritten),
					ACH_Basic_Common.sColFrmIndivWritten
							+ " option is not present in drop-down!");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyColFrmIndvWrittenNotPresntExprtProf() ", e);
		}
	}

	@After
	public void teardown() throws Exception {
		// Closes the log after each test. The browser started in setUp is not shut down here.
		Log.terminate();
	}

}
