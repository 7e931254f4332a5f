package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Sets lockout options in SAM login parameters, then checks the error shown when a holding company
 * user logs in with a wrong password.
 */
public class Verify_HoldingCompany_UI {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB Ach Payment";
		Log.gsScriptAuthor = "Casey Park";
		// Same path scheme as the other scripts: project path plus class name with dots replaced
		// by backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Login to UOB Application");

		// No login happens here. Each case logs into SAM on its own.
		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testVerifyHoldingCompany() {

		// The outer catch only handles failures outside the three inner try blocks, such as in
		// startTestCase.
		try {
			String sTestCaseDescription = "UOB Holding Company";
			Log.startTestCase(sTestCaseDescription + " - "+ "HC_Lockout Period when select Lock out for fixed period of time_I3_UOB5.1");

			try
			{ 
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				//Wait for SAM Companies Tab
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);

				//Click on Configuration tab
				UOBHoldingCompany.lnkConfigurationTab().click();

				//Wait for System Tab
				UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);

				//Click on System Tab
				UOBHoldingCompany.lnkSystemTab().click();

				//Wait for Login Parameters
				UOBHoldingCompany.lnkLoginParameters().waitForVisibility(Log.giAutomationLongTO);

				//Click on Login Parameters
				UOBHoldingCompany.lnkLoginParameters().click();
				
				/*
				 * Verify Max Login Attempts & all radio buttons are visible
				 */
				SAMCompany.tfMaxLoginAttempts().verifyVisible(true);
				// All three lockout radio buttons must be visible before one is chosen.
				SAMCompany.rbDisableLockOut().verifyVisible();
				SAMCompany.rbLockOutIndefinitely().verifyVisible();
				SAMCompany.rbLockOutFixPeriod().verifyVisible();
				
				/*
				 * Select Lock out for fixed period of time
				 */
				SAMCompany.rbLockOutFixPeriod().click();
				
				//Enter Max Login attempts as 3 , days as 0, hours as 0 Minutes as 1
				SAMCompany.tfMaxLoginAttempts().setText(SAMCompany.sThreeValue);
				// Days 0, hours 0 and minutes 1 make a fixed lockout period of one minute.
				SAMCompany.tfLockOutDays().setText(SAMCompany.sZeroValue);
				SAMCompany.tfLockOutHours().setText(SAMCompany.sZeroValue);
				SAMCompany.tfLockOutMinutes().setText(SAMCompany.sOneValue);
				
				//Click on Submit button of preview Screen
				SAMCompany.btnSubmitPreview().click();
				
				//Click on Submit Button
				SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
				// The final submit appears only after the preview submit, so wait for it first.
				SAMCompany.btnSubmitCompany().click();
				
				//Login with different HC user with invalid password
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser , UOBSetup.gsUOBHCUser);
				
				// The login above passes the user ID as the password as well, so this login fails.
				String sHCLoginAttempts2 = UOBHoldingCompany.stLoginErrorPanel().getText();
				
				// Either message passes, so the check holds whether or not earlier failed attempts
				// have reached the maximum of 3.
				if(sHCLoginAttempts2.equalsIgnoreCase(UOBHoldingCompany.sErrorMaxLoginAttempts)|| sHCLoginAttempts2.equalsIgnoreCase(UOBHoldingCompany.sInvalidLoginError)){
	    			Log.logScriptInfo("Valid Error Message is displayed");
	    		}else {
	    			Log.errorHandler("Invalid Error Message displayed");
	    		}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in HC_Lockout Period when select Lock out for fixed period of time_I3_UOB5.1", e);
	    	}
		
			// Runs even if the previous case failed, and logs into SAM again from scratch.
			Log.startTestCase(sTestCaseDescription + " - "+ "HC_Lockout Period when select lock out indefinitely for HC user_I3_UOB5.1");

				try
				{
					//Login to SAM
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

					//Wait for SAM Companies Tab
					SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);

					//Click on Configuration tab
					UOBHoldingCompany.lnkConfigurationTab().click();

					//Wait for System Tab
					UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);

					//Click on System Tab
					UOBHoldingCompany.lnkSystemTab().click();

					//Wait for Login Parameters
					UOBHoldingCompany.lnkLoginParameters().waitForVisibility(Log.giAutomationLongTO);

					//Click on Login Parameters
					UOBHoldingCompany.lnkLoginParameters().click();
					
					/*
					 * Verify Max Login Attempts & all radio buttons are visible
					 */
					SAMCompany.tfMaxLoginAttempts().verifyVisible(true);
					SAMCompany.rbDisableLockOut().verifyVisible();
					SAMCompany.rbLockOutIndefinitely().verifyVisible();
					SAMCompany.rbLockOutFixPeriod().verifyVisible();
					
					/*
					 * Select Lock out Indefinitely
					 */
					SAMCompany.rbLockOutIndefinitely().click();
					
					//Enter Max Login attempts as 3 , days as 0, hours as 0 Minutes as 0
					SAMCompany.tfMaxLoginAttempts().setText(SAMCompany.sThreeValue);
					// The period fields are all set to 0 for the indefinite lockout.
					SAMCompany.tfLockOutDays().setText(SAMCompany.sZeroValue);
					SAMCompany.tfLockOutHours().setText(SAMCompany.sZeroValue);
					SAMCompany.tfLockOutMinutes().setText(SAMCompany.sZeroValue);
					
					//Click on Submit button of preview Screen
					SAMCompany.btnSubmitPreview().click();
					
					//Click on Submit Button
					SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
					SAMCompany.btnSubmitCompany().click();
					
					
					// Only this case loads the corporate URL before the login attempt.
					Browser.loadURL(UOBSetup.gsUOBCorpUrl);
					//Login with different HC user with invalid password
					OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser , UOBSetup.gsUOBHCUser);
					
					String sHCLoginAttempts3 = UOBHoldingCompany.stLoginErrorPanel().getText();
					
					if(sHCLoginAttempts3.equalsIgnoreCase(UOBHoldingCompany.sErrorMaxLoginAttempts)|| sHCLoginAttempts3.equalsIgnoreCase(UOBHoldingCompany.sInvalidLoginError)){
		    			Log.logScriptInfo("Valid Error Message is displayed");
		    		}else {
		    			Log.errorHandler("Invalid Error Message displayed");
		    		}
				
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in HC_Lockout Period when select lock out indefinitely for HC user_I3_UOB5.1", e);
		    	}
			
			
			
			/*
			 * Test Case Id : HC_Login Attempts_I3_UOB5.1
			 */
			Log.startTestCase(sTestCaseDescription + " - "+ "HC_Login Attempts_I3_UOB5.1");

			// Repeats the settings of the first case: fixed lockout with 3 attempts and one
			// minute.
			try
			{

				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				//Wait for SAM Companies Tab
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);

				//Click on Configuration tab
				UOBHoldingCompany.lnkConfigurationTab().click();

				//Wait for System Tab
				UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);

				//Click on System Tab
				UOBHoldingCompany.lnkSystemTab().click();

				//Wait for Login Parameters
				UOBHoldingCompany.lnkLoginParameters().waitForVisibility(Log.giAutomationLongTO);

				//Click on Login Parameters
				UOBHoldingCompany.lnkLoginParameters().click();
				
				/*
				 * Verify Max Login Attempts & all radio buttons are visible
				 */
				SAMCompany.tfMaxLoginAttempts().verifyVisible(true);
				SAMCompany.rbDisableLockOut().verifyVisible();
				SAMCompany.rbLockOutIndefinitely().verifyVisible();
				SAMCompany.rbLockOutFixPeriod().verifyVisible();
				
				/*
				 * Select Lock out for fixed period of time
				 */
				SAMCompany.rbLockOutFixPeriod().click();
				
				//Enter Max Login attempts as 3 , days as 0, hours as 0 Minutes as 1
				SAMCompany.tfMaxLoginAttempts().setText(SAMCompany.sThreeValue);
				SAMCompany.tfLockOutDays().setText(SAMCompany.sZeroValue);
				SAMCompany.tfLockOutHours().setText(SAMCompany.sZeroValue);
				SAMCompany.tfLockOutMinutes().setText(SAMCompany.sOneValue);
				
				//Click on Submit button of preview Screen
				SAMCompany.btnSubmitPreview().click();
				
				//Click on Submit Button
				SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitCompany().click();
				
				//Login with different HC user with invalid password
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser , UOBSetup.gsUOBHCUser);
				
				String sHCLogin = UOBHoldingCompany.stLoginErrorPanel().getText();
				
				if(sHCLogin.equalsIgnoreCase(UOBHoldingCompany.sErrorMaxLoginAttempts)|| sHCLogin.equalsIgnoreCase(UOBHoldingCompany.sInvalidLoginError)){
	    			Log.logScriptInfo("Valid Error Message is displayed");
	    		}else {
	    			Log.errorHandler("Invalid Error Message displayed");
	    		}
			
			}
				catch (Exception e) {
					Log.errorHandler("Error occurred in HC_Login Attempts_I3_UOB5.1", e);
				}

		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in testHoldingCompany.", e);
    	}
		
	}
	/**
	 * Only the log is closed here. The browser started in setUp is not quit.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
