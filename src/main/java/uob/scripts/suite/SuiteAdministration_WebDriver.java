/*
 * Uses the same setup, run and teardown pattern as the broader administration suite, but its array
 * holds only NewUserFunctionalAccessEntitlements, so this JUnit test runs that one script between
 * starting and logging suite statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements;

public class SuiteAdministration_WebDriver {
  
  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Administration Test Suite";
    Log.gsScriptAuthor = "Alex Morgan";
    // For this class the test area is the project path followed by
    // uob\scripts\suite\SuiteAdministration_WebDriver.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
        + Log.gsScriptName.replace(".", "\\");
    
    Log.initializeSuiteStats();
  }
  
  @Test
  public void testSuiteColombiaPayments() {
    Class[] lcScripts = {
        NewUserFunctionalAccessEntitlements.class
      };
    
    for (int x = 0; x < lcScripts.length; x++) {
      try {
        // Calls the JUnitCore class static method to execute the test. It returns
        // only after the test has ended.
        JUnitCore.runClasses(lcScripts[x]);
        
      } catch (Exception e) {
        Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
      }
    }
  }
  
  @After
  public void tearDown() throws Exception {
    Log.logSuiteStats();
  }
}
