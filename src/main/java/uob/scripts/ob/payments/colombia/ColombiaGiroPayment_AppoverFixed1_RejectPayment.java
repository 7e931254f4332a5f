/*
 * Runs a JUnit browser test in which one corporate user creates a Colombia Giro payment and a
 * second user rejects it from the pending list. First, samPreConditions uses the SAM admin side to
 * add a randomly named company account, a tax-ID identifier and an ACH company. It also applies
 * feature-enablement, currency-format and COS settings from spreadsheet rows. The payment number
 * is read from the creation confirmation into a static field, and the second user's reject step
 * uses it. The finally block reapplies SAM settings from another COS row, even when earlier steps
 * fail.
 */
package uob.scripts.ob.payments.colombia;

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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_CurrencyFormats;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

//======================================================================================================================
//
// Script Name: ColombiaGiroPayment_AppoverFixed1_RejectPayment.java
//
// Objective	: The Objective of this Script is to Reject a Colombia Giro Payment when the Approver Type is Set to Fixed & 
//			  Approvers = 1  
//			  
// Depedencies	: UOBSetup. 
//
//======================================================================================================================

@SuppressWarnings({ "deprecation", "unused" })
public class ColombiaGiroPayment_AppoverFixed1_RejectPayment {

	// Variables

	Map<String, String> hmColombiaPayment;
	// Loaded from a spreadsheet row, then given a random account ID, account name and ACH company
	// name by samPreConditions before the account and ACH company are created from it.
	Map<String, String> hmAccountDetails;
	Map<String, String> hmSAMFeatureEnableParameters;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmSearchGiroPayment;
	Map<String, String> hmColombiaRecipient;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;

	// Constants

	final static String sTESTDATA_FILENAMEPAYMENTS = "ColombiaPayments";
	final static String sTESTDATA_FILENAMERECIPIENTS = "ColombiaRecipients";
	final static String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	final static String sTESTDATA_FILESAMFEPCOLOMBIAPAYMENTS_ACCOUNTDETAILS = "SAM_SYSTEM_CONFIGURATION";
	final static String sTESTDATA_SHEETACCOUNTDETAILS = "Account";
	final static String sTESTDATA_SHEETCOSSettings = "COSSettings";
	final static String sTESTDATA_SHEETSAMFEPCOLOMBIAPAYMENTS = "FE_ColombiaPayments";
	final static String sTESTDATA_SHEETRecipient = "Giro";
	final static String sTESTDATA_SHEETPAYMENT = "Giro";
	final static String sTESTDATA_SheetSearchGiroPayment = "SearchPayment";
	// One comma-separated string holding the identifier ID and name, passed whole to
	// createAccountIdentifier.
	public static String sIdentifierID_IdentifierName = "1234567890,SampleUser";
	public static String sPending = "pending";

	// Variables
	public static int iNineValue = 9;
	// Written by getPaymentNumber during the first user's session and read after the second user
	// logs in; it stays null if the number could not be extracted.
	public static String sPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// Details of the Script
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Scipt is to Reject a Colombia Giro Payment when the Approver Type is Set to Fixed & Approvers = 1 ";
		Log.gsScriptAuthor = "Sample Author";
		// The dotted class name becomes a backslash path under the project path, e.g. "a.b.C"
		// appended as "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Reject a Colombia Giro Payment which is created by another User");
		// The script fields above are assigned before initialize so the log is set up with them.
		Log.initialize();
		// Load the properties file
		UOBSetup.loadUOBProperties();
		// Start the browser session
		Browser.start();

	}

	@Test
	public void testColombiaGiroPayment_AppoverFixed1_RejectPayment()
			throws BiffException, IOException {

		// Logged again before the creator and approver sessions, so each phase starts a new
		// test-case entry.
		Log.startTestCase(" GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2 ");
		try {
			// Each map is one fixed spreadsheet row: payment 41, recipient 11, account 25, COS 38,
			// feature enablement 10.
			hmColombiaPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMEPAYMENTS, sTESTDATA_SHEETPAYMENT, 41);
			hmColombiaRecipient = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMERECIPIENTS, sTESTDATA_SHEETRecipient, 11);
			hmAccountDetails = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILESAMFEPCOLOMBIAPAYMENTS_ACCOUNTDETAILS,
							sTESTDATA_SHEETACCOUNTDETAILS, 25);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 38);
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILESAMFEPCOLOMBIAPAYMENTS_ACCOUNTDETAILS,
					sTESTDATA_SHEETSAMFEPCOLOMBIAPAYMENTS, 10);
			hmSearchGiroPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMEPAYMENTS, sTESTDATA_SheetSearchGiroPayment, 27);
			// SAM setup must finish before the corporate login, because the payment needs the new
			// account and settings; failures inside it are logged, not thrown, so the test goes
			// on.
			samPreConditions(hmAccountDetails, hmCOSSettings, hmSAMFeatureEnableParameters);
			Log.startTestCase(" GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2 ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			ColombiaPayments.createNewColombiaPayment(hmColombiaPayment,
					hmColombiaRecipient);
			// Read while the confirmation is still on screen, before logout leaves the page.
			sPaymentNumber = getPaymentNumber();
			OBCommon.logoutApp();
			Log.startTestCase(" GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2 ");
			// The reject is done by a different user from the one who created the payment.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, 
					UOBSetup.gsUOBCorpSecondPassword);
			Payments_PaymentCenter.navigateToPaymentCenterTab(sPending);
			Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sPendingTab, sPaymentNumber, 
					Payments_PaymentCenter.sRejectPayment, false);
			OBCommon.verifySuccessfulSubmit();
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					" Error Occured in GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2 ", e);
		} finally {
			// Runs on success and on failure; it reloads COS row 37 (the test used row 38) and
			// passes that map for both COS arguments of sam_Settings.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 37);
			SAMCommon.sam_Settings(true, true, false, true, true, false, false, false, UOBSetup.gsUOBCorpId, "Full",
					hmCmpyEditSetgs, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	// Fills and submits the ACH company form on the account being viewed, but only if the create
	// button becomes visible within the long timeout; otherwise it does nothing. The map must hold
	// configuration, same-day settlement and commit entries, since each is read and compared with
	// equalsIgnoreCase.
	public static void creatACHCompanyAccount(Map<String, String> hmACHCompany) {
		SAMCompanyAccountsApplib.btnCreateACHCompany().waitForVisibility(Log.giAutomationLongTO);
		if (SAMCompanyAccountsApplib.btnCreateACHCompany().isVisible()) {
			SAMCompanyAccountsApplib.btnCreateACHCompany().click();
			SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyAccountsApplib.tfACHCompanyName().setText(
					hmACHCompany.get(SAMCompanyAccountsApplib.sHmACHCompanyName));
			SAMCompanyAccountsApplib.tfACHCompanyId().setText(
					hmACHCompany.get(SAMCompanyAccountsApplib.sHmACHCompanyID));
			// Matching ignores case; a value matching neither option leaves both radio buttons
			// unclicked.
			if (hmACHCompany.get(SAMCompanyAccountsApplib.sHmACHConfiguration).equalsIgnoreCase(
					SAMCompanyAccountsApplib.sBalanced)) {
				SAMCompanyAccountsApplib.rbACHConfigurationBalanced().click();
			} else if (hmACHCompany.get(SAMCompanyAccountsApplib.sHmACHConfiguration).equalsIgnoreCase(
					SAMCompanyAccountsApplib.sUnBalanced)) {
				SAMCompanyAccountsApplib.rbACHConfigurationUnBalanced().click();
			}
			if (hmACHCompany.get(SAMCompanyAccountsApplib.sHmSameDaySettlement).equalsIgnoreCase(
					OB_UI_Strings.sYChar)) {
				SAMCompanyAccountsApplib.rbSameDaySettlementYes().click();
			} else if (hmACHCompany.get(SAMCompanyAccountsApplib.sHmSameDaySettlement).equalsIgnoreCase(
					OB_UI_Strings.sNChar)) {
				SAMCompanyAccountsApplib.rbSameDaySettlementNo().click();
			}
			// The commit entry chooses between "submit and add another" and plain submit; any
			// other value leaves the form unsubmitted.
			if (hmACHCompany.get(SAMCompanyAccountsApplib.sHmCommit).equalsIgnoreCase(
					SAMCompanyAccountsApplib.sSubmitAddAnother)) {
				SAMCompanyAccountsApplib.btnSubmitAddAnother().click();
			} else if (hmACHCompany.get(SAMCompanyAccountsApplib.sHmCommit).equalsIgnoreCase(
					SAMCompanyAccountsApplib.sSubmit)) {
				SAMCompanyAccountsApplib.btnSubmit().click();
			}

		}
	}

	// Keys written here into hmAccountDetail are read again later in the same call, so the
	// caller's map is changed. Any exception stops the remaining steps, is passed to
	// Log.errorHandler, and the SAM session may then stay logged in.
	public static void samPreConditions(Map<String, String> hmAccountDetail,
			Map<String, String> hmCOSSetting,
			Map<String, String> hmSAMFeatureEnableParameter) {
		try {
			Log.logScriptInfo(" SAM Operations in Feature Enablement Parameters & COS Settings ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The account ID is OB_UI_Strings.iZeroValue followed by Randomize.genNumeric called
			// with both arguments set to iNineValue, so each run adds a new account.
			hmAccountDetail.put(SAMCompanyAccountsApplib.sHmAccountID,
					OB_UI_Strings.iZeroValue
							+ Randomize.genNumeric(iNineValue, iNineValue));
			hmAccountDetail.put(SAMCompanyAccountsApplib.sHmAccountName,
					SAMCompanyAccountsApplib.sHmAccountName
							+ Randomize.genAlpha(OB_UI_Strings.iFourValue,
									OB_UI_Strings.iFiveValue));
			hmAccountDetail.put(SAMCompanyAccountsApplib.sHmACHCompanyName, SAMCompanyAccountsApplib.sHmACHCompanyName
					+ Randomize.genAlpha(OB_UI_Strings.iTwoValue,OB_UI_Strings.iThreeValue));
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// The account must be added before it can be viewed by ID. The identifier and ACH
			// company are created on that view, and previewAndSubmitAccount then saves them
			// together.
			SAMCompanyAccountsApplib.addAccount(hmAccountDetail);
			SAMCompanyAccountsApplib.viewCompanyAccount(hmAccountDetail.get(SAMCompanyAccountsApplib.sHmAccountID),
					OB_UI_Strings.iOneValue);
			SAMCompanyAccountsApplib.createAccountIdentifier(SAM_UI_Strings.sColombiaCompanyTaxID,
					sIdentifierID_IdentifierName);			
			creatACHCompanyAccount(hmAccountDetail);
			SAMCompanyAccountsApplib.previewAndSubmitAccount();
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSAMFeatureEnableParameter);
			SAM_Configuration_CurrencyFormats.setCurrencyFormat(
					SAM_Configuration_CurrencyFormats.sCurrencySymbolCode, 
					SAM_Configuration_CurrencyFormats.sISOBehindAmt, true);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSetting);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSetting);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// The company is searched again because the COS pages leave the company view, and the
			// creating user needs approval entitlements before the payment flow.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler(" Error Occured in samPreConditions ", e);
		}
	}

	// Returns null if the confirmation never appears or has fewer than four space-separated words,
	// since both cases raise an exception that is caught and logged.
	public static String getPaymentNumber() {
		String sPaymentNumb = null;
		try {
			UOBAchPayments.stSequenceNumber().waitForVisibility(Log.giAutomationLongTO);
			String sFullMessage = UOBAchPayments.stSequenceNumber().getText();
			// The payment number is the fourth word of the confirmation message
			String[] sPaymentNum = sFullMessage.split(" ");
			// Index 3 is the fourth word: for a message "w0 w1 w2 N rest", it returns "N".
			sPaymentNumb = sPaymentNum[3];
			Log.logScriptInfo(sPaymentNumb);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in getpaymentNumber", e);
		}
		return sPaymentNumb;
	}

}
