/*
 * Runs a JUnit browser test that checks the Approve on Submit checkbox for Advance ACH RCK
 * payments. setUp opens the log and browser, and tearDown closes the log. The test method loads
 * rows from the ACHAdvancePayments workbook and applies SAM settings for the first corporate user.
 * It then logs in once and runs three flows in order: the checkbox appears on the create page, a
 * payment submitted with approve on submit is scheduled, and the same payment's edit page also
 * shows the checkbox. Each flow step reports failures through Log.errorHandler rather than
 * stopping on an assertion.
 */
package uob.scripts.ob.payments.ach.rck;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Apart from the two marker strings, the fields are filled only by the test method, and each holds
 * one spreadsheet row as a column-to-value map.
 */
@SuppressWarnings("unused")
public class ACHAdvanceRCKPayments_ApproveOwnEntitlementValidation
{
	/**
	 * Workbook name passed to every Excel read below; the sheet constants that follow name its
	 * tabs.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK = "RCK";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Extra key and value put into the RCK row map before it is passed to createAchPayment.
	 */
	final String sApproveOnSubmit = "ApproveOnSubmit";
	final String sYes = "yes";

	
	Map<String,String> hmEditCmpySettings ;
	Map<String,String> hmSetACHPymtDefltParm;
	Map<String,String> hmSetACHPymtFunAccParm;
	Map<String,String> hmSetFetrEnbleParm;
	Map<String,String> hmSetBillPayParm;
	Map<String,String> hmCreateRCKPayment;
	Map<String,String> hmSetUserCustomEntitle;
	Map<String,String> hmRecipients;
	Map<String,String> hmUserApproval;

	
	/**
	 * The Log script fields are assigned before Log.initialize is called, then the browser starts,
	 * and only after that are the properties loaded.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Initialize the Log file
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script is for validating the Approve on Submit check box functionality validation. It sets Approve own entitlement and make sure the Approve on Submit check box is visible in create/Edit pages and user is able to approve the payment during create/edit payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path, so
		// uob.scripts.ob.payments becomes uob\scripts\ob\payments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH RCK Payments - This script is for validating the Approve on Submit check box functionality validation. It sets Approve own entitlement and make sure the Approve on Submit check box is visible in create/Edit pages and user is able to approve the payment during create/edit payment.");
		
		Browser.start();		

		// Initialize UOB Data
		UOBSetup.loadUOBProperties();
		
	}
	
	/**
	 * The order is fixed: settings first, then login, then flow 1, then flows 2 and 3. Flow 3
	 * opens the payment that flow 2 created, so flow 2 must run before it.
	 */
	@Test
	public void testACHAdvanceRCKPayments_ApproveOwnEntitlementValidation () throws BiffException, IOException 
	{ 
		String sTestCaseDescription;
		try
		{
			Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");
			// Row numbers are fixed: COSSettings rows 12, 31 and 32, feature row 5, billing row 6
			// and entitlement row 3. Changing the sheet layout means changing these numbers too.
			hmEditCmpySettings = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12));
			hmSetACHPymtDefltParm = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31));
			hmSetACHPymtFunAccParm = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 32));
			hmSetFetrEnbleParm = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5));
			hmSetBillPayParm = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6));
			hmSetUserCustomEntitle = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3));
			// All eight boolean flags are true, and settings are applied for the first corporate
			// user with full entitlement access.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, 
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The bounds allow only iRCount = 1, so the recipient list always holds exactly one
			// row, the first Recipient row.
			for (int iRCount = 1; iRCount < 2; iRCount++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
		    
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This is the only login. Later, submitRCKPayment gets false for both login and
			// logout, so it reuses this session, and the logout below ends it.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
		    sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - "+"Flow 1");
			validateApproveOnSubmit();					
			
			sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during creating of the payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - "+"Flow 2");
		
			hmCreateRCKPayment = (Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 1));
			// Adds ApproveOnSubmit=yes to the loaded RCK row 1 map, or overwrites it if the row
			// already has that column.
			hmCreateRCKPayment.put(sApproveOnSubmit, sYes);
			validateApproveOnSubmitPaymentCreate(hmCreateRCKPayment, hmRecipientList);				
					
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while executing test case"+" AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2", e);
		}
	}
	
	/**
	 * Opens the RCK create page and waits for the originating account list as a sign that the page
	 * has loaded. Only after that does it check whether the checkbox is visible. Failures are
	 * logged, not rethrown.
	 */
	public void validateApproveOnSubmit()
    {
    try
    {
    	ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);
	    ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
	    
	    if(ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
	    {
	    	Log.logScriptInfo("Approve on Submit Checkbox is displayed as Expected in Create Advance ACH RCK Payment Page.");
	    }
	    else
	    {
	    	Log.errorHandler("Approve on Submit is not displated as Expected in Create Advance ACH RCK Payment Page..");
	    }
    }
    catch(Exception e)
    {
    	Log.errorHandler("Error occured in method validateApproveOnSubmit",e);
    }
    }
    
    /**
     * Runs flow 2 and then flow 3 on the same payment. It uses element 0 of the returned array as
     * the payment number and element 1 as its status.
     */
    public void validateApproveOnSubmitPaymentCreate(Map<String, String> hmCreateRCKPayment, ArrayList<Map<String, String>> hmRecipientList)
    {
    String[] sPaymentNumber = null;
    String sTestCaseDescription ;
    try
    {
    	sPaymentNumber = submitRCKPayment(false,false,hmCreateRCKPayment, hmRecipientList);
    	// The payment counts as created only when element 1 equals the scheduled status,
    	// case-insensitively.
    	if (sPaymentNumber[1].equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus))
			Log.logScriptInfo("Advance ACH RCK payment is created successfully as expected.");
		else
			Log.errorHandler("Advanec ACH RCK payment is not created successfully as expected. " +
					"The expected behavior is a successful RCK payment creation.");
    	
	    sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during Editing of the payment..";
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - "+"Flow 3");     	
    	
    	// Navigates to the Pending tab only when the page title is hidden or is not the Payment
    	// Center headline. Otherwise it stays on the current page.
    	if (OBCommon.stPageTitle().isVisible())
		{		
			if (!(OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentCenterHeadLine)))
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);	
		}
		else
		{
			Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
		}
		
		// Finds the new payment by number, element 0, in the Pending tab and opens it.
		Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]).click();

		// Waits for the exact edit RCK headline before checking the checkbox, so the visibility
		// check runs on the loaded edit page.
		OBCommon.stExactPageHeadline(OB_UI_Strings.sEditRCKPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
		
		if(ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
	    {
	    	Log.logScriptInfo("Approve on Submit Checkbox is displayed as Expected in Edit Advance ACH RCK Payment Page.");
	    }
	    else
	    {
	    	Log.errorHandler("Approve on Submit is not displated as Expected in Edit Advance ACH RCK Payment Page.");
	    }    	
		
    }
    catch(Exception e)
    {
    	Log.errorHandler("Error occured in method validateApproveOnSubmitPaymentCreate",e);
    }    	
    }    
    
    
	/**
	 * Optionally logs in, creates and submits an RCK payment through createAchPayment, checks the
	 * result, and optionally logs out. It returns the array from createAchPayment.
	 */
	public String[] submitRCKPayment( boolean bLogin, boolean bLogout, Map<String, String> hmCreateRCKPayment, ArrayList<Map<String, String>> hmRecipientList)
	{
	    String[] sPaymentnumber = null;
		try
		{
			if(bLogin)
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);				
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeRCK, hmCreateRCKPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);

			// A warning or error marker in element 0 means the submission failed, and element 1
			// then holds the message that was shown.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) && !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
				Log.logScriptInfo("RCK Payment is created successfully.");
			else
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting RCK Payment." +
						" The expected behavior is a successful RCK Payment is created");

			if(bLogout)
			{
				OBCommon.logoutApp();
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in method submitRCKPayment.", e);
		}
		// Returns null if an exception is thrown before createAchPayment returns.
		return sPaymentnumber;
	}
	
	
	/**
	 * JUnit runs this after the test even when the test throws, so the log is always terminated.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}		
	
}
