/*
 * Checks that creating, editing and deleting a PPD ACH payment in online banking each leaves the
 * expected audit record in the SAM admin application. setUp starts logging, the browser and the
 * setup properties. The test method applies SAM settings read from the ACHAdvancePayments
 * workbook, then runs the create, edit and delete flows in that order. Each flow submits a fresh
 * payment through submitPPDPayment, acts on it, builds a map of expected audit values and passes
 * it to sam_AuditValidation, which logs into SAM, opens the audit record and compares. The flows
 * share sFunctionType, which edit and delete reassign, and hmAuditDetails, which create and delete
 * both fill.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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
import uob.applibs.sam.companies.SamCompanyActivity;

/**-----------------------------------------------------------------------------------------------------
 * <p> 
 * <b>Test Scenarios</b> :	ACH Advance payments - PPD Payment 
 * <b>Test Case</b>      :	AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0
 *   
 -------------------------------------------------------------------------------------------------------*/
public class ACHAdvancePPDPayment_CreateEditAuditValidation {

	//Test Data Variables
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS 						= "ACHAdvancePayments"; 
	/**
	 * Sheet names within the ACHAdvancePayments workbook; each Excel.getXlsRowContentAsMap call
	 * pairs one of these with the workbook name and a row number.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD 				= "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT 			= "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS 		= "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE 		= "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT 		= "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE 	= "CustomFuncEntitlements";
	
	/**
	 * Fixed values that the SAM audit record is expected to show in every flow; only the function
	 * type below changes from flow to flow.
	 */
	final String sComponentType 												= "ACH PPD Payment";
	final String sPaymentType 													= "PPD - Prearranged Payment & Deposit";
	final String sAmtCurrency 													= "USD";
	final String sCompanyDiscretionaryData 										= "Edit Compnay Desc";

	//Variables 
	String sFrequency															= "One Time Only";
	/**
	 * Read when each flow builds its expected audit map. The create flow relies on this initial
	 * value, while the edit and delete flows reassign it first, so the flows must run in the order
	 * create, edit, delete for each to see its own label.
	 */
	String sFunctionType														= "Create PPD Payment";
	/**
	 * Expected audit values shared by the create and delete flows. Both put the same twelve keys,
	 * so the delete flow overwrites every value the create flow left; the edit flow uses its own
	 * local map instead.
	 */
	Map<String, String> hmAuditDetails 											= new HashMap<>();
	Random rand 																= new Random();
	
	//SAM Audit Parameters
	String sParmLoginID															= "LoginID";
	/**
	 * Keys of the expected audit map, passed together with their values to
	 * SamCompanyActivity.validateAuditDataSection.
	 */
	String sParmCompanyID														= "CompanyID";
	String sParmComponentType													= "ComponentType";
	String sParmFunctionType													= "FunctionType";
	String sParmCompanyDescData													= "CompanyDescData";
	String sParmcompanyEntryDesc												= "companyEntryDesc";
	String sParmFrequency														= "Frequency";
	String sParmPaymentStatus													= "PaymentStatus";
	String sParmPaymentType														= "PaymentType";
	String sParmCrAmtCurrency													= "CrAmtCurrency";
	String sParmDtAmtCurrency 													= "DtAmtCurrency";
	String sParmTranNumber 														= "TranNumber";

	//SAM Object
	Map<String, String> hmEditCmpySettings										=null;
	Map<String, String> hmSetACHPymtDefltParm									=null;
	Map<String, String> hmSetACHPymtFunAccParm									=null;
	Map<String, String> hmSetFetrEnbleParm										=null;
	Map<String, String> hmSetBillPayParm										=null;
	//User & Company Object
	Map<String, String> hmCreatePPDPayment										=null;
	/**
	 * Custom function entitlements for the user, read in the test method from row 3 of the
	 * CustomFuncEntitlements sheet.
	 */
	Map<String, String> hmSetUserCustomEntitle 							        =null;

    @Before
    public void setUp() throws Exception
    {
    	// Fully qualified class name, which also feeds gsScriptTestArea below.
    	Log.gsScriptName 			= this.getClass().getName().toString(); 
    			Log.gsScriptDescription 	= "Test Description: - This script creates/Edit/Delete PPD ACH Advance payments and verifies the audit details in SAM application";
    	Log.gsScriptAuthor 			= "Alex Sample"; 
    	// Dots become backslashes, so
    	// uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_CreateEditAuditValidation maps to
    	// uob\scripts\ob\payments\ach\ppd\ACHAdvancePPDPayment_CreateEditAuditValidation under the
    	// project path.
    	Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    	
    	//Initialize logging 
    	Log.initialize();
    	// Script name, description and test area are all assigned before Log.initialize runs, and
    	// the banner is written only after it.
    	Log.logBanner("ACH Advance PPD Payment - Audit Validation");
    	
    	// Start the browser
    	Browser.start();

        //Get the setup data 
        UOBSetup.loadUOBProperties();
    }
    
    /** This method is main test method
     *
     */ 
    @Test
    public void testACHAdvancePPDPayment_AuditValidation()
    {
    	// The SAM setup comes first so that the user and company have the settings and
    	// entitlements the payment flows need; an exception here is logged and skips all three
    	// flows.
    	try
    	{
    		/*************************************************************************************************************
        	  Test Description 	: Login to SAM and configure all the required settings for User & Company
        	 ************************************************************************************************************ */
    		//Login to SAM and configure all the required settings for User & Company
    		hmEditCmpySettings 			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
    		// Row numbers are fixed positions in each sheet, so moving a row in the workbook
    		// changes which configuration is applied.
    		hmSetACHPymtDefltParm 		= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
    		hmSetACHPymtFunAccParm 		= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
    		hmSetFetrEnbleParm 			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
    		hmSetBillPayParm 			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
    		//User & Company Object
    		hmSetUserCustomEntitle 		= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

    		//Configure all the required settings for User & Company
    		SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
    		
    		/**=====================================================================================================================
        	 * Test Flow 1 : Create PPD ACH Advance payment and verify the audit details in SAM application
        	 * =====================================================================================================================*/
            String sTestCaseDescription = "Test Description: - This scenario validates that an Audit records in SAM for the Create ACH PPD Payment.";
        	// Each flow method catches its own exceptions, so a failure inside one flow is logged
        	// there and the next flow still starts.
        	Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + "AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+ "- Flow 1");
        		// Flow 1 uses the initial sFunctionType and logs out of online banking before the
        		// SAM check.
        		adavanceACHCmpyActivity_PPDCreatePayment();
        		
        	/**=====================================================================================================================
        	 * Test Flow 2 : Edit PPD ACH Advance payment and verify the audit details in SAM application
        	 * =====================================================================================================================*/
        	sTestCaseDescription = "Test Description: - This scenario validates that an Audit records in SAM for the Edit ACH PPD Payment.";
        	Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + "AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+ "- Flow 2");
        		// Reassigns sFunctionType, so it has to run after flow 1 has built its expected
        		// values.
        		adavanceACHCmpyActivity_PPDEditPayment();
        	
        	/**=====================================================================================================================
        	 * Test Flow 3 : Delete PPD ACH Advance payment and verify the audit details in SAM application
        	 * =====================================================================================================================*/
        	sTestCaseDescription = "Test Description: - This scenario validates that an Audit records in SAM for the Delete ACH PPD Payment.";
        	Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + "AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+ "- Flow 3");
        		// Reassigns sFunctionType again and refills the shared hmAuditDetails map that
        		// flow 1 used.
        		adavanceACHCmpyActivity_PPDDeletePayment();
        		
    	}catch(Exception e)
    	{
    		// Only exceptions from the SAM setup reach this point, because the three flows handle
    		// their own.
    		Log.errorHandler("Error occurred while executing test case "+"AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+".", e);
        }
    }//End Of TestCase
    
    /**-----------------------------------------------------------------------------------------------------------------------------------------------------
	 * 
	 * Test Flow 1 : Create PPD ACH Advance payment and verify the audit details in SAM application
	-----------------------------------------------------------------------------------------------------------------------------------------------------*/
	public void adavanceACHCmpyActivity_PPDCreatePayment()
	{
		// Creates one payment, logs out, then checks the create audit record; the expected status
		// and transaction number come straight from the array that submitPPDPayment returns.
		try 
		{
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();
			
			// Get the Test data parameters
			Map<String, String> hmCreatePPDPayment 	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			
			// Runs once, for iRCount = 1, so the payment gets a single recipient from row 1 of the
			// Recipient sheet; a bound of 3 would read rows 1 and 2.
			for(int iRCount = 1; iRCount < 2; iRCount++) 
			{
				Map<String, String> hmCreateRecipient 	= Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			// Login to OB, Navigate to Payments> PPD, Create and Submit PPD Payment and Logout 
			String[] sPaymentnumber = submitPPDPayment(true, true, hmCreatePPDPayment, hmRecipientList);
	
			// Add all the expected parameters into HashMap - Audit Details
			hmAuditDetails.put(sParmLoginID, UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put(sParmCompanyID, UOBSetup.gsUOBCorpId);
			hmAuditDetails.put(sParmComponentType, sComponentType);
			hmAuditDetails.put(sParmFunctionType, sFunctionType);
			// Description values come from row 1 of the PPD sheet, so the audit check follows
			// whatever the workbook holds there.
			hmAuditDetails.put(sParmCompanyDescData, hmCreatePPDPayment.get("CompanyDescData"));
			hmAuditDetails.put(sParmcompanyEntryDesc, hmCreatePPDPayment.get("companyEntryDesc"));
			hmAuditDetails.put(sParmFrequency, sFrequency);
			// Element 1 of the submit result is expected as the payment status, and element 0 as
			// the transaction number.
			hmAuditDetails.put(sParmPaymentStatus, sPaymentnumber[1]);
			hmAuditDetails.put(sParmPaymentType, sPaymentType);
			hmAuditDetails.put(sParmCrAmtCurrency, sAmtCurrency);
			hmAuditDetails.put(sParmDtAmtCurrency, sAmtCurrency);
			hmAuditDetails.put(sParmTranNumber, sPaymentnumber[0]);

			// Passes the create-payment report type, so SAM searches for the matching audit
			// function.
			sam_AuditValidation(AdvanceACH_Common_Strings.sPPDCreatePaymentSAMAuditReport, hmAuditDetails);

		}catch (Exception ex)
		{
            // Failures are logged without rethrowing, which lets flow 2 run.
            Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+ " - Flow 1", ex);
		}
	}
	
    /**-----------------------------------------------------------------------------------------------------------------------------------------------------
	 * 
	 * Test Flow 2 : Edit PPD ACH Advance Payment and verify the audit details in SAM application
	-----------------------------------------------------------------------------------------------------------------------------------------------------*/
	public void adavanceACHCmpyActivity_PPDEditPayment()
	{
		// A separate map, so the edit check carries over nothing from flow 1; it gets no
		// companyEntryDesc entry, so that field is not among the values passed for comparison.
		Map<String, String> hmEditAuditDetails = new HashMap<>();

		//Variables
		sFunctionType =	"Edit PPD Payment";

		// Creates a fresh payment to edit and keeps the online banking session open, so the search
		// and the edit happen in the same login.
		try 
		{
			//Variables
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();
			
			for(int iRCount = 1; iRCount < 2; iRCount++) 
			{
				Map<String, String> hmCreateRecipient 	= Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			
			// Get the Test data parameters
			Map<String, String> hmCreatePPDPayment 	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			
			// Login to OB, Navigate to Payments> PPD, Create and Submit PPD Payment, staying logged in 
			String[] sPaymentnumber = submitPPDPayment(true,false, hmCreatePPDPayment, hmRecipientList);
			
			// The map changes only after submission, so these values reach the edit form and not
			// the payment already created.
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sCompanyDescData, sCompanyDiscretionaryData);
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount, OB_UI_Strings.sTwoValue);
			
			// Edits by payment number, so element 0 has to be a real payment number rather than a
			// warning or error marker.
			editPPDPayment(sPaymentnumber[0], hmCreatePPDPayment);
			
			// Logs out of online banking before sam_AuditValidation logs into SAM.
			OBCommon.logoutApp();
			
			// Add all the expected parameters into HashMap 
			hmEditAuditDetails.put(sParmLoginID, UOBSetup.gsUOBCorpFirstUser);
			hmEditAuditDetails.put(sParmCompanyID, UOBSetup.gsUOBCorpId);
			hmEditAuditDetails.put(sParmComponentType, sComponentType);
			hmEditAuditDetails.put(sParmFunctionType, sFunctionType);
			// Read after the puts above, so the expected description is the map's CompanyDescData
			// entry as it stands after the edit step.
			hmEditAuditDetails.put(sParmCompanyDescData, hmCreatePPDPayment.get("CompanyDescData"));
			hmEditAuditDetails.put(sParmFrequency, sFrequency);
			// The status still comes from the original submission result and is not read again
			// after the edit.
			hmEditAuditDetails.put(sParmPaymentStatus, sPaymentnumber[1]);
			hmEditAuditDetails.put(sParmPaymentType, sPaymentType);
			hmEditAuditDetails.put(sParmCrAmtCurrency, sAmtCurrency);
			hmEditAuditDetails.put(sParmDtAmtCurrency, sAmtCurrency);
			hmEditAuditDetails.put(sParmTranNumber, sPaymentnumber[0]);

			// Passes the edit-payment report type for the SAM search.
			sam_AuditValidation(AdvanceACH_Common_Strings.sPPDEditPaymentSAMAuditReport, hmEditAuditDetails);

		}catch (Exception ex)
		{
            // Logged here, and flow 3 still runs.
            Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+ " - Flow 2", ex);
		}	
	}
	
    /**-----------------------------------------------------------------------------------------------------------------------------------------------------
	 * 
	 * Test Flow 3 : Delete PPD ACH Advance Payment and verify the audit details in SAM application
	-----------------------------------------------------------------------------------------------------------------------------------------------------*/
	public void adavanceACHCmpyActivity_PPDDeletePayment()
	{
		//Variables
		sFunctionType =	"Delete PPD Payment";

		// Submits a new payment, deletes it from the pending tab while still logged in, reads its
		// status from that tab, then logs out.
		try 
		{
			//Variables
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();
			
			for(int iRCount = 1; iRCount < 2; iRCount++) 
			{
				Map<String, String> hmCreateRecipient 	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			
			// Get the Test data parameters
			Map<String, String> hmCreatePPDPayment 	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			
			// Login to OB, Navigate to Payments> PPD, Create and Submit PPD Payment, staying logged in 
			String[] sPaymentnumber = submitPPDPayment(true,false, hmCreatePPDPayment, hmRecipientList);
			
			Log.logScriptInfo("Deleting the PPD Payment");
			//Search the Payment
			Log.logScriptInfo("Search the Payment " + sPaymentnumber[0]);
			// The search narrows the pending tab to this payment before the delete call acts on
			// it.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]);
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0], OB_UI_Strings.sNorecurring);
			
			// Get the Payment Status 			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber[0]);
			// Logout comes only after the status has been read from the pending tab table of the
			// current session.
			OBCommon.logoutApp();
			
			// Add all the expected parameters into HashMap
			hmAuditDetails.put(sParmLoginID, UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put(sParmCompanyID, UOBSetup.gsUOBCorpId);
			hmAuditDetails.put(sParmComponentType, sComponentType);
			hmAuditDetails.put(sParmFunctionType, sFunctionType);
			hmAuditDetails.put(sParmCompanyDescData, hmCreatePPDPayment.get("CompanyDescData"));
			hmAuditDetails.put(sParmcompanyEntryDesc, hmCreatePPDPayment.get("companyEntryDesc"));
			hmAuditDetails.put(sParmFrequency, sFrequency);
			// Unlike flow 1, the expected status here is the one read after the deletion.
			hmAuditDetails.put(sParmPaymentStatus, sPaymentStatus);
			hmAuditDetails.put(sParmPaymentType, sPaymentType);
			hmAuditDetails.put(sParmCrAmtCurrency, sAmtCurrency);
			hmAuditDetails.put(sParmDtAmtCurrency, sAmtCurrency);
			hmAuditDetails.put(sParmTranNumber, sPaymentnumber[0]);
			
			// Passes the delete-payment report type for the SAM search.
			sam_AuditValidation(AdvanceACH_Common_Strings.sPPDDeletePaymentSAMAuditReport, hmAuditDetails);

		}catch (Exception ex)
		{
            // Logged without rethrowing; the test method then ends normally.
            Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0"+ " - Flow 3", ex);
		}	
	} 

	/**Login,Navigate to Payments> PPD, Create and Submit ACH Payment
	 * 
	 * @param bLogin
	 * @param bLogout
	 * @param hmCreatePPDPayment
	 * @param hmRecipientList
	 * @return the result returned by createAchPayment, or null on error
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, ArrayList<Map<String, String>> hmRecipientList)
	{
		// Stays null if an exception is thrown before createAchPayment returns, and in that case
		// null is what the method returns.
		String[] sPaymentnumber = null;
		
		try 
		{
			// Every caller in this class passes true; false would assume a session is already
			// open.
			if (bLogin) 
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
	
			//Navigate to NR PPD Payment and create the Payment 
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			// Element 0 holds either the payment number or a warning or error marker, and element
			// 1 holds the status on success or the message otherwise, as the checks below and the
			// callers read them.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// Compares case-insensitively against both markers; a null array from createAchPayment
			// would raise an exception here, which the catch below logs.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) 
			{
				Log.errorHandler( "Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			} 
			else 
			{
				Log.logScriptInfo( "PPD Payment is created successfully.");
			}
			
			// Only the create flow passes true; the edit and delete flows keep the session for
			// their next steps.
			if(bLogout)
			{
				// Logout from OB
				OBCommon.logoutApp();
			}
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
		}
		// The array is returned even when it carries a warning or error marker, so callers still
		// get the message in element 1.
		return sPaymentnumber;
	}

	/**
	 * @param sPaymentNumber
	 * @param hmEditPPDPayment
	 */
	public void editPPDPayment(String sPaymentNumber, Map<String, String> hmEditPPDPayment)
	{
		try
		{
			//Search the Payment
			Log.logScriptInfo("Search the Payment " + sPaymentNumber);
			// Searches only the pending tab, so the payment has to still be pending when it is
			// edited.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);

			//Verify the Payment is displayed
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible())
			{
				// Calls errorHandler if the payment link is not visible after the search.
				Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the " + OB_UI_Strings.sPaymentCenterHeadLine);	                            	
			}
			//Navigate to edit the Payment
			Log.logScriptInfo("Navigate to edit the Payment " + sPaymentNumber);
			// Opening the payment number link leads to the edit page, and the next step waits up
			// to the normal automation timeout for that page's headline.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();	
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			//Edit and Save the payment
			Log.logScriptInfo("Edit and Save the payment");
			// Enters the batch fields from the given map, including the values the caller changed,
			// then commits with the same submit action used at creation.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditPPDPayment);
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
			
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in method editPPDPayment", e);
		}
		
	}
	
    /**Do SAM Login and validate Audit details
     * 
     * @param sReportType
     * @param hmAuditDetails
     */
    public void sam_AuditValidation(String sReportType,Map<String, String> hmAuditDetails) {

        // Opens its own SAM session and closes it at the end, so each flow's check stands apart
        // from the others.
        try {
            Log.logScriptInfo("Logging in SAM.................");
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Searches by report type and company with the same date, from getDateAsString(0), as
            // both start and end, and takes the activity number returned for the last result; that
            // record is expected to belong to the action just performed.
            String sActNum = SamCompanyActivity.searchUserFuncAndGetLastResultLink(sReportType, OBCommon.getDateAsString(0), OBCommon.getDateAsString(0), UOBSetup.gsUOBCorpId);
            SamCompanyActivity.lnkObjectId(sActNum).click();
            Log.logScriptInfo("Verifying the Audit data.................");
            // Compares the opened record's audit data against the keys and values in the passed
            // map.
            SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
            // Logout sits inside the try, so it is skipped when any earlier step throws.
            SAMCommon.logoutSAM();
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the calling flow carries on to its own
            // end.
            Log.errorHandler("Error occured in method sam_AuditValidation", e);
        }
    }
    
    /**
     * Tear Down which will run after each test method.
     * --------------------------------------------------------------------------------------------------------
     * @throws Exception
     */
    @After
    public void tearDown() throws Exception
    {
    	// Closes logging after each test method.
    	Log.terminate();
    }
}//end of class
