/*
 * Checks rejecting several templates at once in the Template Center. setUp sets the Log details,
 * loads properties and starts the browser. The test logs in as the first corporate user and passes
 * two fixed template names to Payments_TemplateCenter.rejectMultipleTemplate, and tearDown closes
 * the Log.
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

public class ILVTemplates_TestMultipleReject {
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
	public void testILVTemplatesTestMultipleReject() throws Exception {
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("Test the Reject multiple method");
			try {
				// Splitting on commas gives a two-element array here; to reject another template,
				// add a comma and its name.
				String sTemplateNames = "AutoTemp2dg55k94hvI80yNJ6kZEIegiUJ,AutoTemp7Leq5o";
				String[] sArrTemplateNames = sTemplateNames.split(",");
				Payments_TemplateCenter.rejectMultipleTemplate(sArrTemplateNames);
			} catch (Exception e) {
				// This inner catch reports errors from the reject call, while the outer catch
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
