/*
 * Checks approving several templates at once in the Template Center. setUp sets the Log script
 * details, loads properties and starts the browser. The test then logs in as the first corporate
 * user and passes two fixed template names to Payments_TemplateCenter.approveMultipleTemplate, and
 * tearDown closes the Log.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * Test the Approve Multiple template method
 */
public class ILVTemplates_TestMultipleApprove {
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor = "Sam Carter";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testILVTemplatesTestMultipleApprove() throws Exception {

		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("Test the Approve multiple method");
			try {
				// Splitting on commas gives a two-element array here; to approve another template,
				// add a comma and its name.
				String sTemplateNames = "AutoTemp3XKJ5hvIkixbi,AutoTemp5QwyPExLv";
				String[] sArrTemplateNames = sTemplateNames.split(",");
				Payments_TemplateCenter.approveMultipleTemplate(sArrTemplateNames);
			} catch (Exception e) {
				// This inner catch reports errors from the approval call, while the outer catch
				// covers the login and the test start.
				Log.errorHandler("Error ocurred in test method", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Test Multiple Approve Template test case execution. Please see the Log for debug information.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or failed.
		Log.terminate();

	}
}
