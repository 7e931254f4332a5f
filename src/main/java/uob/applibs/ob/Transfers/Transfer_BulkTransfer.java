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
   *                  template type compared against the TemplateType entry
   * @param hmCreateBulkTransferTemp
   *                  hash map containing the key-value pairs to Create a Transfer Template
   * @description -Create a Transfer Template.
   */
  public static boolean CreateBulkTransferTemplate(String sTempType, Map<String, String> hmCreateBulkTransferTemp) {
    try {
      // Case-insensitive match against TemplateType; a missing entry never matches, because
      // equalsIgnoreCase(null) is false.
      if (sTempType.equalsIgnoreCase(hmCreateBulkTransferTemp.get("TemplateType"))) {
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTemplate());
        //Template Description pane
        OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
        OTMXferTemplateAppLib.setDataForTransfer(hmCreateBulkTransferTemp);
        // waiting for page navigation for entering transfer details
        Platform.sleep(Log.giAutomationNormalTO);
        return true;
      } else if (sTempType.equalsIgnoreCase(hmCreateBulkTransferTemp.get("TemplateType"))) {
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
        //Template Description pane
        OTMXferTemplateAppLib.tfTemplateName().waitForExistence(Log.giAutomationLongTO);
        OTMXferTemplateAppLib.setDataForTransfer(hmCreateBulkTransferTemp);
       return true;
      }
      // Reached only when sTempType does not match TemplateType.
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
    } catch (Exception ex) {
      Log.errorHandler("Error occured while Creating Bulk Transfer Template", ex);
    }
    // Returned after the submit path above and after any caught exception.
    return false;
  }  
  
  //============================================================================  
}
