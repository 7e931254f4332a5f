/*
 * Runs the ILV payment approval workflow checks as one JUnit test against the corporate ID, user
 * and password held in UOBSetup. setUp fills the Log script globals, starts logging and the
 * browser, and loads the UOB properties. The test first applies the ILV parameters and COS row 5
 * at SAM and logs in to OB, then runs six test cases in a fixed order, each reloading payment and
 * recipient data into shared fields. Each case has its own try/catch, so a failure is logged and
 * the next case still runs. The finally block reapplies COS row 11 at SAM without logging in, and
 * tearDown stops the logger.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/*******************************************************************************
* Objectives of this automation fixture: <ILV Payment - Approval Workflow Validation>
* To verify the create, edit, approve and reject functions of the approval workflow.
*******************************************************************************/

public class ILVPaymentApprovalWorkflowValidation_Fix1 {	
	//ILV testdata file name and sheet names
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Both sheets sit in the same workbook; getTestDataFromSheets reads one row from each.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	/**
	 * The row read from this sheet is chosen by the caller of updateCOSSettingsAndLoginToOB: row 5
	 * before the cases and row 11 in the finally block.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	/**
	 * Row 22 of this sheet is the only row ever read, on every call of
	 * updateCOSSettingsAndLoginToOB.
	 */
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	//Test Description
	private static final String sTestDescription = "ILV_Payment_Approval_Workflow_Validation : ";

	/**
	 * These maps are replaced on every data load, so each test case sees only the row it fetched
	 * and its own randomized recipient name.
	 */
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;
	/**
	 * Holds the last payment number returned by createILVPayment; every case that uses it assigns
	 * it first, so no case relies on an earlier case's payment.
	 */
	private String sCreatedPaymentNumber; 
		
	@Before
	public void setUp() throws Exception {
		// The class name becomes the test area path, e.g. uob.scripts.ob.x becomes the project
		// path followed by uob\scripts\ob\x.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing Approval workflow in ILV Payments.";
		Log.gsScriptAuthor = "Jane Doe"; 
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");		
		Log.initialize();
		Log.logBanner("Setup for verifying Approval workflow in ILV Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testILVPaymentApprovalWorkflowValidation_Fix1 () {		
		// The outer try lets the finally block restore the COS even if something throws outside
		// the per-case try blocks.
		try {
			//GBS-35759_International Low ValuePayment_Approve_Fixed1_AppOnSubmit_Create_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_AppOnSubmit_Create_IT5_UOB5.1.2");
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(18, 25);
				//Update the COS at SAM first
				updateCOSSettingsAndLoginToOB(5, true);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				// Scheduled is expected straight after creation, with no separate approval step.
				International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_AppOnSubmit_Create_IT5_UOB5.1.2", ex);
			}
			
			//GBS-35759_International Low ValuePayment_Approve_Fixed1_AppOnSubmit_Edit_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_AppOnSubmit_Edit_IT5_UOB5.1.2");
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(18, 25);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				// The payment created just above is edited, and after the edit it is again
				// expected to reach Scheduled without a separate approval.
				International_ILV_Payments.editAndCheckApproveOnSubmit(sCreatedPaymentNumber);
				International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_AppOnSubmit_Edit_IT5_UOB5.1.2", ex);
			}
		
			//GBS-35759_International Low ValuePayment_Approve_Fixed1_PendingAdd_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_PendingAdd_IT5_UOB5.1.2");
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(17, 25);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				// Both rounds create a payment, approve it from the All table and expect
				// Scheduled; they differ only in the last boolean passed to
				// rejectOrApprovePayments.
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, Payments_PaymentCenter.sApprovePayment, false);
				International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
				
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_PendingAdd_IT5_UOB5.1.2", ex);
			}	
			
			//GBS-35759_International Low Valuepayment_Approve_Fixed1_Reject_FromLink_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low Valuepayment_Approve_Fixed1_Reject_FromLink_IT5_UOB5.1.2");
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(17, 25);
				// Creation, rejection and the status check all happen inside this call, so
				// sCreatedPaymentNumber is left unchanged.
				International_ILV_Payments.rejectAndVerifyPaymentStatusLink(hmILVPaymentInfo, hmILVRecipientInfo);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Valuepayment_Approve_Fixed1_Reject_FromLink_IT5_UOB5.1.2", ex);
			}	
			
			//GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed1_Reject_FromList_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed1_Reject_FromList_IT5_UOB5.1.2");
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(17, 25);
				// Same flow as the previous case, but the call's name points to selecting the
				// payment by its check box in the list rather than by a link.
				International_ILV_Payments.rejectAndVerifyPaymentCheckBox(hmILVPaymentInfo, hmILVRecipientInfo);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed1_Reject_FromList_IT5_UOB5.1.2", ex);
			}	
			
			//GBS-35759_International Low ValuePayment_Approve_Fixed1_PendingAdd_Multi_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_PendingAdd_Multi_IT5_UOB5.1.2");
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(17, 25);
				// Two payments are handled in one pass with the approve action, and each is
				// expected to end in Scheduled.
				International_ILV_Payments.rejectApproveAndVerifyMultiPayments(hmILVPaymentInfo, hmILVRecipientInfo, 2, Payments_PaymentCenter.sApprovePayment, 
						Payments_PaymentCenter.sStatusScheduled);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low ValuePayment_Approve_Fixed1_PendingAdd_Multi_IT5_UOB5.1.2", ex);
			}	
		} catch (Exception ex) {
			// Reached only for exceptions not caught by a per-case block; the COS is restored in
			// the finally block whether or not this runs.
			Log.errorHandler("Error occurred in testILVPaymentApprovalWorkflowValidation_Fix1", ex);
		} finally {
			//Return the COS of the Environment to the previous state
			updateCOSSettingsAndLoginToOB(11, false);
		}
	}

	@After
	public void tearDown() throws Exception {
		//Terminate the logger
		Log.terminate();
	}
	
	/******************************************************************************************************************
	* Purpose: 
	*	Updates the company COS settings and the ILV parameters at SAM,
	*	and logs in to OB if required
	* @return
	*	void   
	*******************************************************************************************************************/
	private void updateCOSSettingsAndLoginToOB(int iCOSSheetRowNumber, boolean bLoginToOB) {
		try {
			// The COS row comes from the caller, so the same method both applies the test settings
			// and restores the earlier ones.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, iCOSSheetRowNumber);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22); 
			// The company ID from the sheet is overwritten with the UOBSetup corporate ID, so the
			// COS always goes to the company the OB user logs in to.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			//Configure ILV at SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The ILV parameters are configured and submitted before the company COS is updated,
			// all in the same SAM session.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			//Login to OB as required
			if (bLoginToOB) {
				// The login uses the stored credentials unchanged; with false, as in the finally
				// block, the browser stays on SAM.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
		} catch (Exception ex) {
			// Errors are logged and not rethrown, so the caller goes on even if the settings were
			// not applied.
			Log.errorHandler("Error occurred in updateCOSSettingsAndLoginToOB", ex);
		}
	}
	
	/******************************************************************************************************************
	* Purpose: 
	*	Fetches the testdata for ILV Payments 
	* @return
	*	void   
	*******************************************************************************************************************/
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			//Fetch the test data from excel files for all the tests run in this fixture
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			// Appending a date-based random value gives each created payment a new recipient name,
			// so repeated creations in one run do not reuse a name.
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			//Reset the recipient name and Payment Date according to requirement
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// The payment date from the sheet is always replaced with sDefaultData, whatever the
			// row holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch (Exception ex) {
			// On failure the error is only logged, so the fields may still hold the previous
			// case's data or a partly updated map.
			Log.errorHandler("Error occurred in getTestDataFromSheets", ex);
		}
	}
}
