/*
 * Creates Payroll, Supplier and Other Third Party Colombia templates in one logged-in session and
 * checks that each one is listed as Active. Each step reads row 1 of its template sheet and sets a
 * random "TemplateName". It also overwrites "Name" in one shared recipient map with a fresh random
 * value, then calls ColombiaTemplate.createColombiaTemplate. The status check in
 * verifyActiveStatus runs only when that call returns true. The steps are wrapped separately, so a
 * failure in one is logged and the later steps still run.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class CreateTemplateCurrentActivationDate extends SeleneseTestBase{

    @Before
    public void setUp() throws Exception {

        // Set UOB Advance default setting
        SAMCommon.setAdvanceDefaultSettings();

        // SAM advance default settings are applied before the Log fields are set and initialized.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This script verifies that bulk templates gets created for current Activation date";
        Log.gsScriptAuthor = "Sam Taylor";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Login to Application");
        // The properties are loaded after the browser starts, and before the test reads the
        // UOBSetup login values.
        Browser.start();

        // Load UOB Properties
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testCreateTemplateCurrentActivationDate()
    {
        try{            
            //Excel TestData File Details
            String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
            String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
            String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
            String sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME = "OtherThirdParty";

            String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
            // The recipient sheet lives inside the ColombiaPayments workbook. The single map read
            // from row 1 is shared by all three steps, and only its "Name" entry changes between
            // them.
            String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";

            // Recipient Data to pass
            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);

            // Login
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            // Step 1. Create Payroll Template
            Log.startTestCase("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_CurrentActivationDt_Submit - Payroll Template");
            // Each template type has its own try, so an exception is logged under that step's test
            // case name and the next step still runs.
            try {
                //Template Data
                Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);

                // Template Name
                String sTemplateName = Randomize.genDateBasedRandVal();

                //Create Dynamic template Name
                hmCreateTemplate.put("TemplateName", sTemplateName);

                // Recipient Name
                String sRecipientName = Randomize.genDateBasedRandVal();

                //Create Dynamic Recipient
                hmCreateRecipient.put("Name", sRecipientName);

                // create Template
                if(ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient)){

                    //Verify created template status
                    verifyActiveStatus(hmCreateTemplate);
                }
                else
                {
                    // A false return from createColombiaTemplate is logged with a generic message
                    // and the status check is skipped.
                    Log.errorHandler("Failed to create Template");
                }
            }
            catch (Exception e){
                // This catch logs only the step name and does not pass the exception along, unlike
                // the outer catch below.
                Log.errorHandler("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_CurrentActivationDt_Submit - Payroll Template");
            }

            // Step 2. Create Supplier Template
            Log.startTestCase("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_CurrentActivationDt_Submit - Supplier Template");
            try {
                //Template Data
                Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 1);

                // Template Name
                String sTemplateName = Randomize.genDateBasedRandVal();

                //Create Dynamic template Name
                hmCreateTemplate.put("TemplateName", sTemplateName);

                // Recipient Name
                String sRecipientName = Randomize.genDateBasedRandVal();

                //Create Dynamic Recipient
                hmCreateRecipient.put("Name", sRecipientName);

                // create Template
                if(ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient)){

                    //Verify created template status
                    verifyActiveStatus(hmCreateTemplate);
                }
                else
                {
                    Log.errorHandler("Failed to create Template");
                }
            }
            catch (Exception e){
                Log.errorHandler("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_CurrentActivationDt_Submit - Supplier Template");
            }

            // Step 3. Create Other Third Party Template
            Log.startTestCase("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_CurrentActivationDt_Submit - Other Third Party Template");
            try {
                //Template Data
                Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME, 1);

                // Template Name
                String sTemplateName = Randomize.genDateBasedRandVal();

                //Create Dynamic template Name
                hmCreateTemplate.put("TemplateName", sTemplateName);

                // Recipient Name
                String sRecipientName = Randomize.genDateBasedRandVal();

                //Create Dynamic Recipient
                hmCreateRecipient.put("Name", sRecipientName);

                // create Template
                if(ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient)){

                    //Verify created template status
                    verifyActiveStatus(hmCreateTemplate);
                }
                else
                {
                    Log.errorHandler("Failed to create Template");
                }
            }
            catch (Exception e){
                Log.errorHandler("BdeB_BulkPayment_TemplateCenterIntegration_CreatePage_CurrentActivationDt_Submit - Other Third Party Template");
            }

        }
        catch (Exception e){
            // This outer catch covers failures in the recipient data read or the login, which
            // happen before any step starts.
            Log.errorHandler("Error occurred in testCreateTemplateCurrentActivationDate script",e);
        }
    }

    /**
     * Finds the template using its data map, then compares the status text with "Active" using
     * case-sensitive equals. For example, a status of "Pending" sends "Template is created with
     * status = Pending" to Log.errorHandler. On a mismatch the status text is read a second time
     * for the message. Every exception is caught and logged here, so callers never see one.
     */
    public static void verifyActiveStatus(Map<String, String> hmCreateTemplate){
        try{
            String sStatus = "Active";
            // Navigate to created Templated
            ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);

            // Verify Status
            if(ColombiaTemplate.stTemplateStatus().getText().equals(sStatus))
            {
                Log.logScriptInfo("Template is created with status = "+sStatus);
            }
            else {
                Log.errorHandler("Template is created with status = "+ ColombiaTemplate.stTemplateStatus().getText());
            }
        }
        catch (Exception e){
            Log.errorHandler("Error while verifying Active Status",e);
        }
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after each test, whatever its outcome.
        Log.terminate();
    }
}
