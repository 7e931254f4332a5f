/*
 * Runs a browser test that checks the Transfer Template Center can list deleted one-to-many
 * templates and show one of them read-only. setUp prepares logging, starts the browser and loads
 * the UOBSetup properties. The test then calls setPreconditions, which configures SAM and creates
 * and then deletes a template, logs into the banking app, and runs verifyOTPViewTempate twice:
 * once through advanced search and once through the basic filters. These calls share the fields
 * hmCreateTransfer, sTemplateNameDel and lstValues, and tearDown calls Log.terminate after each
 * run.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.Transfer_OTMTemplate;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class OTMTransfer_ViewTemplate {
	final String	sTestDescription				= "Transfers :";
	final String	sTESTDATA_FILENAME				= "OTMTransferTemplate";
	final String	sTESTDATA_PAYMENT_SHEETNAME		= "Data";

	/**
	 * Generated once per instance and reused by setPreconditions as the name of the template it
	 * creates and then deletes.
	 */
	String	sTemplateNameDel	= "OTM" + Randomize.genDateBasedRandVal(7);
	Map<String, String> hmCreateTransfer;
	/**
	 * Holds the distinct Status values read from the results table; verifyOTPViewTempate replaces
	 * it on every results page.
	 */
	List<String> lstValues = new ArrayList<> ();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Transfers - View Transfer Templates";
		Log.gsScriptAuthor = "Jordan Miller";
		// Turns the package-qualified class name into a backslash path under the project path,
		// e.g. uob.scripts.ob.transfers.OTMTransfer_ViewTemplate becomes
		// uob\scripts\ob\transfers\OTMTransfer_ViewTemplate.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		/*************************************************************************************************************************
		 * Fixture Setup
		 ************************************************************************************************************************/
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();

		// The UOBSetup login values used later in the test are read only after this call.
		UOBSetup.loadUOBProperties();


	}

	@Test
	public void testOTMTransfer_ViewTemplate() {

		try {

			// Reads row 11 of the Data sheet as a map and overrides its TemplateName with the
			// generated name; setPreconditions reloads the same row and sets the name again before
			// creating the template.
			hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 11);
			hmCreateTransfer.put("TemplateName", sTemplateNameDel);

			/**************************************************************************************************
			 * TestCase : UOB --> AF -->1330433 --> CB_VerifyTheViewTransferTempaltepage_DeleteAdvancedSearchOption_GBS-33596
			 * 
			 ******************************************************************************************************/

			Log.startTestCase(sTestDescription + " - TC#1 - " + "1330433"
					+ " - " + "CB_VerifyTheViewTransferTempaltepage_DeleteAdvancedSearchOption_GBS-33596");
			
			// Must run before the banking login below, because both search cases expect a deleted
			// template to exist.
			setPreconditions(sTemplateNameDel);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Each case has its own try, so a failure in TC#1 is logged and TC#2 still runs;
			// verifyOTPViewTempate also logs its own exceptions, so these handlers only see what
			// escapes it.
			try {
				verifyOTPViewTempate(true); 
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - " + "1330433"
						+ " - " + "CB_VerifyTheViewTransferTempaltepage_DeleteAdvancedSearchOption_GBS-33596");
			}

			/**************************************************************************************************
			 * TestCase : UOB --> AF -->1330432 --> CB_VerifyTheViewTransferTempaltepage_DeleteSearchOption_GBS-33596
			 * 
			 ******************************************************************************************************/

			Log.startTestCase(sTestDescription + " - TC#2 - " + "1330432"
					+ " - " + "CB_VerifyTheViewTransferTempaltepage_DeleteSearchOption_GBS-33596");

			try {
				// false selects the status and transfer-type dropdowns instead of the advanced
				// search dialog; the session left open by TC#1 is reused without a new login.
				verifyOTPViewTempate(false);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - " + "1330432"
						+ " - " + "CB_VerifyTheViewTransferTempaltepage_DeleteSearchOption_GBS-33596");
			}
		
		} catch (Exception e) {
			// Reached when reading the data, the preconditions or the login throws; the exception
			// is passed to the log with the message.
			Log.errorHandler("Error occurred in  verifying OTMTransfer_ViewTemplate", e);
		}
	}
	
	
	/**
	 * Prepares the environment in a fixed order: SAM feature enablement, company COS defaults for
	 * transfers and user entitlements, then, in the banking app, it creates a one-to-many template
	 * and deletes it. Each step on the create-and-delete path waits for its element, and a missing
	 * one throws an Exception naming that step. The Exception propagates to the test method, which
	 * skips both cases.
	 */
	public void setPreconditions(String sTemplateName) throws Exception {
		String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
		String sTEST_FE_SHEETNAME = "Feature_Enablement";
		String sTEST_COS_FILENAME = "ConfigurationCOS";
		String sTEST_COS_SHEETNAME = "COSSettings";
		// Rows 36 and 33 of these workbooks supply the feature-enablement and COS values applied
		// in SAM below.
		Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 36);
		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 33);

		hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 11);
		hmCreateTransfer.put(Transfer_OTMTemplate.sKeys_TemplateName, sTemplateNameDel);

		Log.logScriptInfo("--Preconditions: SAM configurations for System Feature Enablement, Company COS and Company Users--");

		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMSystem.navigateToFeatureEnablementParams();
		SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
		// Submits the feature-enablement changes before any COS editing starts.
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

		// Applies the COS values from the sheet, then opens the edit page where the transfer
		// section is adjusted by hand.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
		SAMCompany.navigateToEditCOSDefaultsPage();
		SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
		SAMConfiguration.btnCOSCreateContinue().click();

		// Select all transfer types and set the fixed number of approvers to zero
		SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
		// Expands only the Transfers section, then waits for its collapse button as the sign that
		// the section is open before touching its controls.
		SAMConfiguration.btnExpCOSSection(SAMCompany.sTransfers).click();
		SAMConfiguration.btnCollapseCOSSection(SAMCompany.sTransfers).waitForVisibility(Log.giAutomationNormalTO);
		SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sTransfers).check();
		SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sTransfers).click();
		SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sTransfers).selectByLabel(SAMCompany.sZeroValue);

		SAMCompany.submitCOSSettings();

		// Assign entitlements to the user
		SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		Log.logScriptInfo("--Preconditions: End of SAM configurations--");

		Log.logScriptInfo("--Preconditions: Create an OTM template and delete it--");
		// Logs in as the same first corporate user who was given approval entitlements above.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(OB_Menu_Navigation.sManage, OB_Menu_Navigation.sTransferTemplateCenter);

		// Each nested check waits with the long timeout; a false result falls to the matching else
		// and throws.
		if (OTMXferTemplateAppLib.btnCreateTransferTemplate().waitForVisibility(Log.giAutomationLongTO)) {
			OTMXferTemplateAppLib.btnCreateTransferTemplate().click();

			if (OTMXferTemplateAppLib.lnkOTMTransferTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				OTMXferTemplateAppLib.lnkOTMTransferTemplate().click();

				if (Transfer_OTMTemplate.lnkCancelTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_OTMTemplate.createOTMTemplate(hmCreateTransfer, true);
				
				// Searches by the exact generated name, so the checkbox below selects the template
				// that was just created.
				Payments_TemplateCenter.navigateToManageOrCreateTemplate(OB_Menu_Navigation.sManage, OB_Menu_Navigation.sTransferTemplateCenter);
				OTMXferTemplateAppLib.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
				OTMXferTemplateAppLib.tfTemplateNameXfer().setText(sTemplateNameDel);
				OTMXferTemplateAppLib.lnkSearch().click();
				// Short pause so the results refresh before the row checkbox is looked for.
				Platform.sleep(Log.giAutomationShortTO);
				if(OTMXferTemplateAppLib.chkTemplate().waitForVisibility(Log.giAutomationLongTO)){
					OTMXferTemplateAppLib.chkTemplate().check();
					if(OTMXferTemplateAppLib.btnTrnsfrTmpltDelete().waitForVisibility(Log.giAutomationLongTO)){
						OTMXferTemplateAppLib.btnTrnsfrTmpltDelete().click();
						OTMXferTemplateAppLib.btnDeleteTransferTemplate().waitForVisibility(Log.giAutomationLongTO);
						// This second click confirms the deletion; verifySuccessfulSubmit then
						// checks that the submit succeeded.
						OTMXferTemplateAppLib.btnDeleteTransferTemplate().click();
						OBCommon.verifySuccessfulSubmit();
						Log.logScriptInfo("--Preconditions: End of UOB configurations--");
					}else{
					throw new Exception("Delete button is not visible. Blocked from further validation.");
					}
				}else{
					throw new Exception("No templates found in search results or unable to select template");
				}
				} else
					throw new Exception("Unable to Create'One to many' template page");
				
				} else
				throw new Exception("Unable to view the 'One to many' option in the Create Template menu");
		} else
			throw new Exception("Unable to load the " + OB_Menu_Navigation.sTransferTemplateCenter + " page");

	}
	
	/**
	 * Searches the template center for deleted one-to-many templates and checks that every results
	 * page shows only the Deleted status. It then opens the first template and checks that the
	 * view page shows no editable input. bAdvancedSearch picks the advanced search dialog when
	 * true and the dropdown filters when false. Failures, including a null argument that fails
	 * when unboxed, are caught and logged with Log.errorHandler, so the method returns normally.
	 */
	public void verifyOTPViewTempate(Boolean bAdvancedSearch){
		try {
			Payments_TemplateCenter.navigateToManageOrCreateTemplate(OB_Menu_Navigation.sManage, OB_Menu_Navigation.sTransferTemplateCenter);
			OTMXferTemplateAppLib.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
			// Checks that the Transfer Template Center header is shown before searching.
			Browser.validateTextExists(OTMXferTemplateAppLib.sTransferTemplateCenterHeader, Log.giAutomationLongTO);
			
			if (bAdvancedSearch) {
				UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAdvancedSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				// The advanced search controls are reached only after switching into the frame;
				// the code switches back to the main document after Search, and the results table
				// is read there.
				OBCommon.switchToframe();
				
				//Updating search parameters
				OTMXferTemplateAppLib.chkAdvSearchStatus("Deleted").waitForVisibility(Log.giAutomationNormalTO);
				OTMXferTemplateAppLib.chkAdvSearchStatus("Deleted").check();			
				OTMXferTemplateAppLib.chkAdvSearchTransType(OTMXferTemplateAppLib.sOnetoMany).check();	
				OTMXferTemplateAppLib.btnSearch().click();	
				
				Platform.sleep(Log.giAutomationShortTO);		
				
				OBCommon.switchToDefaultContent();
			} else {
				OTMXferTemplateAppLib.lstStatus().waitForVisibility(Log.giAutomationLongTO);
				// The basic path selects the status by the ColombiaTemplate.sStatusDeleted label
				// rather than the literal used in the dialog.
				OTMXferTemplateAppLib.lstStatus().selectByLabel(ColombiaTemplate.sStatusDeleted);
				OTMXferTemplateAppLib.lstTransferType().selectByLabel(OTMXferTemplateAppLib.sOneToMany);
				OTMXferTemplateAppLib.lnkSearch().click();	
			}
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// The first template link serves as proof that at least one result exists; with none,
			// the else branch logs an error and nothing else is checked.
			if(OTMXferTemplateAppLib.lnkTemplateName(1).waitForVisibility(Log.giAutomationLongTO)){
				boolean bNextPage;
				do{
					// Set maximum items per page to avoid navigation between pages. 
					if(OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationLongTO)){
						if(OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)==false){
							OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
							Platform.sleep(Log.giAutomationMedTO);
						}								
					}
					
					lstValues = new ArrayList<>(UOBTable.getAllUniqueColValuesDefaultContent (OTMXferTemplateAppLib.tblTable_TemplateCenter(), OTMXferTemplateAppLib.sColStatusInTable));				
						
					// Passes only when exactly one distinct status remains and it equals Deleted,
					// ignoring case. For example, Deleted, Deleted gives [Deleted] and passes;
					// Deleted, Active gives two values and fails; an empty table gives size 0 and
					// also fails.
					if(lstValues.size()==1){
						if(lstValues.get(0).equalsIgnoreCase("Deleted")){
							Log.logScriptInfo("Only deleted templates are returned in search results");
						}else{
							Log.errorHandler("Incorrect search results. Templates of status other than 'Deleted' are also displayed");
						}
					}else{
						Log.errorHandler("Incorrect search results. Templates of status other than 'Deleted' are also displayed");
					}				
					// Loops while a next-page link is visible; the medium wait after the click
					// lets the next page load before the table is read again.
					bNextPage = OBCommon.lnkNextPageLink().isVisible();
					if(bNextPage){
						OBCommon.lnkNextPageLink().click();
						Platform.sleep(Log.giAutomationMedTO);
					}
				}while(bNextPage);				
				
				// Opens the first template on the page now shown, which after paging is the last
				// page visited.
				OTMXferTemplateAppLib.lnkTemplateName(1).click();
				OTMXferTemplateAppLib.lnkReturnToList().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(OTMXferTemplateAppLib.sViewTemplateHeader, Log.giAutomationLongTO);
				
				// Any visible field matched by tfInputFieldsPreviewPayment counts as editable and
				// is logged as an error.
				if(ColombiaPayments.tfInputFieldsPreviewPayment().isVisible()){
					Log.errorHandler("Editable fields present on the page");
				}else{
					Log.logScriptInfo("No editable fields displayed on the page");
				}
				
				// Returns to the list and checks the header again, leaving the template center
				// open for the next case.
				OTMXferTemplateAppLib.lnkReturnToList().click();
				OTMXferTemplateAppLib.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(OTMXferTemplateAppLib.sTransferTemplateCenterHeader, Log.giAutomationLongTO);
			}else{
				Log.errorHandler("No templates found in search results");
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyOTPViewTempate()", e);
		}		
	}

	/**
	 * JUnit runs this after each test, even a failing one, closing the log started in setUp.
	 */
	@After
	public void tearDown() throws Exception {

		/*************************************************************************************************************************
		 * Fixture teardown
		 ************************************************************************************************************************/
		Log.terminate();
	}

}
