/*
 * Runs a browser test that changes one corporate user's entitlement and then checks what that user
 * can do with international low-value (ILV) payments. It first sets ILV feature parameters and
 * company class-of-service settings through the SAM console. Then, signed in as the first
 * corporate user, it gives full account access and ticks only view, delete and non-repetitive
 * create/edit under Low Value > Debits. After logging in again, it creates an ILV payment, opens
 * and resubmits it, deletes it and checks the deleted status. Spreadsheet rows are loaded into
 * static maps and passed to the helpers, and a finally block always restores full entitlement
 * through SAM.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment {
	/**
	 * Used as the prefix of the scenario description and of every sub-case label passed to
	 * Log.startTestCase.
	 */
	public static String sTestName = "GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_Payments - Delete_Non Repetitive Payments - Create/Edit_IT1_ILVDebits";
	/**
	 * Starts as the number returned on creation and is then replaced by the number read from the
	 * edit's success message, so the delete step targets the number produced by the edit.
	 */
	public static String sCreatedPaymentNumber;
	/**
	 * Each map holds one spreadsheet row; the payment and recipient maps are changed in the test
	 * before use, and the other two are filled inside setFeatureEnablementandCOSSettings.
	 */
	public static Map<String,String> hmSetFeatueEnable, hmCOSDetails, hmILVPaymentInfo, hmILVRecipientInfo;
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	/**
	 * Index passed to SAMConfiguration.lnkExpandILVCreditsDebits to pick the credits expander (1)
	 * or the debits expander (2).
	 */
	public static int iCredit = 1, iDebit = 2;
	/**
	 * Every label that must appear once a credits or debits node is expanded; the list also
	 * includes repetitive and template entries that the test never ticks.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(
			SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit,
			SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView,
			SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement in UOB.";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the class name into a path by replacing dots with backslashes, so uob.scripts.ob
		// becomes uob\scripts\ob under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// The script name, description, author and test area are all assigned before
		// Log.initialize and the banner are called.
		Log.initialize();
		Log.logBanner("ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement in UOB.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateEditDeleteILVNonRepPayment_DebitUserEntitlementUOB() {
		String SCENARIO_DESCRIPTION = sTestName + " to verify that user can create, view, edit and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.";
		Log.startTestCase(SCENARIO_DESCRIPTION);
		
		try {
			//Read data
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			// A date-based random suffix gives each run a new recipient name, for example "Rname"
			// followed by the generated value.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());			
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
			//Feature Enablement and COS Settings 
			setFeatureEnablementandCOSSettings();
			
			//Set Low Value>>Debits subtypes in User Functional Entitlement Settings
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Opens the edit page of the same user who just logged in, so that user changes their
			// own entitlement.
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			//Access Entitlement
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			// Account access is set to full and saved before the functional access link is used;
			// the wait on that link confirms the save finished.
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, SAM_Companies_Users.sFullAccess);
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			//Functional Entitlement
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// Logs whether the Low Value expand icon appeared within the long timeout; the test
			// then clicks the icon either way.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			//Expand the Low Value section
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// Short pause so the credits and debits rows can render after expanding.
			Platform.sleep(Log.giAutomationShortTO);
			
			//Verify payment type and sub type
			Log.startTestCase(sTestName+" - Verify the payment types and sybtypes for debits and credits and check the subtypes under debits.");			
			// Each expand-and-check runs only if its expander is visible; if neither is visible,
			// no label list is checked.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			// Clears every debit subtype first, so after the three ticks below the debits
			// entitlement is exactly view, delete and non-repetitive create/edit; credit subtypes
			// are not touched.
			Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPDebits);
			Platform.sleep(Log.giAutomationPause2TO);
			
			//Select Low Value>>Debits functional enabelemnt
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
										SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sPaymentsView).check();	
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
										SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sPaymentsDelete).check();	
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
										SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sNonRepPaymentsCreateEdit).check();	
			// Saves, then logs out, so the next login works under the reduced entitlement.
			SAM_Companies_Users.saveEntitleUserSettings();			
			OBCommon.logoutApp();
			
			//Verify that user can create, view, edit and Delete non-repetitive ILV payments  
			Log.startTestCase(sTestName+" - Logging into UOB and creating an ILV payment.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo,hmILVRecipientInfo);	
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);     

			//Edit ILV payment
			Log.startTestCase(sTestName+" - Edit and verify the ILV Payment.");
			// Searches the "all" table, lower-cased, for the new payment number so its link can be
			// clicked to open the payment.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);
			// Resubmitting the opened payment and checking for a successful submit is the whole
			// edit step; no fields are changed here.
			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			
			//Delete ILV payment
			Log.startTestCase(sTestName+" - Delete and Verify the ILV Payment.");
			// Deletes from the "all" table using the number taken after the edit.
			International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, "");   
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sDeletedStatus);


		} catch (Exception e) {
			// The exception is passed to Log.errorHandler and not rethrown, so the cleanup in
			// finally still runs.
			Log.errorHandler("Error in verifying that user can create, view, edit and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.", e);
		} finally {
			// Logs out of online banking, then signs into SAM to give the user full entitlement
			// again, so the restricted debits-only access does not persist.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}

	/**
	 * @Desc 	   Setting configuration cos and feature enablement settings
	 * @Pre-Reqs   NIL
	 * @Params     NIL
	 * @Return     NIL
	 */
	public static void setFeatureEnablementandCOSSettings() {

		//Initialize
		try {	
			// Loads one row each of ILV parameters and class-of-service data, then overwrites the
			// company ID with the configured corporate ID so the update targets that company.
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,22);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_COS_SHEETNAME,19);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			//Login into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//Set Feature Enablement Param Setting		        
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			// Feature parameter changes are previewed and submitted before the class-of-service
			// update, all in the same SAM session.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();    

			//Update COS Settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			//Log out of SAM
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			// Failures are only logged, so the test carries on to the entitlement steps even if
			// configuration failed.
			Log.errorHandler("Error in setting feature enablement.", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, which happens after the test's finally cleanup.
		Log.terminate();
	}//tearDown
}
