/*
 * Sets a company's class-of-service settings in SAM from row "6" of the COSSettings sheet, then
 * logs into the OB app as the first corporate user and creates a transfer rule from row "1" of the
 * TransferRule sheet. setUp fills Log's static script fields before Log.initialize, then starts
 * the browser and loads the properties that the login calls read. tearDown closes the log.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.TransferRuleDualAuthAppLib;

public class TransferRuleDualAuthScript {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create Transfer Rule";
		Log.gsScriptAuthor = "Jane Doe";
		// Builds a path from the class name with dots turned into backslashes, so
		// uob.scripts.ob.transfers.X becomes uob\scripts\ob\transfers\X under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Transfer Rule - Dual Auth On");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRule() {
		try {
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_TRANSFERRULE_SHEETNAME = "TransferRule";
			String sTESTDATA_COSSETTINGS_SHEETNAME = "COSSettings";

			// The SAM session opens before ChangeCOS and closes before the OB login, so the
			// settings change is in place before the rule is created.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Map<String, String> hmSearchCompany = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_COSSETTINGS_SHEETNAME, "6"); // Search Company for
															// Approval
			TransferRuleDualAuthAppLib.ChangeCOS(hmSearchCompany);
			SAMCommon.logoutSAM();

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Map<String, String> hmCreateTransferRule = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_TRANSFERRULE_SHEETNAME, "1"); // Test Data Create
															// Transfer Rule
			Log.startTestCase("TC01 - UOB5.1_Create_Transfer Rule");
			TransferRuleDualAuthAppLib.CreateTransferRule(hmCreateTransferRule);
		} catch (Exception e) {
			// An exception from either phase is passed to Log.errorHandler and does not propagate
			// out of the test method.
			Log.errorHandler("Error occurred in test create Transfer Rule with Dual Authorization On Flow.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
