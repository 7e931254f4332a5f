/*
 * Drives the SAM web application through a browser to check the action controls of the customer
 * group query list. setUp fills the Log script fields, initializes logging, loads properties and
 * starts the browser. The single test logs in once and runs seven cases in sequence on that
 * session. Most cases read a spreadsheet row, create a query through SAMCustGrpQuery, recover its
 * name into the static sQName and then check or use the Delete link, Edit button, admin-only tick,
 * edit-page error box or usage checkboxes. Each case has its own catch that passes exceptions to
 * Log.errorHandler, so a failing case does not stop later ones.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMCustGrpQuery;

/**
 * ============================FileHeaderBegin=====================================
 *
 *  Script :  CustGrpQuery_ActionFlowValidations
 *  Program : SAM
 *  Program Language: Java
 *  Test Procedure : 
 * 	|	This Script will:
 * 	|Verification 1: Login to SAM and create a Customer Group Query
 	|Verification 2: Extracting Query Name
 	|Verification 3: Verify the Sattus and click on Delete Link
 	|Verification 4: Delete Customer Group Query
 	|Verification 2: Extarct query Name
 	|Verification 3: If Status is not Processed Verify Delete and edit button not present for query
 	|Verification 4: If Status is Processed Verify Delete and Edit Button present for Processed Query
 	|Verification 5: Edit the Query
 	|Verification 6: Verify Query is edited
 	|Verification 1: Create Customer Group Query
 	|Verification 2: Extract query name
 	|Verification 3: Verify Admins Only Columbn marked tick if Admins only selected
 	|Verification 1: Navigate to CGQ list and click on delete link
 	|Verification 2: Verify the Query is Deleted
 	|Verification 3: Verify the Deleted Query is not visible in the List
 	|Verification 1: Create a Customer Group Query
 	|Verification 2: Edit the Query
 	|Verification 3:  Verify the Error message for not entering details 
 	|Verification 2: Extract query name
 	|Verification 3: Edit query
 	|Verification 4: Enter details 
 	|Verification 5: Delete the Query and verify it is not visible in the list
 	|Verification 2: Extract Query name 
 	|Verification 3: Edit Query
 	|Verification 4: Verify Data Mining check box is checked on Edit page 
 	|Verification 5: Verify Marketting Messages check box is checked on Edit page 
 	|Verification 6: Verify Secure Messages check box is checked on Edit page 
 *
* ============================FileHeaderEnd=======================================
*/

public class CustGrpQuery_ActionFlowValidations {

	/**
	 * Holds the name of the query the current case works on. Each case overwrites it, and every
	 * status, link and button lookup after that is keyed by it. Because it is static, the value
	 * outlives the test instance.
	 */
	public static String sQName;
	public static String[] criterion=new String[]{"Class of Service","Enrollment Date", "Last Login"};
	/**
	 * Prefix for the case titles, joined as prefix + " TC:nn - " + case id. For example: "Customer
	 * Group Query_Validate Actions -  TC:03 - GBS12_I3_CGQ_CGQList_SystemAdminOnly_markedtick".
	 */
	String sTestCaseDescription="Customer Group Query_Validate Actions - ";

	/**
	 * Spreadsheet row used to create the query in each case that creates one. Each such case
	 * reloads it before use.
	 */
	Map<String,String> hmCGQData;
	/**
	 * Second row, sheet row 5, used only in TC:06 to fill the edit form after the query has been
	 * created from hmCGQData.
	 */
	Map<String,String> hmEditCGQData;
	
	/**
	 * Workbook and sheet names. TC:01 and TC:02 use these constants, while TC:03, TC:05, TC:06 and
	 * TC:07 pass the same values as literals, so a rename must change both places.
	 */
	final String sCUSTOMERGROUPQUERY_DATAFILE="SAMCGQ";
	final String sCUSTOMER_GROUP_QUERY_SHEETNAME="CustGroupQueryInfo";
	

	/**
	 * Method contains pre-requisites required for scripts 
	 * @throws java.lang.Exception :
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription ="Verification and Validation of Create Customer Group Query Delete and Edit Action Flow.";
		Log.gsScriptAuthor="Jane Tester";
		// The dots of the fully qualified class name become backslashes, appended to the project
		// path. For example, uob.scripts.sam.operations.CustGrpQuery_ActionFlowValidations becomes
		// uob\scripts\sam\operations\CustGrpQuery_ActionFlowValidations.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		
		Log.logBanner("Script to verify and validate the Delete and Edit Action Flow for Customer Group Query ");
		Log.initialize();
		//Initialize & load properties
		UOBSetup.loadUOBProperties();
		// The browser is started last in setUp, so the login at the start of the test method runs
		// in an open browser with properties already loaded.
		Browser.start();
		 

	}

	/**
	 * Test method which will call resusable method
	 */
	@Test
	public void testValidateActionFlows_CustomerGroupQuery() {
		
		//Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
		
		Log.startTestCase(sTestCaseDescription+" TC:01 - "+"GBS12_I3_CGQ_CGQList_Processedstatus_ActionColumn_EditDelete _Delete");
		try {
			
			Log.logScriptInfo("Verification 1: Login to SAM and create a Customer Group Query");
			// Sheet row 2 is also the creation row for TC:02, TC:06 and TC:07, so editing it
			// changes four cases.
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			Log.startTestCase("Verification 2: Extracting Query Name");
			// Every later check in this case looks up the row for this name, so it must be read
			// right after creation, while the page still shows the new query.
			sQName=SAMCustGrpQuery.extractQueryName();
			
			Log.startTestCase("Verification 3: Verify the Sattus and click on Delete Link");
			
			// If the status cell is not visible, only an info line is logged and no verification
			// is recorded. The deletion below still runs.
			if((SAMCustGrpQuery.stStatus(sQName).isVisible()))
			{
				// The comparison ignores case. A Processed query must show its Delete link; any
				// other status must hide it. In that case the negated visibility is passed against
				// an expected true, so absence counts as a pass.
				if(SAMCustGrpQuery.stStatus(sQName).getText().equalsIgnoreCase(SAMCustGrpQuery.sProcessed)) 
				{
					Log.logScriptInfo("Query status is "+SAMCustGrpQuery.stStatus(sQName).getText());
					Log.altVerify(true ,SAMCustGrpQuery.lnkDelete_ParticularQuery(sQName).isVisible() , 
							"Delete Link is present in Action Section for the Query having status as Processed");
				}
				
				else
				{
					Log.logScriptInfo("Query status is "+SAMCustGrpQuery.stStatus(sQName).getText());
					Log.altVerify(true ,  !SAMCustGrpQuery.lnkDelete_ParticularQuery(sQName).isVisible() , 
							"Delete Link is not present in Action Section for the Query having status as In-Process");
				}
			}
			else
			{
				Log.logScriptInfo("The status for the created query is not visible in the CGQ list.");
			}
			
			
			Log.startTestCase("Verification 4: Delete Customer Group Query");
			// Runs whichever branch was taken, so the created query is removed before TC:02
			// creates another from the same row.
			SAMCustGrpQuery.deleteSpecificCustomerGroupQuery(sQName);
			
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQList_Processedstatus_ActionColumn_EditDelete _Delete", e);
		}
		
		
		Log.startTestCase(sTestCaseDescription+" TC:02 - "+"GBS12_I3_CGQ_CGQList_Processedstatus_ActionColumn_EditDelete_Edit");
		
		try {
			
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			Log.startTestCase("Verification 2: Extarct query Name");
			sQName=SAMCustGrpQuery.extractQueryName();
			
			
			Log.startTestCase("Verification 3: Verify Delete and edit button not present for query with Status not Processed");
			// Unlike TC:01, the status cell is read without first checking that it is visible. Any
			// exception this raises ends the case in the catch below.
			if((!SAMCustGrpQuery.stStatus(sQName).getText().equalsIgnoreCase(SAMCustGrpQuery.sProcessed))) 
			{
				
				Log.logScriptInfo("Query status is "+SAMCustGrpQuery.stStatus(sQName).getText());
				Log.altVerify(true , !SAMCustGrpQuery.lnkDelete_ParticularQuery(sQName).isVisible(), 
						"Delete Link is not present in Action Section for the Query having status as In-Process");
				
				Log.altVerify(true , !SAMCustGrpQuery.btnEdit_ParticularQuery(sQName).isVisible(), 
						"Edit button is not present in Action Section for the Query having status as Processed");
			}
			
			else
			{
				Log.startTestCase("Verification 4: Verify Delete and Edit Button present for Processed Query");
				
				Log.logScriptInfo("Query status is "+SAMCustGrpQuery.stStatus(sQName).getText());
				Log.altVerify(true , SAMCustGrpQuery.btnEdit_ParticularQuery(sQName).isVisible(), 
						"Edit Button is present in Action Section for the Query having status as Processed");
				
				Log.altVerify(true , SAMCustGrpQuery.lnkDelete_ParticularQuery(sQName).isVisible(), 
						"Delete Link is present in Action Section for the Query having status as Processed");
				
				Log.startTestCase("Verification 5: Edit the Query");
				SAMCustGrpQuery.btnEdit_ParticularQuery(sQName).click();
				Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sEditCGQPageTitle),"User is navigated to "+SAMCustGrpQuery.sEditCGQPageTitle+" page");
				
				// The edit page loads after the click, so the frequency list is awaited with the
				// long timeout before sBiMonthly is selected.
				SAMCustGrpQuery.lstFrequency().waitForVisibility(Log.giAutomationLongTO);
				SAMCustGrpQuery.lstFrequency().selectByLabel(SAMCustGrpQuery.sBiMonthly);
								
				//Clicking on Edit Button to submit the Changes.
				SAMCustGrpQuery.submitEditQuery();
				
				Log.startTestCase("Verification 6: Verify Query is edited");
				SAMCustGrpQuery.verifySuccessfulMessage();
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQList_Processedstatus_ActionColumn_EditDelete _Edit", e);
		}
		
		
		
		Log.startTestCase(sTestCaseDescription+" TC:03 - "+"GBS12_I3_CGQ_CGQList_SystemAdminOnly_markedtick");
		try {
			
			Log.logScriptInfo("Verification 1: Create Customer Group Query");
			// Sheet row 10 supplies the data for the admins-only query whose tick is checked
			// below.
			hmCGQData = Excel.getXlsRowContentAsMap("SAMCGQ","CustGroupQueryInfo", 10);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			Log.startTestCase("Verification 2:Extract query name");
			sQName=SAMCustGrpQuery.extractQueryName();
			// A short pause after the name is read, before the Admins Only column of the list is
			// inspected.
			Platform.sleep(Log.giAutomationShortTO);
			
			
			Log.startTestCase("Verification 3: Verify Admins Only Columbn marked tick if Admins only selected");
			// A missing tick is recorded as a failed verification.
			if(SAMCustGrpQuery.stAdminOnlyMarkedTick(sQName).isVisible())
			{
				// The same visibility is checked again after the if has already found it true, so
				// this branch always records a pass.
				Log.altVerify(true, SAMCustGrpQuery.stAdminOnlyMarkedTick (sQName).isVisible(), "Tick mark is present for Admins Only Column");
			}
			
			else
			{
				Log.errorHandler("Tick mark is not present for Admins Only column in the list for the Query. ");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQList_SystemAdminOnly_markedtick", e);
		}
		
		
		
		Log.startTestCase(sTestCaseDescription+" TC:04 - "+"GBS12_I3_CGQ_Delete");
		try {
						
			Log.logScriptInfo("Verification 1: Navigate to CGQ list and click on delete link");
			// No query is created here. The unnamed lnkDelete locator acts on whichever query it
			// finds in the list, so the outcome depends on queries left by earlier cases.
			SAMCustGrpQuery.navigateToCustomGroupQuery();
			
			SAMCustGrpQuery.lnkDelete().waitForVisibility(Log.giAutomationShortTO);
			SAMCustGrpQuery.lnkDelete().click();

			Log.altVerify(true, Browser.textExists("Delete Customer Group Query"), "User navigated to Delete Page");
			
			SAMCustGrpQuery.btnDeleteQuery().waitForVisibility(Log.giAutomationShortTO);
			SAMCustGrpQuery.btnDeleteQuery().click();
			
			Log.startTestCase("Verification 2: Verify the Query is Deleted");
			SAMCustGrpQuery.verifySuccessfulMessage();

			// The name is read after the deletion succeeded. The case passes only if no query link
			// with that name remains in the list.
			sQName=SAMCustGrpQuery.extractQueryName();
			Log.startTestCase("Verification 3: Verify the Deleted Query is not visible in the List");
			
			Log.altVerify(true, !SAMCustGrpQuery.lnkQueryName(sQName).isVisible(), "Deleted Query "+sQName+" Name is not present in the list.");
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_Delete", e);
		}
		
		
				
		Log.startTestCase(sTestCaseDescription+" TC:05 - "+"GBS12_I3_CGQ_Edit_CGQ_BlankInvalidfields_ErrorMsg");
		try {
			
			// Sheet row 3 is used to create the query whose edit form is then blanked.
			hmCGQData = Excel.getXlsRowContentAsMap("SAMCGQ","CustGroupQueryInfo", 3);	
			
			Log.logScriptInfo("Verification 1: Create a Customer Group Query");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName=SAMCustGrpQuery.extractQueryName();
			
			Log.startTestCase("Verification 2: Edit the Query");
			SAMCustGrpQuery.navigateToEditQuery(sQName);
			
			// The name is cleared and the frequency and new-criterion lists are reset to their
			// placeholder labels, leaving the mandatory fields empty. Preview must then show the
			// error box.
			SAMCustGrpQuery.tfQueryName().setText(null);
			SAMCustGrpQuery.lstFrequency().selectByLabel(SAMCustGrpQuery.sSelectFrequency);
			SAMCustGrpQuery.lstNewCriterion().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstNewCriterion().selectByLabel(SAMCustGrpQuery.sSelectCriterion);

			SAMCustGrpQuery.btnEditPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnEditPreviewQuery().click();
			
			// Verifying the Error Message 
			Log.startTestCase("Verification 3: Verify the Error message for not entering details ");
			Log.altVerify(true, SAMCustGrpQuery.stErrorMessageBox().isVisible(),"Error Message present if Preview Button is clicked without entering Mandatory Details: "+SAMCustGrpQuery.stErrorMessageBox().getText());
		
				
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_Edit_CGQ_BlankInvalidfields_ErrorMsg", e);
		}
	

		
		Log.startTestCase(sTestCaseDescription+" TC:06 - "+"GBS12_I3_CGQ_edit_DeleteQuery");
		try {
			
			hmCGQData = Excel.getXlsRowContentAsMap("SAMCGQ","CustGroupQueryInfo", 2);	
			// Row 5 is loaded before the query is created, so a read failure skips the whole case
			// without creating anything.
			hmEditCGQData = Excel.getXlsRowContentAsMap("SAMCGQ","CustGroupQueryInfo", 5);
			
			
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			Log.startTestCase("Verification 2: Extract query name");
			sQName=SAMCustGrpQuery.extractQueryName();
			
			Log.startTestCase("Verification 3: Edit query");
			SAMCustGrpQuery.navigateToEditQuery(sQName);
			
			Log.startTestCase("Verification 4: Enter details ");
			SAMCustGrpQuery.enterCustGrpQueryDetails(hmEditCGQData);
			
			Log.startTestCase("Verification 5: Delete the Query and verify it is not visible in the list");
			// When the Delete button is disabled, only an info line is logged and nothing is
			// verified. In TC:04 the same locator is the button on the Delete Customer Group Query
			// page, so here the second click, after a short pause, acts on that page.
			if(!SAMCustGrpQuery.btnDeleteQuery().isDisabled()) 
			{
				Log.altVerify(true, !SAMCustGrpQuery.btnDeleteQuery().isDisabled(),"Delete Button is Enabled.");
				SAMCustGrpQuery.btnDeleteQuery().click();
				Platform.sleep(Log.giAutomationShortTO);
				SAMCustGrpQuery.btnDeleteQuery().click();
				
				SAMCustGrpQuery.verifySuccessfulMessage();
				Log.altVerify(true, !SAMCustGrpQuery.lnkQueryName(sQName).isVisible(), "Deleted Query Name is not present in the list.");
				
			}
			else
			{
				Log.logScriptInfo("Delete Button is disabled.");
			}
			
			
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_edit_DeleteQuery", e);
		}
		
		
		
		
		Log.startTestCase(sTestCaseDescription+" TC:07 - "+"GBS12_I3_CGQ_Edit_CGQ_CheckedQueryUsage");
		try {
			
			hmCGQData = Excel.getXlsRowContentAsMap("SAMCGQ","CustGroupQueryInfo", 2);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			Log.startTestCase("Verification 2: Extract Query name ");
			sQName=SAMCustGrpQuery.extractQueryName();
			
			Log.startTestCase("Verification 3: Edit Query");
			SAMCustGrpQuery.navigateToEditQuery(sQName);
			
			Log.startTestCase("Verification 4: Verify Data Mining check box is checked on Edit page ");
			// If the row lacks this column, Map.get returns null and the NullPointerException ends
			// the case in the catch. When the column is not Yes, the checkbox state is not checked
			// at all.
			if(hmCGQData.get(SAMCustGrpQuery.sHmdataMining).equalsIgnoreCase(SAMCustGrpQuery.sYes))
			{
				Log.altVerify(true,SAMCustGrpQuery.chkDataMining().ischecked(), "Data Mining check box is still checked on the Edit Page");
			}
			else
			{
				Log.logScriptInfo("Data Mining check box is not checked.");
			}
			
			Log.startTestCase("Verification 5: Verify Marketting Messages check box is checked on Edit page ");
			if(hmCGQData.get(SAMCustGrpQuery.sHmMarketingMsg).equalsIgnoreCase(SAMCustGrpQuery.sYes))
			{
				Log.altVerify(true,SAMCustGrpQuery.chkMarketingMessage().ischecked(), "Marketting Messages check box is still checked on the Edit Page");
			}
			else
			{
				Log.logScriptInfo("Marketing Messages check box is not checked.");
			}
			
			Log.startTestCase("Verification 6: Verify Secure Messages check box is checked on Edit page ");
			if(hmCGQData.get(SAMCustGrpQuery.sHmSecureMsg).equalsIgnoreCase(SAMCustGrpQuery.sYes))
			{
				Log.altVerify(true,SAMCustGrpQuery.chkSecMessage().ischecked(), "Secure Messages check box is still checked on the Edit Page");
			}
			else
			{
				Log.logScriptInfo("Secure Messages check box is not checked.");
			}
			
			
			// The edit form is submitted without changes, and no success message is checked
			// afterwards.
			SAMCustGrpQuery.submitEditQuery();
			
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_Edit_CGQ_CheckedQueryUsage", e);
		}
	}
	/**
	 * Method to cleanup after script execution
	 * @throws java.lang.Exception :
	 *  
	 */
	@After
	public void tearDown() throws Exception {
		 // Runs after the test method, even when cases have failed, and closes the log started in
		 // setUp.
		 Log.terminate();
	}

}
