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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

// Module			: Payments
// Program Description	: Test Script To Verify Payment Acc Amount total for Active recipients while creating and editing an ILV payment

public class ILVPayment_PaymentAccAmtActiveRecipient {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private static final String sTestDescription = "ILV_PaymentAccAmtActiveTotal : ";
	
	private Map<String,String> hmILVPaymentInfo;
	private Map<String,String> hmILVRecipientInfo;
	private Map<String,String> hmCOSDetails;
	private Map<String,String> hmLowValParam;
	/**
	 * Set only inside verifyPaymentAccAmtActiveCurr.
	 */
	private String sRecipientCurrency;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		
		Log.gsScriptDescription = "Verifying Payment Acc Amount total for Active recipients in ILV payments.";
			
		Log.gsScriptAuthor = "Alex Tester";
		
		// For example, "uob.scripts.ob.X" becomes "uob\scripts\ob\X", appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		
		// Dump script data to report
		Log.initialize();
		
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		
		//Start the browser for further executions
		Browser.start();
		
		// Read the UOB config properties
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testILVPayment_PaymentAccAmtActiveRecipient() {
		
		try {
			// Get the test data from sheets
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Overrides the company ID so the COS changes apply to the company logged into below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Making changes in SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Configure the low value parameters
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			
			//Save and submit the configuration made
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			//Assign set of COS to the company
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			// The corporate login happens only after all SAM changes are submitted.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			//Scenario 1
			Log.logBanner(sTestDescription + "TC#1_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2");
			//Flow-1
			try {
				Log.startTestCase("Flow 1 : Verify that correct Active Payment Acc amount is displayed while creating ILV.");
					
				// Get the test data from sheets
				getTestDataFromSheets(35, 25);
				
				//Nevigate to Create ILV page
				 //Following method does following steps :
				 /*
				  * -- Nevigate to Create ILV page
				  * -- Enter the details on ILV page
				  * -- Travrse to One recipient Enter Page
				  * -- Create and add new recipient
				  * -- Enter recipient details upto Amount Info
				  * -- Add new recipient to the list and traverse to create ILV page
				  * -- NOTE : During above step this method will not preview and submit the payment.
				  */
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				
				verifyPaymentAccAmtActiveStaticText(International_ILV_Payments.sCreateILVPageTitle, true);
				
				//Flow-2
				Log.startTestCase("Flow 2 : Verify that correct Active Payment Acc amount is displayed while editing ILV.");
					
				//Go to Payment Center page i.e. above created ILV, and click on Edit link
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				// Checks the edit page of the payment that Flow 1 left unsubmitted and that the
				// call above submitted.
				verifyPaymentAccAmtActiveStaticText(International_ILV_Payments.sEditILVPageTitle, true);
					
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#1_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2", e);
			}
			
			//Scenario 2
			Log.logBanner(sTestDescription + "TC#2_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2");
			// Each scenario has its own try, so a failure is logged and the next scenario still
			// runs.
			try {
				Log.startTestCase("Flow 1 : Verify that correct Payment running total is generated while creating ILV.");
					
				// Get the test data from sheets
				getTestDataFromSheets(64, 25);
				
				//Nevigate to Create ILV page
				 //Following method does following steps :
				 /*
				  * -- Nevigate to Create ILV page
				  * -- Enter the details on ILV page
				  * -- Travrse to One recipient Enter Page
				  * -- Create and add new recipient
				  * -- Enter recipient details upto Amount Info
				  * -- Add new recipient to the list and traverse to create ILV page
				  * -- NOTE : During above step this method will not preview and submit the payment.
				  */
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Opens the recipient and resubmits it so the page recomputes the running total
				// before it is read.
				refreshRunningTotal();
				
				// Passes when the displayed text begins with the expected total from the sheet, so
				// any text after the amount is ignored. A blank expected cell passes trivially. A
				// missing one makes startsWith throw, which the scenario catch logs.
				Log.altVerify(true,
						International_ILV_Payments.stCalcPaymentAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct Payment Acc amount total is generated.");
				//Flow-2
				Log.startTestCase("Flow 2 : Verify that correct Payment running total is generated while editing ILV.");
					
				// Get the test data from sheets
				getTestDataFromSheets(65, 25);
				
				//Go to Payment Center page i.e. above created ILV, and click on Edit link
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				//Enter Recipient Info
				for(int iCounter = 0; iCounter < Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++) {
					// Recipient positions on the page start at 1. The amounts come from the data
					// reloaded just above, while the page still holds the payment created from the
					// previous row. parseInt throws on a blank or non-numeric recipient count,
					// which ends this scenario.
					International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, iCounter+1);
				}
				
				refreshRunningTotal();
				
				Log.altVerify(true,
						International_ILV_Payments.stCalcPaymentAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct Payment Acc amount total is generated.");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#2_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2", e);
			}
			
			//Scenario 3
			Log.logBanner(sTestDescription + "TC#3_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that correct Active Payment Total currency is displayed while creating ILV.");
					
				// Get the test data from sheets
				getTestDataFromSheets(35, 25);
				
				 //Nevigate to Create ILV page
				 //Following method does following steps :
				 /*
				  * -- Nevigate to Create ILV page
				  * -- Enter the details on ILV page
				  * -- Travrse to One recipient Enter Page
				  * -- Create and add new recipient
				  * -- Enter recipient details upto Amount Info
				  * -- Add new recipient to the list and traverse to create ILV page
				  * -- NOTE : During above step this method will not preview and submit the payment.
				  */
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				
				verifyPaymentAccAmtActiveCurr(International_ILV_Payments.sCreateILVPageTitle);
				
				//Flow-2
				Log.startTestCase("Flow 2 : Verify that correct Active Payment Total currency is displayed while editing ILV.");
					
				//Go to Payment Center page i.e. above created ILV, and click on Edit link
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				verifyPaymentAccAmtActiveCurr(International_ILV_Payments.sEditILVPageTitle);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#3_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2", e);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_PaymentAccAmtActiveRecipient",e);
		}
	}

	/**
	 * Runs even when the test method fails, so the report step always runs.
	 */
	@After
	public void tearDown() throws Exception {
		//Terminate the test execution and generate report at the end of test run
		Log.terminate();
	}
	
	/**
	 * @param iPaymentTestDataRow : Row of payment test data excel sheet from which test data will be extracted
	 * @param iRecipientTestDataRow : Row of recipient test data excel sheet from which test data will be extracted
	 * @purpose : fetch the test data from excel
	 */
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		// Read failures are only logged. The maps keep their previous contents, so a later flow
		// may run on the prior row's data.
		try{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// A date-based suffix gives every load a fresh recipient name, including the reload in
			// scenario 2.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// The payment date from the sheet is always replaced by the default value.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}
	
	/**
	 * @param sExpctdPageTitle : Expected page title to verify
	 * @param bEditablePage : Boolean flag to determine the nature of the page (editable/not-editable)
	 * @purpose : Verify the Payment Account Amount label for active recipients
	 */
	
	private void verifyPaymentAccAmtActiveStaticText(String sExpctdPageTitle, boolean bEditablePage){
		
		try{
			// The title check waits up to the long timeout. Because of &&, the label is queried
			// only once the title is found. bEditablePage is the expected result and also picks
			// the message wording, so false asserts the label is absent.
			Log.altVerify(bEditablePage,
					Browser.textExists(sExpctdPageTitle, Log.giAutomationLongTO) && International_ILV_Payments.stPaymentAcctAmtCalc(International_ILV_Payments.sActiveRecipientStatus).isVisible(),
					"Payment Account Amount label is " + (bEditablePage ? "properly" : "not") + " displayed on " + sExpctdPageTitle + " page.");
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentAccAmtActiveStaticText",e);
		}
	}
	
	/**
	 * @param sExpctdPageTitle : Expected page title to verify
	 * @purpose : Verify the Payment Account Amount currency for active recipients
	 */
	
	private void verifyPaymentAccAmtActiveCurr(String sExpctdPageTitle){
		
		try{
			//Expected currency for recipient
			sRecipientCurrency = International_ILV_Payments.sUSDCurrency;
			
			// An exact match after trimming, unlike the amount checks, which compare only a
			// prefix.
			Log.altVerify(true,
					Browser.textExists(sExpctdPageTitle, Log.giAutomationLongTO) && International_ILV_Payments.stPaymentAcctAmtCalcCurr(International_ILV_Payments.sActiveRecipientStatus).getText().trim().equals(sRecipientCurrency),
					"Payment Account Amount currency is properly displayed on " + sExpctdPageTitle + " page.");
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentAccAmtActiveCurr",e);
		}
	}
	
	/**
	 * @purpose : Refresh the Payment running total
	 */
	
	private void refreshRunningTotal(){
		try{
			//Traverse to Recipient enter page
			International_ILV_Recipients.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Recipients.lnkRecipientName().click();
			
			// Waits for the overlay title so the frame exists before switching into it. Switching
			// earlier could miss the recipient form.
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();
			
			//Submit the recipient
			International_ILV_Payments.previewAndSubmitRecipient(true);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in refreshRunningTotal",e);
		}
	}
}
