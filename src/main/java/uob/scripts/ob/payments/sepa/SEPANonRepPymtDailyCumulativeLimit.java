/*
 * A JUnit UI test that checks how a user's daily cumulative payment limit treats non-repetitive
 * SEPA credit transfers. The test first applies SAM settings and a custom daily cumulative limit
 * for the corporate user, then logs in to online banking and runs create, edit and delete
 * scenarios, each checking for a success message or the limit error after submit. Spreadsheet rows
 * supply the data, and createSEPAPayment writes a random recipient name into the recipient map it
 * receives, which the later Pending-table searches read. Each helper catches its own exceptions
 * and passes them to Log.errorHandler, and the finally block restores unlimited limits in SAM.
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

/**
 * Creates, edits and deletes non-repetitive SEPA payments and checks the
 * daily cumulative limit error message on submit.
 **/

public class SEPANonRepPymtDailyCumulativeLimit {

	
	/**
	 * Passed to SEPA_Payment.navigateCreateSEPAPayment to pick the payment type in the create
	 * flow.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Sheet and workbook names that the Excel.getXlsRowContentAsMap calls below combine with a row
	 * number.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES= "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
    String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	/**
	 * Column keys into the row maps; sRecipientName is also the key written into the advanced
	 * search criteria.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";
	String sEntitlementType = "Full";
	String sRecipName = "RecipName";	
	String sDailyCumulativeLimit = "DailyCumulativeLimit";
	/**
	 * Recipient row 1; createSEPAPayment replaces its RecipientName with a random name, and the
	 * edit and delete searches look that name up.
	 */
	Map<String, String> hmRecipientData;
	/**
	 * Recipient row 5, used for the second payment of a scenario, the one expected to exceed the
	 * limit.
	 */
	Map<String, String> hmRecipientData1;
	/**
	 * Advanced search criteria from row 3, changed in place by adding the recipient name before
	 * each search.
	 */
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmSEPATemplataData;
	/**
	 * Five of these maps come from COSSettings row 4 and the feature map from Feature_Enablement
	 * row 1, all for SAMCommon.sam_Settings.
	 */
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;
	
	@Before
	public void setUp() throws Exception {

		// pre-requisites
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Script create, edit, delete the payments and checks the message while submitting payment whether cumulative limit is reached.";
		Log.gsScriptAuthor = "Jordan Sample";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.payments.sepa.SEPANonRepPymtDailyCumulativeLimit
		// becomes uob\scripts\ob\payments\sepa\SEPANonRepPymtDailyCumulativeLimit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Log.initialize runs after the script name, description and test area are set.
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		// load properties file into memory to access variables across the script
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testSEPANonRepPymtDailyCumulativeLimit() throws BiffException, IOException {

		try {
			// Load the SAM settings test data
			Log.logScriptInfo("Performing SAM settings");
			// Each call reads the same COS row 4 into its own map variable.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,4);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,4);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			// Applies SAM settings for the corporate first user with the "Full" entitlement type
			// and the six maps loaded above.
			SAMCommon.sam_Settings(true, true , true,true, true,true,false, true, UOBSetup.gsUOBCorpFirstUser,sEntitlementType,hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement);
			// Load the SEPA payment test data
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,47);
			// The limit is set in SAM before the online banking login, from the
			// DailyCumulativeLimit column of template row 47.
			setCustomCumulativeLimit(hmSEPATemplataData);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 5);
			String sTestCaseDescription ="Creates payment and checks the message while submitting payment whether cumulative limit is reached.";
			// Each Log.startTestCase call names the scenario that follows, and the three scenarios
			// run in order because the edit scenario searches for the payment that the create
			// scenario submitted.
			Log.startTestCase(sTestCaseDescription+"-"+"SEPAPayment_NonRep_SEPAPmt_Create_AccountLimit_UOB5.1.2");
			createSEPAPaymentCumulativeDailyLimit(hmSEPATemplataData,hmRecipientData);
			sTestCaseDescription ="edit the Sepa payment and checks the message while submitting payment whether cumulative limit is reached.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_NonRep_Edit_AccountLimit_UOB5.1.2");
			editSEPAPaymentCumulativeDailyLimit(hmSEPATemplataData,hmRecipientData);
			sTestCaseDescription ="Delete the created Sepa payment and try to make payment and error message about cumulative limit should not be displayed.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_NonRep_Delete_AccountLimit_UOB5.1.2");
			deleteSEPAPaymentCumulativeDailyLimit(hmSEPATemplataData,hmRecipientData);
			// Clears every payment left in the Pending table by the scenarios before logout.
			deletecreatedpayment();
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPANonRepPymtDailyCumulativeLimit", e);
		} finally {
			// Runs whether or not the test failed, logging in to SAM again to set the user's
			// payment limits back to unlimited.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}	
	
	/**
	 * Flow1 submits a payment from template row 44 and expects the success message; Flow2 submits
	 * row 40 with the second recipient and expects the daily cumulative limit error. Each flow has
	 * its own try, so Flow2 still runs when Flow1 fails.
	 */
	public void createSEPAPaymentCumulativeDailyLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) throws BiffException, IOException{

		try {
			try{
				// The template map passed in is replaced here by row 44.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,44);
				createSEPAPayment(hmSEPATemplataData,hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			}catch(Exception e){
				Log.errorHandler("Error occurred in Flow1 in Test case 1", e);
			}
			try{
				Log.startTestCase("Flow2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,40);
				createSEPAPayment(hmSEPATemplataData,hmRecipientData1);
				Log.altVerify(SEPA_Payment.sDailyCumulativeLimitErrorMsg,SEPA_Payment.stCumulativeDailyLimitErrorMsg().getText().trim(), true);
				// Cancel leaves the payment form after the limit error.
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel().click();
			}catch(Exception e){
				Log.errorHandler("Error occurred in Flow2 in Test case 1", e);
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in CreateSEPAPaymentCumulativeDailyLimit in Test case 1", e);
		}
	}

	/**
	 * Finds the pending payment made in the create scenario by its generated recipient name, opens
	 * it for edit, enters the PaymentAccntAmount from template row 33 and expects the daily
	 * cumulative limit error.
	 */
	public void editSEPAPaymentCumulativeDailyLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) throws BiffException, IOException{
		try {	
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,44);
			// hmRecipientData still holds the random name set by the create scenario's Flow1.
			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
	    	Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,33);
	    	SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO);
		 	SEPA_Payment.lnkEditPayment().click();
			enterPaymentEditSubmit(hmSEPATemplataData);
			Log.altVerify(SEPA_Payment.sDailyCumulativeLimitErrorMsg,SEPA_Payment.stCumulativeDailyLimitErrorMsg().getText().trim(), true);
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in editSEPAPaymentCumulativeDailyLimit in Test case 2", e);
		}
	}							 
														
	/**
	 * Flow1 submits row 48 and expects success, and Flow2 submits row 49 with the second recipient
	 * and expects the limit error. Flow3 deletes the Flow1 payment, and Flow4 resubmits row 49 and
	 * expects success because the deleted payment no longer counts toward the daily total.
	 */
	public void deleteSEPAPaymentCumulativeDailyLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) throws BiffException, IOException{
		try {	
			try{
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,48);
				createSEPAPayment(hmSEPATemplataData,hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			}catch(Exception e){
				Log.errorHandler("Error occurred in Flow1 in Test case 3", e);
			}
			try{
				Log.startTestCase("Flow2");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,49);
				createSEPAPayment(hmSEPATemplataData,hmRecipientData1);
				Log.altVerify(SEPA_Payment.sDailyCumulativeLimitErrorMsg,SEPA_Payment.stCumulativeDailyLimitErrorMsg().getText().trim(), true);
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel().click();
			}catch(Exception e){
				Log.errorHandler("Error occurred in Flow2 in Test case 3", e);
			}
			try{
				Log.startTestCase("Flow3");
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,48);
				// The name searched for is the one createSEPAPayment generated in Flow1 of this
				// scenario.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,33);
				// Selects the found payment through its checkbox, then makes two delete clicks in
				// sequence, each after waiting for its button to become visible.
				SEPA_Payment.chkBox().check();
				SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();
			}catch(Exception e){
					Log.errorHandler("Error occurred in Flow3 in Test case 3", e);
			 }
			try{
					Log.startTestCase("Flow4");
					// Same template row as Flow2, which hit the limit before the deletion.
					hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,49);
					createSEPAPayment(hmSEPATemplataData,hmRecipientData);
					Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			}catch(Exception e){
				Log.errorHandler("Error occurred in Flow4 in Test case 3", e);
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in deleteSEPAPaymentCumulativeDailyLimit in Test case 3", e);
		}
	}
	
	/**
	 * Drives the SAM user page: search for the corporate first user, open the edit form, choose
	 * custom limits, type the daily cumulative limit from the given map, then submit both the
	 * custom-limit form and the user edit before logging out of SAM.
	 */
	public void setCustomCumulativeLimit(Map<String, String> hmSEPATemplataData) {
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
			SAMCompany.tfDailyCumulativeLimit().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfDailyCumulativeLimit().setText(hmSEPATemplataData.get(sDailyCumulativeLimit));
			// Submitting only the custom limits is not enough, because the user edit has its own
			// submit.
			SAMCompany.btnSubmitCustLimits().click();
			SAMCompany.btnSubmitEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitEditUser().click();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomLimitTrans.", e);
		}

	}
	
	/**
	 * Searches the Pending table by recipient name and by the RecipientAccntAmount of the given
	 * row as the lower amount bound, then opens the payment for edit. The recipient name is read
	 * from the hmRecipientData field, not from a parameter.
	 */
	public void searchPaymentEdit(Map<String, String> hmSEPATemplataData){
				try {
					hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
					hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
					Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
					// waitForVisibility returns whether the link appeared, and when it does not
					// the missing link is reported instead of clicked.
					if(SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO)){
						SEPA_Payment.lnkEditPayment().click();
					}else{
						Log.errorHandler("Edit Payment link not found");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in searchPaymentEdit.", e);
				}
		   }
	
	/**
	 * Enters an amount, submits, and checks the corporate transaction limit message rather than
	 * the daily cumulative one, then cancels the form.
	 */
	public void enterPaymentSubmitCheckErrorMsg(Map<String, String> hmSEPATemplataData){
				try {
					SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
					SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
					SEPA_Template.sepaTemplateSubmitPayment();
					// Waits the short timeout before reading the error text after submit.
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg,SEPA_Payment.stCorpTransLimitErrorMsg().getText().trim(), true);
					SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					SEPA_Payment.lnkCancel().click();
				} catch (Exception e) {
					Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.", e);
				}
		   }
	
	/**
	 * Only fills PaymentAccntAmount and submits, and the caller then checks whichever message the
	 * page shows.
	 */
	public void enterPaymentEditSubmit(Map<String, String> hmSEPATemplataData){
		try {
			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
}
	
	/**
	 * Runs the whole create flow: open the SEPA form, pick the payment account by the index in
	 * PymtAccnt, create a new recipient inside a frame, return to the main page, fill amount and
	 * reference, choose payment-account currency, and submit. The caller checks the result
	 * message.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) {

		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			// The recipient form is inside a frame, so the driver enters it here and leaves it
			// after the recipient submit, before touching the amount fields on the main page.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// Generates a random alphabetic name between SEPA_Common.iMinChars and iMaxChars
			// characters long and stores it in the caller's map, so that map keeps the latest name
			// for later searches.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			// Opens the full bank list and takes its first bank for the IBAN recipient.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}
	
  /**
   * Fills the recipient amount and transaction reference from the given row, without submitting.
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
	 * Selects all rows on the Pending tab and deletes them with the same two-click sequence used
	 * in the delete scenario.
	 */
	public void deletecreatedpayment() {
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
  
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
