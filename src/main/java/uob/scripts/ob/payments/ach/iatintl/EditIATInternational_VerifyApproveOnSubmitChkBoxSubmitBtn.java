/*
 * Applies SAM preconditions, signs in to the app and runs two cases that check the Approve On
 * Submit checkbox when the Edit Recipient window is submitted on an IAT International payment.
 * Each case loads five spreadsheet rows into the shared static maps and passes them to
 * NavigateIATIntlCreateEditACHPmntMutliReci on
 * EditIATInternational_VerifyConfidentialChkBoxCancelBtn, the same helper the Cancel-button script
 * uses. Only the recipient rows differ from that script. The first try covers data loading, SAM
 * setup, login and the first case, and the second try reloads its rows and ends with logout.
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

public class EditIATInternational_VerifyApproveOnSubmitChkBoxSubmitBtn {

	/**
	 * Each map holds one spreadsheet row, and the second case overwrites all of its maps except
	 * the SAM and COS ones.
	 */
	public static Map<String, String> hmCreateACHIATPaymentInfo;
	public static Map<String, String> hmCreateIATNewRecp;
	public static Map<String, String> hmEditACHIATInternationalPayment;
	public static Map<String, String> hmEditACHIATInternationalRecipient;
	public static Map<String, String> hmSamParameters;
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmSearchPayment;

	final String sTESTFILENAME_PAYMENT = "AdvanceACHPayments";
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	final String sTESTDATA_SHEETPaymentInfo = "IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo = "ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters ="FeatureEnableParameters";
	/**
	 * Sheet for the search row that is passed to the navigation helper as its fifth argument.
	 */
	static final String sTESTDATA_SEARCHPAYMENT = "SearchPayment";

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="This Script is to Verify that,ApproveOnSubmit Checkbox should remain checked for IAT International Payment after "
		+"clicking Submit button from Edit Recipient window.";

		Log.gsScriptAuthor = "Test Author";
		// Dots in the class name become backslashes, giving the project path followed by a
		// package-shaped folder path ending in this class name.
		Log.gsScriptTestArea =  Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Editing IAT-International Recipient And Verifying The Approve On Submit CheckBox");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testEditIATInternational_VerifyApproveOnSubmitChkBoxSubmitBtn() {

		try {
			// Load test data
	 		hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,OB_UI_Strings.iThreeValue);
	    	// New-recipient row 7 belongs to the first case and row 9 to the second.
	    	hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 7);
	    	hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
	    	hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,26);
			// The edit-payment row 7 is shared by both cases, while the payment sheet's row
			// iThreeValue supplies the create data.
			hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,7);
			// Edit-recipient row 30 is paired with new-recipient row 7, and the second case pairs
			// row 32 with row 9.
			hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo,30);
			// Search row 15 is the same in both cases.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT, 15);

			// This label is logged only after all seven rows load; a load failure skips it.
			Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");

			// Login into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Setting ACH Feature Enablement
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);

			// Set up User Approvals
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// This call passes only a user and depends on the company view opened by
			// searchAndViewCompany just above, so keep this order.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// Set Class of Service (COS) defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			// Setting 'Functional Access' at COS level
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);


		// The app login follows the SAM steps with no SAM logout in between, and runs only if
		// every SAM step returned.
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");
		// Login into the application
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Verify the ApproveOnSubmit CheckBox
		Log.logScriptInfo("  Verifying  ApproveOnSubmit CheckBox On Edit IAT International Payment ");
		// The helper receives create data, edit data and search criteria in this fixed order:
		// create payment, new recipient, edit payment, edit recipient, search.
		EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);

		}catch(Exception e) {
			// Failures from data loading, SAM setup, login or the first navigation are all
			// reported under the first case's name. The second case still runs after that.
			Log.errorHandler(" Error Occurred in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151 ", e);
	    }

	 Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");
	 try {
		 // All five rows are read again so this case does not reuse maps that the first case's
		 // helper call received.
		 hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,OB_UI_Strings.iThreeValue);
		 hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 9);
		 hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,7);
		 hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo,32);
		 hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT, 15);

		 // Verify the ApproveOnSubmit CheckBox
		 Log.logScriptInfo("  Verifying ApproveOnSubmit CheckBox On Edit IAT International Payment ");
		 // The same helper runs with new-recipient row 9 and edit-recipient row 32.
		 EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);

		// Logout From Application
		OBCommon.logoutApp();

		}catch(Exception e){
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151", e);
	    }
	}

@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened.
		Log.terminate();
	}
}
