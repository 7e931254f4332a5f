/*
 * Runs one JUnit test that signs in to the SAM admin site and the online banking site and checks
 * Basic ACH Payment Center behaviour over eight test cases in turn. The cases cover deleting
 * payments, the ACH Company ID lists, the company transaction limit, prenote edits, amount
 * searches, required-field errors on templates and bank-search results. They run in order inside
 * testPaymentCenterVerifications and share the static maps and counters declared below, so a value
 * one case leaves behind can be what a later case reads. Two static helpers do the shared work:
 * one clears pending payments from Payment Center, and one edits a recipient amount, submits it
 * and checks for the limit warning or a successful submit.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class BasicACH_PaymentCenterVerifications
{
    /**
     * Workbook name passed to Excel.getXlsRowContentAsMap in every case; the sheet constants below
     * pick the sheet, and each call adds a row number.
     */
    static final String sTEST_DATA_FILE = "BasicACHTemplate";
    static final String sTEST_SHEET_DIRECTDEPOSIT = "DirectDeposit";
    static final String sTEST_SHEET_PAYABIZ = "PayABiz";
    static final String sRECIPIENT_SHEET = "Recipient";
    static final String sCOSSETTINGS_SHEET = "COSSettings";

    /**
     * Row data maps are reloaded from Excel at the start of most cases and then changed in place
     * with generated values such as companyEntryDesc, templateName, amount and Status before being
     * passed to the payment and template helpers.
     */
    static Map<String, String> hmCreateData, hmRecipientData, hmCosSettingsData;
    public static ArrayList<String> sACHCompID = new ArrayList<String>();
    public static ArrayList<String> sBankNamesList = new ArrayList<String>();

    public static String sTestCase = "";
    public static String sLessThan = "<";
    public static String sGreaterThan = ">";

    /**
     * Shared counters: iLoop sets how many payments TC ID1 creates (3), iRecipNo is the recipient
     * row index that editRecipAmtLimit edits, and iReset starts at 0. TC ID4 uses iReset as a zero
     * amount, and TC ID8 later turns it into a running total. The variable i is reused both as a
     * loop index and as a record count.
     */
    public static int i, iLoop = 3, iOrigAccSize = 0, iACHCompID = 0, iRecipNo = 0, iCompTransLimit, iReset = 0, iCount =0, iRecipAmt;
	
    public static float fHmRecipAmt;
    public static String sHmRecipAmt, sRecipAmt;

    public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";
    /**
     * Used as the message logged with the warning-panel check in editRecipAmtLimit when the amount
     * is over the limit.
     */
    public static String sErrorCompTransLimitExceeded = "Company Transaction Limit is set to 500 and cannot be exceeded.";

    @Before
    public void setUp() throws Exception
    {
        // The class's fully qualified name names the run in the log, and the next lines derive the
        // test area path from it.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = ""; // e.g.: Verification of UI elements of Edit recipient page
        Log.gsScriptAuthor = "Jordan Reyes";
        // Dots in the class name become backslashes, so
        // uob.scripts.ob.payments.basicach.BasicACH_PaymentCenterVerifications becomes
        // uob\scripts\ob\payments\basicach\BasicACH_PaymentCenterVerifications appended to the
        // project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
        Log.logBanner("");
        // Logging is initialized before the UOB properties are loaded and the browser starts, so
        // failures in those two steps can be logged.
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
    }

    @Test
    public void testPaymentCenterVerifications()
    {
        try
        {
            // Pre-Requisites
			
            SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
            // Grants the first corporate user all approval entitlements. The company is switched
            // to Basic ACH on the line above so that the online banking pages later show the Basic
            // ACH flows.
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
            // Logout of SAM
            SAMCommon.logoutSAM();
        } 
        catch (Exception e)
        {
            // Failures in the SAM set-up are passed to the error handler together with the
            // exception.
            Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
        }
		
        sTestCase = "TC ID1: BasicACHDD_DD_DeleteMultiplePmt_FromList_GBS12";
        Log.startTestCase(sTestCase + ": Navigate to Payment Center and select and delete the multiple Direct Deposit payments from list.");
		
        try
        {
            // Logs in to online banking with the first corporate user's credentials from the
            // loaded UOB properties.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            // Get Template details from excel
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_DIRECTDEPOSIT, 1);
            // Row 12 of the Recipient sheet supplies the recipient used for the Direct Deposit
            // payments in this case and in TC ID2.
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 12);
			
            // Verify Payments are eligible for deletion and delete it
            if (!navToPaymtCentSelectAllPaymtsAndDelete())
            {
                // The helper returned false, which happens when no Delete button appears after
                // Select All. Payments are created here so the delete path can still be exercised.
                Log.logScriptInfo("Creating Direct Deposit payments as there are no existing payments in Payment Center!");
                // Creates iLoop (3) payments, each with a fresh random Company Entry Description,
                // so every payment can be told apart in the list.
                for(i = 0; i < iLoop; i++)
                {
                    hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars)); // generate Company Entry Description
                    BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
                }
                // Second attempt after creating payments; a false result now is logged as an error
                // instead of creating more payments.
                if (!navToPaymtCentSelectAllPaymtsAndDelete())
                {
                    Log.errorHandler("Error occurred while deleting payments from Payment Center!");
                }
            }
        } 
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }
        
        sTestCase = "TC ID2: BasicACHDD_EditDD_ACHCompanyID_Display_GBS12";
        Log.startTestCase(sTestCase + ": If user selects ");
		
        try 
        {
            // Navigate to Direct Deposit from Payment Center
            UOBAchPayments.navigateToPaymentCenter();
            // If any payment is listed, the first one is opened for editing; otherwise a new
            // payment is created and opened, either by its Company Entry Description link or
            // through searchPayment.
            if (BasicAchPayment.lnkFirstPayment().waitForVisibility(Log.giAutomationLongTO))
            {
                BasicAchPayment.lnkFirstPayment().click();
            }
            else
            {
                hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars)); // generate Company Entry Description
                BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
                if (BasicAchPayment.lnkPaymentNumber(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationLongTO))
                {
                    BasicAchPayment.lnkPaymentNumber(hmCreateData.get("companyEntryDesc")).click();
                }
                else
                {
                    BasicAchPayment.searchPayment(hmCreateData);
                }
            }
            // The originating account list counts its items only after it is visible, so the loop
            // bound reflects the loaded edit page.
            BasicAchPayment.lstOrigAcct().waitForVisibility(Log.giAutomationLongTO);
            iOrigAccSize = ACH_Common.listboxItemCount(BasicAchPayment.lstOrigAcct());
            // Selects accounts by indices 1 through iOrigAccSize. After each selection the ACH
            // Company ID list is re-read, because its contents depend on the chosen account.
            for (i = 1; i <= iOrigAccSize; i++)
            {
                BasicAchPayment.lstOrigAcct().selectByIndex(Integer.toString(i));
                BasicAchPayment.lstAchCompanyId().waitForVisibility(Log.giAutomationLongTO);
                iACHCompID = ACH_Common.listboxItemCount(BasicAchPayment.lstAchCompanyId());
                sACHCompID = BasicAchPayment.lstAchCompanyId().getListValues();
                // Stops at the first account with more than one Company ID; sACHCompID then holds
                // that account's IDs, or the last account's IDs if none has more than one.
                if (iACHCompID > 1)
                {
                    BasicAchPayment.lstAchCompanyId().getListValues();
                    Log.logScriptInfo("ACH Account '" + BasicAchPayment.lstOrigAcct().getSelectedItemText() +"' has many Company ID's associated with it. - Verified!");
                    break;
                }
                else 
                {
                    Log.logScriptInfo("ACH Account '" + BasicAchPayment.lstOrigAcct().getSelectedItemText() +"' doesn't have many Company ID's associated with it.");
                }
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        sTestCase = "TC ID3: BasicACHPayABus_EditPayABus_CorpTransactionLimit_GBS12";
        Log.startTestCase(sTestCase + ": Flow 1: Click on an existing Pay A Business payment and modify recipient amount to more than Company Transaction Limit(500)");
        
        try
        {
           // Edit Company Transaction Limit via SAM
            hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 2);
            // Reads the limit from COSSettings row 2 as an integer; TC ID3 builds its over-limit
            // and under-limit amounts from this value.
            iCompTransLimit = Integer.parseInt(hmCosSettingsData.get("CompTransactionLimit"));
			
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); 
            SAMCompanyApplib.navigateToEditCompany();
            // The limit field is filled only if it shows up within the long timeout. The value is
            // written only when the row has a non-empty CompTransactionLimit.
            if (SAMCompanyApplib.tfCompanyTransactionLimit().waitForVisibility(Log.giAutomationLongTO))
            {
                if (hmCosSettingsData.containsKey("CompTransactionLimit") && !hmCosSettingsData.get("CompTransactionLimit").isEmpty())
                {
                    SAMCompanyApplib.tfCompanyTransactionLimit().setText(hmCosSettingsData.get("CompTransactionLimit"));
                }
                else
                {
                    Log.errorHandler("Data not found to set Pre-Requisites!");
                }
            } 
            // Preview and then Submit save the company edit in SAM; the new limit applies only
            // after Submit.
            SAMCompanyApplib.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyApplib.btnPreviewCompany().click();
            
            SAMCompanyApplib.btnED_SubmitCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyApplib.btnED_SubmitCompany().click();
			
            // Logout of SAM
            SAMCommon.logoutSAM();
            
	    // Navigate to UOBO and Create a Pay A Business Payment with Recipient Amount exceeding the Company Transaction Limit
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            // Get template details from Excel sheet
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);

            // Generate unique data for Company Entry Description and recipient amount
            hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars)); // generate Company Entry Description
            // Makes the amount the limit plus ACH_Basic_Common.iMinChars. With a limit of 500, the
            // amount is 500 plus iMinChars, which is over the limit whenever iMinChars is
            // positive.
            hmRecipientData.put("amount", Integer.toString(iCompTransLimit + ACH_Basic_Common.iMinChars)); // generate invalid amount greater than Company Transaction limit
            BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
            // Opens the payment just created by searching on its generated Company Entry
            // Description, so editRecipAmtLimit acts on the edit page of that payment.
            BasicAchPayment.searchPayment(hmCreateData);
            // Sets the over-limit amount on the first recipient row, submits it and expects the
            // transaction-limit warning.
            editRecipAmtLimit(hmRecipientData);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        // Flow 2 logs under the TC ID3 name and keeps hmRecipientData from Flow 1, changing only
        // its amount.
        Log.startTestCase(sTestCase + ": Flow 2: Click on an existing Pay A Business payment and modify recipient amount to more than Company Transaction Limit(500)");
        
        try 
        {
            //Edit payment to reset Recipient amount less than Company Transaction Limit
            hmRecipientData.put("amount", Integer.toString(iCompTransLimit - ACH_Basic_Common.iMinChars)); // generate valid amount lesser than Company Transaction limit
            editRecipAmtLimit(hmRecipientData);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        sTestCase = "TC ID4: BasicACHPayABus_EditPayABus_Prenote_GBS12";
        Log.startTestCase(sTestCase + ": Validates that when a user edits a Pay A Business payment, they are allowed to prenote a new or existing recipient.");
        
        try
        {
            // Get template details from Excel sheet
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);
            
            // Generate Company Entry Description and create Pay a Business Payment
            hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars)); // generate Company Entry Description
            BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
            
            // Edit the payment and validate for payment status prenote
            hmRecipientData.put("amount", Integer.toString(iReset));
            hmRecipientData.put("Status", "Prenote");
            
            BasicAchPayment.searchPayment(hmCreateData);
            BasicAchPayment.btnPreview().waitForVisibility(Log.giAutomationLongTO);
            
            // Prenote is chosen in the status list on the edit page before editRecipAmtLimit fills
            // the amount and submits, so the submitted edit carries the Prenote status.
            if (hmRecipientData.containsKey("Status") && hmRecipientData.get("Status").equals("Prenote"))
            {
                if (BasicAchPayment.lstStatusTax().waitForVisibility(Log.giAutomationLongTO))
                {
                    BasicAchPayment.lstStatusTax().selectByLabel("Prenote");
                }
            }
            editRecipAmtLimit(hmRecipientData);       // Verify Prenote in edit flow
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        sTestCase = "TC ID5: BasicACHPayBiz_Rep_Search_Amount_GBS12";
        Log.startTestCase(sTestCase + ": Verify that an exact search can be performed for Recipient Amount Filter search and the correct results are returned.");
	
        try 
        {
            // Get template details from Excel sheet
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);
            
            // Generate unique data for template name and create a new template
            hmCreateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars)); // generate random Template Name
            // A new template with a random name is created so the search on the next line finds
            // exactly this template.
            BasicAchTemplate.createBasicAchTemplate(hmCreateData, hmRecipientData);
				
            // Select template created
            BasicAchTemplate.searchBasicAchTemplate(hmCreateData);
            ACH_Common.chkSelectChkBoxOfTmplName(hmCreateData.get("templateName")).waitForVisibility(Log.giAutomationLongTO);
            // Checking the template's box before Create Payment makes the new payment start from
            // this template's recipients.
            ACH_Common.chkSelectChkBoxOfTmplName(hmCreateData.get("templateName")).check();
								
            // Create Payment using the template
            UOBAchPayments.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
            UOBAchPayments.btnCreatePayment().click();
            BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);

            //Search amount filter under recipients section
            BasicAchPayment.lstSearchKey().waitForVisibility(Log.giAutomationLongTO);
            // The search key label comes from Recipient row 9, and the search text is that row's
            // amount, giving an exact-amount filter.
            BasicAchPayment.lstSearchKey().selectByLabel(hmRecipientData.get("searchKey"));
            UOBAchPayments.tfSearch().setText(hmRecipientData.get("amount"));
            BasicAchPayment.btnSearch().click();
            BasicAchPayment.tfAmount().waitForVisibility(Log.giAutomationLongTO);
				
            //Validate search results
            fHmRecipAmt = Float.parseFloat(hmRecipientData.get("amount"));
            // Brings the Excel amount to two decimals so it matches the field text, for example
            // "250" becomes 250.0 and then "250.00", which is compared as a string with the amount
            // field's value.
            sHmRecipAmt = String.format("%.2f", fHmRecipAmt);
            sRecipAmt = BasicAchPayment.tfAmount().getValue();
            Log.altVerify(true, sHmRecipAmt.equals(sRecipAmt), "Recipient Amount matches search Amount - Verified!");
				
            // Navigate to Homepage
            OBCommon.lnkHome().click();
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }
	
        sTestCase = "TC ID6: BasicACHPayABiz_Template_Edit_RequiredFields_Validate_GBS12";
        Log.startTestCase(sTestCase + ": Validates that all required fields can be modified and the system displays proper error messages if fields are left blank.");
        
        try 
        {
            // Get template details from Excel sheet
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);
            
            // Generate unique data for template name and create a new template
            hmCreateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars)); // generate random Template Name
            BasicAchTemplate.createBasicAchTemplate(hmCreateData, hmRecipientData);
				
            // Select template created and edit template
            BasicAchTemplate.searchBasicAchTemplate(hmCreateData);
            // Opens the template by its name link, and the wait on Company Entry Description
            // confirms the edit page has loaded before its fields are cleared.
            BasicAchTemplate.lnkTemplateNameLink(hmCreateData.get("templateName")).waitForVisibility(Log.giAutomationLongTO);
            BasicAchTemplate.lnkTemplateNameLink(hmCreateData.get("templateName")).click();
            BasicAchTemplate.tfCompanyEntryDesc().waitForVisibility(Log.giAutomationLongTO);

            //Delete Template Name and Company Entry Description to test errors displayed
            BasicAchTemplate.tfBatchTemplateName().setText(null);
            BasicAchTemplate.tfCompanyEntryDesc().setText(null);
            Log.logScreenCapture();
            BasicAchTemplate.btnPreview().click();

            // Validate for Error Messages next to blank mandatory fields
            BasicAchTemplate.stErrorPanel().waitForVisibility(Log.giAutomationLongTO);
            // Each error message constant selects its own error panel, so both required-field
            // errors must be visible for the checks to pass.
            Log.altVerify(true, ACH_Basic_Common.stErrorPanel(ACH_Basic_Common.sTransDescReqErrMsg).isVisible(), "Transaction Description Required Error Message is Displayed - Verified!");
            Log.altVerify(true, ACH_Basic_Common.stErrorPanel(ACH_Basic_Common.sTempNameReqErrMsg).isVisible(), "Transaction Description Required Error Message is Displayed - Verified!");
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        sTestCase = "TC ID7: BasicACHPayABus_CreatePayABus_AdvStdBankSearch_NoSearchCriteria_UI_GBS12";
        Log.startTestCase(sTestCase + ": Verify that while creating Pay A Business payment on Advance Standard Bank Search if user doesn't enter search criteria then same records should be displayed after clicking Search.");
	
        try 
        {
            // Get template details from Excel sheet
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 9);
            
            // Create Payment from Payment Center
            BasicAchPayment.navigateTocreatePayment(hmCreateData);
            BasicACH_PasswordValidation.createBasicAchTmpl(hmCreateData, hmRecipientData);
				
            // Edit exisiting recipient and Full Bank List will be displayed
            BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
            BasicAchRecipient.lnkRecipientName(hmRecipientData.get("recipientName")).waitForVisibility(Log.giAutomationLongTO);
            BasicAchRecipient.lnkRecipientName(hmRecipientData.get("recipientName")).click();
				
            // The recipient editor is inside a frame, so the driver switches into it before
            // touching its controls. The driver switches back to the main page after the recipient
            // is cancelled.
            OBCommon.switchToframe();
            BasicAchRecipient.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
            BasicAchRecipient.rbSelectFromList().waitForVisibility(Log.giAutomationLongTO);
            BasicAchRecipient.rbSelectFromList().click();
            // Choosing Select From List and then Full Bank List opens the bank search whose
            // results are counted below.
            UOBAchRecipient.btnFullBankList().click();
            BasicAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
				
            //Perform Search with blank search criteria and compare records
            UOBAchRecipient.btnSearchBank().waitForVisibility(Log.giAutomationLongTO);
            // The bank records, one Select button each, are counted before and after an empty
            // search. Equal counts mean the blank search left the list unchanged.
            i = BasicAchRecipient.btnSelectBank().countXpaths();
            UOBAchRecipient.btnSearchBank().click();
            BasicAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
            iCount = BasicAchRecipient.btnSelectBank().countXpaths();
            Log.altVerify(true, i == iCount, "Same Records displayed before and after clicking Search Button!");
				
            // Cancel Bank Search. 
            BasicAchRecipient.lnkExitBankSearch().waitForVisibility(Log.giAutomationLongTO);
            // Leaving the bank search and then cancelling the recipient closes the dialog without
            // saving changes to the existing recipient.
            BasicAchRecipient.lnkExitBankSearch().click();
            BasicAchRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
            BasicAchRecipient.lnkCancelRecipient().click();
            OBCommon.switchToDefaultContent();
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        sTestCase = "TC ID8: BasicACHPayABiz_Template_Create_RecpSection_SignSearch_Amount_GBS12";
        Log.startTestCase(sTestCase + ": Validate for sign search on Amount Under Recipients Section while creating a Pay a Business Template.");
	
        try
        {
            // Navigate to UOBO
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    
            // Get Template details from Excel Sheet
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_PAYABIZ, 1);
            // Row 13 of the Recipient sheet supplies the amount and search key for the sign-search
            // checks.
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sRECIPIENT_SHEET, 13);

            // Navigate to create template
            BasicAchTemplate.navigateToCreateTemplate(hmCreateData);
	    BasicACH_PasswordValidation.createBasicAchTmpl(hmCreateData, hmRecipientData);
            BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
	    
            // The recipient count is read from the page text and parsed as an integer; it bounds
            // the loop that rewrites each recipient's amount.
            iCount = Integer.parseInt(BasicAchPayment.stNoOfRecep().getText());
            for (i = 0; i < iCount; i++)
            {
                // iReset grows by the row amount on each pass, so recipient amounts rise from row
                // to row. For example, with an amount of 100 and 3 recipients, iReset goes 100,
                // 200, 300, and each field gets that total plus iMinChars.
                iReset = iReset + Integer.parseInt(hmRecipientData.get("amount"));
                BasicAchTemplate.tfRecipientAmount(i).setText(Integer.toString(iReset + ACH_Basic_Common.iMinChars));
            }
            BasicAchPayment.lstSearchKey().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lstSearchKey().selectByLabel(hmRecipientData.get("searchKey"));
            // Prefixes the threshold with the less-than sign, for example "<" followed by iMaxAmt,
            // to request amounts below it.
            UOBAchPayments.tfSearch().setText(sLessThan + ACH_Basic_Common.iMaxAmt);
            BasicAchPayment.btnSearch().click();
            // A fixed short pause lets the filtered recipient rows reload before the amount field
            // is read.
            Platform.sleep(Log.giAutomationShortTO);
            Log.logScriptInfo("Search Key: " + sLessThan + ACH_Basic_Common.iMaxAmt);

            // Initialize expected amount
            sHmRecipAmt = Integer.toString(ACH_Basic_Common.iMaxAmt);
            fHmRecipAmt = Float.parseFloat(sHmRecipAmt);
            sHmRecipAmt = String.format("%.2f", fHmRecipAmt);

            // Search results displayed and verify if values match
            if (BasicAchPayment.tfAmount().waitForVisibility(Log.giAutomationLongTO))
            {
               sRecipAmt = BasicAchPayment.tfAmount().getValue();
                // A shown amount passes only if it is strictly below the threshold. If no amount
                // field appears, the check is skipped and only logged.
                if (Float.valueOf(sRecipAmt) < Float.valueOf(sHmRecipAmt) )
                {
                    Log.logScriptInfo("Search Results: " + sRecipAmt + " matches Search Key - Verified!");
                }
                else
                {
                    Log.errorHandler("Incorrect Search Results!");
                }
            }
            else
            {
                Log.logScriptInfo("No recipients exist have amount matching search criteria!");
            }

            // Perform Greater Than Search
            Log.startTestCase("Validate for sign search on Amount Under Recipients Section while creating a Pay a Business Template.");
            UOBAchPayments.tfSearch().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lstSearchKey().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lstSearchKey().selectByLabel(hmRecipientData.get("searchKey"));
            // The same threshold with ">" requests amounts above it, and the check below requires
            // the shown amount to be strictly greater.
            UOBAchPayments.tfSearch().setText(sGreaterThan + ACH_Basic_Common.iMaxAmt);
            BasicAchPayment.btnSearch().click();
            Platform.sleep(Log.giAutomationShortTO);
            Log.logScriptInfo("Search Key: " + sGreaterThan + ACH_Basic_Common.iMaxAmt);
	    
            // Search results displayed and verify if values match
            if (BasicAchPayment.tfAmount().waitForVisibility(Log.giAutomationLongTO))
            {
               sRecipAmt = BasicAchPayment.tfAmount().getValue();
                if (Float.valueOf(sRecipAmt) > Float.valueOf(sHmRecipAmt) )
                {
                    Log.logScriptInfo("Search Results: " + sRecipAmt + " matches Search Key - Verified!");
                }
                else
                {
                    Log.errorHandler("Incorrect Search Results!");
                }
            }
            else
            {
                Log.logScriptInfo("No recipients exist have amount matching search criteria!");
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }
    }

    /**
     * Opens Payment Center, selects all pending payments and deletes them after entering the
     * password. It returns false when no Delete button appears within the short timeout, which TC
     * ID1 treats as having no payments to delete. It also returns false when the delete preview
     * button does not appear or an exception is caught, after logging the error. It returns true
     * once the delete confirmation is clicked.
     */
    public static boolean navToPaymtCentSelectAllPaymtsAndDelete()
    {   
        try
        {
            UOBAchPayments.navigateToPaymentCenter();
            BasicAchPayment.btnSelectAll("pending").waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.btnSelectAll("pending").click();
			
            // A fixed pause comes before the short visibility wait, because the Delete button
            // appears only after the selection has been applied.
            Platform.sleep(Log.giAutomationPause2TO);  // Wait for the delete button to display
            if (!UOBAchPayments.btnDeletePaymentCenter().waitForVisibility(Log.giAutomationShortTO))
            {
                return false;
            }
            UOBAchPayments.btnDeletePaymentCenter().click();
            if (UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationLongTO))
            {
                // The password is entered before the confirming click, since the delete preview
                // step requires it.
                ACH_Basic_Common.enterPassword();
                UOBAchPayments.btnDelPreview().click();
		return true;
            }
	    else
            {
		Log.errorHandler("Error occured in deleting payments. Delete button is not visible!");	
		return false;
		
            }
        }
	catch (Exception e)
        {
            Log.errorHandler("Error occurred in method navToPaymtCentSelectAllPaymtsAndDelete() ", e);
            return false;
        }
    }
	
    /**
     * Edits the recipient amount in row iRecipNo on an open payment edit page, previews it, enters
     * the password and submits. It then checks for either the transaction-limit warning or a
     * successful submit. The caller must already have opened the payment for editing, as
     * searchPayment does in TC ID3 and TC ID4.
     */
    public static void editRecipAmtLimit(Map<String, String> hmRecipientData)
    {
        try 
        {
            BasicAchPayment.btnPreview().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.tfRecipientAmount(iRecipNo).waitForVisibility(Log.giAutomationLongTO);

            // The amount comes from the map's "amount" key as text, so callers set it as a string,
            // for example limit plus or minus iMinChars, or "0".
            BasicAchPayment.tfRecipientAmount(iRecipNo).setText(hmRecipientData.get("amount"));
            BasicAchPayment.btnPreview().click();
			
            // Waiting for both Edit and Submit confirms the preview page is showing before the
            // password is entered and Submit is clicked.
            BasicAchPayment.btnEditTemplate().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
            ACH_Basic_Common.enterPassword();
            BasicAchPayment.btnSubmitTemplate().click();
            
            //Verify Error/Warning Message is displayed when corporate Transaction Limit exceeded.
            if (ACH_Basic_Common.stWarningPanel("The transaction amount exceeds the allowable limit for a transaction").waitForVisibility(Log.giAutomationWaitTO))
            { 
            Log.altVerify(true, ACH_Basic_Common.stWarningPanel("The transaction amount exceeds the allowable limit for a transaction").waitForVisibility(Log.giAutomationLongTO), sErrorCompTransLimitExceeded);
            }
            else
            {
                OBCommon.verifySuccessfulSubmit();
            }
        }
        catch (Exception e)
        {
        Log.errorHandler("Error occurred in method editRecipAmtLimit() ", e);
        }
    }
    
    @After
    public void teardown() throws Exception
    {
        // Closes the logging session started in setUp after each test.
        Log.terminate();
    }
}
