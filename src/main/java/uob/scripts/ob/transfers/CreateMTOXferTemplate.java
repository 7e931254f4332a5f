/*
 * Runs a browser-driven JUnit test of many-to-one transfer templates in online banking. setUp
 * fills Log's shared script fields, initialises logging, loads properties and starts the browser;
 * tearDown closes the log after the test. The single test logs in once, then runs numbered flows.
 * Each flow is opened with Log.startTestCase and wrapped in its own try/catch, so a failing flow
 * is reported through Log.errorHandler and the next flow still runs. Data comes from rows of the
 * SingleXfer workbook's Verification and MTOTemplate sheets, read as column-to-value maps, and
 * every flow shares one browser session.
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
import uob.applibs.ob.Transfers.MTOXferApplib;

public class CreateMTOXferTemplate {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Many To One Transfer Template";
		Log.gsScriptAuthor = "Jane Tester";
		// The test area path comes from the class name with dots turned into backslashes, so
		// uob.scripts.ob.transfers.CreateMTOXferTemplate becomes the subfolder
		// uob\scripts\ob\transfers\CreateMTOXferTemplate under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Logging is initialised only after every script field above is set, and properties load
		// before the browser starts.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Transfer Template");
		Browser.start();
	}

	/**
	 * The outer try only catches failures outside the per-flow blocks, such as default setup,
	 * login or a data read between flows; any of these skips all remaining flows and is logged
	 * once.
	 */
	@Test
	public void testCreateMTOTemplate(){
		try {
			//Setting the Advanced Default Setting Intial TestCase
			SAMCommon.setAdvanceDefaultSettings();
			// Verification rows drive transfer entry through MTOTransferTemplate, and MTOTemplate
			// rows drive CreateTemplate.
			String sTESTDATA_FILENAME ="SingleXfer";
			String sTESTDATA_Create_Transfer__SHEETNAME ="Verification";
			String sTESTDATA_Create_Transfer__SHEETNAME1 ="MTOTemplate";
			// Expected headings: the preview page after a template is submitted, the template
			// centre after cancelling the preview, and the create page after choosing edit.
			String sPreview="Preview Many to One Template";
			String sCancel="Transfer Template Center";
			String sEdit="Create Many to One Template";
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Row "1" is read before flow1 and outside its try, so a failure here aborts the whole
			// test.
			Map<String, String> hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "1");
			
			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow1");
			 
			try {
				// Flow1 only hovers over the Transfers menu, pauses, and checks that row 1's
				// Message text appears.
				MTOXferApplib.lnkTransfers().mouseOver();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreateTransfer.get("Message"), Log.giAutomationPause2TO);
				
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow1", etestcase);
			}
			
			
			
			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "1");
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow2");
			try {
				MTOXferApplib.lnkTransfers().mouseOver();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreateTransfer.get("Message"), Log.giAutomationPause2TO);
				// After opening the template centre, the same Message text from row 1 is checked
				// again.
				MTOXferApplib.lnkTransferTemplateCentre().click();
				Browser.validateTextExists(hmCreateTransfer.get("Message"), Log.giAutomationPause2TO);
				
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow2", etestcase);
			}
			
			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow3");
			try {
				// Flow3 reads row 2 inside its try, so a bad row only fails this flow.
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "2");
				MTOXferApplib.MTOTransferTemplate(hmCreateTransfer);
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow3", etestcase);
			}

			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "3");
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow4");
			 
			try {
				MTOXferApplib.MTOTransferTemplate(hmCreateTransfer);
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow4", etestcase);
			}
			
			
			 
			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			 
			
			for (int i = 1; i <4; i++) {
				// Template name for this pass is T plus the loop index plus a date-based random
				// value, e.g. T2 followed by that value when i is 2.
				String TemplateName = "T" +i+ Randomize.genDateBasedRandVal();
				// The Verification row read here sits outside the try, so its failure leaves the
				// loop and the outer catch ends the test.
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "2");
				// With i running 1 to 3, these passes log as flow6, flow7 and flow8.
				Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow" + (i+5));
				try {
					
					
					MTOXferApplib.MTOTransferTemplate(hmCreateTransfer);
					// MTOTemplate row i is fetched by integer index, and the generated name is
					// stored under TemplName before CreateTemplate consumes the map.
					Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, i);
					hmCreateTemplate.put("TemplName", TemplateName);
					MTOXferApplib.CreateTemplate(hmCreateTemplate);
					// Success is judged by the Message text of the same MTOTemplate row.
					Browser.validateTextExists(hmCreateTemplate.get("Message"), Log.giAutomationPause2TO);
					
			
				} catch (Exception etestcase) {
					Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow" + (i+5), etestcase);
				}
			}		
			

			//Preview Cancel button
			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow9");
			// Flow9 builds a template from MTOTemplate row "4" with no generated name, so
			// TemplName is whatever that row holds.
			try {
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "2");
				MTOXferApplib.MTOTransferTemplate(hmCreateTransfer);
				
				Map<String, String> hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);	
				// Cancelling from the preview is expected to land on the template centre heading.
				MTOXferApplib.lnkPreviewCancel().click();
				Browser.validateTextExists(sCancel, Log.giAutomationPause2TO);
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow9", etestcase);
			}

			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page
			 ***********************************************************************************************************************/
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow10");
			// Flow10 repeats flow9's setup but checks the preview heading and row 4's Message text
			// instead of cancelling.
			try {
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "2");
				MTOXferApplib.MTOTransferTemplate(hmCreateTransfer);
				
				Map<String, String> hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);	
				Browser.validateTextExists(hmCreateTemplate.get("Message"), Log.giAutomationPause2TO);
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow10", etestcase);
			}
			
			
			/***********************************************************************************************************************
			 ' Description :   Create Many To One Transfer Through Transfer Template Page && Edit Button
			 ***********************************************************************************************************************/
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow13");
			// Flow13 goes preview, edit, back to the create page, continue to preview again, then
			// cancel to the template centre.
			try {
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "2");
				MTOXferApplib.MTOTransferTemplate(hmCreateTransfer);
				
				Map<String, String> hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);	
				MTOXferApplib.lnkPreviewEdit().click();
				Browser.validateTextExists(sEdit, Log.giAutomationPause2TO);
				// Continuing from the edit page resubmits the form, so the cancel link that
				// follows is on the preview again.
				MTOXferApplib.btncreateTempContinue().click();
				MTOXferApplib.lnkPreviewCancel().click();
				Browser.validateTextExists(sCancel, Log.giAutomationPause2TO);
				
				//Logging out the Application
				OBCommon.logoutApp();
			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow13", etestcase);
			}
			
		} catch (Exception ecommon) {
		Log.errorHandler("Error occurred in creating MTO transfer flow", ecommon);
		}
	
	}

	@After
	public void tearDown() throws Exception {
		// JUnit calls this after the test regardless of outcome, closing the log that setUp
		// opened.
		Log.terminate();
	}

}
