/*
 * Checks the recipient filter dropdown and the amount search on the edit page of a Canada AFT
 * credit payment, with each check logged as its own test case inside one JUnit test. Set-up
 * follows the same order as the edit-flow test: log fields, log initialization, browser start and
 * properties, then one login and two row-1 sheet maps that are reused for every payment. Each case
 * creates a new credit payment, searches for it by number, opens it, and then either reads the
 * filter list or types an amount, filters by it and reads the first row back. An exception in one
 * case is caught and reported, so the next case still starts.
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
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.wires.UOBWires;

/********
 * Verify Edit Canada Credit AFT Payment flow recipient filter
 *
 ********/

public class CandianPaymentCreditEditFlowRecipientFilter {

  @Before
  public void setUp() throws Exception
  {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription ="Verify Edit Canada Credit AFT Payment flow recipient filter";
    Log.gsScriptAuthor = "Dana Rivers";
    // For this class the test area becomes the project path followed by
    // "uob\scripts\ob\payments\canada\CandianPaymentCreditEditFlowRecipientFilter".
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");

    Log.initialize();
    Log.logBanner("Edit Canada Credit AFT Payment recipient filter");
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testCanadaAFTCreditEditFlow(){

    try {

      // Replaced in each case by the number of the payment that case has just created.
      String sPaymentNumber="3686004";
      String sSetValue =null;
      String sCompareValue =null;
      // Set before each amount case to the dropdown label to filter by.
      String sRecipientFilterLabel = null;
      // Holds the amount that is both typed into the first row and used as the search value.
      // samountcompare is then overwritten with what the first row holds after the search.
      String samount = null;
      String samountcompare = null;

      //intialize variables
      final String sTESTDATA_FILENAME="ValidationsCreateCanadianPayment";
      final String sTESTDATA_SHEETNAME="Data";

      Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,"1");

      // Receives the dropdown's text in the options case.
      String list = null;

      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
      //Accept the disclaimer page
      if(OBCommon.btnDisclaimerAccept().isVisible())
      {
        OBCommon.btnDisclaimerAccept().click();
      }
      final Map<String, String> hmcreatePmnt = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);

      // Default-filter case: a newly opened payment must show "Show All" as the selected filter,
      // compared ignoring case.
      Log.startTestCase("CanadaAFT_Credit_Edit_Recipient FilterDropdown_I3_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        // Waits for the originator ID field so the edit page has loaded before the dropdown is
        // read.
        CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);

        sSetValue=CanadaAFTPayment.lstRecpFilter().getSelectedItemText();
        sCompareValue="Show All";

        if(sSetValue.equalsIgnoreCase(sCompareValue)) {
          Log.logScriptInfo("Show All is the default value for the filter", Log.giAutomationShortTO);
        } else {
          Log.errorHandler("Show All is not a default value");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Recipient FilterDropdown_I3_UOB5.1.2.",e);
      }
      // Options case: the dropdown text must contain each of seven labels. With & every contains
      // call runs, and the check passes only when all seven are found.
      Log.startTestCase("CanadaAFT_Credit_Edit_Recipient FilterDropdown_RecipientAmount_I3_UOB5.1.2");
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        // Refreshes the page left by the previous case before searching again.
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        CanadaAFTPayment.tfOrigID().waitForVisibility(Log.giAutomationShortTO);

        list=CanadaAFTPayment.lstRecpFilter().getText();
        if(list.contains("Recipient Nickname/ID")&list.contains("Recipient Name")&list.contains("Account Number")&list.contains("Bank ID")&list.contains("Bank Name")&list.contains("Recipient Account Amount")&list.contains("Status")){
          Log.logScriptInfo("Recipient filter drop down contains all the values", Log.giAutomationShortTO);
        }
        else
        {
          Log.errorHandler("Recipient filter contains missing values");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Recipient FilterDropdown_RecipientAmount_I3_UOB5.1.2",e);
      }
      Log.startTestCase("CanadaAFT_Credit_Edit_Recipient FilterDropdown_PaymentAccountAmount_I3_UOB5.1.2");
      // Payment account amount case: 12.12 goes into the first row's payment amount, the list is
      // filtered by that label and value, and the first row must still read 12.12.
      sRecipientFilterLabel="Payment Account Amount";
      samount="12.12";
      samountcompare="12.12";
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        // Long pause after opening the payment, before the first row is edited.
        Platform.sleep(Log.giAutomationLongTO);
        // Selects the account currency option before the first row's payment amount is typed.
        CanadaAFTPayment.rbAccntCurrency().click();
        CanadaAFTPayment.tfPmtAmount1(0).setText(samount);
        Platform.sleep(Log.giAutomationShortTO);
        CanadaAFTPayment.lstRecpFilter().selectByLabel(sRecipientFilterLabel);
        CanadaAFTPayment.tfSearchValue().setText(samount);
        CanadaAFTPayment.btnSearchAFTRecp().click();
        // Reads the first row after the search. If the search keeps the edited row first, the
        // value is "12.12" and the case passes.
        samountcompare=CanadaAFTPayment.tfPmtAmount1(0).getValue();
        if(samount.equalsIgnoreCase(samountcompare)) {
          Log.logScriptInfo("Payment Account Amount search is working", Log.giAutomationShortTO);
        } else {
          Log.errorHandler("Payment Account Amount search is not working");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Recipient FilterDropdown_PaymentAccountAmount_I3_UOB5.1.2",e);
      }

      // Recipient account amount case: the same steps as the previous case, but on the first row's
      // recipient amount field, without the currency option and with long pauses on both sides of
      // the typing.
      Log.startTestCase("CanadaAFT_Credit_Edit_Recipient FilterDropdown_RecipientAccountAmount_I3_UOB5.1.2");
      sRecipientFilterLabel="Recipient Account Amount";
      samount="12.12";
      samountcompare="12.12";

      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        Platform.sleep(Log.giAutomationLongTO);
        CanadaAFTPayment.tfRecpAmount1(0).setText(samount);
        Platform.sleep(Log.giAutomationLongTO);
        CanadaAFTPayment.lstRecpFilter().selectByLabel(sRecipientFilterLabel);
        CanadaAFTPayment.tfSearchValue().setText(samount);
        CanadaAFTPayment.btnSearchAFTRecp().click();
        samountcompare=CanadaAFTPayment.tfRecpAmount1(0).getValue();
        if(samount.equalsIgnoreCase(samountcompare)) {
          Log.logScriptInfo("Recipient Account Amount search is working", Log.giAutomationShortTO);
        } else {
          Log.errorHandler("Recipient Account Amount search is not working");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_Recipient FilterDropdown_RecipientAccountAmount_I3_UOB5.1.2",e);
      }

      // Recipient search case: repeats the recipient account amount steps and check under this
      // case name.
      Log.startTestCase("CanadaAFT_Credit_Edit_RecipientSearch_I3_UOB5.1.2");
      sRecipientFilterLabel="Recipient Account Amount";
      samount="12.12";
      samountcompare="12.12";
      try {

        CanadaAFTPayment.createAFTPayment("Credit",hmcreatePmnt,hmRecipientInfo);
        sPaymentNumber=CanadaAFTPayment.getPaymentNumber()+"";
        OBCommon.browserRefresh();
        UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        Browser.click(sPaymentNumber);
        Platform.sleep(Log.giAutomationLongTO);
        CanadaAFTPayment.tfRecpAmount1(0).setText(samount);
        Platform.sleep(Log.giAutomationLongTO);
        CanadaAFTPayment.lstRecpFilter().selectByLabel(sRecipientFilterLabel);
        CanadaAFTPayment.tfSearchValue().setText(samount);
        CanadaAFTPayment.btnSearchAFTRecp().click();
        samountcompare=CanadaAFTPayment.tfRecpAmount1(0).getValue();

        if(samount.equalsIgnoreCase(samountcompare)) {
          Log.logScriptInfo("Recipient Account Amount search is working", Log.giAutomationShortTO);
        } else {
          Log.errorHandler("Recipient Account Amount search is not working");
        }

      } catch(Exception e) {
        Log.errorHandler("Error occurred in test case CanadaAFT_Credit_Edit_RecipientSearch_I3_UOB5.1.2",e);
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
