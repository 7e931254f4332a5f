/*
 * Drives a browser session through the Canada AFT template and payment screens as a JUnit test,
 * with page data read from spreadsheet sheets as key/value rows. setUp starts logging and the
 * browser. The test then applies SAM settings, logs in and creates an import profile before it
 * runs six test cases in order. The cases share the static maps, especially hmCreateAFT_Template,
 * whose TemplateName is replaced before each new template, so the payment cases search for the
 * template the first case just submitted. The private helpers fill in template details, pick
 * recipients in the selection frame, and set transaction types page by page before submitting.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_Verify_CanadaAFT_Template {

	// Variable to hold Worksheet names
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	String sFileServices = "FileServices";
	String sFixedWidth_FileServices = "FixedWidth";
	String sUOB_testdata = "UOB_testdata";
	String sMessagedata_UOB_testdata = "messagedata";
	String sCanadaAFTPayments = "CanadaAFTPayments";
	String sPayments_CanadaAFTPayments = "Payments";
	String sRecipients_CanadaAFTPayments = "Recipients";
	String sCanadaAFT_TemplateDetails = "CanadaAFT_TemplateDetails";
	String sCOSSettings_CanadaAFT_TemplateDetails = "COSSettings";
	String sTemplate_Info_CanadaAFT_TemplateDetails = "Template_Info";
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Master Recipient List";
	String sProfileName = "ProfileName";

	boolean bStatus = false;
	/**
	 * Static row maps loaded or changed by the test method and read by later steps, so a value put
	 * in one test case is still there in the next.
	 */
	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmFeatueEnblSetgs;
	static Map<String, String> hmCreateProfileData;
	static Map<String, String> hmcreateAFTPmnt;
	static Map<String, String> hmRecipientInfo;
	static Map<String, String> hmPaymentData;
	static Map<String, String> hmCreateAFT_Template;
	static Map<String, String> hmMessageData;
	static Map<String, String> hmCreateProfileData1;

	/**
	 * The Log fields are set before Log.initialize so the log is created with them; the test area
	 * is the project path plus the class name with dots turned into backslashes, e.g.
	 * uob\scripts\ob\payments\canada\Performance_Verify_CanadaAFT_Template.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script consists of test cases related with create Canada AFT template with existing recipients.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Payments>Template Center>Create Canada Templates>AFT>");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPerformance_Verify_CanadaAFT_Template() throws Exception {
		
		hmCOSSettings = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails,
				sCOSSettings_CanadaAFT_TemplateDetails, 2);
		hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION,
				sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 44);
		hmRecipientInfo = Excel.getXlsRowContentAsMap(sCanadaAFTPayments, sRecipients_CanadaAFTPayments, 2);
		hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 22);
		hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 22);
		// The profile name is randomized so each run creates a new import profile; the same key is
		// read back when recipients are imported from that profile.
		hmCreateProfileData.put(sProfileName, Randomize.genAlphaNumeric(3, 6));

		hmCreateAFT_Template = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails,
				sTemplate_Info_CanadaAFT_TemplateDetails, 28);
		// AmountLimit is forced to 125 and TemplateName is randomized, overriding whatever row 28
		// holds for those columns.
		hmCreateAFT_Template.put("AmountLimit", "125");
		hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
		
		// A failure in the setup steps here jumps to the outer catch and skips every test case;
		// each case below has its own try, so an exception leaving one case is logged and the next
		// case still runs.
		try {
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null,
					null);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Creating a profile as test precondition");
			PaymentTools.createImportProfile(hmCreateProfileData);

			// The template page is opened and filled before recipients are imported from the new
			// profile; whichever submit button then shows is clicked, the delete-confirm one
			// first.
			templateInformation(hmCreateAFT_Template);
			// 1.Importing recipients into Recipient Module
			Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName), hmMessageData, true);
			if (CanadaAFTTemplates.btnSubmitDeleteTemplate().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
			if (CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.btnSubmitTemplate().click();

			// 2.Create a Canada AFT Template by selecting 5 Existing Recipients.
			try {
				Log.startTestCase(
						"#TC_01_Create a Canada AFT Template by selecting 5 Existing Recipients.");
				// A new random name keeps this template distinct from the one submitted during the
				// preconditions.
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
				templateInformation(hmCreateAFT_Template);

				// Checks the first five recipient rows, indices 0 to 4, on a page of the default
				// size.
				selectExistingRecipients(5, OBCommon.sDefaultItemsPerPage);

				selectTransactionTypeAndSubmit(OBCommon.sDefaultItemsPerPage);
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error while executing #TC_01_Create a Canada AFT Template by selecting 5 Existing Recipients.", e);
			}

			// 3.Create an Canada AFT Payment through template & verify Non zero amount for each recipients
			try {
				Log.startTestCase(
						"#TC_02_Create an Canada AFT Payment through template & verify Non zero amount for each recipients.");

				// Relies on TemplateName still holding the name set for TC_01, so TC_01 must run
				// first.
				Payments_TemplateCenter.searchTemplate(hmCreateAFT_Template.get("TemplateName"), true,
						false);

				//4.Creating payment through template having 5 recipients.
				Log.logScriptInfo("Creating a payment from Template just created.");
				Payments_TemplateCenter.createPayment(false, true, hmCreateAFT_Template.get("TemplateName"));

				//5.Verify that Non Zero recipient amount by using utility method for all 5 recipients
				for (int i = 0; i < 5; i++) {
					CanadaAFTPayment.tfRecpAmount1(i).waitForVisibility(Log.giAutomationLongTO);
					// altVerify expects false for the equals-"0" check, so a row passes only when
					// its amount text is not exactly "0".
					Log.altVerify(false,
							CanadaAFTPayment.tfRecpAmount1(i).getText().equalsIgnoreCase("0"),
							CanadaAFTPayment.tfRecpAmount1(i) + "Recipient Amount");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error while executing #TC_02_Create a Canada AFT Payment through template & verify Non zero amount for each recipients.", e);
			}

			// 6.Create a Canada AFT Payment From Template having 5 recipients.
			try {
				Log.startTestCase("#TC_03_Create a Canada AFT Payment From Template having 5 recipients.");

				for (int i = 0; i < 5; i++) {
					// Continues on the payment screen that TC_02 left open; each of the five
					// amounts is set to 2 before continuing and submitting.
					CanadaAFTPayment.tfRecpAmount1(i).waitForVisibility(Log.giAutomationLongTO);
					CanadaAFTPayment.tfRecpAmount1(i).setText("2");
				}

				CanadaAFTPayment.btnContinueCreateAFT().click();
				CanadaAFTPayment.btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTPayment.btnSubmitAFTPayment1().click();
				Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error while executing #TC_03_Create a Canada AFT Payment From Template having 5 recipients.", e);
			}

			// 7.Create a Canada AFT Template by selecting 50 Existing Recipients with Select All feature.
			try {
				Log.startTestCase(
						"#TC_04 Create Canada AFT Template by selecting 50 Existing Recipients with Select All feature.");
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
				templateInformation(hmCreateAFT_Template);

				// verify selects recipients with Select All across result pages at the default
				// page size; TC_05 repeats it with the maximum page size.
				verify(OBCommon.sDefaultItemsPerPage);
			} catch (Exception e) {
				Log.errorHandler(
						"Error while executing test TC_02 Create Canada AFT Template by 50 Existing Recipients with Select All feature.", e);
			}

			// 8.Create a Canada AFT Template by selecting 500 Existing Recipients with Select All feature.
			try {
				Log.startTestCase(
						"#TC_05 Create Canada AFT Template by selecting 500 Existing Recipients with Select All feature.");
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
				templateInformation(hmCreateAFT_Template);

				verify(OBCommon.sMaxItemsPerPage);
			} catch (Exception e) {
				Log.errorHandler(
						"Error while executing TC_01 Create Canada AFT Template by 500 Existing Recipients with Select All feature. ", e);
			}

			// 9.Create a Canada AFT Template by importing 7k recipients.
			try {
				Log.startTestCase("#TC_06_Create a Canada AFT Template by importing 7k recipients.");
				// Replaces the shared message data with row 19 before importing again, and this
				// import passes false where the precondition import passed true.
				hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 19);
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 7));
				templateInformation(hmCreateAFT_Template);

				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName), hmMessageData, false);

				selectTransactionTypeAndSubmit(OBCommon.sDefaultItemsPerPage);
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception e) {
				Log.errorHandler(
						"Error while executing TC_06_Create a Canada AFT Template by importing 7k recipients.", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error while executing test preconditions", e);
		}
	}

	/**
	 * Runs the Select All picker, then sets transaction types and submits, then checks the success
	 * page, in that order; any exception is caught and passed to Log.errorHandler.
	 */
	private void verify(String smaxitems) {
		try {
			selectExisting500Recipients(smaxitems);
			selectTransactionTypeAndSubmit(smaxitems);
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occoured in verify ", e);
		}
	}

	/**
	 * Steps run in order on one page: open the create page, choose the template type, then fill in
	 * template and originator fields, all from the same map.
	 */
	private void templateInformation(Map<String, String> hmCreateTemplate) throws Exception {
		try {
			// Navigate to Create Canada AFT Template Page
			CanadaAFTTemplates.navigateToCreateCanadaAFT_Template();
			// Select Type of Template
			CanadaAFTTemplates.selectTemplateType(hmCreateTemplate);
			// Enter all the Temaplte Information
			CanadaAFTTemplates.enterAFTTemplateInfo(hmCreateTemplate);
			// Enter the orignator contact details
			CanadaAFTTemplates.enterOriginatorInformation(hmCreateTemplate);
		} catch (Exception e) {
			Log.errorHandler("Error occoured in templateInformation ", e);
		}
	}

	private void selectTransactionTypeAndSubmit(String smaxitems) {
		try {
			// selecting Transaction Type
			boolean bNextPage =true;

			// Traversing through NextPageLink
			while(bNextPage){
				// On each page, if the transaction type list shows, option index "2" is chosen,
				// followed by a Platform.sleep(5) pause; a visible next-page link is then clicked
				// and the loop repeats, so it ends only on a page without that link, after a full
				// long-timeout wait for it.
				if (CanadaAFTTemplates.lstTansactionType().waitForVisibility(Log.giAutomationLongTO)) {
					CanadaAFTTemplates.lstTansactionType().selectByIndex("2");
					Platform.sleep(5);
				}
				if (OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationLongTO)) {
					OBCommon.lnkNextPageLink().click();
					bNextPage = true;
				} else {
					bNextPage = false;
				}
			}

			// After the last page, the delete-confirm submit is clicked if it appears, then the
			// plain submit if it appears; each check waits up to the long timeout.
			if (CanadaAFTTemplates.btnSubmitDeleteTemplate().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
			if (CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.btnSubmitTemplate().click();
		} catch (Exception e) {
			Log.errorHandler("Error occoured in selectTransactionTypeAndSubmit ", e);
		}
	}

	/**
	 * Opens the Select Existing dialog, works inside its frame, and sets the page size to
	 * smaxitems before selecting.
	 */
	private void selectExisting500Recipients(String smaxitems) throws Exception {
		try {

			boolean bNextPage = false;
			int iCount = 1;
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();

			OBCommon.switchToframe();
			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lstMaxItemsBottom().selectByLabel(smaxitems);

			// Clicks Select All on the current page, then moves on while a next link shows; iCount
			// starts at 1 and the link is clicked only while iCount <= 5, so there are at most
			// five page turns and six pages selected, e.g. with ten pages the sixth page's Select
			// All is clicked and then the loop breaks.
			do {
				if (UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationLongTO))
					UOBAchPayments.btnSelectAll().click();
				bNextPage = OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationNormalTO);
				if (bNextPage) {
					System.out.println(iCount);
					if (iCount <= 5) {
						OBCommon.lnkNextPageLink().click();
						Platform.sleep(Log.giAutomationNormalTO);
						iCount++;
					} else {
						break;
					}
				}
			} while (bNextPage);

			// Done closes the selection; switching back to default content lets the template-page
			// locators used next be found outside the frame.
			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occoured in selectExisting500Recipients ", e);
		}
	}

	/**
	 * Checks rows 0 through iIndexofTel minus 1 on a single page, e.g. 5 checks rows 0 to 4, so
	 * the page must show at least that many rows at the chosen size; no paging is done.
	 */
	public void selectExistingRecipients(int iIndexofTel, String smaxitems) throws Exception {
		try {
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();

			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);

			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lstMaxItemsBottom().selectByLabel(smaxitems);

			for (int i = 0; i < iIndexofTel; i++)
				UOBAchPayments.chkSelectTELByIndex(i).check();
			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occoured in selectExistingRecipients ", e);
		}
	}

	/**
	 * Closes the log after the test method.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
