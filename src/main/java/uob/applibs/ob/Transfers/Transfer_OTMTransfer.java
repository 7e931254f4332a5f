/*
 * Drives the web page that sends funds from one account to several accounts, working through
 * element locators built from XPath strings and static steps that fill, submit and check the form.
 * Test data arrives as a string map whose keys are the sKeys_ constants plus a few literal keys;
 * the create, edit and template flows all fill the page first, then either cancel or go through
 * continue, preview, password and submit. After a submit, validateOTMsubmit reads the result panel
 * and yields the transfer ID, "warning", "error" or null. The edit flow clears the current
 * destination rows before refilling them, and the account picker must be closed and focus returned
 * from its frame before amounts are typed.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * @ABSTRACT: this Class is used to Create OTM(One to Many Transfer)
 *
 */
public class Transfer_OTMTransfer extends Transfer_SingleTransfer {

	public static String sACIWebPage = "http://www.vendor.example/";
	public static String sNavigationError ="";

	//Headline
	public static String sHeadlineCreateOTMTransfer ="Create One to Many Transfer";

	//Hints

	public static String sHintCreateOTMTranfer ="Use this page to transfer funds from one account to multiple accounts.";

	/**
	 * Map keys read by the fill methods; the value under sKeys_Date is a whole number of days from
	 * today, not a formatted date.
	 */
	public static String sKeys_TransferFrom = "TransferFrom";
	public static String sKeys_ScheduleTime = "ScheduleTime";
	public static String sKeys_Date = "Date";
	public static String sKeys_Frequency = "Frequency";
	public static String sKeys_RecurringSchedule = "RecurringSchedule";
	public static String sKeys_ContinueRecurring = "ContinueRecurring";
	public static String sKeys_NumOfPayments = "NumberOfPayments";
	public static String sKeys_NumOfPayments_TotalTransfers = "SendTotalTransfer";
	public static String sKeys_NumOfPayments_EndOnDate = "EndOnDate";
	public static String sKeys_ToAccounts = "ToAccounts";
	public static String sKeys_ToAccountsAmount = "ToAccountsAmount";
	public static String sKeys_ApproveOnSubmit = "ApproveOnSubmit";
	public static String sKeys_DateFormat = "DateFormat";
	public static String sKeys_ErrMsgValidations = "ErrorMessageValidations";

	public static String sKeys_AddMemoInfo = "Add Memo Info";

	//Payment Constants - Additional Settings
	public static final String sNumOfPayments_Indefinite = "Indefinite";
	/**
	 * Serves both as an accepted value of the NumberOfPayments entry and as the map key holding
	 * the transfer count when that option is chosen.
	 */
	public static final String sNumOfPayments_TotalTransfers = "TotalTransfers";
	/**
	 * Serves both as an accepted value of the NumberOfPayments entry and as the map key holding
	 * the end date when that option is chosen.
	 */
	public static final String sNumOfPayments_EndOnDate = "EndOnDate";

	//Create OTM Transfer
	public static String delims = "[,]";

	//Error Types
	public static String sErrorType_InvalidDate = "InvalidDate";

	//Error Messages
	public static String sErrorMsg_InvalidDate = "The date entered is invalid.";

	public static Link lnkCreateOTMTransferMenu(){
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='One to Many']");
	}

	public static ListBox lstCreateOTMTransferFrom(){
		return new ListBox("//select[@id='fromParty']");
	}

	public static TextField tfCreateOTMScheduleTime(){
		return new TextField("//input[@id='scheduledTime']");
	}

	public static TextField tfCreateOTMDate(){
		return new TextField("//input[@id='executionDate']");
	}

	public static Label lbCreateOTMDate(){
		return new Label("//label[@id='xferDateContainer_form_label']");
	}

	public static RadioButton rbCreateOTMOneTimeOnly(){
		return new RadioButton("//input[@id='recurring_recurring']");
	}

	public static RadioButton rbCreateOTMRecurring(){
		return new RadioButton("//input[@id='recurring_nonrecurring']");
	}

	public static CheckBox chkCreateOTMSaveTemplate(){
		return new CheckBox("//input[@id='templateCreate']");
	}

	public static CheckBox chkCreateOTMMemo(){
		return new CheckBox("//input[@id='memoInfo']");
	}

	public static TextField tfCreateOTMMemoInfo(){
		return new TextField("//textarea[@id='memo']");
	}

	public static CheckBox chkCreateOTMApproveOnSubmit(){
		return new CheckBox("//input[@id='saveApprove']");
	}

	public static Button btnOTMSelectAccounts(){
		return new Button("//a[@id='XferAcctListOpenOvlayButton_Link' or @id='bulkxferModifyAcctListSelectButton_Link']");
	}

	public static TextField tfCreateOTMTransferToAmount(int amountToSet){
		// Callers pass 1-based positions while the page numbers its sub-forms from 0, so position
		// 1 becomes subForms_0__creditAmount_value.
		amountToSet = amountToSet-1; //the array should start with 0
		String sIndex = Integer.toString(amountToSet);
		return new TextField("//table[@id='XferCreateAcctList_table']//input[@id='subForms_"+sIndex+"__creditAmount_value']");
	}


	public static Button btnOTMTransferContinue(){
		return new Button("//a[@id='contButton_Link' or @id='continueBulkXferModifyPreview_Link']");
	}

	public static Link lnkCreateOTMCancel(){
		return new Link("//a[@id='cancelButton_Link']");
	}

	public static TextField tfPassword(){
		return new TextField("//input[@id='signature']");
	}

	//CreateOTM - AccountList

	public static CheckBox chkCreateOTMAccountListAccountSelect(int accounttoSelect){
		// Same 1-based to 0-based shift as the amount fields: account 3 becomes
		// subForms[2].transfer.
		accounttoSelect = accounttoSelect-1;
		String sIndex = Integer.toString(accounttoSelect);
		return new CheckBox("//input[@name='subForms["+sIndex+"].transfer' and @type='checkbox']");
	}

	public static Button btnCreateOTMAccountListDone(){
		return new Button("//a[@id='submitButton_Link']");
	}

	public static Link lnkCreateOTMAccountListCancel(){
		return new Link("//a[@id='cancelButton_Link']");
	}

	//Create OTM Message Panel

	public static Label lbCreateOTMMessagePanel(){
		return new Label("//section[@id='warningpanel']/ol/li");
	}

	//PreviewTransfer
	public static Button btnPreviewOTMSubmitTransfer(){
		return new Button("//a[@id='submitButton_Link' and @class='PrimaryButton']");
	}

	public static Button btnPreviewOTMEditTransfer(){
		return new Button("//a[@id='submitButton_Link' and @class='SecondaryButton']");
	}

	public static Link lnkPreviewOTMCancel(){
		return new Link("//a[@id='submitButton_Link' and text()='Cancel']");
	}

	public static Link lnkRemoveAccount(int row){
		// Here the row number is used as the XPath position without shifting, so 1 means the first
		// tr of either destination table.
		return new Link("//table[@id='XferCreateAcctList_table' or @id='bulkXferRepetitive_destAcctList_table']//tr["+row+"]//a");
	}
	////////////////////////////////////////////////////////////////////////////

	/**
	 *ABSTRACT : This function is used to Create Transfer
	 *@param hmCreateOTMTransfer
	 *@param bCommitTransfer
	 *@return Transfer ID
	 *
	 */

	public static String createOTMTransfer(Map<String,String> hmCreateOTMTransfer,boolean bCommitTransfer){

		// Stays null when the transfer is cancelled or an exception is caught before validation.
		String sTranferID = null;

		try{
			enterDatainOTMPage(hmCreateOTMTransfer);
			if(!bCommitTransfer){
				lnkCreateOTMCancel().click();
			}
			else{
				btnOTMTransferContinue().click();
				// The wait result is ignored; it only pauses until the preview page shows its
				// submit button.
				btnPreviewOTMSubmitTransfer().waitForVisibility(Log.giAutomationLongTO);

				// The password is typed only if the field shows up, and it is always the shared
				// first password from setup, not one passed in.
				if (tfPassword().waitForVisibility(Log.giAutomationLongTO)){
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}

				btnPreviewOTMSubmitTransfer().click();
				Log.logScriptInfo("Submitted OTM Transfer");
				// Yields the transfer ID, or "warning", "error" or null, as decided in
				// validateOTMsubmit.
				sTranferID = validateOTMsubmit();
			}

		}catch(Exception ex){
			Log.errorHandler("Error occured while Creating OTM Transfer",ex);
		}

		return sTranferID;
	}

	/**
	 *ABSTRACT : This function is used to Create Transfer
	 *@param hmCreateOTMTransfer
	 *@param bCommitTransfer - true - commit and submit transfer; false - click cancel
	 *@param sPassword
	 *@return Transfer ID
	 *
	 */

	public static String createOTMTransfer(Map<String,String> hmCreateOTMTransfer,boolean bCommitTransfer, String sPassword){

		String sTranferID = null;

		try{
			enterDatainOTMPage(hmCreateOTMTransfer);
			if(!bCommitTransfer){
				lnkCreateOTMCancel().click();
			}
			else{
				// Delegates to the one-argument overload, which returns nothing, so the ID still
				// comes from validateOTMsubmit on the next lines.
				previewAndSubmitOTMTransfer(sPassword);				
				Log.logScriptInfo("Submitted OTM Transfer");
				sTranferID = validateOTMsubmit();
			}

		}catch(Exception ex){
			Log.errorHandler("Error occured while Creating OTM Transfer",ex);
		}

		return sTranferID;
	}
	
	/**
	 *ABSTRACT : This function is used to Create Transfer from a template
	 *@param sTemplateID
	 *@param hmOTMTransfer
	 *@param bCommit - true - commit and submit transfer; false - click cancel
	 *@param sPassword
	 *@param bPasswordRequired
	 *@return Transfer ID
	 */
	public static String createOTMTransferFromTemplate(String sTemplateID, Map<String,String> hmOTMTransfer, 
			boolean bCommit, String sPassword, boolean bPasswordRequired){
		String sTransferID = null;
		try{
			// Each step waits for the next control and logs a specific error if it does not
			// appear, leaving the ID null.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			if(Transfer_TemplateCenter.chkTransferTemplate(sTemplateID).waitForVisibility(Log. giAutomationLongTO)){
				Transfer_TemplateCenter.chkTransferTemplate(sTemplateID).check();
				if(Transfer_TemplateCenter.btnSelectAction(sTemplateID).waitForVisibility(Log.giAutomationLongTO)){
					// The action button is dragged onto itself; only after this is the template's
					// Create Transfer link waited for and clicked.
					Transfer_TemplateCenter.btnSelectAction(sTemplateID).dragAndDrop(Transfer_TemplateCenter.btnSelectAction(sTemplateID));
					if(Transfer_TemplateCenter.lnkCreateTransfer(sTemplateID).waitForVisibility(Log.giAutomationLongTO)){
						Transfer_TemplateCenter.lnkCreateTransfer(sTemplateID).click();
						
						//Overriding template data
						enterDataInOTM_TemplOverride(hmOTMTransfer);
						
						if(!bCommit){
							lnkCreateOTMCancel().click();
						}
						else{
							//Submit transfer
							sTransferID = previewAndSubmitOTMTransfer(sPassword, bPasswordRequired);
						}						
					}
					else{
						Log.errorHandler("Create Transfer link is not visible.");
					}					
				}
				else{
					Log.errorHandler("Select Action button is not visible.");
				}				
			}
			else{
				Log.errorHandler("Transfer Template not found: " + sTemplateID);
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in method createOTMTransferFromTemplate", e);					
		}
		return sTransferID;		
	}	

	/**
	 *ABSTRACT : This function is used to Edit/Modify One To Many Transfer
	 *@param hmCreateOTMTransfer
	 *@param bCommitTransfer - true - commit and submit transfer; false - click cancel
	 *@return Transfer ID
	 *
	 */

	public static String editOTMTransfer(Map<String,String> hmCreateOTMTransfer,boolean bCommitTransfer){

		String sTranferID = null;

		try{

			// Waits for the edit page to load before touching its destination table.
			btnOTMSelectAccounts().waitForVisibility(Log.giAutomationLongTO);
			// Existing destination rows are cleared first so the accounts and amounts in the map
			// replace, rather than add to, what the transfer already has.
			removeAllTransferFromAccounts();
			enterDatainOTMPage(hmCreateOTMTransfer);
			if(!bCommitTransfer){
				lnkCreateOTMCancel().click();
			}
			else{
				btnOTMTransferContinue().click();
				btnPreviewOTMSubmitTransfer().waitForVisibility(Log.giAutomationLongTO);

				if (tfPassword().waitForVisibility(Log.giAutomationLongTO)){
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}

				btnPreviewOTMSubmitTransfer().click();
				Log.logScriptInfo("Submitted OTM Transfer");
				sTranferID = validateOTMsubmit();

			}

		}catch(Exception ex){
			Log.errorHandler("Error occured while Editing OTM Transfer",ex);
		}

		return sTranferID;
	}

	/**
	 *ABSTRACT : This function is used to Edit/Modify One To Many Transfer.
	 *           Used sPassword 
	 *@param hmCreateOTMTransfer
	 *@param bCommitTransfer - true - commit and submit transfer; false - click cancel
	 *@param sPassword
	 *@return Transfer ID
	 *
	 */

	public static String editOTMTransfer(Map<String,String> hmCreateOTMTransfer,boolean bCommitTransfer, String sPassword){
		String sTranferID = null;
		try{
			// Same clear-then-refill order as the two-argument edit, with the caller's password
			// used at submit time.
			btnOTMSelectAccounts().waitForVisibility(Log.giAutomationLongTO);
			removeAllTransferFromAccounts();
			enterDatainOTMPage(hmCreateOTMTransfer);
			if(!bCommitTransfer){
				lnkCreateOTMCancel().click();
			}
			else{
				previewAndSubmitOTMTransfer(sPassword);
				Log.logScriptInfo("Submitted OTM Transfer");
				sTranferID = validateOTMsubmit();

			}

		}catch(Exception ex){
			Log.errorHandler("Error occured while Editing OTM Transfer",ex);
		}

		return sTranferID;
	}

	/**
	 *Abstract Function to Preview and Submit One To Many Transfer
	 *@param sPassword : Password
	 */
	public static void previewAndSubmitOTMTransfer(String sPassword){
		try{

			// The short wait lets this run whether the form page or the preview page is already
			// showing: continue is clicked only if present.
			if(btnOTMTransferContinue().waitForVisibility(Log.giAutomationShortTO)){
				btnOTMTransferContinue().click();
			}
			
			if(btnPreviewOTMSubmitTransfer().waitForVisibility(Log.giAutomationLongTO)){
				if (tfPassword().waitForVisibility(Log.giAutomationLongTO)){
					tfPassword().setText(sPassword);
				}else{
					Log.errorHandler("Unable to Find Button : Submit Transfer in Preview One to Many Transfer Page");
				}
			}
			// Submit is clicked even when the preview or password checks above failed, so a broken
			// preview surfaces later in validation.
			btnPreviewOTMSubmitTransfer().click();

		}catch(Exception ex){
			Log.errorHandler("Error Occured in Preview and Submit OTM Transfer",ex);
		}
	}
	
	/**
	 *Abstract Function to Preview and Submit One To Many Transfer
	 * @param sPassword
	 * @param bPasswordRequired
	 * @return Transfer ID
	 */
	public static String previewAndSubmitOTMTransfer(String sPassword, boolean bPasswordRequired){
		String sTransferID = null;
		try{
			// Continue is clicked after the wait whether or not it became visible; a missing
			// button then throws into the catch below.
			btnOTMTransferContinue().waitForVisibility(Log.giAutomationMedTO);
			btnOTMTransferContinue().click();			

			btnPreviewOTMSubmitTransfer().waitForVisibility(Log.giAutomationLongTO);

			// A short timeout is used because some users are not asked for a password; its absence
			// counts as an error only when bPasswordRequired is true.
			if (tfPassword().waitForVisibility(Log.giAutomationShortTO)){
				tfPassword().setText(sPassword);
			}else if (bPasswordRequired){
				Log.errorHandler("Password field did not appear.");
			}

			btnPreviewOTMSubmitTransfer().click();
			Log.logScriptInfo("Submitted OTM Transfer");

			sTransferID = validateOTMsubmit();

		}catch (Exception e) {
			Log.errorHandler("Error occurred in method previewAndSubmitTransfer", e);						
		}
		return sTransferID;				
	}


	/**
	 *ABSTRACT : This function is used to Enter Data to One To Many Transfer
	 *@param hmOTMTransfer
	 *
	 */

	public static void enterDatainOTMPage(Map<String,String> hmOTMTransfer){

		try{

			// The TransferFrom value is a list position given as text and passed straight to
			// selectByIndex.
			lstCreateOTMTransferFrom().waitForVisibility(Log.giAutomationLongTO);
			lstCreateOTMTransferFrom().selectByIndex(hmOTMTransfer.get(sKeys_TransferFrom));

			tfCreateOTMScheduleTime().waitForVisibility(Log.giAutomationShortTO);
			tfCreateOTMScheduleTime().setText(hmOTMTransfer.get(sKeys_ScheduleTime));

			tfCreateOTMDate().waitForVisibility(Log.giAutomationShortTO);
			// The Date entry must parse as an integer day offset; a missing or non-numeric value
			// throws and skips every remaining field.
			tfCreateOTMDate().setText(Transfer_TransferCenter.getDateAsString((Integer.parseInt(hmOTMTransfer.get(sKeys_Date)))));

			//Click on Label not to dispaly the DatePicker overlay
			lbCreateOTMDate().waitForVisibility(Log.giAutomationShortTO);
			// Clicking the label dismisses the date picker overlay that typing into the date field
			// opens.
			lbCreateOTMDate().click();

			// Frequency must be present; a value other than OneTime or Recurring clicks neither
			// radio button and moves on.
			if(hmOTMTransfer.get(sKeys_Frequency).equalsIgnoreCase("OneTime")){
				rbCreateOTMOneTimeOnly().click();
			}
			else if(hmOTMTransfer.get(sKeys_Frequency).equalsIgnoreCase("Recurring")){
				rbCreateOTMRecurring().click();

				//Select recurring schedule
				if(hmOTMTransfer.get(sKeys_RecurringSchedule) != null &&
						!hmOTMTransfer.get(sKeys_RecurringSchedule).isEmpty()){
					// The recurring-schedule and payment-count controls used below are not defined
					// in this class, so they come from the superclass chain.
					if(lstRecurringSched().waitForVisibility(Log.giAutomationNormalTO)){
						lstRecurringSched().selectByLabel(hmOTMTransfer.get(sKeys_RecurringSchedule));
					}else{
						Log.errorHandler("Unable to find object: Recurring Schedule");
					}
				}else{
					Log.errorHandler("The following input is required: " + sKeys_RecurringSchedule);
				}

				//Continue recurring #of payments requirements- multiple conditions
				if(hmOTMTransfer.get(sKeys_NumOfPayments) != null && 
						!hmOTMTransfer.get(sKeys_NumOfPayments).isEmpty()){

					if(hmOTMTransfer.get(sKeys_NumOfPayments).equalsIgnoreCase(sNumOfPayments_Indefinite)){
						//Click Indefinitely option
						if(rbNumOfPaymentsContinue().waitForVisibility(Log.giAutomationLongTO)){
							rbNumOfPaymentsContinue().click();
						}else{
							Log.errorHandler("Unable to find object: Radio button - Continue recurring schedule until further notice");
						}

					}
					else if(hmOTMTransfer.get(sKeys_NumOfPayments).equalsIgnoreCase(sNumOfPayments_TotalTransfers)){
						//Click 'Send ___ total transfers' option
						if(rbNumOfPaymentsSendTotal().waitForVisibility(Log.giAutomationLongTO)){
							rbNumOfPaymentsSendTotal().click();

							// The count is read from the map key equal to the option value,
							// "TotalTransfers", not from sKeys_NumOfPayments_TotalTransfers.
							if(hmOTMTransfer.get(sNumOfPayments_TotalTransfers) != null && 
									!hmOTMTransfer.get(sNumOfPayments_TotalTransfers).isEmpty()){
								if(tfNumOfPaymentsSendTotal().waitForVisibility(Log.giAutomationLongTO)){
									tfNumOfPaymentsSendTotal().setText(hmOTMTransfer.get(sNumOfPayments_TotalTransfers));
								}else{
									Log.errorHandler("Unable to find object: Text field - total # of transfers.");
								}
							}else{
								Log.errorHandler("Missing required input: " + sNumOfPayments_TotalTransfers);
							}

						}else{
							Log.errorHandler("Unable to find object: Radio button - Send _ total transfers");
						}
					}
					else if(hmOTMTransfer.get(sKeys_NumOfPayments).equalsIgnoreCase(sNumOfPayments_EndOnDate)){
						//Click 'End on this date' option
						if(rbNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO)){
							rbNumOfPaymentsEndDate().click();
							
							// As with the total, the end date is read from the key "EndOnDate" and
							// typed as given, without date conversion.
							if(hmOTMTransfer.get(sNumOfPayments_EndOnDate) != null && 
									!hmOTMTransfer.get(sNumOfPayments_EndOnDate).isEmpty()){
								if(tfNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO)){
									tfNumOfPaymentsEndDate().setText(hmOTMTransfer.get(sNumOfPayments_EndOnDate));
								}else{
									Log.errorHandler("Unable to find object: Text field - End on Date.");
								}
							}else{
								Log.errorHandler("Missing required input: " + sNumOfPayments_EndOnDate);
							}
						}
						else{
							Log.errorHandler("Unable to find object: Radio button - End on this date");
						}
					}
				}
			}

			// SaveAsTemplate and AddMemo are literal keys that must be present; a null value
			// throws and abandons the account and amount steps.
			if(hmOTMTransfer.get("SaveAsTemplate").equalsIgnoreCase("yes")){
				chkCreateOTMSaveTemplate().check();
			}

			if(hmOTMTransfer.get("AddMemo").equalsIgnoreCase("yes")){
				chkCreateOTMMemo().check();
				tfCreateOTMMemoInfo().waitForVisibility(Log.giAutomationNormalTO);
				tfCreateOTMMemoInfo().setText(hmOTMTransfer.get("MemoDetails"));
			}

			// The approve checkbox is set only when the page shows it, and then ApproveOnSubmit
			// must be in the map.
			if(chkCreateOTMApproveOnSubmit().isVisible()){
				if(hmOTMTransfer.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("yes")){
					chkCreateOTMApproveOnSubmit().check();
				}
				else{
					chkCreateOTMApproveOnSubmit().uncheck();
				}
			}

			btnOTMSelectAccounts().click();

			// The account picker opens inside a frame, so focus moves there before its checkboxes
			// are touched.
			OBCommon.switchToframe();

			String sFromAccounts = hmOTMTransfer.get(sKeys_ToAccounts);
			// ToAccounts holds 1-based picker rows such as "1,3", which checks subForms[0] and
			// subForms[2]; a space around a number makes parseInt throw.
			String[] tokens = sFromAccounts.split(delims);
			int iAccounttoselect;

			for(int i=0;i<tokens.length;i++){
				iAccounttoselect = Integer.parseInt(tokens[i]);
				chkCreateOTMAccountListAccountSelect(iAccounttoselect).check();
			}
			btnCreateOTMAccountListDone().click();

			// Focus must return to the main page before the amount fields can be found.
			OBCommon.switchToDefaultContent();

			btnOTMSelectAccounts().waitForVisibility(Log.giAutomationLongTO);

			String sFromAccountAmounts =  hmOTMTransfer.get(sKeys_ToAccountsAmount);
			// Amounts are matched by order to the rows of the destination table, not to the picked
			// account numbers: "100,250" fills rows 1 and 2 whichever accounts were ticked.
			String[] sAmounttokens = sFromAccountAmounts.split(delims);

			for(int i=0;i<sAmounttokens.length;i++){
				tfCreateOTMTransferToAmount(i+1).setText(sAmounttokens[i]);
			}

		}catch(Exception ex){
			// Any failure in the steps above ends the fill here with one generic message; the
			// calling flow then carries on to cancel or submit.
			Log.errorHandler("Error entering data in One To Many Transfer Page");
		}

	}
	
	/**
	 * Overrides the template data on the One To Many Transfer page
	 * @param hmOTMTransfer
	 */
	public static void enterDataInOTM_TemplOverride(Map<String,String> hmOTMTransfer){
		try{
			// A null map leaves the template's data untouched; each field is changed only when its
			// entry is non-empty.
			if (hmOTMTransfer != null){
				//Enter/Change transfer date
				if(hmOTMTransfer.get(sKeys_Date) != null && 
						!hmOTMTransfer.get(sKeys_Date).isEmpty()){
					// Unlike the normal fill, the date is built as today plus the given days
					// through the date helper and typed into the superclass date field.
					tfDate().setText(DateTime.todayPlus((Integer.parseInt(hmOTMTransfer.get(sKeys_Date))), 0, 0));
				}

				//Override account amounts
				if(hmOTMTransfer.get(sKeys_ToAccountsAmount) != null && 
						!hmOTMTransfer.get(sKeys_ToAccountsAmount).isEmpty()){					
					String sFromAccountAmounts = hmOTMTransfer.get(sKeys_ToAccountsAmount);
					String[] sAmounttokens = sFromAccountAmounts.split(delims);

					for(int i=0;i<sAmounttokens.length;i++){
						tfCreateOTMTransferToAmount(i+1).setText(sAmounttokens[i]);
					}
				}

				//Modify the Approve On Submit transfer option
				if (chkCreateOTMApproveOnSubmit().waitForVisibility(Log.giAutomationPause1TO) &&
						hmOTMTransfer.get(sKeys_ApproveOnSubmit) != null && !hmOTMTransfer.get(sKeys_ApproveOnSubmit).isEmpty()){
					if (hmOTMTransfer.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("YES")){
						chkCreateOTMApproveOnSubmit().check();
					}
					else{
						chkCreateOTMApproveOnSubmit().uncheck();
					}
				}
			}			
		}catch(Exception e){
			Log.errorHandler("Error occurred in method enterDataInOTM_TemplOverride", e);
		}

	}

	/**
	 * ABSTRACT : This function is used to Validate successful details of Transfer
	 */

	public static String validateOTMsubmit(){

		String sOTMSubmitvalidation = null;
		Map<String,String> getSuccessfulTransferDetails = null;


		try{
			// The wait only gives the panel time to appear; whether the submit worked is decided
			// by the text check that follows.
			Transfer_TransferCenter.lbMessagePanel().waitForExistence(Log.giAutomationShortTO);
			if (Browser.textExists("Successful Submit", Log.giAutomationShortTO)){
				Log.logScriptInfo("Create OTM Transfer is Sussessful");
				// The whole panel text is parsed into fields and the "Transfer ID" entry is
				// returned as the result.
				getSuccessfulTransferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
				Log.logScriptInfo("OTM Transfer " + getSuccessfulTransferDetails.get("Transfer ID") + " is created");
				sOTMSubmitvalidation = getSuccessfulTransferDetails.get("Transfer ID");
			}
			else{
				// With no success text, a warning panel gives "warning" and its absence gives
				// "error", so callers can tell the outcomes apart from an ID; an exception leaves
				// null.
				if (lbCreateOTMMessagePanel().exists(Log.giAutomationShortTO)){
					Log.logScriptInfo("Warning when creating OTM transfer - " + lbCreateOTMMessagePanel().getText());
					sOTMSubmitvalidation = "warning";
				}else {
					Log.errorHandler("Create OTM Transfer is failed");
					sOTMSubmitvalidation = "error";
				}
			}

		}catch(Exception ex){
			Log.errorHandler("Error in validating Creation of Many To One Transfer");

		}

		return sOTMSubmitvalidation;
	}
	
	/**
	 * Function to verify the warning message
	 * @param sWarningmessage
	 * @return: true if warning message is as expected
	 */
	public static boolean verifyWarningmessage(String sWarningmessage){
		boolean bValidateWarningMsg = false; 
		
		
		try{
			// Compares the whole text of the first warning list item, ignoring case; partial
			// messages do not match.
			if (lbCreateOTMMessagePanel().getText().equalsIgnoreCase(sWarningmessage)){
				bValidateWarningMsg = true;
			}
			else{
				bValidateWarningMsg=false;
			}
			
		}catch(Exception ex){
			Log.errorHandler("Error occured while verifying the warning message during OTM transfer",ex);
		}
		
		return bValidateWarningMsg;
		
	}

	/**
	 * Function to verify any error messages on the page.
	 * @param arrErrors: list of expected error types
	 */
	public static void verifyPageErrors(ArrayList<String> arrErrors) throws Exception{
		try{
			if (Transfer_TransferCenter.lbErrorPanel().waitForVisibility(Log.giAutomationLongTO)){

				// Only the InvalidDate error type is checked against the page text; other types in
				// the list are accepted without any check.
				if (arrErrors != null && arrErrors.contains(sErrorType_InvalidDate)){
					Log.altVerify(true, Browser.textExists(sErrorMsg_InvalidDate), sErrorType_InvalidDate);
				}

			}else{
				Log.errorHandler("Error Panel is not visible.");
			}

		}catch(Exception e){
			// Every failure, including a missing error panel, is handled here, so the declared
			// exception is not actually thrown.
			Log.errorHandler("An exception occured in verifyPageErrors(): ", e);
		}
	}

	/**
	 * ABSTRACT:Get errors on the page as arraylist
	 * @param sErrorList : Comma separated errors.
	 * @return ArrayList of errors
	 */
	public static ArrayList<String> generateErrorList(String sErrorList){
		ArrayList<String> arrErrorList = null;
		try{

			// Entries are not trimmed, so "InvalidDate, Other" yields " Other" with a leading
			// space; a null input throws and the method returns null.
			String [] strErrors = sErrorList.split(",");
			arrErrorList = new ArrayList<String>();

			for (int i=0;i<strErrors.length;i++){
				arrErrorList.add(strErrors[i]);
			}
			return arrErrorList;

		}catch(Exception e){
			Log.errorHandler("Error occurred in method generateErrorList", e);
		}
		return arrErrorList;
	}
	
	/**
	 * Method to Remove all Transfer from Accounts
	 */
	public static void removeAllTransferFromAccounts() {
		try{
			// The first row's remove link is clicked before any visibility check, then again after
			// each pause while a first-row link is still visible, so rows are removed one at a
			// time from the top; if that first click throws, the handler below logs it.
			do{
				lnkRemoveAccount(1).click();
				Platform.sleep(Log.giAutomationPause2TO);
			}while(lnkRemoveAccount(1).waitForVisibility(Log.giAutomationShortTO));			
		}catch(Exception e){
			Log.errorHandler("Exception occurred in method removeAllTransferFromAccounts", e);
		}
	}

}
