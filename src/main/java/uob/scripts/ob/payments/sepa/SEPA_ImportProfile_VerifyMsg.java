/*
 * Logs in, creates an import profile from row 2 of the SEPA data sheet under a random name,
 * submits it and checks the confirmation messages. setUp prepares logging, the browser and
 * properties in that order. The test runs the whole flow in one try block, and tearDown closes the
 * log.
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

/**
 * Creates an import profile and verifies the success message.
 */
public class SEPA_ImportProfile_VerifyMsg{

	String sTestName; 

	final static String stIMPORT_PROFILE_DATA_FILE = "SEPA_Import_Profile";
	final static String stIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	static Map<String, String> hmImport;

	@Before
	public void setUp() {

		// Log's static script fields are set before Log.initialize so the run is logged under this
		// class's name, with package dots replaced by backslashes in the test area path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify that Import Profile is Created Successfully";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("SEPA Create Import Profile Verification");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testVerifyCreateImportProfileMsg() {

		/*******************************************************************************************
		 * TEST CASE : 01
		 ******************************************************************************************/
		sTestName = "CreateImportProfile_ Import_Submit_Profile_I5_UOB5.1.2";

		Log.startTestCase(sTestName + " Verify that up on clicking 'Submit Profile' button, 'Import profile has been successfully created' message should be displayed.");

		try {
			//Read the Import Data
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 2);

			//Login to Corporate User
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ImportProfileCommon.navigateToImportProfile();

			String stProfileName=Randomize.genAlpha(5, 7);

			// The random 5 to 7 letter name is written into the row map so createImportProfile
			// uses it, and the same value is later passed to verifyCreateProfileMsg.
			hmImport.put("ProfileName", stProfileName);

			ImportProfileCommon.createImportProfile(hmImport);					
			PaymentTools.btnSubmit().click();
			// Pauses for the short timeout after Submit so the result page can load before the
			// success message is checked.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.verifySuccessfulSubmit("Successfully Created the Import Profile");
			ImportProfileCommon.verifyCreateProfileMsg(stProfileName);

			// Logout is reached only if every earlier step succeeds; if one throws, the catch
			// reports it and logout is skipped.
			OBCommon.logoutApp();

		} catch (Exception e) {			
			Log.errorHandler("Error in Creating an Import Profile", e);				
		}			

	}

	/**
	 * Runs after the test whether it passed or failed.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}	

}
