/*
 * Runs a JUnit test that first changes settings through the SAM admin screens, then logs into
 * online banking and runs a shared create-then-edit IAT international payment flow twice with
 * different spreadsheet rows. setUp fills the Log script fields, starts logging and the browser,
 * and loads the UOB properties whose credentials the test uses. The static maps carry one
 * spreadsheet row each into the shared navigation helper. Each scenario sits in its own try block,
 * so an exception in the first is logged and the second still runs.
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

public class EditIATInternational_VerifySaveAsTemplateChkBoxSubmitBtn {

	/**
	 * Each map holds one spreadsheet row and is reassigned before each scenario, so it only
	 * carries the current scenario's data.
	 */
	public static Map<String,String> hmCreateACHIATPaymentInfo;
	public static Map<String,String> hmCreateIATNewRecp;
	public static Map<String,String> hmEditACHIATInternationalPayment;
	public static Map<String,String> hmEditACHIATInternationalRecipient;
	public static Map<String,String> hmSamParameters;
	public static Map<String,String> hmCOSSettings;
	public static Map<String,String> hmSearchPayment;
	
	final String sTESTFILENAME_PAYMENT ="AdvanceACHPayments";
	/**
	 * The COS settings sheet is read from a different workbook than the payment, recipient,
	 * feature and search sheets.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	final String sTESTDATA_SHEETPaymentInfo ="IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo = "ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";
	static final String sTESTDATA_SEARCHPAYMENT = "SearchPayment";
	
	@Before
	    public void setUp() throws Exception {
 	
 	// The script name must be set before the next lines derive the test area from it, for example
 	// a.b.C becomes a\b\C appended to the project path.
 	Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription ="This Script is to Verify that,SaveAsTemplate Checkbox "
    		+ "should remain checked for IAT International Payment after clicking Submit Button from Edit Recipient window.";
 	Log.gsScriptAuthor = "Alex Morgan";
 	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

 	Log.initialize();
	Log.logBanner("Editing IAT-International Recipient And Verifying The SaveAsTemplate CheckBox");
 	Browser.start();

 	// Loading the properties fills the UOBSetup SAM and corporate user values that the test reads
 	// for both logins.
 	UOBSetup.loadUOBProperties();
	}
	
	 @Test
     public void testEditIATInternational_VerifySaveAsTemplateChkBoxSubmitBtn() {
	 	
	 	/*************************************************************************************************************************************
		 	- Description: Editing IAT International Recipient And Verifying SaveAsTemplate CheckBox.
	 	**************************************************************************************************************************************/
		 	try {
		 		// The first scenario reads payment row OB_UI_Strings.iTwoValue, recipient row 7,
		 		// edit payment row 6, edit recipient row 30 and search row 14.
		 		hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,OB_UI_Strings.iTwoValue);
	 		hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo,7);
	 		hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters,OB_UI_Strings.iOneValue);
	 		hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings,  sTESTDATA_SHEETCOSSettings, 26); 
	 		// Edit IAT  - International Payment
		 	hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,6);
		 	// Add New Recipient
		 	hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 30);
		 	//Search Payment
		 	hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,14);
	 	
	 	/************************
	 	 	Configure SAM Setup
	 	************************/
		 	Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");
		 	
		 	// All SAM setup runs only inside the first try block, so an exception here skips the
		 	// rest of the setup and the online banking login, yet the second scenario still runs.
		 	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		 	
		 	SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);
		 	
		 	SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
		 	
		 	// Approval entitlements go to the same first corporate user who logs into online
		 	// banking below.
		 	SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

		 	SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
		 
		 	Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151");
		 	// This login is the only one, so the second scenario depends on the session opened
		 	// here.
		 	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		 	Log.logScriptInfo("  Verifying  SaveAsTemplate CheckBox On Edit IAT International Payment ");
		 	
		 	// The helper is a static method of another test class and takes all five maps in this
		 	// fixed order.
		 	EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci
					(hmCreateACHIATPaymentInfo,hmCreateIATNewRecp,hmEditACHIATInternationalPayment
							,hmEditACHIATInternationalRecipient,hmSearchPayment);
						
		 	}catch (Exception e) {
					Log.errorHandler(" Error Occurred in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151", e);
		 	}
	 	
		 	Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151");
		 	// The second scenario reloads the rows, changing only the recipient rows to 9 and 32
		 	// and keeping the payment, edit payment and search rows.
		 	try {
		 		hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,OB_UI_Strings.iTwoValue);
		 		hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo,9);
		 		// Edit IAT  - International Payment
			 	hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,6);
			 	// Add New Recipient
			 	hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 32);
			 	//Search Payment
			 	hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,14);
			 	
			 	Log.logScriptInfo("   Verifying  SaveAsTemplate CheckBox On Edit IAT International Payment ");
			 	
			 	EditIATInternational_VerifyConfidentialChkBoxCancelBtn.NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo,hmCreateIATNewRecp,hmEditACHIATInternationalPayment,hmEditACHIATInternationalRecipient,hmSearchPayment);
			 	
				// Logout runs only at the end of the second scenario, and an exception in the
				// helper call above skips it.
				OBCommon.logoutApp();
		 	} catch (Exception e) {
					Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151", e);
		 	}		 	
	}

	@After
	    public void tearDown() throws Exception {
		 	// JUnit runs this after the test method even when it fails, so the log is always
		 	// closed.
		 	Log.terminate();
	 	
	}
	
		
}
