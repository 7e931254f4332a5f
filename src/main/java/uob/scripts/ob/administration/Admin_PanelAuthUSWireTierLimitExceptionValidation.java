/*
 * A single JUnit test configures panel authorization in the SAM admin console, then creates one
 * non-repetitive US Wire payment and one repetitive US Wire payment built from a template. For
 * each payment it tries to save an over-maximum amount and an under-minimum amount, both taken
 * from UOBAdministration. Each attempt must show the matching error message, and the payment's
 * Payment Center row must be unchanged after the edit is cancelled. setUp starts logging and the
 * browser, and setPreconditions runs first and stores both payment numbers in iPayments. A finally
 * block restores the COS defaults from a spreadsheet row.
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

public class Admin_PanelAuthUSWireTierLimitExceptionValidation {
    
    /**
     * Each map holds one row returned by Excel.getXlsRowContentAsMap, and setPreconditions
     * overwrites them step by step; hmPanelAuth is reused for rows from three different sheets.
     */
    Map<String, String> hmPanelAuth,hmCreateWirePaymentData,hmOrderingCust,hmAddWireRecipient,hmCreateData,
    hmCreateWireTemp, hmCOSSettings, hmSysFeatEnablement;    
    
    // Fetch Data from Excel File
    final String sTESTDATA_PA_FILENAME = "UOB_PanelAuth";
    /**
     * Sheets of the panel-auth workbook: setPreconditions reads row 2 of the COS sheet, row 1 of
     * the group sheet and rows 1 and 2 of the profile sheet.
     */
    final String sTESTDATA_PACOS_SHEETNAME = "SAMCOSConfig";
    final String sTESTDATA_PAGP_SHEETNAME = "PanelAuthGroup";
    final String sTESTDATA_PAPRO_SHEETNAME = "PanelAuthProfile";
	
    /**
     * Wire workbook: rows 9 of the ordering-customer and recipient sheets, row 6 of the US Wire
     * sheet for the non-repetitive payment, and row 7 for the template-based one.
     */
    final String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
    final String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
    final String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";
    final String sTESTDATA_PAYMENT_SHEETNAME = "US Wire";
    
    /**
     * Row 35 of this sheet supplies the feature enablement parameters.
     */
    final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
    final String sTEST_FE_SHEETNAME = "Feature_Enablement";
    
    /**
     * Row 1 of this sheet holds the COS values the finally block writes back.
     */
    final String sTEST_COS_FILENAME = "ConfigurationCOS";
    final String sTEST_COS_SHEETNAME = "COSSettings";

    // Test Description
    String sTestDescription = "Panel Auth:";
    String sPaymentType = null;
    
    // Created payment numbers
    int[] iPayments=new int[2];

    // Wire template test data
    public static String sTEST_TEMPLATE_FILENAME="UOB_WIRE_TEMPLATE";
    public static String sTEST_TEMPLATE_RECIPIENT="Recipient";
    public static String sTEST_TEMPLATE_ORDERINGCUST="Ordering Customer";
    /**
     * setPreconditions reads row 1 of the US Wire template sheet.
     */
    public static String sTEST_TEMPLATE_USWIRE="US Wire";
    
    /**
     * Fixed when the instance is built, so template creation and payment-from-template creation
     * both use the same name.
     */
    String sTemplateName= "USW" + Randomize.genDateBasedRandVal(7); 
    /**
     * Copies of iPayments[0] and iPayments[1], used by the four test cases.
     */
    int iUSWPaymentOTP;
    int iUSWPaymentREC;    

   	// Map Values
	String sHmOrderingCustomerId = "OrderingCustomerId"; 
	/**
	 * Map keys whose values are replaced with generated text before the maps are passed to the
	 * wire and template helpers.
	 */
	String sHmRecipientName = "recipientName";
    String sHmTemplateName="TemplateName";
    
    /**
     * Runs once before the test. Stack frame [1] is this method, so gsScriptName is this class's
     * full name; for the test area its dots become backslashes, turning
     * uob.scripts.ob.administration.X into uob\scripts\ob\administration\X after the project path.
     */
    @BeforeClass
    public static void setUp() throws Exception {

        // Initialize the logs
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Panel Auth: US Wire Payment Error Message Validations";
        Log.gsScriptAuthor = "Alex Moreno";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        Log.initialize();

        // Log Banner
        Log.logBanner(Log.gsScriptDescription);

        // Launch the browser
        Browser.start();

        // Load All the UOB Properties
        UOBSetup.loadUOBProperties();
    }


    /**
     * Each of the four cases has its own catch, so an exception raised in one case goes to
     * Log.errorHandler there, and the later cases still run.
     */
    @Test
    public void testVerifyPanelAuthUSWireTierLimitExceptionValidation() {
        try {
            // Testcase Preconditions
            iPayments = setPreconditions();
            
            iUSWPaymentOTP =iPayments[0];            
            iUSWPaymentREC =iPayments[1];
            
            // Test Case 1 - increase/decrease the US Wire payment amount to above  tier limit
            Log.startTestCase(sTestDescription+" TC#1 - 1330741 -"+" CB_PanelAuth_Modify_NonRepetitive_USWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce1_GBS-33602");
            try {
                // Only this case logs in as the second user. Cases 2 to 4 rely on that session and
                // on verifyWireException ending back on the Payment Center results.
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
                verifyWireException(iUSWPaymentOTP,UOBAdministration.sOverMaxAmount,UOBAdministration.sOverMaxMessage);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in"+sTestDescription+"1330741 -"+" CB_PanelAuth_Modify_NonRepetitive_USWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce1_GBS-33602", e);
            }
       
           
           // Test Case 2 - increase/decrease the US Wire payment amount to below tier limit
           Log.startTestCase(sTestDescription+" TC#2 - 1330742 -"+" CB_PanelAuth_Modify_NonRepetitive_USWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce2_GBS-33602");
           try {
               // The same non-repetitive payment is edited again; the cancel in case 1 should have
               // left its amount unchanged.
               verifyWireException(iUSWPaymentOTP,UOBAdministration.sUnderMinAmount,UOBAdministration.sUnderMinMessage);
           } catch (Exception e) {
               Log.errorHandler("Error occurred in"+sTestDescription+"CB_PanelAuth_Modify_NonRepetitive_USWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce2_GBS-33602", e);
           }
           
           
           // Test Case 3 - increase/decrease the US Wire payment amount to above  tier limit
           Log.startTestCase(sTestDescription+" TC#3 - 1330743 -"+" CB_PanelAuth_Modify_Repetitive_USWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce3_GBS-33602");
           try {
               // Cases 3 and 4 repeat the over and under checks on the template-based payment.
               verifyWireException(iUSWPaymentREC,UOBAdministration.sOverMaxAmount,UOBAdministration.sOverMaxMessage);
           } catch (Exception e) {
               Log.errorHandler("Error occurred in"+sTestDescription+"CB_PanelAuth_Modify_Repetitive_USWire_Payment_Amount_AboveTierlimit_ValidationException_ChangesNotSaved_Sce3_GBS-33602", e);
           }
            
           // Test Case 4- increase/decrease the US Wire payment amount to below  tier limit
           Log.startTestCase(sTestDescription+" TC#4 - 1330744 -"+" CB_PanelAuth_Modify_Repetitive_USWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce4_GBS-33602");
           try {
               verifyWireException(iUSWPaymentREC,UOBAdministration.sUnderMinAmount,UOBAdministration.sUnderMinMessage);
           } catch (Exception e) {
               Log.errorHandler("Error occurred in"+sTestDescription+"CB_PanelAuth_Modify_Repetitive_USWire_Payment_Amount_BlelowTierlimit_ValidationException_ChangesNotSaved_Sce4_GBS-33602", e);
           }       
           
        } catch (Exception e) {
            Log.errorHandler("Error occurred in  Admin_PanelAuthUSWireTierLimitExceptionValidation", e);
        } finally {
            // Has its own try, so a failure while restoring defaults is logged rather than thrown
            // out of the test method.
            try {
                Log.logScriptInfo("---Executing the finally block---"); 
                //Changing the COS configuration back to default values
                hmCOSSettings=Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in the finally block.", e);
            }
        }
    }
    
    /**
     * Sets up panel auth and creates a non-repetitive and a repetitive US Wire payment.
     *
     * @return the non-repetitive and repetitive payment numbers
     * @throws Exception
     */
    public int[] setPreconditions() throws Exception{

        // Order matters: SAM-side settings are applied before logging into the app, where the
        // group, profiles and payments are created.
        Log.logScriptInfo("----Set Preconditions---");

        // Step 1: Log in to SAM
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

        // Step 2: Navigate to Feature enablement parameters page and set the parameters
        SAMSystem.navigateToFeatureEnablementParams();
        // The parameters are set on the page and then take effect only through preview and submit.
        hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME,35);
        SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
        SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

       // Step 3: Apply the panel auth settings in SAM
       hmPanelAuth=Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PACOS_SHEETNAME, 2);
       // The sheet's user id is overridden so the panel-auth settings apply to the second user,
       // who later performs the edits.
       hmPanelAuth.put(SAMCompany.sHmUserId,UOBSetup.gsUOBCorpSecondUser);
       SAMCompany.SAMSettingsPanelAuth(hmPanelAuth);

       // Step 4: Set all approval entitlements for the first user
       SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
       
       //Step 5: Create panel auth group and profile
       OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
       // Group row 1 is also redirected to the second user.
       hmPanelAuth = Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PAGP_SHEETNAME, 1);
       
       //Change User ID
       hmPanelAuth.put(SAMCompany.sHmUserId,UOBSetup.gsUOBCorpSecondUser);
       UOBAdministration.addUserPanelAuthGroups(hmPanelAuth);
       
       // Adds two profiles from rows 1 and 2, each getting a generated name in place of the sheet
       // value.
       for (int iRowNo = 1; iRowNo <=2; iRowNo++)
       {

    	   // Get the required Profile Data
    	   hmPanelAuth =Excel.getXlsRowContentAsMap(sTESTDATA_PA_FILENAME, sTESTDATA_PAPRO_SHEETNAME, iRowNo);
    	   hmPanelAuth.put("ProfileName", "Pro"+Randomize.genDateBasedRandVal());
    	   UOBAdministration.addUserPanelAuthProfile(hmPanelAuth);
       }       
       
       //Create a Repetitive and Non Repetitive USWIRE payment       
       OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

       //Step 6: Create a Non-Repetitive and Repetitive Payment
       Log.logScriptInfo("Precondition 5: Create a repetititive and non-repetitive payment");
       sPaymentType = "US Wire";
       
       //Read and fill data from Test data excel 
       hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER, 9);
       hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT, 9);
       // Row 6 drives the non-repetitive payment; row 7 later replaces it for the template-based
       // payment.
       hmCreateWirePaymentData =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
       
	   // Generated ordering-customer id and recipient name replace the sheet values before the
	   // first payment is created.
	   hmOrderingCust.put(sHmOrderingCustomerId,"OC"+Randomize.genDateBasedRandVal());
	   hmAddWireRecipient.put(sHmRecipientName,"RN"+Randomize.genDateBasedRandVal());         
	   
	   //Create a non-repetitive payment
	   iPayments[0]= Wire_Payments.createNewWirePayment(hmCreateWirePaymentData,hmOrderingCust,hmAddWireRecipient);
       
	   // hmCreateWirePaymentData now holds row 7, which is passed to
	   // createWirePaymentFromTemplate.
	   hmCreateWirePaymentData =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 7);
	   
       // Read the template data
       hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_USWIRE, 1);
          
	   // Get the row data from Excel
	   hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 7);
	   
       // Fresh values, so the template's ordering customer and recipient get different generated
       // values from the first payment's.
       hmOrderingCust.put(sHmOrderingCustomerId,"OC"+Randomize.genDateBasedRandVal());
       hmAddWireRecipient.put(sHmRecipientName,"RN"+Randomize.genDateBasedRandVal());
       
       //Create a template
       hmCreateWireTemp.put(sHmTemplateName, sTemplateName);
       // The template type comes from the template row's TemplateType column.
       UOBWires.createWireTemplate(hmCreateWireTemp.get("TemplateType"),hmCreateWireTemp,hmOrderingCust,hmAddWireRecipient);
       
       //Create a repetitive payment
	   iPayments[1] = Wire_Payments.createWirePaymentFromTemplate(sTemplateName, false,true,hmCreateWirePaymentData);
           
	   Log.logScriptInfo("----End of Preconditions---"); 	   
	   
	   // Returns the field array itself, so the caller's assignment stores the same reference.
	   return iPayments;
    }
     	
    /**
     * Finds the payment by number, stores row 1 of the results, opens the payment, enters sAmount
     * and submits. It then expects the warning panel and sErrorMessage, cancels, and compares row
     * 1 again. Exceptions are caught and logged here, so they never reach the test's per-case
     * catch blocks.
     */
    public void verifyWireException(int sPaymentNumber, String sAmount, String sErrorMessage) {
    	try {
    		
    		// Navigate to Payment Center
    		Payments_PaymentCenter.navigateToPaymentCenterTab(UOBAchPayments.sTabAll);
    		Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).waitForVisibility(Log.giAutomationLongTO);
    		Payments_PaymentCenter.btnAdvSearchPaymentCenter(UOBAchPayments.sTabAll).click();
    		
    		// Search by payment number
    		Platform.sleep(Log.giAutomationShortTO);
    		// The search form is inside a frame. The script switches into it to type and search,
    		// then back to default content before reading the results table.
    		OBCommon.switchToframe();
    		UOBAchPayments.tfPaymentNumber().waitForVisibility(Log.giAutomationNormalTO);
    		// The int payment number is typed as text, so payment 1234 is entered as "1234".
    		UOBAchPayments.tfPaymentNumber().setText(Integer.toString(sPaymentNumber));
    		UOBAchPayments.btnSearch().click();
    		Platform.sleep(Log.giAutomationShortTO);
    		OBCommon.switchToDefaultContent();
    
    		UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationNormalTO);
    		// Row 1 is read as the first match; it is the baseline compared after cancelling.
    		Map<String, String> lstAmount1 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(),1);
    		
		    // Fail the step if no search results found
    		if (lstAmount1.isEmpty()) {
    			Log.errorHandler("Payment is not found");
    		}    		
    		
    		UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationNormalTO);
    		UOBAchPayments.lnkTrnLink().click();
    		
    		//Change the debit amount
    		UOBWires.btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
    		// The field is clicked before the new amount is typed in.
    		UOBWires.tfDebitWireAmount().clickAt();
    		UOBWires.tfDebitWireAmount().setText(sAmount);
    		
    		// The approve-on-submit box is ticked only when the page shows it.
    		if(UOBWires.chkApproveOnSubmit().isVisible()){
    			UOBWires.chkApproveOnSubmit().check();
    		}
    		
    		UOBWires.previewOrSubmitWirePayment(true);
    		// The warning panel must become visible before the error text is checked.
    		UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationNormalTO);
    		
    		//While submitting the payment the exception should appear
            Browser.validateTextExists(sErrorMessage, Log.giAutomationNormalTO);
            UOBAchPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            UOBAchPayments.lnkCancel().click();
            Platform.sleep(Log.giAutomationShortTO);
            // After cancelling, the results table is awaited and row 1 is read again for
            // comparison.
            UOBAchPayments.tblPaymentSearchResults().waitForVisibility(Log.giAutomationLongTO);
            Map<String, String> lstAmount2 = UOBTable.getRowValuesFromTable(UOBAchPayments.tblPaymentSearchResults(),1);
            Log.logScriptInfo(lstAmount1.toString());
            Log.logScriptInfo(lstAmount2.toString());
            
		    // Fail the step if no search results found
            if (lstAmount2.isEmpty()) {
                Log.errorHandler("Payment details no longer displayed on the Payment Center page");
            }
            
            //Verification of non-modified amount after cancelling edit operation
            if(lstAmount1.equals(lstAmount2)){
            	Log.logScriptInfo("No change in amount observed after cancelling the edit operation");
            }
            else{
            	Log.errorHandler("Change in amount observed after cancelling the edit operation");
            }
    		
    	} catch (Exception e) {
    		// Handle the error
    		Log.errorHandler("Error in verification of changed amount", e);
    	}
	}
	
 
    /**
     *
     * Script cleanup.
     *
     * @throws Exception
     */
    @AfterClass
    public static void tearDown() throws Exception {
        // Terminate the scripts
        Log.terminate();

    }

}
