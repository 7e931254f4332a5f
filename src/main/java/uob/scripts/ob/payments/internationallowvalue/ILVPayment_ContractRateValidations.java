/*
 * Checks the contract-rate part of the international low value payment form on both the create
 * page and the edit page of a saved payment. The checks cover three things: the contract number
 * and rate fields appear when Contract rate is chosen, blank or invalid values give the expected
 * error texts, and switching to Standard rate and back empties both fields. The test configures
 * low-value parameters and company COS settings in SAM once, then logs in to online banking as the
 * corporation's first user. Rows of the ILV payment sheet supply each case's data. Every block
 * catches and logs its own exceptions, so later blocks still run.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_ContractRateValidations {

		//Test Data Variables
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_Payment_Contract_Rate_Verification : ";
	
	
	//Test Data Collection Object
	private Map<String,String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;
	private String sCreatedPaymentNumber;
	
	/**
	 * Filled once with the two required-field errors and reused for both the create-page and
	 * edit-page checks of blank contract fields; nothing clears it.
	 */
	private List<String> lsErrorsToBeValidated = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="Verifying the Contract Rate fields for ILV payment.";
		Log.gsScriptAuthor="Alex Morgan";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+(Log.gsScriptName).replace(".","\\");
		Log.initialize();
		Log.logBanner("Setup for verifying the Contract Rate fields for ILV payment.");
		Browser.start();  
		UOBSetup.loadUOBProperties();
	}


	@Test
	public void testILVPayment_ContractRateValidations() {
		try {				
				//Precondition : Set ILV & required COS flags in SAM.
				hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
				// The company ID is replaced by the configured corporation ID, so the COS update
				// at the end of this block applies to the company the test then logs in to.
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMConfiguration.configureLowValueParam(hmLowValParam);
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				Log.logBanner(sTestDescription+"GBS-35759__Payment Information_Rate_Val2_International Low Value Payment_IT6_UOB5.1.2");
					try {
							Log.startTestCase("Flow 1 : Verify the that contract Name and Rate fields are displayed while creating payment.");
							// Passing the contract-rate text with an empty number and rate on the
							// create page fills the first account, country and currency, then
							// clicks Contract rate and leaves both fields blank, so only their
							// visibility is checked.
							enterPaymentDataTillRateField(International_ILV_Payments.sContractRateText, "", "", true);
							// Waits up to the normal timeout for the number field, then checks the
							// rate field at once; both must be shown.
							Log.altVerify(true, International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationNormalTO) && International_ILV_Payments.tfContractRate().isVisible(), "Contract Name and Contract rate fields are displayed.");
										
							Log.startTestCase("Flow 1 : Verify the that contract Name and Rate fields are displayed while editing payment.");
							// Row 36 supplies a complete payment; once it is created, its edit
							// page is opened to repeat the visibility check there.
							getTestDataFromSheets(36, 25);
							sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
							Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
							Log.altVerify(true, International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationNormalTO) && International_ILV_Payments.tfContractRate().isVisible(), "Contract Name and Contract rate fields are displayed.");
									
					} catch(Exception e) {
							Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Payment Information_Rate_Val2_International Low Value Payment_IT6_UOB5.1.2", e);
					}

				Log.logBanner(sTestDescription+"GBS-35759__Payment Information_Rate_Val3_International Low Value Payment_IT6_UOB5.1.2");
					try {
							Log.startTestCase("Flow 1 : Verify the that proper error for blank contract Name and Rate fields are displayed while creating payment.");
							getTestDataFromSheets(37, 25);
							
							// Both required-field messages must appear on the preview attempt made
							// with row 37's data.
							lsErrorsToBeValidated.addAll(Arrays.asList(International_ILV_Payments.sContractNumberReqErr, International_ILV_Payments.sContractRateReqErr));
							International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
							Browser.validateTextExists(lsErrorsToBeValidated, Log.giAutomationLongTO, true);
									
							Log.startTestCase("Flow 2 : Verify the that proper error for blank contract Name and Rate fields are displayed while editing payment.");
					        // The create page still holds the form that failed, so Standard rate
					        // is chosen to let it submit, and the edit page of the resulting
					        // payment is opened.
					        selectStandardRateAndNavigateToEditPage();
							// Selecting Contract rate without typing leaves both fields blank;
							// preview is called with false here, whereas the submitting helper
							// passes true and then reads a success message.
							International_ILV_Payments.rbContractRate().click();
							International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationLongTO);
							International_ILV_Payments.previewAndSubmitPayment(false);
							Browser.validateTextExists(lsErrorsToBeValidated, Log.giAutomationLongTO, true);
					} catch(Exception e) {
							Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Payment Information_Rate_Val3_International Low Value Payment_IT6_UOB5.1.2", e);
					}
					
					Log.logBanner(sTestDescription+"GBS-35759__Payment Information_Rate_Contract Rate_Val3_International Low Value Payment_IT6_UOB5.1.2");
					try {
							Log.startTestCase("Flow 1 : Verify the that proper message for invalid contract Name fields is displayed while creating payment.");
							// Row 38 provides the contract data expected to produce the invalid
							// contract number message.
							getTestDataFromSheets(38, 25);
								
							International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
							Browser.validateTextExists(International_ILV_Payments.sContractNumberInvalidErr, Log.giAutomationLongTO);
									
							Log.startTestCase("Flow 2 : Verify the that proper message for invalid contract Name fields is displayed while editing payment.");
							selectStandardRateAndNavigateToEditPage();
								
							// On the edit page only the rate part of the helper runs: Contract
							// rate is selected, the number gets row 38's special-characters value
							// and the rate gets row 38's contract rate.
							enterPaymentDataTillRateField(International_ILV_Payments.sContractRateText, hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData), hmILVPaymentInfo.get(International_ILV_Payments.sContractRateTestData), false);
							International_ILV_Payments.previewAndSubmitPayment(false);
							Browser.validateTextExists(International_ILV_Payments.sContractNumberInvalidErr, Log.giAutomationLongTO);
								
					} catch(Exception e) {
							Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Payment Information_Rate_Contract Rate_Val3_International Low Value Payment_IT6_UOB5.1.2", e);
					}
					
				Log.logBanner(sTestDescription+"GBS-35759__Payment Information_Rate_Contract Rate_Val3_International Low Value Payment_IT6_UOB5.1.2");
					try {
							Log.startTestCase("Flow 1 : Verify the that contract Name & Rate fields are cleared while creating payment.");
							getTestDataFromSheets(36, 25);
									
							// Contract Rate is selected on the create page and the row 36 number
							// and rate are entered, so that the clearing check has values to
							// clear.
							enterPaymentDataTillRateField(International_ILV_Payments.sContractRateText, hmILVPaymentInfo.get(International_ILV_Payments.sContractNumberTestData), hmILVPaymentInfo.get(International_ILV_Payments.sContractRateTestData), true);
							verifyContractRateFieldsGettingCleared();
									
							Log.startTestCase("Flow 2 : Verify the that contract Name & Rate fields are cleared while editing payment.");
							// The row 36 maps are used again to save a payment, and its edit page
							// gets the same clearing check.
							sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
							Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
							verifyContractRateFieldsGettingCleared();
									
					} catch(Exception e) {
							Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Payment Information_Rate_Contract Rate_Val3_International Low Value Payment_IT6_UOB5.1.2", e);
					}
								
				Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Rate_Contarctrate_IT6_UOB5.1.2");
					try {
							Log.startTestCase("Flow 1 : Verify the that proper message for invalid contract Rate fields is displayed while creating payment.");
							// Row 39 provides the data expected to produce the invalid contract
							// rate message.
							getTestDataFromSheets(39, 25);
							
							International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
							Browser.validateTextExists(International_ILV_Payments.sContractRateInvalidErr, Log.giAutomationLongTO);
									
							Log.startTestCase("Flow 2 : Verify the that proper message for invalid contract Rate fields is displayed while editing payment.");
							
							selectStandardRateAndNavigateToEditPage();
							
							// Here the number is row 39's contract number and the
							// special-characters value goes into the rate field.
							enterPaymentDataTillRateField(International_ILV_Payments.sContractRateText, hmILVPaymentInfo.get(International_ILV_Payments.sContractNumberTestData), hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData), false);
							International_ILV_Payments.previewAndSubmitPayment(false);
							Browser.validateTextExists(International_ILV_Payments.sContractRateInvalidErr, Log.giAutomationLongTO);
								
					} catch(Exception e) {
							Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Rate_Contarctrate_IT6_UOB5.1.2", e);
					}
					
				
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_ContractRateValidations", e);
		}
	}


	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}


	//SUPPORTING FUNCTIONS

	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		// Each call reloads both maps from the given rows, so values set in an earlier block do
		// not carry over; the recipient name gets a fresh "Rname" plus date-based random suffix
		// and the payment date is set to sDefaultData.
		try {
				hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
				hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal()); 
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch(Exception e) {
				Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
		
	
	/**
	 * With bOnCreateILVPage true, opens a new ILV payment and picks index sSelectIndex1 in the
	 * account, country and currency lists, waiting for the later lists and the Standard rate
	 * option to be visible first; with false it works on the page already open. An empty sRate
	 * stops there, sStandardRateData clicks Standard rate, and any other value clicks Contract
	 * rate and types sContractNumber and sContractRate. For example, (sContractRateText, "", "",
	 * true) ends on the create page with Contract rate chosen and both fields set to empty text.
	 */
	private void enterPaymentDataTillRateField(String sRate, String sContractNumber, String sContractRate, boolean bOnCreateILVPage) {
			try {
					if(bOnCreateILVPage) {
						International_ILV_Payments.navigateToCreateILVPayment();
				   		International_ILV_Payments.lstPaymentAccount().selectByIndex(International_ILV_Payments.sSelectIndex1);
				   		International_ILV_Payments.lstRecipientCountry().waitForVisibility(Log.giAutomationNormalTO);
				   		International_ILV_Payments.lstRecipientCountry().selectByIndex(International_ILV_Payments.sSelectIndex1);
				   		International_ILV_Payments.lstRecipientCurrency().waitForVisibility(Log.giAutomationNormalTO);
				   		International_ILV_Payments.lstRecipientCurrency().selectByIndex(International_ILV_Payments.sSelectIndex1);
				   		International_ILV_Payments.rbStandardRate().waitForVisibility(Log.giAutomationLongTO);
					}
					if(!sRate.isEmpty()) {
						if(sRate.equals(International_ILV_Payments.sStandardRateData)) {
				   			International_ILV_Payments.rbStandardRate().click();
				   		} else {
				   			International_ILV_Payments.rbContractRate().click();
				   			International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationLongTO);
				   			International_ILV_Payments.tfContractNumber().setText(sContractNumber);
			   				International_ILV_Payments.tfContractRate().setText(sContractRate);
				   		}
				   	}
					
			} catch(Exception e) {
				Log.errorHandler("Error occurred in enterPaymentDataTillRateField", e);
			}
	}
	
		
	/**
	 * Clicks Standard rate and then Contract rate again, waits for the number field, and passes
	 * only if both the number and rate values read back empty; callers enter values first, so an
	 * empty result shows the switch cleared them.
	 */
	private void verifyContractRateFieldsGettingCleared() {
		 try {
				International_ILV_Payments.rbStandardRate().click();
				International_ILV_Payments.rbContractRate().click();
			   	International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationLongTO);
			   	Log.altVerify(true, International_ILV_Payments.tfContractNumber().getValue().isEmpty() && International_ILV_Payments.tfContractRate().getValue().isEmpty(), "Contract Rate and Number fields got cleared on selecting Standard rate.");
		 } catch(Exception e) {
			Log.errorHandler("Error occurred in verifyContractRateFieldsGettingCleared", e);
		}
	}
	
	
	/**
	 * Clicks Standard rate and submits with true. It then reads the new payment number from the
	 * success message into sCreatedPaymentNumber, replacing any earlier value, and opens that
	 * payment's edit page.
	 */
	private void selectStandardRateAndNavigateToEditPage() {
		 try {
				International_ILV_Payments.rbStandardRate().click();
				International_ILV_Payments.previewAndSubmitPayment(true);
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
		 } catch(Exception e) {
			 Log.errorHandler("Error occurred in selectStandardRateAndNavigateToEditPage", e);
		 }
	}

}
