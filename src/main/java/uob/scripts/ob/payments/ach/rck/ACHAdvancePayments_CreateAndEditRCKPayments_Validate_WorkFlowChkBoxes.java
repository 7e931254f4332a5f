package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.scripts.ob.payments.ach.ctx.CTXPayment_CancelBtn_ConfidentialChkBox_Verify;

/**
 * Runs four RCK payment flows (create, edit, create, edit), each followed by submission and
 * verification. COS settings are applied before the flows and restored after them.
 */
public class ACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes {

	public static Map<String, String> hmCreateAchBatchInfo;
	public static Map<String, String> hmAddRecipentInfoRequired;
	public static Map<String, String> hmSetCOSConfiguration;
	public static String sPreviewPayments = "Preview RCK Payment ";

	/**
	 * These names must match the workbook and its sheets, because every row read in this class
	 * goes through them.
	 */
	public static final String sTESTDATA_CREATE_PAYMENTS_FILENAME = "ACHPAYMENTS";
	public static final String sTESTDATA_RecipientInfoForPayments_SHEETNAME = "RecipientInfoForPayments";
	public static final String sTESTDATA_BatchInfoForPayments_SHEETNAME = "BatchInfoForPayments";
	public static final String sTESTDATA_Remittance_SHEETNAME = "RemittanceInfoForPayments";
	public static final String sTESTDATA_COS_SHEETNAME = "COSSettings";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Test Case is to Validate WorkFlow CheckBoxes(Confidential,Approve On Submit ChkBoxes) While Creating And Editing RCK Payment after clicking Cancel button On Create New Recipient Frame. ";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The class name is turned into a path with backslash separators, so uob.scripts.ob.x
		// becomes uob\scripts\ob\x, and appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Testing - Payments__CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox");
		// Logging is initialised only after the script name, description and test area are set,
		// and the browser is started last.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() throws Exception {
		// Pre-Setting The COS Settings and Full User Entitlement FOR ACH Payments
		try {
			// Row 1 of the COS sheet holds the settings applied before any flow runs.
			int i = 1;
			hmSetCOSConfiguration = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_COS_SHEETNAME, i);
			CTXPayment_CancelBtn_ConfidentialChkBox_Verify.preSettingsCOSAndFullUserEntitlement(hmSetCOSConfiguration);
		} catch (Exception e) {
			Log.errorHandler("Error in script testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While Pre-Setting SAM>>Company>>User>>Full Entitlement   ", e);
		}

		// START - 1st TestCase - RCK Payment--Create Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Confidential Check Box and Recipient Information and Payment
		// Information(Check No/Amount)
		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046"
				+ "Create a Recipient Then Click On Cancel Button And Validate Confidential CheckBox Under RCK Payments");
		// Each step has its own catch, so a failure is logged and the next step still runs, on
		// whatever page the browser was left.
		try {
			// Login and navigate to Create Payment Page
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeRCK);
			CreateRCKPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo, hmAddRecipentInfoRequired, 6, 6, 1);

		} catch (Exception e) {
			Log.errorHandler("Error in script Test Case 1(Flow1) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While Creating RCK Payments "
					+ "And Verifies Confidential CheckBox After Pushing Cancel Button", e);
		}
		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046"
				+ "Enter Amount And Check Number Under Payments Page>> RecipientList Then Click On Submit And Validate Submitted Payment");
		try {
			// Enter Amount,Check No Then Submit the Payment And Verify It under
			// Payment Center
			enterAmountAndChkNo_Submit__searchAndverify_SubmittedPayment(hmAddRecipentInfoRequired, hmCreateAchBatchInfo, 6, 6);
		} catch (Exception e) {
			Log.errorHandler("Error in script Test Case 1(Flow2) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While "
					+ "Entering The Amount,Check Number Submitting The Payment And Validating For Submitted Payment", e);
		}
		// END - 1st TestCase - RCK Payment--Create Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Confidential Check Box and Recipient Information and Payment
		// Information(Check No/Amount)

		// START - 2nd TestCase - RCK Payment--Edit Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Confidential Check Box and Recipient Information and Payment
		// Information(Check No/Amount)
		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151"
				+ "Search And Edit RCK Payments Create Recipients Twice Then Click On Cancel Button And Validate Confidential CheckBox");
		// This flow edits the payment submitted in test case 1, so it depends on that case having
		// completed. The search uses batch row 8.
		try {
			// Search the Payment To Edit It
			searchPayment(hmCreateAchBatchInfo);
			// Loop count 2 is used when editing and 1 when creating. It is handed on to the
			// recipient-creation helper.
			CreateRCKPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo, hmAddRecipentInfoRequired, 8, 6, 2);

		} catch (Exception e) {
			Log.errorHandler("Error in script Test Case 2(Flow1) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While Editing RCK Payments "
					+ "And Validating Confidential CheckBox After Pushing Cancel Button Under Create New Recipient Frame", e);
		}
		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151"
				+ "Enter The Amount,Check Number Submit The Payment And Validate For Submitted Payment");
		try {

			// Enter Amount,Check No Then Submit the Payment And Verify It under
			// Payment Center
			enterAmountAndChkNo_Submit__searchAndverify_SubmittedPayment(hmAddRecipentInfoRequired, hmCreateAchBatchInfo, 8, 6);
		} catch (Exception e) {
			Log.errorHandler("Error in script Test Case 2(Flow2) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While "
					+ "Entering The Amount,Check Number Submitting The Payment And Validating For Submitted Payment", e);
		}
		// END - 2nd TestCase - RCK Payment--Edit Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Confidential Check Box and Recipient Information and Payment
		// Information(Check No/Amount)

		// START - 3rd TestCase - RCK Payment--Create Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Approve On Submit Check Box and Recipient Information and Payment
		// Information(Check No/Amount)
		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046"
				+ "Create a Recipient Then Click On Cancel Button And Validate Approve On Submit CheckBox Under RCK Payments");
		try {
			// Navigate back To Create RCK Payment Page With Required Batch
			// Information And Create Recipients Twice After Pushing Cancel
			// Button
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sPaymentTypeRCK);
			// The same routine is reused for the Approve On Submit flows; only the batch row
			// differs (7 here, 9 in case 4).
			CreateRCKPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo, hmAddRecipentInfoRequired, 7, 6, 1);
		} catch (Exception e) {
			Log.errorHandler("Error in script Test Case 3(Flow1) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While Creating RCK Payments "
					+ "And Validating Approve On Submit CheckBox After Pushing Cancel Button Under Create New Recipient Frame", e);
		}

		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046"
				+ "Enter The Amount,Check Number Submit The Payment And Validate For Submitted Payment");
		try {

			// Enter Amount,Check No Then Submit the Payment And Verify It under
			// Payment Center
			enterAmountAndChkNo_Submit__searchAndverify_SubmittedPayment(hmAddRecipentInfoRequired, hmCreateAchBatchInfo, 7, 6);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in script Test Case 3(Flow2) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While "
					+ "Entering The Amount,Check Number Submitting The Payment And Validating For Submitted Payment", e);
		}

		// END - 3rd TestCase - RCK Payment--Create Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Approve On Submit Check Box and Recipient Information and Payment
		// Information(Check No/Amount)

		// START - 4th TestCase - RCK Payment--Edit Payment Page--Create New
		// Recipinet--Submit Recipient--Create Another--Cancel Button--Verify
		// Approve On Submit Check Box and Recipient Information and Payment
		// Information(Check No/Amount)
		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151"
				+ "Search And Edit RCK Payments Create Recipients Twice Then Click On Cancel Button And Validate Approve On Submit CheckBox");
		try {
			// Search the Payment To Edit It
			searchPayment(hmCreateAchBatchInfo);
			CreateRCKPayment_Validate_ConfidentialCheckBox(hmCreateAchBatchInfo, hmAddRecipentInfoRequired, 9, 6, 2);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in script Test Case 4(Flow1) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While Editing RCK Payments "
					+ "And Validating Approve On Submit CheckBox After Pushing Cancel Button Under Create New Recipient Frame", e);
		}

		Log.startTestCase("5.1.1.FP1_CB_Payments_RCK_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151"
				+ "Enter The Amount,Check Number Submit The Payment And Validate For Submitted Payment");
		try {
			// Enter Amount,Check No Then Submit the Payment And Verify It under
			// Payment Center
			enterAmountAndChkNo_Submit__searchAndverify_SubmittedPayment(hmAddRecipentInfoRequired, hmCreateAchBatchInfo, 9, 6);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in script Test Case 4(Flow2) testACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes() While "
					+ "Entering The Amount,Check Number Submitting The Payment And Validating For Submitted Payment", e);

		} finally {
			// Restoring The COS Settings of the Company in SAM
			hmSetCOSConfiguration = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The company ID in the row is overwritten with the configured corporate ID, so the
			// update applies to the same company the flows logged into.
			hmSetCOSConfiguration.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmSetCOSConfiguration);
			SAMCommon.logoutSAM();
		}

	}

	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

	public static void CreateRCKPayment_Validate_ConfidentialCheckBox(Map<String, String> hmCreateAchBatchInfo, Map<String, String> hmAddRecipentInfoRequired, int iBatchRow,
			int jRecepRow, int iLoopCount) {
		try {
			// The maps passed in are replaced here by rows read from the workbook, so only the row
			// numbers matter. The caller's map and the static field it came from are left
			// unchanged.
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_BatchInfoForPayments_SHEETNAME, iBatchRow);
			hmAddRecipentInfoRequired = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_RecipientInfoForPayments_SHEETNAME, jRecepRow);
			
			// Create the RCK Payment With New Recipients And Verify the Work Flow Check Boxes
			payments_RCK_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother(hmCreateAchBatchInfo, hmAddRecipentInfoRequired, iLoopCount);
		} catch (Exception e) {
			Log.errorHandler("", e);
		}
	}

	/*
	 * Name: verifyPayments() Description: This Function Is Developed To Verify
	 * n Number Of Payments And Verify For Payments Followed By Recipient Name
	 * Input Parameter: Payment Data HashMap Return: None
	 */
	public static void verifyPayments(Map<String, String> hmCreateAchBatchInfo) {
		try {
			// If the Create A Payment button is not shown, this only navigates to the Payment
			// Center and verifies nothing on this call.
			if (!UOBAchPayments.btnCreateAPayment().isVisible()) {
				UOBAchPayments.navigateToPaymentCenter();
			} else {
				// Select the Payment Type From the Drop down and Search
				BasicAchPayment.lnkSearch().waitForVisibility(Log.giAutomationLongTO);
				// An empty payment type leaves the drop-down on its current selection. A missing
				// key gives null, which is not empty, so a selection is still attempted.
				if (!"".equals(hmCreateAchBatchInfo.get(AdvanceACH_Common_Strings.sPaymentType))) {
					BasicAchPayment.lstPymentType().selectByLabel(hmCreateAchBatchInfo.get(AdvanceACH_Common_Strings.sPaymentType));
				}
				BasicAchPayment.lnkSearch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Wait for Payments List
				BasicAchPayment.lnkPaymentNumber(hmCreateAchBatchInfo.get("companyEntryDesc")).waitForVisibility(Log.giAutomationLongTO);
				int iCountXpath = BasicAchPayment.lnkPaymentNumber(hmCreateAchBatchInfo.get("companyEntryDesc")).countXpaths();
				Log.logScriptInfo("NO Of RCK Payments Available Are:" + iCountXpath);
				// A count of zero is only logged and is not treated as a failure.
				if (iCountXpath >= 1) {
					Log.logScriptInfo("Few RCK Payments Are Available As Per The PreCondition");
				}
				// Match the Recipient Name under Payments Center
				if (Payments_PaymentCenter.stRecipientNamePaymentCenter().isVisible()) {
					// Recipient Name Shown Directly in Payment Center
					if (Payments_PaymentCenter.stRecipientNamePaymentCenter().getText().equalsIgnoreCase(UOBAchRecipient.sHmRecipientName)) {
						Log.logScriptInfo("Payment SuccessFully Created/Modified:");
						// Otherwise Open the Recipient Frame And Match the
						// Recipient Name There
					} else {
						if (UOBAchRecipient.lnkRecipientName_PaymentPage().waitForVisibility(Log.giAutomationLongTO)) {
							UOBAchRecipient.lnkRecipientName_PaymentPage().click();
						}
						OBCommon.switchToframe();
						if (Payments_PaymentCenter.stRecipientNamePaymentCenterViewRecipientFrame().waitForVisibility(Log.giAutomationNormalTO)) {
							if (Payments_PaymentCenter.stRecipientNamePaymentCenterViewRecipientFrame().getText().equalsIgnoreCase(UOBAchRecipient.sHmRecipientName)) {
								Log.logScriptInfo("Payment SuccessFully Created Or Modified:");
							}
						}
						// Click On Cancel button to return to Main Frame
						UOBAchRecipient.lnkCancelRecipient().click();
						OBCommon.switchToDefaultContent();
					}
				}
			}
		} catch (Exception e) {

			Log.errorHandler("Error Occurred In verifyPayments() While Verifying For n Number Of Payments And Verifying For Created Payment Followed By Recipient Name", e);
		}
	}

	/*
	 * Name: payments_RCK_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother
	 * () Description: This Function Is Developed To Enter The Batch Information,
	 * Create New Recipients, Cancel The Recipient Frame And Verify The Work Flow
	 * Check Boxes Of The RCK Payment
	 * Input Parameter: Payment Data HashMap Return: None
	 */
	public static void payments_RCK_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother(Map<String, String> hmCreateAchBatchInfo,
			Map<String, String> hmAddRecipentInfoRequired, int jloopcount) {
		try {
			// Enter Batch Information
			ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Payments.enterAchPaymentBatchInformation_RCK(hmCreateAchBatchInfo);
			// Verifies Work Flow Check Boxes under Create Payment Page
			CTXPayment_CancelBtn_ConfidentialChkBox_Verify.checkWorkflowCheckBoxes(hmCreateAchBatchInfo);
			// Click On Create New Button to add RCK payment from Create New
			// Recipient
			CTXPayment_CancelBtn_ConfidentialChkBox_Verify.navigateToCreateNewPage();
			// Create New Recipients from Create New Recipient and Add to RCK
			// Payment
			CTXPayment_CancelBtn_ConfidentialChkBox_Verify.payments_createRecipient_SumbitAnotherRecipient(hmAddRecipentInfoRequired, jloopcount);
			// Click on Cancel Button
			UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
			// Waiting first for the Full Bank List button makes sure the recipient frame has
			// finished loading before Cancel is clicked.
			UOBAchRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.lnkCancelRecipient().click();
			// Cancel closes the recipient frame, so focus goes back to the main page before the
			// Continue button is looked up.
			OBCommon.switchToDefaultContent();
			// The workflow check runs only if Continue appears. If it does not, nothing is checked
			// and nothing is logged here.
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO)) {
				// Verify Work Flow CheckBox Under RCK Payment Page
				CTXPayment_CancelBtn_ConfidentialChkBox_Verify.verifyPaymentsPage_And_BatchInfo_WorkflowChkBoxes(hmCreateAchBatchInfo, OB_UI_Strings.sCreateRCKPaymentHeadLine,
						OB_UI_Strings.sEditRCKPaymentHeadLine);
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured In payments_RCK_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother ( )", e);
		}
	}

	/*
	 * Name: addAmountChkNo_RCKPayment_VerifySubmit() Description: This Function
	 * Is Developed To Enter Amount And Check Number, Submit The RCK Payment And
	 * Verify The Submission
	 * Input Parameter: Payment Data HashMap Return: None
	 */
	public static void addAmountChkNo_RCKPayment_VerifySubmit(Map<String, String> hmCreateAchBatchInfo, Map<String, String> hmAddRecipentInfoRequired) {
		// Enter Amount and Submit RCK Payments
		try {
			// Retrieve the Recipient Name From UI
			UOBAchRecipient.sHmRecipientName = UOBAchRecipient.lnkRecipientName_PaymentPage().getText().trim();
			System.out.println(UOBAchRecipient.sHmRecipientName);
			// Enter Amount And Check Number Under Recipient List
			if (hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sCreate)) {
				BasicAchPayment.tfRecipientChkNo(0).setText(hmAddRecipentInfoRequired.get(UOBAchPayments.sHmCheckNumber));
				BasicAchPayment.tfRecipientAmount(0).setText(hmCreateAchBatchInfo.get(UOBAchPayments.sHmAmountArray));
			} else if (hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sEdit)) {
				// In edit mode, every recipient row from iZeroValue to iTwoValue (inclusive) gets
				// the same amount and check number from the sheet. In create mode only row 0 is
				// filled.
				for (int iAmountRow = OB_UI_Strings.iZeroValue; iAmountRow <= OB_UI_Strings.iTwoValue; iAmountRow++) {
					BasicAchPayment.tfRecipientAmount(iAmountRow).setText(hmCreateAchBatchInfo.get(UOBAchPayments.sHmAmountArray));
					BasicAchPayment.tfRecipientChkNo(iAmountRow).setText(hmAddRecipentInfoRequired.get(UOBAchPayments.sHmCheckNumber));
				}
			} else {
				Log.errorHandler("Error In Add/Edit Amount");
			}

			// Click On Continue Button from Recipient List
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
			if (ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationLongTO)) {

				// The trailing space is part of the text searched for on the preview page.
				Browser.validateTextExists(sPreviewPayments, Log.giAutomationLongTO);
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
				OBCommon.verifySuccessfulSubmit();
			} else {
				Log.errorHandler("Error Occurred While Verifying RCK Payment Page ");
			}

		} catch (Exception e) {
			Log.errorHandler("Error Occured In payments_RCK_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother ( )", e);
		}
	}

	/*
	 * Name: enterAmountAndChkNo_Submit__searchAndverify_SubmittedPayment()
	 * Description: This Function Is Developed To Submit And Verify Payments
	 * Input Parameter: Payment Data HashMap Return: None
	 */
	public static void enterAmountAndChkNo_Submit__searchAndverify_SubmittedPayment(Map<String, String> hmAddRecipentInfoRequired, Map<String, String> hmCreateAchBatchInfo,
			int iBatchRow, int iRecipentRow) {
		try {
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_BatchInfoForPayments_SHEETNAME, iBatchRow);
			hmAddRecipentInfoRequired = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_RecipientInfoForPayments_SHEETNAME, iRecipentRow);
			// Submission has to come before verification, because it sets the recipient name that
			// verifyPayments compares against.
			addAmountChkNo_RCKPayment_VerifySubmit(hmCreateAchBatchInfo, hmAddRecipentInfoRequired);
			verifyPayments(hmCreateAchBatchInfo);
		} catch (Exception e) {
			Log.errorHandler("Error in search_And_verify_Payments() While Verifying Payments", e);
		}
	}

	/*
	 * Name: searchPayment() Description: This Function Is Developed To Search
	 * Payment
	 * Input Parameter: Payment Data HashMap Return: None
	 */
	public static void searchPayment(Map<String, String> hmCreateAchBatchInfo) {
		try {
			// Batch row 8 is always used, whatever map is passed in. Both edit flows therefore
			// search with the same row-8 data, even when the flow that follows loads batch row 9.
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CREATE_PAYMENTS_FILENAME, sTESTDATA_BatchInfoForPayments_SHEETNAME, 8);
			BasicAchPayment.searchPayment(hmCreateAchBatchInfo);
		} catch (Exception e) {
			Log.errorHandler("Error in searchPayment() While Searching Payments", e);
		}
	}
}
