/*
 * Runs three SAM send-secure-message cases after one login. It reads rows 2, 1 and 3 of the Data
 * sheet of the SendSecureMessage workbook and passes each map to SendSecureMsgApplib for the
 * with-attachment, without-attachment and different-locale sends. setUp must run first so the
 * properties used by the login are loaded. Each case sits in its own try, so a failure is logged
 * and the next case still runs; the outer catch covers the login.
 */
package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.SendSecureMsgApplib;

public class SendSecureMsgScript {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Send Secure Message";
		Log.gsScriptAuthor="Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Send Secure Message");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSendSecureMessageScript() {
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			String sTESTDATA_FILENAME="SendSecureMessage";
			String sTESTDATA_PAYMENT_SHEETNAME="Data";	
					
			try
			{
				// The row number is passed as a string, and rows are used out of order: row 2
				// holds the attachment case.
				Map<String, String> hmMessageWAttachment =Excel.getXlsRowDataAsMap("SendSecureMessage", "Data", "2");
				Log.startTestCase("TC01 - UOB5.1_SAM_Send Secure Message_With Attachment");
				SendSecureMsgApplib.hmMessageWithAttachment(hmMessageWAttachment);
			}
			
			catch(Exception ex)
			{
				Log.errorHandler("Error occured in Sending secure message with an attachment.",ex);
			}
			
			try 
			{
			
				Map<String, String> hmMessageWOAttachment =Excel.getXlsRowDataAsMap("SendSecureMessage", "Data", "1");
				Log.startTestCase("TC02 - UOB5.1_SAM_Send Secure Message_Without Attachment");
				SendSecureMsgApplib.hmMessageWithoutAttachment(hmMessageWOAttachment);	
				
			}
			
			catch(Exception ex)
			{
				Log.errorHandler("Error occured in Sending secure message with an attachment.",ex);
			}
		
			try
			{
				Map<String, String> hmMessageWOAttachmentDiffLocale =Excel.getXlsRowDataAsMap("SendSecureMessage", "Data", "3");
				Log.startTestCase("TC03 - UOB5.1_SAM_Send Secure Message_Without Attachment for Different Local");
				SendSecureMsgApplib.hmMessageWOAttachmentDiffLocale(hmMessageWOAttachmentDiffLocale);
			}
			catch(Exception ex)
			{
				Log.errorHandler("Error occured in Sending secure message with an attachment.",ex);
			}
				
		}	
			
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in Send Secure Message flows.", ex);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Ends the log session opened by Log.initialize in setUp.
		Log.terminate();
	}
}
