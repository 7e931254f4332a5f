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
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * JUnit test checking that the Confidential checkbox shows on ILV create and edit pages only for a
 * user whose Manage Confidential setting in SAM is Yes. Each case creates and logs in a new user.
 */
public class ILVPayment_ConfidentialChk_VerifyVisibility {
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME ="UserData";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_Payment_SaveAsTemplate_Validation : ";
	
	
	Map<String, String> hmILVPaymentInfo;								//To store ILV payment data
	Map<String, String> hmILVRecipientInfo;								//To store ILV recipient info
	Map<String, String> hmCOSDetails;					               //To store company COS details
	Map<String, String> hmCreateUser;								   //To store new user details
	Map<String, String> hmLowValParam;								   //To store low value parameters
	Map<String, String> hmSetEntitlements;								//To store entitlements for old and new user
	
	String sCreatedPaymentNumber;
	
	String sExistingUser;
	String sExistingUserPass;
	String sUserId;
	String sAmountLimit;
	
	@Before
		public void setUp() throws Exception {
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "Testing visibility of Confidential checkbox as per setting in SAM for ILV Payments.";  
		
			Log.gsScriptAuthor = "Jordan Blake";
		
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
			Log.initialize();
			Log.logBanner("Setup for " + "verifiying visibility of Confidential checkbox as per setting in SAM for ILV Payments." );
			Browser.start();
			UOBSetup.loadUOBProperties();
		}
		
		@Test
	    public void testILVPayment_ConfidentialChk_VerifyVisibility() {
			try{
				/* Update required COS and parameters for the user*/
				setPreconditionsInSam();
				
				String sTCId="GBS-35759__Int Low Value Payment _Workflow_Confidential_IT6_UOB5.1.2";
	        	Log.logBanner(sTestDescription + sTCId);
	        	
	        	// Flow1 : Verify that Confidential checbox is not displayed while creating ILV.
	        	try	{
	        		Log.startTestCase("Flow 1 : Verify that Confidential checbox is not displayed while creating ILV.");
	        		
	        		// Passes false for SAM login because the session from the preconditions is
	        		// still open. The user gets Manage Confidential = No.
	        		createUserConfidentialBatchesSetting(false, false);
	        		
	        		// enter data on create ILV page
					enterDataOnCreateILVPage(18, 25);
					
					//verify Confidential checkbox is not displayed
					Log.altVerify(false, International_ILV_Payments.chkConfidential().isVisible(), "Confidential checbox is not displayed.");
					
					// Flow2 : Verify that Confidential checbox is not displayed while Editing ILV.
					Log.startTestCase("Flow 2 : Verify that Confidential checbox is not displayed while editing ILV.");
					// submit payment and navigate to edit page
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					
					// verify Confidential checbox is not visible
					Log.altVerify(false, International_ILV_Payments.chkConfidential().isVisible(), "Confidential checbox is not displayed.");
					
					
				} catch (Exception e){
					Log.errorHandler("Error occurred in "+sTestDescription+sTCId,e);	
				}
	        	
	        	sTCId="GBS-35759__Int Low Value Payment _Workflow_Confidential_IT6_UOB5.1.2";
	        	Log.logBanner(sTestDescription + sTCId);
	        	try	{
	        	// Flow1 : Verify that Confidential checbox is displayed while creating ILV.
	        		Log.startTestCase("Flow 1 : Verify that Confidential checbox is displayed while creating ILV.");
	        		
	        		//Create new user with Confidential access
	        		createUserConfidentialBatchesSetting(true, true);
	        		
	        		// enter data on create ILV page
					enterDataOnCreateILVPage(18, 25);
					
					//verify Confidential checkbox is displayed
					Log.altVerify(true, International_ILV_Payments.chkConfidential().isVisible(), "Confidential checbox is displayed.");
					
					// Flow2 : Verify that Confidential checbox is displayed while Editing ILV.
					Log.startTestCase("Flow 2 : Verify that Confidential checbox is displayed while editing ILV.");
					// submit payment and navigate to edit page
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					
					// verify Confidential checbox is visible
					Log.altVerify(true, International_ILV_Payments.chkConfidential().isVisible(), "Confidential checbox is displayed.");
					
				} catch (Exception e){
					Log.errorHandler("Error occurred in "+sTestDescription+sTCId,e);	
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in testILVPayment_ConfidentialChk_VerifyVisibility", e);
			}
	    }
		
		@After
		public void tearDown() throws Exception {
			Log.terminate();
		}
		
		// read test data from excel sheets
		private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
			try {
				hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,iPaymentTestDataRow);
				hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_RECIPIENT_SHEETNAME,iRecipientTestDataRow);
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in getTestDataFromSheets",e);
			}
		}
		
		/**
		 * Applies COS row 5 and ILVParameters row 22 to the configured corp id, and ends still
		 * logged into SAM.
		 */
		private void setPreconditionsInSam(){
			try {
				
				hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
				
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				//Update Low value param
				SAMConfiguration.configureLowValueParam(hmLowValParam);
				//Submit feature enablement parameter changes
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				//update COS setting
				SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in setPreconditionsInSam",e);
			}
		}
		
		/**
		 * Creates a company user from CreateUser row 6 with id "Au" plus a date-based value, so
		 * each call makes a new user. The user's Manage Confidential column is set to Yes or No,
		 * and OB is then logged in as that user. bLoginToSam must be true unless a SAM session is
		 * already open.
		 */
		private void createUserConfidentialBatchesSetting(boolean bLoginToSam, boolean bEnableConfidentialBatches) {
			try{
				
				hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
				sUserId = "Au" + Randomize.genDateBasedRandVal();
				hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
				hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);				
				// login to SAM if need
				if(bLoginToSam){
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				}
				
				//Update Confidential access
				if(bEnableConfidentialBatches){
					hmCreateUser.put(SAMCompanyUsersApplib.sManageConfidentialTestDataColumn, SAMCompanyUsersApplib.sYesTestData);
				} else{
					hmCreateUser.put(SAMCompanyUsersApplib.sManageConfidentialTestDataColumn, SAMCompanyUsersApplib.sNoTestData);
				}
				
				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
					
				// Overwrites the shared UOBSetup credentials for the rest of the run, so later OB
				// logins use this new user.
				UOBSetup.gsUOBCorpFirstUser = sUserId;
				UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
				
				// login to OB with user's credentials
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				// reset current password
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				
			} catch(Exception e){
				Log.errorHandler("Error occurred in createUserConfidentialBatchesSetting",e);
			}
		}
		
		/**
		 * Loads fresh data, opens the create page, then fills payment fields, a new recipient and
		 * that recipient's amount in that order.
		 */
		private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow){
			try {
				getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
				International_ILV_Payments.navigateToCreateILVPayment();
				
				// enter data on create ILV Page
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				
				// Enter Recipient Details
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				
				// Enter Recipient Amount Details
				International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in enterDataOnCreateILVPage",e);
			}
		}
}
