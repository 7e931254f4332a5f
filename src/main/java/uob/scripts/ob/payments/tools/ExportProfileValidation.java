/*
 * Drives a browser through the screens for creating export profiles and checks which field labels
 * each mix of file format, record kind and payment type offers in the Available Fields list. setUp
 * fills the static script details in Log, starts logging and the browser, and loads the
 * application properties. testExportPayment applies default settings, sets ACH handling to Basic
 * and logs in once. It then runs twenty-one named cases in a fixed order, each inside its own try
 * block with a start-test-case and error-handler pair. Every static helper first navigates to the
 * profile management page and opens the create form, so no case depends on the page an earlier
 * case left open. Only createExportProfile submits a profile; the other helpers stop at the field
 * list or at the preview page, and tearDown closes the log.
 */
package uob.scripts.ob.payments.tools;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.sam.companies.SAMCompany;

/**
 * class for export profile validation scripts
 */
public class ExportProfileValidation extends SeleneseTestBase {

	/**
	 * Runs before the test method. The four static Log fields are assigned before Log.initialize
	 * is called, so whatever initialize reads from them already holds this script's values. The
	 * browser is started and the properties are loaded only after logging is initialized, so their
	 * start-up runs with logging already in place.
	 */
	@Before
	public void setUp() throws Exception {

		// Script Name
		Log.gsScriptName = this.getClass().getName().toString();

		// Script Description
		Log.gsScriptDescription = "Export Profile Validations";

		// Script Author
		Log.gsScriptAuthor = "Sample Author";

		// Path of the test directory
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The test-area path above is the project path followed directly by the class's full name
		// with each dot turned into a backslash. For example, a class named a.b.C adds a\b\C. No
		// separator is put between the two parts, so the result is only a proper path when
		// getCurrentProjectPath ends with one.
		Log.initialize();

		// Start Banner
		Log.logBanner("Login to UOB Application");

		// One browser session is started here and shared by all twenty-one cases in
		// testExportPayment; no case restarts it.
		Browser.start();
		// The login in testExportPayment reads the corporate ID, the first user and that user's
		// password from static fields of this same setup class. Those reads happen after this
		// call.
		UOBSetup.loadUOBProperties();

	}

	/**
	 * The single JUnit test. Settings and login run once, then every case runs in sequence on that
	 * one logged-in session. Each case block passes the same name string to Log.startTestCase and
	 * to Log.errorHandler, so keep the two in step when renaming or adding a case.
	 */
	@Test
	public void testExportPayment() {

		// The outer try covers the settings calls and the login as well as the cases. An exception
		// from setup or login jumps straight to the final catch, and every case is skipped because
		// all of them sit inside this block.
		try {
			
			// Runs before the ACH mode is set and before login, in that order, so both settings
			// calls are made ahead of the session that the cases use.
			SAMCommon.setAdvanceDefaultSettings();
			// Local Variables
			String sTESTDATA_FILENAME;
			// These two names are read only by the profile-creation case, which loads one row from
			// this workbook and sheet.
			String sTESTDATA_SHEETNAME;

			// Variable Assignments
			sTESTDATA_FILENAME = "ExportProfile";
			// The workbook name and the sheet name are the same string. Both are passed separately
			// to Excel.getXlsRowContentAsMap.
			sTESTDATA_SHEETNAME = "ExportProfile";
			
			// Sets ACH handling to the Basic variant before login. Every case name below carries
			// the BasicACH prefix.
			SAMCompany.SetACHBasicOrAdvance("Basic");
			
			// Login As 1st User
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			
			// validateAvailableFields runs under four different case names in this method. It
			// takes no arguments and builds the same fixed form each time, so all four runs repeat
			// the same steps and differ only in the name that is logged.
			Log.startTestCase("BasicACHCollectFrmBusiness_Payment_ExportNACHA_ScreenValidation_GBS12");
			try {
				validateAvailableFields();
			}
			catch (Exception e) {
				// validateAvailableFields catches Exception itself, so this catch only gets what
				// escapes the helper's own handler. The name passed here is the same as the one
				// given to startTestCase above.
				Log.errorHandler("BasicACHCollectFrmBusiness_Payment_ExportNACHA_ScreenValidation_GBS12");
			}
			
			// Case checking that the single renamed recipient label is offered when a user-defined
			// recipient profile is being built.
			Log.startTestCase("BasicACHCollFrmBiz_Export_Recipient_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				recipientRenamed();
			}
			catch (Exception e) {
				// As in every case block, a failure here is recorded under this case's name and
				// control moves on to the next case.
				Log.errorHandler("BasicACHCollFrmBiz_Export_Recipient_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Case checking the full list of twenty-one recipient labels for a user-defined
			// recipient profile. That list includes the renamed label checked by the case just
			// before.
			Log.startTestCase("BasicACHCollFrmBiz_Export_Recipient_AvailableFields_ExportProfile__CSV_GBS12");
			try {
				BasicACHCollFrmBizRecipientAvailableFields();
			}
			catch (Exception e) {
				// The error name matches the start name, including the double underscore before
				// CSV.
				Log.errorHandler("BasicACHCollFrmBiz_Export_Recipient_AvailableFields_ExportProfile__CSV_GBS12");
			}
			
			// Second of the four runs of validateAvailableFields, logged under the
			// individual-collection payment case name.
			Log.startTestCase("BasicACHCollectFrmInd_Payment_ExportNACHA_ScreenValidation_GBS12");
			try {
				validateAvailableFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollectFrmInd_Payment_ExportNACHA_ScreenValidation_GBS12");
			}
			
			// Case checking that six labels are absent for written individual collections in
			// payment mode. Here a label that is present counts as the error.
			Log.startTestCase("BasicACHCollFrmInd_Export_Pmt_RemoveFileds_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHCollFrmIndPmtRemoveFileds();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollFrmInd_Export_Pmt_RemoveFileds_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Case checking that Authorization Method is offered for written individual
			// collections, with no record-kind radio button clicked.
			Log.startTestCase("BasicACHCollFrmInd_Export_Pmt_AddAuthorizationMethod_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHCollFrmIndPmtAddAuthorizationMethod();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollFrmInd_Export_Pmt_AddAuthorizationMethod_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Case checking that Recipient Addenda is not offered for templates of telephone
			// individual collections.
			Log.startTestCase("BasicACHCollFrmInd_Export_Template_RecpAddenda_NoDisp_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHCollFrmIndPmtRecpAddendaNoDisp();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollFrmInd_Export_Template_RecpAddenda_NoDisp_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Template-mode twin of the Authorization Method case two blocks above. The helper
			// clicks the Templates radio button before choosing the payment type.
			Log.startTestCase("BasicACHCollFrmInd_Export_Template_AddAuthorizationMethod_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHCollFrmIndTemplAddAuthorizationMethod();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollFrmInd_Export_Template_AddAuthorizationMethod_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Third run of validateAvailableFields, logged under the template case name. The
			// helper does not click the Templates radio button.
			Log.startTestCase("BasicACHCollectFrmInd_Template_ExportNACHA_ScreenValidation_GBS12");
			try {
				validateAvailableFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollectFrmInd_Template_ExportNACHA_ScreenValidation_GBS12");
			}
			
			// The only case that creates and submits a profile. It loads row 1 of the test-data
			// sheet into a map, and createExportProfile then reads the keys ProfileName,
			// Description, FileFormat, PaymentType and Field1 to Field3 from that map.
			Log.startTestCase("BasicACHCollRCK_Export_Pmt_CreateProfile_BasicFlow_CSV_GBS12");
			try {
				// Row index 1 is passed as is to the Excel library. Whether that row counts from a
				// header row depends on that library.
				Map<String, String> hmCreateExportProfile = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME, 1);
				// One random value is generated and added to both the name and the description, so
				// both carry the same suffix. For example, a sheet ProfileName of Prof with suffix
				// A1 becomes ProfA1. If a key is missing, get returns null, and string joining
				// turns that into the word null followed by the suffix.
				String sRandomProfileName = Randomize.genDateBasedRandVal();

				// Update the Profile name with random value
				hmCreateExportProfile.put("ProfileName", hmCreateExportProfile
						.get("ProfileName") + sRandomProfileName);
				
				// Update the Description with random value
				hmCreateExportProfile.put("Description",
						hmCreateExportProfile.get("Description")
								+ sRandomProfileName);
				
				// Passes the changed map. Every other key is read from it unchanged inside
				// createExportProfile.
				createExportProfile(hmCreateExportProfile);
							
					}
		catch (Exception e) {
			// Catches only failures of the creation case. Later cases still run because each one
			// has its own try block.
			Log.errorHandler("BasicACHCollRCK_Export_Pmt_CreateProfile_BasicFlow_CSV_GBS12");
		}
				
			// Fourth run of validateAvailableFields, logged under the returned-check payment case
			// name.
			Log.startTestCase("BasicACHCollectRCK_Payment_ExportNACHA_ScreenValidation_GBS12");
			try {
				validateAvailableFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollectRCK_Payment_ExportNACHA_ScreenValidation_GBS12");
			}
			
			// Case checking that seven recipient labels are absent from a user-defined recipient
			// profile.
			Log.startTestCase("BasicACHCollRCK_Export_Recipient_RemoveFileds_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHCollRCKRecipientRemoveFileds();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollRCK_Export_Recipient_RemoveFileds_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Case checking that fifteen recipient labels are present. They are the first fifteen
			// of the twenty-one checked by the business-collection recipient case, in the same
			// order.
			Log.startTestCase("BasicACHCollRCK_Export_Recipient_AvailableFields_ExportProfile__CSV_GBS12");
			try {
				BasicACHCollRCKRecipientAvailableFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHCollRCK_Export_Recipient_AvailableFields_ExportProfile__CSV_GBS12");
			}
			// Case checking the two labels Settlement Options and Transaction Description in
			// payment mode with the Direct Deposit payment type.
			Log.startTestCase("BasicACHDD_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHDDPmtRenamedFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHDD_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Mixed case for Direct Deposit templates. Three labels starting with Originating must
			// be absent, and three plain account labels must be present.
			Log.startTestCase("BasicACHDD_Export_Template_RemoveOriginating_ExportProfile_CSV_GBS12");
			try {
				BasicACHDDTemplateRemoveOriginating();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHDD_Export_Template_RemoveOriginating_ExportProfile_CSV_GBS12");
			}
			
			// Case checking nineteen template and recipient labels for Direct Deposit templates.
			Log.startTestCase("BasicACHDD_Export_Template_Verify_AvailableFields__CSV_GBS12");
			try {
				BasicACHDDTemplateAvailableFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHDD_Export_Template_Verify_AvailableFields__CSV_GBS12");
			}
			
			// Same two-label check as the Direct Deposit payment case, but with the Pay a Business
			// payment type.
			Log.startTestCase("BasicACHPayBiz_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHPayBizPmtRenamedFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHPayBiz_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Template-mode case for Pay a Business. It checks Transaction Description and
			// Template Limit.
			Log.startTestCase("BasicACHPayBiz_Export_Template_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHPayBizTemplateRenamedFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHPayBiz_Export_Template_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Same two-label check again, with the Pay an Individual payment type in payment mode.
			Log.startTestCase("BasicACHPayInd_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHPayIndPmtRenamedFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHPayInd_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Template-mode case for Pay an Individual. It checks only Transaction Description.
			Log.startTestCase("BasicACHPayInd_Export_Template_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			try {
				BasicACHPayIndTemplateRenamedFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHPayInd_Export_Template_Rename_ExportProfile_AvailableFields_CSV_GBS12");
			}
			
			// Last case. It checks twenty-eight labels, including the tax fields, for Pay Taxes
			// templates.
			Log.startTestCase("BasicACHTax_Export_Temp_Verify_AvailableFields__CSV_GBS12");
			try {
				BasicACHTaxTemplateAvailableFields();
			}
			catch (Exception e) {
				Log.errorHandler("BasicACHTax_Export_Temp_Verify_AvailableFields__CSV_GBS12");
			}
	
		} catch (Exception e) {

			// Reached for failures outside the per-case try blocks, such as the settings calls or
			// the login. The exception is passed to the handler along with the message.
			Log.errorHandler("Error occurred in export payment script.", e);

		}
	
	}

	/**
	 * Walks the create form to the preview page using fixed values, checking at each step which
	 * controls are visible and that the heading and hint texts are shown. It never clicks Submit,
	 * so it ends on the preview page, and it uses no test data.
	 */
	public static void validateAvailableFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			// Name and description values typed into the form once the format has been chosen.
			String sDescription = "Test Description";
			String sFileFormat = "ACH NACHA";
			// The heading and hint strings are passed whole to Browser.validateTextExists, so any
			// change to the page wording must be made here too.
			String sCreatePageHeading = "Create Export Profile";
			String sCreatePageHint = "Use this screen to create a new profile to export payments, recipients, and templates.";
			
			String sPreviewPageHeading = "Preview Export Profile";
			// The preview-page texts are checked only after Continue has been clicked and the
			// Submit button has become visible.
			String sPreviewPageHint = "Use this screen to review Export Profile information.";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			// Before a format is chosen, only the name field, the description field, the format
			// list and the Select button are checked.
			ExportPaymentPages.tfProfileName().verifyVisible();
			ExportPaymentPages.tfDescription().verifyVisible();
			ExportPaymentPages.lstFileFormat().verifyVisible();
			ExportPaymentPages.btnSelect().verifyVisible();
			
			// Selects the format by its visible label. The literal here is the same text that
			// sFileFormat holds above.
			ExportPaymentPages.lstFileFormat().selectByLabel("ACH NACHA");
			
			// Select shows the second part of the form. The wait that follows takes the Edit
			// button as the sign that this part has loaded.
			ExportPaymentPages.btnSelect().click();
			
			// Wait for Edit button to be visible on Create Export Profile page
			ExportPaymentPages.btnEdit().waitForVisibility(
					Log.giAutomationShortTO);
			
			// After Select, the form must show Edit, the Payments and Templates radio buttons,
			// Continue and Cancel. The Recipients radio button is not checked by this routine.
			ExportPaymentPages.btnEdit().verifyVisible();
			ExportPaymentPages.rbPayments().verifyVisible();
			ExportPaymentPages.rbTemplates().verifyVisible();
			ExportPaymentPages.btnContinue().verifyVisible();
			ExportPaymentPages.lnkCancel().verifyVisible();
			
			// The create-page heading and hint are checked while the create page is still showing,
			// before Continue leaves it.
			Browser.validateTextExists(sCreatePageHeading, Log.giAutomationPause1TO);
			Browser.validateTextExists(sCreatePageHint, Log.giAutomationPause1TO);
			
			// Here the name and description are typed after the format is selected. Most other
			// routines type them before choosing the format.
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			// No radio button or payment type is chosen before Continue, so the flow goes on with
			// whatever the page has preselected.
			ExportPaymentPages.btnContinue().click();
			
			// Waits for the preview page's Submit button with the medium timeout. The earlier
			// waits in this routine use the short timeout.
			ExportPaymentPages.btnSubmitProfile().waitForVisibility(
					Log.giAutomationMedTO);
			
			// The preview page must show Submit, Edit Export Profile and Cancel. Submit is checked
			// for visibility but not clicked.
			ExportPaymentPages.btnSubmitProfile().verifyVisible();
			ExportPaymentPages.btnEditExportProfile().verifyVisible();
			ExportPaymentPages.lnkCancel().verifyVisible();
			
			Browser.validateTextExists(sPreviewPageHeading, Log.giAutomationPause1TO);
			Browser.validateTextExists(sPreviewPageHint, Log.giAutomationPause1TO);
			
		} catch (Exception e) {
			// Every exception raised in this routine reaches this one handler with the same
			// message, which is why the caller's own catch rarely sees anything.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a user-defined recipient profile up to the field list and checks that the renamed
	 * label Recipient Secondary Allocation By is present. If it is, the routine selects it.
	 */
	public static void recipientRenamed() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";;
			// The format label chosen in the list below. The recipient flow then asks for the
			// record kind but never for a payment type.
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Collect from a Business";
			// The label that the field list must contain. It is passed both to the presence check
			// and to selectByLabel.
			String sRenamedValue = "Recipient Secondary Allocation By";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			// The name and description are entered before the format is chosen. Clicking Select
			// then shows the record-kind radio buttons.
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The Recipients radio button is clicked only after it has become visible, or after
			// the short timeout has run out.
			ExportPaymentPages.rbRecipients().waitForVisibility(
					Log.giAutomationShortTO);			
			ExportPaymentPages.rbRecipients().click();
			
			// In the recipient flow, Continue follows the radio click directly. There is no
			// payment-type step, unlike in the payment and template routines.
			ExportPaymentPages.btnContinue().click();
			
			// The only wait on the field list that uses the long timeout. The other check routines
			// use the short one, and createExportProfile uses the normal one.
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationLongTO);
							
			// verifyAvailableField gets the label and the list's current text. If it returns true,
			// the routine logs the full list, records the label as present and selects it. If it
			// returns false, the routine logs the list and reports the missing label through
			// errorHandler.
			if (ExportPaymentPages.verifyAvailableField(sRenamedValue, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRenamedValue + "\""
						+ " is present in Available Fields");
				// The label is only selected here. No Move Selected click follows, unlike in
				// createExportProfile.
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRenamedValue);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRenamedValue + "\""
						+ " not present in Available Fields");
			}
				
		} catch (Exception e) {
			// Catches exceptions thrown by the navigation, wait, select and click steps above.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a user-defined recipient profile and checks twenty-one recipient labels one by one.
	 * Each label found is selected; each one missing is reported through errorHandler, and the
	 * routine goes on to the next check.
	 */
	public static void BasicACHCollFrmBizRecipientAvailableFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";;
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Collect from a Business";
			// Declared alongside the other settings, though no step in this routine uses it.
			String sFormatType = "Comma Separated";
			
			// The expected labels, checked below in the order they are declared here. Each is
			// given to verifyAvailableField and to selectByLabel exactly as written.
			String sRecipientName = "Recipient Name";
			String sRecipientID = "Recipient ID";
			String sRecipientStreetAddress1 = "Recipient Street Address 1";
			String sRecipientStreetAddress2 = "Recipient Street Address 2";
			String sRecipientCity = "Recipient City";
			String sRecipientCountry = "Recipient Country";
			String sRecipientState = "Recipient State";
			String sRecipientZIPCode = "Recipient ZIP Code";
			String sRecipientPhoneNumber = "Recipient Phone Number";
			String sRecipientEmailAddress = "Recipient Email Address";
			String sRecipientPaymentTypes = "Recipient Payment Types";
			String sRecipientAccountType = "Recipient Account Type";
			String sRecipientAccountNumber = "Recipient Account Number";
			String sRecipientBankIDType = "Recipient Bank ID Type";
			String sRecipientBankID = "Recipient Bank ID";
			// The Secondary labels are part of the expected list here. The returned-check
			// recipient routine leaves them out.
			String sRecipientSecondaryAccountType = "Recipient Secondary Account Type";
			String sRecipientSecondaryAccountNumber = "Recipient Secondary Account Number";
			String sRecipientSecondaryBankIDType = "Recipient Secondary Bank ID Type";
			String sRecipientSecondaryBankID = "Recipient Secondary Bank ID";
			String sRecipientSecondaryAllocationBy = "Recipient Secondary Allocation By";
			String sRecipientSecondaryPaymentAllocation = "Recipient Secondary Payment Allocation";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			ExportPaymentPages.rbRecipients().waitForVisibility(
					Log.giAutomationShortTO);			
			ExportPaymentPages.rbRecipients().click();
			
			ExportPaymentPages.btnContinue().click();
			
			// The field list is waited for with the short timeout before any label check runs.
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
							
			// Only this first check logs the whole list, in both branches. The later checks log
			// just their own label's result, so the list appears once in the log per run of this
			// routine.
			if (ExportPaymentPages.verifyAvailableField(sRecipientName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRecipientName + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientName);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRecipientName + "\""
						+ " not present in Available Fields");
			}
			
			// Each check reads the list text again instead of reusing an earlier read. It
			// therefore sees the list as it stands after the selections made by earlier checks.
			if (ExportPaymentPages.verifyAvailableField(sRecipientID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientID);
			} else {
				Log.errorHandler("\"" + sRecipientID + "\""
						+ " not present in Available Fields");
			}
			
			// The two street-address labels are checked separately. Each must be found under its
			// own full text, including the trailing digit.
			if (ExportPaymentPages.verifyAvailableField(sRecipientStreetAddress1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientStreetAddress1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientStreetAddress1);
			} else {
				Log.errorHandler("\"" + sRecipientStreetAddress1 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientStreetAddress2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientStreetAddress2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientStreetAddress2);
			} else {
				Log.errorHandler("\"" + sRecipientStreetAddress2 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientCity, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientCity + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientCity);
			} else {
				Log.errorHandler("\"" + sRecipientCity + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientCountry, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientCountry + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientCountry);
			} else {
				Log.errorHandler("\"" + sRecipientCountry + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientState, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientState + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientState);
			} else {
				Log.errorHandler("\"" + sRecipientState + "\""
						+ " not present in Available Fields");
			}
			
			// ZIP is in capitals in this label, and selectByLabel is given the whole string.
			if (ExportPaymentPages.verifyAvailableField(sRecipientZIPCode, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientZIPCode + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientZIPCode);
			} else {
				Log.errorHandler("\"" + sRecipientZIPCode + "\""
						+ " not present in Available Fields");
			}
			
			// Phone, email and payment-types checks pass the list text on a second line, but they
			// work the same way as the others.
			if (ExportPaymentPages.verifyAvailableField(sRecipientPhoneNumber,
					ExportPaymentPages.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientPhoneNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientPhoneNumber);
			} else {
				Log.errorHandler("\"" + sRecipientPhoneNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientEmailAddress,
					ExportPaymentPages.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientEmailAddress + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientEmailAddress);
			} else {
				Log.errorHandler("\"" + sRecipientEmailAddress + "\""
						+ " not present in Available Fields");
			}
			
			// The label Recipient Payment Types is plural. The string must match the option text
			// used by selectByLabel.
			if (ExportPaymentPages.verifyAvailableField(sRecipientPaymentTypes,
					ExportPaymentPages.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientPaymentTypes + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientPaymentTypes);
			} else {
				Log.errorHandler("\"" + sRecipientPaymentTypes + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountType);
			} else {
				Log.errorHandler("\"" + sRecipientAccountType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountNumber);
			} else {
				Log.errorHandler("\"" + sRecipientAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankIDType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientBankIDType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientBankIDType);
			} else {
				Log.errorHandler("\"" + sRecipientBankIDType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientBankID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientBankID);
			} else {
				Log.errorHandler("\"" + sRecipientBankID + "\""
						+ " not present in Available Fields");
			}
			
			// The four Secondary account and bank checks follow the same present-then-select
			// pattern as the primary ones above.
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryAccountType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryAccountType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryAccountType);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryAccountType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryAccountNumber);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryBankIDType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryBankIDType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryBankIDType);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryBankIDType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryBankID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryBankID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryBankID);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryBankID + "\""
						+ " not present in Available Fields");
			}
			
			// The same renamed label that recipientRenamed checks on its own. Here it is checked
			// among the full set.
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryAllocationBy, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryAllocationBy	+ "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryAllocationBy);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryAllocationBy + "\""
						+ " not present in Available Fields");
			}
			
			// Last check of the routine. Whatever the results above, it still runs, unless
			// errorHandler throws.
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryPaymentAllocation, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryPaymentAllocation	+ "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryPaymentAllocation);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryPaymentAllocation + "\""
						+ " not present in Available Fields");
			}
						
		} catch (Exception e) {
			// Failures of the navigation, wait, select or click steps land here rather than in any
			// single check's branch.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	
	/**
	 * Builds a payment profile for written individual collections and checks that six labels are
	 * absent. Here a label that is present is the error case, and nothing is selected.
	 */
	public static void BasicACHCollFrmIndPmtRemoveFileds() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			// The payment type is picked by this exact label, including the word written in
			// parentheses.
			String sPaymentType = "Collect from an Individual (written)";
			
			// Variables for Removed Fields
			String sCompanyDiscretionaryData = "Company Discretionary Data";
			String sConfidentialIndicator = "Confidential Indicator";
			String sRecipientAccountCurrency = "Recipient Account Currency";
			String sRecipientBankName = "Recipient Bank Name";
			String sRecipientCRDRIndicator = "Recipient CR/DR Indicator";
			String sRecipientDiscretionaryData = "Recipient Discretionary Data";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			// Name and description come first, then the format. No record-kind radio button is
			// clicked in this routine.
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The payment-type list is waited for after Select and used with whatever record kind
			// the page has preselected.
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// The logic is the reverse of the presence checks. A true result from
			// verifyAvailableField means the label is still offered and is reported through
			// errorHandler; a false result is logged as success.
			if (ExportPaymentPages.verifyAvailableField(sCompanyDiscretionaryData, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sCompanyDiscretionaryData + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sCompanyDiscretionaryData + "\""
						+ " is removed from Available Fields");
			}
			
			// The remaining absence checks follow the same pattern without logging the list again.
			if (ExportPaymentPages.verifyAvailableField(sConfidentialIndicator, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sConfidentialIndicator + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sConfidentialIndicator + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountCurrency, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sRecipientAccountCurrency + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sRecipientAccountCurrency + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sRecipientBankName + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sRecipientBankName + "\""
						+ " is removed from Available Fields");
			}
			
			// The CR/DR label contains a slash. It is passed whole to verifyAvailableField.
			if (ExportPaymentPages.verifyAvailableField(sRecipientCRDRIndicator, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sRecipientCRDRIndicator + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sRecipientCRDRIndicator + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientDiscretionaryData, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sRecipientDiscretionaryData + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sRecipientDiscretionaryData + "\""
						+ " is removed from Available Fields");
			}
			
						
		} catch (Exception e) {
			// Exceptions from the page steps are reported here. The absence checks themselves
			// report through their own branches.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a payment profile for written individual collections and checks that Authorization
	 * Method is offered, selecting it if so. The steps match the template variant except that no
	 * Templates radio button is clicked.
	 */
	public static void BasicACHCollFrmIndPmtAddAuthorizationMethod() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Collect from an Individual (written)";
			// The only label this routine checks.
			String sAuthorizationMethod = "Authorization Method";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The payment-type list must be visible before it is selected from. This wait follows
			// the Select click directly.
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
			
			// Both branches log the full list first. Only the present branch selects the label.
			if (ExportPaymentPages.verifyAvailableField(sAuthorizationMethod, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sAuthorizationMethod + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sAuthorizationMethod);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sAuthorizationMethod + "\""
						+ " not present in Available Fields");
			}					
		} catch (Exception e) {
			// The same handler message is used by most check routines, so the case name given to
			// startTestCase is what tells them apart in the log.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a template profile for telephone individual collections and checks that Recipient
	 * Addenda is absent. Presence is reported as an error, and nothing is selected.
	 */
	public static void BasicACHCollFrmIndPmtRecpAddendaNoDisp() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			// The telephone variant of individual collection. The Authorization Method routines
			// use the written variant.
			String sPaymentType = "Collect from an Individual (telephone)";
			// The label that must be absent here. The Direct Deposit and tax template routines
			// expect this same label to be present.
			String sRecipientAddenda = "Recipient Addenda";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The Templates radio button is clicked before the payment type is chosen, so the
			// choice is made in template mode.
			ExportPaymentPages.rbTemplates().waitForVisibility(
					Log.giAutomationShortTO);			
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
			
			
			// The true branch, where the label is found, is the failure. Both branches log the
			// full list before reporting.
			if (ExportPaymentPages.verifyAvailableField(sRecipientAddenda, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRecipientAddenda + "\""
						+ " is displayed in Available Fields");
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRecipientAddenda + "\""
						+ " is not displayed in Available Fields");
			}					
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Template-mode twin of BasicACHCollFrmIndPmtAddAuthorizationMethod. Same label and payment
	 * type, but the Templates radio button is clicked before the payment type is chosen.
	 */
	public static void BasicACHCollFrmIndTemplAddAuthorizationMethod() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Collect from an Individual (written)";
			String sAuthorizationMethod = "Authorization Method";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The only step that differs from the payment-mode routine: it waits for the Templates
			// radio button and clicks it.
			ExportPaymentPages.rbTemplates().waitForVisibility(
					Log.giAutomationShortTO);			
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
			
			// The label is selected only when present. If it is missing, the list is logged and
			// the label is reported through errorHandler.
			if (ExportPaymentPages.verifyAvailableField(sAuthorizationMethod, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sAuthorizationMethod + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sAuthorizationMethod);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sAuthorizationMethod + "\""
						+ " not present in Available Fields");
			}					
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Creates and submits a payment export profile from the map. It fills the name and
	 * description, picks the format, clicks Payments, picks the payment type, moves three fields
	 * into the profile, continues to the preview and submits. It then looks for the Successful
	 * Submit text.
	 */
	public static void createExportProfile(Map<String, String> hmCreateExportProfile) {
		try {
						
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			// The values are taken straight from the map. A missing key gives null, which is
			// passed on as is to setText or selectByLabel.
			ExportPaymentPages.tfProfileName().setText(hmCreateExportProfile.get("ProfileName"));
			ExportPaymentPages.tfDescription().setText(hmCreateExportProfile.get("Description"));				
			// The FileFormat value must match a visible option label in the format list exactly.
			ExportPaymentPages.lstFileFormat().selectByLabel(hmCreateExportProfile.get("FileFormat"));
			ExportPaymentPages.btnSelect().click();
			
			// Payments is clicked explicitly here, while validateAvailableFields leaves the radio
			// buttons as preselected.
			ExportPaymentPages.rbPayments().waitForVisibility(Log.giAutomationShortTO);			
			ExportPaymentPages.rbPayments().click();			
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(Log.giAutomationShortTO);
			// The PaymentType value must be a label offered by the payment-type list once Payments
			// is chosen.
			ExportPaymentPages.lstPaymentType().selectByLabel(hmCreateExportProfile.get("PaymentType"));
			
			ExportPaymentPages.btnContinue().click();
			
			// Uses the normal timeout for the field list. The check routines use the short one, or
			// the long one in recipientRenamed.
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationNormalTO);
			
			// Each field is selected and then moved with Move Selected before the next is
			// selected, so there is one selection per move. Field1 to Field3 must each be a label
			// in Available Fields for the chosen format and payment type.
			ExportPaymentPages.lstAvailableProfileFields().selectByLabel(
					hmCreateExportProfile.get("Field1"));
			ExportPaymentPages.btnMoveSelected().click();
			
			ExportPaymentPages.lstAvailableProfileFields().selectByLabel(
					hmCreateExportProfile.get("Field2"));
			ExportPaymentPages.btnMoveSelected().click();
			
			ExportPaymentPages.lstAvailableProfileFields().selectByLabel(
					hmCreateExportProfile.get("Field3"));
			ExportPaymentPages.btnMoveSelected().click();
			
			// The second Continue leaves the field-selection step. Submit is then clicked with no
			// wait for it to appear.
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.btnSubmitProfile().click();
			
			
			
			// Waits with the long timeout for the message panel, then checks for the text
			// Successful Submit. Any failure goes to the catch below.
			ExportPaymentPages.stMessagepanel().waitForVisibility(
					Log.giAutomationLongTO);
									
			Browser.validateTextExists(
					"Successful Submit", Log.giAutomationPause1TO);
									
		} catch (Exception e) {
			// The message says verifying fields, although this routine creates a profile. The case
			// name logged by the caller is what identifies it.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	
	/**
	 * Builds a user-defined recipient profile and checks that seven labels are absent. Presence is
	 * reported as an error, and nothing is selected.
	 */
	public static void BasicACHCollRCKRecipientRemoveFileds() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			// Declared with the other settings, but the recipient flow below never selects a
			// payment type.
			String sPaymentType = "Collect on a Returned Check";
			
			// Variables for Removed Fields
			String RecipientAccountCurrency = "Recipient Account Currency";
			String RecipientBankName = "Recipient Bank Name";
			String RecipientVendorBillingAccountNumber = "Recipient Vendor Billing Account Number";
			String RecipientSecondaryAccountInfo = "Recipient Secondary Account Info";
			String RecipientSecondaryAccountCurrency = "Recipient Secondary Account Currency";
			String RecipientSecondaryBankName = "Recipient Secondary Bank Name";
			String RecipientBankCountry = "Recipient Bank Country";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The Recipients radio button is waited for and then clicked. Continue follows without
			// any payment-type step.
			ExportPaymentPages.rbRecipients().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbRecipients().click();
		
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// Only the first absence check logs the full list, in both branches.
			if (ExportPaymentPages.verifyAvailableField(RecipientAccountCurrency, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + RecipientAccountCurrency + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + RecipientAccountCurrency + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(RecipientBankName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + RecipientBankName + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + RecipientBankName + "\""
						+ " is removed from Available Fields");
			}
			
			// The vendor billing label is one of the seven that must be absent.
			if (ExportPaymentPages.verifyAvailableField(RecipientVendorBillingAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + RecipientVendorBillingAccountNumber + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + RecipientVendorBillingAccountNumber + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(RecipientSecondaryAccountInfo, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + RecipientSecondaryAccountInfo + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + RecipientSecondaryAccountInfo + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(RecipientSecondaryAccountCurrency, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + RecipientSecondaryAccountCurrency + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + RecipientSecondaryAccountCurrency + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(RecipientSecondaryBankName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + RecipientSecondaryBankName + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + RecipientSecondaryBankName + "\""
						+ " is removed from Available Fields");
			}
			
			// Last absence check. The earlier ones have already run, whatever they found.
			if (ExportPaymentPages.verifyAvailableField(RecipientBankCountry, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + RecipientBankCountry + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + RecipientBankCountry + "\""
						+ " is removed from Available Fields");
			}
			
						
		} catch (Exception e) {
			// Failures of the navigation, wait, select or click steps end here.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}	
	
	
	/**
	 * Builds a user-defined recipient profile and checks fifteen recipient labels, selecting each
	 * one found. The labels are the first fifteen of the business-collection recipient list, in
	 * the same order, without the Secondary ones.
	 */
	public static void BasicACHCollRCKRecipientAvailableFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Collect on a Returned Check";
			
			// The expected labels, checked below in declaration order.
			String sRecipientName = "Recipient Name";
			String sRecipientID = "Recipient ID";
			String sRecipientStreetAddress1 = "Recipient Street Address 1";
			String sRecipientStreetAddress2 = "Recipient Street Address 2";
			String sRecipientCity = "Recipient City";
			String sRecipientCountry = "Recipient Country";
			String sRecipientState = "Recipient State";
			String sRecipientZIPCode = "Recipient ZIP Code";
			String sRecipientPhoneNumber = "Recipient Phone Number";
			String sRecipientEmailAddress = "Recipient Email Address";
			String sRecipientPaymentTypes = "Recipient Payment Types";
			String sRecipientAccountType = "Recipient Account Type";
			String sRecipientAccountNumber = "Recipient Account Number";
			String sRecipientBankIDType = "Recipient Bank ID Type";
			String sRecipientBankID = "Recipient Bank ID";
					
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// Waits for the Recipients radio button before clicking it. The flow is the same as in
			// the other recipient routines.
			ExportPaymentPages.rbRecipients().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbRecipients().click();
		
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
							
			// The first check logs the full list in both branches. The remaining fourteen report
			// only their own label.
			if (ExportPaymentPages.verifyAvailableField(sRecipientName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRecipientName + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientName);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRecipientName + "\""
						+ " not present in Available Fields");
			}
			
			// Each check re-reads the list text, and a missing label does not stop the checks that
			// follow unless errorHandler throws.
			if (ExportPaymentPages.verifyAvailableField(sRecipientID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientID);
			} else {
				Log.errorHandler("\"" + sRecipientID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientStreetAddress1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientStreetAddress1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientStreetAddress1);
			} else {
				Log.errorHandler("\"" + sRecipientStreetAddress1 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientStreetAddress2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientStreetAddress2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientStreetAddress2);
			} else {
				Log.errorHandler("\"" + sRecipientStreetAddress2 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientCity, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientCity + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientCity);
			} else {
				Log.errorHandler("\"" + sRecipientCity + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientCountry, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientCountry + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientCountry);
			} else {
				Log.errorHandler("\"" + sRecipientCountry + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientState, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientState + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientState);
			} else {
				Log.errorHandler("\"" + sRecipientState + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientZIPCode, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientZIPCode + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientZIPCode);
			} else {
				Log.errorHandler("\"" + sRecipientZIPCode + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientPhoneNumber,
					ExportPaymentPages.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientPhoneNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientPhoneNumber);
			} else {
				Log.errorHandler("\"" + sRecipientPhoneNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientEmailAddress,
					ExportPaymentPages.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientEmailAddress + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientEmailAddress);
			} else {
				Log.errorHandler("\"" + sRecipientEmailAddress + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientPaymentTypes,
					ExportPaymentPages.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientPaymentTypes + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientPaymentTypes);
			} else {
				Log.errorHandler("\"" + sRecipientPaymentTypes + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountType);
			} else {
				Log.errorHandler("\"" + sRecipientAccountType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountNumber);
			} else {
				Log.errorHandler("\"" + sRecipientAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankIDType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientBankIDType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientBankIDType);
			} else {
				Log.errorHandler("\"" + sRecipientBankIDType + "\""
						+ " not present in Available Fields");
			}
			
			// Bank ID is the last label checked. The Secondary labels checked by the
			// business-collection routine are not part of this set.
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientBankID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientBankID);
			} else {
				Log.errorHandler("\"" + sRecipientBankID + "\""
						+ " not present in Available Fields");
			}
			
											
		} catch (Exception e) {
			// Exceptions from the page steps are reported here with the shared message.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a user-defined payment profile for Direct Deposit and checks that Settlement Options
	 * and Transaction Description are offered, selecting each one found.
	 */
	public static void BasicACHDDPmtRenamedFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			// This payment-type label is the only setting that differs from the Pay a Business and
			// Pay an Individual payment routines.
			String sPaymentType = "Direct Deposit";
			
			// Variables for Renamed Fields
			String sRenamedFiled1 = "Settlement Options";
			String sRenamedFiled2 = "Transaction Description";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// Payments is clicked explicitly before the payment-type list is used.
			ExportPaymentPages.rbPayments().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbPayments().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// The first check logs the full list in both branches. The second check reports only
			// its own label.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRenamedFiled1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled1);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRenamedFiled1 + "\""
						+ " not present in Available Fields");
			}
			
			// Runs whatever the first check found. A missing label is reported without stopping
			// the routine.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRenamedFiled2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled2);
			} else {
				Log.errorHandler("\"" + sRenamedFiled2 + "\""
						+ " not present in Available Fields");
			}
									
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a Direct Deposit template profile and makes two kinds of check. Three labels starting
	 * with Originating must be absent, and three labels without that prefix must be present and
	 * are selected.
	 */
	public static void BasicACHDDTemplateRemoveOriginating() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Direct Deposit";
					
			// Variables for not Available Fields fields
			String sOriginatingAccountNickname = "Originating Account Nickname";
			String sOriginatingAccountNumber = "Originating Account Number";
			String sOriginatingACHCompanyID = "Originating ACH Company ID";
			
			// Variables for Available Fields
			String sAccountNickname = "Account Nickname";
			String sAccountNumber = "Account Number";
			String sACHCompanyID = "ACH Company ID";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The Templates radio button is clicked before the Direct Deposit payment type is
			// chosen.
			ExportPaymentPages.rbTemplates().waitForVisibility(
					Log.giAutomationShortTO);			
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
			
			// Absence check: true from verifyAvailableField is the error branch. The full list is
			// logged once, here.
			if (ExportPaymentPages.verifyAvailableField(sOriginatingAccountNickname, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sOriginatingAccountNickname + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sOriginatingAccountNickname + "\""
						+ " is removed from Available Fields");
			}
					
			if (ExportPaymentPages.verifyAvailableField(sOriginatingAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sOriginatingAccountNumber + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sOriginatingAccountNumber + "\""
						+ " is removed from Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sOriginatingACHCompanyID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.errorHandler("\"" + sOriginatingACHCompanyID + "\""
						+ " is not removed from Available Fields");
			} else {
				Log.logScriptInfo("\"" + sOriginatingACHCompanyID + "\""
						+ " is removed from Available Fields");
			}
			
			// From here the sense flips back. A true result is success and the label is selected,
			// and a false result is reported through errorHandler.
			if (ExportPaymentPages.verifyAvailableField(sAccountNickname, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sAccountNickname + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sAccountNickname);
			} else {
				Log.errorHandler("\"" + sAccountNickname + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sAccountNumber);
			} else {
				Log.errorHandler("\"" + sAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sACHCompanyID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sACHCompanyID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sACHCompanyID);
			} else {
				Log.errorHandler("\"" + sACHCompanyID + "\""
						+ " not present in Available Fields");
			}													
		} catch (Exception e) {
			// Failures of the page steps are reported here with the shared message.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}	
	
	/**
	 * Builds a Direct Deposit template profile and checks nineteen labels, selecting each one
	 * found. Nine are template-level labels and ten are recipient labels.
	 */
	public static void BasicACHDDTemplateAvailableFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Direct Deposit";
			
			// Template-level labels. The tax template routine checks the same nine, in the same
			// order.
			String sACHPaymentType = "ACH Payment Type";
			String sTemplateName = "Template Name";
			String sAccountNickname = "Account Nickname";
			String sAccountNumber = "Account Number";
			String sACHCompanyID = "ACH Company ID";
			String sTransactionDescription = "Transaction Description";
			String sTemplateLimit = "Template Limit";
			String sNumberofApproversRequired = "Number of Approvers Required";
			String sTemplateActivation = "Template Activation";
			
			// Recipient labels for this template. The list includes Addenda and the two Secondary
			// labels.
			String sRecipientName = "Recipient Name";
			String sRecipientID = "Recipient ID";
			String sRecipientAccountType = "Recipient Account Type";
			String sRecipientAccountNumber = "Recipient Account Number";
			String sRecipientBankID = "Recipient Bank ID";
			String sRecipientAmount = "Recipient Amount";
			String sRecipientStatus = "Recipient Status";
			String sRecipientAddenda = "Recipient Addenda";
			String sRecipientSecondaryAllocation = "Recipient Secondary Allocation";
			String sRecipientSecondaryAccountNumber = "Recipient Secondary Account Number";
					
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// Waits for the Templates radio button and clicks it. The payment-type list is then
			// waited for and set.
			ExportPaymentPages.rbTemplates().waitForVisibility(	Log.giAutomationShortTO);
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);				
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(Log.giAutomationShortTO);
						
			// Only this first check logs the full list. The next eighteen report only their own
			// label.
			if (ExportPaymentPages.verifyAvailableField(sACHPaymentType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sACHPaymentType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sACHPaymentType);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sACHPaymentType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTemplateName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTemplateName + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTemplateName);
			} else {
				Log.errorHandler("\"" + sTemplateName + "\""
						+ " not present in Available Fields");
			}
						
			if (ExportPaymentPages.verifyAvailableField(sAccountNickname, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sAccountNickname + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sAccountNickname);
			} else {
				Log.errorHandler("\"" + sAccountNickname + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sAccountNumber);
			} else {
				Log.errorHandler("\"" + sAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sACHCompanyID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sACHCompanyID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sACHCompanyID);
			} else {
				Log.errorHandler("\"" + sACHCompanyID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTransactionDescription, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTransactionDescription + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTransactionDescription);
			} else {
				Log.errorHandler("\"" + sTransactionDescription + "\""
						+ " not present in Available Fields");
			}	
			
			if (ExportPaymentPages.verifyAvailableField(sTemplateLimit, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTemplateLimit + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTemplateLimit);
			} else {
				Log.errorHandler("\"" + sTemplateLimit + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sNumberofApproversRequired, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sNumberofApproversRequired + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sNumberofApproversRequired);
			} else {
				Log.errorHandler("\"" + sNumberofApproversRequired + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTemplateActivation, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTemplateActivation + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTemplateActivation);
			} else {
				Log.errorHandler("\"" + sTemplateActivation + "\""
						+ " not present in Available Fields");
			}
			
			// The recipient-level checks start here. They follow the same present-then-select
			// pattern.
			if (ExportPaymentPages.verifyAvailableField(sRecipientName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientName + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientName);
			} else {
				Log.errorHandler("\"" + sRecipientName + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientID);
			} else {
				Log.errorHandler("\"" + sRecipientID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountType);
			} else {
				Log.errorHandler("\"" + sRecipientAccountType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountNumber);
			} else {
				Log.errorHandler("\"" + sRecipientAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientBankID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientBankID);
			} else {
				Log.errorHandler("\"" + sRecipientBankID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAmount, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAmount + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAmount);
			} else {
				Log.errorHandler("\"" + sRecipientAmount + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientStatus, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientStatus + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientStatus);
			} else {
				Log.errorHandler("\"" + sRecipientStatus + "\""
						+ " not present in Available Fields");
			}
			
			// Recipient Addenda must be present here, for Direct Deposit templates.
			// BasicACHCollFrmIndPmtRecpAddendaNoDisp expects it to be absent for telephone
			// individual-collection templates.
			if (ExportPaymentPages.verifyAvailableField(sRecipientAddenda, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAddenda + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAddenda);
			} else {
				Log.errorHandler("\"" + sRecipientAddenda + "\""
						+ " not present in Available Fields");
			}
			
			// Label text is Recipient Secondary Allocation. The recipient routines check Recipient
			// Secondary Allocation By instead.
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryAllocation, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryAllocation + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryAllocation);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryAllocation + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientSecondaryAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientSecondaryAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientSecondaryAccountNumber);
			} else {
				Log.errorHandler("\"" + sRecipientSecondaryAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
						
		} catch (Exception e) {
			// Catches exceptions from the page steps. The label checks report through their own
			// branches.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}

	
	/**
	 * Same steps and labels as the Direct Deposit payment routine, with Pay a Business as the
	 * payment type.
	 */
	public static void BasicACHPayBizPmtRenamedFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			// The payment-type label that makes this routine differ from the other two payment
			// rename routines.
			String sPaymentType = "Pay a Business";
			
			// Variables for Renamed Fields
			String sRenamedFiled1 = "Settlement Options";
			String sRenamedFiled2 = "Transaction Description";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// Payments is clicked before the payment type is chosen.
			ExportPaymentPages.rbPayments().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbPayments().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// Both labels are checked for presence and selected when found. Only this first check
			// logs the full list.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRenamedFiled1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled1);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRenamedFiled1 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRenamedFiled2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled2);
			} else {
				Log.errorHandler("\"" + sRenamedFiled2 + "\""
						+ " not present in Available Fields");
			}
									
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a Pay a Business template profile and checks two labels, Transaction Description and
	 * Template Limit. Template Limit takes the place of Settlement Options from the payment-mode
	 * routine.
	 */
	public static void BasicACHPayBizTemplateRenamedFields() {
		try {
			
			// Local Variables 
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Pay a Business";
			
			// Variables for Renamed Fields
			String sRenamedFiled1 = "Transaction Description";
			String sRenamedFiled2 = "Template Limit";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The Templates radio button is waited for and clicked before the payment type is
			// chosen.
			ExportPaymentPages.rbTemplates().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// Logs the full list in both branches, then selects the label or reports it as
			// missing.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRenamedFiled1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled1);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRenamedFiled1 + "\""
						+ " not present in Available Fields");
			}
			
			// The second check runs whatever the first found.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRenamedFiled2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled2);
			} else {
				Log.errorHandler("\"" + sRenamedFiled2 + "\""
						+ " not present in Available Fields");
			}
									
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Same steps and labels as the other two payment rename routines, with Pay an Individual as
	 * the payment type.
	 */
	public static void BasicACHPayIndPmtRenamedFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Pay an Individual";
			
			// Variables for Renamed Fields
			String sRenamedFiled1 = "Settlement Options";
			String sRenamedFiled2 = "Transaction Description";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			ExportPaymentPages.rbPayments().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbPayments().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// Presence checks with selection, in the same two-step pattern as the Direct Deposit
			// and Pay a Business payment routines.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRenamedFiled1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled1);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRenamedFiled1 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRenamedFiled2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled2);
			} else {
				Log.errorHandler("\"" + sRenamedFiled2 + "\""
						+ " not present in Available Fields");
			}
									
		} catch (Exception e) {
			// The handler message here reads differently from the other routines', which matters
			// when searching the log for this case.
			Log.errorHandler("Error occurred while exporting Payment", e);
		}
	}
	
	/**
	 * Builds a Pay an Individual template profile and checks only Transaction Description,
	 * selecting it if found.
	 */
	public static void BasicACHPayIndTemplateRenamedFields() {
		try {
			
			// Local Variables 
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Pay an Individual";
			
			// Variables for Renamed Fields
			String sRenamedFiled1 = "Transaction Description";			
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// The Templates radio button is clicked before the payment type is chosen.
			ExportPaymentPages.rbTemplates().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(
					Log.giAutomationShortTO);
						
			// The single check logs the full list in both branches.
			if (ExportPaymentPages.verifyAvailableField(sRenamedFiled1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sRenamedFiled1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields().selectByLabel(sRenamedFiled1);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sRenamedFiled1 + "\""
						+ " not present in Available Fields");
			}
					
									
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	
	/**
	 * Builds a Pay Taxes template profile and checks twenty-eight labels, selecting each one
	 * found. They are the same nine template labels as the Direct Deposit template routine, seven
	 * recipient labels, the tax authority, ten TXP labels and Recipient Addenda last.
	 */
	public static void BasicACHTaxTemplateAvailableFields() {
		try {
			
			// Local Variables
			String sProfileName = "Test Profile";
			String sDescription = "Test Description";
			String sFileFormat = "ACH User-Defined";
			String sPaymentType = "Pay Taxes";
			
			String sACHPaymentType = "ACH Payment Type";
			String sTemplateName = "Template Name";
			String sAccountNickname = "Account Nickname";
			String sAccountNumber = "Account Number";
			String sACHCompanyID = "ACH Company ID";
			String sTransactionDescription = "Transaction Description";
			String sTemplateLimit = "Template Limit";
			String sNumberofApproversRequired = "Number of Approvers Required";
			String sTemplateActivation = "Template Activation";
			
			// Seven recipient labels. Unlike the Direct Deposit template list, they leave out
			// Addenda and the Secondary labels, and Addenda is checked last instead.
			String sRecipientName = "Recipient Name";
			String sRecipientID = "Recipient ID";
			String sRecipientAccountType = "Recipient Account Type";
			String sRecipientAccountNumber = "Recipient Account Number";
			String sRecipientBankID = "Recipient Bank ID";
			String sRecipientAmount = "Recipient Amount";
			String sRecipientStatus = "Recipient Status";
			
			String sTaxAuthority = "Tax Authority";
			// Each TXP label has its code, a space, a colon and a space before the field name. The
			// whole string is passed to selectByLabel, so all of that text must match.
			String sTXP01TaxpayerIdentificationNumber = "TXP01 : Taxpayer Identification Number";
			String sTXP02TaxType = "TXP02 : Tax Type";
			String sTXP03PeriodEndDate = "TXP03 : Period End Date";
			String sTXP04AmountType1 = "TXP04 : Amount Type 1";
			String sTXP05TaxAmount1 = "TXP05 : Tax Amount 1";
			String sTXP06AmountType2 = "TXP06 : Amount Type 2";
			String sTXP07TaxAmount2 = "TXP07 : Tax Amount 2";
			String sTXP08AmountType3 = "TXP08 : Amount Type 3";
			String sTXP09TaxAmount3 = "TXP09 : Tax Amount 3";
			String sTXP10TaxpayerVerificationNumber = "TXP10 : Taxpayer Verification Number";
			String sRecipientAddenda = "Recipient Addenda";
			
			// Navigate to Manage Payment Export Profiles page
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			
			// Click Create Export Profile button
			ExportPaymentPages.btnCreateExportProfile().click();
			
			// Wait for Profile Name textfield to be visible on Create Export Profile page
			ExportPaymentPages.tfProfileName().waitForVisibility(
					Log.giAutomationShortTO);
			
			ExportPaymentPages.tfProfileName().setText(sProfileName);
			ExportPaymentPages.tfDescription().setText(sDescription);
			
			ExportPaymentPages.lstFileFormat().selectByLabel(sFileFormat);			
			ExportPaymentPages.btnSelect().click();
			
			// Waits for the Templates radio button and clicks it. The Pay Taxes payment type is
			// then chosen.
			ExportPaymentPages.rbTemplates().waitForVisibility(Log.giAutomationShortTO);
			ExportPaymentPages.rbTemplates().click();
			
			ExportPaymentPages.lstPaymentType().waitForVisibility(Log.giAutomationShortTO);
			
			ExportPaymentPages.lstPaymentType().selectByLabel(sPaymentType);
			
			ExportPaymentPages.btnContinue().click();
			
			ExportPaymentPages.lstAvailableProfileFields().waitForVisibility(Log.giAutomationShortTO);
						
			// Only this first check logs the full list. The other twenty-seven report just their
			// own label.
			if (ExportPaymentPages.verifyAvailableField(sACHPaymentType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.logScriptInfo("\"" + sACHPaymentType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sACHPaymentType);
			} else {
				Log.logScriptInfo("Avaliable Fields are: \n"
						+ ExportPaymentPages.lstAvailableProfileFields()
								.getText());
				Log.errorHandler("\"" + sACHPaymentType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTemplateName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTemplateName + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTemplateName);
			} else {
				Log.errorHandler("\"" + sTemplateName + "\""
						+ " not present in Available Fields");
			}
						
			if (ExportPaymentPages.verifyAvailableField(sAccountNickname, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sAccountNickname + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sAccountNickname);
			} else {
				Log.errorHandler("\"" + sAccountNickname + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sAccountNumber);
			} else {
				Log.errorHandler("\"" + sAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sACHCompanyID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sACHCompanyID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sACHCompanyID);
			} else {
				Log.errorHandler("\"" + sACHCompanyID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTransactionDescription, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTransactionDescription + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTransactionDescription);
			} else {
				Log.errorHandler("\"" + sTransactionDescription + "\""
						+ " not present in Available Fields");
			}	
			
			if (ExportPaymentPages.verifyAvailableField(sTemplateLimit, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTemplateLimit + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTemplateLimit);
			} else {
				Log.errorHandler("\"" + sTemplateLimit + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sNumberofApproversRequired, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sNumberofApproversRequired + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sNumberofApproversRequired);
			} else {
				Log.errorHandler("\"" + sNumberofApproversRequired + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTemplateActivation, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTemplateActivation + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTemplateActivation);
			} else {
				Log.errorHandler("\"" + sTemplateActivation + "\""
						+ " not present in Available Fields");
			}
			
			// The recipient checks start here, with the same labels and order as in the Direct
			// Deposit template routine.
			if (ExportPaymentPages.verifyAvailableField(sRecipientName, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientName + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientName);
			} else {
				Log.errorHandler("\"" + sRecipientName + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientID);
			} else {
				Log.errorHandler("\"" + sRecipientID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountType);
			} else {
				Log.errorHandler("\"" + sRecipientAccountType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAccountNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAccountNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAccountNumber);
			} else {
				Log.errorHandler("\"" + sRecipientAccountNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientBankID, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientBankID + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientBankID);
			} else {
				Log.errorHandler("\"" + sRecipientBankID + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientAmount, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAmount + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAmount);
			} else {
				Log.errorHandler("\"" + sRecipientAmount + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sRecipientStatus, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientStatus + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientStatus);
			} else {
				Log.errorHandler("\"" + sRecipientStatus + "\""
						+ " not present in Available Fields");
			}
			
			// The tax-specific checks start here: the authority first, then TXP01 to TXP10 in
			// numeric order.
			if (ExportPaymentPages.verifyAvailableField(sTaxAuthority, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTaxAuthority + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTaxAuthority);
			} else {
				Log.errorHandler("\"" + sTaxAuthority + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP01TaxpayerIdentificationNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP01TaxpayerIdentificationNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP01TaxpayerIdentificationNumber);
			} else {
				Log.errorHandler("\"" + sTXP01TaxpayerIdentificationNumber + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP02TaxType, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP02TaxType + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP02TaxType);
			} else {
				Log.errorHandler("\"" + sTXP02TaxType + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP03PeriodEndDate, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP03PeriodEndDate + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP03PeriodEndDate);
			} else {
				Log.errorHandler("\"" + sTXP03PeriodEndDate + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP04AmountType1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP04AmountType1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP04AmountType1);
			} else {
				Log.errorHandler("\"" + sTXP04AmountType1 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP05TaxAmount1, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP05TaxAmount1 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP05TaxAmount1);
			} else {
				Log.errorHandler("\"" + sTXP05TaxAmount1 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP06AmountType2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP06AmountType2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP06AmountType2);
			} else {
				Log.errorHandler("\"" + sTXP06AmountType2 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP07TaxAmount2, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP07TaxAmount2 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP07TaxAmount2);
			} else {
				Log.errorHandler("\"" + sTXP07TaxAmount2 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP08AmountType3, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP08AmountType3 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP08AmountType3);
			} else {
				Log.errorHandler("\"" + sTXP08AmountType3 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP09TaxAmount3, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP09TaxAmount3 + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP09TaxAmount3);
			} else {
				Log.errorHandler("\"" + sTXP09TaxAmount3 + "\""
						+ " not present in Available Fields");
			}
			
			if (ExportPaymentPages.verifyAvailableField(sTXP10TaxpayerVerificationNumber, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sTXP10TaxpayerVerificationNumber + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sTXP10TaxpayerVerificationNumber);
			} else {
				Log.errorHandler("\"" + sTXP10TaxpayerVerificationNumber + "\""
						+ " not present in Available Fields");
			}
			
			// Recipient Addenda is the last label checked and must be present for tax templates.
			if (ExportPaymentPages.verifyAvailableField(sRecipientAddenda, ExportPaymentPages
					.lstAvailableProfileFields().getText())) {
				Log.logScriptInfo("\"" + sRecipientAddenda + "\""
						+ " is present in Available Fields");
				ExportPaymentPages.lstAvailableProfileFields()
						.selectByLabel(sRecipientAddenda);
			} else {
				Log.errorHandler("\"" + sRecipientAddenda + "\""
						+ " not present in Available Fields");
			}
			
						
		} catch (Exception e) {
			// Exceptions from the page steps end here with the shared message.
			Log.errorHandler("Error occurred while verifying fields", e);
		}
	}
	

	/**
	 * Tear Down
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {

		// End Banner
		Log.terminate();

	}

}
