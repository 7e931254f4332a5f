/*
 * A JUnit UI test that sets up company and user settings in the SAM admin side, logs in as the
 * first corporate user, and runs one scenario three times, once for each of three PPD sheet rows.
 * Each run submits a recurring PPD payment, edits the entire series (new discretionary data and
 * originating account), then checks the pending tab. The pending tab must still list only one
 * payment under the entry description, and the edited payment must show the new discretionary
 * data. The test method holds the login session, and the helpers assume it is open. All three runs
 * share the hmCreatePPDPayment field, which is reloaded from Excel before each run.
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

/**
 * Each helper catches its own exceptions and reports them through Log.errorHandler, so a failure
 * in one step is logged and execution moves on to the next step.
 */
@SuppressWarnings("rawtypes")
public class ACHAdvancePPDPayments_EditEntireSeriesRecurringPayments {
	
	// Test data file, sheet names and strings
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names in the ACHAdvancePayments workbook; rows are read from them by number with
	 * Excel.getXlsRowContentAsMap.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
    /**
     * Value written into the company discretionary data field during the edit, and later expected
     * back on the edit page.
     */
    final String sCompanyDiscretionaryData = "Edit Compnay Desc";
	/**
	 * Labels that only tag log test-case names, so results from the three runs can be told apart.
	 */
	final String sflow2 = "Flow 2";
	final String sflow4 = "Flow 4";
	final String sflow6 = "Flow 6";
   
	
	
	/**
	 * Row maps read from the workbook; hmCreatePPDPayment is overwritten for each run and changed
	 * in place by the edit step.
	 */
	@SuppressWarnings("rawtypes")
	Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, 
	hmSetBillPayParm, hmCreatePPDPayment, hmSetUserCustomEntitle;
	
	@Before
	public void setUp() throws Exception {
		//Initialize
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to create Advance ACH PPD recurring Payment and edit the entire series of the payment. "
				+ "It validates the entire series of the payment is modified, just not the current payment"; 
		Log.gsScriptAuthor = "Alex Morgan";	
		// Builds a path from the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.payments becomes uob\scripts\ob\payments.
		Log.gsScriptTestArea = "" + Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".",
				"\\");	
		// Logging is set up before the browser starts and properties load, so any output from
		// those steps can be logged.
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This test is to create Advance ACH PPD recurring Payment and edit the entire series of the payment.");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testACHAdvancePPDPayments_EditRecurringPayments() throws BiffException, IOException {
		try{	
		
			// Each settings map comes from a fixed sheet row; the ACH default and function access
			// maps both read COSSettings row 13.
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			//Load all the properties into Map			
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);	//Modify company Data Settings
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);	//Set ACH Payment Default Parameters
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);	//Set ACH Payment Function Access Parameters
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);	//Set SAM Feature Enable Parameters
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);	//Set Billing and Payment Parameters	
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);	//Set User Custom Function Entitlements	
		
		//Apply SAM settings	
			SAMCommon.sam_Settings(true,
							true, true, true, true, true, true, true,
							UOBSetup.gsUOBCorpFirstUser,
							SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
		
		// The loop runs only for iRCount = 1, so the list holds exactly one recipient, taken from
		// Recipient row 1.
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		for(int iRCount=1;iRCount<2;iRCount++)
		{
			hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount)); 
		}
	//Login to UOB application as UOBCorpFirst User	
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			
			// Logs in once for all three runs; helpers below are called with bLogin and bLogout
			// false, so they rely on this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Each run reloads the map from its own row (18, then 5, then 4), which discards the edits
		// the previous run put into the map.
		hmCreatePPDPayment =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 18); // Get the Values from  PPD sheet Row 18
		validateEditRecurringEntireSeriesPayment(hmCreatePPDPayment, hmRecipientList,sflow2);
		
		hmCreatePPDPayment =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 5); // Get the Values from  PPD sheet Row 5
		validateEditRecurringEntireSeriesPayment(hmCreatePPDPayment, hmRecipientList,sflow4);
		
		hmCreatePPDPayment =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 4);	// Get the Values from  PPD sheet Row 4
		validateEditRecurringEntireSeriesPayment(hmCreatePPDPayment, hmRecipientList,sflow6);
		
		//Logout from application
		OBCommon.logoutApp();

		} 
		catch (Exception e) {
			// Any exception escaping the three runs skips the rest, including logout, and is
			// reported here.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0.", e);
		}
	}	
	
	/** 
	 * This function validates edit the entire series recurring payments of the PPD payment.
	 * 
	 */
	public void validateEditRecurringEntireSeriesPayment(Map<String,String> hmPaymentData,ArrayList<Map<String,String>> hmRecipientList,String sFlow) {
		// Works on the shared field hmCreatePPDPayment rather than the hmPaymentData argument, so
		// the caller must set that field first.
		try{	
		
			// Creates the payment in the current session without logging in or out; element 0 of
			// the result is the new payment number.
			String[] sCurrPaymentNumber = submitPPDPayment(false, false,hmCreatePPDPayment,hmRecipientList);

			// Changes the map in place, so both the edit form and the later lookup by entry
			// description see these values.
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sCompanyDescData, sCompanyDiscretionaryData); // Modify the Company Discretionary Data
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount, OB_UI_Strings.sTwoValue); // Modify the Origination Account
										
			// Reads back the value just stored, which equals sCompanyDiscretionaryData, to pass it
			// to the final check.
			String sEditedCompanyDescData = hmCreatePPDPayment.get(AdvanceACH_Common_Strings.sCompanyDescData); // Get the edit Company Discretionary data
			
			// Edits by the number returned at creation and chooses the entire-series option.
			editPPDPayment(sCurrPaymentNumber[0],OB_UI_Strings.sEntireseries,hmCreatePPDPayment);	// Edit the Entire series of the payment	
			
			// Gets every pending payment number listed under the entry description; after an
			// entire-series edit only one is expected.
			String[] sPaymentNumbers = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(
					OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(
							OB_UI_Strings.sPaymentCenterPendingTab), hmCreatePPDPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));
		
			String sTestCaseDescription = "This scenario validates the Edit entire series recurring payment functionality for PPD payments.";
			
			//Starting the test case
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "
					+ sFlow + " - " + "Verification 1");
				
			// check only one payment with this name is listed in the pending tab
			if (sPaymentNumbers.length == 1 || sPaymentNumbers[1] == null)
			{   
				Log.logScriptInfo("The edit entire series recurring payment did not create the next recurring payment as expected.");
			}
			else
			{
				Log.errorHandler("The edit entire series recurring payment did create the next recurring payment. The expected behavior is the next recurring payment should be created until the current payment is processed");
			}
			
			//Starting the Test Case
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "
					+ sFlow + " - " + "Verification 2");
			// Re-opens the first matching payment to confirm the edit was saved.
			validateEditPaymentInfo(sPaymentNumbers[0], sEditedCompanyDescData);
	
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateEditRecurringOnlyCurrentPayment", e);
		}
	}	
	
	/** 
	 * This function edits the PPD payment, either the current payment only
	 * or the entire series.
	 * 
	 */
	public void editPPDPayment(String sPaymentNumber, String sRecurringPayment, Map<String, String> hmEditPPDPayment) {
		// The search narrows the pending tab so the payment's link can be found on the list page.
		try {
			Log.logScriptInfo("Search the Payment " + sPaymentNumber);
			
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);	
			
			// check the payment is visible on the payment center list page
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible())
			{
				Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the " + 
						OB_UI_Strings.sPaymentCenterHeadLine);
			}
			
			// Navigate to the Edit payment
			Log.logScriptInfo("Navigate to edit the Payment " + sPaymentNumber);
			// Opening the payment link brings up the edit page; waiting for its headline ensures
			// the radio buttons exist before they are clicked.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).click();	
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			// Select entire series
			Log.logScriptInfo("Select entire series");
			// Only a case-insensitive match on the entire-series label picks that option; any
			// other value edits the current payment only.
			if(sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries))
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			else
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();

			// Modify and save the PPD payment
			Log.logScriptInfo("Edit and Save the payment");
			// Re-enters the batch fields from the map, which at this point already holds the new
			// discretionary data and originating account.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditPPDPayment);
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);

		} catch (Exception e) {
			Log.errorHandler("Error occured in method editPPDPayment", e);
		}
	}	
	
	
	/** 
	 * This function creates PPD payment
	 * 
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment,ArrayList<Map<String,String>> hmRecipientList){
		
		// Stays null if an exception occurs before createAchPayment returns; a caller that then
		// reads element 0 fails inside its own try block.
		String[] sPaymentnumber = null;
		
		try {
			// Optional login lets this helper run without the caller's session; here both flags
			// are passed as false.
			if (bLogin) {
				
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//navigate to the Create PPD payment page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			
			// Create a PPD payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
		
			// check if the warning/error message is not displayed on the page
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				// On warning or error, element 0 holds the marker string and element 1 the page
				// message, so element 0 is not a payment number.
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment. "
						+ "The expected behavior is a successful PPD Payment is created");
			}
			else
				Log.logScriptInfo("PPD Payment is created successfully.");
			
			// Logs out only when asked, so the session stays open for the edit and check steps.
			if (bLogout)
				OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
		}
		return sPaymentnumber;
	}	
	
	
	/** 
	 * This function verifies if the edited data is modified properly
	 * 
	 */
	public void validateEditPaymentInfo(String sPaymentNumber, String sCompanyDescData) {
		try {
			Log.logScriptInfo("Search the payment " + sPaymentNumber);
			
			// Searches the pending tab again by number, since the edit may have left the list page
			// on a different view.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);	
			
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible())
			{
				Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the " + 
						OB_UI_Strings.sPaymentCenterHeadLine);
			}
			
			//Navigate to  the Edit payment
			Log.logScriptInfo("Navigate to edit payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();	
			// Waits for the edit page headline so the discretionary data field is loaded before
			// its value is read.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			// Verifying the company discretionary data is modified correctly
			if (ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim().equalsIgnoreCase(sCompanyDescData))
				Log.logScriptInfo("The edit recurring payment is modified correctly as expected.");
			else
				Log.errorHandler("The edit recurring payment is modified incorrectly. The expected Company Discretionary data is " + 
						sCompanyDescData + " but the actual is " + ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim());			
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateEditPaymentInfo", e);
		}
	}	
	
	/**
	 * Runs after each test, including after a failure, to close logging opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		// Terminate the logging for the script
		Log.terminate();
	}
}
