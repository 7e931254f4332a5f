/*
 * Runs a JUnit browser test that logs one corporate user in, submits three IAT domestic ACH
 * payments, one per checkbox case named in its description, and logs out after the third. Each
 * section pairs a different payment row (iOneValue, iTwoValue, iThreeValue) with the same
 * recipient row, iThreeValue. setUp prepares Log's static metadata, logging, properties and the
 * browser, and tearDown calls Log.terminate. Each section runs in its own try/catch, so a failure
 * is reported through Log.errorHandler and the following section still executes on the existing
 * session.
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;

public class CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxTwoRecpCancel 
{
	/**
	 * Maps holding one spreadsheet row each; every section reloads the payment and recipient maps.
	 */
	Map<String,String> hmCreateACHIATDomesticPayment;
	Map<String,String> hmCreateACHIATDomesticRecipient;
	Map<String,String> hmSAMFeatureEnableParameters;
	Map<String,String>hmCOSSettings;
	static final String sTESTDATA_FILENAME									= "AdvanceACHPayments";
	/**
	 * Workbook used only for the COS settings row; its name differs from sTESTDATA_FILENAME, which
	 * supplies every other row.
	 */
	static final String sTESTDATA_FILENAMECOSSettings						= "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings 							= "COSSettings";
	static final String sTESTDATA_IATDomesticRecipient				 		= "ACHRecipientInfo";
	static final String sTESTDATA_IATDomesticPayment						= "IAT - Domestic Payment"; 
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS				= "FeatureEnableParameters";
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Verify that,Save as Template, Confidential & Approve On Submit checkbox should remain checked for IAT Domestic" 
					+ "Payment after clicking Cancel button from Create Recipient window..This Script Creates Two Recipients" 
					+ "from Recipients Frame PopedUp After Clicking on Create New Button in the Payments Page.";
		Log.gsScriptAuthor = "Test Author";
		// For example, class name uob.scripts.ob.payments.ach.iatdom.Y becomes the relative path
		// uob\scripts\ob\payments\ach\iatdom\Y, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");  
		Log.logBanner("Payment : Create IAT - Domestic Payment By Checking Save as Template, Confidential & Approve On Submit CheckBox");  

		// Metadata is assigned first, then logging is initialized, properties are loaded and the
		// browser is started, in that order.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();	//Browser Start Up
	}

	@Test
	public void testCreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxTwoRecpCancel()
	{
		
		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046 ");
		try 
		{   
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iOneValue);//iOneValue
			// All three sections reuse recipient row iThreeValue; the payment row advances by one
			// per section.
			hmCreateACHIATDomesticRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient,OB_UI_Strings.iThreeValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);
			// Applies the feature and COS settings preconditions, using COS settings row 24,
			// through the one-recipient class's static helper before any login.
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters,hmCOSSettings);

			// Only login; sections two and three rely on this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// In this script, every section opens its verification message as a nested test case.
			Log.startTestCase(" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			// Only this section also confirms, within the long timeout, that the IAT domestic page
			// title is shown after submitting.
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle,Log.giAutomationLongTO), "User is Navigated to " + ACH_Advance_Templates.sIATDomesticPageTitle + "After Submitting the Payment SuccessFully");
 
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046 ", e);
		}
		
		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046 ");
		try 
		{   
			// Payment row iTwoValue: the confidential checkbox case.
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iTwoValue);
			hmCreateACHIATDomesticRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient,OB_UI_Strings.iThreeValue);
		
			Log.startTestCase(" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
		ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
		}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046 ", e);
		}
		
		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046 ");
		try 
		{   
			// Payment row iThreeValue: the approve on submit case, still with recipient row
			// iThreeValue.
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iThreeValue);
			hmCreateACHIATDomesticRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient,OB_UI_Strings.iThreeValue);
		
			Log.startTestCase(" Verfication : Verifying The Approve On Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
		ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
		OBCommon.verifySuccessfulSubmit();
			// Reached only if the third payment submits and verifies without throwing; the catch
			// below does not log out.
			OBCommon.logoutApp();
	}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in 5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046 ", e);
		}
		
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Ends logging after the test method finishes.
		Log.terminate();
	}

}
