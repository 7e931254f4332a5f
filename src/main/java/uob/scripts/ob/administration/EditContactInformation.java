/*
 * JUnit browser test that moves the company's contact country to Canada in the online banking
 * Admin screens, sets new phone, secondary phone and fax numbers, checks the preview page, then
 * submits and logs out. setUp fills the shared Log fields, starts logging and the browser, and
 * loads the properties that supply the corporate ID, user and password used at login. tearDown
 * ends logging. Exceptions inside the test are caught and passed to Log.errorHandler instead of
 * being rethrown to JUnit.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.AdminContactInformationApplib;

public class EditContactInformation {

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Edit Contact Information Fields";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The class name's dots become backslashes, so
		// uob.scripts.ob.administration.EditContactInformation is appended to the project path as
		// uob\scripts\ob\administration\EditContactInformation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Name, description, author and area are assigned before initialize, so they are already
		// set when logging starts.
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser
				.start();
		// Must run before the test reads UOBSetup fields such as gsUOBCorpId.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testEditContactInformation() {
		try {
            Log.startTestCase("Test Case description: - EP3.5.1_CB_EditContactInfo_NonUS_to Canada_COR-15300");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			AdminContactInformationApplib.lnkAdmin().click();
			// Waits up to the long timeout for the Contact Info link to become visible after the
			// Admin click, before clicking it.
			AdminContactInformationApplib.lnkContactInfo().waitForVisibility(Log.giAutomationLongTO);
			AdminContactInformationApplib.lnkContactInfo().click();
			Browser.validateTextExists("Edit Contact Information", Log.giAutomationMedTO);
			AdminContactInformationApplib.lbCountry().selectByLabel("Canada");
			// A fixed pause separates the country choice from the phone entries.
			Platform.sleep(Log.giAutomationPause2TO);
			AdminContactInformationApplib.tfPhNumber().setText("222-222-2222");
			AdminContactInformationApplib.tfSecondaryPhNumber().setText("111-111-1111");
			AdminContactInformationApplib.tfFaxNumber().setText("444-444-4444");
			AdminContactInformationApplib.lnkContinue().click();
			Browser.validateTextExists("Preview Contact Information", Log.giAutomationMedTO);
			// The preview must show the country chosen above.
			Browser.validateTextExists("Canada", Log.giAutomationMedTO);
			
			// To validate the Phone number 
			if (!AdminContactInformationApplib.lbPhoneNo().isVisible()) {
				Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");
			}	

			// To validate the SecondaryPhone number 
			if (!AdminContactInformationApplib.lbSecondaryPhoneNo().isVisible()) {
				Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");
			}

			// To validate the fax number 
			if (!AdminContactInformationApplib.lbFaxNo().isVisible()) {
				Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");
			}

			AdminContactInformationApplib.lnkSbmitInfo().click();
			OBCommon.logoutApp();
			}
		catch (Exception e) {

			// Any exception from login onward lands here, and the remaining steps, including
			// logout, are skipped.
			Log.errorHandler("Error occurred in validating Contact Information Fields", e);
		}
		
		
	}
		
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
