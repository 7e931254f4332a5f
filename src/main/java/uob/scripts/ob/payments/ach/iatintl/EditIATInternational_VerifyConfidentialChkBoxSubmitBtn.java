/*
 * Runs the same two create-then-edit ACH IAT payment scenarios as the Cancel-button test, through
 * that class's public static helper, but with different recipient rows (7/30, then 9/32). It also
 * logs out of the admin console before logging into the online app. Spreadsheet rows go into
 * static maps, and the second scenario overwrites the first one's payment, recipient and search
 * maps. JUnit calls setUp, the test and tearDown in that order.
 */
package uob.scripts.ob.payments.ach.iatintl;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/*
Verify by Creating New Recipient,If the Create recipient form has Confidential checkbox,Should remian checked for ACH IAT International Payment after clickng Submit from Edit Recipient
and also Verify by Creating TwoNew Recipient,If the Create recipient form has Confidential checkbox,Should remian checked for ACH IAT International Payment after clickng Submit from Edit Recipient

 */

public class EditIATInternational_VerifyConfidentialChkBoxSubmitBtn {

	/**
	 * One spreadsheet row per map, null until the test fills them; static, so every instance
	 * shares them and the second scenario replaces most of them.
	 */
	public static Map<String, String> hmCreateACHIATPaymentInfo = null;
	public static Map<String, String> hmCreateIATNewRecp  =null;
	public static Map<String, String> hmEditACHIATInternationalPayment  =null;
	public static Map<String, String> hmEditACHIATInternationalRecipient =null;
	public static Map<String, String> hmSamParameters = null;
	public static Map<String, String> hmCOSSettings = null;
	public static Map<String, String> hmSearchPayment = null;
	
 
	
	/**
	 * Workbook for the payment, recipient, feature and search sheets; COS settings come from the
	 * separately named workbook below.
	 */
	final String sTESTFILENAME_PAYMENT="AdvanceACHPayments";
	
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	/**
	 * Sheet names only: rows are picked by index at each read.
	 */
	final String sTESTDATA_SHEETPaymentInfo="IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo="ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters="FeatureEnableParameters";
	static final String sTESTDATA_SEARCHPAYMENT="SearchPayment";
	
	/**
	 * Prepares the log, browser and UOBSetup properties before the test runs.
	 */
	@Before
	public void setUp() throws Exception {
		
		// Intialize the location of Script Title and Description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Verify that,Confidential Checkbox should remain checked for IAT International Payment after clicking Submit button from Edit Recipient window.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Project path plus the class name with dots replaced by backslashes, e.g. uob.scripts.X
		// gives uob\scripts\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Editing IAT-International Recipient And Verifying The Confidential CheckBox" );
		Browser.start();	
		//Setup framework + UI specific Conf/Property files
		UOBSetup.loadUOBProperties();

		
	}


	/**
	 * The two scenarios are in separate try blocks, so a logged failure in the first does not stop
	 * the second.
	 */
	@Test
	public void testEditIATInternational_VerifyConfidentialChkBoxSubmitBtn() {

		try {

			// Row indices for the first scenario: recipients 7 and 30, edit payment 5, search 13,
			// COS 26; the creation payment row is OB_UI_Strings.iOneValue.
			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo, OB_UI_Strings.iOneValue);
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 7);	
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 26);
			hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,5);
			hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 30);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,13);
			
			Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");
			
			
			// Admin setup runs in this order: login, feature parameters, open the company, then
			// user entitlements and COS settings, which take no company id of their own.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);

			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);

			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
								
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			
			// The admin session is closed before the online app login below.
			SAMCommon.logoutSAM();
			
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");
				
			// The only online app login in the test; the second scenario reuses this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);		
			
			Log.logScriptInfo("  Verifying  Confidential CheckBox On Edit IAT International Payment ");				
			
			// The helper catches its own exceptions, so only data, setup or login failures reach
			// the catch below.
			EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);

		} catch (Exception e) {
			// Logged and not rethrown, so the second scenario still starts.
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151", e);
		}
		
		// The second scenario repeats no admin setup and changes only the recipient rows, to 9 and
		// 32.
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");	
		
		try {			

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo, OB_UI_Strings.iOneValue);
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 9);
			hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,5);
			hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 32);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,13);
			
			Log.logScriptInfo("  Verifying  Confidential CheckBox On Edit IAT International Payment ");
			// Same helper and call as the first scenario, now with the reloaded maps.
			EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);

			// The test's only logout, reached after the second scenario.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151", e);
		}		
		
	}

	/**
	 * Runs after the test whatever its outcome; it only closes the log.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}

}
