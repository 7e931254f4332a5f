/*
 * Opens the one-to-many transfer template form in online banking, checks that the amount label
 * shows no '$' or '*', fills a template from OTMTransferTemplate row 8 with two target accounts
 * and submits it. It then passes "all" to the template center's delete. setUp loads the corporate
 * URL and waits for the company ID field before the test logs in. Every step sits in one try
 * block, so a failure logs an error and skips the delete.
 */
package uob.scripts.ob.transfers;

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
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class VerifyOTMXferAmountField {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify OTM Transfer Template Amount field";
		Log.gsScriptAuthor = "Robin Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verify OTM Transfer Template Amount field");
		Browser.start();
		UOBSetup.loadUOBProperties();
		
		// Load the Corp URL for OB
		Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationNormalTO);
		// Waiting for the company ID field confirms the login page has loaded before loginApp is
		// called.
		OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationMedTO);
	}

	@Test
	public void testOTMTransferTemplateAmount() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "Validate One to Many Transfer Template Amount Field- ";
			String sTESTDATA_FILENAME = "OTMTransferTemplate";
			/** Test Data Sheets **/
			String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";

			// The row is passed as the string "8" to getXlsRowDataAsMap, unlike the int rows given
			// to getXlsRowContentAsMap in the other scripts.
			Map<String, String> hmCreateOTMTemp = Excel.getXlsRowDataAsMap(
					"OTMTransferTemplate", "Data", "8");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "EP3.5.2.6_Edit_OneToManyXfer_Template_UI_P_COR-35892");
			OTMXferTemplateAppLib.lnkTransfers().click();
			OTMXferTemplateAppLib.lnkOTMXferTemplate().waitForVisibility(
					Log.giAutomationNormalTO);
			OTMXferTemplateAppLib.lnkOTMXferTemplate().click();
			OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(
					Log.giAutomationLongTO);

			OTMXferTemplateAppLib.tfTemplateName().setText(
					hmCreateOTMTemp.get("TemplateName"));

			// verify any special characters are displaying with amount lable
			String text_tAmount = OTMXferTemplateAppLib.labelAmount()
					.getText();
			// Either character in the label text counts as a failure; the error is logged and the
			// form is still filled.
			if (text_tAmount.contains("$") || text_tAmount.contains("*")) {
				Log.errorHandler("Displaying special characters with label limit amount -");
			}

			OTMXferTemplateAppLib.tfLimitAmount().setText("$$");
			OTMXferTemplateAppLib.tfLimitAmount().setText(
					hmCreateOTMTemp.get("LimitAmount"));

			// The FromAccount cell is used as an index into the From list, not as the account's
			// text.
			OTMXferTemplateAppLib.lstFromAccount().selectByIndex(
					hmCreateOTMTemp.get("FromAccount"));

			// Select the allow amount change check Box
			OTMXferTemplateAppLib.chkAllowAmountChange().check();

			// Select the allow memo Change check box
			OTMXferTemplateAppLib.chkAllowMemoChange().click();

			// Add the memo
			OTMXferTemplateAppLib.chkAddMemo().check();
			OTMXferTemplateAppLib.tfMemoText().setText(
					hmCreateOTMTemp.get("Memo"));

			// Click on Select accounts button to Select TO Accounts
			OTMXferTemplateAppLib.btnSelectAccounts().click();
			// The To-account checkboxes sit in a frame, so the driver switches into it first and
			// back to the main page at switchToDefaultContent before the amount fields are used.
			OBCommon.switchToframe();
			OTMXferTemplateAppLib.chkSelectToAccounts(0).waitForVisibility(
					Log.giAutomationMedTO);
			// Two accounts, at positions 0 and 1, are picked, matching the two amount fields
			// filled below.
			OTMXferTemplateAppLib.chkSelectToAccounts(0).click();
			OTMXferTemplateAppLib.chkSelectToAccounts(1).click();
			OTMXferTemplateAppLib.btnDone().click();
			OBCommon.switchToDefaultContent();

			OTMXferTemplateAppLib.tf1stAccntAmount(0).waitForVisibility(
					Log.giAutomationMedTO);
			// Amount1 goes to the first selected account's field and Amount2 to the second.
			OTMXferTemplateAppLib.tf1stAccntAmount(0).setText(
					hmCreateOTMTemp.get("Amount1"));
			OTMXferTemplateAppLib.tf1stAccntAmount(1).setText(
					hmCreateOTMTemp.get("Amount2"));

			// Click Approve on Submit Check Box
			if (OTMXferTemplateAppLib.chkApproveOnSubmit().waitForVisibility(
					Log.giAutomationPause2TO))
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();

			OTMXferTemplateAppLib.btnOTMTemplateContinue().click();

			// The password is entered only when its field appears within the short timeout.
			if (OTMXferTemplateAppLib.tfPassword().waitForVisibility(
					Log.giAutomationShortTO))
				OTMXferTemplateAppLib.tfPassword().setText(
						UOBSetup.gsUOBCorpFirstPassword);
			OTMXferTemplateAppLib.btnOTMTemplateSubmit().waitForVisibility(
					Log.giAutomationMedTO);
			OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferTemplateCenter());
			// Cleanup after the submit: passes "all" to deleteTransferTemplate from the template
			// center page.
			Transfer_TemplateCenter.deleteTransferTemplate("all");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in validating OTM template transfer",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
