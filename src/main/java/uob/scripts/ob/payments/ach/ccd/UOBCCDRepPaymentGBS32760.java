/*
 * Drives browser tests that create repetitive CCD ACH payments from templates built from
 * spreadsheet rows. setUp fills the Log script fields, initializes logging, starts the browser and
 * loads the UOB properties. The test then applies default settings, logs in, creates one ACH
 * recipient and runs five logged scenarios. The first two scenarios pair CCD rows with recipient
 * row 1 through validateAchRepPayment; the last three pair CCD row 1 with other recipient rows
 * through validateAchRepPaymentRecipient.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

public class UOBCCDRepPaymentGBS32760
{
  @Before
  public void setUp()
    throws Exception
  {
    // The script fields are assigned before Log.initialize runs. The test area turns the dotted
    // class name into a backslash-separated path under the project.
    Log.gsScriptName = getClass().getName().toString();
    Log.gsScriptDescription = "Create repetative CCD payment";
    Log.gsScriptAuthor = "Alex Doe";
    Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
    Log.initialize();
    Log.logBanner("Setup for Create CCD payment");
    Browser.start();
    uob.applibs.common.UOBSetup.loadUOBProperties();
  }
  
  @Test
  public void testUOBCCDPaymentGBS32760()
  {
    try
    {
      SAMCommon.setAdvanceDefaultSettings();
      
      String TESTDATA_FILENAME = "UOB_ACH_TEMPLATE";
      String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
      String TESTDATA_TEMPLATE_SHEETNAME = "CCD";
      String sTemplateType = "CCD";
      
      String sTESTDATA_RECIPIENT_FILENAME = "CreateTemplateTEL";
      String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
      
      OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId, uob.applibs.common.UOBSetup.gsUOBCorpFirstUser, uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
      
      //Add a recipient for the payments which is in DF
      Map<String, String> hmCreateRecipient = Excel.getXlsRowDataAsMap("CreateTemplateTEL", "Add Recipient", "1");
      // Appending a date-based random value to the id and name gives each run its own recipient.
      // The other columns come unchanged from row "1" of the Add Recipient sheet.
      hmCreateRecipient.put("RecipientId", "Rid" + DateTime.genDateBasedRandVal());
      hmCreateRecipient.put("RecipientName", "Rname" + DateTime.genDateBasedRandVal());
      
      //Create the ACH recipient for all payments
      UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
      
      Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
      // The same recipient row 1 map object is passed to all six calls in the first two scenarios,
      // and those calls add no keys to it.
      Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", 1);
      
      
      Log.startTestCase("GBS-32760_Payments_ACH_CCD_CreatePayment_Sce7_IT1_UOB5.1.2");
      // Each scenario runs three CCD rows: 2 to 4 here and 5 to 7 next. Each row is read as a
      // fresh map, which validateAchRepPayment then edits in place.
      for (int i = 2; i <= 4; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", i);
        validateAchRepPayment(sTemplateType, hmCreateTemplate, hmRecipientData);
      }
      
      Log.startTestCase("GBS-32760_Payments_ACH_CCD_CreatePayment_Sce8_IT1_UOB5.1.2");
      for (int i = 5; i <= 7; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", i);
        validateAchRepPayment(sTemplateType, hmCreateTemplate, hmRecipientData);
      }
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce15_IT1_UOB5.1.2");
      for (int i = 9; i <= 11; i++)
      {
        // Template row 1 is reread on every pass because validateAchRepPaymentRecipient writes
        // into both maps. That way each recipient row starts from unedited sheet values.
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
        hmRecipientData = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", i);
        validateAchRepPaymentRecipient(sTemplateType, hmCreateTemplate, hmRecipientData);
      }
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce16_IT1_UOB5.1.2");
      for (int i = 12; i <= 14; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
        hmRecipientData = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", i);
        validateAchRepPaymentRecipient(sTemplateType, hmCreateTemplate, hmRecipientData);
      }
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce17_IT1_UOB5.1.2");
      // Recipient rows 7 to 9 are used here, so row 9 also runs in the scenario that used rows 9
      // to 11.
      for (int i = 7; i <= 9; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
        hmRecipientData = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", i);
        validateAchRepPaymentRecipient(sTemplateType, hmCreateTemplate, hmRecipientData);
      }
    }
    catch (Exception e)
    {
      // Any exception skips the remaining scenarios and is handed to Log.errorHandler.
      Log.errorHandler("Error occurred in testUOBCCDPaymentGBS32760.", e);
    }
  }
  
  /**
   * Overwrites the date, status and amount in the caller's template map and gives it a new
   * date-based random template name. The repetitive payment is validated only when
   * createAchTemplate returns true; on false the row gets no further check.
   */
  public void validateAchRepPayment(String sTemplateType,Map<String, String> hmCreateTemplate, Map<String, String> hmRecipientData)
  {
    hmCreateTemplate.put("Date", "Default");
    hmCreateTemplate.put("BatchTemplateName", Randomize.genDateBasedRandVal());
    hmCreateTemplate.put("StatusArray", "Active");
    hmCreateTemplate.put("AmountArray", "4");

    if (UOBAchPayments.createAchTemplate(sTemplateType, hmCreateTemplate, hmRecipientData)) {
      UOBAchPayments.validateCreateRepetativePayment(sTemplateType, hmCreateTemplate);
    }
  }
  
  public void validateAchRepPaymentRecipient(String sTemplateType,Map<String, String> hmCreateTemplate, Map<String, String> hmAddRecipient)
  {
    hmCreateTemplate.put("BatchTemplateName", Randomize.genDateBasedRandVal());
    hmCreateTemplate.put("Date", "Default");
    // Sets AddRecipient to Y with a new random name and id in the caller's recipient map. That map
    // then goes both to template creation and to the repetitive payment validation.
    hmAddRecipient.put("AddRecipient", "Y");
    hmAddRecipient.put("RecipientName", Randomize.genDateBasedRandVal(6));
    hmAddRecipient.put("RecipientId", Randomize.genDateBasedRandVal(6));
    hmCreateTemplate.put("StatusArray", "Active");
    hmCreateTemplate.put("AmountArray", "4");
    if (UOBAchPayments.createAchTemplate(sTemplateType, hmCreateTemplate, hmAddRecipient)) {
      UOBAchPayments.validateCreateRepetativePaymentRecipient(sTemplateType, hmCreateTemplate, hmAddRecipient);
    }
  }
  
  @After
  public void tearDown()
    throws Exception
  {
    // Closes the log started in setUp after each test.
    Log.terminate();
  }
}
