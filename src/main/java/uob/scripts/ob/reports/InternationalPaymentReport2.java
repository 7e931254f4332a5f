/*
 * Drives the online banking International Payment Report page through four customized-report
 * cases, one per payment type: Canada AFT, Colombia Giro, International Low Value and
 * International SEPA. setUp fills the static Log fields, starts logging, loads the bank properties
 * and starts the browser. The single test then logs in once and runs every case in that session.
 * Each case starts its own logged test case, navigates back to the report page and has its own
 * try/catch, so an exception is logged through Log.errorHandler and the next case still runs.
 * tearDown ends the log after the test.
 */
package uob.scripts.ob.reports;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;

public class InternationalPaymentReport2
{
   static String sTestCaseDescription=null;

   @Before
   public void setUp() throws Exception {
     Log.gsScriptName = getClass().getName().toString();
     Log.gsScriptDescription="Custom International Payment Report";
     Log.gsScriptAuthor="Test Author";
     // Dots become backslashes, so uob.scripts.ob.reports.InternationalPaymentReport2 turns into
     // uob\scripts\ob\reports\InternationalPaymentReport2, which is appended to the current
     // project path with no separator added.
     Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
     // The script fields above are assigned before initialize and logBanner, so they already hold
     // this script's values when logging starts.
     Log.initialize();
     Log.logBanner("Custom International Payment Report");
     // Properties are loaded here, before the test reads UOBSetup.gsUOBCorpId and the user
     // credentials in loginApp.
     UOBSetup.loadUOBProperties();
     Browser.start();
   }
  
@Test
public void testCustomInternationalPaymentReport() throws Exception {
	
      // Advanced defaults are applied before login, and loginApp is called only once, so all four
      // cases share the session it creates.
      SAMCommon.setAdvanceDefaultSettings();
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
      
      

//Case 1
      
      Log.startTestCase("Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_CanadaAFT_UI_I5_UOB5.1.2");
     
      // All four cases repeat this sequence; only the payment type checked on the next lines
      // differs.
      try {
    	  // Each case navigates to the page again, so it does not depend on the page left behind
    	  // by the previous case's Save and View step.
    	  PaymentReports.navigateToInternationPaymentReportPage();
 	      // The wait makes sure the list is visible before selectByIndex uses it; the report type
 	      // is chosen by the index held in PaymentReports.sIndex2.
 	      PaymentReports.lstReportType().waitForVisibility(Log.giAutomationLongTO);
 	      PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
 	      PaymentReports.chkPaymentType(PaymentReports.sCanadaAFT).click();
 	      // Sets the from date with DateTime.todayPlus, using a first offset of -10 and offsets of
 	      // 0 for the other two, before Customize is pressed.
 	      PaymentReports.tfFromDate().setText(DateTime.todayPlus(-10 , 0, 0));
 	      PaymentReports.btnCustomize().click();
 	      // Customize opens the form that holds the report name field. Waiting for that field and
 	      // then verifying it is present keeps the text entry from running before the form loads.
 	      PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationLongTO);
 	      PaymentReports.tfCustomerReportName().verifyElementIsPresent();
 	      // A new value from Randomize.genDateBasedRandVal is generated in each case instead of
 	      // using a fixed name, and it becomes the custom report name.
 	      String randomRptName = Randomize.genDateBasedRandVal();
 	      PaymentReports.tfCustomerReportName().setText(randomRptName);
 	      PaymentReports.lnkAllAccounts().click();
 	      // After the relative date option is selected, the range is set through the two relative
 	      // date lists, from the beginning to the end of the current month.
 	      PaymentReports.rdRelativeDate().click();
 	      PaymentReports.lstFromRelativeDate().selectItem(PaymentReports.sBeginingOfCurrentMonth);
 	      PaymentReports.lstToRelativeDate().selectItem(PaymentReports.sEndOfCurrentMonth);
 	      PaymentReports.btnContinue().click();
 	      // Continue leads to the page with the Save button. Waiting, with the medium timeout, for
 	      // that button to exist comes before the Save and View click, so the click lands on the
 	      // loaded page.
 	      PaymentReports.btnSave().waitForExistence(Log.giAutomationMedTO);
 	      PaymentReports.btnSaveAndViewReport().click();
    	  
      }
      catch(Exception e) {
    	  // This catch covers only Case 1; the exception is logged under this case's name and
    	  // execution moves on to Case 2.
    	  Log.errorHandler("Exception occured while executing test case: Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_CanadaAFT_UI_I5_UOB5.1.2",e);
      }
     
//Case 2
      
      Log.startTestCase("Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_ColombiaGiro_UI_I5_UOB5.1.2");
      try {
    	  
    	  PaymentReports.navigateToInternationPaymentReportPage();
    	 
    	  PaymentReports.lstReportType().waitForVisibility(Log.giAutomationLongTO);
	      PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
	      PaymentReports.chkPaymentType(PaymentReports.sColumbiaGiro).click();
	      PaymentReports.tfFromDate().setText(DateTime.todayPlus(-10 , 0, 0));
	      PaymentReports.btnCustomize().click();
	      PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationLongTO);
	      PaymentReports.tfCustomerReportName().verifyElementIsPresent();
	      String randomRptName = Randomize.genDateBasedRandVal();
	      PaymentReports.tfCustomerReportName().setText(randomRptName);
	      PaymentReports.lnkAllAccounts().click();
	      PaymentReports.rdRelativeDate().click();
	      PaymentReports.lstFromRelativeDate().selectItem(PaymentReports.sBeginingOfCurrentMonth);
	      PaymentReports.lstToRelativeDate().selectItem(PaymentReports.sEndOfCurrentMonth);
	      PaymentReports.btnContinue().click();
	      PaymentReports.btnSave().waitForExistence(Log.giAutomationMedTO);
	      PaymentReports.btnSaveAndViewReport().click();
    	  
      }
      catch(Exception e) {
    	  Log.errorHandler("Exception occured while executing test case: Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_ColombiaGiro_UI_I5_UOB5.1.2",e);
      }
//Case 3
      
      Log.startTestCase("Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_InternationalLowValue_UI_I5_UOB5.1.2");
      try {
    	  
    	  PaymentReports.navigateToInternationPaymentReportPage();
    	  PaymentReports.lstReportType().waitForVisibility(Log.giAutomationLongTO);
	      PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
	      PaymentReports.chkPaymentType(PaymentReports.sInterNationalLowValue).click();
	      PaymentReports.tfFromDate().setText(DateTime.todayPlus(-10 , 0, 0));
	      PaymentReports.btnCustomize().click();
	      PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationLongTO);
	      PaymentReports.tfCustomerReportName().verifyElementIsPresent();
	      String randomRptName = Randomize.genDateBasedRandVal();
	      PaymentReports.tfCustomerReportName().setText(randomRptName);
	      PaymentReports.lnkAllAccounts().click();
	      PaymentReports.rdRelativeDate().click();
	      PaymentReports.lstFromRelativeDate().selectItem(PaymentReports.sBeginingOfCurrentMonth);
	      PaymentReports.lstToRelativeDate().selectItem(PaymentReports.sEndOfCurrentMonth);
	      PaymentReports.btnContinue().click();
	      PaymentReports.btnSave().waitForExistence(Log.giAutomationMedTO);
	      PaymentReports.btnSaveAndViewReport().click();
    	  
      }
      catch(Exception e) {
    	  Log.errorHandler("Exception occured while executing test case: Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_InternationalLowValue_UI_I5_UOB5.1.2",e);
      }

 //Case 4
      
      
      Log.startTestCase(" Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_ International SEPA  Credit Transfer_UI_I5_UOB5.1.2");
      try {
    	  
    	  
	 	      PaymentReports.navigateToInternationPaymentReportPage();
	 	      PaymentReports.lstReportType().waitForVisibility(Log.giAutomationLongTO);
	 	      PaymentReports.lstReportType().selectByIndex(PaymentReports.sIndex2);
	 	      PaymentReports.chkPaymentType(PaymentReports.sInternationalSepa).click();
	 	      PaymentReports.tfFromDate().setText(DateTime.todayPlus(-10 , 0, 0));
	 	      PaymentReports.btnCustomize().click();
	 	      PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationLongTO);
	 	      PaymentReports.tfCustomerReportName().verifyElementIsPresent();
	 	      String randomRptName = Randomize.genDateBasedRandVal();
	 	      PaymentReports.tfCustomerReportName().setText(randomRptName);
	 	      PaymentReports.lnkAllAccounts().click();
	 	      PaymentReports.rdRelativeDate().click();
	 	      PaymentReports.lstFromRelativeDate().selectItem(PaymentReports.sBeginingOfCurrentMonth);
	 	      PaymentReports.lstToRelativeDate().selectItem(PaymentReports.sEndOfCurrentMonth);
	 	      PaymentReports.btnContinue().click();
	 	      PaymentReports.btnSave().waitForExistence(Log.giAutomationMedTO);
	 	      PaymentReports.btnSaveAndViewReport().click();
    	  
   
      }
      catch(Exception e) {
    	  Log.errorHandler("Exception occured while executing test case:  Payments_Reports_InternationalReports_CustumizeInternationalPaymentReport_ International SEPA  Credit Transfer_UI_I5_UOB5.1.2",e);
      }
 }

/**
 * JUnit runs tearDown after the test method whether it passed or threw, so the log is terminated
 * either way.
 */
@After
    
    public void tearDown() throws Exception {
      
     Log.terminate();
   }


}
