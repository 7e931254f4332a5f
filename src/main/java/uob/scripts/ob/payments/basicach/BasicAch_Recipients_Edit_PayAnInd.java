/*
 * Checks editing a Pay an Individual recipient in Basic ACH mode. setUp loads row 1 of PayAnIndiv
 * and row 11 of Recipient from BasicACHTemplate into static maps. The test sets Basic ACH, logs
 * in, and passes both maps to editAndVerifyChangeRecipient.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.sam.companies.SAMCompany;

public class BasicAch_Recipients_Edit_PayAnInd {
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_NAME = "PayAnIndiv";
	static final String sRECIPIENT_SHEET_NAME = "Recipient";
	/**
	 * These static maps are reassigned in setUp before each test, so the test body always reads
	 * rows loaded for that run.
	 */
	static Map<String, String> hmTemplateData;
	static Map<String, String> hmRecipientData;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB Basic ACH Payments ";
		Log.gsScriptAuthor = "Jamie Rivers";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Pay An Individual Edit Recipient ");
		Browser.start();
		UOBSetup.loadUOBProperties();
		// The rows are read after the properties load and browser start. A read failure throws out
		// of setUp, so JUnit skips the test body and still runs tearDown.
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
				sTEST_SHEET_NAME, 1);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
				sRECIPIENT_SHEET_NAME, 11);

	}

	@Test
	public void basicAchPaymentTests() {
		try {
			SAMCommon.setBasicDefaultSettings();
			SAMCompany.SetACHBasicOrAdvance("Basic");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("BasicACH_Recipients_Edit_PayAnInd_FromList_GBS12");
			BasicAchRecipient.editAndVerifyChangeRecipient(hmTemplateData,
					hmRecipientData);

		} catch (Exception e) {
			// Failures are logged here and not rethrown.
			Log.errorHandler("error in  accounts script", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
