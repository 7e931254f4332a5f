/*
 * Sets up the ILV low-value payment configuration and the company's COS settings in SAM, then logs
 * in to the corporate app and checks that a user can create a preferred bank. setUp fills the Log
 * globals and starts the browser. The test then loads three spreadsheet rows, applies them as
 * preconditions in SAM, and runs one logged flow. tearDown only closes the log.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.Tools_ManageBanks;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_CreatePreferredBank {

	// Private variables
	private static final String sTESTDATA_COS_FILENAME 											=	"ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME 										=	"updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME 									=	"FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME 									=	"ILVParameters";
	private static final String sTESTDATA_BANK_FILENAME		 									=	"PreferredBank";
	private static final String sTESTDATA_BANK_SHEETNAME 										=	"CreateBank";
	private static final String sTestDescription												=	"ILV_CreatePreferredBank : ";
	/**
	 * Each map holds one spreadsheet row keyed by column name, loaded fresh in the test.
	 */
	private Map<String, String> hmCOSDetails, hmLowValParam, hmBankInfo;


	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name, so replacing dots with backslashes
		// turns it into a folder path under the project for this script's test area.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying creation of preferred bank for ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after the Log globals are assigned, presumably so initialisation can use them.
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}


	@Test
	public void testILVPayment_CreatePreferredBank() {
		try{

			// Fixed row numbers choose the data set for this scenario: COS row 12, ILV parameter
			// row 22 and bank row 1.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			// Overrides the sheet's company ID with the configured corporate ID, so the COS update
			// targets the company the test later logs in to.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			hmBankInfo  = Excel.getXlsRowContentAsMap(sTESTDATA_BANK_FILENAME, sTESTDATA_BANK_SHEETNAME, 1);
			// A date-based random name keeps repeated runs from reusing a bank name.
			hmBankInfo.put(Tools_ManageBanks.sHmBankName, "Bank" + Randomize.genDateBasedRandVal());

			
			// Set preconditions
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The low-value parameters are entered first and only take effect once the
			// preview-and-submit step that follows runs.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			Log.logBanner(sTestDescription + "1388894_GBS-37866_ILV_Bankwidget__Non RepImportuserdefined_PreferredBank_UOB5.1.2_IT8");
			try{
				Log.startTestCase("Flow 1 : Verify that user is able to create preferred bank.");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// The bank ID comes from the sheet and does not change between runs, so any
				// preferred bank left from an earlier run is deleted before the new one is
				// created.
				Tools_ManageBanks.deletePreferredBankbyID(hmBankInfo.get(Tools_ManageBanks.sHmBankID), Tools_ManageBanks.sPreferredBankTab);
				Tools_ManageBanks.createPreferredBank(hmBankInfo);
				OBCommon.verifySuccessfulSubmit();

			}
			catch (Exception e) {
				// This catch covers only the flow, while the outer catch reports failures in data
				// loading or the SAM preconditions.
				Log.errorHandler("Error occurred in " + sTestDescription + "1388894_GBS-37866_ILV_Bankwidget__Non RepImportuserdefined_PreferredBank_UOB5.1.2_IT8", e);
			}



		}catch(Exception e){
			Log.errorHandler("Error occurred in testILVPayment_CreatePreferredBank", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
