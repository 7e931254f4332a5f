/*
 * JUnit test that fills in a new SEPA import profile with a random name and presses Edit Profile
 * to return to the create page. It checks that page's heading, changes the date format and, when
 * present, the recipient match criteria, then continues, submits and checks the success message.
 * setUp prepares logging, the browser and properties, and tearDown ends logging. Exceptions go to
 * Log.errorHandler.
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

public class SEPA_ImportProfile_Update {

	String sTestName;
	final static String stIMPORT_PROFILE_DATA_FILE = "SEPA_Import_Profile";
	final static String stIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	static Map<String, String> hmImport;

	@Before
	public void setUp() {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify that Import Profile is Edit and Submitted Successfully";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA Edit Import Profile Verification");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyEditImportProfile() {
		sTestName = "CreateImportProfile_Import _Edit_Import_Profile_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " -Verify that up on clicking 'Edit Profile' button, user should be navigated to 'Create Import Profile' page.");
		try {
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE,stIMPORT_PROFILE_DATA_SHEET, 2);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ImportProfileCommon.navigateToImportProfile();
		
			// Create an import profile
			hmImport.put("ProfileName", Randomize.genAlpha(5, 7));
			ImportProfileCommon.createImportProfile(hmImport);
			// No submit click happens between filling the form and pressing Edit, so the edit
			// starts from the unsubmitted profile.
			ImportProfileCommon.btnEditImportProfile().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Verify the Edit Profile functionality
			Browser.validateTextExists(ImportProfileCommon.sCreateProfielHeading,	Log.giAutomationShortTO);
			PaymentTools.lstDateFormat().selectByIndex(ImportProfileCommon.S_INDEX2);
			// The optional list is set only when visible, so the step passes on forms that lack
			// it.
			if (uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isVisible()) {
				uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().selectByIndex(ImportProfileCommon.S_INDEX2);
			}
			PaymentTools.btnContinue().click();
			// Waits for Submit to appear after Continue, because the next screen must load before
			// it can be clicked.
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			
			// Verify the Submit functionality
			PaymentTools.btnSubmit().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.verifySuccessfulSubmit("Succesfully Edited The Import Profile");
		} catch (Exception e) {
			Log.errorHandler("Error in Editing a Create Import Profile", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
