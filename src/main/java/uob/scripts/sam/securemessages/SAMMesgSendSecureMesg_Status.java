/*
 * Drives a browser through a series of secure-message status scenarios in SAM, all inside one
 * JUnit test method. Each scenario reads a spreadsheet row into a map and sends or creates a
 * message. It may apply a status update, then opens the message by clicking its subject text and
 * checks list boxes, buttons or page text, recording results through Log. The scenarios share the
 * static subject, assignee and notes fields and one browser session, so each runs on whatever page
 * and login state the previous one left. setUp must run first to start logging, the browser and
 * property loading, and tearDown closes the log.
 */
package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.securemessages.SAM_SecureMesages;
import uob.scripts.ob.tools.SendSecureMessageValidations_Sent;

/**
 * Holds its state in static fields, so values set by one scenario stay visible to every later
 * scenario in the same run.
 */
public class SAMMesgSendSecureMesg_Status
		{
		/**
		 * The workbook and sheet names stay null until the test method assigns them, and every
		 * Excel lookup below passes them, so they must be set before the first read.
		 */
		public static String sTESTDATA_FILENAME = null;
		public static String sTESTDATA_SHEETNAME = null;
		public static String sTESTDATA_SAMSHEETNAME = null;
	
		
		/**
		 * Subject of the message the current scenario works on; it is replaced by the value the
		 * send helper returns, and later steps find the message by clicking this exact text.
		 */
		public static String sSubject = null;
		/**
		 * Filled from the Assigned listbox while the view page is open, then searched for as page
		 * text after going back to the list.
		 */
		public static String sAssign = null;
		public static String sNewNotes =null;
		
		/**
		 * Expected Status options, compared with containsAll, so order is ignored and extra
		 * options still pass: a list of Closed, Open, Assigned, Reopen matches, while Open, Closed
		 * alone does not.
		 */
		public static String[] StatusOpen ={"Open", "Assigned", "Closed"};
		/**
		 * The expected options for an Assigned message leave out Open.
		 */
		public static String[] StatusAssigned ={"Assigned", "Closed"};
		

	
	/**
	 * JUnit runs this before the test method, so logging, the browser and the loaded properties
	 * are all in place before the first scenario.
	 */
	@Before
	public void setUp() throws Exception
		{
		// The Log fields are assigned before Log.initialize() so they are already set when it
		// runs. The test area is the project path with the class name appended after its dots
		// become backslashes, for example
		// uob.scripts.sam.securemessages.SAMMesgSendSecureMesg_Status becomes
		// uob\scripts\sam\securemessages\SAMMesgSendSecureMesg_Status, with no separator added
		// between the two parts.
		Log.gsScriptName 	= this.getClass().getName().toString();
		Log.gsScriptAuthor 	= "Alex Example";
		Log.gsScriptTestArea= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		//Write the Banner message to Details
		Log.logBanner("This script verifies the create Message scenarios for File upload");
		
		//Start the Browser
		Browser.start();
		
		//Read Property File
		UOBSetup.loadUOBProperties();		
		}

	/**
	 * Each scenario has its own try/catch, so an exception is reported through Log.errorHandler
	 * and the next scenario still runs. The outer catch only receives exceptions thrown outside
	 * those blocks, such as from Log.startTestCase.
	 */
	@Test
	public void testSendSecureMessageVald()
		{
		try
			{ 
			sTESTDATA_FILENAME    = "UOB_testdata";
			sTESTDATA_SHEETNAME   = "messagedata";
			sTESTDATA_SAMSHEETNAME = "SAMMessage";
		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Closed_StatusUI
		//*************************************************************************************************************************************************************		
			Log.startTestCase("GBS12_I2_Verify_Closed_StatusUI");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 1);
				// A random alphanumeric subject, with bounds taken from InboxMessageApplib,
				// overwrites the spreadsheet subject in the map. The send helper's return value
				// then becomes the subject used for every click and check that follows.
				sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsgSAM.put("Subject", sSubject);
				sSubject =InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);

				
				//*** Update the Status of the sent Message to : Closed
				Map<String,String>  hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 3);
				// Row 3 of the SAM sheet supplies the update, and the subject tells the helper
				// which message to change.
				SAM_SecureMesages.updateStatusSAMMessage(hmUpdateSecureMsgSAM,sSubject);
				
				//*** Click on the message to view it on view Message page
				Browser.click(sSubject);
				
				//Verify Status and Assigned listbox are disabled and Delete button is displayed for closed message in SAM
				Log.altVerify(true, SAM_SecureMesages.lstMsgStatus().isDisabled(), 
										"The status Listbox of the closed message is disabled on View Secure Message page in SAM");
				// Each of these three checks compares an expected true with the state of one
				// control on the closed message's view page.
				Log.altVerify(true, SAM_SecureMesages.lstMsgAssign().isDisabled(), 
										"The Assigned Listbox of the closed message is disabled on View Secure Message page in SAM");
				Log.altVerify(true, SAM_SecureMesages.btnDeleteMesgViewSecureMessage().isVisible(), 
						"The Delete Message button is displayed on View Secure Message page in SAM");
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Closed_StatusUI - test case",e);
				}
		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Open_Status
		//*************************************************************************************************************************************************************	
			Log.startTestCase("GBS12_I2_Verify_Open_Status-Validation1");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 6);
				// Row 6 of the message sheet is sent from the customer side; the same map's
				// Subject entry is used later to find the message in SAM, so it has to be the
				// subject that was actually sent.
				SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
				
				//*** Login to SAM
				Log.startTestCase("GBS12_I2_Verify_Open_Status-Validation2");
				// A second Log case was started inside the same try, so an exception while
				// creating the message skips the SAM login and check and is reported with the
				// first case's error text.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				//*** Click on Message tab
				Browser.click("MESSAGES");
				// Visibility of the Create Message link marks the message list as loaded before a
				// subject is clicked.
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationShortTO);

				//*** Click on the message to view it on view Message page
				Browser.click(hmCreateSecureMsg.get("Subject"));
				// The result of textExists is not checked here, so a missing heading does not by
				// itself end the scenario.
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);

				// Verify Status for Open message in SAM
				Log.altVerify("Open", SAM_SecureMesages.lstMsgStatus().getValue(),true, 
										"Status of message sent for UOB application is Open in SAM");
				
				// Going back to the message list leaves the next scenario starting from the list
				// page.
				Browser.click("MESSAGES");
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationShortTO);
			}
			catch (Exception e)
				{
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Open_Status - test case",e);
				}
	
		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Open_Status_Dropdown
		//*************************************************************************************************************************************************************	
			Log.startTestCase("GBS12_I2_Verify_Open_Status_Dropdown");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 6);
				// Row 6 is read again, so a second message is created with the same spreadsheet
				// data as the previous scenario.
				SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
				
				//*** Login to SAM
				Log.startTestCase("GBS12_I2_Verify_Open_Status_Dropdown-Validation2");
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				//*** Click on Message tab
				Browser.click("MESSAGES");
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationShortTO);
		
				//*** Click on the message to view it on view Message page
				Browser.click(hmCreateSecureMsg.get("Subject"));
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);

				// Verify the Status listbox options for Open message in SAM
				ArrayList<String> sOptionList = SAM_SecureMesages.lstMsgStatus().getListValues();
				if (sOptionList.containsAll(Arrays.asList(StatusOpen)))
					Log.logScriptInfo("For a secure message with Open stautus in SAM - The Status Listbox has options - Open, Assgined, Closed");
				else
					Log.logScriptInfo("For a secure message with Open stautus in SAM - The Status Listbox do not have options - Open, Assgined, Closed");
				}
			catch (Exception e)
				{
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Open_Status_Dropdown - test case",e);
				}

		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Open_Status_Dropdown_diffCSR
		//*************************************************************************************************************************************************************		
			Log.startTestCase("GBS12_I2_Verify_Open_Status_Dropdown_diffCSR");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 1);
				// No random subject is set this time, so the subject comes from the row 1 data as
				// returned by the send helper.
				sSubject = InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);

				//*** Update the Status of the sent Message to : Assigned to another CSR
				Map<String,String>  hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 4);
				// Row 4 holds the update that assigns the message to another CSR.
				SAM_SecureMesages.updateStatusSAMMessage(hmUpdateSecureMsgSAM,sSubject);
				
				//*** Click on the message to view it on view Message page
				Browser.click(sSubject);
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);
				
				//*** Click Back
				sAssign = SAM_SecureMesages.lstMsgAssign().getValue();
				// The assignee must be read before Back leaves the view page; once the list
				// reloads, the same text is searched for to confirm the Owner column shows it.
				SAM_SecureMesages.btnBackViewSecMesgSAM().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationShortTO);
				
				//*** Verify Owner/Assigned CSR as updated
				Log.altVerify(Browser.textExists(sAssign), true, "under Owner column updated CSR is displayed");
				
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Open_Status_Dropdown_diffCSR - test case",e);
				}

		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Owner_Column
		//*************************************************************************************************************************************************************	
			Log.startTestCase("GBS12_I2_Verify_Owner_Column-validation1");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 14);
				// Row 14 of the message sheet supplies this customer-side message.
				SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
				
				//*** Login to SAM
				Log.startTestCase("GBS12_I2_Verify_Owner_Column-Validation2");
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				//*** Update the Status of the sent Message to : Assigned to another CSR
				Map<String,String>  hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 4);
				SAM_SecureMesages.updateStatusSAMMessage(hmUpdateSecureMsgSAM,sSubject);
				
				//*** Click on the message to view it on view Message page
				Browser.click(sSubject);
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);
				
				//*** Click Back
				sAssign = SAM_SecureMesages.lstMsgAssign().getValue();
				SAM_SecureMesages.btnBackViewSecMesgSAM().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationShortTO);
				
				Log.altVerify(Browser.textExists(sAssign), true, "under Owner column updated CSR is displayed");
				
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Owner_Column - test case",e);
				}
		
		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Owner_Column_diff
		//*************************************************************************************************************************************************************	
			Log.startTestCase("GBS12_I2_Verify_Owner_Column_diff");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 1);
				sSubject = InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
				
				//*** Click on the message to view it on view Message page
				Browser.click(sSubject);
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);
				
				ArrayList<String> sOptionList = SAM_SecureMesages.lstMsgStatus().getListValues();
				// The listbox options are compared with StatusAssigned, so Assigned and Closed
				// must both be present and anything else is ignored.
				if (sOptionList.containsAll(Arrays.asList(StatusAssigned)))
					Log.logScriptInfo("For a secure message with Assigned stautus in SAM - The Status Listbox has options - Assgined, Closed");
				else
					Log.logScriptInfo("For a secure message with Assigned stautus in SAM - The Status Listbox do not have options - Assgined, Closed");
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Owner_Column_diff - test case",e);
				}
		//*****************************************************************************************************************
		//*** 	GBS12_I2_ViewMsg_OpenStatus
		//*****************************************************************************************************************
			Log.startTestCase("GBS12_I2_ViewMsg_OpenStatus");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 1);
				// A fresh random subject is used so the later absence check cannot be fooled by
				// another message with the same subject.
				sSubject=Randomize.genAlphaNumeric(InboxMessageApplib.iRanValLowLimit, InboxMessageApplib.iRanValUpperLimit);
				hmCreateSecureMsgSAM.put("Subject", sSubject);
				sSubject = InboxMessageApplib.sendNewMessageSAM(hmCreateSecureMsgSAM);
				
				//*** Click on the message to view it on view Message page
				Browser.click(sSubject);
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);
				
				//*** Update the Status of the sent Message to : Assigned to another CSR
				Map<String,String>  hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 4);
				// After the row 4 reassignment the subject text is expected to be gone from the
				// list, so false is the value textExists should return.
				SAM_SecureMesages.updateStatusSAMMessage(hmUpdateSecureMsgSAM,sSubject);

				//Verify the message assigned to another CSR is no longer listed
				Log.altVerify(Browser.textExists(sSubject), false, 
										"The Message assigned to another CSR is not listed in the Message list on the Message: Page");
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_ViewMsg_OpenStatus - test case",e);
				}
		 
			//*** 	GBS12_I2_ViewOpenStatusMsg
			//*****************************************************************************************************************
			Log.startTestCase("GBS12_I2_ViewOpenStatusMsg");
			try
				{
				//*** Send Secure Message From User
				Map<String,String>  hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 15);
				// Row 15 of the message sheet supplies this message.
				SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
				
				//***Login to SAM
				Log.startTestCase("GBS12_I2_Verify_Owner_Column-Validation2");
				// The case name logged just above repeats the one used by the Owner Column
				// scenario, so both appear under the same label.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				Browser.click("MESSAGES");
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationShortTO);
				
				//Verify the message with status : Open
				Browser.click(hmCreateSecureMsg.get("Subject"));
				// The notes text is trimmed before the isEmpty check, so a field holding only
				// spaces counts as blank.
				sNewNotes = SAM_SecureMesages.tfMsgNewNotes().getText();
				if (!sNewNotes.trim().isEmpty())
					Log.errorHandler("Message with Open Status - The New Notes Field is not blank");
				else
					Log.logScriptInfo("Message with Open Status - The New Notes Field is blank");

				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_ViewOpenStatusMsg - test case",e);
				}
		}		

		catch (Exception e)
			{
			// Reached only for exceptions outside the per-scenario blocks; once here, every
			// remaining scenario is skipped.
			Log.errorHandler("Error occured while validating tests for Send Secure Messages Status in SAM",e);
			}
		}


	/**
	 * JUnit runs this after the test method even when it throws, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception
		{
			//End test
			Log.terminate();
		}
}
