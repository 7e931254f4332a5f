/*
 * Runs a series of Canada AFT credit payment edit checks inside one JUnit test, with each check
 * logged as its own test case. setUp fills the log's script fields, initializes logging, starts
 * the browser and loads properties, and the test then logs in once and reads two maps from row 1
 * of the sheet. Every case creates a new credit payment from those same maps, finds it by number
 * through advanced search, opens it, performs one edit action, and then checks the page text or a
 * field value. Each case has its own try/catch, so an exception is passed to Log.errorHandler and
 * control moves on to the next case.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.wires.UOBWires;

/********
 * Verify Edit Canada Credit AFT Payment flow
 *
 ********/

public class CandianPaymentCreditEditFlow {

  /**
   * JUnit runs this before the test: the log's script fields are filled before Log.initialize, and
   * the browser and properties are ready before the login inside the test.
   */
  @Before
  public void setUp() throws Exception
  {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription ="Verify Edit Canada Credit AFT Payment flow";
    Log.gsScriptAuthor = "Dana Rivers";
    // The class name has its dots replaced by backslashes, so
    // "uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlow" becomes
    // "uob\scripts\ob\payments\canada\CandianPaymentCreditEditFlow", which is appended to the
    // project path.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");

    Log.initialize();
    Log.logBanner("Edit Canada Credit AFT Payment");
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testCanadaAFTCreditEditFlow(){

    try {

      // Overwritten by every case with the number of the payment that case has just created.
      String sPaymentNumber="3656007";
      // Typed into the contract rate field in the blank-contract-number case.
      String sContractRate="1.2";
      // Typed into the contract number field in the blank-contract-rate case.
      String sContractNumber="12345";
      // Used by the two field-length cases, which set it to the text to type and then overwrite it
      // with what the field actually holds.
      String sSetValue =null;
      String sCompareValue =null;

      //intialize variables
      final String sTESTDATA_FILENAME="ValidationsCreateCanadianPayment";
      final String sTESTDATA_SHEETNAME="Data";

      // Both this map and hmcreatePmnt come from row 1 of the same workbook and sheet, and they
      // are passed unchanged to every createAFTPayment call, so every case builds its payment from
      // identical input.
      Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,"1");

      // Logs in once with the first corporate user, and all cases run in that one session.
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
      //Accept the disclaimer page
      if(OBCommon.btnDisclaimerAccept().isVisible())
      {
        // Reached only when the disclaimer button is visible, so a login that does not show the
        // disclaimer goes straight on.
        OBCommon.btnDisclaimerAccept().click();
      }
      final Map<String, String> hmcreatePmnt = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);

      // Cancel case: the cancel link on the opened payment must lead back to the payment center
      // text. It runs straight after login, so it does not refresh first as the later cases do.
      Log.startTestCase("CanadaAFT_Credit_Edit_Cancel_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        // Appending "" turns whatever getPaymentNumber returns into text for the search and click
        // calls.
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";

        // Searches by the Canada AFT payment type constant and the new number, waits for the
        // search button, then clicks the payment number to open the payment for editing.
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.lnkCancelOnCreateAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Cancel_UOB5.1.2.",e);
      }
      // Continue case: pressing continue on the opened payment must reach the preview page
      // heading.
      Log.startTestCase("CanadaAFT_Credit_Edit_Continue_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        // Refreshes the page left by the previous case before searching again.
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);

        CanadaAFTPayment.btnContinueCreateAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sPreviewDrHeading, Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Continue_UOB5.1.2.",e);
      }
      // Save-incomplete case: saving the opened payment as incomplete must show the
      // successful-submit text.
      Log.startTestCase("CanadaAFT_Credit_Edit_SaveIncomple_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.btnSaveIncompleteAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit,Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_SaveIncomple_UOB5.1.2",e);
      }
      // Submit case: continue leads to the preview, and submitting there must show the
      // successful-submit text.
      Log.startTestCase("CanadaAFT_Credit_Edit_Submit_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.btnContinueCreateAFT().click();
        CanadaAFTPayment.btnSubmitAFTPayment().click();
        // Waits for the search button to appear again before the success text is checked.
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit,Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Submit_UOB5.1.2",e);
      }

      // Choosing the contract rate option and continuing with both contract fields empty must show
      // both the contract number and contract rate messages.
      Log.startTestCase("CanadaAFT_Credit_Edit_Rate_I3_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.rbContractRate().click();
        CanadaAFTPayment.btnContinueCreateAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sContractNumberValidation, Log.giAutomationShortTO);
        Browser.validateTextExists(CanadaAFTCommon.sContractRateValidation, Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Rate_I3_UOB5.1.2",e);
      }
      // Fills only the rate with "1.2", so only the contract number message is expected.
      Log.startTestCase("CanadaAFT_Credit_Edit_BlankContractNumber_I3_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.rbContractRate().click();
        // Sets the rate value and leaves the contract number blank.
        CanadaAFTPayment.tfContractRate().setText(sContractRate);
        CanadaAFTPayment.btnContinueCreateAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sContractNumberValidation, Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_BlankContractNumber_I3_UOB5.1.2",e);
      }
      // Fills only the contract number with "12345", so only the contract rate message is
      // expected.
      Log.startTestCase("CanadaAFT_Credit_Edit_BlankContractRate_I3_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.rbContractRate().click();
        // The contract number field is reached through the international payments helper rather
        // than the Canada one.
        International_ILV_Payments.tfContractNumber().setText(sContractNumber);
        CanadaAFTPayment.btnContinueCreateAFT().click();
        Browser.validateTextExists(CanadaAFTCommon.sContractRateValidation, Log.giAutomationShortTO);

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_BlankContractRate_I3_UOB5.1.2",e);
      }

      // Types 16 characters into the originator short name field and expects the field to keep
      // only the first 15.
      Log.startTestCase("CanadaAFT_Credit_Edit_OriginatorShortNameValidation_I3_UOB5.1.2");
      sSetValue ="asdfghjklzxcvbnm";
      sCompareValue ="asdfghjklzxcvbn";
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.tfOrigShortName().setText(sSetValue);
        // Reads back what the field holds. When input is cut at 15 characters the value matches
        // sCompareValue, and the comparison ignores case.
        sSetValue=CanadaAFTPayment.tfOrigShortName().getValue();

        if(sSetValue.equalsIgnoreCase(sCompareValue)) {
          Log.logScriptInfo("Orginator short Name excepts only 15 characters", Log.giAutomationShortTO);
        } else {
          Log.errorHandler("Orginator short Name does not excepts only 15 characters");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_OriginatorShortNameValidation_I3_UOB5.1.2",e);
      }
      // Same length check on the originator ID field: 11 characters are typed and the first 10 are
      // expected.
      Log.startTestCase("CanadaAFT_Credit_Edit_OriginatorIDValidation_I3_UOB5.1.2");
      sSetValue ="asdfghjklzx";
      sCompareValue ="asdfghjklz";
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.tfOrigID().setText(sSetValue);
        sSetValue=CanadaAFTPayment.tfOrigID().getValue();

        if(sSetValue.equalsIgnoreCase(sCompareValue)) {
          Log.logScriptInfo("Orginator id excepts only 10 characters", Log.giAutomationShortTO);
        } else {
          Log.errorHandler("Orginator id does not excepts only 10 characters");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_OriginatorIDValidation_I3_UOB5.1.2",e);
      }

    } catch(Exception e) {
      // Catches failures outside the per-case blocks, such as the login or the sheet reads, and
      // such a failure ends all remaining cases.
      Log.errorHandler("Error occured in testCanadaAFTCreditEditFlow", e);
    }
  }


  /**
   * JUnit runs this after the test whether it passed or failed, and it closes the log.
   */
  @After
  public void tearDown() throws Exception
  {
    Log.terminate();
  }
}
