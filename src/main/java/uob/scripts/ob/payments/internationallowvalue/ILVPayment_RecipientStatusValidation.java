/*
 * Runs a JUnit browser test that sets the low-value payment parameters and COS settings in SAM,
 * logs into the banking app, and checks the per-recipient Status dropdown of an international
 * low-value payment on the create and edit pages. The checks cover the default value, the two
 * offered options, and that separate recipients can hold different statuses. The body has three
 * verification blocks, each with its own try/catch, so one failure is logged and the next block
 * still runs. Each edit flow continues from the page left by the create flow just before it, so
 * the order of those calls must be kept.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_RecipientStatusValidation {

	private static final String sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
	sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
	sTestDescription;
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;
	/**
	 * These are the expected dropdown options, Active first and then Hold; List.equals compares
	 * order as well as contents.
	 */
	private List<String> lsRecipientStatuses = Arrays.asList(International_ILV_Payments.sActiveRecipientStatus,
			International_ILV_Payments.sHoldRecipientStatus);

	static {
		sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
		sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
		sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

		sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		sTESTDATA_COS_SHEETNAME = "updatecos";

		sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
		sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

		sTestDescription = "ILV_RecipientStatus : ";
	}

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Status field for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RecipientStatusValidation()
	{
		// If configuration or login throws, the outer catch logs it and none of the three blocks
		// run.
		try 
		{
			// Get data from excel sheets for company and payment cut off times
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);

			// Get data from excel sheets for Feature parameter settings
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Configure Company Level Feature Enablement Parameters
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");

			try 
			{
				Log.startTestCase("Flow 1 : Verify that default recipient status is Active while creating ILV.");

				// Retrieve data from excel sheet
				getTestDataFromSheets(19, 25);
				
				// Only the payment fields are filled here; verifyDefaultRecipientStatus adds the
				// recipient itself.
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				verifyDefaultRecipientStatus(true);

				Log.startTestCase("Flow 2 : Verify that default recipient status is Active while editing ILV.");
				// The amount for recipient 1 is entered only after the default-status check has
				// added that recipient, and before the payment is submitted.
				International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// On the edit page the helper first removes the existing recipient, then adds a
				// new one and checks that it defaults to Active.
				verifyDefaultRecipientStatus(false);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");
			
			try 
			{
				Log.startTestCase("Flow 1 : Verify that default recipient status is Active while creating ILV.");

				// Retrieve data from excel sheet
				getTestDataFromSheets(19, 25);

				// Enter all valid payments details
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);

				// Wait for the drop-down to be displayed and verify its values of dropdown
				International_ILV_Payments.lstRecipientStatus(1).waitForVisibility(Log.giAutomationLongTO);
				// Only recipient 1's dropdown is checked, on both the create and the edit page.
				Log.altVerify(true, International_ILV_Payments.lstRecipientStatus(1).getListValues().equals(lsRecipientStatuses),
						"Recipient Status contains Active and Hold as dropdown options.");

				Log.startTestCase("Flow 2 : Verify that default recipient status is Active while editing ILV.");

				// Preview payment and then submit it to navigate to edit payment page and verify dropdown values
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.lstRecipientStatus(1).waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, International_ILV_Payments.lstRecipientStatus(1).getListValues().equals(lsRecipientStatuses),
						"Recipient Status contains Active and Hold as dropdown options.");
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");

			try 
			{
				Log.startTestCase("Flow 1 : Verify that default recipient status is Active while creating ILV.");

				// Retrieve data from excel sheet
				getTestDataFromSheets(72, 25);
				// The create check passes only if payment row 72 leaves recipient 1 Active and
				// recipient 2 Hold once entered, so that row needs at least two recipients.
				verifyRecipientStatusChange(true);
				
				Log.startTestCase("Flow 2 : Verify that default recipient status is Active while editing ILV.");
				// The edit variant works on the create page filled by the previous call instead of
				// reading new data.
				verifyRecipientStatusChange(false);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}

		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in testILVPayment_RecipientStatusValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

	/**
	 * This method will retrieve all needed test data from excel sheet.
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try 
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());

			// Set payment date in payment data map to the default value
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * This method Verifies that user is able to change status for each recipient.
	 */
	private void verifyRecipientStatusChange(boolean bCreatingPayment)
	{
		try
		{
			// On create, the entered data alone must produce the mixed statuses; the edit branch
			// sets them itself.
			if(bCreatingPayment)
			International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
			else
			{
				// The edit branch first sets every recipient to Active through Set All, submits,
				// and then sets only recipient 2 to Hold, so the final check sees two recipients
				// with different statuses.
				International_ILV_Payments.btnSetAllStatus().click();
				International_ILV_Payments.lnkSetAllActiveRecipient().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.lnkSetAllActiveRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.lstRecipientStatus(2).waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.lstRecipientStatus(2).selectByLabel(International_ILV_Payments.sHoldRecipientStatus);
			}
				
			Log.altVerify(true, International_ILV_Payments.lstRecipientStatus(1).getSelectedItemText().equals(International_ILV_Payments.sActiveRecipientStatus) 
					&&  International_ILV_Payments.lstRecipientStatus(2).getSelectedItemText().equals(International_ILV_Payments.sHoldRecipientStatus),
					"user is able to change status for each recipient.");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyRecipientStatusChange", e);
		}
	}

	/**
	 * This method will verify that default recipient status for Create or Edit ILV payment is Active.
	 * @param bCreatingPayment
	 */
	private void verifyDefaultRecipientStatus(boolean bCreatingPayment)
	{
		try
		{
			// The && short-circuits, so on create no remove link is waited for. On edit, if
			// recipient 1's remove link appears it is clicked, and the empty-recipient text is
			// confirmed, so the recipient added next lands at index 1.
			if(!bCreatingPayment && International_ILV_Payments.lnkRemoveAddedRecipient(1).waitForVisibility(Log.giAutomationLongTO))
			{
				International_ILV_Payments.lnkRemoveAddedRecipient(1).click();
				Browser.validateTextExists(International_ILV_Payments.sNoRecipientSelected, Log.giAutomationLongTO);
			}
			
			// The new recipient comes from hmILVRecipientInfo, whose name was randomised in
			// getTestDataFromSheets. Its dropdown is then awaited and must read Active.
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);

			// Verify Recipient Status value
			Log.altVerify(true, International_ILV_Payments.lstRecipientStatus(1).waitForVisibility(Log.giAutomationLongTO) 
					&& International_ILV_Payments.lstRecipientStatus(1).getSelectedItemText().equals(International_ILV_Payments.sActiveRecipientStatus),
					"By default the status of the recipient is shown as " + International_ILV_Payments.sActiveRecipientStatus);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyDefaultRecipientStatus", e);
		}
	}
}
