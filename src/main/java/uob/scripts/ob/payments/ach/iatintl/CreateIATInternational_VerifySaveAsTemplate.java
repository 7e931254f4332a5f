/*
 * Sets up server-side preconditions through SAM, then signs in to the app and runs three cases
 * that check the Save as Template checkbox during IAT International payment creation. Each case
 * reads its payment and recipient rows from the spreadsheet into the shared static maps and passes
 * them to the create-payment helper on CreateIATInternational_VerifyAppveonSubmtChkBox. Each case
 * has its own try/catch, so a failure is handed to Log.errorHandler and the next case still runs.
 * JUnit runs setUp first to start logging, the browser and properties, then the test, then
 * tearDown.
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

public class CreateIATInternational_VerifySaveAsTemplate {

	/**
	 * Each map holds one spreadsheet row. The test reassigns them before every case, so a case
	 * sees only the rows it loaded.
	 */
	public static Map<String, String> hmCreateACHIATPaymentInfo;
	public static Map<String, String> hmCreateIATNewRecp;
	public static Map<String, String> hmSamParameters;
	public static Map<String, String> hmCOSSettings;

	/**
	 * The payment, recipient and feature-enable sheets come from one workbook, and the COS
	 * settings sheet comes from a separate workbook.
	 */
	final String sTESTFILENAME_PAYMENT = "AdvanceACHPayments";
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	final String sTESTDATA_SHEETPaymentInfo = "IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo = "ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters ="FeatureEnableParameters";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="Test Description: - This Test Case is to Verify that,Save as Template CheckBox should remain checked for IAT International"
		+"Payment after clicking Cancel button And Submit button from Create Recipient window.";

		Log.gsScriptAuthor = "Test Author";
		// Builds a path from the fully qualified class name by swapping dots for backslashes. For
		// example, uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifySaveAsTemplate
		// becomes uob\scripts\ob\payments\ach\iatintl\CreateIATInternational_VerifySaveAsTemplate,
		// added after the project path.
		Log.gsScriptTestArea =  Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Creating IAT-International Recipient And Vreifying The Save as Template CheckBox");
		Browser.start();
		// The test later reads UOBSetup.gs* credentials and IDs, so this call has to run before
		// the test method.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateIATInternational_VerifySaveAsTemplate() {
		// The precondition banner is logged outside the try, so it is written even if loading data
		// fails.
		Log.startTestCase(" Setting All Test Case Pre-Conditions On SAM ");
		try {
			// Load test data
	 		hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
	 		// All three cases load the payment row at OB_UI_Strings.iTwoValue.
	 		hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,OB_UI_Strings.iTwoValue);
			// Recipient row 8 belongs to this case; the other cases use rows 7 and 9. The
			// recipient row is the only input that changes between cases.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 8);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,26);

			// Login into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Setting ACH Feature Enablement
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);

			// Set up User Approvals
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// This call passes only a user and depends on the company view opened by
			// searchAndViewCompany just above, so keep the two in this order. The same COS row
			// then feeds both the defaults step and the functional access step before the SAM
			// logout and app login.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// Set Class of Service (COS) defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			// Setting 'Functional Access' at COS level
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			// Logout from SAM.
			SAMCommon.logoutSAM();

		    // Login into the application
		    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);


			// SAM setup, app login and this case's check all share one try. A failure in setup is
			// logged under this case's name and skips its navigation.
			Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046");
			// Verify the Save As Template Check Box
			Log.logScriptInfo("Verify the SaveAsTemplate On Create IAT International Payment");
			// The helper takes the payment map and the recipient map and drives the create-payment
			// screen for this case's recipient row.
			CreateIATInternational_VerifyAppveonSubmtChkBox.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);
		}catch (Exception e) {
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046", e);
		}


		// This label is logged before the try, so the case is announced even if its data load
		// throws.
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
		try {
			// The payment row is read again here so this case works on a freshly loaded map.
			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,OB_UI_Strings.iTwoValue);
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 7);
			// Verify the Save As Template Check Box
			Log.logScriptInfo("Verify the SaveAsTemplate On Create IAT International Payment");
			CreateIATInternational_VerifyAppveonSubmtChkBox.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		}catch (Exception e) {
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046", e);
		}

	// The third case uses the same payment row and recipient row 9.
	Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
	try{
		hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT,sTESTDATA_SHEETPaymentInfo, OB_UI_Strings.iTwoValue);
		hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 9);
		// Verify the Save As Template Check Box
		Log.logScriptInfo("Verify the SaveAsTemplate On Create IAT International Payment");
		// Logout sits inside this last try, so it runs only when this navigation returns without
		// throwing.
		CreateIATInternational_VerifyAppveonSubmtChkBox.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		// Logout From Application
		OBCommon.logoutApp();

	}catch(Exception e) {
		Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046", e);
	}
 }
	@After
	public void tearDown() throws Exception {
		// Finishes the logging that Log.initialize began in setUp.
		Log.terminate();
	}

}
