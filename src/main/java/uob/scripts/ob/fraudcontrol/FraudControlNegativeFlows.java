/*
 * Drives the ACH authorization rule creation form in a browser through negative cases. Each flow
 * opens the form through FraudControl.sLink, enters bad or missing input taken from the
 * ACHAuthorizationRule workbook, and checks that a validation text appears. Most flows then
 * correct the input and submit. setUp starts logging and the browser, the single test logs in once
 * and runs the flows in order, and tearDown ends the log. Each flow has its own try/catch, so a
 * failure is reported under that flow's label and the next flow still runs. Flow 13 does no
 * navigation of its own: it works on the page Flow 12 leaves open and reads the map Flow 12
 * declared.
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

public class FraudControlNegativeFlows {
	/**
	 * Shared by the flows that set a date: each of them parses tfEffDate into ieffDate and
	 * overwrites sNewEffDate before using either, so a value from an earlier flow is never read by
	 * a later one.
	 */
	public int ieffDate=0;
	public String sNewEffDate=null;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for ACH Authorization Rules";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, uob.scripts.ob.fraudcontrol.FraudControlNegativeFlows becomes
		// uob\scripts\ob\fraudcontrol\FraudControlNegativeFlows appended to that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Authorization Workflows");
		Browser.start();
		// The URL opened next is read from UOBSetup.gsUOBCorpUrl after loadUOBProperties has run;
		// keep this order if either call moves.
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);
	}

	/**
	 * Runs every negative flow in one test method after a single login, so all flows share one
	 * browser session and one logged-in user.
	 */
	@Test
	public void testAuthExpiration() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "ACH Authorization Rules - ";
			String TESTDATA_FILENAME = "ACHAuthorizationRule";
			String TESTDATA_CREATEAUTHRULE_SHEETNAME = "AuthRule";
			String RuleName=Randomize.genDateBasedRandVal();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Flow 9 : Verify the error validation when user enters an invalid single amount
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 9");
			try {
				// Row "1" supplies tfRuleName, lsAccount, tfEffDate and the amount used after the
				// error. Row "3" supplies the amount typed first, which this flow expects the form
				// to reject.
				Map<String, String> hmcreateAuthorizationRule = Excel
						.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				Map<String, String> hmcreateAuthorizationRule5 = Excel
						.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "3");
				// A new date-based value replaces the sheet's rule name in the map, so the rule is
				// created under a newly generated name rather than the one stored in row 1.
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				// Starting from FraudControl.sLink and the rule link means this flow does not
				// depend on where the previous flow left the browser. Flow 13 is the one flow that
				// skips this step.
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().click();
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				FraudControl.rdlEnterAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlEnterAmount().click();
				FraudControl.rdlSingleAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlSingleAmount().click();
				
				FraudControl.tfEnterSingleAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterSingleAmt().click();
				FraudControl.tfEnterSingleAmt().setText(hmcreateAuthorizationRule5.get("tfSingleAmount"));
				
				// Integer.parseInt throws NumberFormatException if the tfEffDate cell is missing
				// or not a whole number. The flow's catch then reports it, and the rest of this
				// flow is skipped.
				ieffDate = Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));

				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0,"MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();

				//Verifying expected validation message
				Browser.validateTextExists(FraudControl.sSingleAmtValidation, Log.giAutomationLongTO);
				
				// After the error, only the amount is typed again, from row 1. Rule name, account
				// and date are not re-entered, so the submit that follows relies on the form
				// keeping them after the failed Continue.
				FraudControl.tfEnterSingleAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterSingleAmt().click();
				FraudControl.tfEnterSingleAmt().setText(hmcreateAuthorizationRule.get("tfSingleAmount"));

				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				//Submit the details in confirm page
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				// Success of the submit is judged only by the FraudControl.sAssert text appearing
				// within the long timeout.
				FraudControl.btnSubmit().click();

				//Verification of expected message
				Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);
			} catch (Exception e) {
				// Only the flow label is passed here, not the exception e, so the log entry names
				// the flow without the exception. Execution then moves on to Flow 10 unless
				// errorHandler itself throws.
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 9");
			}
			
			// Flow 10 : Verify the error validation when user enters an invalid amount range
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 10");
			try {
				Map<String, String> hmcreateAuthorizationRule = Excel
						.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				// Same two rows as Flow 9: row "3" supplies the tfFromAmount and tfToAmount typed
				// first, and row "1" supplies the range typed after the error.
				Map<String, String> hmcreateAuthorizationRule5 = Excel
						.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "3");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().click();
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				//Select Amount range radio button
				FraudControl.rdlEnterAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlEnterAmount().click();
				FraudControl.rdlAmountRange().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlAmountRange().click();
				
				
				//Fill From amount and To amount
				FraudControl.tfEnterFromAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterFromAmt().setText(hmcreateAuthorizationRule5.get("tfFromAmount"));
				
				FraudControl.tfEnterToAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterToAmt().setText(hmcreateAuthorizationRule5.get("tfToAmount"));
				
				//Select Effective date
				FraudControl.lnkDateIcon().waitForVisibility(Log.giAutomationLongTO);
				// The date icon is only waited for and never clicked; the date is typed straight
				// into tfEffectiveDate.
				ieffDate = Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));

				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0,"MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);

				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				//Verifying expected validation message
				Browser.validateTextExists(FraudControl.sSingleAmtValidation, Log.giAutomationLongTO);
				
				// After the error, the amount-range option is selected again before the row-1
				// range is typed. Rule name, account and date are left as entered before.
				FraudControl.rdlEnterAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlEnterAmount().click();
				FraudControl.rdlAmountRange().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlAmountRange().click();
				
				
				//Fill From amount and To amount
				FraudControl.tfEnterFromAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterFromAmt().setText(hmcreateAuthorizationRule.get("tfFromAmount"));
				
				FraudControl.tfEnterToAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterToAmt().setText(hmcreateAuthorizationRule.get("tfToAmount"));
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				//Submit the details in confirm page
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();

				//Verification of expected message
				Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);
				

			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 10");
			}

			// Flow 11 : Verify the error validation when user leaves amount fields empty
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 11");
			try {
				Map<String, String> hmcreateAuthorizationRule = Excel
						.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				// Only row "1" is read, since this flow types no amount.
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().click();
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				//Continue without filling any amount values
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				// Continue is pressed with both the amount and the effective date still empty. The
				// check below looks for the effective-date text FraudControl.sEffectiveDate.
				FraudControl.btnContinue().click();
				
				//Verifying expected validation message
				Browser.validateTextExists(FraudControl.sEffectiveDate, Log.giAutomationLongTO);
				

				//Fill effective date and continue
				ieffDate = Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));

				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0,"MM/dd/yyyy");

				// Only the effective date is filled before the second Continue. The amount stays
				// empty, yet the flow still expects to reach the confirm page and submit.
				FraudControl.tfEffectiveDate().setText(sNewEffDate);

				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				//Submit the details in confirm page
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();

				//Verification of expected message
				Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);
				

			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 11");
			}

			
			// Flow 12 : Verify the error validation when user enters an invalid expiry date
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 12");
			// Declared outside the try so that Flows 13 and 14 can use it. If this read throws,
			// control jumps to the outer catch, and Flow 12 and every flow after it are skipped.
			Map<String, String> hmcreateAuthorizationRule = Excel
					.getXlsRowDataAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
			try {
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().click();
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				FraudControl.lnkDateIcon().waitForVisibility(Log.giAutomationLongTO);
				
				ieffDate = Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));

				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0,"MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				//Entering invalid Expiry date
				FraudControl.tfExpiryDate().setText("25235252");

				// The expiry value typed just above is a hard-coded literal rather than a sheet
				// value. This flow ends after its error check without submitting, which leaves the
				// form open for Flow 13.
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();

				//Verifying expected message
				Browser.validateTextExists(FraudControl.sExpiryDate, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 12");
			}
			
			// Flow 13 : Verify the error validation when user enters an invalid specific number of payments
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 13");
			// No navigation happens here. Flow 13 uses the form Flow 12 left on screen, with its
			// rule name, account, dates and error, so it relies on Flow 12 having reached its last
			// check. Reordering or removing Flow 12 changes what this flow starts from.
			try {
				
				//Continuing from previous flow . Existing page used
				FraudControl.rdlSpecificNumberPaymnts().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlSpecificNumberPaymnts().click();
				FraudControl.tfSpecificPaymnts().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfSpecificPaymnts().click();
				// tfSpecificNumber comes from the row-1 map read before Flow 12, which still holds
				// Flow 12's generated rule name. The check below expects this value to produce
				// FraudControl.sNumberofPaymnts.
				FraudControl.tfSpecificPaymnts().setText(hmcreateAuthorizationRule.get("tfSpecificNumber"));

				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				//Verifying expected message
				Browser.validateTextExists(FraudControl.sNumberofPaymnts, Log.giAutomationLongTO);
				
				//Selecting option Absolute date
				FraudControl.rdlAbsoluteDate().waitForVisibility(Log.giAutomationLongTO);
				// Switching to the absolute-date option moves away from the rejected payment
				// count. The form then goes to confirm and submit with whatever Flow 12 entered.
				FraudControl.rdlAbsoluteDate().click();
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				//Submit the details in confirm page
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();

				//Verification of expected message
				Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 13");
			}
			
			// Flow 14 : Verify the validation of required fields
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 14");
			try {
				// Re-reads row "1" into the shared map, so this flow starts from the sheet's
				// values rather than the map Flow 12 changed.
				hmcreateAuthorizationRule = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				
				//Without filling in the fields, select Continue
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				// Continue is pressed on an untouched form. The three required-field texts for
				// rule name, account number and effective date are then checked one after another.
				FraudControl.btnContinue().click();
				
				//Verification of expected messages for the empty fields
				Browser.validateTextExists(FraudControl.sRuleName, Log.giAutomationLongTO);
				Browser.validateTextExists(FraudControl.sAccountNumber, Log.giAutomationLongTO);
				Browser.validateTextExists(FraudControl.sEffectiveDate, Log.giAutomationLongTO);
				
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				
				FraudControl.lstAccountId().click();
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				ieffDate = Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));

				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0,"MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();

				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 14");
			}
			
			// Verify the Cancel link and its action
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "ACHAuthorization_CreateNewRule_Preview_EditRequest_Batch_4.0.0");
			try {
				hmcreateAuthorizationRule = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
								TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				
				// The form title FraudControl.sPageTitle is checked before Cancel and
				// FraudControl.sScreenTitle after it, which shows Cancel left the form.
				Browser.validateTextExists(FraudControl.sPageTitle, Log.giAutomationLongTO);
				
				FraudControl.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkCancel().click();
				
				Browser.validateTextExists(FraudControl.sScreenTitle, Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription
						+ " - "
						+ "ACHAuthorization_CreateNewRule_Preview_EditRequest_Batch_4.0.0");
			}			
			
		} 
		catch (Exception e) {
			// Reached only for failures outside the per-flow try blocks, such as
			// setAdvanceDefaultSettings, login, a Log.startTestCase call or the Flow 12 row read.
			// Here the exception is passed with the message, and any flows not yet run are
			// skipped.
			Log.errorHandler("Error occurred in the ACH Authorization Rules Workflow",
					e);
		}
		
	}

	@After
	public void tearDown() throws Exception {
		// Ends the Log session begun by Log.initialize() in setUp. JUnit runs this after the test
		// even when the test fails.
		Log.terminate();
	}

}
