/*
 * A JUnit browser test that gives a corporate user the repetitive-payment create/edit, template
 * create/edit and template delete entitlements for international low-value debits. It then creates
 * an ILV template, makes a payment from it and checks that the payment can be opened. The test
 * method loads spreadsheet rows into shared static maps and sets feature enablement through helper
 * classes in this package. It resets debit access, grants the three entitlements with
 * setFunAccessUser, and calls createSearchAndVerifyILVTemplate, which stores the payment number
 * that the view step reads. A second block restores the company's class of service, and a finally
 * block gives the user full entitlement again.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt {

	/**
	 * Workbook and sheet names that Excel.getXlsRowContentAsMap takes to pick the test data
	 * source.
	 */
	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	public static String sTESTDATA_ILV_FILENAME_TEMPLATE = "ILVTemplateUOB";
	public static String sTESTDATA_ILV_SHEETNAME_TEMPLATE = "ILVTemplate";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE = "ILVTempRecipient";
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";

	
	/**
	 * Each map holds one spreadsheet row keyed by column name; the template, recipient and payment
	 * maps are loaded and adjusted in the test method before the template helper reads them.
	 */
	public static Map<String, String> hmSearchComp;
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	public static Map<String, String> hmILVTemplateInfo;
	public static Map<String, String> hmSetFeatueEnable;
	public static Map<String, String> hmCOSDetails;
	public static Map<String, String> hmChangeCOS;
	public static Map<String, String> hmCmpyEditSetgs;
	public static Map<String, String> hmCOSDefaultSetgs;
	public static Map<String, String> hmCOSFunctAccess;
	public static Map<String, String> hmFeatueEnblSetgs;
	public static Map<String, String> hmBillandPaySetgs;
	public static Map<String, String> hmUserCustomEntitlement;
	public static String sAllAccessCOS = "All Access COS";
	

	/**
	 * Written only by createSearchAndVerifyILVTemplate after a successful submit; it stays null,
	 * or keeps an earlier value because it is static, when the template is not found or its
	 * checkbox never appears.
	 */
	public static String sCreatedPaymentNumber;

	/**
	 * Seven functional-access labels taken from SAM_Companies_Users constants, covering payment
	 * view/delete, both create/edit kinds and the template rights.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(new String[] {
			SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete }));

	/**
	 * Record status handed to createILVTemplate for the new template.
	 */
	private static String sRecStatus = "New";
	/**
	 * Section selectors passed to lnkExpandILVCreditsDebits and resetSetUpFunctionalAccess; iDebit
	 * (2) picks the debits section.
	 */
	public static int iCredit = 1;
	public static int iDebit = 2;
	
	
	@Before
	public void setUp() throws Exception {
		// The test area path turns the dotted class name into a folder path, so uob.scripts.ob
		// becomes uob\scripts\ob under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional access to the users ";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		// Logging starts only after the script metadata above is set, then properties load before
		// the browser opens.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void ILV_UOB_EditUserFunEntitlement_Debits_Repetitive() {
		Log.startTestCase(
				"TC.NO:4 - GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits");
		try {
			
			// Fixed row numbers select one data row in each sheet.
			hmILVTemplateInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME_TEMPLATE,sTESTDATA_ILV_SHEETNAME_TEMPLATE, 94);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME_TEMPLATE,sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE, 28);
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			// A date-based suffix gives each run a different recipient name for the template.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,"Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,International_ILV_Payments.sDefaultData);
			// The same value is passed as the minimum and maximum length, so the random name
			// always has iMinChars letters; the later search and the found check both use this
			// name.
			hmILVTemplateInfo.put("TemplateName",Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Zero offsets for all three parts give today's date.
			hmILVTemplateInfo.put("ActivationDate",DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));

			Log.startTestCase("Set Feature Enablement Params");
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();

			Log.startTestCase("Set Functional access");
			// Access is reset while logged in as the first corporate user, the same user
			// setFunAccessUser edits.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iDebit,SAM_Companies_Users.sIPDebits);

			Log.startTestCase("Set the Functional Access to the user for Repetitive payment type ");
			setFunAccessUser();

			// Logs in again after the entitlement submit, so the template and payment steps run in
			// a new session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			createSearchAndVerifyILVTemplate();

			Log.startTestCase("  View and verify the ILV Payment from Template.");
			// Searches the all-payments table by the number stored during payment creation, then
			// clicks the link whose text is that number.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(),sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);
			// The delete button showing is taken as the sign that the payment detail page has
			// loaded.
			ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment), "View "+"" + International_ILV_Payments.sILVPayment+""+ "is present.");

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits",
					e);
		}
		try {
			// Row 4 supplies the company details, and its COS column is overwritten with the old
			// COS name kept by the integration test class before changeCOS applies it.
			hmChangeCOS = Excel.getXlsRowContentAsMap("SearchCompany", "CompanyDetails",4);
			hmChangeCOS.put("COS", ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.sOldCOSName);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.changeCOS(hmChangeCOS);
		}catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS-39028_SAM_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits",
					e);
		}finally {
			// Runs whatever the outcome, so the corporate session is closed and the first user
			// gets full entitlement back for later tests.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Opens the first corporate user in administration, goes to the set-up functional access page,
	 * expands Low Value and then Debits, and ticks the three boxes before saving and submitting.
	 * Most clicks are guarded by visibility checks, so a missing element skips its step without an
	 * error; only the Low Value expand sign is verified. Exceptions go to Log.errorHandler and are
	 * not rethrown.
	 */
	public static void setFunAccessUser() {
		try {
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser)
					.waitForVisibility(Log.giAutomationLongTO)) {
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {
				// Short pause before clicking Edit on the visible button.
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}

			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			// Waiting for the Save button marks the functional access page as ready before the
			// expand sign is checked.
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
					.waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// Debits is expanded only when its expand link is visible.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
			}
			
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplatesCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplatesDelete).check();
			
			// Save and submit are each clicked only if visible, with a normal-length pause between
			// them.
			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible())
			Admin_ManageUsers.btnSaveEdtFunAccess().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible())
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();

		} catch (Exception e) {
			Log.errorHandler("Error occured in setFunAccessUser", e);
		}
	}

	/**
	 * Creates a template from the template and recipient maps, submits it, then searches for it by
	 * name. Only when the name appears and the select checkbox shows does it build a payment from
	 * the template. It fills the amount and reference for the first recipient row from
	 * template-map columns, previews and submits, and stores the payment number from the success
	 * message. Failures are logged and not rethrown.
	 */
	public static void createSearchAndVerifyILVTemplate() {
		try {
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo, hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO)) {
				Log.logScriptInfo("Successfully found the template: " + hmILVTemplateInfo.get("TemplateName"));
				if (International_ILV_Templates.chkSelectTemplate()
						.waitForVisibility(Log.giAutomationLongTO)) {
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(
							Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(
							Log.giAutomationLongTO);
					// Index 1 addresses the first recipient row of the payment form.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(
							hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(
							hmILVTemplateInfo.get("RecipientTransCrossRef"));
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					sCreatedPaymentNumber = International_ILV_Payments
							.getPaymentNumberFromSuccessMsg();
				}
			}

		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes logging after each test; the browser started in setUp is not stopped here.
		Log.terminate();
	}

}
