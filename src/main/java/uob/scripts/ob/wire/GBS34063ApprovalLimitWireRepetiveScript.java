/*
 * A JUnit 4 browser test that checks approval limits on repetitive wire payments in four logged
 * cases: US wires and international wires, each approved once through a payment-center checkbox
 * and once through a per-payment approve link. Each case logs into SAM, creates a new user with
 * wire approval privileges and standard limits, then logs into OB as the first corporate user to
 * create a template and two repetitive payments from sheet rows 1 and 2. It then resets the new
 * user's password, logs in as that user and approves both payments. It expects the approval-limit
 * text for the row 1 payment and the successful-submit text for the row 2 payment. Row data from
 * the ApprovalLimits workbook is held in maps that stay shared across the cases, and setUp and
 * tearDown open and close the Log around the run.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class GBS34063ApprovalLimitWireRepetiveScript {

  @Before
  public void setUp() throws Exception {

    // The script name comes from the fully qualified class name. The test area below swaps its
    // dots for backslashes, so it becomes a folder path such as
    // uob\scripts\ob\wire\GBS34063ApprovalLimitWireRepetiveScript under the project path.
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Approval Limit";
    Log.gsScriptAuthor = "Test Author";
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    // The Log name, description, author and test area fields are all assigned before this call, so
    // they are already set when initialization runs.
    Log.initialize();
    UOBSetup.loadUOBProperties();
    Log.logBanner("Approval Limit");
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testApprovalLimits() {
    try {
      // Runs once before any workbook reads or logins. A failure here, or anywhere before the
      // first startTestCase, is caught only by the outer catch at the end of the method.
      SAMCommon.setAdvanceDefaultSettings();
      
      // Every read below uses this one workbook and picks a sheet by name. The two international
      // sheet names are not read until the third case.
      String sTESTDATA_TestData_FILENAME="ApprovalLimits";
      String sTESTDATA_TestData_SHEETNAME="UserSetup";
      String sTESTDATA_USWireData_SHEETNAME="USWire";
      String sTESTDATA_USWireTempData_SHEETNAME="USWireTemplate";
      String sTESTDATA_INTWireData_SHEETNAME="InternationalWire";
      String sTESTDATA_INTWireTempData_SHEETNAME="InternationalTemplate";
      String sTESTDATA_WireRecipientData_SHEETNAME="WireRecipient";
      String sTESTDATA_OrderCustomerData_SHEETNAME="Ordering_Customer";

      
      // Row 1 of each sheet feeds the first payment of a case, and row 2 feeds the second payment.
      Map<String, String> hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_TestData_SHEETNAME, 1);
      Map<String, String> hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_USWireData_SHEETNAME, 1);
      Map<String, String> hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 1);
      Map<String, String> hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME, 1);
      Map<String, String> hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_USWireTempData_SHEETNAME, 1);

      // Sets the approver count to 1 for both the US and the international wire names. This
      // happens once, and all four cases run under that setting.
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      SAMCompany.setNumberOfApprovers(UOBWires.sUSWireCOSName, "1");
      SAMCompany.setNumberOfApprovers(UOBWires.sInternationalWireCOSName, "1");

      // Each case has its own try block, so a failure is logged under that case's name and the
      // next case still starts.
      Log.startTestCase("GBS-34063_Payments_ApprovalLimits_USWires_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
      try {
    
      SAMCompanyUsersApplib.lnkHome().click();
      SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
      // Gives the user a new ID on each run ("Auto" plus a date-based random value). The ID is
      // stored under "UserId" in the setup map so the later create, reset and login calls can read
      // it from there.
      String UserId = "Auto" + Randomize.genDateBasedRandVal();
      hmUserSetup.put("UserId", UserId);
      SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
      System.out.println(hmUserSetup.get("UserId"));
      SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
      // Finds the newly created user again and opens it for editing to grant approval privileges.
      SAMCompanyUsersApplib.lnkUsers().click();
      SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
      SAMCompanyUsersApplib.btnSearchUser().click();
      SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
      SAMCompanyUsersApplib.lnkEditUser().click();
      SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
      SAMCompanyUsersApplib.btnSetApprovals().click();
      // Grants three privileges: wire approver, own approver and own repetitive approver. The
      // approval settings are saved before the user edit itself is saved.
      SAMCompanyUsersApplib.chkWireApprover().check();
      SAMCompanyUsersApplib.chkWireOwnApprover().check();
      SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
      SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
      SAMCompanyUsersApplib.lnkSaveEditUser().click();
      // The payments are created by the first corporate user. They are approved later under the
      // new user's login.
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
      String sPaymentType = "US Wire";
      String sTemplateType="USWire";
      String TemplateName = "Auto" + Randomize.genDateBasedRandVal();
      hmCreateWireTemp.put("TemplateName", TemplateName);
      // Builds the template from the row 1 template, ordering-customer and recipient maps, with
      // the random TemplateName put into the template map just above.
      UOBWires.createWireTemplate(sTemplateType,hmCreateWireTemp,hmOrderingCust,hmAddWireRecipient);
      // The sequence number comes back as an int. It is turned into text because the search and
      // checkbox lookups take a String; for example, 1234 becomes "1234".
      int SequenceNumber = UOBWires.createRepetativeWirePayment(sPaymentType, hmCreateWire);
      String SequenceNumber1 = SequenceNumber + "";     
      // Reloads the row 2 data for the second payment. Only hmCreateWire is passed to the payment
      // call below.
      hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_USWireData_SHEETNAME, 2);
      hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 2);
      hmOrderingCust=Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME,2);
      String RecId = "Auto" + Randomize.genDateBasedRandVal();
      hmCreateWireTemp.put("TemplateName", TemplateName);
      // The recipientId set here stays in the map, and the next case passes this map to its
      // createWireTemplate call.
      hmAddWireRecipient.put("recipientId", RecId);
      OBCommon.browserRefresh();
      SequenceNumber = UOBWires.createRepetativeWirePayment(sPaymentType, hmCreateWire);
      String SequenceNumber2 = SequenceNumber + "";

      // The reset has to come before the login below, because that login uses NewPassword from the
      // setup row rather than TempPassword.
      OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
      OBCommon.lnkLogOff();
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
      // Finds the first payment by its sequence number and waits for the advanced search button
      // before ticking the row checkbox.
      UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber1);
      UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
      UOBWires.chkSelectPayment(SequenceNumber1).check();
      UOBWires.btnApproveOnPaymentCenter().click();
      UOBWires.btnApproveOnApproveScreen().click();
      // The row 1 payment is expected to show the approval-limit message. The row 2 payment below
      // is expected to submit. Sheet amounts and the limits from setStandardLimits have to keep
      // that split, or the check on one of the two fails.
      Browser.validateTextExists(UOBWires.sApprovalLimitValidation, Log.giAutomationShortTO);
      UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber2);
      UOBWires.chkSelectPayment(SequenceNumber2).check();
      UOBWires.btnApproveOnPaymentCenter().click();
      UOBWires.btnApproveOnApproveScreen().click();
      Browser.validateTextExists(UOBWires.sSuccessfulSubmit, Log.giAutomationShortTO);
      } catch (Exception e) {
        // Logs the failure under this case's name and then carries on to the next case.
        Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_USWires_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2", e);
      }
      
      Log.startTestCase("GBS-34063_Payments_ApprovalLimits_USWires_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
      try {

            // This case logs into SAM again and reloads only the first payment's sheet row. It reads
            // the other maps as the previous case left them, so the cases depend on running in this order.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Reloads only the US wire row 1. The setup map is still row 1 with the old UserId,
            // and this case overwrites that UserId below.
            hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_USWireData_SHEETNAME, 1);
            SAMCompanyUsersApplib.lnkHome().click();
            SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
            // Gives this case its own new approver, so approvals made in the previous case do not
            // carry over.
            String UserId2 = "Auto" + Randomize.genDateBasedRandVal();
            hmUserSetup.put("UserId", UserId2);
            SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
            System.out.println(hmUserSetup.get("UserId"));
            SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
            SAMCompanyUsersApplib.lnkUsers().click();
            SAMCompanyUsersApplib.tfUserSearch().setText(UserId2);
            SAMCompanyUsersApplib.btnSearchUser().click();
            SAMCompanyUsersApplib.lnkSelectUser(UserId2).click();
            SAMCompanyUsersApplib.lnkEditUser().click();
            SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
            SAMCompanyUsersApplib.btnSetApprovals().click();
            SAMCompanyUsersApplib.chkWireApprover().check();
            SAMCompanyUsersApplib.chkWireOwnApprover().check();
            SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
            SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
            SAMCompanyUsersApplib.lnkSaveEditUser().click();
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            String sPaymentType = "US Wire";
            String sTemplateType="USWire";
            String TemplateName = "Auto" + Randomize.genDateBasedRandVal();
            hmCreateWireTemp.put("TemplateName", TemplateName);
            UOBWires.createWireTemplate(sTemplateType,hmCreateWireTemp,hmOrderingCust,hmAddWireRecipient);
            // The names are shifted here: the int SequenceNumber1 and the String SequenceNumber2
            // both hold the first payment, and SequenceNumber3 holds the second.
            int SequenceNumber1 = UOBWires.createRepetativeWirePayment(sPaymentType, hmCreateWire);
            String SequenceNumber2 = SequenceNumber1 + "";     
            hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_USWireData_SHEETNAME, 2);
            hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 2);
            hmOrderingCust=Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME,2);
            String RecId = "Auto" + Randomize.genDateBasedRandVal();
            hmCreateWireTemp.put("TemplateName", TemplateName);
            hmAddWireRecipient.put("recipientId", RecId);
            // Unlike the first case, there is no browser refresh before the second payment here.
            int SequenceNumber = UOBWires.createRepetativeWirePayment(sPaymentType, hmCreateWire);
            String SequenceNumber3 = SequenceNumber + "";

            OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
            OBCommon.lnkLogOff();
             OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
            UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber2);
            UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
            // Approves the first payment through its approve link and the link's own approve
            // screen instead of the checkbox. The second payment is still approved through the
            // checkbox.
            UOBWires.lnkApprovePayment(SequenceNumber2).click();
            UOBWires.btnApproveOnApproveWithLinkScreen().click();
            Browser.validateTextExists(UOBWires.sApprovalLimitValidation, Log.giAutomationShortTO);
            UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber3);
            UOBWires.chkSelectPayment(SequenceNumber3).check();
            UOBWires.btnApproveOnPaymentCenter().click();
            UOBWires.btnApproveOnApproveScreen().click();
            Browser.validateTextExists(UOBWires.sSuccessfulSubmit, Log.giAutomationShortTO);
      } catch (Exception e) {
        Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_USWires_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2", e);
       }
      
      Log.startTestCase("GBS-34063_Payments_ApprovalLimits_InternationalWires_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
      try {
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        // Switches to row 2 of the user setup sheet and reloads all five maps from the
        // international sheets. This case therefore reads nothing that earlier cases changed.
        hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_TestData_SHEETNAME, 2);
        hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_INTWireData_SHEETNAME, 1);
        hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 1);
        hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME, 1);
        hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_INTWireTempData_SHEETNAME, 1);
       
        SAMCompanyUsersApplib.lnkHome().click();
        SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
        String UserId2 = "Auto" + Randomize.genDateBasedRandVal();
        hmUserSetup.put("UserId", UserId2);
        SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
        System.out.println(hmUserSetup.get("UserId"));
        SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
        SAMCompanyUsersApplib.lnkUsers().click();
        SAMCompanyUsersApplib.tfUserSearch().setText(UserId2);
        SAMCompanyUsersApplib.btnSearchUser().click();
        SAMCompanyUsersApplib.lnkSelectUser(UserId2).click();
        SAMCompanyUsersApplib.lnkEditUser().click();
        SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
        SAMCompanyUsersApplib.btnSetApprovals().click();
        SAMCompanyUsersApplib.chkWireApprover().check();
        SAMCompanyUsersApplib.chkWireOwnApprover().check();
        SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
        SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
        SAMCompanyUsersApplib.lnkSaveEditUser().click();
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        
        String sPaymentType = "International Wire";
        String sTemplateType="InternationalWire";
        String TemplateName = "Auto" + Randomize.genDateBasedRandVal();
        hmCreateWireTemp.put("TemplateName", TemplateName);
        UOBWires.createWireTemplate(sTemplateType,hmCreateWireTemp,hmOrderingCust,hmAddWireRecipient);
        // Opens Transfers between creating the template and creating the first payment. This step
        // appears only in the international cases.
        OTMXferTemplateAppLib.lnkTransfers().click();
        int SequenceNumber = UOBWires.createRepetativeWirePayment(sPaymentType,hmCreateWire);
        String SequenceNumber1 = SequenceNumber + "";     
        hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_INTWireData_SHEETNAME, 2);
        hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 2);
        hmOrderingCust=Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME,2);
        String RecId = "Auto" + Randomize.genDateBasedRandVal();
        hmCreateWireTemp.put("TemplateName", TemplateName);
        hmAddWireRecipient.put("recipientId", RecId);
        // As with the US checkbox case, the row 1 payment is expected to hit the limit and the row
        // 2 payment to submit.
        SequenceNumber = UOBWires.createRepetativeWirePayment(sPaymentType,hmCreateWire);
        String SequenceNumber2 = SequenceNumber + "";
 
        OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
        OBCommon.lnkLogOff();
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
        UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber1);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        UOBWires.chkSelectPayment(SequenceNumber1).check();
        UOBWires.btnApproveOnPaymentCenter().click();
        UOBWires.btnApproveOnApproveScreen().click();
        Browser.validateTextExists(UOBWires.sApprovalLimitValidation, Log.giAutomationShortTO);
        UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber2);
        UOBWires.chkSelectPayment(SequenceNumber2).check();
        UOBWires.btnApproveOnPaymentCenter().click();
        UOBWires.btnApproveOnApproveScreen().click();
        Browser.validateTextExists(UOBWires.sSuccessfulSubmit, Log.giAutomationShortTO);
      } catch (Exception e) {
        Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_InternationalWires_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2", e);
      }
      
      
      
      Log.startTestCase("GBS-34063_Payments_ApprovalLimits_InternationalWires_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
      try {
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        // Repeats the full reload from the third case, so this case does not depend on the maps as
        // that case left them.
        hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_TestData_SHEETNAME, 2);
        hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_INTWireData_SHEETNAME, 1);
        hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 1);
        hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,sTESTDATA_OrderCustomerData_SHEETNAME, 1);
        hmCreateWireTemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,sTESTDATA_INTWireTempData_SHEETNAME, 1);

        SAMCompanyUsersApplib.lnkHome().click();
        SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
        String UserId2 = "Auto" + Randomize.genDateBasedRandVal();
        hmUserSetup.put("UserId", UserId2);
        SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
        System.out.println(hmUserSetup.get("UserId"));
        SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
        SAMCompanyUsersApplib.lnkUsers().click();
        SAMCompanyUsersApplib.tfUserSearch().setText(UserId2);
        SAMCompanyUsersApplib.btnSearchUser().click();
        SAMCompanyUsersApplib.lnkSelectUser(UserId2).click();
        SAMCompanyUsersApplib.lnkEditUser().click();
        SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
        SAMCompanyUsersApplib.btnSetApprovals().click();
        SAMCompanyUsersApplib.chkWireApprover().check();
        SAMCompanyUsersApplib.chkWireOwnApprover().check();
        SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
        SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
        SAMCompanyUsersApplib.lnkSaveEditUser().click();
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        String sPaymentType = "International Wire";
        String sTemplateType="InternationalWire";
        String TemplateName = "Auto" + Randomize.genDateBasedRandVal();
        hmCreateWireTemp.put("TemplateName", TemplateName);
        UOBWires.createWireTemplate(sTemplateType, hmCreateWireTemp, hmOrderingCust, hmAddWireRecipient);
        // Before the first payment, this case clicks and hovers the Transfers link and then clicks
        // the search button. It clicks search again before the second payment.
        OTMXferTemplateAppLib.lnkTransfers().click();
        OTMXferTemplateAppLib.lnkTransfers().hover();
        UOBWires.btnSearch().click();
        int SequenceNumber1 = UOBWires.createRepetativeWirePayment(sPaymentType, hmCreateWire);
        // As in the second case, SequenceNumber2 holds the first payment's number as text and
        // SequenceNumber3 holds the second's.
        String SequenceNumber2 = SequenceNumber1 + "";
        hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_INTWireData_SHEETNAME, 2);
        hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 2);
        hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME, 2);
        String RecId = "Auto" + Randomize.genDateBasedRandVal();
        hmCreateWireTemp.put("TemplateName", TemplateName);
        hmAddWireRecipient.put("recipientId", RecId);
        UOBWires.btnSearch().click();
        int SequenceNumber = UOBWires.createRepetativeWirePayment(sPaymentType, hmCreateWire);
        String SequenceNumber3 = SequenceNumber + "";
        OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
        OBCommon.lnkLogOff();
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
        UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber2);
        UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
        // The first payment is approved through its link, and the second through the checkbox and
        // the two approve buttons.
        UOBWires.lnkApprovePayment(SequenceNumber2).click();
        UOBWires.btnApproveOnApproveWithLinkScreen().click();
        Browser.validateTextExists(UOBWires.sApprovalLimitValidation, Log.giAutomationShortTO);
        UOBWires.advancedSearchWirePayment(sPaymentType,SequenceNumber3);
        UOBWires.chkSelectPayment(SequenceNumber3).check();
        UOBWires.btnApproveOnPaymentCenter().click();
        UOBWires.btnApproveOnApproveScreen().click();
        Browser.validateTextExists(UOBWires.sSuccessfulSubmit, Log.giAutomationShortTO);
      } catch (Exception e) {
        Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_InternationalWires_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2", e);
      }
    }
    catch(Exception e){
      // Catches failures outside the four per-case try blocks, such as in the default settings,
      // the first workbook reads or the approver-count setup.
      Log.errorHandler("Error occurred in testApprovalLimits.", e);
    }
  }
  @After
  public void tearDown() throws Exception {
    // Closes the Log after the test, whether or not any case failed, since the failures were
    // caught and logged inside the test.
    Log.terminate();
  }

}
