package uob.scripts.ob.payments.ach.ccd;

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
 * JUnit test for the Approve on Submit checkbox. setUp starts the log and browser. The test
 * applies SAM settings for the corporate first user, logs in once and runs three flows in that one
 * session. tearDown closes the log.
 */
public class ACHAdvanceCCDPayments_ApproveOwnEntitlementValidation
{
		
    final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
    final String sApproveOnSubmit = "ApproveOnSubmit";
    final String sYes = "yes";
    
    // SAM Map variables
    Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm,
    		            hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmCreateCCDPayment,
    		            hmSetUserCustomEntitle, hmRecipients, hmUserApproval;
    
	@Before
	public void setUp() throws Exception
	{
		// Print script information to console and log file
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Test Description: - " +
				"This script is for validating the Approve on Submit check box functionality validation. " +
				"It sets Approve own entitlement and make sure the Approve on Submit check box is visible in create/Edit pages " +
				"and user is able to approve the payment during create/edit payment.";

		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize / start data log
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - This script is for validating the Approve on Submit check box functionality validation. " +
				"It sets Approve own entitlement and make sure the Approve on Submit check box is visible in create/Edit pages " +
				"and user is able to approve the payment during create/edit payment.");
		
		// Start Browser
		Browser.start();
		
		// Load uob properties file
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testACHAdvanceCCDPayments_ApproveOwnEntitlementValidation() throws BiffException, IOException
	{
		String sTestCaseDescription ="";
		try
		{
			/**
			 * Perform SAM Settings 
			 */
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			
	          // Read SAM Excel Map variable
			  hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			  hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			  hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);
			  hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			  hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			  hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
		      // Call SAM Settings method
		      SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					   			     hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, 
					   			     hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			  
			  
		      // Read recipient details
		      ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		          // Runs once, for iRCount = 1 only (1 < 1+1), so the list holds just recipient
		          // row 1.
		          for (int iRCount = 1; iRCount < 1+1; iRCount++)
		      	  {        	    
		      	     hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
		          }

		          // Method call for Logging Corporate User
		    	  Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
		    	  // This is the only login in the test. Both flows below call helpers that rely on
		    	  // this session and never log in themselves.
		    	  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    	  
		    	  // Validate Approve on Submit is visible for the CSR that has Approve Own Entitlement
		    	  sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
					Log.startTestCase(sTestCaseDescription + " - " +
										"AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2" +
										" - Flow 1");
					
		    	  // Flow 1 only opens the create page and checks the checkbox; it creates no
		    	  // payment.
		    	  validateApproveOnSubmit();
		    	  
		    	  // Validate the CSR can create and approve payment if he has Approve own user entitlement
		    	  sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during creating of the payment.";
					Log.startTestCase(sTestCaseDescription + " - " +
										"AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2" +
										" - Flow 2");
					
					  // Row 1 of the CCD sheet supplies the payment that flows 2 and 3 both work
					  // on.
					  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
					  // Replaces whatever row 1 holds under this key, so the map passed on always
					  // carries "yes" for ApproveOnSubmit.
					  hmCreateCCDPayment.put(sApproveOnSubmit, sYes);
		    	  
					  // Flow 3 is started inside this call, after the created payment's status is
					  // checked.
					  validateApproveOnSubmitPaymentCreate(hmCreateCCDPayment,hmRecipientList);
					
		    	  // Method to perform Logout UOB Application
		    	  OBCommon.logoutApp();
		    	  
		}
		catch (Exception e)
		{
			// Exceptions are logged here and not rethrown, so any failure above skips the logout
			// at the end of the try block.
			Log.errorHandler("Error occurred while executing test case " + "AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2", e);
		}
	}
	
	/**
	 * Flow 1 check. It needs a user already logged in and opens the create CCD page itself.
	 * Failures are logged, not thrown.
	 */
	public void validateApproveOnSubmit()
	{
		try
		{
			// Navigate to Create Advance ACH CCD payment page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			
			//Waiting for the Originating account drop down field to be visible
			ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
			
			//Validates Approve on submit is visible as expected for the Approve Own entitlement user
			if(ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
			{
				Log.logScriptInfo("Approve on Submit Checkbox is displayed as Expected in Create Advance ACH CCD Payment Page.");
			}
			else
			{
				Log.errorHandler("Approve on Submit is not displated as Expected in Create Advance ACH CCD Payment Page..");
			}
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateApproveOnSubmit", e);
		}
	}
	
	/**
	 *validateApproveOnSubmitPaymentCreate:validates the CSR with Approve own can approve payment during 
	 * company service is set as Approve own entitlement and Approve own status is set to Yes.
	 */
	public void validateApproveOnSubmitPaymentCreate(Map<String, String> hmCreateCCDPayment,ArrayList<Map<String, String>> hmRecipientList)
	{
		try
		{
			// It is filled with false, false so the caller's session is reused and stays open for
			// the edit check below. On success element 0 is the payment reference and element 1
			// its status. If submitCCDPayment returns null, the indexing below throws and the
			// catch at the end reports it.
			String[] sPaymentNumber;
			//Submit the CCD payment for approval
			sPaymentNumber=submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
			//Validates payment should have created sucessfully for approval
			if(sPaymentNumber[1].equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus))
			{
				Log.logScriptInfo("Advance ACH CCD payment is created successfully as expected.");
			}
			else
			{
				Log.errorHandler("Advanec ACH CCD payment is not created successfully as expected. The expected behavior is a successful CCD payment creation.");
			}
			
			String sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during Editing of the payment..";
			// Flow 3 reuses the payment just created and opens it from the pending tab.
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2" + " - Flow 3");	
			
			//Navigate to payment center page - pending tab
			if(OBCommon.stPageTitle().isVisible())
			{
				// Navigation happens unless the title is visible and already reads the Payment
				// Center headline, in which case the current page is used as is.
				if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentCenterHeadLine))
				{
					Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
				}
			}
			else
			{
				// With no page title visible, it always navigates.
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			}
			
			//Navigate to edit payment page by clicking on the payment reference id link in payment center page - pending tab
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).click();
			
			//Wait for the edit payment page to be visible
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			//Validates Approve on submit is visible as expected for the Approve Own entitlement user
			if(ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
			{
				Log.logScriptInfo("Approve on Submit Checkbox is displayed as Expected in Edit Advance ACH CCD Payment Page.");
			}
			else
			{
				Log.errorHandler("Approve on Submit is not displated as Expected in Edit Advance ACH CCD Payment Page.");
			}	
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateApproveOnSubmitPaymentCreate", e);
		}
	
	}
	
	/**
	 * Creates and submits one CCD payment. bLogin logs in as the corporate first user first, and
	 * bLogout logs out afterwards. Returns the array from createAchPayment, or null if an
	 * exception came before that call returned. Exceptions are logged, not thrown.
	 */
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout,Map<String, String> hmCreateCCDPayment,ArrayList<Map<String, String>> hmRecipientList)
	{
		String[] sPaymentnumber = null;
		try
		{
			if(bLogin)
			{
				
				// Method call for Logging Corporate User
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Navigate to Create Advance ACH CCD Payment Page and submit the payment to created successfully
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			// On success element 0 is the payment reference and element 1 the status. On a warning
			// or error, element 0 holds that marker and element 1 the message.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD,hmCreateCCDPayment, hmRecipientList , OB_UI_Strings.sPaymentSubmit);
			
			//Validates the payment creation success or not
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				// This is only reported; the array is still returned to the caller.
				Log.errorHandler("Warning/Error message "+ sPaymentnumber[1] +" displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			}
			else
			{
				Log.logScriptInfo("CCD Payment is created successfully.");
			}
			
			if(bLogout)
			{
				// Method to perform Logout UOB Application
				OBCommon.logoutApp();
			}
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method submitCCDPayment.", e);
		}
		
		return sPaymentnumber;
	
	}
	
	@After
	public void tearDown() throws Exception
	{
		// Close and terminate the execution
		Log.terminate();
	}
}
