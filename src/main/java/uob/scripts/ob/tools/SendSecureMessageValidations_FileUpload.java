/*
 * A browser-driven JUnit test for secure messages: deleting a received message, the attachment
 * size limit when sending, and viewing received messages. setUp and tearDown set up and end
 * logging, and setUp also starts the browser and loads properties. Each received-message case
 * reads a spreadsheet row, gives it a random subject, sends it with sendNewMessageSAM, then uses
 * replyRecevivedMsg to log in as the first corporate user and open that message by its subject.
 * Each case has its own try/catch, so a failure is logged and the next case still runs.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.ob.tools.Tools_DeliveryOption;

public class SendSecureMessageValidations_FileUpload 
{
	

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Alex Morgan"; 
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.gsScriptDescription = "This script validates application messages for send secure message with Max size file, "
									+ "different types of files," +
									"Delete received messages";

		Log.initialize();
		Log.logBanner("This script verifies the create Message scenarios for File upload");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Needed for the unchecked cast of the table column values to ArrayList<String> below.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void testSendSecureMessageVald() 
	{
		// variables required for test case
		String sTESTDATA_FILENAME = "UOB_testdata";
		String sTESTDATA_SHEETNAME = "messagedata";
		String sTESTDATA_SAMSHEETNAME = "SAMMessage";
		String sTESTDATA_COSSHEETNAME = "COSSettings";

		
		// Overwritten in each case by the subject that sendNewMessageSAM returns, and that
		// returned value is the one used to find and open the message.
		String sSubject = null;
		
		String sMesgType = null;
		String sMessage = null,sMessage1 = null;

		try {	
				//validation 1

			Log.startTestCase("GBS12_I1_Verify_Received_Del_butt-Validation1");

			try {
				
				Map<String, String> hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 1);
				
				// A random subject makes this message's text unique, so it can be clicked by
				// subject and then looked up in the table after deletion.
				sSubject = Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsgSAM.put("Subject", sSubject);				
				
				sSubject = InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
				//Validation 2
				Log.startTestCase(
						"GBS12_I1_Verify_Received_Del_butt-Validation2");
				
				replyRecevivedMsg(sSubject);
				
				// The view-message text confirms the opened message page is shown before the
				// delete link is clicked.
				if (Browser.textExists(InboxMessageApplib.sViewMessage,
						Log.giAutomationLongTO))
				{
					// Delete the received message
					InboxMessageApplib.lnkDeleteMessage().click();

					Log.altVerify(
							true,
							Browser.textExists(
									"You have successfully deleted the secure message(s).",
									Log.giAutomationLongTO),
							"Message is deleted");

					InboxMessageApplib.lnkTools().click();
					InboxMessageApplib.lnkManageMessages().click();

					// Column 5 of the inbox table is read after navigating back to Manage
					// Messages, and the check expects false, so the case passes only when the
					// deleted subject is no longer listed.
					ArrayList<String> list = (ArrayList<String>) UOBTable
							.getColValuesFromTable(
									"inboxMessageslist_table", 5);

					Log.altVerify(
							false,
							list.contains(sSubject),
							"The deleted message is removed from the view");

				} else {

					Log.errorHandler("Error occured while launching Reply Message page");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in- GBS12_I1_Verify_Received_Del_butt - test case",
						e);
			}

			Log.startTestCase("GBS12_I1_Verify_Sent_MaxFileSize-Validation1");
			try 
			{	
				
				// Row 6 is used to create a message with the helper from
				// SendSecureMessageValidations_Sent, then row 12 is used to resend. The 5 MB text
				// is then expected as an error message, and the second message text is left empty.
				Map<String, String> hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 6);
				
				SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
				
				//Validation 2
				Log.startTestCase("GBS12_I1_Verify_Sent_MaxFileSize-Validation2");
				
				hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 12);
				
				InboxMessageApplib.reSendSecureMessage(hmCreateSecureMsg);
				
				sMesgType = "Error Message -";
				sMessage = "The sum of all attached files may not exceed 5 MB";
				sMessage1 = "";
				SendSecureMessageValidations_Sent.verifySendSecureMessage(sMesgType, sMessage,sMessage1);
				

			} catch (Exception e) 
			{
				Log.errorHandler("Error occurred in- GBS12_I1_Verify_Sent_MaxFileSize - test case", e);
			}
			
			Log.startTestCase("GBS12_I2_View_RecendMsg_UI_withAttcmnt-Validation1");
			
			try 
			{	
				
				// Reads row 2 of the SAM sheet, while the other two received-message cases read
				// row 1.
				Map<String, String> hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 2);
				
				sSubject = Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsgSAM.put("Subject", sSubject);				
				
				sSubject = InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
				//Validation 2
				Log.startTestCase(
						"GBS12_I2_View_RecendMsg_UI_withAttcmnt-Validation2");
				
				replyRecevivedMsg(sSubject);
				
				// Puts the returned subject back into the map, because verifyViewMessagePgFields
				// compares the page with the map and the returned subject can differ from the
				// random value put there.
				hmCreateSecureMsgSAM.put("Subject", sSubject);
				
				InboxMessageApplib.verifyViewMessagePgFields(hmCreateSecureMsgSAM);
				
			} catch (Exception e) 
			{
				Log.errorHandler("Error occurred in- GBS12_I2_View_RecendMsg_UI_withAttcmnt - test case", e);
			}
			
			Log.startTestCase("GBS12_I2_ViewReceivedMsg_UI_WO-Attchmt-Validation1");

			try {
				
				Map<String, String> hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 1);
				
				sSubject = Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsgSAM.put("Subject", sSubject);				
				
				sSubject = InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
				//Validation 2
				Log.startTestCase(
						"GBS12_I2_ViewReceivedMsg_UI_WO-Attchmt-Validation2");
				
				replyRecevivedMsg(sSubject);
				
				hmCreateSecureMsgSAM.put("Subject", sSubject);
				
				InboxMessageApplib.verifyViewMessagePgFields(hmCreateSecureMsgSAM);
				
			} catch (Exception e) 
			{
				Log.errorHandler("Error occurred in- GBS12_I2_ViewReceivedMsg_UI_WO-Attchmt - test case", e);
			}
		
		
		

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while validating tests for Send Secure Messages - File upload",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}

	/**
	 * Opens Inbox, then Messages, and waits for the create-message button. It counts the rows
	 * found by the alert-settings row XPath and clicks select-all and delete only when at least
	 * one row is found. If the Inbox link never becomes visible, an error is logged and nothing is
	 * deleted.
	 */
	public static void deleteAllMesgs() {
		try {

			if (InboxMessageApplib.lnkInbox().waitForVisibility(
					Log.giAutomationLongTO)) {
				InboxMessageApplib.lnkInbox().click();
				InboxMessageApplib.lnkMessages().waitForVisibility(
						Log.giAutomationLongTO);
				InboxMessageApplib.lnkMessages().click();
				InboxMessageApplib.btnCreateMessage().waitForVisibility(
						Log.giAutomationLongTO);

				int iGetRowCount = Tools_DeliveryOption
						.tblGetRowCountAlertSettings().countXpaths();

				if (iGetRowCount > 0) {
					Tools_DeliveryOption.btnSelectAllInbox().click();
					Tools_DeliveryOption.btnDeleteInbox().click();
				}
			} else {
				Log.errorHandler("The Inbox link is not visible");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in deleteAllMesgs method", e);
		}
	}

	/**
	 * Logs in as the first corporate user, opens the message dialog, clicks the element with the
	 * subject text and waits for the reply button; failures are logged and not rethrown, so the
	 * caller checks the page afterwards.
	 */
	public static void replyRecevivedMsg(String sSubject) {
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			InboxMessageApplib.launchSendSecureMsgDlg();
			Browser.click(sSubject);
			InboxMessageApplib.btnReplyMessage().waitForVisibility(
					Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in replyRecevivedMsg", e);
		}

	}
}
