/*
 * JUnit test that checks the Frequency section of the child support payment screen shows both a
 * one-time option and a recurring option. setUp logs in and loads row 1 of the Child_Support sheet
 * into a shared map. The test passes that map to the navigation helper, then checks each radio
 * button element and its label text. Any exception raised during navigation or checking goes to
 * Log.errorHandler instead of leaving the test method.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

@SuppressWarnings("unused")
public class BasicACHCS_Validate_Frequency {
   private String stTestName = "BasicACHCS_Freqncy_Default_ChildSupport_GBS12";

   static String TESTDATA_CS_FILE = "BASIC_ACH_PAYMENTS_COPY";

   static String TESTDATA_CS_SHEET = "Child_Support";

   /**
    * Static so setUp can fill it and the test method can read it; it holds the cells of data row 1
    * keyed by column name.
    */
   static Map<String, String> hmCSPmtFrequency;

   @Before
   public void setUp() throws Exception {

     Log.gsScriptName = this.getClass().getName().toString();
     Log.gsScriptDescription = "Basic Ach CS Validate Frequency";
     Log.gsScriptAuthor = "Jane Doe";
     // Dots in the class name become backslashes under the project path, so "a.b.Test" becomes
     // "a\b\Test".
     Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

     Log.initialize();
     Log.logBanner("Validate A CS Payment Frequency Fields");

     UOBSetup.loadUOBProperties();
     Browser.start();
     // Login reads its credentials from fields set by loadUOBProperties, so properties must be
     // loaded and the browser started first.
     OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

     // ****************************************************
     // Retrieve data from sheet

     hmCSPmtFrequency = Excel.getXlsRowContentAsMap(TESTDATA_CS_FILE, TESTDATA_CS_SHEET, 1);

   }

   @Test
   public void testBasicAchCSFrequencyFields() {
     Log.startTestCase(stTestName + " - Validate- CS Payment Frequency Section with two radio Buttons 'one time' and 'recurring'");

     try {
       // nav to create individual payment screen
       BasicAchPayment.navigateTocreatePayment(hmCSPmtFrequency);

       // wait for continue button to be visible
       BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationShortTO);

       // Expected value true is compared with the element's current visibility, so a hidden or
       // missing button is reported as a mismatch.
       Log.altVerify(true, BasicAchPayment.rbOneTime().isVisible(), "The radio button 'One-time only' under the Frequency is present");
       Log.altVerify(true, BasicAchPayment.rbRecurring().isVisible(), "The radio button for 'Recurring' under the Frequency is present");

       // The label text is checked on the page as well as the elements, waiting up to the short
       // pause timeout for each label.
       Browser.validateTextExists("One-Time only", Log.giAutomationPause2TO);
       Browser.validateTextExists("Recurring", Log.giAutomationPause2TO);

     } catch (Exception e) {
       // Catching here means a navigation failure skips all four checks and is reported once, with
       // the given message.
       Log.errorHandler("Error occurred in Validating the Frequency Field.", e);
     }
   }

   @After
   public void tearDown() throws Exception {
     Log.terminate();
   }
}
