/*
 * Drives a browser through the first two steps of creating an import profile and checks the page's
 * headings, fields, list options and button states. setUp sets up logging, starts the browser and
 * loads properties, and tearDown closes the log session. The single test runs seven numbered cases
 * in order on one login session. Each case has its own try block, so an exception in one case is
 * caught there and reported under that case's name. The cases are not independent: each later case
 * starts from the Select/Edit state the earlier one left, and cases 04 to 07 switch between rows 1
 * and 2 of the same data sheet.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;

/**
 * Working values are kept in fields: the two lists hold option texts read from the page, and the
 * static map holds whichever spreadsheet row the current case loaded, replaced by each case that
 * reads one.
 */
public class SEPA_ImportProfile_VerifyFields  {

	public static String sTestName;
	public static String sACHPaymtType = "Advance";
	ArrayList<String> stFileFormatType;
	ArrayList<String> stFormatType;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row index each case
	 * passes (1 or 2) picks which file format type it selects.
	 */
	final static String stIMPORT_PROFILE_DATA_FILE = "SEPA_Import_Profile";
	final static String stIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	static Map<String, String> hmImport;

	@Before
	public void setUp() {

		// Log's static script fields are set before Log.initialize so the run is recorded under
		// this class's name; the test area path swaps package dots for backslashes, turning
		// uob.scripts.ob into uob\scripts\ob.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Create Import Profile page fields in the first two pages";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("SEPA Create Import Profile Fields Verification");
		Log.initialize();
		Browser.start();
		// Must run before the test, which reads the corporate id, user and password from UOBSetup
		// fields to log in.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Verifies the fields of the Create Import Profile page over a series of test cases.
	 */
	@Test
	public void testVerifyImportProfile() {

		sTestName = "01-CreateImportProfile_Recipient_Profile_PageHeadingHint_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " -Verify the page heading and page hint of the 'Create Import Profile'");
		
		try {
			// Login and navigation happen only here; every later case relies on this session and
			// on the browser already being on the Create Import Profile page.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ImportProfileCommon.navigateToImportProfile();
			
			// Uses the short timeout; a missing heading is reported through Log.errorHandler in
			// the else branch.
			if (Browser.textExists(ImportProfileCommon.sCreateProfielHeading, Log.giAutomationShortTO)) {
				Log.logScriptInfo("The Header " + ImportProfileCommon.sCreateProfielHeading + " is present");
			} else
				Log.errorHandler(ImportProfileCommon.sCreateProfielHeading + " is not present");
			
			if (Browser.textExists(ImportProfileCommon.sHint,  Log.giAutomationShortTO)) {
				Log.logScriptInfo("The Hint " + ImportProfileCommon.sHint + " is present");
			} else
				Log.errorHandler(ImportProfileCommon.sHint + " is not present");
			
		} catch (Exception e) {
			Log.errorHandler("Error in the Script " + sTestName, e);
		}

		sTestName = "02-CreateImportProfile_FileFormat_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " -Verify the text box and list box fields in the 'Create Import Profile'");

		try {
			// Case 02 only checks that the profile name box, its required marker and the file
			// format list are visible, without changing the page.
			Log.altVerify(true, PaymentTools.tfImportProfileName().isVisible(), ImportProfileCommon.sTextMessage);
			Log.altVerify(true, PaymentTools.tfRequiredMarkerProfileName().isVisible(), ImportProfileCommon.sRequiredMessage);
			Log.altVerify(true, PaymentTools.lstPaymentGrpTypeFileFormat().isVisible(), ImportProfileCommon.sFormatTypeMessage);

		} catch (Exception e) {
			Log.errorHandler("Error in the Script " + sTestName, e);
		}		

		sTestName = "03-CreateImportProfile_FileFormat_Types_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the file format type 'International SEPA Payments' in the 'Create Import Profile'");

		try {
			Log.altVerify(true, PaymentTools.tfImportProfileName().isVisible(),"The Text box 'Profile Name' is Present");
			Log.altVerify(true, PaymentTools.tfRequiredMarkerProfileName().isVisible(), "'Profile Name' is a required field");
			Log.altVerify(true, PaymentTools.lstPaymentGrpTypeFileFormat().isVisible(),"The List Box File Format is present");
			// Reads the preselected option before anything is chosen, so the comparison with
			// sCheckDefault reflects the page's default.
			String stDefaultFileType = PaymentTools.lstPaymentGrpTypeFileFormat().getSelectedItemText();
			if (stDefaultFileType.equals(ImportProfileCommon.sCheckDefault)) {
				Log.logScriptInfo("The option " + stDefaultFileType + " is currently selected.");
			} else
				Log.errorHandler("The option " + stDefaultFileType	+ " is not currently selected.");

			stFileFormatType = PaymentTools.lstPaymentGrpTypeFileFormat().getListValues();
			// Both the SEPA and user-defined options must be in the list for the info branch; if
			// either is missing, the single error message names both.
			if (stFileFormatType.contains(ImportProfileCommon.sSEPA)&& stFileFormatType.contains(ImportProfileCommon.sUserDefined)) {
				Log.logScriptInfo(ImportProfileCommon.sSEPA	+ " option is present in the 'File format Type' List Box");
				Log.logScriptInfo(ImportProfileCommon.sUserDefined + " option is present in the File Format Type List Box");
			}else {
					Log.errorHandler(ImportProfileCommon.sSEPA+ " and " +ImportProfileCommon.sUserDefined + " option are not present in the File format Type List Box");
				}
			Log.altVerify(true, PaymentTools.btnSelect().isVisible(), "'Select' Button is present in the create import profile page");
		} catch (Exception e) {
			Log.errorHandler("Error in the Script " + sTestName, e);
		}			

		sTestName = "04-CreateImportProfile_Select_FormatTypes_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the 'Select Button' in the 'Create Import Profile'");

		try {			

			// Row 1 supplies the FileFormatType chosen here, after a random alphabetic profile
			// name with a length between ImportProfileCommon's min and max is typed.
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 1);			
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha(ImportProfileCommon.iMinChars, ImportProfileCommon.iMaxChars));	
			PaymentTools.lstPaymentGrpTypeFileFormat().selectItem(hmImport.get("FileFormatType"));			
			// Before Select is clicked, Select is expected to show and Edit to be hidden; after
			// the click the two swap and the file format list is expected to be hidden.
			Log.altVerify(true, PaymentTools.btnSelect().isVisible(), "Select button is Visible");		
			Log.altVerify(false, PaymentTools.btnEdit().isVisible(), "Edit button is not present");
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();	
			// Waiting for both the name box and Edit gives the page time to redraw after Select
			// before the post-click checks run.
			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);			
			PaymentTools.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(false, PaymentTools.btnSelect().isVisible(), "The select button no more exists");
			Log.altVerify(true, PaymentTools.btnEdit().isVisible(), "The Edit Button is visible");
			Log.altVerify(false, PaymentTools.lstPaymentGrpTypeFileFormat().isVisible(), "List box File Type is read only");				

		} catch (Exception e) {
			Log.errorHandler("Error in the Script " + sTestName, e);
		}		

		sTestName = "05-CreateImportProfile_Edit_AvailableFormatTypes_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the Available 'Format Type' in the 'Create Import Profile'");

		try {			
			
			// Row 2 supplies a different file format type; Edit is clicked first to reopen the
			// selection that case 04 left locked.
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 2);			
			PaymentTools.btnEdit().click();					
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha(ImportProfileCommon.iMinChars, ImportProfileCommon.iMaxChars));
			PaymentTools.lstPaymentGrpTypeFileFormat().selectItem(hmImport.get("FileFormatType"));
			PaymentTools.btnSelect().click();
			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
			// The profile type list comes from the PaymentTools class in the tools package, not
			// the imported importexport one.
			stFormatType = uob.applibs.ob.payments.tools.PaymentTools.lstProfileType().getListValues();

			// The loop is bounded by the length of ImportProfileCommon.sForType, and each expected
			// type must be among the options read from the page.
			for (int i=0;i< ImportProfileCommon.sForType.length;i++){
				Log.altVerify(true, stFormatType.contains(ImportProfileCommon.sForType[i]), "Format Type "+ImportProfileCommon.sForType[i]+" is present and verified");
			}			
			// The option list read above must not contain the literal 'Fixed Length'.
			Log.altVerify(false, stFormatType.contains("Fixed Length"), "'Fixed Length' format type is not present");

		} catch (Exception e) {
			Log.errorHandler("Error in the Script " + sTestName, e);
		}	

		sTestName = "06-CreateImportProfile_Edit_FileFormat_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the 'File Format Type' is editable after clicking on the edit button in the 'Create Import Profile'");

		try {				
			// Back to row 1; this case starts with Edit showing after case 05's Select click.
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 1);			
			PaymentTools.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnEdit().click();
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha(ImportProfileCommon.iMinChars, ImportProfileCommon.iMaxChars));
			PaymentTools.lstPaymentGrpTypeFileFormat().selectItem(hmImport.get("FileFormatType"));
			PaymentTools.btnSelect().click();
			// Waiting for Continue marks the page as being past Select before the locked list and
			// the file content type text are checked.
			PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(false, PaymentTools.lstPaymentGrpTypeFileFormat().isVisible(), "The Payment Group Type File Format List Box is not Editable");
			Browser.validateTextExists(ImportProfileCommon.sFileContentType, Log.giAutomationPause2TO);
			// The payment type list is expected to be hidden at this stage.
			Log.altVerify(false, PaymentTools.lstPaymentType().isVisible(), "Payment Type List box is not displayed");
			PaymentTools.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			// Clicking Edit again should reopen the file format list, leaving Select showing so
			// case 07 can choose a format without clicking Edit.
			PaymentTools.btnEdit().click();
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, PaymentTools.lstPaymentGrpTypeFileFormat().isVisible(), "The Payment Group Type File Format List Box is Editable");				
			

		} catch (Exception e) {
			Log.errorHandler("Error in the Script" + sTestName, e);
		}	

		sTestName = "07-CreateImportProfile_ File Contenet Type_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the 'File Content Type' Radio Button in the 'Create Import Profile'");

		try {			
			

			// Row 2 again, which also supplies ProfileType; that type is chosen only after Select
			// has locked the file format.
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 2);			
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha(ImportProfileCommon.iMinChars, ImportProfileCommon.iMaxChars));					
			PaymentTools.lstPaymentGrpTypeFileFormat().selectItem(hmImport.get("FileFormatType"));					
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();
			PaymentTools.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(false, PaymentTools.lstPaymentGrpTypeFileFormat().isVisible(), "The Payment Group Type File Format List Box is not Editable");				
			uob.applibs.ob.payments.tools.PaymentTools.lstProfileType().selectItem(hmImport.get("ProfileType"));					
			// All four radio buttons must be visible for the info branch; if any one is not, the
			// error branch runs.
			if(uob.applibs.ob.payments.tools.PaymentTools.rbNonRepPayments().isVisible()&& uob.applibs.ob.payments.tools.PaymentTools.rbRepPayments().isVisible() && uob.applibs.ob.payments.tools.PaymentTools.rbTemplates().isVisible()&& uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().isVisible()){
				Log.logScriptInfo("The radio buttons 'Repetetive Payments', 'NonRepetetive Payments' and 'Templates' are present");
			}
			else {
				Log.errorHandler("The radio buttons 'Repetetive Payments', 'NonRepetetive Payments', 'Templates' and 'Recipients' are not present");
			}		

			// Each label in sListFileContentType must appear as page text; this textExists call
			// passes no timeout.
			for (int i = 0; i < ImportProfileCommon.sListFileContentType.length; i++) {
				Log.altVerify(true, Browser.textExists(ImportProfileCommon.sListFileContentType[i]),"The file content type with the label " + ImportProfileCommon.sListFileContentType[i] + " is present.");
			}		
			
		} catch (Exception e) {
			Log.errorHandler("Error in the Script" + sTestName, e);
		}	

	}

	/**
	 * JUnit runs this after the test whether it passed or failed, so the log session is closed in
	 * both cases.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
