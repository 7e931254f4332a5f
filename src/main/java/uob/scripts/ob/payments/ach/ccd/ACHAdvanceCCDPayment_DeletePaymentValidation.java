/*
 * Runs, as one JUnit test, a chain of browser-driven checks that ACH CCD payments can be deleted
 * from the Payment Center. setUp fills the static Log fields, starts the browser and loads the
 * setup properties that supply the SAM and corporate credentials. The test method then calls the
 * flow methods in a fixed order. Each flow first applies company class-of-service options through
 * sam_Settings, then logs in as the corporate user, creates one or two payments from spreadsheet
 * rows, deletes them and checks the resulting status or whether a row is present. Shared state
 * lives only in static library fields, and tearDown closes the log after all flows.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

public class ACHAdvanceCCDPayment_DeletePaymentValidation {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap: CCD rows describe the
	 * payment, Recipient rows 1..N give its recipients, and COSSettings rows feed sam_Settings.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS		= "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD	= "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT	= "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS	= "COSSettings";
	
	/**
	 * Expected status text for a removed payment, compared case-insensitively with the status cell
	 * read from the Payment Center table.
	 */
	public final String sPaymentDeleteStatus= "Deleted";
	/**
	 * Expected status of the next occurrence that remains after only the current payment of a
	 * series is deleted; used only by deleteMulti_CCDRecurringPayment.
	 */
	public final String sPaymentScheduledStatus="Scheduled";
	
	/**
	 * The Log fields are assigned before Log.initialize is called. The test area turns the dots of
	 * the class name into backslashes under the project path, for example a.b.C becomes a\b\C.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - "
				+ "This test is to validate the delete functionality for ACH Advance CCD Payments";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment ");
		Browser.start();
		// The properties loaded here fill the static credential fields that every flow and
		// sam_Settings read, so no flow can run before setUp.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * All flows run in sequence inside one test method. Each flow logs in and, on its success
	 * path, logs out again, so none relies on a session left by the previous flow. The integer
	 * argument selects the CCD sheet row. Rows 2, 4, 5 and 6 each get a current-payment delete
	 * followed by an entire-series delete, and row 2 also drives the two-payment flow.
	 */
	@Test
	public void ACHAdvanceCCDPaymentsValidation() {

		try {

			String sTestCaseDescription = "Test Description: - ACH Advance CCD Payments delete functionalities.";

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1");
			deleteACHAdvance_CCDPayment_UsingPaymentNumber();

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 2");
			deleteACHAdvance_CCDPayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 1");
			deleteCurrentACHAdvance_CCDRecurringPayment(2);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2");
			deleteEntireSeriesACHAdvance_CCDRecurringPayment(2);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3");
			deleteMulti_CCDRecurringPayment(2);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4");
			deleteEntireSeries_CCDRecurringPendingApprovalPayment();
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 5");
			deleteCurrentACHAdvance_CCDRecurringPayment(4);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 6");
			deleteEntireSeriesACHAdvance_CCDRecurringPayment(4);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 7");
			deleteCurrentACHAdvance_CCDRecurringPayment(5);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 8");
			deleteEntireSeriesACHAdvance_CCDRecurringPayment(5);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 9");
			deleteCurrentACHAdvance_CCDRecurringPayment(6);
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 10");
			deleteEntireSeriesACHAdvance_CCDRecurringPayment(6);
			
			

		} catch (Exception e) {
			// Reached only for exceptions that escape a flow method; each flow already reports its
			// own failures through its own catch block.
			Log.errorHandler("Error occurred in verifying ACH Advance CCD Payments delete functionalities.",
					e);
		}
	}
	
	/**
	 * Deletes a single submitted payment by first running an advanced search for its number on the
	 * pending tab, then using delete-all on that tab. It then expects the processed tab to list
	 * the payment with the deleted status.
	 */
	public void deleteACHAdvance_CCDPayment()
	{
		try
		{
			Map<String, String> hmSetACHPymtParm;
			hmSetACHPymtParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			
			// Both map arguments are the same COSSettings row 1; only the first one is applied,
			// because the first flag is true.
			this.sam_Settings(true, false, hmSetACHPymtParm, hmSetACHPymtParm);
		
			Map<String, String> hmCreateCCDPayment;
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
						
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,	UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			
			// This flow always uses exactly one recipient, Recipient row 1. The recurring flows
			// instead read the recipient count from their CCD row.
			int iRecipientCount = 1;
			
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
						iRCount));
				}
			
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			// Takes the payment number from row 1 of the pending table, so the check relies on the
			// payment just submitted being listed first.
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(
					"pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
			
			// The search by payment number comes before delete-all so that the delete runs on the
			// table after it has been searched for that one payment.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					"pending",  sPaymentnumber);
			
			Payments_PaymentCenter.deleteAllPayments("pending");
			
			Payments_PaymentCenter.navigateToPaymentCenterTab("processed");
			
			// Waits for the page headline before reading the processed table, so the lookup does
			// not run against a page that is still loading.
			OBCommon.stPageHeadline("Payment Center").waitForExistence(Log.giAutomationShortTO);
					
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("processed",
					Payments_PaymentCenter.tblTablePaymentCenter("processed"), sPaymentnumber);
			
			// A null status would throw here, and that exception lands in the catch block below
			// instead of in the else branch.
			if(sPaymentStatus.equalsIgnoreCase(sPaymentDeleteStatus))
			{
				Log.logScriptInfo(sPaymentnumber + " is deleted successfully with "
						+ sPaymentStatus + " Status");
			}
			else
			{
				Log.errorHandler("Error executing test case "
						+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1");
			}
			OBCommon.logoutApp();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error executing test case "
					+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 2 ", ex);
		}		
		
		
	}
	
	
	/**
	 * Same creation steps as deleteACHAdvance_CCDPayment, but the delete goes through
	 * deletePaymentsUsingPaymentNumber in "norecurring" mode, with no prior search. Success again
	 * means the processed tab shows the deleted status.
	 */
	public void deleteACHAdvance_CCDPayment_UsingPaymentNumber()
	{
		try
		{
			Map<String, String> hmSetACHPymtParm;
			hmSetACHPymtParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			
			this.sam_Settings(true, false, hmSetACHPymtParm, hmSetACHPymtParm);
		
			Map<String, String> hmCreateCCDPayment;
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
						
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,	UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			
			int iRecipientCount = 1;
			
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
						iRCount));
				}
			
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(
					"pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
			
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pending", sPaymentnumber,"norecurring");
			
			Payments_PaymentCenter.navigateToPaymentCenterTab("processed");
			
			OBCommon.stPageHeadline("Payment Center").waitForExistence(Log.giAutomationShortTO);
					
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("processed",
					Payments_PaymentCenter.tblTablePaymentCenter("processed"), sPaymentnumber);
			
			if(sPaymentStatus.equalsIgnoreCase(sPaymentDeleteStatus))
			{
				Log.logScriptInfo(sPaymentnumber + " is deleted successfully with "
						+ sPaymentStatus + " Status");
			}
			else
			{
				Log.errorHandler("Error executing test case "
						+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1");
			}
			OBCommon.logoutApp();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error executing test case "
					+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1 ", ex);
		}		
		
		
	}
	
	
	
	
	
	/**
	 * Creates a recurring payment from the given CCD row, deletes only its current occurrence,
	 * then searches the pending tab by the payment's name. At least one matching row counts as
	 * proof that the next occurrence was generated.
	 */
	public void deleteCurrentACHAdvance_CCDRecurringPayment(int iCreateCCDHashMapRow) 
	{
		// Declared outside the try block and filled only after the delete, with the payment name
		// as the single search criterion.
		Map<String, String> hmPaymentName = new HashMap<String, String>();
		try {
			
			Map<String, String> hmSetACHPymtParm;
			hmSetACHPymtParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			
			this.sam_Settings(true, false, hmSetACHPymtParm, hmSetACHPymtParm);
		
			Map<String, String> hmCreateCCDPayment;
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, iCreateCCDHashMapRow);
						
			

			Log.logScriptInfo("Logging to UOB........................");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
		
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			
			// The recipient count comes from the CCD row, for example "3" loads Recipient rows 1,
			// 2 and 3, and "0" leaves the list empty. A missing or non-numeric cell throws
			// NumberFormatException, which the catch block reports.
			int iRecipientCount = Integer.parseInt(hmCreateCCDPayment.get(
					OB_UI_Strings.sNoOfRecipient));
			
			for (int iRCount = 1; iRCount <= iRecipientCount; iRCount++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
						iRCount));
			}

			Log.logScriptInfo("Creating Recurring CCD Payment............");
			// createAchPayment returns an array of payment numbers; only element 0 is used as the
			// payment to delete.
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", hmCreateCCDPayment, hmRecipientList,
					"submit");
			
			// The name is read before deleting, while the payment is still in the pending table.
			// Afterwards the name, not the deleted number, is the only key that can find the
			// following occurrence.
			String[] sPaymentName = Payments_PaymentCenter
					.getPaymentNameUsingPaymentNumber(
							OB_UI_Strings.sPaymentCenterPendingTab,
							Payments_PaymentCenter
									.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
							sPaymentnumber[0]);

			Log.logScriptInfo("Deleting the CCD Recurring payment.........");
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pending",
					sPaymentnumber[0], "currentpayment");

			Log.logScriptInfo("Verifying next recurring payment is created.........");
			
			OBCommon.stPageHeadline("Payment Center").waitForExistence(Log.giAutomationShortTO);
					
			hmPaymentName.put(Payments_PaymentCenter.sPaymentName,
					sPaymentName[0]);
			

			Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, 
					hmPaymentName);
			
			// Counts result rows with countXpaths; any count above zero passes, so the check does
			// not look at which payment number matched.
			int iRowCount =  Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();
			
			if(iRowCount>0)
			{
				Log.logScriptInfo("The next recurring payment is created successfully "
						+ "after deleting current scheduled payment "+sPaymentnumber[0]);
			}
			else
			{
				Log.errorHandler("The new recurring payment status is not created "
						+ "after deleting the current scheduled payment");
			}
			OBCommon.logoutApp();

		} catch (Exception ex) {
			Log.errorHandler("Error executing test case "
					+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1 or "
					+ "Flow 5 or Flow 7 or Flow 9", ex);
		}
	}
	
	/**
	 * Creates a recurring payment from the given CCD row and deletes its entire series. It then
	 * checks that the pending tab has no link for the number one above the deleted payment, which
	 * is where this check expects a following occurrence to appear.
	 */
	public void deleteEntireSeriesACHAdvance_CCDRecurringPayment(int iCreateCCDHashMapRow) 
	{
		
		try
		{
		
		Map<String, String> hmSetACHPymtParm;
		hmSetACHPymtParm = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
		
		this.sam_Settings(true, false, hmSetACHPymtParm, hmSetACHPymtParm);
	
		Map<String, String> hmCreateCCDPayment;
		hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, iCreateCCDHashMapRow);
					
		

		Log.logScriptInfo("Logging to UOB........................");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		
	
		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
		
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		int iRecipientCount = Integer.parseInt(hmCreateCCDPayment.get(
				OB_UI_Strings.sNoOfRecipient));
		
		for (int iRCount = 1; iRCount <= iRecipientCount; iRCount++)
		{
			hmRecipientList.add(Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
					iRCount));
		}

		Log.logScriptInfo("Creating Recurring CCD Payment............");
		String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", 
				hmCreateCCDPayment, hmRecipientList, "submit");
		
	
		Log.logScriptInfo("Deleting the CCD Recurring payment.........");
		Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pending",
				sPaymentnumber[0], "entireseries");

		Log.logScriptInfo("Verifying next recurring payment is not created.........");
		
		Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
		
		OBCommon.stPageHeadline("Payment Center").waitForExistence(
				Log.giAutomationShortTO);
				
		// The next number is derived by adding one, for example "100234" gives "100235". A number
		// that does not parse as an int throws, and the catch block reports it.
		int iNextPaymentNumber= Integer.parseInt(sPaymentnumber[0]);
		
		iNextPaymentNumber++;
		
		String sNextPaymentNumber = Integer.toString(iNextPaymentNumber);
		
		
		// Passing here means the link is absent. If the pending table had not loaded yet, the link
		// would also be absent, so the headline wait above is what gives this check meaning.
		if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending",sNextPaymentNumber).exists())
		{
			Log.logScriptInfo("The current and recurring payment are deleted successfully "
					+ "after deleting current scheduled payment "+sPaymentnumber[0]);
		}
		else
		{
			Log.errorHandler("The new recurring payment is created after deleting the "
					+ "current scheduled payment");
		}
		
		
		OBCommon.logoutApp();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error executing test case "
					+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 Flow 2 Or "
					+ "Flow 6 or Flow 8 or Flow 10", ex);
		}
	}
	
	
	/**
	 * Creates two recurring payments from the same CCD row and deletes them in one selection: the
	 * first as an entire series, the second as the current payment only. It then checks on the all
	 * tab that both show the deleted status and that the number after the second payment is
	 * scheduled.
	 */
	public void deleteMulti_CCDRecurringPayment(int iCreateCCDHashMapRow) 
	{
		// The three arrays are paired by index 0 and 1: payment number, delete mode and status
		// read back.
		String[] sPaymentnumber= new String[2];
		String[] sPaymentDeleteType= new String[2];
		String[] sPaymentStat= new String[2];
		
		
		try
		{
		Map<String, String> hmSetACHPymtParm;
		hmSetACHPymtParm = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
		
		this.sam_Settings(true, false, hmSetACHPymtParm, hmSetACHPymtParm);
	
		Map<String, String> hmCreateCCDPayment;
		hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, iCreateCCDHashMapRow);
					
		

		Log.logScriptInfo("Logging to UOB........................");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		// The recipient list is built once and reused for both payments.
		int iRecipientCount = Integer.parseInt(hmCreateCCDPayment.get(
				OB_UI_Strings.sNoOfRecipient));
		
		for (int iRCount = 1; iRCount <= iRecipientCount; iRCount++)
		{
			hmRecipientList.add(Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
					iRCount));
		}
		
		// Navigation to the create page is repeated on each pass, so each payment is created from
		// that page. The CCD row is read again before each call to createAchPayment.
		for(int iPayNum=0;iPayNum<=1;iPayNum++)
		{
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
			
			Log.logScriptInfo("Creating Recurring CCD Payment "+iPayNum+" ............");
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, iCreateCCDHashMapRow);
			
			String[] sOrgPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", 
					hmCreateCCDPayment, hmRecipientList, "submit");
			
			sPaymentnumber[iPayNum]=sOrgPaymentnumber[0];
			
						
				
		}
		
		// The delete mode at each index applies to the payment number at the same index, so
		// payment 0 loses its whole series and payment 1 loses only its current occurrence.
		sPaymentDeleteType[0]=OB_UI_Strings.sEntireseries;
		sPaymentDeleteType[1]=OB_UI_Strings.sCurrentpayment;
	
		Payments_PaymentCenter.deleteSelectedPaymentsUsingPaymentNumber("pending",
				sPaymentnumber,sPaymentDeleteType);

		Log.logScriptInfo("Verifying Entire Series and Current payments are deleted properly.........");
		
		// A fixed pause after the bulk delete, before the all tab is opened and its table is read.
		Platform.sleep(Log.giAutomationShortTO);
		
		Payments_PaymentCenter.navigateToPaymentCenterTab("all");
		
		Payments_PaymentCenter.btnSearchPaymentCenter("all").waitForExistence(
				Log.giAutomationLongTO);
				
		// The successor is derived from the second payment, the current-only delete, because only
		// its series should still produce an occurrence; for example 5001 leads to a check of
		// 5002.
		int iNextPaymentNumber= Integer.parseInt(sPaymentnumber[1]);
		
		iNextPaymentNumber++;
		
		String sNextPaymentNumber = Integer.toString(iNextPaymentNumber);
		
		for(int iPayNum=0;iPayNum<=1;iPayNum++)
		{
			sPaymentStat[iPayNum] = Payments_PaymentCenter.getStatusUsingPaymentNumber("all",
					Payments_PaymentCenter.tblTablePaymentCenter("all"), sPaymentnumber[iPayNum]);
		
			Log.logScriptInfo("The status of the payment "+sPaymentnumber[iPayNum]+" is "+sPaymentStat[iPayNum]);
		
		
			if(sPaymentStat[iPayNum].equalsIgnoreCase(sPaymentDeleteStatus))
				Log.logScriptInfo("The Payment "+sPaymentStat[iPayNum]+" status is updated correctly as "+sPaymentStat[iPayNum]);
			else
				Log.errorHandler("The Payment "+sPaymentStat[iPayNum]+" status is not updated correctly as "+sPaymentStat[iPayNum]);
		}
		
		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("all",
				Payments_PaymentCenter.tblTablePaymentCenter("all"), sNextPaymentNumber);
		
		// The successor must exist with the scheduled status. A null status from the lookup would
		// throw and be reported by the catch block.
		if(sPaymentStatus.equalsIgnoreCase(sPaymentScheduledStatus))
		{
			Log.logScriptInfo("The new recurring payment "+iNextPaymentNumber+" is created and the status is "+sPaymentStatus);
		}
		else
		{
			Log.errorHandler("The new recurring payment is not created after deleting the "
					+ "current scheduled payment");
		}
		
		
		OBCommon.logoutApp();
		}
		catch(Exception ex)
		{
			Log.errorHandler("AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3", ex);
		}
	}

	/**
	 * Follows the same steps as deleteEntireSeriesACHAdvance_CCDRecurringPayment but is fixed to
	 * row 2 of both the COSSettings and CCD sheets. Every other flow applies COSSettings row 1
	 * before creating its payment.
	 */
	public void deleteEntireSeries_CCDRecurringPendingApprovalPayment() {
		
		try
		{
		
		Map<String, String> hmSetACHPymtParm;
		hmSetACHPymtParm = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);
		
		this.sam_Settings(true, false, hmSetACHPymtParm, hmSetACHPymtParm);
	
		Map<String, String> hmCreateCCDPayment;
		hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
				sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 2);
					
		

		Log.logScriptInfo("Logging to UOB........................");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		
	
		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");
		
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		int iRecipientCount = Integer.parseInt(hmCreateCCDPayment.get(
				OB_UI_Strings.sNoOfRecipient));
		
		for (int iRCount = 1; iRCount <= iRecipientCount; iRCount++)
		{
			hmRecipientList.add(Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
					iRCount));
		}

		Log.logScriptInfo("Creating Recurring CCD Payment............");
		String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", 
				hmCreateCCDPayment, hmRecipientList, "submit");
		
	
		Log.logScriptInfo("Deleting the CCD Recurring payment.........");
		Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pending",
				sPaymentnumber[0], "entireseries");

		Log.logScriptInfo("Verifying next recurring payment is not created.........");
		
		Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
		
		OBCommon.stPageHeadline("Payment Center").waitForExistence(
				Log.giAutomationShortTO);
				
		// Adds one to the created payment number, exactly as the entire-series flow does, to get
		// the number whose pending link must not exist.
		int iNextPaymentNumber= Integer.parseInt(sPaymentnumber[0]);
		
		iNextPaymentNumber++;
		
		String sNextPaymentNumber = Integer.toString(iNextPaymentNumber);
		
		
		if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending",sNextPaymentNumber).exists())
		{
			Log.logScriptInfo("The current and recurring payment are deleted successfully "
					+ "after deleting current scheduled payment "+sPaymentnumber[0]);
		}
		else
		{
			Log.errorHandler("The new recurring payment is created after deleting the "
					+ "current scheduled payment");
		}
		
		
		OBCommon.logoutApp();
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error executing test case "
					+ "AdvACHCCD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 4 ", ex);
		}
		
	}
	

/**
 * Signs in to SAM with the SAM credentials from the setup class, optionally applies the company
 * change-of-class functional access settings, then signs out. Every flow calls this before its own
 * corporate login, so the SAM session is closed before the payment pages are used.
 */
public void sam_Settings(boolean bCmpySetgs,boolean bFeatueEnblSetgs,
			Map<String, String> hmCmpySetgs, Map<String, String> hmFeatueEnblSetgs) 
	{
		
		try {
				
				Log.logScriptInfo("Logging in SAM.................");
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				// Only hmCmpySetgs is applied, and only when bCmpySetgs is true. Every caller in
				// this class passes true with COSSettings row 1 or row 2.
				if(bCmpySetgs)
				{
				Log.logScriptInfo("Configuring Company Change of class settins.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
				}
								
				Log.logScriptInfo("Logging out from SAM................");
				SAMCommon.logoutSAM();
			
			
		} catch (Exception e) {
			// A failure here is reported, and the calling flow then continues with its corporate
			// login.
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs once after the single test method, after every flow has finished.
		Log.terminate();
	}
}
