/*
 * Drives a browser through creating, editing and cancelling multiple stop-payment requests as one
 * JUnit test, and checks the page text after each step. setUp fills the static Log fields, starts
 * logging and the browser, loads settings and waits for the login field. The test then logs in
 * once, in Flow 1, and runs numbered flows in sequence on that same session; most flows read rows
 * from the CheckServices sheet of the FileServices workbook and drive CheckServices page elements.
 * Every flow except Flow 14, which shares Flow 13's block, has its own try/catch that reports the
 * failure and moves on, so each later flow starts from whatever page the previous one left. A
 * failed text check is logged with Log.logScriptInfo rather than thrown, and the test logs out at
 * the end before tearDown calls Log.terminate.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;

/**
 * Holds no fields of its own; every piece of state it relies on (log settings, the browser driver,
 * login credentials, page elements) lives in static members of the imported helper classes, so the
 * setUp, test and tearDown methods communicate only through those statics.
 */
public class CreateMultiStopPayment {
  
  /**
   * Runs before the test method under JUnit 4, so the browser and log are ready before any flow
   * runs.
   */
  @Before
  public void setUp() throws Exception 
  {
    // Uses the fully qualified class name, here
    // uob.scripts.ob.checkservices.CreateMultiStopPayment, as the script name that the later log
    // fields build on.
    Log.gsScriptName = getClass().getName().toString();
    Log.gsScriptDescription = "Create Multiple Stop Payments";
    Log.gsScriptAuthor = "Jordan Miles";
    // Turns the dotted class name into a backslash path under the project path; for example
    // uob.scripts.ob.checkservices.CreateMultiStopPayment becomes
    // uob\scripts\ob\checkservices\CreateMultiStopPayment, appended directly to
    // Platform.getCurrentProjectPath() with no separator added here.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    
    // Called only after the four gsScript fields above are assigned, so they are already set when
    // initialize runs; moving it above them would leave those fields at their previous values
    // during initialization.
    Log.initialize();
    Log.logBanner("Create Multiple Stop Payments");
    
    // Starts the browser before the properties load and before the wait on the login field,
    // because that wait needs a page to look at.
    Browser.start();
    // Loads the settings that provide UOBSetup.gsUOBCorpId, gsUOBCorpFirstUser and
    // gsUOBCorpFirstPassword, which the test reads at login in Flow 1.
    UOBSetup.loadUOBProperties();
    // Blocks until the SAM user-name field exists, up to Log.giAutomationLongTO, so the test does
    // not begin before the login page is present.
    SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
  }
  /**
   * Runs all flows in one method on one browser session, so their order matters: only Flow 1 logs
   * in, and later flows assume that session is still active.
   */
  @Test
  public void testTEL_recipient_list_filter_validation() throws BiffException, IOException
  {
    // Workbook and sheet names passed to every Excel.getXlsRowContentAsMap call below; each call
    // also takes a row number, and the returned map is read by column name (Account, RangeFrom,
    // RangeTo, Amount).
    String sTESTDATA_FILENAME            = "FileServices";
    String sTESTDATA_PAYMENT_SHEETNAME   = "CheckServices";

    // The outer try covers the calls outside the per-flow blocks, such as
    // setAdvanceDefaultSettings, the startTestCase calls and logoutApp; if one of them throws, the
    // remaining flows and the logout are skipped and the catch at the bottom logs the exception.
    try
    {  
      // Applied once before any flow, so every flow runs under the same settings.
      SAMCommon.setAdvanceDefaultSettings();
      
      String sTestCaseDescription    = "Create Multiple Stop Payments";
      
      // Builds the test-case label by direct concatenation, giving for example "Test Case
      // description: - Create Multiple Stop PaymentsCreateMultipleStopPaymt_4.0-- Flow 1"; each
      // later flow uses the same pattern with its own number.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 1");
      try{
        // Reads sheet row 1; the same row is reused later by Flows 9 and 11 to 19.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        // The only login in the test; every later flow depends on this session, and if login
        // throws, the catch below reports Flow 1 and the remaining flows still run against the
        // page the browser is on.
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        // Hands the whole row map to CheckServices.createMultipleStopPayments, which drives the
        // create flow for this row.
        CheckServices.createMultipleStopPayments(createMulStopPayments);
      }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 1");
      }
      
      // Does not log in again; it continues on the session and page that Flow 1 left.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 2");
      try{
        // Uses row 2 with the same create helper as Flow 1, so the two flows differ only in their
        // data.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,2);
        CheckServices.createMultipleStopPayments(createMulStopPayments);
      }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 2");
      }
      
      // Checks the Add Another control on the create page and then leaves without submitting; it
      // reads no sheet row.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 3");
      try{
        // Opens Check Services and then the multiple-stop link; this two-click navigation starts
        // most of the following flows, so they can begin from any page the previous flow ended on.
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        // Waits for the account list as the sign that the create page has loaded before its
        // buttons are queried.
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        // i counts the entry lines on the form, starting at 1 for the line the page shows at
        // first.
        int i = 1;
        // Clicks Add Another once when it is visible, waits 2 seconds for the new line, and raises
        // i by one; the message below is logged only when i equals 10 and the button is still
        // visible.
        if(CheckServices.btnAddAnother().isVisible())
        {
          CheckServices.btnAddAnother().click();
          Platform.sleep(2);
          i=i+1;
          if(i ==10 ){
          if(CheckServices.btnAddAnother().isVisible())
            Log.logScriptInfo("Error -- occurred in Add Another Range in Stop multiple Payments script -- Add Another button is visible even after adding 10 lines..");
          }
        }
        // Cancels from the create page so that nothing from this flow is submitted.
        CheckServices.lnkCancelLinkCreatePage().click();
      }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 3");
      }
      
      // Uses row 3 with the amount variant of the create helper.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 4");
      try{
        // The row's Amount column is presumably consumed inside
        // createMultipleStopPaymentsWithAmount, because this flow sets no fields itself.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,3);
        CheckServices.createMultipleStopPaymentsWithAmount(createMulStopPayments);
      }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 4");
      }
  
      // Builds a request from a single check number: it fills the From field from row 4, leaves To
      // empty, and expects the submission to succeed.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 5");
      try{
        // The row is read before navigation starts, so a failure to read row 4 skips the whole
        // flow, including the page clicks.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,4);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        // Passes the sheet's Account text straight to selectByIndex, so the cell must hold a
        // position in the account list rather than an account name.
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        // Continue leads to the page with the Submit button; the wait on the next line keeps the
        // click from firing before that page appears.
        CheckServices.btnContinue().click();
        CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnSubmit().click();
        // Waits up to Log.giAutomationLongTO for the success text; the page-source check that
        // follows logs a script message if the text is still missing.
        Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
        String successMsg03 = SeleniumCore.driver.getPageSource();    
     
        // Only the single Log.logScriptInfo statement after this if is conditional; a failed check
        // is logged and the flow still counts as finished, because nothing is thrown.
        if(!successMsg03.contains("Successful Submit"))
       
        Log.logScriptInfo("The multiple stop payment was not created succefully.");
        }catch(Exception e){
      
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 5");
      }

      // Fills nine entry lines from rows 5 and 7 to 14 (row 6 is not read), clicking Add Another
      // after each line while it is visible, then submits them all at once.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 6");
      try{
        // The first line's data comes from row 5; the variable is then reassigned to each
        // following row, so at any point it holds only the row for the current line.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,5);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        // After a line is filled, Add Another is clicked only if it is visible; when it is hidden,
        // the next block writes its values through the same accessors without adding a line.
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        // Each repeated block reads the next row, waits for the account list, and sets account,
        // From and To through the same CheckServices accessors; which line on the page receives
        // them depends on what those accessors resolve to once Add Another has been clicked.
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,7);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click(); 
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,8);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,9);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,10);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,11);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,12);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,13);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,14);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        
        // Submits the lines entered above. Continue and Submit run only once, after the last
        // block, so a failure in any block skips the submission and jumps to the catch.
        CheckServices.btnContinue().click();
        CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnSubmit().click();
        // The page source is read right after the Submit click, with no wait for the success text,
        // so the check runs against whatever page has loaded by then.
        String successMsg02 = SeleniumCore.driver.getPageSource();     
      
        if(!successMsg02.contains("Successful Submit"))
        
        Log.logScriptInfo("The multiple stop payment was not created succefully.");
        }catch(Exception e){

        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 6");
      }
      
      // The same nine-line pattern as Flow 6, using rows 15 to 19 and 21 to 24 (row 20 is not
      // read).
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 7");
      try{
        // Opens a fresh create page so that no lines from Flow 6 carry over into this request.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,15);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,16);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,17);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,18);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,19);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        // After row 19 the next row read is 21, so the nine lines come from the rows listed for
        // this flow and not from a continuous range.
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,21);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,22);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,23);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,24);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        // Submits the nine lines and then checks for the same success text as Flows 5 and 6.
        CheckServices.btnContinue().click();
        CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnSubmit().click();
        String successMsg01 = SeleniumCore.driver.getPageSource();     
     
        if(!successMsg01.contains("Successful Submit"))
       
        Log.logScriptInfo("The multiple stop payment was not created succefully.");
        }catch(Exception e){

        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 7");
      }

      // The nine-line pattern again, this time over the continuous rows 25 to 33.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 8");
      try{
        // Row 25 opens this flow and is also the first row of Flow 9, so both flows submit a line
        // with the same account and range.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,25);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,26);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,27);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,28);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,29);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,30);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,31);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,32);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,33);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        // Submission and the success check follow the pattern used by Flows 6 and 7.
        CheckServices.btnContinue().click();
        CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnSubmit().click();
        String successMsg00 = SeleniumCore.driver.getPageSource();     
     
        if(!successMsg00.contains("Successful Submit"))
       
        Log.logScriptInfo("The multiple stop payment was not created succefully.");
        }catch(Exception e){

        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 8");
      }

      // Submits three lines from rows 25, 16 and 1; each of these rows was already used by an
      // earlier flow in this run (25 in Flow 8, 16 in Flow 7, 1 in Flow 1).
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 9");
      try{
        // Row 25 gives the first line, as it did in Flow 8.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,25);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        // Row 16 gives the second line, as it did in Flow 7.
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,16);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        // Row 1 gives the third line; Flows 11 to 19 also read this row.
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
        if(CheckServices.btnAddAnother().isVisible())
        CheckServices.btnAddAnother().click();
        CheckServices.btnContinue().click();
        CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnSubmit().click();
        String successMsg11 = SeleniumCore.driver.getPageSource();
        if(!successMsg11.contains("Successful Submit"))
        Log.logScriptInfo("The multiple stop payment was not created succefully.");
        }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 9");
      }

      // Tests the Edit button on the preview page: it continues to the preview, presses Edit,
      // expects the create page title, then continues again without submitting. The label jumps
      // from Flow 9 to Flow 11.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 11");
      try{
        // Row 1 is read for Account, RangeFrom and Amount.
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        // The To check-number field is filled from the row's Amount column rather than RangeTo;
        // Flows 13 and 14 fill it the same way.
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("Amount"));
        CheckServices.btnContinue().click();
        // Waits for the Edit button on the preview page, which appears only once Continue has
        // moved off the create page.
        CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnEditStopPay().click();
        String successMsg10 = SeleniumCore.driver.getPageSource();
        // Checks the page text as a sign that Edit returned to the create page; a miss is only
        // logged, and the Continue below still runs.
        if(!successMsg10.contains("Create Multiple Stop Payments"))
                     
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 11."); 
        // Returns to the preview page; this flow never submits, so it ends on that page, which
        // Flow 12 then starts from.
        CheckServices.btnContinue().click();
        }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 11");
      }

      // Delegates to CheckServices.editMultipleStopPayments with row 1; this file sets nothing
      // else on the page for this flow.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 12");
      try{
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        // Starts from the page Flow 11 left, since this flow does no navigation of its own here.
        CheckServices.editMultipleStopPayments(createMulStopPayments);
      }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 12");
      }

      // Repeats Flow 11's create, Edit and Continue steps, but then submits and checks four texts
      // on the result page; Flow 14 runs inside this same try.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 13");
      try{
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        // As in Flow 11, the To field gets the Amount value from row 1.
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("Amount"));
        CheckServices.btnContinue().click();
        CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnEditStopPay().click();
        String successMsg16 = SeleniumCore.driver.getPageSource();
        if(!successMsg16.contains("Create Multiple Stop Payments"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13.");                      
        // Continue after Edit returns to the preview page, so the Submit wait on the next line can
        // succeed.
        CheckServices.btnContinue().click();
        
        // Waits for Submit so that the click does not fire while the preview page is still
        // loading.
        CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.btnSubmit().click();
        String successMsg13 = SeleniumCore.driver.getPageSource();
        // This check and the three after it each read the page source again and test one expected
        // text on the result page; each miss is logged separately with no early exit, so one
        // submission can log up to four messages.
        if(!successMsg13.contains("A request for stop payment has been placed with the following information"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13."); 
        
        // Expects the printing and mailing instruction on the result page.
        String successMsg9 = SeleniumCore.driver.getPageSource();
        if(!successMsg9.contains("To finalize your stop payment, please print this page, sign and mail to the address below"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13."); 
        
        // Expects the word Signature, which matches the signing step in the instruction text
        // checked just above.
        String successMsg8 = SeleniumCore.driver.getPageSource();
        if(!successMsg8.contains("Signature"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 13."); 

        // Ends with the success text that Flows 5 to 9 also check.
        String successMsg7 = SeleniumCore.driver.getPageSource();
        if(!successMsg7.contains("Successful Submit"))                 
        Log.logScriptInfo("The multiple stop payment was not created succefully."); 
        
        // Flow 14 starts inside Flow 13's try, so an exception anywhere in Flow 13 skips it, and
        // an exception in Flow 14 is reported under the Flow 13 label in the catch below.
        Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 14");
        createMulStopPayments= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("Amount"));
        CheckServices.btnContinue().click();
        // Cancels from the preview page instead of submitting; the wait makes sure the preview
        // page has loaded before the click.
        CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(Log.giAutomationLongTO);
        CheckServices.lnkCancelLinkPreviewPage().click();
        String successMsg6 = SeleniumCore.driver.getPageSource();
        // After cancelling from the preview page, the Manage Stop Payments page is expected.
        if(!successMsg6.contains("Manage Stop Payments"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 14.");

        }catch(Exception e){

        // Reports under the Flow 13 label whether the exception came from Flow 13's steps or Flow
        // 14's.
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 13");
      }

      // Opens the create page and cancels straight away, then expects Manage Stop Payments, which
      // checks the create-page cancel link where Flow 14 checked the preview-page one.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 15");
      try{
        // The row map is read but not stored, so this flow enters no sheet data.
        Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        // Clicked only after the account list has appeared, so the cancel link acts on a loaded
        // create page.
        CheckServices.lnkCancelLinkCreatePage().click();
        String successMsg5 = SeleniumCore.driver.getPageSource();
        if(!successMsg5.contains("Manage Stop Payments"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 15.");
      }catch(Exception e){
      
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 15");
      }

      // Presses Continue with nothing entered and expects three validation messages: account
      // required, From and To missing, and at least one entry required.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 16");
      try{
        Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        // Continue with an empty form should keep the browser on the create page with the
        // validation messages shown.
        CheckServices.btnContinue().click();
        String successMsg4 = SeleniumCore.driver.getPageSource();
        // Each of the three checks reads the page source again and logs its own miss, so an empty
        // form that shows none of the messages logs three times.
        if(!successMsg4.contains("Account selection is required."))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 16."); 
        
        successMsg4 = SeleniumCore.driver.getPageSource();
        if(!successMsg4.contains("There is a missing entry in the \"From\" Check Number field, the \"To\" Check Number field, or both. Enter Check Numbers in both \"From\" and \"To\" Check Number fields"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 16."); 
        
        // Waits for the last expected message before checking it, up to Log.giAutomationLongTO.
        Browser.validateTextExists("At least one Multiple entry is required.", Log.giAutomationLongTO);
        successMsg4 = SeleniumCore.driver.getPageSource();
        if(!successMsg4.contains("At least one Multiple entry is required."))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 16."); 
        }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 16");
      }

      // Selects only the account and presses Continue; the account message is no longer expected,
      // but the two check-number messages still are.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 17");
      try{
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        // Row 1's Account cell is the only value entered in this flow.
        CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
        // No check numbers are entered before this click, so the two messages tested below should
        // appear.
        CheckServices.btnContinue().click();
        String successMsg3 = SeleniumCore.driver.getPageSource();
        if(!successMsg3.contains("There is a missing entry in the \"From\" Check Number field, the \"To\" Check Number field, or both. Enter Check Numbers in both \"From\" and \"To\" Check Number fields"))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 17."); 
        
        // The page source is read again for the second expected message; a miss on either check is
        // logged on its own.
        successMsg3 = SeleniumCore.driver.getPageSource();
        if(!successMsg3.contains("At least one Multiple entry is required."))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 17."); 
        }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 17");
      }

      // Enters only the From check number, from row 1, and expects the account-required message.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 18");
      try{
        Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
        CheckServices.lnkCheckServices().click();
        CheckServices.lnkCancelMultipleStop().click();
        CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
        // Without an account selected, Continue should stay on the create page and show the
        // account message.
        CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
        CheckServices.btnContinue().click();
        String successMsg2 = SeleniumCore.driver.getPageSource();
        // Only the account message is checked in this flow, not the check-number messages.
        if(!successMsg2.contains("Account selection is required."))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, in flow 18."); 
        }catch(Exception e){
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 18");
      }

      // Submits row 1's account and range again, expecting the already-stopped message rather than
      // success; Flow 9 also entered and submitted row 1's account and range earlier in this run.
      Log.startTestCase("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 19");
      try{
          Map<String, String> createMulStopPayments = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
          CheckServices.lnkCheckServices().click();
          CheckServices.lnkCancelMultipleStop().click();
          CheckServices.lstAccount().waitForVisibility(Log.giAutomationLongTO);
          CheckServices.lstAccount().selectByIndex(createMulStopPayments.get("Account"));
          CheckServices.tfCheckNumberRangeFrom().setText(createMulStopPayments.get("RangeFrom"));
          // Unlike Flows 11 to 14, the To field here comes from RangeTo, which matches how row 1
          // is entered in Flow 9.
          CheckServices.tfCheckNumberRangeTo().setText(createMulStopPayments.get("RangeTo"));
          CheckServices.btnContinue().click();
          CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
          CheckServices.btnSubmit().click();
          String successMsg1 = SeleniumCore.driver.getPageSource();
        // Expects the duplicate-stop message on the result page; a missing message is logged and
        // does not throw.
        if(!successMsg1.contains("You cannot place a stop on this check because it has already been stopped."))                 
        Log.logScriptInfo("Error occurred in Multiple Stop Payments Test, while validating if the warning message is displayed when tried to create a multiple stop payment with the existing chech range.");
         }catch(Exception e){
        // The last per-flow catch; after it, control goes straight on to logout.
        Log.errorHandler("Test Case description: - " + sTestCaseDescription + "CreateMultipleStopPaymt_4.0" + "-- Flow 19");
         }
      
      // Logs out only if the outer try gets this far; an exception outside the per-flow blocks
      // skips the logout.
      OBCommon.logoutApp();
   }catch(Exception e){
      // Catches exceptions raised outside the per-flow blocks, such as from
      // setAdvanceDefaultSettings, a startTestCase call or logoutApp, and passes the exception
      // object to the error handler.
      Log.errorHandler("Error occurred in Configuration script.", e);
    }
  }
  /**
   * Runs after the test method under JUnit 4, whether the test passed or threw.
   */
  @After
  public void tearDown() throws Exception 
  {
    // This is the only cleanup step in this class; it shuts down the log that setUp started with
    // Log.initialize.
    Log.terminate();
  }
}
