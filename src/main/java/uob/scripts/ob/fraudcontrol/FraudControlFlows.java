/*
 * Drives a browser through a series of ACH authorization rule creation flows in an online banking
 * app and logs each flow as its own test case. setUp fills the script metadata on Log, starts
 * logging, starts the browser and loads the UOB properties. testAuthExpiration then applies
 * advanced settings from a spreadsheet row, logs in once and runs each flow inside its own
 * try/catch, so a failing flow is logged and the next one still runs on the same session. Each
 * flow reads a spreadsheet row into a map and overwrites its rule name with a fresh random value.
 * It then either hands the map to FraudControl.createAuthorizationRule or fills the form field by
 * field, and checks for FraudControl.sAssert. tearDown ends the log after the test.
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

/**
 * A single test method holds every flow, so the flows run in source order and share one login, one
 * browser session and the local variables declared at the top of the test.
 */
public class FraudControlFlows {
	
	/**
	 * Runs before the test. The script metadata is assigned to Log's static fields before
	 * Log.initialize() is called, and the browser is started before the properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for ACH Authorization Rules";
		Log.gsScriptAuthor = "Test Author";
		// Appends the class name, with its dots turned into backslashes, to the project path. For
		// example "uob.scripts.ob.fraudcontrol.FraudControlFlows" becomes
		// "uob\scripts\ob\fraudcontrol\FraudControlFlows". No separator is added between the two
		// parts here.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("ACH Authorization Workflows");

		Browser.start();
		// Loads the values later read as UOBSetup.gsUOBCorpId, gsUOBCorpFirstUser and
		// gsUOBCorpFirstPassword for the login step.
		UOBSetup.loadUOBProperties();
	
	}
	
	/**
	 * An exception thrown outside the per-flow try blocks, in settings or login, skips all
	 * remaining flows and goes to the outer catch at the end of the method.
	 */
	@Test
	public void testAuthExpiration() {
		// Shared by the field-by-field flows and reassigned in each of them before use, so no flow
		// reads a value left over from an earlier one.
		int ieffDate=0;
		String sNewEffDate=null;
		
		try {
			// Called once with no arguments, then again below with the COS settings map read from
			// the spreadsheet.
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "ACH Authorization Rules - ";
			String TESTDATA_FILENAME = "ACHAuthorizationRule";
			String TESTDATA_CREATEAUTHRULE_SHEETNAME = "AuthRule";
			String TESTDATA_FILENAME_FRAUD = "AllScriptConfiguration";
			String TESTDATA_SHEETNAME_FRAUD = "COSSettings";
			// This first value names the rule in Flow 1. Every later flow replaces RuleName with a
			// new generated value, so each rule is created under its own name.
			String RuleName=Randomize.genDateBasedRandVal();

			// Reads row 9 of the COSSettings sheet in the AllScriptConfiguration workbook as a
			// column-to-value map.
			Map<String, String> hmSetCOSConfiguration = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME_FRAUD, TESTDATA_SHEETNAME_FRAUD, 9);	
			SAMCommon.setAdvanceDefaultSettings(hmSetCOSConfiguration);	
			
			// The only login in the test. Every flow below depends on this session staying valid,
			// because none of them logs in again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			// Each flow follows the same pattern. It starts a test case with a label, runs inside
			// try, and on any exception calls Log.errorHandler with the same label, so the failure
			// is reported under that flow and execution moves on to the next flow.
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 1");
			try {
				
				Map<String, String> hmcreateAuthorizationRule2  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				
				// Replaces whatever rule name the spreadsheet row holds with the generated one
				// before the map is passed on.
				hmcreateAuthorizationRule2.put("tfRuleName", RuleName);
				FraudControl.createAuthorizationRule(hmcreateAuthorizationRule2);

				// The flow's pass check: waits up to Log.giAutomationLongTO for the
				// FraudControl.sAssert text to appear after the rule is created.
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 1"); 
			}
			
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 2");
			try {					
				
				// Row "1" is re-read for each flow, so changes made to an earlier flow's map, such
				// as its tfRuleName, do not carry over.
				Map<String, String> hmcreateAuthorizationRule3  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");				
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule3.put("tfRuleName", RuleName);
				
				// Writes the generated rule name to standard output as well as using it on the
				// form.
				System.out.println(RuleName);

				FraudControl.createAuthorizationRule(hmcreateAuthorizationRule3);
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 2"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 3");
			try {

				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				// Instead of the helper, this flow drives the form itself: it follows
				// FraudControl.sLink, then the ACH authorization rule link, then fills the fields.
				// Each element is awaited before it is clicked or typed into, so the steps depend
				// on page loads finishing in order.
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				// The account option is chosen by the index string held in the row's lsAccount
				// column.
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				
				// Integer.parseInt throws NumberFormatException when tfEffDate is absent (null) or
				// not a whole number. The inner catch then logs this flow as failed. For example,
				// "3" gives ieffDate 3.
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				// The parsed number is passed as the first argument with zeros for the next two,
				// and the result is produced as a string in the MM/dd/yyyy pattern that is typed
				// into the effective date field.
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				// The auto-return radio option is what sets Flow 3 apart. Flow 4 has the same
				// steps but picks the exception-accept option.
				FraudControl.rdlAutoReturn().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlAutoReturn().click();
				
				
				// Saving is two steps: Continue, then Submit once it becomes visible. Submit is
				// awaited separately because it only appears after Continue is clicked.
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				// Uses the same success text as the helper-based flows, so both paths are checked
				// against FraudControl.sAssert.
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 3"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 4");
			try {
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.rdlExceptionAccept().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlExceptionAccept().click();
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 4"); 
			}
		

			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 5");
			try {
				// Unlike the other flows, this one reads row 2 as an int through
				// getXlsRowContentAsMap rather than row "1" through getXlsRowDataAsMap, so its
				// rule data comes from a different spreadsheet row.
				Map<String, String> hmcreateAuthorizationRule1  = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME,2);	
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule1.put("tfRuleName", RuleName);
				// The helper carries out the full creation from the map, including navigation and
				// submission, as far as this test relies on it. The test only adds the success
				// check afterward.
				FraudControl.createAuthorizationRule(hmcreateAuthorizationRule1);
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 5"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 6");
			try {
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				FraudControl.createAuthorizationRule(hmcreateAuthorizationRule);

				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 6"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 7");
			try { 
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				// Selects amount-based criteria, then the single-amount option. The single-amount
				// field is filled only after that option is chosen.
				FraudControl.rdlEnterAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlEnterAmount().click();
				
				FraudControl.rdlSingleAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlSingleAmount().click();
				
				FraudControl.tfEnterSingleAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterSingleAmt().click();
				// The amount is typed as the raw tfSingleAmount string from the spreadsheet, with
				// no parsing or formatting here.
				FraudControl.tfEnterSingleAmt().setText(hmcreateAuthorizationRule.get("tfSingleAmount"));
				
			
				// In the amount and company flows the effective date is entered after the criteria
				// fields, whereas Flows 3 and 4 enter it before choosing their radio option.
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 7"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 8");
			try { 
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				FraudControl.rdlEnterAmount().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlEnterAmount().click();
				
				// Chooses the range option in place of the single amount, then fills From and To
				// from tfFromAmount and tfToAmount. No check is made here that From is below To.
				FraudControl.rdlAmountRange().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlAmountRange().click();
				
				FraudControl.tfEnterFromAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterFromAmt().setText(hmcreateAuthorizationRule.get("tfFromAmount"));
				
				FraudControl.tfEnterToAmt().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfEnterToAmt().setText(hmcreateAuthorizationRule.get("tfToAmount"));
				
				
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 8"); 
			}
						
			// Targets rules by originating company: the radio option is selected before its name
			// and ID fields are awaited and filled.
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 15");
			try {
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				FraudControl.rdlOriginatingCompany().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlOriginatingCompany().click();
				
				FraudControl.tfOriginatingCompany().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfOriginatingCompany().click();
				// The company name and ID come from the tfOrgCompName and tfOrgCompId columns of
				// the same row "1" used by the other flows.
				FraudControl.tfOriginatingCompany().setText(hmcreateAuthorizationRule.get("tfOrgCompName"));
				
				FraudControl.tfOriginatingCompanyId().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfOriginatingCompanyId().click();
				FraudControl.tfOriginatingCompanyId().setText(hmcreateAuthorizationRule.get("tfOrgCompId"));
				
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 15"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 16");
			try { 
				
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");				
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);

				
				// Same helper path as Flows 6 and 19. Only the generated rule name differs between
				// these runs.
				FraudControl.createAuthorizationRule(hmcreateAuthorizationRule);
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 16"); 
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 17");
			try { 
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");				
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				// Selects the credit-transactions option. Flow 18 repeats these steps with the
				// debit-transactions option.
				FraudControl.rdlCreditTransactions().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlCreditTransactions().click();
				
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 17"); 
			}
			// Follows directly after Flow 17 and keeps the same try/catch structure, so a failure
			// in Flow 17 does not stop it.
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 18");
			try { 
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				Browser.click(FraudControl.sLink);
				FraudControl.lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.lnkACHAuthorizationRule().click();
				FraudControl.tfRuleName().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.tfRuleName().click();
				FraudControl.tfRuleName().setText(hmcreateAuthorizationRule.get("tfRuleName"));
				FraudControl.lstAccountId().selectByIndex(hmcreateAuthorizationRule.get("lsAccount"));
				
				FraudControl.rdlDebitTransactions().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.rdlDebitTransactions().click();
				
				ieffDate=Integer.parseInt(hmcreateAuthorizationRule.get("tfEffDate"));
				sNewEffDate = SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");

				FraudControl.tfEffectiveDate().setText(sNewEffDate);
				
				FraudControl.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnContinue().click();
				
				FraudControl.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
				FraudControl.btnSubmit().click();
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 18"); 
			}
			Log.startTestCase(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 19");
			try { 
				
				Map<String, String> hmcreateAuthorizationRule  = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEAUTHRULE_SHEETNAME, "1");
				RuleName=Randomize.genDateBasedRandVal();
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				
				// Uses the same helper as Flows 6 and 16, so the three flows differ only in the
				// generated rule name.
				FraudControl.createAuthorizationRule(hmcreateAuthorizationRule);
				
				Browser.validateTextExists(FraudControl.sAssert,Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler(sTestCaseDescription + " - " + "ACHAuthorization_CreateNewRule_Batch_4.0.0 : Flow 19"); 
			}
	 		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the ACH Authorization Rules Workflow",e);
		}
	}
	
	/**
	 * Runs after the test, whether it passed or failed, and ends the logging started in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}
}
