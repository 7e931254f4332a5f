/*
 * Runs one JUnit browser test that first builds its own SEPA template and recipient as a
 * precondition, then creates, submits and deletes repetitive credit transfers from that template.
 * Test data comes from rows of the SEPA_Templates and SEPA_Payment workbooks. The generated
 * template name is stored in the static SEPA_Template.sTemplateName, so every later step finds the
 * same template. Four logged test cases run in order, each inside its own try, so a failing one is
 * logged and the rest still run, though each relies on the page and sequence number left by the
 * one before. setUp starts logging and the browser; tearDown ends logging.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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

public class SEPACRTransfer_RepetitiveOrderingCustomerFieldValidation 
{
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap. The template sheet sits in
	 * its own workbook, apart from the recipient, payment and COS sheets.
	 */
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	Map<String, String> hmSEPATemplate;
	Map<String, String> hmSEPARecipient;
	Map<String, String> hmSEPAPayment;
	Map<String, String> hmSetCosDetails;
	
	/**
	 * Offsets passed to SAMCommon.getAddDate. They are static, so the increment made in the first
	 * case persists within the same JVM.
	 */
	static int iDay = 0;
	static int iMonth = 0;
	static int iYear = 0;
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
		// Dots in the script name become backslashes, so a class a.b.C maps to the folder a\b\C
		// under the project path; the Log fields are set before Log.initialize.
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
			// With all offsets at 0, this date becomes the template's ActivationDate below.
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);

			// Row 8 of the template sheet supplies the template fields; ActivationDate and
			// TemplateName in that map are replaced below.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 8);
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			// A date-based random suffix gives each run a new template name. The name is written
			// both to the static field and into the template map, so creation and later lookups
			// use the same name.
			SEPA_Template.sTemplateName = "Temp" + Randomize.genDateBasedRandVal();
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", SEPA_Template.sTemplateName);
			// Receives the COS, template and recipient maps plus the corporate id, first user and
			// password from UOBSetup. If it throws, the outer catch logs it and none of the test
			// cases below run.
			SEPA_Payment.setRepetitivePmtPrecondition(hmSetCosDetails, hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("SEPA_CreatePayment_Rep_OrderingCustomer_I6_UOB5.1.2 Verification Point 1");
			{	
				try
				{
					hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 10);
					
					// On a first run iDay becomes 7, so the payment date comes from getAddDate(7,
					// 0, 0, sFormat), unlike the template's activation date from (0, 0, 0).
					iDay = iDay + 7;
					sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
					hmSEPAPayment.put("PaymentDate", sdate);
					SEPA_Payment.navigateCreateRepetivePayment(SEPA_Template.sTemplateName);
					SEPA_Payment.addPaymentInformation(hmSEPAPayment);

					// Logs only when the ordering customer name field is enabled; otherwise
					// nothing is logged and the case does not fail.
					if (SEPA_Common.tfOrdCustName().isEnabled())
						Log.logScriptInfo("Ordering customer information is editable", Log.giAutomationShortTO); 
				}
				catch (Exception e) { Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_OrderingCustomer_I6_UOB5.1.2 Verification Point 1", e); }	
			}

			Log.startTestCase("SEPA_CreatePayment_Rep_OrderingCustomer_I6_UOB5.1.2 Verification Point 2");
			{	
				try
				{
					// Picks up the form filled by the previous case: recipient data at index 0,
					// then Continue.
					SEPA_Recipient.enterRecipientSectionData(hmSEPARecipient, 0);     
					SEPA_Common.btnContinue().click();

					// The password is entered only if its box is shown, and Submit is clicked only
					// if the button appears within the short timeout; the success check runs
					// either way.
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
					// Row 10 is read again so this payment is built from the sheet values, with
					// its date set to the next business day.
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
					// The sequence number is stored in SEPA_Payment.sSequenceNumber and reused for
					// the search, the delete and the confirming search.
					SEPA_Payment.sSequenceNumber = SEPA_Payment.getSEPASequenceNumber();				

					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber("pendingTab", SEPA_Payment.sSequenceNumber);

					Payments_PaymentCenter.deletePaymentsUsingPaymentNumber("pendingTab", SEPA_Payment.sSequenceNumber, "norecurring", UOBSetup.gsUOBCorpFirstPassword);

					// Reopening the pending tab and searching again confirms the deletion: the
					// no-results text must appear within the short timeout.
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
		// JUnit runs this after the test regardless of outcome, closing the log that setUp opened.
		Log.terminate();
	}
}
