/*
 * Drives a browser-based end-to-end check that SEPA Credit Transfer payments trigger the corporate
 * transaction-limit and daily-limit error messages, and are accepted once the amount is changed.
 * The JUnit setup starts logging, loads properties and opens the browser. The single test then
 * applies company and class-of-service settings through SAM, logs into online banking and runs
 * seven flows in order through createPaymentEdit. The flows share state: the payment-creation
 * helpers store a random recipient name in the recipient map, and later Payment Center searches
 * find the payment by that name. A finally block logs into SAM again and writes company settings
 * back, and the class teardown writes the report.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPAPymtCosMaxDailyLimit 
			{

	// SEPA Test Data
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Workbook and sheet names passed as the first two arguments to Excel.getXlsRowContentAsMap;
	 * the SEPATemplataData workbook supplies both the SAM settings and the payment amount rows.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	/**
	 * Column header keys looked up in the row maps; sRecipientName is also written back into
	 * hmRecipientData and hmadvSearchPmts so later searches target the recipient created most
	 * recently.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";
	String strRecipient;
	String sEntitlementType = "Full";
	String sRecipName = "RecipName";
	String sFilter = "Filter";
	/**
	 * Pattern handed to DateTime.getCurrentDate; the resulting string is the starting point for
	 * OBCommon.selectFutureDateFromCalendar on the field labelled by sDateFieldLabel.
	 */
	String sMMDDYYYYDateFormat = "MM/dd/yyy";
	String sDateFieldLabel = "Payment Date";

	/**
	 * Shared between the test method and the helpers: searchPaymentEdit reads the search map and
	 * recipient name from these fields rather than from parameters, so they must be loaded before
	 * any search runs.
	 */
	Map<String, String> hmRecipientData;
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmSEPATemplataData;

	// Test Data Map
	Map<String, String> hmCmpyEditSetgs;
	/**
	 * Each map is read from one Excel row and passed positionally to SAMCommon.sam_Settings; the
	 * finally block reuses hmCmpyEditSetgs to hold the row it writes back.
	 */
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;

	@SuppressWarnings("deprecation")
	@Before
	public void setUp() throws Exception
	{
		// Initialize Logs and output reports
		Log.gsScriptName = this.getClass().getName().toString(); 
		Log.gsScriptDescription = ""; 
		Log.gsScriptAuthor = "Alex Morgan"; 
		// Turns the class name into a backslash path under the project, e.g.
		// uob.scripts.ob.payments.sepa.SEPAPymtCosMaxDailyLimit becomes
		// uob\scripts\ob\payments\sepa\SEPAPymtCosMaxDailyLimit appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");// /Test Area reqd for Stats report
		// Must follow the assignments above so the log and report pick up the script name,
		// description, author and test area.
		Log.initialize(); // Initialize log and reports - must do
		

		Log.logBanner("Verifies Data fields in SEPA_Payment  ");

		// Runs before the test reads UOBSetup values such as gsUOBCorpId and the user and SAM
		// credentials.
		UOBSetup.loadUOBProperties();

		// The browser starts only after logging is ready, so a start-up failure still reaches the
		// log.
		Browser.start();
	}	

	@SuppressWarnings("deprecation")
	@Test
	public void testSEPAPymtCosMaxDailyLimit() throws BiffException, IOException
	{		
		try 
		{				
			Log.logScriptInfo("Performing SAM settings");
			
			// Five of the six SAM maps come from the same COSSettings row; only the feature
			// enablement map reads a different sheet.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 10);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 10);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 10);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 10);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 10);
			
			// The boolean flags and maps are positional, so changing one means matching the
			// parameter order of sam_Settings; the corporate first user and the Full entitlement
			// type are passed alongside them.
			SAMCommon.sam_Settings(true,true, true, true, true, true, false, true,UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Get Payment Testdata
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			// These search criteria are amended in place with the recipient name and an
			// amount-from value before each Pending search in the flows.
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3);			

			//Report
			String sTestCaseDescription = "Create payment, Search, edit and submit the payment check the error message when payment exceeds daily limit";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPAPayment_EditSEPAPmt_COSMaxDailyLimit_CreateEdit_UOB5.1.2");

			//Process
			createPaymentEdit(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);
			
			//Log Out
			OBCommon.logoutApp();
						
		} catch(Exception e){
			// Logging then returning does not skip the finally block, so company settings are
			// written back whether the flows pass, fail or throw.
			Log.errorHandler("Error occurred in testSEPAPymtCosMaxDailyLimit", e);
			return;
		} finally {
			//Login SAM Again to set default Setting
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Set CoS Settings and Bill and Pay to Default
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			// A different COSSettings row from the one applied at setup is written through the
			// Edit Company page.
			SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
			
			//Log out SAM
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Runs seven flows in order, each in its own try/catch, so an exception is logged through
	 * Log.errorHandler and the next flow still runs. Later flows rely on the recipient name and
	 * the search map that earlier flows leave behind, so reordering flows can make the searches
	 * miss.
	 */
	@SuppressWarnings("deprecation")
	public void createPaymentEdit(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts)
	{
		try
		{
			// Create payment with a new recipient
			try
			{
				// Flow 1 creates the payment that Flows 2 and 3 later search for; all three read
				// the same sheet row, so the search amount matches the created payment.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);

				////Process
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);

				//Verify
				//Get successful submit message
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);	

			} catch(Exception e){
				// A failure here is only logged, so Flows 2 and 3 still try to find a payment that
				// may not exist.
				Log.errorHandler("Error occurred in Flow1 in Test case 1", e);
			}

			//Check transaction limit error message on the pending payment
			try 
			{ 
				//Test case
				Log.startTestCase("Flow 2");

				// Testdata
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);
				// The name is the random recipient created in Flow 1, and amount-from is that
				// payment's recipient amount, which narrows the Pending search to that payment.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				//Process
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				// Opening the edit page is the precondition for enterPaymentSubmitCheckErrorMsg,
				// which waits for the amount field on it.
				SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkEditPayment().click();
				// Enters this row's payment account amount, expects the corporate transaction
				// limit error and cancels the edit.
				enterPaymentSubmitCheckErrorMsg(hmSEPATemplataData);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Flow2 in Test case 1", e);
			}			
			
			
			//Modify pending and Submit Payment
			try 
			{ 
				//Test case
				Log.startTestCase("Flow 3");

				// Testdata
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				//Process
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				// Waits with the medium timeout for the status link, then approves the pending
				// payment from it.
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);

				//Move the Payment Pending to Approved
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprove1().waitForVisibility(Log.giAutomationLongTO);
				// After approval, an amount from another row is entered and submitted, and the
				// success message is expected.
				SEPA_Payment.btnApprove1().click();

				// test data
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44);

				// process
				enterPaymentEditSubmit(hmSEPATemplataData);

			} catch(Exception e){
				Log.errorHandler("Error occurred in Flow 3 in Test case 1", e);
			}			
			//Create future dated Payment
			try
			{
				// Flow 4 creates a future-dated payment with a new random recipient and checks
				// only the submit message.
				Log.startTestCase("Flow 4");

				// Testdata
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 41);

				////Process
				createSEPAPaymentNextDate(hmSEPATemplataData, hmRecipientData);

				//Verify
				//Get successful submit message
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);	

			} catch(Exception e){
				Log.errorHandler("Error occurred in Flow 4 in Test case 1", e);
			}

			//Check transaction limit error message on editing a future dated payment
			try 
			{ 
				//Test case
				Log.startTestCase("Flow 5");

				// Testdata
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 41);

				//Process
				createSEPAPaymentNextDate(hmSEPATemplataData, hmRecipientData);
				// Flow 5 creates a second future-dated payment, so the recipient name now points
				// at it; searchPaymentEdit opens it, and the amount from another row must raise
				// the transaction limit error.
				searchPaymentEdit(hmSEPATemplataData);
				
				// test data
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);

				// process
				enterPaymentSubmitCheckErrorMsg(hmSEPATemplataData);

			} catch(Exception e){
				Log.errorHandler("Error occurred in Flow 5 in Test case 1", e);
			}	

			//Edit the pending payment and submit
			try 
			{ 
				//Test case
				Log.startTestCase("Flow 6");

				// Testdata
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 41);

				//Process
				searchPaymentEdit(hmSEPATemplataData);

				// test data
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);

				// process
				enterPaymentEditSubmit(hmSEPATemplataData);

			} catch(Exception e){
				Log.errorHandler("Error occurred in Flow 6 in Test case 1", e);
			}	

			//Check exceeding corporate daily limit
			try 
			{ 
				// Flow 7 submits a future-dated payment that is expected to hit the corporate
				// daily limit, then enters an amount from another row on the same form and
				// resubmits, expecting success.
				Log.startTestCase("Flow 7");
			
				// Testdata
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 37);

				////Process
				createSEPAPaymentNextDate(hmSEPATemplataData, hmRecipientData);
				//Verify
				Log.altVerify(SEPA_Payment.sCorpDailyLimitErrorMsg, SEPA_Payment.stCorpDailyLimitErrorMsg().getText().trim(), true);	

				// test data
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44);

				// process
				enterPaymentEditSubmit(hmSEPATemplataData);
				
			} catch(Exception e){
				Log.errorHandler("Error occurred in Flow 7 in Test case 1", e);
			}			

		} catch(Exception e){
			// Reached only by exceptions thrown outside the seven inner blocks.
			Log.errorHandler("Error occurred in createPaymentEdit in Test case 1", e);
		}

	}	

	/**
	 * Searches the Pending table using the shared field maps: the recipient name is refreshed, but
	 * any amount-from value left by an earlier flow stays in the criteria. Opens the edit page if
	 * the link appears within the long timeout; otherwise it logs an error instead of throwing.
	 */
	public void searchPaymentEdit(Map<String, String> hmSEPATemplataData)
	{
		try
		{
			///// Search payment in the Pending section of the Payment Center using search fields
			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			// waitForVisibility returns whether the link appeared, which picks between clicking
			// and logging.
			if(SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO))	SEPA_Payment.lnkEditPayment().click();			
			else	Log.errorHandler("Edit Payment link not found");

		} catch(Exception e){
			Log.errorHandler("Error occurred in searchPaymentEdit.", e);
		}
	}

	/*********************************************************************************************************
	 * Function : enterPaymentSubmitCheckErrorMsg
	 * Description : Enters the payment amount, submits and checks the transaction limit error message
	 * @param hmSEPATemplataData
	 ********************************************************************************************************/
	public void enterPaymentSubmitCheckErrorMsg(Map<String, String> hmSEPATemplataData)
	{
		// Precondition: the payment edit form is open, as left by an Edit Payment click in the
		// caller or in searchPaymentEdit.
		try
		{
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));			
			// Process
			SEPA_Template.sepaTemplateSubmitPayment();
			// Pauses for the short timeout so the error message has rendered before its text is
			// read and compared.
			Platform.sleep(Log.giAutomationShortTO);

			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg, SEPA_Payment.stCorpTransLimitErrorMsg().getText().trim(), true);
			// Cancelling after the expected rejection leaves the edit form, so the next flow
			// starts again from navigation or search.
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
		} catch(Exception e){
			Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.", e);
		}
	}	
	
	/**
	 * Same precondition as enterPaymentSubmitCheckErrorMsg, but expects the success message
	 * instead of the limit error; nothing here cancels or navigates away.
	 */
	public void enterPaymentEditSubmit(Map<String, String> hmSEPATemplataData)
	{
		try
		{
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));			
			// Process
			SEPA_Template.sepaTemplateSubmitPayment();

			// Verify the successful payment
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch(Exception e){
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
	}
	
	/*********************************************************************************************************
	 * Function : createSEPAPayment
	 * Description : Creates a SEPA payment with a new recipient and submits it
	 * @param hmSEPATemplataData
	 ********************************************************************************************************/
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		// Creates a payment with a brand-new recipient and submits it without verifying; the
		// caller reads the success or error message. The random recipient name is stored in the
		// map passed in, which is the same object as the hmRecipientData field.
		try
		{			
			////Navigate the Create SEPA Payment
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			////Select Payment Account			
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));	
			
			////Click 'Create New'button			
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			////Switch focus for parent to child frame
			OBCommon.switchToframe();

			////Perform Create recipient			
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// The name length lies between SEPA_Common.iMinChars and iMaxChars; storing it before
			// typing keeps the map and the form in step for later searches.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			// The IBAN comes from the recipient sheet, so every recipient created in a run shares
			// it and only the random name tells them apart.
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			// Opens the full bank list and picks its first entry rather than searching by bank.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			// Submits the recipient inside the child frame; focus must return to the default
			// content before any payment form field is touched.
			SEPA_Recipient.sepaRecipientSubmit();		

			////Switch to Default content
			OBCommon.switchToDefaultContent();	

			////Enter Recipient Acount and Transaction Reference
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			
			// Selected after the amount and reference are entered, just before submit.
			SEPA_Payment.rbPaymentAccountCurrency().click();
			////Process Payment
			SEPA_Template.sepaTemplateSubmitPayment();
				

		} catch(Exception e){
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}
	
	/**
	 * Same steps as createSEPAPayment, plus picking a future Payment Date before submit; like it,
	 * it leaves verification to the caller.
	 */
	public void createSEPAPaymentNextDate(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{			
			////Navigate the Create SEPA Payment
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			////Select Payment Account			
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));	
			
			////Click 'Create New'button			
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			////Switch focus for parent to child frame
			OBCommon.switchToframe();

			////Perform Create recipient			
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();		

			////Switch to Default content
			OBCommon.switchToDefaultContent();	

			////Enter Recipient Acount and Transaction Reference
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			
			SEPA_Payment.rbPaymentAccountCurrency().click();

			// Today's date in the configured pattern is the reference from which the calendar
			// helper chooses a later date.
			String sCurrentDate = DateTime.getCurrentDate(sMMDDYYYYDateFormat);
			OBCommon.selectFutureDateFromCalendar(sCurrentDate, sDateFieldLabel);
			
			////Process Payment
			SEPA_Template.sepaTemplateSubmitPayment();
			

		} catch(Exception e){
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}	
	
	/*********************************************************************************************************
	 * Function : navigateToSEPASelectRecip
	 * Description : Creates a SEPA payment with an existing recipient and verifies the submission
	 * @param hmSEPATemplataData, hmRecipientData
	 ********************************************************************************************************/
	public void navigateToSEPASelectRecip(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		// Builds a payment with the first existing recipient in the selection list, filters
		// recipients by the row's Filter label and RecipName value, then submits and expects the
		// success message.
		try
		{						
			////Navigate the Create SEPA Payment
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			
			////Select Payment Account			
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			// The account index is taken as a string straight from the sheet cell.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));	
			// Unlike the new-recipient path, this click does not wait for visibility first.
			SEPA_Recipient.btnSelectExistingRecipient().click();
			
			////Switch focus for parent to child frame
			OBCommon.switchToframe();	
			
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			// Checks the first existing recipient in the child frame; focus returns to the default
			// content after Done.
			SEPA_Recipient.chkSelectingExistingFirstRecipient().check(); 			
			SEPA_Recipient.btnDoneRecipient().click();
					
			////Switch to Default content
			OBCommon.switchToDefaultContent();	
	        
			////Enter Recipient Acount and Transaction Reference
			enterRecipientAccntTransactionRef(hmSEPATemplataData);

			// The recipient filter runs after the amount and reference are entered, just before
			// submit.
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			
			////Process Payment
			SEPA_Template.sepaTemplateSubmitPayment();

			// Verify the successful payment
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);


		} catch(Exception e){
			Log.errorHandler("Error occurred in navigateToSEPASelectRecip", e);
		}
	}
	
	/**
	 * Opens the pending payment found by recipient name, swaps in the first existing recipient,
	 * applies the row's filter, resubmits and expects the success message.
	 */
	public void editSEPACheckErrorMsgInSelectRecip(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts)
	{
		try
		{						
			////Search payment in the Pending section of the Payment Center using search fields

			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			// Unlike searchPaymentEdit, the edit link below is clicked without waiting for it to
			// appear.
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			
			//// Navigate to Edit Page
			SEPA_Payment.lnkEditPayment().click();
			
			////Select Recipient			
			SEPA_Recipient.btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectExistingRecipient().click();

			////Switch focus for parent to child frame
			OBCommon.switchToframe();				
			
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.chkSelectingExistingFirstRecipient().check(); 			
			SEPA_Recipient.btnDoneRecipient().click();
			
			////Switch to Default content
			OBCommon.switchToDefaultContent();
			
			SEPA_Recipient.lstSEPARecipientFilter().waitForVisibility(Log.giAutomationLongTO);
			// The filter label from the sheet is trimmed before matching; the search value is not.
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());			
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			
			////Process Payment
			SEPA_Template.sepaTemplateSubmitPayment();

			// Verify the successful payment
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch(Exception e){
			Log.errorHandler("Error occurred in editSEPACheckErrorMsgInSelectRecip", e);
		}
	}
	
	/*********************************************************************************************************
	 * Function : enterRecipientAccntTransactionRef
	 * Description : Enters the recipient account amount and the transaction reference
	 * @param hmSEPATemplataData
	 ********************************************************************************************************/
	public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData)
	{
		// Expects focus on the default content with the payment form loaded; callers switch back
		// from the recipient frame first.
		try
		{
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
		} catch(Exception e){
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}
	}	

	/**
	 * Assumes the recipient frame is already open with its fields filled: it picks the first bank,
	 * submits the recipient and returns focus to the default content.
	 */
	public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{				
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();		

			////Switch to Default content
			OBCommon.switchToDefaultContent();					
		} catch(Exception e){
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields", e);
		}
	}

	
	/**
	 * Runs once after all tests in the class, after the finally block of the test has restored
	 * settings.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate(); // Write report

	}	

}
