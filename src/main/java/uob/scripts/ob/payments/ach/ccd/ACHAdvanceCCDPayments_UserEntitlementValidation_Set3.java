/*
 * Runs one JUnit test. It checks that a second corporate user, given custom SAM entitlements, sees
 * an existing Advance ACH CCD credit payment and debit payment only in view mode and without a
 * Delete button. The test first applies settings for the first user and then for the second user,
 * using maps read from the ACHAdvancePayments workbook. The maps are kept in fields so the finally
 * block can pass them to sam_Settings again with full entitlement access for the second user.
 * createPreRequisites creates both payments as the first user by calling submitCCDPayment twice.
 * After logging in as the second user, the test checks each payment number in turn.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvanceCCDPayments_UserEntitlementValidation_Set3 {

	/**
	 * Workbook name and sheet names that every Excel.getXlsRowContentAsMap call in this class
	 * reads from.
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
	 * Filled by createPreRequisites. Index 0 holds the credit result and index 1 the debit result.
	 * An entry can be null, or the warning/error marker returned by createAchPayment, when its
	 * submission did not succeed.
	 */
	String[] sCreditDebitPaymentNumbers;

	/**
	 * Settings maps shared by the test body and its finally block. Each is assigned inside the
	 * try, so any map not yet read when an exception occurs is still null when the restore call
	 * runs.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm ;
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmRecipientInfo;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSetUserCustomEntitle;

	/**
	 * JUnit runs this before the test. The Log fields are assigned before Log.initialize, and the
	 * browser is started before the UOB properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {

		// Initialize Logs
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Test Description: - This scripts validates an user who do not have "
				+ "Edit/Delete Advance ACH CCD payment entitlement can not Edit/Delete an existing "
				+ "Advance ACH CCD Payment.";
		Log.gsScriptAuthor = "QA Author";
		// The test area is the project path followed by the class's fully qualified name with each
		// dot turned into a backslash; for example, a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Advance ACH CCD Payments - This scripts validates an user who do not have "
				+ "Edit/Delete Advance ACH CCD payment entitlement can not Edit/Delete an existing "
				+ "Advance ACH CCD Payment.");

		// Launch Browser
		Browser.start();

		// Load UOB Properties
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * This scripts validates an user who do not have Edit/Delete Advance ACH CCD
	 * payment entitlement can not Edit/Delete an existing Advance ACH CCD Payment.
	 * based on the TCs AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB
	 * 5.1.2
	 * @param None
	 * @return None
	 *
	 *
	 */
	@Test
	public void testACHAdvanceCCDPayments_UserEntitlementValidation_Set3()
			throws BiffException, IOException {

		// Any exception from setup, payment creation or validation goes to Log.errorHandler. The
		// finally block still calls sam_Settings for the second user with full entitlement access
		// and the maps as they stand at that point.
		try {
			
			Log.logBanner("Performing SAM Default settings for UOBCorpFirst User......");
			// Load test data from Excel
			hmEditCmpySettings = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							12);
			
			// The default parameter map and the funding account map are both read from index 7 of
			// the COSSettings sheet.
			hmSetACHPymtDefltParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							7);
			
			hmSetACHPymtFunAccParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							7);
			
			hmSetFetrEnbleParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
							5);
			
			hmSetBillPayParm = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,
							6);
			
			hmSetUserCustomEntitle = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
							3);
			
			// The first user gets full entitlement access with the custom entitlement map read
			// from index 3.
			SAMCommon.sam_Settings(true, false, true, true, true, true, true, true,
					UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			
			Log.logBanner("Performing Custom user access to UOBCorpSecond User......");
			
			// The entitlement map is replaced with the one from index 5 before the second user's
			// settings are applied. The finally block later receives this same index-5 map.
			hmSetUserCustomEntitle = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
							5);
			
			// The second user gets custom access with the index-5 entitlements. The later checks
			// expect these entitlements to withhold Edit and Delete on CCD payments.
			SAMCommon.sam_Settings(false, true, false, false, false, false, false, true,
					UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			
			//Create Credit and Debit Payment as UOBCorpFirst User
						
			sCreditDebitPaymentNumbers = createPreRequisites();
			
			// This login comes after payment creation because createPreRequisites ends by logging
			// the first user out.
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
						
			//Validate Edit and Delete Credit and Debit Payments for UOBCorpSecond User
			validateUserCreditORDebitCreateEditDeleteEntitlement(sCreditDebitPaymentNumbers[0], OB_UI_Strings.sCreditPaymentType);
			// The debit check runs in the same session right after the credit check. Each call
			// looks up its own payment number again on the Pending tab.
			validateUserCreditORDebitCreateEditDeleteEntitlement(sCreditDebitPaymentNumbers[1], OB_UI_Strings.sDebitPaymentType);

		} catch (Exception e) {

			// Log the error
			Log.errorHandler(
					"Error occurred while executing test case AdvACHCCD_NRPayment-"
							+ "UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		} finally {
			// Restore Default Settings
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true,
					UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sFullEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		}

	}
	/**
	 * This scripts creates Credit and Debit Payment test data for the script execution.
	 * @param None
	 * @return sPaymentnumber (CCD Credit Paymentnumber, CCD Debit Paymentnumber)
	 *
	 *
	 */
		
	public String[] createPreRequisites() {
		
		// Two slots: the credit payment number first, then the debit one. The array is returned
		// with whatever was filled, even when an exception is caught below.
		String[] sPaymentnumber = new String[2];
		
		try {
		
			
			// Load test data from Excel - CCD Credit and Debit Payments.
			Map<String, String> hmCreateCreditCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
		
			// Credit data comes from index 1 of the CCD sheet, and debit data from index 17.
			Map<String, String> hmCreateDebitCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 17);

			//Prepare Recipient for CCD Payment
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
	
			// The loop runs only for iRCount = 1, so the list holds one recipient map, read from
			// index 1 of the Recipient sheet. Both payments use the same list.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
						iRCount));
			}
			
			//Submission of CCD Paymetns
			
			sPaymentnumber[0] =submitCCDPayment(true,false,hmCreateCreditCCDPayment,hmRecipientList);//Create Credit 
		
			// Order matters here. The credit call logs the first user in and stays logged in; this
			// debit call reuses that session and then logs out.
			sPaymentnumber[1] =submitCCDPayment(false,true,hmCreateDebitCCDPayment,hmRecipientList);//Create Debit
				
			return sPaymentnumber;
			
		} catch (Exception e) {
			
			Log.errorHandler(
					"Error occurred in method createPreRequisites.", e);
		}
		
		// Reached only after an exception was caught; any slot not yet assigned is still null.
		return sPaymentnumber;
	
	}
	/**
	 * This scripts validates user who do not have Edit/Delete Advance ACH CCD
	 * payment entitlement can not Edit/Delete an existing Advance ACH CCD Payment.
	 * based on the TCs AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB
	 * 5.1.2
	 * @param String, String (payment number, payment type)
	 * @return None
	 *
	 *
	 */
	
	
	public void validateUserCreditORDebitCreateEditDeleteEntitlement(String sPaymentNumber, String sPaymentType){
		
		try{
			
			// The description is rebuilt later for the Delete check. Between credit and debit,
			// only the Flow label in the log changes.
			String sTestCaseDescription = "Validating a CSR with no Edit entitlement on "+sPaymentType+" CCD payment can not Edit existing CCD"+
										  sPaymentType+" Payment.";
			
			// The type is compared case-insensitively. A credit payment is reported as Flow 7 for
			// Edit and Flow 8 for Delete; any other type is reported as Flow 13 and Flow 9.
			if(sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
				
				Log.startTestCase(sTestCaseDescription+" - "+
						"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 7");
			}else{
				
				Log.startTestCase(sTestCaseDescription+" - "+
						"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 13");
				
			}
			
			
			// Search the payment in the Payment Center if it is not listed
			if (!Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(
							OB_UI_Strings.sPaymentCenterPendingTab,
							sPaymentNumber).exists(Log.giAutomationNormalTO)) {

							// Reached when the payment link does not appear within
							// Log.giAutomationNormalTO. An advance search by payment number is
							// then run on the Pending tab before the link is clicked.
							Payments_PaymentCenter
									.advanceSearchPaymentUsingPaymentNumber(
											OB_UI_Strings.sPaymentCenterPendingTab,
											sPaymentNumber);
			}

			// Click 'CCD Payment'
			Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(
							OB_UI_Strings.sPaymentCenterPendingTab,
							sPaymentNumber).click();

			// Wait for Cancel Edit CCD Payment link to be displayed
			ACH_Advance_Payments
					.lnkCancel_CreateEditPaymentpage().waitForVisibility(
							Log.giAutomationLongTO);
			
			// Waiting for the Cancel link first gives the payment page time to load. A View CCD
			// Payment headline means read-only access; any other page is logged as an error.
			if (OBCommon.stPageHeadline(OB_UI_Strings.sViewCCDPaymentHeadLine).exists()) {
				Log.logScriptInfo("View only CCD payment is displayed for a user who "
						+ "do not have Edit entitlement to the CCD Payment as expected.");
			} else {
				Log.errorHandler("View only CCD Payment is not displayed for a user"
						+ " who do not have Edit entitlement to the CCD Payment. The expected"
						+ " behavior is to display the View Only CCD Payment page.");
			}
			
			sTestCaseDescription = "Validating a CSR with no Delete entitlement on "+sPaymentType+" CCD payment can not Delete existing CCD"+
					  sPaymentType+" Payment.";

			if(sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
				
				Log.startTestCase(sTestCaseDescription+" - "+
						"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 8");
			}else{
				
				Log.startTestCase(sTestCaseDescription+" - "+
						"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 9");
				
			}
			// This reads the page that the Edit check already opened, so it must run after that
			// check. A Delete button that exists is the failure case.
			if(ACH_Advance_Payments
							.btnDelete_EditDeletePayments().exists()){
				
				Log.errorHandler("Delete button is displayed in the CCD Payment page for the"
						+ " user who do not have entitled to delete CCD Payment. The expected "
						+ "behavior is the delete button should not be displayed.");
			}else{
				
				Log.logScriptInfo("Delete button is not displayed in the CCD payment page for "
						+ "the user who do not have entitled to delete CCD Payment as expected.");
			}
			
		}catch(Exception e){
		
			// Exceptions are caught here and passed to Log.errorHandler with the method name
			// instead of being rethrown.
			Log.errorHandler("Error occured in method validateUserCreditORDebitCreateEditDeleteEntitlement", e);
		}
		
		
	}
	
	/**
	 * This method submits CCD Payment Based on the input
	 * @param boolean, boolean, Map, ArrayList<Map>
	 * @return the payment number of the submitted CCD Payment
	 *
	 */
	
	public String submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment, ArrayList<Map<String, String>>hmRecipientList){
		
		// Stays null if an exception occurs before createAchPayment returns, and in that case the
		// method returns null.
		String[] sPaymentnumber = null;
		
		try{
			
			// When bLogin is false, the caller must already have a logged-in session, as with the
			// debit payment in createPreRequisites.
			if(bLogin){
			
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			}
			
			// 3. Navigate to Create Payment Page for CCD Payment
				ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,
						OB_UI_Strings.sMenuCCD);
				// 3.1 Create the payment
				sPaymentnumber = ACH_Advance_Payments
						.createAchPayment(OB_UI_Strings.sPaymentTypeCCD,
								hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
				// Element 0 of the returned array is either the payment number or a warning/error
				// marker, and element 1 supplies the message. A marker is logged as an error but
				// is still returned to the caller.
				if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
						|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
					Log.errorHandler("Warning/Error message "
							+ sPaymentnumber[1] + " displayed when submitting CCD Payment. "
							+ "The expected behavior is a successful CCD Payment is created");
				} else {
					Log.logScriptInfo("CCD Payment is created successfully.");
				}
				// Logs out only when asked to, and not at all if an earlier step threw.
				if(bLogout){
					OBCommon.logoutApp();
				}
			
		}catch(Exception e){
			Log.errorHandler("Error occured in method SubmitCCDPayment.", e);
		}
		
		return sPaymentnumber == null ? null : sPaymentnumber[0];
	}		
	

	/**
	 * JUnit calls this after the test whatever its outcome; the only call it makes is
	 * Log.terminate.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate Browser
		Log.terminate();

	}

}
