/*
 * Drives a browser-based JUnit script that checks the recipient options on a TEL template form.
 * Setup prepares logging, starts the browser and loads properties. The single test logs in once
 * and creates two recipients from spreadsheet rows 1 and 2. It then runs seven cases in order,
 * each in its own try/catch, so a failing case is reported and the next one still runs. Every case
 * opens a fresh template form, reuses the same row-1 template map under a new BatchTemplateName,
 * and selects both recipients through the ids kept in createdRecipients.
 */
package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * One test method carries all seven cases, and they share the login session and the two recipients
 * created at its start, so the cases cannot be run on their own.
 */
public class TELTemplateRecipientOptionValidation {
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is the getStackTrace frame and index 1 is setUp itself, so
		// this yields this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "This test validates the options related to recipients added in the TEL template.";
		Log.gsScriptAuthor = "Jane Doe";
		// The dotted class name becomes a backslash-separated path under the project path, so each
		// package segment maps to a folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Runs only after every script field above has been assigned.
		Log.initialize();

		Log.logBanner("Setup for validating the options related to recipients added in the TEL template.");
		Browser.start();
		// Loads the properties that supply the corporate id, user and password read at login
		// below.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTELTemplateRecipientOptionValidation() {
		// Called before the outer try, so an exception here is not caught by the method's handler
		// and reaches JUnit directly.
		SAMCommon.setAdvanceDefaultSettings();

		try {

			// One counter serves every loop in the method, and each loop resets it to 0 before
			// use.
			int iCounter = 0;
			String sRowCount = "";
			// Both lists are filled later from the preview table; the amount list is overwritten
			// twice within the sixth case.
			List<String> lstPaymentAmount = null;
			List<String> lstPaymentStatus = null;

			String sTESTDATA_FILENAME = "CreateTemplateTEL";
			String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
			String sTestDescription = "TEL Template: ";

			// The template data comes from row "1", and this same map is changed in place by every
			// case, which only rewrites BatchTemplateName.
			Map<String, String> hmCreateTELTemplate = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_TEMPLATE_SHEETNAME, "1");
			Map<String, String> hmCreateRecipient = null;
			// Size 2 matches the creation loop's bound, and the whole array is passed to
			// selectRecipientById so every case selects both recipients.
			String[] createdRecipients = new String[2];

			// Every later case depends on this single login.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Creation of recipient to select in the templates
			for (iCounter = 0; iCounter < 2; iCounter++) {
				// Counter values 0 and 1 map to sheet rows "1" and "2".
				sRowCount = Integer.toString(iCounter + 1);
				hmCreateRecipient = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME,
						sRowCount);

				// The id gets a prefix, the row number and a date-based value, so reruns do not
				// reuse an earlier recipient id; the name is built the same way below.
				hmCreateRecipient.put("RecipientId", "Rid" + sRowCount
						+ DateTime.genDateBasedRandVal());
				hmCreateRecipient.put("RecipientName", "Rname" + sRowCount
						+ DateTime.genDateBasedRandVal());
				// Keeps the generated id so that later cases can select this recipient by id.
				createdRecipients[iCounter] = hmCreateRecipient
						.get("RecipientId");

				// Creating one recipient
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
			}
									
			// ---------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#1" + "_1148095 - 3.7R3_I1_TEL_Template_UI_P_Create_1Hold_1Active_Recipient");

			// Case 1 sets the first recipient to Hold and the second to Active, then checks both
			// statuses on the preview page before submitting.
			try {
				// Each case gets its own template name, and the sixth case depends on this to find
				// its saved template by search.
				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);
				// Waits for the first recipient's status dropdown so the selections below do not
				// run before the rows are shown.
				UOBAchPayments.lstStatusArrayByIndex(0).waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.lstStatusArrayByIndex(0).selectByLabel(
						UOBAchPayments.sHoldStatus);
				UOBAchPayments.lstStatusArrayByIndex(1).selectByLabel(
						UOBAchPayments.sActiveStatus);

				// Both amount fields get the same valid amount so the preview step has a complete
				// amount for each recipient.
				UOBAchPayments.tfAmountArray().setText(
						hmCreateTELTemplate.get("ValidAmount"));
				UOBAchPayments.tfAmountArray1().setText(
						hmCreateTELTemplate.get("ValidAmount"));

				UOBAchPayments.btnPreviewPaymnt().click();
				// A visible submit button marks that the preview page has loaded before its table
				// is read.
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(
						Log.giAutomationNormalTO);

				// Reads the status column of the recipient list table; index 0 and index 1 are the
				// two recipients, in the order they were selected.
				lstPaymentStatus = UOBTable
						.getAllColValuesDefaultContent(
								UOBAchRecipient.sRecipientListTableId,
								UOBAchPayments.sRecipientPaymentStatusColumnName);
				// The check on the second status runs only when the first passes, so a wrong first
				// status produces one error and the second is never examined.
				if (lstPaymentStatus.get(0).equals(UOBAchPayments.sHoldStatus)) {
					Log.logScriptInfo("Status of first recipient on Preview page is Hold");
					if (lstPaymentStatus.get(1).equals(
							UOBAchPayments.sActiveStatus))
						Log.logScriptInfo("Status of second recipient on Preview page is Active");
					else
						Log.errorHandler("Status of Second recipient on Preview page is not correct");
				}

				else
					Log.errorHandler("Status of first recipient on Preview page is not correct");

				UOBAchPayments.btnSubmitTemplateNew().click();

				// Checks the submit result through the shared helper after clicking submit.
				OBCommon.verifySuccessfulSubmit();

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "TC#1" + "_1148095 - 3.7R3_I1_TEL_Template_UI_P_Create_1Hold_1Active_Recipient",
						e);
			}

			// ---------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#2"
					+ "_1148096 - 3.7R3_I1_TEL_Template_UI_P_Create_AllActiveRecipients _To_Hold.");

			// Case 2 confirms that both recipients default to Active, then uses the set-all
			// control to move them to Hold. It ends without previewing or submitting, and the next
			// case navigates to a new form.
			try {
				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);
				UOBAchPayments.lstStatusArrayByIndex(0).waitForVisibility(
						Log.giAutomationNormalTO);

				// The break stops at the first recipient that is not Active, so at most one error
				// is logged per loop.
				for (iCounter = 0; iCounter < 2; iCounter++) {
					if (!UOBAchPayments
							.lstStatusArrayByIndex(iCounter)
							.getSelectedItemText()
							.equals(UOBAchPayments.sActiveStatus)) {
						Log.errorHandler("Default status of one of the Recipient is not Active");
						break;
					} else
						Log.logScriptInfo("Default status of "
								+ (iCounter + 1) + " Recipient is Active");
				}

				// Uses the long timeout for the set-all link, then opens it to show the All Hold
				// choice.
				UOBAchPayments.lnkSetAllStatus().waitForVisibility(
						Log.giAutomationLongTO);
				UOBAchPayments.lnkSetAllStatus().click();
				UOBAchPayments.lnkSetAllRecipientStatus(
						UOBAchPayments.sAllHoldLinkText).waitForVisibility(
						Log.giAutomationNormalTO);
				UOBAchPayments.lnkSetAllRecipientStatus(
						UOBAchPayments.sAllHoldLinkText).click();
				// The pause lets the dropdowns update after the bulk change, before their selected
				// text is read.
				Platform.sleep(Log.giAutomationShortTO);

				for (iCounter = 0; iCounter < 2; iCounter++) {
					if (!UOBAchPayments
							.lstStatusArrayByIndex(iCounter)
							.getSelectedItemText()
							.equals(UOBAchPayments.sHoldStatus)) {
						Log.errorHandler("Status of one of the Recipient is not Hold");
						break;
					} else
						Log.logScriptInfo("Status of " + (iCounter + 1)
								+ " Recipient is Hold");
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "TC#2"
						+ "_1148096 - 3.7R3_I1_TEL_Template_UI_P_Create_AllActiveRecipients _To_Hold.",
						e);
			}

			// ---------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#3"
					+ "_1148097 - 3.7R3_I1_TEL_Template_UI_P_Create_AllHoldRecipients _To_Active");

			// Case 3 first sets every recipient to Hold to reach a known state, checks that, then
			// sets every recipient back to Active and checks again.
			try {
				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);
				UOBAchPayments.lstStatusArrayByIndex(0).waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.lnkSetAllStatus().click();
				UOBAchPayments.lnkSetAllRecipientStatus(
						UOBAchPayments.sAllHoldLinkText).waitForVisibility(
						Log.giAutomationNormalTO);
				UOBAchPayments.lnkSetAllRecipientStatus(
						UOBAchPayments.sAllHoldLinkText).click();
				Platform.sleep(Log.giAutomationShortTO);
				for (iCounter = 0; iCounter < 2; iCounter++) {
					if (!UOBAchPayments
							.lstStatusArrayByIndex(iCounter)
							.getSelectedItemText()
							.equals(UOBAchPayments.sHoldStatus)) {
						Log.errorHandler("Status of one of the Recipient is not changed to Hold");
						break;
					} else
						Log.logScriptInfo("Status of " + (iCounter + 1)
								+ " Recipient is changed to Hold");
				}

				// The same set-all menu is reopened, and this time the All Active link is chosen.
				UOBAchPayments.lnkSetAllStatus().click();
				UOBAchPayments.lnkSetAllRecipientStatus(
						UOBAchPayments.sAllActiveLinkText).waitForVisibility(
						Log.giAutomationNormalTO);
				UOBAchPayments.lnkSetAllRecipientStatus(
						UOBAchPayments.sAllActiveLinkText).click();
				Platform.sleep(Log.giAutomationShortTO);

				for (iCounter = 0; iCounter < 2; iCounter++) {
					if (!UOBAchPayments
							.lstStatusArrayByIndex(iCounter)
							.getSelectedItemText()
							.equals(UOBAchPayments.sActiveStatus)) {
						Log.errorHandler("Status of one of the Recipient is not Active");
						break;
					} else
						Log.logScriptInfo("Status of " + (iCounter + 1)
								+ " Recipient is Active");
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "TC#3"
						+ "_1148097 - 3.7R3_I1_TEL_Template_UI_P_Create_AllHoldRecipients _To_Active",
						e);
			}

			// ---------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#4"
					+ "_1148101 - 3.7R3_I1_TEL_Template_UI_P_Create_Recipient_Amount_Zero");
			// Case 4 enters the zero amount for both recipients and expects the template to be
			// submitted successfully.
			try {

				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.tfAmountArray().setText(
						hmCreateTELTemplate.get("ZeroAmount"));
				UOBAchPayments.tfAmountArray1().setText(
						hmCreateTELTemplate.get("ZeroAmount"));

				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.btnSubmitTemplateNew().click();
				OBCommon.verifySuccessfulSubmit();

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "TC#4"
						+ "_1148101 - 3.7R3_I1_TEL_Template_UI_P_Create_Recipient_Amount_Zero",
						e);
			}
			// --------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#5"
					+ "_1148102 - 3.7R3_I1_TEL_Template_UI_P_Create_Remove_Recipient");

			// Case 5 removes the first selected recipient and checks that only the second remains
			// on the page.
			try {
				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);

				// Both ids are read before the removal, because afterwards row 1 would show the
				// other recipient.
				String sSelectedRecipient1 = UOBAchPayments
						.lbRecipientIdByRowNumber(1).getText();
				String sSelectedRecipient2 = UOBAchPayments
						.lbRecipientIdByRowNumber(2).getText();

				UOBAchPayments.lnkRecipientRemoveLinkByRowNumber(1).click();
				// The medium pause gives the row time to disappear before the page text is
				// checked.
				Platform.sleep(Log.giAutomationMedTO);
				// The removed recipient's id is checked with false and the kept recipient's id
				// with true, matching the expectation that only the second recipient is still
				// listed.
				Browser.validateTextExists(sSelectedRecipient1, 0, false);
				Browser.validateTextExists(sSelectedRecipient2, 0, true);

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "TC#5"
						+ "_1148102 - 3.7R3_I1_TEL_Template_UI_P_Create_Remove_Recipient",
						e);
			}
			// --------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#6"
					+ "_1148085 - 3.7R3_I1_TEL_P_Template_Active_ZeroAll_Create_Edit");

			// Case 6 saves a template with valid amounts, reopens it from the template center,
			// applies Zero All, and checks the fields and then the preview table.
			try {
				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.tfAmountArray().setText(
						hmCreateTELTemplate.get("ValidAmount"));
				UOBAchPayments.tfAmountArray1().setText(
						hmCreateTELTemplate.get("ValidAmount"));

				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(
						Log.giAutomationLongTO);

				// The check uses containment, not equality, so extra text around the amount in the
				// cell does not fail the match.
				lstPaymentAmount = UOBTable
						.getAllColValuesDefaultContent(
								UOBAchRecipient.sRecipientListTableId,
								UOBAchPayments.sRecipientPaymentAmountColumnName);
				if (lstPaymentAmount.get(0).contains(
						hmCreateTELTemplate.get("ValidAmount"))) {
					if (lstPaymentAmount.get(1).contains(
							hmCreateTELTemplate.get("ValidAmount")))
						Log.logScriptInfo("Amount is set to "
								+ hmCreateTELTemplate.get("ValidAmount")
								+ " for all the recipients");
					else
						Log.errorHandler("Amount is not shown "
								+ hmCreateTELTemplate.get("ValidAmount")
								+ " for all the recipients on Preview Page");
				} else
					Log.errorHandler("Amount is not shown "
							+ hmCreateTELTemplate.get("ValidAmount")
							+ " for all the recipients on Preview Page");

				// Submits without calling the success check and moves straight to the template
				// center to reopen this template.
				UOBAchPayments.btnSubmitTemplateNew().click();

				UOBAchPayments.navigateToTemplateCenter();
				// Searches by the name generated at the start of this case, so it finds this
				// case's template and not one saved by an earlier case.
				UOBAchPayments.tfTemplateNameSearch().waitForExistence(
						Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateNameSearch().setText(
						hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchPayments.btnTemplateSearch().click();
				UOBAchPayments.lnkTemplateNameByText(
						hmCreateTELTemplate.get("BatchTemplateName"))
						.waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkTemplateNameByText(
						hmCreateTELTemplate.get("BatchTemplateName")).click();
				// The set-all amount link is waited for only after the first amount field has been
				// clicked.
				UOBAchPayments.tfAmountArray().click();
				UOBAchPayments.lnkAmountSetAll().waitForVisibility(
						Log.giAutomationNormalTO);
				UOBAchPayments.lnkAmountSetAll().click();

				UOBAchPayments.lnkZeroAll().waitForVisibility(
						Log.giAutomationNormalTO);
				UOBAchPayments.lnkZeroAll().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				// The field values must equal the sheet's ZeroAmount exactly; the second field is
				// checked only if the first matches.
				if (UOBAchPayments.tfAmountArray().getValue()
						.equals(hmCreateTELTemplate.get("ZeroAmount"))) {
					if (UOBAchPayments.tfAmountArray1().getValue()
							.equals(hmCreateTELTemplate.get("ZeroAmount")))
						Log.logScriptInfo("Amount is set to Zero for all the recipients");
					else
						Log.errorHandler("Zero All not working correctly");
				} else
					Log.errorHandler("Zero All not working correctly");

				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(
						Log.giAutomationNormalTO);

				// Reads column 4 of the recipient table by index. This check expects zero amounts
				// to show as empty strings on the preview page.
				lstPaymentAmount = UOBTable.getColValuesFromTable(
						UOBAchRecipient.sRecipientListTableId, 4);
				if (lstPaymentAmount.get(0).equals("")) {
					if (lstPaymentAmount.get(1).equals(""))
						Log.logScriptInfo("Amount is set to Zero for all the recipients on Preview Page");
					else
						Log.errorHandler("Amount is not shown Zero for all the recipients on Preview Page");
				} else
					Log.errorHandler("Amount is not shown Zero for all the recipients on Preview Page");
			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "TC#6"
						+ "_1148085 - 3.7R3_I1_TEL_P_Template_Active_ZeroAll_Create_Edit",
						e);
			}
			// ---------------------------------------------------------------------------------------
			Log.startTestCase(sTestDescription
					+ "TC#7"
					+ "_1148092 - 3.7R3_I1_TEL_Template_Create_Recipient_NegativeAmount_COR-23038");

			// Case 7 enters a negative amount for both recipients and expects a per-recipient
			// error on preview. It then corrects the amounts and submits.
			try {
				hmCreateTELTemplate.put("BatchTemplateName", "TEL"
						+ Randomize.genDateBasedRandVal());

				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments
						.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);

				UOBAchPayments.btnSelctExisting().click();
				UOBAchRecipient.selectRecipientById(createdRecipients);
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.tfAmountArray().setText(
						hmCreateTELTemplate.get("NegativeAmount"));
				UOBAchPayments.tfAmountArray1().setText(
						hmCreateTELTemplate.get("NegativeAmount"));

				UOBAchPayments.btnPreviewPaymnt().click();
				// The wait targets the error section, not the submit button, because negative
				// amounts are expected to keep the form from reaching preview.
				UOBAchPayments.lbWholeErrorMessagesection().waitForVisibility(
						Log.giAutomationNormalTO);

				// The recipient ids from rows 1 and 2 are inserted into the expected message text
				// below, one message per recipient.
				String sRecipientId1 = UOBAchPayments
						.lbRecipientIdByRowNumber(1).getText();
				String sRecipientId2 = UOBAchPayments
						.lbRecipientIdByRowNumber(2).getText();

				// If the section is visible, each recipient's message is checked on its own, so
				// both can be reported; if not, one combined error is logged.
				if (UOBAchPayments.lbWholeErrorMessagesection().isVisible()) {
					if (UOBAchPayments
							.lbWholeErrorMessagesection()
							.getText()
							.contains(
									"Negative amounts are not allowed. Amount entered at recipient "
											+ sRecipientId1 + " is invalid."))
						Log.logScriptInfo("Proper error message shown for first recipient");
					else
						Log.errorHandler("Error message not shown for first recipient");

					if (UOBAchPayments
							.lbWholeErrorMessagesection()
							.getText()
							.contains(
									"Negative amounts are not allowed. Amount entered at recipient "
											+ sRecipientId2 + " is invalid."))
						Log.logScriptInfo("Proper error message shown for second recipient");
					else
						Log.errorHandler("Error message not shown for second recipient");

				} else
					Log.errorHandler("Error message not shown for any of the recipients");

				// After the error check, valid amounts replace the negative ones so the case can
				// still end with a successful submit.
				UOBAchPayments.tfAmountArray().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.tfAmountArray().setText(
						hmCreateTELTemplate.get("ValidAmount"));
				UOBAchPayments.tfAmountArray1().setText(
						hmCreateTELTemplate.get("ValidAmount"));

				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(
						Log.giAutomationNormalTO);

				UOBAchPayments.btnSubmitTemplateNew().click();

				OBCommon.verifySuccessfulSubmit();

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "TC#7"
						+ "_1148092 - 3.7R3_I1_TEL_Template_Create_Recipient_NegativeAmount_COR-23038",
						e);
			}
			// --------------------------------------------------------------------------------------
		}

		catch (Exception e) {
			// Reached only by failures outside the per-case blocks, such as login or recipient
			// creation, and in that case the remaining cases are skipped.
			Log.errorHandler("Error occurred in testTELTemplateRecipientOptionValidation",
					e);
		}
	}

	/**
	 * Teardown only terminates the log.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
