/*
 * Runs a browser test that logs in once as the first corporate user with the OBO flag set and then
 * creates six Colombia payments. Payroll, supplier and collection payments are checked on the All
 * tab, and supplier, other third party and collection payments on the Processed tab. After each
 * creation, the payment is found by number with status "Sent" on the chosen tab.
 * verifyDetailRecordCreateActivity then checks that both the summary's 'Last Modified By' and the
 * history's create-activity User ID equal ColombiaPayments.sBankUser. The same recipient map is
 * reused throughout, with only its Name replaced before each payment.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

public class OBOActivityCreatePayments extends SeleneseTestBase
{
    @Before
    public void setUp() throws Exception
    {
        // The Log globals must be filled in before Log.initialize() runs.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This script verifies the details recorded for Colombia Payment Creation activity through OBO mode";
        Log.gsScriptAuthor = "Sam Carter";
        // Turns the dotted class name into a backslash path under the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        
        Log.logBanner("Login to UOB Application");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testOBOActivityCreatePayments()
    {
        try
        {
            // Set Advance Settings to Default
            SAMCommon.setAdvanceDefaultSettings();
            // Constants for Payment
            String sTESTDATA_FILENAME = "ColombiaPayments";
            // Each case reads row 1 of the sheet for its payment type, all from the same workbook.
            String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
            String sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME = "Supplier";
            String sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME = "OtherThirdParty";
            String sTESTDATA_COLLECTION_PAYMENT_SHEETNAME = "Collection";
            // Constants for Recipient
            String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";

            // Map holding data from excel for Payment creation
            Map<String, String> hmCreatePayment;
            Map<String, String> hmSamUser;
            // Map holding data from excel for Recipient creation
            Map<String, String> hmCreateRecipient;
            String sPaymentNumber, sRecipientName;

            hmSamUser=new HashMap<String,String>();
            hmSamUser.put("searchBy","User ID");
            hmSamUser.put("userId",UOBSetup.gsUOBCorpFirstUser);

            // Read Recipients data from the Excel file  
            hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,1);

            // This global flag is set before the single login call, and this class never resets
            // it.
            UOBSetup.gsOBOMode="true";
            // Login to UOB Application
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaPayrollPayment_ CreationActivity_IT1_UOB5.1.2 - ALL Tab");
            // Read Payments data from the Excel file  
            hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);  
            // Set a random name value for the created recipientName
            sRecipientName = Randomize.genDateBasedRandVal();
            // A fresh date-based name gives every payment a distinct recipient, while the other
            // recipient fields stay the same as in row 1.
            hmCreateRecipient.put("Name",sRecipientName);
            // creating colombia payment
            sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
            // The tab passed to the search must also be passed to the verification, because the
            // verification uses it to choose which 'Last Modified By' element to read.
            ColombiaPayments.advPaymentSearch(sPaymentNumber,"Sent",ColombiaPayments.TAB_ALL,hmCreatePayment);            
            verifyDetailRecordCreateActivity(sPaymentNumber,ColombiaPayments.TAB_ALL);
            
            Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaSupplierPayment_ CreationActivity_IT1_UOB5.1.2 - ALL Tab");
            // Read Payments data from the Excel file  
            hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 1);  
            // Set a random name value for the created recipient
            sRecipientName = Randomize.genDateBasedRandVal();
            hmCreateRecipient.put("Name",sRecipientName);
            // creating colombia payment
            sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
            ColombiaPayments.advPaymentSearch(sPaymentNumber,"Sent",ColombiaPayments.TAB_ALL,hmCreatePayment);      
            verifyDetailRecordCreateActivity(sPaymentNumber,ColombiaPayments.TAB_ALL);
            
            Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaCollection_Payment_ CreationActivity_IT1_UOB5.1.2 - ALL Tab");
            // Read Payments data from the Excel file  
            hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);  
            // Set a random name value for the created recipientName
            sRecipientName = Randomize.genDateBasedRandVal();
            hmCreateRecipient.put("Name",sRecipientName);
            // creating colombia payment
            sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
            ColombiaPayments.advPaymentSearch(sPaymentNumber,"Sent",ColombiaPayments.TAB_ALL,hmCreatePayment);     
            verifyDetailRecordCreateActivity(sPaymentNumber,ColombiaPayments.TAB_ALL);
            
            // From here on the tab is the literal "Processed", the exact string that
            // verifyDetailRecordCreateActivity checks for its Processed branch.
            Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaSupplierPayment_CreationActivity_IT1_UOB5.1.2 - Processed Tab");
            // Read Payments data from the Excel file  
            hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 1);  
            // Set a random name value for the created recipientName
            sRecipientName = Randomize.genDateBasedRandVal();
            hmCreateRecipient.put("Name",sRecipientName);
            // creating colombia payment
            sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
            ColombiaPayments.advPaymentSearch(sPaymentNumber,"Sent","Processed",hmCreatePayment);     
            verifyDetailRecordCreateActivity(sPaymentNumber,"Processed");
            
            Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaOtherThirdParty_Payment_CreationActivity_IT1_UOB5.1.2 - Processed Tab");
            // Read Payments data from the Excel file  
            hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME, 1);  
            // Set a random name value for the created recipientName
            sRecipientName = Randomize.genDateBasedRandVal();
            hmCreateRecipient.put("Name",sRecipientName);
            // creating colombia payment
            sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
            ColombiaPayments.advPaymentSearch(sPaymentNumber,"Sent","Processed",hmCreatePayment);   
            verifyDetailRecordCreateActivity(sPaymentNumber,"Processed");
            
            Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaCollection_Payment_CreationActivity_IT1_UOB5.1.2 - Processed Tab");
            // Read Payments data from the Excel file  
            hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);  
            // Set a random name value for the created recipientName
            sRecipientName = Randomize.genDateBasedRandVal();
            hmCreateRecipient.put("Name",sRecipientName);
            // creating colombia payment
            sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
            ColombiaPayments.advPaymentSearch(sPaymentNumber,"Sent","Processed",hmCreatePayment);   
            verifyDetailRecordCreateActivity(sPaymentNumber,"Processed");
        }
        catch (Exception e)
        {
            // The first exception ends the test, and any cases not yet run are skipped.
            Log.errorHandler("Error occurred in testOBOActivityCreatePayments", e);
        }
    }
    
    /**
     * Reads 'Last Modified By' from the element that matches sTab, then opens the payment's
     * history and reads the create-activity User ID. Both values must equal
     * ColombiaPayments.sBankUser exactly, with no trimming. A mismatch is only logged, and
     * exceptions are caught and logged instead of being thrown, so the calling test goes on to its
     * next case.
     */
    public static void verifyDetailRecordCreateActivity(String sPaymentNumber, String sTab)
    {
        try
		{
            String sLastModifiedBy = "";
            // If sTab is neither "Processed" nor TAB_ALL, neither branch runs and the empty
            // initial value is what gets compared.
            if (sTab.equals("Processed")) // Processed Tab
            {
               sLastModifiedBy = ColombiaPayments.stLastModifiedByProcessedTab().getText();
            }
            if (sTab.equals(ColombiaPayments.TAB_ALL)) // All Tab
            {
               sLastModifiedBy = ColombiaPayments.stLastModifiedByAllTab().getText();
            }
            
            // verifying 'User ID' value at 'Last Modified By' in Payment Summary
            if (sLastModifiedBy.equals(ColombiaPayments.sBankUser))
            {
                Log.logScriptInfo("'Last Modified By' of created payment is : " + ColombiaPayments.sBankUser);
            }
            else
                Log.errorHandler("'Last Modified By' of created payment is not " + ColombiaPayments.sBankUser + ". It's " 
                            + sLastModifiedBy);
            
            ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
            // Waits for the button to exist, not for it to become visible, and then adds a short
            // pause after the click.
            ColombiaPayments.btnViewPaymentHistory().waitForExistence(Log.giAutomationNormalTO);
            ColombiaPayments.btnViewPaymentHistory().click();
            Platform.sleep(Log.giAutomationShortTO);
            
            OBCommon.switchToframe();
            
            // This wait uses giAutomationWaitTO, a different timeout from the waits earlier in
            // this method.
            ColombiaPayments.stUserIDCreateActivity().waitForVisibility(Log.giAutomationWaitTO);
            if(ColombiaPayments.stUserIDCreateActivity().getText().equals(ColombiaPayments.sBankUser))
            {    
                Log.logScriptInfo("'User ID' of created payment is : " + ColombiaPayments.sBankUser);
            }    
            else
                Log.errorHandler("'User ID' of created payment is not "  + ColombiaPayments.sBankUser + ". It's " 
                               + ColombiaPayments.stUserIDCreateActivity().getText());
            // Closes the history overlay before returning, so the next case's advPaymentSearch
            // starts from the summary page.
            OBCommon.closeOverlayFrame();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in create verifyDetailRecordCreateActivity.", e);
		}
    }
    
    @After
    public void tearDown() throws Exception 
    { 
        // Closes the log run that setUp opened.
        Log.terminate();
    }
}
