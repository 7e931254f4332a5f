package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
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

/**
 * Checks the ILV payment date rules: blank, invalid, past and far future dates on create and edit,
 * then the chosen date on the preview, approve/reject and delete pages.
 */
public class ILVPayment_PaymentDateValidations {

	/*******************************************************************************************************
	 * 																										
	 * Script specific Test Data Variables and Objects														
	 * 																										
	*******************************************************************************************************/
	
	// ILV Payment Create data -
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Both sheets are in the ILVPaymentUOB workbook; rows are picked per section by
	 * getTestDataFromSheets.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	// COS updation data
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	// Low value parameter updation data
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	// Test description
	private static final String sTestDescription = "ILV_Payment_Contract_Rate_Verification : ";
	
	// Map for the storing the ILV Payment test data
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	
	// Map for the storing the COS test data
	private Map<String, String> hmCOSDetails;
	
	// Map for the storing the Low value test data
	private Map<String, String> hmLowValParam;
	
	/**
	 * Filled by navigateToPreviewPageOfPayment; its default payment date entry is what restores a
	 * valid date after each error check.
	 */
	private Map<String, String> hmDataEnteredInPaymentFields;
	
	/**
	 * Set in the last section and read again for the approval and delete pages.
	 */
	private String sCreatedPaymentNumber;
	
	private String sPaymentDate;
	
	/*******************************************************************************************************
	*       
	* Method Name  :setup()                    
	* Description  : Initializes logging, starts the browser and loads the properties                                                    
	* Parameters   : NA                      
	* Return Value : NA                                                
	* 
	*******************************************************************************************************/
	
	@Before
	public void setUp() throws Exception{
		
		// Initialize the log file and logging
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Payment date fields for ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name becomes a relative path, e.g.
		// uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentDateValidations becomes
		// uob\scripts\ob\payments\internationallowvalue\ILVPayment_PaymentDateValidations under
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();		

		Log.logBanner("Setup for " + Log.gsScriptDescription);					

		// Invoke the browser	
		Browser.start();
		
		// Load the .property files
		UOBSetup.loadUOBProperties();
	}
	
	
/*******************************************************************************************************
	*Test Case ID		: GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2
	* Short Description : Validates the payment date errors and the display of the payment date on the
	*                     preview, approve/reject and delete pages.
	*
********************************************************************************************************/	
	
	@Test
	public void testILVPayment_PaymentDateValidations() {	
		
		// A failure in SAM setup or the OB login lands in the outer catch and skips all five
		// sections.
		try{
			
			// Fixed rows: 5 in the COS sheet, 22 in the ILV parameter sheet.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,22);
			
			// Put Default Company in test data.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Configure the Low Value Param and submit the changes
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The SAM parameter and COS changes are submitted before the OB login, so every OB
			// section below runs with the settings from rows 22 and 5.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Edit the COS in the company
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			// Launch OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			

			//-------------------------------------------------------------------------------------------------------------------------------

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			
			// Each section has its own try, so its exception is handed to Log.errorHandler under
			// this section's banner text instead of the outer one.
			try{
				
				Log.startTestCase("Flow 1 : Verify that Proper error is displayed for blank payment date while creating payment.");
				getTestDataFromSheets(48,25);
				
				// Fill out payment details
				hmDataEnteredInPaymentFields = International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateReqErr, Log.giAutomationLongTO);
				
				// Flow 2 continues from the page Flow 1 left open. The default payment date, taken
				// from the map returned by navigateToPreviewPageOfPayment, is typed back in so the
				// payment can be submitted before the edit page is opened.
				Log.startTestCase("Flow 2 : Verify that Proper error is displayed for blank payment date while Editing payment.");
				// Enter the default payment date
				International_ILV_Payments.tfPaymentDate().setText(hmDataEnteredInPaymentFields.get(International_ILV_Payments.sDefaultPaymentDateTestData));
				
				// Submit payment and navigate to the edit page
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// An empty string clears the date field, and false previews without submitting, so
				// the edit page stays open and shows the error.
				enterDateAndSubmitPayment("",false);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateReqErr, Log.giAutomationLongTO);
				
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}
			
			//-------------------------------------------------------------------------------------------------------------------------------

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			
			try{
				
				Log.startTestCase("Flow 1 : Verify that Proper error is displayed for invalid payment date while creating payment.");
				getTestDataFromSheets(49,25);
				
				// Fill out payment details
				hmDataEnteredInPaymentFields = International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateInvalidErr, Log.giAutomationLongTO);
				
				Log.startTestCase("Flow 2 : Verify that Proper error is displayed for invalid payment date while Editing payment.");
				// Enter the default payment date
				International_ILV_Payments.tfPaymentDate().setText(hmDataEnteredInPaymentFields.get(International_ILV_Payments.sDefaultPaymentDateTestData));
				
				// Submit payment and navigate to the edit page
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// The same invalid date from row 49 that failed on create is entered again on the
				// edit page.
				enterDateAndSubmitPayment(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentDateTestData),false);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateInvalidErr, Log.giAutomationLongTO);
				
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}
			
			//-------------------------------------------------------------------------------------------------------------------------------

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			
			try{
				
				Log.startTestCase("Flow 1 : Verify that Proper error is displayed for past payment date while creating payment.");
				getTestDataFromSheets(50,25);
				
				// Fill out payment details
				hmDataEnteredInPaymentFields = International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateInPastErr, Log.giAutomationLongTO);
				
				Log.startTestCase("Flow 2 : Verify that Proper error is displayed for past payment date while Editing payment.");
				// Enter the default payment date
				International_ILV_Payments.tfPaymentDate().setText(hmDataEnteredInPaymentFields.get(International_ILV_Payments.sDefaultPaymentDateTestData));
				
				// Submit payment and navigate to the edit page
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				enterDateAndSubmitPayment(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentDateTestData),false);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateInPastErr, Log.giAutomationLongTO);
				
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}
			
			//-------------------------------------------------------------------------------------------------------------------------------

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			
			try{
				
				Log.startTestCase("Flow 1 : Verify that Proper error is displayed for far future payment date while creating payment.");
				// Row 50 is the past-date row; it is reused here and only its payment date is
				// replaced below, with a date 60 business days after the next business day, so the
				// rest of the payment and recipient data matches the past-date section.
				getTestDataFromSheets(50,25);
				
				// Use a payment date 60 business days after the next business day
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, DateTime.datePlusBusinessDay(60, 0, 0, DateTime.getNextBusinessDay()));
				
				// Fill out payment details
				hmDataEnteredInPaymentFields = International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateInFutureErr, Log.giAutomationLongTO);
				
				// Enter the default payment date
				International_ILV_Payments.tfPaymentDate().setText(hmDataEnteredInPaymentFields.get(International_ILV_Payments.sDefaultPaymentDateTestData));
				
				// Submit payment and navigate to the edit page
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				Log.startTestCase("Flow 2 : Verify that Proper error is displayed for far future payment date while Editing payment.");
				enterDateAndSubmitPayment(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentDateTestData),false);
				
				// Verify that error with respect to payment is displayed 
				Browser.validateTextExists(International_ILV_Payments.sPaymentDateInFutureErr, Log.giAutomationLongTO);
				
				// Enter the default payment date and submit the payment
				enterDateAndSubmitPayment(hmDataEnteredInPaymentFields.get(International_ILV_Payments.sDefaultPaymentDateTestData),true);
				
				// Verify that payment gets submitted successfully
				OBCommon.verifySuccessfulSubmit("Payment got submitted successfully with payment date within 30 days from current date.");
				
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}
			//-------------------------------------------------------------------------------------------------------------------------------

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			
			try{
				
				Log.startTestCase("Flow 1 : Verify that the selected Payment date should be display correclty on Preview page.");
				// Row 41 is used for the display checks; its payment date is replaced with the
				// next business day.
				getTestDataFromSheets(41,25);
				// The date is kept in a field so the same string is checked on the preview,
				// approve/reject and delete pages; contains() only needs the date to appear
				// somewhere in the label's value.
				sPaymentDate = DateTime.getNextBusinessDay();
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, sPaymentDate);
				
				// Fill out payment details
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Verify that the payment date is shown on the preview page
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO) && International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentDateLabel).getText().contains(sPaymentDate), "Payment Date is Correctly shown on Preview page.");
				
				Log.startTestCase("Flow 2 : Verify that the selected Payment date should be display correclty on Approve/Reject page.");
				International_ILV_Payments.btnSubmitPayment().click();
				
				// The payment number from the success message is the only key used to reopen this
				// payment on the approval and delete pages.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				// Navigate to the approval page of the created payment
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO) && International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentDateLabel).getText().contains(sPaymentDate), "Payment Date is Correctly shown on Approve/Reject page.");
				
				Log.startTestCase("Flow 3 : Verify that the selected Payment date should be display correclty on Delete page.");
				
				// The payment is neither approved nor rejected on the approval page, so it can
				// still be opened for deletion by the same number.
				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO) && International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentDateLabel).getText().contains(sPaymentDate), "Payment Date is Correctly shown on Delete page.");
				
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in testILVPayment_PaymentDateValidations" ,e);
		}			
		
	}
	
	
/*******************************************************************************************************
	*       
	* Method Name  		: tearDown()                    
	* Description  		: Terminates the test run logging                                                    
	* Parameters   		: NA                      
	********************************************************************************************************/
	@After 
	public void tearDown() throws Exception{
		
		// Only logging is ended here.
		Log.terminate();
	}
	
/*******************************************************************************************************
	* 
	* Method Name  		:	getTestDataFromSheets
	* Description  		:	This Method will fill the hashmap from the data sheet
	* Parameters  		:	iPaymentTestDataRow--Payment data row number
	* 					:	iRecipientTestDataRow--Recipient data row number
	* 
********************************************************************************************************/
	private void getTestDataFromSheets(int iPaymentTestDataRow,int iRecipientTestDataRow){

		try{
			
			// Fill out ILV payment and recipient test data with random variables
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			
			// Every section reads recipient row 25; the name gets a date-based random suffix, e.g.
			// "Rname" followed by the generated value, so each created payment has a different
			// recipient name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
		
		
	}
	
	/*******************************************************************************************************
	* 
	* Method Name  		:	enterDateAndSubmitPayment
	* Description  		:	This Method will enter the given payment date and preview, optionally submitting the payment.
	* Parameters  		:	sDate--Payment date to enter
	* 					:	bSubmitPayment--Whether to submit the payment after preview
	* 
********************************************************************************************************/
	
	private void enterDateAndSubmitPayment(String sDate,boolean bSubmitPayment){
		
		try{
			// The edit page is reached just before this call, so the field is waited for before
			// text is set.
			International_ILV_Payments.tfPaymentDate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.tfPaymentDate().setText(sDate);
			International_ILV_Payments.tfPaymentDate().click();
			// With bSubmitPayment false the flow stops after preview, leaving any validation error
			// on screen.
			International_ILV_Payments.previewAndSubmitPayment(bSubmitPayment);
		}catch(Exception e){
			Log.errorHandler("Error occurred in enterDateAndSubmitPayment", e);
		}
	}
	
	
}
