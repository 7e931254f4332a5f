package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateAndEditPaymentValidation;

/**
 * Runs three TEL payment scenarios in one test, each in its own try block, so a logged failure
 * lets the next one run. The scenarios read batch rows 3, 10 and 11. COS settings from row 3 are
 * applied first, and row 4 is restored in the finally of the last scenario.
 */
public class ACHAdvanceTELPayment_CreatePaymentValidation
{

	/**
	 * variable Initialization
	 */
	public static Map<String, String> hmAddRecipient;

	/**
	 * Each scenario's Excel read replaces these static maps, so they hold only the latest row.
	 */
	public static Map<String, String> hmCreateAchBatchInfo;

	public static Map<String, String> hmSearchData;

	public static Map<String, String> hmCOSSettings;

	public static Map<String, String> hmPreviewAndSubmitRecipient;

	/**
	 * Variable Initialization Ends Here
	 */
	/**
	 * Constants Initialization
	 */

	public static final String sTESTDATA_FILENAME_CREATEACHPAYMENTS = "ACHPAYMENTS";

	public static final String sTESTDATA_CREATEACHRECIPIENT_SHEETNAME = "RecipientInfoForPayments";
	public static final String sTESTDATA_BATCHINFORMFORTELPAYMENTS_SHEETNAME = "BatchInfoForPayments";

	public static final String sTESTDATA_APPROVERS_SHEETNAME = "COSSettings";
	public static final String sTESTDATA_PREVIEWANDSUBMIT_SHEETNAME = "PreviewAndSubmitRecipient";

	/**
	 * Constants Initialization Ends Here
	 */

	@Before
	public void setup() throws Exception
	{

		// Set Script Information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These TCs is to Verify that,Wokflow checkbox should retained there status for TEL Payment after clicking Cancel button from Create Recipient window";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log Initialization
		Log.initialize();

		Log.logBanner("ACH Advance TEL Payment - Validates Wokflow checkbox should retained there status  for TEL Payment after clicking Cancel button from Create Recipient window");

		UOBSetup.loadUOBProperties();

		Browser.start();

	}

	@Test
	public void testACHAdvanceTELPayment_CreatePaymentValidation( ) throws BiffException, IOException
	{
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
		try
		{
			// Set the COS setting to Full Entitlement PaymentUser
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, 3);
			// The company ID from setup replaces the row's value, so the COS settings apply to the
			// corporate this run logs into.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// Applies the COS and full entitlement settings through the CCD test's helper, before
			// any OB login.
			ACHAdvanceCCDPayment_CreateAndEditPaymentValidation.preSettingsCOSAndFullUserEntitlementPaymentUser(hmCOSSettings);
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
			
			//Login To OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Navigate to ACHPayment Page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeTEL);
			// Get The Data For Create Payment Page from the Excel-Data File
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_BATCHINFORMFORTELPAYMENTS_SHEETNAME, 3);
			// Enter ACH payment Batch information on create and edit payment page
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
			// Get the Data from excel to entered in Add Recipient window
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 7);
			// Min and max length are both iMinChars, so the ID and account number always have
			// exactly that length. Random values make a clash with recipients from earlier runs
			// unlikely.
			hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmAddRecipient.put(Payments_Recipient.sAccountNumber, Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Add New Recipient Two times here
			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			// Verify that User is able to click the respective checkboxes and Validate successful Submit of the Payment
			verifyCheckBoxAndvalidateForSuccessfulSubmit(hmCreateAchBatchInfo);
			// Verify the details of Created Payment
			verifyCreatedPayment();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error Occurred testACHAdvanceTELPayment_CreatePaymentValidation ( )", e);
		}

		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
		try
		{
			//navigate to ACH payment Page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeTEL);
			// Get The Data For Create Payment Page from the Excel-Data File
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_BATCHINFORMFORTELPAYMENTS_SHEETNAME, 10);
			// Enter ACH payment Batch information on create and edit payment page
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
			// Get the Data from excel to entered in Add Recipient window
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 7);
			// Recipient row 7 is read again and gets new random values, so these recipients do not
			// repeat those of the first scenario.
			hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmAddRecipient.put(Payments_Recipient.sAccountNumber, Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Add New Recipient Two times here
			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
			
			// Verify that User is able to click the respective checkboxes and Validate successful Submit of the Payment
			verifyCheckBoxAndvalidateForSuccessfulSubmit(hmCreateAchBatchInfo);
			// Verify the details of Created Payment
			verifyCreatedPayment();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error Occurred in testACHAdvanceTELPayment_CreatePaymentValidation ( )", e);
		}

		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
		try
		{
			//Navigate to Ach Advance Payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeTEL);
			// Get The Data For Create Payment Page from the Excel-Data File
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_BATCHINFORMFORTELPAYMENTS_SHEETNAME, 11);
			// Enter ACH payment Batch information on create and edit payment page
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
			// Get the Data from excel to entered in Add Recipient window
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 7);
			hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmAddRecipient.put(Payments_Recipient.sAccountNumber, Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Add New Recipient Two times here
			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
			
			// Verify that User is able to click the respective checkboxes and Validate successful Submit of the Payment
			verifyCheckBoxAndvalidateForSuccessfulSubmit(hmCreateAchBatchInfo);
			// Verify the details of Created Payment
			verifyCreatedPayment();
			
			// Logout the Application
			OBCommon.logoutApp();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error Occurred in testACHAdvanceTELPayment_CreatePaymentValidation ( )", e);
		}
		finally
		{
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Restore the default COS Settings
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, 4);
			// Same company override as at the start. Row 4 holds the settings restored here; row 3
			// was applied before the first scenario.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Script Cleanup
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		// Terminate.
		Log.terminate();
	}

	/*
	 * Purpose : Validate the workflow checkboxes, enter the amount and validate Successful Submit of the payment
	 */
	/*
	 * Parameters : hmCreateAchBatchInfo - batch information test data of the payment
	 */
	public static void verifyCheckBoxAndvalidateForSuccessfulSubmit(Map<String, String> hmCreateAchBatchInfo)
	{

		try
		{
			// Both the wait and isVisible must pass. If Continue never appears, this step is
			// skipped and the preview block below still makes its own check.
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible())
			{

				// If the batch row has no page status column, get returns null and this call
				// throws into the catch below.
				if (hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(ManagePaymentApplib.sCreatePaymentMethod))
				{
					Browser.validateTextExists(hmCreateAchBatchInfo.get(ManagePaymentApplib.sCraetePayment), Log.giAutomationNormalTO);
				}
				UOBAchPayments.validatedWorkflowCheckBox(hmCreateAchBatchInfo);
				// Keeps the recipient name shown on the payment page. verifyCreatedPayment
				// compares the recipient view against this value.
				UOBAchRecipient.sHmRecipientName = UOBAchRecipient.lnkRecipientName_PaymentPage().getText();
				UOBAchPayments.enterAmount(hmCreateAchBatchInfo);
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();

			}

			// Runs even if the create step was skipped. Submit and the success check happen only
			// when the preview page's Submit button shows.
			if (ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().isVisible())
			{
				Browser.validateTextExists(hmCreateAchBatchInfo.get(ManagePaymentApplib.sPreviewPayment), Log.giAutomationLongTO);
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
				OBCommon.verifySuccessfulSubmit();
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error Occured In verifyCheckBoxAndvalidateForSuccessfulSubmit()", e);
		}
	}

	/**
	 * Method Name : verifyCreatedPayment Parameters : None Description : To verify the details of Created Payment
	 */

	public static void verifyCreatedPayment()
	{
		try
		{
			// Goes to the payment center only when its Create a Payment button is not already
			// visible.
			if (!UOBAchPayments.btnCreateAPayment().isVisible())
			{
				UOBAchPayments.navigateToPaymentCenter();
			}

			if (UOBAchRecipient.lnkRecipientName_PaymentPage().waitForVisibility(Log.giAutomationLongTO))
			{
				UOBAchRecipient.lnkRecipientName_PaymentPage().click();
			}

			// The recipient view is inside a frame, so its fields can be found only after
			// switching in. switchToDefaultContent must follow, or later lookups would still
			// search inside the frame.
			OBCommon.switchToframe();

			// A match is logged as info; a timeout or a different name is logged as an error.
			if (Payments_PaymentCenter.stRecipientNamePaymentCenterViewRecipientFrame().waitForVisibility(Log.giAutomationNormalTO) && Payments_PaymentCenter.stRecipientNamePaymentCenterViewRecipientFrame().getText().equalsIgnoreCase(UOBAchRecipient.sHmRecipientName))
			{

				Log.logScriptInfo("Payment SuccessFully Created Or Modified:");
			}
			else
			{
				Log.errorHandler("Error Occured In verifyCreatedPayment( )", new Exception("Recipient name in the recipient view is missing or does not match: " + UOBAchRecipient.sHmRecipientName));
			}

			// Cancel is clicked while still inside the frame, before switching back.
			UOBAchRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error Occured In verifyCreatedPayment( )", e);
		}
	}

}
