package uob.scripts.ob.payments.ach.tel;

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

/**
 * JUnit test that applies custom entitlements to the second corporate user, then checks what the
 * online banking UI shows for two flows: TEL in the payment and ACH template menus (flow 10), and
 * the save-to-recipient-list checkbox (flow 11).
 */
public class ACHAdvanceTELPayments_NonRepetitivePaymentUserEntitlementValidation {
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Fields rather than locals so the finally block can reuse the maps loaded in the try block; a
	 * map whose read never ran is still null there.
	 */
	Map<String,String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmCreateTELPayment, hmRecipientInfo, hmCreateRecipient, hmSetUserCustomEntitle ;

	@Before
	public void setUp() throws Exception {

		// Set the script name.
		Log.gsScriptName = this.getClass().getName().toString();
		
		// These Log fields are set before Log.initialize, which is called after the test area has
		// been built from the script name. For example, a name such as a.b.C gives the project
		// path followed by a\b\C.
		Log.gsScriptDescription = "Test Description: - Validating a CSR who is not entitled to create non repetitve TEL payment have no access to create TEL Payment, but have access to create TEL Payment template."
				+ " Also, the script validates a CSR who is not entitle to save recipient list entitlement can not save the recipients in Create new recipient page..";
		Log.gsScriptAuthor = "Jordan Tester";
		
        // Set the script test area.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 
		
        // Initialize the log file.
        Log.initialize();

		Log.logBanner("Advacne ACH TEL Payments - Validating a CSR who is not entitled to create non repetitve TEL payment have no access to create TEL Payment, but have access to create TEL Payment template."
				+ " Also, the script validates a CSR who is not entitle to save recipient list entitlement can not save the recipients in Create new recipient page.");

		// Start the browser.
		Browser.start();

		// Load UOBSetup paramteres.
		UOBSetup.loadUOBProperties();
	}

//	* Testcase - AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 Testcase - Flow #10. Also include Flow 11.
	@Test
	public void testACHAdvanceTELPayments_UserEntitlementValidation_Set4()	throws BiffException, IOException {


		// Both flows run in one try so a failure in either is reported once and the finally block
		// still restores full access.
		try {
			
			//***Getting input parameter from the Excel data file***
			
			//Setting COS settings for Executing Flow 10. 
	        Log.logBanner("Performing SAM Default settings and flow 10......");
	        // Sheet row numbers are fixed indexes, so inserting or removing rows in the workbook
	        // changes which settings are applied.
	        hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 36);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);	
			hmSetUserCustomEntitle =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 15);
	        
			//Setting COS settings for Executing Flow 10. 
	        SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			// Runs only after sam_Settings has applied custom entitlements to the second user.
			validateUserAccessForNonRepetitiveTELPayment();
			
			//Setting COS settings for Executing Flow 11. 
			hmSetUserCustomEntitle =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 7);
	        // For flow 11 the company maps loaded for flow 10 are reused; only the custom
	        // entitlement row is reloaded before sam_Settings is called again.
	        Log.logBanner("Performing SAM settings for flow 11......");
	        SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
	        validateDisableRecipientsTELPayment();

		} catch (Exception e) {

			Log.errorHandler("Error occurred while executing test case AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2." ,
					e);

		} finally {
			
			// Revert the user entitlement to full access.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
		}

	}
	
	/**
	 * Description  : This function validates a CSR who is not entitled to create non repetitve TEL payment have no access to create TEL Payment, but have access to create TEL Payment template.
	 **/
	
	public void validateUserAccessForNonRepetitiveTELPayment(){
		
		// Failures inside this method go to Log.errorHandler here and are not rethrown to the test
		// method.
		try {
		
			String sTestCaseDescription = "Validating a CSR who is not entitled to create non repetitve TEL payment have no access to create TEL Payment, but have access to create TEL payment from TEL Payment template.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 10 - Verification 1");
			
			//Login to UOB-OB application as same company second user.
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Validating TEL Payment menu in Payment create payment menu is not displayed for a CSR who is not entitled to create non repetitive TEL payment.
			ACH_Advance_Payments.lnkPayment_MainMenu().waitForVisibility(Log.giAutomationNormalTO);
			// The submenu links are checked only after hovering over the Payment main menu.
			ACH_Advance_Payments.lnkPayment_MainMenu().mouseOver();
			// A visible TEL entry under the payment header counts as a failure for this user.
			if(ACH_Advance_Payments.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL).isVisible()){
				Log.errorHandler("TEL Payment menu is displayed for creating TEL payment for CSR who is not entitled to create non repetitive TEL Payment. The expected behavior is TEL menu is invisible to CSR.");
			}else{
				Log.logScriptInfo("TEL Payment menu is not displayed for CSR who is not entitled to non repetitive payment as expected.");
			}
			
			//Validating TEL Payment menu in Payment create ACH template menu is displayed for a CSR who is not entitled to create non repetitive TEL payment.
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 10 - Verification 2");
			// Reuses the submenu opened by the same hover. The template header must still show TEL
			// for this user.
			if(!ACH_Advance_Payments.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL).isVisible()){
				Log.errorHandler("TEL Create ACH Template menu is not displayed for creating TEL payment for CSR who is not entitled to create non repetitive TEL Payment. The expected behavior is ACH TEL Template is visible to CSR.");
			}else{
				Log.logScriptInfo("TEL Create ACH Template menu is displayed for CSR who is not entitled to non repetitive payment as expected.");
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occured in method validateUserAccessForNonRepetitiveTELPayment", e);		
		}
		
	}
	
	/**
	 * Description  : This function validates a CSR who do not have save recipient list entitlement can not save the recipient in the create new recipient page.
	 **/
	public void validateDisableRecipientsTELPayment(){
		
		// Logs in again as the second user, so it does not depend on the session state left by
		// flow 10.
		try {
			String sTestCaseDescription = "Validating a CSR who do not have Save Recipients List entitlement can not save the recipients in the create new recipient page.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 11");
			
			//Login to UOB-OB application as same company second user.
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Navigating to Create a new recipient from TEL payment page.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL);
			ACH_Advance_Payments.btnCreateNewRecipient_CreateEditPaymentpage().click();
			// Element lookups after this call target the recipient frame until the switch back
			// below.
			OBCommon.switchToframe();
			
			//Validating whether the save to recipient list checkbox is displayed in the create recipient page.
			if(ACH_Advance_Recipients.chkSaveToMasterList_CreateRecipientPage().isVisible()){
				Log.errorHandler("Save to recipient list is enabled for the CSR who do not entitled to save the recipients. The expected behavior is save to recipient is invisible to the CSR");
			}else{
				Log.logScriptInfo("Save to recipient list is not visible to the CSR who do not entitle to save the recipients as expected");
			}
				
			//Cancel the workflow of recipient settings.
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			// Returns to the main page after cancelling so that logout finds its controls.
			OBCommon.switchToDefaultContent();
		
			//Logout from the application.
			OBCommon.logoutApp();
			
		}catch(Exception e){
			Log.errorHandler("Error occured in method validateDisableRecipientsTELPayment", e);		
		}
		
	}

	/**
	 * Only ends logging. Entitlements are restored in the test method's finally block, not here.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate logging.
		Log.terminate();

	}
}
