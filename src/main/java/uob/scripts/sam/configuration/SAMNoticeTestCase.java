/*
 * Drives a JUnit browser test of the SAM notice configuration pages. setUp names the log, loads
 * the UOB properties, starts the browser and logs into SAM, and tearDown closes the log and quits
 * the driver. The single test applies the advanced default settings and then runs five notice
 * checks in a fixed order: the transfer rule policy disclaimer, the account balance over alert,
 * the password expiry reminder, the secure message text and the accept bill payment disclaimer.
 * Each check starts again from navigateToNoticePageInSAM inside its own try block, and records
 * pass or fail lines through Log.logScriptInfo and Log.errorHandler.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMNotice;

public class SAMNoticeTestCase 
{
	/**
	 * Static and shared by the test method and the catch blocks, which add it to their error
	 * messages, so it holds whichever description was set last.
	 */
	static String sTestCaseDescription;
	
	@Before
	public void setUp() throws Exception
	{
		// The script name, description and test area are set ahead of Log.initialize and
		// Log.logBanner, and the banner is given the description set here.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="SAM Notice Test Cases";	
		Log.gsScriptAuthor="Jordan Lee";
		// The dots in the class name become backslashes, so
		// uob.scripts.sam.configuration.SAMNoticeTestCase is appended to the project path as
		// uob\scripts\sam\configuration\SAMNoticeTestCase.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize(); 
		Log.logBanner(Log.gsScriptDescription);
		// The properties are loaded before the login below reads UOBSetup.gsUOBSamUser and
		// gsUOBSamPassword from them.
		UOBSetup.loadUOBProperties();
		Browser.start();	
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword );
	}
		

	@Test
	public void testAlertsAndDisclaimer()
	{
		// The advanced default settings are applied once, before any notice page is opened.
		SAMCommon.setAdvanceDefaultSettings();
				
		sTestCaseDescription = "LockBox Detail Report: Bank Reference Number wild card";
        Log.startTestCase("Test Case description: - "+ sTestCaseDescription+"IT5_SAM_Cofiguration_Notices_Disclaimers_TransferRules_UI_GBS12");
        Disclaimers_TransferRules();
		
	}
	
	
	@After
	public void tearDown() throws Exception 
	{
		// The log is closed first, and then the browser session held in SeleniumCore.driver is
		// quit.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
	
	/**
	 * Runs the five notice checks one after another, and each one navigates back to the notice
	 * page itself. Every block starts its own log test case after the first, so any failure is
	 * reported under that block's id.
	 */
	private static void Disclaimers_TransferRules()
	{
		/*Below code was used to edit the contents of TransferRules disclaimer*/
		try
		{
			SAMNotice.navigateToNoticePageInSAM();
			// The link is waited for before it is clicked because the notice page has only just
			// been requested.
			SAMNotice.lnkTransferRulePolicyDisclaimer().waitForExistence(Log.giAutomationMedTO); 
			SAMNotice.lnkTransferRulePolicyDisclaimer().click();
			// The enabled radio button is the sign that the disclaimer edit page has loaded, and
			// only then are the labels and field values checked.
			SAMNotice.rdEnabledStatus().waitForExistence(Log.giAutomationMedTO); 
			Browser.validateTextExists("Disclaimer:", Log.giAutomationMedTO);
			Browser.validateTextExists("Transfer Rule Policy", Log.giAutomationMedTO);
			Browser.validateTextExists("Description:", Log.giAutomationMedTO);
			Browser.validateTextExists("Displayed in footer of create/edit/preview transfer rule pages", Log.giAutomationMedTO);
			Browser.validateTextExists("Location:", Log.giAutomationMedTO);
			Browser.validateTextExists("Create/Edit/Preview transfer rule", Log.giAutomationMedTO);
			Browser.validateTextExists("Type:", Log.giAutomationMedTO);
			Browser.validateTextExists("Footer Disclaimer", Log.giAutomationMedTO);
			Browser.validateTextExists("Status:", Log.giAutomationMedTO);
			if(SAMNotice.rdEnabledStatus().isElementPresent())
			    	Log.logScriptInfo("Transfer Rule Policy enable radio button is present- Pass");
			 else
			    	 Log.errorHandler("Transfer Rule Policy enable radio button is not present- Fail");
				
			 if(SAMNotice.rdDisabledStatus().isElementPresent())
			    	Log.logScriptInfo("Transfer Rule Policy Disable radio button is present- Pass");
			 else
			    	 Log.errorHandler("Transfer Rule Policy Disable radio button is present- Fail");
				
			 // equals is an exact, case-sensitive match, and a null value would raise a
			 // NullPointerException, which the catch below reports.
			 if((SAMNotice.tfTitleofDisclaimer().getValue()).equals("Transfer Rule Policy"))
		    	Log.logScriptInfo("Disclamer title is Transfer Rule Policy- Pass");
			 else
		    	 Log.errorHandler("Disclaimer title is not Transfer Rule Policy- Fail");
				

			 if((SAMNotice.lstDefaultLanguage().getSelectedItemText()).equals("English (United States)"))
		    	Log.logScriptInfo("Default selected language is English (United States)- Pass");
			 else
		    	 Log.errorHandler("Default selected language is English (United States)- Fail");
			
			 	Browser.validateTextExists("Include an external file:", Log.giAutomationMedTO);
			 	if(SAMNotice.btnIncludeFileDisclaimer().isElementPresent())
			    	Log.logScriptInfo("Include file button is present- Pass");
			 else
			    	 Log.errorHandler("Include file button is not present- Fail");
				
			 Browser.validateTextExists("Or enter disclaimer text below", Log.giAutomationMedTO);
			 if(SAMNotice.tfDisclaimerTextArea().isElementPresent())
			    	Log.logScriptInfo("Disclaimer text area is present- Pass");
			 else
			    	 Log.errorHandler("Disclaimer text area is not present- Fail");
			 
			 // Include-file mode is selected first so the upload page can be reached and
			 // confirmed. Back then returns to the edit page, where text mode is chosen, so the
			 // disclaimer is saved with the typed text.
			 SAMNotice.rdIncludeFile().click();
			 SAMNotice.btnIncludeFileDisclaimer().click();
			 SAMNotice.btnUploadDisclaimerFile().waitForVisibility(Log.giAutomationMedTO);
			 if(SAMNotice.btnUploadDisclaimerFile().isElementPresent())
			    	Log.logScriptInfo("User successfully navigated to disclaimer file upplaod page- Pass");
			 else
			    	 Log.errorHandler("Error occur while navigating to disclaimer file upload");		
			 SAMNotice.btnBack().click();
			 SAMNotice.rdDisclaimerText().waitForExistence(Log.giAutomationMedTO);
			 SAMNotice.rdDisclaimerText().click();
			 SAMNotice.tfDisclaimerTextArea().setText("Transfer Rule Policy Disclaimer");
			 // Preview has to come first, because the submit button is only waited for on the
			 // preview page that this click opens.
			 SAMNotice.btnPreviewDisclaimer().click();
			 SAMNotice.btnSubmitDisclaimer().waitForExistence(Log.giAutomationMedTO);
			 SAMNotice.btnSubmitDisclaimer().click();
			 // After submit, a link from the notice list is awaited as the sign that the page
			 // returned there.
			 SAMNotice.lnkACHAuthorizationRuleExpirationAlert().waitForVisibility(Log.giAutomationMedTO);
			 
		}
		catch (Exception e)
		{
			// Only exceptions from the transfer rule steps land here, and the account balance
			// block below has its own try.
			Log.errorHandler("Exception occured while executing test case"+sTestCaseDescription,e);
		}
			
		/*Below code was used to edit account balance over alert*/
		Log.startTestCase("GBS12_I6_SAM_Verify_AccBalOvr_UI_Edit_Alert_Page");
		try
		{
			SAMNotice.navigateToNoticePageInSAM();
			SAMNotice.lnkAccountBalanceOver().waitForExistence(Log.giAutomationNormalTO);
			SAMNotice.lnkAccountBalanceOver().click();
			// The enabled checkbox is clicked once without its current state being read first.
			SAMNotice.chkEnabled().waitForExistence(Log.giAutomationNormalTO);
			SAMNotice.chkEnabled().click();
			SAMNotice.btnPreviewAlert().click();
			SAMNotice.btnSubmitAlert().waitForExistence(Log.giAutomationMedTO);
			SAMNotice.btnSubmitAlert().click();
			SAMNotice.lnkAccountBalanceOver().waitForExistence(Log.giAutomationNormalTO);
			// The success text is looked for with the short Pause2 timeout, after the notice list
			// link has reappeared.
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
				
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occured while executing test case: GBS12_I6_SAM_Verify_AccBalOvr_UI_Edit_Alert_Page",e);
		}
		
		/*Below code was used to edit Password Expiry Reminder*/
		Log.startTestCase("GBS12_I7_VerifyUI_PreviewAlertPage_PwdExpRem");
		try
		{
			SAMNotice.navigateToNoticePageInSAM();
			SAMNotice.lnkPasswordExpReminder().waitForExistence(Log.giAutomationNormalTO);
			SAMNotice.lnkPasswordExpReminder().click();
			SAMNotice.chkEnabled().waitForExistence(Log.giAutomationNormalTO);
			SAMNotice.chkEnabled().click();
			SAMNotice.btnPreviewAlert().click();
			SAMNotice.btnSubmitAlert().waitForExistence(Log.giAutomationMedTO);
			SAMNotice.btnSubmitAlert().click();
			// The account balance over link is part of the notice list, so waiting for it shows
			// that the password reminder submit has come back to that list.
			SAMNotice.lnkAccountBalanceOver().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occured while executing test case: GBS12_I7_VerifyUI_PreviewAlertPage_PwdExpRem",e);
		}
		
		
		/*Below code verifies the secure message alert text*/
		Log.startTestCase("GBS12_I4_Verify_msg_txt_Ui");
		try
		{
			SAMNotice.navigateToNoticePageInSAM();
			// Only confirms that the secure message alert text is shown on the notice page, and
			// nothing is edited.
			Browser.validateTextExists("You have received a new secure message in your inbox. Please log in to your online banking account to view details of this alert", Log.giAutomationPause2TO);

		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occured while executing test case: GBS12_I4_Verify_msg_txt_Ui",e);
		}
		
		
		/*Below code was used to edit the accept bill payments disclaimer*/
		Log.startTestCase("IT2_Notices_Disclaimers_AcceptBillPayments_Validations_GBS-12");
		try
		{
			SAMNotice.navigateToNoticePageInSAM();
			SAMNotice.lnkAcceptBillPayment().waitForExistence(Log.giAutomationNormalTO);
			SAMNotice.lnkAcceptBillPayment().click();
			SAMNotice.chkEnabled().waitForExistence(Log.giAutomationNormalTO);
			SAMNotice.chkEnabled().click();
			// This uses the disclaimer preview and submit buttons, not the alert ones used by the
			// two blocks above.
			SAMNotice.btnPreviewDisclaimer().click();
			SAMNotice.btnSubmitDisclaimer().waitForExistence(Log.giAutomationMedTO);
			SAMNotice.btnSubmitDisclaimer().click();
			SAMNotice.lnkAccountBalanceOver().waitForExistence(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
				
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occured while executing test case: IT2_Notices_Disclaimers_AcceptBillPayments_Validations_GBS-12",e);
		}
		
	}

		
}
