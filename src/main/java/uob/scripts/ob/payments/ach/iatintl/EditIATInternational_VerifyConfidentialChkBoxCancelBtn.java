/*
 * Runs a browser test that reads its inputs as spreadsheet rows, sets up the admin console
 * (SAMCommon/SAMCompany calls) for the corporate user, then logs into the online banking app and
 * runs two create-then-edit ACH IAT payment scenarios one after the other. JUnit calls setUp, the
 * test method and tearDown in that order. The rows land in static maps, and the second scenario
 * overwrites the first one's maps. The public static helper is the shared path: it creates a
 * payment through another class, searches for a payment, fills in edit data and submits. The two
 * sibling test classes call the same helper.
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/*
Verify by Creating New Recipient,If the Create recipient form has Confidential checkbox,Should remian checked for ACH IAT International Payment after clickng Cancel from Edit Recipient
and also Verify by Creating TwoNew Recipient,If the Create recipient form has Confidential checkbox,Should remian checked for ACH IAT International Payment after clickng Cancel from Edit Recipient

 */

public class EditIATInternational_VerifyConfidentialChkBoxCancelBtn {

	/**
	 * Each map holds one spreadsheet row from Excel.getXlsRowContentAsMap; all start null and are
	 * filled only inside the test method. Being static, they are shared by every instance, and the
	 * second scenario replaces the payment, recipient and search maps.
	 */
	public static Map<String, String> hmCreateACHIATPaymentInfo = null;
	public static Map<String, String> hmCreateIATNewRecp  =null;
	public static Map<String, String> hmEditACHIATInternationalPayment  =null;
	public static Map<String, String> hmEditACHIATInternationalRecipient =null;
	public static Map<String, String> hmSamParameters = null;
	public static Map<String, String> hmCOSSettings = null;
	public static Map<String, String> hmSearchPayment = null;
	
 
	
	/**
	 * Workbook that the payment, recipient, feature and search sheets are read from; the COS
	 * settings sheet comes from the separate workbook named below.
	 */
	final String sTESTFILENAME_PAYMENT="AdvanceACHPayments";
	
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	/**
	 * Sheet names only: the row is picked by an index at each read in the test.
	 */
	final String sTESTDATA_SHEETPaymentInfo="IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo="ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters="FeatureEnableParameters";
	static final String sTESTDATA_SEARCHPAYMENT="SearchPayment";
	
	/**
	 * Runs before the test, so the log, browser and UOBSetup properties are ready before any step
	 * uses them.
	 */
	@Before
	public void setUp() throws Exception {
		
		// Intialize the location of Script Title and Description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Verify that,Confidential Checkbox should remain checked for IAT International Payment after clicking Cancel Button from Edit Recipient window.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.X becomes uob\scripts\X appended to the path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// The script name, description and test area are assigned above so they are already set
		// when the log is initialized here.
		Log.initialize();
		Log.logBanner("Editing IAT-International Recipient And Verifying The Confidential CheckBox" );
		Browser.start();	
		//Setup framework + UI specific Conf/Property files
		UOBSetup.loadUOBProperties();

		
	}


	/**
	 * Two scenarios each sit in their own try block, so a failure in the first is logged and the
	 * second still runs.
	 */
	@Test
	public void testEditIATInternational_VerifyConfidentialChkBoxCancelBtn() {

		try {

			// The first scenario uses recipient rows 6 and 29, edit payment row 5 and search row
			// 13; the creation payment row index comes from OB_UI_Strings.iOneValue.
			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo, OB_UI_Strings.iOneValue);
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 6);	
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 26);
			hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,5);
			hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 29);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,13);
			
			// Admin-side preconditions, done once for both scenarios: feature parameters, company
			// lookup, user entitlements, then class-of-service defaults and functional access from
			// the same COS row 26.
			Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");
			
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);

			// The company is opened here, before the user and COS calls that follow, which take no
			// company id of their own.
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);

			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
								
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
				
			// Logs into the online app as the first corporate user; the second scenario has no
			// login of its own and keeps using this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);		
			
			Log.logScriptInfo("  Verifying  Confidential CheckBox On Edit IAT International Payment ");				
			
			// The helper catches and logs its own exceptions, so only failures in data loading,
			// setup or login reach the catch below.
			NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);

		} catch (Exception e) {
			// The exception is passed to the log handler and not rethrown, so control moves on to
			// the second scenario.
			Log.errorHandler(" Error Occurred in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151 ", e);
		}
		
		// Second scenario: the SAM setup is not repeated, and only the recipient rows change (8
		// and 31 instead of 6 and 29).
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");	
		
		try {			

			// The creation payment, edit payment and search rows are read again with the same
			// indices as before.
			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo, OB_UI_Strings.iOneValue);
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 8);
			hmEditACHIATInternationalPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,5);
			hmEditACHIATInternationalRecipient = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 31);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SEARCHPAYMENT,13);	
			
			Log.logScriptInfo("  Verifying  Confidential CheckBox On Edit IAT International Payment ");					
			NavigateIATIntlCreateEditACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp, hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient, hmSearchPayment);

			// The only logout in the test, run at the end of the second scenario.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151", e);
		}		
		
	}

	/**Creates an ACH IAT payment with new recipients, then searches it in the Payment Center,
	 * edits it with the given payment and recipient data and submits it
	 * @param hmCreateACHIATPaymentInfo
	 * @param hmCreateIATNewRecp
	 * @param hmEditACHIATInternationalPayment
	 * @param hmEditACHIATInternationalRecipient
	 * @param hmSearchPayment
	 */
	public static void NavigateIATIntlCreateEditACHPmntMutliReci(Map<String, String> hmCreateACHIATPaymentInfo ,Map<String, String> hmCreateIATNewRecp, Map<String, String> hmEditACHIATInternationalPayment, Map<String, String> hmEditACHIATInternationalRecipient, Map<String, String> hmSearchPayment){
		
		// Steps run in a fixed order: create a payment, open the Payment Center, search with
		// hmSearchPayment, fill in the edit data, commit, then check that the submit succeeded.
		try{			
			
			// Creation uses only the two creation maps. The edit maps are not used until after the
			// search.
			CreateIATInternational_VerifyAppveonSubmtChkBox.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);
			
			 // Navigate to Payment Center
			UOBAchPayments.navigateToPaymentCenter();

			// The fill-in call comes right after this search, and this method has no separate step
			// that opens a search result.
			UOBAchPayments.searchPaymt(hmSearchPayment);
			
			//Fill in the payment and recipient details
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEditACHIATInternationalPayment, hmEditACHIATInternationalRecipient);
			
			// Commits with the Payments_Recipient.sContinue choice. The success check below runs
			// only if this returns without throwing.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			
			OBCommon.verifySuccessfulSubmit();
						
		}catch(Exception e){
			// The exception is logged and swallowed here, so a caller's catch never sees a failure
			// from inside this method.
			Log.errorHandler("Error occured NavigateIATIntlCreateEditACHPmntMutliReci() ", e);
		}
		
	}
	
	/**
	 * Runs after the test whatever its outcome, and only closes the log.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}

}
