package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class ColombiaPymtPayroll_VerifyPaymntAndRecipient {

	static final String sMODULE_TESTDATA = "ColombiaPayments";
	static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	static final String sTESTDATA_SEARCH_PAYMENT = "SearchPayment";
	static final String sTESTDATA_ADVSEARCH_RECIP = "AdvancedSearchRecip";
	static final String sTESTDATA_SAVEINCOMPL = "Payroll";
	static final String sMODULE_TESTDATA_RECIPIENTS = "ColombiaRecipients";
	static final String sTESTDATA_CREATERECIP_INFO = "Colombia";

	/**
	 * These maps are shared static state. verifySearchRecip reads msAdvSearchInfo and
	 * navigateToEditColombiaPayrollPayment reads msRecipInfo, so the matching sheet rows must be
	 * loaded before those methods are called.
	 */
	static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
	static Map<String, String> msPaymentInfo = new HashMap<String, String>();
	static Map<String, String> msAdvSearchInfo = new HashMap<String, String>();
	static Map<String, String> msRecipInfo = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception 
	{
		//Initializes the script directories and logging variables
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing different scenarios for Colombia Payroll Payment on International Recipients and "
						          + " Payment Center pages.";
		Log.gsScriptAuthor = "Sam Example";
		// Builds a folder path from the class name by turning dots into backslashes. For example,
		// "uob.scripts.ob.X" becomes "uob\scripts\ob\X", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log fields above are set before initialize() so the log picks them up.
		Log.initialize();
		Log.logBanner("This script verifies different scenarios for Colombia Payroll Payment and Recipient");
			
		//Starts a new browser
		Browser.start();

		//Loads the UOB properties
		UOBSetup.loadUOBProperties();
	}
	
	/**
	* Core test cases for testing to verify different scenarios for Colombia Payroll Payment and Recipient.
	*/
	@Test
	public void testColombiaPayroll()
	{
		// Order matters: verifyColombPayrollRecipName performs the only login, and
		// verifySaveIncomplColombiaPayroll reuses that session. Each scenario catches its own
		// exceptions, so the second one still runs after the first fails.
		try{
			verifyColombPayrollRecipName();
			verifySaveIncomplColombiaPayroll();
			
		}
		catch(Exception e){
			Log.errorHandler("An exception occured in Colombia Payroll tests", e);
		}
		finally{
		//Log out of the OB session
		OBCommon.logoutApp();
		}
	}
	
	/**
	 * Method which verifies different scenarios for Colombia Payroll Recipient Name Search
	 */
	private void verifyColombPayrollRecipName()
	{
		try{
			// Row "3" of the TestCaseInfo sheet describes this scenario; the save-incomplete
			// scenario uses row "2".
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "3");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
	
			//Retrieve test data from the script module's Excel sheet
			msAdvSearchInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_ADVSEARCH_RECIP, "1");
			//Login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			Log.startTestCase("Verification 1: Verify that the user navigates to Manage Recipient List page"
			                 + " then clicks on 'Advanced Search' button to navigate to Advanced Search overlay frame.");			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			//Navigate to International Recipients 
			Payments_ManageRecipients.navigateInternationalRecipients();
			//Navigate to the Advanced Search Form
			navigateToAdvancedSearchFrame();
			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			Log.startTestCase("Verification 2: Verify when entered more than 35 character in recipient field and"
			                  + " should not allow to enter more than 35 character.");			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			//Verifies if 35 character in recipient field can be allowed.
			Payments_ManageRecipients.tfNameManageRecipients().waitForVisibility(Log.giAutomationLongTO);
			Payments_ManageRecipients.tfNameManageRecipients().setText(msAdvSearchInfo.get(ColombiaRecipients.sRecipLongString));
			// Passes only when the field holds exactly 35 characters after the long test string is
			// typed. For example, a 40-character string cut to 35 passes, while 40 kept (or a test
			// string shorter than 35) logs the actual length as an error.
			if ((Payments_ManageRecipients.tfNameManageRecipients().getValue().length()) == 35) {
	            Log.logScriptInfo("Recipient name field is taking 35 characters only.");  
	        } 
	        else {
	            Log.errorHandler("Recipient name field is taking " + Payments_ManageRecipients.tfNameManageRecipients().getValue().length() + " characters.");                 
	        }
			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			Log.startTestCase("Verification 3: Verifies searched recipient from the Advanced Search Recipient overlay frame for Colombia Payroll. ");			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			verifySearchRecip();
			

		} catch(Exception e) {
			// Errors are logged rather than thrown, so testColombiaPayroll goes on to the next
			// scenario.
			Log.errorHandler("Error verify different scenarios for Colombia Payroll Recipient Name tests ", e);
		}
	}
	
	/**
	 * Method which verifies different scenarios for Colombia Payroll Save Incomplete Payment
	 */
	private void verifySaveIncomplColombiaPayroll()
	{
		try{
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "2");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
			
			//Retrieve test data from the script module's Excel sheet
			msPaymentInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_SEARCH_PAYMENT, "23");
			// This row must supply Amount, InvoiceNumber and the saved recipient name. A missing
			// or empty Amount or InvoiceNumber stops addRecipAmountAndInvoiceNo before anything is
			// typed for that field.
			msRecipInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_SAVEINCOMPL, "16");
			
			//Navigate to Payment Center 
			navigateToPaymentCenter();
			//Search 'Colombia Payroll' payment type
			ColombiaPymtPayroll_VerifyPaymntAndRecipient.searchPaymentType(msPaymentInfo, true);
			
			// The saved payment's recipient link is clicked only if it shows up within the long
			// timeout. If it doesn't, execution carries on, and the Edit page wait in
			// navigateToEditColombiaPayrollPayment reports the failure.
			if(Payments_PaymentCenter.lnkRecipNameTable(msRecipInfo.get(ColombiaRecipients.sSavedRecipName)).
					waitForVisibility(Log.giAutomationLongTO)) {
				Payments_PaymentCenter.lnkRecipNameTable(msRecipInfo.get(ColombiaRecipients.sSavedRecipName)).click();
			}
			// Fixed pause after opening the payment, before the Edit page checks run.
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Navigate to Edit Colombia Payroll page
			navigateToEditColombiaPayrollPayment();
			//Verify the 'saved with a status of Incomplete' message
			ColombiaPymtPayroll_VerifyPaymntAndRecipient.verifyMessage(msRecipInfo.get(ColombiaRecipients.sSavedRecipName),
					"Colombia Payroll Payment PAYMENT_NAME has been saved with a status of Incomplete.");
			
		} catch(Exception e) {
			Log.errorHandler("Error occurs when verify Save Incomplete Colombia Payroll ", e);
		}
	}
	
	/**
	 * Method which navigate to 'Advanced Search' overlay frame page.<br>
	 */
	public static void navigateToAdvancedSearchFrame()
	{
		// A missing Create Recipient button is only logged and the method continues. A missing
		// overlay throws, and that is caught and logged below; neither case reaches the caller.
		try{
			//Wait for up to the long timeout for the Create Recipient button to be present.
			if(!ColombiaRecipients.btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
				Log.errorHandler("PageManage Recipients did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			
			//Select the advanced search button from search form
			Payments_ManageRecipients.btnAdvancedSearchManageRecipients().waitForVisibility(Log.giAutomationLongTO);
			// The visibility result above is not checked, so the click is attempted even if the
			// button never appeared.
			Payments_ManageRecipients.btnAdvancedSearchManageRecipients().click();
			
			//Switches to the new frame
			OBCommon.switchToframe();
			
			//Waits until the Advanced Recipient Search frame is loaded.
			if(!Payments_ManageRecipients.lnkCancelAdvanceSearch().waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("Advanced Recipient Search overlay frame did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			
		} catch(Exception e) {
			Log.errorHandler("Error navigating to Advanced Search Recipient overlay frame ", e);
		}
	}
	
	/**
	 * Method which navigate to 'Edit Colombia Payroll' page.<br>
	 */
	public static void navigateToEditColombiaPayrollPayment()
	{		
		try{
			//Wait until Edit Colombia Payments page is loaded. 
			if  (ColombiaPayments.btnViewPaymentHistory().waitForVisibility(Log.giAutomationLongTO))
				Log.altVerify(ColombiaPayments.sEditColombiaPaymentHeader, CanadaAFTTemplates.stPageTitle().getText().trim(), true);
			else
				Log.errorHandler("Edit Colombia Payroll Payment page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
			//Adds recipient Amount and Invoice Number
			addRecipAmountAndInvoiceNo(msRecipInfo, 1);
			//Clicks the Save Incomplete button
			ColombiaPayments.btnSaveIncompletePayment().waitForVisibility(Log.giAutomationLongTO);
			// Saving as Incomplete returns to Payment Center, which verifyMessage then checks.
			ColombiaPayments.btnSaveIncompletePayment().click();
			
		} catch(Exception e) {
			Log.errorHandler("Error when navigating to Advanced Search Recipient overlay frame ", e);
		}
	}
	
	/**
	 * Method to search a recipient.<br>
	 * @throws Exception 
	 */
	public static boolean searchRecipient(Map<String, String> msSearchInfo) throws Exception
	{
		// Stays false on any failure, because the exception is handled here and never rethrown. It
		// is true only when the Recipient Name column header appears.
		boolean bResult = false;
		try{
			if(!Payments_ManageRecipients.tfNameManageRecipients().waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("Text field 'Recipient Name' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
			if(!(msSearchInfo.get(Payments_ManageRecipients.sRecipName).equals(msSearchInfo.get(Payments_ManageRecipients.sRecipName))))
				throw new Exception("Recipient Name 'TestPayroll' is not present.");
			
			//Types the recipient name and clicks the Search button
			Payments_ManageRecipients.tfNameManageRecipients().setText(msSearchInfo.get(Payments_ManageRecipients.sRecipName));
			Payments_ManageRecipients.btnSearchAdvacedSearch().click();
			
            //Check if the Recipient Name column exists
            bResult = Payments_ManageRecipients.stRecipNameColumnHeader().waitForVisibility(Log.giAutomationLongTO);
		
		} catch(Exception e) {
			Log.errorHandler("Searching the Recipient Name did not succeed successfully ", e);
	    }
		return bResult;
	}
	
	/**
	 * Method to verify that the correct Recipient Name displays.
	 * @throws Exception 
	 */
	public static void verifySearchRecip() throws Exception
	{
		try{
			//Searches recipient
			ColombiaPymtPayroll_VerifyPaymntAndRecipient.searchRecipient(msAdvSearchInfo);
			//Verify the that the correct value displays
			Log.altVerify(true, Browser.textExists(Payments_ManageRecipients.sRecipNameColHeader),
						"Recipient Name: " + msAdvSearchInfo.get(Payments_ManageRecipients.sRecipName));
			
	
		} catch(Exception e) {
			Log.errorHandler("error occured when Verify Search Recipient ", e);
		}
	}

	/**
	 * Helper method to add Recipient Amount and Invoice No for recipient.<br>
	 */	
	public static void addRecipAmountAndInvoiceNo(Map<String, String> hmRecipientData, int iRowCount) 
	{
	    try
	    {            

	        //Input Amount
	    	if (hmRecipientData.get("Amount") == null || hmRecipientData.get("Amount").isEmpty())
	    		throw new Exception("Recipient Amount Data provided is null.");
	    	ColombiaRecipients.tfRecipAmount(iRowCount).setText(hmRecipientData.get("Amount"));
	    	
	    	//Input Invoice Number
			if (hmRecipientData.get("InvoiceNumber") == null || hmRecipientData.get("InvoiceNumber").isEmpty())
				throw new Exception("Invoice Number Data provided is null.");
			ColombiaRecipients.tfInvoiceNo(iRowCount).setText(hmRecipientData.get("InvoiceNumber"));
	            
	    } catch(Exception e) {
	        Log.errorHandler("Error occurred when adding Recient Amount and Invoice Number", e);
	    }
	}        
			
	/**
	 * Method which navigate to 'Payments Center' page.<br>
	 */
	public static void navigateToPaymentCenter()
	{
		try{
			//Navigate to the Payments tab
			ColombiaPayments.navigateToPaymentsTab();
			
			//Clicks the 'Payment Center' link
			ColombiaPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkPaymentCenter().click();
			
			// Accept the disclaimer, then check if the Payment Center page loaded by verifying the create new payment center button exists
			SAMCommon.acceptDisclaimer();
            if(!Payments_PaymentCenter.btnCreatePaymentCenter().waitForVisibility(Log.giAutomationLongTO))
                throw new Exception("Payment Center page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
		
		} catch(Exception e) {
			Log.errorHandler("Error navigating to Payment Center", e);
		}
	}
	
	/**
	 * Method to search payments by Payment Type.
	 * @throws Exception 
	 */
	public static boolean searchPaymentType(Map<String, String> msSearchInfo, boolean bPaymentExpected) throws Exception
	{
		// Stays false unless the Payment Type column header appears; exceptions are logged, not
		// rethrown.
		boolean bResult = false;
		try{
			String sPaymentType = "";

			//If the testcase expects no payment
			if(!bPaymentExpected){
				sPaymentType = "No information to display";
			}
			//If the testcase expects a payment, the Payment Type list must be present
			else{
				// When no payment is expected, the list box is not waited for before it is used
				// below.
				if(!Payments_TemplateCenter.lstPaymentType().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("List box 'Payment Type' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
			}
			if(!(msSearchInfo.get("PaymentType").equals(msSearchInfo.get("PaymentType"))))
				throw new Exception("Payment Type 'Colombia Payroll' is not present.");
			
			//Selects the Payment Type
			Payments_TemplateCenter.lstPaymentType().selectByLabel(msSearchInfo.get("PaymentType"));

			//Clicks the Search Button
			Payments_TemplateCenter.btnSearch().click();
				
			//Verifies that the Payment Type column header displays
			bResult = Payments_TemplateCenter.stPaymentTypeColumnHeader().waitForVisibility(Log.giAutomationLongTO); 
									
		} catch(Exception e) {
			Log.errorHandler("Select Template Payment Type did not succeed successfully ", e);
		}
		return bResult;
	}

	/**
	 * Method to verify the message content is correct.
	 * @param sRecipientName      - Passed through Template 'Recipient Name#' value
	 * @param sMessage			  - Message type to be verified
	 * @throws Exception 
	 */
	public static void verifyMessage(String sRecipientName, String sMessage) throws Exception
	{
		try{
			//Check if the Payment Center page loaded by verifying the create new payment button exists
			if(Payments_PaymentCenter.btnCreatePaymentCenter().waitForVisibility(Log.giAutomationLongTO))
			{
				//Add short timeout to wait for webpage to load
				Platform.sleep(Log.giAutomationShortTO);
	
				//Checks the page title of the Payment Center page
				Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, 
	                          CanadaAFTTemplates.stPageTitle().getText().trim(), true, " page loaded.");
	
				//Replace Payment Name in message type
				String sUIMsg = sMessage.replace("PAYMENT_NAME", sRecipientName);
			
				ColombiaPymtPayroll_VerifyPaymntAndRecipient.verifySave(sRecipientName, sUIMsg, true);
			}
			else
				Log.errorHandler("Payment Center page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
		
		} catch(Exception e) {
			Log.errorHandler("Error when Verifies the message passed through test", e);
		}
	}
	
	/**
	 * Method which verifies successful message content on Templates/Payment Center page
	 * @param sRecipientName               - Passed through Template 'Recipient Name#' value		
	 * @param sUIMsg               		   - Message type to be verified
	 * @param bRecipientExpected           - Variable to check if the Template name is expected on page
	 */
    public static void verifySave(String sRecipientName, String sUIMsg, boolean bRecipientExpected ) throws Exception
    {
        try
        {
            //Check if that successful message of Edit Colombia payroll payment is displayed correctly
            OBCommon.verifySuccessfulSubmit();
            
            //Logs a pass if the message exists and a failure if it does not.
            Log.altVerify(true, Browser.textExists(sUIMsg),
                          "Message: '" + sUIMsg + "' displays on '" +
                           Payments_PaymentCenter.sPaymentCenterHeadline + "' page.");
        }
        catch (Exception e)
        {
        	Log.errorHandler("Error occurred when verifies saved Recipient ", e);
        }
    }
	
	/**
	 * Core test cases for terminating the test run.
	 */
	@After
	public void tearDown() throws Exception
	{
		//Terminates logging
		Log.terminate();
	}
}
