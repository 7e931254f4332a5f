/*
 * Runs two SAM secure-message scenarios in one JUnit test that share a single browser session. The
 * first sends a message with a random subject, checks its preview page against the data that was
 * sent, then cancels. The second goes to the Messages link itself, selects the first affiliate
 * option and opens the create-message form. setUp prepares logging, the browser and properties,
 * and tearDown closes the log.
 */
package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.sam.securemessages.SAM_SecureMesages;

public class SAMMesgSendSecureMesg_VerifyCreatePreviewEditMsg
		{
		public static String sTESTDATA_FILENAME = null;
		public static String sTESTDATA_SHEETNAME = null;
		public static String sTESTDATA_SAMSHEETNAME = null;
	
		
		/**
		 * Set to the random subject, then replaced by the send helper's return value.
		 */
		public static String sSubject = null;
		public static String sAssign = null;
		public static String sNewNotes =null;
		
		public static String[] StatusOpen ={"Open", "Assigned", "Closed"};
		public static String[] StatusAssigned ={"Assigned", "Closed"};
		

	
	@Before
	public void setUp() throws Exception
		{
		Log.gsScriptName 	= this.getClass().getName().toString();
		Log.gsScriptAuthor 	= "Alex Example";
		Log.gsScriptTestArea= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		//Write the Banner message to Details
		Log.logBanner("This script validates SAM secure Messages Create/Edit/Preview.");
		
		//Start the Browser
		Browser.start();
		
		//Read Property File
		UOBSetup.loadUOBProperties();		
		}

	@Test
	public void testSendSecureMesgCreatePreviewEditVald()
		{
		// Each scenario has its own try/catch, so a failure in the preview scenario is logged and
		// the create scenario still runs.
		try
			{ 
			sTESTDATA_FILENAME    = "UOB_testdata";
			sTESTDATA_SHEETNAME   = "messagedata";
			sTESTDATA_SAMSHEETNAME = "SAMMessage";

			//*** 	GBS12_I2_Verify_Preview_Msg
			//*************************************************************************************************************************************************************		
			Log.startTestCase("GBS12_I2_Verify_Preview_Msg_UI");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 5);
				// Row 5 of the SAM sheet supplies the message, and the random subject is put into
				// the same map that the preview check receives, so the check compares against that
				// subject.
				sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsgSAM.put("Subject", sSubject);
				sSubject =InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
				
				//*** Verify the fields on the Preview page, then cancel
				SAM_SecureMesages.verifyFieldsPreviewSAMMessage(hmCreateSecureMsgSAM);
				// Cancel is clicked after the check; the Messages text search that follows uses
				// the short timeout and its result is not checked.
				SAM_SecureMesages.btnCancelPreviewMessage().click();
				Browser.textExists("Messages", Log.giAutomationShortTO);	
				}
			catch (Exception e)
				{
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Preview_Msg_UI - test case",e);	
				}		
				
		
			//*** 	GBS12_I2_Verify_Create_Msg_UI
			//*************************************************************************************************************************************************************		
			Log.startTestCase("GBS12_I2_Verify_Create_Msg_UI");
			try
				{
				// Each click waits with the long timeout for its target to be visible, so it
				// happens only after the page has loaded.
				SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
				SAMHome.lnkMessages().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				
				//*** Select All affiliates
				SAM_SecureMesages.lstSelectAffiliatesSecureMsgSAM().selectByIndex("0");
				
				//*** Click on create Message button
				SAM_SecureMesages.lnkCreateMessage().click();
				// The banking customer radio button becoming visible is the sign that the create
				// form opened.
				SAM_SecureMesages.rbBankingCust().waitForVisibility(Log.giAutomationLongTO);
				}
			catch (Exception e)
				{
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Create_Msg_UI - test case",e);		
				}	
			}		
		
		catch (Exception e)
			{
			Log.errorHandler("Error occured while validating tests for Send Secure Messages Status in SAM",e);
			}
		}


	/**
	 * JUnit runs this after the test method even when it throws, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception
		{
			//End test
			Log.terminate();
		}
}
