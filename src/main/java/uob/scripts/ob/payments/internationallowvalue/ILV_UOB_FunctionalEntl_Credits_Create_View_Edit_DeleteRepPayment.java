/*
 * Runs one JUnit check that a corporate user holding only selected International Low Value Credits
 * subtypes can still create an ILV template, pay from it, view the payment and delete it.
 * Spreadsheet rows are loaded into shared static maps. setFeatureEnablementandCOSSettings applies
 * SAM feature parameters and company class of service first. The user's account and functional
 * entitlements are then narrowed in online banking before the payment flow runs as that user.
 * setUp must start logging and the browser before the test, the finally block resets the user to
 * full entitlement, and tearDown closes the log.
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

public class ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment {

	/**
	 * Prefix for every Log.startTestCase call, so each logged stage carries the same label.
	 */
	public static String sTestName = "GBS-39028_UOB_Functional_Entitlement_Credits_Payments - View_Payments - Delete_Repetitive Payments - Create/Edit_IT1_ILVDebits";
	/**
	 * Set from the success message after submit, then used to search for, open and delete that
	 * same payment; it stays unset if the template path fails.
	 */
	public static String sCreatedPaymentNumber;
	/**
	 * Record status passed to createILVTemplate; always "New" here.
	 */
	private static String sRecStatus = "New";
	/**
	 * Filled by setFeatureEnablementandCOSSettings from row 22 of the parameter sheet.
	 */
	public static Map<String, String> hmSetFeatueEnable;
	/**
	 * Row 19 of the COS sheet, with the company ID key overwritten by the configured corporate ID.
	 */
	public static Map<String, String> hmCOSDetails;
	/**
	 * Row 4 of the company sheet; it is only used at the end, after its COS key is replaced, to
	 * switch the company's class of service back.
	 */
	public static Map<String,String> hmChangeCOS;

	/**
	 * Template and recipient rows; the template name, activation date and recipient name are
	 * replaced with fresh values before use, so the later search by TemplateName targets this
	 * run's template.
	 */
	public static Map<String, String> hmILVTemplateInfo; 
	public static Map<String, String> hmILVRecipientInfo;

	/**
	 * Each file constant pairs with the sheet constants below it; row numbers are fixed inside the
	 * methods.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVTemplateUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "ILVTemplate";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVTempRecipient";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	/**
	 * Indexes passed to lnkExpandILVCreditsDebits: 1 opens the Credits section, 2 opens Debits.
	 */
	public static int iCredit = 1, iDebit = 2;

	/**
	 * Subtype labels expected under each expanded section. Six are ticked for Credits later;
	 * sNonRepPaymentsCreateEdit is only checked for presence.
	 */
	public static ArrayList<String> sFunctionalAccess = new  ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,
			SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit,
			SAM_Companies_Users.sRepPaymentsCreateEdit,SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete));
	
	@Before
	public void setUp() throws Exception {

		// Logging globals must be set before Log.initialize. For a class such as a.b.C,
		// gsScriptTestArea becomes the project path plus "a\b\C".
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "ILV UOB_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlement for Credits in UOB.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("ILV UOB_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlemente for Credits in UOB.");

		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateviewDeleteILVNonRepPayment_DebitUserEntitlementUOB() {

		Log.startTestCase(sTestName + " to verify that user can create, view and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement in UOB.");

		try {

			// Rows 94 and 28 are fixed; the recipient name gets a date-based random suffix.
			hmILVTemplateInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 94);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmILVTemplateInfo.put("TemplateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Zero days, months and years added, so the activation date is today.
			hmILVTemplateInfo.put("ActivationDate", DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, 4);
			
			// SAM configuration has to be in place before entitlements are edited. Failures are
			// caught inside the helper, so the test carries on regardless.
			setFeatureEnablementandCOSSettings();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			
			// Full account access is saved first; functional access is edited on a separate page
			// opened afterwards.
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, 
					SAM_Companies_Users.sFullAccess);
		    SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
		    SAMCompanyUsersApplib.btnSave().click();
		    
		    SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).
		    waitForVisibility(Log.giAutomationLongTO);
		    SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
		    SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
		    
		    Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).
			        waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
		    SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
     		// Gives the expanded Low Value tree time to render before the isVisible checks below.
     		Platform.sleep(Log.giAutomationShortTO);

     		// Each section is expanded and validated only if its link is visible; a hidden section
     		// raises no error.
     		if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) {
			Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
			SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
			Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
     		}
		
		    if(SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) {
     		Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
		    SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
			Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
		    }
			
		    // All Credits subtypes are cleared first, so afterwards the user holds exactly the six
		    // ticked below.
		    Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPCredits);
		    Platform.sleep(Log.giAutomationPause2TO);
		    
		    Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
		    		SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sPaymentsView).check();
		    Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
		    	 SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sPaymentsDelete).check();
		    Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
		    	SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
		    Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
		    		SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplateView).check();
		   
		    Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
		    	SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesCreateEdit).check();
		    Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
		       SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sTemplatesDelete).check();
		    
		    // The saved entitlement then applies to the new login below, made as the same user.
		    SAM_Companies_Users.saveEntitleUserSettings();
			OBCommon.logoutApp();
			
			Log.startTestCase(sTestName + " - Logging into UOB and creating an ILV payment.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo, hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			
			Log.startTestCase(sTestName + " - Create an ILV Payment from Template.");
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			
			Platform.sleep(Log.giAutomationShortTO);
			// If the template is not found, or its select checkbox never appears, errorHandler
			// runs and the payment, view, delete and COS restore steps are all skipped.
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO)) { 
				Log.logScriptInfo("Successfully found the template: " + hmILVTemplateInfo.get("TemplateName"));
			
				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
				
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					
					// Index 1 addresses the first recipient row of the payment form.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));
					
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
					
					Log.startTestCase(sTestName + " - View and verify the ILV Payment from Template.");
					// The table name is lowercased for this search but passed unchanged to
					// deleteILVPayment.
					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(),
							sCreatedPaymentNumber);
					Browser.click(sCreatedPaymentNumber);
					
					// The delete button becoming visible marks the payment detail page as loaded
					// before its text is checked.
					ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment), 
							"View " + International_ILV_Payments.sILVPayment + "is present.");
					
					Log.startTestCase(sTestName + " - Delete and Verify the ILV Payment.");
					// The page is refreshed before the delete call.
					OBCommon.browserRefresh();
					International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, 
							"");
					OBCommon.verifySuccessfulSubmit("Succesfully deleted payment:" +sCreatedPaymentNumber);
					
					// Restore the company's previous class of service
					hmChangeCOS.put("COS", ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.sOldCOSName);
					// The COS switch back happens only on the full success path; any exception or
					// else branch leaves the company on the class of service set earlier.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.changeCOS(hmChangeCOS);

				} else {
					Log.errorHandler("'Template Center' checkbox is not available on the screen");
				}
			} else {
				Log.errorHandler("Error in creating a template: Template not found on search");
			}
		} catch (Exception e) {
			// Any exception from the steps above lands here, so the finally block still runs.
			Log.errorHandler("Error in verifying that user can create, view, edit and Delete Repetitive ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement.", e);
		} finally {
			// This runs on every outcome, putting the user back on full entitlement in SAM.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Reads the parameter and COS rows, then logs into SAM, applies the low-value parameters,
	 * submits them, updates the company COS and logs out. An exception at any step is passed to
	 * errorHandler, and the rest is skipped.
	 */
	public static void setFeatureEnablementandCOSSettings() {
		try {
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			 hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 19);
			 hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			
			SAM_Configuration_FeatureEnablementParameters.
			previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}	
	}
	
	/**
	 * Runs after each test, once the finally block's SAM logout has finished.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
