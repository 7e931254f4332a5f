/*
 * A JUnit browser test for International Low Value (ILV) payments. It configures ILV parameters
 * and class-of-service settings in SAM, logs into the OB app, and creates payments from
 * spreadsheet rows. It then checks the recipient account amount column header on the create,
 * preview, approve, edit and delete pages. It also checks that the amount field is enabled or
 * disabled by the currency radio buttons, and the errors shown for bad amounts. The helpers share
 * state through instance maps: getTestDataFromSheets fills the payment and recipient maps, and the
 * verify helpers read them. Each scenario has its own try block, and its exceptions go to
 * Log.errorHandler.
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

public class ILVPayment_RecipientAccAmtColumnValidation {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the payment and recipient
	 * sheets are in the same workbook.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_RecipientAccAmount : ";

	/**
	 * The payment and recipient maps are replaced on every getTestDataFromSheets call.
	 * hmEnteredData is assigned only on the create path of verifyRecipientAccAmountFieldErrors, so
	 * the edit path reuses the map left by the create call before it.
	 */
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam, hmEnteredData;
	/**
	 * Read from the success message after the first payment is submitted; it is then used to open
	 * that payment's approval and edit pages.
	 */
	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// The Log globals must be set before Log.initialize. The test area is the project path
		// plus the class name with dots turned into backslashes, so a.b.C becomes a\b\C.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Recipient Account Amount header for ILV payments.";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Setup for " + Log.gsScriptDescription);
		// UOBSetup.loadUOBProperties fills the SAM and corporate credentials and the corp ID that
		// the test reads.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testILVPayment_RecipientAccAmtColumnValidation() {

		try {

			// Row 12 of the COS sheet and row 22 of the ILV parameter sheet hold the configuration
			// applied before any payment is created.
			hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			// The company ID in the row is overwritten with the configured corp ID, so the COS
			// update targets the same company used for the OB login.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);
			
			// The order matters: log into SAM, change and submit the feature parameters, update
			// COS, and only then log into OB to create payments under the new settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription
					+ "1384494_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify the column header for Recipient Acc Amount displayed on create page.");
				// Payment row 19 with recipient row 25; the same pair is reloaded for the
				// editability scenario.
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// The create page expects the editable form of the payment account amount header;
				// after preview it expects the read-only form.
				verifyRecipientAccAmountHeader(International_ILV_Payments.sCreateILVPageTitle, International_ILV_Payments.sPaymentAccAmountColumnEdit);
				International_ILV_Payments.previewAndSubmitPayment(false);
				verifyRecipientAccAmountHeader(International_ILV_Payments.sPreviewILVPage, International_ILV_Payments.sPaymentAccAmountColumnReadonly);
				
				Log.startTestCase("Flow 2 : Verify the column header for Recipient Acc Amount displayed on Approve page.");
				// Clicks Submit on the preview page. The payment number is then taken from the
				// success message.
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				verifyRecipientAccAmountHeader(International_ILV_Payments.sApproveILVPage, International_ILV_Payments.sPaymentAccAmountColumnReadonly);
				
				Log.startTestCase("Flow 3 : Verify the column header for Recipient Acc Amount displayed on Edit page.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyRecipientAccAmountHeader(International_ILV_Payments.sEditILVPageTitle, International_ILV_Payments.sPaymentAccAmountColumnEdit);
				
				Log.startTestCase("Flow 4 : Verify the column header for Recipient Acc Amount displayed on Delete page.");
				// The Delete button locator from the ACH class is reused here. It waits for the
				// button before clicking because the edit page loads asynchronously.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				verifyRecipientAccAmountHeader(International_ILV_Payments.sDeleteILVPage, International_ILV_Payments.sPaymentAccAmountColumnReadonly);
				
			} catch (Exception e) {

				Log.errorHandler("Error occurred in " + sTestDescription
						+ "1384494_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2", e);
			}
			
			Log.logBanner(sTestDescription
					+ "1384495_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2");
			try {

				
				Log.startTestCase("Flow 1 : Verify that correct heading is displayed for Recipient Account Amount while creating Cross currency ILV.");
				// Rows 18 and 26 are the cross-currency case, so this scenario expects the
				// recipient-side header constant instead of the payment-side one.
				getTestDataFromSheets(18, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifyRecipientAccAmountHeader(International_ILV_Payments.sCreateILVPageTitle, International_ILV_Payments.sRecipientAccAmountColumnEdit);
				
				Log.startTestCase("Flow 2 : Verify that correct heading is displayed for Recipient Account Amount while editing Cross currency ILV.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyRecipientAccAmountHeader(International_ILV_Payments.sEditILVPageTitle, International_ILV_Payments.sRecipientAccAmountColumnEdit);
				
			} catch (Exception e) {

				Log.errorHandler("Error occurred in " + sTestDescription
						+ "1384495_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2", e);
			}
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in " + "testILVPayment_RecipientAccAmtColumnValidation", e);
		}

		// This and the later scenarios sit outside the outer try block, so they still run if the
		// SAM setup or the OB login throws.
		Log.logBanner(sTestDescription	+ "1384497_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2");
		try {

			Log.startTestCase("Flow 1 : Verify that Payment acc amount fiels is editable only if payment currency is selected while creating ILV.");
			getTestDataFromSheets(19, 25);
			International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
			// Called once on the create page and once on the edit page reached by submitting, so
			// both pages get the same radio toggle check.
			verifyRecipientAccAmountFieldEditability();
			
			Log.startTestCase("Flow 2 : Verify that Payment acc amount fiels is editable only if payment currency is selected while editable ILV.");
			International_ILV_Payments.submitPaymentAndNavigateToEditPage();
			verifyRecipientAccAmountFieldEditability();
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in " + sTestDescription
					+ "1384497_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2", e);
		}
		
		Log.logBanner(sTestDescription	+ "1384499_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2");
		try {

			Log.startTestCase("Flow 1 : Verify that proper error message is shown for blank Recipient amount while creating ILV.");
			// Rows 142, 143 and 144 are the blank, invalid and over-two-decimal cases. On the
			// create path, the two amount arguments are ignored and the error comes from the sheet
			// data alone.
			getTestDataFromSheets(142, 25);
			verifyRecipientAccAmountFieldErrors("", "", International_ILV_Payments.sBlankPaymentAccAmountErr, true);
			
			Log.startTestCase("Flow 2 : Verify that proper error message is shown for blank Recipient amount while editing ILV.");
			// The edit flow first saves the value from the exceeding-limit column as a valid
			// amount, then clears the field. This must run after the create flow because it reads
			// hmEnteredData from that call.
			verifyRecipientAccAmountFieldErrors(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData), "", International_ILV_Payments.sBlankPaymentAccAmountErr, false);
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in " + sTestDescription
					+ "1384499_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2", e);
		}
		
		Log.logBanner(sTestDescription	+ "1384500_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2");
		try {

			Log.startTestCase("Flow 1 : Verify that proper error message is shown for invalid Recipient amount while creating ILV.");
			getTestDataFromSheets(143, 25);
			verifyRecipientAccAmountFieldErrors("", "", International_ILV_Payments.sInvalidPaymentAccAmountErr, true);
			
			Log.startTestCase("Flow 2 : Verify that proper error message is shown for invalid Recipient amount while editing ILV.");
			// Here the value from the payment amounts column is entered as the invalid amount
			// after the payment is saved with the exceeding-limit value.
			verifyRecipientAccAmountFieldErrors(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData), hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData), International_ILV_Payments.sInvalidPaymentAccAmountErr, false);
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in " + sTestDescription
					+ "1384500_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2", e);
		}
		
		Log.logBanner(sTestDescription	+ "1384501_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2");
		try {

			Log.startTestCase("Flow 1 : Verify that proper error message is shown for more than 2 decimal Recipient amount while creating ILV.");
			getTestDataFromSheets(144, 25);
			verifyRecipientAccAmountFieldErrors("", "", International_ILV_Payments.sMoreThan2DecimalPaymentAccAmountErr, true);
			
			Log.startTestCase("Flow 2 : Verify that proper error message is shown for more than 2 decimal Recipient amount while editing ILV.");
			verifyRecipientAccAmountFieldErrors(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData), hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData), International_ILV_Payments.sMoreThan2DecimalPaymentAccAmountErr, false);
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in " + sTestDescription
					+ "1384501_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount_IT6_UOB5.1.2", e);

		}
			
	}

	@After
	public void tearDown() throws Exception {

		// Ends logging after each test.
		Log.terminate();
	}
	
	/**
	 * Loads one payment row and one recipient row into the shared maps. The recipient name is
	 * replaced with "Rname" plus a date-based random value so each created recipient has a
	 * distinct name, and the payment date is set to the default value. If a load throws, the
	 * exception is logged and that map keeps its previous contents.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow,
			int iRecipientTestDataRow) {

		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,	sTESTDATA_ILV_PAYMENT_SHEETNAME,iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+ Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "getTestDataFromSheets", e);
		}

	}
	
	/**
	 * Waits for the recipients table (the Colombia payments locator is reused) and reads row 1 as
	 * a map keyed by column header. It passes only when the page name text is present and the
	 * expected header is one of the keys. Both conditions feed one verification, so a failure does
	 * not show which condition failed.
	 */
	private void verifyRecipientAccAmountHeader(String sPageName, String sExpectedColumnHeader){
		
		try {

			ColombiaPayments.tblRecipientsList().waitForVisibility(Log.giAutomationLongTO);
			Map<String, String> hmRecipientRowData = UOBTable.getRowValuesFromTable(ColombiaPayments.tblRecipientsList(), 1);
			Set<String> sRowHeaders = hmRecipientRowData.keySet();
			Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO) && sRowHeaders.contains(sExpectedColumnHeader), "Recipient Account Amount is a double stack column on " + sPageName + " page.");
			
		} catch (Exception e) {
			
			Log.errorHandler("Error occurred in " + "verifyRecipientAccAmountHeader", e);
		}
	}
	
	private void verifyRecipientAccAmountFieldEditability(){
		
		try {

			// The short sleeps after each radio click give the page time to toggle the field
			// before it is checked.
			International_ILV_Payments.rbAmountCurrencyPayment().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Expects row 1's recipient account amount field to be disabled after the payment
			// currency radio is clicked, and enabled after the recipient currency radio is
			// clicked.
			Log.altVerify(true, OBCommon.isElementDisabled(International_ILV_Payments.tfRecipientAccAmount(1)), "Recipient Account amount field is editable if Recipient Currency radio is selected.");
			International_ILV_Payments.rbAmountCurrencyRecipient().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(false, OBCommon.isElementDisabled(International_ILV_Payments.tfRecipientAccAmount(1)), "Recipient Account amount field is not editable if payment Currency radio is selected.");
			
		} catch (Exception e) {
			
			Log.errorHandler("Error occurred in " + "verifyRecipientAccAmountFieldEditability", e);
		}
	}
	
	/**
	 * On the create page, it fills the form and goes to preview, recording the entered data in
	 * hmEnteredData. On the edit path, it enters the valid amount in row 1, submits and reopens
	 * the edit page, enters the invalid amount, and previews. If the create path has not run
	 * first, hmEnteredData is null and the resulting exception is logged.
	 */
	private void verifyRecipientAccAmountFieldErrors(String sValidRecipientAccAmt, String sInValidRecipientAccAmt, String sErrorMessage, boolean bCreatePage){
		
		try {

			if(bCreatePage){
				
				hmEnteredData = International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			}
			else{
				
				Platform.sleep(Log.giAutomationShortTO);
				International_ILV_Payments.tfRecipientAccAmount(1).setText(sValidRecipientAccAmt);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.tfRecipientAccAmount(1).setText(sInValidRecipientAccAmt);
				International_ILV_Payments.previewAndSubmitPayment(false);
				
			}
			
			// The error template is passed through String.format with the recipient name from
			// hmEnteredData, so a format placeholder in the message receives the generated
			// "Rname…" value.
			String sFormattedErrorMessage = String.format(sErrorMessage, hmEnteredData.get(International_ILV_Payments.sRecipientNameTestData));
			Log.altVerify(true, Browser.textExists(sFormattedErrorMessage, Log.giAutomationLongTO), sFormattedErrorMessage + " is displayed.");
			
		} catch (Exception e) {
			
			Log.errorHandler("Error occurred in " + "verifyRecipientAccAmountFieldErrors", e);
		}
	}

}
