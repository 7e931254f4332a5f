/*
 * Runs one JUnit browser test that logs in to the online banking app as the company's first user
 * and accepts the disclaimer. It opens Create New User, views the account services overlay and
 * checks that eleven section titles appear in it. It then cancels the overlay, returns to the main
 * document and logs out. setUp and tearDown handle the shared Log fields, the browser and the
 * loaded properties.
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
import uob.applibs.ob.administration.UOBAdministration;

public class NewUserFunctionalAccessEntitlements {

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify New user Entitlments";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea =Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		Log.logBanner("Verifying transfer basic flows"); 
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testNewUserViewEntitlements() 
	{
		try 
		{
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "Administration New User Entitlements Verification";
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// The logged case name is the shared description joined to a case identifier with " -
			// ".
			Log.startTestCase(sTestCaseDescription+" - "+"CreateUser_ViewEntitlement_VerifyFunctionalAccess_FullForGroup_GBS12");
			// The disclaimer is accepted right after login, before the Administration link is
			// awaited.
			SAMCommon.acceptDisclaimer();
			UOBAdministration.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministration().click();
			UOBAdministration.lnkCreateNewUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkCreateNewUserunderAdmin().click();
			Browser.validateTextExists("Create New User", Log.giAutomationLongTO);
			UOBAdministration.lnkViewAcctServices().click();
			// The section titles sit inside a frame, so the driver switches into it before any
			// check and back out only after Cancel.
			OBCommon.switchToframe();
			// The title checks use the normal timeout, where the page-load steps above use the
			// long one.
			Browser.validateTextExists("Account Access", Log.giAutomationNormalTO);
			Browser.validateTextExists("Information Reporting", Log.giAutomationNormalTO);
			Browser.validateTextExists("Account Activity", Log.giAutomationNormalTO);
			Browser.validateTextExists("Check Services", Log.giAutomationNormalTO);
			Browser.validateTextExists("Functional Access", Log.giAutomationNormalTO);
			Browser.validateTextExists("Advice to Receive", Log.giAutomationNormalTO);
			Browser.validateTextExists("Bill Payments", Log.giAutomationNormalTO);
			Browser.validateTextExists("Data Service Access", Log.giAutomationNormalTO);
			Browser.validateTextExists("External Transfers - Inbound", Log.giAutomationNormalTO);
			Browser.validateTextExists("External Transfers - Outbound", Log.giAutomationNormalTO);
			Browser.validateTextExists("Internal Transfers", Log.giAutomationNormalTO);
			UOBAdministration.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			OBCommon.logoutApp();
		}
		catch (Exception e) 
		{
			// An exception anywhere ends the test here, so the switch back out of the frame and
			// the logout are skipped.
			Log.errorHandler("Error occurred in testUOBBookWirePayment", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
