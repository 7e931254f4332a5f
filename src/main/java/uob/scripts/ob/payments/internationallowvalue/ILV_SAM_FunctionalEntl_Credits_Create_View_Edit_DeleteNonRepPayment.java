/*
 * Runs a JUnit browser test that limits a corporate user's Low Value entitlement to three Credits
 * subtypes and then uses that user to create, edit and delete a non-repetitive ILV payment. It
 * first applies feature parameters and company COS settings in their own SAM session. It then logs
 * in to SAM again, saves full account access, checks the subtype labels under Credits and Debits,
 * and keeps only Payments View, Payments Delete and non-repetitive Create/Edit under Credits. In
 * the banking app it creates the payment, resubmits it as the edit, and deletes it. The finally
 * block restores full entitlement.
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

public class ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment {

	public static String sTestName = "GBS-39028_SAM_Functional_Entitlement_Credits_Payments-View_Payments-Delete_Non RepetitivePayments-Create/Edit_IT1_ILVDebits";
	public static String sCreatedPaymentNumber;
	//Parameter
	public static Map<String, String> hmSetFeatueEnable;
	//Company
	public static Map<String,String> hmCOSDetails;
	
	// ILV Payment
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	final static private String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final static private String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	final static private String sTESTDATA_FILENAME = "ConfigurationCOS";
	final static private String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	/**
	 * Index passed to lnkExpandILVCreditsDebits: 1 opens the Credits link and 2 opens the Debits
	 * link.
	 */
	public static int iCredit = 1;
	public static int iDebit = 2;
	
	/**
	 * These are the seven subtype labels expected to show once Credits or Debits is expanded.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(new String[] {
			SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete }));


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV SAM_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement.";
		Log.gsScriptAuthor = "Sam Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlemente.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateEditDeleteILVNonRepPayment_CreditUserEntitlement() {
		Log.startTestCase(sTestName
				+ " to verify that user can create, view, edit and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement.");
		try {
			//Get ILV Payment test data
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					109);
			//Get ILV Recipient test data
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					28);
			// Creating a random string based on system time stamp for the recipient
			// name
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			
			// The default date value replaces the sheet's payment date before the payment is
			// built.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
			
			// This call does its own SAM login and logout, which is why a fresh login follows.
			setFeatureEnablementandCOSSettings();

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			// Account access is saved as full first. Functional access is then set up in a second
			// pass through the entitlement page.
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser,
					SAM_Companies_Users.sFullAccess);

			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();

			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);

			// Here the Low Value expand icon is expected to be visible (true), and the next line
			// clicks it open.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
					.waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");

			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();

			Platform.sleep(Log.giAutomationShortTO);

			// Verify the Payment types and the sub types for Credits and Debits.
			Log.startTestCase(sTestName
					+ " - Verify the payment types and sybtypes for debits and credits and check the subtypes under Credit.");
			// Each block expands Credits or Debits only if its link is visible and then checks
			// that all seven labels show. A hidden link skips its check without failing.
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
			// All Credits subtypes are cleared first, so after the three checks below only View,
			// Delete and non-repetitive Create/Edit stay selected. Repetitive payments and all
			// template rights stay off.
			Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPCredits);
			Platform.sleep(Log.giAutomationPause2TO);
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sPaymentsView).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sPaymentsDelete).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sNonRepPaymentsCreateEdit).check();

			SAM_Companies_Users.saveEntitleUserSettings();
			SAMCommon.logoutSAM();
			
			// Test Step 2.
			Log.startTestCase(sTestName + " - Logging into UOB and creating an ILV payment.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// The returned number is checked against the success message before it is used for
			// searching.
			sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);

			// Edit the ILV Payment
			Log.startTestCase(sTestName + " - Edit and verify the ILV Payment.");
			// Searches all payments for the created number and clicks it to open it.
			// previewAndSubmitPayment(true) then resubmits the payment, and this is the edit step.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);
			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
			// The number from the edit's success message replaces the stored one, so the delete
			// and the status check use it.
			sCreatedPaymentNumber= International_ILV_Payments.getPaymentNumberFromSuccessMsg();

			//Step3: delete the payment
			Log.startTestCase(sTestName + " - Delete and Verify the ILV Payment.");
			International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, "");

			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber,
					Payments_PaymentCenter.sDeletedStatus);

		} catch (Exception e) {
			Log.errorHandler("Error in verifying that user can create, view, edit and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement.", e);
		} finally {
			// Cleanup runs on success or failure. It logs out of the banking app, then logs in to
			// SAM to give the user full entitlement again.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Reads the low value parameters from row 22 and the COS update from row 19. It puts the
	 * corporate ID into the COS map under the company ID key, so updateCompanyCOSSettings acts on
	 * that company, and applies both changes in one SAM session. Exceptions are logged and
	 * swallowed, so the test goes on.
	 */
	public static void setFeatureEnablementandCOSSettings(){
		try {
			 hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			 hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_COS_SHEETNAME, 19);
			 
			 hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			 SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			 
			 SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			 SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			 
			 SAMCommon.logoutSAM();
		} catch(Exception e){
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
