/*
 * JUnit script that logs in as a corporate user and then runs three logged test cases in order
 * inside one test method against a tax ACH template flow. The first case builds and submits a tax
 * template from row 1 of the Tax sheet under a random date-based name. The second case finds that
 * template in the template center and starts a payment from it. The third case uses row 2 to check
 * required-field errors on the tax addenda form. Each case has its own try/catch, so a failure is
 * logged and the next case still runs, while the data map and template name carry state from the
 * first case into the second.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class BasicAchCreateTaxTemplate {

	/**
	 * Runs before the test to set the logging suite details, load properties, open the browser and
	 * log in, so the test method starts from a logged-in session.
	 */
	@Before
	public void setUp() throws Exception {

		// Set "Suite Details"
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "testCreateTax()";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area is the project path plus the class's fully qualified name with dots turned
		// into backslashes, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Method to initialize the logging process
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("International Payments");

		Browser.start();
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}

	@Test
	public void testCreateTax() {
		SAMCommon.setBasicDefaultSettings();
		SAMCommon.acceptDisclaimer();
		String TESTDATA_FILENAME = "InternationalPayments";
		String TESTDATA_CreateIntPayments_SHEETNAME = "Tax";
		// Generated once and reused: it names the template in the first case, is the search key in
		// the second, and is stored again in the third case's data.
		String sTemplateName = Randomize.genDateBasedRandVal();
		// Stays null until the first case reads the sheet, and the second case reads "TempName"
		// from this same map.
		Map<String, String> hmTemplateData = null;

		Log.startTestCase("BasicACHTax_Rep_A ddenda_GBS12");
		try {
			SAMCommon.acceptDisclaimer();
			String sTax = null;

			hmTemplateData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 1);
			// Adds the random name to the row data under "TempName", the key that the second case
			// later searches with.
			hmTemplateData.put("TempName", sTemplateName);

			BasicAchPayment.createTax(hmTemplateData);

			BasicAchPayment.lnkSave().waitForVisibility(
					Log.giAutomationShortTO);

			BasicAchPayment.lnkSave().click();
			// Returns to the default content before waiting for and reading the tax format text.
			OBCommon.switchToDefaultContent();
			BasicAchPayment.stTaxFormat().waitForVisibility(
					Log.giAutomationShortTO);
			sTax = BasicAchPayment.stTaxFormat().getText();
			// Addenda text of up to 80 characters passes, and 81 or more is logged as a failure.
			if (sTax.length() > 80) {
				Log.errorHandler("Test case failed  Tax Addenda is more than 80 chars ");
			} else {
				Log.logScriptInfo("Test Case passed  Tax Addenda is less than 80 chars ");
			}

			// Continue And Submit
			BasicAchPayment.lnkContinue().waitForExistence(Log.giAutomationShortTO);
			BasicAchPayment.lnkContinue().click();

			BasicAchPayment.lnkSubmitPayment().waitForExistence(Log.giAutomationShortTO);
			BasicAchPayment.lnkSubmitPayment().click();

			// Success is judged only by the "Successful Submit" text appearing anywhere on the
			// page.
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("Test Case passed  Template Created");
			} else {
				Log.errorHandler("Test case failed Template not created ");
			}
		} catch (Exception e) {
			Log.errorHandler("BasicACHTax_Rep_A ddenda_GBS12", e);
		}

		Log.startTestCase("BasicACHTax_Rep_RecpInfo_data_GBS12");
		try {
			// Refreshes so that navigation starts from a fresh page after the previous case.
			OBCommon.browserRefresh();
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			BasicAchPayment.lnkTemplateCenter().mouseOver();
			BasicAchPayment.lnkTemplateCenter().click();

			// Search New Created
			BasicAchPayment.tfTempCenterTempname().waitForExistence(
					Log.giAutomationNormalTO);
			BasicAchPayment.tfTempCenterTempname().setText(
					hmTemplateData.get("TempName"));
			BasicAchPayment.btnSearchTemplate().click();
			// Waits for a link whose text is the template name, which shows that the search
			// returned it, before its checkbox is ticked.
			UOBAchPayments.lnkByText(hmTemplateData.get("TempName")).waitForVisibility(
					Log.giAutomationLongTO);
			BasicAchPayment.chkTaxTemplate().check();
			BasicAchPayment.lnkCreatePayment().waitForVisibility(
					Log.giAutomationLongTO);
			BasicAchPayment.lnkCreatePayment().click();

			// Verify Effective Date, Status
			BasicAchPayment.tfEffectivedate().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.tfEffectivedate().setText("26/02/2014");

			BasicAchPayment.lstStatusTax().waitForVisibility(Log.giAutomationShortTO);
			// Chooses index 1 of the status list, and the check below expects that item's text to
			// be "Hold", ignoring case.
			BasicAchPayment.lstStatusTax().selectByIndex("1");

			String selectedStatus = BasicAchPayment.lstStatusTax().getSelectedItemText();
			String effectiveDate = BasicAchPayment.tfEffectivedate().getValue();
			// The entered effective date and the Hold status must both read back as set; otherwise
			// the case fails without opening the addenda.
			if (!(effectiveDate.equals("26/02/2014") && selectedStatus.equalsIgnoreCase("Hold"))) {
				Log.errorHandler("Test case Failed validations not fulfilled");
			} else {
				BasicAchPayment.lnkSelect().click();
				// The tax type list sits inside a frame, so the code switches in to wait for it
				// and switches back before searching the page text.
				OBCommon.switchToframe();
				BasicAchPayment.lstTaxType().waitForVisibility(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				// Passes only if the template name, the company entry description from row 1 and
				// the fixed value all appear as page text.
				if (!(Browser.textExists(hmTemplateData.get("TempName"))
						&& Browser.textExists(hmTemplateData.get("CompEntryDesc")) && Browser
							.textExists("8000001"))) {
					Log.errorHandler("Test case Failed");

				} else {
					Log.logScriptInfo("Test Case passed   ");
				}

			}

		} catch (Exception e) {
			Log.errorHandler("BasicACHTax_Rep_RecpInfo_data_GBS12", e);
		}

		Log.startTestCase("BasicACHTax_Rep_UI_Addenda_AccountInfo_Mandatory");
		try {
			OBCommon.browserRefresh();
			// Row 2 of the same sheet supplies the data for the mandatory-field checks.
			Map<String, String> hmTemplateData1 = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 2);
			hmTemplateData1.put("TemplateName", sTemplateName);
			BasicAchPayment.createTax(hmTemplateData1);
			BasicAchPayment.lstTaxAuthority().waitForVisibility(
					Log.giAutomationShortTO);
			// Chooses index 0 of the tax authority list and saves with no account details, which
			// is expected to raise a "Page Errors" message.
			BasicAchPayment.lstTaxAuthority().selectByIndex("0");
			BasicAchPayment.lnkSave().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.lnkSave().click();

			if (Browser.textExists("Page Errors")) {

				Log.logScriptInfo("Test Case passed Message exists");
			} else {
				Log.errorHandler("Test case Failed Message does not exist");

			}
			
				BasicAchPayment.lstTaxAuthority().selectByIndex("0");
				// Clicks the account info option only when it is not already checked; with no
				// account details entered yet, this save is still expected to show errors.
				if (!BasicAchPayment.rbAccountInfo().ischecked()) {
					BasicAchPayment.rbAccountInfo().click();
				}
				BasicAchPayment.lnkSave().waitForVisibility(Log.giAutomationShortTO);
				BasicAchPayment.lnkSave().click();
				if (Browser.textExists("Page Errors")) {

					Log.logScriptInfo("Test Case passed Message exists");
				} else {
					Log.errorHandler("Test case Failed Message does not exist");

				}
			

				// Verification  Message when account number entered
				BasicAchPayment.lstTaxAuthority().waitForVisibility(Log.giAutomationShortTO);
				BasicAchPayment.lstTaxAuthority().selectByIndex("0");
				UOBAchRecipient.lstAccountType().waitForVisibility(Log.giAutomationLongTO);
				// Picks index 2 of the account type list, then fills in the account number and
				// bank id from row 2, so this save should succeed.
				UOBAchRecipient.lstAccountType().selectByIndex("2");
				UOBAchRecipient.tfAccountNumber().setText(
						hmTemplateData1.get("AccountNumber"));

				BasicAchPayment.tfBankId().setText(hmTemplateData1.get("BankId"));
				BasicAchPayment.lnkSave().waitForVisibility(Log.giAutomationShortTO);
				BasicAchPayment.lnkSave().click();

				OBCommon.switchToDefaultContent();
				BasicAchPayment.lnkSelect().waitForVisibility(Log.giAutomationLongTO);
				// Treats the select link being visible after the save as the sign that the addenda
				// was added.
				if (BasicAchPayment.lnkSelect().isVisible()) {
					Log.logScriptInfo("Test Case passed tax Addenda added successfully");
				} else {
					Log.errorHandler("Test case Failed tax Addenda cannot be added");

				}
			

		} catch (Exception e) {
			Log.errorHandler("BasicACHTax_Rep_UI_Addenda_AccountInfo_Mandatory", e);
		}

	}

	/**
	 * Closes the logging session after the test method finishes.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
