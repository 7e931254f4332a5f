package uob.scripts.ob.payments.colombia;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Creates a non-repetitive payment and a template-based payment, then rejects the first via its
 * status link and the second via its list checkbox.
 */
public class Colombia_GiroPmtRejectFixed2Validations
{
	// ================================
	// Script Variables
	// ================================

	/**
	 * Maps to hold the test data.
	 */
	Map<String,String> hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateTemplate;
	
	/**
	 * Template name, the created payment numbers and the password used for submission.
	 */
	String sTemplateName = "Rej" + Randomize.genDateBasedRandVal(6), sPaymentNumNonRep = null, sPaymentNumRep = null, sValidPassword = UOBSetup.gsUOBCorpFirstPassword; 

	/**
	 * Names of the Excel files and sheets holding the test data.
	 */
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments", 
			sTEST_PAYMENT_SHEETNAME = "Giro",
			sTEST_PAYMENT_SEARCH = "SearchPayment",
			sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
			sTEST_RECIPIENT_SHEETNAME = "Giro",
			sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
			sTEST_TEMPLATE_SHEETNAME = "Giro",
			sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	
	/**
	 * JUnit runs this before creating the instance, so field initialisers such as sValidPassword
	 * are read after loadUOBProperties.
	 */
	@BeforeClass
	public static void setUp() throws Exception
	{
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Payments (repetitive and non-repetitive), with fixed 2 approver setting in COS, can be rejected successfully";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();		
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Method to verify if a payment (repetitive and non repetitive), in fixed 2 approver mode, can be rejected.
	 */
	@Test
	public void testColombia_GiroPmtRejectFixed2Validations()
	{
		try
		{
			Log.logBanner("TC#1 - 1380811 - GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2");
			try
			{
				// Get test data.
				sTemplateName = "1380811" + Randomize.genDateBasedRandVal(6);
				// Must follow the template name assignment, because getTestData copies
				// sTemplateName into the template map.
				getTestData();
				// Set up valid SAM COS preconditions: two fixed approvers, reverted in the finally block.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, OB_UI_Strings.sTwoValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				// Create a payment and template for testing.
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);	
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);				
				// The payment is created from the template just saved, so both calls must use the
				// same sTemplateName.
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);				

				// Reject the payment using the status link.
				Log.startTestCase("Verification 1 - TC#1 - 1380811 - A non-repetitive payment can be rejected successfully via statis link");
				verifyRejectPayment(sPaymentNumNonRep, true);

				// Reject the payment from the list using its checkbox.
				Log.startTestCase("Verification 2 - TC#1 - 1380811 - GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2");
				verifyRejectPayment(sPaymentNumRep, false);
			}
			catch(Exception exception)
			{
				Log.errorHandler("Error occurred in TC#1 - 1380811 - GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.", exception);
			}
		}
		
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Colombia_GiroPmtRejectFixed2Validations");			
		}
		finally
		{
			// Revert SAM changes.
			Log.logBanner("Start of the finally block");
			// Runs even when the test fails. It sits outside any catch, so an exception here ends
			// the test method.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, OB_UI_Strings.sZeroValue, 1);
		}
	}
	
	/**
	 * Method to get the test data from an Excel sheet.
	 * @throws Exception Method throwing exceptions to the calling DTF - catches.
	 */
	public void getTestData()
			throws Exception
	{
		// Get test data from the sheet.	
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 29);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 11);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
		
		// Specify unique details for the recipient.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
		
		// Store the template name.
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		
		// Add password.
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		// The same password goes into both maps, for payment submission and for template saving.
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);
	}

	/**
	 * Method to verify if a payment is rejected successfully or not.
	 * @param sPaymentNumber Payment number to be rejected.
	 * @param bLink Flag to decide if the payment is rejected via the status link or via its checkbox in the list.
	 * @throws Exception Method throwing exceptions to the calling DTF.
	 */
	public void verifyRejectPayment(String sPaymentNumber, Boolean bLink)
			throws Exception
	{
		// Re-read on every call, so a payment number put in by an earlier call does not carry
		// over.
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		
		// Navigate to payment center.
		ColombiaPayments.navigateToPaymentsCenter();
		ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);
		
		// Search for the payment.
		ColombiaPayments.searchPayment(hmSearchPayment);
		Platform.sleep(Log.giAutomationShortTO);
		
		// Verify if the correct (previously created) payment is displayed in search results.
		if(ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO))
		{
			// Assumes the searched payment is in row 1. The status must be "Pending Approval (0 of
			// 2)", ignoring case: no approvals yet out of the two required.
			if(UOBTable.getCellValuesFromTable(UOBAchPayments.tblPendingPmntSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase("Pending Approval (0 of 2)"))
			{				
				// Reject the payment.
				
					if(bLink)
					{
						ColombiaPayments.lnkPendingApproal().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.lnkPendingApproal().click();
						ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
						Log.altVerify(ColombiaPayments.sGiroApprovePaymentHeader, OBCommon.stPageTitle().getText(), true);
						// This Reject button is on the Giro approve page, not on Payment Center.
						ColombiaPayments.btnRejectPayment().click();
					}
					else
					{
						ColombiaPayments.chkSelectPayment(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.chkSelectPayment(sPaymentNumber).check();
						if(ColombiaPayments.btnRejectPayment().waitForVisibility(Log.giAutomationLongTO))
						{
							// The first click on Payment Center opens a confirmation page, and the
							// second click on that page completes the rejection.
							ColombiaPayments.btnRejectPayment().click();
							ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
							Log.altVerify(ColombiaPayments.sApprovePaymentHeader, OBCommon.stPageTitle().getText(), true);
							ColombiaPayments.btnRejectPayment().click();
						}
						else
						{
							// Execution continues to the success checks below even when the
							// rejection was never submitted.
							Log.errorHandler("The Reject button was not enabled/visible on Payment Center");
						}
					}
				
				// Verify that the payment is rejected successfully.
				ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
				Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);
				// The final status is checked with search row 9 rather than row 26, which was used
				// to find the pending payment.
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumber, ColombiaPayments.sStatusReject);
			}
			else
			{
				Log.errorHandler("Payment status displayed is not Pending Approval (0 of 2). Blocked from further validation.");
			}
		}
		else
		{
			Log.errorHandler("Payment not displayed in search results. Blocked from further validation.");
		}
	}

	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}

}
