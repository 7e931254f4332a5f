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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Testing visibility of Save As Template checkbox
 *  as per setting in SAM for ILV Payments.
 */
public class ILVPaymentSaveAsTemplateValidation {
	
	// Variable declarations
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	private static final String sTESTDATA_ENTITLEMENT_SHEETNAME = "CustomFuncEntitlements";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private final static String sTestDescription = "ILV_Payment_SaveAsTemplate_Validation : ";
	
	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmCreateUser;
	Map<String, String> hmLowValParam;
	Map<String, String> hmSetEntitlements;
	String sCreatedPaymentNumber;
	String sExistingUser;
	String sExistingUserPass;
	String sUserId;
	String sAmountLimit;
	
	@Before
	public void setUp() throws Exception {

		// Script Initialization
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing visibility of Save As Template checkbox as per setting in SAM for ILV Payments.";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying visibility of Save As Template checkbox as per setting in SAM for ILV Payments.");
       
		// Test Setup
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPaymentSaveAsTemplateValidation() {
		
		// Each case has its own try/catch, so a failure in the first case is logged and the second
		// case still runs.
		try {
			setPreconditionsInSam();
		
			Log.logBanner("ILV_Payment_SaveAsTemplate_Validation : GBS-35759__Int Low Value Payment _Workflow_Save as template_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Save as template checbox is not displayed while creating ILV.");
				// No SAM login here, so this step relies on the SAM session left open by
				// setPreconditionsInSam. Entitlement row 1 leaves template creation off before the
				// user logs into OB.
				configureCreateTemplateEntitlements(false, false);
				// Change the default password of user
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				// The temporary-password entry is overwritten with the new password so that later
				// OB logins in configureCreateTemplateEntitlements, which read this entry, use the
				// changed password.
				hmCreateUser.put(SAMCompanyUsersApplib.sUserTempPassTestDataColumn, UOBSetup.gsUOBCorpFirstPassword);
				enterDataOnCreateILVPage(18, 25);
				// The expected value is false: the checkbox must be hidden while the user lacks
				// the template entitlement.
				Log.altVerify(false,
					      International_ILV_Payments.chkSaveAsTemplate().isVisible(),
					     "Save as template checbox is not displayed.");
				Log.startTestCase("Flow 2 : Verify that Save as template checbox is not displayed while editing ILV.");
				// This continues from the create page filled in Flow 1, so it only runs
				// meaningfully after enterDataOnCreateILVPage has succeeded.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				Log.altVerify(false,
					      International_ILV_Payments.chkSaveAsTemplate().isVisible(),
					     "Save as template checbox is not displayed.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in ILV_Payment_SaveAsTemplate_Validation : GBS-35759__Int Low Value Payment _Workflow_Save as template_IT6_UOB5.1.2", e);
			}
			
			Log.logBanner("ILV_Payment_SaveAsTemplate_Validation : GBS-35759__Int Low Value Payment _Workflow_Save as template_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Save as template checbox is displayed while creating ILV.");
				// The browser is now in OB, so SAM is logged into again and entitlement row 2 is
				// applied, which turns template creation on for the same user.
				configureCreateTemplateEntitlements(true, true);
				enterDataOnCreateILVPage(18, 25);
				Log.altVerify(true,
					      International_ILV_Payments.chkSaveAsTemplate().isVisible(),
					     "Save as template checbox is displayed.");
				Log.startTestCase("Flow 2 : Verify that Save as template checbox is displayed while editing ILV.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				Log.altVerify(true,
					      International_ILV_Payments.chkSaveAsTemplate().isVisible(),
					     "Save as template checbox is displayed.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in ILV_Payment_SaveAsTemplate_Validation : GBS-35759__Int Low Value Payment _Workflow_Save as template_IT6_UOB5.1.2", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPaymentSaveAsTemplateValidation", e);
			
		}
	}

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
			// Each read gives the recipient a fresh name, so createAndAddNewRecipient adds a new
			// recipient instead of repeating one from an earlier call.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// Any payment date in the sheet row is replaced by the library default.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * Method setPreconditionsInSam : Function to set Configure parameters in
	 * applicable modules of OB
	 * 
	 * @param None
	 * @return None
	 */

	private void setPreconditionsInSam() {
		try {
			// Fixed rows: user row 6, Cost of Service row 5 and ILV parameter row 22.
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Company whose Cost of Service settings get updated
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// A date-based suffix gives each run a new user ID, so CreateNewCompanyUser does not
			// collide with a user from an earlier run.
			sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			// Saving user first created to use in other flows
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			// The new-password column becomes the first password, which the test later passes to
			// changeTempPassword as the replacement password.
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setPreconditionsInSam", e);
		}
	}
	
	/**
	 * Method configureCreateTemplateEntitlements : Function to set user entitlements
	 * 
	 * @param bLoginToSam        : Login to SAM App or not
	 * @param bEnableTemplateCreation   : Set entitlements for saving templates
	 * @return None
	 */

	private void configureCreateTemplateEntitlements(boolean bLoginToSam, boolean bEnableTemplateCreation) {
		try {
			if (bLoginToSam) {
				// Logging into administration page to set configuration
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Check for the company in company listing page
				SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			}

			// Updating user functional entitlements
			if (bEnableTemplateCreation) {
				// Row 2 grants the template entitlement and row 1 withholds it. Both rows are read
				// from the same sheet of the user workbook.
				hmSetEntitlements = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,
						sTESTDATA_ENTITLEMENT_SHEETNAME, 2);
			} else {
				hmSetEntitlements = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,
						sTESTDATA_ENTITLEMENT_SHEETNAME, 1);
			}
			
			SAM_Companies_Users.setUpFunctionalAccess(hmSetEntitlements, UOBSetup.gsUOBCorpFirstUser,
					SAM_Companies_Users.sFullAccess);
			// Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in configureCreateTemplateEntitlements", e);
		}
	}

	/**
	 * Method enterDataOnCreateILVPage : Function to enter data on create ILV page
	 *
	 * @param iPaymentTestDataRow : Row number of payment test data 
	 * @param iRecipientTestDataRow : Row number of recipient test data 
	 * @return None
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow){
		try {
			// Get Test Data From Sheets
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			// Navigate to Create International Low value Payment Page
			International_ILV_Payments.navigateToCreateILVPayment();
			// Provide payment details
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			// Fill all mandatory fields for Recipient
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			// Provide amount details
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}
	}

}
