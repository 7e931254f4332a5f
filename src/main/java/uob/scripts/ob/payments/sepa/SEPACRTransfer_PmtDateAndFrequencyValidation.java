/*
 * Runs one JUnit browser test of a SEPA repetitive credit transfer, built from rows of the
 * SEPA_Payment workbook. setUp fills the Log script fields, starts logging and the browser, and
 * loads the properties; tearDown ends logging. The test runs four logged test cases in a fixed
 * order, each in its own try, so a failure is logged and the next case still runs. The payment
 * uses whatever template name SEPA_Template.sTemplateName holds when the test runs. Later cases
 * rely on the browser page and the SEPA_Payment.sSequenceNumber value left by earlier ones.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPACRTransfer_PmtDateAndFrequencyValidation 
{
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	Map<String, String> hmSEPATemplate;
	Map<String, String> hmSEPARecipient;
	Map<String, String> hmSEPAPayment;
	Map<String, String> hmSetCosDetails;
	
	/**
	 * Offsets passed to SAMCommon.getAddDate. They are static, so a change made by the test stays
	 * for the rest of the JVM.
	 */
	static int iDay = 0;
	static int iMonth = 0;
	static int iYear = 0;
	/**
	 * Pattern handed to getAddDate for the date strings placed into the payment map.
	 */
	static String sFormat = "MM/dd/yyyy";
	static String sdate = null;
	static String sPaymentDate = null;

	static String sSequenceNumber = null;
	static String sVerifySequenceNumber = null;
	static String sVerifyStatus = null;

	/*****************************************************
	*Function Name	: setUp
	******************************************************/
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = (getClass().getName()).toString();
		Log.gsScriptDescription = "Testing repetitive SEPA Credit tranafer";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots in the script name become backslashes, so a class a.b.C yields the folder a\b\C
		// under the project path; all Log fields are assigned before Log.initialize is called.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".", "\\");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/*****************************************************
	*Function Name	: testSEPACreditTransferRepetivePaymentOrderingCustomerVerification
	******************************************************/
	@Test
	public void testSEPACreditTransferRepetivePaymentOrderingCustomerVerification() 
	{
		try
		{
			// Computed with every offset still at its starting value; the cases below overwrite
			// sdate before using it.
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);

			// Row 1 of the recipient and COS sheets is read once here and shared by the cases
			// below.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);

			Log.startTestCase("SEPA_CreatePayment_PaymentDate_I3_UOB5.1.2");
			{	
				try
				{
					hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 10);
					
					// On a first run iDay goes from 0 to 7, so getAddDate receives (7, 0, 0,
					// sFormat).
					iDay = iDay + 7;
					sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
					hmSEPAPayment.put("PaymentDate", sdate);
					SEPA_Payment.navigateCreateRepetivePayment(SEPA_Template.sTemplateName);
					SEPA_Payment.addPaymentInformation(hmSEPAPayment);

					// Only logs when the ordering customer name field is enabled; a disabled field
					// writes no entry and raises no failure.
					if (SEPA_Common.tfOrdCustName().isEnabled())
						Log.logScriptInfo("Ordering customer information is editable", Log.giAutomationShortTO); 
				}
				catch (Exception e) { Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_OrderingCustomer_I6_UOB5.1.2 Verification Point 1", e); }	
			}

			Log.startTestCase("SEPA_CreatePayment_Rep_OrderingCustomer_I6_UOB5.1.2 Verification Point 2");
			{	
				try
				{
					// Continues the form the previous case left open, filling recipient data at
					// index 0 before pressing Continue.
					SEPA_Recipient.enterRecipientSectionData(hmSEPARecipient, 0);     
					SEPA_Common.btnContinue().click();

					// Submit is clicked only if its button appears within the short timeout, and
					// the password box is filled first only when shown; verifySuccessfulSubmit
					// runs in either case.
					if(SEPA_Payment.btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO))
					{
						if(OBCommon.tfPassword1().isVisible())
							OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);

						SEPA_Payment.btnSubmitPayment().click();
					}

					OBCommon.verifySuccessfulSubmit();
				}
				catch (Exception e) { Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_OrderingCustomer_I6_UOB5.1.2 Verification Point 2", e); }	
			}

			Log.startTestCase("SEPA_CreatePayment_Rep_Delete_FutureDate_I6_UOB5.1.2 Verification Point 1");
			{	
				try
				{
					// Reloads row 10 so this payment starts from the sheet values rather than the
					// map changed above, then dates it on the next business day.
					hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 10);
					sdate = DateTime.getNextBusinessDay();
					hmSEPAPayment.put("PaymentDate", sdate);
					SEPA_Payment.createRepetivePayment(hmSEPAPayment, hmSEPARecipient, SEPA_Template.sTemplateName, UOBSetup.gsUOBCorpFirstPassword);
				}
				catch (Exception e) { Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Delete_FutureDate_I6_UOB5.1.2 Verification Point 1", e); }	
			}

			Log.startTestCase("SEPA_CreatePayment_Rep_Delete_FutureDate_I6_UOB5.1.2 Verification Point 2");
			{	
				try
				{
					// The sequence number is kept in SEPA_Payment.sSequenceNumber and drives the
					// search, the delete and the second search.
					SEPA_Payment.sSequenceNumber = SEPA_Payment.getSEPASequenceNumber();				

					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber("pendingTab", SEPA_Payment.sSequenceNumber);

					Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pendingTab", SEPA_Payment.sSequenceNumber, "norecurring", UOBSetup.gsUOBCorpFirstPassword);

					// Returning to the pending tab and searching again checks that the deleted
					// payment is gone: the no-results text must appear within the short timeout.
					Payments_PaymentCenter.navigateToPaymentCenterTab("pendingTab");

					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber("pendingTab", SEPA_Payment.sSequenceNumber);

					Browser.validateTextExists(Payments_PaymentCenter.sNoSearchResultsReturned, Log.giAutomationShortTO);
				}
				catch (Exception e) { Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Delete_FutureDate_I6_UOB5.1.2 Verification Point 2", e); }	
			}
		}
		catch (Exception e) { Log.errorHandler("Error occurred in testSEPACreditTransferRepetivePmtOrdCustVerification.", e); }	
	}

	/*****************************************************
	*Function Name	: tearDown
	******************************************************/
	@After
	public void tearDown() throws Exception 
	{
		// JUnit runs this after the test whether it passes or fails, closing the log opened in
		// setUp.
		Log.terminate();
	}
}
