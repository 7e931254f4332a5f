/*
 * setUp fills Log's static script fields, initializes logging, starts the browser and loads
 * UOBSetup properties. The only other method closes the log.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;

public class SAMConfigSystemFEPIndividualEntitlementType 
{
	@Before
	public void setUp() throws Exception
	{
				
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script Set the Individual Entitlement Type in Feature Enablement Parameters page and Verify the Functionality..";
		Log.gsScriptAuthor = "Sample Tester";
		// Dots in the class name become backslashes, appended directly to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(" This script Set the Individual Entitlement Type in Feature Enablement Parameters page and Verify the Functionality.");
		Browser.start();		
		UOBSetup.loadUOBProperties();		
	}
	
	@Test
	public void tearDown() throws Exception
	{
		// Closes the log opened in setUp.
		Log.terminate();
	}
	

}
