/*
 * A JUnit browser test that first changes company settings through the SAM console and then
 * creates two outbound external single transfers in the corporate app. setUp fills the shared Log
 * script fields, starts the browser and loads the UOB properties. The test reads its inputs as
 * rows of the "OutboundExternalSingleTransfer" workbook. Any exception from a step is caught and
 * passed to Log.errorHandler rather than rethrown, and tearDown then closes the log.
 */
package uob.scripts.ob.transfers;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OutboundExternalTransferAppLib;

public class OBExternalTransferScript extends SeleneseTestBase {

	//==================================
	// SETUP Methods

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Create OutBound Single Transfer";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.transfers.OBExternalTransferScript becomes
		// uob\scripts\ob\transfers\OBExternalTransferScript.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("OutBound Single Transfer");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testOBExternalTransfer() {
		try {
			String sTESTDATA_FILENAME = "OutboundExternalSingleTransfer";
			String sTESTDATA_PAYMENT_SHEETNAME="COSSettings";
			String sTESTDATA_PAYMENT_SHEETNAME1="Data";

			// The SAM session is used only for the COS change below and is closed before the
			// corporate user logs in.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Row key "1" of the "COSSettings" sheet gives the field map that ChangeCOS applies.
			Map<String, String> hmSearchCompany = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");

			OutboundExternalTransferAppLib.ChangeCOS(hmSearchCompany);

			SAMCommon.logoutSAM();

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);


			// Create OutBound single transfer

			Map<String, String> hmCreateOBTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, "1");
			Log.startTestCase("TC01 - UOB5.1_Create_Out Bound Transfer");
			OutboundExternalTransferAppLib.CreateOBXfer(hmCreateOBTransfer);

			// Create OUT BOUND TRANSFER with MAX length of In Memo field
			Map<String, String> hmCreateOBTransferMaxMemo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, "2");
			Log.startTestCase("TC02 - UOB5.1_Create_Out Bound Transfer_Max In Memo Field");
			OutboundExternalTransferAppLib.CreateOBXferMaxMemo(hmCreateOBTransferMaxMemo);

			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in test create outbound external single transfer.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
