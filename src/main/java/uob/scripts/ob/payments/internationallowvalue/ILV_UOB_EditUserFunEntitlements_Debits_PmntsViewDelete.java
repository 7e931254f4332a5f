/*
 * Runs a browser-driven JUnit test that checks the low value payment creation link stays hidden
 * when the first corporate user holds only one low value debit entitlement: first Payments View,
 * then Payments Delete. Each test case follows the same order: configureFeatureEnablementParams
 * prepares company, COS and feature settings through SAM, resetSetUpFunctionalAccess clears all
 * seven debit entitlements, and setFunctionalEntitlementCreditDebitPmnts checks one of them. A new
 * login then inspects the payments menu. The static maps and constants are shared state, filled by
 * Excel reads and read by the helpers, and a finally block gives the user full entitlement again.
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
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row number is given
	 * separately at each read in configureFeatureEnablementParams.
	 */
	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	private static final String sCONFIG_TESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";
	/**
	 * Static, so values read during the first test case stay in place for the second; each call of
	 * configureFeatureEnablementParams overwrites the maps it reads.
	 */
	public static Map<String, String> hmSearchComp, hmLowValParam, hmCOS, hmILVPaymentInfo, hmILVRecipientInfo;
	public static Map<String, String> hmChangeCOS,hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement;
	public static Map<String, String>  hmCOSDetails,hmCOSSettings;
	/**
	 * Indexes passed to SAMConfiguration.lnkExpandILVCreditsDebits to choose the credits or debits
	 * section; setFunctionalEntitlementCreditDebitPmnts compares only against iDebit, so any value
	 * other than 2 is handled as credit.
	 */
	public static int iCredit = 1;
	public static int iDebit = 2;
	public static String sAllAccessCOS="All Access COS";
	public static String sCreatedPaymentNumber;
	/**
	 * Labels of the seven entitlements that must all appear once a low value credits or debits
	 * section is expanded, checked with Browser.validateTextExists; resetSetUpFunctionalAccess
	 * unchecks these same seven one by one.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(
			SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete));
	
	/**
	 * Sets the Log metadata before Log.initialize and loads the properties before the browser
	 * starts, because the tests read corporate and SAM credentials from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional access to the user for Low Value payment type   ";
		Log.gsScriptAuthor = "Alex Example";
		// Builds the test area path from the class name with dots turned into backslashes, so
		// a.b.C is appended to the project path as a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete(){
		Log.startTestCase("TC.NO:1 - GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits");
		try {
			/** Verification Steps **/
			Log.startTestCase("Verification 1 : Set Feature Enablement Paramenters");
			configureFeatureEnablementParams();
			
			Log.startTestCase("Verification 2 : Verify if Low value link is not present when Payments - view  checked ");
			// A login comes before each helper because both helpers begin on the admin users page.
			// The third login is the session whose payments menu is inspected, after the reset and
			// the single grant have been submitted.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			resetSetUpFunctionalAccess(iDebit,SAM_Companies_Users.sIPDebits);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			setFunctionalEntitlementCreditDebitPmnts(iDebit,SAM_Companies_Users.sPaymentsView);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The Payments menu is hovered only when it is shown. If it is absent, the check below
			// still runs and passes as long as the create link is hidden.
			if (BasicAchPayment.lnkPayments().isVisible()) {
				BasicAchPayment.lnkPayments().hover();
			}
			// Expects true against the negated visibility, so the verification passes only when
			// the low value creation link is not visible.
			Log.altVerify(true, (!International_ILV_Payments.lnkCreateLowValuePayment().isVisible()),
					"Low value payments is not visible under create international payments section");
		} catch (Exception e) {
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits", e);
		}
		
		Log.startTestCase("TC.NO:2 - GBS-39029_UOB_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits");
		try {
			/** Verification Steps **/
			Log.startTestCase("Verification 1 : Set Feature Enablement Parameters");
			
			// Repeats the full configuration so that the second case does not depend on what the
			// first case left behind.
			configureFeatureEnablementParams();
			Log.startTestCase("Verification 2 : Set Functional entitilements ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			resetSetUpFunctionalAccess(iDebit,SAM_Companies_Users.sIPDebits);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			setFunctionalEntitlementCreditDebitPmnts(iDebit,SAM_Companies_Users.sPaymentsDelete);

			Log.startTestCase("Verification 3 : Verify if Low value link is not present when Payments - Delete  checked");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if (BasicAchPayment.lnkPayments().isVisible()) {
				BasicAchPayment.lnkPayments().hover();
			}
			Log.altVerify(true, (!International_ILV_Payments.lnkCreateLowValuePayment().isVisible()),
					"Low value payments is not visible under create international payments section");
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser,"Full", hmCmpyEditSetgs, hmCOSDefaultSetgs,
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits", e);
		}finally{
			// Runs whether or not the second case failed. It logs out of the corporate session and
			// grants the first user full entitlement through SAM, so the user is not left with the
			// single-entitlement setup.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}
	

	/*****************************************************************************************************
	* Description : This method is just to configure Feature Enalement Params from SAM Page
	* Input parameters: None
	* Return Value: None
	******************************************************************************************************/
	public static void configureFeatureEnablementParams(){
		// Reads four rows: row 4 of the company sheet, row 22 of the low value parameters, row 24
		// of the COS sheet and row 8 of the COS settings sheet. Any failure in these steps is
		// logged and the method returns normally, so the calling test keeps going.
		try {
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, 4);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			/** Update company COS settings **/
			hmCOSDetails=Excel.getXlsRowContentAsMap(sCONFIG_TESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 24);
			// Replaces the company ID from the sheet row with the configured corporate ID, so the
			// COS update targets the test company whatever value the row holds.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// The SAM login must come before the company, user and configuration updates below,
			// which all run in that session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
		    
		    hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_TESTDATA_FILENAME, sTESTDATA_COS_SETTINGSSHEET, 8);
		    SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
		    SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			
			// The low value parameters take effect only after
			// previewAndSubmit_FeatureEnablementParamChanges submits them. The COS change is then
			// delegated to a method of another script class, using the company row read above.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.changeCOS(hmChangeCOS);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}

	}
	
	
	/**
	 * iCDTypeVal chooses which section is expanded, while sCDType chooses the checkbox group that
	 * is unchecked. The test passes the matching pair iDebit and SAM_Companies_Users.sIPDebits.
	 */
	public static void resetSetUpFunctionalAccess(int iCDTypeVal , String sCDType){
		try {
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			// The user link is clicked only if it appears within the long timeout; otherwise the
			// method goes on from the current page.
			if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)) {
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {
				// Short pauses on both sides of the Edit click give the page time to settle before
				// and after it.
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// Records whether the low value expand icon appeared. The click that follows runs
			// either way, and if the element is missing the exception ends up in the catch below.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
					.waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// The section is expanded and the seven labels are checked only when the credits or
			// debits link is visible; the unchecking below runs in either case.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).isVisible()) {
				SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO,true);
			}
			
			// Pause for active element on page to be clickable
			Platform.sleep(Log.giAutomationShortTO);
			
			/*Uncheck all */
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sPaymentsView).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sPaymentsDelete).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sNonRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sTemplateView).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sTemplatesCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,sCDType, SAM_Companies_Users.sTemplatesDelete).uncheck();
			// Save and Submit are each clicked only if visible, with a normal pause between them
			// so the submit step can appear after saving.
			if (Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()) {
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			if (Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()) {
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			}
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred while unchecking the values for the selected payment type", e);
		}
	
	}
	
	
	/**********************************************************************************************************************
	 * Description : Grants the first corporate user the given low value functional access for credit or debit payments
	 * Input parameters:
	 * ---------------------
	 * @param iPmnt
	 * iCredit or iDebit
	 * @param sSubpmnt
	 * functional access to check
	 * Return Value: None
	 *********************************************************************************************************************/
	
	public static void setFunctionalEntitlementCreditDebitPmnts(int iPmnt, String sSubpmnt) {
		// Follows the same navigation as resetSetUpFunctionalAccess, but here the chosen credits
		// or debits link is clicked without first checking that it is visible.
		try {
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			if (Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)) {
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if (Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
					.waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// These two checks only log which sections are visible; they do not change the flow.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
			}
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
			}
			SAMConfiguration.lnkExpandILVCreditsDebits(iPmnt).click();
			Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO,true);

			// Example: iPmnt = 2 with SAM_Companies_Users.sPaymentsView checks Payments View in
			// the low value debits group, and any other iPmnt targets the credits group. If the
			// checkbox is not visible, nothing is checked but Save and Submit still run.
			if (iPmnt == iDebit) {
				if (Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPDebits, sSubpmnt).isVisible()) {
					Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPDebits, sSubpmnt).check();
				}
			} else {
				if (Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPCredits, sSubpmnt).isVisible()) {
					Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPCredits, sSubpmnt).check();
				}
			}

			if (Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()) {
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			if (Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()) {
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting entitlments for Debit payments", e);
		}

	}
	
	/**
	 * Log.terminate runs after each test method, even when the test has already recorded errors
	 * through Log.errorHandler.
	 */
	@After
	public void tearDown() throws Exception {
	Log.terminate();
	}
}
