/*
 * Drives one run of the daily cumulative transfer limit. A SAM session first changes the company's
 * COS daily limit from the COSSettings sheet. An OB session then creates transfers from the Data
 * and NextData sheets, and a second SAM session applies another COSSettings row. setUp must run
 * first because it starts the browser and loads the UOBSetup URLs and credentials that every step
 * reads. All data comes from the SingleTransferWithinLimit workbook.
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
import uob.applibs.ob.Transfers.ExtXferWithCompanyDailyLimitAppLib;

public class ExtXferWithCompanyDailyLimitScript {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create Single Transfer within Daily Cumulative Limit";
		Log.gsScriptAuthor = "Alex Example";
		// Builds the log area from the class name with dots turned into backslashes, so
		// uob.scripts.ob.transfers.ExtXferWithCompanyDailyLimitScript becomes
		// uob\scripts\ob\transfers\ExtXferWithCompanyDailyLimitScript under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Create Single Transfer within Daily Cumulative Limit");
		Browser.start();
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);
	}

	@Test
	public void testSingleTransferDailyCumulativeLimit() {

		try {
			
			String sTestCaseDescription = "Create Single Transfer within Daily Cumulative Limit - ";
			
			String sTESTDATA_FILENAME = "SingleTransferWithinLimit";
			String sTESTDATA_PAYMENT_SHEETNAME = "COSSettings";
			String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";
			String sTESTDATA_PAYMENT_SHEETNAME2 = "NextData";
			

			// --------------------------------- SAM LOGIN - change COS Daily
			// Limit --------------------------------------//
			Browser.loadURL(UOBSetup.gsUOBSamURL);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// ---------------Test Case: UOB5.1_UOB_Create_Single Transfer within
			// Daily Cumulative Limit - Test Data Set:1--------------------//
			Log.startTestCase(sTestCaseDescription + " - " + "UOB5.1_UOB_Create_Single Transfer within Daily Cumulative Limit");
			// Row "1" of COSSettings holds the limit the transfers run under; row "2" is read in
			// the finally block to apply the other setting afterwards.
			Map<String, String> hmSearchCompany = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,"1");
			ExtXferWithCompanyDailyLimitAppLib.ChangeCOSDailyLimit(hmSearchCompany);
			SAMCommon.logoutSAM();

			// The OB steps sit in a try with a finally so that the SAM limit change below follows
			// them whether they succeed or throw; an exception thrown from the finally block
			// itself replaces any exception thrown here before the outer catch sees it.
			try {
			// ----------------------------------- Login to OB ---------------------------------------------//
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// ---------------Test Case: UOB5.1_UOB_Create_Single Transfer within
			// Daily Cumulative Limit - Test Data Set:2--------------------//
			Map<String, String> hmExtOBXferDailyLimit = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1,"1");
			Log.startTestCase(sTestCaseDescription + " - " + "UOB5.1_UOB_Create_Single Transfer within Daily Cumulative Limit");
			ExtXferWithCompanyDailyLimitAppLib.CreateExtOBXferDailyLimit(hmExtOBXferDailyLimit);

			// ---------------Test Case: UOB5.1_UOB_Create_Single Transfer within
			// Daily Cumulative Limit - Test Data Set:3--------------------//
			
			for (int x = 1; x < 3; x++) {
				// The loop reads NextData rows 1 and 2, since x stops before 3, and runs
				// CreateExtOBXferDailyLimit1 for each, after the single Data-sheet transfer above.
				Map<String, String> hmExtOBXferDailyLimit1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, x);
				Log.startTestCase(sTestCaseDescription + " - " + "UOB5.1_UOB_Create_Single Transfer within Daily Cumulative Limit");
				ExtXferWithCompanyDailyLimitAppLib.CreateExtOBXferDailyLimit1(hmExtOBXferDailyLimit1);
			}
			
			OBCommon.logoutApp();
			} finally {
		
			// --------------------------------- SAM LOGIN - change COS Daily
			// Limit --------------------------------------//
			Browser.loadURL(UOBSetup.gsUOBSamURL);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// This step runs even if an OB step above threw, so COSSettings row 2 is applied
			// whenever row 1 was applied.
			hmSearchCompany = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,"2");
			ExtXferWithCompanyDailyLimitAppLib.ChangeCOSDailyLimit(hmSearchCompany);
			SAMCommon.logoutSAM();
			}
			
		} catch (Exception e) {
			// Catches failures from either SAM session or the OB session and reports them through
			// Log.errorHandler, so the test method itself does not rethrow them.
			Log.errorHandler("Error occurred in test create Single Transfer within Daily Cumulative Limit.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
