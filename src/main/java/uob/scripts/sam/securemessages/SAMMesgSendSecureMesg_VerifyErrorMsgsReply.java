/*
 * Drives a browser through the SAM secure-message reply page and checks that four inputs produce
 * the expected validation text: blank subject and body, a rejected file type, an over-long message
 * body, and attachments over the size limit. setUp prepares the log, starts the browser and loads
 * the UOB properties. The test then creates a message on the customer side from spreadsheet row 10
 * and updates its status in SAM. Each scenario reopens that message by its subject and clicks
 * Reply before acting. Every scenario sits in its own try block, so a failure goes to
 * Log.errorHandler and the next scenario still runs; tearDown closes the log.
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
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.sam.securemessages.SAM_SecureMesages;
import uob.applibs.utility.FileDialogue;
import uob.scripts.ob.tools.SendSecureMessageValidations_Sent;

/**
 * This class contains the scripts to validate different error messages in Send Secure Message feature
 * while replying the secure messages in SAM
 *
 */
public class SAMMesgSendSecureMesg_VerifyErrorMsgsReply {

	/**
	 * These are static and only assigned inside the test method, so they stay null until
	 * testErrorMsgSendSecureMesg begins.
	 */
	public static String sTESTDATA_FILENAME = null;
	public static String sTESTDATA_SHEETNAME = null;
	public static String sTESTDATA_SAMSHEETNAME = null;
	/**
	 * Reassigned in each upload scenario to the support-docs folder joined with that row's Path
	 * cell.
	 */
	public static String sFilePath =null;


	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Jordan Lee" ;
		// The test area is the project path plus the class name with dots replaced by backslashes,
		// giving one Windows-style folder per script.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This script validates Error Messages while replying SAM secure Messages");
		Browser.start();
		// The SAM URL and credentials used by the test come from UOBSetup, so the properties must
		// be loaded here before the test runs.
		UOBSetup.loadUOBProperties();
	}


	@Test
	public void testErrorMsgSendSecureMesg() {

		try {

			sTESTDATA_FILENAME = "UOB_testdata";
			sTESTDATA_SHEETNAME = "messagedata";
			sTESTDATA_SAMSHEETNAME = "SAMMessage";

			Log.startTestCase("GBS12_I2_Verify_Error Message_while Reply-Send Message from uob application");
			try {

				// Row 10 of messagedata supplies the message whose Subject is clicked in every
				// scenario; later scenarios reread the same row so they open the same message.
				Map<String, String> hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 10);
				SendSecureMessageValidations_Sent.createSecureMessage(hmCreateSecureMsg);
				Browser.loadURL(UOBSetup.gsUOBSamURL);
				// The medium wait gives the SAM page time to load before the credentials are
				// entered.
				Platform.sleep(Log.giAutomationMedTO);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				Map<String, String> hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 4);
				// Row 4 of the SAM sheet holds the status settings, and the subject identifies
				// which received message to update.
				SAM_SecureMesages.updateStatusSAMMessage(hmUpdateSecureMsgSAM, hmCreateSecureMsg.get("Subject"));
				// This leaves the message view page open, which scenario 1 relies on because it
				// clicks Reply without navigating first.
				Browser.click(hmCreateSecureMsg.get("Subject"));
				Browser.textExists("View Secure Message", Log.giAutomationShortTO);
			}catch (Exception e) {
				Log.errorHandler("Error occured in Sending message for UOB and updating the received message in SAM", e);
			}


			Log.startTestCase("GBS12_I2_Verify_Error Message_while Reply-Scenareio1-Blank All fields");
			try {

				// If the setup block failed, the view page is absent, and the failure of this
				// click is reported through this scenario's catch.
				SAM_SecureMesages.btnReplyViewSecMesgSAM().click();
				Browser.validateTextExists("Reply to Secure Message", Log.giAutomationShortTO);
				if(SAM_SecureMesages.btnReplyViewSecMesgSAM().isVisible()) {
					// Clearing both fields before Preview should trigger both required-field
					// messages, and each message is recorded by its own altVerify.
					SAM_SecureMesages.tfMessageSubject().setText("");
					SAM_SecureMesages.tfMessage().setText("");
					SAM_SecureMesages.btnPreviewMessage().click();
					Log.altVerify(true, Browser.textExists("Message Subject is required.", Log.giAutomationLongTO), "Error message is displayed on Reply Secure Message Page for blank subject");
					Log.altVerify(true, Browser.textExists("Message Text is required.", Log.giAutomationLongTO), "Error message is displayed on Reply Secure Message Page for blank Message text");
				}
				else
					Log.errorHandler("The Relpy button is not visible");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio1-Blank All fields - test case", e);
			}


			Log.startTestCase("GBS12_I2_Verify_Error Message_while Reply-Scenareio2-Invalid file format");
			try {

				// Returning to the message list and waiting for the Create Message link shows that
				// the list has loaded, so this scenario does not depend on the page state left by
				// the previous one.
				SAMHome.lnkMessages().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				Map<String, String> hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 10);
				Browser.click(hmCreateSecureMsg.get("Subject"));
				// Row 11 of SAMMessage holds the Path of a file with a file type that is not
				// accepted.
				Map<String, String> hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 11);

				//Click on Reply button on Secure Mesg SAM page and validate
				SAM_SecureMesages.btnReplyViewSecMesgSAM().click();
				Browser.validateTextExists("Reply to Secure Message", Log.giAutomationShortTO);
				if(SAM_SecureMesages.btnReplyViewSecMesgSAM().isVisible()) {

					//Attach a file of invalid format and verify message
					sFilePath = Log.gsAutomationAutoSupportDocs+hmUpdateSecureMsgSAM.get("Path");
					// No Preview click is made here, because the type error is expected right
					// after the upload dialog, following a medium wait.
					FileDialogue.handlingFileUploadDialog(sFilePath);
					Platform.sleep(Log.giAutomationMedTO);
					Log.altVerify(true, Browser.textExists("You are attempting to attach an invalid file type; valid file types are docx,xlsx,pptx,txt.", Log.giAutomationLongTO), "Error message is displayed on Reply Secure Message Page for Invalid File Type");
				}
				else
					Log.errorHandler("The Relpy button is not visible");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while Reply-Scenareio2-Invalid file format - test case", e);
			}


			Log.startTestCase("GBS12_I2_Verify_Error Message_while Reply-Scenareio3-Msg more than 2000 chars");
			try {

				SAMHome.lnkMessages().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				Map<String, String> hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 10);
				Browser.click(hmCreateSecureMsg.get("Subject"));
				// Row 12 holds the Message text that this scenario expects to exceed 2000
				// characters.
				Map<String, String> hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 12);

				//Click on Reply button on Secure Mesg SAM page and validate
				SAM_SecureMesages.btnReplyViewSecMesgSAM().click();
				Browser.validateTextExists("Reply to Secure Message", Log.giAutomationShortTO);
				if(SAM_SecureMesages.btnReplyViewSecMesgSAM().isVisible()) {

					//Enter Msg Text greater than 2000 characters and verify 
					SAM_SecureMesages.tfMessage().setText(hmUpdateSecureMsgSAM.get("Message"));
					SAM_SecureMesages.btnPreviewMessage().click();
					Log.altVerify(true, Browser.textExists("Your secure message is longer than 2000 characters. Reduce the size of the message.", Log.giAutomationLongTO), "Error message is displayed on Reply Secure Message Page for Message more than 2000 chars");
				}
				else
					Log.errorHandler("The Relpy button is not visible");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while Reply-Scenareio3-Msg more than 2000 chars - test case", e);
			}


			Log.startTestCase("GBS12_I2_Verify_Error Message_while Reply-Scenareio4-Attachment size more than specified limit");
			try {

				SAMHome.lnkMessages().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				Map<String, String> hmCreateSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 10);
				Browser.click(hmCreateSecureMsg.get("Subject"));
				// Row 8 holds the Path of the oversized attachment.
				Map<String, String> hmUpdateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 8);

				//Click on Reply button on Secure Mesg SAM page and validate
				SAM_SecureMesages.btnReplyViewSecMesgSAM().click();
				Browser.validateTextExists("Reply to Secure Message", Log.giAutomationShortTO);
				if(SAM_SecureMesages.btnReplyViewSecMesgSAM().isVisible()) {

					//Attach attachements with size more than specified limit and verify
					sFilePath = Log.gsAutomationAutoSupportDocs+hmUpdateSecureMsgSAM.get("Path");
					FileDialogue.handlingFileUploadDialog(sFilePath);
					// A long wait is used instead of a medium one, giving the larger upload time
					// to finish before the 5 MB message is checked.
					Platform.sleep(Log.giAutomationLongTO);
					Log.altVerify(true, Browser.textExists("The sum of all attached files may not exceed 5 MB.", Log.giAutomationLongTO), "Error message is displayed on Reply Secure Message Page for attachment greater than 5MB");

				}
				else
					Log.errorHandler("The Relpy button is not visible");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while Reply-Scenareio4-Attachment size more than specified limit - test case", e);
			}

		}catch (Exception e) {
			// This outer catch handles errors outside the per-scenario blocks, such as a failure
			// while assigning the sheet names or starting the first test case.
			Log.errorHandler("Error occured while validating Error messages while replying Send Secure Messages in SAM", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened, after each test run.
		Log.terminate();
	}

}
