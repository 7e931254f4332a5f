/*
 * Drives the online banking UI through SEPA credit transfer scenarios that test the corporate
 * transaction limit, using rows read from Excel sheets. The test method first applies SAM settings
 * and logs in as the first corporate user. It then runs two scenarios. Each creates a payment,
 * finds it again in the pending table by advanced search, and re-enters an amount that must raise
 * the limit error. The first scenario then resubmits an accepted amount; the second has the second
 * user hit the same error and the first user approve. searchPaymentClickEdit reads the instance
 * maps, so callers must set them first.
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

/**
 * Script create payment, edit payment and displays error message when
 * the payment exceeds the corporation transaction limit and also 
 * approves the payment.
 */

public class SEPAEditPymtCorpTransLimit {

	/**
	 * Workbook, sheet and column-header names passed to Excel.getXlsRowContentAsMap or used as
	 * keys into its row maps; column keys must match the header text exactly, including the space
	 * in the transaction reference key.
	 */
	String sCreatePaymentType= "SEPA Credit Transfer";
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM="Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES= "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";
	
	/**
	 * Entitlement type handed to sam_Settings for the first corporate user.
	 */
	String sEntitlementType="Full";
	
	/**
	 * hmSEPATemplataData and hmadvSearchPmts are also read directly by searchPaymentClickEdit, so
	 * this field, not a method parameter of the same name, decides the amount used in the search
	 * filter.
	 */
	Map<String, String> hmRecipientData;
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmSEPATemplataData;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;

	/**
	 * The Log globals are set before Log.initialize, and properties are loaded before the browser
	 * starts.
	 */
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script create payment, edit payment and displays error message when "
				+ "the payment exceeds the corporation transaction limit and also "
				+ "approves the payment.";
		Log.gsScriptAuthor = "Alex Example";
		// The class name's dots become backslashes, so
		// uob.scripts.ob.payments.sepa.SEPAEditPymtCorpTransLimit maps to
		// uob\scripts\ob\payments\sepa\SEPAEditPymtCorpTransLimit under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * SAM settings are applied before login so the corporate limits are in force for both
	 * scenarios. Any exception goes to Log.errorHandler instead of failing the JUnit run, and the
	 * finally block always logs in to SAM and applies company details from another row.
	 */
	@Test
	public void testSEPAEditPymtCorpTransLimit() throws BiffException, IOException
	{		
		try
		{
			Log.logScriptInfo("Performing SAM settings");
			// Five of these maps come from COS row 7 and one from Feature_Enablement row 1; the
			// boolean flags passed with them choose which setting groups sam_Settings applies.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					 sTESTDATA_SHEETNAME_COS,7);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS,7);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS,7);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM,1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS,7);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS,7);
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, 
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);
			// The recipient row supplies the IBAN; its recipient name is overwritten with a random
			// value on each payment creation.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					  sTESTDATA_SHEETNAME_SEPA_RECIPIENT,1);
			// This advanced-search row is the base filter; the recipient name and amount-from keys
			// are overwritten before each search, so one map serves every search.
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					  sTESTDATA_SHEETNAME_ADVSEARCH,3);
			String sTestCaseDescription = "creates a Payment, edit the created payment "
					+ "and verify the Transaction limit error message.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPAPayment_EditSEPAPmt_CorpTransactionLimit_UOB5.1.2");
			editSEPAPymtVerifyErrorMsg(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);
			sTestCaseDescription = "creates a Payment, edit the created payment,approve "
					+ "and verify the Transaction limit error message.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPAPayment_EditSEPAPmt_CorpTransactionLimit_UOB5.1.2");
			approveSEPAPymtCorpTransLimit(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			 Log.errorHandler("Error occurred in SEPAEditPymtCorpTransLimit", e);
		}	
		
		finally
		{
			// Runs after success or failure, applying the company settings from COS row 4 in place
			// of the row 7 values used for the test.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					 sTESTDATA_SHEETNAME_COS,4);
			SAMCompany.setCompanyDetailsInEditCompany(true,
					hmCmpyEditSetgs, true);
			SAMCommon.logoutSAM();
		}

	}
	
	/**
	 * Creates a payment from row 38 and expects a successful submit. Flow 2 edits it, enters the
	 * row 34 amount and expects the limit error. Flow 3 edits it again and submits the row 35
	 * amount, expecting success. Each flow has its own try so a failure in one still lets the next
	 * run. The incoming row 18 map is replaced before use.
	 */
	public void editSEPAPymtVerifyErrorMsg(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData,
			 Map<String, String> hmadvSearchPmts)
	{
		try
		{
			// Row 38 drives the new payment and is also stored in the field that
			// searchPaymentClickEdit reads its amount filter from.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);
			this.hmSEPATemplataData = hmSEPATemplataData;
			createSEPAPayment(hmSEPATemplataData,hmRecipientData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),
					true);
			try
			{
				Log.startTestCase("Flow 2");
				searchPaymentClickEdit(hmRecipientData);
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				enterPaymentSubmitCheckErrorMsg(hmSEPATemplataData);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Flow 2 Test case1", e);
			}
			try
			{
				Log.startTestCase("Flow 3");
				// Only the local map changes here; the search below still filters on the amount
				// from row 38 held in the field.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 35);
				searchPaymentClickEdit(hmRecipientData);
				enterPaymentSubmit(hmSEPATemplataData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),
						true);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Flow 3 Test case1", e);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in recipientSearchRecipAmount in Test case 1", e);
		}
	}
	
	/**
	 * Creates a payment from row 33, then Flow 2 repeats the limit-error edit with row 34. Flow 3
	 * logs in as the second corporate user, who gets the same error and logs out. Flow 4 logs the
	 * first user back in, opens the payment's authorization link from the pending table and
	 * approves it, expecting the success message.
	 */
	public void approveSEPAPymtCorpTransLimit(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData,
			 Map<String, String> hmadvSearchPmts) throws BiffException, IOException
	{
		try
		{
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);
			this.hmSEPATemplataData = hmSEPATemplataData;
			createSEPAPayment(hmSEPATemplataData,hmRecipientData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),
					true);
			try
			{
				Log.startTestCase("Flow 2");
				searchPaymentClickEdit(hmRecipientData);
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				enterPaymentSubmitCheckErrorMsg(hmSEPATemplataData);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Flow 2 Test case 2", e);
			}
			try
			{
				Log.startTestCase("Flow 3");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				// The search reads the field, already set to row 33 when the payment was created,
				// so this reload affects only the local map.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);
				searchPaymentClickEdit(hmRecipientData);
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				enterPaymentSubmitCheckErrorMsg(hmSEPATemplataData);
				OBCommon.logoutApp();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Flow 3 Test case 2", e);
			}
			try
			{
				Log.startTestCase("Flow 4");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 33);
				// Builds the same filter inline instead of calling searchPaymentClickEdit, because
				// the next step opens the authorization link rather than the edit link.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				// As in searchPaymentClickEdit, the amount filter here comes from row 33, the row
				// this payment was created with.
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom,
						hmSEPATemplataData.get(sRecipientAccntAmount));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, 
						hmadvSearchPmts);
				// The status link gets the medium timeout; the approve button that follows gets
				// the long one.
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),
						true);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Flow 4", e);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in approveSEPAPymtCorpTransLimit in Test case 2", e);
		}
	}
	
	/**
	 * Selects the payment account by the row's PymtAccnt index, then creates a new recipient
	 * inside a frame: a random alphabetic name of SEPA_Common.iMinChars to iMaxChars characters,
	 * the IBAN from the recipient row, and the first bank of the full list. Back in the main page
	 * it fills the amount and reference, picks payment account currency and submits; the caller
	 * checks the success message.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			// The recipient fields are reachable only inside the frame; switchToDefaultContent
			// below must run before the payment form fields are touched.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// Storing the random name in the shared recipient map lets later searches find this
			// payment; each call overwrites it, so searches always target the most recently
			// created payment.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(
					hmRecipientData.get(sIBAN));
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}
	
	/**
	 * Filters the pending table on the latest recipient name and the RecipientAccntAmount of the
	 * hmSEPATemplataData field. If the edit link does not appear within the long timeout, it logs
	 * an error and returns without opening the edit page, and the caller's amount entry then fails
	 * inside its own try.
	 */
	public void searchPaymentClickEdit(Map<String, String> hmRecipientData)
	{
		try
		{
			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, 
					hmSEPATemplataData.get(sRecipientAccntAmount));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, 
					hmadvSearchPmts);
			if(SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO))
			{
				SEPA_Payment.lnkEditPayment().click();
			}
			else
			{
				Log.errorHandler("Edit Payment link not found");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in searchPaymentClickEdit.", e);
		}
	}
	
	/**
	 * Overwrites the payment-account amount on the open edit page and submits; the caller verifies
	 * the success message.
	 */
	public void enterPaymentSubmit(Map<String, String> hmSEPATemplataData)
	{
		try
		{
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(
					sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterPaymentSubmit.", e);
		}
	}
	
	/**
	 * Overwrites the amount, submits and checks the page shows the text in
	 * SEPA_Payment.sCorpTransLimitErrorMsg. Clicking Cancel leaves the edit page, so the next flow
	 * starts from a new search of the pending table.
	 */
	public void enterPaymentSubmitCheckErrorMsg(Map<String, String> hmSEPATemplataData)
	{
		try
		{
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(
					sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg, SEPA_Payment.stCorpTransLimitErrorMsg()
					.getText().trim(), true);
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.", e);
		}
	}
	
	/**
	 * Fills only the recipient-account amount and transaction reference from the row; submitting
	 * is left to the caller.
	 */
	public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData)
	{
		try
		{
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(
					sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(
					sTransactionReference));
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment",
					e);
		}
	}
	
	/**
	 * Runs once after all tests in the class, closing the log started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception{
		Log.terminate();
	}
}
