package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;

public class SEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify {
	static final String			sSEPAPAYMENT_TESTFILE		= "SEPA_Payment";
	static final String			sSETCOSDETAILS_TESTSHEET	= "SetCosDetails";
	static final String			sEXPORTPROFILE_TESTFILE		= "SEPA_Export_Profile";
	static final String			sEXPORTPROFILE_TESTSHEET	= "CreateProfile";
	/**
	 * These maps are static and are reassigned on each run of the test. They are also passed to
	 * the verify methods as parameters.
	 */
	static Map<String, String>	hmExportProfile;
	static Map<String, String>	hmSetCosDetails;

	/**
	 * Runs before the test method, and the Log fields are assigned before Log.initialize() and
	 * Browser.start() are called.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName()
				.toString();
		Log.gsScriptDescription = "This class contains the scripts to verify SEPA International Payment Export profile's File content type fields.";
		Log.gsScriptAuthor = "Jordan Smith";
		// Turns the dotted class name into a backslash-separated path under the project path, e.g.
		// "uob.scripts.ob.payments.sepa.X" becomes "uob\scripts\ob\payments\sepa\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Create International SEPA Credit Transfer Payment Exprot Profile Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify() {
		try {

			// Rows 3 and 1 are fixed indices, so inserting or reordering rows in either sheet
			// changes which data this test uses.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			hmExportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET, 1);
			// Initialize the Export Payments Pages variables with Excel Data
			ExportPaymentPages.sProfileName = hmExportProfile.get("ProfileName");
			// These static fields must be set before the test cases run, because the verify
			// methods compare page text against sFileFormat and sFormatType. A missing map key
			// leaves a field null, and contains(null) then throws inside that verify method, where
			// it is logged.
			ExportPaymentPages.sProfileDescription = hmExportProfile.get("Description");
			ExportPaymentPages.sFileFormat = hmExportProfile.get("FileFormat");
			ExportPaymentPages.sFormatType = hmExportProfile.get("FormatType");

			//Login Into SAM:
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Setting Up the Required Cos by the Company
			SEPA_Recipient.setPrecondition(hmSetCosDetails);

			//Login Into Ob
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.btnDisclaimerAccept();

			/**
				Test Case 01-- TC ID1: CreateExportProfile_FileContentType_Recipient_UI_I4_UOB5.1.2
				This TC verify the  Title of the Create Export Profile page from Export Profile page Heading on the Manage Payments Export Profiles page.				
			 */
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID1: CreateExportProfile_FileContentType_Recipient_UI_I4_UOB5.1.2");
			// Each test case has its own try/catch, so a failure is logged and the next case still
			// runs.
			try {
				Log.logScriptInfo("Calling Method to verify Page Heading of Create Export Profile by click on Create Export profile Link on Manage Payment Export Profiles page");
				verifyCreateExportProfilePgHeadText();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID1: CreateExportProfile_FileContentType_Recipient_UI_I4_UOB5.1.2", e);
			}

			/**
				Test Case 02-- TC ID2: CreateExportProfile_FileContentType_Recipient_UI_I4_UOB5.1.2
				Verify on Create Export Profile page user able to select the File Format Option as International Sample Payments User-Defined  				 
			 */
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID2: CreateExportProfile_FileContentType_Recipient_UI_I4_UOB5.1.2");
			try {
				Log.logScriptInfo("Calling  Method to verify on Create Export Profile page user able to select the File Format Option as International Sample Payments User-Defined  ");
				// This case does not navigate itself, so it depends on TC1 having left the browser
				// on the Create Export Profile page.
				verifyFileFormatOptionIntlSamplePaymentsSelected(hmExportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID2: CreateExportProfile_FileContentType_Recipient_UI_I4_UOB5.1.2", e);
			}

			/**
				Test Case 03 -- TC ID3: CreateExportProfile_FormatType_DefaultValue_Recipient_UI_I4_UOB5.1.2
				Verify the on Create Export Profile page default Option of File Format Type is Select a Format Type  				 
			 */
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID3: CreateExportProfile_FormatType_DefaultValue_Recipient_UI_I4_UOB5.1.2");
			try {
				Log.logScriptInfo("Calling Method to verify on Create Export Profile page default Option of File Format Type is Select a Format Type  ");
				verifyDefaultOptionOfFileFormatType(hmExportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID3: CreateExportProfile_FormatType_DefaultValue_Recipient_UI_I4_UOB5.1.2", e);
			}

			/**
				Test Case 04 -- TC ID4: CreateExportProfile_FileContentType_Recipient_Enabled_RecipientUI_I4_UOB5.1.2
				Verify on Create Export Profile page default Option of File Content Type is Payment  				 
			 */

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID4: CreateExportProfile_FileContentType_Recipient_Enabled_RecipientUI_I4_UOB5.1.2");
			try {
				Log.logScriptInfo("Calling Method to verify on Create Export Profile page default Option of File Content Type is Payment  ");
				verifyDefaultOptionOfFileContentType(hmExportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID4: CreateExportProfile_FileContentType_Recipient_Enabled_RecipientUI_I4_UOB5.1.2", e);
			}

			/**
				Test Case 05 -- TC ID5: CreateExportProfile_FileContentType_Recipient_Enabled_RecipientUI_I4_UOB5.1.2
				Verify on Create Export Profile page User is able to select File Content Type as Recipient				
			 */

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID5: CreateExportProfile_FileContentType_Recipient_Enabled_RecipientUI_I4_UOB5.1.2");
			try {
				Log.logScriptInfo("Calling Method to verify on Create Export Profile page User is able to select File Content Type as Recipient  ");
				verifySelectionOfRecipientFileContentType(hmExportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID5: CreateExportProfile_FileContentType_Recipient_Enabled_RecipientUI_I4_UOB5.1.2", e);
			}

			/**
				Test Case 06 -- TC ID6: CreateExportProfile_PaymentType_DefaultValue_RecipientUI_I4_UOB5.1.2
				Verify  on Create Export Profile page Default option of Payment Type is Select a Payment Type.				
			 */

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID6: CreateExportProfile_PaymentType_DefaultValue_RecipientUI_I4_UOB5.1.2");
			try {
				Log.logScriptInfo("Calling Method to verify on Create Export Profile page Default option of Payment Type is Select a Payment Type  ");
				// sPaymentType is not assigned in this class, so the expected text is whatever
				// ExportPaymentPages already holds.
				verifyDefaultOptionOfPaymentType(hmExportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID6: CreateExportProfile_PaymentType_DefaultValue_RecipientUI_I4_UOB5.1.2", e);
			}

			/**
				Test Case 07 -- TC ID7: CreateExportProfile_PageHeadingPageHint_RecipientUI_I4_UOB5.1.2
				Verify whether the Create Export Profile  Page Hint is displayed Under the Above Heading Text. 				 
			 */
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + " TC ID7: \tCreateExportProfile_PageHeadingPageHint_RecipientUI_I4_UOB5.1.2");
			try {
				Log.logScriptInfo("Calling Method to verify Page Heading of Create Export Profile by click on Create Export profile Link on Manage Payment Export Profiles page");
				verifyCreateExportProfilePgHintText();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID7: \tCreateExportProfile_PageHeadingPageHint_RecipientUI_I4_UOB5.1.2", e);
			}

		} catch (Exception e) {
			// Only failures outside the per-case blocks land here, such as the Excel reads or the
			// logins. In that case none of the later test cases have run.
			Log.errorHandler("Error occurred in executing testSEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify( )", e);

		}
	}

	//This is a Static Method (function) to verify the Page Heading of CreateExport Profile from the "Export Profile"  link on the Manage Export Payment Profiles page.
	public static void verifyCreateExportProfilePgHeadText() {
		try {
			//Navigating to CreateExport Profile Page
			ExportPaymentPages.navigateToCreateExportProfile();
			//This is to verify whether the Create Export Profile Page Heading is Displayed or Not?
			if (ExportPaymentPages.stCreateExportProfile()
					.waitForVisibility(Log.giAutomationLongTO)) {
				// The heading has already passed waitForVisibility, so this second isVisible()
				// call checks that it is still shown when the result is recorded.
				Log.altVerify(true, ExportPaymentPages.stCreateExportProfile()
						.isVisible(), "Create Export Profile Header is: " + ExportPaymentPages.sCreateExportProfileHeader);

			} else {
				Log.errorHandler("Create Export Profile Page Heading text is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyCreateExportProfilePgHeadText ( )", e);
		}
	}

	//This is a Static Method (function) to verify on Create Export Profile page user able to select International Sample Payments User-Defined option of File Format
	public static void verifyFileFormatOptionIntlSamplePaymentsSelected(Map<String, String> hmExportProfile) {
		try {
			//Calling the Static Method to Enter the Create Profile Info
			ExportPaymentPages.enterCreateProfileInfo(hmExportProfile);
			//Vericification Point- The File Format International Sample Payments User-Defined is Selected
			if (ExportPaymentPages.lstFileFormat()
					.waitForVisibility(Log.giAutomationLongTO)) {
				// contains() is a partial match, so the check passes if the selected text includes
				// the expected value anywhere.
				Log.altVerify(true, ExportPaymentPages.lstFileFormat()
						.getText()
						.contains(ExportPaymentPages.sFileFormat), "The File Format International Sample Payments User-Defined is Selected");

			} else {
				// Exceptions in this method go to Log.errorHandler and are not rethrown, so the
				// caller always continues to the next case.
				Log.errorHandler(" File Format Option ,International Sample Payments User-Defined! is not visible- Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyFileFormatOptionIntlSamplePaymentsSelected( )", e);
		}
	}

	//This is Static method to Verify the default option of File Format Type is Select a Format Type
	public static void verifyDefaultOptionOfFileFormatType(Map<String, String> hmExportProfile) {
		try {
			//Calling Static Method to enter Profile Info and click on Select Button
			ExportPaymentPages.enterProfileInfoAndClickOnSelectBtn(hmExportProfile);
			//Verifying the Visibility of Select a Format Type Default Option.
			if (ExportPaymentPages.lstFormatType()
					.waitForVisibility(Log.giAutomationLongTO)) {
				//Checking the Default option of File Format Type is Select  a Format Type 
				Log.altVerify(true, ExportPaymentPages.lstFormatType()
						.getText()
						.contains(ExportPaymentPages.sFormatType), "Default Option of File Format Type is Select a Format Type");
			} else {
				Log.errorHandler("Default Option of File Format Type is Not Visible : Error");
			}

		} catch (

		Exception e) {
			Log.errorHandler("Error occurred in executing verifyDefaultOptionOfFileFormatType( )", e);
		}
	}

	//This is a Static Method to verify on Create Export Profile page default Option of File Content Type is Payment 
	public static void verifyDefaultOptionOfFileContentType(Map<String, String> hmExportProfile) {
		try {
			//Calling Static Method to enter Profile Info and click on Select Button
			ExportPaymentPages.enterProfileInfoAndClickOnSelectBtn(hmExportProfile);
			//Verifying the Visibility of Payments Radio Button.
			if (ExportPaymentPages.rbPayments()
					.waitForVisibility(Log.giAutomationLongTO)) {
				//Checking the Payments Radio Button is Checked.
				Log.altVerify(true, ExportPaymentPages.rbPayments()
						.ischecked(), "On Create Export Profile page default Option of File Content Type is Payment");
			} else {
				Log.errorHandler("On Create Export Profile page default Option of File Content Type is not Visible : Error");

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyDefaultOptionOfFileContentType( )", e);
		}
	}

	//This is a Static Method to verify on Create Export Profile page User is able to select File Content Type as Recipient  
	public static void verifySelectionOfRecipientFileContentType(Map<String, String> hmExportProfile) {
		try {
			//Calling Static Method to enter Profile Info and click on Select Button
			ExportPaymentPages.enterProfileInfoAndClickOnSelectBtn(hmExportProfile);
			//Verifying the Visibility of Recipients Radio Button.
			if (ExportPaymentPages.rbRecipients()
					.waitForVisibility(Log.giAutomationLongTO)) {
				//Selecting the Recipient Radio Button and verifying it is Selected.
				ExportPaymentPages.rbRecipients()
						.click();
				// The checked state is read after the click, so this verifies that the selection
				// took effect, not the default.
				Log.altVerify(true, ExportPaymentPages.rbRecipients()
						.ischecked(), "on Create Export Profile page User is able to select File Content Type as Recipient");

			} else {
				Log.errorHandler("on Create Export Profile page File Content Type Recipient is not visible : Error");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifySelectionOfRecipientFileContentType( )", e);
		}
	}

	//This is a Static Method to  verify  on Create Export Profile page Default option of Payment Type is Select a Payment Type.
	public static void verifyDefaultOptionOfPaymentType(Map<String, String> hmExportProfile) {
		try {
			//Calling Static Method to enter Profile Info and click on Select Button
			ExportPaymentPages.enterProfileInfoAndClickOnSelectBtn(hmExportProfile);
			//Verifying the Visibility of Select a Payment Type Default Option.
			if (ExportPaymentPages.lstPaymentType()
					.waitForVisibility(Log.giAutomationLongTO)) {
				//Checking the Default option of Payment Type is Select a Payment Type.
				Log.altVerify(true, ExportPaymentPages.lstPaymentType()
						.getText()
						.contains(ExportPaymentPages.sPaymentType), "On Create Export Profile page Default option of Payment Type is Select a Payment Type");
			} else {
				Log.errorHandler("on Create Export Profile page Default option of Payment Type is not Visible : Error");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyDefaultOptionOfPaymentType( )", e);
		}
	}

	//This is a Static Method to  verify  whether the Create Export Profile Page Hint is displayed Under the Above Heading Text. 
	public static void verifyCreateExportProfilePgHintText() {
		try {
			//Navigating to CreateExport Profile Page
			ExportPaymentPages.navigateToCreateExportProfile();
			//This is to verify whether the Create Export Profile Page Hint Text is Displayed or Not?
			if (ExportPaymentPages.stCreateExportProfileHintText()
					.waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, ExportPaymentPages.stCreateExportProfileHintText()
						.isVisible(), "Create Export Profile Hint Text is: " + ExportPaymentPages.sCreateExportProfileHintText);

			} else {
				Log.errorHandler("Create Export Profile Page Hint text is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyCreateExportProfilePgHintText ( )", e);
		}
	}

	@After
	public void teardown() throws Exception {
		// JUnit runs this after the test method even when it throws, so the log is always
		// terminated.
		Log.terminate();
	}

}
