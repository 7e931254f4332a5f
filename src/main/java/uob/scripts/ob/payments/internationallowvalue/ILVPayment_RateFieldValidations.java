/*
 * A JUnit test that checks the Rate choice (standard versus contract) on International Low Value
 * payment pages. setUp starts logging and the browser and loads the properties that supply the
 * logins. The test then changes low value parameters and company COS settings in SAM, logs into
 * the app, and runs three sections. Each section fills the shared fields hmILVPaymentInfo and
 * hmILVRecipientInfo through getTestDataFromSheets before reading them. tearDown ends the log.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_RateFieldValidations {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the payment and recipient
	 * rows both come from the same ILV workbook.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
    private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix for the section banners and error messages in the test.
	 */
	private static final String sTestDescription = "ILV_Payment_Rate_Verification : ";
	/**
	 * Each getTestDataFromSheets call replaces the two ILV maps, so the test always reads the rows
	 * loaded by the latest helper call.
	 */
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;
	/**
	 * sCreatedPaymentNumber is overwritten after each submit; sRate holds the expected rate text
	 * that is compared on the Preview, Approve and Delete pages.
	 */
	private String sCreatedPaymentNumber,sRate;
	
	@Before
	public void setUp() throws Exception{		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Rate fields for ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a path under the project, e.g. uob.scripts.ob.x becomes
		// uob\scripts\ob\x, using backslash separators.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifying the Rate fields for ILV payment.");
		Browser.start();
		// The test reads the corp ID, users and passwords from UOBSetup, so these properties must
		// load before the test runs.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RateFieldValidations(){
		try{
            // Fixed row numbers pick the COS row and the low value parameter row.
            hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
            // Overwrites the company ID in the COS row with the configured corp ID, so the COS
            // update applies to the company that later logs into the app.
            hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// The SAM settings are changed and submitted before the app login, so the payment
			// pages open with those settings in place.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.logBanner(sTestDescription + "GBS-35759__Payment Information_Rate_Val1_International Low Value Payment_IT6_UOB5.1.2");
			// Each section has its own try/catch, so a failure is logged through Log.errorHandler
			// and the next section still runs. The outer catch only covers the setup steps.
			try{
				Log.startTestCase("Flow 1 : Verify the amount currency fields while creating ILV payment.");
				enterDataOnCreateILVPage(21, 25);
				verifyRateRelatedFields(International_ILV_Payments.sCreateILVPageTitle);
				
				Log.startTestCase("Flow 2 : Verify the amount currency fields while editing ILV payment.");
				// Submits the create-page payment, then opens its edit page by the payment number
				// read from the success message.
				International_ILV_Payments.previewAndSubmitPayment(true);
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyRateRelatedFields(International_ILV_Payments.sEditILVPageTitle);
			}catch(Exception e){ Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Payment Information_Rate_Val1_International Low Value Payment_IT6_UOB5.1.2", e);}
			
			Log.logBanner(sTestDescription + "GBS-35759__Payment Information_Rate_Val1_International Low Value Payment_IT6_UOB5.1.2");
			try{
				Log.startTestCase("Flow 1 : Verify the that standatrd rate is default selection while creating ILV payment.");
				// Empty strings leave the rate untouched and only pick the first options in the
				// lists, so the check sees the page's default selection.
				enterPaymentDataTillRateField("", "", "", true);
				Log.altVerify(true, International_ILV_Payments.rbStandardRate().ischecked(), "Default selection for Rate field is Standard Rate");
			}catch(Exception e){ Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Payment Information_Rate_Val1_International Low Value Payment_IT6_UOB5.1.2", e);}
			
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Rate_Contarctrate_IT6_UOB5.1.2");
			try{
				Log.startTestCase("Flow 1 : Verify that the Standard Rate selection should be display correctly on Preview page.");
				enterDataOnCreateILVPage(21, 25);
				// Captures the indicative rate shown after Get Rate. The Standard Rate checks
				// below compare the trimmed label text to it with equalsIgnoreCase.
				sRate = getRate();
				// Passing false here and then clicking submit later lets the Preview page be
				// checked before the payment is submitted. The create flow above passes true and
				// submits in one step.
				International_ILV_Payments.previewAndSubmitPayment(false);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO) && 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).getText().trim().equalsIgnoreCase(sRate),
						"Standard Rate is correctly shown on Preview page.");
				
				Log.startTestCase("Flow 2 : Verify that the Standard Rate selection should be display correctly on Approve page.");
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO) && 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).getText().trim().equalsIgnoreCase(sRate),
						"Standard Rate is correctly shown on Approve page.");
				
				Log.startTestCase("Flow 3 : Verify that the Standard Rate selection should be display correctly on Delete page.");
				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO) && 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).getText().trim().equalsIgnoreCase(sRate),
						"Standard Rate is correctly shown on Delete page.");
				
				Log.startTestCase("Flow 4 : Verify that the Contract Rate selection should be display correctly on Preview page.");
				// Row 36 supplies the recipient currency and contract rate used to build the
				// expected text. This payment reaches Preview through
				// navigateToPreviewPageOfPayment instead of the create-page helpers.
				getTestDataFromSheets(36, 25);
				// Fills sRateFormat with the first three characters of the recipient currency
				// value and the contract rate. For example, a currency cell starting "USD" gives
				// "USD". The checks use contains, so the label may hold extra text around this
				// string.
				sRate = String.format(International_ILV_Payments.sRateFormat, hmILVPaymentInfo.get(International_ILV_Payments.sRecipientCurrencyTestData).substring(0, 3), 
						hmILVPaymentInfo.get(International_ILV_Payments.sContractRateTestData));
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO) && 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).getText().trim().contains(sRate),
						"Contract Rate is correctly shown on Preview page.");
				
				Log.startTestCase("Flow 5 : Verify that the Contract Rate selection should be display correctly on Approve page.");
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO) && 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).getText().trim().contains(sRate),
						"Contract Rate is correctly shown on Approve page.");
				
				Log.startTestCase("Flow 6 : Verify that the Contract Rate selection should be display correctly on Delete page.");
				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO) && 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).getText().trim().contains(sRate),
						"Contract Rate is correctly shown on Delete page.");
			}catch(Exception e){ Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Rate_Contarctrate_IT6_UOB5.1.2", e);}
			
		}catch(Exception e){Log.errorHandler("Error occurred in testILVPayment_RateFieldValidations", e);}
	}
	
	@After
	public void tearDown() throws Exception{	
		Log.terminate();
	}
	
	/**
	 * Loads one payment row and one recipient row by number. The recipient name gets a date-based
	 * random suffix, so each run adds a new recipient, and the payment date is set to
	 * sDefaultData. If the read fails, the error is logged and the maps keep their earlier
	 * contents.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		try{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}catch(Exception e){Log.errorHandler("Error occurred in getTestDataFromSheets", e);}
	}
	
	/**
	 * Passes only when both radio buttons are visible and both label texts are on the page;
	 * sPageToBeVerified appears only in the log message.
	 */
	private void verifyRateRelatedFields(String sPageToBeVerified){
		try{
			Log.altVerify(true, International_ILV_Payments.rbStandardRate().isVisible() && 
					International_ILV_Payments.rbContractRate().isVisible() && 
					Browser.textExists(International_ILV_Payments.sStandardRateText) &&
					Browser.textExists(International_ILV_Payments.sContractRateText), 
					"Rate fields are displayed with proper labels on " + sPageToBeVerified + " page");
		}catch(Exception e){Log.errorHandler("Error occurred in verifyAmountCurrencyFields", e);}
	}
	
	/**
	 * Loads the test data, opens the create page, fills the payment fields, adds a new recipient
	 * and enters the amount for recipient 1. No rate is chosen here.
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow){
		try{
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		}catch(Exception e){Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);}
	}
	
	// An empty sRate leaves the rate selection untouched
	private void enterPaymentDataTillRateField(String sRate, String sContractNumber, String sContractRate, boolean bOnCreateILVPage){
		try{
			// When bOnCreateILVPage is false, the caller must already be on a page that shows the
			// rate fields.
			if(bOnCreateILVPage){
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.lstPaymentAccount().selectByIndex(International_ILV_Payments.sSelectIndex1);
				// Each list is waited on before the first option is picked, since it is selected
				// only after the previous choice.
				International_ILV_Payments.lstRecipientCountry().waitForVisibility(Log.giAutomationNormalTO);
				International_ILV_Payments.lstRecipientCountry().selectByIndex(International_ILV_Payments.sSelectIndex1);
				International_ILV_Payments.lstRecipientCurrency().waitForVisibility(Log.giAutomationNormalTO);
				International_ILV_Payments.lstRecipientCurrency().selectByIndex(International_ILV_Payments.sSelectIndex1);
				// Waits for the Standard Rate button so the rate section is loaded before the
				// caller reads it.
				International_ILV_Payments.rbStandardRate().waitForVisibility(Log.giAutomationLongTO);
			}
			
			// Any non-empty value other than sStandardRateData selects Contract Rate.
			if(!sRate.isEmpty())
				if(sRate.equals(International_ILV_Payments.sStandardRateData))
					International_ILV_Payments.rbStandardRate().click();
				else{
					International_ILV_Payments.rbContractRate().click();
					// Waits for the contract number field before typing into it and the contract
					// rate field.
					International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Payments.tfContractNumber().setText(sContractNumber);
					International_ILV_Payments.tfContractRate().setText(sContractRate);
				}
		}catch(Exception e){Log.errorHandler("Error occurred in enterPaymentDataTillRateField", e);}
	}
	
	/**
	 * Clicks Get Rate, waits for the indicative rate and returns its text as shown, untrimmed.
	 */
	private String getRate(){
		try{
			International_ILV_Payments.btnGetRate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnGetRate().click();
			International_ILV_Payments.stIndicativeRate().waitForVisibility(Log.giAutomationLongTO);
			return International_ILV_Payments.stIndicativeRate().getText();
		}catch (Exception e) {
			// Logs the error and returns an empty string, so the later equalsIgnoreCase checks
			// match only an empty label.
			Log.errorHandler("Error occurred in selectStandardRateAndNavigateToEditPage",e);
			return "";
		}
	}
}
