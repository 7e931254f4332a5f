/*
 * Drives a browser-based JUnit test of deleting recurring ACH PPD payments from the Payment Center
 * pending tab. setUp starts logging and the browser. The test method then loads SAM settings and
 * recipient data from the ACHAdvancePayments workbook, applies the settings and logs in. It runs
 * two scenarios in order. validateRecurringDeleteFunctionality submits two payments, deletes one
 * as current-only and the other as entire series, then checks which recurrence remains;
 * validateNoRecurringDeleteFunctionality switches the fund-access row, logs back in, submits a
 * payment and checks that neither recurrence delete option is offered. The scenarios and
 * submitPPDPayment share the settings maps and the hmCreatePPDPayment field, each method catches
 * its own exceptions and reports them through Log.errorHandler, and a finally block reapplies
 * settings after both scenarios.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence
{
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call in this class.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	
	/**
	 * Sheet names inside that workbook; each settings map below is one row read from one of these
	 * sheets.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE  = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	final String sCompanyEntryDesc = "PPD 301";

	/**
	 * Row maps shared between the test method and the helpers; the SAM maps are filled by the test
	 * method before any helper runs, and sam_Settings reads them again in
	 * validateNoRecurringDeleteFunctionality and in the finally block.
	 */
	Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmCreatePPDPayment, hmSetUserCustomEntitle;

	@Before
    public void setUp() throws Exception
	{   
		// The fully qualified class name also feeds gsScriptTestArea below, with dots turned into
		// backslashes to form a path under the project.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script validates recurrance payments created when "
				+ "current payment is deleted and No recurrence payment is created when entire series payment is "
				+ "deleted. Also, it validates user do not have Current/Entire Series delete functionality when a "
				+ "payment statis is Pending for approval.";
		
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
			
		// Log is initialized after the script fields are set and before the banner or any test
		// step logs.
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This script validates recurrance payments created when "
				+ "current payment is deleted and No recurrence payment is created when entire series payment is "
				+ "deleted. Also, it validates user do not have Current/Entire Series delete functionality when a "
				+ "payment statis is Pending for approval.");
		
		// Browser and UOB properties are set up once per test, before any login.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence() throws BiffException, IOException
	{
		try
		{
			
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			
			// Rows 12 and 13 of the COSSettings sheet; row 13 is read into both the ACH default
			// and fund-access maps, and the fund-access map is later replaced with row 18 and then
			// with row 13 again.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
					
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);

			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
					
			// The eight booleans select which SAM settings steps run; here all of them run for the
			// first corp user with full entitlement access.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, 
					UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, 
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, 
					hmSetUserCustomEntitle);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Reads only row 1 of the Recipient sheet, so the list holds a single recipient.
			for (int iRCount = 1; iRCount < 2; iRCount++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			//Login to OB as First User
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This login serves the first scenario only; that scenario never logs in itself.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			//Read Input data from Excel
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 2);
			
			validateRecurringDeleteFunctionality(hmCreatePPDPayment, hmRecipientList);
			
			OBCommon.logoutApp();
			
			// Re-reads row 2 because the first scenario overwrote the company entry description in
			// the shared map.
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 2);
			
			// Called while logged out; it applies new SAM settings and then logs in through
			// submitPPDPayment.
			validateNoRecurringDeleteFunctionality(hmCreatePPDPayment, hmRecipientList);
			
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			// Any exception from the steps above ends up here, and the finally block still runs.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0", e);
		}
		finally
		{
			// Restores the fund-access map to row 13, since the second scenario replaced it with
			// row 18, then reapplies settings with the same flag pattern the second scenario used.
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, 
					UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, 
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, 
					hmSetUserCustomEntitle);
		}
	}
	
	/**
	 * Submits two recurring PPD payments and deletes them in one Payment Center action, the first
	 * as current payment only and the second as entire series. It then searches by each payment's
	 * name: the first name must still return rows because the next occurrence is created, and the
	 * second must return the no-results text. Submits the hmCreatePPDPayment field, not
	 * hmPaymentData.
	 */
	public void validateRecurringDeleteFunctionality(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList)
	{
		Boolean bDeletePayment = false;
		Map<String, String> hmPaymentName = new HashMap<String, String>();
		// Parallel arrays: index 0 holds the first payment number and its delete type, index 1 the
		// second.
		String[] sPaymentnumbers = new String[2];
		String[] sPaymentDeleteTypes = new String[2];
		
		try 
		{
			// No login or logout here; it runs in the session opened by the test method.
			String[] sFirstPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			// The name is captured now because the follow-up searches look for the recurrence by
			// name; the deleted payment's number does not identify the new occurrence.
			String[] sFirstPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, 
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
					sFirstPaymentNumber[0]);
			
			// Changes the company entry description on the shared field map before submitting the
			// second payment; the test method later re-reads row 2 to undo this.
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sCompanyEntryDesc, "PPD 301");
			String[] sSecondPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			String[] sSecondPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, 
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
					sSecondPaymentNumber[0]);
			
			Log.logScriptInfo("Deleting the Payments " + sFirstPaymentNumber[0] + " and "
					+ sSecondPaymentNumber[0]);
			
			// If the first payment's link is not on the current pending-tab page, an advanced
			// search by its number brings it up before the delete.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,
					sFirstPaymentNumber[0]).isVisible())
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
						OB_UI_Strings.sPaymentCenterPendingTab, sFirstPaymentNumber[0]);
			}
			
			sPaymentnumbers[0] = sFirstPaymentNumber[0];
			sPaymentnumbers[1] = sSecondPaymentNumber[0];
			
			// First payment: delete current only; second payment: delete entire series
			sPaymentDeleteTypes[0] = OB_UI_Strings.sCurrentpayment;
			sPaymentDeleteTypes[1] = OB_UI_Strings.sEntireseries;
			
			// Both payments are deleted together; the recurrence checks run only when this call
			// returns true.
			bDeletePayment = Payments_PaymentCenter.deleteSelectedPaymentsUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumbers, sPaymentDeleteTypes);
			
			if (!bDeletePayment)
			{
				Log.errorHandler("Error occured in deleting the PPD payment. The expected behavior is a "
						+ "successful deletion of PPD Payment");
			}
			else
			{
				String sTestCaseDescription = "This scenario validates recurrence payments created when "
						+ "current payment is deleted and No recurrence payment is created when entire "
						+ "series payment is deleted";
				
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3 - Verification 1");
				
				Log.logScriptInfo("Search for the recurrence Payment...");
				// The same map serves both searches; putting the second name later overwrites this
				// entry.
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sFirstPaymentName[0]);
				System.out.println("First Payment Name" 
				+ hmPaymentName.get(Payments_PaymentCenter.sPaymentName));
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
				
				// Counts result rows for the first name; one or more rows means a recurrence with
				// that name exists in the pending tab.
				int iRowCount = Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(
						OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();
				
				if (iRowCount > 0)
				{
					// Looks up the new occurrence's number by name so the log can report it.
					String[] sCurrPaymentNumber = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(
							OB_UI_Strings.sPaymentCenterPendingTab, 
							Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
							sFirstPaymentName[0]);
					
					Log.logScriptInfo("The recurrance payment " + sCurrPaymentNumber[0] + 
							" is created after deleting the " +
							sPaymentnumbers[0] + "current payment as expected");
				}
				else
				{
					Log.errorHandler("The recurrance payment is not created after deleting the current"
							+ " payment. The expected behavior is a recurrance payment should be created "
							+ "after deleting the current recurring payment");
				}
				
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3 - Verification 2");
				
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sSecondPaymentName[0]);
				System.out.println("Second Payment Name" 
						+ hmPaymentName.get(Payments_PaymentCenter.sPaymentName));
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
				
				// The whole result area's trimmed text is compared, ignoring case, with the
				// no-results string; any other text counts as a recurrence still present.
				if (Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(
						OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().equalsIgnoreCase
						(OB_UI_Strings.sNoSearchResultsReturned))
				{
					Log.logScriptInfo("The recurrance payment is not created after deleting the " + 
							sPaymentnumbers[1] + " the payment as expected");
				}
				else
				{
					Log.errorHandler("The recurrance payment should not be created after deleting the entire "
							+ "series of a payment. The expected behavior is no recurrance payment should "
							+ "be created after deleting the entire series of the recurring payment");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality", e);
		}
	}
	
	/**
	 * Switches the fund-access settings to row 18, logs in and submits a new PPD payment, then
	 * opens it for edit and expects neither the Entire Series nor the Current Payment Only radio.
	 * It then selects the payment for delete and expects the same two options to be missing from
	 * the delete page. Must be called while logged out, since it logs in itself.
	 */
	public void validateNoRecurringDeleteFunctionality(Map<String, String> hmPaymentData, 
			ArrayList<Map<String, String>> hmRecipientList)
	{
		try 
		{
			String sTestCaseDescription = "This scenario validates user do not have Current/Entire Series"
					+ " delete functionality when a payment status is Pending for approval.";
			
			// Replaces the shared fund-access map; the test method's finally block resets it to
			// row 13.
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);
			
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, 
					UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, 
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, 
					hmSetUserCustomEntitle);
			
			// true logs in first, since the test method logged out; false keeps the session open
			// for the checks, and the test method logs out afterwards.
			String[] sPaymentNumber = submitPPDPayment(true, false, hmCreatePPDPayment, hmRecipientList);
			
			// Same visibility-then-search pattern as the first scenario, needed before the link
			// can be clicked.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, 
					sPaymentNumber[0]).isVisible())
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
						OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]);
			}
						
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, 
					sPaymentNumber[0]).click();
			
			// Verifications 1 and 2 run only when the Edit PPD Payment headline appears within the
			// normal timeout.
			if (!OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).
					waitForVisibility(Log.giAutomationNormalTO))
			{
				Log.errorHandler("The Edit PPD Payment page is not displayed. ");
			}
			else
			{
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 1");
				
				// A radio that does not become visible within the normal timeout counts as absent,
				// which is the passing case here.
				if (ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().
						waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Entire series radio button should not "
							+ "be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Entire Series radio button is not "
							+ "displayed as expected for this payment");
				}
				
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 2");
				
				if (ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().
						waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Current Payment Only radio button should not "
							+ "be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Current Payment Only radio button is not "
							+ "displayed as expected for this payment");
				}
			}
			
			// Returns to the pending tab from the edit page, then checks this payment's box and
			// presses Delete to reach the delete page.
			Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, 
					sPaymentNumber[0]).check();
			
			Payments_PaymentCenter.btnDeletePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).click();
			
			// Verifications 3 and 4 run only when the delete page headline appears.
			if (!OBCommon.stExactPageHeadline(OB_UI_Strings.sDeletePaymentsHeadLine).
					waitForVisibility(Log.giAutomationNormalTO))
			{
				Log.errorHandler("The Delete PPD Payment page is not displayed. ");
			}
			else
			{
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 3");
				
				if (ACH_Advance_Payments.rbSeriesOfPayments_DeletePayments().
						waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Entire series radio button should not "
						+ "be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Entire Series radio button is not "
							+ "displayed as expected for this payment");
				}
				
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 4");
				
				// The current-only radio on the delete page is located per payment number.
				if (ACH_Advance_Payments.rbCurrentPaymentOnly_DeletePayments(sPaymentNumber[0]).
						waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Current Payment Only radio button should not "
							+ "be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Current Payment Only radio button is not "
							+ "displayed as expected for this payment");
				}
			}
			
			
		} catch (Exception e)
		{
			Log.errorHandler("Error occured in method validateNoRecurringDeleteFunctionality", e);
		}
		
	}
	
	/**
	 * Opens the advanced ACH PPD menu, creates and submits a PPD payment from the given data and
	 * recipients, and returns what createAchPayment returns. On success element 0 is the payment
	 * number; otherwise it is a warning or error marker with the message in element 1. Logs in
	 * first when bLogin is true and logs out afterwards when bLogout is true.
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, 
			ArrayList<Map<String, String>> hmRecipientList)
	{
		
		// Stays null if an exception occurs before createAchPayment returns; callers index element
		// 0 directly, so a null return raises an exception inside their own try blocks.
		String[] sPaymentnumber = null;
		
		try
		{
			if (bLogin)
			{
				//Login to OB as First User
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
			}
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, 
					hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// Success means element 0 matches neither marker, compared without case.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) && !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				Log.logScriptInfo("PPD Payment is created successfully.");
			}
			else
			{
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting "
						+ "PPD Payment. The expected behavior is a successful PPD Payment is created");
			}
			
			// Logout happens only after the result check.
			if (bLogout)
			{
				OBCommon.logoutApp();
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in method submitPPDPayment.", e);
		}
		
		return sPaymentnumber;
	}
	
	@After
	public void tearDown() throws Exception
	{
		// Runs after each test, once the finally block has restored the settings.
		Log.terminate();
	}
}
