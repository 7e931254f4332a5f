package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.UOBSetup;

/**
 * Locator accessors build a new widget object on every call rather than caching one, so each step
 * names its locator afresh.
 */
public class SingleTransferNegativeAppLib {
  //Variables Declaration
  public static String sACIWebPage = "http://www.vendor.example/";
  /**
   * Text expected on the page when a transfer submission shows no password field; checked in
   * CreateSingleTransfer.
   */
  public static String sPageError = "Page Error";
  
  //Linked for user Account Details
  public static Link lnkCompany(){return new Link("link=COMPANIES");}
  public static ListBox lstSearchCriteria(){return new ListBox("name=columnName");}
  public static TextField tfSearchBox(){return new TextField("id=search_textbox");}
  public static Button btnSearchCompany(){return new Button("id=search_button");}
  /**
   * Positional locator: takes the link in cell 2 of row 3, so it depends on the search result
   * table keeping that layout.
   */
  public static Link lnkCompanyID(){return new Link("//tr[3]/td[2]/a");}
  public static Button btnEditCompany(){return new Button("name=submit_edit");}
  public static Link lnkChangeCOS(){return new Link("link=Change class of service defaults >>");}
  /**
   * Positional locator tied to row 39, cell 4 of the class of service form; moving rows on that
   * form changes which radio button is clicked.
   */
  public static RadioButton rbSecondary(){return new RadioButton("//tr[39]/td[4]/input");}
  public static Link lnkClickTransfers(){return new Link("//span[@id='exp_4']/img");}
  public static CheckBox chkSelectAll(){return new CheckBox("id=selectAllButton_item_4");}
  public static Button btnContinueCOS(){return new Button("name=actionContinue");}
  public static Button btnPreviewCOS(){return new Button("name=actionPreview");}
  public static Button btnSubmitCOS(){return new Button("name=actionSubmit");}
  public static Button btnPreviewCompany(){return new Button("name=submit_preview");}
  public static Button btnSubmitCompany(){return new Button("name=submit_submit");}
  
  //Links for locating Create Transfer Pane 
  public static ListBox lstFromAccount(){return new ListBox("id=fromParty");}
  public static ListBox lstToAccount(){return new ListBox("id=toParty");}
  public static TextField tfAmount(){return new TextField("id=amount_value");}
  public static TextField tfDate(){return new TextField("id=executionDate");}
  public static RadioButton rbFrequency(){return new RadioButton("id=recurring_nonrecurring");}
  public static ListBox lstRecurringSchedule(){return new ListBox("name=frequency");}
  public static RadioButton rbNoOfPayments(){return new RadioButton("id=recurrenceDuration_finite");}
  public static TextField tfRecurrenceNo(){return new TextField("id=recurrenceNumber");}
  public static CheckBox chkAddMemo(){return new CheckBox("id=memoInfo");}
  public static TextField tfMemoText(){return new TextField("id=memo");}
  public static CheckBox chkApproveOnSubmit(){return new CheckBox("id=saveApprove");}
  public static Button btnContinue(){return new Button("//a[@id='submitButton_Link']/span");}
  public static TextField tfPassword(){return new TextField("id=signature");}
  public static Button btnSubmit(){return new Button("//a[@id='submitButtonSingleXfer_Link']/span");}
  
  //Links for locating Payments
  public static Link lnkPayments(){return new Link("//a[@id='level1nav_a_2']/span");}
  public static Link lnkSingleTransfer(){return new Link("id=level3nav_a_2_7_0");}
  
  //============================================================================
  //  Create Transfer Change COS to Secondary.
  /**
   * Function to change the class of service of a company to Secondary
   * @name ChangeCOSToSecondary 
   * @param hmSearchCompanySec hash map containing the key value pairs which hold SearchCompany criteria
   * @decription Changes class of service to Secondary.
   */
  public static void ChangeCOSToSecondary(Map<String, String> hmSearchCompanySec) {
    try {
      // Navigate to Companies Tab, Search Company and Change COS to Secondary 
      lnkCompany().click();
      // Each wait precedes use of an element that only appears after the previous click loads a
      // new page.
      lstSearchCriteria().waitForExistence(Log.giAutomationMedTO);
      lstSearchCriteria().select(hmSearchCompanySec.get("Criteria"));
      tfSearchBox().setText(hmSearchCompanySec.get("CompanyID"));
      btnSearchCompany().click();
      lnkCompanyID().waitForExistence(Log.giAutomationMedTO);
      lnkCompanyID().click();
      btnEditCompany().waitForExistence(Log.giAutomationMedTO);
      btnEditCompany().click();
      //Change class of defaults
      lnkChangeCOS().waitForExistence(Log.giAutomationMedTO);
      lnkChangeCOS().click();
      rbSecondary().click();
      rbSecondary().ischecked();
      btnContinueCOS().click();
      //Enable user permissions
      lnkClickTransfers().waitForExistence(Log.giAutomationMedTO);
      // Expanding the Transfers section must come first, because the select-all checkbox is
      // clicked right after.
      lnkClickTransfers().click();
      chkSelectAll().click();
      btnPreviewCOS().click();
      // The class of service change is previewed and submitted first, then the company edit itself
      // is previewed and submitted.
      btnSubmitCOS().waitForExistence(Log.giAutomationMedTO);
      btnSubmitCOS().click();
      btnPreviewCompany().waitForExistence(Log.giAutomationMedTO);
      btnPreviewCompany().click();
      btnSubmitCompany().waitForExistence(Log.giAutomationMedTO);
      btnSubmitCompany().click();
    } catch (Exception ex) {
      // Exceptions are logged and not rethrown, so the caller continues and gets no success or
      // failure value.
      Log.errorHandler("Error occured while Creating Single Transfer", ex);
    }
  }
  
  //============================================================================
  //  Create a simple Transfer/returns a boolean value
  /**
   * Function to Create a simple transfer
   * @name CreateSingleTransfer 
   * @param hmCreateSTransfer hash map containing the key value pairs which hold the transfer details
   * @description By using this function. One can create a simple transfer.
   */
  public static boolean CreateSingleTransfer(Map<String, String> hmCreateSTransfer) {
    //Create a simple transfer
    try {
      lnkPayments().click();
      lnkSingleTransfer().click();
      lstFromAccount().waitForExistence(Log.giAutomationLongTO);
      // Map keys read here: FromAccount, ToAccount, Amount, RecurringSchedule, RecurrenceNo and
      // Memo.
      lstFromAccount().select(hmCreateSTransfer.get("FromAccount"));
      lstToAccount().waitForExistence(Log.giAutomationLongTO);
      lstToAccount().select(hmCreateSTransfer.get("ToAccount"));
      tfAmount().setText(hmCreateSTransfer.get("Amount"));
      // Same date offset arguments (2, 0, 0) as the other recurring creation methods.
      tfDate().setText(DateTime.todayPlus(2, 0, 0));
      // Switches to a recurring transfer with a fixed number of payments, taken from RecurrenceNo.
      rbFrequency().click();
      lstRecurringSchedule().select(hmCreateSTransfer.get("RecurringSchedule"));
      rbNoOfPayments().click();
      tfRecurrenceNo().setText(hmCreateSTransfer.get("RecurrenceNo"));
      chkAddMemo().click();
      tfMemoText().setText(hmCreateSTransfer.get("Memo"));
      // Approve on submit is ticked only when the checkbox is shown, so the flow runs whether or
      // not it appears.
      if(chkApproveOnSubmit().exists()){
        chkApproveOnSubmit().click();
      }
      btnContinue().click();
      // With a password field the transfer is signed and submitted; without one the page error
      // text is checked instead.
      if(tfPassword().exists()){
        tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
        btnSubmit().click();
        return true;    
      }else {
        Browser.validateTextExists(sPageError, Log.giAutomationMedTO);
        // Both paths return true; false comes only after an exception reaches the catch below.
        return true;
      }
      
    } catch (Exception ex) {
      Log.errorHandler("Error occured while Creating Single Transfer", ex);
    }
    return false;
  }
  
//============================================================================
//  Create a simple Transfer/returns a boolean value
  /**
   * Function to Create a simple transfer
   * @name CreateSingleXferPendingAdd 
   * @param hmCreateSXferPendingAdd hash map containing the key value pairs which hold the transfer details
   * @description By using this function. One can create a simple transfer.
   */
  public static boolean CreateSingleXferPendingAdd(Map<String, String> hmCreateSXferPendingAdd) {
    //Create a simple transfer
    try {
      lnkPayments().click();
      lnkSingleTransfer().click();
      lstFromAccount().waitForExistence(Log.giAutomationLongTO);
      lstFromAccount().select(hmCreateSXferPendingAdd.get("FromAccount"));
      lstToAccount().waitForExistence(Log.giAutomationLongTO);
      lstToAccount().select(hmCreateSXferPendingAdd.get("ToAccount"));
      tfAmount().setText(hmCreateSXferPendingAdd.get("Amount"));
      tfDate().setText(DateTime.todayPlus(2, 0, 0));
      rbFrequency().click();
      lstRecurringSchedule().select(hmCreateSXferPendingAdd.get("RecurringSchedule"));
      rbNoOfPayments().click();
      tfRecurrenceNo().setText(hmCreateSXferPendingAdd.get("RecurrenceNo"));
      chkAddMemo().click();
      tfMemoText().setText(hmCreateSXferPendingAdd.get("Memo"));
      // Unlike the other creation methods, approve on submit is never ticked here.
      btnContinue().click();
      if(tfPassword().exists()){
        tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
      }
      // Submit is clicked whether or not a password field was shown.
      btnSubmit().click();
      return true;
    } catch (Exception ex) {
      Log.errorHandler("Error occured while Creating Single Transfer", ex);
    }
    return false;
  }
  
//============================================================================
//  Create a simple Transfer/returns a boolean value
/**
 * Function to Create a simple transfer
 * @name CreateSingleXferNonProcessing 
 * @param hmCreateSXferNonProcessing hash map containing the key value pairs which hold the transfer details
 * @description By using this function. One can create a simple transfer.
 */
public static boolean CreateSingleXferNonProcessing(Map<String, String> hmCreateSXferNonProcessing) {
  //Create a simple transfer
  try {
    lnkPayments().click();
    lnkSingleTransfer().click();
    lstFromAccount().waitForExistence(Log.giAutomationLongTO);
    lstFromAccount().select(hmCreateSXferNonProcessing.get("FromAccount"));
    lstToAccount().waitForExistence(Log.giAutomationLongTO);
    lstToAccount().select(hmCreateSXferNonProcessing.get("ToAccount"));
    tfAmount().setText(hmCreateSXferNonProcessing.get("Amount"));
    tfDate().setText(DateTime.todayPlus(2, 0, 0));
    rbFrequency().click();
    lstRecurringSchedule().select(hmCreateSXferNonProcessing.get("RecurringSchedule"));
    rbNoOfPayments().click();
    tfRecurrenceNo().setText(hmCreateSXferNonProcessing.get("RecurrenceNo"));
    chkAddMemo().click();
    tfMemoText().setText(hmCreateSXferNonProcessing.get("Memo"));
    if(chkApproveOnSubmit().exists()){
      chkApproveOnSubmit().click();
    }
    // Same recurring steps as CreateSingleTransfer, but submit is clicked whether or not a
    // password was asked for.
    btnContinue().click();
    if(tfPassword().exists()){
      tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
    }
    btnSubmit().click();
    return true;
  } catch (Exception ex) {
    Log.errorHandler("Error occured while Creating Single Transfer", ex);
  }
  return false;
}

//============================================================================
//Create a simple Transfer/returns a boolean value
/**
* Function to Create a simple transfer
* @name CreateSingleXferMore 
* @param hmCreateSXferMore hash map containing the key value pairs to CreateSingleXferMore
* @description By using this function. One can create a simple transfer.
*/
public static boolean CreateSingleXferMore(Map<String, String> hmCreateSXferMore) {
 try {
   lnkPayments().click();
   lnkSingleTransfer().click();
   lstFromAccount().waitForExistence(Log.giAutomationLongTO);
   lstFromAccount().select(hmCreateSXferMore.get("FromAccount"));
   lstToAccount().waitForExistence(Log.giAutomationLongTO);
   lstToAccount().select(hmCreateSXferMore.get("ToAccount"));
   tfAmount().setText(hmCreateSXferMore.get("Amount"));
   // Uses different date offset arguments (20, 2, 0) from the other creation methods.
   tfDate().setText(DateTime.todayPlus(20, 2, 0));
   // No frequency or recurrence fields are set, so this creates a non-recurring transfer.
   chkAddMemo().click();
   tfMemoText().setText(hmCreateSXferMore.get("Memo"));
   if(chkApproveOnSubmit().exists()){
     chkApproveOnSubmit().click();
   }
   btnContinue().click();
   if(tfPassword().exists()){
     tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
   }
   btnSubmit().click();
   return true;
 } catch (Exception ex) {
   Log.errorHandler("Error occured while Creating Single Transfer", ex);
 }
 return false;
}   
    
  }
