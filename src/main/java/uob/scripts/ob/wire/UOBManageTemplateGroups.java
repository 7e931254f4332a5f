/*
 * A JUnit test that drives a browser through the Manage Template Groups page of the wire payments
 * area. The @Before method sets the log's script details, starts logging and the browser, and
 * loads the settings that login needs; the @After method ends the log. The test logs in, creates a
 * wire template from spreadsheet rows, then runs a chain of named test cases, each in its own
 * try/catch so a failure is reported and the next case still runs. The cases depend on their
 * order: Select All is toggled twice, a group made in one case is searched, edited and deleted in
 * later ones, and another group name is reused to provoke a duplicate error.
 */
package uob.scripts.ob.wire;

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
import uob.applibs.ob.wires.TemplateGroups;
import uob.applibs.ob.wires.UOBWires;

public class UOBManageTemplateGroups {
	/**
	 * Filled from the spreadsheet in the Flow3 case and read again in the Flow5 case; if Flow3
	 * fails before the assignment it stays null, and the get calls in Flow5 then throw into that
	 * case's catch.
	 */
	Map<String, String> hmManageData1;

	@Before
	public void setUp() throws Exception {

		//Update script information
		Log.gsScriptName 			= getClass().getName().toString();
		Log.gsScriptDescription 	= "Manage Template Groups";
		Log.gsScriptAuthor	 		= "Sample Author";
		// Dots in the class name become backslashes, so
		// uob.scripts.ob.wire.UOBManageTemplateGroups becomes
		// uob\scripts\ob\wire\UOBManageTemplateGroups, appended to the project path.
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize logging
		Log.initialize();
		
		// Launch a browser session
		Log.logBanner("Manage Template Groups");
		Browser.start();

		// Must run before the test, which reads the corporate id, user and password from UOBSetup
		// for login.
		UOBSetup.loadUOBProperties();

		SAMCommon.setAdvanceDefaultSettings();

	}

	@Test
	public void testUOBManageTemplateGroups() {
		try {

			// Group names shared across cases; sTempGrpName takes the value returned by
			// createTemplateGroup, and sTGrpName is created once and then reused for the duplicate
			// check.
			String sTemplateGroupName=null;
			String sTempGrpName=null;
			String sTGrpName=null;



			String sTESTDATA_FILENAME					= "UOB_TemplateGroup_SearchFilter";
			String sTESTDATA_PAYMENT_SHEETNAME					= "SearchTemplateGroup";

			String sTESTDATA_TestData_FILENAME=  				"ApprovalLimits";
			String sTESTDATA_USWireTempData_SHEETNAME = 		"USWireTemplate";
			String sTESTDATA_WireRecipientData_SHEETNAME= 		"WireRecipient";
			String sTESTDATA_OrderCustomerData_SHEETNAME= 		"Ordering_Customer";


			String sTemplateType="USWire";


			// get data from excel
			Map<String, String> hmCreateWireTemp			= Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_USWireTempData_SHEETNAME, 1);
			// All three maps come from row 1 of sheets in the same workbook and are passed
			// together to createWireTemplate.
			Map<String, String> hmAddWireRecipient			= Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_WireRecipientData_SHEETNAME, 1);
			Map<String, String> hmOrderingCust				= Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_OrderCustomerData_SHEETNAME, 1);



			// Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to Payments
			UOBWires.lnkPayment().mouseOver();

			// Navigate to Template Groups 
			TemplateGroups.lnkTemplateGroups().waitForExistence(Log.giAutomationLongTO);

			String sTestCaseDescription				    = "Manage Template Groups";

			//Create a wire template and continue to submit 
			String TemplateName = "Auto" + Randomize.genDateBasedRandVal();
			// Replaces the spreadsheet's TemplateName with a fresh date-based value, giving each
			// run a new template name.
			hmCreateWireTemp.put("TemplateName", TemplateName);

			// Each case follows the same pattern: startTestCase names it, and its catch passes any
			// exception to Log.errorHandler with the case and flow name.
			Log.startTestCase(sTestCaseDescription + " - " + "Check box_4.0.0" + " - " + "Flow1");

			try{

				//Create 
				UOBWires.createWireTemplate(sTemplateType, hmCreateWireTemp, hmOrderingCust, hmAddWireRecipient);
				OBCommon.browserRefresh();
				UOBWires.lnkPaymentsTab().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups,Log.giAutomationLongTO);

				// The checked-state check runs only if the checkbox becomes visible within the
				// short timeout; if it does not, this flow logs neither a pass nor an error.
				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{

					if (!TemplateGroups.chkTemplateGroupCheckBox().ischecked())
					{Log.logScriptInfo("Template Group is not Checked");}	
					else
					{Log.errorHandler("Template Group is Checked");}
				}

			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Check box_4.0.0" + " " + "Flow1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Check box_4.0.0" + " - " + "Flow2");
			try
			{

				// First Select All click, expected to check the box that Flow1 found unchecked.
				TemplateGroups.btnSelectAll().click();

				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{

					if (TemplateGroups.chkTemplateGroupCheckBox().ischecked())
					{Log.logScriptInfo("Template Group is Checked");}	
					else
					{Log.errorHandler("Template Group is Not Checked");}
				}
			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Check box_4.0.0" + " " + "Flow2", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Check box_4.0.0" + " - " + "Flow3");
			try
			{

				// Second Select All click, expected to clear the box again, so this case relies on
				// Flow2 having left it checked.
				TemplateGroups.btnSelectAll().click();
				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{	

					if (!TemplateGroups.chkTemplateGroupCheckBox().ischecked())
					{Log.logScriptInfo("Template Group is Not Checked");}	
					else
					{Log.errorHandler("Template Group is Checked");}
				}
			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Check box_4.0.0" + " " + "Flow3", e);
			}


			Log.startTestCase(sTestCaseDescription + " - " + "Template Group List_4.0.0" + " - " + "Flow1");
			try
			{				

				//Verify a List of Template Group appears in a table

				// Verify the 'Select All' button is available


				if( TemplateGroups.btnSelectAll().waitForVisibility(Log.giAutomationShortTO))
					Log.logScriptInfo("Select All button is Present");
				else
					Log.errorHandler("Select All button doesn't exist");

				// Verify the column header are available 
				Browser.validateTextExists(TemplateGroups.sTemplateGroupName,Log.giAutomationLongTO);
				Browser.validateTextExists(TemplateGroups.sNumberofTemplates,Log.giAutomationLongTO);
				Browser.validateTextExists(TemplateGroups.sAction,Log.giAutomationLongTO);

			} 
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Template Group List_4.0.0" + " " + "Flow1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Template Group List_4.0.0" + " - " + "Flow2");
			try
			{			
				// Create ManageTemplate Groups PopUp Page
				sTemplateGroupName="T" + Randomize.genDateBasedRandVal();
				// Refresh and navigate again so group creation starts from a freshly loaded Manage
				// Template Groups page.
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups,Log.giAutomationLongTO);

				// The returned name, not sTemplateGroupName, is what the later search uses.
				sTempGrpName = TemplateGroups.createTemplateGroup(sTemplateGroupName);

			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Template Group List_4.0.0" + " " + "Flow2", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Template Group List_4.0.0" + " - " + "Flow3");
			try
			{	

				//Verify that user can edit the Manage Template Groups successfully

				hmManageData1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				// Row "6" supplies the search key label; the search value is overwritten with the
				// group just created.
				hmManageData1.put("TemplateGroupSearchValue", sTempGrpName);

				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmManageData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForExistence(Log.giAutomationLongTO); 


			} 
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Template Group List_4.0.0" + " " + "Flow3", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Template Group List_4.0.0" + " - " + "Flow4");
			try
			{					
				// Opens the first result row, relying on the search in the previous case having
				// listed the new group first.
				TemplateGroups.lnkFirstRowLink().click();
				Browser.validateTextExists(TemplateGroups.sEditTemplateGroup, Log.giAutomationLongTO);
				TemplateGroups.btnTemplateGroupContinue().click();

				Browser.validateTextExists(TemplateGroups.sPreviewTemplateGroup, Log.giAutomationLongTO);

				TemplateGroups.btnEditTemplateGroupSubmit().click();


			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Template Group List_4.0.0" + " " + "Flow4", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group List_4.0.0" + " - " + "Flow5");
			try
			{	

				//Verify that user can delete the Manage Template Groups successfully

				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmManageData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();

				// Selects the searched group's checkbox so the delete button acts on it.
				TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationLongTO);
				TemplateGroups.chkTemplateGroupCheckBox().check();

				TemplateGroups.btnDeleteTemplateGroup().waitForVisibility(Log.giAutomationLongTO);

				TemplateGroups.btnDeleteTemplateGroup().click();
				// The first delete click opens a confirmation; the pause and the text check
				// confirm it is shown before the second click on the same button submits the
				// delete.
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(TemplateGroups.sDeleteTemplateGroup, Log.giAutomationLongTO);

				TemplateGroups.btnDeleteTemplateGroup().click();

				// The create button reappearing is taken as the sign that the list page is back,
				// before the success text is checked.
				TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationLongTO);
				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);

			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Template Group List_4.0.0" + " " + "Flow5", e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Submit successful or failed message_4.0.0" + " - " + "Flow1");
			try
			{			
				// Create ManageTemplate Groups PopUp Page
				sTGrpName="P" + Randomize.genDateBasedRandVal();
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups,Log.giAutomationLongTO);

				TemplateGroups.createTemplateGroup(sTGrpName);

				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);

			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Submit successful or failed message_4.0.0" + " flow1" , e);
			}

			Log.startTestCase(sTestCaseDescription + " - " + "Submit successful or failed message_4.0.0" + " - " + "Flow2");
			try
			{			
				// Create a Template Group with the same name again to get the duplicate error
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups,Log.giAutomationLongTO);

				// Submitting the same name again is expected to show the duplicate error; if the
				// previous case failed before assigning sTGrpName, it is still null here.
				TemplateGroups.createTemplateGroup(sTGrpName);

				Browser.validateTextExists(TemplateGroups.sDuplicateError, Log.giAutomationLongTO);
			}
			catch (Exception e){
				Log.errorHandler("Error occurred in " + "Submit successful or failed message_4.0.0" + " flow2" , e);
			}




		} catch (Exception e) {
			// Catches failures outside the per-case try blocks, such as reading the spreadsheets,
			// login or the template name setup.
			Log.errorHandler("Error occurred in testUOBTemplateGroups", e);
		}
	}

	/**
	 * Runs after the test whether it passed or failed, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {		
		// Terminate the log handler
		Log.terminate();
	}
}
