package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.securemessages.SAM_SecureMesages;

public class UOBToolsRegression {
	
	@BeforeClass
	public static void setUp() throws Exception {

		// There is no 'this' in a static method. Element 0 of the trace is normally getStackTrace
		// itself, so element 1 is this setUp, whose class is this test class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();

		Log.gsScriptDescription = "This test verifies regression scenarios related to Tools.";

		Log.gsScriptAuthor = "Jordan Reyes";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Setup for verifiying regression scenarios related to Tools.");

		Browser.start();

		// Load the UOB application properties into session
		UOBSetup.loadUOBProperties();

		// The SAM login must happen before the test starts, because the first case sends its
		// message from SAM before any Online Banking login.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
	}
	
	@Test
	public void testUOBToolsRegression() {

		Map<String, String> hmMessage, hmGroup, hmgroupFeatures, hmCreateSupportPerson;

		String sUpdatedMessage;

		// Test data file name and Sheet name
		final String sTESTDATA_Messages_FILENAME = "MarketingMessage";
		final String sTESTDATA_Messages_SHEETNAME = "SecureMessages";
		final String sTESTDATA_PERSONNELGRP_FILENAME = "Personnel";
		final String sTESTDATA_GROUPFEAT_SHEETNAME = "GroupFeatures";
		final String sTESTDATA_GROUP_SHEETNAME = "Group";
		final String sTESTDATA_PERSONNEL_SHEETNAME = "CreatePersonnel";
		
		final String sTestDescription = "Tools_Regression: ";

		Log.startTestCase(sTestDescription + "Inbox_Message_125charactersForSubject_4.0.0");

		try {
			
			hmMessage = Excel.getXlsRowContentAsMap(
					sTESTDATA_Messages_FILENAME, sTESTDATA_Messages_SHEETNAME,
					1);

			// Update the hashmap with the company and user
			hmMessage.put("CompanyId", UOBSetup.gsUOBCorpId);
			hmMessage.put("CompanyUser", UOBSetup.gsUOBCorpFirstUser);
			
			// Random Subject field for Create Message 
			hmMessage.put("Subject", Randomize.genDateBasedRandVal()
					+ hmMessage.get("Subject"));
			
			SAM_SecureMesages.sendMessage(hmMessage);

			// 1. Login to Online Banking application.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Click on the Inbox menu link.
			InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.lnkInbox().click();

			// Go to "Messages" Tab
			InboxMessageApplib.lnkMessagesTab().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.lnkMessagesTab().click();
			
			// Click on message
			Browser.validateLinkExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);

			Browser.click(hmMessage.get("Subject"));

			// Validate message is displayed.
			Browser.validateTextExists(hmMessage.get("Message"),
					Log.giAutomationLongTO);

			// Click Reply Message button.
			InboxMessageApplib.btnReplyMessage().click();

			// Verify 'Re:' is added automatically at the beginning of the
			// Subject.
			InboxMessageApplib.tfSubject().waitForVisibility(Log.giAutomationLongTO);

			// getValue() must hold at least 4 characters, or substring throws and this case ends
			// in the catch below. The equals test can only pass if sReplyText is exactly 4
			// characters long.
			String sSubjPrefix = InboxMessageApplib.tfSubject().getValue().substring(0,
					4);
			if (sSubjPrefix.equals(InboxMessageApplib.sReplyText))
				Log.logScriptInfo("'Re:' is added to the beginning of the Subject automatically.");
			else
				Log.errorHandler("'Re:' is not added to the beginning of the Subject automatically.");

			// Click the Send button.
			InboxMessageApplib.btnSendMessage().click();

			// The subject is still over the allowed length at this point, so the send must be
			// rejected with the length error.
			if (UOBAdministration.stMessagePanel().getText()
					.contains(InboxMessageApplib.sSubjectLengthExceedsErr))
				Log.logScriptInfo("Correct message is displayed :"
						+ InboxMessageApplib.sSubjectLengthExceedsErr);
			else
				Log.errorHandler("Incorrect message is displayed :"
						+ UOBAdministration.stMessagePanel().getText());

			// Cut the subject down to its first 124 characters.
			InboxMessageApplib.tfSubject().setText(InboxMessageApplib.tfSubject().getValue()
					.substring(0, 124));

			// Click the Send button.
			InboxMessageApplib.btnSendMessage().click();

			// The send succeeds only after the subject has been cut to 124 characters.
			// substring(0, 124) throws if the field holds fewer than 124, which ends this case in
			// the catch below.
			OBCommon.verifySuccessfulSubmit();
			
		}
		catch (Exception e) {
			
			Log.errorHandler("Error occurred in " +sTestDescription + "Inbox_Message_125charactersForSubject_4.0.0", e);
			
		}
		
		// This case reloads all its data, so it does not depend on the outcome of the first case.
		Log.startTestCase(sTestDescription + "Inbox_Message_Reply_4.0.0");

		try {

			hmGroup = Excel.getXlsRowContentAsMap(
					sTESTDATA_PERSONNELGRP_FILENAME, sTESTDATA_GROUP_SHEETNAME,
					1);
			hmgroupFeatures = Excel.getXlsRowContentAsMap(
					sTESTDATA_PERSONNELGRP_FILENAME,
					sTESTDATA_GROUPFEAT_SHEETNAME, 2);

			hmCreateSupportPerson = Excel.getXlsRowContentAsMap(
					sTESTDATA_PERSONNELGRP_FILENAME,
					sTESTDATA_PERSONNEL_SHEETNAME, 5);

			hmMessage = Excel.getXlsRowContentAsMap(
					sTESTDATA_Messages_FILENAME, sTESTDATA_Messages_SHEETNAME,
					2);

			// The random suffix keeps the final text check from matching a reply left by an
			// earlier run.
			sUpdatedMessage = hmMessage.get("UpdatedMessage")
					+ Randomize.genDateBasedRandVal();

			// Random subject field for the new message
			hmMessage.put("Subject", hmMessage.get("Subject")
					+ Randomize.genDateBasedRandVal());

			hmGroup.put("GroupName", Randomize.genDateBasedRandVal());
			hmGroup.put("GroupMsgName", Randomize.genDateBasedRandVal());

			// This id is used again later, in the assign list of step 8 and for the SAM login of
			// step 17.
			hmCreateSupportPerson.put("CreateUserId", "Person"
					+ Randomize.genDateBasedRandVal(4));
			// The new support person joins the group created in step 2.
			hmCreateSupportPerson.put("SupportGroups", hmGroup.get("GroupName"));

			// 1. Log into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// 2. Create a ""Create/Modify CSR Personnel Group"
			SAMPersonnel.createGroupOnlyCustom(hmGroup, hmgroupFeatures);

			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,
					Log.giAutomationLongTO);

			// 3. Create a Support personnel.
			SAMPersonnel.createSupportPersonnelNew(hmCreateSupportPerson);

			// Search the SAM user
			SAMPersonnel.searchSupportPersonnelNew(UOBSetup.gsUOBSamUser,
					hmCreateSupportPerson.get("SearchBy"));

			// The new group is also attached to the SAM login user, the account that later opens
			// and assigns the group's message.
			SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).click();

			SAMPersonnel.chkSelectCSRGroup(hmGroup.get("GroupName")).waitForVisibility(Log.giAutomationLongTO);

			// Assign group to user
			SAMPersonnel.chkSelectCSRGroup(hmGroup.get("GroupName")).check();

			SAMPersonnel.btnPreviewPerson().click();

			// Submit the configurations
			SAMPersonnel.btnSubmitPerson().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.btnSubmitPerson().click();

			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,
					Log.giAutomationLongTO);

			// 4. Login as company's user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// 5.Navigate to the 'Messages' link of the Tools menu.
			InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.lnkInbox().click();

			InboxMessageApplib.lnkMessagesTab().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.lnkMessagesTab().click();

			// 6.Click the Create Message in the Navigation Panel.
			InboxMessageApplib.btnCreateMessageNew().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.btnCreateMessageNew().click();

			InboxMessageApplib.lstTo().waitForVisibility(
					Log.giAutomationLongTO);

			// The message is addressed to the new group by its random name.
			InboxMessageApplib.lstTo().selectByLabel(
					hmGroup.get("GroupName"));

			// Enter the Subject as Subject.
			InboxMessageApplib.tfSubject().setText(hmMessage.get("Subject"));

			// Enter Message details.
			InboxMessageApplib.tfMessage().setText(hmMessage.get("Message"));

			// Click the Send button.
			InboxMessageApplib.btnSendMessage().click();

			OBCommon.verifySuccessfulSubmit();

			// 7.Go back into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Go to Messages tab
			SAMHome.lnkMessages().waitForVisibility(
					Log.giAutomationLongTO);
			
			SAMHome.lnkMessages().click();

			// The items-per-page list is optional. When it is present, the maximum size cuts down
			// the number of pages the loop below must step through.
			if (SAMCommon.lstItemsPerPage().waitForVisibility(
					Log.giAutomationNormalTO)) {
				SAMCommon.lstItemsPerPage().selectByLabel(OBCommon.sMaxItemsPerPage);

				// Sleep for page load.
				Platform.sleep(Log.giAutomationShortTO);
			}

			Log.logScriptInfo("Click on "
					+ SAMCommon.lnkNextPage().sObjName
					+ " untill message is found.");

			// Continue with the loop until Subject field is listed and select
			// the Subject field to verify the message
			while (!SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.waitForVisibility(Log.giAutomationNormalTO)
					&& SAMCommon.lnkNextPage().isVisible()) {
				// The click goes straight through the WebDriver, with the locator string turned
				// into a By.
				SeleniumCore.driver.findElement(
						(SeleniumCore.getBrowser()).convertLocatorToBy(SAMCommon
								.lnkNextPage().sLocator)).click();
			}

			Browser.validateLinkExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);
			SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.click();

			// 8.Assign this message to any CSR, then click the Submit button.
			SAM_SecureMesages.lstMsgStatus().waitForVisibility(Log.giAutomationLongTO);

			SAM_SecureMesages.lstMsgStatus().selectByLabel(
					SAM_SecureMesages.sAssignedStatus);

			SAM_SecureMesages.lstMsgAssign().waitForVisibility(Log.giAutomationLongTO);

			// The message is assigned to the new support person. Step 17 logs in as that person to
			// see the reply.
			SAM_SecureMesages.lstMsgAssign().selectByLabel(
					hmCreateSupportPerson.get("CreateUserId"));

			SAM_SecureMesages.tfMsgNewNotes().setText(
					SAM_SecureMesages.sAssignedStatus);

			SAM_SecureMesages.btnSubmitStatus().click();

			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit,
					Log.giAutomationLongTO);

			// 9.Change the temporary password.
			SAMPersonnel.changeTempPassword(hmCreateSupportPerson.get("CreateUserId"),
					hmCreateSupportPerson.get("TemporaryPassword"),
					hmCreateSupportPerson.get("NewPassword"));

			// 10.On Secure message search page, find the secure message that
			// you sent from the application and click to open it.
			SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);

			SAMHome.lnkMessages().click();

			if (SAMCommon.lstItemsPerPage().waitForVisibility(
					Log.giAutomationNormalTO)) {
				SAMCommon.lstItemsPerPage().selectByLabel(OBCommon.sMaxItemsPerPage);

				// Sleep for page load.
				Platform.sleep(Log.giAutomationShortTO);
			}

			Log.logScriptInfo("Click on "
					+ SAMCommon.lnkNextPage().sObjName
					+ " untill message is found.");

			// Continue with the loop until Subject field is listed and select
			// the Subject field to verify the message
			while (!SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.waitForVisibility(Log.giAutomationNormalTO)
					&& SAMCommon.lnkNextPage().isVisible()) {
				SeleniumCore.driver.findElement(
						(SeleniumCore.getBrowser()).convertLocatorToBy(SAMCommon
								.lnkNextPage().sLocator)).click();
			}

			Browser.validateLinkExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);
			SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.click();

			// Click on the 'Reply' button .
			SAM_SecureMesages.btnReply().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnReply().click();

			// The reply subject is expected to start with 'Re:'.
			hmMessage.put("Subject",
					InboxMessageApplib.sReplyText + hmMessage.get("Subject"));

			// 11.Click the "Preview" button.
			SAM_SecureMesages.btnPreviewMessage().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnPreviewMessage().click();

			// 12.Click the "Send Message" button.
			SAM_SecureMesages.btnSendMessage().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnSendMessage().click();

			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit,
					Log.giAutomationLongTO);

			// 13.From the application, log in as regular user and navigate to
			// the Messages page.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.lnkInbox().click();

			InboxMessageApplib.lnkMessagesTab().waitForVisibility(Log.giAutomationLongTO);

			InboxMessageApplib.lnkMessagesTab().click();

			// From here on, every subject lookup uses the 'Re:'-prefixed subject, so it finds the
			// reply and not the original message.
			Browser.validateLinkExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);
			SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.click();

			// 14.Verify that the reply subject is displayed
			Browser.validateTextExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);

			InboxMessageApplib.btnReplyMessage().waitForVisibility(Log.giAutomationLongTO);

			// Reply button.
			InboxMessageApplib.btnReplyMessage().verifyVisible();

			// Cancel button.
			InboxMessageApplib.lnkCancel1().verifyVisible();

			// Delete button.
			InboxMessageApplib.btnDeleteMessage().verifyVisible();

			// 15.Click the "Reply Message" button and modify the message text.
			InboxMessageApplib.btnReplyMessage().click();

			// Verify reply screen is Open
			Browser.validateTextExists(
					InboxMessageApplib.sReplyPageTitle,
					Log.giAutomationLongTO);

			InboxMessageApplib.tfMessage().setText(sUpdatedMessage);

			// 16.Click the “Cancel” button.
			InboxMessageApplib.lnkCancel1().click();

			// Verify that the Inbox page is displayed.
			InboxMessageApplib.lnkMessagesTab().waitForVisibility(Log.giAutomationLongTO);

			Browser.validateTextExists(
					InboxMessageApplib.sInboxPageTitle,
					Log.giAutomationLongTO);

			// Click on Messages tab
			InboxMessageApplib.lnkMessagesTab().verifyVisible();

			InboxMessageApplib.lnkMessagesTab().click();

			Browser.validateTextExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);

			SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.click();

			InboxMessageApplib.btnReplyMessage().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.btnReplyMessage().click();

			InboxMessageApplib.tfMessage().waitForVisibility(
					Log.giAutomationLongTO);

			// After Cancel and a fresh Reply, the field must not hold the edited text. An equal
			// value means Cancel kept the draft, which is logged as an error.
			if (!InboxMessageApplib.tfMessage().getValue().equals(sUpdatedMessage))
				Log.logScriptInfo("Message is not updated");
			else
				Log.errorHandler("Message got updated in clicking cancel button");

			// This time the edited text is really sent. It is the text that step 17 looks for.
			InboxMessageApplib.tfMessage().setText(sUpdatedMessage);

			InboxMessageApplib.btnSendMessage().click();

			OBCommon.verifySuccessfulSubmit();

			// 17.Login as Support Personnel and verify that the message is
			// updated
			SAMCommon.loginSAM(
					hmCreateSupportPerson.get("CreateUserId"),
					hmCreateSupportPerson.get("NewPassword"));

			SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);

			SAMHome.lnkMessages().click();

			if (SAMCommon.lstItemsPerPage().waitForVisibility(
					Log.giAutomationNormalTO)) {
				SAMCommon.lstItemsPerPage().selectByLabel(OBCommon.sMaxItemsPerPage);

				// Sleep for page load.
				Platform.sleep(Log.giAutomationShortTO);
			}

			Log.logScriptInfo("Click on "
					+ SAMCommon.lnkNextPage().sObjName
					+ " untill message is found.");

			// Continue with the loop until Subject field is listed and select
			// the Subject field to verify the message
			while (!SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.waitForVisibility(Log.giAutomationNormalTO)
					&& SAMCommon.lnkNextPage().isVisible()) {
				SeleniumCore.driver.findElement(
						(SeleniumCore.getBrowser()).convertLocatorToBy(SAMCommon
								.lnkNextPage().sLocator)).click();
			}

			Browser.validateLinkExists(hmMessage.get("Subject"),
					Log.giAutomationLongTO);
			SAM_SecureMesages.lnkMsgSubject(hmMessage.get("Subject"))
					.click();

			// This is the final check: the support person sees the text sent after Cancel was
			// tested.
			Browser.validateTextExists(sUpdatedMessage,
					Log.giAutomationLongTO);

		} catch (Exception e) {
			
			Log.errorHandler("Error occurred in " +sTestDescription + "Inbox_Message_Reply_4.0.0", e);
			
		}
			
	}
	
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();

	}

}
