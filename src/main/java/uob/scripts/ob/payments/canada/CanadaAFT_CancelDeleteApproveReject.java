/*
 * Drives a browser through the Template Center to check four Canada AFT template flows in one
 * JUnit test: cancelling a delete, deleting two templates, approving two, and rejecting several.
 * Setup starts logging and the browser and loads properties. The test then logs in once, and each
 * case creates templates from spreadsheet rows, searches the Template Center, ticks result
 * checkboxes and submits. Each case has its own try/catch, so an exception is logged and the next
 * case still runs in the same session. The two static helpers expect the Template Center search
 * form to already be on screen.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class CanadaAFT_CancelDeleteApproveReject  {

	/**
	 * Both maps are reassigned in each case from numbered spreadsheet rows; from hmTemplateSearch
	 * the helpers read only the PayType value.
	 */
	Map<String, String> hmTempInfo,hmTemplateSearch;
	String sTestCaseDescription="Canada AFT Template - ";
	/**
	 * Workbook name and the three sheet names passed to Excel.getXlsRowContentAsMap together with
	 * a row number.
	 */
	final String sCANADA_AFT_TEMPLATE_DATA_FILE = "CanadaAFT_TemplateDetails";
	final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME = "Template_Info";
	final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME = "TempSearchInfo";
	final String sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME = "Delete_TempInfo";

	@Before
	public void setUp() throws Exception {
		// Get the current script name and store it in a field
		Log.gsScriptName = this.getClass().getName().toString();

		// Set the test case description. This is defined by the person
		// writing the test.
		Log.gsScriptDescription = "Validate Canada AFT Templates : Cancel Delete Approve Reject flow";
		Log.gsScriptAuthor = "Sam Example";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("AFT Payment-Canada AFT Templates: Cancel Delete Approve Reject flow");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}


	@Test
	public void testValidateCancelDelAppRej_CanadaTemplates() throws Exception {
		// Login sits outside every try block, so a login failure leaves the test through its
		// throws clause and none of the four cases run.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		Log.startTestCase(sTestCaseDescription+"TC01 - "+"GBS-34710_CanadaAFTTemplate_DeletTemplate_TemplateCenterCancel_IT5_UOB5.1.2");
		try {
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 4);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 4);

			Log.logScriptInfo("Verification 1: Create Canada AFT Template");
			// Verification 1 is logged as script info rather than as its own test case.
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

			Log.startTestCase("Verification 2: Search template, and verify control navigated to Delete Template page on clicking Delete Button");
			// The helper searches on CanadaAFTTemplates.sTemptName, not on a map field.
			searchTemp_CheckBoxClick(hmTemplateSearch);
			CanadaAFTTemplates.btnDelete_TemplateCenterScreen().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnDelete_TemplateCenterScreen().click();
			Browser.validateTextExists(CanadaAFTCommon.sDeleteTemplatesTitle,Log.giAutomationShortTO);
			
			Log.startTestCase("Verification 3: Verify View Template History Button is not visible");
			// A message is logged only when the link is absent; if it exists, nothing is logged
			// and the case continues.
			if(!CanadaAFTTemplates.lnkViewTemplateHistory().exists()) {
				Log.logScriptInfo(CanadaAFTTemplates.sBtnInvisible);
			}
			
			Log.startTestCase("Verification 4: Verify user navigated to Template Center Page after clicking Cancel link");
			CanadaAFTCommon.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTCommon.lnkCancel().click();
			Browser.validateTextExists("Template Center", Log.giAutomationShortTO);
			
			Log.startTestCase("Verification 5:Verify the template is not deleted");
			Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
			// When the name is not found at once, validateTextExists waits up to the short timeout
			// and reports the outcome through its own check.
			if(Browser.textExists(CanadaAFTTemplates.sTemptName)) {
				Log.logScriptInfo("Template is not deleted");
			}else {
				Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
			}
		}catch(Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_DeletTemplate_TemplateCenterCancel_IT5_UOB5.1.2", e);
		}
		Log.startTestCase(sTestCaseDescription+"TC02 - "+"GBS-34710_CanadaAFTTemplate_DeletMultipleTemplate_TemplateCenter_IT5_UOB5.1.2");
		try {
			// Rows 1 and 2 of the delete sheet are created; row 1 is then read again only to
			// supply PayType to the search.
			for(int i=1;i<=2;i++) {
				hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME, i);
				CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			}
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME, 1);
			// The helper ticks the first two result rows of a wildcard search over pending
			// templates, so the deleted rows are whatever appears first in that list.
			search_SelectMultiTemp(hmTemplateSearch);
			CanadaAFTTemplates.btnDelete_TemplateCenterScreen().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnDelete_TemplateCenterScreen().click();
			// The password is entered only if the field appears within the long timeout; otherwise
			// the flow goes straight to the confirm button.
			if(CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			CanadaAFTTemplates.btnDelTemplate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnDelTemplate().click();
			// Fixed pause before the success message is checked.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.verifySuccessfulSubmit();
		}catch(Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_DeletMultipleTemplate_TemplateCenter_IT5_UOB5.1.2", e);
		}
		Log.startTestCase(sTestCaseDescription+"TC03 - "+"GBS-34710_CanadaAFTTemplate_Approve_MultipleTemplate_IT5_UOB5.1.2");
		try {
			// Rows 1 and 2 are created again, so new pending templates exist after TC02 deleted
			// two.
			for(int i=1;i<=2;i++) {
				hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME, i);
				CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			}
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME, 1);
			search_SelectMultiTemp(hmTemplateSearch);
			// If Approve does not appear within the short timeout, the case only logs a message
			// and approves nothing.
			if(CanadaAFTTemplates.btnApproveTemplate_TemplateCenterPage().waitForVisibility(Log.giAutomationShortTO)) {
				CanadaAFTTemplates.btnApproveTemplate_TemplateCenterPage().click();
				Platform.sleep(Log.giAutomationShortTO);
				// isVisible is checked without waiting, after the fixed sleep, so the password is
				// filled only if the field is already shown.
				if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()) {
					CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
					CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				CanadaAFTTemplates.btnApprove_ApproveTemplatePage().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.verifySuccessfulSubmit();
			}else {
				Log.logScriptInfo("Approve Button is not visible");
			}
		}catch(Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Approve_MultipleTemplate_IT5_UOB5.1.2", e);
		}
		Log.startTestCase(sTestCaseDescription+"TC04 - "+"GBS-34710_CanadaAFTTemplate_Reject_MultipleTemplate_IT5_UOB5.1.2");
		try {
			// TC04 creates rows 4 and 5, but the search still takes its PayType from row 1.
			for(int i=4;i<=5;i++) {
				hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME, i);
				CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			}
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_DELETE_TEMPLATE_DATA_SHEET_NAME, 1);
			search_SelectMultiTemp(hmTemplateSearch);
			// Indexes 3 and 4 are clicked on top of indexes 0 and 1 ticked by the helper; index 2
			// is not clicked.
			for(int k=3;k<=4;k++) {
				CanadaAFTTemplates.chkSelectTempByIndex(k).click();
			}
			Platform.sleep(Log.giAutomationShortTO);
			if(CanadaAFTTemplates.btnReject_TemplateCenterPage().waitForVisibility(Log.giAutomationShortTO)) {
				CanadaAFTTemplates.btnReject_TemplateCenterPage().click();
				Platform.sleep(Log.giAutomationShortTO);
				if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()) {
					CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				CanadaAFTTemplates.btnRejectTemp().click();
				OBCommon.verifySuccessfulSubmit();
			}else {
				Log.logScriptInfo("reject Button is not present.");
			}
		}catch(Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Reject_MultipleTemplate_IT5_UOB5.1.2", e);
		}
	}
	/**
	 * Fills the name filter with the wildcard "CTemp*", picks PayType if present and the "Pending
	 * Approval" status, searches, then clicks checkbox indexes 0 and 1. Only an empty PayType
	 * skips the dropdown; a missing key yields null, which is still passed to selectItem.
	 * Exceptions are logged, not rethrown, so the caller goes on to its button clicks.
	 */
	public static void search_SelectMultiTemp(Map<String, String> hmTemplateSearch) {

		try {
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.tfTemplateNameSearch().setText("CTemp*");
			if(!"".equals(hmTemplateSearch.get("PayType"))) {
				BasicAchPayment.lstPymentType().selectItem(hmTemplateSearch.get("PayType"));
			}
			BasicAchPayment.lstStatus().selectByLabel("Pending Approval");
			UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			for(int k=0;k<=1;k++) {
				CanadaAFTTemplates.chkSelectTempByIndex(k).click();
			}
			Platform.sleep(Log.giAutomationShortTO);
			
		}catch(Exception e) {
			Log.errorHandler("Error occured in search_SelectMultiTemp ", e);
		}
	}
	/**
	 * With no try/catch, any failure propagates to the caller's catch. The checkbox is clicked
	 * only if the template link is visible after the fixed sleep; otherwise nothing is selected,
	 * and the caller still clicks Delete.
	 */
	public static void searchTemp_CheckBoxClick(Map<String, String> hmSearchTemplate) {
		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.tfTemplateNameSearch().setText(CanadaAFTTemplates.sTemptName);
		if(!"".equals(hmSearchTemplate.get("PayType"))) {
			BasicAchPayment.lstPymentType().selectItem(hmSearchTemplate.get("PayType"));
		}
		UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.btnTemplateSearch().click();
		Platform.sleep(Log.giAutomationShortTO);
		if(CanadaAFTTemplates.lnkTempName(CanadaAFTTemplates.sTemptName).isVisible()) {
			UOBAchPayments.chkSelectPayment().click();
		}
		Platform.sleep(Log.giAutomationShortTO);
	}


	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
