package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;

/**
 * Test Description: - Verify Administration Audit Report
 * Test Case names:  - CBUserAuditRpt21_Verify_ReportInformation_Modifier_CBSide
 */

public class UserAuditReportValidation
{
    /**
     * The script name is set before the test area path built from it, and all Log fields are set
     * before Log.initialize.
     */
    @Before
    public void setUp() throws Exception
    {
        //Stores the Script Name
        Log.gsScriptName = this.getClass().getName().toString();

        //Updates Script Description
        Log.gsScriptDescription = "Test Description: - Verify Administration Audit Report";
        Log.gsScriptAuthor = "Sam Taylor";

        //Builds the path of the test resource from the project path and script name
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        //Initializes logging
        Log.initialize();

        //Logs a Test Banner
        Log.logBanner("Login to Application");

        //Launch the Browser
        Browser.start();

        //Loads properties file
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testAuditReportValidation()
    {
        try
        {

            SAMCommon.setAdvanceDefaultSettings();
            //Login to UOB Application
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //report information modifier
            Log.startTestCase("Test Case description: - 3.7.R1_CBUserAuditRpt21_Verify_ReportInformation_Modifier_CBSide");

            // Clicking and then hovering Admin shows its menu, so the User Audit Report link can
            // be found.
            UOBAdministration.lnkAdmin().click();

            UOBAdministration.lnkAdmin().mouseOver();

            //Checks the User Audit Report link is shown in the Admin menu
            Browser.validateLinkExists("User Audit Report", Log.giAutomationPause2TO);

            // Logout is skipped when an earlier step throws, since the catch only logs.
            OBCommon.logoutApp();
        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in validating UserId.", e);
        }
    }

    @After
    public void tearDown() throws Exception
    {
        //Finishes logging
        Log.terminate();
    }
}
