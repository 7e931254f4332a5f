/*
 * Drives the ILV template test classes through JUnitCore one at a time from a single JUnit 4 test,
 * logging suite statistics around the run. setUp writes the script name, description, author and
 * test-area path into static Log fields and only then calls initializeSuiteStats; the test method
 * walks the class array; tearDown calls logSuiteStats. Because the Log fields are static, they
 * stay as set here for any code that reads them later in the same JVM. A failing listed class does
 * not halt the run, since each call sits in its own try block.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreatePaymentFromTemplateRecipientValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreatePaymentFromTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreatePaymentValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreateTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreateTemplate_TemplateCenter_Searchresult;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_EditLinkValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_PendingForApproval;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_Set2;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_FieldValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_PendingApprovalButtonClick;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_PreviewButtonClickValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_PreviewTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_RecipientValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipient_EditExisting;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipient_Hold_Validations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_AddInformationValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_RecieverInformationValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_TotalAndCountsValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_RemoveRecipient;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_ApprovalValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_Delete_Validations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_MultipleApprovalValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_MultipleRejectValidations;

public class SuiteAll_Charukeshi extends SeleneseTestBase {
  
  @Before
  public void setUp() throws Exception {
    // Must be assigned before the test-area path is built, because that path is derived from this
    // field.
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "All Test Scripts created by Jordan Lee";
    Log.gsScriptAuthor = "Jordan Lee";
    // Maps dots to backslashes, so the area becomes the project path plus
    // uob\scripts\suite\SuiteAll_Charukeshi; the plain replace treats the dot as a character, not
    // a pattern.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
        + Log.gsScriptName.replace(".", "\\");
    
    // Runs last in setUp so the statistics start with every descriptive Log field already set.
    Log.initializeSuiteStats();
  }
  
  @Test
  public void SuiteAll_Charukeshi() {
    // Array order is run order; adding or removing a template test needs only a change here, as
    // the loop bound comes from lcScripts.length.
    Class[] lcScripts = {
        // ILV Templates Test Cases.
        ILVTemplates_CreatePaymentFromTemplateRecipientValidations.class,
        ILVTemplates_CreatePaymentFromTemplateValidations.class,
        ILVTemplates_CreatePaymentValidations.class,
        ILVTemplates_CreateTemplate_TemplateCenter_Searchresult.class,
        ILVTemplates_CreateTemplateValidations.class,
        ILVTemplates_EditTemplateValidations_EditLinkValidation.class,
        ILVTemplates_EditTemplateValidations_PendingForApproval.class,
        ILVTemplates_EditTemplateValidations_Set2.class,
        ILVTemplates_EditTemplateValidations_SMOKE.class,
        ILVTemplates_EditTemplateValidations.class,
        ILVTemplates_FieldValidations.class,
        ILVTemplates_PendingApprovalButtonClick.class,
        ILVTemplates_PreviewButtonClickValidations.class,
        ILVTemplates_PreviewTemplateValidations.class,
        ILVTemplates_Recipient_EditExisting.class,
        ILVTemplates_Recipient_Hold_Validations.class,
        ILVTemplates_Recipients_AddInformationValidations.class,
        ILVTemplates_Recipients_RecieverInformationValidations.class,
        ILVTemplates_Recipients_TotalAndCountsValidations.class,
        ILVTemplates_RecipientValidations.class,
        ILVTemplates_RemoveRecipient.class,
        ILVTemplates_TemplateCenter_ApprovalValidations.class,
        ILVTemplates_TemplateCenter_Delete_Validations.class,
        ILVTemplates_TemplateCenter_MultipleApprovalValidations.class,
        ILVTemplates_TemplateCenter_MultipleRejectValidations.class
        
      };
    
    // Bound by lcScripts.length, so an empty array would run nothing and go straight to tearDown.
    for (int x = 0; x < lcScripts.length; x++) {
      // runClasses returns after the listed class finishes and reports its test failures in a
      // Result object; that object is not kept, so failures do not reach this catch.
      try {
        // Calls the JUnitCore class static method to execute the test. It returns
        // only after the test has ended.
        JUnitCore.runClasses(lcScripts[x]);
        
      } catch (Exception e) {
        // The message carries Class.toString output, "class " followed by the full name, e.g.
        // "class uob.scripts.ob.payments.internationallowvalue.ILVTemplates_RemoveRecipient".
        Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
        
      }
    }
  }
  
  /**
   * JUnit runs this after the test method whether it passed or threw.
   */
  @After
  public void tearDown() throws Exception {
    Log.logSuiteStats();
  }
}
