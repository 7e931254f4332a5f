package uob.applibs.ob.administration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * Locators and actions for the Create Message page. Locators use the "link=", "id=" and "name="
 * prefixes or XPath.
 */
public class SendSecureMsgApplib {
	
	/**
	 * Method to return Create Message Link in Secure Message Submenu on Admin Home Page
	 */
	public static Link lnkCreateMessage() {
		return new Link("link=Create Message >>");
	}
	
	/**
	 * Method to return Radio Button for Customer Group in Create Message Page
	 */
	public static RadioButton rbCustomerGroup() {
		// Positional XPath: the input in the third cell of the 13th table row. An added or removed
		// row on the page shifts it.
		return new RadioButton("//tr[13]/td[3]/input");
	}
	
	/**
	 * Method to return TextBox Name Type & wait: to add Attachment to message in Create message page
	 */
	public static TextField tfTypeAndWait() {
		return new TextField("id=theFile");
	}
	
	/**
	 * Method to return Group Name ListBox in Create message Page
	 */
	public static ListBox lstSelectGroup() {
		return new ListBox("name=mineCritSelect");
	}
	
	/**
	 * Method to return Make a Marketing Message CheckBox in Create Message Page
	 */
	public static CheckBox chkMarketing() {
		return new CheckBox("name=isMarket");
	}
	
	/**
	 * Method to return Language ListBox in Create Message Page
	 */
	public static ListBox lstLanguage() {
		return new ListBox("name=defaultLocale");
	}
	
	/**
	 * Method to return Subject TextBox in Create Message Page
	 */
	public static TextField tfSubject() {
		return new TextField("name=subject");
	}
	
	/**
	 * Method to return Message TextBox in Create Message Page
	 */
	public static TextField tfMessage() {
		return new TextField("name=mesg");
	}
	
	/**
	 * Method to return button Preview Message Without Attachment in Create message Page
	 */
	public static Button btnWOPreviewMessage() {
		// Positional like rbCustomerGroup. The preview button without an attachment sits in row
		// 29; the one with an attachment sits in row 32.
		return new Button("//tr[29]/td[3]/input");
	}
	
	/**
	 * Method to return button Preview Message with  Attachment in Create message Page
	 */
	public static Button btnWPreviewMessage() {
		return new Button("//tr[32]/td[3]/input");
	}
	
	/**
	 * Method to return button Submit Message in Create Message Page
	 */
	public static Button btnSubmitMessage() {
		return new Button("name=submit_send");
	}
	
	/**
	 * Method to return Link of Messages on Admin Home Page
	 */
	public static Link lnkMessages() {
		return new Link("link=MESSAGES");
	}
	
	/**
	 * This Method is for navigating to Create Message Page
	 */
	public static void navigateToCreateMessage(Map<String, String> hmnavigateToCreateMsg) {
		try {
			lnkMessages().click();
			lnkCreateMessage().waitForVisibility(Log.giAutomationMedTO);
			lnkCreateMessage().click();
			rbCustomerGroup().waitForVisibility(Log.giAutomationMedTO);
			rbCustomerGroup().click();
			lstSelectGroup().select(hmnavigateToCreateMsg.get("Group"));
			// click() toggles the box, so it ends checked only if it started unchecked.
			chkMarketing().click();
			lstLanguage().select(hmnavigateToCreateMsg.get("Language"));
			tfSubject().setText(hmnavigateToCreateMsg.get("Subject"));
			tfMessage().setText(hmnavigateToCreateMsg.get("Message"));
		} catch (Exception ex) {
			Log.errorHandler("Error occured while navigating to Create Message page.",ex);
		}
	}
	
	/**
	 * This Method is for sending Secure Message WithOut Attachment
	 */
	public static void hmMessageWithoutAttachment(Map<String, String> hmMessageWOAttachment) {
		try {
			navigateToCreateMessage(hmMessageWOAttachment);
			btnWOPreviewMessage().click();
			btnSubmitMessage().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitMessage().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while sending secure message without attachment.",ex);
		}
	}
	
	/**
	 * This Method is for sending Secure Message With Attachment
	 */		
	public static void hmMessageWithAttachment(Map<String, String> hmMessageWAttachment) {
   	 	try {
   	 		navigateToCreateMessage(hmMessageWAttachment);
   	 		// The attachment is given by typing the file path into the file input.
   	 		tfTypeAndWait().setText(hmMessageWAttachment.get("Path"));
   	 		btnWPreviewMessage().click();
   	 		btnSubmitMessage().waitForVisibility(Log.giAutomationMedTO);
   	 		btnSubmitMessage().click();
   	 	} catch (Exception ex) {
   	 		Log.errorHandler("Error occured while sending secure message with attachment.",ex);
   	 	}
	}
	
	/**
	 * This Method is for sending Secure Message with different language then default
	 */
	public static void hmMessageWOAttachmentDiffLocale(Map<String, String> hmMessageWOAttachmentDiffLocale) {
		try{
			navigateToCreateMessage(hmMessageWOAttachmentDiffLocale);
   	 		btnWOPreviewMessage().click();
   	 		btnSubmitMessage().waitForVisibility(Log.giAutomationMedTO);
   	 		btnSubmitMessage().click();
		} catch (Exception ex) {
   	 		Log.errorHandler("Error occured while sending secure message without attachment for other than Default locale.",ex);
   	 	}
	}

}
