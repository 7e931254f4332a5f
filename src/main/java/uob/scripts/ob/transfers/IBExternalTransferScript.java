/*
 * JUnit test that switches a company's COS setting in SAM and then creates an inbound single
 * transfer in OB. setUp sets the Log script globals, starts logging and the browser, and loads the
 * setup properties. The test reads row "1" of the COSSettings sheet of the InboundSingleTransfer
 * workbook, applies it through ChangeCOS, and logs out of SAM. It then logs into OB as the first
 * corporate user and creates the transfer from row "1" of the IBSTransfer sheet. tearDown ends the
 * log.
 */
package uob.scripts.ob.transfers;

import static core.libs.Log.gsScriptAuthor;
import static core.libs.Log.gsScriptDescription;
import static core.libs.Log.gsScriptName;
import static core.libs.Log.gsScriptTestArea;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstUser;
import static uob.applibs.common.UOBSetup.gsUOBCorpId;
import static uob.applibs.common.UOBSetup.gsUOBSamPassword;
import static uob.applibs.common.UOBSetup.gsUOBSamUser;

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
import uob.applibs.ob.Transfers.InboundExternalTransferAppLib;

public class IBExternalTransferScript {

	@Before
	public void setUp() throws Exception {

		gsScriptName = this.getClass().getName().toString();
		gsScriptDescription = "Create InBound Single Transfer";
		gsScriptAuthor = "Jamie Lee";
		// The class name's dots become backslashes and the result is appended to the project path,
		// so "uob.scripts.ob.transfers.IBExternalTransferScript" becomes
		// "uob\scripts\ob\transfers\IBExternalTransferScript".
		gsScriptTestArea = Platform.getCurrentProjectPath()
				+ gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("InBound Single Transfer");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void InboundExternalTransfer() {

		try {

			String sTESTDATA_FILENAME = "InboundSingleTransfer";
			String sTESTDATA_PAYMENT_SHEETNAME = "COSSettings";
			String sTESTDATA_PAYMENT_SHEETNAME1 = "IBSTransfer";

			SAMCommon.loginSAM(gsUOBSamUser, gsUOBSamPassword);

			Map<String, String> hmSearchCompany = Excel.getXlsRowDataAsMap("InboundSingleTransfer", "COSSettings", "1");

			// The COS change is made and SAM is logged out before the OB login, so the transfer
			// below is created under the changed setting.
			InboundExternalTransferAppLib.ChangeCOS(hmSearchCompany);

			SAMCommon.logoutSAM();
			
			OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser,gsUOBCorpFirstPassword);

			Map<String, String> hmCreateInBoundTransfer = Excel.getXlsRowDataAsMap("InboundSingleTransfer", "IBSTransfer", "1");

			Log.startTestCase("TC01 - UOB5.1_UOB_Inbound Single Transfer");

			InboundExternalTransferAppLib.CreateInBoundTransfer(hmCreateInBoundTransfer);

		} catch (Exception e) {
			// Any exception from any step lands here and goes to Log.errorHandler; the test method
			// declares no exceptions.
			Log.errorHandler("Error occurred in test create inbound single transfer.", e);
		} 
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
