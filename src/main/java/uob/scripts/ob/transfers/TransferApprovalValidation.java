/*
 * Sets transfer approvers through a SAM login using COSSettings row 1 of the OTMTransferTemplate
 * workbook. Then, as the first corporate user, it builds and submits a transfer template with a
 * random name and deletes it again by that name. The form is filled from Data row 8: limit, source
 * account index, memo and two destination accounts picked inside a frame, each with its own
 * amount. The whole flow is one try block, so a failed step logs a single error and skips every
 * step after it, the delete included.
 */
package uob.scripts.ob.transfers;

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
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;

public class TransferApprovalValidation {
	/**
	 * Setup will look after setting the test environment configuration. This
	 * should execute before executing the test
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify Transfer Approvals after creating a Transfer";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Creating a Transfer and verify the approvals");
		Browser.start();
		UOBSetup.loadUOBProperties(); 			// load config file
		
	}
	/**
	 * This method will look after executing the test
	 */
	@Test
	public void testTransferApprovals() {
	try {
		String sTestCaseDescription = "This test script Validates Transfer approvals- ";
		String sTESTDATA_FILENAME = "OTMTransferTemplate";
		String sTESTDATA_COS_SHEETNAME = "COSSettings";
		String sTESTDATA_Create_Transfer__SHEETNAME1 = "Data";
		
		// Row handed to the approver setup helper while the SAM session is open.
		Map<String, String> hmCreateOTMTeml = Excel
				.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COS_SHEETNAME, "1");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);
		OTMXferTemplateAppLib.SetCOSTransferApprovers(hmCreateOTMTeml);
		
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		Map<String, String> hmCreateOTMTempName1 = Excel
				.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_Create_Transfer__SHEETNAME1, 8);
		// Random alphabetic name kept in sTemplateName as well as the map, so the delete at the
		// end targets the same template that was submitted.
		String sTemplateName=Randomize.genAlpha(35, 36);
		hmCreateOTMTempName1.put("TemplateName", sTemplateName);
				Log.startTestCase(sTestCaseDescription
				+ " - "
				+ "EP3.7.R1.FP3_OTM_Temp_ApproveStatus_COR-37086");
						
				// Opens the template form from the Transfers menu, then waits for the name field
				// before typing into it.
				OTMXferTemplateAppLib.lnkTransfers().mouseOver();	
				OTMXferTemplateAppLib.lnkOTMXferTemplate().click();
			OTMXferTemplateAppLib.tfTemplateName().waitForVisibility(
						Log.giAutomationLongTO);
				OTMXferTemplateAppLib.tfTemplateName().setText(hmCreateOTMTempName1.get("TemplateName"));
				OTMXferTemplateAppLib.tfLimitAmount().setText(hmCreateOTMTempName1.get("LimitAmount"));
				// The sheet value is used as the index of the source account to select.
				OTMXferTemplateAppLib.lstFromAccount().selectByIndex(hmCreateOTMTempName1.get("FromAccount"));
				OTMXferTemplateAppLib.chkAllowAmountChange().check();
				OTMXferTemplateAppLib.chkAllowMemoChange().check();
				OTMXferTemplateAppLib.chkAddMemo().check();
				OTMXferTemplateAppLib.tfMemoText().setText(hmCreateOTMTempName1.get("Memo"));
				// Destination accounts are chosen inside a frame, where the first two checkboxes
				// are ticked. The context must return to the main page before the amount fields
				// outside the frame can be reached.
				OTMXferTemplateAppLib.btnSelectAccounts().click();
				OBCommon.switchToframe();
				OTMXferTemplateAppLib.chkSelectToAccounts(0).waitForVisibility(
						Log.giAutomationMedTO);
				OTMXferTemplateAppLib.chkSelectToAccounts(0).check();
				OTMXferTemplateAppLib.chkSelectToAccounts(1).check();
				OTMXferTemplateAppLib.btnDone().click();
				OBCommon.switchToDefaultContent();
				OTMXferTemplateAppLib.tf1stAccntAmount(0).waitForVisibility(
						Log.giAutomationMedTO);
				// Amount1 and Amount2 pair with the two accounts ticked above, in the same order.
				OTMXferTemplateAppLib.tf1stAccntAmount(0).setText(hmCreateOTMTempName1.get("Amount1"));
				OTMXferTemplateAppLib.tf1stAccntAmount(1).setText(hmCreateOTMTempName1.get("Amount2"));
				// Clicked only when the page shows the box; a click toggles whatever state it
				// already has.
				if(OTMXferTemplateAppLib.chkApproveOnSubmit().exists())
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
				OTMXferTemplateAppLib.btnOTMTemplateContinue().click();
				// Fills the password only if the prompt is present after the wait, so the submit
				// goes ahead whether or not the page asks for it.
				OTMXferTemplateAppLib.tfPassword().waitForVisibility(
						Log.giAutomationMedTO);
				if(OTMXferTemplateAppLib.tfPassword().isElementPresent()){
				OTMXferTemplateAppLib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);	
				} 
				OTMXferTemplateAppLib.btnOTMTemplateSubmit().click();
				// Removes the submitted template by the generated name, so a run that reaches this
				// point leaves no template behind.
				Transfer_TemplateCenter.deleteTransferTemplate(sTemplateName);
		
				}
		catch (Exception e) {
			// One handler for the whole flow, so the message does not say which step failed.
			Log.errorHandler("Error occurred in validating OTM template transfer", e);
				}
	}

	/**
	 * Tear down will clean up the test environment it should execute after all
	 * test case execution.
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the log after the test method.
		Log.terminate();
	}
}
