/*
 * Runs one JUnit test of per-user approval limits for Canada AFT payments against the existing
 * corp named in UOBSetup rather than a new company. After configuring Canada parameters and COS
 * settings in SAM, TC#1 sets a user approval limit and expects the limit-crossed error. It checks
 * this when approving from the payment center checkbox or status link, and when creating or
 * editing with approve on submit. TC#2 expects successful approvals for a smaller row, and TC#3
 * repeats both checks inside a SAM assist session. userApprovalLimitCheck shares
 * sCreatedPaymentNumber across calls, so a call that creates no payment approves the one made by
 * the previous creating call.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * One test method runs three groups of flows in order, with each group in its own try block so
 * that one failing group does not stop the next.
 */
public class CanadaPaymentUserApprovalLimitValidation {

	private static final String sTESTDATA_CANADA_FILENAME = "CanadaAFTPayments";
	private static final String sTESTDATA_CAN_PAYMENT_SHEETNAME = "Payments";
	private static final String sTESTDATA_CAN_RECIPIENT_SHEETNAME = "Recipients";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_CANADA_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_CANADAPARAMS_SHEETNAME = "CanadaAFTParameters";
	/**
	 * Prefix for the banner and error text of each test group.
	 */
	private static final String sTestDescription = "Canada_Payment_User_Approval_Limit_Validation" +" : ";

	Map<String, String> hmCanadaPaymentInfo;
	Map<String, String> hmCanadaRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmCanadaParam;
	/**
	 * Assigned only when userApprovalLimitCheck creates a payment. Later calls with
	 * bCreateNewPayment false reuse it.
	 */
	String sCreatedPaymentNumber;
	String sCreatedPaymentNumber2;
	/**
	 * Amount limit read from the current payment row, and replaced on each getTestDataFromSheets
	 * call.
	 */
	String sAmountLimit;

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing User related payment Approval Limits in Canada Payments.";
		Log.gsScriptAuthor = "Jane Doe";
		// Builds a backslash path from the class name, for example
		// uob\scripts\ob\payments\canada\... under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize Log/reporting settings
		Log.initialize();

		Log.logBanner("Setup for verifiying user related payment Approval limits in Canada Payments.");
		Browser.start();
		// UOBSetup properties must be loaded before the test, which reads gsUOBCorpId and the SAM
		// credentials.
		UOBSetup.loadUOBProperties();
		
	}

	@Test
	public void testCanadaPaymentUserApprovalLimitValidation() {

		try {

			// COS row 5 and Canada parameter row 22 drive the SAM setup.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 5);
			hmCanadaParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_CANADA_PARAM_FILENAME,
					sTESTDATA_CANADAPARAMS_SHEETNAME, 22);

			// The COS row is keyed to the corp from the properties, so the settings apply to that
			// existing company.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Both the parameter changes and the COS update below need this SAM session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMConfiguration.configureCanadaAFTParam(hmCanadaParam);
			SAM_Configuration_FeatureEnablementParameters
			.previewAndSubmit_FeatureEnablementParamChanges();

			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			/************************************************************************************************************************************/
			
			//Test case to check limits when approving new payment.
			
			Log.logBanner("TC#1: " +sTestDescription + "CanadaAFTPayment_AFTPmt_UserApproveLimit_UOB5.1.2");
			
			try {
			
			// Row 22 is loaded here only to get sAmountLimit for setLimitsInSamAndLoginToOB. Each
			// userApprovalLimitCheck call reloads its own rows.
			getTestDataFromSheets(22, 25);
			SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sUserApprovalLimit, sAmountLimit,
					CanadaAFTCommon.sPaymtType);
			
			//chk for user approval
			Log.startTestCase("Flow 1 : Proper error message is shown while approving a new payment through payment Center Chk box..");
			// Creates a payment from row 22 and approves it through the checkbox, expecting the
			// approval-limit error.
			userApprovalLimitCheck(22, 25, International_ILV_Payments.sApprovalLimitCrossedErr, true, true);
			
			// status link for user approval
			Log.startTestCase("Flow 2 : Proper error message is shown while approving a new payment through payment Center Status link..");
			// Creates nothing, so it approves the row 22 payment from flow 1 again, this time
			// through the status link.
			userApprovalLimitCheck(22, 25, International_ILV_Payments.sApprovalLimitCrossedErr, false, false);
			
			//new check for amount limits
			Log.startTestCase("Flow 3 : Proper error message is shown while creating a new payment with approve on submit checked.");
			// Row 20 with the true flag covers creation with approve on submit. Row 21 with false
			// below covers editing.
			getTestDataFromSheets(20, 25);
			CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo, true,
					International_ILV_Payments.sApprovalLimitCrossedErr);

			//edit check for amount limits
			Log.startTestCase("Flow 4 : Proper error message is shown while editing an existing payment with approve on submit checked.");
			getTestDataFromSheets(21, 25);
			CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo, false,
					International_ILV_Payments.sApprovalLimitCrossedErr);
			}
			catch (Exception E){
				Log.errorHandler("Error occurred in " + "TC#1: " +sTestDescription + "CanadaAFTPayment_AFTPmt_UserApproveLimit_UOB5.1.2", E);
			}
			/************************************************************************************************************************************/

			// check for user approval of new payment 
			Log.logBanner("TC#2: " +sTestDescription + "CanadaAFT_NonRep_Create_UserApprFFLimit_UOB5.1.2");
			try{
			Log.startTestCase("Flow 1 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center Chk box.");
			// Row 21 is expected to stay within the user limit, since the success message is
			// checked instead of the error.
			userApprovalLimitCheck(21, 25, International_ILV_Payments.sSuccessApprovalmsgThruChk,true, true);
			
			//Status link in payment center
			Log.startTestCase("Flow 2 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center status link");
			// Creates a new payment, because flow 1 already approved the previous one.
			userApprovalLimitCheck(21, 25, International_ILV_Payments.sSuccessApprovalmsgThruLink,
					true, false);
			}
			catch (Exception E){
				Log.errorHandler("Error occurred in "+ "TC#2: " + sTestDescription + "CanadaAFT_NonRep_Create_UserApprFFLimit_UOB5.1.2", E);
			}
			/************************************************************************************************************************************/
			
			Log.logBanner("TC#3: " +sTestDescription + "CanadaAFT_NonRep_Create_UserApprFFLimit_OBO_UOB5.1.2");
			try {
			//assist / Navigate into CB
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
			
			// check for user approval of new payment for Canada AFT
			Log.startTestCase("Flow 1 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center Chk box.");
			userApprovalLimitCheck(21, 25, International_ILV_Payments.sSuccessApprovalmsgThruChk,
					true, true);
			
			//Status link in payment center
			Log.startTestCase("Flow 2 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center status link");
			userApprovalLimitCheck(21, 25, International_ILV_Payments.sSuccessApprovalmsgThruLink,
					true, false);
			
			//check for user approval limit
			Log.startTestCase("Flow 3 : Proper error message is shown while approving a new payment through payment Center Chk box..");
			// Within the assist session, the error flows reuse rows 22 and 25. Flow 4 creates
			// nothing and reuses flow 3's payment.
			userApprovalLimitCheck(22, 25, International_ILV_Payments.sApprovalLimitCrossedErr,
					true, true);
			
			// status link for user approval
			Log.startTestCase("Flow 4 : Proper error message is shown while approving a new payment through payment Center Status link..");
			userApprovalLimitCheck(22, 25, International_ILV_Payments.sApprovalLimitCrossedErr,
					false, false);
			}
			
			catch (Exception E){
				Log.errorHandler("Error occurred in " + "TC#3: " +sTestDescription + "CanadaAFT_NonRep_Create_UserApprFFLimit_OBO_UOB5.1.2", E);
			}
		} catch (Exception E) {
			// Reached when the SAM setup steps fail, which skips every test group.
			Log.errorHandler("Error occurred in testCanadaPaymentUserApprovalLimitValidation", E);
		}
		finally{
			// Only limits are reset, because this test does not change the UOBSetup globals.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.resetPaymentlimits(CanadaAFTCommon.sPaymtType);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp after each test.
		Log.terminate();
	}
	
	/**
	 * Loads the payment and recipient rows, gives the recipient a fresh "Rname" name, and sets the
	 * payment date to the default value. Failures are logged, so the maps can keep the values from
	 * the previous call.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmCanadaPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmCanadaRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME,
					sTESTDATA_CAN_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmCanadaRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			hmCanadaPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
			sAmountLimit = hmCanadaPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * Reloads data, optionally creates a credit AFT payment and records its number, then approves
	 * that number from the payment center's all-payments table. It then checks for sExpectedMsg.
	 * bAppThroughChkBox chooses between the checkbox and the status link.
	 */
	private void userApprovalLimitCheck(int iPaymentRow, int iRecipientRow, String sExpectedMsg, boolean bCreateNewPayment,
			boolean bAppThroughChkBox) {

		try {

			getTestDataFromSheets(iPaymentRow,iRecipientRow);
			if (bCreateNewPayment) {
				CanadaAFTPayment.createAFTPaymentWithAllFields("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo);
				// Appending an empty string turns the returned payment number into the String that
				// the approval call takes.
				sCreatedPaymentNumber = CanadaAFTPayment.getPaymentNumber()+ "";
			}
			// approve transaction
			Payments_PaymentCenter.
			rejectOrApprovePayments(Payments_PaymentCenter.sTableAll,
					sCreatedPaymentNumber, Payments_PaymentCenter.sApprovePayment, bAppThroughChkBox);
			// Waits up to Log.giAutomationLongTO for the expected error or success text to appear.
			Browser.validateTextExists(sExpectedMsg, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in userApprovalLimitCheck", e);
		}
	}
}
