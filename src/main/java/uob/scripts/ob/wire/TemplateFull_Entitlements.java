/*
 * Runs one JUnit test with three phases. In each phase, SAM admin settings are changed, then the
 * first corporate user logs into the banking app and the test checks which template types Template
 * Center shows. Unlike the group variant, the first phase also gives that user full entitlement in
 * SAM before the feature enablement rows are applied. setUp prepares logging, the browser and
 * properties before the test, and tearDown ends logging after the class. Every phase reads rows
 * from the Feature_Enablement sheet, submits each through setConfigurations, and then checks the
 * Wire and ACH label arrays. Each phase has its own try block whose catch hands the exception to
 * Log.errorHandler.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * The label arrays are instance fields, so each test instance starts with the same lists.
 */
public class TemplateFull_Entitlements {
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	/**
	 * Workbook and sheet for every feature enablement read. Only the row number differs between
	 * calls.
	 */
	static final String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	/**
	 * Public static map, assigned once at the start of the test from row 23 and applied unchanged.
	 */
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String, String> hmAddWireRecipient;
	/**
	 * Reassigned before each setConfigurations call, so it always holds the row just read.
	 */
	public static Map<String, String> hmFeatureEnablementParam;
	String sTestCaseDescription = "Template Center";
	/**
	 * Eight Wire labels matched as visible page text. Changing one changes what every phase checks
	 * for.
	 */
	String WireTemplateTypes[] = { "U.S. Federal Tax Payments", "Wire Transfers", "Advice to Receive", "Drawdown Payments", "Book Wire Payments",
			"Draft Payments", "Multi-Bank Payments", "International Wire Transfers" };
	/**
	 * Thirteen ACH labels, checked for absence in the second phase and looked up in the third.
	 */
	String ACHTemplateTypes[] = { "IAT - Domestic", "CTX - Corporate Trade Exchange", "CCD - Corporate Credit or Debit", "PPD - Prearranged Payments",
			"ACH Reversals", "Child Support Payment", "TEL - Telephone-Initiated Entry", "WEB - Internet-Initiated Entry", "Allow RCK Fee",
			"Tax Payments", "ACH Control Total Email", "RCK - Re-presented Check Entry", "IAT - International" };

	/**
	 * The Log fields are set before Log.initialize, and the browser starts before the test's first
	 * login.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to Template Center template types displayed for user individual full entitlements.";
		Log.gsScriptAuthor = "Jordan Lee";
		// Dots in the class name become backslashes appended to the project path, e.g. a.b.C gives
		// a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Template Center template types displayed for user with individual full entitlements");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTemplateFull_Entitlements() throws BiffException, IOException {

		// Row 23 of the COSSettings sheet is applied as read; no entry is overridden before use.
		hmCOSSettings = Excel.getXlsRowContentAsMap("ConfigurationCOS", "COSSettings", 23);
		Log.startTestCase(sTestCaseDescription + " - "
				+ "Test_01:IT6_TemplateCenter_Display_User_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12");

		try {
			/*
			 *
			 * <Test Script> Verify
			 * IT6_TemplateCenter_Display_User_FullEntitlementsForACH&NoEntitlmentsForWireTempl
			 * </Test Script>
			 *
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings); // Group Entitlement
			// Full entitlement is granted to the same user who later logs into the banking app, so
			// the checks reflect that user's own entitlement.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser); // Entitlement to User
			// Rows 40 and 41 are applied in order, each submitted separately.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 40);
			setConfigurations(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 41);
			setConfigurations(hmFeatureEnablementParam);

			// Logs in only after both submissions, so Template Center is loaded with the new
			// settings.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_TemplateCenter.navigateToTemplateCenter();

			for (int i = 0; i < WireTemplateTypes.length; i++) {
				// Each Wire label is passed to altVerify with false first, together with whether
				// it appears within the shorter Log.giAutomationShortTO wait.
				Log.altVerify(false, Browser.textExists(WireTemplateTypes[i], Log.giAutomationShortTO),
						"Template Center not showing Wire Template of type " + WireTemplateTypes[i]);
			}

		} catch (Exception e) {
			Log.errorHandler(
			"Error occurred in verifying "
			+ "IT6_TemplateCenter_Display_User_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12 ", e);

		}

		// Here the test case is started inside the try block, so an exception from startTestCase
		// is also caught by this phase's handler.
		try {

			/*
			 * Validate the templates of ACH are NOT present in Template Center if wire group is assigned
			 */
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test_02:IT6_TemplateCenter_Display_User_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12");
			// A new SAM login is needed because the browser was left in the banking app.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Rows 39 and then 42 are submitted in this order.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 39);
			setConfigurations(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 42);
			setConfigurations(hmFeatureEnablementParam);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_TemplateCenter.navigateToTemplateCenter();

			// Same absence check as the first phase, applied to the ACH labels with the short
			// timeout.
			for (int i = 0; i < ACHTemplateTypes.length; i++) {
				Log.altVerify(false, Browser.textExists(ACHTemplateTypes[i], Log.giAutomationShortTO),
						"Template Center not showing ACH Template of type " + ACHTemplateTypes[i]);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying "
							+ "IT6_TemplateCenter_Display_User_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12",   e);
		}

		Log.startTestCase(sTestCaseDescription + " - "
		+ "Test_03: IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForACH&WireTempl_GBS12");
		/*
		 * Validate the templates of ACH and Wire is present in Template Center if ACH group is assigned
		 */

		try {
			// Rows 39 and 40 are submitted. The SAM login is repeated, and row 39 is submitted
			// again before the banking login.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 39);
			setConfigurations(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 40);
			setConfigurations(hmFeatureEnablementParam);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 39);
			setConfigurations(hmFeatureEnablementParam);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_TemplateCenter.navigateToTemplateCenter();

			for (int i = 0; i < WireTemplateTypes.length; i++) {
				// No timeout argument is passed here, unlike in the absence checks. Types found
				// are logged as shown, and a missing Wire type is reported as a failure.
				if (Browser.textExists(WireTemplateTypes[i])) {
					// The second textExists call repeats the lookup, so altVerify receives the
					// result of a fresh check.
					Log.altVerify(true, Browser.textExists(WireTemplateTypes[i]), "Template Center showing Wire Template of type " + WireTemplateTypes[i]);
				} else {
					Log.errorHandler("Template Center not showing Wire Template of type " + WireTemplateTypes[i]);
				}

			}
			// ACH labels that are found are logged as shown. A missing one adds nothing to the
			// log.
			for (int i = 0; i < ACHTemplateTypes.length; i++) {
				if (Browser.textExists(ACHTemplateTypes[i])) {
					Log.altVerify(true, Browser.textExists(ACHTemplateTypes[i]), "Template Center showing ACH Template of type " + ACHTemplateTypes[i]);
				}

			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying "
					+ "International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
		}
		Log.logScriptInfo("End of test script.");
	}

	/*
	 * Method to configure the settings of feature enablement params from the list of values passed
	 */
	private void setConfigurations(Map<String, String> hmFeatueEnblSetgs) {
		// Navigates to the feature enablement page each time, so callers need only an active SAM
		// session. Exceptions from these steps are caught here and logged with a fixed message,
		// without the exception object.
		try {
			Log.logScriptInfo("Configuring Feature Enablement Settings .................");
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatueEnblSetgs);
			// Submits once all values from the map are set, so each call saves exactly one
			// spreadsheet row.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error while running setConfigurations");
		}

	}

	/**
	 * Runs once after the class and only terminates logging; the browser is left as it is.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
