/*
 * Logs in to OB as the first corporate user and creates a user whose ID is "Au" plus a date-based
 * random value. It finds that user by User ID, deletes them through a two-step confirmation, and
 * expects "Successful Submit". It then checks for a link with the user's ID and logs the result as
 * script info.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;

public class DeleteUserValidation {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "Test Description: - " + "Verify Edit User Group - Functional Access Entitlements";
	    Log.gsScriptAuthor = "Alex Sample";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    
	    Log.logBanner("Login to Application");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testEditUserGroupCustomEntitlements(){
		try{
			SAMCommon.setAdvanceDefaultSettings();
			String sSuccess ="Successful Submit";			
			Log.startTestCase("Test Case description: - "
			+ "DeleteUser_DeletingUser_GBS12");			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The random suffix gives each run a distinct user, so the create and delete steps do
			// not collide with earlier runs.
			String sUserID = "Au" + Randomize.genDateBasedRandVal();
			UOBAdministration.CreateNewUser(sUserID);
			// The filter is set to "User ID" before the text and the search, so the search matches
			// on ID.
			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(sUserID);
			UOBAdministration.btnUserSearch().click(); 
			UOBAdministration.lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(sUserID).click();
			// The Cancel link is used as the sign that the user's page has loaded before Delete is
			// clicked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkDeleteUser().click();
			Browser.validateTextExists("Delete User", Log.giAutomationLongTO);
			// Deletion takes two clicks: lnkDeleteUser opens the "Delete User" confirmation, and
			// lnkDeletesUser confirms it.
			UOBAdministration.lnkDeletesUser().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin();
			UOBAdministration.lnkUsers();
			// Both branches only log script info, so a user who is still listed does not reach
			// Log.errorHandler.
			if(!Browser.linkExists(sUserID, Log.giAutomationNormalTO)){
			Log.logScriptInfo("The User Deleted Successfully");					
			}
			else{
			Log.logScriptInfo("The User is not Deleted Successfully");
			}			
			OBCommon.logoutApp();
	

		}catch(Exception e){
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}


}
