/*
 * Runs one JUnit test with two flows for the second corporate user under custom SAM entitlements.
 * Flow 10 applies the entitlement map from index 6. It then checks that the CCD link is hidden
 * under the payment submenu but shown under the ACH template submenu. Flow 11 reloads the map from
 * index 7 and reapplies the settings. It then checks that the Save to recipient list checkbox is
 * not visible on the Create new recipient form. The maps are kept in fields so the finally block
 * can pass them to sam_Settings again with full entitlement access for the same user.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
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

public class ACHAdvanceCCDPayments_UserEntitlementValidation_Set4 {

	/**
	 * Workbook name and sheet names that the test data is read from.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	/**
	 * Settings maps assigned inside the try and reused by the finally block. Any map not read
	 * before an exception is still null there.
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
	 * JUnit runs this before the test. The Log metadata is assigned before Log.initialize, and
	 * then the browser is started and the UOB properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {

		// Initialize Logs
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Test Description: - Validating a CSR who is not entitled to create "
				+ "non repetitve CCD payment have no access to create CCD Payment, but have access to "
				+ "create CCD Payment template. Also, the script validates a CSR who is not entitle to save recipient "
				+ "list entitlement can not save the recipients in Create new recipient page..";
		Log.gsScriptAuthor = "QA Author";
		// Same rule as the script name: the project path, then the class name with each dot turned
		// into a backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - Validating a CSR who is not entitled to create "
				+ "non repetitve CCD payment have no access to create CCD Payment, but have access to "
				+ "create CCD Payment template. Also, the script validates a CSR who is not entitle to save recipient "
				+ "list entitlement can not save the recipients in Create new recipient page.");

		// Launch Browser
		Browser.start();

		// Load UOB Properties
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * This scripts validates a CSR who is not entitled to create non repetitive CCD
	 * payment can not create CCD Payment but can create CCD Payment template, and a CSR
	 * without Save Recipients List entitlement can not save recipients.
	 * based on the TCs AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB
	 * 5.1.2
	 * @param None
	 * @return None
	 *
	 *
	 */
	@Test
	public void testACHAdvanceCCDPayments_UserEntitlementValidation_Set4()
			throws BiffException, IOException {

		// Exceptions go to Log.errorHandler. The finally block passes the entitlement map last
		// assigned: index 7 if flow 11 was reached, index 6 if only flow 10 was reached.
		try {
			Log.logBanner("Performing SAM Default settings and flow 10......");
			// Load test data from Excel
			hmEditCmpySettings = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
							12);
			
			// Index 7 of COSSettings supplies both the default parameter map and the funding
			// account map.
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
							6);
			
			// All eight flags are true here, with custom access and the index-6 entitlements,
			// before flow 10 checks the menus.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true,
					UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			// Returns with the second user still logged in. The next settings call follows with no
			// logout in between.
			validateUserAccessForNonRepetitiveCCDPayment();
			// Replaces the entitlement map with the one from index 7 for flow 11. The finally
			// block receives this map as well.
			hmSetUserCustomEntitle = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
							7);
			Log.logBanner("Performing SAM settings for flow 11......");
			// The same flags as the restore call in finally, but with custom access instead of
			// full access.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true,
					UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			// Logs in again as the second user and ends by logging out, unless a step fails first.
			validateDisableRecipientsCCDPayment();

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
	 * This scripts validates user who do not have Non Repetitive payment entitlement can not 
	 * create CCD Payment, but entitled to create CCD payment template.
	 * based on the TCs AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB
	 * 5.1.2
	 * @param None
	 * @return None
	 *
	 *
	 */
	
	
	public void validateUserAccessForNonRepetitiveCCDPayment(){
		
		try{
			
			
			String sTestCaseDescription = "Validating a CSR who is not entitled to create "
					+ "non repetitve CCD payment have no access to create CCD Payment, but have access to "
					+ "create CCD payment from CCD Payment template.";
			
			Log.startTestCase(sTestCaseDescription+" - "+
					"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 10 - Verification 1");
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			// This method has no matching logout, so the session stays open when it returns.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			// Waits for the main Payment menu and hovers over it, so the submenu is opened before
			// its links are tested for visibility.
			ACH_Advance_Payments.lnkPayment_MainMenu().waitForVisibility(Log.giAutomationNormalTO);
			// Navigate to Menu
			ACH_Advance_Payments.lnkPayment_MainMenu().mouseOver();
			
			// Verification 1: a visible CCD link under the payment submenu is the failure case.
			if(ACH_Advance_Payments
					.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuHeader,
							OB_UI_Strings.sMenuCCD).isVisible()){
				
				Log.errorHandler("CCD Payment menu is displayed for creating CCD payment "
						+ "for CSR who is not entitled to create non repetitive CCD Payment. "
						+ "The expected behavior is CCD menu is invisible to CSR.");
				
			}else{
				
				Log.logScriptInfo("CCD Payment menu is not displayed for CSR who is not "
						+ "entitled to non repetitive payment as expected.");
			}
			
			Log.startTestCase(sTestCaseDescription+" - "+
					"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 10 - Verification 2");
			
			// Verification 2 reverses the check: the CCD link under the ACH template submenu must
			// be visible, and its absence is logged as an error.
			if(!ACH_Advance_Payments
					.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuACHTemplateHeader,
							OB_UI_Strings.sMenuCCD).isVisible()){
				
				Log.errorHandler("CCD Create ACH Template menu is not displayed for creating CCD payment "
						+ "for CSR who is not entitled to create non repetitive CCD Payment. "
						+ "The expected behavior is ACH CCD Template is visible to CSR.");
			}else{
				
				Log.logScriptInfo("CCD Create ACH Template menu is displayed for CSR who is not "
						+ "entitled to non repetitive payment as expected.");
			}
			
		}catch(Exception e){
			
			// Exceptions are caught and passed to Log.errorHandler with the method name instead of
			// being rethrown.
			Log.errorHandler("Error occured in method validateUserAccessForNonRepetitiveCCDPayment", e);
		}
		
	}
	
	/**
	 * This scripts validates user who do not have Save Recipients List entitlement can not
	 * save the recipients in the create new recipient page.
	 * based on the TCs AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB
	 * 5.1.2
	 * @param None
	 * @return None
	 *
	 *
	 */
	
	public void validateDisableRecipientsCCDPayment(){
		
		try{
			
			String sTestCaseDescription = "Validating a CSR who do not have Save Recipients List entitlement can not save the recipients in the create new recipient page.";
					
			Log.startTestCase(sTestCaseDescription+" - "+
					"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 11");
			
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			// Needed even after flow 10's login, since this method is called after the settings
			// are reapplied.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			
			
			//Navigate to Create CCD Payment
			ACH_Advance_Payments
					.navigatetToACHAdvancePayment(
							OB_UI_Strings.sSubMenuHeader,
							OB_UI_Strings.sMenuCCD);
			
			//Click Create new recipient
			
			ACH_Advance_Payments
					.btnCreateNewRecipient_CreateEditPaymentpage().click();
			// The recipient form is checked inside a frame, so focus moves into it after the
			// Create new recipient button is clicked.
			OBCommon.switchToframe();
			
			//Verify the Save to recipient list checkbox availability
			if(ACH_Advance_Recipients.chkSaveToMasterList_CreateRecipientPage().isVisible()){
				
				// Reached when the Save to recipient list checkbox is visible, which this flow
				// treats as a failure.
				Log.errorHandler("Save to recipient list is enabled for the CSR who do "
						+ "not entitled to save the recipients. The expected behavior is "
						+ "save to recipient is invisible to the CSR");
			}else{
				Log.logScriptInfo("Save to recipient list is not visible to the CSR who "
						+ "do not entitle to save the recipients as expected");
			}
			
			//Cancel the recipient and logout
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			// Focus returns to the main document after the form is cancelled and before logout. An
			// exception earlier in the method skips both steps.
			OBCommon.switchToDefaultContent();
			OBCommon.logoutApp();
			
		}catch(Exception e){
			// Exceptions are caught and passed to Log.errorHandler with the method name instead of
			// being rethrown.
			Log.errorHandler("Error occured in method validateDisableRecipientsCCDPayment", e);
		}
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
