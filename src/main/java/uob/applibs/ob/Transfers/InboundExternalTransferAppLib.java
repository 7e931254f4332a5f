/*
 * Drives the bank's web pages to give a company class-of-service rights for transfers, then
 * creates a recurring single transfer between two accounts. ChangeCOS uses page objects and
 * helpers from OTMXferTemplateAppLib and SAMCompany for navigation and the class-of-service form,
 * and this class's own buttons only for the preview and submit steps. CreateInBoundTransfer fills
 * the transfer form from a map. Accounts and the approver count are chosen by list index, passed
 * as strings from the map, while frequency is chosen by label. Both flows end by waiting for
 * OTMXferTemplateAppLib.sSuccess.
 */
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
import uob.applibs.sam.companies.SAMCompany;

public class InboundExternalTransferAppLib {
	
	public static Button btnEditCompany() {
        return new Button("name=submit_edit");
    }	
	public static Button btnPreviewCompany() {
        return new Button("name=submit_preview");
    }
	public static Button btnSubmitCompany() {
        return new Button("name=submit_submit");
    }
	public static Button btnContinueCOS() {
        return new Button("name=actionContinue");
    }
	public static Button btnPreviewCOS() {
        return new Button("name=actionPreview");
    }
	public static Button btnSubmitCOS() {
        return new Button("name=actionSubmit");
    }
	public static ListBox lstFromAccount() {
        return new ListBox("//div[@id='fromParty_form_input']/select");
    }
	public static ListBox lstToAccount() {
        return new ListBox("//div[@id='toParty_form_input']/select");
    }
	public static TextField tfAmount() {
        return new TextField("//div[@id='amount_value_form_input']/input");
    }
	public static TextField tfDate() {
        return new TextField("//div[@id='executionDate_form_input']/div/input");
    }
	public static RadioButton rbSelectRecurring() {
        return new RadioButton("id=recurring_nonrecurring");
    }
	public static ListBox lstFrequency() {
        return new ListBox("name=frequency");
    }
	public static RadioButton rbNoOfPayments() {
        return new RadioButton("id=recurrenceDuration_finite");
    }
	public static TextField tfRecurrenceNo() {
        return new TextField("id=recurrenceNumber");
    }
	public static CheckBox chkAddMemo() {
        return new CheckBox("//div[@id='memoInfo_form_input']/div/input");
    }
	public static TextField tfMemoText() {
        return new TextField("//div[@id='memo_form_input']/textarea");
    }
	public static Button btnContinue() {
        return new Button("//a[@id='submitButton_Link']/span");
    }
	public static TextField tfPassword() {
        return new TextField("id=signature");
    }
	public static Button btnSubmit() {
        return new Button("//a[@id='submitButtonSingleXfer_Link']/span");
    }
	public static Link lnkSingleTransfer() {
        return new Link("//ul[h3[text()='Create Transfers']]//a[contains(text(),'Single')]");
    }
	
	/**name		 		: 	ChangeCOS<br>
	 * Function	 		: 	Navigates to "Change the Class of Servicedefaults" page and set COS details<br>
	 * @param hmSearchCompany1
	 */
	public static void ChangeCOS(Map<String,String> hmSearchCompany1){
		// Reads "NoOfApprovals" here, plus whatever keys setCOSForTransfer reads from the same
		// map. Exceptions are logged and not rethrown, and nothing is returned, so callers get no
		// failure signal.
		try{
			
			//	OTM: Change COS for Create & Check  >> Primary
			OTMXferTemplateAppLib.navigateTochangeCOSDetails();
			
			OTMXferTemplateAppLib.setCOSForTransfer(hmSearchCompany1);
			OTMXferTemplateAppLib.rbPrimary().waitForVisibility(Log.giAutomationMedTO);
			OTMXferTemplateAppLib.rbPrimary().click();
			
			OTMXferTemplateAppLib.btnContinueCOS().click();
			
			//	I/B & O/B Transfer Section : select all
			SAMCompany.btnExpandAllSection().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnExpandAllSection().click();
			
			// The select-all box and the approver list are waited for only after Expand All has
			// been clicked, since they sit in the sections it opens.
			SAMCompany.chkTransfersSelectAll().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.chkTransfersSelectAll().click();
			
			//		Select Approver Numbers
			SAMCompany.lstNoOfApproversTransfer().waitForVisibility(Log.giAutomationShortTO);
			// The map value goes to selectByIndex, so "NoOfApprovals" must hold a position in the
			// list, not its displayed text.
			SAMCompany.lstNoOfApproversTransfer().selectByIndex(hmSearchCompany1.get("NoOfApprovals"));
			
			//		Allow 'Fixed' for all accounts
			SAMCompany.rdSetAllFixedForTransfer().click();
			
			// As in the company daily-limit flow, the class-of-service preview and submit come
			// before the company form's preview and submit.
			btnPreviewCOS().click();
			btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitCOS().click();
			
			//	Preview company changes & Submit
			btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewCompany().click();
			
			btnSubmitCompany().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitCompany().click();
			
			Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationMedTO);
			
		} catch(Exception ex){
			Log.errorHandler("Error occured while setting COS for IN Bound Single Transfer", ex);
		}
		
	}

	/**
	 * Name		 		: 	CreateInBoundTransfer<br>
	 * Function	 		: 	Create Inbound Single Transfer<br>
	 * @param hmCreateInBoundTransfer1
	 */	
public static boolean CreateInBoundTransfer(Map<String,String> hmCreateInBoundTransfer1){
	// Reads "FromAccount", "ToAccount", "Amount", "Frequency", "RecurrenceNo" and "Memo" from the
	// map. The account values are list positions, not labels.
	try{
		

			//	Navigating to Create In Bound Transfer page - Single Transfer
		OTMXferTemplateAppLib.lnkTransfers().mouseOver();
		OTMXferTemplateAppLib.lnkTransfers().click();
		lnkSingleTransfer().click();
		
			lstFromAccount().waitForVisibility(Log.giAutomationShortTO);
			lstFromAccount().selectByIndex(hmCreateInBoundTransfer1.get("FromAccount"));
			// The To list is waited for only after From is chosen, so its wait also covers any
			// change caused by that choice.
			lstToAccount().waitForVisibility(Log.giAutomationShortTO);
			lstToAccount().selectByIndex(hmCreateInBoundTransfer1.get("ToAccount"));

		
		
			tfAmount().click();
			tfAmount().setText(hmCreateInBoundTransfer1.get("Amount"));	
			// The date comes from DateTime.todayPlus(2, 0, 0), not from the map, so it is always
			// relative to the day of the run.
			tfDate().setText(DateTime.todayPlus(2, 0, 0));
			
			rbSelectRecurring().click();
			// Frequency and recurrence count are filled only after the recurring option is
			// clicked, because they belong to the recurring part of the form.
			lstFrequency().selectByLabel(hmCreateInBoundTransfer1.get("Frequency"));
			tfRecurrenceNo().setText(hmCreateInBoundTransfer1.get("RecurrenceNo"));
			
			chkAddMemo().click();
			tfMemoText().setText(hmCreateInBoundTransfer1.get("Memo"));
			
			// The boolean returned by waitForVisibility decides the branch, so the flow goes on
			// without the box when it does not appear.
			if(OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)){		//check whether Approve on submit option is available
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
			}
			
			//	Click Continue & Submit
			btnContinue().click();
			
			// This waits for the Submit button rather than the password field, so the password
			// check below runs once the confirmation page is up, whether or not a password is
			// asked for.
			btnSubmit().waitForVisibility(Log.giAutomationMedTO);
			if(tfPassword().isVisible()){
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			btnSubmit().click();
			
			
			// On success the method returns true here. An exception is logged in the catch and
			// falls through to the final return false.
			Browser.validateTextExists(OTMXferTemplateAppLib.sSuccess, Log.giAutomationMedTO);
			return true;
			
		
	} catch(Exception ex){
		Log.errorHandler("Error occured while Creating In Bound Single Transfer", ex);
	}
	return false;

}
}
