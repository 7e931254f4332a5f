/*
 * Runs a JUnit browser test that first sets the low-value payment feature parameters and
 * class-of-service settings in SAM, then logs into the banking app and checks the recipient Status
 * column of an international low-value payment. It checks that column on the create, preview,
 * approve, edit and delete pages, and checks the Set All status options. The test body has four
 * verification blocks after a shared configuration and login step, and each block has its own
 * try/catch, so a failure is logged through Log.errorHandler and the next block still runs. The
 * helpers read the instance maps directly, so getTestDataFromSheets must run first in each block.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_RecipientStatusColumnValidation {

	/**
	 * Workbook and sheet names are fixed once in the static block below; sTestDescription is the
	 * prefix of every banner and error message the test writes.
	 */
	private static final String sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
	sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
	sTestDescription;
	/**
	 * These are rows read from the spreadsheets. Each getTestDataFromSheets call replaces the two
	 * ILV maps, so every block starts from fresh payment and recipient data.
	 */
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;
	/**
	 * This is set from the success message in the first block and reused to open the approval and
	 * edit pages of that same payment.
	 */
	private String sCreatedPaymentNumber;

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

		// The script name also builds the test area path: the dots of the fully qualified class
		// name become backslashes appended to the project path, so
		// uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientStatusColumnValidation
		// becomes
		// uob\scripts\ob\payments\internationallowvalue\ILVPayment_RecipientStatusColumnValidation.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Status column for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RecipientStatusColumnValidation()
	{
		// The outer try covers configuration and login, so if any of those steps throws, none of
		// the four verification blocks run.
		try 
		{
			// Get data from excel sheets for company and payment cut off times
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);

			// Get data from excel sheets for Feature parameter settings
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Configure Company Level Feature Enablement Parameters
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// The SAM steps run in order: login, apply the low-value parameters, preview and
			// submit them, then update the COS settings of the company whose id was put into
			// hmCOSDetails just above.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");

			// A failed check here is caught and logged and the next block still runs, though the
			// browser may then be left on whatever page the failure happened.
			try 
			{
				Log.startTestCase("Flow 1 : Verify the column header for Status displayed on create page.");

				// Retrieve data from excel sheet
				getTestDataFromSheets(19, 25);

				// Enter all valid payments details
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// The create and edit pages are checked against the editable header constant,
				// while the preview, approve and delete pages use the read-only constant.
				verifyStatusColumnHeader(International_ILV_Payments.sCreateILVPageTitle, International_ILV_Payments.sStatusColumnHeaderEdit);

				// Preview payment and verify status column header
				International_ILV_Payments.previewAndSubmitPayment(false);
				// The Submit click comes separately at the start of Flow 2, after the preview page
				// header has been checked.
				verifyStatusColumnHeader(International_ILV_Payments.sPreviewILVPage, International_ILV_Payments.sStatusColumnHeaderReadonly);

				Log.startTestCase("Flow 2 : Verify the column header for Status displayed on Approve page.");

				// Submit payment and navigate to approve payment page add verify the column header.
				International_ILV_Payments.btnSubmitPayment().click();
				// The payment number parsed from the success message is what both navigation calls
				// below use to find this payment.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				verifyStatusColumnHeader(International_ILV_Payments.sApproveILVPage, International_ILV_Payments.sStatusColumnHeaderReadonly);

				Log.startTestCase("Flow 3 : Verify the column header for Status displayed on Edit page.");

				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyStatusColumnHeader(International_ILV_Payments.sEditILVPageTitle, International_ILV_Payments.sStatusColumnHeaderEdit);

				Log.startTestCase("Flow 4 : Verify the column header for Status displayed on Delete page.");

				// The Delete button is looked for on the edit page opened in Flow 3, so this flow
				// only works if Flow 3 reached that page.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				verifyStatusColumnHeader(International_ILV_Payments.sDeleteILVPage, International_ILV_Payments.sStatusColumnHeaderReadonly);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");

			try 
			{
				// This block starts again on a fresh create page with newly read data, so a new
				// random recipient name is used.
				Log.startTestCase("Flow 1 : Verify that Set all options are displayed properly while creating ILV.");

				// Retrieve data from excel sheet
				getTestDataFromSheets(19, 25);

				// Enter all valid payments details
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifySetAllStatusLinksVisibility();

				Log.startTestCase("Flow 2 : Verify that Set all options are displayed properly while editing ILV.");
				// Submitting the payment leads to its edit page, where the same Set All menu
				// checks are repeated.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifySetAllStatusLinksVisibility();
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");

			try 
			{
				Log.startTestCase("Flow 1 : Verify that All recipient's status is shown All Active while creating ILV.");
				// Payment row 69 is used with recipient row 25; the helper reads the number of
				// recipients to check from this payment row.
				getTestDataFromSheets(69, 25);

				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifySetAllStatusLinksFunctionality(International_ILV_Payments.sActiveRecipientStatus);

				Log.startTestCase("Flow 2 : Verify that All recipient's status is shown All Active while editing ILV.");
				// The helper leaves recipient 1 on the opposite status, so the payment is
				// submitted with mixed statuses, and Set All on the edit page must override that.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifySetAllStatusLinksFunctionality(International_ILV_Payments.sActiveRecipientStatus);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2");

			try 
			{
				Log.startTestCase("Flow 1 : Verify that All recipient's status is shown All Hold while creating ILV.");
				// Row 70 drives the Hold variant of the same create and edit sequence.
				getTestDataFromSheets(70, 25);

				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifySetAllStatusLinksFunctionality(International_ILV_Payments.sHoldRecipientStatus);

				Log.startTestCase("Flow 2 : Verify that All recipient's status is shown All Hold while editing ILV.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifySetAllStatusLinksFunctionality(International_ILV_Payments.sHoldRecipientStatus);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Status_IT6_UOB5.1.2", e);
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in testILVPayment_RecipientStatusColumnValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		// JUnit runs this after the test even when the test body failed, so the log is always
		// closed.
		Log.terminate();
	}

	/**
	 * This method will retrieve all needed test data from excel sheet.
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		// Errors are logged but not rethrown; on a failed read the maps can keep values from an
		// earlier block or stay null, and the caller carries on.
		try 
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// A date-based random suffix gives each block's recipient a distinct name, in the form
			// "Rname" followed by the generated value.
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
	 * This method verifies that column header "Status" is properly shown on page.
	 * @param sPageName
	 * @param sExpectedColumnHeader
	 */
	private void verifyStatusColumnHeader(String sPageName, String sExpectedColumnHeader)
	{
		try
		{
			// Row 1 of the recipients table is read into a map and its keys serve as the column
			// headers. The check passes only when the page name text is present and the headers
			// include the expected Status header.
			ColombiaPayments.tblRecipientsList().waitForVisibility(Log.giAutomationLongTO);
			Map <String, String> hmRecipientRowData = UOBTable.getRowValuesFromTable(ColombiaPayments.tblRecipientsList(), 1);
			Set <String> sRowHeaders = hmRecipientRowData.keySet();

			Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO) 
					&& sRowHeaders.contains(sExpectedColumnHeader), "Status column header is shown properly on " + sPageName + " page.");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyStatusColumnHeader", e);
		}
	}

	/**
	 * This method will verify that set all button is displayed for status column.
	 */
	private void verifySetAllStatusLinksVisibility()
	{
		try
		{
			// isVisible is checked without a wait, so this relies on the create or edit page
			// having already loaded.
			Log.altVerify(true, International_ILV_Payments.btnSetAllStatus().isVisible(), 
					"Set All button is displayed for Status column");

			// Clicking opens the Set All menu. Only the Active link gets a short wait; the Hold
			// link is checked at once.
			International_ILV_Payments.btnSetAllStatus().click();

			Log.altVerify(true, International_ILV_Payments.lnkSetAllActiveRecipient().waitForVisibility(Log.giAutomationShortTO) 
					&& International_ILV_Payments.lnkSetAllHoldRecipient().isVisible(),
					"All Active and All Hold options are displayed under Set All");

		} 
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifySetAllStatusLinksVisibility", e);
		}
	}

	/**
	 * This method will verify the functionality of Set All links and values of status for each recipient.
	 * @param sSetAllStatus: It can be Active Recipient or Hold Recipient.
	 */
	private void verifySetAllStatusLinksFunctionality(String sSetAllStatus)
	{
		try
		{
			// The flag starts true and is cleared by any mismatch, so a single recipient with a
			// different status fails the whole check.
			boolean bStatusCheck = true;

			setStatusForAllRecipients(sSetAllStatus);

			// Recipients are numbered from 1, and the bound is parsed from the payment row's
			// recipient count on each pass; a value of "3" checks lists 1, 2 and 3. A missing or
			// non-numeric value throws and is logged.
			for(int iRecipientConter=1; iRecipientConter<=Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iRecipientConter++)
			{
				if(!International_ILV_Payments.lstRecipientStatus(iRecipientConter).getSelectedItemText().equals(sSetAllStatus))
					bStatusCheck = false;
			}

			Log.altVerify(true, bStatusCheck, "Each Recipient's Status is changed to " + sSetAllStatus);

			// Set a different status of first recipient
			International_ILV_Payments.lstRecipientStatus(1).selectByLabel(sSetAllStatus.equals(International_ILV_Payments.sActiveRecipientStatus)?
					International_ILV_Payments.sHoldRecipientStatus : International_ILV_Payments.sActiveRecipientStatus);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifySetAllStatusLinksFunctionality", e);
		}
	}

	/**
	 * This method will set all recipient's as per selected status.
	 * @param sSetAllStatus: It can be Active Recipient or Hold Recipient.
	 */
	private void setStatusForAllRecipients(String sSetAllStatus)
	{
		try
		{
			International_ILV_Payments.btnSetAllStatus().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSetAllStatus().click();

			// Any value other than the Active constant selects the Hold link.
			if(sSetAllStatus.equals(International_ILV_Payments.sActiveRecipientStatus))
			{
				International_ILV_Payments.lnkSetAllActiveRecipient().waitForVisibility(Log.giAutomationShortTO);
				International_ILV_Payments.lnkSetAllActiveRecipient().click();
			}
			else
			{
				International_ILV_Payments.lnkSetAllHoldRecipient().waitForVisibility(Log.giAutomationShortTO);
				International_ILV_Payments.lnkSetAllHoldRecipient().click();
			}

			// The fixed pause lets the dropdowns update before the caller reads them.
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in setStatusForAllRecipients", e);
		}
	}
}
