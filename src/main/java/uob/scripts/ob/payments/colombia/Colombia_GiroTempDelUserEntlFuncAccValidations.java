/*
 * Runs a JUnit browser test that checks how the SAM functional access entitlements for Colombia
 * Giro templates control template deletion for one corporate user. setUp starts logging and the
 * browser. The single test then applies the SAM feature and COS preconditions, logs the user in to
 * create a template, and runs three cases in order: the Giro group lists the expected template
 * functions, deletion is hidden when only Delete is unchecked, and deletion succeeds when Delete
 * is checked. The cases share the template name and the iCounter and sActArr fields, so the third
 * case depends on the template created before the first. The finally block logs back in to SAM and
 * resets the user's approval entitlements.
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

public class Colombia_GiroTempDelUserEntlFuncAccValidations {

	// Test Variables
	Map<String, String>	hmUserEntFuncAccess, hmCreateTemplate, hmCreateRecipient,
						hmSysFeatEnablement, hmCOSSettings;
	/**
	 * Holds the three Giro template function labels in a fixed order. setCustomUserFuncEntitlement
	 * reads them by index 0 to 2 when setting 'All', and the first case uses them as the required
	 * subset of what SAM shows.
	 */
	ArrayList<String> 	sExpArr = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sTemplateView,
									SAM_Companies_Users.sTemplatesCreateEdit,SAM_Companies_Users.sTemplatesDelete));
	/**
	 * The first case fills this with the trimmed label of each function row. It is never cleared,
	 * so running that loop a second time would append duplicates.
	 */
	ArrayList<String> 	sActArr = new ArrayList<String>();
	
	String	sTestCaseDesc = "Giro User Entitlement Functional Access: ", 
			sPrefix = "FEntl", sTemplateName;
	/**
	 * iCounter is shared by the first case's row loop and the 'All' loop in
	 * setCustomUserFuncEntitlement, and each resets it to 1 before use.
	 */
	int 	iCountFuncs, iCounter;
	
	// Test Excel Workbooks and Sheet Names  
 	String	sTEST_FE_FILENAME 			= "SAM_SYSTEM_CONFIGURATION",
			sTEST_FE_GIRO 				= "FE_ColombiaPayments",		
			sTEST_COS_FILENAME 			= "ConfigurationCOS", 
			sTEST_COS_SHEETNAME 		= "COSSettings",
			sTEST_RECIPIENT_FILENAME	= "ColombiaRecipients",
			sTEST_RECIPIENT_SHEETNAME	= "Giro",
	 		sTEST_TEMPLATE_FILENAME 	= "ColombiaTemplates", 
	 		sTEST_TEMPLATE_SHEETNAME 	= "Giro";
	
	@BeforeClass
	public static void setUp() throws Exception {
		
		// Index 1 of the stack trace is the frame of setUp itself, so this yields this class's
		// fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This script validates the Custom- User Entitlement- Functional Access " +
				"settings for Colombia Giro templates (Delete functionality)";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the dotted class name into a folder path appended to the project path, e.g.
		// "a.b.C" becomes "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	} //SetUp
	
	@Test
	public void testGiroTempDelUserEntlFuncAccValidations() {

		try {
			
			Log.logBanner("Set Preconditions");
			setSAMPreconditions();
			
			Log.logScriptInfo("Login to UOB and create a template(s)");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			// Row 4 of the template sheet and row 5 of the recipient sheet supply the template
			// data, and getTestData adds random suffixes to the recipient names.
			getTestData(4, 5, sPrefix);
			// The 8-character date-based value keeps each run's template name distinct, so the
			// later searches by this name find the template created here.
			sTemplateName = sPrefix + Randomize.genDateBasedRandVal(8);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
			
			// TC#1 - 1381236 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional_Access_IT5_UOB5.1.2
			Log.startTestCase(sTestCaseDesc + 
				"TC#1 - 1381236 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional_Access_IT5_UOB5.1.2");			
			// Each case has its own try block, so an exception in one is passed to
			// Log.errorHandler here instead of jumping to the outer catch and skipping the
			// remaining cases.
			try {

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				expandGiroEntlSubGroup();
				
				// countXpaths gives the number of function rows in the expanded Giro group, and
				// the loop then reads each row by its 1-based index; e.g. 3 rows are read at
				// indexes 1, 2 and 3.
				iCountFuncs = SAMCompanyUsersApplib.stFuncParamFuncAccess(
								SAM_Companies_Users.sColombiaPayments, 
								SAM_Companies_Users.sGiro).countXpaths();
				iCounter = 1;
				while (iCounter <= iCountFuncs) {
					sActArr.add(SAMCompanyUsersApplib.stFuncParamFuncAccess(
								SAM_Companies_Users.sColombiaPayments, 
								SAM_Companies_Users.sGiro, iCounter).getText().trim());					
					iCounter++;
				}
				
				Log.logScriptInfo("Functions displayed under " + SAM_Companies_Users.sColombiaPayments + 
							" and " + SAM_Companies_Users.sGiro + "are:" + sActArr);
				
				// containsAll ignores order and extra rows, so the check passes when SAM shows
				// more than the three expected functions and fails only if one of them is missing.
				if (sActArr.containsAll(sExpArr))
					Log.logScriptInfo("Expected template functions are displayed i.e. " + sExpArr);
				else
					Log.errorHandler("Expected template functions are not displayed i.e. " + sExpArr + 
						". Actual template functions displayed are: " + sActArr);
				
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - " + 
					" 1381236 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional_Access_IT5_UOB5.1.2", e);				
			}
			
			// TC#2 - 1381244 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Disable Template- Delete_IT5_UOB5.1.2
			Log.startTestCase(sTestCaseDesc + 
				"TC#2 - 1381244 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Disable Template- Delete_IT5_UOB5.1.2");			
			try {

				// All three template functions are checked first and then Delete alone is
				// unchecked, which leaves view and create/edit granted. updateUserEntitlements
				// logs in to SAM itself.
				updateUserEntitlements(SAM_Companies_Users.sTemplatesDelete, false, true);
				
				// A fresh login picks up the changed entitlements before the search for the
				// template created earlier.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				ColombiaTemplate.searchTemplate(sTemplateName);
				if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO)) {
					// Selecting the template's checkbox is what would bring up the delete action,
					// so the absence check that follows means something only after this click.
					UOBAchPayments.chkTemplate(sTemplateName).click();
					
					Log.logScriptInfo("Verify Delete button is not visible on Template Center");
					ColombiaPayments.btnDeletePayment().verifyVisible(false);
					
					ColombiaTemplate.lnkTemplateName(sTemplateName).click();
					// Waiting for the history button marks the edit page as loaded before its
					// title is compared.
					ColombiaTemplate.btnViewTemplateHistory().waitForVisibility(Log.giAutomationNormalTO);
					Log.altVerify(ColombiaTemplate.sGiroEditTemplateHeader, 
							OBCommon.stPageTitle().getText(), true, ": page validation");
					
					Log.logScriptInfo("Verify Delete button is not visible on the Edit Template page");
					ColombiaTemplate.btnDeleteTemplate().verifyVisible(false);					
					
				} else {
					Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);
				}
								
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - " + 
					"1381244 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access  Disable Template- Delete_IT5_UOB5.1.2", e);				
			}
			
			// TC#3 - 1381243- GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access Enable Template- Delete_IT5_UOB5.1.2
			Log.startTestCase(sTestCaseDesc + 
				"TC#3 - 1381243- GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access Enable Template- Delete_IT5_UOB5.1.2");			
			try {

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// This time the 'All' pass unchecks the three functions and then Delete alone is
				// checked, so deletion is the only template function granted.
				updateUserEntitlements(SAM_Companies_Users.sTemplatesDelete, true, false);
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				ColombiaTemplate.searchTemplate(sTemplateName);				
				// Passes the login user's id, which deleteTemplate types into the signature field
				// if one appears.
				deleteTemplate(UOBSetup.gsUOBCorpFourthUser);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#3 - " + 
					"1381243 - GBS-34931_ColombianGiroTemplate_User Entitlement_Functional-Access " +
					"Enable Template- Delete_IT5_UOB5.1.2:", e);				
			}
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroTempDelUserEntlFuncAccValidations", e);
		} finally {
		
			// Runs whether or not the cases failed, so the user's approval entitlements are
			// restored for later scripts.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	} // TestScript
	
	// Test setting preconditions	
	public void setSAMPreconditions() {
		
		try {
			
			// Row 9 of the feature enablement sheet and row 1 of the COS sheet supply the values
			// applied below.
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
		
			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");

			// Set the Colombia payments feature enablement parameters
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Setup COS with some default user approval settings
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
			 SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			 SAMConfiguration.btnCOSCreateContinue().click();
			
			 SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			 SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			 SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			 SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			 SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			 SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments)
			 .selectByLabel(SAMCompany.sZeroValue);
			 
			 SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			 SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			 SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);			 
			 SAMCompany.submitCOSSettings();
			 
			 Log.logScriptInfo("Preconditions: End of SAM configurations");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}		 			
	}

	// Open the user's functional access page and expand the Colombia Giro entitlement group
	public void expandGiroEntlSubGroup() throws Exception {
		
		// Account access is saved as full before the functional access link is opened. The
		// collapse button becoming visible is taken as the sign that the Giro group has finished
		// expanding.
		SAMCompany.searchAndViewCompany();
		SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
		SAM_Companies_Users.navigateToEntitleUserPage();
		SAM_Companies_Users.setUserEntitlementAccountAccess(	
				UOBSetup.gsUOBCorpFourthUser, SAM_Companies_Users.sFullAccess);
		SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
		SAMCompanyUsersApplib.btnSave().click();
		
		SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).
				waitForVisibility(Log.giAutomationNormalTO);
		SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
		SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
		
		SAMCompanyUsersApplib.btnExpandEntlGroup(SAM_Companies_Users.sColombiaPayments, 
				SAM_Companies_Users.sGiro).click();
		SAMCompanyUsersApplib.btnCollapseEntlGroup(SAM_Companies_Users.sColombiaPayments, 
				SAM_Companies_Users.sGiro).waitForVisibility(Log.giAutomationLongTO);
		
	}
		
	// Prepare template test data
	public void getTestData(int iTempRow, int iRecRow, String sPrefix) throws Exception {
		
		// The sPrefix parameter shadows the field of the same name. With "FEntl", the recipient
		// names become "FEntlPF" and "FEntlPL", each followed by an 8-character random value.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, 
			sTEST_TEMPLATE_SHEETNAME, iTempRow);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, 
			sTEST_RECIPIENT_SHEETNAME, iRecRow);
		
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, sPrefix + "PF" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, sPrefix + "PL" + Randomize.genDateBasedRandVal(8));			
		
	}
	
	// Navigate to payments and verify Create template is not available
	public void verifyCreateGiroTempNonAvblty() throws Exception {
		
		// Checks that the Giro template link is hidden on the payments tab, then goes to Template
		// Center through the Payments menu and confirms Colombia Giro is absent from the create
		// template menu. A missing Template Center link or Create Template button is reported as
		// an error instead.
		ColombiaPayments.navigateToPaymentsTab();
		ColombiaTemplate.lnkGiroTemplate().verifyVisible(false);
		UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.lnkPayments().mouseOver();
		
		if (UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO))
		{
			UOBAchPayments.lnkTemplateCenter().click();
			
			// The disclaimer is accepted only when it is showing, so the path works whether or not
			// it appears.
			if (OBCommon.btnDisclaimerAccept().isVisible())
				OBCommon.btnDisclaimerAccept().click();
			
			if (UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationNormalTO))
			{
				UOBAchPayments.btnCreateTemplate().click();
				UOBAchPayments.lnkTemplateMenu(ColombiaTemplate.sColombiaGiro).
					verifyVisible(false);
			} else 
				Log.errorHandler("The 'Create Template' button is not visible.");
		} else 
			Log.errorHandler("Template Center link is not visible on the Payments menu.");

	}

	/**
	 * This method is used in the 'Delete' tests to delete the template found
	 * on the Template Center.
	 * 
     * @param sPassword - the user password.
	 * 
	 * @throws Exception
	 */
	// Delete Template
	public void deleteTemplate(String sPassword) throws Exception {
	
		// The long wait allows time for the search results to load. If the template never shows,
		// the blocked-on-search message is logged and nothing is deleted.
		if (ColombiaTemplate.lnkTemplateName(sTemplateName).
				waitForVisibility(Log.giAutomationLongTO))
		{			
			UOBAchPayments.chkTemplate(sTemplateName).click();
			// The template must be selected before the delete button is used, and the wait on the
			// second delete button covers the confirmation step.
			ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnDeletePayment().click();
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			
			// Sign the deletion when a signature is requested
			if (UOBAchPayments.tfSignature().isVisible())
				UOBAchPayments.tfSignature().setText(sPassword);
	
			UOBAchPayments.btnDeleteTemp().click();
			// Checks for the success confirmation after the final delete click.
			OBCommon.verifySuccessfulSubmit();
		} else 
			Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);
	}	
	
    /**
	 * This method checks or unchecks Colombia Giro functional access entitlements.
	 * 
	 *  @param sUserFunc - the function to enable/ disable, or 'All' for every template function.
	 *  
	 *  @param bCheck -	checkbox status
	 *  
     */
	// Set user functional access
	public void setCustomUserFuncEntitlement(String sUserFunc, Boolean bCheck) {
		
		// The Colombia payment recipient functions are checked on every call, before the Giro
		// functions are touched, whatever sUserFunc and bCheck are.
		try {
			
			// Enable all Colombia payment recipient functions
	        SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sPaymentRecipients,
	        		SAM_Companies_Users.sPmtRecpColombia);
			
			// Set all user functional access	
			if (sUserFunc.equalsIgnoreCase(OB_UI_Strings.sAll)) {
				
				// To check all Functions under User Entitlements
				iCounter = 1;
				// The bound of 3 matches the size of sExpArr. Each label must become visible
				// within the normal timeout, or the loop stops with an exception naming it and
				// leaves the earlier labels already changed.
				while (iCounter <= 3) {
										
					if (SAMCompanyUsersApplib.chkFuncParamFuncAccess(
							SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro, 
							sExpArr.get(iCounter - 1)).waitForVisibility(Log.giAutomationNormalTO))
					{
						// A null bCheck fails when unboxed and, like the thrown exceptions, ends
						// in the catch below rather than reaching the caller.
						if (bCheck)			
							SAMCompanyUsersApplib.chkFuncParamFuncAccess(
								SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro, 
								sExpArr.get(iCounter - 1)).check();
						else
							SAMCompanyUsersApplib.chkFuncParamFuncAccess(
									SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro, 
									sExpArr.get(iCounter - 1)).uncheck();
					} else
						throw new Exception (sExpArr.get(iCounter - 1) + " is not displayed on the page");
					
					iCounter++;
				}
				
			// Set an individual user functional access
			} else {
				
				// Any sUserFunc other than 'All' (compared ignoring case) is treated as a single
				// function label.
				if (SAMCompanyUsersApplib.chkFuncParamFuncAccess(
						SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro, sUserFunc).
						waitForVisibility(Log.giAutomationNormalTO))
				{
					if (bCheck)
						SAMCompanyUsersApplib.chkFuncParamFuncAccess(
							SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro, sUserFunc).check();
					else
						SAMCompanyUsersApplib.chkFuncParamFuncAccess(
							SAM_Companies_Users.sColombiaPayments, SAM_Companies_Users.sGiro, sUserFunc).uncheck();
				} else
					throw new Exception("The " + sUserFunc + " option is not displayed.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCustomUserFuncEntitlement", e);			
		}
		
	}

	/**
	 * This method updates the user's Colombia Giro functional access entitlements in SAM.
	 * 
	 *  @param sUserFunc - the function to enable/ disable.
	 *  
	 *  @param bUserFuncCheck - States whether a function is enabled/ disabled. 
	 *  
	 *  @param bUserFuncAllCheck - States whether the 'All' function is enabled/ disabled.
	 * 
     */
	// Set user entitlements
	public void updateUserEntitlements(String sUserFunc, Boolean bUserFuncCheck,
			Boolean bUserFuncAllCheck) {
		
		try {
			
			// Set user functional access	
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			expandGiroEntlSubGroup();
			
			// Order matters here: the 'All' pass sets all three functions first, then the single
			// function is set on top, so it alone can differ. For example, (Delete, false, true)
			// leaves view and create/edit checked with Delete unchecked.
			setCustomUserFuncEntitlement(OB_UI_Strings.sAll, bUserFuncAllCheck);
			setCustomUserFuncEntitlement(sUserFunc, bUserFuncCheck);
			// Both changes are saved together in one save.
			SAM_Companies_Users.saveEntitleUserSettings();
			
		} catch (Exception e) {
			
			Log.errorHandler("Error occurred in updateUserEntitlements() ", e);			
		}
		
	}
		
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log opened in setUp once all tests in the class have run.
		Log.terminate();
	}

}
