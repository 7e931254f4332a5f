package uob.applibs.sam.securemessages;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.utility.FileDialogue;

public class SAM_SecureMesages {
	
	public static String sYes = "Yes";
	public static String sNo = "No"; 
	public static  String sAssignedStatus = "Assigned";
	/**
	 * Set by sendMessage and returned from it. Because it is static, it keeps the last subject
	 * across calls until overwritten.
	 */
	public static  String sSubject = null;
	/**
	 * Both sendMessage and updateStatusSAMMessage overwrite this with the support docs folder plus
	 * the "Path" value.
	 */
	public static String sFilePath = null;

		 /** 
		 *This constant will return the Send Secure Messsage page in Secure Messesges app.
		 *@ Return - String 'Send Secure Message'
		 */
	public static final String sSendSecureMessage = "Send Secure Message";
	
		 /** 
		 *This constant will return the Send Secure Messsage hint
		 *@ Return - String 'Use this screen to send a secured message to one or more users. To send a secured message to a list of users, enter their user IDs in the appropriate field, separated by commas.'
		 */
	public final static String sSendSecureMsgHint = "Use this screen to send a secured message to one or more users. To send a secured message to a list of users, enter their user IDs in the appropriate field, separated by commas.";
	
		 /** 
		 *This constant will return the View Secure Messsage page in Secure Messesges app.
		 *@ Return - String 'View Secure Message'	 
		 */
	public static final String sViewSecureMessage = "View Secure Message";
	
		 /** 
		 *This constant will return the Preview Secure Messsage page in Secure Message app.
		 *@ Return - String 'Preview Delete Secure Message'
		 */
 	public static final String sPreviewDeleteSecurePage = "Preview Delete Secure Message";
		
		/** 
		 *This constant will return the Reply Secure Messsage page in Secure Message app.
		 *@ Return - String 'Reply to Secure Message'
		 */
 	public static final String sReplySecureMessage = "Reply to Secure Message";
 	
 	/**
 	 * Checked as page text by both verify methods, so the wording must match the page exactly.
 	 */
 	public static final String sPreViewSecureMessage = "Preview Secure Message";
 	
 	public static final String sPreViewSecureMsgHint = "Use this screen to preview a secure message.";
 	
 	/**
 	 * The confirmation text that updateStatusSAMMessage expects to find after submitting a status.
 	 */
 	public static final String sUpdateSecMsgStatus = "The workqueue status has been updated successfully.";
 	
	
 	public static final String sMessagesSAM = "Messages";
 	
 	
 public static final String sDefaultAffiliate = "0";
	
	public static final String sErrMsgSubject = "Message Subject is required.";
	
	public static final String sErrMsgText = "Message Text is required.";
	
	public static final String sErrMsgUserID = "User ID is required";
	
	public static final String sErrMsgInvalidUserID = "No such customer exists under affiliate";

	public static final String sErrMsgInvalidFileType = "You are attempting to attach an invalid file type; valid file types are docx,xlsx,pptx,txt.";
	
	public static final String sErrMsglongMsg = "Your secure message is longer than 2000 characters. Reduce the size of the message.";
	
	public static final String sErrMsgBigAttachment = "The sum of all attached files may not exceed 5 MB.";
	public static final String sErrMsgLanguageIndCust = "Language can not be selected for Individual customer.";
	/**
	 * This method return 'Create Message' link in (Messages -> Create Message),
	 * @return - 'Create Message' link
	 */
	public static Link lnkCreateMessage(){ return new Link("link=Create Message >>");	}
	
	/**
	 * This method return the message link whose text contains sMsgSubject in (Messages), 
	 * @return -  message link whose text contains sMsgSubject
	 */
	public static Link lnkMsgSubject(String sMsgSubject){ return new Link("//a[contains(text(),'" + sMsgSubject +"')]");	}
	
	/**
	 * This method return radio button 'Banking Customer' in (Messages -> Create Message),
	 * @return - radio button 'Banking Customer'
	 */
	public static RadioButton rbBankingCust(){ return new RadioButton("//td[contains(.,'Banking Customer')]/input[@type='radio']");	}
	
	/**
	 * This method return radio button 'Customer Group' in (Messages -> Create Message),
	 * @return - radio button 'Customer Group'
	 */
	public static RadioButton rbCustGroup(){ return new RadioButton("//td[contains(.,'Customer Group')]/input[@type='radio']");	}
	
	/**
	 * This method return list box 'Select a customer group' in (Messages -> Create Message),
	 * @return - list box 'Select a customer group'
	 */
	public static ListBox lstCustGroups(){ return new ListBox("//select[@name='mineCritSelect']");	}
	
		/** 
		 * This method return the locale types available for a user selected customer.
		 * @return - list box language
		 */
	public static ListBox lstLanguage(){ return new ListBox("//select[@name='defaultLocale']");	}
	
		/** 
		 * This method will return the message status.
		 * @return - list box status
		 */
	public static ListBox lstMsgStatus(){ return new ListBox("//select[@name='status']");	}
	
		/** 
		 * This method will return the assigned status.
		 * @return - list box assigned to
		 */
	public static ListBox lstMsgAssign(){ return new ListBox("//select[@name='assignedTo']");	}
	
		/** 
		 * This method return Marketing Content check box.
		 * @return - Check box Marketing Content
		 */
	public static CheckBox chkMsgMarketingContent(){ return new CheckBox("name=isMarket");	}
		
		/**
	     * This method return the Company User in the 'create message'(Messages -> Create Message),
	     * @return - TextField Company User
	     */
	public static TextField tfCompanyUser(){ return new TextField("name=companyTo"); }
		
		/**
	     * This method return the Company ID in the 'create message'(Messages -> Create Message),
	     * @return - TextField Company ID
	     */
	public static TextField tfCompanyId(){ return new TextField("name=companyId"); }
	
	/**
	 * This method return the 'Subject' textfield in the 'create message'(Messages -> Create Message),
	 * @return - Subject textfield
	 */
	public static TextField tfMessageSubject(){ return new TextField("name=subject"); }
	
	/**
	 * This method return the 'Message' TextField in the 'create message'(Messages -> Create Message),
	 * @return - Message textfield
	 */
	public static TextField tfMessage(){ return new TextField("name=mesg"); }
	
		/**
		 * This will return the MsgNewNotes text field
		 * @return - text field  MsgNewNotes
		 */
	public static TextField tfMsgNewNotes(){ return new TextField("name=newNotes"); }

	/**
	 * This method return 'Preview Message' button in the 'create message'(Messages -> Create Message),
	 * @return - Preview Message button
	 */
	public static Button btnPreviewMessage(){ return new Button("//input[@value='Preview Message >>']");	}
	
	/**
	 * This method return 'Send Message' in 'preview message' page (Messages -> Create Message),
	 * @return - send message
	 */
	public static Button btnSendMessage(){ return new Button("//input[@value='Send Message >>']"); }

	/**
	 * This method return Add parameter link in the Message page.
	 * @param sLabel - Label name for which Add parameter link to be clicked.
	 * @ Return - Link on which the Add Parameter link exists
	 */
	public static Link lnkConfigAddParams(String sLabel){ return new Link("//td[contains(text(),'" + sLabel + "')]/following::a[1]");	}
	

	/**
	 * This method return sum of all files which are attached.
	 * @return - StaticText, TotalSize of all attached file in SAM secure message page.
	 * 
	 */
	public static StaticText stAttachmentsTotalSize(){ return new StaticText("//td[@class='input' and contains(text(),'Total Size')]"); }
	
		/**
		 * This will return the value in case 'Allow SAM to send file attachments:' check box is checked
		 * @return - check box SAM to send file attachment
		 */
	public static CheckBox chkSecureMsgAllowFileAttachmentsSAM(){ return new CheckBox("//input[@name='samAllowFileSend']"); }
		

		/** 
		 * @param sSubject - subject of the message
		 * @return - check box of the message with the given subject
		 */
	public static CheckBox chkSecureMsgSelect(String sSubject){ return new CheckBox("//a[text()='" + sSubject + "']/preceding::input[1]"); }
	
	/**
	 * This will return the select all button on theSecure Message SAM screen
	 */
	public static Button btnSecureMsgSelectAll(){ return new Button("//td[text()='Select All']"); }
	

	/**
	 * This function returns the delete button
	 */
	public static Button btnDelete(){ return new Button("//input[@id='deleteButton']"); }
	
					/**
					 * This will return the cancel button on the the Secure msg page on Continer SMS screen
					 */
	public static Button btnCancelPreviewMessage(){ return new Button("//input[@value='<< Cancel']"); }
	
	/**
	 * This will return the edit button on the the Secure msg page on Continer SMS screen
	 */
	public static Button btnEditPreviewMessage(){ return new Button("//input[@value='< Edit Message']"); }
	
		/**
		 * Finds the button by its caption. btnSubmitStatusViewSecureMsg finds a submit status
		 * button by its name instead.
		 */
		public static Button btnSubmitStatus(){
			
			return new Button("//input[@value='Submit Status >>']");
		}
	/**
	 * This will return the browse button on the the Secure msg page on Continer SMS screen
	 * @return - browse button on the the Secure msg page on Continer SMS screen
	 */
	public static Button btnBrowseSendSecureMessageSAM()
	{
		// The file input is clicked to open the file dialog, which FileDialogue then fills with a
		// path.
		return new Button("//input[@id='theFile']");
	}
	
	/**
	 * This method return 'Reply >>' in 'Status Updates' page (Messages -> Edit Message-> Status Updates),
	 * @return - Reply button
	 */
	public static Button btnReply(){ return new Button("//input[@value='Reply >>']");	}
	
	/**
	 *  This method return 'Submit Status >>' button in the 'Edit Message' page.
	 */
	public static Button btnSubmitStatusViewSecureMsg(){ return new Button("//input[@name='submit_status']"); }
	
	/**
	 *  This method return Submit Delete button on the 'Edit Message' page.
	 */
	public static Button btnDeleteMesgViewSecureMessage(){ return new Button("//input[@name='submit_delete']"); }
	
	/**
	 *  This method return Submit Delete button on the 'Preview delete secure message' page in SAM.
	 */
	public static Button btnDeleteMsgPreviewDelSecureMsg(){ return new Button("//input[@name='submit_deleteDispatch']"); }
		
	public static Button btnBackViewSecMesgSAM(){ return new Button("//input[@name='submit_back']"); }
	 
	/**
	 *  This method return Reply button on the 'View Secure Message' page in SAM.
	 */
					public static Button btnReplyViewSecMesgSAM(){ return new Button("//input[@name='submit_reply']"); }
	
	/**
	 * This method return the Company User field on the 'Preview Secure message' Page in SAM
	 * @return - Static Text Company User on the 'Preview Secure message' Page in SAM
	 */
	public static StaticText stCompanyUserPreviewMsgSAM(){
		// Picks the row whose label cell contains the text, then that row's cell with class
		// 'input'. The preview getters below follow the same pattern and differ only in the label,
		// which needs only to appear within the cell.
		return new StaticText("//tr[td[contains(text(),'Company User:')]]//following-sibling::td[contains(@class,'input')]"); }

	public static StaticText stCompanyIDPreviewMsgSAM(){
		return new StaticText("//tr[td[contains(text(),'Company ID:')]]//following-sibling::td[contains(@class,'input')]"); }
	
	public static StaticText stMarketingPreviewMsgSAM(){
		return new StaticText("//tr[td[contains(text(),'Marketing:')]]//following-sibling::td[contains(@class,'input')]"); }
	
	public static StaticText stLanguagePreviewMsgSAM(){
		return new StaticText("//tr[td[contains(text(),'Language:')]]//following-sibling::td[contains(@class,'input')]"); }
	
	public static StaticText stSubjectPreviewMsgSAM(){
		return new StaticText("//tr[td[contains(text(),'Subject:')]]//following-sibling::td[contains(@class,'input')]"); }

	public static StaticText stMessagePreviewMsgSAM(){
		return new StaticText("//tr[td[contains(text(),'Message:')]]//following-sibling::td[contains(@class,'input')]"); }

	/**
	 * With no attachment this row is absent, which verifyFieldsPreviewSAMMessage checks through
	 * exists().
	 */
	public static StaticText stAttachmentsPreviewMsgSAM(){
		return new StaticText("//tr[td[contains(text(),'Attachment(s):')]]//following-sibling::td[contains(@class,'input')]"); }
	
	/**
	 * This method return select Affiliate dropdown on the home page.
	 * @return - Select Affiliate dropdown on the SAM home page.
	 */
	public static ListBox lstSelectAffiliatesSecureMsgSAM(){ return new ListBox("//select[@name='selectAffiliate']");	}
	
	/**
	 * This method return the send message with the parameter defined in assessment file.
	 * @param hmMessage - Hash Map with the parameter value defined in assessment file.
	 */
	public static String sendMessage(Map<String,String> hmMessage){
		
		// Every map lookup below expects its key to be present. A missing key throws
		// NullPointerException, which the catch logs before the method returns sSubject.
		try{
				// Each comma-separated entry gets the folder prefix when uploaded. With Path
				// "a.txt,b.txt" the files are folder+"a.txt" and folder+"b.txt". An empty Path still
				// yields one entry, which is not uploaded.
				sFilePath = Log.gsAutomationAutoSupportDocs+hmMessage.get("Path");
				
				String[] sPath = hmMessage.get("Path").split(",");
				
				SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
				SAMHome.lnkMessages().click();
				
				lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				lnkCreateMessage().click();
				
				rbBankingCust().waitForVisibility(Log.giAutomationLongTO);
				
				// "Yes" in any case picks the banking customer and fills company user and ID from
				// UOBSetup. Any other value selects a customer group by its label.
				if(hmMessage.get("BankingCustomer").equalsIgnoreCase(sYes)){
					
					rbBankingCust().click();
					tfCompanyUser().setText(UOBSetup.gsUOBCorpFirstUser);
					tfCompanyId().setText(UOBSetup.gsUOBCorpId);
					
				}
				else{
				
					rbCustGroup().click();
					
					lstCustGroups().selectByLabel(hmMessage.get("CustomerGroup"));
				}
				
				// The box is set explicitly either way, so its state before this step does not
				// matter.
				if(hmMessage.get("MarketingContent").equalsIgnoreCase(sYes))
					chkMsgMarketingContent().check();
				else
					chkMsgMarketingContent().uncheck();
					
				
				// An empty Language leaves the locale list at whatever it already shows.
				if(!hmMessage.get("Language").equalsIgnoreCase("")){
				lstLanguage().selectByLabel(hmMessage.get("Language"));
				}
				
				
				sSubject = hmMessage.get("Subject");
				tfMessageSubject().setText(sSubject);
				
				tfMessage().setText(hmMessage.get("Message"));
				
				// Runs one upload per comma-separated entry. The loop still runs once when Path is
				// empty, but the check below skips the upload.
				for (int iCount = 1; iCount <= sPath.length; iCount ++) {
					
					int iValue = iCount -1;
				if(!hmMessage.get("Path").equalsIgnoreCase("")){
					
					btnBrowseSendSecureMessageSAM().click();
					
					// Reassigned on each pass to the same prefixed value. The uploads themselves
					// use the sPath entries, not this field.
					sFilePath = Log.gsAutomationAutoSupportDocs+hmMessage.get("Path");
			
					FileDialogue.handlingFileUploadDialog(Log.gsAutomationAutoSupportDocs+sPath[iValue]);
					// Waits for the total size line after each upload before going on, then logs
					// the shown size.
					stAttachmentsTotalSize().waitForVisibility(Log.giAutomationLongTO);
					
					Log.logScriptInfo(stAttachmentsTotalSize().getText());
				}
				}
				if(hmMessage.get("PreviewMessage").equalsIgnoreCase(sYes))
					btnPreviewMessage().click();
				
				// The send button is waited for with the long timeout, so it must appear on the
				// page reached by the steps above.
				if(hmMessage.get("SendMessage").equalsIgnoreCase(sYes)){
					btnSendMessage().waitForVisibility(Log.giAutomationLongTO);
					btnSendMessage().click();
				}
				
				
		}catch (Exception e) {
				
				Log.errorHandler("Error occurred in sendMessage",e);
			}
			
		// Returns the static field. If an error stopped the method before the subject was set,
		// this is the subject from an earlier call, or null.
		return sSubject;
		
	}
	
	/**
	 * This method will update the message status
	 * @param hmMessage  - Hash map for message
	 * @param sSubject - subject
	 */
	public static void updateStatusSAMMessage(Map<String,String> hmMessage,String sSubject){
		
		try{
				
			
				SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
				SAMHome.lnkMessages().click();
				
				// Waiting for the Create Message link makes sure the message list has loaded
				// before the subject is clicked.
				lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				
				// The subject parameter, not the map's "Subject" value, picks the message to open.
				Browser.click(sSubject);
				Browser.validateTextExists(sViewSecureMessage,Log.giAutomationShortTO);
				
				// Empty Subject, Status and NewNotes values leave those fields unchanged. A
				// missing key throws, and the catch logs it.
				if(!hmMessage.get("Subject").isEmpty())
					tfMessageSubject().setText(hmMessage.get("Subject"));
				
				if(!hmMessage.get("Status").isEmpty())
					lstMsgStatus().selectByLabel(hmMessage.get("Status"));
							
				if(!hmMessage.get("NewNotes").isEmpty())
					tfMsgNewNotes().setText(hmMessage.get("NewNotes"));
							
				// Only "yes", in any case, assigns the message to the SAM setup user. Any other
				// value leaves the assignment as it is.
				if(hmMessage.get("AssignedTo").equalsIgnoreCase("yes"))
					lstMsgAssign().selectByLabel(UOBSetup.gsUOBSamUser);
							
				if(!hmMessage.get("Path").equalsIgnoreCase("")){
					
					btnBrowseSendSecureMessageSAM().click();
					
					// Unlike sendMessage, Path is used whole here, so it must name a single file.
					sFilePath = Log.gsAutomationAutoSupportDocs+hmMessage.get("Path");
					FileDialogue.handlingFileUploadDialog(sFilePath);
				}
				
				
				btnSubmitStatusViewSecureMsg().click();
				
				// Confirms the update with the short timeout after the status is submitted.
				Browser.validateTextExists(sUpdateSecMsgStatus,Log.giAutomationShortTO);
				
		
		}catch (Exception e) {

			Log.errorHandler("Error occured while updating secure message in SAM", e);
		}
		
	}

		/**
		 * This method will validate the displayed value in preview message page.
		 * @param hmMessageData  - Data files for validation of sent and field data.
		 */
	public static void verifyFieldsPreviewSAMMessage(Map<String, String> hmMessageData) {
		
		try{
			// Company user and ID are checked as page text, which fits messages sent with
			// BankingCustomer set to "Yes".
			Log.altVerify(true, Browser.textExists(sPreViewSecureMessage, Log.giAutomationMedTO), "PreView Message page is displayed");
			Log.altVerify(true, Browser.textExists(sPreViewSecureMsgHint, Log.giAutomationMedTO), "PreView Message hint is displayed");
			Log.altVerify(true, Browser.textExists(UOBSetup.gsUOBCorpFirstUser,Log.giAutomationMedTO), "Company User is Displayed on Preview message page");
			Log.altVerify(true, Browser.textExists(UOBSetup.gsUOBCorpId,Log.giAutomationMedTO), "Company ID is Displayedon Preview message Page");
			
			Log.altVerify(stSubjectPreviewMsgSAM().getText(), hmMessageData.get("Subject"), true);
			
			Log.altVerify(stMessagePreviewMsgSAM().getText(), hmMessageData.get("Message"), true);
			
			if(!hmMessageData.get("Path").equalsIgnoreCase("")){
			
			// Passes when the shown attachment text is a substring of the Path data. For example,
			// Path "docs/a.txt" matches a shown "a.txt".
			Log.altVerify(((hmMessageData.get("Path")).contains(stAttachmentsPreviewMsgSAM().getText())), true, "Attachment File Name along with extension is displayed");
			}
			else{
				// With an empty Path the attachment row is expected to be absent.
				Log.altVerify(false,stAttachmentsPreviewMsgSAM().exists(),"With no attachment, Attachment Field is not displayed");
			}
			
			Log.altVerify(true, btnSendMessage().exists(),"Send button is displayed on preview Message Page in SAM");
			Log.altVerify(true, btnCancelPreviewMessage().exists(),"Cancel Message button is displayed on Preview Message Page in SAM");
			Log.altVerify(true, btnEditPreviewMessage().exists(),"Edit Message button is displayed on Preview Message Page in SAM");
			
			
			
		}catch (Exception ex) {

			Log.errorHandler("Error occured in verifyFieldsPreviewSAMMessage", ex);
		}
	}

		/**
		 * Runs the same page checks as verifyFieldsPreviewSAMMessage but does not compare subject,
		 * message or attachment against data.
		 */
		public static void verifyFieldsSendSecureSAMMessage() {
			
			try{
				Log.altVerify(true, Browser.textExists(sPreViewSecureMessage, Log.giAutomationMedTO), "PreView Message page is displayed");
				Log.altVerify(true, Browser.textExists(sPreViewSecureMsgHint, Log.giAutomationMedTO), "PreView Message hint is displayed");
				Log.altVerify(true, Browser.textExists(UOBSetup.gsUOBCorpFirstUser,Log.giAutomationMedTO), "Company User is Displayed on Preview message page");
				Log.altVerify(true, Browser.textExists(UOBSetup.gsUOBCorpId,Log.giAutomationMedTO), "Company ID is Displayedon Preview message Page");
					
				Log.altVerify(true, btnSendMessage().exists(),"Send button is displayed on preview Message Page in SAM");
				Log.altVerify(true, btnCancelPreviewMessage().exists(),"Cancel Message button is displayed on Preview Message Page in SAM");
				Log.altVerify(true, btnEditPreviewMessage().exists(),"Edit Message button is displayed on Preview Message Page in SAM");
				
				
				
			}catch (Exception ex) {

				Log.errorHandler("Error occured in verifyFieldsSendSecureSAMMessage", ex);
			}
		}
}
