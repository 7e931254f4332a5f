/*
 * Checks, in a JUnit test, that a SAM user working in OBO mode for a company can see both transfer
 * rule links under the Transfers menu. setUp fills the shared Log fields, starts the log and
 * browser, and loads the UOB properties. The test then logs in to SAM, switches to OBO mode, and
 * hovers over Transfers to check each link in turn. tearDown ends the log, and exceptions in the
 * test are caught and passed to Log.errorHandler.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;

public class TransferRules_OBO_Navigation{

	@Before
	public void setUp() throws Exception {
		// The script name must be set before gsScriptTestArea, which is built from it by turning
		// dots into backslashes: uob.scripts.ob.transfers.TransferRules_OBO_Navigation becomes
		// uob\scripts\ob\transfers\TransferRules_OBO_Navigation, appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This class is for validating Transfer Rule Navigations in SAM OBO Mode.";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The Log fields are filled before initialize and the banner run. Properties load here,
		// before any test, because the test reads the SAM user and password from UOBSetup.
		Log.initialize();
		Log.logBanner("Transfer Rules Navigations in OBO Mode.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_OBO_Navigation() {
		try {

			String sTestCaseDescription = "This class is for validating Transfer Rule Navigations in SAM OBO Mode.";
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_SHEETNAME = "TransferRule";
			String sCOSSHEET = "COSSettings";

			Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sCOSSHEET, 1);
			Excel.getXlsRowContentAsMap(
					sCOSSHEET, sCOSSHEET, 2).getClass();

			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT6_XferRule_Navigation_WithRights_OBO_GBS12 (ID: 1169564)");

			validateTransferRuleNavigation_OBO();

		} catch (Exception e) {
			Log.errorHandler("Error occurred while running Transfer Rule Audit Validations.", e);
		}
	}

	public void validateTransferRuleNavigation_OBO() {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToCompanyOBOMode();

			// Hover over Transfers to reveal the rule links.
			Transfer_TransferCenter.lnkTransfers().mouseOver();
			// Waits up to the medium timeout for the create link. A miss is logged as an error,
			// and the check for the manage link still runs.
			if (Transfer_TransferCenter.lnkTransferRule().waitForVisibility(Log.giAutomationMedTO))
				Log.logScriptInfo("(Create) Transfer rule link is visible.");
			else
				Log.errorHandler("Unable to find (Create) Transfer Rule.");

			// Hovers again so the manage link check does not rely on the menu staying open after
			// the first wait.
			Transfer_TransferCenter.lnkTransfers().mouseOver();
			if (Transfer_TransferCenter.lnkTransferRules().waitForVisibility(Log.giAutomationMedTO))
				Log.logScriptInfo("(Manage) Transfer rules link is visible.");
			else
				Log.errorHandler("Unable to find (Manage) Transfer Rule.");
					

		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in method validateTransferRuleNavigation_OBO.");
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
