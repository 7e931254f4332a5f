/*
 * Applies low-value payment parameters and company class-of-service settings in the SAM admin
 * console, then logs into the OB app. It then checks three things for recipients in Hold status on
 * the create and edit pages of an international low-value payment: the payment account amount
 * label, its currency and its running total. JUnit runs setUp first, which starts the log and the
 * browser and loads the environment properties that the test reads for its logins.
 * getTestDataFromSheets refills the shared payment and recipient maps before each flow, and the
 * verify helpers read those maps and whatever page the preceding step left open. Each test case
 * has its own try block, so a failure is logged and the next case still runs.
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

public class ILVPayment_PaymentAccAmtHoldRecipient
{  
	private final static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private final static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment"; 
	private final static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient"; 
	private final static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private final static String sTESTDATA_COS_SHEETNAME = "updatecos";
	private final static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private final static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix joined to every banner and error message of the test cases below.
	 */
	private final static String sTestDescription = "ILV_PaymentAccAmtHoldTotal : ";

	/**
	 * Holds the payment row data; it is replaced on each getTestDataFromSheets call and edited in
	 * place by verifyPaymentAccAmtTotalCheck.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Set only by verifyPaymentAccAmtHoldCurr, which assigns the USD constant just before
	 * comparing against it.
	 */
	private String sRecipientCurrency;
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Verifying Payment Acc Amount total for Hold recipients in ILV payments.";
		Log.gsScriptAuthor="Alex Doe";
		// Turns the dotted class name into a backslash path under the project, so a class
		// uob.scripts.X gives the project path plus uob\scripts\X.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
	
		Log.initialize();
		Log.logBanner("Setup for "+Log.gsScriptDescription);

		//Browser Initialization
		Browser.start();
		
		 //Load environment properties
		 UOBSetup.loadUOBProperties();
	}
	
	
	@Test
	public void testILVPayment_PaymentAccAmtHoldRecipient()
	{
		try
		{			
			// The rows are fixed indexes in the workbooks: row 12 of the class-of-service sheet
			// and row 22 of the ILV parameter sheet.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Overrides the company ID from the sheet with the corporate ID loaded in setUp, so
			// the class-of-service update targets the same company that logs in below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// The parameters are set and then committed through preview and submit before the
			// company settings change, and the OB login comes only after all admin changes.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			
			//---------------------------------------------------------------------------------------------
			Log.logBanner(sTestDescription + "TC#1_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Hold recipients_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that correct Hold Payment Acc amount is displayed while creating ILV.");
				
				// Uses row 35 of the payment sheet and row 25 of the recipient sheet; TC#3 reloads
				// the same rows and builds a fresh payment with a new recipient name.
				getTestDataFromSheets(35, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// true is passed as the expected outcome, so the Hold label must be visible on the
				// create page.
				verifyPaymentAccAmtHoldStaticText(International_ILV_Payments.sCreateILVPageTitle, true);
				
				Log.startTestCase("Flow 2 : Verify that correct Hold Payment Acc amount is displayed while editing ILV.");
				
				// Flow 2 depends on the payment entered in Flow 1: it submits that payment and
				// reopens it in edit mode.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyPaymentAccAmtHoldStaticText(International_ILV_Payments.sEditILVPageTitle, true);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#1_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Hold recipients_IT6_UOB5.1.2", e);
			}
			

			//---------------------------------------------------------------------------------------------
			Log.logBanner(sTestDescription + "TC#2_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Holdrecipients_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that correct Payment running total is generated while creating ILV.");
				
				// Row 64 drives the create flow and row 65 the edit flow, which works on the page
				// left by the create flow rather than starting a new payment.
				getTestDataFromSheets(64, 25);
				verifyPaymentAccAmtTotalCheck(International_ILV_Payments.sCreateILVPageTitle);
				
				Log.startTestCase("Flow 2 : Verify that correct Payment running total is generated while editing ILV.");
				
				getTestDataFromSheets(65, 25);
				verifyPaymentAccAmtTotalCheck(International_ILV_Payments.sEditILVPageTitle);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#2_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Holdrecipients_IT6_UOB5.1.2", e);
			}
			

			//---------------------------------------------------------------------------------------------
			Log.logBanner(sTestDescription + "TC#3_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Holdrecipients_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that correct Hold Payment Total currency is displayed while creating ILV.");
				
				getTestDataFromSheets(35, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifyPaymentAccAmtHoldCurr(International_ILV_Payments.sCreateILVPageTitle);
				
				Log.startTestCase("Flow 2 : Verify that correct Hold Payment Total currency is displayed while editing ILV.");
				
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyPaymentAccAmtHoldCurr(International_ILV_Payments.sEditILVPageTitle);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#3_GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Holdrecipients_IT6_UOB5.1.2", e);
			}
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testILVPayment_PaymentAccAmtHoldRecipient" , e);
		}
	}
	
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
	
	/**
	 * Loads one payment row and one recipient row into the shared maps, and names the recipient
	 * "Rname" plus a date-based random value. It also replaces the sheet's payment date with the
	 * default data value. Exceptions are logged and not rethrown, so the caller carries on with
	 * whatever the maps hold.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			
			//Put Recipient Name
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			
			//Override Payment date
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getTestDataFromSheets" , e);
		}
	}
	
	/**
	 * verifyPaymentAccAmtHoldStaticText : This method is used to verify static text label of payment acc amount total for Hold recipients.
	 * @param sPageName (String) : Name of page to be verify.
	 * @param bEditablePage (boolean) : If it's editable page.
	 */
	private void verifyPaymentAccAmtHoldStaticText(String sPageName, boolean bEditablePage)
	{
		try
		{
			// The && short-circuits, so the Hold label is checked only once the page title text
			// appears within the long timeout; the message wording follows bEditablePage.
			Log.altVerify(bEditablePage, 
					Browser.textExists(sPageName, Log.giAutomationLongTO) &&
					International_ILV_Payments.stPaymentAcctAmtCalc(International_ILV_Payments.sHoldRecipientStatus).isVisible(),
					"Payment Account Amount label is " + (bEditablePage?"properly" : "not") + " displayed on " + sPageName + " page.");
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyPaymentAccAmtHoldStaticText" , e);
		}
	}
	
	/**
	 * Compares the trimmed currency text beside the Hold payment account amount with the USD
	 * constant, after first requiring the page title to be present.
	 */
	private void verifyPaymentAccAmtHoldCurr(String sPageName)
	{
		try
		{
			sRecipientCurrency = International_ILV_Payments.sUSDCurrency;
			Log.altVerify(true, 
					Browser.textExists(sPageName, Log.giAutomationLongTO) &&
					International_ILV_Payments.stPaymentAcctAmtCalcCurr(International_ILV_Payments.sHoldRecipientStatus).getText().trim().equals(sRecipientCurrency),
					"Payment Account Amount currency is properly displayed on " + sPageName + " page.");
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyPaymentAccAmtHoldCurr" , e);
		}
	}
	
	/**
	 * Marks two recipients as Hold in the payment map. On the create page it fills a new payment;
	 * on the edit page it sets all recipients to active, submits, reopens in edit mode and
	 * re-enters each recipient amount. After refreshRunningTotal it checks that the Hold total
	 * begins with the expected sheet amount.
	 */
	private void verifyPaymentAccAmtTotalCheck(String sPageName)
	{
		try
		{
			hmILVPaymentInfo.put(International_ILV_Payments.sRecipientStatusesTestData, International_ILV_Payments.sHoldRecipientStatus + "," + International_ILV_Payments.sHoldRecipientStatus);
		
			if(!sPageName.equals(International_ILV_Payments.sCreateILVPageTitle))
			{
				International_ILV_Payments.btnSetAllStatus().click();
				International_ILV_Payments.lnkSetAllActiveRecipient().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.lnkSetAllActiveRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// Recipient indexes on the page are 1-based, hence iCounter+1; a non-numeric
				// recipient count throws NumberFormatException, which is caught and logged below.
				for(int iCounter =0; iCounter<Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++)
				{
					International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, iCounter+1);
				}
			}
			else
			{
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
			}
			
			refreshRunningTotal();
			
			// startsWith means any text that follows the expected amount on the label does not
			// fail the check.
			Log.altVerify(true, 
					International_ILV_Payments.stCalcPaymentAccAmountHold().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
					"Correct Payment Acc amount total is generated for hold recipients.");

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyPaymentAccAmtHoldCurr" , e);
		}
	}
	
	/**
	 * Opens the recipient name link, waits for the overlay, switches into its frame and re-submits
	 * the recipient through its preview step; verifyPaymentAccAmtTotalCheck reads the total only
	 * after this returns.
	 */
	private void refreshRunningTotal()
	{
		try
		{
			International_ILV_Recipients.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Recipients.lnkRecipientName().click();
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			
			OBCommon.switchToframe();
			
			International_ILV_Payments.previewAndSubmitRecipient(true);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in refreshRunningTotal" , e);
		}
	}
	
}
