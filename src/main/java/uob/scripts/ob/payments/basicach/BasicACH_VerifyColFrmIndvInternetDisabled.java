/*
 * Disables one COS functional access option for the company in SAM, then logs into online banking
 * and checks that the Collect from an Individual Internet option appears nowhere: not in the
 * Template Center, import and export profiles, recipients or the customised ACH report. At the end
 * it re-checks the same option in SAM. setUp prepares logging and the browser before the test, and
 * teardown closes the log afterwards. Three static helpers do the checks: one scans paged lists
 * for the option text, and two read drop-down values. They share the static maps and the
 * sPaymentType list with the test method.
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
 * Static fields carry spreadsheet rows and the most recently read drop-down values between the
 * test method and the static helpers.
 */
public class BasicACH_VerifyColFrmIndvInternetDisabled {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row numbers are given at
	 * each call.
	 */
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_COLFRMINDIV = "Collect_from_an_Individual";
	static final String sRECIPIENT_SHEET = "Recipient";
	static final String sCOSSETTINGS_SHEET = "COSSettings";

	/**
	 * hmCosSettingsData is read before the SAM changes and read again in the revert block, so the
	 * same "PaymentType" option is unchecked and later re-checked. If the first read fails on a
	 * first run, the map is still null and the revert block's get throws, which its own catch
	 * logs.
	 */
	static Map<String, String> hmCreateData, hmRecipientData, hmCosSettingsData;
	/**
	 * Overwritten by each drop-down helper and by Flow 20, so it only ever holds the latest list
	 * read.
	 */
	public static ArrayList<String> sPaymentType = new ArrayList<String>();
	public static String  sTestCase = "";
	public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests validate that user can't create/view ColFrmAnIndv-Internet Tmpl/Paymt/Recip/ImprtProf/ExprtProf when the same is disabled from COS for the company.";
		Log.gsScriptAuthor = "Sample Author";
		// Builds the test-area path from the class name by turning dots into backslashes, e.g.
		// "uob.scripts.X" becomes "uob\scripts\X" appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Collect from an Individual(Internet) Templates/Recipients/ImportExport Profiles disabled Validation test cases");
		// Logging is initialised before the properties load and the browser starts, so failures in
		// those steps can be logged.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHColFrmIndvInternet() {
		
		// Setup SAM pre-requisites
		try {
			// Row 2 of the COSSettings sheet; its "PaymentType" column names the COS checkbox that
			// is toggled here and again in the revert block.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(BasicACH_VerifyColFrmIndvInternetDisabled.sTEST_DATA_FILE, BasicACH_VerifyColFrmIndvInternetDisabled.sCOSSETTINGS_SHEET, 2);
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);

			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.navigateToEditCOSFunctionalPage();
			
			// Unchecking the option disables that payment type for the company; every
			// online-banking flow below depends on this having been submitted.
			SAMCompany.chkCOSFunctionalAccessOption(hmCosSettingsData.get("PaymentType")).uncheck();
			
			SAMCompany.submitCOSSettings();
	
			// Logging out of SAM comes before the online-banking login in the next block.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites!", e);
		}

		// The same test-case prefix is reused in every flow's start message and error message.
		sTestCase = "TC ID1: BasicACH_ColFrmInd_Internet_COS_Disable_GBS12";
		Log.startTestCase(sTestCase + " Flow 11: Navigate to Template Center and Verify ColFrmIndv-Internet Templates are not available.");
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Row 7 supplies the "paymentType" value that Flow 12 uses to pick the create-template
			// link.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV, 7);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToTemplateCenterPage();
			// Scans every page of the template list for the option text.
			chkVisibilityColFrmIndvInternetPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 11.", e);
		}

		Log.startTestCase(sTestCase + " Flow 12: Click on Create Template button and click on ColFrmIndv link to verify Internet option is not available.");
		try {
			// The create-template menu is clicked only after it is visible, because the option
			// link is read from that menu.
			UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreateTemplate().click();
			UOBAchPayments.lnkCreateTemplateOption(hmCreateData.get("paymentType")).click();
			
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// Confirms the authorization-method page has loaded before checking for the Internet
			// radio button, so a missing page is not mistaken for a missing option.
			Browser.validateTextExists("Select an Authorization Method for this Template", Log.giAutomationShortTO);
			
			// altVerify expects false here, so the step passes only when the Internet radio button
			// is not visible.
			Log.altVerify(false, BasicAchTemplate.rbInternet().isVisible() , "The Collect From An Individual - Internet authorization option is not available"); 
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 12.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 13: Verify " + ACH_Basic_Common.sColFrmIndivInternet + " is not available in the PaymentType drop-down on Template Center page.");
		try {
			// The refresh leaves the create-template page before returning to the Template Center
			// for the drop-down check.
			OBCommon.browserRefresh();
			UOBAchPayments.navigateToTemplateCenterPage();
			verifyColFrmIndvInternetNotPresent();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 13.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 14: Verify none of the " + ACH_Basic_Common.sColFrmIndivInternet + " import profiles are seen on Manage Import Profiles page.");
		try {
			// Reuses the paged text scan on the import profile list.
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			chkVisibilityColFrmIndvInternetPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 14.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 15: Verify the PaymentType drop-down for creating ACH User-Defined Import Profiles does not contain the option "+ ACH_Basic_Common.sColFrmIndivInternet);
		try {
			ImportProfileCommon.navigateToImportProfile();
			
			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationShortTO);
			// Fills the profile name with random letters and picks the ACH user-defined format, so
			// that Select leads to the page with the payment type drop-down.
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sACHUserDefined);
			
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();

			ExportPaymentPages.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			verifyColFrmIndvInternetNotPresent();
			
			// Fully qualified because the imported PaymentTools is the importexport class, while
			// these radio buttons come from the tools package class.
			uob.applibs.ob.payments.tools.PaymentTools.rbPaymentfromTemplate().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbPaymentfromTemplate().click();
			// The drop-down is re-read after each radio button click, since each choice may
			// repopulate its options.
			verifyColFrmIndvInternetNotPresent();
			
			uob.applibs.ob.payments.tools.PaymentTools.rbTemplates().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbTemplates().click();
			verifyColFrmIndvInternetNotPresent();
			
			uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().click();
			verifyColFrmIndvInternetNotPresent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 15.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 16: Verify none of the " + ACH_Basic_Common.sColFrmIndivInternet + " export profiles are seen on Manage Payment Export Profiles page.");
		try {
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			chkVisibilityColFrmIndvInternetPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 16.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 17: Verify the PaymentType drop-down for creating ACH User-Defined Export Profiles does not contain the option "+ ACH_Basic_Common.sColFrmIndivInternet);
		try {
			ExportPaymentPages.navigateToCreateExportProfilePage();
			
			ExportPaymentPages.tfProfileName().waitForVisibility(Log.giAutomationShortTO);
			// Name and description are filled with random letters before the ACH user-defined code
			// is selected and Select is clicked.
			ExportPaymentPages.tfProfileName().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			ExportPaymentPages.tfDescription().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			PaymentTools.lstPaymentCode().selectByLabel(PaymentTools.sACHUserDefined);
			
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();
			
			ExportPaymentPages.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// The export profile page has its own payment type list, hence a separate helper
			// rather than verifyColFrmIndvInternetNotPresent.
			verifyColFrmIndvIntrnetNotPresntExprtProf();
			
			ExportPaymentPages.rbTemplates().waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbTemplates().click();
			verifyColFrmIndvIntrnetNotPresntExprtProf();
		
			ExportPaymentPages.rbRecipients().waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbRecipients().click();
			verifyColFrmIndvIntrnetNotPresntExprtProf();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 17.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 18: Verify none of the " + ACH_Basic_Common.sColFrmIndivInternet + " recipients are seen on Recipients page.");
		try {
			// Scans the recipient list pages for the option text.
			PaymentTools.navigateToRecipientsPage();
			chkVisibilityColFrmIndvInternetPaymts();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 18.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 19: Verify that the " + ACH_Basic_Common.sColFrmIndivInternet + " is not an option while creating/editing recipients from the Recipients page.");
		try {
			// Navigates again because the previous scan may have left the list on a later page.
			PaymentTools.navigateToRecipientsPage();
			RecipientPage.btnAddRecipient().click();
			
			UOBAchRecipient.tfThirdPartyName().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.tfThirdPartyName().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			 
			// Ticks the ACH domestic recipient option before continuing to the preview page, where
			// the whole page text is searched.
			UOBAchRecipient.chkAchDomesticRecipient().check();
			
			UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnContinueSubmit().click();
			
			RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
			if (Browser.textExists(ACH_Basic_Common.sColFrmIndivInternet, Log.giAutomationShortTO)) {
				Log.errorHandler(ACH_Basic_Common.sColFrmIndivInternet + " is Visible");
			} else {
				Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivInternet + " payment is not present on page!");
			}
			
			UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(Log.giAutomationLongTO);
			// Cancel returns to the recipient list without saving the generated recipient.
			UOBAchRecipient.lnkCancelRecipPage().click();
			
			RecipientPage.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			// The edit check runs only when a recipient link is visible; with no recipients it is
			// skipped without a log entry.
			if(RecipientPage.lnkRecipientName().isVisible()){
				RecipientPage.lnkRecipientName().click();
				
				UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnContinueSubmit().click();
				
				RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
				if (Browser.textExists(ACH_Basic_Common.sColFrmIndivInternet, Log.giAutomationShortTO)) {
					Log.errorHandler(ACH_Basic_Common.sColFrmIndivInternet + " is Visible");
				} else {
					Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivInternet + " payment is not present on page!");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 19.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 20: Verify that the " + ACH_Basic_Common.sColFrmIndivInternet + " is not an option while editing customized ACH payment reports.");
		try {
			PaymentReports.navigateToPaymentReportPage();
			
			PaymentReports.btnCustomiseACHDetailReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseACHDetailReport().click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// If the payment type list is not visible, Flow 20 ends without any verification or
			// log entry.
			if (PaymentReports.lstPaymentType().isVisible()) {
				
				sPaymentType = PaymentReports.lstPaymentType().getListValues();
				Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sColFrmIndivInternet), ACH_Basic_Common.sColFrmIndivInternet + " option is not present in ListBox!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " Flow 20.", e);
		}

		// Revert SAM Changes
		try {
			// Re-checks the option disabled at the start. Because each flow catches its own
			// exceptions, this block is still reached after earlier flows fail.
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
	 * Used on the template, import profile, export profile and recipient list pages. The loop
	 * stops at the first page that shows the text, or when no next-page link is visible. For
	 * example, three clean pages log "not present" three times, follow the next-page link twice
	 * and stop on the third page.
	 */
	public	static void chkVisibilityColFrmIndvInternetPaymts() {
		// Checks that no Collect from an Individual Internet item is shown, following the next page link while it is visible.
		try {
			do {
				// Sets the page size to the maximum only when the selector is shown and not
				// already at that value, then sleeps so the list can reload before it is searched.
				if ((OBCommon.lstMaxItems().isVisible())
						&& (!OBCommon.lstMaxItems().getSelectedItemText()
								.equals(OBCommon.sMaxItemsPerPage))) {
					OBCommon.lstMaxItems().selectItem(
							OBCommon.sMaxItemsPerPage);
					Platform.sleep(Log.giAutomationNormalTO);
				}
				if (Browser.textExists(ACH_Basic_Common.sColFrmIndivInternet, Log.giAutomationShortTO)) {
					Log.errorHandler(ACH_Basic_Common.sColFrmIndivInternet + " is Visible");
					// One error is enough, so scanning stops at the first page that shows the
					// text.
					break;
				} else {
					Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivInternet + " payment is not present on page!");
					if (OBCommon.lnkNextPageLink().isVisible()) {
						OBCommon.lnkNextPageLink().click();
						// Pauses so the next page loads before the loop searches it again.
						Platform.sleep(Log.giAutomationPause2TO);
					} else {
						break;
					}
				}
			} while (true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method chkVisibilityColFrmIndvInternetPaymts() ",
					e);
		}
	}

	/**
	 * Used for the Template Center and import profile drop-downs, which share the BasicAchPayment
	 * payment type list.
	 */
	public static void verifyColFrmIndvInternetNotPresent() {
		// Verify the Collect from an Individual Internet option is absent
		// from the payment types drop-down
		try {
			BasicAchPayment.lstPaymentTypes().waitForVisibility(Log.giAutomationLongTO);
			// getListValues returns the option labels; contains needs an exact match with the full
			// option text, so a label that only partly matches would not count as present.
			sPaymentType = BasicAchPayment.lstPaymentTypes().getListValues();
			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sColFrmIndivInternet),
					ACH_Basic_Common.sColFrmIndivInternet + " option is not present in drop-down!");
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in method verifyColFrmIndvInternetNotPresent() ",
					e);
		}
	}
	
	public static void verifyColFrmIndvIntrnetNotPresntExprtProf() {
		// Verify the Collect from an Individual Internet option is absent
		// from the export profile payment type drop-down
		try {
			ExportPaymentPages.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
			// Same check as verifyColFrmIndvInternetNotPresent, but against the export profile
			// page's list.
			sPaymentType = ExportPaymentPages.lstPaymentType().getListValues();
			Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sColFrmIndivInternet),
					ACH_Basic_Common.sColFrmIndivInternet + " option is not present in drop-down!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyColFrmIndvIntrnetNotPresntExprtProf() ",
					e);
		}
	}
	
	@After
	public void teardown() throws Exception {
		// Runs after the test whether or not it passed, closing the log that setUp initialised.
		Log.terminate();
	}

}
