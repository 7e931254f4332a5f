/*
 * Locators for the transfer rule form, plus two routines: ChangeCOS and CreateTransferRule.
 * ChangeCOS works in SAM and sets the company to Primary, selects all transfer permissions and
 * turns on dual authorization for the "Transfer Rules (Sweeps)" row. CreateTransferRule fills and
 * submits the rule form as the corporate user whose password is gsUOBCorpFirstPassword. Each
 * locator method builds a new widget on every call. Both routines rely on OTMXferTemplateAppLib,
 * SAMCompany and OBCommon for shared pages and controls.
 */
package uob.applibs.ob.Transfers;

import core.libs.DateTime;
import core.libs.Log;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This library contains routines for creating transfer rules
 *
 */
public class TransferRuleDualAuthAppLib {
  //Variable Declaration
  public static String sTransferRule="Transfer Rules (Sweeps)";
  
  //Transfer Rule pane
  public static TextField tfRuleDescription () {return new TextField("id=ruleDescription");}
  public static ListBox lstTargetAccount() {return new ListBox("id=forAccount");}
  public static ListBox lstTriggerType (){return new ListBox("id=triggerType");}
  public static TextField tfThresholdAmount(){return new TextField("id=thresholdBalance_value");}
  public static ListBox lstSecondaryAccount(){return new ListBox("id=useAccount");}
  public static  TextField tfTargetAmount(){return new TextField("id=targetBalance_value");}
  public static ListBox lstFrequency(){return new ListBox("id=frequency");}
  public static TextField tfStartDate(){return new TextField("id=startDate");}
  public static Button btnContinue(){return new Button("//a[@id='submitButton_Link']/span");}
  public static Button btnSubmit(){return new Button("//a[@id='submitButtonSingleXfer_Link']/span");}
  public static Link lnkExit(){return new Link("id=exitCP");}
  public static Link lnkPTransferRule(){return new Link("link=Transfer Rule");}
 
  //============================================================================
  /**
   * Function to enable the COS for Transfer Rule with dual authorization
   * @name ChangeCOS
   * @param hmSearchCompany1
   *          hash map containing the key-value pairs to change to COS
   * @description -Setting the COS for Transfer Rule Dual Auth
   */
 
  public static void ChangeCOS(Map<String, String> hmSearchCompany1 ) {
    try {
      // The company search and COS settings come from the map, and the Primary radio button below
      // is then set on the page these calls leave open.
      OTMXferTemplateAppLib.navigateTochangeCOSDetails();
      OTMXferTemplateAppLib.setCOSForTransfer(hmSearchCompany1);
      // Change class of defaults    
      OTMXferTemplateAppLib.rbPrimary().waitForVisibility(Log.giAutomationMedTO);
      OTMXferTemplateAppLib.rbPrimary().click();
      OTMXferTemplateAppLib.btnContinueCOS().click();
      // Enable user permissions
      SAMCompany.btnExpandAllSection().waitForVisibility(Log.giAutomationNormalTO);
      SAMCompany.btnExpandAllSection().click();
      SAMCompany.chkTransfersSelectAll().waitForVisibility(Log.giAutomationNormalTO);
      SAMCompany.chkTransfersSelectAll().click();  
      // Clicks only when unchecked, because clicking a checked box would clear it and leave dual
      // authorization off.
      if(!(SAMCompany.chkDualAuthChngCOSDeflts(sTransferRule).ischecked())){
        SAMCompany.chkDualAuthChngCOSDeflts(sTransferRule).click();
      }
      // Submitting takes two rounds: preview and submit at the COS level, then preview and submit
      // for the whole company. Each button is waited for because it appears only after the
      // previous click.
      OTMXferTemplateAppLib.btnPreviewCOS().click();
      OTMXferTemplateAppLib.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
      OTMXferTemplateAppLib.btnSubmitCOS().click();
      OTMXferTemplateAppLib.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
      OTMXferTemplateAppLib.btnPreviewCompany().click();
      OTMXferTemplateAppLib.btnSubmitCompany().waitForVisibility(Log.giAutomationMedTO);
      OTMXferTemplateAppLib.btnSubmitCompany().click();
      
      } catch (Exception ex) {
      // The method returns nothing, so a failure is seen only through this log.
      Log.errorHandler("Error occured while setting COS for Transfer Rule Dual Auth On", ex);
    }
    
  }
  //============================================================================
  /**
   * Function to create a Transfer Rule
   * @name CreateTransferRule
   * @param hmCreateTransferRule
   *          hash map containing the key-value pairs to Create a Transfer Rule
   * @description -Create a Transfer Rule.
   */

  public static boolean CreateTransferRule(Map<String, String> hmCreateTransferRule) {
    try {
      //Navigate to transfer page and create Transfer Rule
      OTMXferTemplateAppLib.lnkTransfers().mouseOver();
      // When the menu item is not visible after hovering, an error is logged but the method does
      // not return, so the form steps below still run.
      if(lnkPTransferRule().isVisible()){
        lnkPTransferRule().clickExactMatch();
      } else{
        Log.errorHandler("Transfer Rule link not present");
      }
      
      tfRuleDescription().waitForVisibility(Log.giAutomationNormalTO);
      // Appends three random letters so the description varies between runs, e.g. "Sweep" becomes
      // "SweepQXB".
      tfRuleDescription().setText(hmCreateTransferRule.get("RuleDescription")+Randomize.genAlpha(3, 3));
      lstTargetAccount().waitForVisibility(Log.giAutomationShortTO);
      // TargetAccount and SecondaryAccount hold list indexes given as strings, while TriggerType
      // and Frequency are matched by visible label.
      lstTargetAccount().selectByIndex(hmCreateTransferRule.get("TargetAccount"));
      lstTriggerType().waitForVisibility(Log.giAutomationShortTO);
      lstTriggerType().selectByLabel(hmCreateTransferRule.get("TriggerType"));
      tfThresholdAmount().click();
      tfThresholdAmount().setText(hmCreateTransferRule.get("ThresholdAmount"));
      lstSecondaryAccount().waitForVisibility(Log.giAutomationShortTO);
      lstSecondaryAccount().selectByIndex(hmCreateTransferRule.get("SecondaryAccount"));
      tfTargetAmount().waitForVisibility(Log.giAutomationShortTO);
      tfTargetAmount().setText(hmCreateTransferRule.get("TargetBalance"));
      lstFrequency().selectByLabel(hmCreateTransferRule.get("Frequency"));
      // The start date is computed at run time by DateTime.todayPlus(2, 0, 0) and is not read from
      // the map.
      tfStartDate().setText(DateTime.todayPlus(2, 0, 0));
      // The approve box is ticked only when it becomes visible within the short timeout; otherwise
      // this step is skipped.
      if(OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)){
        OTMXferTemplateAppLib.chkApproveOnSubmit().click();
      }
      btnContinue().click();
      btnSubmit().waitForVisibility(Log.giAutomationMedTO);
      // The password is typed only when the field is shown; the submit click happens either way.
      if(OBCommon.tfPassword().isVisible()){
        OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
      }
      btnSubmit().click();
      // True means only that submit was clicked; the resulting page is not checked. False is
      // returned only when an exception was caught.
      return true;
    } catch (Exception ex) {
      Log.errorHandler("Error occured while Creating Transfer Rule", ex);
    }
    return false;
  }
  
}
