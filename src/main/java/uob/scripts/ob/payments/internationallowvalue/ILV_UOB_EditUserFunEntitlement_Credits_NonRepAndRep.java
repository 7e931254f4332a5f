/*
 * Grants ILV credit create/edit entitlements to the first corporate user, then checks in the
 * browser that low value payments can be created both directly and from a template. In case 3,
 * Excel rows for the payment and the recipient are loaded, feature and COS settings are applied
 * and credit access is reset. Non repetitive create/edit is then granted, and a payment is
 * created, opened and submitted. In case 4, access is reset again, setFunAccessUser grants the
 * repetitive and template items, and createSearchAndVerifyILVTemplate builds a template and a
 * payment from it. Both cases share the static maps and sCreatedPaymentNumber, and each helper
 * logs its own errors instead of rethrowing them.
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
 * @description : Sets ILV credit functional entitlements for non repetitive and repetitive payments on the user
 * and verifies payment creation, directly and from a template.
 */

public class ILV_UOB_EditUserFunEntitlement_Credits_NonRepAndRep {
	public static String sTESTDATA_FILENAME_SEARCHCOMP="EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP="CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME="FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME="ILVParameters";
	public static String sTESTDATA_ILV_FILENAME="ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME ="LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	/**
	 * Workbook and sheets that supply the template row and the template recipient row for case 4.
	 */
	public static String sTESTDATA_ILV_FILENAME_TEMPLATE = "ILVTemplateUOB";
	public static String sTESTDATA_ILV_SHEETNAME_TEMPLATE = "ILVTemplate";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE = "ILVTempRecipient";

	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	//Map
	public static Map<String, String> hmSearchComp;
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	public static Map<String, String> hmILVTemplateInfo;
	public static Map<String, String> hmSetFeatueEnable;
	public static Map<String, String> hmCOSDetails;

	public static String sAllAccessCOS = "All Access COS";
	public static String sCreatedPaymentNumber;

	public static ArrayList<String> sFunctionalAccess = 
			new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,
					SAM_Companies_Users.sPaymentsDelete,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit,
					SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView,
					SAM_Companies_Users.sTemplatesCreateEdit,
					SAM_Companies_Users.sTemplatesDelete));
	/**
	 * Status passed to createILVTemplate for each template this class creates.
	 */
	private static String sRecStatus = "New";

	public static int iCredit =1,iDebit=2;

	/**
	 * Setup for the test
	 */	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional Access to the Users " ;
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("ILV Credit Payments");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Sets ILV credit functional access on the user and creates non repetitive and template based payments
	 */

	@Test
	public void ILV_UOB_EditUserFunEntitlement_Credits_NonRepAndRep() {

		Log.startTestCase("TC.NO:3 - GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits");
		try{
			// Row 109 of LowValuePayment and row 28 of ILVRecipient hold the payment and recipient
			// data for this case.
			hmILVPaymentInfo=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			// A date-based random suffix gives each run a new recipient name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			// The payment date is set to International_ILV_Payments.sDefaultData, replacing
			// whatever the sheet row holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			// Feature enablement and COS settings are applied through another script's helper
			// before the user's access is changed.
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Access is reset first, so the non repetitive grant below is applied on top of the
			// reset state.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.setFunctionalEntitlementCreditDebitPmnts(iCredit,SAM_Companies_Users.sNonRepPaymentsCreateEdit);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Payments is clicked only if it appears within the normal timeout. The fixed sleep
			// then gives the menu time to render before the visibility check.
			if(BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationNormalTO))
				BasicAchPayment.lnkPayments().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerify(true, International_ILV_Payments.lnkCreateLowValuePayment().isVisible(),
					"Low value payments visible under create international payments section");
			// createILVPayment returns the payment number. It is used to verify the success
			// message and to find the payment in the All table.
			sCreatedPaymentNumber=International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			// Clicking the payment number text in the search results opens that payment.
			Browser.click(sCreatedPaymentNumber);
			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
			// The number read from the submit success message replaces the one kept at creation.
			sCreatedPaymentNumber=International_ILV_Payments.getPaymentNumberFromSuccessMsg();

		}catch(Exception e){
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits", e);
		}

		Log.startTestCase("TC.NO:4 - GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits");
		try{
			// Template data comes from row 94 of ILVTemplate. The recipient map is replaced with
			// row 28 of ILVTempRecipient, so case 3's recipient does not carry over.
			hmILVTemplateInfo = Excel.getXlsRowContentAsMap
					(sTESTDATA_ILV_FILENAME_TEMPLATE, sTESTDATA_ILV_SHEETNAME_TEMPLATE, 94);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap
					(sTESTDATA_ILV_FILENAME_TEMPLATE, sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE, 28);
			hmILVPaymentInfo=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			// A random alphabetic name, with both arguments set to ACH_Basic_Common.iMinChars. The
			// template search later uses this same name.
			hmILVTemplateInfo.put("TemplateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, 
					ACH_Basic_Common.iMinChars));
			// The activation date comes from DateTime.todayPlus, with iZero passed for each of its
			// three arguments.
			hmILVTemplateInfo.put("ActivationDate", DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,
					Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			// setFunAccessUser logs its errors instead of throwing them, so this case goes on even
			// when the grant fails.
			setFunAccessUser();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			sCreatedPaymentNumber = null;
			createSearchAndVerifyILVTemplate();
			if (sCreatedPaymentNumber == null)
				throw new Exception("No payment was created from the template");
			// sCreatedPaymentNumber is cleared before createSearchAndVerifyILVTemplate, so a template
			// step that creates no payment fails this case instead of searching the case 3 number.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);
			// Waiting for the Delete button gives the payment page time to load before the ILV
			// payment text is checked.
			ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment),"View "+International_ILV_Payments.sILVPayment+"is present.");

		}catch(Exception e){
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits", e);
		}
	}
	/**
	 * Uses the admin pages to check three ILV credit items for the first corporate user:
	 * repetitive create/edit, template create/edit and template delete. A user must already be
	 * logged in. Non repetitive create/edit is not touched here.
	 */
	public static void setFunAccessUser(){

		try{
			// Opens the Users admin page, then the first corporate user's entry, then Edit, each
			// waited for with the long timeout.
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			if(Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO))
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			if(Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)){
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}

			SAM_Companies_Users.navigateToEntitleUserPage();
			// From the entitle page, the set up functional access link opens the checkbox tree.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();

			// The wait for the Save button is used as the signal that the functional access page
			// has loaded.
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// The Low value group must show its expand sign. Clicking it reveals the credit and
			// debit sub-sections.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();

			// The credits sub-section, picked by iCredit, is expanded only when its expander is
			// visible.
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
			}

			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesDelete).check();

			// Save, and then Submit after a sleep, are each clicked only if visible, so a missing
			// button skips that step without error.
			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible())
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			Platform.sleep(Log.giAutomationNormalTO);
			if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible())
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();

		}catch(Exception e){
			Log.errorHandler("Error occured in setFunAccessUser", e);
		}

	}

	/**
	 * Creates a template with status New from hmILVTemplateInfo and hmILVRecipientInfo, searches
	 * for it by name, and creates and submits a payment from it. Both maps must be loaded before
	 * the call. If the name is not found or the select box never appears, sCreatedPaymentNumber is
	 * left unchanged.
	 */
	public static void createSearchAndVerifyILVTemplate(){
		try{

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus,hmILVTemplateInfo,hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);
			// The search result is accepted only if the template name appears within the short
			// timeout.
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO)){
				Log.logScriptInfo("Successfully found the template: " + hmILVTemplateInfo.get("TemplateName"));
				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					// Index 1 targets the first recipient line. Amount and reference come from the
					// RecipientAcctAmount and RecipientTransCrossRef columns of the template row.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(
							hmILVTemplateInfo.get("RecipientTransCrossRef"));
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					// The caller relies on this assignment to know whether a payment was created.
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				}
			}

		}catch(Exception e){
			// An exception here also leaves sCreatedPaymentNumber as it was, which case 4 treats
			// as a failure.
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
