package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Each flow method reads its own spreadsheet rows into local maps and opens and closes its own app
 * session. The flows therefore share only the app configuration, the static Log and UOBSetup
 * values, and the payments earlier flows leave in the pending table, whose row 1 several flows
 * read.
 */
public class ACHAdvanceCCDPayment_PrenotePaymentValidation {
	
	/**
	 * Workbook name passed to every Excel call. The sheet-name constants below select a sheet
	 * inside it, and an integer row index picks the row, so editing a row in the workbook changes
	 * what the matching flow submits or configures.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";

	final String sPaymentDeleteStatus = "Deleted";
	final String sPaymentScheduledStatus = "Scheduled";
	/**
	 * Expected panel texts. The checks trim the panel text and compare it with equalsIgnoreCase,
	 * so only letter case may differ. Any change in wording or punctuation, such as the quotes
	 * around Prenote or the ampersand, makes the check fail.
	 */
	final String sPaymentPrenoteWarningMsg = "Batch with all recipients on 'Prenote' should have one time frequency.";
	final String sPaymentEditPrenoteWarningMsg = "Live entry & prenote for the same recipient can not be entered in the same batch.";
	final String sPaymentRecipientPrenoteWarningMsg = "Recipient can not be prenoted in the same batch more than one time.";
	/**
	 * Only a prefix: the error check appends the recipient's RecipientId and a full stop before
	 * comparing, so the stored text ends with a space on purpose.
	 */
	final String sPaymentRecipientPrenoteErrorMsg = "Change prenote amount to zero for recipient ";
	/**
	 * Status value passed to enterCCDAchPaymentRecipientInfo when an edited recipient entry is
	 * switched to prenote.
	 */
	final String sPrenote = "Prenote";
	
	/**
	 * These maps are filled only by the test method and handed to SAMCommon.sam_Settings. They
	 * stay null until that method runs, and the flow methods read their own rows into local
	 * variables instead.
	 */
	Map<String, String> hmEditCmpySettings = null;
	Map<String, String> hmSetACHPymtDefltParm = null;
	Map<String, String> hmSetACHPymtFunAccParm = null;
	Map<String, String> hmSetFetrEnbleParm = null;
	Map<String, String> hmSetBillPayParm = null;
	Map<String, String> hmCreateCCDPayment = null;
	Map<String, String> hmSetUserCustomEntitle = null;
	
	/**
	 * JUnit runs this before the test method. It sets the static Log fields, opens the log, starts
	 * the browser and loads the UOBSetup properties. Every login below reads UOBSetup fields such
	 * as gsUOBCorpId, so this loading has to happen first.
	 */
	@Before
	public void setUp() throws Exception {
		// The Log fields are static, so these values are seen by every Log call made later in this
		// run.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate the creating the CCD payments " +
				"with different Prenote";
		Log.gsScriptAuthor = "Jordan Example";
		// Turns the dotted class name into a backslash path appended to the project path. For
		// example, a.b.C becomes a\b\C after Platform.getCurrentProjectPath().
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// All four gs fields are assigned before this call, and the banner is written only after
		// it.
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Test case validate Adanced ACH CCD Prenote Payments
	 */
	@Test
	public void ACHAdvanceCCDPaymentsValidation() {
		// Runs the configuration step once and then five flows in a fixed order. Each flow catches
		// its own exceptions and reports them, so control comes back here and the next flow still
		// starts. This outer catch handles exceptions from the spreadsheet reads, the SAM step and
		// the startTestCase calls.
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			// Company settings come from COSSettings row 12. The payment-default and
			// functional-access maps below are both read from COSSettings row 7.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
			
			//Perform SAM Settings
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			// Feature enablement row 5, billing and payment row 6 and custom entitlements row 3
			// complete the six maps passed to the SAM step.
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
			sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
			sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// Uses the SAMCommon overload with eight flags, all true, plus the first corporate
			// user and the full-entitlement access string. This is separate from the three-flag
			// sam_Settings defined in this class. It runs before any flow, so every flow below
			// works against the configuration it leaves behind.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, 
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			
			// Verify the ACH Advance - Validate CCD Prenote Payment creation
			String sTestCaseDescription = "Test Description: - ACH Advance CCD Payments with various prenote scenarios.";
			// The case labels share one description and differ only in the trailing flow number,
			// which is how their log output is told apart.
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1");			
			// Flow 1 submits CCD row 7 with the Recipient sheet and expects Scheduled in the
			// pending table.
			createACHAdvance_CCDPrenotePayment();
			
			// Flow 2 - validate Prenote payments created with Recurring frequency
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2");
			// Flow 2 submits CCD row 8 and expects a Warning outcome with the one-time frequency
			// text, not a created payment.
			createRecurringACHAdvance_CCDPrenotePayment();
			
			// Flow 3 - validate Prenote credit payment creation
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3");
			// Flow 3 submits CCD row 9 and again expects Scheduled.
			createRecurringACHAdvance_CCDCreditPrenotePayment();
		
			// Flow 4 - validate Prenote payments create with Live and Prenote status for same recipient
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4");
			// Flow 4 creates a batch holding the same recipient twice, then edits one entry to
			// Prenote and expects the live-and-prenote warning.
			EditRecurringACHAdvance_CCDCreditPrenotePayment();
			
			// Flow 5 - validate Prenote payments with non-zero amount and validate the error
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5");
			// Flow 5 creates a one-recipient payment, switches that entry to Prenote and expects
			// an error panel.
			EditAmountACHAdvance_CCDCreditPrenotePayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while validating " +
					"Create ACH Advance Payments with various prenote.", e);
		}
	}

	/**
	 * This method is to verify the creation of CCD payment with the recipients from test data - Flow 1
	 */
	public void createACHAdvance_CCDPrenotePayment() {
		// Builds the recipient list from the Recipient sheet and submits one CCD payment from CCD
		// row 7. Success is judged by reading row 1 of the pending payment table, not by the value
		// createAchPayment returns.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			// getXlsRowCount gives the sheet's row count N, and the loop reads rows 1 through N-1,
			// so row 0 is never read. With N = 4 the batch gets rows 1, 2 and 3. With N of 1 or
			// less the list stays empty and createAchPayment receives no recipients.
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			for (int iRCount = 1; iRCount < iRecipientCount; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			// Logging to UOB
			Log.logScriptInfo("Logging to UOB");
			// Each flow logs in with the first corporate user and logs out at its end. logoutApp
			// sits inside the try, so it runs only when every earlier step finished without
			// throwing.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			// Called with "submit" as the last argument. The returned array is not kept here; the
			// pending table is read instead.
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Takes the payment number from row 1 of the pending table and then looks up that
			// number's status. The check therefore treats whatever payment sits in row 1 after
			// submission as the one just created.
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			// Any status other than Scheduled, compared without regard to case, is reported as a
			// Flow 1 failure. The flow still logs out afterwards, because errorHandler is called
			// here without leaving the try.
			if (sPaymentStatus.equalsIgnoreCase("Scheduled"))
				Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1");
			
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1", ex);
		}
	}

	/**
	 * This method is to verify the warning message when a Prenote payment is created with recurring frequency - Case 2
	 */
	public void createRecurringACHAdvance_CCDPrenotePayment() {
		// Same setup as Flow 1, but with CCD row 8. Here the array returned by createAchPayment is
		// used, and its first element must read Warning before the message panel text is compared.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 8);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// Same N-1 recipient read as in Flow 1, so both flows submit the same recipients and
			// differ only in the CCD row.
			for (int iRCount = 1; iRCount < iRecipientCount; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			// Logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			// The first element of the returned array carries the outcome. A zero-length array
			// would throw ArrayIndexOutOfBoundsException, which the catch below reports as a Flow
			// 2 error.
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// There are two levels of check: the outcome must be Warning, and then the trimmed
			// panel text must equal sPaymentPrenoteWarningMsg. Each level writes its own error,
			// and the mismatch case includes the text actually shown.
			if(sPaymentnumber[0].equalsIgnoreCase("Warning")){
				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentPrenoteWarningMsg))
					Log.logScriptInfo("Warning message " +sPaymentPrenoteWarningMsg + " displayed correctly for the Prenote payment created with " +
					"recurring ferquency.");
				else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2 - Unexpected warning message is displayed: " +
							ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
			} else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2", ex);
		}
	}

	/**
	 * This method is to verify the creation of CCD credit Prenote payment - Case 3
	 */
	public void createRecurringACHAdvance_CCDCreditPrenotePayment() {
		// Follows the same steps as Flow 1, with CCD row 9 as the only difference. The pass
		// condition is again a Scheduled status for the payment in row 1 of the pending table.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 9);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			for (int iRCount = 1; iRCount < iRecipientCount; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			if (sPaymentStatus.equalsIgnoreCase("Scheduled"))
				Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3");
			
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3", ex);
		}
	}

	
	/**
	 * This method is to verify the warning when the same recipient is entered as Live and Prenote in one payment - Case 4
	 */
	public void EditRecurringACHAdvance_CCDCreditPrenotePayment() {
		// Creates a payment whose two recipient entries both come from Recipient row 1 and
		// confirms it is Scheduled. It then reopens the payment, changes one entry to Prenote and
		// submits again, expecting a warning instead of acceptance.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 10);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			// The loop runs for iRCount 1 and 2 but reads row 1 both times, so the list holds two
			// maps for the same recipient. The later edit works on this duplicate.
			int iRecipientCount = 2;
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount ++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1));
			}
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			if (sPaymentStatus.equalsIgnoreCase("Scheduled"))
				Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4");
			
			// Opens the payment by its number. The wait for the company entry description field
			// makes sure the edit page has loaded before any recipient field is changed.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			// Passes entry index 2 with "0", "Credit", "D1" and the Prenote status, while the
			// batch still holds two copies of one recipient.
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(2, "0", "Credit", "D1", sPrenote);
			// Continue leads to the preview page. Waiting for the Submit button to exist keeps the
			// click from firing before that page is ready.
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
			ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForExistence(Log.giAutomationLongTO);
			ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
			
			// There are three nested checks: the message panel must exist, the word Warning must
			// appear on the page within the short timeout, and the trimmed panel text must equal
			// sPaymentEditPrenoteWarningMsg. Each failing level writes a different error, so the
			// log shows which stage did not match.
			if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().exists()){
				if(Browser.validateTextExists("Warning", Log.giAutomationShortTO)){
					if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentEditPrenoteWarningMsg)){
						Log.logScriptInfo("Same recipient can not be prenoted and Active - test is validated successfully");
						Log.logScriptInfo("The expected Error is displayed as " + ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
					} else
						Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - Unexpected warning message is displayed: " +
								ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
				} else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - No Warning message is displayed " +
							"when the same recipient is modified with Prenote and Active");
			} else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - No message is displayed " +
						"when the same recipient is modified with Prenote and Active");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4", ex);
		}
	}
	
	/**
	 * This method is to verify the error when a recipient is changed to Prenote while keeping
	 * a non-zero amount in the payment - Case 5
	 */
	public void EditAmountACHAdvance_CCDCreditPrenotePayment() {
		// Creates a single-recipient payment from CCD row 1 and Recipient row 1 and checks that it
		// is Scheduled. It then reopens the payment and sets that recipient to Prenote without
		// supplying a zero amount, and Continue must then bring up an error.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			// With iRecipientCount fixed at 1, the loop reads only Recipient row 1.
			int iRecipientCount = 1;
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount ++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			if (sPaymentStatus.equalsIgnoreCase("Scheduled"))
				Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			// Entry 1 gets the Prenote status, with empty strings for the other three values, so
			// no zero amount is entered.
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1, "", "", "", sPrenote);
			// The checks below run straight after Continue, with no preview or submit step, so the
			// error is looked for on the edit page.
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
			
			if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().exists()){
				// Only the presence of the word Errors within the short timeout is checked, not
				// the exact text. The panel text is logged so the actual wording still appears in
				// the output.
				if(Browser.validateTextExists("Errors", Log.giAutomationShortTO)){
					Log.logScriptInfo("Prenote recipient amount should be Zero Validation is successfull");
					Log.logScriptInfo("The Error Message is displayed as " + ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
				} else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - No Error message is displayed " +
							"when Prenoted recipient is created with Non-Zero Amount");
			} else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - No message is displayed " +
						"when Prenoted recipient is created with Non-Zero Amount");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5", ex);
		}
	}	
	
	/**
	 * This method is to verify the prenot status from recipient status list after changing prenot setting "No Prenote Payment allowed"
	 * while creating a new recipient
	 */
	public void verifyPrenoteNotDisplayed_CCDCreditPrenotePayment()	{
		boolean bPrenote = false;
		// Runs only the billing and payment step of this class's sam_Settings with Billing row 1,
		// creates a new recipient on the CCD page and scans the status list for Prenote.
		// Afterwards it logs out and applies Billing row 2 with the same flags. bPrenote turns
		// true on the first Prenote found, and the success line is logged only while it stays
		// false.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
			
			
			// Perform SAM Setting
			sam_Settings(false, false, true, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			// createNewRecipient fills the new-recipient form from Recipient row 1. The status
			// list is then read from entry "0" on the payment page.
			ACH_Advance_Recipients.createNewRecipient(hmCreateRecipient);
			
			// Verify the visibility of Prenote Status in recipient
			ArrayList<String> sStatusList = new ArrayList<>();
			// Reads every option of status control "0". The empty ArrayList created just above is
			// replaced by this result.
			sStatusList = ACH_Advance_Payments.lstStatus_CreatEditpaymentpage("0").getListValues();
			// iStatus runs from 1 to size and reads index iStatus-1, so each option is visited
			// once. The first case-insensitive match of Prenote logs an error and stops the scan.
			// An empty list skips the loop and counts as success.
			for(int iStatus = 1; iStatus <= sStatusList.size(); iStatus ++){
				if(sStatusList.get(iStatus - 1).equalsIgnoreCase("Prenote")){
					Log.errorHandler("Prenot status is displated in CCD Payment when No Prenote payment is allowed");
					bPrenote = true;
					break;
				}
			}
			if(!bPrenote)
				Log.logScriptInfo("Prenote is not displayed in the recipient Status successfully when No prenote payment is allowed");
			
			// Logout comes before the SAM step because sam_Settings logs into SAM itself. Billing
			// row 2 is then applied only if nothing above threw, since it sits inside the same
			// try.
			OBCommon.logoutApp();
			hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 2);
			sam_Settings(false, false, true, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6", ex);
		}
}

	/**
	 * This method is to verify the prenot status from recipient status list after changing prenot setting "No Prenote Payment allowed"
	 * while editing a created payment
	 */
	public void verifyPrenoteNotDisplayed_CCDEditPrenotePayment()	{
		boolean bPrenote = false;
		// Uses the same configuration and restore steps as the create version. Here the status
		// list is read from a payment that is first created from CCD row 1 and Recipient row 1 and
		// then reopened from the pending table.
		try {
			
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
			
			sam_Settings(false, false, true, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = 1;
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount ++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			// The Scheduled check only logs a failure. The method still goes on to open the
			// payment and scan its status list.
			if (sPaymentStatus.equalsIgnoreCase("Scheduled"))
				Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			// Verify the visibility of Prenote Status in recipient
			ArrayList<String> sStatusList = new ArrayList<>();
			// Reads every option of status control "0" on the reopened payment, replacing the
			// empty list created above.
			sStatusList = ACH_Advance_Payments.lstStatus_CreatEditpaymentpage("0").getListValues();
			// This is the same scan as in the create version: the first Prenote match fails the
			// check and ends the loop, and an empty list counts as success.
			for(int iStatus = 1; iStatus <= sStatusList.size(); iStatus ++){
				if(sStatusList.get(iStatus - 1).equalsIgnoreCase("Prenote")){
					Log.errorHandler("Prenote status is displated in CCD Payment when No Prenote payment is allowed");
					bPrenote = true;
					break;
				}
			}
			if(!bPrenote)
				Log.logScriptInfo("Prenote is not displayed in the recipient Status successfully when No prenote payment is allowed");
			
			// Reapplies Billing row 2 after logout, again only when no earlier step threw.
			OBCommon.logoutApp();
			hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 2);
			sam_Settings(false, false, true, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			
			} catch (Exception ex) {
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6", ex);
		}
	}

	

	/**
	 * This method is to calculate the Effective date and validate with the payment effecive date for Prenote Payment
	 * for which payment is created
	 */
	public void verifyEffectiveSendDate_CCDCreatePrenotePayment() {
		boolean bPrenote = false;
		// Creates a one-recipient payment from CCD row 7. It then compares the effective date
		// shown in the pending table with the send date from the same row, advanced by 2 through
		// SAMCommon.addBusinessDaysToADate. No SAM step runs here, so the outcome depends on the
		// configuration left by whatever ran before.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);

			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = 1;
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount ++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			
			// The last argument picks the date column getSendOrEffectiveDateUsingPaymentNumber
			// returns: "senddate" here and "effectivedate" below. Both values are located by the
			// same payment number.
			String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "senddate");
			
			// Calculated effective date
			String sActualEffectiveDate = SAMCommon.addBusinessDaysToADate(sPaymentSendDate, 2);
			
			String sPaymentEffectiveDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "effectivedate");
			
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentSendDate + " as Send Date");
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentEffectiveDate + " as Effective Date");
			// altVerify receives the computed date first and the displayed date second, together
			// with the description of the check.
			Log.altVerify(sActualEffectiveDate, sPaymentEffectiveDate, true, "Verify Effective date for prenote CCD payment");
			
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 8", ex);
		}
	}
	
	/**
	 * This method is to calculate the Expiry date and validate with the payment Expiry date for Prenote Payment
	 * for which payment is created
	 */
	public void verifyExpiryDate_CCDCreatePrenotePayment() {
		boolean bPrenote = false;
		// Uses the same creation steps as the effective-date check. The expected prenote expiry is
		// the send date plus 5 through addBusinessDaysToADate, and it is compared with the expiry
		// text on entry "0" of the reopened payment.
		try {
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);

			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = 1;
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount ++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			
			// The status is only logged here, not checked, so a payment that is not Scheduled
			// still goes on to the date comparison.
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			
			// The send date is read while the pending table is still on screen; the link click
			// below leaves that table for the payment page.
			String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "senddate");
			
			// Calculated expiry date
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(sPaymentSendDate, 5);
						
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			// The expiry is read as displayed text from the prenote expiry field of entry "0" and
			// compared as a string with the computed value.
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
			
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 9", ex);
		}
	}
	
	/**
	 * This method is to verify the warning message when same recipient entered twice with Prenote status for CCD payment
	 * for which payment to be created
	 */ 
	public void verifyPrenoteWarningMessage_CCDPrenotePayment() {
		
		// Builds a batch from CCD row 11 with Recipient row 1 added twice. It expects
		// createAchPayment to report Warning, with text saying a recipient can be prenoted only
		// once per batch.
		try{
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 11);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// The loop runs twice and reads row 1 both times, producing the duplicate recipient
			// the warning check needs.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1));
			}
			// Logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// The first element must be "Warning", in any case, before the panel text is compared.
			// Any other outcome logs a Flow 10 error without reading the panel.
			if(sPaymentnumber[0].equalsIgnoreCase("Warning")){
				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentRecipientPrenoteWarningMsg))
					Log.logScriptInfo("Warning message " +sPaymentRecipientPrenoteWarningMsg + " displayed correctly when " +
					"same recipient prenoted in same batch ");
				else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10 - Unexpected warning message is displayed: " +
							ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
			} else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10", ex);
		}
	}
	
	/**
	 * This method is to verify the error message when a recipient is entered with Non-Zero Prenote amount for CCD payment
	 * for which payment to be created
	 */ 
	public void verifyPrenoteErrorMessage_CCDPrenotePayment() {
		
		// Submits CCD row 12 with Recipient row 1 and expects an error outcome whose panel text
		// names that recipient's id.
		try{
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 12);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// The bound 1 < 2 makes the loop run once, so only Recipient row 1 is added.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			// Logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Builds the full expected text from the prefix, the RecipientId column of Recipient
			// row 1 and a full stop. For example, RecipientId R100 gives "Change prenote amount to
			// zero for recipient R100.". If the column is absent, Map.get gives null and the
			// string ends in "null.".
			String sPaymentRecipientPrenoteErrorActMsg = sPaymentRecipientPrenoteErrorMsg + hmRecipientInfo.get("RecipientId") + ".";
			// Here the expected outcome word is "error", matched without regard to case. The
			// Warning checks use a different word.
			if(sPaymentnumber[0].equalsIgnoreCase("error")){
				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentRecipientPrenoteErrorActMsg))
					Log.logScriptInfo("Error message " +sPaymentRecipientPrenoteErrorActMsg + " displayed correctly when " +
					"same recipient prenoted in same batch ");
				else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11 - Unexpected error message is displayed: " +
							ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
			} else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11", ex);
		}
	}
	
	
	/**
	 * This method is to calculate the Expiry date and validate with the payment Expiry date for Prenote Payment,
	 * then check that the new recipient is listed in the existing recipients
	 */
	public void verifyExpiryDate_CCDEditPrenotePayment() {
		boolean bPrenote = false;
		boolean bTestStatus = false;
		// Creates a payment for a renamed copy of Recipient row 3 and checks the prenote expiry
		// against today's date passed through addBusinessDaysToADate with 0. It then looks for the
		// new name in the Select Existing recipient list, and the check passes only if the name is
		// found.
		try {
			// new Random() is seeded differently on each run, so the name suffix below usually
			// changes between runs.
			Random rand = new Random();
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 2);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 3);
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// Three digit suffix to make the recipient name unique
			int pick = rand.nextInt(900) + 100;
			// nextInt(900) + 100 gives a value from 100 to 999. A base name Vendor with pick 457
			// becomes Vendor457. The put writes the new name back into the same map, so the
			// payment and the later lookup both use it.
			String sRecipientName = hmCreateRecipient.get("RecipientName") + pick;
			hmCreateRecipient.put("RecipientName", sRecipientName);
			
			// The list holds only this map, so the batch has exactly one recipient, the renamed
			// one.
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			
			String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "senddate");
			
			// Calculated expiry date
			Date datenow = new Date();
			
			
			// The expected expiry here starts from today's date on the machine clock, not from the
			// send date. It is formatted with the pattern MM/dd/yyyy: two-digit month, two-digit
			// day and four-digit year.
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");    
	        String date_to_string = dateformatyyyyMMdd.format(datenow);
	        
			// With 0 days, the expected value is today's date as returned by
			// addBusinessDaysToADate.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 0);
						
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
			
			// Select Existing opens the recipient chooser. The driver switches into its frame and
			// waits the long timeout before the table is read.
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);
			
			// The column index is found by header text on tblExistingRecipients_SelectrRecipient
			// and then used to read values from the table with id selectFromTplist_table, so both
			// must refer to the same table.
			int iRecipientNameColumn = UOBTable.getColumnNumberFromName(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), "Recipient Name");
			List<String> sRecipientNames = UOBTable.getColValuesFromTable("selectFromTplist_table", iRecipientNameColumn);
			// Uses a case-insensitive match on the full name. The first hit sets bTestStatus and
			// ends the loop, and a list without the name leaves it false.
			for (int iRecip = 1; iRecip <= sRecipientNames.size(); iRecip++) {
				if (sRecipientNames.get(iRecip - 1).equalsIgnoreCase(sRecipientName)) {
					Log.logScriptInfo("The Recipient added in the payment is displyaed in the recipient lists successfully");
					bTestStatus = true;
					break;
				}
			}
			if(!bTestStatus)
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1. The recipient list did not show up" +
						" in recipient list");
			// Cancel closes the chooser, and switchToDefaultContent returns to the top-level page,
			// so the logout call acts outside the frame.
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
			
			OBCommon.logoutApp();
			} catch (Exception ex) {
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1", ex);
			}
	}
	
	/**
	 * This method is to validate that a recipient added with a future prenote expiry date is not shown
	 * in the existing recipient list
	 */
	public void verifyRecipientList_CCDEditPrenotePayment()	{
		boolean bPrenote = false;
		boolean bTestStatus = false;
		// This is the inverse of the previous check. Company settings and feature row 1 are
		// applied first, with billing skipped, and a payment is made for a renamed Recipient row
		// 3. The expected expiry is today plus 6, and the check passes only when the new name is
		// absent from Select Existing.
		try {
			Random rand = new Random();
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 3);
			
			
			// Perform SAM Setting
			sam_Settings(true, true, false, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			int iRecipientCount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// Three digit suffix to make the recipient name unique
			int pick = rand.nextInt(900) + 100;
			// Same 100 to 999 suffix as in the previous check, written back into the map so the
			// payment and the search use one name.
			String sRecipientName = hmCreateRecipient.get("RecipientName") + pick;
			hmCreateRecipient.put("RecipientName", sRecipientName);
			
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
			
			String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "senddate");
			
			// Calculated expiry date
			Date datenow = new Date();
			
			
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");    
	        String date_to_string = dateformatyyyyMMdd.format(datenow);
	        
			// The expected expiry is today plus 6 via addBusinessDaysToADate, compared as text
			// with the expiry field of entry "0".
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);
						
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
			
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);
			
			int iRecipientNameColumn = UOBTable.getColumnNumberFromName(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), "Recipient Name");
			List<String> sRecipientNames = UOBTable.getColValuesFromTable("selectFromTplist_table", iRecipientNameColumn);
			// The test passes only when the new recipient is absent from the whole list
			bTestStatus = true;
			// Any case-insensitive match clears bTestStatus and stops the loop. An empty list
			// leaves it true, so an empty chooser also counts as a pass.
			for (int iRecip = 1; iRecip <= sRecipientNames.size(); iRecip++) {
				if (sRecipientNames.get(iRecip - 1).equalsIgnoreCase(sRecipientName)) {
					bTestStatus = false;
					break;
				}
			}
			if(bTestStatus)
				Log.logScriptInfo("The Prenote Recipient added with future Expiry Date in the payment is not displyaed in the recipient lists successfully");
			else
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2. The Prenot " +
						"recipient added with list future Expiry date did show up" +
						" in recipient list");
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
			
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2", ex);
		}
	}

	/**
	 * This method is to validate the change of recipient status from Prenote to Active by editing the payment
	 */
	public void verifyChangeStatus_CCDEditPrenotePayment()	{
		boolean bPrenote = false;
		boolean bTestStatus = false;
		// Applies company and feature settings and creates a payment from CCD row 7 for Recipient
		// row 1. It then reopens the payment, sets entry 1 to Active with "49", "Credit" and "D3",
		// and submits. The outcome is judged only inside validatePaymentsubmit.
		try {
			Random rand = new Random();
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
			
			
			// Perform SAM Setting
			sam_Settings(true, true, false, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
		    
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			// Waits for the company entry description field so the recipient edit starts only
			// after the edit page has loaded.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1, "49", "Credit", "D3", "Active");
			// commitACHPayment("submit") is followed by validatePaymentsubmit with the same CCD
			// data map that created the payment.
			ACH_Advance_Payments.commitACHPayment("submit");
			ACH_Advance_Payments.validatePaymentsubmit("CCD", hmCreateCCDPayment);
			
			
			OBCommon.logoutApp();
			} catch (Exception ex) {
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3", ex);
			}
	}

	/**
	 * This method is to change a recipient to Prenote by editing the payment and validate the prenote expiry date.
	 */
	public void verifyEffectiveDate_CCDEditPrenotePayment()	{
		boolean bPrenote = false;
		boolean bTestStatus = false;
		// Creates a payment from CCD row 1 for Recipient row 1, edits entry 1 to Prenote with
		// amount "0" and submits. It then checks the prenote expiry on the reopened payment
		// against today plus 6 from addBusinessDaysToADate.
		try {
			Random rand = new Random();
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
			
			// Perform SAM Setting
			sam_Settings(true, true, false, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			// logging to UOB
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<>();				
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");
		    
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1, "0", "Credit", "D3", "Prenote");
			ACH_Advance_Payments.commitACHPayment("submit");
			// Submission is validated before the expected date is computed, so the prenote change
			// has been submitted before the payment is reopened below.
			ACH_Advance_Payments.validatePaymentsubmit("CCD", hmCreateCCDPayment);
			
			// Calculated expiry date
			Date datenow = new Date();
			
			
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");    
	        String date_to_string = dateformatyyyyMMdd.format(datenow);
	        
			// The expected date is taken from the clock after submission, so a run that crosses
			// midnight between creating the payment and this line compares against the later day.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);
			
			// Reopen the payment and read the prenote expiry date
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			// The expiry is read from entry "0" directly after the payment link click, with no
			// visibility wait in between.
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
			
			OBCommon.logoutApp();
			
			} catch (Exception ex) {
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4", ex);
			}
	}
	
	/**
	 * This is to configure the SAM settings. <br/>
	 * 
	 * This Function includes steps:<br/>
	 * 1. Login SAM <br/>.
	 * 2. Configure the Company Change of class functional access, if requested <br/>.
	 * 3. Configure the Feature Enablement Parameter, if requested <br/>.
	 * 4. Configure the Billing and Payment Parameter, if requested <br/>.
	 * 5. Logout SAM <br/>.
	 */
	public void sam_Settings(boolean bCmpySetgs, boolean bFeatueEnblSetgs, boolean bBillingPaymentSets,
			Map<String, String> hmCmpySetgs, Map<String, String> hmFeatueEnblSetgs, Map<String, String> hmBillingPaymentSetgs){
		
		// Each flag switches one configuration step on its own, and a map is used only when its
		// flag is true, so a map may be null when its flag is false. With all three flags false,
		// the method still logs into SAM and out again.
		try {
			// logging to SAM
			Log.logScriptInfo("Logging in SAM.................");
			// Logs in with the SAM user from UOBSetup. logoutSAM at the end is inside the try, so
			// after an exception in any step the logout is skipped and the error is only logged.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						
			// Company Change of class functional access settings
			if(bCmpySetgs){
				Log.logScriptInfo("Configuring Company Change of class settins.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
			}
			
			// Feature enablement setting for ACH Payment
			if(bFeatueEnblSetgs){
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}
			
			// Setting in Billing and Payment Configuration settings
			if(bBillingPaymentSets){
				Log.logScriptInfo("Configuring Billing and Payments Configuration.................");
				// The prenote-visibility checks reach this step with flags false, false, true,
				// once with Billing row 1 before their UI checks and once with Billing row 2 after
				// them.
				SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillingPaymentSetgs);
			}
			
			Log.logScriptInfo("Logging out from SAM................");
			SAMCommon.logoutSAM();		
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so the caller goes on with its UI steps even
			// when configuration failed.
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
	}
	
	/**
	 * This method is to terminate<br/>
	 * 
	 * This Function includes steps:<br/>
	 * 1. Log terminate <br/>.
	 *
	 * @throws Exception  the exception
	 */
	@After
	public void tearDown() throws Exception {
	    // JUnit 4 runs @After methods even when the test method throws, so the log is closed after
	    // every run of the test.
	    Log.terminate();
	}

}
