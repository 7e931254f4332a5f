/*
 * Runs a browser check of export profiles for the "Canada Payments User Defined" format. setUp
 * records script metadata, starts logging and then the browser, and loads properties. The single
 * test then reads spreadsheet rows, turns on the Canada AFT parameters and company COS settings
 * through a SAM login, and logs into OB. It then runs a sequence of named cases, each opened with
 * Log.startTestCase, that walk the create, edit, preview, cancel and delete screens through
 * PaymentTools and check page text. An exception inside a case is caught and passed to
 * Log.errorHandler with that case's name; tearDown terminates the log.
 */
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
 * This test verifies the Export profile functionality for Canada Payments.
 */

public class CanadaAFTExportProfile {
	
	  /**
	   * Workbook name passed to Excel.getXlsRowContentAsMap for the Canada AFT parameter row; it
	   * is paired with the sheet name on the next line.
	   */
	  String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
	  String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
	  /**
	   * Workbook and sheet (next line) for the company COS update row that is read before the OB
	   * login.
	   */
	  String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	  String sTESTDATA_COS_SHEETNAME = "updatecos";
	  /**
	   * Workbook for every export-profile data row; each case picks its own row number from the
	   * ExportProfile sheet named on the next line.
	   */
	  String sTESTDATA_FILENAME = "CanadaAFTPayments";
	  String sTESTDATA_EXPPROFILE_SHEETNAME = "ExportProfile"; 
	  
	/**
	 * Runs once before the test method and must finish first: Log.initialize comes before any
	 * logging call, and Browser.start comes before any page work.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Set this script meta data
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies the Export profile functionality for Canada Payments.";
		Log.gsScriptAuthor = "Alex Smith";
		// Dots in the qualified name become backslashes, so
		// "uob.scripts.ob.payments.tools.CanadaAFTExportProfile" becomes
		// "uob\scripts\ob\payments\tools\CanadaAFTExportProfile", which is appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize logging & start the browser
		Log.initialize();
		Log.logBanner("Setup for verifiying Export profile functionality for Canada Payments.");
		Browser.start();

		// Load properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * One test method holds every case in a fixed order; all cases share the single SAM
	 * configuration and OB login done at its start, and each case starts fresh by navigating to
	 * the create page or calling CreateExportProfile.
	 */
	@Test
	public void testCanadaAFTExportProfile() {
		String sTestDescription = "CanadaAFTExportProfile: ";
		// The outer try covers the data reads, SAM configuration and OB login; a failure there
		// skips every case below and is reported under the method's name.
		try {
			// Get Data for Toggle the Feature of Canada Params:
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME,
					sTESTDATA_AFT_SHEETNAME, 1);
			// Get Update cos Data
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 4);
			// Overwrites whatever companyID the sheet row holds with the configured corporate ID,
			// so the COS update targets the same company that logs into OB below.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);

			// Login SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
			// Configure Canada AFT system parameters
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
			// The parameters form is filled by configureCanadaAFTParam; the wait lets the submit
			// button appear before it is clicked.
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			// Update COS Details
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			// Login OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// Case: the Create Export Profile page shows its name, description and file-format
			// fields, and after format, type and the Payment radio are chosen, the AFT payment
			// type is shown.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfile_CanadaPaymentsUserDefined_ExportFieldSelectionSection_Payment_UOB5.1.2_IT4");
			try {
				// Navigate to Create Export profile page
				PaymentTools.navigateToCreateExportProfilePage();
				PaymentTools.tfExportProfileName().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.tfExportProfileName().verifyVisible();
				PaymentTools.tfExportProfileDesc().verifyVisible();
				PaymentTools.lstPaymentCode().verifyVisible();
				//Verify Canda Payments User Defined is available in File Format dropdown
				List<String> lsFileFormats = PaymentTools.lstPaymentCode().getListValues();
				// A missing option is only reported here; the selectByLabel below still runs and
				// fails inside this case's try if the option is absent.
				if (lsFileFormats.contains(PaymentTools.sCanadaPaymentUD)) {
					Log.logScriptInfo(PaymentTools.sCanadaPaymentUD + " options is available in File Format dropdown");
				} else {
					Log.errorHandler(PaymentTools.sCanadaPaymentUD
							+ " options is not available in File Format dropdown");
				}
				PaymentTools.lstPaymentCode().selectByLabel(PaymentTools.sCanadaPaymentUD);
				PaymentTools.btnSelect().click();
				PaymentTools.lstFormatType().waitForVisibility(Log.giAutomationLongTO);
				// Format type can be chosen only after btnSelect has loaded lstFormatType, hence
				// the wait above.
				PaymentTools.lstFormatType().selectByLabel(PaymentTools.sCommaSeperatedFormatExp);
				// Verify the Payment radio button and the AFT payment type are available
				PaymentTools.rbPaymentExp().verifyVisible();
				PaymentTools.rbPaymentExp().click();
				PaymentTools.stAFTPaymentType().verifyVisible();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfile_CanadaPaymentsUserDefined_ExportFieldSelectionSection_Payment_UOB5.1.2_IT4",
						e);
			}
			
			// Case: completing the first page and the field selection leads to the preview page,
			// which echoes every value entered.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_ContinueButton_UOB5.1.2_IT4");
			try {
				// Name and description get a date-based random suffix so the preview checks can
				// search the page for these exact strings.
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// Navigate to Create Export profile page
				PaymentTools.navigateToCreateExportProfilePage();
				PaymentTools.tfExportProfileName().waitForVisibility(Log.giAutomationLongTO);
				// Fill Mandatory fields
				PaymentTools.tfExportProfileName().setText(sProfileName);
				PaymentTools.tfExportProfileDesc().setText(sProfileDesc);
				PaymentTools.lstPaymentCode().selectByLabel(PaymentTools.sCanadaPaymentUD);
				PaymentTools.btnSelect().click();
				PaymentTools.lstFormatType().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.lstFormatType().selectByLabel(PaymentTools.sCommaSeperatedFormatExp);
				// Select the Payment radio button
				PaymentTools.rbPaymentExp().click();
				//Click Continue button
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().click();
				// Select Date format & filed from dropdown
				PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO);
				// Sets the date format, then selects the available field at index sSelectIndex0
				// and moves it to the selected list.
				PaymentTools.lstDateFormat().selectByLabel(PaymentTools.sMMDDYYDateFormat);
				PaymentTools.lstAvailableProfileField().selectByIndex(PaymentTools.sSelectIndex0);
				// The field's label is captured before the move so it can locate the moved entry
				// in the selected list and later be checked on the preview page.
				String sSelecteField = PaymentTools.lstAvailableProfileField().getSelectedItemText();
				PaymentTools.imgMoveSelectedRight().click();
				// Waiting for the moved label in the selected list confirms the move happened
				// before Continue is pressed.
				PaymentTools.stOptionSelectedFieldsList(sSelecteField).waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);

				// Click on Continue Button
				PaymentTools.btnContinue().click();
				// Verify if User is navigatd to Preview Export Profile page
				Browser.validateTextExists(PaymentTools.sPreviewExpProfilePageTitle,
						Log.giAutomationLongTO);
				// Verify if Entered Data is available on Preview Page
				Browser.validateTextExists(sProfileName, Log.giAutomationLongTO);
				// Each entry from the first page, plus the fixed AFT payment text and the chosen
				// field, must appear on the preview page.
				Browser.validateTextExists(sProfileDesc, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCanadaPaymentUD, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCommaSeperatedFormatExp, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sAFTPayment, Log.giAutomationLongTO);
				Browser.validateTextExists(sSelecteField, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_ContinueButton_UOB5.1.2_IT4",
						e);
			}
					
			// Case: from the field-selection step, Edit Export Profile returns to the first Create
			// Export Profile screen.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_EditExportProfileButton_UOB5.1.2_IT4");
			try {
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// Navigate to Create Export profile page
				PaymentTools.navigateToCreateExportProfilePage();
				PaymentTools.tfExportProfileName().waitForVisibility(Log.giAutomationLongTO);
				// Fill Mandatory fields
				PaymentTools.tfExportProfileName().setText(sProfileName);
				PaymentTools.tfExportProfileDesc().setText(sProfileDesc);
				PaymentTools.lstPaymentCode().selectByLabel(PaymentTools.sCanadaPaymentUD);
				PaymentTools.btnSelect().click();
				PaymentTools.lstFormatType().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.lstFormatType().selectByLabel(PaymentTools.sCommaSeperatedFormatExp);
				// Select the Payment radio button
				PaymentTools.rbPaymentExp().click();
				//Click Continue button
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().click();
				// These two section headings confirm the second, field-selection step is shown
				// before Edit is pressed.
				Browser.validateTextExists(PaymentTools.sProfileInfoSection, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sExportFieldSelectionSection, Log.giAutomationLongTO);
				PaymentTools.btnEditExpProfile().click();
				PaymentTools.tfExportProfileDesc().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCreateExpProfilePageTitle, Log.giAutomationLongTO);
				// Both name and description fields must be visible to count as the first screen;
				// if either is missing, the error is reported through errorHandler.
				if (PaymentTools.tfExportProfileDesc().isVisible()
						&& PaymentTools.tfExportProfileName().isVisible()) {
					Log.logScriptInfo("User is navigated back to primary Create Export profile screen.");
				} else {
					Log.errorHandler("User is not navigated back to primary Create Export profile screen.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_EditExportProfileButton_UOB5.1.2_IT4",
						e);
			}

			// Case: Cancel on the field-selection step leads to the Manage Export Profiles page.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_CancelLink_UOB5.1.2_IT4");
			try {
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// Navigate to Create Export profile page
				PaymentTools.navigateToCreateExportProfilePage();
				PaymentTools.tfExportProfileName().waitForVisibility(Log.giAutomationLongTO);
				// Fill Mandatory fields
				PaymentTools.tfExportProfileName().setText(sProfileName);
				PaymentTools.tfExportProfileDesc().setText(sProfileDesc);
				PaymentTools.lstPaymentCode().selectByLabel(PaymentTools.sCanadaPaymentUD);

				PaymentTools.btnSelect().click();
				PaymentTools.lstFormatType().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.lstFormatType().selectByLabel(PaymentTools.sCommaSeperatedFormatExp);
				// Select the Payment radio button
				PaymentTools.rbPaymentExp().click();
				
				//Click Continue button
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().click();
				Browser.validateTextExists(PaymentTools.sProfileInfoSection, Log.giAutomationLongTO);
				// click on Cancel link
				PaymentTools.lnkCancel().click();
				// Verify that on click of cancel link, user is taken back to manage profile page
				Browser.validateTextExists(PaymentTools.sManageExpProfilePageTitle,
						Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_CancelLink_UOB5.1.2_IT4",
						e);
			}
					
			// Case: from the preview page reached with row 2, Edit Export Profile returns to the
			// field-selection step.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_PreviewPage_EditExportProfileButton_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 2);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// The row's ProfileName and ProfileDesc values are replaced with fresh names
				// before CreateExportProfile fills the form from the map.
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				PaymentTools.CreateExportProfile(hmProfileData);
				// Verify if User is navigatd to Preview Export Profile page
				Browser.validateTextExists(PaymentTools.sPreviewExpProfilePageTitle,
						Log.giAutomationLongTO);
				//Click Edit Export Profile
				PaymentTools.btnEditExpProfile().click();
				Browser.validateTextExists(PaymentTools.sProfileInfoSection, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sExportFieldSelectionSection, Log.giAutomationLongTO);
				// The available-fields list appears only on the field-selection step, so its
				// visibility tells which screen Edit led to.
				if (PaymentTools.lstAvailableProfileField().isVisible()) {
					Log.logScriptInfo("User is navigated back to Create Export profile screen.");
				} else {
					Log.errorHandler("User is not navigated back to Create Export profile screen.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_PreviewPage_EditExportProfileButton_UOB5.1.2_IT4",
						e);
			}
			
			// Case: create a profile from row 1, then delete it from the Manage Export Profiles
			// page.
			Log.startTestCase(sTestDescription
					+ "Manage Payment Export Profiles page_DeleteExportProfilePage_CanadaPaymentsUserDefined_Payment_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 1);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// set successful profile creation message
				String sSuccessMessage = String.format(PaymentTools.sExpProfileSuccessSubmitMsg,
						sProfileName);
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				// Create Profile
				PaymentTools.CreateExportProfile(hmProfileData);
				// Unlike the row 2 case, which expects the preview page, the checks here expect a
				// completed submit, so where CreateExportProfile stops depends on the row's data.
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sManageExpProfilePageTitle,
						Log.giAutomationLongTO);
				PaymentTools.btnEditCanadaUDFirst().verifyVisible();
				// Update No. of items to be display per page on search page
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				PaymentTools.lnkDelete(sProfileName).waitForVisibility(Log.giAutomationLongTO);
				// Falls back to the first Canada standard profile's delete link when no link for
				// the new name is visible.
				if(PaymentTools.lnkDelete(sProfileName).isVisible()) {
					PaymentTools.lnkDelete(sProfileName).click();
				}
				else {
					PaymentTools.lnkDeleteCanadaStandardFirst().click();
				}
				PaymentTools.btnDeleteProfile().waitForVisibility(Log.giAutomationLongTO);
				// The name is reread from the delete confirmation page, so the expected delete
				// message names whichever profile is actually being deleted, including in the
				// fallback path.
				sProfileName = PaymentTools
						.stLabelDataCreateProfile(PaymentTools.sProfileNameLabel).getText();
				sSuccessMessage = String.format(PaymentTools.sExpProfileSuccessDeleteMsg,
						sProfileName);
				PaymentTools.btnDeleteProfile().click();
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "Manage Payment Export Profiles page_DeleteExportProfilePage_CanadaPaymentsUserDefined_Payment_UOB5.1.2_IT4",
						e);
			}
			
			// Case: a Template-type profile from row 5 reaches the preview page with its values,
			// including the Templates text.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_ContinueButton_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 5);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				PaymentTools.CreateExportProfile(hmProfileData);
				// Verify if User is navigatd to Preview Export Profile page
				Browser.validateTextExists(PaymentTools.sPreviewExpProfilePageTitle,
						Log.giAutomationLongTO);
				// Verify if Entered Data is available on Preview Page
				Browser.validateTextExists(sProfileName, Log.giAutomationLongTO);
				Browser.validateTextExists(sProfileDesc, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCanadaPaymentUD, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sTemplates, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCommaSeperatedFormatExp, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sAFTPayment, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_ContinueButton_UOB5.1.2_IT4",
						e);
			}
					
			// Case: for a Template-type profile from row 6, Edit Export Profile returns to the
			// first Create Export Profile screen.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_EditExportProfileButton_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 6);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				PaymentTools.CreateExportProfile(hmProfileData);
				// Waits for the Edit button on the page CreateExportProfile stops on before
				// clicking it.
				PaymentTools.btnEditExpProfile().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnEditExpProfile().click();
				PaymentTools.tfExportProfileDesc().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCreateExpProfilePageTitle, Log.giAutomationLongTO);
				if (PaymentTools.tfExportProfileDesc().isVisible()
						&& PaymentTools.tfExportProfileName().isVisible()) {
					Log.logScriptInfo("User is navigated back to primary Create Export profile screen.");
				} else {
					Log.errorHandler("User is not navigated back to primary Create Export profile screen.");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_EditExportProfileButton_UOB5.1.2_IT4",
						e);
			}
			
			// Case: for a Template-type profile from row 6, Cancel leads to the Manage Export
			// Profiles page.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_CancelLink_UOB5.1.2_IT4");
			try {
				
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 6);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				PaymentTools.CreateExportProfile(hmProfileData);
				Browser.validateTextExists(PaymentTools.sProfileInfoSection, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sExportFieldSelectionSection, Log.giAutomationLongTO);

				// The wait on the Edit button confirms the page has loaded before Cancel is
				// clicked on that same page.
				PaymentTools.btnEditExpProfile().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.lnkCancel().click();
				// Verify that on click of cancel link, user is taken back to manage profile page
				Browser.validateTextExists(PaymentTools.sManageExpProfilePageTitle,
						Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_CancelLink_UOB5.1.2_IT4",
						e);
			}
					
			// Case: from the Template preview page reached with row 5, Edit Export Profile returns
			// to the create page with field selection shown.
			Log.startTestCase(sTestDescription
					+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_PreviewPage_EditExportProfileButton_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 5);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				PaymentTools.CreateExportProfile(hmProfileData);
				// Verify if User is navigatd to Preview Export Profile page
				Browser.validateTextExists(PaymentTools.sPreviewExpProfilePageTitle,
						Log.giAutomationLongTO);
				//Click Edit Export Profile
				PaymentTools.btnEditExpProfile().click();
				Browser.validateTextExists(PaymentTools.sCreateExpProfilePageTitle,Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sProfileInfoSection, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sExportFieldSelectionSection, Log.giAutomationLongTO);
				if (PaymentTools.lstAvailableProfileField().isVisible()) {
					Log.logScriptInfo("User is navigated back to Create Export profile screen with profile field selection on it.");
				} else {
					Log.errorHandler("User is not navigated back to Create Export profile screen with profile field selection on it");
				}
			} catch (Exception e) {        
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_PreviewPage_EditExportProfileButton_UOB5.1.2_IT4",
						e);
			}

			// Case: a Template profile from row 7 is created, then opened from the manage page
			// with Edit, checked, continued to preview and resubmitted.
			Log.startTestCase(sTestDescription
					+ "Manage Payment Export Profiles page_EditExportProfilePage_CanadaPaymentsUserDefined_Template_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 7);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// The expected modify message uses the new name; the edit flow below never changes
				// the name field, so the message still matches after resubmission.
				String sSuccessMessage = String.format(PaymentTools.sExpProfileSuccessModifyMsg,
						sProfileName);
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				PaymentTools.CreateExportProfile(hmProfileData);
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(PaymentTools.sManageExpProfilePageTitle,
						Log.giAutomationLongTO);
				// Searching first narrows the list so btnEditByProfile can find this profile's
				// Edit button.
				PaymentTools.searchProfile(sProfileName);
				PaymentTools.btnEditByProfile(sProfileName).click();
				Browser.validateTextExists(PaymentTools.sEditExpProfilePageTitle,
						Log.giAutomationLongTO);
				PaymentTools.tfExportProfileName().verifyVisible();
				PaymentTools.tfExportProfileDesc().verifyVisible();
				Browser.validateTextExists(PaymentTools.sCanadaPaymentUD, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCommaSeperatedFormatExp, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sAFTPayment, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sTemplates, Log.giAutomationLongTO);
				// Header and trailer checkboxes must be present on the edit page for this format.
				PaymentTools.chkHeader().verifyVisible();
				PaymentTools.chkTrailer().verifyVisible();
				PaymentTools.btnContinue().click();
				Browser.validateTextExists(PaymentTools.sPreviewExpProfilePageTitle,
						Log.giAutomationLongTO);

				// click on submit button
				PaymentTools.btnSubmit().click();
				// Verify if User is redirected to Modify profile success page
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "Manage Payment Export Profiles page_EditExportProfilePage_CanadaPaymentsUserDefined_Template_UOB5.1.2_IT4",
						e);
			}
		
			// Case: the same edit-and-resubmit flow for a Payment-type profile from row 1,
			// checking the Payments text instead of Templates.
			Log.startTestCase(sTestDescription
					+ "Manage Payment Export Profiles page_EditExportProfilePage_CanadaPaymentsUserDefined_Payment_UOB5.1.2_IT4");
			try {
				Map<String, String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_EXPPROFILE_SHEETNAME, 1);
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				String sSuccessMessage = String.format(PaymentTools.sExpProfileSuccessModifyMsg,
						sProfileName);
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				// Row 1 is followed by a submit check, as in the delete case, so the profile
				// exists before the manage page search.
				PaymentTools.CreateExportProfile(hmProfileData);
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(PaymentTools.sManageExpProfilePageTitle,
						Log.giAutomationLongTO);
				PaymentTools.searchProfile(sProfileName);
				PaymentTools.btnEditByProfile(sProfileName).click();
				Browser.validateTextExists(PaymentTools.sEditExpProfilePageTitle,
						Log.giAutomationLongTO);
				PaymentTools.tfExportProfileName().verifyVisible();
				PaymentTools.tfExportProfileDesc().verifyVisible();
				Browser.validateTextExists(PaymentTools.sCanadaPaymentUD, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sCommaSeperatedFormatExp, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sAFTPayment, Log.giAutomationLongTO);
				Browser.validateTextExists(PaymentTools.sPayments, Log.giAutomationLongTO);
				PaymentTools.chkHeader().verifyVisible();
				PaymentTools.chkTrailer().verifyVisible();
				PaymentTools.btnContinue().click();
				Browser.validateTextExists(PaymentTools.sPreviewExpProfilePageTitle,
						Log.giAutomationLongTO);

				// click on submit button
				PaymentTools.btnSubmit().click();
				// Verify if User is redirected to Modify profile success page
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "Manage Payment Export Profiles page_EditExportProfilePage_CanadaPaymentsUserDefined_Payment_UOB5.1.2_IT4",
						e);
			}
		} catch (Exception e) {
			// Reached only for failures outside the per-case try blocks, such as the data reads,
			// SAM steps or OB login.
			Log.errorHandler("Error occurred in testCanadaAFTExportProfile", e);
		}  		  
	}
		/**
		 * Runs once after the test method and only terminates the log; no browser call is made
		 * here.
		 */
		@AfterClass
		public static void tearDown() throws Exception {
			Log.terminate();
		}
}
