package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Runs five payment-schedule cases in sequence in one browser session, using data rows from the
 * SEPA_Payment workbook.
 */
public class SEPAInternationalPayments_PaymentScheduleFieldsVerify
{
	/**
	 * The workbook and the payment sheet share the same name.
	 */
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	
	/**
	 * These maps are static and are overwritten as the cases run, so each case sees whatever row
	 * was read last.
	 */
	static Map<String, String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;
	
	@Before
    public void setUp() throws Exception
    {
		Log.gsScriptName = this.getClass().getName().toString();
		
		Log.gsScriptDescription = "This class contains the scripts to verify  International SEPA Credit Transfer Payment is successfully created by selecting different options of recurring schedule.";
		Log.gsScriptAuthor = "Alex Tester";
		// The class name becomes a backslash path under the project. For example,
		// uob.scripts.ob.payments.sepa.X becomes uob\scripts\ob\payments\sepa\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("Create International SEPA Credit Transfer Payment Field Verifications and Validations Test Cases");
		Log.initialize();
		
		Browser.start();
	
		// Load UOB properties
		UOBSetup.loadUOBProperties();
    }
	
	@Test
	public void testSEPAInternationalPayments_PaymentScheduleFieldsVerify()
	{
		try
		{
			// Prepare Credit Transfer Recipient Data to create Recipient
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			// Setup the test pre-condition by enabling the necessary COS details for the client
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			
			// The COS details are set through SAM before the corporate user logs in, so the client
			// already has the needed settings when the payment pages open.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.btnDisclaimerAccept();
			
			// Calling verification of Weekend/Holiday Schedule as  Move payment to next processing day
			Log.startTestCase(SEPA_Payment.sTestCaseDesc + " TC ID1:SEPAPayment_PaymentShedule_Paymentdate_HolidayDay_nextday_IT7_UOB5.1.2");
		
			// Each case has its own try/catch, so a failure is logged under its own case ID and
			// the later cases still run in the same browser session.
			try
			{
				Log.logScriptInfo("Calling Method to Verify successful creation of International SEPA Credit Transfer Payment by selecting Weekend/Holiday Schedule as  Move payment to next processing day");
				
				//Read the payment field data to verify creation of a payment with Weekend/Holiday Schedule as  Move payment to next processing day 
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 41);
				
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID1:SEPAPayment_PaymentShedule_Paymentdate_HolidayDay_nextday_IT7_UOB5.1.2" , e);
			}
			
			// Verification of Weekend/Holiday Schedule as Move payment to previous processing day 
			Log.startTestCase(SEPA_Payment.sTestCaseDesc + " TC ID2:SEPAPayment_PaymentShedule_Paymentdate_HolidayDay_Previousday_IT7_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to Verify successful creation of International SEPA Credit Transfer Payment by selecting Weekend/Holiday Schedule as Move payment to previous processing day");
				
				// Read Payment date & Payment Amount Data
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 42);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
							 
			}

			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID2:SEPAPayment_PaymentShedule_Paymentdate_HolidayDay_Previousday_IT7_UOB5.1.2" , e);
			}
			
			// Proper Error message is displayed if user try to Create International SEPA Credit Transfer Payment by selecting the payment
			// Date  as a holiday day & Weekend/Holiday Schedule is selected as Error, if payment date is a holiday
			Log.startTestCase(SEPA_Payment.sTestCaseDesc + " TC ID3:SEPAPayment_PaymentShedule_Paymentdate_HolidayDay_IT7_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify Proper Error message is displayed if user try to Create International SEPA Credit Transfer Payment By Entering the Payment Date  which is a Holiday day");
				
				//Read the data to enter payment date as holiday day and selecting Weekend/Holiday Schedule as Error
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 43);
				verifyHolidayPaymentDateErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}

			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID3:SEPAPayment_PaymentShedule_Paymentdate_HolidayDay_IT7_UOB5.1.2" , e);
			}
			
			// Verification by Default Option  Of Weekend/Holiday Schedule Should Be Displayed  As Move
			// Payment To Previous Processing Day  While Creating SEPA Payment Of Schedule Type   
			// And  Number Of Payment Option As Recurring
			Log.startTestCase(SEPA_Payment.sTestCaseDesc + " TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurring_Weekend_MovePrevPaymnt_IT7_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify that while creating the International SEPA Payment,by the default section of Weekend/Holiday Schedule field should be display as Move Payment to Previous Processing Day");
				
				// No row is read for this case, so it reuses the map last loaded, row 43 when that
				// read succeeded, or row 42 when it failed. Running it alone or moving it ahead of
				// case 3 changes its data.
				verifyDefaultOptionAsMovePaymentToPreviousProcessingDay(hmSEPAPayment);
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurring_Weekend_MovePrevPaymnt_IT7_UOB5.1.2" , e);
			}
			
			// Verification by Default Option  Of Number of Payment Option   Should Be Displayed  As Continue unitl further notice   
			Log.startTestCase(SEPA_Payment.sTestCaseDesc + " TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurring_Weekend_MovePrevPaymnt_IT7_UOB5.1.2");
						
			try
			{
				Log.logScriptInfo("Calling Method to verify that while creating the International SEPA Payment,by default the section of Number of Payments  field should be display as Continue until further notice");
				
				// This case also reuses the last loaded payment row, the same one case 4 used, so
				// it too depends on the cases run before it.
				verifyDefaultOptionAsContinueUntilFurtherNotice(hmSEPAPayment);
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurring_Weekend_MovePrevPaymnt_IT7_UOB5.1.2" , e);
			}
			
		}
			
		catch (Exception e)
		{
			// Only failures outside the per-case blocks land here, such as a bad recipient or COS
			// row or a failed login. They skip every case that has not yet started.
			Log.errorHandler("Error occurred in executing testSEPAInternationalPayments_PaymentScheduleFieldsVerify( )" , e);
		}
	}
	
	/**
	 * Verify Error message is displayed if user try to Create International SEPA Credit Transfer Payment by entering the Payment Date  which is a Holiday day
	 */
	public static void verifyHolidayPaymentDateErrorMsg(Map<String, String> hmPaymentData, Map<String, String> hmRecipientData)
    {
    	// Every exception is caught and logged here, so this method never throws and the caller's
    	// catch for case 3 is not reached by failures inside it.
    	try
    	{
    		//Click on Make payment Link in left navigation pane
    		SEPA_Payment.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
    		
    		// Payment information comes from the static hmSEPAPayment field rather than the
    		// hmPaymentData argument, so the caller must set that field first.
    		SEPA_Payment.addPaymentInformation(hmSEPAPayment);
   		 	// Setup Recipient
			SEPA_Recipient.addSEPARecipient(hmRecipientData, 1);
			SEPA_Recipient.enterRecipientSectionData(hmRecipientData, 0);
			
			// Wait for Continue to appear before clicking it, so the click is not attempted while
			// the page is still loading.
			SEPA_Common.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// Click on Continue button
			SEPA_Common.btnContinue().click();
        	
			// A panel that is missing after the long timeout is logged as an error. A visible
			// panel passes only if its text contains the expected holiday message.
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
    		{
    			// Verify Payment Date is not a valid processing Date!' is displayed.
    			Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorHolidayPaymentDate), "Expected Error message 'Payment Date is not a valid processing date' is displayed.");
    		}
    		else
    		{
    			Log.errorHandler("On Create International SEPA Credit Transfer Payment Page Error Message Pannel is not Visible! - Error!");
    		}
    	}
    	catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in executing  verifyHolidayPaymentDateErrorMsg ()" , e);
    	}
    }
	
	/**
	 * Opens a fresh create-payment page for each check, so earlier entries from another case do
	 * not carry over.
	 */
	public static void verifyDefaultOptionAsMovePaymentToPreviousProcessingDay(Map<String, String> hmSEPAPayment)
    {
    	try
    	{
    		// Click on Make payment link in left navigation pane
    		SEPA_Payment.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
    		
    		//Add SEPA Payment information
    		SEPA_Payment.addPaymentInformation(hmSEPAPayment);
    		
    		if(SEPA_Payment.rbMovePreviousProcessingDay().waitForVisibility(Log.giAutomationLongTO))
    		{
    			// Verify  Move Payment to Previous Processing Day is default Option for Weekend/Holiday Schedule.
    			Log.altVerify(true,SEPA_Payment.rbMovePreviousProcessingDay().ischecked(),"Default Option for Weekend/Holiday Schedule is Move Payment to Previous Processing Day ");
    		}
    		else
    		{
    			Log.errorHandler("On Create International SEPA Credit Transfer Paymen Page Move payment to previous processing day radio button is not Visible! - Error!");
    		}
    	}
    	catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in executing  verifyDefaultOptionAsMovePaymentToPreviousProcessingDay ( )" , e);
    	}
    }

	
	/**
	 * Opens a fresh create-payment page and fills it from the given row before reading the default
	 * option.
	 */
	public static void verifyDefaultOptionAsContinueUntilFurtherNotice(Map<String, String> hmSEPAPayment)
    {
    	try
    	{
    		// Click on Make payment link in left navigation pane
    		SEPA_Payment.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
    		
    		//Add SEPA Payment information
    		SEPA_Payment.addPaymentInformation(hmSEPAPayment);
    		
    		// A radio button that is not visible within the long timeout is logged as an error
    		// rather than checked.
    		if(SEPA_Payment.rbContinueUntilfurtherNotice().waitForVisibility(Log.giAutomationLongTO))
    		{
    		 // Verify Continue until further notice is default Option for Number of Payments 
    			Log.altVerify(true,SEPA_Payment.rbContinueUntilfurtherNotice().ischecked(),"Default Option for Number of Payments field is Continue until further notice ");
    		}
    		else
    		{
    			Log.errorHandler("On Create International SEPA Credit Transfer Payment Page Continue unitl further notice radio button is not Visible! - Error!");
    		}
    	}
    	catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in executing  verifyDefaultOptionAsContinueUntilFurtherNotice ( )" , e);
    	}
    }

	
	@After
	public void teardown() throws Exception
    {
		Log.terminate();    	
    }
}
