/*
 * A JUnit test that creates an IAT domestic ACH payment with a newly created recipient and checks
 * that it submits. It reads feature enable parameters, payment and recipient rows from one
 * workbook and COS settings row 24 from another. The SAM preconditions are applied through the
 * samPreconditions method of a sibling test class. It then logs into online banking, creates the
 * payment and recipient through createACHPayment_IATDomestic, verifies the submit and logs out.
 */
package uob.scripts.ob.payments.ach.iatdom;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;

public class CreateIATDom_VerifyApproveOnSubmitCheckBoxOneRecp 
{
	/**
	 * Instance maps filled fresh from the sheets at the start of the test.
	 */
	Map<String, String> hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient,hmSAMFeatureEnableParameters,hmCOSSettings;
	
	/**
	 * Payment, recipient and feature sheets come from this workbook, while COS settings come from
	 * the differently named workbook on the next line.
	 */
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings= "COSSettings";
	static final String sTESTDATA_IATDomesticRecipient = "ACHRecipientInfo";
	static final String sTESTDATA_IATDomesticPayment  = "IAT - Domestic Payment";
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="This Script Verifies that,Approve On Submit Checkbox should remain checked for IAT Domestic Payment after clicking Cancel button from Create Recipient window."
		+"This Script Creates One Recipientsfrom Recipients Frame PopedUp After Clicking on Create New Button in the Payments Page.";
		Log.gsScriptAuthor 		= 	"Casey Green";
		Log.gsScriptTestArea 	= 	Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Payment : Create IAT - Domestic Payment By Checking Approve on Submit CheckBox ");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCreateIATDom_VerifyApproveOnSubmitCheckBoxOneRecp() 
	{
		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046 ");
		try
		{		
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_IATDomesticPayment, OB_UI_Strings.iThreeValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iOneValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings,sTESTDATA_SHEETCOSSettings, 24);
			// SAM preconditions must be applied before the online banking login, because the login
			// and payment come after them.
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters,hmCOSSettings);
			OBCommon.loginApp(	UOBSetup.gsUOBCorpId, 
								UOBSetup.gsUOBCorpFirstUser, 
								UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046 ");

			Log.logScriptInfo(" Verfication : Verifying The Approve on Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Created Successfully & Submitted ");
			// Creating Recipient & Payment
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
			// Checks the submit without a message argument, unlike the overload that takes
			// expected text.
			OBCommon.verifySuccessfulSubmit();
			// Logout runs only on success; after an exception the catch logs it and tearDown ends
			// the run.
			OBCommon.logoutApp();
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046 ",e);
		}
	}

	@After
	public void tearDown() throws Exception 
	{
		// Closes the run started by Log.initialize in setUp.
		Log.terminate();
	}

}
