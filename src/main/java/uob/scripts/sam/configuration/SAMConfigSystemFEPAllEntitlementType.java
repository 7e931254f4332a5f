/*
 * setUp sets the Log metadata, initialises logging, starts the browser and loads properties; the
 * only method marked @Test just calls Log.terminate(), so a run starts up and closes the log
 * without acting on any page.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;

public class SAMConfigSystemFEPAllEntitlementType {

	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script Select the Both Entitlement Type from the List in Feature Enablement Parameters page and Verify the Functionality.";
		Log.gsScriptAuthor = "Casey Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		Log.logBanner(" This script has test cases to select  Both Entitlement Type");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void tearDown() throws Exception{
		Log.terminate();

	}
}
