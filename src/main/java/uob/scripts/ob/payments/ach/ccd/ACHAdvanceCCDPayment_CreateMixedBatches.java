/*
 * Drives a JUnit UI test of how CCD payment creation on the advanced ACH screens responds to
 * batch-related SAM settings. setUp prepares logging, the browser and properties. The single test
 * method then applies a broad set of SAM settings from spreadsheet rows and runs three flows in
 * order. Each flow reconfigures SAM through the local sam_Settings, logs into the online banking
 * app, works on the CCD create page and logs out. Flow 1 expects a mixed-batch warning on submit;
 * flows 2 and 3 expect every selected recipient to show only Debit or only Credit. Billing row 6
 * is then reapplied, and tearDown ends the log.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvanceCCDPayment_CreateMixedBatches{
   
	/**
	 * Workbook name used in every Excel.getXlsRowContentAsMap call in this class; the sheet-name
	 * constants below choose the tab within it.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD= "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	/**
	 * Expected text for flow 1, compared with element 1 of the create result when element 0 is
	 * "warning".
	 */
	public final String sWarningMsg = "The Bank does not allow credits and debits in the same payment/template for the payment type.";
	Random rand=new Random();
	
	/**
	 * These maps hold the spreadsheet rows that the test method reads and hands to
	 * SAMCommon.sam_Settings before the flows run.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmSetUserCustomEntitle;

	/**
	 * Fills Log's static script fields and then calls Log.initialize, so the name, description and
	 * test area are already set when logging starts; after that it starts the browser and loads
	 * the properties whose corporate and SAM credentials every flow reads from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception {

		// Init the Log file details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate the Create CCD Advance ACH payment with various setting enabled for Mixed Batches";
		Log.gsScriptAuthor = "Alex Morgan";
		// Project path plus the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateMixedBatches becomes
		// uob\scripts\ob\payments\ach\ccd\ACHAdvanceCCDPayment_CreateMixedBatches appended to that
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment - Validate the functionality of creating CCD Payment with various Mixed Batches settings");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Order matters: broad SAM setup first, then flows 1, 2 and 3, then the billing reset. Each
	 * flow re-applies the SAM settings it depends on before logging in.
	 */
	@Test
	public void ACHAdvanceCCDPaymentsValidation() {
		// Stays null and fills the three map slots whose flags are false in the closing reset
		// call, so sam_Settings never reads them.
		Map<String, String> hmDummy = null;
		try {
			// Each call reads one numbered data row; COS settings row 7 is read twice, once as
			// default parameters and once as function access parameters.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// Calls SAMCommon.sam_Settings, a different method from this class's five-flag
			// sam_Settings. It takes eight flags, the first corporate user, full entitlement
			// access and six maps.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			String sTestCaseDescription = "Test Description: - This scenario validates the warning message displayed when creating CCD Paymnet with various Batch Settings.";

			// Every flow catches its own exceptions, so a failure in one flow is logged and the
			// next flow still starts.
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 1");
			adavanceACHBatchValidation_CCDCreatePayment();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 2");
			adavanceACHDebitTypeValidation_CCDCreatePayment();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Audit_UI_Batch_4.0.0- Flow 3");
			adavanceACHCreditTypeValidation_CCDCreatePayment();
			Log.logScriptInfo("Resetting the SAM Settings.....................");

			// Rereads billing row 6 and applies only the billing and payment settings, since only
			// the fourth flag is true. The billing parameters therefore end on the row used in the
			// initial setup, not on row 3 from flow 3.
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			sam_Settings(false, false, false, true, false, hmDummy, hmDummy, hmDummy, hmSetBillPayParm);

		} catch (Exception e) {
			// Reached only for exceptions from the initial setup or the closing reset, because the
			// flows handle their own.
			Log.errorHandler("Error occurred while validating the warning message displayed when creating CCD Paymnet with various Batch Settings.", e);
		}
	}
	
		/**
		 * Flow 1 applies COS default row 5, function access row 1 and billing row 4. It then
		 * submits a CCD payment built from CCD row 15 and recipient rows 1 and 2, and checks that
		 * the returned status is a warning carrying sWarningMsg.
		 */
		public void adavanceACHBatchValidation_CCDCreatePayment() {

			try {
				
				Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
				Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
				Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
				Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 4);
				Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 15);
				
				// Flag order is COS defaults, COS function access, feature enablement, billing and
				// payment, user entitlement. Here the first, second and fourth are applied.
				sam_Settings(true, true, false, true, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
				
				ArrayList<Map<String, String>> hmRecipientList=new ArrayList<Map<String, String>>();
				// Loop bounds 1 to 2 make the recipient list hold recipient sheet rows 1 and 2, in
				// that order.
				for(int iRCount=1;iRCount<=2;iRCount++)
				{
					Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
					hmRecipientList.add(hmCreateRecipient);
				}
				
				
				Log.logScriptInfo("Logging to UOB");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
				Log.logScriptInfo("Creating CCD Payment....");
				// The returned array carries a status in element 0 and, for the "warning" status,
				// the displayed message in element 1.
				String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
				
				Log.logScriptInfo("Verify the warning message that the Bank does not allow mixed batches in a single payment....");
				// Status is matched case-insensitively, so "Error" and "WARNING" take the same
				// branches as their lowercase forms.
				if(sPaymentnumber[0].equalsIgnoreCase("error"))
				{
					Log.errorHandler("Error while creating Advance ACH CCD Payment");
				}
				// If the status is neither "error" nor "warning", the expected warning was not
				// shown and this flow reports an error.
				else if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				{
					Log.altVerify(sWarningMsg, sPaymentnumber[1], true, "Validating the warning message when Mixed Batch is disallowed during CCD Payment creation");					
				}
				else
				{
					Log.errorHandler("Expected warning message was not displayed when Mixed Batch is disallowed during CCD Payment creation");
				}
				
				Log.logScriptInfo("Log out UOB");
				OBCommon.logoutApp();

			} catch (Exception ex) {
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 1", ex);
				
			}
		}
		/**
		 * Flow 2 applies the same COS and function access rows as flow 1 but billing row 5. It
		 * selects two existing recipients without submitting and expects each recipient's payment
		 * type label to read Debit.
		 */
		public void adavanceACHDebitTypeValidation_CCDCreatePayment() {

			try {

				Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
				Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
				Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
				Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 5);
				Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 15);
				sam_Settings(true, true, false, true, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
				
				Log.logScriptInfo("Logging to UOB");
												
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Log.logScriptInfo("Navigating to CCD Payment....");
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");				
				// The loop below reads rows "1" and "2", matching this count of 2. Changing the
				// count also needs the loop bound changed, or some rows go unchecked or do not
				// exist.
				ACH_Advance_Recipients.selectExistingRecipientsUsingCount(2);
				
				for(int iCurrPayType=1;iCurrPayType<=2;iCurrPayType++)
				{
					// The row index is passed as a string. The label text is trimmed before
					// comparison, so whitespace around it cannot cause a mismatch.
					String sPaymentType=ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(Integer.toString(iCurrPayType)).getText();
					Log.altVerify("Debit", sPaymentType.trim(),true, "Payment Type for recipient is displayed as expected - Debit for Debit only payments");
				}
				
				Log.logScriptInfo("Log out UOB");
				OBCommon.logoutApp();
			} catch (Exception ex) {
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 2", ex);
			}
		}
		
		/**
		 * Flow 3 repeats flow 2 with billing row 3 and expects each of the two recipients' payment
		 * type labels to read Credit.
		 */
		public void adavanceACHCreditTypeValidation_CCDCreatePayment() {

			try {

				Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
				Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
				Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
				Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 3);
				Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 15);
				// Same flags as flows 1 and 2, so only COS defaults, function access and billing
				// row 3 are pushed to SAM.
				sam_Settings(true, true, false, true, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
				
				Log.logScriptInfo("Logging to UOB");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Log.logScriptInfo("Navigating to CCD Payment....");
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
				Log.logScriptInfo("Adding 2 existing recipients....");
				ACH_Advance_Recipients.selectExistingRecipientsUsingCount(2);
				
				Log.logScriptInfo("Verifying the recipients Payments Type....");
				for(int iCurrPayType=1;iCurrPayType<=2;iCurrPayType++)
				{
					String sPaymentType=ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(Integer.toString(iCurrPayType)).getText();
					Log.altVerify("Credit", sPaymentType.trim(),true, "Payment Type for recipient is displayed as expected - Credit for Credit only payments");
				}
				
				Log.logScriptInfo("Log out UOB");
				OBCommon.logoutApp();
			} catch (Exception ex) {
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 3", ex);
			}
		}
		
	/**
	 * Logs into SAM, applies each block whose flag is true in a fixed order (COS defaults, COS
	 * function access, feature enablement, billing and payment, user entitlement), then logs out.
	 * A map is only passed on when its flag is true, so null may be given for any slot whose flag
	 * is false. The entitlement block takes no map and always targets the first corporate user. An
	 * exception at any step goes to the catch, which skips the remaining blocks and the SAM
	 * logout.
	 */
	public void sam_Settings(boolean bCOSDefaultSetgs, boolean bCOSFunctAccess, boolean bFeatueEnblSetgs, boolean bBillandPaySetgs, boolean bUserEntitlement,
			Map<String, String> hmCOSDefaultSetgs, Map<String, String> hmCOSFunctAccess, Map<String, String> hmFeatueEnblSetgs, Map<String, String> hmBillandPaySetgs) {

		try {
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			if (bCOSDefaultSetgs) {
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
			}

			if (bCOSFunctAccess) {
				Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);
			}

			if (bFeatueEnblSetgs) {
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}
			if (bBillandPaySetgs) {
				Log.logScriptInfo("Configuring Billing and Payment Settings.................");
				SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
			}
			if (bUserEntitlement) {
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			}

			Log.logScriptInfo("Logging out from SAM................");
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error configuring the SAM Settings", e);
		}

	}
	/**
	 * Runs after the test and ends the log session that setUp opened with Log.initialize.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
