/*
 * Logs in as the first corporate user, opens User Audit Report from the Admin menu, and checks the
 * Modify Date Range text, the From and To captions, and four labels: user id, date range, from
 * date and to date. Each label is tested with isVisible, and every missing one is passed to
 * Log.errorHandler.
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

public class VerifyUserAuditReport {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify Administration Audit Report";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAuditReportValidation() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("Test Case description: - 3.7.R1_CBUserAuditRpt7_Verify_ModifyDate_Mandatoryfields");
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkAdmin().mouseOver();
			// The first check runs while the Admin menu is open, before the report link is
			// clicked. All text checks in this test use the short Pause2 timeout.
			Browser.validateTextExists("User Audit Report", Log.giAutomationPause2TO);
			UOBAdministration.lnkUserAuditReport1().click();
			Browser.validateTextExists("User Audit Report", Log.giAutomationPause2TO);
            Browser.validateTextExists("Modify Date Range", Log.giAutomationPause2TO);

            // The labels are tested with isVisible and no wait first. The page was already
            // confirmed by the text checks just above.
            if(!UOBAdministration.lbuseridMandatoryField().isVisible())
            {
            	Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");	
            }
            if(!UOBAdministration.lbDateRange().isVisible())
            {
            	Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");	
            }
            // Each caption text check comes before the visibility check of the matching date
            // label.
            Browser.validateTextExists("From", Log.giAutomationPause2TO);
            if(!UOBAdministration.lbFromDate().isVisible())
            {
            	Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");	
            }
            Browser.validateTextExists("To", Log.giAutomationPause2TO);
            if(!UOBAdministration.lbToDate().isVisible())
            {
            	Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");	
            }
			OBCommon.logoutApp();	          
		} catch (Exception e) {
			Log.errorHandler("Error occurred in validating UserId.", e);	
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
