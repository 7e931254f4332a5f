/*
 * Runs a JUnit browser test that creates, edits, exports and deletes one customer group query
 * through the helper methods of SAMCustGrpQuery. All of these helpers get the same map, read from
 * row 12 and given a generated query name. The export runs six more times to try different
 * file-dialog choices and different orders of the Done click and the dialog handling. Setup and
 * teardown follow the same logging and browser pattern as the other flows. Everything sits in one
 * try, so the first exception skips all remaining steps.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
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
import uob.applibs.utility.FileDialogue;

public class CustGrpQueryScript
{
	@Before
	public void setUp() throws Exception
	{
		
		Log.gsScriptName = this.getClass().getName().toString();	
		Log.gsScriptDescription = "Test Script includes flows for Marketing Messages";
		Log.gsScriptAuthor = "Jordan Avery";		
		// Built from gsScriptName, so that field must be set first: the class name with dots
		// turned into backslashes is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Marketing Message Workflows");
		//Initialize the browser
		Browser.start();
		//Load all the application properties
		uob.applibs.common.UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCustGrpQueryScript()
	{
		try
		{
			String sTestCaseDescription = "Customer Group Query - ";
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser, uob.applibs.common.UOBSetup.gsUOBSamPassword);

		String TESTDATA_FILENAME = "SAMCGQ";
		String TESTDATA_CREATECUSTGRPQUERY_SHEETNAME = "CustGroupQueryInfo";
		String QueryName = Randomize.genDateBasedRandVal();
		
		// Row 12 of the CustGroupQueryInfo sheet supplies every value the steps below check.
		Map<String, String> hmCreateCustGrpQuery = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATECUSTGRPQUERY_SHEETNAME, 12);
		hmCreateCustGrpQuery.put("QueryName", "**##$$" + QueryName);		
		//Creating Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Create_Flow");
		SAMCustGrpQuery.createCustGrpQuery(hmCreateCustGrpQuery);
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(hmCreateCustGrpQuery.get("Assert"), Log.giAutomationMedTO);
		
		//Editing Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Edit_Flow");
		SAMCustGrpQuery.editCustGrpQuery(hmCreateCustGrpQuery);
		Platform.sleep(10);
		Browser.validateTextExists(hmCreateCustGrpQuery.get("Assert"), Log.giAutomationMedTO);
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIni_UI");
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		Platform.sleep(10);
		
		// The export page is expected to show the sheet's ExportLabel, PageHint and ExportText
		// values.
		Browser.validateTextExists(hmCreateCustGrpQuery.get("ExportLabel"), Log.giAutomationLongTO);
		Browser.validateTextExists(hmCreateCustGrpQuery.get("PageHint"), Log.giAutomationLongTO);
		Browser.validateTextExists(hmCreateCustGrpQuery.get("ExportText"), Log.giAutomationLongTO);
		// This step waits for the Done button to exist; the later steps wait for it to be visible.
		SAMCustGrpQuery.btnDone().waitForExistence(Log.giAutomationLongTO);
		SAMCustGrpQuery.btnDone().click();
		//file dailogue
		FileDialogue.handlingFileDialogue("cancel");
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIni_Done");
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		SAMCustGrpQuery.btnDone().waitForVisibility(Log.giAutomationMedTO);
		SAMCustGrpQuery.btnDone().click();
		//file dailogue
		FileDialogue.handlingFileDialogue("cancel");
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIn_ProcessDone");
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		SAMCustGrpQuery.btnDone().waitForVisibility(Log.giAutomationMedTO);
		SAMCustGrpQuery.btnDone().click();
		//file dailogue
		FileDialogue.handlingFileDialogue("cancel");
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIn_FileDwnld_Cancel");
		// In this step and the next, the dialog is cancelled before Done is clicked, the reverse
		// of the earlier export steps.
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		//file dailogue
		FileDialogue.handlingFileDialogue("cancel");
		
		Log.logScriptInfo("Cancelling Export");
		Platform.sleep(10);
		// Done is clicked with no wait, relying only on the sleep above.
		SAMCustGrpQuery.btnDone().click();
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIn_FileDwnld_X");
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		//file dailogue
		FileDialogue.handlingFileDialogue("cancel");
		Log.logScriptInfo("Closing Export");
		Platform.sleep(10);
		SAMCustGrpQuery.btnDone().click();
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIn_FileDwnld_Save");
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		// Chooses save in the dialog and then waits for Done to be visible before clicking it.
		FileDialogue.handlingFileDialogue("save");
		Platform.sleep(10);
		Log.logScriptInfo("Export has been Saved");
		SAMCustGrpQuery.btnDone().waitForVisibility(Log.giAutomationLongTO);
		SAMCustGrpQuery.btnDone().click();
		
		//Exporting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_Export_ExpIn_FileDwnld_Open");
		SAMCustGrpQuery.exportCustGrpQuery(hmCreateCustGrpQuery);
		
		SAMCustGrpQuery.btnDone().waitForVisibility(Log.giAutomationMedTO);
		SAMCustGrpQuery.btnDone().click();
		//file dailogue
		FileDialogue.handlingFileDialogue("open");
		Platform.sleep(10);
				
		//Deleting Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Delete_Flow");
		SAMCustGrpQuery.deleteCustGrpQuery(hmCreateCustGrpQuery);
		Platform.sleep(10);
		Browser.validateTextExists(hmCreateCustGrpQuery.get("Assert"), Log.giAutomationMedTO);
		 
		}
	catch (Exception iExcep)
		{
			Log.errorHandler("Error occurred in the Customer Group Query Workflow.", iExcep);
		}
}


@After
public void tearDown() throws Exception
{
	// Closes the log after the test, which always completes normally because its exceptions are
	// caught.
	Log.terminate();
	
}
}
