/*
 * Drives a browser through the tax payment flow once for each of rows 1 to 7 of the TaxFormat
 * sheet, checking that the addendum screen shows that row's tax authority name and recipient ID.
 * setUp starts the browser, loads the properties and opens the corporate URL. The test logs in
 * once and then calls TaxFormatValidation for each row in turn, and every call starts again from
 * the payment menu. TaxFormatValidation moves into a frame for recipient selection and again for
 * the addendum, going back to the default content after each, and it ends waiting for the Add
 * Addenda button. tearDown then terminates the log.
 */
package uob.scripts.ob.payments.ach.tax;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

public class ACHTaxFormatValidation {

	// Variable declaration
	public static String sSuccessPayment = "Successful Submit";

	@Before
	public void setUp() throws Exception {

		// Script Info
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Case description: - This scenario validates field validation for Tax Format on 'Tax Addendum screen'.";
		Log.gsScriptAuthor = "Alex Morgan";

		// Initialize log
		Log.gsScriptTestArea =Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs only after the script name, description and test area are assigned, so those values
		// are set when logging starts.
		Log.initialize();

		Log.logBanner("Setup Description goes here");
		Browser.start();
		UOBSetup.loadUOBProperties();
		// The URL comes from gsUOBCorpUrl, so it can only be loaded after loadUOBProperties has
		// filled that field.
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);

	}

	@Test
	public void testACHTaxValidation() {
		// One map is reused, and each row read replaces it before the next TaxFormatValidation
		// call.
		Map<String, String> hmTaxFormat;

		try {
			SAMCommon.setAdvanceDefaultSettings();
			// Log into the application
			String sTESTDATA_FILENAME = "TaxFormatValidation";
			String sTESTDATA_TAXFORMAT_SHEETNAME = "TaxFormat";

			OBCommon
					.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Validate the tax format of each tax authority in turn
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_TAXFORMAT_SHEETNAME, 1);
			// The map for row 1 is read before this banner is logged, while each later row logs
			// its banner first and then reads its row; rows 1 to 7 follow the order of the
			// banners.
			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for ARIZONA on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_AZ_Validation_UI_Batch_4.0.0");
			TaxFormatValidation(hmTaxFormat);
			
			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for DELAWARE on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_DE_Validation_UI_Batch_4.0.0");
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_TAXFORMAT_SHEETNAME, 2);
			TaxFormatValidation(hmTaxFormat);
			
			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for FEDERAL on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_DE_Validation_UI_Batch_4.0.0");
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_TAXFORMAT_SHEETNAME, 3);
			TaxFormatValidation(hmTaxFormat);
			
			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for Wyoming on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_WY_Validation_UI_Batch_4.0.0");
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_TAXFORMAT_SHEETNAME, 4);
			TaxFormatValidation(hmTaxFormat);

			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for MASSACHUSETTS on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_MA_Validation_UI_Batch_4.0.0");
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_TAXFORMAT_SHEETNAME, 5);
			TaxFormatValidation(hmTaxFormat);
			
			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for NEW HAMPSHIRE on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_NH_Validation_UI_Batch_4.0.0");
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_TAXFORMAT_SHEETNAME, 6);
			TaxFormatValidation(hmTaxFormat);
			
			Log.startTestCase("Test Scenario Description: - This scenario validates field validation for VERMONT on Tax Addendum screen." + "AdvACHTAX_NRPayment_TaxFormat_VT_Validation_UI_Batch_4.0.0");
			hmTaxFormat = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_TAXFORMAT_SHEETNAME, 7);
			TaxFormatValidation(hmTaxFormat);

		} catch (Exception e) {
			// TaxFormatValidation catches its own exceptions, so only failures in the settings
			// call, the login or a sheet read reach this handler, and any one of them skips all
			// the rows that follow.
			Log.errorHandler("Error occurred in testACHTaxValidation", e);
		}
	}

	/**
	 * Reads the keys TaxName, TaxAuthorityName, TaxTypeCode and RecipientID from hmTaxFormat, and
	 * logs any failure instead of rethrowing it.
	 */
	public static void TaxFormatValidation(
			Map<String, String> hmTaxFormat) {
		try {
			UOBAchPayments.lnkPayment().mouseOver();
			// The short pause after the hover gives the payment menu time to open before the
			// click.
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkTax().click();

			// Wait for the create payment page
			UOBAchPayments.tfCompEntDesc().waitForExistence(
					Log.giAutomationMedTO);

			// Step 1: Select an existing recipient filtered by tax name and tax authority
			UOBAchPayments.btnSelctExisting().click();
			// The recipient picker is inside a frame, so its filter, search and checkbox can only
			// be found after this switch.
			OBCommon.switchToframe();
			UOBAchPayments.lstFilter().waitForExistence(Log.giAutomationMedTO);
			UOBAchPayments.lstFilter().selectByLabel(hmTaxFormat.get("TaxName"));
			UOBAchPayments.tfSearch().setText(hmTaxFormat.get("TaxAuthorityName"));
			UOBAchPayments.btnSearchTEL().click();
			// A fixed pause comes before the wait for the result checkbox, so every search costs
			// at least this long.
			Platform.sleep(5);
			UOBAchPayments.chkSelectTEL().waitForExistence(Log.giAutomationMedTO);
			UOBAchPayments.chkSelectTEL().click();
			
			// Click Button Done on the Select Recipient window
			UOBAchRecipient.btnDone().click();
			// Add Addenda is outside the frame, so the driver must go back to the default content
			// before looking for it.
			OBCommon.switchToDefaultContent();
			
			// Step 3: Click button Addendum to create addendum
			UOBAchPayments.btnAddAddenda().waitForExistence(
					Log.giAutomationMedTO);
			UOBAchPayments.btnAddAddenda().click();
			
			// Step 4: Choose the Addendum Type Name
			
			OBCommon.switchToframe();
			// The addenda type is chosen through selectByIndex using the sheet's TaxTypeCode
			// value.
			UOBAchPayments.lstAddendaType().selectByIndex(hmTaxFormat.get("TaxTypeCode"));
			// Click on the link Next under the list of appendix type
			UOBAchPayments.lnkSelectAddenda().click();
			
			// Waiting for the save link confirms that the addendum form has loaded before the text
			// checks run.
			UOBAchPayments.lnkAddendaSaveLink().waitForExistence(
					Log.giAutomationMedTO);
			// Field validation
			if(Browser.textExists(hmTaxFormat.get("TaxAuthorityName"))){
				// The recipient ID is checked only after the authority name is found, so at most
				// one error is logged for each row.
				if(Browser.textExists(hmTaxFormat.get("RecipientID"))){
					Log.logScriptInfo("Field present at Addendum Screen is correct.");
				}else{
					Log.errorHandler("Recipient ID present at Addendum Screen is incorrect.");
				}
			}else{
				Log.errorHandler("Recipient Name present at Addendum Screen is incorrect.");
			}

			// Step 2: Click on Cancel button from Addenda Screen
			
			UOBAchPayments.btnCancel().click();
			// Leaving the frame after Cancel lets the wait below, and the next row's menu
			// navigation, work from the main document.
			OBCommon.switchToDefaultContent();
			
			/* This point indicates that Addenda screen has been cancelled*/

			// Validation that "Add Addenda" button should appear
			
			UOBAchPayments.btnAddAddenda().waitForExistence(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			// Logging without rethrowing lets the test move on to the next row after a failure.
			Log.errorHandler("Error occurred in TaxFormatValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
