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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class ILVUOB_CreditDebit_FuncEntitl_PytsTempsCreateViewEditDelete_IT1_ILVDebits{

	public static String sTESTDATA_ILV_PARAM_FILENAME = "SAMILVFuncValidations";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_COS_SHEETNAME = "updatecos";
	public static String sTESTDATA_CreateUser_SHEETNAME = "CustomFuncEntitlements";
	public static String sTESTDATA_ILVPymtInfo_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILVReceInfo_SHEETNAME = "ILVRecipient";
	public static String sTESTDATA_ILVTEMP_SHEETNAME = "ILVTemplate";

	public static int iCountFuncs, iCounter;

	public static boolean sVisible, sCreditVisible, sDebitVisible, sPymtStatus;

	public static ArrayList<String> sExpArr = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,
			SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit,
			SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView,
			SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));

	public static ArrayList<String> sActArr = new ArrayList<String>();

	Map<String, String> hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmILVPymtInfo, hmAddRecipient, hmTempInfo;
	String sCreatedPaymentNumber;
	String sTestCaseName;
	String sTab = "All";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Package dots become backslashes, so "uob.scripts.ob.X" maps to "uob\scripts\ob\X" under
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.");
		Browser.start();
		// Loads the properties for the UOB testing
		UOBSetup.loadUOBProperties();
	}

	/**
	 * //39029
	 * Purpose - To verify user with only Debits have the ability to view, create, update and delete templates
	 *
	 * Description -
	 * 1.As an admin of a feature enabled company,navigate to Manage USers of a user.On Functional Access page, select Create Templates, View Templates, Create/Edit Templates, Delete Templates entitlement for Debits
	 * 2.Login into OB, navigate to International Templates page and Create an ILV template. Verify template details
	 * 3.Navigate to view templates page and open previously created template, ensure that Delete button is visible and can be used to delete it successfully and Deleted template is not displayed in view template page.
	 *
	 *expected results-
	 *2.Verify that Successful Submit message appears and newly created template is present.
	 *3.Verify that user can view, create, edit and delete templates and changes are shown
	 *
	 * //39028
	 * Purpose - To verify user with only Credits have the ability to view, create, update and delete templates
	 *
	 * Description -
	 * 1.As an admin of a feature enabled company,navigate to Manage USers of a user.On Functional Access page, select Create Templates, View Templates, Create/Edit Templates, Delete Templates entitlement for Credits
	 * 2.Login into OB, navigate to International Templates page and Create an ILV template. Verify template details
	 * 3.Navigate to view templates page and open previously created template, ensure that Delete button is visible and can be used to delete it successfully and Deleted template is not displayed in view template page.
	 *
	 *expected results-
	 *2.Verify that Successful Submit message appears and newly created template is present.
	 *3.Verify that user can view, create, edit and delete templates and changes are shown
	 *
	 */

	@Test
	public void testSAMILVDebitFunctionalAccess(){
		String sAutoTempName = "AutoTemp";
		
		 try{
			 Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits - Validation1");

			 try{
				/**
				 *  Testing the Functionality when Debits checkbox is selected
				 */

				 hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				 hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
				 // This replaces the company ID from the sheet with the configured corporate ID,
				 // so the class-of-service row is applied to the company under test.
				 hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				 // Row 11 holds the Debits-only entitlement set. The Credits case below uses row
				 // 18 and class-of-service row 2.
				 hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 11);

				 hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME, 1);
				 // The random suffix makes the template name unique per run. The later search,
				 // link lookup and deletion check all locate the template by this name, so a fixed
				 // name could match a leftover from an earlier run.
				 hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
				 hmAddRecipient =  Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
				 // The recipient name is randomized for the same reason, so each run adds a
				 // distinct recipient.
				 hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genAlpha(1, 61));
				 // These are the expected visibilities of the Credits and Debits options on the
				 // Functional Access page. For this case only Debits should show.
				 sCreditVisible = false;
				 sDebitVisible = true;
				 
				 sTestCaseName = "GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits";
				 verifyTempCreateEditDeleteUOB(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmTempInfo, hmAddRecipient, sCreditVisible, sDebitVisible, sTestCaseName);


			 } catch (Exception e) {
					// The exception is logged and swallowed, so the Credits case still runs after
					// a Debits failure.
					Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits");
			 }

			 Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits - Validation1");

			 try{

				/**
				 *  Testing the Functionality when Credits checkbox is selected
				 */
				 hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				 hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
				 hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				 hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 18);

				 hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME, 1);
				 hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
				 hmAddRecipient =  Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
				 hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genAlpha(1, 61));
				 sCreditVisible = true;
				 sDebitVisible = false;

				 sTestCaseName = "GBS-39028_UOB_Functional_Entitlement_Credits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits";
				 verifyTempCreateEditDeleteUOB(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmTempInfo, hmAddRecipient, sCreditVisible, sDebitVisible, sTestCaseName);


			 } catch (Exception e) {
					Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits");

			 } finally {
					OBCommon.logoutApp();
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
					SAMCommon.logoutSAM();

			 }
		 }	 catch (Exception e) {
			Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess", e);}
	        }

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}


	/**
	 * Configures SAM for the company, sets the user's functional access, then creates, opens and
	 * deletes an ILV template. Every exception is logged here and not rethrown, so a caller's
	 * catch never sees a failure from this method.
	 */
	public static void verifyTempCreateEditDeleteUOB(Map<String, String> hmLowValParam,Map<String, String> hmCOSDetails, Map<String, String> hmUserEntFuncAccess, 
			Map<String, String> hmTempInfo,  Map<String, String> hmAddRecipient, boolean sCreditVisible, boolean sDebitVisible,	String sTestCaseName) 
	{
		
		try {
			
			// 1. Configure SAM Configuration and User setting as per the given test data
			ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
			
			// Login as a Admin user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			
			//  2.  Open Functional Access and verify Credits/Debits visibility
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			// The link is awaited before the click because the entitlement page loads after
			// navigation.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			// Waiting for Save confirms the Functional Access page has rendered before its
			// Credits/Debits visibility is read.
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
			ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(sCreditVisible, sDebitVisible);		
			
			// Set Functional Access
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess); 
			// Save Functional Access
			SAM_Companies_Users.saveEntitleUserSettings();

			// 3 .Login into OB, navigate to International Templates page and Create an ILV template. Verify template details.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			// A new test case starts here so that template creation results are reported apart
			// from the entitlement checks.
			Log.startTestCase(sTestCaseName+" - Validation2");

			// This overrides any activation date from the sheet with a value in MM/dd/yyyy format.
			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);

			// Verify Activated confirmation page
			International_ILV_Templates.verifySubmitBtnClick();
			Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");
			// The test looks for the generated name, so it passes only if this run's template is
			// listed.
			Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is displayed in the View");

            // 4.	Open previously created template, ensure that Delete button is visible and can be used to delete it successfully template is not displayed in view template page.
			Log.startTestCase(sTestCaseName+" -Validation3");

			International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
			// The sleep always adds the full long timeout, even after the link is already visible.
			Platform.sleep(Log.giAutomationLongTO);
			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
			Platform.sleep(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
			Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
			Log.altVerify(true, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is Visible - Payment can be deleted");

			// Deletion is attempted only when the button shows. Otherwise the failed check above
			// is the only record, and the removal check is skipped.
			if(International_ILV_Templates.btnDeleteTemplate().isVisible()){
			International_ILV_Templates.btnDeleteTemplate().click();
			International_ILV_Templates.btnDeleteTemplatePreview().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.btnDeleteTemplatePreview().click();				
			Log.altVerify(true, Browser.textExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO),"Successful message after template deletion");

			International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
			// The expected value is false, so this passes only when no link with the template name
			// remains after the search.
			Log.altVerify(false, Browser.linkExists(hmTempInfo.get("TemplateName"), Log.giAutomationLongTO),"Deleted template is removed from the view");}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in verifyTempCreateEditDeleteUOB", e);
		}

	}
}
