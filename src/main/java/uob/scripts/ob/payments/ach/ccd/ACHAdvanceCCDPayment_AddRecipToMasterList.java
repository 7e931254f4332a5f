/*
 * Checks that a recipient added while creating an advance ACH CCD payment then shows up in the
 * recipients list with the same details. setUp prepares logging, loads properties and starts the
 * browser before the test. The test sets the SAM preconditions for the first corporate user and
 * logs into the app. It then creates the payment with a randomly named recipient, searches the
 * recipients list by that name, opens the match and compares three fields with the spreadsheet
 * row. teardown ends the log after the test.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class ACHAdvanceCCDPayment_AddRecipToMasterList
{
  /**
   * Workbook and sheet names for Excel.getXlsRowContentAsMap: the test reads row 1 of "CCD_Pay"
   * for payment fields and row 3 of "Recipient" for recipient fields.
   */
  private static final String sTEST_DATA_FILE = "ACH_TEMPLATES";
  private static final String sTEST_SHEET_CCD_PAYMENT = "CCD_Pay";
  private static final String sRECIPIENT_SHEET = "Recipient";

  /**
   * Static maps filled by the test method; the random values put into them later are what the
   * search and checks read back.
   */
  static Map<String, String> hmCreateData;
  static Map<String, String> hmRecipientData;

  /**
   * Set before Log.startTestCase and reused in the catch message, so a failure report names the
   * test case it belongs to.
   */
  public static String sTestCase = "";

  @Before
  public void setUp() throws Exception
  {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "This script performs ACH payment related test cases.";
    Log.gsScriptAuthor = "Jordan Reyes";
    // dictates the folder location
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

    Log.logBanner(" ACH Recipient related test cases.");
    Log.initialize();

    UOBSetup.loadUOBProperties();

    Browser.start();
  }

  /**
   * The recipient created in the payment screen should also be accessible in
   * the masterlist
   * <p>
   * <strong> Test ID: </strong> EP2.4_ACHRecipient_NR_UI_P_CreateNew_CCD_Pay
   * <p>
   * <strong> Test Description: </strong> Recipient created while Creating the
   * Payment should be displayed in the Recipients List.
   */
  @Test
  public void testCCDPaymentAddRecipToMasterList()
  {
    Log.logScriptInfo("Settings Pre-Conditions");
    try
    {
      // SAM preconditions: switch the company to the advance ACH mode and give the first corporate
      // user all approval entitlements, then log out of SAM before the app login below.
      SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
      SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
      // Logout from SAM.
      SAMCommon.logoutSAM();

    } catch (Exception e)
    {
      // A precondition failure is passed to Log.errorHandler here instead of leaving the method
      // through this block.
      Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
    }
    sTestCase = "TC ID1: EP2.4_ACHRecipient_NR_UI_P_CreateNew_CCD_Pay";
    Log.startTestCase(sTestCase
        + " - Recipient created while Creating the Paymet should display in the Recipients List.");

    try
    {
      // Logs in as the same first corporate user whose entitlements were just set.
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

      hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_CCD_PAYMENT, 1);

      hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 3);

      Log.logScriptInfo("-----Creating CCD Payment-----");
      // Random alphabetic text, with a length bounded by iMinChars and iChars, replaces the sheet
      // values for the entry description and the recipient name. The recipient ID, account type
      // and account number stay as the sheet gives them.
      hmCreateData.put(UOBAchPayments.sHmCompanyEntDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars,
          ACH_Basic_Common.iChars));

      hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,
          ACH_Basic_Common.iChars));

      // The recipient map goes in with the payment data, so the recipient is created inside the
      // payment flow rather than from the recipients page.
      UOBAchPayments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateData, hmRecipientData);

      // navigate to the recipients list
      UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
      UOBAchPayments.lnkPayments().click();

      // Each control is waited on before it is used, with the long automation timeout.
      ACH_Common.lnkManage(OB_UI_Strings.sRecipients).waitForVisibility(Log.giAutomationLongTO);

      ACH_Common.lnkManage(OB_UI_Strings.sRecipients).click();

      // search for recipient
      RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
      RecipientPage.btnSearch().waitForVisibility(Log.giAutomationLongTO);

      // Searching by the generated name lets the result link be found by that exact text.
      RecipientPage.tfRecipientName().setText(hmRecipientData.get(UOBAchRecipient.sHmRecipientName));
      RecipientPage.btnSearch().click();

      // waitForVisibility returns whether the link appeared; if it does not, the else branch
      // reports "Recipient Not Found!" and no field is checked.
      if (RecipientPage.lnkRecipientName(hmRecipientData.get(UOBAchRecipient.sHmRecipientName))
          .waitForVisibility(Log.giAutomationLongTO))
      {
        // click on the recipient name hyperlink
        RecipientPage.lnkRecipientName(hmRecipientData.get(UOBAchRecipient.sHmRecipientName)).click();

        RecipientPage.btnContinue().waitForVisibility(Log.giAutomationLongTO);

        RecipientPage.btnContinue().click();
        // The detail fields are read only after the preview button is visible, once Continue has
        // loaded the page.
        RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);

        // verify the details
        Log.altVerify(true, RecipientPage.tfRecipientID().getValue().trim()
            .equals(hmRecipientData.get(UOBAchRecipient.sHmRecipientId)),
            "Recipient ID is same as entered while creating CCD Payment.");

        // Each on-screen value is trimmed before it is compared with the row 3 sheet value it was
        // created from.
        Log.altVerify(true, RecipientPage.lstAccountType().getSelectedItemText().trim()
            .equals(hmRecipientData.get(UOBAchRecipient.sHmAccountType)),
            "Recipient Account Type is same as selected while creating CCD Payment.");

        Log.altVerify(true, RecipientPage.tfAccountNumber().getValue().trim()
            .equals(hmRecipientData.get(UOBAchRecipient.sHmAccountNumber)),
            "Recipient Account Number is same as entered while creating CCD Payment.");

        UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(Log.giAutomationLongTO);

        // Cancel leaves the recipient page without submitting anything.
        UOBAchRecipient.lnkCancelRecipPage().click();
      } else
        Log.errorHandler("Recipient Not Found!");

    } catch (Exception e)
    {
      Log.errorHandler("Error occurred in " + sTestCase, e);
    }
  }

  @After
  public void teardown() throws Exception
  {
    // Use the Log.terminate() at the end of script
    Log.terminate();
  }

}
