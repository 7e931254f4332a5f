/*
 * Runs a browser test checking that giving one corporate user only View, or only Delete, under
 * international low value Debits does not show the create low value payment link. Each of the two
 * test cases applies feature enablement parameters through SAM from a spreadsheet row, logs that
 * user into OB, edits the user's functional access through the admin Users pages, logs in again
 * and checks the Payments menu. resetSetUpFunctionalAccess unchecks all seven subpayment boxes,
 * and setFunctionalEntitlementDebitPmnts checks exactly one and then logs out. The label list
 * sFunctionalAccess is shared by both entitlement methods.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILV_UOB_EditUserFunEntitlements {

	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	/**
	 * Workbook and sheet that configureFeatureEnablementParams reads to get the low value
	 * parameter row.
	 */
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	public static Map<String, String> hmSearchComp;
	/**
	 * Overwritten with a fresh spreadsheet row each time configureFeatureEnablementParams runs.
	 */
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	/**
	 * Indices passed to lnkExpandILVCreditsDebits to choose which low value subtree to expand; the
	 * test passes only iDebit.
	 */
	public static int iCredit = 1, iDebit = 2;
	public static String sAllAccessCOS = "All Access COS";

	public static String sCreatedPaymentNumber;

	/**
	 * The seven labels expected once a subtree is expanded; resetSetUpFunctionalAccess unchecks
	 * the same seven boxes one by one, so adding an entitlement means updating both places.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(
			Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
					SAM_Companies_Users.sTemplatesDelete));

	@Before
	public void setUp() throws Exception {
		// The log metadata is set before Log.initialize, and the test area path is the project
		// path plus the class name with dots turned into backslashes, so uob.scripts.ob becomes
		// uob\scripts\ob.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set ";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The browser started here is used by every later step, for both SAM and OB.
		Browser.start();
	}

	@Test
	public void testILV_UOB_EditUserFunEntitlements() {
		// Case 1 grants Payments View only, and resets first so the grant starts from no low value
		// Debits access.
		Log.startTestCase(
				"TC.NO:1 - GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits");
		try {
			configureFeatureEnablementParams();

			// Log in to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Entitle Payment As Edit-User And Re-Login
			setFunctionalEntitlementDebitPmnts(SAM_Companies_Users.sPaymentsView);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Hovering opens the Payments menu so its entries can show; if Payments is not shown,
			// the hover is skipped and the check runs on the page as it is.
			if (BasicAchPayment.lnkPayments().isVisible()) {
				BasicAchPayment.lnkPayments().hover();
			}
			// The expected value is true and the result is negated, so this passes only when the
			// create low value link is hidden.
			Log.altVerify(true, !(International_ILV_Payments.lnkCreateLowValuePayment().isVisible()),
					"Low value payments is not visible under create international payments section");

			// Clears the View box again, which is the starting state case 2 relies on.
			resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so case 2 still runs after a failure in case
			// 1.
			Log.errorHandler(
					"Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits", e);
		}
		Log.startTestCase(
				"TC.NO:2 - GBS-39029_UOB_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits");
		try {
			// Case 2 grants Payments Delete only and has no leading reset, so it depends on the
			// reset at the end of case 1 having run.
			configureFeatureEnablementParams();

			// Log in to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Entitle Payment As Edit-User And Re-Login
			setFunctionalEntitlementDebitPmnts(SAM_Companies_Users.sPaymentsDelete);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if (BasicAchPayment.lnkPayments().isVisible()) {
				BasicAchPayment.lnkPayments().hover();
			}
			Log.altVerify(true, !(International_ILV_Payments.lnkCreateLowValuePayment().isVisible()),
					"Low value payments is not visible under create international payments section");

			resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits", e);
		}
	}

	/**
	 * This function is used to search and view the company
	 * 
	 * @param hmSearchComp company details holding the CompanyID to search for
	 */
	public static void searchAndViewCompany(Map<String, String> hmSearchComp) {
		// Searches by company ID using the CompanyID value from the map, opens the first result
		// and checks the view company header; any failure, including a null map, ends up in
		// Log.errorHandler.
		try {
			SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lstCompanySearchBy().selectByLabel(SAMCompany.sSearchCompanyID);
			SAMCompany.tfSearchFor().setText(hmSearchComp.get("CompanyID"));
			SAMCompany.btnSearchCompany().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnSearchCompany().click();
			SAMCompany.lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedFirstCompany().click();
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMCompany.sViewCompanyHeader, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndViewCompany()", e);
		}
	}

	/**
	 * this function is used to configure the Feature enablement parameters
	 */
	public static void configureFeatureEnablementParams() {
		try {
			// Reads one fixed row of the sheet, then logs into SAM, applies the low value
			// parameters and submits them; a failure at any step is logged and the caller
			// continues.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}

	/**
	 * This function is used to reset the default or already checked functional
	 * entitlements assigned to a user for the given low value payment type
	 */
	public static void resetSetUpFunctionalAccess(int iCDTypeVal, String sCDType) {
		// iCDTypeVal picks which subtree to expand (iCredit or iDebit), and sCDType is the label
		// used to find that subtree's checkboxes, so the two must name the same subtree.
		try {
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			// The user link is clicked only if it appears within the long timeout; otherwise the
			// flow goes on without opening the user.
			if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)) {
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// Passes only if the Low Value expand icon appears within the long timeout; the icon
			// is then clicked to open the tree.
			Log.altVerify(true,
					SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
							.waitForVisibility(Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();

			// If the subtree link is not visible, the label check is skipped and unchecking goes
			// ahead on whatever is rendered.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).isVisible()) {
				SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}

			Platform.sleep(Log.giAutomationShortTO);
			// Each box is unchecked whatever its current state, leaving the user with no low value
			// access in this subtree.
			Admin_ManageUsers
					.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sPaymentsView)
					.uncheck();
			Admin_ManageUsers
					.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType,
							SAM_Companies_Users.sPaymentsDelete)
					.uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType,
					SAM_Companies_Users.sRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers
					.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplateView)
					.uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType,
					SAM_Companies_Users.sTemplatesCreateEdit).uncheck();
			Admin_ManageUsers
					.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType,
							SAM_Companies_Users.sTemplatesDelete)
					.uncheck();

			// The reset saves the functional access page before submitting, as does setting an
			// entitlement.
			if (Admin_ManageUsers.btnSaveEdtFunAccess().isVisible())
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			// Pauses for the normal timeout after saving; Submit is clicked only if it is visible
			// at that moment.
			Platform.sleep(Log.giAutomationNormalTO);
			if (Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible())
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while unchecking the values for the selected payment type", e);
		}

	}

	/**
	 * This function is used to set the functional entitlements for low value Debit
	 * payments
	 */
	public static void setFunctionalEntitlementDebitPmnts(String sSubpmnt) {
		try {
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)) {
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,
					SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
							.waitForVisibility(Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// Always expands the Debits subtree, unlike the reset, which expands the one chosen by
			// its argument.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}

			// Checks only the requested box, and only if it is visible; if it is not, nothing is
			// granted but save and submit still run.
			if (Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits, sSubpmnt).isVisible()) {
				Admin_ManageUsers
						.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, sSubpmnt)
						.check();
			}
			if (Admin_ManageUsers.btnSaveEdtFunAccess().isVisible())
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			// Unlike the reset, this waits up to the normal timeout for Submit instead of pausing
			// first.
			if (Admin_ManageUsers.btnSubmitUserEntitleUser().waitForVisibility(Log.giAutomationNormalTO))
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			// Logging out here is why the test logs into OB again after every call to this method.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting entitlments for Debit payments", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();
	}

}
