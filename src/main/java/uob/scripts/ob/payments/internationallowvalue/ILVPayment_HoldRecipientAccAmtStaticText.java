/*
 * JUnit UI test that sets low-value payment parameters and company COS settings in the SAM admin
 * portal, logs into online banking, and checks the recipient account amount totals on the
 * International Low Value payment create and edit pages. setUp fills the static Log fields and
 * starts the browser before the test, and tearDown closes the log. Each flow loads a payment row
 * and a recipient row into the instance maps through getTestDataFromSheets and enters them on the
 * page. It then either refreshes the running total with refreshRunningTotal and compares it with
 * the sheet, or checks the hold-recipient currency with verifyRecipientAccAmtCurr. The second flow
 * of each block carries on from the payment left open by the first, so the flows must run in the
 * written order.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**********************************************************************************************
 * DESCRIPTION
 * Verifying Hold Recipient Acc Amount total for ILV payments
 * 
 * TEST_AREA
 * ./ob/payments.internationallowvalue.ILVPayment_HoldRecipientAccAmtStaticText
 * 
 ************************************************************************************************/
public class ILVPayment_HoldRecipientAccAmtStaticText {
	/**
	 * Workbook and sheet names given to Excel.getXlsRowContentAsMap; the test picks the row
	 * numbers.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_RecipientAccAmtTotal : ";
	
	/**
	 * Payment and recipient data for the current flow; each getTestDataFromSheets call replaces
	 * both maps, so every flow reads its own rows.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam; 
	/**
	 * Three-letter currency code set inside verifyRecipientAccAmtCurr and compared with the
	 * on-page currency there.
	 */
	private String sRecipientCurrency;
	
	@Before
	public void setUp() throws Exception {
		// The static Log fields must be set before Log.initialize so the log opens under this
		// script; the test area is the project path plus the class name with dots turned into
		// backslashes, e.g. a.b.C becomes a\b\C.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Hold Recipient Acc Amount total for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = String.valueOf(Platform.getCurrentProjectPath())
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize(); // Initializing the log
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start(); // To start the browser instance
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RecipientAccAmtStaticText() {
		try{
			// Row 12 of the COS sheet and row 22 of the parameters sheet hold the admin settings;
			// the company ID is replaced with the configured corporate ID so the COS update hits
			// the company the banking login uses.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId );
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Parameters are committed and the COS update done in SAM before the banking login, so
			// the payment pages are built with the new settings.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges(); // Committing parameter changes
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);  
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Recipient Acc Amt running total IT - 6.
			Log.logBanner("ILV_RecipientAccAmtTotal : GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Holdrecipients_IT6_UOB5.1.2");
			
			try {
				Log.startTestCase("Flow 1 : Verify that correct Recipient running total is generated while creating ILV.");
				
				// Payment row 140 supplies the expected total under sCalcPaymentAccAmountTestData;
				// recipient row 25 is shared by every flow.
				getTestDataFromSheets(140, 25);
				
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// Refreshing Running Total
				refreshRunningTotal();
				
				// startsWith means the displayed text only has to begin with the expected figure,
				// so extra text after it on the page still passes.
				Log.altVerify(true, International_ILV_Payments.stCalcHoldRecipientAccAmountValue().getText().trim()
						.startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)), "Correct Recipient Acc amount total is generated.");
				
				Log.startTestCase("Flow 2 : Verify that correct Recipient running total is generated while editing ILV.");
				
				// Only the payment expectations change for the edit flow; the recipient entered in
				// flow 1 stays, and recipient 1 is set to active before the payment is submitted.
				getTestDataFromSheets(141, 25);
				
				International_ILV_Payments.lstRecipientStatus(1).selectByLabel(International_ILV_Payments.sActiveRecipientStatus);
				
				// Committing payment
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				// Re-enters amounts for recipients 1 to N, N being parsed from the sheet on each
				// pass; a non-numeric count makes parseInt throw and ends this block in the catch
				// below.
				for(int iCounter = 0; iCounter < Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++) {
					International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, iCounter+1);
				}
				
				// Refreshing Running Total
				refreshRunningTotal();
				
				Log.altVerify(true, International_ILV_Payments.stCalcHoldRecipientAccAmountValue().getText().trim()
						.startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)), "Correct Recipient Acc amount total is generated.");
				
			} catch (Exception e) {
				// Logging here instead of rethrowing lets the currency block below still run after
				// a failure in this one.
				Log.errorHandler("Error occurred in ILV_RecipientAccAmtTotal : GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Holdrecipients_IT6_UOB5.1.2", e);
			}
			
			// Hold recipient Acc Amt running total IT - 6.
			Log.logBanner("ILV_RecipientAccAmtTotal : GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Hold recipients_IT6_UOB5.1.2");
			
			try {
				Log.startTestCase("Flow 1 : Verify that correct Hold recipient Total currency is displayed while creating ILV.");
				
				// Row 19 is also the payment row the other hold-recipient test uses for its
				// static-text flows.
				getTestDataFromSheets(19, 25);
				
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// Checked on the create page before submitting; flow 2 then submits and checks the
				// same payment on the edit page.
				verifyRecipientAccAmtCurr(International_ILV_Payments.sCreateILVPageTitle, hmILVPaymentInfo);
				
				Log.startTestCase("Flow 2 : Verify that correct Hold recipient Total currency is displayed while editing ILV.");
				
				// Committing payment
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				verifyRecipientAccAmtCurr(International_ILV_Payments.sEditILVPageTitle, hmILVPaymentInfo);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in ILV_RecipientAccAmtTotal : GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Hold recipients_IT6_UOB5.1.2", e);
			}
			
		} catch (Exception e) {
			// Catches failures in the SAM setup or the banking login, which come before either
			// block.
			Log.errorHandler("Error occurred in testILVPayment_RecipientAccAmtStaticText", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Closing the test log
		Log.terminate();
	}
	
	/********************************************************************************************
	 * Function : void getTestDataFromSheets()
	 * 
	 * Description : This function gets the test data from sheets 
	 * 				 randomize the required fields and create map with all the test data
	 * 
	 * Parameter : int iPaymentTestDataRow
	 * 			   int iRecipientTestDataRow
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		// The recipient name gets a date-based random suffix so each run creates a distinct
		// recipient, and the payment date is forced to sDefaultData; if a read throws, the error
		// is logged and any map not yet reassigned keeps the previous flow's data.
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/********************************************************************************************
	 * Function : void verifyRecipientAccAmtCurr() 
	 * 
	 * Description : This function is used to verify the correctness of displayed 
	 * 				 recipient account amount currency of hold recipients
	 * 
	 * Parameter : String sPageName
	 * 			   Map<String, String> hmPaymentInfo
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/

	private void verifyRecipientAccAmtCurr(String sPageName, Map<String, String> hmPaymentInfo){
		try {
			// Reads the first three characters of the recipient currency cell, e.g. "USD - US
			// Dollar" gives "USD"; a shorter value throws and is logged. It reads
			// hmILVPaymentInfo, the same map both callers pass as hmPaymentInfo.
			sRecipientCurrency = hmILVPaymentInfo.get(International_ILV_Payments.sRecipientCurrencyTestData).substring(0, 3);
			
			// Passes only if the page title appears within the long timeout and the currency shown
			// for hold-status recipients equals the code exactly.
			Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO) && International_ILV_Payments.stRecipientAcctAmtCalcCurr(
					International_ILV_Payments.sHoldRecipientStatus).getText().trim().equals(sRecipientCurrency),
					"Recipient Account Amount currency is properly displayed on " 	+ sPageName + " page.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientAccAmtCurr", e);
		}
	}
	
	/********************************************************************************************
	 * Function : void refreshRunningTotal() 
	 * 
	 * Description : This function is used to refresh running recipient total after updating 
	 * 				 recipient details
	 * 
	 * Parameter : None
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/
	
	private void refreshRunningTotal() {
		// Opening the recipient from its name link and submitting it again through the overlay is
		// the step the callers rely on to update the totals; waiting for the overlay title first
		// keeps the frame switch from running before the overlay has loaded.
		try {
			// Refreshing Running Total
			International_ILV_Recipients.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Recipients.lnkRecipientName().click();

			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);

			OBCommon.switchToframe();
			International_ILV_Payments.previewAndSubmitRecipient(true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in refreshRunningTotal", e);
		}
	}

}
