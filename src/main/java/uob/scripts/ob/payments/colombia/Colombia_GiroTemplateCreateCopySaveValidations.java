/*
 * Runs a JUnit UI test that logs into online banking, builds Colombia Giro payment templates from
 * spreadsheet rows and checks each one through template search. The single test method runs three
 * cases in order, and they share instance fields: case one creates a template from mandatory data,
 * case two creates one with no approvers and leaves its name in sTemplateName, and case three
 * copies that template. setUp must run first to set up logging, start the browser and load
 * properties, and tearDown ends the log. Each case catches its own exceptions and reports them
 * through Log.errorHandler, so the outer catch sees only failures outside the cases.
 */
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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroTemplateCreateCopySaveValidations {

	/**
	 * Prefix joined onto every test case label and error message below.
	 */
	String sTestDescription = "Colombia Giro Template:";
	String sTemplateName, sTemplateNewName;
	String[] sTemplate;
	int iIndex;

	/**
	 * Reloaded in each create case from a different sheet row, and its name entry is then replaced
	 * with a generated one.
	 */
	Map<String, String> hmCreateTemplate;
	/**
	 * Loaded once from row 5 and used as the recipient data by both create cases.
	 */
	Map<String, String> hmCreateRecipient;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; both sheets are named the
	 * same but sit in different workbooks.
	 */
	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
			sTEST_TEMPLATE_GIRO = "Giro";
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
			sTEST_RECIPIENT_GIRO = "Giro";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is the getStackTrace call itself, so index 1 is setUp, and
		// its class name is this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Colombia Giro Template Operations - Create, Copy, Select No Approvers, Save etc.";
		Log.gsScriptAuthor = "Test Author  ";
		// Replacing dots with backslashes turns the package-qualified name into a folder path, so
		// uob.scripts.ob becomes uob\scripts\ob, appended to the project path.
		Log.gsScriptTestArea = Platform
				.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroTemplateCreateCopySaveValidations() {
		try {
			// 1381183 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_MandatoryFields_UI_IT5_UOB5.1.2
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_GIRO, 5);
			Log.startTestCase(sTestDescription+" TC#1 - 1381183 "+
			"- GBS-34931_ColombianGiroPayment_CreateGiroTemp_MandatoryFields_UI_IT5_UOB5.1.2  ");
			try {
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 3);
				// Gives "Giro" plus a date-based random value, so each run creates a name not used
				// by earlier runs.
				sTemplateName = sTEST_TEMPLATE_GIRO + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
				// The only login; cases two and three depend on this session still being open.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				createGiroFromTemplateCenterLink(hmCreateTemplate, hmCreateRecipient);
				ColombiaTemplate.searchTemplate(sTemplateName);
				// Logged as found only if the link shows within the normal timeout and then again
				// within the long timeout; failing either check reports an error.
				if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO)) {
					if(ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
						Log.logScriptInfo("Template with only mandatory data entered was found in search results");	
					}
					else {
						Log.errorHandler("Template with only mandatory data entered was not found in search results");
					}
				}
				else {
					Log.errorHandler("Template with only mandatory data entered was not found in search results");
				}
			}
			catch(Exception e) {
				Log.errorHandler("Error occurred in :"+sTestDescription+" TC#1 - 1381183 "+
						"- GBS-34931_ColombianGiroPayment_CreateGiroTemp_MandatoryFields_UI_IT5_UOB5.1.2 " , e);
			}
			// 1381194 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_No Approver option selected_UI_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription+"TC#2 - 1381194 "+
		"- GBS-34931_ColombianGiroPayment_CreateGiroTemp_No Approver option selected_UI_IT5_UOB5.1.2");
			try {
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 4);
				// This name stays in sTemplateName, and case three copies it; if creation fails
				// here, case three reports that it is blocked.
				sTemplateName = "NoAppr" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				createGiroFromTemplateCenterLink(hmCreateTemplate, hmCreateRecipient);
				ColombiaTemplate.searchTemplate(sTemplateName);
				if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationShortTO)) {
					ColombiaTemplate.lnkTemplateName(sTemplateName).click();
					ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationShortTO);
					// Compares the trimmed selected text with ColombiaTemplate.sNoApprovers,
					// ignoring case.
					if (ColombiaTemplate.lstNoOfApprovers().getSelectedItemText().trim().equalsIgnoreCase(ColombiaTemplate.sNoApprovers)) {
						Log.logScriptInfo("Template was created successfully with no approvers");
					}
					else {
						Log.errorHandler("Template was not created successfully with no approvers");
					}
				}
				else {
					Log.errorHandler("Blocked from verification as template is not found in search results.");
				}				
			}
			catch(Exception e) {
				Log.errorHandler("Error occurred in :"+sTestDescription+"1381194 " +
				"- GBS-34931_ColombianGiroPayment_CreateGiroTemp_No Approver option selected_UI_IT5_UOB5.1.2" , e);
			}
			// 1381178 - GBS-34931_ColombianGiroPayment_CreateGiroTemplate_CopyTemplate_IT5_UOB5.1.2
			Log.startTestCase(sTestDescription+"TC#3 - 1381178 "+
		"- GBS-34931_ColombianGiroPayment_CreateGiroTemplate_CopyTemplate_IT5_UOB5.1.2");
			try {
				// Uses a different prefix and a length of 8, so the copy's name differs from the
				// source name.
				sTemplateNewName = "Copied" + Randomize.genDateBasedRandVal(8);
				ColombiaTemplate.searchTemplate(sTemplateName);
				if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO)) {
					// Opens the action menu on the search-result row of the source template and
					// chooses Copy.
					UOBAchPayments.btnSelectAction(sTemplateName).waitForVisibility(Log.giAutomationShortTO);
					UOBAchPayments.btnSelectAction(sTemplateName).click();
					UOBAchPayments.lnkSelectActionCopyTemplate().waitForVisibility(Log.giAutomationShortTO);
					UOBAchPayments.lnkSelectActionCopyTemplate().click();
					ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
					Log.altVerify(OBCommon.stPageTitle().getText(), ColombiaTemplate.sGiroTemplateHeader, true);
					Log.altVerify(ColombiaTemplate.sGiroTemplateSubHeader, OBCommon.stPageHint().getText(), true);
					ColombiaTemplate.btnContinue().verifyVisible(true);
					ColombiaTemplate.btnSaveIncompleteTemplate().verifyVisible(true);
					ColombiaTemplate.lnkCancel().verifyVisible(true);
					// The copy page must start with an empty name field; any text there counts as
					// not cleared.
					if (!ColombiaTemplate.tfTempName().getText().equalsIgnoreCase("")) {
						Log.errorHandler("Template name field is not cleared after the copy action.");	
					}
					else {
						Log.logScriptInfo("Template name field is cleared after the copy action.");
						// Reusing the source name on purpose should make submission fail with the
						// duplicate-name message while the name field stays on screen.
						ColombiaTemplate.tfTempName().setText(sTemplateName);
						submitTemplate();
						ColombiaTemplate.tfTempName().waitForVisibility(Log.giAutomationNormalTO);
						Browser.validateTextExists(ColombiaTemplate.sGiroDupTemplateName, Log.giAutomationNormalTO);
						// A fresh name is then submitted, and the success message is expected to
						// contain it through String.format.
						ColombiaTemplate.tfTempName().setText(sTemplateNewName);
						ColombiaTemplate.submitColombiaTemplate();
						Browser.validateTextExists(String.format(ColombiaTemplate.sGiroTemplateSuccess, sTemplateNewName), Log.giAutomationNormalTO);
					}
					// Runs even when the name was not cleared; in that case nothing was saved
					// under the new name, so this search reports not found.
					ColombiaTemplate.searchTemplate(sTemplateNewName);
					if (ColombiaTemplate.lnkTemplateName(sTemplateNewName).waitForVisibility(Log.giAutomationNormalTO)) {
						Log.logScriptInfo("Template was copied successfully");
					}
					else {
						Log.errorHandler("Template is not found in search results.");
					}			
				}
				else {
					Log.errorHandler("Blocked from verification as template is not found in search results.");
				}
			}
			catch(Exception e) {
				Log.errorHandler("Error occurred in :"+sTestDescription+"1381178 " +
				"- GBS-34931_ColombianGiroPayment_CreateGiroTemplate_CopyTemplate_IT5_UOB5.1.2" , e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroTemplateCreateCopySaveValidations" , e);
		}
	}
	/**
	 * Needs a logged-in session. It opens the template center, picks the Colombia Giro option,
	 * checks the page header, fills in the template fields and recipients from the two maps, then
	 * submits through the library's own submit.
	 */
	public static void createGiroFromTemplateCenterLink(
			Map<String, String> hmCreateTemplate,
			Map<String, String> hmCreateRecipient) throws Exception {
		UOBAchPayments.navigateToTemplateCenter();
		UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationNormalTO);
		UOBAchPayments.btnCreateTemplate().click();
		UOBAchPayments.lnkCreateTemplateOption(ColombiaTemplate.sColombiaGiro)
				.waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.lnkCreateTemplateOption(ColombiaTemplate.sColombiaGiro).click();
		ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(OBCommon.stPageTitle().getText(), ColombiaTemplate.sGiroTemplateHeader, true);
		ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
		ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
		ColombiaTemplate.submitColombiaTemplate();
	}
	/**
	 * Presses Continue and then Submit without checking the result; case three checks the page
	 * afterwards for the duplicate-name message.
	 */
	public void submitTemplate() throws Exception {
		ColombiaTemplate.btnContinue().click();
		ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
		ColombiaTemplate.btnSubmitTemplate().click();
	}
	@AfterClass
	public static void tearDown() throws Exception {
		// Ends the log begun in setUp after all tests in the class have run.
		Log.terminate();
	}
}
