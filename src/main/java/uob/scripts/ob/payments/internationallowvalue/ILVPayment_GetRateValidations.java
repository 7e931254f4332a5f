/*
 * JUnit test that switches on low-value payment settings through the SAM admin site, logs into the
 * online banking app, and checks how the Get Rate feature behaves for international low-value
 * payments. setUp prepares logging, the browser and properties; the test method then runs four
 * scenarios, each in its own try block so one failure is logged and the next still runs. The
 * helpers share state through instance fields: getTestDataFromSheets fills the data maps that the
 * other helpers read, and sCreatedPaymentNumber carries the payment created in one step into later
 * edit, approve and delete steps. tearDown closes the log.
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
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_GetRateValidations 
{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; payment rows and recipient
	 * rows come from two sheets of the same workbook.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	/**
	 * Workbooks for the SAM-side setup: the company COS row and the low-value parameter row read
	 * once at the start of the test.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_Payment_GetRate_Verification : ";
		
	/**
	 * Shared data maps are reloaded per scenario by getTestDataFromSheets, and the helpers read
	 * these fields instead of taking parameters, so a row must be loaded before any helper that
	 * uses it is called.
	 */
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo,hmCOSDetails,hmLowValParam;
	/**
	 * Set when a payment is created and read by later edit, approval and delete navigation, so the
	 * create step must run first within a scenario.
	 */
	private String sCreatedPaymentNumber, sRate;
	
	@Before
	public void setUp() throws Exception 
	{
		// The Log globals are assigned before Log.initialize so that the banner and log location
		// use this script's name and description.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Get Rate Button for ILV payment.";
		Log.gsScriptAuthor = "Test Author";
		// The class name's dots become backslashes, so a name like uob.scripts.X yields a path
		// ending in uob\scripts\X under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for "+Log.gsScriptDescription);
		
		// Start Browser
		Browser.start();
		//Load the Properties File
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_GetRateValidations()
	{
		try
		{
			// Rows 5 and 22 hold the COS and parameter settings; the company ID in the COS map is
			// replaced with the configured corporate ID so the COS update targets the same company
			// that logs in at the app step below.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			//Turn on ILV parameter and ILV COS flags 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The parameter change is made and then previewed and submitted before the company COS
			// update, all within one SAM login.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Rate_IT6_UOB5.1.2");
			// Each scenario has its own try block, so an exception is logged through
			// Log.errorHandler and the next scenario still runs.
			try
			{
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while creating payment.");
				// Payment row 42 and recipient row 25 drive both the create and the edit check
				// below.
				enterDataOnCreateILVPage(42, 25);
				getRate();
				// getRate only waits for the indicative rate element, so a pause gives the
				// calculated amount field time to fill before it is read.
				Platform.sleep(Log.giAutomationPause2TO);
				// A prefix comparison against the expected amount from the sheet lets extra
				// trailing text on the screen value still pass.
				Log.altVerify(true, International_ILV_Payments.stCalcPaymentAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)), "Correct conversion amount is generated: "+International_ILV_Payments.stCalcPaymentAccAmountValue().getText());			
				
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while editing payment.");
				// The same data map is reused on the edit page, so the expected amount stays the
				// one from row 42.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				getRate();
				Platform.sleep(Log.giAutomationPause2TO);
				Log.altVerify(true, International_ILV_Payments.stCalcPaymentAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)), "Correct conversion amount is generated: "+International_ILV_Payments.stCalcPaymentAccAmountValue().getText());			
     											
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Rate_IT6_UOB5.1.2",e);
			}
			
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Rate_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while creating payment.");
				enterDataOnCreateILVPage(42, 25);
				// The expected rate text is the first three characters of the recipient currency
				// cell combined with the contract rate through sRateFormat; a currency cell
				// shorter than three characters throws and ends this scenario in the catch below.
				sRate = String.format(International_ILV_Payments.sRateFormat, hmILVPaymentInfo.get(International_ILV_Payments.sRecipientCurrencyTestData).substring(0, 3),hmILVPaymentInfo.get(International_ILV_Payments.sContractRateTestData));
				getRate();
				// No pause is needed here because getRate has already waited for the indicative
				// rate element to become visible.
				Log.altVerify(true, International_ILV_Payments.stIndicativeRate().getText().trim().startsWith(sRate), "Correct indicative rate and conversion is display in a box: "+International_ILV_Payments.stIndicativeRate().getText());			
				
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while editing payment.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				getRate();
				Log.altVerify(true, International_ILV_Payments.stIndicativeRate().getText().trim().startsWith(sRate), "Correct indicative rate and conversion is display in a box: "+International_ILV_Payments.stIndicativeRate().getText());			
     											
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Rate_IT6_UOB5.1.2",e);
			}
			
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Rate_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while creating payment.");
				// Only the data is loaded here because createILVPayment in the helper performs the
				// whole creation from the maps.
				getTestDataFromSheets(42, 25);
				verifyPaymentAccAmtOnPaymentCenter(true);
				
				Log.startTestCase("Flow 2 : Verify that Correct conversion amount is generated while editing payment.");
				// Row 43 supplies the new amount, while the payment to edit is still the one whose
				// number was saved by the create call above.
				getTestDataFromSheets(43, 25);
				verifyPaymentAccAmtOnPaymentCenter(false);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Rate_IT6_UOB5.1.2",e);
			}
			
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Rate_Singlecurrency_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that the Rate related fields are not displayed on create page.");
				// Rows 44 and 26 describe a single-currency payment; create and edit pages pass
				// false so the rate radio buttons and Get Rate button are checked, and the other
				// pages pass true so only the rate value is checked.
				enterDataOnCreateILVPage(44, 26);
				verifyRateRelatedFields(International_ILV_Payments.sCreateILVPageTitle, false);
				
				Log.startTestCase("Flow 2 : Verify that the Rate related fields are not displayed on Preview page.");
				International_ILV_Payments.previewAndSubmitPayment(false);
				verifyRateRelatedFields(International_ILV_Payments.sPreviewILVPage, true);
				
				Log.startTestCase("Flow 3 : Verify that the Rate related fields are not displayed on Approve page.");
				// Submitting shows a success message from which the new payment number is read and
				// then used to open the approval and edit pages.
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				verifyRateRelatedFields(International_ILV_Payments.sApproveILVPage, true);
				
				Log.startTestCase("Flow 4 : Verify that the Rate related fields are not displayed on Edit page.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyRateRelatedFields(International_ILV_Payments.sEditILVPageTitle, false);
				
				Log.startTestCase("Flow 5 : Verify that the Rate related fields are not displayed on Delete page.");
				// The delete button is waited for because it only appears after the edit page
				// loads.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				verifyRateRelatedFields(International_ILV_Payments.sDeleteILVPage, true);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Rate_Singlecurrency_IT6_UOB5.1.2",e);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testILVPayment_GetRateValidations", e);
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
	
	/***************************************************************************
	Function Name 	: getTestDataFromSheets
	Description		: Description- Function to get testdata from sheets
	Parameters		: int iPaymentTestDataRow, int iRecipientTestDataRow
	Return Value 	: void
	***************************************************************************/
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// A date-based random suffix gives each run a new recipient name, so repeated runs do
			// not collide with an existing recipient.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			// Payment date is forced to sDefaultData whatever the sheet row holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch(Exception e)
		{
			// On a read failure the error is logged and the maps keep whatever they held before,
			// or stay null on the first call.
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}
	
	/***************************************************************************
	Function Name 	: enterDataOnCreateILVPage
	Description		: Description- Function to enter details on create ILV page
	Parameters		: int iPaymentTestDataRow, int iRecipientTestDataRow
	Return Value 	: void
	***************************************************************************/
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			// Order matters: data is loaded first, then the page is opened, payment fields are
			// entered, a recipient is added, and only then is the amount entered for recipient
			// index 1.
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage",e);
		}
	}
	
	/***************************************************************************
	Function Name 	: getRate
	Description		: Description- Function to click on get rate button and return indicative rate
	Parameters		: NIL
	Return Value 	: String
	***************************************************************************/
	private String getRate()
	{
		try
		{
			// Waits for the button before clicking and for the indicative rate afterwards, so
			// callers can read the rate element right away.
			International_ILV_Payments.btnGetRate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnGetRate().click();
			International_ILV_Payments.stIndicativeRate().waitForVisibility(Log.giAutomationLongTO);
			return International_ILV_Payments.stIndicativeRate().getText();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getRate",e);
			// On failure an empty string is returned after logging, so no exception reaches the
			// caller.
			return "";
		}
	}
	
	/***************************************************************************
	Function Name 	: verifyPaymentAccAmtOnPaymentCenter
	Description		: Description- Function to verify payment acc amount on payment center page
	Parameters		: boolean bWhileCreatingILV
	Return Value 	: void
	***************************************************************************/
	private void verifyPaymentAccAmtOnPaymentCenter(boolean bWhileCreatingILV)
	{
		try
		{
			// Two expected display formats are built from the same sheet amount and the value 1;
			// the check below passes if the payment center shows either one.
			String sExpectedPaymentAmtPaymentCenter1 = String.format(International_ILV_Payments.sAUDPaymentAccPaymentCenter, hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData), 1);
			String sExpectedPaymentAmtPaymentCenter2 = String.format(International_ILV_Payments.sAUDPayAccamountformat, hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData), 1);
			// True creates a new payment from the maps and saves its number; false reopens the
			// saved payment by clicking its number text, changes recipient 1's amount and
			// resubmits.
			if(bWhileCreatingILV)
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			else
			{
				Browser.click(sCreatedPaymentNumber);
				International_ILV_Payments.tfRecipientAccAmount(1).waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData));
				International_ILV_Payments.previewAndSubmitPayment(true);
				OBCommon.verifySuccessfulSubmit();
			}
			// The payment is located by number in the All table, and row 1 of the payment account
			// amount column is compared after trimming.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber);
			String sActualPaymentAmtPaymentCenter = UOBTable.getCellValuesFromTable(Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll), 1, Payments_PaymentCenter.sPaymentAccAmountColumnName).trim();
			Log.altVerify(true, sActualPaymentAmtPaymentCenter.equals(sExpectedPaymentAmtPaymentCenter1)||sActualPaymentAmtPaymentCenter.equals(sExpectedPaymentAmtPaymentCenter2), "Correct Payment Acc amount is displayed: "+sActualPaymentAmtPaymentCenter);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyPaymentAccAmtOnPaymentCenter",e);
		}
	}
	
	/***************************************************************************
	Function Name 	: verifyRateRelatedFields
	Description		: Description- Function to verify rate related fields
	Parameters		: String sPageName, boolean bReadOnly
	Return Value 	: void
	***************************************************************************/
	private void verifyRateRelatedFields(String sPageName, boolean bReadOnly)
	{
		try
		{
			// Read-only pages must show their page name and no value beside the Rate label;
			// editable pages must hide both rate radio buttons and the Get Rate button.
			if(bReadOnly)
			{
				Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO)&&!International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sRateLabel).isVisible(), "Rate fields are not shown on "+sPageName +" page.");
			}
			else
			{
				Log.altVerify(true, !International_ILV_Payments.rbStandardRate().isVisible()&&!International_ILV_Payments.rbContractRate().isVisible(), "Standard Rate and Contract Rate fields are not displayed on "+sPageName +" ILV page.");
				Log.altVerify(true, !International_ILV_Payments.btnGetRate().isVisible(), "GetRate button is not visible on "+sPageName +" ILV page.");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyRateRelatedFields",e);
		}
	}
}
