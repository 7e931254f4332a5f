/*
 * Runs the sent-message and manage-messages scenarios as one JUnit test, and holds the static
 * helpers that each scenario calls. Each scenario reads one numbered row of the messagedata sheet
 * and calls a verify method inside its own try/catch, so errors are logged and the next scenario
 * still runs. Most verify methods first call createSecureMessage, which enables secure messages
 * only on its first call in the JVM, then logs in and sends. They then set the static
 * expected-text fields and pass them to verifySendSecureMessage, or read the inbox table and its
 * checkboxes. createSecureMessage is public and is also called by the Received test class.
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

public class SendSecureMessageValidations_Sent {
		
	public static String sTESTDATA_FILENAME = null;
	public static String sTESTDATA_SHEETNAME = null;
	public static String sMesgType = null;
	public static String sMessage = null;
	public static String sMessage1 = null;
	public static String sRowNum=null;
	public static String sTableID=null;
	public static String sBlankString="";
	public static String sSubject = null;
	
	public static int iGetRowCount=0;
	/**
	 * Set to 1 when the Select All check finds an unchecked box; while it is 0, the check counts
	 * as passed.
	 */
	public static int iflgSelectAll=0;
	/**
	 * Set to 1 when the Select None check finds a checked box; while it is 0, the check counts as
	 * passed.
	 */
	public static int iflgSelectNone=0;
	/**
	 * Stays 0 until the first createSecureMessage call enables secure messages; since it is
	 * static, later calls in the same JVM skip that step.
	 */
	public static int isetSecureMsgSAMflg=0;
	
	/**
	 * Holds the subjects that verifySingleDeleteMultiDeleteMsg generates; only indexes 0 to 3 are
	 * filled and used.
	 */
	public static String[] MsgSubject=new String[10];

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This script verifies the create Message scenarios for Sent Messages");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSendSecureMessageVald() {
		try{
		sTESTDATA_FILENAME="UOB_testdata";
		sTESTDATA_SHEETNAME="messagedata";

		Log.startTestCase("GBS12_I1_Verify_Msg_MaxChars");
		try{
			
			// Row 4 is expected to send successfully, since verifyMsgMaxChar checks for the
			// success text and for the subject in the list.
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,4);
			verifyMsgMaxChar(hmCreateSecureMsg);
			
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_Verify_Msg_MaxChars - test case", e);
		}
		
		Log.startTestCase("GBS12_I1_Verify_ErrMsg_MngMsgs");
		try{
			
			// Row 5 is expected to leave the message text blank, since the check looks for
			// "Message Text is required.".
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,5);
			verifyErrMsgBlnkMsg(hmCreateSecureMsg);
			
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_Verify_Msg_MaxChars - test case", e);
		}	
		
		Log.startTestCase("GBS12_I1_Verify_ErrMsg_MsgReply");
		try{
			
			// Row 6 is the base message for the reply, cancel and select scenarios below.
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,6);
			verifyErrMsgBlnkMsgReSendMsg(hmCreateSecureMsg);
			
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_Verify_Msg_MaxChars - test case", e);
		}	
		
		Log.startTestCase("GBS12_I1_Verify_ErrMsg_NoData");
		try{
	
			// Row 8 is expected to leave both subject and text blank, so both required-field
			// errors are checked.
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,8);
			verifyErrMsgBlnkAllFlds(hmCreateSecureMsg);
			
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_Verify_Msg_MaxChars - test case", e);
		}
		
		Log.startTestCase("GBS12_I1_Verify_Sent_Cancel_Link");
		try{
		
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,6);			
			verifyCancelViewMsg(hmCreateSecureMsg);
			
		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_Verify_Sent_Cancel_Link", e);
		}	
		
		Log.startTestCase("GBS12_I1_Verify_SelectAll-SelectNone-Validation1");
		try{

			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,6);			
			verifySelectAllSelectNoneMsg(hmCreateSecureMsg);

		}catch(Exception e)
		{Log.errorHandler("Error occurred in- GBS12_I1_Verify_SelectAll-SelectNone", e);
		}		

		Log.startTestCase("GBS12_I1_Verify_Single&Multiple_Delete_Validation1");
		try{
		
			Map<String,String> hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,10);			
			verifySingleDeleteMultiDeleteMsg(hmCreateSecureMsg);

		}catch(Exception e)
		{Log.errorHandler("Error occurred in-GBS12_I1_Verify_Single&Multiple_Delete", e);
		}	
		
		}catch(Exception e)
		{Log.errorHandler("Error occured while validating tests for Send Secure Messages", e);
		
		}
		
}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
//Method Name : createSecureMessage  
//Description : This method will create Secure Message
//Input 	  : hmCreateSecureMsg                                                                                               	

	public static void createSecureMessage(Map<String,String> hmCreateSecureMsg)
	{
		try{
			// Any value other than 1 triggers the enable step, so the flag must be set right after
			// it succeeds; if enabling throws, the flag stays 0 and the next call tries again.
			if(isetSecureMsgSAMflg!=1)    // enable secure messages only once per run
			{
				InboxMessageApplib.enableUOBSecureMessages();
				isetSecureMsgSAMflg=1;
			}
				// The login runs on every call, whether or not the enable step ran.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				InboxMessageApplib.sendNewMessage(hmCreateSecureMsg);
			
        }catch(Exception e){
			Log.errorHandler("Error occured while creating Secure message", e);
		}
	}
	
//Method Name : verifySendSecureMessage  
//Description : This method will verify the secure message successfully sent/error sent message etc
//Input 	  : sMesgType,sMessage,sMessage1                                                                                                         	

	public static void verifySendSecureMessage(String sMesgType,String sMessage,String sMessage1){
		try{
			
			// Each expected text is checked with altVerifyFatal within the short timeout; an empty
			// or null text skips its check, so callers pass "" for sMessage1 when they expect only
			// one text.
			if (sMessage!= "" && sMessage!=null){
				Log.altVerifyFatal(Browser.validateTextExists(sMessage,(Log.giAutomationShortTO)), true,(sMesgType + "-"+ sMessage + "is displayed"));
				}
			if (sMessage1!= "" && sMessage1!=null){
				Log.altVerifyFatal(Browser.validateTextExists(sMessage1,(Log.giAutomationShortTO)), true,(sMesgType + "-"+ sMessage1 + "is displayed"));
				}
			
        }catch(Exception e){
			Log.errorHandler("Error occured while verifying Send Secure Messages", e);
		}
	}
	
//Method Name : verifyMsgMaxChar  
//Description : This method will create Secure Message and verify it
//Input 	  : hmCreateSecureMsg                                                                                               	

	public static void verifyMsgMaxChar(Map<String,String> hmCreateSecureMsg)
	{
		
		try{
			
				createSecureMessage(hmCreateSecureMsg);
				sMesgType="Send Message -";			
				sMessage="Secure message successfully sent to all recipient";
				sMessage1="";
				verifySendSecureMessage(sMesgType,sMessage,sMessage1);
				// Column 5 of the inbox table holds the subjects, so the sent subject from the row
				// map must appear among these values.
				ArrayList<String> Subject = (ArrayList<String>) UOBTable.getColValuesFromTable("inboxMessageslist_table", 5);
				Log.altVerify(true, Subject.contains(hmCreateSecureMsg.get("Subject")), "The sent message is added in the view");

        }catch(Exception e){
			Log.errorHandler("Error Occured in method - verifyMsgMaxChar(Map<String,String>hmCreateSecureMsg)", e);
		}
}
	
//Method Name : verifyErrMsgBlnkMsg  
//Description : This method will create Secure Message and verify it
//Input 	  : hmCreateSecureMsg                                                                                               	
	
	public static void verifyErrMsgBlnkMsg(Map<String,String> hmCreateSecureMsg)
	{
		
		try{

				createSecureMessage(hmCreateSecureMsg);
				sMesgType="Error Message -";			
				sMessage="Message Text is required.";
				sMessage1="";
				verifySendSecureMessage(sMesgType,sMessage,sMessage1);
				
        }catch(Exception e){
			Log.errorHandler("Error Occured in method - verifyErrMsgBlnkMsg(Map<String,String>hmCreateSecureMsg)", e);
		}
}
		
//Method Name : verifyErrMsgBlnkMsgReSendMsg  
//Description : This method will create Secure Message and verify it
//Input 	  : hmCreateSecureMsg                                                                                               	
		
	public static void verifyErrMsgBlnkMsgReSendMsg(Map<String,String> hmCreateSecureMsg)
	{
		
		try{
			
				createSecureMessage(hmCreateSecureMsg);
				// After the row 6 message is sent, row 7 becomes the resend input; the check below
				// expects the text-required error from it.
				hmCreateSecureMsg=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,7);
				InboxMessageApplib.reSendSecureMessage(hmCreateSecureMsg);
				// The form filled by reSendSecureMessage is submitted here, which should bring up
				// the error message.
				InboxMessageApplib.lnkSendMessage().click();
				sMesgType="Error Message -";			
				sMessage="Message Text is required.";
				sMessage1="";
				verifySendSecureMessage(sMesgType,sMessage,sMessage1);
				
        }catch(Exception e){
			Log.errorHandler("Error Occured in method - verifyErrMsgBlnkMsgReSendMsg(Map<String,String>hmCreateSecureMsg)", e);
		}
}
	
//Method Name : verifyErrMsgBlnkAllFlds  
//Description : This method will create Secure Message and verify it
//Input 	  : hmCreateSecureMsg                                                                                               	
	
	public static void verifyErrMsgBlnkAllFlds(Map<String,String> hmCreateSecureMsg)
	{
		
		try{

				createSecureMessage(hmCreateSecureMsg);
				sMesgType="Error Message -";			
				sMessage="Message Subject is required.";
				sMessage1="Message Text is required.";
				verifySendSecureMessage(sMesgType,sMessage,sMessage1);
				
        }catch(Exception e){
			Log.errorHandler("Error Occured in method - VerifyErrMsgBlnkAllFlds(Map<String,String>hmCreateSecureMsg)", e);
		}
}
	
//Method Name : verifyCancelViewMsg
//Description : This method will create Secure Message and verify the Cancel button functionality 
//Input 	  : hmCreateSecureMsg                                                                                               	
		
	public static void verifyCancelViewMsg(Map<String,String> hmCreateSecureMsg)
	{
		
		try{
						
				createSecureMessage(hmCreateSecureMsg);
				// Everything below runs only if "Inbox" shows within the short timeout; otherwise
				// the method returns without any check or logged error.
				if(Browser.textExists("Inbox",(Log.giAutomationShortTO)))
				{
					InboxMessageApplib.lnkTools().click();
					InboxMessageApplib.lnkManageMessages().click();
					InboxMessageApplib.btnCreateMessage().waitForVisibility(Log.giAutomationShortTO);
					// Clicking the subject text opens the sent message in the View Message page.
					Browser.click(hmCreateSecureMsg.get("Subject"));
					// The result is not checked; the call only waits for the View Message text
					// before Cancel is clicked.
					Browser.textExists(InboxMessageApplib.sViewMessage,Log.giAutomationShortTO);
					InboxMessageApplib.lnkCancel().click();
					Log.altVerify(true, Browser.textExists("Inbox",Log.giAutomationMedTO), "Cancel on View Message Page, user returns to Inbox page" );
				}
				
        }catch(Exception e){
			Log.errorHandler("Error Occured in method - VerifyCancelViewMsg(Map<String,String>hmCreateSecureMsg)", e);
		}
}
		
//Method Name : verifySelectAllSelectNoneMsg
//Description : This method will create Secure Message and verify the functionality of Select All and Select None
//Input 	  : hmCreateSecureMsg                                                                                               	

	public static void verifySelectAllSelectNoneMsg(Map<String,String> hmCreateSecureMsg)
	{
		
		try{

				createSecureMessage(hmCreateSecureMsg);
				if(Browser.textExists("Inbox",(Log.giAutomationShortTO)))
				{
					InboxMessageApplib.lnkTools().click();
					InboxMessageApplib.lnkManageMessages().click();
					InboxMessageApplib.btnCreateMessage().waitForVisibility(Log.giAutomationShortTO);
					InboxMessageApplib.lnkSelectAll().click();
					Platform.sleep(Log.giAutomationShortTO);
					
					// Verify Select All Link functionality
					iGetRowCount=Tools_DeliveryOption.tblGetRowCountAlertSettings().countXpaths();	  
					for (int i=0;i<=iGetRowCount;i++)
					{
						if (!InboxMessageApplib.chkMsgInbox(i).ischecked()){		
							iflgSelectAll=1;
							break;
						}
					}
					
					if(iflgSelectAll != 1){
						
						Log.logScriptInfo("Select All functionality is working fine");				
					}else{
						
						Log.errorHandler("Select All functionality is not working fine");			
					}
					
					// A second test case is started inside this method, so the Select None results
					// are logged under Validation2.
					Log.startTestCase("GBS12_I1_Verify_SelectAll-SelectNone-Validation2");
					 
					// Verify Select None Link functionality
					InboxMessageApplib.lnkSelectNone().click();
					Platform.sleep(Log.giAutomationShortTO);
					// The row count read before Select None is used again and is not read a second
					// time.
					for (int i=0;i<=iGetRowCount;i++)
					{
						if (InboxMessageApplib.chkMsgInbox(i).ischecked()){		
							iflgSelectNone=1;
							break;
						}
					}
					
					if(iflgSelectNone != 1){
						
						Log.logScriptInfo("Select None functionality is working fine");				
					}else{
						
						Log.errorHandler("Select None functionality is not working fine");			
					}		
				}          	        				
        }catch(Exception e){
			Log.errorHandler("Error Occured in method - verifySelectAllSelectNoneMsg(Map<String,String>hmCreateSecureMsg)", e);
		}
}
//Method Name : verifySingleDeleteMultiDeleteMsg  
//Description : This method will create Secure Message and verify the functionality of View and Delete
//Input 	  : hmCreateSecureMsg                                                                                               	
		
	public static void verifySingleDeleteMultiDeleteMsg(Map<String,String> hmCreateSecureMsg)
	{
		
		try{
							
			// This method logs in directly and does not call createSecureMessage, so the enable
			// step does not run here.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// Four messages are sent for i = 0 to 3, each with a new random subject stored in
			// MsgSubject[i]; the same map is changed in place and resent each time.
			for (int i=0;i<=3;i++){				
				sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsg.put("Subject", sSubject);
				MsgSubject[i]=sSubject;
				InboxMessageApplib.sendNewMessage(hmCreateSecureMsg);
			}
			
			if(Browser.textExists("Inbox",(Log.giAutomationShortTO)))
			{
				// Single delete
				InboxMessageApplib.deleteSecureMesg(MsgSubject[0]);
				ArrayList<String> Subject = (ArrayList<String>) UOBTable.getColValuesFromTable("inboxMessageslist_table", 5);
				Log.altVerify(false, Subject.contains(MsgSubject[0]), "The deleted message is removed from the view");
			}
			
			Log.startTestCase("GBS12_I1_Verify_Single&Multiple_Delete_Validation2");
			// If the Create Message button is not showing, the page is not the manage-messages
			// list, so the method opens it through Tools first.
			if(!InboxMessageApplib.btnCreateMessage().isVisible()){		
				InboxMessageApplib.lnkTools().click();
				InboxMessageApplib.lnkManageMessages().click();
				InboxMessageApplib.btnCreateMessage().waitForVisibility(Log.giAutomationShortTO);
			}
			
			// Multiple delete
			for (int i=1;i<=2;i++){
				InboxMessageApplib.chkSelectMsgInbox(MsgSubject[i]).check();
			}
			
			Platform.sleep(Log.giAutomationMedTO);
			InboxMessageApplib.btnDeleteMessage().click();
			// Its result is not checked; the call waits for the delete confirmation before
			// Continue is clicked.
			Browser.textExists("Delete Message",(Log.giAutomationShortTO));
			InboxMessageApplib.btnContinue().click();
			Log.altVerify(true, Browser.textExists("You have successfully deleted the secure message(s).",(Log.giAutomationMedTO)), "Secure Message is succesfully deleted");
			// Going back to Manage Messages reloads the list, so the table read below reflects the
			// delete.
			InboxMessageApplib.lnkTools().click();
			InboxMessageApplib.lnkManageMessages().click();
			InboxMessageApplib.btnCreateMessage().waitForVisibility(Log.giAutomationShortTO);
			
			ArrayList<String> Subject = (ArrayList<String>) UOBTable.getColValuesFromTable("inboxMessageslist_table", 5);
			Log.altVerify(false, Subject.contains(MsgSubject[1]), "The deleted message is removed from the view");
			Log.altVerify(false, Subject.contains(MsgSubject[2]), "The deleted message is removed from the view");
      	        				
        }catch(Exception e){
			Log.errorHandler("Error Occured in method - verifySingleDeleteMultiDeleteMsg(Map<String,String>hmCreateSecureMsg)", e);
		}
}
			
}
