/*
 * JUnit test that checks a corporate user's credit-only and then debit-only CCD payment
 * entitlements in two rounds. The test method first reads settings rows from the
 * ACHAdvancePayments workbook into the map fields and applies them through SAMCommon.sam_Settings
 * with custom entitlement access. It then calls validateUserCreditORDebitOnlyEntitlement for the
 * credit type, reapplies settings with a second entitlement row, and validates the debit type. The
 * validation logs in, adds recipients through addRecipientToPayment, checks the payment-type field
 * and submits through submitCCDPayment. A finally block re-runs sam_Settings with full entitlement
 * access, and setUp must have loaded the UOB properties that supply the user credentials.
 */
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;

public class ACHAdvanceCCDPayments_UserEntitlementValidation_Set2 {

	/**
	 * Workbook name shared by every spreadsheet read; each read pairs it with one of the
	 * sheet-name constants below and a row number.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Each map holds one workbook row read in the test method, and the same maps are passed to all
	 * three sam_Settings calls, including the restore in finally.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;	
	Map<String, String> hmSetBillPayParm;
	/**
	 * Reassigned on every call of validateUserCreditORDebitOnlyEntitlement, so it holds the
	 * payment row for the type validated last.
	 */
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmRecipientInfo;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSetUserCustomEntitle;
	
	
	@Before
	public void setUp() throws Exception {
		// The class name feeds the test-area path: its dots become backslashes, so
		// "uob.scripts.ob.payments.ach.ccd.X" is appended to the project path as
		// "uob\scripts\ob\payments\ach\ccd\X".
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This scripts validates the user view/create credit only CCD payment when credit only CCD payment entitlement provided. Also it validates the user can view/create debit only CCD payment when debit only CCD payment entitlement provided.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The global script fields are set before Log.initialize, which runs before the banner is
		// logged.
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - This scripts validates the user view/create credit only or debit only CCD payment when credit only or debit only CCD payment entitlement provided.");
		Browser.start();
		// Supplies the corporate id, user and password read later by the test method and by the
		// login calls.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceCCDPayments_UserEntitlementValidation_Set2() throws BiffException, IOException {
		try{
			Log.logBanner("Performing SAM Default settings and Flow 3......");			
			// Reading data from test data excel
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// The ACH default and funding-account maps both come from row 7 of the COS settings
			// sheet, while the company settings use row 12.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// First pass sets all eight flags to true and applies the custom entitlements from row
			// 3 for the credit-only round.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess, this.hmEditCmpySettings, this.hmSetACHPymtDefltParm,
					this.hmSetACHPymtFunAccParm, this.hmSetFetrEnbleParm, this.hmSetBillPayParm, this.hmSetUserCustomEntitle);
			
			// Start testing User can view/create Credit Only CCD Payment entitlement
			validateUserCreditORDebitOnlyEntitlement(OB_UI_Strings.sCreditPaymentType);
			
			// Apply the custom entitlements for Debit Only CCD Payment
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 4);
			// Second pass loads entitlement row 4 and keeps only the first, second and eighth
			// flags true before the debit-only round.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess, this.hmEditCmpySettings, this.hmSetACHPymtDefltParm,
					this.hmSetACHPymtFunAccParm, this.hmSetFetrEnbleParm, this.hmSetBillPayParm, this.hmSetUserCustomEntitle);
			
			// Start testing User can view/create Debit Only CCD Payment entitlement
			validateUserCreditORDebitOnlyEntitlement(OB_UI_Strings.sDebitPaymentType);
			
			
		}
		catch(Exception e){
			// The exception is logged here, and the finally block still restores full entitlement
			// access using whatever map values were read before the failure.
			Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		}
		finally{
			// Restore full entitlement access for the user
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, this.hmEditCmpySettings, this.hmSetACHPymtDefltParm,
					this.hmSetACHPymtFunAccParm, this.hmSetFetrEnbleParm, this.hmSetBillPayParm, this.hmSetUserCustomEntitle);
		}
	}
	
	/**
	 * The purpose of this method is to validate user can view/create Credit or Debit only CCD Payment based on the entitlement
	 * @param sPaymentType - Credit or Debit only CCD Payment
	 */
	public void validateUserCreditORDebitOnlyEntitlement(String sPaymentType){
		// Verify a CSR with Credit or Debit Only CCD Payment entitlement can view that CCD Payment type
			String[] sPaymentnumber = null;
		try{
			// Only the credit type, compared case-insensitively, selects CCD row 1; any other
			// value takes row 17.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
				this.hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);	
			}
			else {
				this.hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 17);		
			}
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs once, for iRCount 1, so the list holds only recipient row 1 at index
			// 0, which addRecipientToPayment reads for its first recipient.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
			hmRecipientList.add(Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			String sTestCaseDescription = "Validating a CSR with" + sPaymentType
					+ "only CCD payment entitlement can view cerdit only payment.";
			// The credit round is logged as Flow 3 and the debit round as Flow 6.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 3");
			else 
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 6");
			
			//Login as UOBCORPFirstUser
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This session stays open for the rest of the method, because submitCCDPayment is
			// later called with login off and logout on.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
			// create CCD Payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);	
			// Recipients are added before the payment-type field is checked.
			addRecipientToPayment(hmCreateCCDPayment, hmRecipientList);		
			
			// A pass needs the field at index sOneValue to be visible and its trimmed text to
			// equal the expected type, ignoring case; a hidden field and a wrong text both log the
			// same error.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)) {
				// validate Credit Only CCD Payment is enabled.
				if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).isVisible()) {
					if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).getText().trim()
							.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
						Log.logScriptInfo("Credit only CCD Payment is enabled as expected");
					else
						Log.errorHandler("Credit only CCD payment is not enabled. The expected behavior is the user should have credit only CCD payment.");
				} else {
					Log.errorHandler("Credit only CCD payment is not enabled. The expected behavior is the user should have credit only CCD payment.");
				}
			}
			else {
				// validate Debit Only CCD Payment is enabled.
				if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).isVisible()) {
					if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).getText().trim()
							.equalsIgnoreCase(OB_UI_Strings.sDebitPaymentType))
						Log.logScriptInfo("Debit only CCD Payment is enabled as expected");
					else
						Log.errorHandler("Debit only CCD payment is not enabled. The expected behavior is the user should have Debit only CCD payment.");
				} else {
					Log.errorHandler("Debit only CCD payment is not enabled. The expected behavior is the user should have Debit only CCD payment.");
				}
			}
			
			
			// Start Testing user can only create Credit only CCD Payment/Debit only CCD Payment.
			
			sTestCaseDescription = "Validating a CSR with" + sPaymentType
					+ " only CCD payment entitlement can only create cerdit only payment.";
			// The credit creation check is logged as Flow 2 and the debit one as Flow 5.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType))
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 2");
			else 
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 5");

			// Login is skipped because the session opened above is reused, and logout ends that
			// session after submission.
			sPaymentnumber = submitCCDPayment(OB_UI_Strings.bFalse, OB_UI_Strings.bTrue, hmCreateCCDPayment,
					hmRecipientList);
			// Index 0 of the result holds the status and index 1 the message; submitCCDPayment
			// runs the same check, and this one adds the payment type to the log.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting CCD Payment. The expected behavior is a successful" + sPaymentType + " Only CCD Payment is created");
			}
			else {
				Log.logScriptInfo("CCD Payment with " + sPaymentType + " Only recipient is created successfully as expected.");
			}		
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in method validateUserCreditORDebitOnlyEntitlement.", e);
		}		
	}
				

	/**
	 * The purpose of this method is to create new recipients for ACH Payment
	 * 
	 *
	 * @param hmCreateAch
	 *            - ACH Payment details
	 * @param hmAddRecipientList
	 *            - Array list containing recipient data for the payment
	 */
	public void addRecipientToPayment(Map<String, String> hmCreateAch,
			ArrayList<Map<String, String>> hmAddRecipientList) {
		Map<String, String> hmAddRecipient;
		String sPayStatus = "";
		String delims = "[,]";

		try {
			// Getting number of recipient and recipient type
			int iNumberOfRecipient = Integer.parseInt(hmCreateAch.get(OB_UI_Strings.sNoOfRecipient));
			String sRecipientType = hmCreateAch.get(OB_UI_Strings.sRecipientTypeArray);
			// The regex "[,]" splits on each single comma, and the tokens are compared as split,
			// without trimming.
			String[] sRecipientTypeToken = sRecipientType.split(delims);

			// In the example above, token 1 matches sCreateNew and creates list entry 0, and token
			// 2 stops the loop, so recipients after the first non-matching type are never created.
			for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
				sPayStatus = sRecipientTypeToken[iRepCount - 1];

				// Stop at the first recipient that is not of type "Create New"
				if (!sPayStatus.equalsIgnoreCase(OB_UI_Strings.sCreateNew)) {
					break;
				} else {

					// A count larger than the token array or the recipient list raises an index
					// exception, which is logged in the catch below.
					hmAddRecipient = hmAddRecipientList.get(iRepCount - 1);
					ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);
					
				}
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method addRecipientToPayment", e);
		}
	}
	
	/**
	 * This method submit CCD Payment.
	 * @param bLogin - Flag to Login to OB app
	 * @param bLogout - Flag to Logout from OB app
	 * @param hmCreateCCDPayment - Map for CCD Payment details
	 * @param hmRecipientList - List of maps for recipient details
	 * @return String array containing created payment details 
	 */
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment, ArrayList<Map<String, String>> hmRecipientList){
		
		// Stays null if an exception occurs before createAchPayment returns, and that null is what
		// the method returns.
		String[] sPaymentnumber = null;
		try{
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			// Navigation to the CCD menu happens on every call, whether or not this method logged
			// in.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,
					OB_UI_Strings.sMenuCCD);	
				
			// Create and submit the CCD payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// Status and message come from indexes 0 and 1 of the array returned by
			// createAchPayment, and only the warning and error statuses count as failures.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			}
			else {
				Log.logScriptInfo("CCD Payment is created successfully.");
			}
			
			// Logout runs only after the status check and is skipped if any earlier step throws.
			if (bLogout) {
				OBCommon.logoutApp();
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occured in method SubmitCCDPayment.", e);
		}
		return sPaymentnumber;
		
	}
		

	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, after the test method's finally block has run.
		Log.terminate();
	}

}
