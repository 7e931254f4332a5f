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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Scenario 1: To verify if corporate user is able view,create,edit,delete ILV Payment and template 
 * if the functional entitlement is granted user for debits and credits and ILV service is configured for debits and credits.
 * 
 */
public class ILV_UOB_Functional_Entitlement_Credits {
	
		/**
		 * Each file and sheet pair below is read with Excel.getXlsRowContentAsMap, and the row
		 * number is chosen where it is read. Moving rows in a sheet changes which data the test
		 * uses.
		 */
		private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";

		private static final String sTESTDATA_USER_FILENAME = "CreateUser";
		private static final String sTESTDATA_CUSTOMFUNC_SHEETNAME = "CustomFuncEntitlements";

		private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
		private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

		//ILV: UOB file names
		private static final String sTESTDATA_ILV_PMT_FILENAME = "ILVPaymentUOB";
		private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
		private static final String sTESTDATA_ILV_RECEP_FILENAME = "ILVRecipientUOB";
		private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

		private static final String sTESTDATA_ILV_TEMP_FILENAME = "ILVTemplateUOB";
		private static final String sTESTDATA_ILV_TEMPLATE_SHEETNAME = "ILVTemplate";
		private static final String sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME = "ILVTempRecipient";
		
		//Functional access that is allowed to corporate user through new user or copy existing user
		public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit,
				SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));
		
		/**
		 * These maps are shared by the test and configureFeatureEnablementParams. Each one is
		 * overwritten every time its row is read, so it only holds the most recent read.
		 */
		static Map<String,String> hmCOSSettings,  hmCreateData, hmILVTemplateRecpDetails, hmLowValParam, hmILVTemplateDetails,hmILVPaymentInfo, hmILVRecipientInfo, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, 
										hmFeatueEnblSetgs, hmUserEntFuncAccess, hmUserCustomEntitlement;
		
		public static int iDebit =1, iCredit=2;
	/**
	 * To setup Configuration before starting executing test case.
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		// These log fields are filled in before Log.initialize() is called. The test area is the
		// project path plus the class name with dots turned into backslashes, so "uob.scripts.X"
		// becomes "uob\scripts\X".
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setting Up Custom User Functional Entitlements"
				+ "for for Low Value to Credits and/ or Debits";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	/**
	 * ScenarioID: GBS-39029</br>
	 * To verify if corporate user is able view,create,edit,delete ILV Payment and template 
	 * if the functional entitlement is granted user for debits and credits and ILV service is configured for debits and credits
	 * 
	 * @throws Exception
	 */
	@Test
	public void testILVUOBFunctionalEntitlementDebits() {
		// The spreadsheet reads sit in the outer try. If any of them fails, the outer catch logs
		// it and none of the three scenario blocks run.
		try {
			//Get data for ILV Payment to create low value payment
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SETTINGSSHEET, 8);
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PMT_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 92);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_RECEP_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 1);

			//Get data for ILV Template to Create, delete & edit Template
			hmILVTemplateDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME, sTESTDATA_ILV_TEMPLATE_SHEETNAME, 24);
			hmILVTemplateRecpDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME, sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME, 1);

			// Each stage has its own try, so a failure is logged and the next stage still runs,
			// starting from whatever state the application was left in.
			try {
				//1. FI Admins set Low Value Parameters under SAM Parameters as per the desired testing
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// The feature enablement parameters are set before the company COS defaults are
				// changed. This follows steps 1 and 2.
				configureFeatureEnablementParams();
				// 2. FI Administrator enables Low Value Payments service for the company
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			}catch(Exception e) {
				Log.errorHandler("Error occured in setting up FI parameters and/ or Company COS Settings for ILV.", e);
			}

			try {
				// 3. Entitle user with custom functional access: Low Value Debits unchecked, Low Value Credits checked

				hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 22);
				Log.startTestCase("Entitle User for Custom Functional Access.");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
				SAM_Companies_Users.navigateToEntitleUserPage();
				// Full account access is saved first. Only then is the functional access link
				// opened.
				SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, SAM_Companies_Users.sFullAccess);
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
				SAMCompanyUsersApplib.btnSave().click();

				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
				
				// The Low Value boxes are adjusted after this row is applied, so their final state
				// is decided by the checks below.
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmCreateData);

				// Clicking a checkbox flips it, so the state is read first. Whatever the starting
				// state, Low Value Debits ends unchecked and Low Value Credits ends checked.
				if(SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments", "Low Value", "Debits").ischecked() == false) {
					Log.logScriptInfo("Debits is already unchecked.");
				}else
					SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments", "Low Value", "Debits").click();
				if(SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments", "Low Value", "Credits").ischecked() == false)
					SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments", "Low Value", "Credits").click();

				SAM_Companies_Users.saveEntitleUserSettings();

			}catch(Exception e) {
				Log.errorHandler("Error occurred in GBS-39029_UOB_Functional_Entitlement_Debits_None_IT1_ILVDebits", e);
			}

			try {
				// 3. Entitle user with ALL access to create, view and edit Low Value Debit Payments
				hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
				Log.startTestCase("Entitle User for Full Functional Access.");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
				// The Manage Users text is used as the check that saving the full entitlement
				// succeeded.
				Browser.validateTextExists(Admin_ManageUsers.sManageUsers, Log.giAutomationNormalTO);
				
				//logout and login with same user
				OBCommon.logoutApp();
				// A fresh login is made after the entitlement change and before any payment screen
				// is opened.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				//Navigate to International Payments, create Low Value payment request. Enter individual Info and payment info
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Payment");
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				// The submit leaves the browser on the payment's edit page. The next field entry
				// and recipient add therefore edit the payment just created.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();

				//Select the payment and click on Edit payment
				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");
				Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				International_ILV_Payments.previewAndSubmitPayment(true);
				Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);

				//Select the same payment and click on Delete to delete payment
				String sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);

				//Navigate to International Payments, create Low Value Template request. 
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Template");
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
				International_ILV_Templates.verifySubmitBtnClick();
				OBCommon.verifySuccessfulSubmit();
				// This template number is the key for the later search, open and delete steps.
				String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();

				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");
				//Select the template and click on Edit Template
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);

				//This will just navigate to review page and from review page will navigate to internaltional 
				//payments templates page
				Log.logScriptInfo("Able to View ILV Template.");
				// The template is opened by clicking its number text, and it is edited with the
				// same details map used to create it.
				Browser.click(sTemplateNumber);
				International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
				International_ILV_Templates.clickButton("Continue");
				International_ILV_Templates.clickButton("Submit");
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Edit ILV Template.");

				//Select the same template and click on Delete
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
				International_ILV_Templates.deleteTemplate(sTemplateNumber);
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Delete ILV Template.");
			}catch(Exception e) {
				Log.errorHandler("Error occurred in GBS-39029_UOB_Functional_Entitlement_Debits_Full_IT1_ILVDebits", e);
			}

			try {
				// 3. Entitle user with ALL access to create, view and edit Low Value Debit Payments
				hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
				Log.startTestCase("Entitle User for Full Functional Access.");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
				Browser.validateTextExists(Admin_ManageUsers.sManageUsers, Log.giAutomationNormalTO);
				//Logout from the entitled set up admin to create a new user with specified username, email id		
				OBCommon.logoutApp();

				// 3.One user is entitled with full access and another user is created under same corporate with same access
				Log.startTestCase("Copying above user which is having ILV entitlement's.");
				// The copy starts from the first user. The new user therefore starts from the
				// entitlements the first user holds after setFullEntitlementToUser.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				UOBAdministration.lnkAdministration().mouseOver();
				Admin_ManageUsers.lnkUsers().clickExactMatch();

				Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 1);
				UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);      
				UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();

				// Click Copy User button on the right
				UOBAdministration.btnCopyUserUOB().waitForVisibility(Log.giAutomationNormalTO);
				UOBAdministration.btnCopyUserUOB().click();
				//Specify User Name
				UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationNormalTO);
				UOBAdministration.tfFirstUserName().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_FirstName));
				UOBAdministration.tfLastUserName().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_LastName));

				//Specify email
				UOBAdministration.tfEmail().setText(hmCreateData.get(SAM_Companies_Users.sEmail));

				//Specify User Id
				UOBAdministration.tfUserId().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_UserID)+ Randomize.genAlphaNumeric(3,4));
				// A random suffix was appended to the ID, so the actual value is read back from
				// the field. That value is needed for the new user's login.
				String sUserID = UOBAdministration.tfUserId().getValue();
				//Specify Temp Password
				UOBAdministration.tfPwd().setText(hmCreateData.get(SAM_Companies_Users.sTempPasswrd));
				// The password is read back from the field, then reused to fill the temporary
				// password field and to log in as the new user.
				String sPassword = UOBAdministration.tfPwd().getValue();
				UOBAdministration.tfTempPwd().setText(sPassword);
				//Choose DefaultLanguage and select
				UOBAdministration.lstDefaultLanguage().selectByLabel(hmCreateData.get("Language"));
				UOBAdministration.lnkSaveUser().click();
				OBCommon.verifySuccessfulSubmit();

				OBCommon.logoutApp();
				// The test pauses for the normal timeout between the logout and the new user's
				// login.
				Platform.sleep(Log.giAutomationNormalTO);	

				// Every payment and template step from here on runs as the copied user, not the
				// first user.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sPassword);
				//Navigate to International Payments, create Low Value payment request. Enter individual Info and payment info
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Payment");
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();

				//Select the payment and click on Edit payment
				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");
				Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				International_ILV_Payments.previewAndSubmitPayment(true);
				Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);

				//Select the same payment and click on Delete to delete payment
				String sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);

				//Navigate to International Payments, create Low Value Template request. 
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Template");
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
				International_ILV_Templates.verifySubmitBtnClick();
				OBCommon.verifySuccessfulSubmit();
				String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();

				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");
				//Select the template and click on Edit Template
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);

				//This will just navigate to review page and from review page will navigate to internaltional 
				//payments templates page
				Log.logScriptInfo("Able to View ILV Template.");
				Browser.click(sTemplateNumber);
				International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
				International_ILV_Templates.clickButton("Continue");
				International_ILV_Templates.clickButton("Submit");
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Edit ILV Template.");

				//Select the same template and click on Delete
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
				International_ILV_Templates.deleteTemplate(sTemplateNumber);
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Delete ILV Template.");

			}catch(Exception e) {
				Log.errorHandler("Error occurred in GBS-39029_UOB_Functional_Entitlement_Debits_Copy User_IT1_ILVDebits", e);
			}}catch(Exception e) {
				Log.errorHandler("Error occurred in testILVUOBFunctionalEntitlementCredits", e);
			}

		}
	
	/**
	 * To configure feature enablement parameters as per the scenario being tested
	 */
	private void configureFeatureEnablementParams() {
		// Failures are logged and not rethrown, so setUp of the company COS defaults still runs
		// after a failed parameter change.
		try {

			//Set the low value parameters in Configuration tab of SAM as per the scenario being tested
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 23);
			// This helper logs in to SAM itself, even though the caller has just logged in.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
		}catch(Exception e) {
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}
	
	
	/**
	 * to terminate the test
	 */
	@After
	public void teardown() throws Exception {
		// JUnit runs this after the test whether or not it threw, so the log is always closed.
		Log.terminate();
	}

}
