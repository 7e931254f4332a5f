/*
 * Drives the SAM web application through a browser as one JUnit test. setUp fills the Log script
 * fields, starts logging, opens the browser, loads the UOB properties and waits for the login
 * field. The test then applies default settings, logs in and runs three scenarios in a fixed
 * order: COSDashboard, COSTemplateOverride and EnrollCompany. Each scenario reads row 1 of a
 * spreadsheet sheet into a map, replaces a name or ID with a date-based random value, and runs
 * numbered flows that are each logged as a separate test case. Later flows start from the page
 * state the earlier ones leave, and tearDown ends logging.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * The class has no fields, so the scenarios share no state. Each one builds its own map, and all
 * of them rely only on the browser session opened in setUp and the login done in the test.
 */
public class ConfigurationCOSRegScript1{

    /*
     * This method will be executed before executing the test cases. It will set up the required resources for running the test.
     */
    @Before public void setUp() throws Exception{
        // The fully qualified class name becomes the script name. Its dots are then turned into
        // backslashes and appended to the project path, so
        // uob.scripts.sam.configuration.ConfigurationCOSRegScript1 becomes
        // uob\scripts\sam\configuration\ConfigurationCOSRegScript1 under that path.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Configuration COS";
        Log.gsScriptAuthor = "Jordan Blake";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Initialize test logging
        Log.initialize();

        Log.logBanner("Configuration COS");

        // Opens the browser
        Browser.start();
        
        //Loads the UOB properties
        UOBSetup.loadUOBProperties();
        
        // Wait for the SAM login page
        SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
    }

    /*
     * This method includes the steps involved in the test case
     */
    @Test public void testConfigurationCOS(){

        // Any exception from the default settings, the login or a scenario is passed to
        // Log.errorHandler instead of leaving the test method.
        try{
        	
        	//Sets advance default settings 
        	SAMCommon.setAdvanceDefaultSettings();
        	
            //Login to the application
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
            
            // The order matters only through the browser. The two class-of-service scenarios begin
            // by navigating from the Configuration link, while EnrollCompany begins from the Home
            // link.
            COSDashboard();
            COSTemplateOverride();
            EnrollCompany();

        }catch(Exception e){
            Log.errorHandler("Error occurred in Configuration Product script.", e);
        }
    }
    
    /**
     * Runs three flows on a class of service with the dashboard option. Flow 1 fills the create
     * form up to the preview page, flow 2 submits it and then edits an entry, and flow 3 reopens
     * an entry and ends on the preview delete button. Each flow has its own catch, so a failure is
     * logged and the next flow still starts from whatever page was left.
     */
    public void COSDashboard() {
    	
    	try {
    		
    		String sTESTDATA_FILENAME = "ConfigurationCOS";     
    		String sTESTDATA_COS_SHEETNAME= "COS";
    		
    		Map<String, String> 	hmCOS;     
    		
    		// Reads row 1 of sheet COS in the ConfigurationCOS workbook as column-to-value pairs.
    		// The keys used are COSName (overwritten below), AAGroupLogin, AATransaction and
    		// Theme, and their values are passed as strings to selectByIndex.
    		hmCOS= core.libs.Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 1);

    		String COSName = Randomize.genDateBasedRandVal();
    		
    		String sTestCaseDescription = "Test SAM Configuration COS ";
			// The name is the fixed prefix followed by a date-based random value. This gives each
			// run a distinct name that flows 2 and 3 can look for in the list.
			hmCOS.put("COSName", "*###$$"+COSName);
    		
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "COSDashboardInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow1");
    		
    		try {
    			SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkConfiguration().click();
    			SAMConfiguration.lnkClassOfService().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkClassOfService().click();
    			SAMConfiguration.lnkCreateClassOfService().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkCreateClassOfService().click();
    			SAMConfiguration.tfCOSName().waitForExistence(Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMConfiguration.sDashboardTitle,2);
    			SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));
    			// The two AA lists are filled only when they are present on the page. A form
    			// without them therefore continues, while the Theme list below is always required.
    			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
	    			SAMConfiguration.lstAAGroupLogin().selectByIndex (hmCOS.get("AAGroupLogin"));
    			}
    			if(SAMConfiguration.lstAATransaction().isElementPresent()) {
	    			SAMConfiguration.lstAATransaction().selectByIndex (hmCOS.get("AATransaction"));
    			}
    			SAMConfiguration.lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
    			SAMConfiguration.rdlDashboardHome().verifyVisible();
    			SAMConfiguration.rdlTreasuryDashboard().verifyVisible();
    			// Both radio options must be visible, and then Dashboard Home is the one chosen.
    			SAMConfiguration.rdlDashboardHome().click();
    			SAMConfiguration.btnCOSContinue().click();
    			SAMConfiguration.btnCOSPreview().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSPreview().click();
    			SAMConfiguration.btnCOSSubmit().waitForExistence(Log.giAutomationLongTO);
    			// Flow 1 stops on the preview page without submitting. Flow 2 begins by clicking
    			// Submit, so it depends on flow 1 leaving this page open.
    			Browser.validateTextExists(SAMConfiguration.sPreviewCOS, Log.giAutomationPause2TO);
    			
    		} catch (Exception e) {
    	        Log.errorHandler("Error occurred in COSDashboardInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow1.", e);
    	    }
    		
    		Log.startTestCase("Test Case description: - " + sTestCaseDescription + "COSDashboardInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow2");
    		
			try {
    			// Clicking Submit here completes the record filled in during flow 1, before the
    			// flow navigates back to the class-of-service list.
    			SAMConfiguration.btnCOSSubmit().click();
    			SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkConfiguration().click();
    			SAMConfiguration.lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
    			SAMConfiguration.lnkClassOfService().click();
    			// Pauses for the short timeout before the visibility check below. That check is a
    			// single isVisible call with no wait of its own in this code.
    			Platform.sleep(Log.giAutomationShortTO);

    			// If the generated name is shown in the list, it is clicked by its text. Otherwise
    			// the first listed class of service is opened, so the edit then applies to that
    			// entry instead.
    			if(SAMConfiguration.lnkClassOfServiceName(hmCOS.get("COSName")).isVisible()) {
    				Browser.click(hmCOS.get("COSName"));
    			} else {
    				SAMConfiguration.lnkClassOfServiceFirst().click();
    			}
    			SAMConfiguration.tfCOSName().waitForVisibility(Log.giAutomationLongTO);
    			
    			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
	    			SAMConfiguration.lstAAGroupLogin().selectByIndex (hmCOS.get("AAGroupLogin"));
    			}
    			if(SAMConfiguration.lstAATransaction().isElementPresent()) {
	    			SAMConfiguration.lstAATransaction().selectByIndex(hmCOS.get("AATransaction"));
    			}
    			SAMConfiguration.lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
    			SAMConfiguration.rdlDashboardHome().verifyVisible();
    			SAMConfiguration.rdlTreasuryDashboard().verifyVisible();
    			SAMConfiguration.rdlDashboardHome().click();
    			
    			// Editing uses its own Continue, Preview and Submit buttons, which are separate
    			// from the ones on the create path used in flow 1.
    			SAMConfiguration.btnCOSEditContinue().waitForVisibility(Log.giAutomationShortTO);
    			SAMConfiguration.btnCOSEditContinue().click();
    			SAMConfiguration.btnCOSEditPreview().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSEditPreview().click();
    			SAMConfiguration.btnCOSEditSubmit().waitForExistence(Log.giAutomationLongTO);
    			// On the edit preview, the preview, dashboard title and dashboard home texts are
    			// each checked with the long timeout before Submit is clicked.
    			Browser.validateTextExists(SAMConfiguration.sPreviewCOS, Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMConfiguration.sDashboardTitle, Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMConfiguration.sDashboardHome, Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSEditSubmit().click();
    			
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in COSDashboardInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow2", e);
    	    }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "COSDashboardInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow3");
    		
			try {
    			SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkConfiguration().click();
    			SAMConfiguration.lnkClassOfService().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkClassOfService().click();
    			
    			// Uses the same lookup as flow 2: the generated name if it is visible, otherwise
    			// the first entry in the list.
    			if(SAMConfiguration.lnkClassOfServiceName(hmCOS.get("COSName")).isVisible()) {
    				Browser.click(hmCOS.get("COSName"));
    			} else {
    				SAMConfiguration.lnkClassOfServiceFirst().click();
    			}
    			SAMConfiguration.tfCOSName().waitForExistence(Log.giAutomationLongTO);
    			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
	    			SAMConfiguration.lstAAGroupLogin().selectByIndex (hmCOS.get("AAGroupLogin"));
    			}
    			if(SAMConfiguration.lstAATransaction().isElementPresent()) {
	    			SAMConfiguration.lstAATransaction().selectByIndex(hmCOS.get("AATransaction"));
    			}
    			SAMConfiguration.lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
    			SAMConfiguration.rdlDashboardHome().verifyVisible();
    			SAMConfiguration.rdlTreasuryDashboard().verifyVisible();
    			SAMConfiguration.rdlDashboardHome().click();
    			SAMConfiguration.btnCOSEditContinue().click();
    			// Unlike flow 2, this flow leaves the preview stage through the preview delete
    			// button instead of Submit.
    			SAMConfiguration.btnCOSPreviewDelete().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSPreviewDelete().click();
    			
    			// These messages are fixed text. The dashboard title and home texts were checked
    			// in flow 2, not in this flow.
    			Log.logScriptInfo("SAMConfiguration.sDashboardTitle is present");
    			Log.logScriptInfo("SAMConfiguration.sDashboardHome is present");
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in COSDashboardInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow3", e);
    	    }
    	} catch (Exception e) {
	        Log.errorHandler("Error occurred in COSDashboard script.", e);
	    }
    	
    }
    
    /**
     * Follows the same three-flow pattern as COSDashboard, but it checks the template override
     * text and the approval checkbox instead of the dashboard radios. It uses its own name prefix,
     * and flow 1 submits the new record itself.
     */
    public void COSTemplateOverride() {

    	try {
    		
    		String sTESTDATA_FILENAME = "ConfigurationCOS";     
    		String sTESTDATA_COS_SHEETNAME= "COS";
    		
    		Map<String, String> 	hmCOS;     
    		
    		hmCOS= core.libs.Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 1);

    		String COSName = Randomize.genDateBasedRandVal();
    		
    		String sTestCaseDescription = "Test SAM Configuration COS ";
			// The prefix differs from the one in COSDashboard, so names created by the two
			// scenarios do not match each other.
			hmCOS.put("COSName", "**##$$"+COSName);
    		
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "COSTemplateOverridesInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow1");
			
			try {
    			SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkConfiguration().click();
    			SAMConfiguration.lnkClassOfService().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkClassOfService().click();
    			// Unlike COSDashboard, the create link is clicked here without first waiting for
    			// it to exist.
    			SAMConfiguration.lnkCreateClassOfService().click();
    			SAMConfiguration.tfCOSName().waitForExistence(Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMConfiguration.sTemplateOvveride, 2);
    			SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));
    			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
	    			SAMConfiguration.lstAAGroupLogin().selectByIndex (hmCOS.get("AAGroupLogin"));
    			}
    			if(SAMConfiguration.lstAATransaction().isElementPresent()) {
	    			SAMConfiguration.lstAATransaction().selectByIndex(hmCOS.get("AATransaction"));
    			}
    			SAMConfiguration.lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
    			// Only checks that the approval checkbox is visible; the checkbox is never
    			// clicked, so its state is left as the page sets it.
    			SAMConfiguration.chkTemplateOverrideApproval().verifyVisible();
    			SAMConfiguration.btnCOSContinue().click();
    			SAMConfiguration.btnCOSPreview().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSPreview().click();
    			SAMConfiguration.btnCOSSubmit().waitForExistence(Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMConfiguration.sTemplateOvveride, 2);
    			
    			// Submit is clicked inside flow 1, so flow 2 starts from the page shown after
    			// submission rather than from the preview.
    			SAMConfiguration.btnCOSSubmit().click();
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in COSTemplateOverridesInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow1", e);
    	    }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "COSTemplateOverridesInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow2");
			
			try {
    			SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkConfiguration().click();
    			SAMConfiguration.lnkClassOfService().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkClassOfService().click();
    			// Opens the first listed class of service, not one matched by name. As a result,
    			// hmCOS's COSName is used only when creating the record in flow 1.
    			SAMConfiguration.lnkFirstCOS().click();
    			SAMConfiguration.tfCOSName().waitForExistence(Log.giAutomationLongTO);
    			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
	    			SAMConfiguration.lstAAGroupLogin().selectByIndex (hmCOS.get("AAGroupLogin"));
    			}
    			if(SAMConfiguration.lstAATransaction().isElementPresent()) {
	    			SAMConfiguration.lstAATransaction().selectByIndex(hmCOS.get("AATransaction"));
    			}
    			SAMConfiguration.lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
    			SAMConfiguration.chkTemplateOverrideApproval().verifyVisible();
    			Browser.validateTextExists(SAMConfiguration.sTemplateOvveride, Log.giAutomationShortTO);
    			SAMConfiguration.btnCOSEditContinue().click();
    			SAMConfiguration.btnCOSEditPreview().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSEditPreview().click();
    			SAMConfiguration.btnCOSEditSubmit().waitForExistence(Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMConfiguration.sPreviewCOS, Log.giAutomationShortTO);
    			// After submit exists, both the preview text and the template override text must
    			// appear on the edit preview page.
    			Browser.validateTextExists(SAMConfiguration.sTemplateOvveride, 2);
    			SAMConfiguration.btnCOSEditSubmit().click();
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in COSTemplateOverridesInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow2", e);
    	    }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "COSTemplateOverridesInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow3");
			
			try {
    			SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkConfiguration().click();
    			SAMConfiguration.lnkClassOfService().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.lnkClassOfService().click();
    			SAMConfiguration.lnkFirstCOS().click();
    			SAMConfiguration.tfCOSName().waitForVisibility(Log.giAutomationLongTO);
    			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
	    			SAMConfiguration.lstAAGroupLogin().selectByIndex (hmCOS.get("AAGroupLogin"));
    			}
    			if(SAMConfiguration.lstAATransaction().isElementPresent()) {
	    			SAMConfiguration.lstAATransaction().selectByIndex(hmCOS.get("AATransaction"));
    			}
    			SAMConfiguration.lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
    			Browser.validateTextExists(SAMConfiguration.sTemplateOvveride, 2);
    			// This flow also checks that the Treasury Dashboard radio is visible, which flows
    			// 1 and 2 of this scenario do not do.
    			SAMConfiguration.rdlTreasuryDashboard().verifyVisible();
    			SAMConfiguration.chkTemplateOverrideApproval().verifyVisible();
    			SAMConfiguration.btnCOSEditContinue().click();
    			SAMConfiguration.btnCOSPreviewDelete().waitForExistence(Log.giAutomationLongTO);
    			SAMConfiguration.btnCOSPreviewDelete().click();
    			Log.logScriptInfo("SAMConfiguration.sTemplateOvveride is present");
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in COSTemplateOverridesInitialClassofService_ValidateUI_UI_Real_4.0.0 Flow3", e);
    	    }
		} catch (Exception e) {
	        Log.errorHandler("Error occurred in COSTemplateOverride script.", e);
	    }
    	
    }
    
    /**
     * Enrols a company twice. Flow 1 fills the enrolment form field by field, and flow 2 reloads
     * the data and hands the whole map to SAMCompany.EnrollCompany. Both flows treat a visible
     * Edit Company button plus the success message as proof of enrolment.
     */
    public void EnrollCompany() {

    	try {
    		
    		String sTESTDATA_FILENAME = "EnrollCompany";     
    		String sTESTDATA_COS_SHEETNAME= "COS";
    		
    		Map<String, String> 	hmEnrolCompany;     
    		
    		// Reads row 1 of sheet COS in the EnrollCompany workbook. Its cos column supplies the
    		// list index for the class-of-service dropdown.
    		hmEnrolCompany= core.libs.Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 1);

    		String CompanyID = Randomize.genDateBasedRandVal();
    		
    		String sTestCaseDescription = "Test SAM Enrol Company ";
			// The same random value is used as both CompanyID and CompanyName, so each enrolment
			// in a run gets its own pair.
			hmEnrolCompany.put("CompanyID", CompanyID);
			hmEnrolCompany.put("CompanyName", CompanyID);
    		
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Companies_Enroll_UI_Real_4.0.0 Flow1");
			
			try {
    			// Starts from the Home link, not the Configuration link, so it does not depend on
    			// which page the class-of-service scenarios left open.
    			SAMCompany.lnkHome().click();
    			SAMCompany.lnkSAMEnrollCOMPANIES().waitForExistence(Log.giAutomationLongTO);
    			SAMCompany.lnkSAMEnrollCOMPANIES().click();
    			SAMCompany.tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
    			SAMCompany.tfcompanyName().setText(hmEnrolCompany.get("CompanyName"));
    			SAMCompany.tfcustomerId().setText(hmEnrolCompany.get("CompanyID"));
    			SAMCompany.lstSelectCos().selectByIndex(hmEnrolCompany.get("cos"));
				SAMCompany.btnSubmitPreview().click();
				SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitSubmit().click();
				// A fixed short pause is followed by a wait for the Edit Company button, which
				// marks the page after submission. Only then is the success message checked.
				Platform.sleep(Log.giAutomationShortTO);
    			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
    			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationShortTO);
    			
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in Companies_Enroll_UI_Real_4.0.0 Flow1", e);
    	    }
			
    		Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Companies_Enroll_UI_Real_4.0.0 Flow2");
			
			try {
				

		    	// Rereads the row and draws a new random value, so flow 2 starts from fresh
		    	// spreadsheet data rather than the map flow 1 changed.
		    	hmEnrolCompany= core.libs.Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
    			
    			CompanyID = Randomize.genDateBasedRandVal();
        		
        		hmEnrolCompany.put("CompanyID", CompanyID);
    			hmEnrolCompany.put("CompanyName", CompanyID);
    			
				// The helper performs the form steps from this map, so the map must carry the keys
				// it reads, including the new CompanyID and CompanyName.
				SAMCompany.EnrollCompany(hmEnrolCompany);
    			Platform.sleep(Log.giAutomationShortTO);
				SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationShortTO);
			} catch (Exception e) {
    	        Log.errorHandler("Error occurred in Companies_Enroll_UI_Real_4.0.0 Flow2", e);
    	    }
			
		} catch (Exception e) {
	        Log.errorHandler("Error occurred in EnrollCompany script.", e);
	    }
    	
    }

    /*
     * This method will be executed after executing the test steps. It terminates the test logging.
     */
    @After public void tearDown() throws Exception{
        // Runs after the test method whether or not it succeeded, and closes the logging that
        // setUp started.
        Log.terminate();
    }

}
