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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.tools.Tools_ManageBanks;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Configures ILV parameters and company COS in SAM, then creates non-repetitive ILV payments with
 * a new recipient for three bank routes: entered bank info (recipient row 25), standard bank (row
 * 27) and preferred bank (row 29). Each route runs in normal mode and then in OBO mode.
 */
public  class  ILVPayment_NonRepCreateRecipient {
	
	// Static Constants
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";	
	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";	
	
	private static final String sTESTDATA_BANK_FILENAME = "PreferredBank";
	private static final String sTESTDATA_BANK_SHEETNAME = "CreateBank";


	// Test Case Description
	private static final String sTestDescription = "ILV_CreateRecipientNonRep : ";	
	
	// Test data
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Loaded once per test. Only the preferred-bank sub-test uses it.
	 */
	private Map<String, String> hmBankInfo;

	@Before
	public void setUp() throws Exception {

		// Initialize Log file
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying creation of recipients for a non repetitive ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Built from the class name with dots turned into backslashes, so "uob.scripts.ob.X"
		// becomes "uob\scripts\ob\X" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log globals above have to be assigned before this call.
		Log.initialize();

		// Display banner
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Launches browser
		Browser.start();

		// Loads UOB configuration properties
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testILVPayment_NonRepCreateRecipient() {

		// A failure in the SAM setup below skips every sub-test. It is logged here and not
		// rethrown.
		try {
			// COS row 12 and ILV parameter row 22 are fixed for this script.
			hmCOSDetails = Excel.getXlsRowContentAsMap(ILVPayment_NonRepCreateRecipient.sTESTDATA_COS_FILENAME,
			ILVPayment_NonRepCreateRecipient.sTESTDATA_COS_SHEETNAME, 12);
			
			hmLowValParam = Excel.getXlsRowContentAsMap(ILVPayment_NonRepCreateRecipient.sTESTDATA_ILV_PARAM_FILENAME,
			ILVPayment_NonRepCreateRecipient.sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Overwriting company ID with test environment company ID
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			hmBankInfo = Excel.getXlsRowContentAsMap(ILVPayment_NonRepCreateRecipient.sTESTDATA_BANK_FILENAME,
					ILVPayment_NonRepCreateRecipient.sTESTDATA_BANK_SHEETNAME, 1);
			// A date-based suffix gives each run a different bank name. The bank ID still comes
			// from the sheet.
			hmBankInfo.put(Tools_ManageBanks.sHmBankName, "Bank" + Randomize.genDateBasedRandVal());

			// Login to SAM Application
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Configuring low value parameters in SAM
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The parameter changes from configureLowValueParam are only submitted by this call.
			// It must run before any OB payment is created.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Updating company level COS details
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			// Sub-Test: Flow 1, Verify that user is able to create a payment with recipient created by Entering Bank Info.
			Log.logBanner(ILVPayment_NonRepCreateRecipient.sTestDescription + "1388900_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>RecipientBank>EnterbankInformation>UOB5.1.2_IT8");
			// Each bank route has its own try, so a failure in one route is logged and the next
			// route still runs. loginAndCreatePayment catches its own errors, so Flow 2 also runs
			// after Flow 1 fails.
			try {
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by Entering Bank Info.");
				loginAndCreatePayment(19,25, false);

				// Sub-Test: Flow 2, Verify that user is able to create a payment with recipient created by Entering Bank Info.(OBO Mode)
				Log.startTestCase("Flow 2 : Verify that user is able to create a payment with recipient created by Entering Bank Info.(OBO mode)");
				// The same rows are used again, but the data is reloaded, so the OBO payment gets
				// a new recipient name and nickname.
				loginAndCreatePayment(19,25, true);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_NonRepCreateRecipient.sTestDescription + "1388900_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>RecipientBank>EnterbankInformation>UOB5.1.2_IT8", e);
			}

			// Sub-Test: Flow 1, Verify that user is able to create a payment with recipient created by standard bank.
			Log.logBanner(ILVPayment_NonRepCreateRecipient.sTestDescription + "1388898_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>StandardBank>UOB5.1.2_IT8");
			try {
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by standard bank.");
				loginAndCreatePayment(19,27, false);

				// Sub-Test: Flow 2, Verify that user is able to create a payment with recipient created by standard bank.(OBO Mode)
				Log.startTestCase("Flow 2 : Verify that user is able to create a payment with recipient created by standard bank.(OBO mode)");
				loginAndCreatePayment(19,27, true);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_NonRepCreateRecipient.sTestDescription + "1388898_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>StandardBank>UOB5.1.2_IT8", e);
			}

			// Sub-Test: Flow 1, Verify that user is able to create a payment with recipient created by preferred bank.
			Log.logBanner(ILVPayment_NonRepCreateRecipient.sTestDescription + "1388895_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>Preferredbank>UOB5.1.2_IT8");
			try {
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by standard bank.");
				
				// A login is needed before managing preferred banks, because loginAndCreatePayment
				// only logs in later.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// The bank ID comes from the sheet and is the same on every run. Deleting it first
				// lets createPreferredBank add it again.
				Tools_ManageBanks.deletePreferredBankbyID(hmBankInfo.get(Tools_ManageBanks.sHmBankID), Tools_ManageBanks.sPreferredBankTab);
				Tools_ManageBanks.createPreferredBank(hmBankInfo);
				// Recipient row 29 relies on the preferred bank created just above.
				loginAndCreatePayment(19,29, false);

				// Sub-Test: Flow 2, Verify that user is able to create a payment with recipient created by preferred bank.(OBO Mode)
				Log.startTestCase("Flow 2 : Verify that user is able to create a payment with recipient created by standard bank.(OBO mode)");
				loginAndCreatePayment(19,29, true);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_NonRepCreateRecipient.sTestDescription + "1388895_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>Preferredbank>UOB5.1.2_IT8", e);
			}			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_NonRepCreateRecipient", e);
		}

	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

	/**
	 * Replaces both maps with fresh sheet rows on every call. If reading fails, the error is only
	 * logged and the fields keep their previous values, or null on the first call.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {		
		
		try {		
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(ILVPayment_NonRepCreateRecipient.sTESTDATA_ILV_FILENAME,
			ILVPayment_NonRepCreateRecipient.sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(ILVPayment_NonRepCreateRecipient.sTESTDATA_ILV_FILENAME,
			ILVPayment_NonRepCreateRecipient.sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);			
			// Generate data based on current Date & time
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// The payment date is always overwritten with sDefaultData, whatever the sheet row
			// holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "Rname" + Randomize.genDateBasedRandVal());
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * Creates one payment after a fresh login. Errors are logged and swallowed, so the caller goes
	 * on to its next step.
	 */
	private void loginAndCreatePayment(int iPaymentSheetRowNo,int iRecipientSheetRowNo, boolean bOBOMode){	
		try {
			getTestDataFromSheets(iPaymentSheetRowNo, iRecipientSheetRowNo);
			// Stored as the string "true" or "false" in a shared global, and never reset. Later
			// code sees the last value, e.g. the preferred-bank login runs while it is still
			// "true" from the previous OBO flow.
			UOBSetup.gsOBOMode=Boolean.toString(bOBOMode);
			// Step 1:	Enter Corp ID, UserName and Password and click on Login button
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser , UOBSetup.gsUOBCorpFirstPassword);		
			// Step 2:	Create an ILV payment with the generated recipient data
			International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in loginAndCreatePayment", e);
		} 
	
	}
	
}
