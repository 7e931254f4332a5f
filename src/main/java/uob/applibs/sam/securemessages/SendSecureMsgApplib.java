package uob.applibs.sam.securemessages;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * Several locators here use row indexes, so any added or removed row on the form moves them.
 * Failures in the methods below are logged and not rethrown.
 */
public class SendSecureMsgApplib {
	
	public static String sACIWebPage = "http://www.vendor.example/";

	/**
	 * This method return 'Create Message' link in (Messages -> Create Message),
	 * @return - 'Create Message' link,
	 */
	public static Link lnkCreateMessage(){ return new Link("link=Create Message >>");	}
	
	/**
	 * This method return 'Customer Group' radio button in (Messages -> Create Message -> Send Secure Message),
	 * @return - Customer group radio button
	 */
	public static RadioButton rbCustomerGroup(){ return new RadioButton("//tr[13]/td[3]/input");	}
	
	/**
	 * This method return 'select & type or browse' text field in (Messages -> Create Message -> Send Secure Message),
	 * @return - select & type or browse Text field
	 */
	public static TextField tfTypeAndWait(){ return new TextField("id=theFile");	}
	
	/**
	 * This method return 'Select a customer Group' List in (Messages -> Create Message -> Send Secure Message),
	 * @return - Select a customer Group List Box
	 */
	public static ListBox lstSelectGroup(){ return new ListBox("name=mineCritSelect");	}
	
	/**
	 * This method return 'Marketing Content' check box in (Messages -> Create Message -> Send Secure Message),
	 * @return - Marketing content check box
	 */
	public static CheckBox chkMarketing(){ return new CheckBox("name=isMarket");	}
	
	/**
	 * This method return 'Select a Locale' list in (Messages -> Create Message -> Send Secure Message),
	 * @return - 'Select a Locale' list
	 */
	public static ListBox lstLanguage(){ return new ListBox("name=defaultLocale");	}
	
	/**
	 * This method return 'Subject' Text field in (Messages -> Create Message -> Send Secure Message),
	 * @return - 'Subject' Text field
	 */
	public static TextField tfSubject(){ return new TextField("name=subject");	}
	

	/**
	 * This method return 'Message' Text field in (Messages -> Create Message -> Send Secure Message),
	 * @return - message text field
	 */
	public static TextField tfMessage(){ return new TextField("name=mesg");	}
	
	/**
	 * This method return 'Preview Message' button in (Messages -> Create Message -> Send Secure Message),
	 * @return - 'Preview Message' button
	 */
	public static Button btnWOPreviewMessage(){ return new Button("//tr[29]/td[3]/input");	}
	
	/**
	 * This method return 'Preview Message' button in (Messages -> Create Message -> Send Secure Message),
	 * @return - 'Preview Message' button
	 */
	public static Button btnWPreviewMessage(){ return new Button("//tr[32]/td[3]/input");	}
	
	/**
	 * This method return 'Send Message' button in (Messages -> Create Message -> Preview Message),
	 * @return - 'Send Message' button
	 */
	public static Button btnSubmitMessage(){ return new Button("name=submit_send");	}
	
	/**
	 * This method return 'Messages' Link in continer core,
	 * @return - 'Messages' Link
	 */
	public static Link lnkMessages(){ return new Link("link=MESSAGES");	}
	
	/**
	 * This method will send message Without Attachment
	 * @param hmMessageWOAttachment - HashMap with message details to send message without attachment.
	 */
	public static void hmMessageWithoutAttachment(Map <String, String> hmMessageWOAttachment){
		
		try{
			lnkMessages().click();
			lnkCreateMessage().waitForExistence(Log.giAutomationMedTO);
			lnkCreateMessage().click();
			rbCustomerGroup().waitForExistence(Log.giAutomationMedTO);
			rbCustomerGroup().click();
			lstSelectGroup().select(hmMessageWOAttachment.get("Group"));
			// Clicking toggles the box, so whether marketing ends up checked depends on its state
			// when the page opens. The data map has no key for it.
			chkMarketing().click();
			lstLanguage().select(hmMessageWOAttachment.get("Language"));
			tfSubject().setText(hmMessageWOAttachment.get("Subject"));
			tfMessage().setText(hmMessageWOAttachment.get("Message"));
			// This row-29 preview button is used when no file is set. The attachment flow uses the
			// row-32 button.
			btnWOPreviewMessage().click();
			// Waits for the send button on the preview page before clicking it.
			btnSubmitMessage().waitForExistence(Log.giAutomationMedTO);
			btnSubmitMessage().click();
		} catch (Exception ex) {

			Log.errorHandler("Error occured while sending secure message.", ex);
		}
	}
	

	/**
	 * This method will send message with Attachment
	 * @param hmMessageWAttachment  - Hash Map Message Attachment
	 */
	public static void hmMessageWithAttachment(Map <String, String> hmMessageWAttachment){

		try{
			lnkMessages().click();
			lnkCreateMessage().waitForExistence(Log.giAutomationMedTO);
			lnkCreateMessage().click();
			rbCustomerGroup().waitForExistence(Log.giAutomationMedTO);
			rbCustomerGroup().click();
			lstSelectGroup().select(hmMessageWAttachment.get("Group"));
			chkMarketing().click();
			lstLanguage().select(hmMessageWAttachment.get("Language"));
			tfSubject().setText(hmMessageWAttachment.get("Subject"));
			tfMessage().setText(hmMessageWAttachment.get("Message"));
			// The path text is typed straight into the file input. No folder prefix is added here,
			// unlike in SAM_SecureMesages.sendMessage.
			tfTypeAndWait().setText(hmMessageWAttachment.get("Path"));
			btnWPreviewMessage().click();
			btnSubmitMessage().waitForExistence(Log.giAutomationMedTO);
			btnSubmitMessage().click();
		} catch (Exception ex) {

			Log.errorHandler("Error occured while sending secure message.", ex);
		}
	}
	
	/**
	 * This method will send message Without Attachment and select different locale and customer group.
	 * @param hmMessageWOAttachmentDiffLocale - HashMap with message details to send message without attachment.
	 */
	public static void hmMessageWOAttachmentDiffLocale(Map <String, String> hmMessageWOAttachmentDiffLocale){
		
		// Performs the same steps as hmMessageWithoutAttachment. The different locale and group
		// come only from the data passed in.
		try{
			lnkMessages().click();
			lnkCreateMessage().waitForExistence(Log.giAutomationMedTO);
			lnkCreateMessage().click();
			rbCustomerGroup().waitForExistence(Log.giAutomationMedTO);
			rbCustomerGroup().click();
			lstSelectGroup().select(hmMessageWOAttachmentDiffLocale.get("Group"));
			chkMarketing().click();
			lstLanguage().select(hmMessageWOAttachmentDiffLocale.get("Language"));
			tfSubject().setText(hmMessageWOAttachmentDiffLocale.get("Subject"));
			tfMessage().setText(hmMessageWOAttachmentDiffLocale.get("Message"));
			btnWOPreviewMessage().click();
			btnSubmitMessage().waitForExistence(Log.giAutomationMedTO);
			btnSubmitMessage().click();
		} catch (Exception ex) {

			Log.errorHandler("Error occured while sending secure message.", ex);
		}
	}
}
