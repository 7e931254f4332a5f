/*
 * Runs a JUnit performance test of Colombia Giro payments in the online banking UI, driven by rows
 * read from Excel workbooks. setUp names the log after this class, starts logging and the browser,
 * and loads UOB properties; tearDown closes logging. The test sets SAM preconditions, logs in,
 * creates an import profile, then runs four cases in order against one shared payment map: a new
 * recipient, one existing recipient, five existing recipients and a large imported recipient file.
 * Each case starts with addPaymentInformation, which opens the create-payment page and fills the
 * common payment fields before recipients are added.
 */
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
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * 
 * <p>
 * This Class is to test performance for colombia payment functionality
 * </p>
 */
public class Performance_ColombiaPayments {

	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateProfileData;
	Map<String, String> hmMessageData;
    
	String sTemplateName;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap when the feature enablement
	 * row is loaded.
	 */
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";

	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_GIRO = "Giro";

	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";

	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";

	/**
	 * The messagedata sheet in this workbook supplies the import file data; rows 24 and 20 are
	 * read from it at different points.
	 */
	final String sUOB_testdata = "UOB_testdata";
	final String sMessagedata_UOB_testdata = "messagedata";

	final String sFileServices = "FileServices";
	final String sFixedWidth_FileServices = "FixedWidth";

	String sManage = "Manage";
	/**
	 * Menu labels used by searchRecipientCreated to open the recipient list under the Manage menu.
	 */
	String sMaster_International_Recipient_List = "International Master Recipient List";
	String sDeleteRecipientName = "GiroRecipient*";

	@Before   
	public void setUp() throws Exception {
		// Frame 1 of the stack trace is setUp itself, so this yields this test class's fully
		// qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();

		Log.gsScriptDescription = " This script consists of test related to Colombia Giro payment with existing Recipient and import Recipients functionality. ";

		Log.gsScriptAuthor = "Jordan Avery";
		// Dots become backslashes, so a name like
		// uob.scripts.ob.payments.colombia.Performance_ColombiaPayments becomes a path below the
		// project folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Colombia Giro payments with a new recipient, existing recipients and
	 * imported recipients
	 */
	@Test
	public void testPerformance_ColombiaPayments() {

		// The outer try covers the preconditions; each case below has its own try so that a
		// failing case is logged and the next case still runs.
		try {
			hmCOSSettings = Excel.getXlsRowContentAsMap("ConfigurationCOS",
					"COSSettings", 33);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(
					sSAM_SYSTEM_CONFIGURATION,
					sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 45);

			// Data related to import File
			hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices,
					sFixedWidth_FileServices, 23);
			// The spreadsheet profile name is replaced by a random value so each run creates a new
			// profile; the same name is read back for both imports.
			hmCreateProfileData.put("ProfileName", Randomize.genAlphaNumeric(3, 8));

			// Data related to import File
			hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata,
					sMessagedata_UOB_testdata, 24);

			// Creating a Recipient
			hmCreateRecipient = Excel.getXlsRowContentAsMap(
					sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);

			// Selecting the payment for processing with the given row content
			// from excel sheet
			hmCreatePayment = Excel.getXlsRowContentAsMap(
					sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 32);

			// Create new recipient with new details
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName,
					"Lmt" + Randomize.genDateBasedRandVal(8));
			// Random values give the new recipient a name and ID that earlier runs did not create,
			// so the later search finds this run's recipient.
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
					"Lmt" + Randomize.genDateBasedRandVal(5));
			hmCreateRecipient.put(ColombiaRecipients.sHmID,
					"2" + Randomize.genDateBasedRandVal(9));

			// Set pre-conditions
			Log.logBanner("Set preconditions");

			// hmCOSSettings is passed in two argument positions, and the feature enablement row
			// goes in the slot the inline comment marks.
			SAMCommon.sam_Settings(true, true, false, true, true, true, false,
					true,
					UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings,
					hmCOSSettings, hmFeatueEnblSetgs, // feature
					// enablements
					null, null);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Step 1: Create Profile
			Log.logScriptInfo("Creating a profile as test precondition");
			// The import profile must exist before importRecipient_FromFile, which looks it up by
			// ProfileName.
			PaymentTools.createImportProfile(hmCreateProfileData);
			addPaymentInformation(hmCreatePayment);
			// This import runs before any test case and its payment is submitted without a success
			// check.
			Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData, true);
			ColombiaPayments.submitPayment();
			
		// Creating a new Recipient while creating a payment
		Log.startTestCase("#TC_01 Colombia Giro Payment by creating new Recipient.");
		try {
			// The flag is put into the recipient map that addPaymentRecipients receives.
			hmCreateRecipient.put("CreateNew", "Y");
			addPaymentInformation(hmCreatePayment);
			ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
			ColombiaPayments.submitPayment();
			OBCommon.verifySuccessfulSubmit();
			// Search the Recipient created in International Recipient list
			searchRecipientCreated(hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + "*");
			Log.altVerify(true, Browser.textExists(hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName),
					Log.giAutomationLongTO), "Recipient successfully saved in Recipient List with Name "
					+ hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName));

		} catch (Exception e) {
			Log.errorHandler("Error occurred #TC_01 Colombia Giro Payment by creating new Recipient.");
		}

		// Existing recipients, select one recipient
		Log.startTestCase("#TC_02 Colombia Giro Payment by selecting existing single recipient.");
		try {
			addPaymentInformation(hmCreatePayment);
			selectExistingRecipients(1, OBCommon.sDefaultItemsPerPage);
			// Index 0 is the amount field of the single recipient selected just above.
			ColombiaPayments.tfAmount(0).setText("5");
			ColombiaPayments.submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in #TC_02 Colombia Giro Payment by selecting existing single recipient.");
		}
		
		// Existing recipients, select multiple recipients
		Log.startTestCase("#TC_03 Colombia Giro Payment by selecting existing 5 recipient.");
		try {
			addPaymentInformation(hmCreatePayment);
			selectExistingRecipients(5, OBCommon.sDefaultItemsPerPage);

			// Indexes 0 to 4 match the five recipients selected; a different count in
			// selectExistingRecipients would leave fields unset or missing.
			for (int iCount = 0; iCount < 5; iCount++) {
				ColombiaPayments.tfAmount(iCount).setText("5");
			}
			ColombiaPayments.submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in #TC_03 Colombia Giro Payment by selecting existing 5 recipient.");
		}
		
		// Import large number of recipients like 7k recipients
		Log.startTestCase("#TC_04 Colombia Giro Payment by importing 7k Recipients");
		try {
			// Data related to import File
			hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata,
					sMessagedata_UOB_testdata, 20);
			
			addPaymentInformation(hmCreatePayment);
			// The same profile is reused, but the third argument is false here, where the
			// precondition import passed true.
			Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData, false);
			ColombiaPayments.submitPayment();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in #TC_04 Colombia Giro Payment by importing 7k Recipients.");
		}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}

	}

	/*******************************************************************************
	 * Reusable Functions
	 *******************************************************************************/

	/**
	 * Load Registered Recipient
	 * 
	 * @throws Exception
	 */
	public void selectExistingRecipients(int iIndex, String sMaxItemsPerPage) throws Exception {
		try {
			// Recipients are picked in a popup frame, so the frame switch must follow the click
			// and precede any lookups inside it.
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			// The page size is set before ticking boxes so that enough rows are shown for the
			// count requested.
			OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);

			// iIndex is used as a count: the first iIndex rows, indexes 0 to iIndex-1, are
			// checked.
			for (int iCount = 0; iCount < iIndex; iCount++) {
				UOBAchPayments.chkSelectTELByIndex(iCount).check();
			}

			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// Leaving the frame lets later steps such as tfAmount run against the main page.
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			// Errors are only printed, not rethrown, so the calling test case continues and its
			// own checks decide the result.
			e.printStackTrace();
		}
	}

	/**
	 * Search Recipient in Recipient List.
	 * 
	 * @param sRecipientName name of the desired recipient
	 */
	private void searchRecipientCreated(String sRecipientName) {
		try {
			// The search opens the recipient list through the Payments tab menu, then filters by
			// registration name.
			ColombiaPayments.navigateToPaymentsTab();
			OB_Menu_Navigation.lnkPaymentMenuItem(sManage,
					sMaster_International_Recipient_List).waitForVisibility(
					Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem(sManage,
					sMaster_International_Recipient_List).click();
			ColombiaPayments.tfRegistrationName().waitForVisibility(
					Log.giAutomationLongTO);
			ColombiaPayments.tfRegistrationName().setText(sRecipientName);
			ColombiaPayments.btnSearchReg().click();
		} catch (Exception e) {
			Log.errorHandler("Error while executing searchRecipientCreated", e);
		}
	}

	/**
	 * Navigates to create payment and fills in the payment information
	 * 
	 * @throws Exception
	 */

	public void addPaymentInformation(Map<String, String> hmCreatePayment) throws Exception {
		try {
			// Navigation comes first because addPaymentInformation fills fields on the page it
			// opens; both receive the same map.
			ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
			ColombiaPayments.addPaymentInformation(hmCreatePayment);
		} catch (Exception e) {
			Log.errorHandler("Error while executing createGiroPayment", e);
		}
	}

	/**
	 * 
	 * Test Case Tear Down
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the logging that setUp started with Log.initialize.
		Log.terminate();

	}

}
