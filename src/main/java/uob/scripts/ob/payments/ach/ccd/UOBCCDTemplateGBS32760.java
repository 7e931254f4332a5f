/*
 * Drives browser tests that create CCD ACH templates from spreadsheet rows and validate them.
 * setUp fills the Log script fields, initializes logging, starts the browser and loads the UOB
 * properties. The test applies default settings, logs in and runs five logged scenarios. The first
 * two pass CCD rows 2 to 7 with one shared recipient map to validateAchTemplate. The last three
 * pass CCD row 1 with other recipient rows to validateAchTemplateRecipient, which sets createNew
 * to Y.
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

public class UOBCCDTemplateGBS32760
{
  @Before
  public void setUp()
    throws Exception
  {
    Log.gsScriptName = getClass().getName().toString();
    Log.gsScriptDescription = "Create CCD payment Addenda validation workflow";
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
      
      String batchDescription = Randomize.genDateBasedRandVal();
      String TESTDATA_FILENAME = "UOB_ACH_TEMPLATE";
      String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
      String TESTDATA_PAYMENT_SHEETNAME = "CCD";

      OBCommon.loginApp(uob.applibs.common.UOBSetup.gsUOBCorpId, uob.applibs.common.UOBSetup.gsUOBCorpFirstUser, uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword);
      
      Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
      Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", 1);
      
      hmCreateTemplate.put("batchDescription", batchDescription);
      hmCreateTemplate.put("CompanyEntDesc", "C" + Randomize.genDateBasedRandVal(6));
      hmCreateTemplate.put("Date", DateTime.todayPlus(7, 0, 0));
      
      String sRecepN = "R" + Randomize.genDateBasedRandVal();
      String sRecepientId = "Id" + Randomize.genDateBasedRandVal(6);
      // This recipient map has AddRecipient and createNew set to N and a random name and id. The
      // same object is used for all six rows of the first two scenarios, since validateAchTemplate
      // adds nothing to it.
      hmAddRecipient.put("RecipientName", sRecepN);
      hmAddRecipient.put("AddRecipient", "N");
      hmAddRecipient.put("RecipientId", sRecepientId);
      hmAddRecipient.put("createNew", "N");
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce13_IT1_UOB5.1.2");
      for (int i = 2; i <= 4; i++)
      {
        // Each CCD row is read into a fresh map, so the date set by validateAchTemplate does not
        // carry into the next row.
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", i);
        validateAchTemplate(hmCreateTemplate, hmAddRecipient);
      }
      
      Log.startTestCase("GBS-32760_Payments_ACH_CCD_CreateTemplate_Sce14_IT1_UOB5.1.2");
      for (int i = 5; i <= 7; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", i);
        validateAchTemplate(hmCreateTemplate, hmAddRecipient);
      }
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce15_IT1_UOB5.1.2");
      for (int i = 9; i <= 11; i++)
      {
        // Both maps are reread every pass because validateAchTemplateRecipient writes into them.
        // Rows 7 to 9 in the last scenario overlap row 9 of this one.
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
        hmAddRecipient = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", i);
        validateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
      }
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce16_IT1_UOB5.1.2");
      for (int i = 12; i <= 14; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
        hmAddRecipient = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", i);
        validateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
      }
      
      Log.startTestCase("GBS-32760_Templates_ACH_CCD_CreateTemplate_Sce17_IT1_UOB5.1.2");
      for (int i = 7; i <= 9; i++)
      {
        hmCreateTemplate = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "CCD", 1);
        hmAddRecipient = Excel.getXlsRowContentAsMap("UOB_ACH_TEMPLATE", "Recipient", i);
        validateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
      }
    }
    catch (Exception e)
    {
      // Any exception skips the remaining scenarios and goes to Log.errorHandler.
      Log.errorHandler("Error occurred in testUOBCCDPaymentGBS32760.", e);
    }
  }
  
  public void validateAchTemplate(Map<String, String> hmCreateTemplate, Map<String, String> hmAddRecipient)
  {
    // The date is recomputed on each call and overwrites any Date value from the sheet row before
    // the template is created and validated.
    String sTodaysDate = DateTime.todayPlus(7, 0, 0);
    hmCreateTemplate.put("Date", sTodaysDate);
    UOBAchPayments.validateCreateAchTemplate(hmCreateTemplate, hmAddRecipient);
  }
  
  public void validateAchTemplateRecipient(Map<String, String> hmCreateTemplate, Map<String, String> hmAddRecipient)
  {
    String sTodaysDate = DateTime.todayPlus(7, 0, 0);
    hmCreateTemplate.put("Date", sTodaysDate);
    // createNew is forced to Y here, while the first two scenarios keep the N set in the test.
    hmAddRecipient.put("createNew", "Y");
    UOBAchPayments.validateCreateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
  }
  
  @After
  public void tearDown()
    throws Exception
  {
    // Closes the log started in setUp after each test.
    Log.terminate();
  }
}
