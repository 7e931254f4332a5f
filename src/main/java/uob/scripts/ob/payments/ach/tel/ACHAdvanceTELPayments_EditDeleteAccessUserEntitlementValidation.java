package uob.scripts.ob.payments.ach.tel;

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
 * @Class: ACHAdvanceTELPayments_EditDeleteAccessUserEntitlementValidation
 * @Description: This scripts validates an user who do not have Edit/Delete Advance ACH TEL payment entitlement 
 * 				 can not Edit/Delete an existing Advance ACH TEL Payment.
 */

public class ACHAdvanceTELPayments_EditDeleteAccessUserEntitlementValidation{
	
	//Get the Test data from Excel sheet and constants
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
    String  []sCreditDebitPaymentNumbers ;
    Map<String ,String> hmEditCmpySettings;
    Map<String ,String> hmSetACHPymtDefltParm;
    Map<String ,String> hmSetACHPymtFunAccParm;
    Map<String ,String> hmSetFetrEnbleParm;
    Map<String ,String> hmSetBillPayParm;
    Map<String ,String> hmCreateTELPayment;
    Map<String ,String> hmRecipientInfo;
    Map<String ,String> hmCreateRecipient;
    Map<String ,String> hmSetUserCustomEntitle;
    
	@Before
	public void setUp() throws Exception 
	{
		// Script Information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This scripts validates an user who do not have Edit/Delete Advance ACH TEL payment entitlement " +
				"can not Edit/Delete an existing Advance ACH TEL Payment.";
		Log.gsScriptAuthor = "Jordan Blake";
		// Package dots become backslashes, so "a.b.C" maps to "a\b\C" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
		Log.logBanner("Advance ACH TEL Payments - This scripts validates an user who do not have Edit/Delete Advance ACH TEL " +
				"payment entitlement can not Edit/Delete an existing Advance ACH TEL Payment.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	
	 /**
	  * @Function: testACHAdvanceTELPayments_UserEntitlementValidation_Set3()
	  * @Description: This scripts validates an user who do not have Edit/Delete Advance ACH TEL payment entitlement 
	  * 			  can not Edit/Delete an existing Advance ACH TEL Payment.
	  */
	
	@Test
	public void testACHAdvanceTELPayments_UserEntitlementValidation_Set3() throws BiffException, IOException
	{
		try {
			   //Preconditions : Setup company setting , User and the Advance ACH payment.
				Log.logBanner("Performing SAM Default settings for UOBCorpFirst User......");
				// The numbers are fixed row indexes in the workbook sheets. Rows 34 and 36 of
				// COSSettings hold the ACH default and funding-account parameters.
				hmEditCmpySettings= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
				hmSetACHPymtDefltParm= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
				hmSetACHPymtFunAccParm= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 36);
				hmSetFetrEnbleParm= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
				hmSetBillPayParm= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
				hmSetUserCustomEntitle= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
				SAMCommon.sam_Settings(true ,false,true,true,true,true,true,true,UOBSetup.gsUOBCorpFirstUser,SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
				
				Log.logBanner("Performing Custom user access to UOBCorpSecond User......");
				// This overwrites the row 3 map, which the first user's settings call has already
				// used. From here on, both the custom-access call and the finally block use row
				// 13.
				hmSetUserCustomEntitle= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 13);
				SAMCommon.sam_Settings(false ,true,false,false,false,false,false,true,UOBSetup.gsUOBCorpSecondUser,SAM_UI_Strings.sCustomAccessEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
				// The payments are created only after both users' entitlements are set. Index 0
				// holds the credit payment number and index 1 the debit one.
				sCreditDebitPaymentNumbers =createPreRequisites();
				
				//S1-S2: Login with another CSR user and validate the expected behavior
				
				Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);
				// The indexes must match the order in which createPreRequisites fills the array: 0
				// is credit and 1 is debit.
				validateUserCreditORDebitCreateEditDeleteEntitlement(sCreditDebitPaymentNumbers[0], OB_UI_Strings.sCreditPaymentType);
				validateUserCreditORDebitCreateEditDeleteEntitlement(sCreditDebitPaymentNumbers[1], OB_UI_Strings.sDebitPaymentType);		 
		}
		catch(Exception e)
		  {
			Log.errorHandler("Error occurred while executing test case AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		  }
		finally
		  {
			//Post condition : Set the company setting, default and limit approval as before. 
			SAMCommon.sam_Settings(true ,true,false,false,false,false,false,true,UOBSetup.gsUOBCorpSecondUser,SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
		  }
	}

	/**
	  * @Function: createPreRequisites()
	  * @Description: Creates the Pre-requisites (Advance ACH Credit and Debit TEL Payments) for the test case.
	  * @Parameters: NA
	  * @Preconditions: Credit/Debit TEL Payment ACH payment
	 */
	public String[] createPreRequisites()
	{
		// If creation throws, the remaining entries stay null, and the partly filled array is
		// still returned.
		String[] sPaymentnumber = new String[2];
		
		try 
		{
		    Map<String,String> hmCreateCreditTELPayment ;
			Map<String,String> hmCreateDebitTELPayment;
			ArrayList<Map<String, String>> hmRecipientList  = new ArrayList<Map<String,String>>();
			//Get the row content for the created payment from excel for creating new payment.
			 hmCreateCreditTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 1);
			 hmCreateDebitTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 17);
			  // The loop runs once and reads only row 1 of the Recipient sheet, so both payments
			  // share that single recipient.
			  for(int iRCount=1;iRCount<2;iRCount++)
			   {
				 hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			   }
				//0 Credit TEL payment, 1 Debit TEL payment 
				sPaymentnumber[0]=submitTELPayment(true, false,hmCreateCreditTELPayment,hmRecipientList);
				// The credit call logs in as the first user without logging out, and this debit
				// call reuses that session and then logs out. The two calls must stay in this
				// order so the second user can log in afterwards.
				sPaymentnumber[1]=submitTELPayment(false, true,hmCreateDebitTELPayment,hmRecipientList);
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method createPreRequisites.", e);
		}
		return sPaymentnumber;
	}
	
   /**
	* @Function: validateUserCreditORDebitCreateEditDeleteEntitlement()
	* @Description: This test case validates whether a CSR with no EDIT/DELETE  entitlement on ACH Advance credit/debit TEL payment, can not Edit/Delete existing ACH Advance credit/debit ACH payment.
	*/
	public void validateUserCreditORDebitCreateEditDeleteEntitlement(String sPaymentNumber, String sPaymentType)
	{
		try
		{
			//Variable Declaration 
			String sTestCaseDescription;
			//Validation
			sTestCaseDescription ="Validating a CSR with no Edit entitlement on "+sPaymentType+" TEL payment can not Edit existing TEL"+sPaymentType+" Payment.";
			// Credit payments are logged against flows 7 and 8 and debit payments against flows 13
			// and 9. This branch and the one for the delete check below must stay in step.
			if(sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
			{
				Log.startTestCase(sTestCaseDescription +" - "+"AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 7"); 
			}
			else
			{
				Log.startTestCase(sTestCaseDescription +" - "+"AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 13"); 
			}
			
			
			// If the payment link does not show on the pending tab within the normal timeout, a
			// search by payment number brings it up so the click below can find it.
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).exists(Log.giAutomationNormalTO))
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			}
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// The cancel link is used as a sign that the payment page has finished loading before
			// the headline is checked.
			ACH_Advance_Payments.lnkCancel_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			// The view-only headline is the expected result for a user without Edit entitlement.
			// Any other page counts as a failure.
			if(OBCommon.stPageHeadline(OB_UI_Strings.sViewTELPaymentHeadLine).exists())	
			{
				 Log.logScriptInfo("View only TEL payment is displayed for a user who do not have Edit entitlement to the TEL Payment as expected.");
			}
			else
			{
				//Error
				Log.errorHandler("View only TEL Payment is not displayed for a user who do not have Edit entitlement to the TEL Payment. "
						+ "The expected behavior is to display the View Only TEL Payment page.");
			}
			
			//Validation
			sTestCaseDescription ="Validating a CSR with no Delete entitlement on "+sPaymentType+" TEL payment can not Delete existing TEL"+sPaymentType+" Payment.";
			if(sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
			{
				Log.startTestCase(sTestCaseDescription +" - "+"AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 8"); 
			}
			else
			{
				Log.startTestCase(sTestCaseDescription +" - "+"AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 9"); 
			}
			
			// A visible Delete button means the user has delete rights, which is the failure case
			// here.
			if(ACH_Advance_Payments.btnDelete_EditDeletePayments().exists())
			{
				 //Error 
				 Log.errorHandler("Delete button is displayed in the TEL Payment page for the user who do not have entitled to delete TEL Payment. The expected behavior is the delete button should not be displayed.");
			}
			else
			{
				Log.logScriptInfo("Delete button is not displayed in the TEL payment page for the user who do not have entitled to delete TEL Payment as expected.");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateUserCreditORDebitCreateEditDeleteEntitlement", e);
		}		
	}
	  

	/**
	 * @Function: submitTELPayment(boolean bLogin, boolean bLogout, Map hmCreateTELPayment, ArrayList hmRecipientList)
	 * @Description: This function creates and submits a TEL payment and returns its payment number
	 * @param : Parameters to check if a login or logout has to be performed, the payment data and the recipients
	 */
	public String submitTELPayment(boolean bLogin,boolean bLogout, Map<String, String> hmCreateTELPayment,ArrayList<Map<String, String>> hmRecipientList)
	{
		String[] sPaymentnumber =null;	
		try 
		  {
			if (bLogin)
			{
			    //Login to different user.
			    Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			//Navigate to TEL Payment tab
				ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL);
			//Create TEL payment
			 sPaymentnumber =ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL , hmCreateTELPayment,hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			 
			 // Element 0 holds either the payment number or a warning/error marker, and element 1
			 // holds the message text shown on the page.
			 if (!(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)))			
			 {
				Log.logScriptInfo("TEL Payment is created successfully.");
			 } 
			 else
			 {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting TEL Payment. The " +
						"expected behavior is a successful TEL Payment is created");
			 }
			 
			 if (bLogout)
					OBCommon.logoutApp();
		  } 
		catch (Exception e) 
		  {
			Log.errorHandler("Error occured in method SubmitTELPayment.", e);
		  }
		// When creation fails with a warning or error, this returns the marker text rather than a
		// payment number.
		return sPaymentnumber[0]; 
		
	}
	
				
	@After 
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}	
	
}
