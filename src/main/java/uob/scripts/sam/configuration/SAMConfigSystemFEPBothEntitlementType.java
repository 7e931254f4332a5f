package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;

/**
 * Only setup and teardown are defined here. The browser is started and the logging is set up, but
 * no steps are run between them.
 */
public class SAMConfigSystemFEPBothEntitlementType
{

	@Before
	 public void setUp() throws Exception 
	 {
	  // Script details 
			Log.gsScriptName=this.getClass().getName().toString();
			Log.gsScriptDescription="This script Set the Both Entitlement Typein Feature Enablement Parameters page and Verify the Functionality.";
			Log.gsScriptAuthor="Jordan Smith";//Author of the script       
			// A dotted class name becomes a backslash path under the project, for example
			// uob.scripts.sam.configuration.SAMConfigSystemFEPBothEntitlementType.
			Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");//Relative path of the excel sheet to be read
			//Initialize the script
			Log.initialize();
			Log.logBanner(" This script Set the Both Entitlement Typein Feature Enablement Parameters page and Verify the Functionality.");
			//Start the browser
			Browser.start();
			//Load UOB Properties
			UOBSetup.loadUOBProperties();
	 }
  @Test
  public void tearDown() throws Exception {
	  Log.terminate(); 
  }
}
