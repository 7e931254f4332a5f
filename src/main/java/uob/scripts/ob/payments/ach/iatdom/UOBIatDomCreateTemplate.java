/*
 * A JUnit test logs into the online banking app as the first corporate user and creates an IAT
 * domestic ACH template from row 1 of the template and recipient sheets. It then searches the
 * template center to confirm the template exists. setUp fills the shared Log fields, starts the
 * browser and loads the UOB properties before the test, and tearDown ends logging afterwards. The
 * template name and both descriptions are randomized, so each run creates a distinct template.
 */
package uob.scripts.ob.payments.ach.iatdom;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class UOBIatDomCreateTemplate {

	static String stTestName = "EP2.4.3_IAT_UI_P_Create_Template_"
			+ "Recipient_Address";

	public static final String sIAT_TEMPLATE_TEST_DATA_FILE = "IAT_Template";
	public static final String sIAT_TEMPLATE_TEST_DATA_SHEET = "Template";
	public static final String sIAT_TEMPLATE_CREATE_RECEP_TEST_DATA_SHEET = "Recipient";

	public static Map<String, String> hmIAT;
	public static Map<String, String> hmRecipeint;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to Test the"
				+ " IAT Domestic Template";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The class name's dots become backslashes, so the test area is the project path followed
		// by uob\scripts\ob\payments\ach\iatdom\UOBIatDomCreateTemplate.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("IAT Domestic Payment Template Creation");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void createValidateIATPayment() {

		Log.startTestCase(stTestName
				+ "CREATE_IAT_TEMPLATE: Creating an IAT Template");

		try {
			// Both maps come from the same workbook; the template map's name and description
			// entries are replaced with random values before creation.
			hmIAT = Excel.getXlsRowContentAsMap(sIAT_TEMPLATE_TEST_DATA_FILE,
					sIAT_TEMPLATE_TEST_DATA_SHEET, 1);
			hmRecipeint = Excel.getXlsRowContentAsMap(
					sIAT_TEMPLATE_TEST_DATA_FILE,
					sIAT_TEMPLATE_CREATE_RECEP_TEST_DATA_SHEET, 1);

			// STEP 01: LOGIN TO THE APPLICATION:
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Randomly generating templatenName
			hmIAT.put(ACH_Advance_Templates.sHmBatchTempName,
					Randomize.genAlphaNumeric(5, 6));

			// Randomly generating Company Entry Description
			hmIAT.put(ACH_Advance_Templates.sHmCompanyEntryDesc, "CED"
					+ Randomize.genAlphaNumeric(5, 6));

			// Randomly generating Company Description Data
			hmIAT.put(ACH_Advance_Templates.sHmCompanyDescData, "CD"
					+ Randomize.genAlphaNumeric(5, 6));

			// Creating a template
			ACH_Advance_Templates.createAchTemplate(
					ACH_Advance_Templates.sIatDomestic, hmIAT, hmRecipeint);

			// Verifying Template
			Log.altVerify(true, Payments_TemplateCenter.searchTemplate(
					hmIAT.get(ACH_Advance_Templates.sHmBatchTempName), true,
					false), "Successfully Found the IAT Template.");

		} catch (Exception e) {
			// Any failure while logging in, creating or searching is caught here and passed to the
			// log's error handler with its exception.
			Log.errorHandler("Error occurred in IATDomesticTemplate.", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		// Runs after the test even when the catch block handled an error.
		Log.terminate();
	}

}
