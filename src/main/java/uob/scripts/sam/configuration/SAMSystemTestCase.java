/*
 * Runs one JUnit test that drives a browser through the SAM System configuration pages and checks
 * what each page shows or accepts after edits. setUp fills in the Log script fields, loads
 * properties, starts the browser and logs in; testSAMProduct then calls private helpers in a fixed
 * order, and tearDown closes the log and quits the driver. Each helper holds one or more numbered
 * cases, each in its own try/catch, so an exception goes to Log.errorHandler and the next case
 * still runs. The static sTestCaseDescription is shared by all cases, and the session state one
 * case leaves behind is where the next one starts.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebDriver;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMNotice;
import uob.applibs.sam.configuration.SAMSystem;

public class SAMSystemTestCase {
	public static WebDriver driver;
	/**
	 * Set at the start of every case so that its catch block, which appends it to the error
	 * message, names the case that failed; because it is static and shared, a case that did not
	 * reset it would report the previous case's name.
	 */
	static String sTestCaseDescription;
	
	@Before
	public void setUp() throws Exception {
		// The class's fully qualified name, for example
		// uob.scripts.sam.configuration.SAMSystemTestCase, is reused two lines below to build the
		// test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Configuration System";
		Log.gsScriptAuthor = "Alex Carter";
		// Dots become backslashes, so the example name turns into
		// uob\scripts\sam\configuration\SAMSystemTestCase appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// All the static Log script fields are assigned before this call, so whatever initialize
		// reads from them is already filled in.
		Log.initialize();

		Log.logBanner("SAM System Test Cases");
		
    	// Properties are loaded before login because loginSAM takes its user and password from
    	// UOBSetup fields.
    	UOBSetup.loadUOBProperties();
    	Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}
	
	@Test
	public void testSAMProduct() {
		// The order matters: the exit parameter cases log out and back in, and the affiliate and
		// system cases expect a logged-in session; the numbers in each case's log title follow
		// this run order.
		ConfigurationSystemFeatureEnableTestCases();
		ConfigurationBillingAndPaymentParameters();
		ConfigurationGenralBankingParameterTestCases();
		configurationChallangingQuestionParameter();
		serverExitURLParemeter();
		AffiliatePersonalities_Edit_TimeZone();
		configurationSystemTestCase();
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the driver held by SeleniumCore, which ends the browser session that setUp
		// started.
		SeleniumCore.driver.quit();
	}
	
	/**
	 * Test Cases related to Affliates Tab of System Page
	 */
	
	private static void AffiliatePersonalities_Edit_TimeZone() {
		//Test Case 9: To verify the time zone
		try {
			// Case 9 moves the first affiliate's time zone by one list position, previews, and
			// expects both a warning about pending payments and a successful submit.
			sTestCaseDescription = "Affiliate Personalities";
			Log.startTestCase("Test Case 9 description: - " + sTestCaseDescription + " EP3.5.1.2_MultiTZ_SAM_AffiliatePersonalities_Edit_TimeZone");
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkAffiliatePersonalities().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkAffiliatePersonalities().click();
			SAMSystem.lnkFirstAffiliate().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkFirstAffiliate().click();
			SAMSystem.btnPreviewAffiliate().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lstTimeZone().waitForVisibility(Log.giAutomationLongTO);
			// Both branches below overwrite this value, so the time zone that gets selected
			// depends only on the current selection's position.
			String newIndex = Randomize.generateRandomIntAsString(10);
			// Picks a neighbour of the current selection: at position 2 or higher it steps back
			// one, for example 4 gives "3", otherwise it steps forward, so 0 gives "1" and 1 gives
			// "2". If indexOf reports not found (-1), the else branch yields "0".
			if (SAMSystem.lstTimeZone().getListValues().indexOf(SAMSystem.lstTimeZone().getSelectedItemText())>=2){
				newIndex = Integer.toString(SAMSystem.lstTimeZone().getListValues().indexOf(SAMSystem.lstTimeZone().getSelectedItemText())-1);
			}else{
				newIndex = Integer.toString(SAMSystem.lstTimeZone().getListValues().indexOf(SAMSystem.lstTimeZone().getSelectedItemText())+1);
			}
			// selectByIndex takes the index as a string, which is why the computed position is
			// converted with Integer.toString.
			SAMSystem.lstTimeZone().selectByIndex(newIndex);
			SAMSystem.btnPreviewAffiliate().click();
			String warningMsg = "Changes to the timezone will compromise the scheduling of pending payments. Please ensure this is the correct course of action before proceeding.";
			// Waiting for the submit button first means the preview page has loaded before the
			// warning text is searched.
			SAMSystem.btnSubmitAffiliate().waitForVisibility(Log.giAutomationLongTO);
			if(Browser.textExists(warningMsg)){
				Log.logScriptInfo("Warning message displayed correctly");
			}else{
				Log.errorHandler("Warning message not displayed correctly");
			}
			SAMSystem.btnSubmitAffiliate().click();
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Time zome updated successfully");
			}else{
				Log.errorHandler("Error occured in updating timezone");
			}
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}
		
		//Test Case 10: To verify the affiliate id create function
		try {
			// Case 10 opens the create form and checks that the affiliate ID field rejects a value
			// that is too short and then one made of special characters.
			sTestCaseDescription = "Affiliate Personalities";
			Log.startTestCase("Test Case 10 description: - " + sTestCaseDescription + " EP3.5.1_AffiliatePersonalites_CreateAffiliateID_Validation");
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkAffiliatePersonalities().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkAffiliatePersonalities().click();
			SAMSystem.lnkCreateAffiliatePersonality().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkCreateAffiliatePersonality().click();
			SAMSystem.tfAffiliateName().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.tfAffiliateName().setText("Affiliate Name");
			SAMSystem.tfAffiliteDescription().setText("Affliate description");
			// A time zone and the name and description are filled so that the ID is the field
			// whose validation message the case looks for.
			SAMSystem.lstTimeZone().selectByIndex("5");
			// Four characters, one below the five-to-fifteen range quoted in the expected error
			// text.
			SAMSystem.tfAffiliteID().setText("ab12");
			SAMSystem.btnPreviewAffiliateCreate().click();
			String errorMsg1 = "Affiliate ID Must be between 5 and 15 characters.Please Change the size of the Internal Key.";
			// The fixed pause gives the validation message time to appear before the preview
			// button is waited for and the text is checked.
			Platform.sleep(Log.giAutomationShortTO);
			SAMSystem.btnPreviewAffiliateCreate().waitForVisibility(Log.giAutomationLongTO);
			if(Browser.textExists(errorMsg1)){
				Log.logScriptInfo("User is not able to put affiliate id of 4 alphanumeric aharacter- Pass");
			}else {	Log.errorHandler("Error"); }
			// The field is cleared before the special characters are typed, so the new value is
			// not appended to "ab12".
			SAMSystem.tfAffiliteID().setText("");
			SAMSystem.tfAffiliteID().setText("@@#$#@");
			SAMSystem.btnPreviewAffiliateCreate().click();
			String errorMsg2 = "Affiliate personality Internal Key is not correct.";
			Platform.sleep(Log.giAutomationShortTO);
			if(Browser.textExists(errorMsg2)){
				Log.logScriptInfo("User is not able to input special character in affliate id- Pass");
			}else{ Log.errorHandler("error");	}
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}
}
	
	/**
	 * Test Cases related to Exit Parameter Page of System Page
	 */
	private static void serverExitURLParemeter(){
		//Test Case 7: To change and verify URL for CB Login in Server Exit
		try {
			// Case 7 changes the exit path parameters and checks that the submit succeeds and the
			// parameter link is shown again.
			sTestCaseDescription = "Exit Parameter";
			Log.startTestCase("Test Case 7 description: - " + sTestCaseDescription + " EP2.4_ServerExitURLs_UI_P04_ChangeCBURL_CBLogin_Exit");
			
			// If the Configuration link is absent the session is treated as lost, so the case logs
			// in again before navigating.
			if (!SAMNotice.lnkConfiguration().isElementPresent()) {
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			}
			
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkAppExitPathParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkAppExitPathParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
			// The small business exit path is emptied and the SAM exit path set to the SAM URL;
			// case 8 relies on this value when it logs out.
			SAMSystem.tfSmallBusinessExitPath().setText("");
			SAMSystem.tfSAMExitPath().setText(UOBSetup.gsUOBSamURL);
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter2().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.btnSubmitParameter2().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
			// Finding the parameter link after submit is taken as the sign that the page returned
			// to the parameter list.
			if(SAMSystem.lnkAppExitPathParameter().isElementPresent()){
				Log.logScriptInfo("Exit parameters are updated successfully");
			}else{
				Log.errorHandler("Error occured in updating application exit parameters");
			}
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}
		
		//Test Case 8: To change and verify URL for SAM Login in Server Exit
		try {
			sTestCaseDescription = "Exit Parameter";
			// Case 8 logs out and passes if the SAM login button appears, which shows that leaving
			// SAM went to the exit URL set in case 7.
			Log.startTestCase("Test Case 8 description: - " + sTestCaseDescription + " EP2.4_ServerExitURLs_UI_P05_ChangeSAMURL_SAMLogin_Exit");
			SAMCommon.logoutSAM();
			SAMCommon.btnSAMLogin().waitForVisibility(Log.giAutomationLongTO);
			if(SAMCommon.btnSAMLogin().isElementPresent()){
				Log.logScriptInfo("Exit parameter changed successfully");
			}else{
				Log.errorHandler("Error occured in changing application exit parameter");
			}
			// Logs back in so the cases that run after this one start from a signed-in session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}
	}
	
	/**
	 * Test Cases related to Challanging Questions of System Page
	 */
	private static void configurationChallangingQuestionParameter(){
		//Test Case 6: To change and verify the size of answer for challange access question field
				try {
					// Case 6 enters 10 as the minimum answer length for the challenge questions
					// and previews it.
					sTestCaseDescription = "Challanging Questions";
					Log.startTestCase("Test Case 6 description: - " + sTestCaseDescription + " EP2.4.1_CQA_MinimumAnswerLength");
					SAMSystem.navigateToSAMSystemPage();
					SAMSystem.lnkChallangeQuestionParameter().waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.lnkChallangeQuestionParameter().click();
					SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.tfAnswerMinimumLength().setText("10");
					SAMSystem.btnPreviewParameter().click();
					SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationLongTO);
					// The pass is decided by the submit button being present after preview,
					// meaning the value of 10 passed preview validation.
					if(SAMSystem.btnSubmitParameter().isElementPresent()){
						Log.logScriptInfo("User is able to change the minimum answer length");
					}else{
						Log.errorHandler("User is not able to change the minimum answer length");
					}
					
				} catch (Exception e) {
					Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
				}
	}

	/**
	 * Test Cases related to General Banking Parameters of System Page
	 */
	
	private static void ConfigurationGenralBankingParameterTestCases(){
		
		//Test Case 5: To verify blank space between entries in Top 10 Codes for BAI and verify it for Swift Codes
		try {
			// Case 5 blanks the second BAI code, expects the message about consecutive entries on
			// preview, then puts the old value back and submits.
			sTestCaseDescription = "General banking";
			Log.startTestCase("Test Case 5 description: - " + sTestCaseDescription + " 3.7R2_I4_SAM_Add_BlankBetweenEntries_BAI_Top10Codes_BankParameters");
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkGeneralBankingParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkGeneralBankingParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
			// The current value is saved first so it can be restored; without this the submit at
			// the end would save a configuration with a gap in the codes.
			String SecondBAISwiftCode = SAMSystem.tfBAISwiftCodeSecond().getValue();
			SAMSystem.tfBAISwiftCodeSecond().setText("");
			SAMSystem.btnPreviewParameter().click();
			Platform.sleep(Log.giAutomationShortTO);
			// If this text is absent, validateTextExists decides the outcome; the restore and
			// submit lines after it still run unless that call throws, in which case the original
			// value is not written back.
			Browser.validateTextExists("Please enter consecutive BAI code entries, do not leave blanks between entries", Log.giAutomationPause1TO);
			SAMSystem.tfBAISwiftCodeSecond().setText(SecondBAISwiftCode);
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.btnSubmitParameter().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}		
	}
	
	/**
	 * Test Cases related to Billing and Payment Parameters of System Page
	 */
	private static void ConfigurationBillingAndPaymentParameters(){
		//Test Case 3: To verify bill payment parameters in System Page
		try {
			// Case 3 checks that three fields exist on the billing and payment page, then submits
			// the page unchanged.
			sTestCaseDescription = "Bill payment Parameter";
			Log.startTestCase("Test Case 3 description: - " + sTestCaseDescription + " 3.7R2_I1_BillingAndRoutingParameters_SettlementAccount_InvalidBankID");
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkBillingAndPaymentParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkBillingAndPaymentParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
			// A missing field is reported through errorHandler, but the case continues with the
			// remaining checks and the submit.
			if(SAMSystem.tfACHPrefundAccount().isElementPresent()){
				Log.logScriptInfo("ACH Prefunding account number text field is present on Billing and Payment parameter page");
			}else{
				Log.errorHandler("ACH Prefunding account number text field is not present on Billing and Payment parameter page");
			}
			if(SAMSystem.tfAccountHostProductCode().isElementPresent()){
				Log.logScriptInfo("ACH Prefunding account number text field is present on Billing and Payment parameter page");
				
			}else{
				Log.errorHandler("ACH Prefunding account number text field is not present on Billing and Payment parameter page");
			}
			if(SAMSystem.tfSettlementAccountBankID().isElementPresent()){
				Log.logScriptInfo("ACH Prefunding account number text field is present on Billing and Payment parameter page");
			
			}else{
				Log.errorHandler("ACH Prefunding account number text field is not present on Billing and Payment parameter page");
			}
			// Nothing was edited, so this preview and submit saves the values already on the page
			// and checks that the page submits successfully.
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.btnSubmitParameter().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		} 
	}
		
	/**
	 * Case 11, the last to run, checks the general banking page for the label Individual
	 * Users/User Groups.
	 */
	private static void configurationSystemTestCase(){
		//Test Case 11: To verify Company user is replaced with Individual Users/User Groups
		try {
			sTestCaseDescription = "Configuration System";
			Log.startTestCase("Test Case 11 description: - " + sTestCaseDescription + " IndividualUser&GroupExistsParameter_Verify_GBS12");
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkGeneralBankingParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkGeneralBankingParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
			// Only the text's presence anywhere on the page is tested, not where it appears on the
			// page.
			if(Browser.textExists("Individual Users/User Groups")){
				Log.logScriptInfo("Comapny user is replaced with Individual Users/User Groups- Pass");
			}else{Log.errorHandler("Comapny user is not replaced with Individual Users/User Groups- Fail");}
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		} 
	}
	
	/**
	 * Holds cases 1 and 2, the first to run after login, on the feature enablement page.
	 */
	private static void ConfigurationSystemFeatureEnableTestCases(){	
		//Test Case 1: To verify Daily, Weekly and Monthly Transfer Parameter check box on Feature Enablement page System
		try {
			// Case 1 opens the transfer parameters and checks for the daily, weekly and monthly
			// check boxes before submitting the page unchanged.
			sTestCaseDescription = "Feature Enablement";
			Log.startTestCase("Test Case 1 description: - " + sTestCaseDescription + " IT1_Configuration_BillPaymentParameters_UI_3_GBS-12");
			SAMSystem.navigateToSAMSystemPage();
			SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkFeatureEnableMentParameter().click();
			SAMSystem.lnkConfigureTransferParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.lnkConfigureTransferParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
			// Each check box is checked separately so that every missing one is logged, rather
			// than stopping at the first.
			if(SAMSystem.chkDailyTransferParameter().isElementPresent()){
				Log.logScriptInfo("Daily Transfer Parameter check box is present on transfer parameter page");				
			}else{
				Log.errorHandler("Daily Transfer Parameter check box is not present on transfer parameter page");
			}
			if(SAMSystem.chkWeeklyTransferParameter().isElementPresent()){
				Log.logScriptInfo("Weekly Transfer Parameter check box is present on transfer parameter page");
			}else{
				Log.errorHandler("Weekly Transfer Parameter check box is not present on transfer parameter page");
			}
			if(SAMSystem.chkMonthlyTransferParameter().isElementPresent()){
				Log.logScriptInfo("Monthly Transfer Parameter check box is present on transfer parameter page");
			}else{
				Log.errorHandler("Monthly Transfer Parameter check box is not present on transfer parameter page");
			}
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationLongTO);
			SAMSystem.btnSubmitParameter().click();
			// The pause before the text check gives the submit response time to load.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
		}catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		} 
		
		//Test Case 2: To verify Additional Parameter Secure Message
				try {
					// Case 2 opens the secure message parameters, previews and submits without
					// edits, and expects a successful submit.
					sTestCaseDescription = "Configure Additional Parameter";
					Log.startTestCase("Test Case 2 description: - " + sTestCaseDescription + "GBS12_I1_FeatureParameter_SecMsgPar_VerifyEditfunctionality on Preview");
					SAMSystem.navigateToSAMSystemPage();
					SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.lnkFeatureEnableMentParameter().click();
					SAMSystem.lnkConfigureAdditionalParameterSecureMsg().waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.lnkConfigureAdditionalParameterSecureMsg().click();
					SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.btnPreviewParameter().click();
					SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationLongTO);
					SAMSystem.btnSubmitParameter().click();
					// Waits for the preview button to show again after submit before checking for
					// the success text.
					SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
				}catch (Exception e) {
					Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
				} 
	}
}
