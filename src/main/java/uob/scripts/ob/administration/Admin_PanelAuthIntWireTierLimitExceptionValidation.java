/*
 * Runs a JUnit browser test of panel authorization limits on international wire payments, across
 * the SAM admin application and the OB client application. setPreconditions runs first: it changes
 * feature enablement and panel auth settings in SAM, adds a panel auth group and profiles in OB,
 * then creates two wire payments, one directly and one from a new template. It returns their
 * payment numbers through the shared iPayments array. The test then calls verifyWireException four
 * times, editing each payment's amount above the maximum and below the minimum, expecting a
 * validation message, cancelling, and checking that the search-result row is unchanged. A finally
 * block restores the COS defaults in SAM.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Each field is filled by setPreconditions and read by the test method, so setPreconditions has to
 * run before any verification.
 */
public class Admin_PanelAuthIntWireTierLimitExceptionValidation {
    
    //Maps to hold test data for each table a test case requires to run
    Map<String, String> hmPanelAuth;
    /**
     * Holds row 4 of the International Wire sheet for the direct payment, then is reloaded with
     * row 5 for the payment created from the template.
     */
    Map<String, String> hmCreateWirePaymentData;
    /**
     * Reused for both the direct payment and the template; its OrderingCustomerId is replaced with
     * a new random value before each use.
     */
    Map<String, String> hmOrderingCust;
    Map<String, String> hmAddWireRecipient;
    Map<String, String> hmCreateWireTemp;
    /**
     * Loaded only in the finally block, from row 1 of the COS settings sheet, and used to reset
     * SAM after the test.
     */
    Map<String, String> hmCOSSettings;
    /**
     * Loaded from row 35 of the Feature_Enablement sheet.
     */
    Map<String, String> hmSysFeatEnablement;

    //Constants used in this script
    final String sTestDescription = "Panel Auth International Wire:";
    
    //File names and Excel sheet names for Panel Auth Test data
    final String sTESTDATA_PA_FILENAME = "UOB_PanelAuth";
    /**
     * Rows used from UOB_PanelAuth: row 2 of the COS config sheet, row 1 of the group sheet, and
     * rows 3 and 4 of the profile sheet.
     */
    final String sTESTDATA_PACOS_SHEETNAME = "SAMCOSConfig";
    final String sTESTDATA_PAGP_SHEETNAME = "PanelAuthGroup";
    final String sTESTDATA_PAPRO_SHEETNAME = "PanelAuthProfile";
    
    //File names and Excel sheet names for Wire Payment Test data
    final String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
    final String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
    final String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";
    final String sTESTDATA_PAYMENT_SHEETNAME = "International Wire";
    
    //File names and Excel sheet names for Changing Feature Enablement values in SAM Sys Config
    final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
    final String sTEST_FE_SHEETNAME = "Feature_Enablement";
    
    //File names and Excel sheet names for Changing COS Settings in SAM Sys Config
    final String sTEST_COS_FILENAME = "ConfigurationCOS";
    final String sTEST_COS_SHEETNAME = "COSSettings";
    
    //File names and Excel sheet names for Wire Template Test data
    public static String sTEST_TEMPLATE_FILENAME = "UOB_WIRE_TEMPLATE";
    public static String sTEST_TEMPLATE_RECIPIENT = "Recipient";
    public static String sTEST_TEMPLATE_ORDERINGCUST = "Ordering Customer";
    public static String sTEST_TEMPLATE_INTWIRE = "International Wire";
    
    /**
     * Built once when the instance is created, so the template made by createWireTemplate and the
     * lookup in createWirePaymentFromTemplate use the same name.
     */
    String sTemplateName = "USW" + Randomize.genDateBasedRandVal(7);
    String sPaymentType = null;
    /**
     * Index 0 holds the number of the directly created payment and index 1 the number of the
     * template-based one. The test case titles treat them as non-repetitive and repetitive
     * respectively.
     */
    int[] iPayments = new int[2];
    int iIWPaymentOTP, iIWPaymentREC;
    
    /**
     * Runs once before the test. Log.initialize is called after the script globals are set and
     * before the banner is logged. The browser is started before the UOB properties are loaded.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        // Frame 1 of the current thread's stack is setUp itself, so this yields this class's fully
        // qualified name.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Panel Auth:  International Wire Payment Tier Limit Exception Validation";
        Log.gsScriptAuthor = "Alex Sample";        
        // The dots of the class name become backslashes, e.g. uob.scripts.ob.administration.X
        // becomes uob\scripts\ob\administration\X, appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testVerifyPanelAuthIntWireTierLimitExceptionValidation() {
        try {
            
            //Set preconditions
            iPayments = setPreconditions();
            // Split out of the returned array so that each scenario can pass a plain payment
            // number.
            iIWPaymentOTP = iPayments[0];
            iIWPaymentREC = iPayments[1];
            
            //Scenario 5
            Log.startTestCase(sTestDescription + " TC#1 - 1330745-CB_PanelAuth_Modify_NonRepetitive_InternationalWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce5_GBS-33602");
            try {
                // Only the first case logs in, as the second corporate user who was added to the
                // panel auth group. Cases 2 to 4 reuse this session.
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
                verifyWireException(iIWPaymentOTP, UOBAdministration.sOverMaxAmount, UOBAdministration.sOverMaxMessage);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in" + sTestDescription + "1330745-CB_PanelAuth_Modify_NonRepetitive_InternationalWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce5_GBS-33602", e);
            }
            
            //Scenario 6
            Log.startTestCase(sTestDescription + " TC#2 - 1330746-CB_PanelAuth_Modify_NonRepetitive_InternationalWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce6_GBS-33602");
            try {
                // Each case has its own try, so a failure is logged and the next case still runs.
                verifyWireException(iIWPaymentOTP, UOBAdministration.sUnderMinAmount, UOBAdministration.sUnderMinMessage);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in" + sTestDescription + "1330746-CB_PanelAuth_Modify_NonRepetitive_InternationalWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce6_GBS-33602", e);
            }
            
            //Scenario 7
            Log.startTestCase(sTestDescription + " TC#3 - 1330747-CB_PanelAuth_Modify_Repetitive_InternationalWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce7_GBS-33602");
            try {
                // Same over-maximum check, applied to the payment created from the template.
                verifyWireException(iIWPaymentREC, UOBAdministration.sOverMaxAmount, UOBAdministration.sOverMaxMessage);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in" + sTestDescription + "1330747-CB_PanelAuth_Modify_Repetitive_InternationalWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce7_GBS-33602", e);
            }
            
            //Scenario 8
            Log.startTestCase(sTestDescription + " TC#4 - 1330748-CB_PanelAuth_Modify_Repetitive_InternationalWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_GBS-Sce8_33602");
            try {
                verifyWireException(iIWPaymentREC, UOBAdministration.sUnderMinAmount, UOBAdministration.sUnderMinMessage);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in" + sTestDescription + "1330748-CB_PanelAuth_Modify_Repetitive_InternationalWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_GBS-Sce8_33602", e);
            }
            
            
        } catch (Exception e) {
            // Reached when setPreconditions throws, in which case none of the four cases run.
            Log.errorHandler("Error occurred in Admin_PanelAuthIntWireTierLimitExceptionValidation", e);
        } finally {
            // return modified parameters SAM back to default value
            try {
               	// Runs whether or not the preconditions or cases failed. The default COS row is
               	// read before logging in to SAM to apply it.
               	hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
                Log.logScriptInfo("---Executing the finally block---");
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in the finally block.", e);
            }
        }
      
    }
    
    //Set Preconditions for scenarios 5-8
    public int[] setPreconditions() throws Exception{
        //Loading Feature Enablement and Panel Auth test data
        hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 35);
        // Row 2 of the COS config sheet, with its user id replaced by the second corporate user so
        // that SAM applies panel auth to that user.
        hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PACOS_SHEETNAME, 2);
        hmPanelAuth.put(SAMCompany.sHmUserId, UOBSetup.gsUOBCorpSecondUser);
        
        Log.logScriptInfo("----Set Preconditions---");
        
        //Changing System Feature Enablement settings
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        // The three calls navigate to the page, set the values from row 35, and then preview and
        // submit them, in that order.
        SAMSystem.navigateToFeatureEnablementParams();
        SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
        SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
        SAMCompany.SAMSettingsPanelAuth(hmPanelAuth);
        // The first corporate user's entitlements are set here, in SAM, and that user's OB session
        // then performs the group, profile and payment setup.
        SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
       
        //Add users to group + Add profiles that match group
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        // hmPanelAuth is reused for the group row, again bound to the second user.
        hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PAGP_SHEETNAME, 1);
		hmPanelAuth.put(SAMCompany.sHmUserId, UOBSetup.gsUOBCorpSecondUser);
        UOBAdministration.addUserPanelAuthGroups(hmPanelAuth);
        
        //Add Panel Auth profile
        for (int iRowNo = 3; iRowNo <= 4; iRowNo++) {
            // Rows 3 and 4 each create a profile, named "Pro" plus a date-based random value.
            hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PAPRO_SHEETNAME, iRowNo);
			hmPanelAuth.put("ProfileName",  "Pro" + Randomize.genDateBasedRandVal());
            UOBAdministration.addUserPanelAuthProfile(hmPanelAuth);
        }
        
        //create repetititive and non repetitive payments
        Log.logScriptInfo("Precondition 5: Create a repetititive and non-repetitive payment");
        sPaymentType = sTESTDATA_PAYMENT_SHEETNAME;
        hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER, 10);
        hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT, 10);
        hmCreateWirePaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
		// New random ordering customer and recipient identifiers are set before the first payment
		// is created with them.
		hmOrderingCust.put("OrderingCustomerId", "OC" + Randomize.genDateBasedRandVal());
        hmAddWireRecipient.put("recipientName", "RN" + Randomize.genDateBasedRandVal());
        iPayments[0] = Wire_Payments.createNewWirePayment(hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);
        // Row 5 is loaded here but used only later, for the payment created from the template.
        hmCreateWirePaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 5);
        
        //Create template
        hmCreateWireTemp =  Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_INTWIRE, 1);
		// Fresh identifiers again, so the template gets a different ordering customer and
		// recipient from the first payment.
		hmOrderingCust.put("OrderingCustomerId", "OC" + Randomize.genDateBasedRandVal());
        hmAddWireRecipient.put("recipientName", "RN" + Randomize.genDateBasedRandVal());
        hmCreateWireTemp.put("TemplateName", sTemplateName);
        // The template type comes from the template row itself.
        UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"), hmCreateWireTemp, hmOrderingCust, hmAddWireRecipient);
        iPayments[1] = Wire_Payments.createWirePaymentFromTemplate(sTemplateName, false, true, hmCreateWirePaymentData);
        Log.logScriptInfo("----End of Preconditions---");
        return iPayments;
    }
    
    //Method to get payment, modify amount and verify tier limit/min amount
    public void verifyWireException(int sPaymentNumber, String sAmount, String sErrorMessage){
        // Finds the payment through the advanced search on the All tab and snapshots its first
        // result row. It opens the payment and enters sAmount, submits, and expects sErrorMessage
        // in a warning panel. It then cancels and compares a second snapshot with the first.
        try {
        	Payments_PaymentCenter.navigateToPaymentCenterTab(UOBAchPayments.sTabAll);
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).waitForVisibility(Log.giAutomationLongTO);
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).click();
            Platform.sleep(Log.giAutomationShortTO);
            
            // The payment number field is inside a frame, so the driver switches into it and back
            // to the default content before reading the results table.
            OBCommon.switchToframe();
            UOBAchPayments.tfPaymentNumber().waitForVisibility(Log.giAutomationNormalTO);
            UOBAchPayments.tfPaymentNumber().setText(Integer.toString(sPaymentNumber));
            UOBAchPayments.btnSearch().click();
            Platform.sleep(Log.giAutomationShortTO);
            OBCommon.switchToDefaultContent();
            UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationLongTO);
            
            // Baseline snapshot of the first result row before the edit attempt.
            Map<String,String> lstAmount1 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(),1);
            if(lstAmount1.isEmpty())
            {
            	Log.errorHandler("Payment is not found");
            }
            UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationNormalTO);
            UOBAchPayments.lnkTrnLink().click();
            UOBWires.btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
            // The amount field is clicked before text is entered into it.
            UOBWires.tfDebitWireAmount().clickAt();
            UOBWires.tfDebitWireAmount().setText(sAmount);
            // The approve-on-submit box is checked only when it is visible.
            if(UOBWires.chkApproveOnSubmit().isVisible())
            {
                UOBWires.chkApproveOnSubmit().check();
            }
            UOBWires.previewOrSubmitWirePayment(true);
            //Check if error message is displayed
            UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationNormalTO);
            Browser.validateTextExists(sErrorMessage, Log.giAutomationNormalTO);
            UOBAchPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            // Cancel leaves the edit screen and returns to the search results, which are
            // snapshotted again.
            UOBAchPayments.lnkCancel().click();
            Platform.sleep(Log.giAutomationShortTO);
            UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationNormalTO);
            Map<String,String> lstAmount2 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(),1);
            Platform.sleep(Log.giAutomationShortTO);
            Log.logScriptInfo(lstAmount1.toString());
            Log.logScriptInfo(lstAmount2.toString());
            if(lstAmount2.isEmpty())
            {
            	Log.errorHandler("Payment details no longer displayed on the Payment Center page");
            }
            // Map equality compares every column of the row, so a change in any cell is reported,
            // not only in the amount. For example, an amount cell reading 500.00 both before and
            // after gives equal maps, which is logged as no change.
            if(lstAmount1.equals(lstAmount2)){
                Log.logScriptInfo("No change in amount observed after cancelling the edit operation");
            }else{
                Log.errorHandler("Change in amount observed after cancelling the edit operation");
            }
        } catch (Exception e){
            // Exceptions from any step are handed to Log.errorHandler here with this message
            // instead of reaching the caller's try.
            Log.errorHandler("Error in verification of changed amount", e);
        }
    }
    
    /**
     * Runs once after the test and ends logging.
     */
    @AfterClass
    public static void tearDown() throws Exception {
       Log.terminate();
    }
}
