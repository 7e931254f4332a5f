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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

/**
 * JUnit test that opens the Colombia collection template page, starts a new recipient and checks
 * that the recipient name field keeps exactly 40 characters.
 */
public class CreateColombiaCollectionTemplate_VerifyRecipient {

    final static String sMODULE_TESTDATA = "ColombiaRecipients";
    final static String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
    final static String sTESTDATA_RECIPIENTS_INFO = "Colombia";
    /**
     * Both maps are replaced by the Excel reads in verifyRecipientName on every run.
     */
    static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
    static Map<String, String> msCreateRecip = new HashMap<String, String>();

    @Before
    public void setUp() throws Exception
    {
        //Sets the name of the test case.
        Log.gsScriptName = this.getClass().getName().toString();

        //Sets the description of the test case.
        Log.gsScriptDescription = "Testing different features of Colombia Collection Template by Customer user";

        // Sets the Author for the test case. 
        Log.gsScriptAuthor = "Jordan Example";

        //Sets the Test Area. 
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + this.getClass().getName().replace(".", "\\");

        //Initializes the Log object for enabling logging.
        Log.initialize();
        Log.logBanner("This script verifies different scenarios for Recipient from Colombia Collection Template");

        //Initializes the browser object
        Browser.start();

        // Loads the core and UOB properties from the corresponding properties file.
        UOBSetup.loadUOBProperties();
    }

    // Testing different scenarios with recipient in Payment Instructions window for Colombia Collection Templates
    @Test
    public void testColombiaCollectionTemplate()
    {
        // The finally block logs out even when login was never reached or a verification failed.
        try
        {
            verifyRecipientName();
            
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured when verify Colombia Collection Template Tests: ", e);
        }
        finally
        {
            //Logs out of the application.
            OBCommon.logoutApp();
        }
    }

    /**
     * Reads test case row "1" and recipient row "9". It fills the whole recipient form, then
     * overwrites the name with the long string before checking its length.
     */
    private void verifyRecipientName()
    {
        try
        {
            // Getting test case data from the relevant xls sheet.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "1");
            // Logs the Test Case Name and Description.
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            
            // Getting test data from Colombia Recipients test data xls sheet 
            msCreateRecip = Excel.getXlsRowDataAsMap("ColombiaRecipients", "Colombia", "9");

            //login to the application
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Log.startTestCase("Verification 1: "+ "Verify that is navigating to Create Colombia Templates > Colombia Collection.");
            // navigating to Colombia Collection Template
            navigateColombiaCollectionTemplate();

            Log.startTestCase("Verification 2: "+ "Verify that clicks on 'Create New' button to create recipient, and then enters all the information for the Recipient.");
            // Create New is clicked only if it appears within the long timeout. The frame switch
            // below happens either way.
            if(ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO))
            {
                // click 'Create New' button
                ColombiaRecipients.btnCreateNewRecip().click();
            }
            //switching to frame
            OBCommon.switchToframe();

            // Fill in all details for creation of a new recipient
            ColombiaRecipients.enterRecipientData(msCreateRecip);

            // The check passes only when exactly 40 characters remain. Any other length, shorter
            // or longer, is reported through errorHandler.
            Log.startTestCase("Verification 3: "+ "Verify max characters accepted for the 'Recipient Name' field.");
            //Enters a long string into recip name field
            ColombiaRecipients.tfName().setText(msCreateRecip.get(ColombiaRecipients.sRecipLongString));
            
            //Verify how many characters is taking for the recipient name field -40 characters
            if(ColombiaRecipients.tfName().getValue().length() == 40)
            {
                Log.logScriptInfo("Recipient name field is taking 40 characters only.");
            }
            else
            {
                Log.errorHandler("Recipient name field is taking " +
                                 ColombiaRecipients.tfName().getValue().length() + " characters.");
            }

            //cancelling creating recipient
            if(ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO))
            {
                // Cancel discards the recipient, so this check creates nothing. If the link never
                // appears, the form stays open.
                ColombiaPayments.lnkCancel().click();
            }

            //switching to main window
            OBCommon.switchToDefaultContent();
        }
        catch (Exception e)
        {
            // If a step throws while inside the frame, the switch back to the main document is
            // skipped.
            Log.errorHandler("Error occurred in verification of the Recipient Name: ", e);
        }
    }
    
    /**
     * Declares throws Exception but catches every Exception itself and reports it through
     * Log.errorHandler.
     */
    public static void navigateColombiaCollectionTemplate() throws Exception
    {
        try
        {
            // Navigate to Payments tab.
            ColombiaPayments.navigateToPaymentsTab();
            
            //opening and navigating to the 'Create Colombia Collections Template' page
            ColombiaTemplate.lnkCollectionTemplate().waitForVisibility(Log.giAutomationLongTO);
            ColombiaTemplate.lnkCollectionTemplate().click();

            // The Select Existing button marks the page as loaded. Only then is the trimmed page
            // title compared with the expected header.
            if (ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO))
            {
                // Compare expected title of the page with the actual title of the page.
                Log.altVerify(ColombiaTemplate.sCollectionsTemplateHeader,
                        CanadaAFTTemplates.stPageTitle().getText().trim(), true);

            }
            else
            {
                Log.errorHandler("Create Colombia Collections Template page did not open. " +
                        "Waited " + Log.giAutomationLongTO + " seconds.");
            }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occured when navigating to Colombia Collection Templates ", e);
        }
    }

    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
    }

}
