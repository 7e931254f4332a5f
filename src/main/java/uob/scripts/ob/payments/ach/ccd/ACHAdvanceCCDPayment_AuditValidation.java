/*
 * Drives six browser-based audit scenarios for corporate credit/debit (CCD) ACH payments, run one
 * after another by a single JUnit test. Every scenario follows the same path: apply company
 * class-of-service settings in the admin application through sam_Settings, log into online
 * banking, create a CCD payment from spreadsheet rows, optionally edit, delete, approve or reject
 * it, then log back into the admin application and compare the company-activity audit record
 * against an expected map. The scenarios share the instance field sFunctionType, which each one
 * after the first reassigns, so the call order in the test method matters. Global state in Log,
 * Browser and UOBSetup is prepared in setUp and released in tearDown.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Each public flow method is self-contained and catches its own exceptions. A failure inside one
 * flow is therefore handed to Log.errorHandler within that flow, not to the catch in the test
 * method.
 */
public class ACHAdvanceCCDPayment_AuditValidation {
	
	// Statically defining the test data file name and the respective sheet names 
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names inside the ACHAdvancePayments workbook. Rows are addressed by number through
	 * Excel.getXlsRowContentAsMap, so changing the sheet layout shifts which settings each flow
	 * applies.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	
	/**
	 * Fixed expected values copied into every audit map. They must match the text the audit screen
	 * shows for a one-time CCD payment in US dollars.
	 */
	public final String sComponentType = "ACH CCD Payment";
	public final String sPaymentType="CCD - Corporate Credit or Debit";
	public final String sAmtCurrency="USD";
	/**
	 * Frequency is the same in all six flows, because createAchPayment is always given the same
	 * CCD row 1.
	 */
	String sFrequency="One Time Only";
	/**
	 * Mutable shared state: flows 2 to 6 overwrite this before building their audit maps. Flow 1
	 * relies on this initializer because it runs first. If flow 1 ran after another flow, it would
	 * expect the wrong function type.
	 */
	String sFunctionType="Create CCD Payment";
	
	/**
	 * Not read by any method shown here.
	 */
	Random rand = new Random();

	/**
	 * JUnit runs this before the test method, so the browser and properties are ready before any
	 * flow reads UOBSetup fields.
	 */
	@Before
	public void setUp() throws Exception {

		// The script-level Log fields are assigned before Log.initialize() so that they are in
		// place when logging starts.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate the Audit functionality in Adance ACH CCD payments";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The class name's dots become backslashes and are appended to the project path. For
		// example, uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_AuditValidation becomes
		// uob\scripts\ob\payments\ach\ccd\ACHAdvanceCCDPayment_AuditValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment - Audit Validation");
		Browser.start();
		// Loads the credentials and company id into the static UOBSetup.gs* fields. Every login
		// and audit comparison below reads them.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The single test method runs flows 1 to 6 in a fixed order, logging a separate test-case
	 * banner before each.
	 */
	@Test
	public void ACHAdvanceCCDPaymentsValidation() {

		// This catch only sees exceptions that escape a flow method. Each flow already catches its
		// own.
		try {

			String sTestCaseDescription = "Test Description: - This scenario validates that an Audit records are created when CCD Payments are created";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 1");

			// Flow 1 must run first, because it depends on sFunctionType still holding its initial
			// "Create CCD Payment".
			adavanceACHCmpyActivity_CCDCreatePayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 2");

			// Flows 2 to 6 each set sFunctionType at their start, so their own order is not tied
			// to that field.
			adavanceACHCmpyActivity_CCDEditPayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 3");

			adavanceACHCmpyActivity_CCDDeletePayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 4");

			adavanceACHCmpyActivity_CCDApprovePayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 5");

			adavanceACHCmpyActivity_CCDRejectPayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 6");

			// Flow 6 repeats flow 5 with only the last argument of rejectOrApprovePayments
			// changed, and it searches the same audit function label.
			adavanceACHCmpyActivity_CCDRejectPaymentFromRejectPaymentPage();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while validating Create ACH Advance Payments with various prenote.",
					e);
		}
	}
	
	/**
	 * Flow 1 creates and submits a CCD payment. It then checks that an audit row labelled "ACH CCD
	 * Payment : Create CCD Payment" exists for today and carries the payment's number, status and
	 * batch descriptions.
	 */
	public void adavanceACHCmpyActivity_CCDCreatePayment()
	{
		try
		{
			// COS settings row 5 supplies the class-of-service defaults. Row 1 supplies the
			// function-access settings; flows 4 to 6 use row 2 for that instead.
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			// CCD row 1 holds the batch information for the payment. Its CompanyDescData and
			// companyEntryDesc values are later copied into the expected audit map.
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			/*SAM Settings configuration*/

			sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm);
			
			/**************Create Payment******************/

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();

			// The bounds 1 and 2 make this loop run exactly once (iRCount = 1), so the payment
			// gets a single recipient from Recipient row 1. Raising the upper bound to 4 would add
			// rows 1 to 3 as three recipients.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			// The payment is created as the corporate first user, and that same user id is later
			// expected as LoginID in the audit record.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating CCD Payment....");
			// Element 0 is either the new payment number or one of the case-insensitive markers
			// "error" or "warning". Later steps use only element 0.
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment,
					hmRecipientList, "submit");
			// The status is read from the pending tab of the payment center right after
			// submission. This value becomes the expected PaymentStatus in the audit.
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			// These two checks run after the status lookup, so the lookup has already been
			// attempted with whatever element 0 holds.
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if (sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning message displayed while creating Advance ACH CCD Payment");
			
			
			/********************User Logout From UOB********************/

			Log.logScriptInfo("Log out UOB");
			// The banking session is closed before the admin login. Each flow pairs every login
			// with a logout before switching applications.
			OBCommon.logoutApp();
			
			/********************Login to SAM********************/
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Passing today's date as both the start and the end limits the search to activity
			// recorded today for the configured company. The function label must match the audit's
			// component and function text exactly.
			String sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink("ACH CCD Payment : Create CCD Payment", 
					OBCommon.getDateAsString(0),OBCommon.getDateAsString(0) , UOBSetup.gsUOBCorpId);
			
			// Opening the activity's object link shows the audit data section that
			// validateAuditDataSection reads.
			SamCompanyActivity.lnkObjectId(sActNum).click();
					
			// The expected audit values combine fixed fields, spreadsheet values, the shared
			// sFunctionType, and the status and number captured during this run.
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData"));
			hmAuditDetails.put("companyEntryDesc", hmCreateCCDPayment.get("companyEntryDesc"));
			hmAuditDetails.put("Frequency", sFrequency);
			hmAuditDetails.put("PaymentStatus", sPaymentStatus);
			hmAuditDetails.put("PaymentType", sPaymentType);
			hmAuditDetails.put("CrAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("DtAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("TranNumber", sPaymentnumber[0]);
			
			Log.logScriptInfo("Verifying AUdit data....");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
		
			// Logging out here leaves the browser ready for the admin login inside the next flow's
			// sam_Settings call.
			SAMCommon.logoutSAM();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 1",ex);
		}
		
	}
	
	/**
	 * Flow 2 creates a CCD payment, edits its originating account and both batch descriptions,
	 * resubmits it, and checks the audit record for "Edit CCD Payment".
	 */
	public void adavanceACHCmpyActivity_CCDEditPayment()
	{
		// Set before the try block so the expected function type is already in place even if
		// reading the spreadsheet fails.
		sFunctionType="Edit CCD Payment";
		
		try
		{
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			/*SAM Settings configuration*/

			sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm);
			
			/**************Create Payment******************/

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();

			// As in flow 1, this loop reads only Recipient row 1.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating a CCD Payment");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment,
					hmRecipientList, "submit");
			// Unlike flows 3 to 6, this status is not re-read after the edit. The audit is
			// expected to show the status captured just after creation.
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if (sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning message displayed while creating Advance ACH CCD Payment");
			
			/*Performing payment edit*/
			
			/* Editing the payments */
			Log.logScriptInfo("Editing the CCD Payment");
			// The edit starts from the pending tab by opening the payment through its number link.
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber[0]).click();
			
			/*Editing Account and description*/
			
			hmCreateCCDPayment.put("OriginatingAccount", "2");
			// Because the same map is used later for the expected audit, the audit must show the
			// edited description, not the original one.
			hmCreateCCDPayment.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData")+"1");
			hmCreateCCDPayment.put("companyEntryDesc", hmCreateCCDPayment.get("companyEntryDesc")+"1");
			
			// The wait for the company entry description field makes sure the edit page has loaded
			// before the batch fields are retyped.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			// Only the batch information is entered again; the recipients from creation are left
			// as they are.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateCCDPayment);
			// Committing with "submit" resubmits the edited payment. The message panel check below
			// treats a missing panel as a failed edit.
			ACH_Advance_Payments.commitACHPayment("submit");
			
			/* Verifying the success Message after payment edit */
			if (!Payments_PaymentCenter.lbMessagePanel_PaymentCenter().exists())
				Log.errorHandler("Editing the CCD Payment is failed.");
			
			
			/********************Logout from UOB********************/
			
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			/********************Login to SAM********************/
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// The search uses the Edit label, so the last matching result is expected to be the
			// edit just made and not the earlier creation.
			String sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink("ACH CCD Payment : Edit CCD Payment", 
					OBCommon.getDateAsString(0),OBCommon.getDateAsString(0) , UOBSetup.gsUOBCorpId);
			
			SamCompanyActivity.lnkObjectId(sActNum).click();
			
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			// This map does not include companyEntryDesc, although the other flows do. It checks
			// the edited CompanyDescData value.
			hmAuditDetails.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData"));
			hmAuditDetails.put("Frequency", sFrequency);
			hmAuditDetails.put("PaymentStatus", sPaymentStatus);
			hmAuditDetails.put("PaymentType", sPaymentType);
			hmAuditDetails.put("CrAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("DtAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("TranNumber", sPaymentnumber[0]);

			Log.logScriptInfo("Verifying the Audit data.................");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			
			SAMCommon.logoutSAM();		
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 2",ex);
		}
		
	}
	
	/**
	 * Flow 3 creates a CCD payment, deletes it from the pending tab, and checks the audit record
	 * for "Delete CCD Payment".
	 */
	public void adavanceACHCmpyActivity_CCDDeletePayment()
	{
		
		sFunctionType="Delete CCD Payment";
		
		try
		{
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			/*SAM Settings configuration*/

			sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm);
			
			/**************Create Payment******************/

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();

			for (int iRCount = 1; iRCount < 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating a CCD Payment");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment,
					hmRecipientList, "submit");
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");

			if (sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning message displayed while creating Advance ACH CCD Payment");
			
			/* Deleting the payment */
			Log.logScriptInfo("Deleting the CCD Payment");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			// The "norecurring" argument matches the one-time frequency used throughout this
			// class.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pending", sPaymentnumber[0], "norecurring");
			// The status is read again after deletion, so the expected audit status reflects the
			// post-delete state rather than the status at creation.
			sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			/********************Logout UOB********************/
			
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			
			/********************Login to SAM********************/
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// The audit search is keyed to the Delete function label and today's date, and the
			// expected TranNumber still ties the record to this payment.
			String sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink("ACH CCD Payment : Delete CCD Payment", 
					OBCommon.getDateAsString(0),OBCommon.getDateAsString(0) , UOBSetup.gsUOBCorpId);
			
			SamCompanyActivity.lnkObjectId(sActNum).click();
			
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData"));
			// The descriptions come from the unedited CCD row 1, because this flow creates a fresh
			// payment and does not edit it.
			hmAuditDetails.put("companyEntryDesc", hmCreateCCDPayment.get("companyEntryDesc"));
			hmAuditDetails.put("Frequency", sFrequency);
			hmAuditDetails.put("PaymentStatus", sPaymentStatus);
			hmAuditDetails.put("PaymentType", sPaymentType);
			hmAuditDetails.put("CrAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("DtAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("TranNumber", sPaymentnumber[0]);
			
			
			Log.logScriptInfo("Verifying the Audit data.................");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			
		
			SAMCommon.logoutSAM();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 3",ex);
		}
		
	}
	
	/**
	 * Flow 4 creates a CCD payment with different function-access settings, approves it, and
	 * checks the audit record for "Approve CCD Payment".
	 */
	public void adavanceACHCmpyActivity_CCDApprovePayment()
	{
		sFunctionType="Approve CCD Payment";
		
		try
		{
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			
			/*****Function access settings are read from row 2*****/
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);
			// Function access comes from COS settings row 2 here and in flows 5 and 6, while flows
			// 1 to 3 use row 1. The class-of-service defaults stay on row 5 in every flow.
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			/*SAM Settings configuration*/

			sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm);
			
			/**************Create Payment******************/
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();

			for (int iRCount = 1; iRCount < 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating a CCD Payment");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment,
					hmRecipientList, "submit");
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");

			if (sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning message displayed while creating Advance ACH CCD Payment");
			
			/**************************************** Performing payment approval functionality *****************************************/
			/* Approving the payment */
			Log.logScriptInfo("Approving the CCD Payment");
			// The approval starts from the pending tab. The final false is the same as in flow 5,
			// and flow 6 passes true.
			Payments_PaymentCenter.rejectOrApprovePayments("pending", sPaymentnumber[0], "Approve", false);
			
			// Reading the status again captures the post-approval status, which the audit record
			// is expected to show.
			sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			/********************Logout from UOB********************/
			
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			/********************Login to SAM********************/
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// The Approve label selects the approval activity rather than the creation activity,
			// which was logged for the same payment just before.
			String sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink("ACH CCD Payment : Approve CCD Payment", 
					OBCommon.getDateAsString(0),OBCommon.getDateAsString(0) , UOBSetup.gsUOBCorpId);
			
			SamCompanyActivity.lnkObjectId(sActNum).click();
			
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData"));
			hmAuditDetails.put("companyEntryDesc", hmCreateCCDPayment.get("companyEntryDesc"));
			hmAuditDetails.put("Frequency", sFrequency);
			hmAuditDetails.put("PaymentStatus", sPaymentStatus);
			hmAuditDetails.put("PaymentType", sPaymentType);
			hmAuditDetails.put("CrAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("DtAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("TranNumber", sPaymentnumber[0]);
						
			Log.logScriptInfo("Verifying the Audit data.................");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			
		
			SAMCommon.logoutSAM();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 4",ex);
		}
		
	}
	
	/**
	 * Flow 5 creates a CCD payment, rejects it through rejectOrApprovePayments with a final
	 * argument of false, and checks the audit record for "Reject CCD Payment".
	 */
	public void adavanceACHCmpyActivity_CCDRejectPayment()
	{
		sFunctionType="Reject CCD Payment";
		
		try
		{
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			// This flow uses the same COS function-access row 2 as the approval flow.
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			/*SAM Settings configuration*/

			sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm);
			
			
			/**************Create Payment******************/
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();

			for (int iRCount = 1; iRCount < 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating a CCD Payment");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment,
					hmRecipientList, "submit");
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");

			if (sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning message displayed while creating Advance ACH CCD Payment");
			
			/* Rejecting the payments */
			Log.logScriptInfo("Reject the CCD Payment");
			// Same call as in flow 4 but with "Reject". The status read that follows gives the
			// status expected in the audit.
			Payments_PaymentCenter.rejectOrApprovePayments("pending", sPaymentnumber[0], "Reject", false);
			sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			
			
			/********************Logout from UOB and Login to SAM********************/
			
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Flows 5 and 6 search the same label. Each relies on taking the last matching result
			// to reach the rejection it just performed.
			String sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink("ACH CCD Payment : Reject CCD Payment", 
					OBCommon.getDateAsString(0),OBCommon.getDateAsString(0) , UOBSetup.gsUOBCorpId);
			
			SamCompanyActivity.lnkObjectId(sActNum).click();
			
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData"));
			hmAuditDetails.put("companyEntryDesc", hmCreateCCDPayment.get("companyEntryDesc"));
			hmAuditDetails.put("Frequency", sFrequency);
			hmAuditDetails.put("PaymentStatus", sPaymentStatus);
			hmAuditDetails.put("PaymentType", sPaymentType);
			hmAuditDetails.put("CrAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("DtAmtCurrency", sAmtCurrency);
			// The payment number ties this audit row to the rejected payment, so it is not
			// confused with other rejections on the same day.
			hmAuditDetails.put("TranNumber", sPaymentnumber[0]);
						
			Log.logScriptInfo("Verifying the Audit data.................");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			
			SAMCommon.logoutSAM();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 5",ex);
		}
		
	}
	
	/**
	 * Flow 6 repeats flow 5, rejecting a freshly created CCD payment and checking the "Reject CCD
	 * Payment" audit. The only difference is that rejectOrApprovePayments gets true as its final
	 * argument.
	 */
	public void adavanceACHCmpyActivity_CCDRejectPaymentFromRejectPaymentPage()
	{
		// The field already holds "Reject CCD Payment" after flow 5, but it is set again so this
		// flow does not depend on running right after flow 5.
		sFunctionType="Reject CCD Payment";
		
		try
		{
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			/*SAM Settings configuration*/

			sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm);
			
			
			/**************Create Payment******************/
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();

			for (int iRCount = 1; iRCount < 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

			Log.logScriptInfo("Creating a CCD Payment");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment,
					hmRecipientList, "submit");
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");

			if (sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning message displayed while creating Advance ACH CCD Payment");
			
			
			/* Rejecting the payments */
			Log.logScriptInfo("Reject the CCD Payment");
			// The true argument is the only difference from flow 5's reject path. The rest of the
			// flow and the expected audit keys are identical.
			Payments_PaymentCenter.rejectOrApprovePayments("pending", sPaymentnumber[0], "Reject", true);
			// As in flow 5, the status is read again after the rejection so the expected
			// PaymentStatus matches what the audit stores.
			sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber[0]);
			
			
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			/********************Login to SAM********************/
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Searching by today's date and company can also find flow 5's rejection. Taking the
			// last result link is what is expected to pick this flow's record.
			String sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink("ACH CCD Payment : Reject CCD Payment", 
					OBCommon.getDateAsString(0),OBCommon.getDateAsString(0) , UOBSetup.gsUOBCorpId);
			
			SamCompanyActivity.lnkObjectId(sActNum).click();
			
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("CompanyDescData", hmCreateCCDPayment.get("CompanyDescData"));
			hmAuditDetails.put("companyEntryDesc", hmCreateCCDPayment.get("companyEntryDesc"));
			hmAuditDetails.put("Frequency", sFrequency);
			hmAuditDetails.put("PaymentStatus", sPaymentStatus);
			hmAuditDetails.put("PaymentType", sPaymentType);
			hmAuditDetails.put("CrAmtCurrency", sAmtCurrency);
			hmAuditDetails.put("DtAmtCurrency", sAmtCurrency);
			// TranNumber comes from the payment created in this flow, so the comparison fails if
			// the search returned flow 5's rejection instead.
			hmAuditDetails.put("TranNumber", sPaymentnumber[0]);
						
			Log.logScriptInfo("Verifying the Audit data.................");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			
			SAMCommon.logoutSAM();
		}
		catch(Exception ex)
		{
			// Each flow's catch names its own flow number, which shows in the log which scenario
			// failed.
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 6",ex);
		}
		
	}

	/**
	 * Logs into the admin application, applies each group of company or user settings whose flag
	 * is true in a fixed order, then logs out. A map is read only when its matching flag is true,
	 * so with a false flag the map may be empty or unused. User entitlement takes no map and
	 * always targets the corporate first user.
	 */
	public void sam_Settings(boolean bCOSDefaultSetgs, boolean bCOSFunctAccess, boolean bFeatueEnblSetgs,
			boolean bBillandPaySetgs, boolean bUserEntitlement, Map<String, String> hmCOSDefaultSetgs,
			Map<String, String> hmCOSFunctAccess, Map<String, String> hmFeatueEnblSetgs,
			Map<String, String> hmBillandPaySetgs) {
		try {
			Log.logScriptInfo("Logging in SAM.................");
			// This login happens before any flag is checked, so the session is opened and closed
			// even when all five flags are false.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			/*
			 * Setup Change of Class Defaults settings of the company
			 */

			if (bCOSDefaultSetgs) {
				Log.logScriptInfo("Configuring Change COS default settings.................");
				// The class-of-service defaults are applied before function access. A caller
				// relying on both gets them in that order.
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
			}

			/*
			 * Setup Change of Class Function Access settings of the company
			 */

			if (bCOSFunctAccess) {
				Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);

			}

			/*
			 * Setup Feature Enablement settings
			 */

			if (bFeatueEnblSetgs) {
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				// Feature enablement is applied through the US ACH parameter page and runs only
				// when bFeatueEnblSetgs is true. The flows in this class pass false.
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}

			/*
			 * Setup Billing and Payment Settings
			 */

			if (bBillandPaySetgs) {
				Log.logScriptInfo("Configuring Billing and Payment Settings.................");
				// Billing and payment parameters are likewise skipped by every caller in this
				// class, because they pass false.
				SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
			}

			/*
			 * Entitle the full entitlement to user
			 */

			if (bUserEntitlement) {
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				// Entitlement goes to UOBSetup.gsUOBCorpFirstUser, the same user that creates the
				// payments and is expected as the audit LoginID.
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			}

			Log.logScriptInfo("Logging out from SAM................");
			// The logout is inside the try block. If a settings step throws, the catch runs
			// without this logout, and the session stays open until the flow's own admin login.
			SAMCommon.logoutSAM();
		}

		catch (Exception e) {
			// Exceptions from any step, the login included, end up here and are reported as one
			// settings error.
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
	}
	
	/**
	 * JUnit runs this after the test method, even when the test fails.
	 */
	@After
	public void tearDown() throws Exception {

		// Log.terminate is the last call, closing the logging started by Log.initialize in setUp.
		Log.terminate();

	}
}
