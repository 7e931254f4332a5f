/*
 * Drives three child support template checks in order in one browser session, which setUp has
 * already logged into. The first case fills a template without addenda, clicks Continue and
 * expects the prompt to select an authority account. The second case relies on still being on the
 * Create Template page. It adds addenda and submits the template, then finds it by name in
 * Template Center, removes the addenda inside a frame and expects the same prompt again. The third
 * case submits a template and deletes it, then uses an advanced search for deleted templates and
 * checks that the Action menu offers a copy option. Each case reads its own copy of row 1 from the
 * sheet, and all three share one random template name.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class BasicAchChildSupport {
	/**
	 * Unlike the other scripts here, setUp also logs in, so the test method starts on an
	 * authenticated page.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "CreateACHCreateChild";
		Log.gsScriptAuthor = "Sam Carter";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("International Payments");
		Browser.start();
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

	}

	@Test
	public void testCreatechildSupport() {

		final String TESTDATA_FILENAME = "InternationalPayments";
		final String TESTDATA_CreateIntPayments_SHEETNAME = "ChildSupport";

		// Made once and put into every case's map, so the Template Center search and the link
		// lookup by text target the template created in this run.
		String sTemplateName = Randomize.genDateBasedRandVal();

		Log.startTestCase("BasicACH_CSTemp_Create_NoAddenda");
		try {
			Map<String, String> hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 1);
			hmTemplateData.put("TempName", sTemplateName);
			BasicAchPayment.createChildSupport(hmTemplateData);
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.lnkContinue().click();

			// textExists returns a boolean rather than failing the test itself, so each outcome is
			// logged explicitly, and a missing message goes to errorHandler.
			if (Browser.textExists("Select a Child Support Authority Account on the Child Support Addenda screen")) {
				Log.logScriptInfo("Test Case Passes Message exists");
			} else {
				Log.errorHandler("Test case failed the message does not exist");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in BasicACH_CSTemp_Create_NoAddenda", e);
		}


		Log.startTestCase("BasicACH_CSTemp_Edit_NoAddenda");
		try {
			Map<String, String> hmTemplateData1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 1);
			hmTemplateData1.put("TempName", sTemplateName);
			// Confirms the browser is still on Create Template, the page the first case left after
			// its rejected Continue; this case cannot run on its own.
			Browser.validateTextExists("Create Template", Log.giAutomationShortTO);
			//For adding addenda to child support payment
			BasicAchPayment.createChildSupportAddenda(hmTemplateData1);
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.lnkContinue().click();
			BasicAchPayment.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.btnSubmit().click();
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("Template created successfully");
			} else {
				Log.errorHandler("Test case failed the Template not created");
			}
		//	Navigate to Template Center and open the template created
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			BasicAchPayment.lnkTemplateCenter().mouseOver();
			BasicAchPayment.lnkTemplateCenter().click();
			BasicAchPayment.tfTempCenterTempname().waitForExistence(Log.giAutomationNormalTO);
			BasicAchPayment.tfTempCenterTempname().setText(hmTemplateData1.get("TempName"));
			BasicAchPayment.btnSearchTemplate().click();
			// The template name serves as the link text, so the unique random name picks out this
			// template's row in the search results.
			UOBAchPayments.lnkByText(hmTemplateData1.get("TempName")).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkByText(hmTemplateData1.get("TempName")).click();
			BasicAchPayment.lnkEditAddEnda().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkEditAddEnda().click();
			// The remove addenda button sits inside a frame, so the driver switches into it and
			// must switch back before checking page text outside it.
			OBCommon.switchToframe();
			BasicAchPayment.btnRemoveAddenda().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnRemoveAddenda().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Edit Template", Log.giAutomationShortTO);
			// After the addenda is removed, the Add Addenda link should come back; its visibility
			// is the pass condition.
			BasicAchPayment.lnkAddAddenda().waitForExistence(Log.giAutomationShortTO);
			//Verification step
			if (BasicAchPayment.lnkAddAddenda().isVisible()) {
				Log.logScriptInfo("Test Case Passes" + BasicAchPayment.lnkAddAddenda() + "is visible");
			} else {
				Log.errorHandler("Test Case Failed" + BasicAchPayment.lnkAddAddenda() + " Does not exist");
			}
			// With no addenda left, Continue should show the same authority account prompt as in
			// the first case.
			UOBAchPayments.lnkContinue().click();
			if (Browser.textExists("Select a Child Support Authority Account on the Child Support Addenda screen")) {
				Log.logScriptInfo("Test Case Passes Message exists");
			} else {
				Log.errorHandler("Test case failed the message does not exist");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in BasicACH_CSTemp_Edit_NoAddenda", e);
		}
		Log.startTestCase("CB_Templates_ACH_CCD_Deleted_ActionDropdown_GBS-34148");
		try {
			Map<String, String> hmTemplateData2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 1);
			hmTemplateData2.put("TempName", sTemplateName);
			//For adding addenda to child support payment
			BasicAchPayment.createChildSupportAddenda(hmTemplateData2);
			BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.lnkContinue().click();
			BasicAchPayment.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.btnSubmit().click();
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("Template created successfully");
			} else {
				Log.errorHandler("Test case failed the Template not created");
			}
			
			// Deletes the template named in the map, and the advanced search below then looks
			// among deleted templates for it.
			BasicAchPayment.SearchAndDelete(hmTemplateData2);
			BasicAchPayment.btnAdvanceSearchPaymentCenter().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.btnAdvanceSearchPaymentCenter().click();
			// The advanced search fields are inside a frame, which stays active until the default
			// content is restored after Continue.
			OBCommon.switchToframe();

			BasicAchPayment.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.lstPaymentTypeAdvSearch().selectByIndex("0");
			BasicAchPayment.lstPaymentTypeAdvSearch().selectByIndex("1");

			BasicAchPayment.lstTemplateStatus().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.lstTemplateStatus().selectByLabel("All Statuses");
			BasicAchPayment.lstTemplateStatus().selectByLabel("Deleted");

			BasicAchPayment.btnContinueAdvanceSearch().waitForVisibility(Log.giAutomationNormalTO);
			BasicAchPayment.btnContinueAdvanceSearch().click();
			OBCommon.switchToDefaultContent();

			//validating the screen title
			Browser.validateTextExists("Template Center", Log.giAutomationShortTO);
			BasicAchPayment.lnkAction().click();
			BasicAchPayment.lnkCopy().waitForVisibility(Log.giAutomationShortTO);
			// The link text is read and compared without regard to case, so "copy template" in any
			// capitalization passes.
			String st = BasicAchPayment.lnkCopy().getText();
			System.out.println("st is..." + st);

			if (st.equalsIgnoreCase("Copy Template")) {
				Log.logScriptInfo("Test case passed Copy lnk avialable");
			} else {
				Log.errorHandler("Test case Failed    copy link not available");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CB_Templates_ACH_CCD_Deleted_ActionDropdown_GBS-34148", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
