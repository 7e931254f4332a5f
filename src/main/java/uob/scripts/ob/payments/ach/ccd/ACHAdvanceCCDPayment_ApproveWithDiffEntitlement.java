/*
 * Checks the approve-own-payment behaviour of advance ACH CCD payments in three flows run in a
 * fixed order. The test method first reads six spreadsheet rows and hands them to
 * SAMCommon.sam_Settings for the first corporate user. It then calls flow 1, flow 2 and flow 3.
 * Each flow reads its own rows and applies only the change-of-class sections through the local
 * sam_Settings, which logs into SAM and out again. The flow then logs into the app as the first
 * corporate user, checks one screen element and logs out. Flows 1 and 2 use COSSettings row 6 and
 * expect approval to be unavailable. Flow 3 uses row 7 and expects the Approve on Submit check box
 * to be shown.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvanceCCDPayment_ApproveWithDiffEntitlement
{

  /**
   * Workbook and sheet names shared by all flows; each flow chooses the row numbers it reads from
   * these sheets.
   */
  final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
  final String sWarningMsg = "The Bank does not allow credits and debits in the same payment/template for the payment type.";

  Random rand = new Random();

  /**
   * Filled in the test method and passed to SAMCommon.sam_Settings. Each flow declares locals with
   * the same names, which shadow these fields, so the flows read their own rows instead.
   */
  Map<String, String> hmEditCmpySettings;
  Map<String, String> hmSetACHPymtDefltParm;
  Map<String, String> hmSetACHPymtFunAccParm;
  Map<String, String> hmSetFetrEnbleParm;
  Map<String, String> hmSetBillPayParm;
  Map<String, String> hmCreateCCDPayment;
  Map<String, String> hmSetUserCustomEntitle;

  @Before
  public void setUp() throws Exception
  {

    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This test is to validate the approval functionality in ACH Advance CCD Payment with different user entitlements";
    Log.gsScriptAuthor = "Casey Morgan";
    // dictates the folder location
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    // This initializes the script
    Log.initialize();
    Log.logBanner("ACH Advance CCD Payment - Validate approve functionality in ACH Advance Payment with different user entitlements");

    Browser.start();
    UOBSetup.loadUOBProperties();

  }

  @Test
  public void ACHAdvanceCCDPaymentsValidation()
  {

    try
    {

      String sTestCaseDescription = "Test Description: - This scenario validates the user Approve Own Entitlement functionality.";

      Log.logScriptInfo("Performing SAM default settings...");

      // Update Edit Company Settings data to SAM
      hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);

      // Update Change of Class Default data to SAM
      hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

      // Update Change of Class Payment Function Access data to SAM
      hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

      // Update Feature enable data to SAM
      hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);

      // Update Billing and payment parameter data to SAM
      hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);

      // User custom entitlement data
      hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

      // Set Full Entitlement setting for the first corporate user in SAM.
      SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
          SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
          hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

      // Every flow label gets the same description prefix. Each flow catches its own exceptions,
      // so one failing flow does not stop the ones after it.
      Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 1");

      advanceACHApproveOnSubmit_CCDCreatePayment();

      Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 2");

      adavanceACHPendingApproval_CCDCreatePayment();

      Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHCCD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 3");

      advanceACHApproveOnSubmitCheckBox_CCDCreatePayment();

    } catch (Exception e)
    {

      Log
          .errorHandler(
              "Error occurred while validating the warning message displayed when creating CCD Paymnet with various Batch Settings.",
              e);
    }

  }

  /**
   * Verifies that the Approve on Submit check box is not displayed on the CCD
   * payment page when Approve Own Payments is disabled.
   */

  public void advanceACHApproveOnSubmit_CCDCreatePayment()
  {

    // Reads COSSettings row 6 for defaults, row 2 for function access, feature row 1, billing row
    // 4 and CCD row 15. Only the first two are applied below.
    try
    {

      Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 6);

      Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);

      Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);

      Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 4);

      Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 15);

      // Call SAM setting to set all SAM required settings to run the scripts
      sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
          hmSetBillPayParm);

      Log.logScriptInfo("Logging to UOB");
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

      Log.logScriptInfo("Navigating CCD Payment....");
      ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

      Log.logScriptInfo("Verifying Approve on Submit check box is not displayed in CCD Payment Page....");
      // exists waits up to the long timeout. Here the check box being present is the failure case.
      if (ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().exists(Log.giAutomationLongTO))
      {

        Log
            .errorHandler("Approval on Submit check box is displayed when Approve Own Payments is disabled in Advance ACH CCD Payment");

      } else
      {

        Log
            .logScriptInfo("Approval on Submit check box is not displayed as expected when Approve Own Payments is disabled");

      }

      Log.logScriptInfo("Log out UOB");
      // Each flow logs out at the end, so the next flow starts by logging in again.
      OBCommon.logoutApp();

    } catch (Exception ex)
    {

      Log.errorHandler(
          "Error in executing in AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB 5.1.2 - Flow 1", ex);
    }
  }

  /**
   * Flow 2: with the same row 6 settings as flow 1, submits a CCD payment with two recipients and
   * expects its pending approval status to show as static text rather than a link.
   */
  public void adavanceACHPendingApproval_CCDCreatePayment()
  {

    try
    {

      Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 6);

      Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);

      Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);

      Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 4);

      Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 15);

      // Call SAM setting to set all SAM required settings to run the scripts
      sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
          hmSetBillPayParm);

      // Rows 1 and 2 of the Recipient sheet, loaded in order; iRCount runs from 1 to 2 inclusive,
      // so the payment gets exactly two recipients.
      ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
      Map<String, String> hmCreateRecipient;

      for (int iRCount = 1; iRCount <= 2; iRCount++)
      {

        hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
            sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);

        hmRecipientList.add(hmCreateRecipient);
      }

      Log.logScriptInfo("Logging to UOB");
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

      Log.logScriptInfo("Navigating CCD Payment....");
      ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

      Log.logScriptInfo("Creating CCD Payment....");
      // Element 0 is compared case-insensitively with "error" and "warning" below. Otherwise it is
      // used as the payment number to find the row in the Payment Center.
      String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList,
          "submit");

      if (sPaymentnumber[0].equalsIgnoreCase("error"))
      {

        Log.errorHandler("Error while creating Advance ACH CCD Payment");

      }

      if (sPaymentnumber[0].equalsIgnoreCase("warning"))
      {

        Log.errorHandler("Warning while creating Advance ACH CCD Payment");

      }

      // The status cell is looked up on the pending tab by payment number.
      Payments_PaymentCenter.navigateToPaymentCenterTab("pending");

      // exists is called here without a timeout. Finding static text means the submitting user is
      // not offered approval, which is the pass case.
      if (Payments_PaymentCenter.stPendingApprovalStatus_PaymentCenter("pending", sPaymentnumber[0]).exists())
      {

        Log
            .logScriptInfo("Pending Approval is displayed as Static Text. The user do not have approve own payments is not allowed to approve as expected.");

      } else
      {

        Log
            .errorHandler("Pending approval status is displayed as Link for the user. The user does not have access to approve it own payment, it should be displayed as Static text. ");
      }

      Log.logScriptInfo("Log out UOB");
      OBCommon.logoutApp();

    } catch (Exception ex)
    {

      Log.errorHandler(
          "Error in executing in AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB 5.1.2 - Flow 2", ex);
    }
  }

  /**
   * Flow 3: the same as flow 1 except that COSSettings row 7 supplies the change-of-class
   * defaults. Here the check box is expected to appear.
   */
  public void advanceACHApproveOnSubmitCheckBox_CCDCreatePayment()
  {

    try
    {

      Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

      Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);

      Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);

      Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 4);

      Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
          sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 15);

      // Call SAM setting to set all SAM required settings to run the scripts
      sam_Settings(true, true, false, false, false, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
          hmSetBillPayParm);

      Log.logScriptInfo("Logging to UOB");
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

      Log.logScriptInfo("Navigating CCD Payment....");
      ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments", "CCD");

      Log.logScriptInfo("Verifying Approve on Submit check box is not displayed in CCD Payment Page....");

      // The inverse of flow 1: presence of the check box is the pass case and absence is reported
      // as an error.
      if (ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().exists(Log.giAutomationLongTO))
      {

        Log
            .logScriptInfo("Approval on Submit check box is displayed as expected when Approve Own Payments is Enabled");

      } else
      {

        Log
            .errorHandler("Approval on Submit check box is not displayed when Approve Own Payments is enabled in Advance ACH CCD Payment");
      }

      Log.logScriptInfo("Log out UOB");
      OBCommon.logoutApp();

    } catch (Exception ex)
    {

      Log.errorHandler(
          "Error in executing in AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB 5.1.2 - Flow 3", ex);
    }
  }

  /**
   * <strong> Purpose: </strong> This is a generic script created to set the SAM
   * settings for the ACH payment.
   */

  public void sam_Settings(boolean bCOSDefaultSetgs, boolean bCOSFunctAccess, boolean bFeatueEnblSetgs,
      boolean bBillandPaySetgs, boolean bUserEntitlement, Map<String, String> hmCOSDefaultSetgs,
      Map<String, String> hmCOSFunctAccess, Map<String, String> hmFeatueEnblSetgs,
      Map<String, String> hmBillandPaySetgs)
  {
    // Logs into SAM, then applies up to five sections in a fixed order, each guarded by its own
    // flag: change-of-class defaults, change-of-class function access, feature enablement, billing
    // and payment, and full user entitlement. A map whose flag is false is never read. If any step
    // throws, the rest, including the SAM logout, are skipped.
    try
    {
      Log.logScriptInfo("Logging in SAM.................");
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

      if (bCOSDefaultSetgs)
      {
        Log.logScriptInfo("Configuring Change COS default settings.................");
        SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
      }

      if (bCOSFunctAccess)
      {
        Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
        SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);
      }

      if (bFeatueEnblSetgs)
      {
        Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
        SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
      }

      if (bBillandPaySetgs)
      {
        Log.logScriptInfo("Configuring Billing and Payment Settings.................");
        SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
      }

      if (bUserEntitlement)
      {
        Log.logScriptInfo("Configuring Full Entitlement for USer.................");
        // Always targets the first corporate user; no user parameter is taken.
        SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
      }

      Log.logScriptInfo("Logging out from SAM................");
      SAMCommon.logoutSAM();

    } catch (Exception e)
    {
      Log.errorHandler("Error configuring the SAM Settings", e);
    }
  }

  @After
  public void tearDown() throws Exception
  {
    // Use the Log.terminate() at the end of script
    Log.terminate();
  }
}
