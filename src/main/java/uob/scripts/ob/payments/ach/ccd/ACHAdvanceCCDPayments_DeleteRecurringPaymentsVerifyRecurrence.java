/*
 * A JUnit test that sets up company and user settings through SAM and logs in as the corporate
 * first user. It then runs four flows, each taking one row of test data. In each flow it creates a
 * recurring advanced ACH CCD payment, deletes the current instance from the Payment Center's
 * Pending tab, and searches by payment name to confirm that a follow-on payment exists. The shared
 * field hmCreateCCDPayment carries each flow's payment row from the test method into
 * validateRecurringDeleteFunctionality. Failures in the test and its helpers are passed to
 * Log.errorHandler rather than thrown out of the method.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence {
final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS ="ACHAdvancePayments";                                          // Test data workbook
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";                                                   // CCD payment sheet
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";                                   // COSSettings sheet
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";                       // SAMFeatureEnableParam sheet
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";                    // BillingAndPaymentParam sheet
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

/**
 * Filled from workbook rows at the start of the test and passed as a group to the SAM settings
 * call.
 */
Map<String,String>hmEditCmpySettings;
Map<String,String>hmSetACHPymtDefltParm;
Map<String,String>hmSetACHPymtFunAccParm;
Map<String,String>hmSetFetrEnbleParm;
Map<String,String>hmSetBillPayParm;
/**
 * The payment row for the flow now running; the test reassigns it before each
 * validateRecurringDeleteFunctionality call, which builds the payment from this field.
 */
Map<String,String>hmCreateCCDPayment;
Map<String,String>hmSetUserCustomEntitle;

@Before
public void setUp() throws Exception 
	{
	Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH CCD recurring payment " +
    		"with different frequencies and delete the current payment then validates the " +
    		"recurrence payment is created.";
    Log.gsScriptAuthor = "Sample Author";
    // Turns the dotted class name into a backslash-separated path under the project directory, so
    // each package segment becomes a folder.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");

    Log.initialize();
    Log.logBanner("Advacne ACH CCD Payments - This script creates a Advance ACH CCD recurring payment " +
    		"with different frequencies and delete the current payment then validates the " +
    		"recurrence payment is created.");

    // The browser has to be started before the test method logs in or navigates.
    Browser.start();
    UOBSetup.loadUOBProperties();
	}
// *********************************************************************************************************
// Test
// *********************************************************************************************************
 @Test 
public void testACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence()     throws BiffException, IOException
{
	try
	{	
		Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
        
        hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
        // Default parameters and funding-account parameters both come from the same COSSettings
        // row 7.
        hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
        hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
        hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,5);
        hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,6);
        hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,3);

        // Settings are applied for UOBCorpFirstUser with full entitlement access before any login,
        // so the payment screens reflect them.
        SAMCommon.sam_Settings(true,true,true,true,true,true,true,true,
	  		  UOBSetup.gsUOBCorpFirstUser,SAM_UI_Strings.sFullEntitlementAccess,
	  		  hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,
	  		  hmSetBillPayParm,hmSetUserCustomEntitle );

        ArrayList<Map<String,String>>hmRecipientList = new ArrayList<Map<String,String>>();
		
		// The loop bounds admit only row 1, so the recipient list holds a single recipient map.
		for( int iRCount=1; iRCount<2; iRCount++ )
        {
            hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount));
        }

		Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
        // One login serves all four flows; submitCCDPayment is then called with login and logout
        // both false.
        OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);  
        
	    String sTestCaseDescription = "This scenario validates recurrence CCD payment is created when a current "
	    		+ "recurring payment is deleted which is created with frequency every Week.";
        Log.startTestCase(sTestCaseDescription + " - " +  "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 1");
        // Per the case descriptions, CCD rows 2, 4, 5 and 6 hold the weekly, monthly,
        // every-2-weeks and every-2-months payments.
        hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 2);
        validateRecurringDeleteFunctionality(hmCreateCCDPayment,hmRecipientList);
		
        sTestCaseDescription = "This scenario validates recurrence CCD payment is created when a current "
	    		+ "recurring payment is deleted which is created with frequency every Month.";
        Log.startTestCase(sTestCaseDescription + " - " +  "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 5");
        hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 4);
        validateRecurringDeleteFunctionality(hmCreateCCDPayment,hmRecipientList);
		
        sTestCaseDescription = "This scenario validates recurrence CCD payment is created when a current "
	    		+ "recurring payment is deleted which is created with frequency every 2 Weeks.";
        Log.startTestCase(sTestCaseDescription + " - " +  "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 7");
        hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 5);
        validateRecurringDeleteFunctionality(hmCreateCCDPayment,hmRecipientList);
		
        sTestCaseDescription = "This scenario validates recurrence CCD payment is created when a current "
	    		+ "recurring payment is deleted which is created with frequency every 2 Months.";
        Log.startTestCase(sTestCaseDescription + " - " +  "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 9");
        hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 6);
        validateRecurringDeleteFunctionality(hmCreateCCDPayment,hmRecipientList);
        // Reached only if every flow returns normally; an exception jumps to the catch block and
        // skips the logout.
        OBCommon.logoutApp();
 
}
    catch(Exception e)
    {
        Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0", e);
    }   
   
}


/**
 * Drives one delete-and-check cycle: submit a payment, delete its current instance, then look for
 * the next instance under the same name. A failure at any step is logged, and control returns to
 * the test so the next flow can run.
 */
public void validateRecurringDeleteFunctionality(Map<String,String>hmPaymentData,ArrayList<Map<String,String>>hmRecipientList)
{
	Boolean bDeletePayment = false;
	Map<String,String>hmPaymentName = new HashMap<String,String>();
	try 
	{
		// Uses the field hmCreateCCDPayment, so the caller must set it first. If submitCCDPayment
		// hits an exception before creating the payment it returns null, and indexing that here
		// falls into this method's catch block.
		String[] sCurrPaymentNumber = submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
		Log.logScriptInfo("Delete the Payment " + sCurrPaymentNumber[0]);
		// The payment link may not be among the rows on screen, so an advanced search by number
		// brings it into the Pending table first.
		if(! Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]).isVisible())
		{
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]);
		}
		// The name is read before deleting because the recurrence is found by this name once the
		// number is gone.
		String[] sPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber
				(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sCurrPaymentNumber[0]);
		// The current-payment option is passed so that only this instance is deleted and the
		// recurrence can produce the next one.
		bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sCurrentpayment);
		
		if(! bDeletePayment)
		{
			Log.errorHandler("Error occured in deleting the CCD payment. " +
					"The expected behavior is a successful deletion of CCD Payment");
		}
		
		else
		{
			Log.logScriptInfo("Search for the recurrence Payment...");
			// The search map is keyed by the Payment Center's payment-name field, so the search
			// filters on name alone.
			hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName[0]);
			Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
			// Any row that matches the name after the delete counts as the recurrence; zero rows
			// takes the error branch.
			int iRowCount = Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();
			if(iRowCount > 0)
			{
			   // The deleted number is saved before sCurrPaymentNumber is overwritten with the new
			   // one, so the log can show both numbers.
			   String sDeletedPaymentNumber = sCurrPaymentNumber[0];
			   sCurrPaymentNumber = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab, 
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentName[0]);
			  Log.logScriptInfo("The recurrance payment "+ sCurrPaymentNumber[0] +" is created after deleting the " + 
					sDeletedPaymentNumber + " current payment as expected");
			}
			else
			{
				Log.errorHandler("The recurrance payment is not created after deleting the current payment. " +
						"The expected behavior is a recurrance payment should be created after deleting the current recurring payment");
			}
		}
	} 
	catch (Exception e) 
	{
		Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality", e);
	}
	
	
}

/**
 * Optionally logs in, creates a CCD payment through the advanced ACH screen and submits it, then
 * optionally logs out. The returned array's first element is the payment number or a warning or
 * error marker, and its second element carries the message.
 */
public String[] submitCCDPayment(boolean bLogin,boolean bLogout,Map<String,String> hmCreateCCDPayment,ArrayList<Map<String,String>> hmRecipientList)
	{
	String[] sPaymentnumber = null;
	try
		{
		if(bLogin)
			{
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			}
		// Navigation must come before createAchPayment so that the CCD entry form is showing.
		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuCCD);  
		sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD,hmCreateCCDPayment, hmRecipientList,
	     OB_UI_Strings.sPaymentSubmit);
		// A successful submit puts the payment number in element 0; a warning or error puts the
		// matching marker there instead, compared without regard to case.
		if(!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) && !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
		{
		Log.logScriptInfo("CCD Payment is created successfully.");
		}
		else
	    {
		Log.errorHandler("Warning/Error message "+ sPaymentnumber[1] + " displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
		}
		// Logout happens only when the submit returns normally; after an exception the session
		// stays open.
		if(bLogout)
			{
			OBCommon.logoutApp();
			}
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occured in method submitCCDPayment.", e);
		}
		
	// Null if the navigation or creation step threw before assigning the result.
	return sPaymentnumber;
	}

@After
public void tearDown() throws Exception
	{
	// Runs after the test, even when the test's errors were only logged and not thrown.
	Log.terminate();
	}

}
