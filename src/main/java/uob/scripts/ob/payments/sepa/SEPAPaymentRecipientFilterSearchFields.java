/*
 * JUnit browser test for SEPA Credit Transfer payments that searches recipients in the Select
 * Existing Recipient overlay and expects a no-information message. setUp fills in the Log metadata
 * and starts the browser. The test then applies SAM settings from spreadsheet rows, logs in and
 * runs four scenarios in a fixed order. Each scenario creates a payment with a new random-named
 * recipient, then finds that pending payment in the Payment Center by recipient name, edits it and
 * resubmits. The recipient and search maps are shared across scenarios and overwritten with each
 * new name. Every method catches Exception and passes it to Log.errorHandler.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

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

/**
 * Holds spreadsheet file, sheet and column names as instance fields so every scenario reads test
 * data with the same keys.
 */
public class SEPAPaymentRecipientFilterSearchFields {

	/**
	 * Payment type passed to SEPA_Payment.navigateCreateSEPAPayment at the start of each create
	 * flow.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Sheet read for the company, COS default, functional access, bill-and-pay and entitlement
	 * maps given to SAMCommon.sam_Settings.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	
	/**
	 * Workbook whose Recipient sheet supplies the IBAN for each new recipient.
	 */
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	/**
	 * Workbook holding both the SAM settings sheets and the per-scenario template rows on
	 * sepaSheet.
	 */
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	/**
	 * Workbook and sheet for the Payment Center advanced search criteria; row 3 is used.
	 */
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	//column name of excel
	String sPymtAccnt = "PymtAccnt";
	/**
	 * Key written in both the recipient map and the advanced search map, so the pending search
	 * matches the recipient just created.
	 */
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	
	/**
	 * Columns read from the template row to fill the amount and reference before submitting.
	 */
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String strRecipient;
	
	/**
	 * Entitlement type passed to SAMCommon.sam_Settings with the first corporate user.
	 */
	String sEntitlementType = "Full";
	
	/**
	 * Column holding the text typed into the recipient filter value field; the blank-search
	 * scenario never reads it.
	 */
	String sRecipName = "RecipName"; 
	/**
	 * Column holding the visible label of the option chosen in the recipient filter list; it is
	 * trimmed before selection.
	 */
	String sFilter = "Filter";
	
	/**
	 * Runs before each test method, filling in the Log metadata before Log.initialize and loading
	 * the UOB properties before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script Verifies error message when Recipient BankID, Recipient nick name is invalid and enter the mandatory data and submit the payment";
		Log.gsScriptAuthor = "Test Author";
		// Test area path is the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchFields
		// becomes uob\scripts\ob\payments\sepa\SEPAPaymentRecipientFilterSearchFields.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		UOBSetup.loadUOBProperties();// import properties from property file
		Browser.start();
	}

	/**
	 * Applies SAM settings, logs in, loads the shared data maps and runs the four scenarios in
	 * order before logging out.
	 */
	@Test
	public void testSEPAPaymentRecipientFilterSearch()
	{
		try {
			Log.logScriptInfo("Performing SAM settings");
			// Five of the six settings maps come from row 1 of COSSettings; only the feature
			// enablement map uses row 1 of Feature_Enablement.
			Map<String, String> hmCmpyEditSetgs = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);//Get Company Edit Settings Data from excel properties
			Map<String, String> hmCOSDefaultSetgs = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);//Get COS Default Settings data from excel properties
			Map<String, String> hmCOSFunctAccess = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);//Get COS Functional Access Data from excel properties

			Map<String, String> hmFeatueEnblSetgs = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);//Get Feature Enablement Parameter Data from excel properties
			
			Map<String, String> hmBillandPaySetgs = Excel//Get Bill and Pay Settings Data from excel properties
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			
			Map<String, String> hmUserCustomEntitlement = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);//Get Entitlement data from excel properties

			// Call sam_settings function to enable the cos and account access setting
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true,
					UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs,
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);

			// login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		// Row 29 serves scenario 2, which uses the map as passed; scenarios 1, 3 and 4 reload rows
		// 29, 30 and 31 into their own local map.
		Map<String, String> hmSEPATemplataData = Excel
                .getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE , 29);
                        // Row 1 gives the IBAN; its RecipientName entry is replaced with a random
                        // name each time a recipient is created.
                        Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,sTESTDATA_SHEETNAME_SEPA_RECIPIENT , 1);
                 // Row 3 holds the search criteria for the Pending tab; its RecipientName entry is
                 // overwritten before each edit flow.
                 Map<String, String> hmadvSearchPmts =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3);
            String sTestCaseDescription = "Verifies error message when Recipient nick name is invalid and enter the mandatory data and submit the payment";

            Log.startTestCase(
                    sTestCaseDescription + "-" + "SEPA_Payment _ Recipient_search_Nickname_Invalid_IT3_UOB5.1.2");
               // Scenario order matters because the recipient and search maps are mutated in
               // place, and each edit flow depends on the name stored by the create flow just
               // before it.
               recipientSearchRecipNickNameInvalid(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
                
               sTestCaseDescription = "Verifies error message when Bank ID is invalid and enter the mandatory data and submit the payment";
                Log.startTestCase(sTestCaseDescription + "-" + "SEPA_Payment _ Recipient_Search__BankId_Blank_IT3_UOB5.1.2");
                recipientSearchRecipBankId(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
                
                sTestCaseDescription = "Perform wild card search for the BAnk ID and enter the mandatory data and submit the payment";
                Log.startTestCase(sTestCaseDescription + "-" + "SEPA_Payment _ Recipient_Search_BankId_WildCard_IT3_UOB5.1.2");
                recipientSearchRecipBankIdWildCard(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
                
                sTestCaseDescription = "Verifies error message when Bank ID is invalid and enter the mandatory data and submit the payment";
                Log.startTestCase(sTestCaseDescription + "-" + "SEPA_Payment _ Recipient_search_BankId_Invalid_IT3_UOB5.1.2");
                recipientSearchRecipBankIdInvalid(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
                
                    // Logout of application
                    OBCommon.logoutApp();


			} catch (Exception e) {
				// Catches failures from the settings, login, logout and any exception the scenario
				// methods let escape, all under one message.
				Log.errorHandler("Error occurred in testSEPAPaymentRecipientFilterSearch", e);
			}
		
	}

  
	/**
	 * Scenario 1 reloads row 29 into a new map, so the puts made by enterRecipientData do not
	 * reach the caller's map. It runs the shared create flow, then the shared edit flow.
	 */
	public void recipientSearchRecipNickNameInvalid(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData,Map<String, String> hmadvSearchPmts)
	{
		try 
		{
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE , 29);
			navigateToSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData);
			Log.startTestCase("Flow 2");
			editSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 1", e);
		}
	}
	
	/**
	 * Scenario 2 chooses a filter but types no search value, expects the no-information message in
	 * both the create and edit flows, and works on the caller's row 29 map.
	 */
	public void recipientSearchRecipBankId(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData,Map<String, String> hmadvSearchPmts)
	{
		try 
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);

			// select pymt acct
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// About to switch to pop up
			
			SEPA_Recipient.btnSelectExistingRecipient().click();

			// The recipient overlay is inside a frame, so element lookups need this switch until
			// switchToDefaultContent is called.
			OBCommon.switchToframe();

			// Waiting for first Existing Recipient to appear
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);

			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());
			
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();

			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,
					SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(), true);


			// Cancel closes the overlay without choosing a recipient, leaving the form ready for a
			// new one.
			SEPA_Recipient.lnkCancel().click();
			
			OBCommon.switchToDefaultContent();
			
				enterRecipientData(hmSEPATemplataData,hmRecipientData);
			
			
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// verify success message
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		
			Log.startTestCase("Flow 2");
			
			// The random name set by enterRecipientData is copied into the search criteria so the
			// Pending tab search finds this payment.
			hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
			
		
			// Searches the Pending tab with the criteria, then clicks the edit link to reopen the
			// payment.
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sPendingTab,hmadvSearchPmts);
			SEPA_Payment.lnkEditPayment().click();
			
			

			SEPA_Recipient.btnSelectExistingRecipient().click();

			OBCommon.switchToframe();

			// Waiting for first Existing Recipient to appear
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);

			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());

			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();

			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,
					SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(), true);


			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			
			// Resubmits the edited payment.
			SEPA_Template.sepaTemplateSubmitPayment();
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 2", e);
		}
	}

	/**
	 * Scenario 3 reads row 30 and types its search value after choosing the filter, then creates,
	 * submits and edits a payment as in scenario 2.
	 */
	public void recipientSearchRecipBankIdWildCard(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData,Map<String, String> hmadvSearchPmts)
	{
		try 
		{
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE , 30);

			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);

			// select pymt acct
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// About to switch to pop up
			
			SEPA_Recipient.btnSelectExistingRecipient().click();

			OBCommon.switchToframe();

			// Waiting for first Existing Recipient to appear
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);

			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));

			// Waits for the search button before clicking it, since the value was just typed into
			// the filter field.
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();

			
			
		
			SEPA_Recipient.lnkCancel().click();
			
			OBCommon.switchToDefaultContent();
			
			enterRecipientData(hmSEPATemplataData,hmRecipientData);
			
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// verify success message
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		
			Log.startTestCase("Flow 2");
			
			// Puts the newly generated recipient name into the search criteria so the pending
			// search returns the payment submitted above.
			hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
			
		
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sPendingTab,hmadvSearchPmts);
			SEPA_Payment.lnkEditPayment().click();
			
			

			SEPA_Recipient.btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			SEPA_Recipient.btnSelectExistingRecipient().click();

			OBCommon.switchToframe();

			// Waiting for first Existing Recipient to appear
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());

			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));

			SEPA_Recipient.btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();

			OBCommon.switchToDefaultContent();
			
			// Submits the edited payment; the success message is checked right after.
			SEPA_Template.sepaTemplateSubmitPayment();
			
			// verify success message
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 3", e);
		}
	}

	/**
	 * Scenario 4 runs the same create-then-edit helpers as scenario 1, only with template row 31.
	 */
	public void recipientSearchRecipBankIdInvalid(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData,Map<String, String> hmadvSearchPmts)
	{
		try 
		{
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE , 31);
			navigateToSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData);
			Log.startTestCase("Flow 2");
			editSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 4", e);
		}
	}
	
	/**
	 * Create flow: opens the overlay, filters with the row's label and value, and expects the
	 * no-information message. It then creates a new recipient, enters the amount and reference,
	 * submits and checks the success message.
	 */
	public void navigateToSEPACheckErrorMsgInSelectRecip(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
	{
		try 
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);

			// select pymt acct
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// About to switch to pop up
			
			SEPA_Recipient.btnSelectExistingRecipient().click();

			OBCommon.switchToframe();

			// Waiting for first Existing Recipient to appear
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);

			// selectByLabel needs the visible text to match, so the spreadsheet value is trimmed
			// first.
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());

			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));

			SEPA_Recipient.btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();

			
			
		
			
			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,
					SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(), true);

			SEPA_Recipient.lnkCancel().click();
		
			OBCommon.switchToDefaultContent();
			
			// Creating the recipient also stores its random name in hmRecipientData, which
			// editSEPACheckErrorMsgInSelectRecip later needs.
			enterRecipientData(hmSEPATemplataData,hmRecipientData);
				
				enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// verify success message
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToSEPACheckErrorMsgInSelectRecip", e);
		}
	}
	
	/**
	 * Edit flow: needs hmRecipientData to hold the name of a recipient whose payment was just
	 * submitted. It finds that payment on the Pending tab and repeats the filter search expecting
	 * the no-information message. It then cancels, resubmits and checks for success.
	 */
	public void editSEPACheckErrorMsgInSelectRecip(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData,Map<String, String> hmadvSearchPmts)
	{
		try {
			// Without this copy the search would use the name from an earlier scenario, or the
			// row's own value the first time.
			hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
		
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sPendingTab,hmadvSearchPmts);
			SEPA_Payment.lnkEditPayment().click();
			

			SEPA_Recipient.btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			SEPA_Recipient.btnSelectExistingRecipient().click();

			OBCommon.switchToframe();

			// Waiting for first Existing Recipient to appear
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			// Filter label and search value come from the same template row as the create flow, so
			// both flows search the same way.
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter).trim());

			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));

			SEPA_Recipient.btnSEPARecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();

			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,
					SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(), true);

			
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();

			// Submitting with the recipient unchanged shows that a search with no result does not
			// block resubmission.
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editSEPACheckErrorMsgInSelectRecip", e);
		}
		
		
	}

	/**
	 * Fills the amount and transaction reference from the template row and submits; checking the
	 * success message is left to the caller.
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(Map<String, String> hmSEPATemplataData)
	{
		
		try 
		{
			// Waits for the amount field because the page has just come back from the recipient
			// overlay frame.
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));

			SEPA_Template.sepaTemplateSubmitPayment();
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}

	}
	
	/**
	 * Opens the Create Recipient overlay, gives the recipient a random alphabetic name and the
	 * IBAN from the recipient row, picks the first bank from the full list, submits and returns to
	 * the main page.
	 */
	public void enterRecipientData(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
	{
		try 
		{
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();

			// 1.Recipient name field
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// Confirms the overlay opened before typing, using the name field's visibility.
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Create Recipient window is displayed.");

			// A new random name, between SEPA_Common.iMinChars and iMaxChars letters long, lets
			// the later pending search pick out this run's payment rather than an older one. It is
			// stored back into the shared map for that search.
			hmRecipientData.put(sRecipientName,
					Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));

			// 2.Iban
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			

			hmSEPATemplataData.put(sRecipientName, strRecipient);

			// click on Full bank List and select first option 
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.sepaRecipientSubmit();

			// Returns to the main page so the amount and reference fields can be reached.
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields", e);
		}
	}

	
	/**
	 * Picks the first bank from the full list, submits the recipient and leaves the frame. It
	 * expects the caller to have opened the Create Recipient overlay, switched into its frame and
	 * filled in the fields.
	 */
	public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
	{
		try {

			// click on Full bank List and select first option 
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields", e);
		}
	}
	
	
	
	/**
	 * Runs once after all test methods in the class, closing the Log with Log.terminate.
	 */
	@AfterClass
	public static void tearDown() throws Exception  {
	    Log.terminate();
	}
}
