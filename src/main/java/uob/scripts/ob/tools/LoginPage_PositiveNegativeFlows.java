/*
 * A browser-driven JUnit test for the login page and the forced password-change page shown to a
 * new user. Before the test runs, setUp fills the static Log script fields, starts the browser and
 * loads the setup properties; tearDown ends logging. The test reads one spreadsheet row of
 * new-user data and then runs seven cases in a fixed order, each in its own try/catch, so a
 * failing case is logged and the next one still runs. Six of the cases go through
 * validMessagesChangePswdPg, which creates a user and logs in as it each time, and the test then
 * checks the resulting page for an error text or the log-off link.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;

public class LoginPage_PositiveNegativeFlows 
{

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Alex Morgan"; 
		// The dotted class name becomes a backslash path under the project path, so a name like
		// a.b.C is logged as a test area ending in a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.gsScriptDescription = "This Script validates Positive and negative scenarios on password change dialog for new user";
		Log.initialize();
		Log.logBanner(" This test script validates test cases related to Login page ");
		Browser.start();
		// Runs before the test, which reads the UOBSetup corporate ID, first user and first
		// password fields.
		UOBSetup.loadUOBProperties();
	}

	@Test

	public void testVerifyLoginScenarios() 
	{

		try
		{			
			String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
			// Row 2 of this sheet is read below, and the same map goes to every change-password
			// case.
			String sTESTDATA_SHEETNAME_NewUser = "CreateNewUser";			
		    // These are reassigned at the start of each case; sWrongPswd and sShortPswd stay fixed
		    // as the invalid inputs.
		    String sTempPswd = null,sWrongPswd = "WrongPswd",sShortPswd = "short",sNewPassword = null,sConfirmPassword = null;   
 				
    
									// variables related to create new user
		   
			Map<String, String> hmCreateUser;
			
			//Capture test data
		    hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, 2);
					
			Log.startTestCase("Login - Valid Company ID,Login ID and Invalid Password");
						              
			// Each case has its own try/catch, so an exception is logged through errorHandler and
			// the following cases still run.
			try
			{
				validComIDUserIDInvalidPswd();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while validating Login - Valid Company ID,Login ID and Invalid Password",e);
			}
			
			Log.startTestCase("Login - Valid Company ID,Login ID and Valid Password-Wrong Old Password on Change password page");
	    	
	    	try
	    	{
				// Only the old password is wrong here, while the new and confirm values are valid
				// and equal, so the old-password message is the only error this case expects.
				sTempPswd = sWrongPswd;
				sNewPassword = UOBSetup.gsUOBCorpFirstPassword;
				sConfirmPassword = UOBSetup.gsUOBCorpFirstPassword;
	    		validMessagesChangePswdPg(hmCreateUser,sTempPswd,sNewPassword,sConfirmPassword);
	    		Log.altVerify(true, Browser.textExists(OBCommon.sInvalidOldPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when incorrect old password is provided");
	    	}
	    	catch(Exception e)
	    	{
	    		Log.errorHandler("Error Occurred while validating - Login - Valid Company ID,Login ID and Valid Password-Wrong Old Password on Change password page", e);
	    	}
			
			Log.startTestCase("Login - Valid Company ID,Login ID and Valid Password-Blank New Pswd and Confirm Pswd on Change password page");
			
			try
			{				
				sTempPswd = hmCreateUser.get("TempPswd");
				// Empty strings make validMessagesChangePswdPg skip typing into these fields, so
				// the form is submitted with them blank and both blank-field messages are
				// expected.
				sNewPassword = "";
				sConfirmPassword = "";
				validMessagesChangePswdPg(hmCreateUser,sTempPswd,sNewPassword,sConfirmPassword);
				Log.altVerify(true, Browser.textExists(OBCommon.sNewPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when New Password field is blank");
				Log.altVerify(true, Browser.textExists(OBCommon.sConfrNewPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when Confirm New Password field is blank");
			
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while validating Login - Valid Company ID,Login ID and Valid Password-Blank New Pswd and Confirm Pswd on Change password page",e);
			}
		
			Log.startTestCase("Login - Valid Company ID,Login ID and Valid Password-Blank Confirm Pswd on Change password page");
			
			try
			{
				sTempPswd = hmCreateUser.get("TempPswd");			
				sNewPassword = UOBSetup.gsUOBCorpFirstPassword;
				// A filled new password with a blank confirm field is expected to show both the
				// blank-confirm message and the mismatch message.
				sConfirmPassword = "";
				validMessagesChangePswdPg(hmCreateUser,sTempPswd,sNewPassword,sConfirmPassword);
				// Waits the medium timeout before the text checks in this case.
				Platform.sleep(Log.giAutomationMedTO);
				Log.altVerify(true, Browser.textExists(OBCommon.sConfrNewPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when Confirm Password field is blank");
				Log.altVerify(true, Browser.textExists(OBCommon.sNewPswdConfPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when New Password and Confirm password field don't match");
				

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while validating Login - Valid Company ID,Login ID and Valid Password-Blank Confirm Pswd on Change password page",e);
			}
			
			Log.startTestCase("Login - Valid Company ID,Login ID and Valid Password-Mismatch in New Pswd and Confirm Pswd on Change password page");
			
			try
			{				
				sTempPswd = hmCreateUser.get("TempPswd");				
				sNewPassword = UOBSetup.gsUOBCorpFirstPassword;
				// The confirm value "WrongPswd" differs from the valid new password, so only the
				// mismatch message is checked.
				sConfirmPassword = sWrongPswd;
				validMessagesChangePswdPg(hmCreateUser,sTempPswd,sNewPassword,sConfirmPassword);				
				Log.altVerify(true, Browser.textExists(OBCommon.sNewPswdConfPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when when there is mismacth in New Password field and Confirm Password field");
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while validating Login - Valid Company ID,Login ID and Valid Password-Mismatch in New Pswd and Confirm Pswd on Change password page",e);
			}
			
			Log.startTestCase("Login - Valid Company ID,Login ID and Valid Password-Short password in New Pswd and Confirm Pswd on Change password page"); 
			
			try
			{			
				sTempPswd = hmCreateUser.get("TempPswd");				
				// The same five-character value "short" goes into both fields, so they match and
				// only the short-password message is checked.
				sNewPassword = sShortPswd;
				sConfirmPassword = sShortPswd;
				validMessagesChangePswdPg(hmCreateUser,sTempPswd,sNewPassword,sConfirmPassword);
				Log.altVerify(true, Browser.textExists(OBCommon.sShotPswdMsg,Log.giAutomationMedTO), "Correct Error message is displayed on change password page when short password is mentioned in New Password and Confirm passowrd field");				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured while validating Login - Valid Company ID,Login ID and Valid Password-Short password in New Pswd and Confirm Pswd on Change password page",e);
			}
			
			Log.startTestCase("Login - User Logged into the system when correct password is entered on password change page");
			
			try
			{				
				
				sTempPswd = hmCreateUser.get("TempPswd");				
				sNewPassword = UOBSetup.gsUOBCorpFirstPassword;
				sConfirmPassword = UOBSetup.gsUOBCorpFirstPassword;
				validMessagesChangePswdPg(hmCreateUser,sTempPswd,sNewPassword,sConfirmPassword);
				// The log-off link appears only when logged in, so its presence after submitting
				// valid values counts as a successful password change.
				Log.altVerify(true, OBCommon.lnkLogOff().exists(Log.giAutomationMedTO), "User Logged into the system when correct password is entered on password change page");
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured while validating Login - User Logged into the system when correct password is entered on password change page",e);
			}		
			
		}
		catch(Exception e)
		{
			// Catches failures outside the per-case blocks, such as reading the spreadsheet row.
			Log.errorHandler("Error occurred in testVerifyLoginScenarios ",e);
		}		
		
	}
	
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
	
	/**
	 * Logs in with the configured company ID and first user but a random alphanumeric password
	 * built from OBCommon's limits, then expects the login error panel. Exceptions are logged here
	 * and not rethrown to the test.
	 */
	public static void validComIDUserIDInvalidPswd()
	{
		 
		try
		{
		   
		   Log.logScriptInfo("Login - With valid Company ID,Login ID and Invalid Password-Error msg is displayed inside validComIDUserIDInvalidPswd()");
		   OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, Randomize.genAlphaNumeric(OBCommon.iRanValLowLimit, OBCommon.iRanValUpperLimit));
		   OBCommon.stLoginErrorPanel().waitForVisibility(Log.giAutomationLongTO);	
			
		   // The result of waitForVisibility above is not used, so visibility is checked again
		   // here; if the panel is visible the error text is checked with the short timeout,
		   // otherwise the case is logged as an error.
		   if(OBCommon.stLoginErrorPanel().isVisible())
		   {	  
			  Log.altVerify(true, Browser.textExists(OBCommon.sErrorMessage,Log.giAutomationShortTO), "Error message for invalid password is displayed");			  
		   }
		   else
		   {
			    Log.errorHandler("Login -With valid Company ID,Login ID and Invalid Password-Error msg is not displayed");			  
		   }		   	
			
		}
		catch(Exception e)
	 	{
			Log.errorHandler("Error occured in method validComIDUserIDInvalidPswd",e);
	 	}	

	}	
	
   /*Logs in as the first corporate user, creates a new user, logs off and logs in as the new user with its
    * temporary password, then fills the non-empty old, new and confirm password fields on the change password
    * page and submits it.
    */
	public static void validMessagesChangePswdPg(Map<String, String> hmCreateUser,String sNewTempPswd,String sNewPassword,String sConfirmPassword)
	{
		try
		{				
		   		   
		   // The new user is created within the first corporate user's session, which is ended by
		   // the log-off below.
		   OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    
		   // The login ID comes back from createNewUser, but the password used to log in is always
		   // the sheet's TempPswd and never the sNewTempPswd argument; so the old-password field
		   // can get a different value, as in the wrong-old-password case.
		   String sUserID = Admin_ManageUsers.createNewUser(hmCreateUser);		   	   
		   String sTempPswd = hmCreateUser.get("TempPswd");				   	   
		   OBCommon.lnkLogOff().click();
		   // The result is not checked; the call only waits, up to the medium timeout, for the
		   // login text before logging in again.
		   Browser.textExists(OBCommon.sLogin,Log.giAutomationMedTO);
		   
		   OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sTempPswd);
		   // The disclaimer is accepted before the password fields are filled.
		   OBCommon.acceptDisclaimer();
		   		   
		   // An empty argument leaves its field untouched. A null argument throws at isEmpty and
		   // ends up in the catch below.
		   if(!sNewTempPswd.isEmpty())
		   {
			   OBCommon.tfOldPassword().setText(sNewTempPswd);
		   }
		   
		   if(!sNewPassword.isEmpty())
		   {
			   OBCommon.tfNewPwdChngPwdscreen().setText(sNewPassword);
		   }
		   
		   if(!sConfirmPassword.isEmpty())
		   {
			   OBCommon.tfRepPwdChngPwdscreen().setText(sConfirmPassword);
		   }
		   
		   // Submit is clicked even when every field was skipped, which the blank-field cases rely
		   // on.
		   OBCommon.btnSubmitChngPwd().click();
		   
		}
		catch(Exception e)
	 	{
			// Errors are logged and not rethrown, so the caller's text checks still run against
			// whatever page is showing.
			Log.errorHandler("Error occured in method validMessagesChangePswdPg",e);
	 	}	
	}
}
