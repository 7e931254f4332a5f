/*
 * Configures company entitlements through SAM, then logs into the portal and submits two single
 * transfers built from the same spreadsheet row, verifying that each reports a successful submit.
 * Data rows are read before the try block, so a failed read ends the test with an exception.
 * Failures inside either transfer case are logged and the next case still runs. The second case
 * reuses the portal session opened by the first.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;

public class Performance_Transfer {

	/*
	 * Variable declaration
	 */

	Map<String, String> hmCOSDefaultSetgs;

	Map<String, String> hmCOSSettings;

	Map<String, String> hmCOSFunctAccess;

	Map<String, String> hmFeatueEnblSetgs;

	Map<String, String> hmCmpyEditSetgs;
	/* Transfer Data */
	Map<String, String> hmTransfer;

	/* Test data Files name */
	final String sTESTDATA_CONFIGURE_COS_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_SHEET_NAME = "COSSettings";
	final String sTESTDATA_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	final String sTESTDATA_FEAURE_ENABLEMENT = "Feature_Enablement";
	final String sTRANSFER = "SingleXfer";
	final String sTRANSFER_DATA_SHEET = "Data";

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This script execute test cases that validates transfer functionality.";
		Log.gsScriptAuthor = "Sam Placeholder";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("This method execute test cases that validates transfer functionality.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPerformance_Transfer() throws Exception {
		// Row 10 feeds both transfer cases, so edits to it change both.
		hmTransfer = Excel.getXlsRowContentAsMap(sTRANSFER, sTRANSFER_DATA_SHEET, 10);

		hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_FILE_NAME,
				sTESTDATA_CONFIGURE_COS_SHEET_NAME, 16);

		// The default settings and functional access maps both come from row 16 of the same sheet,
		// so they hold identical contents.
		hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_FILE_NAME,
				sTESTDATA_CONFIGURE_COS_SHEET_NAME, 16);
		hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_SYSTEM_CONFIGURATION, sTESTDATA_FEAURE_ENABLEMENT,
				36);

		try {
			// The flags and maps are passed positionally to sam_Settings, so their order must stay
			// aligned with its parameters; the null arguments stand in for maps this test does not
			// supply.
			SAMCommon.sam_Settings(true, false, false, true, true, true, false, true,
					UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, null,
					hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, null, null);

			Log.startTestCase("Test_02_UOB_Company_Payment_External Transfer");

			try {
				Log.logScriptInfo("Navigating to UOB portal.");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				Log.logScriptInfo("Navigating to Create Single Transfer page.");
				Transfer_SingleTransfer.navigateToSingleTransfer();
				Log.logScriptInfo("Enterring Single Transfer Data");
				Transfer_SingleTransfer.enterDataInTransferPage(hmTransfer);

				// Waits up to Log.giAutomationLongTO for the first external account entry to be
				// visible, since its text is read in the next step.
				Transfer_SingleTransfer.stFirstExternalAccount()
						.waitForVisibility(Log.giAutomationLongTO);

				Log.logScriptInfo("Selecting first External Transfer Account in To account list.");

				// Selects the To account by the visible label of that first external account
				// entry.
				Transfer_SingleTransfer.lstTransferTo().selectByLabel(
						Transfer_SingleTransfer.stFirstExternalAccount().getText());

				Log.logScriptInfo("Submitting Transfer");
				Transfer_SingleTransfer.previewAndSubmitTransfer();

				Log.logScriptInfo("Verifying transfer is successful.");
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception ex) {
				Log.errorHandler("Error occoured while running UOB_Company_Payments_Account Transfer");
			}

			Log.startTestCase("Test_02_UOB_Company_Payments_Account Transfer");

			try {
				Log.logScriptInfo("Navigating to UOB portal.");

				// No login here: this case relies on the session opened in the first case, and it
				// does not pick an external account, so the To account comes only from the entered
				// data.
				Transfer_SingleTransfer.navigateToSingleTransfer();
				Log.logScriptInfo("Enterring Single Transfer Data");
				Transfer_SingleTransfer.enterDataInTransferPage(hmTransfer);

				Log.logScriptInfo("Submitting Transfer");
				Transfer_SingleTransfer.previewAndSubmitTransfer();

				Log.logScriptInfo("Verifying transfer is successful.");
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception ex) {
				Log.errorHandler("Error occoured while running _UOB_Company_Payment_External Transfer");
			}

		} catch (Exception ex) {
			Log.errorHandler("Error occoured while running preconditions", ex);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
