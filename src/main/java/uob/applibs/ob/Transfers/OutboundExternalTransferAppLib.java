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

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Drives single outbound transfers. COS setup and shared buttons come from OTMXferTemplateAppLib
 * and SAMCompany, not from this class.
 */
public class OutboundExternalTransferAppLib {
	
	/**
	 * Method to get Account From List Box
	 * 
	 * @return Account From List Box
	 */
	public static ListBox lstFromAccount() {
		return new ListBox("//div[@id='fromParty_form_input']/select");
	}
	
	/**
	 * Method to get Account To List Box
	 * 
	 * @return Account To List Box
	 */
	public static ListBox lstToAccount() {
		return new ListBox("//div[@id='toParty_form_input']/select");
	}
	
	/**
	 * Method to get Amount Text Field
	 * 
	 * @return Amount Text Field
	 */
	public static TextField tfAmount() {
		return new TextField("//div[@id='amount_value_form_input']/input");
	}
	/**
	 * Method to get Date Text Field
	 * 
	 * @return Date Text Field
	 */
	public static TextField tfDate() {
		return new TextField("//div[@id='executionDate_form_input']/div/input");
	}
	
	/**
	 * Method to get Frequency Radio Button
	 * 
	 * @return Frequency Radio Button
	 */
	public static RadioButton rbFrequency() {
		return new RadioButton("id=recurring_nonrecurring");
	}
	
	/**
	 * Method to get Recurring Schedule List Box
	 * 
	 * @return Recurring Schedule List Box
	 */
	public static ListBox lstRecurringSchedule() {
		return new ListBox("name=frequency");
	}
	
	/**
	 * Method to get Continue Indefinately Radio Button
	 * 
	 * @return Continue Indefinately Radio Button
	 */
	public static RadioButton rbContinueIndefinately() {
		return new RadioButton("id=recurrenceDuration_indefinite");
	}
	
	/**
	 * Method to get No of Instances Radio Button
	 * 
	 * @return No of Instances Radio Button
	 */
	public static RadioButton rbNoOfInstances() {
		return new RadioButton("id=recurrenceDuration_finite");
	}
	
	/**
	 * Method to get Recurrence Number Text Field
	 * 
	 * @return Recurrence Number Text Field
	 */
	public static TextField tfRecurranceNo() {
		return new TextField("id=recurrenceNumber");
	}
	
	/**
	 * Method to get End On Date Radio Button
	 * 
	 * @return End On Date Radio Button
	 */
	public static RadioButton rbEndOnDate() {
		return new RadioButton("id=recurrenceDuration_endDate");
	}
	
	/**
	 * Method to get Add Memo Check Box
	 * 
	 * @return Add Memo Check Box
	 */
	
	public static CheckBox chkAddMemo() {
		return new CheckBox("//div[@id='memoInfo_form_input']/div/input");
	}
	/**
	 * Method to get Memo Text Field
	 * 
	 * @return Memo Text Field
	 */
	public static TextField tfMemoText() {
		return new TextField("//div[@id='memo_form_input']/textarea");
	}
	
	/**
	 * Method to get OB Transfer Continue Button
	 * 
	 * @return OB Transfer Continue Button
	 */
	public static Button btnOBXferContinue() {
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	/**
	 * Method to get OB Transfer Submit Button
	 * 
	 * @return OB Transfer Submit Button
	 */
	public static Button btnOBXferSubmit() {
		return new Button("//a[@id='submitButtonSingleXfer_Link']/span");
	}
	
	/**
	 * Method to get Single Transfer Link
	 * 
	 * @return Single Transfer Link
	 */
	public static Link lnkSingleTransfer() {
		// The link is found by the "Create Transfers" heading plus the text "Single". Renaming
		// either label breaks the lookup.
		return new Link("//ul[h3[text()='Create Transfers']]//a[contains(text(),'Single')]");
	}
	
	/**
	 * Method to Change the COS
	 * @param hmSearchCompany1 -Cos Change Details
	 */

	public static void ChangeCOS(Map<String, String> hmSearchCompany1) {

		try {
			// Instead of a positional transfers link, this version expands all sections and uses
			// the SAMCompany select-all. Errors are logged and swallowed.
			OTMXferTemplateAppLib.navigateTochangeCOSDetails();
			OTMXferTemplateAppLib.setCOSForTransfer(hmSearchCompany1);
			OTMXferTemplateAppLib.rbPrimary().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.rbPrimary().click();
			OTMXferTemplateAppLib.btnContinueCOS().click();
			SAMCompany.btnExpandAllSection().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnExpandAllSection().click();
			SAMCompany.chkTransfersSelectAll().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.chkTransfersSelectAll().click();
			OTMXferTemplateAppLib.btnPreviewCOS().click();
			OTMXferTemplateAppLib.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.btnSubmitCOS().click();
			OTMXferTemplateAppLib.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.btnPreviewCompany().click();
			OTMXferTemplateAppLib.btnSubmitCompany().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.btnSubmitCompany().click();
			Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationLongTO);
			
		} catch (Exception ex) {
			Log.errorHandler("Error occured while setting COS for Out Bound Single Transfer",
					ex);

		}
		
	}
	
	/**
	 * Method to Create OB Transfer
	 * @param hmCreateOBTransfer-Deatails to Create Transfer
	 * @return true on success and false on fail.
	 */
    public static boolean CreateOBXfer(Map<String, String> hmCreateOBTransfer){
		
		try
		{
			
			OTMXferTemplateAppLib.lnkTransfers().mouseOver();
			OTMXferTemplateAppLib.lnkTransfers().click();
			lnkSingleTransfer().click();
			lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
			chkAddMemo().click();
			tfMemoText().setText(hmCreateOBTransfer.get("Memo"));
			// selectByIndex takes the map value, so "FromAccount" and "ToAccount" must hold
			// positions, not labels. Frequency, by contrast, is chosen by label.
			lstFromAccount().selectByIndex(hmCreateOBTransfer.get("FromAccount"));
			lstToAccount().waitForVisibility(Log.giAutomationMedTO);
			// The target list is waited for only after the source account is chosen.
			lstToAccount().selectByIndex(hmCreateOBTransfer.get("ToAccount"));
			tfAmount().click();
			tfAmount().setText(hmCreateOBTransfer.get("Amount"));
			// The execution date is computed at run time, so the data set never carries a stale
			// date.
			tfDate().setText(DateTime.todayPlus(2, 0, 0));
			rbFrequency().click();
			lstRecurringSchedule().selectByLabel(hmCreateOBTransfer.get("Frequency"));
			rbNoOfInstances().click();
			tfRecurranceNo().setText(hmCreateOBTransfer.get("Recurrance Number"));
			// waitForVisibility returns a flag, so a missing box costs only the short timeout and
			// does not raise.
			if(OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				{
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
			     }
			btnOBXferContinue().click();
			btnOBXferSubmit().waitForVisibility(Log.giAutomationMedTO);
            // The password check comes after the wait for the submit button, so the confirmation
            // page has loaded by then.
            if(OBCommon.tfPassword().isVisible())
            {
	         OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            btnOBXferSubmit().click();
			// True only means submit was clicked; no success text is checked.
			return true;
			} 	catch (Exception ex){
				Log.errorHandler("Error occured while Creating Out Bound Single Transfer",ex);
				return false;
			}
			
			
		}
    
    /**
	 * Method to Create OB Transfer with memo field having max characters. 
	 * @param hmCreateOBTransferMaxMemo-Deatails to Create Transfer
	 * @return true on success and false on fail.
	 */
    public static boolean CreateOBXferMaxMemo(Map<String, String> hmCreateOBTransferMaxMemo){
		
		try
		{
			
			OTMXferTemplateAppLib.lnkTransfers().mouseOver();
			OTMXferTemplateAppLib.lnkTransfers().click();
			lnkSingleTransfer().click();
			lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
			chkAddMemo().click();
			tfMemoText().setText(hmCreateOBTransferMaxMemo.get("Memo"));
			// The memo is read back to see what the field kept. For example, a 129-character input
			// read back as 128 characters is logged. Any other length logs nothing, and the flow
			// goes on either way.
			String sMemo=tfMemoText().getValue();		
			int sMemoLength=sMemo.length();
			if (sMemoLength==128){
				Log.logScriptInfo(sMemo);
				Log.logScriptInfo("Memo field accepts only 128 charaters and 129th character is ignored.");
			}
			lstFromAccount().selectByIndex(hmCreateOBTransferMaxMemo.get("FromAccount"));
			lstToAccount().waitForVisibility(Log.giAutomationMedTO);
			lstToAccount().selectByIndex(hmCreateOBTransferMaxMemo.get("ToAccount"));
			tfAmount().click();
			tfAmount().setText(hmCreateOBTransferMaxMemo.get("Amount"));
			tfDate().setText(DateTime.todayPlus(2, 0, 0));
			rbFrequency().click();
			lstRecurringSchedule().selectByLabel(hmCreateOBTransferMaxMemo.get("Frequency"));
			rbNoOfInstances().click();
			tfRecurranceNo().setText(hmCreateOBTransferMaxMemo.get("Recurrance Number"));
			if(OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				{
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
			     }
			btnOBXferContinue().click();
			btnOBXferSubmit().waitForVisibility(Log.giAutomationMedTO);
            if(OBCommon.tfPassword().isVisible()){
	         OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            btnOBXferSubmit().click();
			return true;
			} 	catch (Exception ex){
				Log.errorHandler("Error occured while Creating Out Bound Single Transfer with Max Characters in Memo field.",ex);
				return false;
			}
			
		}
    
  	
}
