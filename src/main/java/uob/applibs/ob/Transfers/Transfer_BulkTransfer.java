package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * This library contains routines for navigating the transfers
 *
 */
public class Transfer_BulkTransfer {
  
  //Variable declaration
  public static String sOTMTemp="One To Many";
  public static String sMTOTemp="Many To One";
  
  //============================================================================
  /**
   * Function to create Template
   * @name CreateBulkTransferTemplate
   * @param sTempType
   *                  template type, sOTMTemp or sMTOTemp
   * @param hmCreateBulkTransferTemp
   *                  hash map containing the key-value pairs to Create a Transfer Template
   * @description -Create a Transfer Template.
   */
  public static boolean CreateBulkTransferTemplate(String sTempType, Map<String, String> hmCreateBulkTransferTemp) {
    try {
      // Case-insensitive match of sTempType against the template type names.
      if (sTempType.equalsIgnoreCase(sOTMTemp)) {
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate());
        //Template Description pane
        OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
        OTMXferTemplateAppLib.setDataForTransfer(hmCreateBulkTransferTemp);
        // waiting for page navigation for entering transfer details
        Platform.sleep(Log.giAutomationNormalTO);
      } else if (sTempType.equalsIgnoreCase(sMTOTemp)) {
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
        //Template Description pane
        OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
        OTMXferTemplateAppLib.setDataForTransfer(hmCreateBulkTransferTemp);
      }
      // Reached after the template details are entered.
      if (OTMXferTemplateAppLib.chkApproveOnSubmit().isVisible()) {
        // A missing ApproveOnSubmit entry throws here, which the catch below logs before false is
        // returned.
        if (hmCreateBulkTransferTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
          if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
            OTMXferTemplateAppLib.chkApproveOnSubmit().click();
          }
        }
      }
      MTOXferTemplateAppLib.btnMTOTemplateContinue().click();
      //password
      OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
      if(OBCommon.tfPassword().isVisible()){
        OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
      }
      OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
      Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
      return true;
    } catch (Exception ex) {
      Log.errorHandler("Error occured while Creating Bulk Transfer Template", ex);
    }
    // Returned after any caught exception.
    return false;
  }  
  
  //============================================================================  
}
