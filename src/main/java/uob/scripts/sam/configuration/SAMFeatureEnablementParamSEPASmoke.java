/*
 * Smoke-tests the SEPA feature enablement parameter form in SAM through a browser session that the
 * class setup opens and logs into once. The single test then runs two test cases in order on that
 * shared session, one with control total email disabled and one with it enabled. Each case goes
 * Configuration, System, Feature Enablement Parameters, then the SEPA add parameter link, checks
 * the page title, subheading and visible controls, cancels back to the parameters page, then fills
 * the form through configureSEPAParam and checks for the preview subheading. Exceptions are caught
 * per case and passed to Log.errorHandler.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfiguration;

public class SAMFeatureEnablementParamSEPASmoke{

	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 0 of the stack trace is the getStackTrace call and frame 1 is setUp, so this
		// yields the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "This test verifies the Feature Enablement Parameters for SEPA payment.";
        Log.gsScriptAuthor = "Alex Morgan";

        // Dots become backslashes, so a name like
        // uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke becomes a relative
        // folder path appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                        + Log.gsScriptName.replace(".", "\\");

        Log.initialize();

        Log.logBanner("Setup for verifiying the Feature Enablement Parameters for SEPA payment.");

        // Starting web-browser
        Browser.start();
        
        // Properties are loaded before login so that the SAM user and password fields passed on
        // the next line are read after loading.
        UOBSetup.loadUOBProperties();
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	} // End of setup method
	
	@AfterClass
    public static void tearDown() throws Exception {
        // Runs once after every test in the class has finished, closing out the log opened in
        // setUp.
        Log.terminate();
	} // End of tear down method
 
	@Test
	public void testSAMFeatureEnablementParamSEPASmoke(){
		
		// File and sheet are shared by both cases; each case reads a different row of this sheet.
		String sTESTDATA_SEPA_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_SEPAPARAMS_SHEETNAME = "SEPAParameters";
		String sTestDescription = "SAM_SEPA_FeatureEnblParam: ";
		
	Log.startTestCase(sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Fields_ButtonsControlTotalEMail_Disabled_I4_UOB5.1.2");
    
    try{	
    	
    	// Row index 1 supplies the form data for the disabled case; the enabled case below reads
    	// row index 2.
    	Map<String, String> hmSEPAParams = Excel.getXlsRowContentAsMap(sTESTDATA_SEPA_FILENAME, sTESTDATA_SEPAPARAMS_SHEETNAME, 1);
       
    	// Navigate to Feature Enablement page & click on Add parameter link
    	SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfiguration().click();
    	SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkSystemTab().click();
    	SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkFeatureEnablementParameters().click();
    	SAMConfiguration.lnkConfigAddParamSEPA().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfigAddParamSEPA().click();
    	SAMConfiguration.rbControlTotalEmailDisable().waitForVisibility(Log.giAutomationLongTO);
    	// Disable is selected before the checks, so the controls verified below are those shown
    	// with control total email off.
    	SAMConfiguration.rbControlTotalEmailDisable().click();
    	
    	//Verify correct page title
    	if(SAMConfiguration.stPageTitleFeatureParams().getText().trim().equals(SAMConfiguration.sSEPAParamPage)){
    		Log.logScriptInfo("Correct page title is shown : " +SAMConfiguration.sSEPAParamPage);
    	} else {
    		// The trimmed text must match exactly; on a mismatch the untrimmed text is logged so
    		// stray spaces are visible.
    		Log.errorHandler("Incorrect page title is shown : " +SAMConfiguration.stPageTitleFeatureParams().getText());
    	} // End of if-else
    	
    	//Verify correct subheading
    	if(SAMConfiguration.stSubHeadingFeatureParams().getText().trim().equals(SAMConfiguration.sSEPAParamPageSubHeading)){
    		Log.logScriptInfo("Correct page subheading is shown : " +SAMConfiguration.sSEPAParamPageSubHeading);
    	} else {
    		Log.errorHandler("Incorrect page subheading is shown : " +SAMConfiguration.stSubHeadingFeatureParams().getText());
    	} // End of if-else
    	
    	//Verify required fields are displayed
    	SAMConfiguration.tfBankNameParam().verifyVisible();
    	SAMConfiguration.tfBankIDParam().verifyVisible();
    	SAMConfiguration.rbControlTotalEmailEnable().verifyVisible();
    	SAMConfiguration.rbControlTotalEmailDisable().verifyVisible();
    	SAMConfiguration.lnkControlTolEmailHelpIcon().verifyVisible();
    	SAMConfiguration.btnCancel().verifyVisible();
    	SAMConfiguration.btnPreviewParameters().verifyVisible();
    	
    	//Click on cancel button
    	SAMConfiguration.btnCancel().click();
    	// Cancel must lead back to the Feature Enablement Parameters page; this waits up to the
    	// long timeout for that page's text.
    	Browser.validateTextExists(SAMConfiguration.sFeatureEnablementParamPage, Log.giAutomationLongTO);
    	
    	//Enter data and navigate to preview page
    	SAMConfiguration.configureSEPAParam(hmSEPAParams);
    	
    	//Verify user is redirected to preview page
    	if(SAMConfiguration.stSubHeadingFeatureParams().getText().trim().equals(SAMConfiguration.sSEPAParamPreviewPageSubHeading)) {
    		// The same subheading element serves the form and the preview page, so a change to the
    		// preview subheading is what shows the form was accepted.
    		Log.logScriptInfo("User is navigated to Preview page");
    	} else {
    		Log.errorHandler("User is not navigated to Preview page");
    	} // End of if-else
    	
    } catch (Exception e) {
        // The case name is repeated here so an error is logged against the case that raised it.
        Log.errorHandler("Error occurred in " + sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Fields_ButtonsControlTotalEMail_Disabled_I4_UOB5.1.2", e);
    	} // End of try-catch 
    
	Log.startTestCase(sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Fields_ButtonsControlTotalEMail_Enabled_I4_UOB5.1.2");

try{	
	
	// Same steps as the first case, but with data row 2 and Enable selected instead of Disable.
	Map<String, String> hmSEPAParams = Excel.getXlsRowContentAsMap(sTESTDATA_SEPA_FILENAME, sTESTDATA_SEPAPARAMS_SHEETNAME, 2);
   
	// Navigate to Feature Enablement page & click on Add parameter link
	SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	SAMConfiguration.lnkConfiguration().click();
	SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
	SAMConfiguration.lnkSystemTab().click();
	SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
	SAMConfiguration.lnkFeatureEnablementParameters().click();
	SAMConfiguration.lnkConfigAddParamSEPA().waitForVisibility(Log.giAutomationLongTO);
	SAMConfiguration.lnkConfigAddParamSEPA().click();
	SAMConfiguration.rbControlTotalEmailEnable().waitForVisibility(Log.giAutomationLongTO);
	SAMConfiguration.rbControlTotalEmailEnable().click();
	
	//Verify correct page title
	if(SAMConfiguration.stPageTitleFeatureParams().getText().trim().equals(SAMConfiguration.sSEPAParamPage)){
		Log.logScriptInfo("Correct page title is shown : " +SAMConfiguration.sSEPAParamPage);
	} else {
		Log.errorHandler("Incorrect page title is shown : " +SAMConfiguration.stPageTitleFeatureParams().getText());
	} // End of if-else
	
	//Verify correct subheading
	if(SAMConfiguration.stSubHeadingFeatureParams().getText().trim().equals(SAMConfiguration.sSEPAParamPageSubHeading)){
		Log.logScriptInfo("Correct page subheading is shown : " +SAMConfiguration.sSEPAParamPageSubHeading);
	} else {
		Log.errorHandler("Incorrect page subheading is shown : " +SAMConfiguration.stSubHeadingFeatureParams().getText());
	} // End of if-else
	
	//Verify required fields are displayed
	SAMConfiguration.tfBankNameParam().verifyVisible();
	SAMConfiguration.tfBankIDParam().verifyVisible();
	SAMConfiguration.rbControlTotalEmailEnable().verifyVisible();
	SAMConfiguration.rbControlTotalEmailDisable().verifyVisible();
	SAMConfiguration.lnkControlTolEmailHelpIcon().verifyVisible();
	// The recipient list field is waited for before being checked because it is only checked after
	// Enable has been clicked; the disabled case checks none of the email fields.
	SAMConfiguration.tfEmailRecListParam().waitForVisibility(Log.giAutomationLongTO);
	SAMConfiguration.tfEmailRecListParam().verifyVisible();
	// The email fields and the recipient list help icon are the extra controls this case checks
	// beyond the first case's list.
	SAMConfiguration.lnkEmailRecipientListHelpIcon().verifyVisible();
	SAMConfiguration.tfEmailSubjectParam().verifyVisible();
	SAMConfiguration.tfOrgEmailParam().verifyVisible();
	SAMConfiguration.btnCancel().verifyVisible();
	SAMConfiguration.btnPreviewParameters().verifyVisible();
	
	//Click on cancel button
	SAMConfiguration.btnCancel().click();
	// As in the first case, the form is then filled from the parameters page that Cancel returned
	// to.
	Browser.validateTextExists(SAMConfiguration.sFeatureEnablementParamPage, Log.giAutomationLongTO);
	
	//Enter data and navigate to preview page
	SAMConfiguration.configureSEPAParam(hmSEPAParams);
	
	//Verify user is redirected to preview page
	if(SAMConfiguration.stSubHeadingFeatureParams().getText().trim().equals(SAMConfiguration.sSEPAParamPreviewPageSubHeading)) {
		Log.logScriptInfo("User is navigated to Preview page");
	} else {
		Log.errorHandler("User is not navigated to Preview page");
	} // End of if-else
	
} catch (Exception e) {
    // Ends the last case; an exception here is logged the same way, and only logging is shut down
    // afterwards in tearDown.
    Log.errorHandler("Error occurred in " + sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Fields_ButtonsControlTotalEMail_Enabled_I4_UOB5.1.2", e);
	} // End of try-catch 
}// End of SEPA param test
} // End of SAMFeatureEnablementParamSEPASmoke class
