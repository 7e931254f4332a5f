/*
 * Runs an end-to-end JUnit check of International Low Value payments: create, delete and reject,
 * first in the corporate user's own session and then again after SAMUser.assistNavigateToCB. setUp
 * fills Log's static script fields, initialises logging, starts the browser and loads UOBSetup
 * properties. The test then reads two configuration rows, applies low-value parameters and company
 * COS settings through the SAM helpers, and logs in to the application. Before each of the six
 * checks, getTestDataFromSheets reloads the payment and recipient rows into the shared map fields,
 * which the International_ILV_Payments call then reads. tearDown closes the log.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Keeps the spreadsheet names as constants and the loaded rows in instance fields;
 * getTestDataFromSheets replaces the payment and recipient maps on every call rather than merging
 * into them.
 */
public class ILVPaymentCreateDeleteRejectFlows

{

    /** The S testdata il v_ filename. */
    private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
    
    /** The S testdata il v_ paymen t_ sheetname. */
    private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
    
    /** The S testdata il v_ recipien t_ sheetname. */
    private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
    
    /** The s testdat a_ cos_ filename. */
    private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
    
    /** The S testdat a_ co s_ sheetname. */
    private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
    
    /** The s testdat a_ ilv_ param_ filename. */
    private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
    
    /** The S testdata il v_ param s_ sheetname. */
    private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
    
    /** The constant for testdescription. */
    private static final String sTestDescription = "ILV_Payment_Create_Delete_Reject_Validation : ";
    
    /** The hm il v_ payment info. */
    Map<String, String> hmILVPaymentInfo;
    
    /** The hm il v_ recipien t_ info. */
    Map<String, String> hmILVRecipientInfo;
    
    /** The hm co s_ details. */
    Map<String, String> hmCOSDetails;
    
    /** The hm low val param. */
    Map<String, String> hmLowValParam;
    
    /** The s created payment number. */
    String sCreatedPaymentNumber;


    /**
     * Setup.
     * 
     * @throws Exception - the exception
     */
    @Before
    public void setUp() throws Exception
    {
        // Log's static script fields must be set before Log.initialize runs; the test area is the
        // project path plus the class name with dots turned into backslashes, so a.b.C becomes
        // a\b\C.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Testing the create/Delete/Reject flows for ILV Payments.";
        Log.gsScriptAuthor = "Jordan Lee";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Setup for verifying the create/Delete/Reject flows for ILV Payments.");
        // The browser and properties are started before every test, and the test reads the
        // UOBSetup corporate id and credentials, so these steps must come first.
        Browser.start();
        UOBSetup.loadUOBProperties();
    }


    /**
     * Test ilv payment create delete reject flows.
     */
    @Test
    public void testILVPaymentCreateDeleteRejectFlows()
    {
        try
        {
            // Rows 5 and 22 are fixed, so moving rows in the workbook changes which COS and
            // low-value settings are applied.
            this.hmCOSDetails = Excel.getXlsRowContentAsMap(ILVPaymentCreateDeleteRejectFlows.sTESTDATA_COS_FILENAME, ILVPaymentCreateDeleteRejectFlows.sTESTDATA_COS_SHEETNAME,
                    5);
            this.hmLowValParam = Excel.getXlsRowContentAsMap(ILVPaymentCreateDeleteRejectFlows.sTESTDATA_ILV_PARAM_FILENAME, ILVPaymentCreateDeleteRejectFlows.sTESTDATA_ILVPARAMS_SHEETNAME,
                    22);

            // The company id key is overwritten with the corporate id from the properties, so the
            // COS update targets the company that the application login below uses.
            this.hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
            // Configuration order is SAM login, low-value parameters, preview and submission of
            // the feature-enablement changes, then the company COS update; all of it is done
            // before the corporate login.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMConfiguration.configureLowValueParam(this.hmLowValParam);
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
            SAMCompany.updateCompanyCOSSettings(this.hmCOSDetails);
            // The first three checks run in this corporate session.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            
            
            // Each check opens its own Log test case and has its own try/catch, so an exception is
            // reported under that check's label rather than by the outer handler.
            Log.startTestCase(ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Create _International Low Value Payment_IT6_UOB5.1.2");
            try
            {
                // create flow
                getTestDataFromSheets(17, 25);
                // Rows 17 and 25 are reloaded just before this call, so the maps hold a newly
                // generated recipient name and the default payment date.
                International_ILV_Payments.createAndVerifyPayment(this.hmILVPaymentInfo, this.hmILVRecipientInfo);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Create _International Low Value Payment_IT6_UOB5.1.2", e);
            }

            
            
            Log.startTestCase(ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Delete _International Low Value Payment_IT6_UOB5.1.2");
            try
            {
                // delete flow
                getTestDataFromSheets(17, 25);
                // The delete check works from freshly loaded maps rather than the create check's
                // maps, so it uses a newly generated recipient name.
                International_ILV_Payments.deleteAndVerifyPayment(this.hmILVPaymentInfo, this.hmILVRecipientInfo);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Delete _International Low Value Payment_IT6_UOB5.1.2", e);
            }

            
            
            Log.startTestCase(ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Reject _International Low Value Payment_IT6_UOB5.1.3");
            try
            {
                // reject flow
                getTestDataFromSheets(17, 25);
                // Uses the same rows and passes the maps to the check-box based reject routine.
                International_ILV_Payments.rejectAndVerifyPaymentCheckBox(this.hmILVPaymentInfo, this.hmILVRecipientInfo);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Reject _International Low Value Payment_IT6_UOB5.1.3", e);
            }

            

            Log.startTestCase(ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Create _International Low Value Payment_OBO_IT6_UOB5.1.2");
            try
            {
                // The second round opens the SAM session again and uses SAMUser.assistNavigateToCB
                // for the first corporate user; the same create, delete and reject calls then
                // repeat in that context.
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
                getTestDataFromSheets(17, 25);
                International_ILV_Payments.createAndVerifyPayment(this.hmILVPaymentInfo, this.hmILVRecipientInfo);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Create _International Low Value Payment_OBO_IT6_UOB5.1.2", e);
            }

            
            
            Log.startTestCase(ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Delete _International Low Value Payment_OBO_IT6_UOB5.1.2");
            try
            {
                // delete flow
                getTestDataFromSheets(17, 25);
                International_ILV_Payments.deleteAndVerifyPayment(this.hmILVPaymentInfo, this.hmILVRecipientInfo);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Delete _International Low Value Payment_OBO_IT6_UOB5.1.2", e);
            }

            
            
            Log.startTestCase(ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Reject _International Low Value Payment_OBO_IT6_UOB5.1.2");
            try
            {
                // reject flow
                getTestDataFromSheets(17, 25);
                International_ILV_Payments.rejectAndVerifyPaymentCheckBox(this.hmILVPaymentInfo, this.hmILVRecipientInfo);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreateDeleteRejectFlows.sTestDescription + "GBS-35759__Reject _International Low Value Payment_OBO_IT6_UOB5.1.2", e);
            }

        }

        catch (Exception e)
        {
            // Reports failures thrown outside the six per-check handlers, such as in the
            // configuration and login steps, under the test method's name.
            Log.errorHandler("Error occurred in testILVPaymentCreateDeleteRejectFlows", e);
        }

    }


    /**
     * Teardown.
     * 
     * @throws Exception - the exception
     */
    @After
    public void tearDown() throws Exception
    {
        // Runs after the test whatever its outcome, closing the log that setUp initialised.
        Log.terminate();
    }


    /**
     * Gets the test data from sheets.
     * 
     * @param iPaymentTestDataRow - the i payment test data row
     * @param iRecipientTestDataRow - the i recipient test data row
     */
    private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
    {
        try
        {
            // Both rows come from the same workbook. The recipient name is then replaced with
            // "Rname" plus a value from Randomize.genDateBasedRandVal, and the payment date with
            // International_ILV_Payments.sDefaultData, so the sheet's values for those two keys
            // are not used.
            this.hmILVPaymentInfo = Excel.getXlsRowContentAsMap(ILVPaymentCreateDeleteRejectFlows.sTESTDATA_ILV_FILENAME, ILVPaymentCreateDeleteRejectFlows.sTESTDATA_ILV_PAYMENT_SHEETNAME,
                    iPaymentTestDataRow);
            this.hmILVRecipientInfo = Excel.getXlsRowContentAsMap(ILVPaymentCreateDeleteRejectFlows.sTESTDATA_ILV_FILENAME, ILVPaymentCreateDeleteRejectFlows.sTESTDATA_ILV_RECIPIENT_SHEETNAME,
                    iRecipientTestDataRow);
            this.hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
            this.hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

        }
        catch (Exception e)
        {
            // If a read throws, the error goes to Log.errorHandler and the fields keep whatever
            // was assigned before the failure; for example, a new payment map may be paired with
            // the previous recipient map.
            Log.errorHandler("Error occurred in getTestDataFromSheets", e);
        }
    }


}
