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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * The first user is given full entitlement and creates one credit and one debit PPD payment. The
 * second user is given custom entitlement and must see only a view-only page with no Delete button
 * for each payment. The second user is then restored to full entitlement.
 */
public class ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation {
	
	/********************************************************************************************************
	 * @Script Name		:	ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation.java		
	 * @Description		:	This scripts validates an user who do not have Edit/Delete Advance ACH PPD payment entitlement can not Edit/Delete an existing Advance ACH PPD Payment.															
	 ********************************************************************************************************/
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * The sheet names below must match the tab names in the ACHAdvancePayments test data workbook.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	/**
	 * Index 0 holds the credit payment number and index 1 holds the debit payment number, as
	 * filled by createPreRequisites.
	 */
	String[] sCreditDebitPaymentNumbers;
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreatePPDPayment;
	Map<String, String> hmRecipientInfo;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSetUserCustomEntitle;
	
	
	/******************************************************************************************
	 * @Function 		: 	setUp																 * 
	 * @Description		:	Implements the Setup features.								 		 * 
	 * @return 			: 	NONE                                                                 *
	 * @throws 			:	Exception												     		 *
	 * ****************************************************************************************/
	@Before

	public void setUp() throws Exception {
		
		/* Log Screenshot Folder and HTML Folder Path */
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This scripts validates an user who do not have Edit/Delete Advance ACH PPD payment entitlement can not Edit/Delete an existing Advance ACH PPD Payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The dotted class name becomes a folder path under the project. For example,
		// uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation
		// becomes
		// uob\scripts\ob\payments\ach\ppd\ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advance ACH PPD Payments - This scripts validates an user who do not have Edit/Delete Advance ACH PPD payment entitlement can not Edit/Delete an existing Advance ACH PPD Payment.");
		
		/* To launch the browser */
		Browser.start();
		
		/* Method to load and initiate the property file having key/test configurations */
		UOBSetup.loadUOBProperties();
		
	}// End of setUp function

	
	/******************************************************************************************
	 * @Function 		: 	testACHAdvancePPDPayments_UserEntitlementValidation_Set3             *	
	 * @Description		:	This scripts validates an user who do not have Edit/Delete Advance  *
	 *                       ACH PPD payment entitlement can not Edit/Delete an existing        *
	 *                       Advance ACH PPD Payment.                                            *
	 * 					                                                                         *
	 *                 	AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2        *
	 *                 	                                                                         *
	 * @return 			: 	NONE                                                                 *
	 * @throws 			:	BiffException, IOException									     		 *
	 * ****************************************************************************************/
	@Test
	public void testACHAdvancePPDPayments_UserEntitlementValidation_Set3() throws BiffException, IOException{
		
		// Exceptions are caught here so that the entitlement reset in the finally block still
		// runs.
		try {
			
			Log.logBanner("Performing SAM Default settings for UOBCorpFirst User......");
			/* Fetching the Test Data from Test Data File */
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// Rows 12, 13 and 18 of the COSSettings sheet feed the company, ACH default and
			// funding account settings, in that order.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			/* To provide full Entitlement access to UOBCorpFirst user */
			SAMCommon.sam_Settings(true, false, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// Only hmSetUserCustomEntitle is reloaded for the second user. The company, ACH
			// default, funding account, feature and billing maps are reused from the first user's
			// rows.
			Log.logBanner("Performing Custom user access to UOBCorpSecond User......");
			
			/* Fetching Test data for UOBCorpSecond User*/
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 11);
			
			/* To provide Custom Entitlement access to UOBCorpSecond user */
			SAMCommon.sam_Settings(false, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		
			
			/* Method call to create the required pre-requisites for the test case execution */
			sCreditDebitPaymentNumbers = createPreRequisites();
			
			// The second user logs in only after createPreRequisites has logged the first user
			// out.
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			
			/* To login to OBP as UOBCorpSecond user*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			/* To validate UOBCorpSecond User with no Edit/Delete entitlement cannot Edit/Delete an Advance ACH PPD Payment (Credit) */
			validateUserCreditORDebitCreateEditDeleteEntitlement(sCreditDebitPaymentNumbers[0],OB_UI_Strings.sCreditPaymentType);
			
			/* To validate UOBCorpSecond User with no Edit/Delete entitlement cannot Edit/Delete an Advance ACH PPD Payment (Debit) */
			validateUserCreditORDebitCreateEditDeleteEntitlement(sCreditDebitPaymentNumbers[1],OB_UI_Strings.sDebitPaymentType);
			
		}
			catch (Exception e) {
				// The entitlement reset in the finally block still runs after this error is
				// logged.
				Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
			}
			finally{
				
				// This runs whether the test passed, failed or threw, so the second user is always
				// reset to full entitlement. hmSetUserCustomEntitle still holds row 11 here, or
				// row 3 if the failure came before it was reassigned.
				SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			}
		
		
	}//end of testACHAdvancePPDPayments_UserEntitlementValidation_Set3




		
		/******************************************************************************************************************************************** 
		 * @Function 		: 	createPreRequisites														*
		 * @Description		:	To create Advance ACH PPD payment for performing the View/Edit/Duplicate/Delete Advance ACH PPD Payment checks.   				
		 * @return String[] : 	Returns Payment Number                                                  *   
		 * ******************************************************************************************************************************************/
		
	public String[] createPreRequisites(){
            
            //Variable to store payment number
            String[] sPaymentnumber = new String[2];
        
            // The credit payment is submitted first with login and no logout. The debit payment is
            // submitted second with no login and a logout. Both are created in one session as the
            // first user, and that session is closed before the second user logs in.
            try {
                      
                  /* Fetching the Test Data from Test Data File */  
    			Map<String, String> hmCreateCreditPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
    			// The credit payment is built from row 1 of the PPD sheet and the debit payment
    			// from row 17.
    			Map<String, String> hmCreateDebitPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 17);
                  
                  //ArrayList to store the recipient from the test data file for ACH Payments
                  ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
                  // The loop runs only for iRCount = 1, so exactly one recipient (row 1 of the
                  // Recipient sheet) is attached to both payments.
                  for(int iRCount = 1; iRCount < 2; iRCount++) {
                        hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
                  }
                    
                  /* Method call to submit the Advance ACH PPD Payment */
                  sPaymentnumber[0] = submitPPDPayment(true, false, hmCreateCreditPPDPayment, hmRecipientList);  
                  
                  /* Method call to submit the Advance ACH PPD Payment */
                  sPaymentnumber[1] = submitPPDPayment(false, true, hmCreateDebitPPDPayment, hmRecipientList); 
                  
                              
            }catch (Exception e) {
                  Log.errorHandler("Error occurred in method createPreRequisites.", e);
            }
            
            // The array is returned even after an exception. Any slot whose submission did not
            // complete stays null.
            return sPaymentnumber;
      }//End of createPreRequisites
    	
    	
    	
	    /******************************************************************************************************************************************** 
		 * @Function 		: 	validateUserCreditORDebitCreateEditDeleteEntitlement									
		 * @Description		:	To validate user with no Edit/Delete entitlement access cannot Edit/Delete an Advance ACH PPD Payment
		 *                      																	*
    	 *                		AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 7 														*
    	 *          	
    	 *            		AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 8
    	 *              
    	 *             	    AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 9                	*   
		 *                	AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 13 										*
		 *                                                                                                                           *
		 * @Input			: 	Payment Number and Payment Type                                                                     *
		 * @return 			:   NONE                                                												* 
		 * ******************************************************************************************************************************************/
	
	public void validateUserCreditORDebitCreateEditDeleteEntitlement(String sPaymentNumber, String sPaymentType){
		
		// The edit check and the delete check run against the same opened payment page. The delete
		// check relies on the view-only page still being displayed. The payment is searched for
		// only when its link is not found on the Pending tab within the normal timeout.
		try {
			
			
			/* Variable to store test case description */ 
			String sTestCaseDescription = "Validating a CSR with no Edit entitlement on " + sPaymentType + " PPD payment can not Edit existing PPD"+ sPaymentType + " Payment.";
			
			/* Start of AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 7 for Credit Payment and Flow 13 for Debit */
			if(sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
				Log.startTestCase(sTestCaseDescription + " - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 7");
			else
				Log.startTestCase(sTestCaseDescription + " - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 13");
			
			
			/* Validating if payment link displayed in payment center */
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).exists(Log.giAutomationNormalTO))
			
				/* Method call to search the payment in Payment Center Page*/
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			
			/* Selecting the Advance ACH PPD payment using Payment number*/
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			
			/* Waiting for the Cancel link in the payment page*/
			ACH_Advance_Payments.lnkCancel_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			/* Validating view only PPD payment is displayed to user who do not have Edit entitlement as expected.*/
			if(OBCommon.stPageHeadline(OB_UI_Strings.sViewPPDPaymentHeadLine).exists()){
				
				// Seeing the view-only headline instead of the edit page is the expected result
				// for a user without Edit entitlement.
				Log.logScriptInfo("View only PPD payment is displayed for a user who do not have Edit entitlement to the PPD Payment as expected.");
			
			}else{
				
				Log.errorHandler("View only PPD Payment is not displayed for a user who do not have Edit entitlement to the PPD Payment. The expected behavior is to display the View Only PPD Payment page.");
				
			}
			
			/* Variable to store test case description */ 
			sTestCaseDescription = "Validating a CSR with no Delete entitlement on " + sPaymentType + " PPD payment can not Delete existing PPD"+ sPaymentType + " Payment.";
			
			
			/* Start of AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 8 for Credit and Flow 9 for Debit Payment */
			if(sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
				Log.startTestCase(sTestCaseDescription + " - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 8");
			else
				Log.startTestCase(sTestCaseDescription + " - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 9");
			
			
			/* Validating the delete button is not displayed in the view only PPD payment page */
			if(ACH_Advance_Payments.btnDelete_EditDeletePayments().exists()){
				
				// A visible Delete button means the missing delete entitlement was not enforced,
				// so it is reported as an error.
				Log.errorHandler("Delete button is displayed in the PPD Payment page for the user who do not have entitled to delete PPD Payment. The expected behavior is the delete button should not be displayed.");
				
			}else{
				
				Log.logScriptInfo("Delete button is not displayed in the PPD payment page for the user who do not have entitled to delete PPD Payment as expected.");
				
			}
			
		}catch (Exception e) {
		
			// Errors from either check are logged here, so one payment type failing does not stop
			// the caller from validating the other.
			Log.errorHandler("Error occured in method validateUserCreditORDebitCreateEditDeleteEntitlement", e);
			
		}
		
		
		
		
	}//end of validateUserCreditORDebitCreateEditDeleteEntitlement

		
		/******************************************************************************************************************************************** 
		 * @Function 		: 	submitPPDPayment																*
		 * @Description		:	To create Advance ACH Payment.     											*
		 * @Input			:   Login Status, Payment Attributes and Recipient Details								*
		 * @return 			:	Payment Number																	* 
		 * ******************************************************************************************************************************************/
		
	public String submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, ArrayList<Map<String, String>> hmRecipientList){
      // This stays null until createAchPayment returns.
      String sPaymentnumber[] = null;
      try {
    	  
  		    // Login is skipped when the caller is already signed in as the first user from an
  		    // earlier submission.
  		    if (bLogin) {
  		    	
  				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
  				
  				/* To login to OBP as UOBCorpFirst user*/
  				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
  			}
  		    
  		  /* To navigate to PPD menu and create PPD Payment which would be used in PPD view/Edit/Duplicate/Delete methods */
  		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
	  	sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
	  	
	  	// Element 0 holds either the new payment number or one of the warning or error markers.
	  	// Both markers must be ruled out before the payment counts as created.
	  	if(!(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)) && !(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))) {
			    		 
			Log.logScriptInfo("PPD Payment is created successfully.");		    			    			    		 
			   
		}else{
			    		 
			// Element 1 of the result carries the message text shown on screen when a warning or
			// error is returned.
			Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
		  
		}  	           	  
  				
  			// Logging out here ends the first user's session after the last payment, before
  			// another user signs in.
  			if (bLogout) {
				OBCommon.logoutApp();
			}
  	                  
        }catch (Exception e) {
      	  
        Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
          
        }
        
        // Only element 0 of the result from createAchPayment is returned. If the submission ended
        // in a warning or an error, that element is the marker string rather than a payment
        // number.
        return sPaymentnumber[0];
      
     }//end of SubmitPPDPayment
	
	
	/******************************************************************************************
	 * @Function 		: 	TearDown																* 
	 * @Description		:	Implements the TearDown features.								 	*
	 * @return 			: 	NONE                                                                *
	 * @throws 			:	Exception												     		*
	 * ****************************************************************************************/
	@After
	public void tearDown() throws Exception {
		/* To write End of testscript results to script log and execution report */
		Log.terminate();
	}// End of tearDown method
	
}//End of ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation class
