/*
 * Drives a browser-based test that checks whether a corporate user can create and edit Colombia
 * Giro templates depending on the functional-access entitlements set for them in the admin
 * application. The single test first applies system feature and company COS settings, loads
 * template and recipient data from spreadsheets, and then runs two cases. In each case the user's
 * account access is reset, spreadsheet rows of entitlements are applied and saved, and the user
 * logs in to check what they can do. The maps held in fields carry spreadsheet rows between the
 * helper methods, and the template created in the first case is reused by the second.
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

public class Colombia_GiroTempCreateEditUserEntlFuncAccValidations {
	/**
	 * Each map holds one spreadsheet row keyed by column; the helpers replace these maps on every
	 * call rather than merging into them.
	 */
	Map<String, String> hmUserEntFuncAccess, hmCreateTemplate, hmCreateRecipient, hmSysFeatEnablement, hmCOSSettings;

	ArrayList<String> sExpArr = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sTemplateView,
			SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));
	String sTestCaseDesc = "Giro User Entitlement Functional Access: ";
	String sPrefix = "FEntlC", sTemplateName;
	int iCountFuncs, iCounter;
	final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_FE_GIRO = "FE_ColombiaPayments";

	final String sTEST_COS_FILENAME = "ConfigurationCOS";
	final String sTEST_COS_SHEETNAME = "COSSettings";

	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";

	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_SHEETNAME = "Giro";
	final String sTEST_CE_FILENAME = "CreateUser";
	final String sTEST_CE_SHEETNAME = "CustomFuncEntitlements";
		
	/**
	 * Initialize platform specific parameters and create detail log file of the
	 * test suite
	 * 
	 * @throws Exception Failed to initialize log file, etc
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// In a static method there is no instance, so frame 1 of the current thread's stack trace
		// (this method) supplies the class name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This script validates the Custom- User Entitlement- Functional Access settings for Colombia Giro templates (Create/edit functionality)";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the qualified class name become backslashes, so "uob.scripts.ob.X" yields the
		// folder path "uob\scripts\ob\X" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Validate the Custom- User Entitlement- Functional Access settings for
	 * Colombia Giro templates (Create/edit functionality).
	 */
	@Test
	public void testGiroTempCreateEditUserEntlFuncAccValidations() {
		try {

			Log.logBanner("Set Preconditions");
			setSAMPreconditions();
			// Template data comes from row 4 and recipient data from row 5; the recipient names
			// are made unique with the prefix.
			getTestData(4, 5, sPrefix);
			sTemplateName = sPrefix + Randomize.genDateBasedRandVal(8);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			
			Log.logBanner("TC#1 - 1381239 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Enable Template- Create/Edit_IT5_UOB5.1.2");
			// Each case has its own try block, so a failure in the first case is logged and the
			// second case still runs.
			try {
				// Order matters: the account-access step leaves the browser on the Functional
				// Access section, which the entitlement rows then fill in before a single save.
				setUserEntitlementAcctAccess();
				setUserEntitlements(10);
				setUserEntitlements(13);
				setUserEntitlements(14); 
				SAM_Companies_Users.saveEntitleUserSettings();
				// The fourth corporate user is the one whose entitlements were just changed, so
				// the check runs under that login.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				Log.startTestCase("Verification 1: TC#1 - 1381239 - User can create Giro templates");
				sTemplateName = sPrefix + Randomize.genDateBasedRandVal(8);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				// A second name is generated, so this template does not clash with the one just
				// created; it stays in sTemplateName for the edit check here and in the second
				// case.
				sTemplateName = sPrefix + Randomize.genDateBasedRandVal(9);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

				UOBAchPayments.navigateToTemplateCenterPage();
				UOBAchPayments.btnCreateTemplate().click();
				UOBAchPayments.lnkCreateTemplateOption(ColombiaTemplate.sColombiaGiro).click();
				ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
				ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				ColombiaTemplate.submitColombiaTemplate();
				Log.startTestCase("Verification 2: TC#1 - 1381239 - User can edit Giro templates");
				ColombiaTemplate.modifyTemplate(sTemplateName, true, true);
			} catch (Exception e) {
				Log.errorHandler(
						"TC#1 - 1381239 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Enable Template- Create/Edit_IT5_UOB5.1.2",
						e);
			}
			// Unlike the first case, this heading goes to the test-case log rather than a banner.
			Log.startTestCase(
					"TC#2 - 1381240 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access Disable Template Payment- Create/Edit_IT5_UOB5.1.2");
			try {
				// Rows 10, 12 and 15 replace the previous entitlement set with the one under which
				// create and edit should be denied.
				setUserEntitlementAcctAccess();
				setUserEntitlements(10);
				setUserEntitlements(12);
				setUserEntitlements(15);
				SAM_Companies_Users.saveEntitleUserSettings();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

				Log.startTestCase("Verification 1: TC#2 - 1381240 - Verify user cannot create a Giro template");
				// Both entry points are checked: first the Payments tab link, then the Template
				// Center create menu, each expected to hide Giro.
				verifyCreateGiroTempAvblty(false, false);
				verifyCreateGiroTempAvblty(true, false);

				Log.startTestCase("Verification 2: TC#2 - 1381240 - Verify user cannot edit a Giro template");
				// This reopens the template created in the first case, so this check depends on
				// that case having succeeded.
				ColombiaTemplate.modifyTemplate(sTemplateName, false, false);
				// A visible history button and the view header show that the template opened
				// read-only rather than in edit mode.
				ColombiaTemplate.btnViewTemplateHistory().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(ColombiaTemplate.sGiroViewTemplateHeader, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(
						"TC#2 - 1381240 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access Disable Template Payment- Create/Edit_IT5_UOB5.1.2",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroTempCreateEditUserEntlFuncAccValidations ", e);
		} finally {
			// Runs even after errors, so the user's approval entitlements are restored for later
			// scripts.
			Log.logBanner("Reset to full approvals for the user");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}

	/**
	 * Failures are logged and swallowed here, so the test goes on with whatever settings were
	 * applied.
	 */
	public void setSAMPreconditions() {
		try {
			// get System Feature Enablement parameters for Colombia Payments from Excel
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
			// get COS Settings
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Company COS and Company Users");
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// ---------------System Parameter Feature Enablement---------------
			// Navigate to Feature Enablement Parameters section
			SAMSystem.navigateToFeatureEnablementParams();
			// Set Feature Enablement Parameters
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			// Preview and Submit - System Parameter
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// ---------------------CompanyCOS------------------
			// Go to manage Company page, change COS defaults

			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			// The configuration map is applied first; the page is then opened to set the Colombia
			// Payments section by hand.
			SAMCompany.navigateToEditCOSDefaultsPage();

			// Set required Cos settings
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();

			// Expand the Colombia Payments section
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			// The collapse button appears only once the section is expanded, so waiting on it
			// confirms the section's controls are present.
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);

			// Check the Select All check box of the section
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			// Select fixed approvals for all items
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			// Set All the approvers required Workflow fixed values to be 0
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);
			// Set all the Authorization type field - None
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// Only the first list is waited on; the template list is assumed to load along with
			// it.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			SAMCompany.submitCOSSettings();
			Log.logScriptInfo("Preconditions: End of SAM configurations");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}

	/**
	 * Requires the browser to be on the user's Functional Access section; each call applies one
	 * row, and exceptions go to the caller's case handler.
	 */
	public void setUserEntitlements(int iRowNumber) throws Exception {
		// Get Feature entitlement from Excel	
        hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTEST_CE_FILENAME, sTEST_CE_SHEETNAME, iRowNumber);
		// Update functional access entitlements for the user
		SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
	}
	
	/**
	 * Get test data from respective excel sheets
	 * 
	 * @throws Exception exceptions during excel file IO
	 */
	public void getTestData(int iTempRow, int iRecRow, String sPrefix) throws Exception {
		// GET DATA FOR TEMPLATE
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, iTempRow);
		// GET DATA FOR RECIPIENT (CO)
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, iRecRow);
		// Set randomize primary name and last name
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName,
				sPrefix + "PF" + Randomize.genDateBasedRandVal(8));
		// Names take the form prefix + "PF" or "PL" + random value, e.g. "FEntlCPL" followed by
		// the generated digits.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
				sPrefix + "PL" + Randomize.genDateBasedRandVal(8));
	}
	/**
	 * Validate the template menu for whether Giro menu item is displayed  
	 */
	public void verifyCreateGiroTempAvblty(Boolean bTemplateCenter, Boolean bIsVisible) throws Exception {
		// Exceptions are logged without being rethrown, so a failed visibility check does not stop
		// the calling case.
		try {
			if (bTemplateCenter) {
				UOBAchPayments.navigateToTemplateCenterPage();
				// When the user lacks the entitlement the Create Template button may be absent,
				// which counts as blocked rather than as a failure.
				if (UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationNormalTO)) {
					UOBAchPayments.btnCreateTemplate().click();
					Log.logScriptInfo("Verify the Colombia Giro menu item is displayed");
					UOBAchPayments.lnkTemplateMenu(ColombiaTemplate.sColombiaGiro).verifyVisible(bIsVisible);
				} else {
					Log.logScriptInfo(
							"User unable to create Giro template as the 'Create Template' button is not displayed.Blocked from button menu verification.");
				}
			} else {
				// With bTemplateCenter false, availability is judged by the Giro template link on
				// the Payments tab.
				ColombiaPayments.navigateToPaymentsTab();
				ColombiaTemplate.lnkGiroTemplate().verifyVisible(bIsVisible);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyCreateGiroTempAvblty()");
		}
	}
	/**
	 * Set user entitlement - Account Access
	 */
	public void setUserEntitlementAcctAccess() {
		// Grants full account access and saves, then opens Functional Access and waits for its
		// Save button so that setUserEntitlements can run next.
		try {
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Search and view the company page
			SAMCompany.searchAndViewCompany();
			// Navigate to the Edit User
			SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
			// Navigate to the Entitle User page
			SAM_Companies_Users.navigateToEntitleUserPage();
			// Set Account Access and Save
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFourthUser,
					SAM_Companies_Users.sFullAccess);
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
			SAMCompanyUsersApplib.btnSave().click();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationNormalTO);
			// Navigate to the Functional Access section
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in updateUserEntitlements() ", e);
		}
	}
	/**
	 * teardown method for cleanup
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log opened in setUp after all tests in the class finish.
		Log.terminate();
	}

}
