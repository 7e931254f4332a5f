package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * 
 * Class Description: Transfer Rule UI Validations.
 */
public class TransferRules_UIValidations {

    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. The COS sheet holds default
     * settings in row 1 and dual-authorization settings in row 2.
     */
    final String sTESTDATA_FILENAME = "TransferRule";
    final String sTESTDATA_SHEETNAME = "TransferRule";
    final String sCOSSHEET = "COSSettings";

    /**
     * Class Constructor.
     */
    public TransferRules_UIValidations() {
    }

    /**
     * Setup method.
     * @throws Exception For any exception.
     */
    @Before
    public void setUp() throws Exception {

	// Set the script name to the name of this class
        Log.gsScriptName = this.getClass().getName().toString();
	Log.gsScriptDescription = "Test Description: - This validates UI functionality in Transfer Rules";
	Log.gsScriptAuthor = "Alex Rivera";
        // Turns the class name into a path under the project path, e.g.
        // uob.scripts.ob.transfers.TransferRules_UIValidations becomes
        // uob\scripts\ob\transfers\TransferRules_UIValidations.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

	// Set up the logging
	Log.initialize();
	// The banner is written after Log.initialize, which must come first.
	Log.logBanner("Transfer Rules...");

	// Start the browsers
	Browser.start();
	// Load the configurations settings for the framework
	UOBSetup.loadUOBProperties();
    }

    @Test
    public void testTransferRules_UIValidation() throws BiffException, IOException {

	final String sTestCaseDescription = "This test script validates Transfer Rule UI.";
        /** Get COS Settings for Dual Authorization. */
        Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);
	/** Get COS Settings for Single Authorization. */
	Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 1);

	// The COS maps are read outside the try so the finally block can always restore the default
	// row. If either read throws, the test ends before any configuration change is made.
	try {
	    /* Provide Transfer Rules to Single Authorization. */
	    Log.logBanner("SAM Setup: Transfer Rules Single Authorization");
	    // Single-authorization settings from COS row 1 are applied before any flow runs.
	    SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 4);
	    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

	    // Data rows 6 through 13 of the TransferRule sheet give eight flows in all. The row index
	    // doubles as the flow number in the log, so adding a row means raising the upper bound.
	    for (int i = 6; i < 14; i++) {
		Log.startTestCase(sTestCaseDescription + " - " + 
				  "Test Case: IT6_Transfers_CreateTransferRule_FieldValidations_GBS12 (ID: 1169489)" + 
			          " Flow: " + i);

		/** Log in to the application. */
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		/** Get the map of data. */
		Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);

		/** Validate fields if they are disabled. */
		if (i == 7) {
		    // Only row 7 also runs the disabled-field check, and it runs before the error-message
		    // check on the same row. That helper opens Manage Transfer Rules, runs the cleanup and
		    // ends on the Transfer Center page.
		    validateCreateTransferRule_DisabledFields(hmTransferRule);
		}

		/** Validate error messages for invalid fields. */
		validateCreateTransferRule_ErrorMessages(hmTransferRule);
	    }

	    /* Provide Transfer Rules to Dual Authorization. */
	    Log.logBanner("SAM Setup: Transfer Rules Dual Authorization");
	    // Dual authorization is set only after the single-authorization flows and before the
	    // approve and reject checks, which expect the new rule to be awaiting approval.
	    SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDualAuth, 4);

	    // Both dual-authorization cases use data row 5.
	    Log.startTestCase(sTestCaseDescription + " - " + 
		    	      "IT7_Transfers_DualAuth_ApproveTransferRulePage_UI_GBS-12 (ID: 1169438)");
	    /** Get the map of data. */
	    Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
	    /** Validate Approve Transfer Rule UI Page . */
	    validateApproveTransferRuleUIPage(hmTransferRule);

	    // Row 5 is read again so this case gets its own map rather than the one passed to the
	    // approve check.
	    Log.startTestCase(sTestCaseDescription + " - " + 
	    	    	      "IT7_Transfers_DualAuthOn_ManageTransferRules_RejectTransferRules_UI_GBS12 (ID: 1169454)");
	    /** Get the map of data. */
	    hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
	    /** Validate Reject Transfer Rules UI Page . */
	    validateRejectTransferRulesUIPage(hmTransferRule);

	} catch (Exception e) {
	    // Any exception skips the remaining flows. It is logged, not rethrown, and the default COS
	    // values are still restored in the finally block.
	    Log.errorHandler("Error occurred in verifying transfer basic flow", e);
	} finally {
	    /* Revert back to Default Transfer Rules Configuration. */
	    Transfer_TransferRule.setCOSTransferRuleValues(hmCOSDefault);
	}
    }

    /**
     * Set COS Transfer Rule Values.
     * @param hmCOSTransferValues - COS Transfer Values in key value pair.
     */
    public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
	/** Login to SAM. */
	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	// Needs the SAM session opened just above.
	SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);

	/** Log out of SAM. */
	SAMCommon.logoutSAM();
	// Logged after logout so the entry confirms the session ended.
	Log.logScriptInfo("*****SAM: Log out of SAM.*****");
    }

    /**
     * Validate Create Transfer Rule Error Messages. Scenario:
     * 1.) Navigate to the "Create a Transfer Rule" page.
     * 2.) Enter missing, incomplete, or incorrect data in every field except 
     *     the "Notes" field.
     * 3.) Click Create Rule.
     * 
     * EXPECTED RESULTS:
     * A.) An error message should be displayed below the field where the data 
     * was input or where the missing data is required.
     * 
     * @param hmTransferRule TransferRule Map Object.
     */
    public void validateCreateTransferRule_ErrorMessages(Map<String, String> hmTransferRule) {
	// Failures are logged and not rethrown, so the calling loop carries on with the next data row.
	try {
	    /** Step 1: Navigate to the Create a Transfer Rule page. */
	    final String sExpectedErrorMessage = hmTransferRule.get("ErrorMessage");
	    // lnkTransferRule opens the create page, while lnkTransferRules, used elsewhere, opens
	    // Manage Transfer Rules.
	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
	    // The returned text is compared against the row's ErrorMessage column, so each data row
	    // must carry the exact expected message.
	    final String sActualErrorMessage =
		Transfer_TransferRule.createTransferRule(hmTransferRule, true);

	    /** Step A: Verify the Error Message on the page. */
	    Log.altVerify(sExpectedErrorMessage, sActualErrorMessage, true);
	    // Cancelling and waiting for the Transfer Center headline returns the browser to a known
	    // page for the next loop iteration.
	    Transfer_TransferRule.lnkCancel().click();
	    Browser.validateTextExists(Transfer_TransferCenter.sHeadlineTransferCenter, Log.giAutomationShortTO);
	} catch (Exception e) {
	    Log.errorHandler("Error occurred in method validateCreateTransferRule_ErrorMessages", e);
	}
    }

    /**
     * Validate Create Transfer Rule Fields If They Are Disabled. Scenario:
     * 1.) Navigate to the "Create a Transfer Rule" page.
     * 2.) Select the Rule Category for the Transfer Rule.
     * 3.) Select the Source Account for the Transfer Rule.
     * 4.) Input a Destination Account for the Transfer Rule.
     * 5.) Open up the Threshold Type dropdown list.
     * 6.) Open up the Account Basis dropdown list.
     * 7.) Leave Secondary Account blank or pick None from the dropdown list.
     * 8.) Click the Create Rule button.
     * 
     * EXPECTED RESULTS:
     * A.) The Threshold Type field should be disabled. 
     * 
     * @param hmTransferRule TransferRule Map Object.
     */
    public void validateCreateTransferRule_DisabledFields(Map<String, String> hmTransferRule) {
	try {
	    /** Step 1: Navigate to the Create a Transfer Rule page. */
	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
	    // Cleanup runs on the Manage Transfer Rules page opened just above, before the create page
	    // is opened.
	    Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
	    // The fields are filled first, and the checks below read the disabled state that this
	    // row's values produce.
	    Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRule);

	    /** Step A: Verify the fields if they are disabled. */
	    final boolean bThresholdTypeDisabled = Transfer_TransferRule.lstThresholdType().isDisabled();
	    final boolean bSecondaryAccountDisabled = Transfer_TransferRule.lstSecondaryAccount().isDisabled();
	    // Both fields must report disabled, and each result is logged as a separate verification.
	    Log.altVerify(bThresholdTypeDisabled, true, "Threshold Type field should be disabled.");
	    Log.altVerify(bSecondaryAccountDisabled, true, "Secondary Account field should be disabled.");
	    Transfer_TransferRule.lnkCancel().click();
	    Browser.validateTextExists(Transfer_TransferCenter.sHeadlineTransferCenter, Log.giAutomationShortTO);
	} catch (Exception e) {
	    Log.errorHandler("Error occurredin method validateCreateTransferRule_DisabledFields", e);
	}
    }

    /**
     * Validate Approve Transfer Rule UI Page. Scenario:
     * 1.) Click on the Pending link from the Transfer Center or Manage Transfer 
     *     Rules page underneath the Status column.
     * 2.) Click on the name of the rule on the Approve Rule screen.
     * 
     * EXPECTED RESULTS:
     * A.) Approve Transfer Rule page should be displayed.
     * B.) View History button should be displayed.
     * C.) Controlling Company information should be displayed at the top of 
     *     the page with corresponding values.
     * D.) The labels of the following fields appear on the left side of their 
     *     respective input box: Authorization Memo should be displayed.
     * E.) Approve button.
     * F.) Reject button.
     * G.) Cancel button.
     * 
     * @param hmTransferRule TransferRule Map Object.
     */
    public void validateApproveTransferRuleUIPage(Map<String, String> hmTransferRule) {
	try {
	    // Each dual-authorization check logs in afresh and clears existing rules before creating
	    // its own rule from the given row.
	    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
	    Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
	    Transfer_TransferRule.createTransferRule(hmTransferRule, true);

            /** Clicking on the Pending link of the new rule. */
	    if (Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)) {

		// The status link is found by the rule description taken from the sheet row, so that
		// column must match the rule just created.
		Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.
		    get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
		// The step checks run only if the Approve page headline appears. Otherwise the error is
		// logged and the checks are skipped.
		if (Browser.textExists(Transfer_TransferRule.sAPPROVERULEHEADLINE, Log.giAutomationLongTO)) {

		    /** Step A: Verify the Approve Transfer Rule Page is displayed. */
		    Browser.validateTextExists(Transfer_TransferRule.sHINTAPPROVETRANSFERRULE, Log.giAutomationNormalTO);
		    /** Step B: Verify View History button exists. */
		    Log.altVerify(true, Transfer_TransferRule.btnViewHistory().waitForVisibility(Log.giAutomationMedTO),
			"Transfer Rule History button.");

		    /** Step C: Verify Controlling Company information is displayed. */
		    Transfer_TransferRule.validateLabelsExistence();

		    /** Step D: Verify Authorization Memo label exists. */
		    Log.altVerify(true, Transfer_TransferRule.lbAuthMemo().waitForVisibility(Log.giAutomationNormalTO),
			"Authorization Memo label.");

		    /** Step E: Verify the Approve button exists on the page. */
		    Log.altVerify(true, Transfer_TransferRule.btnApproveTransferRule().waitForVisibility(Log.giAutomationNormalTO),
			"Approve button.");

		    /** Step F: Verify the Reject button exists on the page. */
		    Log.altVerify(true, Transfer_TransferRule.btnRejectTransferRule().waitForVisibility(Log.giAutomationNormalTO),
			"Reject button.");

		    /** Step G: Verify the Cancel link exists on the page. */
		    Log.altVerify(true, Transfer_TransferRule.lnkCancel().waitForVisibility(Log.giAutomationNormalTO),
			"Cancel link.");

		    Transfer_TransferRule.lnkCancel().click();
		} else {
		    Log.errorHandler("Unable to navigate to the Approve Transfer Rule page.");
		}
	    } else {
		Log.errorHandler("Unable to find the pending rule link.");
	    }
	    // Runs after either branch, but not when an exception is caught, since the catch jumps
	    // past it.
	    Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
	} catch (Exception e) {
	    Log.errorHandler("Error occurred in method validateApproveTransferRuleUIPage", e);
	}
    }

    /**
     * Validate Reject Transfer Rules UI Page. Scenario:
     * 1.) Select the rules for a company that needs to be rejected.
     * 2.) Click Reject.
     * 
     * EXPECTED RESULTS:
     * A.) The following field should be displayed at the top of the page: Selected Rules.
     * B.) The following fields should be displayed in the middle of the page: From (Controlling Company), 
     *     Authorization Memo, Managed Company Name(column status name), Upload File Name (column value), 
     *     Upload File Status (column value), Comments (column value).
     * C.) Reject button.
     * D.) Cancel button.
     * 
     * @param hmTransferRule TransferRule Map Object.
     */
    public void validateRejectTransferRulesUIPage(Map<String, String> hmTransferRule) {
	try {
	    // Same setup as the approve check: login, cleanup, then a new rule from the given row.
	    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
	    Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
	    Transfer_TransferRule.createTransferRule(hmTransferRule, true);

	    /** Step 1: Select the rules for a company that needs to be rejected. */
	    Transfer_ManageTransferRules.btnManageTransferRulesSelectAll().click();

	    /** Step 2: Click Reject. */
	    if (Transfer_ManageTransferRules.btnRejectManageTransferRule().waitForVisibility(Log.giAutomationLongTO)) {
		// Select All is clicked before this, so the reject page covers every rule listed on Manage
		// Transfer Rules.
		Transfer_ManageTransferRules.btnRejectManageTransferRule().click();

		/** Step A: Verify Selected Rules header is displayed. */
		Browser.validateTextExists(Transfer_TransferRule.sREJECTRULESHEADLINE, Log.giAutomationLongTO);

		/** Step A: Verify the hint text is displayed at the top of the page. */
		Browser.validateTextExists(Transfer_TransferRule.sHINTREJECTTRANSFERRULES, Log.giAutomationShortTO);

		/** Step B: Verify the following fields are displayed in the middle of the page: */
		Transfer_ManageTransferRules.verifyRuleTableColumnsExistence();

		/** Step C: Verify the Reject button exists on the page. */
		Log.altVerify(true, Transfer_TransferRule.btnRejectRejectTransferRule()
			.waitForVisibility(Log.giAutomationNormalTO), "Reject button.");

		/** Step D: Verify the Cancel link exists on the page. */
		Log.altVerify(true, Transfer_TransferRule.lnkCancel().waitForVisibility(Log.giAutomationNormalTO),
			"Cancel link.");
	    } else {
		Log.errorHandler("Unable to find the Reject button in the Manage Transfer Rules page.");
	    }
	    // Cleanup runs after either branch, but is skipped if an exception is caught.
	    Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
	} catch (Exception e) {
	    Log.errorHandler("Error occurred in method validateRejectTransferRulesUIPage.", e);
	}
    }

    /**
     * Validate Delete Transfer Rules UI Page: Scenario:
     * 1) Select a rule for a controlling company in the Manage Transfer Rules page.
     * 2) Click Delete. 
     * 
     * EXPECTED RESULTS - The following should be displayed: 
     * A) "Selected Rules" Popup 
     * B) The following fields in the middle of the page: From (Controlling Company), 
     *    Authorization Memo, Rule Description, Upload File Name, Upload File Status, 
     *    and Comment. 
     * C) "Delete" button 
     * D) "Cancel" button
     * 
     * @param hmTransferRule - TransferRule Map Object.
     */
    public void validateTransferTransferRule_UI(Map<String, String> hmTransferRule) {
	// Checks the Delete popup. Missing Delete or Cancel controls are reported through errorHandler
	// rather than altVerify.
	try {
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
	    Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
	    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
	    Transfer_TransferRule.createTransferRule(hmTransferRule, true);

	    /** Step 1: Select a rule for a controlling company in the Manage Transfer Rules page. */
	    Transfer_ManageTransferRules.btnManageTransferRulesSelectAll().click();

	    /** Step 2: Click Delete.*/
	    if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationMedTO)) {
		Transfer_ManageTransferRules.btnManageTransferRulesDelete().click();

		/** Step A: Verify "Selected Rules" popup header text is displayed. */
		Browser.validateTextExists(Transfer_TransferRule.sDELETERULEHEADLINE, Log.giAutomationMedTO);

		/** Step B: Verify the popup hint text header is displayed in the middle of the popup. */
		Browser.validateTextExists(Transfer_TransferRule.sHINTDELETETRANSFERRULES, Log.giAutomationNormalTO);

		/** Step B: Verify the following fields are displayed in the middle of the popup: */
		Transfer_ManageTransferRules.verifyRuleTableColumnsExistence();

		/** Step C: Verify the "Delete" button displays on the page. */
		if (Transfer_TransferRule.btnDeleteTransferRuleDelete().waitForVisibility(Log.giAutomationNormalTO)) {
		    Log.logScriptInfo("Delete button exists.");
		} else {
		    Log.errorHandler("Unable to find Delete button.");
		}

		/** Step D: Verify the "Cancel" button displays on the page. */
		if (Transfer_TransferRule.lnkCancel().waitForVisibility(Log.giAutomationNormalTO)) {
		    Log.logScriptInfo("Cancel button/link exists.");
		} else {
		    Log.errorHandler("Unable to find Cancel button/link.");
		}
		// Cancel is clicked after both checks, whether or not they passed.
		Transfer_TransferRule.lnkCancel().click();
	    } else {
		Log.errorHandler("Unable to find the Delete button in the Manage Transfer Rules page.");
	    }
	} catch (Exception e) {
	    Log.errorHandler("Error occurred in method validateTransferTransferRule_UI", e);
	}
    }

    /**
     * Tear down method.
     * @throws Exception For any exception.
     */
    @After
    public void tearDown() throws Exception {
	// Closes the log opened in setUp. It runs after every test, even a failed one.
	Log.terminate();
    }
}
