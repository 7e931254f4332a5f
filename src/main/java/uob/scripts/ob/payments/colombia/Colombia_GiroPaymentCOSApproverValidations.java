package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Table;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

@SuppressWarnings("static-access")
public class Colombia_GiroPaymentCOSApproverValidations
{
	Map<String, String> hmSysFeatEnablement, hmCOSSettings, hmCOSApprLimits, hmCreateRecipient, hmCreatePayment, hmSearchPayment;
	
	final String sTestDescription = "Colombia Giro Payment Status validation: ";
	
	String sPaymentStatus, sPaymentNumber, sTab, sPaymentAmount;
	String[] sPaymentNo = null , sAmountValue = null;
	int iCounter;
	Double dTotalAmount = 0.0;
	/**
	 * Built once per test instance, when sTab has not been assigned yet, so this is the only table
	 * handle used. The sTab argument of verifyPaymentStatusAmount does not change which table gets
	 * read.
	 */
	Table tblTable = Payments_PaymentCenter.tblTablePaymentCenter(sTab);
	
	final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_FE_GIRO = "FE_ColombiaPayments";
	final String sTEST_COS_FILENAME = "ConfigurationCOS";
	final String sTEST_COS_SHEETNAME = "COSSettings";
	final String sTEST_COSVARLIMIT_SHEETNAME = "COSApproverLimits";
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_SEARCH  = "SearchPayment";
	String sTEST_PAYMENT_GIRO = "Giro";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_GIRO = "Giro";
	
	@BeforeClass
	public static void setUp() throws Exception
	{
		// Index 1 of the stack trace is this setUp frame, which gives the class name from a static
		// method where getClass() is not available.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro Payment Status validation for variable approvers set in COS";
		Log.gsScriptAuthor = "Test Author";
		// Turns the package-qualified name into a backslash-separated path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPaymentCOSApproverValidations()
	{
		try
		{
			Log.logBanner("Preconditions");
			setSAMPreconditions("Colombia Payments","Giro");
			Platform.sleep(Log.giAutomationPause2TO);
			
			/************************************ 1. TC#1 - 1380621 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_AppOnSubmit_Create_IT4_UOB5.1.2
			Verification 1: Verify status of payment is 'Scheduled' on pending tab when approve on submit is checked
			Verification 2: Verify status of payment is 'Scheduled' after approving payment of status 'Pending approval 0 of 1' via link
			Verification 3: Verify status of payment is 'Scheduled' after approving payment of status 'Pending approval 0 of 1' via checkbox********************************************/
			Log.logBanner(sTestDescription + " TC#1 - 1380621 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_AppOnSubmit_Create_IT4_UOB5.1.2");
			// Each test case has its own try block, so an exception is logged and the following
			// cases still run. The outer catch only sees errors from the precondition setup.
			try 
			{
				Log.startTestCase("Verification 1: TC#1 - 1380621 - Verify status of payment is 'Scheduled' on pending tab when amount=200 and approve on submit is checked");

				// Step 1 - payment created with status = "Scheduled"
				getTestData(28, "Y");		
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Scheduled", getPaymentAmount());

				// Step 2 - payment created with status = "Scheduled"
				getTestData(29, "Y");		
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Scheduled", getPaymentAmount());
				
				Log.startTestCase("Verification 2: TC#1 - 1380621 - Verify status of payment is 'Scheduled' after approving payment of status 'Pending approval 0 of 1' via link");
				
				// Step 3 - payment created with status = "Pending Approval"
				getTestData(28, "N");		
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				// false approves via the link, true (steps 5 and 6) via the checkbox.
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (0 of 1)", "Scheduled", false);
			
				// Step 4 - payment created with status = "Pending Approval"
				getTestData(29, "N");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (0 of 1)", "Scheduled", false);
				
				Log.startTestCase("Verification 3: TC#1 - 1380621 - Verify status of payment is 'Scheduled' after approving payment of status 'Pending approval 0 of 1' via checkbox");
				
				// Step 5 - payment created with status = "Pending Approval"
				getTestData(28, "N");		
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (0 of 1)", "Scheduled", true);
			
				// Step 6 - payment created with status = "Pending Approval"
				getTestData(29, "N");		
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (0 of 1)", "Scheduled", true);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in TC#1 - 1380621 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_AppOnSubmit_Create_IT4_UOB5.1.2", e);
			}
			
			
			/******************************** 2. TC#2 - 1380622 - GBS-34336_ColombianGiroPayment_COSVarApp2LowerLimit_CreateNonRep_Giro_IT4_UOB5.1.2
			Verification 1: Verify status of payment is 'Pending Approval (1 of 2)' on pending tab when approve on submit is checked
			Verification 2: Verify status of payment is 'Scheduled' after approving payment of status 'Pending Approval (1 of 2)' via link
			Verification 3: Verify status of payment is 'Scheduled' after approving payment of status 'Pending Approval (1 of 2)' via checkbox*******************************************/
			Log.logBanner(sTestDescription + " TC#2 - 1380622 - GBS-34336_ColombianGiroPayment_COSVarApp2LowerLimit_CreateNonRep_Giro_IT4_UOB5.1.2");
			try 
			{
				Log.startTestCase("Verification 1: TC#2 - 1380622 - Verify status of payment is 'Pending Approval (1 of 2)' on pending tab when amount=200.01 and approve on submit is checked");
				
				// Step 1 - create payment & verify status of payment is "Pending Approval (1 of 2)"
				getTestData(13, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Pending Approval (1 of 2)", getPaymentAmount());

				// Step 2 - create payment & verify status of payment is "Pending Approval (1 of 2)"
				getTestData(14, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Pending Approval (1 of 2)", getPaymentAmount());
				
				Log.startTestCase("Verification 2: TC#2 - 1380622 - Verify status of payment is 'Scheduled' after approving payment of status 'Pending Approval (1 of 2)' via link");
				
				// Step 3 - create payment, verify status is "Pending Approval"
				getTestData(13, "N");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (1 of 2)", "Scheduled", false);
			
				// Step 4 - create payment, verify status is "Pending Approval"
				getTestData(14, "N");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (1 of 2)", "Scheduled", false);
				
				Log.startTestCase("Verification 3: TC#2 - 1380622 - Verify status of payment is 'Scheduled' after approving payment of status 'Pending Approval (1 of 2)' via checkbox");
				
				// Step 5 - create payment, verify status
				getTestData(13, "N");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (1 of 2)", "Scheduled", true);
			
				// Step 6 - create payment, verify status
				getTestData(14, "N");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPmtStatusPrePostApproval(sPaymentNumber, "Pending Approval (1 of 2)", "Scheduled", true);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in TC#2 - 1380622 - GBS-34336_ColombianGiroPayment_COSVarApp2LowerLimit_CreateNonRep_Giro_IT4_UOB5.1.2", e);
			}
			
			
			/************************************ 3. TC#1- 1380627 - GBS-34336_ColombianGiroPayment_COSVarReject_NonRep_ ParApp2of3_Giro_IT4_UOB5.1.2
			Verification 1: Verify status of payment is rejected on pending tab after approving via checkbox and rejecting via link
			Verification 2: Verify status of payment is rejected on pending tab after approving and rejecting via checkbox
			*****************************************************************************************************************************************/
			Log.logBanner(sTestDescription + " TC#1 - 1380627 - GBS-34336_ColombianGiroPayment_COSVarReject_NonRep_ ParApp2of3_Giro_IT4_UOB5.1.2");
			try 
			{
				Log.startTestCase("Verification 1: TC#1- 1380627 - Verify status of payment is '" + ColombiaPayments.sStatusReject + "' on pending tab when amount=300.01");

				// Step 1 - create payment, status is 'Partially Approved (1 of 3)', approve, reject, verify rejected status
				getTestData(30, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 3)", getPaymentAmount());
				// Approve via checkbox first, then reject via link (false). The rejected status is
				// expected afterwards regardless of the partial approval.
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, false);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
				
				// Step 2 - create payment, status is 'Partially Approved (1 of 3)', approve, reject, verify rejected status
				getTestData(31, "Y");	
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 3)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, false);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
				
				Log.startTestCase("Verification 2: TC# 1- 1380627 - "
						+ " Verify status of payment is '" + ColombiaPayments.sStatusReject + "' on pending tab when amount=300.01");
					
				// Step 3 - create payment, status is 'Partially Approved (1 of 3)', approve, reject via checkbox, verify rejected status
				getTestData(30, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 3)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				// Same sequence as steps 1 and 2, except the reject also goes through the
				// checkbox.
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, true);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
				
				// Step 4 - create payment, status is 'Partially Approved (1 of 3)', approve, reject via checkbox, verify rejected status
				getTestData(31, "Y");	
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 3)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, true);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in TC#1 - 1380627 - GBS-34336_ColombianGiroPayment_COSVarReject_NonRep_ ParApp2of3_Giro_IT4_UOB5.1.2", e);
			}
			
			
			/***************************** 4. TC#2- 1380625- GBS-34336_ColombianGiroPayment_COSVarReject_NonRep_ ParApp1of2_Giro_IT4_UOB5.1.2
			Verification 1: Verify status of payment is rejected on pending tab when status is partially approved (1 of 2), reject via link
			Verification 2: Verify status of payment is rejected on pending tab when status is partially approved (1 of 2), reject via checkbox
			**************************************************************************************************************************************************************************/
			Log.logBanner(sTestDescription + " TC#2 - 1380625 -GBS-34336_ColombianGiroPayment_COSVarReject_NonRep_ ParApp1of2_Giro_IT4_UOB5.1.2");
			try 
			{
				Log.startTestCase("Verification 1: TC#2- 1380625 - Verify status of payment is '" + ColombiaPayments.sStatusReject + "' on pending tab when amount=300.01");
				
				// Step 1 - create payment, status is "Partially Approved (1 of 2)", verify rejected status
				getTestData(12, "Y");	
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 2)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, false);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
				
				// Step 2 - create payment, status is "Partially Approved (1 of 2)", verify rejected status
				getTestData(13, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 2)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, false);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
				
				Log.startTestCase("Verification 2: TC#2- 1380625 -  Verify status of payment is '" + ColombiaPayments.sStatusReject + "' on pending tab when amount=300.01");
				
				// Step 3 - create payment, status is "Partially Approved (1 of 2)", verify rejected status
				getTestData(12, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 2)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, true);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
				
				// Step 4 - create payment, status is "Partially Approved (1 of 2)", verify rejected status
				getTestData(13, "Y");
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, "Partially Approved (1 of 2)", getPaymentAmount());
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, true);

				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, ColombiaPayments.sStatusReject, getPaymentAmount());
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in TC#2 - 1380625 -GBS-34336_ColombianGiroPayment_COSVarReject_NonRep_ ParApp1of2_Giro_IT4_UOB5.1.2", e);
			}
			
			
			/************************************ 5. TC#4 - 1380642 - GBS-34336_ColombianGiroPayment_COSVarApp3_ModifyNonRep_Giro_IT4_UOB5.1.2 
			Verification 1: Verify status of payment is 'Partially Approved (1 of 3)' when approve on submit is checked
			Verification 2: Verify status of payment is 'Partially Approved (2 of 3)' after approving via link
			Verification 3: Verify status of payment is 'Scheduled' after approving via checkbox
			****************************************************************************************************************************************************/
			Log.logBanner(sTestDescription + " TC#4 - 1380642 - GBS-34336_ColombianGiroPayment_COSVarApp3_ModifyNonRep_Giro_IT4_UOB5.1.2 ");
			try 
			{
				Log.startTestCase("Verification 1: TC#4 - 1380624 - Verify status of payment is 'Partially Approved (1 of 3)' on pending tab when amount=300.01 and approve on submit is checked");
				
				getTestData(30, "Y");
				// Both payments are kept across all three verifications of this case. Their
				// approvals must run in this order: the expected pre-approval status of each step
				// is the post-approval status of the step before.
				String sPaymentNumberOTP = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumberOTP, "Partially Approved (1 of 3)", getPaymentAmount());
				
				getTestData(31, "Y");
				String sPaymentNumberREC = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumberREC, "Partially Approved (1 of 3)", getPaymentAmount());
				
				Log.startTestCase("Verification 2: TC#4 - 1380624 - Verify status of payment is 'Partially Approved (2 of 3)' after approving payment of status 'Partially Approved (1 of 3)' via link");
				
				// Reloads row 30 before checking the existing payment (no new payment is created)
				// so that hmCreatePayment again matches sPaymentNumberOTP for the amount and
				// success-message checks.
				getTestData(30, "N");
				verifyPmtStatusPrePostApproval(sPaymentNumberOTP, "Partially Approved (1 of 3)", "Partially Approved (2 of 3)", false);
				
				getTestData(31, "N");
				verifyPmtStatusPrePostApproval(sPaymentNumberREC, "Partially Approved (1 of 3)", "Partially Approved (2 of 3)", false);
				
				Log.startTestCase("Verification 3: TC#4 - 1380624 - Verify status of payment is 'Partially Approved (2 of 3)' after approving payment of status 'Partially Approved (1 of 3)' via checkbox");
				
				// Third approval of the same payment, moving it from 2 of 3 to Scheduled. It only
				// holds if the link approval above succeeded.
				getTestData(30, "N");
				verifyPmtStatusPrePostApproval(sPaymentNumberOTP, "Partially Approved (2 of 3)", "Scheduled", true);
				
				getTestData(31, "N");
				verifyPmtStatusPrePostApproval(sPaymentNumberREC, "Partially Approved (2 of 3)", "Scheduled", true);
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in TC#4 - 1380624 - GBS-34336_ColombianGiroPayment_COSVarApp3_CreateNonRep_Giro_IT4_UOB5.1.2", e);
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in Colombia_GiroPaymentCOSApproverValidations", e);
		}
	}

	// Preconditions for the test
	public void setSAMPreconditions(String sSectionName, String sSectionItem)
	{
		try
		{
			// Fixed sheet rows: 9 for feature enablement, 5 for COS settings, 1 for the approver
			// limits. Changing the sheets means checking these indexes.
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 5);
			hmCOSApprLimits = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COSVARLIMIT_SHEETNAME, 1);
			
			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Set system feature enablement parameters
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Apply COS default settings
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			
			// Click continue on create/edit defaults page
			SAMCompany.navigateToEditCOSDefaultsPage();
			// Continue must be visible before clicking, otherwise the click can run before the
			// defaults page has loaded.
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			
			// Expand the Colombia Payments section
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();

			// The collapse button appearing confirms the section is expanded before its checkboxes
			// are touched.
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			// Select all checkboxes under Colombia Payments section
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			
			// Select Fixed Number approvals on creation, and select the zero value
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			// The fixed-number-on-creation approver count is set to the zero value for all items
			// before the variable approver option overrides it for sSectionItem.
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);
							
			// Select Variable Approvals for the section item
			SAMConfiguration.rdCOSFAVarApprovers(sSectionItem).click();
			
			// The variable limit fields only show after the radio button above is selected; this
			// wait covers the fields filled below.
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariableNoAppr, 1).waitForVisibility(Log.giAutomationShortTO);
			// No Approver - limit
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariableNoAppr, 1).setText(hmCOSApprLimits.get(SAMConfiguration.sHmNoApprover));
			
			// 1 Approver - lower & upper limit
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariable1Appr, 1).setText(hmCOSApprLimits.get(SAMConfiguration.sHm1ApproverLowerLimit));
			// Index 1 is the lower limit field and index 2 the upper limit for the same approver
			// count.
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariable1Appr, 2).setText(hmCOSApprLimits.get(SAMConfiguration.sHm1ApproverUpperLimit));
			
			// 2 Approver - lower & upper limit
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariable2Appr, 1).setText(hmCOSApprLimits.get(SAMConfiguration.sHm2ApproverLowerLimit));
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariable2Appr, 2).setText(hmCOSApprLimits.get(SAMConfiguration.sHm2ApproverUpperLimit));
			
			// 3 Approver - lower limit
			SAMConfiguration.tfCOSFAVarApproverAmount(sSectionItem, SAMConfiguration.sCOSFAVariable3Appr, 1).setText(hmCOSApprLimits.get(SAMConfiguration.sHm3Approvers));
			
			// Set authentication type to None for payment and template
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// The auth type list is waited on once; the template list is assumed to be present by
			// then.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			
			// Submit COS settings
			SAMCompany.submitCOSSettings();
			
			// Add all approval entitlements to the first corporate user
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			
			Log.logScriptInfo("Preconditions: End of SAM configurations");			
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}
	
	// Verify payment status and amount
	public void verifyPaymentStatusAmount(String sTab, String sPaymentNumber, String sPaymentStatus, String sPaymentAmount)
	{
		try 
		{
			// Verify the active tab and the success message with payment number, date, amount and status
			Log.altVerify(sTab, Payments_PaymentCenter.stActiveTabPaymentCenter().getText(), true, ": verify the payment is displayed on the '" + sTab +"' tab'");
			// The expected message uses today's date in MMddyyyy format and the amount text
			// exactly as it appears in the loaded payment row.
			Log.altVerify(String.format(
					ColombiaPayments.sGiroCreatePaymentSuccessMsg, sPaymentNumber, DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy), 
					hmCreatePayment.get(ColombiaPayments.sHmAmount), sPaymentStatus),ColombiaPayments.stSuccessMessageText().getText(),
					true,
					": verify success message");

			// Verify payment status
			Log.altVerify(sPaymentStatus, Payments_PaymentCenter.getStatusUsingPaymentNumber(sTab, tblTable, sPaymentNumber), true, ": payment status validation.");

			// Verify payment amount
			Log.altVerify(sPaymentAmount, getPaymentAmountFromTable(), true, "verify payment amount is as entered during payment creation.");		
		} 
		catch (Exception e) 
		{
			// The exception is not passed on, so a failed check here does not stop the calling
			// test step.
			Log.errorHandler("Error occurred in verifyPaymentStatusAmount()");
		}
	}
	
	// Loads the data from excel for the given payment row
	public void getTestData(int iPmtRow, String sApproveOnSubmit) throws Exception
	{
		// Gets data from excel
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_GIRO, 5);
		// Every call reloads both maps. The recipient always comes from row 5; only the payment
		// row varies. The success-message check reads its amount from hmCreatePayment, so the row
		// loaded last must be the one for the payment being verified.
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, iPmtRow);
		
		// Put approve on submit value of the iteration
		hmCreatePayment.put("ApproveOnSubmit", sApproveOnSubmit);
	}
	
	// Calculate total amount of all active recipients in the payment
	public String getPaymentAmount()
	{
		try 
		{
			// Calculate total payment amount
			dTotalAmount = 0.0;
			// Both arrays are replaced by the split results below, so NoOfRecipients only has to
			// parse as an int. If it doesn't, the catch logs the error and the method returns
			// "0.0", because the total was reset first.
			String[] sRecipientStatus = new String[Integer.parseInt(hmCreatePayment.get("NoOfRecipients"))];
			// This local shadows the sAmountValue field, so the field is never filled by this
			// method.
			String[] sAmountValue = new String[Integer.parseInt(hmCreatePayment.get("NoOfRecipients"))] ;
			
			// Amount and Status are parallel comma-separated lists, matched by position. Example:
			// Amount "100,50.5,25" with Status "Active,Inactive,Active" gives 125.0.
			sAmountValue = hmCreatePayment.get( "Amount").split(",");
			sRecipientStatus = hmCreatePayment.get("Status").split(",");
			
			// The loop length comes from Amount. If Status has fewer entries, the index overflow
			// is caught and whatever was summed so far is returned.
			for (int iIndex = 0; iIndex < sAmountValue.length; iIndex++) 
			{
				// Only recipients marked exactly "Active" (case-sensitive) count toward the
				// expected amount.
				if (sRecipientStatus[iIndex].equals("Active"))
				{
					dTotalAmount = dTotalAmount + Double.parseDouble(sAmountValue[iIndex]);
				}
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in getPaymentAmount()");
		}
		// Double.toString always yields at least one decimal place, e.g. 200 becomes "200.0". This
		// string is compared as-is with the text read from the table.
		return Double.toString(dTotalAmount);
	}
	
	// Get payment amount as it is displayed on the table
	public String getPaymentAmountFromTable() throws Exception
	{
		// Reads row 1 of the table rather than the row matching the payment number, so the payment
		// just acted on must appear first. Text from the first "(" onward is dropped.
		String sTableAmount = UOBTable.getCellValuesFromTable(tblTable, 1, UOBAchPayments.sPaymentAmountColumnName).split("\\(")[0];
		
		if (sTableAmount.contains("$") || sTableAmount.contains("COP"))
		{
			sTableAmount = sTableAmount.replace("$", "").replace("COP", "").trim();
		}
		
		return sTableAmount;
	}
	
	// Verifies the payment status pre/post approval
	public void verifyPmtStatusPrePostApproval(String sPaymentNumber, String sPmtStatusPreApproval, String sPmtStatusPostApproval, Boolean bViaCheckBox) throws Exception
	{
		// Verify status before approval, approve, then verify status after approval
		verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, sPmtStatusPreApproval, getPaymentAmount());
		// The pre-approval status has to be the payment's current status. Approval is done from
		// the pending tab, and the post-approval check also reads from the pending tab.
		Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, Payments_PaymentCenter.sApprovePayment, bViaCheckBox);
		
		verifyPaymentStatusAmount(Payments_PaymentCenter.sPendingTab, sPaymentNumber, sPmtStatusPostApproval, getPaymentAmount());
	}

	@AfterClass  
	public static void tearDown() throws Exception
	{
		// Runs once after all tests in the class.
		Log.terminate();
	}

}
