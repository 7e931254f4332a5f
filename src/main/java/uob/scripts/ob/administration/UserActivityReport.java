/*
 * Drives a browser through the corporate Administration menu to test the User Activity Report
 * page, as a JUnit test. setUp fills the shared static Log fields, starts logging and the browser,
 * and loads the properties. The test method then logs in once and runs five check methods in a
 * fixed order, opening a new logged test case before each. Every check method opens the report
 * page again through the Admin menu, so no check depends on the page state another one leaves
 * behind. Each check catches its own exceptions and reports them through Log.errorHandler, and
 * tearDown ends logging after the test.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.personnel.UserActivityReportPage;

/**
 * Test Scenario description: - This Test Scenario contains 'User Activity Report' Test Scenario.
 * <p/>
 * Test Case names: -  User_Activity_Report_4.0.0.
 */

public class UserActivityReport
{
    /**
     * Runs before each test. The test area path is built from gsScriptName, so the script name has
     * to be stored before that path is computed. Dots in the class name become backslashes, so
     * a.b.C becomes a\b\C under the project path.
     */
    @Before
    public void setUp() throws Exception
    {
        //Stores the Script Name
        Log.gsScriptName = this.getClass().getName().toString();

        //Updates Script Description
        Log.gsScriptDescription = "Test Scenario description: - This Test Scenario contains 'User Activity Report' Test Scenario.";
        Log.gsScriptAuthor = "Alex Rivera";

        //Builds the path of the test resource from the project path and script name
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        //Initializes logging
        Log.initialize();

        //Logs a Test Banner
        Log.logBanner("Setup Description goes here");

        //Launch the Browser
        Browser.start();

        //Loads properties file
        UOBSetup.loadUOBProperties();
    }

    /**
     * All five checks run in one session under the first corporate user. Each logged test case is
     * opened just before the check it describes, so results are grouped under the right heading.
     */
    @Test
    public void testUserActivityReport()
    {
        try
        {
            // Applies the default settings before login, so they are in place for the whole
            // session.
            SAMCommon.setAdvanceDefaultSettings();
            Log.startTestCase("Test Scenario Description: - This Test Scenario checks field present at 'User Activity Report Page'"
                    + "CB - User_Activity_Report_4.0.0");

            // The same first corporate user is later picked in the User ID list by several checks,
            // so the report searches look at the logged-in user's own activity.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            // Runs first, while both date fields still hold their default values, which this check
            // expects to be today's date.
            checkFieldsAtUserActivityReport();

            Log.startTestCase("Test Scenario Description: - Checks Error Message when User Enters wrong 'Begin Date' and 'End Date'"
                    + "CB - User_Activity_Report_4.0.0");

            // Uses a Begin Date later than the End Date to trigger the date validation message.
            checkDateField();

            Log.startTestCase("Test Scenario Description: - It should display 'Please select one or more user functions.' and "
                    + "'Please select one or more User IDs.' message when User selects User Function as '-----' and User ID as '-----'"
                    + "CB - User_Activity_Report_4.0.0");

            // Both lists are set to their dash separator entries, so both validation messages are
            // expected together.
            checkUFIDValidate();

            Log.startTestCase("Test Scenario Description: - It should display 'Please select one or more user functions.' message when User selects User Function as '-----'."
                    + "CB - User_Activity_Report_4.0.0");

            checkUFValidate();

            Log.startTestCase("Test Scenario Description: - It should display 'Please select one or more User IDs.' message when User selects User ID as '-----'"
                    + "CB - User_Activity_Report_4.0.0");

            checkIDValidate();
        }
        catch(Exception e)
        {
            // Each check method has its own try/catch, so this handler mostly covers the settings
            // and login calls above.
            Log.errorHandler("Error occurred in testUserActivityReport", e);
        }
    }

    /**
     * Selects all user functions with the logged-in user and submits the search. It makes no
     * assertion on the result.
     */
    public static void checkReportByMulUFSnglUserID()
    {
        try
        {
            // Admin menu navigation: wait up to the long timeout for the Admin link, click it,
            // hover over it to keep the menu open, then click the report link.
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            // The Search button becoming visible shows the report page has loaded before the lists
            // are used.
            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.lstUserFunction().selectByLabel("label=All Functions");

            UserActivityReportPage.lstUserID().selectByLabel(UOBSetup.gsUOBCorpFirstUser);

            UserActivityReportPage.btnSearch().click();
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkReportBySlctMultUserID.", e);
        }
    }

    /**
     * Picks one user function and the logged-in user, then searches. An OS-level key event is sent
     * between the two selections.
     */
    public static void checkReportBySlctMultUserID()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            // Robot sends key events to the operating system, not to the page. Its constructor
            // throws AWTException when no display is available, and the catch below handles that.
            Robot rb = new Robot();
            Platform.sleep(Log.giAutomationShortTO);

            UserActivityReportPage.lstUserFunction().selectByLabel("ACH PPD Payment : Create PPD Payment");
            Platform.sleep(Log.giAutomationNormalTO);

            // Makes sure Control is not held down when the User ID list is selected next, so that
            // selection is not combined with a held modifier key.
            rb.keyRelease(KeyEvent.VK_CONTROL);
            Platform.sleep(Log.giAutomationShortTO);

            UserActivityReportPage.lstUserID().selectByLabel(UOBSetup.gsUOBCorpFirstUser);

            UserActivityReportPage.btnSearch().click();
            Platform.sleep(Log.giAutomationNormalTO);
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkReportBySlctMultUserID.", e);
        }
    }

    /**
     * Both pickers move back one month from the month they open on, then pick day 22 for Begin
     * Date and day 20 for End Date. Begin therefore falls two days after End in the same month,
     * and the search must be rejected with the message checked at the end.
     */
    public static void checkDateField()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.lstUserFunction().selectByLabel("ACH PPD Payment : Create PPD Payment");
            Platform.sleep(Log.giAutomationNormalTO);

            UserActivityReportPage.lstUserID().selectByLabel(UOBSetup.gsUOBCorpFirstUser);

            // The date is set through the calendar picker rather than typed, so each click is
            // followed by a short pause for the picker to render.
            UserActivityReportPage.btnBeginDate().click();
            Platform.sleep(Log.giAutomationShortTO);

            UserActivityReportPage.lnkPrevMnth().click();
            Platform.sleep(Log.giAutomationShortTO);

            UserActivityReportPage.lnkDate("22").click();

            // The End Date picker also starts from its own default month, so one click back lands
            // on the same month chosen for Begin Date.
            UserActivityReportPage.btnEndDate().click();
            Platform.sleep(Log.giAutomationShortTO);

            UserActivityReportPage.lnkPrevMnth().click();
            Platform.sleep(Log.giAutomationShortTO);

            UserActivityReportPage.lnkDate("20").click();

            UserActivityReportPage.btnSearch().click();

            Browser.validateTextExists("Begin date can not be greater than end date.", Log.giAutomationMedTO);
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkDateField.", e);
        }
    }

    /**
     * Pairs a valid user function with the User ID separator entry, so only the User IDs
     * validation message is expected.
     */
    public static void checkIDValidate()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.lstUserFunction().selectByLabel("ACH PPD Payment : Create PPD Payment");
            Platform.sleep(Log.giAutomationNormalTO);

            // This dash string is the separator entry of the User ID list. selectByLabel needs the
            // exact label, so its length must match the list entry.
            UserActivityReportPage.lstUserID().selectByLabel("---------------------------------------");

            UserActivityReportPage.btnSearch().click();

            Browser.validateTextExists("Please select one or more User IDs.", Log.giAutomationMedTO);
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkUFValidate.", e);
        }
    }

    /**
     * The reverse of checkIDValidate: the function separator entry is paired with a real user, so
     * only the user functions message is expected.
     */
    public static void checkUFValidate()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            // The function list's separator is longer than the User ID list's. Each check uses the
            // exact length of its own list's entry.
            UserActivityReportPage.lstUserFunction().selectByLabel(
                    "--------------------------------------------------------------------------------------------");
            Platform.sleep(Log.giAutomationNormalTO);

            UserActivityReportPage.lstUserID().selectByLabel(UOBSetup.gsUOBCorpFirstUser);

            UserActivityReportPage.btnSearch().click();

            Browser.validateTextExists("Please select one or more user functions.", Log.giAutomationMedTO);
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkUFValidate.", e);
        }
    }

    /**
     * With both lists on their separator entries, both messages must appear on the same page after
     * a single Search.
     */
    public static void checkUFIDValidate()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.lstUserFunction().selectByLabel(
                    "--------------------------------------------------------------------------------------------");
            Platform.sleep(Log.giAutomationNormalTO);

            UserActivityReportPage.lstUserID().selectByLabel("---------------------------------------");

            UserActivityReportPage.btnSearch().click();

            Browser.validateTextExists("Please select one or more user functions.", Log.giAutomationMedTO);

            Browser.validateTextExists("Please select one or more User IDs.", Log.giAutomationMedTO);
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkUFValidate.", e);
        }
    }

    /**
     * Searches one function for the logged-in user, opens the generated report, and checks three
     * expected strings in the report window.
     */
    public static void checkReportBySlctSnglUserFun()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.lstUserFunction().selectByLabel("ACH PPD Payment : Create PPD Payment");
            Platform.sleep(Log.giAutomationNormalTO);

            UserActivityReportPage.lstUserID().selectByLabel(UOBSetup.gsUOBCorpFirstUser);

            UserActivityReportPage.btnSearch().click();

            // View Report appears only after a search returns results, so waiting for it also
            // confirms that the search produced output.
            UserActivityReportPage.btnViewReport().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.btnViewReport().click();
            // Fixed pauses give the report window time to open and render before it is selected
            // and read.
            Platform.sleep(34);

            // Later textExists calls read from whichever window is selected, so the report window
            // is selected here by its title.
            Browser.selectWindow("title=' Information Console - [CBUserAudit] '");
            Platform.sleep(30);

            // Each expected string is checked on its own and logs its own outcome, so one missing
            // string does not skip the checks after it.
            if(Browser.textExists("PPD - Prearranged Payment & Deposit"))
            {
                Log.logScriptInfo("PPD - Prearranged Payment & Deposit text is present.");
            }
            else
            {
                Log.errorHandler("PPD - Prearranged Payment & Deposit text is not present.");
            }
            if(Browser.textExists("PPD RPRT"))
            {
                Log.logScriptInfo("PPD RPRT text is present.");
            }
            else
            {
                Log.errorHandler("PPD RPRT text is not present.");
            }
            if(Browser.textExists("10.00"))
            {
                Log.logScriptInfo("10.00 text is present.");
            }
            else
            {
                Log.errorHandler("10.00 text is not present.");
            }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkFieldsAtUserActivityReport.", e);
        }
    }

    /**
     * Checks the report page's static content: the exact title, the instruction text, the four
     * field labels, the Search button, and the default dates in both date fields.
     */
    public static void checkFieldsAtUserActivityReport()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            String sTitle = UserActivityReportPage.stTitle().getText();

            // equals is exact and case-sensitive, so any extra spaces or a different case in the
            // title count as a mismatch.
            if(sTitle.equals("User Activity Report"))
            {
                Log.logScriptInfo("Page Title is correct.");
            }
            else
            {
                Log.errorHandler("Page Title is not correct.");
            }

            Browser.validateTextExists(
                    "Define criteria to view online activity for one or more user functions. Refine the results by defining a user and/or a date range.",
                    Log.giAutomationMedTO);

            Browser.validateTextExists("User Function", Log.giAutomationMedTO);

            Browser.validateTextExists("User ID", Log.giAutomationMedTO);

            Browser.validateTextExists("Begin Date", Log.giAutomationMedTO);

            Browser.validateTextExists("End Date", Log.giAutomationMedTO);

            if(UserActivityReportPage.btnSearch().isVisible())
            {
                Log.logScriptInfo("'Search' button is displayed.");
            }
            else
            {
                Log.errorHandler("'Search' button is not displayed.");
            }
            // The fields are compared with equals, so the format must match exactly, including
            // zero padding. A single-digit month or day shows as 0 followed by the digit.
            String sDate = DateTime.getCurrentDate("MM/dd/yyyy");

            // getValue reads the input's current value rather than its label text, which is why it
            // is used for the date fields.
            String sDatePresentB = UserActivityReportPage.tfBeginDate().getValue();

            if(sDatePresentB.equals(sDate))
            {
                Log.logScriptInfo("'Begin Date' displays Todays Date.");
            }
            else
            {
                Log.errorHandler("'Begin Date' does not displays Todays Date.");
            }

            // Compared with the same date string as Begin Date, so both fields are expected to
            // default to today.
            String sDatePresentE = UserActivityReportPage.tfEndDate().getValue();

            if(sDatePresentE.equals(sDate))
            {
                Log.logScriptInfo("'End Date' displays Todays Date.");
            }
            else
            {
                Log.errorHandler("'End Date' does not displays Todays Date.");
            }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkFieldsAtUserActivityReport.", e);
        }
    }

    /**
     * Searches on a CTX function for the logged-in user, opens the report, and checks for the CT1
     * string.
     */
    public static void checkReportBySlctMultUserFun()
    {
        try
        {
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAdmin().mouseOver();
            UserActivityReportPage.lnkUserActivityReport().click();

            UserActivityReportPage.btnSearch().waitForVisibility(Log.giAutomationMedTO);

            UserActivityReportPage.lstUserFunction().selectByLabel("ACH CTX Payment : Create CTX Payment");
            Platform.sleep(4);

            UserActivityReportPage.lstUserID().selectByLabel(UOBSetup.gsUOBCorpFirstUser);

            UserActivityReportPage.btnSearch().click();
            // Search is clicked twice, with fixed pauses, before View Report is clicked without an
            // explicit wait.
            Platform.sleep(40);

            UserActivityReportPage.btnSearch().click();
            Platform.sleep(10);

            UserActivityReportPage.btnViewReport().click();

            // Prints every open window id to the console, which shows the available windows before
            // the report window is selected.
            System.out.println("WINDOW:: " + Browser.getAllWindowIds());
            // This locator is a bare title, while checkReportBySlctSnglUserFun uses a title=
            // prefix for the same window.
            Browser.selectWindow("Information Console - [CBUserAudit]");
            if(Browser.textExists("CT1"))
            {
                Log.logScriptInfo("CT1 text is present.");
            }
            else
            {
                Log.errorHandler("CT1 text is not present.");
            }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in checkFieldsAtUserActivityReport.", e);
        }
    }

    /**
     * Runs after each test whatever the outcome, so logging is always terminated.
     */
    @After
    public void tearDown() throws Exception
    {
        //Finishes logging
        Log.terminate();
    }
}
