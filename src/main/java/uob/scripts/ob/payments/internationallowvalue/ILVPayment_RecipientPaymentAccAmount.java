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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Verifies the Payment Account Amount field of ILV payments: when it is editable, the running
 * total, and the errors for blank, invalid and over-precise amounts. Each pair of flows checks the
 * create page first and then the edit page of the same payment.
 */
public class ILVPayment_RecipientPaymentAccAmount {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME ="ILVParameters";
	private static final String sTestDescription = "ILV_RecipientPaymentAccAmount : ";
	
	//Variables for test Data
	private Map<String,String> hmILVPaymentInfo;
	private Map<String,String> hmILVRecipientInfo;
	private Map<String,String> hmCOSDetails;
	private Map<String,String> hmLowValParam;
	private Map<String,String> hmEnteredData;
	
	@Before
	public void setUp() throws Exception {
 
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Payment Account Amount text field for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Derived from the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientPaymentAccAmount
		// becomes
		// uob\scripts\ob\payments\internationallowvalue\ILVPayment_RecipientPaymentAccAmount after
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
 
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
 
		// Start browser
		Browser.start();
		//Load all global properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RecipientPaymentAccAmount() {

		/* -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		 * | TC ID / STORY ID						| TEST STEPS 																																	|
		 * -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------													
		 *												
		 *  GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2						1. Verify that Payment acc amount fiels is editable only if payment currency is selected while creating ILV.
		 *																											2. Verify that Payment acc amount fiels is editable only if payment currency is selected while editable ILV.																										
		 *
		 *  GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2						1. Verify that correct running total is generated while creating ILV.
		 *																											2. Verify that correct running total is generated while editing ILV.
		 *
		 *  GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2						1. Verify that proper error message is shown for blank Payment amount while creating ILV.
		 *																											2. Verify that proper error message is shown for blank Payment amount while editing ILV.
		 *
		 *  GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2						1. Verify that proper error message is shown for invalid Payment amount while creating ILV.
		 *																											2. Verify that proper error message is shown for invalid Payment amount while editing ILV.
		 *
		 *  GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2						1. Verify that proper error message is shown for more than 2 decimal Payment amount while creating ILV.
		 *																											2. Verify that proper error message is shown for more than 2 decimal Payment amount while editing ILV.
		 * -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		 */
		
		try {
			
			// Get required test data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);	
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			// The company ID is replaced with the corporate ID from the loaded properties, so the
			// COS update applies to the same company the OB user logs into below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			
			 // Login to SAM
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword); 
			 
			 // Configure ILV Limit
			 SAMConfiguration.configureLowValueParam(hmLowValParam); 
			 // The ILV parameters are submitted and the COS settings updated before the OB login,
			 // so every flow below runs after both changes are saved.
			 SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			 
			 // Update COS Settings
			 SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			
			 //Log in to OB
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); 
			 
			 
				// ********************************** Flow 1 + Flow 2 of GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 ********************************************
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");
			 	
				// Each pair of flows has its own try block, so an exception here reaches
				// Log.errorHandler in this block instead of jumping past the remaining pairs to
				// the outer handler.
				try {
					
					Log.startTestCase("Flow 1 : Verify that Payment acc amount fiels is editable only if payment currency is selected while creating ILV.");
					
					getTestDataFromSheets(19, 25);
					International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
					// The same check runs on the create page and then, after submitting, on the
					// edit page of that payment.
					verifyPaymentAccAmountFieldEditability();
					
					
					Log.startTestCase("Flow 2 : Verify that Payment acc amount fiels is editable only if payment currency is selected while editable ILV.");
					
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					verifyPaymentAccAmountFieldEditability();
					
					
				}catch(Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2", e);
				}
				
				
				// ********************************** Flow 1 + Flow 2 of GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 ********************************************
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");
			 	
				try {
					
					Log.startTestCase("Flow 1 : Verify that correct running total is generated while creating ILV.");
					
					// Row 64 holds the amounts entered on the create page and the expected running
					// total.
					getTestDataFromSheets(64, 25);
					International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
					// Gives the page time to recalculate the total before it is read.
					Platform.sleep(Log.giAutomationShortTO);
					// Only the start of the displayed total is compared, so any text after the
					// expected value is ignored. If the expected cell is missing, get returns null
					// and startsWith throws NullPointerException, which this block's catch
					// handles.
					Log.altVerify(true, International_ILV_Payments.stCalcPaymentAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)), "Correct running total is generated.");
					
					
					Log.startTestCase("Flow 2 : Verify that correct running total is generated while editing ILV.");
					
					// Row 65 replaces the data read for flow 1 and supplies the amounts typed on
					// the edit page and the new expected total. It is loaded before the payment
					// entered from row 64 is submitted and reopened.
					getTestDataFromSheets(65, 25);
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					// The recipient count comes from the sheet as text, so a blank or non-numeric
					// cell makes parseInt throw. Recipients are numbered from 1, hence iCounter+1.
					for(int iCounter =0 ; iCounter < Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)) ; iCounter++) {
						International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, iCounter+1);
					}
					// Move focus out of the amount fields so the running total is recalculated
					International_ILV_Payments.tfTransacReference(1).click();
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(true, International_ILV_Payments.stCalcPaymentAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)), "Correct running total is generated.");
					
					
				}catch(Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2", e);
				}
				
				
				// ********************************** Flow 1 + Flow 2 of GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 ********************************************
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");
			 	
				try {
					
					Log.startTestCase("Flow 1 : Verify that proper error message is shown for blank Payment amount while creating ILV.");
					
					getTestDataFromSheets(66, 25);
					// On the create page the two amount arguments are not used. The amounts come
					// from row 66.
					verifyPaymentAccAmountFieldErrors("", "", International_ILV_Payments.sBlankPaymentAccAmountErr, true);
					
					
					Log.startTestCase("Flow 2 : Verify that proper error message is shown for blank Payment amount while editing ILV.");
					
					// The edit flow reuses the payment left open by the create flow. A valid
					// amount is typed so the payment can be submitted and reopened, and then the
					// field is cleared.
					verifyPaymentAccAmountFieldErrors(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData), "", International_ILV_Payments.sBlankPaymentAccAmountErr, false);
					
					
				}catch(Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2", e);
				}
				
				
				// ********************************** Flow 1 + Flow 2 of GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 ********************************************
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");
			 	
				try {
					
					Log.startTestCase("Flow 1 : Verify that proper error message is shown for invalid Payment amount while creating ILV.");
					
					getTestDataFromSheets(67, 25);
					verifyPaymentAccAmountFieldErrors("", "", International_ILV_Payments.sInvalidPaymentAccAmountErr, true);
					
					
					Log.startTestCase("Flow 2 : Verify that proper error message is shown for invalid Payment amount while editing ILV.");
					
					// Here the invalid value is the sheet's payment amount from row 67, typed
					// after the valid one.
					verifyPaymentAccAmountFieldErrors(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData), hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData), International_ILV_Payments.sInvalidPaymentAccAmountErr, false);
					
					
				}catch(Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2", e);
				}
				
				
				// ********************************** Flow 1 + Flow 2 of GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 ********************************************
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");
			 	
				try {
					
					Log.startTestCase("Flow 1 : Verify that proper error message is shown for more than 2 decimal Payment amount while creating ILV.");
					
					getTestDataFromSheets(68, 25);
					verifyPaymentAccAmountFieldErrors("", "", International_ILV_Payments.sMoreThan2DecimalPaymentAccAmountErr, true);
					
					
					Log.startTestCase("Flow 2 : Verify that proper error message is shown for more than 2 decimal Payment amount while editing ILV.");
					
					verifyPaymentAccAmountFieldErrors(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsExceedingLimitTestData), hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData), International_ILV_Payments.sMoreThan2DecimalPaymentAccAmountErr, false);
					
					
				}catch(Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2", e);
				}

		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in " + "testILVPayment_RecipientPaymentAccAmount", e);
		}
	}

	
	
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();

	}
	
	
	
	
	//************************************************************** HELPER FUNCTIONS ********************************************************
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		
		try {
			
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// A date-based random recipient name keeps each run's recipient distinct. The error
			// messages are later formatted with the name that was actually entered.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// The sheet's payment date is always overwritten with sDefaultData.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
		}catch(Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}

	}
	
	
	
	/**
	 * Selects the Payment currency radio and expects the first Payment Account Amount field to be
	 * enabled. Then it selects the Recipient currency radio and expects the field to be disabled.
	 * The Recipient radio stays selected afterwards, so the payment submitted next carries that
	 * choice.
	 */
	private void verifyPaymentAccAmountFieldEditability() {
		
		try {
			
			International_ILV_Payments.rbAmountCurrencyPayment().click();
			// Pauses so the field's enabled state has changed before it is read.
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(false, OBCommon.isElementDisabled(International_ILV_Payments.tfPaymentAccAmount(1)), "Payment Account amount field is editable if Recipient Currency radio is selected.");
			
			International_ILV_Payments.rbAmountCurrencyRecipient().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(true, OBCommon.isElementDisabled(International_ILV_Payments.tfPaymentAccAmount(1)), "Payment Account amount field is not editable if Recipient Currency radio is selected.");
		
		}catch(Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentAccAmountFieldEditability", e);
		}
		
	}
	
	/**
	 * When bCreatePage is true, this enters the whole payment, goes to preview and keeps the
	 * entered data in hmEnteredData; the two amount arguments are ignored. When it is false, it
	 * works on the payment currently open: it types the valid amount, submits the payment and
	 * reopens it for edit, then types the invalid amount and previews.
	 */
	private void verifyPaymentAccAmountFieldErrors(String sValidPaymentAccAmt, String sInValidPaymentAccAmt, String sErrorMessage, boolean bCreatePage) {
		
		try {
			
			if(bCreatePage) {
				// Only this branch assigns hmEnteredData, so a call with false must follow a call
				// with true. Otherwise the name lookup below reads stale data or throws
				// NullPointerException.
				hmEnteredData =  International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			}else {
				Platform.sleep(Log.giAutomationShortTO);
				International_ILV_Payments.tfPaymentAccAmount(1).setText(sValidPaymentAccAmt);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.tfPaymentAccAmount(1).setText(sInValidPaymentAccAmt);
				International_ILV_Payments.previewAndSubmitPayment(false);
			}
			
			// The error template is filled with the recipient name. String.format ignores the
			// extra argument if the template has no format specifier.
			String sFormattedErrorMessage = String.format(sErrorMessage, hmEnteredData.get(International_ILV_Payments.sRecipientNameTestData));
			// Waits up to the long timeout for the message to appear.
			Log.altVerify(true, Browser.textExists(sFormattedErrorMessage, Log.giAutomationLongTO) , sFormattedErrorMessage + " is displayed.");
			
		}catch(Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentAccAmountFieldErrors", e);
		}
		
	}

}
