/*
 * Applies low-value payment parameters and class-of-service settings in the SAM admin console,
 * logs into the OB app, and checks the Payment Account dropdown of an international low-value
 * payment. It confirms that the dropdown appears on the create page and that its default selection
 * matches the expected default text. It also confirms that the account shown on the create page
 * appears again on the preview, approval and delete pages. The account text and the created
 * payment number are kept in fields so that later flows can compare and navigate with them, and
 * each case has its own try block so one failure does not stop the next.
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

public class ILVPayment_PaymentAccFieldValidation
{
	
	private final static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private final static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private final static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private final static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private final static String sTESTDATA_COS_SHEETNAME = "updatecos";
	private final static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private final static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix for the test case names and their error messages.
	 */
	private final static String sTestDescription = "ILV_Payment_PaymentAcc_Verification : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Read from the success message after submit; both the approval page and the delete page are
	 * reached with it.
	 */
	private String sCreatedPaymentNumber;
	/**
	 * Reference value captured on the create page and compared on each later page.
	 */
	private String sSelectedPaymentAccount;
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Verifying Payment account field for ILV payments." ;
		Log.gsScriptAuthor="Alex Doe";
		// Dots in the class name become backslashes, so uob.scripts.X maps to the project path
		// plus uob\scripts\X.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
	
		// Initialize Execution Logger
		Log.initialize();
		Log.logBanner("Setup for verifying Payment account field for ILV payments.");
		
		//Browser Initialization
		Browser.start();
		
		//Load environment properties
		 UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testILVPayment_PaymentAccFieldValidation()
	{
		try
		{
			// Fixed sheet rows: row 5 for class of service and row 22 for the ILV parameters.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Points the class-of-service update at the company the corporate user logs into at
			// the end of this block.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//---------------------------------------------------------------------------------------------
			try
			{
				Log.startTestCase(sTestDescription + "GBS-35759__Payment Account_Dropdown_International Low Value Payment_IT6_UOB5.1.2");
				
				// Each case opens the create page itself instead of relying on the page left by
				// the previous case.
				International_ILV_Payments.navigateToCreateILVPayment();
			
				// Verify that Payment account field is present.
				Log.altVerify(true, International_ILV_Payments.lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO), "Payment Account list box is present while creating a payment.");
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Payment Account_Dropdown_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			//---------------------------------------------------------------------------------------------
			try
			{
				Log.startTestCase(sTestDescription + "GBS-35759__Payment Account_Dropdown_Val2_International Low Value Payment_IT6_UOB5.1.2");
			 
				International_ILV_Payments.navigateToCreateILVPayment();
				
				// Verify that By default Defaul value for this field is selected.
				Log.altVerify(true, International_ILV_Payments.lstPaymentAccount().getSelectedItemText().equals(International_ILV_Payments.sDefaultPaymentAccountValue), "Default value selected in payment account dropdown is " + International_ILV_Payments.sDefaultPaymentAccountValue);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Payment Account_Dropdown_Val2_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			//---------------------------------------------------------------------------------------------
			Log.logBanner(sTestDescription + "GBS-35759__Payment Account_Dropdown_Val7_International Low Value Payment_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that the selected Payment Account value should be display correctly on Preview page.");
				
				// Row 21 of the payment sheet and row 25 of the recipient sheet.
				enterDataOnCreateILVPage(21, 25);
				
				// Read before preview, so every later page is compared with the value the create
				// page showed.
				sSelectedPaymentAccount = International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentAccountLabel).getText().trim();
				
				// Moves to the preview page only; the submit button is clicked separately at the
				// start of Flow 2.
				International_ILV_Payments.previewAndSubmitPayment(false);
				
				// The page title must be found first; otherwise the && skips the account
				// comparison.
				Log.altVerify(true, 
						Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO) &&
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentAccountLabel).getText().trim().equals(sSelectedPaymentAccount),
						"Payment Account value for payment is correctly shown on Preview page: "+ sSelectedPaymentAccount);
				
				Log.startTestCase("Flow 2 : Verify that the selected Payment Account value should be display correctly on approve page.");
				
				International_ILV_Payments.btnSubmitPayment().click();
				// Flows 2 and 3 both navigate with this number, so Flow 3 depends on the payment
				// submitted here.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				
				Log.altVerify(true, 
						Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO) &&
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentAccountLabel).getText().trim().equals(sSelectedPaymentAccount),
						"Payment Account value for payment is correctly shown on Approve page: "+ sSelectedPaymentAccount);
				
				Log.startTestCase("Flow 3 : Verify that the selected Payment Account value should be display correctly on Delete page.");
				
				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				
				Log.altVerify(true, 
						Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO) &&
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sPaymentAccountLabel).getText().trim().equals(sSelectedPaymentAccount),
						"Payment Account value for payment is correctly shown on Delete page: "+ sSelectedPaymentAccount);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Payment Account_Dropdown_Val7_International Low Value Payment_IT6_UOB5.1.2", e);
			}
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testILVPayment_PaymentAccFieldValidation", e);
		}
	}
	
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
	
	
	/**
	 * Loads one payment row and one recipient row into the shared maps, gives the recipient a
	 * date-based random name and replaces the payment date with the default data value. Exceptions
	 * are logged and not rethrown.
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
	 * Loads the rows, opens a new create page, fills the payment fields, creates and adds one new
	 * recipient, then enters the amount for recipient index 1 only. A failure at any step skips
	 * the remaining steps and is logged, and the caller then reads whatever page is shown.
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			
			International_ILV_Payments.navigateToCreateILVPayment();
			
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
						
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage" , e);
		}
	}
	
}
