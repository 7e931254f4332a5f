/*
 * Drives an online banking UI through two JUnit checks on CCD ACH payments, one creating a payment
 * and one editing it. Before either check runs, the test logs into the admin (SAM) application,
 * applies company settings and grants the first corporate user all approval entitlements. In each
 * check the test fills in batch information, ticks the workflow checkbox, adds a recipient,
 * confirms the page heading and the checkbox, enters amounts and submits from the preview page.
 * Spreadsheet rows supply all inputs through shared static maps, and a finally block applies
 * another settings row in SAM whatever the outcome.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * @Description       			 : This Test Case is to Verify that,Confidential checkbox should remain checked for CCD Payment after clicking Cancel button from Create Recipient window | ACH_Advance_CCD_Payment_CreateAndEditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox
 */
public class ACHAdvanceCCDPayment_CreateAndEditPaymentValidation {

	/**
	 * Row maps read from the workbook and reassigned stage by stage, so hmCreateAchBatchInfo holds
	 * batch row one during the create part and batch row two during the edit part.
	 */
	public static Map<String, String> hmAddRecipient,hmCreateAchBatchInfo,hmSearchData,hmCOSSettings,hmCreateCCD,hmPreviewAndSubmitRecipient;
	/**
	 * Workbook name passed as the first argument to every Excel.getXlsRowContentAsMap call here.
	 */
	public static final String sTESTDATA_FILENAME_CREATECCDPAYMENTS="ACHPAYMENTS";
	public static final String sTESTDATA_CREATEACHRECIPIENT_SHEETNAME="RecipientInfoForPayments";
	public static final String sTESTDATA_BATCHINFORMFORCCDPAYMENTS_SHEETNAME ="BatchInfoForPayments";
	public static final String sTESTDATA_APPROVERS_SHEETNAME ="COSSettings";
	public static final String sTESTDATA_CREATECCD_SHEETNAME ="CCD";
	public static final String sTESTDATA_PREVIEWANDSUBMIT_SHEETNAME ="PreviewAndSubmitRecipient";	
	public static String sCreateAnother ="CreateAnother";
	/**
	 * Prefixed to the case identifier in Log.startTestCase, joined by " - ".
	 */
	public static String sTestCase1Description="This Test Case is to Verify that,Confidential checkbox should remain checked for CCD Payment after clicking Cancel button from Create Recipient window";
	public static String sTestCase2Description="This Test Case is to Verify that,Confidential Checkbox should remain checked for CCD Payment after clicking Cancel button from Create Recipient window.";

	/**
	 * @subsystem ACH Advance Payments 
	 * @steps     1.Login To Online Banking New
	 * 2.Navigate Online Banking ACH
	 * 3.Navigate Payments> Advance> CCD Page
	 * 4.Enter AnyData In To Create Batch Header Information
	 * 5.Select Submit for approval
	 * 6.Click On Add Recipient Button.
	 * 7.Enter Valid Data Into Recipient Information And Click On Submit And Create Another Button From Preview Recipient Information Popup
	 * 8.Select Any Recipient And Click On Cancel Button.
	 * 9.Verify Execution Status
	 * */
	@Before
	public void setup() throws Exception {
		// Fully qualified class name; the test-area path replaces its dots with backslashes, so
		// "uob.scripts.ob.payments..." becomes "uob\scripts\ob\payments..." under the project
		// path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription ="This Test Case is to Verify that,Confidential checkbox should remain checked for CCD Payment after clicking Cancel button from Create Recipient window" ;
		Log.gsScriptAuthor = "Jordan Mills";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Initialize log file
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment - Validates Confidential Checkbox should remain checked for CCD Payment after clicking Cancel button from Create Recipient window");
		// Loaded before the browser starts and before the test reads UOBSetup's corporate and SAM
		// credentials.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHAdvanceCCDPayment_CreateAndEditPaymentValidation() throws  BiffException, IOException {
		Log.startTestCase(sTestCase1Description+" - "+"5.1.1.FP1_CB_Payments_CCD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");
		try {
			// Settings row three; its company ID is replaced with the configured corporate ID so
			// SAM updates the company under test.
			hmCOSSettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, 3);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// Runs and logs out of SAM before the online banking login below.
			preSettingsCOSAndFullUserEntitlementPaymentUser(hmCOSSettings);
			Log.startTestCase("Create CCD Payment,Verify For WorkFlow CheckBox And Successful Submit - 5.1.1.FP1_CB_Payments_CCD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			// Batch row one; its page-status column decides which heading validatePageStatus
			// expects.
			hmCreateAchBatchInfo=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_BATCHINFORMFORCCDPAYMENTS_SHEETNAME, OB_UI_Strings.iOneValue);
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
			UOBAchPayments.checkWorkflowCheckBox(hmCreateAchBatchInfo);
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, OB_UI_Strings.iOneValue); 
			// Minimum and maximum are both iMinChars, so the generated ID and account number
			// always have exactly that length and differ between runs.
			hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmAddRecipient.put(Payments_Recipient.sAccountNumber,Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));			
			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			validatePageStatus(hmCreateAchBatchInfo);
			UOBAchPayments.validatedWorkflowCheckBox(hmCreateAchBatchInfo);
			UOBAchPayments.enterAmount(hmCreateAchBatchInfo);
			validateForSuccessfulSubmit(hmCreateAchBatchInfo);
		}catch (Exception e){
			// Logged without rethrowing, so the edit part below still runs after a failure here.
			Log.errorHandler("Error Occurred In testACHAdvanceCCDPayment_CreateAndEditPaymentValidation ( ) Method While Creating", e);
		}
		Log.startTestCase(sTestCase2Description+" - "+"5.1.1.FP1_CB_Payments_CCD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
		try {
			hmCreateCCD=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_CREATECCD_SHEETNAME, OB_UI_Strings.iOneValue);      	
			// Payment type comes from a column of the same CCD row, and that row map is passed for
			// both map arguments; this creates the payment that is later searched for and edited.
			UOBAchPayments.createAchPayment(hmCreateCCD.get(UOBAchPayments.sPaymentTypeCol), hmCreateCCD,hmCreateCCD);
			Log.startTestCase("Edit CCD Payment Present In PaymentCenter,Verify WorkFlow CheckBox And Successful Submit - 5.1.1.FP1_CB_Payments_CCD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
			UOBAchPayments.navigateToPaymentCenter();
			// Search criteria reuse batch row one, the same row read for the create part.
			hmSearchData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_BATCHINFORMFORCCDPAYMENTS_SHEETNAME, OB_UI_Strings.iOneValue);      	
			BasicAchPayment.searchPayment(hmSearchData);
			// Batch row two supplies the edited batch data and the page status checked during
			// editing.
			hmCreateAchBatchInfo=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_BATCHINFORMFORCCDPAYMENTS_SHEETNAME, OB_UI_Strings.iTwoValue);
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
			UOBAchPayments.checkWorkflowCheckBox(hmCreateAchBatchInfo);
			// Recipient row eight is used for the edit part instead of row one.
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 8); 
			hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmAddRecipient.put(Payments_Recipient.sAccountNumber,Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));			
			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			validatePageStatus(hmCreateAchBatchInfo);
			UOBAchPayments.validatedWorkflowCheckBox(hmCreateAchBatchInfo);
			UOBAchPayments.enterAmount(hmCreateAchBatchInfo);
			validateForSuccessfulSubmit(hmCreateAchBatchInfo);
			// Reached only when every step above succeeds; after an exception the online banking
			// session is left open when the finally block logs into SAM.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error Occurred In testACHAdvanceCCDPayment_CreateAndEditPaymentValidation ( ) Method While Editing", e);
		} finally {
			// Runs whether or not either part failed, applying settings row four to the same
			// company ID.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCOSSettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, OB_UI_Strings.iFourValue);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}					
	}

	@After
	public void tearDown() throws Exception {
		// Log is closed before the browser.
		Log.terminate();
		Browser.close();
	}


	/**
	 * @ This Method Is Used For cancelCeatingRecipient
	 */
	public static void cancelCeatingRecipient() {
		try {
			// Waits for the bank-list button as a sign the recipient window has loaded; the result
			// is ignored.
			UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
			// Clicks Cancel only when the link both becomes visible within the long timeout and
			// reports visible.
			if ((UOBAchRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO))&&
					UOBAchRecipient.lnkCancelRecipient().isVisible()){
				UOBAchRecipient.lnkCancelRecipient().click();
			}
			// Always returns to the default content, even if Cancel was not clicked, so later
			// element lookups target the main page.
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error Occured In cancelCeatingRecipient ( ) Method");
		}
	}

	/**
	 * @ This Method Is Used  For validatePageStatus
	 */
	public static void validatePageStatus(Map<String, String> hmCreateAchBatchInfo) {
		try {			
			// The heading is checked only when the Continue button appears; otherwise nothing is
			// validated and nothing is logged.
			if (((ACH_Advance_Payments.btnContinue_CreateEditPaymentpage()).waitForVisibility(Log.giAutomationLongTO))&&
					(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage()).isVisible()){
				// Status is compared case-insensitively, and each branch reads a different column
				// for the expected text, e.g. status "Edit" checks the text stored under
				// sEditPayment. A missing status makes get return null, and the resulting
				// exception is caught below.
				if(hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(ManagePaymentApplib.sCreatePaymentMethod)){
					Browser.validateTextExists(hmCreateAchBatchInfo.get(ManagePaymentApplib.sCraetePayment), Log.giAutomationNormalTO);
				}else if(hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sEdit)){
					Browser.validateTextExists(hmCreateAchBatchInfo.get(ACH_Basic_Payment.sEditPayment), Log.giAutomationNormalTO);
				}else if(hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sPreview)){
					Browser.validateTextExists(hmCreateAchBatchInfo.get(ManagePaymentApplib.sPreviewPayment), Log.giAutomationNormalTO);
				}else{
					Log.errorHandler("Error In Validating Status Of The Payments Page");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured In validatePageStatus() Method", e);
		}

	}


	/**
	 * @ This Method Is Used  For validateForSuccessfulSubmit
	 */
	public static void validateForSuccessfulSubmit(Map<String, String> hmCreateAchBatchInfo) {
		try {
			// Continue leads from the create or edit page to the preview page.
			if (((ACH_Advance_Payments.btnContinue_CreateEditPaymentpage()).waitForVisibility(Log.giAutomationLongTO))&&
					(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage()).isVisible()){
				(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage()).click();
			}
			// If the Submit button never appears, no submission or success check happens and no
			// error is logged.
			if (((ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage()).waitForVisibility(Log.giAutomationLongTO))&&
					(ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage()).isVisible()){
				// Confirms the preview heading before submitting.
				Browser.validateTextExists(hmCreateAchBatchInfo.get(ManagePaymentApplib.sPreviewPayment), Log.giAutomationLongTO);
				(ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage()).click();
				OBCommon.verifySuccessfulSubmit();
			}	
		} catch (Exception e) {
			Log.errorHandler("Error Occured In validateForSuccessfulSubmit() Method", e);
		}

	}


	/**
	 * @ This Method Is Used  For preSettingsCOSAndFullUserEntitlementPaymentUser
	 */
	public static void preSettingsCOSAndFullUserEntitlementPaymentUser(Map<String, String> hmCOSSettings)
	{
		try
		{
			// SAM session opened and closed within this method, so the caller starts and ends
			// outside SAM when no step fails.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			// Entitles the same first corporate user that later logs into online banking.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}catch (Exception e){
			// Failure is only logged; the test continues to the online banking login with whatever
			// settings are in place.
			Log.errorHandler("Error Occured In preSettingsCOSAndFullUserEntitlementPaymentUser() Method", e);				
		}   
	}

}
