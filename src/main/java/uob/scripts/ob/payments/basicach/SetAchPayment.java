/*
 * JUnit test that opens logging, loads UOB properties and starts a browser before the test,
 * switches the company's ACH setting to Basic and then to Advance, and afterward stops the browser
 * and closes the log.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

public class SetAchPayment {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "set Advance ach";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.basicach.SetAchPayment becomes
		// uob\scripts\ob\payments\basicach\SetAchPayment.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Set Ach Payment");
		Browser.start();
	}

	@Test
	public void testSetBasicAchPayment() {

		try {
			SAMCompany.SetACHBasicOrAdvance("Basic");
			SAMCompany.SetACHBasicOrAdvance("Advance");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSetBasicAchPayment", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Browser.stop();
		Log.terminate();
	}
}
