/*
 * Runs a JUnit browser test of the Create Import Profile page, checking that moving certain
 * recipient or ordering-customer fields into the included list, without their companion fields,
 * makes Continue show an error. setUp fills the static Log details, starts logging and the
 * browser, and loads the UOB properties. The test reads two spreadsheet rows into the static maps,
 * gives the profile a random name and copies format settings into ExportPaymentPages static
 * fields. It then sets preconditions after a SAM login, logs into the corporate application and
 * runs eight verify methods in turn, each inside its own try/catch so one failing case does not
 * stop the rest.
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
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.ob.payments.tools.PaymentTools;

public class SEPA_CreateImportProfile_RecipientFieldsValidation {

	/**
	 * Workbook and sheet for the SAM precondition row; the test reads row 3 of this sheet into
	 * hmSetCosDetails.
	 */
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	/**
	 * Despite the export wording, this workbook and sheet supply the import profile data; the test
	 * reads row 4 into hmImportProfile.
	 */
	static final String sEXPORTPROFILE_TESTFILE = "SEPA_Import_Profile";
	static final String sEXPORTPROFILE_TESTSHEET = "CreateProfile";

	/**
	 * Profile row shared by all eight verify methods, which each receive it as a parameter; its
	 * ProfileName entry is replaced with a random value before any case runs.
	 */
	static Map<String, String> hmImportProfile;
	/**
	 * Precondition row handed to SEPA_Recipient.setPrecondition while the SAM session is active.
	 */
	static Map<String, String> hmSetCosDetails;

	/**
	 * Runs before the test: the Log metadata is set first, then logging is initialized, the
	 * browser started and the UOB properties loaded, in that order.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class contains the scripts to verify Appropriate error massages when Recipient fields are moved from Available Fields to Fields Included in File on Create import profile page";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Dots become backslashes, so "uob.scripts.ob.payments.sepa.X" becomes
		// "uob\scripts\ob\payments\sepa\X" appended to the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("On Crate Import profile Recipient fields Verifications and Validations Test Cases");

		// Initialize script
		Log.initialize();
		// The browser must be running before the test's first page action, the SAM login.
		Browser.start();
		// The test later reads the SAM and corporate login values from UOBSetup static fields.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * A failure while reading data, setting preconditions or logging in reaches the outer catch,
	 * so none of the eight cases run. A failure inside a case is caught locally and the next case
	 * still starts.
	 */
	@Test
	public void testSEPA_CreateImportProfile_RecipientFieldsValidation() {
		try {
			// Row indexes are fixed: precondition data comes from row 3 and profile data from row
			// 4 of their sheets.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			hmImportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET, 4);
			// The profile name is "Import" followed by the output of Randomize.genAlphaNumeric(3,
			// 9), so each run submits a different name from the one stored in the sheet.
			ExportPaymentPages.sProfileName = "Import" + Randomize.genAlphaNumeric(3, 9);
			// The random name is written into the map because the map, not the static field, is
			// what each verify method passes to the form-entry helper.
			hmImportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
			ExportPaymentPages.sProfileName = hmImportProfile.get("ProfileName");

			// These static fields on ExportPaymentPages are shared with the page helpers and are
			// filled from the same profile row before any page is used.
			ExportPaymentPages.sFileFormat = hmImportProfile.get("FileFormatType");
			ExportPaymentPages.sFormatType = hmImportProfile.get("FormatType");
			ExportPaymentPages.sPaymentType = hmImportProfile.get("PaymentType");
			ExportPaymentPages.sDateFormat = hmImportProfile.get("DateFormat");

			// Login SAM to set Cos Details
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Preconditions are set in SAM before the corporate login, so the corporate session
			// starts with them already in place.
			SEPA_Recipient.setPrecondition(hmSetCosDetails);

			// Login corp application to verify Import functionality
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// On Crate Import profile Recipient fields Verifications and Validations
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID1: CreateImportProfile_ Import_Validation_Error_Final Recipient ID Type_Template_No_I7_UOB5.1.2");
			// Each case follows the same pattern: start a test case in the log, announce it, call
			// its verify method, and send any exception to Log.errorHandler with the case ID.
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Final Recipient ID' Type is moved from Available Fields to Fields Included in File on Create import profile page");
				// Every verify method fills the profile form itself, so each case starts by
				// entering profile data again rather than relying on the page the previous case
				// left.
				verifyImportProfileFinalRecipientIDTypeErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID1: CreateImportProfile_ Import_Validation_Error_Final Recipient ID Type_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID2: CreateImportProfile_ Import_Validation_Error_Final Recipient IDNumber_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Final Recipient ID Number' is moved from Available Fields to Fields Included in File on Create import profile page");
				verifyImportProfileFinalRecipientIDNumberErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID2: CreateImportProfile_ Import_Validation_Error_Final Recipient IDNumber_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID3: CreateImportProfile_ Import_Validation_Error_Final Recipient IDType_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Final Recipient Birth Date' is moved from Available Fields to Fields Included in File on Create import profile page");
				// The third case checks the birth date field and the fourth checks the city,
				// country and province of birth together.
				verifyImportProfileFinalRecipientBirthDateErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID3: CreateImportProfile_ Import_Validation_Error_Final Recipient IDType_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID4: CreateImportProfile_ Import_Validation_Error_Final Recipient IDType_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Final Recipient city of Birth,Final Recipient Country of Birth and Final Recipient Province of Birth' is moved from Available Fields to Fields Included in File on Create import profile page");
				verifyImportProfileFinalRecipientCityCountryPrvinceBirthErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID4: CreateImportProfile_ Import_Validation_Error_Final Recipient IDType_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID5: CreateImportProfile_ Import_Validation_Error_Ordering Customer ID Type_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Ordering Customer ID Type and Ordering customer name' is moved from Available Fields to Fields Included in File on Create import profile page");
				// The fifth case moves both the ID type and the name labels in a single move.
				verifyImportProfileOrderingCustIDAndNameErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID5: CreateImportProfile_ Import_Validation_Error_Ordering Customer ID Type_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID6: CreateImportProfile_ Import_Validation_Error_RecieverRemittanceType_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Receiver Remittance Type' is moved from Available Fields to Fields Included in File on Create import profile page");
				verifyImportProfileReceiverRemittanceTypeErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID6: CreateImportProfile_ Import_Validation_Error_RecieverRemittanceType_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID7: CreateImportProfile_ Import_Validation_Error_OrderingCustomerIDNumber_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Ordering Customer ID Number' is moved from Available Fields to Fields Included in File on Create import profile page");
				verifyImportProfileOrderingCustIDNumberErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID7: CreateImportProfile_ Import_Validation_Error_OrderingCustomerIDNumber_Template_No_I7_UOB5.1.2",
						e);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc
					+ " TC ID8: CreateImportProfile_ Import_Validation_Error_RecipientAdvising_Template_No_I7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling  Method to verify An Appropriate error massage is displayed when 'Ordering Customer ID Number' is moved from Available Fields to Fields Included in File on Create import profile page");
				// The eighth case checks the advising country field and compares against its own
				// expected text.
				verifyImportProfileRecipientAdvisingErrorMsg(hmImportProfile);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID8: CreateImportProfile_ Import_Validation_Error_RecipientAdvising_Template_No_I7_UOB5.1.2",
						e);
			}
		} catch (Exception e) {
			// Only exceptions raised outside the eight case blocks reach this handler.
			Log.errorHandler("Error occurred in executing testSEPA_CreateImportProfile_RecipientFieldsValidation( )",
					e);
		}
	}

	/**
	 * Enters the profile data, selects the final recipient ID type label in the available list and
	 * moves it right. It then presses Continue and records through Log.altVerify whether the error
	 * panel text contains ImportProfileCommon.sExpMsg_ErrorFinalRecipient. If the label is null or
	 * empty, or the list is not visible in time, an error is logged but the move, Continue and
	 * panel check still run.
	 */
	public static void verifyImportProfileFinalRecipientIDTypeErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			// Short-circuit order matters here: the null check guards isEmpty, and the visibility
			// wait only runs when a label exists.
			if (ImportProfileCommon.sFinalRecipientIDType != null
					&& ImportProfileCommon.sFinalRecipientIDType.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField().selectByLabel(ImportProfileCommon.sFinalRecipientIDType);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			// Waiting for the arrow before clicking avoids clicking before the page is ready. The
			// wait for the label in the included list then confirms the move before Continue is
			// pressed.
			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sFinalRecipientIDType)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			// If the error panel does not appear within the long timeout, the case is reported
			// through errorHandler rather than as a failed altVerify.
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				// altVerify receives true as the expected value and the contains() result as the
				// actual value. For example, panel text that includes the expected message gives
				// true and the check passes.
				Log.altVerify(true, (SEPA_Template.stPageErrors().getText())
						.contains(ImportProfileCommon.sExpMsg_ErrorFinalRecipient),
						"Expected Error message 'If any of the Final Recipient field is selected then Final Recipient Name should also be selected' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileFinalRecipientIDTypeErrorMsg  ()", e);
		}
	}

	/**
	 * Same flow as the ID type check, but moves the final recipient ID number label. The panel
	 * text is compared against the same final recipient expected message.
	 */
	public static void verifyImportProfileFinalRecipientIDNumberErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			// An empty or missing label, or a list that never becomes visible, skips only the
			// selection step; the rest of the flow continues.
			if (ImportProfileCommon.sFinalRecipientIDNumber != null
					&& ImportProfileCommon.sFinalRecipientIDNumber.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField().selectByLabel(ImportProfileCommon.sFinalRecipientIDNumber);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sFinalRecipientIDNumber)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true, (SEPA_Template.stPageErrors().getText())
						.contains(ImportProfileCommon.sExpMsg_ErrorFinalRecipient),
						"Expected Error message 'If Recipient ID Number is selected then Recipient ID Type should be selected.' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileFinalRecipientIDNumberErrorMsg  ()", e);
		}
	}

	/**
	 * Moves the final recipient birth date label into the included list and checks the panel for
	 * the final recipient expected message.
	 */
	public static void verifyImportProfileFinalRecipientBirthDateErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			// The guard reads a static label from ImportProfileCommon, so its value depends on
			// whatever that class holds when this method runs.
			if (ImportProfileCommon.sFinalRecipientBirthDate != null
					&& ImportProfileCommon.sFinalRecipientBirthDate.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField().selectByLabel(ImportProfileCommon.sFinalRecipientBirthDate);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sFinalRecipientBirthDate)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true, (SEPA_Template.stPageErrors().getText())
						.contains(ImportProfileCommon.sExpMsg_ErrorFinalRecipient),
						"Expected Error message 'If Recipient ID Number is selected then Recipient ID Type should be selected.' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileFinalRecipientBirthDateErrorMsg  ()", e);
		}
	}

	/**
	 * Selects the province, city and country of birth labels, then performs one move and one
	 * Continue. The panel is checked for the final recipient expected message.
	 */
	public static void verifyImportProfileFinalRecipientCityCountryPrvinceBirthErrorMsg(
			Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			// Only the province label is checked for null or empty; the city and country labels
			// are passed to selectByLabel without a check.
			if (ImportProfileCommon.sFinalRecipientProvinceOfBirth != null
					&& ImportProfileCommon.sFinalRecipientProvinceOfBirth.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField()
						.selectByLabel(ImportProfileCommon.sFinalRecipientProvinceOfBirth);
				PaymentTools.lstAvailableProfileField().selectByLabel(ImportProfileCommon.sFinalRecipientCityOfBirth);
				PaymentTools.lstAvailableProfileField()
						.selectByLabel(ImportProfileCommon.sFinalRecipientCountryOfBirth);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			// Only the province label is awaited in the included list, so the presence of the city
			// and country entries is not confirmed before Continue.
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sFinalRecipientProvinceOfBirth)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true, (SEPA_Template.stPageErrors().getText())
						.contains(ImportProfileCommon.sExpMsg_ErrorFinalRecipient),
						"Expected Error message 'If any of the Final Recipient field is selected then Final Recipient Name should also be selected' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileFinalRecipientCityCountryPrvinceBirthErrorMsg  ()",
					e);
		}
	}

	/**
	 * Selects the ordering customer ID type and name labels, moves them, presses Continue and
	 * checks the panel for ImportProfileCommon.sExpMsg_ErrorOrderingCustomer.
	 */
	public static void verifyImportProfileOrderingCustIDAndNameErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			// Only the ID type label is checked for null or empty; the name label is selected
			// whenever this branch is taken.
			if (ImportProfileCommon.sOrderingCustomerIDType != null
					&& ImportProfileCommon.sOrderingCustomerIDType.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField().selectByLabel(ImportProfileCommon.sOrderingCustomerIDType);
				PaymentTools.lstAvailableProfileField().selectByLabel(ImportProfileCommon.sOrderingCustomerName);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			// The wait covers only the ID type entry in the included list.
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sOrderingCustomerIDType)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true,
						(SEPA_Template.stPageErrors().getText())
								.contains(ImportProfileCommon.sExpMsg_ErrorOrderingCustomer),
						"Expected Error message 'If the Ordering Customer ID Type is selected, either select Ordering Customer ID Number and/or select Ordering Customer Birth Date, Ordering Customer City of Birth and Ordering Customer Country of Birth fields.' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileOrderingCustIDAndNameErrorMsg  ()", e);
		}
	}

	/**
	 * Moves the receiver remittance type label alone and expects the panel to contain
	 * ImportProfileCommon.sExpMsg_ErrorReceiverRemittanceType.
	 */
	public static void verifyImportProfileReceiverRemittanceTypeErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			if (ImportProfileCommon.sReceiverRemittanceType != null
					&& ImportProfileCommon.sReceiverRemittanceType.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField()
						.selectByLabel(ImportProfileCommon.sReceiverRemittanceType);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sReceiverRemittanceType)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			// The same timeout, Log.giAutomationLongTO, is used for every wait in this flow.
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true, (SEPA_Template.stPageErrors().getText())
						.contains(ImportProfileCommon.sExpMsg_ErrorReceiverRemittanceType),
						"Expected Error message 'If the field Remittance Type is selected, then select fields required for Structured Remittance or Unstructured Remittance or both' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileReceiverRemittanceTypeErrorMsg  ()", e);
		}
	}

	/**
	 * Moves the ordering customer ID number label alone and expects the panel to contain
	 * ImportProfileCommon.sExpMsg_ErrorOrderingCustomerIDNumber.
	 */
	public static void verifyImportProfileOrderingCustIDNumberErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			if (ImportProfileCommon.sOrderingCustomerIDNumber != null
					&& ImportProfileCommon.sOrderingCustomerIDNumber.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField()
						.selectByLabel(ImportProfileCommon.sOrderingCustomerIDNumber);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sOrderingCustomerIDNumber)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			// An exception from getText or contains is caught below and reported with this
			// method's name.
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true,
						(SEPA_Template.stPageErrors().getText())
								.contains(ImportProfileCommon.sExpMsg_ErrorOrderingCustomerIDNumber),
						"Expected Error message 'If any of the Ordering Customer field is selected then Ordering Customer Name should also be selected' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileOrderingCustIDNumberErrorMsg  ()",
					e);
		}
	}

	/**
	 * Moves the recipient advising country label alone and expects the panel to contain
	 * ImportProfileCommon.sExpMsg_ErrorRecipientAdvisingCountry.
	 */
	public static void verifyImportProfileRecipientAdvisingErrorMsg(Map<String, String> hmImportProfile) {
		try {
			// Enter data on Create Import Profile Page
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);

			// Same guard pattern: a missing label or a hidden list logs an error and the move
			// still follows.
			if (ImportProfileCommon.sRecipientAdvisingCountry != null
					&& ImportProfileCommon.sRecipientAdvisingCountry.isEmpty() == false
					&& (PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO))) {
				PaymentTools.lstAvailableProfileField()
						.selectByLabel(ImportProfileCommon.sRecipientAdvisingCountry);
			} else {
				Log.errorHandler(
						"On Create Import Profile Page List available profile Field is not Visible! - Error!");
			}

			PaymentTools.imgMoveSelectedRight().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSelectedRight().click();
			PaymentTools.stOptionSelectedFieldsList(ImportProfileCommon.sRecipientAdvisingCountry)
					.waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			// This is the last case run by the test, so its outcome is the final entry before
			// teardown.
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {

				Log.altVerify(true,
						(SEPA_Template.stPageErrors().getText())
								.contains(ImportProfileCommon.sExpMsg_ErrorRecipientAdvisingCountry),
						"Expected Error message 'If any of the Recipient Advising(Mail) related fields are selected then Recipient Advising Country and Recipient Advising Address Line 1 should be selected' is displayed.");
			} else {
				Log.errorHandler("On Create Import Profile Page Error Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyImportProfileRecipientAdvisingErrorMsg  ()", e);
		}
	}

	/**
	 * Runs after the test whether or not the cases passed. It ends the logging session that setUp
	 * started with Log.initialize.
	 */
	@After
	public void teardown() throws Exception {

		// Terminate the script
		Log.terminate();

	}
}
