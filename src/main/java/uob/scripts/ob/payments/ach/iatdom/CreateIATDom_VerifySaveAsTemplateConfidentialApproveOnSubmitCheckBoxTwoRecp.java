/*
 * Runs a JUnit browser test that logs one corporate user in and submits three IAT domestic ACH
 * payments. Each payment uses a different payment spreadsheet row, and all three use the same
 * recipient row. setUp fills Log's static script metadata, initializes logging, loads properties
 * and starts the browser, and tearDown calls Log.terminate. The test method reads rows through
 * Excel into the map fields, applies feature preconditions, logs in once and then runs three
 * sections, each in its own try/catch. Login sits in the first section and logout at the end of
 * the last, so the sections must keep their order.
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

public class CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp 
{
	/**
	 * Each map holds one spreadsheet row read by Excel.getXlsRowContentAsMap; the later sections
	 * overwrite the payment and recipient maps with their own rows.
	 */
	Map<String,String> hmCreateACHIATDomesticPayment;
	Map<String,String> hmCreateACHIATDomesticRecipient;
	Map<String,String> hmSAMFeatureEnableParameters;
	Map<String,String>hmCOSSettings;
	/**
	 * The COS settings row comes from a workbook whose name differs from sTESTDATA_FILENAME, so
	 * both workbooks are read before the first section can reach login.
	 */
	static final String sTESTDATA_FILENAME									= "AdvanceACHPayments";
	final String sTESTDATA_FILENAMECOSSettings								= "ACHAdvancePayments";
	/**
	 * Sheet names read from the workbook named by sTESTDATA_FILENAME, for the recipient, payment
	 * and feature parameter rows.
	 */
	static final String sTESTDATA_IATDomesticRecipient				 		= "ACHRecipientInfo";
	static final String sTESTDATA_IATDomesticPayment						= "IAT - Domestic Payment"; 
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS				= "FeatureEnableParameters";
	final String sTESTDATA_SHEETCOSSettings 								= "COSSettings";
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies that,Save As Template, Confidential & Approve On Submit checkbox should remain checked for IAT Domestic Payment after clicking Submit button from Preview Recipient window. This Script Creates Two Recipients " +
					"from Recipients Frame PopedUp After Clicking on Create New Button in the Payments Page.";
		Log.gsScriptAuthor = "Test Author";
		// The class name becomes a folder path under the project path by turning each dot into a
		// backslash, e.g. uob.scripts.ob.payments.ach.iatdom.X becomes
		// uob\scripts\ob\payments\ach\iatdom\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");  
		Log.logBanner("Payment : Create IAT - Domestic Payment By Checking Save As Template, Confidential & Approve On Submit CheckBox For Two Recipients ");  

		// Script name, description, author and test area are all assigned before Log.initialize
		// runs; the browser starts last, after properties are loaded.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();	//Browser Start Up
	}

	@Test
	public void testCreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp()
	{
		
		// Three sections follow, each in its own try/catch, so an exception in one goes to
		// Log.errorHandler and the next section still runs.
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
		try 
		{   
			// All rows for the first section are read before any browser action; recipient row
			// iTwoValue is reused by the sections, while the payment row changes per section.
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iOneValue);//iOneValue
			hmCreateACHIATDomesticRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iTwoValue);
			// Row 24 of the COS settings sheet is passed with the feature parameters to the static
			// samPreconditions of the one-recipient class, which runs before login.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters,hmCOSSettings);
			
			// The only login in the test; the second and third sections rely on this session still
			// being open.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
			Log.logScriptInfo(" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
			// Builds and submits the payment from the payment row together with the recipient row;
			// verifySuccessfulSubmit then checks the result before the page title check.
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			// Only the first section checks the landing page: altVerify compares true with whether
			// the IAT domestic page title appears within the long automation timeout.
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle,Log.giAutomationLongTO), "User is Navigated to " + ACH_Advance_Templates.sIATDomesticPageTitle + "After Submitting the Payment SuccessFully");
 
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in testCreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp ", e);
		}
		
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
		try 
		{   
			// Payment row iTwoValue drives the confidential checkbox case against the same
			// recipient row.
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iTwoValue);
			hmCreateACHIATDomesticRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iTwoValue);
		
			Log.startTestCase("5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
			Log.logScriptInfo(" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
		ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			
	}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in testCreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp ", e);
		}
		
		Log.startTestCase("5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
		try 
		{   
			// Payment row iThreeValue drives the approve on submit case; here the recipient row is
			// given as the literal 2 rather than a named constant.
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iThreeValue);
			hmCreateACHIATDomesticRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 2);
		
			Log.startTestCase("5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
			Log.logScriptInfo(" Verfication : Verifying The Approve on Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			Log.logScriptInfo(" Verfication 2 : Verifying  IAT - Domestic Payment is Successfully Submitted ");
			// Logout is reached only if the third submission and its check raise no exception.
			OBCommon.logoutApp();

	}
		
		catch (Exception e) 
		{
			Log.errorHandler("Error Occurred in testCreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp ", e);
		}
		
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Closes the logging begun by Log.initialize in setUp; JUnit runs this after the test
		// method in every case.
		Log.terminate();
	}

}
