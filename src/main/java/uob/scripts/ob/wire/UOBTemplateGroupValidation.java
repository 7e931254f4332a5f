/*
 * Drives a browser through the corporate online banking Template Groups page to check how group
 * names are validated when a group is created, running seven flows inside one JUnit test. setUp
 * starts the browser, loads properties, opens the corporate URL and waits for the login page, and
 * tearDown closes the log. Each flow reads one row (8 to 14) of the same spreadsheet sheet,
 * refreshes and reopens Template Groups through the Payment menu, then checks for an expected
 * success or error text. Four of the seven flows first create a group under a fresh random name,
 * search for it and delete it if a row appears, and then create a second group. Each flow has its
 * own catch, so a failure goes to Log.errorHandler and the next flow still runs on the same
 * browser session.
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

/**
 * Holds no fields, so all shared state lives in the static members of Log, UOBSetup and the page
 * helper classes, and each flow starts from whatever page the previous flow left open.
 */
public class UOBTemplateGroupValidation {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Template Groups Validation";
		Log.gsScriptAuthor = "Alex Morgan";
		// Joins the project path with the class name, dots turned into backslashes:
		// uob.scripts.ob.wire.UOBTemplateGroupValidation becomes
		// uob\scripts\ob\wire\UOBTemplateGroupValidation after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Properties must load before the next line, because it reads the corporate URL from
		// UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);
		// Waiting for the company id field means the login page has rendered before the test calls
		// loginApp.
		OBCommon.tfCompanyId().waitForExistence(Log.giAutomationLongTO);
	}

	@Test
	public void testUOBTemplateGroupsValidation() {

		try {

			SAMCommon.setAdvanceDefaultSettings();
			
			// All seven flows read this file and sheet, and each one passes its row number as a
			// string ("8" to "14").
			String sTESTDATA_FILENAME				=	"UOB_TemplateGroup_SearchFilter";
			String sTESTDATA_PAYMENT_SHEETNAME		=	"SearchTemplateGroup";
			// Reassigned with a new random name in every flow that runs the create, search and
			// delete step.
			String sTempGrpName = null;

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The Template Groups link showing up confirms that login finished and the menu is
			// ready.
			TemplateGroups.lnkTemplateGroups().waitForExistence(Log.giAutomationLongTO);
			
			String sTestCaseDescription = "Template Groups Validation";
			
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow1");
			try 
			{
				// The row comes back as a map keyed by column header; the flows use the
				// TemplateGroupSearchKey and TemplateGroupSearchValue keys.
				Map<String, String> hmManageData1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "8");	
				String sTemplateName8 = hmManageData1.get("TemplateGroupSearchValue");
				// Hovering over Payment opens the menu, so the Template Groups link can be
				// clicked.
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				
				// Prefixing "T" to a date-based random value gives each run a fresh group name, so
				// the create does not clash with groups left by earlier runs.
				sTempGrpName	=	"T" + Randomize.genDateBasedRandVal();
				// Putting the new name into the map makes the search below look for the group just
				// created rather than the spreadsheet value.
				hmManageData1.put("TemplateGroupSearchValue", sTempGrpName);
				
				TemplateGroups.createTemplateGroup(sTempGrpName);
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmManageData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
				// The checkbox shows only when the search returns a row; if it is not visible
				// within the short timeout, the delete block is skipped and the flow carries on.
				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{
					TemplateGroups.chkTemplateGroupCheckBox().check();
					// The first delete click brings up the confirmation text, and the second click
					// on the same button confirms it.
					TemplateGroups.btnDeleteTemplateGroup().click();
					Browser.validateTextExists(TemplateGroups.sDeleteTemplateGroup, Log.giAutomationShortTO);
					TemplateGroups.btnDeleteTemplateGroup().click();
					// The create button reappearing marks the return to the group list, where the
					// success text is checked.
					TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
					Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);
				}
				
				// A second fresh random name gives the create whose success this flow checks,
				// using the longer timeouts below.
				sTemplateName8 = new StringBuilder().append("T").append(Randomize.genDateBasedRandVal()).toString();
				hmManageData1.put("TemplateGroupSearchValue", sTempGrpName);
				
				TemplateGroups.createTemplateGroup(sTemplateName8);
				TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationLongTO);
				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow2");
			try 
			{
				Map<String, String> hmManageData1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "9");	
				String sTemplateName9 = hmManageData1.get("TemplateGroupSearchValue");
				
				// Refreshing first clears anything the previous flow left on screen, such as an
				// error message or an open form.
				OBCommon.browserRefresh();
				
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				
				sTempGrpName	=	"T" + Randomize.genDateBasedRandVal();
				hmManageData1.put("TemplateGroupSearchValue", sTempGrpName);
				
				TemplateGroups.createTemplateGroup(sTempGrpName);
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmManageData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{
					TemplateGroups.chkTemplateGroupCheckBox().check();
					TemplateGroups.btnDeleteTemplateGroup().click();
					Browser.validateTextExists(TemplateGroups.sDeleteTemplateGroup, Log.giAutomationShortTO);
					TemplateGroups.btnDeleteTemplateGroup().click();
					TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
					Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);
				}
				
				// This flow's checked create also uses a fresh random name, here with short
				// timeouts.
				sTemplateName9 = "T" + Randomize.genDateBasedRandVal();
				TemplateGroups.createTemplateGroup(sTemplateName9);
				TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow2", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow3");
			try 
			{
				Map<String, String> hmManageData1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "10");	
				String sTemplateName10 = hmManageData1.get("TemplateGroupSearchValue");
				
				OBCommon.browserRefresh();
				
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				
				// The row 10 value goes to the create step unchanged, and the flow passes only if
				// the invalid-name text appears.
				TemplateGroups.createTemplateGroup(sTemplateName10);
				TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(TemplateGroups.sInvalidTemplateName, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow3", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow4");
			try 
			{
				Map<String, String> hmManageData1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "11");	
				String sTemplateName11 = hmManageData1.get("TemplateGroupSearchValue");
				
				OBCommon.browserRefresh();
				
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				
				// Same create, search and delete setup as the first two flows, driven by row 11's
				// search key.
				sTempGrpName	=	"T" + Randomize.genDateBasedRandVal();
				hmManageData1.put("TemplateGroupSearchValue", sTempGrpName);
				
				TemplateGroups.createTemplateGroup(sTempGrpName);

				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmManageData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
                
				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{
					TemplateGroups.chkTemplateGroupCheckBox().check();
					TemplateGroups.btnDeleteTemplateGroup().click();
					Browser.validateTextExists(TemplateGroups.sDeleteTemplateGroup, Log.giAutomationShortTO);
					TemplateGroups.btnDeleteTemplateGroup().click();
					TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
					Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);
				}
				
				// Creates a second group under a fresh random name and expects the success text.
				sTemplateName11 = "T" + Randomize.genDateBasedRandVal();
				TemplateGroups.createTemplateGroup(sTemplateName11);
				TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow4", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow5");
			try 
			{
				Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "12");	
							
				OBCommon.browserRefresh();
				
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				// Opens the create form without typing a name, so the flow can check the message
				// for a missing group name.
				TemplateGroups.btnCreateTemplateGroup().click();
				TemplateGroups.tfTemplateGroupName().waitForExistence(Log.giAutomationShortTO);
				Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationShortTO);
				
				// Ticking the first template row means Continue fails only because the name is
				// empty, not because no template was chosen.
				TemplateGroups.chkTemplateGroupFirstRow().check();
				TemplateGroups.btnTemplateGroupContinue().click();
				
				// A fixed pause of the short timeout gives the error time to render before the
				// text check.
				Platform.sleep(Log.giAutomationShortTO);
				
				Browser.validateTextExists(TemplateGroups.sErrorTemplateGroupname, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow5", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow6");
			try 
			{
				Map<String, String> hmManageData1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "13");	
				String sTemplateName13 = hmManageData1.get("TemplateGroupSearchValue");
							
				OBCommon.browserRefresh();
				
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				
				// Same setup as the earlier flows, so a group exists and is then removed before
				// the name test.
				sTempGrpName	=	"T" + Randomize.genDateBasedRandVal();
				hmManageData1.put("TemplateGroupSearchValue", sTempGrpName);
				
				TemplateGroups.createTemplateGroup(sTempGrpName);
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmManageData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
				if(TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO))
				{
					TemplateGroups.chkTemplateGroupCheckBox().check();
					TemplateGroups.btnDeleteTemplateGroup().click();
					Browser.validateTextExists(TemplateGroups.sDeleteTemplateGroup, Log.giAutomationShortTO);
					TemplateGroups.btnDeleteTemplateGroup().click();
					TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
					Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);
				}
				// Row 13's name is created exactly as given in the spreadsheet and must report
				// success.
				TemplateGroups.createTemplateGroup(sTemplateName13);
				TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationShortTO);
				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);
				
				// The search looks for the row 13 name exactly as it was given to the create step.
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(sTemplateName13);
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
				// Waits for the search results to settle before checking for the empty-results
				// text.
				TemplateGroups.chkTemplateGroupCheckBox().waitForExistence(Log.giAutomationShortTO);	
				// Finding the empty-results text passes the flow, and the log messages read this
				// as the stored name having been cut to 35 characters; any listed row is reported
				// as an error.
				if (Browser.textExists(TemplateGroups.sNoInformationtoDisplay, Log.giAutomationShortTO))
					Log.logScriptInfo("Template Group name is not displayed and Template Name accepts only 35 characters");
				else
					Log.errorHandler("Template Group name is displayed and Template Name accepts more than 35 characters");


			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow6", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "Template Group Name_4.0.0" + " - " + "Validation Flow7");
			try 
			{
				Map<String, String> hmManageData1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "14");	
				String sTemplateName14 = hmManageData1.get("TemplateGroupSearchValue");
							
				OBCommon.browserRefresh();
				
				UOBWires.lnkPayment().mouseOver();
				TemplateGroups.lnkTemplateGroups().click();
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				TemplateGroups.btnCreateTemplateGroup().click();
				TemplateGroups.tfTemplateGroupName().waitForExistence(Log.giAutomationShortTO);
				Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationShortTO);
				
				// Row 14's name goes straight into the name field, and Continue must give the
				// template error message.
				TemplateGroups.tfTemplateGroupName().setText(sTemplateName14);
				TemplateGroups.btnTemplateGroupContinue().click();
				Browser.validateTextExists(TemplateGroups.sErrorMesgTemplate, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + "Template Group Name_4.0.0" + " Validation Flow7", e);
			}
			
		} catch(Exception e) {
			// Catches failures in the settings, login and wait steps before the flows; errors
			// inside a flow are already handled by that flow's own catch.
			Log.errorHandler("Error occurred in testUOBTemplateGroups", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or failed, so the log is always closed.
		Log.terminate();
	}
}
