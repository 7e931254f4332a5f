/*
 * JUnit test that creates a recipient and a Collect from a Business template, then opens that
 * template through an action in the template center and adds all existing recipients to it. setUp
 * reads template data row 1 and recipient data row 7 from one workbook into static maps. The test
 * then calls three helpers in a fixed order, and they pass values to each other through those
 * maps. The random recipient values stored by the first helper are reused when the second helper
 * fills in its recipient form. The template name stored by the second helper is the search key for
 * the third. Each helper catches its own exceptions and hands them to Log.errorHandler, so a later
 * step still runs after an earlier one fails.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Recipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Template;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.sepa.SEPA_Common;

public class BasicACH_ColFrmBizTemp_Copy_AddRecip {

  final static String sTEST_DATA_FILE = "BasicACHTemplate";
  final static String sTEST_SHEET_NAME = "Collect_from_Biz";
  final static String sRECIPIENT_SHEET_NAME = "Recipient";
  /**
   * Shared by setUp and the static helpers, which write random values back into them so later
   * steps can reuse earlier choices.
   */
  static Map<String, String> hmTemplateData, hmRecipientData;
  static String sN = "1";
  static String sManageItem;
  static String sACHPaymentType;
  static int iRandomPA;
  static int iRandomVBN;
  /**
   * Indexes are kept as strings because selectByIndex takes its index as text here, as do the
   * index values read from the sheet.
   */
  public static String SELECT_INDEX_1 = "1";
  public static String SELECT_INDEX_2 = "2";
  /**
   * Bank ID typed into the recipient form when the recipient data has no bankId key.
   */
  public static String sBankID = "123123123";
  /**
   * Bound passed to generateRandomIntAsString for the recipient ID and account number fallbacks in
   * the template flow.
   */
  public static int iMaxNumber = 999;
  /**
   * iMinChars and iMaxChars bound every genAlpha call, and createRecipients passes iMinChars as
   * both arguments when it generates the zip code and account number.
   */
  public static int iLow = 10000, iHigh = 99999, iMinChars = 5, iMaxChars = 15, iMaxAmt = 10;
  /**
   * Joined directly to the test case ID in startTestCase, with no separator between them.
   */
  public static String sTestCaseDesc = "Checks whether Recipients can be added to a copied Template";

  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Tests include steps to validate that recipients can be added to a copied template.";
    Log.gsScriptAuthor = "John Smith";
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    Log.logBanner("Test to verify that Recipients can be added to a copied Template");
    Log.initialize();
    UOBSetup.loadUOBProperties();

    Browser.start();

    // Both sheets come from the same workbook; the template sheet uses row 1 and the recipient
    // sheet uses row 7.
    hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1);
    hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET_NAME, 7);

    // to get the ach Payment type from the excel sheet
    if (hmTemplateData.containsKey("paymentType")) {
      sACHPaymentType = hmTemplateData.get("paymentType");
    }
    else {
      sACHPaymentType = "Collect from a Business";
    }

  }

  @Test
  public void testRemoveAddenda() throws Exception {
    try {

      Log.startTestCase(sTestCaseDesc + "TC ID4: BasicACH_ColFrmBizTemp_Copy_AddRecipient_GBS12");

      // login to OnlineBanking with 1st User

      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

      // create a new recipient
      Log.logScriptInfo("Call method to create the recipient");
      // Must run first: it puts recipientName, recipientId and accountNumber into hmRecipientData,
      // and the template step then types these same values.
      createRecipients(hmRecipientData);

      // creating Collect From Business Template
      Log.logScriptInfo("Call method to create a Collect From a Business Template");
      // Must run before the copy step, because it stores the generated templateName that the copy
      // step searches for.
      createCollectFromBizTempl(hmTemplateData);

      // Copy a Collect From Business Template and try adding recipients to it
      Log.logScriptInfo("Call method to validate that Recipients can be added to a Copy Template");
      // Starts on whatever page the template submit leaves open; it does not navigate to the
      // template center itself.
      validateAddRecpToCopyTempl(hmTemplateData);

    }
    catch (Exception e) {
      Log.errorHandler("Error occurred in testAddRecipToCopiedTempl()", e);
    }
  }

  /**
   * Fills each optional recipient field only when it is visible, storing each generated value in
   * the map under a fixed key. It picks a bank from the full bank list frame, previews the
   * recipient and submits it.
   */
  public static void createRecipients(Map<String, String> hmRecipientData) {
    try {

      // mouse hover over Payments menu tab
      SEPA_Common.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
      // The hover opens the Payments menu, and the sleep gives the submenu time to render before
      // the link is looked up.
      SEPA_Common.lnkPayments().mouseOver();
      Platform.sleep(Log.giAutomationShortTO);

      // Click on the Recipients link
      ACH_Basic_Recipient.lnkCreateRecipientsMenu(ACH_Basic_Recipient.sRecipients).waitForVisibility(Log.giAutomationShortTO);
      ACH_Basic_Recipient.lnkCreateRecipientsMenu(ACH_Basic_Recipient.sRecipients).click();

      // accept any disclaimer messages
      OBCommon.acceptDisclaimer();

      // create a new Recipient -> Enter details
      BasicAchRecipient.tfThirdParty().waitForVisibility(Log.giAutomationWaitTO);
      // The generated name is stored before it is typed, so createCollectFromBizTempl finds the
      // key and enters the same name.
      if (BasicAchRecipient.tfThirdParty().isVisible()) {
        hmRecipientData.put("recipientName", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchRecipient.tfThirdParty().setText(hmRecipientData.get("recipientName"));
      }

      // Clicks happen only when the control is shown, so layouts without a recipient type box or
      // separate continue button still go on.
      if (BasicAchRecipient.chkRecipientType().isVisible()) {
        BasicAchRecipient.chkRecipientType().click();
      }

      if (BasicAchRecipient.btnContinueThirdParty().isVisible()) {
        BasicAchRecipient.btnContinueThirdParty().click();
      }

      // The preview link appearing shows that the details form has loaded.
      BasicAchRecipient.lnkPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);

      // Enter Recipient details

      if (BasicAchRecipient.rbBusiness().isVisible()) {
        BasicAchRecipient.rbBusiness().click();
      }

      if (BasicAchRecipient.chkCollectFromBusiness().isVisible()) {
        BasicAchRecipient.chkCollectFromBusiness().click();
      }

      if (BasicAchRecipient.tfAchRecipientId().isVisible()) {
        // An alphabetic ID is stored here, so the numeric fallback for recipientId in the template
        // flow runs only when this field was not shown and the sheet has no such key.
        hmRecipientData.put("recipientId", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchRecipient.tfAchRecipientId().setText(hmRecipientData.get("recipientId"));
      }

      if (BasicAchRecipient.lstCountry().isVisible()) {
        // select the Country at index 2
        BasicAchRecipient.lstCountry().selectByIndex(SELECT_INDEX_2);

      }

      if (BasicAchRecipient.tfAddress().isVisible()) {
        hmRecipientData.put("Address1", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchRecipient.tfAddress().setText(hmRecipientData.get("Address1"));
      }

      if (BasicAchRecipient.tfAddressLine2().isVisible()) {
        hmRecipientData.put("Address2", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchRecipient.tfAddressLine2().setText(hmRecipientData.get("Address2"));
      }

      if (BasicAchRecipient.tfCity().isVisible()) {
        hmRecipientData.put("City", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchRecipient.tfCity().setText(hmRecipientData.get("City"));
      }

      if (BasicAchRecipient.tfState().isVisible()) {
        hmRecipientData.put("State", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchRecipient.tfState().setText(hmRecipientData.get("State"));
      }

      if (BasicAchRecipient.tfZip().isVisible()) {
        // With iMinChars as both bounds, the zip and account number generators get the same pair
        // of arguments, (5, 5).
        hmRecipientData.put("ZipCode", Randomize.generateRandomIntAsString(iMinChars, iMinChars));
        BasicAchRecipient.tfZip().setText(hmRecipientData.get("ZipCode"));
      }

      if (BasicAchRecipient.lstRecpAccountType().isVisible()) {
        // select the account type at index 2 from the Account type drop down box
        BasicAchRecipient.lstRecpAccountType().selectByIndex(SELECT_INDEX_2);

      }

      if (BasicAchRecipient.tfAcctNo().isVisible()) {
        hmRecipientData.put("accountNumber", Randomize.generateRandomIntAsString(iMinChars, iMinChars));
        BasicAchRecipient.tfAcctNo().setText(hmRecipientData.get("accountNumber"));
      }

      // click on the full bank list and select a bank from the list
      BasicAchRecipient.btnFullBankList().click();
      // The Select Bank button is inside the bank list frame, so the driver has to enter the frame
      // before the click. It must return to the main document afterwards, or the preview button
      // cannot be found.
      OBCommon.switchToframe(); // switch to the Bank list frame
      Platform.sleep(Log.giAutomationNormalTO);
      BasicAchRecipient.btnSelectBank().click();
      OBCommon.switchToDefaultContent(); // switch to default content
      Platform.sleep(Log.giAutomationNormalTO);

      // click on the preview recipient option
      BasicAchRecipient.btnPreviewRecipient().click();

      // finally submit a new recipient
      BasicAchRecipient.btnSubmitRecip().waitForVisibility(Log.giAutomationWaitTO);
      BasicAchRecipient.btnSubmitRecip().click();

    }
    catch (Exception e) {
      // The stack trace is printed before handing off to errorHandler, and execution then returns
      // to the test, which goes on to create the template.
      e.printStackTrace();
      Log.errorHandler("Error occurred in method createBasicAchTemplate() ", e);
    }

  }

  /**
   * Creates a Collect from a Business template with a single new recipient entered in a frame. The
   * recipient values come from the static hmRecipientData, not from a parameter. For each field, a
   * value already in the map is used first, and a random or fixed default is used only when the
   * key is missing.
   */
  public static void createCollectFromBizTempl(Map<String, String> hmTemplateData) {
    try {

      // mouse hover over Payments menu tab
      UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
      UOBAchPayments.lnkPayments().mouseOver();
      Platform.sleep(Log.giAutomationShortTO);

      // Click on the create template link
      ACH_Basic_Template.lnkCreateBasicACHTemp(ACH_Basic_Template.sColFrmBiz).waitForVisibility(Log.giAutomationShortTO);
      ACH_Basic_Template.lnkCreateBasicACHTemp(ACH_Basic_Template.sColFrmBiz).click();

      // The Cancel button is used as a sign that the template form has loaded.
      BasicAchTemplate.btnCancel().waitForVisibility(Log.giAutomationNormalTO);

      // enter template name
      if (BasicAchTemplate.tfBatchTemplateName().isVisible()) {
        // Any sheet value for templateName is replaced by a random name, which becomes the key
        // used to find the template later.
        hmTemplateData.put("templateName", Randomize.genAlpha(iMinChars, iMaxChars));
        BasicAchTemplate.tfBatchTemplateName().setText(hmTemplateData.get("templateName"));
      }

      // enter Description
      if (UOBAchPayments.tfCompEntDesc().isVisible()) {
        // A sheet value is used when present; otherwise a date-based value is generated and
        // stored, so the map always holds the description that was typed.
        if (hmTemplateData.containsKey("transactionDesc")) {
          UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("transactionDesc"));
        }
        else {
          hmTemplateData.put("transactionDesc", Randomize.genDateBasedRandVal());
          UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("transactionDesc"));
        }
      }

      // select originating account id
      if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
        // origAcctId and achCompanyId are treated as list indexes, not item text, and default to
        // index "1" when the sheet lacks them.
        if (hmTemplateData.containsKey("origAcctId")) {
          UOBAchPayments.lstOrigintngAcct().selectByIndex(hmTemplateData.get("origAcctId"));
        }
        else {
          UOBAchPayments.lstOrigintngAcct().selectByIndex(SELECT_INDEX_1);
        }
      }

      // select originating Company Id
      UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationShortTO);
      if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
        if (hmTemplateData.containsKey("achCompanyId")) {
          UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmTemplateData.get("achCompanyId"));
        }
        else {
          UOBAchPayments.lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_1);
        }
      }

      // click on create new recipient
      BasicAchRecipient.lnkCreateNew().click();
      // The create new recipient form opens in a frame, and every recipient field below is looked
      // up inside it until switchToDefaultContent is called.
      OBCommon.switchToframe();

      Platform.sleep(Log.giAutomationNormalTO);

      // enter Recipient name
      if (BasicAchRecipient.tfRecipientName().isVisible()) {
        // The key is present when createRecipients filled the name or the sheet row supplies it,
        // so the standalone recipient and the template recipient normally share a name.
        if (hmRecipientData.containsKey("recipientName")) {
          BasicAchRecipient.tfRecipientName().setText(hmRecipientData.get("recipientName"));
        }
        else {
          hmRecipientData.put("recipientName", Randomize.genAlpha(iMinChars, iMaxChars));
          BasicAchRecipient.tfRecipientName().setText(hmRecipientData.get("recipientName"));
        }
      }

      // enter Recipient ID
      if (BasicAchRecipient.tfRecipientId().isVisible()) {
        if (hmRecipientData.containsKey("recipientId")) {
          BasicAchRecipient.tfRecipientId().setText(hmRecipientData.get("recipientId"));
        }
        else {
          // Used only when no recipientId was stored earlier, producing a number bounded by
          // iMaxNumber.
          hmRecipientData.put("recipientId", Randomize.generateRandomIntAsString(iMaxNumber));
          BasicAchRecipient.tfRecipientId().setText(hmRecipientData.get("recipientId"));
        }
      }

      // Select account type for recipient
      if (BasicAchRecipient.lstAccountType().isVisible()) {
        if (hmRecipientData.containsKey("accountType")) {
          // The sheet's accountType is used as an index; without it, index "2" is selected, the
          // same index createRecipients uses.
          BasicAchRecipient.lstAccountType().selectByIndex(hmRecipientData.get("accountType"));
        }
        else {
          BasicAchRecipient.lstAccountType().selectByIndex(SELECT_INDEX_2);
        }
      }

      // enter Bank ID details
      if (BasicAchRecipient.tfBankId().isVisible()) {
        if (hmRecipientData.containsKey("bankId")) {
          BasicAchRecipient.tfBankId().setText(hmRecipientData.get("bankId"));
        }
        else {
          BasicAchRecipient.tfBankId().setText(sBankID);
        }
      }

      // enter Account Number details
      if (BasicAchRecipient.tfAccountNumber().isVisible()) {
        if (hmRecipientData.containsKey("accountNumber")) {
          BasicAchRecipient.tfAccountNumber().setText(hmRecipientData.get("accountNumber"));
        }
        else {
          hmRecipientData.put("accountNumber", Randomize.generateRandomIntAsString(iMaxNumber));
          BasicAchRecipient.tfAccountNumber().setText(hmRecipientData.get("accountNumber"));
        }
      }

      // check the Save Recipient details check box
      if (BasicAchRecipient.chkSave().isVisible()) {
        BasicAchRecipient.chkSave().click();
      }

      // click on the Done button
      BasicAchRecipient.btnDone().click();
      // Return to the main document before looking for Continue, which is outside the recipient
      // frame.
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationShortTO);

      // click on the Continue button
      BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationShortTO);
      BasicAchTemplate.btnContinue().click();

      // preview the created template and click on it to submit the new template
      BasicAchTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationMedTO);
      BasicAchTemplate.btnSubmitTemplate().click();
    }
    catch (Exception e) {
      e.printStackTrace();
      Log.errorHandler("Error occurred in method createCollectFromBizTemplate() ", e);
    }
  }

  /**
   * Searches the template center for the template named in the map, using the payment type from
   * setUp and the tempStatus from the sheet. It then applies the sheet's TemplateAction to that
   * row through the actions menu. On the resulting template form it sets a new name, adds all
   * existing recipients, and submits.
   */
  public static void validateAddRecpToCopyTempl(Map<String, String> hmTemplateData) throws Exception {

    // Search for a template and use the Template action button to Copy the template

    try {

      // enter the template name in the search bar
      BasicAchTemplate.tfTemplateName().waitForVisibility(Log.giAutomationMedTO);
      BasicAchTemplate.tfTemplateName().setText(hmTemplateData.get("templateName"));

      // select the Payment type and status, then click on the Search link
      ACH_Common.lstPaymtTypsTempCenter().selectItem(sACHPaymentType);
      BasicAchPayment.lstStatus().selectItem(hmTemplateData.get("tempStatus"));
      BasicAchPayment.lnkSearch().click();
      // Fixed wait after clicking Search so the result list can refresh before the name link is
      // checked.
      Platform.sleep(Log.giAutomationWaitTO);

      // wait for the template to appear in the search results
      ACH_Common.lnkACHTemplateName(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);

      // When the template is not listed, only an info message is logged and the method returns
      // without failing.
      if (ACH_Common.lnkACHTemplateName(hmTemplateData.get("templateName")).isVisible()) {

        // look for the sample template in the list of templates and select their checkbox

        ACH_Common.chkSelectChkBoxOfTmplName(hmTemplateData.get("templateName")).click();

        // Click on the actions Drop down button
        ACH_Basic_Common.btnSelActionTmplCenter(hmTemplateData.get("templateName")).click();

        // click on the template action
        ACH_Basic_Common.btnTmplActionTmplCenter(hmTemplateData.get("templateName"), hmTemplateData.get("TemplateAction")).click();

        BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationMedTO);

        if (BasicAchTemplate.tfBatchTemplateName().isVisible()) {
          // This overwrites templateName in the shared map, so afterwards the map holds the new
          // template's name, not the one that was searched for.
          hmTemplateData.put("templateName", Randomize.genAlpha(iMinChars, iMaxChars));
          BasicAchTemplate.tfBatchTemplateName().setText(hmTemplateData.get("templateName"));
        }

        // The existing recipient picker also opens in a frame, so the switch and sleep come before
        // its Done and Select All buttons are looked for.
        BasicAchRecipient.lnkSelectExisting().click();
        OBCommon.switchToframe();
        Platform.sleep(Log.giAutomationNormalTO);

        // wait for the Done button
        BasicAchRecipient.btnDone().waitForVisibility(Log.giAutomationShortTO);

        // click on the Select All button
        if (BasicAchRecipient.btnSelectAll().isVisible()) {
          BasicAchRecipient.btnSelectAll().click();
        }

        BasicAchRecipient.btnDone().click();
        OBCommon.switchToDefaultContent();
        Platform.sleep(Log.giAutomationShortTO);

        // click on the Continue button
        BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationShortTO);
        // Continue is outside the picker frame, so it is clicked only after returning to the main
        // document.
        BasicAchTemplate.btnContinue().click();

        // Submit the template
        BasicAchTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
        BasicAchTemplate.btnSubmitTemplate().click();

      }
      else {
        Log.logScriptInfo("Template not found!");
      }
    }

    catch (Exception e) {
      e.printStackTrace();
      Log.errorHandler("Error occurred in method validateAddRecpToCopyTempl() ", e);
    }

  }

  @After
  public void teardown() throws Exception {
    // Runs after each test, including one whose steps failed and were caught, so logging is always
    // closed.
    Log.terminate();
  }
}
