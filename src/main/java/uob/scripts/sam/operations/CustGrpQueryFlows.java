/*
 * Drives a browser through one long JUnit test of the customer group query screens. It logs in,
 * creates a query under a freshly generated name, checks the five frequency labels, and previews
 * and submits the query. It then opens the query's result page, creates and edits a second query,
 * checks validation messages on create and edit, and deletes a query. Test data comes from rows of
 * the SAMCGQ sheet, read as maps keyed by fields such as Criterion, COS, Frequency, Assert and
 * Validation. Each step starts from the page the previous step left open, so the order of the
 * steps matters.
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

public class CustGrpQueryFlows
{
	@Before
	public void setUp() throws Exception
	{
		
		Log.gsScriptName = this.getClass().getName().toString();	
		Log.gsScriptDescription = "Test Script includes flows for Marketing Messages";
		Log.gsScriptAuthor = "Jordan Avery";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after all the gsScript fields are assigned, so the log starts with the script's
		// name, description and area already filled in.
		Log.initialize();
		Log.logBanner("Customer Group Query");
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
			// Login must come first, because every later step begins from the Operations link of
			// the logged-in application.
			SAMCommon.loginSAM(uob.applibs.common.UOBSetup.gsUOBSamUser, uob.applibs.common.UOBSetup.gsUOBSamPassword);
		
		String TESTDATA_FILENAME = "SAMCGQ";
		String TESTDATA_CREATECUSTGRPQUERY_SHEETNAME = "CustGrpQueryData";
		String sFrequency1 = "One-Time Only";
		String sFrequency2 = "Weekly";
		String sFrequency3 = "Bi-Monthly";		
		String sFrequency4 = "Monthly";
		String sFrequency5 = "Quarterly";		
		String sPageHeading = "Customer Group Query Results";
		String sPageTitle = "Customer Group Query: Default Affiliate";
		String sCriteria = "Class of Service";
		String QueryName = Randomize.genDateBasedRandVal();
		
				
		// Row 7 drives the first query, and its Assert and Validation values are checked again in
		// the validation and delete steps.
		Map<String, String> hmCreateCustGrpQuery = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATECUSTGRPQUERY_SHEETNAME, 7);
		hmCreateCustGrpQuery.put("QueryName", "**##$$" + QueryName);		
		//Creating Customer Group Query
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Create_FreqOptions_UI");
		// This step has its own try, so a failure here is logged under this test case and the flow
		// goes on to the preview step.
		try
		{
			
			SAMCustGrpQuery.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lnkOperations().click();
			SAMCustGrpQuery.lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);			
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			
			SAMCustGrpQuery.lnkCreateCustGrpQuery().click();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.tfQueryName().setText(hmCreateCustGrpQuery.get("QueryName"));
			SAMCustGrpQuery.chkDataMining().click();
			// The list is opened before the five frequency labels are checked on the page.
			SAMCustGrpQuery.lstFrequency().click();

			Browser.validateTextExists(sFrequency1, Log.giAutomationMedTO);
			Browser.validateTextExists(sFrequency2, Log.giAutomationMedTO);
			Browser.validateTextExists(sFrequency3, Log.giAutomationMedTO);
			Browser.validateTextExists(sFrequency4, Log.giAutomationMedTO);
			Browser.validateTextExists(sFrequency5, Log.giAutomationMedTO);
			SAMCustGrpQuery.lstFrequency().selectByLabel(sFrequency1);
			Platform.sleep(Log.giAutomationPause2TO);

				// The criterion is picked only if its list appears within the long timeout;
				// otherwise the flow goes straight to the Select button.
				if(SAMCustGrpQuery.lstNewCriterion().waitForVisibility(Log.giAutomationLongTO))
				{
				SAMCustGrpQuery.lstNewCriterion().selectByLabel(hmCreateCustGrpQuery.get("Criterion"));
				}
				SAMCustGrpQuery.btnSelect().waitForVisibility(Log.giAutomationLongTO);
				SAMCustGrpQuery.btnSelect().click();
				
				SAMCustGrpQuery.lstClassOfService().waitForVisibility(Log.giAutomationLongTO);
				// The sheet's COS value is passed to selectByIndex as a string.
				SAMCustGrpQuery.lstClassOfService().selectByIndex(hmCreateCustGrpQuery.get("COS"));
				Platform.sleep(Log.giAutomationPause2TO);
			
		}
		catch (Exception iExcep)
		{
			Log.errorHandler("Error occurred in GBS12_I5_SAM_Verify_RecCGQ_Create_FreqOptions_UI", iExcep);
		}			
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Create_FreqOpt_PreviewPage");
		
		// Like the first step, a failure here is logged and the flow continues with the next step.
		try
		{			
		// The frequency is chosen again by index "1" before preview; the preview page is then
		// expected to show the sFrequency1 label.
		SAMCustGrpQuery.lstFrequency().selectByIndex("1");
		Platform.sleep(Log.giAutomationPause2TO);
		SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
		SAMCustGrpQuery.btnPreviewQuery().click();
		Browser.validateTextExists(sFrequency1, Log.giAutomationMedTO);
		SAMCustGrpQuery.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
		SAMCustGrpQuery.btnSubmitQuery().click();
		Platform.sleep(Log.giAutomationNormalTO);
		// The row's Assert text is expected on the page after the submit.
		Browser.validateTextExists(hmCreateCustGrpQuery.get("Assert"), Log.giAutomationMedTO);
		}
		catch(Exception iExcep)
		{
			Log.errorHandler("Error occurred in "
					+ "GBS12_I5_SAM_Verify_RecCGQ_Create_FreqOpt_PreviewPage", iExcep);	
		}
		
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_ViewResCGQ_ProcessedStatus_ResultSet");
		
			// The result page is checked only when a link with the query name exists; if it
			// doesn't, this test case logs nothing further and the flow moves on.
			if(Browser.linkExists(hmCreateCustGrpQuery.get("QueryName")))
			{
				Browser.click(hmCreateCustGrpQuery.get("QueryName"));
				Platform.sleep(Log.giAutomationNormalTO);
				Browser.validateTextExists(sPageHeading, Log.giAutomationLongTO);
				Browser.validateTextExists(hmCreateCustGrpQuery.get("QueryName"), Log.giAutomationLongTO);
				
				SAMCustGrpQuery.btnBack().waitForVisibility(Log.giAutomationLongTO);
				SAMCustGrpQuery.btnBack().click();
				Platform.sleep(Log.giAutomationNormalTO);
				Browser.validateTextExists(sPageTitle, Log.giAutomationLongTO);
				
			}
		
			//Verify CGQ Export active when status processed
			Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_CGQExport_ProcessedStatus_LinkActive_ExportButton_Dis");
			// Only the presence of the button is logged; if it is absent, this test case records
			// nothing.
			if (SAMCustGrpQuery.btnExport().exists())
			{
				SAMCustGrpQuery.btnExport().waitForVisibility(Log.giAutomationLongTO);
				Log.logScriptInfo("Export Button exits");
				
			}
				
		//Viewing Customer Group Query list and linkActive - when status processeed
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_ViewResCGQ_ProcessedStatus_LinkActive");
			
			// Goes back to the query list from the page the Back button left open, so the query
			// link can be looked up again.
			SAMCustGrpQuery.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lnkOperations().click();
			SAMCustGrpQuery.lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);			
			SAMCustGrpQuery.lnkCustGrpQuery().click();
		
			if(Browser.linkExists(hmCreateCustGrpQuery.get("QueryName")))
			{
				Log.logScriptInfo("Customer Group Query Link is Active");
				Browser.click(hmCreateCustGrpQuery.get("QueryName"));
			}

		//View Result Set and Back Button
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_BackButton");
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(sPageHeading, Log.giAutomationMedTO);
			SAMCustGrpQuery.btnBack().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnBack().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(sPageTitle, Log.giAutomationMedTO);
		
     	// Row 1 drives the second query; its shorter prefix keeps its name apart from the first
     	// query's.
     	Map<String, String> hmCreateCustGrpQuery1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATECUSTGRPQUERY_SHEETNAME, 1);
		hmCreateCustGrpQuery1.put("QueryName", "**##" + QueryName);
		
			//Create and Edit Customer Group Query
			Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Create_FreqOpt_CreateEditFlow");
			Map<String, String> hmEditCustGrpQuery = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATECUSTGRPQUERY_SHEETNAME, 2);
			SAMCustGrpQuery.lnkOperations().click();
			SAMCustGrpQuery.lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);			
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().click();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.tfQueryName().setText(hmCreateCustGrpQuery1.get("QueryName"));
			SAMCustGrpQuery.chkDataMining().click();
			SAMCustGrpQuery.lstFrequency().selectByLabel(hmCreateCustGrpQuery1.get("Frequency"));
			SAMCustGrpQuery.lstNewCriterion().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstNewCriterion().selectByLabel(hmCreateCustGrpQuery1.get("Criterion"));

			SAMCustGrpQuery.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnSelect().click();
		
			SAMCustGrpQuery.lstClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstClassOfService().selectByIndex(hmCreateCustGrpQuery1.get("COS"));

			SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnPreviewQuery().click();			
			Browser.validateTextExists(sFrequency1, Log.giAutomationLongTO);
			
			SAMCustGrpQuery.btnEditQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnEditQuery().click();
			SAMCustGrpQuery.lstFrequency().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstFrequency().selectByLabel(hmEditCustGrpQuery.get("Frequency"));
			
			SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnPreviewQuery().click();	
			Platform.sleep(10);
			
			Browser.validateTextExists(sFrequency2, Log.giAutomationLongTO);
			SAMCustGrpQuery.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnSubmitQuery().click();
			
			// The page must be ready and the Create link visible before the Assert text is
			// checked, which confirms the submit returned to the list.
			Browser.waitForReady();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);	
			Browser.validateTextExists(hmCreateCustGrpQuery1.get("Assert"), Log.giAutomationMedTO);

		//Verifying Required and Error Validation.
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_CreateEdit_FreqOptions_Req_ErrVal");
			SAMCustGrpQuery.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lnkOperations().click();
			SAMCustGrpQuery.lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);			
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().click();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			// Reuses the first query's name and sets no frequency; the preview is expected to show
			// row 7's Validation message.
			SAMCustGrpQuery.tfQueryName().setText(hmCreateCustGrpQuery.get("QueryName"));
			SAMCustGrpQuery.chkDataMining().click();

			SAMCustGrpQuery.lstNewCriterion().selectByLabel(hmCreateCustGrpQuery.get("Criterion"));

			SAMCustGrpQuery.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnSelect().click();
		
			SAMCustGrpQuery.lstClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstClassOfService().selectByIndex(hmCreateCustGrpQuery.get("COS"));

			SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnPreviewQuery().click();
			Browser.waitForReady();
			// The Cancel button is waited for as a sign that the preview response has loaded
			// before its text is read.
			SAMCustGrpQuery.btnCancelQuery().waitForVisibility(Log.giAutomationLongTO);
			
			Browser.validateTextExists(hmCreateCustGrpQuery.get("Validation"), Log.giAutomationLongTO);
			SAMCustGrpQuery.btnCancelQuery().click();
			
			// Row 4 provides the frequency index and the Validation message for the edit check.
			Map<String, String> hmCreateCustGrpQuery2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATECUSTGRPQUERY_SHEETNAME, 4);
			SAMCustGrpQuery.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lnkOperations().click();
			SAMCustGrpQuery.lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnEdit().click();
			SAMCustGrpQuery.lstFrequency().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstFrequency().selectByIndex(hmCreateCustGrpQuery2.get("Frequency"));
			SAMCustGrpQuery.btnEditPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnEditPreviewQuery().click();
			Browser.waitForReady();
			Browser.validateTextExists(hmCreateCustGrpQuery2.get("Validation"), Log.giAutomationMedTO);
			SAMCustGrpQuery.btnCancelQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnCancelQuery().click();
			
		//Delete flow
		Log.startTestCase(sTestCaseDescription + " - " + "GBS12_I5_SAM_Verify_RecCGQ_Delete_FreqOpt");
			SAMCustGrpQuery.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lnkOperations().click();
			SAMCustGrpQuery.lnkCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);			
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.btnEdit().click();
			SAMCustGrpQuery.btnDeletePreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnDeletePreviewQuery().click();
			// The delete preview is expected to show the sFrequency2 label.
			Browser.validateTextExists(sFrequency2, Log.giAutomationMedTO);
			SAMCustGrpQuery.btnDeleteSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnDeleteSubmitQuery().click();
			Browser.waitForReady();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationLongTO);
			// Row 7's Assert text is expected again after the delete is submitted.
			Browser.validateTextExists(hmCreateCustGrpQuery.get("Assert"), Log.giAutomationMedTO);
			
		
		
		}
	catch (Exception iExcep)
		{
			// Catches anything thrown outside the two inner tries; the first such failure ends
			// every remaining step and is logged once.
			Log.errorHandler("Error occurred in the Customer Group Query Workflow.", iExcep);
		}
}


@After
public void tearDown() throws Exception
{
	// Runs after the test even when it failed, because the test catches its own exceptions.
	Log.terminate();
	
}
}
