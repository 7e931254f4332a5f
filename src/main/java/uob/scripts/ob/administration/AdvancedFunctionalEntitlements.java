/*
 * Drives a browser through one long JUnit scenario that creates a corporate user and changes that
 * user's functional and account entitlements from an administrator session. It then signs in as
 * the new user to check which payment, template, delete and check-enquiry controls appear. The
 * test method calls the static helpers in a fixed order and passes them one shared map,
 * hmUserData. That map's "Created User ID", "Temp Password" and "New Password" entries identify
 * the user in every step. Each helper catches its own exceptions and reports results through Log.
 * Several helpers start from whatever page and session the previous step left, so reordering the
 * calls changes what they see.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.ManageUsers;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Declares no fields. State passes between steps through the hmUserData map, through the static
 * fields on Log and UOBSetup, and through the live browser session.
 */
public class AdvancedFunctionalEntitlements {

	/**
	 * Runs before the test. It fills the static script details on Log, initialises logging, starts
	 * the browser and loads the properties. The test body reads the UOBSetup credential fields
	 * only after this method has run.
	 */
	@Before
	public void setUp() throws Exception {

		// Collect script details
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Scenari Description: - Checks User Entitlement CTX, Check Services and CCD Payment..";
		Log.gsScriptAuthor = "Alex Morgan";
		// Appends the class name to the project path, with each dot replaced by a backslash and no
		// separator added. For example,
		// uob.scripts.ob.administration.AdvancedFunctionalEntitlements becomes
		// uob\scripts\ob\administration\AdvancedFunctionalEntitlements.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ (Log.gsScriptName.replace(".", "\\"));

		// Runs only after the four gsScript fields above have been assigned.
		Log.initialize();

		// Log the setup banner
		Log.logBanner("Setup Description goes here");

		// Start the browser and apply the configuration settings
		Browser.start();

		// Load the UOB properties
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs the whole scenario in one method. It creates a user and clears its CTX create and edit
	 * rights, then restores them. It checks the delete buttons, toggles check inquiry, and repeats
	 * the same ideas for CCD. At the end it grants full entitlement through SAM. Each step is
	 * labelled with Log.startTestCase. An exception in the body is handed to Log.errorHandler, and
	 * the finally block resets the advanced settings.
	 */
	@Test
	public void testAdvancedFunctionalEntitlements_CTX() {

		try {

			// Applied here, again before the second round of CTX checks, and in the finally block.
			// The finally call runs whether the try body completes or throws.
			SAMCommon.setAdvanceDefaultSettings();

			// This value is concatenated into every CTX test-case title and passed to
			// createAchTemplate, so changing it changes both the labels and the template type
			// created.
			String sTemplateType = "CTX";

			// These file and sheet names are passed to Excel.getXlsRowDataAsMap together with a
			// row key given as a string, such as "3", "4" or "6".
			String sTESTDATA_CREATEUSER_FILENAME = "CreateUser";
			String sTESTDATA_USER_SHEETNAME = "UserData";
			String sTESTDATA_TEMPLATE_FILENAME = "CreateTemplateCTX";
			String sTESTDATA_CREATETEMPLATE_SHEETNAME = "Create Template";
			String sTESTDATA_RECIPIENTDATA_SHEETNAME = "Add Recipient";
			String sTESTDATA_CTXPAYMENT_FILENAME = "CreatePYMNTRecptUS";
			String sTESTDATA_CTXDATA_SHEETNAME = "CTX DATA";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient Data";

			// Supplies the numeric suffixes for template and payment names. nextInt(100) yields 0
			// to 99.
			Random rd = new Random();

			// Get user test data from the excel test data sheet into an HashMap

			Map<String, String> hmUserData = Excel.getXlsRowDataAsMap(
					sTESTDATA_CREATEUSER_FILENAME, sTESTDATA_USER_SHEETNAME,
					"3");

			// The first corporate user acts as administrator. This session creates the new user
			// and is reused by removeCrEdtCTX straight afterwards.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// The title parts are joined with no spaces. With "CTX" the title ends in
			// "Entitlement.AdvancedFunctionalEntitlements_CTXACHPymntTempEntitlements_4.0.0".
			Log.startTestCase("Test Scenario Description: - Checks user Should not display create or edit "
					+ sTemplateType
					+ " Payment Entitlement."
					+ "AdvancedFunctionalEntitlements_"
					+ sTemplateType
					+ "ACHPymntTempEntitlements_4.0.0");

			// Navigate to Manage Users and create User
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			// Each link is clicked only after waitForVisibility with the long timeout, so the menu
			// has rendered before the click.
			UOBAdministration.lnkAdministrationMenu().click();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCreateUser().click();
			// Waiting for the create-user Save button confirms the form is open before createUser
			// fills it.
			ManageUsers.btnSaveCrUser().waitForVisibility(Log.giAutomationMedTO);

			// Create user
			String sCreatedUserID = hmUserData.get("UserID")
					+ Randomize.genNumeric(OB_UI_Strings.iOneValue,
							OB_UI_Strings.iThreeValue);
			// The ID is the sheet's UserID plus random digits from Randomize.genNumeric with the
			// two OB_UI_Strings bounds. It is stored under "Created User ID", and every later
			// helper searches for and logs in with that key.
			hmUserData.put("Created User ID", sCreatedUserID);
			ManageUsers.createUser(hmUserData);

			// Remove Create/Edit entitlements for CTX Payment Type
			removeCrEdtCTX(hmUserData);

			// At this point removeCrEdtCTX has changed the user's password from "Temp Password" to
			// "New Password". The later helpers log in with that new password.
			Log.startTestCase("Test Scenario Description: - Checks Message displayed when only View Entitlement is removed."
					+ "AdvancedFunctionalEntitlements_"
					+ sTemplateType
					+ "ACHPymntTempEntitlements_4.0.0");

			// Check Message displayed when only View Entitlement is removed
			checkMsgAftUncView(hmUserData);

			Log.startTestCase("Test Scenario Description: - After Deselecting Delete Payment and Template, delete button should not be displayed to user."
					+ "AdvancedFunctionalEntitlements_"
					+ sTemplateType
					+ "ACHPymntTempEntitlements_4.0.0");

			// Get test data for template
			Map<String, String> hmCTXTemplate = Excel.getXlsRowDataAsMap(
					sTESTDATA_TEMPLATE_FILENAME,
					sTESTDATA_CREATETEMPLATE_SHEETNAME, "6");
			// The recipient row is read from the template workbook using row key "4", while the
			// template row uses "6".
			Map<String, String> hmRecipientData = Excel.getXlsRowDataAsMap(
					sTESTDATA_TEMPLATE_FILENAME,
					sTESTDATA_RECIPIENTDATA_SHEETNAME, "4");
			// Adds a random suffix to the sheet's template name, for example "Tmpl" plus 42 gives
			// "Tmpl42". Only 100 suffixes are possible.
			String sTempName = hmCTXTemplate.get("BatchTemplateName")
					+ rd.nextInt(100);

			// Writes the suffixed name back into the map, so createAchTemplate receives it under
			// the same "BatchTemplateName" key.
			hmCTXTemplate.put("BatchTemplateName", sTempName);

			// Create Template
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			// Payments, then Template Center. Waiting for the template search button shows the
			// page is ready before createAchTemplate runs.
			UOBAchPayments.lnkPayments().click();

			UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();
			UOBAchPayments.btnTemplateSearch()
					.waitForVisibility(Log.giAutomationMedTO);

			// Runs in the first corporate user's session, the one checkMsgAftUncView logged in.
			UOBAchPayments.createAchTemplate(sTemplateType, hmCTXTemplate,
					hmRecipientData);

			// Get test data for payment
			Map<String, String> hmCTXPayment = Excel.getXlsRowDataAsMap(
					sTESTDATA_CTXPAYMENT_FILENAME, sTESTDATA_CTXDATA_SHEETNAME,
					"6");
			Map<String, String> hmRecipientDataPYMNT = Excel.getXlsRowDataAsMap(
					sTESTDATA_CTXPAYMENT_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "6");

			// Generate the payment name and set it into the hashmap
			String sPymntName = hmCTXPayment.get("Company Description")
					+ rd.nextInt(100);
			// Stores the suffixed payment description in hmCTXPayment under "Company Description".
			hmCTXPayment.put("Company Description", sPymntName);

			// Check that Delete Button is not displayed to user
			checkDelButton(hmUserData);

			// Resets the advanced settings and logs in again as the first corporate user before
			// the create checks. This gives checkCrPymntTempDisp a known session.
			SAMCommon.setAdvanceDefaultSettings();

			// checkCrPymntTempDisp does not log in itself. It inspects whatever session this call
			// opens.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("Test Scenario Description: - Verify whether user able to create the "
					+ sTemplateType
					+ " Payment and "
					+ sTemplateType
					+ " Template."
					+ "AdvancedFunctionalEntitlements_"
					+ sTemplateType
					+ "ACHPymntTempEntitlements_4.0.0");

			// Check whether user able to create the CTX Payment or Template
			checkCrPymntTempDisp();

			// Logs in as the first corporate user again before checkDelButtonDi, which opens its
			// own administrator login as well.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("Test Scenario Description: - Verify Delete button should be displayed to user after enabling it."
					+ "AdvancedFunctionalEntitlements_"
					+ sTemplateType
					+ "ACHPymntTempEntitlements_4.0.0");

			// Check if Delete Button is displayed to user
			checkDelButtonDi(hmUserData);

			// The two check-enquiry helpers each click the same checkbox once. Their order
			// matters: checkCheckEnqDi expects the link to be present, and checkCheckEnqEnVi
			// expects it to be absent.
			Log.startTestCase("Test Scenario Description: - Verify \"Check Enquiry\" Link is dispalyed to user if it is selected. "
					+ "AdvancedFunctionalEntitlements_CheckInquiryEntitlements_4.0.0");

			// Check \"Check Enquiry\" Link is dispalyed to user if it is
			// selected
			checkCheckEnqDi(hmUserData);

			Log.startTestCase("Test Scenario Description: - Verify \"Check Enquiry\" Link is not dispalyed to user if it is not selected. "
					+ "AdvancedFunctionalEntitlements_CheckInquiryEntitlements_4.0.0");

			// Check \"Check Enquiry\" Link is not dispalyed to user if it is
			// not selected
			checkCheckEnqEnVi(hmUserData);

			// removeCrEdtCCD begins by inspecting the page left by checkCheckEnqEnVi, which is
			// signed in as the created user.
			Log.startTestCase("Test Scenario Description: - Create CCD 'Payment' and 'Template' option should not be displayed if it is unchecked."
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0");

			// Create CCD 'Payment' and 'Template' option should not be
			// displayed if it is unchecked
			removeCrEdtCCD();

			Log.startTestCase("Test Scenario Description: - Checks Message displayed when only View Entitlement is removed."
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0");

			// Check Message displayed when only View Entitlement is removed
			checkMsgAftUncViewCCD(hmUserData);

			Log.startTestCase("Test Scenario Description: - After De-selecting Delete Payment and Template, delete button should not be displayed to user. "
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0");

			// After Deselecting Delete Payment and Template, delete button
			// should not be displayed to user
			checkDelButtonCCD(hmUserData);

			Log.startTestCase("Test Scenario Description: - Verify whether user able to create the CCD Payment and CCD Template."
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0");

			// Signs in to SAM with the SAM credentials from UOBSetup, so that the next call can
			// change the created user's entitlements there.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// Looks up the user by the "Created User ID" value stored at creation.
			SAMUser.setFullEntitlementToUser(hmUserData.get("Created User ID"));

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// checkCrPymntTempDispCCD only navigates, so it runs in the first corporate user's
			// session opened just above.
			checkCrPymntTempDispCCD();

			Log.startTestCase("Test Scenario Description: - Verify Delete button is displayed if user has right to Delete."
					+ "AdvancedFunctionalEntitlements_CCDACHPymntTempEntitlements_4.0.0");

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// This time full entitlement goes to the first corporate user, who is the
			// administrator that checkDelButtonDiCCD logs in as.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			checkDelButtonDiCCD(hmUserData);

		} catch (Exception e) {
			// Any exception from the body ends the remaining steps and is passed to errorHandler
			// with this label.
			Log.errorHandler(
					"Error occurred in testAdvancedFunctionalEntitlements_CTX",
					e);
		} finally {
			// Runs on success and on exception alike.
			SAMCommon.setAdvanceDefaultSettings();
		}

	}

	/**
	 * Logs out and back in as the administrator, then sets the created user to full access using
	 * the full-access radio and SAMUser's save button. It then logs in as the created user and
	 * expects the Delete button in both Payment Center and Template Center. Each result is logged,
	 * and a missing button goes to errorHandler.
	 */
	public static void checkDelButtonDiCCD(Map<String, String> hmUserData) {

		try {
			// Logging out first makes the following login start from a fresh corporate session,
			// whichever user was signed in before.
			OBCommon.logoutApp();

			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			// Filter index "3" is selected before the search, and the field takes the stored
			// created user ID.
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			// The user link is found by its ID text, so the search must return that exact ID.
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			// The Cancel link is used as a sign that the user detail page has loaded before Edit
			// is clicked.
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			// A fixed pause after Edit, before waiting for the Save button of the edit form.
			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(
					Log.giAutomationMedTO);

			// Give the user full access
			SAMCompany.rdlSetFullAccessIndUser().click();

			// Saves the full-access choice. The created user's rights change only after this save.
			SAMUser.btnSaveEditUser().click();

			// Uses "New Password", which exists only after removeCrEdtCTX has completed the
			// password change.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("New Password"));

			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// Accepts the disclaimer before looking for Delete, so the dialog is out of the way
			// when the button is checked.
			OBCommon.acceptDisclaimer();

			// The boolean that waitForVisibility returns decides the result: true if the button
			// shows within the medium timeout.
			if (ACH_Advance_Payments.btnDelete().waitForVisibility(
					Log.giAutomationMedTO)) {
				Log.logScriptInfo("'Delete' button is displayed.");
			} else {
				Log.errorHandler("'Delete' button is not displayed.");
			}

			// Template
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();

			// The same fixed pause and disclaimer step as for Payment Center, repeated for
			// Template Center.
			Platform.sleep(Log.giAutomationNormalTO);

			OBCommon.acceptDisclaimer();

			// Reuses ACH_Advance_Payments.btnDelete for Template Center rather than
			// UOBAchPayments.btnDeleteTemplate.
			if (ACH_Advance_Payments.btnDelete().waitForVisibility(
					Log.giAutomationMedTO)) {
				Log.logScriptInfo("'Delete' button is displayed.");
			} else {
				Log.errorHandler("'Delete' button is not displayed.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkDelButtonDiCCD.", e);
		}

	}

	/**
	 * Checks the Create CCD Payment and Create CCD Template links after opening the Payments menu.
	 * It then opens Payment Center and Template Center, clicks Create a Payment in each, and
	 * requires the CCD entry's text to contain UOBAchPayments.sCCD.
	 */
	public static void checkCrPymntTempDispCCD() {

		try {

			// Payment
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);

			// These two checks run after Payments is clicked and Payment Center becomes visible,
			// but before Payment Center itself is opened. isVisible checks at once, without
			// waiting.
			if (UOBAchPayments.lnkCreateCCDPaymnt().isVisible()) {
				Log.logScriptInfo("'Create CCD Payment' link is displayed.");
			} else {
				Log.errorHandler("'Create CCD Payment' link is not displayed.");
			}

			if (UOBAchPayments.lnkCreateCCDTemplate().isVisible()) {
				Log.logScriptInfo("'Create CCD Template' link is displayed.");
			} else {
				Log.errorHandler("'Create CCD Template' link is not displayed.");
			}

			// Create CCD Payment
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			UOBAchPayments.btnCreateAPayment().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();

			UOBAchPayments.lnkCreateAPayment(UOBAchPayments.sCCDPaymentType)
					.waitForVisibility(Log.giAutomationLongTO);

			// The payment check compares the raw link text.
			if (UOBAchPayments
					.lnkCreateAPayment(UOBAchPayments.sCCDPaymentType)
					.getText()
					.contains(UOBAchPayments.sCCD)) {
				Log.logScriptInfo("Able to Create CCD Payment.");
			} else {
				Log.errorHandler("Not Able to Create CCD Payment.");
			}

			// Template
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();

			UOBAchPayments.btnCreateAPayment().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();

			UOBAchPayments.lnkCreateAPayment(UOBAchPayments.sCCDPaymentType)
					.waitForVisibility(Log.giAutomationLongTO);

			// The template check trims the text before comparing.
			if (UOBAchPayments
					.lnkCreateAPayment(UOBAchPayments.sCCDPaymentType)
					.getText()
					.trim()
					.contains(UOBAchPayments.sCCD)) {
				Log.logScriptInfo("Able to Create CCD Template.");
			} else {
				Log.errorHandler("Not Able to Create CCD Template.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCrPymntTempDispCCD.", e);
		}

	}

	/**
	 * Logged in as the administrator, it opens the created user's functional access through the
	 * Custom radio and clears the two delete checkboxes. After saving, it logs in as the created
	 * user and expects no Delete button in Payment Center or Template Center.
	 */
	public static void checkDelButtonCCD(Map<String, String> hmUserData) {

		try {
			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(
					Log.giAutomationMedTO);

			// Choosing Custom and then Save and Continue leads to the setup screen with the
			// functional access link.
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkCTXFA().click();

			// A fixed pause lets the section opened by lnkCTXFA render its checkboxes before they
			// are read.
			Platform.sleep(Log.giAutomationPause2TO);

			// Deselect Delete Payment
			if (ManageUsers.chkPaymentDel().ischecked()) {
				// Clicks only when the box is ticked, so the box ends up cleared whatever its
				// earlier state. An unconditional click would tick a box that was already clear.
				ManageUsers.chkPaymentDel().click();
			}

			// Deselect Delete Template
			if (ManageUsers.chkTemplateDel().ischecked()) {
				// The same guard applies to Delete Template.
				ManageUsers.chkTemplateDel().click();
			}

			// Click on Save button to save the changes
			ManageUsers.btnSaveFA().click();

			// Checks for "Successful Submit" to confirm the save before switching users.
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("New Password"));

			// Verify CCD Payment Does not have Delete button
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// Checks at once after a fixed pause. An absent button is the pass case here.
			if (!ACH_Advance_Payments.btnDelete_EditDeletePayments()
					.isVisible()) {

				Log.logScriptInfo("'Delete' button is not displayed.");
			} else {
				Log.errorHandler("'Delete' button is displayed.");
			}

			// Verify CCD Template Does not have Delete button
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			// Payments is clicked and Payment Center is awaited before Template Center is clicked.
			UOBAchPayments.lnkTemplateCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// Uses UOBAchPayments.btnDeleteTemplate for the template list. An absent button
			// passes.
			if (!UOBAchPayments.btnDeleteTemplate().isVisible()) {

				Log.logScriptInfo("'Delete' button is not displayed.");

			} else {
				Log.errorHandler("'Delete' button is displayed.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkMsgAftUncViewCCD.", e);
		}

	}

	/**
	 * Opens the created user's functional access as the administrator, expands every group, and
	 * clicks the six CCD create and delete checkboxes. After saving, it expects the two notices
	 * saying that Payments View and Template View are granted automatically.
	 */
	public static void checkMsgAftUncViewCCD(Map<String, String> hmUserData) {

		try {
			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.btnSaveUser().waitForVisibility(
					Log.giAutomationMedTO);

			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);

			Log.logScriptInfo("Expand all groups");
			// Collects every element matching the expand-group locator from SAMCompanyUsersApplib.
			// The locator string is converted to a Selenium By and passed straight to the driver.
			List<WebElement> expLinks = SeleniumCore.driver
					.findElements(SeleniumCore.getBrowser()
							.convertLocatorToBy(
									SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			// Clicks each expander, so the CCD checkboxes in collapsed groups become visible. An
			// empty list simply skips the loop.
			for (WebElement expLink : expLinks) {
				expLink.click();
			}
			// Create Payment and Template in CCD
			ManageUsers.chkCCDCrNPCEFA().waitForVisibility(Log.giAutomationLongTO);
			// These are plain clicks, so each one toggles its box. The result depends on the state
			// saved in earlier steps.
			ManageUsers.chkCCDCrNPCEFA().click();
			ManageUsers.chkCCDCrPCEFA().click();
			ManageUsers.chkCCDCrTCEFA().click();

			// Delete Payment and Template in CCD
			ManageUsers.chkCCDDeNPCEFA().click();
			ManageUsers.chkCCDDePCEFA().click();
			ManageUsers.chkCCDDeTCEFA().click();

			// Saves all six changes with one call to btnSaveFA.
			ManageUsers.btnSaveFA().click();

			// Both notices are checked in turn with the medium timeout.
			Browser.validateTextExists(
					"The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.",
					Log.giAutomationMedTO);

			Browser.validateTextExists(
					"The Template - View function will automatically be granted for payment types where at least one template function is enabled.",
					Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkMsgAftUncViewCCD.", e);
		}

	}

	/**
	 * Checks that the created user sees no Create CCD links and that the Create menus of Payment
	 * Center and Template Center have no second entry. The first two checks inspect the page as it
	 * stands, without navigating. An absent element is the pass case throughout.
	 */
	public static void removeCrEdtCCD() {

		try {

			// Runs against the page left by the previous step, which checkCheckEnqEnVi leaves
			// signed in as the created user.
			if (!UOBAchPayments.lnkCreateCCDPaymnt().isVisible()) {
				Log.logScriptInfo("'Create CCD Payment' link is not displayed.");
			} else {
				Log.errorHandler("'Create CCD Payment' link is displayed.");
			}

			if (!UOBAchPayments.lnkCreateCCDTemplate().isVisible()) {
				Log.logScriptInfo("'Create CCD Template' link is not displayed.");
			} else {
				Log.errorHandler("'Create CCD Template' link is displayed.");
			}

			// Verify that Create CCD Payment is not displayed
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// Looks for the second anchor inside the div with id paymentType_menu after Payment
			// Center has opened, and checks it at once with isVisible.
			if (!ManageUsers.stTextByLocation("//div[@id='paymentType_menu']/a[2]")
					.isVisible()) {
				Log.logScriptInfo("Unable to Create CCD Payment.");
			} else {
				Log.errorHandler("Able to Create CCD Payment.");
			}

			// Verify that Create CCD Template is not displayed
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// The same XPath is checked again after Template Center has opened.
			if (!ManageUsers.stTextByLocation("//div[@id='paymentType_menu']/a[2]")
					.isVisible()) {
				Log.logScriptInfo("Unable to Create CCD Template.");
			} else {
				Log.errorHandler("Able to Create CCD Template.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeCrEdtCCD.", e);
		}
	}

	/**
	 * As the administrator, clicks the check inquiry View checkbox once more in the created user's
	 * Check functional access and saves. It then logs in as the created user and validates the
	 * Check Services link with a false third argument. The test case logged before this call
	 * expects the link to be absent.
	 */
	public static void checkCheckEnqEnVi(Map<String, String> hmUserData) {
		try {

			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			// Open Check functional access
			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			// Waits for lnkCTXFA as a sign that the functional access page has loaded, then opens
			// the Check section with lnkCheckFA.
			ManageUsers.lnkCheckFA().click();

			// The checkbox is clicked with no checked-state test, so it toggles the value that
			// checkCheckEnqDi saved.
			Platform.sleep(Log.giAutomationPause2TO);

			// Toggle Check inquiry View Access
			ManageUsers.chkCheckInquiryViewFA().click();

			// Click on Save button to save the changes
			ManageUsers.btnSaveFA().click();

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("New Password"));

			// Passes false as a third argument, which the call in checkCheckEnqDi leaves out.
			Browser.validateLinkExists(UOBAchPayments.sCheckServices,
					Log.giAutomationMedTO, false);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCheckEnqEnVi.", e);
		}

	}

	/**
	 * Follows the same path to the Check functional access section and clicks the check inquiry
	 * View checkbox once before saving. It then logs in as the created user, hovers over Check
	 * Services and validates the check inquiry link.
	 */
	public static void checkCheckEnqDi(Map<String, String> hmUserData) {
		try {

			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			// Open Check functional access
			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkCheckFA().click();

			// Pauses before clicking. The click toggles the box rather than setting it.
			Platform.sleep(Log.giAutomationPause2TO);

			// Select Check inquiry View Access
			ManageUsers.chkCheckInquiryViewFA().click();

			// Click on Save button to save the changes
			ManageUsers.btnSaveFA().click();

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("New Password"));

			CheckServices.lnkCheckServices().waitForVisibility(
					Log.giAutomationLongTO);
			// Hovers over Check Services, which the code does before validating the check inquiry
			// link.
			CheckServices.lnkCheckServices().mouseOver();
			Browser.validateLinkExists(UOBAchPayments.sCheckInquiry,
					Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCheckEnqDi.", e);
		}

	}

	/**
	 * Ticks Delete Payment and Delete Template by plain clicks and saves. It then logs in as the
	 * created user and opens Template Center twice, each time expecting btnDeleteTemplate to be
	 * visible.
	 */
	public static void checkDelButtonDi(Map<String, String> hmUserData) {

		try {
			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkCTXFA().click();

			// The two delete boxes below are clicked with no checked-state test, so each click
			// toggles its box.
			Platform.sleep(Log.giAutomationPause2TO);

			// Select Delete Payment
			ManageUsers.chkPaymentDel().click();

			// Select Delete Template
			ManageUsers.chkTemplateDel().click();

			// Click on Save button to save the changes
			ManageUsers.btnSaveFA().click();

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("New Password"));

			/* Verify Template Tab contain Delete button, if user has access */
			// Template
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();

			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();
			// The wait does not decide the result. The following isVisible call decides it.
			UOBAchPayments.btnDeleteTemplate().waitForVisibility(
					Log.giAutomationMedTO);

			// Verify Delete button is present
			if (UOBAchPayments.btnDeleteTemplate().isVisible()) {
				Log.logScriptInfo("'Delete' button is present.");
			} else {
				Log.errorHandler("'Delete' button is not present.");
			}

			// Re-open Template Center and verify Delete button is visible
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();

			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();
			// This pass reopens Template Center through Payments and checks the same button again.
			UOBAchPayments.btnDeleteTemplate().waitForVisibility(
					Log.giAutomationMedTO);

			if (UOBAchPayments.btnDeleteTemplate().isVisible()) {
				Log.logScriptInfo("'Delete' button is visible.");
			} else {
				Log.errorHandler("'Delete' button is not visible.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkDelButtonDi.", e);
		}

	}

	/**
	 * Without logging in, it uses the current session to open Template Center and then Payment
	 * Center. In each it clicks Create a Payment and expects the CTX entry to appear within the
	 * normal timeout.
	 */
	public static void checkCrPymntTempDisp() {

		try {
			// Template
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();
			UOBAchPayments.btnCreateAPayment().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();

			// A short fixed pause before the CTX entry is awaited.
			Platform.sleep(Log.giAutomationShortTO);

			// The boolean from waitForVisibility decides the result.
			if (UOBAchPayments.lnkCreateAPayment(UOBAchPayments.sCTX)
					.waitForVisibility(Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Able to Create CTX Template.");
			} else {
				Log.errorHandler("Not Able to Create CTX Template.");
			}

			// Create Payment
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			UOBAchPayments.btnCreateAPayment().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();

			if (UOBAchPayments.lnkCreateAPayment(UOBAchPayments.sCTX)
					.waitForVisibility(Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Able to Create CTX Payment.");
			} else {
				Log.errorHandler("Not Able to Create CTX Payment.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCrPymntTempDisp.", e);
		}
	}

	/**
	 * Continues in the administrator session that checkMsgAftUncView opened. It edits the created
	 * user, selects full account access and saves. It then logs out, logs in as the created user,
	 * and expects no Delete button in Payment Center or Template Center.
	 */
	public static void checkDelButton(Map<String, String> hmUserData) {

		try {

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			// Waits for the functional access link but then opens account access. The visible
			// functional link only shows that the setup page has loaded.
			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);

			ManageUsers.lnkSetUPAccountAccess().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// Selects full access for every account in one click, followed by a short pause before
			// the account-access save.
			ManageUsers.btnSelectAllFullAccess().click();

			Platform.sleep(Log.giAutomationPause2TO);

			ManageUsers.btnSaveAccountAcc().click();

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			// Logging out ends the administrator session before the created user signs in.
			OBCommon.logoutApp();

			// Login as the created user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("New Password"));

			// Verify that Delete button is not displayed in Payment Center
			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// The disclaimer may or may not appear. It is accepted only when visible, with a pause
			// afterwards so the page settles before the Delete check.
			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// Checks at once with no wait. Absence of the button is the pass case.
			if (!ACH_Advance_Payments.btnDelete_EditDeletePayments()
					.isVisible()) {

				Log.logScriptInfo("'Delete' button is not displayed.");
			} else {
				Log.errorHandler("'Delete' button is displayed.");
			}

			UOBAchPayments.lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);

			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// The template list uses btnDeleteTemplate. Absence passes.
			if (!UOBAchPayments.btnDeleteTemplate().isVisible()) {
				Log.logScriptInfo("'Delete' button is not displayed.");
			} else {
				Log.errorHandler("'Delete' button is displayed.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeCrEdtCTX.", e);
		}

	}

	/**
	 * Logs in as the administrator, opens the created user's CTX functional access and clicks the
	 * template create/edit, non-repetitive and repetitive payment boxes, then saves. It expects
	 * "Successful Submit" and both automatic View notices.
	 */
	public static void checkMsgAftUncView(Map<String, String> hmUserData) {

		try {
			// Corporate Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Go to Manage Users
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().click();

			// User Link
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser()
					.waitForVisibility(Log.giAutomationMedTO);

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			// Open CTX functional access
			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkCTXFA().click();
			// A fixed pause before the checkboxes are clicked.
			Platform.sleep(Log.giAutomationPause2TO);

			// Toggle Template Create/Edit
			ManageUsers.chkTempCreatEdit().click();

			// Like the template box above, these two payment boxes are clicked with no
			// checked-state test. Each click toggles the state that removeCrEdtCTX saved.
			ManageUsers.chkNonRepPayment().click();

			ManageUsers.chkRepPayment().click();

			// Click on Save button to save the changes
			ManageUsers.btnSaveFA().click();

			// "Successful Submit" is checked first, then the two View notices.
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			Browser.validateTextExists(
					"The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.",
					Log.giAutomationMedTO);

			Browser.validateTextExists(
					"The Template - View function will automatically be granted for payment types where at least one template function is enabled.",
					Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeCrEdtCTX.", e);
		}

	}

	/**
	 * Called while the administrator is still on the Manage Users page right after createUser, so
	 * it starts with the search controls. It clears the three CTX create/edit boxes and saves. It
	 * then makes the created user's first login with "Temp Password", changes it to "New
	 * Password", and expects no Payment link.
	 */
	public static void removeCrEdtCTX(Map<String, String> hmUserData) {

		try {

			// Search for user
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(
					hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// Click on User link to edit user
			ManageUsers.lnkUserID(hmUserData.get("Created User ID"))
					.waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			ManageUsers.btnEditUser().waitForVisibility(
					Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();

			Platform.sleep(Log.giAutomationWaitTO);

			// Unlike the later helpers, it waits for the Custom radio before clicking it.
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();

			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(
					Log.giAutomationMedTO);

			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkCTXFA().click();

			Platform.sleep(Log.giAutomationPause2TO);

			// De-select Template Create/Edit
			if (ManageUsers.chkTempCreatEdit().ischecked()) {
				// Clears the box only when ticked, so the box ends up unchecked either way. The
				// two payment boxes below follow the same rule.
				ManageUsers.chkTempCreatEdit().click();
			}

			// De-select Non-Repetitive Payment
			if (ManageUsers.chkNonRepPayment().ischecked()) {
				ManageUsers.chkNonRepPayment().click();
			}

			// De-select Repetitive Payment
			if (ManageUsers.chkRepPayment().ischecked()) {
				ManageUsers.chkRepPayment().click();
			}

			// Click on Save button to save the changes
			ManageUsers.btnSaveFA().click();

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationMedTO);

			// The first login uses the temporary password. The fields that follow belong to the
			// change-password screen.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					hmUserData.get("Created User ID"),
					hmUserData.get("Temp Password"));

			// The new password is entered twice, in the new and repeat fields. Every later helper
			// logs in with it.
			OBCommon.tfOldPassword().setText(hmUserData.get("Temp Password"));
			OBCommon.tfNewPwdChngPwdscreen()
					.setText(hmUserData.get("New Password"));
			OBCommon.tfRepPwdChngPwdscreen()
					.setText(hmUserData.get("New Password"));
			OBCommon.btnSubmitChngPwd().click();
			// Two fixed pauses, short and normal, run back to back after the password is
			// submitted.
			Platform.sleep(Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationNormalTO);

			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// The check is inverted: a visible Payment link goes to errorHandler, and an absent
			// one is logged as the pass.
			if (ManageUsers.lnkPayment().isVisible()) {
				Log.errorHandler("'Payment' link is present.");
			} else {
				Log.logScriptInfo("'Payment' link is not present.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeCrEdtCTX.", e);
		}
	}

	/**
	 * Runs after the test and closes logging through Log.terminate. It does not log out or stop
	 * the browser.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}
}
