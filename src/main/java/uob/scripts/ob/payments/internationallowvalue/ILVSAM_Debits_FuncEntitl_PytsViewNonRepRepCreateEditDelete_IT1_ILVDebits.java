/*
 * A JUnit test that changes SAM entitlement settings for the fourth corporate user and checks how
 * International Low Value debit payments then behave in online banking. The single test runs four
 * cases in a fixed order. Each case reloads spreadsheet rows and calls
 * testSAMILVDebitFunctionalAccessPymt to apply the low value parameters and COS settings and open
 * the user's functional access page. It then saves a different entitlement row and logs in as that
 * user to check menu visibility, payment creation or editing, and whether Delete is offered. Each
 * case has its own try/catch, so a failure is logged and the next case still runs, and the finally
 * block restores full entitlement afterwards.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits {

	/**
	 * Number of function rows found under the expanded Credits or Debits sub-group, used as the
	 * upper bound when reading their labels.
	 */
	public static int iCountFuncs;
	/**
	 * Loop index for reading function labels, kept as a static field, 1-based to match the indexed
	 * locator.
	 */
	public static int iCounter;
	public static boolean sCreditVisible;
	public static boolean sDebitVisible;
	/**
	 * Holds the latest isVisible result and is reused for both the Debit and Credit checkbox
	 * checks.
	 */
	public static boolean sVisible;
	/**
	 * Expected visibility of the Create Low Value Payment link; every case in the test sets it to
	 * false before calling verifyILVDebitPaymentUOB.
	 */
	public static boolean sPymtStatus;
	/**
	 * The seven function labels expected under Low Value Debits; the check uses containsAll, so
	 * order does not matter and extra displayed functions do not fail it.
	 */
	public static ArrayList<String> sExpArr = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, 
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit,SAM_Companies_Users.sTemplateView,SAM_Companies_Users.sTemplatesCreateEdit,SAM_Companies_Users.sTemplatesDelete));
	/**
	 * Labels actually read from the entitlement page; the shown code only ever adds to this list,
	 * so repeated calls in one run append further entries.
	 */
	public static ArrayList<String> sActArr = new ArrayList<String>();
	/**
	 * Sub-group label, "Credits" or "Debits", chosen from the credit flag and used to build the
	 * expand and function locators.
	 */
	public static String sCreditDebit = "";
	/**
	 * Payment number used to open the edit page: returned by createILVPayment in the
	 * non-repetitive case and read from the success message in the repetitive case.
	 */
	String sCreatedPaymentNumber;
	
	
	/**
	 * Log metadata must be set before Log.initialize; properties are loaded last so UOBSetup's
	 * corp ID, users and passwords are filled before the test reads them.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area path joins the project path with the class name turned into a folder path,
		// e.g. uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Runs View, Delete, Non Repetitive Create/Edit and Repetitive Create/Edit in that order
	 * against the same user, each with its own entitlement row from the CustomFuncEntitlements
	 * sheet.
	 */
	@Test
	public void testSAMILVDebitFunctionalAccess() {
		String sAutoTempName = "AutoTemp";
		String sType = "Low Value";
		// Passed with sType "Low Value" to setNumberOfApprovers in the repetitive case before the
		// user logs in.
		String sNumberOfApprovers = "1";
		String sTESTDATA_ILV_PARAM_FILENAME = "SAMILVFuncValidations";
		String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		String sTESTDATA_CreateUser_SHEETNAME = "CustomFuncEntitlements";
		String sTESTDATA_ILVPymtInfo_SHEETNAME = "LowValuePayment";
		String sTESTDATA_ILVReceInfo_SHEETNAME="ILVRecipient";
		String sTESTDATA_ILVTEMP_SHEETNAME="ILVTemplate";
		// The outer try only catches what escapes the per-case handlers; its finally runs in every
		// outcome to reset the user's entitlements.
		try {
			
//*************************** TC1 -GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits**************************
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits - Validation1");
			try {
			
			Map<String, String> hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 1);

			Map<String, String> hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
			// Overrides the company ID from the sheet with the configured corp ID so the COS
			// update targets the test company.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Row 4 holds the View entitlements; the later cases use rows 5, 6 and 7.
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 4);

			// Must run first: it leaves the browser on the functional access page, where the
			// expand buttons used next exist.
			testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
			// Debits are expected visible and Credits hidden, so the verification below expands
			// the Debits sub-group.
			boolean sCreditVisible=false;
			boolean sDebitVisible=true;
			verifyILVDebitFuncAccessUser(sCreditVisible, sDebitVisible);
			// Applied and saved on the same entitlement page opened above, before the user logs
			// into online banking.
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
			SAM_Companies_Users.saveEntitleUserSettings();
			
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits - Validation2");
			sPymtStatus=false;
			// Logs in as the fourth user and expects the Create Low Value Payment link to be
			// absent.
			verifyILVDebitPaymentUOB(sPymtStatus);
			}catch (Exception e) {
				// The exception is not passed on, so only this message is logged and the next case
				// starts.
				Log.errorHandler("Error occured in GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits");
			}
		
//*************************** End of TC1 -GBS-39029_SAM_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits**************************
			
			
//*************************** TC2 -GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits**************************
		
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits - Validation1");
			try {

			Map<String, String> hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 1);

			Map<String, String> hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 5);

			// Unlike the View case, the function list is not verified here; row 5 is saved
			// straight away.
			testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
			
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
			SAM_Companies_Users.saveEntitleUserSettings();
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits - Validation2");
			sPymtStatus=false;
			verifyILVDebitPaymentUOB(sPymtStatus);
			}catch(Exception e)
			{
				Log.errorHandler("Error occured in GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits");
			}
			
//*************************** End of TC2 -GBS-39029_SAM_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits**************************
			
//*************************** TC3 -GBS-39029_SAM_Functional_Entitlement_Debits_Non_Rep_Payments - Create/Edit_IT1_ILVDebits**************************
					
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation1");
			try{
			Map<String, String> hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 1);

			Map<String, String> hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Row 6 holds the Non Repetitive Create/Edit entitlements.
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 6);

			Map<String, String> hmILVPymtInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPymtInfo_SHEETNAME, 1);

			Map<String, String> hmRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);

			testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);

			SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
			SAM_Companies_Users.saveEntitleUserSettings();
			
			// Logs into online banking as the user whose entitlements were just saved.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation2");
			
			// Returns the new payment's number, which the edit step below needs.
			sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPymtInfo, hmRecipientInfo);

			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation3");

			Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
			// The first argument of altVerify is the expected value; here the edit page title must
			// appear within the long timeout.
			Log.altVerify(true, Browser.textExists(International_ILV_Payments.sEditILVPageTitle, Log.giAutomationLongTO),
					"Edit payment page is launched");
			// Expected false: Delete is expected to be hidden on the edit page under these
			// entitlements.
			Log.altVerify(false, ACH_Advance_Payments.btnDelete_EditDeletePayments()
					.isVisible(), "Delete button is visible");
			// Cancelling returns to the payment center; the wait's result is not checked, it only
			// lets the page settle.
			International_ILV_Payments.lnkCancelEditILV().click();
			Browser.textExists(International_ILV_Payments.sPymtCenter, Log.giAutomationLongTO);

			
			}catch(Exception e)
			{
				Log.errorHandler("Error occured in GBS-39029_SAM_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits");
			}
			
			
//*************************** End of TC3 -GBS-39029_SAM_Functional_Entitlement_Debits_Non_Rep_Payments - Create/Edit_IT1_ILVDebits**************************
		
//*************************** TC4 -GBS-39029_SAM_Functional_Entitlement_Debits_Rep_Payments - Create/Edit_IT1_ILVDebits**************************
			
		Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation1");
		try {
			Map<String, String> hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 1);

			Map<String, String> hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Row 7 holds the Repetitive Create/Edit entitlements.
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 7);

			Map<String, String> hmILVPymtInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPymtInfo_SHEETNAME, 1);

			Map<String, String> hmRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);

			// Appends a random alphabetic suffix to the recipient name from the sheet.
			hmRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,"AutoRecip"+Randomize.genAlpha(1,61));

			Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME, 1);

			// The template name is "AutoTemp" plus a random alphanumeric suffix; the same value is
			// later looked for on screen to confirm creation.
			hmTempInfo.put("TemplateName",sAutoTempName+Randomize.genAlphaNumeric(1,27));
			testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);

			SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
			SAM_Companies_Users.saveEntitleUserSettings();
			
			SAMCompany.setNumberOfApprovers(sType,sNumberOfApprovers);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation2");
			
			// Activation date is generated as a string in MM/dd/yyyy form.
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
			
			International_ILV_Templates.navigateToILVTemplate();
			// The recipient comes from the template row's "Recipient" column; the recipient map
			// supplies the remaining details.
			International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,hmRecipientInfo);

			International_ILV_Templates.verifySubmitBtnClick();

			// Both the "Successful Submit" text and the new template name must be visible after
			// submitting.
			Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");
			
			Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is displayed in the View");
			
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation3");
			
			// Two passes: after a short pause, Update Date is clicked if it becomes visible within
			// the long timeout and skipped otherwise.
			for ( int i=0; i < 2; i++)
			{
				Platform.sleep(Log.giAutomationPause1TO);
				
				if ( International_ILV_Templates.lnkUpdateDate().waitForVisibility(Log.giAutomationLongTO) )
				{
					International_ILV_Templates.lnkUpdateDate().click();
				}
			}
			
			// The template checkbox must be visible before a payment can be created from the
			// template.
			if ( International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
			{
				International_ILV_Templates.chkSelectTemplate().check();
				International_ILV_Templates.btnCreatePayment().click();
				International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo, true, false);
			}
			else 
			{
				// Reached only when the checkbox did not appear; the case then goes on to read a
				// payment number.
				Log.errorHandler("'Template Center' checkbox is not available on the screen");
			}
			
			Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits - Validation4");
			
			// The number is parsed from the success message shown after creating the payment from
			// the template.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
			Log.altVerify(true, Browser.textExists(International_ILV_Payments.sEditILVPageTitle, Log.giAutomationLongTO),
					"Edit payment page is launched");
			Log.altVerify(false, ACH_Advance_Payments.btnDelete_EditDeletePayments()
					.isVisible(), "Delete button is visible");
			International_ILV_Payments.lnkCancelEditILV().click();
			Browser.textExists(International_ILV_Payments.sPymtCenter, Log.giAutomationLongTO);
			
			}catch(Exception e)
			{
				Log.errorHandler("Error occured in GBS-39029_SAM_Functional_Entitlement_Debits_Repetitive Payments - Create/Edit_IT1_ILVDebits");
			}
		
		
//*************************** End of TC4 -GBS-39029_SAM_Functional_Entitlement_Debits_Rep_Payments - Create/Edit_IT1_ILVDebits**************************


		} catch (Exception e) {
			// Unlike the per-case handlers, this one passes the exception to errorHandler.
			Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess",
					e);
		} finally {
			// Logs out of online banking, then restores full entitlement to the fourth user
			// through SAM, so the next run starts with full access whichever case failed.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Closes the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	
	/**
	 * Applies the low value parameters and COS settings in SAM, then opens the
	 * functional access entitlement page of the fourth corporate user.
	 */

	public static void testSAMILVDebitFunctionalAccessPymt(
			Map<String, String> hmLowValParam,Map<String, String> hmCOSDetails) {
		// Steps run in order: SAM login, low value parameters, feature enablement submit, COS
		// update, exit and a fresh login, then company, user, entitlement page and functional
		// access link. It ends waiting for Save, and callers rely on the browser being left there.
		// Any exception is caught and logged, so callers continue even if the page was not
		// reached.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// Waits for the Exit link before clicking it; the following login starts a new SAM
			// session for the company search.
			SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationLongTO);
			SAMCommon.lnkSAMExit().click();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured in testSAMILVDebitFunctionalAccessViewPymt");
		}
	}
	

	/**
	 * Expects the browser on the functional access page. It expands International Payments, Low
	 * Value, checks the Debit and Credit checkboxes against the expected flags, then reads every
	 * function label in the chosen sub-group and compares them with sExpArr.
	 */
	public static void verifyILVDebitFuncAccessUser(boolean sCreditVisible,boolean sDebitVisible) {

		SAMCompanyUsersApplib.btnExpandEntlGroup(SAM_Companies_Users.sInternationalPayments, SAM_Companies_Users.sIPLowvalue).click();
		// Waiting for the collapse button confirms the Low Value group has opened before its
		// checkboxes are read.
		SAMCompanyUsersApplib.btnCollapseEntlGroup(SAM_Companies_Users.sInternationalPayments, SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO);
		sVisible = SAMCompanyUsersApplib.chkFuncParamsEntlSubSubCategory(
				SAM_Companies_Users.sInternationalPayments,
				SAM_Companies_Users.sIPLowvalue,
				SAM_Companies_Users.sIPDebits).isVisible();
		Log.altVerify(sDebitVisible, sVisible,
						"Debit Check box is visible under International Payments-Low Value");

		sVisible = SAMCompanyUsersApplib
				.chkFuncParamsEntlSubSubCategory(
						SAM_Companies_Users.sInternationalPayments,
						SAM_Companies_Users.sIPLowvalue,
						SAM_Companies_Users.sIPCredits).isVisible();
		Log.altVerify(sCreditVisible, sVisible,
				"Credit Check box is visible under International Payments-Low Value");

		// Called with false and true, this picks "Debits", so the Debits sub-group is expanded and
		// read.
		if (sCreditVisible)
			sCreditDebit = "Credits";
		else
			sCreditDebit = "Debits";

		SAMCompanyUsersApplib.btnExpandEntlSubGroup(SAM_Companies_Users.sInternationalPayments, SAM_Companies_Users.sIPLowvalue, sCreditDebit).click();
		// countXpaths gives the number of function rows; each is then read by its 1-based index,
		// trimmed and added to sActArr.
		iCountFuncs = SAMCompanyUsersApplib.stFuncParamSubFuncAccess(
				SAM_Companies_Users.sInternationalPayments,
				SAM_Companies_Users.sIPLowvalue, sCreditDebit).countXpaths();
		
		for (iCounter = 1; iCounter <= iCountFuncs; iCounter++) {
			sActArr.add(SAMCompanyUsersApplib.stFuncParamSubFuncAccess(
					SAM_Companies_Users.sInternationalPayments,
					SAM_Companies_Users.sIPLowvalue, sCreditDebit, iCounter)
					.getText().trim());
		}
		
		
		Log.logScriptInfo("Functions displayed under "
				+ SAM_Companies_Users.sInternationalPayments + " -> "
				+ SAM_Companies_Users.sIPLowvalue + "->" + sCreditDebit
				+ "are:" + sActArr);
		
		// Passes when every expected label is present, e.g. all seven plus one extra; a single
		// missing label logs an error showing both lists.
		if (sActArr.containsAll(sExpArr))
			Log.logScriptInfo("Expected ILV " + sCreditDebit
							+ " functions are displayed i.e. " + sExpArr);
		else
			Log.errorHandler("Expected ILV " + sCreditDebit
							+ " functions are not displayed i.e. " + sExpArr
							+ ". Actual template functions displayed are: "
							+ sActArr);

	}
	
	/**
	 * Logs in as the fourth user, opens the Payments menu by hover then click, and compares the
	 * Create Low Value Payment link's visibility with sPymtStatus. Only when the link is expected
	 * does it open the page, accept the disclaimer and check that the payment account list is
	 * shown.
	 */
	public static void verifyILVDebitPaymentUOB(boolean sPymtStatus) {
		
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,
				UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

		// Waits on one library's Payments link, then hovers and clicks another library's Payments
		// link.
		UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		BasicAchPayment.lnkPayments().mouseOver();
		BasicAchPayment.lnkPayments().click();
		// The wait's result is ignored; when the link is expected hidden, this wait runs to its
		// timeout before the check.
		International_ILV_Payments.lnkCreateLowValuePayment()
				.waitForVisibility(Log.giAutomationPause2TO);
		Log.altVerify(sPymtStatus, International_ILV_Payments.lnkCreateLowValuePayment().isVisible(),
				"ILV menu is Visible under Payment Center menu");
		
		if (sPymtStatus)
		{
			International_ILV_Payments.lnkCreateLowValuePayment().click();
			// The disclaimer must be accepted before the payment account list appears.
			OBCommon.acceptDisclaimer();

			International_ILV_Payments.lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,
					International_ILV_Payments.lstPaymentAccount().isVisible(),
					"Create ILV payment page is displayed");
		}
	}
	
	
	
}
