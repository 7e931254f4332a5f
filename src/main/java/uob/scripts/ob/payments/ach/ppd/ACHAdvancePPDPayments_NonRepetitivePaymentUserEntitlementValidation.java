/*
 * JUnit test that checks what a CSR user sees in online banking after restricted entitlements are
 * applied. setUp starts logging and the browser, then the test reads settings rows from the
 * ACHAdvancePayments workbook into maps and passes them to SAMCommon.sam_Settings. Two UI checks
 * then run, each after its own settings call: one on the PPD payment and template menus, one on
 * the save-to-list checkbox of the create-recipient page. A finally block reapplies the settings
 * with full entitlement access, and tearDown closes the log.
 */
package uob.scripts.ob.payments.ach.ppd;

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

public class ACHAdvancePPDPayments_NonRepetitivePaymentUserEntitlementValidation {

	/**
	 * Workbook and sheet names given to Excel.getXlsRowContentAsMap; each map field below is
	 * filled from one row of one of these sheets.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	/**
	 * Shared between the test method and its finally block, so the restoring settings call sees
	 * whatever rows were loaded last.
	 */
	Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, 
							hmSetBillPayParm,hmCreatePPDPayment,
							hmRecipientInfo,hmCreateRecipient,
							hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {
		// Start logging the test script
		Log.gsScriptName = this.getClass().getName().toString();
		// Description and banner are stored in Log's static fields before Log.initialize, so the
		// log is set up with them already in place.
		Log.gsScriptDescription = "Test Description: - Validating a CSR who is not entitled to create non repetitve PPD payment have no access to create PPD Payment, but have access to create PPD Payment template. Also, the script validates a CSR who is not entitle to save recipient list entitlement can not save the recipients in Create new recipient page..";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the log
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - Validating a CSR who is not entitled to create non repetitve PPD payment have no access to create PPD Payment, but have access to create PPD Payment template. Also, the script validates a CSR who is not entitle to save recipient list entitlement can not save the recipients in Create new recipient page.");

		// Start the browser.
		Browser.start();

		// Loading UOB Properties
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs two flows in order, each preceded by a sam_Settings call for
	 * UOBSetup.gsUOBCorpSecondUser with custom access entitlement; the second flow depends on the
	 * settings of the second call.
	 */
	@Test
	public void testACHAdvancePPDPayments_UserEntitlementValidation_Set4() throws BiffException, IOException {
		
		try {
			
			Log.logBanner("Performing SAM Default settings and flow 10......");
			// Rows 12, 13 and 18 of COSSettings come from the same sheet, while each other map
			// comes from its own sheet.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 12);
			
			
			// First settings call passes all eight flags as true, together with the custom
			// entitlement row 12 loaded just above.
			SAMCommon.sam_Settings(true, true,true, true, true, true, true, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			validateUserAccessForNonRepetitivePPDPayment();
		
			// Only the custom entitlement map is replaced, with row 7; the other five maps from
			// the first call are reused unchanged.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 7);
			
			Log.logBanner("Performing SAM settings for flow 11......");
			// Second settings call keeps only the first two flags and the last flag true, setting
			// the five in between to false.
			SAMCommon.sam_Settings(true, true,false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			validateDisableRecipientsPPDPayment();
			
		} catch (Exception e) {
			// Any exception from reading rows, the settings calls or either flow ends up here and
			// is passed to Log.errorHandler with the test case id.
			Log.errorHandler("Error occurred while executing test case " + "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		} finally {
			// Runs even after a failure and switches the user to full entitlement access; it
			// reuses the custom entitlement map last loaded, row 12 if the failure came before the
			// reload and row 7 after it.
			SAMCommon.sam_Settings(true, true,false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		}
	}
	
	/**
	 * Logs in as the second corporate user and checks two menu entries from the Payment menu, the
	 * PPD payment one expected hidden and the ACH template one expected shown.
	 */
	public void validateUserAccessForNonRepetitivePPDPayment() {
		
		try {
			
			String sTestCaseDescription = "Validating a CSR who is not entitled to create non repetitve PPD payment have no access to create PPD Payment, but have access to create PPD payment from PPD Payment template.";
			
			//Flow 10.1
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 10 - Verification 1");
			
			
			//Login as CSR
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Open the Payment menu and check the PPD payment entry
			ACH_Advance_Payments.lnkPayment_MainMenu().waitForVisibility(Log.giAutomationNormalTO);
			// The hover opens the Payment menu so that the submenu links checked below can be
			// tested for visibility.
			ACH_Advance_Payments.lnkPayment_MainMenu().mouseOver();
			// Finding the PPD entry under the payment submenu header counts as an error, since
			// this user should lack non-repetitive PPD entitlement.
			if(ACH_Advance_Payments.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD).isVisible()){
				
				Log.errorHandler("PPD Payment menu is displayed for creating PPD payment for CSR who is not entitled to create non repetitive PPD Payment. The expected behavior is PPD menu is invisible to CSR.");
				
			}else{
				
				Log.logScriptInfo("PPD Payment menu is not displayed for CSR who is not entitled to non repetitive payment as expected.");
				
			}
			
			
			// Second verification uses the same opened menu, looking under the ACH template header
			// instead; here the PPD entry is expected to be visible.
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 10 - Verification 2");
			//Flow 10.2
			
			if(!ACH_Advance_Payments.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuPPD).isVisible()){
				
				Log.errorHandler("PPD Create ACH Template menu is not displayed for creating PPD payment for CSR who is not entitled to create non repetitive PPD Payment. The expected behavior is ACH PPD Template is visible to CSR.");
				
			}else{
				
				Log.logScriptInfo("PPD Create ACH Template menu is displayed for CSR who is not entitled to non repetitive payment as expected.");
				
			}
		} catch (Exception e) {

			Log.errorHandler("Error occured in method validateUserAccessForNonRepetitivePPDPayment", e);
		}
	}
	
	/**
	 * Logs in again, opens the create PPD payment page and starts a new recipient, then expects
	 * the save-to-master-list checkbox to be absent.
	 */
	public void validateDisableRecipientsPPDPayment(){
		try {
			
			String sTestCaseDescription = "Validating a CSR who do not have Save Recipients List entitlement can not save the recipients in the create new recipient page.";
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 11");
			
			//Login as CSR
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Navigate to create PPD Payment page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			ACH_Advance_Payments.btnCreateNewRecipient_CreateEditPaymentpage().click();
			// The create-recipient content is looked up inside a frame, so the driver must switch
			// into it before the checkbox check.
			OBCommon.switchToframe();
			
			if(ACH_Advance_Recipients.chkSaveToMasterList_CreateRecipientPage().isVisible()){
				
				Log.errorHandler("Save to recipient list is enabled for the CSR who do not entitled to save the recipients. The expected behavior is save to recipient is invisible to the CSR");
				
			}else{
				
				Log.logScriptInfo("Save to recipient list is not visible to the CSR who do not entitle to save the recipients as expected");
				
			}
			
			// Cancelling closes the recipient page while still in the frame; switching back to
			// default content afterwards lets logoutApp find the main page controls.
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			
			//Logout from the application
			OBCommon.logoutApp();
			
			
		} catch (Exception e) {

			Log.errorHandler("Error occured in method validateDisableRecipientsPPDPayment", e);
		}
	}

	/**
	 * Only closes the log; entitlement restore is handled by the test's finally block, not here.
	 */
	@After
	public void tearDown() throws Exception {
		// Terminate the test log
		Log.terminate();
	}
}
