/*
 * JUnit regression test for international wire payments, driven by spreadsheet rows. It first
 * applies system and feature settings through SAMCommon, then logs in once and runs seven flows.
 * Each flow loads a payment row, builds a wire through CreateInternationWirePayment with a fresh
 * randomly named recipient, and checks the result: either a currency warning or the Payment Center
 * page, or the transaction-limit error. The static maps carry row data from the test into the
 * helpers, and setUp must run first because it initializes Log, starts the browser and loads the
 * UOB properties the login reads.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.ob.wires.Wire_Recipient;

/**
* <h2><b>Script Name: Wires_InternationalWire</b></h2>
* <p>Validates International Wire payment creation with various currencies.</p>
*/
public class Wires_InternationalWire
{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the COS and
	 * feature-enablement reads below pass their sheet names as literals instead of these
	 * constants.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";	
	final String sWIRE_PAYMENTS_TEST_FILE = "UOB_WIRE_PAYMENTS";
	final String sWIRE_TEMPLATES_TEST_FILE = "UOB_WIRE_TEMPLATES";
	final String sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET = "International Wire";
	final String sWIRE_TEMPLATES_SHEET = "Recipient";
	
	final static String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	final static String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	
	String sTestCaseDescription = "International Wire";
    /**
     * Map keys whose values addNewWireRecipient overwrites with random text before each recipient
     * is created.
     */
    static String sRecipientName = "recipientName";
    static String sRecipientId = "recipientId";
    
    static String sContractNo = "Contract Number";
    static String sContractRate = "Contract Rate";
    static String sIndicativeRate = "Indicative Rate";
    static String sConversion = "Conversion";
    
    /**
     * Key whose value is passed to Wire_Payments.enterWirePaymentInfo to select the payment type.
     */
    static String sPaymentType = "paymentType";
    static String sPaymentCenter = "Payment Center";
    /**
     * Key whose value supplies the currency shown in the titles of flows 3 to 7; if the row lacks
     * it, Map.get returns null and the title reads "null".
     */
    static String sCreditCurrencyCode = "CreditCurrencyCode";
    
    /**
     * Matched word for word against page text in flow 1; when present, the flow logs it instead of
     * checking for the Payment Center page.
     */
    static String sWarningUSD_VEF = "The system does not support wire payments between USD and VEF. " +
												"Please contact your bank representative in order to have standard exchange rates between USD and VEF " +
												"loaded in the system for limit checking.";
    /**
     * Page text that flow 2 looks for, in the same way flow 1 uses the USD/VEF warning.
     */
    static String sWarningGBP_GBP = "The system does not support wire payments between GBP and VEF. " +
												"Please contact your bank representative in order to have standard exchange rates between USD and VEF " +
												"loaded in the system for limit checking.";
    static String sWarning_MaxDigitAllowed = "The maximum number of fractional digits allowed for amount with currency USD is 2.";
    static String sWarningAmountFormat = "Amount format is invalid for selected currency";
    static String sErrorContractNumber = "Contract Number is required if a Contract Rate is entered.";
    static String sErrorContractRate = "Contract Rate is required if a Contract Number is entered.";
    static String sErrorValueDate = "Value date entered is invalid.";
    /**
     * The message that flows 3 to 7 each require to appear after submitting.
     */
    static String sErrorTransactionLimit = "The amount entered is greater than the transaction type limit maximum amount.";
    
	/**
	 * Static maps shared by the test method and the static helpers; hmCreatePayment is replaced
	 * with a new row before every flow.
	 */
	public static Map<String,String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String,String> hmAddWireRecipient;
	public static Map<String,String> hmFeatureEnablementParam;
	
	/***
    * <h1><b>Function: setUp</b></h1><br>
    * <b>Scope:</b> Public <br>
    * <b>Description:</b>
    * 		Prepares Browser and App for running test case. 
    * <br><br>
    * @throws Exception
    */
    @Before
	public void setUp() throws Exception
	{
		// The script name is the fully qualified class name, for example
		// uob.scripts.ob.wire.Wires_InternationalWire, which becomes
		// uob\scripts\ob\wire\Wires_InternationalWire when appended to the project path to form
		// the test area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to International Wire functionality.";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log must be initialized before the banner or any test case is logged.
		Log.initialize();
		Log.logBanner("Master Regression Suite>Master Wires> International Wire functionality.");
		Browser.start();
		// Loads the corporate id, user and password globals that the login and the password entry
		// in paymentFlow read later.
		UOBSetup.loadUOBProperties();
	}
     
    @Test
	public void testWires_InternationalWire() throws BiffException, IOException
	{
	    // Add new wire recipient param
	    hmAddWireRecipient = Excel.getXlsRowContentAsMap(sWIRE_TEMPLATES_TEST_FILE, sWIRE_TEMPLATES_SHEET, 3);
    	// Row 19 of the COS sheet, which sam_Settings receives twice in the call below.
    	hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, "COSSettings", 19);
    	hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, "Feature_Enablement", 8);
    	try
    	{
    		// Runs before any flow; if it throws, control jumps to the outer catch and none of the
    		// seven flows run.
    		SAMCommon.sam_Settings(true,true,false, true, true,true,false,true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, null,hmCOSSettings,hmCOSSettings,hmFeatureEnablementParam,null,null);	
    		// Row 14 feeds flow 1, while flow 2 reads row 13.
    		hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 14);

    		Log.startTestCase(sTestCaseDescription + " - " + "Test_01:International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0");
    	    Log.logScriptInfo("Flow 1: Select VEP as Currency.");
    	    try
    	    {
    			// Login happens only inside flow 1, so flows 2 to 7 reuse this browser session; a
    			// failed login here still lets the later flows run against whatever page is open.
    			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    			// Flags: add a new recipient, click Continue, do not edit, then submit.
    			CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, true);
    			// Waits up to the normal timeout for the warning; finding it is logged as
    			// information, not as a failure.
    			if (Browser.textExists(sWarningUSD_VEF, Log.giAutomationNormalTO))
                {
    				Log.logScriptInfo("Warning: " + sWarningUSD_VEF);
                }
    			else
    			{
    				// Waits for the Payment Center headline, then compares the browser title to
    				// "Payment Center" ignoring case.
    				OBCommon.stPageHeadline(Payments_PaymentCenter.sPaymentCenterHeadline).waitForExistence(Log.giAutomationLongTO);
			        Log.altVerify(true,
			        		SeleniumCore.driver.getTitle().equalsIgnoreCase(sPaymentCenter),
			        		"You're on Payment Center page.");
			   	}
    	    }
    		catch (Exception e)
    		{
    			// Each flow has its own catch, so an exception in one flow goes to
    			// Log.errorHandler here instead of escaping to the outer catch and skipping the
    			// remaining flows.
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	    
    	    hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 13);
        	Log.startTestCase("Flow 2: Select GBP as Currency.");
    	    try
    	    {
    	    	CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, true);
    	    	if (Browser.textExists(sWarningGBP_GBP, Log.giAutomationNormalTO))
                {
    				Log.logScriptInfo("Warning: " + sWarningGBP_GBP);
                }
    			else
    			{
    				OBCommon.stPageHeadline(Payments_PaymentCenter.sPaymentCenterHeadline).waitForExistence(Log.giAutomationLongTO);
			        Log.altVerify(true,
			        		SeleniumCore.driver.getTitle().equalsIgnoreCase(sPaymentCenter),
			        		"You're on Payment Center page.");
			   	}
    	    }
    		catch (Exception e)
    		{
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	    
    	    hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 15);
        	Log.startTestCase("Flow 3: Select " + hmCreatePayment.get(sCreditCurrencyCode) + " as Credit Currency.");
    	    try
    	    {
    	    	CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false,true);  	    	
    			// altVerify is passed true as the expected value and the textExists result as the
    			// actual one, waiting up to the long timeout for the limit message.
    			Log.altVerify(true, Browser.textExists(sErrorTransactionLimit, Log.giAutomationLongTO),
   			         "Showing message: " + sErrorTransactionLimit);
    	    }
    		catch (Exception e)
    		{
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	    
    	    hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 16);
        	Log.startTestCase("Flow 4: Select " + hmCreatePayment.get(sCreditCurrencyCode) + " as Credit Currency.");
    	    try
    	    {
    	    	CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false,true);  	    	
    			Log.altVerify(true, Browser.textExists(sErrorTransactionLimit, Log.giAutomationLongTO),
  			         "Showing message: " + sErrorTransactionLimit);
    	    }
    		catch (Exception e)
    		{
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	    
    	    hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 17);
        	Log.startTestCase("Flow 5: Select " + hmCreatePayment.get(sCreditCurrencyCode) + " as Credit Currency.");
    	    try
    	    {
    	    	CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false,true);  	    	
    			Log.altVerify(true, Browser.textExists(sErrorTransactionLimit, Log.giAutomationLongTO),
    			         "Showing message: " + sErrorTransactionLimit);
    	    }
    		catch (Exception e)
    		{
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	    
    	    hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 18);
        	Log.startTestCase("Flow 6: Select " + hmCreatePayment.get(sCreditCurrencyCode) + " as Credit Currency.");
    	    try
    	    {
    	    	CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false,true);  	    	
    			Log.altVerify(true, Browser.textExists(sErrorTransactionLimit, Log.giAutomationLongTO),
    			         "Showing message: " + sErrorTransactionLimit);
    	    }
    		catch (Exception e)
    		{
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	    
    	    hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 19);
        	Log.startTestCase("Flow 7: Select " + hmCreatePayment.get(sCreditCurrencyCode) + " as Credit Currency.");
    	    try
    	    {
    	    	CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false,true);  	    	
    			Log.altVerify(true, Browser.textExists(sErrorTransactionLimit, Log.giAutomationLongTO),
    			         "Showing message: " + sErrorTransactionLimit);
    	    }
    		catch (Exception e)
    		{
    			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
    		}
    	   
	} 
    catch (Exception e){
    	// Reached when sam_Settings, the reading of the row 14 payment data or a handler inside a
    	// flow throws.
    	Log.errorHandler("Error occurred in While SAM Setting", e);
    }
    Log.logScriptInfo("End of test script.");
    }
    
    /**
	 * <h1><b>Function: CreateInternationWirePayment</b></h1><br>
	 * <b>Scope:</b> Public <br>
     * <b>Description:</b>
     * 	To Create International Wire Payement
     * <br><br>
     * @throws Exception
	 */
     public static void CreateInternationWirePayment(Map<String,String> hmCreatePayment, Map<String, String> hmAddWireRecipient,  boolean bExecute, boolean bContinue, boolean editPayment, boolean bSubmit) throws Exception
 	{
 		try
 		{					
 			// Opens the Create Wire Payment page using values from the payment row.
 			Wire_Payments.navigateToCreateWirePayment(hmCreatePayment);
 			// Wait for Create Wire Payment page as Debit Account dropdown List to load
 			UOBWires.lstDebitAccount().waitForVisibility(Log.giAutomationLongTO);
 			// Fills the payment section first; the recipient and the schedule are added afterward
 			// in this order.
 			Wire_Payments.enterWirePaymentInfo(hmCreatePayment.get(sPaymentType), hmCreatePayment);
 			// When bExecute is false, no recipient is created and the payment goes ahead with
 			// whatever the payment row entered.
 			if (bExecute)
 			{
 				addNewWireRecipient(hmAddWireRecipient);
 			}
 			Wire_Payments.enterPaymentScheduleInfo(hmCreatePayment);
 			// Always called, even when every flag is false, in which case it does nothing.
 			paymentFlow(bContinue, editPayment, bSubmit);
 		}
 		catch (Exception e)
 		{
 			// The exception is logged but not rethrown, so the caller's try block still goes on to
 			// its page checks.
 			Log.errorHandler("Error occoured while running CreateInternationWirePayment");
 		}
 	}
     
     /**
 	 * <h1><b>Function: paymentFlow</b></h1><br>
 	 * <b>Scope:</b> Public <br>
      * <b>Description:</b>
      * 	Continues, edits and/or submits the wire payment
      * <br><br>
 	 */
 	public static void paymentFlow(boolean bContinue, boolean editPayment, boolean bSubmit)
 	{
 		try
 		{
 			// The three flags act independently and in a fixed order: Continue, then Edit, then
 			// Submit.
 			if (bContinue)
 			{
 				// Click Continue button to navigate to Template Preview page
 				UOBWires.btnPreviewWireTemplate().waitForVisibility(Log.giAutomationLongTO);
 				UOBWires.btnPreviewWireTemplate().click();
 			}
 			if (editPayment)
 			{
 				// Edit is clicked only after the preview opened by Continue, so edit without
 				// continue waits for a button that may never appear.
 				UOBWires.btnEditPayment().waitForVisibility(Log.giAutomationLongTO);
 				UOBWires.btnEditPayment().click();
 			}
 			
 			// Submitting expects a confirmation view with a password field; the wait uses the long
 			// timeout before checking visibility.
 			if (bSubmit)
 			{
 				// Wait for Password field in Confirmation modal view to display
 				OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
 				
 				// If Password field textbox is still visible then enter password characters
 				if (OBCommon.tfPassword1().isVisible())
 					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);// Enter Password characters
 				
 				// Click Submit button to submit wire payment
 				UOBWires.btnSubmitWirePayment().waitForVisibility(Log.giAutomationLongTO);
 				// Waits for the Submit button again, because typing the password may re-render the
 				// view.
 				UOBWires.btnSubmitWirePayment().click();
 			}
 		}
 		catch (Exception e)
 		{
 			// As in CreateInternationWirePayment, errors end the sequence here without reaching
 			// the caller.
 			Log.errorHandler("Error occoured while running paymentFlow");
 		}
 	}
     
     /**
      * <h1><b>Function: addNewWireRecipient</b></h1><br>
   	 * <b>Scope:</b> Public <br>
       * <b>Description:</b>
       * 	To Add New Wire Recipient in Create/Edit Wire Payment page
       * <br><br>
   	 * @throws Exception
   	 */
   	public static void addNewWireRecipient(Map<String, String> hmAddWireRecipient) throws Exception
   	{
   		try
   		{
   			// Writes into the caller's map, so the shared hmAddWireRecipient keeps the latest
   			// random name and id between flows, and each call creates a recipient with new values.
   			hmAddWireRecipient.put(sRecipientName, Randomize.genAlpha(4, 7));
   			hmAddWireRecipient.put(sRecipientId, Randomize.genAlpha(4, 7));
   			
   			// The recipient form is filled from the whole map, including the template row's other
   			// columns.
   			Wire_Recipient.createNewWireRecipient(hmAddWireRecipient);
   			// Switch to Default Content to set focus back to main document
   			OBCommon.switchToDefaultContent();
   			Platform.sleep(Log.giAutomationShortTO);// Wait for new wire recipient to be added
   		}
   		catch (Exception e)
   		{
   			// Failures stop recipient creation but let CreateInternationWirePayment continue with
   			// the schedule and submission.
   			Log.errorHandler("Error occoured while running addNewWireRecipient");
   		}
   	}
     
    /**
	 * <h1><b>Function: tearDown</b></h1><br>
	 * <b>Scope:</b> Public <br>
     * <b>Description:</b>
     * 		Terminates logging.
     * <br><br>
     * @throws Exception
	 */
    @After
	public void tearDown() throws Exception
	{
        // Runs after the test method whether it passes or fails, ending the logging that setUp
        // started.
        Log.terminate();
	}
}
