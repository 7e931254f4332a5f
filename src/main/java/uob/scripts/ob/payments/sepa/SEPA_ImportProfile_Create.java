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

/**
 * One JUnit test logs in, creates an import profile with a random name, submits it, and checks the
 * success message.
 */
public class SEPA_ImportProfile_Create {

	String sTestName;
	static final String stIMPORT_PROFILE_DATA_FILE = "SEPA_Import_Profile";
	static final String stIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	static Map<String, String> hmImport = null;

	/**
	 * setup() creates setup environment for the test script
	 */
	@Before
	public void setUp() {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify that Import Profile is Created Successfully";
		Log.gsScriptAuthor = "Sam Taylor";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA Create Import Profile Verification");
		Log.initialize();
		Browser.start();

		// Load Application Parameters
		UOBSetup.loadUOBProperties();
	}

	/**
	 * testVerifyCreateImportProfile() verifies that an Import Profile is
	 * created successfully
	 */

	@Test
	public void testVerifyCreateImportProfile() {

		sTestName = "CreateImportProfile_ CreateProfile_I5_UOB5.1.2";

		Log.startTestCase(sTestName + " Verify the Creation of an Import Profile");

		try {

			// Data comes from a fixed row index of the CreateProfile sheet.
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 2);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to the Profile Tab
			ImportProfileCommon.navigateToImportProfile();

			// Fill in the profile fields with a random profile name
			hmImport.put("ProfileName", Randomize.genAlpha(5, 7));
			// ProfileName in the map is overwritten with random letters before createImportProfile
			// reads it, so repeated runs are unlikely to collide on a name.
			ImportProfileCommon.createImportProfile(hmImport);

			// Submit
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			// The click happens whether or not the wait above saw the button.
			PaymentTools.btnSubmit().click();

			// Verify Successful Creation of Profile
			OBCommon.verifySuccessfulSubmit("SEPA Import Profile has been created Successfully");

		} catch (Exception e) {
			// Any failure, including a login failure, is logged here, and the test method then
			// returns normally.
			Log.errorHandler("Error in Creating an Import Profile", e);
		}

	}

	/**
	 * terminate() for the test script cleanup all resources if needed
	 */

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
