/*
 * Runs a list of basic ACH payment test classes in sequence from one JUnit 4 test, with suite
 * statistics started in setUp and logged in tearDown. The class extends Selenium's
 * SeleneseTestBase, while the steps shown use only static Log and Platform calls and JUnitCore.
 * Each listed class runs in its own JUnitCore call, so an exception from one entry is logged and
 * the loop goes on.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.basicach.BasicAchAdvanceSearchScript;
import uob.scripts.ob.payments.basicach.BasicAchPaymentAuthorizationMethodScript;
import uob.scripts.ob.payments.basicach.BasicAchRecipientAuditScript;
import uob.scripts.ob.payments.basicach.BasicAchRecipientOBOAuditScript;
import uob.scripts.ob.payments.basicach.BasicAchRecipientScript;
import uob.scripts.ob.payments.basicach.BasicAchSearchScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndAuthorizationMethodScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndCreateScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCreateRecipientScript;
import uob.scripts.ob.payments.basicach.BasicAch_Recipients_Edit_PayAnInd;
import uob.scripts.ob.payments.basicach.CollectFromBusinessValidations;
import uob.scripts.ob.payments.basicach.SetAchPayment;
import uob.scripts.ob.payments.basicach.SetBasicAchPayment;
import uob.scripts.ob.payments.basicach.UOBBasicAchRCKScript;

public class SuiteAll extends SeleneseTestBase {
  
  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "All Test Scripts";
    Log.gsScriptAuthor = "Sam Taylor";
    // Gives the project path followed by uob\scripts\suite\SuiteAll, since every dot in the class
    // name becomes a backslash.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
        + Log.gsScriptName.replace(".", "\\");
    
    Log.initializeSuiteStats();
  }
  
  @Test
  public void testSuiteAll() {
    // Entries run top to bottom in this order, one JUnitCore run per entry.
    Class[] lcScripts = {
        //BasicACH Test Cases.
        SetBasicAchPayment.class,
        BasicAchAdvanceSearchScript.class,
        BasicAchSearchScript.class,
        BasicAchPaymentAuthorizationMethodScript.class,
        BasicAchTemplateCollFrmIndAuthorizationMethodScript.class,
        BasicAchTemplateCollFrmIndCreateScript.class,
        BasicAchTemplateCreateRecipientScript.class,
        BasicAchRecipientAuditScript.class,
        BasicAchRecipientOBOAuditScript.class,
        BasicAchRecipientScript.class,
        CollectFromBusinessValidations.class,
        BasicAch_Recipients_Edit_PayAnInd.class,
        CollectFromBusinessValidations.class,
        UOBBasicAchRCKScript.class,
        SetAchPayment.class
      };
    
    for (int x = 0; x < lcScripts.length; x++) {
      // Failures inside a listed class end up in the Result returned by runClasses, which is
      // discarded here, rather than reaching this catch.
      try {
        // Calls the JUnitCore class static method to execute the test. It returns
        // only after the test has ended.
        JUnitCore.runClasses(lcScripts[x]);
        
      } catch (Exception e) {
        Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
        
      }
    }
  }
  
  /**
   * Runs after testSuiteAll even if it throws, closing the statistics that setUp opened.
   */
  @After
  public void tearDown() throws Exception {
    Log.logSuiteStats();
  }
}
