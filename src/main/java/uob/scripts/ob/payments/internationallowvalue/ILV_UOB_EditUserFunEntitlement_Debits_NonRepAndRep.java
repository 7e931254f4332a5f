/*
 * Runs two browser test cases in sequence inside one JUnit method, both for international low
 * value debit payments. The first grants only non-repetitive create/edit access, then creates,
 * finds and submits one payment. The second grants repetitive payment and template rights, builds
 * a template and creates a payment from it. Each case loads spreadsheet rows into shared static
 * maps, applies feature and class-of-service settings, logs in, resets debit access and logs in
 * again. The static sCreatedPaymentNumber carries payment numbers from helpers back to the test,
 * and each case catches its own exceptions so the second still runs.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * TC.NO:3 - GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits<br>
 * TC.NO:4 - GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits<br>
 *
 */

public class ILV_UOB_EditUserFunEntitlement_Debits_NonRepAndRep {

	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	// Payment Info Test Data
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Sheet names within the ILVPaymentUOB workbook; both test cases read row 109 of the payment
	 * sheet, and the first also reads row 28 of the recipient sheet.
	 */
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	/**
	 * Template workbook and sheets read only by the second test case: row 94 for template fields
	 * and row 28 for the template recipient.
	 */
	public static String sTESTDATA_ILV_FILENAME_TEMPLATE = "ILVTemplateUOB";
	public static String sTESTDATA_ILV_SHEETNAME_TEMPLATE = "ILVTemplate";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE = "ILVTempRecipient";

	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	/**
	 * Shared static maps refilled in each test case; the helper methods read hmILVTemplateInfo and
	 * hmILVRecipientInfo directly, so both must be loaded before those helpers are called.
	 */
	public static Map<String, String> hmSearchComp;
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	public static Map<String, String> hmILVTemplateInfo;
	public static Map<String, String> hmSetFeatueEnable;
	public static Map<String, String> hmCOSDetails;
	
	public static String sAllAccessCOS = "All Access COS";
	/**
	 * Holds the last payment number read from a success message, written both by the test method
	 * and by createSearchAndVerifyILVTemplate.
	 */
	public static String sCreatedPaymentNumber;
	
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(
	Arrays.asList(
			SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit, 
			SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit, 
			SAM_Companies_Users.sTemplatesDelete
			));
	/**
	 * Record status passed to createILVTemplate when the template is built.
	 */
	private static String sRecStatus = "New";
	/**
	 * Selector passed to the entitlement helpers and to lnkExpandILVCreditsDebits; iDebit = 2
	 * picks the debit branch everywhere in this class.
	 */
	public static int iCredit = 1, iDebit = 2;
	/**
	 * Sets the Log script metadata before Log.initialize, loads the properties that supply the
	 * corporate id, user and password, and starts the browser. The test area is the project path
	 * plus the class name with dots turned into backslashes, so a.b.C becomes a\b\C.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional access to the users ";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void ILV_UOB_EditUserFunEntitlement_Debits_NonRepAndRep() {
		Log.startTestCase("TC.NO:3 - GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive"
				+ " Payments - Create/Edit_IT1_ILVDebits");
		try {
			// The recipient name from row 28 is replaced with "Rname" plus a date-based random
			// value, so each run creates a distinct recipient.
			hmILVPaymentInfo =  Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// The spreadsheet payment date is replaced with the library's default value.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
			
			// Feature enablement and class-of-service setup is reused from the credits test class
			// and runs before any login.
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Resets the user's debit functional access, then grants only non-repetitive
			// create/edit; the next login happens after this change, so the payment pages are
			// reached under the new access.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
			
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.setFunctionalEntitlementCreditDebitPmnts(iDebit, SAM_Companies_Users.sNonRepPaymentsCreateEdit);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// The Payments link is clicked only if it appears within the normal timeout; the fixed
			// sleep then gives the page time to load before the low value create link is checked.
			if (BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationNormalTO))
				BasicAchPayment.lnkPayments().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerify(true,International_ILV_Payments.lnkCreateLowValuePayment().isVisible(),"Low value payments visible under create international payments section");
			// The new payment number is used to find the payment in the all-payments table, open
			// it and submit it. After submission the number is read again from the success
			// message.
			sCreatedPaymentNumber = International_ILV_Payments
					.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			
			Browser.click(sCreatedPaymentNumber);
			International_ILV_Payments.previewAndSubmitPayment(true);
			
			OBCommon.verifySuccessfulSubmit();
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			} catch (Exception e) {
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive"+ 
					" Payments - Create/Edit_IT1_ILVDebits", e);
		}
		
		Log.startTestCase("TC.NO:4 - GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits");
		try {
			
			// Template fields come from row 94 and recipient fields from row 28 of the template
			// workbook, replacing the recipient map used in the first case.
			hmILVTemplateInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME_TEMPLATE,
					sTESTDATA_ILV_SHEETNAME_TEMPLATE, 94);
			
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME_TEMPLATE,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE, 28);
			
			hmILVPaymentInfo =  Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
			
			// Minimum and maximum length are both iMinChars, so the random template name always
			// has that length; the name is later the search key for the template.
			hmILVTemplateInfo.put("TemplateName",
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Today plus zero of each unit, which gives today's date as the activation date.
			hmILVTemplateInfo.put("ActivationDate", DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
			 // Unlike the first case, access is granted through setFunAccessUser, which adds
			 // repetitive create/edit and template rights.
			 setFunAccessUser();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			sCreatedPaymentNumber = null;
			createSearchAndVerifyILVTemplate();
			if (sCreatedPaymentNumber == null)
				throw new Exception("No payment was created from the template");
			
			// sCreatedPaymentNumber is a shared static, so it is cleared before
			// createSearchAndVerifyILVTemplate and checked after it. If that method does not reach
			// its payment step, this test case fails instead of using the first test case's number.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			 
			// Opens the payment and waits for the Delete button before checking for the low value
			// payment text; the result of the wait is not checked.
			Browser.click(sCreatedPaymentNumber);
			ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationNormalTO);
			
			Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment),"View "+International_ILV_Payments.sILVPayment+"is present.");
			
		}  catch (Exception e) {
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive"
							+ " Payments - Create/Edit_IT1_ILVDebits", e);
		}
		
	}
	
	/**
	 * Walks the admin pages: it opens the first corporate user, enters edit, then the entitlement
	 * page and Set Up Functional Access. It expands Low Value and its debit section, ticks
	 * repetitive create/edit, template create/edit and template delete, then saves and submits.
	 * Errors are logged, not rethrown, so the caller goes on.
	 */
	public static void setFunAccessUser(){
		try {
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers
					.lnkUsers());
			// The user link and the Edit button are clicked only if they appear within the long
			// timeout; if they do not, the steps after them still run.
			if (Admin_ManageUsers
					.lnkUser(UOBSetup.gsUOBCorpFirstUser)
					.waitForVisibility(Log.giAutomationLongTO)) {
				Admin_ManageUsers.lnkUser(
						UOBSetup.gsUOBCorpFirstUser).click();
							}
			
			if (Admin_ManageUsers.btnEditUserViewUser()
					.waitForVisibility(Log.giAutomationLongTO)) {
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
							}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib
					.lnkAccessEntitleUser(
							SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(
					SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(
					Log.giAutomationLongTO);
			
				
			Log.altVerify(
					true,
					SAM_Companies_Users
							.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
							.waitForVisibility(Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(
					SAM_Companies_Users.sIPLowvalue).click();
				
			// The debit section is expanded only when its link is visible. The checkboxes below
			// are found by the low value, debits and right names.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
						}
			
			Admin_ManageUsers.chkSubPmntUserFuncAccess(
					SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits,
					SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(
					SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits,
					SAM_Companies_Users.sTemplatesCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(
					SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits,
					SAM_Companies_Users.sTemplatesDelete).check();
			
			// Save and Submit are each clicked only if visible, with a normal-timeout sleep
			// between them.
			if (Admin_ManageUsers.btnSaveEdtFunAccess().isVisible())
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible())
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			} catch(Exception e){
				Log.errorHandler("Error occured in setFunAccessUser",e);
			}
	}
	
	
	/**
	 * Creates a template with status New from the shared maps, searches for it by name and selects
	 * it. It then creates a payment from it, with amount and transaction reference from the
	 * template row, submits it and stores the number in sCreatedPaymentNumber. If the name is not
	 * found or the checkbox does not appear, nothing is stored. Exceptions are logged and
	 * swallowed.
	 */
	public static void createSearchAndVerifyILVTemplate() {
		try {
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo	,hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo .get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);
			if (Browser.validateTextExists(hmILVTemplateInfo .get("TemplateName"),Log.giAutomationShortTO)) {
				Log.logScriptInfo("Successfully found the template: "+ hmILVTemplateInfo .get("TemplateName"));
				if (International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					
					// Index 1 addresses the first recipient row on the payment form.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo .get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo .get("RecipientTransCrossRef"));
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}
	
	/**
	 * Ends the log session begun in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
