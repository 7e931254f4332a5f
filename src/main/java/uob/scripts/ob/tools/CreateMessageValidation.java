/*
 * Logs into online banking as the first corporate user, opens Tools > Messages, picks the
 * recipient at list index 2 and sends an empty message to check that both required-field errors
 * appear. It then opens Alert Settings and checks that the alert tabs and the Create Alert button
 * are visible. setUp fills the shared static Log fields, starts the browser and loads the UOBSetup
 * properties whose credentials the test uses, and tearDown closes logging. Visibility problems on
 * the alert page are only logged, so the test keeps going past them.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;

/***************************************************************************************
 '
 ' Description :This scenario verifies the create Message process.
 '
 \***************************************************************************************/

public class CreateMessageValidation

{
	/**
	 * Sets the static Log fields that describe this run before calling Log.initialize, then starts
	 * the browser and loads the properties that supply the login values used in the test.
	 */
	@Before
	public void setUp() throws Exception
	{
		//Initialize test case
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = " This scenario verifies the create Message process. ";
		Log.gsScriptAuthor = "Alex Tester";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.tools.CreateMessageValidation adds
		// uob\scripts\ob\tools\CreateMessageValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace( ".", "\\" );

		Log.initialize( );
		Log.logBanner( "This scenario verifies the create Message process. " );

		Browser.start( );

		UOBSetup.loadUOBProperties( );

	}

	@Test
	public void testAchCTXPaymentSaveAsTemp( )
	{
		try
		{

			// Default settings are applied before login so that the session starts with them.
			SAMCommon.setAdvanceDefaultSettings( );
			String Link1="Messages";
			
			//Login application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			String sTestCaseDescription = "Create Message -- ";
			// The logged name is built as "Create Message --  - Inbox_Message_Create_4.0.0", with
			// the separator added after the existing trailing dashes.
			Log.startTestCase(sTestCaseDescription + " - " + "Inbox_Message_Create_4.0.0");

			//Navigate to the inbox page
			InboxMessageApplib.lnkTools().waitForVisibility( Log.giAutomationLongTO );
			InboxMessageApplib.lnkTools().click( );
			
			InboxMessageApplib.lnkMessages().waitForVisibility( Log.giAutomationNormalTO );
			InboxMessageApplib.lnkMessages().click( );
			
			SAMCommon.acceptDisclaimer();
			
			//Validate the Inbox page
			Browser.validateTextExists("Inbox", Log.giAutomationLongTO);
			// A recipient is picked only if the list shows up within the long timeout; otherwise
			// the send below goes ahead with nothing selected.
			if(InboxMessageApplib.lstTo().waitForVisibility(Log.giAutomationLongTO)){
				// Both sides are lowercased, so the engine name matches in any case; WebDriver
				// selects by index, and other engines take the locator-style string "index=2".
				if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase()))
				{
				InboxMessageApplib.lstTo().selectByIndex("2");
				}
				else
				{
					InboxMessageApplib.lstTo().select("index=2");
				}
				
			}
			
			//Send the message without subject and text
			InboxMessageApplib.lnkSendMessage().click( );
			
			
			
			// Subject and text were left empty, so both validation messages must be on the page.
			Browser.validateTextExists("Message Subject is required.", Log.giAutomationLongTO);
			Browser.validateTextExists("Message Text is required.", Log.giAutomationLongTO);
			
			// A second test case starts in the same session and begins from the page the first
			// case left open.
			Log.startTestCase(sTestCaseDescription + " - " + "IT4_GBS12_ManageAlerts_AlertSettings_CreateAlert");
			
			//Navigate to a Tools, Alert settings page
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase()))
			{
				// Under WebDriver, Alert Settings is reached through the Tools menu; other engines
				// click the link by its visible text.
				InboxMessageApplib.lnkTools().click();
				InboxMessageApplib.lnkAlerts().waitForVisibility( Log.giAutomationNormalTO );
				InboxMessageApplib.lnkAlerts().click();
			}
			else
			{
				Browser.click("link=Alert Settings");
			}
			
			InboxMessageApplib.lnkAlertDeliverySettingsTab().waitForVisibility(Log.giAutomationLongTO);
			// A missing tab is logged as an info line rather than thrown, so the later checks
			// still run; the tab is clicked only when it is visible.
			if(InboxMessageApplib.lnkAlertDeliverySettingsTab().isVisible()==false){
				Log.logScriptInfo("ERROR -- Alert Delivery Settings Tab is not visible on Tools - Alert Settings Page.");
			}
			else{
				InboxMessageApplib.lnkAlertDeliverySettingsTab().click();
			}
			InboxMessageApplib.lnkAlertSettingsTab().waitForVisibility(Log.giAutomationLongTO);
			if(InboxMessageApplib.lnkAlertSettingsTab().isVisible()==false){
				Log.logScriptInfo("ERROR -- Alert  Settings Tab is not visible on Tools - Alert Settings Page.");
			}
			// This check has no wait before it and relies on the earlier tab wait having given the
			// page time to load.
			if(InboxMessageApplib.btnCreateAlert().isVisible()==false){
				Log.logScriptInfo("ERROR -- Create Alert Button is not visible on Tools - Alert Settings Page.");
			}
			
		}
		catch ( Exception e )
		{
			// Any exception stops the remaining steps and is passed, with its cause, to the shared
			// error handler.
			Log.errorHandler( "Error occurred in test Standard Bank Search.", e );
		}
	}

	@After
	public void tearDown() throws Exception
	{

		// Closes the logging that was opened in setUp.
		Log.terminate( );
	}
	
	
}
