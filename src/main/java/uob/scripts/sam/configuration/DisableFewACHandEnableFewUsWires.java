/*
 * Runs a two-phase JUnit scenario that changes system feature enablement parameters in SAM and
 * then creates recipients in online banking as the corporate first user. Each phase reads one row
 * of the FeatureEnableParameters sheet (row 5, then row 6). It logs into SAM, opens the company,
 * grants all approval entitlements, applies the wire and ACH parameters and logs out. The app part
 * then logs in and builds two recipients. The static helpers pass data through Map arguments, and
 * each one expects the page that the previous step left open.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class DisableFewACHandEnableFewUsWires {

  /**
   * These public static maps outlive a single test method, so a value left by one run stays
   * visible to later code in the same JVM until it is reassigned.
   */
  public static Map<String, String> hmFeatEnblParam;
  public static Map<String, String> hmFeatDisblEnblParam;
  public static Map<String, String> hmCreateACHDomesticRecipient;
  public static Map<String, String> hmOrderingCustomer;
  /**
   * Not final, so other code can point the recipient and SAM-settings lookups at a different
   * workbook; it is read by the first recipient block and by setSAMFeatureEnablementParameters.
   */
  public static String sTESTDATA_FILENAME = "ManageRecipient";
  public static final String sTESTDATA_SHEETNAME_SAMSETTINGS =
      "SAMSettingsUSACHandUSWire";
  public static String sTESTDATA_SHEET_WireRecipient =
      "DataReqForCreatingRecipient";
  public static String sIATDomestic = "IAT - Domestic";
  public static String sWireRecipient = "Wire Recipient";
  public static String sUSWire = "US Wire";

  /**
   * Instance constants; sTESTDATA_FILENAME1 together with the FeatureEnableParameters sheet
   * supplies both SAM phases of the test.
   */
  final String sTESTDATA_FILENAME1 = "CreateIATDomIntnlRecipient";
  final String sTESTDATA_IATDISABLEDSHEET = "IATDisabled";
  final String sTESTDATA_IATENABLEDSHEET = "IATEnabled";
  final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = 
      "FeatureEnableParameters";

  static final String sRECIPIENT_TESTDATA_FILENAME = "ACH_Information";
  static final String sTESTDATA_FILENAME_WIREInformation = "WIRE_Information";
  static final String sTESTDATA_SHEETNAME = "USWires_USACH";
  static final String sRECIPIENT_TESTDATA_SHEETNAME = "RecipientInfo";
  static final String sTESTDATA_SHEETNAME_ORDERInformation 
    = "OderCustomer";
  /**
   * The static hmSAMsettings shares its name with the parameter of
   * setSAMFeatureEnablementParameters, which shadows it there, so assignments in that method never
   * reach this field.
   */
  public static Map<String, String> hmRecipientData1;
  public static Map<String, String> hmSAMsettings;
  public static Map<String, String> hmRecipientData2;
  public static Map<String, String> hmWireRecipient;
  /**
   * Reassigned for each SAM phase: it holds row 5 of FeatureEnableParameters first and row 6
   * later.
   */
  public static Map<String, String> hmSAMFeatureEnableParameters;

  /**
   * Setup environment.
   * 
   * @throws Exception
   */

  @Before
  public void setUp() throws Exception {

    // Initialize Logs
    Log.gsScriptName = getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This test is to the Create "
        + "recipients with sam settings";
    Log.gsScriptAuthor = "Jane Doe";
    // Dots in the class name become backslashes before the name is appended to the project path.
    // For example, uob.scripts.sam.configuration.DisableFewACHandEnableFewUsWires becomes
    // uob\scripts\sam\configuration\DisableFewACHandEnableFewUsWires.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
        + Log.gsScriptName.replace(".", "\\");

    Log.initialize();
    Log.logBanner("create a Recipient of Ach type");
    // Launch the test browser:
    Browser.start();
    // Load properties from config files:
    UOBSetup.loadUOBProperties();
  }

  /**
   * Main Test
   * 
   * @throws Exception
   */
  @Test
  public void testDisableFewACHandEnableFewUsWires() throws Exception {
    Log.startTestCase(
        " 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewACH "
            + "PaymentTypes (not all)AlongWithIAT-InternationalPayment_GBS-38474");

    // Each phase sits in its own try block. The catch hands the exception to Log.errorHandler and
    // does not rethrow, so the following blocks still run whenever the handler returns normally.
    try {
      hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(
          sTESTDATA_FILENAME1, sTESTDATA_SAMFEATUREENABLEPARAMETERS, 5);
      Log.logScriptInfo(
          " SAM Operations in Feature Enablement Parameters & Set All User Approval Entitlements  ");
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
      // All approval entitlements go to the corporate first user, the same user who later logs
      // into the app.
      SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(
          UOBSetup.gsUOBCorpFirstUser);
      // Applies row 5 through the same sequence of calls that enableFeatrEnblPrmtrsWirelOnly uses,
      // so which payment types end up on or off depends on that row's values.
      disableFeatrEnblPrmtrsIATDomesticOnly(hmSAMFeatureEnableParameters);
      SAMCommon.logoutSAM();
      Log.logScriptInfo("SAM Operations Ended");
    } catch (Exception e) {
      Log.errorHandler(
          "Error Occured in Payments_ManageAndCreateRecipByDisablingEnablingIATDomesticlOnly",
          e);

    }

    try {
      Log.startTestCase("verification of IAT Domestic Check Box");
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
          UOBSetup.gsUOBCorpFirstPassword);
      // Row 1 of DataReqForCreatingRecipient feeds both recipients of this block; only the
      // recipient name changes between them.
      hmWireRecipient =
          Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
              sTESTDATA_SHEET_WireRecipient, 1);
      Payments_Recipient.navigateToManageRecipients();
      // A random alphanumeric name, generated with ACH_Basic_Common.iMinChars for both arguments,
      // replaces any name the sheet row held.
      hmWireRecipient.put(Payments_Recipient.sRecipientName,
          Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
              ACH_Basic_Common.iMinChars));
      // First recipient: the name and then the ACH domestic details are filled on the Manage
      // Recipients page reached above.
      Payments_Recipient.addRecipientsName(hmWireRecipient);
      Payments_Recipient.addACHDomRecipientsInformation();
      Payments_Recipient.addCreateACHDomRecipientsInformation(hmWireRecipient);
      // The second recipient starts from the Create Recipients menu entry, with the literal
      // "Recipients" as the menu group.
      Payments_ManageRecipients.navigateToManageOrCreateRecipients(
          Payments_ManageRecipients.sCreateRecipients, "Recipients");
      // A new random name replaces the first one, so the second recipient is not submitted under
      // the same name unless the generator repeats a value.
      hmWireRecipient.put(Payments_Recipient.sRecipientName,
          Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,
              ACH_Basic_Common.iMinChars));
      // The name field is filled only when the map holds a non-null, non-empty name.
      if (hmWireRecipient.get(Payments_Recipient.sRecipientName) != null
          && !(hmWireRecipient.get(Payments_Recipient.sRecipientName)).isEmpty()) {
        Payments_Recipient.tfRecipientNameCreateRecipient().setText(hmWireRecipient
            .get(Payments_Recipient.sRecipientName));
      }
      Payments_Recipient.addACHDomRecipientsInformation();
      Payments_Recipient.addCreateACHDomRecipientsInformation(hmWireRecipient);
      OBCommon.logoutApp();

    } catch (Exception e) {
      Log.errorHandler("error occured in testPaymentsCreateRecipientACH "
      );

    }

    /** test cases for US Wire payment **/

    Log.startTestCase(
        "5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewWirePayment"
            + "(not all)Types_GBS-38474");
    try {
      // Row 6 replaces the row 5 map for the wire phase.
      hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(
          sTESTDATA_FILENAME1, sTESTDATA_SAMFEATUREENABLEPARAMETERS, 6);
      Log.logScriptInfo(
          " SAM Operations in Feature Enablement Parameters & Set All User Approval Entitlements ");
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
      SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(
          UOBSetup.gsUOBCorpFirstUser);
      enableFeatrEnblPrmtrsWirelOnly(hmSAMFeatureEnableParameters);
      SAMCommon.logoutSAM();
      Log.logScriptInfo("SAM Operations Ended");
    } catch (Exception e) {
      Log.errorHandler(
          "Error occured in testSAMFeatureEnablPram_EnableDisableWirePayment() "
              + "Method while creating Recipient Types for test case 2 ",
          e);
    }

    try {
      Log.startTestCase("verfying for Ordering Customer Option/Checkbox  ");
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
          UOBSetup.gsUOBCorpFirstPassword);
      // Row 1 of RecipientInfo in ACH_Information gives the base recipient data.
      // createRecipientByEnableWirePaymentType overwrites its recipient name twice, which changes
      // this static map.
      hmCreateACHDomesticRecipient = Excel.getXlsRowContentAsMap(
          sRECIPIENT_TESTDATA_FILENAME,
          sRECIPIENT_TESTDATA_SHEETNAME, 1);
      // Row 1 of this WIRE_Information sheet supplies the ID type, the ID and the two address
      // lines that enterDataCreateOrdCust reads.
      hmOrderingCustomer =
          Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_WIREInformation,
              sTESTDATA_SHEETNAME_ORDERInformation, 1);
      // The app logout happens inside this helper, so this block has no logoutApp call of its own.
      createRecipientByEnableWirePaymentType(hmOrderingCustomer,
          hmCreateACHDomesticRecipient);

    } catch (Exception e) {
      Log.errorHandler("Error occured in "
          + "testSAMFeatureEnablPram_EnableDisableWirePayment() "
          + "Method while creating Recipient Types for test case 2 ",
          e);
    }
  }

  /**
   * JUnit runs this after the test, even when the test throws, and it closes the log with
   * Log.terminate.
   */
  @After
  public void tearDown() throws Exception {

    // End TestCase
    Log.terminate();
  }

  /**
   * 
   * Method to add Wire Information Description: this methods selects the wire recipient payment
   * option
   * 
   * @param hmAddRecipient
   * 
   */

  public static void addWireInformation(Map<String, String> hmAddRecipient) {
    // Requires the create-recipient page to be open. The payment-type checkbox is checked only if
    // it becomes visible within Log.giAutomationLongTO; otherwise an error is logged and the
    // method goes on to the remaining fields.
    try {
      if (RecipientPage.chkPaymentType()
          .waitForVisibility(Log.giAutomationLongTO)) {
        RecipientPage.chkPaymentType().check();
      } else {
        Log.errorHandler("Wire Recipient Checkbox in not visible");
      }
      // ID type and ID are entered only when the map holds non-empty values, so rows that leave
      // them blank skip those fields.
      if (hmAddRecipient.get(Payments_Recipient.sWireRecipientIDType) != null
          && !(hmAddRecipient.get(Payments_Recipient.sWireRecipientIDType))
              .isEmpty()) {
        Payments_Recipient.lstWireRecipientIDType_CreateRecipientPage()
            .selectByLabel(
                hmAddRecipient.get(Payments_Recipient.sWireRecipientIDType));
      }
      if (hmAddRecipient.get(Payments_Recipient.sWireRecipientID) != null
          && !(hmAddRecipient.get(Payments_Recipient.sWireRecipientID))
              .isEmpty()) {
        Payments_Recipient.tfWireRecipientID_CreateRecipientPage().setText(
            hmAddRecipient.get(Payments_Recipient.sWireRecipientID));
      }
      // The full bank list is handled in a frame. The method switches into it, waits a fixed
      // pause, clicks the select-bank button, switches back to the default content and pauses
      // again before returning.
      Payments_Recipient.btnWireFullBankList_CreateRecipientPage()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_Recipient.btnWireFullBankList_CreateRecipientPage().click();
      OBCommon.switchToframe();

      Platform.sleep(Log.giAutomationPause2TO);
      Payments_Recipient.btnACHSelectBankNew_SearchFullBankListPage()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_Recipient.btnACHSelectBankNew_SearchFullBankListPage()
          .click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationPause2TO);
    } catch (Exception e) {
      Log.errorHandler("Error occurred in addWireInformation", e);
    }
  }

  /**
   * Method to set setFeatureEnablementParameters Descriptions: This method navigates you to set the
   * feature enable parameter
   */
  public static void
      setFeatureEnablementParameters(
          Map<String, String> hmFeatureEnablementParam) {
    // Waits for the Preview Parameters button as a sign that the feature enablement page is
    // showing, then hands the whole map to the library to set. This method itself makes no preview
    // or submit call.
    try {
      SAMSystem.btnPreviewParameters()
          .waitForVisibility(Log.giAutomationLongTO);
      SAM_Configuration_FeatureEnablementParameters
          .setSystemFeatureEnablementParams(hmFeatureEnablementParam);
    } catch (Exception e) {
      Log.errorHandler(
          "Error while executing setFeatureEnablementParameters ()");
    }
  }

  /**
   * Logs into SAM and applies the feature enablement parameters read from the given US ACH and
   * US Wire rows of the SAM settings sheet.
   * 
   */
  public static void setSAMFeatureEnablementParameters(
      Map<String, String> hmSAMsettings, int iUSACHRow, int iUSWireRow) {
    // The map argument is replaced before it is read. Row iUSACHRow and then row iUSWireRow of
    // SAMSettingsUSACHandUSWire are loaded and applied in turn within one SAM session. Reassigning
    // the parameter changes only the local variable, so neither the caller's map nor the static
    // hmSAMsettings changes.
    try {
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      SAMSystem.navigateToFeatureEnablementParams();
      hmSAMsettings = Excel.getXlsRowContentAsMap(
          sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_SAMSETTINGS, iUSACHRow);
      setFeatureEnablementParameters(hmSAMsettings);
      hmSAMsettings = Excel.getXlsRowContentAsMap(
          sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_SAMSETTINGS, iUSWireRow);
      setFeatureEnablementParameters(hmSAMsettings);
      SAMCommon.logoutSAM();
    } catch (Exception e) {
      Log.errorHandler(
          "error occured in Presetting SAM Feature Enablement Parameters");
    }
  }

  /**
   * Create recipient by enabling Wire Payment Types
   * 
   * @param hmOrderingCustomer
   * @param hmCreateACHDomesticRecipient
   * 
   */

  public static void
      createRecipientByEnableWirePaymentType(
          Map<String, String> hmOrderingCustomer,
          Map<String, String> hmCreateACHDomesticRecipient) {
    // The caller must already be logged into the app, and this method logs out at the end. It
    // creates two US Wire recipients, the first from Manage > Add Recipient and the second from
    // the Create Recipients entry. Each gets a fresh random name written into
    // hmCreateACHDomesticRecipient, so the caller's map keeps the second name afterwards.
    try {
      Payments_ManageRecipients.navigateToManageOrCreateRecipients(
          Payments_ManageRecipients.sManage,
          Payments_ManageRecipients.sRecipients);
      Payments_ManageRecipients.btnAddRecipient()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_ManageRecipients.btnAddRecipient().click();
      Payments_ManageRecipients.lnkContinueRecipient()
          .waitForVisibility(Log.giAutomationLongTO);
      hmCreateACHDomesticRecipient.put(
          Payments_ManageRecipients.sRecipientName, Randomize
              .genAlphaNumeric(ACH_Basic_Common.iMinChars,
                  ACH_Basic_Common.iMinChars));
      setDataToaddReceipent(hmCreateACHDomesticRecipient);
      // Continue leads to the page with the Preview link. The US Wire payment-type checkbox is
      // looked up by that label and checked before the ordering customer data is entered.
      Payments_ManageRecipients.lnkContinueRecipient().click();
      Payments_ManageRecipients.lnkPreview()
          .waitForVisibility(Log.giAutomationLongTO);
      Wire_Recipient.chkPaymentTypeCreateRecipient("US Wire")
          .waitForVisibility(Log.giAutomationLongTO);
      Wire_Recipient.chkPaymentTypeCreateRecipient("US Wire")
          .check();
      enterDataCreateOrdCust(hmOrderingCustomer);
      submitInformation();
      // Waiting for Add Recipient after the submit holds the flow until that button is visible,
      // before it navigates to Create Recipients.
      Payments_ManageRecipients.btnAddRecipient()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_ManageRecipients.navigateToManageOrCreateRecipients(
          Payments_ManageRecipients.sCreateRecipients,
          Payments_ManageRecipients.sRecipients);
      Payments_ManageRecipients.lnkContinueRecipient()
          .waitForVisibility(Log.giAutomationLongTO);
      hmCreateACHDomesticRecipient.put(
          Payments_ManageRecipients.sRecipientName, Randomize
              .genAlphaNumeric(ACH_Basic_Common.iMinChars,
                  ACH_Basic_Common.iMinChars));
      setDataToaddReceipent(hmCreateACHDomesticRecipient);
      Payments_ManageRecipients.lnkContinueRecipient().click();
      Payments_ManageRecipients.lnkPreview()
          .waitForVisibility(Log.giAutomationLongTO);
      Wire_Recipient.chkPaymentTypeCreateRecipient("US Wire")
          .waitForVisibility(Log.giAutomationLongTO);
      Wire_Recipient.chkPaymentTypeCreateRecipient("US Wire")
          .check();
      enterDataCreateOrdCust(hmOrderingCustomer);
      submitInformation();
      OBCommon.logoutApp();
    } catch (Exception e) {
      Log.errorHandler("Error occured in createRecipientByEnableWirePaymentType() ",
          e);
    }
  }

  /**
   * Method to enable the feature enable parameters
   * 
   * @param hmFeatureEnbleParameters
   */
  public static void enableFeatrEnblPrmtrsWirelOnly(
      Map<String, String> hmFeatureEnbleParameters) {
    // Navigates to the feature enablement page and waits for Preview Parameters. It then sets the
    // US Wire parameters from the map and calls preview-and-submit, and only after that sets the
    // US ACH parameters from the same map; this method makes no second submit call.
    try {
      SAMSystem.navigateToFeatureEnablementPage();
      SAMSystem.btnPreviewParameters()
          .waitForVisibility(Log.giAutomationLongTO);
      SAM_Configuration_FeatureEnablementParameters
          .setUSWiresFeatureEnableParameters(hmFeatureEnbleParameters);

      SAM_Configuration_FeatureEnablementParameters
          .previewAndSubmit_FeatureEnablementParamChanges();
      SAM_Configuration_FeatureEnablementParameters
          .setUSACHFeatureEnableParameter(hmFeatureEnbleParameters);
    } catch (Exception e) {
      Log.errorHandler(
          "Error occured in enableFeatrEnblPrmtrsIATIntrntalOnly Method while Enabling IAT - International "
              + "Checbox In Feature Enablement Parameters ",
          e);
    }
  }

  /**
   * Method to set the data to Add Recipient
   * 
   * @param hmCreateACHDomesticRecipient
   * 
   */
  public static void
      setDataToaddReceipent(Map<String, String> hmCreateACHDomesticRecipient) {
    // Fills the name from the map's recipient-name key. The ordering customer checkbox is checked
    // only if it becomes visible within the long timeout; when it does not, no error is logged and
    // the flow continues.
    try {
      Payments_ManageRecipients.tfNameRecip().setText(
          hmCreateACHDomesticRecipient
              .get(Payments_ManageRecipients.sRecipientName));
      if (Wire_Recipient.chkOrderingCustCreateRecipient()
          .waitForVisibility(Log.giAutomationLongTO)) {
        Wire_Recipient.chkOrderingCustCreateRecipient().check();

      }

    } catch (Exception e) {
      Log.errorHandler(
          "Error occurred in setDataToaddReceipent ( Map < String , String > hmCreateReceipent ) Method ",
          e);
    }

  }

  /**
   * enter data for creating ordering customer
   * 
   * @param hmOrderingCustomer
   * 
   */
  public static void
      enterDataCreateOrdCust(Map<String, String> hmOrderingCustomer) {
    // Waits for the ID type list, then enters four values read from the map without the
    // null-or-empty checks used in addWireInformation. The map is therefore expected to hold the
    // ordering customer ID type, the ID and both address lines.
    try {
      Wire_Recipient.lstOrdCustIDTypeCreateRecipient()
          .waitForVisibility(Log.giAutomationLongTO);
      Wire_Recipient.lstOrdCustIDTypeCreateRecipient().selectByLabel(
          hmOrderingCustomer.get(Wire_Recipient.sOrderingCustIdType));
      UOBWires.tfOrdCustId().setText(
          hmOrderingCustomer.get(Wire_Recipient.sHmOrderingCustomerId));
      UOBWires.tfOrdCustAddress1().setText(
          hmOrderingCustomer.get(Wire_Recipient.sAddress));
      UOBWires.tfOrdCustAddress2().setText(
          hmOrderingCustomer.get(Wire_Recipient.sAddressLine2));
    } catch (Exception e) {
      Log.errorHandler(
          "Error occured in enterDataCreateOrdCust(Map<String, String> hmOrderingCustomer) "
              + "Method while disable all the Wire Recipient Types ",
          e);
    }
  }

  /**
   * Method to set the data to add ACH Receipent
   * 
   * @param hmCreateReceipent
   * 
   */
  public static void setDataToACHReceipent(Map<String, String> hmCreateReceipent) {
    // Expects the create-recipient form to be open. IAT Domestic is checked without any visibility
    // wait before the ID, address, account and bank fields are filled.
    try {
      // Check the 'IAT Domestic' check box
      Payments_ManageRecipients.chkIATDomestic().check();
      // Enter Recipient ID
      Payments_ManageRecipients.tfACHRecipientId()
          .setText(hmCreateReceipent.get(Payments_Recipient.sRecipientId));
      // Country is chosen with selectByPartialLabel, whereas the account type below is chosen with
      // selectByLabel.
      Payments_ManageRecipients.lstCountry().selectByPartialLabel(
          hmCreateReceipent.get(Payments_Recipient.sCountry));
      Payments_ManageRecipients.tfAddress()
          .setText(hmCreateReceipent.get(Payments_Recipient.sAddress1));
      Payments_ManageRecipients.tfCity()
          .setText(hmCreateReceipent.get(Payments_Recipient.sCity));
      Payments_ManageRecipients.tfState()
          .setText(hmCreateReceipent.get(Payments_Recipient.sState));
      Payments_ManageRecipients.tfZipCode()
          .setText(hmCreateReceipent.get(Payments_Recipient.sZipCode));
      Payments_ManageRecipients.lstAccountType().selectByLabel(
          hmCreateReceipent.get(Payments_Recipient.sAccountType));
      Payments_ManageRecipients.tfAccountNumber()
          .setText(hmCreateReceipent.get(Payments_Recipient.sAccountNumber));
      // The bank is chosen from the full bank list inside a frame. The method returns only after
      // switching back to the default content and waiting for the Preview link, which leaves the
      // form ready for submitInformation.
      Payments_ManageRecipients.lnkFullBankList().click();
      OBCommon.switchToframe();
      Payments_ManageRecipients.lnkSelect()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_ManageRecipients.lnkSelect().click();
      OBCommon.switchToDefaultContent();
      Payments_ManageRecipients.lnkPreview()
          .waitForVisibility(Log.giAutomationLongTO);

    } catch (Exception e) {
      Log.errorHandler(
          "Error occurred in setDataToACHReceipent ( Map < String , String > hmCreateReceipent ) Method",
          e);
    }
  }

  /**
   * submit Information from the create/Edit Recipient page Description: this methods previews and
   * submits the information for the recipient creation/Edit
   * 
   */

  public static void submitInformation() {
    // Preview is clicked before Submit, and each link is awaited for up to Log.giAutomationLongTO
    // before its click. After the submit, the caller decides where to go next.
    try {
      Payments_ManageRecipients.lnkPreview()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_ManageRecipients.lnkPreview().click();
      Payments_ManageRecipients.lnkSubmit()
          .waitForVisibility(Log.giAutomationLongTO);
      Payments_ManageRecipients.lnkSubmit().click();

    } catch (Exception e) {
      Log.errorHandler("Error occurred in submitInformation() Mathod",
          e);
    }

  }

  /**
   * Method to disable the feature enable parameters
   * 
   * @param hmFeatureEnbleParameters
   */

  public static void disableFeatrEnblPrmtrsIATDomesticOnly(
      Map<String, String> hmFeatureEnbleParameters) {
    // Uses the same sequence of calls as enableFeatrEnblPrmtrsWirelOnly, so the effect on each
    // payment type comes only from the map row passed in. US Wire values are set and submitted,
    // then US ACH values are set with no further submit here.
    try {
      SAMSystem.navigateToFeatureEnablementPage();
      SAMSystem.btnPreviewParameters()
          .waitForVisibility(Log.giAutomationLongTO);
      SAM_Configuration_FeatureEnablementParameters
          .setUSWiresFeatureEnableParameters(hmFeatureEnbleParameters);
      SAM_Configuration_FeatureEnablementParameters
          .previewAndSubmit_FeatureEnablementParamChanges();
      SAM_Configuration_FeatureEnablementParameters
          .setUSACHFeatureEnableParameter(hmFeatureEnbleParameters);
    } catch (Exception e) {
      Log.errorHandler(
          "Error occured in disableFeatrEnblPrmtrsIATIntrntalOnly Method while disabling IAT - International "
              + "Checbox In Feature Enablement Parameters ",
          e);
    }
  }

}
