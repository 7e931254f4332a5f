package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;

/**
 * Same setup and teardown as the Both variant, with only the script description and the banner
 * changed.
 */
public class SAMConfigSystemFEPGroupEntitlementType
{

	@Before           
	public void setUp() throws Exception 
	{
		// Script details 
		Log.gsScriptName=this.getClass().getName().toString();
	    Log.gsScriptDescription="This script Set the Group Entitlement Type in Feature Enablement Parameters page and Verify the Functionality..";
	    Log.gsScriptAuthor="Jordan Smith";//Author of the script       
	    // The class name becomes a backslash path, for example
	    // uob\scripts\sam\configuration\SAMConfigSystemFEPGroupEntitlementType, which the Excel
	    // reads resolve against.
	    Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");//Relative path of the excel sheet to be read
	    // Initialize the script
	    Log.initialize();
	    Log.logBanner(" This script Set the Group Entitlement Type in Feature Enablement Parameters page and Verify the Functionality.");
	    // Start the browser
	    Browser.start();
	    // Load UOB Properties
	    UOBSetup.loadUOBProperties();
	    
	}
  @Test
  public void tearDown() throws Exception 
  {
	  Log.terminate(); 
  }
}
