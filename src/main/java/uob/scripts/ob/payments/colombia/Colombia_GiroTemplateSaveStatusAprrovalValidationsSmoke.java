/*
 * Runs a browser-driven smoke test of Colombia Giro payment templates as two scenarios that share
 * one logged-in session. The first scenario sets company COS defaults in SAM, logs in, fills a new
 * template and saves it as incomplete, then checks its status in the template list. The second
 * creates a complete template from another spreadsheet row and checks that it is Pending Approval
 * and cannot be used to create a payment. The recipient row and the template-name field are
 * instance state reused by both scenarios, and the second scenario opens no session of its own, so
 * it depends on the first scenario's login.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

public class Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke {

	/**
	 * Each map holds one spreadsheet row read by Excel.getXlsRowContentAsMap; the test then
	 * overwrites some entries with put before using it.
	 */
	Map<String, String> hmCreateTemplate, hmCreateRecipient, hmSysFeatEnablement, hmCOSSettings;
	/**
	 * sTemplateName is reassigned in each scenario, and bStatus keeps the Pending Approval check
	 * result that gates the button checks.
	 */
	String sTestDescription = "Colombia Giro Template Operations (Smoke Tests):", sTemplateName,sTemplateStatus;
	Boolean bStatus;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row number is given at
	 * each call.
	 */
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
			sTEST_TEMPLATE_GIRO = "Giro", sTEST_TEMPLATE_RECIPIENT = "Recipients";
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION", sTEST_FE_GIRO = "FE_ColombiaPayments";
	String sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings";


	@BeforeClass
	public static void setUp() throws Exception {
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "(Smoke Tests) Colombia Giro Template operations like create template, select different approval options, save incomplete template, verify template status etc.";
		Log.gsScriptAuthor = "Test Author  ";
		// Dots in the class name become backslashes, so a name such as "a.b.C" is appended to the
		// project path as "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public  void testGiroTemplateSaveStatusAprrovalValidationsSmoke() {
		try {

			// Read once, outside both scenarios, so both templates get the same recipient row.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME,
					sTEST_TEMPLATE_RECIPIENT, 1);
			
			// TC#1 SAVE INCOMPLETE ON CREATE TEMPLATE SCREEN
			
			Log.startTestCase(sTestDescription+ " TC#1 - 1381128 - GBS-34931_ColombianGiroTemplate_Save Incomplete button "
							+ "validation on Create TemplateScreen_UI_IT5_UOB5.1.2");
				// Each scenario has its own try, so a failure here is logged and the second
				// scenario still runs.
				try {		
				hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, 
									sTEST_FE_GIRO,9);
				
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, 
									sTEST_COS_SHEETNAME,1);
				
				
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO,
						 1);
				   
				// A date-based random suffix gives each run a new name, so the search and status
				// check below match this run's template.
				sTemplateName = "SaveIncomp." + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);	
				
						  
				// SAM configuration is done before the online login, so the company settings are
				// in place when the template screen opens.
				setPreconditions(hmSysFeatEnablement,hmCOSSettings);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
							UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				// Waiting for the Save Incomplete button confirms the create screen has loaded
				// before its title is read.
				ColombiaTemplate.btnSaveIncompleteTemplate().waitForVisibility(Log.giAutomationShortTO);
				
				Log.altVerify(ColombiaTemplate.sGiroTemplateHeader, OBCommon.stPageTitle().getText(),
						true);
				ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
				ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient );
				ColombiaTemplate.btnSaveIncompleteTemplate().click();
				OBCommon.verifySuccessfulSubmit();
				
				Log.altVerify(UOBAchPayments.sTemplateCenter, OBCommon.stPageTitle().getText(),
						true);
				
				// The name is formatted into the expected confirmation text, so the check only
				// passes for this template's message.
				Browser.validateTextExists(String.format(ColombiaTemplate.sGiroTemplateSaveIncomplete,
									sTemplateName), Log.giAutomationNormalTO);
				
				ColombiaTemplate.searchTemplate(sTemplateName);
				Payments_TemplateCenter.verifyTemplateStatus(sTemplateName, UOBAchPayments.sSaveIncomplete);
				
				} catch (Exception e) {
					Log.errorHandler("Error occurred in :"
							+ sTestDescription + " TC#1 - 1381128 - GBS-34931_ColombianGiroTemplate_Save Incomplete button "
							+ "validation on Create TemplateScreen_UI_IT5_UOB5.1.2", e);
				}

				
				//TC#2 - 1382166- GBS-34927_Colombia Giro Template_Pending Approval Status_T5_UOB5.1.2
				
				Log.startTestCase(sTestDescription+ " TC#2 - 1382166- GBS-34927_Colombia Giro Template_Pending Approval Status_T5_UOB5.1.2");
				
						// No login here; this scenario runs in the session opened in the first
						// scenario.
						try {		
								
								hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO,
										 2);
								   
								sTemplateName = "2appr" + Randomize.genDateBasedRandVal(7);
								hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);	
								
								//1. CREATE TEMPLATE
								
								ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
								
								//2. SEARCH FOR CREATED TEMPLATE
								
								ColombiaTemplate.searchTemplate(sTemplateName);
								// Pauses after the search before the template row's status is
								// read.
								Platform.sleep(Log.giAutomationShortTO);
								
								//3. VERIFY TEMPLATE STATUS - PENDING APPROVAL
								
								bStatus= Payments_TemplateCenter.verifyTemplateStatus(sTemplateName, ColombiaTemplate.sStatusPendingApproval);
								
								//4. SELECT & CHECK GIRO TEMPLATE AND VERIFY BUTTONS' STATUS - CHECK FOR CREATE PAYMENT BUTTON IF ENABLED OR DISABLED
								
								if(bStatus) {
										// waitForVisibility returns a boolean, so a missing Select
										// Action button is logged as blocked instead of failing
										// the click.
										if(UOBAchPayments.btnSelectAction(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
										UOBAchPayments.btnSelectAction(sTemplateName).click();	
										UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationShortTO);
										// For a template pending approval, the Create Payment link
										// in the action menu is expected to stay hidden.
										UOBAchPayments.lnkSelectActionCreatePayment().verifyVisible(false);
										}else
										{
											  Log.errorHandler("Blocked from verification as the 'Select Action' button is not visible for the Template");
										}
										// Selecting the template's checkbox enables the bulk
										// action buttons, whose Create Payment state is then
										// checked.
										UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
										UOBAchPayments.chkTemplate(sTemplateName).click();
										if (OBCommon.isElementDisabled(UOBAchPayments.btnCreatePayment()) == true)
												Log.logScriptInfo("The 'Create Payment' button is not enabled for a template of Status 'Pending Approval'");
											else
												Log.errorHandler("The 'Create Payment' button is found enabled for a template of Status 'Pending Approval'");
										
								}else {
									Log.errorHandler("Blocked from verification. Template is not of status "
												+ ColombiaTemplate.sStatusPendingApproval);
								}
									
								
						 	}catch (Exception e) {
								Log.errorHandler("Error occurred in :"
							 + sTestDescription + "TC#2 - 1382166- GBS-34927_Colombia Giro Template_Pending Approval Status_T5_UOB5.1.2", e);
							}								


	} catch (Exception e) {
					// Catches failures outside the scenario blocks, such as reading the recipient
					// row.
					Log.errorHandler("Error occurred in Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke", e);
					}
	
}	//end test method

	/**
	 * Logs into SAM, applies the COS defaults from the map, then edits the Colombia Payments
	 * section: expands it, selects all its items, sets the fixed approver option with the zero
	 * value, and submits. Errors are logged and not rethrown, so the test goes on to the online
	 * login.
	 */
	public void setPreconditions(Map<String, String> hmSysFeatEnablement,Map<String, String> hmCOSSettings) {

		try {
			Log.logScriptInfo("Preconditions: SAM configurations for Compnany COS ");
			SAMCommon
					.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//set COS pre requisites
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);	
			SAMCompany.navigateToEditCOSDefaultsPage();
			  
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			// The collapse button only shows once the section is expanded, so waiting for it
			// confirms the items below are on the page.
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);
			SAMCompany.submitCOSSettings();
			       
		
			Log.logScriptInfo("Preconditions: End of SAM configurations");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}	//end setPreconditions
	
	
	/**
	 * Runs once after the test and closes the log opened in setUp.
	 */
	@AfterClass
	  public static void tearDown() throws Exception {
	    Log.terminate();

	  }	
}
