/*
 * Automates the many-to-one transfer template form: filling fields, choosing several source
 * accounts inside a frame, then cancelling or submitting. Create and edit each have two overloads.
 * All four call enterDatainMTOTemplate, then either click Cancel, or click Continue, supply a
 * password if the field appears, submit, and pass the result check to
 * validateMTOTemplateSubmission. The edit methods first clear the accounts table so that the new
 * account list replaces the old one. Locators and map keys come from the inherited
 * Transfer_Template.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class Transfer_MTOTemplate extends Transfer_Template {

	/**
	 * createMTOTemplate
	 * @param hmMTOTemplate
	 * @param bCommitTemplate
	 * @return TransferID
	 */
	public static String createMTOTemplate(final Map<String,String> hmMTOTemplate, boolean bCommitTemplate){
		// Remains null when bCommitTemplate is false, since the cancel path never validates.
		String sTransferID = null;
		try{
			enterDatainMTOTemplate(hmMTOTemplate);
			if(!bCommitTemplate){
				lnkCancel().click();
			}else{
				btnContinue().click();
				btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
				
				// The password field is optional here. When it shows within the short timeout it
				// gets the password held in the setup class; otherwise submission goes on without
				// one.
				if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				btnSubmitTemplate().click();
				Log.logScriptInfo("Submitted MTO Template");
				
				sTransferID = validateMTOTemplateSubmission();
			}
		}catch(Exception ex){
			Log.errorHandler("Error occured while Creating MTO Template",ex);
		}
		return sTransferID;
	}
	
	/**
	 * createMTOTemplate
	 * @param hmMTOTemplate
	 * @param bCommit, sPassword, bPasswordRequired
	 * @return TransferID
	 */
	public static String createMTOTemplate(final Map<String,String> hmMTOTemplate, boolean bCommit, String sPassword, boolean bPasswordRequired){
		String sTranferID = null;
		try{
			enterDatainMTOTemplate(hmMTOTemplate);
			if(!bCommit){
				lnkCancel().click();
			}else{
				btnContinue().click();
				btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
				// Uses the caller's password. When the field never appears and bPasswordRequired
				// is true, an error goes to Log.errorHandler; if that returns, submission still
				// follows.
				if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
					tfPassword().setText(sPassword);
				else if(bPasswordRequired)
					Log.errorHandler("Password field did not appear.");

				btnSubmitTemplate().click();
				Log.logScriptInfo("Submitted MTO Transfer");
				sTranferID = validateMTOTemplateSubmission();
			}
		}catch(Exception ex){
			Log.errorHandler("Error occured while Creating MTO Transfer",ex);
		}
		return sTranferID;
	}
	
	/**
	 * editMTOTemplate
	 * @param hmMTOTemplate
	 * @param bCommitTemplate
	 * @return TransferID
	 */
	public static String editMTOTemplate(final Map<String,String> hmMTOTemplate, boolean bCommitTemplate){
		String sTransferID = null;
		try{
			// Waits with the long timeout for Select Accounts, which marks the edit page as
			// loaded, before the old rows are removed.
			btnSelectAccounts().waitForVisibility(Log.giAutomationLongTO);
			removeAllTransferAccountsInTable(); //remove old accounts
			enterDatainMTOTemplate(hmMTOTemplate);
			if(!bCommitTemplate){
				lnkCancel().click();
			}else{
				btnContinue().click();
				btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
				
				if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				btnSubmitTemplate().click();
				Log.logScriptInfo("Submitted MTO Template");
				
				sTransferID = validateMTOTemplateSubmission();
			}
		}catch(Exception ex){
			Log.errorHandler("Error occured while Editing MTO Template",ex);
		}
		return sTransferID;
	}
	
	/**
	 * editMTOTemplate
	 * @param hmMTOTemplate
	 * @param bCommit, sPassword, bPasswordRequired
	 * @return TransferID
	 */
	public static String editMTOTemplate(final Map<String,String> hmMTOTemplate, boolean bCommit, String sPassword, boolean bPasswordRequired){
		String sTranferID = null;
		try{
			btnSelectAccounts().waitForVisibility(Log.giAutomationLongTO);
			removeAllTransferAccountsInTable(); //remove old accounts
			enterDatainMTOTemplate(hmMTOTemplate);
			if(!bCommit){
				lnkCancel().click();
			}else{
				btnContinue().click();
				btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
				if(tfPassword().waitForVisibility(Log.giAutomationShortTO))
					tfPassword().setText(sPassword);
				else if(bPasswordRequired)
					Log.errorHandler("Password field did not appear.");

				btnSubmitTemplate().click();
				Log.logScriptInfo("Submitted MTO Transfer");
				sTranferID = validateMTOTemplateSubmission();
			}
		}catch(Exception ex){
			Log.errorHandler("Error occured while Editing MTO Transfer",ex);
		}
		return sTranferID;
	}
	
	/**
	 * enterDatainMTOTemplate - This method is used to set the Template Name,From Account and Amount of the selected accounts.
	 */
	public static void enterDatainMTOTemplate(final Map<String,String> hmMTOTemplate){
		
		try{
			// All entry steps run only when the template name field becomes visible; otherwise
			// only an error is reported.
			if(tfTemplateName().waitForVisibility(Log.giAutomationLongTO)){
				tfTemplateName().setText(hmMTOTemplate.get(sKeys_TemplateName));
				lstTransferTo().waitForVisibility(Log.giAutomationShortTO);
				lstTransferTo().selectByIndex(hmMTOTemplate.get(sKeys_ToAccount));
				
				tfLimitAmount().waitForVisibility(Log.giAutomationShortTO);
				tfLimitAmount().setText(hmMTOTemplate.get(sKeys_LimitAmount));
				
				// The approvers list is optional: it is skipped when it is not visible or when the
				// map value is null or empty, and it is chosen by partial label match.
				if(lstNoOfApprovers().waitForVisibility(Log.giAutomationShortTO))
					if((hmMTOTemplate.get(sKeys_NoOfApprovers) != null) && 
							(!hmMTOTemplate.get(sKeys_NoOfApprovers).isEmpty()))
							lstNoOfApprovers().selectByPartialLabel(hmMTOTemplate.get(sKeys_NoOfApprovers));
				
				chkActivate().waitForVisibility(Log.giAutomationShortTO);
				// Each flag counts as set only for YES or TRUE in any case; any other value,
				// including a missing key, unchecks the box.
				if((hmMTOTemplate.get(sKeys_Activate) != null) &&
						(hmMTOTemplate.get(sKeys_Activate).equalsIgnoreCase("YES") ||
						hmMTOTemplate.get(sKeys_Activate).equalsIgnoreCase("TRUE")))
						chkActivate().check();
				else
					chkActivate().uncheck();
				
				chkAllowAmountChange().waitForVisibility(Log.giAutomationShortTO);
				if((hmMTOTemplate.get(sKeys_AllowAmountChange) != null) &&
						(hmMTOTemplate.get(sKeys_AllowAmountChange).equalsIgnoreCase("YES") || 
						hmMTOTemplate.get(sKeys_AllowAmountChange).equalsIgnoreCase("TRUE")))
						chkAllowAmountChange().check();
				else
					chkAllowAmountChange().uncheck();
				
				chkAllowMemoChange().waitForVisibility(Log.giAutomationShortTO);
				if((hmMTOTemplate.get(sKeys_AllowMemoChange) != null) &&
						(hmMTOTemplate.get(sKeys_AllowMemoChange).equalsIgnoreCase("YES") ||
						hmMTOTemplate.get(sKeys_AllowMemoChange).equalsIgnoreCase("TRUE")))
						chkAllowMemoChange().check();
				else
					chkAllowMemoChange().uncheck();
				
				// Unlike the other flags, memo info is only ever checked and never unchecked, so a
				// box already checked on an edited template stays checked.
				if((hmMTOTemplate.get(sKeys_AddMemoInfo) != null) &&
						(hmMTOTemplate.get(sKeys_AddMemoInfo).equalsIgnoreCase("YES") || 
						hmMTOTemplate.get(sKeys_AddMemoInfo).equalsIgnoreCase("TRUE"))){
						chkAddMemoInfo().check();
						tfMemo().waitForVisibility(Log.giAutomationShortTO);
					tfMemo().setText(hmMTOTemplate.get(sKeys_Memo));
				}
				
				// Approve-on-submit is set only when the checkbox is visible at this moment, with
				// no wait.
				if(chkApproveOnSubmit().isVisible()){
					if((hmMTOTemplate.get(sKeys_ApproveOnSubmit) != null) &&
							(hmMTOTemplate.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("YES") || 
							hmMTOTemplate.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("TRUE")))
						chkApproveOnSubmit().check();
					else
						chkApproveOnSubmit().uncheck();
				}
				
				//Select From Accounts
				btnSelectAccounts().click();
				// The account picker opens in a frame, so checkboxes are addressed after switching
				// into it, and the default content is restored after Done.
				OBCommon.switchToframe();		
				String sFromAccounts = hmMTOTemplate.get(sKeys_FromAccounts);
				// FromAccounts is a comma-separated list of integers: "2,5" checks chkAccount(2)
				// and chkAccount(5). Spaces are not trimmed, so "2, 5" makes Integer.parseInt
				// throw, and the exception ends in the catch block.
				String[] tokens = sFromAccounts.split("[,]");
				for (int i=0; i<tokens.length; i++){
				int iAccountToSelect = Integer.parseInt(tokens[i]);
				chkAccount(iAccountToSelect).check();
				}
				btnDone().waitForVisibility(Log.giAutomationLongTO);
				btnDone().click();
				OBCommon.switchToDefaultContent();
				
				btnSelectAccounts().waitForVisibility(Log.giAutomationShortTO);
				String sFromAccountAmounts = hmMTOTemplate.get(sKeys_FromAccountsAmounts);
				// Amounts pair with amount fields by position starting at 1: "100,250" sets
				// tfTransferAmount(1) to 100 and tfTransferAmount(2) to 250.
				String[] sAmountTokens = sFromAccountAmounts.split("[,]");
				for (int i=0; i<sAmountTokens.length; i++){
					tfTransferAmount(i+1).setText(sAmountTokens[i]);
				}
			}else
				Log.errorHandler("Template Name is not visible.");
		}
		catch(Exception ex){
			// The exception goes to Log.errorHandler with a fixed message only, without the
			// exception object.
			Log.errorHandler("Error entering data in Many To One Transfer Page");
		}
	}
	
	/**
	 * This method is used to validate MTO submit.
	 * @return TransferValidation
	 */
	public static String validateMTOTemplateSubmission() {
		// Returns the template id from the message panel on success, the string "warning" when the
		// warning panel exists and "error" otherwise. It returns null if an exception interrupts
		// the check.
		String sMTOSubmitvalidation = null;
		try{
			Transfer_TransferCenter.lbMessagePanel().waitForVisibility(Log.giAutomationShortTO);
			if(Browser.textExists("Successful Submit", Log.giAutomationShortTO)){
				Log.logScriptInfo("Create MTO Transfer is Successful");
				
				// Only the template id is parsed from the panel text, through
				// Transfer_TemplateCenter.
				sMTOSubmitvalidation = Transfer_TemplateCenter.getTemplateIDFromMsgPanel(Transfer_TransferCenter.lbMessagePanel().getText());
				Log.logScriptInfo("MTO Transfer " + sMTOSubmitvalidation + " is created");
			}else if(Transfer_TransferCenter.lbWarningPanel().exists(Log.giAutomationShortTO)){
				Log.logScriptInfo("Warning when creating MTO transfer - " + Transfer_TransferCenter.lbWarningPanel().getText());
				sMTOSubmitvalidation = "warning";
			}else{
				Log.errorHandler("Create MTO Template is failed");
				sMTOSubmitvalidation = "error";
			}
		}
		catch(Exception ex){
			Log.errorHandler("Error in validating Creation of Many To One Template");
		}
		return sMTOSubmitvalidation;
	}
}
