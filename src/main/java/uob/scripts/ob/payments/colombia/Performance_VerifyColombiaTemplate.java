package uob.scripts.ob.payments.colombia;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * This script consists of test related to Colombia Giro Template with existing
 * Recipient and import Recipients functionality.
 */

public class Performance_VerifyColombiaTemplate {

	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;

	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateProfileData;
	String sTemplateName;

	// SAM System Entitlement Settings Data
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";

	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_GIRO = "Giro";

	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";

	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";

	final String sUOB_testdata = "UOB_testdata";
	final String sMessagedata_UOB_testdata = "messagedata";

	// UOB existing testdata
	final String sFileServices = "FileServices";
	final String sFixedWidth_FileServices = "FixedWidth";
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Master Recipient List";
	String sDeleteRecipientName = "GiroRecipient*";

	@Before
	public void setUp() throws Exception {

		// Frame 0 of the stack is getStackTrace itself, so index 1 is this method and gives this
		// class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = " This script consists of test related to Colombia Giro Template with existing Recipient and import Recipients functionality. ";
		Log.gsScriptAuthor = "Jordan Reyes";
		// This turns the dotted class name into a folder path, e.g.
		// "uob.scripts.ob.payments.colombia.X" becomes "uob\scripts\ob\payments\colombia\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Inititalizing test framework
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();

		// Loading UOB properties/setup
		UOBSetup.loadUOBProperties();

	}// eof

	/**
	 * 1. Create a Colombia Giro Template by selecting 5 existing Recipients
	 * 2. Create a Colombia Giro Payment through that template and verify the
	 * recipient amounts are non-zero 3. Submit the payment for the 5 recipients
	 * 4. Create a Colombia Giro Template with Select All at the default page size
	 * 5. Create a Colombia Giro Template with Select All at the maximum page size
	 * 6. Create a Colombia Giro Template by importing Recipients
	 */
	@Test
	public void testPerformance_VerifyColombiaTemplate() {
		// Each test case has its own try, so one failing case lets the next one run. Setup errors
		// and anything else outside those blocks end here.
		try {

			// Test data decalration
			Map<String, String> hmMessageData = null;

			/**
			 * Create a profile as Test Precondition
			 */

			hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 20);

			// Get Feature Enablement data
			hmCOSSettings = Excel.getXlsRowContentAsMap("ConfigurationCOS", "COSSettings", 33);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION,
					sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 45);

			hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 23);
			// A random name keeps repeated runs from clashing. The same "ProfileName" key is read
			// back for both recipient imports.
			hmCreateProfileData.put("ProfileName", Randomize.genAlphaNumeric(3, 8));

			// This replaces the row loaded above, so the precondition import uses row 24. Row 20
			// is loaded again for TC_06.
			hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 24);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
			sTemplateName = "Lt-" + Randomize.genDateBasedRandVal(8);

			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 4);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 32);
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName,
					"Lmt" + Randomize.genDateBasedRandVal(8));
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
					"Lmt" + Randomize.genDateBasedRandVal(5));
			hmCreateRecipient.put(ColombiaRecipients.sHmID, "2" + Randomize.genDateBasedRandVal(9));
			Log.logScriptInfo("Set preconditions");

			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null,
					null);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Creating a profile as test precondition");
			PaymentTools.createImportProfile(hmCreateProfileData);

			// Create Template as precondition

			addTemplateInformation(hmCreateTemplate);
			Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData, true);

			// Submit template with Recipient and Amount as precondition
			ColombiaTemplate.submitColombiaTemplate();

			/**
			 * Logging
			 */
			Log.logScriptInfo("Initializing test execution");
			/**
			 * Creating a Colombia Giro Template by selecting 5 Existing Recipients only
			 */
			try {
				Log.startTestCase(
						"#TC_01_Create a Colombia Giro Template by selecting 5 Existing Recipients.");
				// Row 3 supplies the template data for all later test cases. Only the name is
				// changed per case.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 3);
				sTemplateName = "Giro" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

				addTemplateInformation(hmCreateTemplate);
				selectExistingRecipients(5, "10");

				ColombiaTemplate.submitColombiaTemplate();
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in #TC_01_Create a Colombia Giro Template by selecting 5 Existing Recipients.");
			}

			/**
			 * Creating a payment using the above Template created and verifying that the
			 * amount of each recipient is non-zero
			 */
			Log.startTestCase(
					"#TC_02_Create a Colombia Giro Payment through template & verify Non zero amount for each recipients.");
			try {
				Payments_TemplateCenter.searchTemplate(hmCreateTemplate.get("TemplateName"), true,
						false);
				Log.logScriptInfo("Creating a payment from Template just created.");
				Payments_TemplateCenter.createPayment(false, true, hmCreateTemplate.get("TemplateName"));
				// Rows 0 to 4 match the five recipients picked in TC_01. This step depends on that
				// template having been submitted.
				for (int i = 0; i < 5; i++) {
					ColombiaPayments.tfAmount(i).waitForVisibility(Log.giAutomationLongTO);
					// This expects the comparison to be false. Only amount text that is exactly
					// "0" counts as zero.
					Log.altVerify(false, ColombiaPayments.tfAmount(i).getText().equalsIgnoreCase("0"),
							ColombiaPayments.tfAmount(i)+"Recipient Amount");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in #TC_02_Create a Colombia Giro Payment through template & verify Non zero amount for each recipients.");

			}
			/**
			 * Creating a payment for 5 recipients from the template with amount set and to
			 * make a single payment
			 */
			Log.startTestCase("#TC_03_Create a Colombia Giro Payment From Template having 5 recipients.");
			try {

				// setting amount to 5 for first 5 recipients in the payment
				for (int i = 0; i < 5; i++) {
					// This continues on the payment page that TC_02 opened, so it must run right
					// after TC_02 and in the same state.
					ColombiaPayments.tfAmount(i).setText("5");
				}

				// submit payment entered to make the payment

				ColombiaPayments.submitPayment();
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in #TC_03_Create a Colombia Giro Payment From Template having 5 recipients.");

			}

			/**
			 * Creating a Colombia Giro Template by selecting 50 Existing Recipients By
			 * selecting all the rows
			 */
			Log.startTestCase(
					"#TC_04 Create Colombia Giro Template by selecting 50 Existing Recipients with Select All feature.");
			try {
				// This reuses the TC_01 template data with only a new name, because each submitted
				// template needs its own name.
				sTemplateName = "Giro" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				addTemplateInformation(hmCreateTemplate);
				selectExisting500_Recipients(OBCommon.sDefaultItemsPerPage);
				ColombiaTemplate.submitColombiaTemplate();
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in #TC_04 Create Colombia Giro Template by selecting 50 Existing Recipients with Select All feature.");

			}

			/**
			 * Create a Colombia Giro Template by selecting 500 Existing Recipients. By
			 * selecting all the rows
			 */
			Log.startTestCase(
					"#TC_05 Create Colombia Giro Template by selecting 500 Existing Recipients with Select All feature.");
			try {
				sTemplateName = "Giro" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				addTemplateInformation(hmCreateTemplate);
				selectExisting500_Recipients(OBCommon.sMaxItemsPerPage);
				ColombiaTemplate.submitColombiaTemplate();
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in #TC_05 Create Colombia Giro Template by selecting 500 Existing Recipients with Select All feature.");

			}

			/**
			 * Create a Colombia Giro Template by importing 7k recipients
			 */
			Log.startTestCase("#TC_06_Create a Colombia Giro Template by importing 7k recipients.");
			try {
				hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 20);

				sTemplateName = "Giro" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				addTemplateInformation(hmCreateTemplate);
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData, false);
				ColombiaTemplate.submitColombiaTemplate();
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in#TC_06_Create a Colombia Giro Template by importing 7k recipients.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);

		}

	}// eom

	/**
	 * This opens the create-template page and fills the header fields. Recipients are added
	 * afterwards by the caller.
	 */
	private void addTemplateInformation(Map<String, String> hmCreateTemplate) throws Exception {
		try {
			ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
			ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
		} catch (Exception e) {
			Log.errorHandler("Error while executing createGiroFromTemplateCenterLink_RecipientImport", e);
		}
	}

	/**
	 * Private method used to select existing Recipients page by page using the
	 * 'Select all' button
	 * 
	 * @param sMaxItemsPerPage
	 * @throws Exception
	 */
	private void selectExisting500_Recipients(String sMaxItemsPerPage) throws Exception {
		try {
			boolean bNextPage = false;
			int iCount = 1;
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			// Everything up to the switch back below works inside the selection frame, and the
			// switch back must happen before any main-page controls are used.
			OBCommon.switchToframe();

			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			// The label must match an option in the page-size list exactly.
			OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);

			// This loop runs once; the break after the do-while always ends it, including after
			// the inner break on the sixth page.
			while (true) {
				do {
					if (UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationLongTO)) {

						UOBAchPayments.btnSelectAll().click();
					}
					// The last page shows no next link, so this wait runs out its normal timeout
					// before the do-while ends.
					bNextPage = OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationNormalTO);

					if (bNextPage == true) {
						System.out.println(iCount);
						// There are at most five next-page clicks, so Select All is applied on up
						// to six pages. With a page size of N that covers up to 6N rows. If a
						// sixth page still shows a next link, the paging stops there without
						// another click.
						if (iCount <= 5) {
							OBCommon.lnkNextPageLink().click();
							// This pause gives the new page time to load before Select All is
							// looked for again.
							Platform.sleep(Log.giAutomationNormalTO);
							iCount++;

						} else {
							break;
						}
					}

				} while (bNextPage);
				break;
			}
			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);

			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			// Failures here are printed but not rethrown, so the calling test case keeps going and
			// its own catch never sees them.
			e.printStackTrace();
		}

	}// eof

	/**
	 * Selects the first iIndex existing Recipients after setting the number of
	 * items per page
	 * 
	 * @param iIndex
	 * @param sMaxItemsPerPage
	 * @throws Exception
	 */
	public void selectExistingRecipients(int iIndex, String sMaxItemsPerPage) throws Exception {
		try {

			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			OBCommon.switchToframe();
			// This pause comes before the page-size list is looked up in the newly entered frame.
			Platform.sleep(Log.giAutomationPause2TO);

			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);

			// Only rows 0 to iIndex-1 of the first page are checked, so the page size must be at
			// least iIndex. The call with 5 and "10" satisfies this.
			for (int i = 0; i < iIndex; i++) {

				UOBAchPayments.chkSelectTELByIndex(i).check();

			}

			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}// eof

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}// eom

}// eoc
