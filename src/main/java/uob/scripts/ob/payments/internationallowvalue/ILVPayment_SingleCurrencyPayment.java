/*
 * Drives a browser through a single-currency international low value payment to check where the
 * recipient and payment account amount labels appear. It first changes the admin settings for low
 * value parameters, feature enablement and the company's class of service, then logs in to online
 * banking as the corporate user. Five logged sections follow, and each one reloads test data,
 * creates a payment, submits it and visits the preview, approval, edit and delete pages. Each
 * section checks labels through the shared verification helper, which chooses the label by data
 * type and recipient status. The maps and the created payment number are instance fields, so each
 * section overwrites what the previous one left.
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Test data comes from spreadsheet rows addressed by workbook name, sheet name and row index, so
 * the constants below must match the workbook layout.
 */
public class ILVPayment_SingleCurrencyPayment
{

    // Initiate testsheet's file name and all sheetnames
    private static final String sTESTDATA_ILV_FILENAME          = "ILVPaymentUOB";
    /**
     * These sheets hold the payment header rows and the recipient rows that getTestDataFromSheets
     * reads by index.
     */
    private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment"; 
    private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
    private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
    private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
    private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
    private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
    
    private static final String sTestDescription = "ILV_SingleCurrencyPayment_Verification : ";

    // Declare all Hashmap (testdata maps) used in this test
    private Map<String,String> hmILVPaymentInfo,hmILVRecipientInfo, hmCOSDetails=null ,hmLowValParam=null;
    /**
     * This field is reassigned after every submit, and the approval and edit navigation in that
     * same section use it.
     */
    private String sCreatedPaymentNumber;

    /**
     * The Log script fields must be set before Log.initialize so that the run is labelled with
     * this class and description.
     */
    @Before public void setUp() throws Exception
    {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Verifying the Single currency ILV payment.";
        Log.gsScriptAuthor = "Jordan Avery";
        // Builds the test area path by turning the dotted class name into backslash-separated
        // folders, so uob.scripts.ob.payments becomes uob\scripts\ob\payments under the project
        // path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
            + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Setup for " + Log.gsScriptDescription);
        // The browser starts before the properties load, and the test later reads corporate and
        // admin credentials from UOBSetup's static fields.
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    /**
     * One JUnit test runs every section in sequence, and each section has its own try/catch so
     * that a failure is logged and the next section still runs.
     */
    @Test public void testILVPayment_SingleCurrencyPayment()
    {

        // The outer try covers the admin configuration and the corporate login, and a failure
        // there jumps to the final catch and skips all five sections.
        try
        {
            //Configuring payment COS and feature Enablement.

            hmCOSDetails                  = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,5);
            // Row 5 of the class-of-service sheet and row 22 of the ILV parameter sheet are fixed,
            // so changing those workbook rows changes what is configured.
            hmLowValParam                 = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,22);
            // The company ID from the sheet is replaced with the configured corporate ID, so the
            // class-of-service update applies to the company that logs in below.
            hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // The low value parameters are set first, and the feature-enablement changes are then
            // previewed and submitted in the same admin session.
            SAMConfiguration.configureLowValueParam(hmLowValParam);
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
            SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
            
            // The corporate user logs in only after every admin change above has completed.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            Log.logBanner("ILV_SingleCurrencyPayment_Verification : 1384528_GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
            try
            {      
                Log.startTestCase("Flow 1 : Verify the Recipient Acc Amount static text is displayed on create page and not on preview page.");
                // Every section loads the same payment row 44 and recipient row 26, and only the
                // recipient name differs because it is randomized on each load.
                getTestDataFromSheets(44,26);  
                International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
                // The create page is editable, so for recipient data the helper receives true and
                // checks the active-status label.
                verifyAmtStaticTextVisibility(International_ILV_Payments.sCreateILVPageTitle, true,International_ILV_Payments.sRecipientData, true);
                // Passing false to previewAndSubmitPayment stops on the preview page, where the
                // label is checked before the explicit submit click in Flow 2.
                International_ILV_Payments.previewAndSubmitPayment(false);
                verifyAmtStaticTextVisibility(International_ILV_Payments.sPreviewILVPage, false,International_ILV_Payments.sRecipientData, true);
                
                Log.startTestCase("Flow 2 : Verify the Recipient Acc Amount static text is not displayed on Approve/Reject page.");
                International_ILV_Payments.btnSubmitPayment().click();
                // The payment number is read from the success message right after submit, and the
                // next three flows use it to reach the approval and edit pages.
                sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
                Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
                verifyAmtStaticTextVisibility(International_ILV_Payments.sApproveILVPage, false,International_ILV_Payments.sRecipientData, true);
                
                Log.startTestCase("Flow 3 : Verify the Recipient Acc Amount static text is displayed on Edit page.");
                // The edit page is editable, so it is checked with bEditablePage set to true, as
                // on the create page.
                Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
                verifyAmtStaticTextVisibility(International_ILV_Payments.sEditILVPageTitle, true,International_ILV_Payments.sRecipientData, true);
                
                Log.startTestCase("Flow 4 : Verify the Recipient Acc Amount static text is not displayed on Delete page.");
                // Waits up to the long automation timeout for the delete button to appear before
                // clicking it, because the edit page may still be loading.
                ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
                ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
                verifyAmtStaticTextVisibility(International_ILV_Payments.sDeleteILVPage, false,International_ILV_Payments.sRecipientData, true);
                
            }
            catch (Exception e)
            {
                // Logs the failure for this section only, and control then goes on to the next
                // section's banner.
                Log.errorHandler("Error occurred in ILV_SingleCurrencyPayment_Verification : 1384528_GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2", e);
            }  
            
            Log.logBanner("ILV_SingleCurrencyPayment_Verification : GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2");
            try
            {      
                // This section repeats the same four pages but checks the payment account amount
                // label, for which the helper ignores the editable flag.
                Log.startTestCase("Flow 1 : Verify the Payment Acc Amount static text is not displayed on create page and on preview page.(Active)");
                getTestDataFromSheets(44,26);
                International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
                // With payment data the helper passes false as the expected flag even though true
                // is given here for the create page.
                verifyAmtStaticTextVisibility(International_ILV_Payments.sCreateILVPageTitle, true,International_ILV_Payments.sPaymentData, true);
                International_ILV_Payments.previewAndSubmitPayment(false);
                verifyAmtStaticTextVisibility(International_ILV_Payments.sPreviewILVPage, false,International_ILV_Payments.sPaymentData, true);
                
                Log.startTestCase("Flow 2 : Verify the Payment Acc Amount static text is not displayed on Approve/Reject page.(Active)");
                International_ILV_Payments.btnSubmitPayment().click();
                sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
                Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
                verifyAmtStaticTextVisibility(International_ILV_Payments.sApproveILVPage, false,International_ILV_Payments.sPaymentData, true);
        
                Log.startTestCase("Flow 3 : Verify the Payment Acc Amount static text is not displayed on Edit page.(Active)");
                Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
                verifyAmtStaticTextVisibility(International_ILV_Payments.sEditILVPageTitle, true,International_ILV_Payments.sPaymentData, true);

                Log.startTestCase("Flow 4 : Verify the Payment Acc Amount static text is not displayed on Delete page.(Active)");
                ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
                ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
                verifyAmtStaticTextVisibility(International_ILV_Payments.sDeleteILVPage, false,International_ILV_Payments.sPaymentData, true);   
                
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in ILV_SingleCurrencyPayment_Verification : GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2", e);
            }
            
        // The two hold sections use the same data rows as the active ones and differ only in
        // passing false for bForActiveRecipient, which selects the hold-status label.
        Log.logBanner("ILV_SingleCurrencyPayment_Verification : GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Holdrecipients_IT6_UOB5.1.2");
        try
        {      
            Log.startTestCase("Flow 1 : Verify the Payment Acc Amount static text is not displayed on create page and on preview page.(Hold)");
            getTestDataFromSheets(44,26);  
            International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
            // For hold payment data the helper again passes false and looks up the label by the
            // hold recipient status.
            verifyAmtStaticTextVisibility(International_ILV_Payments.sCreateILVPageTitle, true,International_ILV_Payments.sPaymentData, false);
            International_ILV_Payments.previewAndSubmitPayment(false);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sPreviewILVPage, false,International_ILV_Payments.sPaymentData, false);
            
            Log.startTestCase("Flow 2 : Verify the Payment Acc Amount static text is not displayed on Approve/Reject page.(Hold)");
            International_ILV_Payments.btnSubmitPayment().click();
            sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
            Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sApproveILVPage, false,International_ILV_Payments.sPaymentData, false);
         
            Log.startTestCase("Flow 3 : Verify the Payment Acc Amount static text is not displayed on Edit page.(Hold)");
            Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sEditILVPageTitle, true,International_ILV_Payments.sPaymentData, false);
         
            Log.startTestCase("Flow 4 : Verify the Payment Acc Amount static text is not displayed on Delete page.(Hold)");
            ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
            ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
            verifyAmtStaticTextVisibility(International_ILV_Payments.sDeleteILVPage, false,International_ILV_Payments.sPaymentData, false);   
            
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in ILV_SingleCurrencyPayment_Verification : GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Holdrecipients_IT6_UOB5.1.2", e);
        }
        
        Log.logBanner("ILV_SingleCurrencyPayment_Verification : GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Holdrecipients_IT6_UOB5.1.2");
        try
        {      
            // The flow text matches the first section, but every check below uses the hold-status
            // recipient label.
            Log.startTestCase("Flow 1 : Verify the Recipient Acc Amount static text is displayed on create page and not on preview page.");
            getTestDataFromSheets(44,26);  
            International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
            // Create page, recipient data, hold status: the helper passes true with the
            // hold-status recipient label condition.
            verifyAmtStaticTextVisibility(International_ILV_Payments.sCreateILVPageTitle, true,International_ILV_Payments.sRecipientData, false);
            International_ILV_Payments.previewAndSubmitPayment(false);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sPreviewILVPage, false,International_ILV_Payments.sRecipientData, false);
        
            Log.startTestCase("Flow 2 : Verify the Recipient Acc Amount static text is not displayed on Approve/Reject page.");
            International_ILV_Payments.btnSubmitPayment().click();
            sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
            Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sApproveILVPage, false,International_ILV_Payments.sRecipientData, false);
         
            Log.startTestCase("Flow 3 : Verify the Recipient Acc Amount static text is displayed on Edit page.");
            Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sEditILVPageTitle, true,International_ILV_Payments.sRecipientData, false);
         
            Log.startTestCase("Flow 4 : Verify the Recipient Acc Amount static text is not displayed on Delete page.");
            ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
            ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
            verifyAmtStaticTextVisibility(International_ILV_Payments.sDeleteILVPage, false,International_ILV_Payments.sRecipientData, false);    
            
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in ILV_SingleCurrencyPayment_Verification : GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Holdrecipients_IT6_UOB5.1.2", e);
        }
        
        // This section makes the same calls with the same arguments as the first section, so it
        // repeats the active-recipient label checks on a newly created payment.
        Log.logBanner("ILV_SingleCurrencyPayment_Verification : BulkPmt _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
        try
        {      
            Log.startTestCase("Flow 1 : Verify the Recipient Acc Amount static text is displayed on create page and not on preview page.");
            // Reloading the sheets gives this payment a new random recipient name, while the
            // payment row and the other recipient fields stay the same.
            getTestDataFromSheets(44,26);  
            International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sCreateILVPageTitle, true,International_ILV_Payments.sRecipientData, true);
            International_ILV_Payments.previewAndSubmitPayment(false);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sPreviewILVPage, false,International_ILV_Payments.sRecipientData, true);
        
            Log.startTestCase("Flow 2 : Verify the Recipient Acc Amount static text is not displayed on Approve/Reject page.");
            International_ILV_Payments.btnSubmitPayment().click();
            sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
            Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sApproveILVPage, false,International_ILV_Payments.sRecipientData, true);
         
            Log.startTestCase("Flow 3 : Verify the Recipient Acc Amount static text is displayed on Edit page.");
            Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
            verifyAmtStaticTextVisibility(International_ILV_Payments.sEditILVPageTitle, true,International_ILV_Payments.sRecipientData, true);
         
            Log.startTestCase("Flow 4 : Verify the Recipient Acc Amount static text is not displayed on Delete page.");
            ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
            ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
            verifyAmtStaticTextVisibility(International_ILV_Payments.sDeleteILVPage, false,International_ILV_Payments.sRecipientData, true);    
            
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in ILV_SingleCurrencyPayment_Verification : BulkPmt _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2", e);
        }
    }
    catch (Exception e)
    {
        // Only failures that escape the section catches reach here, which in practice means the
        // configuration and login steps.
        Log.errorHandler("Error occurred in testILVPayment_SingleCurrencyPayment", e);
    }
    
}

/**
 * Closes the log for the run, and the browser started in setUp is not handled here.
 */
@After public void tearDown() throws Exception
{
    Log.terminate();
}

    /* 
    * @Description: To get the test data from test sheets.
    */

    private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
    {
        // A failure in either read is logged and not rethrown, so the fields keep the maps from
        // the previous call, or stay null on the first call.
        try
        {
            // Both maps are read from the same workbook, from the payment sheet and the recipient
            // sheet, at the given row indexes.
            hmILVPaymentInfo        = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_PAYMENT_SHEETNAME,iPaymentTestDataRow);
            hmILVRecipientInfo   = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_RECIPIENT_SHEETNAME,iRecipientTestDataRow);
            // Adds a date-based random value to the name prefix, so each payment created in a
            // section gets its own recipient name.
            hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
            // The sheet's payment date is replaced by the library's default data value before the
            // map is passed to the create page.
            hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
            
        }
        catch (Exception e)
        {
            // The sections do not see this failure directly, and their next step runs with
            // whatever the maps held before.
            Log.errorHandler("Error occurred in getTestDataFromSheets", e);
        }
    }

    /* 
    * @Description: Verify whether payment and recipient account amount static text is properly shown or not for both active and hold recipients and accounts.
    * @throws : NA
    * @param : String sPageName, boolean bEditablePage, String sPaymentRecipientAccAmt, boolean bForActiveRecipient
    * @return : void    
    */

    private void verifyAmtStaticTextVisibility(String sPageName, boolean bEditablePage, String sPaymentRecipientAccAmt, boolean bForActiveRecipient)
    {
        // Every branch passes Log.altVerify an expected flag, a live condition and a message, so a
        // thrown exception here is only logged and the caller continues.
        try
        {
            // The match is done by string equality against the library's payment-data constant,
            // and any other value, including the recipient constant, goes to the recipient branch.
            if(sPaymentRecipientAccAmt.equals(International_ILV_Payments.sPaymentData))
            {
                if(bForActiveRecipient)
                {
                    // For payment data the expected flag is always false, whatever the page. The
                    // condition needs the page text within the long timeout and the active-status
                    // payment label to be visible, and && skips the label lookup if the page text
                    // is not found.
                    Log.altVerify(false,
                                  Browser.textExists(sPageName, Log.giAutomationLongTO) && 
                                  International_ILV_Payments.stPaymentAcctAmtCalc(International_ILV_Payments.sActiveRecipientStatus).isVisible(),
                                  "Payment Account Amount label is not shown for active recipients on "+sPageName+" page.");
                }
                else
                {
                    // Same as the active branch but with the hold recipient status, so only the
                    // status passed to stPaymentAcctAmtCalc changes.
                    Log.altVerify(false,
                                  Browser.textExists(sPageName, Log.giAutomationLongTO) && 
                                  International_ILV_Payments.stPaymentAcctAmtCalc(International_ILV_Payments.sHoldRecipientStatus).isVisible(),
                                  "Payment Account Amount label is not shown for hold recipients on "+sPageName+" page.");
                }
                
            }
            else
            {
                // Only for recipient data does the editable flag matter, and it is passed through
                // as the expected value.
                if(bForActiveRecipient)
                {
                    // For example, on the preview page with active recipients the helper passes
                    // false and checks that the page text exists and that the active-status
                    // recipient label is visible. The message wording switches between properly
                    // and not according to bEditablePage.
                    Log.altVerify(bEditablePage,
                                  Browser.textExists(sPageName, Log.giAutomationLongTO) && 
                                  International_ILV_Payments.stRecipientAcctAmtCalc(International_ILV_Payments.sActiveRecipientStatus).isVisible(),
                                  "Recipient Account Amount label is "+(bEditablePage? "properly" : "not")+" displayed for Active Recipients on "+sPageName+" page.");
                }
                else
                {
                    // Same as the active branch but the label is looked up with the hold recipient
                    // status, as in the fourth section.
                    Log.altVerify(bEditablePage,
                                  Browser.textExists(sPageName, Log.giAutomationLongTO) && 
                                  International_ILV_Payments.stRecipientAcctAmtCalc(International_ILV_Payments.sHoldRecipientStatus).isVisible(),
                                  "Recipient Account Amount label is "+(bEditablePage? "properly" : "not")+" displayed for Hold Recipients on "+sPageName+" page.");
                }
            }
            
        }
        catch (Exception e)
        {
            // An exception from a page lookup or visibility check is logged here, and no
            // verification is recorded for this call.
            Log.errorHandler("Error occurred in verifyAmtStaticTextVisibility", e);
        }
    }
    
}
