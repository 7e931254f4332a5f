/*
 * JUnit browser test of the SEPA corporate transaction limit. It applies company and user settings
 * through SAM, logs into online banking and creates two SEPA credit transfers: one expected to
 * submit successfully and one expected to show the corporate transaction limit error. It then
 * edits the first payment to an amount that should also hit the limit, cancels, deletes the
 * pending payments and logs out. Helpers read maps that the test method loads into fields, so they
 * depend on that method running first. Most failures are caught and passed to Log.errorHandler, so
 * later steps and the closing SAM restore still run.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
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

public class SEPANonRepPymtCorpTransLimit {
    
	/**
	 * Payment type passed to SEPA_Payment.navigateCreateSEPAPayment, which opens the create form
	 * for this payment kind.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	
    /**
     * Workbook and sheet names given to Excel.getXlsRowContentAsMap; each sheet row becomes a map
     * keyed by column header.
     */
    String sTESTDATA_SHEETNAME_COS = "COSSettings";
    String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
    String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
    String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
    String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH="PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	/**
	 * Column header keys used to read values from those row maps. They must match the sheet
	 * headers exactly, including the space in the transaction reference header.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";
	/**
	 * Entitlement type handed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String sEntitlementType = "Full";
	
	/**
	 * Recipient row 1. createSEPAPayment overwrites its recipient name, and the edit step later
	 * searches by that name.
	 */
	Map<String, String> hmRecipientData;
	/**
	 * Recipient row 5, used only by Flow 2. Flow 2 reads it from this field, not from a parameter.
	 */
	Map<String, String> hmRecipientData1;
	/**
	 * Advanced search criteria from row 3; searchPaymentClickEdit adds the recipient name and the
	 * lower amount bound before searching.
	 */
	Map<String, String> hmadvSearchPmts;
	/**
	 * Template row. editSEPANonRepPymtCorpTransLimit sets it to row 44 so the search amount
	 * matches the payment created in Flow 1.
	 */
	Map<String, String> hmSEPATemplataData;

	// - Global Variables -
	Map<String, String> hmCmpyEditSetgs;
	/**
	 * Settings maps passed to SAMCommon.sam_Settings; hmCmpyEditSetgs is reloaded from row 4 in
	 * the finally block.
	 */
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;

	@Before
	public void setUp() throws Exception {
	    // The class name feeds the test area path. Dots become backslashes, so
	    // uob.scripts.ob.payments.sepa.SEPANonRepPymtCorpTransLimit becomes
	    // uob\scripts\ob\payments\sepa\SEPANonRepPymtCorpTransLimit under the project path.
	    Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Script create payment, edit payment and displays error message when the payment exceeds the corporation transaction limit and also approves the payment.";
        Log.gsScriptAuthor="Alex Doe";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Logging is initialized after the script fields are set, so they are available to it.
        Log.initialize();
        Log.logBanner("Verifies Data fields in SEPA_Payment  ");
        // UOB properties are loaded before the browser starts; the test reads credentials such as
        // UOBSetup.gsUOBCorpId from UOBSetup.
        UOBSetup.loadUOBProperties();

		/*Initialize*/
        Browser.start();
	}


	@Test
	public void testSEPANonRepPymtCorpTransLimit() throws BiffException, IOException{
		try
		{
			Log.logScriptInfo("Performing SAM settings");

			// Five of the six settings maps come from the same COSSettings row 13; only feature
			// enablement uses its own sheet, row 1.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,13);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,13);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,13);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM,1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,13);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,13);

			SAMCommon.sam_Settings(true, true, true, false,true,true,false,true,UOBSetup.gsUOBCorpFirstUser, sEntitlementType,hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement);


			// The login must follow sam_Settings so the session runs under the settings just
			// applied.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// This row only seeds the parameter; both helpers reload their own template rows
			// before use.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);
        	hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
        	hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3);
        	hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 5);

		  //Test case 1
			String sTestCaseDescription="creates a Payment and check for the Transaction limit error message.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_NonRep_Create_CorpTransLimit_UOB5.1.2");

			// Flow 1 leaves a pending payment that test case 2 searches for and edits, so the
			// order of these calls matters.
			CreateSEPANonRepCorpTransLimit(hmSEPATemplataData,hmRecipientData);

		  //Test case 2
			sTestCaseDescription="edits the created payment and verify the Transaction limit error message.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_NonRep_Edit_CorpTransLimit_UOB5.1.2");

			editSEPANonRepPymtCorpTransLimit(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);

			// Runs only if nothing above threw. Cleanup removes every pending payment, not just
			// those made here.
			deletecreatedpayment();
			OBCommon.logoutApp();
		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in testSEPANonRepPymtCorpTransLimit", e);
        }
		finally
		{
			// Runs even after a failure: it restores company details from COSSettings row 4
			// through SAM.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,4);
			SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs,true);

			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Each flow has its own try block, so a failure in Flow 1 still lets Flow 2 run.
	 */
	public void CreateSEPANonRepCorpTransLimit(Map<String,String> hmSEPATemplataData, Map<String,String> hmRecipientData){
		try
		{
		  try
		  {   
		    // Flow 1 Test case 1
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,44);

			// Row 44 holds an amount that should pass the limit, so a successful-submit message is
			// expected.
			createSEPAPayment(hmSEPATemplataData,hmRecipientData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		  }
		  catch (Exception e)
          {
            Log.errorHandler("Error occurred in Flow 1 Test case1", e);
          }

		  try
		  {
		    Log.startTestCase("Flow 2");
			
			// Row 36 holds an amount that should exceed the corporate transaction limit.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,36);

			// The recipient map is the hmRecipientData1 field (row 5), not the method parameter,
			// so Flow 1's recipient name stays intact for the later search.
			createSEPAPayment(hmSEPATemplataData,hmRecipientData1);

			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg, SEPA_Payment.stCorpTransLimitErrorMsg().getText().trim(), true);

	      }
		  catch (Exception e)
          {
            Log.errorHandler("Error occurred in Flow 2 Test case1", e);
          }

	   }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in CreateSEPANonRepCorpTransLimit in Test case 1", e);
        } 

	}

	/**
	 * Finds Flow 1's payment by its recipient name and row 44 amount, then enters the row 40
	 * amount, which is expected to trigger the limit error.
	 */
	public void editSEPANonRepPymtCorpTransLimit(Map<String,String> hmSEPATemplataData, Map<String,String> hmRecipientData, Map<String,String> hmadvSearchPmts) throws BiffException, IOException{
		try
		{

			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,44);
			// The field must be set because searchPaymentClickEdit reads the amount from this
			// field, not from a parameter.
			this.hmSEPATemplataData = hmSEPATemplataData;

			
			// hmRecipientData is the same map that createSEPAPayment gave a random name in Flow 1,
			// so the search targets that payment.
			searchPaymentClickEdit(hmRecipientData);

			// The local variable is replaced, but the field keeps row 44.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,40);

			enterPaymentSubmitCheckErrorMsg(hmSEPATemplataData);

		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in editSEPANonRepPymtCorpTransLimit in Test case 2", e);
        }
	}

	/**
	 * Opens the create form, creates a new recipient inside a frame, returns to the main page,
	 * enters amount and reference, and submits.
	 */
	public void createSEPAPayment(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData){
		try
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// The PymtAccnt cell value is used as the account list index.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			
			// The recipient form sits in a frame; switchToDefaultContent below must come before
			// the payment fields on the main page can be used.
			OBCommon.switchToframe();
			
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			// Writes into the caller's map, so the map must be mutable, and the generated name is
			// kept for the later search.
			hmRecipientData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));			
					
			UOBAchRecipient.btnFullBankList().click();

			// Chooses the first bank in the full bank list for the IBAN recipient.
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			
			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();
			
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			// Selects the payment account currency option before submitting.
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in createSEPAPayment", e);
        }

	}

	/**
	 * Filters pending payments by recipient name and a lower amount bound, then opens the first
	 * edit link found.
	 */
	public void searchPaymentClickEdit(Map<String,String> hmRecipientData){
		try
		{
			
			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			// This reads the field, which editSEPANonRepPymtCorpTransLimit sets to row 44, the
			// row the searched payment was created with.
			hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);

			// If the link does not become visible, only an error is logged, and the edit steps
			// that follow act on whatever page is shown.
			if(SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO)){
				SEPA_Payment.lnkEditPayment().click();
			}else{
				Log.errorHandler("Edit Payment link not found");
			}

		}catch (Exception e)
        {
            Log.errorHandler("Error occurred in searchPaymentClickEdit.", e);
        }
	}

	/**
	 * Sets the payment account amount and submits without checking the result.
	 */
	public void enterPaymentSubmit(Map<String,String> hmSEPATemplataData){
		try
		{

			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();

		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in enterPaymentSubmit.", e);
        }
       }

	/**
	 * After the error check, Cancel leaves the payment unchanged and pending, so
	 * deletecreatedpayment can remove it.
	 */
	public void enterPaymentSubmitCheckErrorMsg(Map<String,String> hmSEPATemplataData){
		try
		{
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			
			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg, SEPA_Payment.stCorpTransLimitErrorMsg().getText().trim(), true);

			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
			

			
		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.", e);
        }
       }

	/**
	 * Only fills the fields; the caller selects the currency option and submits.
	 */
	public void enterRecipientAccntTransactionRef(Map<String,String> hmSEPATemplataData){
		try
		{
			
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));

			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));

		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
        }

	}

	/**
	 * Selects all rows in the pending table, then clicks two delete controls in turn, waiting for
	 * each to appear.
	 */
	public void deletecreatedpayment(){
		try
		{       
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
			Payments_PaymentCenter.btnSelectAllPaymentCenter(Payments_PaymentCenter.sTablePending).click();
			SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete().click();
			SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete1().click();

		}
		catch (Exception e)
        {
            Log.errorHandler("Error occurred in deletecreatedpayment", e);
        }    
	}

	/**
	 * Static and run once after all tests, so logging stays open across the whole class.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
	
}
