/*
 * Runs a UI test that edits only the current instance of a recurring PPD ACH payment and checks
 * that the rest of the series keeps its old values. The test first applies SAM company, feature,
 * billing and entitlement settings read from spreadsheet rows, then logs in once and runs three
 * flows, each from a different PPD row. Each flow submits a payment, changes the company
 * discretionary data and originating account with the current-payment-only option, then opens both
 * pending payment numbers to compare that field. The field hmCreatePPDPayment is shared state: the
 * test loads it, and the helpers read and change it. Because submitPPDPayment is called with
 * bLogin false, the flows rely on the login made before them.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvancePPDPayments_EditCurrentPaymentRecurringPayments {

    /**
     * Workbook name used by every spreadsheet read, followed by the names of the sheets inside it.
     */
    final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS="ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD="PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT="Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS="COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE="SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT="BillingAndPaymentParam";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE="CustomFuncEntitlements";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL="UserLimitsApprovals";

    /**
     * Value written into the company discretionary data during the edit, and the value the second
     * verification expects.
     */
    final String sCompanyDiscretionaryData = "Edit Compnay Desc";

	/**
	 * Flow labels appear only in the test case titles, to tell the three runs apart in the log.
	 */
	final String sflow1="Flow 1";
	final String sflow3="Flow 3";
	final String sflow5="Flow 5";

    /**
     * Maps hold spreadsheet rows keyed by column; hmCreatePPDPayment is overwritten for each flow
     * and then changed in place by validateEditRecurringOnlyCurrentPayment.
     */
    Map<String,String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmCreatePPDPayment, hmSetUserCustomEntitle;
	
	@Before
	public void setUp() throws Exception {
		// Log metadata must be set before Log.initialize so that the run is recorded under this
		// class.
		Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This script edit an recurring PPD payment with Current Only payment option selected and verifies only the current payment is modified and not the entire series.";
        Log.gsScriptAuthor="Jordan Ellis";
        // Builds a path from the class name by turning dots into backslashes, so
        // "uob.scripts.ob.X" becomes "uob\scripts\ob\X" under the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();

        Log.logBanner("Advacne ACH PPD Payments - This script edit an recurring PPD payment with Current Only payment option selected and verifies only the current payment is modified and not the entire series.");

        // The browser is started and the properties are loaded here, because the test reads login
        // values from UOBSetup.
        Browser.start();        
        UOBSetup.loadUOBProperties();
	}

	@Test
    public void testACHAdvancePPDPayments_EditCurrentPaymentRecurringPayments() throws BiffException, IOException {
    	 try {
    		 	//Perform SAM Settings
    		 	Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
    		 	// Company settings come from COSSettings row 12, and the payment defaults and
    		 	// funding account parameters both come from row 13.
    		 	hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
				hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,13);
				hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,13);
				hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,5);
				hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,6);
				hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,3);

				// The six maps above are passed with the first corporate user and full entitlement
				// access, so that the user can create and edit PPD payments.
				SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,
						hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);

    	        ArrayList<Map<String,String>> hmRecipientList = new ArrayList<Map<String,String>>();
    	        // The loop runs once, with iRCount 1, so the recipient list holds only Recipient
    	        // row 1, and every flow uses it.
    	        for(int iRCount=1 ; iRCount<2; iRCount++){
    	        	hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
    	        }

    	        Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
                // Log in once here; the flows below expect this session to stay active until the
                // logout at the end.
                OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

    	        //Flow 1 Edit the recurring payment with Current Only option
                hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 18);
                validateEditRecurringOnlyCurrentPayment(hmCreatePPDPayment,hmRecipientList,sflow1);
                //Flow 3 Edit the recurring payment with Current Only option
                hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 5);
                validateEditRecurringOnlyCurrentPayment(hmCreatePPDPayment,hmRecipientList,sflow3);
                //Flow 5 Edit the recurring payment with Current Only option
                hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 4);
                validateEditRecurringOnlyCurrentPayment(hmCreatePPDPayment,hmRecipientList,sflow5);

                OBCommon.logoutApp();                		
		}catch (Exception e) {
			// Any exception from the settings, the login or a flow ends the test through
			// Log.errorHandler, and the remaining flows are skipped.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0", e);                        
		}
    }
    
    /**
     * The method works on the field hmCreatePPDPayment, which the caller has just loaded, and does
     * not read the hmPaymentData argument.
     */
    public void validateEditRecurringOnlyCurrentPayment(Map<String,String> hmPaymentData,ArrayList<Map<String,String>> hmRecipientList,String sFlow){

    	try{
                // The original value must be captured before it is overwritten below, because the
                // first verification expects it.
                String sOriginalCompanyDescData = hmCreatePPDPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);
                // Arguments false and false create the payment inside the existing session and
                // leave that session open.
                String[] sCurrPaymentNumber = submitPPDPayment(false,false,hmCreatePPDPayment,hmRecipientList);

                hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sCompanyDescData, sCompanyDiscretionaryData);
                // Changing the originating account as well makes the edit touch more than one
                // field.
                hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount, OB_UI_Strings.sTwoValue);
                String sEditedCompanyDescData = hmCreatePPDPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);

                //Modify the current payment only - Company Discretionary data and Originating Account
                editPPDPayment(sCurrPaymentNumber[0],OB_UI_Strings.sCurrentpayment,hmCreatePPDPayment);

                // Payment numbers are found by company entry description in the Pending tab. The
                // checks below expect index 0 to carry the original data and index 1 the edited
                // data, so they depend on the order this lookup returns.
                String[] sPaymentNumbers = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), hmCreatePPDPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));

                String sTestCaseDescription = "This scenario validates the Edit current recurring payment functionality for PPD payments.";

                Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow + "  - Verification 1");
                //Validate the original payment
                validateEditPaymentInfo(sPaymentNumbers[0],sOriginalCompanyDescData);

                Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow + " - Verification 2");
                validateEditPaymentInfo(sPaymentNumbers[1],sEditedCompanyDescData);

    	}catch(Exception e){
                // An exception here, such as indexing a null or short array, ends only this flow,
                // and the next flow still runs.
                Log.errorHandler("Error occured in method validateEditRecurringOnlyCurrentPayment",e);
    	}
    }
    
    public void editPPDPayment(String sPaymentNumber,String sRecurringPayment,Map<String,String> hmEditPPDPayment){
    	try{
                Log.logScriptInfo("Search the Payment " + sPaymentNumber);
                // Search by number first, so that the link for this payment is present in the
                // Pending tab.
                Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);

                // A missing link is logged as an error, but the click below is still attempted.
                if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()){
                        Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the " + OB_UI_Strings.sPaymentCenterHeadLine);
                }

                Log.logScriptInfo("Navigate to edit the Payment "+ sPaymentNumber);
                Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();

                OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);

                Log.logScriptInfo("Select current payment");
                // Any value other than the entire-series text, compared without case, selects the
                // current-payment-only option.
                if (sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries))
                        ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
                else
                        ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();

                Log.logScriptInfo("Edit and Save the payment");
                // All fields in the map are re-entered, including the two changed values, and then
                // the payment is committed with the submit action.
                ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditPPDPayment);
                ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);

    	}
    	catch(Exception e){
                Log.errorHandler("Error occured in method editPPDPayment",e);
    	}
    }
    
    public String[] submitPPDPayment(boolean bLogin, boolean bLogout,Map<String,String> hmCreatePPDPayment, ArrayList<Map<String,String>> hmRecipientList)
	{
		// Stays null if creation throws, so a caller that indexes the result fails in its own
		// catch block.
		String[] sPaymentnumber = null;
		try{

                        // bLogin and bLogout let a caller wrap payment creation in its own
                        // session; this class passes false for both.
                        if(bLogin){
                        	//Logging in UOBCorpFirst user and creating the PPD payment
                                Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
                                OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
                        }

                        ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
                        sPaymentnumber=ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList ,OB_UI_Strings.sPaymentSubmit);

                        // Element 0 holds either the new payment number or a warning or error
                        // marker, and element 1 then holds the message shown.
                        if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)){
                                        Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
                        }
                        else
                                Log.logScriptInfo("PPD Payment is created successfully.");

                        if(bLogout){
                                OBCommon.logoutApp();
                        }
                }catch(Exception e){
                        Log.errorHandler("Error occured in method SubmitPPDPayment.",e);
                }
		return sPaymentnumber;
	}
    
    public void validateEditPaymentInfo(String sPaymentNumber,String sCompanyDescData){
    	try{
                //Validate if the payment modification is successful
                Log.logScriptInfo("Search the payment " + sPaymentNumber);
                // Each check opens the payment in the edit page, because the discretionary data is
                // read from the edit form field.
                Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);

                if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()){
                        Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the " + OB_UI_Strings.sPaymentCenterHeadLine);
                }

                Log.logScriptInfo("Navigate to edit payment "+ sPaymentNumber);
                Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();

                OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);

                // Trimming and ignoring case lets the values match when only whitespace or
                // capitalisation differs.
                if(ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim().equalsIgnoreCase(sCompanyDescData)){
                    Log.logScriptInfo("The edit recurring payment is modified correctly as expected.");
                }
                else{
                    Log.errorHandler("The edit recurring payment is modified incorrectly. The expected Company Discretionary data is " + sCompanyDescData + " but the actual is " + ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim());
                }

    	}catch(Exception e){
                Log.errorHandler("Error occured in method validateEditPaymentInfo",e);
    	}
    }	

	@After
	public void tearDown() throws Exception {
        // Closes the log opened in setUp; it runs after the test even when the test fails.
        Log.terminate();	
	}
}
