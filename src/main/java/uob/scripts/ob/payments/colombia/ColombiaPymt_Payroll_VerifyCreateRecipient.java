package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;

/**
 * Runs five Colombia Payroll recipient scenarios in one test method. They share the static data
 * maps and the browser session, so their order matters.
 */
public class ColombiaPymt_Payroll_VerifyCreateRecipient
{
	// Declare module constants
	static final String sMODULE_TESTDATA_TEMPLATES = "ColombiaTemplates";
	
	// Declare specific test data file constants
	static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	static final String sTESTDATA_CREATETEMPL_INFO = "Giro";
	
	// Declare module constants
	static final String sMODULE_TESTDATA_PAYMENT = "ColombiaPayments";
	
	// Declare specific test data file constants
	static final String sTESTDATA_CREATEPAYMENT_INFO = "Giro";
	
	// Declare module constants
	static final String sMODULE_TESTDATA_RECIPIENTS = "ColombiaRecipients";
	
	// Declare specific test data file constants
	static final String sTESTDATA_CREATERECIP_INFO = "Colombia";
	
	// Declare test data variables
	static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
	/**
	 * Static because the static verifySearchRecip reads it. Each step reloads it, so the search
	 * always uses the name from the most recently loaded recipient row.
	 */
	static Map<String, String> msRecipientInfo = new HashMap<String, String>();
	static Map<String, String> msPaymentInfo = new HashMap<String, String>();

	// Declare and initialize script variables
	String sPaymentName;
	String sMessage;
	
	/**
	 * This method meant to be executed before each test inside test class
	 *
	 * @throws Exception If something goes wrong, this will be passed out of the method
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of Colombia Payroll by Customer user.";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes. For example, "a.b.C" becomes "a\b\C", which
		// is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("This script verifies the create Recipient scenarios for Colombia Payroll");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * This method is the core test method containing the test steps to be executed.
	 */
	@Test
	public void testColombiaPayroll() 
	{
		try
		{
			// Only this first step logs in, and every later step reuses that session. Each step
			// catches and logs its own exceptions, so a failing step does not stop the ones after
			// it.
			cancelCreateColombiaRecip();
			verifyErrorsRequiredForRecip();
			cancelPaymntColombiaPayroll();
			verifyInvalidDataCreateRecipColombia();
			verifyEditCreateRecipColombia();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testColombiaPayroll ", e);
		}
		finally
		{
			// Logs out whether the steps complete or fail, so the next script starts from a
			// logged-out browser.
			OBCommon.logoutApp();
		}
	}
	
	/**
	 * This method cancel Create Recipient for Colombia Payments Payroll
	 * 
	 */
	private void cancelCreateColombiaRecip()
	{
		try
		{
			// Test case rows are passed as strings and are not in run order. The steps use rows 2,
			// 4, 3, 5 and 6.
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "2");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));	
			
			
			// Recipient row 2 is also the name searched at the end of this step. The check expects
			// it to be absent because the form is cancelled before saving.
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "2");

			//Login as customer
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Navigate to Create Recipient Page
			ColombiaRecipients.navigatePaymntCreateRecipients();
			
			//verify Create Recipient page is open and add data
			if (!ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO))
			{Log.errorHandler("PageCreate Recipient did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}
			else
			{ColombiaRecipients.enterRecipientData(msRecipientInfo);}
			
			//Cancel Recipient and verify the navigation
			ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			// The wait result above is ignored. If the link never shows, the click throws and
			// control jumps to the catch, skipping the search.
			ColombiaPayments.lnkCancel().click();
	        
	        //Verify Manage Recipients page is loaded
	        if(ColombiaRecipients.btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
	        {Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText().trim(), true, " page loaded.");}
			
	        //verify no recip exist in recipient list
	      	verifySearchRecip();
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured in cancelCreateColombiaRecip test: ", e);}
	}

	/**
	 * This method verifies the required field errors on Create Recipient for Colombia Payments Payroll
	 * 
	 */
	private void verifyErrorsRequiredForRecip()
	{
		try
		{
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "4");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));	

			//Navigate to Colombia Payments > Payroll
			navigateColmbPaymntsPayroll();
			
			//Create a List containing Errors to Verify
			List<String> lsErrorsToVerify = Arrays.asList("Name", "AccountNumber", "IDType", "ID", "Bank");

	        //Click on new Recipient Button
	        ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
	        ColombiaRecipients.btnCreateNewRecip().click();
	        
	        //switch to frame
	        OBCommon.switchToframe();
	        
	        //Click on Continue button
	        ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);
	        ColombiaRecipients.btnContinue().click();
	        
	        //Verify required field errors
	        ColombiaRecipients.verifyRecipientErrors(lsErrorsToVerify);        
	        
	        //Switch out of frame
	        OBCommon.switchToDefaultContent();
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when verifyErrorsRequiredForRecip  test: ", e);}
	}
	
	/**
	 * This method cancel Payment for Colombia Payroll
	 * 
	 */
	private void cancelPaymntColombiaPayroll() 
	{
		try
		{
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "3");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
			
			//Gets the data from Excel for the payment
			msPaymentInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_PAYMENT, sTESTDATA_CREATEPAYMENT_INFO, "26");
			
			//Gets recipient information
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "5");
			
			sMessage = String.format(ColombiaPayments.sCreatePayment, sPaymentName);
			
			//spawn new TestCase
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 1: Verify new Created Recipient on Colombia Payroll " + "payment when is not selected Save to the list option." );
			
			//Navigate to Colombia Payments > Payroll
			navigateColmbPaymntsPayroll();
			
			//Enter all data for the payment
			ColombiaPayments.addPaymentInformation(msPaymentInfo);
	        
	        //Create new recipient not selecting the Save to list
	        if(ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO))
	        {ColombiaRecipients.btnCreateNewRecip().click();}
	        
	        //switch to frame
	        OBCommon.switchToframe();
	        
	        //Enter Data for recipient without Save to list
	        ColombiaRecipients.enterRecipientData(msRecipientInfo);
	        
	        //submit Recipient
	        ColombiaRecipients.submitRecipient();
	        
	        //Switch out of frame
	        OBCommon.switchToDefaultContent();
	        
	        //verify is on Create Payment page navigate to Manage Recipients page
	        if (!ColombiaPayments.btnSaveIncompletePayment().waitForVisibility(Log.giAutomationLongTO))
			{Log.errorHandler("Page" + sMessage + " did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}
	        else
	        {
	        	//Cancel Payment and verify the navigation
		        ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
		        ColombiaPayments.lnkCancel().click();
	        }

	        //spawn new TestCase
	        Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 2: Verify that the newly created recipient does not appear in the list on Payments > Manage > Recipients." );
	        //navigate to Manage Recipients page
	        navigateManageRecipients();
	        
	        //verify Recip no exists
	        verifySearchRecip();
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when cancelPaymntColombiaPayroll  test: ", e);}
	}
	
	/**
	 * This method verifies Invalid data entered on create Recip for Colombia Payments Payroll
	 * 
	 */
	private void verifyInvalidDataCreateRecipColombia()
	{
		try
		{
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "5");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));			

			//Gets recipient information
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "6");
			
			//Navigate to Create Recipient Page
			ColombiaRecipients.navigatePaymntCreateRecipients();
			
			//Create a List containing Errors to Verify
			List<String> lsErrorsToVerify = Arrays.asList("Name", "AccountNumber", "ID");
			
			//verify Create Recipient page is open and add data
			if (!ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO))
			{Log.errorHandler("PageCreate Recipient did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}
			else
			{ColombiaRecipients.enterRecipientData(msRecipientInfo);}

	        //Click on Continue button
	        ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);
	        ColombiaRecipients.btnContinue().click(); 
	        
	        //verify pointing to invalid data
	        verifyRecipInvalidDataErrors(lsErrorsToVerify);
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when verifyInvalidDataCreateRecipColombia  test: ", e);}
	}

	/**
	 * This method verifies Adding data on create Recip for Colombia Payments Payroll
	 * 
	 */
	private void verifyEditCreateRecipColombia()
	{
		try
		{
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "6");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));			

			//Gets recipient information
			msRecipientInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_CREATERECIP_INFO, "7");
			
			//Navigate to Create Recipient Page
			ColombiaRecipients.navigatePaymntCreateRecipients();
			
			//add recipient data
			ColombiaRecipients.enterRecipientData(msRecipientInfo);

	        //Click on Continue button
			if(ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO))
	        {	
	        	ColombiaRecipients.btnContinue().click();
	        
	        	//verify preview Creat Recip page is displayed
	        	if(!Payments_ManageRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO))
	        	{throw new Exception("Page" + Payments_ManageRecipients.sPreviewRecip + " did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}	
	        	else
	        	{
	        		Log.altVerify(true, CanadaAFTTemplates.stPageTitle().getText().equals(Payments_ManageRecipients.sPreviewRecip), "'Preview Recipient' > Administer page is opened.");
	        	}
	        }
	        else
	        {Log.errorHandler("Button 'Continue' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");}
			
			//verify preview Recipient page info is correct 
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 1: Verify all fields values entered on Create Recipient screen are correctly displayed on Preview recipient page." );
			// Checks the row 7 values on the preview page that the Continue click above should
			// have opened.
			verifyPreviewRecipientInfo(msRecipientInfo);
			
			//verify preview Recipient objects
			previewRecipientObj();
			
			//back to previous page
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 2: When user clicks on 'Edit Recipient' button, navigates back to Create Recipients page with all the data entered as it is on Create Recipient page.");
			
			//navigate to Edit Recipients
			Payments_ManageRecipients.navigateToEditRecipient();
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when verifyEditCreateRecipColombia  test: ", e);}
	}
	/**
	 * This method navigates to Colombia Payments Payroll page
	 *
	 */
	private void navigateColmbPaymntsPayroll()
	{
		try
		{
			//Navigate to Payments tab
	        ColombiaPayments.navigateToPaymentsTab();
		        
	        //Navigate to Payroll link
	        ColombiaPayments.lnkPayroll().waitForVisibility(Log.giAutomationLongTO);
		    ColombiaPayments.lnkPayroll().click();
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when navigating Colombia Payments Payroll ", e);}
	}

	/**
	 * This method navigates to Colombia Manage Recipient page
	 *
	 */
	private void navigateManageRecipients()
	{
		try
		{
			//Navigate to Payments tab
	        ColombiaPayments.navigateToPaymentsTab();
		    
	        //Navigate to Manage Recipient link
	        UOBAchRecipient.lnkManageRecipient().waitForVisibility(Log.giAutomationLongTO);
		    UOBAchRecipient.lnkManageRecipient().click();
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when navigating to Manage Recipients ", e);}
	}	
	
	/**
	  *Verifies the recipient does not appear in the recipient list
	  *
	  * throws exception
	  */
	public static void verifySearchRecip() throws Exception
	{
		try 
		{
			//verify page is open
			if(!Payments_ManageRecipients.tfNameRecip().waitForVisibility(Log.giAutomationLongTO)) 
			{throw new Exception("'" + Payments_ManageRecipients.sManageRecipients + "' page is not open.");}
			else
			{
				Payments_ManageRecipients.tfNameRecip().setText(msRecipientInfo.get(ColombiaRecipients.sRecipName));
				Payments_ManageRecipients.btnSearchManageRecipients().click();
				// Passes only when the no-results text appears and no link with the searched name
				// is visible. Either condition alone is not enough.
				Log.altVerify(true, Browser.textExists(OBCommon.sNoSearchResultsReturned, Log.giAutomationLongTO) && !Payments_ManageRecipients.lnkRecipName(msRecipientInfo.get(ColombiaRecipients.sRecipName)).isVisible(), "No recipient found");
			}
		} 
		catch (Exception e) 
		{Log.errorHandler("error occured when Verify Search Recipient ", e);}
	}
	
	/**
	  *Verify the Recipient Errors are displayed on UI
	  *@param lsErrorsToVerify list of fields whose errors are verified
	  *@throws Exception 
	  */
	public static void verifyRecipInvalidDataErrors(List<String> lsErrorsToVerify) throws Exception
	{
		try 
		{
			// The field-level messages are checked only after the general page error appears. If
			// it never appears, no field check runs and only the error is logged.
			if(OBCommon.stPageError().waitForVisibility(Log.giAutomationLongTO)) 
			{
				Log.altVerify(true, Browser.textExists(ColombiaRecipients.sPageErr), ColombiaRecipients.sPageErr);
				if(lsErrorsToVerify.contains(ColombiaRecipients.sRecipName))
				{Log.altVerify(true, Browser.textExists(ColombiaRecipients.sRecipNameInvalidChar), Payments_ManageRecipients.sInvalidDataRecpName);}
				if (lsErrorsToVerify.contains(ColombiaRecipients.sRecipAcctNo))
				{Log.altVerify(true, Browser.textExists(ColombiaRecipients.sAccntNoInvalidChar), Payments_ManageRecipients.sInvalidDataRecpAcctNo);}
				// List entries are compared by equals with ColombiaRecipients.sRecipName,
				// sRecipAcctNo and sHmID. An entry matching none of them, such as "IDType" or
				// "Bank", is ignored without any check.
				if (lsErrorsToVerify.contains(ColombiaRecipients.sHmID))
				{Log.altVerify(true, Browser.textExists(ColombiaRecipients.sRecipIDInvalidChar), Payments_ManageRecipients.sInvalidDataRecpID);}
			}	
			else
			{Log.errorHandler("'" + ColombiaRecipients.sPageErr +  "' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}
		}
		catch (Exception e) 
		{Log.errorHandler("An exception occured in verifyRecipInvalidDataErrors ", e);}

	}	
	
	/**
	  *Verify recipient data on preview page
	  *@throws Exception If something goes wrong, this will be passed out of the method
	  */
	public static void verifyPreviewRecipientInfo(Map <String,String> msPreviewInfo) throws Exception
	{
		try
		{
			//Verify Administer > Preview Recipient page info 
			if(Payments_ManageRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO))
			{	
				// Each value only has to appear somewhere on the page, not in its own field. Null
				// or empty cells are skipped, so a blank column produces no check.
				if(msPreviewInfo.get(ColombiaRecipients.sRecipName) != null && !msPreviewInfo.get(ColombiaRecipients.sRecipName).isEmpty() ) 
				{Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipName)), ColombiaRecipients.sRecipNamePreview + msPreviewInfo.get(ColombiaRecipients.sRecipName));}
				if(msPreviewInfo.get(ColombiaRecipients.sRecipIDType) != null && !msPreviewInfo.get(ColombiaRecipients.sRecipIDType).isEmpty() ) 
				{Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipIDType)), ColombiaRecipients.sRecipIDTypePreview + msPreviewInfo.get(ColombiaRecipients.sRecipIDType));}
				if(msPreviewInfo.get(ColombiaRecipients.sHmID) != null && !msPreviewInfo.get(ColombiaRecipients.sHmID).isEmpty() ) 
				{Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sHmID)), ColombiaRecipients.sRecipIDPreview + msPreviewInfo.get(ColombiaRecipients.sHmID));}
				if(msPreviewInfo.get(ColombiaRecipients.sRecipAcctType) != null && !msPreviewInfo.get(ColombiaRecipients.sRecipAcctType).isEmpty() ) 
				{Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipAcctType)), ColombiaRecipients.sRecipAcctTypePreview + msPreviewInfo.get(ColombiaRecipients.sRecipAcctType));}
				if(msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo) != null && !msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo).isEmpty() ) 
				{Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo)), ColombiaRecipients.sRecipAcctNoPreview + msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo));}
				if(msPreviewInfo.get(ColombiaRecipients.sRecipBank)!= null && !msPreviewInfo.get(ColombiaRecipients.sRecipBank).isEmpty() )
				{Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipBank)), ColombiaRecipients.sRecipBankPreview + msPreviewInfo.get(ColombiaRecipients.sRecipBank));}
			}
			else
			{Log.errorHandler("Page 'Preview Canada AFT Credit Template' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured when verifyPreviewRecipientInfo ", e);}
	}

	/**
	   * This method verifies the Preview Recipient objects
	   *
	   *
	   */
	private void previewRecipientObj()
	{
		try
		{
			// Visibility is read at once, with no wait. This relies on the preview page having
			// loaded before verifyPreviewRecipientInfo ran.
			Log.altVerify(true, Payments_ManageRecipients.btnSubmitRecipient().isVisible(), "Submit Recipient button is present on UI.");
			Log.altVerify(true, Payments_ManageRecipients.btnEditRecipient().isVisible(), "Edit Recipient button is present on UI.");
			Log.altVerify(true, Payments_ManageRecipients.lnkCancelRecip().isVisible(), "Cancel link is present on UI.");
		}
		catch(Exception e)
		{Log.errorHandler("An exception occured in Preview Recipient Objects ", e);}
	}
		
	/**
	 * This method is used to clean up all the resources used
	 * 
	 * throws exception If something goes wrong, this will be passed out of the method
	 */
	@After
	public void tearDown() throws Exception
	{
	    Log.terminate();
	}
}
