/*
 * Checks that a company user who is entitled only to view Colombia Giro templates can open an
 * existing template read-only, and that removing all Giro template functions hides the template
 * from search. The SAM side is configured first through feature enablement and COS settings, and a
 * template is created while the user still has access. Each test case then edits the user's Giro
 * functional access in SAM, logs back in as the corporate user, checks menus and search results,
 * and relies on that template name. The finally block restores the user's entitlements in SAM
 * whether or not the cases pass.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * The map fields are filled by setSAMPreconditions and getTestData and are shared between methods,
 * so getTestData must run before the template is created.
 */
public class Colombia_GiroTempViewUserEntlFuncAccValidations {
	
	//Maps holding the test data
	Map<String, String> hmUserEntFuncAccess, hmCreateTemplate, hmCreateRecipient, hmSysFeatEnablement, hmCOSSettings  ;
	
	//List of expected entitlement functional access options
	ArrayList<String> sExpArr = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sTemplateView, 
			SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));
	
	/**
	 * sTestCaseDesc is prepended to each test case title, and sPrefix starts the generated
	 * template and recipient names so that the records made by this script can be recognised.
	 */
	String sTestCaseDesc = "Giro User Entitlement Functional Access: ", sPrefix = "FEntl",	sTemplateName;
	/**
	 * iCounter is a field rather than a local, so it keeps its last value after the loop in
	 * setCustomUserFuncEntitlement.
	 */
	int iCountFuncs, iCounter;
	
	//Test Data files
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION", sTEST_FE_GIRO = "FE_ColombiaPayments", 
			sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings", 
			sTEST_RECIPIENT_FILENAME = "ColombiaRecipients", sTEST_RECIPIENT_SHEETNAME = "Giro",
			sTEST_TEMPLATE_FILENAME = "ColombiaTemplates", sTEST_TEMPLATE_SHEETNAME = "Giro";
	
	/**
	 * Runs once before the test to set up logging, start the browser and load the shared login and
	 * environment properties used by every later step.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is the frame of setUp itself, so this yields the fully
		// qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = 
				"This script validates the Custom- User Entitlement- Functional Access settings for Colombia Giro templates (View functionality)";
		Log.gsScriptAuthor = "Alex Sample";
		// The package dots become backslashes, so the log area is a Windows-style subfolder path
		// under the project root.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();

		//Load global variables
		UOBSetup.loadUOBProperties();
	}
	
	@Test

	public void testGiroTempViewUserEntlFuncAccValidations() {
		
		try {
			
			//Step 1: Set SAM preconditions
			Log.logBanner("Set Preconditions");
			setSAMPreconditions();
			
			Log.logScriptInfo("Login to UOB and create a template(s)");
			// The template must be created while the user still holds its initial entitlements,
			// because both test cases later narrow them.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			
			// Reads template row 4 and recipient row 5 and gives the recipient unique names built
			// from the prefix.
			getTestData(4, 5, sPrefix);
			
			//Step 2: Create a Giro template
			sTemplateName = sPrefix + Randomize.genDateBasedRandVal(8);
			// The generated name overrides the one from the sheet, so each run searches for a
			// template that only it created.
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
			
			//Step 3: Test Case #1
			Log.startTestCase(sTestCaseDesc+"TC#1 - 1381237 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Enable View_IT5_UOB5.1.2");

			// Each test case has its own try block, so an exception inside it is reported with
			// that case's message instead of the generic one below.
			try {
				
				//Step 3.1: Update the entitlements
				updateUserEntitlements(SAM_Companies_Users.sTemplateView, true, false);
				
				// A fresh login is needed after the SAM change so that the corporate session picks
				// up the new entitlements.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

				// With View only, the Giro template link must be absent on the Payments tab, and
				// the next call checks the Template Center create menu the same way.
				verifyCreateGiroTempAvblty(false, false);
				
				//Step 3.2.2: In Template center menu
				verifyCreateGiroTempAvblty(true, false);
				
				// search template and view template
				ColombiaTemplate.searchTemplate(sTemplateName);

				// The template name link shows only if search found the template, which View
				// access must still allow.
				if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO)) {
					
					ColombiaTemplate.lnkTemplateName(sTemplateName).click();
					// The View Template History button is used as the sign that the template page
					// has finished loading before the checks below.
					ColombiaTemplate.btnViewTemplateHistory().waitForVisibility(Log.giAutomationNormalTO);
					
					//Check if the user can only view the template and not edit
					Log.logScriptInfo("Verify the Colombia Giro template can only be viewed and not edited.");
					Log.altVerify(ColombiaTemplate.sGiroViewTemplateHeader, OBCommon.stPageTitle().getText(), true, ": page validation");
					
					// Continue, Save Incomplete and Delete are the editing actions, so each must
					// be hidden when only View is granted.
					ColombiaTemplate.btnContinue().verifyVisible(false);
					ColombiaTemplate.btnSaveIncompleteTemplate().verifyVisible(false);
					ColombiaTemplate.btnDeleteTemplate().verifyVisible(false);
				}
				else {
					Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1381237-GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Enable View_IT5_UOB5.1.2",  e);
			}
			
			//Step 4: Test Case #2
			Log.startTestCase(sTestCaseDesc+"TC#2 - 1381238 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access_Template_Disable View_IT5_UOB5.1.2");
			
			try {

				// expand tree and open user page in SAM to set Functional access
				// entitlements
				updateUserEntitlements(OB_UI_Strings.sAll, false, false);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				
				verifyCreateGiroTempAvblty(false, false);
				
				
				//Step 4.2 Verify menu options are not available in Template Center
				verifyCreateGiroTempAvblty(true, false);
				
				Log.logScriptInfo("Verify the Colombia Giro template cannot be viewed");
				// search template
				ColombiaTemplate.searchTemplate(sTemplateName);
				// With no Giro template function entitled, a search for the existing template must
				// report no results.
				Browser.validateTextExists(UOBAchPayments.sNoSearchResultsReturned, Log.giAutomationNormalTO);
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1381238 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access_Template_Disable View_IT5_UOB5.1.2",  e);
			}
						
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Colombia_GiroTempViewUserEntlFuncAccValidations",
					e);
		} finally {
			
			//Re-set the entitlements from SAM end
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The reset is done for the same corporate fourth user that both test cases changed.
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
			
		}
	}

	/**
	 * Prepares SAM by applying feature enablement and company COS settings for Colombia payments;
	 * any failure goes to Log.errorHandler instead of propagating.
	 */
	public void setSAMPreconditions() {

		try {
			//Get preconditions data
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, 
					sTEST_FE_GIRO, 9);			
			// Row 9 of the feature enablement sheet and row 1 of the COS sheet hold the
			// precondition values.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, 
					sTEST_COS_SHEETNAME, 1);

			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");

			// Login into SAM to set the configurations
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			// Navigate to Configuration > Feature Enablement Parameters
			SAMSystem.navigateToFeatureEnablementParams();

			// Set feature enablement parameters
			SAM_Configuration_FeatureEnablementParameters
					.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			
			// Submit the configuration changes and approve if
			// required
			SAM_Configuration_FeatureEnablementParameters
					.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Navigate to Company COS Defaults and set COS settings
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			
			// Navigate to the Edit COS Defaults page
			SAMCompany.navigateToEditCOSDefaultsPage();

			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			// Continue must be clicked before the COS sections are shown, and the Expand All
			// button is awaited as proof that the page has loaded.
			SAMConfiguration.btnCOSCreateContinue().click();
			
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			
			//Expand COS sub-section and set
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			// The collapse button appears only after the section opens, so waiting for it confirms
			// the expand click took effect.
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			
			// Selecting all items, choosing fixed approval and setting the approver count to the
			// zero value leaves the Colombia payment items needing no approvers.
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);
			
			//Set Authorization Type as None
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// Both the payment and the template authorization types are set to None, and the wait
			// on the first list covers the second.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			
			// Submit changes
			SAMCompany.submitCOSSettings();
			
			Log.logScriptInfo("Preconditions: End of SAM configurations");
	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}		
		
	}
	
	/**
	 * Opens the corporate fourth user's entitlement pages in SAM, grants full account access, then
	 * expands the Colombia Giro functional access group; it expects an active SAM session and lets
	 * exceptions reach its caller.
	 */
	public void expandGiroEntlSubGroup() throws Exception{
		
		// search company in SAM - Find the created company
		SAMCompany.searchAndViewCompany();
		
		// Navigate to the user's entitlement page
		SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
		SAM_Companies_Users.navigateToEntitleUserPage();
		
		// Account access is saved before switching to functional access, so that change is
		// committed before the functional access page is opened.
		SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFourthUser, SAM_Companies_Users.sFullAccess);
		// Save the changes
		SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
		SAMCompanyUsersApplib.btnSave().click();
			
		// Navigate to Set Up Functional Access
		SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
		SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
		
		// The Save button is awaited as the sign that the functional access page has loaded before
		// the group is expanded.
		SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);

		// Expand Colombia Giro Entitlements
		SAMCompanyUsersApplib.btnExpandEntlGroup(SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro).click();
		SAMCompanyUsersApplib.btnCollapseEntlGroup(SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro).waitForVisibility(Log.giAutomationLongTO);

	}

	/**
	 * Loads the template and recipient rows into the shared maps and replaces the recipient first
	 * and last names with unique generated values.
	 */
	public void getTestData(int iTempRow, int iRecRow, String sPrefix) throws Exception {

		// Map to hold Giro Template data
		hmCreateTemplate = Excel.getXlsRowContentAsMap(
				sTEST_TEMPLATE_FILENAME, 
				sTEST_TEMPLATE_SHEETNAME, iTempRow);
		
		// Map to hold Giro Recipient data
		hmCreateRecipient = Excel.getXlsRowContentAsMap(
				sTEST_RECIPIENT_FILENAME, 
				sTEST_RECIPIENT_SHEETNAME, iRecRow);
		
		//Override the primary names 
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, 
				sPrefix+"PF"+Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, 
				sPrefix+"PL"+Randomize.genDateBasedRandVal(8));
		
	}
	
	/**
	 * When bTemplateCenter is true the check runs in the Template Center create menu, otherwise on
	 * the Payments tab, and bIsVisible is the expected visibility of the Giro template entry.
	 */
	public void verifyCreateGiroTempAvblty(Boolean bTemplateCenter, Boolean bIsVisible) throws Exception {
		
		if (bTemplateCenter) {
			// Navigate to Template Center
			UOBAchPayments.navigateToTemplateCenterPage();
			
			//Open create template menu
			if (UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBAchPayments.btnCreateTemplate().click();
				
				Log.logScriptInfo("Verify the Colombia Giro menu item is displayed");
				UOBAchPayments.lnkTemplateMenu(ColombiaTemplate.sColombiaGiro).verifyVisible(bIsVisible);
			}
			else {
				
				// If the Create Template button never appears, the menu check cannot run and the
				// block is reported instead.
				Log.errorHandler(
						"Blocked from verification of menu option as the 'Create Template' button is not displayed.");
			}
			
		}
		else {
			// Navigate to Payments tab
			ColombiaPayments.navigateToPaymentsTab();
			ColombiaTemplate.lnkGiroTemplate().verifyVisible(bIsVisible);
		}
	}
	
	/**
	 * Checks or unchecks one Giro template function, or all three in sExpArr when sUserFunc
	 * matches the all option case-insensitively. A missing checkbox throws, which is caught and
	 * logged here, so the functions after it are left unchanged.
	 */
	public void setCustomUserFuncEntitlement(String sUserFunc, Boolean bCheck){
		
		try {
			
			SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sPaymentRecipients, 
					SAM_Companies_Users.sPmtRecpColombia);
			SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sColombiaPayments, 
					SAM_Companies_Users.sSupplier).check();
			
			// For example, View with bCheck true checks only the View box and leaves Create/Edit
			// and Delete as they were.
			if (sUserFunc.equalsIgnoreCase(OB_UI_Strings.sAll)) {
			
				// The counter runs from 1 to 3, and get(iCounter-1) maps it to indexes 0 to 2 of
				// the three expected options.
				for (iCounter = 1; iCounter <= 3; iCounter++) {

					//validate each option is there on page as displayed
					if (SAMCompanyUsersApplib.chkFuncParamFuncAccess(SAM_Companies_Users.sColombiaPayments,
							SAM_Companies_Users.sGiro, sExpArr.get(iCounter-1)).waitForVisibility(Log.giAutomationNormalTO)) {						
																
						//Function check
						if (bCheck) {
							SAMCompanyUsersApplib
									.chkFuncParamFuncAccess(
											SAM_Companies_Users.sColombiaPayments,
											SAM_Companies_Users.sGiro, sExpArr
													.get(iCounter-1)).check();
						} else {
							SAMCompanyUsersApplib
									.chkFuncParamFuncAccess(
											SAM_Companies_Users.sColombiaPayments,
											SAM_Companies_Users.sGiro, sExpArr
													.get(iCounter-1)).uncheck();
						}

					}
					else {
						
						throw new Exception(sExpArr.get(iCounter - 1) + " is not displayed on the page");
					}

				}
			} else {
				
				//This arises when a particular option has to be checked/ unchecked rather than all
				if (SAMCompanyUsersApplib.chkFuncParamFuncAccess(SAM_Companies_Users.sColombiaPayments,
						SAM_Companies_Users.sGiro, sUserFunc).waitForVisibility(Log.giAutomationNormalTO)) {
										
					//Function check
					if (bCheck) {
						SAMCompanyUsersApplib.chkFuncParamFuncAccess(SAM_Companies_Users.sColombiaPayments,
								SAM_Companies_Users.sGiro, sUserFunc).check();
					}
					else {
						SAMCompanyUsersApplib.chkFuncParamFuncAccess(SAM_Companies_Users.sColombiaPayments,
								SAM_Companies_Users.sGiro, sUserFunc).uncheck();
					}
					
				}
				else {
					throw new Exception("The "+sUserFunc + " option is not displayed.");
				}
			}	

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomUserFuncEntitlement", e);
		}
	}
	
	/**
	 * Logs into SAM, sets all three Giro functions to bUserFuncAllCheck, then sets sUserFunc to
	 * bUserFuncCheck, and saves. Because the specific option is set last, its value wins; for
	 * example View, true, false first clears all three, then checks View, leaving View as the only
	 * grant.
	 */
	public void updateUserEntitlements(String sUserFunc, Boolean bUserFuncCheck, Boolean bUserFuncAllCheck) {
		
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// expand tree and open user page in SAM to set Functional access
			// entitlements
			expandGiroEntlSubGroup();
			
			//Entitle user for all
			setCustomUserFuncEntitlement(OB_UI_Strings.sAll, bUserFuncAllCheck);
		
			//Entitle user to the specific functionality
			setCustomUserFuncEntitlement(sUserFunc, bUserFuncCheck);
			
			// Save the user entitlements
			SAM_Companies_Users.saveEntitleUserSettings();
	
		} catch (Exception e ){
			// Errors are logged here rather than thrown, so the calling test case goes on to its
			// UI checks even if the SAM update failed.
			Log.errorHandler("Error occurred in updateUserEntitlements() ", e);
		}
		
	}
	
	/**
	 * Runs once after the test class to close the log.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();
	}
}
