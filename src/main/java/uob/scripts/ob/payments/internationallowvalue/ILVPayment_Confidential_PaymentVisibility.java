/*
 * Configures international low value payment parameters in SAM, creates one payment as the
 * corporation's first online-banking user, and then checks whether that payment shows in the
 * payment center's All table for two newly created company users. One user has the Manage
 * Confidential test-data value set to yes and the other has it set to no. JUnit runs setUp first
 * to start logging, the browser and the properties, and tearDown last to close the log.
 * sCreatedPaymentNumber carries the payment from creation into both checks. Every helper and flow
 * catches its own exceptions and passes them to Log.errorHandler, so a failed step is logged and
 * later steps still run.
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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_Confidential_PaymentVisibility {

	//Test Data Variables
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILVPayment_Confidential_PaymentVisibility";

	
	//Test Data Collection Object
	private Map<String,String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmCreateUser, hmLowValParam;
	/**
	 * sCreatedPaymentNumber is assigned once and read by both visibility flows, while sUserId is
	 * replaced on each user creation and so holds the latest user.
	 */
	private String sCreatedPaymentNumber, sUserId;


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="Testing visibility of Confidential payments to users with/without entitlements for that.";
		Log.gsScriptAuthor="Alex Morgan";
		// The test area is the project path followed by the class's full name with every dot
		// replaced by a backslash, so a name like a.b.C becomes a\b\C.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+(Log.gsScriptName).replace(".","\\");
		Log.initialize();
		Log.logBanner("Setup for ILVPayment_Confidential_PaymentVisibility");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}


	@Test
	public void testILVPayment_Confidential_PaymentVisibility() {
		try {
				// SAM configuration runs before any online-banking login, and the payment is then
				// created from payment row 146 and recipient row 25 by the corporation's first
				// user.
				setPreconditionsInSam();

				getTestDataFromSheets(146,25);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Workflow_Confidentiale_IT6_UOB5.1.2");
				
				try {
					Log.startTestCase("Flow 1 : Verify that Confidential payment is actionable to a user with Manage Confidential entitlement.");
					// Logs back in to SAM, creates a user whose Manage Confidential value is yes,
					// and leaves the browser logged in to online banking as that user, so the
					// search below runs under the new user's entitlements.
					createUserConfidentialBatchesSetting(true, true);
					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber);
					Log.altVerify(true, Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber).isVisible(), "Payment is displayed to user with confidential privileges");
				} catch(Exception e) {
					Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Workflow_Confidentiale_IT6_UOB5.1.2", e);
				}
				
				Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _Workflow_Confidentiale_IT6_UOB5.1.2");
				
				try {
					Log.startTestCase("Flow 1 : Verify that Confidential payment is not actionable to a user without Manage Confidential entitlement.");
					createUserConfidentialBatchesSetting(true, false);
					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber);
					// The expected value is false, so this flow passes only when the same
					// payment's link is not visible to the user created without the entitlement.
					Log.altVerify(false, Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber).isVisible(), "Payment is not displayed to user without confidential privileges");
				} catch(Exception e) {
					Log.errorHandler("Error occurred in "+sTestDescription+"GBS-35759__Int Low Value Payment _Workflow_Confidentiale_IT6_UOB5.1.2", e);
				}

		} catch(Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_Confidential_PaymentVisibility", e);
		}
	}



	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	

	//SUPPORTING FUNCTIONS

	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		// Reads both rows as maps and then overrides two values: the recipient name becomes
		// "Rname" plus a date-based random value, so each run uses a new name, and the payment
		// date is set to sDefaultData. If a read fails the error is only logged, and the maps keep
		// earlier or null values.
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal()); 
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch(Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}    
	
	
	private void setPreconditionsInSam() {
		// Reads COS row 5 and ILV parameter row 22, sets the COS map's company ID to the
		// configured corporation, then logs in to SAM, applies the low-value parameters, submits
		// them through the preview step and applies the advance default settings.
		try {
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCommon.setAdvanceDefaultSettings();
		} catch(Exception e) {
			Log.errorHandler("Error occurred in setPreconditionsInSam", e);
		}
	}
	
	
	private void createUserConfidentialBatchesSetting(boolean bLoginToSam, boolean bEnableConfidentialBatches) {
		try {
				// Row 6 of the user sheet is the template, and the ID "Au" plus a date-based
				// random value gives each call a new user.
				hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
				sUserId = "Au"+Randomize.genDateBasedRandVal();
				hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
				hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
				// With false the SAM login is skipped, and user creation runs in whatever session
				// the browser already holds.
				if(bLoginToSam) {
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				}
				if(bEnableConfidentialBatches) {
					hmCreateUser.put(SAMCompanyUsersApplib.sManageConfidentialTestDataColumn, SAMCompanyUsersApplib.sYesTestData);
				} else {
					hmCreateUser.put(SAMCompanyUsersApplib.sManageConfidentialTestDataColumn, SAMCompanyUsersApplib.sNoTestData);
				}				
				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				// The new user logs in with the temporary password from the row and then changes
				// it to the corporation first user's password, so the session is past the password
				// change before the caller searches.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserId, hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn) );
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				
			} catch(Exception e) {
				Log.errorHandler("Error occurred in createUserConfidentialBatchesSetting", e);
			}
	}

}
