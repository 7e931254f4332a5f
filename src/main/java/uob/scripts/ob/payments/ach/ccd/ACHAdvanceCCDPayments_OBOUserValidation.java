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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvanceCCDPayments_OBOUserValidation {

    
	// Test data file name, Sheet Names for setting up payments and configurations for the below scenarios
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";

	public final String sDateFormat = "MM/dd/yyyy";
	
	/**
	 * These labels only go into log text. searchPaymentForEditApproveDelete runs the same search
	 * and count for every action.
	 */
	public static String sApprove = "Approve";
	public static String sEdit = "Edit";
	
	public static String sDelete = "Delete";
	
		

	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmRecipientInfo;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmSetDummy;
	

	@Before
	public void setUp() throws Exception {

		// 1.Include this block of code to initialize logging with script attributes
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Create/Edit/Delete/Approve action of a CCD payment are not visible to a CSR who do not have CCD Payment commit capabilities.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the class name with dots turned into backslashes. For example,
		// uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOUserValidation becomes
		// uob\scripts\ob\payments\ach\ccd\ACHAdvanceCCDPayments_OBOUserValidation, appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		// 2.Banner logging
		Log.logBanner("Advacne ACH CCD Payments - Create/Edit/Approve as CSR user who do not have CCD Payment commit capabilities.");
		
		
		// 3.Start the browser
		Browser.start();

		// 4. Load UOB properties with all the necessary input data
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testACHAdvanceCCDPayments_OBOUserValidation() throws BiffException, IOException {

		try {
			Log.logScriptInfo("==============================================================================", 3);
			Log.logScriptInfo("Performing SAM Default settings......");
			Log.logScriptInfo("==============================================================================", 3);
			
			
			//Reading the test data input parameter for Edit Company settings
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
					  sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);

			// Reading the test data input parameter for Defaults COS Settings
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					  sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

			// Reading the test data input parameter for COS Function Access settings
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					  sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);
			
			// Reading the test data input parameter for Feature Enablement ACH payments parameters
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					   sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			
					
			// Reading the test data input parameter for Bill and Payment parameters 
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
								   sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			
			// Reading the test data input parameter for User Custom Entitlement
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					   sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 2);
					

			// Performing SAM Settings and set the necessary configurations before performing the test
			sam_Settings(true, true, true, true, true, true, true, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			
			{
				validateOBOUserCommitCapabilities();
			}
			
		} catch (Exception e) {
			// Errors are logged here instead of propagating, so the finally block still restores
			// the second user.
			Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-OBO_UI_Batch_4.0.0.", e);
		}// end catch
		finally {

			Log.logScriptInfo("==============================================================================", 3);
			Log.logScriptInfo("Logging in SAM for reverting back the SAM settings.................");
			Log.logScriptInfo("==============================================================================", 3);
			
			//Restoring full entitlement for the second user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Runs on pass or failure, so the second user does not keep the custom functional
			// access applied in sam_Settings after this run.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
			SAMCommon.logoutSAM();

		}//end finally

	}

	
	// This flow will validate create / edit / delete / approve action are not visible to CSR with no commit capabilities
	public void validateOBOUserCommitCapabilities() {
		
		
		// Stays null until createAchPayment returns; all three payment flows below read element 0.
		String[] sPaymentnumber = null;
		
		try {

			Log.logScriptInfo("*********** Creating a CCD Payment. This is required as pre-requisites.**********");
			
			// reading the test data input parameter to create a CCD Payment
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			
			// reading the recipient data for the CCD Payment
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			{
				// Runs once, reading only row 1 of the Recipient sheet, so the payment gets a
				// single recipient. Raise the upper bound to read more rows.
				for (int iRCount = 1; iRCount < 2; iRCount++) {
					hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
				}
			}
			
			// Logging to UOB as First User with Full Entitlements
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// sam_Settings gave this user full entitlement, so it can create the payment that the
			// second user is then checked against.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			
			//Delete all the existing payments in the payment center
			Log.logScriptInfo("Deleting all existing payments and create a new CCD Payment...");
			// Clearing the Pending tab first keeps earlier payments out of the later search, whose
			// row count decides pass or fail.
			Payments_PaymentCenter.deleteAllPayments(OB_UI_Strings.sPaymentCenterPendingTab);
			
			
			// Creating a new CCD payment using the above data collected in the above step
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			
			// logging out from UOB as UOBCorpFirstUser with Entitlements
			OBCommon.logoutApp();
			
			
			
			// Logging to UOB as UOBCorpSecond user who do not have CCD Payment commit capabilities
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User who do not have CCD Payment commit capabilities.");
			// The checks below depend on the functional access set for this user from the
			// CustomFuncEntitlements row in sam_Settings.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			
			String sTestCaseDescription = "Validating a CSR with no commit capability can not approve existing CCD payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBO_UI_Batch_4.0.0 - Flow 1");
			// sPaymentnumber[0] needs createAchPayment to have returned a non-null array with at
			// least one entry. Otherwise this throws, the catch below logs it, and flows 2 to 4 do
			// not run.
			searchPaymentForEditApproveDelete(sPaymentnumber[0], sApprove);
			
			
			
			sTestCaseDescription = "Validating a CSR with no commit capability can not create a CCD payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBO_UI_Batch_4.0.0 - Flow 2");
			// The CCD entry sits under the payment main menu, so that menu is hovered before the
			// entry's visibility is read.
			ACH_Advance_Payments.lnkPayment_MainMenu().mouseOver();
			
			if (ACH_Advance_Payments.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD).isVisible()) {
				Log.errorHandler("CCD Payment menu is displayed for creating CCD payment for CSR with no commit capability entitlement. The expected behavior is CCD menu is invisible to CSR with no commit capability.");
			}//end if
			else {
				Log.logScriptInfo("CCD Payment menu is not displayed for CSR with no commit capability as expected.");
			}//end else
			
			
			sTestCaseDescription = "Validating a CSR with no commit capability can not edit an existing CCD payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBO_UI_Batch_4.0.0 - Flow 3");
			searchPaymentForEditApproveDelete(sPaymentnumber[0], sEdit);
			
			
			
			sTestCaseDescription = "Validating a CSR with no commit capability can not delete an existing CCD payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBO_UI_Batch_4.0.0 - Flow 4");
			searchPaymentForEditApproveDelete(sPaymentnumber[0], sDelete);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateOBOUserCommitCapabilities.", e);
		}

	}
	
	//this method searches the CCD Payment and verifies it is not available for the given action
	public void searchPaymentForEditApproveDelete(String sPaymentnumber, String sAction) {

		// Exceptions are logged, not rethrown, so the caller goes on to the next flow even when
		// one search fails.
		try {

			// Perform Advance Search to find the newly created payment in the Pending tab
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentnumber);

			
			//Counting the number of payments in the PaymentCenter after the Advance Search is performed
			int iPaymentcountInPaymentTable = Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();

			// The search is filtered to this one payment number. An empty result shows one row that
			// reads "No Information to Display", so no row or that row takes the pass branch.
			if (iPaymentcountInPaymentTable == 0 || Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned)) {
				Log.logScriptInfo("CCD Payment is not displayed in the Payment Center as expected. CSR user with no commit capability can not "+sAction+" the CCD Payment.");
			}
			else {
				Log.errorHandler("CCD Payment is displayed for the CSR user who do not have commit capability for " + sAction + ". The expected behavior is the CSR should not have visibility to CCD Paymnet");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method searchPaymentForEditApproveDelete", e);
		}
	}
	
	
	//This method will perform the configuration in SAM for the given parameters
	public void sam_Settings(boolean bCmpyEditSetgs, boolean bCOSDefaultSetgs, boolean bCOSFunctAccess, boolean bFeatueEnblSetgs, boolean bBillandPaySetgs, boolean bUserEntitlement, boolean bUserCustomEntitlement, Map<String, String> hmCmpyEditSetgs, Map<String, String> hmCOSDefaultSetgs, Map<String, String> hmCOSFunctAccess, Map<String, String> hmFeatueEnblSetgs, Map<String, String> hmBillandPaySetgs, Map<String, String> hmUserCustomEntitlement) {
		
		// All enabled steps run in this fixed order within one SAM session. A failure in any step
		// skips the remaining steps and the logout, and is only logged. bUserEntitlement takes no
		// map and always targets the first user.
		try{
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			if(bCmpyEditSetgs){
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
			}//end if
			
			if(bCOSDefaultSetgs){
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
			}//end if
			
			if(bCOSFunctAccess){
				Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);
			}//end if
			
			if(bFeatueEnblSetgs){
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}//end if
			
			if(bBillandPaySetgs){
				Log.logScriptInfo("Configuring Billing and Payment Settings.................");
				SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
			}//end if
			
			if(bUserEntitlement){
				Log.logScriptInfo("Configuring Full Entitlement for User.................");
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			}//end if
			
			if(bUserCustomEntitlement){
				Log.logScriptInfo("Configuring Custom Entitlement for User.................");
				SAMCompany.searchAndViewCompany();
				// The custom access map is applied to the second user only, after the company view
				// is opened.
				SAM_Companies_Users.setUpFunctionalAccess(hmUserCustomEntitlement, UOBSetup.gsUOBCorpSecondUser, "Full Access");
			}//end if
			
			Log.logScriptInfo("Logging out from SAM................");
			SAMCommon.logoutSAM();
			
		}catch(Exception e){
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
		
	}
	
	/**
	 * Runs after the test method's finally block, so the SAM restore is logged before
	 * Log.terminate closes logging.
	 */
	@After
	public void tearDown() throws Exception {

		// Include this block of code to finalize logging for the current script
		// run
		Log.terminate();

	}

}
