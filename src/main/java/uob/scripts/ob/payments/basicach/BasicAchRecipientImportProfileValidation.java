/*
 * Runs a JUnit test that opens the OB import profile editor for the ACH User-Defined file format
 * and checks the options it shows. After resetting SAM defaults and logging into OB, it reads an
 * import profile row, gives it a random name and the fixed file format, opens the profile, clicks
 * Edit, picks the format and clicks Select. It then checks that the file content labels appear on
 * the page and that the expected payment types are in the payment type list. It also logs whether
 * an All Payment Type entry is offered.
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
import uob.applibs.ob.payments.tools.PaymentTools;

public class BasicAchRecipientImportProfileValidation {

    /**
     * This test name is used both when the test case starts and in the error message.
     */
    static String stTestName = "BasicACHCS_CreateCS_RecpImportProfile_CSV_Create_GBS12";
    static Map<String, String> hmImportProfile;

    final String TEST_DATA_IMPORT_PROFILE_FILENAME = "Import_Profile_Val";
    final String TEST_DATA_IMPORT_PROFILE_SHEETNAME = "CreateProfile";
    /**
     * Replaces whatever FileFormat the sheet row holds and is also the label chosen in the format
     * list.
     */
    static String stFileFormat = "ACH User-Defined";
    ArrayList<String> stFileType;
    ArrayList<String> stPaymentType;
    /**
     * Texts expected somewhere on the page after the format is selected; the loop checks all four.
     */
    String[] stFileContentType = { 
            " Payments", 
            "Payments from a Template", 
            "Templates", 
            "Recipient" };
    /**
     * Expected payment type labels; the loop below checks the first six, up to Collect on a
     * Returned Check.
     */
    String[] stPType = { 
            "Select a Payment Type",  
            "Collect from a Business",
            "Collect from an Individual (Internet/mobile device)", 
            "Collect from an Individual (telephone)", 
            "Collect from an Individual (written)", 
            "Collect on a Returned Check", 
            "Direct Deposit", 
            "Pay a Business", 
            "Pay an Individual", 
            "Pay Child Support", 
            "Pay Taxes" };

    @Before
    public void setUp() throws Exception {

        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Basic Ach Validate Import Profile Fields for CSV Import";
        Log.gsScriptAuthor = "Casey Brooks";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");

        // Initialize the script
        Log.initialize();
        Log.logBanner("Validate the fields in the import profile and create profile pages");

        // Load UOB properties
        UOBSetup.loadUOBProperties();
        Browser.start();

    }

    @Test
    public void testBasicAchValidateRecImportProfile() {

        Log.startTestCase(stTestName
                + " - Validate- the Recipient import profile pages fileds and values for a CSV import");
        try {

            // Set the system settings to clean state
            SAMCommon.setBasicDefaultSettings();

            // Logout of SAM and login to OB
            SAMCommon.logoutSAM();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId,
                    UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            // Navigate to Import profile with a generated profile name
            hmImportProfile = Excel.getXlsRowContentAsMap(
                    TEST_DATA_IMPORT_PROFILE_FILENAME,
                    TEST_DATA_IMPORT_PROFILE_SHEETNAME, 1);

            // A date-based random value gives each run a different profile name.
            hmImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());

            hmImportProfile.put("FileFormat", stFileFormat);

            PaymentTools.navigateToSelectImportProfile(hmImportProfile);

            PaymentTools.btnEdit().click();
            // Waits for the profile name field, with the short timeout, to show that the edit page
            // has loaded before the format list is used.
            PaymentTools.tfImportProfileName().waitForVisibility(
                    Log.giAutomationShortTO);

            PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(
                    hmImportProfile.get("FileFormat"));
            PaymentTools.btnSelect().click();

            // The payment type list appears only after Select is clicked, so it gets the long
            // timeout.
            PaymentTools.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);

            for (int i = 0; i < 4; i++) {

                // verify for the option in the page
                Browser.validateTextExists(stFileContentType[i],
                        Log.giAutomationPause2TO);
            }

            // The list values are read once and then searched with contains for each expected
            // label.
            stPaymentType = PaymentTools.lstPaymentType().getListValues();
            for (int j = 0; j < 6; j++) {
                Log.altVerify(true, stPaymentType.contains(stPType[j]),"Payment Type "+stPType[j]+" is present and verified");
            }
            // Both branches only log. The messages treat absence of All Payment Type as the
            // expected case, but neither outcome fails the test.
            if(!stPaymentType.contains("All Payment Type")){
                Log.logScriptInfo("All Payment Type is not Present and hence verified");
            }
            else{
                Log.logScriptInfo("All Payment Type is Present");
            }    
            

        } catch (Exception e) {
            // The message repeats the test name and description so the failure can be matched to
            // this test case.
            Log.errorHandler("Error in "
                    + stTestName
                    + " - Validate- the Recipient import profile pages fileds and values for a CSV import",
                    e);
        }

    }

    @After
    public void tearDown() throws Exception {
        // Ends the logging that setUp started.
        Log.terminate();

    }
}
