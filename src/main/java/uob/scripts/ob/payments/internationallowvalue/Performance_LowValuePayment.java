/*
 * Runs one JUnit browser scenario against the online banking UI for international low value (ILV)
 * payments. setUp prepares logging, starts the browser and loads properties. The test then reads
 * spreadsheet rows into maps, applies admin (SAM) settings, logs in and creates an import profile
 * with a random name. After that, four test cases each catch their own errors, so one failure is
 * logged and the next case still runs. TC_02 loads the payment and recipient maps, and TC_03 and
 * TC_04 go on changing them, so the cases only work in the order written.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_LowValuePayment {

	/**
	 * COS settings come from this workbook and sheet, row 34; the same map fills two arguments of
	 * sam_Settings.
	 */
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "COSSettings";

	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	String sFileServices = "FileServices";
	String sFixedWidth_FileServices = "FixedWidth";
	String sUOB_testdata = "UOB_testdata";
	String sMessagedata_UOB_testdata = "messagedata";

	final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
	final String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
	final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Master Recipient List";

	Map<String, String> hmCOSSettings, hmFeatueEnblSetgs, hmPaymentData, hmEnterTemplateDetails, hmCreateProfileData,
			hmRecipientData, hmMessageData;

	/**
	 * These maps are static, so their values stay with the class rather than with one test
	 * instance.
	 */
	public static Map<String, String> hmSetFeatueEnable, hmCOSDetails, hmILVPaymentInfo, hmILVRecipientInfo,
			hmILVDetails, hmAddRecipient, hmCreateMasterRecipient;

	@Before
	public void setUp() throws Exception {
		// Setup debug log file.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test varifies ILV payment and ILV template related tests.";
		Log.gsScriptAuthor = "Sam Rivera";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.ob... becomes uob\scripts\ob...; the Log fields are set before
		// Log.initialize reads them.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("International Low Value");

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testPerformance_LowValuePayment() throws Exception {
		try {
			// ---------------------------- Enable/Disable feature for customer
			// ----------------------------
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 34);
			// Row 6 of the feature enablement sheet is passed to sam_Settings below.
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION,
					sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 6);
			hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 21);

			hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 25);
			// A random alphanumeric profile name is set so each run creates its own import
			// profile; TC_04 later imports with this same name.
			hmCreateProfileData.put("ProfileName", Randomize.genAlphaNumeric(3, 6));

			// The admin settings are applied before the corporate user logs in, so the login
			// session runs under them.
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings, hmCOSSettings, hmSetFeatueEnable, null,
					null);
			// The corp ID, user and password come from the properties that setUp loaded, so setUp
			// must run first.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// ****Create import Profile *****
			PaymentTools.createImportProfile(hmCreateProfileData);

			// Each test case opens with Log.startTestCase and has its own catch, which lets the
			// later cases run after a failure.
			Log.startTestCase("#TC_01_Create International Low value Recipient.");
			try {
				hmCreateMasterRecipient = Excel.getXlsRowContentAsMap("ILVRecipientUOB", "ILVRecipient", 6);
				// A date-based random suffix keeps the recipient name from matching one made in an
				// earlier run.
				hmCreateMasterRecipient.put("RecipientName", "Rec"
						+ Randomize.genDateBasedRandVal());
				International_ILV_Recipients.createILVMasterRecipient(hmCreateMasterRecipient);
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception ex) {
				Log.errorHandler("Error while executing " + "#TC_01_Create International Low value Recipient. ", ex);
			}

			Log.startTestCase("#TC_02_Create Low Value payment by selecting existing Recipients.");
			try {

				// Row 145 of the payment sheet and row 30 of the recipient sheet; TC_03 and TC_04
				// reuse both maps, so if this load fails their put calls hit null and land in
				// their own catch blocks.
				hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
						sTESTDATA_ILV_PAYMENT_SHEETNAME, 145);

				hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
						sTESTDATA_ILV_RECIPIENT_SHEETNAME, 30);
				// TC_03 searches for this exact name, so it must stay unchanged until then.
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"
						+ Randomize.genDateBasedRandVal());
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
						International_ILV_Payments.sDefaultData);
				International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception ex) {
				Log.errorHandler(
						"Error while executing " + "#TC_02_Create Low Value payment by selecting existing Recipients.",
						ex);
			}
			Log.startTestCase("#TC_03_Create Low Value payment by creating new Recipient.");
			try {
				// The only change from TC_02 is CreateNewRecipients set to Y, so the recipient is
				// created under the name set in TC_02.
				hmILVPaymentInfo.put("CreateNewRecipients", "Y");
				International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				// The master recipient list is filtered by the name, and then textExists waits up
				// to the long timeout for that name to show; altVerify expects true.
				searchRecipientCreated(hmILVRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));
				Log.altVerify(
						true,
						Browser.textExists(
								hmILVRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData),
								Log.giAutomationLongTO),
						"Recipient successfully saved in Recipient List with Name "
								+ hmILVRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));

			} catch (Exception ex) {
				Log.errorHandler("Error while executing "
						+ "#TC_03_Create Low Value payment by creating new Recipient. ", ex);
			}
			Log.startTestCase("#TC_04_Create Low value Payments with 7k Recipients Imports.");
			try {
				// A fresh name is set here, but this case never calls createILVPayment; it
				// navigates, fills the fields and imports recipients from file itself.
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"
						+ Randomize.genDateBasedRandVal());
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
						International_ILV_Payments.sDefaultData);
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				// The import uses the profile created during setup and message data row 21.
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData,
						false);
				International_ILV_Payments.previewAndSubmitPayment(true);
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception ex) {
				Log.errorHandler("Error while executing "
						+ "#TC_04_Create Low value Payments with 7k Recipients Imports.", ex);
			}
		} catch (Exception ex) {
			// This catch only gets failures from the steps before TC_01 (settings, login,
			// profile), because each test case catches its own.
			Log.errorHandler("Error while executing test preconditions", ex);
		}
	}

	/**
	 * Hovers over Payments, opens Manage > International Master Recipient List and searches by
	 * registration name. Errors are only printed, so the caller's text check then reports the
	 * result.
	 */
	private void searchRecipientCreated(String sRecipientName) {
		try {

			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			// The hover comes before the wait for the submenu item, which is only waited for after
			// it.
			OB_Menu_Navigation.lnkPayments().mouseOver();

			OB_Menu_Navigation.lnkPaymentMenuItem(sManage, sMaster_International_Recipient_List).waitForVisibility(
					Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem(sManage, sMaster_International_Recipient_List).click();
			ColombiaPayments.tfRegistrationName().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfRegistrationName().setText(sRecipientName);
			ColombiaPayments.btnSearchReg().click();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp; JUnit runs this after the test even when the test fails.
		Log.terminate();
	}

}
