/*
 * A JUnit test that limits one corporate user's Low Value Debits entitlements and then checks that
 * this user can still create, view and delete an international low value (ILV) payment. It runs in
 * this order: SAM feature parameters and the company's COS settings are set first, then the user
 * gets full account access and six chosen debit subtypes, then a template is created, a payment is
 * made from it, viewed and deleted. Static maps loaded from Excel rows carry the template,
 * recipient, parameter and COS data between these steps. A finally block always restores full
 * entitlement through SAM.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Holds its data in static fields, so the test method and the static SAM helper share the same
 * maps and payment number.
 */
public class ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment {
	
	/**
	 * Used as the prefix of every Log.startTestCase label, so each phase of the run appears under
	 * the same test name.
	 */
	public static String sTestName = "GBS-39029_UOB_Functional_Entitlement_Debits_Payments-View_Payments-Delete_RepetitivePayments-Create/Edit_IT1_ILVDebits";
	/**
	 * Set from the success message once the payment is submitted, then used to search for, open
	 * and delete that same payment.
	 */
	public static String sCreatedPaymentNumber;
	/**
	 * Status string passed to createILVTemplate when the template is built.
	 */
	private static String sRecStatus = "New";
	
	// Variables added for feature enablement in SAM
	public static Map<String, String> hmSetFeatueEnable;
	/**
	 * Filled from the ConfigurationCOS workbook, then changed to carry the UOB corporate ID before
	 * the COS settings are updated.
	 */
	public static Map<String, String> hmCOSDetails;
	/**
	 * Excel row content keyed by column; the test overwrites TemplateName and ActivationDate
	 * before using it.
	 */
	public static Map<String, String> hmILVTemplateInfo;
	public static Map<String, String> hmILVRecipientInfo;
	/**
	 * Workbook and sheet names for the Excel reads; the row indexes are passed as literals at each
	 * call.
	 */
	private final static String sTESTDATA_ILV_FILENAME = "ILVTemplateUOB";
	private final static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "ILVTemplate";
	private final static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVTempRecipient";
	private final static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	
	private final static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private final static String sTESTDATA_FILENAME = "ConfigurationCOS";
	private final static String sTESTDATA_COS_SHEETNAME = "updatecos";
	/**
	 * Index passed to lnkExpandILVCreditsDebits to pick the Credits expander; iDebit picks the
	 * Debits one.
	 */
	public static int iCredit =1;
	public static int iDebit =2;
	/**
	 * Expected subtype labels; the same list is checked for text on the page after each of the
	 * Credits and Debits sections is expanded.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(
			Arrays.asList(new String[] { SAM_Companies_Users.sPaymentsView,
					SAM_Companies_Users.sPaymentsDelete, 
					SAM_Companies_Users.sNonRepPaymentsCreateEdit, 
					SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView, 
					SAM_Companies_Users.sTemplatesCreateEdit, 
					SAM_Companies_Users.sTemplatesDelete}));
	/**
	 * The Log fields must be set before Log.initialize; the test area is the project path plus the
	 * class name with dots turned into backslashes, e.g. uob.scripts.ob... becomes
	 * uob\scripts\ob....
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV UOB_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlement in UOB.";
		Log.gsScriptAuthor = "Jordan Avery";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ILV UOB_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlemente in UOB.");
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	
	/**
	 * Steps run in order: SAM setup, entitlement change, relogin, template, payment, view, delete;
	 * any failure jumps to the catch, and the finally always runs the cleanup.
	 */
	@Test
	public void testCreateviewDeleteILVNonRepPayment_DebitUserEntitlementUOB()
	{
		Log.startTestCase(sTestName
				+ " to verify that user can create, view and Delete non-repetitive ILV payments by "
				+ "selecting suitable subtypes under Low Value>>Debits in user functional entitlement in UOB.");
		try {
			// Loading Data from Excel
			hmILVTemplateInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 94);
			// Recipient data comes from a different sheet of the same workbook, and the recipient
			// name gets a date-based random suffix so each run gets a new name.
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,28);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			// Min and max length are the same value, so the template name is always a random
			// alphabetic string of exactly iMinChars letters; it is the key for the later search
			// and text check.
			hmILVTemplateInfo.put("TemplateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// All offsets are iZero, so the activation date is today's date.
			hmILVTemplateInfo.put("ActivationDate", DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
		
			// Must run before the OB login; it catches and logs its own exceptions, so the test
			// goes on even if the SAM setup fails.
			setFeatureEnablementandCOSSettings();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			// Provide full access for the required user
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			// Account access is set to full and saved before the functional access page is opened,
			// so only the functional entitlements limit the user.
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, SAM_Companies_Users.sFullAccess);
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// A failed check here is logged but does not stop the run; the expand icon is clicked
			// either way.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			Platform.sleep(Log.giAutomationShortTO);
			// Entitlement - Low Value >> Debit
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible())
			{
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			
			// Clears every Debits subtype first so that only the six boxes checked below are
			// granted; the non-repetitive create/edit box stays unchecked.
			Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPDebits);
			Platform.sleep(Log.giAutomationPause2TO);
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
						SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sPaymentsView).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
						SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sPaymentsDelete).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
						SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
						SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplateView).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
						SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplatesCreateEdit).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplatesDelete).check();
			
			// Saves the entitlements and logs out; the test then logs in again as the same user.
			SAM_Companies_Users.saveEntitleUserSettings();
			OBCommon.logoutApp();
			
			Log.startTestCase(sTestName + " - Logging into UOB and creating an ILV payment.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
		
			//Create an ILV Template
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus,hmILVTemplateInfo ,hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			
			Log.startTestCase(sTestName + " - Create an ILV Payment from Template.");
			// The template is searched by its random name, and the payment path runs only if that
			// name appears on the page and the select checkbox shows up; otherwise errorHandler is
			// called.
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"),Log.giAutomationShortTO)) {
				Log.logScriptInfo("Successfully found the template: "+hmILVTemplateInfo.get("TemplateName"));
				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					// Index 1 addresses the first recipient row of the payment form; the amount
					// and reference come from the template sheet row.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
					
					Log.startTestCase(sTestName + " - View and verify the ILV Payment from Template.");
					// The search takes the lowercased "all" table name, while deleteILVPayment
					// below gets sTableAll unchanged.
					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
					Browser.click(sCreatedPaymentNumber);
					// Waiting for the Delete button confirms that the payment detail page has
					// loaded before the view check.
					ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment), "View "+International_ILV_Payments.sILVPayment+"is present.");
					
					Log.startTestCase(sTestName + " - Delete and Verify the ILV Payment.");
					// Refreshes the page before the delete is run from the payment center.
					OBCommon.browserRefresh();
					
					// Deletes by payment number from the all table, with an empty string as the
					// third argument.
					International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll,sCreatedPaymentNumber, "");
					OBCommon.verifySuccessfulSubmit("Succesfully deleted payment:"+sCreatedPaymentNumber);
				}
				else {
					Log.errorHandler("'Template Center' checkbox is not available on the screen");
				}
			}
			else {
				Log.errorHandler("Error in creating a template: Template not found on search");
			}
		}
		
		catch (Exception e) {
			Log.errorHandler("Error in verifying that user can create, view, edit and Delete Repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.", e);
		} finally {
			// Runs whether the test passes or fails, so the user always ends with full entitlement
			// restored through SAM.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		
	}
	
	/**
	 * Loads feature parameter row 22 and COS row 19, logs into SAM, applies and submits the Low
	 * Value parameters, then updates the company COS and logs out. Exceptions are logged, not
	 * rethrown, so if a step fails the SAM logout is skipped.
	 */
	public static void setFeatureEnablementandCOSSettings() {
		try {
			
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME,19);
			 // Replaces the company ID from the sheet with the configured UOB corporate ID, so the
			 // COS update targets the company the test logs into.
			 hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCommon.logoutSAM();
			
		}
		catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}
	
	/**
	 * Closes the log after each test; it runs after the test's own finally block.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
