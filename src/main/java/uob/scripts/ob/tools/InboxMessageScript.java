/*
 * Runs a fixed series of secure-message scenarios inside a single JUnit test: validation errors,
 * opening the create page, multi-select and select-all, cancel, delete, create, send and resend.
 * setUp logs in once, and the test logs in again before calling the scenario methods in order.
 * Each scenario catches and logs its own exceptions, so a failure in one does not stop the next.
 * The shared field hmMessageData is loaded from the spreadsheet only by Inbox_Message_Cancel and
 * Inbox_Message_Create, and the send and resend scenarios read it afterwards, so the call order
 * matters. The helper createMessage sends a message whose random subject several scenarios then
 * look for as link text.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;

public class InboxMessageScript {
	/**
	 * Holds row 2 of the message sheet. It stays null until Inbox_Message_Cancel runs, and any
	 * scenario that calls get on it earlier hits a NullPointerException that its own catch logs.
	 */
	Map<String, String> hmMessageData;
	String sMessages = "Messages";
	/**
	 * XPaths for the elements with id '0' and '1', which are passed to chkDeleteMessages as the
	 * checkboxes of the first two listed messages.
	 */
	String sXpathOfDeleteMSG1 = "//*[@id='0']";
	String sXpathOfDeleteMSG2 = "//*[@id='1']";
	/**
	 * Recipient list index, kept as a string because selectByIndex takes one; createMessage uses
	 * its own literal "2" instead.
	 */
	public static String sListToCreateMsg = "2";
	/**
	 * Workbook and sheet names used with Excel.getXlsRowContentAsMap.
	 */
	final String TESTDTA_FILENAME = "UOB_testdata";
	final String TESTDATA_MESSAGE_SHEETNAME = "messagedata";

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Inbox related flows  ";
		Log.gsScriptAuthor = "Sam Writer";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace( ".", "\\" );
		Log.initialize( );
		UOBSetup.loadUOBProperties();
		Log.logBanner( "secure Message Tests " );
		Browser.start( );
		// The login happens here, before the test method, after the properties that hold the
		// credentials have been loaded.
		OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword );
	}



	@Test
	public void secureMessageTests() {
		try {
			// Settings are applied and login is repeated before the scenarios, which then run in
			// this order and share browser state.
			SAMCommon.setAdvanceDefaultSettings( );
			OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword );
			GBS12_I1_Verify_ErrMsg_NoData();
			GBS12_I1_Verify_CreateMsgs_ManagesSection();
			GBS12_I1_Verify_Single();
			GBS12_I1_Verify_SelectAll();
			Inbox_Message_Cancel();
			Inbox_Message_Delete();
			Inbox_Message_Create();
			GBS12_I1_BasicEntit_SendSecMsg();
			GBS12_I1_ResendMsg_UI();
			
		} catch (Exception e) {
			// The exception itself is not passed on, so only this message is logged for failures
			// that the scenarios did not catch themselves.
			Log.errorHandler("error in  inbox message script");
		}

	}
	public void GBS12_I1_Verify_ErrMsg_NoData()
	{
	   try{
		   
		   // Checks that sending to a selected recipient with no subject and no text shows both
		   // required-field messages.
		   Log.startTestCase("GBS12_I1_Verify_ErrMsg_NoData  : Verify the valdation "
				    + "error message if we do not enter any data on " +
				    		" page and click on Send Message.");
		 
		   /*
		    * Step 1: Login to online banking as valid user 
		    */
		   
		   InboxMessageApplib.lnkTools().waitForExistence(Log.giAutomationLongTO); 
		   // The "Welcome" text confirms that the landing page after login is showing before
		   // navigation starts.
		   Browser.validateTextExists("Welcome", Log.giAutomationPause1TO);
		   
		   
		   /*
		    * Step 2 : click on Tools >> Messages section
		    */
		   
		   InboxMessageApplib.lnkTools().click();
		   InboxMessageApplib.lnkMessagesMenu().click();
		   // Fixed sleep so the Messages page can finish loading before the create button is
		   // looked up.
		   Platform.sleep(Log.giAutomationLongTO);
		   /*
		    * Step 3: click on create message button         
		    */
		   
		   InboxMessageApplib.btnCreateMessage().waitForExistence(Log.giAutomationLongTO);
		   InboxMessageApplib.btnCreateMessage().click();
		   Platform.sleep(Log.giAutomationMedTO);
		   
		 /* Step 4: Verify the header of page      */
	
		   Browser.validateTextExists("Create Message" , Log.giAutomationLogType);
		   
		   
		 /*	Step 6: Select a bank administrator and Click on Send message button
		  */
		  InboxMessageApplib.lstTo().selectByIndex(sListToCreateMsg);
		  
			
		  /* Expected : Subject and Message is must mssg should display
		  */
		   InboxMessageApplib.lnkSendMessage().click();
		   
		   // Both validation messages are expected, because only the recipient was set before
		   // sending.
		   Browser.validateTextExists("Message Subject is required." , Log.giAutomationLogType);
		   Browser.validateTextExists("Message Text is required." , Log.giAutomationLogType);
		   				    
		   }
	   catch(Exception e)
	   {
		   
		   Log.errorHandler("error in script",e);
	   }

	}

	/**
	 * Repeats the navigation of the previous scenario and checks only that the Create Message
	 * heading appears.
	 */
	public void GBS12_I1_Verify_CreateMsgs_ManagesSection()
	{
		try{
			
			Log.startTestCase("GBS12_I1_Verify_CreateMsgs_ManagesSection : Verify landing page after " +
					"click on new Message navigation link in Tools >> Manage section.");
			
			
			/*
			 * Step 1: Login to online banking
			 */
			
			
			InboxMessageApplib.lnkTools().waitForExistence(Log.giAutomationLongTO); 
		    Browser.validateTextExists("Welcome", Log.giAutomationPause1TO);
		    
		    
		    
		   /*
		    * Step 2 : click  Tools >> Messages section   
		    */
		    
		    InboxMessageApplib.lnkTools().click();
		    InboxMessageApplib.lnkMessagesMenu().click();
		    Platform.sleep(Log.giAutomationLongTO);
		    
		   
			/*
			* Step 3 : click on New Message button
		    */
			
			InboxMessageApplib.btnCreateMessage().waitForExistence(Log.giAutomationLongTO);
			InboxMessageApplib.btnCreateMessage().click();
			Platform.sleep(Log.giAutomationShortTO);
			
		    /* 	User should navigate to Manage Message  */
		      Browser.validateTextExists("Create Message" , Log.giAutomationLogType);
			
			
		}
		    
		    
		catch(Exception e){
			Log.errorHandler("error in script",e);
			
		}
		

	}

	/**
	 * Sends one message through Tools > Messages to recipient index 2, using the subject as the
	 * body too, and checks the success banner. Errors are caught here, so callers continue even if
	 * the send failed; callers later find the message by that subject as link text.
	 */
	public void createMessage(String sSubject)
	{
		try{
			Log.logScriptInfo("***Started createMessage()***");
			InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Welcome", Log.giAutomationPause1TO);  
			
			InboxMessageApplib.lnkTools().click();
			Platform.sleep(Log.giAutomationPause1TO); 
	        InboxMessageApplib.lnkMessages().click();  
			Browser.validateTextExists("Inbox", Log.giAutomationLongTO);
			InboxMessageApplib.lstTo().selectByIndex("2");
	        InboxMessageApplib.tfSubject().setText(sSubject);
	        // Using the subject as the body too means one random string identifies the message
	        // both in the list and on its page.
	        InboxMessageApplib.tfMessage().setText(sSubject);
			InboxMessageApplib.lnkSendMessage().click();
			Browser.validateTextExists("Secure message successfully sent to all recipient", Log.giAutomationLongTO);
			
			Log.logScriptInfo("***Completed createMessage()***");
		}
		catch(Exception e)
		{
			Log.errorHandler("error in createMessage()",e);
		}
		
	}

	/**
	 * Creates two messages so that the list has at least two rows, then ticks the rows with ids 0
	 * and 1 and checks that both stay ticked.
	 */
	public void GBS12_I1_Verify_Single()
	{
		try
		{
			
			Log.startTestCase ("GBS12_I1_Verify_Single&Multiple_Delete  : Verify "
					+ "Delete functionality on Message page");
			
			// A random subject keeps each run's message apart from messages left over in the
			// inbox.
			String sSubject = Randomize.genAlphaNumeric(1,20);
			
			InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Welcome", Log.giAutomationPause1TO);  
			
			InboxMessageApplib.lnkInbox().click();  
			Browser.validateTextExists("Inbox", Log.giAutomationLongTO);
			  
			
 
			/* Create a new message to a branch user. Click Create new message, select any branch
			user and enter subject and message details
		    */
			createMessage(sSubject);		 
			
			String sSubject2 = Randomize.genAlphaNumeric(1,20);
			
			/*
			Step 4: Create a new message to a branch user. Click Create new message, select any branch user and enter subject and message details */
			createMessage(sSubject2);
			
			
			/* Step 5: Click on   Tools >> Messages link and select multiple messages
		    */
			InboxMessageApplib.lnkTools().click();
			InboxMessageApplib.lnkMessagesMenu().click();
			InboxMessageApplib.chkDeleteMessages(sXpathOfDeleteMSG1).check();
			InboxMessageApplib.chkDeleteMessages(sXpathOfDeleteMSG2).check();
				
				
			// The second condition uses a literal that equals the value of sXpathOfDeleteMSG2.
			if (InboxMessageApplib.chkDeleteMessages(sXpathOfDeleteMSG1).ischecked()
				&&  InboxMessageApplib.chkDeleteMessages("//*[@id='1']").ischecked() ){
				
				Log.logScriptInfo(" two check boxes selected ");
				}
			
			else {
					
				// Reached when either box failed to stay ticked; it is logged rather than thrown.
				Log.errorHandler("not posible to select more than one messages");
				}       			
					
			}   // end try		
			
		catch(Exception e)
			{
			
				Log.errorHandler("error in script",e);
			} 
	}   // End Function GBS12 I1 Verify Single	


	/**
	 * Clicks Select All, takes the first row being ticked as proof that it worked, then clicks the
	 * "Select None" text without checking that the boxes were cleared.
	 */
	public void GBS12_I1_Verify_SelectAll()
	    {
		try{
			Log.startTestCase("GBS12_I1_Verify_SelectAll-SelectNone : Verify Select All functionality on Message page.");

			/*	Login to online banking as valid user and click Tools   */
			
			InboxMessageApplib.lnkTools().waitForExistence(Log.giAutomationLongTO);
			
			InboxMessageApplib.lnkTools().click();
			Browser.validateTextExists("Welcome", Log.giAutomationPause2TO);  
			// Extra pause after clicking Tools so the menu can open before Messages is clicked.
			Platform.sleep(Log.giAutomationPause2TO);
			InboxMessageApplib.lnkMessagesMenu().click();
			
			Browser.validateTextExists("Inbox", Log.giAutomationLongTO);
				
			 /* Step 3: Click on Select All Radio Button
			 */
			InboxMessageApplib.btnSelectAll().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.btnSelectAll().click();
			
			if (InboxMessageApplib.chkDeleteMessages(sXpathOfDeleteMSG1).ischecked()){
				
				Browser.click("Select None");
				Log.logScriptInfo("select All ,Select None  working fine");
			}
			
			else
					
				Log.errorHandler("select all not working ");
			
		}
		
		catch(Exception e)
		{
			
			Log.errorHandler("error in script",e);
		}

	}



   /**
    * Loads the shared message data, sends one message with it, then opens Messages, presses cancel
    * and expects to land back on the Inbox.
    */
   public void  Inbox_Message_Cancel()
    	    {
    	    	try {
    	    	        
    				Log.startTestCase ("Inbox_Message_Cancel_4.0.0   : This scenario verifies the Cancel function for Message");					
    				
    				// Fills the shared field that the later send and resend scenarios read without
    				// loading it themselves.
    				hmMessageData = Excel.getXlsRowContentAsMap(TESTDTA_FILENAME,TESTDATA_MESSAGE_SHEETNAME,2);
    						
    				InboxMessageApplib.sendNewMessage(hmMessageData);
    			    
    			    /*
    			     * Expected result : Make sure Create new message should successfull
    			     */
    				
    				Browser.validateTextExists("Secure message successfully sent to all recipient", Log.giAutomationLongTO);
    				
    				/*       Step 4: Navigate to Create Message  page
    				*/
    				InboxMessageApplib.lnkTools().waitForVisibility(Log.giAutomationLongTO);
    				InboxMessageApplib.lnkTools().click();
    				
    				InboxMessageApplib.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
    				InboxMessageApplib.lnkMessages().click();
    				
    				InboxMessageApplib.lnkCancelMessage().waitForVisibility(Log.giAutomationLongTO);
    				InboxMessageApplib.lnkCancelMessage().click();
    				
    				/*
    				 * Expected result : Browser should navigate to the inbox page.
    				 */
    				
    				InboxMessageApplib.stInbox().waitForVisibility(Log.giAutomationLongTO);
    				Browser.validateTextExists("Inbox", Log.giAutomationLongTO);
    				
    	    	} catch (Exception e) {
    	    			
    	    			Log.errorHandler("error in script",e);
    	    		}
    	    	
    	       
    	    } //end Function


    
        /**
         * Creates a message with a random subject, opens it from the Messages tab by its subject
         * link, deletes it, and checks the confirmation and that the link is gone.
         */
        public void  Inbox_Message_Delete()
    	    {
    	    	try {
    	    	 Log.startTestCase("Inbox_Message_Delete_4.0.0  :This scenario verifies the Delete function for Message");
    	    	 
    	    	 String sSubject = Randomize.genAlphaNumeric(1,20);
    	    	 
    	    	 createMessage(sSubject);
    	    	 	
    	    	 
    	    	 
    	    	 InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationLongTO);
    	    	 InboxMessageApplib.lnkInbox().click();
    	    	 InboxMessageApplib.lnkMessagesTab().waitForVisibility(Log.giAutomationLongTO);
    	    	 InboxMessageApplib.lnkMessagesTab().click();
    	    	 
    	    	 // Short pause so the list has refreshed, because linkExists checks right away
    	    	 // with no timeout.
    	    	 Platform.sleep(Log.giAutomationShortTO);
    	    	
    	    	 if (Browser.linkExists(sSubject)){
    	    		 Browser.click(sSubject);
    	    		 // The Cancel link appearing is taken as the sign that the message view has
    	    		 // loaded before Delete is clicked.
    	    		 InboxMessageApplib.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
    	    		 InboxMessageApplib.lnkDeleteMessage().click();
    	    		 
    	    		 InboxMessageApplib.lnkMessagesTab().waitForVisibility(Log.giAutomationLongTO);
    	    	
    	    		 Browser.validateTextExists("You have successfully deleted the secure message(s).", Log.giAutomationLongTO);
    	    		 InboxMessageApplib.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
    	    	 
    	    	     InboxMessageApplib.lnkMessagesTab().click();
    	    	     
    	    	     // Passing false makes this a check that the deleted subject's link is no
    	    	     // longer listed.
    	    	     Browser.validateLinkExists(sSubject, Log.giAutomationShortTO, false);
    	    		 
    	    	 
    	    	 }
    	    	 else
    	    		{
    	    		    // If the new subject is not listed, nothing is deleted and only this error
    	    		    // is logged.
    	    		    Log.errorHandler(sSubject + " message not present");
    	    		}      
    	    		
    	    	   		
    	    	} catch (Exception e) {
    	    				
    	    				Log.errorHandler("error in script Inbox_Message_Delete()",e);
    	    			}
    	       
    	    } // End of function


	/**
	 * Reloads the shared row, sends once with no subject and text to trigger both required-field
	 * errors, then types the spreadsheet subject and message, checks each appears on the page, and
	 * sends again, expecting the success banner.
	 */
	public void  Inbox_Message_Create()
    	    {
    	    	try 
    	    	{

    	    		hmMessageData = Excel.getXlsRowContentAsMap(TESTDTA_FILENAME,TESTDATA_MESSAGE_SHEETNAME,2);
    	    		
    	            Log.startTestCase ("Inbox_Message_Create : verify while sending message "
    	            		+ "respective fields");
    	                    
    	    			
    	             InboxMessageApplib.lnkTools().waitForExistence(Log.giAutomationLongTO); 
    	   		     Browser.validateTextExists("Welcome", Log.giAutomationPause1TO);
    	        	
    	   		     InboxMessageApplib.lnkTools().click();
    	   		     InboxMessageApplib.lnkMessagesMenu().click();
    	       
    	             InboxMessageApplib.btnCreateMessage().waitForExistence(Log.giAutomationLongTO);
    	             InboxMessageApplib.btnCreateMessage().click();
    	   		     Platform.sleep(Log.giAutomationMedTO);
    	   	                        
    	             Browser.validateTextExists("Create Message" , Log.giAutomationLogType);
    	        
    	             InboxMessageApplib.lstTo().selectByIndex(sListToCreateMsg);
    	    		
    	      	    InboxMessageApplib.lnkSendMessage().click();
    	   		                      	   	                                                  
    	      	    /* 	Expected: Subject and Message is must mssg should display */
    	    		 
    	      		Browser.validateTextExists("Message Subject is required." , Log.giAutomationLogType);
    	      		Browser.validateTextExists("Message Text is required." , Log.giAutomationLogType); 
    	                        
                    // Reads the "Subject" and "Message" entries of the row map; a missing key
                    // makes get return null and passes that on to setText.
                    InboxMessageApplib.tfSubject().setText(hmMessageData.get("Subject"));
                    Platform.sleep(Log.giAutomationNormalTO);
                   
                    // After the pause, the typed subject must be found on the page; the same check
                    // is then made for the message text.
                    Browser.validateTextExists(hmMessageData.get("Subject") , Log.giAutomationLongTO);
    	                        
                    InboxMessageApplib.tfMessage() .setText(hmMessageData.get("Message"));
                    Platform.sleep(Log.giAutomationNormalTO);
                 
                  	Browser.validateTextExists(hmMessageData.get("Message") , Log.giAutomationLongTO); 
    	                        	 
    	            /*   Step 5: Click on Send message button.
    	          Expected result :
    	         Secure message should send Successfully.
    	       */
    	  
    	    		InboxMessageApplib.lnkSendMessage().click();
    	    		Browser.validateTextExists("Secure message successfully sent to all recipient" , Log.giAutomationLongTO); 
    	    	
    	 
    	    	}       	
    	    	
    	    	catch(Exception e)
    	    	{
    	    		Log.errorHandler("error in script",e);
    	    		
    	    	}
    	       
            } //end of function
           

	/**
	 * Sends one message through createMessage, then a second one built from the spreadsheet
	 * subject and message, which relies on hmMessageData having been loaded by an earlier
	 * scenario.
	 */
	public void GBS12_I1_BasicEntit_SendSecMsg()
	{
		try
		{
	      Log.startTestCase("GBS12_I1_BasicEntit_SendSecMsg : Verify that end user able to "
		+ "send secure messages without attachments..");
	  
	  
	 	  String sSubject = Randomize.genAlphaNumeric(1,20);
	 	  
	 	  createMessage(sSubject);
	 	     
	  	  /*Step 2:
	  Navigate to Tools >> Messages menu >> Click on Create Message
	  */
	 	  
	
	  	  InboxMessageApplib.lnkTools().waitForExistence(Log.giAutomationLongTO);
	  	  InboxMessageApplib.lnkTools().click();
	
	  	  Browser.validateTextExists("Inbox" , Log.giAutomationLongTO); 
	 
	  	  InboxMessageApplib.lnkMessages().waitForExistence(Log.giAutomationLongTO);
	  	  InboxMessageApplib.lnkMessages().click();
	
	  	  // Expects the Create Message page to be showing after Messages is clicked from the Tools
	  	  // menu.
	  	  Browser.validateTextExists("Create Message" , Log.giAutomationLongTO); 
		   
	  	  InboxMessageApplib.lstTo().selectByIndex(sListToCreateMsg);
		     
	  	  InboxMessageApplib.tfSubject().setText(hmMessageData.get("Subject"));
	  	  InboxMessageApplib.tfMessage().setText(hmMessageData.get("Message"));
		     
	  	  InboxMessageApplib.lnkSendMessage().click();
	  	  Browser.validateTextExists("Secure message successfully sent to all recipient" , Log.giAutomationLongTO); 
	
		}
  
		catch(Exception e)
		{
			Log.errorHandler("error in script",e);
		}

	}



/**
 * Looks on the current page for a link with the fixed subject "Re: newmsg2"; if there is none, the
 * scenario ends with nothing logged. Otherwise it opens the message, clicks Resend, checks the
 * header, instructions, user, subject and spreadsheet body, and sends without checking the result.
 */
public void GBS12_I1_ResendMsg_UI(){
	
	try
		{
			String sSubject = "Re: newmsg2";
			Log.startTestCase("GBS12_I1_ResendMsg_Ui : Verify Reply button "
					+ "functionality on View Message page for Message type is Received.");
		
			/*Step 2: Navigate to Messages and open one of the existing received messages.
		
	Navigate to Tools >> Messages page. Navigate to the Inbox page and select Outbox tab and click on the any of the
	existing sent messages 
	*/


	if (Browser.linkExists(sSubject)){
		Browser.click(sSubject);
		// Pause so the opened message can load before the wait for the Resend link begins.
		Platform.sleep(Log.giAutomationMedTO);
		
		InboxMessageApplib.lnkRecendMessage().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.lnkRecendMessage().click();


		 Browser.validateTextExists("Resend Message" , Log.giAutomationLongTO); 
		Browser.validateTextExists("Use this screen to resend a message." , Log.giAutomationLongTO); 

		Browser.validateTextExists(UOBSetup.gsUOBCorpFirstUser , Log.giAutomationLongTO); 
		Browser.validateTextExists(sSubject , Log.giAutomationLongTO); 
		// The expected body comes from the shared spreadsheet row, so this check depends on an
		// earlier scenario having loaded it.
		Browser.validateTextExists(hmMessageData.get("Message"), Log.giAutomationLongTO);

		InboxMessageApplib.lnkSendMessage().click();
	
       }
		} 
	catch(Exception e){
	
		Log.errorHandler("error in script",e);
}

}  // end function GBS12_I1_ResendMsg_UI


/**
 * Closes the logging started in setUp after the whole scenario series.
 */
@After
public void tearDown() throws Exception {
Log.terminate( );
}



}      // end of class
