/*
 * Drives the SAM web admin through a browser to test how class-of-service (COS) screens handle the
 * International Low Value payment option. setUp fills the shared Log fields, starts the browser,
 * loads the properties and logs in. The single test first submits the low-value and
 * feature-enablement parameters from a spreadsheet row, then runs ten cases in a fixed order; each
 * case reads one COS sheet row, gives the COS a date-based random name, goes through the create or
 * edit screens and checks the page text. Each case has its own try/catch reporting to
 * Log.errorHandler, so one failing case does not stop the next. tearDown closes the log.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Holds no fields of its own; the cases share the browser session and login from setUp and the
 * static state in Log, so the test method only works after setUp has run.
 */
public class SAMInternationalLowValueCOSSettings {

	/**
	 * Runs once before the test. Browser.start and loadUOBProperties come before loginSAM, which
	 * reads the user and password from UOBSetup's fields.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is normally Thread.getStackTrace itself and index 1 is setUp,
		// so this yields the fully qualified name of this class, for example
		// uob.scripts.sam.configuration.SAMInternationalLowValueCOSSettings.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies the International Low Value payment settings in COS.";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the package dots into backslashes under the project path, so the name above
		// becomes a path ending in
		// uob\scripts\sam\configuration\SAMInternationalLowValueCOSSettings.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after all four script fields above are assigned.
		Log.initialize();

		Log.logBanner("Setup for verifiying the International Low Value payment settings in COS.");
		Browser.start();
		UOBSetup.loadUOBProperties();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	}

	@Test
	public void testSAMInternationalLowValueCOSSettings() {
		// Workbook and sheet names shared by every case; each case picks its own row number from
		// the COS sheet.
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_ILV_FILENAME = "FeatureEnableParamsConfig" ;
		String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters" ;
		String sTESTDATA_COS_SHEETNAME = "COS" ;
		String sTestDescription= "SAM_ILV_COS: ";
		
		try {
			// Row 20 of the ILVParameters sheet is read as a column-to-value map and applied
			// before any COS case runs; a failure here skips every case below, because only the
			// outer catch covers these lines.
			Map<String, String> hmILVParams = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 20);
			SAMConfiguration.configureLowValueParam(hmILVParams);
			// Waits for the submit button before clicking, then expects the success text; the same
			// text check follows the feature-enablement submit.
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			// Preview comes first and the code waits for the separate submit button that follows
			// it.
			SAMConfiguration.btnPreviewFeatureEnablementParameters().click();
			SAMConfiguration.btnSubmitFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitFeatureEnablementParameters().click();
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
			 // Case 1 uses COS row 9. Each case starts a named test case in Log before its own try
			 // block, so errors are filed under that case.
			 Log.startTestCase(sTestDescription + "TC#1_GBS-33730_SAM_Create New COS_Submit the Low value Payment with Credit checkbox_International Payment_It3_UOB5.1.2");
			 try {

				  //TEST DATA
				  Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,9);
				  // Appends a date-based random value to the sheet's COSName so each run creates a
				  // COS under a new name; if the sheet says ILVCOS and the value is X, the name is
				  // ILVCOSX. The map is updated so createNewCOS and deleteCOS use the same name.
				  String COSName = hmCOS.get("COSName")+Randomize.genDateBasedRandVal();
				  hmCOS.put("COSName", COSName);

				  //Step_Create COS where Credit is enable
				  SAMConfiguration.createNewCOS(hmCOS);
				  // Creation must succeed before the COS is deleted, so a run leaves no COS behind
				  // unless a step throws first.
				  Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

				  //Delete the class of service
				  SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
				 }

			   catch (Exception e) {
					// The exception is logged and swallowed, so control moves on to case 2.
					Log.errorHandler("Error occurred in " + sTestDescription + "TC#1_GBS-33730_SAM_Create New COS_Submit the Low value Payment with Credit checkbox_International Payment_It3_UOB5.1.2", e);
			   }

			  Log.startTestCase(sTestDescription + "TC#2_GBS-33730_Sam_Create New COS_Submit the Low value Payment with Debit checkbox enable_International Payment_It3_UOB5.1.2");
			  try {

				   //TEST DATA
				   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,8);
				   // Case 2 uses row 8 and ignores the sheet's COSName entirely.
				   String COSName = Randomize.genDateBasedRandVal();

				   // The name is the fixed prefix shown followed by the random value; deleteCOS
				   // reads it back from the map, so both calls use the same string.
				   hmCOS.put("COSName", "*###$$"+COSName);

				   // Step_Create COS Where Debit checkbox is enabled
				   SAMConfiguration.createNewCOS(hmCOS);
				   Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

				   //Delete the class of service
				   SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			  }

			      catch (Exception e) {
				    Log.errorHandler("Error occurred in " + sTestDescription + "TC#2_GBS-33730_Sam_Create New COS_Submit the Low value Payment with Debit checkbox enable_International Payment_It3_UOB5.1.2",e);
			  }

			  // Case 3 uses row 12, the same row case 5 later reads.
			  Log.startTestCase(sTestDescription + "TC#3_GBS-33730_SAM_Create New COS_Submit the Low value Payment with both Debit/Credit checkbox enable_International Payment_It3_UOB5.1.2");
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,12);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //Step_Create COS Where both Credit/Debit is enable
			   SAMConfiguration.createNewCOS(hmCOS);
			   Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			   //Delete the class of service
			   SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			  }

			     catch (Exception e) {
			      Log.errorHandler("Error occurred in " + sTestDescription + "TC#3_GBS-33730_SAM_Create New COS_Submit the Low value Payment with both Debit/Credit checkbox enable_International Payment_It3_UOB5.1.2", e);
			  }

			  // Case 4 uses row 10 and expects the validation message instead of success text, so
			  // it never calls deleteCOS.
			  Log.startTestCase(sTestDescription + "TC#4_GBS-33730_SAM_Create New COS_Submit the Low value Payment with both Debit/Credit checkbox disable_International Payment_It3_UOB5.1.2");
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,10);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //Step_Create COS Where both Credit/Debit is disable
			   SAMConfiguration.createNewCOS(hmCOS);
			   Browser.validateTextExists(SAMConfiguration.sAtleastCreditOrDebitCOSErrMessage, Log.giAutomationLongTO);
			  }

			    catch (Exception e) {
			     Log.errorHandler("Error occurred in " + sTestDescription + "TC#4_GBS-33730_SAM_Create New COS_Submit the Low value Payment with both Debit/Credit checkbox disable_International Payment_It3_UOB5.1.2",e);
			  }

			  // Case 5 reads row 12 but does not call createNewCOS. It drives the create screens
			  // step by step so it can check the Cancel, Back and Preview buttons and use each
			  // one; nothing is ever submitted, so no delete is needed.
			  Log.startTestCase(sTestDescription + "TC#5_GBS-33730_SAM_Create New COS_Buttons_International Payment_It3_UOB5.1.2");
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,12);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //Navigate to Create class of service screen
			   SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.lnkConfiguration().click();
			   SAMConfiguration.lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.lnkClassOfService().click();
			   SAMConfiguration.lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.lnkCreateClassOfService().click();

			   //Enter COS Name, Theme and click on continue
			   SAMConfiguration.tfCOSName().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

			   // The two approval lists are filled only when the page shows them; values from the
			   // sheet go to selectByIndex.
			   if (SAMConfiguration.lstCOSAAGroupLogin().isVisible()) {
			          SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmCOS.get("AAGroupLogin"));
			      }

			      if (SAMConfiguration.lstCOSAATransaction().isVisible()) {
			          SAMConfiguration.lstCOSAATransaction().selectByIndex(hmCOS.get("AATransaction"));
			      }

			   SAMConfiguration.lstCOSTheme1().selectByIndex(hmCOS.get("Theme"));
			   SAMConfiguration.btnCOSContinue().click();

			   // A missing button is reported through the one-argument errorHandler without
			   // throwing, so the case goes on to the other checks.
			   if (SAMConfiguration.btnCancel().isVisible()) {
			    Log.logScriptInfo("Cancel button is present on the page");
			   }

			      else {
			    Log.errorHandler("Cancel button is not present on the page");
			  }

			      if (SAMConfiguration.btnBack().isVisible()) {
			          Log.logScriptInfo("Back button is present on the page");
			      }

			      else {
			          Log.errorHandler("Back button is not present on the page");
			      }
			      
			      if (SAMConfiguration.btnCOSPreview().isVisible()) {
			          Log.logScriptInfo("Preview class of service button is present on the page");
			      }

			      else {
			          Log.errorHandler("Preview class of service button is not present on the page");
			      }

			   // Cancel should return to the default affiliate COS page, which discards the form,
			   // so the name, lists and theme are entered again below before Continue.
			   SAMConfiguration.btnCancel().click();
			   Browser.validateTextExists(SAMConfiguration.sCOSDefaultAffiliatePage, Log.giAutomationLongTO);

			   SAMConfiguration.lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.lnkCreateClassOfService().click();
			   SAMConfiguration.tfCOSName().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

			      if (SAMConfiguration.lstCOSAAGroupLogin().isVisible()) {
			          SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmCOS.get("AAGroupLogin"));
			      }

			      if (SAMConfiguration.lstCOSAATransaction().isVisible()) {
			          SAMConfiguration.lstCOSAATransaction().selectByIndex(hmCOS.get("AATransaction"));
			      }

			      SAMConfiguration.lstCOSTheme1().selectByIndex(hmCOS.get("Theme"));
			      SAMConfiguration.btnCOSContinue().click();
			      // Back from the second screen should return to the create page, where Continue
			      // is clicked again to reach the Preview button.
			      SAMConfiguration.btnBack().waitForVisibility(Log.giAutomationLongTO);
			      SAMConfiguration.btnBack().click();
			      Browser.validateTextExists(SAMConfiguration.sCreateCOSDefaultAffiliatePage, Log.giAutomationLongTO);

			      SAMConfiguration.btnCOSContinue().click();
			      SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
			      SAMConfiguration.btnCOSPreview().click();
			      // The case ends at the preview page without submitting.
			      Browser.validateTextExists(SAMConfiguration.sPreviewCOS, Log.giAutomationLongTO);
			  }

			      catch (Exception e) {
			   Log.errorHandler("Error occurred in " + sTestDescription + "TC#5_GBS-33730_SAM_Create New COS_Buttons_International Payment_It3_UOB5.1.2",e);
			  }

			  // Cases 6 to 9 all use row 11; each creates a COS, reopens it through
			  // searchAndSelectExistingCOS, changes the low-value options and deletes it.
			  Log.startTestCase(sTestDescription + "TC#6_GBS-33730_SAM_Edit COS_Submit the Low value Payment with Credit checkbox_International Payment_It3_UOB5.1.2");
			
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,11);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //To create COS
			   SAMConfiguration.createNewCOS(hmCOS);

			   //Edit COS and enable low value payment with Credit
			   SAMConfiguration.searchAndSelectExistingCOS(hmCOS.get("COSName"));
			   SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSContinue().click();
			   // Uses SAMCompany's expand-all button with the normal timeout; it is clicked before
			   // the code waits for the ILV checkbox.
			   SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			   SAMCompany.btnExpandAllSectionsCOS().click();
			   SAMConfiguration.chkILVPaymentCOS().waitForVisibility(Log.giAutomationLongTO);
			   // The ILV payment box is checked before the Credit box.
			   SAMConfiguration.chkILVPaymentCOS().check();
			   SAMConfiguration.chkILVCredit().check();

			   // Preview leads to the submit button, which is awaited before clicking.
			   SAMConfiguration.btnCOSPreview().click();
			   SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSSubmit().click();
			   Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			   //Delete class of service
			   SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			  }

			      catch (Exception e) {
			    Log.errorHandler("Error occurred in " + sTestDescription + "TC#6_GBS-33730_SAM_Edit COS_Submit the Low value Payment with Credit checkbox_International Payment_It3_UOB5.1.2",e);
			  }

			  // Case 7 repeats case 6's steps but checks Debit instead of Credit.
			  Log.startTestCase(sTestDescription + "TC#7_GBS-33730_SAM_Edit COS_Submit the Low value Payment with Debit checkbox_International Payment_It3_UOB5.1.2");
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,11);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //To create COS
			   SAMConfiguration.createNewCOS(hmCOS);
			   
			   //To Edit COS and enable low value payment with Debit
			   SAMConfiguration.searchAndSelectExistingCOS(hmCOS.get("COSName"));
			   SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSContinue().click();
			   SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			   SAMCompany.btnExpandAllSectionsCOS().click();
			   SAMConfiguration.chkILVPaymentCOS().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.chkILVPaymentCOS().check();
			   SAMConfiguration.chkILVDebit().check();

			   SAMConfiguration.btnCOSPreview().click();
			   SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSSubmit().click();
			   Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			   //Delete class of service
			   SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			  }

			      catch (Exception e) {
			   Log.errorHandler("Error occurred in " + sTestDescription + "TC#7_GBS-33730_SAM_Edit COS_Submit the Low value Payment with Debit checkbox_International Payment_It3_UOB5.1.2",e);
			  }

			  // Case 8 checks both Debit and Credit after the ILV box.
			  Log.startTestCase(sTestDescription + "TC#8_GBS-33730_SAM_Edit COS_Submit the Low value Payment with both Debit/Credit checkbox enable_International Payment_It3_UOB5.1.2");
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,11);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //Create COS
			   SAMConfiguration.createNewCOS(hmCOS);

			   //Enable low value payment with both Debit/Credit
			   SAMConfiguration.searchAndSelectExistingCOS(hmCOS.get("COSName"));
			   SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSContinue().click();
			   SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			   SAMCompany.btnExpandAllSectionsCOS().click();
			   SAMConfiguration.chkILVPaymentCOS().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.chkILVPaymentCOS().check();
			   SAMConfiguration.chkILVDebit().check();
			   SAMConfiguration.chkILVCredit().check();

			   SAMConfiguration.btnCOSPreview().click();
			   SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSSubmit().click();
			   Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);
			
			   //Delete class of service
			   SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			  }

			      catch (Exception e) {
			   Log.errorHandler("Error occurred in " + sTestDescription + "TC#8_GBS-33730_SAM_Edit COS_Submit the Low value Payment with both Debit/Credit checkbox enable_International Payment_It3_UOB5.1.2", e);
			  }

			  // Case 9 checks only the ILV box, leaving Debit and Credit unchecked.
			  Log.startTestCase(sTestDescription + "TC#9_GBS-33730_SAM_Edit COS_Submit the Low value Payment with both Debit/Credit checkbox disable_International Payment_It3_UOB5.1.2");
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,11);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //Create COS
			   SAMConfiguration.createNewCOS(hmCOS);

			   //Both Debit/Credit checkbox disable
			   SAMConfiguration.searchAndSelectExistingCOS(hmCOS.get("COSName"));
			   SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSContinue().click();
			   SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			   SAMCompany.btnExpandAllSectionsCOS().click();
			   SAMConfiguration.chkILVPaymentCOS().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.chkILVPaymentCOS().check();

			   SAMConfiguration.btnCOSPreview().click();
			   // The validation message is expected at Preview, so no submit happens; the COS
			   // created above is still deleted.
			   Browser.validateTextExists(SAMConfiguration.sAtleastCreditOrDebitCOSErrMessage, Log.giAutomationLongTO);

			   //Delete class of service
			   SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			  }

			     catch (Exception e) {
			    Log.errorHandler("Error occurred in " + sTestDescription + "TC#9_GBS-33730_SAM_Edit COS_Submit the Low value Payment with both Debit/Credit checkbox disable_International Payment_It3_UOB5.1.2", e);
			  }

			  // Case 10 uses row 11 and checks the edit screen's buttons, including Delete, which
			  // the create screen in case 5 was not checked for.
			  Log.startTestCase(sTestDescription + "TC#10_GBS-33730_SAM_Edit COS_Buttons_International Payment_It3_UOB5.1.2");
			 
			  try {

			   //TEST DATA
			   Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,11);
			   String COSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			   hmCOS.put("COSName", COSName);

			   //Create COS
			   SAMConfiguration.createNewCOS(hmCOS);

			   // The page number returned by the search is kept so the code can go back to that
			   // results page after the delete.
			   int iPageNumber = SAMConfiguration.searchAndSelectExistingCOS(hmCOS.get("COSName"));
			   SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			   SAMConfiguration.btnCOSContinue().click();

			   // The expand-all button is only awaited, as a sign the edit page has loaded; it is
			   // never clicked here.
			   SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			   if (SAMConfiguration.btnCancel().isVisible()) {
			          Log.logScriptInfo("Cancel button is present on the page");
			      }

			      else {
			          Log.errorHandler("Cancel button is not present on the page");
			      }

			      if (SAMConfiguration.btnBack().isVisible()) {
			          Log.logScriptInfo("Back button is present on the page");
			      }

			      else {
			          Log.errorHandler("Back button is not present on the page");
			      }
			      
			      if (SAMConfiguration.btnCOSPreview().isVisible()) {
			          Log.logScriptInfo("Preview class of service button is present on the page");
			      }
			      else {
			          Log.errorHandler("Preview class of service button is not present on the page");
			      }

			      if (SAMConfiguration.btnDeleteCOS().isVisible()) {
			          Log.logScriptInfo("Delete Class button is present on the page");
			      }
			      else {
			          Log.errorHandler("Delete Class button is not present on the page");
			      }

			      // Cancel should land on the default affiliate page, so the COS is searched and
			      // opened again before Back is tried.
			      SAMConfiguration.btnCancel().click();
			      Browser.validateTextExists(SAMConfiguration.sCOSDefaultAffiliatePage, Log.giAutomationLongTO);
			      SAMConfiguration.searchAndSelectExistingCOS(hmCOS.get("COSName"));
			      SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
			      SAMConfiguration.btnCOSContinue().click();
			      SAMConfiguration.btnBack().waitForVisibility(Log.giAutomationLongTO);
			      SAMConfiguration.btnBack().click();

			      // Back from the edit form should show the edit default affiliate page; Continue
			      // then leads to Preview, and nothing is submitted.
			      Browser.validateTextExists(SAMConfiguration.sEditCOSDefaultAffiliatePage, Log.giAutomationLongTO);
			      SAMConfiguration.btnCOSContinue().click();
			      SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
			      SAMConfiguration.btnCOSPreview().click();
			      Browser.validateTextExists(SAMConfiguration.sPreviewCOS, Log.giAutomationLongTO);

			      //Delete class of service
			      SAMConfiguration.deleteCOS(hmCOS.get("COSName"));
			      // deleteCOS should leave the browser on the default affiliate page.
			      Browser.validateTextExists(SAMConfiguration.sCOSDefaultAffiliatePage, Log.giAutomationLongTO);

			      // Only clicks the saved page's link when it is shown, because there may be just
			      // one page of results.
			      if (SAMConfiguration.lnkPaginationLink(iPageNumber).isVisible()) {
			          SAMConfiguration.lnkPaginationLink(iPageNumber).click();
			      }
			      // Checks the deleted name as a link with a short timeout and false as the last
			      // argument, unlike the text checks above.
			      Browser.validateLinkExists(hmCOS.get("COSName"), Log.giAutomationShortTO, false);
			  }

			     catch (Exception e) {
			   Log.errorHandler("Error occurred in " + sTestDescription + "TC#10_GBS-33730_SAM_Edit COS_Buttons_International Payment_It3_UOB5.1.2", e);
			  }

			 }
			 catch (Exception e) {

				// Catches only failures outside the ten case blocks, mainly the parameter setup at
				// the start.
				Log.errorHandler("Error occurred in testSAMInternationalLowValueCOSSettings", e);
			 }
	}

	/**
	 * Runs once after the test and calls only Log.terminate, so nothing in this class shuts the
	 * browser session.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
