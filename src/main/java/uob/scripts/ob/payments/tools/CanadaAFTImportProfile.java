package uob.scripts.ob.payments.tools;

import core.libs.Browser;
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
import uob.applibs.ob.payments.tools.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * A single JUnit test. It first sets Canada AFT parameters and company COS settings in SAM from
 * spreadsheet rows. It then runs a sequence of labelled cases against the Create Import Profile
 * pages as the corporate first user, using a freshly generated profile name in each case.
 */
public class CanadaAFTImportProfile {

	/**
	 * Setup function is called before test gets executed.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is getStackTrace itself and index 1 is setUp, so this yields
		// the fully qualified name of this test class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "This test verifies the import profile functionality for Canada Payments.";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the package-qualified class name into a backslash-separated path under the project
		// path. For example, uob.scripts.ob.payments.tools.CanadaAFTImportProfile becomes
		// uob\scripts\ob\payments\tools\CanadaAFTImportProfile. String.replace is literal here, so
		// the dot is not a regex wildcard.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying import profile functionality for Canada Payments.");
		// -- Start the browser instance
		Browser.start();
		// -- Load UOB properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * This test verifies the import profile functionality for Canada Payments.
	 */
	@Test
	public void testCanadaAFTImportProfile() {

		// Workbook and sheet names passed to Excel.getXlsRowContentAsMap; they must match the test
		// data files.
		String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";

		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		// Prefix for every case label and error message below.
		String sTestDescription = "CanadaAFTImportProfile: ";
		
		// Any failure in the shared steps below skips every case and lands in the outer catch.
		// These steps are reading the sheets, the SAM login and configuration, and the app login.
		try {
			// Read Data from Excel and store into a Map
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1);

			// Row 1 of the AFT sheet and row 4 of the COS sheet are read. If the data moves to
			// another row in either sheet, these numbers must change with it.
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);

			// Overwrites any companyID from the sheet with the corporate ID from the loaded
			// properties, so the COS update targets the same company whose first user logs in
			// below. This depends on loadUOBProperties having run in setUp.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);

			// Log into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Update Canada AFT Params value from sam
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);

			// Submit the updated Canada AFT Params
			SAMConfiguration.btnSubmitParameters().waitForVisibility(
					Log.giAutomationLongTO);
			// The parameter submit and the COS update are both done in SAM before the corporate
			// user logs in, so the import profile pages are seen with those settings in place.
			SAMConfiguration.btnSubmitParameters().click();

			// Update company COS settings from sam
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);

			// Login the first user of the corporate
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// This label is repeated word for word in the case's errorHandler call. Keep both in
			// step when renaming a case.
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_UOB5.1.2_IT4");

				// Each case has its own try, so a failure is logged under that case's label and
				// the following cases still run. Every case begins by navigating to the Create
				// Import Profile page, so none depends on where the previous one stopped.
				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(
							Log.giAutomationLongTO);
					Browser.validateTextExists(
							PaymentTools.sCreateImpProfilePageTitle,
							Log.giAutomationLongTO);
					Browser.validateTextExists(
							PaymentTools.sCreateProfilePageHint,
							Log.giAutomationLongTO);
		
					// Check if Select button is displayed and Edit button is
					// not displayed
					PaymentTools.btnSelect().verifyVisible();
					// verifyVisible(false) asserts the element is hidden. Before a file format is
					// chosen, only Select is offered.
					PaymentTools.btnEdit().verifyVisible(false);
		
					// Select Canada (UD) option and check if Select button is
					// hidden now
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(
							PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					// verifyVisible(false) checks at once instead of waiting, so this pause gives
					// the page time to hide Select after the click.
					Platform.sleep(Log.giAutomationShortTO);
					PaymentTools.btnSelect().verifyVisible(false);
					
					// Check if Edit button is visible now
					PaymentTools.btnEdit().verifyVisible();
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_UOB5.1.2_IT4", e);
				}
	
			// The same label is repeated in this case's catch; keep the two identical.
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_WithoutSelectCanadaPayement_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
					
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
		
					// Enter Name in text box and click on select button
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					// No file format is chosen, so Select must raise the file format required
					// error.
					PaymentTools.btnSelect().click();
		
					// Check if error message is appearing or not
					Browser.validateTextExists(PaymentTools.sFileFormatRequiredErr,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_WithoutSelectCanadaPayement_UOB5.1.2_IT4", e);
				}

			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_Cancle_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(
							Log.giAutomationLongTO);
		
					// Enter Name in text box and select Canada (UD) option
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(
							PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Click Cancel link and check the destination page
					PaymentTools.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lnkCancel().click();
					Browser.validateTextExists(PaymentTools.sManageImpProfilePageTitle,
							Log.giAutomationLongTO);
					
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_Cancle_UOB5.1.2_IT4", e);
				}
		
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_Edit_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
		
					// Enter Name in text box and select Canada (UD) option
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Click Edit button and check visibility of different links and text boxes
					PaymentTools.btnEdit().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.btnEdit().click();
					PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.tfImportProfileName().verifyVisible();
					PaymentTools.lstPaymentGrpTypeFileFormat().verifyVisible();
					// After Edit the page is back at its first step. The name and file format stay
					// shown while every second-step control is hidden.
					PaymentTools.lnkCancel().verifyVisible(false);
					PaymentTools.btnContinue().verifyVisible(false);
					PaymentTools.rbTemplate().verifyVisible(false);
					PaymentTools.rbRecipients().verifyVisible(false);
					PaymentTools.rbNonRepPayments().verifyVisible(false);
					PaymentTools.rbRepPayments().verifyVisible(false);
					PaymentTools.lstProfileType().verifyVisible(false);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_Edit_UOB5.1.2_IT4", e);
				}

			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_Continue_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter Name in text box and click on Select button
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.btnSelect().click();
					// This first repeats the no-format check; the format is then chosen on the
					// same page without navigating away.
					Browser.validateTextExists(PaymentTools.sFileFormatRequiredErr,
							Log.giAutomationLongTO);
		
					// Select Canada (UD) option, click on Select and Continue buttons
					// and check if the format type required error is displayed
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					Platform.sleep(Log.giAutomationPause2TO);
					// Continue is pressed while no import profile type is chosen, so the format
					// type required error is expected here.
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sFormatTypeRequiredErr,
							Log.giAutomationLongTO);
					
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
					// The name is cleared and a profile type chosen so that the name is the only
					// missing input. That makes the name-required error the expected one, not the
					// format-type error seen just before.
					PaymentTools.tfImportProfileName().setText("");
					// The name was cleared above, so this profile type choice leaves the name as
					// the single missing input.
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sProfileNameRequiredErr,
							Log.giAutomationLongTO);
					
					// Enter the mandatory profile name and click on Continue button
					// Validate page navigation to Create Import Profile screen, where
					// user can add and remove fields from an Import Profile
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.btnContinue().click();
					// The available fields list appears only on the field-selection step, so it
					// marks a successful Continue.
					PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO);
					// An explicit isVisible check follows the wait, so a missing field list is
					// reported with a named message through errorHandler.
					if (PaymentTools.lstAvailableProfileField().isVisible())
						Log.logScriptInfo("User is redirected to Create Import Profile page screen where we add and remove fields from an Import Profile.");
					else
						Log.errorHandler("User is not redirected to Create Import Profile page screen where we add and remove fields from an Import Profile.");
					
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_SelectCanadaPayement_Continue_UOB5.1.2_IT4", e);
				}
			
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_ImportFieldSelection_UOB5.1.2_IT4");

				try {
					List<String> lsAvailableFields;
					List<String> lsSelectedFields;
					
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and click on Continue button
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();
					
					// Check if the 'Import Field Selection' section is displayed. Validate Available profile
					// fields and selected profile fields list box visibility
					PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstAvailableProfileField().verifyVisible();
					PaymentTools.lstProfileField().verifyVisible();
					
					// Save the list of available fields and selected fields
					lsAvailableFields = PaymentTools.lstAvailableProfileField().getListValues();
					lsSelectedFields = PaymentTools.lstProfileField().getListValues();

					// Select an available profile field value and click on select right button
					// Validate the moved field appears in selected profile fields Option list
					PaymentTools.lstAvailableProfileField().selectByLabel(lsAvailableFields.get(0));
					PaymentTools.imgMoveSelectedRight().click();
					PaymentTools.stOptionSelectedFieldsList(lsAvailableFields.get(0)).waitForVisibility(Log.giAutomationLongTO);
					if (PaymentTools.stOptionSelectedFieldsList(lsAvailableFields.get(0)).isVisible())
						Log.logScriptInfo("Selected field is moved to Fields Included in File List box from Available Fields List box.");
					else
						Log.errorHandler("Selected field is not moved to Fields Included in File List box from Available Fields List box.");
					
					// Click on select left button
					// Validate the moved field appears in available profile fields Option list
					PaymentTools.imgMoveSelectedLeft().click();
					PaymentTools.stOptionAvailableFieldsList(lsAvailableFields.get(0)).waitForVisibility(Log.giAutomationLongTO);
					if (PaymentTools.stOptionAvailableFieldsList(lsAvailableFields.get(0)).isVisible())
						Log.logScriptInfo("Selected field is moved back to Available Fields List box from Fields Included in File List box.");
					else
						Log.errorHandler("Selected field is not moved back to Available Fields List box from Fields Included in File List box.");
					
					// Assumes the round trip right and left above left the selected list in its
					// original order, so the first initially selected field is still at index 0.
					// The list must hold at least two fields for a move down to reach index 1.
					PaymentTools.lstProfileField().selectByLabel(lsSelectedFields.get(0));
					PaymentTools.imgMoveSelectedDown().click();
					// The list is re-read straight away with no wait, so the pause lets the
					// reorder finish first.
					Platform.sleep(Log.giAutomationPause2TO);
					// indexOf returns -1 when the label is absent, so a field that vanished from
					// the list fails this check as well as one that did not move.
					if (PaymentTools.lstProfileField().getListValues().indexOf(lsSelectedFields.get(0)) == 1)
						Log.logScriptInfo("Selected field is moved down in the selected fields list.");
					else
						Log.errorHandler("Selected field is not moved down in the selected fields list.");
					
					PaymentTools.imgMoveSelectedUp().click();
					// Same pause as for the move down, before the order is read again.
					Platform.sleep(Log.giAutomationPause2TO);
					if (PaymentTools.lstProfileField().getListValues().indexOf(lsSelectedFields.get(0)) == 0)
						Log.logScriptInfo("Selected field is moved up in the selected fields list.");
					else
						Log.errorHandler("Selected field is not moved up in the selected fields list.");
					
					// Edit Profile on the field-selection step goes back to the first step, where
					// the name box is editable again.
					PaymentTools.btnEditProfile().click();
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
					if (PaymentTools.tfImportProfileName().isVisible())
						Log.logScriptInfo("User is navigated back to Import profile page with Editable fields.");
					else
						Log.errorHandler("User is not navigated back to Import profile page with Editable fields.");
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_ImportFieldSelection_UOB5.1.2_IT4", e);
				}
	
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_ImportProfile_Continue'_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and click on Continue button
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Check if the 'Import Field Selection' section is displayed.
					// Keep the date format dropdown value as is and click on Continue button
					// Validate if the date format required error appears on page
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					// The date format is left at its initial value, which the page is expected to
					// treat as not chosen, so Continue must raise the date format required error.
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sDateFormatRequiredErr,
							Log.giAutomationLongTO);
					
					// Select the Date format and click Continue button
					// Check if Preview page is displayed
					PaymentTools.lstDateFormat().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_ImportProfile_Continue'_UOB5.1.2_IT4", e);
				}
		
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_EditProfile_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and click on Continue button
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Check if the 'Import Field Selection' section is displayed.
					// Select a particular date format
					// and click on Continue button and validate Preview page title
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstDateFormat().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);

					// Validate the visibility of submit, edit profile button and cancel link
					PaymentTools.btnEditProfile().verifyVisible();
					PaymentTools.btnSubmit().verifyVisible();
					PaymentTools.lnkCancel().verifyVisible();
					
					// Check if Edit button redirects us back to the Profile page
					PaymentTools.btnEditProfile().click();
					Browser.validateTextExists(PaymentTools.sCreateImpProfilePageTitle,
							Log.giAutomationLongTO);
					
					// Edit Profile from the preview returns to the field-selection step, not the
					// first step, so the date format list rather than the name box shows arrival.
					if (PaymentTools.lstDateFormat().isVisible())
						Log.logScriptInfo("User is navigated back to Create Import profile screen.");
					else
						Log.errorHandler("User is not navigated back to Create Import profile screen.");
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_EditProfile_UOB5.1.2_IT4", e);
				}
		
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_Cancle_UOB5.1.2_IT4");

				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and click on Continue button
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Check if the 'Import Field Selection' section is displayed.
					// Select a particular date format
					// and click on Continue button and validate Preview page title
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstDateFormat().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);

					// Click on the Cancel link and check if user is navigated back to the Manage Import profile page
					PaymentTools.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lnkCancel().click();
					Browser.validateTextExists(PaymentTools.sManageImpProfilePageTitle,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_Preview_Cancle_UOB5.1.2_IT4", e);
				}
	
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_Templates_Continue'_UOB5.1.2_IT4");

				try {
					String sProfileName;

					// Store profile name in a string variable
					sProfileName = Randomize.genDateBasedRandVal();

					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().setText(sProfileName);
					// Both the user-defined and the standard Canada options must be offered before
					// the user-defined one is picked.
					List<String> lsFileFormats = PaymentTools.lstPaymentGrpTypeFileFormat().getListValues();
					if (lsFileFormats.contains(PaymentTools.sCanadaPaymentUD) && lsFileFormats.contains(PaymentTools.sCanadaPaymentStandard))
						Log.logScriptInfo(PaymentTools.sCanadaPaymentUD + " & " + PaymentTools.sCanadaPaymentStandard + " options are available in File Format dropdown");
					else
						Log.errorHandler(PaymentTools.sCanadaPaymentUD + " & " + PaymentTools.sCanadaPaymentStandard + " options are not available in File Format dropdown");
					
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select comma separated import profile type and templates option
					// and click on Continue button
					PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByLabel(PaymentTools.sCommaSeperatedFormatImp);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbTemplate().click();
					// Choosing the templates option must reveal the AFT payment type label before
					// Continue is pressed.
					PaymentTools.stAFTPaymentType().verifyVisible();

					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Validate if 'Profile Information', 'Optional Default Value' and
					// 'Import Field Selection' sections are visible
					Browser.validateTextExists(PaymentTools.sProfileInfoSection,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sOptionalDefaultValueSection,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sImportFieldSelectionSection,
							Log.giAutomationLongTO);

					// Select an option from date format and Recipient matching criteria
					// dropdown and click on Continue button
					PaymentTools.lstDateFormat().selectByLabel(PaymentTools.sMMDDYYDateFormat);
					// On this templates path the recipient matching criteria list is filled only
					// when it is shown. The repetitive-payment cases select from it without this
					// check.
					if (PaymentTools.lstRecipientMatchCriteria().isVisible())
						PaymentTools.lstRecipientMatchCriteria().selectByLabel(
								PaymentTools.sRecipientNameCriteria);
					PaymentTools.btnContinue().click();

					// Validate 'Preview Import Profile' page displays all the previous details
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
					// The generated name was kept in sProfileName so the preview can be checked
					// for the exact value typed.
					Browser.validateTextExists(sProfileName, Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sCanadaPaymentUD,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sCommaSeperatedFormatImp,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sRecipientNameCriteria,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sMMDDYYDateFormat,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_Templates_Continue'_UOB5.1.2_IT4", e);
				}

			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_Templates_Edit_UOB5.1.2_IT4");

				try {
					String sProfileName;

					// Store profile name in a string variable
					sProfileName = Randomize.genDateBasedRandVal();

					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().setText(sProfileName);
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select comma separated import profile type and templates option
					// and click on Continue button
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByLabel(PaymentTools.sCommaSeperatedFormatImp);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbTemplate().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Select an option from date format and Recipient matching criteria
					// dropdown and click on Continue button
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstDateFormat().selectByLabel(PaymentTools.sMMDDYYDateFormat);
					if (PaymentTools.lstRecipientMatchCriteria().isVisible())
						PaymentTools.lstRecipientMatchCriteria().selectByLabel(PaymentTools.sRecipientNameCriteria);
					PaymentTools.btnContinue().click();

					// Check if 'Preview Import Profile' page is displayed
					// Click on Edit profile button and Check if user is navigated back to
					// Edit profile page with Import field selection section
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
					PaymentTools.btnEditProfile().click();
					// Edit Profile from the template preview lands on a page titled Create Import
					// Profile, with the date format list showing the field-selection step.
					Browser.validateTextExists(PaymentTools.sCreateImpProfilePageTitle,
							Log.giAutomationLongTO);
					if (PaymentTools.lstDateFormat().isVisible())
						Log.logScriptInfo("User is navigated to Edit Profile page with Import field selection section");
					else
						Log.errorHandler("User is not navigated to Edit Profile page with Import field selection section");

				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_Templates_Edit_UOB5.1.2_IT4", e);
				}
		
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefined_ImportProfile_Templates_Canclelink_UOB5.1.2_IT4");
		
				try {
					String sProfileName;

					// Store profile name in a string variable
					sProfileName = Randomize.genDateBasedRandVal();

					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().setText(sProfileName);
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select comma separated import profile type and templates option
					// and click on Continue button
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByLabel(PaymentTools.sCommaSeperatedFormatImp);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbTemplate().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Select an option from date format and Recipient matching criteria
					// dropdown and click on Continue button
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstDateFormat().selectByLabel(PaymentTools.sMMDDYYDateFormat);
					if (PaymentTools.lstRecipientMatchCriteria().isVisible())
						PaymentTools.lstRecipientMatchCriteria().selectByLabel(PaymentTools.sRecipientNameCriteria);
					PaymentTools.btnContinue().click();

					// Check if 'Preview Import Profile' page is displayed
					// Click on Cancle link and Check if user is navigated back
					// Manage Import profile page
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
					// There is no explicit wait for the link; the preview title check above serves
					// as the wait for the page to be ready.
					PaymentTools.lnkCancel().click();
					Browser.validateTextExists(PaymentTools.sManageImpProfilePageTitle,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefined_ImportProfile_Templates_Canclelink_UOB5.1.2_IT4", e);
				}

			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewpageEditImportProfileButton_UOB5.1.2_IT4");
		
				try {
					String sProfileName;

					// Store profile name in a string variable
					sProfileName = Randomize.genDateBasedRandVal();

					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().setText(sProfileName);
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select comma separated import profile type and templates option
					// and click on Continue button
					PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByLabel(PaymentTools.sCommaSeperatedFormatImp);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbTemplate().click();
					PaymentTools.stAFTPaymentType().verifyVisible();

					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Select an option from date format and Recipient matching criteria
					// dropdown and click on Continue button
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstDateFormat().selectByLabel(PaymentTools.sMMDDYYDateFormat);
					if (PaymentTools.lstRecipientMatchCriteria().isVisible())
						PaymentTools.lstRecipientMatchCriteria().selectByLabel(PaymentTools.sRecipientNameCriteria);
					PaymentTools.btnContinue().click();

					// Validate 'Preview Import Profile' page is displayed
					// Click on Edit profile button and
					// Validate if user is navigated to Profile information, Import field
					// selection and Optional default value sections
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
					PaymentTools.btnEditProfile().click();
					// Edit Profile from the preview must show all three sections again, the same
					// ones a first Continue from the templates option shows.
					Browser.validateTextExists(PaymentTools.sProfileInfoSection,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sOptionalDefaultValueSection,
							Log.giAutomationLongTO);
					Browser.validateTextExists(PaymentTools.sImportFieldSelectionSection,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewpageEditImportProfileButton_UOB5.1.2_IT4", e);
				}
				
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewPage_CancelLink_UOB5.1.2_IT4");
		
				try {
					String sProfileName;

					// Store profile name in a string variable
					sProfileName = Randomize.genDateBasedRandVal();

					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Check if 'Create Import Profile' page is displayed
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);

					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().setText(sProfileName);
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select comma separated import profile type and templates option
					// and click on Continue button
					PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByLabel(PaymentTools.sCommaSeperatedFormatImp);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbTemplate().click();
					PaymentTools.stAFTPaymentType().verifyVisible();

					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Click 'Cancel' link from Create Import Profile screen
					// Validate whether you are navigated to 'Manage Import Profile' screen
					PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
					// Cancel is clicked on the field-selection step, once the date format list is
					// shown, and must lead to Manage Import Profile.
					PaymentTools.lnkCancel().click();
					Browser.validateTextExists(PaymentTools.sManageImpProfilePageTitle,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedNonRepetitve_ImportProfile_PreviewPage_CancelLink_UOB5.1.2_IT4", e);
				}
				
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedRepetitve_ImportProfile_ImportProfile_Continue'_UOB5.1.2_IT4");
		
				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select an import profile type and Repetitive payment
					// option and click on Continue button
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Verify that import profile page is open up
					PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstAvailableProfileField().verifyVisible();
					// The repetitive-payment path must show both field lists, just as the
					// non-repetitive path does.
					PaymentTools.lstProfileField().verifyVisible();
					
					// Select some option from recipeint Matching criteria
					// dropdown list and click on Continue button
					// It throws an error indicating date format is required
					PaymentTools.lstRecipientMatchCriteria().selectByLabel(PaymentTools.sRecipientNameCriteria);
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sDateFormatRequiredErr,
							Log.giAutomationLongTO);

					// Now select a date format and click on Continue button and
					// check if Preview page is displayed
					PaymentTools.lstDateFormat().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.btnContinue().click();
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedRepetitve_ImportProfile_ImportProfile_Continue'_UOB5.1.2_IT4", e);
				}
		
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_EditProfile_UOB5.1.2_IT4");
		
				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select an import profile type and Repetitive payment
					// option and click on Continue button
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Verify that import profile page is open up
					PaymentTools.lstRecipientMatchCriteria().waitForVisibility(Log.giAutomationLongTO);

					// Select some option from recipeint Matching criteria
					// dropdown list and date format dropdown and click on Continue button
					PaymentTools.lstRecipientMatchCriteria().selectByLabel(PaymentTools.sRecipientNameCriteria);
					PaymentTools.lstDateFormat().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.btnContinue().click();
					
					// Verify that Preview page is displayed with Submit, Edit Profile
					// and Cancel link
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
					PaymentTools.btnSubmit().verifyVisible();
					PaymentTools.btnEditProfile().verifyVisible();
					PaymentTools.lnkCancel().verifyVisible();
					
					// Click Edit Profile button and check if Editable 'Create import'
					// profile screen is displayed
					PaymentTools.btnEditProfile().click();
					Browser.validateTextExists(PaymentTools.sCreateImpProfilePageTitle,
							Log.giAutomationLongTO);
					if (PaymentTools.lstDateFormat().isVisible())
						Log.logScriptInfo("User is navigated back to Create Import profile screen.");
					else
						Log.errorHandler("User is not navigated back to Create Import profile screen.");

				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_EditProfile_UOB5.1.2_IT4", e);
				}
		
			Log.startTestCase(sTestDescription
					+ "CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_Cancle_UOB5.1.2_IT4");
			
				try {
					// Navigate to Create Import profile page
					PaymentTools.navigateToCreateImportProfilePage();
		
					// Enter the mandatory profile name and select Canada (UD) option from dropdown
					PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.tfImportProfileName().setText(Randomize.genDateBasedRandVal());
					PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(PaymentTools.sCanadaPaymentUD);
					PaymentTools.btnSelect().click();
					
					// Select an import profile type and Repetitive payment
					// option and click on Continue button
					PaymentTools.lstProfileType().waitForVisibility(Log.giAutomationLongTO);
					PaymentTools.lstProfileType().selectByIndex(PaymentTools.sSelectIndex1);
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.btnContinue().click();

					// Verify that import profile page is open up
					PaymentTools.lstRecipientMatchCriteria().waitForVisibility(Log.giAutomationLongTO);

					// Select some option from recipeint Matching criteria
					// dropdown list and date format dropdown and click on Continue button
					PaymentTools.lstRecipientMatchCriteria().selectByLabel(PaymentTools.sRecipientNameCriteria);
					PaymentTools.lstDateFormat().selectByIndex(PaymentTools.sSelectIndex1);
					PaymentTools.btnContinue().click();
					
					// Verify that Preview page is displayed with
					// Cancel link and click on which user is navigated back to the
					// Manage import profile screen
					Browser.validateTextExists(PaymentTools.sPreviewImpProfilePageTitle,
							Log.giAutomationLongTO);
					// There is no explicit wait for the link; the preview title check above, which
					// waits up to the long timeout, serves as the wait.
					PaymentTools.lnkCancel().click();
					Browser.validateTextExists(PaymentTools.sManageImpProfilePageTitle,
							Log.giAutomationLongTO);
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription
							+ "CanadaAFT_UserDefinedRepetitve_ImportProfile_Preview_Cancle_UOB5.1.2_IT4", e);
				}
		} catch (Exception e) {
			// Reached only for failures outside the per-case try blocks, that is, in the SAM and
			// login steps.
			Log.errorHandler("Error occurred in testCanadaAFTImportProfile", e);
		}
	}

	/**
	 * Tear down method is called after the test gets executed.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests of the class and pairs with Log.initialize in setUp.
		Log.terminate();
	}
}
