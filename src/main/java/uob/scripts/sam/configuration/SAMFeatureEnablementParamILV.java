/*
 * Drives the SAM web application through a browser to check the international low value parameter
 * page reached from Feature Enablement Parameters: its link, title and subheading, fields, help
 * tooltips, field length limits, validation messages, and the preview, edit, cancel and submit
 * flow. setUp runs once, setting up logging, starting the browser and logging in. The single test
 * method then runs twenty-nine cases in a fixed order against that one session, and tearDown calls
 * Log.terminate. Cases share the browser state: some first click Configuration, System and Feature
 * Enablement Parameters, while those that go straight to configureLowValueParam or a page check
 * start wherever the previous case left off. Test data comes from numbered rows of one spreadsheet
 * sheet, each read as a map from column name to cell value.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Holds no fields. All state lives in the static Log, Browser, UOBSetup and SAMConfiguration
 * members, so setUp, the test and tearDown talk to each other only through those shared statics
 * and the open browser session.
 */
public class SAMFeatureEnablementParamILV {

	@BeforeClass
	public static void setUp() throws Exception{

		// Frame 0 of the current thread's stack trace is getStackTrace itself and frame 1 is
		// setUp, so this gives the fully qualified name of this class without hard-coding it.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies the Feature Enablement Parameters for International Low Value payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path. For example,
		// uob.scripts.sam.configuration.SAMFeatureEnablementParamILV becomes
		// uob\scripts\sam\configuration\SAMFeatureEnablementParamILV.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs only after the four script fields above are assigned, so they are already set when
		// logging starts.
		Log.initialize();
		
		/*===========================SETUP===========================================*/
		Log.logBanner("Setup for verifiying the Feature Enablement Parameters for International Low Value payment.");
		// The browser is started before the SAM login is attempted, and the login then uses that
		// browser.
		Browser.start();
		// Loads the properties that supply gsUOBSamUser and gsUOBSamPassword. It must come before
		// loginSAM, or the login would read those fields before they are set.
		UOBSetup.loadUOBProperties();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	/**
	 * Holds every case in one method, so JUnit reports one result for all of them. Each case logs
	 * its own start and its errors through Log instead.
	 */
	@Test
	public void testSAMFeatureEnablementParamILV() {
		
		// These names pick the spreadsheet file and sheet. Every case that reads data uses this
		// pair and differs only in the row number.
		String sTESTDATA_ILV_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
		String sTestDescription = "SAM_ILV_FeatureEnblParam: ";
		
		// Each startTestCase call opens a new case in the log. The later errorHandler calls report
		// against the case opened most recently.
		Log.startTestCase(sTestDescription + "TC#1_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Hyperlink_It3_UOB5.1.2");
		// Each case sits in its own try block. An exception in one case is caught and logged, and
		// control moves on to the next case, as long as errorHandler returns normally.
		try {
			
			// Reaches the parameter page by three clicks in order: Configuration, then System,
			// then Feature Enablement Parameters. Each link is waited for before it is clicked,
			// because it appears only after the previous click.
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			// Uses the normal timeout, not the long one, and only checks that the link is visible.
			// This case never opens the page behind the link.
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.lnkConfigAddParamILV().verifyVisible();
			
		}catch (Exception e) {
			// Passes the exception along with the case label, so the log records both the case
			// name and the cause.
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#1_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Hyperlink_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#2_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Val2_It3_UOB5.1.2");
		try {
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			// Opens the parameter page. Waiting for the bank name field below marks the point
			// where the page has loaded enough to read the title.
			SAMConfiguration.lnkConfigAddParamILV().click();
			SAMConfiguration.tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
			
			// An exact, case-sensitive String.equals check against the expected title constant.
			// Any extra whitespace in the page text makes it fail. On failure the text is read
			// again to put it in the message.
			if(SAMConfiguration.stPageTitleFeatureParams().getText().equals(SAMConfiguration.sLowValueParamPage))
				Log.logScriptInfo("Correct page title is shown : " + SAMConfiguration.sLowValueParamPage);
			else Log.errorHandler("Incorrect page title is shown : " + SAMConfiguration.stPageTitleFeatureParams().getText());
				
			if(SAMConfiguration.stSubHeadingFeatureParams().getText().equals(SAMConfiguration.sLowValueParamPageSubHeading))
				Log.logScriptInfo("Correct page subheading is shown : " + SAMConfiguration.sLowValueParamPageSubHeading);
			else Log.errorHandler("Incorrect page subheading is shown : " + SAMConfiguration.stSubHeadingFeatureParams().getText());
			
			// verifyVisible reports the result itself, so these two fields need no if/else of
			// their own.
			SAMConfiguration.tfBankNameParam().verifyVisible();
			SAMConfiguration.tfBankIDParam().verifyVisible();
			
			// Both checkboxes must be visible. Because && short-circuits, the credit checkbox is
			// not checked at all when the debit one is not visible.
			if(SAMConfiguration.chkDebitEnableILVParam().isVisible() && SAMConfiguration.chkCreditEnableILVParam().isVisible())
				Log.logScriptInfo("Credit /Debit parameter with two checkbox and label as 'Enable Credit' and ' Enable Debit' is present");
			else  Log.errorHandler("Credit /Debit parameter with two checkbox and label as 'Enable Credit' and ' Enable Debit' is not present");
			
			// Checks that both the Enable and Disable radio buttons of the control total email
			// option are visible.
			if(SAMConfiguration.rbControlTotalEmailEnable().isVisible() && SAMConfiguration.rbControlTotalEmailDisable().isVisible())
				Log.logScriptInfo("Control Total Email with Two radio button as 'Enable ' and 'Disable' is present");
			else  Log.errorHandler("Control Total Email with Two radio button as 'Enable ' and 'Disable' is not present");
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#2_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Val1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#3_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_It3_UOB5.1.2");
		try {
			
			// Reads row 1 as a map from column name to value. Rows 1, 2, 3 and 5 feed cases 3 to
			// 6, so their order on the sheet does not follow the case numbers.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 1);
			
			// Fills the page from the row's values. The code that follows expects the submit
			// button to appear once this returns.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			// The case passes only if the success text appears within the long timeout after
			// submitting.
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#3_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#4_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname1_It3_UOB5.1.2");
		try {
			
			// Row 2 is submitted along the same path as row 1, so only the sheet data tells the
			// two cases apart.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 2);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#4_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#5_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname2_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 3);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#5_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname2_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#6_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname3_It3_UOB5.1.2");
		try {
			
			// Takes row 5, not row 4. Row 4 is used by the next case, which enters data by hand
			// instead of through configureLowValueParam.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 5);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#6_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname3_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#7_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname4_It3_UOB5.1.2");
		try {
			
			// Only BankName and BankNameMaxLength are read from row 4. The rest of the row plays
			// no part in this case.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 4);
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			SAMConfiguration.tfBankNameParam().waitForVisibility(Log.giAutomationLongTO);
			// Types the sheet's bank name straight into the field, without calling
			// configureLowValueParam.
			SAMConfiguration.tfBankNameParam().setText(hmILVParams.get("BankName"));
			// Passes when the field ends up holding exactly BankNameMaxLength characters. For
			// example, with a max of 10 and 12 characters typed, a field that keeps 10 passes,
			// while one that keeps 12 or only 8 fails. Integer.parseInt throws if the cell is
			// missing or not a number, which sends the case to its catch block.
			if(SAMConfiguration.tfBankNameParam().getValue().length() == Integer.parseInt(hmILVParams.get("BankNameMaxLength")))
				Log.logScriptInfo("Bank Name Field is taking " + hmILVParams.get("BankNameMaxLength") + " characters only.");
			else Log.errorHandler("Bank Name Field is taking more than " + hmILVParams.get("BankNameMaxLength") + " characters.");
			
			// Clicks preview with no wait first. The field was just typed into, so the button is
			// taken to be present. Submit is then waited for, since it shows on the next page.
			SAMConfiguration.btnPreviewParameters().click();
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#7_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Bankname4_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#8_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_BankIdentifier1_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 6);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Checks that the bank ID from the sheet is echoed somewhere on the page after
			// configuring, before submitting.
			Browser.validateTextExists(hmILVParams.get("BankID"), Log.giAutomationLongTO);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#8_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_BankIdentifier1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#9_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_BankIdentifier4_It3_UOB5.1.2");
		try {
			
			// Row 7 supplies BankID and BankIdMaxLength for the length check below. Note that the
			// key is spelled BankIdMaxLength, unlike BankNameMaxLength above.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 7);
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			SAMConfiguration.tfBankIDParam().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.tfBankIDParam().setText(hmILVParams.get("BankID"));
			// The same exact-length rule as the bank name check, applied to the bank ID field. A
			// non-numeric or missing BankIdMaxLength cell throws and is logged by the catch block.
			if(SAMConfiguration.tfBankIDParam().getValue().length() == Integer.parseInt(hmILVParams.get("BankIdMaxLength")))
				Log.logScriptInfo("Bank ID Field is taking " + hmILVParams.get("BankIdMaxLength") + " characters only.");
			else Log.errorHandler("Bank ID Field is taking more than " + hmILVParams.get("BankIdMaxLength") + " characters.");
			
			SAMConfiguration.btnPreviewParameters().click();
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#9_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_BankIdentifier4_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#10_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 8);
			
			// This case and the next three configure without submitting. The page they leave open
			// is where the next configureLowValueParam call starts.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Row 8 must lead to a page showing both the credit and the debit preview texts.
			Browser.validateTextExists(SAMConfiguration.sCreditEnabledPreview, Log.giAutomationLongTO);
			Browser.validateTextExists(SAMConfiguration.sDebitEnabledPreview, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#10_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#11_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit1_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 9);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Uses the three-argument overload. Credit is checked with true and the long timeout,
			// and debit with false and the short Pause1 timeout. The next case swaps which text
			// gets which arguments.
			Browser.validateTextExists(SAMConfiguration.sCreditEnabledPreview, Log.giAutomationLongTO, true);
			Browser.validateTextExists(SAMConfiguration.sDebitEnabledPreview, Log.giAutomationPause1TO, false);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#11_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#12_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit2_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 10);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// The mirror of the previous case: debit is checked with true and the long timeout,
			// and credit with false and the short timeout.
			Browser.validateTextExists(SAMConfiguration.sDebitEnabledPreview, Log.giAutomationLongTO, true);
			Browser.validateTextExists(SAMConfiguration.sCreditEnabledPreview, Log.giAutomationPause1TO, false);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#12_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit2_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#13_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit3_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 11);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// The case passes only if the page shows the credit-or-debit error text within the
			// long timeout after row 11 is applied.
			Browser.validateTextExists(SAMConfiguration.sAtleastCreditOrDebitLVErrMessage, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#13_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Credit/Debit3_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#14_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Control Total Email2_It3_UOB5.1.2");
		try {
			
			// Navigates fresh, because the previous case stopped on an error page without
			// submitting.
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			// The Enable radio button is used only as a sign that the page has loaded. It is not
			// clicked in this case.
			SAMConfiguration.rbControlTotalEmailEnable().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkControlTolEmailHelpIcon().verifyVisible();
			// Hovers, then clicks, the help icon, and then waits for the tooltip. The next help
			// case uses focus instead.
			SAMConfiguration.lnkControlTolEmailHelpIcon().mouseOver();
			SAMConfiguration.lnkControlTolEmailHelpIcon().click();
			
			SAMConfiguration.stControlTolEmailHelpToolTip().waitForVisibility(Log.giAutomationLongTO);
			// An exact equals check between the tooltip text and the expected constant.
			if(SAMConfiguration.stControlTolEmailHelpToolTip().getText().equals(SAMConfiguration.sControlTotalEmailToolTipMsg))
				Log.logScriptInfo("Help icon tool tip is displayed correctly as '" + SAMConfiguration.sControlTotalEmailToolTipMsg + "'");
			else Log.errorHandler("Help icon tool tip is displayed incorrectly as '" + SAMConfiguration.stControlTolEmailHelpToolTip().getText() + "'");
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#14_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Control Total Email2_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#15_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Control Total Email3_It3_UOB5.1.2");
		try {
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			SAMConfiguration.rbControlTotalEmailEnable().waitForVisibility(Log.giAutomationLongTO);
			// Clicks Enable so the email fields can be checked. The three existence checks below
			// each wait up to the long timeout.
			SAMConfiguration.rbControlTotalEmailEnable().click();
			
			// exists returns a boolean rather than reporting on its own, so the result is logged
			// by hand. If a field is missing, this can cost up to one long timeout per field.
			if(SAMConfiguration.tfEmailRecListParam().exists(Log.giAutomationLongTO))
				Log.logScriptInfo("Email Recipient List field is present");
			else Log.errorHandler("Email Recipient List field is not present");
			
			if(SAMConfiguration.tfOrgEmailParam().exists(Log.giAutomationLongTO))
				Log.logScriptInfo("Originating Email Address field is present");
			else Log.errorHandler("Originating Email Address field is not present");
			
			if(SAMConfiguration.tfEmailSubjectParam().exists(Log.giAutomationLongTO))
				Log.logScriptInfo("Email Subject Line field is present");
			else Log.errorHandler("Email Subject Line field is not present");
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#15_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Control Total Email3_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#16_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List1_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 12);
			
			// Row 12 is expected to reach the submit button. Its EmailRecipientList value must
			// appear on the page before submitting.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			Browser.validateTextExists(hmILVParams.get("EmailRecipientList"), Log.giAutomationLongTO);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#16_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#17_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List2_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 13);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Uses contains rather than equals, so the error panel may hold other messages as well
			// as the expected invalid email message.
			if(SAMConfiguration.stErrorPanel().getText().contains(SAMConfiguration.sInvalidEmailErrMsg))
					Log.logScriptInfo("Correct validation message '" + SAMConfiguration.sInvalidEmailErrMsg +"' is shown");
			else Log.errorHandler("Incorrect validation message '" + SAMConfiguration.stErrorPanel().getText() +"' is shown");	
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#17_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List2_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#18_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List3_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 14);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Row 14 must bring up the text for blank control total email parameters. Rows 17, 19
			// and 21 later expect the same text.
			Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#18_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List3_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#19_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Help1_It3_UOB5.1.2");
		try {
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			SAMConfiguration.rbControlTotalEmailEnable().waitForVisibility(Log.giAutomationLongTO);
			// Enable must be clicked before the recipient list help icon is used, so this case
			// does it after a fresh navigation.
			SAMConfiguration.rbControlTotalEmailEnable().click();
			
			SAMConfiguration.lnkEmailRecipientListHelpIcon().verifyVisible();
			// Here the tooltip is brought up by focusing the icon, not by hovering and clicking as
			// in the control total email help case.
			SAMConfiguration.lnkEmailRecipientListHelpIcon().focus();
			
			SAMConfiguration.stEmailRecipientListHelpToolTip().waitForVisibility(Log.giAutomationLongTO);
			if(SAMConfiguration.stEmailRecipientListHelpToolTip().getText().equals(SAMConfiguration.sEmailRecipientListToolTipMsg))
				Log.logScriptInfo("Help icon tool tip is displayed correctly as '" + SAMConfiguration.sEmailRecipientListToolTipMsg + "'");
			else Log.errorHandler("Help icon tool tip is displayed incorrectly as '" + SAMConfiguration.stEmailRecipientListHelpToolTip().getText() + "'");
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#19_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Help1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#20_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List4_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 15);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Checks that the originating email address from row 15 is echoed on the page before
			// submitting.
			Browser.validateTextExists(hmILVParams.get("OrgEmailAdd"), Log.giAutomationLongTO);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#20_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List4_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#21_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List14It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 16);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// The same contains check as the earlier invalid email case, applied to the outcome of
			// row 16.
			if(SAMConfiguration.stErrorPanel().getText().contains(SAMConfiguration.sInvalidEmailErrMsg))
					Log.logScriptInfo("Correct validation message '" + SAMConfiguration.sInvalidEmailErrMsg +"' is shown");
			else Log.errorHandler("Incorrect validation message '" + SAMConfiguration.stErrorPanel().getText() +"' is shown");
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#21_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List14It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#22_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List5_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 17);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#22_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Emaial Reccipient List5_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#23_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Email Subject Line1_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 18);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// Checks that the subject line from row 18 is echoed on the page before the form is
			// submitted.
			Browser.validateTextExists(hmILVParams.get("EmailSubLine"), Log.giAutomationLongTO);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#23_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Email Subject Line1_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#24_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Email Subject Line5_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 19);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#24_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Email Subject Line5_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#25_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Button_It3_UOB5.1.2");
		try {
			
			// Row 20 is read again by the next two cases, so all three configure with the same
			// data.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 20);
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			SAMConfiguration.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			// Checks that Cancel and Preview are both visible on the editable page before Cancel
			// is clicked.
			SAMConfiguration.btnCancel().verifyVisible();
			SAMConfiguration.btnPreviewParameters().verifyVisible();
			
			SAMConfiguration.btnCancel().click();
			// Cancel is expected to return to the Feature Enablement Parameters page, which is
			// found by its page text.
			Browser.validateTextExists(SAMConfiguration.sFeatureEnablementParamPage, Log.giAutomationLongTO);
			
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			// textExists returns a boolean, so this branch logs its own result. Seeing the debit
			// preview text is taken as proof that the preview page is showing.
			if(Browser.textExists(SAMConfiguration.sDebitEnabledPreview, Log.giAutomationLongTO))
				Log.logScriptInfo("User is navigated to preview page");
			else Log.errorHandler("User is not navigated to preview page");	
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#25_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Button_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#26_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Button2_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 20);
			
			// Cancel, Submit and Edit must all be visible after configuring. Submit is waited for
			// first, so the other two checks run once the page is there.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCancel().verifyVisible();
			SAMConfiguration.btnSubmitParameters().verifyVisible();
			SAMConfiguration.btnEditParameters().verifyVisible();
			
			SAMConfiguration.btnCancel().click();
			Browser.validateTextExists(SAMConfiguration.sFeatureEnablementParamPage, Log.giAutomationLongTO);
			
			// Runs a second time after Cancel, so that Edit is offered again.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnEditParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnEditParameters().click();
			
			// The bank ID field is given the short timeout, then the radio button the very short
			// Pause1 timeout. With &&, the radio button is not checked if the field is missing.
			if(SAMConfiguration.tfBankIDParam().exists(Log.giAutomationShortTO) && SAMConfiguration.rbControlTotalEmailEnable().exists(Log.giAutomationPause1TO))
				Log.logScriptInfo("User is navigated back to Editable low value parameter page");
			else Log.errorHandler("User is not navigated back to Editable low value parameter page");	
			
			// Clicks preview with no wait, since the edit page was just confirmed above. It then
			// waits for submit on the preview page.
			SAMConfiguration.btnPreviewParameters().click();
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#26_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Button2_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#27_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Val 10_It3_UOB5.1.2");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 20);
			
			// Submits row 20 once more and expects the success text.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#27_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Val 10_It3_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#28_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_It3_Val 11_UOB5.1.3");
		try {
			
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 21);
			
			// Row 21 must bring up the blank control total email parameters text, the same one
			// checked for rows 14, 17 and 19.
			SAMConfiguration.configureLowValueParam(hmILVParams);
			
			Browser.validateTextExists(SAMConfiguration.sCntrlEmailParamsBlankErr, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#28_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_It3_Val 11_UOB5.1.3", e);
		}
		
		Log.startTestCase(sTestDescription + "TC#29_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Control Total Email1_It3_UOB5.1.2");
		try {
			
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();
			SAMConfiguration.lnkConfigAddParamILV().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfigAddParamILV().click();
			
			SAMConfiguration.rbControlTotalEmailEnable().waitForVisibility(Log.giAutomationLongTO);
			// Splits the label text on a run of exactly three spaces. For example, "Enable
			// Disable" gives ["Enable", "Disable"]. If the text yields fewer than two parts,
			// sLabels[1] throws ArrayIndexOutOfBoundsException, which goes to this case's catch
			// block.
			String []  sLabels = SAMConfiguration.stControlTotalEmailLabels().getText().trim().split("   ");
			
			if(SAMConfiguration.rbControlTotalEmailEnable().isVisible() && SAMConfiguration.rbControlTotalEmailDisable().isVisible())
				Log.logScriptInfo("Control Total Email with Two radio button as 'Enable ' and 'Disable' is present");
			else  Log.errorHandler("Control Total Email with Two radio button as 'Enable ' and 'Disable' is not present");
			
			// The single & evaluates both equals calls even when the first one is false. Both
			// labels must match their constants, in order, for the case to pass.
			if(sLabels[0].equals(SAMConfiguration.sControlTotEmailEnableLabel) & sLabels[1].equals(SAMConfiguration.sControlTotEmailDisableLabel))
				Log.logScriptInfo("Label for first radio button is 'Enable' and for second is 'Disable'");
			else  Log.errorHandler("Label for first radio button is not 'Enable' and for second is not 'Disable'");
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestDescription +
					"TC#29_GBS_33730_SAM_Feature Enable Parameter_International Payment_Configure Additional Parameter_Control Total Email1_It3_UOB5.1.2", e);
		}
	}

	
	/**
	 * JUnit 4 runs this static method once, after the test method, whether that method passed or
	 * failed.
	 */
	@AfterClass
	public static void tearDown() throws Exception{
		
		Log.terminate();
	}

}
