/*
 * Runs a JUnit browser test over the template group screens of the payments application. setUp
 * prepares the log and browser and loads settings, the single test logs in and runs a fixed series
 * of labelled sub-cases, and tearDown closes the log. Each sub-case has its own try/catch, so a
 * failure is logged through Log.errorHandler and the next sub-case still runs. The sub-cases share
 * browser state: each search starts on the page the previous step left. The flow 3 and flow 7
 * checks reuse the group name returned by the creation step, and search inputs come from rows 1 to
 * 7 of one spreadsheet sheet.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.TemplateGroups;
import uob.applibs.ob.wires.UOBWires;

public class UOBTemplateGroups {
	Map<String, String> hmSearchData2;

	@Before
	public void setUp() throws Exception {
		// The fully qualified class name is reused below with dots turned into backslashes, so
		// uob.scripts.ob.wire.UOBTemplateGroups becomes uob\scripts\ob\wire\UOBTemplateGroups
		// appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Template Groups";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The name, description and test area fields are all assigned before initialize is called.
		Log.initialize();

		Log.logBanner("Template Groups");

		Browser.start();
		// Properties are loaded here, before the test reads UOBSetup.gsUOBCorpId and the
		// first-user credentials to log in.
		UOBSetup.loadUOBProperties();

		SAMCommon.setAdvanceDefaultSettings();


	}

	@Test
	public void testUOBTemplateGroups() {
		try {
			String sTESTDATA_FILENAME = "UOB_TemplateGroup_SearchFilter";
			String sTESTDATA_PAYMENT_SHEETNAME = "SearchTemplateGroup";
			String sTempGrpName = null;
			// Login sits outside every inner try, so if it throws, control goes straight to the
			// outer catch and none of the sub-cases run.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			String sTestCaseDescription = "Template Groups";
			Log.startTestCase(sTestCaseDescription+" - "+"Manage Template Groups Menu Link_4.0.0");
			// The Payments tab is hovered first, and the Template Groups link is waited on before
			// it is clicked, so the click happens only once the link is visible.
			UOBWires.lnkPaymentsTab().mouseOver();
			TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationShortTO);
			TemplateGroups.lnkTemplateGroups().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
			Log.startTestCase(sTestCaseDescription+" - "+"Create template group drop down_4.0.0_flow1");
			// Flow 1 and flow 2 share this single try, so an exception in flow 1 skips every
			// remaining flow 2 step.
			try{
				UOBWires.lnkPaymentsTab().mouseOver();
				TemplateGroups.lnkFromTemplate().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(TemplateGroups.sTemplateCenter, Log.giAutomationShortTO);
				TemplateGroups.lnkCreateTemplatePaymentType().click();
				UOBWires.lnkPayment().click();
				UOBWires.lnkInternationalWire().waitForVisibility(Log.giAutomationMedTO);
				UOBWires.lnkInternationalWire().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(TemplateGroups.sCreateInternationalWireTemplate, Log.giAutomationShortTO);
				Log.startTestCase(sTestCaseDescription+" - "+"Create template group drop down_4.0.0_flow2");
				UOBWires.lnkPaymentsTab().mouseOver();
				TemplateGroups.lnkFromTemplateGroup().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				TemplateGroups.btnCreateTemplateGroup().click();
				Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationShortTO);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow1", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow1");
			try{
				// The date-based random suffix varies the new group name from run to run.
				String sTemplateGroupName = "T" + Randomize.genDateBasedRandVal();
				UOBWires.lnkPaymentsTab().mouseOver();				
				TemplateGroups.lnkTemplateGroups().click();			
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationShortTO);
				// The returned name is stored in a variable declared outside this try so later
				// flows can search for it; if this step throws, it stays null.
				sTempGrpName = TemplateGroups.createTemplateGroup(sTemplateGroupName);
				TemplateGroups.lstTemplateGroupSearchKey().waitForVisibility(Log.giAutomationShortTO);			
				Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationShortTO);		
				// These two XPath checks confirm that the searchKey drop-down offers both the Show
				// All and the Template Group Name options.
				SeleniumCore.getBrowser().assertTrue("//select[@id='searchKey']/option[contains(text(),'Show All')]",true);				
				SeleniumCore.getBrowser().assertTrue("//select[@id='searchKey']/option[contains(text(),'Template Group Name')]",true);				
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow2", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow2");
			try{
				// Row 1 drives this search; the key is chosen only when its cell is non-empty,
				// otherwise the drop-down keeps its current selection before Search is clicked.
				Map<String, String> hmSearchData1 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "1");
				if (!"".equals(hmSearchData1.get("TemplateGroupSearchKey"))) {
					TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData1.get("TemplateGroupSearchKey"));
				}
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				// This step only needs the result checkbox to exist in the page, whereas later
				// flows wait for it to be visible.
				TemplateGroups.chkTemplateGroupCheckBox().waitForExistence(Log.giAutomationShortTO);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow2", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow3");
			try{
				Map<String, String> hmSearchData1 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "2");
				// The spreadsheet value is replaced with the group name created in flow 1, so this
				// search targets that group.
				hmSearchData1.put("TemplateGroupSearchValue", sTempGrpName);
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmSearchData1.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForExistence(Log.giAutomationShortTO);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow3", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow4");
			try{
				// Row 3 supplies both key and value, and its result wait uses the long timeout
				// instead of the short one.
				Map<String, String> hmSearchData2 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "3");
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData2.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmSearchData2.get("TemplateGroupSearchValue"));				
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationLongTO);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow4", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow5");
			try{
				Map<String, String> hmSearchData3 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "4");
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData3.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmSearchData3.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO);
				if(TemplateGroups.imgLastPagination().isVisible())
					TemplateGroups.imgLastPagination().verifyVisible();
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow5", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow6");
			try{
				Map<String, String> hmSearchData3 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "5");
				// This flow waits for the search-key drop-down to become visible before selecting
				// a label.
				TemplateGroups.lstTemplateGroupSearchKey().waitForVisibility(Log.giAutomationShortTO);
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData3.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmSearchData3.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow6", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow7");
			try{
				// Row 6 supplies the key and value actually searched; the row 2 map only carries
				// the created group name, which is then required to appear as a link in the
				// results.
				Map<String, String> hmSearchData2 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "2");
				Map<String, String> hmSearchData5 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "6");
				hmSearchData2.put("TemplateGroupSearchValue", sTempGrpName);
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData5.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmSearchData5.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForVisibility(Log.giAutomationShortTO);
				// When no link with that name exists, the thrown exception is caught just below
				// and logged through errorHandler.
				if (!Browser.linkExists(hmSearchData2.get("TemplateGroupSearchValue")))
					throw new Exception("Link not found: " + hmSearchData2.get("TemplateGroupSearchValue"));
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow7", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"The function of filter_4.0.0" + " - Template Group Search Filter flow8");
			try{
				// Row 7 drives a search that is expected to find nothing, confirmed by the
				// no-information text after the checkbox element exists.
				Map<String, String> hmSearchData3 = Excel.getXlsRowDataAsMap("UOB_TemplateGroup_SearchFilter", "SearchTemplateGroup", "7");
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmSearchData3.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(hmSearchData3.get("TemplateGroupSearchValue"));
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				TemplateGroups.chkTemplateGroupCheckBox().waitForExistence(Log.giAutomationShortTO);
				Browser.validateTextExists(TemplateGroups.sNoInformationtoDisplay, Log.giAutomationShortTO);
			} catch(Exception e){
				Log.errorHandler("Error occurred in Create template group drop down_4.0.0_flow7", e);
			}
		}catch (Exception exp){
			Log.errorHandler("Error occurred in testUOBTemplateGroups", exp);
		}


	}

	@After
	public void tearDown() throws Exception {
		// The log is closed after the test, whether or not its sub-cases failed.
		Log.terminate();
	}

}
