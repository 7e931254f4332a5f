/*
 * Runs one create-then-edit ACH IAT payment scenario through the public static helper of the
 * Confidential Cancel-button class, after setting up the admin console and then logging out of it.
 * It uses different rows from its siblings: creation payment OB_UI_Strings.iTwoValue, edit payment
 * 6, recipients 8 and 31, search 14. The rows go into static maps that the test method fills.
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
Verify by Creating TwoNew Recipient,If the Create recipient form has SaveAsTemPlate checkbox,Should remian checked for ACH IAT International Payment after clickng Cancel from Edit Recipient

 */

public class EditIATInternational_VerifySaveAsTemplateChkBoxCancelBtn {

	/**
	 * Each map holds one spreadsheet row, null until the test reads it; static, so they are shared
	 * across instances.
	 */
	public static Map<String, String> hmCreateACHIATPaymentInfo = null;
	public static Map<String, String> hmCreateIATNewRecp  =null;
	public static Map<String, String> hmEditACHIATInternationalPayment  =null;
	public static Map<String, String> hmEditACHIATInternationalRecipient =null;
	public static Map<String, String> hmSamParameters = null;
	public static Map<String, String> hmCOSSettings = null;
	public static Map<String, String> hmSearchPayment = null;
	
	
	/**
	 * The payment, recipient, feature and search sheets come from this workbook; COS settings come
	 * from the separate workbook below.
	 */
	final String sTESTFILENAME_PAYMENT="AdvanceACHPayments";
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	final String sTESTDATA_SHEETPaymentInfo="IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo="ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters="FeatureEnableParameters";
	static final String sTESTDATA_SEARCHPAYMENT="SearchPayment";
	
	/**
	 * Sets up the log, browser and UOBSetup properties before the test.
	 */
	@Before
	public void setUp() throws Exception {
		
		// Intialize the location of Script Title and Description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Verify that,SaveAsTemplate Checkbox should remain checked for IAT International Payment after clicking Cancel Button from Edit Recipient window.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name has its dots replaced by backslashes and is appended to the project path,
		// e.g. uob.scripts.X becomes uob\scripts\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Editing IAT-International Recipient And Verifying The SaveAsTemplate CheckBox" );
		Browser.start();	
		//Setup framework + UI specific Conf/Property files
		UOBSetup.loadUOBProperties();

		
	}


	/**
	 * There is one try block, so any failure before or at the helper call is logged and ends the
	 * test method.
	 */
	@Test
	public void testEditIATInternational_VerifySaveAsTemplateChkBoxCancelBtn() {

		try {

			// Unlike the sibling classes, the creation payment row is OB_UI_Strings.iTwoValue, and
			// the edit payment and search rows are 6 and 14.
			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo, OB_UI_Strings.iTwoValue);
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 8);	
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 26);
			hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,6);
			hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 31);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,14);
			
			Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");
			
			
			// Admin steps run in order: login, feature parameters, open the company, then user
			// entitlements and COS row 26.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);

			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);

			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
								
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			// The admin session is closed before the online app login below.
			SAMCommon.logoutSAM();
			

			Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151");			
			Log.logScriptInfo("   Verifying  SaveAsTemplate CheckBox On Edit IAT International Payment ");				
				
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);	
			
			// Failures inside the helper are caught and logged there, and they do not reach the
			// catch below.
			EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);
			
		} catch (Exception e) {
			// Logged and not rethrown. The test has no logout call, so after an error nothing else
			// runs.
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151", e);
		}
				
	}

	/**
	 * Runs after the test whatever its outcome; it only terminates the log.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}

}
