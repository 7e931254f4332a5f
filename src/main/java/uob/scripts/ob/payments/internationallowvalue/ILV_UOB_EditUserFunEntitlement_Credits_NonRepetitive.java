/*
 * Drives a browser through one JUnit scenario for low value credits. It loads payment and
 * recipient rows from spreadsheets, prepares feature and COS settings, and resets the first
 * corporate user's functional access through helpers in sibling scripts. It then grants only
 * non-repetitive create/edit and confirms the create low value link appears and that a payment can
 * be created, found, previewed and submitted. Static fields hold sheet names, the data maps and
 * the last payment number, and the two public static helpers share them. The finally block returns
 * the user to full entitlement whether or not the steps passed.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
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
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive {
	//Test Data Path for company search
	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	
	//Test Data Path for feature enablement params
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	//Test Data Path for Payment sheet
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Payment and recipient sheets share one workbook; the test reads row 109 of the payment sheet
	 * and row 28 of the recipient sheet.
	 */
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	//test data to test the template
	public static String sTESTDATA_ILV_FILENAME_TEMPLATE = "ILVTemplateUOB";
	/**
	 * Template sheets; createSearchAndVerifyILVTemplate reads TemplateName, RecipientAcctAmount
	 * and RecipientTransCrossRef from hmILVTemplateInfo, so a row with those columns must be
	 * loaded into it first.
	 */
	public static String sTESTDATA_ILV_SHEETNAME_TEMPLATE = "ILVTemplate";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE = "ILVTempRecipient";

	//Test Data Path for COS sheet
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	//Variables for storing data into map.
	public static Map<String, String> hmSearchComp, hmLowValParam, hmCOS, hmILVPaymentInfo, hmILVRecipientInfo, hmILVTemplateInfo,hmSetFeatueEnable, hmCOSDetails, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement;
	public static String sAllAccessCOS = "All Access COS";
	/**
	 * Holds the latest payment number: first the one returned by creation, then the one parsed
	 * from the submit success message; the template helper also overwrites it.
	 */
	public static String sCreatedPaymentNumber;
	/**
	 * Names of seven payment and template entitlements: view, delete, non-repetitive and
	 * repetitive create/edit, template view, template create/edit and template delete.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));
	/**
	 * Status passed to createILVTemplate for the new template.
	 */
	private static String sRecStatus = "New";
	/**
	 * Index passed to the credits/debits expand link and the shared entitlement helpers: 1 selects
	 * the credits branch, 2 the debits branch.
	 */
	public static int iCredit = 1, iDebit = 2;

	@Before
	public void setUp() throws Exception {
		// The Log globals must be set before Log.initialize. The test area is the project path
		// plus the class name with dots turned into backslashes, so uob.scripts.ob... becomes
		// uob\scripts\ob\...
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional Access to the Users ";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Credit Payments");
		Log.initialize();
		// Properties load before the browser starts because every login below reads its corporate
		// id, user and password from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**----------------------------------------------------------------------------------------------------------------------
	Script Name:ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive
	GBS ID - 39028 UOB_(ILV)_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit 
	Description:This script will verify setting non repetitive, payments entitlement for international low value credits feature. 
	----------------------------------------------------------------------------------------------------------------------*/
	@Test
	public void ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive() {
		Log.startTestCase("TC.NO:3 - GBS-39028_UOB_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits");
		try {
			// Both maps come from fixed rows, so the sheet must keep those rows in place. The
			// recipient name then gets a date-based random suffix so repeated runs do not clash on
			// a name, and the payment date is replaced with the library default.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap( sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap( sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

			Log.startTestCase("Set Feature enablement Params");
			// Order matters: feature and COS settings first, then a login so credits functional
			// access can be reset to a known state, then only non-repetitive create/edit is
			// granted.
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			
			Log.startTestCase("Set Functional access to the user");
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.setFunctionalEntitlementCreditDebitPmnts(iCredit,SAM_Companies_Users.sNonRepPaymentsCreateEdit);

			Log.startTestCase("Verify Low Value Link");
			// A fresh login comes before the menu check. Payments is clicked only if it appears
			// within the normal timeout, and the fixed sleep gives the menu time to render before
			// the one-shot isVisible check. That check must be true here because create/edit was
			// granted.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if(BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationNormalTO))
				BasicAchPayment.lnkPayments().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerify(true, International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), "Low value payments visible under create international payments section");
			
			Log.startTestCase("Create a Non-Repetitive payment");
			// The number returned by creation is searched in the all table and clicked by its text
			// to reopen the payment; after preview and submit, the variable is replaced by the
			// number read from the success message.
			sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);
			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg(); 
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so the finally block still runs.
			Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits", e);
		}finally {
			// Always restores full entitlement for the first corporate user through SAM so later
			// scripts do not inherit the narrowed access.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	//Method to set functional access to user for payments
	public static void setFunAccessUser(){	
		try {
			// Opens the first corporate user from the admin users list and enters edit mode; each
			// click is guarded by a wait, and the short sleep before Edit gives the page time to
			// settle.
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			if(Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO))
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			if(Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)){
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			// The results of the waits for the functional access link and the Save button are
			// ignored, so the clicks proceed even after a timeout.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// The expand sign is verified but clicked whatever the outcome; the credits node is
			// expanded only when it is already showing, using iCredit as its index.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();		 
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();//expand credits
			}
			// Grants repetitive create/edit, template create/edit and template delete under low
			// value credits; non-repetitive create/edit is not checked here.
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesCreateEdit).check();	
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesDelete).check();
			// Save and submit are clicked only if visible, with a normal-timeout pause between
			// them; any exception is logged and swallowed, so callers get no signal.
			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible())
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			Platform.sleep(Log.giAutomationNormalTO);
			if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible())
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in setFunAccessUser",e);
		}
	}

	//Method to create and  search a template
	public static void createSearchAndVerifyILVTemplate(){
		try {
			// Precondition: hmILVTemplateInfo and hmILVRecipientInfo must already hold template
			// and recipient rows, because the template name, amount and reference are read from
			// the template map.
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus,hmILVTemplateInfo, hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);
			// If the template name never appears after the search, the method ends without
			// creating a payment or logging a failure.
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO)){
				Log.logScriptInfo("Successfully found the template: " +hmILVTemplateInfo.get("TemplateName"));
				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					// Amount and reference go into the first recipient row only, before the
					// payment made from the template is previewed and submitted.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					// Overwrites the shared sCreatedPaymentNumber with the number from the success
					// message.
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes logging after each test, pairing with Log.initialize in setUp.
		Log.terminate();
	}
}
