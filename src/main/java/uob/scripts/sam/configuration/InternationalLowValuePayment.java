/*
 * Runs the International Low Value payment checks in the SAM web console as one JUnit test built
 * from logged test cases. The cases run in a fixed order: Feature Enablement, create and edit a
 * Class of Service through SAMConfiguration helpers, then view and edit a company's Class of
 * Service, create a product, and look up or create a process schedule. Data comes from rows of two
 * Excel sheets loaded into maps that later cases replace. The browser session started in setUp and
 * the single SAM login carry every case.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.operations.SAMOperations;

public class InternationalLowValuePayment
{
    @Before
    public void setUp() throws Exception

    {
        // The Log fields are set before Log.initialize; the test area is the project path plus the
        // class name with dots turned into backslashes.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "International Low Value Payment";
        Log.gsScriptAuthor = "Alex Tester";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Initialize logging
        Log.initialize();
        // Load UOB properties
        UOBSetup.loadUOBProperties();
        // Print banner
        Log.logBanner("International Low Value Payment");
        // Start browser
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testInternationalLowValuePayment()
    {

        try
        {

            // Open test data file
            String sTESTDATA_FILENAME = "ConfigurationCOS";
            String sTESTDATA_Activity_SHEETNAME = "COS";
            String sTESTDATA_ILV_FILENAME = "ILVPaymentCompany";
            String sTESTDATA_ILV_SHEETNAME = "ILV";
            Map<String, String> hmCos = null;
            Map<String, String> hmILVCompany = null;
            // hmCos is row 5 of sheet COS and hmILVCompany is row 1 of sheet ILV; the COSName key
            // is overwritten with a fixed prefix plus a date-based random value.
            hmCos = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 5);
            hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 1);
            String COSName = Randomize.genDateBasedRandVal();
            hmCos.put("COSName", "**##$$" + COSName);
            

            // One login serves every case that follows.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            Log.startTestCase("GBS-33083_SAM_Feature Enablement_IT2_UOB5.1.2");
            // These three helper calls have no try here, so an exception from any of them skips
            // straight to the outer catch and none of the later cases run.
            SAMConfiguration.ILVFeatureEnablementParameter();

            Log.startTestCase("GBS-33083_SAM_ClassofService_Create_new_COS_ flow_IT2_UOB5.1.2");
            SAMConfiguration.ILVClassOfService(hmCos);

            Log.startTestCase("GBS-33083_SAM_ClassofService_Edit_COS_ flow_IT2_UOB5.1.2");
            SAMConfiguration.ILVEditClassOfService(hmCos);

            Log.startTestCase("GBS-33083_SAM_ClassofService_FromCompany_User_COS_Sce1_IT2_UOB5.1.2");
            try
            {
                SAMCompanyUsersApplib.lnkHome().click();

                // The company from row 1 is searched from Home, and its Class of Service view must
                // show both International Payment and Low Value, each with the long timeout.
                SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
                SAMCompanyUsersApplib.lnkViewClassofService().click();
                Browser.validateTextExists(SAMConfiguration.sInternatioanlPayment, Log.giAutomationLongTO);
                Browser.validateTextExists(SAMConfiguration.sLowValue, Log.giAutomationLongTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-33083_SAM_ClassofService_FromCompany_User_COS_Sce1_IT2_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-33083_SAM_ClassofService_FromCompany_User_COS_Sce2_IT2_UOB5.1.2");
            try
            {
                // hmCos is replaced by row 6 for EditCos, discarding the randomized COSName; the
                // two labels are checked after Continue and again after Preview, without a submit.
                hmCos = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 6);
                SAMCompanyUsersApplib.lnkHome().click();
                SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
                SAMCompanyUsersApplib.EditCos(hmCos);
                SAMCompanyUsersApplib.btnContinueCOS().click();
                Browser.validateTextExists(SAMConfiguration.sInternatioanlPayment, Log.giAutomationLongTO);
                Browser.validateTextExists(SAMConfiguration.sLowValue, Log.giAutomationLongTO);
                SAMCompanyUsersApplib.btnPreviewCOS().click();
                Browser.validateTextExists(SAMConfiguration.sInternatioanlPayment, Log.giAutomationLongTO);
                Browser.validateTextExists(SAMConfiguration.sLowValue, Log.giAutomationLongTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-33083_SAM_ClassofService_FromCompany_User_COS_Sce2_IT2_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-33083_SAM_Product_IT2_UOB5.1.2");
            try
            {
                // hmILVCompany becomes row 2 and gets a fresh random product name and code; the
                // case checks the International Low Value label before and after Preview and
                // expects the success message after Submit.
                hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 2);
                String ProductName = Randomize.genDateBasedRandVal();
                String ProductCode = Randomize.genDateBasedRandVal();
                hmILVCompany.put("ProductName", ProductName);
                hmILVCompany.put("ProductCode", ProductCode);
                SAMProduct.lnkConfiguration().click();
                SAMProduct.lnkProduct().click();
                SAMProduct.lnkCreateProduct().click();
                SAMProduct.tfProductName().waitForExistence(Log.giAutomationLongTO);
                SAMProduct.tfProductName().setText(hmILVCompany.get("ProductName"));
                SAMProduct.tfProductCode().setText(hmILVCompany.get("ProductCode"));
                Browser.validateTextExists(SAMProduct.sInternationalLowValue, Log.giAutomationShortTO);
                SAMProduct.chkInternationalLowValue().check();
                SAMProduct.chkPositivePay().uncheck();
                SAMProduct.chkACHPositivePay().uncheck();
                SAMProduct.btnPreviewProduct().click();
                Browser.validateTextExists(SAMProduct.sEnabledInternationalLowValue, Log.giAutomationShortTO);
                SAMProduct.btnSubmitProduct().click();

                Browser.validateTextExists(SAMProduct.sSuccessfullmessage, Log.giAutomationShortTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-33083_SAM_Product_IT2_UOB5.1.2", e);

            }
            Log.startTestCase("GBS-33083_SAM_Process_Schedules_Sce1_IT2_UOB5.1.2");
            try
            {
                // Row 3 supplies the Process label; if a link with that label already exists only
                // its text is checked, otherwise a Monday schedule is created and submitted.
                hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 3);
                SAMOperations.lnkOperations().click();
                SAMOperations.lnkSchedules().waitForVisibility(Log.giAutomationLongTO);
                SAMOperations.lnkSchedules().click();
                SAMOperations.lnkCreateProcessSchedule().waitForVisibility(Log.giAutomationLongTO);
                if (Browser.linkExists(hmILVCompany.get("Process")))
                {
                    Browser.validateTextExists(SAMOperations.sInternationalLowValuePayments, Log.giAutomationShortTO);
                }
                else
                {
                    SAMOperations.lnkCreateProcessSchedule().click();
                    SAMOperations.lstProcess().waitForVisibility(Log.giAutomationLongTO);
                    // The pause comes after the list becomes visible and before selectByLabel
                    // picks the Process entry.
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMOperations.lstProcess().selectByLabel(hmILVCompany.get("Process"));
                    SAMOperations.chkMonday().check();
                    SAMOperations.btnPreviewScheduleIntPymnt().click();
                    Browser.validateTextExists(SAMOperations.sInternationalLowValuePayments, Log.giAutomationShortTO);
                    SAMOperations.btnSubmitScheduleIntPymnt().click();
                    Browser.validateTextExists(SAMProduct.sSuccessfullmessage, Log.giAutomationShortTO);

                }

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-33083_SAM_Process_Schedules_Sce1_IT2_UOB5.1.2", e);
            }

        }
        catch (Exception e)
        {
            // Also catches exceptions from the three helper-driven cases above and anything
            // outside the per-case try blocks.
            Log.errorHandler("Error occurred in testInternationalLowValuePayment.", e);
        }

    }

    @After
    public void tearDown() throws Exception
    {
        // Closes the logging session opened in setUp.
        Log.terminate();

    }
}
