/*
 * Runs a JUnit check that narrowing a corporate user's low-value debit entitlements in SAM to
 * view, delete and non-repetitive create/edit still lets that user create, edit and delete an ILV
 * payment in OB. setUp prepares the log, the browser and the UOBSetup properties. The test then
 * loads payment and recipient rows from Excel and applies feature and COS settings through
 * setFeatureEnablementandCOSSettings. It changes the entitlements in SAM and runs the payment
 * steps in OB. The static maps and sCreatedPaymentNumber carry data between these steps, and the
 * finally block always restores full entitlement.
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

public class ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment {

	
	/**
	 * Prefix for every Log.startTestCase step name, so each logged step can be traced back to this
	 * test.
	 */
	public static String sTestName = "GBS-39029_UOB_Functional_Entitlement_Debits_Payments-View_Payments-Delete_NonRepetitivePayments-Create/Edit_IT1_ILVDebits";
	
	// Data Table Input
	public static String sCreatedPaymentNumber;
	/**
	 * Filled from a fixed row of the ILV parameter sheet, then passed to
	 * SAMConfiguration.configureLowValueParam.
	 */
	public static Map<String, String> hmSetFeatueEnable;
	/**
	 * Filled from a fixed row of the COS sheet; its company ID entry is overwritten with
	 * UOBSetup.gsUOBCorpId before use.
	 */
	public static Map<String, String> hmCOSDetails;
	/**
	 * Payment row loaded at test start; its payment date is replaced with the default value before
	 * the payment is created.
	 */
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;

	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap together with a fixed row
	 * index.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_ILV_PARAM_FILENAME="FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME="ILVParameters";
	
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	// Credit and Debit row indexes
	public static int iCredit = 1, iDebit = 2;
	// Functional Access List
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList( SAM_Companies_Users.sPaymentsView,
											SAM_Companies_Users.sPaymentsDelete,
											SAM_Companies_Users.sNonRepPaymentsCreateEdit,
											SAM_Companies_Users.sRepPaymentsCreateEdit,
											SAM_Companies_Users.sTemplateView,
											SAM_Companies_Users.sTemplatesCreateEdit,
											SAM_Companies_Users.sTemplatesDelete)) ;
	
		

	/**
	 * The Log script fields must be set before Log.initialize. UOBSetup properties are loaded here
	 * because the test reads its SAM and OB credentials and user IDs from UOBSetup fields.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "ILV SAM_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement.";
		Log.gsScriptAuthor = "Jordan Lee";
		// Turns the dotted class name into a backslash path, so uob.scripts.X becomes
		// uob\scripts\X appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlemente.");
		Browser.start();
		
		UOBSetup.loadUOBProperties();
		}

	@Test
	public void testCreateEditDeleteILVNonRepPayment_DebitUserEntitlement(){
		Log.startTestCase(sTestName+" to verify that user can create, view, edit and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.");
		
		// Any exception in the steps goes to Log.errorHandler; the finally block runs the
		// entitlement cleanup whether or not a step failed.
		try {
			// Load ILV Payment from Excel in test data Map
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			// Load ILV Recipient from Excel in test data Map
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			
			// Unique Recipient Name based on a random value
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"
					+ Randomize.genDateBasedRandVal());
			
			// Default payment date value
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

			// Calling method to set feature enablement and COS settings
			setFeatureEnablementandCOSSettings();
			
			// Opens the entitlement pages for the same corporate user who later logs into OB.
			Log.startTestCase(sTestName+" - Logging into SAM and searching for user");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			// Waits for the account access link so the entitlement page has loaded before account
			// access is set.
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, SAM_Companies_Users.sFullAccess);
			
			// Account access is saved before switching to functional access, so the full account
			// access is kept when the page changes.
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			// Expands the low-value node so the Credits and Debits sub-links exist; the short
			// sleep gives the tree time to render.
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Expanding the Credits and Debits subtypes and validating all the functional access
			Log.startTestCase(sTestName+" - Verify the payment types and sybtypes for debits and credits and check the subtypes under debits.");

			// Credits
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()){
				// Each branch runs only when its expand link is visible. Both branches check all
				// seven labels in sFunctionalAccess, so Credits and Debits must each list the same
				// subtypes.
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			// Debits
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			// Clears every debit subtype first, so after the three checks below the repetitive
			// create/edit and template entitlements stay unchecked.
			Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPDebits);
			Platform.sleep(Log.giAutomationPause2TO);
			// Setting Entitlement for View debits, Delete debits and Create/Edit Non Rep Debits
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sPaymentsView).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sPaymentsDelete).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sNonRepPaymentsCreateEdit).check();
			
			// Submitting the Save and Submission confirmation
			SAM_Companies_Users.saveEntitleUserSettings();

			//Logout from SAM and Login to OB
			SAMCommon.logoutSAM();

			Log.startTestCase(sTestName+" - Logging into UOB and creating an ILV payment.");
			// Logs in as the user whose debit entitlements were just narrowed, so the payment
			// steps run under those limits.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// Calling the method to create the International ILV payment
			sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo,
					hmILVRecipientInfo);

			// Calling the Method to verify successful payment creation
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);

			// The edit step finds the payment by advanced search in the All table, opens it by
			// clicking its number and resubmits it.
			Log.startTestCase(sTestName+" - Edit and verify the ILV Payment.");
			// Calling advanced search for the created payment in Payment Centre >>Payments
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(),
					sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);
			// Review and submit
			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
			// Reads the payment number again from the success message; the delete and status check
			// below use this value, not the number from creation.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

			Log.startTestCase(sTestName+" - Delete and Verify the ILV Payment.");
			// Deleting the created payment
			International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, "");
			// Checks that the payment shows the deleted status, which confirms that the delete
			// entitlement worked.
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sDeletedStatus);

		} catch (Exception e) {
			// Logs the failure with the exception instead of rethrowing it, so the finally cleanup
			// still runs.
			Log.errorHandler("Error in verifying that user can create, view, edit and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.",e);
		} finally {
			// Logs out of OB, then restores full entitlement in SAM so the user is not left with
			// only the narrowed debit subtypes.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}
	/**
	 * Set feature Enablement and COS settings in SAM
	 */
	public static void setFeatureEnablementandCOSSettings() {
		// Failures here are logged and swallowed, so the test goes on to the SAM entitlement steps
		// even if configuration did not complete.
		try{
			// Load ILV feature enablement parameter data from Excel
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Load configCOS data from Excel
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_COS_SHEETNAME, 19);
			// Setting the Company ID in test data Map
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Logging into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
			// Configuring parameter and COS levels in SAM
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			// The feature parameter changes are previewed and submitted before the company COS
			// update, in the same SAM session.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Logging out from SAM
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.",e);
		}
	}

	/**
	 * Closes the log opened in setUp after each test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
