/*
 * Logs in to OB as the first corporate user and uses the admin password page to reset the second
 * corporate user's password twice. The first reset sets it to the literal "newpassword". The
 * second sets it back to UOBSetup.gsUOBCorpSecondPassword, and success is verified only for that
 * second submit.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.AdminPasswordApplib;

public class EditAdminPassword {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "Test Description: - " + "Reset user password in Administration tab";
	    Log.gsScriptAuthor = "Alex Sample";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    
	    Log.logBanner("Login to Application");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testEditContactInformation(){
		try{	
			SAMCommon.setAdvanceDefaultSettings(); 
			Log.startTestCase("Test Case description: - "
			+ "EP3.5_Change_Password_Validation_Message_COR-17638");			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			AdminPasswordApplib.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			AdminPasswordApplib.lnkAdmin().click();
			AdminPasswordApplib.lnkpwd().waitForVisibility(Log.giAutomationLongTO);
			AdminPasswordApplib.lnkpwd().click();
			// The target is the second corporate user, not the logged-in first user.
			AdminPasswordApplib.tfUserId().setText(UOBSetup.gsUOBCorpSecondUser);
			AdminPasswordApplib.tfNewpwd().setText("newpassword");
			AdminPasswordApplib.tfConfirmpwd().setText("newpassword");
			AdminPasswordApplib.lnksubmit().click();
			// A refresh comes between the two submits, and the password page is then reopened from
			// the Admin link.
			OBCommon.browserRefresh();
			AdminPasswordApplib.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			AdminPasswordApplib.lnkAdmin().click();
			AdminPasswordApplib.lnkpwd().waitForVisibility(Log.giAutomationLongTO);
			AdminPasswordApplib.lnkpwd().click();
			AdminPasswordApplib.tfUserId().setText(UOBSetup.gsUOBCorpSecondUser);
			// Setting the configured password again leaves the account matching the value held in
			// UOBSetup.gsUOBCorpSecondPassword.
			AdminPasswordApplib.tfNewpwd().setText(UOBSetup.gsUOBCorpSecondPassword);
			AdminPasswordApplib.tfConfirmpwd().setText(UOBSetup.gsUOBCorpSecondPassword);
			AdminPasswordApplib.lnksubmit().click();
			// This is the only result check; the first submit's outcome is not verified.
			OBCommon.verifySuccessfulSubmit();
			OBCommon.logoutApp();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in Resetting password", e);

		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}
}
