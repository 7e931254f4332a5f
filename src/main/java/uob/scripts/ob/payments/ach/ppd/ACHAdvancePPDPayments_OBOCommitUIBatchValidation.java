/*
 * Runs one JUnit browser test of PPD advance ACH payments for a corporate user: it applies SAM
 * settings from spreadsheet rows, checks the Credit/Debit label of the first recipient row under
 * two settings, creates a payment with two recipients, and then deletes that payment from the
 * payment center. setUp must run first so that logging, the browser and the UOB properties are
 * ready, and tearDown closes the log afterwards. The map fields are shared by all flows and are
 * reloaded between them. Flow 3 returns the payment number that flow 4 searches for and deletes.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvancePPDPayments_OBOCommitUIBatchValidation {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each call reads one numbered
	 * row of that sheet as a map.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";	
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";	
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";	
	
	/**
	 * Row locator passed as a string to stCreditDebit_CreatEditpaymentpage, so only the first
	 * recipient row's label is checked.
	 */
	public static String sFirstRecipientrow="1";
	public static String sCredit = "Credit";
	public static String sDebit = "Debit";
	/**
	 * Column keys read from the payment row map by addRecipientToPayment.
	 */
	public static String sNoOfRecipient="NoOfRecipient";
	public static String sRecipientTypeArray="RecipientTypeArray";
	public static String sCreateNew="CreateNew";
	/**
	 * Recurrence argument passed to deletePaymentsUsingPaymentNumber in flow 4.
	 */
	public static String sNonRecurring = "norecurring";	
	
	/**
	 * Each map holds one spreadsheet row keyed by column name; the test reassigns
	 * hmSetACHPymtFunAccParm between flows, so its content depends on which flow set it last.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;	
	Map<String, String> hmCreatePPDPayment;
	Map<String, String> hmRecipientInfo;
	Map<String, String> hmCreateRecipient;	
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmSetDummy;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates an OBO user able to see Credit only, Debit Only recipients in the PPD payment based on the setting in SAM. "
				+ "Also it verifies the OBO user able to create Credit/Debit recipient PPD payment and delete it";
		Log.gsScriptAuthor = "Test Author";
		// Converts the dotted class name into a backslash path under the project, e.g.
		// "uob.scripts.ob.payments.ach.ppd.X" becomes "uob\scripts\ob\payments\ach\ppd\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+
				Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - Validating OBO user able to see Credit only/Debit Only payment based on SAM Settings. "
				+ "Also validates the OBO user able to create Credit/Debit recipient PPD payment and delete it");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testACHAdvancePPDPayments_OBOCommitUIBatchValidation() throws BiffException, IOException
	{
		try
		{
			Log.logScriptInfo("==============================================================================",3);
			Log.logScriptInfo("Performing SAM Default settings and SAM Settings for flow 1......");
			Log.logScriptInfo("==============================================================================",3);
			
			// COSSettings rows 12 and 13 give the company and ACH default maps for every flow; the
			// funding-account map comes from row 21 here, and later from row 22 and then row 13.
			hmEditCmpySettings =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 21);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 2);			
			
			// Flow 1 passes true for all eight flags and the sFullEntitlementAccess constant;
			// flows 2 and 3 pass a different flag pattern and the literal "Full".
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings
					,hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			String sTestCaseDescription = "Validating a CSR have credit only recipient in the PPD Payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 1");
			validateOBOUserPPDCreditPaymentCommitCapabilities(sCredit);
			
			sTestCaseDescription = "Validating a CSR have Debit only recipient in the PPD Payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 2");
			// Flow 2 switches only the funding-account row to 22 and reapplies the settings before
			// logging in again, so the Debit check runs under the new SAM state.
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 22);
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", hmEditCmpySettings
					,hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			validateOBOUserPPDCreditPaymentCommitCapabilities(sDebit);
			
			sTestCaseDescription = "Validating CSR can create Credit/Debit type recipient in the same payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 3");
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", hmEditCmpySettings
					,hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);			
			// The returned string is element 0 of createAchPayment's result, so it may be the
			// warning or error marker instead of a payment number; flow 4 searches with it either
			// way.
			String sPaymentNumber = validateOBOUserPPDCreditDebitPaymentCommitCapabilities();		
			
			sTestCaseDescription = "Validating the CSR can delete the PPD payment from payment center.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 4");
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			// Deletion is attempted only when the pending-tab results differ from the no-results
			// text; when the search finds nothing, flow 4 ends without deleting or logging.
			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned)) 
			{
				if (Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber,sNonRecurring)) 
				{
					Log.logScriptInfo("Advance ACH PPD Payment is deleted successfully as expected");
				}
				else
				{
					Log.errorHandler("Unable to delete the Advance ACH PPD Payment. The expected behavior is a successful deletion of Advance ACH PPD Payment");
				}
			}
		}
		catch(Exception e)
		{
			// Any exception thrown in one flow skips all later flows and is reported once here.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-OBOCommit_UI_Batch_4.0.0.", e);
		}	
	}
	
	/**
	 * Loads PPD row 1 and recipient row 1, logs in, opens the PPD page and adds recipients, then
	 * reads the Credit/Debit label of recipient row "1". A hidden label and a wrong label lead to
	 * the same error message, and any exception is logged instead of being thrown to the test.
	 */
	public void validateOBOUserPPDCreditPaymentCommitCapabilities(String sCRDRType)
	{
		try
		{			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);			
			ArrayList<Map<String, String>> hmRecipientList= new ArrayList<Map<String, String>>();			
			// The bound "< 2" runs the loop only once, so the list holds just recipient row 1;
			// addRecipientToPayment can therefore use index 0 only.
			for (int iRCount = 1; iRCount < 2; iRCount++) 
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}			
			
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			addRecipientToPayment(hmCreatePPDPayment, hmRecipientList);
			
			// The match ignores case, and any value other than "Credit" takes the Debit branch.
			if(sCRDRType.equalsIgnoreCase(sCredit))
			{
				if(ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).isVisible())
				{
					if(ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).getText().trim().equalsIgnoreCase(sCredit))
					{
						Log.logScriptInfo("Credit only recipient is displayed as expected in PPD Payment.");
					}
					else
					{	
						Log.errorHandler("Debit only or Credit/Debit recipient is displayed in PPD Payment. The expected behavior is to display credit only payment");
					}
				}
				else
				{
					Log.errorHandler("Debit only or Credit/Debit recipient is displayed in PPD Payment. The expected behavior is to display credit only payment");
				}
			}
			else
			{
				if(ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).isVisible())
				{
					if(ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).getText().trim().equalsIgnoreCase(sDebit))
					{
						Log.logScriptInfo("Debit only recipient is displayed as expected in PPD Payment.");
					}
					else
					{	
						Log.errorHandler("Credit only or Credit/Debit recipient is displayed in PPD Payment. The expected behavior is to display Debit only payment");
					}
				}
				else
				{
					Log.errorHandler("Credit only or Credit/Debit recipient is displayed in PPD Payment. The expected behavior is to display Debit only payment");
				}
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in method validateOBOUserPPDCreditPaymentCommitCapabilities.", e);
		}	
	}
	
	/**
	 * Loads PPD row 10 and recipient rows 1 and 2, logs in, and submits the payment through
	 * createAchPayment. Element 0 of the result array is either a warning/error marker or the
	 * value returned as the payment number; element 1 holds the message shown with a warning or
	 * error.
	 */
	public String validateOBOUserPPDCreditDebitPaymentCommitCapabilities()
	{
		String[] sPaymentnumber=null;
		try
		{			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 10);			
			ArrayList<Map<String, String>> hmRecipientList= new ArrayList<Map<String, String>>();			
			// "<= 2" collects recipient rows 1 and 2, one map for each recipient of the
			// Credit/Debit payment.
			for (int iRCount = 1; iRCount <= 2; iRCount++) 
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}			
			
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			sPaymentnumber=ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// Both markers are compared without regard to case; any other value in element 0
			// counts as success.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)||sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			}
			else
			{
				Log.logScriptInfo("PPD Payment with Credit/Debit recipients are created successfully as expected.");
			}			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in method validateOBOUserPPDCreditDebitPaymentCommitCapabilities.", e);
		}
		return sPaymentnumber[0];
	}
	
	/**
	 * Method to add recipients to payment - Create
	 * @param hmCreateAch - Map variable to store Payment Creation data
	 * @param hmAddRecipientList - List of hash maps for recipient
	 */
	public void addRecipientToPayment(Map<String, String> hmCreateAch, ArrayList<Map<String, String>> hmAddRecipientList)
	{	
		// A regex character class that matches a single comma, so "CreateNew,CreateNew" splits
		// into two tokens. Spaces are not trimmed, so " CreateNew" would fail the equalsIgnoreCase
		// check.
		String delims = "[,]";
		try 
		{
			// A missing or non-numeric NoOfRecipient makes parseInt throw, and the catch below
			// logs it. The count must not exceed either the number of tokens or the list size, or
			// the indexing below throws and is logged the same way.
			int iNumberOfRecipient = Integer.parseInt(hmCreateAch.get(sNoOfRecipient));
			String sRecipientType = hmCreateAch.get(sRecipientTypeArray);
			String[] sRecipientTypeToken = sRecipientType.split(delims);
			// Token i and list map i-1 are paired by position. For example, with NoOfRecipient 2
			// and "CreateNew,Existing", the recipient from map 0 is created and the loop ends at
			// the second token.
			for (int iRepCount = 1;iRepCount <= iNumberOfRecipient ;iRepCount++) 
			{		
				if(sRecipientTypeToken[iRepCount-1].equalsIgnoreCase(sCreateNew))
				{
					Map<String, String> hmAddRecipient = hmAddRecipientList.get(iRepCount-1);	
					ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);
				}
				else
				{
					// Stop at the first recipient that is not to be created new
					break;
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in method addRecipientToPayment", e);
		}
	}
	
	
	@After
	public void tearDown() throws Exception {		
		// JUnit runs this after the test method even when the test throws, so the log opened in
		// setUp is always closed.
		Log.terminate();
	}

}
