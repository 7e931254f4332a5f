/*
 * Automated browser tests for low-value international debit payment entitlements. Each case
 * follows one order: set the feature parameters in the SAM console, log into online banking, clear
 * all seven debit entitlements for the first corporate user, grant exactly one, log in again, and
 * check whether the create-low-value-payment link shows under the payments menu. The static maps
 * and ids are shared by all helpers, and the helpers drive pages through the page classes. Each
 * helper catches its own exceptions and passes them to the error handler, so a failed step does
 * not stop the steps after it.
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

/**
 * Static helpers and fields are shared by every test case, so values such as hmLowValParam keep
 * their last contents across cases.
 */
public class ILV_UOB_EditUserFunEntitlements_Debits {

	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";	
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	/**
	 * Of these maps only hmLowValParam is assigned here, in configureFeatureEnablementParams;
	 * searchAndViewCompany reads whichever map it is passed.
	 */
	public static Map < String, String > hmSearchComp, hmLowValParam, hmCOS, hmILVPaymentInfo, hmILVRecipientInfo;
	/**
	 * Section indexes passed to lnkExpandILVCreditsDebits;
	 * setFunctionalEntitlementCreditDebitPmnts treats only 2 as debits, and any other value
	 * selects credits.
	 */
	public static int iCredit =1, iDebit=2;  
	public static String sAllAccessCOS="All Access COS";
	public static String sCreatedPaymentNumber;
	/**
	 * The seven entitlement labels expected once a credit or debit section is expanded; they match
	 * the seven checkboxes cleared in resetSetUpFunctionalAccess.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String> (Arrays.asList(SAM_Companies_Users.sPaymentsView,SAM_Companies_Users.sPaymentsDelete, 
			SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete));
	
	/**
	 * Script metadata is set before Log.initialize, and properties are loaded before the browser
	 * starts, so the logins can read the configured user ids.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set ";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The test area path is built from the fully qualified class name with dots turned into
		// backslashes, for example "a.b.C" becomes the project path plus "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Two cases share one structure and differ only in the entitlement granted, View or Delete.
	 * Both expect the create link to stay hidden, because neither right allows creating payments.
	 */
	@Test
	public void testILV_UOB_EditUserFunEntitlements() {
		
		Log.startTestCase("TC.NO:1 - GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits");
		// Each case has its own try block, so a failure in case 1 is logged and case 2 still runs.
		try{
			/*prerequsite*/
			configureFeatureEnablementParams();	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Clearing all debit entitlements first means that only the single right granted next
			// is in effect when the menu is checked.
			resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
			
			/*Test_1_IT1_View low value payments*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			setFunctionalEntitlementCreditDebitPmnts(iDebit,SAM_Companies_Users.sPaymentsView);
			/* Login to the  page  to view payments*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The Payments menu is hovered so that its submenu links can be checked for
			// visibility. If the menu is missing, the hover is skipped and the check still runs.
			if(BasicAchPayment.lnkPayments().isVisible()){
				BasicAchPayment.lnkPayments().hover();
			}			
			// The expected value is true with the visibility negated, so the check passes only
			// when the link is absent.
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), "Low value payments is not visible under create international payments section");	
		}catch(Exception e){
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Payments - View_IT1_ILVDebits", e);
		}
		
		Log.startTestCase("TC.NO:2 - GBS-39029_UOB_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits");
		try{
			/*prerequsite*/
			configureFeatureEnablementParams();	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The reset is repeated so this case does not inherit the View right granted in case
			// 1.
			resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
			
			/*Test_2_IT1_Delete low value payments*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			setFunctionalEntitlementCreditDebitPmnts(iDebit,SAM_Companies_Users.sPaymentsDelete);
			/* Login to the  page  to view payments*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if(BasicAchPayment.lnkPayments().isVisible()){
				BasicAchPayment.lnkPayments().hover();
			}			
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), "Low value payments is not visible under create international payments section");	
		}catch(Exception e){
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Payments - Delete_IT1_ILVDebits", e);
		}
		
	}
	
	/**
	 * Searches companies by the map's "CompanyID" value, opens the first result, and confirms the
	 * company view by waiting for the Edit button and the header text. With no match, the wait for
	 * the first result times out and the error handler logs it.
	 */
	public static void searchAndViewCompany(Map < String, String > hmSearchComp){

		try{
			SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lstCompanySearchBy().selectByLabel(SAMCompany.sSearchCompanyID);
			SAMCompany.tfSearchFor().setText(hmSearchComp.get("CompanyID"));
			SAMCompany.btnSearchCompany().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnSearchCompany().click();
			SAMCompany.lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedFirstCompany().click();
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMCompany.sViewCompanyHeader, Log.giAutomationNormalTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in searchAndViewCompany()", e);
		}

	}

	/**
	 * Reads row 22 of the parameters sheet into hmLowValParam, logs into SAM, applies the
	 * low-value settings, and submits them through the preview step. Exceptions are only logged,
	 * so the test goes on even if the configuration failed.
	 */
	public static void configureFeatureEnablementParams(){

		try{
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);	
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		}catch(Exception e){
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);

		}
	}    
	
	/**
	 * iCDTypeVal picks the section to expand (1 credits, 2 debits), and sCDType is the label used
	 * to find that section's checkboxes. The two should name the same section.
	 */
	public static void resetSetUpFunctionalAccess(int iCDTypeVal, String sCDType){
		try{
			// Assumes an online banking session is already open; the test logs in just before
			// calling this.
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			// search the user and navigate to  set functional entitlement page 
			if(Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)){
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if(Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)){
				// A short pause after the Edit button appears, before it is clicked.
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// The expand sign is only recorded as a verification; the click below runs even if the
			// check failed.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// If the section link is not visible, the expand and label check are skipped, but the
			// seven unchecks below are still attempted.
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).isVisible()){
				SAMConfiguration.lnkExpandILVCreditsDebits(iCDTypeVal).click();
				Browser.validateTextExists(sFunctionalAccess,Log.giAutomationPause2TO,true);				
			} 
			Platform.sleep(Log.giAutomationShortTO); 
			// All seven rights for the section are cleared, leaving the user with no low-value
			// rights of this type.
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType,SAM_Companies_Users.sPaymentsView).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sPaymentsDelete).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sNonRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sRepPaymentsCreateEdit).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplateView).uncheck();
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplatesCreateEdit).uncheck(); 
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, sCDType, SAM_Companies_Users.sTemplatesDelete).uncheck();
			// Save applies the checkbox changes, and Submit then sends the entitlement edit. The
			// pause between them gives the Submit button time to appear.
			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()){
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()){
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			}
			
			
		} 
		catch(Exception e){
			Log.errorHandler("Error occurred while unchecking the values for the selected payment type", e);
			
		}
		
	}
	
	
	/**
	 * Grants one right, sSubpmnt, in the section chosen by iPmnt. It repeats the user navigation
	 * from resetSetUpFunctionalAccess, but checks a single box instead of clearing all seven.
	 */
	public static void setFunctionalEntitlementCreditDebitPmnts(int iPmnt, String sSubpmnt){
		try{
			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());
			// search the user and navigate to  set functional entitlement page 
			if(Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO)){
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			if(Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)){
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// The two visibility checks only log which sections are present; they do not change
			// the flow.
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
			}
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()){
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);				
			} 
			// Unlike the reset, the chosen section is expanded without first checking that it is
			// visible.
			SAMConfiguration.lnkExpandILVCreditsDebits(iPmnt).click();
			Browser.validateTextExists(sFunctionalAccess,Log.giAutomationPause2TO,true);			
			// iPmnt equal to 2 selects the debits checkbox; 1, or any other value, selects
			// credits. The box is checked only if it is visible, so a missing label leaves rights
			// unchanged with nothing logged.
			if((iPmnt==iDebit)){
				if(Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, sSubpmnt).isVisible()){
					Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, sSubpmnt).check();
				} 
			} else{
				if(Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits, sSubpmnt).isVisible()){
					Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPCredits, sSubpmnt).check();
				}
			}

			// Same save, pause and submit order as the reset, so the single granted right is
			// persisted.
			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()){
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()){
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			}

		}catch(Exception e){
			Log.errorHandler("Error occurred while setting entitlments for Debit payments", e);           
		}
	}
	
	/**
	 * Closes the log after every test method, including when a case logged an error.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
