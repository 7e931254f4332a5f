/*
 * Exercises per-user approval limits for international low value (ILV) payments end to end. The
 * test first sets ILV parameters and company COS settings in SAM and refreshes the first corporate
 * user's approvals. It then runs three groups of flows, each creating or reusing a payment and
 * approving it in Payment Center, and checks for either a limit-crossed error or a success
 * message. The flows share the payment maps, sAmountLimit and sCreatedPaymentNumber, so their
 * order matters. A finally block logs back into SAM and resets the low value payment limits.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Testing user approval limits functionality in Payment Center while 
 *  Reviewing and approving Payments created for ILV
 */
public class ILVPaymentUserApprovalLimitValidation {

	// Variable declarations
		private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
		/**
		 * Workbook and sheet names that getTestDataFromSheets reads the payment and recipient rows
		 * from.
		 */
		private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
		private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
		private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

		private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
		private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
		
		
		private final static String sTestDescription = "ILV_Payment_User_Approval_Limit_Validation : ";
		
		
		/**
		 * Refilled on every getTestDataFromSheets call, so each flow sees only the rows it last
		 * asked for.
		 */
		Map<String, String> hmILVPaymentInfo;
		Map<String, String> hmILVRecipientInfo;
		Map<String, String> hmCOSDetails;
		Map<String, String> hmLowValParam;
		/**
		 * Set only when a flow creates a payment; flows that pass bCreateNewPayment false approve
		 * whatever number is left here.
		 */
		String sCreatedPaymentNumber;
		String sCreatedPaymentNumber2;
		String sAmountLimit;
		
		/**
		 * JUnit runs this before the test: logging is initialised first, then the browser is
		 * started and the UOB properties are loaded for the UOBSetup fields used below.
		 */
		@Before
		public void setUp() throws Exception {
			
			// Script Initialization
			Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "Testing User related payment Approval Limits in ILV Payments.";
			Log.gsScriptAuthor = "Jordan Reyes";
			// The class name with dots turned into backslashes is appended to the project path,
			// for example uob.scripts.ob becomes uob\scripts\ob.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
			Log.initialize();
			Log.logBanner("Setup for verifiying user related payment Approval limits in ILV Payments.");
            
			// Test Setup
			Browser.start();
			UOBSetup.loadUOBProperties();
		}

		@Test
		public void testILVPaymentUserApprovalLimitValidation() {
			
			try {
				// COS row 5 and ILV parameter row 22 hold the settings the flows depend on; the
				// company ID is overwritten below so the sheet value is not used.
				hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

				// Company whose Cost of Service settings get updated
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
				// Configure ILV parameters and COS settings in SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMConfiguration.configureLowValueParam(hmLowValParam);
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
				// Runs after the COS update so the first corporate user's approvals reflect the
				// new settings.
				SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			
				Log.logBanner("TC#1: ILV_Payment_User_Approval_Limit_Validation : GBS-35759_International Low Valuepayment_Approve_ApproverLmt_IT5_UOB5.1.2");
				try {
					// Must run before setLimitsInSamAndLoginToOB, because it fills sAmountLimit
					// from payment row 22; without it a null limit would be sent to SAM.
					getTestDataFromSheets(22,25);
					// Setting payment user approval limits in SAM and logging into OB
					SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sUserApprovalLimit, sAmountLimit, International_ILV_Payments.sLowValuePayment);
					Log.startTestCase("Flow 1 : Proper error message is shown while approving a new payment through payment Center Chk box..");
					userApprovalLimitCheck(22,25,International_ILV_Payments.sApprovalLimitCrossedErr, true, true);
					Log.startTestCase("Flow 2 : Proper error message is shown while approving a new payment through payment Center Status link..");
					// Passes bCreateNewPayment false, so it retries approval of the payment
					// created in flow 1, which the limit error left unapproved, this time through
					// the status link.
					userApprovalLimitCheck(22,25,International_ILV_Payments.sApprovalLimitCrossedErr, false, false);
					Log.startTestCase("Flow 3 : Proper error message is shown while creating a new payment with approve on submit checked.");
					// Rows 20 and 21 feed verifyAmountLimitErrMessages, with true for the
					// create-with-approve-on-submit case and false for the edit case, per the test
					// case texts.
					getTestDataFromSheets(20,25);
					International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sApprovalLimitCrossedErr);
					Log.startTestCase("Flow 4 : Proper error message is shown while editing an existing payment with approve on submit checked.");
					getTestDataFromSheets(21,25);
					International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sApprovalLimitCrossedErr);
				
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC#1: ILV_Payment_User_Approval_Limit_Validation : GBS-35759_International Low Valuepayment_Approve_ApproverLmt_IT5_UOB5.1.2", e);
				}			
										
				Log.logBanner("TC#2: ILV_Payment_User_Approval_Limit_Validation : GBS-35759_International Low Value_NonRep_Create_UserApprFFLimit_IT6_UOB5.1.2");
				try {
					Log.startTestCase("Flow 1 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center Chk box.");
					// Row 21 holds an amount that stays within the limit set from row 22, so
					// approval is expected to succeed.
					userApprovalLimitCheck(21,25,International_ILV_Payments.sSuccessApprovalmsgThruChk, true, true);
					Log.startTestCase("Flow 2 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center status link");
					// Creates a fresh payment, since the one from flow 1 has already been
					// approved.
					userApprovalLimitCheck(21,25,International_ILV_Payments.sSuccessApprovalmsgThruLink, true, false);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC#2: ILV_Payment_User_Approval_Limit_Validation : GBS-35759_International Low Value_NonRep_Create_UserApprFFLimit_IT6_UOB5.1.2", e);
				}
				
				Log.logBanner("TC#3: ILV_Payment_User_Approval_Limit_Validation : GBS-35759_International Low Value_NonRep_Create_UserApprFFLimit_OBO_IT6_UOB5.1.2");
				// The same checks are repeated while a SAM user assists the corporate user, to
				// confirm that limits also apply in the assisted session.
				try {
					// Assist corporate user in OB Corp App to check payment limits
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					// Navigate to Default CB page after assisting corp user
					SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
					Log.startTestCase("Flow 1 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center Chk box.");
					userApprovalLimitCheck(21,25,International_ILV_Payments.sSuccessApprovalmsgThruChk, true, true);
					Log.startTestCase("Flow 2 : Successful approval of payment by user if limits are not exceeded for payment amount through payment Center status link");
					userApprovalLimitCheck(21,25,International_ILV_Payments.sSuccessApprovalmsgThruLink, true, false);
					Log.startTestCase("Flow 3 : Proper error message is shown while approving a new payment through payment Center Chk box..");
					userApprovalLimitCheck(22,25,International_ILV_Payments.sApprovalLimitCrossedErr, true, true);
					Log.startTestCase("Flow 4 : Proper error message is shown while approving a new payment through payment Center Status link..");
					// Reuses the payment created in flow 3 of this group, which the limit error
					// left pending.
					userApprovalLimitCheck(22,25,International_ILV_Payments.sApprovalLimitCrossedErr, false, false);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC#3: ILV_Payment_User_Approval_Limit_Validation : GBS-35759_International Low Value_NonRep_Create_UserApprFFLimit_OBO_IT6_UOB5.1.2", e);
				}																				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in testILVPaymentUserApprovalLimitValidation", e);
			} finally {
				// Starting Clean Up
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// In finally so the limits are reset even when a group throws; a new SAM login is
				// needed because the session may still be in OB.
				SAMCompany.resetPaymentlimits(International_ILV_Payments.sLowValuePayment);
								
			}
			
	    }




		/**
		 * JUnit runs this after the test to close the log.
		 */
		@After
		public void tearDown() throws Exception {

			// Script Cleanup
			Log.terminate();
		}

		
		
		///////////////////////////////////////////////// APPLICATION FUNCTIONS //////////////////////////////////////////////////
		
		/**
		 * Method getTestDataFromSheets : Function to read test data from sheets
		 *
		 * @param iPaymentTestDataRow : Row number of payment test data 
		 * @param iRecipientTestDataRow : Row number of recipient test data 
		 * @return None
		 */
		private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
			try {
				hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
						iPaymentTestDataRow);
				hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
						iRecipientTestDataRow);
				// Each read gets a new date-based recipient name, so every created payment adds a
				// distinct recipient.
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,"Rname" + Randomize.genDateBasedRandVal());
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,International_ILV_Payments.sDefaultData);
				// Taken from every payment row read, but only the value present when
				// setLimitsInSamAndLoginToOB runs, from row 22, reaches SAM.
				sAmountLimit = hmILVPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
				// Replaces the sheet's currency value with the fixed value
				// International_ILV_Payments.sPaymentData.
				hmILVPaymentInfo.put(International_ILV_Payments.sAmountCurrencyTestData,
						International_ILV_Payments.sPaymentData);
			}

			catch (Exception e) {
				// Errors are logged and not rethrown, so callers go on with whatever map contents
				// they had before.
				Log.errorHandler("Error occurred in getTestDataFromSheets", e);
			}
		}
		
	    /**
	     * Method userApprovalLimitCheck : Function to verify the user approval limit
	     * 
	     * @param iPaymentRow    : Row number of payment test data sheet
		 * @param iRecipientRow  : Row number of recipient test data sheet 
		 * @param sExpectedMsg   : Expected Message to be shown onscreen cover each flow
		 * @param bCreateNewPayment : Signifies that we need to create a new payment or not
		 * @param bAppThroughChkBox : Approving payment through chk box or another way
	     * @return None
	     */
	    private void userApprovalLimitCheck(int iPaymentRow, int iRecipientRow, String sExpectedMsg, boolean bCreateNewPayment, boolean bAppThroughChkBox) {
	        // Reads the rows even when no payment is created; in that case only sAmountLimit and
	        // the maps change, not the payment being approved.
	        try {	        		        	
	        	getTestDataFromSheets(iPaymentRow, iRecipientRow);
	            if (bCreateNewPayment) {
	                // Stores the new payment number so later calls with bCreateNewPayment false
	                // approve this same payment.
	                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
	            }
	            
	            // Approve the payment from Payment Center
	            Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, Payments_PaymentCenter.sApprovePayment, bAppThroughChkBox);	            	            
	            //Verify Expected message
	            Browser.validateTextExists(sExpectedMsg, Log.giAutomationLongTO);
	            
	        } catch (Exception e) {
	            // The exception is logged and swallowed, so the calling test case goes on to its
	            // next flow.
	            Log.errorHandler("Error occurred in userApprovalLimitCheck", e);
	        }
	    }
}
