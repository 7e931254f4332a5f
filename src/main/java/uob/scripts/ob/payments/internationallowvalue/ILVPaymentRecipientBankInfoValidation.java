/*
 * Sets up low-value payment parameters and the company's COS in SAM, logs in to OB, and then
 * checks the recipient creation overlay of the ILV payment form for a series of payment-row and
 * recipient-row pairs. For each pair, validateRecipientCreationFields first calls
 * getTestDataFromSheets to load both rows into shared map fields. It then fills the payment form,
 * opens the recipient overlay and checks the dropdown values. After that it submits three times:
 * with the row's data, with a valid account number but an invalid bank ID, and with a valid bank
 * ID. verifySubmission judges each attempt. The maps are instance state that each pair overwrites,
 * so the loader must run before the form steps that read them. Exceptions are caught at every
 * level and passed to Log.errorHandler instead of being propagated by this code.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

// Script Details:
// Description:	Testing Recipient Bank information options for various countries in ILV Payments.
//							For each payment/recipient test data row, the recipient creation form is checked
//							with an invalid account number, an invalid bank ID and finally valid data.

public class ILVPaymentRecipientBankInfoValidation {

	/**
	 * The workbook and its sheets for the payment and recipient rows. The two int arguments of
	 * validateRecipientCreationFields are row numbers in the payment sheet and the recipient
	 * sheet, in that order.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	/**
	 * The workbook and sheet for the COS row. The test reads only row 5 of this sheet.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	/**
	 * The workbook and sheet for the low-value parameter row. The test reads only row 22 of this
	 * sheet.
	 */
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	
	/**
	 * A prefix put before every case name given to Log.startTestCase and Log.errorHandler, so all
	 * cases in the log share one recognisable lead.
	 */
	private static final String sTestDescription = "ILV_Payment_Recipient_Bank_Info_Validation : ";


	/**
	 * The rows of the current pair. getTestDataFromSheets replaces them on every call, and
	 * validateRecipientCreationFields reads them for the rest of that pair.
	 */
	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;

	/**
	 * Loaded once near the start of the test and used only for the SAM configuration and the COS
	 * update that come before the OB login.
	 */
	Map<String, String> hmCOSDetails;
	Map<String, String> hmLowValParam;

	String sCreatedPaymentNumber;

	/**
	 * Runs before the test. The script metadata is written into Log's static fields before
	 * Log.initialize is called. The test area is the project path plus the class name with dots
	 * turned into backslashes, so a name a.b.C adds a\b\C.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing Recipient Bank information options for various countries in ILV Payments";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for verifying Recipient Bank information options for various countries in ILV Payments.");

		// The browser must be running before the test logs in to SAM. The credentials and company
		// ID that the test uses come from static fields of the setup class.
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}


	/**
	 * All cases run in one method, in a fixed order. The SAM configuration and the COS update are
	 * done before the OB login, so the recipient checks run with those settings already submitted.
	 */
	@Test
	public void testILVPaymentRecipientBankInfoValidation() {

		try {
			/* Load test data */
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Row 22 of the parameter sheet. Before the COS row is used, its company ID entry is
			// replaced with the configured corporate ID, so the COS update applies to the company
			// that then logs in to OB.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);

			/* Set the company ID in COS details to update the same */
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			/* Login to SAM */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			/* Configure the low value parameters */
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The parameter changes are previewed and submitted before the COS update starts.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			/* Update the company COS */
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			/* Login to OB */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			
			// Each case starts its log entry and then runs inside its own try. An exception that
			// escapes its calls is reported under that case's name here, not by the outer catch.
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val1_International Low Value Payment_IT6_UOB5.1.2");
			
			try {
				// The first argument is the payment row and the second is the recipient row. For
				// example, (1,1) and then (1,2) reuse payment row 1 with two different recipient
				// rows.
				validateRecipientCreationFields(1,1);
				validateRecipientCreationFields(1,2);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val1_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val2_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(2,3);
				validateRecipientCreationFields(2,4);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val2_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val3_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(3,5);
				validateRecipientCreationFields(3,6);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val3_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val4_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(4,7);
				validateRecipientCreationFields(4,8);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val4_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val5_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(5,9);
				validateRecipientCreationFields(5,10);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val5_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val6_International Low Value Payment_IT6_UOB5.1.2");
			try {
			validateRecipientCreationFields(6,11);
			validateRecipientCreationFields(6,12);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val6_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val7_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(7,13);
				validateRecipientCreationFields(7,14);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val7_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val7_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(8,15);
				validateRecipientCreationFields(8,16);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val7_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			// From this case on, each case checks a single pair instead of two.
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val9_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(9,18);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val9_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val10_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(10,19);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val10_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val11_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(11,20);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val11_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val13_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(12,21);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val13_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val14_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(13,22);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val14_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val15_International Low Value Payment_IT6_UOB5.1.2");
			try {
				validateRecipientCreationFields(14,23);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val15_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val15_International Low Value Payment_IT6_UOB5.1.2");
			try {

				// Payment rows 15 and 16 are both paired with recipient row 24.
				validateRecipientCreationFields(15,24);
				validateRecipientCreationFields(16,24);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Create Recipient_Accounttype/BankID_Val15_International Low Value Payment_IT6_UOB5.1.2", e);
			}

		} catch (Exception e) {
			// This outer catch handles failures in the shared steps before the first case, such as
			// loading data, the SAM login and configuration, and the OB login.
			Log.errorHandler("Error occurred in testILVPaymentRecipientBankInfoValidation", e);
		}

	}

	@After
	public void tearDown() throws Exception {

		// Log.terminate is the last call after the test, whatever the result.
		Log.terminate();

	}

	
	
	/**
	 * One pass over the recipient overlay for a single pair. The row data is first expected to
	 * fail with the invalid-account-number message. Next, the account number is made valid and the
	 * bank ID is set to the row's invalid one, which is expected to fail with the invalid-bank-ID
	 * message. Last, the row's bank ID is entered, which is expected to reach the preview page.
	 * Cancel then returns to the default content for the next pair.
	 */
	private void validateRecipientCreationFields(int iPaymentRow, int iRecipientRow) {
		
		try {
			
		getTestDataFromSheets(iPaymentRow,iRecipientRow);
		
		/* Navigate to Create ILV Payment pane */
		International_ILV_Payments.navigateToCreateILVPayment();

		/* Enter the data to ILV payment fields */
		International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);

		/* Click the create new recipient button */
		International_ILV_Payments.btnCreateNewRecipient().click();
		// Waits for the overlay title before switching into its frame. The dropdown and field
		// calls that follow work on elements inside that frame.
		International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
		OBCommon.switchToframe();

		/* Verify the values of recipient account type dropdown */
		International_ILV_Payments.verifyDropDownValues(International_ILV_Payments.lstRecipientAccTypeCreate(),
				hmILVRecipientInfo.get(International_ILV_Payments.sRecipientAccTypesTestData).split(","));

		/* Enter the data to recipient creation form */
		International_ILV_Payments.enterRecipientCreationInfo(hmILVRecipientInfo);

		/* Verify the values of recipient bank ID type dropdown */
		International_ILV_Payments.verifyDropDownValues(International_ILV_Payments.lstRecipientBankIdTypeCreate(),
				hmILVRecipientInfo.get(International_ILV_Payments.sRecipientBankIdTypesTestData).split(","));

		/* Click the preview recipient creation button */
		International_ILV_Payments.previewAndSubmitRecipient(false);

		/* Verify the error message is displayed and the user is not navigated */
		verifySubmission(false, hmILVRecipientInfo.get(International_ILV_Payments.sInvalidAccountNumberErrMessageTestData));

		/* Provide the value for recipient account number field */
		International_ILV_Payments.tfRecipientAccNoCreate().setText(
				hmILVRecipientInfo.get(International_ILV_Payments.sValidRecipientAccountNumberTestData)
				);

		/* Update bank ID field */
		International_ILV_Payments.tfRecipientBankIdCreate().setText(
				hmILVRecipientInfo.get(International_ILV_Payments.sInValidRecipientBankIDTestData)
				);

		/* Click the preview recipient creation button */
		International_ILV_Payments.previewAndSubmitRecipient(false);

		/* Verify the error message is displayed and the user is not navigated */
		verifySubmission(false, hmILVRecipientInfo.get(International_ILV_Payments.sInvalidBankIDErrMessageTestData));

		/* Update bank ID field */
		International_ILV_Payments.tfRecipientBankIdCreate().setText(
				hmILVRecipientInfo.get(International_ILV_Payments.sRecipientBankIdTestData)
				);

		/* Click the preview and submit recipient button */
		International_ILV_Payments.previewAndSubmitRecipient(false);

		/* Verify the user is navigated to the preview recipient page */
		verifySubmission(true, "");

		/* Cancel the payment changes and return to default content */
		Payments_PaymentCenter.lnkCancel().click();
		// A short pause after Cancel, before switching back to the default content for the next
		// pair.
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.switchToDefaultContent(true);
		}
		
		catch (Exception e) {
			// Closes the overlay before reporting, so a failed pair does not leave the overlay
			// open for the next one.
			OBCommon.closeOverlayFrame();
			
			Log.errorHandler("Error occurred in validateRecipientCreationFields", e);
		}
	}

	
	/**
	 * When bValidData is false, it passes only if sMessage appears within the short timeout and
	 * the submit button is not visible, which means the form stayed in place. When bValidData is
	 * true, it passes if the submit button of the preview page becomes visible; sMessage is not
	 * used in this case. Each failure closes the overlay before it is reported.
	 */
	private void verifySubmission(boolean bValidData, String sMessage) {
		try {

			if (!bValidData) {

				// Both conditions must hold. If the text is found but the submit button is
				// visible, the submission went through, and that counts as a failure.
				if (Browser.textExists(sMessage, Log.giAutomationShortTO)
						&& !International_ILV_Payments.btnSubmitRecipientCreate().isVisible()) {
					Log.logScriptInfo("Proper Error message is displayed.");
				} else {
					OBCommon.closeOverlayFrame();
					Log.errorHandler(
							"Proper Error message is not displayed and user is navigated to preview recipient page.");
				}

			} else {
				
				/* If the bank ID is unknown, pick the first bank from the full bank list instead */
				if (Browser.textExists(International_ILV_Payments.sNoBankWithGiveIdInSystemErr, Log.giAutomationShortTO)) {
					// Fallback when the entered bank ID is unknown. The full bank list is opened,
					// the bank ID in row 1 of its table is read, the search is left, and the form
					// is submitted again with that ID.
					International_ILV_Payments.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Payments.btnFullBankList().click();
					OBCommon.toggleFrames(true);
					// The select button for the first row shows whether the list has any bank at
					// all. If it never appears, there is no bank to take the ID from, and an error
					// is reported.
					if(International_ILV_Payments.btnSelectRecipientBankByRow(OB_UI_Strings.sOneValue).waitForVisibility(Log.giAutomationLongTO)) {
						String sValidBankID=UOBTable.getCellValuesFromTable(International_ILV_Payments.tblTableFullBankList(), 1, International_ILV_Payments.sBankIDColumnName);
						International_ILV_Payments.lnkExitBankSearch().click();
						OBCommon.toggleFrames(true);
						International_ILV_Payments.tfRecipientBankIdCreate().waitForVisibility(Log.giAutomationLongTO);
						International_ILV_Payments.tfRecipientBankIdCreate().setText(sValidBankID);
						// This second submission takes the place of the failed one, so the check
						// below judges it.
						International_ILV_Payments.previewAndSubmitRecipient(false);
					} else {
						Log.errorHandler("No bank is configured for Country-Currency combination.");
					}
				}
				
				// Reached both with and without the fallback. Success means the submit button of
				// the preview page shows up within the short timeout.
				if (International_ILV_Payments.btnSubmitRecipientCreate().waitForVisibility(Log.giAutomationShortTO)) {
					Log.logScriptInfo("User is navigated to preview recipient page.");
				} else {
					OBCommon.closeOverlayFrame();
					Log.errorHandler("User is not navigated to preview recipient page.");
				}

			}

		}

		catch (Exception e) {
			OBCommon.closeOverlayFrame();
			Log.errorHandler("Error occurred in verifySubmission", e);
		}

	}

	
	/**
	 * Loads the pair's two rows into the shared maps. It also replaces two values so they are not
	 * taken from the sheet: the recipient name becomes Rname followed by a date-based random
	 * value, and the payment date becomes the default data value.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		
		try {
		hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
				iPaymentTestDataRow);
		hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
				iRecipientTestDataRow);
		hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
				new StringBuilder("Rname").append(Randomize.genDateBasedRandVal()).toString());
		
		hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			} catch (Exception e) {
			// If a load throws, the field it was assigning keeps its previous value.
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
			}
		
	}
	

}
