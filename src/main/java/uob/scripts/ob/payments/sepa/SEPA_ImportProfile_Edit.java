/*
 * JUnit test that creates a SEPA import profile with a random name, finds it across the paged
 * profile list and opens its edit form. It then changes the date format and, when shown, the
 * recipient match criteria, submits the form and checks the edit message. setUp must run first to
 * fill the static Log fields, start the browser and load properties, and tearDown ends logging.
 * Exceptions are routed to Log.errorHandler.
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

public class SEPA_ImportProfile_Edit {

	final String stTestName24 = "24-CreateImportProfile_ EditProfile_I5_UOB5.1.2";

	final static String stIMPORT_PROFILE_DATA_FILE = "SEPA_Import_Profile";
	final static String stIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	static Map<String, String> hmImport;

	@Before
	public void setUp() {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify that User can Edit the Import Profile for SEPA";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA Edita Import Profile Verification");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void verifyEditImportProfile() {
		Log.startTestCase( stTestName24 + "  Verify that, Import profile for SEPA CreditTransfer should be edited  successfully.");
		try {
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE,stIMPORT_PROFILE_DATA_SHEET, 2);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ImportProfileCommon.navigateToImportProfile();
	
			// Create an Import profile
			String stProfileName = Randomize.genAlpha(5, 7);
			hmImport.put("ProfileName", stProfileName);
			ImportProfileCommon.createImportProfile(hmImport);
			PaymentTools.btnSubmit().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Verify the Submit functionality
			OBCommon.verifySuccessfulSubmit("Import Profile Created Successfully.");

			// Edit the Profile
			int i = 2;
			// Each pass pauses and then re-checks the page. Clicking the edit link does not leave
			// the loop. Only the final branch edits, submits and exits, and a pass reaches it only
			// when neither that edit link nor page link i is visible. The counter starts at 2
			// because the first page is already displayed, so the second page is the first one
			// clicked.
			do {
				Platform.sleep(Log.giAutomationShortTO);
				if (ImportProfileCommon.lnkProfileNameEdit(stProfileName).isVisible()) {
					ImportProfileCommon.lnkProfileNameEdit(stProfileName).click();
					PaymentTools.btnContinue().waitForVisibility(Log.giAutomationShortTO);
				} else if (ImportProfileCommon.lnkProfilePageNumber(i).isVisible()) {
					ImportProfileCommon.lnkProfilePageNumber(i).click();
					Platform.sleep(Log.giAutomationShortTO);
					i++;
					// Skips the other branches so the next pass searches the newly opened page.
					continue;
				} else {
					// Two PaymentTools classes are in use: the imported importexport one handles
					// the date list and buttons, and the fully qualified tools one handles the
					// match criteria list.
					PaymentTools.lstDateFormat().selectByIndex(ImportProfileCommon.S_INDEX3);
					// The match criteria list is set only when visible, so forms without it still
					// reach Continue.
					if (uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isVisible()) {
						uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().selectByIndex(ImportProfileCommon.S_INDEX2);
					}
					// Continue leads to a step whose Submit button must become visible before it
					// is clicked.
					PaymentTools.btnContinue().waitForVisibility(Log.giAutomationShortTO);
					PaymentTools.btnContinue().click();
					PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
					PaymentTools.btnSubmit().click();
					break;
				}
			} while (true);
		
			// Verify edit functionality
			ImportProfileCommon.verifyEditProfileMsg(stProfileName);
		} catch (Exception e) {
			Log.errorHandler("Error in Editing an Import Profile", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
