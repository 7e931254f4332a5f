package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMCustGrpQuery;

/**
 * One JUnit test method runs seven test cases in order. Each case has its own try/catch, so an
 * exception is logged through Log.errorHandler and the next case still runs in the same browser
 * session.
 */
public class CustGroupQuery_UIValidations {
    /**
     * Static and shared by the cases. TC02, TC03 and TC07 each overwrite it with the name of the
     * query they just created.
     */
    public static String sQName;
    public static String[] Frequency = { "One-Time Only", "Weekly", "Bi-Monthly",
	    "Monthly", "Quarterly" };
    public static String[] NewCriterion = { "Class of Service", "Product Service",
	    "Product Type" };
    public static String[] SelectCriterion = { "COS123", "ACH_CCD",
	    "CB Business Checking" };

    String sTestCaseDescription = "Customer Group Query_UI Validations - ";
    Map<String, String> hmCGQData;
    Map<String, String> hmEditCGQData;

    /**
     * These are the workbook and sheet names passed to Excel.getXlsRowContentAsMap, and the number
     * passed with them picks the data row.
     */
    final String sCUSTOMERGROUPQUERY_DATAFILE = "SAMCGQ";

    final String sCUSTOMER_GROUP_QUERY_SHEETNAME = "CustGroupQueryInfo";

    @Before
    public void setUp() throws Exception {
	Log.gsScriptName = this.getClass().getName().toString();
	Log.gsScriptDescription = "Customer Group Query UI Verifications and Validations";
	Log.gsScriptAuthor = "Alex Morgan";
	// The fully qualified class name becomes a path under the project. For example,
	// uob.scripts.sam.operations.CustGroupQuery_UIValidations becomes
	// uob\scripts\sam\operations\CustGroupQuery_UIValidations.
	Log.gsScriptTestArea = Platform.getCurrentProjectPath()
		+ Log.gsScriptName.replace(".", "\\");

	Log.logBanner("Script to verify and validate the Customer Group Query UI of CGQ List, Create CGQ, Edit CGQ and CGQ Results Page");

	Log.initialize();
	// This runs before any test reads UOBSetup.gsUOBSamUser and gsUOBSamPassword.
	UOBSetup.loadUOBProperties();
	Browser.start(); // opens a new browser window
    }

    @Test
    public void testCustomerGroupQueryUIValidations() {

	Log.startTestCase(sTestCaseDescription
		+ " TC:01 - "
		+ "GBS12_I5_SAM_Verify_RecCGQ_CreateEdit_FreqOptions_Req_ErrVal");

	try {
	    // Login.
	    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
		    UOBSetup.gsUOBSamPassword);
	    SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
	    SAMCustGrpQuery.tfQueryName().waitForVisibility(
		    Log.giAutomationLongTO);
	    // This gives a new random alphabetic name on every run, with a length between iMinLength
	    // and iMaxLength.
	    SAMCustGrpQuery.tfQueryName().setText(
		    Randomize.genAlpha(SAMCustGrpQuery.iMinLength,
			    SAMCustGrpQuery.iMaxLength));
	    SAMCustGrpQuery.chkDataMining().click();
	    SAMCustGrpQuery.lstNewCriterion().selectByLabel(
		    SAMCustGrpQuery.sClassOfService);
	    SAMCustGrpQuery.btnSelect().click();
	    SAMCustGrpQuery.lstClassOfService().waitForVisibility(
		    Log.giAutomationLongTO);
	    SAMCustGrpQuery.lstClassOfService().selectByIndex(
		    SAMCustGrpQuery.sIndex_index1);
	    SAMCustGrpQuery.lstFrequency_MarkedMandatory().waitForVisibility(
		    Log.giAutomationLongTO);
	    Log.startTestCase("Verification 2: Verify Frequency list box is marked as mandatory ");
	    // A field counts as mandatory when its trimmed label text contains "*".
	    Log.altVerify(
		    true,
		    SAMCustGrpQuery.lstFrequency_MarkedMandatory().getText()
		    .trim().contains("*"),
		    "Frequency List box marked as mandatory is present.");
	    SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(
		    Log.giAutomationLongTO);
	    // Preview is clicked before any frequency is chosen so that the frequency error message
	    // appears.
	    SAMCustGrpQuery.btnPreviewQuery().click();
	    Log.startTestCase("Verification 3: Verify Error message if frequency is not selected");
	    // verify error message when user does not selects the frequency
	    Log.altVerify(
		    true,
		    SAMCustGrpQuery.stErrorMessageBox().isVisible(),
		    "Error Message present "
			    + SAMCustGrpQuery.stErrorMessageBox().getText());

	    // Exiting and logging in again leaves the unsaved create form behind, so the edit check
	    // starts from the query list.
	    SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationLongTO);
	    SAMCommon.lnkSAMExit().click();
	    // Login again.
	    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
		    UOBSetup.gsUOBSamPassword);
	    SAMCustGrpQuery.navigateToCustomGroupQuery();
	    Log.startTestCase("Verification 4: Edit Query and verify Frequency list box is marked as mandatory ");
	    // btnEdit() takes no query name, so this edits whichever Edit button the locator matches
	    // in the list, not a query this script created.
	    SAMCustGrpQuery.btnEdit().waitForVisibility(Log.giAutomationLongTO);
	    SAMCustGrpQuery.btnEdit().click();
	    Log.altVerify(
		    true,
		    Browser.textExists(SAMCustGrpQuery.sEditCGQPageTitle),
		    "User is navigated to " + SAMCustGrpQuery.sEditCGQPageTitle
			    + " page");

	    // verify Frequency List box is marked as mandatory
	    SAMCustGrpQuery.lstFrequency_MarkedMandatory().waitForVisibility(
		    Log.giAutomationLongTO);
	    Log.altVerify(
		    true,
		    SAMCustGrpQuery.lstFrequency_MarkedMandatory().getText()
		    .trim().contains("*"),
		    "Frequency List box marked as mandatory is present.");
	    // change the frequency option
	    SAMCustGrpQuery.lstFrequency().selectByLabel(
		    SAMCustGrpQuery.sSelectFrequency);
	    SAMCustGrpQuery.btnEditPreviewQuery().waitForVisibility(
		    Log.giAutomationLongTO);
	    SAMCustGrpQuery.btnEditPreviewQuery().click();

	    Log.startTestCase("Verification 5: Verify Error message if frequency is not selected");

	    // verify error message when user does not selects the frequency
	    Log.altVerify(
		    true,
		    SAMCustGrpQuery.stErrorMessageBox().isVisible(),
		    "Error Message present "
			    + SAMCustGrpQuery.stErrorMessageBox().getText());
	} catch (Exception e) {
	    // The failure is logged and execution goes on to TC02 with the browser in whatever state
	    // it was left.
	    Log.errorHandler(
		    "Error ocurred in GBS12_I5_SAM_Verify_RecCGQ_CreateEdit_FreqOptions_Req_ErrVal",
		    e);
	}

	Log.startTestCase(sTestCaseDescription
		+ " TC:02 - "
		+ "GBS12_I5_SAM_Verify_RecCGQ_CreateEdit_LastProcOn_ColumnVal");
	// To verify the Last Processed On date in the Customer Group Query.
	try {
	    // Read from Excel file
	    hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,
		    sCUSTOMER_GROUP_QUERY_SHEETNAME, 9);
	    // Row 9 supplies the data for the new query and row 2 supplies only the frequency used in
	    // the edit.
	    hmEditCGQData = Excel
		    .getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,
			    sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
	    SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
	    Log.startTestCase("Verification 2: Extract Query name and verify Date present in Last Processed column is todays date");

	    sQName = SAMCustGrpQuery.extractQueryName().trim();

	    // wait for the Customer Group Query to be created.
	    Platform.sleep(Log.giAutomationShortTO);

	    // store the date present in the Last Processed column
	    String sDate = SAMCustGrpQuery.stLastProcessedOn_ParticularQuery(
		    sQName).getText().trim();
	    // The cell holds text in the "MM/dd/yyyy HH:mm" form. Splitting on the space leaves the
	    // date in element 0 and the time in element 1, and only element 0 is compared with today's
	    // date.
	    String[] sNewDate = sDate.split(" ");
	    Log.altVerify(true,
		    sNewDate[0].equals(DateTime.getCurrentDate("MM/dd/yyyy")
			    .toString()), "Last Processed on date is Todays Date");
	    Log.startTestCase("Verification 3: Verfiy the date is in correct format ");
	    // This checks the whole trimmed string, time included, against the pattern, while the
	    // check above looks only at the date part.
	    DateTime.verifyExpectedDtFormat(sDate, "MM/dd/yyyy HH:mm");

	    // return back to the Customer Group Query List Page and edit the
	    // above query
	    SAMCustGrpQuery.lnkCustGrpQuery().click();

	    Log.startTestCase("Verification 4: Edit the Query");
	    // Unlike TC01, this edits the query created above by looking it up by name.
	    SAMCustGrpQuery.btnEdit_ParticularQuery(sQName).waitForVisibility(
		    Log.giAutomationLongTO);
	    SAMCustGrpQuery.btnEdit_ParticularQuery(sQName).click();

	    SAMCustGrpQuery.lstFrequency().waitForVisibility(
		    Log.giAutomationLongTO);
	    SAMCustGrpQuery.lstFrequency().selectByLabel(
		    hmEditCGQData.get(SAMCustGrpQuery.sHmFrequency));
	    SAMCustGrpQuery.submitEditQuery();

	    // verify the edited CGQ is successfully
	    Log.startTestCase("Verification 5: Verify the query is edited successfully");

	    SAMCustGrpQuery.verifySuccessfulMessage();

	    // wait for the details to reflect in the List page
	    Platform.sleep(Log.giAutomationShortTO);

	    Log.startTestCase("Verification 6: Verify the date is todays date and is in correct format");

	    // verify the date is present in correct format
	    String sDate1 = SAMCustGrpQuery.stLastProcessedOn_ParticularQuery(
		    sQName).getText().trim();
	    String[] sNewDate1 = sDate1.split(" ");
	    Log.altVerify(
		    true,
		    sNewDate1[0].equals(DateTime.getCurrentDate("MM/dd/yyyy")
			    .toString()),
		    "Last Processed on date is Todays Date");
	    // verify date is in correct format and its todays date
	    DateTime.verifyExpectedDtFormat(sDate1, "MM/dd/yyyy HH:mm");

	} catch (Exception e) {
	    Log.errorHandler(
		    "Error ocurred in GBS12_I5_SAM_Verify_RecCGQ_CreateEdit_LastProcOn_ColumnVal",
		    e);
	}

	Log.startTestCase(sTestCaseDescription
		+ " TC:03 - "
		+ "GBS12_I5_SAM_Verify_RecCGQ_Delete_Flow");

	try {
	    // This reuses row 9, so every run adds another query built from the same data before
	    // deleting it.
	    hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,
		    sCUSTOMER_GROUP_QUERY_SHEETNAME, 9);
	    SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
	    // create the query.
	    SAMCustGrpQuery.createCustGrpQuery(hmCGQData);

	    Log.startTestCase("Verification 2: Extract Query name and delete the Query");
	    // extract the query name
	    sQName = SAMCustGrpQuery.extractQueryName().trim();

	    // delete particular customer group query created above.
	    SAMCustGrpQuery.deleteSpecificCustomerGroupQuery(sQName);

	    // verify the queryu is deleted successfully.ie the deleted query is
	    // not among the list.
	    Log.startTestCase("Verification 3: Verify the deleted query name is not present in the list");
	    // The delete counts as done when no link with the query's name is left on the page.
	    Log.altVerify(true, !Browser.linkExists(sQName),
		    "The deleted Query name is not present in the List.");
	} catch (Exception e) {
	    Log.errorHandler("Error ocurred in GBS12_I5_SAM_Verify_RecCGQ_Delete_Flow", e);
	}

	Log.startTestCase(sTestCaseDescription
		+ " TC:04 - "
		+ "GBS12_I5_SAM_Verify_RecCGQ_Delete_FreqOpt");
	// Verify the frequency options while deleting the query
	// To verift the delete flow of CGQ
	try {
	    // lnkDelete() takes no query name, so it acts on whichever Delete link the locator matches
	    // first.
	    SAMCustGrpQuery.navigateToCustomGroupQuery();
	    SAMCustGrpQuery.lnkDelete().waitForVisibility(Log.giAutomationLongTO);
	    SAMCustGrpQuery.lnkDelete().click();

	    // verify Frequency List box is enabled
	    if (SAMCustGrpQuery.lstFrequency().isVisible()) {
		Log.logScriptInfo("Update Frequency List Box is editable on Preview Page");
	    } else {
		Log.logScriptInfo("Update Frequency List Box is not editable on Preview Page");
	    }
	} catch (Exception e) {
	    Log.errorHandler("Error ocurred in GBS12_I5_SAM_Verify_RecCGQ_Delete_FreqOpt", e);
	}

	Log.startTestCase(sTestCaseDescription
		+ " TC:05- "
		+ "GBS12_I5_SAM_Verify_RecCGQ_Edit_Flow");
	// Verify the frequency options while editing the query
	// To verify the edit flow of CGQ
	try {
	    SAMCustGrpQuery.navigateToCustomGroupQuery();
	    SAMCustGrpQuery.btnEdit().waitForVisibility(Log.giAutomationLongTO);
	    SAMCustGrpQuery.btnEdit().click();

	    Log.altVerify(
		    true,
		    Browser.textExists(SAMCustGrpQuery.sEditCGQPageTitle),
		    "User is navigated to " + SAMCustGrpQuery.sEditCGQPageTitle
			    + " page");

	    // change the frequency option

	    SAMCustGrpQuery.lstFrequency().waitForVisibility(
		    Log.giAutomationLongTO);
	    SAMCustGrpQuery.lstFrequency().selectByLabel(
		    SAMCustGrpQuery.sBiMonthly);

	    // store the selected frequency and go to the Preview page.
	    String sSelectedFrequency = SAMCustGrpQuery.lstFrequency()
		    .getSelectedItemText();
	    SAMCustGrpQuery.btnEditPreviewQuery().click();

	    Log.altVerify(
		    true,
		    Browser.textExists(sSelectedFrequency),
		    "The Edited frequency is present on Preview Page");

	    // verify the Frequency list box is not editable from preview page.
	    if (SAMCustGrpQuery.lstFrequency().isVisible()) {
		Log.logScriptInfo("The Frequency List box on the Delete Page is editable.");
	    } else {
		Log.logScriptInfo("The Frequency List box on the Delete Page is not editable.");
	    }

	    // verify the success message is present after submit CGQ
	    SAMCustGrpQuery.btnSubmitQuery().waitForVisibility(
		    Log.giAutomationLongTO);
	    SAMCustGrpQuery.btnSubmitQuery().click();

	    SAMCustGrpQuery.verifySuccessfulMessage();

	} catch (Exception e) {
	    Log.errorHandler(
		    "Error ocurred in GBS12_I5_SAM_Verify_RecCGQ_Edit_Flow", e);
	}

	Log.startTestCase(sTestCaseDescription + " TC:06- "
		+ "GBS12_I3_Verify_UI_CGQ_EditScreen_ImportYes");
	// To verify the Ui fields when Import Query is Yes - edit query screen
	try {
	    // Row 1 is entered with enterCustGrpQueryDetails and submitQuery as separate steps rather
	    // than through createCustGrpQuery.
	    hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,
		    sCUSTOMER_GROUP_QUERY_SHEETNAME, 1);
	    Log.logScriptInfo("Verification 1: Create a Customer Group Query");
	    // create a customer group query.
	    SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
	    SAMCustGrpQuery.enterCustGrpQueryDetails(hmCGQData);
	    SAMCustGrpQuery.submitQuery();

	    Log.startTestCase("Verification 2: extract query name");
	    // This case keeps the name in SAMCustGrpQuery.sQueryName, not in sQName.
	    SAMCustGrpQuery.sQueryName = SAMCustGrpQuery.extractQueryName();

	    Log.startTestCase("Verification 3: Click on Edit button and verify correct details are present on Edit button");
	    // navigate to the edit query. Click on Edit button
	    SAMCustGrpQuery.navigateToEditQuery(SAMCustGrpQuery.sQueryName);

	    // To verify the field values when import query is yes, these fields
	    // are autopopulated. On Edit Query page

	    // verify Query Name is present in the text box
	    Log.altVerify(
		    true,
		    SAMCustGrpQuery.tfQueryName().getValue().trim()
			    .equals(SAMCustGrpQuery.sQueryName),
		    "Query Name is present.");
	    Log.altVerify(true, SAMCustGrpQuery.tfQueryName().isEnabled(),
		    "Query Name text box is editable");

	    // verify the checkbox are checked which were selected before.
	    if (hmCGQData.get(SAMCustGrpQuery.sHmdataMining).equalsIgnoreCase(
		    "yes")) {
		Log.altVerify(true, SAMCustGrpQuery.chkDataMining().ischecked(),
			"Data Mining check box is checked.");
	    }
	    if (hmCGQData.get(SAMCustGrpQuery.sHmMarketingMsg)
		    .equalsIgnoreCase("yes")) {
		Log.altVerify(true,
			SAMCustGrpQuery.chkMarketingMessage().ischecked(),
			"Marketing Message check box is checked.");
	    }
	    if (hmCGQData.get(SAMCustGrpQuery.sHmSecureMsg).equalsIgnoreCase(
		    "yes")) {
		Log.altVerify(true,
			SAMCustGrpQuery.chkSecMessage().ischecked(),
			"Secure Message check box is checked.");
	    }

	    // verify the frequency option selected before is selected.
	    Log.altVerify(
		    true,
		    SAMCustGrpQuery.lstFrequency().getSelectedItemText().trim()
			    .equals(hmCGQData.get(SAMCustGrpQuery.sHmFrequency)),
		    "Frequency matches the one selected before.");
	    Log.altVerify(true, SAMCustGrpQuery.lstFrequency().isEnabled(),
		    "Update Frequency List Box is editable");

	    // verify the New Criterion alno is editable
	    Log.altVerify(true, SAMCustGrpQuery.lstNewCriterion().isEnabled(),
		    "New Criterion list box is editable");

	} catch (Exception e) {
	    Log.errorHandler(
		    "Error ocurred in GBS12_I3_Verify_UI_CGQ_EditScreen_ImportYes",
		    e);
	}

	Log.startTestCase(sTestCaseDescription + " TC:07- "
		+ "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_BackButton ");

	// To verify the Back button in the Query result page.
	try {
	    hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,
		    sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
	    // TC07 creates its query from row 2, the same row TC02 uses for its edit.
	    SAMCustGrpQuery.createCustGrpQuery(hmCGQData);

	    // extract name of the query
	    sQName = SAMCustGrpQuery.extractQueryName().trim();

	    // navigate to the customer results page of the query created above.
	    SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);

	    // click on Back button and verify we are navigated to Customer
	    // Group Query page.
	    SAMCustGrpQuery.btnBack().waitForVisibility(Log.giAutomationLongTO);
	    SAMCustGrpQuery.btnBack().click();

	    // Reaching the list page is judged only by its title text appearing on the page.
	    Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sCGQPageTitle),
		    "User is navigated to " + SAMCustGrpQuery.sCGQPageTitle);
	} catch (Exception e) {
	    Log.errorHandler(
		    "Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_BackButton ",
		    e);
	}

    }

    @After
    public void tearDown() throws Exception {

	// Runs once after the single test method, whatever the cases logged.
	Log.terminate();
    }
}
