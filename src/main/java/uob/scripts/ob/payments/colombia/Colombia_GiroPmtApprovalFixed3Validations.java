package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Runs against a company whose approver count is set to fixed 3, so every payment needs three
 * approvals before it reaches Scheduled. The finally block below puts that setting back.
 */
public class Colombia_GiroPmtApprovalFixed3Validations
{
	/**
	 * getTestData reassigns all four maps on every call, so values put into an earlier map do not
	 * carry over to the next payment.
	 */
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateTemplate;
	
	/**
	 * Generated once per instance, and getTestData copies the same name into every template map.
	 * That is how createPaymentFromTemplate finds the template created just before it.
	 */
	String sTemplateName = "Aprj" + Randomize.genDateBasedRandVal(6);
	String sPaymentNumNonRep = null;
	String sPaymentNumRep = null;
	String sValidPassword = UOBSetup.gsUOBCorpFirstPassword;
	
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_SHEETNAME = "Giro";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";
	
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";
	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	
	
	final String sTEST_TEMPLATE_SHEETNAME = "Giro";
	final String sTEST_TEMPLATE_SEARCH = "SearchTemplate";

	/**
	 * Sized to match the loops that fill it and verify it, which both run exactly three times.
	 */
	String[] sPmntNumNonRep = new String[3];
	String[] sPmntNumRep = null;
	ArrayList<String> lsPmntNumNonRep = null;
	
	@BeforeClass
	public static void setUp() throws Exception 
	{
		// Mandatory setup for automation script
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validations for approving payments when approver set to fixed = 3 in COS.";
		Log.gsScriptAuthor = "Test Author";
		// Turns the class name into a Windows-style folder path, for example "a.b.C" becomes
		// "a\b\C" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Read default UOB property values
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtApprovalFixed3Validations()
	{
		// The inner catches handle failures inside each test case, so this outer catch only sees
		// exceptions raised outside them.
		try
		{
			// TC #1
			// This TC verifies the payment status after first, second and third approval.
			Log.logBanner("TC#1 - 1380802 - GBS-34336_ColombianGiroPayment_Approve_Fixed3_PendingApproval_IT4_UOB5.1.2");
			
			// Each test case has its own try, so an exception in TC#1 is logged and TC#2 still
			// runs.
			try {
				// Set approver number as fixed 3
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sThreeValue, 
																			UOBSetup.gsUOBCorpFirstUser, 1, 9);
				
				// Login as Entitled user 1
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				//Gets all the required test data from the excel sheet to create a new payment.
				getTestData();
				
				// Create a new payment and a template, then a payment from the template
				sPaymentNumNonRep  = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				// The template map carries sTemplateName, which the next line depends on.
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
				
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);
				
				Log.startTestCase("Verification 1 - TC#1 - Approve a payment and verify status is Pending approval (1 of 2) ");
				
				// Approve payment
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumNonRep, Payments_PaymentCenter.sApprovePayment, false);	
				
				// Verify if the payment is in pending approval status
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumNonRep, "Pending Approval (1 of 3)");
				
				Log.startTestCase("Verification 2 - TC#1 - Approve a repetitive payment and verify status is Pending approval (1 of 2) ");
					
				// Approve payment
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumRep, Payments_PaymentCenter.sApprovePayment, true);	
				
				// Verify if the payment is in pending approval status
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumRep, "Pending Approval (1 of 3)");
				
				// Login as Entitled user 2
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				
				Log.startTestCase("Verification 1 - TC#1 -  Approve the payment as user 2 and verify status is Scheduled");
				
				// Approve payment
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumNonRep, Payments_PaymentCenter.sApprovePayment, false);	
				
				// Verify if the payment is in partially approved status
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumNonRep, "Partially Approved (2 of 3)");
				
				Log.startTestCase("Verification 2 - TC#1 -  Approve the repetitive payment as user 2 and verify status is Scheduled");
					
				// Approve payment
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumRep, Payments_PaymentCenter.sApprovePayment, true);	
				
				// Verify if the payment is in partially approved status
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumRep, "Partially Approved (2 of 3)");
				
				// Login as Entitled user 3
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpThirdUser, UOBSetup.gsUOBCorpThirdPassword);
				
				Log.startTestCase("Verification 1 - TC#1 -  Approve the payment as user 2 and verify status is Scheduled");
				
				// Approve payment
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumNonRep, Payments_PaymentCenter.sApprovePayment, false);	
				
				// Verify if the payment is in scheduled status
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumNonRep, "Scheduled");
				
				Log.startTestCase("Verification 2 - TC#1 -  Approve the repetitive payment as user 2 and verify status is Scheduled");
					
				// Approve payment
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumRep, Payments_PaymentCenter.sApprovePayment, true);	
				
				// Verify if the payment is in scheduled status
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumRep, "Scheduled");
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380802 - GBS-34336_ColombianGiroPayment_Approve_Fixed3_PendingApproval_IT4_UOB5.1.2", e);
			}
			
			Log.startTestCase("TC#2 - 1380803 - GBS-34336_ColombianGiroPayment_Approve_Fixed3_PendingApproal_Multi_IT4_UOB5.1.2");
			

			try {
				//Delete all pending payment
				Payments_PaymentCenter.deleteAllPayments(Payments_PaymentCenter.sPendingTab);
				
				//Create 3 new payments
				for (int iCounter = 0; iCounter < 3; iCounter++){
					// Reloads the data on every pass so that each of the three payments gets a
					// freshly randomised recipient name.
					getTestData();
					sPmntNumNonRep[iCounter] = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				}
				
				//Login as Entitled user 1 and approve
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				approveMultiplePayments(sPmntNumNonRep, "Pending Approval (1 of 3)");
			
				//Login as Entitled user 2
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				approveMultiplePayments(sPmntNumNonRep, "Partially Approved (2 of 3)");
				
				//Login as Entitled user 3
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpThirdUser, UOBSetup.gsUOBCorpThirdPassword);
				approveMultiplePayments(sPmntNumNonRep, "Scheduled");
			
			}catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1380797 - GBS-34336_ColombianGiroPayment_Approve_Fixed2_PendingApproval_Multi_IT4_UOB5.1.2", e);
			}
			
		} catch(Exception e){
			//Error logging
			Log.errorHandler("Error occurred in Colombia_GiroPmtApprovalFixed3Validations");
		}finally {
			//Reset the COS approval preconditions
			Log.logScriptInfo("---Start of the finally block----");
			// Runs even when either test case failed, so the fixed 3 approver setting is always
			// reset to none at the end of the test.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, 1);
		}
	}
	
	/**
	 * method to get all the required data for creating a payment
	 * from an excel sheet.
	 * @throws Exception
	 */
	public void getTestData()throws Exception
	{
		// Get required data for Template creation
		 hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 29);
			
		// Get required data for Payment
		 hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 11);
			
		// Get required data for recipient
		 hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		 
		// Get Search data for payments
		 hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
		 
		// Adding recipient name
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
		
		// Adding recipient last name
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
		
		// Adding Template name
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		
		//adding fixed password for payment
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		//adding fixed password for template creation
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);
	}
	
	/**
	 * Verify if the payment is in expected state before approving the payments and verify
	 * its status afterwards.
	 * @param sPaymentNumber - payment number to be approved.
	 * @param sPreApprovalStatus - expected status before approving the payment
	 * @param sPostApprovalStatus - expected status after approving the payment
	 * @throws Exception
	 */
	public void verifyPaymentApproval(String sPaymentNumber, String sPreApprovalStatus, String sPostApprovalStatus)throws Exception{
		// Verify if the payment is in the expected status before approval
		getTestData();
		// Approval is attempted only when the payment already shows the expected status. Otherwise
		// the error is logged and the payment is left untouched.
		if (ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumber, sPreApprovalStatus)){
			// Approve payments
			approvePayments(sPaymentNumber, sPostApprovalStatus);
		}else{
			Log.errorHandler("Blocked from further validation as payment status is not " + sPreApprovalStatus);
		}
	}
	
	/**
	 * approve the payment and verify its status
	 * @param sPaymentNumber - payment that has to be approved and verified
	 * @param sPostApprovalStatus - expected status after approval
	 * @throws Exception
	 */
	public void approvePayments(String sPaymentNumber, String sPostApprovalStatus)throws Exception{
		Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, false);	
		
		// Replaces the shared search map with row 9 instead of the row 26 loaded by getTestData.
		// Every later status check uses row 9 until getTestData runs again.
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
		
		// Verify the payment status after approval
		ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumber, sPostApprovalStatus);
	}
	/**
	 * approve multiple payments and verify their status.
	 * @param sPaymentNumber - array of payment numbers
	 * @param sMulitplePostApprovalStatus - expected status of payment after the approval action
	 * @throws Exception
	 */
	public void approveMultiplePayments(String sPaymentNumber[], String sMulitplePostApprovalStatus)throws Exception{
		// Copies into a modifiable list because Arrays.asList returns a fixed-size view. Any null
		// slot in the array is passed on as it is.
		ArrayList<String> lsPmntNum = new ArrayList<>(Arrays.asList(sPaymentNumber));
		Payments_PaymentCenter.rejectOrApproveMultiplePayments(Payments_PaymentCenter.sPendingTab, lsPmntNum,Payments_PaymentCenter.sApprovePayment);
		
		// The bound is fixed at 3 and does not follow the array length. A shorter array throws
		// ArrayIndexOutOfBoundsException, and entries after the third are approved but never
		// checked.
		for (int iCounter = 0; iCounter < 3; iCounter++){
			// Checks against whichever search map was loaded last, from getTestData or from
			// approvePayments.
			ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumber[iCounter], sMulitplePostApprovalStatus);
		}
	}
	/**
	 * Completes the script execution.
	 * @throws Exception
	 */
	@AfterClass
	public static void tearDown()throws Exception
	{
		// Static and run once after the test method finishes, even when it failed.
		Log.terminate();		
	}

	
	
	
}
