/*
 * Runs one JUnit scenario against a web banking front end and an admin console: it applies a
 * settings row in the admin console and grants approval entitlements to the first corporate user.
 * It then logs into the banking site, creates two many-to-one transfers from one spreadsheet row
 * and deletes both together. Next it creates a third transfer from the following row, overwrites
 * its from-amount fields with the amounts in sFromAccountAmount, and previews and submits it.
 * Settings are always re-applied from another spreadsheet row in a finally block, even when a step
 * fails.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class Create_MTOXfer_SetDailyLimit_200 {

    /**
     * Each map holds one spreadsheet row keyed by column header, as returned by
     * Excel.getXlsRowContentAsMap; the last four are passed to SAMCommon.sam_Settings but are not
     * filled in by this class.
     */
    Map<String, String> hmMTOTransfer;
    Map<String, String> hmCOSSettings;
    Map<String, String> hmMTOTransfer_OLD;
    Map<String, String> hmCmpyEditSetgs;
    Map<String, String> hmFeatueEnblSetgs;
    Map<String, String> hmBillandPaySetgs;
    Map<String, String> hmUserCustomEntitlement;

    // Common TestData Files and Sheets
    final static String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
    /**
     * Workbook and sheet names that, together with a row number, select the map rows read in the
     * test.
     */
    final static String sTESTDATA_FILENAMEMTOTRANSFER = "MTOTransfers";
    final static String sTESTDATA_SHEETMTOTRANSFER = "Create";
    final static String sTESTDATA_SHEETCOSSettings = "COSSettings";

    // Tranfer Amount
    public static String sFromAccountAmount = "100,100";
    /**
     * Regex character class matching a single comma, used to split sFromAccountAmount into one
     * amount per from-account field.
     */
    public static String delims="[,]";

    // Xfer ID
    public static String sTransferID;
    /**
     * Transfer IDs returned by createMTOTransfer; sTransferID is reused for the third transfer
     * once the first two are deleted.
     */
    public static String sTransferID1;
    public static String sFromAccountAmounts;

    /**
     * Sets the logging metadata before Log.initialize, then loads the shared properties that
     * supply the login IDs and passwords, and starts the browser.
     */
    @Before
    public void setUp() throws Exception
    {
        // Common Setup
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Script Verifies that when we Set the Daily Limit to 200$ And try to do a Transfer more that 200$ it Should Throw a warning Message. ";
        Log.gsScriptAuthor = "Jordan Lee";
        // Builds a path from the class name, so a name such as a.b.C becomes a\b\C after the
        // project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner(" Create a Many to One Transfer For More By Setting The daily Limit as 200$ .");

        // Browser and Test Case set up
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
    }


    @Test
    public void testCreate_MTOXfer_SetDailyLimit_200() throws BiffException, IOException
    {

       
        Log.startTestCase(" Create_MTOXfer_Limits4 ");

        try {
            // Rows 23 and 24 of the Create sheet drive the deleted transfers and the final
            // transfer respectively; row 41 of the settings sheet is applied before the transfers
            // and row 42 in the finally block.
            hmMTOTransfer_OLD = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMEMTOTRANSFER, sTESTDATA_SHEETMTOTRANSFER, 23);
            hmMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMEMTOTRANSFER, sTESTDATA_SHEETMTOTRANSFER, 24);
            hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 41);

            Log.logScriptInfo(" SAM Operations in COS Settings ");
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
            SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
            SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
            SAMCommon.logoutSAM();

            Log.startTestCase(" Create_MTOXfer_Limits4 ");
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Transfer_MTOTransfer.navigateToManyToOne();
            // Each createMTOTransfer call is preceded by navigateToManyToOne, so every creation
            // starts from the many-to-one page.
            sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer_OLD, true);
            Transfer_MTOTransfer.navigateToManyToOne();
            sTransferID1=Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer_OLD, true);
            String[] sTransferIdList={sTransferID,sTransferID1};
            ArrayList<String> sTransferIDList = new ArrayList<String>(Arrays.asList(sTransferIdList));
            // Both IDs go into one list so deleteMultiTransfers removes them in a single action,
            // and verifySuccessfulSubmit then checks the result page.
            Transfer_TransferCenter.deleteMultiTransfers(sTransferIDList,OB_UI_Strings.iOneValue);
            OBCommon.verifySuccessfulSubmit();
            Transfer_MTOTransfer.navigateToManyToOne();
            sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer, true);

            sFromAccountAmounts = sFromAccountAmount;
            // With "100,100" and delims "[,]", split yields {"100","100"}; the loop writes "100"
            // into from-amount fields 1 and 2, because field numbers start at 1 while array
            // indexes start at 0.
            String[] sAmounttokens = sFromAccountAmounts.split(delims);
            for (int i = 0; i < sAmounttokens.length; i++)
            {
                Transfer_MTOTransfer.tfCreateMTOTransferFromAmount(i+1).setText(sAmounttokens[i]);
            }
            Transfer_MTOTransfer.previewAndSubmitMTOTransfer("",false);
        } catch (Exception e) {
            // Any exception from the steps above is passed to Log.errorHandler rather than
            // rethrown, so control continues into finally.
            Log.errorHandler("Error Occured in Create MTO Transfer Limit 200", e);
        }       
        finally {
        	// Runs after success or failure; the spreadsheet read here can still throw
        	// BiffException or IOException, which the method declares.
        	hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 42);
        	SAMCommon.sam_Settings(true, true, false, true,true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", 
        			hmCmpyEditSetgs,hmCOSSettings, hmCOSSettings,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement);
        }
    }

    @After
    public void tearDown() throws Exception {

        // Runs after each test and closes the log begun in setUp.
        Log.terminate();

    }

}
