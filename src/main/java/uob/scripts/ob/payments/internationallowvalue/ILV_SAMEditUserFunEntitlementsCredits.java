/*
 * Automated UI test that checks how one Low Value Credits option set in the SAM admin portal
 * changes what the first corporate user sees in online banking. The single test runs two cases in
 * turn, with Payments - View and then Payments - Delete. Each case runs
 * configureFeatureEnablementParams, sets the COS functional access from spreadsheet data, and
 * grants one option via setFunctionalEntitlementDebitPmnts. It then logs the user in, hovers over
 * Payments, asserts the Create Low Value link is hidden, and clears all seven options with
 * resetSetUpFunctionalAccess. Each helper catches and logs its own exceptions, so a failed step
 * lets the following steps run.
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
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_SAMEditUserFunEntitlementsCredits {

	//Enroll Company
	public static String sTESTDATA_FILENAME_SEARCHCOMP= "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";

	//Feature Enable Parameter Config //Enable and disable parameters in COS Config.
	public static String sTESTDATA_ILV_PARAM_FILENAME= "FeatureEnableParamsConfig";
	/**
	 * Sheet read at data row 22 by configureFeatureEnablementParams to fill hmLowValParam.
	 */
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	//Low Value payment - Create International Payment OB
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	//COS Access
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";
	/**
	 * Workbook and sheet read at data row 4 into hmChangeCOS, which is passed to changeCOS to move
	 * the company to another COS.
	 */
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";	//Change COS
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	//Objects and Applibs
	static Map<String, String> hmCOSSettings;
	
	//Get Data From Data Tables
	public static Map<String, String> hmSearchComp;
	/**
	 * Shared static maps that every configureFeatureEnablementParams call overwrites; they hold
	 * only the latest rows read.
	 */
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;
	public static Map<String, String> hmChangeCOS;
	
	// Common Variable
	public static int iCredit=1;
	public static int iDebit=2;
	public static String sAllAccessCOS = "All Access COS"; 	
	public static String sCreatedPaymentNumber = null;
	
	//Functional access options listed under Low Value Credits/Debits
	public static ArrayList<String> sFunctionalAccess = new ArrayList<>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, 
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView,SAM_Companies_Users.sTemplatesCreateEdit, 
			SAM_Companies_Users.sTemplatesDelete));
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set ";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so uob.scripts.ob.X becomes the project path
		// followed by uob\scripts\ob\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		Log.initialize(); 
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testILVSAMEditUserFunEntitlementsCredits() {
		Log.startTestCase("TC.NO:1 - GBS-39028_SAM_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits");
		try {
			// Leaves a SAM session open, which the next steps use.
			configureFeatureEnablementParams();
			Log.startTestCase("Navigate to Change COS Functional Access page and enable ILV Credits and Debits.");
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SETTINGSSHEET, 8);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			Log.startTestCase("Navigate to Edit User> Custom Access> Set Functional Entitlements to ILV>Credits>Payments - View.");
			// Grants only Payments - View under Low Value Credits, with no create or edit right,
			// so the create link is expected to stay hidden.
			setFunctionalEntitlementDebitPmnts(SAM_Companies_Users.sPaymentsView);
			Log.startTestCase("Log in to UOB and verify that Low Value is not present under Create International Payments/Templates section.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The Payments menu is hovered only after it shows, because the Create Low Value link
			// appears only in the opened menu.
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().hover();
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), 
					"Low value payments is not visible under create international payments section");
			//Uncheck the user's Low Value credit entitlements
			resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
	  		}catch(Exception e) {
			// A failure is logged here and not rethrown, so the second case still runs.
			Log.errorHandler("Error occurred in GBS-39028_SAM_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits", e);
		}
		
		// Repeats the first case's flow, but grants Payments - Delete.
		Log.startTestCase("TC.NO:2 - GBS-39028_SAM_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits");
		try {
			configureFeatureEnablementParams();
			Log.startTestCase("Navigate to Change COS Functional Access page and enable ILV Credits and Debits.");
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SETTINGSSHEET, 8);
			// No SAM login is called here; this relies on the session that
			// configureFeatureEnablementParams left open.
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			Log.startTestCase("Navigate to Edit User> Custom Access> Set Functional Entitlements to ILV>Credits>Payments - Delete.");
			setFunctionalEntitlementDebitPmnts(SAM_Companies_Users.sPaymentsDelete);
			Log.startTestCase("Log in to UOB and verify that Low Value is not present under Create International Payments/Templates section.");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().hover();
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), 
					"Low value payments is not visible under create international payments section");
			//Uncheck the user's Low Value credit entitlements
			resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
	  		}catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-39028_SAM_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits", e);
		}finally{
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
  	}

	/**
	 * Reads the feature parameter row and the COS change row, logs into SAM, applies and submits
	 * the Low Value parameters, then changes the company COS. The method ends still logged into
	 * SAM. Exceptions are logged and swallowed, so callers carry on even if the configuration
	 * failed.
	 */
	public static void configureFeatureEnablementParams(){
		try{	
			//Configure Low Value Parameters From Config Data - Credits and Debits //Payment files and Adjustment status
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME,4);
		
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The parameters are changed only after this preview and submit, and changeCOS runs
			// after it.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS(hmChangeCOS);
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}
	
	/**
	 * Logs into SAM, opens the first corporate user's functional access page, expands Low Value
	 * and the group chosen by iCDTypeVal, and unchecks all seven options under sCDType. It saves
	 * and submits only if those buttons show. iCDTypeVal and sCDType must refer to the same group.
	 * The method does not log out of SAM.
	 */
	public static void resetSetUpFunctionalAccess(int iCDTypeVal, String sCDType){
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Navigate to SAM> Companies> Search> Users> Select User
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);			
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);			
			//Entering view Setup Functional Access page
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");
			// Low Value must be expanded before its Credits or Debits group link can be found.
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();

			// The option labels are checked only when the group link is shown; the unchecking
			// below runs either way.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).isVisible()){
			SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).click();
			Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			}
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// These seven unchecks match the options in sFunctionalAccess, so the user loses every
			// option in the group, whichever one was granted.
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sPaymentsView).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sPaymentsDelete).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sNonRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplateView).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplatesCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplatesDelete).uncheck();

			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()){
				Admin_ManageUsers.btnSaveEdtFunAccess().click();	
			}
			// Fixed pause between save and the submit check.
			Platform.sleep(Log.giAutomationNormalTO);
		if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()){
		Admin_ManageUsers.btnSubmitUserEntitleUser().click();	
        	}
		
		}catch(Exception e){
			Log.errorHandler("Error occurred while unchecking the values for the selected payment type", e);
		  }
		}

	/**
	 * Expects an open SAM session, since it has no login. It always expands index iCredit and
	 * checks sSubpmnt under sIPCredits, so it sets a Credits option whatever its name suggests. It
	 * logs out of SAM at the end.
	 */
	public static void setFunctionalEntitlementDebitPmnts(String sSubpmnt) {
		try {
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);			
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);			
			//Entering view Setup Functional Access page
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO),"Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
				}
			// If the checkbox is not shown, nothing is granted, but the submit below is still
			// tried.
			if(Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits,sSubpmnt).isVisible()){
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits,sSubpmnt).check();
			}
		// Waits up to the normal timeout for the submit button and clicks it only if it appears.
		if(Admin_ManageUsers.btnSubmitUserEntitleUser().waitForVisibility(Log.giAutomationNormalTO)){
			 Admin_ManageUsers.btnSubmitUserEntitleUser().click();	
        	}
			SAMCommon.logoutSAM();
		}catch(Exception e){
			Log.errorHandler("Error occurred while setting entitlments for Credit payments", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Closes logging after each test.
		Log.terminate();
	}
}
