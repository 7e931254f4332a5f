/*
 * JUnit browser test that changes the company's contact country to United States with postal code
 * 41007, enters phone, secondary phone and fax numbers, confirms the preview shows United States,
 * then submits and logs out. SAMCommon.setAdvanceDefaultSettings runs first, before login. Setup
 * and teardown follow the same Log/Browser/UOBSetup pattern as the other scripts. Exceptions are
 * caught and logged rather than rethrown.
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
import uob.applibs.ob.administration.AdminContactInformationApplib;

public class EditUSerContactInformationFields {

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Edit Contact Information Fields";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Project path plus the class name with dots turned into backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser
				.start();
		// Loads the corporate ID, user and password read at login.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testEditContactInformation() {
		try {
			// Called ahead of the test case log and login, so any defaults it applies are in place
			// before the browser reaches the contact page.
			SAMCommon.setAdvanceDefaultSettings();
			
            Log.startTestCase("Test Case description: - EP3.5.1_CB_EditContactInfo_Canada_to_US_COR-15300");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			AdminContactInformationApplib.lnkAdmin().click();
			// The Contact Info link is clicked right after Admin.
			AdminContactInformationApplib.lnkContactInfo().click();
			Browser.validateTextExists("Edit Contact Information", Log.giAutomationMedTO);
			AdminContactInformationApplib.lbCountry().selectByLabel("United States");
			// The postal code is filled after United States is selected.
			AdminContactInformationApplib.tfPostalCode().setText("41007");
			AdminContactInformationApplib.lbCountry().getSelectedValue("//*[@id='countryComboCode']");
			
			// A fixed pause precedes typing the phone numbers.
			Platform.sleep(Log.giAutomationPause2TO);
			
			AdminContactInformationApplib.tfPhNumber().setText("222-222-2222");
			AdminContactInformationApplib.tfSecondaryPhNumber().setText("111-111-1111");
			
			AdminContactInformationApplib.tfFaxNumber().setText("444-444-4444");
			AdminContactInformationApplib.lnkContinue().click();
			Browser.validateTextExists("Preview Contact Information", Log.giAutomationMedTO);
			// The preview page must list United States.
			Browser.validateTextExists("United States", Log.giAutomationMedTO);
			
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

			// Reached on any exception; logout is then skipped.
			Log.errorHandler("Error occurred in validating Contact Information Fields", e);
		}
		
		
	}
		
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
