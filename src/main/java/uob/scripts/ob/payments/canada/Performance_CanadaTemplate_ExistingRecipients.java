/*
 * Drives a browser UI test that builds Canada AFT templates from recipients already on record,
 * trying selections of 50 rows, every row at the maximum page size, and 5 rows. setUp prepares
 * logging, starts the browser and loads UOB properties. The test then reads spreadsheet rows into
 * static maps, applies SAM settings, logs in, creates an import profile and imports recipients
 * before the three cases run. Each case renames the template, fills its header through
 * templateInformation, picks recipients in an overlay frame, sets a transaction type on each page
 * and submits. The cases share one template map, and each has its own try block, so a failure is
 * logged and the next case still runs.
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
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_CanadaTemplate_ExistingRecipients {

	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each paired field names a
	 * workbook and then one of its sheets.
	 */
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	String sFileServices = "FileServices";
	String sFixedWidth_FileServices = "FixedWidth";
	String sUOB_testdata = "UOB_testdata";
	String sMessagedata_UOB_testdata = "messagedata";
	String sCanadaAFTPayments = "CanadaAFTPayments";
	String sPayments_CanadaAFTPayments = "Payments";
	String sRecipients_CanadaAFTPayments = "Recipients";
	String sCanadaAFT_TemplateDetails="CanadaAFT_TemplateDetails";
	String sCOSSettings_CanadaAFT_TemplateDetails="COSSettings";
	String sTemplate_Info_CanadaAFT_TemplateDetails="Template_Info";
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Master Recipient List";
	String sProfileName = "ProfileName";
	
	
	boolean bStatus = false;

	/**
	 * Each static map holds one spreadsheet row keyed by column name; they are filled at the start
	 * of the test, and some entries are overwritten before use.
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

	@Before
	public void setUp() throws Exception {
		// The script name also forms the test area path, with its dots turned into backslashes.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script varifies test cases related to Canada payments.";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Payments>Template Center>Create Canada Templates>AFT>");
		// The browser starts only after logging is initialised, and UOB properties load before any
		// test step reads UOBSetup fields.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPerformance_CanadaTemplate_ExistingRecipients() throws Exception {
		/**
		 * Read test data from external file.
		 */
		hmCOSSettings = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails, sCOSSettings_CanadaAFT_TemplateDetails, 2);
		hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION,	sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 44);
		hmRecipientInfo = Excel.getXlsRowContentAsMap(sCanadaAFTPayments, sRecipients_CanadaAFTPayments, 2);
		hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 22);
		hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 22);
		// The profile name is replaced with a random value from Randomize.genAlphaNumeric(3, 6);
		// the same key is read back later when recipients are imported.
		hmCreateProfileData.put(sProfileName, Randomize.genAlphaNumeric(3, 6));
		hmCreateAFT_Template = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails, sTemplate_Info_CanadaAFT_TemplateDetails, 28);
		// The amount limit is fixed at 125 and a random template name is set; the name is replaced
		// again before each case.
		hmCreateAFT_Template.put("AmountLimit", "125");
		hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));

		// An exception in SAM setup, login, profile creation or import skips all three cases and
		// is logged by the outer catch.
		try {
			/**
			 * Enable the Preference in SAM
			 */
			SAMCommon.sam_Settings(true, true, false, true, true, true, false,
					true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings,
					hmCOSSettings, hmFeatueEnblSetgs, null, null);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Creating a profile as test precondition");
			PaymentTools.createImportProfile(hmCreateProfileData);

			templateInformation(hmCreateAFT_Template);
			// The import uses the profile just created, found by its generated name, along with
			// the message data row.
			Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName), hmMessageData, true);

			// Each button is clicked only if it becomes visible within the long timeout, so if a
			// button is absent the step does not fail.
			if (CanadaAFTTemplates.btnSubmitDeleteTemplate().waitForVisibility(
					Log.giAutomationLongTO)) {
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
			}
			if (CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(
					Log.giAutomationLongTO)) {
				CanadaAFTTemplates.btnSubmitTemplate().click();
			}

			try {
				// A fresh name for each case keeps templates apart, since all cases reuse the same
				// map.
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
				Log.startTestCase("#TC_01 Create Canada AFT Template by 50 Existing Recipients with Select All feature.");
				templateInformation(hmCreateAFT_Template);
				// Checks the first 50 rows after the overlay is switched to 50 items per page.
				selectExistingRecipients(50, OBCommon.s50ItemsPerPage);
				selectTransactionTypeAndSubmit(OBCommon.s50ItemsPerPage);
				OBCommon.verifySuccessfulSubmit();
			} 
			catch (Exception e) {
				Log.errorHandler("Error while executing test TC_02 Create Canada AFT Template by 50 Existing Recipients with Select All feature.", e);
			}
			
			try {
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
				Log.startTestCase("#TC_02 Create Canada AFT Template by 500 Existing Recipients with Select All feature.");
				templateInformation(hmCreateAFT_Template);
				// Goes through verify, which presses Select All on each page at the maximum page
				// size.
				verify(OBCommon.sMaxItemsPerPage);
			}
			catch (Exception e) {
				Log.errorHandler("Error while executing TC_01 Create Canada AFT Template by 500 Existing Recipients with Select All feature. ", e);
			}

			try {
				hmCreateAFT_Template.put("TemplateName", Randomize.genAlphaNumeric(5, 9));
				Log.startTestCase("#TC_03 Create Canada AFT Template by 5 Existing Recipients and selecting Recipients by checkbox on overlay.");
				templateInformation(hmCreateAFT_Template);
				// Checks rows 0 to 4 at the default page size.
				selectExistingRecipients(5, OBCommon.sDefaultItemsPerPage);
				selectTransactionTypeAndSubmit(OBCommon.sDefaultItemsPerPage);
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception e) {
				Log.errorHandler("Error while executing test TC_03 Create Canada AFT Template by 5 Existing Recipients and selecting Recipients by checkbox on overlay.", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error while executing test preconditions", e);
		}
	}

	/**
	 * Failures are rethrown, so the caller's catch sees them.
	 */
	private void verify(String sMaxItemsPerPage) {
		// Checked exceptions from the steps are wrapped in a RuntimeException, so this method
		// needs no throws clause.
		try {

			selectExisting500Recipients(sMaxItemsPerPage);

			selectTransactionTypeAndSubmit(sMaxItemsPerPage);

			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Navigates to a new AFT template and fills type, template info and originator fields from the
	 * map. Errors are thrown to the caller.
	 */
	private void templateInformation(Map<String, String> hmCreateAFT_Template)
			throws Exception {
		try {
			// Navigation must come first, because the next three calls fill the new template form
			// from keys in the same map.
			CanadaAFTTemplates.navigateToCreateCanadaAFT_Template();
			CanadaAFTTemplates.selectTemplateType(hmCreateAFT_Template);
			CanadaAFTTemplates.enterAFTTemplateInfo(hmCreateAFT_Template);
			CanadaAFTTemplates
					.enterOriginatorInformation(hmCreateAFT_Template);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Sets the transaction type list to the option at index 2 on the current page and on each
	 * later page, then submits. The first pass clicks no link, and the loop continues while a
	 * next-page link appears within the long timeout. Any exception is rethrown as a
	 * RuntimeException.
	 */
	private void selectTransactionTypeAndSubmit(String sMaxItemsPerPage) {

		boolean bNextPage = false;
		try {

			do {

				if (bNextPage)
					OBCommon.lnkNextPageLink().click();
				if(CanadaAFTTemplates.lstTansactionType().waitForVisibility(Log.giAutomationLongTO))
				{
					CanadaAFTTemplates.lstTansactionType().selectByIndex("2");
				}
				// On the last page the wait returns false after the long timeout, and the loop
				// ends.
				bNextPage = OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationLongTO);
			} while (bNextPage);
			// The same optional clicks as after the import: the delete-submit button first, then
			// the submit button.
			if (CanadaAFTTemplates.btnSubmitDeleteTemplate().waitForVisibility(
					Log.giAutomationLongTO)) {
				CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
			}
			if (CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(
					Log.giAutomationLongTO)) {
				CanadaAFTTemplates.btnSubmitTemplate().click();
			}

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Opens the existing-recipients overlay, sets its page size, presses Select All on each page
	 * and confirms with Done.
	 */
	private void selectExisting500Recipients(String sMaxItemsPerPage)
			throws Exception {
		boolean bNextPage = false;
		try {
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(
					Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			// Later lookups act inside the overlay frame until switchToDefaultContent is called.
			OBCommon.switchToframe();
			
			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);
			do {

				if (bNextPage)
					OBCommon.lnkNextPageLink().click();
				if (UOBAchPayments.btnSelectAll().waitForVisibility(
						Log.giAutomationLongTO)) {
					UOBAchPayments.btnSelectAll().click();
				}

				// Here the last page is detected with the normal timeout rather than the long one
				// used in the transaction-type loop.
				bNextPage = OBCommon.lnkNextPageLink()
						.waitForVisibility(Log.giAutomationNormalTO);
			} while (bNextPage);

			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			// A fixed pause after Done, before leaving the frame.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			// Leaving the frame on failure means the next case, which starts on the main page,
			// does not search inside the overlay.
			OBCommon.switchToDefaultContent();
			throw e;
		}
	}

	/**
	 * Checks the first iIndex rows on the overlay's first page by zero-based index; 5 checks rows
	 * 0 to 4, and 0 checks none. No paging is done, so the count must fit on one page at the
	 * chosen size.
	 */
	public void selectExistingRecipients(int iIndex, String sMaxItemsPerPage) throws Exception {

		try {

			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			OBCommon.switchToframe();
			// A short pause after entering the frame, before waiting for the page-size list.
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.lstMaxItemsBottom()
					.waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);

			for (int i = 0; i < iIndex; i++) {
				UOBAchPayments.chkSelectTELByIndex(i).check();
			}
			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			OBCommon.switchToDefaultContent();
			throw e;
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes logging after each test run.
		Log.terminate();
	}

}
