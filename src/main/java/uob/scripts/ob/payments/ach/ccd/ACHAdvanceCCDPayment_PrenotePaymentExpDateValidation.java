/*
 * Configures SAM settings through a browser session, then creates CCD ACH payments with prenote
 * recipients and checks both the prenote expiry date shown on the edit page and whether the
 * recipient appears in the existing-recipient picker. setUp sets up the shared static log and
 * starts the browser, and tearDown closes the log. The single test method applies the default SAM
 * settings once and then calls the four flows in the order 2, 3, 4, 1. Each flow reads its rows
 * from one workbook, logs in, creates and submits a payment, and takes its number from the first
 * row of the pending table. It then opens that payment, verifies it and logs out.
 */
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
 * Sheet names, expected UI strings and settings maps for the flows; the test data itself is chosen
 * by the row numbers passed at each Excel read.
 */
public class ACHAdvanceCCDPayment_PrenotePaymentExpDateValidation
{
	/**
	 * Every read uses this one workbook, and each sheet constant is paired with a hard-coded row
	 * number where it is read, so changing the sheet layout means changing those row numbers.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";

	// statuses and validation messages for ach payment
	final String sPaymentDeleteStatus = "Deleted";
	final String sPaymentScheduledStatus = "Scheduled";
	final String sPaymentPrenoteWarningMsg = "Batch with all recipients on 'Prenote' should have one time frequency.";
	final String sPaymentEditPrenoteWarningMsg = "Live entry & prenote for the same recipient can not be entered in the same batch.";
	final String sPaymentRecipientPrenoteWarningMsg = "Recipient can not be prenoted in the same batch more than one time.";
	final String sPaymentRecipientPrenoteErrorMsg = "Change prenote amount to zero for recipient ";
	final String sPrenote = "Prenote";
	/**
	 * These maps are filled from the workbook in the test method and handed to
	 * SAMCommon.sam_Settings; the flows read their own settings into local maps instead.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmSetUserCustomEntitle;

	/**
	 * Runs before the test method and fills the static Log fields; the script name is set first
	 * because the test-area path below is built from it.
	 */
	@Before
	public void setUp() throws Exception
	{
		// Source the script name, for logging purposes
		Log.gsScriptName = this.getClass().getName().toString();

		// Script Description
		Log.gsScriptDescription = "Test Description: - This test is to validate " + "the creating the CCD payments with different Prenote";

		// Script Author
		Log.gsScriptAuthor = "Jordan Example";

		// The fully qualified class name has its dots turned into backslashes, so
		// uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_PrenotePaymentExpDateValidation
		// becomes
		// uob\scripts\ob\payments\ach\ccd\ACHAdvanceCCDPayment_PrenotePaymentExpDateValidation
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the log document
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment ");

		// One browser session is started here and used by every flow, which is why each flow logs
		// out before the next one logs in.
		Browser.start();

		// Start initializing and retrieving all the properties file prop data
		UOBSetup.loadUOBProperties();
	}

	/*
	 * Applies the default SAM settings, then runs the CCD prenote expiry date
	 * flows.
	 */
	@Test
	public void ACHAdvanceCCDPaymentsValidation()
	{
		// This catch covers the data reads and the default SAM settings; each flow has its own
		// catch that logs under that flow's test case name.
		try
		{
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
					12);
			// COSSettings row 7 is read twice into separate maps, one for each of the two settings
			// parameters of the shared helper.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
					7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,
					7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,
					5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,
					6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
					3);

			// All eight flags are true, so every settings group is applied for the first corporate
			// user with full entitlement access, using the six maps in the order they were read
			// above.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
					hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			String sTestCaseDescription = "Test Description: - ACH Advance CCD Payments with various prenote scenarios.";
			
			// The flows run as 2, 3, 4 and then 1: flows 2 to 4 run under the defaults just
			// applied, and flow 1 applies a different feature enablement row before it starts, so
			// running it earlier would change the settings the others see.
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2");
			verifyRecipientList_CCDEditPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3");
			verifyChangeStatus_CCDEditPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4");
			verifyEffectiveDate_CCDEditPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1");
			verifyExpiryDate_CCDEditPrenotePayment();

		} // end try
		catch (Exception e)
		{
			Log.errorHandler("Error occurred while validating Create ACH Advance Payments with various prenote.", e);
		} // end catch
	}

	/*
	 * Test Case Name AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1
	 * Test Description: Verify that the prenote expiry date of the CCD payment
	 * is the current business date and that the recipient shows up in the
	 * existing recipient list.
	 */
	public void verifyExpiryDate_CCDEditPrenotePayment()
	{
		boolean bPrenote = false;
		boolean bTestStatus = false;

		try
		{
			// Feature enablement row 2 differs from the row 1 that flow 2 reads, and this flow
			// expects an expiry offset of 0 business days where flow 2 expects 6.
			Random rand = new Random();

			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 2);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 3);
			// With the flags false, true and false, only the feature enablement map is applied;
			// the company and billing maps are passed in but never read by sam_Settings.
			sam_Settings(false, true, false, hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			int rowcount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);

			// unique recipient name so it can be found in the recipient list
			int pick = rand.nextInt(900) + 100;
			// nextInt(900) returns 0 to 899, so pick is 100 to 999 and always has three digits; a
			// sheet name of Payee would become, for example, Payee427.
			String sRecipientName = hmCreateRecipient.get("RecipientName") + pick;
			// The suffixed name is written back into the map so createAchPayment enters the same
			// string that the picker lookup later searches for.
			hmCreateRecipient.put("RecipientName", sRecipientName);
			hmRecipientList.add(hmCreateRecipient);

			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			// Row 1 of the pending table is read, relying on the payment just submitted being
			// listed first there.
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");

			String senddate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "senddate");

			Date datenow = new Date();
			// The pattern, not the variable name, sets the format, so today is passed on as, for
			// example, 03/07/2024.
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");
			String date_to_string = dateformatyyyyMMdd.format(datenow);

			// An offset of 0 business days is expected here, so the expiry should fall on the
			// current business date.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 0);

			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			// Reads the prenote expiry text shown for entry "0", the only recipient added to this
			// payment.
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");

			// The existing-recipient picker opens in a frame, so the driver switches into it
			// before the table can be read.
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();

			// The long timeout gives the recipient list time to load before its columns are read.
			Platform.sleep(Log.giAutomationLongTO);

			// The column is found by its header text, so a change in column order does not break
			// the lookup; the values are then read from the table with id selectFromTplist_table.
			int iRecipientNameColumn = UOBTable.getColumnNumberFromName(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), "Recipient Name");
			List<String> sRecipientNames = UOBTable.getColValuesFromTable("selectFromTplist_table", iRecipientNameColumn);

			// The loop counts from 1 and reads index iRecip - 1, matching names without regard to
			// case and stopping at the first hit; an empty list leaves bTestStatus false, so the
			// flow fails.
			for (int iRecip = 1; iRecip <= sRecipientNames.size(); iRecip++)
			{
				if (sRecipientNames.get(iRecip - 1).equalsIgnoreCase(sRecipientName))
				{
					Log.logScriptInfo("The Recipient added in the payment is displyaed in the recipient lists successfully");
					bTestStatus = true;
					break;
				}

			}

			if (!bTestStatus)
			{
				// On this failure path the picker is closed with its cancel link before the driver
				// leaves the frame.
				Log.errorHandler(
						"Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1. The recipient added in the payment did not show up in recipient list");
				ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			}
			// The driver has to return to the main page before logging out, since it is still
			// inside the picker frame.
			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.logoutApp();

		}
		catch (Exception ex)
		{
			// Any exception from any step of the flow, including logout, ends up here and is
			// logged under the Flow 1 test case name.
			Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1", ex);
		}
	}

	/*
	 * Test Case Name AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2
	 * Test Description: Verify that a prenote recipient with a future expiry
	 * date is not shown in the existing recipient list.
	 */
	public void verifyRecipientList_CCDEditPrenotePayment()
	{
		boolean bPrenote = false;
		boolean bTestStatus = false;

		try
		{

			Random rand = new Random();

			// No SAM settings are applied in this flow, so it runs under the defaults from the
			// test method; the settings maps read here are not passed anywhere.
			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 3);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			int rowcount = Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);

			// unique recipient name so it can be looked up in the recipient list
			int pick = rand.nextInt(900) + 100;
			String sRecipientName = hmCreateRecipient.get("RecipientName") + pick;
			hmCreateRecipient.put("RecipientName", sRecipientName);

			hmRecipientList.add(hmCreateRecipient);

			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");

			String senddate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber, "senddate");

			Date datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");
			String date_to_string = dateformatyyyyMMdd.format(datenow);

			// Six business days are expected here, against 0 in flow 1, for the same recipient row
			// 3 under feature enablement row 1.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);

			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");

			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();

			Platform.sleep(Log.giAutomationLongTO);

			int iRecipientNameColumn = UOBTable.getColumnNumberFromName(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), "Recipient Name");
			List<String> sRecipientNames = UOBTable.getColValuesFromTable("selectFromTplist_table", iRecipientNameColumn);

			// passes only if no row of the list holds the prenote recipient
			bTestStatus = true;
			// The list is searched in the same way as in flow 1, but the result is inverted: a
			// case-insensitive match fails the flow, and an empty list passes it.
			for (int iRecip = 1; iRecip <= sRecipientNames.size(); iRecip++)
			{
				if (sRecipientNames.get(iRecip - 1).equalsIgnoreCase(sRecipientName))
				{
					bTestStatus = false;
					break;
				}

			}

			if (bTestStatus)
			{
				Log.logScriptInfo(
						"The Prenote Recipient added with future Expiry Date in the payment is not displyaed in the recipient lists successfully");
			}

			if (!bTestStatus)
			{
				Log.errorHandler(
						"Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2. The Prenot recipient added with list future Expiry date did show up in recipient list");
			}

			// Here the cancel link is clicked on both outcomes, closing the picker before the
			// driver returns to the main page.
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.logoutApp();

		}
		catch (Exception ex)
		{
			// Exceptions are logged under the Flow 2 test case name.
			Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2", ex);
		}

	}

	/*
	 * Test Case Name AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3
	 * Test Description: Edit a created CCD payment, change the recipient to an
	 * active entry and submit it again.
	 */
	public void verifyChangeStatus_CCDEditPrenotePayment()
	{
		boolean bPrenote = false;
		boolean bTestStatus = false;

		try
		{

			Random rand = new Random();

			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			// Recipient row 1 is used without a random suffix, because this flow never looks the
			// recipient up in the picker.
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();

			hmRecipientList.add(hmCreateRecipient);

			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");

			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			// Waiting for the company entry description field makes sure the edit page has loaded
			// before the recipient fields are changed.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);

			// Entry 1 is changed to a live entry: amount "49", "Credit", "D3" and status "Active".
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1, "49", "Credit", "D3", "Active");
			ACH_Advance_Payments.commitACHPayment("submit");
			// The resubmitted payment is checked against the same CCD row 7 data used to create
			// it.
			ACH_Advance_Payments.validatePaymentsubmit("CCD", hmCreateCCDPayment);

			OBCommon.logoutApp();
		}
		catch (Exception ex)
		{
			// Exceptions are logged under the Flow 3 test case name.
			Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3", ex);
		}

	}

	/*
	 * Test Case Name AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4
	 * Test Description: Edit a created CCD payment, change the recipient to a
	 * prenote entry, submit it and check the prenote expiry date.
	 */
	public void verifyEffectiveDate_CCDEditPrenotePayment()
	{
		boolean bPrenote = false;
		boolean bTestStatus = false;

		try
		{
			Random rand = new Random();

			Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// CCD row 1 is used here, while the other three flows use row 7.
			Map<String, String> hmCreateCCDPayment = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();

			hmRecipientList.add(hmCreateRecipient);

			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");

			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
					Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");

			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);

			// The entry is changed to a prenote with amount "0", in line with the zero-amount rule
			// in sPaymentRecipientPrenoteErrorMsg.
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1, "0", "Credit", "D3", "Prenote");
			ACH_Advance_Payments.commitACHPayment("submit");
			ACH_Advance_Payments.validatePaymentsubmit("CCD", hmCreateCCDPayment);

			Date datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");
			String date_to_string = dateformatyyyyMMdd.format(datenow);

			// The expected date of six business days from today is computed after the
			// resubmission, the same offset that flow 2 checks.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);

			// The payment is reopened by the number read before the edit, relying on the
			// resubmitted payment keeping that number in the pending table.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
			OBCommon.logoutApp();

		}
		catch (Exception ex)
		{
			// Exceptions are logged under the Flow 4 test case name.
			Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4", ex);
		}
	}

	/**
	 * SAM settings
	 * 
	 * @param bCmpySetgs
	 * @param bFeatueEnblSetgs
	 * @param bBillingPaymentSets
	 * @param hmCmpySetgs
	 * @param hmFeatueEnblSetgs
	 * @param hmBillingPaymentSetgs
	 */

	public void sam_Settings(boolean bCmpySetgs, boolean bFeatueEnblSetgs, boolean bBillingPaymentSets, Map<String, String> hmCmpySetgs,
			Map<String, String> hmFeatueEnblSetgs, Map<String, String> hmBillingPaymentSetgs)
	{
		try
		{
			Log.logScriptInfo("Logging in SAM.................");
			// Logs into SAM with its own user, then applies the enabled groups in the order
			// company, feature enablement, billing; a map whose flag is false is never read.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			if (bCmpySetgs)
			{
				Log.logScriptInfo("Configuring Company Change of class settins.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);

			}

			if (bFeatueEnblSetgs)
			{
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);

			}

			if (bBillingPaymentSets)
			{
				Log.logScriptInfo("Configuring Billing and Payments Configuration.................");
				SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillingPaymentSetgs);
			}

			Log.logScriptInfo("Logging out from SAM................");
			// If any step above throws, the catch logs the error and this logout does not run.
			SAMCommon.logoutSAM();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error configuring the SAM Settings", e);

		}

	}

	/**
	 * Runs after the test method and closes the log document opened in setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		// Close the log document
		Log.terminate();
	}
}
