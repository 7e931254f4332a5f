/*
 * JUnit test that creates a SEPA import profile with a random name from spreadsheet data, pages
 * through the profile list until that profile's delete link appears, confirms the deletion and
 * checks the delete message. setUp fills the static Log fields, starts the browser and loads
 * properties before the test runs, and tearDown ends logging afterwards. Any exception in the test
 * goes to Log.errorHandler instead of propagating.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;

public class SEPA_ImportProfile_Delete {

	String sTestName;

	final static String stIMPORT_PROFILE_DATA_FILE = "SEPA_Import_Profile";
	final static String stIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	/**
	 * Static, so every instance of the class shares this map; the test reassigns it at the start
	 * of each run.
	 */
	static Map<String, String> hmImport;

	@Before
	public void setUp() {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify that User can Delete the Import Profile for SEPA";
		Log.gsScriptAuthor = "Jordan Lee";
		// Turns the dotted class name into a backslash path under the project path, e.g. a.b.C
		// becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA Delete Import Profile Verification");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void verifyDeleteImportProfile() {
		sTestName = "CreateImportProfile_ DeleteProfile_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, Import profile for SEPA CreditTransfer should be deleted  successfully.");
		try {
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE,stIMPORT_PROFILE_DATA_SHEET, 2);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ImportProfileCommon.navigateToImportProfile();
	
			// Create an Import profile
			String stProfileName = Randomize.genAlpha(5, 7);
			// The random name overwrites the sheet's ProfileName, so the link lookups below target
			// the profile created in this run.
			hmImport.put("ProfileName", stProfileName);
			ImportProfileCommon.createImportProfile(hmImport);
			PaymentTools.btnSubmit().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Verify the Submit functionality
			OBCommon.verifySuccessfulSubmit("Import Profile has been created successfully.");
			// The page counter starts at 2 because each pass first checks the page already shown.
			// E.g. with the profile on page 3, pass one clicks page 2 and i becomes 3, pass two
			// clicks page 3 and i becomes 4, and pass three finds the delete link and breaks.
			int i = 2;
			do {
				Platform.sleep(Log.giAutomationShortTO);
				if (ImportProfileCommon.lnkProfileDelete(stProfileName).isVisible()) {
					ImportProfileCommon.lnkProfileDelete(stProfileName).click();
					uob.applibs.ob.payments.tools.PaymentTools.btnDeleteProfile().waitForVisibility(Log.giAutomationShortTO);
					break;
				} else if (ImportProfileCommon.lnkProfilePageNumber(i).isVisible()) {
					ImportProfileCommon.lnkProfilePageNumber(i).click();
					Platform.sleep(Log.giAutomationShortTO);
					i++;
				} else {
					// Neither the link nor page i is visible, so the loop stops and the confirm
					// click below still runs.
					break;
				}
			} while (true);
			// This button comes from the tools package's PaymentTools, not from the imported
			// importexport one.
			uob.applibs.ob.payments.tools.PaymentTools.btnDeleteProfile().click();

			// Verify the delete functionality
			ImportProfileCommon.verifyDeleteProfileMsg(stProfileName);
		} catch (Exception e) {
			Log.errorHandler("Error in Deleting an Import Profile", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
