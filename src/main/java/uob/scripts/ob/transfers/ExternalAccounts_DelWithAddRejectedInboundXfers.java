/*
 * Checks that an external account can be deleted while a rejected inbound transfer uses it. The
 * test reads an account row, a transfer row and a COS settings row, and applies those settings
 * through SAM. It then runs the shared online banking and SAM checks from
 * ExternalAccounts_DelWithAddRejectedOutboundXfers with true and 1. The finally block reapplies
 * row 1 of the COSSettings sheet, so those settings return even after a failure.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DelWithAddRejectedInboundXfers {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts can be deleted if they are used in an Add Rejected External Inbound Transfer.";
		Log.gsScriptAuthor = "Test Author";
		// Same path rule as the CRUD script, e.g. this class maps to
		// uob\scripts\ob\transfers\ExternalAccounts_DelWithAddRejectedInboundXfers under the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("External Accounts - Delete with Add Rejected External Inbound Transfers.");
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithAddRejectedInboundXfers() throws BiffException, IOException {
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		try {
			String sTestCaseDescription = "This test script validates that External Accounts can be deleted if they are used in an Add Rejected External Inbound Transfer";
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundAddRejectedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168929)");
			// Rows are int indexes read with getXlsRowContentAsMap: row 2 of the accounts data,
			// row 3 of the transfers data, and row 6 of the transfers workbook's COSSettings
			// sheet.
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 3);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);

			// The settings are applied before the checks, so the transfer steps run under them.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);

			// Validate Delete External Account with a rejected Inbound transfer present.
			ExternalAccounts_DelWithAddRejectedOutboundXfers.validateDeleteExternalAccountWithAddRejectedTransfer_OB(hmAccount, hmTransfer, true, 1);
			// The SAM check runs after the online banking step with the same maps and arguments.
			ExternalAccounts_DelWithAddRejectedOutboundXfers.validateDeleteExternalAccountWithAddRejectedTransfer_SAM(hmAccount, hmTransfer, true, 1);

		} catch (Exception e) {
			// The exception is logged through errorHandler rather than rethrown, so the finally
			// block still restores the settings.
			Log.errorHandler("Error occurred while running External Accounts - Delete With Rejected Inbound Transfers.", e);

		} finally {
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			// Uses the same second argument, 2, as the set-up call.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
