/*
 * A JUnit browser test that sets up the corporate user in the SAM admin site and then drives the
 * online-banking SEPA credit transfer screens, checking the message shown after each submit. setUp
 * prepares logging and starts the browser. The test runs a corporate-limit scenario and a
 * user-limit scenario in the same session, then deletes pending payments, logs out and, in a
 * finally block, reapplies the SAM settings from row 1 data. Instance maps hold spreadsheet rows
 * across helpers. The random recipient name that createSEPAPayment writes into hmRecipientData is
 * what searchPaymentEdit later searches for. Each helper catches its own exceptions and hands them
 * to Log.errorHandler.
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
import uob.applibs.sam.personnel.SAMUser;

/***************************************************************************************************************Description* Script creates payment, edit payment, displays error message when the payment exceeds the corporation transaction limit and also approves the payment.***************************************************************************************************************/

public class SEPAEditPymtCorpMaxTransLimit {	
	// Declaring Map and variables
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap: FILENAME constants name a
	 * workbook and SHEETNAME constants a sheet inside it.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_SHEETNAME_SEPA_TEMPL = "SEPA_Templ";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH="PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH="AdvSearch";
	/**
	 * Keys for reading single values out of the row maps; sTransactionReference contains a space,
	 * so the key has to match exactly as written.
	 */
	String sPymtAccnt="PymtAccnt";
	String sRecipientName="RecipientName";
	String sTemplateName="TemplateName";
	String sIBAN="IBAN";
	String sRecipientAccntAmount="RecipientAccntAmount";
	String sTransactionReference="Transaction Reference";
	String sPaymentAccntAmount="PaymentAccntAmount";
	/**
	 * Passed to SAMCommon.sam_Settings both before the test flows and again in the finally block.
	 */
	String sEntitlementType = "Full";
	String sStdTranLimit="StdTransactionLimit";
	/**
	 * hmUserCustomEntitlement is never assigned in this class, so both sam_Settings calls receive
	 * null for it.
	 */
	Map<String, String> hmRecipientData, hmadvSearchPmts, hmEnterTemplateDetails, hmEnterTemplateDetails1, hmSEPATemplataData, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement;

	/**
	 * Runs before each test method, so the Log fields are set and the browser is started before
	 * any page is driven.
	 */
	@Before
	public void setUp() throws Exception {
		// The script name must be set first because the test area path below is derived from it.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Script creates payment, edit payment, displays error message when the payment exceeds the corporation transaction limit and also approves the payment.";
		Log.gsScriptAuthor = "Alex Example";
		// Dots in the class name become backslashes, so
		// uob.scripts.ob.payments.sepa.SEPAEditPymtCorpMaxTransLimit is appended to the project
		// path as uob\scripts\ob\payments\sepa\SEPAEditPymtCorpMaxTransLimit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialised only after the Log fields above are set; loadUOBProperties then fills the
		// UOBSetup values that the logins read.
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * The two scenarios share one browser session and the same recipient and search maps, so the
	 * second relies on the state the first leaves behind.
	 */
	@Test
	public void testSEPAEditPymtCorpMaxTransLimit() throws BiffException,
			IOException {

		try {
			Log.logScriptInfo("Performing SAM settings");

			// Company, COS default, function access and bill-pay settings all read row 8 of
			// COSSettings; the feature settings read row 1 of Feature_Enablement.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 8);
			hmCOSDefaultSetgs=Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 8);
			hmCOSFunctAccess=Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 8);
			hmFeatueEnblSetgs=Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs=Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 8);
			
			
			// Applies the row 8 settings for the corporate first user before logging in to online
			// banking; the finally block repeats the call with different flags and row 1 data.
			SAMCommon.sam_Settings(true, true, true,
					true, true,
					true, false, true,
					UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs,
					hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,
					hmBillandPaySetgs, hmUserCustomEntitlement);
			
			// Login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			

			// Creating Test Data
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			// The IBAN in this row is used for every recipient created below; the recipient name
			// is replaced by a random one each time a payment is created.
			hmRecipientData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);				
			// The advanced-search criteria row, which searchPaymentEdit adds the recipient name to
			// before searching pending payments.
			hmadvSearchPmts= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			
			String sTestCaseDescription=" Create a payment, edit the created payment and when payment exceeds transaction limit verify the error message.";			
			// The logged test case name is the description followed by a hyphen and the test case
			// identifier.
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPAPayment_SEPAPmt_COSTransactionLimit_NotEditCrtApp_UOB5.1.2");
			// Both scenario methods reload hmSEPATemplataData before first using it, so the row 18
			// data read above is not what their steps use.
			editSEPAPymtCorpTransLimit(hmSEPATemplataData,hmRecipientData, hmadvSearchPmts);
			
			sTestCaseDescription="Create a payment, edit the created payment and when payment exceeds user transaction limit verify the error message.";			
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPAPayment_EditSEPAPmt_UserLevelTransactionLimit_UOB5.1.2");
			createPymntCheckErrorMsg(hmSEPATemplataData,hmRecipientData, hmadvSearchPmts);
			// Selects every row in the pending table before deleting, so pending payments from
			// both scenarios are removed.
			deletecreatedpayment();
			OBCommon.logoutApp();
		
		} catch (Exception e) {
			// Any exception escaping the flows is reported here, and the finally block still
			// restores the SAM settings.
			Log.errorHandler("Error occurred in SEPAEditPymtCorpMaxTransLimit", e);

		} finally {
			// Only the company edit and COS default maps are reloaded from row 1; the other maps
			// passed below keep the values loaded at the start.
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			SAMCommon.sam_Settings(true, true, false,
					false, false,
					false, false, true,
					UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs,
					hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,
					hmBillandPaySetgs, hmUserCustomEntitlement);
			
		}
	}

	/**
	 * Creates a payment with the row 38 amount and expects a successful submit. It then edits that
	 * payment to the row 34 amount and expects the corporate maximum transaction limit message.
	 * Next it creates a new payment directly with row 34. Finally it builds a template and pays
	 * from it, expecting the same message both times. Each flow sits in its own try block, so an
	 * exception is caught and reported under that flow's name.
	 */
	public void editSEPAPymtCorpTransLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {
		try {
			// SEPA_Templ row 12 supplies the amount and reference for the payment made from the
			// template in Flow 4.
			hmEnterTemplateDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_TEMPL, 12);
			hmEnterTemplateDetails1 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP, 1);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);
			
			// Creating a payment
			createSEPAPayment(hmSEPATemplataData, hmRecipientData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);
			
			
			try {					
				// Flow 2 edits the payment just created, which searchPaymentEdit finds by the
				// recipient name createSEPAPayment stored.
				Log.startTestCase("Flow 2");
				
				// Edit payment
				searchPaymentEdit();
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				enterPaymentEdit(hmSEPATemplataData);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 2 Testcase1", e);				
			}	
			
			try {					
				Log.startTestCase("Flow 3");
				
				// create payment exceeding transaction amount
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				// This payment uses the row 34 data directly instead of editing a smaller one, so
				// the limit check runs on create rather than on edit.
				createSEPAPayment(hmSEPATemplataData, hmRecipientData);
				Log.altVerify(SEPA_Payment.sCorpMaxTransLimitErrorMsg, SEPA_Payment.stCorpMaxTransLimitErrorMsg()
						.getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 3 Testcase1", e);				
			}
			
			try {					
				Log.startTestCase("Flow 4");		
				
				// Creating new template
				SEPA_Template.navigateToSEPACreditTransferTemplate();
				// The random name is also put into both template maps, so the advanced search
				// below finds the template created here.
				String sRandomValue = Randomize.randomString(1, 20);
				hmEnterTemplateDetails.put(sTemplateName, sRandomValue);
				SEPA_Template.tfTemplateName().setText(sRandomValue);
				// The account index comes from the row 34 map loaded in Flow 3.
				SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));						
				SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
				SEPA_Template.sepaTemplateSubmitTemplate();
				
				// Advanced search template and creating payment 
				hmEnterTemplateDetails1.put(sTemplateName, sRandomValue);
				SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);
				// Amount and reference come from hmEnterTemplateDetails, not from
				// hmSEPATemplataData.
				createPaymentfromTemplatePresent(hmEnterTemplateDetails);
				Log.altVerify(SEPA_Payment.sCorpMaxTransLimitErrorMsg, SEPA_Payment.stCorpMaxTransLimitErrorMsg()
						.getText().trim(), true);						
			}  catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 4 Testcase1", e);				
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editSEPAPymtCorpTransLimit in Test case 1", e);
		}
	}
	/**
	 * First sets a custom standard transaction limit for the corporate user in SAM from row 43. It
	 * then logs back in to online banking, creates a row 38 payment and edits it to row 34,
	 * expecting the limit message. Last, it edits the pending payment again with the row 40 amount
	 * and expects a successful submit.
	 */
	public void createPymntCheckErrorMsg(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {
		try {
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 43);
			setCustomLimitTrans(hmSEPATemplataData);
			// setCustomLimitTrans ends with a SAM logout, so online banking is logged in again
			// before any payment screen is used.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);			
			
			// Creating a payment
			createSEPAPayment(hmSEPATemplataData, hmRecipientData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);
			
			
			try {					
				Log.startTestCase("Flow 2");			
				
				// Edit payment
				searchPaymentEdit();
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);
				enterPaymentEdit(hmSEPATemplataData);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 2 Testcase1", e);				
			}	
			
			try {					
				Log.startTestCase("Flow 3");			
				
				// Edit payment with user custom transaction amount
				searchPaymentEdit();				
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 38);
				// Row 40 supplies the PaymentAccntAmount entered into the edit form below.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);				
				SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
				SEPA_Template.sepaTemplateSubmitPayment();
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
						.stSuccessfulMsg().getText().trim(), true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Flow 3 Testcase1", e);				
			}	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createPymntCheckErrorMsg in Test case 1", e);
		}
	}
	
	/**
	 * Searches for the corporate first user in SAM and opens the user's edit page. It then selects
	 * the custom limit option, enters the StdTransactionLimit value and submits both the limit
	 * form and the user edit. Each wait comes before the element's click because the next control
	 * only appears after the previous action.
	 */
	public void setCustomLimitTrans(Map<String, String> hmSEPATemplataData) {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMCompany.rbSetCustomLimit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbSetCustomLimit().click();
			SAMCompany.btnCustomLimit().click();
			SAMCompany.tfStdTransLimit().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfStdTransLimit().setText(hmSEPATemplataData.get(sStdTranLimit));
			SAMCompany.btnSubmitCustLimits().click();
			SAMCompany.btnSubmitEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitEditUser().click();
			SAMCommon.logoutSAM();
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomLimitTrans.", e);
		}
	}
	
	/**
	 * Expects the template search results to be showing; opens the template's action menu, picks
	 * create payment and submits with the amount in the payment account currency.
	 */
	public void createPaymentfromTemplatePresent(Map<String, String> hmEnterTemplateDetails) {
		try {
			SEPA_Template.btnSelectActionTemplate().click();
			SEPA_Template.LnkCreatePaymentSelectionBtn().click();
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmEnterTemplateDetails.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmEnterTemplateDetails.get(sTransactionReference));
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createPaymentfromTemplatePresent.", e);
		}
	}
	
	/**
	 * Reads the fields hmadvSearchPmts and hmRecipientData rather than parameters. Copying the
	 * latest random recipient name into the search narrows the pending-table search to the payment
	 * created last. When the edit link does not appear within the long timeout, the miss is logged
	 * and nothing is clicked.
	 */
	public void searchPaymentEdit() {
		try {
			hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);			
			if (SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO)) {
				SEPA_Payment.lnkEditPayment().click();

			} else {
				Log.errorHandler("Edit Payment link not found");
			}			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchPaymentEdit.", e);
		}
	}
	
	/**
	 * Expects the edit page to be open; replaces the payment account amount, submits, and checks
	 * for the corporate maximum transaction limit message.
	 */
	public void enterPaymentEdit(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(SEPA_Payment.sCorpMaxTransLimitErrorMsg, SEPA_Payment.stCorpMaxTransLimitErrorMsg()
					.getText().trim(), true);			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
	}
	
	/**
	 * Checks the corporate transaction limit message, not the maximum limit message, then clicks
	 * cancel to leave the form.
	 */
	public void enterPaymentSubmitCheckErrorMsg(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();		
			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg, SEPA_Payment.stCorpTransLimitErrorMsg()
					.getText().trim(), true);
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.", e);
		}
	}
	
	/**
	 * Opens the SEPA credit transfer form, picks the payment account by index and creates a new
	 * recipient in a frame. The recipient name is a random alphabetic string between
	 * SEPA_Common.iMinChars and iMaxChars characters, written into the caller's map, which is the
	 * same object as the hmRecipientData field. The first bank in the full list is chosen.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			// The recipient form lives in a frame, so focus moves into it here and back to the
			// main page after the recipient is submitted.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();	
			// Amount and reference are filled after returning to the main page, and the currency
			// option is chosen before the payment is submitted.
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}
	
	/**
	 * Fills only the recipient amount and transaction reference; the caller does the submit.
	 */
	public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}
	}
	
	/**
	 * Opens the pending table, selects all rows, clicks delete and then clicks the second delete
	 * button that appears.
	 */
	public void deletecreatedpayment(){
		try {
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
			Payments_PaymentCenter.btnSelectAllPaymentCenter(Payments_PaymentCenter.sTablePending).click();
			SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete().click();
			SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete1().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deletecreatedpayment", e);			
		}
	}
	
	/**
	 * Runs once after all tests in the class, so the log is closed after the finally block has
	 * restored the SAM settings.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
	
}
