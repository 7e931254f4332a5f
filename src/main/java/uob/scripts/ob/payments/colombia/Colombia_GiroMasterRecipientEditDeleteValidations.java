package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Test case covers edit and delete recipient verifications
 */

public class Colombia_GiroMasterRecipientEditDeleteValidations {
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmCreateTemplate;
	String sTestDescription = "Colombia Giro Recipient: ";
	String sRecipientName,sPreviewRecipientName;
	/**
	 * Holds one name for each of the two test cases logged below.
	 */
	String[] sTestCaseName = new String[2];
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_SHEETNAME = "Giro";
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_SHEETNAME = "Giro";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 is the frame of setUp itself, so this gives the fully qualified name of this
		// test class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Master Giro Recipient: Edit and delete validations";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots become backslashes, so the package path is turned into a Windows-style folder path
		// under the project.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testGiroMasterRecipientEditDeleteValidations() {
		try {
			
			// Test data test cases
			sTestCaseName[0] = "TC#1 - 1383197 - GBS-34936_MasterRecipient_EditFlow_IT6_UOB5.1.2";
			sTestCaseName[1] = "TC#2 - 1383199 - GBS-34936_MasterRecipient_DeleteFlow_IT6_UOB5.1.2";

			// Read input test data from excel file
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 25);
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 11);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 1);

			// *** TEST CASE 1 *** Verify that Corporate User can edit Recipient
			Log.startTestCase(sTestDescription + sTestCaseName[0]);
			{
				// Pre-requisite
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
						UOBSetup.gsUOBCorpFirstUser, 1, 9);

			
				// The random suffixes keep the recipient unique across runs, so the name search
				// can match only this recipient.
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
						ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
				// Holds the name as first created. The later search, success-message and
				// deleted-recipient checks all use it, even after the secondary names are added
				// during the edit.
				sRecipientName = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " "
						+ hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);

				// Login
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Create new recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);

				// Navigate to Manage Recipients menu
				Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage,
						Payments_ManageRecipients.sInternationalRecipients);

				// Verification - Check that Manage Recipients page is displayed
				ColombiaRecipients.tfRecipientName().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(), true,
						": validate page displayed.");

				// Search for recipient name in the textbox
				searchRecipientByName(sRecipientName);
				// An exception here skips the rest of test case 1 and all of test case 2, because
				// one catch block covers both.
				if (!Payments_ManageRecipients.lnkNicknameIDManageRecipients(sRecipientName)
						.waitForVisibility(Log.giAutomationLongTO)) {
					throw new Exception("Recipient was not found. Blocked from further validations.");
				}

				// Set full branch list flag and modified recipient details
				hmCreateRecipient.put(ColombiaRecipients.sHmFullBranchList, "Y");
				// The new secondary names and ID differ from the created data, so the preview
				// check shows that the edit actually took effect.
				hmCreateRecipient.put(ColombiaRecipients.sHmSecondaryName, "SN" + Randomize.randomString(3, 5));
				hmCreateRecipient.put(ColombiaRecipients.sHmSecondaryLastName, "SLN" + Randomize.randomString(3, 5));
				hmCreateRecipient.put(ColombiaRecipients.sHmID,
						Randomize.genNumericExcluding(10, 11, UOBAchPayments.sSelectOption0));

				// Click on Nickname/ID link for above added recipient
				Payments_ManageRecipients.lnkNicknameIDManageRecipients(sRecipientName).click();

				// Verification - Edit Recipient screen is displayed
				ColombiaRecipients.btnDeleteEditRecipient().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(Payments_ManageRecipients.sEditRecipient, OBCommon.stPageTitle().getText(), true,
						": validate page displayed.");

				// Edit recipient details
				ColombiaRecipients.enterRecipientData(hmCreateRecipient);

				// Click Continue button
				ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				ColombiaRecipients.btnContinue().click();

				// Preview Recipient Information Screen
				ColombiaRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
				
				// Verify edited recipient/payee/ID is displayed in Preview screen
				sPreviewRecipientName = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " "
						+ hmCreateRecipient.get(ColombiaRecipients.sHmSecondaryName) + " "
						+ hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName) + " "
						+ hmCreateRecipient.get(ColombiaRecipients.sHmSecondaryLastName);
				// The name check runs only if the ID check passes, because && short-circuits. The
				// preview shows the name as primary, secondary, primary last, secondary last.
				if (Log.altVerify(hmCreateRecipient.get(ColombiaRecipients.sHmID),
						ColombiaRecipients.stPreviewPageText(ColombiaRecipients.sRecipientID).getText(), true)
						&& Log.altVerify(sPreviewRecipientName, ColombiaRecipients
								.stPreviewPageText(ColombiaRecipients.sRecipientName).getText(), true)) {
					Log.logScriptInfo("Modified details are displayed correctly on the Preview Page");
				} else {
					Log.errorHandler("Modified details are displayed incorrectly on the Preview Page");
				}
				// Submit is clicked even when the preview check fails. The mismatch is logged, not
				// thrown.
				ColombiaRecipients.btnSubmitRecipient().click();

				// Confirmation page is
				// displayed
				ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO);

				// Verification - Confirmation message for the modified recipient
				Browser.validateTextExists(String.format(ColombiaRecipients.sModifiedSuccessMsg, sRecipientName),
						Log.giAutomationLongTO);

				// Verification - Manage Recipients page is displayed
				Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(), true,
						": validate page displayed.");
			}

			// *** TEST CASE 2 *** Verify that Corporate User can delete Recipient
			Log.logBanner(sTestDescription + sTestCaseName[1]);
			{
				Log.startTestCase("Verification 1:" + sTestCaseName[1]);
				{
					
					// Navigate to Manage Recipients menu
					Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage,
							Payments_ManageRecipients.sInternationalRecipients);

					// Verification - Check that Manage Recipients page is displayed
					Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(), true,
							": validate page displayed.");

					// Search for a previously created/modified recipient
					searchRecipientByName(sRecipientName);
					// Gives the result list extra time on top of the pause already taken inside
					// searchRecipientByName.
					Platform.sleep(Log.giAutomationShortTO);
					// Select the name of a previously created/modified recipient
					if (!Payments_ManageRecipients.lnkNicknameIDManageRecipients(sRecipientName)
							.waitForVisibility(Log.giAutomationLongTO)) {
						throw new Exception("Recipient was not found");
					}
					Payments_ManageRecipients.lnkNicknameIDManageRecipients(sRecipientName).click();

					// Verification - Manage Recipient Details Screen is
					// displayed
					ColombiaRecipients.btnDeleteEditRecipient().waitForVisibility(Log.giAutomationLongTO);

					// Click on Delete Recipient button
					ColombiaRecipients.btnDeleteEditRecipient().click();
					// The delete confirmation dialog is inside a frame, so its button cannot be
					// found until the driver switches into it.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationPause2TO);

					// Verification - The delete confirmation dialog is displayed
					ColombiaRecipients.btnDeleteRecipient().waitForVisibility(Log.giAutomationNormalTO);

					// Click on the " Delete Recipient" button
					ColombiaRecipients.btnDeleteRecipient().click();
					Platform.sleep(Log.giAutomationPause2TO);
					// Verification - Delete confirmation message is displayed
					OBCommon.switchToDefaultContent();
					OBCommon.verifySuccessfulSubmit();
					Browser.validateTextExists(String.format(ColombiaRecipients.sDeleteSuccessMsg, sRecipientName),
							Log.giAutomationNormalTO);
					Log.altVerify("Manage Recipients", OBCommon.stPageTitle().getText(), true,
							": validate page displayed.");

				}
				Log.startTestCase("Verification 2:" + sTestCaseName[1]);
				{
					// Create Payment 
					ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
					// The recipient picker is opened from this payment page, so the page must be
					// the create payment page first.
					Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader2,
							OBCommon.stPageTitle().getText(), true, ": verify page");
					
					// check if deleted recipient is displayed
					verifyDeletedRecipient(sRecipientName);

				}
				Log.startTestCase("Verification 3:" + sTestCaseName[1]);
				{
					// Create template			
					ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
					// The same deleted-recipient check runs again, this time from the template
					// screen.
					Log.altVerify(ColombiaTemplate.sGiroTemplateHeader,
							OBCommon.stPageTitle().getText(), true, ": verify page");
					//check if deleted recipient is displayed
					verifyDeletedRecipient(sRecipientName);

				}
			}
		} catch (Exception e) {
			// Any failure in either test case ends up here and is reported through the log. It is
			// not rethrown from this method.
			Log.errorHandler("Error occurred in Colombia_GiroMasterRecipientEditDeleteValidations.", e);
		}

	}

	/**
	 * verify deleted Recipient
	 * @throws Exception
	 */
	public void verifyDeletedRecipient(String sRecipientName) throws Exception {
		
		// Opens the existing recipients dialog. The dialog lives in a frame, so the driver
		// switches into it after a short pause.
		ColombiaPayments.btnSelectExisting().click();
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.switchToframe();

		// Wait for the existing recipients dialog
		ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationNormalTO);
		// Checked before any search. If no recipient is listed at all, the deletion cannot be
		// confirmed from this list, so it is reported as an error instead.
		if (!ColombiaPayments.chkFirstRecipient().isVisible()) {
			Log.errorHandler("Existing recipients were not found.");

		} else {
			// Search for a previously created/modified recipient
			UOBAchRecipient.lstRecipientSearchKey().selectByLabel(ColombiaRecipients.sRecipientName);
			UOBAchRecipient.tfRecipientSearchValue().setText(sRecipientName);
			UOBAchRecipient.btnRecipientSearchBtn().click();
			OBCommon.toggleFrames();

			// After searching by the deleted name, seeing no first row within the long timeout
			// counts as a pass. Any visible row is treated as the deleted recipient.
			if (!ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Deleted recipient was NOT found in existing recipients list");
			} else {
				Log.errorHandler("Deleted recipient was found in existing recipients list");
			}

		}

		// The dialog is cancelled and the driver returns to the main page in every branch, so the
		// next verification starts from the main page.
		UOBAchRecipient.lnkCancelRecipient().click();
		OBCommon.switchToDefaultContent();
		Platform.sleep(Log.giAutomationTestLevel);
	}

	/**
	 * search recipient
	 * @param sRecipientName
	 * @throws Exception
	 */
	public void searchRecipientByName(String sRecipientName) throws Exception{
		// Search for recipient name in the textbox
		ColombiaRecipients.tfRecipientName().waitForVisibility(Log.giAutomationNormalTO);
		// The name must match the full name of the created recipient exactly, with primary name, a
		// space, then last name.
		ColombiaRecipients.tfRecipientName().setText(sRecipientName);
		ColombiaRecipients.btnSearch().click();
		Platform.sleep(Log.giAutomationShortTO);
	
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests in this class and closes logging.
		Log.terminate();
	}

}
