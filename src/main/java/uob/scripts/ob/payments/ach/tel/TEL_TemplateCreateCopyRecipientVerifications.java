/*
 * Drives a browser-based regression of TEL ACH template creation and copying across the SAM admin
 * site and the online banking app. setUp starts logging and the browser and loads properties, then
 * the single test method runs five scenarios in a fixed order, each in its own try/catch that
 * hands failures to Log.errorHandler. The scenarios reuse instance maps filled from Excel sheets,
 * and they share the helpers searchTemplate and submitTemplateAndVerifySuccess for the
 * template-center search and the preview-then-submit flow. Later scenarios depend on the session
 * left by earlier ones: scenario 1 applies the SAM preconditions and logs in, and scenario 2 logs
 * in to SAM and the app again.
 */
package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Keeps per-scenario state in instance fields, so the helper methods can read the current template
 * and recipient maps without taking them as parameters.
 */
public class TEL_TemplateCreateCopyRecipientVerifications {
	
	/**
	 * Prefix added to every Log.startTestCase title.
	 */
	final String sTestDescription = "TEL Template: ";
	/**
	 * Workbook name passed to each Excel.getXlsRowContentAsMap call in the test method. The three
	 * sheet names below select the template, recipient and search-expectation rows.
	 */
	final String sTESTDATA_FILENAME = "CreateTemplateTEL";
	final String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
	final String sTESTDATA_SEARCHRECIPIENT_SHEETNAME = "Search Recipient";
	/**
	 * Reloaded from a sheet row at the start of each scenario. verifyACHPrenoteSettings reads this
	 * map and hmAddRecipient directly, so both must be filled before it is called.
	 */
	Map<String, String> hmCreateTELTemplate;
	Map<String, String> hmAddRecipient;
	/**
	 * Rows 1 and 2 of the search sheet supply the filter label and the expected result text
	 * ("Assert") for the two same-named recipients of scenario 1.
	 */
	Map<String,String> hmSearchRecipient1, hmSearchRecipient2;
	/**
	 * Holds the first result row of the template-center table, keyed by column name, for the
	 * checks in scenarios 4 and 5.
	 */
	Map<String, String> hmTemplateRowDetails;
	/**
	 * Shared loop counter that is reused with different ranges: 1..2 in scenario 1 and 0..1 in
	 * scenario 4.
	 */
	int iCounter;
	/**
	 * Set in scenarios 1 and 3 to the randomized template name that is later searched for and
	 * copied.
	 */
	String sTemplateName=null;
	

	@BeforeClass
	public static void setUp() throws Exception {
		
		// Stack frame [1] is setUp itself, so this yields the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "TEL Template - Verify create and copy operations";
		Log.gsScriptAuthor = "Alex Tester";
		// Replacing dots with backslashes turns the package-qualified class name into a folder
		// path, e.g. "uob.scripts.ob" becomes "uob\scripts\ob", which is appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		
		// Runs after the script metadata is assigned. The browser start and property load follow,
		// so every scenario has an open browser and the UOBSetup credentials available.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);		
		Browser.start();	
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testTELTemplateCreateCopyRecipientVerifications() {
		
		// The outer catch handles anything thrown outside the per-scenario blocks, such as from
		// the Log.startTestCase calls.
		try{
		Log.startTestCase(sTestDescription + "TC#1 - 1148093 - 3.7R3_I1_TEL_Template_UI_P_Add_Recipient_SameName_SameRecp");
			try{
			// Starts at row 8 and is incremented in the loop, so the two recipients come from rows
			// 8 and 9 of the recipient sheet.
			int iRowInSheet=8;
			// Name and ID are generated once and applied to both recipients, so the two differ
			// only in the other fields of their sheet rows.
			String sRecipientName="RN"+Randomize.genDateBasedRandVal();
			String sRecipientID="RI"+Randomize.genDateBasedRandVal();
			
			hmSearchRecipient1=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHRECIPIENT_SHEETNAME, 1);
			hmSearchRecipient2=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHRECIPIENT_SHEETNAME, 2);
			hmCreateTELTemplate=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, 12);
			// A nine-digit date-based suffix keeps the template name unique between runs, because
			// the name is later used as a search key.
			hmCreateTELTemplate.put("BatchTemplateName", "TEL1"+Randomize.genDateBasedRandVal(9));
			sTemplateName=hmCreateTELTemplate.get("BatchTemplateName");
			// SAM configuration must be applied before the app login below. setPreconditions logs
			// and swallows its own errors, so the scenario continues even if it fails.
			setPreconditions();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Two iterations, one per sheet row, each creating a recipient with the shared name
			// and ID.
			for(iCounter=1; iCounter<=2; iCounter++){
				hmAddRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, iRowInSheet);
				hmAddRecipient.put("RecipientName", sRecipientName);
				hmAddRecipient.put("RecipientId", sRecipientID);
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmAddRecipient);
				iRowInSheet++;
			}
			
			OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
			UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);	
			// Opens the existing-recipient picker, which lives in a frame. The fixed sleep and the
			// frame switch must come before its controls can be reached.
			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.lstRecipientSearchKey().selectByLabel(hmSearchRecipient1.get("Filter"));
			UOBAchRecipient.tfRecipientSearchValue().setText(sRecipientName);
			UOBAchRecipient.btnRecipientSearchBtn().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.toggleFrames();
			
			// The result table must contain both expected texts before both rows are checked.
			// Otherwise an error is reported and Done is still clicked.
			if(Log.altVerify(hmSearchRecipient1.get("Assert"), UOBAchRecipient.tblRecipientSearchResult().getText(), false) && 
					Log.altVerify(hmSearchRecipient2.get("Assert"), UOBAchRecipient.tblRecipientSearchResult().getText(), false)){				
				UOBAchRecipient.chkSelectRecipient(hmSearchRecipient1.get("Assert")).check();
				UOBAchRecipient.chkSelectRecipient(hmSearchRecipient2.get("Assert")).check();
			}else{
				Log.errorHandler("Recipient info does not match requirements");
			}
			
			UOBAchRecipient.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			// Captures the recipient list before submitting, so it can be compared with the list
			// shown when the saved template is reopened.
			String reclist1=UOBAchPayments.tblTemplateRecipientList().getText();
			submitTemplateAndVerifySuccess(true);
			Log.logScriptInfo("Recipients with same name and id but different accounts can be added to the TEL Template");
			searchTemplate(sTemplateName);
			UOBAchPayments.lnkTemplateNameByText(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.lnkTemplateNameByText(sTemplateName).click();		
			String reclist2=UOBAchPayments.tblTemplateRecipientList().getText();			
			// Equal lists show that both same-named recipients were persisted with the template.
			if(Log.altVerify(reclist1, reclist2, true)){
				Log.logScriptInfo("Recipients with same name and id but different accounts could be added to the TEL Template successfully");
			}else{
				Log.errorHandler("Recipients with same name and id but different accounts could not be added to the TEL Template");
			}
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC#1 - 1148093 - 3.7R3_I1_TEL_Template_UI_P_Add_Recipient_SameName_SameRecp", e);				
				
			}

		// Builds one template with prenote disallowed and one with it allowed. This leaves the SAM
		// parameter set to allow prenote for the later scenarios.
		Log.startTestCase(sTestDescription + "TC#2 - 1148121 - 3.7R3_I1_TEL_UI_P_Create_Template_SAM_Prenote_NO");
			try{
							
			hmCreateTELTemplate=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, 13);
			hmAddRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 2);
			hmAddRecipient.put("RecipientName", "TELRName"+Randomize.genDateBasedRandVal());
			hmAddRecipient.put("RecipientId", "TELRID"+Randomize.genDateBasedRandVal(7));
			// The suffix is appended twice, e.g. name N becomes N+r1 for the first save and
			// N+r1+r2 for the second, so the two templates have different names.
			hmCreateTELTemplate.put("BatchTemplateName", hmCreateTELTemplate.get("BatchTemplateName")+Randomize.genDateBasedRandVal());
			verifyACHPrenoteSettings(false);
			hmCreateTELTemplate.put("BatchTemplateName", hmCreateTELTemplate.get("BatchTemplateName")+Randomize.genDateBasedRandVal());
			verifyACHPrenoteSettings(true);
			
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC#2 - 1148121 - 3.7R3_I1_TEL_UI_P_Create_Template_SAM_Prenote_NO", e);
			}

		Log.startTestCase(sTestDescription + "TC#3 - 1148076 - 3.7R3_I1_TEL_CopyTemplate_UI_P_Create_Template_TempName");
			try{
		
			// Row 9 recipient with a randomized name. Unlike verifyACHPrenoteSettings, this path
			// does not log in again and uses the app session left by scenario 2.
			hmAddRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 9);
			hmCreateTELTemplate=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, 13);
			hmCreateTELTemplate.put("BatchTemplateName", hmCreateTELTemplate.get("BatchTemplateName")+Randomize.genDateBasedRandVal());
			hmAddRecipient.put("RecipientName", hmAddRecipient.get("RecipientName")+Randomize.genDateBasedRandVal());
			sTemplateName=hmCreateTELTemplate.get("BatchTemplateName");
			OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
			UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);	
			UOBAchRecipient.addRecipientAchNew(hmAddRecipient);	
			submitTemplateAndVerifySuccess(true);
			UOBAchPayments.navigateToTemplateCenter();	
			searchTemplate(sTemplateName);
			// Waits for the search to return the new template before selecting its checkbox and
			// choosing Copy from the action menu.
			UOBAchPayments.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.chkTemplate(sTemplateName).check();	
			UOBAchPayments.btnSelectAction().click();
			UOBAchPayments.lnkSelectActionCopyTemplate().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.lnkSelectActionCopyTemplate().click();	
			UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
			
			//First, copy template without changing the template name
			UOBAchPayments.tfBatchTemplateName().getValue();
			// Previews the copy form with the name field untouched and expects the required-name
			// error.
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
		    UOBAchPayments.btnPreviewPaymnt().click();
		    UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
		    UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationNormalTO);
		    Log.logScriptInfo("Error message displayed on the page is: " +UOBAchPayments.stErrorPanel().getText());								
		    Browser.validateTextExists(UOBAchPayments.sErrorTemplateNameRequired, Log.giAutomationNormalTO);
		
		    //Second, copy template with an existing template name
		    UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
		    // Reuses the source template's name. Success is not verified here because the
		    // duplicate-name error is the expected outcome.
		    UOBAchPayments.tfBatchTemplateName().setText(sTemplateName);
		    submitTemplateAndVerifySuccess(false);
		    UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationNormalTO);
		    Log.logScriptInfo("Error displayed on the page is: " +UOBAchPayments.stErrorPanel().getText());				
		    Browser.validateTextExists(UOBAchPayments.sErrorTemplateNameDuplicate, Log.giAutomationNormalTO);
		
		    //Finally, copy template with a new template name
		    UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
		    // A fresh suffix gives a unique name, so this submit must succeed.
		    UOBAchPayments.tfBatchTemplateName().setText(hmCreateTELTemplate.get("BatchTemplateName")+Randomize.genDateBasedRandVal());
		    submitTemplateAndVerifySuccess(true);
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC#3 - 1148076 - 3.7R3_I1_TEL_CopyTemplate_UI_P_Create_Template_TempName", e);
			}

		Log.startTestCase(sTestDescription + "TC#4 - 1148073 - 3.7R3_I1_TEL_CopyTemplate_Create_Activationdate_COR-13071");
			try{
			
			hmAddRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 5);
			hmCreateTELTemplate=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, 13);
			// The wildcard matches every template whose name starts with "TempCopy", including the
			// two created in the loop below.
			String sTelTemplateNameSearch = "TempCopy*";
			for(iCounter=0; iCounter<=1; iCounter++){
				// Produces names like "TempCopy0"+suffix and "TempCopy1"+suffix. The company entry
				// description is set to the same text, so each template's description identifies
				// it.
				hmCreateTELTemplate.put("BatchTemplateName", "TempCopy"+iCounter+Randomize.genDateBasedRandVal(9));
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);	
				UOBAchPayments.tfCompEntDesc().setText(hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchRecipient.addRecipientAchNew(hmAddRecipient);	
				submitTemplateAndVerifySuccess(true);
			}
			UOBAchPayments.navigateToTemplateCenter();
		    searchTemplate(sTelTemplateNameSearch);
			UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnSelectAll().click();
			
			Platform.sleep(Log.giAutomationShortTO);
		    // Takes the first row of the template-center results for comparison with the copy
		    // form.
		    hmTemplateRowDetails = UOBTable.getRowValuesFromTable(UOBAchPayments.sTemplateCenterTableId, 1);  
			UOBAchPayments.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.btnSelectAction().click();
			UOBAchPayments.lnkSelectActionCopyTemplate().click();
						
			UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBAchPayments.sCreateTELTemplateHeading, Log.giAutomationNormalTO);
			// The name/description cell holds the name and description on separate lines.
			// indexOf(10) finds the first line feed, and +1 keeps the text after it. With no line
			// feed, -1+1 gives 0 and the whole cell is kept. The result is compared with the
			// company entry description the copy form shows.
			Log.altVerify(hmTemplateRowDetails.get(UOBAchPayments.sTemplateNameDescColumnName).substring(hmTemplateRowDetails.get(UOBAchPayments.sTemplateNameDescColumnName).indexOf(10)+1),UOBAchPayments.tfCompEntDesc().getValue(), true);			
					
		    UOBAchPayments.navigateToTemplateCenter();
			searchTemplate(sTelTemplateNameSearch);
			UOBAchPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
			// Checks the first result only, so the copy is made from a single template.
			UOBAchPayments.chkSelect().check();
			UOBAchPayments.btnSelectAction().click();
			UOBAchPayments.lnkSelectActionCopyTemplate().click();			
			UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBAchPayments.sCreateTELTemplateHeading, Log.giAutomationNormalTO);		    
		    UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
		    UOBAchPayments.tfBatchTemplateName().setText(hmCreateTELTemplate.get("BatchTemplateName")+Randomize.genDateBasedRandVal());
		    // Reads the name back from the field so the later search and assertion use exactly
		    // what was submitted.
		    String sTelEditTemplateName=UOBAchPayments.tfBatchTemplateName().getValue();
		    submitTemplateAndVerifySuccess(true);

		    searchTemplate(sTelEditTemplateName);
			UOBAchPayments.lnkTemplateNameByText(sTelEditTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.lnkTemplateNameByText(sTelEditTemplateName).click();
			Log.altVerify(sTelEditTemplateName, UOBAchPayments.tfBatchTemplateName().getValue() , true);
			
		    // A copied template is expected to take today's date, formatted with
		    // sDateFormatMMddyyyy and compared case-insensitively, as its activation date.
		    if(UOBAchPayments.tfActivationDate().getValue().equalsIgnoreCase(DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy))){
		    	Log.logScriptInfo("Activation Date is current date: " + UOBAchPayments.tfActivationDate().getValue());
		    }else{
		    	Log.errorHandler("Activation Date is not the current date: " + UOBAchPayments.tfActivationDate().getValue());
		    }
		    
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC#4 - 1148073 - 3.7R3_I1_TEL_CopyTemplate_Create_Activationdate_COR-13071", e);
			}
		    

		Log.startTestCase(sTestDescription + "TC#5 - 1148086 - 3.7R3_I1_TEL_P_Template_Inactivate_Create");
			try{
		    
			hmAddRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 5);
			hmCreateTELTemplate=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, 13);
			hmCreateTELTemplate.put("BatchTemplateName", hmCreateTELTemplate.get("BatchTemplateName")+Randomize.genDateBasedRandVal());
			String sTemplateNameToSearch = hmCreateTELTemplate.get("BatchTemplateName");
			OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
			UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);	
			// Moves the activation date forward from its current value using
			// DateTime.datePlusBusinessDay. The availability check below expects the resulting
			// template to be inactive.
			UOBAchPayments.tfActivationDate().setText(DateTime.datePlusBusinessDay(1, 1, 0,UOBAchPayments.tfActivationDate().getValue()));
			UOBAchRecipient.addRecipientAchNew(hmAddRecipient);	
			submitTemplateAndVerifySuccess(true);
		    searchTemplate(sTemplateNameToSearch);
			UOBAchPayments.lnkTemplateNameByText(sTemplateNameToSearch).waitForVisibility(Log.giAutomationNormalTO);
			hmTemplateRowDetails = UOBTable.getRowValuesFromTable(UOBAchPayments.sTemplateCenterTableId, 1);  
			// Uses the same line-feed split as scenario 4 to drop the first line of the
			// status/availability cell before comparing with the inactive label.
			String sTemplateAvailability = hmTemplateRowDetails.get(UOBAchPayments.sTemplateStatusAvlbColumnName);
			Log.logScriptInfo(sTemplateAvailability.substring(sTemplateAvailability.indexOf(10)+1));
			
			Log.altVerify(UOBAchPayments.sTemplateAvailabilityInActive, sTemplateAvailability.substring(sTemplateAvailability.indexOf(10)+1), true);
			
		    UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
		    // Focusing the Payments menu opens it, so the create-from-template link can become
		    // visible.
		    UOBAchPayments.lnkPayments().focus();
		    UOBAchPayments.lnkCreatePaymentFromTemplate().waitForVisibility(Log.giAutomationNormalTO);
		    UOBAchPayments.lnkCreatePaymentFromTemplate().click();
		    searchTemplate(sTemplateNameToSearch);
		    UOBAchPayments.chkTemplate(sTemplateNameToSearch).waitForVisibility(Log.giAutomationNormalTO);
		    UOBAchPayments.chkTemplate(sTemplateNameToSearch).check();			
		    UOBAchPayments.btnCreatePayment().waitForVisibility(Log.giAutomationNormalTO);
		    // An inactive template must leave Create Payment disabled. An enabled button is
		    // reported as an error.
		    if(OBCommon.isElementDisabled(UOBAchPayments.btnCreatePayment())){
		    	Log.logScriptInfo("Payment creation disallowed using Inactive template, the 'Create Payment' button is disabled");				
		    }else{
		    	Log.errorHandler("Payment creation allowed using Inactive template, the 'Create Payment' button is enabled");	
		    }
		   				
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC#5 - 1148086 - 3.7R3_I1_TEL_P_Template_Inactivate_Create", e);
			}
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in TEL_TemplateCreateCopyRecipientVerifications", e);
		}
	}
	
	
	/**
	 * Pushes system feature-enablement settings (Excel row 32) and class-of-service defaults (row
	 * 1) through SAM. It then enables US ACH items with zero fixed approvers and no authorization
	 * type for payments and templates, and grants the first corporate user all approval
	 * entitlements. Exceptions are logged, not rethrown.
	 */
	public void setPreconditions(){
		
		try{
		String sTEST_FE_FILENAME="SAM_SYSTEM_CONFIGURATION";
		String sTEST_FE_SHEETNAME="Feature_Enablement";
		String sTEST_COS_FILENAME="ConfigurationCOS";
		String sTEST_COS_SHEETNAME="COSSettings";
		Map<String,String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 32);
		Map<String,String> hmCOSSettings=Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMSystem.navigateToFeatureEnablementParams();		
		SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();			
		
		// Applies the sheet-driven COS values first, then opens the edit page to set the US ACH
		// section directly.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
		SAMCompany.navigateToEditCOSDefaultsPage();
		SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
		SAMConfiguration.btnCOSCreateContinue().click();
		SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
		// Expands the US ACH section; the collapse button appearing confirms the section is open
		// before its checkboxes are touched.
		SAMConfiguration.btnExpCOSSection(SAMCompany.sUSACH).click();
		SAMConfiguration.btnCollapseCOSSection(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
		
		
		// These checkboxes are checked only when rendered, so missing options do not throw.
		if(SAMCompany.chkIATCredit().isVisible()){
			SAMCompany.chkIATCredit().check();
			SAMCompany.chkIATDebit().check();
		}
	
		
		if(SAMCompany.chkIATICredit().isVisible()){
			SAMCompany.chkIATICredit().check();
			SAMCompany.chkIATIDebit().check();
		}
		
		if(SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sPPDPayment).isVisible()){
			SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sPPDPayment).check();
		}
		if(SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sCCDPayment).isVisible()){
			SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sCCDPayment).check();
		}
		if(SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sPPDPayment).isVisible()){
			SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sPPDPayment).check();
		}
		if(SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sCCDPayment).isVisible()){
			SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sCCDPayment).check();					}
		// After selecting all items, fixed approvals are set to the zero value and both
		// authorization types to None.
		SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sUSACH).check();
		SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sUSACH).click();
		SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sUSACH).selectByLabel(SAMCompany.sZeroValue);
		SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
		SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
		SAMCompany.submitCOSSettings();
		SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in setting preconditions",e);
		}
	}
	
	/**
	 * Sets the SAM "allow ACH prenote" parameter to bPrenote, then logs in to the app and builds a
	 * TEL template from hmCreateTELTemplate and hmAddRecipient. It checks that the all-prenote
	 * status link's visibility matches the setting and submits the template, so the template name
	 * must already be unique.
	 */
	public void verifyACHPrenoteSettings(Boolean bPrenote) throws Exception{
		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMSystem.navigateToSAMSystemPage();
		SAMSystem.lnkBillingAndPaymentParameter().waitForVisibility(Log.giAutomationLongTO);
		SAMSystem.lnkBillingAndPaymentParameter().click();
		SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
		if(bPrenote){
			SAM_Configuration_BillingAndPaymentParameters.rbAllowAchPrenote_BillAndPaymentParm().click();
			Log.logScriptInfo("Allow ACH Prenote (Yes) radio button is now selected");
		}
		else
		{
			SAM_Configuration_BillingAndPaymentParameters.rbDisallowAchPrenote_BillAndPaymentParm().click();
			Log.logScriptInfo("Dis-allow ACH Prenote (No) radio button is now selected");	
		}
				
		// Preview must be clicked before the Submit button appears, which is why the wait follows.
		SAMSystem.btnPreviewParameters().click();
		
		SAMSystem.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
		SAMSystem.btnSubmitParameters().click();
		
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sMenuTEL);
		UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
		UOBAchRecipient.addRecipientAchNew(hmAddRecipient);
		UOBAchPayments.lnkSetAllStatus().click();
		UOBAchPayments.lnkSetAllRecipientStatus(UOBAchPayments.sAllPrenoteLinkText).waitForVisibility(Log.giAutomationLongTO);
		// Asserts the link's visibility equals bPrenote.
		UOBAchPayments.lnkSetAllRecipientStatus(UOBAchPayments.sAllPrenoteLinkText).verifyVisible(bPrenote);
		submitTemplateAndVerifySuccess(true);
	}
	
	/**
	 * Clicks preview, then submit. With bVerifyMsg false, no success check is made, so the caller
	 * can inspect an error panel instead.
	 */
	public void submitTemplateAndVerifySuccess(Boolean bVerifyMsg) throws Exception{
		UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
	    UOBAchPayments.btnPreviewPaymnt().click();
	    UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationLongTO);
	    UOBAchPayments.btnSubmitTemplateNew().click();
	    if(bVerifyMsg)
		OBCommon.verifySuccessfulSubmit();
		
	}
	
	/**
	 * Enters the name or wildcard pattern and searches, then pauses briefly. Callers wait on
	 * specific result elements afterwards.
	 */
	public void searchTemplate(String sTemplateName) throws Exception{
		
	    UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
	    UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);
	    UOBAchPayments.btnTemplateSearch().click();
	    Platform.sleep(Log.giAutomationShortTO);
	}

	/**
	 * Closes logging after all tests; the browser is not closed here.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();
	}
}
