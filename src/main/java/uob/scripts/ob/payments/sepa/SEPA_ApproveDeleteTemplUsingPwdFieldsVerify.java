/*
 * Runs one JUnit browser test that checks that deleting and approving SEPA credit transfer
 * templates requires a password. It first logs in through SAMCommon to apply preconditions read
 * from a spreadsheet row, then logs in to the app as the first corporate user and creates
 * templates from spreadsheet data. Thirteen numbered steps then act on those templates from their
 * detail page or by ticking a checkbox in the Template Center. Each action is tried with a blank
 * password, which should raise the warning panel, then a wrong password, which should raise the
 * page error panel, then the login password, which should show a success message. Static fields
 * carry state between steps, above all the template name in SEPA_Recipient.sTemplateName, which
 * the test sets and every verify method reads. Each verify method navigates or searches again
 * before acting, so the steps depend on the templates earlier steps leave behind rather than on
 * the page they leave open.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Holds no instance state. Spreadsheet maps and names live in static fields so the static verify
 * methods can share them with the test method.
 */
public class SEPA_ApproveDeleteTemplUsingPwdFieldsVerify {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. The template row comes from
	 * the template workbook. The recipient and precondition rows come from the payment workbook.
	 */
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	/**
	 * Read from the payment workbook (sSEPAPAYMENT_TESTFILE), not the template workbook, even
	 * though its values are used to build templates.
	 */
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";

	/**
	 * Only referenced as a sheet name constant. No row from this sheet is loaded in the test
	 * below.
	 */
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	/**
	 * Template field map from one spreadsheet row. The test overwrites its ActivationDate and
	 * TemplateName entries before each template is created, so later creations reuse the same row
	 * with a new name.
	 */
	static Map<String, String> hmSEPATemplate;
	/**
	 * Recipient fields passed unchanged to every template creation call.
	 */
	static Map<String, String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	/**
	 * Precondition row handed to SEPA_Recipient.setPrecondition after the SAMCommon login.
	 */
	static Map<String, String> hmSetCosDetails;

	/**
	 * Runs before the test. It fills the Log script fields, initialises logging, starts the
	 * browser and loads the setup values whose logins the test reads later.
	 */
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name, reused on the next lines to build the test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests on Approve and  Delete SEPA Credit Transfer Template by Using Password ";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots in the class name become backslashes, so a name like a.b.C gives the project path
		// followed by a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Approve and  Delete SEPA Credit Transfer Template by Using Password Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		// Must run before the test reads the setup user ids and passwords for both logins.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs the thirteen steps in a fixed order inside one method, because later steps need the
	 * templates that earlier steps create, delete or approve.
	 */
	@Test
	public void testSEPA_ApproveDeleteTemplUsingPwdFieldsVerify() {

		try {

			// Computes the activation date from the day, month and year offsets and format held in
			// SEPA_Recipient. The result is written into the template map below.
			SEPA_Recipient.sdate = SAMCommon.getAddDate(SEPA_Recipient.iDay,
					SEPA_Recipient.iMonth, SEPA_Recipient.iYear,
					SEPA_Recipient.sFormat);

			// Row 7 of the template sheet supplies the base template fields.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(
					sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);

			// Row 1 of the recipient sheet is read from the payment workbook.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(
					sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			// Each run builds a fresh name, "Temp" followed by a random numeric part, so the
			// template link can be found by name in the Template Center.
			SEPA_Recipient.sTemplateName = "Temp"
					+ Randomize.genNumeric(3, 9);

			// Row 3 of the precondition sheet.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(
					sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);

			// Spreadsheet values for the date and name are replaced so the template gets the
			// computed date and the generated name.
			hmSEPATemplate.put("ActivationDate", SEPA_Recipient.sdate);
			hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);

			// The SAMCommon login and precondition happen before the corporate login, so the
			// settings are in place before any template is created.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			SEPA_Recipient.setPrecondition(hmSetCosDetails);

			// The first corporate user logs in here. Its password is also the correct password
			// entered in the delete and approve steps.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// The disclaimer is accepted before any page is used.
			OBCommon.btnDisclaimerAccept();
			// Creates the template that steps 1 to 4 find by name. Step 4 deletes it.
			SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
					hmSEPARecipient, SEPA_Recipient.sPassword);
			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID1:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2");
			// Each step has its own try block. A failure is logged through Log.errorHandler and
			// the later steps still run.
			try {

				Log.logScriptInfo("Method To Verify  Delete International SEPA Credit Transfer Template page is Displayed When click on Delete Template Button");
				// Opens the template's delete page but does not confirm the delete, so the
				// template is still there for steps 2 to 4.
				verifySEPADeletePgHeadText();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID1:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID2:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is dispalyed if Delete SEPA Template with out Entering the password");
				verifySEPADeleteTemplPwdBlankFieldErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID2:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID3:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is displayed if Delete SEPA Template By Entering the Wrong password");
				// Steps 2 and 3 are meant to fail to delete, leaving the template for step 4.
				verifySEPADeleteTemplWrongPwdErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID3:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID4:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify SEPA Template gets Successfully deleted Upon Entering the correct password");
				// Deletes the template with the correct password. From here on, no template with
				// this name is expected in the Template Center.
				verifySEPATemplDeletedByEnteringCorrectPwd();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID4:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID5:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is dispalyed if try to Approve SEPA Template with out Entering the password");
				// sTemplateName is not changed before this call, so this template reuses the name
				// of the template deleted in step 4. Steps 5 to 7 reach it through the pending
				// approval search, not by name.
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
						hmSEPARecipient, SEPA_Recipient.sPassword);
				verifyApproveSEPATemplPwdFieldBlankErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID5:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID6:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is displayed  if try to Approve SEPA Template By Entering the Wrong password");
				verifyApproveSEPATemplWrongPwdErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID6:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID7:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify SEPA Template gets Successfully Approved Upon Entering the correct password");
				// Step 7 approves a pending template, so that template no longer counts as pending
				// in later searches.
				verifySEPATemplApprovedByEnteringCorrectPwd();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID7:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID8:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is dispalyed if try to Approve SEPA Template with out Entering the password and by selecting  check boxes of those Templates has Pending For Approval Status");
				// Two new templates with fresh names are created. This gives the pending approval
				// search rows for steps 8 to 10 to select from.
				SEPA_Recipient.sTemplateName = "Temp"
						+ Randomize.genNumeric(3, 9);
				hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
						hmSEPARecipient, SEPA_Recipient.sPassword);
				// A new name is needed before the second creation. Otherwise both templates would
				// carry the same name.
				SEPA_Recipient.sTemplateName = "Temp"
						+ Randomize.genNumeric(3, 9);
				hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
						hmSEPARecipient, SEPA_Recipient.sPassword);
				verifyChkApproveSEPATemplPwdFieldBlankErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID8:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID9:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is displayed  if try to Approve SEPA Template By Entering the Wrong password by selecting check boxes of those Templates has Pending For Approval Status");
				verifyChkApproveSEPATemplWrongPwdErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID9:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID10:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_EnterPwd_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify SEPA Template gets Successfully Approved Upon Entering the correct password and by selecting check boxes of those Templates has Pending For Approval Status");
				// Approves the template that selectPendingForApprovalTempl checks at this point,
				// so steps 11 to 13 need new pending templates.
				verifyChkSEPATemplApprovedByEnteringCorrectPwd();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID10:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_EnterPwd_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID11:SEPA_CreateTemplate_TemplateCenter_DeleteTemplate_EntPassCode_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is dispalyed if try to Delete SEPA Template with out Entering the password and by selecting  check boxes of those Templates has Pending For Approval Status");
				// Two more templates are created, as in step 8, to refill the pending list for the
				// checkbox delete steps.
				SEPA_Recipient.sTemplateName = "Temp"
						+ Randomize.genNumeric(3, 9);
				hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
						hmSEPARecipient, SEPA_Recipient.sPassword);
				SEPA_Recipient.sTemplateName = "Temp"
						+ Randomize.genNumeric(3, 9);
				hmSEPATemplate.put("TemplateName", SEPA_Recipient.sTemplateName);
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
						hmSEPARecipient, SEPA_Recipient.sPassword);
				verifyChkDeleteSEPATemplPwdFieldBlankErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID11:SEPA_CreateTemplate_TemplateCenter_DeleteTemplate_EntPassCode_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID12:SEPA_CreateTemplate_TemplateCenter_DeleteTemplate_EntPassCode_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify Proper Error message is displayed  if try to Delete SEPA Template By Entering the Wrong password by selecting check boxes of those Templates has Pending For Approval Status");
				verifyChkDeleteSEPATemplWrongPwdErrorMsg();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID12:SEPA_CreateTemplate_TemplateCenter_DeleteTemplate_EntPassCode_I5_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Common.sTestCaseDesc
					+ " TC ID13:SEPA_CreateTemplate_TemplateCenter_DeleteTemplate_EntPassCode_I5_UOB5.1.2");
			try {

				Log.logScriptInfo(" Method to verify SEPA Template gets Successfully Deleted Upon Entering the correct password and by selecting check boxes of those Templates has Pending For Approval Status");
				// The last step deletes the checked template with the correct password.
				verifyChkSEPATemplDeletedByEnteringCorrectPwd();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID13:SEPA_CreateTemplate_TemplateCenter_DeleteTemplate_EntPassCode_I5_UOB5.1.2",
						e);
			}
		}

		catch (Exception e) {
			// Reached only when something outside the per-step blocks fails, such as reading a
			// sheet, logging in or the first template creation. In that case all remaining steps
			// are skipped.
			Log.errorHandler(
					"Error occurred in executing testSEPA_ApproveDeleteTemplUsingPwdFieldsVerify()",
					e);
		}
	}

	/**
	 * Method to verify Delete International SEPA Credit Transfer Template page
	 * is Displayed When click on Delete Template Button
	 */
	public static void verifySEPADeletePgHeadText() {

		// Opens the template by name from the Template Center, then presses Delete on its edit
		// page. It checks only that the delete page header appears.
		try {
			SEPA_Template.navigateToTemplateCenter();
			// The boolean results of these waits are not checked. Only the final header wait
			// decides which branch runs.
			SEPA_Template.stTemplCenterHeader().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(SEPA_Recipient.sTemplateName)
					.waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(SEPA_Recipient.sTemplateName).click();

			SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();

			// If the delete header becomes visible within the long timeout, altVerify records that
			// it is visible. Otherwise only an error message is logged, with no exception passed.
			if (SEPA_Template.stDeleteSEPACreditXferTemplHeader()
					.waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stDeleteSEPACreditXferTemplHeader()
								.isVisible(),
						"On Delete International SEPA Credit Transfer Template.Header is: "
								+ SEPA_Template.sDeleteSEPATemplHeader);

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Page Heading text is not Visible! - Error!");
			}

		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPADeletePgHeadText()",
					e);
		}
	}

	/**
	 * Method to verify verify Proper Error message is dispalyed if Delete SEPA
	 * Template with out Entering the password
	 */
	public static void verifySEPADeleteTemplPwdBlankFieldErrorMsg() {

		// Opens the delete page for the named template and confirms with the password field left
		// empty.
		try {
			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(SEPA_Recipient.sTemplateName).click();

			SEPA_Template.btnDeleteTempl()
					.waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();

			// The confirm Delete button is pressed without typing into the password field, so the
			// blank password case is the one tested.
			SEPA_Template.btnDeleteOnDeleteSEPATempl().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteOnDeleteSEPATempl().click();

			// A blank password is checked against the warning panel, while the wrong password case
			// below checks the page error panel. The two cases read different elements.
			if (SEPA_Template.stWarningMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {

				// Passes when the panel text contains the expected blank password message
				// anywhere, not only when it matches exactly.
				Log.altVerify(
						true,
						SEPA_Template.stWarningMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorBlankPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifySEPADeleteTemplPwdBlankFieldErrorMsg ( )",
					e);
		}
	}

	/**
	 * Method to verify verify Proper Error message is displayed if Delete SEPA
	 * Template By Entering the Wrong password
	 */
	public static void verifySEPADeleteTemplWrongPwdErrorMsg() {

		// Same path as the blank case, but a fixed wrong password is typed before confirming. The
		// expected message is then read from the page error panel.
		try {

			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(SEPA_Recipient.sTemplateName).click();

			SEPA_Template.btnDeleteTempl()
					.waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();

			// The password is typed after Delete opened the confirm page. The field belongs to
			// that page, so this order matters.
			SEPA_Template.tfEnterPassword().setText("WrongPassword");

			SEPA_Template.btnDeleteOnDeleteSEPATempl().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteOnDeleteSEPATempl().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stPageErrors()
								.getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorInvalidPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Page Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifySEPADeleteTemplWrongPwdErrorMsg ( )",
					e);
		}
	}

	/**
	 * Method to verify verify SEPA Template gets Successfully deleted Upon
	 * Entering the correct password
	 */
	public static void verifySEPATemplDeletedByEnteringCorrectPwd() {

		// Repeats the delete path with the login password. It expects the Template Center message
		// panel to report the deletion.
		try {

			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(SEPA_Recipient.sTemplateName).click();

			SEPA_Template.btnDeleteTempl()
					.waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();

			// The correct password is the same one the first corporate user logged in with.
			SEPA_Template.tfEnterPassword().setText(
					UOBSetup.gsUOBCorpFirstPassword);

			SEPA_Template.btnDeleteOnDeleteSEPATempl().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteOnDeleteSEPATempl().click();

			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {
				// Two checks are made: the general success text must appear on the page within the
				// short timeout, and the message panel must contain the delete message.
				Browser.validateTextExists(
						Payments_PaymentCenter.sSuccessfullSubmit,
						Log.giAutomationShortTO);
				Log.altVerify(
						true,
						SEPA_Template.stTemplCenterSubmitMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_Deleted),
						"Template has been deleted successfully.");

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifySEPATemplDeletedByEnteringCorrectPwd()",
					e);
		}
	}

	/**
	 * Method to verify Proper Error message is displayed if try to Approve SEPA
	 * Template with out Entering the password
	 */
	public static void verifyApproveSEPATemplPwdFieldBlankErrorMsg() {

		// Searches the pending approval templates and opens one through lnkPendingApproval. Which
		// one depends on that locator, since no name is passed. It then approves with no password.
		try {
			SEPA_Template.searchPendingForApprovalTempl();
			SEPA_Template.lnkPendingApproval().click();

			SEPA_Template.btnApproveOnApproveSEPATempl().waitForVisibility(
					Log.giAutomationLongTO);
			// Approve is pressed with the password field untouched, which should raise the blank
			// password warning.
			SEPA_Template.btnApproveOnApproveSEPATempl().click();

			if (SEPA_Template.stWarningMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stWarningMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorBlankPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Approve International SEPA Credit Transfer Template Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing   verifyApproveSEPATemplPwdFieldBlankErrorMsg ( )",
					e);
		}
	}

	/**
	 * Method to verify Proper Error message is displayed if try to Approve SEPA
	 * Template By Entering the Wrong password
	 */
	public static void verifyApproveSEPATemplWrongPwdErrorMsg() {

		// Opens a pending template as above, types a fixed wrong password and expects the invalid
		// password text in the page error panel.
		try {

			SEPA_Template.searchPendingForApprovalTempl();
			SEPA_Template.lnkPendingApproval().click();

			SEPA_Template.btnApproveOnApproveSEPATempl().waitForVisibility(
					Log.giAutomationLongTO);

			// The password is typed only after the Approve button is visible, so the approve page
			// has loaded first.
			SEPA_Template.tfEnterPassword().setText("WrongPassword");

			SEPA_Template.btnApproveOnApproveSEPATempl().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stPageErrors()
								.getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorInvalidPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Approve International SEPA Credit Transfer Template Page Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyApproveSEPATemplWrongPwdErrorMsg ( )",
					e);
		}
	}

	/**
	 * Method to verify SEPA Template gets Successfully Approved Upon Entering
	 * the correct password
	 */
	public static void verifySEPATemplApprovedByEnteringCorrectPwd() {

		// Approves a pending template with the login password. Both the general success text and
		// the approved message in the panel must be found.
		try {

			SEPA_Template.searchPendingForApprovalTempl();
			SEPA_Template.lnkPendingApproval().click();

			SEPA_Template.btnApproveOnApproveSEPATempl().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Template.tfEnterPassword().setText(
					UOBSetup.gsUOBCorpFirstPassword);
			SEPA_Template.btnApproveOnApproveSEPATempl().click();

			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {
				Browser.validateTextExists(
						Payments_PaymentCenter.sSuccessfullSubmit,
						Log.giAutomationShortTO);
				Log.altVerify(
						true,
						SEPA_Template.stTemplCenterSubmitMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_Approved),
						"Template has been Approved successfully.");

			} else {
				Log.errorHandler("On Approve International SEPA Credit Transfer Template Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifySEPATemplApprovedByEnteringCorrectPwd ( )",
					e);
		}
	}

	/**
	 * Method to verify Proper Error message is dispalyed if try to Approve SEPA
	 * Template with out Entering the password and by selecting check boxes of
	 * those Templates has Pending For Approval Status
	 */
	public static void verifyChkApproveSEPATemplPwdFieldBlankErrorMsg() {

		// Ticks one pending template's checkbox in the Template Center, presses Approve there,
		// then presses Approve on the confirm page with no password.
		try {

			// The search and checkbox selection are done again on each call, so this method does
			// not depend on the page left by the previous step.
			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			// This Approve button is on the Template Center list. The next button,
			// btnApproveOnApproveTemplates, confirms the approval on the page it opens.
			SEPA_Template.btnApproveOnTemplateCenter().click();

			SEPA_Template.btnApproveOnApproveTemplates().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnApproveOnApproveTemplates().click();

			if (SEPA_Template.stWarningMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stWarningMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorBlankPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Approve International SEPA Credit Transfer Template Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing   verifychkApproveSEPATemplPwdFieldBlankErrorMsg ( )",
					e);
		}

	}

	/**
	 * Method to verify Proper Error message is displayed if try to Approve SEPA
	 * Template By Entering the Wrong password by selecting check boxes of those
	 * Templates has Pending For Approval Status
	 */
	public static void verifyChkApproveSEPATemplWrongPwdErrorMsg() {

		// Same bulk approve path, with a fixed wrong password typed on the confirm page. The
		// invalid password text is expected in the page error panel.
		try {
			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnApproveOnTemplateCenter().click();

			SEPA_Template.btnApproveOnApproveTemplates().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Template.tfEnterPassword().setText("WrongPassword");

			SEPA_Template.btnApproveOnApproveTemplates().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stPageErrors()
								.getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorInvalidPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Approve International SEPA Credit Transfer Template Page Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifychkApproveSEPATemplWrongPwdErrorMsg ( )",
					e);
		}
	}

	/**
	 * Method to verify  SEPA Template gets Successfully Approved Upon Entering
	 * the correct password and by selecting check boxes of those Templates has
	 * Pending For Approval Status
	 */
	public static void verifyChkSEPATemplApprovedByEnteringCorrectPwd() {

		// Bulk approve with the login password. After this, the checked template no longer counts
		// as pending approval in later searches.
		try {

			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnApproveOnTemplateCenter().click();

			SEPA_Template.btnApproveOnApproveTemplates().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Template.tfEnterPassword().setText(
					UOBSetup.gsUOBCorpFirstPassword);
			SEPA_Template.btnApproveOnApproveTemplates().click();

			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {

				Browser.validateTextExists(
						Payments_PaymentCenter.sSuccessfullSubmit,
						Log.giAutomationShortTO);
				Log.altVerify(
						true,
						SEPA_Template.stTemplCenterSubmitMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_Approved),
						"Template has been Approved successfully.");

			} else {
				Log.errorHandler("On Approve International SEPA Credit Transfer Template Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifychkSEPATemplApprovedByEnteringCorrectPwd ( )",
					e);
		}

	}

	/**
	 * Method to verify Proper Error message is dispalyed if try to Delete SEPA
	 * Template with out Entering the password and by selecting check boxes of
	 * those Templates has Pending For Approval Status
	 */
	public static void verifyChkDeleteSEPATemplPwdFieldBlankErrorMsg() {

		// Ticks one pending template, presses Delete on the Template Center list, then confirms on
		// the delete page with no password. The blank password warning is expected.
		try {

			selectPendingForApprovalTempl();
			SEPA_Template.btnDeleteTemplCenter().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTemplCenter().click();

			SEPA_Template.btnDeleteDeleteTemplates().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteDeleteTemplates().click();

			if (SEPA_Template.stWarningMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stWarningMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorBlankPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing   verifyChkDeleteSEPATemplPwdFieldBlankErrorMsg ( )",
					e);
		}

	}

	/**
	 * Method to verify Proper Error message is displayed if try to Delete SEPA
	 * Template By Entering the Wrong password by selecting check boxes of those
	 * Templates has Pending For Approval Status
	 */
	public static void verifyChkDeleteSEPATemplWrongPwdErrorMsg() {

		// Bulk delete with a fixed wrong password. The invalid password text is expected in the
		// page error panel.
		try {

			selectPendingForApprovalTempl();
			SEPA_Template.btnDeleteTemplCenter().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTemplCenter().click();

			SEPA_Template.btnDeleteDeleteTemplates().waitForVisibility(
					Log.giAutomationLongTO);

			// Typed after the confirm Delete button is visible, so the field is on the loaded
			// confirm page.
			SEPA_Template.tfEnterPassword().setText("WrongPassword");

			SEPA_Template.btnDeleteDeleteTemplates().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(
					Log.giAutomationLongTO)) {

				Log.altVerify(
						true,
						SEPA_Template.stPageErrors()
								.getText()
								.contains(SEPA_Recipient.sExpMsg_ErrorInvalidPsw),
						"Expected Error message is displayed.");

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Page Error Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyChkDeleteSEPATemplWrongPwdErrorMsg ( )",
					e);
		}

	}

	/**
	 * Method to verify  SEPA Template gets Successfully Deleted Upon Entering
	 * the correct password and by selecting check boxes of those Templates has
	 * Pending For Approval Status
	 */
	public static void verifyChkSEPATemplDeletedByEnteringCorrectPwd() {

		// Bulk delete with the login password. Both the general success text and the deleted
		// message in the panel must be present.
		try {

			selectPendingForApprovalTempl();
			SEPA_Template.btnDeleteTemplCenter().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTemplCenter().click();

			SEPA_Template.btnDeleteDeleteTemplates().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Template.tfEnterPassword().setText(
					UOBSetup.gsUOBCorpFirstPassword);
			SEPA_Template.btnDeleteDeleteTemplates().click();

			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {

				Browser.validateTextExists(
						Payments_PaymentCenter.sSuccessfullSubmit,
						Log.giAutomationShortTO);
				Log.altVerify(
						true,
						SEPA_Template.stTemplCenterSubmitMsgPanel().getText()
								.contains(SEPA_Recipient.sExpMsg_Deleted),
						"Template has been Deleted successfully.");

			} else {
				Log.errorHandler("On Delete International SEPA Credit Transfer Template Message Pannel is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyChkSEPATemplDeletedByEnteringCorrectPwd ( )",
					e);
		}

	}

	/**
	 * Searches the templates Pending For Approval in the Template Center and
	 * checks the checkbox at the index given by the result row count.
	 */
	public static void selectPendingForApprovalTempl() {
		// Runs the pending approval search, counts the result table rows, and passes that count as
		// the index of the single checkbox to tick.
		try {
			SEPA_Template.searchPendingForApprovalTempl();
			// countXpaths on all rows gives the row count. For example, 3 rows give an index of 3,
			// so checkbox 3 is checked.
			int iRowCount = UOBTable
					.tblAllRows(
							SEPA_Template.tblTemplateCenter())
					.countXpaths();
			// Only one checkbox is ticked per call, even when several templates are pending.
			Payments_PaymentCenter.chkSelectPaymentCenter(iRowCount).check();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  selectPendingForApprovalTempl()",
					e);

		}
	}

	/**
	 * Runs after the test whether or not the steps logged errors, because the test catches every
	 * exception itself.
	 */
	@After
	public void teardown() throws Exception {

		Log.terminate();
	}
}
