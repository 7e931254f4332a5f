/*
 * Runs one JUnit test that checks how functional entitlements limit International Low Value debit
 * payments and templates for the fourth corporate user. It runs three scenarios in turn: template
 * view, template delete, then template create/edit. Each scenario reads spreadsheet rows,
 * reapplies class-of-service settings through a helper on a sibling script, logs in, and sets and
 * saves the user's functional access from one row. It then checks payment or template behaviour in
 * the online banking pages. Static flags on the sibling class are set before its verify calls, and
 * a finally block restores full entitlements through SAM.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class ILVUOB_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits {

	/**
	 * Workbook name passed as the first argument to every Excel read below; the other names pick
	 * sheets inside it, and the test picks rows by index.
	 */
	public static String sTESTDATA_ILV_PARAM_FILENAME =  "SAMILVFuncValidations";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_COS_SHEETNAME = "updatecos";
	public static String sTESTDATA_CreateUser_SHEETNAME = "CustomFuncEntitlements";
	public static String sTESTDATA_ILVPymtInfo_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILVReceInfo_SHEETNAME = "ILVRecipient";
	public static String sTESTDATA_ILVTEMP_SHEETNAME = "ILVTemplate";
	public static int iCountFuncs, iCounter;
	/**
	 * Only sPymtStatus is used here; it is set to false before each verifyILVDebitPaymentUOB call
	 * and passed in as that call's argument.
	 */
	public static boolean sVisible, sPymtStatus;
	public static ArrayList<String> sExpArr = new ArrayList<String> (Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit, 
			SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit, 
			SAM_Companies_Users.sTemplatesDelete));
	public static ArrayList<String> sActArr = new ArrayList<String> ();
	/**
	 * Each scenario reloads these maps from the workbook before using them, so edits such as the
	 * company id put are rebuilt rather than carried over. hmTempInfo and hmAddRecipient are
	 * loaded only in the create/edit scenario.
	 */
	Map<String, String> hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmILVPymtInfo, hmAddRecipient, hmTempInfo;
	String sCreatedPaymentNumber ;
	String sTab = "All";

	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name. It is set before Log.initialize and
		// is also used to build the test area path below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes under the project path, so uob.scripts.ob.payments.X becomes
		// uob\scripts\ob\payments\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.");
		Browser.start();
		// Properties are loaded here, before the test reads the corp id, user, password and SAM
		// login fields from UOBSetup.
		UOBSetup.loadUOBProperties();			
	}

	@Test
	public void testSAMILVDebitFunctionalAccess() {
		// Prefix for the template name; a random suffix is added later so each run creates a
		// distinct template.
		String sAutoTempName = "AutoTemp";
		try {
			/* These methods consists of testcases, that are part of this class.*/
			
			//GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_IT1_ILVDebits
			Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_IT1_ILVDebits - Validation1");
			// Each scenario has its own try/catch, so a failure is logged and the next scenario
			// still runs.
			try{
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,1);
				hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_COS_SHEETNAME,1);
				// The sheet's company id is replaced with the configured corp id, so the
				// class-of-service update targets the company this run logs into.
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				// Row 8 of the entitlement sheet holds the view scenario's functional access; the
				// delete and create/edit scenarios use rows 9 and 10.
				hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 8);
				
				/*update the old COS values and retrieve the entitled functional Accesses with the updated COS values.*/
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);

				/*Set the user's functional Access from the excel row values*/
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
				SAM_Companies_Users.navigateToEntitleUserPage();
				// The test waits for the link before clicking it, and then waits for Save, so the
				// functional access page has loaded before it is verified and changed.
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible = true;
				// The check runs before the row's settings are applied, so it sees the access
				// produced by the class-of-service update alone. Credit is passed as false and
				// debit as true.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible, ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible);
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				// The row's settings are written to the user only when this save completes.
				SAM_Companies_Users.saveEntitleUserSettings();

				Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_IT1_ILVDebits - Validation2");
				sPymtStatus = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
			
			}catch(Exception e){
				// Only a message is logged here, unlike the outer handler, which also passes the
				// exception.
				Log.errorHandler("Error occured in - GBS-39029_UOB_Functional_Entitlement_Debits_Templates - View_IT1_ILVDebits");
			}

			Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Delete_IT1_ILVDebits - Validation1");
			try{
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,1);
				hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_COS_SHEETNAME,1);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				// This is the same flow as the view scenario; only the entitlement row (9)
				// differs.
				hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 9);
				
				/*update the old COS values and retrieve the entitled functional Accesses with the updated COS values.*/
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);

				/*Set the user's functional Access from the excel row values*/
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
				SAM_Companies_Users.navigateToEntitleUserPage();
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible = true;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible, ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible);
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();

				Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Delete_IT1_ILVDebits - Validation2");
				sPymtStatus = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
			
			}catch(Exception e){
				Log.errorHandler("Error occured in - GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Delete_IT1_ILVDebits");
			}

			Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Create/Edit_IT1_ILVDebits - Validation1");
			try{
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,1);
				hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_COS_SHEETNAME,1);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				// Row 10 drives create/edit. Unlike the other two scenarios, this one sets no
				// credit/debit flags and runs no access-page check before saving.
				hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_CreateUser_SHEETNAME,10);
				hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVTEMP_SHEETNAME,1);
				// The random suffix keeps the template name unique per run, so the later text
				// check and search match only the template created here.
				hmTempInfo.put("TemplateName",sAutoTempName+Randomize.genAlphaNumeric(1,27));
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVReceInfo_SHEETNAME,1);	
				// The recipient name is also randomised, so the new recipient does not collide
				// with ones left by earlier runs.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData,"AutoRecip"+Randomize.genAlpha(1, 61));	 
				//update the old COS values and retrieve the entitled functional Accesses with the updated COS values.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);

				//Set the user's functional Access from the excel row values
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
				SAM_Companies_Users.navigateToEntitleUserPage();
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				// The user logs in again after the save, before any template page is opened.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

			Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Create/Edit_IT1_ILVDebits - Validation2");
				// An activation date in MM/dd/yyyy form is stored in the template map before the
				// template is created.
				hmTempInfo.put("ActivationDate",Randomize.genDateBasedonFormat("MM/dd/yyyy"));
				International_ILV_Templates.navigateToILVTemplate();
				// The recipient comes from the template row; hmAddRecipient supplies the details
				// of the new, randomly named recipient.
				International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo,hmAddRecipient);
				International_ILV_Templates.verifySubmitBtnClick();
				Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");
				// Both checks expect the text to be present: the submit message and the new
				// template name in the resulting view.
				Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is displayed in the View");

			Log.startTestCase("GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Create/Edit_IT1_ILVDebits - Validation3");
				International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
				// The test waits for the search result link, then pauses before and after clicking
				// it to let the edit page render.
				International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationMedTO);
				International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
				Platform.sleep(Log.giAutomationMedTO);
				Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
				Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
				// The expected value is false: with this entitlement row, the edit page must not
				// show a Delete button.
				Log.altVerify(false, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is Visible - Payment cannot be deleted");
			
			}catch(Exception e){
				Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Templates - Create/Edit_IT1_ILVDebits");
			}
		} catch (Exception e) {
			// Because return sits inside try/finally, the finally block still runs after this
			// handler.
			Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess" , e);
			return;
		} finally {
			// The finally block logs out of online banking first, then uses a separate SAM login
			// to reset the user, whether or not the scenarios passed.
			OBCommon.logoutApp();
			/*Reset the end user access to UOBSetup user with full Entitlements*/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Restores full entitlements to the fourth corporate user, so later scripts start from
			// full access whatever this run changed.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
			// The SAM session is closed so the browser is left logged out for tearDown.
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception {
		// This runs after the test and its finally block, closing the Log state that setUp
		// initialised.
		Log.terminate();
	}
}
