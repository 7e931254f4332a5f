/*
 * Drives a browser through an admin console (SAM) and an online banking front end to check how the
 * number of approvers configured for RCK ACH payments changes the payment pages, then submits RCK
 * payments with newly created recipients. setUp starts logging and the browser and loads settings,
 * the single test runs eight labelled flows one after another, and tearDown closes the log. The
 * flows share the two test-data maps, the sApprovers field and the logged-in browser session. They
 * are order-dependent: several flows neither log in nor set approvers and rely on the state left
 * by the flow before them.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Every flow is a separate Log test case inside one JUnit test method, so JUnit reports the whole
 * sequence as a single test.
 */
public class UOBRCKApproveOwnEntitlements {

	String sPaymentType = "RCK";
	/**
	 * Generated once when the instance is built and put into the payment map, so every payment
	 * created by the test carries the same batch description.
	 */
	String batchDescription = Randomize.genDateBasedRandVal();
	String sCompDesc = "REDEPCHECK";

	final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	final String sTESTDATA_PAYMENT_SHEETNAME = "RCK";
	Map<String, String> hmCreateRCK, hmAddRecipient;
	String sTestCaseDescription = "RCK Recipient - ";
	
	/**
	 * Computed once at construction and written into the payment map as the payment date before
	 * each flow that creates a payment.
	 */
	String sTodaysDate = SAMCommon.getAddDate(1, 0, 0, "MM/dd/YYYY");
	String sApprovers;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "RCK payment Approval workflows";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a backslash path under the project, e.g.
		// uob.scripts.ob.payments.ach.rck.UOBRCKApproveOwnEntitlements becomes
		// uob\scripts\ob\payments\ach\rck\UOBRCKApproveOwnEntitlements.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for RCK payment");
		Browser.start();
		// The SAM credentials, corporate id and first-user credentials used by the flows are read
		// from UOBSetup fields after this call.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testAchRCKApprove() {

		// The outer try covers the spreadsheet reads below; if they throw, no flow runs and the
		// error goes straight to the final catch.
		try {
			
			// Row "5" of the RCK sheet and row "1" of the Recipient sheet; both maps are then
			// changed in place by every flow, so later flows see the keys earlier flows wrote.
			hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			
			hmCreateRCK.put(UOBAchPayments.sHmbatchDescription, batchDescription);
			hmCreateRCK.put("CompanyEntDesc", sCompDesc);
		
		// Each flow has its own try/catch, so an exception inside a flow goes to Log.errorHandler
		// with that flow's label rather than to the outer catch.
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+" - "+"Flow1");
		try{
			// Name and id get fresh random suffixes in each flow so recipients differ between
			// flows; this flow only stores them and creates no payment.
			String sRecepName1 = "R" + Randomize.genDateBasedRandVal();
			String sRecepId1 = "Id" + Randomize.genDateBasedRandVal();
			
			sApprovers = UOBAchPayments.sZeroApprover;			
			
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientName, sRecepName1);
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecepId1);
			
			hmCreateRCK.put(UOBAchPayments.sHmDate, sTodaysDate);
			
			// The admin-side settings are changed before the front-end login, so the payment page
			// opened below is built under zero approvers and Advance ACH mode.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setNumberOfApprovers(sPaymentType, sApprovers);
			SAMCompany.SetACHBasicOrAdvance("Advance");
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

			// 2.Login to payment page as User1
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();

			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			OBCommon.acceptDisclaimer();

			// 3.Verify payment page
			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			// With zero approvers configured, the approve-on-submit checkbox is expected to be
			// absent from the new RCK payment page.
			UOBAchPayments.chkApproveOnSubmit().verifyVisible(false);
		}
		
		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+",flow1.",
					e);
		}
		
		
		// No login or approver change here: this flow runs in the session Flow1 left open, still
		// under zero approvers.
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+" - "+"Flow2");
		try{
			String sRecepName2 = "R" + Randomize.genDateBasedRandVal();
			String sRecepId2 = "Id" + Randomize.genDateBasedRandVal();
			
			
			
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientName, sRecepName2);
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecepId2);
			
			hmCreateRCK.put(UOBAchPayments.sHmDate, sTodaysDate);
			
			// Creates the payment, finds it again by advanced search on the same map, and checks
			// that the company entry description appears in the results before opening the
			// transaction.
			UOBAchPayments.createAchPayment(sPaymentType, hmCreateRCK, hmAddRecipient);

			UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateRCK);
			UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(hmCreateRCK.get(UOBAchPayments.sHmCompanyEntDesc),
					Log.giAutomationMedTO);
			UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO);

			UOBAchPayments.lnkTrnLink().click();

			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			// Opening the saved payment must still hide the checkbox, covering the edit page as
			// well as the new-payment page.
			UOBAchPayments.chkApproveOnSubmit().verifyVisible(false);
			
		}
		
		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+",flow2.",
					e);
		}
		
		
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+" - "+"Flow3");
		try{
			String sRecepName3 = "R" + Randomize.genDateBasedRandVal();
			String sRecepId3 = "Id" + Randomize.genDateBasedRandVal();
			
			// Held in a local variable, so the sApprovers field still holds the zero-approver
			// value after this flow.
			String sApprovers1 = UOBAchPayments.sOneApprover;
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientName, sRecepName3);
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecepId3);

			hmCreateRCK.put(UOBAchPayments.sHmDate, sTodaysDate);
			
			// Only the approver count is changed here; the Advance ACH mode and approvals refresh
			// set in Flow1 are not repeated.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setNumberOfApprovers(sPaymentType, sApprovers1);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			UOBAchPayments.createAchPayment(sPaymentType, hmCreateRCK, hmAddRecipient);
					
			UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateRCK);
			UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(hmCreateRCK.get(UOBAchPayments.sHmCompanyEntDesc),
					Log.giAutomationMedTO);
		}
		
		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+",flow3.",
					e);
		}
		
		
		// Relies on the session and one-approver setting left by Flow3; with an approver required,
		// the checkbox is expected to be visible.
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+" - "+"Flow4");
		try{
			
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();

			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			OBCommon.acceptDisclaimer();

			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			// Verify Submit For Later Approval Text.
			Browser.validateTextExists(UOBAchPayments.sSubmitForLaterApproval, Log.giAutomationLongTO, false);
			UOBAchPayments.chkApproveOnSubmit().verifyVisible(true);
		}
		
		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+",flow4.",
					e);
		}
		
		
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+" - "+"Flow5");
		try{
			
			// Switches back to zero approvers and logs in again so the page is rebuilt under that
			// setting.
			sApprovers = UOBAchPayments.sZeroApprover;
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setNumberOfApprovers(sPaymentType, sApprovers);

			// 2.Login to payment page as User1
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();

			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			OBCommon.acceptDisclaimer();

			// 3.Verify payment page
			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			
			Browser.validateTextExists(UOBAchPayments.sSubmitForLaterApproval, Log.giAutomationLongTO, false);
			
			UOBAchPayments.chkApproveOnSubmit().verifyVisible(false);
		}
		
		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+",flow5.",
					e);
		}
		
		
		// Runs in Flow5's session under zero approvers, creating a payment and checking the
		// checkbox stays hidden when the saved payment is reopened.
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+" - "+"Flow6");
		try{
			String sRecepName4 = "R" + Randomize.genDateBasedRandVal();
			String sRecepId4 = "Id" + Randomize.genDateBasedRandVal();
			
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientName, sRecepName4);
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecepId4);

			hmCreateRCK.put(UOBAchPayments.sHmDate, sTodaysDate);
			
			UOBAchPayments.createAchPayment(sPaymentType, hmCreateRCK, hmAddRecipient);
					
			UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateRCK);
			UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(hmCreateRCK.get(UOBAchPayments.sHmCompanyEntDesc),
					Log.giAutomationMedTO);
			UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO);

			UOBAchPayments.lnkTrnLink().click();

			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			
			Browser.validateTextExists(UOBAchPayments.sSubmitForLaterApproval, Log.giAutomationLongTO, false);
			
			UOBAchPayments.chkApproveOnSubmit().verifyVisible(false);
			
		}
		
		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_4.0.0"+",flow6.",
					e);
		}
		
		
		// Builds the payment through the page controls step by step instead of createAchPayment,
		// so recipient creation can be checked in the middle of the form.
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-Recipient Validations_UI_Batch_4.0.0"+" - "+"Flow1");
		try {

			String sCompanyEntDesc5 = "C" + Randomize.genDateBasedRandVal(6);
			String sRecepName5 = "R" + Randomize.genDateBasedRandVal();
			String sRecepId5 = "Id" + Randomize.genDateBasedRandVal();
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientName, sRecepName5);
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecepId5);
			// Replaces the company entry description in the shared map; the next flow overwrites
			// it again with its own random value.
			hmCreateRCK.put(UOBAchPayments.sHmCompanyEntDesc, sCompanyEntDesc5);
			hmCreateRCK.put(UOBAchPayments.sHmDate, sTodaysDate);
			
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();

			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			OBCommon.acceptDisclaimer();

			// Select Organization Account.
			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);

			// The originating account is picked only when the sheet row supplies a value, and that
			// value is passed as the index to select.
			if (hmCreateRCK.get(UOBAchPayments.sHmOriginatingAccount) != null) {
				UOBAchPayments.lstOrigintngAcct()
						.selectByIndex(hmCreateRCK.get(UOBAchPayments.sHmOriginatingAccount));
			}
			// Select ACH Company ID when the list is shown.
			if (UOBAchPayments.lstOrigintngAchCompId().exists()) {
				if (hmCreateRCK.get(UOBAchPayments.sHmOriginatingAchCompId) != null) {
					UOBAchPayments.lstOrigintngAchCompId()
							.selectByIndex(hmCreateRCK.get(UOBAchPayments.sHmOriginatingAchCompId));
				}
			}
			UOBAchPayments.tfCompDescData().setText(hmCreateRCK.get(UOBAchPayments.sHmCompanyDescData));

			// Called twice with the same map, so both calls use the same recipient name and id;
			// the checks below look for that name as a link and that id as text.
			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);

			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			Browser.validateLinkExists(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName),
					Log.giAutomationLongTO);
			Browser.validateTextExists(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId), Log.giAutomationLongTO);

			// Provide Amount and Check number
			if (UOBAchPayments.tfAmountArray().exists()) {
				UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get(UOBAchPayments.sHmAmountArray));
			}
			if (UOBAchPayments.tfAmountArray1().exists()) {
				UOBAchPayments.tfAmountArray1().setText(hmCreateRCK.get(UOBAchPayments.sHmAmountArray));
			}
			if (UOBAchPayments.tfCheckNumber().exists()) {
				UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get(UOBAchPayments.sHmCheckNumber));
			}
			if (UOBAchPayments.tfCheckNumber1().exists()) {
				UOBAchPayments.tfCheckNumber1().setText(hmCreateRCK.get(UOBAchPayments.sHmCheckNumber));
			}
			// Click on Submit payment.
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			// Preview must come before submit: the submit button is waited for only after the
			// preview click.
			UOBAchPayments.btnPreviewPaymnt().click();

			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitPaymnt().click();

			// Success is judged by the payment center link appearing and the success message text
			// being present.
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);
		}

		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-Recipient Validations_UI_Batch_4.0.0"+",flow1.",
					e);
		}
		
		
		Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-Recipient Validations_UI_Batch_4.0.0"+" - "+"Flow2");
		try {

			String sCompanyEntDesc6 = "C" + Randomize.genDateBasedRandVal(6);
			String sRecepName6 = "R" + Randomize.genDateBasedRandVal();
			String sRecepId6 = "Id" + Randomize.genDateBasedRandVal();
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientName, sRecepName6);
			hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecepId6);
			hmCreateRCK.put(UOBAchPayments.sHmCompanyEntDesc, sCompanyEntDesc6);
			hmCreateRCK.put(UOBAchPayments.sHmDate, sTodaysDate);
			
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();

			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			OBCommon.acceptDisclaimer();

			// Select Organization Account.
			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			if (hmCreateRCK.get(UOBAchPayments.sHmOriginatingAccount) != null) {
				UOBAchPayments.lstOrigintngAcct()
						.selectByIndex(hmCreateRCK.get(UOBAchPayments.sHmOriginatingAccount));
			}
			// Waits for the short timeout before checking for the ACH company id list; this pause
			// is the only code difference from the previous flow.
			Platform.sleep(Log.giAutomationShortTO);
			if (UOBAchPayments.lstOrigintngAchCompId().exists()) {
				// Select ACH Company ID.
				if (hmCreateRCK.get(UOBAchPayments.sHmOriginatingAchCompId) != null) {
					UOBAchPayments.lstOrigintngAchCompId()
							.selectByIndex(hmCreateRCK.get(UOBAchPayments.sHmOriginatingAchCompId));
				}
			}

			UOBAchPayments.tfCompDescData().setText(hmCreateRCK.get(UOBAchPayments.sHmCompanyDescData));
			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			Browser.validateLinkExists(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName),
					Log.giAutomationLongTO);
			Browser.validateTextExists(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId), Log.giAutomationLongTO);

			// Provide Amount and Check number
			if (UOBAchPayments.tfAmountArray().exists()) {
				UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get(UOBAchPayments.sHmAmountArray));
			}

			if (UOBAchPayments.tfAmountArray1().exists()) {
				UOBAchPayments.tfAmountArray1().setText(hmCreateRCK.get(UOBAchPayments.sHmAmountArray));
			}

			if (UOBAchPayments.tfCheckNumber().exists()) {
				UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get(UOBAchPayments.sHmCheckNumber));
			}
			if (UOBAchPayments.tfCheckNumber1().exists()) {
				UOBAchPayments.tfCheckNumber1().setText(hmCreateRCK.get(UOBAchPayments.sHmCheckNumber));
			}
			// Click on Submit payment.
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitPaymnt().click();

			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);

		}

		catch (Exception e) {
			Log.errorHandler(
					"Error occurred in "+"AdvACHRCK_NRPayment-Recipient Validations_UI_Batch_4.0.0"+", flow2.",
					e);
		}
		
		} catch (Exception e) {
			// Reached only for exceptions not caught by a flow's own catch, such as a failure
			// reading the spreadsheet rows.
			Log.errorHandler("Error occurred in " + "testAchRCKApprove" + ".", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method even when it throws, closing the log opened in setUp.
		Log.terminate();
	}
}
