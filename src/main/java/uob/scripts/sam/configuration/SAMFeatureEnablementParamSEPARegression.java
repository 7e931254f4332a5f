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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * JUnit class that logs in once for the class and then runs several Control Total Email cases in
 * sequence inside a single test method. Each case has its own try-catch, so a failure is logged
 * under that case's name and the later cases still run.
 */
public class SAMFeatureEnablementParamSEPARegression {

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is the frame of this method, so this yields the name of this
		// class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "This test verifies the Feature Enablement Parameters for SEPA payment.";
        Log.gsScriptAuthor = "Alex Morgan";

        // Dots in the class name become backslashes, e.g.
        // uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPARegression becomes
        // uob\scripts\sam\configuration\SAMFeatureEnablementParamSEPARegression, appended to the
        // project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                        + Log.gsScriptName.replace(".", "\\");

        Log.initialize();

        Log.logBanner("Setup for verifiying the Feature Enablement Parameters for SEPA payment.");

        // Starting web-browser
        Browser.start();
        
        // The login uses the user and password fields as they stand after the properties are
        // loaded, so keep this order.
        UOBSetup.loadUOBProperties();
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	} // End of setup method
	
	@AfterClass
    public static void tearDown() throws Exception {
        Log.terminate();
	} // End of tear down method
 
	@Test
	public void testSAMFeatEnablementParamSEPARegression(){
		
		// Every case reads one row of this sheet. The row number passed to getXlsRowContentAsMap
		// selects that case's data.
		String sTESTDATA_SEPA_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_SEPAPARAMS_SHEETNAME = "SEPAParameters";
		String sTestDescription = "SAM_SEPA_FeatureEnblParam: ";
		
	// No navigation here: configureSEPAParam is given row 3 directly. The case passes only if the
	// blank mandatory-field error then appears.
	Log.startTestCase(sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Enable_RequiredFields_I4_UOB5.1.2");
    
    try{	
    	
    	Map<String, String> hmSEPAParams = Excel.getXlsRowContentAsMap(sTESTDATA_SEPA_FILENAME, sTESTDATA_SEPAPARAMS_SHEETNAME, 3);
       
    	SAMConfiguration.configureSEPAParam(hmSEPAParams);
    	
    	// Error displayed for mandatory fields
    	Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
    	
    	
    } catch (Exception e) {
        // Keep this case name identical to the one passed to startTestCase so the error is logged
        // against the same case.
        Log.errorHandler("Error occurred in " + sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Enable_RequiredFields_I4_UOB5.1.2", e);
    	} // End of try-catch 
    
	// Cases from here on start at the Configuration link, so each one opens a fresh Add Parameter
	// form whatever page the previous case left open.
	Log.startTestCase(sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Enable_Email Subject Line_I4_UOB5.1.2");
    
    try{	
    	
    	Map<String, String> hmSEPAParams = Excel.getXlsRowContentAsMap(sTESTDATA_SEPA_FILENAME, sTESTDATA_SEPAPARAMS_SHEETNAME, 4);
       
    	// Navigate to Feature Enablement page & click on Add parameter link
    	SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfiguration().click();
    	SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkSystemTab().click();
    	SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkFeatureEnablementParameters().click();
    	SAMConfiguration.lnkConfigAddParamSEPA().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfigAddParamSEPA().click();
    	SAMConfiguration.tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
    	
    	//Enter data for Bank Name
    	SAMConfiguration.tfBankNameParam().setText(hmSEPAParams.get("BankName"));
    	
    	//Enter data for Bank ID
    	SAMConfiguration.tfBankIDParam().setText(hmSEPAParams.get("BankID"));
    	
    	//Click on Enable radio button for control total email
    	SAMConfiguration.rbControlTotalEmailEnable().click();
    	
    	//Enter data for Email Recipient List
    	SAMConfiguration.tfEmailRecListParam().waitForVisibility(Log.giAutomationLongTO);
    	// The email fields are written only after Enable is clicked and the recipient list has
    	// appeared.
    	SAMConfiguration.tfEmailRecListParam().setText(hmSEPAParams.get("EmailRecipientList"));
    	
    	//Enter data for Originating Email Addrres
    	SAMConfiguration.tfOrgEmailParam().setText(hmSEPAParams.get("OrgEmailAdd"));
    	
    	//Enter data for Email Subject Line
    	SAMConfiguration.tfEmailSubjectParam().setText(hmSEPAParams.get("EmailSubLine"));
    	
    	//Verify that characters are not allowed to exceed max no of charecters.
    	if(SAMConfiguration.tfEmailSubjectParam().getValue().length() == SAMConfiguration.iMaxSubjectLineParamLength){
    		// Both branches only log information, so neither outcome fails the case. A value equal
    		// to the maximum means the field cut the input, e.g. a 60-character sheet value held
    		// as 50 when the limit is 50. A sheet value shorter than the limit also lands in the
    		// else branch.
    		Log.logScriptInfo("CSR is not allowed to enter more than " + SAMConfiguration.iMaxSubjectLineParamLength + " characters in Email Subject Line field.");
    		
    	}else{
    		Log.logScriptInfo("CSR is allowed to enter more than " + SAMConfiguration.iMaxSubjectLineParamLength + " characters in Email Subject Line field.");
    	} // End of if-else
    	
    	//Remove data for Email Subject Line
    	SAMConfiguration.tfEmailSubjectParam().setText("");
    	
    	//Click on Next button
    	SAMConfiguration.btnPreviewParameters().click();
       	
    	// Error displayed for mandatory fields
    	Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
    	
    } catch (Exception e) {
        // Failures anywhere in the subject line case end up here, and the next case still starts.
        Log.errorHandler("Error occurred in " + sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Enable_Email Subject Line_I4_UOB5.1.2", e);
    	} // End of try-catch 
    
    	// Uses row 5. The same flow is applied to the Email Recipient List, followed by a check of
    	// its help tooltip.
    	Log.startTestCase(sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Email Recipient List_I4_UOB5.1.2");
    
    try{	
    	
    	Map<String, String> hmSEPAParams = Excel.getXlsRowContentAsMap(sTESTDATA_SEPA_FILENAME, sTESTDATA_SEPAPARAMS_SHEETNAME, 5);
       
    	// Navigate to Feature Enablement page & click on Add parameter link
    	SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfiguration().click();
    	SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkSystemTab().click();
    	SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkFeatureEnablementParameters().click();
    	SAMConfiguration.lnkConfigAddParamSEPA().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfigAddParamSEPA().click();
    	SAMConfiguration.tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
    	
    	//Enter data for Bank Name
    	SAMConfiguration.tfBankNameParam().setText(hmSEPAParams.get("BankName"));
    	
    	//Enter data for Bank ID
    	SAMConfiguration.tfBankIDParam().setText(hmSEPAParams.get("BankID"));
    	
    	//Click on Enable radio button for control total email
    	SAMConfiguration.rbControlTotalEmailEnable().click();
    	
    	//Enter data for Email Recipient List
    	SAMConfiguration.tfEmailRecListParam().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.tfEmailRecListParam().setText(hmSEPAParams.get("EmailRecipientList"));
    	
    	//Enter data for Originating Email Addrres
    	SAMConfiguration.tfOrgEmailParam().setText(hmSEPAParams.get("OrgEmailAdd"));
    	
    	//Enter data for Email Subject Line
    	SAMConfiguration.tfEmailSubjectParam().setText(hmSEPAParams.get("EmailSubLine"));
    	
    	//Verify that characters are not allowed to exceed max no of charecters.
    	if(SAMConfiguration.tfEmailRecListParam().getValue().length() == SAMConfiguration.iMaxEmailRecipListParamLength){
    		Log.logScriptInfo("CSR is not allowed to enter more than " + SAMConfiguration.iMaxEmailRecipListParamLength + " characters in Email Recipient list field.");
    		
    	}else{
    		Log.logScriptInfo("CSR is allowed to enter more than " + SAMConfiguration.iMaxEmailRecipListParamLength + " characters in Email Recipient list field.");
    	} // End of if-else
    	
    	//Remove data for Email Recipient List
    	SAMConfiguration.tfEmailRecListParam().setText("");
    	
    	//Click on Next button
    	SAMConfiguration.btnPreviewParameters().click();
       	
    	// Error displayed for mandatory fields
    	Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
    	
    	// Verify Email Recipient List help icon
    	SAMConfiguration.lnkEmailRecipientListHelpIcon().verifyVisible();
       	
    	//Move focus to Email Recipient List help icon
    	SAMConfiguration.lnkEmailRecipientListHelpIcon().focus();
    	
    	//Verify correct tool tip is displayed for Email Rrecipient list field
    	SAMConfiguration.stEmailRecipientListHelpToolTip().waitForVisibility(Log.giAutomationLongTO);
    	// Exact match, so any difference in tooltip wording or whitespace takes the else branch.
    	if(SAMConfiguration.stEmailRecipientListHelpToolTip().getText().equals(SAMConfiguration.sEmailRecipientListToolTipMsg)){
    		Log.logScriptInfo("Tool Tip is displayed as :" + SAMConfiguration.sEmailRecipientListToolTipMsg);
    	}else{
    		// Logs the text actually shown, which makes a mismatch readable in the log.
    		Log.errorHandler("Tool Tip is displayed as :" + SAMConfiguration.stEmailRecipientListHelpToolTip().getText());
    	} // End of if-else
    	
    } catch (Exception e) {
        Log.errorHandler("Error occurred in " + sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Email Recipient List_I4_UOB5.1.2", e);
    	} // End of try-catch 
    
    	// Uses row 6. The Originating Email Address is checked for length, then left blank, then
    	// given an invalid address.
    	Log.startTestCase(sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Originating Email Address_I4_UOB5.1.2");
    
    try{	
    	
    	Map<String, String> hmSEPAParams = Excel.getXlsRowContentAsMap(sTESTDATA_SEPA_FILENAME, sTESTDATA_SEPAPARAMS_SHEETNAME, 6);
       
    	// Navigate to Feature Enablement page & click on Add parameter link
    	SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfiguration().click();
    	SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkSystemTab().click();
    	SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkFeatureEnablementParameters().click();
    	SAMConfiguration.lnkConfigAddParamSEPA().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.lnkConfigAddParamSEPA().click();
    	SAMConfiguration.tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
    	
    	//Enter data for Bank Name
    	SAMConfiguration.tfBankNameParam().setText(hmSEPAParams.get("BankName"));
    	
    	//Enter data for Bank ID
    	SAMConfiguration.tfBankIDParam().setText(hmSEPAParams.get("BankID"));
    	
    	//Click on Enable radio button for control total email
    	SAMConfiguration.rbControlTotalEmailEnable().click();
    	
    	//Enter data for Email Recipient List
    	SAMConfiguration.tfEmailRecListParam().waitForVisibility(Log.giAutomationLongTO);
    	SAMConfiguration.tfEmailRecListParam().setText(hmSEPAParams.get("EmailRecipientList"));
    	
    	//Enter data for Originating Email Addrres
    	SAMConfiguration.tfOrgEmailParam().setText(hmSEPAParams.get("OrgEmailAdd"));
    	
    	//Enter data for Email Subject Line
    	SAMConfiguration.tfEmailSubjectParam().setText(hmSEPAParams.get("EmailSubLine"));
    	
    	//Verify that characters are not allowed to exceed max no of charecters.
    	if(SAMConfiguration.tfOrgEmailParam().getValue().length() == SAMConfiguration.iMaxOrigEmailParamLength){
    		Log.logScriptInfo("CSR is not allowed to enter more than " + SAMConfiguration.iMaxOrigEmailParamLength + " characters in Originating Email Address field.");
    		
    	}else{
    		Log.logScriptInfo("CSR is allowed to enter more than " + SAMConfiguration.iMaxOrigEmailParamLength + " characters in Originating Email Address field.");
    	} // End of if-else
    	
    	//Remove data for Originating Email Address
    	SAMConfiguration.tfOrgEmailParam().setText("");
    	
    	//Click on Next button
    	SAMConfiguration.btnPreviewParameters().click();
       	
    	// Error displayed for mandatory fields
    	Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
    	
    	//Enter data for Originating Email Addrres
    	SAMConfiguration.tfOrgEmailParam().setText(hmSEPAParams.get("InvalidEmailAdd"));
    	
    	//Click on Next button
    	SAMConfiguration.btnPreviewParameters().click();
       	
    	// Invalid email error message 
    	if(SAMCompany.stMessagePanel().getText().contains(SAMConfiguration.sInvalidEmailErrMsg)){
    		Log.logScriptInfo("Correct message displayed :" +SAMConfiguration.sInvalidEmailErrMsg);
    		
    	} else {
    		Log.errorHandler("Incorrect message displayed :" + SAMCompany.stMessagePanel().getText());
    	} // End of if-else
    	
    } catch (Exception e) {
        Log.errorHandler("Error occurred in " + sTestDescription + "SAM_FeatureEnableMent_SEPACreditTransfer_Control Total Email_Originating Email Address_I4_UOB5.1.2", e);
    	} // End of try-catch 
    
	}// End of SEPA param test
} // End of SAMFeatureEnablementParamSEPARegression class
