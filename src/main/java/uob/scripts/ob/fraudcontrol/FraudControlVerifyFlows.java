/*
 * Runs two positive flows on the ACH authorization rule screen after one login. The first opens
 * the form and leaves it through Cancel. The second creates a rule from row 1 of the AuthRule
 * sheet and verifies it with the AuthRuleAdvSearch row, with both steps handed to FraudControl and
 * judged by FraudControl.sAssert text. There are no per-flow try blocks, so any failure jumps to
 * the outer catch and skips the rest.
 */
package uob.scripts.ob.fraudcontrol;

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
import uob.applibs.ob.fraudcontrol.FraudControl;

public class FraudControlVerifyFlows {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for ACH Authorization Rules";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Authorization Workflows");
		Browser.start();
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);
	}

	@Test
	public void testAuthExpiration() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "ACH Authorization Rules - ";
			String TESTDATA_FILENAME = "ACHAuthorizationRule";
			String TESTDATA_CREATEAUTHRULE_SHEETNAME = "AuthRule";
			String TESTDATA_SEARCHAUTHRULE_SHEETNAME = "AuthRuleAdvSearch";
			String RuleName=Randomize.genDateBasedRandVal();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Flow 1 : Verify the Cancel link and its action
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Preview_EditRequest_Batch_4.0.0");
			Browser.click(FraudControl.sLink);
			// acceptDisclaimer runs between the menu link and the rule link. Unlike the negative
			// flows, this class waits for existence rather than visibility before each click.
			SAMCommon.acceptDisclaimer();
			FraudControl.lnkACHAuthorizationRule().waitForExistence(Log.giAutomationLongTO);
			FraudControl.lnkACHAuthorizationRule().click();
			Browser.validateTextExists(FraudControl.sPageTitle, Log.giAutomationLongTO);
			FraudControl.lnkCancel().waitForExistence(Log.giAutomationLongTO);
			FraudControl.lnkCancel().click();
			Browser.validateTextExists(FraudControl.sScreenTitle, Log.giAutomationLongTO);

			//Flow 2: Create ACH Rule and view details
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_ViewRule_CreationRuleDetails_Batch_4.0.0");
			Map<String, String> hmcreateAuthorizationRule = Excel
					.getXlsRowDataAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
			// The search row is read with getXlsRowContentAsMap and the number 1, unlike the
			// string "1" used for the creation row.
			Map<String, String> AdvanceSearch = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_SEARCHAUTHRULE_SHEETNAME, 1);
			RuleName=Randomize.genDateBasedRandVal();
			// The generated name is prefixed with "**" and stored back in the same map. That map
			// goes to both createAuthorizationRule and verifyAuthorizationRule, so verification
			// receives the name used at creation.
			hmcreateAuthorizationRule.put("tfRuleName", "**"+RuleName);
			
			FraudControl.createAuthorizationRule(hmcreateAuthorizationRule);
			
			Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);
			
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_ViewRule_RuleDetails_Batch_4.0.0");
			FraudControl.verifyAuthorizationRule(hmcreateAuthorizationRule, AdvanceSearch);
			Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);
		
		
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in the ACH Authorization Rules Workflow",
					e);
		}
		
	}

	@After
	public void tearDown() throws Exception {
		// Ends the Log session begun in setUp; JUnit runs this after the test even when it fails.
		Log.terminate();
	}

}
