/*
 * Runs a JUnit browser test of the Wires Template Center search filter. A one-time setup starts
 * logging and the browser. The test logs in, creates a Book Wire, an International Wire and an
 * Advice To Receive template from Excel rows, and searches by all wire payment types and then by
 * each type. Each search reads the distinct Payment Type column values, and any mismatch is
 * reported through Log.errorHandler. Teardown closes logging.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Templates;

public class Wires_TemplateCenterSearchValidations
{
    /**
     * Prefix used in every test-case title and error message below.
     */
    String sTestDescription = "Wires Template Center: ";

    // User defined Input parameters for the TestData File
    Map<String,String> hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient, hmCreateWirePayment, hmCreateRepWire;
    /**
     * Replaced after each search with the distinct Payment Type values shown in the results table.
     */
    ArrayList<String> lsSearchResultData;
    /**
     * Expected wire type labels, filled at the start of the test; TC#1 checks results against the
     * whole list, and TC#2 searches by each entry in turn.
     */
    ArrayList<String> lsWireTemplates = new ArrayList<String>();


    // Test Data Excel sheet & Tab names
    public static String sTEST_TEMPLATE_FILENAME = "UOB_WIRE_TEMPLATE";
    public static String sTEST_TEMPLATE_ATR = "Advice To Receive";
    public static String sTEST_TEMPLATE_BOOKWIRE = "Book Wire";
    public static String sTEST_TEMPLATE_RECIPIENT = "Recipient";
    public static String sTEST_TEMPLATE_ORDERINGCUST = "Ordering Customer";
    public static String sTEST_TEMPLATE_INTWIRE = "International Wire";
    public static String sTEST_PAYMENT_FILENAME = "UOB_WIRE_PAYMENT";
    /**
     * Same tab label as the template constant, but it is read from the payment workbook instead.
     */
    public static String sTEST_PAYMENT_ATR = "Advice To Receive";
    public static String sTEST_PAYMENT_SEARCH = "Search";

    // Miscellaneous variables
    int iCounter, iPaymentNumber;


    @BeforeClass
    public static void setUp() throws Exception
    {
        // Frame 1 of the stack is setUp itself, so this gives this class's fully qualified name
        // from a static context, for example
        // uob.scripts.ob.wire.Wires_TemplateCenterSearchValidations; its dots become backslashes
        // to build the test area folder.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Validation for Template Center search operations";
        Log.gsScriptAuthor = "Jane Doe";

        // Initialize reporting for current script
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Runs only after the script name, description and test area are set.
        Log.initialize();
        Log.logBanner("Wires: Validation for Template Center search operations.");

        // Start execution
        Browser.start();
        // Properties are loaded before the test reads the UOBSetup login fields.
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testWiresTemplateCenterSearchApproveRejectCreateValidations()
    {
        // Outer try catches failures in loading data or building the type list; each test case has
        // its own inner try, so a failure in TC#1 still lets TC#2 run.
        try
        {
            // Load Test data from templates
            hmWireOrderingCust = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_ORDERINGCUST, 1);
            hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_RECIPIENT, 1);
            lsWireTemplates.add(Wire_Templates.sAdviceToReceive);
            lsWireTemplates.add(Wire_Templates.sBookWire);
            lsWireTemplates.add(Wire_Templates.sDrawdown);
            lsWireTemplates.add(Wire_Templates.sInternationalWire);
            lsWireTemplates.add(Wire_Templates.sMultibank);
            lsWireTemplates.add(Wire_Templates.sUSFederalTax);
            lsWireTemplates.add(Wire_Templates.sUSWire);

            Log.startTestCase(sTestDescription + " TC#1 - 1137396 - IT6_TemplateCenter_Search_Result_forAllWirePaymentTypes_GBS-12");
            try
            {
                // Only TC#1 logs in, so TC#2 relies on this session.
                OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				SAMCommon.acceptDisclaimer();

                Platform.sleep(Log.giAutomationShortTO);
                hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_BOOKWIRE, 1);
                // A date-based random suffix of length 7 makes the template name unique across
                // runs.
                hmCreateWireTemp.put("TemplateName", hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal(7));
                // The recipient is renamed once, and the same recipient map is then passed to all
                // three template creations.
                hmAddWireRecipient.put("recipientName", hmCreateWireTemp.get("TemplateName") + Randomize.genDateBasedRandVal());
                UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"),hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);

                hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_INTWIRE, 1);
                UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"),hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);

                hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_ATR, 1);
                UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"),hmCreateWireTemp, hmWireOrderingCust, hmAddWireRecipient);

                // Waiting for the name field makes sure the page has loaded before the filter is
                // set.
                UOBAchPayments.navigateToTemplateCenter();
                UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
                UOBAchPayments.lstPaymentType().selectByLabel(Wire_Templates.sAllWirePaymentTypes);
                UOBAchPayments.btnTemplateSearch().click();
                Platform.sleep(Log.giAutomationShortTO);

                // Waiting for a row checkbox gives the result rows time to appear before the table
                // is read.
                UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationLongTO);
                lsSearchResultData = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(UOBAchPayments.tblTemplateCenterList(), Wire_Templates.sPaymentTypeColumnName));
                // An empty result counts as a failure, because the templates created above should
                // match the all-types filter.
                if(lsSearchResultData.size() >0)
                {
                    // Passes when every distinct type shown is one of the seven wire labels; any
                    // other label, such as an ACH type, fails the check.
                    if(lsWireTemplates.containsAll(lsSearchResultData))
                        {
                            Log.logScriptInfo("Correct search results. Only Wire Templates are displayed in Search Results");
                        }
                    else
                    {
                        Log.errorHandler("Incorrect search results. Results other than Wire Templates are displayed in Search Results");
                    }
                }
                else
                    {
                        Log.errorHandler("No templates displayed in search results");
                    }
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1137396 - IT6_TemplateCenter_Search_Result_forAllWirePaymentTypes_GBS-12",e);
            }

            Log.startTestCase(sTestDescription + " TC#2 - 1137403-IT6_TemplateCenter_Search_Result_forSelectedWirePaymentType_GBS-12");
            try
            {
                // Navigates again, so TC#2 starts from a fresh Template Center whatever TC#1 left
                // on screen.
                UOBAchPayments.navigateToTemplateCenter();
                UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
                // Searches each of the seven types, including types this test did not create, so a
                // type with no existing templates is reported at the empty case.
                for(String sWirePaymentType:lsWireTemplates )
                {
                    UOBAchPayments.lstPaymentType().selectByLabel(sWirePaymentType);
                    UOBAchPayments.btnTemplateSearch().click();
                    Platform.sleep(Log.giAutomationShortTO);

                    UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationLongTO);
                    lsSearchResultData = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(UOBAchPayments.tblTemplateCenterList(), Wire_Templates.sPaymentTypeColumnName));
                    // A correct filter yields exactly one distinct value equal to the selected
                    // label; for example, selecting Book Wire and getting {Book Wire, US Wire} has
                    // size 2 and is reported as incorrect.
                    if (lsSearchResultData.size() == 1)
                    {
                        if (lsSearchResultData.get(0).equals(sWirePaymentType))
                        {
                            Log.logScriptInfo("Correct search results are displayed. Wire Template displayed is - " + lsSearchResultData);
                        }
                        else
                        {
                            Log.errorHandler("Incorrect search results are displayed. Templates displayed are - " + lsSearchResultData);
                        }
                    }
                    else if(lsSearchResultData.size() == 0)
                    {
                        // Names the type that returned no rows.
                        Log.errorHandler("No Wire Templates of type " + sWirePaymentType + " are displayed in search results" );
                    }
                    else
                    {
                        // Reached when two or more types appear for a single-type filter.
                        Log.errorHandler("Incorrect search results are displayed" + lsSearchResultData);
                    }
                }
            }
            catch (Exception e)
            {
                // Catches an exception inside the loop, so the remaining types are not searched
                // after it.
                Log.errorHandler("Error occurred in :" + sTestDescription + "1137403-IT6_TemplateCenter_Search_Result_forSelectedWirePaymentType_GBS-12",e);
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Wires_TemplateCenterSearchApproveRejectCreateValidations",e);
        }
    }


    @AfterClass
    public static void tearDown() throws Exception
    {
        // Runs once after all tests in the class to close the logging that setUp started.
        Log.terminate();
    }

}
