/*
 * Runs the received-secure-message scenarios as one JUnit test in a single browser session. setUp
 * fills the script fields of Log, starts the browser and loads the properties. The test then runs
 * four scenarios, each opened by Log.startTestCase and wrapped in its own try/catch, so a failure
 * is logged through Log.errorHandler and the next scenario still runs. Most scenarios send a
 * message with a random subject through sendNewMessageSAM, log in as the corporate first user,
 * then view or delete that message and read column 5 of the inbox table. It also relies on static
 * helpers of the sibling FileUpload and Sent test classes.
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

public class SendSecureMessageValidations_Received {
	public static String sTESTDATA_FILENAME = null;
	public static String sTESTDATA_SHEETNAME = null;
	public static String sTESTDATA_SAMSHEETNAME = null;
	public static String sSubject=null;
	public static int iGetRowCount=0;

	public static String sMesgType = null;
	public static String sMessage = null;
	public static String sMessage1 = null;

	@Before
	public void setUp() throws Exception {

		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. "uob.scripts.ob.tools.SendSecureMessageValidations_Received" becomes
		// "uob\scripts\ob\tools\SendSecureMessageValidations_Received".
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.gsScriptDescription = "This script covers validations for Received Secure messages";
		Log.initialize();
		Log.logBanner("This script verifies the create Message scenarios for File upload");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSendSecureMessageVald() {
		// This outer catch only gets exceptions thrown outside the per-scenario try blocks, such
		// as those from Log.startTestCase.
		try{
		sTESTDATA_FILENAME="UOB_testdata";
		sTESTDATA_SHEETNAME="messagedata";
		sTESTDATA_SAMSHEETNAME="SAMMessage";

		Log.startTestCase("GBS12_I1_Verify_X_displayed");
		try{

			// Row 13 of the messagedata sheet feeds the create form; the checks below expect it to
			// leave an attachment whose 'X' remove link shows.
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,13);			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			InboxMessageApplib.launchSendSecureMsgDlg();
			InboxMessageApplib.launchCreateSendSecureMsgDlg();
			InboxMessageApplib.dataEntrySendSecureMsg(hmCreateSecureMsg);
			Log.altVerify(true, InboxMessageApplib.lnkXAttachmentCreateMessage().isVisible(),"Link 'X' is displayed for the messages with attachment");
			InboxMessageApplib.lnkXAttachmentCreateMessage().click();
			// The pause gives the page time to drop the attachment before visibility is checked
			// again, now expecting false.
			Platform.sleep(Log.giAutomationMedTO);
			Log.altVerify(false, InboxMessageApplib.lnkXAttachmentCreateMessage().isVisible(),"Click on 'X' the attachment is removed from the message");
		}catch(Exception e){
			Log.errorHandler("Error occurred in- GBS12_I1_Verify_X_displayed - test case", e);
		}

		Log.startTestCase("GBS12_I1_ViewMsgUI");
		try{
			
			Map<String,String> hmCreateSecureMsgSAM=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME,1);
			// A random alphanumeric subject within the library's length limits lets this message
			// be told apart from older ones in the list.
			sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
			hmCreateSecureMsgSAM.put("Subject", sSubject);
			// sSubject is replaced by the value sendNewMessageSAM returns, and every later step
			// uses that returned subject, not the generated one.
			sSubject=InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
			// The reply goes through the FileUpload class's helper, and then the View Message page
			// is checked against the same row map that was sent.
			SendSecureMessageValidations_FileUpload.replyRecevivedMsg(sSubject);		
			InboxMessageApplib.verifyViewMessagePgFields(hmCreateSecureMsgSAM);

		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_ViewMsgUI - test case", e);
		}
		
		
		Log.startTestCase("GBS12_I2_Verify_Received_Del_butt-Validation1");
		try{

			Map<String,String> hmCreateSecureMsgSAM=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME,1);
			sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
			hmCreateSecureMsgSAM.put("Subject", sSubject);
			sSubject=InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
			
			// The second test case is started inside the same try, so a failure in either part
			// goes to the one catch below.
			Log.startTestCase("GBS12_I2_Verify_Received_Del_butt-Validation2");				
			// Logging in again as the corporate first user opens the inbox where the message sent
			// above is expected to be received.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);						
			InboxMessageApplib.deleteSecureMesg(sSubject);
			// Column 5 of the inbox table holds the subjects, so a deleted message must no longer
			// be among these values.
			ArrayList<String> Subject = (ArrayList<String>) UOBTable.getColValuesFromTable("inboxMessageslist_table", 5);
			Log.altVerify(false, Subject.contains(sSubject), "The deleted message is removed from the view");
				
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I2_Verify_Received_Del_butt - test case", e);
		}
		
		Log.startTestCase("GBS12_I2_Verify_ViewDelete_Both-Validation1");
		try{

			Map<String,String> hmCreateSecureMsgSAM=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME,1);
			sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
			hmCreateSecureMsgSAM.put("Subject", sSubject);
			sSubject=InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
			
			Log.startTestCase("GBS12_I2_Verify_ViewDelete_Both-Validation2");
			// Row 6 of the messagedata sheet, given a fresh random subject, is sent through the
			// Sent class's createSecureMessage, which enables secure messages only on the first
			// call in a run.
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,6);			
			hmCreateSecureMsg.put("Subject", Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit));
			SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);						
			// Both messages are deleted one after the other, and the table is read only once,
			// after both deletes.
			InboxMessageApplib.deleteSecureMesg(sSubject);
			InboxMessageApplib.deleteSecureMesg(hmCreateSecureMsg.get("Subject"));
			ArrayList<String> Subject = (ArrayList<String>) UOBTable.getColValuesFromTable("inboxMessageslist_table", 5);
			Log.altVerify(false, Subject.contains(sSubject), "The deleted received message is removed from the view");
			Log.altVerify(false, Subject.contains(hmCreateSecureMsg.get("Subject")), "The deleted sent message is removed from the view");
				
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I2_Verify_Received_Del_butt - test case", e);
		}	
		
		}catch(Exception e)
		{Log.errorHandler("Error occured while validating tests for Send Secure Messages - Receive", e);
		
		}
		
}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
