/*
 * Runs a JUnit browser test that checks whether the payment account dropdown on the create ILV
 * payment page follows the per-account low value payment setting made in SAM. setUp starts logging
 * and the browser. The test then calls setPreconditions, which enrolls a fresh company and user in
 * SAM and points the shared UOBSetup corporate login fields at them, so every later OB login uses
 * that company. The first flow logs in before any account exists and expects the no-account
 * message. The second flow calls createAccounts twice, with the ILV checkbox ticked and then
 * cleared, and reads the dropdown. Each flow catches its own exceptions, so a failure in one still
 * lets the next run.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_PaymentAccountVisibility {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each pair, together with a
	 * row number, picks one spreadsheet row as a column-to-value map.
	 */
	final private static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	final private static String sTESTDATA_COS_SHEETNAME = "updatecos";
	final private static String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	final private static String sTESTDATA_USER_FILENAME = "CreateUser";
	final private static String sTESTDATA_USER_SHEETNAME = "UserData";
	final private static String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
	final private static String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final private static String sTEST_ACCT_SHEETNAME = "Account";
	final private static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final private static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_User_Daily_Limit_Validation : ";

	/**
	 * Row maps read in setPreconditions and createAccounts, then overwritten with generated IDs
	 * before they are handed to the SAM helpers.
	 */
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmEnrollCompany;
	private Map<String, String> hmCreateUser;
	private Map<String, String> hmAccountData;
	private Map<String, String> hmLowValParam;

	/**
	 * Identifiers generated for this run; they are copied into UOBSetup once the company and user
	 * exist.
	 */
	private String sCompanyID;
	private String sCompanyName;
	private String sUserId;

	/**
	 * Dropdown entries read in the second flow; the default placeholder entry is removed before
	 * checks.
	 */
	ArrayList<String> lsPaymentAccounts;

	@Before
	public void setUp() throws Exception {

		// Set the script details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing visibility of payment accounts while creating ILV as per setting in SAM.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the application with respect to test settings
		Log.initialize();

		Log.logBanner("Setup for "
				+ "Testing visibility of payment accounts while creating ILV as per setting in SAM.");

		// Start the browser with the URL specified
		Browser.start();

		// Runs before the test, which reads the SAM and corporate login fields of UOBSetup.
		UOBSetup.loadUOBProperties();
	}

	/*
	 * This script tests whether the ILV account settings made in SAM are
	 * reflected in the payment account list in OB.
	 */
	@Test
	public void testILVPayment_PaymentAccountVisibility() {
		try {
			// Must run first: it replaces the UOBSetup corporate ID, user and password with the
			// new company's, and both flows log in with those values.
			setPreconditions();
			// Verify by creating an ILV when no account is present for which
			// ILV has settings enabled.

			try {
				Log.logBanner(sTestDescription
						+ "GBS-35759__Payment Account_Dropdown_Val4_International Low Value Payment_IT6_UOB5.1.2");
				Log.startTestCase("Flow 1 : Verify that if no ILV account is present user is shown proper message.");

				// The first login uses the temporary password from the user row.
				// changeTempPassword then sets the value already stored in gsUOBCorpFirstPassword,
				// which lets the second flow log in with that field directly.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						hmCreateUser
								.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				UOBAdministration
						.changeTempPassword(
								hmCreateUser
										.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn),
								UOBSetup.gsUOBCorpFirstPassword);

				// Navigate to Create ILV Payment page
				International_ILV_Payments.navigateToCreateILVPayment();

				// Verify error message display
				Log.altVerify(
						true,
						Browser.validateTextExists(
								International_ILV_Payments.sNoAccFoundErrMessage,
								Log.giAutomationLongTO),
						"proper error message is displayed if no account is present for ILV");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Payment Account_Dropdown_Val4_International Low Value Payment_IT6_UOB5.1.2",
						e);
			}

			// Verify the accounts displayed when one ILV enabled and one
			// non ILV enabled account are present.
			try {
				Log.logBanner(sTestDescription
						+ "GBS-35759__Payment Account_Dropdown_Val3_International Low Value Payment_IT6_UOB5.1.2");
				Log.startTestCase("Flow 1 : Verify that if no ILV account is present user is shown proper message.");

				// The first call logs into SAM and ticks ILV. The second reuses that SAM session
				// and leaves ILV cleared. Each returns the new account ID, or "" if creation
				// threw.
				String sAccIlv = createAccounts(true, true);
				String sAccNoIlv = createAccounts(false, false);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				// Navigate to Create ILV Payment page
				International_ILV_Payments.navigateToCreateILVPayment();

				lsPaymentAccounts = International_ILV_Payments
						.lstPaymentAccount().getListValues();
				// Remove the default value from the list.
				lsPaymentAccounts
						.remove(International_ILV_Payments.sDefaultPaymentAccountValue);
				Log.altVerify(false, lsPaymentAccounts.isEmpty(),
						"Payment account list is not empty.");
				// Every remaining entry must contain the ILV account ID and must not contain the
				// other one. With one ILV account, any second entry fails the first check.
				for (String sPaymentAcc : lsPaymentAccounts) {
					Log.altVerify(true, sPaymentAcc.contains(sAccIlv),
							"ILV enabled account is present.");
					Log.altVerify(false, sPaymentAcc.contains(sAccNoIlv),
							"Not ILV enabled account is not present.");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Payment Account_Dropdown_Val3_International Low Value Payment_IT6_UOB5.1.2",
						e);
			}
		} catch (final Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_PaymentAccountVisibility",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/*
	 * Set Test Data that will be used in this script
	 */
	private void setPreconditions() {
		try {
			// Fixed rows are read: company row 5, user row 6, COS row 12 and ILV parameter row 22.
			hmEnrollCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 5);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,
					sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Generating a unique ID
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName = "CompName" + Randomize.genDateBasedRandVal();

			// Enroll Company
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey,
					sCompanyName);

			// Update COS for the new company.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);

			sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);

			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// SAM steps run in this order because the COS update and user creation refer to
			// sCompanyID, so the company must be enrolled first.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters
					.previewAndSubmit_FeatureEnablementParamChanges();
			// Create Company
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			// Update COS settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// Create User
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			// These static fields are shared with the rest of the run. From here on, OB logins and
			// the company search in createAccounts target the new company, and the password is the
			// new one rather than the temporary one.
			UOBSetup.gsUOBCorpId = sCompanyID;
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser
					.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);

			// Refresh Approval Groups for the management user.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser);

		} catch (final Exception e) {
			// Exceptions are logged and swallowed, so the test still runs both flows if setup
			// failed partway.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * Adds one account to the company in UOBSetup.gsUOBCorpId from row 8 of the Account sheet,
	 * with a fresh random account ID, and sets its low value payment checkbox from bILVEnabled. It
	 * then submits the account and returns its ID. bLogin controls whether it logs into SAM first.
	 * It returns "" if any step throws.
	 */
	private String createAccounts(boolean bILVEnabled, boolean bLogin) {
		try {
			hmAccountData = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,
					sTEST_ACCT_SHEETNAME, 8);
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, Randomize.genDateBasedRandVal(10));

			if (bLogin) {
				// Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
			}

			// Search and View Company
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);

			SAMCompanyAccountsApplib.addAccount(hmAccountData);
			// Opens the newly added account by clicking the element named by its account ID.
			Browser.click(hmAccountData.get(SAMCompanyAccountsApplib.sHmAccountID));
			// Set the ILV checkbox as requested
			SAMCompanyAccountsApplib.chkPayments(International_ILV_Payments.sLowValuePayment)
					.waitForVisibility(Log.giAutomationLongTO);

			if (bILVEnabled) {
				SAMCompanyAccountsApplib.chkPayments(International_ILV_Payments.sLowValuePayment)
						.check();
			} else {
				SAMCompanyAccountsApplib.chkPayments(International_ILV_Payments.sLowValuePayment)
						.uncheck();
			}
			SAMAccount.btnPreviewAcntDetails().click();
			// If Submit never appears, the preview did not succeed; throwing skips submission and
			// makes the method return "".
			if (!SAMCompanyAccountsApplib.btnSubmitAccount().waitForVisibility(
					Log.giAutomationLongTO))
				throw new Exception("Error occured in account creation");
			SAMCompanyAccountsApplib.btnSubmitAccount().click();
			// Validation for account creation
			Browser.linkExists(hmAccountData.get(SAMCompanyAccountsApplib.sHmAccountID),
					Log.giAutomationLongTO);
			// The returned ID is the same value that was clicked and link-checked above, and the
			// test matches dropdown entries against it.
			return hmAccountData.get(SAMCompanyAccountsApplib.sHmAccountID);
		} catch (final Exception e) {
			Log.errorHandler("Error occurred in createAccounts", e);
			return "";
		}
	}

}
