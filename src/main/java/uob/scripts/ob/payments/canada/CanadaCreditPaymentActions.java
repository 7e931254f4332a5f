/*
 * Drives a JUnit test of the Canada credit AFT payment screens in a browser. setUp fills the Log
 * script fields, starts logging and the browser, and loads global settings. The single test logs
 * in once and then runs four cases in order, each reading row "1" of the "Data" sheet and passing
 * it to the CanadaAFTCommon and CanadaAFTPayment helpers. deleteAFTPayment finishes the third case
 * from the page that createAFTPayment leaves, and tearDown ends logging after the test.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;

/**
 * Class to verify Create Canada Credit AFT Payment flows.
 */

public class CanadaCreditPaymentActions {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Create Canada Credit AFT Payment flows";
		Log.gsScriptAuthor = "Sample Author";
		// Builds a path from the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments.canada.CanadaCreditPaymentActions becomes
		// uob\scripts\ob\payments\canada\CanadaCreditPaymentActions, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize(); // always initialize Log class
		Log.logBanner("Actions on Create Canada Credit AFT Payment");
		Browser.start();
		// JUnit runs this method before each @Test, so the UOBSetup login fields that the test
		// reads are loaded before it logs in.
		UOBSetup.loadUOBProperties(); // Global UOB Settings
	}

	@Test
	public void testCanadaCreditPayment() {

		// All cases share one try block. An exception in any case skips every later case and goes
		// to Log.errorHandler instead of being rethrown here.
		try {
			final String sTestCaseDescription = "Create Canada AFT Credit Payment Flow - ";
			final String sTESTDATA_FILENAME = "CreateCanadaCreditPayment";
			final String sTESTDATA_SHEETNAME = "Data";

			//Declare recipient info
			Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");

			//Login Details
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//1. Verify Save Incomplete on Create Canada AFT Page
			Map<String, String> hmSaveIncomplete = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC01-TC02 - " + "UOB5.1.2_Verify_Save Incomplete_Create Canada AFT Cr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage(); 
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.validationsSaveIncomplete(hmSaveIncomplete, hmRecipientInfo);

			//2. Verify Cancel on Create AFT Page
			Map<String, String> hmcancelOnCreatePmt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			// Each case reads row "1" again into a new map instead of reusing the map passed to
			// the previous case.
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC03-TC04 - " + "UOB5.1.2_Verify_Cancel_Create Canada AFT Cr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.cancelOnCreatePmt(hmcancelOnCreatePmt, hmRecipientInfo);

			//3. Verify Delete Canada AFT Payment
			Map<String, String> hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");			
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC05 - " + "UOB5.1.2_Verify_Delete_Canada AFT Cr Payment");
			Log.logScriptInfo(CanadaAFTCommon.sDeleteCrHeading);
			Log.logScriptInfo(CanadaAFTCommon.sDeleteCrHint);
			CanadaAFTPayment.createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo);
			deleteAFTPayment();

			//4. Verify Cancel on Delete AFT Page
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC06 - " + "UOB5.1.2_Verify_Cancel_Delete Canada AFT Cr Payment");
			// Reuses the payment map read for the delete case, and creates a new payment before
			// exercising Cancel on the delete page.
			CanadaAFTPayment.createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo);
			CanadaAFTPayment.cancelDeleteAFTPayment();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in script containing Create Canada AFT Credit Payment test's", e);
		}
	}

	/**
	 * Expects a page that shows the Delete button, as after createAFTPayment. It clicks Delete,
	 * waits up to the short timeout for the final delete button, clicks that, pauses for the
	 * normal timeout, and then expects the Payment Center text. It has no try block, so a failure
	 * propagates to the test's catch and skips case 4.
	 */
	public static void deleteAFTPayment() {

		CanadaAFTPayment.btnDeleteAFT().verifyVisible();
		Log.logScriptInfo(CanadaAFTCommon.sDeleteCrHeading);
		Log.logScriptInfo(CanadaAFTCommon.sDeleteCrHint);
		CanadaAFTPayment.btnDeleteAFT().verifyVisible();
		CanadaAFTPayment.lnkCancelOnDeleteAFT().isVisible();	
		CanadaAFTPayment.btnDeleteAFT().click();
		CanadaAFTPayment.btnFinalDeleteAFT().waitForExistence(Log.giAutomationShortTO);
		CanadaAFTPayment.btnFinalDeleteAFT().click();	
		Platform.sleep(Log.giAutomationNormalTO);

		//Verify Payment Center
		Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);

	} //end method

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
