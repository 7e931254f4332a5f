/*
 * Logs in with a language row from a spreadsheet and then, for four template kinds in turn
 * (payroll, supplier, other third party, collection), checks the date fields on the
 * create-template page and then on the template center's create-payment page. setUp prepares
 * logging, properties and the browser, the single test runs all four cases in one session, and
 * tearDown closes the log. SAM preconditions are set before login. Each case has its own try
 * block, so a failing case is logged and the next one still runs. Logout happens only at the end
 * of the collection case.
 */
package uob.scripts.ob.payments.colombia;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This test script contains below scenarios :-
 * 1. A UOB User logins to OB with French locale and verifies the Create Template date fields.
 * 2. A UOB User logins to OB with French locale and verifies the Template Center Create Payment date fields.
 */
public class CreateFrenchLocaleUserTemplateValidation
{
    /**
     * Same order as the payment scripts: script fields first, then log initialisation, properties,
     * banner and browser start.
     */
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName        = this.getClass().getName().toString();
        Log.gsScriptDescription = "Create Colombia Payment Template";
        Log.gsScriptAuthor      = "Alex Sample";
        Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        UOBSetup.loadUOBProperties();
        Log.logBanner("Colombia Payments");
        Browser.start();
    }

    @Test
    public void testCreateMTOTemplate()
    {
        try
        {
            // Preconditions come before any data read or login; this script passes sOneValue and a
            // last argument of 10, where the payment scripts pass sZeroValue with 5 or 6.
            International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 10);

            // Sheets 1 to 4 choose the template kind for each case, and sheet 5 (CreatePayment)
            // supplies the create-payment data that all four cases share.
            String sTESTDATA_FILENAME                    = "UOB_testdata";
            String sTESTDATA_SHEETNAME                   = "Language";
            String sTESTDATA_FILENAME1                   = "ColombiaTemplates";
            String sTESTDATA_CREATEPAYMENT_SHEETNAME1    = "Payroll";
            String sTESTDATA_CREATEPAYMENT_SHEETNAME2    = "Supplier";
            String sTESTDATA_CREATEPAYMENT_SHEETNAME3    = "OtherThirdParty";
            String sTESTDATA_CREATEPAYMENT_SHEETNAME4    = "Collection";
            String sTESTDATA_CREATEPAYMENT_SHEETNAME5    = "CreatePayment";
            // Rows here come from getXlsRowDataAsMap with a string row key, and the language map
            // goes to the four-argument loginApp so the whole session uses that language.
            Map<String, String> hmUserLanguage = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, hmUserLanguage);

            // One template name is generated once and reused by all four cases.
            String sTemplateName                 = Randomize.genDateBasedRandVal();

            // Create Template validations for Payroll in French locale
            Log.startTestCase("Colombia_BulkPayments_Repetitive_Payroll_Create_Recurring_FrenchLocale_GBS-33335_TC1");

            try
            {
                Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME1, "1");
                // The activation date is blanked and the shared name is added to the sheet row
                // before the create-template date check.
                hmPaymentData.put("TemplateActivationDate","");
                hmPaymentData.put("TemplateName", sTemplateName);
                ColombiaTemplate.verifyCreateTemplateDateLocale(hmPaymentData);

                // The variable is replaced by the CreatePayment row, so the template center check
                // sees none of the values set above.
                hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");
                ColombiaTemplate.verifyTemplateCenterCreatePaymentDate(hmPaymentData);
            }
            catch(Exception e1)
            {
                // The handler gets only the case name, not the exception, and the next case starts
                // regardless.
                Log.errorHandler("Colombia_BulkPayments_Repetitive_Payroll_Create_Recurring_FrenchLocale_GBS-33335_TC1");
            }

            // Create Template validations for Supplier in French locale
            Log.startTestCase("Colombia_BulkPayments_Repetitive_Supplier_Create_Recurring_FrenchLocale_GBS-33335_TC2");

            try
            {
                // Same steps as the payroll case, with the Supplier sheet row.
                Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME2, "1");
                hmPaymentData.put("TemplateActivationDate","");
                hmPaymentData.put("TemplateName", sTemplateName);
                ColombiaTemplate.verifyCreateTemplateDateLocale(hmPaymentData);

                hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");
                ColombiaTemplate.verifyTemplateCenterCreatePaymentDate(hmPaymentData);
            }
            catch(Exception e2)
            {
                Log.errorHandler("Colombia_BulkPayments_Repetitive_Supplier_Create_Recurring_FrenchLocale_GBS-33335_TC2");
            }

            //Create Template validations for Other Third Party Payments in French locale
            Log.startTestCase("Colombia_BulkPayments_Repetitive_Other3rdParty_Create_Recurring_FrenchLocale_GBS-33335_TC3");

            try
            {
                Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME3, "1");
                // Here the name is set before the activation date is blanked, the reverse of the
                // first two cases; the keys differ, so the map ends up the same.
                hmPaymentData.put("TemplateName", sTemplateName);
                hmPaymentData.put("TemplateActivationDate","");
                ColombiaTemplate.verifyCreateTemplateDateLocale(hmPaymentData);

                hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");
                ColombiaTemplate.verifyTemplateCenterCreatePaymentDate(hmPaymentData);
            }
            catch(Exception e3)
            {
                Log.errorHandler("Colombia_BulkPayments_Repetitive_Other3rdParty_Create_Recurring_FrenchLocale_GBS-33335_TC3");
            }

            // Create Template validations for Collection in French locale.
            Log.startTestCase("Colombia_BulkPayments_Repetitive_Collection_Create_Recurring_FrenchLocale_GBS-33335_TC4");

            try
            {
                // Collection sheet row, with the same name and blanked activation date as the
                // other cases.
                Map<String, String> hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME4, "1");
                hmPaymentData.put("TemplateName", sTemplateName);
                hmPaymentData.put("TemplateActivationDate","");
                ColombiaTemplate.verifyCreateTemplateDateLocale(hmPaymentData);

                hmPaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_CREATEPAYMENT_SHEETNAME5, "1");
                ColombiaTemplate.verifyTemplateCenterCreatePaymentDate(hmPaymentData);

                // Logout sits inside the last case, so it runs only if the collection checks
                // succeed.
                OBCommon.logoutApp();
            }
            catch(Exception e4)
            {
                Log.errorHandler("Colombia_BulkPayments_Repetitive_Collection_Create_Recurring_FrenchLocale_GBS-33335_TC4");
            }
        }
        catch(Exception e)
        {
            // Only failures outside the four case blocks reach here: the preconditions, the
            // language row read, login or name generation, and in that case no case runs.
            Log.errorHandler("Error occurred in testCreateColombiaTemplateDate() flow", e);
        }
    }
    @After
    public void tearDown() throws Exception
    {
        // Runs after the test whether it passed or failed, terminating the log.
        Log.terminate();
    }
}
