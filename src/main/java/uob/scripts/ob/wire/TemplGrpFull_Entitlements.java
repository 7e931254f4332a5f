/*
 * Runs a JUnit test in three phases. Each phase changes system settings through the SAM admin
 * pages, then logs into the online banking app as the first corporate user and checks which
 * template types Template Center lists. setUp fills the static Log fields, initializes logging,
 * starts the browser and loads properties before the test runs, and tearDown ends logging once
 * after the class. Every phase logs into SAM, applies spreadsheet rows through setConfigurations,
 * then logs in and searches the page for the Wire and ACH labels. Each phase sits in its own try
 * block whose catch passes the exception to Log.errorHandler, so a failing phase does not skip the
 * code of the next.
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

/**
 * The label arrays are instance fields, so the instance JUnit creates for the test method starts
 * with the same lists.
 */
public class TemplGrpFull_Entitlements {
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	/**
	 * Workbook and sheet used by every feature enablement read. Only the row number changes
	 * between calls.
	 */
	static final String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	/**
	 * Public and static, so the assignment in the test replaces the map that any other code sees
	 * through this class.
	 */
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String, String> hmAddWireRecipient;
	/**
	 * Reassigned before every setConfigurations call, so it only ever holds the row read most
	 * recently.
	 */
	public static Map<String, String> hmFeatureEnablementParam;
	String sTestCaseDescription = "Template Center";
	/**
	 * Eight Wire labels matched as visible text on the Template Center page. Editing a label
	 * changes what every phase searches for.
	 */
	String WireTemplateTypes[] = { "U.S. Federal Tax Payments", "Wire Transfers", "Advice to Receive", "Drawdown Payments", "Book Wire Payments",
			"Draft Payments", "Multi-Bank Payments", "International Wire Transfers" };
	/**
	 * Thirteen ACH labels. The second phase checks them for absence and the third phase looks them
	 * up.
	 */
	String ACHTemplateTypes[] = { "IAT - Domestic", "CTX - Corporate Trade Exchange", "CCD - Corporate Credit or Debit", "PPD - Prearranged Payments",
			"ACH Reversals", "Child Support Payment", "TEL - Telephone-Initiated Entry", "WEB - Internet-Initiated Entry", "Allow RCK Fee",
			"Tax Payments", "ACH Control Total Email", "RCK - Re-presented Check Entry", "IAT - International" };

	/**
	 * The Log fields are assigned before Log.initialize, and the browser is started before the
	 * test's first login.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to Template Center template types displayed for user with group full entitlement.";
		Log.gsScriptAuthor = "Jordan Lee";
		// The class name's dots become backslashes and the result is appended to the project path,
		// e.g. a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Template");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTemplGrpFull_Entitlements() throws BiffException, IOException {

		// Reads row 23 of the COSSettings sheet as a map, then overwrites its UserSetupType entry
		// before the map is applied in SAM.
		hmCOSSettings = Excel.getXlsRowContentAsMap("ConfigurationCOS", "COSSettings", 23);
		hmCOSSettings.put("UserSetupType", "User Groups ");

		Log.startTestCase(sTestCaseDescription + " - "
				+ "Test_04:IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12");

		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The COS defaults, including the overridden user setup type, are applied only here;
			// the later phases change only feature enablement rows.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings); // Group Entitlement
			// Rows 40 and 41 are applied one after the other, and each is submitted on its own.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 40);
			setConfigurations(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 41);
			setConfigurations(hmFeatureEnablementParam);

			// The banking login comes after both SAM submissions, so Template Center is loaded
			// with the new settings in place.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_TemplateCenter.navigateToTemplateCenter();

			for (int i = 0; i < WireTemplateTypes.length; i++) {
				// Each Wire label is passed to altVerify with false as the first argument,
				// together with whether its text appears within Log.giAutomationPause2TO.
				Log.altVerify(false, Browser.textExists(WireTemplateTypes[i], Log.giAutomationPause2TO),
						"Template Center not showing Wire Template of type " + WireTemplateTypes[i]);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying "
					+ "TemplateCenter_Display_UserGroup_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12 ", e);

		}

		/*
		 * Validate the templates of ACH are NOT present in Template Center if wire group is assigned
		 */

		Log.startTestCase(sTestCaseDescription + " - "
				+ "Test_05:IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12");
		try {

			// A fresh SAM login is needed because the browser was last left in the banking app.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Rows 39 and then 42 are submitted in this order.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 39);
			setConfigurations(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 42);
			setConfigurations(hmFeatureEnablementParam);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_TemplateCenter.navigateToTemplateCenter();

			// Mirrors the first phase, using the ACH labels, each checked with false against
			// whether it appears.
			for (int i = 0; i < ACHTemplateTypes.length; i++) {
				Log.altVerify(false, Browser.textExists(ACHTemplateTypes[i], Log.giAutomationPause2TO),
						"Template Center not showing ACH Template of type " + ACHTemplateTypes[i]);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying "
					+ "IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12", e);
		}

		Log.startTestCase(sTestCaseDescription + " - "
				+ "Test_06: IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForACH&WireTempl_GBS12");
		/*
		 * Validate the templates of ACH and Wire is present in Template Center if ACH group is assigned
		 */

		try {
			// Rows 39 and 40 are submitted. The SAM login is then repeated and row 39 is submitted
			// a second time before the banking login.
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
				// Types found within the timeout reach Log.altVerify; a Wire type that is not
				// shown is reported as a failure.
				if (Browser.textExists(WireTemplateTypes[i], Log.giAutomationPause2TO)) {
					// textExists is called again without a timeout, so altVerify gets the result
					// of a second lookup made after the label was already found.
					Log.altVerify(true, Browser.textExists(WireTemplateTypes[i]), "Template Center showing Wire Template of type " + WireTemplateTypes[i]);
				} else {
					Log.errorHandler("Template Center not showing Wire Template of type " + WireTemplateTypes[i]);
				}

			}
			// ACH labels that are found are logged as shown. A label not found within the timeout
			// adds no log entry.
			for (int i = 0; i < ACHTemplateTypes.length; i++) {
				if (Browser.textExists(ACHTemplateTypes[i], Log.giAutomationPause2TO)) {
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
		// Opens the feature enablement page on every call, so a caller only needs an active SAM
		// session. Any exception from the three steps is caught here and passed to
		// Log.errorHandler with a fixed message and without the exception.
		try {
			Log.logScriptInfo("Configuring Feature Enablement Settings .................");
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatueEnblSetgs);
			// Submits after all values from the map have been set, so one call saves one
			// spreadsheet row.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error while running setConfigurations");
		}

	}

	/**
	 * Runs once after the class and contains only Log.terminate; the browser is not stopped here.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
